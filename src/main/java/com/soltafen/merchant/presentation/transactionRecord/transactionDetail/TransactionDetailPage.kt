/*
 * Renders a transaction's detail from TransactionDetailViewModel and turns its effects into
 * navigation. Until uiState is a LoadedDetailState, the body is empty and no refund action shows.
 * The toolbar's refund action and linked rows send intents to the view model. The effects it emits
 * open RefundApplyActivity for a result, or a route. When the refund screen returns RESULT_OK, the
 * page hands RESULT_OK to its own caller and asks the view model to reload.
 */
package com.soltafen.merchant.presentation.transactionRecord.transactionDetail

import android.app.Activity
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.altetor.jkoviews.styledtext.StyledText
import com.altetor.jkoviews.toolbar.common.JKCommonToolBar
import com.altetor.jkoviews.toolbar.common.ToolBarStyle
import com.altetor.jkoviews.toolbar.common.WidgetColor
import com.altetor.jkoviews.toolbar.common.WidgetType
import com.altetor.jkoviews.toolbar.common.createJKCommonToolBarInfo
import com.soltafen.merchant.presentation.transactionRecord.MessageDialog
import com.soltafen.merchant.presentation.transactionRecord.refundApply.RefundApplyActivity
import unnamed.ActionIntent
import unnamed.LoadedDetailState
import unnamed.OpenDeepLinkEvent
import unnamed.OpenRefundApplyEvent
import unnamed.RouteTable
import unnamed.StringResources
import unnamed.TransactionDetailBackEvent
import unnamed.TransactionDetailViewModel
import unnamed.ValueIntent

@Composable
internal fun TransactionDetailPage(viewModel: TransactionDetailViewModel, resultLauncher: ActivityResultLauncher<Any?>) {
    val context = LocalContext.current
    // A refund that went through (RESULT_OK) shows in the detail: it is queried again.
    val refundLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Other result codes are ignored, so a cancelled refund leaves the detail as it was.
        if (it.resultCode == Activity.RESULT_OK) {
            (context as Activity).setResult(Activity.RESULT_OK)
            viewModel.reload()
        }
    }
    // Keyed on the view model, so recomposition does not restart collection.
    LaunchedEffect(viewModel) {
        // The extras keys below must match the keys RefundApplyViewModel reads from its
        // SavedStateHandle; otherwise its amount, purchase number or coin stay empty.
        viewModel.effects.collect { event ->
            when (event) {
                is TransactionDetailBackEvent -> (context as ComponentActivity).onBackPressedDispatcher.onBackPressed()
                is OpenRefundApplyEvent -> refundLauncher.launch(
                    Intent(context, RefundApplyActivity::class.java)
                        .putExtra("extra_amount", event.amount)
                        .putExtra("extra_purchase_no", event.purchaseNo)
                        .putExtra("extra_jko_coin_redeem", event.jkoCoinRedeem)
                )
                // Links go through the app's route table; one that does not route is dropped.
                is OpenDeepLinkEvent -> runCatching { RouteTable.open(context, event.url) }
            }
        }
    }
    val state by viewModel.uiState.collectAsState()
    val dialog by viewModel.activityStack.collectAsState()
    // Null for any state other than LoadedDetailState, which also makes refundable false.
    val detail = (state as? LoadedDetailState)?.detail
    val refundable = detail?.refundable == true
    Column(Modifier.fillMaxSize()) {
        // The refund action exists only for a refundable loaded detail. The toolbar title switches
        // on the same flag.
        val actions = if (refundable) {
            listOf(WidgetType.Text(stringResource(StringResources.refund), widgetColor = WidgetColor.White, onClickedWidgetListener = { viewModel.onEvent(ActionIntent) }))
        } else {
            emptyList()
        }
        JKCommonToolBar(
            createJKCommonToolBarInfo(
                title = stringResource(if (refundable) StringResources.string_tran_detail else StringResources.title_refund_detail),
                actions = actions,
                toolBarStyle = ToolBarStyle.Red,
            )
        )
        Column(Modifier.verticalScroll(rememberScrollState())) {
            // Each block draws its optional title, its rows and then a divider, so a divider also
            // follows the last block.
            detail?.blocks?.forEach { block ->
                block.title?.let { Text(it, Modifier.padding(16.dp, 12.dp, 16.dp, 4.dp)) }
                block.items.forEach { item ->
                    val link = item.router
                    // A row without a router is not clickable. Otherwise its router value goes to
                    // the view model wrapped in a ValueIntent.
                    Row(Modifier.fillMaxWidth().clickable(enabled = link != null) { link?.let { viewModel.onEvent(ValueIntent(it)) } }.padding(16.dp, 6.dp)) {
                        item.label?.let { Text(it, Modifier.weight(1f)) }
                        StyledText(item.value.items.map { it.toUiState() })
                    }
                }
                HorizontalDivider()
            }
        }
    }
    // Drawn after the column so the dialog sits over the detail. MessageDialog is handed
    // viewModel.delegate.
    dialog?.let { MessageDialog(it, stringResource(StringResources.btn_ok), viewModel.delegate) }
}

/*
 * Draws the refund form from RefundApplyViewModel's uiState and sends taps back to it. A tap on
 * the reason row opens an inline list, a pick stores the reason's resolved text, and the button
 * calls submit. A LaunchedEffect turns the view model's one-shot events into activity actions. A
 * dialog from the view model's controller is drawn over the form while one is pending.
 */
package com.soltafen.merchant.presentation.transactionRecord.refundApply

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.altetor.jkoviews.toolbar.common.JKCommonToolBar
import com.altetor.jkoviews.toolbar.common.createJKCommonToolBarInfo
import com.soltafen.merchant.presentation.transactionRecord.MessageDialog
import unnamed.StringResources

@Composable
internal fun RefundApplyPage(viewModel: RefundApplyViewModel) {
    val context = LocalContext.current
    // Keyed on the view model, so collection survives recomposition and stops when the page leaves
    // composition.
    LaunchedEffect(viewModel) {
        viewModel.uiEvents.collect { event ->
            val activity = context as ComponentActivity
            when (event) {
                is RefundApplyBackEvent -> activity.onBackPressedDispatcher.onBackPressed()
                is RefundApplyDoneEvent -> {
                    // The result is set before finish so that the detail screen's launcher sees
                    // RESULT_OK and reloads.
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                }
            }
        }
    }
    val state by viewModel.uiState.collectAsState()
    val dialog by viewModel.dialog.activityStack.collectAsState()
    Column(Modifier.fillMaxSize()) {
        JKCommonToolBar(createJKCommonToolBarInfo(title = stringResource(StringResources.refund_apply_for)))
        Column(Modifier.padding(16.dp)) {
            Text(stringResource(StringResources.title_refund_price))
            // The amount is the detail's and cannot be edited.
            Text("TWD ${state.amount}")
            Text(stringResource(StringResources.refund_reason), Modifier.padding(top = 16.dp))
            // Shows the placeholder until a reason is picked. A tap here only opens the list and
            // never closes it.
            Text(state.selectedReason ?: stringResource(StringResources.string_choose_refund_reason), Modifier.fillMaxWidth().clickable { viewModel.openReasons() }.padding(vertical = 8.dp))
            if (state.showReasonBottomSheet) {
                // The localized text, not the resource id, becomes selectedReason, which submit
                // later sends with the refund.
                viewModel.reasons.forEach { id ->
                    val reason = stringResource(id)
                    Text(reason, Modifier.fillMaxWidth().clickable { viewModel.selectReason(reason) }.padding(8.dp))
                }
            }
            // Matches submit's own guard, so a tap while a request runs does nothing either way.
            Button(onClick = { viewModel.submit() }, enabled = state.selectedReason != null && !state.isButtonLoading, modifier = Modifier.fillMaxWidth().padding(top = 24.dp)) {
                Text(stringResource(StringResources.refund_apply_for))
            }
        }
    }
    dialog?.let { MessageDialog(it, stringResource(StringResources.btn_ok), viewModel.dialog) }
}

/*
 * Draws the transaction record screen in Compose. It shows a toolbar, then either a maintenance
 * notice or the filter chips, the total amount and a paged record list, with an update dialog and
 * a message dialog drawn over it. Screen state comes from TransactionRecordViewModel flows
 * collected as Compose state. One-off events (back, open detail, open store page) are collected in
 * a LaunchedEffect keyed on the view model. RecordPages turns the view model's PagingData flow
 * into Compose state. A detail screen that returns RESULT_OK makes the view model refresh.
 */
package com.soltafen.merchant.presentation.transactionRecord

import android.app.Activity
import android.content.Intent
import android.net.Uri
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.ItemSnapshotList
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import com.altetor.jkoviews.status.StatusPage
import com.altetor.jkoviews.status.StatusPageState
import com.altetor.jkoviews.toolbar.common.JKCommonToolBar
import com.altetor.jkoviews.toolbar.common.createJKCommonToolBarInfo
import com.soltafen.merchant.R
import com.soltafen.merchant.model.FeatureFlagElementUpdate.UpdateStatus
import com.soltafen.merchant.model.transactionRecord.TransactionRecordItem
import com.soltafen.merchant.presentation.transactionRecord.transactionDetail.TransactionDetailActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.DialogController
import unnamed.DialogEvent
import unnamed.DialogMessage
import unnamed.OpenTransactionDetailEvent
import unnamed.RecordFilter
import unnamed.StringResources
import unnamed.TransactionRecordBackEvent
import unnamed.TransactionRecordViewModel

/** The paged records as Compose state (paging-compose's LazyPagingItems, reduced to what this list needs). */
private class RecordPages : PagingDataPresenter<TransactionRecordItem>() {
    /**
     * Starts empty, with no placeholders before or after, so the list draws nothing until the
     * first page arrives.
     */
    var items by mutableStateOf(ItemSnapshotList<TransactionRecordItem>(0, 0, emptyList()))

    /**
     * Called on every paging change (insert, drop, refresh). Each fresh snapshot replaces the
     * state value, which recomposes whatever reads items.
     */
    override suspend fun presentPagingDataEvent(event: PagingDataEvent<TransactionRecordItem>) {
        items = snapshot()
    }
}

@Composable
private fun rememberRecordPages(flow: Flow<PagingData<TransactionRecordItem>>): RecordPages {
    // Keyed on the flow, so a different flow object gets a new presenter and the old pages are
    // dropped.
    val pages = remember(flow) { RecordPages() }
    // collectLatest cancels the previous PagingData when a new one arrives (for example after a
    // filter change), so only the latest generation feeds pages. The effect is cancelled when
    // pages leaves the composition.
    LaunchedEffect(pages) { flow.collectLatest { pages.collectFrom(it) } }
    return pages
}

@Composable
internal fun MessageDialog(message: DialogMessage, confirm: String, dialog: DialogController<*>) {
    // All actions go back to the DialogController as events, and the dialog itself keeps no state.
    // Null format args are replaced by empty strings, so the message never prints "null".
    AlertDialog(
        onDismissRequest = { dialog.dispatchEvent(DialogEvent.OnDismissBehaviorTrigger) },
        title = { Text(stringResource(message.title)) },
        text = { Text(stringResource(message.message, *message.args.map { it ?: "" }.toTypedArray())) },
        confirmButton = { TextButton(onClick = { dialog.dispatchEvent(DialogEvent.OnConfirmBtnClick) }) { Text(confirm) } },
    )
}

@Composable
internal fun TransactionRecordPage(viewModel: TransactionRecordViewModel, photoPermissionLauncher: ActivityResultLauncher<Any?>) {
    val context = LocalContext.current
    // A detail that came back after a refund reloads the list and its amount.
    val detailLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Any other result, such as backing out without a refund, leaves the list as it is.
        if (it.resultCode == Activity.RESULT_OK) viewModel.refresh()
    }
    // Keyed on the view model, so both collectors run once per view model and are cancelled when
    // the page leaves the composition.
    LaunchedEffect(viewModel) {
        // The uiEvents collect below suspends for as long as that flow runs. This collector gets
        // its own child coroutine so it runs alongside it.
        launch {
            viewModel.updateGuide.openStore.collect {
                // The market URI opens an installed store app's page for this app's own package.
                context.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            }
        }
        // Back goes through the activity's back dispatcher, so the context must be a
        // ComponentActivity; the cast throws otherwise.
        viewModel.uiEvents.collect { event ->
            when (event) {
                is TransactionRecordBackEvent -> (context as ComponentActivity).onBackPressedDispatcher.onBackPressed()
                is OpenTransactionDetailEvent -> {
                    // Null ids are left out; the history type is always put.
                    val intent = Intent(context, TransactionDetailActivity::class.java)
                    event.storeId?.let { intent.putExtra("extra_store_id", it) }
                    event.transactionSeq?.let { intent.putExtra("extra_transaction_seq", it) }
                    event.purchaseNo?.let { intent.putExtra("extra_purchase_no", it) }
                    intent.putExtra("extra_transaction_history_type", event.historyType)
                    // Launched through detailLauncher rather than startActivity, so the detail's
                    // RESULT_OK reaches the refresh above.
                    detailLauncher.launch(intent)
                }
            }
        }
    }
    // collectAsState on these state flows starts from their current value, so the first frame
    // draws without waiting for an emission.
    val filter by viewModel.filterState.collectAsState()
    val maintenance by viewModel.maintenance.collectAsState()
    val flagsChecked by viewModel.flagsChecked.collectAsState()
    val guide by viewModel.updateGuide.updateGuide.collectAsState()
    // Null means no message dialog is shown.
    val dialog by viewModel.dialog.activityStack.collectAsState()

    Column(Modifier.fillMaxSize()) {
        JKCommonToolBar(createJKCommonToolBarInfo(title = stringResource(com.soltafen.merchant.R.string.transaction_record_title)))
        // Copied to a local val, because a delegated property cannot be smart-cast to non-null.
        val notice = maintenance
        // The notice replaces everything below the toolbar: chips, amount and list are not
        // composed while it is present. Its own title and text win over the default strings.
        if (notice != null) {
            StatusPage(
                StatusPageState(
                    image = StatusPageState.Image.DrawableResource(R.drawable.transaction_record_maintenance),
                    title = notice.title ?: stringResource(StringResources.m1_general_title_maintenanceNotification),
                    description = StatusPageState.Text.Message(notice.desc ?: stringResource(StringResources.m1_general_msg_maintenanceNotification)),
                    dateTimeString = null,
                ),
            )
        } else if (flagsChecked) {
            // Until flagsChecked turns true only the toolbar shows. RecordList, and with it the
            // paging collection, starts only then.
            RecordList(viewModel, filter)
        }
    }
    // Drawn after the Column so it sits over the page. onDismissRequest does nothing, so only its
    // buttons close it.
    guide?.let { update ->
        AlertDialog(
            onDismissRequest = {},
            title = { Text(update.title ?: stringResource(StringResources.m1_general_title_updateNotification)) },
            text = { Text(update.desc ?: stringResource(StringResources.m1_general_msg_updateNotification)) },
            confirmButton = {
                TextButton(onClick = { viewModel.updateGuide.onStatusPageClick(com.altetor.jkoviews.status.StatusPageClick.Primary) }) {
                    Text(stringResource(StringResources.m1_general_btn_updateNow))
                }
            },
            dismissButton = if (update.status == UpdateStatus.SuggestUpdate) {
                {
                    // Only a suggested update gets the Later button. Any other status leaves only
                    // Update now.
                    TextButton(onClick = { viewModel.updateGuide.onStatusPageClick(com.altetor.jkoviews.status.StatusPageClick.Secondary) }) {
                        Text(stringResource(StringResources.m1_general_btn_later))
                    }
                }
            } else {
                null
            },
        )
    }
    // Composed last, so it sits above the update dialog when both are shown. Its only button is
    // labelled retry.
    dialog?.let { MessageDialog(it, stringResource(StringResources.m1_general_btn_retry), viewModel.dialog) }
}

/**
 * Index-aligned with RecordFilter.RANGE_TYPES, as typeLabels is with RECORD_TYPES. Each pair must
 * keep the same length and order, or chips get the wrong labels or the lookup throws.
 */
private val rangeLabels = listOf(
    StringResources.string_bottom_sheet_date_today, StringResources.string_bottom_sheet_date_this_week, StringResources.string_bottom_sheet_date_this_month,
)
private val typeLabels = listOf(
    StringResources.string_bottom_sheet_status_all, StringResources.string_bottom_sheet_status_payment, StringResources.string_bottom_sheet_status_refund,
)

@Composable
private fun RecordList(viewModel: TransactionRecordViewModel, filter: RecordFilter) {
    // Rebuilt only when viewModel.records returns a different flow object.
    val pages = rememberRecordPages(viewModel.records)
    // loadStateFlow is null before the first load, so refresh below is read with a safe call.
    val loadStates by pages.loadStateFlow.collectAsState()
    Row(Modifier.padding(horizontal = 16.dp)) {
        // A chip tap passes the other part of the filter unchanged, so range and type change
        // independently.
        RecordFilter.RANGE_TYPES.forEachIndexed { i, range ->
            FilterChip(filter.rangeType == range, { viewModel.setFilter(range, filter.recordType) }, { Text(stringResource(rangeLabels[i])) })
        }
    }
    Row(Modifier.padding(horizontal = 16.dp)) {
        RecordFilter.RECORD_TYPES.forEachIndexed { i, type ->
            FilterChip(filter.recordType == type, { viewModel.setFilter(filter.rangeType, type) }, { Text(stringResource(typeLabels[i])) })
        }
    }
    Column(Modifier.padding(16.dp)) {
        Text(stringResource(com.soltafen.merchant.R.string.transaction_record_amount))
        Text("${filter.displayCurrencyCode} ${filter.displayAmount}")
        // A failed total keeps the amount line and adds the error text below it.
        filter.fetchAmountError?.let { Text(stringResource(it)) }
    }
    HorizontalDivider()
    val refresh = loadStates?.refresh
    // The not-found text needs a finished refresh with no items, so it does not flash during the
    // first load. A failed refresh shows a retry button above whatever items the list still holds.
    if (refresh is LoadState.NotLoading && pages.items.isEmpty()) {
        Text(stringResource(StringResources.string_history_tran_not_found), Modifier.padding(16.dp))
    } else if (refresh is LoadState.Error) {
        TextButton(onClick = { pages.retry() }) { Text(stringResource(StringResources.m1_general_btn_retry)) }
    }
    LazyColumn(Modifier.fillMaxSize()) {
        // The count includes placeholders. A placeholder reads as null and draws nothing.
        items(pages.items.size) { index ->
            // Reading through the presenter tells paging how far the list got, which loads the next page.
            val item = pages[index] ?: return@items
            // The whole row is clickable and hands its item to the view model's openDetail.
            Column(Modifier.fillMaxWidth().clickable { viewModel.openDetail(item) }.padding(16.dp)) {
                Row {
                    Text(item.title, Modifier.weight(1f))
                    Text(item.formattedAmount)
                }
                Text(item.subtitle)
                Text(item.formattedDatetime)
            }
            HorizontalDivider()
        }
    }
}

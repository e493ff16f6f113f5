/*
 * Holds the refund form for one purchase and runs the request. The amount, purchase number and
 * coin redeem are read once from the SavedStateHandle; the user only picks a reason. submit marks
 * the form loading and calls refund, which either emits RefundApplyDoneEvent on uiEvents or
 * presents a dialog.
 */
package com.soltafen.merchant.presentation.transactionRecord.refundApply

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltafen.merchant.api.repository.TransactionRecordRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import unnamed.AppConfig
import unnamed.DialogController
import unnamed.DialogMessage
import unnamed.RefundApplyUiState
import unnamed.StringResources

/**
 * The refund of one purchase (Pay/RefundConfirm): the amount and coin redeem come from the detail, the
 * user picks a reason. The purchase is looked up first; a refund above what is left of it is refused.
 */
class RefundApplyViewModel(
    private val repository: TransactionRecordRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * A missing extra becomes an empty string, and the purchase lookup is still made with it.
     */
    private val purchaseNo: String = savedStateHandle["extra_purchase_no"] ?: ""
    private val jkoCoinRedeem: String = savedStateHandle["extra_jko_coin_redeem"] ?: ""

    val reasons = listOf(
        StringResources.string_default_refund_reason, StringResources.string_second_refund_reason,
        StringResources.string_third_refund_reason, StringResources.string_fourth_refund_reason,
    )
    /**
     * Starts with no reason, not loading and the list closed. A missing amount is empty text,
     * which refund parses as 0 and refuses.
     */
    val uiState = MutableStateFlow(RefundApplyUiState(savedStateHandle["extra_amount"] ?: "", null, false, false))
    /**
     * There is no replay, so an event sent while nothing collects is lost. The one-slot buffer
     * lets tryEmit succeed without suspending.
     */
    val uiEvents = MutableSharedFlow<RefundApplyEvent>(extraBufferCapacity = 1)
    val dialog = DialogController<kotlin.Unit>()

    // copy's mask: 2 keeps the reason, 4 the loading flag, 8 the sheet flag
    fun openReasons() {
        uiState.value = RefundApplyUiState.copy(uiState.value, null, false, true, 2 or 4)
    }

    fun dismissReasons() {
        uiState.value = RefundApplyUiState.copy(uiState.value, null, false, false, 2 or 4)
    }

    fun selectReason(reason: String) {
        uiState.value = RefundApplyUiState.copy(uiState.value, reason, false, false, 4)
    }

    fun onBack() {
        uiEvents.tryEmit(RefundApplyBackEvent)
    }

    fun submit() {
        val state = uiState.value
        val reason = state.selectedReason
        // Ignores a tap while a request is in flight or before a reason is chosen.
        if (state.isButtonLoading || reason == null) return
        uiState.value = RefundApplyUiState.copy(state, null, true, false, 2 or 8)
        viewModelScope.launch {
            val result = refund(state.amount, reason)
            // Clears loading on the current value, keeping whatever reason and list flag it holds
            // now.
            uiState.value = RefundApplyUiState.copy(uiState.value, null, false, false, 2 or 8)
            if (result == null) {
                uiEvents.emit(RefundApplyDoneEvent)
            } else {
                dialog.present(result, null)
            }
        }
    }

    /** Null when the refund went through, else the dialog to show. */
    private suspend fun refund(amount: String, reason: String): DialogMessage? {
        val purchase = repository.queryPurchase(purchaseNo).getOrElse { return DialogController.errorMessage(it) }
        // Commas are stripped before parsing, so "1,200" gives 1200.0. Text that does not parse
        // gives 0.0, which the check below refuses.
        val wanted = amount.replace(",", "").toDoubleOrNull() ?: 0.0
        // The purchase's totalAmount is what is left to refund.
        if (purchase == null || !purchase.refundable || wanted <= 0.0 || wanted > purchase.totalAmount) {
            return DialogMessage(StringResources.refund, StringResources.string_history_refund_invalid_amount)
        }
        val coin = jkoCoinRedeem.replace(",", "").toDoubleOrNull() ?: 0.0
        // The paid part is the amount less the coin, floored at 0 and truncated. For example, 1200
        // with 200 coin gives "1000", and 150 with 200 coin gives "0".
        val payAmount = (wanted - coin).coerceAtLeast(0.0).toLong().toString()
        return repository.refund(AppConfig.getStoreId(), purchase.transactionSeq, purchaseNo, "", amount, payAmount, coin.toLong().toString(), reason)
            .fold({ if (it != null) null else DialogController.errorMessage(IllegalStateException("no refund")) }, { DialogController.errorMessage(it) })
    }
}

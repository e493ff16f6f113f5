@file:JvmName("TransactionDetailLoader")

package unnamed

import com.soltafen.merchant.model.transactionRecord.BlockItem
import kotlinx.coroutines.CoroutineScope

/** The first styled text of the detail row with this key. */
private fun List<BlockItem>.firstText(key: String): String? = firstOrNull { it.key == key }?.value?.items?.firstOrNull()?.text

/** The detail query: the blocks and the refund's amount, or an error dialog that closes the screen. */
fun loadDetail(viewModel: TransactionDetailViewModel): suspend CoroutineScope.() -> kotlin.Unit = {
    viewModel.state.value = EmptyDetailState
    val result = viewModel.repository.queryTransactionHistoryDetail(viewModel.storeId, viewModel.transactionSeq, viewModel.purchaseNo, viewModel.historyType)
    val response = result.getOrNull()
    if (response == null) {
        viewModel.delegate.present(DialogController.errorMessage(result.exceptionOrNull() ?: IllegalStateException("no detail")), CloseIntent)
    } else {
        val items = response.blocks.flatMap { it.items }
        // "$1,250" gives "1250"
        val amount = items.firstText("totalAmount")?.filter { it.isDigit() } ?: ""
        val detail = TransactionDetail(
            response.transactionSeq, response.purchaseNo, amount, items.firstText("jkoCoinRedeem") ?: "",
            response.transactionHistoryType == 1, response.blocks,
        )
        viewModel.state.value = LoadedDetailState(detail)
    }
}

fun emitTask(viewModel: TransactionDetailViewModel, effect: TransactionDetailEvent): suspend CoroutineScope.() -> kotlin.Unit = {
    viewModel.effectEvents.emit(effect)
}

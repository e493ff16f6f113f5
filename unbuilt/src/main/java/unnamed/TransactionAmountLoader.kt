/*
 * Holds four separate suspend helpers: indexed flow collection into a shared channel, scrolling a
 * month list, repeating a step with an optional limit, and loading a transaction amount. The
 * amount loader turns each repository result into a filter state update or an error display.
 */
package unnamed

import com.soltafen.merchant.api.JkServerException
import com.soltafen.merchant.model.transactionRecord.TransactionAmountResponse
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.update

internal suspend fun collectIndexed(
    flows: Array<Flow<Any?>>,
    index: Int,
    remaining: AtomicInteger,
    channel: IndexedChannel
) {
    // The finally block runs even when collection fails or is cancelled, so the shared counter
    // still reaches zero; with three flows, the last one to finish closes the channel.
    try {
        flows[index].collect(IndexedValueCollector(channel, index, 0))
    } finally {
        // The last finished flow closes the shared channel
        if (remaining.decrementAndGet() == 0) {
            channel.close(null)
        }
    }
}

/**
 * Example: for a year two after start.year and month 3, the index is 2 * 12 + 3 - 1 = 26.
 */
internal suspend fun scrollToSelectedMonth(
    state: MonthListState,
    year: Int,
    start: YearItem,
    month: MonthItem
) {
    // One list item per month, counted from the first year of the list
    MonthListState.scrollTo(state, (year - start.year) * 12 + month.month - 1)
}

internal suspend fun repeatWhileRequested(
    mode: LimitMode,
    job: Job,
    limit: Int,
    target: RepeatTarget
) {
    do {
        // Only WHILE_ACTIVE with an inactive job caps the step at limit; every other case is
        // unbounded.
        val max = when (mode) {
            LimitMode.WHILE_ACTIVE -> if (job.isActive) Int.MAX_VALUE else limit
            else -> Int.MAX_VALUE
        }
        // Unbounded steps run directly through StepRunner, while a capped step runs on the frame
        // scheduler of the current coroutine context.
        val again: Boolean = if (max == Int.MAX_VALUE) {
            StepRunner.execute(RepeatStep(target, max, 0))
        } else {
            FrameScheduler.of(currentCoroutineContext()).runStep(RepeatStep(target, max, 1))
        }
    } while (again)
}

@Suppress("LongMethod", "CyclomaticComplexMethod")
private suspend fun ViewStateOwner.loadTransactionAmount(
    year: Int,
    startDate: String,
    endDate: String
) {
    // defaultLabel must be non-null here, or the !! throws before any request is made.
    repository.getTransactionAmount(
        defaultLabel!!,
        year,
        startDate,
        endDate
    ).fold(
        onSuccess = { response: TransactionAmountResponse ->
            if (!isLoading) {
                // Only the first result flips isLoading and, when hasMore is set, clears
                // loadingState.
                isLoading = true
                if (hasMore) loadingState.value = false
            }
            filterState.update {
                it.copy(
                    displayCurrencyCode = response.currency,
                    displayAmount = response.formattedAmount,
                    fetchAmountError = null
                )
            }
        },
        onFailure = { error ->
            if (
                error is JkServerException &&
                error.result == "2-JA-2050"
            ) {
                if (!isLoading) {
                    isLoading = true
                    if (hasMore) loadingState.value = false
                }
                // For this one server result code, the amount shows fixed placeholder values plus
                // an error string instead of reaching showError.
                filterState.update {
                    it.copy(
                        displayCurrencyCode = "TWD",
                        displayAmount = "-",
                        fetchAmountError = StringResources.string_tran_amount_data_too_large
                    )
                }
            } else {
                // Any other failure leaves filterState unchanged.
                showError(error)
            }
        }
    )
}

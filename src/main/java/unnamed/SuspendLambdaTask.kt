/*
 * Runs three coroutine bodies from one class, chosen by caseIndex. Kind 6 collects the ad
 * repository's feed-loaded flow for as long as that flow runs, kind 8 clears the ad repository,
 * and kind 19 loads a transaction detail into TransactionDetailViewModel.state. A caller goes
 * through invoke, which calls create for a fresh instance holding the same subject and then runs
 * invokeSuspend with a successful Unit. Each body is a two-label state machine. Label 0 does the
 * setup, stores 1 in state and starts one suspending call with this instance as its continuation.
 * A later resume comes back under label 1 and picks up that call's result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import android.accounts.NetworkErrorException
import com.soltafen.merchant.api.JkServerException
import com.soltafen.merchant.model.transactionRecord.BlockItem
import com.soltafen.merchant.model.transactionRecord.TransactionDetailResponse
import java.net.ConnectException
import java.net.UnknownHostException
import java.nio.channels.NoConnectionPendingException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Several suspend lambdas merged into one class: [caseIndex] selects the body,
 * [subject] is the captured receiver and [state] is the resume label.
 *
 * Kinds 6 (the home feed follows the ad SDK's loads), 8 (the login screen clears the ad cache) and
 * 19 (the transaction detail query). The original names the first two receivers AdFeedViewModel
 * and AdSessionViewModel: the app hands them HomeViewModel and LoginViewModel. The other kinds R8
 * merged into this class wait in unbuilt/src/main/java/unnamed/SuspendLambdaTask.kt.
 */
class SuspendLambdaTask(
  @JvmField val subject: Any?,
  continuation: Continuation<*>?,
  @JvmField val caseIndex: Int
) : SuspendLambda(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
  /**
   * Resume label shared by all three bodies: 0 before the first run, 1 once the suspending call
   * has been started; any other value makes invokeSuspend throw.
   */
  @JvmField
  var state = 0

  /**
   * The value argument is not used, and the new instance starts at state 0, so every invocation
   * gets its own label. Any caseIndex other than 6 or 8 builds a kind 19 instance, and a subject
   * of the wrong type fails the cast with ClassCastException.
   */
  override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> {
    return when (caseIndex) {
      6 -> SuspendLambdaTask(subject as HomeViewModel, continuation, 6)
      8 -> SuspendLambdaTask(subject as LoginViewModel, continuation, 8)
      else -> SuspendLambdaTask(subject as TransactionDetailViewModel, continuation, 19)
    }
  }

  /**
   * Both branches run the body on a fresh copy from create rather than on this instance, so this
   * instance's state stays 0. Kinds 8 and 19 hand back what invokeSuspend returned: Unit when
   * finished, COROUTINE_SUSPENDED when waiting.
   */
  override fun invoke(scopeArg: Any?, completion: Any?): Any? {
    val suspended = COROUTINE_SUSPENDED
    val unit = Result.success<Any?>(Unit)
    val scope = scopeArg as CoroutineScope
    val continuation = completion as Continuation<*>
    return when (caseIndex) {
      // this body always reports suspension to the caller
      6 -> {
        (create(scope, continuation) as SuspendLambdaTask).invokeSuspend(unit)
        suspended
      }
      else -> (create(scope, continuation) as SuspendLambdaTask).invokeSuspend(unit)
    }
  }

  override fun invokeSuspend(resumeValue: Result<Any?>): Any? {
    // Default return value for a body that finishes without suspending.
    var result: Any? = Unit
    val suspended: Any? = COROUTINE_SUSPENDED
    when (caseIndex) {
      6 -> {
        val viewModel = subject as HomeViewModel
        val label = state
        // Label 1 means the collection suspended earlier and has now come back; any other nonzero
        // label throws.
        if (label != 0) {
          if (label != 1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
          }
          // Rethrows the failure the coroutine was resumed with, if there is one.
          resumeValue.getOrThrow()
        } else {
          resumeValue.getOrThrow()
          val onLoadAdFeedSuccess = viewModel.adRepository.getOnLoadAdFeedSuccess()
          // The collector (EventCollector 4 in the original, a class that is not in the tree):
          // each successful feed preload (re)loads the home wall into the view model's feed.
          val collector = FlowCollector<Boolean> { loaded ->
            if (loaded) {
              // initialized is set before loadAd, so it already reads true when the load starts.
              viewModel.initialized = true
              viewModel.feedState.loadAd(HOME_AD_WALL)
            }
          }
          // The label must be stored before the call starts, because the call can resume this
          // continuation before returning, and that resume has to take the label 1 path.
          state = 1
          if (suspend { onLoadAdFeedSuccess.collect(collector) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
            return suspended
          }
        }
        // Reached only when the collection returns or resumes normally; the body then throws
        // instead of completing, so kind 6 never yields a value.
        throw KotlinNothingValueException()
      }
      8 -> {
        val label = state
        if (label != 0) {
          if (label == 1) {
            resumeValue.getOrThrow()
          } else {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
          }
        } else {
          resumeValue.getOrThrow()
          val adRepository = (subject as LoginViewModel).adRepository
          state = 1
          // result stays Unit when clear finishes at once and becomes COROUTINE_SUSPENDED when it
          // waits.
          if (suspend { adRepository.clear() }.startCoroutineUninterceptedOrReturn(this) === suspended) {
            result = suspended
          }
        }
        return result
      }
      else -> {
        // 19
        val viewModel = subject as TransactionDetailViewModel
        val uiState = viewModel.state
        val label = state
        val queryResult: Any?
        if (label != 0) {
          if (label != 1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
          }
          queryResult = resumeValue.getOrThrow()
        } else {
          resumeValue.getOrThrow()
          var current: Any?
          do {
            current = uiState.value
          } while (!uiState.compareAndSet(current, EmptyDetailState))
          val repository = viewModel.repository
          val transactionId = viewModel.transactionSeq
          val storeId = viewModel.storeId
          val orderId = viewModel.purchaseNo
          val historyType = viewModel.historyType
          state = 1
          // Passes the ids held by the view model in the repository's order; when the call
          // suspends, the boxed result arrives later as resumeValue under label 1.
          queryResult = suspend { repository.queryTransactionHistoryDetail(storeId, transactionId, orderId, historyType) }
            .startCoroutineUninterceptedOrReturn(this)
          if (queryResult === suspended) {
            return suspended
          }
        }
        // queryResult holds a Result on both paths: returned directly when the call finished at
        // once, or taken from resumeValue under label 1.
        val error = (queryResult as Result<TransactionDetailResponse?>).exceptionOrNull()
        if (error == null) {
          val response = queryResult.getOrNull() as TransactionDetailResponse
          var current: Any?
          do {
            current = uiState.value
            // Flattens every block's items, in block order, into one list for the two key searches
            // below.
            val items = ArrayList<Any?>()
            for (block in response.blocks) {
              items.addAll(block.items)
            }
            val itemCount = items.size
            var index = 0
            var totalItem: Any? = null
            // Linear scan for the first item keyed totalAmount; it ends with totalItem null when
            // nothing matches, including when the list is empty.
            do {
              if (index >= itemCount) {
                totalItem = null
                break
              }
              totalItem = items[index]
              index++
            } while ((totalItem as BlockItem).key != "totalAmount")
            val firstTotal = (totalItem as BlockItem?)?.value?.items?.firstOrNull()
            val totalText = firstTotal?.text
            // Keeps only the digit characters of the total text, so a text such as "$1,234.00"
            // becomes "123400".
            val digits: String? = if (totalText != null) {
              val builder = StringBuilder()
              val length = totalText.length
              for (position in 0 until length) {
                val c = totalText[position]
                if (Character.isDigit(c)) {
                  builder.append(c)
                }
              }
              builder.toString()
            } else {
              null
            }
            // Empty when there is no totalAmount item, the item has no first entry, or that
            // entry's text is null.
            val totalAmount = digits ?: ""
            var coinIndex = 0
            var coinItem: Any? = null
            // Second scan, again from the start, for the first coin redeem item.
            do {
              if (coinIndex >= itemCount) {
                coinItem = null
                break
              }
              coinItem = items[coinIndex]
              coinIndex++
            } while ((coinItem as BlockItem).key != "jkoCoinRedeem")
            val firstCoin = (coinItem as BlockItem?)?.value?.items?.firstOrNull()
            val coinText = firstCoin?.text
            // The coin redeem text is kept as given, not reduced to digits, and falls back to an
            // empty string.
            val coinRedeem = coinText ?: ""
            val transactionSeq = response.transactionSeq
            val purchaseNo = response.purchaseNo
            // True only when transactionHistoryType equals 1; every other value gives false.
            val isHistoryTypeOne = response.transactionHistoryType == 1
            val blocks = response.blocks
            val detail = TransactionDetail(transactionSeq, purchaseNo, totalAmount, coinRedeem, isHistoryTypeOne, blocks)
          } while (!uiState.compareAndSet(current, LoadedDetailState(detail)))
          return result
        }
        val dialog: DialogMessage
        // These four connection exception types share the internet-error dialog; every other
        // failure gets a system-error dialog.
        if (error !is ConnectException && error !is NetworkErrorException
          && error !is UnknownHostException
          && error !is NoConnectionPendingException) {
          if (error is JkServerException) {
            // Server errors pass error.result as the single argument for the message text.
            dialog = DialogMessage(StringResources.m1_general_title_systemError, StringResources.m1_general_msg_systemErrorWithoutErrorCode, listOf(error.result))
          } else {
            dialog = DialogMessage(StringResources.m1_general_title_systemError, StringResources.m1_general_msg_systemError)
          }
        } else {
          dialog = DialogMessage(StringResources.m1_general_title_internetError, StringResources.m1_general_msg_internetError)
        }
        // Confirming the dialog closes the screen.
        viewModel.delegate.present(dialog, CloseIntent)
        // The failure path also ends normally with Unit after presenting the dialog, leaving the
        // state flow at EmptyDetailState.
        return result
      }
    }
  }
}

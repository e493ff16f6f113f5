/*
 * Runs twenty-two coroutine bodies from one class, chosen by caseIndex 0 to 21, each with its own
 * receiver type held in subject. invoke calls create for a fresh instance with the same subject
 * and caseIndex, then runs invokeSuspend with UnitValue.instance as the first resume value. Every
 * body follows one pattern. Label 0 checks resumeValue, sets up, stores the next label in state
 * and starts a suspending call with this instance as its continuation, and a resume comes back
 * under that label. Kind 1 runs kind 2 as a nested instance on the io dispatcher, and kinds 11, 18
 * and 20 collect a view model's uiEvents flow.
 */
package unnamed

import android.accounts.NetworkErrorException
import androidx.compose.ui.platform.ViewConfiguration
import com.soltafen.merchant.api.JkServerException
import com.soltafen.merchant.model.BusinessFunctionConstant
import com.soltafen.merchant.model.StyledText
import com.soltafen.merchant.model.transactionRecord.BlockItem
import com.soltafen.merchant.model.transactionRecord.TransactionDetailResponse
import com.soltafen.merchant.presentation.transactionRecord.TransactionRecordActivity
import com.soltafen.merchant.presentation.transactionRecord.refundApply.RefundApplyActivity
import com.soltafen.merchant.presentation.transactionRecord.transactionDetail.TransactionDetailActivity
import java.net.ConnectException
import java.net.UnknownHostException
import java.nio.channels.NoConnectionPendingException
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * Several suspend lambdas merged into one class: [caseIndex] selects the body,
 * [subject] is the captured receiver and [state] is the resume label.
 */
class SuspendLambdaTask(
  @JvmField val subject: Any?,
  continuation: Continuation<*>?,
  @JvmField val caseIndex: Int
) : CoroutineLambdaBase(2, continuation), Function2<Any?, Any?, Any?> {
  /**
   * Resume label: 0 before the first run, then whatever the body stored before its suspending
   * call. Kinds 1 and 9 use labels 1 and 2, kind 13 stores 2, and the rest use 1.
   */
  @JvmField
  var state = 0

  /**
   * Ignores value and returns a new instance at state 0 with the same subject. Each receiver is
   * cast to its kind's type, so a mismatched subject throws ClassCastException, and any caseIndex
   * above 20 becomes kind 21.
   */
  override fun create(value: Any?, continuation: Continuation<*>?): Continuation<*> {
    return when (caseIndex) {
      0 -> SuspendLambdaTask(subject as ObservingController, continuation, 0)
      1 -> SuspendLambdaTask(subject as StartupCoordinator, continuation, 1)
      2 -> SuspendLambdaTask(subject as RemoteConfigManager, continuation, 2)
      3 -> SuspendLambdaTask(subject as LongPressNode, continuation, 3)
      4 -> SuspendLambdaTask(subject as InteractionNode, continuation, 4)
      5 -> SuspendLambdaTask(subject as AnimationTarget, continuation, 5)
      6 -> SuspendLambdaTask(subject as AdFeedViewModel, continuation, 6)
      7 -> SuspendLambdaTask(subject as AnimationHolder, continuation, 7)
      8 -> SuspendLambdaTask(subject as AdSessionViewModel, continuation, 8)
      9 -> SuspendLambdaTask(subject as MagnifierNode, continuation, 9)
      10 -> SuspendLambdaTask(subject as ChannelHolder, continuation, 10)
      11 -> SuspendLambdaTask(subject as RefundApplyActivity, continuation, 11)
      12 -> SuspendLambdaTask(subject as PendingRequest, continuation, 12)
      13 -> SuspendLambdaTask(subject as PointerInputNode, continuation, 13)
      14 -> SuspendLambdaTask(subject as ScopedWorker, continuation, 14)
      15 -> SuspendLambdaTask(subject as (Any?) -> Any?, continuation, 15)
      16 -> SuspendLambdaTask(subject as SourceObserver, continuation, 16)
      17 -> SuspendLambdaTask(subject as InteractionStateNode, continuation, 17)
      18 -> SuspendLambdaTask(subject as TransactionDetailActivity, continuation, 18)
      19 -> SuspendLambdaTask(subject as TransactionDetailViewModel, continuation, 19)
      20 -> SuspendLambdaTask(subject as TransactionRecordActivity, continuation, 20)
      else -> SuspendLambdaTask(subject as TransactionRecordViewModel, continuation, 21)
    }
  }

  /**
   * Starts each call on a fresh copy, so this instance's label is never advanced. The kinds listed
   * below report COROUTINE_SUSPENDED whatever the body returned; the others pass on the body's own
   * return value.
   */
  override fun invoke(scopeArg: Any?, completion: Any?): Any? {
    val suspended = CoroutineState.COROUTINE_SUSPENDED
    val unit = UnitValue.instance
    val scope = scopeArg as CoroutineScope
    val continuation = completion as Continuation<*>
    return when (caseIndex) {
      // these bodies always report suspension to the caller
      6, 9, 11, 18, 20 -> {
        (create(scope, continuation) as SuspendLambdaTask).invokeSuspend(unit)
        suspended
      }
      else -> (create(scope, continuation) as SuspendLambdaTask).invokeSuspend(unit)
    }
  }

  override fun invokeSuspend(resumeValue: Any?): Any? {
    // Unit is returned when a body finishes at once; several bodies replace it with
    // COROUTINE_SUSPENDED or null.
    var result: Any? = UnitValue.instance
    // A var because kinds 11, 18 and 20 overwrite it with null on their resume path.
    var suspended: Any? = CoroutineState.COROUTINE_SUSPENDED
    when (caseIndex) {
      0 -> {
        val controller = subject as ObservingController
        // Builds a flow from the controller through StateReader, LatestBlock and TransformBlock,
        // then collects it into ValueCollector; label 1 means that collection has come back, and
        // the body returns Unit.
        val label = state
        if (label != 0) {
          if (label == 1) {
            ResultChecks.throwOnFailure(resumeValue)
          } else {
            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            result = null
          }
        } else {
          ResultChecks.throwOnFailure(resumeValue)
          val observed = androidx.compose.runtime.h.j(StateReader(3, controller))
          val latestBlock = LatestBlock(controller, null, 5)
          val transform = TransformBlock(latestBlock, null, 1)
          val flow = LatestTransformFlow(transform, observed, EmptyCoroutineContext, -2, OverflowStrategy.SUSPEND)
          val collector = ValueCollector(0, controller)
          state = 1
          if (flow.collect(collector, this) === suspended) {
            result = suspended
          }
        }
        return result
      }
      1 -> {
        // Two steps in order: label 1 follows the config fetch run on the io dispatcher, and label
        // 2 follows the version check, after which the body returns Unit.
        val coordinator = subject as StartupCoordinator
        val label = state
        if (label != 0) {
          if (label != 1) {
            if (label == 2) {
              ResultChecks.throwOnFailure(resumeValue)
              return result
            }
            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          ResultChecks.throwOnFailure(resumeValue)
        } else {
          ResultChecks.throwOnFailure(resumeValue)
          val configManager = coordinator.configManager
          state = 1
          // The nested kind 2 instance is built with a null continuation and handed to
          // switchContext together with this instance as the continuation to resume.
          val switched = CoroutineBuilders.switchContext(
            BackgroundDispatchers.io,
            SuspendLambdaTask(configManager, null, 2),
            this
          )
          if (switched === suspended) {
            return suspended
          }
        }
        // Label 2 is stored before the check, so resuming from it skips both the fetch and the
        // check.
        state = 2
        val checked = coordinator.versionChecker.check("6.21.0", "139", this)
        if (checked !== suspended) {
          return result
        }
        return suspended
      }
      2 -> {
        // fetched is the config text, either returned at once or delivered as resumeValue under
        // label 1.
        val manager = subject as RemoteConfigManager
        val label = state
        val fetched: Any?
        if (label != 0) {
          if (label != 1) {
            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          ResultChecks.throwOnFailure(resumeValue)
          fetched = resumeValue
        } else {
          ResultChecks.throwOnFailure(resumeValue)
          val source = manager.source
          state = 1
          fetched = source.fetchConfig(this)
          if (fetched === suspended) {
            return suspended
          }
        }
        val text = fetched as String
        // Blank text is skipped. Non-blank text is parsed, and only a non-null entry's payload is
        // applied, so a parse that yields null changes nothing.
        if (!StringHelpers.isBlank(text)) {
          val entry = RemoteConfigManager.parseConfig(manager, text)
          if (entry != null) {
            RemoteConfigManager.applyConfig(manager, entry.payload)
          }
        }
        return result
      }
      3 -> {
        val node = subject as LongPressNode
        val label = state
        if (label != 0) {
          if (label != 1) {
            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          ResultChecks.throwOnFailure(resumeValue)
        } else {
          ResultChecks.throwOnFailure(resumeValue)
          // Waits for the timeout taken from the current ViewConfiguration before firing the long
          // press.
          val timeout = (Helpers.currentValueOf(node, CompositionLocals.viewConfiguration) as ViewConfiguration).b()
          state = 1
          if (Delays.delay(timeout, this) === suspended) {
            return suspended
          }
        }
        // The callback is read after the wait, so whatever onLongPress holds when the delay ends
        // is what runs; null means nothing runs.
        val callback = node.onLongPress
        callback?.invoke()
        return result
      }
      4 -> {
        val node = subject as InteractionNode
        val label = state
        if (label != 0) {
          if (label == 1) {
            ResultChecks.throwOnFailure(resumeValue)
          } else {
            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            result = null
          }
        } else {
          ResultChecks.throwOnFailure(resumeValue)
          // Three empty holders are passed to StateRefsCollector along with the node and 3.
          val firstRef = ObjectHolder()
          val secondRef = ObjectHolder()
          val thirdRef = ObjectHolder()
          val interactions = node.interactionSource.interactions()
          val collector = StateRefsCollector(firstRef, secondRef, thirdRef, node, 3)
          state = 1
          // The return value of collect is ignored, and the body always reports
          // COROUTINE_SUSPENDED after starting the collection.
          interactions.collect(collector, this)
          result = suspended
        }
        return result
      }
      5 -> {
        val label = state
        if (label != 0) {
          if (label == 1) {
            ResultChecks.throwOnFailure(resumeValue)
          } else {
            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            result = null
          }
        } else {
          ResultChecks.throwOnFailure(resumeValue)
          val target = subject as AnimationTarget
          state = 1
          // Starts the target's animation with a null second argument; result becomes
          // COROUTINE_SUSPENDED when the animation waits.
          if (AnimationStarter.start(target, null, this) === suspended) {
            result = suspended
          }
        }
        return result
      }
      6 -> {
        val viewModel = subject as AdFeedViewModel
        val label = state
        if (label != 0) {
          if (label != 1) {
            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          ResultChecks.throwOnFailure(resumeValue)
        } else {
          ResultChecks.throwOnFailure(resumeValue)
          val onLoadAdFeedSuccess = viewModel.adRepository.onLoadAdFeedSuccess
          // EventCollector 4 receives each value from onLoadAdFeedSuccess, and this body stays
          // inside collect for as long as the flow runs.
          val collector = EventCollector(4, viewModel)
          state = 1
          if (onLoadAdFeedSuccess.collect(collector, this) === suspended) {
            return suspended
          }
        }
        // Reached only if the collection returns or resumes; Unreachable.fail marks that path, so
        // kind 6 does not finish with Unit.
        Unreachable.fail()
        return null
      }
      7 -> {
        val label = state
        if (label != 0) {
          if (label == 1) {
            ResultChecks.throwOnFailure(resumeValue)
          } else {
            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            result = null
          }
        } else {
          ResultChecks.throwOnFailure(resumeValue)
          val animatable = (subject as AnimationHolder).animatable as AnimatableValue
          // Animates the held value to 0 using the spec from motionSpec(1, 0.5f); the true, null
          // and 8 arguments are passed on unchanged.
          val target = 0.0f
          val spec = Helpers.motionSpec(1, 0.5f)
          state = 1
          if (AnimateCalls.animateTo(animatable, target, spec, true, null, this, 8) === suspended) {
            result = suspended
          }
        }
        return result
      }
      8 -> {
        val label = state
        if (label != 0) {
          if (label == 1) {
            ResultChecks.throwOnFailure(resumeValue)
          } else {
            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            result = null
          }
        } else {
          ResultChecks.throwOnFailure(resumeValue)
          val adRepository = (subject as AdSessionViewModel).adRepository
          state = 1
          // Clears the ad repository; result stays Unit if clearing finishes at once.
          if (adRepository.clear(this) === suspended) {
            result = suspended
          }
        }
        return result
      }
      9 -> {
        // Label 1 resumes after an update signal is received, and label 2 after a frame; after a
        // frame, the magnifier's b() is called before the body waits for the next signal.
        val node = subject as MagnifierNode
        val label = state
        run resume@{
          if (label != 0) {
            if (label == 1) {
              ResultChecks.throwOnFailure(resumeValue)
              return@resume
            }
            if (label != 2) {
              Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
              return null
            }
            ResultChecks.throwOnFailure(resumeValue)
            node.magnifier?.b()
          } else {
            ResultChecks.throwOnFailure(resumeValue)
          }
          // When there is no updateSignals channel, the body goes straight to the loop without
          // waiting.
          val signals = node.updateSignals
          if (signals != null) {
            state = 1
            if (signals.receive(this) === suspended) {
              return suspended
            }
          }
        }
        // Each pass waits one frame and calls b() while a magnifier exists, then waits for a
        // signal if a channel exists. A break happens only when a wait suspends, and the matching
        // label was stored just before that wait.
        while (true) {
          if (node.magnifier != null) {
            val callback = FrameCallback(15)
            state = 2
            if (FrameClocks.of(context).withFrame(FrameAction(callback, 1), this) === suspended) {
              break
            }
            node.magnifier?.b()
          }
          val signals = node.updateSignals
          if (signals != null) {
            state = 1
            if (signals.receive(this) === suspended) {
              break
            }
          }
        }
        // Reached only through a break, so this return always means suspended.
        return suspended
      }
      10 -> {
        val label = state
        val value: Any?
        if (label != 0) {
          if (label == 1) {
            ResultChecks.throwOnFailure(resumeValue)
            value = resumeValue
          } else {
            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            value = null
          }
        } else {
          ResultChecks.throwOnFailure(resumeValue)
          // Casts the held channel to SignalChannel and runs ChannelTask in a new scope; the
          // scope's value, or COROUTINE_SUSPENDED, is returned directly.
          val signals = (subject as ChannelHolder).channel as SignalChannel
          state = 1
          value = ScopeRunner.runScoped(ChannelTask(signals, null, 2), this)
        }
        return value
      }
      11 -> {
        val activity = subject as RefundApplyActivity
        val label = state
        // On resume the body never yields a value: label 1 goes to Unreachable.fail, any other
        // label to Failures.illegalState, and suspended is then set to null.
        if (label != 0) {
          if (label != 1) {
            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
          } else {
            ResultChecks.throwOnFailure(resumeValue)
            Unreachable.fail()
          }
          suspended = null
        } else {
          ResultChecks.throwOnFailure(resumeValue)
          // The activity's view model supplies uiEvents, whose flow is collected by EventCollector
          // 8 with the activity.
          val uiEvents = (activity.viewModelLazy.value as RefundApplyViewModel).uiEvents
          val collector = EventCollector(8, activity)
          state = 1
          // The return value of collect is ignored; this first-run path always returns
          // COROUTINE_SUSPENDED.
          uiEvents.flow.collect(collector, this)
        }
        return suspended
      }
      12 -> {
        val label = state
        val value: Any?
        if (label != 0) {
          if (label == 1) {
            ResultChecks.throwOnFailure(resumeValue)
            value = resumeValue
          } else {
            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            value = null
          }
        } else {
          ResultChecks.throwOnFailure(resumeValue)
          val request = subject as PendingRequest
          state = 1
          // Returns what await returns: the value when it is ready at once, or
          // COROUTINE_SUSPENDED, with the value arriving later as resumeValue under label 1.
          value = request.await(this)
        }
        return value
      }
      13 -> {
        val node = subject as PointerInputNode
        val label = state
        if (label != 0) {
          // Labels 1 and 2 are both accepted as resumes, although this body only ever stores 2.
          if (label != 1 && label != 2) {
            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            result = null
          } else {
            ResultChecks.throwOnFailure(resumeValue)
          }
        } else {
          ResultChecks.throwOnFailure(resumeValue)
          val handler = node.pointerInputHandler
          state = 2
          // Hands the node to its own pointerInputHandler with this instance as the continuation.
          if (handler.invoke(node, this) === suspended) {
            result = suspended
          }
        }
        return result
      }
      14 -> {
        val label = state
        if (label != 0) {
          if (label == 1) {
            ResultChecks.throwOnFailure(resumeValue)
          } else {
            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            result = null
          }
        } else {
          ResultChecks.throwOnFailure(resumeValue)
          val worker = subject as ScopedWorker
          state = 1
          // Runs WorkerTask for the worker inside a new scope; the body ends with Unit once that
          // scoped work returns.
          val scoped = ScopeRunner.runScoped(WorkerTask(worker, null, 1), this)
          if (scoped === suspended) {
            result = suspended
          }
        }
        return result
      }
      15 -> {
        val label = state
        if (label != 0) {
          if (label == 1) {
            ResultChecks.throwOnFailure(resumeValue)
          } else {
            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            result = null
          }
        } else {
          ResultChecks.throwOnFailure(resumeValue)
          @Suppress("UNCHECKED_CAST")
          val function = subject as (Any?) -> Any?
          state = 1
          if (function.invoke(this) === suspended) {
            result = suspended
          }
        }
        return result
      }
      16 -> {
        val label = state
        if (label != 0) {
          if (label == 1) {
            ResultChecks.throwOnFailure(resumeValue)
          } else {
            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            result = null
          }
        } else {
          ResultChecks.throwOnFailure(resumeValue)
          val observer = subject as SourceObserver
          state = 1
          // A fresh IntCounter is created on each run and shared with PairCollector 4; the body
          // reports COROUTINE_SUSPENDED whatever collect returns.
          val counter = IntCounter()
          observer.source.events().collect(PairCollector(4, counter, observer), this)
          result = suspended
        }
        return result
      }
      17 -> {
        val node = subject as InteractionStateNode
        val label = state
        if (label != 0) {
          if (label == 1) {
            ResultChecks.throwOnFailure(resumeValue)
          } else {
            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            result = null
          }
        } else {
          ResultChecks.throwOnFailure(resumeValue)
          // One holder per run is shared with PairCollector 11 and the node while the interactions
          // flow is collected.
          val holder = ObjectHolder()
          val interactions = node.interactionSource.interactions()
          val collector = PairCollector(11, holder, node)
          state = 1
          interactions.collect(collector, this)
          result = suspended
        }
        return result
      }
      18 -> {
        val activity = subject as TransactionDetailActivity
        val label = state
        if (label != 0) {
          if (label != 1) {
            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
          } else {
            ResultChecks.throwOnFailure(resumeValue)
            Unreachable.fail()
          }
          suspended = null
        } else {
          ResultChecks.throwOnFailure(resumeValue)
          // Same shape as kind 11: EventCollector 9 collects the detail view model's uiEvents, and
          // the resume path never yields a value.
          val uiEvents = (activity.viewModelLazy.value as TransactionDetailViewModel).uiEvents
          val collector = EventCollector(9, activity)
          state = 1
          uiEvents.flow.collect(collector, this)
        }
        return suspended
      }
      19 -> {
        val viewModel = subject as TransactionDetailViewModel
        val uiState = viewModel.uiState
        val label = state
        val queryResult: Any?
        if (label != 0) {
          if (label != 1) {
            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          ResultChecks.throwOnFailure(resumeValue)
          // On resume, the boxed result's value is read before the failure check below.
          queryResult = (resumeValue as ResultBox).value
        } else {
          ResultChecks.throwOnFailure(resumeValue)
          var current: Any?
          do {
            // Swaps the current ui state for TransactionDetailLoading before querying, retrying if
            // another writer changes it between the read and compareAndSet.
            current = uiState.value
          } while (!uiState.compareAndSet(current, TransactionDetailLoading.instance))
          val repository = viewModel.repository
          val transactionId = viewModel.transactionId
          val storeId = viewModel.storeId
          val orderId = viewModel.orderId
          val historyType = viewModel.historyType
          state = 1
          // transactionId goes before storeId here; the call returns the result directly or
          // COROUTINE_SUSPENDED.
          queryResult = repository.queryTransactionHistoryDetail_yxL6bBk(transactionId, storeId, orderId, historyType, this)
          if (queryResult === suspended) {
            return suspended
          }
        }
        // A null error means queryResult is the response itself.
        val error = ResultBox.exceptionOrNull(queryResult)
        if (error == null) {
          val response = queryResult as TransactionDetailResponse
          var current: Any?
          do {
            // The detail is rebuilt from the response on every compare-and-set retry.
            current = uiState.value
            val items = ArrayList<Any?>()
            for (block in response.blocks) {
              // Collects every block's items, in block order, into one list.
              CollectionHelpers.addAll(items, block.items)
            }
            val itemCount = items.size
            var index = 0
            var totalItem: Any? = null
            // Finds the first item keyed totalAmount, ending with null when none exists or the
            // list is empty.
            do {
              if (index >= itemCount) {
                totalItem = null
                break
              }
              totalItem = items[index]
              index++
            } while (!Helpers.areEqual((totalItem as BlockItem).key, "totalAmount"))
            val firstTotal = (totalItem as BlockItem?)?.value?.items?.let { ListHelpers.firstOrNull(it) as StyledText? }
            val totalText = firstTotal?.text
            // Strips all non-digits, so a total text such as "NT 1,250" becomes "1250"; a missing
            // text leads to an empty totalAmount.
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
            val totalAmount = digits ?: ""
            var coinIndex = 0
            var coinItem: Any? = null
            // A second scan from index 0 finds the first coin redeem item, whose first text is
            // kept unchanged or replaced by an empty string.
            do {
              if (coinIndex >= itemCount) {
                coinItem = null
                break
              }
              coinItem = items[coinIndex]
              coinIndex++
            } while (!Helpers.areEqual((coinItem as BlockItem).key, "jkoCoinRedeem"))
            val firstCoin = (coinItem as BlockItem?)?.value?.items?.let { ListHelpers.firstOrNull(it) as StyledText? }
            val coinText = firstCoin?.text
            val coinRedeem = coinText ?: ""
            val transactionSeq = response.transactionSeq
            val purchaseNo = response.purchaseNo
            // True only when transactionHistoryType is exactly 1.
            val isHistoryTypeOne = response.transactionHistoryType == 1
            val blocks = response.blocks
            val detail = TransactionDetailData(transactionSeq, purchaseNo, totalAmount, coinRedeem, isHistoryTypeOne, blocks)
          } while (!uiState.compareAndSet(current, TransactionDetailLoaded(detail)))
          return result
        }
        val dialog: DialogContent
        // The four connection exception types lead to the shared network dialog; everything else
        // gets a system-error dialog.
        if (error !is ConnectException && error !is NetworkErrorException
          && error !is UnknownHostException
          && error !is NoConnectionPendingException) {
          if (error is JkServerException) {
            val title = ResText(StringIds.m1_general_title_systemError)
            // The server error's result becomes the single format argument of the message.
            val message = FormattedResText(
              StringIds.m1_general_msg_systemErrorWithoutErrorCode,
              arrayOf<Any?>(error.result)
            )
            dialog = MessageDialog(title, message)
          } else {
            val title = ResText(StringIds.m1_general_title_systemError)
            val message = ResText(StringIds.m1_general_msg_systemError)
            dialog = MessageDialog(title, message)
          }
        } else {
          dialog = NetworkErrorDialog.instance
        }
        // The dialog is emitted under DetailDialogKey.instance, and the ui state stays
        // TransactionDetailLoading; the body then returns Unit.
        viewModel.dialogEvents.emit(dialog, DetailDialogKey.instance)
        return result
      }
      20 -> {
        val activity = subject as TransactionRecordActivity
        val label = state
        if (label != 0) {
          if (label != 1) {
            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
          } else {
            ResultChecks.throwOnFailure(resumeValue)
            Unreachable.fail()
          }
          suspended = null
        } else {
          ResultChecks.throwOnFailure(resumeValue)
          // Same shape as kind 11, collecting the record view model's uiEvents with EventCollector
          // 10.
          val uiEvents = (activity.viewModelLazy.value as TransactionRecordViewModel).uiEvents
          val collector = EventCollector(10, activity)
          state = 1
          uiEvents.flow.collect(collector, this)
        }
        return suspended
      }
      else -> {
        val label = state
        if (label != 0) {
          if (label == 1) {
            ResultChecks.throwOnFailure(resumeValue)
          } else {
            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            result = null
          }
        } else {
          ResultChecks.throwOnFailure(resumeValue)
          // Reports the TRANSACTION_RECORD business function through the view model's repository
          // and ends with Unit once the report finishes.
          val viewModel = subject as TransactionRecordViewModel
          val function = BusinessFunctionConstant.TRANSACTION_RECORD
          state = 1
          if (viewModel.businessFunctionRepository.report(function, this) === suspended) {
            result = suspended
          }
        }
        return result
      }
    }
  }
}

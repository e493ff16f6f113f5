/*
 * Routes each value emitted into the collector to one handling branch chosen by type, first
 * casting target to the kind of object that branch expects. Most branches act on a screen or state
 * holder: they navigate, launch activities, update state cells or forward values to channels. Two
 * helpers serve branches 1 and 6. dispatchEvent hands an event to a flow and then a handler, and
 * sendUpdate forwards paging updates. The collector keeps no state of its own, so every emission
 * is handled on its own.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View

import androidx.paging.SimpleProducerScope

import com.altetor.jkoandroidmanager.router.RouterType.AddQueryToIntent
import com.soltafen.merchant.presentation.transactionRecord.TransactionRecordActivity
import com.soltafen.merchant.presentation.transactionRecord.refundApply.RefundApplyActivity
import com.soltafen.merchant.presentation.transactionRecord.transactionDetail.TransactionDetailActivity

import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector whose handling of each emitted value is selected by [type]; [target] is the object it acts on.
 */
@Suppress("UNCHECKED_CAST")
class ActionCollector(
    val type: Int,
    val target: Any?,
) : FlowCollector<Any?> {

    /**
     * Builds a type 2 collector, which forwards every emitted value unchanged into the given
     * channel and suspends for as long as send suspends.
     */
    constructor(channel: SendChannel<Any?>) : this(2, channel)

    /**
     * The event goes to the dispatcher's flow first, and the handler is called only after that
     * emit returns.
     */
    suspend fun dispatchEvent(event: StateEvent) {
        ((target as EventDispatcher).flow as EventFlow).emit(event)
        ((target as EventDispatcher).handler as EventHandler).handle(event)
    }

    /**
     * A closed producer makes send throw ClosedSendChannelException. Catching it lets collection
     * go on instead of failing the whole flow.
     */
    suspend fun sendUpdate(update: PagingUpdate) {
        try {
            (target as SimpleProducerScope<PagingUpdate>).send(update)
        } catch (e: ClosedSendChannelException) {
            // The producer is closed; the update is dropped
        }
    }

    /**
     * What value must be depends on type, and a target or value of the wrong kind throws
     * ClassCastException. Any type outside 0 to 11 falls to the else branch.
     */
    override suspend fun emit(value: Any?) {
        when (type) {
            0 -> {
                val host = target as HandwritingHost
                // Handwriting is started only on API level 34 and above. On lower levels, and in
                // every case, the emitted value itself is never read.
                if (Build.VERSION.SDK_INT >= 34) {
                    host.inputMethodManager().startStylusHandwriting(host.view as View)
                }
            }
            1 -> dispatchEvent(value as StateEvent)
            2 -> (target as SendChannel<Any?>).send(value)
            3 -> {
                val controller = target as RefreshController
                // Skips the refresh while a load is already in progress, so repeated emissions do
                // not start overlapping refreshes.
                if (controller.state.current() !is LoadingState) {
                    RefreshController.refresh(controller, true)
                }
            }
            4 -> {
                val show = value as Boolean
                val navigator = (target as HomeNavigationHost).navigator
                // Navigates only when value is true and no route is current yet. A false value, or
                // an existing route, leaves navigation untouched.
                if (navigator.state.currentRoute.value == null && show) {
                    navigator.navigate("MerchantHomepage")
                }
            }
            5 -> {
                val item = value as StateItem
                ((target as StateOwner).state as StateCell).value = item
            }
            // Goes through sendUpdate so that an emission after the producer closes is dropped
            // rather than thrown.
            6 -> sendUpdate(value as PagingUpdate)
            7 -> (target as EventSink).accept(value as Unit)
            8 -> {
                val activity = target as RefundApplyActivity
                // A back event defers to the back dispatcher. A done event sets result -1 before
                // finishing, so the result is in place when the activity closes.
                when (value as RefundApplyEvent) {
                    is RefundApplyBackEvent -> activity.onBackPressedDispatcher.onBackPressed()
                    is RefundApplyDoneEvent -> {
                        activity.setResult(-1)
                        activity.finish()
                    }
                }
            }
            9 -> {
                val activity = target as TransactionDetailActivity
                when (val event = value as TransactionDetailEvent) {
                    is TransactionDetailBackEvent -> activity.onBackPressedDispatcher.onBackPressed()
                    is OpenRefundApplyEvent -> {
                        val launcher = activity.refundApplyLauncher
                        val intent = Intent(activity, RefundApplyActivity::class.java)
                        intent.putExtra("extra_amount", event.amount)
                        intent.putExtra("extra_purchase_no", event.purchaseNo)
                        intent.putExtra("extra_jko_coin_redeem", event.jkoCoinRedeem)
                        launcher.launch(intent)
                    }
                    is OpenDeepLinkEvent -> {
                        val url = event.url
                        try {
                            // resolve returns a pair of the parsed Uri and an optional target. A
                            // null target opens nothing, and any exception while resolving or
                            // opening is caught, so a bad link does not end collection.
                            val route = Router.resolve(url)
                            val uri = route.first as Uri
                            val routeTarget = route.second as RouteTarget?
                            when (routeTarget) {
                                is ActivityRoute -> {
                                    val intent = Intent(activity, routeTarget.activityClass)
                                    val addQuery: AddQueryToIntent? = routeTarget.addQuery
                                    // Query parameters are copied into the intent only when the
                                    // route supplies an AddQueryToIntent.
                                    if (addQuery != null) {
                                        addQuery.addTo(intent, uri)
                                    }
                                    activity.startActivity(intent)
                                }
                                is HandlerRoute -> routeTarget.handler.open(activity, uri)
                                null -> {}
                            }
                        } catch (e: Exception) {
                            // The link could not be routed
                            Uri.parse(url)
                        }
                    }
                }
            }
            10 -> {
                val activity = target as TransactionRecordActivity
                when (val event = value as TransactionRecordEvent) {
                    is TransactionRecordBackEvent -> activity.onBackPressedDispatcher.onBackPressed()
                    is OpenTransactionDetailEvent -> {
                        val storeId = event.storeId
                        val transactionSeq = event.transactionSeq
                        val purchaseNo = event.purchaseNo
                        val historyType = event.historyType
                        val intent = Intent(activity, TransactionDetailActivity::class.java)
                        // Null identifiers are left out of the intent entirely, while the history
                        // type is always put, converted with toInt.
                        if (storeId != null) {
                            intent.putExtra("extra_store_id", storeId)
                        }
                        if (transactionSeq != null) {
                            intent.putExtra("extra_transaction_seq", transactionSeq)
                        }
                        if (purchaseNo != null) {
                            intent.putExtra("extra_purchase_no", purchaseNo)
                        }
                        intent.putExtra("extra_transaction_history_type", historyType.toInt())
                        activity.transactionDetailLauncher.launch(intent)
                    }
                }
            }
            11 -> {
                val context = target as Context
                when (value as AppActionEvent) {
                    is OpenStoreEvent -> {
                        // Opens the store listing for this app's own package name.
                        val intent = Intent(
                            "android.intent.action.VIEW",
                            Uri.parse("market://details?id=" + context.packageName)
                        )
                        // Assigning flags replaces any flags already on the intent with this
                        // single value.
                        intent.flags = 268435456
                        context.startActivity(intent)
                    }
                    is RecreateEvent -> (context as? Activity)?.recreate()
                    is FinishEvent -> (context as? Activity)?.finish()
                }
            }
            else -> {
                // Any Number is accepted here. For example, an Int 3 is stored as 3.0f.
                val floatValue = (value as Number).toFloat()
                ((target as ProgressHolder).progress as FloatValueState).setFloat(floatValue)
            }
        }
    }
}

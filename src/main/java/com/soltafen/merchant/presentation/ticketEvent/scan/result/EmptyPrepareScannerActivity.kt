/*
 * Shows a holding screen for the ticket event passed in the intent, then after one second hands
 * that event, together with this activity, to a follow-up action on the main thread.
 */
package com.soltafen.merchant.presentation.ticketEvent.scan.result

import android.os.Bundle
import com.soltafen.merchant.BaseActivity
import com.soltafen.merchant.model.TicketEvent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import unnamed.EventVerifyAction
import unnamed.FlagHolder2
import unnamed.IndexedConsumer
import unnamed.LayoutIds

class EmptyPrepareScannerActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(LayoutIds.activity_empty_prepare_scanner)

        // Without the event extra the activity finishes and returns before the timer is built, so
        // nothing is scheduled for a closed screen.
        val ticketEvent: TicketEvent = intent.getParcelableExtra<TicketEvent>("NAME_TICKET_EVENT")
            ?: run {
                finish()
                return
            }

        // The timer emits once after 1000 ms, and its subscription joins the inherited disposables
        // collection.
        Observable.timer(1000, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn((AndroidSchedulers.mainThread()))
            .subscribe(IndexedConsumer(EventVerifyAction(12, this, ticketEvent), 3))?.let { disposables.add(it) }

        // The callback is tied to this activity's lifecycle and is removed when the activity is
        // destroyed.
        onBackPressedDispatcher.addCallback(this, FlagHolder2(true, 0))

    }
}

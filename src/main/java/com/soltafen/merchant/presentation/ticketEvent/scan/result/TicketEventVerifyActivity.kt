/*
 * Sends a scanned ticket QR code and its event to the view model's repository for verification,
 * and shows the outcome in one of two panels. onCreate inflates the layout by hand and looks up
 * each required view, stopping at the first one that is missing. Only then does it read the event
 * and code from the intent. It registers observers on the view model's loading, result, error and
 * network-error streams, and after that starts the request. The request's subscription is stored
 * in the view model's disposables. showVerifyResult fills the fail panel from a VerifyResult.
 */
package com.soltafen.merchant.presentation.ticketEvent.scan.result

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.soltafen.merchant.BaseActivity
import com.soltafen.merchant.model.TicketEvent
import com.soltafen.merchant.model.VerifyTicketQRCodeRequest
import unnamed.ActivityBinding
import unnamed.AppUtils
import unnamed.ClickListener
import unnamed.GcmSettingBinding
import unnamed.IndexedConsumer
import unnamed.LayoutIds
import unnamed.BindingMapper
import unnamed.RefundLazyInitializer
import unnamed.RetryClickListener
import unnamed.StateObserver
import unnamed.StringResources
import unnamed.TicketVerifyViewModel
import unnamed.VerifyObserver
import unnamed.VerifyResult
import unnamed.ViewIds2
import unnamed.ViewModelAction

class TicketEventVerifyActivity : BaseActivity() {
    /**
     * Assigned once in onCreate, after every required view is found. It stays unset if onCreate
     * returns early, and a read before assignment throws.
     */
    lateinit var binding: ActivityBinding

    /**
     * Built on first access with no locking (LazyThreadSafetyMode.NONE). The initializer object is
     * cast to a function type that returns the view model.
     */
    private val viewModel: TicketVerifyViewModel by lazy(LazyThreadSafetyMode.NONE,
        RefundLazyInitializer(7, this) as () -> TicketVerifyViewModel)

    /**
     * Whatever the result, this hides the success panel and shows the fail panel. It fills in the
     * event name, the formatted date and the result's title and message.
     */
    fun showVerifyResult(event: TicketEvent, result: VerifyResult) {
        binding.successBinding.root.visibility = View.GONE
        binding.failBinding.root.visibility = View.VISIBLE

        binding.failBinding.eventName.text = event.name
        binding.failBinding.eventDate.text = event.getFormattedTimeString()

        val title = result.title

        val message = result.message

        val extraInfo = result.extraInfo

        binding.failBinding.title.text = title
        binding.failBinding.message.text = message

        // Extra info is shown only when it is non-null and holds some non-whitespace text. For
        // example, null or "   " hides the view, while "Seat 4" shows it.
        if (extraInfo != null && !extraInfo.isBlank()) {
            binding.failBinding.extraInfo.visibility = View.VISIBLE
            binding.failBinding.extraInfo.text = extraInfo
        } else {
            binding.failBinding.extraInfo.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout is inflated without a parent and attached later by setContentView, so every
        // view can be checked before anything is displayed.
        val rootView = layoutInflater.inflate(LayoutIds.activity_ticket_event_verify, null, false)

        // confirm_layout is only checked for presence, and no reference to it is kept.
        rootView.findViewById<ConstraintLayout?>(ViewIds2.confirm_layout) ?: run {
                // Every lookup in onCreate uses this pattern: a missing view passes its resource
                // name to BindingMapper.missingView, and then onCreate returns, leaving binding
                // unassigned.
                BindingMapper.missingView("Missing required view with ID: ".plus(rootView.resources.getResourceName(ViewIds2.confirm_layout)))
                return
            }

        // The fail panel's views are looked up inside the included layout, not the root. The icon
        // and the divider are checked for presence but are not passed to the binding.
        val failBinding: GcmSettingBinding = rootView.findViewById<View?>(ViewIds2.layout_ticket_event_verify_fail)?.let {

            val failIcon = it.findViewById<ImageView?>(ViewIds2.iv_verify_fail_icon) ?: run {
                    BindingMapper.missingView("Missing required view with ID: ".plus(it.resources.getResourceName(ViewIds2.iv_verify_fail_icon)))
                    return
                }

            val failEventDate = it.findViewById<TextView?>(ViewIds2.tv_verify_fail_event_date) ?: run {
                    BindingMapper.missingView("Missing required view with ID: ".plus(it.resources.getResourceName(ViewIds2.tv_verify_fail_event_date)))
                    return
                }

            val failEventName = it.findViewById<TextView?>(ViewIds2.tv_verify_fail_event_name) ?: run {
                    BindingMapper.missingView("Missing required view with ID: ".plus(it.resources.getResourceName(ViewIds2.tv_verify_fail_event_name)))
                    return
                }

            val failExtraInfo = it.findViewById<TextView?>(ViewIds2.tv_verify_fail_extra_info) ?: run {
                    BindingMapper.missingView("Missing required view with ID: ".plus(it.resources.getResourceName(ViewIds2.tv_verify_fail_extra_info)))
                    return
                }

            val failMessage = it.findViewById<TextView?>(ViewIds2.tv_verify_fail_msg) ?: run {
                    BindingMapper.missingView("Missing required view with ID: ".plus(it.resources.getResourceName(ViewIds2.tv_verify_fail_msg)))
                    return
                }

            // The returns inside this let block exit onCreate itself, not just the block, because
            // findViewById's lambda is inline.
            val failTitle =
                it.findViewById<TextView?>(ViewIds2.tv_verify_fail_title) ?: run {
                    BindingMapper.missingView("Missing required view with ID: ".plus(it.resources.getResourceName(ViewIds2.tv_verify_fail_title)))
                    return
                }

            it.findViewById<View?>(ViewIds2.v_verify_fail_divider) ?: run {
                    BindingMapper.missingView("Missing required view with ID: ".plus(it.resources.getResourceName(ViewIds2.v_verify_fail_divider)))
                    return
                }

            // The included layout's root is cast to ScrollView, so a root of any other type throws
            // ClassCastException here.
            GcmSettingBinding(
                    (it as ScrollView), failEventDate, failEventName, failExtraInfo, failMessage,
                failTitle
            )
        } ?: run {
                // This runs when the included fail layout itself is absent from the root.
                BindingMapper.missingView("Missing required view with ID: ".plus(rootView.resources.getResourceName(ViewIds2.layout_ticket_event_verify_fail)))
                return
            }

        // The success panel is checked the same way. Of its views, only the list, the total value,
        // the event date and the event name go into the binding. The icon, the titles, the unit
        // and the divider are checked for presence only.
        val successBinding: ActivityBinding = rootView.findViewById<View?>(ViewIds2.layout_ticket_event_verify_success)?.let {

            val successIcon = it.findViewById<ImageView?>(ViewIds2.iv_verify_success_icon) ?: run {
                    BindingMapper.missingView("Missing required view with ID: ".plus(it.resources.getResourceName(ViewIds2.iv_verify_success_icon)))
                    return
                }

            val rvTypeOfTicket = it.findViewById<RecyclerView?>(ViewIds2.rv_type_of_ticket) ?: run {
                    BindingMapper.missingView("Missing required view with ID: ".plus(it.resources.getResourceName(ViewIds2.rv_type_of_ticket)))
                    return
                }

            val tvTotalCountTitle = it.findViewById<TextView?>(ViewIds2.tv_total_count_title) ?: run {
                    BindingMapper.missingView("Missing required view with ID: ".plus(it.resources.getResourceName(ViewIds2.tv_total_count_title)))
                    return
                }

            val tvTotalCountUnit = it.findViewById<TextView?>(ViewIds2.tv_total_count_unit) ?: run {
                    BindingMapper.missingView("Missing required view with ID: ".plus(it.resources.getResourceName(ViewIds2.tv_total_count_unit)))
                    return
                }

            val totalCountValue = it.findViewById<TextView?>(ViewIds2.tv_total_count_value) ?: run {
                    BindingMapper.missingView("Missing required view with ID: ".plus(it.resources.getResourceName(ViewIds2.tv_total_count_value)))
                    return
                }

            val tvTypesOfTicketTitle = it.findViewById<TextView?>(ViewIds2.tv_types_of_ticket_title) ?: run {
                    BindingMapper.missingView("Missing required view with ID: ".plus(it.resources.getResourceName(ViewIds2.tv_types_of_ticket_title)))
                    return
                }

            val successEventDate = it.findViewById<TextView?>(ViewIds2.tv_verify_success_event_date) ?: run {
                    BindingMapper.missingView("Missing required view with ID: ".plus(it.resources.getResourceName(ViewIds2.tv_verify_success_event_date)))
                    return
                }

            val successEventName = it.findViewById<TextView?>(ViewIds2.tv_verify_success_event_name) ?: run {
                    BindingMapper.missingView("Missing required view with ID: ".plus(it.resources.getResourceName(ViewIds2.tv_verify_success_event_name)))
                    return
                }

            val successTitle = it.findViewById<TextView?>(ViewIds2.tv_verify_success_title) ?: run {
                        BindingMapper.missingView("Missing required view with ID: ".plus(it.resources.getResourceName(ViewIds2.tv_verify_success_title)))
                        return
                    }

            it.findViewById<View?>(ViewIds2.v_verify_success_divider) ?: run {
                        BindingMapper.missingView("Missing required view with ID: ".plus(it.resources.getResourceName(ViewIds2.v_verify_success_divider)))
                        return
                    }

            // As with the fail panel, the root of the included success layout must be a ScrollView
            // or this cast throws.
            ActivityBinding(
                (it as ScrollView), rvTypeOfTicket, totalCountValue, successEventDate,
                successEventName
            )
        } ?: run {
                BindingMapper.missingView("Missing required view with ID: ".plus(rootView.resources.getResourceName(ViewIds2.layout_ticket_event_verify_success)))
                return
            }

        // The toolbar, its title and the foot line are required to exist but are not kept in the
        // binding.
        val toolbar = rootView.findViewById<Toolbar?>(ViewIds2.toolbar) ?: run {
                BindingMapper.missingView("Missing required view with ID: ".plus(rootView.resources.getResourceName(ViewIds2.toolbar)))
                return
            }

        val toolbarTitle = rootView.findViewById<TextView?>(ViewIds2.toolbar_title) ?: run {
                BindingMapper.missingView("Missing required view with ID: ".plus(rootView.resources.getResourceName(ViewIds2.toolbar_title)))
                return
            }

        val continueButton = rootView.findViewById<TextView?>(ViewIds2.tv_btn_continue) ?: run {
                BindingMapper.missingView("Missing required view with ID: ".plus(rootView.resources.getResourceName(ViewIds2.tv_btn_continue)))
                return
            }

        val leaveButton = rootView.findViewById<TextView?>(ViewIds2.tv_btn_leave) ?: run {
                BindingMapper.missingView("Missing required view with ID: ".plus(rootView.resources.getResourceName(ViewIds2.tv_btn_leave)))
                return
            }

        val footLine = rootView.findViewById<View?>(ViewIds2.v_foot_line) ?: run {
                BindingMapper.missingView("Missing required view with ID: ".plus(rootView.resources.getResourceName(ViewIds2.v_foot_line)))
                return
            }

        // The inflated root must be a ConstraintLayout, or this cast throws.
        val layout = rootView as ConstraintLayout

        // The screen binding combines the root, both panel bindings and the two buttons.
        binding = ActivityBinding(
                layout,
            failBinding,
            successBinding,
            continueButton,
            leaveButton,
            0
        )

        // The view is attached only after every lookup above has succeeded.
        setContentView(layout)

        // Both extras are required. If either is null, a long toast appears and the activity
        // finishes before any listener, observer or request is set up.
        val ticketEvent: TicketEvent? = intent.getParcelableExtra("NAME_TICKET_EVENT")

        val ticketQRCode: String? = intent.getStringExtra("NAME_TICKET_QR_CODE")

        if (ticketEvent == null || ticketQRCode == null) {
            Toast.makeText(
                this,
                StringResources.onlineerror,
                Toast.LENGTH_LONG
            ).show()
            finish()
            return
        }

        // The leave button's listener gets only the activity. The continue button's listener also
        // gets the ticket event.
        binding.leaveButton.setOnClickListener(RetryClickListener(11, this))

        binding.continueButton.setOnClickListener(ClickListener(
            4,
            this,
            ticketEvent
        ))

        // The observers are registered before the request starts, so the loading flag set below
        // and any quick reply still reach this activity. All three VerifyObservers get the same
        // event, each with a different index.
        AppUtils.observe(this, viewModel.loading, StateObserver(29, this))
        AppUtils.observe(this, viewModel.verifyResult, VerifyObserver(this, ticketEvent, 0))
        AppUtils.observe(this, viewModel.verifyError, VerifyObserver(this, ticketEvent, 1))
        // networkError is observed through observeEvent rather than observe, unlike the three
        // streams above.
        AppUtils.observeEvent(
            this,
            viewModel.networkError,
            VerifyObserver(this, ticketEvent, 2)
        )

        // If the event has no eventID, no request is made and loading is never set, so the screen
        // keeps its initial state.
        ticketEvent.eventID?.let { id ->
            viewModel.loading.value = true
            // The request carries the event ID and the scanned code. Its success and error
            // consumers wrap the view model with indexes 0 and 1. The subscription goes into the
            // view model's disposables, not the activity's.
            viewModel.repository.verifyTicketQRCode(VerifyTicketQRCodeRequest(id, ticketQRCode))
                .subscribe(
                    IndexedConsumer(ViewModelAction(
                        viewModel,
                        0
                    ), 18),
                    IndexedConsumer(ViewModelAction(
                        viewModel,
                        1
                    ), 19)
                )
                .let { viewModel.disposables.add(it) }
        }
    }
}

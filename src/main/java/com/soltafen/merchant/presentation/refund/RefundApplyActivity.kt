/*
 * Shows a refund request form for the MerchantRefundModel passed in the intent, and closes at once
 * if none is given. The view model holds the model and is told when the refund button is pressed.
 * The activity reacts to the view model's hasReason, result, submit, error and loading streams
 * through RefundStateObserver instances. showTimeoutDialog closes the screen once the user
 * confirms.
 */
package com.soltafen.merchant.presentation.refund

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import com.soltafen.merchant.BaseActivity
import com.soltafen.merchant.model.MerchantRefundModel

import unnamed.AlertDialogBuilder
import unnamed.ClickListener
import unnamed.DrawableIds
import unnamed.RefundApplyBinding
import unnamed.RefundApplyViewModel
import unnamed.RefundStateObserver
import unnamed.StringResources
import unnamed.observe

class RefundApplyActivity : BaseActivity() {
    lateinit var binding: RefundApplyBinding
    val viewModel: RefundApplyViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[RefundApplyViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RefundApplyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val refundModel = intent.getParcelableExtra<MerchantRefundModel>("EXTRA_MERCHANT_REFUND_MODEL")
        if (refundModel == null) {
            finish()
            // Returning here stops setup, since every later step reads viewModel.refundModel.
            return
        }

        viewModel.refundModel = refundModel

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.setNavigationIcon(DrawableIds.icon_nav_back)
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        binding.etRefundReasonInput.apply {
            // The cursor is hidden, and taps on the reason field go to a ClickListener built with
            // index 2, this activity and the field itself.
            isCursorVisible = false
            setOnClickListener(ClickListener(2, this@RefundApplyActivity, this))
        }

        // The amount field is pre-filled from the refund model.
        binding.etRefundAmountInput.setText(viewModel.refundModel.amount)

        binding.btnRefund.setOnClickListener {
            viewModel.onRefundButtonClick()
        }

        binding.btnCancel.setOnClickListener {
            finish()
        }

        // Seeded before the observers attach, so the hasReason observer receives this value once
        // it starts observing. A blank or whitespace-only reason counts as no reason.
        viewModel.hasReason.setValue(!viewModel.refundModel.reason.isBlank())

        with(viewModel) {
            observe(hasReason, RefundStateObserver(this@RefundApplyActivity, 2))
            observe(refundResult, RefundStateObserver(this@RefundApplyActivity, 3))
            observe(submitState, RefundStateObserver(this@RefundApplyActivity, 4))
            observe(errorState, RefundStateObserver(this@RefundApplyActivity, 5))
            observe(loadingState, RefundStateObserver(this@RefundApplyActivity, 0))
        }
    }

    fun showTimeoutDialog() {
        // Skipped once the activity is finishing, so no dialog is shown on a screen that is
        // closing.
        if (!isFinishing) {
            AlertDialogBuilder(this).apply {
                setTitle(getString(StringResources.message_title))
                setMessage(getString(StringResources.refund_timeout))
                setPositiveButton(getString(StringResources.btn_ok)) { dialog, _ ->
                    dialog.dismiss()
                    // Confirming dismisses the dialog and then closes the refund screen.
                    finish()
                }
                show()
            }
        }
    }
}

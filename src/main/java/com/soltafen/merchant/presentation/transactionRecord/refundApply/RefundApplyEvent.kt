/*
 * RefundApplyViewModel emits these on uiEvents, and RefundApplyPage turns each into an activity
 * action.
 */
package com.soltafen.merchant.presentation.transactionRecord.refundApply

/** What the refund view model asks its screen to do. */
sealed interface RefundApplyEvent

object RefundApplyBackEvent : RefundApplyEvent

/** The refund went through: the screen returns RESULT_OK. */
object RefundApplyDoneEvent : RefundApplyEvent

package com.soltafen.merchant.presentation.transactionRecord.refundApply

import org.koin.core.parameter.ParametersHolder

/** The Koin parameters of the refund screen's view model: its activity. */
internal class RefundApplyScope(activity: RefundApplyActivity) : ParametersHolder(mutableListOf(activity))

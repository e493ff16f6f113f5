package com.soltafen.merchant.presentation.transactionRecord.transactionDetail

import org.koin.core.parameter.ParametersHolder

/** The Koin parameters of the detail screen's view model: its activity. */
internal class TransactionDetailScope(activity: TransactionDetailActivity) : ParametersHolder(mutableListOf(activity))

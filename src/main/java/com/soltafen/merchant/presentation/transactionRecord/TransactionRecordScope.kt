package com.soltafen.merchant.presentation.transactionRecord

import org.koin.core.parameter.ParametersHolder

/** The Koin parameters of the record screen's view model: its activity. */
internal class TransactionRecordScope(activity: TransactionRecordActivity) : ParametersHolder(mutableListOf(activity))

package com.soltafen.merchant.mpos.history;

import com.soltafen.merchant.mpos.BaseView;

/**
 * View side of the transaction info contract, typed to its matching presenter.
 */
interface TransactionInfoContract$View extends BaseView<TransactionInfoContract$Presenter> {}

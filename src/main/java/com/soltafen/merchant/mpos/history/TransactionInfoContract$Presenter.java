package com.soltafen.merchant.mpos.history;

import com.soltafen.merchant.mpos.BasePresenter;

/**
 * Presenter side of the transaction info contract; declares no members beyond BasePresenter.
 */
interface TransactionInfoContract$Presenter extends BasePresenter {}

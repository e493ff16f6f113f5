package com.soltafen.merchant.mpos.history;

import com.soltafen.merchant.mpos.BasePresenter;
import com.soltafen.merchant.mpos.BaseView;

/**
 * Outer type of the transaction info contract (its two members were files of their own,
 * TransactionInfoContract$Presenter.java and TransactionInfoContract$View.java).
 */
public interface TransactionInfoContract {
    /**
     * Presenter side of the transaction info contract; declares no members beyond BasePresenter.
     */
    interface Presenter extends BasePresenter {}

    /**
     * View side of the transaction info contract, typed to its matching presenter.
     */
    interface View extends BaseView<Presenter> {}
}

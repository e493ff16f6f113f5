/*
 * Pairs the search screen's view and presenter types; neither adds members to its base.
 */
package com.soltafen.merchant.mpos.history;

import com.soltafen.merchant.mpos.BasePresenter;
import com.soltafen.merchant.mpos.BaseView;

public interface TransactionSearchContract {
    interface View extends BaseView<Presenter> {}

    interface Presenter extends BasePresenter {}
}

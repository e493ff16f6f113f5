package com.soltafen.merchant.mpos.checkout;

import com.soltafen.merchant.mpos.BasePresenter;
import com.soltafen.merchant.mpos.BaseView;

/**
 * This specifies the contract between the view and the presenter.
 */
public interface CheckoutContract {

  /**
   * Both interfaces declare nothing beyond their base view and presenter types.
   */
  interface View extends BaseView<Presenter> {
    }

    interface Presenter extends BasePresenter {
    }
}

/*
 * Pairs the history presenter type with a view type bound to it; neither adds members.
 */
package com.soltafen.merchant.mpos.history;

import com.soltafen.merchant.mpos.BasePresenter;
import com.soltafen.merchant.mpos.BaseView;

public interface HistoryContract {
  interface Presenter  extends BasePresenter {}
  interface View       extends BaseView<Presenter> {}
}

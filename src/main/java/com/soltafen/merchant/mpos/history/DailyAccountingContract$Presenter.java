package com.soltafen.merchant.mpos.history;

import com.soltafen.merchant.mpos.BasePresenter;

/**
 * Presenter side of the daily accounting screen.
 */
interface DailyAccountingContract$Presenter extends BasePresenter {
}

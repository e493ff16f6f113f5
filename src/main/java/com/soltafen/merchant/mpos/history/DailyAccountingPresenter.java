/*
 * Presenter for the daily accounting screen; it holds only that activity.
 */
package com.soltafen.merchant.mpos.history;

public final class DailyAccountingPresenter implements DailyAccountingContract$Presenter {

    public DailyAccountingActivity activity;
}

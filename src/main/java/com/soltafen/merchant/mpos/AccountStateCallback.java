/*
 * Receives the result of the account-state request for PosMainPresenter. It hides the progress
 * indicator and hands each response to PosMainPresenter.handleAccountState. While the presenter's
 * loading flag is set, it schedules the next request after refreshInterval. Errors either resume
 * polling after an automatic re-login or show a retry dialog.
 */
package com.soltafen.merchant.mpos;

import com.soltafen.merchant.BaseActivity;
import com.soltafen.merchant.api.Callback;
import com.soltafen.merchant.api.IllegalTokenException;

import java.util.Timer;

import org.json.JSONObject;

import unnamed.AccountStateTask;
import unnamed.ErrorRetryTask;

public final class AccountStateCallback implements Callback {

    public final PosMainPresenter presenter;

    public AccountStateCallback(PosMainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onError(Throwable error) {
        PosMainPresenter presenter = this.presenter;
        BaseActivity mPosActivity = presenter.posActivity;

        mPosActivity.dismissProgress();
        // A token error shows no retry dialog; after a silent re-login that worked the poll goes
        // on (a failed one is messaged by Api.doOnError).
        if (error instanceof IllegalTokenException) {

            if (((IllegalTokenException) error).isAutoLoginSuccessful()) {
                presenter.reloadAccountState();
            }
            return;
        }

        mPosActivity.showOnlineErrorDialog(new ErrorRetryTask(this));
    }

    @Override
    public final void onSuccess(Object result) {

        JSONObject response = (JSONObject) result;
        PosMainPresenter presenter = this.presenter;

        presenter.posActivity.dismissProgress();
        PosMainPresenter.handleAccountState(presenter, response);
        // Reached for every parsed response, including ones whose Result is not 1, so polling
        // carries on after a reported failure. Timer.schedule runs the task once after
        // refreshInterval milliseconds, and the next success schedules the next one.
        if (presenter.loading) {

            // schedule the next account state refresh
            presenter.timer = new Timer();
            AccountStateTask task = new AccountStateTask(3, presenter);
            presenter.timerTask = task;
            presenter.timer.schedule(task, PosMainPresenter.refreshInterval);
        }
    }
}

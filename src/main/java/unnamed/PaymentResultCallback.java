package unnamed;

import android.content.Intent;
import android.os.Bundle;

/**
 * One object serves many unrelated callback roles, and target holds the object each role needs.
 * Every method casts target to its own role's type, so calling a method of a role other than the
 * constructed one throws ClassCastException.
 * The roles the built screens use: kind 11 (the weekly business hours' save), kind 13 (the card
 * read of SystexPaymentStartActivity) and kind 15 (the transaction detail inquiry); the roles R8
 * merged in from elsewhere wait in unbuilt/src/main/java/unnamed/PaymentResultCallback.java.
 */
public final class PaymentResultCallback implements TransactionDetailCallback, com.soltafen.merchant.listener.ResponseListener, callback.NexsysPaymentListener {
    // Selects which of the implemented roles this instance plays.
    public final int type;
    /**
     * Its runtime type must match the cast in the methods of the role chosen by type. It is null
     * for type 16.
     */
    public Object target;

    /**
     * No check is made here. target must already be the object that type's methods cast target to.
     */
    public PaymentResultCallback(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override // com.soltafen.merchant.listener.ResponseListener
    public void onTimeout() {
        ((com.soltafen.merchant.StoreBusinessHourEditActivity) this.target).showOnlineErrorIfPending(new ActivityAsyncTask((com.soltafen.merchant.StoreBusinessHourEditActivity) this.target));
    }

    @Override // com.soltafen.merchant.listener.ResponseListener
    public void onSetup() {
        // The thread-pool executor lets this task run alongside other AsyncTasks instead of
        // waiting on the default serial executor.
        new ActivityAsyncTask((com.soltafen.merchant.StoreBusinessHourEditActivity) this.target).executeOnExecutor(android.os.AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override // com.soltafen.merchant.listener.ResponseListener
    public void onResponse(android.os.Message message) {
        try {
            org.json.JSONObject jSONObject = (org.json.JSONObject) message.obj;
            int result = jSONObject.getInt("Result");
            String messageText = jSONObject.getString("Message");
            com.soltafen.merchant.StoreBusinessHourEditActivity storeBusinessHourEditActivity = (com.soltafen.merchant.StoreBusinessHourEditActivity) this.target;
            try {
                if (false) {
                    throw (org.json.JSONException) null;
                }
                if (result == 1) {
                    storeBusinessHourEditActivity.onBackPressed();
                } else {
                    storeBusinessHourEditActivity.showToast(messageText);
                }
            } catch (org.json.JSONException e) {
                e.printStackTrace();
            }
        } catch (org.json.JSONException e) {
            e.printStackTrace();
        }
    }

    @Override // callback.NexsysPaymentListener
    public void onPrintMerchantReceipt() {
    }

    @Override // callback.NexsysPaymentListener
    public void onPaymentError(int errorCode) {
        com.soltafen.merchant.mpos.checkout.SystexPaymentStartActivity systexPaymentStartActivity = (com.soltafen.merchant.mpos.checkout.SystexPaymentStartActivity) this.target;
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putBoolean("payment_success", false);
        bundle.putString("payment_amount", Integer.toString(systexPaymentStartActivity.getPaymentAmount()));
        systexPaymentStartActivity.startActivityAndFinish(systexPaymentStartActivity, com.soltafen.merchant.mpos.checkout.PaymentResultActivity.class, bundle);
    }

    @Override // callback.NexsysPaymentListener
    public void onPaymentState(Bundle bundle) {
        bundle.getClass();
        bundle.getString("light");
    }

    @Override // callback.NexsysPaymentListener
    public void onPaymentSuccess(Bundle bundle) {
        bundle.getClass();
        bundle.getString("cardnumber");
        bundle.getString("expireday");
        com.soltafen.merchant.mpos.checkout.SystexPaymentStartActivity systexPaymentStartActivity = (com.soltafen.merchant.mpos.checkout.SystexPaymentStartActivity) this.target;
        String cardNumber = bundle.getString("cardnumber");
        // A missing card number or expiry becomes "".
        if (cardNumber == null) {
            cardNumber = "";
        }
        String expiry = bundle.getString("expireday");
        if (expiry == null) {
            expiry = "";
        }
        android.os.Bundle extras = new android.os.Bundle();
        extras.putInt("payment_amount", systexPaymentStartActivity.getPaymentAmount());
        extras.putString("payment_card", cardNumber);
        // Expiry arrives as YYMM and is passed on as MM20YY; one shorter than four characters
        // (a missing one is "") is passed on unchanged.
        if (expiry.length() >= 4) {
            String expiryYear = expiry.substring(0, 2);
            // For example, "2712" becomes "12" + "20" + "27" = "122027".
            expiry = expiry.substring(2, 4) + "20" + expiryYear;
        }
        extras.putString("payment_expire", expiry);
        Intent intent = new Intent();
        intent.setClass(systexPaymentStartActivity, com.soltafen.merchant.mpos.checkout.PaymentProcessingActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        intent.putExtras(extras);
        systexPaymentStartActivity.startActivity(intent);
        // Called right after finish, this replaces the default transition with a fade.
        systexPaymentStartActivity.finish();
        systexPaymentStartActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    // txinfo part: kind 15, the answer of the transaction detail inquiry
    @Override // com.soltafen.merchant.api.Callback
    public void onSuccess(Object result) {
        switch (this.type) {
            default:
                org.json.JSONObject response = (org.json.JSONObject) result;
                com.soltafen.merchant.mpos.history.TransactionInfoPresenter transactionInfoPresenter = (com.soltafen.merchant.mpos.history.TransactionInfoPresenter) this.target;
                com.soltafen.merchant.mpos.history.TransactionInfoActivity transactionInfoActivity = transactionInfoPresenter.screen;
                try {
                    transactionInfoActivity.onTransactionLoaded(true, "", com.soltafen.merchant.mpos.history.TransactionInfoPresenter.parseTransactionInfo(transactionInfoPresenter, response));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    transactionInfoActivity.onTransactionLoaded(false, "", null);
                    return;
                }
        }
    }

    @Override // com.soltafen.merchant.api.Callback
    public void onError(Throwable th) {
        switch (this.type) {
            // The throwable's message is shown as the load error.
            default:
                ((com.soltafen.merchant.mpos.history.TransactionInfoPresenter) this.target).screen.onTransactionLoaded(false, th.getMessage(), null);
                return;
        }
    }
}

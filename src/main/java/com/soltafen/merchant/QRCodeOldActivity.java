/*
 * Runs a camera QR scanner screen. Decoded text arrives in onQrCodeDecoded and is routed by prefix
 * and length to face pay, ticket verification, a transaction detail screen or a background
 * ActivityAsyncTask. onResponse turns a JSON reply carried in a Message into a refund result or
 * refund application screen. onResume creates a new CameraManager with its flag set to true and
 * puts the ViewfinderView in qrCodeMode; surfaceReady decides whether the camera opens there or in
 * surfaceCreated, and onPause undoes the setup. adjustScanFrame only redraws the frame, and the
 * amount is shown behind a receive_money label.
 */
package com.soltafen.merchant;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.Result;
import com.soltafen.merchant.camera.CameraManager;
import com.soltafen.merchant.decoding.QRCodeActivityInterface;
import com.soltafen.merchant.listener.ResponseListener;
import com.soltafen.merchant.mpos.history.TransactionInfoActivity;
import com.soltafen.merchant.view.ViewfinderView;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.PreferencesXml;
import unnamed.ViewClickHandler;
import unnamed.StringResources;
import unnamed.ScanSession;
import unnamed.DialogClickListener;
import unnamed.ViewIds2;
import unnamed.DeviceUtils;
import unnamed.ActivityAsyncTask;
import unnamed.ScannerController;
import unnamed.PreviewController;
import unnamed.DecodeHandler;
import unnamed.AmountFormatter;
import unnamed.ActivityHandler;
import unnamed.LayoutIds;

public class QRCodeOldActivity extends BaseActivity
        implements SurfaceHolder.Callback,
        ResponseListener,
        QRCodeActivityInterface {
    /**
     * Assigned only for P/J order-number scans and never reset, so it holds the last such code.
     */
    public String pendingOrderNumber;
    /**
     * Each new task overwrites this reference without cancelling the earlier one; onDestroy
     * cancels only what is stored here.
     */
    public ActivityAsyncTask queryTask;
    /**
     * Tracks whether the preview surface currently exists; onResume and onPause branch on it.
     */
    public boolean surfaceReady;
    public boolean isFlashOn = false;
    public ImageView closeButton3;
    /**
     * Built in initCamera once the driver opens and discarded in onPause, so a fresh one exists
     * per resume.
     */
    public DecodeHandler decodeHandler;
    public ScannerController scannerController;
    public ScanSession scanSession;
    public PreviewController previewController;

    public ImageView flashButton;
    public TextView checkoutMoneyView;
    public String checkoutMoney;
    public ViewfinderView viewfinderView;
    /**
     * A new instance is made in every onResume and its driver closed in onPause.
     */
    public CameraManager cameraManager;
    public boolean hasFlash;
    /**
     * Accepted first characters for order-number codes in onQrCodeDecoded.
     */
    public static final String[] PAYMENT_PREFIXES = {"P", "J"};

    public final ViewClickHandler clickListener = new ViewClickHandler(21, this);
    public final ActivityHandler messageHandler = new ActivityHandler(this, this, this, 8);

    /**
     * Does nothing if the camera is already open. Otherwise it opens the driver and, if needed,
     * builds the decode handler; an IOException or RuntimeException returns without a handler
     * being created.
     */
    public final void initCamera(SurfaceHolder surfaceHolder) {
        // Only a null holder throws; open failures below are swallowed.
        if (surfaceHolder == null) {
            throw new IllegalStateException("No SurfaceHolder provided");
        }
        if (!this.cameraManager.isOpen()) {
            try {
                this.cameraManager.openDriver(surfaceHolder);
                if (this.decodeHandler == null) {
                    this.decodeHandler = new DecodeHandler(this, this.cameraManager, this);
                }
            } catch (IOException ioException) {
                return;
            } catch (RuntimeException runtimeException) {
                return;
            }
        }
    }

    /**
     * Modal dialog for the given string resource with one OK button handled by
     * DialogClickListener; scanning is not restarted here.
     */
    public final void showErrorDialog(int resourceId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(StringResources.message_title);
        builder.setMessage(resourceId);
        AlertDialog.OnClickListener onClickListener = new DialogClickListener(5, this);
        builder.setNeutralButton(StringResources.btn_ok, onClickListener);
        builder.show();
    }

    @Override
    public final DecodeHandler getHandler() {
        return this.decodeHandler;
    }

    @Override
    public final void adjustScanFrame() {
        this.viewfinderView.invalidate();
    }

    @Override
    public final CameraManager getCameraManager() {
        return this.cameraManager;
    }

    @Override
    public final void onResponse(Message message) {
        boolean hasDeliveryFee = false;
        try {
            JSONObject response = (JSONObject) message.obj;
            int resultCode = response.getInt("Result");
            String resultMessage = response.getString("Message");
            if (1 != resultCode) {
                Bundle resultExtras = new Bundle();
                resultExtras.putString("Message", resultMessage);
                startActivityAndFinish(this, RefundResultActivity.class, resultExtras);
                return;
            } else {
                JSONObject resultObj = response.getJSONObject("ResultObject");
                Bundle bundle = new Bundle();
                bundle.putString("OrderID", resultObj.getString("OrderID"));
                bundle.putString("StoreID", resultObj.getString("StoreID"));
                bundle.putString("Title", resultObj.getString("Title"));
                bundle.putString("DateTime", resultObj.getString("DateTime"));
                bundle.putString("MemberID", resultObj.getString("MemberID"));
                bundle.putString("Tel", resultObj.getString("Tel"));
                bundle.putString("Type", resultObj.getString("Type"));
                bundle.putString("PurchaseAmount", resultObj.getString("PurchaseAmount"));
                bundle.putString("PayAmount", resultObj.getString("PayAmount"));
                bundle.putString("JKOSCoin", resultObj.getString("JKOSCoin"));
                bundle.putString("PromotionDiscount", resultObj.getString("PromotionDiscount"));
                bundle.putString("OrderNo", resultObj.getString("OrderNo"));
                bundle.putString("BaseAmount", resultObj.getString("BaseAmount"));
                boolean hasPayDiscount = resultObj.getBoolean("HasPayDiscount");
                bundle.putBoolean("HasPayDiscount", hasPayDiscount);
                bundle.putString("PayDiscount", resultObj.getString("PayDiscount"));
                bundle.putString("TakeNo", resultObj.getString("TakeNo"));
                bundle.putString("TableNo", resultObj.getString("TableNo"));
                bundle.putString("NoneDiscountAmount", resultObj.getString("NoneDiscountAmount"));
                // Zero unless Type is "5"; the fee is read only when DeliveryMethodType is 2.
                // Example: Type "5", method 2, fee 30 yields 2 and 30; method 3 yields 3 and 0.
                int mDeliveryMethodType = 0;
                int deliveryFee = 0;
                if ("5".equals(resultObj.getString("Type"))) {
                    mDeliveryMethodType = resultObj.getInt("DeliveryMethodType");
                    if (2 == mDeliveryMethodType) {
                        hasDeliveryFee = true;
                    }
                    if (hasDeliveryFee) {
                        deliveryFee = resultObj.getInt("DeliveryFee");
                    }
                }
                bundle.putInt("DeliveryMethodType", mDeliveryMethodType);
                bundle.putInt("DeliveryFee", deliveryFee);
                startActivityAndFinish(this, RefundApplyFroActivity.class, bundle);
            }
        } catch (JSONException jsonException) {
            jsonException.printStackTrace();
            showErrorDialog(StringResources.qrcode_error);
        }
    }

    @Override
    public final ViewfinderView getViewfinderView() {
        return this.viewfinderView;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(LayoutIds.activity_qrcode_old);
        Bundle intentBundle = getIntent().getExtras();
        if (intentBundle != null) {
            this.checkoutMoney = intentBundle.getString("checkoutMoney");
        }
        this.closeButton3 = (ImageView) findViewById(ViewIds2.close);
        this.flashButton = (ImageView) findViewById(ViewIds2.flash);
        this.checkoutMoneyView = (TextView) findViewById(ViewIds2.checkout_money);
        if (!TextUtils.isEmpty(this.checkoutMoney)) {
            // The amount is prefixed with the receive_money string and " : ".
            this.checkoutMoneyView.setText(getString(StringResources.receive_money) + " : " + AmountFormatter.format(this.checkoutMoney));
            this.checkoutMoneyView.setVisibility(View.VISIBLE);
        }
        // Without a reported camera flash, the flash button is hidden instead of wired.
        this.hasFlash = getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.camera.flash");
        this.closeButton3.setOnClickListener(this.clickListener);
        if (this.hasFlash) {
            this.flashButton.setOnClickListener(this.clickListener);
        } else {
            this.flashButton.setVisibility(View.GONE);
        }
        // Starting false makes the first onResume wait for surfaceCreated.
        this.surfaceReady = false;
        this.scannerController = new ScannerController(this);
        this.scanSession = new ScanSession(this);
        this.previewController = new PreviewController(this);
        // Defaults are re-applied on each create; stored values stay as they are.
        PreferenceManager.setDefaultValues(this, PreferencesXml.preferences, true);
    }

    @Override
    public final void onDestroy() {
        this.scannerController.shutdown();
        super.onDestroy();
        AsyncTask asyncTask = this.queryTask;
        if (asyncTask != null) {
            asyncTask.cancel(true);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (this.decodeHandler != null) {
            this.decodeHandler.quit();
            this.decodeHandler = null;
        }
        this.scannerController.pause();
        this.previewController.stop();
        this.scanSession.close();
        this.cameraManager.closeDriver();
        // Removes the callback that onResume added if the surface never appeared, so it cannot
        // open the camera while paused.
        if (!this.surfaceReady) {
            SurfaceView surfaceView = findViewById(ViewIds2.preview_view);
            SurfaceHolder surfaceHolder = surfaceView.getHolder();
            surfaceHolder.removeCallback(this);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.cameraManager = new CameraManager(getApplication(), true);
        this.viewfinderView = findViewById(ViewIds2.viewfinder_view);
        // Set before setCameraManager, so the viewfinder is already in QR mode when it receives
        // the camera manager.
        this.viewfinderView.qrCodeMode = true;
        this.viewfinderView.setCameraManager(this.cameraManager);
        SurfaceView surfaceView = (SurfaceView) findViewById(ViewIds2.preview_view);
        SurfaceHolder surfaceHolder = surfaceView.getHolder();
        if (this.surfaceReady) {
            initCamera(surfaceHolder);
        } else {
            surfaceHolder.addCallback(this);
        }
        this.scanSession.refresh();
        this.previewController.start(this.cameraManager);
        this.scannerController.resume();
    }

    @Override
    public final void onTimeout() {
        ActivityAsyncTask asyncTask = new ActivityAsyncTask(this);
        this.queryTask = asyncTask;
        showOnlineErrorIfPending(asyncTask);
    }

    @Override
    public final void onSetup() {
        this.queryTask = new ActivityAsyncTask(this);
        this.queryTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public final void surfaceChanged(SurfaceHolder holder, int i, int i2, int i3) {
    }

    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
        if (!this.surfaceReady) {
            this.surfaceReady = true;
            initCamera(holder);
        }
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
        this.surfaceReady = false;
    }

    @Override
    public final void onQrCodeDecoded(Result result) {
        String resultText;
        // Both are notified before the text is checked, even for an empty result.
        this.scannerController.onActivity();
        this.scanSession.onScanned();
        resultText = result.getText();
        if (!TextUtils.isEmpty(resultText)) {
            int resultTextLength;
            int checkString1Match;
            int checkString2Match;
            String firstChar;
            checkString1Match = 0;
            checkString2Match = 0;
            resultTextLength = resultText.length();
            // The text is non-empty here, so taking its first character cannot throw.
            firstChar = resultText.substring(0, 1);
            int checkMoneyEmpty = 0;
            // P/J codes of 19 or 20 characters are order numbers, "22" codes of 18 are face pay, 15 characters a ticket
            if ((firstChar.equals(PAYMENT_PREFIXES[0])
                    || firstChar.equals(PAYMENT_PREFIXES[1]))
                    && (resultTextLength == 19 || resultTextLength == 20)) {
                this.pendingOrderNumber = resultText;
                checkString2Match = 1;
            } else if (resultText.startsWith("22") && resultTextLength == 18) {
                checkString1Match = 1;
            } else if (resultTextLength == 15) {
                checkMoneyEmpty = 1;
            }
            // The "JKOS" exception matters because such a code also passed the J order rule;
            // without it, the code would be queried as an order.
            if (checkString1Match == 0 && (resultTextLength != 20 || !resultText.startsWith("JKOS"))) {
                if (checkString2Match != 0) {
                    // A mobile POS device shows the order directly; other devices start a
                    // thread-pool task and stay on this screen.
                    if (DeviceUtils.isMposDevice()) {
                        Bundle orderExtras = new Bundle();
                        orderExtras.putString("order_number", this.pendingOrderNumber);
                        startActivityAndFinish(this, TransactionInfoActivity.class, orderExtras);
                        return;
                    }
                    ActivityAsyncTask activityAsyncTask1 = new ActivityAsyncTask(this);
                    this.queryTask = activityAsyncTask1;
                    activityAsyncTask1.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    return;
                }
                if (checkMoneyEmpty != 0) {
                    showErrorDialog(StringResources.mohist_ticket_alert);
                    return;
                }
                // Every unrecognised shape, such as a 17-character code, ends here.
                showErrorDialog(StringResources.qrcode_error);
                return;
            }
            // Face pay is refused with invalid_money when no amount was passed in.
            if (checkString1Match != 0) {
                if (TextUtils.isEmpty(this.checkoutMoney)) {
                    showErrorDialog(StringResources.invalid_money);
                    return;
                }
            }
            // Reached only by face-pay and "JKOS" codes; Amount may be null for "JKOS" since only
            // face pay checks it.
            Bundle bundle = new Bundle();
            bundle.putString("PayCode", resultText);
            bundle.putString("Amount", this.checkoutMoney);
            if (checkString1Match != 0) {
                Intent intent = new Intent();
                intent.setClass(this, FacePayResultActivity.class);
                // Because this screen finishes at once, a result from the face-pay screen goes to
                // this activity's caller.
                intent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
                intent.putExtras(bundle);
                startActivity(intent);
                finish();
                // Must come after startActivity and finish to swap in a fade transition.
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                return;
            }
            startActivityAndFinish(this, TicketVerificationActivity.class, bundle);
            return;
        }
        // Only empty text reaches this, so decoding resumes without leaving the screen.
        this.decodeHandler.restartScan();
    }
}

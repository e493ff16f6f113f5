/*
 * Runs a camera QR scanner screen. Once the preview surface exists, the camera opens and decoded
 * text arrives in onQrCodeDecoded. That text is routed by its prefix and length to a face-pay
 * result screen, ticket verification, a transaction detail screen or a background
 * ActivityAsyncTask. Separately, onResponse reads a JSON reply carried in a Message and opens a
 * refund result or refund application screen. onResume builds a fresh CameraManager and opens the
 * camera at once or waits for surfaceCreated, with surfaceReady choosing the path; onPause tears
 * down the decode handler, controllers and camera driver in turn.
 */
package com.soltafen.merchant;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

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

public class QRCodeActivity extends BaseActivity implements
        SurfaceHolder.Callback,
        ResponseListener,
        QRCodeActivityInterface {
    /**
     * Set only when a scan matches the P/J order-number shape and never cleared afterward, so it
     * keeps the last such code across later scans.
     */
    public String pendingOrderNumber;
    /**
     * Latest background task started by onSetup, onTimeout or an order-number scan; each start
     * replaces the reference without cancelling the previous task, and onDestroy cancels only the
     * one stored here.
     */
    public ActivityAsyncTask queryTask;
    /**
     * True between surfaceCreated and surfaceDestroyed; onResume uses it to open the camera
     * directly instead of waiting for the callback, and onPause uses it to decide whether the
     * callback must be removed.
     */
    public boolean surfaceReady;
    public boolean hasFlash;
    public boolean isFlashOn = false;
    public ImageView closeButton2;
    public TextView backToChangeMoneyButton;
    /**
     * Created in initCamera after the driver opens and set to null in onPause, so each resume
     * builds a new one; getHandler returns null before the camera has opened.
     */
    public DecodeHandler decodeHandler;
    public ScannerController scannerController;
    public PreviewController previewController;
    public ViewfinderView viewfinderView;

    public ImageView flashButton;
    public RelativeLayout flashLayout;
    public TextView checkoutMoneyView;
    public String checkoutMoney;
    /**
     * Replaced with a new instance on every onResume; onPause closes the driver of whichever
     * instance is current.
     */
    public CameraManager cameraManager;
    public ConstraintLayout scanBlockLayout;
    public ScanSession scanSession;
    /**
     * First characters accepted for order-number codes; only index 0 and 1 are read.
     */
    public static final String[] PAYMENT_PREFIXES = {"P", "J"};

    public final ViewClickHandler clickListener = new ViewClickHandler(20, this);
    public final ActivityHandler messageHandler = new ActivityHandler(this, this, this, 7);

    /**
     * Opens the driver only when the camera is not already open, then creates the decode handler
     * if none exists. An IOException or RuntimeException from openDriver returns quietly, leaving
     * the camera closed and decodeHandler as it was.
     */
    public final void initCamera(SurfaceHolder surfaceHolder) {
        // A null holder throws, unlike the open failures below, which are swallowed.
        if (surfaceHolder == null) {
            throw new IllegalStateException("No SurfaceHolder provided");
        }
        if (!this.cameraManager.isOpen()) {
            try {
                this.cameraManager.openDriver(surfaceHolder);
                // onPause nulls the handler, so in practice this builds one handler per resume;
                // the check keeps a reopen from making a second one.
                if (decodeHandler == null) {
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
     * Shows a modal message for the given string resource with a single OK button whose click goes
     * to DialogClickListener; nothing here restarts scanning.
     */
    public final void showErrorDialog(int resourceId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(StringResources.message_title);
        builder.setMessage(resourceId);
        AlertDialog.OnClickListener onClickListener = new DialogClickListener(4, this);
        builder.setNeutralButton(StringResources.btn_ok, onClickListener);
        builder.show();
    }

    @Override
    public final void onTimeout() {
        ActivityAsyncTask asyncTask = new ActivityAsyncTask(this);
        this.queryTask = asyncTask;
        showOnlineErrorIfPending(asyncTask);
    }

    @Override
    public final void onQrCodeDecoded(Result result) {
        String resultText;
        // Both are notified before the text is examined, so even an empty result reaches them.
        this.scannerController.onActivity();
        this.scanSession.onScanned();
        resultText = result.getText();
        // Empty text skips all routing and falls through to restartScan at the end.
        if (!TextUtils.isEmpty(resultText)) {
            int resultTextLength;
            int checkString1Match;
            int checkString2Match;
            String firstChar;
            checkString1Match = 0;
            checkString2Match = 0;
            resultTextLength = resultText.length();
            // substring(0, 1) cannot throw here because empty text was excluded above.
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
            // Taken unless the code is face pay or a 20-character text starting "JKOS"; since a
            // "JKOS" code also satisfies the J order rule, this test is what keeps it out of the
            // order-number path.
            if (checkString1Match == 0 && (resultTextLength != 20 || !resultText.startsWith("JKOS"))) {
                if (checkString2Match != 0) {
                    // On a mobile POS device the order opens directly in TransactionInfoActivity;
                    // elsewhere a background task starts and this activity is not finished.
                    if (DeviceUtils.isMposDevice()) {
                        Bundle orderExtras = new Bundle();
                        orderExtras.putString("order_number", this.pendingOrderNumber);
                        startActivityAndFinish(this, TransactionInfoActivity.class, orderExtras);
                        return;
                    }
                    ActivityAsyncTask activityAsyncTask1 = new ActivityAsyncTask(this);
                    this.queryTask = activityAsyncTask1;
                    // The thread-pool executor lets the task run in parallel rather than queue
                    // behind other AsyncTasks on the default serial executor.
                    activityAsyncTask1.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    return;
                }
                if (checkMoneyEmpty != 0) {
                    showErrorDialog(StringResources.mohist_ticket_alert);
                    return;
                }
                // Any other shape, for example a 16-character code, ends here with the generic
                // error.
                showErrorDialog(StringResources.qrcode_error);
                return;
            }
            // Face pay needs an amount, so a missing or empty checkoutMoney extra stops here
            // before anything launches.
            if (checkString1Match != 0) {
                if (TextUtils.isEmpty(checkoutMoney)) {
                    showErrorDialog(StringResources.invalid_money);
                    return;
                }
            }
            // Only face-pay and "JKOS" codes get here; Amount can be null for a "JKOS" code
            // because the money check applies to face pay only.
            Bundle bundle = new Bundle();
            bundle.putString("PayCode", resultText);
            bundle.putString("Amount", checkoutMoney);
            if (checkString1Match != 0) {
                Intent intent = new Intent();
                intent.setClass(this, FacePayResultActivity.class);
                // This activity finishes right away, so FLAG_ACTIVITY_FORWARD_RESULT passes any
                // result set by the new activity back to whoever started the scanner.
                intent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
                intent.putExtras(bundle);
                startActivity(intent);
                finish();
                // Called after startActivity and finish so the switch uses a fade instead of the
                // default transition.
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                return;
            }
            // The remaining case, a 20-character "JKOS" code, goes to ticket verification with
            // PayCode and Amount.
            startActivityAndFinish(this, TicketVerificationActivity.class, bundle);
            return;
        }
        decodeHandler.restartScan();
    }

    @Override
    public final void adjustScanFrame() {
        this.viewfinderView.invalidate();
        Rect rect = this.viewfinderView.getRectFrame();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) scanBlockLayout.getLayoutParams();
        // Height also uses the horizontal extent, so the block stays square even when the frame is
        // not.
        layoutParams.height = rect.right - rect.left;
        layoutParams.width = rect.right - rect.left;
        layoutParams.setMargins(rect.left, rect.top, 0, 0);
        scanBlockLayout.setLayoutParams(layoutParams);
        // Fades from 10% to full opacity over 500 ms, then reverses, repeating without end.
        Animation animation = new AlphaAnimation(0.1f, 1.0f);
        animation.setDuration(500L);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.REVERSE);
        scanBlockLayout.setAnimation(animation);
        animation.start();
    }

    @Override
    public final CameraManager getCameraManager() {
        return cameraManager;
    }

    @Override
    public final DecodeHandler getHandler() {
        return decodeHandler;
    }

    @Override
    public final ViewfinderView getViewfinderView() {
        return viewfinderView;
    }

    @Override
    public final void onSetup() {
        this.queryTask = new ActivityAsyncTask(this);
        this.queryTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(LayoutIds.activity_qrcode);
        Bundle intentBundle = getIntent().getExtras();
        if (intentBundle != null) {
            this.checkoutMoney = intentBundle.getString("checkoutMoney");
        }
        this.backToChangeMoneyButton = (TextView) findViewById(ViewIds2.back_to_change_money);
        this.flashButton = (ImageView) findViewById(ViewIds2.flash);
        this.flashLayout = (RelativeLayout) findViewById(ViewIds2.flash_layout);
        this.checkoutMoneyView = (TextView) findViewById(ViewIds2.checkout_money);
        if (!TextUtils.isEmpty(this.checkoutMoney)) {
            this.checkoutMoneyView.setText(AmountFormatter.format(this.checkoutMoney));
            this.checkoutMoneyView.setVisibility(View.VISIBLE);
        }
        this.scanBlockLayout = (ConstraintLayout) findViewById(ViewIds2.scan_block_layout);
        // The flash control is wired only if the device reports a camera flash; otherwise
        // flashLayout is hidden so it cannot be tapped.
        this.hasFlash = getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.camera.flash");
        this.backToChangeMoneyButton.setOnClickListener(this.clickListener);
        if (this.hasFlash) {
            this.flashLayout.setOnClickListener(this.clickListener);
        } else {
            this.flashLayout.setVisibility(View.GONE);
        }
        this.closeButton2 = (ImageView) findViewById(ViewIds2.iv_close);
        this.closeButton2.setOnClickListener(this.clickListener);
        // Starts false so the first onResume registers for surfaceCreated instead of opening a
        // camera with no surface.
        this.surfaceReady = false;
        this.scannerController = new ScannerController(this);
        this.scanSession = new ScanSession(this);
        this.previewController = new PreviewController(this);
        // readAgain true re-applies the XML defaults on every create; values already stored are
        // not overwritten.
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
        // If the surface never appeared, the callback added in onResume is still registered;
        // removing it keeps a late surfaceCreated from opening the camera while paused.
        if (!this.surfaceReady) {
            SurfaceView surfaceView = (SurfaceView) findViewById(ViewIds2.preview_view);
            SurfaceHolder surfaceHolder = surfaceView.getHolder();
            surfaceHolder.removeCallback(this);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.cameraManager = new CameraManager(getApplication(), false);
        this.viewfinderView = (ViewfinderView) findViewById(ViewIds2.viewfinder_view);
        this.viewfinderView.setCameraManager(this.cameraManager);
        SurfaceView surfaceView = (SurfaceView) findViewById(ViewIds2.preview_view);
        SurfaceHolder surfaceHolder = surfaceView.getHolder();
        if (this.surfaceReady) {
            initCamera(surfaceHolder);
        } else {
            surfaceHolder.addCallback(this);
        }
        this.scanSession.refresh();
        // These start even when the camera is still waiting on surfaceCreated.
        this.previewController.start(this.cameraManager);
        this.scannerController.resume();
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
                // Delivery fields default to 0 and are read only for Type "5"; DeliveryFee is read
                // only when DeliveryMethodType is 2. Example: Type "5", method 2, fee 60 gives 2
                // and 60; Type "5", method 1 gives 1 and 0; any other Type gives 0 and 0.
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
}

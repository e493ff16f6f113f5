/*
 * Drives PIN entry through a shared instance. getInstance fetches the pinpad, execute records the
 * listener and asks the pinpad for the PIN, and post does the same from the main thread. Built
 * with a screen, it instead launches the camera into a new file and keeps that file for the crop
 * step.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import base.DeviceHelper;
import base.Mlog;

import com.galvoro.smartpos.deviceservice.aidl.IPinpad;
import com.soltafen.merchant.BaseActivity;

import database.greendao.GTrans;

import java.io.File;

import talverio.CupPinpadListener;

/**
 * PIN entry on the device pinpad for the payment SDK: the listener (target) gets the outcome
 * through PinInputListenerStub. keyManager is the pinpad that holds the working keys. Made with a
 * screen, it is the photo screens' camera helper.
 */
public final class ActivityHolder {
    private static ActivityHolder instance;
    public static IPinpad keyManager;

    public Object target;

    private ActivityHolder() {
    }

    // The photo screens' camera helper (EditGalleryPhotoActivity, ImageManagementActivity), the
    // other role of this class: photoFile is the file the camera writes, which onActivityResult
    // (999) crops.
    public BaseActivity activity;
    public Object photoFile;

    public ActivityHolder(BaseActivity activity) {
        this.activity = activity;
    }

    /** Opens the camera on a new file under the pictures path, for request code 999. */
    public final void openCamera() {
        File dir = new File(activity.getPicturesPath());
        dir.mkdirs();
        // The file is named by the current time in milliseconds, so each shot gets its own file.
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        photoFile = file;
        // The authority must match a FileProvider declared for the app, and the file must sit
        // under one of its paths, or getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".photos", file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // Lets the camera app write the photo through the content URI.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, 999);
    }

    public static synchronized ActivityHolder getInstance() {
        if (instance == null) {
            instance = new ActivityHolder();
        }
        try {
            // This runs on every call, not only the first, so keyManager is refreshed each time.
            // On RemoteException it keeps its previous value, which is null if it was never
            // fetched.
            keyManager = DeviceHelper.getPinpad();
        } catch (RemoteException e) {
            Mlog.d("getPinpad RemoteException=" + e.getMessage());
        }
        return instance;
    }

    /** Starts PIN entry on the main thread. */
    public void post(CupPinpadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> execute(listener));
    }

    /** Starts PIN entry; a pinpad failure is reported to the listener as an error. */
    public void execute(CupPinpadListener listener) {
        // Set before inputPin, so the listener is already in place when the stub reports back.
        target = listener;
        try {
            Bundle param = new Bundle();
            param.putBoolean("isOnline", true);
            // The card number comes from the transaction currently held by GTrans.
            param.putString("pan", GTrans.getInstance().getTrans().getCARD_NO());
            keyManager.inputPin(param, new PinInputListenerStub(this));
        } catch (RemoteException | RuntimeException e) {
            Mlog.d("inputPin error=" + e.getMessage());
            listener.onPinpadError();
        }
    }
}

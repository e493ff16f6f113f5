/*
 * Finishes the update download. When the DOWNLOAD_COMPLETE receiver fires, onDownloadComplete
 * unregisters it, looks up the downloaded file by downloadId and starts the package installer with
 * it. activity, downloadId and receiver must all be set before completion is reported.
 */
package unnamed;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * The mPOS update download: the screen it runs on, the DownloadManager id and the
 * DOWNLOAD_COMPLETE receiver; the finished APK is handed to the package installer. The settings
 * screen forwards its activity and permission results here.
 */
public class DownloadCallback {
    public Activity activity;
    /**
     * Stays -1 until the id of a started download is stored.
     */
    public long downloadId = -1;
    public BroadcastReceiver receiver;

    public void onDownloadComplete() {
        // The receiver must have been registered on this same activity, or unregisterReceiver
        // throws IllegalArgumentException; unregistering first stops any further completion
        // broadcasts from reaching it.
        activity.unregisterReceiver(receiver);
        Uri apk = ((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE)).getUriForDownloadedFile(downloadId);
        // Null when the download failed.
        if (apk != null) {
            Intent install = new Intent(Intent.ACTION_VIEW).setDataAndType(apk, "application/vnd.android.package-archive");
            // FLAG_GRANT_READ_URI_PERMISSION lets the installer read the content URI that
            // DownloadManager returned.
            activity.startActivity(install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
        }
    }

    public void handleActivityResult() {
    }

    public void handlePermissionsResult() {
    }
}

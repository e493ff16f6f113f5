/*
 * Handles the reply to an MPOS update check and starts the download of the new installer. With
 * kind 0 it receives an MposUpdateInfo, hides the loading indicator, and either shows a toast or
 * enqueues a DownloadManager request for Mpos.apk in the public Downloads folder. The download id
 * and a DownloadReceiver for the completion broadcast are stored on the shared DownloadCallback,
 * so both can be reached through the holder. Any other kind only hides the loading indicator.
 */
package unnamed;

import kotlin.Unit;

import android.app.DownloadManager;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import com.soltafen.merchant.BaseActivity;
import com.soltafen.merchant.model.MposUpdateInfo;
import com.soltafen.merchant.mpos.systex.DownloadReceiver;

import java.io.File;

import androidx.core.content.ContextCompat;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class MposUpdateDownloadHandler implements Function1 {
    /**
     * Shared with the DownloadReceiver created below: it supplies the activity and receives
     * downloadId and receiver.
     */
    public final DownloadCallback holder;
    public final int kind;

    public MposUpdateDownloadHandler(DownloadCallback downloadCallback, int i) {
        this.kind = i;
        this.holder = downloadCallback;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0:
                MposUpdateInfo info = (MposUpdateInfo) p0;
                BaseActivity activity = (BaseActivity) this.holder.activity;
                activity.dismissLoading();
                // When no update is needed, the else branch shows the toast.
                if (VersionUtils.needsUpdate(info.getVersion())) {
                    String url = info.getUrl();
                    // Only a URL starting with "https" (case-sensitive, since the flag is false)
                    // starts a download; any other URL shows the same toast as the no-update
                    // branch.
                    if (!StringsKt.startsWith(url, "https", false)) {
                        Toast.makeText(activity, "\u73fe\u5728\u5df2\u7d93\u662f\u6700\u65b0\u7248\u672c\u56c9\uff01", Toast.LENGTH_SHORT).show();
                    } else {
                        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Mpos.apk");
                        // An older Mpos.apk is removed first so the new download can use the same
                        // fixed name in Downloads.
                        if (file.exists()) {
                            file.delete();
                        }
                        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
                        request.setTitle("\u5b89\u88dd\u6a94\u4e0b\u8f09\u4e2d");
                        request.setDescription("Downloading update...");
                        request.setNotificationVisibility(1);
                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "Mpos.apk");
                        Object systemService = activity.getSystemService("download");
                        // The id is stored before the receiver is registered, so it is already on
                        // the holder when the receiver gets that holder.
                        this.holder.downloadId = ((DownloadManager) systemService).enqueue(request);
                        // The receiver instance is also kept on the holder, so it is reachable
                        // later through the holder.
                        ContextCompat.registerReceiver(activity, this.holder.receiver = new DownloadReceiver(this.holder), new IntentFilter("android.intent.action.DOWNLOAD_COMPLETE"), 2);
                    }
                } else {
                    Toast.makeText(activity, "\u73fe\u5728\u5df2\u7d93\u662f\u6700\u65b0\u7248\u672c\u56c9\uff01", Toast.LENGTH_SHORT).show();
                }
                return Unit.INSTANCE;
            default:
                ((BaseActivity) this.holder.activity).dismissLoading();
                return Unit.INSTANCE;
        }
    }
}

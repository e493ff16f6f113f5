/*
 * Shows a progress indicator on the hosting activity, then subscribes to the repository's version
 * request with one consumer per outcome.
 */
package unnamed;

import com.soltafen.merchant.BaseActivity;
import com.soltafen.merchant.api.repository.MposRepository;

/**
 * The settings "update" row: asks the config server for the published mPOS version; the
 * answer goes to MposUpdateDownloadHandler (kind 0 downloads a newer https APK, kind 1 ends the
 * loading on an error).
 */
public final class MposTaskRunner extends DownloadCallback {
    /**
     * Must be assigned before start is called, since start dereferences it directly.
     */
    public MposRepository repository;

    public final void start() {
        ((BaseActivity) activity).showProgress("");
        repository.getMposVersion().subscribe(new VersionConsumer(new MposUpdateDownloadHandler(this, 0), 0),
                new VersionConsumer(new MposUpdateDownloadHandler(this, 1), 1));
    }
}

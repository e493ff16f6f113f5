package unnamed;

/** Result hooks of the mPOS update download (J33) that the settings screen forwards to. */
public interface DownloadCallback {
    void handleActivityResult();

    void handlePermissionsResult();
}

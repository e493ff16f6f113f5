/*
 * Runs a camera barcode scan as a ping-pong between the main thread and a decode thread.
 * restartScan asks the camera manager for one preview frame, which arrives at the decode thread's
 * handler as DECODE with the bytes and size. decode answers this main-thread handler with
 * SUCCEEDED and a ZXing Result, or with FAILED. FAILED requests the next frame; SUCCEEDED stops
 * scanning and hands the result to the screen, or to the observer when there is no screen. quit
 * stops the preview and the thread and drops replies still queued.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.soltafen.merchant.camera.CameraManager;
import com.soltafen.merchant.decoding.QRCodeActivityInterface;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;

/**
 * The scan loop of a scanner screen: starts the preview, hands one preview frame at a time to a
 * decode thread (ZXing, QR codes and the common 1D codes) and gives a decoded code to the screen;
 * a frame without a code asks for the next one.
 */
public final class DecodeHandler extends Handler {
    /**
     * DECODE is the code that requestPreviewFrame is given for frame messages to decoder;
     * SUCCEEDED and FAILED come back from decode to this handler.
     */
    static final int DECODE = 1;
    static final int SUCCEEDED = 2;
    static final int FAILED = 3;

    private final Activity activity;
    private final CameraManager cameraManager;
    private final QRCodeActivityInterface screen;
    private final HandlerThread decodeThread = new HandlerThread("decode");
    private final Handler decoder;
    private final MultiFormatReader reader = new MultiFormatReader();
    /**
     * Results pass only while this is true; it turns false after a success or quit, so late
     * messages are ignored until restartScan.
     */
    private boolean scanning;
    // ticket part: a screen that takes the decoded code through an observer (the ticket scanner)
    private androidx.lifecycle.Observer<Object> decoded;

    public DecodeHandler(Activity activity, CameraManager cameraManager, QRCodeActivityInterface screen) {
        // The main looper makes handleMessage and the screen callbacks run on the UI thread,
        // whatever thread builds this handler.
        super(Looper.getMainLooper());
        this.activity = activity;
        this.cameraManager = cameraManager;
        this.screen = screen;
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        // The reader tries only these four formats; a frame holding any other symbology counts as
        // a failure.
        hints.put(DecodeHintType.POSSIBLE_FORMATS, EnumSet.of(BarcodeFormat.QR_CODE, BarcodeFormat.CODE_128,
                BarcodeFormat.CODE_39, BarcodeFormat.EAN_13));
        reader.setHints(hints);
        decodeThread.start();
        decoder = new Handler(decodeThread.getLooper()) {
            @Override
            public void handleMessage(Message message) {
                if (message.what == DECODE) {
                    decode((byte[]) message.obj, message.arg1, message.arg2);
                }
            }
        };
        // The thread and decoder exist before restartScan hands decoder to the camera manager; in
        // the other order, the first frame would have no target.
        cameraManager.startPreview();
        restartScan();
    }

    /** Asks for the next frame and redraws the scan frame. */
    public void restartScan() {
        scanning = true;
        cameraManager.requestPreviewFrame(decoder, DECODE);
        if (screen != null) {
            screen.adjustScanFrame();
        }
    }

    public void quit() {
        scanning = false;
        cameraManager.stopPreview();
        decodeThread.quit();
        try {
            // quit waits at most 500 ms for the decode thread to end, and an interrupt during the
            // wait is restored on the current thread.
            decodeThread.join(500);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        // This drops results that a decode posted before the thread stopped.
        removeMessages(SUCCEEDED);
        removeMessages(FAILED);
    }

    @Override
    public void handleMessage(Message message) {
        // A finishing activity gets no callbacks, even while scanning is still true.
        if (!scanning || activity.isFinishing()) {
            return;
        }
        if (message.what == SUCCEEDED) {
            scanning = false;
            if (screen != null) {
                screen.onQrCodeDecoded((Result) message.obj);
            } else {
                // Reached only when screen is null, which only the observer constructor arranges,
                // after setting decoded.
                decoded.onChanged(message.obj);
            }
        } else if (message.what == FAILED) {
            // Only one frame is requested per failure, so at most one frame is ever being decoded.
            cameraManager.requestPreviewFrame(decoder, DECODE);
        }
    }

    /**
     * Runs on the decode thread, the only place reader decodes, so the reader is used by one
     * thread at a time.
     */
    private void decode(byte[] data, int width, int height) {
        Result result = null;
        // A null source skips decoding and is reported as FAILED, which requests the next frame.
        LuminanceSource source = cameraManager.buildLuminanceSource(data, width, height);
        if (source != null) {
            try {
                result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            } catch (ReaderException e) {
                // no code in this frame
            } finally {
                // Runs after every attempt, found or not, so no decode state carries over to the
                // next frame; the hints set in the constructor stay.
                reader.reset();
            }
        }
        if (result != null) {
            obtainMessage(SUCCEEDED, result).sendToTarget();
        } else {
            obtainMessage(FAILED).sendToTarget();
        }
    }

    // ticket part: the ticket scanner's handler, whose decoded codes go to an observer
    public DecodeHandler(Activity activity, CameraManager cameraManager, androidx.lifecycle.Observer decoded) {
        // A null screen sends results through decoded in handleMessage.
        this(activity, cameraManager, (QRCodeActivityInterface) null);
        this.decoded = decoded;
    }

    /**
     * Same as quit, which already waits on the decode thread.
     */
    public void quitSynchronously() {
        quit();
    }
}

/*
 * An OutputStream with two back ends, fixed by the constructor used. Mode 0 turns every write into
 * a non-final websocket fragment on the editor client, and close sends endOfMessage as the final
 * fragment. Websocket errors are wrapped as EditorConnectionException. Mode 1 forwards writes and
 * flush to a FileOutputStream. Because the three-argument write does not declare exceptions, it
 * rethrows them through sneakyThrow.
 */
package unnamed;

import com.mixpanel.android.java_websocket.exceptions.NotSendableException;
import com.mixpanel.android.java_websocket.exceptions.WebsocketNotConnectedException;
import com.mixpanel.android.viewcrawler.EditorConnection$EditorConnectionException;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;

// Mode 0 sends bytes as websocket fragments to the editor; mode 1 writes to a file stream.
public final class EditorOutputStream extends OutputStream {
    /**
     * Set to 1 by the FileOutputStream constructor and to 0 by the EditorConnectionClient
     * constructor, and never changed afterwards.
     */
    public final int mode;
    public final Object target;

    public EditorOutputStream(FileOutputStream fileOutputStream) {
        this.mode = 1;
        this.target = fileOutputStream;
    }

    @Override
    public final void close() throws EditorConnection$EditorConnectionException {
        // In file mode close returns without touching the FileOutputStream, so whoever owns that
        // stream must close it.
        switch (this.mode) {
            case 0:
                try {
                    ((EditorConnectionClient) this.target).client.sendFragment(EditorConnectionClient.endOfMessage, true);
                    return;
                } catch (WebsocketNotConnectedException e) {
                    throw new EditorConnection$EditorConnectionException(e.getMessage());
                } catch (NotSendableException e2) {
                    throw new EditorConnection$EditorConnectionException(e2.getMessage());
                }
            default:
                return;
        }
    }

    @Override
    public void flush() throws IOException {
        // In mode 0 flush falls through to OutputStream.flush, which does nothing, because each
        // fragment is sent as it is written.
        switch (this.mode) {
            case 1:
                ((FileOutputStream) this.target).flush();
                return;
            default:
                super.flush();
                return;
        }
    }

    @Override
    public final void write(byte[] bArr) throws IOException {
        // Editor mode routes the whole array through the three-argument write, so fragment sending
        // lives in one place.
        switch (this.mode) {
            case 0:
                write(bArr, 0, bArr.length);
                return;
            default:
                ((FileOutputStream) this.target).write(bArr);
                return;
        }
    }

    @Override
    public final void write(int i) throws IOException {
        switch (this.mode) {
            case 0:
                // A single byte is wrapped in a one-byte array, so each write(int) call in editor
                // mode sends its own one-byte fragment.
                write(new byte[]{(byte) i}, 0, 1);
                return;
            default:
                ((FileOutputStream) this.target).write(i);
                return;
        }
    }

    @Override
    public final void write(byte[] bArr, int i, int i2) {
        try {
            switch (this.mode) {
                case 0:
                    // The wrapped buffer shares bArr and covers i to i + i2, so the caller must
                    // not change that range before the send returns.
                    ByteBuffer wrap = ByteBuffer.wrap(bArr, i, i2);
                    try {
                        ((EditorConnectionClient) this.target).client.sendFragment(wrap, false);
                        return;
                    } catch (WebsocketNotConnectedException e) {
                        throw new EditorConnection$EditorConnectionException(e.getMessage());
                    } catch (NotSendableException e2) {
                        throw new EditorConnection$EditorConnectionException(e2.getMessage());
                    }
                default:
                    ((FileOutputStream) this.target).write(bArr, i, i2);
                    return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public EditorOutputStream(EditorConnectionClient editorConnectionClient) {
        this.mode = 0;
        this.target = editorConnectionClient;
    }

    private void reset() {
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * IsoMessageBase subclass that also serves as a websocket server handshake builder; d() returns
 * the public path field, which is null until it is assigned.
 */
package unnamed;

import com.mixpanel.android.java_websocket.handshake.ServerHandshakeBuilder;

public final class HandshakeResponse extends IsoMessageBase implements ServerHandshakeBuilder {
    public String path;

    public HandshakeResponse(int i) {
        super(i);
    }

    @Override // com.mixpanel.android.java_websocket.handshake.ServerHandshakeBuilder
    public final String d() {
        return this.path;
    }
}

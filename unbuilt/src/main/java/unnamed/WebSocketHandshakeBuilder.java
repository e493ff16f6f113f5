/*
 * Client handshake builder whose resource descriptor is a public field that starts as "*" and is
 * returned unchanged. The superclass is constructed with 5.
 */
package unnamed;

import com.mixpanel.android.java_websocket.handshake.ClientHandshakeBuilder;

public final class WebSocketHandshakeBuilder extends IsoMessageBase implements ClientHandshakeBuilder {
    public String resourceDescriptor = "*";

    public WebSocketHandshakeBuilder() {
        super(5);
    }

    @Override // com.mixpanel.android.java_websocket.handshake.ClientHandshakeBuilder
    public final String getResourceDescriptor() {
        return this.resourceDescriptor;
    }
}

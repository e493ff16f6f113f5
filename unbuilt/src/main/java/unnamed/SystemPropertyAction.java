/*
 * PrivilegedAction that reads one property value chosen by kind.
 */
package unnamed;

import java.security.PrivilegedAction;
import java.util.Map;

public final class SystemPropertyAction implements PrivilegedAction {
    public final int kind;

    @Override
    public final Object run() {
        switch (this.kind) {
            case 0:
                // Kind 0 prefers a per-thread map from PropertyOverrides.threadProperties and
                // falls back to the system property only when the current thread has no map. A map
                // that lacks the key gives null rather than the system value. Other kinds return
                // the line separator.
                Map map = (Map) PropertyOverrides.threadProperties.get();
                return map != null ? map.get("org.spongycastle.asn1.allow_unsafe_integer") : System.getProperty("org.spongycastle.asn1.allow_unsafe_integer");
            default:
                return System.getProperty("line.separator");
        }
    }

    public SystemPropertyAction(int kind) {
        this.kind = kind;
    }
}

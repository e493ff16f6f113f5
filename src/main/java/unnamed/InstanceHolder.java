/*
 * Creates the one shared InstanceHolder in a static initializer and publishes it through INSTANCE.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class InstanceHolder {
    public final static InstanceHolder INSTANCE;

    static {
        InstanceHolder holder = new InstanceHolder();
        new LinkedHashMap<>();
        INSTANCE = holder;
    }
}

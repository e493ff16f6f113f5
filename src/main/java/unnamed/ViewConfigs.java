/*
 * Holds a zero padding constant and the platform tap timeout, read once when the class loads.
 */
package unnamed;

import android.view.ViewConfiguration;

/**
 * ViewConfiguration 常量缓存。
 */
public abstract class ViewConfigs {
    public static final int padding = 0;

    public static final long tapTimeout = ViewConfiguration.getTapTimeout();
}

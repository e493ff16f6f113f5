/*
 * Runs SystemPropertyAction(0) as a privileged action and returns true only when its string
 * result, after StringHelper.normalize, equals "true". A null result or an AccessControlException
 * gives false.
 */
package unnamed;

import java.security.AccessControlException;
import java.security.AccessController;

public abstract class SystemPropertyChecker {
    public static final ThreadLocal threadLocal = new ThreadLocal();

    public static boolean isPropertyEnabled() {
        boolean z = false;
        try {
            String str = (String) AccessController.doPrivileged(new SystemPropertyAction(0));
            if (str != null) {
                z = "true".equals(StringHelper.normalize(str));
            }
        } catch (AccessControlException unused) {
        }
        return z;
    }
}

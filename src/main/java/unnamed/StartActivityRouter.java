/*
 * Value object that pairs a router URL with a destination class and an optional query-to-intent
 * object, and compares, hashes and prints all three. The URL and class are dereferenced directly
 * in equals and hashCode, so only addQueryToIntent may be null.
 */
package unnamed;

import com.altetor.jkoandroidmanager.router.RouterType$AddQueryToIntent;

public final class StartActivityRouter {
    public final String routerUrl;
    public final Class dest;
    public final RouterType$AddQueryToIntent addQueryToIntent;

    public StartActivityRouter(String str, Class cls, RouterType$AddQueryToIntent addQueryToIntent2) {
        this.routerUrl = str;
        this.dest = cls;
        this.addQueryToIntent = addQueryToIntent2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StartActivityRouter)) {
            return false;
        }
        StartActivityRouter startActivityRouter = (StartActivityRouter) obj;
        // Intrinsics.areEqual allows addQueryToIntent to be null on either side, so two routers
        // that both lack it are equal.
        return this.routerUrl.equals(startActivityRouter.routerUrl) && this.dest.equals(startActivityRouter.dest) && kotlin.jvm.internal.Intrinsics.areEqual(this.addQueryToIntent, startActivityRouter.addQueryToIntent);
    }

    public final int hashCode() {
        // Uses the usual 31-multiplier chain over the three fields, and a null addQueryToIntent
        // adds 0, which keeps it consistent with equals.
        int hashCode = ((this.routerUrl.hashCode() * 31) + this.dest.hashCode()) * 31;
        RouterType$AddQueryToIntent addQueryToIntent2 = this.addQueryToIntent;
        return hashCode + (addQueryToIntent2 == null ? 0 : addQueryToIntent2.hashCode());
    }

    public final String toString() {
        return "StartActivityRouter(routerUrl=" + this.routerUrl + ", dest=" + this.dest + ", addQueryToIntent=" + this.addQueryToIntent + ")";
    }
}

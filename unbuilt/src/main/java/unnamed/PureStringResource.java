/*
 * Value holder for one integer resource ID with value equality. Two instances are equal exactly
 * when their res values match, the hash is the int's hash, and toString gives
 * PureStringRes(res=...).
 */
package unnamed;

public final class PureStringResource extends AppConfig {
    public final int res;

    public PureStringResource(int res) {
        this.res = res;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PureStringResource)) {
            return false;
        }
        return this.res == ((PureStringResource) obj).res;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.res);
    }

    @Override
    public final String toString() {
        return ResultLogger.formatInt(this.res, "PureStringRes(res=", ")");
    }
}

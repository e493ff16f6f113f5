/*
 * Comparable holder of a fixed integer version code, with fixed text for its string form.
 */
package unnamed;

public final class Version implements Comparable {
    public static final Version VERSION = new Version();
    /**
     * Every instance holds this same value, so compareTo returns 0 and equals returns true for any
     * two Version objects.
     */
    public final int versionCode = 131594;

    @Override
    public final int compareTo(Object o) {
        Version other = (Version) o;
        // Throws NullPointerException on a null argument before the subtraction.
        other.getClass();
        return this.versionCode - other.versionCode;
    }

    @Override
    public final boolean equals(Object other) {
        Version version;
        if (this == other) {
            return true;
        }
        if (other instanceof Version) {
            version = (Version) other;
        } else {
            version = null;
        }
        if (version == null) {
            return false;
        }
        return this.versionCode == version.versionCode;
    }

    @Override
    public final int hashCode() {
        return this.versionCode;
    }

    @Override
    public final String toString() {
        return "2.2.10";
    }
}

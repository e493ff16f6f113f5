/*
 * Pairs a theme with a resource id as a map key: equals compares the themes through
 * ObjectChecks.areEqual and the ids directly, and hashCode computes id + 31 × theme hash, so theme
 * hash 2 and id 5 give 67. toString renders both fields after a Key(theme= prefix.
 */
package unnamed;

import android.content.res.Resources;

public final class ThemeKey {
    public final Resources.Theme theme;
    public final int resourceId;

    public ThemeKey(Resources.Theme theme, int id) {
        this.theme = theme;
        this.resourceId = id;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ThemeKey)) {
            return false;
        } else {
            ThemeKey key = (ThemeKey) o;
            return ObjectChecks.areEqual(theme, key.theme) && resourceId == key.resourceId;
        }
    }

    @Override
    public final int hashCode() {
        return resourceId + theme.hashCode() * 31;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder( "Key(theme=" );
        builder.append( theme );
        builder.append( ", id=" );
        return StringBuilderUtil.appendIntAndChar( builder, resourceId, ')' );
    }
}

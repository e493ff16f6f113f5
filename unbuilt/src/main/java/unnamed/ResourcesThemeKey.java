/*
 * Key pairing a Resources with a Theme. It equals only another instance of exactly this class
 * whose resources are equal and whose themes are equal or both null. resources must be non-null
 * for equals, while theme may be null. hashCode combines both fields through Objects.hash, so it
 * agrees with equals.
 */
package unnamed;

import android.content.res.Resources;

import java.util.Objects;

public final class ResourcesThemeKey {
    public final Resources resources;
    public final Resources.Theme theme;

    public ResourcesThemeKey(Resources resources, Resources.Theme theme) {
        this.resources = resources;
        this.theme = theme;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ResourcesThemeKey.class != obj.getClass()) {
            return false;
        }
        ResourcesThemeKey resourcesThemeKey = (ResourcesThemeKey) obj;
        return this.resources.equals(resourcesThemeKey.resources) && Objects.equals(this.theme, resourcesThemeKey.theme);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.resources, this.theme);
    }
}

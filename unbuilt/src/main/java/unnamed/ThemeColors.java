/*
 * Holds a theme's twelve colors and a light-mode flag, each in its own MutableState built with one
 * shared equality policy. The constructor wraps each packed long color in a ColorValue. The
 * getters unwrap the current state value back to a long. toString renders every field as
 * "Colors(primary=…, …, isLight=…)".
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class ThemeColors {
    /**
     * The references are final, so each state object stays the same for the life of the instance,
     * while the value it holds can change.
     */
    public final MutableState primary;
    public final MutableState primaryVariant;
    public final MutableState secondary;
    public final MutableState secondaryVariant;
    public final MutableState background;
    public final MutableState surface;
    public final MutableState error;
    public final MutableState onPrimary;
    public final MutableState onSecondary;
    public final MutableState onBackground;
    public final MutableState onSurface;
    public final MutableState onError;
    public final MutableState isLight;

    /**
     * Each long is a packed color wrapped in a ColorValue; isLight is not a parameter.
     */
    public ThemeColors(long primary, long primaryVariant, long secondary, long secondaryVariant, long background, long surface, long error, long onPrimary, long onSecondary, long onBackground, long onSurface, long onError) {
        ColorValue primaryColor = new ColorValue(primary);
        // The same policy instance is shared by all thirteen states.
        StateEqualityPolicy stateEqualityPolicy = StateEqualityPolicy.INSTANCE;
        MutableState primaryState = androidx.compose.runtime.h.g(primaryColor, stateEqualityPolicy);
        this.primary = primaryState;
        this.primaryVariant = androidx.compose.runtime.h.g(new ColorValue(primaryVariant), stateEqualityPolicy);
        this.secondary = androidx.compose.runtime.h.g(new ColorValue(secondary), stateEqualityPolicy);
        this.secondaryVariant = androidx.compose.runtime.h.g(new ColorValue(secondaryVariant), stateEqualityPolicy);
        this.background = androidx.compose.runtime.h.g(new ColorValue(background), stateEqualityPolicy);
        this.surface = androidx.compose.runtime.h.g(new ColorValue(surface), stateEqualityPolicy);
        this.error = androidx.compose.runtime.h.g(new ColorValue(error), stateEqualityPolicy);
        this.onPrimary = androidx.compose.runtime.h.g(new ColorValue(onPrimary), stateEqualityPolicy);
        this.onSecondary = androidx.compose.runtime.h.g(new ColorValue(onSecondary), stateEqualityPolicy);
        this.onBackground = androidx.compose.runtime.h.g(new ColorValue(onBackground), stateEqualityPolicy);
        this.onSurface = androidx.compose.runtime.h.g(new ColorValue(onSurface), stateEqualityPolicy);
        this.onError = androidx.compose.runtime.h.g(new ColorValue(onError), stateEqualityPolicy);
        // Every instance starts in light mode; only a later write to this state changes that.
        this.isLight = androidx.compose.runtime.h.g(Boolean.TRUE, stateEqualityPolicy);
    }

    public final long getOnSurface() {
        // The state is read through ReadableState, and the ColorValue is unwrapped to its raw
        // long.
        return ((ColorValue) ((ReadableState) this.onSurface).getValue()).value;
    }

    public final long getSurface() {
        return ((ColorValue) ((ReadableState) this.surface).getValue()).value;
    }

    public final boolean isLight() {
        return ((Boolean) ((ReadableState) this.isLight).getValue()).booleanValue();
    }

    @Override
    public final String toString() {
        // Each appendField call is given the label of the next field, and the following field is
        // appended right after it; the output starts "Colors(primary=" and then the primary text
        // and ", primaryVariant=".
        StringBuilder sb = new StringBuilder("Colors(primary=");
        ResultLogger.appendField(((ColorValue) ((ReadableState) this.primary).getValue()).value, ", primaryVariant=", sb);
        ResultLogger.appendField(((ColorValue) ((ReadableState) this.primaryVariant).getValue()).value, ", secondary=", sb);
        ResultLogger.appendField(((ColorValue) ((ReadableState) this.secondary).getValue()).value, ", secondaryVariant=", sb);
        ResultLogger.appendField(((ColorValue) ((ReadableState) this.secondaryVariant).getValue()).value, ", background=", sb);
        long j = ((ColorValue) ((ReadableState) this.background).getValue()).value;
        sb.append((Object) ColorValue.toText(j));
        sb.append(", surface=");
        // The surface and onSurface fields use their getters, while the other fields read their
        // states inline.
        sb.append((Object) ColorValue.toText(getSurface()));
        sb.append(", error=");
        ResultLogger.appendField(((ColorValue) ((ReadableState) this.error).getValue()).value, ", onPrimary=", sb);
        ResultLogger.appendField(((ColorValue) ((ReadableState) this.onPrimary).getValue()).value, ", onSecondary=", sb);
        ResultLogger.appendField(((ColorValue) ((ReadableState) this.onSecondary).getValue()).value, ", onBackground=", sb);
        sb.append((Object) ColorValue.toText(((ColorValue) ((ReadableState) this.onBackground).getValue()).value));
        sb.append(", onSurface=");
        sb.append((Object) ColorValue.toText(getOnSurface()));
        sb.append(", onError=");
        sb.append((Object) ColorValue.toText(((ColorValue) ((ReadableState) this.onError).getValue()).value));
        sb.append(", isLight=");
        // The flag is written as true or false, before the closing parenthesis.
        sb.append(isLight());
        sb.append(')');
        return sb.toString();
    }
}

/*
 * Picks the foreground color that pairs with a given background color by comparing it against the
 * ThemeColors found under LOCAL_THEME_COLORS. Slots are tested in a fixed order: primary,
 * primaryVariant, secondary, secondaryVariant, background, surface, error. The first match returns
 * its paired color. When nothing matches, the result becomes the color provided under
 * ContentColorLocals.LOCAL_CONTENT_COLOR.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

public abstract class ContentColorResolver {
    public static final CompositionLocalKey LOCAL_THEME_COLORS;

    public static final long resolveContentColor(long providedColor, Composer composer){
        long l;
        composer.L(-583916561);


        ThemeColors themeColors = (ThemeColors) composer.N(LOCAL_THEME_COLORS);
        MutableState primary = themeColors.primary;
        MutableState onSecondary = themeColors.onSecondary;
        MutableState onPrimary = themeColors.onPrimary;

        // The first match wins, so if primary and secondary hold the same color, onPrimary is
        // returned and onSecondary is never reached.
        if(ColorValue.sameColor(providedColor, ((ColorValue)((SnapshotState) primary).getValue()).value)) {
            l = ((ColorValue)((SnapshotState) onPrimary).getValue()).value;
        }else if(ColorValue.sameColor(providedColor, ((ColorValue)((SnapshotState)themeColors.primaryVariant).getValue()).value)) {
            l = ((ColorValue)((SnapshotState) onPrimary).getValue()).value;
        }else if(ColorValue.sameColor(providedColor, ((ColorValue)((SnapshotState)themeColors.secondary).getValue()).value)) {
            l = ((ColorValue)((SnapshotState) onSecondary).getValue()).value;
        }else if(ColorValue.sameColor(providedColor, ((ColorValue)((SnapshotState)themeColors.secondaryVariant).getValue()).value)) {
            l = ((ColorValue)((SnapshotState) onSecondary).getValue()).value;
        }else if(ColorValue.sameColor(providedColor, ((ColorValue)((SnapshotState)themeColors.background).getValue()).value)) {
            l = ((ColorValue)((SnapshotState)themeColors.onBackground).getValue()).value;
        }else{
            // Surface and onSurface are read through accessors rather than through their state
            // holders like the other slots.
            if (ColorValue.sameColor(providedColor, themeColors.getSurface()))
                l = themeColors.getOnSurface();
            else{
                if (ColorValue.sameColor(providedColor, ((ColorValue)((SnapshotState)themeColors.error).getValue()).value)) {
                    l = ((ColorValue) ((SnapshotState) themeColors.onError).getValue()).value;
                }else {
                    // An unmatched color takes this value so the check below can replace it.
                    l = ColorValue.UNSPECIFIED;
                }
            }
        }

        // 16L is the unspecified color; fall back to the current content color.
        if(l == 16L){
            // A color outside the theme, such as a custom brand color, therefore gets whatever
            // content color is in effect where this is called.
            l = ((ColorValue) composer.N(ContentColorLocals.LOCAL_CONTENT_COLOR)).value;
        }

        composer.D();
        return l;
    }

    static {
        // The key is built once, at class load, from this default factory.
        LocalDefaultLambda defaultFactory = new LocalDefaultLambda(14);
        LOCAL_THEME_COLORS = new CompositionLocalKey(defaultFactory);
    }


}

/*
 * A composable content function that draws a captured Icon through a KoinRegistry. invoke casts
 * its arguments, discards the int value of the second one, and calls drawIcon with the icon, the
 * composer and flags from AppUtils.updateChangedFlags. Every classId takes this same path and
 * returns UnitValue.INSTANCE.
 */
package unnamed;

import android.graphics.drawable.Icon;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class IconContentLambda implements Function2 {
    public final /* synthetic */ Icon $icon;
    public final /* synthetic */ KoinRegistry $iconRenderer;
    public final /* synthetic */ int $r8$classId;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int intValue;
        int classId = this.$r8$classId;
        UnitValue unit = UnitValue.INSTANCE;
        Icon icon = this.$icon;
        KoinRegistry iconRenderer = this.$iconRenderer;
        // composerArg must be a Composer and changedArg a non-null Number; otherwise the casts or
        // the intValue call throw before anything is drawn.
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        switch (classId) {
            case 0:
                intValue = AppUtils.updateChangedFlags(49);
                iconRenderer.drawIcon(icon, composer, intValue);
                return unit;
            default:
                intValue = AppUtils.updateChangedFlags(49);
                iconRenderer.drawIcon(icon, composer, intValue);
                return unit;
        }
    }

    public /* synthetic */ IconContentLambda(KoinRegistry koinRegistry, Icon icon, int index, int classId) {
        this.$r8$classId = classId;
        this.$iconRenderer = koinRegistry;
        this.$icon = icon;
    }
}

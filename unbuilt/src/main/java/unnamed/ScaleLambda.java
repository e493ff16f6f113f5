/*
 * Function1 that captures a float scale and, according to kind, passes it together with the
 * invocation argument to one of three helpers. Kind 0 draws a flag stroke on a DrawScope, kind 1
 * applies a Density, and any other kind draws a gradient stroke on a CacheScope. The argument must
 * have the type that the kind expects.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.unit.Density;

import com.altetor.jkoviews.badge.FlagBadgeKt;
import com.altetor.jkoviews.card.shortcutcard.ShortcutCardKt;
import com.altetor.jkoviews.jkswitch.JKSwitchComposeKt;

import kotlin.jvm.functions.Function1;

public final class ScaleLambda implements Function1 {
    public final float scale;
    public final int kind;

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return FlagBadgeKt.drawFlagStroke(this.scale, (DrawScope) obj);
            case 1:
                return JKSwitchComposeKt.applyDensity(this.scale, (Density) obj);
            default:
                return ShortcutCardKt.drawGradientStroke(this.scale, (CacheScope) obj);
        }
    }

    public ScaleLambda(float f, int kind) {
        this.kind = kind;
        this.scale = f;
    }
}

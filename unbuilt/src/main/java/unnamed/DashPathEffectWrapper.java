/*
 * Wraps an Android DashPathEffect so it can be used where Compose expects a PathEffect. It only
 * stores the effect.
 */
package unnamed;

import android.graphics.DashPathEffect;

import androidx.compose.ui.graphics.PathEffect;

public final class DashPathEffectWrapper implements PathEffect {
    public final DashPathEffect effect;

    public DashPathEffectWrapper(DashPathEffect effect) {
        this.effect = effect;
    }
}

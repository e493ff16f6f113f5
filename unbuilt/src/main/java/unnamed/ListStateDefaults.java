/*
 * Shared defaults for list state: a fixed empty layout result and a remembered factory for
 * ListState.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

public abstract class ListStateDefaults {
    /**
     * Placeholder layout result with no items, zero offsets and vertical orientation, built once
     * when the class loads.
     */
    public static final ListLayoutResult DefaultConfig;
    static {
        PlaceholderMeasureResult measureResult = new PlaceholderMeasureResult(1);
        ScopeHandle scope = ScopeFactory.createScope(EmptyCoroutineContext.INSTANCE);
        DensityValue density = ComposeDefaults.defaultDensity();
        long constraints = ConstraintsFactory.create(0, 0, 15);
        DefaultConfig = new ListLayoutResult(null, 0, false, 0.0F, measureResult, 0.0F, false, scope, density, constraints, Arrangements.DEFAULT, 0, 0, 0, ScrollOrientation.Vertical, 0, 0);
    }

    public static final ListState rememberListState(int initialIndex, Composer composer, int changed, int defaults) {
        // Bit 1 of defaults means the caller left out initialIndex, so it becomes 0.
        if ((defaults & 1) != 0) {
            initialIndex = 0;
        }
        Object[] inputs = new Object[0];
        StateSaver saver = ListState.SAVER;
        // both checks run so the composer sees every changed() call
        boolean indexChanged = (((changed & 14) ^ 6) > 4 && composer.changed(initialIndex)) || (changed & 6) == 4;
        boolean offsetChanged = (((changed & 112) ^ 48) > 32 && composer.changed(0)) || (changed & 48) == 32;
        Object remembered = composer.rememberedValue();
        // The factory is recreated if either input changed or nothing has been remembered yet, so
        // a new initialIndex produces a new factory.
        if (indexChanged || offsetChanged || remembered == ComposerValues.EMPTY) {
            remembered = new StateFactoryLambda(initialIndex, 2);
            composer.updateRememberedValue(remembered);
        }
        return (ListState) SaveableHelpers.rememberSaveable(inputs, saver, (Function0) remembered, composer, 0);
    }
}

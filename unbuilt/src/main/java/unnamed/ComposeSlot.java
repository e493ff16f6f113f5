/*
 * Puts several Compose lambdas into one Function3 and picks the body by the variant number given
 * at construction. Variants 0, 5 and higher return a modifier. Each of them reuses an object read
 * from the composer unless a change check or the EmptyComposerValue.empty sentinel calls for a new
 * one. Variants 1 to 4 render content (a coloured strip, a scrollable container, a snackbar) from
 * a changed bit mask passed as the third argument. The shared instances cover variants 0 to 4
 * only, so higher variants exist only through the public constructor.
 */
package unnamed;

import androidx.compose.material.SnackbarData;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.WeakHashMap;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ComposeSlot implements Function3 {
    // Different instances for different variants
    public static final ComposeSlot DrawModifier = new ComposeSlot(0);
    public static final ComposeSlot ContentSlot = new ComposeSlot(1);
    public static final ComposeSlot WrapperSlot = new ComposeSlot(2);
    public static final ComposeSlot SlotCopy = new ComposeSlot(3);
    public static final ComposeSlot SnackbarSlot = new ComposeSlot(4);
    /**
     * Values 0 to 5 each have their own case. Any other value, including negative ones, runs the
     * default branch that uses secondaryInsets.
     */
    public final int variant;

    public ComposeSlot(int variant) {
        this.variant = variant;
    }

    @Override
    public Object invoke(Object $this$composed, Object composer, Object ignored) {
        switch (variant) {
            case 0: {
                Modifier $this$composedOfColor = (Modifier) $this$composed;
                Composer composer$ = (Composer) composer;
                // The L call with this constant must be matched by the D call before returning, so
                // any early return added here must also reach D.
                composer$.L(-2126899193);
                SelectionColors colors = (SelectionColors) composer$.N(DefaultPalette.defaultShape);
                long color = colors.handleColor;
                boolean needs = composer$.j(color);
                Object result = composer$.g();
                // A new ValueDispatcher is built from handleColor only when j(color) returns true
                // or nothing is stored yet. It is then handed to E; otherwise the object from g()
                // is reused as is.
                if (needs || result == EmptyComposerValue.empty) {
                    result = new ValueDispatcher(color, 2);
                    composer$.E(result);
                }
                // The stored object is cast to Function1, so whatever E stored must implement
                // Function1 or this cast fails.
                Modifier composedOfColor = $this$composedOfColor.then(androidx.compose.ui.draw.a.b(
                    androidx.compose.ui.j.b, (Function1) result));
                composer$.D();
                return composedOfColor;
            }

            case 1: {
                ChipState chipState = (ChipState) $this$composed;
                Composer composer$ = (Composer) composer;
                int chipChanged = ((Number) ignored).intValue();
                // When neither bit of mask 6 is set, 4 is added if K(chipState) returns true, and
                // 2 otherwise. For example, an incoming 0 with K true becomes 4.
                if ((chipChanged & 6) == 0) {
                    chipChanged |= !composer$.K(chipState) ? 2 : 4;
                }
                // The second argument is false only when the bits in mask 19 equal 18, meaning
                // bits 16 and 2 are set and bit 1 is clear. For example, 18 gives false and runs
                // w(), while 20 gives 16 and draws.
                if (composer$.C((chipChanged & 1), (chipChanged & 19) != 18)) {
                    // The strip is filled with chipState.color in CommonShapes.rectangle and sized
                    // from SheetDimensions.spacing and SheetDimensions.borderWidth.
                    Spacers.spacer(
                        androidx.compose.foundation.a.b(
                            androidx.compose.foundation.layout.d.f(
                                androidx.compose.foundation.layout.d.d(
                                    androidx.compose.foundation.layout.a.n(
                                        androidx.compose.ui.j.b, 0.0f, SheetDimensions.spacing, 1
                                    ), 1.0f
                                ), SheetDimensions.borderWidth
                            ),
                            chipState.color, CommonShapes.rectangle
                        ),
                        composer$, 0);
                } else {
                    composer$.w();
                }
                return UnitResult.INSTANCE;
            }

            case 2: {
                ScrollableContainerState businessHours = (ScrollableContainerState) $this$composed;
                Composer composer$ = (Composer) composer;
                int backdropChanged = ((Number) ignored).intValue();
                if ((backdropChanged & 6) == 0) {
                    backdropChanged |= !composer$.K(businessHours) ? 2 : 4;
                }
                if (composer$.C((backdropChanged & 1), (backdropChanged & 19) != 18)) {
                    // Only the bits in mask 14 (2, 4 and 8) are passed on to render; the remaining
                    // bits stay here.
                    CoroutineExceptions.render(businessHours, null, null, composer$, backdropChanged & 14);
                } else {
                    composer$.w();
                }
                return UnitResult.INSTANCE;
            }

            // The body matches variant 2 step for step, so WrapperSlot and SlotCopy render the
            // same way.
            case 3: {
                ScrollableContainerState businessHours = (ScrollableContainerState) $this$composed;
                Composer composer$ = (Composer) composer;
                int backdropChanged = ((Number) ignored).intValue();
                if ((backdropChanged & 6) == 0) {
                    backdropChanged |= !composer$.K(businessHours) ? 2 : 4;
                }
                if (composer$.C((backdropChanged & 1), (backdropChanged & 19) != 18)) {
                    CoroutineExceptions.render(businessHours, null, null, composer$, backdropChanged & 14);
                } else {
                    composer$.w();
                }
                return UnitResult.INSTANCE;
            }

            case 4: {
                SnackbarData data = (SnackbarData) $this$composed;
                // Snackbar content
                Composer composerOfSnack = (Composer) composer;
                int snackbarChanged = ((Number) ignored).intValue();
                if ((snackbarChanged & 6) == 0) {
                    // Bit 8 chooses the check: K(data) when it is clear and l(data) when it is
                    // set. The result again adds 4 when true and 2 when false.
                    snackbarChanged |= !((snackbarChanged & 8) == 0 ? composerOfSnack.K(data) : composerOfSnack.l(data)) ? 2 : 4;
                }
                if (composerOfSnack.C((snackbarChanged & 1), (snackbarChanged & 19) != 18)) {
                    // Apart from data and the masked state, every argument is null or zero.
                    SnackbarViews.snackbar(
                        data,
                        null, null, 0L, 0L,
                        0L, 0.0f,
                        composerOfSnack, snackbarChanged & 14
                    );
                } else {
                    composerOfSnack.w();
                }
                return UnitResult.INSTANCE;
            }

            case 5: {
                Modifier $this$composedOfAnchorBar = (Modifier) $this$composed;
                Composer composer$ = (Composer) composer;
                composer$.L(359872873);
                WeakHashMap instances = InsetsHolder.instances;
                // A new InsetsModifier is built only when K(psv) returns true or nothing is stored
                // yet, so the same modifier comes back while the holder is unchanged.
                InsetsHolder psv = ObjectCache2.current(composer$);
                boolean needs = composer$.K(psv);
                Object result = composer$.g();
                if (needs || result == EmptyComposerValue.empty) {
                    InsetsEntry base = psv.primaryInsets;
                    result = new InsetsModifier(base);
                    composer$.E(result);
                }
                InsetsModifier composedOfAnchorBar = (InsetsModifier) result;
                composer$.D();
                return composedOfAnchorBar;
            }

            default: {
                // Same as case 5, but with secondaryInsets instead of primaryInsets
                Modifier $this$composedOfAnchorBar = (Modifier) $this$composed;
                Composer composer$ = (Composer) composer;
                composer$.L(359872873);
                WeakHashMap instances = InsetsHolder.instances;
                InsetsHolder psv = ObjectCache2.current(composer$);
                boolean needs = composer$.K(psv);
                Object result = composer$.g();
                if (needs || result == EmptyComposerValue.empty) {
                    InsetsEntry base = psv.secondaryInsets;
                    result = new InsetsModifier(base);
                    composer$.E(result);
                }
                InsetsModifier composedOfAnchorBar = (InsetsModifier) result;
                composer$.D();
                return composedOfAnchorBar;
            }
        }
    }
}

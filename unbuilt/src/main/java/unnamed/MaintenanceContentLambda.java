/*
 * A Function2 with two bodies, chosen by variant, which only the constructor's argument order
 * sets: (args, label, subtitle) gives 0 and (label, subtitle, args) gives 1. Each body runs only
 * when composer.C returns true for changed & 1 and for whether the low two bits differ from 2;
 * otherwise composer.w() is called.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;

import java.util.Arrays;

import kotlin.jvm.functions.Function2;

public final class MaintenanceContentLambda implements Function2 {
    public final int variant;
    public final String label;
    public final String subtitle;
    public final Object[] args;

    @Override
    public final Object invoke(Object obj, Object symbol) {
        switch (this.variant) {
            case 0: {
                final Composer composer = (Composer) obj;
                int changed = ((Number) symbol).intValue();

                if (composer.C(changed & 1, (changed & 3) != 2)) {
                    // The slot value is reused across calls. A new state is made with
                    // androidx.compose.runtime.h.e(0) and stored only while the slot holds the
                    // DefaultTyHolder.DEFAULT sentinel.
                    Object groupSlot = composer.g();
                    if (groupSlot == DefaultTyHolder.DEFAULT) {
                        groupSlot = androidx.compose.runtime.h.e(0);
                        composer.E(groupSlot);
                    }
                    final MutableIntState internalState = (MutableIntState) groupSlot;
                    // Both lambdas capture the same internalState instance and the same args.
                    final ComposableContent composableLambda = CommonHelpers.composableLambda(958604965, new SwitchComposeLambda(8, this.args, internalState), composer);

                    final ComposableContent headerBlock = CommonHelpers.composableLambda(57310875, new ComposeContentLambda(this.label, this.subtitle, this.args, internalState, 0), composer);

                    // render gets composableLambda as the sixth argument and headerBlock as the
                    // last content argument; every other argument is null, zero or false, with
                    // 196608 as flags.
                    PageScaffold.render(
                            null,
                            null,
                            null,
                            null,
                            null,
                            composableLambda,
                            0,
                            false,
                            null,
                            0.0f,
                            0L,
                            0L,
                            0L,
                            0L,
                            0L,
                            headerBlock,
                            composer,
                            196608
                    );
                } else {
                    composer.w();
                }

                return UnitValue.INSTANCE;
            }
            default: {
                final Composer composer = (Composer) obj;
                int changed = ((Number) symbol).intValue();


                if (composer.C(changed & 1, (changed & 3) != 2)) {

                    // render receives a copy, so any change it makes to the array leaves this.args
                    // as it was for later calls.
                    Object[] copied = Arrays.copyOf(this.args, this.args.length);


                    JsonValidator.render(this.label, this.subtitle, composer, copied);
                } else {
                    composer.w();
                }

                return UnitValue.INSTANCE;
            }
        }
    }

    public MaintenanceContentLambda(String label, String subtitle, Object[] args) {
        this.variant = 1;
        this.label = label;
        this.subtitle = subtitle;
        this.args = args;
    }

    public MaintenanceContentLambda(Object[] args, String label, String subtitle) {
        this.variant = 0;
        this.args = args;
        this.label = label;
        this.subtitle = subtitle;
    }
}

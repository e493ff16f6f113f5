/*
 * Two-argument composable lambda taking a Composer and an int, which holds a Modifier, flags and a
 * Function1 content. The constructor that ran fixes kind, which picks the call target. Kind 0
 * calls viewinterop a.a with flags OR 1 passed through AppUtils.changedFlags. Kind 1 calls
 * DatePickerContent2.render with the raw flags and changedFlags(7). Both return
 * UnitResult.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ModifierContentLambda extends LambdaBase implements Function2 {
    public final int kind ;
    public final Modifier modifier;

    public final int flags ;
    public final Function1 content;

    @Override public final Object invoke(Object or, Object or2) {
        int selfKind = this.kind;
        UnitResult unit = UnitResult.INSTANCE;
        kotlin.jvm.functions.Function1 selfContent = this.content;
        int selfFlags = this.flags;
        androidx.compose.ui.Modifier selfModifier = this.modifier;
        Composer composer = (Composer) or;
        ((Number) or2).intValue();
        switch (selfKind) {
            case 0:
                androidx.compose.ui.viewinterop.a.a(AppUtils.changedFlags(selfFlags | 1), composer, selfModifier, selfContent);
                return unit;
            default:
                DatePickerContent2.render(selfContent, selfModifier, composer, selfFlags, AppUtils.changedFlags(7));
                return unit;
        }
    }

    public ModifierContentLambda(Function1 content, Modifier modifier, int flags) {
        super(2);
        this.kind = 0;

        this.content = content;
        this.modifier = modifier;
        this.flags = flags;
    }

    /**
     * Sets kind 1; the trailing int argument is not stored.
     */
    public ModifierContentLambda(Modifier modifier, int flags, Function1 content, int i) {
        super(2);
        this.kind = 1;

        this.modifier = modifier;
        this.flags = flags;
        this.content = content;
    }
}

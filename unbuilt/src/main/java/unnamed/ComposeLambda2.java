/*
 * Wraps one of three composable calls as a two-argument function that receives a Composer and an
 * Integer; switchIndex picks the call and the six captured objects supply its parameters. Each
 * branch casts the captured objects to the types that call needs, derives new changed flags, calls
 * it and returns the shared unit value. The second constructor sets every field; the first always
 * selects the scaffold branch.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda2 implements Function2 {
    public final int switchIndex;
    public final int changedFlags;
    public final Object content;
    public final Object receiver;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;

    /**
     * Always selects branch 1, the scaffold call. The trailing index parameter is not stored.
     */
    public ComposeLambda2(int changedFlags, Function2 content, ComposeNode receiver, ComposeNode arg1, ComposeNode arg2, WindowInsets arg3, Function2 arg4, int index) {
        this.switchIndex = 1;
        this.changedFlags = changedFlags;
        this.content = content;
        this.receiver = receiver;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        int switchIndex = this.switchIndex;
        int changedFlags = this.changedFlags;
        Object arg4 = this.arg4;
        Object arg3 = this.arg3;
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;
        Object content = this.content;
        hq4 unit = hq4.a;
        Object receiver = this.receiver;
        switch (switchIndex) {
            case 0: {
                ComposeNode composable = (ComposeNode) receiver;
                Composer composer = (Composer) firstArg;
                ((Integer) secondArg).getClass();
                // Bit 1 is ORed in after updateChangedFlags here, while the default branch ORs it
                // in before.
                int updatedFlags = AppUtils.updateChangedFlags(changedFlags) | 1;
                // The receiver is itself the callee and is handed the other five captured objects
                // directly from the fields.
                composable.invoke(this.content, this.arg1, this.arg2, this.arg3, this.arg4, composer, updatedFlags);
                return unit;
            }
            case 1: {
                Function2 contentFn = (Function2) content;
                ComposeNode receiverNode = (ComposeNode) receiver;
                ComposeNode arg1Node = (ComposeNode) arg1;
                ComposeNode arg2Node = (ComposeNode) arg2;
                WindowInsets insets = (WindowInsets) arg3;
                Function2 arg4Fn = (Function2) arg4;
                Composer composer = (Composer) firstArg;
                ((Integer) secondArg).getClass();
                // This branch derives its flags from a fixed constant, and the captured
                // changedFlags is passed as scaffoldLayout's first argument instead.
                int flags = AppUtils.updateChangedFlags(24577);
                ScaffoldLayouts.scaffoldLayout(this.changedFlags, contentFn, receiverNode, arg1Node, arg2Node, insets, arg4Fn, composer, flags);
                return unit;
            }
            default: {
                // In this branch receiver holds the padding and content holds the filter state, so
                // the field names do not describe the roles.
                PaddingValues values = (PaddingValues) receiver;
                FilterUiState state = (FilterUiState) content;
                UserStateHolder userState = (UserStateHolder) arg1;
                Function1 callback1 = (Function1) arg2;
                Function0 callback2 = (Function0) arg3;
                Function0 callback3 = (Function0) arg4;
                Composer composer = (Composer) firstArg;
                ((Integer) secondArg).getClass();
                // Here changedFlags gets bit 1 before updateChangedFlags is applied.
                FilterComposables.FilterBar(values, state, userState, callback1, callback2, callback3, composer, AppUtils.updateChangedFlags(changedFlags | 1));
                return unit;
            }
        }
    }

    /**
     * The caller chooses the branch with switchIndex and must supply objects of the types that
     * branch casts to, or invoke throws ClassCastException.
     */
    public ComposeLambda2(Object receiver, Object content, Object arg1, Object arg2, Object arg3, Object arg4, int changedFlags, int switchIndex) {
        this.switchIndex = switchIndex;
        this.receiver = receiver;
        this.content = content;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.changedFlags = changedFlags;
    }
}

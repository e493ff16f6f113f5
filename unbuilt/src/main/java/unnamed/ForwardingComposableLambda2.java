/*
 * Composable two-argument lambda that forwards its captured value, TextStyleSpec and content to a
 * style provider. Kind 0 calls ContentStyleProviders.provideContentStyle and any other kind calls
 * TextStyleProviders.provideTextStyle; both paths return Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ForwardingComposableLambda2 extends LambdaBase implements Function2 {
    public final int
            changedFlags,
            kind;

    public final long
            value;

    public final Function2
            content;

    public final TextStyleSpec
            state;

    public ForwardingComposableLambda2(long value, TextStyleSpec state, Function2 content, int changedFlags, int kind) {
        super(2);
        this.kind = kind;
        this.value = value;
        this.state = state;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Object obj;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) arg1;
                ((Number) arg2).intValue();
                // The second argument only has to be a Number. The provider receives the captured
                // changedFlags, with the lowest bit set by | 1 and then passed through
                // updateChangedFlags.
                ContentStyleProviders.provideContentStyle(this.value, this.state, this.content, composer, ComposeFlags.updateChangedFlags(this.changedFlags | 1));
                obj = Unit.INSTANCE;
                return obj;
            default:
                Composer composer2 = (Composer) arg1;
                ((Number) arg2).intValue();
                TextStyleProviders.provideTextStyle(this.value, this.state, this.content, composer2, ComposeFlags.updateChangedFlags(this.changedFlags | 1));
                obj = Unit.INSTANCE;
                return obj;
        }
    }
}

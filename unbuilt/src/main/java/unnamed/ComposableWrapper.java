/*
 * Adapts a ComposeNode to a Function2 of a Composer and int flags. If composer.C accepts the
 * flags, the node runs with ContentScopeImpl.INSTANCE and 6; otherwise composer.w is called.
 * Either way UnitResult.INSTANCE is returned.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposableWrapper implements Function2 {
    public final ComposeNode content;

    public ComposableWrapper(ComposeNode content) {
        this.content = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = ((Number) p2).intValue();
        // Flags 2 give C(0, false); flags 3 give C(1, true).
        if (composer.C(changed & 1, (changed & 3) != 2)) {
            Integer integer = 6;
            this.content.invoke(ContentScopeImpl.INSTANCE, composer, integer);
        } else {
            composer.w();
        }
        return UnitResult.INSTANCE;
    }
}

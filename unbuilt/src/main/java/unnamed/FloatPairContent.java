/*
 * A composable lambda that calls SpacerLayout with two captured floats and a content node each
 * time it is invoked.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class FloatPairContent extends LambdaBase implements Function2 {
    public final float first;
    public final float second;
    public final ComposeNode content;

    public FloatPairContent(float first, float second, ComposeNode content, int changed) {
        super(2);
        this.first = first;
        this.second = second;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object forceArg) {
        Composer composer = (Composer)composerArg;
        ((Number) forceArg).intValue();
        // The flags are always derived from the constant 439, whatever value the forced argument
        // carries.
        int flags = AppUtils.updateChangedFlags(439);
        ContainerComposables.SpacerLayout(this.first, this.second, this.content, composer, flags);
        return Unit.INSTANCE;
    }
}

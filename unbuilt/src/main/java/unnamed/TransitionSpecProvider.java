/*
 * A single Function1 that serves four transition lambdas, chosen by selector. Selector 0 picks a
 * fade animation spec for a segment, 1 maps a phase to a target alpha, 2 returns the default
 * spring for every segment, and any other value maps every known phase to alpha 1. Enter settings
 * come from enterData and exit settings from exitData. When a fade or its spec is absent, the
 * result falls back to TransitionDefaults.DEFAULT_SPRING or to alpha 1.
 */
package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.Transition;

import kotlin.jvm.functions.Function1;

public final class TransitionSpecProvider extends LambdaBase implements Function1 {
    public final int selector;
    public final EnterTransitionSpec enterData;
    public final ExitTransitionSpec exitData;

    public TransitionSpecProvider(EnterTransitionSpec enterData, ExitTransitionSpec exitData, int i) {
        super(1);
        this.selector = i;
        this.enterData = enterData;
        this.exitData = exitData;
    }

    @Override
    public final Object invoke(Object obj) {
        EnterTransitionSpec enterData = this.enterData;
        EnterExitPhase postExit = EnterExitPhase.PostExit;
        EnterExitPhase visible = EnterExitPhase.Visible;
        EnterExitPhase preEnter = EnterExitPhase.PreEnter;
        Float result = null;
        // alpha starts at 1, fully opaque, so phases with no configured fade stay fully visible.
        float alpha = 1.0f;
        ExitTransitionSpec exitData = this.exitData;
        switch (this.selector) {
            case 0:
                Transition.Segment segment = (Transition.Segment) obj;
                FiniteAnimationSpec spec;
                // A segment from pre-enter to visible uses the enter fade's spec, and one from
                // visible to post-exit uses the exit fade's spec. Any other segment gets the
                // default spring, as does a fade with no spec.
                if (segment.isTransitioningTo(preEnter, visible)) {
                    FadeSpec transitionSpec = enterData.data.fade;
                    if (transitionSpec != null) {
                        spec = transitionSpec.animationSpec;
                        if (spec != null) {
                            return spec;
                        }
                    }
                    return TransitionDefaults.DEFAULT_SPRING;
                }
                if (segment.isTransitioningTo(visible, postExit)) {
                    FadeSpec transitionSpec2 = exitData.data.fade;
                    if (transitionSpec2 != null) {
                        spec = transitionSpec2.animationSpec;
                        if (spec != null) {
                            return spec;
                        }
                    }
                    return TransitionDefaults.DEFAULT_SPRING;
                }
                return TransitionDefaults.DEFAULT_SPRING;
            case 1:
                // The phase ordinal picks the alpha: 0 uses the enter fade's alpha, 1 keeps 1, and
                // 2 uses the exit fade's alpha. For example, an exit fade with alpha 0.3 gives 0.3
                // for ordinal 2. Any other ordinal throws through throwNoWhenBranch.
                int ordinal = ((EnterExitPhase) obj).ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            MultiHandler.throwNoWhenBranch();
                            return result;
                        }
                        FadeSpec transitionSpec3 = exitData.data.fade;
                        if (transitionSpec3 != null) {
                            alpha = transitionSpec3.alpha;
                        }
                    }
                } else {
                    FadeSpec transitionSpec4 = enterData.data.fade;
                    if (transitionSpec4 != null) {
                        alpha = transitionSpec4.alpha;
                    }
                }
                result = Float.valueOf(alpha);
                return result;
            case 2:
                // Every segment yields DEFAULT_SPRING, whatever its direction.
                Transition.Segment segment2 = (Transition.Segment) obj;
                if (segment2.isTransitioningTo(preEnter, visible)) {
                    return TransitionDefaults.DEFAULT_SPRING;
                }
                if (segment2.isTransitioningTo(visible, postExit)) {
                    TransitionSpecData exitTransitionData = exitData.data;
                    return TransitionDefaults.DEFAULT_SPRING;
                }
                return TransitionDefaults.DEFAULT_SPRING;
            default:
                // Ordinals 0, 1 and 2 all map to alpha 1, and any other ordinal throws.
                int ordinal2 = ((EnterExitPhase) obj).ordinal();
                if (ordinal2 != 0 && ordinal2 != 1) {
                    if (ordinal2 != 2) {
                        MultiHandler.throwNoWhenBranch();
                        return result;
                    }
                    TransitionSpecData exitTransitionData = exitData.data;
                }
                result = Float.valueOf(1.0f);
                return result;
        }
    }
}

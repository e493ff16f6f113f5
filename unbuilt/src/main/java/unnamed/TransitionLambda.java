/*
 * Serves several one-argument lambdas chosen by mode, each using the int argument. Mode 0 and any
 * mode other than 1 to 4 call apply(argument) on an IndexedReceiver. Modes 1 and 2 ignore their
 * numeric input and return argument. Mode 3 builds an enter and exit transform for animated
 * content, and mode 4 tests whether a View's id equals argument.
 */
package unnamed;

import android.view.View;

import androidx.compose.animation.AnimatedContentTransitionScope;

import kotlin.jvm.functions.Function1;

public final class TransitionLambda extends LambdaBase implements Function1 {
    public final int mode;
    public final int argument;

    public TransitionLambda(int argument, int mode) {
        super(1);
        this.mode = mode;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (mode){
            case 0:
                return ((IndexedReceiver) p1).apply(this.argument);
            case 1: {
                ((Number) p1).intValue();
                // The input is unboxed and discarded; an input that is not a Number throws
                // ClassCastException.
                return this.argument;
            }
            case 2: {
                ((Number) p1).intValue();
                return this.argument;
            }
            case 3: {
                AnimatedContentTransitionScope contentTransitionScope = (AnimatedContentTransitionScope) p1;
                TransitionPair transform;
                // For target value 1, content slides in by SemanticsLambdaDispatcher.toIntNumber
                // and fades in. It leaves by fading, then sliding out by argument through a mode-1
                // TransitionLambda.
                if (((TransitionTarget2) contentTransitionScope.d()).value == 1) {
                    EnterSpec enter = TransitionFactory.slideIn(SemanticsLambdaDispatcher.toIntNumber).plus(TransitionFactory.fadeIn(ObjectsUtil.tween(100, 100, null, 4), 2));
                    ExitSpec exit = TransitionFactory.fadeOut(ObjectsUtil.tween(100, 0, null, 6), 2).plus(TransitionFactory.slideOut(new TransitionLambda(this.argument, 1)));
                    transform = new TransitionPair(enter, exit);
                } else {
                    // Otherwise, entering content slides in by argument through a mode-2 lambda
                    // with its own tween. Leaving content slides out by toIntNumberAlt while
                    // fading.
                    EnterSpec enter = TransitionFactory.slideInWithSpec(ObjectsUtil.tween(0, 50, null, 5), new TransitionLambda(this.argument, 2)).plus(TransitionFactory.fadeIn(ObjectsUtil.tween(100, 100, null, 4), 2));
                    ExitSpec exit = TransitionFactory.slideOut(SemanticsLambdaDispatcher.toIntNumberAlt).plus(TransitionFactory.fadeOut(ObjectsUtil.tween(100, 0, null, 6), 2));
                    transform = new TransitionPair(enter, exit);
                }
                SizeLambdas clip = SizeLambdas.CLIP;
                // The transform is paired with a size transform built from SizeLambdas.CLIP.
                return contentTransitionScope.a(transform, new LambdaSizeTransform(clip));
            }
            case 4: {
                return ((View) p1).getId() == this.argument;
            }
            default: {
                return ((IndexedReceiver) p1).apply(this.argument);
            }
        }
    }
}

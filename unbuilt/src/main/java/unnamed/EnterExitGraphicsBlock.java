/*
 * Builds the graphics-layer block for an enter or exit animation. Each optional LazyAnimation is
 * animated with its own pair of blocks built from the fade and slide specs. The three results, any
 * of which may be null, are packed into one LayerBlock.
 */
package unnamed;

import androidx.compose.animation.GraphicsLayerBlockForEnterExit;

public final class EnterExitGraphicsBlock implements GraphicsLayerBlockForEnterExit {
    public final LazyAnimation enterTransition;
    public final LazyAnimation exitTransition;
    public final VisibilityTransition sizeTransition;
    public final EnterSpec fade;
    public final ExitSpec slide;
    public final LazyAnimation scope;

    public EnterExitGraphicsBlock(LazyAnimation enterTransition, LazyAnimation exitTransition, VisibilityTransition sizeTransition, EnterSpec fade, ExitSpec slide, LazyAnimation scope) {
        this.enterTransition = enterTransition;
        this.exitTransition = exitTransition;
        this.sizeTransition = sizeTransition;
        this.fade = fade;
        this.slide = slide;
        this.scope = scope;
    }

    @Override // androidx.compose.animation.GraphicsLayerBlockForEnterExit
    public final LayerBlock a() {
        LazyAnimation enterTransition = this.enterTransition;
        EnterSpec fade = this.fade;
        ExitSpec slide = this.slide;
        AnimatedValue noValue = null;
        // The four TransitionSpecBlocks share fade and slide and differ only by their tags, 0 to
        // 3; the first two go to the enter animation and the last two to the exit.
        AnimatedValue enterValue = enterTransition != null ? enterTransition.animate(new TransitionSpecBlock(fade, slide, 0), new TransitionSpecBlock(fade, slide, 1)) : null;
        LazyAnimation exitTransition = this.exitTransition;
        AnimatedValue exitValue = exitTransition != null ? exitTransition.animate(new TransitionSpecBlock(fade, slide, 2), new TransitionSpecBlock(fade, slide, 3)) : null;
        if (this.sizeTransition.getCurrentState() == VisibilityState.PreEnter) {
            TransitionData transitionData = slide.transitionData;
        } else {
            TransitionData transitionData = slide.transitionData;
        }
        LazyAnimation scope = this.scope;
        // The scope animation uses SpecConstants.defaultSpec and a LayerBlock tagged 5, while the
        // returned block is tagged 4; any missing animation stays null in it.
        AnimatedValue scopeValue = scope != null ? scope.animate(SpecConstants.defaultSpec, new LayerBlock(null, fade, slide, 5)) : noValue;
        return new LayerBlock(enterValue, exitValue, scopeValue, 4);
    }
}

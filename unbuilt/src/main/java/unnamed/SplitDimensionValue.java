/*
 * Combines two separately animated dimensions into one Lottie value. Its animation is a
 * SplitDimensionPathKeyframeAnimation built from each dimension's own animation.
 */
package unnamed;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.SplitDimensionPathKeyframeAnimation;
import com.airbnb.lottie.model.animatable.AnimatableValue;

import java.util.List;

public final class SplitDimensionValue implements AnimatableValue {
    public final AnimatableDimension xValue;
    public final AnimatableDimension yValue;

    public SplitDimensionValue(AnimatableDimension animatableFloatValue, AnimatableDimension animatableFloatValue2) {
        this.xValue = animatableFloatValue;
        this.yValue = animatableFloatValue2;
    }

    @Override
    public final boolean g() {
        // True only when both parts return true.
        return xValue.g() && yValue.g();
    }

    @Override
    public final BaseKeyframeAnimation e() {
        return new SplitDimensionPathKeyframeAnimation(this.xValue.e(), this.yValue.e());
    }

    @Override
    public final List f() {
        // The pair has no single keyframe list, so this always throws.
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }
}

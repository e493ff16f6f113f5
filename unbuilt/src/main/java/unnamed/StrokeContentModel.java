/*
 * Immutable Lottie content model holding a name, an integer type, hidden and reversed flags, and
 * animatable properties for points, position, rotation, inner and outer radius, and inner and
 * outer roundness. All fields are set once in the constructor and never changed. Its method a
 * turns this model into drawing content by building a new g from the drawable, the layer and this
 * model. Because each call returns a new object, one model can back several drawables.
 */
package unnamed;

import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.model.content.ContentModel;

public final class StrokeContentModel implements ContentModel {
    public final String name;
    public final int type;
    public final AnimatableProperty points;
    public final AnimatableValue position;
    public final AnimatableProperty rotation;
    public final AnimatableProperty innerRadius;
    public final AnimatableProperty outerRadius;
    public final AnimatableProperty innerRoundness;
    public final AnimatableProperty outerRoundness;
    public final boolean hidden;
    public final boolean reversed;

    public StrokeContentModel(String name, int type, AnimatableProperty points, AnimatableValue position, AnimatableProperty rotation, AnimatableProperty innerRadius, AnimatableProperty outerRadius, AnimatableProperty innerRoundness, AnimatableProperty outerRoundness, boolean hidden, boolean reversed) {
        this.name = name;
        this.type = type;
        this.points = points;
        this.position = position;
        this.rotation = rotation;
        this.innerRadius = innerRadius;
        this.outerRadius = outerRadius;
        this.innerRoundness = innerRoundness;
        this.outerRoundness = outerRoundness;
        this.hidden = hidden;
        this.reversed = reversed;
    }

    /**
     * Lottie calls this to get the runtime content; the model itself holds no per-drawable state.
     */
    @Override
    public final Content a(com.airbnb.lottie.j drawable, CompositionData composition, DrawingLayer layer) {
        return new com.airbnb.lottie.animation.content.g(drawable, layer, this);
    }
}

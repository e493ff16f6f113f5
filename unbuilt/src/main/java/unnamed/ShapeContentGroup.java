/*
 * Trim-path content that builds three keyframe animations from the model's start, end and offset
 * and registers each one with the layer. It passes itself to each animation's a. Its own a()
 * relays to every listener added through addListener, in the order they were added. hidden and the
 * model's type (kept as index) are copied at construction.
 */
package unnamed;

import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation$AnimationListener;

import java.util.ArrayList;
import java.util.List;

public final class ShapeContentGroup implements Content, BaseKeyframeAnimation$AnimationListener {
    public final boolean hidden;
    public final ArrayList listeners = new ArrayList();
    public final int index;
    public final com.airbnb.lottie.animation.keyframe.f firstAnimation;
    public final com.airbnb.lottie.animation.keyframe.f secondAnimation;
    public final com.airbnb.lottie.animation.keyframe.f thirdAnimation;

    public ShapeContentGroup(AnimationLayer layer, TrimPathModel model) {
        this.hidden = model.hidden;
        this.index = model.type;
        this.firstAnimation = model.start.createAnimation();
        this.secondAnimation = model.end.createAnimation();
        this.thirdAnimation = model.offset.createAnimation();
        layer.addAnimation(this.firstAnimation);
        layer.addAnimation(this.secondAnimation);
        layer.addAnimation(this.thirdAnimation);
        this.firstAnimation.a(this);
        this.secondAnimation.a(this);
        this.thirdAnimation.a(this);
    }

    @Override
    public void a() {
        int i = 0;
        while (true) {
            ArrayList listeners = this.listeners;
            // size() is read on every pass, so a listener added during the relay is also called in
            // that same pass.
            if (i < listeners.size()) {
                ((BaseKeyframeAnimation$AnimationListener) listeners.get(i)).a();
                i++;
            } else {
                return;
            }
        }
    }

    @Override
    public void b(List list, List list1) {
    }

    public void addListener(BaseKeyframeAnimation$AnimationListener listener) {
        this.listeners.add(listener);
    }
}

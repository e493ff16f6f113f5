/*
 * Abstract keyframe animation that passes its keyframe list unchanged to its Lottie superclass
 * constructor.
 */
package unnamed;

import java.util.List;

public abstract class KeyframeListAnimation extends com.airbnb.lottie.animation.keyframe.d {

    public KeyframeListAnimation(List keyframes) {
        super(keyframes);
    }
}

/*
 * Computes a keyframe animation's value at a progress between two keyframes, with type choosing
 * the kind of value. Type 0 interpolates integers linearly, and any other type steps between path
 * values. For integers, a set value callback is asked first and its result is used only if it is
 * non-null. For paths, a set callback's result is returned as it is.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

public final class KeyframeInterpolator extends KeyframeListAnimation {

    public final int type;

    public KeyframeInterpolator(int type, List value) {
        super(value);
        this.type = type;
    }

    @Override
    public final Object interpolate(Keyframe keyframe, float keyframeProgress) {
        switch (this.type) {
            case 0:
                Object num2 = keyframe.startValue;
                if (num2 != null) {
                    Object num3 = keyframe.endValue;
                    int iIntValue;
                    // 784923401 marks a cached int value that has not been filled in yet
                    if (num3 == null) {
                        if (keyframe.startIntValue == 784923401) {
                            keyframe.startIntValue = (Integer) num2;
                        }
                        // With no end value the end falls back to the start value, so the result
                        // stays constant for the whole keyframe.
                        iIntValue = keyframe.startIntValue;
                    } else {
                        if (keyframe.endIntValue == 784923401) {
                            keyframe.endIntValue = (Integer) num3;
                        }
                        iIntValue = keyframe.endIntValue;
                    }
                    Integer num;
                    if (this.valueCallback != null && (num = (Integer) this.valueCallback.updateAndGetValue(keyframe.startFrame, keyframe.endFrame, (Integer) num2, iIntValue, keyframeProgress, getFrameProgress(), this.progressScale)) != null) {
                        return num.intValue();
                    }
                    if (keyframe.startIntValue == 784923401) {
                        keyframe.startIntValue = (Integer) num2;
                    }
                    int iIntValue2 = keyframe.startIntValue;
                    PointF pointF = InterpolationUtils.point;
                    // Linear blend: a start of 10, an end of 30 and progress 0.25 give (int)(0.25
                    // * 20 + 10) = 15. The int cast truncates toward zero.
                    return Integer.valueOf((int) (keyframeProgress * (iIntValue - iIntValue2) + iIntValue2));
                }
                // Reached only when the keyframe has no start value.
                BindingPreconditions.throwIllegalState("Missing values for keyframe.");
                return null;
            default:
                PathData2 path = (PathData2) keyframe.startValue;
                if (this.valueCallback != null) {
                    Float fValueOf = keyframe.endFrame;
                    // A missing end frame is passed to the callback as Float.MAX_VALUE, and a
                    // missing end path as the start path.
                    float fFloatValue = fValueOf == null ? Float.MAX_VALUE : fValueOf.floatValue();
                    PathData2 path2 = (PathData2) keyframe.endValue;
                    return (PathData2) this.valueCallback.updateAndGetValue(keyframe.startFrame, fFloatValue, path, path2 == null ? path : path2, keyframeProgress, getValueProgress(), this.progressScale);
                }
                // Paths are not blended. Below progress 1.0 the start path is returned, and at
                // exactly 1.0 the end path is returned, or the start path if there is no end.
                if (keyframeProgress == 1.0f) {
                    PathData2 path3 = (PathData2) keyframe.endValue;
                    return path3 != null ? path3 : path;
                }
                return path;
        }
    }
}

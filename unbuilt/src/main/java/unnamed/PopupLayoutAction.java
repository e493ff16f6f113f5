/*
 * Function1 that acts on a PopupLayout in one of three ways chosen by kind: passing new layout
 * coordinates to it, storing a new packed content size, or running a Function0 on the popup
 * handler's thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.window.PopupLayout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PopupLayoutAction
extends LambdaBase
implements Function1 {
    public final int kind;
    public final PopupLayout popupLayout;

    public PopupLayoutAction(PopupLayout popupLayout, int n10) {
        this.kind = n10;
        this.popupLayout = popupLayout;
        super(1);
    }

    @Override
    public final Object invoke(Object object) {
        int n10 = this.kind;
        Unit unit = Unit.INSTANCE;
        PopupLayout popupLayout = this.popupLayout;
        switch (n10) {
            default: {
                Function0 function = (Function0)object;
                Handler handler = popupLayout.getHandler();
                // Runs the function inline when the caller is already on the handler's looper; a
                // null handler on a thread with no looper also matches, because both sides are
                // null.
                if ((handler != null ? handler.getLooper() : null) == Looper.myLooper()) {
                    function.invoke();
                    return unit;
                }
                Handler postHandler = popupLayout.getHandler();
                // With no handler the function is dropped and never runs.
                if (postHandler == null) return unit;
                postHandler.post(new Function0Runnable(7, function));
                return unit;
            }
            case 1: {
                long l10 = ((PackedSize)object).packedValue;
                popupLayout.setPopupContentSize_fhxjrPA(new PackedSize(l10));
                popupLayout.m();
                return unit;
            }
            case 0: 
        }
        LayoutCoordinates coordinates = ((LayoutCoordinates)object).T();
        // getClass throws NullPointerException if T returned null, before l is called.
        coordinates.getClass();
        popupLayout.l(coordinates);
        return unit;
    }
}

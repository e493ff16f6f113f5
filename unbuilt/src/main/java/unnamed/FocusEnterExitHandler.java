/*
 * Handles focus arriving at (kind 0) or leaving (other kinds) an Android view held by a host,
 * moving focus between the Compose focus owner and the view hierarchy. Both paths fetch the view
 * through ViewHelper.getView and compute a bounds rect from the focus owner, the host view and the
 * view. Calls to scope.b() depend on whether focus moves into the view. Each normal path returns
 * hq4.a; a host view that refuses focus is reported as an illegal state.
 */
package unnamed;

import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.focus.FocusEnterExitScope;
import androidx.compose.ui.focus.FocusOwner;

import kotlin.jvm.functions.Function1;

public final class FocusEnterExitHandler extends LambdaBase implements Function1 {
    public final int kind;
    public final FocusHost host;

    public FocusEnterExitHandler(FocusHost host, int kind) {
        super(1);
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        hq4 unit = hq4.a;
        FocusHost host = this.host;
        switch (kind) {
            case 0: {
                FocusEnterExitScope scope = (FocusEnterExitScope) value;
                View view = ViewHelper.getView(host);
                // If the view is focused or contains the focused child, there is nothing to move,
                // so it returns at once.
                if (view.isFocused() || view.hasFocus()) {
                    return unit;
                }
                FocusOwner focusOwner = JsonValidator.getOwner(host).getFocusOwner();
                View hostView = ComposeBinder.getHostView(host);
                // Focus is moved into the view using the direction converted from scope.a() and
                // the bounds from ViewHelper.getBounds; scope.b() runs only when that move fails.
                if (!AppUtils.tryMoveFocus(view, AppUtils.toFocusDirection(scope.a()), ViewHelper.getBounds(focusOwner, hostView, view))) {
                    scope.b();
                }
                return unit;
            }
            default: {
                FocusEnterExitScope scope = (FocusEnterExitScope) value;
                View view = ViewHelper.getView(host);
                // Acts only while focus sits in the view or a descendant; otherwise it returns
                // unit unchanged.
                if (view.hasFocus()) {
                    FocusOwner focusOwner = JsonValidator.getOwner(host).getFocusOwner();
                    View hostView = ComposeBinder.getHostView(host);
                    // A view that is not a ViewGroup has no children to search, so focus goes
                    // straight to the host view, and a refusal is an illegal state.
                    if (!(view instanceof ViewGroup)) {
                        if (hostView.requestFocus()) {
                            return unit;
                        }
                        BindingPreconditions.throwIllegalState("host view did not take focus");
                    } else {
                        Rect rect = ViewHelper.getBounds(focusOwner, hostView, view);
                        Integer integer = AppUtils.toFocusDirection(scope.a());
                        int intValue;
                        if (integer != null) {
                            intValue = integer;
                        } else {
                            // View.FOCUS_DOWN
                            intValue = 130;
                        }
                        FocusFinder instance = FocusFinder.getInstance();
                        View lastFocusedView = host.lastFocusedView;
                        View nextView;
                        // The search runs within hostView in the chosen direction, starting from
                        // the remembered lastFocusedView when one is set, otherwise from the
                        // bounds rect.
                        if (lastFocusedView != null) {
                            nextView = instance.findNextFocus((ViewGroup) hostView, lastFocusedView, intValue);
                        } else {
                            nextView = instance.findNextFocusFromRect((ViewGroup) hostView, rect, intValue);
                        }
                        // A candidate counts only if it lies inside the view; it then gets focus
                        // with the same direction and rect and scope.b() is called, otherwise
                        // focus falls back to the host view.
                        if (nextView != null && ViewHelper.contains(view, nextView)) {
                            nextView.requestFocus(intValue, rect);
                            scope.b();
                            return unit;
                        }
                        if (hostView.requestFocus()) {
                            return unit;
                        }
                        BindingPreconditions.throwIllegalState("host view did not take focus");
                    }
                    unit = null;
                }
                return unit;
            }
        }
    }
}

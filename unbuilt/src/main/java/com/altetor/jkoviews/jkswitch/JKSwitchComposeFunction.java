/*
 * Captures a drag state, a DragTarget, a pointer scope, a coroutine scope, an ImageLoadingSession
 * and a drag offset when built. On each invoke it passes all six, followed by the argument cast to
 * PointerChange, to the onDrag handler. The fields are final, so every call uses the same six
 * references.
 */
package com.altetor.jkoviews.jkswitch;

import androidx.compose.ui.input.pointer.AwaitPointerEventScope;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

import unnamed.DragState;
import unnamed.DragTarget;
import unnamed.ImageLoadingSession;
import unnamed.PointerChange;

public final class JKSwitchComposeFunction implements Function1 {
    public final CoroutineScope coroutineScope;
    public final float dragOffset;
    public final DragTarget interactionSource;
    public final AwaitPointerEventScope pointerScope;
    public final DragState state;
    public final ImageLoadingSession switchValue;

    /**
     * The ImageLoadingSession argument is kept in the switchValue field.
     */
    public JKSwitchComposeFunction(DragState state, DragTarget interactionSource, AwaitPointerEventScope pointerScope, CoroutineScope coroutineScope, ImageLoadingSession boxScopeInstance, float dragOffset) {
        this.state = state;
        this.interactionSource = interactionSource;
        this.pointerScope = pointerScope;
        this.coroutineScope = coroutineScope;
        this.switchValue = boxScopeInstance;
        this.dragOffset = dragOffset;
    }

    @Override
    public final Object invoke(Object object) {
        return JKSwitchComposeKt$JKSwitchCompose$2$2$1$1.onDrag(this.state, this.interactionSource, this.pointerScope, this.coroutineScope, this.switchValue, this.dragOffset, (PointerChange) object);
    }
}

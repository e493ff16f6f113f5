/*
 * Provides a pointer handler that detects vertical drags and ignores them, so the drag events are
 * consumed before enclosing gesture handlers act.
 */
package com.altetor.jkoviews.jkbottomsheet

import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

internal object PreventVerticalDragHandler: PointerInputEventHandler{
    // 드래그 무시 처리
    override suspend fun PointerInputScope.invoke() {
        detectVerticalDragGestures { _, _ -> }
    }
}

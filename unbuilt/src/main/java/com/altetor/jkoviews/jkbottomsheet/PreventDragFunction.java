/*
 * Adapts dragIgnoreHandler to a two-argument function, casting its first argument to PointerChange
 * and its second to Float.
 */
package com.altetor.jkoviews.jkbottomsheet;

import kotlin.jvm.functions.Function2;

import unnamed.PointerChange;

public final class PreventDragFunction implements Function2 {
    @Override
    public final Object invoke(Object object, Object object2) {
        return JKModalBottomSheetKt$preventVerticalDrag$1.dragIgnoreHandler((PointerChange) object, (Float) object2);
    }
}

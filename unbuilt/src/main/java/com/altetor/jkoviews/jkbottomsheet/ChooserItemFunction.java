/*
 * Adapts ChooserListBottomSheetKt.ignorePreviewItemClick to a one-argument function, casting its
 * argument to PreviewChooserItem.
 */
package com.altetor.jkoviews.jkbottomsheet;

import kotlin.jvm.functions.Function1;

public final class ChooserItemFunction implements Function1 {
    @Override
    public final Object invoke(Object object) {
        return ChooserListBottomSheetKt.ignorePreviewItemClick((PreviewChooserItem) object);
    }
}

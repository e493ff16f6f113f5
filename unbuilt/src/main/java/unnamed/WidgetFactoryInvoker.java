/*
 * Zero-argument function that forwards its widget type to one of four click handlers in
 * WidgetFactoryKt and returns that handler's result: 0 text, 1 image, 2 circle image, and any
 * other selector the circle URL image handler.
 */
package unnamed;

import com.altetor.jkoviews.toolbar.common.WidgetFactoryKt;
import com.altetor.jkoviews.toolbar.common.WidgetType;

import kotlin.jvm.functions.Function0;

public final class WidgetFactoryInvoker implements Function0 {
    /**
     * Values outside 0 to 2 all reach the circle URL image handler.
     */
    public final int selector;
    public final WidgetType widgetType;

    public WidgetFactoryInvoker(WidgetType widgetType, int selector) {
        this.selector = selector;
        this.widgetType = widgetType;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return WidgetFactoryKt.onTextClicked(this.widgetType);
            case 1:
                return WidgetFactoryKt.onImageClicked(this.widgetType);
            case 2:
                return WidgetFactoryKt.onCircleImageClicked(this.widgetType);
            default:
                return WidgetFactoryKt.onCircleUrlImageClicked(this.widgetType);
        }
    }
}

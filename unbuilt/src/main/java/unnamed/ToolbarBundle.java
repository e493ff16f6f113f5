/*
 * Holder that groups a widget, an ItemState and an index. The constructor assigns all three once,
 * and they are never changed.
 */
package unnamed;

public final class ToolbarBundle {
    public final androidx.appcompat.widget.k widget;
    public final ItemState item;
    public final int index;

    public ToolbarBundle(androidx.appcompat.widget.k widget, ItemState item, int index) {
        this.widget = widget;
        this.item = item;
        this.index = index;
    }
}

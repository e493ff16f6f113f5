/*
 * Abstract base that holds a fixed integer position set at construction.
 */
package unnamed;

public abstract class IndexedItem {

    public final int position;

    public IndexedItem(int position) {
        this.position = position;
    }

}

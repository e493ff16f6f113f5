/*
 * Mutable holder for an item list, a recompose scope and a key; all three start as null.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScope;

import java.util.ArrayList;

public final class ItemHolder {
    public ArrayList items;
    public RecomposeScope scope;
    public Object key;

    public ItemHolder()
    {
    }
}

/*
 * Keeps an activity next to a public list and iterates over that list, which starts empty;
 * iteration shows whatever the list holds when iterator() is called.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Iterator;

public final class ActivityIterable implements Iterable {
    public final ArrayList items;
    public final AppCompatActivity composable;

    public ActivityIterable(AppCompatActivity call) {
        super();
        items = new ArrayList();
        composable = call;
    }

    @Override
    public final Iterator iterator() {
        return items.iterator();
    }
}

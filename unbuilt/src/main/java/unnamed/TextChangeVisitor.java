/*
 * Attaches a TextChangeWatcher to each visited TextView, and keeps a map from each view to its
 * watcher so the watchers can later be detached together.
 */
package unnamed;

import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.mixpanel.android.viewcrawler.ViewVisitor$OnEventListener;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class TextChangeVisitor extends EventTriggerVisitor {

    /**
     * Holds each TextView with its current watcher; entries keep the views referenced until
     * removeAllWatchers clears the map.
     */
    public final HashMap watchers = new HashMap();

    public TextChangeVisitor(List list, String eventName, ViewVisitor$OnEventListener eventBridge) {
        super(list, eventName, eventBridge, true);
    }

    @Override
    public final void visit(View view) {
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            TextChangeWatcher newWatcher = new TextChangeWatcher(this, textView);
            HashMap hashMap = this.watchers;
            TextWatcher textWatcher = (TextWatcher) hashMap.get(textView);
            // Removing the earlier watcher first means that visiting the same view twice leaves
            // exactly one watcher from this visitor, not two stacked listeners. Views that are not
            // TextViews are ignored.
            if (textWatcher != null) {
                textView.removeTextChangedListener(textWatcher);
            }
            textView.addTextChangedListener(newWatcher);
            hashMap.put(textView, newWatcher);
        }
    }

    @Override
    public final void removeAllWatchers() {
        HashMap hashMap = this.watchers;
        Iterator it = hashMap.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            ((TextView) entry.getKey()).removeTextChangedListener((TextWatcher) entry.getValue());
        }
        hashMap.clear();
    }
}

/*
 * Adapts four different sources to the saved-state provider interface. When a() is called, kind
 * picks how the source becomes a Bundle. Kinds 0 and 2 delegate to a call on the source itself,
 * and kind 1 copies a map of lists into parcelable array lists. Any other kind first writes a
 * ColorQuantizer's flow values and provider results through putValue, then packs its entries as
 * key/value pairs.
 */
package unnamed;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.savedstate.SavedStateRegistry$SavedStateProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class SavedStateBundler implements SavedStateRegistry$SavedStateProvider {
    public final Object source;
    /**
     * Fixed at construction. The source must be of the type that this kind's branch casts to, or
     * a() throws ClassCastException.
     */
    public final int kind;

    public SavedStateBundler(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Bundle a() {
        switch (this.kind) {
            case 0:
                return ComponentActivity.d((ComponentActivity) this.source);
            case 1: {
                androidx.compose.runtime.saveable.c cVar = (androidx.compose.runtime.saveable.c) this.source;
                Map mapB = cVar.b();
                Bundle bundle = new Bundle();
                for (Map.Entry entry : (Set<Map.Entry>) mapB.entrySet()) {
                    String str = (String) entry.getKey();
                    List list = (List) entry.getValue();
                    // putParcelableArrayList needs an ArrayList, so any other List is copied into
                    // one, while an existing ArrayList is stored without copying.
                    ArrayList arrayList = list instanceof ArrayList ? (ArrayList) list : new ArrayList(list);
                    bundle.putParcelableArrayList(str, arrayList);
                }
                return bundle;
            }
            case 2: {
                return ((androidx.fragment.app.u) this.source).S();
            }
            default:
                ColorQuantizer colorQuantizer = (ColorQuantizer) this.source;

                // Each flow's current value is recorded under its key, then each provider's own
                // a() result. Both loops run before entries is read below.
                for (Map.Entry entry : (Set<Map.Entry>) kotlin.collections.a.I0((LinkedHashMap) colorQuantizer.flows).entrySet()) {
                    colorQuantizer.putValue(((MutableStateFlow) entry.getValue()).getValue(), (String) entry.getKey());
                }

                for (Map.Entry entry : (Set<Map.Entry>) kotlin.collections.a.I0((LinkedHashMap) colorQuantizer.providers).entrySet()) {
                    colorQuantizer.putValue(((SavedStateRegistry$SavedStateProvider) entry.getValue()).a(), (String) entry.getKey());
                }

                LinkedHashMap linkedHashMap2 = (LinkedHashMap) colorQuantizer.entries;


                SpeechItem[] emptyArray;
                // An empty entries map produces an empty array directly, skipping the intermediate
                // list.
                if (linkedHashMap2.isEmpty()) {
                    emptyArray = new SpeechItem[0];
                } else {
                    ArrayList arrayList2 = new ArrayList(linkedHashMap2.size());
                    for (Map.Entry entry2 : (Set<Map.Entry>) linkedHashMap2.entrySet()) {
                        Object key2 = entry2.getKey();
                        Object value2 = entry2.getValue();

                        arrayList2.add(new SpeechItem((String) key2, value2));
                    }

                    Object[] array2 = arrayList2.toArray(new SpeechItem[0]);

                    emptyArray = (SpeechItem[]) array2;
                }

                // The pair array, one SpeechItem per entry, is copied and passed to bundleOf as
                // its varargs.
                return CommonUtils.bundleOf(Arrays.copyOf(emptyArray, emptyArray.length));
        }
    }
}

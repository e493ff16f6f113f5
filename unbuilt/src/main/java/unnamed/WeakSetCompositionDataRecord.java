/*
 * Composition data record whose set holds elements weakly: entries drop out once collected, and
 * membership uses equals and hashCode.
 */
package unnamed;

import androidx.compose.ui.tooling.CompositionDataRecord;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class WeakSetCompositionDataRecord implements CompositionDataRecord {
    public final Set records = Collections.newSetFromMap(new WeakHashMap<>());
}

/*
 * A CharSequenceFilter that accepts only android.text.PrecomputedText instances; null and every
 * other CharSequence fail the instanceof test.
 */
package unnamed;

import android.text.PrecomputedText;

public final class PrecomputedTextSupport extends CharSequenceFilter {
    public PrecomputedTextSupport(int i) {
        super(i);
    }

    @Override // unnamed.CharSequenceFilter
    public final boolean accepts(CharSequence charSequence) {
        if (!(charSequence instanceof PrecomputedText)) {
            return false;
        }
        return true;
    }
}

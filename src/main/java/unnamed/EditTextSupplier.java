/*
 * Wraps an edit-text view in a no-argument Kotlin function whose action depends on classId: 0
 * refreshes the vision icon, and any other value clears input focus and then requests focus on the
 * edit text; every branch returns Unit.
 */
package unnamed;

import com.altetor.jkoviews.JKEditTextView3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EditTextSupplier implements Function0 {
    public final int classId;
    public final JKEditTextView3 view;

    public EditTextSupplier(JKEditTextView3 jKEditTextView32, int i) {
        this.classId = i;
        this.view = jKEditTextView32;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        JKEditTextView3 jKEditTextView3 = this.view;
        switch (this.classId) {
            case 0:
                jKEditTextView3.updateVisionIcon();
                return Unit.INSTANCE;
            default:
                jKEditTextView3.clearInputFocus();
                jKEditTextView3.requestEditTextFocus();
                return Unit.INSTANCE;
        }
    }
}

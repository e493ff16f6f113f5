package unnamed;

import com.altetor.jkoviews.JKEditTextView3;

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
        // Id 0 calls toggleVisionIcon, and every other id calls resetInputFocus, always on the
        // same view.
        switch (this.classId) {
            case 0:
                return JKEditTextView3.toggleVisionIcon(jKEditTextView3);
            default:
                return JKEditTextView3.resetInputFocus(jKEditTextView3);
        }
    }
}

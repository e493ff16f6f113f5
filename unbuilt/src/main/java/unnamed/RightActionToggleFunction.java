/*
 * A checked-change callback bound to one RightActionState: invoke unboxes the Boolean and forwards
 * it to the text-with-switch handler when classId is 0, or to the switch-only handler otherwise,
 * and returns that handler's result.
 */
package unnamed;

import com.altetor.jkoviews.list.shared.LeadingInfoRightActionSectionKt;
import com.altetor.jkoviews.list.shared.RightActionState;

import kotlin.jvm.functions.Function1;

public final class RightActionToggleFunction implements Function1 {
    public final int classId;
    public final RightActionState state;

    public RightActionToggleFunction(RightActionState state, int classId) {
        this.classId = classId;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        int i = this.classId;
        RightActionState state = this.state;
        boolean checked = ((Boolean) value).booleanValue();
        switch (i) {
            case 0:
                return LeadingInfoRightActionSectionKt.access$invokeTextSwitchCheckedChange(state, checked);

            default:
                return LeadingInfoRightActionSectionKt.access$invokeSwitchOnlyCheckedChange(state, checked);
        }
    }
}

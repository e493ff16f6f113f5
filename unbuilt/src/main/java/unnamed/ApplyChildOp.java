/*
 * Change operation that runs the NodeChange held in object slot 0 against the applier.
 */
package unnamed;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RememberManager;
import androidx.compose.runtime.changelist.OperationErrorContext;

public final class ApplyChildOp extends ChangeOperation {
    public static final ApplyChildOp APPLY_OP = new ApplyChildOp(0, 2, 1);
    @Override
    public final void apply(ObjectStack objectStack, Applier applier, SlotTableWriter slots, RememberManager errorContext, OperationErrorContext foldIn) {
        // A missing IntHolder in slot 1 counts as 0. The applier is wrapped in ApplierWrapper with
        // this count only when the count is positive.
        IntHolder a = (IntHolder) objectStack.getObject(1);
        int intValue;
        if (a != null) {
            intValue = a.value;
        } else {
            intValue = 0;
        }
        Applier compositeApplier;
        if (intValue > 0) {
            compositeApplier = new ApplierWrapper(applier, intValue);
        } else {
            compositeApplier = applier;
        }
        NodeChange change = (NodeChange) objectStack.getObject(0);
        // The ImageLoader2 error context is built only when foldIn is not null; otherwise null is
        // passed.
        change.executeAll(compositeApplier, slots, errorContext, foldIn == null ? null : new ImageLoader2(17, foldIn, slots));
    }
    public ApplyChildOp(int integer, int i, int i2) {
        super(integer, i, i2);
    }
}

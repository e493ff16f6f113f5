/*
 * Change operation that removes the last N data slots of the writer's current parent group, with N
 * taken from int slot 0. First it notifies the remember manager of each ObserverHolder in that
 * range, and it calls c on the other handled type.
 */
package unnamed;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RememberManager;
import androidx.compose.runtime.changelist.OperationErrorContext;

public final class RemoveNodesOp extends ChangeOperation {
    public static final RemoveNodesOp REMOVE_OP = new RemoveNodesOp(1, 0, 2);
    @Override
    public final void apply(ObjectStack objectStack, Applier applier, SlotTableWriter slots, RememberManager errorContext, OperationErrorContext foldIn) {
        int intValue = objectStack.getInt(0);
        int parent = slots.parent;
        int parentAddress = slots.groupIndexToAddress(parent);
        int end = slots.slotIndex(slots.groups, parentAddress);
        int end2 = slots.dataIndex(slots.groups, slots.groupIndexToAddress(parent + 1));
        // Visits indices from the larger of the group start and the group end minus N, up to the
        // group end. With slots at 10 to 14 (end 15) and N = 3, the indices visited are 12, 13 and
        // 14.
        for(int i = Math.max(end, end2 - intValue); i < end2; ++i) {
            Object obj = slots.data[slots.dataIndexToDataAddress(i)];
            if (obj instanceof ObserverHolder) {
                errorContext.a((ObserverHolder)obj);
            } else if (obj instanceof androidx.compose.runtime.j) {
                ((androidx.compose.runtime.j)obj).c();
            }
        }
        // N must be positive, and the removed range must not start before the group's first slot.
        // Either failed check is reported through RuntimeChecks.fail.
        if (intValue <= 0) {
            RuntimeChecks.fail("Check failed");
        }
        int currentParent = slots.parent;
        int currentAddress = slots.groupIndexToAddress(currentParent);
        int start = slots.slotIndex(slots.groups, currentAddress);
        int g = slots.dataIndex(slots.groups, slots.groupIndexToAddress(currentParent + 1)) - intValue;
        if (g < start) {
            RuntimeChecks.fail("Check failed");
        }
        slots.removeSlots(g, intValue, currentParent);
        // A current slot at or after the group start moves back by N to match the removed slots.
        if (slots.currentSlot >= start) {
            slots.currentSlot -= intValue;
        }
    }

    public RemoveNodesOp(int integer, int i, int i2) {
        super(integer, i, i2);
    }
}

/*
 * A single Function1 whose behaviour is chosen by switchId; each case casts or wraps its argument
 * before passing it to the wrapped function or to a helper.
 */
package unnamed;

import com.altetor.jkoviews.UIThrottleWrapper;
import com.altetor.jkoviews.list.shared.ActionListRightKt;

import kotlin.jvm.functions.Function1;

public final class DispatchFunction implements Function1 {
    public final Function1 function;
    public final int switchId;

    public DispatchFunction(Function1 function, int switchId) {
        this.switchId = switchId;
        this.function = function;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.switchId) {

            case 0: {
                Boolean optionEnabled = (Boolean)p0;
                return ActionListRightKt.invokeSwitchCheckedChange(function, optionEnabled);
            }

            case 1: {
                // Returns a new BoundFunction pairing the input with the wrapped function instead
                // of invoking it.
                p0 = new BoundFunction((FunctionInput) p0, this.function);
                return p0;
            }
            case 2:
                throw ErrorFactory.fromValue(p0);

            case 3: {
                // The wrapped function creates the snapshot; its id is then added to openSnapshots
                // under the registry lock, replacing the set with the result of add, so concurrent
                // registrations do not overwrite each other.
                StateSnapshot snapshot = (StateSnapshot) this.function.invoke((SnapshotIds) p0);
                synchronized (SnapshotRegistry.lock) {
                    SnapshotRegistry.openSnapshots = SnapshotRegistry.openSnapshots.add(snapshot.getId());
                }
                return snapshot;
            }

            case 4:
                p0 = (Long) p0;
                p0 = this.function.invoke(p0);
                return p0;

            default:
                // Any other switchId expects a UnitInstance argument.
                p0 = UIThrottleWrapper.invokeConsumer(this.function, (UnitInstance) p0);
                return p0;
        }
    }
}

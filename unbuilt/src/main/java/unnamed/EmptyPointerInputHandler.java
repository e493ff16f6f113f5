package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.coroutines.Continuation;

/**
 * A {@link PointerInputEventHandler} that completes at once without handling any events.
 */
public final class EmptyPointerInputHandler implements PointerInputEventHandler {
    /**
     * Stateless, so one shared instance serves all callers.
     */
    public static final EmptyPointerInputHandler INSTANCE = new EmptyPointerInputHandler();

    @Override
    public Object invoke(PointerInputScope scope, Continuation continuation) {
        // Returns without suspending and never uses the continuation.
        return UnitValue.INSTANCE;
    }
}

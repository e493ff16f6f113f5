/*
 * Holds pointer-input helpers: a default element built once when the class loads, a factory for a
 * modifier node around an event handler, and a function that passes a suspend pointer-input
 * element keyed by obj to modifier.i.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendPointerInputElement;

public abstract class PointerInputs {
    public static final DefaultPointerInputElement defaultPointerInput;

    static {
        DefaultPointerInputElement defaultPointerInputElement = new DefaultPointerInputElement(EmptyCollections.defaultPass, null);
        defaultPointerInput = defaultPointerInputElement;
    }

    public static final PointerInputModifierNode2 pointerInputNode(PointerInputEventHandler handler) {
        // Both leading arguments are null, so the node carries only the handler.
        return new PointerInputModifierNode2(null, null, handler);
    }

    public static final Modifier pointerInput(Modifier modifier, Object obj, PointerInputEventHandler handler) {
        return modifier.i(new SuspendPointerInputElement(obj, null, handler, 6));
    }
}

/*
 * Gathers static helpers that each build a message and throw, plus one instance type serving three
 * text interfaces, where the mode field picks how b tests a text rectangle against bounds. The
 * throw helpers never return normally, so callers can use them to end a branch. a passes the same
 * text on with a default offset mapping, and countLength hands off to TextInputLayout.b.
 */
package unnamed;

import android.text.Editable;

import androidx.compose.ui.text.TextInclusionStrategy;
import androidx.compose.ui.text.input.VisualTransformation;

import com.google.android.material.textfield.TextInputLayout;

import java.io.IOException;
import java.util.NoSuchElementException;

public final class BindingPreconditions implements TextInclusionStrategy, TextInputLayout.LengthCounter, VisualTransformation {

    /**
     * Selects the test in b: 2 means overlap, and 0 or any other value means the center point must
     * lie inside the bounds.
     */
    public final int mode;

    public BindingPreconditions(int mode) {
        this.mode = mode;
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    public static void throwIllegalArgumentInt(int param, StringBuilder sb) {
        sb.append(param);
        throw new IllegalArgumentException(sb.toString().toString());
    }

    public static void throwIOException(Object obj, String prefix) {
        // sneakyThrow throws the IOException itself, so the outer throw is never reached; it lets
        // a checked IOException leave a method that declares none.
        throw sneakyThrow(new IOException(new StringBuilder(prefix).append(obj).toString()));
    }

    public static void throwIllegalStateWithTwo(Object obj, String prefix, Object obj2) {
        throw new IllegalStateException(new StringBuilder(prefix).append(obj).append(obj2).toString());
    }

    public static void throwIllegalState(String msg) {
        throw new IllegalStateException(msg);
    }

    public static void throwIllegalArgumentFormat(String prefix, Object obj, Object obj2, Object obj3) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(obj).append(obj2).append(obj3).toString());
    }

    public static void throwIllegalArgumentBuilder(StringBuilder sb, Object obj, Object obj2) {
        sb.append(obj);
        sb.append(obj2);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwRuntime(String msg) {
        throw new RuntimeException(msg);
    }

    @Override // androidx.compose.ui.text.input.VisualTransformation
    public TransformedValue a(AnnotatedText text) {
        return new TransformedValue(text, OffsetMappings.DEFAULT);
    }

    @Override // androidx.compose.ui.text.TextInclusionStrategy
    public boolean b(Bounds textRect, Bounds bounds) {
        switch (this.mode) {
            case 0:
            default:
                // The center comes packed in one long: the high 32 bits hold x as float bits and
                // the low 32 bits hold y.
                long packed = textRect.packedCenter();
                float x = Float.intBitsToFloat((int) (packed >> 32));
                float y = Float.intBitsToFloat((int) (packed & 4294967295L));
                // Left and top are inclusive, right and bottom exclusive: with x bounds 0 to 10, a
                // center x of 0 is inside while 10 is outside.
                if (x >= bounds.left && x < bounds.right && y >= bounds.top && y < bounds.bottom) {
                    return true;
                }
                return false;
            case 2:
                return textRect.overlaps(bounds);
        }
    }

    @Override // com.google.android.material.textfield.TextInputLayout.LengthCounter
    public int countLength(Editable text) {
        return TextInputLayout.b(text);
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable leaves as it is, and the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}

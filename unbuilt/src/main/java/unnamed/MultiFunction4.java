/*
 * One four-argument function whose behavior and captured target type are chosen by kind. Kind 0
 * resolves a Typeface from font attributes through a ParagraphTypefaceState. Kind 1 acts as a
 * cursor factory: it binds a SupportSQLiteQuery and wraps the SQLiteQuery in a cursor. Kind 2
 * forwards its arguments to pagerPageContent with a MutableIntState. Every other kind starts a
 * selection at a touch position, clamped into the layout bounds, through a SelectionController.
 */
package unnamed;

import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;
import android.graphics.Typeface;

import androidx.compose.foundation.pager.PagerScope;
import androidx.compose.foundation.text.selection.SelectionAdjustment;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.text.font.TypefaceResult;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.altetor.jkoviews.tabrow.JKTabLayoutKt;

import java.util.Objects;

import kotlin.jvm.functions.Function4;

public final class MultiFunction4 implements Function4 {
    public final int kind;
    public final Object target;

    public MultiFunction4(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    ParagraphTypefaceState state = (ParagraphTypefaceState) target;
                    FontFamilyValue fontFamily = (FontFamilyValue) o;
                    FontWeightValue fontWeight = (FontWeightValue) o1;
                    FontStyleValue fontStyle = (FontStyleValue) o2;
                    FontSynthesisValue fontSynthesis = (FontSynthesisValue) o3;
                    // Style and synthesis are unwrapped to their raw values before being passed to
                    // the resolver.
                    TypefaceResult result = state.fontFamilyResolver.resolve(fontFamily, fontWeight, fontStyle.value,
                            fontSynthesis.value);
                    Typeface typeface;
                    if (!(result instanceof ImmutableTypefaceResult)) {
                        // Mutable results are tracked so later changes can be detected.
                        Object tracked = (state.resolvedTypefaces = new TypefaceDirtyTracker(result,
                                state.resolvedTypefaces)).typeface;
                        // getClass makes a null typeface fail with NullPointerException before the
                        // cast; the same applies to the immutable branch below.
                        tracked.getClass();
                        typeface = (Typeface) tracked;
                    } else {
                        Object value = ((ImmutableTypefaceResult) result).value;
                        value.getClass();
                        typeface = (Typeface) value;
                    }
                    return typeface;
                }
            case 1:
                {
                    SupportSQLiteQuery query = (SupportSQLiteQuery) target;
                    // Arguments follow the order of the platform cursor factory callback:
                    // database, driver, edit table and query.
                    SQLiteDatabase database = (SQLiteDatabase) o;
                    SQLiteCursorDriver driver = (SQLiteCursorDriver) o1;
                    String editTable = (String) o2;
                    SQLiteQuery sqliteQuery = (SQLiteQuery) o3;
                    // requireNonNull fails a null query before binding. The query's arguments are
                    // bound into the wrapped program before the cursor is built around the same
                    // SQLiteQuery.
                    query.bindTo(new SqliteProgramWrapper(Objects.requireNonNull(sqliteQuery)));
                    return new SQLiteCursor(driver, editTable, sqliteQuery);
                }
            case 2:
                // The captured MutableIntState is passed along with all four arguments unchanged.
                return JKTabLayoutKt.pagerPageContent((MutableIntState) target, (PagerScope) o, (Integer) o1,
                        (Composer) o2, (Integer) o3);
            default:
                {
                    SelectionController controller = (SelectionController) target;
                    boolean isInTouchMode = (Boolean) o;
                    LayoutCoordinates coordinates = (LayoutCoordinates) o1;
                    OffsetValue rawPosition = (OffsetValue) o2;
                    SelectionAdjustment adjustment = (SelectionAdjustment) o3;
                    // The packed long from coordinates.a() is split into width (high 32 bits) and
                    // height (low 32 bits), each read as an int and widened to float.
                    long size = coordinates.a();
                    float width = (int) (size >> 32);
                    float height = (int) (size & 0xffffffffL);
                    long packed = rawPosition.packedValue;
                    // The raw position packs x float bits in the high half and y in the low half.
                    float x = Float.intBitsToFloat((int) (packed >> 32));
                    int inside;
                    // inside is 1 only when x lies in [0, width] and y in [0, height], bounds
                    // included.
                    if (0.0F <= x && x <= width) {
                        float y = Float.intBitsToFloat((int) (packed & 0xffffffffL));
                        if (0.0F <= y && y <= height) {
                            inside = 1;
                        } else {
                            inside = 0;
                        }
                    } else {
                        inside = 0;
                    }
                    long position = rawPosition.packedValue;
                    if (inside == 0) {
                        // Clamp the position into the layout bounds.
                        int xBits = (int) (position >> 32);
                        // Example: with width 100, height 50 and position (120, -3), the clamp
                        // gives (100, 0). The height variable is reused to hold the clamped y.
                        float clampedX = Float.intBitsToFloat(xBits) < 0.0F ? 0.0F
                                : Float.intBitsToFloat(xBits) > width ? width : Float.intBitsToFloat(xBits);
                        int yBits = (int) (position & 0xffffffffL);
                        if (Float.intBitsToFloat(yBits) < 0.0F) {
                            height = 0.0F;
                        } else if (!(Float.intBitsToFloat(yBits) > height)) {
                            height = Float.intBitsToFloat(yBits);
                        }
                        // The y bits are masked to 32 bits so their sign extension cannot
                        // overwrite x in the high half.
                        position = (long) Float.floatToRawIntBits(clampedX) << 32
                                | Float.floatToRawIntBits(height) & 0xffffffffL;
                    }
                    long positionInContainer = controller.convertToContainerCoordinates(coordinates, position);
                    // 9205357640488583168L is the packed (NaN, NaN) value of an unspecified offset.
                    if ((0x7fffffff7fffffffL & positionInContainer) != 9205357640488583168L) {
                        // Order: set touch mode and clear the previous layout, then update the
                        // selection, then request focus and refresh the toolbar with it hidden,
                        // and mark the selection started last.
                        controller.setInTouchMode(isInTouchMode);
                        controller.previousSelectionLayout = null;
                        // The second position is passed as the packed unspecified offset, together
                        // with false and the caller's adjustment.
                        controller.updateSelection(positionInContainer, 9205357640488583168L, false, adjustment);
                        FocusRequesters.requestFocus(controller.focusRequester);
                        controller.showToolbar = false;
                        controller.updateSelectionToolbar();
                        controller.selectionStarted = true;
                    }
                    return UnitValue.INSTANCE;
                }
        }
    }
}

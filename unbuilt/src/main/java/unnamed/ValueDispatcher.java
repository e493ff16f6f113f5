/*
 * Applies one captured long, together with the single argument passed to invoke, to one of seven
 * actions chosen by an int kind. The actions cover database statements on a SQLite connection,
 * drawing in a draw scope, and setting a semantics property. Kinds 0 to 5 are explicit, and every
 * other value takes the default.
 */
package unnamed;

import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.sqlite.SQLiteConnection;

import com.altetor.jkoad.data.local.AdDao_Impl;
import com.altetor.jkoviews.notice.CalloutInfoNoticeKt;
import com.altetor.jkoviews.tooltips.JKTooltipsKt;

import kotlin.jvm.functions.Function1;

public final class ValueDispatcher implements Function1 {
    public final int kind;
    public final long value;

    /**
     * The value comes first and the kind second.
     */
    public ValueDispatcher(long value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int kind = this.kind;
        long value = this.value;
        switch (kind) {
            case 0:
                // Kinds 0 and 1 pass the long to the ad DAO along with the connection given as the
                // argument.
                return AdDao_Impl.deleteExpiredAdExtendStatement(value, (SQLiteConnection) obj);
            case 1:
                return AdDao_Impl.getAdExtendByAdIdStatement(value, (SQLiteConnection) obj);
            case 2:
                HandleDrawScope drawWithContent = (HandleDrawScope) obj;
                // half of the width stored in the upper 32 bits of the packed size
                float halfWidth = Float.intBitsToFloat((int) (drawWithContent.sizeHolder.getPackedSize() >> 32)) / 2.0f;
                // The bitmap is built from half the width and the scope given as the argument.
                ImageBitmap handleBitmap = TextSelectionOverlay.createHandleBitmap(halfWidth, drawWithContent);
                // The captured long and the constant 5 go to the shader factory, which feeds the
                // brush drawn below.
                ShaderFactory shaderFactory = new ShaderFactory(value, 5);
                return drawWithContent.draw(new BitmapBrush(halfWidth, 0, handleBitmap, shaderFactory));
            case 3:
                return CalloutInfoNoticeKt.drawPointerTriangle(value, (DrawScope) obj);
            case 4:
                SemanticsPropertyReceiver set = (SemanticsPropertyReceiver) obj;
                SemanticsKey key = SemanticsKeys.selectionHandleKey;
                // The handle is recorded as a Cursor handle anchored at Middle, with the long as
                // its position data and the flag set to true; then Unit is returned.
                set.set(key, new HandleInfo(HandleType.Cursor, value, HandleAnchor.Middle, true));
                return UnitInstance.INSTANCE;
            case 5:
                return JKTooltipsKt.drawTooltipBackground(value, (DrawScope) obj);
            // Covers kind 6 and every value outside 0 to 5.
            default:
                return JKTooltipsKt.drawTooltipShadow(value, (DrawScope) obj);
        }
    }
}

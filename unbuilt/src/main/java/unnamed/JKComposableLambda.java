/*
 * Packs one of seven composable calls into a single Function2 object, with kind selecting which
 * runs when invoked with a Composer and an Integer. Kinds 0 to 5 call a JKTooltipsKt composable
 * with a stored Modifier and two ints. Kind 6, set only by the second constructor, calls a
 * bottom-sheet entry with the two ints and a stored Integer. Both invoke arguments pass straight
 * through as the composer and the trailing int.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.altetor.jkoviews.jkbottomsheet.JKModalBottomSheetKt;
import com.altetor.jkoviews.tooltips.JKTooltipsKt;

import kotlin.jvm.functions.Function2;

public final class JKComposableLambda implements Function2 {
    /**
     * 0 to 5 choose a tooltip function; any other value, including 6, falls to the bottom-sheet
     * call.
     */
    public final int kind;
    public final int firstInt;
    /**
     * Holds a Modifier for kinds 0 to 5 and an Integer, possibly null, for kind 6; the casts in
     * invoke depend on kind matching what was stored.
     */
    public final Object payload;
    public final int secondInt;

    /**
     * Callers must pass a kind from 0 to 5 here, since a Modifier payload cannot take the Integer
     * branch.
     */
    public JKComposableLambda(Modifier modifier, int firstInt, int secondInt, int kind) {
        this.kind = kind;
        this.payload = modifier;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Modifier modifier = (Modifier) this.payload;
                // The second argument must be an Integer; it is unboxed and passed as the last
                // int.
                return JKTooltipsKt.tooltipContent(modifier, this.firstInt, this.secondInt, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                Modifier modifier2 = (Modifier) this.payload;
                return JKTooltipsKt.tooltipContainer(modifier2, this.firstInt, this.secondInt, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                Modifier modifier3 = (Modifier) this.payload;
                return JKTooltipsKt.tooltipSurface(modifier3, this.firstInt, this.secondInt, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                Modifier modifier4 = (Modifier) this.payload;
                return JKTooltipsKt.tooltipLayout(modifier4, this.firstInt, this.secondInt, (Composer) obj, ((Integer) obj2).intValue());
            case 4:
                Modifier modifier5 = (Modifier) this.payload;
                return JKTooltipsKt.tooltipPanel(modifier5, this.firstInt, this.secondInt, (Composer) obj, ((Integer) obj2).intValue());
            case 5:
                Modifier modifier6 = (Modifier) this.payload;
                return JKTooltipsKt.tooltipShape(modifier6, this.firstInt, this.secondInt, (Composer) obj, ((Integer) obj2).intValue());
            default:
                // The stored Integer sits between the two ints here, unlike the tooltip calls
                // where both ints follow the modifier.
                return JKModalBottomSheetKt.symbolTopItemEntry(this.firstInt, (Integer) this.payload, this.secondInt, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    /**
     * Fixes kind at 6 so invoke always takes the bottom-sheet branch.
     */
    public JKComposableLambda(int firstInt, Integer num, int secondInt) {
        this.kind = 6;
        this.firstInt = firstInt;
        this.payload = num;
        this.secondInt = secondInt;
    }
}

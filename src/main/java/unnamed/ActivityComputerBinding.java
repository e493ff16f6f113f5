/*
 * Holds the amount screen's views so the screen can reach them without lookups. These are the
 * display and its hint, the back and enter areas, and eleven keys: 0 to 9 plus a double-zero key.
 * Every field is final and set once.
 */
package unnamed;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of activity_computer: the amount display and the keypad keys.
 */
public final class ActivityComputerBinding {
    public final ConstraintLayout root;
    public final RelativeLayout computerBack;
    public final TextView computerNumber;
    public final TextView computerNumberHint;
    public final RelativeLayout enter;
    public final TextView num0;
    public final TextView num00;
    public final TextView num1;
    public final TextView num2;
    public final TextView num3;
    public final TextView num4;
    public final TextView num5;
    public final TextView num6;
    public final TextView num7;
    public final TextView num8;
    public final TextView num9;

    /**
     * Most arguments share the types TextView or RelativeLayout, so swapping two of them still
     * compiles but wires the wrong key or area. Callers must follow this parameter order exactly.
     */
    public ActivityComputerBinding(ConstraintLayout root, RelativeLayout computerBack, TextView computerNumber,
            TextView computerNumberHint, RelativeLayout enter, TextView num0, TextView num00, TextView num1,
            TextView num2, TextView num3, TextView num4, TextView num5, TextView num6, TextView num7, TextView num8,
            TextView num9) {
        this.root = root;
        this.computerBack = computerBack;
        this.computerNumber = computerNumber;
        this.computerNumberHint = computerNumberHint;
        this.enter = enter;
        this.num0 = num0;
        this.num00 = num00;
        this.num1 = num1;
        this.num2 = num2;
        this.num3 = num3;
        this.num4 = num4;
        this.num5 = num5;
        this.num6 = num6;
        this.num7 = num7;
        this.num8 = num8;
        this.num9 = num9;
    }
}

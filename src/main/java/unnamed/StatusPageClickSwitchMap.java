/*
 * Lookup table from StatusPageClick ordinal to switch case number: Primary gives 1, Secondary
 * gives 2, and other constants give 0.
 */
package unnamed;

import com.altetor.jkoviews.status.StatusPageClick;

public abstract class StatusPageClickSwitchMap {
    public static final int[] $SwitchMap$com$jko$jkoviews$status$StatusPageClick;

    static {
        int[] iArr = new int[StatusPageClick.values().length];
        // A constant missing at run time raises NoSuchFieldError, which is swallowed here and
        // leaves its slot at 0.
        try {
            iArr[StatusPageClick.Primary.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[StatusPageClick.Secondary.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$com$jko$jkoviews$status$StatusPageClick = iArr;
    }
}

package unnamed;

import androidx.recyclerview.widget.DefaultItemAnimator;

/** Item animator of the refund reason list. */
public final class ReasonItemAnimator extends DefaultItemAnimator {
}

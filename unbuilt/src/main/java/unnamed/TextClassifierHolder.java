package unnamed;

import android.view.textclassifier.TextClassifier;
import android.widget.TextView;

/**
 * Mutable holder pairing a TextView with a TextClassifier; both fields start null.
 */
public final class TextClassifierHolder {
    public TextView            textView;
    public TextClassifier classifier;
}

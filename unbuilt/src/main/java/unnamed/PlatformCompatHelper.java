/*
 * Static wrappers that apply fixed arguments to two Android platform setters;
 * allowBackgroundActivityStart returns whatever the ActivityOptions setter returns.
 */
package unnamed;

import android.app.ActivityOptions;
import android.widget.EditText;

public abstract class PlatformCompatHelper {
    public static ActivityOptions allowBackgroundActivityStart(ActivityOptions activityOptions) {
        return activityOptions.setPendingIntentBackgroundActivityStartMode( 1 );
    }

    public static void enableHandwritingDelegate(EditText editText) {
        editText.setIsHandwritingDelegate( true );
    }
}

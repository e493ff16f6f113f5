/*
 * Applies one requested right-button style to the web screen's toolbar when invoked as a Kotlin
 * Function0. Each call first clears any compound drawable so a previous image never lingers. It
 * then sets an image, resource text or plain text and makes the button visible, and any other type
 * hides it.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.soltafen.merchant.JKOPayWebViewActivity;
import com.soltafen.merchant.model.JsInteraction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Sets the right toolbar button as the page asks: an image, a font icon (its glyph string), a text,
 * or none.
 */
public final class NavButtonTask implements Function0<Unit> {
    public final JKOPayWebViewActivity activity;
    public final JsInteraction.RightNavBtnType type;

    public NavButtonTask(JKOPayWebViewActivity activity, JsInteraction.RightNavBtnType type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public Unit invoke() {
        TextView button = activity.binding.rightButton;
        button.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        switch (type) {
            case Image:
                // Text is cleared so the button shows only the drawable, placed on the right side.
                button.setText(null);
                button.setCompoundDrawablesWithIntrinsicBounds(0, 0, type.navResId, 0);
                break;
            case FontImage:
                // For FontImage, navResId is passed to setText as a string resource id rather than
                // used as a drawable.
                button.setText(type.navResId);
                break;
            case Text:
                button.setText(type.text);
                break;
            default:
                // Returns early so the visibility set after the switch is skipped.
                button.setVisibility(View.GONE);
                return Unit.INSTANCE;
        }
        button.setVisibility(View.VISIBLE);
        return Unit.INSTANCE;
    }
}

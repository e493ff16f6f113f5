/*
 * A single Function2 type stands in for four different composable calls. Each constructor stores
 * its arguments in the shared fields and sets kind. Later, invoke switches on kind and calls the
 * matching entry function with the stored arguments, followed by the composer and flag value it
 * receives. The object fields are reused across the four shapes, so what state, callback and
 * onAction hold depends on kind, and invoke casts them back to the types that constructor
 * accepted. Kind 0 is the ad-feed slider, 1 the modal bottom sheet, 2 the manage-list item body
 * and 3 the rounded label.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.altetor.jkoad.event.JkoAdEventListener;
import com.altetor.jkoad.ui.feed.compose.AdFeedSliderKt;
import com.altetor.jkoad.ui.feed.compose.AdFeedSliderState;
import com.altetor.jkoad.ui.feed.compose.component.AdFeedHeaderState;
import com.altetor.jkoviews.jkbottomsheet.JKModalBottomSheetKt;
import com.altetor.jkoviews.jkbottomsheet.JKModalBottomSheetUiState;
import com.altetor.jkoviews.label.RoundedLabelKt;
import com.altetor.jkoviews.label.RoundedLabelStyle;
import com.altetor.jkoviews.label.RoundedLabelType;
import com.altetor.jkoviews.list.ContactInfoItemUiState;
import com.altetor.jkoviews.list.ManageListItemKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableSlot implements Function2 {
    public final int changed;
    public final int changedFlags;
    /**
     * The primary argument: header state, sheet UI state, contact item state or label text,
     * depending on kind.
     */
    public final Object state;
    /**
     * The second object slot: slider state, a Function2, a Function0 callback or the label style,
     * depending on kind.
     */
    public final Object callback;
    /**
     * The third object slot: event listener, a Function0, a second Function0 or the label type,
     * depending on kind.
     */
    public final Object onAction;
    public final boolean enabled;
    public final Modifier modifier;
    /**
     * Set only by the constructors, to 0 through 3. In invoke, any value other than 0, 1 or 2
     * falls through to the label branch.
     */
    public final int kind;

    public ComposableSlot(AdFeedHeaderState state, AdFeedSliderState callback, boolean enabled,
                          JkoAdEventListener onAction, Modifier modifier, int changed, int changedFlags) {
        this.kind = 0;
        this.state = state;
        this.callback = callback;
        this.enabled = enabled;
        this.onAction = onAction;
        this.modifier = modifier;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    /**
     * Kind 1: callback carries a Function2 and onAction a Function0, both passed straight to the
     * bottom-sheet entry.
     */
    public ComposableSlot(JKModalBottomSheetUiState state, Modifier modifier, boolean enabled,
                          Function2 callback, Function0 onAction, int changed, int changedFlags) {
        this.kind = 1;
        this.state = state;
        this.modifier = modifier;
        this.enabled = enabled;
        this.callback = callback;
        this.onAction = onAction;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    /**
     * Kind 2: modifier comes first in this signature, matching the argument order of the list-item
     * call in invoke.
     */
    public ComposableSlot(Modifier modifier, ContactInfoItemUiState state, boolean enabled,
                          Function0 callback, Function0 onAction, int changed, int changedFlags) {
        this.kind = 2;
        this.modifier = modifier;
        this.state = state;
        this.enabled = enabled;
        this.callback = callback;
        this.onAction = onAction;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    /**
     * Kind 3: the text goes into state, the style into callback and the type into onAction, which
     * is where the default branch reads them back.
     */
    public ComposableSlot(String text, Modifier modifier, RoundedLabelStyle style, RoundedLabelType type,
                          boolean enabled, int changed, int changedFlags) {
        this.kind = 3;
        this.state = text;
        this.modifier = modifier;
        this.callback = style;
        this.onAction = type;
        this.enabled = enabled;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changedInt) {
        switch (this.kind) {
            case 0:
                return AdFeedSliderKt.adFeedSliderEntry((AdFeedHeaderState) this.state,
                        (AdFeedSliderState) this.callback,
                        this.enabled,
                        (JkoAdEventListener) this.onAction,
                        this.modifier,
                        this.changed,
                        this.changedFlags,
                        (Composer) composer,
                        (Integer) changedInt);
            case 1:
                return JKModalBottomSheetKt.jkModalBottomSheetEntry((JKModalBottomSheetUiState) this.state,
                        this.modifier,
                        this.enabled,
                        (Function2) this.callback,
                        (Function0) this.onAction,
                        this.changed,
                        this.changedFlags,
                        (Composer) composer,
                        (Integer) changedInt);
            case 2:
                return ManageListItemKt.manageListItemBody(this.modifier,
                        (ContactInfoItemUiState) this.state,
                        this.enabled,
                        (Function0) this.callback,
                        (Function0) this.onAction,
                        this.changed,
                        this.changedFlags,
                        (Composer) composer,
                        (Integer) changedInt);
            // The default branch covers kind 3 and any other unexpected kind.
            default:
                return RoundedLabelKt.invokeRoundedLabel((String) this.state,
                        this.modifier,
                        (RoundedLabelStyle) this.callback,
                        (RoundedLabelType) this.onAction,
                        this.enabled,
                        this.changed,
                        this.changedFlags,
                        (Composer) composer,
                        (Integer) changedInt);
        }
    }
}

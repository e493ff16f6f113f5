/*
 * Keeps the views of three layouts in one class. Each constructor sets root and its own screen's
 * fields, and every field of the other screens stays null. The caller picks the screen by which
 * constructor it calls, and the constructors differ by root type and parameter list. Fields typed
 * Object must be cast back to the view type that the constructor received before they are used.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding shared by the home screen (activity_home) and the settings screen
 * (activity_gcm_setting); each constructor fills its screen's views.
 */
public final class GcmSettingBinding {
    public final View root;
    // home
    public Object adFeedHomepage;
    public Object comment;
    public Object dropImg;
    public Object menuList;
    public TextView storeName;
    // settings
    public Object accountUpdateLayout;
    public TextView logOut;
    public Object ttsPositivePaySwitch;
    public Object updateRelative;
    public Object versionInfo;

    public GcmSettingBinding(RelativeLayout root, ComposeView adFeedHomepage, ImageView comment, ImageView dropImg, RecyclerView menuList, TextView storeName) {
        this.root = root;
        this.adFeedHomepage = adFeedHomepage;
        this.comment = comment;
        this.dropImg = dropImg;
        this.menuList = menuList;
        this.storeName = storeName;
    }

    public GcmSettingBinding(RelativeLayout root, LinearLayout accountUpdateLayout, TextView logOut, SwitchCompat ttsPositivePaySwitch, RelativeLayout updateRelative, TextView versionInfo) {
        this.root = root;
        this.accountUpdateLayout = accountUpdateLayout;
        this.logOut = logOut;
        this.ttsPositivePaySwitch = ttsPositivePaySwitch;
        this.updateRelative = updateRelative;
        this.versionInfo = versionInfo;
    }

    public final View getRoot() {
        return root;
    }

    // ticket part: the fail panel of the ticket verify screen
    public TextView eventDate;
    public TextView eventName;
    public TextView extraInfo;
    public TextView message;
    public TextView title;

    /**
     * Here root is a ScrollView, while the other two constructors take a RelativeLayout; getRoot
     * returns it as a plain View in every case.
     */
    public GcmSettingBinding(android.widget.ScrollView root, TextView eventDate, TextView eventName, TextView extraInfo, TextView message, TextView title) {
        this.root = root;
        this.eventDate = eventDate;
        this.eventName = eventName;
        this.extraInfo = extraInfo;
        this.message = message;
        this.title = title;
    }
}

// Stand-in for uCrop's UCrop (not the real library): starts UCropActivity, which writes the crop to the destination.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class UCrop {
    public static final int REQUEST_CROP = 69;

    /**
     * These keys differ from uCrop's own, such as com.yalantis.ucrop.InputUri, so this stub's
     * UCropActivity does not read an intent built by the real library.
     */
    static final String EXTRA_INPUT_URI = "com.yalantis.ucrop.input";
    static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.output";
    static final String EXTRA_ASPECT_X = "com.yalantis.ucrop.aspectX";
    static final String EXTRA_ASPECT_Y = "com.yalantis.ucrop.aspectY";
    static final String EXTRA_MAX_WIDTH = "com.yalantis.ucrop.maxWidth";
    static final String EXTRA_MAX_HEIGHT = "com.yalantis.ucrop.maxHeight";

    private final Intent intent = new Intent();

    private UCrop(Uri source, Uri destination) {
        intent.putExtra(EXTRA_INPUT_URI, source);
        intent.putExtra(EXTRA_OUTPUT_URI, destination);
    }

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    public UCrop withAspectRatio(float x, float y) {
        intent.putExtra(EXTRA_ASPECT_X, x);
        intent.putExtra(EXTRA_ASPECT_Y, y);
        return this;
    }

    public UCrop withMaxResultSize(int width, int height) {
        intent.putExtra(EXTRA_MAX_WIDTH, width);
        intent.putExtra(EXTRA_MAX_HEIGHT, height);
        return this;
    }

    public Intent getIntent(Context context) {
        return new Intent(intent).setClass(context, UCropActivity.class);
    }

    /** The result comes back to the activity's onActivityResult with REQUEST_CROP. */
    public void start(Activity activity) {
        activity.startActivityForResult(getIntent(activity), REQUEST_CROP);
    }

    public static Uri getOutput(Intent result) {
        return result.getParcelableExtra(EXTRA_OUTPUT_URI);
    }
}

/*
 * Text view that shows glyphs in the app's icon typeface, with the size taken in dp from a styled
 * attribute.
 */
package com.soltafen.merchant.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import unnamed.AppUtils;
import unnamed.StyleableIds;

public class PaymentIconFontView extends AppCompatTextView {

    public PaymentIconFontView(Context context) {
        super(context);
        init(context, null);
    }

    public PaymentIconFontView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public PaymentIconFontView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public final void init(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.PaymentIconFontView);
        // The value is read before recycle() and defaults to 26 when the attribute is unset; it is
        // applied in dp, not sp.
        int textSize = a.getInteger(StyleableIds.PaymentIconFontView_IconFontView_textSize, 26);
        a.recycle();
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
        setTypeface(AppUtils.iconTypeface);
    }

    @Override
    public final void onRestoreInstanceState(Parcelable state) {
        // Any exception from restoring saved state is printed and swallowed, so the view keeps its
        // current state.
        try {
            super.onRestoreInstanceState(state);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

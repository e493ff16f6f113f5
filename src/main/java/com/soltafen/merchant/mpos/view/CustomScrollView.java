/*
 * A ScrollView whose height is capped at the screen height divided by 2.7. Every constructor reads
 * the default display's metrics through initMetrics, and onMeasure then uses those metrics to
 * replace both the height measure spec and the layout params height.
 */
package com.soltafen.merchant.mpos.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ScrollView;

public class CustomScrollView extends ScrollView {

    public Context context;
    public DisplayMetrics displayMetrics;

    public CustomScrollView(Context context){
        super(context);
        initMetrics(context);
    }

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initMetrics(context);
    }

    public CustomScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initMetrics(context);
    }

    public final void initMetrics(Context context){
        this.context = context;
        displayMetrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(displayMetrics);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        try{
            // Example: a 1920-pixel-tall display gives 1920 / 2.7 = 711.1, cast down to 711
            // pixels.
            int height = (int) (((float) displayMetrics.heightPixels) / (float) 2.7);
            // The parent's height spec is discarded, so its constraint no longer applies to this
            // view.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST);
            ViewGroup.LayoutParams layoutParams = getLayoutParams();
            layoutParams.height = height;
        }
        catch (Exception ex){
            ex.printStackTrace();
        }
        finally {
            // Calling super in finally makes sure a measured dimension is always set, even after
            // an exception; without it the framework throws IllegalStateException.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}

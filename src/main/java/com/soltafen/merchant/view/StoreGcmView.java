/*
 * FrameLayout that inflates a gallery layout holding a ViewPager and a row of indicator dots.
 * setGcmData builds one dot and one SimpleDraweeView per image URL, then installs a
 * GalleryPagerAdapter. Page selections reported back to this class switch which dot shows the
 * active drawable. setActivity must run before setGcmData, because the dots are created with that
 * activity as their context.
 */
package com.soltafen.merchant.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.soltafen.merchant.BaseActivity;

import java.util.ArrayList;

import unnamed.DrawableIds;
import unnamed.GalleryPageTransformer;
import unnamed.GalleryPagerAdapter;
import unnamed.LayoutIds;
import unnamed.StyleableIds;
import unnamed.ViewIds2;

public class StoreGcmView extends FrameLayout implements ViewPager.OnPageChangeListener {

    public BaseActivity activity;

    public String dataText;
    public final ViewPager viewPager;
    public ArrayList imageUrls;
    public SimpleDraweeView[] imageViews;
    public final LinearLayout.LayoutParams fullLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    /**
     * Weight 0 keeps every dot at its drawable's own size; the horizontal margins are set in
     * setGcmData.
     */
    public final LinearLayout.LayoutParams dotLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0);
    public boolean autoPlay;
    public ImageView[] dotViews;
    public final ViewGroup dotContainer;
    public boolean dataFlag;

    public StoreGcmView(Context context) {
        this(context, null);
    }

    public StoreGcmView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StoreGcmView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.StoreGcmView, 0, 0);
        if (a != null) {
            if (a.hasValue(StyleableIds.StoreGcmView_GalleryView_showImageOnLoading)) {
                a.getResourceId(StyleableIds.StoreGcmView_GalleryView_showImageOnLoading, 0);
            }
            if (a.hasValue(StyleableIds.StoreGcmView_GalleryView_showImageForEmptyUri)) {
                a.getResourceId(StyleableIds.StoreGcmView_GalleryView_showImageForEmptyUri, 0);
            }
            if (a.hasValue(StyleableIds.StoreGcmView_GalleryView_showImageOnFail)) {
                a.getResourceId(StyleableIds.StoreGcmView_GalleryView_showImageOnFail, 0);
            }
            a.recycle();
        }

        // The layout is inflated without a parent and then added as the only child, so the pager
        // and the dot container are looked up inside it.
        View view = View.inflate(getContext(), LayoutIds.time_line_gallery_view, null);

        viewPager = view.findViewById(ViewIds2.viewPager);
        dotContainer = view.findViewById(ViewIds2.viewGroup);
        viewPager.setPageTransformer(true, new GalleryPageTransformer());
        // This view listens to its own pager so page selection drives the dots.
        viewPager.addOnPageChangeListener(this);

        addView(view);
    }

    public void setActivity(BaseActivity activity) {
        this.activity = activity;
    }

    /**
     * imageUrls must not be null, since its size sizes both arrays. Each call clears the old dots
     * and rebuilds every dot and image view, so calling it again replaces the gallery.
     */
    public void setGcmData(ArrayList<String> imageUrls, boolean autoPlay, String dataText, boolean dataFlag) {
        this.imageUrls = imageUrls;
        this.dataText = dataText;
        this.dataFlag = dataFlag;

        this.autoPlay = autoPlay;
        dotLayoutParams.setMargins(15, 0, 15, 0);

        dotViews = new ImageView[this.imageUrls.size()];
        dotContainer.removeAllViews();

        for (int i = 0; i < dotViews.length; i++) {
            ImageView iv = new ImageView(activity);
            dotViews[i] = iv;

            // Only the first dot starts active, matching setCurrentItem(0) below.
            if (i == 0) {
                iv.setBackgroundResource(DrawableIds.icon_carousel_dot_active);
            } else {
                iv.setBackgroundResource(DrawableIds.icon_carousel_dot_normal);
            }
            iv.setLayoutParams(dotLayoutParams);
            dotContainer.addView(iv);
        }

        imageViews = new SimpleDraweeView[this.imageUrls.size()];
        View view;
        fullLayoutParams.gravity = Gravity.CENTER;
        for (int i = 0; i < imageViews.length; i++) {
            view = View.inflate(this.getContext(), LayoutIds.time_line_image_view, null);
            imageViews[i] = view.findViewById(ViewIds2.img);
            // Each image view is inflated from its own layout and given its URL to load; the views
            // are handed on only through the imageViews array.
            imageViews[i].setImageURI(Uri.parse((String) this.imageUrls.get(i)));
        }

        GalleryPagerAdapter adapter = new GalleryPagerAdapter(this , 1);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);
    }

    @Override
    public final void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public final void onPageSelected(int i) {
        // The modulo maps page positions beyond the image count back onto a dot; for example, with
        // 3 images, page 4 lights dot 1.
        setImageBackground(i % imageViews.length);
    }

    @Override
    public final void onPageScrollStateChanged(int i) {

    }

    /**
     * Exactly one dot, the one at selectItems, gets the active drawable, and all the others are
     * reset to normal.
     */
    private void setImageBackground(int selectItems) {
        for (int i = 0; i < dotViews.length; i++) {
            if (i == selectItems) {
                dotViews[i].setBackgroundResource(DrawableIds.icon_carousel_dot_active);
            } else {
                dotViews[i].setBackgroundResource(DrawableIds.icon_carousel_dot_normal);
            }
        }
    }
}

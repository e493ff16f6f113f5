/*
 * A RelativeLayout row that inflates a fixed list-item layout into itself and, when built from
 * XML, fills the title, an optional subtitle, the icon and an optional nested custom view from the
 * ListItemView styleable attributes. All three constructors go through initView; the code-only
 * constructor passes null attributes, so nothing is filled in that case.
 */
package com.soltafen.merchant.mpos.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import unnamed.LayoutIds;
import unnamed.StyleableRes;
import unnamed.ViewIds2;

public class ListItemView extends RelativeLayout {

	public ListItemView(Context context) {
		super(context);
		initView(context, null);
	}

	public ListItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context, attrs);
	}

	public ListItemView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView(context, attrs);
	}

	public final void initView(Context context, AttributeSet attrs) {
		LayoutInflater inflater = LayoutInflater.from(context);
        // With attachToRoot set, inflate returns this view itself, so rootView.findViewById and
        // the plain findViewById calls below search the same tree.
        View rootView = inflater.inflate(LayoutIds.layout_list_item, this, true);
		setClickable(true);

		if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, StyleableRes.ListItemView);
			String title = array.getString(StyleableRes.ListItemView_title);
			String subtitle = array.getString(StyleableRes.ListItemView_sub_title);
			int dividerMarginTop = array.getDimensionPixelSize(StyleableRes.ListItemView_divider_marginTop, 0);
			boolean dividerVisible = array.getBoolean(StyleableRes.ListItemView_divider_visible, true);
			int customViewResId = array.getResourceId(StyleableRes.ListItemView_custom_view, 0);
			int iconResId = array.getResourceId(StyleableRes.ListItemView_item_icon, 0);

			TextView itemTitle = rootView.findViewById(ViewIds2.list_item_title);
			itemTitle.setText(title);

			TextView subtitleView = findViewById(ViewIds2.list_item_subtitle);
			// The subtitle is made visible only for non-empty text; otherwise it keeps the
			// visibility the layout gives it.
			if (subtitle != null && !subtitle.isEmpty()) {
				subtitleView.setVisibility(VISIBLE);
				subtitleView.setText(subtitle);
			}
			ImageView icon = findViewById(ViewIds2.list_item_icon);
			// The icon is shown even without an item_icon attribute, in which case iconResId is
			// the fallback 0.
			icon.setVisibility(VISIBLE);
			icon.setImageResource(iconResId);
			RelativeLayout layoutCustomView = findViewById(ViewIds2.list_item_custom_view);
			if (layoutCustomView != null && customViewResId != 0)
				layoutCustomView.addView(inflater.inflate(customViewResId, null));

			// recycle frees the TypedArray, so it must follow the last attribute read.
			array.recycle();
		}
	}
}

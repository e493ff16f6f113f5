/*
 * Shows one news item's date, title and content, read from the launching intent's "Date", "Title"
 * and "Content" extras, under a back toolbar.
 */
package com.soltafen.merchant;

import android.os.Bundle;
import android.widget.TextView;

import unnamed.LayoutIds;
import unnamed.ViewIds2;

/**
 * Description: The News Detail page.
 */

public class JkosNewsDetailActivity extends BaseActivity {
    public TextView dateView;
    public TextView titleView;
    public TextView contentView;
    public String date;
    public String title;
    public String content;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_jkos_news_detail);
        setupBackToolbar();
        Bundle bundle = getIntent().getExtras();
        // Without extras all three strings stay null.
        if (bundle != null) {
            date = bundle.getString("Date");
            title = bundle.getString("Title");
            content = bundle.getString("Content");
        }
        dateView = findViewById(ViewIds2.news_date);
        titleView = findViewById(ViewIds2.news_title);
        contentView = findViewById(ViewIds2.news_content);
        // Keeps only the first 10 characters of the date, so date must be non-null and at least 10
        // characters long or substring throws.
        dateView.setText(date.substring(0, 10));
        titleView.setText(title);
        contentView.setText(content);
    }
}

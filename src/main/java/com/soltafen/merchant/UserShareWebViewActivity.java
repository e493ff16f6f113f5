/*
 * Opens the URL from the launching intent in a WebView, with a custom toolbar and one click
 * listener shared by its five buttons. onCreate sizes and centres the toolbar title, installs the
 * action bar and a back-press callback, then configures and loads the WebView. onResume and
 * onPause resume and pause the WebView together with the activity. onDestroy hides the WebView and
 * schedules a timer task for after the zoom-controls timeout.
 */
package com.soltafen.merchant;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import com.google.android.material.appbar.AppBarLayout;

import java.util.Timer;
import java.util.TimerTask;

import unnamed.AccountStateTask;
import unnamed.ActivityWebViewBinding;
import unnamed.BackPressedCallback;
import unnamed.DisplayUtils;
import unnamed.ShareClickListener;
import unnamed.ShareWebChromeClient;
import unnamed.ShareWebViewClient;

public class UserShareWebViewActivity extends BaseActivity {

    public ActivityWebViewBinding binding;
    public String url;
    public AppBarLayout.LayoutParams toolbarLayoutParams;
    /**
     * The extra numbers passed to these helper constructors are passed on exactly as written here.
     */
    public final ShareWebChromeClient webChromeClient = new ShareWebChromeClient(this, 1);
    public final ShareWebViewClient webViewClient = new ShareWebViewClient(this);
    public final ShareClickListener clickListener = new ShareClickListener(0, this);

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWebViewBinding.inflate(getLayoutInflater());
        setContentView(binding.root);

        // Screens wider than 500 px get a 256 dp title, others 206 dp. Adding 0.5 before the int
        // cast rounds a positive result to the nearest pixel, so 412.6 becomes 413.
        final int pixels = (int) (DisplayUtils.dpToPx(getResources().getDisplayMetrics().widthPixels > 500
                ? 256.0F : 206.0F, this) + 0.5);
        // Stored for later use; the cast needs the toolbar to sit inside an AppBarLayout.
        toolbarLayoutParams = (AppBarLayout.LayoutParams) binding.toolbar.getLayoutParams();
        ViewGroup.LayoutParams layoutParams = binding.toolbarTitle.getLayoutParams();
        layoutParams.width = pixels;
        binding.toolbarTitle.setLayoutParams(layoutParams);
        binding.toolbarTitle.setGravity(Gravity.CENTER);

        setSupportActionBar(binding.toolbar);
        // The up arrow and default title are turned off, leaving the layout's own title view and
        // buttons in place.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        getOnBackPressedDispatcher().addCallback(this, new BackPressedCallback(7, this));
        // The intent must carry extras with a "URL" string; without extras, getExtras() returns
        // null and this line throws.
        url = getIntent().getExtras().getString("URL");

        WebSettings webSettings = binding.webView.getSettings();
        // Compatibility mode lets an HTTPS page load some insecure subresources, such as images,
        // that strict mode would block.
        binding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        // Pinch zoom stays enabled while the on-screen zoom buttons are hidden.
        webSettings.setDisplayZoomControls(false);
        binding.webView.setWebChromeClient(webChromeClient);
        binding.webView.setWebViewClient(webViewClient);
        binding.webView.loadUrl(url);

        // All five buttons share the same listener instance.
        binding.backButton.setOnClickListener(clickListener);
        binding.shareButton.setOnClickListener(clickListener);
        binding.refreshButton.setOnClickListener(clickListener);
        binding.forwardButton.setOnClickListener(clickListener);
        binding.moreButton.setOnClickListener(clickListener);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // resumeTimers and pauseTimers act on JavaScript timers for every WebView in the process,
        // not only this one.
        binding.webView.resumeTimers();
        binding.webView.onResume();
    }

    @Override
    public final void onPause() {
        super.onPause();
        binding.webView.pauseTimers();
        binding.webView.onPause();
    }

    @Override
    public final void onDestroy() {
        if (binding.webView != null) {
            binding.webView.clearCache(true);
            binding.webView.getSettings().setBuiltInZoomControls(true);
            binding.webView.setVisibility(View.GONE);
            final long offset = 1000;
            // The task is delayed by the system zoom-controls timeout plus one second, and it runs
            // on the Timer's own thread, not the UI thread.
            long delayMillis = ViewConfiguration.getZoomControlsTimeout() + offset;
            Timer timer = new Timer();
            TimerTask task = new AccountStateTask(4, this);
            timer.schedule(task, delayMillis);
        }
        super.onDestroy();
    }

}

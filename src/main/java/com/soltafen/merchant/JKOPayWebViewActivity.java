/*
 * Hosts a WebView that loads the URL passed in the "url" intent extra and lets the page drive the
 * native screen. A JsInteraction object is exposed to page scripts as "merchantCB" and reports
 * back through the OnWebViewEventListener methods here. Those methods change back-key behaviour,
 * show a right toolbar button, open the dialer or browser, close the screen, or send analytics
 * events. Most callbacks go through jsUtil, which wraps the same WebView, so UI work runs on the
 * main thread.
 */
package com.soltafen.merchant;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.ActionBar;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.soltafen.merchant.model.JsInteraction;
import com.soltafen.merchant.model.JsInteractionUtil;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Timer;

import kotlin.Unit;

import unnamed.AccountStateTask;
import unnamed.AnalyticsTracker;
import unnamed.BackPressedCallback;
import unnamed.BindingInflater;
import unnamed.ChromeClient;
import unnamed.DrawableIds;
import unnamed.EventDispatcher;
import unnamed.JKOPayWebViewBinding;
import unnamed.LayoutIds;
import unnamed.NavButtonTask;
import unnamed.PageClient;
import unnamed.RetryClickListener;
import unnamed.RightButtonTask;

public class JKOPayWebViewActivity extends BaseActivity implements JsInteraction.OnWebViewEventListener {

    public JKOPayWebViewBinding binding;

    public ActionBar actionBar;

    public JsInteractionUtil jsUtil;

    /**
     * Set only by updateBackKeyBehavior, and it records whether the page allows the back key.
     */
    public boolean backKeyEnabled;

    public final ChromeClient chromeClient = new ChromeClient(this, 0);
    public final PageClient webViewClient = new PageClient(this);

    public String url;

    public static final int defaultFlag = 0;

    public final EventDispatcher backPressedCallback = new EventDispatcher(this, 2);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = (JKOPayWebViewBinding) BindingInflater.bindContentView(this, LayoutIds.activity_jko_pay_web_view);

        setSupportActionBar(binding.toolbar);
        actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setNavigationIcon(DrawableIds.icon_nav_back);
        binding.toolbar.setNavigationOnClickListener(new RetryClickListener(5, this));

        // The callback is tied to this activity's lifecycle, so it is removed when the activity is
        // destroyed.
        getOnBackPressedDispatcher().addCallback(this, new BackPressedCallback(3, this));

        final WebSettings webSettings;
        webSettings = binding.webView.getSettings();

        // Compatibility mode lets a secure page load some insecure subresources, following the
        // WebView's own mixed-content rules.
        binding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        // This is a static, process-wide switch, so it affects every WebView in the app.
        WebView.setWebContentsDebuggingEnabled(false);

        JsInteraction jsInteraction = new JsInteraction();
        // The listener is attached before the interface is added, so no call from the page can
        // reach a JsInteraction without a listener.
        jsInteraction.setOnWebViewEventListener(this);

        jsUtil = new JsInteractionUtil(binding.webView);

        // Added before loadUrl, because a JavaScript interface becomes visible to the page only
        // from the next page load.
        binding.webView.addJavascriptInterface(jsInteraction, "merchantCB");

        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportZoom(false);
        // LOAD_NO_CACHE makes every load go to the network and never use cached copies.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        binding.webView.setWebChromeClient(chromeClient);
        binding.webView.setWebViewClient(webViewClient);
        String pageUrl = getIntent().getStringExtra("url");

        binding.webView.loadUrl(pageUrl);

        binding.rightButton.setOnClickListener(new EventDispatcher(this, 0));
        binding.statusLayout.actionButton.setOnClickListener(new EventDispatcher(this, 1));
    }

    /**
     * Static helper that toggles the status layout container; true shows it and false removes it
     * from layout.
     */
    public static void setLoadingVisible(JKOPayWebViewActivity activity, boolean visible) {
        activity.binding.statusLayout.container.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void onDestroy() {
        if (binding.webView != null) {
            binding.webView.clearCache(true);
            binding.webView.getSettings().setBuiltInZoomControls(true);
            binding.webView.setVisibility(View.GONE);

            // The delay is the zoom-controls timeout plus one second, so with a 3000 ms timeout
            // the task runs after 4000 ms, once any zoom controls would have hidden.
            long delay = ViewConfiguration.getZoomControlsTimeout() + 1000L;

            new Timer().schedule(new AccountStateTask(1, this), delay);
        }
        super.onDestroy();
    }

    @Override
    public final void updateBackKeyBehavior(int behavior) {
        // 0 hides the up arrow and blocks the back key, 1 shows the arrow but still blocks the
        // key, and 2 allows both. Any other value leaves the previous state unchanged.
        switch (behavior) {
            case 0:
                actionBar.setDisplayHomeAsUpEnabled(false);
                backKeyEnabled = false;
                break;
            case 1:
                actionBar.setDisplayHomeAsUpEnabled(true);
                backKeyEnabled = false;
                break;
            case 2:
                actionBar.setDisplayHomeAsUpEnabled(true);
                backKeyEnabled = true;
                break;
            default:
                break;
        }
    }

    @Override
    public final void displayRightButton(String btnTitle, String clickCBFunction, boolean disable) {
        // Methods exposed to JavaScript are called on a WebView background thread, so the button
        // update is posted to the UI thread.
        runOnUiThread(new RightButtonTask(this, clickCBFunction, btnTitle, disable));
    }

    @Override
    public final void jsCallPhone(String phone) {
        jsUtil.runOnMainThread(true, () -> {
        try {
            // ACTION_DIAL only opens the dialer with the number filled in, and the call is not
            // placed. A failure such as having no dialer app is printed and ignored.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
        });
    }

    @Override
    public final void openBrowser(String url) {
        // Uses the same true flag as the dial and close callbacks, while setRightNavBtn passes
        // false.
        jsUtil.runOnMainThread(true, () -> {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
        });
    }

    // Only a page on the allowed domains (JsInteractionUtil) may close the screen.
    @Override
    public final void close() {
        jsUtil.runOnMainThread(true, () -> {
            finish();
            return Unit.INSTANCE;
        });
    }

    @Override
    public final void setRightNavBtn(JsInteraction.RightNavBtnType type) {
        jsUtil.runOnMainThread(false, new NavButtonTask(this, type));
    }

    @Override
    public final void jsLoggerSendEvent(String eventName, String detail) {

        Type input = new TypeToken<HashMap<String, Object>>() {
        }.getType();
        // Gson turns the JSON detail into a map whose JSON numbers become Double values, so the
        // tracker receives doubles even for whole numbers.
        HashMap<String, Object> map = (HashMap<String, Object>) new Gson().fromJson(detail, input);

        ((AnalyticsTracker) this.pageTracker.getValue()).sendEvent(eventName, map);
    }
}

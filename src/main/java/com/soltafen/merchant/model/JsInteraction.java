/*
 * Bridges a WebView's JavaScript to the app: methods marked @JavascriptInterface can be called
 * from page script, and most of them forward to the single OnWebViewEventListener set through
 * setOnWebViewEventListener. Until a listener is set, each forwarding call is silently dropped.
 * isMpos and getMerchantId answer directly instead, from DeviceUtils and from AppConfig
 * preferences.
 */
package com.soltafen.merchant.model;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import javax.annotation.Nullable;

import unnamed.AppConfig;
import unnamed.DeviceUtils;
import unnamed.DrawableIds;
import unnamed.StringResources;

public class JsInteraction {

    private OnWebViewEventListener onWebViewEventListener;

    public interface OnWebViewEventListener {
        void openBrowser(String url);
        void jsCallPhone(String phone);
        void setRightNavBtn(RightNavBtnType type);
        void updateBackKeyBehavior(int behavior);
        void jsLoggerSendEvent(String eventName, String parameter);
        void displayRightButton(String id, String evName, boolean display);
        void close();
    }

    /**
     * setRightNavBtn compares these typeName strings against the btnType text sent from script.
     */
    public enum NavImageBtnType {

        Info("Info"),
        Scanner("Scanner"),
        Share("Share"),
        Unknown("Unknown");

        public final String typeName;
        NavImageBtnType(String typeName) {
            this.typeName = typeName;
        }

    }

    /**
     * text and navResId are mutable fields on shared enum constants, so each setRightNavBtn call
     * overwrites values seen by every holder of that constant, and each constant keeps whatever
     * was written to it last.
     */
    public enum RightNavBtnType {
        Image,
        FontImage,
        Text,
        None;

        public String text;
        public int navResId;

    }

    public void setOnWebViewEventListener(OnWebViewEventListener onWebViewEventListener) {
        this.onWebViewEventListener = onWebViewEventListener;
    }

    @JavascriptInterface
    public void openBrowser(@Nullable String url) {
        // A null url is dropped before it reaches the listener.
        if (url != null) {
            if (onWebViewEventListener != null) {
                onWebViewEventListener.openBrowser(url);
            }
        }
    }

    @JavascriptInterface
    public boolean isMpos() {
        return DeviceUtils.isMpos();
    }

    @JavascriptInterface
    public String getMerchantId() {
        // Returns an empty string when no merchant id is stored.
        return AppConfig.getPreferences().getString(Contents.MERCHANTID, "");
    }

    /**
     * type 1 picks an icon by matching btnType against NavImageBtnType names, type 2 shows btnType
     * as text, and any other type sends None to clear the button. For example, (1, "Share") sends
     * FontImage with the share icon, while (1, "Unknown") or type 1 with a null btnType returns
     * without calling the listener.
     */
    @JavascriptInterface
    public void setRightNavBtn(int type,@Nullable String btnType) {

        RightNavBtnType navBtnType;
        switch (type) {
            case 1:
                // equals is called on the constant, so a null btnType fails every match instead of
                // throwing.
                if (NavImageBtnType.Info.typeName.equals(btnType)) {
                    navBtnType = RightNavBtnType.Image;
                    navBtnType.navResId = DrawableIds.question_circle_o;
                } else if (NavImageBtnType.Scanner.typeName.equals(btnType)) {
                    navBtnType = RightNavBtnType.FontImage;
                    navBtnType.navResId = StringResources.icon_qrcode;
                } else if (NavImageBtnType.Share.typeName.equals(btnType)) {
                    navBtnType = RightNavBtnType.FontImage;
                    navBtnType.navResId = StringResources.icon_share;
                } else {
                    return;
                }
                break;
            case 2:
                navBtnType = RightNavBtnType.Text;
                // btnType may be null here and is passed on unchanged as the button text.
                navBtnType.text = btnType;
                break;
            default:
                navBtnType = RightNavBtnType.None;
                break;
        }

        if (onWebViewEventListener != null) {
            onWebViewEventListener.setRightNavBtn(navBtnType);
        }
    }

    @JavascriptInterface
    public void updateBackKeyBehavior(int type) {
        if (onWebViewEventListener != null) {
            onWebViewEventListener.updateBackKeyBehavior(type);
        }
    }

    @JavascriptInterface
    public void loggerSendEvent(@Nullable String eventName, @Nullable String parameter) {
        // A null or empty event name drops the call; parameter is forwarded even when it is null.
        if(!TextUtils.isEmpty(eventName)) {
            if (onWebViewEventListener != null) {
                onWebViewEventListener.jsLoggerSendEvent(eventName, parameter);
            }
        }
    }

    /**
     * 設定右按鈕
     *
     * @param display 是否顯示按鈕
     */
    @JavascriptInterface
    public void displayRightButton(String evName, String style, boolean display) {
        // Arguments are forwarded by position, so the listener receives evName as its id parameter
        // and style as its evName parameter.
        if (onWebViewEventListener != null) {
            onWebViewEventListener.displayRightButton(evName, style, display);
        }
    }

    @JavascriptInterface
    public void close() {
        if (onWebViewEventListener != null) {
            onWebViewEventListener.close();
        }
    }

    @JavascriptInterface
    public void callPhone(@Nullable String phone) {
        // Null or empty phone text is ignored before the listener sees it.
        if(!TextUtils.isEmpty(phone)) {
            if (onWebViewEventListener != null) {
                onWebViewEventListener.jsCallPhone(phone);
            }
        }
    }

}

/*
 * Turns ad SDK callbacks into link navigation and analytics events for one screen. Click and CTA
 * callbacks first try to open the event's link through the activity. For feed events only, they
 * then build a parameter map and send it through a lazily created analytics tracker. Impressions
 * are reported only for ad IDs not yet in a set shared by every instance, and closing a banner
 * asks the feed to reload.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.ComponentActivity;

import com.altetor.jkoad.event.AdEvent;
import com.altetor.jkoad.event.AdFeedEvent;
import com.altetor.jkoad.event.JkoAdEventListener;
import com.soltafen.merchant.BaseActivity;
import com.soltafen.merchant.ad.StaticAdFeed;

import java.lang.ref.WeakReference;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.collections.MapsKt;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.java.KoinJavaComponent;

/**
 * 廣告事件追蹤器。
 * 透過 JkoAdEventListener 接收廣告事件（點擊、曝光、CTA、關閉），
 * 並呼叫 AnalyticsTracker.logEvent() 送出對應的事件。
 *
 * 事件對應：
 * - onAdImpression → view_Ad（廣告曝光，同一廣告 ID 只送一次）
 * - onAdClick      → click_Ad（廣告點擊）
 * - onCtaBtnClick  → click_Ad_nav_btn（CTA 按鈕點擊）
 * - onAdBannerClosed → 重新整理 StaticAdFeed（不送事件）
 */
public final class AdEventTracker implements JkoAdEventListener, KoinComponent {
   /**
    * Shared by every tracker in the process, so an ad ID reported from one screen is not reported
    * again from another; nothing in this class removes entries.
    */
   public static final LinkedHashSet viewedAdIds = new LinkedHashSet();
   public final StaticAdFeed adFeed;
   /**
    * Held weakly so this listener does not keep the activity alive; once the activity is
    * collected, clicks still send analytics but open nothing.
    */
   public final WeakReference activityRef;
   public final Lazy analytics$delegate;

   public AdEventTracker(BaseActivity activity, StaticAdFeed adFeed) {
      // The analytics instance is created on the first getValue call and reused after that;
      // SYNCHRONIZED makes concurrent first calls share one instance.
      this.analytics$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LazyFactory(18, this));
      this.adFeed = adFeed;
      this.activityRef = new WeakReference(activity);
   }

   /**
    * Any layout type not listed yields an empty label. A null adType throws NullPointerException,
    * since a switch on a String calls its hashCode.
    */
   public static String adTypeLabel(String adType) {
      switch (adType) {
         case "SLIDER":
            return "\u6ed1\u52d5\u7248\u578b";
         case "LEFT_IMAGE_RIGHT_TEXT":
            return "\u5de6\u5716\u53f3\u6587";
         case "GRID":
            return "\u683c\u72c0\u5716\u6587";
         case "CAROUSEL":
            return "\u81ea\u52d5\u8f2a\u64ad";
         default:
            return "";
      }
   }

   /**
    * Builds the eight parameters shared by view and click reports. A null tab name is replaced by
    * a fixed label, and ad_feed is always sent empty. Because String.valueOf turns a null String
    * into "null", an event with no click link reports ad_url as "null".
    */
   public static Map buildAdFeedParams(AdFeedEvent event) {
      String adTabName = event.getAdTabName();
      String tabName = adTabName == null ? "\u7121" : adTabName;
      return MapsKt.mapOf(new Pair[]{
            new Pair("ad_feed", ""),
            new Pair("ad_type", adTypeLabel(event.getAdType())),
            new Pair("ad_placement_name", event.getAdPlacementName()),
            new Pair("ad_placement_displayname", event.getAdPlacementDisplayName()),
            new Pair("ad_tab_name", tabName),
            new Pair("ad_id", String.valueOf(event.getAdId())),
            new Pair("ad_name", event.getAdOrBtnName()),
            new Pair("ad_url", String.valueOf(event.getClickLink()))
      });
   }

   /**
    * Only the APP action opens anything, by handing the parsed link to the system as an
    * ACTION_VIEW intent. A null action or link, every other action, and any exception while
    * starting the activity (for example no app handling the link) end the call with no effect.
    */
   public static void handleClickAction(ComponentActivity activity, String clickAction, String clickLink) {
      if (clickAction == null) {
         return;
      }

      switch (clickAction) {
         case "APP":
            if (clickLink == null) {
               return;
            }

            try {
               Uri uri = Uri.parse(clickLink);
               if (uri != null) {
                  activity.startActivity(new Intent("android.intent.action.VIEW", uri));
               }
            } catch (Exception e) {
               // a link that cannot be opened is ignored
            }
            return;
         case "ROUTER":
         case "AWEB":
         case "NONE":
         case "WEB_VIEW_WITH_TOKEN":
         default:
            // no action for the other click types
            return;
      }
   }

   @Override
   public final Koin getKoin() {
      return KoinJavaComponent.getKoin();
   }

   @Override
   public final void onAdBannerClosed(AdEvent event) {
      this.adFeed.refresh();
   }

   /**
    * Navigation is tried for every ad event, but the click_Ad report is sent only for AdFeedEvent
    * instances, because the parameter builder reads their feed fields.
    */
   @Override
   public final void onAdClick(AdEvent event) {
      ComponentActivity activity = (ComponentActivity)this.activityRef.get();
      if (activity != null) {
         handleClickAction(activity, event.getClickAction(), event.getClickLink());
      }

      if (event instanceof AdFeedEvent) {
         AnalyticsTracker analytics = (AnalyticsTracker)this.analytics$delegate.getValue();
         Map params = buildAdFeedParams((AdFeedEvent)event);
         analytics.sendEvent("click_Ad", params);
      }

   }

   @Override
   public final void onAdImpression(AdEvent event) {
      if (event instanceof AdFeedEvent) {
         AdFeedEvent feedEvent = (AdFeedEvent)event;
         String adId = String.valueOf(feedEvent.getAdId());
         Set viewed = viewedAdIds;
         // Check then add, keyed by the ad ID as text: the first impression of ID 42 sends view_Ad
         // and records "42". Later impressions of 42 from any tracker are dropped.
         if (!viewed.contains(adId)) {
            AnalyticsTracker analytics = (AnalyticsTracker)this.analytics$delegate.getValue();
            Map params = buildAdFeedParams(feedEvent);
            analytics.sendEvent("view_Ad", params);
            viewed.add(String.valueOf(feedEvent.getAdId()));
         }
      }

   }

   /**
    * Same flow as onAdClick, but the report is a reduced five-key map that names the button
    * (btn_name, btn_url) and leaves out the tab, ID and display name.
    */
   @Override
   public final void onCtaBtnClick(AdEvent event) {
      ComponentActivity activity = (ComponentActivity)this.activityRef.get();
      if (activity != null) {
         handleClickAction(activity, event.getClickAction(), event.getClickLink());
      }

      if (event instanceof AdFeedEvent) {
         AnalyticsTracker analytics = (AnalyticsTracker)this.analytics$delegate.getValue();
         AdFeedEvent feedEvent = (AdFeedEvent)event;
         Pair[] items = new Pair[5];
         items[0] = new Pair("ad_feed", "");
         items[1] = new Pair("ad_type", adTypeLabel(feedEvent.getAdType()));
         items[2] = new Pair("ad_placement_name", feedEvent.getAdPlacementName());
         items[3] = new Pair("btn_name", feedEvent.getAdOrBtnName());
         items[4] = new Pair("btn_url", String.valueOf(feedEvent.getClickLink()));
         Map params = MapsKt.mapOf(items);
         analytics.sendEvent("click_Ad_nav_btn", params);
      }

   }
}

/*
 * Applies a captured title, message and visibility to the activity. The title is stored in
 * webTitle, the message goes into the binding's message view, and that view is shown or removed.
 */
package unnamed;

import android.text.TextUtils;

import com.soltafen.merchant.JKOPayWebViewActivity;

public final class UpdateWebTitleRunnable implements Runnable {
   public final JKOPayWebViewActivity activity;
   public final String title;
   public final String message;
   public final boolean visible;

   public UpdateWebTitleRunnable(JKOPayWebViewActivity activity, String title, String message, boolean visible) {
      this.activity = activity;
      this.title = title;
      this.message = message;
      this.visible = visible;
   }

   @Override
   public final void run() {
      String title = this.title;
      JKOPayWebViewActivity activity = this.activity;
      activity.webTitle = title;
      String message = this.message;
      // TextUtils.isEmpty treats null and "" alike, so both clear the view's text.
      boolean empty = TextUtils.isEmpty(message);
      WebViewBinding binding = activity.binding;
      if (!empty) {
         binding.messageView.setText(message);
      } else {
         binding.messageView.setText(null);
      }
      // 0 = VISIBLE, 8 = GONE
      activity.binding.messageView.setVisibility(this.visible ? 0 : 8);
   }
}

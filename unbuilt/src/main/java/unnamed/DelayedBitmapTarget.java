/*
 * Glide target that keeps the loaded bitmap. When the bitmap arrives, the target posts itself to
 * the handler as a what-1 message due at targetTime, so the handler can read the bitmap and index
 * later.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;

import com.bumptech.glide.request.transition.Transition;

public final class DelayedBitmapTarget extends CustomImageTarget {
   public final Handler handler;
   public final int index;
   public final long targetTime;
   public Bitmap bitmap;

   @Override
   public void onResourceReady(Object resource, Transition transition) {
      this.bitmap = (Bitmap)resource;
      Handler handler = this.handler;
      // sendMessageAtTime measures targetTime on the SystemClock.uptimeMillis clock; a time that
      // has already passed is delivered as soon as possible.
      handler.sendMessageAtTime(handler.obtainMessage(1, this), this.targetTime);
   }

   @Override
   public void onLoadCleared(Drawable placeholder) {
      this.bitmap = null;
   }

   public DelayedBitmapTarget(Handler handler, int index, long targetTime) {
      super(0);
      this.handler = handler;
      this.index = index;
      this.targetTime = targetTime;
   }
}

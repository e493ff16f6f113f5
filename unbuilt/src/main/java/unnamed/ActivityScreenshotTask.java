/*
 * Captures a bitmap of each tracked activity's root view on the main thread and returns the list
 * of ViewSnapshot objects. The first pass records one snapshot per activity from activityTracker.
 * The second pass renders each view, first through the hidden View.createSnapshot and otherwise
 * through the drawing cache, then draws it into an RGB_565 bitmap held by bitmapCache, which every
 * snapshot shares. activityTracker must be set before call(). snapshots and bitmapCache are reused
 * across calls, so each call replaces the results of the one before.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class ActivityScreenshotTask implements Callable {
   /**
    * Must be assigned before call(); its activities set supplies the activities to capture.
    */
   public ResourceHub activityTracker;
   /**
    * Overwritten for each activity in the first loop, so afterwards it holds the display metrics
    * of the last activity iterated.
    */
   public final DisplayMetrics metrics;
   /**
    * Cleared at the start of each call and returned as the result, so callers see this same list
    * change on later calls.
    */
   public final ArrayList snapshots;
   public final ImageLoader2 bitmapCache;

   public ActivityScreenshotTask() {
      this.metrics = new DisplayMetrics();
      this.snapshots = new ArrayList();
      // Every snapshot is pointed at this one cache; its target bitmap is reused while the scaled
      // size stays the same.
      this.bitmapCache = new ImageLoader2(24);
   }

   @Override
   public final Object call() {
      this.snapshots.clear();
      ResourceHub activityTracker = this.activityTracker;
      // Views are read only on the main thread; any other thread goes to the failure branch.
      if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
         // Iterated through an unmodifiable view, so the loop cannot change the tracker's set.
         Iterator iterator = Collections.unmodifiableSet((HashSet)activityTracker.activities).iterator();

         while(iterator.hasNext()) {
            Activity activity = (Activity)iterator.next();
            String canonicalName = activity.getClass().getCanonicalName();
            View rootView = activity.getWindow().getDecorView().getRootView();
            activity.getWindowManager().getDefaultDisplay().getMetrics(this.metrics);
            ViewSnapshot snapshot = new ViewSnapshot(rootView, canonicalName);
            this.snapshots.add(snapshot);
         }

         // Rendering happens in a second pass, after every activity has been recorded.
         int size = this.snapshots.size();

         for(int i = 0; i < size; ++i) {
            ViewSnapshot snapshot = (ViewSnapshot)this.snapshots.get(i);
            View view = snapshot.view;
            Bitmap bitmap = null;

            // View.createSnapshot is hidden, so it is reached through reflection
            try {
               Class[] parameterTypes = {Bitmap.Config.class, int.class, boolean.class};
               Method createSnapshot = View.class.getDeclaredMethod("createSnapshot", parameterTypes);
               createSnapshot.setAccessible(true);
               bitmap = (Bitmap)createSnapshot.invoke(view, Bitmap.Config.RGB_565, -1, Boolean.FALSE);
            } catch (NoSuchMethodException | IllegalArgumentException | InvocationTargetException | IllegalAccessException | ClassCastException e) {
            }

            // Stays null unless the drawing-cache fallback ran, which tells the end of the loop
            // whether to restore the flag.
            Boolean cacheWasEnabled = null;
            if (bitmap == null) {
               // fall back to the view's drawing cache
               fallback: {
                  try {
                     // The old flag is read first so it can be put back after the cache bitmap has
                     // been taken; if reading it throws, the fallback is abandoned and bitmap
                     // stays null.
                     cacheWasEnabled = view.isDrawingCacheEnabled();
                  } catch (RuntimeException e) {
                     Objects.toString(view);
                     break fallback;
                  }

                  try {
                     view.setDrawingCacheEnabled(true);
                     view.buildDrawingCache(true);
                     bitmap = view.getDrawingCache();
                  } catch (RuntimeException e) {
                     // A failure here leaves bitmap null, so this view keeps the default scale of
                     // 1 and nothing is drawn.
                     Objects.toString(view);
                  }
               }
            }

            // Scale maps the bitmap's density to 160, and a density of 0 keeps 1; density 320
            // gives 0.5, so a 1080x1920 bitmap becomes 540x960, with the added 0.5 rounding to the
            // nearest pixel.
            float scale = 1.0F;
            if (bitmap != null) {
               int density = bitmap.getDensity();
               if (density != 0) {
                  scale = 160.0F / (float)density;
               }

               int width = bitmap.getWidth();
               int height = bitmap.getHeight();
               int scaledWidth = (int)((float)bitmap.getWidth() * scale + 0.5);
               int scaledHeight = (int)((float)bitmap.getHeight() * scale + 0.5);
               // Empty sizes, including ones that round down to 0, skip the draw but still record
               // the scale.
               if (width > 0 && height > 0 && scaledWidth > 0 && scaledHeight > 0) {
                  ImageLoader2 cache = this.bitmapCache;
                  // Locks the shared cache so its target bitmap is not replaced or drawn into by
                  // another caller at the same time.
                  synchronized(cache) {
                     Bitmap target = (Bitmap)cache.target;
                     // A new target is allocated only when none exists or the scaled size changed;
                     // otherwise the previous bitmap is drawn over.
                     if (target == null || target.getWidth() != scaledWidth || ((Bitmap)cache.target).getHeight() != scaledHeight) {
                        try {
                           cache.target = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.RGB_565);
                        } catch (OutOfMemoryError e) {
                           // Running out of memory leaves no target, and the draw below is
                           // skipped.
                           cache.target = null;
                        }

                        Bitmap created = (Bitmap)cache.target;
                        if (created != null) {
                           // Density 160 on the target matches the base used for the scale above.
                           created.setDensity(160);
                        }
                     }

                     if ((Bitmap)cache.target != null) {
                        // Draws with the cache's payload as the Paint.
                        new Canvas((Bitmap)cache.target).drawBitmap(bitmap, 0.0F, 0.0F, (Paint)cache.payload);
                     }
                  }
               }
            }

            // Disables the drawing cache only when this code turned it on; a view that already had
            // it enabled keeps it.
            if (cacheWasEnabled != null && !cacheWasEnabled) {
               view.setDrawingCacheEnabled(false);
            }

            // Every snapshot, even one without a bitmap, gets its scale and the shared cache.
            snapshot.scale = scale;
            snapshot.cache = this.bitmapCache;
         }

         return this.snapshots;
      } else {
         // Off the main thread the failure is reported, and null is returned if ThreadChecks.fail
         // returns.
         ThreadChecks.fail("Can't remove an activity when not on the UI thread");
         return null;
      }
   }
}

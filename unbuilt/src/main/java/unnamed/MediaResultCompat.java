/*
 * Holds a zero flags constant; loading the class also looks up the mFlags field of
 * MediaBrowserService.Result by reflection and tolerates its absence.
 */
package unnamed;

import android.service.media.MediaBrowserService;

public abstract class MediaResultCompat {
   public static final int FLAGS_NONE;

   static {
      FLAGS_NONE = 0;

      try {
         MediaBrowserService.Result.class.getDeclaredField("mFlags").setAccessible(true);
      } catch (NoSuchFieldException e) {
         // ignored when the field does not exist
      }
   }
}

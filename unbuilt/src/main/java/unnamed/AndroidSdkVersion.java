/*
 * Reads the Android SDK level by reflection once, when the class loads. sdkInt stays null when the
 * class or field is missing or when the value is not a positive Integer.
 */
package unnamed;

public abstract class AndroidSdkVersion {
   public static final Integer sdkInt;

   static {
      Integer fallback = null;
      Integer value;
      try {
         // Any failure here, including the class being absent on a plain JVM, is caught below as
         // Throwable rather than propagated.
         Object field = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
         if (field instanceof Integer) {
            value = (Integer) field;
         } else {
            value = null;
         }
      } catch (Throwable e) {
         value = null;
      }
      // Only a positive SDK level counts as known
      sdkInt = value != null && value.intValue() > 0 ? value : fallback;
   }
}

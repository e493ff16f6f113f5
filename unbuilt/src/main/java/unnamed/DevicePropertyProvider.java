/*
 * Builds a list of named device and app properties for a feature-flag request. It covers device
 * type, SDK level, the two app versions passed in, the current timezone offset, whether
 * notifications are enabled, Y/N flags for several runtime permissions, and the device model and
 * manufacturer. Each call reads the current state, so permission changes show up on the next call.
 * A failure while formatting the timezone or reading the build fields blanks or drops that value
 * instead of failing the whole list.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import com.altetor.jkoandroidmanager.featureflag.property.PropertyProvider;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Objects;

public final class DevicePropertyProvider implements PropertyProvider {
   public final Context context;
   /**
    * The pattern "Z" yields an RFC 822 offset such as +0800; this one instance is reused on every
    * call.
    */
   public final SimpleDateFormat timezoneFormat;

   public DevicePropertyProvider(Context context) {
      this.context = context;
      this.timezoneFormat = new SimpleDateFormat("Z");
   }

   public final boolean hasPermission(String permission) {
      boolean granted = true;
      // A result of 0 counts as granted; anything else counts as denied.
      if (ContextPermissions.checkSelfPermission(this.context, permission) != 0) {
         granted = false;
      }

      return granted;
   }

   public static String yesNo(boolean value) {
      String result;
      if (value) {
         result = "Y";
      } else {
         result = "N";
      }

      return result;
   }

   @Override
   public final PropertyList getProperty(String appVersion, String appVersionNumber) {
      PropertyList properties = ListBuilders.createListBuilder();
      properties.add(new PropertyEntry("device-type", "Android"));
      properties.add(new PropertyEntry("os-version", String.valueOf(Build.VERSION.SDK_INT)));
      properties.add(new PropertyEntry("app-version", appVersion));
      properties.add(new PropertyEntry("app-version-num", appVersionNumber));
      DateFormat format = this.timezoneFormat;
      Object timezone;
      try {
         timezone = format.format(Calendar.getInstance().getTime());
      } catch (Throwable e) {
         timezone = new ErrorResult(e);
      }

      // A formatting failure yields an empty timezone rather than an exception.
      if (timezone instanceof ErrorResult) {
         timezone = "";
      }

      String deviceTimezone = (String)timezone;
      properties.add(new PropertyEntry("device-timezone", deviceTimezone));
      properties.add(new PropertyEntry("notification-enabled",
            yesNo(new NotificationSettings(this.context).notificationManager.areNotificationsEnabled())));
      properties.add(new PropertyEntry("photo-access",
            yesNo(Build.VERSION.SDK_INT >= 30 || this.hasPermission("android.permission.WRITE_EXTERNAL_STORAGE"))));
      properties.add(new PropertyEntry("camera-access", yesNo(this.hasPermission("android.permission.CAMERA"))));
      properties.add(new PropertyEntry("location-access", yesNo(this.hasPermission("android.permission.ACCESS_FINE_LOCATION"))));
      properties.add(new PropertyEntry("calendars-access",
            yesNo(this.hasPermission("android.permission.READ_CALENDAR") && this.hasPermission("android.permission.WRITE_CALENDAR"))));
      properties.add(new PropertyEntry("phone-access ", yesNo(this.hasPermission("android.permission.CALL_PHONE"))));
      // If Build.MODEL is null, neither entry is added; if only MANUFACTURER is null, the model
      // entry stays.
      try {
         properties.add(new PropertyEntry("device-model", Objects.requireNonNull(Build.MODEL)));
         properties.add(new PropertyEntry("device-manufacturer", Objects.requireNonNull(Build.MANUFACTURER)));
      } catch (Throwable e) {
      }

      return ListBuilders.build(properties);
   }
}

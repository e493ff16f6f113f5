/*
 * Adapts a two-argument Compose callback to one of two JKBottomNavigationBarKt renderers for a
 * menu item, passing the captured menu info, navigation info and flags along with the composer and
 * changed value it receives.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.altetor.jkoviews.navigationbar.BottomNavigationInfo;
import com.altetor.jkoviews.navigationbar.JKBottomNavigationBarKt;
import com.altetor.jkoviews.navigationbar.MenuInfo;

import kotlin.jvm.functions.Function2;

public final class BottomNavigationLambda implements Function2 {
   /**
    * 0 selects the badged-box renderer; any other value selects the label renderer.
    */
   public final int variant;
   public final MenuInfo menuInfo;
   public final BottomNavigationInfo navigationInfo;
   public final int flags;

   public BottomNavigationLambda(MenuInfo menuInfo, BottomNavigationInfo navigationInfo, int flags, int variant) {
      this.variant = variant;
      this.menuInfo = menuInfo;
      this.navigationInfo = navigationInfo;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      int variant = this.variant;
      int flags = this.flags;
      BottomNavigationInfo navigationInfo = this.navigationInfo;
      MenuInfo menuInfo = this.menuInfo;
      Composer composer = (Composer)o;
      // The second argument must be an Integer; it is passed on as the changed value.
      int changed = (Integer)o1;
      if (variant != 0) {
         return JKBottomNavigationBarKt.renderMenuItemLabel(menuInfo, navigationInfo, flags, composer, changed);
      } else {
         return JKBottomNavigationBarKt.renderMenuItemBadgedBox(menuInfo, navigationInfo, flags, composer, changed);
      }
   }
}

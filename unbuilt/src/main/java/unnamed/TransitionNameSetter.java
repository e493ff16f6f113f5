/*
 * Runnable that assigns transition names in pairs: for each index below count, views[i] gets
 * transitionNames[i] and otherViews[i] gets otherTransitionNames[i].
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class TransitionNameSetter implements Runnable {
   public final int count;
   public final ArrayList views;
   public final ArrayList otherViews;
   public final ArrayList transitionNames;
   public final ArrayList otherTransitionNames;

   public TransitionNameSetter(int count, ArrayList views, ArrayList transitionNames, ArrayList otherViews, ArrayList otherTransitionNames) {
      this.count = count;
      this.views = views;
      this.transitionNames = transitionNames;
      this.otherViews = otherViews;
      this.otherTransitionNames = otherTransitionNames;
   }

   @Override
   public void run() {
      int index = 0;

      // All four lists need at least count entries, or get throws IndexOutOfBoundsException; a
      // count of zero changes nothing. Names are set in index order, and both views of a pair are
      // named before the next index.
      for(int limit = this.count; index < limit; ++index) {
         View view = (View)this.views.get(index);
         String name = (String)this.transitionNames.get(index);
         WeakHashMap viewMap = ViewCompatHelper.viewMap;
         view.setTransitionName(name);
         View otherView = (View)this.otherViews.get(index);
         String otherName = (String)this.otherTransitionNames.get(index);
         otherView.setTransitionName(otherName);
      }

   }
}

/*
 * Finds the view that should take focus next inside a view tree for the platform focus directions.
 * focusSearch picks a search root and walks the chain that nextInGroup yields from the focused
 * view; if no acceptable view turns up, it gathers every focusable and hands them to
 * findNextFocus. findNextFocus fixes a starting rectangle, then either sorts the list with
 * sequenceSorter and steps through it for backward and forward moves, or calls findBestCandidate
 * for arrow directions, which keeps whichever view CandidateRules rates best. The rects, sorter
 * and list are reused instance fields, so one finder must not serve overlapping searches.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.Collections;

public final class FocusFinder2 {
   public static final IndexedComparator comparator = new IndexedComparator(3);
   /**
    * Scratch rects reused by every search: the source rect, the best candidate so far and the
    * candidate being measured.
    */
   public final Rect focusedRect = new Rect();
   public final Rect bestCandidateRect = new Rect();
   public final Rect candidateRect = new Rect();
   public final FocusSorter sequenceSorter = new FocusSorter(new ThrowHelper(this));
   /**
    * Scratch list for focusSearch, emptied before and after each use so it keeps no views between
    * searches.
    */
   public final ArrayList focusables = new ArrayList();

   /**
    * Sets rect to an empty point at the bottom-right of the visible area in content coordinates;
    * for example, scroll (0, 50) with width 300 and height 400 gives the point (300, 450).
    */
   public static void setRectToScrollEnd(ViewGroup viewParent, Rect rect) {
      int y = viewParent.getScrollY();
      int bottom = viewParent.getHeight() + y;
      int x = viewParent.getScrollX();
      int right = viewParent.getWidth() + x;
      rect.set(right, bottom, right, bottom);
   }

   /**
    * Direction values follow View's focus constants: 1 backward, 2 forward, 17 left, 33 up, 66
    * right, 130 down. For backward and forward the list is sorted in place, and fewer than two
    * entries give null.
    */
   public final View findNextFocus(int direction, Rect previouslyFocusedRect, View currentFocused, ViewGroup root, ArrayList arrayList) {
      Rect focusedRect = this.focusedRect;
      // With no focused view and no previous rect, left or up starts from the bottom-right scroll
      // end and right or down from the top-left scroll origin; backward starts at the end and
      // forward at the origin, swapped when getLayoutDirection is 1 (right-to-left).
      if (currentFocused != null) {
         currentFocused.getFocusedRect(focusedRect);
         root.offsetDescendantRectToMyCoords(currentFocused, focusedRect);
      } else if (previouslyFocusedRect != null) {
         focusedRect.set(previouslyFocusedRect);
      } else if (direction != 1) {
         if (direction != 2) {
            if (direction != 17 && direction != 33) {
               if (direction == 66 || direction == 130) {
                  int y = root.getScrollY();
                  int x = root.getScrollX();
                  focusedRect.set(x, y, x, y);
               }
            } else {
               setRectToScrollEnd(root, focusedRect);
            }
         } else if (root.getLayoutDirection() == 1) {
            setRectToScrollEnd(root, focusedRect);
         } else {
            int y = root.getScrollY();
            int x = root.getScrollX();
            focusedRect.set(x, y, x, y);
         }
      } else if (root.getLayoutDirection() == 1) {
         int y = root.getScrollY();
         int x = root.getScrollX();
         focusedRect.set(x, y, x, y);
      } else {
         setRectToScrollEnd(root, focusedRect);
      }

      View nextFocused = null;
      // Arrow directions skip sorting and go straight to the geometric search; any value outside
      // the six constants is rejected.
      if (direction != 1 && direction != 2) {
         if (direction != 17 && direction != 33 && direction != 66 && direction != 130) {
            MultiHandler.throwIllegalArgumentMessage(ValueHelpers.concatInt(direction, "Unknown direction: "));
            return null;
         }

         return this.findBestCandidate(direction, focusedRect, currentFocused, root, arrayList);
      }

      FocusSorter sorter = this.sequenceSorter;

      try {
         sorter.setFocusables(arrayList, root);
         Collections.sort(arrayList, sorter);
      } finally {
         // Clearing the sorter's caches even when sorting throws keeps views from one search out
         // of the next.
         sorter.cachedRects.clear();
         sorter.cachedOrder.reset();
         sorter.cachedHeads.clear();
         sorter.cachedGroups.clear();
      }

      int size = arrayList.size();
      if (size < 2) {
         return null;
      }

      if (direction != 1) {
         if (direction != 2) {
            if (direction == 17 || direction == 33 || direction == 66 || direction == 130) {
               nextFocused = this.findBestCandidate(direction, this.focusedRect, currentFocused, root, arrayList);
            }
         } else if (size >= 2) {
            // Forward steps past the last occurrence of the focused view and wraps: with size 4
            // and the view at index 3, index 4 equals size, so index 0 is chosen. A null or absent
            // view also yields index 0.
            if (currentFocused != null) {
               int lastIndex = arrayList.lastIndexOf(currentFocused);
               if (lastIndex >= 0) {
                  int nextIndex = lastIndex + 1;
                  if (nextIndex < size) {
                     nextFocused = (View)arrayList.get(nextIndex);
                  } else {
                     nextFocused = (View)arrayList.get(0);
                  }
               } else {
                  nextFocused = (View)arrayList.get(0);
               }
            } else {
               nextFocused = (View)arrayList.get(0);
            }
         }
      } else if (size >= 2) {
         // Backward steps before the first occurrence; an index of 0, or -1 when the view is
         // absent, wraps to size - 1.
         if (currentFocused != null) {
            int index = arrayList.indexOf(currentFocused);
            if (index > 0) {
               nextFocused = (View)arrayList.get(index - 1);
            } else {
               nextFocused = (View)arrayList.get(size - 1);
            }
         } else {
            nextFocused = (View)arrayList.get(size - 1);
         }
      }

      if (nextFocused == null) {
         return (View)arrayList.get(size - 1);
      }

      return nextFocused;
   }

   /**
    * Returns the first acceptable view on the nextInGroup chain, otherwise the best match among
    * all focusables of the search root, or null if there are none.
    */
   public final View focusSearch(int direction, View focused, ViewGroup root) {
      View found = null;
      ViewGroup searchRoot;
      findRoot: {
         if (focused != null && focused != root) {
            ViewParent parent = focused.getParent();
            searchRoot = null;
            ViewGroup ancestor;
            // Each ancestor that blocks focus on a touchscreen device replaces searchRoot, so the
            // one nearest root wins; if the walk leaves the ViewGroup chain without meeting root,
            // control falls through and searchRoot becomes root.
            for (; parent instanceof ViewGroup; parent = ancestor.getParent()) {
               if (parent == root) {
                  if (searchRoot == null) {
                     break;
                  }
                  break findRoot;
               }
               ancestor = (ViewGroup)parent;
               if (ancestor.getTouchscreenBlocksFocus()
                     && focused.getContext().getPackageManager().hasSystemFeature("android.hardware.touchscreen")) {
                  searchRoot = ancestor;
               }
            }
         }
         searchRoot = root;
      }

      View candidate = CoroutineExceptions.nextInGroup(focused, searchRoot, direction);
      // The slow pointer moves every second step so a cycle in the focus chain ends the walk.
      int parity = 1;
      View slow = candidate;
      while (candidate != null) {
         if (candidate.isFocusable() && candidate.getVisibility() == 0
               && (!candidate.isInTouchMode() || candidate.isFocusableInTouchMode())) {
            found = candidate;
            break;
         }
         candidate = CoroutineExceptions.nextInGroup(candidate, searchRoot, direction);
         int nextParity = parity ^ 1;
         if (parity == 0) {
            if (slow != null) {
               slow = CoroutineExceptions.nextInGroup(slow, searchRoot, direction);
            } else {
               slow = null;
            }
            // The fast pointer meeting the slow one means the chain loops with no focusable view,
            // so the walk stops with found still null.
            if (slow == candidate) {
               break;
            }
         }
         parity = nextParity;
      }

      if (found != null) {
         return found;
      }

      ArrayList focusables = this.focusables;

      try {
         focusables.clear();
         // Below API 26 a helper collects focusables; from 26 on, addFocusables gets flag 1
         // (touch-mode focusables) in touch mode, otherwise 0 (all).
         if (Build.VERSION.SDK_INT < 26) {
            CoroutineExceptions.collectFocusables(searchRoot, focusables, searchRoot.isInTouchMode());
         } else {
            searchRoot.addFocusables(focusables, direction, searchRoot.isInTouchMode() ? 1 : 0);
         }

         return !focusables.isEmpty() ? this.findNextFocus(direction, (Rect)null, focused, searchRoot, focusables) : found;
      } finally {
         focusables.clear();
      }
   }

   /**
    * Returns null when no view beats the starting rect.
    */
   public final View findBestCandidate(int direction, Rect rect, View focused, ViewGroup root, ArrayList arrayList) {
      Rect bestCandidateRect = this.bestCandidateRect;
      // The best rect starts one pixel past the source on the side opposite the direction, so any
      // real candidate can beat it: searching left (17) from a source spanning x 200 to 300 starts
      // the best at 301 to 401.
      bestCandidateRect.set(rect);
      int i = 0;
      if(direction != 17) {
         if(direction != 33) {
            if(direction != 66) {
               if(direction == 130) {
                  bestCandidateRect.offset(0, -rect.height() - 1);
               }
            } else {
               bestCandidateRect.offset(-rect.width() - 1, 0);
            }
         } else {
            bestCandidateRect.offset(0, rect.height() + 1);
         }
      } else {
         bestCandidateRect.offset(rect.width() + 1, 0);
      }

      int count = arrayList.size();
      View closestView = null;

      for(; i < count; ++i) {
         View next = (View)arrayList.get(i);
         if (!EqualityChecks.areEqual(next, focused) && !EqualityChecks.areEqual(next, root)) {
            Rect otherRect = this.candidateRect;
            next.getFocusedRect(otherRect);
            root.offsetDescendantRectToMyCoords(next, otherRect);
            RectBounds nextBounds = IsoFieldUtil.toBounds(otherRect);
            RectBounds bestBounds = IsoFieldUtil.toBounds(bestCandidateRect);
            RectBounds sourceBounds = IsoFieldUtil.toBounds(rect);
            DirectionHolder focusDirection = AppUtils.toDirection(direction);
            if (CandidateRules.isBetterCandidate(nextBounds, bestBounds, sourceBounds, focusDirection != null ? focusDirection.value : 1)) {
               // Each win raises the bar, so later candidates are compared against the best found
               // so far.
               bestCandidateRect.set(otherRect);
               closestView = next;
            }
         }
      }

      return closestView;
   }
}

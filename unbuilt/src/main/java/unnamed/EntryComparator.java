/*
 * One Comparator class whose kind field selects one of many unrelated orderings, from focus and
 * accessibility nodes to views, map entries, camera sizes and reflected fields. Five kinds are
 * exposed as shared constants; other kinds must be built through the constructor. Each case casts
 * both arguments to the type it expects, so a comparator must only be used on elements of that
 * type. Several cases share logic: 6 and 7, 8 and 9, and 21 and 22 are identical.
 */
package unnamed;

import android.hardware.Camera;
import android.view.View;

import androidx.compose.ui.node.LayoutNode;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;
import java.util.Comparator;
import java.util.Map;
import java.util.WeakHashMap;

public final class EntryComparator implements Comparator {
  public static final EntryComparator FOCUS_ORDER = new EntryComparator(0);
  public static final EntryComparator BOUNDS_LEFT_TOP = new EntryComparator(1);
  public static final EntryComparator NODE_HASH = new EntryComparator(2);
  public static final EntryComparator BOUNDS_RIGHT_BOTTOM = new EntryComparator(3);
  public static final EntryComparator BOUNDS_TOP = new EntryComparator(4);
  /**
   * Values 0 to 27 pick a case; any other value falls through to the default ordering of Views.
   */
  public final int kind;

  public EntryComparator(int i) {
    this.kind = i;
  }

  @Override
  public final int compare(Object obj, Object obj2) {
    int i = this.kind;
    // Only read in case 0, where it is returned as 1 when just the second element is a focus node.
    int i2 = 1;
    switch (i) {
      case 0:
        FocusableElement focusElement = (FocusableElement) obj;
        FocusableElement focusElement2 = (FocusableElement) obj2;
        // Focus nodes sort before non-focus ones, and two non-focus elements compare equal.
        if (LayoutUtils.isFocusNode(focusElement)) {
          if (LayoutUtils.isFocusNode(focusElement2)) {
            LayoutNode layoutNode = NodeLookup.getLayoutNode(focusElement);
            LayoutNode layoutNode2 = NodeLookup.getLayoutNode(focusElement2);
            if (ValueCompare.areEqual(layoutNode, layoutNode2)) {
              return 0;
            }
            // Ancestor chains, root first.
            LayoutNode[] parents = new LayoutNode[16];
            int count = 0;
            LayoutNode currentNode = layoutNode;
            while (currentNode != null) {
              int i4 = count + 1;
              if (parents.length < i4) {
                // When full, the array grows to double its length, or to the needed size if that
                // is larger.
                LayoutNode[] newParents = new LayoutNode[Math.max(i4, parents.length * 2)];
                System.arraycopy(parents, 0, newParents, 0, parents.length);
                parents = newParents;
              }
              // Shifting the chain right and putting the current node at index 0 makes the root
              // end up first; C with parent B and root A gives [A, B, C].
              System.arraycopy(parents, 0, parents, 1, count);
              parents[0] = currentNode;
              count++;
              currentNode = currentNode.N();
            }
            LayoutNode[] otherParents = new LayoutNode[16];
            int otherCount = 0;
            LayoutNode otherNode = layoutNode2;
            while (otherNode != null) {
              int i5 = otherCount + 1;
              if (otherParents.length < i5) {
                LayoutNode[] newOtherParents = new LayoutNode[Math.max(i5, otherParents.length * 2)];
                System.arraycopy(otherParents, 0, newOtherParents, 0, otherParents.length);
                otherParents = newOtherParents;
              }
              System.arraycopy(otherParents, 0, otherParents, 1, otherCount);
              otherParents[0] = otherNode;
              otherCount++;
              otherNode = otherNode.N();
            }
            // Only indices present in both chains are scanned. Chains [A, B, C] and [A, B, D]
            // first differ at index 2, so C.O() is compared with D.O().
            int commonDepth = Math.min(count - 1, otherCount - 1);
            if (commonDepth >= 0) {
              int commonIndex = 0;
              while (true) {
                if (true ^ ValueCompare.areEqual(parents[commonIndex], otherParents[commonIndex])) {
                  return ValueCompare.compareInts(parents[commonIndex].O(), otherParents[commonIndex].O());
                }
                if (commonIndex == commonDepth) {
                  break;
                } else {
                  commonIndex++;
                }
              }
            }
            // Reached when one chain is a prefix of the other, meaning one node is an ancestor of
            // the other, or when either chain is empty.
            CoroutineExceptions.throwIllegalState("Could not find a common ancestor between the two FocusModifiers.");
            return 0;
          }
          return -1;
        } else if (LayoutUtils.isFocusNode(focusElement2)) {
          return i2;
        } else {
          return 0;
        }
      case 1:
        AccessibilityNode accessibilityNode = (AccessibilityNode) obj;
        AccessibilityNode accessibilityNode2 = (AccessibilityNode) obj2;
        FloatRect floatRect = accessibilityNode.getBoundsInRoot();
        FloatRect floatRect2 = accessibilityNode2.getBoundsInRoot();
        // Ascending by left, then top, then bottom, then right.
        int compare = Float.compare(floatRect.left, floatRect2.left);
        if (compare == 0) {
          compare = Float.compare(floatRect.top, floatRect2.top);
          if (compare == 0) {
            compare = Float.compare(floatRect.bottom, floatRect2.bottom);
            if (compare == 0) {
              return Float.compare(floatRect.right, floatRect2.right);
            }
          }
        }
        return compare;
      case 2:
        LayoutNode layoutNode5 = (LayoutNode) obj;
        LayoutNode layoutNode6 = (LayoutNode) obj2;
        // The arguments are swapped, so s sorts in descending order; ties are broken by ascending
        // hashCode. Case 15 is the same but with s ascending.
        int compare2 = ValueCompare.compareInts(layoutNode6.s, layoutNode5.s);
        if (compare2 == 0) {
          return ValueCompare.compareInts(layoutNode5.hashCode(), layoutNode6.hashCode());
        }
        return compare2;
      case 3:
        AccessibilityNode accessibilityNode3 = (AccessibilityNode) obj;
        AccessibilityNode accessibilityNode4 = (AccessibilityNode) obj2;
        FloatRect floatRect3 = accessibilityNode3.getBoundsInRoot();
        FloatRect floatRect4 = accessibilityNode4.getBoundsInRoot();
        // Mirror of case 1: right descending, then top and bottom ascending, then left descending.
        int compare3 = Float.compare(floatRect4.right, floatRect3.right);
        if (compare3 == 0) {
          compare3 = Float.compare(floatRect3.top, floatRect4.top);
          if (compare3 == 0) {
            compare3 = Float.compare(floatRect3.bottom, floatRect4.bottom);
            if (compare3 == 0) {
              return Float.compare(floatRect4.left, floatRect3.left);
            }
          }
        }
        return compare3;
      case 4:
        SpeechItem speechItem = (SpeechItem) obj;
        SpeechItem speechItem2 = (SpeechItem) obj2;
        // The first value of each item is cast to FloatRect; items sort by top, then bottom, both
        // ascending.
        int compare4 = Float.compare(((FloatRect) speechItem.first).top, ((FloatRect) speechItem2.first).top);
        if (compare4 == 0) {
          return Float.compare(((FloatRect) speechItem.first).bottom, ((FloatRect) speechItem2.first).bottom);
        }
        return compare4;
      case 5:
        int[] iArr = (int[]) obj;
        int[] iArr2 = (int[]) obj2;
        // Ascending by the first array element, found by subtraction; cases 20 and 27 use the same
        // pattern on score and priority.
        return iArr[0] - iArr2[0];
      case 6:
        SortableValue sortableValue = (SortableValue) obj;
        SortableValue sortableValue2 = (SortableValue) obj2;
        return PaymentCancelReason.compare(sortableValue.value, sortableValue2.value);
      case 7:
        SortableValue sortableValue3 = (SortableValue) obj;
        SortableValue sortableValue4 = (SortableValue) obj2;
        return PaymentCancelReason.compare(sortableValue3.value, sortableValue4.value);
      case 8:
        Map.Entry entry = (Map.Entry) obj;
        Map.Entry entry2 = (Map.Entry) obj2;
        return ((String) entry.getKey()).compareTo((String) entry2.getKey());
      case 9:
        Map.Entry entry3 = (Map.Entry) obj;
        Map.Entry entry4 = (Map.Entry) obj2;
        return ((String) entry3.getKey()).compareTo((String) entry4.getKey());
      case 10:
        Camera.Size size = (Camera.Size) obj;
        Camera.Size size2 = (Camera.Size) obj2;
        // Larger area sorts first; a 1920x1080 size comes before a 1280x720 one, and equal areas
        // compare equal.
        int i6 = size.height * size.width;
        int i7 = size2.height * size2.width;
        if (i7 < i6) {
          return -1;
        } else if (i7 > i6) {
          return 1;
        } else {
          return 0;
        }
      case 11:
        PathData hashElement = (PathData) ((JsonObjectHolder) obj).get("hash");
        String otherHash = "";
        String hash;
        // A missing "hash" member or a null string value is treated as "", for both elements.
        if (hashElement == null || (hash = JsonStrings.parse(hashElement).stringValue()) == null) {
          hash = "";
        }
        PathData otherHashElement = (PathData) ((JsonObjectHolder) obj2).get("hash");
        if (otherHashElement != null) {
          String parsedHash = JsonStrings.parse(otherHashElement).stringValue();
          if (parsedHash != null) {
            otherHash = parsedHash;
          }
        }
        return PaymentCancelReason.compare(hash, otherHash);
      case 12:
        return PaymentCancelReason.compare((String) ((Map.Entry) obj).getKey(), (String) ((Map.Entry) obj2).getKey());
      case 13:
        ColorBox colorBox = (ColorBox) obj;
        // Descending by volume, since the second box's volume is taken first.
        return ((ColorBox) obj2).volume() - colorBox.volume();
      case 14:
        View view1 = (View) obj;
        View view2 = (View) obj2;
        WeakHashMap cache = ViewTags.cache;
        // Higher Z sorts first, so views nearer the viewer come earlier.
        float z1 = view1.getZ();
        float z2 = view2.getZ();
        if (z1 > z2) {
          return -1;
        } else if (z1 < z2) {
          return 1;
        } else {
          return 0;
        }
      case 15:
        LayoutNode layoutNode7 = (LayoutNode) obj;
        LayoutNode layoutNode8 = (LayoutNode) obj2;
        int compare5 = ValueCompare.compareInts(layoutNode7.s, layoutNode8.s);
        if (compare5 == 0) {
          return ValueCompare.compareInts(layoutNode7.hashCode(), layoutNode8.hashCode());
        }
        return compare5;
      case 16:
        ListScrollState listScrollState = (ListScrollState) obj;
        ListScrollState listScrollState2 = (ListScrollState) obj2;
        RecyclerView recyclerView = listScrollState.recyclerView;
        // Entries with a RecyclerView come before those without, then attached before detached,
        // then larger lastPosition first, then smaller offset first.
        if ((recyclerView == null) != (listScrollState2.recyclerView == null)) {
          if (recyclerView == null) {
            return 1;
          }
          return -1;
        }
        if (listScrollState.isAttached != listScrollState2.isAttached) {
          if (listScrollState.isAttached) {
            return -1;
          } else {
            return 1;
          }
        }
        int i8 = listScrollState2.lastPosition - listScrollState.lastPosition;
        if (i8 != 0) {
          return i8;
        }
        int i9 = listScrollState.offset - listScrollState2.offset;
        if (i9 != 0) {
          return i9;
        }
        return 0;
      case 17:
        LabelledEntry labelledEntry = (LabelledEntry) obj;
        LabelledEntry labelledEntry2 = (LabelledEntry) obj2;
        // Uses label, or name when label is null, and compares case-insensitively.
        String str2 = labelledEntry.label;
        if (str2 == null) {
          str2 = labelledEntry.name;
        }
        String str3 = labelledEntry2.label;
        if (str3 == null) {
          str3 = labelledEntry2.name;
        }
        return str2.compareToIgnoreCase(str3);
      case 18:
        // Never returns: any comparison of this kind throws.
        if (obj == null) {
          throw HashUtils.newClassCastException(obj2);
        } else {
          throw new ClassCastException();
        }
      case 19:
        String str4 = (String) obj;
        String str5 = (String) obj2;
        // Only the text before the last "_" is compared, so "item_2" and "item_10" compare equal;
        // each string must contain "_".
        return str4.substring(0, str4.lastIndexOf("_")).compareTo(str5.substring(0, str5.lastIndexOf("_")));
      case 20:
        ScoredItem scoredItem = (ScoredItem) obj;
        ScoredItem scoredItem2 = (ScoredItem) obj2;
        return scoredItem.score - scoredItem2.score;
      case 21:
        return PaymentCancelReason.compare((Integer) ((Map.Entry) obj).getKey(), (Integer) ((Map.Entry) obj2).getKey());
      case 22:
        Map.Entry entry5 = (Map.Entry) obj;
        Map.Entry entry6 = (Map.Entry) obj2;
        return PaymentCancelReason.compare((Integer) entry5.getKey(), (Integer) entry6.getKey());
      case 23:
        // Fields are ordered by the number after "f$"; others go last.
        String str6 = ((Field) obj).getName();
        Integer integer = TransactionTypeFormatter.parseInt(10, StringSplitter.removeMarker(str6, "f$", str6));
        Integer fieldOrder = integer != null ? integer.intValue() : Integer.MAX_VALUE;
        String name = ((Field) obj2).getName();
        Integer integer2 = TransactionTypeFormatter.parseInt(10, StringSplitter.removeMarker(name, "f$", name));
        return PaymentCancelReason.compare(fieldOrder, integer2 != null ? integer2.intValue() : Integer.MAX_VALUE);
      case 24:
        Map.Entry entry7 = (Map.Entry) obj;
        Map.Entry entry8 = (Map.Entry) obj2;
        // Compares the entries' values, not their keys.
        return ((String) entry7.getValue()).compareTo((String) entry8.getValue());
      case 25:
        return PaymentCancelReason.compare(((OrderedKey) obj).key, ((OrderedKey) obj2).key);
      case 26:
        return PaymentCancelReason.compare(((OrderedName) obj).key, ((OrderedName) obj2).key);
      case 27:
        PriorityItem priorityItem = (PriorityItem) obj;
        PriorityItem priorityItem2 = (PriorityItem) obj2;
        return priorityItem.priority - priorityItem2.priority;
      default:
        View view3 = (View) obj;
        View view4 = (View) obj2;
        // Identical references are equal and null sorts first; otherwise the order is descending
        // hashCode.
        if (view3 == view4) {
          return 0;
        } else if (view3 == null) {
          return -1;
        } else if (view4 != null) {
          return view4.hashCode() - view3.hashCode();
        } else {
          return 1;
        }
    }
  }
}

/*
 * Snackbar event that shows a string resource, with an optional custom duration, a default action
 * built in the constructor and a caller-supplied dismiss callback. Equality and hashing cover all
 * four fields, so two events are equal only when their callbacks are equal too.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class CustomSnackBar extends SnackBarEvent {
   public final Long customDurationMillis;
   public final Function0 actionFunction;
   public final Function0 dismissFunction;
   public final int msgStringRes;

   /**
    * The callback is stored in a Function0 field, so SnackBarCallback must be a Function0.
    */
   public CustomSnackBar(int msgStringRes, Long customDurationMillis, SnackBarCallback dismissFunction) {
      super();
      IndexedAction defaultAction = new IndexedAction(6);
      this.msgStringRes = msgStringRes;
      this.customDurationMillis = customDurationMillis;
      this.actionFunction = defaultAction;
      this.dismissFunction = dismissFunction;
   }

   @Override
   public int hashCode() {
      // Combines the four fields with factor 31, in the same order equals compares them, so equal
      // objects get equal hashes.
      return (HashUtils.hashBoolean((Integer.hashCode(this.msgStringRes) * 31 + this.customDurationMillis.hashCode()) * 31, 961, false) + this.actionFunction.hashCode()) * 31 + this.dismissFunction.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      boolean equal = true;
      if (this != other) {
         if (other instanceof CustomSnackBar) {
            CustomSnackBar snackBar = (CustomSnackBar)other;
            if (this.msgStringRes != snackBar.msgStringRes || !this.customDurationMillis.equals(snackBar.customDurationMillis) || !this.actionFunction.equals(snackBar.actionFunction) || !this.dismissFunction.equals(snackBar.dismissFunction)) {
               equal = false;
            }

            return equal;
         }

         equal = false;
      }

      return equal;
   }

   @Override
   public String toString() {
      int msgStringRes = this.msgStringRes;
      Long customDurationMillis = this.customDurationMillis;
      Function0 actionFunction = this.actionFunction;
      Function0 dismissFunction = this.dismissFunction;
      // The dismiss flag and the action label are fixed text rather than fields, so every instance
      // prints withDismissAction=false and actionLabel=null.
      return "CustomSnackBar(msgStringRes=" + msgStringRes + ", customDurationMillis=" + customDurationMillis + ", withDismissAction=false, actionLabel=null, actionFunction=" + actionFunction + ", dismissFunction=" + dismissFunction + ")";
   }
}

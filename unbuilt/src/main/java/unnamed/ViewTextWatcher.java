/*
 * Reports edits in a view to the owning visitor's listener once per change, after the text has
 * changed.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.mixpanel.android.viewcrawler.ViewVisitor$OnEventListener;

public final class ViewTextWatcher implements TextWatcher {
   public final TextChangeVisitor owner;
   public final View view;

   public ViewTextWatcher(TextChangeVisitor owner, View view) {
      this.owner = owner;
      this.view = view;
   }

   @Override
   public final void afterTextChanged(Editable editable) {
      EventVisitor visitor = this.owner;
      ViewVisitor$OnEventListener listener = visitor.listener;
      // Passes the view to the listener together with the visitor's eventName and debounce.
      listener.b(this.view, visitor.eventName, visitor.debounce);
   }

   /**
    * Only afterTextChanged reports; the before and on callbacks do nothing.
    */
   @Override
   public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
   }

   @Override
   public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
   }
}

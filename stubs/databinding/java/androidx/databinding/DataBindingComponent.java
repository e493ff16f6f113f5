// Stand-in for androidx.databinding.DataBindingComponent of the data-binding runtime (not served): the
// component type the generated bindings pass along; this app's layouts use no binding adapters, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}

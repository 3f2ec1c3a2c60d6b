/*
 * Stand-in for the data binding runtime (androidx.databinding:databinding-runtime), which is not
 * served here. The layouts of this app use no binding adapters that need a component, so the
 * component has no members.
 */
package androidx.databinding;

public interface DataBindingComponent {
}

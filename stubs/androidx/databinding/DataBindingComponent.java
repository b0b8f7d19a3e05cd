// Stands in for the data-binding runtime (androidx.databinding:databinding-runtime), which the
// registry does not serve. Normally generated into the app; this app has no instance binding
// adapters, so the component is empty.
package androidx.databinding;

public interface DataBindingComponent {
}

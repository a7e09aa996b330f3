// Stand-in for androidx.databinding.DataBindingComponent (data-binding runtime, not served by any
// registry). The project declares no binding adapters of its own, so the component is empty.
package androidx.databinding;

public interface DataBindingComponent {
}

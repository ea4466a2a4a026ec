// Stand-in for the unserved androidx data-binding runtime, written from the app's generated
// bindings: the component that bindings may carry. This app binds no adapters through it.
package androidx.databinding;

public interface DataBindingComponent {
}

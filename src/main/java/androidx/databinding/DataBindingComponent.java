package androidx.databinding;

/** The binding component that the layouts' bindings take; no layout declares binding adapters. */
public interface DataBindingComponent {
}

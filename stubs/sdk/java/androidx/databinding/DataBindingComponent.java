package androidx.databinding;

/**
 * Stand-in for data binding's per-app component (the data-binding runtime is not served, and the
 * component is normally generated from the app's binding adapters; this app declares none).
 */
public interface DataBindingComponent {
}

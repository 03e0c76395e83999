package android.databinding;

/**
 * The component the bindings hand to their adapters. The app's binding adapters are all static,
 * so it declares no getters.
 */
public interface DataBindingComponent {
}

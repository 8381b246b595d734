package androidx.databinding;

/**
 * The component passed to the binding classes. It is empty: the app's binding adapters are all
 * static, so no binding asks a component for an adapter instance.
 */
public interface DataBindingComponent {
}

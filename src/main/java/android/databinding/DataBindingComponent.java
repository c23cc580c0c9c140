package android.databinding;

/**
 * The component the bindings pass around; this app's binding adapters are static, so it holds nothing.
 */
public interface DataBindingComponent {
}

package androidx.databinding;

/**
 * The component the generated bindings pass around. No module declares a static-less binding adapter,
 * so it has no getters.
 */
public interface DataBindingComponent {
}

package androidx.databinding;

/**
 * The binding component interface that the data binding compiler generates for an app; this app
 * declares no binding adapters that need a component, so it has no methods.
 */
public interface DataBindingComponent {
}

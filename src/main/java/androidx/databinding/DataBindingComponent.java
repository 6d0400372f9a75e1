package androidx.databinding;

/**
 * The app's data-binding component, normally generated: the app's bindings use no instance
 * binding adapters, so it declares none.
 */
public interface DataBindingComponent {
}

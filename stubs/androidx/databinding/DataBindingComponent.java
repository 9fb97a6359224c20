/*
 * Stand-in for the androidx data-binding runtime, which no registry serves: the interface that the
 * data-binding compiler would generate for binding adapters that need an instance. This app has none.
 */
package androidx.databinding;

public interface DataBindingComponent {
}

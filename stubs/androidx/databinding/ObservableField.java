/*
 * Stand-in for the androidx data-binding runtime, which no registry serves: an observable value.
 */
package androidx.databinding;

import java.util.Objects;

public class ObservableField<T> extends BaseObservable {
    private T value;

    public ObservableField() {
    }

    public ObservableField(T value) {
        this.value = value;
    }

    public T get() {
        return value;
    }

    /** Stores the value and notifies only when it differs from the current one. */
    public void set(T value) {
        // Compares with equals; the library compares references instead.
        if (!Objects.equals(this.value, value)) {
            this.value = value;
            notifyChange();
        }
    }
}

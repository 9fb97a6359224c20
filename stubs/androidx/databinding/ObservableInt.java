/*
 * Stand-in for the androidx data-binding runtime, which no registry serves: an observable int.
 */
package androidx.databinding;

/**
 * Unlike the library's class, it is not Parcelable or Serializable.
 */
public class ObservableInt extends BaseObservable {
    private int value;

    public ObservableInt() {
    }

    public ObservableInt(int value) {
        this.value = value;
    }

    public int get() {
        return value;
    }

    /** Stores the value and notifies only when it changes. */
    public void set(int value) {
        if (this.value != value) {
            this.value = value;
            notifyChange();
        }
    }
}

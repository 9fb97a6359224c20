/*
 * Stand-in for the androidx data-binding runtime, which no registry serves: an observable long.
 */
package androidx.databinding;

/**
 * Unlike the library's class, it is not Parcelable or Serializable.
 */
public class ObservableLong extends BaseObservable {
    private long value;

    public ObservableLong() {
    }

    public ObservableLong(long value) {
        this.value = value;
    }

    public long get() {
        return value;
    }

    /** Stores the value and notifies only when it changes. */
    public void set(long value) {
        if (this.value != value) {
            this.value = value;
            notifyChange();
        }
    }
}

// Stand-in for androidx data binding's runtime (databinding-runtime), which is not served here.
package androidx.databinding;

/** A value that notifies its callbacks when it is set to something else. */
public class ObservableField<T> extends BaseObservable {
    private T mValue;

    public ObservableField() {
    }

    public ObservableField(T value) {
        mValue = value;
    }

    public T get() {
        return mValue;
    }

    public void set(T value) {
        // Equal values skip notifying here; the library compares only references.
        if (value != mValue && (value == null || !value.equals(mValue))) {
            mValue = value;
            notifyChange();
        }
    }
}

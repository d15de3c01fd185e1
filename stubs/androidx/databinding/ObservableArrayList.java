// Stand-in for androidx data binding's runtime (databinding-runtime), which is not served here.
package androidx.databinding;

import java.util.ArrayList;
import java.util.Collection;

/** An ArrayList that tells its list callbacks about each change made through it. */
public class ObservableArrayList<T> extends ArrayList<T> implements ObservableList<T> {
    /**
     * Unlike the library list, addAll(int, Collection) and removeRange are not overridden, so
     * changes made through them reach no callback.
     */
    private static final int INSERTED = 1, REMOVED = 2, RANGE_CHANGED = 3;
    private transient CallbackRegistry<OnListChangedCallback, ObservableList, int[]> mListeners;

    @Override
    public void addOnListChangedCallback(OnListChangedCallback listener) {
        if (mListeners == null) {
            mListeners = new CallbackRegistry<>(new CallbackRegistry.NotifierCallback<OnListChangedCallback, ObservableList, int[]>() {
                @Override
                @SuppressWarnings("unchecked")
                public void onNotifyCallback(OnListChangedCallback callback, ObservableList sender, int kind, int[] range) {
                    switch (kind) {
                        case INSERTED: callback.onItemRangeInserted(sender, range[0], range[1]); break;
                        case REMOVED: callback.onItemRangeRemoved(sender, range[0], range[1]); break;
                        case RANGE_CHANGED: callback.onItemRangeChanged(sender, range[0], range[1]); break;
                        default: callback.onChanged(sender); break;
                    }
                }
            });
        }
        mListeners.add(listener);
    }

    @Override
    public void removeOnListChangedCallback(OnListChangedCallback listener) {
        if (mListeners != null) {
            mListeners.remove(listener);
        }
    }

    @Override
    public boolean add(T object) {
        super.add(object);
        notify(INSERTED, size() - 1, 1);
        return true;
    }

    @Override
    public void add(int index, T object) {
        super.add(index, object);
        notify(INSERTED, index, 1);
    }

    @Override
    public boolean addAll(Collection<? extends T> collection) {
        int start = size();
        boolean added = super.addAll(collection);
        if (added) {
            notify(INSERTED, start, size() - start);
        }
        return added;
    }

    @Override
    public void clear() {
        int count = size();
        super.clear();
        if (count != 0) {
            notify(REMOVED, 0, count);
        }
    }

    @Override
    public T remove(int index) {
        T removed = super.remove(index);
        notify(REMOVED, index, 1);
        return removed;
    }

    @Override
    public boolean remove(Object object) {
        int index = indexOf(object);
        if (index < 0) {
            return false;
        }
        remove(index);
        return true;
    }

    @Override
    public T set(int index, T object) {
        T old = super.set(index, object);
        notify(RANGE_CHANGED, index, 1);
        return old;
    }

    private void notify(int kind, int start, int count) {
        if (mListeners != null) {
            mListeners.notifyCallbacks(this, kind, new int[] {start, count});
        }
    }
}

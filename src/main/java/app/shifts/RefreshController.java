/*
 * Keeps a single boolean for bindings. setRefreshing stores it and notifies the bound property,
 * and isRefreshing and isErrorVisible both read that same flag.
 */
package app.shifts;

import androidx.databinding.BaseObservable;

/**
 * State of the matching-shifts load: set when a load failed and waits to be tried again, which is
 * when the error view shows (bound property 118).
 */
public class RefreshController extends BaseObservable {
    private boolean refreshing;

    public boolean isRefreshing() {
        return refreshing;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        notifyPropertyChanged(118);
    }

    public boolean isErrorVisible() {
        return refreshing;
    }
}

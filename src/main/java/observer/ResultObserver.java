package observer;

import app.callback.ResultCallback;

/**
 * The observer a view model hands to the data layer for one request.
 */
public interface ResultObserver<T> extends ResultCallback<T> {
}

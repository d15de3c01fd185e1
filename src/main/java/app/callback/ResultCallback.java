package app.callback;

import io.reactivex.MaybeObserver;

/**
 * Observer of one API result; ApiCallback and ResultObserver are the ones callers pass.
 */
public interface ResultCallback<T> extends MaybeObserver<T> {
}

package app.callback;

import io.reactivex.MaybeObserver;

/**
 * Observer of one API result; ApiCallback is the one callers pass.
 */
public interface ResultCallback<T> extends MaybeObserver<T> {
}

/*
 * Gives every ResultCallback hook an empty default so that subclasses override only what they
 * need. A success runs onSuccess, then onResponse, then handleResponse; an error runs onError,
 * then onFailure. Overriding an earlier hook without calling super skips the later ones.
 */
package api;

import app.callback.ResultCallback;
import io.reactivex.disposables.Disposable;

/**
 * Receives one API result. Subclasses override whichever hook they need: onSuccess, onResponse or
 * handleResponse for the body (each calls the next), onError or onFailure for the failure.
 */
public abstract class ApiCallback<T> implements ResultCallback<T> {
    /**
     * The Disposable is not kept, so a callback cannot cancel its own request.
     */
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onSuccess(T t) {
        onResponse(t);
    }

    public void onResponse(T t) {
        handleResponse(t);
    }

    public void handleResponse(T t) {
    }

    /**
     * Called for each item of a stream, before onSuccess; single results do not use it.
     */
    public void onNext(T t) {
    }

    @Override
    public void onError(Throwable e) {
        onFailure(e);
    }

    public void onFailure(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}

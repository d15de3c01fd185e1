/*
 * Callback by which a LifecycleDelegate subclass hands over its created callbacks.
 */
package app.lifecycle;

public interface OnDelegateCreatedListener {

    public void onDelegateCreated(LifecycleCallbacks delegate);
}

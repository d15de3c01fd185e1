/*
 * A deferred lifecycle call; its priority decides which teardown calls discard it.
 */
package app.lifecycle;

interface PendingAction {

    public void run(LifecycleCallbacks delegate);

    public int getPriority();
}

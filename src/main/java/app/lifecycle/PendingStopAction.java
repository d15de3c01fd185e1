/*
 * Deferred onDestroyView call; at priority 5 it is removed by any teardown method's trimming while
 * it sits at the queue's end.
 */
package app.lifecycle;

final class PendingStopAction implements PendingAction {

    final LifecycleDelegate host;

    PendingStopAction(LifecycleDelegate delegatee) {
        super();
        this.host = delegatee;
    }

    @Override
    public final int getPriority() {
        return 5;
    }

    @Override
    public final void run(LifecycleCallbacks delegate) {
        LifecycleDelegate.getDelegateOf(this.host).onDestroyView();
    }

}

/*
 * Queued by LifecycleDelegate.onResume while no callbacks object exists, so the resume reaches the
 * delegate after the steps queued before it.
 */
package app.lifecycle;

final class PendingPauseAction implements PendingAction {

    final LifecycleDelegate host;

    PendingPauseAction(LifecycleDelegate delegatee) {
        super();
        this.host = delegatee;
    }

    @Override
    public final int getPriority() {
        // Replayed as onResume; dropped by onStop, onDestroy or onPause.
        return 4;
    }

    @Override
    public final void run(LifecycleCallbacks delegate) {
        LifecycleDelegate.getDelegateOf(this.host).onResume();
    }


}

package app.lifecycle;

final class PendingStartAction implements PendingAction {

    final LifecycleDelegate host;

    PendingStartAction(LifecycleDelegate delegatee) {
        super();
        this.host = delegatee;
    }

    @Override
    public final int getPriority() {
        // Replayed as onStart, before a queued onResume; dropped by onStop or onDestroy.
        return 3;
    }

    @Override
    public final void run(LifecycleCallbacks delegate) {
        LifecycleDelegate.getDelegateOf(this.host).onStart();
    }
}

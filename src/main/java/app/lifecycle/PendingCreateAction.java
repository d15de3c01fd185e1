/*
 * Deferred onInflate call queued by LifecycleDelegate.onInflate; at priority 0 it is below every
 * threshold LifecycleDelegate removes, so it stays queued until replay.
 */
package app.lifecycle;

import android.app.Activity;
import android.os.Bundle;

final class PendingCreateAction implements PendingAction {

    final Activity activity;
    final Bundle savedState;
    final Bundle persistentState;
    final LifecycleDelegate host;

    PendingCreateAction(LifecycleDelegate delegatee, Activity activity,
                        Bundle configuration, Bundle savedState) {
        super();
        this.host = delegatee;
        this.activity = activity;
        // Holds the configuration bundle; run passes it as onInflate's second argument and
        // persistentState as the third.
        this.savedState = configuration;
        this.persistentState = savedState;
    }

    @Override
    public final int getPriority() {
        return 0;
    }

    @Override
    public final void run(LifecycleCallbacks delegate) {
        LifecycleDelegate.getDelegateOf(this.host).onInflate(this.activity, this.savedState, this.persistentState);
    }


}

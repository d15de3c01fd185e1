/*
 * Deferred onCreate call with that call's bundle; at priority 1 it survives onDestroy,
 * onDestroyView, onStop and onPause, whose removal stops at lower priorities.
 */
package app.lifecycle;

import android.os.Bundle;

final class PendingSaveStateAction implements PendingAction {

    final LifecycleDelegate host;
    final Bundle savedState;

    PendingSaveStateAction(LifecycleDelegate delegatee, Bundle savedState) {
        super();
        this.host = delegatee;
        this.savedState = savedState;
    }

    @Override
    public final int getPriority() {
        return 1;
    }

    @Override
    public final void run(LifecycleCallbacks delegate) {
        LifecycleDelegate.getDelegateOf(this.host).onCreate(this.savedState);
    }

}

/*
 * Completes a LifecycleDelegate's deferred startup when its callbacks object arrives, replaying
 * queued actions in order and then discarding the queue and buffered bundle.
 */
package app.lifecycle;

import android.os.Bundle;

import java.util.Iterator;

final class DelegateCreationHandler implements OnDelegateCreatedListener {
    final LifecycleDelegate host;

   DelegateCreationHandler(LifecycleDelegate delegatee) {
      super();
      this.host = delegatee;
   }

    @Override
    public final void onDelegateCreated(LifecycleCallbacks delegate) {
        // Must precede the replay, since each action reads the callbacks from the host, not from
        // its argument.
        LifecycleDelegate.setDelegateOf(this.host, delegate);
        Iterator iterator = LifecycleDelegate.getPendingActionsOf(this.host).iterator();
        while(iterator.hasNext()) {
            PendingAction action = (PendingAction)iterator.next();
            action.run(LifecycleDelegate.getDelegateOf(this.host));
        }

        LifecycleDelegate.getPendingActionsOf(this.host).clear();
        LifecycleDelegate.clearSavedStateOf(this.host, (Bundle)null);
    }
}

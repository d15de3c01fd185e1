/*
 * Deferred onCreateView call holding the FrameLayout that LifecycleDelegate.onCreateView already
 * returned, so the delegate's view can be placed into that same container once the delegate
 * exists.
 */
package app.lifecycle;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

final class PendingCreateViewAction implements PendingAction {
    final LifecycleDelegate host;
    final FrameLayout frameContainer;
    final LayoutInflater inflater;
    final ViewGroup container;
    final Bundle savedState;

    PendingCreateViewAction(LifecycleDelegate delegatee, FrameLayout layout,
                            LayoutInflater inflater, ViewGroup container, Bundle savedState) {
        super();
        this.host = delegatee;
        this.frameContainer = layout;
        this.inflater = inflater;
        this.container = container;
        this.savedState = savedState;
    }

    @Override
    public final int getPriority() {
        // Discarded by onDestroyView or onDestroy while no delegate exists.
        return 2;
    }

    @Override
    public final void run(LifecycleCallbacks delegate) {
        // Clearing first removes whatever fillErrorLayout added while no delegate existed, so the
        // frame ends up holding only the delegate's view.
        this.frameContainer.removeAllViews();
        View view =
                LifecycleDelegate.getDelegateOf(this.host).onCreateView(this.inflater, this.container, this.savedState);
        this.frameContainer.addView(view);
    }

}

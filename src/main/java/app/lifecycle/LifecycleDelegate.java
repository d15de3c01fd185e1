package app.lifecycle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.common.GoogleApiAvailability;

import com.google.android.gms.common.internal.zac;

import java.util.LinkedList;

/**
 * Forwards lifecycle calls to a {@link LifecycleCallbacks} instance, queueing
 * them until that instance has been created.
 */
public abstract class LifecycleDelegate {

    /**
     * One listener is reused for every initDelegate call, so whichever call completes hands the
     * delegate to this object.
     */
    private final OnDelegateCreatedListener delegateListener =
            new DelegateCreationHandler(this);
    private LifecycleCallbacks delegate;
    /**
     * Saved state merged from calls made before the delegate exists, so onSaveInstanceState can
     * still return it.
     */
    private Bundle savedState;
    /**
     * Created on the first queued action and kept in arrival order; lifecycle exits trim it from
     * the end.
     */
    private LinkedList pendingActions;

    public static void showPlayServicesError(FrameLayout layout) {
        GoogleApiAvailability availability = GoogleApiAvailability.getInstance();
        Context context = layout.getContext();
        // This one result code drives both texts and the resolution intent below.
        int resultCode = availability.isGooglePlayServicesAvailable(context);
        String mainText = zac.zad(context, resultCode);
        String actionText = zac.zac(context, resultCode);

        LinearLayout layoutWrapper = new LinearLayout(layout.getContext());
        layoutWrapper.setOrientation(LinearLayout.VERTICAL);
        // -2 is WRAP_CONTENT for both width and height.
        layoutWrapper.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
        layout.addView(layoutWrapper);

        TextView title = new TextView(layout.getContext());
        title.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
        title.setText(mainText);
        layoutWrapper.addView(title);

        Intent resolutionIntent = availability.getErrorResolutionIntent(context, resultCode, null);

        // The button appears only when a resolution intent exists for this result code.
        if (resolutionIntent != null) {

            Button button = new Button(context);
            button.setId(android.R.id.button1);
            button.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
            button.setText(actionText);
            layoutWrapper.addView(button);

            button.setOnClickListener(new PlayServicesResolveListener(context, resolutionIntent));
        }
    }

    /**
     * These static accessors let the creation handler read and write the private fields.
     */
    static LifecycleCallbacks getDelegateOf(LifecycleDelegate delegatee) {
        return delegatee.delegate;
    }

    static LinkedList getPendingActionsOf(LifecycleDelegate delegatee) {
        return delegatee.pendingActions;
    }

    static void setDelegateOf(LifecycleDelegate delegatee, LifecycleCallbacks lifecycleCallbacks) {
        delegatee.delegate = lifecycleCallbacks;
    }

    /**
     * Always clears the saved state; the Bundle argument is ignored.
     */
    static void clearSavedStateOf(LifecycleDelegate delegatee, Bundle savedState) {
        delegatee.savedState = null;
    }

    // Drops queued actions from the end whose priority is at least the given one.
    private final void removePendingActionsAbove(int priority) {
        // Example: with queued priorities 0, 1, 2, 4, a threshold of 4 removes only the 4 and a
        // threshold of 1 leaves only the 0; the scan stops at the first lower entry.
        while (!this.pendingActions.isEmpty() && ((PendingAction) this.pendingActions.getLast()).getPriority() >= priority) {
            this.pendingActions.removeLast();
        }

    }

    // Runs the action at once if the delegate exists; otherwise queues it and requests the delegate.
    private final void runOrQueue(Bundle savedState, PendingAction pendingAction) {
        if (this.delegate != null) {
            pendingAction.run(this.delegate);
        } else {
            if (this.pendingActions == null) {
                this.pendingActions = new LinkedList();
            }

            this.pendingActions.add(pendingAction);
            // Later saved states are merged into the first copy, so a repeated key keeps the
            // newest value.
            if (savedState != null) {
                if (this.savedState == null) {
                    // Cloned so later puts into the caller's Bundle do not reach the kept copy.
                    this.savedState = (Bundle) savedState.clone();
                } else {
                    this.savedState.putAll(savedState);
                }
            }

            // Requested again on every queued call while no delegate exists, so subclasses must
            // tolerate repeated calls.
            this.initDelegate(this.delegateListener);
        }
    }

    /**
     * Implemented by subclasses to create the <code>LifecycleCallbacks</code>
     * instance and hand it to the given listener.
     */
    protected abstract void initDelegate(OnDelegateCreatedListener listener);

    /**
     * Provides access to the {@link LifecycleCallbacks} instance wrapped by this delegate.
     */
    public LifecycleCallbacks getDelegate() {
        return this.delegate;
    }

    /**
     * Fills the given layout when no delegate is available yet.
     */
    protected void fillErrorLayout(FrameLayout layout) {
        LifecycleDelegate.showPlayServicesError(layout);
    }

    public void onCreate(Bundle savedState) {
        this.runOrQueue(savedState, new PendingSaveStateAction(this, savedState));
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle parent) {
        // Returned at once; the queued action later replaces the frame's contents with the
        // delegate's view.
        FrameLayout layout = new FrameLayout(inflater.getContext());
        this.runOrQueue(parent, new PendingCreateViewAction(this, layout, inflater, container, parent));
        // A delegate created during initDelegate has already filled the frame, so the error layout
        // is shown only while it is still missing.
        if (this.delegate == null) {
            this.fillErrorLayout(layout);
        }

        return layout;
    }

    public void onPause() {
        if (this.delegate != null) {
            this.delegate.onPause();
        } else {
            // Pausing without a delegate discards a queued onResume (priority 4 and up).
            this.removePendingActionsAbove(4);
        }

    }

    public void onDestroy() {
        if (this.delegate != null) {
            this.delegate.onDestroy();
        } else {
            // Drops queued view creation and later steps (priority 2 and up), keeping onInflate
            // and onCreate.
            this.removePendingActionsAbove(2);
        }

    }

    public void onInflate(Activity host, Bundle configuration, Bundle savedState) {
        this.runOrQueue(savedState, new PendingCreateAction(this, host, configuration, savedState));
    }

    /**
     * Has no queued form, so low-memory calls before the delegate exists are dropped.
     */
    public void onLowMemory() {
        if (this.delegate != null) {
            this.delegate.onLowMemory();
        }

    }

    public void onStop() {
        if (this.delegate != null) {
            this.delegate.onStop();
        } else {
            // Drops a queued onStart and what follows it (priority 3 and up).
            this.removePendingActionsAbove(3);
        }

    }

    public void onDestroyView() {
        if (this.delegate != null) {
            this.delegate.onDestroyView();
        } else {
            // Drops queued view creation and later steps (priority 2 and up).
            this.removePendingActionsAbove(2);
        }

    }

    public void onSaveInstanceState(Bundle outState) {
        if (this.delegate != null) {
            this.delegate.onSaveInstanceState(outState);
        } else if (this.savedState != null) {
            outState.putAll(this.savedState);
        }

    }

    public void onResume() {
        // Queued at priority 4, which onStop, onDestroy or onPause discard while no delegate
        // exists.
        this.runOrQueue(null, new PendingPauseAction(this));
    }

    public void onStart() {
        // Queued at priority 3, so the delegate created later is started before it resumes.
        this.runOrQueue(null, new PendingStartAction(this));
    }
}

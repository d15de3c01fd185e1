/*
 * Base fragment that connects a Hilt component to the shifts calendar fragment. On either attach
 * callback it wraps the host context once. It then injects once, by casting the lazily created
 * component to ShiftsCalendarListener and passing itself to onCalendarAttached. getContext and the
 * layout inflater hand out the Hilt context wrapper instead of the raw context. The default view
 * model factory is routed through Hilt's DefaultViewModelFactories.
 */
package app.shifts.calendar;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import ui.base.BaseFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

abstract class HiltFragmentBase extends BaseFragment<app.binding.ShiftsLandingBinding, com.dorderio.android.ui.landing.shifts.ShiftsCalendarViewModel>
        implements GeneratedComponentManager {

    /**
     * Created on first attach and reused afterwards; it stays tied to the first activity.
     */
    private ContextWrapper contextWrapper;
    /**
     * Set from the FragmentGetContextFix flag; when true, getContext keeps returning the wrapper
     * even after super.getContext() becomes null.
     */
    private boolean contextIsGlobal;
    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    /**
     * Ensures that repeated attach callbacks inject only once.
     */
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Reattaching to a different activity fails this check, because the existing wrapper
        // belongs to the first one.
        ContextWrapper wrapper = contextWrapper;
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            // super.getContext() is used because the overridden getContext would call back into
            // this method.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextIsGlobal = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            // Double-checked locking: the volatile first read skips the lock once the manager
            // exists, and the second check inside the lock stops two threads from each creating
            // one.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectIfNeeded() {
        if (!injected) {
            // The flag is set before the call, so if injection throws it is not retried; the
            // explicit cast requires this instance to be a ShiftsCalendarFragment.
            injected = true;
            ((ShiftsCalendarListener) generatedComponent())
                    .onCalendarAttached((ShiftsCalendarFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // After detach this returns null, unless the global-context flag is set, in which case the
        // wrapper is still returned.
        if (super.getContext() == null && !contextIsGlobal) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around the wrapper so views it inflates see the Hilt context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}

/*
 * Adds Hilt injection to BaseFragment: attaching builds a component context around the host
 * context and injects once through the lazily created component, cast to the fragment component
 * and passed to the subclass's inject. getContext, onGetLayoutInflater and
 * getDefaultViewModelProviderFactory return Hilt-wrapped forms, so inflated views and view models
 * can reach that component.
 */
package app.sdp2;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import ui.base.BaseFragment;
import ui.base.BaseViewModel;

public abstract class HiltInjectedFragment<T extends ViewDataBinding, V extends BaseViewModel> extends BaseFragment<T, V> implements GeneratedComponentManager {

    private final Object componentLock = new Object();
    /**
     * Volatile so a manager created under componentLock is fully visible to threads that read it
     * without locking.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Created once from the host context and reused; the Activity overload of onAttach checks
     * later activities against it.
     */
    private ContextWrapper componentContext;
    /**
     * Lets injection happen once even when both onAttach overloads run.
     */
    private boolean injectionDone = false;
    /**
     * When true, getContext returns the wrapper even after the host context turns null.
     */
    private boolean hostContextAllowed;

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        ensureComponentContext();

        injectOnce();
    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ContextWrapper currentContext = componentContext;
        // A retained fragment reattached to another activity would keep a wrapper built from the
        // old one, so that case fails the check.
        Preconditions.checkState(currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not" + " be retained.");
        ensureComponentContext();

        injectOnce();
    }

    private void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hostContextAllowed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager getComponentManager() {
        // The unlocked read skips locking once the manager exists; the second check stops two
        // threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates the component manager.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectOnce() {
        if (!injectionDone) {
            // The cast below fails at runtime unless the host activity is a Hilt activity whose
            // component builds app.di.FragmentComponent.
            injectionDone = true;
            inject((app.di.FragmentComponent) generatedComponent());
        }
    }

    /**
     * Passes this fragment to its own injector on the fragment component.
     */
    protected abstract void inject(app.di.FragmentComponent component);

    @Override
    public Context getContext() {
        // Detached fragments report no context unless the flag captured with the wrapper is true.
        if (super.getContext() == null && !hostContextAllowed) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory handles view models it knows and falls back to the default
        // factory for the rest.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}

/*
 * Abstract data-binding base for the preferences screen. It exposes a FrameLayout container, the
 * list, a spinner, the refresh wrapper and the title as public final views. It keeps a
 * PreferencesObservable item and a PreferencesViewModel in protected fields for the concrete
 * binding to set and read.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorderio.android.ui.landing.prefs.PreferencesViewModel;
import com.dorderio.android.ui.widget.CSpinner;

import app.preferences.PreferencesObservable;

public abstract class PreferencesBinding extends ViewDataBinding {
    protected PreferencesObservable item;

    protected PreferencesViewModel viewModel;

    public final FrameLayout container;

    public final RecyclerView recyclerView;

    public final CSpinner spinner;

    public final SwipeRefreshLayout refreshLayout;

    public final AppCompatTextView titleView;

    /**
     * Stores the views the subclass pulls from its inflated layout; ViewDataBinding receives
     * localFieldCount as the number of observable slots.
     */
    protected PreferencesBinding(final Object bindingComponent, final View root, final int localFieldCount, final FrameLayout container, final RecyclerView recyclerView, final CSpinner spinner, final SwipeRefreshLayout refreshLayout, final AppCompatTextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.recyclerView = recyclerView;
        this.spinner = spinner;
        this.refreshLayout = refreshLayout;
        this.titleView = titleView;
    }
}

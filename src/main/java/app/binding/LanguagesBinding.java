/*
 * Abstract binding base for a languages list screen. It holds a content frame layout and a
 * recycler view, both set once through the constructor, and a protected view model slot that
 * concrete subclasses assign and bind.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorderio.android.ui.profile.languages.LanguagesViewModel;

public abstract class LanguagesBinding extends ViewDataBinding {
    protected LanguagesViewModel viewModel;
    public final FrameLayout contentLayout;
    public final RecyclerView recyclerView;

    protected LanguagesBinding(final Object bindingComponent, final View root, final int localFieldCount, final FrameLayout contentLayout, final RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
    }
}

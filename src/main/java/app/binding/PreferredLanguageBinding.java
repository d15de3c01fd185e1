/*
 * Abstract data-binding base for a language-picker layout. The subclass passes four looked-up
 * views to the constructor, which stores them in public final fields, and a
 * PreferredLanguageViewModel sits in a protected field for the subclass's binding code.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorderio.android.ui.languages.PreferredLanguageViewModel;

public abstract class PreferredLanguageBinding extends ViewDataBinding {

    protected PreferredLanguageViewModel viewModel;
    // views
    public final ConstraintLayout rootLayout;
    public final FrameLayout contentFrame;
    public final LinearLayout bottomBar;
    public final RecyclerView languagesList;

    /**
     * The views arrive in the same order as the fields, and localFieldCount goes straight to
     * ViewDataBinding.
     */
    protected PreferredLanguageBinding(
            Object bindingComponent, View root
            , int localFieldCount
            , ConstraintLayout rootLayout
            , FrameLayout contentFrame
            , LinearLayout bottomBar
            , RecyclerView languagesList
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.contentFrame = contentFrame;
        this.bottomBar = bottomBar;
        this.languagesList = languagesList;
    }
}

/*
 * Holds six views of a layout for a subclass binding to fill: an image, a root ConstraintLayout, a
 * LinearLayout, a RecyclerView and two text views. It also holds an OnboardingLanguageViewModel.
 * The constructor stores each view in the order given and forwards localFieldCount to
 * ViewDataBinding. Because the view fields are final, every view has to be resolved before this
 * constructor runs.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorderio.android.ui.onboarding.OnboardingLanguageViewModel;

public abstract class LanguageBinding extends ViewDataBinding {

    public final ImageView imageView;
    public final ConstraintLayout rootLayout;
    public final LinearLayout listLayout;
    public final RecyclerView recyclerView;
    public final AppCompatTextView titleText;
    public final AppCompatTextView secondText;
    /**
     * Not assigned here; a subclass sets it.
     */
    protected OnboardingLanguageViewModel viewModel;

    protected LanguageBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView imageViewArg
            , ConstraintLayout containerArg
            , LinearLayout listLayoutArg
            , RecyclerView recyclerViewArg
            , AppCompatTextView titleTextArg
            , AppCompatTextView secondTextArg
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageViewArg;
        this.rootLayout = containerArg;
        this.listLayout = listLayoutArg;
        this.recyclerView = recyclerViewArg;
        this.titleText = titleTextArg;
        this.secondText = secondTextArg;
    }
}

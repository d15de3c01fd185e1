package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import detail.InfoItemViewModel;

/**
 * Base binding that holds three text views and the InfoItemViewModel a subclass binds them to. The
 * views are final and set only in the constructor.
 */
public abstract class SdpSummaryBinding extends ViewDataBinding {

    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;
    public final AppCompatTextView thirdText;
    protected InfoItemViewModel viewModel;

    protected SdpSummaryBinding(Object bindingComponent, View root, int localFieldCount
            , AppCompatTextView firstTextArg
            , AppCompatTextView secondTextArg
            , AppCompatTextView thirdTextArg
    ) {
        super(bindingComponent, root, localFieldCount);
        this.firstText = firstTextArg;
        this.secondText = secondTextArg;
        this.thirdText = thirdTextArg;
    }
}

/*
 * Holds references to the views of a detail layout (an icon, eight text labels and two separators)
 * plus a DetailViewModel slot, for concrete subclasses that bind them.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import detail.DetailViewModel;

public abstract class DetailBinding extends ViewDataBinding {

    public final ImageView iconImage;
    public final AppCompatTextView firstLabel;
    public final AppCompatTextView secondLabel;
    public final AppCompatTextView thirdLabel;
    public final AppCompatTextView fourthLabel;
    public final AppCompatTextView fifthLabel;
    public final AppCompatTextView sixthLabel;
    public final AppCompatTextView seventhLabel;
    public final AppCompatTextView eighthLabel;
    public final View firstSeparator;
    public final View secondSeparator;
    protected DetailViewModel viewModel;

    /**
     * o, view and n go straight to ViewDataBinding as binding component, root and observed-field
     * count. The remaining arguments are stored unchanged in the same-named fields, so a subclass
     * must pass the views in exactly this order; the eight labels share a type, so the compiler
     * cannot catch a swap. viewModel starts null.
     */
    protected DetailBinding(final Object o, final View view, final int n, final ImageView iconImage, final AppCompatTextView firstLabel, final AppCompatTextView secondLabel, final AppCompatTextView thirdLabel, final AppCompatTextView fourthLabel, final AppCompatTextView fifthLabel, final AppCompatTextView sixthLabel, final AppCompatTextView seventhLabel, final AppCompatTextView eighthLabel, final View firstSeparator, final View secondSeparator) {
        super(o, view, n);
        this.iconImage = iconImage;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
        this.sixthLabel = sixthLabel;
        this.seventhLabel = seventhLabel;
        this.eighthLabel = eighthLabel;
        this.firstSeparator = firstSeparator;
        this.secondSeparator = secondSeparator;
    }
}

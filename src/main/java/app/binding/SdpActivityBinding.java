/*
 * Keeps two text views, a card container and an editable input for a layout bound to an
 * SDPActivityViewModel, which starts null.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.dorderio.android.ui.sdp.overview.activity.SDPActivityViewModel;

public abstract class SdpActivityBinding extends ViewDataBinding {

    public final AppCompatTextView amountSubtitle;
    public final AppCompatTextView currentMonthDetail;
    public final CardView cardContainer;
    public final AppCompatEditText inputField;
    protected SDPActivityViewModel viewModel;

    /**
     * Views are stored in parameter order; swapping the two AppCompatTextView arguments would
     * compile but bind the wrong views.
     */
    protected SdpActivityBinding(final Object o, final View view, final int n, final AppCompatTextView amountSubtitle, final AppCompatTextView currentMonthDetail, final CardView cardContainer, final AppCompatEditText inputField) {
        super(o, view, n);
        this.amountSubtitle = amountSubtitle;
        this.currentMonthDetail = currentMonthDetail;
        this.cardContainer = cardContainer;
        this.inputField = inputField;
    }
}

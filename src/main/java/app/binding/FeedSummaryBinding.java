/*
 * Abstract binding base that stores an icon, a title and a subtitle view, plus a protected
 * VaccinationViewModel for a subclass to bind.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.dorderio.android.ui.landing.feed.VaccinationViewModel;

public abstract class FeedSummaryBinding extends ViewDataBinding {

    // views
    public final ImageView mIcon;
    public final AppCompatTextView mSubtitle;

    public final AppCompatTextView mTitle;
    // data
    protected VaccinationViewModel mFeedModel;

    /**
     * The parameter order is title, icon, subtitle. The int goes to ViewDataBinding as the
     * observable field count.
     */
    protected FeedSummaryBinding(Object bindings, View root, int varyBindings
            , AppCompatTextView mTitle
            , ImageView mIcon
            , AppCompatTextView mSubtitle
    ) {
        super(bindings, root, varyBindings);
        this.mTitle = mTitle;
        this.mIcon = mIcon;
        this.mSubtitle = mSubtitle;
    }

}

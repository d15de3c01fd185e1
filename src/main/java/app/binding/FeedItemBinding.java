/*
 * Declares the view references of a feed item layout (an avatar image, name, time and date text,
 * and the enclosing constraint layout) for a subclass that fills them in and binds them against a
 * FeedViewModel.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorderio.android.ui.landing.feed.FeedViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FeedItemBinding extends ViewDataBinding {
    public final CircleImageView avatarImage;
    public final AppCompatTextView dateText;
    public final ConstraintLayout itemLayout;
    /**
     * Nothing in this class assigns it, so it stays null until the implementing subclass stores a
     * model.
     */
    protected FeedViewModel mFeedModel;
    public final AppCompatTextView nameText;
    public final AppCompatTextView timeText;

    protected FeedItemBinding(Object bindingComponent, View view, int localFieldCount, ConstraintLayout itemLayout, CircleImageView avatarImage, AppCompatTextView nameText, AppCompatTextView timeText, AppCompatTextView dateText) {
        super(bindingComponent, view, localFieldCount);
        this.itemLayout = itemLayout;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.timeText = timeText;
        this.dateText = dateText;
    }
}

/*
 * Abstract binding for a feed header that exposes an icon and title and subtitle texts as public
 * final fields, and holds a protected CounterViewModel for subclass binding code.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.dorderio.android.ui.landing.feed.CounterViewModel;

public abstract class FeedHeaderBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @Nullable
    protected CounterViewModel viewModel;

    /**
     * Subclasses pass the icon, title and subtitle in that order, and each view is stored exactly
     * as given.
     */
    protected FeedHeaderBinding(@Nullable Object bindingComponent, @NonNull View view, int localFieldCount, ImageView iconImage, AppCompatTextView titleText, AppCompatTextView subtitleText) {
        super(bindingComponent, view, localFieldCount);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}

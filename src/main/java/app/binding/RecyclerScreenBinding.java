package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.compliance.ExclusionsViewModel2;

/**
 * Base binding that exposes a list screen's views and holds an ExclusionsViewModel2 for
 * subclasses.
 */
public abstract class RecyclerScreenBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ImageView leftImage;
    @NonNull
    public final ImageView rightImage;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @Nullable
    protected ExclusionsViewModel2 viewModel;

    /**
     * The two images share a type, as do the two texts, so passing a pair swapped still compiles.
     * Keep this order.
     */
    protected RecyclerScreenBinding(@Nullable Object bindingComponent, @NonNull View view, int localFieldCount, RelativeLayout rootLayout, ImageView leftImage, ImageView rightImage, RecyclerView recyclerView, AppCompatTextView titleText, AppCompatTextView subtitleText) {
        super(bindingComponent, view, localFieldCount);
        this.rootLayout = rootLayout;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}

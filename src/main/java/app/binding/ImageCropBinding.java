/*
 * Abstract binding base for an image crop screen. It keeps a crop view and a title text view, both
 * set once in the constructor, plus a protected crop view model slot for subclasses to fill and
 * read.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.dorderio.android.ui.profile.avatar.ImageCropViewModel;

import fi.finlabs.android.lib.widget.cropiwa.CropIwaView;

public abstract class ImageCropBinding extends ViewDataBinding {
    public final CropIwaView cropView;
    public final AppCompatTextView cropTitle;
    protected ImageCropViewModel viewModel;

    protected ImageCropBinding(final Object bindingComponent, final View root, final int localFieldCount, final CropIwaView cropView, final AppCompatTextView cropTitle) {
        super(bindingComponent, root, localFieldCount);
        this.cropView = cropView;
        this.cropTitle = cropTitle;
    }
}

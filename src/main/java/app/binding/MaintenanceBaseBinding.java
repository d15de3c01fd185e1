/*
 * Stores an icon and four text views plus item and viewModel fields for subclasses to use; it
 * keeps what it is given and binds nothing itself.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.dorderio.android.ui.maintenance.MaintenanceViewModel;
import ui.base.BaseViewModel;

public abstract class MaintenanceBaseBinding extends ViewDataBinding {

    public final ImageView iconView;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView valueText;
    public final AppCompatTextView detailText;
    /**
     * Typed as the general BaseViewModel, so any subtype of it can be stored here.
     */
    protected BaseViewModel item;
    protected MaintenanceViewModel viewModel;

    protected MaintenanceBaseBinding(Object bindingComponent, View root, int localFieldId, ImageView iconView, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView valueText, AppCompatTextView detailText) {
        super(bindingComponent, root, localFieldId);
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.detailText = detailText;
    }
}

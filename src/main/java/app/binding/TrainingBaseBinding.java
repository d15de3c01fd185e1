/*
 * Stores five view references, among them a nested RecyclerView, and declares a TrainingViewModel
 * field for subclasses to set. It keeps the views it is given and binds nothing itself.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorderio.android.ui.profile.compliance.TrainingViewModel;

public abstract class TrainingBaseBinding extends ViewDataBinding {

    public final RelativeLayout contentLayout;
    public final ImageView iconView;
    public final RecyclerView recyclerView;
    public final AppCompatTextView titleText;
    public final AppCompatTextView descriptionText;
    protected TrainingViewModel viewModel;

    /**
     * localFieldId goes to ViewDataBinding as the number of observable slots the subclass will
     * register.
     */
    protected TrainingBaseBinding(Object bindingComponent, View root, int localFieldId, RelativeLayout contentLayout, ImageView iconView, RecyclerView recyclerView, AppCompatTextView titleText, AppCompatTextView descriptionText) {
        super(bindingComponent, root, localFieldId);
        this.contentLayout = contentLayout;
        this.iconView = iconView;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }
}

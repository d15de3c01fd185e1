package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.dorderio.android.ui.profile.AgencyItemViewModel;

/**
 * Base binding that exposes avatar, edit icon, name and email views and holds an
 * AgencyItemViewModel for subclasses.
 */
public abstract class ProfileHeaderBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final ImageView editImage;
    @NonNull
    public final AppCompatTextView emailText;
    @NonNull
    public final AppCompatTextView nameText;
    @Nullable
    protected AgencyItemViewModel viewModel;

    /**
     * Parameter order is images first, then name before email, unlike the field order.
     */
    protected ProfileHeaderBinding(@Nullable Object bindingComponent, @NonNull View view, int localFieldCount, ImageView avatarImage, ImageView editImage, AppCompatTextView nameText, AppCompatTextView emailText) {
        super(bindingComponent, view, localFieldCount);
        this.avatarImage = avatarImage;
        this.editImage = editImage;
        this.nameText = nameText;
        this.emailText = emailText;
    }

}

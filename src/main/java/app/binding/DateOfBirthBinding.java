/*
 * Abstract binding for a date-of-birth screen. It exposes a header, subtitle, error text, image,
 * date picker and two ConstraintLayouts as public final fields, and keeps a protected
 * DateOfBirthVerificationViewModel for subclass binding code to assign and read.
 */
package app.binding;

import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorderio.android.ui.onboarding.DateOfBirthVerificationViewModel;

public abstract class DateOfBirthBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final DatePicker datePicker;
    @NonNull
    public final AppCompatTextView errorText;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final AppCompatTextView headerText;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final AppCompatTextView subtitleText;
    @Nullable
    protected DateOfBirthVerificationViewModel viewModel;

    /**
     * Views arrive in the order container, image, header, date picker, subtitle, error text,
     * footer, which differs from the field declaration order. A subclass must pass them in this
     * parameter order, or views land in the wrong fields.
     */
    protected DateOfBirthBinding(@Nullable Object bindingComponent, @NonNull View view, int localFieldCount, ConstraintLayout container, ImageView imageView, AppCompatTextView headerText, DatePicker datePicker, AppCompatTextView subtitleText, AppCompatTextView errorText, ConstraintLayout footerLayout) {
        super(bindingComponent, view, localFieldCount);
        this.container = container;
        this.imageView = imageView;
        this.headerText = headerText;
        this.datePicker = datePicker;
        this.subtitleText = subtitleText;
        this.errorText = errorText;
        this.footerLayout = footerLayout;
    }

}

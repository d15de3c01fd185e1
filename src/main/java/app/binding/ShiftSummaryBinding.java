/*
 * Abstract data-binding base for a row with a title, an icon and a subtitle, stored as public
 * final fields, plus a protected ItemViewModel for the subclass to bind.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.profile.ItemViewModel;

public abstract class ShiftSummaryBinding extends ViewDataBinding {

    protected ItemViewModel dataModel;
    // views
    public final AppCompatTextView titleText;
    public final ImageView iconImage;
    public final AppCompatTextView subtitleText;

    /**
     * Arguments follow the field order: title, icon, subtitle.
     */
    protected ShiftSummaryBinding(Object bindingComponent, View root
            , int localFieldCount
            , AppCompatTextView titleText
            , ImageView iconImage
            , AppCompatTextView subtitleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
    }
}

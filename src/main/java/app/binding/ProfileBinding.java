/*
 * Declares the views of a vaccination profile item, an avatar, a badge, an icon and title and
 * subtitle texts, all fixed at construction. It also holds a protected field for the
 * VaccinationItemViewModel that a concrete subclass binds to those views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.dorderio.android.ui.profile.VaccinationItemViewModel;

public abstract class ProfileBinding extends ViewDataBinding {

    public final ImageView avatar;
    public final ImageView badge;
    public final ImageView icon;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    protected VaccinationItemViewModel viewModel;

    protected ProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             ImageView avatar, ImageView badge, ImageView icon,
                             AppCompatTextView titleView, AppCompatTextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.badge = badge;
        this.icon = icon;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

}

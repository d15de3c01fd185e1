/*
 * Holds the title, subtitle, icon, date and count views of a feed card layout, plus a
 * TitleCountViewModel slot for a subclass to set and bind. The constructor stores the views in
 * argument order and does nothing else.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class FeedCardBaseBinding extends ViewDataBinding {

    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final ImageView icon;
    public final AppCompatTextView dateText;
    public final AppCompatTextView countText;
    /**
     * Null until a subclass stores a view model. It is protected so the subclass's binding code
     * can read it.
     */
    protected com.dorderio.android.ui.landing.feed.TitleCountViewModel feedViewModel;

    protected FeedCardBaseBinding(Object bindingComponent,
                                  View root,
                                  int localFieldCount,
                                  AppCompatTextView titleText,
                                  AppCompatTextView subtitleText,
                                  ImageView icon,
                                  AppCompatTextView dateText,
                                  AppCompatTextView countText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.icon = icon;
        this.dateText = dateText;
        this.countText = countText;
    }

}

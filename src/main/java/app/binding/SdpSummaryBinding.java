/*
 * Holds three text views and an InfoItemViewModel for a subclass binding to fill. The constructor
 * stores the views in argument order and passes localFieldCount to ViewDataBinding, which sizes
 * the observable slots the subclass registers.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.info.InfoItemViewModel;

public abstract class SdpSummaryBinding extends ViewDataBinding {

    public final AppCompatTextView contentText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;
    protected InfoItemViewModel infoItem;

    protected SdpSummaryBinding(Object bindingComponent, View root, int localFieldCount
            , AppCompatTextView contentTextArg
            , AppCompatTextView subtitleTextArg
            , AppCompatTextView titleTextArg
    ) {
        super(bindingComponent, root, localFieldCount);
        this.contentText = contentTextArg;
        this.subtitleText = subtitleTextArg;
        this.titleText = titleTextArg;
    }
}

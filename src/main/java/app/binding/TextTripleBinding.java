/*
 * Exposes title, subtitle and detail text views for a subclass that binds them from an AlertData.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import ui.alert.AlertData;

public abstract class TextTripleBinding extends ViewDataBinding {
    public final AppCompatTextView detailText;
    /**
     * Only declared here; a subclass assigns it and binds it to the three text views.
     */
    protected AlertData mSummary;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;

    protected TextTripleBinding(Object bindingComponent, View view, int localFieldCount, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView detailText) {
        super(bindingComponent, view, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
    }
}

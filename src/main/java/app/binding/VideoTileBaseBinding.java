/*
 * Stores the six views of one video tile, including the Amazon Chime SDK DefaultVideoRenderView
 * that shows the video. It declares no view model field and no binding logic.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.DefaultVideoRenderView;

public abstract class VideoTileBaseBinding extends ViewDataBinding {

    public final TextView titleText;
    public final ImageButton actionButton;
    public final ConstraintLayout controlsLayout;
    public final TextView statusText;
    public final ConstraintLayout overlayLayout;
    public final DefaultVideoRenderView videoRenderView;

    /**
     * Subclasses must pass views in this parameter order; the constructor only stores them once
     * ViewDataBinding has been set up.
     */
    protected VideoTileBaseBinding(Object bindingComponent, View root, int localFieldId, TextView titleText, ImageButton actionButton, ConstraintLayout controlsLayout, TextView statusText, ConstraintLayout overlayLayout, DefaultVideoRenderView videoRenderView) {
        super(bindingComponent, root, localFieldId);
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.controlsLayout = controlsLayout;
        this.statusText = statusText;
        this.overlayLayout = overlayLayout;
        this.videoRenderView = videoRenderView;
    }
}

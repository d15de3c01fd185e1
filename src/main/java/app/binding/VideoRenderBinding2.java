/*
 * Abstract binding base holding final references to two text views, an ImageButton, two
 * ConstraintLayouts and a DefaultVideoRenderView, all supplied by a subclass through the protected
 * constructor. It declares no binding variable, so whatever these views show must be set by the
 * code that uses the binding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.DefaultVideoRenderView;

public abstract class VideoRenderBinding2 extends ViewDataBinding {
    // views
    public final TextView nameText;
    public final ImageButton muteButton;
    public final ConstraintLayout controlsLayout;
    public final TextView statusText;
    public final ConstraintLayout overlayLayout;
    public final DefaultVideoRenderView videoRenderView;

    protected VideoRenderBinding2(Object component, View root, int len, TextView nameText, ImageButton muteButton, ConstraintLayout controlsLayout, TextView statusText, ConstraintLayout overlayLayout, DefaultVideoRenderView videoRenderView) {
        super(component, root, len);
        this.nameText = nameText;
        this.muteButton = muteButton;
        this.controlsLayout = controlsLayout;
        this.statusText = statusText;
        this.overlayLayout = overlayLayout;
        this.videoRenderView = videoRenderView;
    }


}

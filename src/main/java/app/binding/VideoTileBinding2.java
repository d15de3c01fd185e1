/*
 * Holds the views of a video tile for data binding: name and status text, a mute button, two
 * ConstraintLayouts and a render view from the meetings SDK, each stored once by the constructor
 * in a public final field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.DefaultVideoRenderView;

public abstract class VideoTileBinding2 extends ViewDataBinding {

  public final TextView nameText;

  public final ImageButton muteButton;

  public final ConstraintLayout infoLayout;

  public final TextView statusText;

  public final ConstraintLayout detailLayout;

  /**
   * A render view from the meetings SDK rather than a platform widget, so this class compiles only
   * with that SDK on the classpath.
   */
  public final DefaultVideoRenderView videoRenderView;

  protected VideoTileBinding2(Object _n_Component, View _n_root, int _n_localFieldCount,
      TextView nameText, ImageButton muteButton, ConstraintLayout infoLayout, TextView statusText,
      ConstraintLayout detailLayout, DefaultVideoRenderView videoRenderView) {
    super(_n_Component, _n_root, _n_localFieldCount);
    this.nameText = nameText;
    this.muteButton = muteButton;
    this.infoLayout = infoLayout;
    this.statusText = statusText;
    this.detailLayout = detailLayout;
    this.videoRenderView = videoRenderView;
  }
}

/*
 * Declares the view references for the e-learning player screen: two frames, a web view and a
 * fullscreen button, plus the view model slot. The concrete subclass fills these through the
 * constructor and writes viewModel from its setter.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;

import com.dorderio.android.ui.landing.elearning.player.ELearningPlayerViewModel;

public abstract class ELearningPlayerBaseBinding extends ViewDataBinding {

    public final FrameLayout contentFrame;
    public final FrameLayout overlayFrame;
    public final WebView webView;
    public final ImageButton fullscreenButton;
    /**
     * Set by the subclass's setViewModel and read in its click handling. It stays null until a
     * view model is bound.
     */
    protected ELearningPlayerViewModel viewModel;

    protected ELearningPlayerBaseBinding(Object bindingComponent,
                                         View root,
                                         int localFieldCount,
                                         FrameLayout contentFrame,
                                         FrameLayout overlayFrame,
                                         WebView webView,
                                         ImageButton fullscreenButton) {
        super(bindingComponent, root, localFieldCount);
        this.contentFrame = contentFrame;
        this.overlayFrame = overlayFrame;
        this.webView = webView;
        this.fullscreenButton = fullscreenButton;
    }

}

/*
 * Abstract data-binding base for the signature capture screen. It holds final references to a
 * title, a close button, a hint, a container with a clear button, a SignaturePad, a preview image
 * and a status text, plus two bindable variables. A concrete subclass finds these views in the
 * inflated layout and passes them to the constructor, which stores each one once.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.dorderio.android.ui.landing.elearning.CourseItemViewModel;
import com.dorderio.android.ui.landing.elearning.signature.CaptureSignatureViewModel;
import com.github.gcacace.signaturepad.views.SignaturePad;

public abstract class CaptureSignatureBinding extends ViewDataBinding {

    public final AppCompatTextView titleText;
    public final ImageButton closeButton;
    public final TextView hintText;
    public final LinearLayout signatureContainer;
    public final Button clearButton;
    public final SignaturePad signaturePad;
    public final ImageView signatureImage;
    public final AppCompatTextView statusText;

    /**
     * Bindable variables that subclass binding code reads; both stay null until something assigns
     * them.
     */
    protected CourseItemViewModel elearningState;
    protected CaptureSignatureViewModel viewModel;

    protected CaptureSignatureBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            AppCompatTextView titleText,
            ImageButton closeButton,
            TextView hintText,
            LinearLayout signatureContainer,
            Button clearButton,
            SignaturePad signaturePad,
            ImageView signatureImage,
            AppCompatTextView statusText
    ) {
        // Java requires the super call first, so the root and observed field count are registered
        // before any view field is set.
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.closeButton = closeButton;
        this.hintText = hintText;
        this.signatureContainer = signatureContainer;
        this.clearButton = clearButton;
        this.signaturePad = signaturePad;
        this.signatureImage = signatureImage;
        this.statusText = statusText;
    }

}

/*
 * Keeps final references to a message row's body, timestamp and sender text views and declares a
 * ChimeMessage variable that subclasses assign; this class does no binding of its own.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorderio.android.data.model.ChimeMessage;

public abstract class ChimeMessageBinding extends ViewDataBinding {
    public final TextView bodyText;
    public final TextView timestampText;
    public final TextView senderText;

    protected ChimeMessage message;

    protected ChimeMessageBinding(Object bindingComponent, View view, int fieldCount, TextView bodyText, TextView timestampText, TextView senderText) {
        super(bindingComponent, view, fieldCount);
        this.bodyText = bodyText;
        this.timestampText = timestampText;
        this.senderText = senderText;
    }


}

/*
 * Abstract base for a conversation screen binding that holds its laid-out views as public final
 * fields and a protected view model slot for a generated subclass to fill.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorderio.android.ui.landing.chat.ConversationViewModel;

public abstract class ConversationBinding extends ViewDataBinding {
    /**
     * Set by subclasses; the code here never reads it.
     */
    protected ConversationViewModel mViewModel;
    public final ImageView avatar;
    public final TextView nameText;
    public final FrameLayout overlayView;
    public final FrameLayout contentView;
    public final RecyclerView messageList;
    public final ImageView scrollButton;

    /**
     * localFieldCount goes to ViewDataBinding to size its observable slots; the six views are
     * stored in the order given.
     */
    protected ConversationBinding(Object bindingComponent, View view, int localFieldCount, ImageView avatar, TextView nameText, FrameLayout overlayView, FrameLayout contentView, RecyclerView messageList, ImageView scrollButton) {
        super(bindingComponent, view, localFieldCount);
        this.avatar = avatar;
        this.nameText = nameText;
        this.overlayView = overlayView;
        this.contentView = contentView;
        this.messageList = messageList;
        this.scrollButton = scrollButton;
    }
}

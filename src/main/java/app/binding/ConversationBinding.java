package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorderio.android.ui.landing.chat.ConversationViewModel;

/**
 * Abstract base for a conversation layout binding. It holds the model and five view references,
 * and declares no binding logic itself.
 */
public abstract class ConversationBinding extends ViewDataBinding {
    protected ConversationViewModel mViewModel;
    public final ImageView avatar;
    public final TextView nameText;
    public final FrameLayout listContainer;
    public final FrameLayout emptyContainer;
    public final RecyclerView messageList;

    /**
     * localFieldCount goes to ViewDataBinding as the number of observed slots available for
     * registration.
     */
    protected ConversationBinding(Object bindingComponent, View view, int localFieldCount, ImageView avatar, TextView nameText, FrameLayout listContainer, FrameLayout emptyContainer, RecyclerView messageList) {
        super(bindingComponent, view, localFieldCount);
        this.avatar = avatar;
        this.nameText = nameText;
        this.listContainer = listContainer;
        this.emptyContainer = emptyContainer;
        this.messageList = messageList;
    }
}

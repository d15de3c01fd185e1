/*
 * Abstract data-binding base for one conversation row: it adds a protected ConversationItem slot
 * for a subclass to fill and hands construction unchanged to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorderio.android.ui.landing.chat.ConversationItem;

public abstract class ChatItemBinding extends ViewDataBinding {
    protected ConversationItem chatItem;

    protected ChatItemBinding(final Object bindingComponent, final View root, final int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}

/*
 * Abstract base for a chat row binding: it holds the ConversationMessageItem that subclass binding
 * code assigns and reads, and passes the local field count up to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorderio.android.ui.landing.chat.ConversationMessageItem;

public abstract class ChatItemBinding3 extends ViewDataBinding {

    @Nullable
    protected ConversationMessageItem chat;

    protected ChatItemBinding3(@Nullable Object bindingComponent, @NonNull View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }

}

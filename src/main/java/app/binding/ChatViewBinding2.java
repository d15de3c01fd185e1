/*
 * Abstract data-binding base that forwards its constructor arguments to ViewDataBinding and holds
 * a conversation message item for generated subclasses to bind.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorderio.android.ui.landing.chat.ConversationMessageItem;

public abstract class ChatViewBinding2 extends ViewDataBinding {
  protected ConversationMessageItem chatViewModel;

  protected ChatViewBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

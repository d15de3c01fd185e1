/*
 * Holds final references to a chat layout's send button, message list, input field and input bar,
 * all fixed once in the constructor, and declares a ChimeChatViewModel variable; no binding logic
 * runs here.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorderio.android.ui.chime.chat.ChimeChatViewModel;

public abstract class ChimeChatBinding extends ViewDataBinding {
    public final Button sendButton;
    public final RecyclerView messageList;
    public final EditText messageInput;
    public final LinearLayout inputBar;

    /**
     * Starts null and is never assigned in this class, so a subclass must store the view model
     * before anything reads it.
     */
    protected ChimeChatViewModel viewModel;

    protected ChimeChatBinding(Object bindingComponent, View view, int fieldCount, Button sendButton, RecyclerView messageList, EditText messageInput, LinearLayout inputBar) {
        super(bindingComponent, view, fieldCount);
        this.sendButton = sendButton;
        this.messageList = messageList;
        this.messageInput = messageInput;
        this.inputBar = inputBar;
    }

}

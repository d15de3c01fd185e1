/*
 * Shows a chat message's time, sender name and text in a LinearLayout row. Each observable
 * property of the ConversationMessageItem has its own dirty bit, so executeBindings re-reads and
 * updates only the view tied to the changed property. setMessage, a whole-object notification or
 * invalidateAll refresh all three views. The time is written through
 * BindingAdapters.setDateWithStyledTime and the two strings through
 * TextViewBindingAdapter.setText.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding2.BindingAdapters;
import com.dorderio.android.ui.landing.chat.ConversationMessageItem;

import org.joda.time.DateTime;

public class ChatMessageBinding extends ChatViewBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final AppCompatTextView messageText;
    @NonNull
    private final AppCompatTextView timeText;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final AppCompatTextView nameText;
    // Bits of pending binding updates, consumed in executeBindings()
    private long mDirtyFlags;

    public ChatMessageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // Four slots: root, time, name and message text, which the private constructor casts by
        // position.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private ChatMessageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view, @NonNull Object[] bindings) {
        super(bindingComponent, view, 1);
        // -1 keeps every bit set until invalidateAll replaces the flags with the init bit 16.
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timeText = (AppCompatTextView) bindings[1];
        this.timeText.setTag(null);
        this.nameText = (AppCompatTextView) bindings[2];
        this.nameText.setTag(null);
        this.messageText = (AppCompatTextView) bindings[3];
        this.messageText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Bit layout: 1 is the whole message, 2 is property id 93, 4 is property id 229, 8 is property
     * id 177 and 16 is init. Any id other than 0, 93, 229 and 177 returns false and schedules
     * nothing.
     */
    private boolean onMessageChanged(ConversationMessageItem message, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 1;
            }
            return true;
        } else if (fieldId == 93) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 229) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId != 177) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onMessageChanged((ConversationMessageItem) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (90 != variableId) {
            return false;
        }
        setMessage((ConversationMessageItem) variable);
        return true;
    }

    public void setMessage(@Nullable ConversationMessageItem message) {
        // Moves observation to the new message under local field 0 before storing it, so the old
        // message's notifications stop reaching onFieldChange.
        updateRegistration(0, message);
        this.chatViewModel = message;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        DateTime messageTimeStamp;
        long dirtyFlags;
        String messageSenderName;
        String messageText;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ConversationMessageItem message = this.chatViewModel;
        // Mask 31 covers every bit this binding defines. When none is set, the three locals stay
        // null and nothing below is applied.
        if ((dirtyFlags & 31) != 0) {
            // 19 = 16|2|1, so the time is re-read on init, on a new message, or on a change to
            // property 93. For example, a change to 229 alone gives flags 4: 4 & 19 = 0 and 4 & 25
            // = 0, while 4 & 21 = 4, so only nameText is updated.
            if ((dirtyFlags & 19) != 0) {
                messageTimeStamp = message != null ? message.getTimestamp() : null;
            } else {
                messageTimeStamp = null;
            }
            if ((dirtyFlags & 21) != 0) {
                messageSenderName = message != null ? message.getSenderName() : null;
            } else {
                messageSenderName = null;
            }
            // 25 = 16|8|1 ties the message body to property 177, plus the whole-message and init
            // bits.
            if ((dirtyFlags & 25) != 0) {
                messageText = message != null ? message.getText() : null;
            } else {
                messageText = null;
            }
        } else {
            messageTimeStamp = null;
            messageSenderName = null;
            messageText = null;
        }
        // The writes use the same masks as the reads, so a view whose value was not re-read is
        // never overwritten with the null default.
        if ((dirtyFlags & 19) != 0) {
            BindingAdapters.setDateWithStyledTime(this.timeText, messageTimeStamp);
        }
        if ((dirtyFlags & 21) != 0) {
            TextViewBindingAdapter.setText(this.nameText, messageSenderName);
        }
        if ((dirtyFlags & 25) != 0) {
            TextViewBindingAdapter.setText(this.messageText, messageText);
        }
    }

}

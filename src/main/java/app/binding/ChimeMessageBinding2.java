/*
 * Binds one chat message row to a ChimeMessage. Its text, sender name and display time fill three
 * TextViews, while isLocal picks the row gravity (END or START) and a colour set for the bubble
 * tint and all three texts. setMessage registers the message as an observable in slot 0, and
 * onChangeMessage turns each property id into its own dirty bit. executeBindings then refreshes
 * only the views whose group mask meets a set bit. The bits are 0x1 for the whole message, 0x2 for
 * the isLocal group (property 168), 0x4 for sender name (231), 0x8 for display time (103), 0x10
 * for text (278) and 0x20 for full invalidation.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorderio.android.R;

import com.dorderio.android.data.model.ChimeMessage;

public class ChimeMessageBinding2 extends ChimeMessageBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;

    static {
        includes = null;
        // Every view here is found through its binding tag, so no id lookup table is needed.
        viewIds = null;
    }

    private final RelativeLayout rootLayout;
    private final ConstraintLayout bubble;
    private long dirtyFlags = -1;

    private ChimeMessageBinding2(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The 1 passed to super reserves the single observable slot used by setMessage.
        super(bindingComponent, root, 1,
                (android.widget.TextView) objects[4],
                (android.widget.TextView) objects[3],
                (android.widget.TextView) objects[2]);
        // Slot 0 is the root RelativeLayout and slot 1 the bubble ConstraintLayout; slots 2 to 4
        // are the three TextViews.
        this.rootLayout = (android.widget.RelativeLayout) objects[0];
        this.rootLayout.setTag(null);
        this.bubble = (androidx.constraintlayout.widget.ConstraintLayout) objects[1];
        this.bubble.setTag(null);
        this.bodyText.setTag(null);
        this.timestampText.setTag(null);
        this.senderText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ChimeMessageBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIds));
    }

    /**
     * Field id 0 marks the whole message (0x1), which every group mask includes. Each other listed
     * id touches only one group: for example, property 231 sets 0x4, which only the 0x25
     * sender-name group reads. Unlisted ids return false and cause no rebind.
     */
    private boolean onChangeMessage(ChimeMessage value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 168) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 231) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 103) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 278) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x20 lies in every group mask (0x31, 0x23, 0x29, 0x25), so a full invalidation
                // redraws the whole row.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMessage((ChimeMessage) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 90 is the only one accepted; anything else returns false.
        if (90 == variableId) {
            setMessage((ChimeMessage) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMessage(ChimeMessage Message) {
        // Registering before the field is assigned moves slot 0 off the previous message, so a
        // recycled row stops reacting to the old message's changes.
        updateRegistration(0, Message);
        this.message = Message;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // message
        ChimeMessage message = this.message;
        // message.getText()
        String messageText = null;
        // message.isLocal()
        boolean messageLocal = false;
        // message.isLocal() ? Gravity.END : Gravity.START
        int messageLocalGravity = 0;
        // text color of bodyText
        int messageLocalBodyTextColor = 0;
        // text color of timestampText
        int messageLocalTimestampTextColor = 0;
        // text color of senderText
        int messageLocalSenderTextColor = 0;
        // background tint of bubble
        int messageLocalBubbleColor = 0;
        // message.getSenderName()
        String messageSenderName = null;
        // message.getDisplayTime()
        String messageDisplayTime = null;

        // 0x3f covers all six bits, so no values are read when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {

            // Text group: whole message, text property or full invalidation. For example, a
            // sender-name change alone (0x4) fails 0x31, so bodyText is not touched.
            if ((dirtyFlags & 0x31L) != 0) {

                    if(message != null) {
                        // read message.getText()
                        messageText = message.getText();
                    }
            }
            if ((dirtyFlags & 0x23L) != 0) {

                    if(message != null) {
                        // read message.isLocal()
                        messageLocal = message.isLocal();
                    }
                // The added bits 0xaa80 and 0x5540 only go into the local copy and lie outside
                // every mask tested below.
                if((dirtyFlags & 0x23L) != 0) {
                    if(messageLocal) {
                            dirtyFlags |= 0xaa80L;
                    }
                    else {
                            dirtyFlags |= 0x5540L;
                    }
                }

                // read message.isLocal() ? white : colorTextLabel
                messageLocalSenderTextColor = ((messageLocal) ? (getColorFromResource(senderText, R.color.white)) : (getColorFromResource(senderText, R.color.colorTextLabel)));
                // read message.isLocal() ? colorPrimary : white
                messageLocalBubbleColor = getColorFromResource(bubble, ((messageLocal) ? (R.color.colorPrimary) : (R.color.white)));
                // read message.isLocal() ? white : colorTextH1
                messageLocalBodyTextColor = ((messageLocal) ? (getColorFromResource(bodyText, R.color.white)) : (getColorFromResource(bodyText, R.color.colorTextH1)));
                // read message.isLocal() ? Gravity.END : Gravity.START
                messageLocalGravity = ((messageLocal) ? (android.view.Gravity.END) : (android.view.Gravity.START));
                // read message.isLocal() ? white : colorTextLabel
                messageLocalTimestampTextColor = ((messageLocal) ? (getColorFromResource(timestampText, R.color.white)) : (getColorFromResource(timestampText, R.color.colorTextLabel)));
            }
            if ((dirtyFlags & 0x29L) != 0) {

                    if(message != null) {
                        // read message.getDisplayTime()
                        messageDisplayTime = message.getDisplayTime();
                    }
            }
            if ((dirtyFlags & 0x25L) != 0) {

                    if(message != null) {
                        // read message.getSenderName()
                        messageSenderName = message.getSenderName();
                    }
            }
        }
        // Gravity and text colours are applied together because they all come from the same
        // isLocal value.
        if ((dirtyFlags & 0x23L) != 0) {
            // api target 1

            this.rootLayout.setGravity(messageLocalGravity);
            this.bodyText.setTextColor(messageLocalBodyTextColor);
            this.timestampText.setTextColor(messageLocalTimestampTextColor);
            this.senderText.setTextColor(messageLocalSenderTextColor);
        }
        // The bubble tint uses View.setBackgroundTintList, which exists only from API 21.
        if (((dirtyFlags & 0x23L) != 0) && getBuildSdkInt() >= 21) {
            // api target 21

            this.bubble.setBackgroundTintList(Converters.convertColorToColorStateList(messageLocalBubbleColor));
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.bodyText, messageText);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.timestampText, messageDisplayTime);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.senderText, messageSenderName);
        }
    }
}

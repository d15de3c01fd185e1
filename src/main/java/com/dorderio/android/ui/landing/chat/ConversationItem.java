package com.dorderio.android.ui.landing.chat;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;

import com.dorderio.android.data.model.Conversation;
import com.dorderio.android.data.model.ConversationParticipant;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

/**
 * Wraps one Conversation for the list. The setters change the wrapped Conversation itself.
 */
public class ConversationItem extends BaseObservable {

    private boolean unread;
    private Conversation conversation;

    public interface ConversationClickListener {
        void onConversationClicked(ConversationItem conversation);
    }

    // callback for when the conversation was selected
    private ConversationClickListener listener;

    /*
     * Constructor
     */

    public ConversationItem(Conversation conversation, ConversationClickListener listener) {
        this.conversation = conversation;
        this.listener = listener;
    }

    /*
     * Returns the timestamp
     */

    public DateTime getTimestamp() {
        return conversation.getTimestamp();
    }

    /*
     * Returns whether or not the conversation has unread messages
     */

    public boolean hasUnread() {
        // True when the server count is above 0 or the local flag is set.
        return conversation.getNewMessages() > 0 || unread;
    }

    /*
     * Called when the list item is selected
     */

    public void onClick() {
        if (listener != null) {
            listener.onConversationClicked(this);
        }
    }

    /*
     * Sets whether not this conversation is unread
     */

    public void setUnread(boolean value) {
        unread = value;
        // The server count is zeroed, so from then on only the local flag decides. With 3 new
        // messages, setUnread(false) makes hasUnread false.
        conversation.setNewMessages(0);
        notifyPropertyChanged(28);
    }

    /*
     * Sets the timestamp for this conversation
     */

    public void setTimestamp(DateTime timestamp) {
        // The value is written into the conversation, so getTimestamp and any later sort on it see
        // the new value.
        conversation.setTimestamp(timestamp);
        notifyPropertyChanged(281);
    }

    /*
     * Returns the URL of the agency logo
     */

    public String getAgencyLogoUrl() {
        // An empty logo URL is returned as null.
        if (conversation.getAgency() != null
                && !TextUtils.isEmpty(conversation.getAgency().getLogoUrl())) {
            return conversation.getAgency().getLogoUrl();
        } else {
            return null;
        }
    }

    /*
     * Returns the name of the agency
     */

    public String getAgencyName() {
        List<ConversationParticipant> participants = conversation.getParticipants();

        // Uses the same precedence as ConversationViewModel: the agency name first, then the first
        // participant's agency name.
        if (conversation.getAgency() != null
                && conversation.getAgency().getName() != null) {
            return conversation.getAgency().getName();
        } else if (participants != null && !participants.isEmpty()) {
            return participants.get(0).getAgencyName();
        } else {
            return null;
        }
    }

    /*
     * Returns the conversation Id
     */

    public String getConversationId() {
        return conversation.getId();
    }

    /*
     * Returns the participant name
     */

    public String getParticipantName() {
        // Only the first participant is named. Returns an empty string when there are no
        // participants.
        if (conversation.getParticipants() != null && conversation.getParticipants().size() > 0) {
            ConversationParticipant participant = conversation.getParticipants().get(0);
            return participant.getFirstName() + " " + participant.getLastName();
        } else {
            return "";
        }
    }

    /*
     * Returns the initials of the first participant
     */

    public String getParticipantInitials() {
        String initials = "";

        List<ConversationParticipant> participants = conversation.getParticipants();
        if (participants != null && conversation.getParticipants().size() > 0) {
            ConversationParticipant participant = conversation.getParticipants().get(0);
            if (!TextUtils.isEmpty(participant.getFirstName())) {
                // Example: "Ann" and "Lee" give "AL"; an empty first name with "Lee" gives "L".
                initials += participant.getFirstName().substring(0, 1);
            }
            if (!TextUtils.isEmpty(participant.getLastName())) {
                initials += participant.getLastName().substring(0, 1);
            }

            // When both names are empty, an exception is recorded to Crashlytics. With no
            // participants, "" is returned without a report.
            if (TextUtils.isEmpty(initials)) {
                Throwable throwable = new Throwable("Participant name is undefined for conversation " + conversation.getId());
                FirebaseCrashlytics.getInstance().recordException(throwable);
            }
        }

        return initials;
    }

    /*
     * Returns description for the shift
     */

    public String getShiftDescription() {
        // Requires the conversation to carry a shift with a start and an end. Both times are shown
        // in the device's default time zone.
        org.joda.time.DateTime startTime = conversation.getShift().getStart()
                .withZone(DateTimeZone.getDefault());
        org.joda.time.DateTime endTime = conversation.getShift().getEnd()
                .withZone(DateTimeZone.getDefault());

        return startTime.toString(org.joda.time.format.DateTimeFormat.shortDate()) +
                ". " +
                startTime.toString(org.joda.time.format.DateTimeFormat.shortTime()) +
                " - " +
                endTime.toString(org.joda.time.format.DateTimeFormat.shortTime());
    }

    /*
     * Returns the ID for the shift included in the conversation
     */

    public int getShiftId() {
        // Requires the conversation to carry a shift.
        return conversation.getShift().getId();
    }

    /*
     * Returns the shift status
     */

    public String getShiftStatus() {
        String status = conversation.getShift().getStatus();

        // a shift that is not assigned may be reported as cancelled,
        // depending on how the current time compares to its end
        if (!"assigned".equals(status)) {
            if (DateTime.now().isAfter(conversation.getShift().getEnd())) {
                status = "cancelled";
            }
        }

        return status;
    }
}

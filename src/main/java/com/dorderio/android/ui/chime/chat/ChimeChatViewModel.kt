/*
 * Holds incoming chat messages and the text being typed. Each received message first posts a chat
 * alert event and is then appended to the observable. Outgoing text is not added to the list here
 * but leaves as a ChimeChatMessageSentEvent on the default EventBus.
 */
package com.dorderio.android.ui.chime.chat

import androidx.databinding.ObservableField
import chime.chat.ui.MessageObservable
import com.dorderio.android.data.event.ChimeChatMessageSentEvent
import com.dorderio.android.data.event.ChimeSetChatAlertEvent
import com.dorderio.android.data.model.ChimeMessage
import com.dorderio.android.ui.chime.ChimeMeetingViewModel
import repository.Repository
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

class ChimeChatViewModel(repository: Repository) : ChimeMeetingViewModel(repository) {

    val messagesData = MessageObservable()
    val messageInput = ObservableField("")

    fun addMessage(message: ChimeMessage) {
        EventBus.getDefault().post(ChimeSetChatAlertEvent())
        messagesData.messages.add(message)
        messagesData.notifyChange()
    }

    fun sendMessage() {
        // Null or blank input posts nothing and leaves the field as it was, and the field is
        // cleared only after a send.
        messageInput.get()
            ?.takeIf { it.isNotBlank() }
            ?.also {
                Timber.d("Attempt to send message: %s", messageInput.get())
                EventBus.getDefault().post(ChimeChatMessageSentEvent(it))
                messageInput.set("")
            }
    }
}

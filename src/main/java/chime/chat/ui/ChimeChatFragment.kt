/*
 * Shows the meeting chat and sends each incoming chat event either to a control command or to the
 * message list. Incoming text is first tried as a JSON object. A cmd of END, FOCUS or VIDEO is
 * posted again on the EventBus as a meeting-control event, and any other cmd adds its data field
 * as a chat message. Text that is not such an object is added as it is, unless it contains a
 * brace. The adapter is built in onViewCreated over the view model's messagesData, and
 * scrollToLatest depends on that adapter being set on binding.messageList.
 */
package chime.chat.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ChimeChatBinding
import com.dorderio.android.data.event.ChimeChatMessageReceivedEvent
import com.dorderio.android.data.event.ChimeForceEndMeetingEvent
import com.dorderio.android.data.event.ChimeForceMuteEvent
import com.dorderio.android.data.event.ChimeForceStopVideoEvent
import com.dorderio.android.data.event.ChimeGoToLatestChatMessageEvent
import com.dorderio.android.data.model.ChimeMessage
import com.dorderio.android.ui.chime.chat.ChimeChatViewModel
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.dorderio.android.R
import app.di.FragmentComponent
import app.sdp2.HiltInjectedFragment

class ChimeChatFragment : HiltInjectedFragment<ChimeChatBinding, ChimeChatViewModel>() {
    override fun inject(component: FragmentComponent) = component.injectChimeChatFragment(this)

    private lateinit var chimeChatAdapter: ChimeChatAdapter
    private val chatViewModel: ChimeChatViewModel by viewModels()
    override fun getVariableId(): Int
        = 299

    override fun getLayoutId(): Int
        = R.layout.fragment_chime_chat

    override fun createViewModel(): ChimeChatViewModel
        = chatViewModel

    /**
     * Returns the string under "data", or null when the key is absent or its value cannot be read
     * as a string, because either case throws inside the try.
     */
    private fun readData(jsonObject: JsonObject): String? {
        try {
            return jsonObject["data"].asString
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * Any non-empty data sets forceAll. For example, data "x" posts ChimeForceMuteEvent("x",
     * true), while a missing data field posts ("", false).
     */
    private fun sendForceMute(jsonObject: JsonObject): Boolean {
        return try {
            val data = readData(jsonObject) ?: ""
            val forceAll = data.isNotEmpty()
            EventBus.getDefault().post(ChimeForceMuteEvent(data, forceAll))
            true
        } catch (e: Exception) {
            false
        }
    }

    private fun handleChatCommand(event: ChimeChatMessageReceivedEvent): Boolean {
        return try {
            // This throws for text that is not a JSON object, and the cmd lookups below throw when
            // cmd is absent, so both cases reach the catch and return false.
            val jsonObject = JsonParser.parseString(event.message.text).asJsonObject
            val senderName = event.message.senderName

            if (senderName != null) {
                when {
                    jsonObject["cmd"].asString == "END" -> {
                        EventBus.getDefault().post(ChimeForceEndMeetingEvent())
                        return true
                    }
                    jsonObject["cmd"].asString == "FOCUS" -> {
                        return sendForceMute(jsonObject)
                    }
                    // Same rule as for FOCUS: a non-empty data field sets forceAll on the
                    // stop-video event.
                    jsonObject["cmd"].asString == "VIDEO" -> {
                        val data = readData(jsonObject) ?: ""
                        val forceAll = data.isNotEmpty()
                        EventBus.getDefault().post(ChimeForceStopVideoEvent(data, forceAll))
                        return true
                    }
                    else -> {
                        // Any other cmd is treated as a chat message whose text is the data field.
                        // A missing data field throws, and then the whole event is reported as
                        // unhandled.
                        chatViewModel.addMessage(
                            ChimeMessage(
                                senderName,
                                event.message.timestamp,
                                jsonObject["data"].asString,
                                event.message.isLocal
                            )
                        )
                    }
                }
            }
            scrollToLatest()
            true
        } catch (e: Exception) {
            // not a JSON command, so the caller handles it as plain text
            false
        }
    }

    private fun scrollToLatest() {
        binding.messageList.adapter?.let {
            it.itemCount.minus(1).apply { binding.messageList.scrollToPosition(this) }
        }
    }

    @Subscribe
    fun onChatMessageReceivedEvent(event: ChimeChatMessageReceivedEvent) {
        if (!handleChatCommand(event)) {
            // Text that failed command handling but contains a brace is dropped rather than shown,
            // so malformed commands do not appear in the chat.
            if (!event.message.text?.contains("{")!!) {
                chatViewModel.addMessage(
                    event.message
                )
                scrollToLatest()
            }
        }
    }

    @Subscribe
    fun onChimeBecome(event: ChimeGoToLatestChatMessageEvent) {
        try{
            scrollToLatest()
        }
        catch (e: Exception) {
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter observes messagesData, so changes reported there redraw the list without any
        // notify call from this fragment.
        chimeChatAdapter =
                ChimeChatAdapter(chatViewModel, chatViewModel.messagesData)
        with(binding.messageList) {
            layoutManager = LinearLayoutManager(context)
            adapter = chimeChatAdapter
        }
    }
}

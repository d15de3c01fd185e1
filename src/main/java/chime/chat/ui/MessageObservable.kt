/*
 * Adding to messages does not notify by itself, so callers must call notifyChange after changing
 * the list.
 */
package chime.chat.ui

import androidx.databinding.BaseObservable
import com.dorderio.android.data.model.ChimeMessage

/** The in-meeting chat messages, oldest first; observers hear of changes through notifyChange(). */
class MessageObservable : BaseObservable() {
    val messages: MutableList<ChimeMessage> = mutableListOf()
}

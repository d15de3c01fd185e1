package app.info

import androidx.databinding.BaseObservable
import app.util.DateTimeUtils
import com.dorderio.android.data.model.TrainingEvent

/** One in-service training event: its name, its date and its hours with the attendance status. */
class InfoItemViewModel(private val event: TrainingEvent) : BaseObservable() {
    fun getTitle(): String? = event.block?.name ?: event.type

    fun getSubtitle(): String? = DateTimeUtils.formatDateLong(event.date)

    fun getContent(): String = listOfNotNull("${event.hours}h", event.attendanceConfirmationStatus).joinToString(" · ")
}

/*
 * Read-only row over one training event; values are computed on each get.
 */
package app.info

import androidx.databinding.BaseObservable
import com.dorderio.android.data.remote.response.InserviceSummaryTrainingEvent

/** One in-service training of the summary's period, whose minutes its hours count: its name, its date and its hours. */
class InfoItemViewModel(private val training: InserviceSummaryTrainingEvent) : BaseObservable() {
    fun getTitle(): String? = training.title

    fun getSubtitle(): String? = training.completionDate?.let(training::formatDate)

    /**
     * Minutes over 60.0 gives decimal hours: 90 shows as 1.5h, 20 as 0.3333333333333333h.
     */
    fun getContent(): String = "${training.inServiceMinutes / 60.0}h"
}

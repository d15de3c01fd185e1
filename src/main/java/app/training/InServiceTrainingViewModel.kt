/*
 * Loads an agency's training events, then fills bindable fields from the data manager's in-service
 * summary. setAgencyId starts the load with the loading view shown. On success it hides that view,
 * rebuilds items and recomputes title, subtitle, colour and icon. On failure it hides that view
 * and reports the error.
 */
package app.training

import androidx.core.content.ContextCompat
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import api.ApiCallback
import app.info.InfoItemViewModel
import com.dorderio.android.App
import com.dorderio.android.R
import com.dorderio.android.data.remote.response.ComplianceTrainingEventsResponse
import com.dorderio.android.data.remote.response.InserviceSummaryResponse
import ui.base.BaseViewModel

/**
 * The in-service trainings of an agency: the summary of completed against required time and the
 * training events. Out of compliance shows the title in the attention colour with its icon.
 */
class InServiceTrainingViewModel : BaseViewModel() {
    val title = ObservableField("")
    val subtitle = ObservableField("")
    val titleColor = ObservableInt(0)
    val iconVisible = ObservableBoolean(false)
    val items = ObservableArrayList<InfoItemViewModel>()

    fun setAgencyId(agencyId: Int) {
        showLoading()
        App.requireDataManager().loadInserviceTrainingEvents(agencyId, createObserver(object : ApiCallback<ComplianceTrainingEventsResponse>() {
            override fun onSuccess(response: ComplianceTrainingEventsResponse) {
                hideLoading()
                // Clearing first makes a repeated load replace the rows rather than add to them.
                items.clear()
                // The trainings whose minutes the summary's hours count, not every training event.
                val summary = App.requireDataManager().getInserviceSummary()
                // A missing summary or period leaves the list empty.
                items.addAll(summary?.currentPeriod?.trainingEvents.orEmpty().map { InfoItemViewModel(it) })
                showSummary(summary)
            }

            override fun onError(e: Throwable) {
                hideLoading()
                logAndPostError(e)
            }
        }))
    }

    private fun showSummary(summary: InserviceSummaryResponse?) {
        val context = App.appContext
        // Out of compliance needs both a required summary and the OUT_OF_COMPLIANCE status; a null
        // summary gives false.
        val outOfCompliance = summary?.isRequired == true && summary.status == InserviceSummaryResponse.InServiceStatus.OUT_OF_COMPLIANCE
        // Minutes become hours with a decimal: 90 completed of 600 required reads "1.5h / 10.0h".
        // When the summary is not required or is missing, the default text shows.
        title.set(if (summary?.isRequired == true) "${summary.completedMinutes / 60.0}h / ${summary.requiredMinutes / 60.0}h"
            else context.getString(R.string.inservice_summary_default))
        // Gives "start - end" with a missing date left blank, and an empty string when there is no
        // summary or no current period.
        subtitle.set(summary?.let { s -> s.currentPeriod?.let { "${it.startDate?.let(s::formatDate).orEmpty()} - ${it.endDate?.let(s::formatDate).orEmpty()}" } }.orEmpty())
        iconVisible.set(outOfCompliance)
        titleColor.set(ContextCompat.getColor(context, if (outOfCompliance) R.color.statusAttention else R.color.statusNeutral))
    }
}

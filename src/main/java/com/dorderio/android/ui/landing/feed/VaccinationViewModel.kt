/*
 * Wraps one Vaccination for a bound item and derives its text, icon and status color from the
 * validation status, the validation round and the type. Every getter reads the vaccination on each
 * call, and nothing here fires change notifications, so views pick up different values only when
 * they rebind. Item taps send this view model to the required listener, while detail taps carry no
 * argument.
 */
package com.dorderio.android.ui.landing.feed

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.databinding.BaseObservable
import app.binding2.SpannableLabel
import com.dorderio.android.R
import com.dorderio.android.data.model.Vaccination
import com.dorderio.android.data.model.VaccinationType
import com.dorderio.android.data.model.VaccinationValidationStatus

class VaccinationViewModel(
    val vaccination: Vaccination,
    private val listener: VaccinationListener
) : BaseObservable() {

    val isAlert: Boolean
        get() = vaccination.isAlert

    fun onClick() {
        listener.onVaccinationClicked(this)
    }

    fun onDetailsClick() {
        listener.onDetailsRequested()
    }

    @get:StringRes
    val statusTextRes: Int
        get() = when (vaccination.validationStatus) {
            // Only REJECTED gets its own text; every other status, pending included, gets the
            // default.
            VaccinationValidationStatus.REJECTED -> R.string.vaccinationStatusRejected
            else -> R.string.vaccinationStatusDefault
        }

    /**
     * The drawable is the same for every status; only the color changes. Pending in round 1, and
     * any status other than pending or rejected, use primary; pending in a later round uses
     * secondary; rejected uses error. Colors are resolved through the given context.
     */
    fun getStatusColor(context: Context): SpannableLabel =
        when (vaccination.validationStatus) {
            VaccinationValidationStatus.PENDING -> if (vaccination.validationRound == 1)
                SpannableLabel(R.drawable.ic_clock_alert, ContextCompat.getColor(context, R.color.colorPrimary))
            else
                SpannableLabel(R.drawable.ic_clock_alert, ContextCompat.getColor(context, R.color.colorSecondary))

            VaccinationValidationStatus.REJECTED ->
                SpannableLabel(R.drawable.ic_clock_alert, ContextCompat.getColor(context, R.color.colorError))

            else ->
                SpannableLabel(R.drawable.ic_clock_alert, ContextCompat.getColor(context, R.color.colorPrimary))
        }

    @get:StringRes
    val typeTitleRes: Int
        get() = when (vaccination.type) {
            // Returns 0 for every non-COVID type, which equals Resources.ID_NULL, so looking it up
            // as a string would throw. The description, icon and info getters below follow the
            // same rule.
            VaccinationType.COVID -> R.string.vaccinationCovidTitle
            else -> 0
        }

    @get:StringRes
    val typeDescriptionRes: Int
        get() = when (vaccination.type) {
            VaccinationType.COVID -> R.string.vaccinationCovidDescription
            else -> 0
        }

    @get:DrawableRes
    val typeIconRes: Int
        get() = when (vaccination.type) {
            VaccinationType.COVID -> R.drawable.ic_covid19
            else -> 0
        }

    @get:StringRes
    val typeInfoTextRes: Int
        get() = when (vaccination.type) {
            VaccinationType.COVID -> R.string.vaccinationCovidInfo
            else -> 0
        }

    @get:StringRes
    val statusLabelRes: Int
        get() = when (vaccination.validationStatus) {
            // Pending in round 1 shares the default label; only later pending rounds show the
            // pending label.
            VaccinationValidationStatus.PENDING ->
                if (vaccination.validationRound == 1) R.string.vaccinationLabelDefault
                else R.string.vaccinationLabelPending

            VaccinationValidationStatus.REJECTED ->
                R.string.vaccinationLabelRejected

            else ->
                R.string.vaccinationLabelDefault
        }


    @get:StringRes
    val typeLabelRes: Int
        get() = when (vaccination.type) {
            // Unlike the other type getters, non-COVID types fall back to a real default label
            // rather than 0.
            VaccinationType.COVID -> R.string.vaccinationCovidLabel
            else -> R.string.vaccinationDefaultLabel
        }


    interface VaccinationListener {
        fun onVaccinationClicked(item: VaccinationViewModel)
        fun onDetailsRequested()
    }
}

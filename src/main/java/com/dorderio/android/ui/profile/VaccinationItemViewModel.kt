/*
 * Wraps one Vaccination as a data-bound list row and turns its validation status into the row's
 * visuals. For PENDING, the validation round is also checked. Both getStatusLabel and
 * getBadgeStyle take a Context so they can resolve strings and colors at bind time, and they pick
 * the same tint for each status. A click goes to the optional listener along with the wrapped
 * vaccination, and actionEnabled is only passed back out through isActionEnabled.
 */
package com.dorderio.android.ui.profile

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.databinding.BaseObservable
import com.dorderio.android.data.model.Vaccination
import com.dorderio.android.data.model.VaccinationType
import com.dorderio.android.data.model.VaccinationValidationStatus
import app.binding2.SpannableLabel
import app.binding2.TextWithIndex
import com.dorderio.android.R.color as ColorIds
import com.dorderio.android.R.drawable as DrawableIds
import com.dorderio.android.R.string as StringIds

/**
 * ComplianceListViewModel builds these with itself as the listener and actionEnabled set to false.
 */
class VaccinationItemViewModel(
    private val vaccination: Vaccination,
    private val listener: OnVaccinationClickListener?,
    private val actionEnabled: Boolean
) : BaseObservable() {

    interface OnVaccinationClickListener {
        fun onVaccinationClick(vaccination: Vaccination)
    }

    fun hasAlert() = vaccination.isAlert

    /**
     * The when has no else branch, so adding a VaccinationValidationStatus value stops this from
     * compiling until a branch is added. For PENDING, validationRound 1 gives the "pending first"
     * text in the attention color. Any other round, for example 2, gives the "pending second" text
     * in the pending color.
     */
    fun getStatusLabel(context: Context): TextWithIndex {
        return when (vaccination.validationStatus) {
            VaccinationValidationStatus.PENDING -> {
                if (vaccination.validationRound == 1) {
                    TextWithIndex(context.getString(StringIds.vaccinationValidationStatusPendingFirst), ContextCompat.getColor(context, ColorIds.statusAttention))
                } else {
                    TextWithIndex(context.getString(StringIds.vaccinationValidationStatusPendingSecond), ContextCompat.getColor(context, ColorIds.statusPending))
                }
            }
            VaccinationValidationStatus.VALIDATING -> {
                TextWithIndex(context.getString(StringIds.vaccinationValidationStatusValidating), ContextCompat.getColor(context, ColorIds.statusValidating))
            }
            VaccinationValidationStatus.REJECTED -> {
                TextWithIndex(context.getString(StringIds.vaccinationValidationStatusRejected), ContextCompat.getColor(context, ColorIds.statusAttention))
            }
            VaccinationValidationStatus.COMPLETED -> {
                TextWithIndex(context.getString(StringIds.vaccinationValidationStatusComplete), ContextCompat.getColor(context, ColorIds.statusNeutral))
            }
            VaccinationValidationStatus.DECLINED -> {
                TextWithIndex(context.getString(StringIds.vaccinationValidationStatusDeclined), ContextCompat.getColor(context, ColorIds.statusNeutral))
            }
        }
    }

    fun isNotDeclined() = vaccination.validationStatus != VaccinationValidationStatus.DECLINED

    fun isActionEnabled() = actionEnabled

    /**
     * Uses the same tints as getStatusLabel for the same status and round. PENDING, VALIDATING and
     * REJECTED all use the pending icon and differ only by tint. COMPLETED and DECLINED both use
     * the done icon with a null tint.
     */
    fun getBadgeStyle(context: Context): SpannableLabel {
        return when (vaccination.validationStatus) {
            VaccinationValidationStatus.PENDING -> {
                if (vaccination.validationRound == 1) {
                    SpannableLabel(
                        DrawableIds.icStatusPending,
                        ContextCompat.getColor(context, ColorIds.statusAttention)
                    )
                } else {
                    SpannableLabel(
                        DrawableIds.icStatusPending,
                        ContextCompat.getColor(context, ColorIds.statusPending)
                    )
                }
            }
            VaccinationValidationStatus.VALIDATING -> {
                SpannableLabel(
                    DrawableIds.icStatusPending,
                    ContextCompat.getColor(context, ColorIds.statusValidating)
                )
            }
            VaccinationValidationStatus.REJECTED -> {
                SpannableLabel(
                    DrawableIds.icStatusPending,
                    ContextCompat.getColor(context, ColorIds.statusAttention)
                )
            }
            VaccinationValidationStatus.COMPLETED -> {
                SpannableLabel(
                    DrawableIds.icStatusDone,
                    null
                )
            }
            VaccinationValidationStatus.DECLINED -> {
                SpannableLabel(
                    DrawableIds.icStatusDone,
                    null
                )
            }
        }
    }

    /**
     * A null type gives null. Of the non-null types, only COVID maps to a label, and every other
     * type also gives null, so callers must handle a missing label.
     */
    fun getTypeLabel(context: Context): String? {
        return vaccination.type?.let { type ->
            when (type) {
                VaccinationType.COVID -> context.getString(StringIds.vaccinationTypeCovid)
                else -> null
            }
        }
    }

    /**
     * Does nothing when the row was built without a listener.
     */
    fun notifyClick() {
        listener?.onVaccinationClick(vaccination)
    }
}

/*
 * Turns one compliance block of a vaccination into values for data binding: the agency's logo URL
 * and name, an alert flag, and a coloured status badge. The logo URL and name are read once, when
 * the model is built. The alert flag, validation status and round are read from the held details
 * on each call, so the badge follows later changes to those details.
 */
package app.vaccination

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.databinding.BaseObservable
import app.binding2.TextWithIndex
import com.dorderio.android.R.color as ColorRes
import com.dorderio.android.R.string as StringRes
import com.dorderio.android.data.model.Vaccination
import com.dorderio.android.data.model.VaccinationValidationStatus

class ComplianceBlockViewModel(
    complianceBlockDetails: Vaccination.ComplianceBlockDetails
) : BaseObservable() {
    private val vaccination: Vaccination.ComplianceBlockDetails = complianceBlockDetails
    private val agencyLogoUrl = complianceBlockDetails.agencyLogoUrl
    private val agencyName = complianceBlockDetails.agencyName

    fun getAgencyLogoUrl() = agencyLogoUrl

    fun getAgencyName() = agencyName

    fun isAlert() = vaccination.isAlert

    /**
     * Picks the badge text and colour from the validation status. This when is an expression with
     * no else branch, so it must list every status, and a new status value needs a branch here.
     */
    fun getStatusBadge(context: Context): TextWithIndex {
        return when (vaccination.validationStatus) {
            // Only round 1 counts as the first pending round and gets the alert colour. Any other
            // round, for example 2 or 0, shows the second-round text in the warning colour.
            VaccinationValidationStatus.PENDING ->
                if (vaccination.validationRound == 1)
                    TextWithIndex(
                        context.getString(StringRes.validationStatusPendingFirst),
                        ContextCompat.getColor(
                            context,
                            ColorRes.statusAlert
                        ),
                    )
                else
                    TextWithIndex(
                        context.getString(StringRes.validationStatusPendingSecond),
                        ContextCompat.getColor(
                            context,
                            ColorRes.statusWarning
                        ),
                    )
            VaccinationValidationStatus.VALIDATING ->
                TextWithIndex(
                    context.getString(StringRes.validationStatusValidating),
                    ContextCompat.getColor(
                        context,
                        ColorRes.statusValidating
                    ),
                )
            VaccinationValidationStatus.REJECTED ->
                TextWithIndex(
                    context.getString(StringRes.validationStatusRejected),
                    ContextCompat.getColor(
                        context,
                        ColorRes.statusAlert
                    ),
                )

            // Completed and declined share the final colour and differ only in text, just as
            // rejected shares the alert colour with a first-round pending block.
            VaccinationValidationStatus.COMPLETED ->
                TextWithIndex(
                    context.getString(StringRes.validationStatusComplete),
                    ContextCompat.getColor(
                        context,
                        ColorRes.statusFinal
                    ),
                )
            VaccinationValidationStatus.DECLINED ->
                TextWithIndex(
                    context.getString(StringRes.validationStatusDeclined),
                    ContextCompat.getColor(
                        context,
                        ColorRes.statusFinal
                    ),
                )
        }
    }
}

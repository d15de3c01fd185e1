/*
 * Holds the vaccination being shown and an optional document, and derives from the pair the flags,
 * labels, icons and badges that data binding reads. Both setters call notifyChange, so every bound
 * getter is read again after either value changes. A null vaccination makes the status checks fall
 * through: isCompleted is false, isNotValidating is true, and the text getters return empty
 * strings or null.
 */
package app.vaccination

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.databinding.BaseObservable
import app.binding2.TextWithIndex
import com.dorderio.android.R.color as ColorRes
import com.dorderio.android.R.drawable as DrawableRes
import com.dorderio.android.R.string as StringRes
import app.routing.FileInfo
import app.util.DateTimeUtils
import com.dorderio.android.data.model.Vaccination
import com.dorderio.android.data.model.VaccinationType
import com.dorderio.android.data.model.VaccinationValidationStatus

class VaccinationViewModel : BaseObservable() {
    private var vaccination: Vaccination? = null

    private var document: FileInfo? = null

    private fun hasSubmissionDate() = vaccination?.submissionDate != null

    fun isCompleted() =
        vaccination?.validationStatus == VaccinationValidationStatus.COMPLETED

    /**
     * These flags split on whether a document is set and whether a submission date exists, and the
     * three of them turn false once the vaccination is completed. Example: a submitted, REJECTED
     * vaccination with no document gives canUpload false and isReuploadNeeded true.
     */
    fun hasPendingDocument() =
        document != null && !isCompleted()

    fun canUpload() =
        document == null && !hasSubmissionDate() && !isCompleted()

    fun isReuploadNeeded() =
        document == null && hasSubmissionDate() && !isCompleted()

    fun isNotValidating() =
        vaccination?.validationStatus != VaccinationValidationStatus.VALIDATING

    /**
     * Unlike the flags above, this ignores completion, so a completed vaccination with no
     * submission date and no document still reports true.
     */
    fun isUploadRequired() =
        !hasSubmissionDate() && document == null

    fun setVaccination(vaccination: Vaccination?) {
        this.vaccination = vaccination
        notifyChange()
    }

    fun hasComplianceBlocks() = vaccination?.complianceBlockDetails?.isNotEmpty() == true

    fun getVaccination() = vaccination

    fun getDocument() = document

    fun setDocument(document: FileInfo?) {
        this.document = document
        // data-binding field id of the document property
        notifyPropertyChanged(148)
        notifyChange()
    }

    /**
     * Returns 0, which Android never uses as a resource id, for any type other than COVID or when
     * no vaccination is set.
     */
    fun getTypeIconRes(): Int {
        return when (vaccination?.type) {
            VaccinationType.COVID -> DrawableRes.covidVaccineIcon
            else -> 0
        }
    }

    fun getTypeLabel(context: Context): String {
        return when (vaccination?.type) {
            VaccinationType.COVID -> context.getString(StringRes.covidVaccineLong)
            else -> ""
        }
    }

    fun getImageInfoText(context: Context): String {
        return when (vaccination?.type) {
            VaccinationType.COVID -> context.getString(StringRes.documentUploadImageInfo)
            else -> ""
        }
    }

    /**
     * Declined and a missing status fall to the else branch and give an empty title. Pending
     * splits on round 1 the same way the compliance badge does.
     */
    fun getDocumentUploadTitle(context: Context): String {
        return when (vaccination?.validationStatus) {
            VaccinationValidationStatus.PENDING -> if (vaccination?.validationRound == 1)
                context.getString(StringRes.documentUploadTitlePendingFirst) else context.getString(StringRes.documentUploadTitlePendingSecond)
            VaccinationValidationStatus.REJECTED -> context.getString(StringRes.documentUploadTitleRejected)
            VaccinationValidationStatus.VALIDATING -> context.getString(StringRes.documentUploadTitleValidating)
            VaccinationValidationStatus.COMPLETED -> context.getString(StringRes.documentUploadTitleCompleted)
            else -> {
                ""
            }
        }
    }

    fun getDocumentDownloadUrl() = vaccination?.documentDownloadUrl

    /**
     * Pending and rejected share the new-image text but differ in colour. Completed, declined and
     * a missing vaccination give null, meaning no badge.
     */
    fun getUploadStatusBadge(context: Context): TextWithIndex? {
        return when (vaccination?.validationStatus) {
            VaccinationValidationStatus.PENDING -> {
                TextWithIndex(
                    context.getString(StringRes.newImageRequired),
                    ContextCompat.getColor(
                        context,
                        ColorRes.statusWarning
                    ),
                )
            }
            VaccinationValidationStatus.REJECTED -> {
                TextWithIndex(
                    context.getString(StringRes.newImageRequired),
                    ContextCompat.getColor(
                        context,
                        ColorRes.statusAlert
                    ),
                )
            }
            VaccinationValidationStatus.VALIDATING -> {
                TextWithIndex(
                    context.getString(StringRes.awaitingValidation),
                    ContextCompat.getColor(
                        context,
                        ColorRes.statusValidating
                    ),
                )
            }
            else -> {
                null
            }
        }
    }
    /**
     * Yields an empty string when there is no submission date. If formatting returns null, the
     * label is still shown, with an empty date. The pattern gives a two-digit month, day and year.
     */
    fun getSubmissionDateText(context: Context): String {
        return vaccination?.submissionDate?.let {
            context.getString(
                StringRes.submissionDateLabel,
                DateTimeUtils.formatLocalized(it, "MM/dd/yy") ?: ""
            )
        } ?: ""
    }

    companion object {

    }
}

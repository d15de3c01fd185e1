/*
 * Adapts one Certification for data binding; each getter recomputes its text from the
 * certification on every call, with dates formatted by DateTimeUtils.
 */
package detail

import androidx.databinding.BaseObservable
import app.util.DateTimeUtils
import com.dorderio.android.data.model.Certification

/** One training certification: program, type, status with its date, and the provider's contact. */
class DetailViewModel(private val certification: Certification) : BaseObservable() {
    fun getTitle(): String? = certification.trainingProgram

    fun getLabel(): String? = certification.type

    /**
     * Null parts are dropped, so a status without a date shows only the status; with both parts
     * missing the text is empty, not null.
     */
    fun getValue(): String? = listOfNotNull(certification.status, DateTimeUtils.formatDateLong(certification.statusDate)).joinToString(" ")

    fun getDescription(): String? = DateTimeUtils.formatDateLong(certification.certificationDate)

    fun getHint(): String? = listOfNotNull(certification.address, certification.phone).joinToString("\n")
}

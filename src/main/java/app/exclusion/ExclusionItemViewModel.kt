/*
 * Read-only row model over one Exclusion; each getter reads the model at call time and nothing
 * notifies.
 */
package app.exclusion

import androidx.databinding.BaseObservable
import app.util.DateTimeUtils
import com.dorderio.android.data.model.Exclusion

/** One exclusion-list check: its title, the date of the exclusion and its description. */
class ExclusionItemViewModel(private val exclusion: Exclusion) : BaseObservable() {
    fun getTitle(): String? = exclusion.title

    /**
     * The date is shown in DateTimeUtils' long format.
     */
    fun getLabel(): String? = DateTimeUtils.formatDateLong(exclusion.exclusionDate)

    fun getDetail(): String? = exclusion.description
}

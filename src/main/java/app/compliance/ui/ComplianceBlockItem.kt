/*
 * Wraps one ComplianceBlock for data binding and derives its display values: title, drawable id,
 * expiry label and status line. Each property is recomputed from the block and app resources on
 * every read. Nothing is cached and no change notifications are raised.
 */
package app.compliance.ui

import android.text.TextUtils
import androidx.databinding.BaseObservable
import com.dorderio.android.R
import app.util.DateTimeUtils
import com.dorderio.android.App
import com.dorderio.android.data.model.ComplianceBlock

class ComplianceBlockItem(private val block: ComplianceBlock) : BaseObservable() {
    val title: String
        get() = block.name
    val iconResId: Int
        get() {
            // For an icon such as "shield.png", the text from the first dot on is cut, giving
            // "ic_compliance_shield"; getIdentifier returns 0 when no such drawable exists, the
            // same as a null icon.
            var iconName = block.icon
            if (iconName != null) {
                if (iconName.contains(".")) {
                    iconName = iconName.substring(0, iconName.indexOf("."))
                }
                val resourceName = "ic_compliance_$iconName"
                return App.appContext.resources.getIdentifier(resourceName, "drawable", App.appContext.packageName)
            }
            return 0
        }

    val expirationLabel: String?
        get() {
            // Non-expiring blocks get no label; any period not listed below, including null, falls
            // back to the date range text.
            if (block.isExpires) {
                if (TextUtils.equals(block.expirationPeriod, "two_years")) {
                    return "(" + App.appContext.getResources().getText(R.string.two_years) + ")"
                } else if (TextUtils.equals(block.expirationPeriod, "yearly")) {
                    return "(" + App.appContext.getResources().getText(R.string.yearly) + ")"
                } else if (TextUtils.equals(block.expirationPeriod, "half_yearly")) {
                    return "(" + App.appContext.getResources().getText(R.string.half_yearly) + ")"
                } else if (TextUtils.equals(block.expirationPeriod, "monthly")) {
                    return "(" + App.appContext.getResources().getText(R.string.monthly) + ")"
                } else {
                    return "(" + App.appContext.getResources().getText(R.string.date_range) + ")"
                }
            }
            return null
        }
    val statusText: String
        get() {
            // A completed block shows as completed even if its expiration date has passed; the
            // expired status is only checked for blocks that are not completed.
            if (isCompleted) {
                // Completion date is taken from the first field of the block
                val fields = block.fields.iterator()
                // A block with no fields has no date, so only the completed text is shown.
                val completedDate = if (fields.hasNext()) fields.next().completedDate() else null
                var status = if (completedDate != null)
                    (App.appContext.getString(R.string.completed)
                            + " - " + DateTimeUtils.formatDateLong(completedDate)) else App.appContext.getString(R.string.completed)

                if (block.expirationDate != null) {
                    status += (" " + App.appContext.getString(R.string.expires_on)
                            + " - " + DateTimeUtils.formatDateLong(block.expirationDate))
                }

                return status
            } else if (block.expirationDate != null && block.expirationDate.isBeforeNow) {
                return App.appContext.getString(R.string.expired) + " - " + DateTimeUtils.formatDateLong(block.expirationDate)
            }
            return App.appContext.getString(R.string.notCompleted)
        }
    val isCompleted: Boolean
        get() = block.isCompleted
}

/*
 * Holds the observable UI state of the SDP overview screen for data binding. Each property setter
 * stores the value and then calls notifyPropertyChanged, so bound views refresh. ActionButtonState
 * is a plain holder that sends no notifications of its own.
 */
package com.dorderio.android.ui.sdp.overview.activity

import android.graphics.drawable.Drawable
import android.text.Spannable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.BaseObservable
import com.dorderio.android.R
import app.binding2.TextWithIndex
import com.dorderio.android.App
import model.CourseItemModel
import org.joda.time.DateTime
import app.util.DateTimeUtils

// The numbers passed to notifyPropertyChanged are the generated binding ids of the properties.
class SDPActivityState : BaseObservable() {

    var amountSpannable: Spannable? = null
        set(value) {
            field = value
            notifyPropertyChanged(44)
        }

    var fundsStatus: TextWithIndex? = null
        set(value) {
            field = value
            notifyPropertyChanged(43)
        }

    var bankAccountCard: CourseItemModel? = null
        set(value) {
            field = value
            notifyPropertyChanged(46)
        }

    var summaryCard: CourseItemModel? = null
        set(value) {
            field = value
            notifyPropertyChanged(1)
        }

    var overdueCard: CourseItemModel? = null
        set(value) {
            field = value
            notifyPropertyChanged(31)
        }

    var summaryFooter: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(217)
        }

    /**
     * Changing fields on the current instance sends no notification. Only assigning a whole new
     * ActionButtonState here makes the bound button refresh.
     */
    var actionButton = ActionButtonState()
        set(value) {
            field = value
            notifyPropertyChanged(60)
        }

    /**
     * This is recomputed from the current time on every read and formatted as the month name and
     * year. It falls back to an empty string when formatting yields null.
     */
    val currentMonthTitle: String
        get() = DateTimeUtils.formatLocalized(DateTime.now(), "MMMM yyyy") ?: ""

}

class ActionButtonState {

        var icon: Drawable? =
                ContextCompat.getDrawable(App.appContext, R.drawable.p01_sdp_overview_action_redeem)

        var text: String? = null

        var enabled: Boolean? = null

        var clickListener: View.OnClickListener? = null

        var visible = false

        /**
         * This defaults to a color resource id, but the view model assigns resolved color ints, so
         * the field can hold either form.
         */
        var textColor: Int = R.color.text
    }

/*
 * Holds one row's display values as a data-binding observable. Most getters pick the first
 * non-null of two fields, so the same model serves both the card and the transaction layouts.
 */
package app.model

import android.view.View
import androidx.databinding.BaseObservable
import app.binding2.SpannableLabel
import app.binding2.TextWithIndex

/**
 * One pay card or transaction row: an icon, a description with its value, and an optional second
 * line. The getters at the end are what the transaction row layout reads: the headline is the
 * card's value or the row's amount, and the second line's value is the card's value2 or the row's
 * refund date.
 */
class CourseItemModel(
    val label: SpannableLabel? = null,
    val description: String? = null,
    value: TextWithIndex? = null,
    val description2: String? = null,
    val label2: SpannableLabel? = null,
    val value2: TextWithIndex? = null,
    val isBold: Boolean = false,
    val loadingEnabled: Boolean = false,
    val clickListener: ((View) -> Unit)? = null,
    val iconData: SpannableLabel? = null,
    val overdue: Boolean = false,
    val amount: TextWithIndex? = null,
    val subTitle: TextWithIndex? = null,
    val privateSubTitle: String? = null,
    val endDate: TextWithIndex? = null,
) : BaseObservable() {

    /**
     * The constructor's value is kept under another name, because a property named value would
     * clash with getValue, which reads value2 or subTitle instead.
     */
    private val cardValue = value

    fun getTitle(): String? = description

    fun getHeadline(): TextWithIndex? = amount ?: cardValue

    fun getIcon(): SpannableLabel? = iconData ?: label

    fun getDate(): TextWithIndex? = endDate

    /**
     * Example: a card with value2 set shows value2 even when subTitle is also set, and a row with
     * only subTitle shows subTitle.
     */
    fun getValue(): TextWithIndex? = value2 ?: subTitle

    fun getTime(): String? = privateSubTitle ?: description2

    fun getStatusIcon(): SpannableLabel? = label2

    /**
     * Follows getIcon, so the start icon shows when either iconData or label is set.
     */
    fun isStartIconVisible(): Boolean = getIcon() != null

    fun isEndIconVisible(): Boolean = overdue

    fun isDividerVisible(): Boolean = true

    fun getOnClickListener(): View.OnClickListener? = clickListener?.let { View.OnClickListener(it) }
}

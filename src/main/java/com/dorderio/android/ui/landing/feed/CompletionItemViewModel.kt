/*
 * Turns a CompletionProgress for one of two item kinds, ELEARNING or PROFILE, into the percent,
 * label, title and color a bound card shows, and sends clicks to an ItemClickListener along with
 * the item itself. Every derived getter reads completionProgress again on each call, so
 * setCompletionProgress calls notifyChange to make all bindings reread them together.
 */
package com.dorderio.android.ui.landing.feed

import androidx.annotation.StringRes
import androidx.databinding.BaseObservable
import app.feed.ObserverCallback
import com.dorderio.android.R
import com.dorderio.android.data.model.CompletionProgress
import kotlin.math.roundToInt

class CompletionItemViewModel(
    val type: ObserverCallback,
    private var listener: ItemClickListener? = null
) : BaseObservable() {

    private var completionProgress: CompletionProgress? = null

    fun getCompletionProgress(): CompletionProgress? = completionProgress

    fun setCompletionProgress(value: CompletionProgress?) {
        this.completionProgress = value
        notifyChange()
    }

    fun setListener(value: ItemClickListener?) {
        this.listener = value
    }

    interface ItemClickListener {
        fun onItemClicked(item: CompletionItemViewModel)
    }

    /**
     * Rounds completed over total to a whole percent. A null progress or a total of 0 or less
     * gives 0, so there is no division by zero. Example: 2 of 3 gives 66.67, which rounds to 67.
     */
    fun getPercent(): Int {
        val progress = completionProgress
        return if (progress != null && progress.total > 0) {
            (progress.completed / progress.total.toFloat() * 100.0).roundToInt()
        } else 0
    }

    fun getPercentText(): String = getPercent().toString()

    /**
     * The done label appears only when the rounded percent is exactly 100; below that, the type
     * picks which pending text is shown.
     */
    @StringRes
    fun getLabelRes(): Int =
        if (getPercent() == 100) R.string.completionDone
        else if (type == ObserverCallback.ELEARNING) R.string.completionElearningPending
        else R.string.completionProfilePending

    @StringRes
    fun getTypeLabelRes(): Int = when (type) {
        ObserverCallback.ELEARNING -> R.string.completionElearningTitle
        ObserverCallback.PROFILE -> R.string.completionProfileTitle
    }

    /**
     * The inactive color is used when progress is null or nothing is completed; otherwise the type
     * picks primary or secondary.
     */
    fun getColorRes(): Int {
        val progress = completionProgress
        return if (progress != null) {
            if (progress.completed > 0)
                when (type) {
                    ObserverCallback.ELEARNING -> R.color.colorPrimary
                    ObserverCallback.PROFILE  -> R.color.colorSecondary
                }
            else R.color.colorInactive
        } else R.color.colorInactive
    }

    fun onClick() {
        listener?.onItemClicked(this)
    }
}

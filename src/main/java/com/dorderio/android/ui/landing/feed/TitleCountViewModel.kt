/*
 * Holds a count and turns it into a single or plural title and a count string, forwarding clicks
 * to an optional TitleCountListener; setCount fires one property id.
 */
package com.dorderio.android.ui.landing.feed

import android.content.Context
import androidx.databinding.BaseObservable
import com.dorderio.android.R

class TitleCountViewModel(
    private var listener: TitleCountListener? = null
) : BaseObservable() {

    private var count: Int = 0

    /**
     * Uses the plural only when the count is above 1, passing count as the format argument; 0 and
     * 1 both get the single title.
     */
    fun getTitle(context: Context): String =
        if (count > 1) context.getString(R.string.countTitleMultiple, count)
        else context.getString(R.string.countTitleSingle)

    fun getCount(): Int = count

    fun getCountText(): String = count.toString()

    fun setListener(value: TitleCountListener?) {
        this.listener = value
    }

    fun setCount(value: Int) {
        this.count = value
        // Data binding property id
        notifyPropertyChanged(85)
    }

    fun onClick() {
        listener?.onTitleClicked()
    }

    interface TitleCountListener {
        fun onTitleClicked()
    }
}

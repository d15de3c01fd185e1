/*
 * Holds a count that is shown as text and forwards clicks to an optional CounterListener; setCount
 * fires one property id so bindings reread the count.
 */
package com.dorderio.android.ui.landing.feed

import androidx.databinding.BaseObservable

class CounterViewModel(
    private var listener: CounterListener? = null
) : BaseObservable() {

    private var count: Int = 0

    fun getCountText(): String = count.toString()

    fun setListener(value: CounterListener?) {
        this.listener = value
    }

    fun setCount(value: Int) {
        this.count = value
        // Data binding property id
        notifyPropertyChanged(85)
    }

    fun onClick() {
        listener?.onCountClicked()
    }

    interface CounterListener {
        fun onCountClicked()
    }
}

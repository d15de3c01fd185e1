/*
 * Forwards a bound view's click to an optional ActionListener; with no listener set, onClick does
 * nothing, and setListener can replace it at any time.
 */
package com.dorderio.android.ui.landing.feed

import androidx.databinding.BaseObservable

class ActionViewModel(
    private var listener: ActionListener? = null
) : BaseObservable() {

    fun setListener(value: ActionListener?) {
        this.listener = value
    }

    fun onClick() {
        listener?.onActionClicked()
    }

    interface ActionListener {
        fun onActionClicked()
    }
}

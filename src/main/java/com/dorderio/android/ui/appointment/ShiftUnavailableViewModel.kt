/*
 * Holds the requested flag that the layout binds to; reload only shows the base class dialog.
 */
package com.dorderio.android.ui.appointment

import androidx.databinding.ObservableBoolean
import ui.base.BaseViewModel

class ShiftUnavailableViewModel : BaseViewModel() {

    private val requested = ObservableBoolean()


    fun getRequested(): ObservableBoolean {
        return requested
    }


    fun reload() {
        showDialog()
    }

}

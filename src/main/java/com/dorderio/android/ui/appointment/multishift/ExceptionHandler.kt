/*
 * Coroutine exception handler for the group submit in MultiShiftViewModel: on an uncaught
 * exception it hides the model's loading indicator and posts true to the shared failure flag.
 */
package com.dorderio.android.ui.appointment.multishift

import androidx.lifecycle.MutableLiveData
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ExceptionHandler(private val model: MultiShiftViewModel, private val failed: MutableLiveData<Boolean?>) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        this.model.hideLoading()
        failed.postValue(true)
    }
}

/*
 * Shows a non-cancelable full-screen dialog that reports the completed module and counts down to
 * the next one. newInstance stores both names and the finish callback in fields. onViewCreated
 * fills the labels and starts a coroutine that lowers secondsRemaining once a second while the
 * dialog is resumed. Each tick refreshes the label on the main thread until the count reaches
 * zero, when the callback runs and the dialog dismisses itself. onDestroy cancels that job.
 */
package com.dorderio.android.ui.landing.elearning.course

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenResumed
import com.dorderio.android.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui.base.FullScreenDialogFragment

class NextModuleDialog : FullScreenDialogFragment() {

    /**
     * Starting from 10, the label shows 10, then 9 down to 1, and the tenth tick reaches 0 and
     * ends the countdown, about ten seconds in all.
     */
    private var secondsRemaining: Int = 10
    private var completedModuleName: String? = null
    private var nextModuleName: String? = null
    private var countdownJob: Job? = null
    lateinit var onNextModuleCountDownFinishedListener: () -> Unit
    private var messageView: TextView? = null

    companion object {
        fun newInstance(
            completedModuleName: String,
            nextModuleName: String,
            onNextModuleCountDownFinishedListener: () -> Unit
        ): NextModuleDialog =
            NextModuleDialog().apply {
                // Back presses and outside touches cannot dismiss it, so only the close button or
                // the end of the countdown closes it.
                isCancelable = false
                initialize(completedModuleName, nextModuleName, onNextModuleCountDownFinishedListener)
            }
    }

    /**
     * These values live only in fields, so an instance created without newInstance leaves them
     * unset and onViewCreated dismisses it.
     */
    private fun initialize(
        completedModuleName: String,
        nextModuleName: String,
        onNextModuleCountDownFinishedListener: () -> Unit
    ) {
        this.completedModuleName = completedModuleName
        this.nextModuleName = nextModuleName
        this.onNextModuleCountDownFinishedListener = onNextModuleCountDownFinishedListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.dialog_next_module, container, false)

    override fun onDestroy() {
        super.onDestroy()
        // Stops the loop so no later tick can invoke the listener or dismiss after destruction.
        countdownJob?.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // dismiss unless both module names and the listener are set
        val nextModuleName = nextModuleName ?: return dismiss()
        val completedModuleName = completedModuleName ?: return dismiss()
        
        // Reading an uninitialized lateinit property throws, so this check must come before the
        // countdown can call the listener.
        if (!::onNextModuleCountDownFinishedListener.isInitialized) return dismiss()

        messageView = view.findViewById(R.id.tv_next_module_message)
        messageView?.text = context?.getString(R.string.next_module_countdown_message, nextModuleName, "$secondsRemaining")

        val completedModuleNameLabel = view.findViewById<TextView>(R.id.tv_completed_module)!!
        completedModuleNameLabel.text = context?.getString(R.string.module_completed_message, completedModuleName)

        view.findViewById<View>(R.id.btn_close)!!.setOnClickListener { onCloseClick(it) }
        // count down once per second while the dialog is resumed
        countdownJob = lifecycleScope.launch(Dispatchers.IO) {
            // whenResumed suspends the block while the dialog is below the resumed state, so the
            // countdown pauses instead of running in the background.
            whenResumed {
                while (isActive) {
                    delay(1000L)
                    --secondsRemaining
                    // Views may only be touched on the main thread, while the loop itself was
                    // launched on the IO dispatcher.
                    withContext(Dispatchers.Main) {
                        updateCountdownLabel()
                    }
                }
            }

        }
    }

    private fun updateCountdownLabel() {
        // At zero or below, the listener runs before dismiss.
        if (secondsRemaining > 0) messageView?.text =
            context?.getString(R.string.next_module_countdown_message, nextModuleName, "$secondsRemaining")
        else {
            onNextModuleCountDownFinishedListener()
            dismiss()
        }
    }

    /**
     * Closing early dismisses without calling the finish listener.
     */
    private fun onCloseClick(view: View) {
        dismiss()
    }

}

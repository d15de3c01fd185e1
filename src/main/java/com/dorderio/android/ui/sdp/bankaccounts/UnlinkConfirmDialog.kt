/*
 * Asks the user to confirm unlinking a bank account. show() builds the dialog with the action to
 * run, and the view fills the body text with one part styled. The confirm button closes the dialog
 * and then runs the action, while cancel only closes it.
 */
package com.dorderio.android.ui.sdp.bankaccounts

import android.graphics.Typeface
import android.os.Bundle
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.binding2.SpanUtils
import com.dorderio.android.R.color as ColorRes
import app.di.ResourceIdsGroupC
import app.di.ResourceIdsGroupD
import com.dorderio.android.R.string as StringRes
import ui.base.FullScreenDialogFragment

/**
 * Made by show(), which sets the callback. The fragment manager re-creates a showing dialog through
 * the empty constructor when the screen is re-created; that copy has no callback and closes.
 */
class UnlinkConfirmDialog : FullScreenDialogFragment() {

    /**
     * Holds the unlink action; only show() sets it.
     */
    private lateinit var callback: (() -> Unit)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!::callback.isInitialized) dismiss()
    }

    companion object {
        fun show(callback: () -> Unit) = UnlinkConfirmDialog().apply {
            // Back presses and outside touches do not close it, so only the two buttons end it.
            isCancelable = false
            this.callback = callback
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(ResourceIdsGroupD.unlinkConfirmDialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        context?.let {
            // The layout must contain this view, or the !! throws.
            val textView = view.findViewById<TextView>(ResourceIdsGroupC.body)!!
            val wholeString = it.getString(StringRes.unlinkConfirmBody)
            val medString = it.getString(StringRes.unlinkConfirmBodyHighlight)
            // The highlighted part is drawn bold and in the highlight color.
            val spans = listOf(
                StyleSpan(Typeface.BOLD),
                ForegroundColorSpan(ContextCompat.getColor(it, ColorRes.highlightColor))
            )
            SpanUtils.applySpans(textView, wholeString, medString, spans)
        }

        view.findViewById<View>(ResourceIdsGroupC.confirmButton)!!.setOnClickListener(::onConfirmClick)
        view.findViewById<View>(ResourceIdsGroupC.cancelButton)!!.setOnClickListener(::onCancelClick)
    }

    private fun onConfirmClick(v: View) {
        dismiss()
        // The action runs after dismiss, so the dialog is already closing when unlinking starts.
        callback()
    }

    private fun onCancelClick(v: View) {
        dismiss()
    }
}

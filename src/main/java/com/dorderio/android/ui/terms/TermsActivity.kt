/*
 * Shows a terms screen that Back cannot leave, and closes it once the view model reports a result.
 * onCreate wires the two option buttons to handlers that pass the choice to TermsViewModel and
 * recolor the labels. It then observes three LiveData streams: a URL to open in an external
 * viewer, alert data that shows or dismisses a confirmation dialog, and a finished value that ends
 * the activity with RESULT_OK. Padding that depends on view sizes is applied only after layout,
 * through one-shot pre-draw listeners.
 */
package com.dorderio.android.ui.terms

import ui.alert.AlertData
import ui.alert.ConfirmDialogFragment
import analytics.AnalyticsEvent
import analytics.AnalyticsParam
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.CompoundButton
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import app.binding.TermsBinding
import app.binding2.DisplayUtils
import com.dorderio.android.R.color as Colors
import com.dorderio.android.R.layout as Layouts
import com.dorderio.android.R.string as Strings
import app.androidutil.verticalMargin

class TermsActivity : TermsBaseActivity<TermsBinding, TermsViewModel>() {
    companion object {
        fun createIntent(context: Context): Intent = Intent(context, TermsActivity::class.java)
    }

    override fun getVariableId(): Int = 299
    override fun getLayoutId(): Int = Layouts.activity_terms

    /**
     * Keeps the dialog this activity last showed, so a later null from dialogLiveData can dismiss
     * it.
     */
    private var termsDialog: ConfirmDialogFragment? = null

    private val viewModel: TermsViewModel by viewModels()

    override fun createViewModel() = viewModel

    /**
     * Back press does nothing here; in the shown code the screen closes only in finishOnResult.
     */
    override fun onBackPressed() {
        // Disabled
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requestTerms()

        binding.footerLayout.apply {
            // The footer height is unknown until layout, so padding is applied on the first
            // pre-draw pass where the footer has a nonzero size. The listener then removes itself
            // so this runs once.
            viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    if (measuredWidth > 0 && measuredHeight > 0) {
                        viewTreeObserver.removeOnPreDrawListener(this)
                        binding.scrollContainer.setPadding(0, measuredHeight, 0, 0)
                    }
                    // Returning false cancels the current frame, so the first frame that is drawn
                    // already has the scroll container pushed down by the footer height.
                    return false
                }
            })
        }
        binding.declineOption.setOnCheckedChangeListener { b, isChecked ->
            onAcceptChecked(binding, b, isChecked)
        }
        binding.acceptOption.setOnCheckedChangeListener { b, isChecked ->
            onDeclineChecked(binding, b, isChecked)
        }
        // After recreation the retained view model still holds the last URL, and LiveData replays
        // it to a new observer. This flag drops that one replay so the viewer is not opened again
        // after rotation.
        var skipRestoredTermsUrl = savedInstanceState != null && viewModel.termsUrlLiveData.value != null
        viewModel.termsUrlLiveData.observe(this) { url ->
            if (skipRestoredTermsUrl) {
                skipRestoredTermsUrl = false
                return@observe
            }
            openUrl(url)
        }
        viewModel.dialogLiveData.observe(this) { data ->
            showDialog(data)
        }
        viewModel.finishedLiveData.observe(this) { value ->
            finishOnResult(value)
        }
    }

    /**
     * Any non-null value finishes, including false; the Boolean itself is never checked.
     */
    private fun finishOnResult(b: Boolean?) {
        if (b != null) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    private fun onAcceptChecked(binding: TermsBinding, b: CompoundButton, isChecked: Boolean) {
        viewModel.setAccepted(isChecked)
        if (isChecked) {
            revealContent()
            binding.declineOption.setTextColor(ContextCompat.getColor(baseContext, Colors.acceptedText))
            binding.acceptOption.setTextColor(ContextCompat.getColor(baseContext, Colors.uncheckedText))
        }
    }

    private fun onDeclineChecked(binding: TermsBinding, b: CompoundButton, isChecked: Boolean) {
        viewModel.setDeclined(isChecked)
        if (isChecked) {
            revealContent()
            binding.acceptOption.setTextColor(ContextCompat.getColor(baseContext, Colors.declinedText))
            binding.declineOption.setTextColor(ContextCompat.getColor(baseContext, Colors.uncheckedText))
        }
    }

    private fun openUrl(url: String?) {
        if (url != null) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            startActivity(intent)
        }
    }

    /**
     * Null is the view model's signal to close the current dialog; a non-null value opens a new
     * dialog and stores it for that later dismissal.
     */
    private fun showDialog(alertData: AlertData?) {
        if (alertData != null) {
            ConfirmDialogFragment.newInstance(alertData).apply {
                show(supportFragmentManager, "")
                termsDialog = this
            }
        } else {
            termsDialog?.dismiss()
        }
    }

    /**
     * Returning from the stopped state logs the terms-shown analytics event again, so each return
     * to the screen is counted.
     */
    override fun onRestart() {
        super.onRestart()
        requestTerms()
    }

    /**
     * Only records an analytics event; nothing is fetched here.
     */
    private fun requestTerms() {
        val event = AnalyticsEvent(
            Strings.termsShownEvent,
            mapOf(
                Strings.screenKey to AnalyticsParam.AnalyticsResProperty(Strings.termsScreen),
                Strings.shownKey to AnalyticsParam.AnalyticsResProperty(Strings.shownValue)
            )
        )
        trackAnalyticsEvent(event)
    }

    /**
     * Acts only while bodyText is still GONE, so the reveal and padding happen once no matter how
     * many check changes arrive.
     */
    private fun revealContent() {
        binding.apply {
            if (bodyText.visibility == View.GONE) {
                bodyText.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw(): Boolean {
                        if (bodyText.measuredWidth > 0 && bodyText.measuredHeight > 0) {
                            bodyText.viewTreeObserver.removeOnPreDrawListener(this)
                            bodyText.apply {
                                val width = measuredWidth
                                val height = measuredHeight
                                // Bottom padding equals body height plus its vertical margin plus
                                // 16dp. For example, 200px + 24px + 32px (16dp at density 2) gives
                                // 256px.
                                binding.contentLayout.setPadding(
                                    0,
                                    0,
                                    0,
                                    height + bodyText.verticalMargin + DisplayUtils.dpToPxFloat(context, 16f).toInt()
                                )
                            }
                        }
                        return false
                    }
                })
                bodyText.visibility = View.VISIBLE
            }
        }
    }
}

/*
 * Runs a five-page onboarding screen in which all pages sit side by side in one wide scroll
 * container that slides left as the page changes. Each page change from the view model's page
 * LiveData updates the indicator dots, plays that page's animation, shows the content layout on
 * the last page, and fades the root layout in while the container slides. The terms checkbox state
 * goes to the view model. A terms URL posted by the view model is opened in an external viewer,
 * except a value that is only being redelivered after the activity is recreated.
 */
package com.dorderio.android.ui.sdp.onboarding

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.window.layout.WindowMetricsCalculator
import com.dorderio.android.R

class SDPOnboardingActivity : SdpOnboardingBaseActivity() {

    private val viewModel: SDPOnboardingViewModel by viewModels()

    override fun getVariableId(): Int
        = 299

    override fun getLayoutId(): Int
        = R.layout.activity_sdp_onboarding

    /**
     * Window width in pixels, set in onCreate before any observer can run applyTranslation; it is
     * zero until then.
     */
    private var pageWidth: Int = 0

    override fun createViewModel(): SDPOnboardingViewModel {
        return viewModel
    }

    /**
     * Moves the container left from initialLeft by ratio times 1.1 page widths, plus a small term
     * scaled by the constant and divided by pageCount. For example, with pageWidth 1000, ratio 0.5
     * and 5 pages it gives initialLeft minus 550 minus 10.
     */
    private fun applyTranslation(
        ratio: Float, initialLeft: Float
    ) {
        val param = binding.scrollContainer
        val originalValue = initialLeft
        param.translationX =
            (originalValue - (ratio * pageWidth * 1.1f) - pageWidth * 0.10000002384185791 * ratio / viewModel.pageCount).toFloat()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Window bounds are used because views are not laid out yet in onCreate, so their own
        // widths would still be zero.
        val bounds = WindowMetricsCalculator.getOrCreate()
            .computeCurrentWindowMetrics(this)
            .bounds
        pageWidth = bounds.width()

        val binding = binding

        // Each page gets 1.1 window widths, e.g. 1000 px × 1.1 × 5 pages = 5500 px, matching the
        // step used in applyTranslation.
        binding.scrollContainer.layoutParams.width =
            (pageWidth * 1.1f * viewModel.pageCount).toInt()

        binding.termsCheckbox.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setPermissionChecked(isChecked)
        }

        // Without LinkMovementMethod, clickable spans in this text would draw but not respond to
        // taps.
        binding.titleText.movementMethod = LinkMovementMethod.getInstance()

        viewModel.pageLiveData.observe(this) {
            val dots = viewModel.pageCount
            for (i in 0 until dots) {
                // Expects divider to be a ViewGroup with at least pageCount children, one dot per
                // page.
                val dot = (binding.divider as ViewGroup).getChildAt(i)
                if (it == null || i != it) {
                    dot.setBackgroundResource(R.drawable.flp_dot_inactive)
                } else {
                    dot.setBackgroundResource(R.drawable.flp_dot_active)
                }
            }

            // Page index 3 gets no animation here, matching the view model, which sets no
            // animation name for that page; the file name uses index + 1.
            if (it == null || it != 3) {
                with(binding.animationView) {
                    setAnimation("anim_sdp_onboarding_page${it + 1}.json")
                    playAnimation()
                }
            }

            // The content layout is only ever made visible here, so it stays shown after the last
            // page is reached.
            if (viewModel.isLastPage) {
                binding.contentLayout.visibility = View.VISIBLE
            }

            // Page 0 is shown without the fade and slide; every other page starts fully
            // transparent and fades in over 300 ms.
            if (it == null || it != 0) {
                binding.footerText.alpha = 0f
                binding.rootLayout.alpha = 0f

                // Captured once before the animation starts so every update computes from the same
                // start instead of adding to the previous frame's offset.
                val initialTranslation = binding.scrollContainer.translationX

                binding.rootLayout
                    .animate()
                    .alpha(1f)
                    .setInterpolator(androidx.interpolator.view.animation.FastOutSlowInInterpolator())
                    .setDuration(300)
                    .setUpdateListener {
                        binding.footerText.alpha = it.animatedFraction
                        applyTranslation(it.animatedFraction, initialTranslation)
                    }
                    .start()
            }
        }

        // LiveData redelivers its last value to a new observer, so after recreation with a URL
        // still held, the first delivery is skipped to avoid reopening the terms page.
        var skipRestoredTermsUrl = savedInstanceState != null && viewModel.termsUrl.value != null
        viewModel.termsUrl.observe(
            this
        ) {
            if (skipRestoredTermsUrl) {
                skipRestoredTermsUrl = false
                return@observe
            }
            if (it != null) {
                with(this) {
                    startActivity(Intent(Intent.ACTION_VIEW).apply { data = Uri.parse(it) })
                }
            }
        }
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, SDPOnboardingActivity::class.java)
        }
    }
}

/*
 * Shows a shift feedback screen where the user picks a star rating and chooses whether to block
 * from matching, then sees a sent state. onCreate reads the intent extras into AlroRaViewModel,
 * observes its live data and wires each button. Every rating goes through submitRating. The first
 * rating animates the sheet and reveals the follow-up sections, and each rating is stored in
 * feedbackState. Screen-view analytics fire when the shift first loads and on each restart.
 */
package com.dorderio.android.ui.feedback

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.activity.viewModels
import androidx.annotation.LayoutRes
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import analytics.AnalyticsEvent
import analytics.AnalyticsParam
import com.dorderio.android.R
import app.routing.Screen
import app.alrora.AlroRaReasonAdapter
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ui.alert.AlertData
import ui.alert.ConfirmDialogFragment
import animation.AnimationInterpolators

class AlroRaActivity : AlroRaHiltActivity() {

    private val shiftViewModel: AlroRaViewModel by viewModels()
    private var dialog: ConfirmDialogFragment? = null
    /**
     * Stays true until the first shift-loaded emission that is true, so that observer tracks the
     * screen view only once.
     */
    private var isObservingShiftResult = true

    @LayoutRes
    override fun getLayoutId(): Int
        = R.layout.activity_shift_feedback

    // Data binding variable id of the view model
    override fun getVariableId(): Int
        = 299

    override fun createViewModel(): AlroRaViewModel = shiftViewModel

    /**
     * SHIFT_FEEDBACK_SENT is not navigated to; the sent state is shown in place and the screen
     * closes after a delay. Every other screen goes to the superclass.
     */
    override fun startNextActivity(nextActivity: Screen, extraId: Int?) {
        if (nextActivity == Screen.SHIFT_FEEDBACK_SENT) {
            showFeedbackSent(true)
        } else {
            super.startNextActivity(nextActivity, extraId)
        }
    }

    /**
     * The first display is tracked by the shift-loaded observer, so this covers only returns from
     * the stopped state.
     */
    override fun onRestart() {
        super.onRestart()
        trackFeedbackScreen()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        shiftViewModel.shiftLoadedLiveData.observe(this) { available ->
            if (available && isObservingShiftResult) {
                trackFeedbackScreen()
                isObservingShiftResult = false
            }
        }
        // Missing extras fall back to false and 0.
        shiftViewModel.isReviewMode = intent.getBooleanExtra("CC.extra_feedback_past_week", false)
        shiftViewModel.selectFeedback(intent.getIntExtra("CC.extra_feedback_id",0))
        // A rating extra of 0 means none was passed. Because this runs on every reasons emission,
        // a passed rating is submitted again each time the list changes.
        shiftViewModel.reasonsLiveData.observe(this) { list ->
            if (!list.isNullOrEmpty()) {
                binding.label6Text.visibility = View.VISIBLE
            } else {
                binding.label6Text.visibility = View.GONE
            }
            val ratingId = intent.getIntExtra("CC.extra_feedback_rating",0)
            if (ratingId != 0) {
                submitRating(ratingId)
            }
        }
        shiftViewModel.submittedLiveData.observe(this) { sent ->
            if (sent) showFeedbackSent(false)
        }
        shiftViewModel.expiredLiveData.observe(this) { expired ->
            if (expired) showCloseDialog()
        }
        // option4Layout holds the sent state and appears only in showFeedbackSent. option2Layout
        // and option3Layout stay hidden until the first rating fades them in.
        binding.option4Layout.visibility = View.GONE
        binding.itemsList.layoutManager = LinearLayoutManager(this)
        binding.itemsList.adapter = AlroRaReasonAdapter(this,shiftViewModel.reasonsLiveData)
        binding.setFeedbackModel(shiftViewModel.feedbackState)
        binding.label8Text.setOnClickListener { onNotBlockedClick(it) }
        binding.label7Text.setOnClickListener { onBlockedClick(it) }
        binding.option1Button.setOnClickListener { onRateOneClick(it) }
        binding.option2Button.setOnClickListener { onRateTwoClick(it) }
        binding.option3Button.setOnClickListener { onRateThreeClick(it) }
        binding.option4Button.setOnClickListener { onRateFourClick(it)  }
        binding.option5Button.setOnClickListener { onRateFiveClick(it) }
        binding.option3Layout.visibility = View.GONE
        binding.option2Layout.visibility = View.GONE
    }

    private fun onBlockedClick(view: View?) {
        reportBlockChoice(true)
    }

    private fun onNotBlockedClick(view: View?) {
        reportBlockChoice(false)
    }

    /**
     * The scroll to option2Layout over 1200 ms happens only once a rating has made it visible. The
     * choice is stored either way.
     */
    private fun reportBlockChoice(blockFromMatching: Boolean) {
        if (binding.option2Layout.visibility == View.VISIBLE) {
            binding.scrollView.smoothScrollTo(0, binding.option2Layout.top, 1200)
        }
        shiftViewModel.feedbackState.setBlockedFromMatching(blockFromMatching)
    }

    private fun onRateFiveClick(view: View?) = submitRating(5)

    private fun onRateFourClick(view: View?) = submitRating(4)

    private fun onRateThreeClick(view: View?) = submitRating(3)

    private fun onRateTwoClick(view: View?) = submitRating(2)


    private fun onRateOneClick(view: View?) = submitRating(1)

    /**
     * The layout change runs only while feedbackState is not yet rated. The top margin animates
     * over 800 ms from its current value to star_rating_rated_top_margin, starting from 0 if the
     * params are not margin params. The rating is stored on every call, so later taps change it
     * without replaying the animation.
     */
    private fun submitRating(rating: Int) {
        if (!shiftViewModel.feedbackState.isRated) {
            val params = binding.sheetLayout.layoutParams as? ViewGroup.MarginLayoutParams
            val margin = params?.topMargin ?: 0
            val marginAnimator = ValueAnimator.ofInt(margin, resources.getDimensionPixelSize(R.dimen.star_rating_rated_top_margin))
            marginAnimator.duration = 800L
            marginAnimator.interpolator = AccelerateDecelerateInterpolator()
            marginAnimator.addUpdateListener {
                // Setting layoutParams again on each frame makes the new margin take effect in
                // layout.
                val newParams = binding.sheetLayout.layoutParams as ViewGroup.MarginLayoutParams
                newParams.topMargin = it.animatedValue as Int
                binding.sheetLayout.layoutParams = newParams
            }
            marginAnimator.start()
            binding.label1Text.fadeOut()
            binding.label2Text.fadeOut()
            binding.option3Layout.fadeIn()
            binding.option2Layout.fadeIn()
        }
        shiftViewModel.feedbackState.setRating(rating)
    }

    /**
     * Shown when the feedback has expired. The dialog's button finishes the activity.
     */
    private fun showCloseDialog() {
        val data = AlertData()
        data.title = getString(R.string.feedback_expired_title)
        data.message = getString(R.string.feedback_expired_message)
        data.secondaryButtonText = getString(R.string.feedback_expired_button)
        data.callback = object : AlertData.AlertActionListener {
            override fun onButtonClick(id: Int) = finish()
        }
        dialog = ConfirmDialogFragment.newInstance(data)
        dialog?.show(supportFragmentManager,"")
    }

    /**
     * With finish false, from submittedLiveData, only the UI is swapped. With true, closeScreen
     * runs after 5000 ms in lifecycleScope, and the wait is cancelled if the activity is destroyed
     * first.
     */
    private fun showFeedbackSent(finish: Boolean) {
        binding.label4Text.text = getString(R.string.feedback_sent_title)
        binding.option1Layout.visibility = View.GONE
        binding.option4Layout.fadeIn()
        if (finish) {
            lifecycleScope.launch {
                delay(5000L)
                closeScreen()
            }
        }
    }

    /**
     * Parameters are keyed by string resource ids. The shift id is added only when feedbackState
     * has a shift, so an early call sends just the screen name and category.
     */
    private fun trackFeedbackScreen() {
        val params = mutableMapOf<Int, AnalyticsParam>(
            R.string.analytics_param_screen_name to AnalyticsParam.AnalyticsIdProperty(
                R.string.analytics_screen_shift_feedback
            ),
            R.string.analytics_param_screen_category to AnalyticsParam.AnalyticsIdProperty(
                R.string.analytics_category_feedback
            )
        )
        shiftViewModel.feedbackState.shift?.let {
            params[R.string.analytics_param_shift_id] = AnalyticsParam.AnalyticsIdProperty(it.id)
        }
        trackAnalyticsEvent(AnalyticsEvent(
          R.string.analytics_event_screen_view, params))
    }

    /**
     * Alpha is set to 0 before the view becomes visible, so it fades in over 400 ms instead of
     * flashing at full opacity.
     */
    private fun View.fadeIn() {
        alpha = 0f
        visibility = View.VISIBLE
        animate()
            .alpha(1f)
            .setInterpolator(AnimationInterpolators.interpolator)
            .setDuration(400L).start()
    }

    /**
     * Visibility turns GONE only in the end action, so the view keeps its space while it fades
     * out.
     */
    private fun View.fadeOut() {
        animate().alpha(0f)
            .setInterpolator(AnimationInterpolators.interpolator)
            .withEndAction {
            visibility = View.GONE
        }.setDuration(400L).start()
    }

    companion object {
        /**
         * The intent carries no extras, so the defaults apply: not review mode, feedback id 0 and
         * no preset rating.
         */
        fun createIntent(context: Context) = Intent(context, AlroRaActivity::class.java)
    }
}

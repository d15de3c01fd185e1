/*
 * Shows the onboarding language picker, using a view model shared with the base class through
 * createViewModel. onCreate loads the languages, copies any redirect and notification targets from
 * the intent into the view model, binds the list to a RecyclerView, and starts a looping fade that
 * cycles through the greetings. The animator set restarts itself from its own end listener. onStop
 * removes that listener before ending the set, and onRestart builds a new set from the saved
 * index. Moving on to the passcode screen forwards the notification target and finishes this
 * activity.
 */
package com.dorderio.android.ui.onboarding

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorderio.android.R
import app.binding.LanguageBinding
import app.preferredlanguage.factory.LanguageListAdapter
import app.routing.Screen

class OnboardingLanguageActivity : OnboardingLanguageBaseActivity<LanguageBinding, OnboardingLanguageViewModel>() {

    /**
     * The same instance is handed to the base class by createViewModel, so both act on one view
     * model.
     */
    private val viewModel: OnboardingLanguageViewModel by viewModels()

    /**
     * Kept in a field so onStop can detach and stop the looping set that animateGreeting started.
     */
    private var animatorSet: AnimatorSet? = null
    /**
     * Survives stop and restart, so the greeting resumes where it left off instead of starting
     * again at the first entry.
     */
    private var currentIndex = 0
    /**
     * Each entry is a title and subtitle pair, read by position 0 and 1.
     */
    private val greetings = listOf(
        listOf("Hello!", "Choose your preferred language"),
        listOf("Hola!", "Elige tu idioma"),
        listOf("Привет!", "Выберите предпочитаемый язык"),
        listOf("你好！", "选择您的首选语言")
    )

    override fun getLayoutId() = R.layout.activity_onboarding_language

    override fun createViewModel() = viewModel

    override fun getVariableId() = 299

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Languages are loaded before the adapter is built, so the LiveData already holds the list
        // the adapter is given.
        viewModel.loadLanguages()
        // for redirection
        val nextActivity = intent.getSerializableExtra("CC.extra_next_activity") as? Screen
        // The view model's onLanguageSelected goes to this target instead of the date-of-birth
        // screen when it is set.
        nextActivity?.let { viewModel.pendingTarget = it }
        // Capture notification target if present
        val notifTarget = intent.getSerializableExtra("CC.extra_notification_target") as? Screen
        // Stored so startNextActivity can pass it on when the passcode screen opens.
        notifTarget?.let { viewModel.notificationTarget = it }

        binding.recyclerView.layoutManager = LinearLayoutManager(this)

        val adapter = LanguageListAdapter(this, viewModel.languagesLiveData)
        binding.recyclerView.adapter = adapter

        binding.titleText.text = greetings[currentIndex][0]
        binding.secondText.text = greetings[currentIndex][1]
        animateGreeting(binding.listLayout, binding.titleText, binding.secondText)
    }

    /**
     * One cycle shows the text for 2000 ms, fades out over 1000 ms, swaps the text and then fades
     * in over 1000 ms, so each greeting takes 4000 ms. With four greetings the index goes 3 then
     * (3 + 1) % 4 = 0.
     */
    private fun animateGreeting(target: View, firstText: TextView, secondText: TextView) {
        val fadeIn = ObjectAnimator.ofFloat(target, "alpha", 0f, 1f).apply {
            duration = 1000
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: android.animation.Animator) {
                }
            })
        }

        val fadeOut = ObjectAnimator.ofFloat(target, "alpha", 1f, 0f).apply {
            duration = 1000
            startDelay = 2000
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: android.animation.Animator) {
                    // The text is swapped at the end of the fade-out, while the view is invisible,
                    // so the change is never seen.
                    currentIndex = (currentIndex + 1) % greetings.size
                    firstText.text = greetings[currentIndex][0]
                    secondText.text = greetings[currentIndex][1]
                }
            })
        }

        animatorSet = AnimatorSet().apply {
            // Fade-out runs first because the greeting set before this call is already showing.
            playSequentially(fadeOut, fadeIn)
            // Restart the set when it ends so the greetings keep cycling
            addListener(object : android.animation.Animator.AnimatorListener {
                override fun onAnimationCancel(animator: android.animation.Animator) {
                }

                // Restarting from onAnimationEnd is what keeps the cycle going without end.
                override fun onAnimationEnd(animator: android.animation.Animator) = animator.start()
                override fun onAnimationRepeat(animator: android.animation.Animator) {
                }

                override fun onAnimationStart(animator: android.animation.Animator) {
                }
            })
        }
        animatorSet?.start()
    }

    /**
     * onStop ended the set and dropped its listeners, so a new set is built here, starting from
     * the saved currentIndex.
     */
    override fun onRestart() {
        binding.titleText.text = greetings[currentIndex][0]
        binding.secondText.text = greetings[currentIndex][1]
        animateGreeting(binding.listLayout, binding.titleText, binding.secondText)
        super.onRestart()
    }

    override fun onStop() {
        animatorSet?.apply {
            // Listeners are removed before end(), so the set's onAnimationEnd does not restart it
            // while the activity is stopped.
            removeAllListeners()
            end()
            cancel()
        }

        super.onStop()
    }

    override fun startNextActivity(nextActivity: Screen, nextActivityIndex: Int?) {

        when (nextActivity) {
            // The notification target is added as an extra, because the next screen cannot get it
            // any other way. finish() then takes this screen off the back stack.
            Screen.ONBOARDING_SET_PASSCODE -> {
                startActivity(nextActivity.getIntent(this)?.apply {
                    viewModel.notificationTarget?.let {
                        putExtra("CC.extra_notification_target", it)
                    }
                })

                finish()
            }

            else -> {
                super.startNextActivity(nextActivity, nextActivityIndex)
            }
        }
    }

    companion object {
        /**
         * The intent has no extras, so pendingTarget and notificationTarget stay null and the
         * default path is used.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, OnboardingLanguageActivity::class.java)
        }
    }
}

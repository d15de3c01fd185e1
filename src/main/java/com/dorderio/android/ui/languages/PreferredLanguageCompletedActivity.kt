/*
 * Shows a confirmation screen once a language is saved, then lets its view model move on to the
 * landing screen by itself after a fixed delay.
 */
package com.dorderio.android.ui.languages

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.annotation.LayoutRes
import com.dorderio.android.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PreferredLanguageCompletedActivity : PreferredLanguageCompletedActivityBase() {

    override fun getVariableId() = 299

    @LayoutRes
    override fun getLayoutId(): Int
        = R.layout.activity_preferred_language_completed

    private val viewModel: PreferredLanguageCompletedViewModel by viewModels()

    override fun createViewModel() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starts the timer only on a fresh launch; after a configuration change the retained view
        // model's coroutine is still running, and a second call would navigate twice.
        if (lastNonConfigurationInstance == null) {
            viewModel.navigateToLandingAfterDelay()
        }
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, PreferredLanguageCompletedActivity::class.java)
        }
    }
}

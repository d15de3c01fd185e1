/*
 * Shows the supported languages in a list backed by PreferredLanguageViewModel and shows or hides
 * a bottom bar from the view model's change flag. The same lazily created view model is what
 * createViewModel hands to the base class, and its languages must be loaded before the adapter is
 * built.
 */
package com.dorderio.android.ui.languages

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorderio.android.R
import app.preferredlanguage.factory.LanguageListAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PreferredLanguageActivity : PreferredLanguageActivityBase() {

    override fun getVariableId() = 299

    @LayoutRes
    override fun getLayoutId(): Int
        = R.layout.activity_preferred_language

    private val viewModel: PreferredLanguageViewModel by viewModels()

    override fun createViewModel() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Load first so the adapter gets a list that already has the starting language marked.
        // A view model kept across a configuration change already holds the current selection.
        if (lastNonConfigurationInstance == null) {
            viewModel.loadLanguages()
        }

        binding.languagesList.layoutManager = LinearLayoutManager(this)
        // The adapter receives the LiveData holder itself rather than a copy of the list.
        binding.languagesList.adapter = LanguageListAdapter(this, viewModel.getLanguages())

        // Stays hidden until the observer's first value arrives; after that it is visible only
        // while the chosen language differs from the starting one.
        binding.bottomBar.isVisible = false
        viewModel.getHasChanges().observe(this) { hasChanges ->
            binding.bottomBar.isVisible = hasChanges
        }
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, PreferredLanguageActivity::class.java)
        }
    }
}

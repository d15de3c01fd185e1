/*
 * Builds the selectable language list from the configured locale codes. When a language is picked,
 * it sends the code to the API and moves to the pending target, or to the date-of-birth screen
 * when there is none.
 */
package com.dorderio.android.ui.onboarding

import androidx.lifecycle.MutableLiveData
import com.dorderio.android.BuildConfig as SupportedLocales
import ui.base.BaseViewModel
import com.dorderio.android.ui.languages.LanguageItem
import app.routing.Screen
import app.util.LanguageNames
import java.util.Locale

class OnboardingLanguageViewModel : BaseViewModel(), LanguageItem.LanguageSelectionListener {
    val languagesLiveData = MutableLiveData<List<LanguageItem>>()
    var pendingTarget: Screen? = null
    var notificationTarget: Screen? = null

    fun loadLanguages() {
        // Each code becomes a Locale, and its name is looked up by the language part. The view
        // model is passed as the listener, so taps reach onLanguageSelected.
        val langs = SupportedLocales.LOCALES_ARRAY.map { code ->
            val locale = Locale(code)
            LanguageItem(locale, LanguageNames.getLanguageName(locale.language), this)
        }

        languagesLiveData.value = langs
    }

    override fun onLanguageSelected(language: LanguageItem) {
        language.isSelected = true

        val code = language.locale.language
        // No callback is passed, so navigation follows at once and does not wait for the update to
        // finish. Locale("es") gives the code "es".
        apiClient.updateLanguage(code)
        if (pendingTarget != null) {
            navigateToNextActivity(pendingTarget!!)
        } else {
            navigateToNextActivity(Screen.ONBOARDING_DATE_OF_BIRTH)
        }
    }
}

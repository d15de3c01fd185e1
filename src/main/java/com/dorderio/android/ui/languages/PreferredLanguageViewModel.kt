/*
 * Holds the supported languages and tracks the chosen one against the language the app started
 * with. loadLanguages builds one item per configured locale, with this view model as each item's
 * listener, and marks the starting language. A click then reaches onLanguageSelected and
 * selectLanguage, which keep a single item selected and update hasChanges. Every other method
 * reads the list, so each does nothing until loadLanguages has run.
 */
package com.dorderio.android.ui.languages

import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.MutableLiveData
import com.dorderio.android.BuildConfig as SupportedLocales
import api.ApiCallback
import app.routing.Screen
import app.util.LanguageNames
import com.dorderio.android.data.model.UserAppSettings
import com.dorderio.android.data.remote.response.UserAppSettingsResponse
import java.util.Locale
import ui.base.BaseViewModel

class PreferredLanguageViewModel : BaseViewModel(), LanguageItem.LanguageSelectionListener {

    private var initialLanguage: String? = null
    private var currentLanguage: String? = null

    private val languages = MutableLiveData<List<LanguageItem>>()

    private var hasChanges = MutableLiveData(false)

    override fun onLanguageSelected(selected: LanguageItem) {
        // Clicking the language that is already chosen is ignored.
        val isChange = selected.locale.language != currentLanguage
        if (isChange)
            selectLanguage(selected)
    }

    private fun selectLanguage(selected: LanguageItem) {
        getLanguages().value?.let { items ->
            items.forEach { it.isSelected = false }
            selected.isSelected = true
            currentLanguage = selected.locale.language
            // For example, starting on "en", picking "de" sets true and picking "en" again sets
            // false.
            hasChanges.value = currentLanguage != initialLanguage
        }
    }

    fun loadLanguages() {
        getLanguages().value = SupportedLocales.LOCALES_ARRAY
            .map {
                val locale = Locale(it)
                LanguageItem(locale, LanguageNames.getLanguageName(locale.language), this)
            }

        // Only the first application locale counts; when none is set, get(0) gives null and the
        // fallback is used.
        initialLanguage = AppCompatDelegate.getApplicationLocales().get(0)?.language ?: ""
        currentLanguage = initialLanguage

        getLanguages().value?.firstOrNull { it.locale.language == currentLanguage }?.isSelected = true
    }

    fun getHasChanges(): MutableLiveData<Boolean> {
        return hasChanges
    }

    fun getLanguages(): MutableLiveData<List<LanguageItem>> {
        return languages
    }

    fun revertToInitialLanguage() {
        initialLanguage?.let { initialLanguage ->
            getLanguages().value?.find { it.locale.language == initialLanguage }?.let {
                selectLanguage(it)
            }
        }
        // Cleared even when no item matches the starting language.
        hasChanges.value = false
    }

    fun saveSelectedLanguage() {
        getLanguages().value?.find { it.isSelected }?.let { languageItem ->
            apiClient.saveAppSettings(UserAppSettings(languageItem.locale.isO3Language), object :
                ApiCallback<UserAppSettingsResponse>() {
                override fun onError(e: Throwable) {
                }

                override fun onSuccess(t: UserAppSettingsResponse) {
                }
            })

            // The settings call above sends the three-letter ISO 639-2 code, while this sends the
            // two-letter language code.
            apiClient.setPreferredLanguage(languageItem.locale.language)
            navigateToNextActivity(Screen.PREFERRED_LANGUAGE_COMPLETED)
        }
    }
}

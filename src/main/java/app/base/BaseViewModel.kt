/*
 * Renames helpers of ui.base.BaseViewModel for its subclasses. profileRepository reads apiClient
 * on every access, and the loading, navigation and error functions forward one to one. The three
 * open functions do nothing here, so a subclass overrides only the ones it uses.
 */
package app.base

import app.profile2.MainRepositoryApi
import app.routing.Screen

/**
 * Base of the profile overview's view model: the screens' base plus the names that view model
 * uses for the profile source, the loading state, navigation and errors.
 */
abstract class BaseViewModel : ui.base.BaseViewModel() {

    protected val profileRepository: MainRepositoryApi
        get() = apiClient

    protected fun startLoading() = showLoading()

    protected fun stopLoading() = hideLoading()

    protected fun navigateTo(screen: Screen) = navigateToNextActivity(screen)

    protected fun showError(e: Throwable) = logAndPostError(e)

    /** The personal details row opens the address form. */
    protected fun launchPersonalDetails() = navigateTo(Screen.PROFILE_ADDRESS)

    open fun loadProfile() {}

    open fun refresh() {}

    open fun onResultReceived(success: Boolean) {}
}

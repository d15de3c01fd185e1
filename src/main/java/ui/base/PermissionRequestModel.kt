package ui.base

/**
 * Carries a permission request to the activity. resultCallback takes a Boolean outcome.
 */
data class PermissionRequestModel(val permissions: List<String>, val requestCode: Int, val resultCallback: (Boolean) -> Unit)

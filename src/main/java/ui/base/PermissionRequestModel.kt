package ui.base

import app.permission.PermissionResult

/**
 * Carries a permission request to the activity. resultCallback takes the PermissionResult.
 */
data class PermissionRequestModel(val permissions: List<String>, val requestCode: Int, val resultCallback: (PermissionResult) -> Unit)

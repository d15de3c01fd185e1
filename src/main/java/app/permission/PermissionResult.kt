package app.permission

/**
 * Outcome of a runtime permission request.
 */
sealed class PermissionResult {
    /** Every requested permission is granted. */
    object Granted : PermissionResult()

    /** Denied this time; the system will ask again on the next request. */
    object Denied : PermissionResult()

    /** Not asked: the user denied before, so the app should explain why it needs the permission first. */
    object Rationale : PermissionResult()

    /** Denied, and the system will not ask again; only the app settings can grant it. */
    object PermanentlyDenied : PermissionResult()

    /** The request could not be made. */
    data class Error(val error: Throwable) : PermissionResult()
}

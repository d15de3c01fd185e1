/*
 * Holds a request code and a result callback, both null until assigned.
 */
package app.permission

/**
 * Collects the parts of a permission request before it is handed to PermissionRequester.
 */
class PermissionRequestBuilder {
    var requestCode: Int? = null
    var resultCallback: (PermissionResult.() -> Unit)? = null
}

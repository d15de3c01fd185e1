package app.androidutil

import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * Checks if the device has a validated internet connection.
 *
 * @return true if the device has internet connectivity and the connection is validated,
 *         false otherwise
 */
fun ConnectivityManager.hasValidatedInternet(): Boolean {
    val capabilities = getNetworkCapabilities(activeNetwork)
    // INTERNET alone only means the network claims access. VALIDATED means the system's
    // connectivity check passed. Missing capabilities count as offline.
    return capabilities != null &&
            capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
            capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
}

/*
 * Calls logout on the HubspotManager instance obtained from the repository context.
 */
package app.profile2

import com.hubspot.mobilesdk.HubspotManager

internal class HubspotLogoutCoroutine(private val repository: MainRepository) { suspend fun logout() { HubspotManager.getInstance(repository.context).logout() } }

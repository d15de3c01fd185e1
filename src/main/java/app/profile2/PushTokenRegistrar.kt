/*
 * Sets the task's result as the HubSpot push token; the task must have finished with a String
 * result, otherwise the cast throws.
 */
package app.profile2

import com.google.android.gms.tasks.Task
import com.hubspot.mobilesdk.HubspotManager

internal class PushTokenRegistrar(private val repository: MainRepository, private val task: Task<*>) { suspend fun register() { val hubspot = HubspotManager.getInstance(repository.context); val token = task.result as String; hubspot.setPushToken(token) } }

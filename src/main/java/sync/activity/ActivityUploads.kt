/*
 * Uploads queued activities. Entries are first put in ActivitySyncer.ActivityIdComparator order
 * and then posted one at a time as JSON bodies. Sending stops at the first refusal or network
 * error, so an entry is sent only after every earlier one was taken.
 */
package sync.activity

import kotlinx.coroutines.sync.withLock
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.HttpException
import storage.ActivityEntry
import java.io.IOException

/** The stored entries to send along, oldest first. */
internal fun ActivitySyncer.uploadActivities(entries: List<ActivityEntry>): List<ActivityEntry> =
    entries.sortedWith(ActivitySyncer.ActivityIdComparator())

/**
 * Sends the entries in order and removes each the server took from the store; stops at the first
 * failure, leaving the rest stored. Returns whether [current] was sent.
 */
internal suspend fun ActivitySyncer.saveActivities(entries: List<ActivityEntry>, current: ActivityEntry): Boolean {
    var currentSent = false
    try {
        for (entry in entries) {
            val taken = try {
                service.activity(entry.appId, entry.userId, entry.activity.toRequestBody("application/json".toMediaType())).ok
            } catch (error: IOException) {
                false
            } catch (error: HttpException) {
                false
            }
            // Example: with entries A, B and C, and B as current, A is taken and B fails. A is
            // deleted, B and C stay stored, and the result is false.
            if (!taken) break
            activityStore.remove(entry)
            if (entry.id == current.id) currentSent = true
        }
    } finally {
        // This runs even when an uncaught exception or a cancellation leaves the loop. It releases
        // every passed id, whether that entry was sent or not.
        activityIdMutex.withLock { activityIds.removeAll(entries.map { it.id }.toSet()) }
    }
    return currentSent
}

/*
 * Records an activity locally and uploads any earlier unsent activities. This runs under a mutex,
 * so concurrent calls never pick the same pending entries. activityIds holds the ids this syncer
 * has already handled.
 */
package sync.activity

import com.seldevel.data.MoshiConfiguration
import com.seldevel.data.remote.seldevel.request.ActivityRequest
import com.seldevel.data.remote.seldevel.SeldevelService
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import storage.ActivityEntry
import storage.ActivityStore
import java.util.UUID

class ActivitySyncer internal constructor(internal val activityStore: ActivityStore, internal val service: SeldevelService, internal val activityIdMutex: Mutex = Mutex(), internal val activityIds: MutableSet<UUID> = mutableSetOf()) {
    class ActivityIdComparator: Comparator<ActivityEntry> {
        override fun compare(first: ActivityEntry?, second: ActivityEntry?): Int {
            val firstActivityLog = first as ActivityEntry
            val secondActivityLog = second as ActivityEntry
            // Orders entries by createdAt, with the oldest first.
            return compareValues(firstActivityLog.createdAt, secondActivityLog.createdAt)
        }
    }
    suspend fun syncActivity(activityRequest: ActivityRequest) = coroutineScope {
        val activityEntry = ActivityEntry(id = activityRequest.h(), userId = activityRequest.b(), appId = activityRequest.l(),
            activity = MoshiConfiguration.a().adapter(ActivityRequest::class.java).toJson(activityRequest), createdAt = activityRequest.m())
        val activityRequests = mutableListOf<ActivityEntry>()

        activityIdMutex.withLock {
            // The new id is marked before loading, so the filter below leaves out the entry just
            // saved, and that entry is appended last instead of being uploaded with the backlog.
            activityIds.add(activityRequest.h())

            // store the new ActivityLog in the Store
            activityStore.save(activityEntry)

            val unsentActivityEntries = activityStore.loadAll().filter { !activityIds.contains(it.id) }

            activityRequests.addAll(uploadActivities(unsentActivityEntries))

            // add most recent result after the other items
            activityRequests.add(activityEntry)

            // Every id in this batch is marked, so later calls will not take these entries from
            // the store again.
            activityIds.addAll(activityRequests.map {it.id})
        }

        saveActivities(activityRequests, activityEntry)
    }

}

/*
 * Suspending persistence for pending activity entries: load all, add one, delete one.
 */
package storage

/**
 * Where activities wait until the server has taken them.
 */
interface ActivityStore {
    /** All stored entries, oldest first. */
    suspend fun loadAll(): List<ActivityEntry>

    suspend fun save(entry: ActivityEntry)

    suspend fun remove(entry: ActivityEntry)
}

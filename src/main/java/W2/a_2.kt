package W2

import storage.ActivityEntry

/**
 * DAO of the ActivityStorage table (obfuscated name SeldevelDatabase.f() returns).
 */
interface a_2 {
    /** All rows, oldest first. */
    suspend fun a(): List<ActivityEntry>

    /** Inserts or replaces the row of the entry's id. */
    suspend fun b(entry: ActivityEntry)

    /** Deletes the row of the entry's id. */
    suspend fun c(entry: ActivityEntry)
}

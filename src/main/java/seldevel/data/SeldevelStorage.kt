/*
 * Implements ActivityStore over a SeldevelDatabase by passing loadAll, save and remove straight to
 * db.f(), with no caching or mapping in between.
 */
package seldevel.data

import com.seldevel.data.local.room.SeldevelDatabase
import storage.ActivityEntry
import storage.ActivityStore

class SeldevelStorage(private val db: SeldevelDatabase) : ActivityStore {

    override suspend fun loadAll(): List<ActivityEntry> {
        return db.f().a()
    }

    override suspend fun save(entry: ActivityEntry) {
        db.f().b(entry)
    }

    override suspend fun remove(entry: ActivityEntry) {
        db.f().c(entry)
    }
}

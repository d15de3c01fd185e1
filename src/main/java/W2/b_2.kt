/*
 * Implements a_2 with hand-written SQL against the ActivityStorage table, running each call
 * through CoroutinesRoom.execute so it suspends instead of blocking the caller. Reads take columns
 * by position and writes bind them in the same order. Ids travel as 16-byte blobs made by toBytes
 * and read back with two getLong calls, so both directions must keep the same byte order.
 */
package W2

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.sqlite.db.SimpleSQLiteQuery
import storage.ActivityEntry
import java.nio.ByteBuffer
import java.util.Date
import java.util.UUID
import java.util.concurrent.Callable

/**
 * The ActivityStorage DAO over SeldevelDatabase (obfuscated name SeldevelDatabase_Impl builds),
 * written as Room would generate it. UUIDs are stored as 16 bytes, most significant first.
 */
class b_2(private val db: RoomDatabase) : a_2 {

    /**
     * false: a plain read, run outside a transaction.
     */
    override suspend fun a(): List<ActivityEntry> = CoroutinesRoom.execute(db, false, Callable {
        // The getters below use indices 0 to 5, so this column list fixes their meaning;
        // reordering it breaks the mapping.
        db.query(SimpleSQLiteQuery("SELECT requestId, accountId, userId, data, userSignature, created FROM ActivityStorage ORDER BY created"), null).use { cursor ->
            val entries = ArrayList<ActivityEntry>(cursor.count)
            while (cursor.moveToNext()) {
                entries += ActivityEntry(
                    id = ByteBuffer.wrap(cursor.getBlob(0)).let { UUID(it.long, it.long) },
                    appId = cursor.getString(1),
                    userId = cursor.getString(2),
                    activity = cursor.getString(3),
                    userSignature = if (cursor.isNull(4)) null else cursor.getString(4),
                    createdAt = Date(cursor.getLong(5)),
                )
            }
            entries
        }
    })

    override suspend fun b(entry: ActivityEntry) {
        // true: the write runs inside a transaction.
        CoroutinesRoom.execute(db, true, Callable {
            db.compileStatement("INSERT OR REPLACE INTO ActivityStorage (requestId, accountId, userId, data, userSignature, created) VALUES (?, ?, ?, ?, ?, ?)").use { statement ->
                statement.bindBlob(1, entry.id.toBytes())
                statement.bindString(2, entry.appId)
                statement.bindString(3, entry.userId)
                statement.bindString(4, entry.activity)
                // A null signature binds SQL NULL, which a() turns back into null through its
                // isNull check.
                entry.userSignature?.let { statement.bindString(5, it) } ?: statement.bindNull(5)
                statement.bindLong(6, entry.createdAt.time)
                statement.executeInsert()
            }
        })
    }

    override suspend fun c(entry: ActivityEntry) {
        CoroutinesRoom.execute(db, true, Callable {
            db.compileStatement("DELETE FROM ActivityStorage WHERE requestId = ?").use { statement ->
                statement.bindBlob(1, entry.id.toBytes())
                // Deleting an id that has no row changes nothing and raises no error; the row
                // count is ignored.
                statement.executeUpdateDelete()
            }
        })
    }

    /**
     * ByteBuffer is big-endian, so most significant bits 0x0102030405060708 become the bytes 01 to
     * 08, followed by the 8 bytes of the least significant bits.
     */
    private fun UUID.toBytes(): ByteArray =
        ByteBuffer.allocate(16).putLong(mostSignificantBits).putLong(leastSignificantBits).array()

    /**
     * No converters are needed because ids and dates are converted by hand in this class.
     */
    companion object {
        /** Type converters the DAO needs: none. */
        @JvmStatic
        fun g(): List<Class<*>> = emptyList()
    }
}

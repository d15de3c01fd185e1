package seldevel.data

import android.content.Context
import androidx.room.Room
import com.seldevel.data.local.room.SeldevelDatabase
import core.AppConfig

class SeldevelDatabaseFactory(
    private val context: Context,
    private val config: AppConfig,
) {
    fun createDatabase(): SeldevelDatabase {
        // Each databaseId gets its own file, so id 42 opens seldevel-42.db, apart from other ids.
        val databaseName = "seldevel-${config.databaseId()}.db"

        return Room.databaseBuilder(context, SeldevelDatabase::class.java, databaseName).build()
    }
}

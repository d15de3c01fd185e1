package com.seldevel.data.local.room

import androidx.room.RoomDatabase

/**
 * The SDK's database (schema version 2, one table ActivityStorage); SeldevelDatabase_Impl is its
 * implementation, which Room.databaseBuilder finds by name.
 */
abstract class SeldevelDatabase : RoomDatabase() {
    /** The ActivityStorage DAO. */
    abstract fun f(): W2.a_2
}

/*
 * Upgrades schema version 1 to 2 by adding the nullable userSignature TEXT column to
 * ActivityStorage, so existing rows get NULL.
 */
package com.seldevel.data.local.room;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class a_2 extends Migration {

    public a_2() {
        super(1, 2);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        database.execSQL("ALTER TABLE `ActivityStorage` ADD COLUMN `userSignature` TEXT DEFAULT NULL");
    }
}

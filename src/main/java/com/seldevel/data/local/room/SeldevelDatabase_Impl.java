/*
 * Room implementation of a database with a single table, ActivityStorage, at schema version 2. The
 * delegate in createOpenHelper creates, drops, opens and validates that table, and RoomOpenHelper
 * calls it when the file is opened. A new file is created, while an older one is upgraded through
 * the 1-to-2 migration from getAutoMigrations. The result is then validated against the expected
 * column layout. The invalidation tracker watches the same table, and f lazily builds the one
 * instance kept in field c.
 */
package com.seldevel.data.local.room;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SeldevelDatabase_Impl extends SeldevelDatabase {
  /**
   * The field is volatile so that a thread which sees c as non-null outside the lock in f also
   * sees the fully built instance.
   */
  private volatile W2.a_2 c;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 2 is the schema version; RoomOpenHelper compares it with the file's version to decide
    // whether migrations must run.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // These columns must match both onValidateSchema and what the 1-to-2 migration produces,
        // or validation fails when the database is opened.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ActivityStorage` (`requestId` BLOB NOT NULL, `accountId` TEXT NOT NULL, `userId` TEXT NOT NULL, `data` TEXT NOT NULL, `userSignature` TEXT, `created` INTEGER NOT NULL, PRIMARY KEY(`requestId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The stored hash must equal the first hash passed to RoomOpenHelper below, otherwise a
        // later open of this file is rejected as a changed schema.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd786b056672ba83833f4961141f367fc')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `ActivityStorage`");
        // Callbacks learn of the destructive migration only after the table is gone, and
        // mCallbacks is null-checked because it may not be set.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // mDatabase is set before the tracker is initialised, and callbacks run last, so they see
        // a database whose change tracking is already in place.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Expected layout: requestId is a non-null BLOB and the sole primary-key column (position
        // 1), userSignature is the only nullable column, and there are no foreign keys or indices.
        final HashMap<String, TableInfo.Column> _columnsActivityStorage = new HashMap<String, TableInfo.Column>(6);
        _columnsActivityStorage.put("requestId", new TableInfo.Column("requestId", "BLOB", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityStorage.put("accountId", new TableInfo.Column("accountId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityStorage.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityStorage.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityStorage.put("userSignature", new TableInfo.Column("userSignature", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityStorage.put("created", new TableInfo.Column("created", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysActivityStorage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesActivityStorage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoActivityStorage = new TableInfo("ActivityStorage", _columnsActivityStorage, _foreignKeysActivityStorage, _indicesActivityStorage);
        // Reads the actual layout from the open file. Any difference, such as a missing
        // userSignature column, fails validation, and the message shows both layouts.
        final TableInfo _existingActivityStorage = TableInfo.read(db, "ActivityStorage");
        if (! _infoActivityStorage.equals(_existingActivityStorage)) {
          return new RoomOpenHelper.ValidationResult(false, "ActivityStorage(com.seldevel.data.local.model.ActivityStorage).\n"
                  + " Expected:\n" + _infoActivityStorage + "\n"
                  + " Found:\n" + _existingActivityStorage);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "d786b056672ba83833f4961141f367fc", "26bc7f8f742c1caf6dd6d9179f5b1ba2");
    // RoomOpenHelper is registered as the callback of the helper built by the configured factory,
    // which is how the delegate methods above get invoked.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openHelper)
        .build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views, so only writes to ActivityStorage cause invalidation.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ActivityStorage");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs inside a transaction so that it is all-or-nothing.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `ActivityStorage`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint moves logged pages into the main file,
      // and VACUUM then compacts it. VACUUM is skipped while an outer transaction is still open,
      // because SQLite refuses to run it inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(W2.a_2.class, W2.b_2.g());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Supplies the hand-written 1-to-2 migration, and the spec map is not consulted.
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[] {new a_2()});
    return _autoMigrations;
  }

  // Lazily creates the DAO using double-checked locking.
  @Override
  public W2.a_2 f() {
    // This fast path takes no lock once c is set, and the second null check inside the lock stops
    // two threads from each building an instance.
    if (c != null) {
      return c;
    } else {
      synchronized(this) {
        if(c == null) {
          c = new W2.b_2(this);
        }
        return c;
      }
    }
  }
}

/*
 * Migration from schema 2 to 3 that adds a non-null displayName column to wall, filling existing
 * rows with the column's default.
 */
package com.altetor.jkoad.data.local

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

@Suppress("unused", "ClassName")
internal class AdRoomDatabase_AutoMigration_2_3_Impl : Migration {


  public constructor() : super(2, 3)

  override fun migrate(connection: SQLiteConnection) {
    // NOT NULL needs the DEFAULT so that rows already in wall stay valid.
    connection.execSQL("ALTER TABLE `wall` ADD COLUMN `displayName` TEXT NOT NULL DEFAULT ''")
  }
}

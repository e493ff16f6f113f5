/*
 * Defines, creates and checks the SQLite schema of the ad database. On a fresh file the open
 * delegate creates six tables, two indices and the master-table row. On every open it turns on
 * foreign keys and starts invalidation tracking, and before migrations it drops FTS sync triggers.
 * The schema check builds the expected columns, foreign keys and indices of each table, compares
 * them with what TableInfo.read finds, and stops at the first mismatch. The same six table names
 * are repeated for creating, dropping, invalidation tracking and clearing, so a new table has to
 * be added in each of these places.
 */
package com.altetor.jkoad.data.local

import androidx.room.migration.AutoMigrationSpec
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlin.Lazy
import kotlin.reflect.KClass
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.sqlite.execSQL

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_NULLABLE", "REMOVAL")
internal class AdRoomDatabase_Impl : AdRoomDatabase() {
  /**
   * Built on the first adDao() call and then reused, so every caller of this database instance
   * gets the same AdDao_Impl bound to it.
   */
  private val _adDao: Lazy<AdDao> =
      lazy { AdDao_Impl(this@AdRoomDatabase_Impl) }

  public override fun createOpenDelegate(): RoomOpenDelegate {
    // The schema version is 3. The first hash string is also the one written into
    // room_master_table in createAllTables, so the two copies must stay equal.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(3, "6d409d94d2ef6684c8b530bfc2c6e767", "a898b9c71bc7b34cd8594cd1193565af") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // ad_placement is the parent table, since ad and page both reference its name column.
        // Because name is the primary key, there is at most one row per placement name.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ad_placement` (`name` TEXT NOT NULL, `type` TEXT NOT NULL, `size` TEXT NOT NULL, `style` TEXT NOT NULL, `limit` INTEGER, `placement_id` INTEGER NOT NULL, `display_name` TEXT NOT NULL, `title` TEXT, `sub_title` TEXT, `title_bar_button_message` TEXT, `title_bar_button_action` TEXT, `title_bar_button_link` TEXT, `seq` INTEGER NOT NULL, `app_type` TEXT NOT NULL, PRIMARY KEY(`name`))")
        // key is an AUTOINCREMENT row id. Deleting an ad_placement row deletes its ads through ON
        // DELETE CASCADE, but only while foreign_keys is ON, which onOpen sets.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ad` (`key` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER NOT NULL, `ad_id` INTEGER NOT NULL, `placement_name` TEXT NOT NULL, `name` TEXT NOT NULL, `image_size` TEXT NOT NULL, `image_url` TEXT NOT NULL, `start_at` INTEGER NOT NULL, `end_at` INTEGER NOT NULL, `click_action` TEXT NOT NULL, `click_link` TEXT, `click_message` TEXT NOT NULL, `ad_extra` TEXT, `display_quota_pre_person` INTEGER, `seq` INTEGER NOT NULL, `region` TEXT NOT NULL, `page_id` INTEGER, `app_type` TEXT NOT NULL, FOREIGN KEY(`placement_name`) REFERENCES `ad_placement`(`name`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Indexing the child column lets the cascade delete and lookups by placement find the
        // matching ad rows without scanning the whole table.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_ad_placement_name` ON `ad` (`placement_name`)")
        // ad_placement_extend and ad_extend have no foreign key. Their rows stay when the
        // placement or ad they are keyed by is deleted.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ad_placement_extend` (`placement_name` TEXT NOT NULL, `last_seen` INTEGER NOT NULL, PRIMARY KEY(`placement_name`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ad_extend` (`ad_id` INTEGER NOT NULL, `count_seen` INTEGER NOT NULL, `end_at` INTEGER NOT NULL, PRIMARY KEY(`ad_id`))")
        // displayName defaults to an empty SQL string. placementList is a TEXT column, although
        // the Wall entity holds it as a list of Long.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `wall` (`name` TEXT NOT NULL, `displayName` TEXT NOT NULL DEFAULT '', `placementList` TEXT NOT NULL, PRIMARY KEY(`name`))")
        // page uses the same cascade rule as ad. Removing a placement also removes its pages.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `page` (`page_id` TEXT NOT NULL, `name` TEXT NOT NULL, `placement_name` TEXT NOT NULL, `seq` INTEGER NOT NULL, PRIMARY KEY(`page_id`), FOREIGN KEY(`placement_name`) REFERENCES `ad_placement`(`name`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_page_placement_name` ON `page` (`placement_name`)")
        // The master table holds a single row with id 42. INSERT OR REPLACE keeps it at one row
        // even if this runs again on an existing file.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6d409d94d2ef6684c8b530bfc2c6e767')")
      }

      // Only the six entity tables are dropped. Their indices go with them, and room_master_table
      // is left in place.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `ad_placement`")
        connection.execSQL("DROP TABLE IF EXISTS `ad`")
        connection.execSQL("DROP TABLE IF EXISTS `ad_placement_extend`")
        connection.execSQL("DROP TABLE IF EXISTS `ad_extend`")
        connection.execSQL("DROP TABLE IF EXISTS `wall`")
        connection.execSQL("DROP TABLE IF EXISTS `page`")
      }

      // Nothing is seeded after the tables are created.
      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // SQLite keeps foreign keys off by default, and the setting is per connection, so it is
        // set on each open. Without it the CASCADE rules on ad and page have no effect.
        connection.execSQL("PRAGMA foreign_keys = ON")
        // Binds the invalidation tracker to this connection, so writes to the six tracked tables
        // can be seen by observers.
        this@AdRoomDatabase_Impl.internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        // Runs before any migration step, including the auto-migration listed in
        // createAutoMigrations.
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Checks the tables in the order ad_placement, ad, ad_placement_extend, ad_extend, wall,
      // page. A mismatch returns false with an Expected/Found message naming the table and its
      // entity class, and the tables after it are not checked.
      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsAdPlacement: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        // The fourth argument is the column's position in the primary key: 1 for name here and 0
        // for every column outside the key. The third argument is the NOT NULL flag.
        _columnsAdPlacement.put("name", TableInfo.Column("name", "TEXT", true, 1, null, 1))
        _columnsAdPlacement.put("type", TableInfo.Column("type", "TEXT", true, 0, null, 1))
        _columnsAdPlacement.put("size", TableInfo.Column("size", "TEXT", true, 0, null, 1))
        _columnsAdPlacement.put("style", TableInfo.Column("style", "TEXT", true, 0, null, 1))
        // limit is the only nullable INTEGER in ad_placement, matching the CREATE statement where
        // it has no NOT NULL.
        _columnsAdPlacement.put("limit", TableInfo.Column("limit", "INTEGER", false, 0, null, 1))
        _columnsAdPlacement.put("placement_id", TableInfo.Column("placement_id", "INTEGER", true, 0, null, 1))
        _columnsAdPlacement.put("display_name", TableInfo.Column("display_name", "TEXT", true, 0, null, 1))
        _columnsAdPlacement.put("title", TableInfo.Column("title", "TEXT", false, 0, null, 1))
        _columnsAdPlacement.put("sub_title", TableInfo.Column("sub_title", "TEXT", false, 0, null, 1))
        _columnsAdPlacement.put("title_bar_button_message", TableInfo.Column("title_bar_button_message", "TEXT", false, 0, null, 1))
        _columnsAdPlacement.put("title_bar_button_action", TableInfo.Column("title_bar_button_action", "TEXT", false, 0, null, 1))
        _columnsAdPlacement.put("title_bar_button_link", TableInfo.Column("title_bar_button_link", "TEXT", false, 0, null, 1))
        _columnsAdPlacement.put("seq", TableInfo.Column("seq", "INTEGER", true, 0, null, 1))
        _columnsAdPlacement.put("app_type", TableInfo.Column("app_type", "TEXT", true, 0, null, 1))
        val _foreignKeysAdPlacement: MutableSet<TableInfo.ForeignKey> = LinkedHashSet()
        val _indicesAdPlacement: MutableSet<TableInfo.Index> = LinkedHashSet()
        val _infoAdPlacement: TableInfo = TableInfo("ad_placement", _columnsAdPlacement, _foreignKeysAdPlacement, _indicesAdPlacement)
        val _existingAdPlacement: TableInfo = TableInfo.read(connection, "ad_placement")
        // Any difference in a column's type, nullability, key position or default, or in the
        // foreign keys or indices, makes equals false and fails the open.
        if (!_infoAdPlacement.equals(_existingAdPlacement)) {
          return RoomOpenDelegate.ValidationResult(false, (("ad_placement(com.altetor.jkoad.data.local.AdPlacement).\n"
                  + " Expected:\n") + _infoAdPlacement) + "\n"
                  + " Found:\n" + _existingAdPlacement)
        }
        val _columnsAd: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        // key is expected nullable (false), which matches its CREATE definition: INTEGER PRIMARY
        // KEY AUTOINCREMENT with no NOT NULL.
        _columnsAd.put("key", TableInfo.Column("key", "INTEGER", false, 1, null, 1))
        _columnsAd.put("id", TableInfo.Column("id", "INTEGER", true, 0, null, 1))
        _columnsAd.put("ad_id", TableInfo.Column("ad_id", "INTEGER", true, 0, null, 1))
        _columnsAd.put("placement_name", TableInfo.Column("placement_name", "TEXT", true, 0, null, 1))
        _columnsAd.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
        _columnsAd.put("image_size", TableInfo.Column("image_size", "TEXT", true, 0, null, 1))
        _columnsAd.put("image_url", TableInfo.Column("image_url", "TEXT", true, 0, null, 1))
        _columnsAd.put("start_at", TableInfo.Column("start_at", "INTEGER", true, 0, null, 1))
        _columnsAd.put("end_at", TableInfo.Column("end_at", "INTEGER", true, 0, null, 1))
        _columnsAd.put("click_action", TableInfo.Column("click_action", "TEXT", true, 0, null, 1))
        _columnsAd.put("click_link", TableInfo.Column("click_link", "TEXT", false, 0, null, 1))
        _columnsAd.put("click_message", TableInfo.Column("click_message", "TEXT", true, 0, null, 1))
        _columnsAd.put("ad_extra", TableInfo.Column("ad_extra", "TEXT", false, 0, null, 1))
        _columnsAd.put("display_quota_pre_person", TableInfo.Column("display_quota_pre_person", "INTEGER", false, 0, null, 1))
        _columnsAd.put("seq", TableInfo.Column("seq", "INTEGER", true, 0, null, 1))
        _columnsAd.put("region", TableInfo.Column("region", "TEXT", true, 0, null, 1))
        _columnsAd.put("page_id", TableInfo.Column("page_id", "INTEGER", false, 0, null, 1))
        _columnsAd.put("app_type", TableInfo.Column("app_type", "TEXT", true, 0, null, 1))
        val _foreignKeysAd: MutableSet<TableInfo.ForeignKey> = LinkedHashSet()
        // The arguments are the referenced table, the on-delete action, the on-update action, the
        // child columns and the parent columns. They mirror the FOREIGN KEY clause in the ad
        // CREATE statement.
        _foreignKeysAd.add(TableInfo.ForeignKey("ad_placement", "CASCADE", "NO ACTION",
            listOf("placement_name"), listOf("name")))
        val _indicesAd: MutableSet<TableInfo.Index> = LinkedHashSet()
        // The index is expected to be non-unique and ascending on placement_name. It is matched by
        // the name used in CREATE INDEX.
        _indicesAd.add(TableInfo.Index("index_ad_placement_name", false, listOf("placement_name"), listOf("ASC")))
        val _infoAd: TableInfo = TableInfo("ad", _columnsAd, _foreignKeysAd, _indicesAd)
        val _existingAd: TableInfo = TableInfo.read(connection, "ad")
        if (!_infoAd.equals(_existingAd)) {
          return RoomOpenDelegate.ValidationResult(false, (("ad(com.altetor.jkoad.data.local.Ad).\n"
                  + " Expected:\n") + _infoAd) + "\n"
                  + " Found:\n" + _existingAd)
        }
        val _columnsAdPlacementExtend: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsAdPlacementExtend.put("placement_name", TableInfo.Column("placement_name", "TEXT", true, 1, null, 1))
        _columnsAdPlacementExtend.put("last_seen", TableInfo.Column("last_seen", "INTEGER", true, 0, null, 1))
        val _foreignKeysAdPlacementExtend: MutableSet<TableInfo.ForeignKey> = LinkedHashSet()
        val _indicesAdPlacementExtend: MutableSet<TableInfo.Index> = LinkedHashSet()
        val _infoAdPlacementExtend: TableInfo = TableInfo("ad_placement_extend",
            _columnsAdPlacementExtend, _foreignKeysAdPlacementExtend, _indicesAdPlacementExtend)
        val _existingAdPlacementExtend: TableInfo = TableInfo.read(connection, "ad_placement_extend")
        if (!_infoAdPlacementExtend.equals(_existingAdPlacementExtend)) {
          return RoomOpenDelegate.ValidationResult(false, (("ad_placement_extend(com.altetor.jkoad.data.local.AdPlacementExtend).\n"
                  + " Expected:\n") + _infoAdPlacementExtend) + "\n"
                  + " Found:\n" + _existingAdPlacementExtend)
        }
        val _columnsAdExtend: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsAdExtend.put("ad_id", TableInfo.Column("ad_id", "INTEGER", true, 1, null, 1))
        _columnsAdExtend.put("count_seen", TableInfo.Column("count_seen", "INTEGER", true, 0, null, 1))
        _columnsAdExtend.put("end_at", TableInfo.Column("end_at", "INTEGER", true, 0, null, 1))
        val _foreignKeysAdExtend: MutableSet<TableInfo.ForeignKey> = LinkedHashSet()
        val _indicesAdExtend: MutableSet<TableInfo.Index> = LinkedHashSet()
        val _infoAdExtend: TableInfo = TableInfo("ad_extend", _columnsAdExtend, _foreignKeysAdExtend,
            _indicesAdExtend)
        val _existingAdExtend: TableInfo = TableInfo.read(connection, "ad_extend")
        if (!_infoAdExtend.equals(_existingAdExtend)) {
          return RoomOpenDelegate.ValidationResult(false, (("ad_extend(com.altetor.jkoad.data.local.AdExtend).\n"
                  + " Expected:\n") + _infoAdExtend) + "\n"
                  + " Found:\n" + _existingAdExtend)
        }
        val _columnsWall: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsWall.put("name", TableInfo.Column("name", "TEXT", true, 1, null, 1))
        // The default is compared as the SQL text '', so a wall table whose displayName has a
        // different default, or no default, fails the check.
        _columnsWall.put("displayName", TableInfo.Column("displayName", "TEXT", true, 0, "''", 1))
        _columnsWall.put("placementList", TableInfo.Column("placementList", "TEXT", true, 0, null, 1))
        val _foreignKeysWall: MutableSet<TableInfo.ForeignKey> = LinkedHashSet()
        val _indicesWall: MutableSet<TableInfo.Index> = LinkedHashSet()
        val _infoWall: TableInfo = TableInfo("wall", _columnsWall, _foreignKeysWall, _indicesWall)
        val _existingWall: TableInfo = TableInfo.read(connection, "wall")
        if (!_infoWall.equals(_existingWall)) {
          return RoomOpenDelegate.ValidationResult(false, (("wall(com.altetor.jkoad.data.local.Wall).\n"
                  + " Expected:\n") + _infoWall) + "\n"
                  + " Found:\n" + _existingWall)
        }
        val _columnsPage: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsPage.put("page_id", TableInfo.Column("page_id", "TEXT", true, 1, null, 1))
        _columnsPage.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
        _columnsPage.put("placement_name", TableInfo.Column("placement_name", "TEXT", true, 0, null, 1))
        _columnsPage.put("seq", TableInfo.Column("seq", "INTEGER", true, 0, null, 1))
        val _foreignKeysPage: MutableSet<TableInfo.ForeignKey> = LinkedHashSet()
        _foreignKeysPage.add(TableInfo.ForeignKey("ad_placement", "CASCADE", "NO ACTION",
            listOf("placement_name"), listOf("name")))
        val _indicesPage: MutableSet<TableInfo.Index> = LinkedHashSet()
        _indicesPage.add(TableInfo.Index("index_page_placement_name", false, listOf("placement_name"), listOf("ASC")))
        val _infoPage: TableInfo = TableInfo("page", _columnsPage, _foreignKeysPage, _indicesPage)
        val _existingPage: TableInfo = TableInfo.read(connection, "page")
        if (!_infoPage.equals(_existingPage)) {
          return RoomOpenDelegate.ValidationResult(false, (("page(com.altetor.jkoad.data.local.Page).\n"
                  + " Expected:\n") + _infoPage) + "\n"
                  + " Found:\n" + _existingPage)
        }
        // Reached only when all six tables match, so no error message is needed.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  public override fun createInvalidationTracker(): InvalidationTracker {
    // Both maps stay empty because the schema has no FTS shadow tables and no views. The tracker
    // watches just the six named tables.
    val _shadowTablesMap: MutableMap<String, String> = LinkedHashMap()
    val _viewTables: MutableMap<String, Set<String>> = LinkedHashMap()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "ad_placement", "ad", "ad_placement_extend",
        "ad_extend", "wall", "page")
  }

  public override fun clearAllTables() {
    // true tells performClear that the schema has foreign keys, which ad and page do. The tables
    // are listed with the parent ad_placement first.
    performClear(true, "ad_placement", "ad", "ad_placement_extend", "ad_extend", "wall", "page")
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    // No spec classes are required, so an empty set is returned.
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = LinkedHashSet()
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = ArrayList()
    // This is the only auto-migration listed. Before it runs, onPreMigrate drops the FTS sync
    // triggers.
    _autoMigrations.add(AdRoomDatabase_AutoMigration_2_3_Impl())
    return _autoMigrations
  }

  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = LinkedHashMap()
    // The converter classes the DAO needs are reported by AdDao_Impl itself and keyed by the AdDao
    // interface.
    _typeConvertersMap.put(AdDao::class, AdDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * The first call builds the DAO, and later calls return the same instance.
   */
  public override fun adDao(): AdDao = _adDao.value

  // Removes leftover FTS content sync triggers before a migration runs.
  private fun dropFtsSyncTriggers(connection: SQLiteConnection) {
    // Names are collected first and the triggers are dropped only after the SELECT statement is
    // closed, so no DROP runs while the query is still being stepped.
    val _existingTriggers: MutableList<String> = mutableListOf()
    val _stmt: SQLiteStatement = connection.prepare("SELECT name FROM sqlite_master WHERE type = 'trigger'")
    try {
      while (_stmt.step()) {
        _existingTriggers.add(_stmt.getText(0))
      }
    } catch (e: Throwable) {
      try {
        throw e
      } finally {
        _stmt.close()
      }
    }
    _stmt.close()
    val _iterator: ListIterator<String> = _existingTriggers.listIterator(0)
    while (_iterator.hasNext()) {
      val _triggerName: String = _iterator.next()
      // The prefix match is case-sensitive (ignoreCase is false). Triggers with any other name are
      // kept.
      if (_triggerName.startsWith("room_fts_content_sync_", false)) {
        connection.execSQL("DROP TRIGGER IF EXISTS ".plus(_triggerName))
      }
    }
  }
}

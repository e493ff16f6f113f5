package com.altetor.jkoad.data.local

import androidx.room.migration.AutoMigrationSpec
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlin.Lazy
import kotlin.reflect.KClass
import unnamed.ColumnSpec
import unnamed.ComposeBinder
import unnamed.DatabaseOpenDelegate
import unnamed.ForeignKeySpec
import unnamed.GrowingList
import unnamed.IndexSpec
import unnamed.LazyLayoutPlacer
import unnamed.LazyProperty
import unnamed.ResourceCloser
import unnamed.SchemaMigration
import unnamed.TableInvalidationTracker
import unnamed.TableSpec
import unnamed.TransactionTypeFormatter
import unnamed.ValidationOutcome
import unnamed.rv3

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_NULLABLE", "REMOVAL")
internal class AdRoomDatabase_Impl : AdRoomDatabase() {
  private val _adDao: Lazy<AdDao> =
      LazyProperty { AdDao_Impl(this@AdRoomDatabase_Impl) }

  public override fun createOpenDelegate(): DatabaseOpenDelegate {
    val _openDelegate: DatabaseOpenDelegate = object : DatabaseOpenDelegate(3, "6d409d94d2ef6684c8b530bfc2c6e767", "a8ba814f05dc79c0fb21f5c247839498") {
      public override fun createAllTables(connection: SQLiteConnection) {
        LazyLayoutPlacer.execute("CREATE TABLE IF NOT EXISTS `ad_placement` (`name` TEXT NOT NULL, `type` TEXT NOT NULL, `size` TEXT NOT NULL, `style` TEXT NOT NULL, `limit` INTEGER, `placement_id` INTEGER NOT NULL, `display_name` TEXT NOT NULL, `title` TEXT, `sub_title` TEXT, `title_bar_button_message` TEXT, `title_bar_button_action` TEXT, `title_bar_button_link` TEXT, `seq` INTEGER NOT NULL, `app_type` TEXT NOT NULL, PRIMARY KEY(`name`))", connection)
        // Deleting an ad_placement row removes its ads through the cascade; placement_name must
        // name an existing placement once foreign keys are on.
        LazyLayoutPlacer.execute("CREATE TABLE IF NOT EXISTS `ad` (`key` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER NOT NULL, `ad_id` INTEGER NOT NULL, `placement_name` TEXT NOT NULL, `name` TEXT NOT NULL, `image_size` TEXT NOT NULL, `image_url` TEXT NOT NULL, `start_at` INTEGER NOT NULL, `end_at` INTEGER NOT NULL, `click_action` TEXT NOT NULL, `click_link` TEXT, `click_message` TEXT NOT NULL, `ad_extra` TEXT, `display_quota_pre_person` INTEGER, `seq` INTEGER NOT NULL, `region` TEXT NOT NULL, `page_id` INTEGER, `app_type` TEXT NOT NULL, FOREIGN KEY(`placement_name`) REFERENCES `ad_placement`(`name`) ON UPDATE NO ACTION ON DELETE CASCADE )", connection)
        // Index on the child key keeps cascade deletes and placement lookups from scanning the
        // whole ad table.
        LazyLayoutPlacer.execute("CREATE INDEX IF NOT EXISTS `index_ad_placement_name` ON `ad` (`placement_name`)", connection)
        LazyLayoutPlacer.execute("CREATE TABLE IF NOT EXISTS `ad_placement_extend` (`placement_name` TEXT NOT NULL, `last_seen` INTEGER NOT NULL, PRIMARY KEY(`placement_name`))", connection)
        LazyLayoutPlacer.execute("CREATE TABLE IF NOT EXISTS `ad_extend` (`ad_id` INTEGER NOT NULL, `count_seen` INTEGER NOT NULL, `end_at` INTEGER NOT NULL, PRIMARY KEY(`ad_id`))", connection)
        // The empty-string default lets rows inserted without displayName still satisfy NOT NULL;
        // validation expects this default as the literal ''.
        LazyLayoutPlacer.execute("CREATE TABLE IF NOT EXISTS `wall` (`name` TEXT NOT NULL, `displayName` TEXT NOT NULL DEFAULT '', `placementList` TEXT NOT NULL, PRIMARY KEY(`name`))", connection)
        // page_id is TEXT here while ad.page_id is INTEGER, and no foreign key links them.
        LazyLayoutPlacer.execute("CREATE TABLE IF NOT EXISTS `page` (`page_id` TEXT NOT NULL, `name` TEXT NOT NULL, `placement_name` TEXT NOT NULL, `seq` INTEGER NOT NULL, PRIMARY KEY(`page_id`), FOREIGN KEY(`placement_name`) REFERENCES `ad_placement`(`name`) ON UPDATE NO ACTION ON DELETE CASCADE )", connection)
        LazyLayoutPlacer.execute("CREATE INDEX IF NOT EXISTS `index_page_placement_name` ON `page` (`placement_name`)", connection)
        LazyLayoutPlacer.execute("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)", connection)
        // Row id 42 is the single identity row; INSERT OR REPLACE keeps exactly one hash even when
        // creation is rerun.
        LazyLayoutPlacer.execute("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6d409d94d2ef6684c8b530bfc2c6e767')", connection)
      }

      // Drops run parents before children; with foreign keys off at this point the order does not
      // trip constraints, and room_master_table is left in place.
      public override fun dropAllTables(connection: SQLiteConnection) {
        LazyLayoutPlacer.execute("DROP TABLE IF EXISTS `ad_placement`", connection)
        LazyLayoutPlacer.execute("DROP TABLE IF EXISTS `ad`", connection)
        LazyLayoutPlacer.execute("DROP TABLE IF EXISTS `ad_placement_extend`", connection)
        LazyLayoutPlacer.execute("DROP TABLE IF EXISTS `ad_extend`", connection)
        LazyLayoutPlacer.execute("DROP TABLE IF EXISTS `wall`", connection)
        LazyLayoutPlacer.execute("DROP TABLE IF EXISTS `page`", connection)
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // SQLite leaves foreign key enforcement off per connection, so it must be turned on at
        // every open or the CASCADE deletes on ad and page never fire.
        LazyLayoutPlacer.execute("PRAGMA foreign_keys = ON", connection)
        this@AdRoomDatabase_Impl.internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        // Triggers are cleared before migration so stale FTS sync triggers do not fire against
        // tables the migration rewrites.
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Checks each table in turn and returns at the first mismatch, so one failure report names
      // only that table with expected and found specs.
      public override fun onValidateSchema(connection: SQLiteConnection): ValidationOutcome {
        val _columnsAdPlacement: MutableMap<String, ColumnSpec> = LinkedHashMap()
        // Primary key position 1 marks name as the sole key column; 0 means the column is not part
        // of the key.
        _columnsAdPlacement.put("name", ColumnSpec("name", "TEXT", true, 1, null, 1))
        _columnsAdPlacement.put("type", ColumnSpec("type", "TEXT", true, 0, null, 1))
        _columnsAdPlacement.put("size", ColumnSpec("size", "TEXT", true, 0, null, 1))
        _columnsAdPlacement.put("style", ColumnSpec("style", "TEXT", true, 0, null, 1))
        _columnsAdPlacement.put("limit", ColumnSpec("limit", "INTEGER", false, 0, null, 1))
        _columnsAdPlacement.put("placement_id", ColumnSpec("placement_id", "INTEGER", true, 0, null, 1))
        _columnsAdPlacement.put("display_name", ColumnSpec("display_name", "TEXT", true, 0, null, 1))
        _columnsAdPlacement.put("title", ColumnSpec("title", "TEXT", false, 0, null, 1))
        _columnsAdPlacement.put("sub_title", ColumnSpec("sub_title", "TEXT", false, 0, null, 1))
        _columnsAdPlacement.put("title_bar_button_message", ColumnSpec("title_bar_button_message", "TEXT", false, 0, null, 1))
        _columnsAdPlacement.put("title_bar_button_action", ColumnSpec("title_bar_button_action", "TEXT", false, 0, null, 1))
        _columnsAdPlacement.put("title_bar_button_link", ColumnSpec("title_bar_button_link", "TEXT", false, 0, null, 1))
        _columnsAdPlacement.put("seq", ColumnSpec("seq", "INTEGER", true, 0, null, 1))
        _columnsAdPlacement.put("app_type", ColumnSpec("app_type", "TEXT", true, 0, null, 1))
        val _foreignKeysAdPlacement: MutableSet<ForeignKeySpec> = LinkedHashSet()
        val _indicesAdPlacement: MutableSet<IndexSpec> = LinkedHashSet()
        val _infoAdPlacement: TableSpec = TableSpec("ad_placement", _columnsAdPlacement, _foreignKeysAdPlacement, _indicesAdPlacement)
        val _existingAdPlacement: TableSpec = rv3.readTableSpec("ad_placement", connection)
        if (!_infoAdPlacement.equals(_existingAdPlacement)) {
          return ValidationOutcome((("ad_placement(com.altetor.jkoad.data.local.AdPlacement).\n"
                  + " Expected:\n") + _infoAdPlacement) + "\n"
                  + " Found:\n" + _existingAdPlacement, false)
        }
        val _columnsAd: MutableMap<String, ColumnSpec> = LinkedHashMap()
        // key is nullable because AUTOINCREMENT assigns it when the row is inserted without one.
        _columnsAd.put("key", ColumnSpec("key", "INTEGER", false, 1, null, 1))
        _columnsAd.put("id", ColumnSpec("id", "INTEGER", true, 0, null, 1))
        _columnsAd.put("ad_id", ColumnSpec("ad_id", "INTEGER", true, 0, null, 1))
        _columnsAd.put("placement_name", ColumnSpec("placement_name", "TEXT", true, 0, null, 1))
        _columnsAd.put("name", ColumnSpec("name", "TEXT", true, 0, null, 1))
        _columnsAd.put("image_size", ColumnSpec("image_size", "TEXT", true, 0, null, 1))
        _columnsAd.put("image_url", ColumnSpec("image_url", "TEXT", true, 0, null, 1))
        _columnsAd.put("start_at", ColumnSpec("start_at", "INTEGER", true, 0, null, 1))
        _columnsAd.put("end_at", ColumnSpec("end_at", "INTEGER", true, 0, null, 1))
        _columnsAd.put("click_action", ColumnSpec("click_action", "TEXT", true, 0, null, 1))
        _columnsAd.put("click_link", ColumnSpec("click_link", "TEXT", false, 0, null, 1))
        _columnsAd.put("click_message", ColumnSpec("click_message", "TEXT", true, 0, null, 1))
        _columnsAd.put("ad_extra", ColumnSpec("ad_extra", "TEXT", false, 0, null, 1))
        _columnsAd.put("display_quota_pre_person", ColumnSpec("display_quota_pre_person", "INTEGER", false, 0, null, 1))
        _columnsAd.put("seq", ColumnSpec("seq", "INTEGER", true, 0, null, 1))
        _columnsAd.put("region", ColumnSpec("region", "TEXT", true, 0, null, 1))
        _columnsAd.put("page_id", ColumnSpec("page_id", "INTEGER", false, 0, null, 1))
        _columnsAd.put("app_type", ColumnSpec("app_type", "TEXT", true, 0, null, 1))
        val _foreignKeysAd: MutableSet<ForeignKeySpec> = LinkedHashSet()
        // Must match the cascade-on-delete, no-action-on-update rule in the CREATE TABLE, or
        // validation fails on a correctly built database.
        _foreignKeysAd.add(ForeignKeySpec("ad_placement", "CASCADE", "NO ACTION",
            ComposeBinder.listOfOne("placement_name"), ComposeBinder.listOfOne("name")))
        val _indicesAd: MutableSet<IndexSpec> = LinkedHashSet()
        _indicesAd.add(IndexSpec("index_ad_placement_name", false, ComposeBinder.listOfOne("placement_name"), ComposeBinder.listOfOne("ASC")))
        val _infoAd: TableSpec = TableSpec("ad", _columnsAd, _foreignKeysAd, _indicesAd)
        val _existingAd: TableSpec = rv3.readTableSpec("ad", connection)
        if (!_infoAd.equals(_existingAd)) {
          return ValidationOutcome((("ad(com.altetor.jkoad.data.local.Ad).\n"
                  + " Expected:\n") + _infoAd) + "\n"
                  + " Found:\n" + _existingAd, false)
        }
        val _columnsAdPlacementExtend: MutableMap<String, ColumnSpec> = LinkedHashMap()
        _columnsAdPlacementExtend.put("placement_name", ColumnSpec("placement_name", "TEXT", true, 1, null, 1))
        _columnsAdPlacementExtend.put("last_seen", ColumnSpec("last_seen", "INTEGER", true, 0, null, 1))
        val _foreignKeysAdPlacementExtend: MutableSet<ForeignKeySpec> = LinkedHashSet()
        val _indicesAdPlacementExtend: MutableSet<IndexSpec> = LinkedHashSet()
        val _infoAdPlacementExtend: TableSpec = TableSpec("ad_placement_extend",
            _columnsAdPlacementExtend, _foreignKeysAdPlacementExtend, _indicesAdPlacementExtend)
        val _existingAdPlacementExtend: TableSpec = rv3.readTableSpec("ad_placement_extend", connection)
        if (!_infoAdPlacementExtend.equals(_existingAdPlacementExtend)) {
          return ValidationOutcome((("ad_placement_extend(com.altetor.jkoad.data.local.AdPlacementExtend).\n"
                  + " Expected:\n") + _infoAdPlacementExtend) + "\n"
                  + " Found:\n" + _existingAdPlacementExtend, false)
        }
        val _columnsAdExtend: MutableMap<String, ColumnSpec> = LinkedHashMap()
        _columnsAdExtend.put("ad_id", ColumnSpec("ad_id", "INTEGER", true, 1, null, 1))
        _columnsAdExtend.put("count_seen", ColumnSpec("count_seen", "INTEGER", true, 0, null, 1))
        _columnsAdExtend.put("end_at", ColumnSpec("end_at", "INTEGER", true, 0, null, 1))
        val _foreignKeysAdExtend: MutableSet<ForeignKeySpec> = LinkedHashSet()
        val _indicesAdExtend: MutableSet<IndexSpec> = LinkedHashSet()
        val _infoAdExtend: TableSpec = TableSpec("ad_extend", _columnsAdExtend, _foreignKeysAdExtend,
            _indicesAdExtend)
        val _existingAdExtend: TableSpec = rv3.readTableSpec("ad_extend", connection)
        if (!_infoAdExtend.equals(_existingAdExtend)) {
          return ValidationOutcome((("ad_extend(com.altetor.jkoad.data.local.AdExtend).\n"
                  + " Expected:\n") + _infoAdExtend) + "\n"
                  + " Found:\n" + _existingAdExtend, false)
        }
        val _columnsWall: MutableMap<String, ColumnSpec> = LinkedHashMap()
        _columnsWall.put("name", ColumnSpec("name", "TEXT", true, 1, null, 1))
        // The default is compared as the SQL text '' with its quotes, as SQLite reports it.
        _columnsWall.put("displayName", ColumnSpec("displayName", "TEXT", true, 0, "''", 1))
        _columnsWall.put("placementList", ColumnSpec("placementList", "TEXT", true, 0, null, 1))
        val _foreignKeysWall: MutableSet<ForeignKeySpec> = LinkedHashSet()
        val _indicesWall: MutableSet<IndexSpec> = LinkedHashSet()
        val _infoWall: TableSpec = TableSpec("wall", _columnsWall, _foreignKeysWall, _indicesWall)
        val _existingWall: TableSpec = rv3.readTableSpec("wall", connection)
        if (!_infoWall.equals(_existingWall)) {
          return ValidationOutcome((("wall(com.altetor.jkoad.data.local.Wall).\n"
                  + " Expected:\n") + _infoWall) + "\n"
                  + " Found:\n" + _existingWall, false)
        }
        val _columnsPage: MutableMap<String, ColumnSpec> = LinkedHashMap()
        _columnsPage.put("page_id", ColumnSpec("page_id", "TEXT", true, 1, null, 1))
        _columnsPage.put("name", ColumnSpec("name", "TEXT", true, 0, null, 1))
        _columnsPage.put("placement_name", ColumnSpec("placement_name", "TEXT", true, 0, null, 1))
        _columnsPage.put("seq", ColumnSpec("seq", "INTEGER", true, 0, null, 1))
        val _foreignKeysPage: MutableSet<ForeignKeySpec> = LinkedHashSet()
        _foreignKeysPage.add(ForeignKeySpec("ad_placement", "CASCADE", "NO ACTION",
            ComposeBinder.listOfOne("placement_name"), ComposeBinder.listOfOne("name")))
        val _indicesPage: MutableSet<IndexSpec> = LinkedHashSet()
        _indicesPage.add(IndexSpec("index_page_placement_name", false, ComposeBinder.listOfOne("placement_name"), ComposeBinder.listOfOne("ASC")))
        val _infoPage: TableSpec = TableSpec("page", _columnsPage, _foreignKeysPage, _indicesPage)
        val _existingPage: TableSpec = rv3.readTableSpec("page", connection)
        if (!_infoPage.equals(_existingPage)) {
          return ValidationOutcome((("page(com.altetor.jkoad.data.local.Page).\n"
                  + " Expected:\n") + _infoPage) + "\n"
                  + " Found:\n" + _existingPage, false)
        }
        // Reached only when all six tables match.
        return ValidationOutcome(null, true)
      }
    }
    // The delegate carries schema version 3 and the identity hash also written into
    // room_master_table by createAllTables; changing one without the other makes the stored hash
    // disagree with the expected one.
    return _openDelegate
  }

  public override fun createInvalidationTracker(): TableInvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = LinkedHashMap()
    val _viewTables: MutableMap<String, Set<String>> = LinkedHashMap()
    // No shadow tables or views exist, so both maps stay empty; every entity table is tracked for
    // change notifications.
    return TableInvalidationTracker(this, _shadowTablesMap, _viewTables, "ad_placement", "ad", "ad_placement_extend",
        "ad_extend", "wall", "page")
  }

  public override fun clearAllTables() {
    // The flag passed marks that foreign keys are in use, so clearing must respect parent and
    // child tables.
    performClear(true, "ad_placement", "ad", "ad_placement_extend", "ad_extend", "wall", "page")
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = LinkedHashSet()
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<SchemaMigration> {
    val _autoMigrations: MutableList<SchemaMigration> = ArrayList()
    // The only automatic step covers version 2 to 3; earlier versions need a manual migration or a
    // destructive fallback.
    _autoMigrations.add(AdRoomDatabase_AutoMigration_2_3_Impl())
    return _autoMigrations
  }

  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = LinkedHashMap()
    // AdDao reports the type converters it needs so they can be checked at build time of the
    // database.
    _typeConvertersMap.put(AdDao::class, AdDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * The DAO is created on first access and reused afterwards.
   */
  public override fun adDao(): AdDao = _adDao.value

  // Removes leftover FTS content sync triggers before a migration runs.
  private fun dropFtsSyncTriggers(connection: SQLiteConnection) {
    val _existingTriggers: GrowingList = ComposeBinder.newGrowingList()
    // Names are collected fully and the statement closed before any DROP, so the schema is not
    // changed while the query cursor is still open.
    val _stmt: SQLiteStatement = connection.prepare("SELECT name FROM sqlite_master WHERE type = 'trigger'")
    try {
      while (_stmt.step()) {
        _existingTriggers.add(_stmt.I(0))
      }
    } catch (e: Throwable) {
      try {
        throw e
      } finally {
        ResourceCloser.closeWithCause(_stmt, e)
      }
    }
    ResourceCloser.closeWithCause(_stmt, null)
    val _iterator: ListIterator<String> = ComposeBinder.seal(_existingTriggers).listIterator(0)
    while (_iterator.hasNext()) {
      val _triggerName: String = _iterator.next()
      // Only triggers with the room_fts_content_sync_ prefix are dropped; the match is case
      // sensitive.
      if (TransactionTypeFormatter.hasPrefix(_triggerName, "room_fts_content_sync_", false)) {
        LazyLayoutPlacer.execute("DROP TRIGGER IF EXISTS ".plus(_triggerName), connection)
      }
    }
  }
}

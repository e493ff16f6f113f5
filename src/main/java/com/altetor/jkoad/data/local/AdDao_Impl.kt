/*
 * Implements the AdDao interface over a Room database using prepared SQLite statements. Writes go
 * through per-table insert adapters that bind each entity's fields to the positional parameters of
 * an INSERT OR REPLACE. Reads step through result rows and rebuild entities column by column.
 * Values SQLite can't hold directly (dates, maps, string and long lists) pass through the four
 * converter fields in both directions, so each column's write and read side must use matching
 * converter calls. Every method runs its SQL through performSuspending or
 * performInTransactionSuspending on the shared __db, which supplies the connection and, for
 * writes, a transaction. The placement query with ads and pages reads its rows twice, filling
 * per-placement-name lists from the ad and page tables between passes, and splits key sets over
 * 999 into chunks.
 */
package com.altetor.jkoad.data.local

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.altetor.jkoad.data.local.converter.DateConverter
import com.altetor.jkoad.data.local.converter.LongListConverter
import com.altetor.jkoad.data.local.converter.MapConverter
import com.altetor.jkoad.data.local.converter.StringListConverter
import com.altetor.jkoad.data.local.relation.AdPlacementWithAdsAdnPages
import java.util.Date
import kotlin.collections.getValue
import kotlin.reflect.KClass
import androidx.room.RoomDatabase
import androidx.room.EntityInsertAdapter
import androidx.collection.ArrayMap
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending

/**
 * Keeps one insert adapter per writable table and one instance of each converter. All are created
 * once when the object is built and reused by every call, so no per-call setup happens outside the
 * method bodies.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class AdDao_Impl(
  __db: RoomDatabase,
) : AdDao {
  /**
   * Database handle passed to every performSuspending and performInTransactionSuspending call
   * below; the block each method hands over runs on the connection that call provides.
   */
  private val __db: RoomDatabase

  /**
   * Each insert adapter pairs one INSERT OR REPLACE statement with a bind function that fills its
   * parameters from an entity. The six are assigned in init and used only by the insert and upsert
   * methods.
   */
  private val __insertAdapterOfAdPlacementExtend: EntityInsertAdapter<AdPlacementExtend>

  private val __insertAdapterOfAdExtend: EntityInsertAdapter<AdExtend>

  private val __insertAdapterOfAdPlacement: EntityInsertAdapter<AdPlacement>

  private val __insertAdapterOfAd: EntityInsertAdapter<Ad>

  private val __insertAdapterOfWall: EntityInsertAdapter<Wall>

  private val __insertAdapterOfPage: EntityInsertAdapter<Page>

  /**
   * Converter instances live as long as this object. The same instance serves the bind side of a
   * column (fromTimestamp, fromMap, fromList) and its read side (timestampToDate, stringToMap,
   * stringToList), so a change to one direction must keep the other able to read what was written.
   */
  private val __dateConverter: DateConverter = DateConverter()

  private val __mapConverter: MapConverter = MapConverter()

  private val __stringListConverter: StringListConverter = StringListConverter()

  private val __longListConverter: LongListConverter = LongListConverter()

  init {
    this.__db = __db
    // With OR REPLACE, a row that conflicts with an existing row on a unique or primary key
    // replaces that row instead of failing the insert, so calling an upsert twice for the same key
    // leaves one row.
    this.__insertAdapterOfAdPlacementExtend = object : EntityInsertAdapter<AdPlacementExtend>() {
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `ad_placement_extend` (`placement_name`,`last_seen`) VALUES (?,?)"

      public override fun bind(statement: SQLiteStatement, entity: AdPlacementExtend) {
        statement.bindText(1, entity.placementName)
        // The Date goes through the converter to a nullable Long. A null result binds SQL NULL at
        // position 2 instead of calling bindLong.
        val _tmp: Long? = __dateConverter.fromTimestamp(entity.lastSeen)
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          statement.bindLong(2, _tmp)
        }
      }
    }
    // ad_extend rows carry a per-ad seen count and an end time. deleteExpiredAdExtend later
    // removes them by comparing end_at with the current time.
    this.__insertAdapterOfAdExtend = object : EntityInsertAdapter<AdExtend>() {
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `ad_extend` (`ad_id`,`count_seen`,`end_at`) VALUES (?,?,?)"

      public override fun bind(statement: SQLiteStatement, entity: AdExtend) {
        statement.bindLong(1, entity.adId)
        // countSeen is an Int widened to Long because SQLiteStatement binds only 64-bit integers;
        // getAdExtend and getAdExtendList narrow it back with toInt.
        statement.bindLong(2, entity.countSeen.toLong())
        statement.bindLong(3, entity.endAt)
      }
    }
    this.__insertAdapterOfAdPlacement = object : EntityInsertAdapter<AdPlacement>() {
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `ad_placement` (`name`,`type`,`size`,`style`,`limit`,`placement_id`,`display_name`,`title`,`sub_title`,`title_bar_button_message`,`title_bar_button_action`,`title_bar_button_link`,`seq`,`app_type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Parameter indices 1 to 14 follow the column order in createQuery, so adding or reordering
      // a column means changing the SQL and every index here. The reads go by column name and
      // don't depend on this order.
      public override fun bind(statement: SQLiteStatement, entity: AdPlacement) {
        statement.bindText(1, entity.name)
        statement.bindText(2, entity.type)
        statement.bindText(3, entity.size)
        statement.bindText(4, entity.style)
        // Nullable fields all follow one pattern: copy to a local, bind NULL when it is absent,
        // otherwise bind the value. limit is widened from Int to Long before binding.
        val _tmpLimit: Int? = entity.limit
        if (_tmpLimit == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpLimit.toLong())
        }
        statement.bindLong(6, entity.placementId)
        statement.bindText(7, entity.displayName)
        val _tmpTitle: String? = entity.title
        if (_tmpTitle == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpTitle)
        }
        val _tmpSubTitle: String? = entity.subTitle
        if (_tmpSubTitle == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpSubTitle)
        }
        val _tmpTitleBarButtonMessage: String? = entity.titleBarButtonMessage
        if (_tmpTitleBarButtonMessage == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpTitleBarButtonMessage)
        }
        val _tmpTitleBarButtonAction: String? = entity.titleBarButtonAction
        if (_tmpTitleBarButtonAction == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpTitleBarButtonAction)
        }
        val _tmpTitleBarButtonLink: String? = entity.titleBarButtonLink
        if (_tmpTitleBarButtonLink == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpTitleBarButtonLink)
        }
        statement.bindLong(13, entity.seq)
        statement.bindText(14, entity.appType)
      }
    }
    // Ad rows link to their placement through placement_name. The relation fetch for
    // getAdPlacementWithAdsAndPages groups ads by that column.
    this.__insertAdapterOfAd = object : EntityInsertAdapter<Ad>() {
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `ad` (`key`,`id`,`ad_id`,`placement_name`,`name`,`image_size`,`image_url`,`start_at`,`end_at`,`click_action`,`click_link`,`click_message`,`ad_extra`,`display_quota_pre_person`,`seq`,`region`,`page_id`,`app_type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      public override fun bind(statement: SQLiteStatement, entity: Ad) {
        // key is the only nullable integer among the leading columns. A null key is bound as SQL
        // NULL, and what the stored row then holds is decided by the table's column definition.
        val _tmpKey: Long? = entity.key
        if (_tmpKey == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmpKey)
        }
        statement.bindLong(2, entity.id)
        statement.bindLong(3, entity.adId)
        statement.bindText(4, entity.placementName)
        statement.bindText(5, entity.name)
        statement.bindText(6, entity.imageSize)
        statement.bindText(7, entity.imageUrl)
        statement.bindLong(8, entity.startAt)
        statement.bindLong(9, entity.endAt)
        statement.bindText(10, entity.clickAction)
        val _tmpClickLink: String? = entity.clickLink
        if (_tmpClickLink == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpClickLink)
        }
        statement.bindText(12, entity.clickMessage)
        // The adExtra map is turned into text by the map converter. A null result is bound as
        // NULL, and on the read side stringToMap receives that NULL back as a null String.
        val _tmpAdExtra: String? = __mapConverter.fromMap(entity.adExtra)
        if (_tmpAdExtra == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpAdExtra)
        }
        val _tmpDisplayQuotaPrePerson: Int? = entity.displayQuotaPrePerson
        if (_tmpDisplayQuotaPrePerson == null) {
          statement.bindNull(14)
        } else {
          statement.bindLong(14, _tmpDisplayQuotaPrePerson.toLong())
        }
        statement.bindLong(15, entity.seq)
        // region is a non-null list, so its converted text is bound without a null check. Every
        // read calls stringToList on this column without checking isNull.
        statement.bindText(16, __stringListConverter.fromList(entity.region))
        val _tmpPageId: Long? = entity.pageId
        if (_tmpPageId == null) {
          statement.bindNull(17)
        } else {
          statement.bindLong(17, _tmpPageId)
        }
        statement.bindText(18, entity.appType)
      }
    }
    this.__insertAdapterOfWall = object : EntityInsertAdapter<Wall>() {
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `wall` (`name`,`displayName`,`placementList`) VALUES (?,?,?)"

      public override fun bind(statement: SQLiteStatement, entity: Wall) {
        statement.bindText(1, entity.name)
        statement.bindText(2, entity.displayName)
        // The whole placementList is stored as one text value produced by the long-list converter;
        // getWall turns it back into a List<Long>.
        statement.bindText(3, __longListConverter.fromList(entity.placementList))
      }
    }
    this.__insertAdapterOfPage = object : EntityInsertAdapter<Page>() {
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `page` (`page_id`,`name`,`placement_name`,`seq`) VALUES (?,?,?,?)"

      public override fun bind(statement: SQLiteStatement, entity: Page) {
        // Page rows are matched to placements by placement_name, not by page_id, when the page
        // relation fetch fills the placement lists.
        statement.bindText(1, entity.pageId)
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.placementName)
        statement.bindLong(4, entity.seq)
      }
    }
  }

  /**
   * performSuspending with isReadOnly false and inTransaction true runs this single upsert inside
   * a write transaction on a connection the database supplies.
   */
  public override suspend fun insertAdTimesSeen(adExtend: AdExtend): Unit = performSuspending(__db,
      false, true) { _connection ->
    __insertAdapterOfAdExtend.insert(_connection, adExtend)
  }

  /**
   * Writes through the INSERT OR REPLACE adapter, so the first call for a placement creates its
   * row and later calls overwrite last_seen.
   */
  public override suspend fun updatePlacementLastSeen(adPlacementExtend: AdPlacementExtend): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfAdPlacementExtend.insert(_connection, adPlacementExtend)
  }

  /**
   * Both lists are written in one transaction, placements first and then ads. An exception while
   * inserting any ad also undoes the placements already written. Empty lists insert nothing.
   */
  public override suspend fun insertAll(adPlacementList: List<AdPlacement>, adList: List<Ad>): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfAdPlacement.insert(_connection, adPlacementList)
    // The ad adapter prepares its statement once and binds and executes it for each element of
    // adList in order.
    __insertAdapterOfAd.insert(_connection, adList)
  }

  /**
   * Walls, placements, ads and pages are written in that order inside one write transaction.
   * Either all four lists are stored or, on an exception, none of them are.
   */
  public override suspend fun insertAllAdFeed(
    wallList: List<Wall>,
    adPlacementList: List<AdPlacement>,
    adList: List<Ad>,
    pageList: List<Page>,
  ): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfWall.insert(_connection, wallList)
    __insertAdapterOfAdPlacement.insert(_connection, adPlacementList)
    __insertAdapterOfAd.insert(_connection, adList)
    __insertAdapterOfPage.insert(_connection, pageList)
  }

  /**
   * Clears every row of ad_placement_extend. step() runs the DELETE once, and its boolean result
   * is ignored because a DELETE returns no rows. close() in finally releases the statement even
   * when step throws.
   */
  public override suspend fun deleteAllAdPlacementExtend(): Unit = performSuspending(__db, false,
      true) { _connection ->
    val _sql: String = "DELETE FROM ad_placement_extend"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Removes all ads but leaves ad_extend untouched. Seen counts for deleted ads remain until
   * deleteAllAdExtend or deleteExpiredAdExtend removes them.
   */
  public override suspend fun deleteAllAd(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM ad"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Removes all placements. Ads and pages that refer to them by placement_name are not removed by
   * this statement.
   */
  public override suspend fun deleteAllAdPlacement(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM ad_placement"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Removes every wall regardless of name.
   */
  public override suspend fun deleteAllWall(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM wall"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Removes every page. Later placement reads then attach empty page lists.
   */
  public override suspend fun deleteAllPage(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM page"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Deletes only placements whose app_type equals the argument exactly; other app types stay in
   * place. A value that matches nothing deletes zero rows without error.
   */
  public override suspend fun deleteAdPlacement(appType: String): Unit = performSuspending(__db,
      false, true) { _connection ->
    val _sql: String = "DELETE FROM ad_placement WHERE app_type = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, appType)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Same app_type filter, applied to ads. It runs in its own transaction unless the caller is
   * already inside one, such as the transactions opened by handleAd or handleAdFeed.
   */
  public override suspend fun deleteAd(appType: String): Unit = performSuspending(__db, false,
      true) { _connection ->
    val _sql: String = "DELETE FROM ad WHERE app_type = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, appType)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  // Runs the interface's default implementation inside a single transaction.
  public override suspend fun deleteAllData(): Unit = performInTransactionSuspending(__db) {
    // super@AdDao_Impl selects the interface's default body. Calling deleteAllData() without it
    // would recurse into this override.
    super@AdDao_Impl.deleteAllData()
  }

  /**
   * Wraps the interface's default handleAd in one transaction. The DAO methods that body calls
   * join it, so an exception in any of them rolls back everything the body has done so far.
   */
  public override suspend fun handleAd(adPlacementList: List<AdPlacement>, adList: List<Ad>): Unit =
      performInTransactionSuspending(__db) {
    super@AdDao_Impl.handleAd(adPlacementList, adList)
  }

  /**
   * Same transaction wrapping for the four-list feed. super@AdDao_Impl reaches the interface
   * default without recursing into this override.
   */
  public override suspend fun handleAdFeed(
    wallList: List<Wall>,
    adPlacementList: List<AdPlacement>,
    adList: List<Ad>,
    pageList: List<Page>,
  ): Unit = performInTransactionSuspending(__db) {
    super@AdDao_Impl.handleAdFeed(wallList, adPlacementList, adList, pageList)
  }

  /**
   * Looks up one wall by exact name and returns null when no row matches. If several rows share
   * the name, only the first row stepped is used.
   */
  public override suspend fun getWall(wallName: String): Wall? {
    val _sql: String = "SELECT * FROM wall WHERE name = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, wallName)
        // Column positions are resolved by name from the SELECT * result, so a column missing from
        // the table throws here before any row is read.
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt, "displayName")
        val _columnIndexOfPlacementList: Int = getColumnIndexOrThrow(_stmt, "placementList")
        // A single step() decides the result: false means no row and gives null, true builds the
        // Wall from that row.
        val _result: Wall?
        if (_stmt.step()) {
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpDisplayName: String
          _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName)
          val _tmpPlacementList: List<Long>
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfPlacementList)
          _tmpPlacementList = __longListConverter.stringToList(_tmp)
          _result = Wall(_tmpName,_tmpDisplayName,_tmpPlacementList)
        } else {
          _result = null
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same single-row lookup, for a placement by name; SQLite treats == the same as =.
   */
  public override suspend fun getAdPlacement(adPlacementName: String): AdPlacement? {
    val _sql: String = "SELECT * FROM ad_placement WHERE name == ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, adPlacementName)
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfSize: Int = getColumnIndexOrThrow(_stmt, "size")
        val _columnIndexOfStyle: Int = getColumnIndexOrThrow(_stmt, "style")
        val _columnIndexOfLimit: Int = getColumnIndexOrThrow(_stmt, "limit")
        val _columnIndexOfPlacementId: Int = getColumnIndexOrThrow(_stmt, "placement_id")
        val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt, "display_name")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfSubTitle: Int = getColumnIndexOrThrow(_stmt, "sub_title")
        val _columnIndexOfTitleBarButtonMessage: Int = getColumnIndexOrThrow(_stmt,
            "title_bar_button_message")
        val _columnIndexOfTitleBarButtonAction: Int = getColumnIndexOrThrow(_stmt,
            "title_bar_button_action")
        val _columnIndexOfTitleBarButtonLink: Int = getColumnIndexOrThrow(_stmt,
            "title_bar_button_link")
        val _columnIndexOfSeq: Int = getColumnIndexOrThrow(_stmt, "seq")
        val _columnIndexOfAppType: Int = getColumnIndexOrThrow(_stmt, "app_type")
        val _result: AdPlacement?
        if (_stmt.step()) {
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpSize: String
          _tmpSize = _stmt.getText(_columnIndexOfSize)
          val _tmpStyle: String
          _tmpStyle = _stmt.getText(_columnIndexOfStyle)
          // isNull is checked before getLong because reading a NULL integer column yields 0, which
          // would turn an absent limit into 0 instead of null.
          val _tmpLimit: Int?
          if (_stmt.isNull(_columnIndexOfLimit)) {
            _tmpLimit = null
          } else {
            // The stored 64-bit value is narrowed with toInt, which keeps the low 32 bits. Values
            // written by the insert adapter came from an Int, so they round-trip unchanged.
            _tmpLimit = _stmt.getLong(_columnIndexOfLimit).toInt()
          }
          val _tmpPlacementId: Long
          _tmpPlacementId = _stmt.getLong(_columnIndexOfPlacementId)
          val _tmpDisplayName: String
          _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName)
          val _tmpTitle: String?
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          }
          val _tmpSubTitle: String?
          if (_stmt.isNull(_columnIndexOfSubTitle)) {
            _tmpSubTitle = null
          } else {
            _tmpSubTitle = _stmt.getText(_columnIndexOfSubTitle)
          }
          val _tmpTitleBarButtonMessage: String?
          if (_stmt.isNull(_columnIndexOfTitleBarButtonMessage)) {
            _tmpTitleBarButtonMessage = null
          } else {
            _tmpTitleBarButtonMessage = _stmt.getText(_columnIndexOfTitleBarButtonMessage)
          }
          val _tmpTitleBarButtonAction: String?
          if (_stmt.isNull(_columnIndexOfTitleBarButtonAction)) {
            _tmpTitleBarButtonAction = null
          } else {
            _tmpTitleBarButtonAction = _stmt.getText(_columnIndexOfTitleBarButtonAction)
          }
          val _tmpTitleBarButtonLink: String?
          if (_stmt.isNull(_columnIndexOfTitleBarButtonLink)) {
            _tmpTitleBarButtonLink = null
          } else {
            _tmpTitleBarButtonLink = _stmt.getText(_columnIndexOfTitleBarButtonLink)
          }
          val _tmpSeq: Long
          _tmpSeq = _stmt.getLong(_columnIndexOfSeq)
          val _tmpAppType: String
          _tmpAppType = _stmt.getText(_columnIndexOfAppType)
          _result = AdPlacement(_tmpName,_tmpType,_tmpSize,_tmpStyle,_tmpLimit,_tmpPlacementId,_tmpDisplayName,_tmpTitle,_tmpSubTitle,_tmpTitleBarButtonMessage,_tmpTitleBarButtonAction,_tmpTitleBarButtonLink,_tmpSeq,_tmpAppType)
        } else {
          _result = null
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Builds the SQL at call time with one placeholder per id. For example, ids [4, 7, 9] give
   * placement_id IN (?,?,?), and the loop below binds 4, 7 and 9 at indices 1, 2 and 3.
   */
  public override suspend fun getAdPlacementWithAdsAndPages(placementIds: List<Long>):
      List<AdPlacementWithAdsAdnPages> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM ad_placement WHERE placement_id IN (")
    val _inputSize: Int = placementIds.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: Long in placementIds) {
          _stmt.bindLong(_argIndex, _item)
          _argIndex++
        }
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfSize: Int = getColumnIndexOrThrow(_stmt, "size")
        val _columnIndexOfStyle: Int = getColumnIndexOrThrow(_stmt, "style")
        val _columnIndexOfLimit: Int = getColumnIndexOrThrow(_stmt, "limit")
        val _columnIndexOfPlacementId: Int = getColumnIndexOrThrow(_stmt, "placement_id")
        val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt, "display_name")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfSubTitle: Int = getColumnIndexOrThrow(_stmt, "sub_title")
        val _columnIndexOfTitleBarButtonMessage: Int = getColumnIndexOrThrow(_stmt,
            "title_bar_button_message")
        val _columnIndexOfTitleBarButtonAction: Int = getColumnIndexOrThrow(_stmt,
            "title_bar_button_action")
        val _columnIndexOfTitleBarButtonLink: Int = getColumnIndexOrThrow(_stmt,
            "title_bar_button_link")
        val _columnIndexOfSeq: Int = getColumnIndexOrThrow(_stmt, "seq")
        val _columnIndexOfAppType: Int = getColumnIndexOrThrow(_stmt, "app_type")
        // Both maps are keyed by placement name (the name column), not by placement_id. Ads and
        // pages attach to a placement through their own placement_name column.
        val _collectionAdList: ArrayMap<String, MutableList<Ad>> = ArrayMap(0)
        val _collectionPageList: ArrayMap<String, MutableList<Page>> = ArrayMap(0)
        // First pass: only registers an empty list per placement name so the relation fetches know
        // which names to query. Rows that repeat a name reuse the list already there.
        while (_stmt.step()) {
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfName)
          if (!_collectionAdList.containsKey(_tmpKey)) {
            _collectionAdList.put(_tmpKey, mutableListOf<Ad>())
          }
          val _tmpKey_1: String
          _tmpKey_1 = _stmt.getText(_columnIndexOfName)
          if (!_collectionPageList.containsKey(_tmpKey_1)) {
            _collectionPageList.put(_tmpKey_1, mutableListOf<Page>())
          }
        }
        // reset() rewinds the statement to before its first row and keeps the bound ids, so the
        // second loop re-runs the same query from the start.
        _stmt.reset()
        // Fills the lists in both maps with every ad and page whose placement_name matches a key.
        // This happens on the same connection before the second pass reads the placements again.
        __fetchRelationshipadAscomJkoJkoadDataLocalAd(_connection, _collectionAdList)
        __fetchRelationshippageAscomJkoJkoadDataLocalPage(_connection, _collectionPageList)
        val _result: MutableList<AdPlacementWithAdsAdnPages> = mutableListOf<AdPlacementWithAdsAdnPages>()
        // Second pass: builds each placement and pairs it with the lists filled above. Two result
        // rows with the same name receive the same list objects.
        while (_stmt.step()) {
          val _item_1: AdPlacement
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpSize: String
          _tmpSize = _stmt.getText(_columnIndexOfSize)
          val _tmpStyle: String
          _tmpStyle = _stmt.getText(_columnIndexOfStyle)
          val _tmpLimit: Int?
          if (_stmt.isNull(_columnIndexOfLimit)) {
            _tmpLimit = null
          } else {
            _tmpLimit = _stmt.getLong(_columnIndexOfLimit).toInt()
          }
          val _tmpPlacementId: Long
          _tmpPlacementId = _stmt.getLong(_columnIndexOfPlacementId)
          val _tmpDisplayName: String
          _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName)
          val _tmpTitle: String?
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          }
          val _tmpSubTitle: String?
          if (_stmt.isNull(_columnIndexOfSubTitle)) {
            _tmpSubTitle = null
          } else {
            _tmpSubTitle = _stmt.getText(_columnIndexOfSubTitle)
          }
          val _tmpTitleBarButtonMessage: String?
          if (_stmt.isNull(_columnIndexOfTitleBarButtonMessage)) {
            _tmpTitleBarButtonMessage = null
          } else {
            _tmpTitleBarButtonMessage = _stmt.getText(_columnIndexOfTitleBarButtonMessage)
          }
          val _tmpTitleBarButtonAction: String?
          if (_stmt.isNull(_columnIndexOfTitleBarButtonAction)) {
            _tmpTitleBarButtonAction = null
          } else {
            _tmpTitleBarButtonAction = _stmt.getText(_columnIndexOfTitleBarButtonAction)
          }
          val _tmpTitleBarButtonLink: String?
          if (_stmt.isNull(_columnIndexOfTitleBarButtonLink)) {
            _tmpTitleBarButtonLink = null
          } else {
            _tmpTitleBarButtonLink = _stmt.getText(_columnIndexOfTitleBarButtonLink)
          }
          val _tmpSeq: Long
          _tmpSeq = _stmt.getLong(_columnIndexOfSeq)
          val _tmpAppType: String
          _tmpAppType = _stmt.getText(_columnIndexOfAppType)
          _item_1 = AdPlacement(_tmpName,_tmpType,_tmpSize,_tmpStyle,_tmpLimit,_tmpPlacementId,_tmpDisplayName,_tmpTitle,_tmpSubTitle,_tmpTitleBarButtonMessage,_tmpTitleBarButtonAction,_tmpTitleBarButtonLink,_tmpSeq,_tmpAppType)
          val _tmpAdListCollection: MutableList<Ad>
          val _tmpKey_2: String
          _tmpKey_2 = _stmt.getText(_columnIndexOfName)
          // getValue finds the key because every name seen in the first pass was put into both
          // maps. It would throw NoSuchElementException only if the second pass returned a name
          // the first did not.
          _tmpAdListCollection = _collectionAdList.getValue(_tmpKey_2)
          val _tmpPageListCollection: MutableList<Page>
          val _tmpKey_3: String
          _tmpKey_3 = _stmt.getText(_columnIndexOfName)
          _tmpPageListCollection = _collectionPageList.getValue(_tmpKey_3)
          _result.add(AdPlacementWithAdsAdnPages(_item_1,_tmpAdListCollection,_tmpPageListCollection))
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the first ad whose ad_id matches the bound text, or null when none does.
   */
  public override suspend fun getAd(adId: String): Ad? {
    val _sql: String = "SELECT * FROM ad WHERE ad_id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, adId)
        val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfAdId: Int = getColumnIndexOrThrow(_stmt, "ad_id")
        val _columnIndexOfPlacementName: Int = getColumnIndexOrThrow(_stmt, "placement_name")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfImageSize: Int = getColumnIndexOrThrow(_stmt, "image_size")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "image_url")
        val _columnIndexOfStartAt: Int = getColumnIndexOrThrow(_stmt, "start_at")
        val _columnIndexOfEndAt: Int = getColumnIndexOrThrow(_stmt, "end_at")
        val _columnIndexOfClickAction: Int = getColumnIndexOrThrow(_stmt, "click_action")
        val _columnIndexOfClickLink: Int = getColumnIndexOrThrow(_stmt, "click_link")
        val _columnIndexOfClickMessage: Int = getColumnIndexOrThrow(_stmt, "click_message")
        val _columnIndexOfAdExtra: Int = getColumnIndexOrThrow(_stmt, "ad_extra")
        val _columnIndexOfDisplayQuotaPrePerson: Int = getColumnIndexOrThrow(_stmt,
            "display_quota_pre_person")
        val _columnIndexOfSeq: Int = getColumnIndexOrThrow(_stmt, "seq")
        val _columnIndexOfRegion: Int = getColumnIndexOrThrow(_stmt, "region")
        val _columnIndexOfPageId: Int = getColumnIndexOrThrow(_stmt, "page_id")
        val _columnIndexOfAppType: Int = getColumnIndexOrThrow(_stmt, "app_type")
        val _result: Ad?
        if (_stmt.step()) {
          val _tmpKey: Long?
          if (_stmt.isNull(_columnIndexOfKey)) {
            _tmpKey = null
          } else {
            _tmpKey = _stmt.getLong(_columnIndexOfKey)
          }
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpAdId: Long
          _tmpAdId = _stmt.getLong(_columnIndexOfAdId)
          val _tmpPlacementName: String
          _tmpPlacementName = _stmt.getText(_columnIndexOfPlacementName)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpImageSize: String
          _tmpImageSize = _stmt.getText(_columnIndexOfImageSize)
          val _tmpImageUrl: String
          _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
          val _tmpStartAt: Long
          _tmpStartAt = _stmt.getLong(_columnIndexOfStartAt)
          val _tmpEndAt: Long
          _tmpEndAt = _stmt.getLong(_columnIndexOfEndAt)
          val _tmpClickAction: String
          _tmpClickAction = _stmt.getText(_columnIndexOfClickAction)
          val _tmpClickLink: String?
          if (_stmt.isNull(_columnIndexOfClickLink)) {
            _tmpClickLink = null
          } else {
            _tmpClickLink = _stmt.getText(_columnIndexOfClickLink)
          }
          val _tmpClickMessage: String
          _tmpClickMessage = _stmt.getText(_columnIndexOfClickMessage)
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfAdExtra)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfAdExtra)
          }
          // ad_extra may be NULL. The possibly null text goes to stringToMap, and the result is
          // cast to Map<String, Any>?, an unchecked cast covered by the class-level @Suppress.
          val _tmpAdExtra = __mapConverter.stringToMap(_tmp) as Map<String, Any>?
          val _tmpDisplayQuotaPrePerson: Int?
          if (_stmt.isNull(_columnIndexOfDisplayQuotaPrePerson)) {
            _tmpDisplayQuotaPrePerson = null
          } else {
            _tmpDisplayQuotaPrePerson = _stmt.getLong(_columnIndexOfDisplayQuotaPrePerson).toInt()
          }
          val _tmpSeq: Long
          _tmpSeq = _stmt.getLong(_columnIndexOfSeq)
          val _tmpRegion: List<String>
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfRegion)
          // region is read without an isNull check, so this column is expected to hold the text
          // written by fromList.
          _tmpRegion = __stringListConverter.stringToList(_tmp_1)
          val _tmpPageId: Long?
          if (_stmt.isNull(_columnIndexOfPageId)) {
            _tmpPageId = null
          } else {
            _tmpPageId = _stmt.getLong(_columnIndexOfPageId)
          }
          val _tmpAppType: String
          _tmpAppType = _stmt.getText(_columnIndexOfAppType)
          _result = Ad(_tmpKey,_tmpId,_tmpAdId,_tmpPlacementName,_tmpName,_tmpImageSize,_tmpImageUrl,_tmpStartAt,_tmpEndAt,_tmpClickAction,_tmpClickLink,_tmpClickMessage,_tmpAdExtra,_tmpDisplayQuotaPrePerson,_tmpSeq,_tmpRegion,_tmpPageId,_tmpAppType)
        } else {
          _result = null
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Selects ads in a half-open time window, start_at <= timeNow < end_at. With timeNow = 100, an
   * ad with start_at 100 and end_at 200 is included, while one with end_at 100 is not. Rows come
   * back in ascending seq order.
   */
  public override suspend fun getTimeValidAds(adPlacementName: String, timeNow: Long):
      List<Ad> {
    val _sql: String =
        "SELECT * FROM ad WHERE placement_name = ? AND ? >= start_at AND ? < end_at ORDER BY seq ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, adPlacementName)
        // timeNow is bound twice because the SQL uses two separate positional placeholders for the
        // start and end comparisons.
        _argIndex = 2
        _stmt.bindLong(_argIndex, timeNow)
        _argIndex = 3
        _stmt.bindLong(_argIndex, timeNow)
        val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfAdId: Int = getColumnIndexOrThrow(_stmt, "ad_id")
        val _columnIndexOfPlacementName: Int = getColumnIndexOrThrow(_stmt, "placement_name")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfImageSize: Int = getColumnIndexOrThrow(_stmt, "image_size")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "image_url")
        val _columnIndexOfStartAt: Int = getColumnIndexOrThrow(_stmt, "start_at")
        val _columnIndexOfEndAt: Int = getColumnIndexOrThrow(_stmt, "end_at")
        val _columnIndexOfClickAction: Int = getColumnIndexOrThrow(_stmt, "click_action")
        val _columnIndexOfClickLink: Int = getColumnIndexOrThrow(_stmt, "click_link")
        val _columnIndexOfClickMessage: Int = getColumnIndexOrThrow(_stmt, "click_message")
        val _columnIndexOfAdExtra: Int = getColumnIndexOrThrow(_stmt, "ad_extra")
        val _columnIndexOfDisplayQuotaPrePerson: Int = getColumnIndexOrThrow(_stmt,
            "display_quota_pre_person")
        val _columnIndexOfSeq: Int = getColumnIndexOrThrow(_stmt, "seq")
        val _columnIndexOfRegion: Int = getColumnIndexOrThrow(_stmt, "region")
        val _columnIndexOfPageId: Int = getColumnIndexOrThrow(_stmt, "page_id")
        val _columnIndexOfAppType: Int = getColumnIndexOrThrow(_stmt, "app_type")
        // Each matching row becomes one Ad in query order. No match yields an empty list, never
        // null.
        val _result: MutableList<Ad> = mutableListOf<Ad>()
        while (_stmt.step()) {
          val _item: Ad
          val _tmpKey: Long?
          if (_stmt.isNull(_columnIndexOfKey)) {
            _tmpKey = null
          } else {
            _tmpKey = _stmt.getLong(_columnIndexOfKey)
          }
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpAdId: Long
          _tmpAdId = _stmt.getLong(_columnIndexOfAdId)
          val _tmpPlacementName: String
          _tmpPlacementName = _stmt.getText(_columnIndexOfPlacementName)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpImageSize: String
          _tmpImageSize = _stmt.getText(_columnIndexOfImageSize)
          val _tmpImageUrl: String
          _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
          val _tmpStartAt: Long
          _tmpStartAt = _stmt.getLong(_columnIndexOfStartAt)
          val _tmpEndAt: Long
          _tmpEndAt = _stmt.getLong(_columnIndexOfEndAt)
          val _tmpClickAction: String
          _tmpClickAction = _stmt.getText(_columnIndexOfClickAction)
          val _tmpClickLink: String?
          if (_stmt.isNull(_columnIndexOfClickLink)) {
            _tmpClickLink = null
          } else {
            _tmpClickLink = _stmt.getText(_columnIndexOfClickLink)
          }
          val _tmpClickMessage: String
          _tmpClickMessage = _stmt.getText(_columnIndexOfClickMessage)
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfAdExtra)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfAdExtra)
          }
          val _tmpAdExtra = __mapConverter.stringToMap(_tmp) as Map<String, Any>?
          val _tmpDisplayQuotaPrePerson: Int?
          if (_stmt.isNull(_columnIndexOfDisplayQuotaPrePerson)) {
            _tmpDisplayQuotaPrePerson = null
          } else {
            _tmpDisplayQuotaPrePerson = _stmt.getLong(_columnIndexOfDisplayQuotaPrePerson).toInt()
          }
          val _tmpSeq: Long
          _tmpSeq = _stmt.getLong(_columnIndexOfSeq)
          val _tmpRegion: List<String>
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfRegion)
          _tmpRegion = __stringListConverter.stringToList(_tmp_1)
          val _tmpPageId: Long?
          if (_stmt.isNull(_columnIndexOfPageId)) {
            _tmpPageId = null
          } else {
            _tmpPageId = _stmt.getLong(_columnIndexOfPageId)
          }
          val _tmpAppType: String
          _tmpAppType = _stmt.getText(_columnIndexOfAppType)
          _item = Ad(_tmpKey,_tmpId,_tmpAdId,_tmpPlacementName,_tmpName,_tmpImageSize,_tmpImageUrl,_tmpStartAt,_tmpEndAt,_tmpClickAction,_tmpClickLink,_tmpClickMessage,_tmpAdExtra,_tmpDisplayQuotaPrePerson,_tmpSeq,_tmpRegion,_tmpPageId,_tmpAppType)
          _result.add(_item)
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns every ad_extend row for one ad id; zero rows give an empty list.
   */
  public override suspend fun getAdExtend(adId: Long): List<AdExtend> {
    val _sql: String = "SELECT * FROM ad_extend WHERE ad_id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, adId)
        val _columnIndexOfAdId: Int = getColumnIndexOrThrow(_stmt, "ad_id")
        val _columnIndexOfCountSeen: Int = getColumnIndexOrThrow(_stmt, "count_seen")
        val _columnIndexOfEndAt: Int = getColumnIndexOrThrow(_stmt, "end_at")
        val _result: MutableList<AdExtend> = mutableListOf<AdExtend>()
        while (_stmt.step()) {
          val _item: AdExtend
          val _tmpAdId: Long
          _tmpAdId = _stmt.getLong(_columnIndexOfAdId)
          val _tmpCountSeen: Int
          // count_seen is stored as a 64-bit integer and narrowed back to the Int it was widened
          // from on insert.
          _tmpCountSeen = _stmt.getLong(_columnIndexOfCountSeen).toInt()
          val _tmpEndAt: Long
          _tmpEndAt = _stmt.getLong(_columnIndexOfEndAt)
          _item = AdExtend(_tmpAdId,_tmpCountSeen,_tmpEndAt)
          _result.add(_item)
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Batch form of getAdExtend with one placeholder per id; ids [1, 2] produce ad_id IN (?,?).
   * Unlike the relation fetches, this query is not split into chunks, so the id count must stay
   * within SQLite's bind parameter limit.
   */
  public override suspend fun getAdExtendList(adIds: List<Long>): List<AdExtend> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM ad_extend WHERE ad_id IN (")
    val _inputSize: Int = adIds.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Ids are bound in list order, starting at index 1. Duplicate ids only repeat a
        // placeholder and do not duplicate result rows.
        for (_item: Long in adIds) {
          _stmt.bindLong(_argIndex, _item)
          _argIndex++
        }
        val _columnIndexOfAdId: Int = getColumnIndexOrThrow(_stmt, "ad_id")
        val _columnIndexOfCountSeen: Int = getColumnIndexOrThrow(_stmt, "count_seen")
        val _columnIndexOfEndAt: Int = getColumnIndexOrThrow(_stmt, "end_at")
        val _result: MutableList<AdExtend> = mutableListOf<AdExtend>()
        while (_stmt.step()) {
          val _item_1: AdExtend
          val _tmpAdId: Long
          _tmpAdId = _stmt.getLong(_columnIndexOfAdId)
          val _tmpCountSeen: Int
          _tmpCountSeen = _stmt.getLong(_columnIndexOfCountSeen).toInt()
          val _tmpEndAt: Long
          _tmpEndAt = _stmt.getLong(_columnIndexOfEndAt)
          _item_1 = AdExtend(_tmpAdId,_tmpCountSeen,_tmpEndAt)
          _result.add(_item_1)
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns every ad_placement_extend row stored under the given placement name.
   */
  public override suspend fun getAdPlacementExtend(adPlacementName: String): List<AdPlacementExtend> {
    val _sql: String = "SELECT * FROM ad_placement_extend WHERE placement_name = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, adPlacementName)
        val _columnIndexOfPlacementName: Int = getColumnIndexOrThrow(_stmt, "placement_name")
        val _columnIndexOfLastSeen: Int = getColumnIndexOrThrow(_stmt, "last_seen")
        val _result: MutableList<AdPlacementExtend> = mutableListOf<AdPlacementExtend>()
        while (_stmt.step()) {
          val _item: AdPlacementExtend
          val _tmpPlacementName: String
          _tmpPlacementName = _stmt.getText(_columnIndexOfPlacementName)
          val _tmpLastSeen: Long?
          if (_stmt.isNull(_columnIndexOfLastSeen)) {
            _tmpLastSeen = null
          } else {
            _tmpLastSeen = _stmt.getLong(_columnIndexOfLastSeen)
          }
          // The nullable Long goes through the date converter. A null Date aborts the whole query
          // through error(), which throws IllegalStateException, because AdPlacementExtend is only
          // built with a non-null date.
          val _tmp: Date? = __dateConverter.timestampToDate(_tmpLastSeen)
          if (_tmp == null) {
            error("Expected NON-NULL 'java.util.Date', but it was NULL.")
          } else {
            _item = AdPlacementExtend(_tmpPlacementName,_tmp)
          }
          _result.add(_item)
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Clears every ad_extend row, including ones not yet expired.
   */
  public override suspend fun deleteAllAdExtend(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM ad_extend"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Deletes rows whose end_at is at or before timeNow. With timeNow = 500, rows with end_at 500
   * and 499 go and 501 stays. This is the exact complement of the ? < end_at test used by
   * getTimeValidAds.
   */
  public override suspend fun deleteExpiredAdExtend(timeNow: Long): Unit =
      performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM ad_extend WHERE ? >= end_at"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, timeNow)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Appends to each list in _map the pages whose placement_name equals that list's key. It returns
   * nothing and works only by changing the lists the caller passed in.
   */
  private fun __fetchRelationshippageAscomJkoJkoadDataLocalPage(_connection: SQLiteConnection,
      _map: ArrayMap<String, MutableList<Page>>) {
    // No keys means nothing to query, so the method returns before building any SQL.
    if (_map.isEmpty()) {
      return
    }
    // Fetch in chunks of 999 keys to stay within SQLite's bind parameter limit.
    if (_map.size > 999) {
      // _tmpMap holds the same list objects as _map, so pages added during each recursive chunk
      // call land in the caller's lists. With 2,500 keys, the method calls itself with 999, then
      // 999, then the remaining 502 keys.
      val _tmpMap: ArrayMap<String, MutableList<Page>> = ArrayMap(999)
      val _mapSize: Int = _map.size
      var _index: Int = 0
      var _count: Int = 0
      while (_index < _mapSize) {
        _tmpMap.put(_map.keyAt(_index), _map.valueAt(_index))
        _index++
        _count++
        if (_count == 999) {
          __fetchRelationshippageAscomJkoJkoadDataLocalPage(_connection, _tmpMap)
          // clear() drops only the chunk's map entries, not the lists they point to, so rows
          // already added stay in the caller's lists.
          _tmpMap.clear()
          _count = 0
        }
      }
      // Flushes the last partial chunk. When the key count is an exact multiple of 999, _count is
      // 0 here and no extra call is made.
      if (_count > 0) {
        __fetchRelationshippageAscomJkoJkoadDataLocalPage(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `page_id`,`name`,`placement_name`,`seq` FROM `page` WHERE `placement_name` IN (")
    val _inputSize: Int = _map.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // Keys are bound in the map's iteration order, one per placeholder, starting at index 1.
      for (_item: String in _map.keys) {
        _stmt.bindText(_argIndex, _item)
        _argIndex++
      }
      // The key column is located by name. If it is absent, the lists stay as they are and the
      // method returns without reading rows.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "placement_name")
      if (_itemKeyIndex == -1) {
        return
      }
      // Fixed indices 0 to 3 match the explicit column order in the SELECT above; changing that
      // column list means changing these values.
      val _columnIndexOfPageId: Int = 0
      val _columnIndexOfName: Int = 1
      val _columnIndexOfPlacementName: Int = 2
      val _columnIndexOfSeq: Int = 3
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        // A row is added only when its placement_name finds a list in _map; otherwise it is
        // skipped.
        val _tmpRelation: MutableList<Page>? = _map[_tmpKey]
        if (_tmpRelation != null) {
          val _item_1: Page
          val _tmpPageId: String
          _tmpPageId = _stmt.getText(_columnIndexOfPageId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpPlacementName: String
          _tmpPlacementName = _stmt.getText(_columnIndexOfPlacementName)
          val _tmpSeq: Long
          _tmpSeq = _stmt.getLong(_columnIndexOfSeq)
          _item_1 = Page(_tmpPageId,_tmpName,_tmpPlacementName,_tmpSeq)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Same chunked relation fetch as the page version, for the ad table. Each matching ad row is
   * appended to the list keyed by its placement_name.
   */
  private fun __fetchRelationshipadAscomJkoJkoadDataLocalAd(_connection: SQLiteConnection,
      _map: ArrayMap<String, MutableList<Ad>>) {
    if (_map.isEmpty()) {
      return
    }
    // Fetch in chunks of 999 keys to stay within SQLite's bind parameter limit.
    if (_map.size > 999) {
      val _tmpMap: ArrayMap<String, MutableList<Ad>> = ArrayMap(999)
      val _mapSize: Int = _map.size
      var _index: Int = 0
      var _count: Int = 0
      while (_index < _mapSize) {
        _tmpMap.put(_map.keyAt(_index), _map.valueAt(_index))
        _index++
        _count++
        if (_count == 999) {
          __fetchRelationshipadAscomJkoJkoadDataLocalAd(_connection, _tmpMap)
          _tmpMap.clear()
          _count = 0
        }
      }
      if (_count > 0) {
        __fetchRelationshipadAscomJkoJkoadDataLocalAd(_connection, _tmpMap)
      }
      return
    }
    // The columns are listed explicitly rather than with *, which lets the reads below use fixed
    // positions.
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `key`,`id`,`ad_id`,`placement_name`,`name`,`image_size`,`image_url`,`start_at`,`end_at`,`click_action`,`click_link`,`click_message`,`ad_extra`,`display_quota_pre_person`,`seq`,`region`,`page_id`,`app_type` FROM `ad` WHERE `placement_name` IN (")
    val _inputSize: Int = _map.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      for (_item: String in _map.keys) {
        _stmt.bindText(_argIndex, _item)
        _argIndex++
      }
      // The key column is looked up by name even though it is also at index 3. A missing column
      // leaves every list unchanged.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "placement_name")
      if (_itemKeyIndex == -1) {
        return
      }
      // Indices 0 to 17 mirror the SELECT column list in order, so the two must change together.
      val _columnIndexOfKey: Int = 0
      val _columnIndexOfId: Int = 1
      val _columnIndexOfAdId: Int = 2
      val _columnIndexOfPlacementName: Int = 3
      val _columnIndexOfName: Int = 4
      val _columnIndexOfImageSize: Int = 5
      val _columnIndexOfImageUrl: Int = 6
      val _columnIndexOfStartAt: Int = 7
      val _columnIndexOfEndAt: Int = 8
      val _columnIndexOfClickAction: Int = 9
      val _columnIndexOfClickLink: Int = 10
      val _columnIndexOfClickMessage: Int = 11
      val _columnIndexOfAdExtra: Int = 12
      val _columnIndexOfDisplayQuotaPrePerson: Int = 13
      val _columnIndexOfSeq: Int = 14
      val _columnIndexOfRegion: Int = 15
      val _columnIndexOfPageId: Int = 16
      val _columnIndexOfAppType: Int = 17
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        // An ad is built only when its placement name has a list. The nullable columns (key,
        // click_link, ad_extra, display_quota_pre_person, page_id) are checked with isNull first
        // so that NULL becomes Kotlin null.
        val _tmpRelation: MutableList<Ad>? = _map[_tmpKey]
        if (_tmpRelation != null) {
          val _item_1: Ad
          val _tmpKey_1: Long?
          if (_stmt.isNull(_columnIndexOfKey)) {
            _tmpKey_1 = null
          } else {
            _tmpKey_1 = _stmt.getLong(_columnIndexOfKey)
          }
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpAdId: Long
          _tmpAdId = _stmt.getLong(_columnIndexOfAdId)
          val _tmpPlacementName: String
          _tmpPlacementName = _stmt.getText(_columnIndexOfPlacementName)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpImageSize: String
          _tmpImageSize = _stmt.getText(_columnIndexOfImageSize)
          val _tmpImageUrl: String
          _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
          val _tmpStartAt: Long
          _tmpStartAt = _stmt.getLong(_columnIndexOfStartAt)
          val _tmpEndAt: Long
          _tmpEndAt = _stmt.getLong(_columnIndexOfEndAt)
          val _tmpClickAction: String
          _tmpClickAction = _stmt.getText(_columnIndexOfClickAction)
          val _tmpClickLink: String?
          if (_stmt.isNull(_columnIndexOfClickLink)) {
            _tmpClickLink = null
          } else {
            _tmpClickLink = _stmt.getText(_columnIndexOfClickLink)
          }
          val _tmpClickMessage: String
          _tmpClickMessage = _stmt.getText(_columnIndexOfClickMessage)
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfAdExtra)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfAdExtra)
          }
          // Same unchecked cast of the converted ad_extra map as in getAd and getTimeValidAds.
          val _tmpAdExtra = __mapConverter.stringToMap(_tmp) as Map<String, Any>?
          val _tmpDisplayQuotaPrePerson: Int?
          if (_stmt.isNull(_columnIndexOfDisplayQuotaPrePerson)) {
            _tmpDisplayQuotaPrePerson = null
          } else {
            _tmpDisplayQuotaPrePerson = _stmt.getLong(_columnIndexOfDisplayQuotaPrePerson).toInt()
          }
          val _tmpSeq: Long
          _tmpSeq = _stmt.getLong(_columnIndexOfSeq)
          val _tmpRegion: List<String>
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfRegion)
          _tmpRegion = __stringListConverter.stringToList(_tmp_1)
          val _tmpPageId: Long?
          if (_stmt.isNull(_columnIndexOfPageId)) {
            _tmpPageId = null
          } else {
            _tmpPageId = _stmt.getLong(_columnIndexOfPageId)
          }
          val _tmpAppType: String
          _tmpAppType = _stmt.getText(_columnIndexOfAppType)
          _item_1 = Ad(_tmpKey_1,_tmpId,_tmpAdId,_tmpPlacementName,_tmpName,_tmpImageSize,_tmpImageUrl,_tmpStartAt,_tmpEndAt,_tmpClickAction,_tmpClickLink,_tmpClickMessage,_tmpAdExtra,_tmpDisplayQuotaPrePerson,_tmpSeq,_tmpRegion,_tmpPageId,_tmpAppType)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * An empty list: this object builds its own converter instances in its fields, so none has to
     * be supplied to the database from outside.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}

/*
 * Defines the Room database file jko_ad with six entity tables, its type converters and the
 * upgrade path to schema version 3. getDataBase builds one instance on the application context and
 * caches it in a volatile field. Room applies MIGRATION_1_2 to a version 1 file and the declared
 * auto-migration to a version 2 file, and chains both for a version 1 file. The hand-written step
 * rebuilds the ad table because it gains a new autoincrement primary key, which ALTER TABLE cannot
 * add, while the new ad_placement columns are only appended.
 */
package com.altetor.jkoad.data.local

import android.content.Context
import androidx.annotation.VisibleForTesting
import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.altetor.jkoad.data.local.converter.DateConverter
import com.altetor.jkoad.data.local.converter.LongListConverter
import com.altetor.jkoad.data.local.converter.MapConverter
import com.altetor.jkoad.data.local.converter.StringListConverter

/**
 * exportSchema writes each version's schema as JSON, which Room needs so that the AutoMigration
 * from 2 to 3 can compare the two versions.
 */
@Database(
    entities = [AdPlacement::class, Ad::class,
        AdPlacementExtend::class, AdExtend::class, Wall::class, Page::class
    ],
    version = 3, exportSchema = true,
    autoMigrations = [AutoMigration(from = 2, to = 3)]
)
/**
 * These converters let Room store Map, string list, Date and Long list fields as columns, for
 * every entity and DAO in this database.
 */
@TypeConverters(MapConverter::class, StringListConverter::class, DateConverter::class,
        LongListConverter::class
)
abstract class AdRoomDatabase : RoomDatabase() {
    /**
     * Room generates the body, and this is the only DAO this database exposes.
     */
    abstract fun adDao(): AdDao

    companion object {
        @Volatile
        private var INSTANCE: AdRoomDatabase? = null

        /**
         * Returns the cached instance if one is set, and otherwise builds it under the companion's
         * lock. It passes applicationContext so the cached database does not hold on to a
         * shorter-lived context.
         */
        fun getDataBase(content: Context): AdRoomDatabase {
            return INSTANCE ?: synchronized(this) {
                val instance = Room.databaseBuilder(
                    content.applicationContext,
                    AdRoomDatabase::class.java, "jko_ad"
                ).addMigrations(MIGRATION_1_2)
                    .build()
                // The instance is cached before it is returned, so later calls skip the lock and
                // get this same object.
                INSTANCE = instance
                instance
            }
        }

        /**
         * Kept public so tests can run this migration directly on a version 1 database.
         */
        @VisibleForTesting
        val MIGRATION_1_2: Migration = object : Migration(1, 2) {
            // Adds the wall and page tables, then appends nine columns to ad_placement, giving
            // each NOT NULL column a default so existing rows stay valid, and finally rebuilds ad.
            override fun migrate(db: SupportSQLiteDatabase) {
                // 创建 Wall
                db.execSQL("""
                CREATE TABLE IF NOT EXISTS wall(
                    name TEXT PRIMARY KEY NOT NULL,
                    placementList TEXT NOT NULL
                )""".trimIndent())
                // 创建 Page
                db.execSQL("""
                CREATE TABLE IF NOT EXISTS page(
                    page_id TEXT PRIMARY KEY NOT NULL,
                    name TEXT NOT NULL,
                    placement_name TEXT NOT NULL,
                    seq INTEGER NOT NULL,
                    FOREIGN KEY(`placement_name`) REFERENCES `ad_placement`(`name`) ON DELETE CASCADE
                )""".trimIndent())
                // 创建Page 索引
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_page_placement_name`" + " ON `page`(`placement_name`)")
                // 修改 ad_placement
                // 增加 placement_id INTEGER NOT NULL DEFAULT -1，
                db.execSQL("ALTER TABLE `ad_placement` " +
                        "ADD COLUMN `placement_id` INTEGER DEFAULT -1 NOT NULL")
                // 增加 display_name TEXT NOT NULL DEFAULT ""
                db.execSQL("ALTER TABLE `ad_placement` "+
                "ADD COLUMN `display_name` TEXT DEFAULT `` NOT NULL")
                //增加 title TEXT NULL
                db.execSQL("ALTER TABLE `ad_placement` "+
                        "ADD COLUMN `title` TEXT")
                //增加 sub_title TEXT NULL
                db.execSQL("ALTER TABLE `ad_placement` "+
                        "ADD COLUMN `sub_title` TEXT")
                //增加 title_bar_button_action TEXT NULL
                db.execSQL("ALTER TABLE `ad_placement` "+
                        "ADD COLUMN `title_bar_button_action` TEXT")
                //增加 title_bar_button_message TEXT NULL
                db.execSQL("ALTER TABLE `ad_placement` "+
                        "ADD COLUMN `title_bar_button_message` TEXT")
                //增加 title_bar_button_link TEXT NULL
                db.execSQL("ALTER TABLE `ad_placement` "+
                        "ADD COLUMN `title_bar_button_link` TEXT")
                //增加 seq INTEGER NOT NULL DEFAULT -1
                db.execSQL("ALTER TABLE `ad_placement` "+
                        "ADD COLUMN `seq` INTEGER DEFAULT -1 NOT NULL")
                //增加app_type  TEXT NOT NULL Default APP_TYPE_AD,
                db.execSQL("ALTER TABLE `ad_placement` "+
                        "ADD COLUMN `app_type` TEXT DEFAULT `APP_TYPE_AD` NOT NULL")
                //修改 Ad
                db.execSQL("""
                CREATE TABLE IF NOT EXISTS ad_new (
                    key INTEGER PRIMARY KEY AUTOINCREMENT,
                    id INTEGER NOT NULL,
                    ad_id INTEGER NOT NULL,
                    placement_name TEXT NOT NULL,
                    name TEXT NOT NULL,
                    image_size TEXT NOT NULL,
                    image_url TEXT NOT NULL,
                    start_at INTEGER NOT NULL,
                    end_at INTEGER NOT NULL,
                    click_action TEXT NOT NULL,
                    click_link TEXT,
                    click_message TEXT NOT NULL,
                    ad_extra TEXT,
                    display_quota_pre_person INTEGER,
                    seq INTEGER NOT NULL,
                    region TEXT NOT NULL,
                    page_id INTEGER,
                    app_type TEXT NOT NULL,
                    FOREIGN KEY(`placement_name`) REFERENCES `ad_placement`(`name`) ON DELETE CASCADE
                )""".trimIndent())
                // Copies every old ad row. NULL for key lets SQLite give each row a new
                // autoincrement key, page_id starts empty, and app_type is set to the plain-ad
                // code for all copied rows. For example, an old row with id 5 and ad_id 9 keeps
                // both values and gets a fresh key.
                db.execSQL(
                    """
                INSERT INTO ad_new (key, id, ad_id, placement_name, name,
                    image_size, image_url, start_at, end_at,
                    click_action, click_link, click_message, ad_extra, 
                    display_quota_pre_person, seq, region, page_id, app_type)
                SELECT NULL, id, ad_id, placement_name, name,
                    image_size, image_url, start_at, end_at,
                    click_action, click_link, click_message, ad_extra, 
                    display_quota_pre_person, seq, region, NULL, "APP_TYPE_AD"
                FROM ad""".trimIndent()
                )
                // The old table is dropped only after the copy, so no rows are lost.
                db.execSQL("DROP Table ad")
                // ad_new takes the name ad that the entity maps to. The index on placement_name
                // went away with the old table, so it is created again below.
                db.execSQL("ALTER TABLE ad_new RENAME To ad")
                //重新创建索引
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_ad_placement_name`" +
                        " ON `ad`(`placement_name`)")
            }
        }
    }


}

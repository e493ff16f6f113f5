/*
 * Builds a raw SQLite file with the version-2 schema under the database name the SDK opens. It
 * seeds a placement, an ad and a wall, and stamps the file as version 2. It then opens the file
 * through AdRoomDatabase.getDataBase, so Room has to upgrade it before the DAO reads. The
 * assertions expect every seeded row to survive: the wall gains an empty display name, its stored
 * id text comes back as a list, and the placement still carries its ad.
 */
package com.altetor.jkoad

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import androidx.test.core.app.ApplicationProvider
import com.altetor.jkoad.data.local.AdRoomDatabase
import com.altetor.jkoad.data.local.Wall
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdRoomDatabaseMigrationTest {
    /**
     * Robolectric's application context, which getDatabasePath resolves against.
     */
    private val app: Application = ApplicationProvider.getApplicationContext()

    @After
    fun tearDown() {
        // The cached instance is reached by reflection, closed, then nulled, so the next
        // getDataBase call builds a new one instead of reusing a database bound to this test's
        // file.
        val field = AdRoomDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }
        (field.get(null) as AdRoomDatabase?)?.close()
        field.set(null, null)
    }

    @Test
    fun migration2To3KeepsRows() = runBlocking {
        // a version 2 file: wall has no displayName yet
        SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("jko_ad").apply { parentFile?.mkdirs() }, null).use { db ->
            listOf(
                "CREATE TABLE `ad_placement` (`name` TEXT NOT NULL, `type` TEXT NOT NULL, `size` TEXT NOT NULL, `style` TEXT NOT NULL, `limit` INTEGER, `placement_id` INTEGER NOT NULL, `display_name` TEXT NOT NULL, `title` TEXT, `sub_title` TEXT, `title_bar_button_message` TEXT, `title_bar_button_action` TEXT, `title_bar_button_link` TEXT, `seq` INTEGER NOT NULL, `app_type` TEXT NOT NULL, PRIMARY KEY(`name`))",
                "CREATE TABLE `ad` (`key` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER NOT NULL, `ad_id` INTEGER NOT NULL, `placement_name` TEXT NOT NULL, `name` TEXT NOT NULL, `image_size` TEXT NOT NULL, `image_url` TEXT NOT NULL, `start_at` INTEGER NOT NULL, `end_at` INTEGER NOT NULL, `click_action` TEXT NOT NULL, `click_link` TEXT, `click_message` TEXT NOT NULL, `ad_extra` TEXT, `display_quota_pre_person` INTEGER, `seq` INTEGER NOT NULL, `region` TEXT NOT NULL, `page_id` INTEGER, `app_type` TEXT NOT NULL, FOREIGN KEY(`placement_name`) REFERENCES `ad_placement`(`name`) ON UPDATE NO ACTION ON DELETE CASCADE )",
                "CREATE INDEX `index_ad_placement_name` ON `ad` (`placement_name`)",
                "CREATE TABLE `ad_placement_extend` (`placement_name` TEXT NOT NULL, `last_seen` INTEGER NOT NULL, PRIMARY KEY(`placement_name`))",
                "CREATE TABLE `ad_extend` (`ad_id` INTEGER NOT NULL, `count_seen` INTEGER NOT NULL, `end_at` INTEGER NOT NULL, PRIMARY KEY(`ad_id`))",
                "CREATE TABLE `wall` (`name` TEXT NOT NULL, `placementList` TEXT NOT NULL, PRIMARY KEY(`name`))",
                "CREATE TABLE `page` (`page_id` TEXT NOT NULL, `name` TEXT NOT NULL, `placement_name` TEXT NOT NULL, `seq` INTEGER NOT NULL, PRIMARY KEY(`page_id`), FOREIGN KEY(`placement_name`) REFERENCES `ad_placement`(`name`) ON UPDATE NO ACTION ON DELETE CASCADE )",
                "CREATE INDEX `index_page_placement_name` ON `page` (`placement_name`)",
            ).forEach(db::execSQL)
            // Values follow the column order of the CREATE TABLE above; placement_id is 1, which
            // is the id the lookup at the end of the test asks for.
            db.execSQL("INSERT INTO ad_placement VALUES (?, 'CAROUSEL', 'LARGE', 'CARD', NULL, 1, 'Banner', NULL, NULL, NULL, NULL, NULL, 1, 'APP_TYPE_AD_FEED')", arrayOf("home_banner"))
            // The autoincrement key and nullable columns are left out; region is stored as
            // comma-terminated text, and end_at of 1 is long past, yet the final assertion still
            // expects this ad to be returned.
            db.execSQL("INSERT INTO ad (id, ad_id, placement_name, name, image_size, image_url, start_at, end_at, click_action, click_message, seq, region, app_type) " +
                "VALUES (7, 70, ?, 'ad70', 'LARGE', 'https://img.example/70.png', 0, 1, 'NONE', '', 1, 'TW,', 'APP_TYPE_AD_FEED')", arrayOf("home_banner"))
            // The stored list text '1,' points at placement_id 1 seeded above.
            db.execSQL("INSERT INTO wall VALUES (?, '1,')", arrayOf("home"))
            // Sets SQLite's user_version; Room compares it with its own schema version to decide
            // which migrations to run.
            db.version = 2
        }

        // The upgrade happens when Room first opens this file, so any migration failure surfaces
        // here or at the first query.
        val dao = AdRoomDatabase.getDataBase(app).adDao()
        // The expected wall has an empty display name and the stored text '1,' read back as the
        // single id 1.
        assertEquals(Wall("home", "", listOf(1L)), dao.getWall("home"))
        // single() fails the test if the query finds no placement or more than one for id 1.
        val placement = dao.getAdPlacementWithAdsAndPages(listOf(1L)).single()
        assertEquals(listOf(70L), placement.ads.map { it.adId })
    }
}

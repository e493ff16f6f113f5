/*
 * Defines the Room table "ad", where each row is one ad tied to an ad placement through
 * placement_name. Deleting that placement's row cascades and deletes its ads. The companion object
 * holds the string values written to the region, image size and click action columns.
 */
package com.altetor.jkoad.data.local

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The foreign key requires each placement_name to match an existing AdPlacement name when the row
 * is written. The index on placement_name lets that check, and the cascade delete, find a
 * placement's ads quickly.
 */
@Entity(
    tableName = "ad",
    indices = [Index("placement_name")],
    foreignKeys = [
        ForeignKey(
            entity = AdPlacement::class,
            parentColumns = ["name"],
            childColumns = ["placement_name"],
            onDelete = ForeignKey.CASCADE
        )
    ]
)
/**
 * The key is nullable, so a new Ad can be built with a null key and Room will generate one on
 * insert. Rows are identified by key, not by id or adId.
 */
data class Ad(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "key")
    val key: Long?,
    @ColumnInfo(name = "id") val id: Long,
    @ColumnInfo(name = "ad_id")
    val adId: Long,
    @ColumnInfo(name = "placement_name")
    val placementName: String,
    @ColumnInfo(name = "name")
    val name: String,
    @ColumnInfo(name = "image_size")
    val imageSize: String,
    @ColumnInfo(name = "image_url")
    val imageUrl: String,
    @ColumnInfo(name = "start_at")
    val startAt: Long,
    @ColumnInfo(name = "end_at")
    val endAt: Long,
    @ColumnInfo(name = "click_action")
    val clickAction: String,
    @ColumnInfo(name = "click_link")
    val clickLink: String?,
    @ColumnInfo(name = "click_message")
    val clickMessage: String,
    @ColumnInfo(name = "ad_extra")
    val adExtra: Map<String, Any>?,
    @ColumnInfo(name = "display_quota_pre_person")
    val displayQuotaPrePerson: Int?,
    @ColumnInfo(name = "seq")
    val seq: Long,
    @ColumnInfo(name = "region")
    val region: List<String>,
    @ColumnInfo(name = "page_id")
    val pageId: Long?,
    @ColumnInfo(name = "app_type")
    val appType: String,
) {
    /**
     * The columns are plain strings, so nothing in the schema limits them to these values.
     */
    companion object {
        const val AD_CORE_REGION_GLOBAL = "GLOBAL"
        const val AD_CORE_REGION_TW = "TW"
        const val AD_CORE_REGION_JP = "JP"

        const val IMAGE_SIZE_SMALL = "SMALL"
        const val IMAGE_SIZE_LARGE = "LARGE"
        const val IMAGE_SIZE_APP_NONE = "APP_NONE"


        const val CLICK_ACTION_NONE = "NONE"
        const val CLICK_ACTION_ROUTER = "ROUTER"
        const val CLICK_ACTION_WEB_VIEW_WITH_TOKEN = "WEB_VIEW_WITH_TOKEN"
        const val CLICK_ACTION_APP = "APP"
        const val CLICK_ACTION_AWEB = "AWEB"
    }
}

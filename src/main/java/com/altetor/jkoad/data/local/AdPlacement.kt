/*
 * Room entity for one row of the ad_placement table, keyed by name, holding how a placement is
 * shown (type, size, style, limit), its title-bar texts and button, an ordering seq and an
 * app_type that marks it as a plain ad or an ad feed. The string fields take the codes in the
 * companion object, but nothing in the class checks that a stored value is one of them.
 */
package com.altetor.jkoad.data.local

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 *
 * name : 广告投放位置名称
 * size : 广告大小：SMALL：小，MEDIUM：中，LARGE：大
 * limit : 每次展示的最大有效广告数
 *
 */
//弹窗类型的广告位/轮播类型的广告位
//注意一个广告位有可能是普通的广告，有可能是广告信息流
@Entity(tableName = "ad_placement")
data class AdPlacement(
    //广告位名称
    @PrimaryKey
    @ColumnInfo(name = "name")
    val name: String,
    //展示形式
    @ColumnInfo(name = "type")
    val type: String,
    //广告大小
    @ColumnInfo(name = "size")
    val size: String,
    //普通广告位：样式
    //广告信息流：样式
    @ColumnInfo(name = "style")
    val style: String,
    //每次展示的最大广告数
    @ColumnInfo(name = "limit")
    val limit: Int?,
    @ColumnInfo(name = "placement_id")
    val placementId: Long,
    @ColumnInfo(name = "display_name")
    val displayName: String,
    //提示bar title
    @ColumnInfo(name = "title")
    val title: String?,
    @ColumnInfo(name = "sub_title")
    val subTitle: String?,
    @ColumnInfo(name = "title_bar_button_message")
    val titleBarButtonMessage: String?,
    @ColumnInfo(name = "title_bar_button_action")
    val titleBarButtonAction: String?,
    @ColumnInfo(name = "title_bar_button_link")
    val titleBarButtonLink: String?,
    @ColumnInfo(name = "seq")
    val seq: Long,
    //是否是广告信息流
    @ColumnInfo(name = "app_type")
    val appType: String) {
    companion object {
        /**
         * Legacy style codes in lowercase, kept apart from the uppercase codes below.
         */
        const val STYLE_LEGACY_CARD = "card"
        const val STYLE_LEGACY_FULL = "full"

        /**
         * Style code for a placement shown with no styling.
         */
        const val STYLE_APP_NONE = "APP_NONE" // 无样式
        //普通广告类型
        const val STYLE_AD_FULL = "FULL" //全屏展示图片
        const val STYLE_AD_CENTER = "CENTER" //带圆角居中展示图片

        //普通广告位的展示形式 弹窗的形式
        const val TYPE_LEFT_IMAGE_RIGHT_TEXT = "LEFT_IMAGE_RIGHT_TEXT" //普通广告左图右文展示
        //定位的广告位类型
        const val TYPE_POP_UP = "POPUP" // 智能弹窗的类型

        //广告信息流中的展示形式
        const val TYPE_GRID = "GRID"
        /**
         * Slider layout for an ad feed, next to GRID and CAROUSEL.
         */
        const val TYPE_SLIDER = "SLIDER"
        const val TYPE_CAROUSEL = "CAROUSEL" // 跑马灯的展示形式

        /**
         * Feed style codes for styleFeed. STYLE_AD_FEED_FULL has the same value "FULL" as
         * STYLE_AD_FULL, so style alone cannot tell a feed from a plain placement without appType.
         */
        const val STYLE_AD_FEED_ONE_PER_PAGE = "ONE_AD_PER_PAGE"//一行一个广告带标题 左图右文
        const val STYLE_AD_FEED_TWO_PER_PAGE = "TWO_AD_PER_PAGE" //一行两个广告不带标题 上下排列
        const val STYLE_AD_FEED_CARD = "CARD"
        const val STYLE_AD_FEED_FULL = "FULL"

        //广告尺寸
        const val SIZE_SMALL = "SMALL"
        const val SIZE_MEDIUM = "MEDIUM"
        const val SIZE_LARGE = "LARGE"
        //是 普通广告
        const val APP_TYPE_AD = "APP_TYPE_AD"
        /**
         * Values stored in appType to choose between a plain ad placement and an ad feed.
         */
        const val APP_TYPE_AD_FEED = "APP_TYPE_AD_FEED" //是广告信息流
    }
}

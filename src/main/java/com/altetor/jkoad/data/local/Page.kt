/*
 * Maps one row of the page table: a text id, a name, a seq number and the ad_placement it belongs
 * to.
 */
package com.altetor.jkoad.data.local

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Deleting a placement deletes its pages. The index matches index_page_placement_name.
 */
@Entity(
    tableName ="page",
    foreignKeys = [ForeignKey(
        entity = AdPlacement::class,
        parentColumns = ["name"],
        childColumns = ["placement_name"],
        onDelete = ForeignKey.CASCADE
    )],
    indices = [Index(value = ["placement_name"])]
)
data class Page (
    @PrimaryKey
    @ColumnInfo("page_id")
    val pageId:String,
    @ColumnInfo("name")
    val name:String,
    @ColumnInfo("placement_name")
    val placementName:String,
    @ColumnInfo("seq")
    val seq:Long
)

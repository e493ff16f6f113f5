/*
 * Room entity storing one last-seen Date per placement name, written through the DateConverter
 * registered on AdRoomDatabase.
 */
package com.altetor.jkoad.data.local

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity(tableName = "ad_placement_extend")
data class AdPlacementExtend(
    //名称
    @PrimaryKey
    @ColumnInfo(name = "placement_name")
    val placementName: String,
    @ColumnInfo(name = "last_seen")
    val lastSeen: Date,
)

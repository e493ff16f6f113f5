/*
 * Room entity that keeps, for each ad id, how many times the ad was seen and when that record
 * expires.
 */
package com.altetor.jkoad.data.local

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "ad_extend")
data class AdExtend(
    @PrimaryKey
    @ColumnInfo(name = "ad_id")
    val adId: Long,

    @ColumnInfo(name = "count_seen")
    val countSeen: Int,

    @ColumnInfo(name = "end_at")
    val endAt: Long,
)

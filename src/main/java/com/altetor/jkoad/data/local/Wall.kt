/*
 * Maps one wall row: a unique name, a display name, and placement ids kept in a single TEXT
 * column.
 */
package com.altetor.jkoad.data.local

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "wall"
)
data class Wall (
  @PrimaryKey
  @ColumnInfo("name")
  val name: String,
  @ColumnInfo("displayName",defaultValue = "")
  val displayName: String,
  @ColumnInfo("placementList")
  val placementList: List<Long>
)

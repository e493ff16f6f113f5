/*
 * Stores a list of Long values in Room as one comma-joined string and parses that string back into
 * a list.
 */
package com.altetor.jkoad.data.local.converter

import androidx.room.TypeConverter

class LongListConverter {
    @TypeConverter
    fun fromList(strings: List<Long>) : String {
        // Each value is followed by a comma, so [1, 2] becomes "1,2," and an empty list becomes
        // "".
        return strings.fold("", { list, pin -> "$list$pin," })
    }

    @TypeConverter
    fun stringToList(arrayString: String): List<Long> {
        // Blank pieces, such as the one after the final comma, are dropped; "1,2," reads back as
        // [1, 2]. A piece that is not a number throws NumberFormatException.
        val list = arrayListOf(*arrayString.split(",").toTypedArray()).filterNot { it.isBlank() }.map { it.toLong() }
        return list
    }
}

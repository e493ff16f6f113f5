package com.altetor.jkoad.data.local.converter

import androidx.room.TypeConverter

class StringListConverter {
    @TypeConverter
    fun fromList(strings : List<String>) : String {
        // Elements containing a comma cannot round-trip; they split into several entries.
        return strings.fold("", { list, pin -> "$list$pin," })
    }

    @TypeConverter
    fun stringToList(arrayString: String): List<String> {
        // The trailing comma leaves a final "" entry, which is dropped so ["a"] reads back as ["a"].
        val list = arrayListOf(*arrayString.split(",").dropLast(1).toTypedArray())
        return list
    }
}

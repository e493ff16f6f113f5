/*
 * Stores a string-keyed map in Room as Gson JSON text and parses it back.
 */
package com.altetor.jkoad.data.local.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class MapConverter {
    @TypeConverter
    fun fromMap(map: Map<String, Any?>?): String? {
        return Gson().toJson(map)
    }

    @TypeConverter
    fun stringToMap(mapString: String?): Map<String, Any?>? {
        // With a value type of Any, Gson reads JSON numbers as Double, so a stored 5 reads back as
        // 5.0.
        val mapType: Type = object : TypeToken<Map<String, Any>>() {}.type
        return Gson().fromJson(mapString, mapType)
    }
}

package com.altetor.jkoad.data.local.converter

import androidx.room.TypeConverter
import java.util.Date

class DateConverter {
    /**
     * Date to Unix timestamp
     */
    @TypeConverter
    fun fromTimestamp(date: Date?): Long? {
        // Null maps to a null column; otherwise milliseconds since the epoch, e.g. epoch start
        // gives 0.
        return date?.time
    }

    /**
     * Unix timestamp to Date
     */
    @TypeConverter
    fun timestampToDate(value: Long?): Date? {
        return value?.let { Date(it) }
    }

}

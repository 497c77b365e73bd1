/*
 * Converts a map of Int to Int into JSON text with Gson, and parses JSON back into such a map.
 */
package org.obdador.decieptandroid.database

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken

class MapTypeConverter {

    @TypeConverter
    fun stringToMap(json: JsonElement): MutableMap<Int, Int> {
        val gson = Gson()
        // The TypeToken keeps the generic map type, so Gson restores the JSON keys as Int.
        val type = object : TypeToken<MutableMap<Int, Int>?>() {}.type
        return gson.fromJson(json, type)
    }

    @TypeConverter
    fun mapToString(data: MutableMap<Int, Int>): String {
        val gson = Gson()
        return gson.toJson(data)
    }

}

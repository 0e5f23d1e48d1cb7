/*
 * Room type converter that stores a list of strings as JSON array text and parses it back.
 */
package br.com.lorvavex.sc.database.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ListStringConverter {

    @TypeConverter
    fun toJson(string: String): List<String> {
        // The anonymous TypeToken carries the List of String element type that erasure would
        // otherwise lose.
        return Gson().fromJson(string, object : TypeToken<List<String>>(){}.type)
    }

    @TypeConverter
    fun toString(list: List<String>): String {
        return Gson().toJson(list)
    }
}

/*
 * Room type converter that stores a list of ints as JSON array text, for example [1,2,3].
 */
package br.com.lorvavex.sc.database.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ListIntConverter {

    @TypeConverter
    fun toJson(string: String): List<Int> {
        // The anonymous TypeToken carries the List of Int element type that erasure would
        // otherwise lose.
        return Gson().fromJson(string, object : TypeToken<List<Int>>(){}.type)
    }

    @TypeConverter
    fun toString(list: List<Int>): String {
        return Gson().toJson(list)
    }
}

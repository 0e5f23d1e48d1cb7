/*
 * Room type converter that stores a Gson JsonObject column as its JSON text and parses that text
 * back on read.
 */
package br.com.lorvavex.sc.database.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.JsonObject

class JsonConverter {

    @TypeConverter
    fun toJson(string: String): JsonObject {
        return Gson().fromJson(string, JsonObject::class.java)
    }

    @TypeConverter
    fun toString(json: JsonObject): String {
        return json.toString()
    }
}

/*
 * Room entity holding a document's result for an enrollment as a Gson JsonObject, with release,
 * sync, nc and temporary flags. toJson() turns the whole row into an org.json JSONObject.
 */
package br.com.lorvavex.sc.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.JsonObject

import org.json.JSONObject

@Entity
class Doc(enrollmentId: Int, docName: String?, released: Boolean, result: JsonObject) {
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
    var enrollmentId: Int = enrollmentId
    var docName: String? = docName
    var released: Boolean = released
    var synced: Boolean = true
    var nc: Boolean = false
    var temporary: Boolean = false
    var result: JsonObject = result

    fun toJson() = JSONObject().apply {
        put("id", id)
        put("enrollmentId", enrollmentId)
        put("docName", docName)
        put("released", released)
        put("synced", synced)
        put("nc", nc)
        put("temporary", temporary)
        // The result is re-parsed from its JSON text because Gson and org.json use different
        // object types. A null docName makes put drop that key.
        put("result", JSONObject(result.toString()))
    }
}

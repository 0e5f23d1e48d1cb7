/*
 * Describes one action message with an action code, a range officer id, an optional battery level,
 * an optional payload and a time stamp. toJson writes these under fixed keys.
 */
package br.com.lorvavex.sc.views.model

import org.json.JSONObject

/**
 * The date defaults to the zero-padded time when the object is built, e.g. "09:05:03". roId
 * defaults to 0.
 */
class Action(var action: String, var roId: Int = 0, var levelBattery: Int? = null, var data: String? = null, var date: String = CurrentDate().getHourSimple()) {

    companion object {
        /* Range Officer Actions */
        const val ACTION_UPDATE_DATA = "update_data"
        const val ACTION_SEND_DATA = "send_data"
        const val ACTION_EXIT = "exit"
        const val ACTION_UPDATE_ARBITER_NAME = "update_arbiter_name"
        const val ACTION_CALL = "called"
        /* Master Actions */
        const val ACTION_MASTER_SEND_DATA_RO = "master_send_data_ro"
        const val ACTION_MASTER_UPDATE_DATA_RO = "master_update_data_ro"
    }

    fun toJson(): JSONObject {

        val jsonObject = JSONObject()
        jsonObject.put("action", action)
        jsonObject.put("roId", roId)
        // JSONObject.put with a null value removes the key. So levelBattery and data are left out
        // of the JSON when null, rather than written as null.
        jsonObject.put("levelBattery", levelBattery)
        jsonObject.put("data", data)
        jsonObject.put("date", date)

        return jsonObject

    }
}

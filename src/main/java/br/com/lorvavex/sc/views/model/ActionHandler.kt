/*
 * Holds three string keys, for starting or finishing a progress alert and for a Wi-Fi status
 * change; the class has no behavior.
 */
package br.com.lorvavex.sc.views.model

class ActionHandler {

    companion object {
        const val ACTION_START_ALERT_PROGRESS = "ACTION_START_ALERT_PROGRESS"
        const val ACTION_FINISH_ALERT_PROGRESS = "ACTION_FINISH_ALERT_PROGRESS"
        const val ACTION_CHANGE_STATUS_WIFI = "ACTION_CHANGE_STATUS_WIFI"
    }
}

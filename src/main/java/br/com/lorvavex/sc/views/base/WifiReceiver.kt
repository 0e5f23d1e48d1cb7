/*
 * Forwards every broadcast it receives, whatever the intent holds, to Utils.sendMessageHandler as
 * a Bundle whose action is ACTION_CHANGE_STATUS_WIFI.
 */
package br.com.lorvavex.sc.views.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import br.com.lorvavex.sc.views.utils.Utils

class WifiReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        val bundle = Bundle()
        bundle.putString("action","ACTION_CHANGE_STATUS_WIFI")
        Utils.sendMessageHandler(bundle)
    }

}

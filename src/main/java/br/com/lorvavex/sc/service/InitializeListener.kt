/*
 * Helpers that start this package's background services as foreground services, each by building
 * an explicit Intent from a throwaway instance's class. Three of the four first ask
 * Utils.serviceRunning whether that service class is already running and start it only if it is
 * not. The Couchbase/Wi-Fi listener is started unconditionally.
 */
package br.com.lorvavex.sc.service

import android.content.Context
import android.content.Intent

import androidx.core.content.ContextCompat

import br.com.lorvavex.sc.views.utils.Utils

class InitializeListener {
    companion object{
        /**
         * There is no running check here, so a repeat call sends the service another
         * onStartCommand; ListenerSearchWifiService then skips registering again because its
         * listener is already set.
         */
        fun initializeServiceListeningCouchbase(context: Context){
            // The instance is never used as a service; it only supplies its runtime class for the
            // Intent and the running check.
            val serviceClass = ListenerSearchWifiService()
            val serviceIntent =  Intent(context, serviceClass::class.java)
            ContextCompat.startForegroundService(context, serviceIntent)
        }

        fun initializeServiceRangeOfficer(context: Context){
            val serviceClass = ListenerSynchronizationRoService()
            val serviceIntent =  Intent(context, serviceClass::class.java)
            if (!Utils.serviceRunning(context, serviceClass::class.java)) {
                ContextCompat.startForegroundService(context, serviceIntent)
            }
        }

        fun initializeServiceRangeMaster(context: Context){
            val serviceClass = ListenerSynchronizationRmService()
            val serviceIntent =  Intent(context, serviceClass::class.java)
            if (!Utils.serviceRunning(context, serviceClass::class.java)) {
                ContextCompat.startForegroundService(context, serviceIntent)
            }
        }

        fun initializeServiceSendDataMaster(context: Context){
            val serviceClass = SendDataMasterService()
            val serviceIntent =  Intent(context, serviceClass::class.java)
            if (!Utils.serviceRunning(context, serviceClass::class.java)) {
                ContextCompat.startForegroundService(context, serviceIntent)
            }
        }
    }
}

/*
 * Foreground service that advertises this device on the local network through Android NSD (DNS-SD)
 * as an "_http._tcp." service on port 5432, named by Utils.uniqueDeviceIdProvider. onCreate puts
 * the service in the foreground with the notification from createNotification. onStartCommand then
 * fetches the NsdManager and registers the service once per instance. onDestroy unregisters with
 * the same listener and sends a package-restricted broadcast. The state shared across these calls
 * is nsdManager and the lateinit registrationListener, so registration must happen in
 * onStartCommand before onDestroy can unregister.
 */
package br.com.lorvavex.sc.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import android.os.Build
import android.os.IBinder

import br.com.lorvavex.sc.R
import br.com.lorvavex.sc.database.AppRoom
import br.com.lorvavex.sc.views.utils.Utils

import kotlinx.coroutines.InternalCoroutinesApi

class ListenerSearchWifiService : Service() {

    private var nsdManager: NsdManager? = null

    @InternalCoroutinesApi
    lateinit var appRoom: AppRoom

    lateinit var registrationListener: NsdManager.RegistrationListener

    companion object {
        /**
         * On API 26 and later a notification needs a channel, so the channel is created first and
         * the builder is bound to the same id; re-creating an existing channel id does not
         * duplicate it. Older versions use the channel-less builder.
         */
        fun createNotification(context: Context): Notification {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                (context.getSystemService(Service.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(
                        NotificationChannel("ENDLESS SERVICE CHANNEL", "Shooting Score",
                                NotificationManager.IMPORTANCE_HIGH)
                )
            }
            val builder: Notification.Builder =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) Notification.Builder(
                            context,
                            "ENDLESS SERVICE CHANNEL"
                    ) else Notification.Builder(context)
            return builder
                    .setNumber(0)
                    .setContentTitle("Shooting Score")
                    .setContentText("Necessário para ocorrer a sincronia entre os dispositivos.")
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .build()
        }
    }


    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    /**
     * nsdManager is refreshed on every start, but registerService runs only while
     * registrationListener is uninitialized, so repeated starts do not advertise twice.
     * START_STICKY asks the system to recreate the service after it is killed.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        nsdManager = getSystemService(Context.NSD_SERVICE) as NsdManager
        if (!::registrationListener.isInitialized) registerService()
        return START_STICKY
    }

    @InternalCoroutinesApi
    override fun onCreate() {
        super.onCreate()
        // startForeground must come soon after ContextCompat.startForegroundService is used, or
        // Android stops the app; notification id 1 keeps the notification tied to this service.
        startForeground(1, createNotification(this))

    }

    override fun onDestroy() {
        super.onDestroy()
        // NsdManager identifies the registration by the listener object, so the same instance
        // created in registerService must be passed here.
        nsdManager?.unregisterService(registrationListener)
        // setPackage limits delivery of this action to receivers inside this app.
        sendBroadcast(Intent("com.lorvaVex.RestarterListener").setPackage(packageName))
    }

    private fun registerService() {
        val serviceInfo = NsdServiceInfo().apply {
            serviceName = Utils.uniqueDeviceIdProvider(this@ListenerSearchWifiService)  // Set the name as needed
            serviceType = "_http._tcp."                     // Specify the service type
            port = 5432                                     // Define the port
        }

        // The callbacks only print the port; a failed registration is not retried, and the
        // listener stays initialized, so later onStartCommand calls will not try again.
        registrationListener = object : NsdManager.RegistrationListener {
            override fun onServiceRegistered(nsdServiceInfo: NsdServiceInfo) {
                println("Listening ${serviceInfo.port}")
            }

            override fun onRegistrationFailed(
                serviceInfo: NsdServiceInfo,
                errorCode: Int
            ) {
                println("Listening aquiii${serviceInfo.port}")
            }

            override fun onServiceUnregistered(nsdServiceInfo: NsdServiceInfo) {
                println("Listening aquiii${serviceInfo.port}")
            }

            override fun onUnregistrationFailed(
                serviceInfo: NsdServiceInfo,
                errorCode: Int
            ) {
                println("Listening aquiii${serviceInfo.port}")
            }
        }

        // nsdManager is non-null here because onStartCommand assigns it just before calling
        // registerService.
        nsdManager!!.registerService(serviceInfo, NsdManager.PROTOCOL_DNS_SD, registrationListener)
    }
}

/*
 * Runs a repeating background job that, while Utils.canSyncedMaster is set, checks the stored user
 * and, if that user is not marked synced, sends every unsynced doc record as JSON through
 * PushData. onStartCommand loads the AppRoom instance before it starts the timer, because the task
 * reads appRoom on each tick. A successful send marks both the docs and the user as synced, so
 * later ticks skip them.
 */
package br.com.lorvavex.sc.service

import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import android.util.Log
import br.com.lorvavex.sc.database.AppRoom
import br.com.lorvavex.sc.views.utils.PushData
import br.com.lorvavex.sc.views.utils.Utils
import com.google.gson.Gson
import java.util.Timer
import java.util.TimerTask
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.doAsyncResult

class SendDataMasterService: Service() {

    /**
     * Kept so startTimer can cancel any earlier Timer before scheduling a new one, which leaves a
     * single schedule when onStartCommand runs again.
     */
    private var timer: Timer?=null
    private lateinit var timerTask: TimerTask
    var counter=0
    lateinit var appRoom: AppRoom

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        try {
            appRoom = AppRoom.getInstance(this)
            startTimer()
        } catch (e: Exception) {}
        // START_STICKY asks the system to recreate the service after it is killed, which runs
        // onStartCommand and starts the timer again.
        return START_STICKY
    }

    override fun onCreate() {
        // On API 26 and above the service is moved to the foreground with notification id 1, using
        // the notification built by ListenerSearchWifiService.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            startForeground(1, ListenerSearchWifiService.createNotification(this))
        super.onCreate()
    }

    fun startTimer() {
        try {
            timer?.cancel()
            timer = Timer()
            initializeTimerTask()
            // The first run comes after 1000 ms and then repeats every 30000 ms, so ticks fall at
            // about 1 s, 31 s and 61 s.
            timer!!.schedule(timerTask, 1000, 30000)
        } catch (e: Exception) {}
    }

    override fun onDestroy() {
        try {
            timer!!.cancel()
        } catch (e: Exception) {}
        super.onDestroy()
    }

    fun initializeTimerTask() {
        try {
            timerTask = object : TimerTask() {
                override fun run() {
                    // Each tick moves the database work to a background thread with doAsync, so
                    // the timer thread only dispatches it.
                    doAsync {
                        if(!Utils.canSyncedMaster){
                            Log.i("Listening in timer 3 ", "in timer ro++++  mas nao da para sincronizzar no momento")
                        } else {
                            val userOptional = appRoom.userDao().getUserNullable()
                            Log.i("Listening in timer 3 ", "in timer ro++++  " + counter)
                            // Nothing is sent when no user is stored or when the user is already
                            // marked synced.
                            if (userOptional != null && !userOptional.synced) {
                                val docs = doAsyncResult{
                                    appRoom.docDao().findBySynced(false)
                                }.get()
                                // Ends this tick without a push when no unsynced docs exist; the
                                // user stays unsynced, so the next tick checks again.
                                if (docs.isEmpty()) return@doAsync
                                PushData(this@SendDataMasterService).to(
                                        true, "send_data", userOptional.mac,
                                        Gson().toJson(docs),userOptional.roId!!,
                                        listener = { status, message, exception ->
                                            if (status) {
                                                // Runs only when the push reports success: the docs
                                                // are flagged in memory, then the user flag and the
                                                // doc rows are written back, so the next tick finds
                                                // nothing left to send.
                                                for (doc in docs)
                                                    doc.synced = true
                                                appRoom.userDao().updateSynced(true)
                                                appRoom.docDao().updateAll(docs)
                                            }
                                        })
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {}
    }
}

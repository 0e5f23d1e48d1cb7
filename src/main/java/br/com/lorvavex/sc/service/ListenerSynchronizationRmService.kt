/*
 * Runs as a sticky foreground service that listens for NearConnect messages from range officer
 * devices and keeps a periodic backup timer running. onStartCommand opens the Room database,
 * replaces any earlier receiver held in the companion field and restarts the timer, so repeated
 * starts do not stack listeners or timers. Each message is a JSON Action whose sender must already
 * exist as a range officer. Its battery and sync time are saved before the action is dispatched,
 * and replies go back through PushData to the officer's mac. Send outcomes reach PushData.handler
 * as Bundles carrying a success flag.
 */
package br.com.lorvavex.sc.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.nsd.NsdManager
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Looper
import android.util.Log
import br.com.lorvavex.sc.R
import br.com.lorvavex.sc.database.AppRoom
import br.com.lorvavex.sc.database.entities.Called
import br.com.lorvavex.sc.database.entities.Doc
import br.com.lorvavex.sc.database.entities.Shooter
import br.com.lorvavex.sc.near.connect.NearConnect
import br.com.lorvavex.sc.near.model.Host
import br.com.lorvavex.sc.views.global.called.CalledActivity
import br.com.lorvavex.sc.views.model.Action
import br.com.lorvavex.sc.views.utils.GenerateDataShooter
import br.com.lorvavex.sc.views.utils.PushData
import br.com.lorvavex.sc.views.utils.SaveBackup
import br.com.lorvavex.sc.views.utils.Utils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import ir.zadak.zadaknotify.notification.ZadakNotification
import java.util.Timer
import java.util.TimerTask
import org.json.JSONObject
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

@Suppress("NAME_SHADOWING")
class ListenerSynchronizationRmService : Service() {

    private var mNsdManager: NsdManager? = null

    private var timer: Timer? = null

    lateinit var appRoom: AppRoom

    var counter2 = 0

    companion object {

        /**
         * Kept in the companion so that a later start of the service can stop the receiver built
         * by an earlier one before replacing it.
         */
        var mNearConnect: NearConnect? = null

        /**
         * Builds the update_data reply as Gson-serialized lists under fixed JSON keys. When
         * modalityId is 0 it returns only shooters, enrollments and docs for group id 3, with no
         * range officer filter.
         */
        fun getDataUpdated(appRoom: AppRoom, modalityId: Int, roId: Int): String {
            if (modalityId == 0) {
                return JSONObject().apply {
                    put("shooters", Gson().toJson(appRoom.shooterDao().findByGroupId(3)))
                    put("enrollments", Gson().toJson(appRoom.enrollmentDao().findByGroupId(3)))
                    put("docs", Gson().toJson(appRoom.docDao().findByGroupId(3)))
                }.toString()
            }

            // Falls back to the requested modality when it has no linked modalities
            val modalityIds = appRoom.squadDao().findIdsByModalityId(modalityId).run {
                // Two lookups: first the ids of the squads in the requested modality, then the
                // modality ids of those squads, so modalities sharing those squads are included.
                appRoom.squadDao().findModalityIdsByModalityId(this).let {
                    if (it.toList().isEmpty())
                        (it as ArrayList<Int>).apply { add(modalityId) }
                    else
                        it
                }
            }
            // Shooters and enrollments are both limited to these modalities and to roId, with the
            // same fixed argument 1 passed to each query.
            val shooters: List<Shooter> = appRoom.shooterDao().findByModalitiesIdNotSynced(modalityIds, roId, 1)
            val enrollments = appRoom.enrollmentDao().findByModalitiesIdNotSynced(modalityIds, roId, 1)
            val enrollmentsHasSquad = appRoom.enrollmentHasSquadDao().findByEnrollmentsId(ArrayList<Int>().apply {
                enrollments.forEach {
                    add(it.id)
                }
            })
            val tracks = appRoom.trackDao().findByRangeOfficerId(roId)
            // With no tracks, each enrollment adds exactly one doc, and findByEnrollmentId must
            // return one or the !! throws. With tracks, each enrollment adds one doc per track
            // name, so 2 enrollments and 3 tracks give 6 docs.
            val docs = ArrayList<Doc>().apply {
                enrollments.forEach { enrollment ->
                    if(tracks.isEmpty()) {
                        add(appRoom.docDao().findByEnrollmentId(enrollment.id)!!)
                    } else {
                        tracks.forEach { track ->
                            add(appRoom.docDao().findByEnrollmentIdAndDocName(enrollment.id, track.name))
                        }
                    }
                }
            }
            return JSONObject().apply {
                put("shooters", Gson().toJson(shooters))
                put("enrollments", Gson().toJson(enrollments))
                put("enrollmentsHasSquads", Gson().toJson(enrollmentsHasSquad))
                put("docs", Gson().toJson(docs))
            }.toString()
        }
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    /**
     * appRoom must be assigned before initNearConnect and startTimer because both the listener and
     * the timer task read it.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        appRoom = AppRoom.getInstance(this)
        mNsdManager = getSystemService(Context.NSD_SERVICE) as NsdManager

        initNearConnect()
        startTimer()
        return START_STICKY
    }

    override fun onCreate() {
        super.onCreate()
        // Puts the service in the foreground as soon as it is created, reusing the notification
        // built by ListenerSearchWifiService under id 1.
        startForeground(1, ListenerSearchWifiService.createNotification(this))
    }

    /**
     * Cancels any earlier timer first so only one backup task is scheduled. The task first fires
     * after 5 s and then every 30 s on the Timer's own thread.
     */
    fun startTimer() {
        stoptimertask()
        timer = Timer()
        initializeTimerTask2()
        timer!!.schedule(timerTask2, 5000, 30000)
    }

    private var timerTask2: TimerTask? = null

    fun initializeTimerTask2() {
        timerTask2 = object : TimerTask() {
            override fun run() {
                // The flag is read on every tick and cleared right after the backup is written, so
                // each request yields one backup.
                if(appRoom.userDao().getUser().generateBackup) {
                    SaveBackup.saveBackup(this@ListenerSynchronizationRmService, GenerateDataShooter.generate(appRoom).toString())
                    appRoom.userDao().updateGenerateBackup(false)
                }
                // counter2 grows by one per tick and only feeds this log line.
                Log.i("Listening in timer", "in timer ro++++  " + counter2++)
            }
        }
    }

    fun stoptimertask() {
        if (timer != null) {
            timer!!.cancel()
            timer = null
        }
    }

    /*
    * Configurando o NearConnect.Listener
    * */
    private fun initNearConnect() {
        // Stops the receiver left by a previous start before the companion field is overwritten.
        mNearConnect?.stopReceiving(true)
        mNearConnect = NearConnect.Builder()
            .setContext(this)
            .setListener(object : NearConnect.Listener {

                override fun onReceive(bytes: ByteArray, host: Host) {

                    val string = String(bytes)

                    // String(bytes) decodes the payload as UTF-8 before Gson maps it to an Action.
                    val action = Gson().fromJson(string, Action::class.java)

                    // Messages carrying a range officer id that is not in the database are dropped
                    // here, before any row is touched.
                    val rangeOfficer = appRoom.rangeOfficerDao().findById(action.roId) ?: return

                    // Battery is only overwritten when the sender included it, while lastSync
                    // always takes the action's date. This save runs for every action, including
                    // exit.
                    action.levelBattery?.let { rangeOfficer.levelBattery = it }
                    rangeOfficer.lastSync = action.date
                    appRoom.rangeOfficerDao().update(rangeOfficer)

                    when(action.action){

                        "update_arbiter_name" -> {
                            // The new name needs a second update because the common update above
                            // has already run.
                            rangeOfficer.name = action.data!!
                            appRoom.rangeOfficerDao().update(rangeOfficer)
                        }

                        "called" -> {
                            // The call is shown as a high-importance notification, stored, then
                            // acknowledged to the officer with an empty payload.
                            val called = Gson().fromJson("${action.data}", Called::class.java)
                            showNotification(this@ListenerSynchronizationRmService , "Ocorreu um chamado." , "Responsável ${called.responsible}")
                            appRoom.calledDao().insert(called)
                            PushData(this@ListenerSynchronizationRmService).to(false, "called", rangeOfficer.mac, "", rangeOfficer.id){ _, _, _ ->

                            }
                        }

                        "update_data" -> {
                            // The payload comes from getDataUpdated for the officer's modality and
                            // id. Status 2 is recorded for the officer only when PushData reports
                            // success.
                            PushData(this@ListenerSynchronizationRmService).to(false, "update_data", rangeOfficer.mac, getDataUpdated(appRoom, rangeOfficer.modalityId, rangeOfficer.id), rangeOfficer.id){ success, _, _ ->
                                if(success)
                                    appRoom.rangeOfficerHasUpdateDao().updateStatusRangeOfficer(rangeOfficer.id, 2)
                            }
                        }

                        "exit" -> {
                            appRoom.rangeOfficerDao().delete(rangeOfficer)
                        }

                        "send_data" -> {

                            // Runs off the main looper because each doc costs a lookup and two
                            // writes. The acknowledgement is sent on the UI thread only after
                            // every doc is stored.
                            doAsync {
                                val docs = Gson().fromJson<ArrayList<Doc>>(action.data, object : TypeToken<ArrayList<Doc>>(){}.type)

                                for(doc in docs) {
                                    // Each incoming doc takes the local id of the row with the
                                    // same enrollment id and doc name, so update overwrites that
                                    // row. Its enrollment is then marked with updateSendSystem
                                    // true.
                                    doc.id = appRoom.docDao().findByEnrollmentIdAndDocName(doc.enrollmentId, doc.docName).id
                                    appRoom.docDao().update(doc)
                                    appRoom.enrollmentDao().updateSendSystem(doc.enrollmentId, true)
                                }

                                uiThread {
                                    PushData(this@ListenerSynchronizationRmService).to(false, "send_data", rangeOfficer.mac, "", rangeOfficer.id){ _, _, _ ->

                                    }
                                }
                            }
                        }
                    }
                }

                override fun onStartListenFailure(e: Throwable) {

                }

                // Only jobs whose stored action is master_send_data_ro or master_update_data_ro
                // report success to PushData.handler. Other completed jobs post nothing.
                override fun onSendComplete(jobId: Long) {
                    when (appRoom.jobDao().findById(jobId).action) {
                        "master_send_data_ro" -> {
                            Bundle().apply {
                                putBoolean("success", true)
                                Utils.sendMessageHandler(this, PushData.handler)
                            }
                        }
                        "master_update_data_ro" -> {
                            Bundle().apply {
                                putBoolean("success", true)
                                Utils.sendMessageHandler(this, PushData.handler)
                            }
                        }
                    }
                }

                // Every failure posts success false, whatever the job's action.
                override fun onSendFailure(e: Throwable, jobId: Long) {
                    Bundle().apply {
                        putBoolean("success", false)
                        Utils.sendMessageHandler(this, PushData.handler)
                    }
                }

            }, Looper.getMainLooper())
            .build()
        mNearConnect?.startReceiving()
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.i("EXIT", "ondestroy!")

        // Requests a restart through a package-scoped broadcast only while a user row exists, so
        // the service stays stopped once there is no user.
        if(appRoom.userDao().getUserNullable() != null) {
            val broadcastIntent = Intent("com.lorvaVex.RestartSynchronizationRm").setPackage(packageName)
            sendBroadcast(broadcastIntent)
        }

        stoptimertask()

        // Any exception from stopping the receiver is caught and ignored, so onDestroy does not
        // throw from this step.
        try {
            mNearConnect?.stopReceiving(true)
        } catch (e: Exception) {
        }
    }

    /**
     * Shows a notification that opens CalledActivity when tapped and plays a sound from the app's
     * raw resources. On Android O and later it first creates or updates the called_notification
     * channel, whose name and description take the title and message.
     */
    fun showNotification(context: Context, title: String, message: String) {

        val alarmSound = Uri.parse("android.resource://" + context.packageName + "/" + R.raw.sopranista_upper_c_clarinet_aulosmall_toned)

        val intent = Intent(context, CalledActivity::class.java)
        val pIntent = PendingIntent.getActivity(context, 0, intent, 0)

        val channelId = "called_notification"

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                channelId, title, NotificationManager.IMPORTANCE_HIGH
            )
            channel.description = message

            (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(
                channel
            )
        }

        ZadakNotification.with(context).load().notificationChannelId(channelId).sound(alarmSound).
        title(title)
            .message(message).smallIcon(R.mipmap.icon)
            .largeIcon(R.mipmap.icon).
        flags(Notification.DEFAULT_ALL).click(pIntent)
            .simple().build()

    }

}

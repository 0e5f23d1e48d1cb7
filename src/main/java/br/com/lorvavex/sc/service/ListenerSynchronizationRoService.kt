/*
 * Runs as a sticky foreground service that receives messages from a master device over NearConnect
 * and writes their contents into the local Room database. Each incoming payload is a JSON Action:
 * a full configuration message seeds the user, stage, shooters, enrollments, docs and related
 * tables, update messages upsert shooters, enrollments and docs, and acknowledgement messages mark
 * local docs as synced. Outcomes go back to the screens by posting Bundles to
 * HomeScreenPresenter.handler or PushData.handler through Utils.sendMessageHandler. A
 * java.util.Timer fires every 30 seconds to write a backup when the stored user asks for one, and
 * it cancels itself once no user is stored.
 */
package br.com.lorvavex.sc.service

import android.app.Service
import android.content.Intent
import android.os.Bundle
import android.os.IBinder
import android.os.Looper
import android.util.Log
import br.com.lorvavex.sc.database.AppRoom
import br.com.lorvavex.sc.database.entities.Authentication
import br.com.lorvavex.sc.database.entities.Category
import br.com.lorvavex.sc.database.entities.Class
import br.com.lorvavex.sc.database.entities.Division
import br.com.lorvavex.sc.database.entities.DivisionHasSquad
import br.com.lorvavex.sc.database.entities.Doc
import br.com.lorvavex.sc.database.entities.Enrollment
import br.com.lorvavex.sc.database.entities.EnrollmentHasSquad
import br.com.lorvavex.sc.database.entities.Modality
import br.com.lorvavex.sc.database.entities.Shooter
import br.com.lorvavex.sc.database.entities.Squad
import br.com.lorvavex.sc.database.entities.Stage
import br.com.lorvavex.sc.database.entities.Track
import br.com.lorvavex.sc.database.entities.User
import br.com.lorvavex.sc.near.connect.NearConnect
import br.com.lorvavex.sc.near.model.Host
import br.com.lorvavex.sc.views.global.home_screen.HomeScreenPresenter
import br.com.lorvavex.sc.views.model.Action
import br.com.lorvavex.sc.views.utils.GenerateDataShooter
import br.com.lorvavex.sc.views.utils.PushData
import br.com.lorvavex.sc.views.utils.SaveBackup
import br.com.lorvavex.sc.views.utils.Utils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import java.util.Timer
import java.util.TimerTask
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.doAsyncResult
import org.jetbrains.anko.onComplete
import org.json.JSONObject

class ListenerSynchronizationRoService : Service() {

    /**
     * Null whenever the timer is stopped, so stoptimertask can be called repeatedly without
     * cancelling twice.
     */
    private var timer: Timer? = null
    /**
     * Rebuilt on every startTimer call, because a java.util.TimerTask can be scheduled only once
     * and rescheduling a used task throws IllegalStateException.
     */
    private lateinit var timerTask2: TimerTask
    /**
     * Counts timer ticks for the log line only.
     */
    var counter2 = 0
    lateinit var appRoom: AppRoom

    /**
     * Binding is not supported; the service works only when started.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    //Running when call startService()
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // startTimer runs before appRoom is assigned; the first tick reads appRoom only after the
        // 5000 ms delay.
        super.onStartCommand(intent, flags, startId)

        startTimer()

        appRoom = AppRoom.getInstance(this)
        initNearConnect()

        // START_STICKY lets the system recreate the service after it is killed, in which case the
        // intent can be null, which the signature allows.
        return Service.START_STICKY
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.i("EXIT", "ondestroy!")
        // The restart broadcast is sent only while a user is stored, so a device with no
        // configured user lets the service stay stopped.
        if (appRoom.userDao().getUserNullable() != null) {
            val broadcastIntent = Intent("com.lorvaVex.RestartSynchronizationRo").setPackage(packageName)
            sendBroadcast(broadcastIntent)
        }
        stoptimertask()

        mNearConnect?.stopReceiving(true)
    }

    override fun onCreate() {
        super.onCreate()
        // Promotes the service to the foreground with notification id 1, reusing the notification
        // built by ListenerSearchWifiService.
        startForeground(1, ListenerSearchWifiService.createNotification(this))
    }

    private fun initNearConnect() {
        // mNearConnect lives in the companion object, so a repeated onStartCommand first stops the
        // previous receiver before building a new one, leaving only one listener active.
        mNearConnect?.stopReceiving(true)
        mNearConnect = NearConnect.Builder()
            .setContext(this)
            .setListener(object : NearConnect.Listener {
                override fun onReceive(bytes: ByteArray?, host: Host) {
                    // Bytes are decoded with the platform default charset and parsed as an Action
                    // whose action string selects the branch below.
                    val input = String(bytes!!)
                    val action = Gson().fromJson(input, Action::class.java)

                    when (action.action) {
                        "master_send_data_ro" -> {
                            // All database work for configuration runs off the calling thread; a
                            // missing required key such as stage or shooters makes JSONObject.get
                            // throw and skips every insert after it.
                            doAsync {

                                val jsonData = JSONObject(action.data)

                                var user = User(jsonData.getInt("typePin"), jsonData.getBoolean("automaticSynchronization"))
                                user.name = jsonData.get("name").toString()
                                user.ip = jsonData.get("ipServer").toString()
                                user.mac = jsonData.get("macServer").toString()
                                user.modalityId = jsonData.getInt("modalityId")
                                user.roId = jsonData.getInt("roId")
                                user.pin = "1997"
                                user.pinMaster = jsonData.getString("pinMaster")
                                user.server = false
                                user.countTrack = jsonData.getInt("countTrack")
                                user.typeRelease = jsonData.getString("typeRelease")
                                user.typeRo = jsonData.getString("typeRo")
                                user.goToNextShooter = jsonData.getInt("goToNextShooter")
                                // animals and series are optional keys and stay unset on the user
                                // when absent.
                                if (jsonData.has("animals")) {
                                    user.animals = Gson().fromJson(jsonData.getString("animals"), object : TypeToken<List<String>>() {}.type)
                                }
                                if (jsonData.has("series")) {
                                    user.series = Gson().fromJson(jsonData.getString("series"), object : TypeToken<List<Int>>() {}.type)
                                }

                                appRoom.userDao().insert(user)

                                val authentication: Authentication = Gson().fromJson(jsonData.get("authentication").toString(), object : TypeToken<Authentication>() {}.type)
                                appRoom.authenticationDao().insert(authentication)

                                val stage: Stage = Gson().fromJson(jsonData.get("stage").toString(), object : TypeToken<Stage>() {}.type)
                                appRoom.stageDao().insert(stage)

                                val shooters: List<Shooter> = Gson().fromJson(jsonData.get("shooters").toString(), object : TypeToken<List<Shooter>>() {}.type)
                                appRoom.shooterDao().insertAll(shooters)

                                val modalities: List<Modality> = Gson().fromJson(jsonData.get("modalities").toString(), object : TypeToken<List<Modality>>() {}.type)
                                appRoom.modalityDao().insertAll(modalities)

                                // tracks, squads and squadHasDivision are optional; the other
                                // lists are required.
                                if (jsonData.has("tracks")) {
                                    val tracks: List<Track> = Gson().fromJson(jsonData.get("tracks").toString(), object : TypeToken<List<Track>>() {}.type)
                                    appRoom.trackDao().insertAll(tracks)
                                }

                                val division: List<Division> = Gson().fromJson(jsonData.get("divisions").toString(), object : TypeToken<List<Division>>() {}.type)
                                appRoom.divisionDao().insertAll(division)

                                if (jsonData.has("squads")) {
                                    val squad: List<Squad> = Gson().fromJson(jsonData.get("squads").toString(), object : TypeToken<List<Squad>>() {}.type)
                                    appRoom.squadDao().insertAll(squad)
                                }

                                if (jsonData.has("squadHasDivision")) {
                                    val divisionHasSquad: List<DivisionHasSquad> = Gson().fromJson(jsonData.get("squadHasDivision").toString(), object : TypeToken<List<DivisionHasSquad>>() {}.type)
                                    appRoom.divisionHasSquadDao().insertAll(divisionHasSquad)
                                }

                                val classes: List<Class> = Gson().fromJson(jsonData.get("classes").toString(), object : TypeToken<List<Class>>() {}.type)
                                appRoom.classDao().insertAll(classes)

                                val categories: List<Category> = Gson().fromJson(jsonData.get("categories").toString(), object : TypeToken<List<Category>>() {}.type)
                                appRoom.categoryDao().insertAll(categories)

                                val enrollments: List<Enrollment> = Gson().fromJson(jsonData.get("enrollments").toString(), object : TypeToken<List<Enrollment>>() {}.type)
                                appRoom.enrollmentDao().insertAll(enrollments)

                                if (jsonData.has("enrollmentsHasSquads")) {
                                    // The try wraps the whole loop, so one failing link insert
                                    // drops it and every link after it in the list.
                                    try {
                                        val enrollmentsHasSquads: List<EnrollmentHasSquad> = Gson().fromJson(jsonData.get("enrollmentsHasSquads").toString(), object : TypeToken<List<EnrollmentHasSquad>>() {}.type)
                                        for (enrollmentHasSquad in enrollmentsHasSquads) {
                                            appRoom.enrollmentHasSquadDao().insert(enrollmentHasSquad)
                                        }
                                    } catch (e: Exception) {}
                                }

                                val docs: List<Doc> = Gson().fromJson(jsonData.get("docs").toString(), object : TypeToken<List<Doc>>() {}.type)
                                for (doc in docs) {
                                    // Each doc has its own try, so a failing doc is skipped and
                                    // the rest are still inserted.
                                    try {
                                        appRoom.docDao().insert(doc)
                                    } catch (e: Exception) {
                                    }
                                }

                                // The master-sync service starts only when the master enabled
                                // automatic synchronization, while the range officer service
                                // always starts.
                                if (user.automaticSynchronization) {
                                    InitializeListener.initializeServiceSendDataMaster(applicationContext)
                                }
                                InitializeListener.initializeServiceRangeOfficer(applicationContext)

                                // onComplete runs on the UI thread after the inserts, telling the
                                // home screen the device is configured.
                                onComplete {
                                    val bundle = Bundle()
                                    bundle.putString("action", "configuredDevice")
                                    Utils.sendMessageHandler(bundle, HomeScreenPresenter.handler)
                                }
                            }
                        }
                        "called" -> {
                            val bundle = Bundle()
                            bundle.putBoolean("success", true)
                            Utils.sendMessageHandler(bundle, PushData.handler)
                        }
                        "send_data" -> {
                            // get() blocks until the background read finishes, so the update below
                            // sees the full list; the updates themselves run on the thread that
                            // delivered the message.
                            val docs = doAsyncResult {
                                appRoom.docDao().getAll()
                            }.get()

                            for (doc in docs) {
                                doc.synced = true
                            }

                            appRoom.docDao().updateAll(docs)
                            // After every local doc is flagged synced, the user row is also marked
                            // synced before success is reported.
                            appRoom.userDao().updateSynced(true)

                            val bundle = Bundle()
                            bundle.putBoolean("success", true)
                            Utils.sendMessageHandler(bundle, PushData.handler)
                        }

                    }
                    // Checked after the when block because neither update action matches any when
                    // branch; both share this upsert path and differ only in the reply.
                    if (action.action == "update_data" || action.action == "master_update_data_ro") {
                        doAsync {
                            val jsonData = JSONObject(action.data)

                            val shooters: List<Shooter> = Gson().fromJson(jsonData.get("shooters").toString(), object : TypeToken<List<Shooter>>() {}.type)
                            val enrollments: List<Enrollment> = Gson().fromJson(jsonData.get("enrollments").toString(), object : TypeToken<List<Enrollment>>() {}.type)
                            val enrollmentsHasSquads: List<EnrollmentHasSquad>? = if (jsonData.has("enrollmentsHasSquads")) Gson().fromJson(jsonData.get("enrollmentsHasSquads").toString(), object : TypeToken<List<EnrollmentHasSquad>>() {}.type) else ArrayList()
                            val docs: List<Doc> = Gson().fromJson(jsonData.get("docs").toString(), object : TypeToken<List<Doc>>() {}.type)


                            for (shooter in shooters) {
                                // An insert result of -1 is taken to mean the shooter row already
                                // exists, so it is updated instead; the same pattern applies to
                                // enrollments below.
                                if (appRoom.shooterDao().insert(shooter).toInt() == -1) {
                                    appRoom.shooterDao().update(shooter)
                                }
                            }
                            for (enrollment in enrollments) {
                                // Category and class are cleared on every incoming enrollment
                                // before it is written.
                                enrollment.categoryId = null
                                enrollment.classId = null

                                // Squad links for each incoming enrollment are deleted first, so
                                // the links in the payload replace them instead of adding
                                // duplicates.
                                appRoom.enrollmentHasSquadDao().deleteByEnrollmentId(enrollment.id)
                                if (appRoom.enrollmentDao().insert(enrollment).toInt() == -1) {
                                    appRoom.enrollmentDao().update(enrollment)
                                }
                            }

                            if (enrollmentsHasSquads != null) {
                                for (enrollmentHasSquad in enrollmentsHasSquads) {
                                    appRoom.enrollmentHasSquadDao().insert(enrollmentHasSquad)
                                }
                            }

                            for (doc in docs) {
                                // Docs are matched by enrollment id and doc name. A new doc is
                                // inserted; an existing doc that is not released is overwritten
                                // with the incoming one, flagged synced; a released local doc is
                                // kept unchanged.
                                val localDoc = appRoom.docDao().findByEnrollmentIdAndDocNameNullable(doc.enrollmentId, doc.docName)
                                if (localDoc == null) {
                                    appRoom.docDao().insert(doc)
                                } else {
                                    if (!localDoc.released) {
                                        doc.synced = true
                                        appRoom.docDao().update(doc)
                                    }
                                }
                            }

                            // Makes sure every incoming enrollment has one doc per track name. For
                            // example, 2 enrollments and 3 tracks give 6 lookups, and each missing
                            // pair gets an empty doc that is not released.
                            val tracks = appRoom.trackDao().getAll()
                            for (enrollment in enrollments) {
                                for (track in tracks) {
                                    val trackPair = appRoom.docDao().findByEnrollmentIdAndDocNameNullable(enrollment.id, track.name)
                                    if (trackPair == null) {
                                        appRoom.docDao().insert(Doc(enrollment.id, track.name, false, JsonObject()))
                                    }
                                }
                            }

                            onComplete {
                                // Only update_data reports success to PushData;
                                // master_update_data_ro finishes without a reply.
                                if (action.action == "update_data") {
                                    val bundle = Bundle()
                                    bundle.putBoolean("success", true)
                                    Utils.sendMessageHandler(bundle, PushData.handler)
                                }
                            }
                        }
                    }


                }

                override fun onStartListenFailure(e: Throwable) {
                }

                override fun onSendComplete(jobId: Long) {

                    // The finished job is looked up by its id, and only a job whose action is exit
                    // reports success.
                    val job = appRoom.jobDao().findById(jobId)
                    when (job.action) {
                        "exit" -> {
                            val bundle = Bundle()
                            bundle.putBoolean("success", true)
                            Utils.sendMessageHandler(bundle, PushData.handler)
                        }
                    }
                }

                // Any send failure reports success false to PushData, whatever the job was.
                override fun onSendFailure(e: Throwable, jobId: Long) {
                    val bundle = Bundle()
                    bundle.putBoolean("success", false)
                    Utils.sendMessageHandler(bundle, PushData.handler)
                }

            }, Looper.getMainLooper())
            .build()

        mNearConnect?.startReceiving()

    }

    /**
     * Stops any running timer first, so calling startTimer twice leaves a single schedule.
     */
    fun startTimer() {
        stoptimertask()
        timer = Timer()
        initializeTimerTask2()

        // The first run comes after 5 seconds, then one every 30 seconds, at 5 s, 35 s, 65 s and
        // so on.
        timer?.schedule(timerTask2, 5000, 30000)
    }

    fun initializeTimerTask2() {
        timerTask2 = object : TimerTask() {
            override fun run() {

                // Without a stored user the timer is cancelled, though the log line below still
                // runs for this final tick.
                val user = appRoom.userDao().getUserNullable()
                if (user == null) {
                    stoptimertask()
                }


                if (user != null) {
                    // When the flag is set, a backup is written from the generated shooter data
                    // and the flag is cleared, so each request produces one backup.
                    if (user.generateBackup == true) {
                        SaveBackup.saveBackup(this@ListenerSynchronizationRoService, GenerateDataShooter.generate(appRoom).toString())
                        appRoom.userDao().updateGenerateBackup(false)
                    }
                }

                Log.i("Listening in timer", "in timer ro++++  " + (counter2++))

            }
        }
    }

    /**
     * Cancels the timer and drops the reference; later ticks stop, and startTimer must create a
     * new Timer.
     */
    fun stoptimertask() {
        if (timer != null) {
            timer?.cancel()
            timer = null
        }
    }

    companion object {
        /**
         * Shared by every instance of the service, so one receiver can be stopped from onDestroy
         * or replaced from initNearConnect.
         */
        var mNearConnect: NearConnect? = null
    }

}

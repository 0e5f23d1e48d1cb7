package br.com.lorvavex.sc.sync

import android.app.AlertDialog
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import android.net.wifi.WifiManager
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import br.com.lorvavex.sc.R
import br.com.lorvavex.sc.TestDb
import br.com.lorvavex.sc.TestFixtures
import br.com.lorvavex.sc.database.AppRoom
import br.com.lorvavex.sc.database.entities.Called
import br.com.lorvavex.sc.database.entities.RangeOfficer
import br.com.lorvavex.sc.database.entities.RangeOfficerHasUpdate
import br.com.lorvavex.sc.database.entities.Update
import br.com.lorvavex.sc.near.connect.NearConnect
import br.com.lorvavex.sc.service.ListenerSynchronizationRmService
import br.com.lorvavex.sc.service.ListenerSynchronizationRoService
import br.com.lorvavex.sc.service.SendDataMasterService
import br.com.lorvavex.sc.views.global.called.CalledActivity
import br.com.lorvavex.sc.views.global.home_screen.HomeScreenActivity
import br.com.lorvavex.sc.views.global.range_officer.RangeOfficerActivity
import br.com.lorvavex.sc.views.global.shooters.ShootersActivity
import br.com.lorvavex.sc.views.model.Action
import br.com.lorvavex.sc.views.model.RoSyncData
import br.com.lorvavex.sc.views.utils.Utils
import com.google.gson.Gson
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.util.concurrent.LinkedBlockingQueue
import kotlin.concurrent.thread
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowNsdManager
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWifiInfo

/**
 * Device sync over the local network. The app listens on 127.0.0.1; the other device (officer or
 * master) is played here by a socket on 127.0.0.2 on the same port, which network discovery
 * answers for the name in [AnsweringNsd.peerName].
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SyncJobsTest.AnsweringNsd::class])
class SyncJobsTest {

    /** Discovery finds [peerName] (when set) and resolves it to the peer's address. */
    @Implements(NsdManager::class)
    class AnsweringNsd : ShadowNsdManager() {
        /**
         * These fields are static and therefore outlive a single test; `lastSearch` in particular
         * is used to wait out a search started by an earlier test.
         */
        companion object {
            var peerName: String? = null
            var lastSearch = 0L
        }

        @Implementation
        override fun discoverServices(serviceType: String, protocolType: Int, listener: NsdManager.DiscoveryListener) {
            lastSearch = System.currentTimeMillis()
            // When a name is set, discovery reports it at once on the calling thread; when it is
            // null, nothing is ever found.
            peerName?.let { name -> listener.onServiceFound(NsdServiceInfo().apply { serviceName = name; this.serviceType = serviceType }) }
        }

        @Implementation
        override fun resolveService(serviceInfo: NsdServiceInfo, listener: NsdManager.ResolveListener) {
            // Every resolved service points at the peer's address, whatever its name.
            listener.onServiceResolved(serviceInfo.apply { host = PEER })
        }

        /**
         * Left empty, so stopping a search neither fails nor calls back.
         */
        @Implementation
        override fun stopServiceDiscovery(listener: NsdManager.DiscoveryListener) {
        }
    }

    private val app: Application get() = RuntimeEnvironment.getApplication()
    private val db get() = AppRoom.getInstance(app)
    private lateinit var peer: ServerSocket
    /**
     * Filled by the accept thread and drained by `nextFromApp`; anything unread stays queued for
     * the rest of the test.
     */
    private val fromApp = LinkedBlockingQueue<Action>()
    /**
     * Every service started in a test is kept here so that `stopServices` and `tearDown` can
     * destroy it.
     */
    private val services = ArrayList<ServiceController<out Service>>()

    @Before
    fun setUp() {
        TestDb.reset()
        NearConnect.bindAddress = LOCAL
        NearConnect.port = ServerSocket(0, 50, LOCAL).use { it.localPort }
        peer = ServerSocket(NearConnect.port, 50, PEER)
        thread(isDaemon = true) {
            while (!peer.isClosed) runCatching {
                // `readBytes` reads until the app closes its side, so each connection carries
                // exactly one message; `runCatching` keeps the loop alive after a failed accept,
                // and the loop ends once the socket is closed.
                peer.accept().use { fromApp.add(Gson().fromJson(String(it.getInputStream().readBytes()), Action::class.java)) }
            }
        }
        AnsweringNsd.peerName = PEER_NAME
        val wifi = app.getSystemService(Context.WIFI_SERVICE) as WifiManager
        // Gives the Wi-Fi manager a connection with an RSSI of -45 for the app code to read.
        shadowOf(wifi).setConnectionInfo(ShadowWifiInfo.newInstance().also { shadowOf(it).setRssi(-45) })
    }

    @After
    fun tearDown() {
        stopServices()
        peer.close()
        // This flag is static, and the send test sets it, so it is cleared after each test.
        Utils.canSyncedMaster = false
    }

    @Test
    fun officerRegisteredOnMasterConfiguresTheOfficerDevice() {
        // Range master: the officer's QR code is scanned and the officer saved.
        TestFixtures.configureRangeMaster(app)
        start(ListenerSynchronizationRmService::class.java)
        val form = Robolectric.buildActivity(RangeOfficerActivity::class.java,
            Intent(app, RangeOfficerActivity::class.java).putExtra("action", "insert")).setup().get()
        // The QR payload the officer's device would show, carrying the peer's name, which the
        // master then stores as the officer's mac.
        val qr = Gson().toJson(RoSyncData(PEER_NAME, 80, Utils.getVersionCode(app)))
        Robolectric.buildActivity(RangeOfficerActivity.ScanActivity::class.java).create().get()
            .handleResult(Result(qr, null, null, BarcodeFormat.QR_CODE))
        form.findViewById<EditText>(R.id.edtName).setText("CARLOS RO")
        form.findViewById<Button>(R.id.btModalidade).performClick()
        // Picks modality 10 by finding its position in the presenter's list, not by a fixed index.
        choose(form.p.modalities.indexOfFirst { it.id == 10 })
        form.findViewById<Button>(R.id.btTrackOrPedana).performClick()
        choose(0)
        form.findViewById<Button>(R.id.btSave).performClick()
        // Saving the officer sends "master_send_data_ro" to the peer; the captured `Action` is
        // replayed below on the officer's side.
        val configure = nextFromApp()
        assertEquals("master_send_data_ro", configure.action)
        TestFixtures.waitUntil { form.isFinishing }
        val officer = db.rangeOfficerDao().getAll().single()
        assertEquals("CARLOS RO" to PEER_NAME, officer.name to officer.mac)

        // Range officer: a fresh device shows its QR code and receives the configuration.
        stopServices()
        newDevice()
        // Earlier recorded starts are drained, so the wait below only sees the activity started by
        // the received configuration.
        while (shadowOf(app).nextStartedActivity != null) continue
        val home = Robolectric.buildActivity(HomeScreenActivity::class.java).setup().get()
        home.showModalRangeOfficer(home.window.decorView)
        // The home screen only records the service start, so the listener service is found among
        // the started services and built by hand.
        val started = generateSequence { shadowOf(app).nextStartedService }
            .first { it.component?.className == ListenerSynchronizationRoService::class.java.name }
        services.add(Robolectric.buildService(ListenerSynchronizationRoService::class.java, started).create().startCommand(0, 1))
        peerSends(configure)
        var next: Intent? = null
        TestFixtures.waitUntil { next = shadowOf(app).nextStartedActivity; next != null }
        assertEquals(ShootersActivity::class.java.name, next!!.component!!.className)
        assertEquals(10, next!!.getIntExtra("modalityId", 0))
        val user = db.userDao().getUser()
        // The replayed configuration makes the device an officer: it stores the officer's name and
        // id and server = false, and fills in shooters and enrollments.
        assertEquals(listOf("CARLOS RO", officer.id, false), listOf(user.name, user.roId, user.server))
        assertTrue(db.shooterDao().getAll().isNotEmpty() && db.enrollmentDao().getAll().isNotEmpty())
    }

    @Test
    fun updateDataStoresTheMastersAnswer() {
        rangeOfficerDevice()
        val shooters = shootersScreen()
        shooters.p.updateInfoShooters()
        val request = nextFromApp()
        // The request names officer 7, the roId set by `rangeOfficerDevice`.
        assertEquals("update_data" to 7, request.action to request.roId)
        val renamed = db.shooterDao().findById(1001).apply { name = "ANA P. SILVA" }
        // The master's reply carries the changed shooter in the JSON string under "shooters", with
        // empty enrollment and doc lists.
        peerSends(Action("update_data", 0, 100, JSONObject().apply {
            put("shooters", Gson().toJson(listOf(renamed)))
            put("enrollments", "[]")
            put("docs", "[]")
        }.toString()))
        TestFixtures.waitUntil { ShadowToast.getTextOfLatestToast() == "Dados atualizados com sucesso." }
        assertEquals("ANA P. SILVA", db.shooterDao().findById(1001).name)
    }

    @Test
    fun calledFromOfficerIsStoredAndNotifiedOnMaster() {
        val officer = rangeMaster()
        // A device that connects and then sends nothing holds up the listener only until its read times out.
        var stalled: Socket? = null
        // Retries until the listener accepts a connection. This socket then stays silent until
        // `use` closes it after the reply is read.
        TestFixtures.waitUntil { stalled = runCatching { Socket(LOCAL, NearConnect.port) }.getOrNull(); stalled != null }
        peerSends(Action("called", officer.id, 33, Gson().toJson(Called("Falta de alvos na pista 2", "CARLOS RO"))))
        // The peer's message is answered while the silent connection is still open, which shows
        // the listener is not blocked for good.
        val reply = stalled.use { nextFromApp() }
        assertEquals("called", reply.action)
        val called = db.calledDao().getAll().single()
        assertEquals("Falta de alvos na pista 2" to "CARLOS RO", called.message to called.responsible)
        // The battery level sent in the message (33) is stored on the officer.
        assertEquals(33, db.rangeOfficerDao().findById(officer.id).levelBattery)
        val nm = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification = shadowOf(nm).allNotifications.single { it.extras.getString(Notification.EXTRA_TITLE) == "Ocorreu um chamado." }
        assertEquals("Responsável CARLOS RO", notification.extras.getString(Notification.EXTRA_TEXT))
        // Tapping the notification opens the called list screen.
        assertEquals(CalledActivity::class.java.name, shadowOf(notification.contentIntent).savedIntent.component!!.className)
    }

    @Test
    fun sendDataMarksOfficerDocsSyncedAndStoresThemOnMaster() {
        // Range officer: a changed result is pushed by the automatic sync and confirmed.
        rangeOfficerDevice()
        val doc = db.docDao().findByEnrollmentIdAndDocName(5001, "PISTA 1")
        doc.result.addProperty("alfa", 16)
        doc.synced = false
        db.docDao().update(doc)
        db.userDao().updateSynced(false)
        // The doc and the user are marked unsynced and syncing with the master is allowed, so the
        // send service finds something to push.
        Utils.canSyncedMaster = true
        start(SendDataMasterService::class.java)
        val sent = nextFromApp()
        assertEquals("send_data", sent.action)
        // The peer's "send_data" reply is what marks the user and every doc as synced.
        peerSends(Action("send_data", 0, 100, ""))
        TestFixtures.waitUntil { db.userDao().getUser().synced }
        assertTrue(db.docDao().getAll().all { it.synced })
        stopServices()

        // Range master: the pushed docs replace its copies.
        newDevice()
        val officer = rangeMaster()
        // The officer's captured data is replayed with the id that the new master gave the
        // officer, together with the battery level the officer sent.
        peerSends(Action("send_data", officer.id, sent.levelBattery, sent.data))
        assertEquals("send_data", nextFromApp().action)
        // The value added on the officer's side (alfa = 16) shows that the master's copy of the
        // doc was replaced.
        TestFixtures.waitUntil { db.docDao().findByEnrollmentIdAndDocName(5001, "PISTA 1").result["alfa"].asInt == 16 }
    }

    @Test
    fun officerRenamedThenRemovedOnMaster() {
        val officer = rangeMaster()
        peerSends(Action("update_arbiter_name", officer.id, 60, "CARLOS A. RO"))
        TestFixtures.waitUntil { db.rangeOfficerDao().findById(officer.id).name == "CARLOS A. RO" }
        peerSends(Action("exit", officer.id, 60, ""))
        // An "exit" from the officer removes it from the master's list.
        TestFixtures.waitUntil { db.rangeOfficerDao().getAll().isEmpty() }
    }

    @Test
    fun updateRosSendsMasterDataThatUpdatesOfficerShootersAndDocs() {
        // Range master: a shooter changed for the officer is sent from the shooters menu.
        val officer = rangeMaster()
        db.shooterDao().update(db.shooterDao().findById(1001).apply { name = "ANA P. SILVA" })
        // A pending update for enrollment 5001, linked to this officer, is what the menu action
        // sends.
        val updateId = db.updateDao().insert(Update(Update.TYPE_UPDATE_ENROLLMENT, 5001)).toInt()
        db.rangeOfficerHasUpdateDao().insert(RangeOfficerHasUpdate(officer.id, updateId, RangeOfficerHasUpdate.STATUS_PENDING))
        val shooters = shootersScreen()
        shadowOf(shooters).clickMenuItem(R.id.update_ros)
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The confirmation's work is posted to the main looper, which is run before waiting for
        // the message.
        shadowOf(Looper.getMainLooper()).idle()
        val update = nextFromApp()
        assertEquals("master_update_data_ro", update.action)
        TestFixtures.waitUntil { ShadowToast.getTextOfLatestToast() == "Range Officer ${officer.name} atualizado com sucesso." }
        stopServices()

        // Range officer: its copy of the shooter and of an unreleased doc is replaced.
        newDevice()
        rangeOfficerDevice()
        // The doc is made unreleased first, so seeing it released after the replay shows the
        // master's copy replaced it.
        val doc = db.docDao().findByEnrollmentIdAndDocName(5001, "PISTA 1").apply { released = false }
        db.docDao().update(doc)
        peerSends(update)
        TestFixtures.waitUntil { db.shooterDao().findById(1001).name == "ANA P. SILVA" }
        TestFixtures.waitUntil { db.docDao().findByEnrollmentIdAndDocName(5001, "PISTA 1").released }
    }

    @Test
    fun sendToDeviceNotFoundReportsIt() {
        rangeOfficerDevice()
        // With no peer name, discovery never finds the master.
        AnsweringNsd.peerName = null
        val doc = db.docDao().findByEnrollmentIdAndDocName(5001, "PISTA 1").apply { synced = false }
        db.docDao().update(doc)
        val shooters = shootersScreen()
        // A search still pending from an earlier test would end this one's (the search state is shared).
        Thread.sleep(maxOf(0, AnsweringNsd.lastSearch + 14500 - System.currentTimeMillis()))
        shooters.p.sendDataToRangeMaster()
        val end = System.currentTimeMillis() + 20000
        // Runs the main looper until the not-found toast appears, failing once 20 s have passed.
        while (ShadowToast.getTextOfLatestToast() != "Dispositivo não encontrado") {
            assertTrue("no answer after the search's 14 s", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        // Nothing reached the peer, and the doc stays unsynced.
        assertNull(fromApp.poll())
        assertTrue(!db.docDao().findByEnrollmentIdAndDocName(5001, "PISTA 1").synced)
    }

    @Test
    fun stoppedListenerIsStartedAgainByItsReceiver() {
        rangeMaster()
        // Starts recorded so far are drained, so the next one read is the restart.
        while (shadowOf(app).nextStartedService != null) continue
        stopServices()
        // Destroying the listener leads to a new start of the same service once the main looper
        // runs.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ListenerSynchronizationRmService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
    }

    /** A configured range master with the officer [PEER_NAME] registered and its listener running. */
    private fun rangeMaster(): RangeOfficer {
        TestFixtures.configureRangeMaster(app)
        val officer = RangeOfficer("CARLOS RO", PEER_NAME, 50, 10, "IPSC", null, "RO")
        // The id is taken from the insert, so later messages can name this officer.
        officer.id = db.rangeOfficerDao().insert(officer).toInt()
        start(ListenerSynchronizationRmService::class.java)
        return officer
    }

    /** The stand-in's competition stored as on an officer's device (officer 7 of master [PEER_NAME]), listener running. */
    private fun rangeOfficerDevice() {
        TestFixtures.configureRangeMaster(app)
        // Turns the configured master into an officer's device: server 0, the master's name stored
        // as mac, officer 7 and modality 10.
        db.openHelper.writableDatabase.execSQL("UPDATE User SET server = 0, mac = ?, roId = ?, modalityId = ?", arrayOf<Any>(PEER_NAME, 7, 10))
        start(ListenerSynchronizationRoService::class.java)
    }

    private fun shootersScreen(): ShootersActivity =
        Robolectric.buildActivity(ShootersActivity::class.java, Intent(app, ShootersActivity::class.java).putExtra("modalityId", 10)).setup().get()

    private fun start(service: Class<out Service>) {
        // Only create and one start command are run; the controller is kept so the service can be
        // destroyed later.
        services.add(Robolectric.buildService(service).create().startCommand(0, 1))
    }

    private fun stopServices() {
        // Each destroy is wrapped on its own, so one failing service does not stop the others from
        // being destroyed.
        services.forEach { runCatching { it.destroy() } }
        services.clear()
    }

    /** Plays the next device on the same machine: an empty database. */
    private fun newDevice() {
        TestDb.reset()
        // Resetting is not enough on its own: the "appRoom" file is deleted and the instance
        // reopened, so the second device starts empty.
        app.deleteDatabase("appRoom")
        AppRoom.getInstance(app)
    }

    /** Picks item [index] in the dialog just shown and confirms. */
    private fun choose(index: Int) {
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        // The list item is clicked through the shadow before the OK button, and the main looper
        // then runs the dialog's work.
        shadowOf(dialog.listView).performItemClick(index)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun peerSends(action: Action) {
        val bytes = Gson().toJson(action).toByteArray()
        // Retries until connecting and writing succeed, which covers a listener that is not bound
        // yet; each call sends one message on its own connection.
        TestFixtures.waitUntil { runCatching { Socket(LOCAL, NearConnect.port).use { it.getOutputStream().write(bytes) } }.isSuccess }
    }

    private fun nextFromApp(): Action {
        var action: Action? = null
        // Waits until the accept thread has queued a message and returns the oldest one.
        TestFixtures.waitUntil { action = fromApp.poll(); action != null }
        return action!!
    }

    companion object {
        val LOCAL: InetAddress = InetAddress.getByName("127.0.0.1")
        val PEER: InetAddress = InetAddress.getByName("127.0.0.2")
        /**
         * Discovery reports this name for the peer, and the officer tests store it as the master's
         * mac.
         */
        const val PEER_NAME = "9F2C4A77D1E0B3A58C6E2F1D0A9B8C7D"
    }
}

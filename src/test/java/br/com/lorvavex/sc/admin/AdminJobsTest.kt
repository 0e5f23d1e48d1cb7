package br.com.lorvavex.sc.admin

import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import android.os.Looper
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.EditText
import android.widget.ExpandableListView
import android.widget.GridView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.lorvavex.sc.R
import br.com.lorvavex.sc.TestDb
import br.com.lorvavex.sc.TestFixtures
import br.com.lorvavex.sc.TestFixtures.waitUntil
import br.com.lorvavex.sc.database.AppRoom
import br.com.lorvavex.sc.database.entities.Called
import br.com.lorvavex.sc.database.entities.Division
import br.com.lorvavex.sc.database.entities.DivisionHasSquad
import br.com.lorvavex.sc.database.entities.Modality
import br.com.lorvavex.sc.database.entities.RangeOfficer
import br.com.lorvavex.sc.database.entities.RangeOfficerHasTrack
import br.com.lorvavex.sc.database.entities.Squad
import br.com.lorvavex.sc.database.entities.Update
import br.com.lorvavex.sc.near.connect.NearConnect
import br.com.lorvavex.sc.service.ListenerSynchronizationRmService
import br.com.lorvavex.sc.views.global.called.CalledActivity
import br.com.lorvavex.sc.views.global.main_menu.MainMenuActivity
import br.com.lorvavex.sc.views.global.manage_send_data.ManageSendActivity
import br.com.lorvavex.sc.views.global.manage_squads.ManageSquadsActivity
import br.com.lorvavex.sc.views.global.manage_squads.ManageSquadsPresenter
import br.com.lorvavex.sc.views.global.range_officer.RangeOfficerActivity
import br.com.lorvavex.sc.views.global.range_officers.RangeOfficersActivity
import br.com.lorvavex.sc.views.global.track.TrackActivity
import br.com.lorvavex.sc.views.global.tracks.TracksActivity
import br.com.lorvavex.sc.views.model.Action
import br.com.lorvavex.sc.views.model.ItemIcon
import br.com.lorvavex.sc.views.model.RoSyncData
import br.com.lorvavex.sc.views.utils.Utils
import com.google.gson.Gson
import com.google.zxing.Result
import java.net.InetAddress
import java.net.ServerSocket
import java.util.concurrent.Executors
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowNsdManager
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWifiManager

/** Match administration on a configured range master, each job opened from the main menu. */
@RunWith(RobolectricTestRunner::class)
class AdminJobsTest {
    /** Network discovery finds the officer's device "ro-device-1" on the loopback address PEER. */
    @Implements(NsdManager::class)
    class DeviceOnLoopback : ShadowNsdManager() {
        @Implementation
        override fun discoverServices(serviceType: String, protocolType: Int, listener: NsdManager.DiscoveryListener) =
            listener.onServiceFound(NsdServiceInfo().apply { serviceName = "ro-device-1"; this.serviceType = serviceType })

        @Implementation
        override fun resolveService(serviceInfo: NsdServiceInfo, listener: NsdManager.ResolveListener) =
            listener.onServiceResolved(serviceInfo.apply { host = PEER })

        @Implementation
        override fun stopServiceDiscovery(listener: NsdManager.DiscoveryListener) {}
    }

    companion object {
        val LOCAL: InetAddress = InetAddress.getByName("127.0.0.1")
        val PEER: InetAddress = InetAddress.getByName("127.0.0.3")
    }

    private val app: Application = RuntimeEnvironment.getApplication()
    private val appRoom get() = AppRoom.getInstance(app)

    @Before
    fun setUp() {
        TestDb.reset()
        TestFixtures.configureRangeMaster(app)
    }

    private fun menu() = Robolectric.buildActivity(MainMenuActivity::class.java).setup().get().also { shadowOf(it).clearNextStartedActivities() }

    private fun <T : Activity> open(title: String, cls: Class<T>): T {
        val menu = menu()
        val grid = menu.findViewById<GridView>(R.id.gridViewMenu)
        val i = (0 until grid.adapter.count).first { (grid.adapter.getItem(it) as ItemIcon).title == title }
        grid.adapter.getView(i, null, grid).findViewById<View>(R.id.linear_layout).performClick()
        return next(menu, cls)
    }

    private fun <T : Activity> next(from: Activity, cls: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Ticks the given items of the latest list dialog and presses its positive button. */
    private fun choose(vararg items: Int) {
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        items.forEach { shadowOf(dialog).clickOnItem(it) }
        press(AlertDialog.BUTTON_POSITIVE)
    }

    /** Presses a button of the latest dialog; the dialog delivers the click through the main looper. */
    private fun press(button: Int = AlertDialog.BUTTON_POSITIVE) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Binds the adapter's row at position the way the list does and returns its view. */
    private fun row(rv: RecyclerView, position: Int): View {
        @Suppress("UNCHECKED_CAST") val adapter = rv.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val holder = adapter.createViewHolder(rv, adapter.getItemViewType(position))
        adapter.bindViewHolder(holder, position)
        return holder.itemView
    }

    private fun toast() = ShadowToast.getTextOfLatestToast()?.toString()

    private fun newOfficerScreen(name: String, device: String): RangeOfficerActivity {
        val list = open("Range Officer", RangeOfficersActivity::class.java)
        list.findViewById<View>(R.id.fabCreateRangeOfficer).performClick()
        val ro = next(list, RangeOfficerActivity::class.java)
        ro.findViewById<EditText>(R.id.edtName).setText(name)
        ro.findViewById<View>(R.id.btEscanearQrCode).performClick()
        val scan = Robolectric.buildActivity(RangeOfficerActivity.ScanActivity::class.java, shadowOf(ro).nextStartedActivity).setup().get()
        scan.handleResult(Result("PISTA 1", null, null, null))
        assertFalse(scan.isFinishing)
        // The scanner hands over what HomeScreen's QR dialog on the officer's device encodes.
        scan.handleResult(Result(Gson().toJson(RoSyncData(device, 77, Utils.getVersionCode(app))), null, null, null))
        assertEquals(device, ro.findViewById<TextView>(R.id.edtMac).text.toString())
        return ro
    }

    @Test
    @Config(shadows = [DeviceOnLoopback::class])
    fun registeringAnOfficerSendsItsDataAndStoresItWithItsTracks() {
        val ro = newOfficerScreen("JOÃO SILVA", "ro-device-1")
        ro.findViewById<View>(R.id.btModalidade).performClick()
        choose(0)
        assertEquals("IPSC", ro.findViewById<Button>(R.id.btModalidade).text.toString())
        assertEquals(View.VISIBLE, ro.findViewById<View>(R.id.lnlTrack).visibility)
        ro.findViewById<View>(R.id.btTrackOrPedana).performClick()
        choose(1, 2)
        assertEquals(listOf(31, 32), ro.trackOrSeriesIds)
        ro.findViewById<View>(R.id.btTypeRo).performClick()
        choose(0)
        // Without a Wi-Fi signal the send fails and the new row is removed again.
        ShadowWifiManager.setSignalLevelInPercent(0f)
        ro.findViewById<View>(R.id.btSave).performClick()
        waitUntil { toast() == "Intensidade do sinal inexistente ou muito fraco." }
        waitUntil { appRoom.rangeOfficerDao().getAll().isEmpty() }
        assertTrue(!ro.isFinishing)

        // The officer's device answers on loopback: master_send_data_ro goes out, the officer stays with its tracks.
        ShadowWifiManager.setSignalLevelInPercent(1f)
        val (address, port) = NearConnect.bindAddress to NearConnect.port
        NearConnect.bindAddress = LOCAL
        NearConnect.port = ServerSocket(0, 50, LOCAL).use { it.localPort }
        val device = ServerSocket(NearConnect.port, 50, PEER)
        val rm = Robolectric.buildService(ListenerSynchronizationRmService::class.java).create().startCommand(0, 1)
        try {
            val received = Executors.newSingleThreadExecutor().submit<Action> {
                device.accept().use { Gson().fromJson(String(it.getInputStream().readBytes()), Action::class.java) }
            }
            ro.findViewById<View>(R.id.btSave).performClick()
            waitUntil { ro.isFinishing }
            val action = received.get()
            assertEquals("master_send_data_ro", action.action)
            val tracks = JSONArray(JSONObject(action.data!!).getString("tracks"))
            assertEquals(listOf("PISTA 1", "PISTA 2"), (0 until tracks.length()).map { tracks.getJSONObject(it).getString("name") })
            val officer = appRoom.rangeOfficerDao().getAll().single()
            assertEquals(listOf(31, 32), appRoom.trackDao().findByRangeOfficerId(officer.id).map { it.id }.sorted())
        } finally {
            rm.destroy()
            device.close()
            NearConnect.bindAddress = address
            NearConnect.port = port
        }
    }

    @Test
    fun aTrapOfficerPicksASquadOfItsModalityAndAPedana() {
        appRoom.modalityDao().insertAll(listOf(Modality(40, "FOSSA OLÍMPICA", 1)))
        appRoom.divisionDao().insertAll(listOf(Division(41, 40, "GERAL", "TRAP", 0, 0, 0, 0, 0, false, null, null, null, 1)))
        appRoom.squadDao().insert(Squad(300, 1, 1, 5, "2026-03-15", false, false, 3, 1, null))
        appRoom.divisionHasSquadDao().insert(DivisionHasSquad(300, 41))
        val ro = newOfficerScreen("LUIZ", "ro-device-2")
        ro.findViewById<View>(R.id.btModalidade).performClick()
        choose(ro.p.modalities.indexOfFirst { it.id == 40 })
        assertEquals(View.VISIBLE, ro.findViewById<View>(R.id.lnlSquad).visibility)
        ro.findViewById<View>(R.id.btSquadRo).performClick()
        assertEquals("DOMINGO - SQUAD 1", ShadowAlertDialog.getLatestAlertDialog().listView.adapter.getItem(0).toString())
        choose(0)
        assertEquals(300, ro.squadId)
        assertEquals("PEDANA", ro.findViewById<TextView>(R.id.txtTrackNameOrSerie).text.toString())
        ro.findViewById<View>(R.id.btTrackOrPedana).performClick()
        assertEquals(3, ShadowAlertDialog.getLatestAlertDialog().listView.adapter.count)
    }

    @Test
    fun aMissingNameOrAnAlreadyRegisteredDeviceIsRefused() {
        appRoom.rangeOfficerDao().insert(RangeOfficer("MARIA", "ro-device-1", 90, 10, "IPSC", null, "RO"))
        val ro = newOfficerScreen("", "ro-device-1")
        ro.findViewById<View>(R.id.btSave).performClick()
        waitUntil { toast() == "Informe o nome do Range Officer." }
        ro.findViewById<EditText>(R.id.edtName).setText("PEDRO")
        ro.findViewById<View>(R.id.btSave).performClick()
        waitUntil { toast() == "Mac já cadastrado em outro Range Officer." }
        assertEquals(1, appRoom.rangeOfficerDao().getAll().size)
    }

    @Test
    fun deletingAnOfficerAfterConfirmation() {
        val id = appRoom.rangeOfficerDao().insert(RangeOfficer("MARIA", "ro-device-1", 90, 10, "IPSC", null, "RO")).toInt()
        appRoom.rangeOfficerHasTrackDao().insertAll(listOf(RangeOfficerHasTrack(id, 31)))
        val list = open("Range Officer", RangeOfficersActivity::class.java)
        val rv = list.findViewById<RecyclerView>(R.id.recyclerViewRos)
        val item = row(rv, 0)
        assertEquals("IPSC[PISTA 1]", item.findViewById<TextView>(R.id.txtModalityName).text.toString())
        item.findViewById<View>(R.id.imgBtDelete).performClick()
        press(AlertDialog.BUTTON_NEGATIVE)
        assertEquals(1, appRoom.rangeOfficerDao().getAll().size)
        item.findViewById<View>(R.id.imgBtDelete).performClick()
        press()
        assertTrue(appRoom.rangeOfficerDao().getAll().isEmpty())
        assertEquals(0, list.findViewById<RecyclerView>(R.id.recyclerViewRos).adapter!!.itemCount)
    }

    @Test
    fun tappingAnOfficerOpensItForEditingAndSavesTheChangedName() {
        val id = appRoom.rangeOfficerDao().insert(RangeOfficer("MARIA", "ro-device-1", 90, 10, "IPSC", null, "RO")).toInt()
        appRoom.rangeOfficerHasTrackDao().insertAll(listOf(RangeOfficerHasTrack(id, 31)))
        val list = open("Range Officer", RangeOfficersActivity::class.java)
        row(list.findViewById(R.id.recyclerViewRos), 0).performClick()
        val ro = next(list, RangeOfficerActivity::class.java)
        assertEquals("update", ro.intent.getStringExtra("action"))
        assertEquals("MARIA", ro.findViewById<EditText>(R.id.edtName).text.toString())
        ro.findViewById<EditText>(R.id.edtName).setText("MARIA SOUZA")
        ro.findViewById<View>(R.id.btSave).performClick()
        waitUntil { ro.isFinishing }
        assertEquals("MARIA SOUZA", appRoom.rangeOfficerDao().findById(id)!!.name)
    }

    @Test
    fun editingATrackStoresItsCountsAndDisabledFlag() {
        val tracks = open("Pistas", TracksActivity::class.java)
        val rv = tracks.findViewById<RecyclerView>(R.id.recyclerViewRos)
        val item = row(rv, (0 until rv.adapter!!.itemCount).first { row(rv, it).findViewById<TextView>(R.id.txtMsg).text == "PISTA 2" })
        item.findViewById<View>(R.id.imgBtUpdate).performClick()
        val track = next(tracks, TrackActivity::class.java)
        assertEquals("6", track.findViewById<EditText>(R.id.edtPapers).text.toString())
        track.findViewById<EditText>(R.id.edtPapers).setText("9")
        track.findViewById<EditText>(R.id.edtPlates).setText("2")
        track.findViewById<View>(R.id.btDisabled).performClick()
        choose(0)
        track.findViewById<View>(R.id.btSave).performClick()
        val stored = appRoom.trackDao().findById(32)
        assertEquals(listOf(9, 2, true, true), listOf(stored.paper, stored.plate, stored.disabled, stored.updated))
        assertTrue(track.isFinishing)
    }

    @Test
    fun squadLimitsAndPlacesChangeAndRecordUpdatesForTheOfficers() {
        val roId = appRoom.rangeOfficerDao().insert(RangeOfficer("MARIA", "ro-device-1", 90, 10, "IPSC", null, "RO")).toInt()
        val squads = open("Squad", ManageSquadsActivity::class.java)
        squads.onOptionsItemSelected(RoboMenuItem())
        ShadowAlertDialog.getLatestAlertDialog().findViewById<EditText>(R.id.edtMaxSquad).setText("3")
        ShadowAlertDialog.getLatestAlertDialog().findViewById<View>(R.id.btSave).performClick()
        waitUntil { appRoom.squadDao().findById(100).maxSquads == 3 }
        val rv = squads.findViewById<RecyclerView>(R.id.recyclerView)
        row(rv, 0).findViewById<View>(R.id.imgBtEdit).performClick()
        ShadowAlertDialog.getLatestAlertDialog().findViewById<EditText>(R.id.edtMaxStation).setText("7")
        ShadowAlertDialog.getLatestAlertDialog().findViewById<View>(R.id.btSave).performClick()
        waitUntil { appRoom.squadDao().findById(100).maxStations == 7 }

        // Station 1 of squad 1 holds ANA: remove her after confirmation.
        val rv2 = squads.findViewById<RecyclerView>(R.id.recyclerView)
        row(rv2, 1).findViewById<View>(R.id.imgBtDelete).performClick()
        press()
        assertTrue(appRoom.enrollmentHasSquadDao().findBySquadId(100).none { it.enrollmentId == 5001 && it.station == 1 })
        // BRUNO moves from station 2 to the free station 3.
        val free = row(rv2, 3).findViewById<AutoCompleteTextView>(R.id.actv)
        val bruno = ManageSquadsPresenter.shootersFilterToShow.first { it.id == 5002 }
        free.setText(bruno.toString())
        free.onItemClickListener.onItemClick(null, free, 0, 0)
        press()
        assertEquals(3, appRoom.enrollmentHasSquadDao().findByEnrollmentIdAndPart(5002, 1).station)
        val updates = appRoom.rangeOfficerHasUpdateDao().allByRoId(roId).map { appRoom.updateDao().findById(it.updateId) }
        assertEquals(listOf(5001, 5002), updates.map { it.enrollmentId })
        assertTrue(updates.all { it.type == Update.TYPE_UPDATE_SQUAD_ENROLLMENT })
    }

    @Test
    fun theSendScreenListsShootersWithoutResultsAndReturnsTheChoice() {
        // The menu item's own starter (its gate is MainMenu's: see the report).
        val menu = menu().apply { startActivityManagerSendData() }
        val send = next(menu, ManageSendActivity::class.java)
        val list = send.findViewById<ExpandableListView>(R.id.expandableListView)
        waitUntil { list.expandableListAdapter != null }
        val adapter = list.expandableListAdapter
        val shown = (0 until adapter.groupCount).associate { g ->
            adapter.getGroup(g).toString() to (0 until adapter.getChildrenCount(g)).map { adapter.getChild(g, it).toString().substringBefore(" - ") }
        }
        val both = listOf("ANA PEREIRA", "BRUNO COSTA")
        assertEquals(mapOf("CRONÓGRAFO" to both, "PISTA 1" to listOf("BRUNO COSTA"), "PISTA 2" to both, "SILHUETA METÁLICA" to listOf("ANA PEREIRA")),
            shown.mapValues { it.value.sorted() })
        send.findViewById<View>(R.id.btSendAll).performClick()
        assertEquals(111, shadowOf(send).resultCode)
        assertTrue(shadowOf(send).resultIntent.getBooleanExtra("sendAll", false))
        assertTrue(send.isFinishing)
        val again = next(menu.apply { startActivityManagerSendData() }, ManageSendActivity::class.java)
        again.findViewById<View>(R.id.btSend).performClick()
        assertTrue(shadowOf(again).resultIntent.getBooleanExtra("send", false))
    }

    @Test
    fun theCallsListShowsTheStoredCallsNewestFirst() {
        appRoom.calledDao().insert(Called("Falta papel na pista 1", "RO JOÃO"))
        appRoom.calledDao().insert(Called("Pista 2 liberada", "RO MARIA"))
        val called = open("Chamados", CalledActivity::class.java)
        val rv = called.findViewById<RecyclerView>(R.id.recyclerViewCalled)
        assertEquals(2, rv.adapter!!.itemCount)
        val first = row(rv, 0)
        assertEquals("Pista 2 liberada", first.findViewById<TextView>(R.id.txtCalled).text.toString())
        assertEquals("Responsável RO MARIA", first.findViewById<TextView>(R.id.txtResponsable).text.toString())
    }
}

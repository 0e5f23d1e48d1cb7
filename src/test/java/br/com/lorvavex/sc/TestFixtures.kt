package br.com.lorvavex.sc

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.os.Looper
import android.widget.RadioButton
import android.widget.RadioGroup
import br.com.lorvavex.sc.api.RetrofitInitializer
import br.com.lorvavex.sc.database.AppRoom
import br.com.lorvavex.sc.views.global.config_competition.ConfigCompetitionActivity
import br.com.lorvavex.sc.views.utils.Encryption
import br.com.lorvavex.sc.views.utils.Utils
import clubserver.ClubServer
import com.google.gson.JsonArray
import java.io.PipedInputStream
import java.util.UUID
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The club server stand-in (stubs/clubserver) and a range master configured against it. */
object TestFixtures {
    const val DOMAIN = "clube-exemplo"
    const val EMAIL = "rm@clube-exemplo.test"
    const val PASSWORD = "alvo2026"
    const val PIN = "2468"
    private var server: ClubServer? = null

    /** Starts a fresh stand-in on 127.0.0.1 (free port) and points the app's base-URL setting at it. */
    fun startServer(): ClubServer {
        runCatching { server?.stop() }
        return ClubServer.fromFile().start().also {
            server = it
            System.setProperty("club.server.url", it.url)
        }
    }

    /**
     * Stores what the range master's setup stores: the login's Authentication (with the stage's club), the
     * stand-in's whole competition, with its released results unless [results] is false (ConfigCompetition's own
     * download and createData), and the range master User with PIN.
     */
    fun configureRangeMaster(context: Context, results: Boolean = true) {
        if (server == null) startServer()
        val appRoom = AppRoom.getInstance(context)
        val auth = RetrofitInitializer().authenticationService().authenticate(DOMAIN, EMAIL, PASSWORD).execute().body()!!
        auth.email = EMAIL
        auth.password = Encryption.encrypt(PASSWORD)
        auth.domain = DOMAIN
        auth.appVersion = Utils.getVersionCode(context)
        appRoom.authenticationDao().insert(auth)
        val stage = RetrofitInitializer(appRoom).stageService().stages().execute().body()!![0]
        appRoom.authenticationDao().updateClubId(stage.clubs[0].id)
        val config = Robolectric.buildActivity(ConfigCompetitionActivity::class.java).setup().get()
        config.stage = stage
        config.modalitiesIds = JsonArray().apply {
            RetrofitInitializer(appRoom).modalityService().modalities(stage.id).execute().body()!!.forEach { add(it.id) }
        }
        (config.findViewById<RadioGroup>(R.id.radioDownloadData).getChildAt(if (results) 1 else 0) as RadioButton).isChecked = true
        config.presenter.searchData()
        waitUntil { appRoom.userDao().getUserNullable() != null }
        shadowOf(config).nextStartedActivity // the PIN screen it opens, so tests see only the activities they start
        appRoom.userDao().updatePin(PIN)
    }

    private val printer get() = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55")

    /** Pairs an enabled Bluetooth printer (Robolectric's Bluetooth shadows) and lets the app connect to it. */
    fun pairPrinter(app: Application) {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(setOf(printer))
    }

    /** What the printer received through its serial-port socket. */
    val paper: PipedInputStream get() =
        shadowOf(printer.createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"))).outputStreamSink

    /** Waits for the printer to receive something and reads it all. */
    fun printed(): String {
        waitUntil { paper.available() > 0 }
        return String(ByteArray(paper.available()).also { paper.read(it) }, charset("GBK"))
    }

    /** Runs the main looper a few times, letting background work post to it in between. */
    fun settle() = repeat(4) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) }

    /** Runs the main looper (unless idle = false) until done() holds; fails after 15 s. */
    fun waitUntil(idle: Boolean = true, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            if (idle) shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}

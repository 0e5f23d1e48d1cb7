/*
 * Runs the range master's setup screens end to end against a local club server that TestFixtures
 * starts in setUp. Tests reach screens through the splash launcher and follow each started
 * activity with next(). They press buttons found by text or id and choose items in list dialogs.
 * They read results from toasts, the Room database, and the server's request log and received
 * bodies. The server field is shared, so a test can change the server's data or stop it mid-test.
 * The last test inspects the main looper's queue by reflection to tell that a posted callback is
 * still waiting.
 */
package br.com.lorvavex.sc.setup

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.os.Message
import android.os.MessageQueue
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.GridView
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import br.com.lorvavex.sc.R
import br.com.lorvavex.sc.TestDb
import br.com.lorvavex.sc.TestFixtures
import br.com.lorvavex.sc.TestFixtures.DOMAIN
import br.com.lorvavex.sc.TestFixtures.EMAIL
import br.com.lorvavex.sc.TestFixtures.PASSWORD
import br.com.lorvavex.sc.TestFixtures.waitUntil
import br.com.lorvavex.sc.database.AppRoom
import br.com.lorvavex.sc.service.ListenerSearchWifiService
import br.com.lorvavex.sc.service.ListenerSynchronizationRmService
import br.com.lorvavex.sc.views.global.config_competition.ConfigCompetitionActivity
import br.com.lorvavex.sc.views.global.home_screen.HomeScreenActivity
import br.com.lorvavex.sc.views.global.login.LoginActivity
import br.com.lorvavex.sc.views.global.main_menu.MainMenuActivity
import br.com.lorvavex.sc.views.global.manage_send_data.ManageSendActivity
import br.com.lorvavex.sc.views.global.new_version.NewVersionActivity
import br.com.lorvavex.sc.views.global.pin.PinActivity
import br.com.lorvavex.sc.views.global.splash_screen.SplashScreenActivity
import br.com.lorvavex.sc.views.model.ItemIcon
import br.com.lorvavex.sc.views.model.RoSyncData
import br.com.lorvavex.sc.views.utils.Encryption
import clubserver.ClubServer
import com.google.gson.Gson
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import java.time.Duration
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
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/** The range master's setup, each job from the launcher against the club server stand-in. */
@RunWith(RobolectricTestRunner::class)
class SetupJobsTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val appRoom get() = AppRoom.getInstance(app)
    /**
     * Assigned in setUp for each test. Tests read its request log and posted bodies and may edit
     * its data or stop it.
     */
    private lateinit var server: ClubServer

    @Before
    fun setUp() {
        TestDb.reset()
        server = TestFixtures.startServer()
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION)
    }

    /** Launches the manifest's launcher activity and returns the screen it routes to. */
    private fun <T : Activity> start(cls: Class<T>): T {
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        // Advances the paused main looper by 1500 ms so the splash's delayed work runs before the
        // first started activity is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        return next(splash, cls)
    }

    /**
     * Consumes the next started activity, so repeated calls on one screen see successive starts.
     * It asserts the class and builds the target through setup() with that intent.
     */
    private fun <T : Activity> next(from: Activity, cls: Class<T>): T {
        waitUntil { shadowOf(from).peekNextStartedActivity() != null }
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /**
     * Flattens the view tree depth-first with the root first, so click() finds the first button in
     * layout order.
     */
    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
    private fun Activity.click(text: String) = views(window.decorView).first { it is Button && it.text == text }.performClick()
    /**
     * Null when no toast has been shown.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()?.toString()

    /** Waits for the next list dialog, ticks the given items and presses OK. */
    private fun choose(vararg items: Int) {
        // The list dialog appears only after the request behind it answers, hence the wait for a
        // showing dialog that has a list.
        waitUntil { ShadowAlertDialog.getLatestAlertDialog()?.let { it.isShowing && it.listView != null } == true }
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        items.forEach { shadowOf(dialog).clickOnItem(it) }
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun login(): LoginActivity {
        val home = start(HomeScreenActivity::class.java)
        home.click("Range Master")
        return next(home, LoginActivity::class.java)
    }

    private fun LoginActivity.enter(domain: String, email: String, password: String) {
        findViewById<EditText>(R.id.edtDomain).setText(domain)
        findViewById<EditText>(R.id.edtLogin).setText(email)
        findViewById<EditText>(R.id.edtPassword).setText(password)
        findViewById<Button>(R.id.btAcessar).performClick()
    }

    /** Login, then stage (its only club is taken), the first modality (IPSC) and access. */
    private fun pinScreen(): PinActivity {
        val login = login()
        login.enter(DOMAIN, EMAIL, PASSWORD)
        val config = next(login, ConfigCompetitionActivity::class.java)
        config.findViewById<Button>(R.id.btSearchStage).performClick()
        choose(0)
        // With a single club on the server, the club button is hidden instead of offered.
        assertEquals(View.GONE, config.findViewById<Button>(R.id.btSearchClub).visibility)
        config.findViewById<Button>(R.id.btSearchModalities).performClick()
        choose(0)
        config.findViewById<Button>(R.id.btAccess).performClick()
        return next(config, PinActivity::class.java)
    }

    /**
     * Walks the queue's private mMessages linked list through each Message's next field. It
     * returns true when a message's callback class name starts with the prefix. It holds the
     * queue's monitor, which MessageQueue itself locks while enqueuing, so the list is not changed
     * mid-walk.
     */
    private fun mainQueueHolds(callbackPrefix: String): Boolean {
        val queue = Looper.getMainLooper().queue
        fun field(c: Class<*>, name: String) = c.getDeclaredField(name).apply { isAccessible = true }
        synchronized(queue) {
            var m = field(MessageQueue::class.java, "mMessages").get(queue) as Message?
            while (m != null && m.callback?.javaClass?.name?.startsWith(callbackPrefix) != true) m = field(Message::class.java, "next").get(m) as Message?
            return m != null
        }
    }

    /**
     * Clicks a freshly built item view from the adapter, so this works whether or not the grid has
     * laid out its children.
     */
    private fun MainMenuActivity.menuItem(title: String) {
        val grid = findViewById<GridView>(R.id.gridViewMenu)
        val i = (0 until grid.adapter.count).first { (grid.adapter.getItem(it) as ItemIcon).title == title }
        grid.adapter.getView(i, null, grid).findViewById<View>(R.id.linear_layout).performClick()
    }

    @Test
    fun firstRunReachesHomeAndItsQrButtonShowsTheDeviceData() {
        val home = start(HomeScreenActivity::class.java)
        // The first service the app starts is expected to be the Wi-Fi search service.
        assertEquals(ListenerSearchWifiService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        home.click("Range Officer")
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(dialog.isShowing)
        val bmp = (dialog.findViewById<ImageView>(R.id.imgQrCode).drawable as BitmapDrawable).bitmap
        val px = IntArray(bmp.width * bmp.height).also { bmp.getPixels(it, 0, bmp.width, 0, 0, bmp.width, bmp.height) }
        // Reads the dialog's bitmap pixels and decodes the QR code with ZXing. It then parses the
        // text as RoSyncData JSON, whose mac must match the device's.
        val text = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bmp.width, bmp.height, px)))).text
        assertEquals(home.getMac(), Gson().fromJson(text, RoSyncData::class.java).mac)
    }

    @Test
    fun versionCheckOpensLoginOrNewVersionOrWarns() {
        val home = start(HomeScreenActivity::class.java)
        home.click("Range Master")
        next(home, LoginActivity::class.java)
        // Raises the server's code_version to 130, above the appVersion of 129 stored in the login
        // test, so the next check opens the new-version screen showing both versions.
        server.data["app_version"].asJsonObject.addProperty("code_version", 130)
        server.data["app_version"].asJsonObject.addProperty("version", "4.0.30")
        home.click("Range Master")
        val text = next(home, NewVersionActivity::class.java).findViewById<TextView>(R.id.txtVersionName).text.toString()
        assertTrue(text, text.contains("4.0.29") && text.contains("4.0.30"))
        // With the server stopped, the third press can only end in the connection toast.
        server.stop()
        home.click("Range Master")
        waitUntil { toast() == "Verifique sua conexão com a internet e tente novamente." }
    }

    @Test
    fun loginStoresTheAuthenticationAndOpensConfig() {
        val login = login()
        login.enter(DOMAIN, EMAIL, PASSWORD)
        val config = next(login, ConfigCompetitionActivity::class.java)
        val auth = appRoom.authenticationDao().getAuthentication()
        // The stored password is encrypted. Decrypting it must give back the typed one.
        assertEquals(listOf(DOMAIN, EMAIL, PASSWORD, 129), listOf(auth.domain, auth.email, Encryption.decrypt(auth.password), auth.appVersion))
        assertTrue(auth.access_token.isNotEmpty())
        // A token the server no longer knows: its refresh is refused once, and the stage search says so.
        appRoom.authenticationDao().update(auth.apply { access_token = "expirado" })
        // Request count before the search, so only the requests it causes are compared.
        val sent = server.requests.size
        config.findViewById<Button>(R.id.btSearchStage).performClick()
        waitUntil { toast() == "Ocorreu um erro. Verifique sua conexão com a internet e tente novamente." }
        // Exactly one refresh attempt follows the failed stage request. After the refusal nothing
        // is retried.
        assertEquals(listOf("GET mobile/stages", "GET auth/refresh-token"), server.requests.drop(sent))
    }

    @Test
    fun loginRefusesWrongPasswordAndEmptyFields() {
        val login = login()
        login.enter(DOMAIN, EMAIL, "errada")
        waitUntil { toast() == "Login inválido. Verifique seus dados tente novamente." }
        assertNull(appRoom.authenticationDao().getAuthentication())
        val sent = server.requests.size
        login.enter("", EMAIL, PASSWORD)
        // Empty fields are checked locally and synchronously, so the toast is read without
        // waiting. The unchanged request count below confirms that no call reached the server.
        assertEquals("Domínio inválido", toast())
        login.enter(DOMAIN, EMAIL, "")
        assertEquals("Senha inválida", toast())
        assertEquals(sent, server.requests.size)
    }

    @Test
    fun choosingStageAndModalityStoresThatCompetitionAndOpensPin() {
        val pin = pinScreen()
        assertEquals("createPinRangeMaster", pin.intent.getStringExtra("action"))
        assertEquals(3, appRoom.authenticationDao().getAuthentication().club_id)
        assertEquals("2ª Etapa", appRoom.stageDao().getStage().name)
        assertEquals(listOf("IPSC"), appRoom.modalityDao().getAll().map { it.name })
        assertEquals(listOf(1001, 1002), appRoom.shooterDao().getAll().map { it.id }.sorted())
        assertTrue(appRoom.userDao().getUser().server)
        // Drains every started service until none is left and looks for the synchronization
        // service among them.
        assertTrue(generateSequence { shadowOf(app).nextStartedService }.any { it.component!!.className == ListenerSynchronizationRmService::class.java.name })
    }

    @Test
    fun pinRefusesFewerThanFourDigitsThenStoresItAndOpensMainMenu() {
        val pin = pinScreen()
        // Three digits are entered and refused. Clear then removes the last one, leaving "12", and
        // "4" and "6" complete "1246".
        listOf("1", "2", "3").forEach { pin.click(it) }
        pin.findViewById<Button>(R.id.btOkPin).performClick()
        waitUntil { toast() == "O PIN PRECISA TER 4 DÍGITOS." }
        pin.findViewById<ImageButton>(R.id.btClearPin).performClick()
        listOf("4", "6").forEach { pin.click(it) }
        pin.findViewById<Button>(R.id.btOkPin).performClick()
        next(pin, MainMenuActivity::class.java)
        assertEquals("1246", appRoom.userDao().getUser().pin)
    }

    @Test
    fun sendDataPostsTheResultsAndMarksTheUserSynced() {
        TestFixtures.configureRangeMaster(app)
        // Marks the device as having unsent data, which sending must set back to synced.
        appRoom.userDao().updateSynced(false)
        val menu = start(MainMenuActivity::class.java)
        // The menu title carries a trailing space, which must match exactly.
        menu.menuItem("Enviar Dados ")
        val send = shadowOf(menu).nextStartedActivity
        assertEquals(ManageSendActivity::class.java.name, send?.component?.className)
        // Plays the send screen returning with request code 111 and sendAll set, which starts the
        // upload.
        shadowOf(menu).receiveResult(send, 111, Intent().putExtra("sendAll", true))
        waitUntil { appRoom.userDao().getUser().synced }
        // single() also asserts that exactly one body was posted.
        val body = server.received.single()
        assertEquals(listOf(7, 3), listOf(body["idetapa"].asInt, body["idclube"].asInt))
        val shooters = body["atiradores"].asJsonArray.map { it.asJsonObject }
        assertEquals(listOf(1001, 1002, 1003), shooters.map { it["idatirador"].asInt }.sorted())
        val enrollments = shooters.flatMap { s -> s["inscricoes"].asJsonArray.map { it.asJsonObject } }
        assertEquals(4, enrollments.size)
        val ana = enrollments.first { it["idinscricao_modalidade"].asInt == 5001 }
        // Enrollment 5001's result must reach the server with stage 31 scoring 80.
        assertEquals(80, ana["resultado"].asJsonObject["stages"].asJsonObject["31"].asJsonObject["scoring"].asInt)
        waitUntil { toast() == "2ª Etapa: recebidos 3 atletas e 4 inscrições." }
    }

    @Test
    fun exitOnASyncedDeviceClearsTheTablesAfterConfirmation() {
        TestFixtures.configureRangeMaster(app)
        appRoom.userDao().updateSynced(false)
        val menu = start(MainMenuActivity::class.java)
        menu.menuItem("Sair")
        // Exit is refused while data is unsent, and the tables stay filled.
        waitUntil { toast() == "Não pode sair. Porque existe dados a serem enviados ao sistema." }
        assertTrue(appRoom.shooterDao().getAll().isNotEmpty())
        appRoom.userDao().updateSynced(true)
        menu.menuItem("Sair")
        // Runs the menu click's posted work so the confirmation dialog exists before its button is
        // pressed.
        shadowOf(Looper.getMainLooper()).idle()
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Only the button's message runs. Once the tables are cleared, closeApplication (which ends the process) is
        // posted to the main looper by the Anko stand-in; it stays there and is dropped at the test's end.
        shadowOf(Looper.getMainLooper()).runOneTask()
        // waitUntil gets idle = false, since running the main looper would execute the queued
        // message that mainQueueHolds is looking for.
        waitUntil(idle = false) { mainQueueHolds("org.jetbrains.anko.") }
        assertTrue(appRoom.shooterDao().getAll().isEmpty())
        assertNull(appRoom.authenticationDao().getAuthentication())
    }
}

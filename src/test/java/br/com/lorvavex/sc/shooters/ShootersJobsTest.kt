/*
 * Robolectric tests drive the range master's shooter screens through real taps on real views and
 * then check what the Room database stores. Each test starts from a reset database and a
 * configured range master. It opens screens with `start`, which first checks that the intent names
 * the expected activity. Dialogs are answered through `pick`, list rows are found with
 * `rows`/`row`, and `settle`/`waitUntil` let posted and background work finish before the
 * assertions. Static state in `ShootersAdapter`, `ShootersPresenter` and `Utils` outlives a single
 * test, so `setUp` clears the parts these tests touch.
 */
package br.com.lorvavex.sc.shooters

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.GridView
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.lorvavex.sc.R
import br.com.lorvavex.sc.TestDb
import br.com.lorvavex.sc.TestFixtures
import br.com.lorvavex.sc.TestFixtures.settle
import br.com.lorvavex.sc.TestFixtures.waitUntil
import br.com.lorvavex.sc.database.AppRoom
import br.com.lorvavex.sc.release.ms.ReleaseSeed.all
import br.com.lorvavex.sc.release.ms.ReleaseSeed.hits
import br.com.lorvavex.sc.release.ms.ReleaseSeed.key
import br.com.lorvavex.sc.views.global.chronograph.ChronographActivity
import br.com.lorvavex.sc.views.global.filter_release.FilterReleaseActivity
import br.com.lorvavex.sc.views.global.pin.PinActivity
import br.com.lorvavex.sc.views.global.shooter.ShooterActivity
import br.com.lorvavex.sc.views.global.shooters.ShootersActivity
import br.com.lorvavex.sc.views.global.shooters.ShootersAdapter
import br.com.lorvavex.sc.views.global.shooters.ShootersPresenter
import br.com.lorvavex.sc.views.global.signature.SignatureActivity
import br.com.lorvavex.sc.views.release.ipsc.release.ReleaseIpscActivity
import br.com.lorvavex.sc.views.release.metal_silhouette.ReleaseMetalSilhouetteActivity
import br.com.lorvavex.sc.views.utils.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestName
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/**
 * The shooters list, the shooter form, the chronograph, the PIN check and the signature on a range master
 * configured from the stand-in's competition: IPSC (modality 10: ANA 5001 and BRUNO 5002 in squad 100,
 * ANA released on PISTA 1) and metal silhouette (group 3: CARLOS 5003, ANA 5004).
 */
@RunWith(RobolectricTestRunner::class)
class ShootersJobsTest {
    /**
     * Read again on every use, so each test gets the application and database of its own
     * Robolectric run.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val db get() = AppRoom.getInstance(app)
    @get:Rule val test = TestName()

    @Before
    fun setUp() {
        // The filter selection and the pending copy position live in static fields, so they are
        // cleared here as well as the database; without this, one test's leftover selection or
        // copy target could steer another's taps.
        TestDb.reset()
        ShootersAdapter.shooterFiltersSelected.clear()
        ShootersPresenter.posShooterCopy = -1
        // Only tests whose method name starts with "withoutResults" get a range master configured
        // without results; every other test gets the results.
        TestFixtures.configureRangeMaster(app, results = !test.methodName.startsWith("withoutResults"))
    }

    @Test
    fun withoutResultsADownloadedSilhouetteShooterIsScoredAndAnIpscShooterEdited() {
        val group3 = shooters(0)
        // The long click and the two taps together end with the silhouette scoring screen being
        // started for a result; in the officer test, a single tap with nothing selected starts
        // nothing.
        group3.row("CARLOS LIMA").let { it.performLongClick(); it.performClick(); it.performClick() }
        // A result-started activity is not launched by Robolectric, so its recorded intent is
        // built into a real activity here.
        val ms = start<ReleaseMetalSilhouetteActivity>(shadowOf(group3).nextStartedActivityForResult.intent)
        repeat(2) { ms.key("galinha_1", "+").performClick() }
        // The view tagged "false" is searched for in the whole window, because it carries no id to
        // look up.
        ms.window.decorView.all().first { it.tag == "false" }.performClick()
        waitUntil { ms.isFinishing }
        // After two "+" taps on galinha_1, the stored hits for enrollment 5003 begin with two true
        // values.
        assertEquals(listOf(true, true, false, false, false), hits(5003, "galinha_1"))
        val list = shooters(10)
        // The edit button sits inside the row, so it is looked up within that row's view rather
        // than in the activity.
        list.row("ANA PEREIRA").findViewById<View>(R.id.imgBtUpdate).performClick()
        val form = start<ShooterActivity>(shadowOf(list).nextStartedActivity)
        form.findViewById<View>(R.id.btSalvar).performClick()
        waitUntil { form.isFinishing }
    }

    @Test
    fun aCopiedResultGoesToTheTappedShooterAfterTheNameFilterChanges() {
        val a = shooters(0)
        // The copy starts on CARLOS LIMA; the name filter then changes which rows are shown before
        // the target is tapped.
        a.row("CARLOS LIMA").findViewById<View>(R.id.imgBtCopy).performClick()
        a.text(R.id.actv, "ANA")
        a.row("ANA PEREIRA").performClick()
        settle()
        // The copy asks for the PIN in an input dialog, which is filled and saved through the
        // dialog's own view.
        shadowOf(dialog()).view.let { it.findViewById<EditText>(R.id.edt).setText(TestFixtures.PIN); it.findViewById<View>(R.id.btSave).performClick() }
        settle()
        // The hits land on 5004, the tapped ANA PEREIRA, and the source doc 5003 stays unreleased;
        // a copy made by list position instead of by shooter would fail these checks once the
        // filter has moved the rows.
        assertEquals(listOf(true, true, false, true, true), hits(5004, "galinha_1"))
        assertFalse(db.docDao().findByEnrollmentIdAndDocName(5003, "galinha_1").released)
    }

    @Test
    fun listShowsTheModalityShootersBySquadAndTrack() {
        // Enters through the modality grid, as the user does, rather than starting the list
        // directly with a modality id.
        val a = fromModalityGrid(0, "IPSC")
        // Rows read "station NAME", and the list shows BRUNO (station 2) before ANA (station 1).
        assertEquals(listOf("2 BRUNO COSTA", "1 ANA PEREIRA"), a.rows())
        a.findViewById<Button>(R.id.btTrack).performClick()
        pick("PISTA 1")
        // With one of the squad's two shooters released on PISTA 1, the progress bar shows 50;
        // PISTA 2 has no releases, so it shows 0.
        assertEquals(50, a.findViewById<ProgressBar>(R.id.pbPorcentageRelease).progress)
        a.findViewById<Button>(R.id.btTrack).performClick()
        pick("PISTA 2")
        assertEquals(0, a.findViewById<ProgressBar>(R.id.pbPorcentageRelease).progress)
        // The chosen track is stored as an index into the modality's track list, so the name is
        // read back through that index.
        assertEquals("PISTA 2", db.trackDao().findByModalityId(10)[db.userDao().getUser().positionTrack].name)
        a.findViewById<Button>(R.id.btSquad).performClick()
        pick(1)
        assertEquals(emptyList<String>(), a.rows())
        // Picking dialog item 1 stores squad position 1, and the list for that squad is empty.
        assertEquals(1, db.userDao().getUser().positionSquad)
    }

    @Test
    fun silhouetteListFiltersByNameModalityAndDivision() {
        // The grid cell text for this modality ends with a space, and the check compares the text
        // exactly.
        val a = fromModalityGrid(1, "SILHUETA METÁLICA ")
        // Sorted before comparing, so only the set of rows is checked and not their order.
        assertEquals(listOf("2 ANA PEREIRA", "1 CARLOS LIMA"), a.rows().sortedDescending())
        a.findViewById<EditText>(R.id.actv).setText("CARL")
        assertEquals(listOf("1 CARLOS LIMA"), a.rows())
        // The name filter is emptied before switching modality and division, so those pickers are
        // tried on the full list.
        a.findViewById<EditText>(R.id.actv).setText("")
        a.findViewById<Button>(R.id.btModality).performClick()
        pick("SILHUETA METÁLICA")
        a.findViewById<Button>(R.id.btDivision).performClick()
        pick("PISTOLA .22")
        a.findViewById<EditText>(R.id.actv).setText("ANA")
        assertEquals(listOf("2 ANA PEREIRA"), a.rows())
    }

    @Test
    fun plusCreatesAShooterWithEnrollmentSquadPlaceAndDocs() {
        val list = shooters(10)
        list.findViewById<View>(R.id.fabCreateShooter).performClick()
        val form = start<ShooterActivity>(shadowOf(list).nextStartedActivity)
        // "DIA" is refused with "NOME INVÁLIDO" and nothing is saved.
        form.text(R.id.edtShooterName, "DIA")
        form.text(R.id.edtCpf, "86288366757")
        form.text(R.id.edtDataNascimento, "10-05-1992")
        form.findViewById<View>(R.id.btSalvar).performClick()
        toast("NOME INVÁLIDO")
        form.text(R.id.edtShooterName, "diana souza")
        // This CPF differs from the accepted one only in its last digit and is refused with "CPF
        // INVÁLIDO".
        form.text(R.id.edtCpf, "86288366750")
        form.findViewById<View>(R.id.btSalvar).performClick()
        toast("CPF INVÁLIDO")
        // Typed with punctuation, the CPF is stored as digits only, as the assertion below shows.
        form.text(R.id.edtCpf, "862.883.667-57")
        form.findViewById<Button>(R.id.btSexo).performClick()
        pick("FEMININO")
        val category = form.findViewById<Button>(R.id.btCategoria)
        category.performClick()
        pick("GERAL")
        // The category button keeps the picked category's id in its tag, next to the label it
        // displays.
        assertEquals("GERAL" to 111, category.text.toString() to category.tag)
        form.findViewById<View>(R.id.btSalvar).performClick()
        waitUntil { form.isFinishing }
        val shooter = db.shooterDao().getAll().single { it.name == "DIANA SOUZA" }
        // The name typed in lower case is stored in upper case, and FEMININO is stored as "f".
        assertEquals("86288366757" to "f", shooter.cpf to shooter.gender)
        val enrollment = db.enrollmentDao().getLastCreated()!!
        // A new enrollment is created in division 12 with category 111 for the new shooter.
        assertEquals(listOf(shooter.id, 12, 111), listOf(enrollment.shooterId, enrollment.divisionId, enrollment.categoryId))
        val place = db.enrollmentHasSquadDao().findByEnrollmentId(enrollment.id)!!
        // The new shooter is placed in squad 100 as squad number 1 at station 3, and gets one doc
        // for each of the modality's three tracks.
        assertEquals(listOf(100, 1, 3), listOf(place.squadId, place.squadNumber, place.station))
        assertEquals(listOf("CRONÓGRAFO", "PISTA 1", "PISTA 2"), db.docDao().findByEnrollmentsId(listOf(enrollment.id)).map { it.docName }.sortedBy { it })
    }

    @Test
    fun editingSavesTheChangeAndRecomputesIpscDocs() {
        val list = shooters(10)
        list.row("ANA PEREIRA").findViewById<View>(R.id.imgBtUpdate).performClick()
        val started = shadowOf(list).nextStartedActivity
        // The edit intent carries the list's modality id, so the form opens for modality 10.
        assertEquals(10, started.getIntExtra("modalityId", 0))
        val form = start<ShooterActivity>(started)
        form.text(R.id.edtShooterName, "ANA PEREIRA SILVA")
        form.findViewById<Button>(R.id.btDivisao).performClick()
        pick("OPEN")
        form.findViewById<View>(R.id.btSalvar).performClick()
        waitUntil { form.isFinishing }
        assertEquals("ANA PEREIRA SILVA", db.shooterDao().findByEnrollmentId(5001).name)
        val enrollment = db.enrollmentDao().findById(5001)
        // Choosing OPEN moves the enrollment to division 12 with factor MAIOR, which changes the
        // scoring of its IPSC docs.
        assertEquals(12 to "MAIOR", enrollment.divisionId to enrollment.factor)
        // MAIOR: 14 A x 5 + 3 C x 4 + 1 D x 2 = 84 points in 12.5 s.
        assertEquals(6.72, db.docDao().findByEnrollmentIdAndDocName(5001, "PISTA 1").result["hitfactor"].asDouble, 0.001)
    }

    @Test
    fun reEnrolmentCreatesTheCopy() {
        // Started directly in create mode for modality 10, without going through the list.
        val form = start<ShooterActivity>(Intent(app, ShooterActivity::class.java).putExtra("action", "create").putExtra("modalityId", 10))
        form.findViewById<CheckBox>(R.id.ckbReEnroll).performClick()
        val pickEnroll = form.findViewById<AutoCompleteTextView>(R.id.edtReEnroll)
        pickEnroll.setText("ANA PEREIRA - IPSC - PRODUCTION")
        // The listener is called by hand for item 0 with null views, because typing alone does not
        // select an entry in the suggestion list.
        pickEnroll.onItemClickListener.onItemClick(null, null, 0, 0)
        // Re-enrolling asks for confirmation, and the positive button accepts it.
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { form.isFinishing }
        val copy = db.enrollmentDao().getLastCreated()!!
        assertTrue(copy.reEnroll)
        // The copy gets division 11 while keeping ANA's name and CPF, and gets three docs, one per
        // track.
        assertEquals(11, copy.divisionId)
        assertEquals("ANA PEREIRA" to "52998224725", db.shooterDao().findByEnrollmentId(copy.id).let { it.name to it.cpf })
        assertEquals(3, db.docDao().findByEnrollmentsId(listOf(copy.id)).size)
    }

    @Test
    fun chronographComputesTheFactorAndStoresIt() {
        val c = chronograph("ANA PEREIRA")
        // With a weight of 124 typed by `chronograph`, three readings of 1400 show 173.6, which
        // matches 124 × 1400 / 1000.
        c.text(R.id.edtVelocity1, "1400"); c.text(R.id.edtVelocity2, "1400"); c.text(R.id.edtVelocity3, "1400")
        assertEquals("173.6", c.findViewById<TextView>(R.id.edtTotal1).text.toString())
        val radio = c.findViewById<RadioGroup>(R.id.radioAction)
        // A factor of 173.6 leaves the third radio button checked, and the saved factor is MAIOR.
        assertTrue((radio.getChildAt(2) as RadioButton).isChecked)
        c.key("SALVAR").performClick()
        // Saving returns result code 111, releases the CRONÓGRAFO doc and stores each reading in
        // the doc's result.
        assertEquals(111, shadowOf(c).resultCode)
        val doc = db.docDao().findByEnrollmentIdAndDocName(5001, "CRONÓGRAFO")
        assertTrue(doc.released)
        assertEquals(1400.0, doc.result["velocity1"].asDouble, 0.0)
        assertEquals("MAIOR", db.enrollmentDao().findById(5001).factor)
    }

    @Test
    fun chronographRefusesMissingDataAndDisqualifiesBelowTheMinorFactor() {
        val c = chronograph("BRUNO COSTA")
        c.key("SALVAR").performClick()
        // Saving with no readings only shows this toast.
        toast("Falta dados a serem lançados.")
        // Readings of 900 give 124 × 900 / 1000 = 111.6, and enrollment 5002 ends up disqualified.
        c.text(R.id.edtVelocity1, "900"); c.text(R.id.edtVelocity2, "900"); c.text(R.id.edtVelocity3, "900")
        c.key("SALVAR E IMPRIMIR").performClick()
        // "SALVAR E IMPRIMIR" sets the printOut flag in the returned intent.
        assertTrue(shadowOf(c).resultIntent.getBooleanExtra("printOut", false))
        assertTrue(db.enrollmentDao().findById(5002).disqualified)
        // The factor is still MAIOR here, so this save changes the disqualified flag and not the
        // factor.
        assertEquals("MAIOR", db.enrollmentDao().findById(5002).factor)
    }

    @Test
    fun onAnOfficersDeviceARowOpensTheScoringScreenOfItsGroup() {
        // Setting server to 0 and roId to 1 turns the stored user into an officer, which hides the
        // create button and the per-row edit buttons.
        db.openHelper.writableDatabase.execSQL("UPDATE User SET server = 0, roId = 1")
        val list = shooters(10)
        assertEquals(View.GONE, list.findViewById<View>(R.id.fabCreateShooter).visibility)
        assertEquals(View.GONE, list.row("BRUNO COSTA").findViewById<View>(R.id.imgBtUpdate).visibility)
        list.findViewById<Button>(R.id.btTrack).performClick()
        pick("PISTA 2")
        list.row("BRUNO COSTA").performClick()
        val ipsc = shadowOf(list).nextStartedActivityForResult.intent
        // On an officer's device, tapping an IPSC row starts the IPSC scoring screen for the track
        // picked in the list.
        assertEquals(ReleaseIpscActivity::class.java.name, ipsc.component!!.className)
        assertEquals("PISTA 2", ipsc.getStringExtra("trackName"))
        val group3 = shooters(0)
        // A tap with nothing selected opens no scoring screen, so the sync with the master goes on
        group3.row("CARLOS LIMA").performClick()
        // Because nothing was started, the flag that allows syncing with the master stays set.
        assertTrue(Utils.canSyncedMaster)
        group3.row("CARLOS LIMA").let { it.performLongClick(); it.performClick(); it.performClick() }
        val ms = shadowOf(group3).nextStartedActivityForResult.intent
        assertEquals(ReleaseMetalSilhouetteActivity::class.java.name, ms.component!!.className)
        // The silhouette screen receives the selected shooters as one string extra, which holds
        // the name.
        assertTrue(ms.getStringExtra("shooters")!!.contains("CARLOS LIMA"))
    }

    @Test
    fun printOnAGroup2RowAsksForAllTracksOrThisOne() {
        val list = shooters(10)
        list.findViewById<Button>(R.id.btTrack).performClick()
        pick("PISTA 1")
        list.row("ANA PEREIRA").findViewById<View>(R.id.imgBtPrinter).performClick()
        // The printer button asks which tracks to print, and the dialog's text names the shooter
        // and the track in lower case.
        val text = shadowOf(dialog()).view.findViewById<TextView>(R.id.txtResponsavel).text.toString()
        assertTrue(text, text.contains("ANA PEREIRA") && text.contains("pista 1"))
    }

    @Test
    fun pinVerifyAcceptsTheShootersCodeAndRefusesAnother() {
        // Verify mode checks the code typed on the keypad against enrollment 5001.
        val pin = start<PinActivity>(Intent(app, PinActivity::class.java).putExtra("action", "Verify").putExtra("enrollmentId", 5001))
        "9999".forEach { pin.key(it.toString()).performClick() }
        pin.findViewById<View>(R.id.btOkPin).performClick()
        toast("PIN INVÁLIDO.")
        assertFalse(pin.isFinishing)
        // Four clears empty the four digits typed before, so the next code is typed from scratch.
        repeat(4) { pin.findViewById<View>(R.id.btClearPin).performClick() }
        "2247".forEach { pin.key(it.toString()).performClick() }
        pin.findViewById<View>(R.id.btOkPin).performClick()
        assertTrue(pin.isFinishing)
        // A matching code finishes the screen with result code 1 and a true "result" extra.
        assertEquals(1, shadowOf(pin).resultCode)
        assertTrue(shadowOf(pin).resultIntent.getBooleanExtra("result", false))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun signatureIsSavedAsJpegAndReturnsTrue() {
        val s = start<SignatureActivity>(Intent(app, SignatureActivity::class.java).putExtra("shooterName", "ANA PEREIRA").putExtra("src", "IPSC"))
        val pad = s.findViewById<View>(R.id.signaturePad)
        // Four events spaced 20 ms apart draw one diagonal stroke from (10, 10) to (150, 150),
        // which enables the save button.
        listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 60f, MotionEvent.ACTION_MOVE to 120f, MotionEvent.ACTION_UP to 150f)
            .forEachIndexed { i, (action, xy) -> pad.dispatchTouchEvent(MotionEvent.obtain(0, i * 20L, action, xy, xy, 0)) }
        assertTrue(s.findViewById<View>(R.id.btSaveSignature).isEnabled)
        s.findViewById<View>(R.id.btSaveSignature).performClick()
        // The signature is saved under the stage name and the "src" extra, in an Assinaturas
        // folder.
        val dir = Environment.getExternalStorageDirectory().resolve("Shooting Score/${db.stageDao().getStage().name}/IPSC/Assinaturas")
        val photo = dir.listFiles()!!.single()
        // The file name starts with the shooter's name in sentence case, followed by an
        // underscore.
        assertTrue(photo.name, photo.name.startsWith("Ana pereira_") && photo.name.endsWith(".jpg"))
        // 0xFF 0xD8 is the JPEG start-of-image marker.
        assertEquals(listOf(0xFF, 0xD8), photo.readBytes().take(2).map { it.toInt() and 0xFF })
        assertEquals(1, shadowOf(s).resultCode)
        assertTrue(shadowOf(s).resultIntent.getBooleanExtra("result", false))
    }

    @Test
    fun generateBackupWritesTheFileAndSharesItThroughTheFileProvider() {
        val a = shooters(10)
        shadowOf(a).clickMenuItem(R.id.generate_backup)
        // The backup is written in the background, so the test waits until the share intent has
        // been recorded.
        waitUntil { shadowOf(a).peekNextStartedActivity() != null }
        val share = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        val uri = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The share URI comes from a file provider whose authority is the activity's class name
        // plus ".provider".
        assertEquals("br.com.lorvavex.sc.views.global.shooters.ShootersActivity.provider", uri.authority)
        val backup = app.getExternalFilesDir("Shooting Score/${db.stageDao().getStage().name}/Backup")!!.resolve(uri.lastPathSegment!!).readText()
        // The file is read back from app-specific external storage through the URI's last path
        // segment, and it must contain ANA's CPF.
        assertTrue(backup, backup.contains("52998224725"))
    }

    @Test
    fun menuChoicesForReleaseTypeNextShooterAndNameAreStored() {
        val a = shooters(0)
        shadowOf(a).clickMenuItem(R.id.type_release)
        // Choosing "SÉRIES SEPARADAS" is stored as typeRelease "separateSeries", and picking item
        // 2 for the next shooter stores 2.
        pick("SÉRIES SEPARADAS")
        shadowOf(a).clickMenuItem(R.id.go_to_next_shooter)
        pick(2)
        shadowOf(a).clickMenuItem(R.id.update_name)
        // The name dialog is shown through posted work, so the looper runs before the latest
        // dialog is read.
        settle()
        val input = shadowOf(dialog()).view
        input.findViewById<EditText>(R.id.edt).setText("JUIZ NOVO")
        input.findViewById<View>(R.id.btSave).performClick()
        val user = db.userDao().getUser()
        assertEquals(Triple("separateSeries", 2, "JUIZ NOVO"), Triple(user.typeRelease, user.goToNextShooter, user.name))
    }

    private fun dialog() = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog

    /**
     * Waits until the latest toast has exactly this text; earlier toasts with other text do not
     * count.
     */
    private fun toast(text: String) = waitUntil { ShadowToast.getTextOfLatestToast() == text }

    /** Taps the dialog's item [i] and OK. */
    private fun pick(i: Int) {
        // Both settles are needed: the first lets the dialog appear, and the second lets the OK
        // handler's work finish before the caller asserts.
        settle()
        shadowOf(dialog()).clickOnItem(i)
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
    }

    private fun pick(label: String) {
        settle()
        val items = dialog().listView.adapter
        // Matches each item's toString exactly; if no item matches, `first` throws and the test
        // fails.
        pick((0 until items.count).first { items.getItem(it).toString() == label })
    }

    private inline fun <reified T : Activity> start(intent: Intent): T {
        // Checks the target class before building, so a wrong screen fails as a class-name
        // mismatch rather than as a missing view.
        assertEquals(T::class.java.name, intent.component!!.className)
        // `setup()` takes the activity through create, start and resume; `settle` then lets work
        // posted at startup run.
        return Robolectric.buildActivity(T::class.java, intent).setup().get().also { settle() }
    }

    /** The range master's "Lançar Resultado" grid: taps the modality at [position] and opens its list. */
    private fun fromModalityGrid(position: Int, name: String): ShootersActivity {
        val grid = start<FilterReleaseActivity>(Intent(app, FilterReleaseActivity::class.java)).findViewById<GridView>(R.id.gridViewFilters)
        // The cell is built straight from the grid's adapter, because the grid has no laid-out
        // children to tap.
        val cell = grid.adapter.getView(position, null, grid)
        assertEquals(name, cell.findViewById<TextView>(R.id.item_text).text.toString())
        cell.findViewById<View>(R.id.linear_layout).performClick()
        // The list is started through the application, so the intent is read from the
        // application's record of started activities.
        return start(shadowOf(app).nextStartedActivity)
    }

    private fun shooters(modalityId: Int): ShootersActivity = start(Intent(app, ShootersActivity::class.java).putExtra("modalityId", modalityId))

    /** Opens the chronograph of the shooter [name] from the list's CRONÓGRAFO track and types the bullet weight. */
    private fun chronograph(name: String): ChronographActivity {
        val list = shooters(10)
        list.findViewById<Button>(R.id.btTrack).performClick()
        // Selecting the CRONÓGRAFO track makes a row tap open the chronograph for a result instead
        // of a scoring screen.
        pick("CRONÓGRAFO")
        list.row(name).performClick()
        // The bullet weight of 124 is typed for every chronograph test; the expected factors above
        // are computed from it.
        return start<ChronographActivity>(shadowOf(list).nextStartedActivityForResult.intent).also { it.text(R.id.edtWeight1, "124") }
    }

    private fun Activity.text(id: Int, value: String) {
        findViewById<EditText>(id).setText(value)
        settle()
    }

    /** The button without id that carries [text] (keypad and save keys). */
    private fun Activity.key(text: String): Button {
        // Walks the whole view tree depth-first, starting with the view itself.
        fun View.all(): List<View> = listOf(this) + ((this as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())
        // Only buttons without an id are matched, so a button with an id and the same text is
        // never returned.
        return window.decorView.all().first { it is Button && it.id == View.NO_ID && it.text == text } as Button
    }

    private fun ShootersActivity.rowViews(): List<View> {
        val rv = findViewById<RecyclerView>(R.id.recyclerViewShooters)
        // The list is measured and laid out at a fixed 1000 × 4000 so the RecyclerView binds its
        // rows; without a layout pass it has no children. Rows that fall outside the 4000 px
        // height would not be returned.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1000, 4000)
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    /** Row texts ("station NAME[marks]") as the list shows them. */
    private fun ShootersActivity.rows() = rowViews().map { it.findViewById<TextView>(R.id.txtMsg).text.toString() }

    /**
     * Matched by the end of the text so the station number in front is ignored; the first matching
     * row wins.
     */
    private fun ShootersActivity.row(name: String) = rowViews().first { it.findViewById<TextView>(R.id.txtMsg).text.endsWith(name) }
}

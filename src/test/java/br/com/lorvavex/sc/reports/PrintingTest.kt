/*
 * Prints from the shooters screen of a configured range master, through a printer paired by
 * `TestFixtures`. Each test opens ShootersActivity for a modality and settles its background work.
 * It then triggers a print and reads the text `printed()` got from the printer stream. The IPSC
 * and IDSC sheets go through a track choice and a row's printer dialog. The silhouette sheet goes
 * through a long-press selection and the print button.
 */
package br.com.lorvavex.sc.reports

import android.app.AlertDialog
import android.bluetooth.BluetoothAdapter
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.lorvavex.sc.R
import br.com.lorvavex.sc.TestDb
import br.com.lorvavex.sc.TestFixtures
import br.com.lorvavex.sc.TestFixtures.paper
import br.com.lorvavex.sc.TestFixtures.printed
import br.com.lorvavex.sc.TestFixtures.settle
import br.com.lorvavex.sc.TestFixtures.waitUntil
import br.com.lorvavex.sc.database.AppRoom
import br.com.lorvavex.sc.database.entities.Division
import br.com.lorvavex.sc.database.entities.Doc
import br.com.lorvavex.sc.database.entities.Enrollment
import br.com.lorvavex.sc.database.entities.Modality
import br.com.lorvavex.sc.database.entities.Track
import br.com.lorvavex.sc.views.global.shooters.ShootersActivity
import br.com.lorvavex.sc.views.global.shooters.ShootersAdapter
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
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

/** Printing from the shooters screen of a configured range master on a paired Bluetooth printer (Robolectric's Bluetooth shadows). */
@RunWith(RobolectricTestRunner::class)
class PrintingTest {
    /**
     * Read on each use, so every test gets its own Robolectric application.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val db get() = AppRoom.getInstance(app)

    @Before
    fun setUp() {
        // The static set of selected shooters outlives a single test, so it is cleared after the
        // reset and before the fixtures are seeded again.
        TestDb.reset()
        ShootersAdapter.shooterFiltersSelected.clear()
        TestFixtures.configureRangeMaster(app)
        TestFixtures.pairPrinter(app)
    }

    /**
     * The modality id picks the fixture shooters listed; settling lets their async load finish
     * before the rows are read.
     */
    private fun shooters(modalityId: Int) = Robolectric.buildActivity(ShootersActivity::class.java,
        Intent(app, ShootersActivity::class.java).putExtra("modalityId", modalityId)).setup().get().also { settle() }

    private fun ShootersActivity.row(name: String): View {
        val rv = findViewById<RecyclerView>(R.id.recyclerViewShooters)
        // Robolectric lays out no rows until the list is measured and laid out. The large size
        // makes room for every fixture row.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1000, 4000)
        // Matches by the end of the message text and throws if no row matches.
        return (0 until rv.childCount).map { rv.getChildAt(it) }.first { it.findViewById<TextView>(R.id.txtMsg).text.endsWith(name) }
    }

    /** The row's printer button, then "only this track" in the dialog it opens. */
    private fun ShootersActivity.printRow(name: String) {
        row(name).findViewById<View>(R.id.imgBtPrinter).performClick()
        settle()
        // btApenasDesta is the dialog button for printing only the current track.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).view.findViewById<View>(R.id.btApenasDesta).performClick()
    }

    /**
     * Upserts a result: a new doc is inserted released, and an existing one has its result
     * replaced and is marked released.
     */
    private fun put(enrollmentId: Int, docName: String, result: JsonObject) {
        val doc = db.docDao().findByEnrollmentIdAndDocNameNullable(enrollmentId, docName)
        if (doc == null) db.docDao().insert(Doc(enrollmentId, docName, true, result))
        else db.docDao().update(doc.apply { this.result = result; released = true })
    }

    @Test
    fun testPrintingPrintsTheTestText() {
        val list = shooters(10)
        shadowOf(list).clickMenuItem(R.id.test_printing)
        assertEquals("Teste\n\n", printed())
    }

    @Test
    fun releasedIpscAndIdscResultsPrintTheirVerificationSheets() {
        val list = shooters(10)
        list.findViewById<View>(R.id.btTrack).performClick()
        settle()
        val tracks = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        // Picks the item whose text is "PISTA 1" by index, then confirms, so the list shows that
        // track's results.
        shadowOf(tracks).clickOnItem((0 until tracks.listView.adapter.count).first { tracks.listView.adapter.getItem(it).toString() == "PISTA 1" })
        tracks.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
        list.printRow("ANA PEREIRA")
        val ipsc = printed()
        // Only markers are checked: the name line, the track line and the hit factor of the
        // fixture result.
        assertTrue(ipsc, ipsc.startsWith("ANA PEREIRA\n") && ipsc.contains("VERIFY : PISTA 1 \n") && ipsc.contains("HIT FACTOR = 6.4\n"))

        // A second modality, with a division, track and enrollment, is added so its own printer
        // path is used.
        db.modalityDao().insertAll(listOf(Modality(50, "IDSC", 7)))
        db.divisionDao().insertAll(listOf(Division(51, 50, "CARABINA", "IDSC", 0, 0, 0, 0, 0, false, "MENOR", null, null, 1)))
        db.trackDao().insertAll(listOf(Track(51, 50, "PISTA A", 4, 0, 0, 0, 8, 0, 0, 1, 0, false, 0.0, 0.0, null)))
        db.enrollmentDao().insert(Enrollment(8001, 1003, 51, null, null, "MENOR", "MENOR", false, false, false, null))
        // The doc name must equal the track name for this track's result to be found.
        put(8001, "PISTA A", JsonObject().apply {
            mapOf("s0" to 6, "s2" to 1, "s5" to 1, "miss" to 0, "noshoot" to 0, "procedure" to 0).forEach { (k, v) -> addProperty(k, v) }
            addProperty("time_first_shoot", 1.2); addProperty("time", 9.8)
        })
        shooters(50).printRow("CARLOS LIMA")
        val idsc = printed()
        assertTrue(idsc, idsc.startsWith("CARLOS LIMA\n") && idsc.contains("VERIFY : PISTA A \n") && idsc.contains("S0=  6 ") && idsc.contains("TIME = 9.8 \n"))
    }

    @Test
    fun silhouettePrintButtonPrintsTheSelectedShootersResults() {
        listOf("galinha", "porco", "peru", "carneiro").forEach { animal ->
            (1..2).forEach { serie ->
                put(5004, "${animal}_$serie", JsonObject().apply { addProperty("result", if (animal == "peru") "[true,false,true,true,true]" else "[true,true,true,true,true]") })
                // The other enrollment gets all misses, and the final check shows that only the
                // selected shooter is printed.
                put(5003, "${animal}_$serie", JsonObject().apply { addProperty("result", "[false,false,false,false,false]") })
            }
        }
        // The division name is changed by raw SQL; the sheet prints it without the dot.
        db.openHelper.writableDatabase.execSQL("UPDATE Division SET name = 'Pistola .22' WHERE id = 21")
        val list = shooters(0)
        // The long press selects the row, and the floating button prints what is selected.
        list.row("ANA PEREIRA").performLongClick()
        list.findViewById<View>(R.id.fabPrinterResultsShooter).performClick()
        val sheet = printed()
        assertTrue(sheet, sheet.startsWith("ANA PEREIRA\n") && sheet.contains("METALICA\nPistola 22\n") && sheet.contains("galinha = 10\nporco = 10\nperu = 8\ncarneiro = 10\n") && sheet.contains("PONTOS =  38 \n"))
        assertTrue(sheet, !sheet.contains("CARLOS"))
    }

    @Test
    fun withoutAPairedPrinterTheUserIsToldAndNothingIsSent() {
        // With no bonded devices, the test print stops at the toast, and the printer stream gets
        // no bytes.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(emptySet())
        shadowOf(shooters(10)).clickMenuItem(R.id.test_printing)
        waitUntil { ShadowToast.getTextOfLatestToast() == "Nenhum dispositivo pareado!" }
        assertEquals(0, paper.available())
    }
}

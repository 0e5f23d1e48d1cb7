/*
 * Runs the trap release screen for a squad of two shooters on stations 1 and 3. A yellow pointer
 * walks the targets, hit and miss buttons record results, and each series is saved to its own
 * docs. The first test follows the stored series into the trap ranking report and the printed
 * sheets. The second checks that recorded targets can be flipped and that finishing waits for
 * every signature. Pages come from the presenter's static views list, indexed by its current page
 * position.
 */
package br.com.lorvavex.sc.release.trap

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import androidx.viewpager.widget.ViewPager
import br.com.lorvavex.sc.R
import br.com.lorvavex.sc.TestDb
import br.com.lorvavex.sc.TestFixtures
import br.com.lorvavex.sc.database.entities.DivisionHasSquad
import br.com.lorvavex.sc.database.entities.EnrollmentHasSquad
import br.com.lorvavex.sc.database.entities.Modality
import br.com.lorvavex.sc.database.entities.Squad
import br.com.lorvavex.sc.database.entities.Track
import br.com.lorvavex.sc.release.ms.ReleaseSeed
import br.com.lorvavex.sc.release.ms.ReleaseSeed.doc
import br.com.lorvavex.sc.release.ms.ReleaseSeed.hits
import br.com.lorvavex.sc.views.global.report.ReportTrap
import br.com.lorvavex.sc.views.global.shooters.ShootersActivity
import br.com.lorvavex.sc.views.global.signature.SignatureActivity
import br.com.lorvavex.sc.views.release.trap.ReleaseTrapActivity
import br.com.lorvavex.sc.views.release.trap.ReleaseTrapPresenter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

@RunWith(RobolectricTestRunner::class)
class TrapTest {

    @Before
    fun setUp() = TestDb.reset()

    /** Squad 1, position 1: shooter 1 on station 1 and shooter 2 on station 3, 25 targets a series. */
    private fun seed(typePin: Int, server: Boolean = true) = ReleaseSeed.shooters(1, 2, 4, "TRAP", 25).also {
        // The user is seeded after the shooters; typePin and server change how finishing behaves
        // in the second test.
        ReleaseSeed.user(typePin, server = server)
        ReleaseSeed.db.squadDao().insert(Squad(1, 1, 10, 5, "2026-12-17", false, true, 1, 4, null))
        ReleaseSeed.db.divisionHasSquadDao().insert(DivisionHasSquad(1, 1))
        // The third argument is the station: enrollment 1 on 1 and enrollment 2 on 3, both in
        // squad 1.
        ReleaseSeed.db.enrollmentHasSquadDao().insert(EnrollmentHasSquad(1, 1, 1, 1, 1))
        ReleaseSeed.db.enrollmentHasSquadDao().insert(EnrollmentHasSquad(2, 1, 3, 1, 1))
    }

    /**
     * The squad and the series number are sent as extras; the series defaults to 2.
     */
    private fun start(series: Int = 2): ReleaseTrapActivity =
        Robolectric.buildActivity(ReleaseTrapActivity::class.java, Intent(RuntimeEnvironment.getApplication(), ReleaseTrapActivity::class.java)
            .putExtra("squadId", 1).putExtra("squadNumber", 1).putExtra("series", series))
            .setup().get().also { shadowOf(Looper.getMainLooper()).idle() }

    /**
     * Buttons are looked up on the page the presenter is currently on, so results depend on the
     * page shown.
     */
    private fun bt(id: Int) = ReleaseTrapPresenter.views[ReleaseTrapPresenter.pagePosition].findViewById<Button>(id)
    /**
     * The resource id the background drawable was created from: yellow marks the pointer, green a
     * hit, red a miss.
     */
    private fun color(id: Int) = shadowOf(bt(id).background).createdFromResId

    private fun finish(a: ReleaseTrapActivity) {
        // Moving to the last page raises the confirmation dialog, and its positive button is then
        // clicked.
        a.findViewById<ViewPager>(R.id.viewPager).currentItem = ReleaseTrapPresenter.views.size - 1
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun pointerWalksTheStationsRecordsHitsAndSavesEachSeriesInItsDoc() {
        val shooters = seed(typePin = 0)
        var a = start()
        // The test expects six pages.
        assertEquals(6, ReleaseTrapPresenter.views.size)
        assertEquals(R.drawable.color_yellow, color(R.id.chkS1P1))

        // A hit marks the target green and moves the pointer to the next station's target in the
        // same position.
        a.findViewById<View>(R.id.imgBtHit).performClick()
        assertEquals(R.drawable.color_green, color(R.id.chkS1P1))
        assertEquals(R.drawable.color_yellow, color(R.id.chkS3P1))
        assertEquals("1", bt(R.id.btTotalShooter1).text.toString())

        // After the last station in a position, the pointer wraps back to station 1 at the next
        // position.
        a.findViewById<View>(R.id.imgBtMiss).performClick()
        assertEquals(R.drawable.color_red, color(R.id.chkS3P1))
        assertEquals(R.drawable.color_yellow, color(R.id.chkS1P2))
        a.findViewById<View>(R.id.imgBtHit).performClick()
        assertEquals("2", bt(R.id.btTotalShooter1).text.toString())
        assertEquals("0", bt(R.id.btTotalShooter3).text.toString())

        // Kept as temporary: reopening shows what was shot
        assertTrue(doc(1, "1_2").temporary)
        // Starting again reads the temporary doc, so targets already shot keep their colors and
        // totals.
        a = start()
        assertEquals(R.drawable.color_green, color(R.id.chkS1P2))
        assertEquals("2", bt(R.id.btTotalShooter1).text.toString())

        finish(a)
        assertTrue(a.isFinishing)
        // Each series doc holds 25 entries, and targets not reached stay null.
        assertEquals(listOf(true, true) + List<Boolean?>(23) { null }, hits(1, "1_2"))
        assertEquals(listOf(false) + List<Boolean?>(24) { null }, hits(2, "2_2"))
        assertTrue(doc(2, "2_2").released)
        assertFalse(doc(2, "2_2").temporary)
        assertFalse(doc(2, "2_2").synced)

        // Series 1 goes to its own docs; the trap ranking shows both series and their sum
        a = start(series = 1)
        // Two hits in series 1 go one to each shooter, because the pointer alternates stations.
        repeat(2) { a.findViewById<View>(R.id.imgBtHit).performClick() }
        finish(a)
        assertEquals(listOf(true) + List<Boolean?>(24) { null }, hits(1, "1_1"))
        assertEquals(listOf(true) + List<Boolean?>(24) { null }, hits(2, "2_1"))
        assertEquals(listOf(true, true) + List<Boolean?>(23) { null }, hits(1, "1_2"))
        val html = ReportTrap(RuntimeEnvironment.getApplication(), emptyList(), Modality(1, "MODALIDADE", 1), "DIVISAO", shooters).generate()
        // The first two chunks are skipped: the text before the first row and the header. Tags and
        // extra spaces are removed. Each row lists series 1 to 4 and their sum. 33% fits 1 out of
        // the leader's 3.
        assertEquals(listOf("1 ATIRADOR 1 1 2 0 0 3 100%", "2 ATIRADOR 2 1 0 0 0 1 33%"),
            html.split("<tr").drop(2).map { it.substringAfter(">").replace(Regex("<[^>]*>"), " ").trim().replace(Regex("\\s+"), " ") })

        // The shooters list on series 2 shows the squad done, and its print button sends each shooter's trap sheet
        ReleaseSeed.db.trackDao().insertAll(listOf(1, 2).map { Track(it, 1, "$it", 0, 0, 0, 0, 0, 0, 0, it, 0, false, 0.0, 0.0, null) })
        // Two tracks and a track position are stored, and the shooters list waits until it shows
        // full progress for the squad.
        ReleaseSeed.db.userDao().updatePositionTrack(1)
        TestFixtures.pairPrinter(RuntimeEnvironment.getApplication())
        val list = Robolectric.buildActivity(ShootersActivity::class.java, Intent(RuntimeEnvironment.getApplication(), ShootersActivity::class.java)
            .putExtra("modalityId", 1)).setup().get()
        TestFixtures.waitUntil { list.findViewById<ProgressBar>(R.id.pbPorcentageRelease).progress == 100 }
        list.findViewById<View>(R.id.fabPrinterResultsShooter).apply { assertEquals(View.VISIBLE, visibility) }.performClick()
        val sheets = TestFixtures.printed()
        // The whole printout is the failure message. Each sheet must show the shooter's series-2
        // hits: 2 and 0.
        assertEquals(sheets, listOf("ATIRADOR 1" to "2", "ATIRADOR 2" to "0"),
            Regex("(ATIRADOR \\d)\nVERIFY MODALIDADE \nDIVISAO\n.+ - SQUAD 1\nSERIE 2 \n-+\nPRATOS BOM = (\\d+)\n").findAll(sheets)
                .map { it.groupValues[1] to it.groupValues[2] }.toList())
    }

    @Test
    fun recordedTargetsFlipAndFinishingWaitsForEverySignature() {
        // typePin 2 with a local user is the setup in which finishing requires a signature from
        // each shooter.
        seed(typePin = 2, server = false)
        val a = start()
        a.findViewById<View>(R.id.imgBtHit).performClick()
        // A click flips a recorded target from hit to miss. The S1P2 target has not been recorded,
        // so clicking it leaves the total at 0.
        bt(R.id.chkS1P1).performClick()
        bt(R.id.chkS1P2).performClick()
        assertEquals(R.drawable.color_red, color(R.id.chkS1P1))
        assertEquals("0", bt(R.id.btTotalShooter1).text.toString())

        // Signatures are taken on the last target page only
        ReleaseTrapPresenter.views[0].findViewById<View>(R.id.lnlShooter1).performClick()
        // A row click on a page that is not the last target page starts nothing.
        assertNull(shadowOf(a).nextStartedActivityForResult)
        finish(a)
        assertFalse(a.isFinishing)
        // A refused finish moves the pager back to page 4, where the signatures are taken.
        assertEquals(4, ReleaseTrapPresenter.pagePosition)

        for (row in listOf(R.id.lnlShooter1, R.id.lnlShooter3)) {
            ReleaseTrapPresenter.views[4].findViewById<View>(row).performClick()
            val sign = shadowOf(a).nextStartedActivityForResult.intent
            assertEquals(SignatureActivity::class.java.name, sign.component!!.className)
            shadowOf(a).receiveResult(sign, 1, Intent().putExtra("result", true))
        }
        finish(a)
        assertTrue(a.isFinishing)
        // The flipped target is stored as a miss.
        assertEquals(listOf(false) + List<Boolean?>(24) { null }, hits(1, "1_2"))
        assertTrue(doc(1, "1_2").released)
    }
}

/*
 * Drives the two metal silhouette release screens through their counters, toggle targets, pin
 * checks and pager. It then reads back the per-animal, per-series docs that `ReleaseSeed` created.
 * Each test seeds the user first, then the shooters, then starts the activity with the shooters as
 * JSON. Hits are checked as lists of five booleans per doc named animal_series.
 */
package br.com.lorvavex.sc.release.ms

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import br.com.lorvavex.sc.R
import br.com.lorvavex.sc.TestDb
import br.com.lorvavex.sc.TestFixtures
import br.com.lorvavex.sc.release.ms.ReleaseSeed.all
import br.com.lorvavex.sc.release.ms.ReleaseSeed.doc
import br.com.lorvavex.sc.release.ms.ReleaseSeed.hits
import br.com.lorvavex.sc.release.ms.ReleaseSeed.key
import br.com.lorvavex.sc.views.global.pin.PinActivity
import br.com.lorvavex.sc.views.release.metal_silhouette.ReleaseMetalSilhouetteActivity
import br.com.lorvavex.sc.views.release.metal_silhouette2.ReleaseMetalSilhouette2Activity
import br.com.lorvavex.sc.views.release.metal_silhouette2.ReleaseMetalSilhouette2Presenter
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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
class MetalSilhouetteTest {

    @Before
    fun setUp() = TestDb.reset()

    /**
     * The shooter list goes to the screen as Gson JSON under the "shooters" extra. Idling the main
     * looper runs whatever the screen posted while it was being created.
     */
    private fun <T : android.app.Activity> start(cls: Class<T>, shooters: Any): T =
        Robolectric.buildActivity(cls, Intent(RuntimeEnvironment.getApplication(), cls).putExtra("shooters", Gson().toJson(shooters)))
            .setup().get().also { shadowOf(Looper.getMainLooper()).idle() }

    /**
     * Reads a TextView's text as a String so it can be compared with string literals.
     */
    private fun text(a: android.app.Activity, id: Int) = a.findViewById<TextView>(id).text.toString()

    @Test
    fun countersCappedBySeriesAreSummedAndStoredAsReleasedSeries() {
        ReleaseSeed.user(typePin = 0)
        val a = start(ReleaseMetalSilhouetteActivity::class.java, ReleaseSeed.shooters(3, 2, 2, "SILHUETA"))

        repeat(11) { a.key("galinha_1", "+").performClick() }
        repeat(2) { a.key("peru_1", "+").performClick() }
        a.key("peru_1", "-").performClick()
        // Minus on a counter already at zero leaves it at 0.
        a.key("carneiro_2", "-").performClick()

        assertEquals("10", text(a, R.id.txtChicken1))
        assertEquals("1", text(a, R.id.txtTurkey1))
        assertEquals("0", text(a, R.id.txtSheep2))
        assertEquals("TOTAL 11", text(a, R.id.txtTotal1))
        // Only 2 shooters are seeded, so the third row stays hidden but keeps its place.
        assertEquals(View.INVISIBLE, a.findViewById<View>(R.id.tableRowShooter3).visibility)
        // Before the release, the counter changes are stored as temporary docs.
        assertTrue(doc(1, "galinha_1").temporary)

        // With typePin 0, the view tagged "false" ends the release with no pin step. The activity
        // finishes later, so the test polls for it.
        a.window.decorView.all().first { it.tag == "false" }.performClick()
        TestFixtures.waitUntil { a.isFinishing }

        // The counter is split over the series in order: 10 hits fill both galinha series, and 1
        // peru hit becomes the first target of series 1.
        assertEquals(List(5) { true }, hits(1, "galinha_1"))
        assertEquals(List(5) { true }, hits(1, "galinha_2"))
        assertEquals(listOf(true, false, false, false, false), hits(1, "peru_1"))
        assertEquals(List(5) { false }, hits(2, "carneiro_2"))
        assertTrue(doc(1, "galinha_2").released)
        // A released doc is not yet synced.
        assertFalse(doc(1, "galinha_2").synced)
        assertEquals(111, shadowOf(a).resultCode)
        assertTrue(shadowOf(a).resultIntent.getBooleanExtra("silhouette", false))
    }

    @Test
    fun separateSeriesIsReleasedOnlyAfterEveryPinIsConfirmed() {
        ReleaseSeed.user(typePin = 1, typeRelease = "separateSeries")
        val shooters = ReleaseSeed.shooters(3, 2, 2, "SILHUETA")
        // Shooter 1 already released series 1, so the screen opens his series 2
        ReleaseSeed.animals.forEach {
            // Series 1 of shooter 1 is stored as released before the screen opens, so the screen
            // skips ahead for him.
            ReleaseSeed.db.docDao().update(doc(1, "${it}_1").apply { released = true; result = JsonObject().apply { addProperty("result", "[true,true,true,false,false]") } })
        }
        val a = start(ReleaseMetalSilhouetteActivity::class.java, shooters)

        // Each shooter's series button shows the series that shooter is on: 2 for the first, 1 for
        // the second.
        assertEquals("2", text(a, R.id.btSerie1))
        assertEquals("1", text(a, R.id.btSerie2))
        // Within one series of 5 targets, 6 presses stop at 5.
        repeat(6) { a.key("galinha_1", "+").performClick() }
        assertEquals("5", text(a, R.id.txtChicken1))

        a.window.decorView.all().first { it.tag == "true" }.performClick()
        // No pin is confirmed yet, so the release only raises a dialog and the activity stays
        // open.
        assertTrue((ShadowAlertDialog.getLatestDialog() as AlertDialog).isShowing)
        assertFalse(a.isFinishing)

        val row1 = a.findViewById<View>(R.id.lnlShooter1)
        // A click on a shooter's row asks PinActivity for that enrollment's pin.
        row1.performClick()
        val pin = shadowOf(a).nextStartedActivityForResult.intent
        assertEquals(PinActivity::class.java.name, pin.component!!.className)
        assertEquals(1, pin.getIntExtra("enrollmentId", 0))
        // A false pin result leaves the row without the background and without the "ok" tag.
        shadowOf(a).receiveResult(pin, 1, Intent().putExtra("result", false))
        assertNull(row1.background)
        assertFalse(row1.tag == "ok")

        for (row in listOf(row1, a.findViewById(R.id.lnlShooter2))) {
            row.performClick()
            // Both rows must be confirmed before the second release attempt can finish the screen.
            shadowOf(a).receiveResult(shadowOf(a).nextStartedActivityForResult.intent, 1, Intent().putExtra("result", true))
            assertNotNull(row.background)
        }
        a.window.decorView.all().first { it.tag == "true" }.performClick()
        TestFixtures.waitUntil { a.isFinishing }

        assertEquals(List(5) { true }, hits(1, "galinha_2"))
        // Shooter 1's series 1 keeps what was seeded; only his series 2 was written.
        assertEquals(listOf(true, true, true, false, false), hits(1, "galinha_1"))
        assertTrue(doc(2, "galinha_1").released)
        assertFalse(doc(2, "galinha_2").released)
        // This release flow asks for a printout through the result extra.
        assertTrue(shadowOf(a).resultIntent.getBooleanExtra("printOut", false))
    }

    @Test
    fun targetUniqueTogglesHitsPerAnimalPageAndReleasesTheSeries() {
        ReleaseSeed.user(typePin = 0, typeRelease = "targetUnique")
        val a = start(ReleaseMetalSilhouette2Activity::class.java, ReleaseSeed.shooters(3, 2, 1, "SILHUETA"))
        // The presenter holds the pages in a static list, so they are read from it and not through
        // the activity.
        val pages = ReleaseMetalSilhouette2Presenter.views
        fun target(page: Int, id: Int) = pages[page].findViewById<ImageButton>(id)
        fun score(page: Int) = pages[page].findViewById<Button>(R.id.btTotalShooter1).text.toString()

        // Every page shows its own animal, not yet hit
        assertEquals(R.drawable.peru_d, shadowOf(target(2, R.id.imgBtS1P1).drawable).createdFromResId)
        // Here the unused third row is removed from layout, not merely hidden.
        assertEquals(View.GONE, pages[0].findViewById<View>(R.id.tableRowShooter3).visibility)

        // P4 is clicked twice and toggles back off, which leaves hits on P1 and P3 and a score of
        // 2.
        listOf(R.id.imgBtS1P1, R.id.imgBtS1P3, R.id.imgBtS1P4, R.id.imgBtS1P4).forEach { target(0, it).performClick() }
        assertEquals(R.drawable.galinha, shadowOf(target(0, R.id.imgBtS1P1).drawable).createdFromResId)
        assertEquals("2", score(0))

        val pager = a.findViewById<ViewPager>(R.id.viewPager)
        pager.currentItem = 1
        target(1, R.id.imgBtS1P2).performClick()
        assertEquals(R.drawable.javali, shadowOf(target(1, R.id.imgBtS1P2).drawable).createdFromResId)
        // The hit on page 1 adds to the score from page 0: 2 + 1 = 3.
        assertEquals("3", score(1))

        pager.currentItem = 4
        // The pager clamps 4 to 3, its last page, which shows there are 4 animal pages. The
        // release is confirmed through the latest dialog.
        assertEquals(3, pager.currentItem)
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(a.isFinishing)
        assertEquals(listOf(true, false, true, false, false), hits(1, "galinha_1"))
        assertEquals(listOf(false, true, false, false, false), hits(1, "porco_1"))
        assertEquals(List(5) { false }, hits(2, "carneiro_1"))
        // Shooter 2 was never touched, yet his series is released with all misses.
        assertTrue(doc(2, "carneiro_1").released)
    }
}

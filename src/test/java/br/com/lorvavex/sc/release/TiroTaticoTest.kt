/*
 * Checks the tactical-shot release screen against a device seeded with one shooter and one doc
 * that has no name. The test first tries to save with no time, then fills the time and penalty
 * fields and saves. It then checks the total shown on screen and the JSON written to the doc.
 */
package br.com.lorvavex.sc.release

import android.widget.EditText
import android.widget.TextView
import br.com.lorvavex.sc.R
import br.com.lorvavex.sc.TestDb
import br.com.lorvavex.sc.release.ScoringSeed.key
import br.com.lorvavex.sc.release.ScoringSeed.settle
import br.com.lorvavex.sc.release.ScoringSeed.toast
import br.com.lorvavex.sc.views.release.time_plus.ReleaseTiroTaticoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TiroTaticoTest {

    @Before
    fun setUp() = TestDb.reset()

    @Test
    fun totalAddsThePenaltySecondsAndAZeroTimeIsRefused() {
        // The doc is seeded with a null name and no track name is passed, so
        // `ScoringSeed.doc(null)` finds it by enrollment id alone.
        val a = ScoringSeed.start(ReleaseTiroTaticoActivity::class.java, ScoringSeed.shooter(5, docName = null), null)
        // Saving with an empty time must only show the toast, so the doc stays unreleased.
        a.key("SALVAR").performClick(); settle()
        assertEquals("O tempo não pode estar vazio.", toast())
        assertFalse(ScoringSeed.doc(null).released)

        // The total label is recomputed as the fields change, before any save.
        mapOf(R.id.edtTime to "20.5", R.id.edtEp to "1", R.id.edtSeg10 to "1", R.id.edtSeg5 to "2", R.id.edtSeg2 to "1")
            .forEach { (id, v) -> a.findViewById<EditText>(id).setText(v) }
        // 20.5 + 4·1 + 10·1 + 5·2 + 2·1
        assertEquals("46.50", a.findViewById<TextView>(R.id.txtTotal).text)
        a.key("SALVAR").performClick()

        val doc = ScoringSeed.doc(null)
        assertTrue(doc.released)
        assertEquals("46.50", doc.result["total_time"].asString)
        // The penalty time leaves out the raw time: 46.50 − 20.5 = 26.
        assertEquals(26, doc.result["penalty_time"].asInt)
        assertEquals(2, doc.result.getAsJsonObject("penalties")["5 SEGUNDOS"].asInt)
        // 111 is the result code the screen sets when it finishes after a release.
        assertEquals(111, shadowOf(a).resultCode)
    }
}

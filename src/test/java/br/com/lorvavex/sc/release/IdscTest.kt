/*
 * Drives the IDSC scoring screens under Robolectric. ScoringSeed stores a shooter and a track,
 * then starts ReleaseIdscActivity. The tests press hit buttons in the target rows, fill penalty
 * counts and times, and check both the running result on the presenter (a.p.doc.result) and the
 * doc stored when the release ends. A normal save goes through ApproveIdscActivity, whose result
 * intent is handed back to the release screen, which then finishes with the doc released. A
 * no-show is stored at once and released without approval.
 */
package br.com.lorvavex.sc.release

import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.lorvavex.sc.R
import br.com.lorvavex.sc.TestDb
import br.com.lorvavex.sc.TestFixtures
import br.com.lorvavex.sc.release.ScoringSeed.confirm
import br.com.lorvavex.sc.release.ScoringSeed.dialogMessage
import br.com.lorvavex.sc.release.ScoringSeed.key
import br.com.lorvavex.sc.release.ScoringSeed.press
import br.com.lorvavex.sc.release.ScoringSeed.settle
import br.com.lorvavex.sc.views.model.ShooterFilter
import br.com.lorvavex.sc.views.release.idsc.approve.ApproveIdscActivity
import br.com.lorvavex.sc.views.release.idsc.release.ReleaseIdscActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class IdscTest {

    @Before
    fun setUp() = TestDb.reset()

    /** Rows: popper 1 (0 by default), paper 1, paper 2; five rounds required; first-shot limit 5 s. */
    private fun seed(): ShooterFilter = ScoringSeed.shooter(7, track = ScoringSeed.track(paper = 2, popper = 1, minRound = 5))

    private fun ReleaseIdscActivity.cell(pos: Int, id: Int): Button {
        // settle() first so the RecyclerView has bound its rows; an unbound position gives null
        // and the !! fails the test.
        settle()
        return findViewById<RecyclerView>(R.id.recyclerViewRelease).findViewHolderForAdapterPosition(pos)!!.itemView.findViewById(id)
    }

    /** Types digit by digit, as the keyboard does, into a cents-style field. */
    private fun ReleaseIdscActivity.type(id: Int, digits: String) = digits.forEach { findViewById<EditText>(id).append("$it"); settle() }

    @Test
    fun totalTimeAddsThePenaltySecondsAndIsReleasedAfterApproval() {
        val a = ScoringSeed.start(ReleaseIdscActivity::class.java, seed())
        // Going by the sum below, C on paper 1 costs 2 s, D 5 s and M on paper 2 10 s.
        a.cell(1, R.id.btA).press(); a.cell(1, R.id.btC).press()
        a.cell(2, R.id.btD).press(); a.cell(2, R.id.btM).press()
        // Setting each of the four penalty fields to 1 adds 10 + 4 + 12 + 25 = 51 s to the total.
        for (id in listOf(R.id.edtNs, R.id.edtPe, R.id.edtProcAe, R.id.edtProcUc)) { a.findViewById<EditText>(id).setText("1"); settle() }
        // 600 reads as 6.00 s, at or above the 5 s limit, so it is added: 12.34 + 7 + 10 + 51 + 6
        // = 86.34.
        a.type(R.id.edtFistShoot, "600")
        a.type(R.id.edtTime, "1234")
        // The last two typed digits are hundredths, so 1234 shows as 12.34.
        assertEquals("12.34", a.findViewById<EditText>(R.id.edtTime).text.toString())
        // 12.34 + 2 + 5 + 10 miss + 10 NS + 4 PROC + 12 AE + 25 UC + first shot 6.00 (≥ 5)
        assertEquals(86.34f, a.p.doc.result["time_total"].asFloat, 0.001f)

        a.key("SALVAR").performClick(); settle()
        // SALVAR starts the approval screen for a result; the test builds that screen itself from
        // the started intent.
        val started = shadowOf(a).nextStartedActivityForResult.intent
        val approval = Robolectric.buildActivity(ApproveIdscActivity::class.java, started).setup().get()
        assertEquals(86.34f, approval.findViewById<TextView>(R.id.txtTimeTotal).text.toString().toFloat(), 0.001f)
        approval.findViewById<Button>(R.id.btConfirmar).performClick()
        // The confirm result goes back with code 1, and waitUntil polls until the release screen
        // finishes, after which the doc is read.
        shadowOf(a).receiveResult(started, 1, shadowOf(approval).resultIntent)
        TestFixtures.waitUntil { a.isFinishing }

        val doc = ScoringSeed.doc()
        assertTrue(doc.released)
        assertEquals(86.34f, doc.result["time_total"].asFloat, 0.001f)
        assertEquals(2, doc.result["s0"].asInt)
    }

    @Test
    fun shortTimesAskOneAfterTheOtherAndAFirstShotUnderTheLimitIsNotAdded() {
        val a = ScoringSeed.start(ReleaseIdscActivity::class.java, seed())
        // 50 reads as 0.50 s, under the limit, so no first-shot seconds are added and the total is
        // just 0.05.
        a.type(R.id.edtFistShoot, "50")
        a.type(R.id.edtTime, "5")
        assertEquals("0.05", a.findViewById<EditText>(R.id.edtTime).text.toString())
        assertEquals(0.05f, a.p.doc.result["time_total"].asFloat)

        a.key("SALVAR").performClick(); settle()
        // Short times raise two questions in turn: first the first-shot time, then, after
        // confirm(), the total time.
        assertEquals("O tempo do primeiro tiro está correto? Foi informado um tempo de 0.50 segundos.", dialogMessage())
        confirm()
        assertEquals("Este tempo esta correto? Foi informado um tempo de 0.05 segundos.", dialogMessage())
        // While the second question is open, no approval screen has been started.
        assertNull(shadowOf(a).nextStartedActivity)
    }

    @Test
    fun noShowIsStoredRestoredAndReleasedWithoutApproval() {
        val shooter = seed()
        val a = ScoringSeed.start(ReleaseIdscActivity::class.java, shooter)
        a.findViewById<CheckBox>(R.id.ckbNc).performClick()
        // Ticking NC asks for confirmation; once confirmed, nc = 1 is stored straight away, before
        // any save.
        confirm()
        assertEquals(1, ScoringSeed.doc().result["nc"].asInt)

        // A second start for the same shooter reloads the stored doc, so the box is checked again
        // and bt0 shows 0.
        val again = ScoringSeed.start(ReleaseIdscActivity::class.java, shooter)
        assertTrue(again.findViewById<CheckBox>(R.id.ckbNc).isChecked)
        assertEquals("0", again.findViewById<Button>(R.id.bt0).text)
        again.key("SALVAR").performClick()
        // With NC set, SALVAR finishes the screen and releases the doc directly, with no activity
        // started.
        TestFixtures.waitUntil { again.isFinishing }
        assertTrue(ScoringSeed.doc().released)
        assertNull(shadowOf(again).nextStartedActivity)
    }
}

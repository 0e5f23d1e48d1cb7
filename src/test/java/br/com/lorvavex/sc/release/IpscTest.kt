/*
 * Tests the IPSC release flow under Robolectric. release() opens ReleaseIpscActivity through
 * ScoringSeed, scores hits, a time and a penalty, and saves. approve() then builds
 * ApproveIpscActivity from the intent the release screen started, confirms it and feeds its answer
 * back. The stored doc is checked for hit factor, penalty, the released and synced flags, and an
 * audit entry when a released result is entered again. Shooter options change the path: with
 * server = false a second save asks a PIN in a dialog, and with typePin = 1 confirming the
 * approval opens PinActivity.
 */
package br.com.lorvavex.sc.release

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import br.com.lorvavex.sc.R
import br.com.lorvavex.sc.TestDb
import br.com.lorvavex.sc.TestFixtures
import br.com.lorvavex.sc.release.ScoringSeed.confirm
import br.com.lorvavex.sc.release.ScoringSeed.dialog
import br.com.lorvavex.sc.release.ScoringSeed.key
import br.com.lorvavex.sc.release.ScoringSeed.press
import br.com.lorvavex.sc.release.ScoringSeed.settle
import br.com.lorvavex.sc.release.ScoringSeed.toast
import br.com.lorvavex.sc.views.global.pin.PinActivity
import br.com.lorvavex.sc.views.model.ShooterFilter
import br.com.lorvavex.sc.views.release.ipsc.approve.ApproveIpscActivity
import br.com.lorvavex.sc.views.release.ipsc.release.ReleaseIpscActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWifiManager

@RunWith(RobolectricTestRunner::class)
class IpscTest {

    @Before
    fun setUp() = TestDb.reset()

    /** Rows: popper 1 (A by default), paper 1, paper 2; five rounds required. */
    private fun seed(typePin: Int = 0, server: Boolean = true): ShooterFilter =
        ScoringSeed.shooter(2, typePin = typePin, server = server, track = ScoringSeed.track(paper = 2, popper = 1, minRound = 5))
            .apply { factor = "MAIOR" }

    private fun ReleaseIpscActivity.cell(pos: Int, id: Int): Button {
        // Same row lookup as in the IDSC test: settle first, and the !! fails the test if the row
        // is not bound.
        settle()
        return findViewById<RecyclerView>(R.id.recyclerViewRelease).findViewHolderForAdapterPosition(pos)!!.itemView.findViewById(id)
    }

    /**
     * Each digit is a keypad button found by its label, so "1","0","0","0" enters 10.00 s.
     */
    private fun ReleaseIpscActivity.time(vararg digits: String) = digits.forEach { key(it).performClick(); settle() }

    /** Confirms on the approval screen (typePin 0) and hands its answer back. */
    private fun approve(a: ReleaseIpscActivity): Intent {
        val started = shadowOf(a).nextStartedActivityForResult.intent
        // Fails unless SALVAR started ApproveIpscActivity for a result.
        assertEquals(ApproveIpscActivity::class.java.name, started.component!!.className)
        val approval = Robolectric.buildActivity(ApproveIpscActivity::class.java, started).setup().get()
        approval.findViewById<View>(R.id.btConfirmar).performClick()
        // The approval screen finishes itself on confirm; its result intent goes back to the
        // release screen with code 1.
        assertTrue(approval.isFinishing)
        shadowOf(a).receiveResult(started, 1, shadowOf(approval).resultIntent)
        TestFixtures.waitUntil { a.isFinishing }
        // Returns the started intent so callers can read the extras sent to approval, such as the
        // result JSON.
        return started
    }

    /** A A on paper 1, C D and a no-shoot on paper 2, 10.00 s, 10 % penalty. */
    private fun release(shooter: ShooterFilter): ReleaseIpscActivity {
        val a = ScoringSeed.start(ReleaseIpscActivity::class.java, shooter)
        // Two A on paper 1 plus the popper's A make the three alfas checked below.
        a.cell(1, R.id.btA).press(); a.cell(1, R.id.btA).press()
        a.cell(2, R.id.btC).press(); a.cell(2, R.id.btD).press(); a.cell(2, R.id.btNs).press()
        a.time("1", "0", "0", "0")
        a.findViewById<Button>(R.id.btPenaltyIpsc).performClick()
        // Item 10 of the penalty list is picked, read back later as penalty 10, and confirm()
        // accepts it.
        shadowOf(dialog()).clickOnItem(10)
        confirm()
        a.key("SALVAR").performClick(); settle()
        return a
    }

    @Test
    fun hitFactorAndPenaltyAreStoredReleasedAfterApproval() {
        val a = release(seed())
        assertEquals("3", a.findViewById<Button>(R.id.btAlfa).text)
        val started = approve(a)
        // The result extra is JSON text whose time is the typed 10.00.
        assertEquals("10.00", org.json.JSONObject(started.getStringExtra("result")!!).getString("time"))

        val r = ScoringSeed.doc().result
        // (5·3 + 4·1 + 2·1 − 10·1) / 10.00 with MAIOR, then −10 %
        assertEquals(1.1f, r["hitfactor"].asFloat, 0.0001f)
        // 1.1 less 10 % gives 0.99.
        assertEquals(0.99f, r["hitfactorWithPenalty"].asFloat, 0.0001f)
        // Scoring 21 is 15 + 4 + 2, before the no-shoot's 10 is taken off for the hit factor.
        assertEquals(21, r["scoring"].asInt)
        assertEquals(10, r["penalty"].asInt)
        assertTrue(ScoringSeed.doc().released)
        assertFalse(ScoringSeed.doc().synced)
        // 111 is the result code the release screen sets when it finishes after approval.
        assertEquals(111, shadowOf(a).resultCode)
    }

    @Test
    fun zeroTimeAndWrongRoundCountAreRefused() {
        val a = ScoringSeed.start(ReleaseIpscActivity::class.java, seed())
        a.key("SALVAR").performClick(); settle()
        // With no time entered, the save is refused with a toast naming the track.
        assertEquals("É necessário lançar tempo total gasto para o atleta realizar a prova da ${ScoringSeed.TRACK}.", toast())

        a.time("5", "0", "0")
        a.key("SALVAR").performClick(); settle()
        // With a time set, the round check refuses next: only the popper's A is counted (1),
        // against five required.
        assertTrue(toast()!!.startsWith("A quantidade de alfas, deltas, charlies e miss lançados ( 1 )"))
        assertNull(shadowOf(a).nextStartedActivity)
        assertFalse(ScoringSeed.doc().released)
    }

    @Test
    fun reReleaseOnAnOfficerDeviceAsksTheMasterPinAndWritesTheAudit() {
        val shooter = seed(server = false)
        approve(release(shooter))

        // The same shooter is started again with factor MENOR, and the screen reloads the stored
        // time 10.00.
        val a = ScoringSeed.start(ReleaseIpscActivity::class.java, shooter.apply { factor = "MENOR" })
        assertEquals("10.00", a.txtTime)
        a.findViewById<View>(R.id.btZ).performClick()
        // After btZ, typing 8, 0, 0 leaves the time at 8.00, as the audit below shows.
        a.time("8", "0", "0")
        a.key("SALVAR").performClick(); settle()
        // Saving a released result with server = false opens a PIN dialog; the approval comes only
        // after the PIN is saved.
        val pin = dialog()
        pin.findViewById<EditText>(R.id.edt).setText("9753")
        pin.findViewById<View>(R.id.btSave).performClick(); settle()
        approve(a)

        val r = ScoringSeed.doc().result
        // (5·3 + 3·1 + 1·1 − 10) / 8.00 with the other factor
        assertEquals(1.125f, r["hitfactor"].asFloat, 0.0001f)
        // single() fails unless auditoria holds exactly one entry, which keeps the old and new
        // results side by side.
        val audit = r.getAsJsonObject("auditoria").entrySet().single().value.asJsonObject
        assertEquals("10.00", audit.getAsJsonObject("old")["time"].asString)
        assertEquals("8.00", audit.getAsJsonObject("new")["time"].asString)
    }

    @Test
    fun notApprovingCallsTheRangeMaster() {
        val shooter = seed(typePin = 1, server = false)
        val result = """{"alfa":1,"charlie":0,"delta":0,"miss":0,"noshoot":0,"procedure":0,"hitfactorWithPenalty":0.5,"time":"10.00"}"""
        // The approval screen is built from a hand-made intent: the shooter as Gson JSON, the
        // track name and a result whose hitfactorWithPenalty 0.5 shows in txtHitFactor.
        val approval = Robolectric.buildActivity(ApproveIpscActivity::class.java, Intent()
            .putExtra("shooter", com.google.gson.Gson().toJson(shooter)).putExtra("trackName", ScoringSeed.TRACK).putExtra("result", result))
            .setup().get()
        assertEquals("0.5", approval.findViewById<android.widget.TextView>(R.id.txtHitFactor).text)
        // a signal too weak to reach the master: the push through the sync is tried and reported as failed
        ShadowWifiManager.setSignalLevelInPercent(0f)
        approval.findViewById<View>(R.id.btNAprovar).performClick()
        // The call ends after the click returns, so the test polls until its toast appears.
        TestFixtures.waitUntil { toast() != null }
        assertEquals("Não foi possível efetuar o chamado", toast())

        approval.findViewById<View>(R.id.btConfirmar).performClick()
        // With typePin 1, confirming opens PinActivity for a result.
        assertEquals(PinActivity::class.java.name, shadowOf(approval).nextStartedActivityForResult.intent.component!!.className)
    }
}

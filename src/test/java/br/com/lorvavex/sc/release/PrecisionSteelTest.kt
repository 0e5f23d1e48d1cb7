/*
 * Tests the precision-shooting and steel-challenge release screens under Robolectric. precision()
 * starts ReleasePrecisionShootActivity for a shooter whose release type (TRP, NRA or SR) sets the
 * shot rules, with a null doc name and scoreByX 11. The tests press score buttons per series and
 * check shot caps, the running score, refusals of short series and the stored doc. The steel test
 * types five series times, adds penalties and goes through SignatureActivity before release. In
 * these tests typePin 0 releases at once, 1 asks the PIN first and 2 asks a signature.
 */
package br.com.lorvavex.sc.release

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import br.com.lorvavex.sc.R
import br.com.lorvavex.sc.TestDb
import br.com.lorvavex.sc.TestFixtures
import br.com.lorvavex.sc.release.ScoringSeed.key
import br.com.lorvavex.sc.release.ScoringSeed.press
import br.com.lorvavex.sc.release.ScoringSeed.settle
import br.com.lorvavex.sc.release.ScoringSeed.toast
import br.com.lorvavex.sc.views.global.pin.PinActivity
import br.com.lorvavex.sc.views.global.signature.SignatureActivity
import br.com.lorvavex.sc.views.release.precision_shoot.precision_shoot.release.ReleasePrecisionShootActivity
import br.com.lorvavex.sc.views.release.precision_shoot.stell_challange.ReleaseSteelChallengeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PrecisionSteelTest {

    @Before
    fun setUp() = TestDb.reset()

    /**
     * scoreByX 11 is the value of each X, so five X add 55 to the TRP score.
     */
    private fun precision(releaseType: String, typePin: Int = 0) = ScoringSeed.start(ReleasePrecisionShootActivity::class.java,
        ScoringSeed.shooter(4, releaseType, typePin, docName = null).apply { scoreByX = 11 }, null)

    private fun View.presses(n: Int) = repeat(n) { press() }

    @Test
    fun trpSeriesAreScoredWithinTheirShotLimitsAndReleased() {
        val a = precision("TRP")
        // Series 1 takes 10 shots: the 11th press gets the toast and the count stays at 10.
        a.findViewById<View>(R.id.bt10).presses(11)
        assertEquals("Total de diparos máximos atingidos.", toast())
        assertEquals("10", a.findViewById<Button>(R.id.btValue10).text)
        a.findViewById<View>(R.id.rBtSerie2).performClick()
        // Six X presses count only five, as the stored X for series 2 shows; 10·10 + 55 + 45 − 10
        // = 190.
        a.findViewById<View>(R.id.btX).presses(6)
        a.findViewById<View>(R.id.rBtSerie3).performClick()
        a.findViewById<View>(R.id.bt9).presses(5)
        a.findViewById<View>(R.id.btPen).press()
        // 10·10 + 5 X · 11 + 5·9 − 10·1
        assertEquals("190", a.findViewById<TextView>(R.id.txtScore).text)

        a.key("SALVAR").performClick()
        TestFixtures.waitUntil { a.isFinishing }
        // Read with a null doc name, the way the shooter was seeded.
        val doc = ScoringSeed.doc(null)
        assertTrue(doc.released)
        assertEquals(190, doc.result["scores"].asInt)
        // Per-series counts are nested under the series number as key.
        assertEquals(5, doc.result.getAsJsonObject("2")["X"].asInt)
        assertEquals(1, doc.result["penalties"].asInt)
    }

    @Test
    fun nraTakes24ShotsAndAsksThePinBeforeStoringFlat() {
        val a = precision("NRA", typePin = 1)
        // NRA caps at 24 shots, so the 25th press is not counted.
        a.findViewById<View>(R.id.bt10).presses(25)
        assertEquals("24", a.findViewById<Button>(R.id.btValue10).text)
        a.key("SALVAR").performClick()
        // With typePin 1, SALVAR opens PinActivity for a result, and nothing is released until it
        // answers.
        val pin = shadowOf(a).nextStartedActivityForResult.intent
        assertEquals(PinActivity::class.java.name, pin.component!!.className)
        assertFalse(ScoringSeed.doc(null).released)

        // An answer with result = true lets the save go on, and the screen then finishes.
        shadowOf(a).receiveResult(pin, 1, Intent().putExtra("result", true))
        TestFixtures.waitUntil { a.isFinishing }
        val doc = ScoringSeed.doc(null)
        assertTrue(doc.released)
        // Stored flat: the count of 10s sits at key "10", and scores 240 = 24·10 is read as a
        // string.
        assertEquals(24, doc.result["10"].asInt)
        assertEquals("240", doc.result["scores"].asString)
    }

    @Test
    fun srRefusesASeriesShortOfItsShots() {
        val a = precision("SR")
        a.findViewById<View>(R.id.bt8).presses(3)
        a.key("SALVAR").performClick(); settle()
        // SR needs 15 shots per series, so three 8s are refused, naming series 1.
        assertEquals("O total de disparos(3) esta diferente do valor obrigatório(15) para série 1.", toast())
        a.findViewById<View>(R.id.bt8).presses(12)
        a.key("SALVAR").performClick(); settle()
        // Topping series 1 up to 15 moves the refusal on to series 2, which has 0 shots.
        assertEquals("O total de disparos(0) esta diferente do valor obrigatório(15) para série 2.", toast())
        assertFalse(ScoringSeed.doc(null).released)
    }

    @Test
    fun steelDropsTheSlowestCappedSeriesAndIsReleasedAfterTheSignature() {
        val a = ScoringSeed.start(ReleaseSteelChallengeActivity::class.java,
            ScoringSeed.shooter(4, "STEEL_CHALLENGE", typePin = 2, server = false, track = ScoringSeed.track(maxSeries = 5)))
        // Times are typed digit by digit, with the last two digits as hundredths: 1250 is 12.50 s
        // and 2800 is 28.00 s.
        val times = listOf("1250", "1000", "2800", "900", "1100")
        times.forEachIndexed { i, t ->
            val edt = a.findViewById<EditText>(listOf(R.id.edtScoreS1, R.id.edtScoreS2, R.id.edtScoreS3, R.id.edtScoreS4, R.id.edtScoreS5)[i])
            t.forEach { edt.append("$it") }
        }
        // Each penalty adds 3 s to its series: 12.50 becomes 15.50, and 28.00 becomes 31.00,
        // capped at 30.
        a.findViewById<View>(R.id.btPenaltyS1).press()
        a.findViewById<View>(R.id.btPenaltyS3).press()
        // 15.50 + 10 + 30 (31 capped) + 9 + 11, less the slowest 30
        assertEquals("45.5", a.findViewById<TextView>(R.id.txtTotalScores).text)
        // This counts penalty presses, not seconds.
        assertEquals("2", a.findViewById<TextView>(R.id.txtTotalPenalties).text)

        a.key("SALVAR").performClick()
        // With typePin 2, SALVAR opens SignatureActivity for a result; result = true lets the
        // screen finish and release.
        val signature = shadowOf(a).nextStartedActivityForResult.intent
        assertEquals(SignatureActivity::class.java.name, signature.component!!.className)
        shadowOf(a).receiveResult(signature, 1, Intent().putExtra("result", true))
        TestFixtures.waitUntil { a.isFinishing }
        val doc = ScoringSeed.doc()
        assertTrue(doc.released)
        // The stored time keeps two decimals, 45.50, while the screen showed 45.5.
        assertEquals("45.50", doc.result["time"].asString)
    }
}

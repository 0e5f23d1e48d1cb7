package br.com.lorvavex.sc.release

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import br.com.lorvavex.sc.TestFixtures
import br.com.lorvavex.sc.database.AppRoom
import br.com.lorvavex.sc.database.entities.Division
import br.com.lorvavex.sc.database.entities.Doc
import br.com.lorvavex.sc.database.entities.Enrollment
import br.com.lorvavex.sc.database.entities.Modality
import br.com.lorvavex.sc.database.entities.Shooter
import br.com.lorvavex.sc.database.entities.Track
import br.com.lorvavex.sc.database.entities.User
import br.com.lorvavex.sc.views.model.ShooterFilter
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.ThreadPoolExecutor

/** One enrolled shooter (id 1) with its doc, as a configured device holds them for the scoring screens. */
object ScoringSeed {
    const val TRACK = "PISTA 1"
    private val db: AppRoom get() = AppRoom.getInstance(RuntimeEnvironment.getApplication())

    fun shooter(groupId: Int, releaseType: String = "", typePin: Int = 0, server: Boolean = true, docName: String? = TRACK,
                track: Track? = null): ShooterFilter {
        db.userDao().insert(User(typePin, false).apply { this.server = server; pinMaster = "9753"; roId = 1; mac = "02:00:00:00:00:01" })
        db.modalityDao().insertAll(listOf(Modality(1, "MODALIDADE", groupId)))
        db.divisionDao().insertAll(listOf(Division(1, 1, "DIVISAO", releaseType, 1, 5, 5, 1, 0, false, null, null, null, 0)))
        db.shooterDao().insert(Shooter(1, "ATIRADOR 1", "12345678901", "M", "01/01/1980", true))
        db.enrollmentDao().insert(Enrollment(1, 1, 1, null, null, "", "", false, false, false, null))
        track?.let { db.trackDao().insertAll(listOf(it)) }
        db.docDao().insert(Doc(1, docName, false, JsonObject()))
        return ShooterFilter(1, "ATIRADOR 1", true, "", "DIVISAO", 1, "MODALIDADE", 0, false, false, groupId, 1, null, null,
            1, releaseType, false, 5, 0, false)
    }

    /** The track of modality 1 named [TRACK] (first-shot limit unset, so 5 s). */
    fun track(paper: Int = 0, popper: Int = 0, minRound: Int = 0, maxSeries: Int = 0) =
        Track(1, 1, TRACK, paper, popper, 0, 0, minRound, 0, 100, 1, maxSeries, false, 0.0, 0.0, null)

    fun <T : Activity> start(cls: Class<T>, shooter: ShooterFilter, trackName: String? = TRACK): T =
        Robolectric.buildActivity(cls, Intent(RuntimeEnvironment.getApplication(), cls)
            .putExtra("shooter", Gson().toJson(shooter)).putExtra("trackName", trackName)).setup().get().also { settle() }

    fun doc(docName: String? = TRACK): Doc =
        if (docName == null) db.docDao().findByEnrollmentId(1)!! else db.docDao().findByEnrollmentIdAndDocName(1, docName)

    /** The stand-in's pool behind doAsync. */
    private val pool = Class.forName("org.jetbrains.anko.BackgroundExecutor").getDeclaredField("executor")
        .apply { isAccessible = true }.get(null) as ThreadPoolExecutor

    /** Runs the background saves, then what they post to the main thread, until none is left. The main thread waits for
     *  the pool first: a save's nested task may still write the doc that a posted update serializes. */
    fun settle() {
        var quiet = 0
        while (quiet < 3) {
            TestFixtures.waitUntil(idle = false) { pool.taskCount == pool.completedTaskCount }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
            quiet = if (pool.taskCount == pool.completedTaskCount && shadowOf(Looper.getMainLooper()).isIdle) quiet + 1 else 0
        }
    }

    /** A press of [ms] milliseconds as the touch listeners measure it. */
    fun View.press(ms: Long = 0) {
        dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        if (ms > 0) Thread.sleep(ms)
        dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
        settle()
    }

    /** The button without id that carries [text] and an android:onClick (keypad and save keys). */
    private fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())

    fun Activity.key(text: String) = window.decorView.all().first { it is Button && it.id == View.NO_ID && it.text == text && it.hasOnClickListeners() }

    fun dialog(): AlertDialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
    fun dialogMessage() = shadowOf(dialog()).message.toString()
    fun confirm() { dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick(); settle() }
    fun toast(): String? = ShadowToast.getTextOfLatestToast()
}

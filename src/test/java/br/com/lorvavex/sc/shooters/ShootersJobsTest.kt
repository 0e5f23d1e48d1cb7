package br.com.lorvavex.sc.shooters

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.lorvavex.sc.R
import br.com.lorvavex.sc.TestDb
import br.com.lorvavex.sc.TestFixtures
import br.com.lorvavex.sc.database.AppRoom
import br.com.lorvavex.sc.views.global.shooters.ShootersActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/** The range master's shooters list, from the stand-in's competition (IPSC = modality 10, silhouette = group 3). */
@RunWith(RobolectricTestRunner::class)
class ShootersJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val db get() = AppRoom.getInstance(app)

    @Before
    fun setUp() {
        TestDb.reset()
        TestFixtures.configureRangeMaster(app)
    }

    @Test
    fun listShowsTheModalityShootersBySquadAndTrack() {
        val a = shooters(10)
        println("ROWS " + a.rows())
        println("PROGRESS " + a.findViewById<ProgressBar>(R.id.pbPorcentageRelease).progress)
        a.findViewById<Button>(R.id.btTrack).performClick()
        pick(1)
        println("ROWS " + a.rows() + " track=" + db.userDao().getUser().positionTrack)
        println("PROGRESS " + a.findViewById<ProgressBar>(R.id.pbPorcentageRelease).progress)
        a.findViewById<Button>(R.id.btSquad).performClick()
        pick(1)
        println("ROWS " + a.rows() + " squad=" + db.userDao().getUser().positionSquad)
    }

    @Test
    fun silhouetteListFiltersByNameModalityAndDivision() {
        val a = shooters(0)
        println("ROWS " + a.rows())
        a.findViewById<EditText>(R.id.actv).setText("CARL")
        settle()
        println("ROWS " + a.rows())
        a.findViewById<EditText>(R.id.actv).setText("")
        a.findViewById<Button>(R.id.btModality).performClick()
        pick(0)
        a.findViewById<Button>(R.id.btDivision).performClick()
        pick(0)
        a.findViewById<EditText>(R.id.actv).setText("ANA")
        settle()
        println("ROWS " + a.rows())
    }

    private fun settle() = repeat(4) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) }

    private fun dialog() = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog

    /** Taps the dialog's item [i] and OK. */
    private fun pick(i: Int) {
        settle()
        shadowOf(dialog()).clickOnItem(i)
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
    }

    private fun shooters(modalityId: Int): ShootersActivity = Robolectric.buildActivity(ShootersActivity::class.java,
        Intent(app, ShootersActivity::class.java).putExtra("modalityId", modalityId)).setup().get().also { settle() }

    /** Row texts ("station NAME[marks]") as the list shows them. */
    private fun ShootersActivity.rows(): List<String> {
        val rv = findViewById<RecyclerView>(R.id.recyclerViewShooters)
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1000, 4000)
        return (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(R.id.txtMsg).text.toString() }
    }
}

/*
 * Seeds, through the app's DAOs, what a configured device holds for the metal silhouette and trap
 * screens. It also reads the stored results back for the tests. `user` and `shooters` write a
 * user, a modality with one division, and the enrolled shooters. `shooters` returns the matching
 * `ShooterFilter` list, which tests serialize into the activity intent. `hits` and `doc` look docs
 * up by enrollment id and doc name. `all` and `key` find views by tag and text across the whole
 * view tree.
 */
package br.com.lorvavex.sc.release.ms

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import br.com.lorvavex.sc.database.AppRoom
import br.com.lorvavex.sc.database.entities.Division
import br.com.lorvavex.sc.database.entities.Doc
import br.com.lorvavex.sc.database.entities.Enrollment
import br.com.lorvavex.sc.database.entities.Modality
import br.com.lorvavex.sc.database.entities.Shooter
import br.com.lorvavex.sc.database.entities.User
import br.com.lorvavex.sc.views.model.ShooterFilter
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import org.robolectric.RuntimeEnvironment

/** What a configured device holds for the metal silhouette and trap screens, seeded through the app's DAOs. */
object ReleaseSeed {
    /**
     * A new lookup on each access, so callers always get the instance for the current test
     * application.
     */
    val db: AppRoom get() = AppRoom.getInstance(RuntimeEnvironment.getApplication())
    /**
     * This order sets the doc names made in `shooters` for group 3, and the tests read them in the
     * same order.
     */
    val animals = listOf("galinha", "porco", "peru", "carneiro")

    /**
     * typeRelease defaults to grouped series; the tests pass separateSeries or targetUnique to
     * change the screen's flow.
     */
    fun user(typePin: Int, typeRelease: String = "groupedSeries", server: Boolean = true) =
        db.userDao().insert(User(typePin, false).apply { this.typeRelease = typeRelease; this.server = server; mac = "02:00:00:00:00:01" })

    /** A modality of [groupId] with one division and [count] enrolled shooters (ids 1..count) with their docs. */
    fun shooters(groupId: Int, count: Int, qtdSerie: Int, releaseType: String, qtdTargetSerie: Int = 5): List<ShooterFilter> {
        // Modality and division both use id 1, so one `shooters` call is expected per test.
        db.modalityDao().insertAll(listOf(Modality(1, "MODALIDADE", groupId)))
        // The division's total target count is series times targets per series, for example 2 × 5
        // = 10.
        db.divisionDao().insertAll(listOf(Division(1, 1, "DIVISAO", releaseType, qtdSerie, qtdTargetSerie, qtdSerie * qtdTargetSerie, 1, 0, false, null, null, null, 0)))
        // Shooter, enrollment and filter share one id from 1 to count. A count of 0 yields an
        // empty list.
        return (1..count).map { id ->
            db.shooterDao().insert(Shooter(id, "ATIRADOR $id", "1234567890$id", "M", "01/01/1980", true))
            db.enrollmentDao().insert(Enrollment(id, id, 1, null, null, "", "", false, false, false, null))
            // Group 3 gets one empty doc per animal per series, so 2 series give 8 docs from
            // galinha_1 to carneiro_2. Every other group gets a single doc with a null name.
            if (groupId == 3) for (serie in 1..qtdSerie) animals.forEach { db.docDao().insert(Doc(id, "${it}_$serie", false, JsonObject())) }
            else db.docDao().insert(Doc(id, null, false, JsonObject()))
            ShooterFilter(id, "ATIRADOR $id", true, "", "DIVISAO", 1, "MODALIDADE", 0, false, false, groupId, 1, null, null,
                qtdSerie, releaseType, false, qtdTargetSerie, 0, false)
        }
    }

    /**
     * The result is a JSON array stored as a string under "result". Nulls mark targets not yet
     * shot, as the trap tests show.
     */
    fun hits(id: Int, docName: String): List<Boolean?> = db.docDao().findByEnrollmentIdAndDocName(id, docName).result.get("result").asString
        .let { Gson().fromJson(it, object : TypeToken<List<Boolean?>>() {}.type) }

    fun doc(id: Int, docName: String): Doc = db.docDao().findByEnrollmentIdAndDocName(id, docName)

    /**
     * Depth-first list of the view and all its descendants, the root first.
     */
    fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())

    /**
     * Throws NoSuchElementException when no Button has both the tag and the text.
     */
    fun Activity.key(tag: String, text: String) = window.decorView.all().first { it.tag == tag && (it as? Button)?.text == text }
}

/*
 * Drives the app the way a range master would, from the launcher through the main menu and the
 * report filter screen, and checks the HTML that the report, verification and competitor screens
 * load into their WebViews. Each test first seeds extra enrollments and docs straight into the
 * Room database with put(), then opens a screen with open(). It reads the loaded page through the
 * WebView shadow and flattens it into text rows with rows(). Expected rows are read after dropping
 * the header row, so a change to the page layout shifts every assertion. The last test replaces
 * the WebView engine and the print service with proxies, so the print path can be checked without
 * a device.
 */
package br.com.lorvavex.sc.reports

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.print.IPrintManager
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintManager
import android.webkit.WebViewProvider
import java.lang.reflect.Proxy
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowContextImpl
import org.robolectric.util.ReflectionHelpers
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.GridView
import org.robolectric.RuntimeEnvironment
import br.com.lorvavex.sc.R
import br.com.lorvavex.sc.TestDb
import br.com.lorvavex.sc.TestFixtures
import br.com.lorvavex.sc.TestFixtures.waitUntil
import br.com.lorvavex.sc.database.AppRoom
import br.com.lorvavex.sc.database.entities.Division
import br.com.lorvavex.sc.database.entities.Doc
import br.com.lorvavex.sc.database.entities.Enrollment
import br.com.lorvavex.sc.database.entities.Modality
import br.com.lorvavex.sc.database.entities.Track
import br.com.lorvavex.sc.views.global.competition_competitors.CompetitionCompetitorsActivity
import br.com.lorvavex.sc.views.global.filter_report.FilterReportActivity
import br.com.lorvavex.sc.views.global.main_menu.MainMenuActivity
import br.com.lorvavex.sc.views.global.report.ReportActivity
import br.com.lorvavex.sc.views.global.splash_screen.SplashScreenActivity
import br.com.lorvavex.sc.views.global.verify.VerifyActivity
import br.com.lorvavex.sc.views.model.FilterItem
import br.com.lorvavex.sc.views.model.ItemIcon
import br.com.lorvavex.sc.views.model.ReleaseType
import com.google.gson.JsonObject
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** The reports of a configured range master, each reached from the main menu's "Relatório". */
@RunWith(RobolectricTestRunner::class)
class ReportJobsTest {
    /**
     * Room database the activities use, fetched on each access rather than cached, so each read
     * goes to whatever instance TestDb.reset() left in place.
     */
    private val app: Application = RuntimeEnvironment.getApplication()
    private val db get() = AppRoom.getInstance(app)

    @Before
    fun setUp() {
        // Order matters: the database is wiped before the fixtures start the server and configure
        // the range master, so every test begins from the same seeded rows.
        TestDb.reset()
        TestFixtures.startServer()
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION)
        TestFixtures.configureRangeMaster(app)
    }

    /**
     * Waits until the previous screen has recorded a started activity, then consumes it.
     * nextStartedActivity removes the intent, so a second call on the same activity sees the
     * following start. It then asserts the target class and builds that activity through its full
     * setup lifecycle with the same intent.
     */
    private fun <T : Activity> next(from: Activity, cls: Class<T>): T {
        waitUntil { shadowOf(from).peekNextStartedActivity() != null }
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Launcher → main menu → "Relatório" → the modality's COMPETIDORES (0), VERIFY (1) or RESULTADO (2). */
    private fun <T : Activity> open(modality: String, field: Int, cls: Class<T>): T {
        // Advances the paused main looper by 1500 ms so that any splash work posted with a delay
        // up to that runs, and a start is recorded for next().
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        val menu = next(splash, MainMenuActivity::class.java)
        val menuGrid = menu.findViewById<GridView>(R.id.gridViewMenu)
        val m = (0 until menuGrid.adapter.count).first { (menuGrid.adapter.getItem(it) as ItemIcon).title == "Relatório" }
        // Clicks a freshly built item view from the adapter instead of an on-screen child, so this
        // works even when the grid has not laid out its children.
        menuGrid.adapter.getView(m, null, menuGrid).findViewById<View>(R.id.linear_layout).performClick()
        val filter = next(menu, FilterReportActivity::class.java)
        val grid = filter.findViewById<GridView>(R.id.gridViewFilters)
        val i = (0 until grid.adapter.count).first { (grid.adapter.getItem(it) as FilterItem).modality.name == modality }
        // The field index picks one of the three text cells of the modality's row. An index
        // outside 0..2 throws from the list lookup.
        grid.adapter.getView(i, null, grid).findViewById<View>(listOf(R.id.txtCampo1, R.id.txtCampo2, R.id.txtCampo3)[field]).performClick()
        return next(filter, cls)
    }

    /**
     * Opens the list dialog behind the given button, ticks the item whose text equals label, and
     * confirms. check() fails with the available labels when the text is missing. The final idle
     * runs any work the confirmation posted.
     */
    private fun ReportActivity.pick(button: Int, label: String) {
        findViewById<Button>(button).performClick()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        val list = dialog.listView
        val labels = (0 until list.adapter.count).map { list.adapter.getItem(it).toString() }
        shadowOf(dialog).clickOnItem(labels.indexOf(label).also { check(it >= 0) { "$label not in $labels" } })
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Chooses the division and filter and returns the report rows, tags stripped ("1 NAME ..."). */
    private fun ReportActivity.report(division: String, filter: String): List<String> {
        // The division is chosen first. The load recorded after that choice is kept as before, so
        // the wait below only ends on a page loaded after the filter choice.
        pick(R.id.btDivisionReport, division)
        val web = shadowOf(findViewById<WebView>(R.id.webViewReport))
        val before = web.lastLoadDataWithBaseURL
        pick(R.id.btFilter, filter)
        // Needs both a new page and the report footer, because a page can load before the report
        // body is complete.
        waitUntil { web.lastLoadDataWithBaseURL.let { it != before && it.data.contains("GERADO PELO") } }
        return rows(web.lastLoadDataWithBaseURL.data)
    }

    /**
     * Splits the HTML at each "<tr", drops the text before the first row, and keeps what follows
     * the tag's ">" up to any "</table>". Tags and &nbsp; become spaces, whitespace collapses, and
     * the footer is cut off. Example: "<tr><td>1</td><td>&nbsp;NAME</td></tr>" gives "1 NAME".
     */
    private fun rows(html: String) = html.split("<tr").drop(1).map { it.substringAfter(">").substringBefore("</table>").replace(Regex("<[^>]*>"), " ").replace("&nbsp;", " ").trim().replace(Regex("\\s+"), " ").substringBefore(" GERADO PELO") }

    /**
     * Waits for a loaded page that contains mark. The safe calls keep the wait going while nothing
     * has loaded yet.
     */
    private fun page(web: WebView, mark: String): String {
        waitUntil { shadowOf(web).lastLoadDataWithBaseURL?.data?.contains(mark) == true }
        return shadowOf(web).lastLoadDataWithBaseURL.data
    }

    /**
     * Upserts a result doc. When docName is null no lookup is made, so a new doc is always
     * inserted. Otherwise a doc with the same enrollment and name is updated in place, which is
     * how later calls overwrite earlier ones.
     */
    private fun put(enrollmentId: Int, docName: String?, result: JsonObject, released: Boolean = true) {
        val doc = docName?.let { db.docDao().findByEnrollmentIdAndDocNameNullable(enrollmentId, it) }
        if (doc == null) db.docDao().insert(Doc(enrollmentId, docName, released, result))
        else db.docDao().update(doc.apply { this.result = result; this.released = released })
    }

    /**
     * IPSC result with fixed counts (10 alfa, 2 charlie, 1 delta, no penalties, time 11.5). Only
     * the hit factor varies between calls.
     */
    private fun ipsc(hitFactor: Double) = JsonObject().apply {
        mapOf("alfa" to 10, "charlie" to 2, "delta" to 1, "miss" to 0, "noshoot" to 0, "procedure" to 0).forEach { (k, v) -> addProperty(k, v) }
        addProperty("time", 11.5); addProperty("hitfactor", hitFactor)
    }

    /**
     * Stores the hits as one string under "result", e.g. hits(true, true, false) gives
     * "[true,true,false]".
     */
    private fun hits(vararg h: Boolean) = JsonObject().apply { addProperty("result", h.joinToString(",", "[", "]")) }

    /** CARLOS LIMA joins PRODUCTION (SÊNIOR, class B) without squad; both PRODUCTION shooters get both tracks released. */
    private fun seedIpsc() {
        // Enrollment 5005 puts shooter 1003 in division 11, the division the competitors test
        // filters on.
        db.enrollmentDao().insert(Enrollment(5005, 1003, 11, 112, 312, "MENOR", "MENOR", false, false, false, null))
        put(5001, "PISTA 2", ipsc(5.0))
        put(5005, "PISTA 1", ipsc(8.0))
        put(5005, "PISTA 2", ipsc(4.0))
        listOf(5001, 5005).forEach { put(it, "CRONÓGRAFO", JsonObject(), false) }
        listOf("PISTA 1", "PISTA 2", "CRONÓGRAFO").forEach { put(5002, it, JsonObject(), false) }
    }

    @Test
    fun ipscRankingScoresEachStageAgainstTheBestHitFactorAndSumsThemPerFilter() {
        seedIpsc()
        val report = open("IPSC", 2, ReportActivity::class.java)
        val stages = report.report("PRODUCTION", "STAGES")
        // Keeping only the rows that start with a digit drops the header lines between the two
        // stage tables.
        assertEquals(listOf("1 CARLOS LIMA PRODUCTION SÊNIOR B 90.0000 100.00%", "2 ANA PEREIRA PRODUCTION GERAL A 72.0000 80.00%",
            "1 ANA PEREIRA PRODUCTION GERAL A 80.0000 100.00%", "2 CARLOS LIMA PRODUCTION SÊNIOR B 64.0000 80.00%"),
            stages.filter { it.first().isDigit() })
        assertEquals(listOf("1 CARLOS LIMA PRODUCTION SÊNIOR B 154.0000 100.00%", "2 ANA PEREIRA PRODUCTION GERAL A 152.0000 98.70%"),
            report.report("PRODUCTION", "OVERALL").drop(1))
        assertEquals(listOf("1 ANA PEREIRA PRODUCTION GERAL A 170.0000 100.00%"), report.report("PRODUCTION", "A").drop(1))
        assertEquals(listOf("1 CARLOS LIMA PRODUCTION SÊNIOR B 170.0000 100.00%"), report.report("PRODUCTION", "SÊNIOR").drop(1))
    }

    @Test
    fun metalSilhouetteRankingCountsTheStoredHitsPerAnimal() {
        // Enrollment 5004 hits all five targets in both series of all four animals: 10 per animal,
        // 40 in total. For 5003 only porco_2 has hits (3 of 5).
        listOf("galinha", "porco", "peru", "carneiro").forEach { animal ->
            (1..2).forEach { serie ->
                put(5004, "${animal}_$serie", hits(true, true, true, true, true))
                put(5003, "${animal}_$serie", if (animal == "porco" && serie == 2) hits(true, false, true, true, false) else hits(false, false, false, false, false))
            }
        }
        // Overwrites carneiro_2 with an empty, unreleased doc, so it counts as 0 in the expected
        // row "0 3 0 0 3".
        put(5003, "carneiro_2", JsonObject(), false)
        val report = open("SILHUETA METÁLICA", 2, ReportActivity::class.java)
        assertEquals(listOf("1 ANA PEREIRA 10 10 10 10 40", "2 CARLOS LIMA 0 3 0 0 3"), report.report("PISTOLA .22", "OVERALL").drop(1))
    }

    @Test
    fun trapRankingSumsTheHitsOfEachSeriesAndListsDisqualifiedLast() {
        db.modalityDao().insertAll(listOf(Modality(30, "FOSSA", 1)))
        db.divisionDao().insertAll(listOf(Division(31, 30, "FOSSA OLIMPICA", "TRAP", 2, 3, 6, 1, 0, false, null, null, null, 1)))
        db.enrollmentDao().insert(Enrollment(6001, 1001, 31, null, null, "", "", false, false, false, null))
        db.enrollmentDao().insert(Enrollment(6002, 1002, 31, null, null, "", "", false, false, false, null))
        // The only enrollment with this flag set is the one the report marks [DQ], listed last
        // with no series scores.
        db.enrollmentDao().insert(Enrollment(6003, 1003, 31, null, null, "", "", true, false, false, null))
        // Per series: 2 + 3 = 5 of 6 targets, shown as 83%. The other shooter scores 3 + 3 = 6, or
        // 100%, and ranks first.
        put(6001, "6001_1", hits(true, true, false)); put(6001, "6001_2", hits(true, true, true))
        put(6002, "6002_1", hits(true, true, true)); put(6002, "6002_2", hits(true, true, true))
        val report = open("FOSSA", 2, ReportActivity::class.java)
        assertEquals(listOf("1 BRUNO COSTA 3 3 6 100%", "2 ANA PEREIRA 2 3 5 83%", "3 CARLOS LIMA[DQ] 0 0%"),
            report.report("FOSSA OLIMPICA", "OVERALL").drop(1))
    }

    @Test
    fun precisionRankingOrdersByScoreAndSteelChallengeByLowestTotalTime() {
        db.modalityDao().insertAll(listOf(Modality(40, "PRECISÃO", 4)))
        db.divisionDao().insertAll(listOf(Division(41, 40, "NRA", ReleaseType.NRA, 1, 10, 10, 10, 1, false, null, null, null, 1),
            Division(42, 40, "STEEL", ReleaseType.STEEL_CHALLENGE, 0, 0, 0, 0, 0, false, null, null, null, 1)))
        db.trackDao().insertAll(listOf(Track(41, 40, "SC1", 0, 5, 0, 0, 0, 0, 0, 1, 5, false, 0.0, 0.0, null),
            Track(42, 40, "SC2", 0, 5, 0, 0, 0, 0, 0, 2, 4, false, 0.0, 0.0, null)))
        listOf(7001 to 1001, 7002 to 1002, 7003 to 1001, 7004 to 1002).forEach { (id, shooter) ->
            db.enrollmentDao().insert(Enrollment(id, shooter, if (id < 7003) 41 else 42, null, null, "", "", false, false, false, null))
        }
        fun nra(x: Int, scores: Int) = JsonObject().apply {
            (0..10).forEach { addProperty("$it", 0) }; addProperty("X", x); addProperty("scores", scores); addProperty("penalties", 1)
        }
        // Docs with a null name are always inserted by put(). NRA ranks by score first (98 over
        // 95), and the row shows score, X count and penalties.
        put(7001, null, nra(2, 95)); put(7002, null, nra(5, 98))
        fun time(t: Double) = JsonObject().apply { addProperty("time", t) }
        put(7003, "SC1", time(20.5)); put(7003, "SC2", time(18.0))
        // Steel Challenge ranks the lowest total first: 15.0 + 16.25 = 31.25 beats 20.5 + 18.0 =
        // 38.50.
        put(7004, "SC1", time(15.0)); put(7004, "SC2", time(16.25))
        val report = open("PRECISÃO", 2, ReportActivity::class.java)
        assertEquals(listOf("1 BRUNO COSTA 98 5 1", "2 ANA PEREIRA 95 2 1"), report.report("NRA", "OVERALL").drop(1))
        assertEquals(listOf("1 BRUNO COSTA 15.0 16.25 31.25", "2 ANA PEREIRA 20.5 18.0 38.50"), report.report("STEEL", "OVERALL").drop(1))
    }

    @Test
    fun verificationSheetListsEachShootersReleasedResults() {
        seedIpsc()
        listOf("galinha", "porco", "peru", "carneiro").forEach { animal ->
            put(5004, "${animal}_1", if (animal == "galinha") hits(true, false, true, true, true) else hits(false, false, false, false, true))
            // The second series of each animal is emptied and unreleased. All of 5003's metal docs
            // are stored unreleased, so that shooter is expected to be missing from the sheet.
            put(5004, "${animal}_2", JsonObject(), false)
            (1..2).forEach { put(5003, "${animal}_$it", hits(true, true, false, true, true), false) }
        }
        val ipsc = open("IPSC", 1, VerifyActivity::class.java)
        val sheet = page(ipsc.findViewById(R.id.webView), "GERADO PELO")
        val ana = sheet.substringAfter("<h4>ANA PEREIRA</h4>").substringBefore("</table>")
        // The PISTA 2 row echoes ipsc(5.0): hit factor 5.0, then 10 alfa, 2 charlie, 1 delta,
        // three zeros and time 11.5.
        assertEquals(listOf("PISTA 1 6.4 14 3 1 0 0 0 12.5", "PISTA 2 5.0 10 2 1 0 0 0 11.5"), rows(ana).drop(1))
        // Enrollment 5002 holds only empty, unreleased docs from seedIpsc, so its shooter gets no
        // section.
        assertTrue(sheet.contains("<h4>CARLOS LIMA</h4>") && !sheet.contains("BRUNO COSTA"))
        val ms = open("SILHUETA METÁLICA", 1, VerifyActivity::class.java)
        val msSheet = page(ms.findViewById(R.id.webView), "GERADO PELO")
        // galinha_1 has four hits and the other animals one each, so the rows show four X and one
        // X.
        assertEquals(listOf("1", "GALINHA X X X X", "PORCO X", "PERU X", "CARNEIRO X"), rows(msSheet.substringAfter("ANA PEREIRA")).drop(1).take(5))
        assertTrue(!msSheet.contains("CARLOS LIMA"))
    }

    @Test
    fun competitorsListFiltersByDivisionAndSquadThroughThePageScript() {
        seedIpsc()
        val list = open("IPSC", 0, CompetitionCompetitorsActivity::class.java)
        val web = list.findViewById<WebView>(R.id.webView)
        val ok = shadowOf(web).getJavascriptInterface("ok")
        // Reaches the page's JavaScript bridge object by reflection and calls its performClick
        // directly, as the page script would.
        val click = ok.javaClass.getMethod("performClick", String::class.java, String::class.java, String::class.java).apply { isAccessible = true }
        // Second argument 11 is the division used by seeded enrollment 5005. The squad argument
        // "-1" is expected to leave the squad filter open.
        click.invoke(ok, "", "11", "-1")
        val byDivision = rows(page(web, "MODALIDADE")).drop(1).sorted()
        assertTrue(byDivision[0], byDivision[0].startsWith("ANA PEREIRA PRODUCTION MENOR") && byDivision[0].endsWith("SQUAD 1"))
        // Enrollment 5005 was inserted without a squad, hence "Sem" at the end of its row.
        assertEquals(listOf("CARLOS LIMA PRODUCTION MENOR Sem"), byDivision.drop(1))
        // Filtering by squad "100_1" removes the shooter without a squad and leaves the two with
        // one.
        click.invoke(ok, "", "-1", "100_1")
        waitUntil { !shadowOf(web).lastLoadDataWithBaseURL.data.contains("CARLOS") }
        assertEquals(listOf("ANA PEREIRA", "BRUNO COSTA"), rows(shadowOf(web).lastLoadDataWithBaseURL.data).drop(1).map { it.split(" ").take(2).joinToString(" ") }.sorted())
        // The page must still be complete, closing its body and html after the last strong
        // element.
        assertTrue(shadowOf(web).lastLoadDataWithBaseURL.data.trimEnd().endsWith("</strong></body></html>"))
    }

    @Test
    fun shareSendsTheGeneratedFileAndPrintHandsThePageToThePrintManager() {
        seedIpsc()
        val verify = open("IPSC", 1, VerifyActivity::class.java)
        val html = page(verify.findViewById(R.id.webView), "GERADO PELO")
        verify.findViewById<View>(R.id.imgBtCompartilhar).performClick()
        val chooser = shadowOf(verify).nextStartedActivity
        // The share click starts a chooser. The actual ACTION_SEND intent travels inside it as
        // EXTRA_INTENT.
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val file = File(send.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!.path!!)
        // The shared file must hold exactly the HTML that the WebView loaded.
        assertEquals(html, file.readText())
        // The device's WebView engine and print service, played here: the engine gives a print adapter, the service records the job.
        val web = verify.findViewById<WebView>(R.id.webView)
        val engine = ReflectionHelpers.getField<WebViewProvider>(web, "mProvider")
        val pages = object : PrintDocumentAdapter() {
            override fun onLayout(a: PrintAttributes?, b: PrintAttributes?, c: CancellationSignal?, d: LayoutResultCallback?, e: Bundle?) {}
            override fun onWrite(a: Array<out PageRange>?, b: ParcelFileDescriptor?, c: CancellationSignal?, d: WriteResultCallback?) {}
        }
        // Every engine call is forwarded to the original provider, except
        // createPrintDocumentAdapter, which returns the no-op adapter above.
        ReflectionHelpers.setField(web, "mProvider", Proxy.newProxyInstance(javaClass.classLoader, arrayOf(WebViewProvider::class.java)) { _, m, a ->
            if (m.name == "createPrintDocumentAdapter") pages else m.invoke(engine, *(a ?: arrayOf()))
        })
        val jobs = mutableListOf<String>()
        // The print service records the first argument of print, the job name, and returns null
        // for every call.
        val service = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IPrintManager::class.java)) { _, m, a -> if (m.name == "print") jobs += a[0] as String; null }
        // Registers the service on the activity's base context, so the activity's lookup of the
        // print service gets this PrintManager.
        Shadow.extract<ShadowContextImpl>(verify.baseContext).setSystemService(Context.PRINT_SERVICE, PrintManager(verify, service as IPrintManager, 0, 0))
        verify.findViewById<View>(R.id.imgBtImprimir).performClick()
        assertEquals(listOf("Verify"), jobs)
    }
}

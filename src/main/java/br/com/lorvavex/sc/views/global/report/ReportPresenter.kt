/*
 * Builds an HTML results report for the modality, division and filter held by a ReportActivity,
 * reading everything from its Room database. The constructor loads the division list, the
 * modality's group id and its tracks. generate then writes a header from the stage record, picks a
 * body generator by group id, appends a footer and hands the page back to the activity. Group 1
 * and 2 bodies come from ReportTrap and ReportIpsc, group 3 is built here as a metal silhouette
 * table, and any other group as a precision or steel challenge table. getEnrollments and getFilter
 * read the activity's divisionName and filterName each time they are called, so a report reflects
 * whatever the activity holds when generate runs.
 */
package br.com.lorvavex.sc.views.global.report

import android.os.Handler
import br.com.lorvavex.sc.database.entities.Track
import br.com.lorvavex.sc.views.model.CurrentDate
import br.com.lorvavex.sc.views.model.ReleaseType
import br.com.lorvavex.sc.views.model.ShooterFilter
import br.com.lorvavex.sc.views.model.StringWithTag
import br.com.lorvavex.sc.views.release.metal_silhouette.model.MetalSilhouette
import br.com.lorvavex.sc.views.release.precision_shoot.precision_shoot.model.PrecisionShoot
import br.com.lorvavex.sc.views.release.precision_shoot.stell_challange.model.SteelChallenge
import br.com.lorvavex.sc.views.utils.Utils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.doAsyncResult
import org.jetbrains.anko.onComplete
import org.json.JSONObject

/**
 * The presenter reads the activity's selection fields and its appRoom, and calls back into it only
 * to drive the progress bar and show the finished page.
 */
class ReportPresenter(val v: ReportActivity) {

    /**
     * Set during construction from the modality's tracks; getFilter offers STAGES only when this
     * list is non-empty.
     */
    lateinit var tracks: List<Track>
    /**
     * Holds 0 until initializeGroupId runs in init; generate switches on it, so 0 or any value
     * above 3 falls to the precision shoot branch.
     */
    var groupId: Int = 0
    /**
     * Division choices read from the database, with a "Super overall" entry appended for some
     * groups by initializeDivisionsByModality.
     */
    var divisions: List<StringWithTag> = mutableListOf()
    /**
     * Accumulates the page during generate: the header on the calling thread, then the body and
     * footer on the background thread, read back in onComplete.
     */
    var html: String = ""

    /**
     * Order matters: initializeDivisionsByModality runs while the groupId field is still 0, which
     * is why it queries the group id itself instead of reading the field.
     */
    init {
        initializeDivisionsByModality()
        initializeGroupId()
        initializeTracksByModality()
    }

    /**
     * The header is built on the calling thread, which blocks on the stage query inside
     * createHeader. The body and footer are produced inside doAsync, so the DAO calls the
     * generators make directly run on that worker.
     */
    fun generate() {
        v.showProgressBar()
        html = createHeader()

        doAsync {
            // Example: groupId 3 appends the metal silhouette table; groupId 4 or 0 appends the
            // output of generatePrecisionShoot.
            html = html + when (groupId) {
                1 -> ReportTrap(
                    v.applicationContext,
                    tracks,
                    v.modality,
                    v.divisionName,
                    getEnrollments()
                ).generate()
                2 -> ReportIpsc(
                    v.applicationContext, tracks, v.modality,
                    v.divisionName, v.filterName, getEnrollments()
                ).generate()
                3 -> generateMetalSilhouette()
                else -> generatePrecisionShoot()
            }

            html = html + finalHtml()

            // Anko's onComplete runs this block on the main thread once the background work ends,
            // so showHtml and the Handler created here use the UI looper.
            onComplete {
                v.showHtml(html)
                // The progress bar is hidden one second after the page is handed to the activity,
                // not when rendering finishes.
                Handler().postDelayed({
                    v.stopProgressBar()
                }, 1000)

            }
        }

    }

    fun initializeGroupId() {
        // Direct DAO call on the constructor's thread, unlike the track query, which goes through
        // doAsyncResult.
        groupId = v.appRoom.modalityDao().findGroupIdByModalityId(v.modalityiId)
    }

    /**
     * Chooses one of four enrollment queries from the current division and filter names, runs it
     * through doAsyncResult and blocks on get() until it returns. Called from generate, it runs on
     * the doAsync worker and waits on a second worker.
     */
    fun getEnrollments(): List<ShooterFilter> {
        return doAsyncResult {
            when {
                // Branch order matters: "Super overall" is tested before the OVERALL/STAGES case,
                // so a Super overall report with any filter other than OVERALL queries by category
                // or class name across the whole modality. Example: STAGES with a regular division
                // takes the third branch and queries by divisionId.
                v.filterName == "OVERALL" && v.divisionName == "Super overall" -> {
                    v.appRoom.enrollmentDao()
                        .findShooterFilterByModalityId(v.modalityiId)
                }
                v.divisionName == "Super overall" -> {
                    v.appRoom.enrollmentDao()
                        .findByModalityIdAndCategoryNameOrClassName(v.modalityiId, v.filterName)
                }
                v.filterName == "OVERALL" || v.filterName == "STAGES" ->
                    v.appRoom.enrollmentDao().findShooterFilterByDivisionIdGroupById(v.divisionId)
                else -> {
                    v.appRoom.enrollmentDao()
                        .findByDivisionIdAndCategoryNameOrClassNameGroupById(
                            v.modalityiId,
                            v.divisionId,
                            v.filterName
                        )
                }
            }
        }.get()
    }


    fun initializeTracksByModality() {
        // Blocks the caller until the track query completes on a worker thread.
        tracks = doAsyncResult {
            v.appRoom.trackDao().findByModalityId(v.modalityiId)
        }.get()
    }

    /**
     * Opens html and body without closing them; finalHtml supplies the closing tags, so the two
     * always wrap a generated body. The stage logo, championship and name are inserted as stored,
     * with the logo as an unquoted img src.
     */
    fun createHeader(): String {
        val stage = doAsyncResult {
            v.appRoom.stageDao().getStage()
        }.get()

        return "<html>" +
            "<head>" +
            "<meta charset=utf-8/>" +
            "</head>" +
            "<body>" +
            "<img src= ${stage.logo} height=80 width=81 align=right> " +
            "<h4>" + stage.championship + "</h4>" +
            "<h4>" + stage.name + "</h4>" +
            "<br>"

    }

    /**
     * Produces one row per ranked shooter with counts for each discipline entry and a total. The
     * series count is looked up per shooter from that shooter's own modality and division names,
     * not from the activity's divisionId.
     */
    internal fun generateMetalSilhouette(): String {
        val discipline = arrayListOf("galinha", "porco", "peru", "carneiro")

        var html = v.modality.name +" - "+v.divisionName+ " - "+ v.filterName +
            "<table  border=\"1|0\" width=\"100%\">" +
            "  <tr style=\"background-color:#ffe6e6;\">" +
            "    <td><strong>CL</strong></td>" +
            "    <td><strong>ATLETA</strong></td>" +
            "    <td><strong>GALINHA</strong></td>" +
            "    <td><strong>PORCO</strong></td>" +
            "    <td><strong>PERU</strong></td>" +
            "    <td><strong>CARNEIRO</strong></td>" +
            "    <td><strong>TOTAL</strong></td>" +
            "  </tr>"

        val metalSilhouettes: MutableList<MetalSilhouette> = mutableListOf()
        for (shooter in getEnrollments()) {
            val division = v.appRoom.divisionDao()
                .findByModalityNameAndName(shooter.modalityName, shooter.divisionName)

            var scores = 0
            var release = false
            val detail = hashMapOf(
                "galinha" to 0,
                "porco" to 0,
                "peru" to 0,
                "carneiro" to 0
            )
            // With qtdSerie 0 this loop never runs, release stays false and the shooter is left
            // out. Each series looks up four docs named animal_series, e.g. "peru_2" for series 2.
            for (serie in 1..division.qtdSerie) {
                val result = JSONObject()

                for (animal in discipline) {
                    val name = "${animal}_${serie}"
                    val doc = v.appRoom.docDao()
                        .findByEnrollmentIdAndDocName(shooter.id, name)

                    // Only released docs contribute; an unreleased doc leaves that animal out of
                    // result for this series, so it adds nothing.
                    if (doc.released) {
                        result.put(animal, doc.result["result"].asString)
                    }
                }

                // A series is parsed only when at least one animal doc for it is released. The
                // stored text is decoded as a list of hits. Each true adds one to that animal and
                // to the total, so [true,false,true]
                // adds 2.
                if (result.length() > 0) {
                    release = true
                    discipline.forEach { name ->
                        val tableType = object : TypeToken<ArrayList<Boolean>>() {}.type
                        // Skips animals with no released doc in this series; the TypeToken above
                        // decodes the stored text as ArrayList<Boolean>.
                        if (!result.has(name)) return@forEach
                        val json = result.getString(name)
                        val results: ArrayList<Boolean> = Gson().fromJson(json, tableType)
                        results.forEach {
                            if (it) {
                                detail[name] = detail[name]!! + 1
                                scores++
                            }
                        }
                    }
                }

            }

            // A shooter is ranked only with at least one released series and when neither
            // notAppear nor disqualified is set.
            if (release && !shooter.notAppear && !shooter.disqualified) {
                metalSilhouettes.add(
                    MetalSilhouette(
                        shooter.name,
                        scores,
                        detail["galinha"]!!,
                        detail["porco"]!!,
                        detail["peru"]!!,
                        detail["carneiro"]!!
                    )
                )
            }
        }

        // Ranking order comes from MetalSilhouetteComparator; positions below are assigned by
        // counting, so tied shooters still get distinct consecutive places.
        metalSilhouettes.sortWith(MetalSilhouette.MetalSilhouetteComparator())

        var position = 0
        for (silhouette in metalSilhouettes) {
            position++

            html += "  <tr>" +
                "    <td><strong> " + position+ "</strong></td>" +
                "    <td><strong> " + silhouette.shooterName+ "</strong></td>" +
                "    <td><strong> " + silhouette.galinha+ "</strong></td>" +
                "    <td><strong> " + silhouette.porco+ "</strong></td>" +
                "    <td><strong> " + silhouette.peru+ "</strong></td>" +
                "    <td><strong> " + silhouette.carneiro+ "</strong></td>" +
                "    <td><strong> " + silhouette.scores+"</strong></td>" +
                "  </tr>"

        }
        html += "</table>"

        return html
    }

    /**
     * Branches on the division's releaseType: STEEL_CHALLENGE gives per-track times and a summed
     * total, while every other type gives a score, per-series X counts and penalties from one doc
     * per enrollment.
     */
    fun generatePrecisionShoot(): String {
        var html = ""

        val enrollments = getEnrollments()

        val modality = v.appRoom.modalityDao().findById(v.modality.id)
        val division = v.appRoom.divisionDao().findById(v.divisionId)
        // Track columns come from the group 4 tracks, not from the tracks field loaded for the
        // modality.
        val tracks = v.appRoom.trackDao().findByGroupId(4)

        if (division.releaseType == ReleaseType.STEEL_CHALLENGE) {
            html = modality.name +" - "+v.divisionName+ " - "+ v.filterName +
                "<table  border=\"1|0\" width=\"100%\">" +
                "  <tr style=\"background-color:#ffe6e6;\">" +
                "    <td><strong>CL</strong></td>" +
                "    <td><strong>ATLETA</strong></td>"

            // One header column per track, labelled P plus the track's order, in the same order as
            // each row's scoreByTrack.
            for (track in tracks) {
                html += "<td><strong>P" + track.order + "</strong></td>"
            }
            html += "    <td><strong>TOTAL</strong></td>"

            val precisionShootSC: MutableList<SteelChallenge> = mutableListOf()
            for (shooter in enrollments) {

                // Disqualified and absent shooters are dropped before any doc is read.
                if (!shooter.disqualified && !shooter.notAppear) {
                    val scoreByTrack: ArrayList<Double> = arrayListOf()
                    var score = 0.0
                    var release = false

                    for (track in tracks) {
                        val doc = v.appRoom.docDao()
                            .findByEnrollmentIdAndDocName(shooter.id, track.name)
                        // Tracks without a released result count with a fixed time
                        val time = if (doc.released) {
                            release = true
                            doc.result["time"].asDouble
                        } else if (track.maxSeries == 5) {
                            120.00
                        } else {
                            90.00
                        }

                        // Example: three tracks, one released at 15.2 and two unreleased with
                        // maxSeries 5 and 3, give 15.2 + 120 + 90 = 225.2. A shooter with no
                        // released track is not ranked at all.
                        score += time
                        scoreByTrack.add(time)
                    }

                    if (release) {
                        precisionShootSC.add(
                            SteelChallenge(shooter.name, score, scoreByTrack)
                        )
                    }
                }
            }

            precisionShootSC.sortWith(SteelChallenge.SteelChallengeComparator())

            var position = 0
            for (shooter in precisionShootSC) {
                position++
                html += "  <tr>" +
                    "    <td><strong> " + position + "</strong></td>" +
                    "    <td><strong> " + shooter.shooterName + "</strong></td>"
                shooter.scoreByTracks.forEach {
                    html += "<td><strong> " + it + "</strong></td>"

                }
                // Per-track times are written as raw doubles, while the total is formatted through
                // Utils.formatValue with the "0.00" pattern.
                html += "<td><strong> " + Utils.formatValue(
                    shooter.scores.toString(), "0.00"
                ) + "</strong></td>"

            }
            html += "</table>"

        } else {


            // Overrides the loaded division's qtdSerie by release type: SR gets 2 when reducedSR
            // and 4 otherwise, TRP gets 3, NRA gets 1, and other types keep the stored value. This
            // count sets both the X columns and how many series objects are read per shooter.
            when (division.releaseType) {
                ReleaseType.SR -> {
                    division.qtdSerie = if (division.reducedSR) 2 else 4
                }
                ReleaseType.TRP -> {
                    division.qtdSerie = 3
                }
                ReleaseType.NRA -> {
                    division.qtdSerie = 1
                }
            }


            html = modality.name +" - "+v.divisionName+ " - "+ v.filterName +
                "<table  border=\"1|0\" width=\"100%\">" +
                "  <tr style=\"background-color:#ffe6e6;\">" +
                "    <td><strong>CL</strong></td>" +
                "    <td><strong>ATLETA</strong></td>" +
                "    <td><strong>TOTAL</strong></td>"

            // NRA gets a single X column because its result has no per-series objects; other types
            // get X1 to Xn, e.g. TRP gives X1, X2, X3.
            if (division.releaseType == ReleaseType.NRA) {
                html += "  <td><strong>X</strong></td>"

            } else {
                for (i in 1..division.qtdSerie) {
                    html += "  <td><strong>X" + i + "</strong></td>"

                }
            }

            html += "  <td><strong>PEN</strong></td>" +
                "   </tr>"

            val precisionShoot: MutableList<PrecisionShoot> = mutableListOf()
            for (shooter in enrollments) {
                // Each enrollment is expected to have a doc here; the !! throws
                // NullPointerException when the DAO returns null, which ends the whole report.
                val doc = v.appRoom.docDao().findByEnrollmentId(shooter.id)!!
                val targets: ArrayList<PrecisionShoot.PrecisionShootTagets> = arrayListOf()

                if (doc.released && !shooter.disqualified && !shooter.notAppear) {
                    val result = doc.result

                    // For non-NRA types the result holds objects keyed "1", "2" and so on, one per
                    // series, each with counts under "X" and "10" down to "0". NRA reads those
                    // counts from the top level. The total and penalties always come from the
                    // top-level "scores" and "penalties".
                    for (serie in 1..division.qtdSerie) {

                        val serieJson = if (division.releaseType == ReleaseType.NRA)
                            result else result.getAsJsonObject(serie.toString())

                        val target = PrecisionShoot.PrecisionShootTagets(
                            serieJson["X"].asInt,
                            serieJson["10"].asInt,
                            serieJson["9"].asInt,
                            serieJson["8"].asInt,
                            serieJson["7"].asInt,
                            serieJson["6"].asInt,
                            serieJson["5"].asInt,
                            serieJson["4"].asInt,
                            serieJson["3"].asInt,
                            serieJson["2"].asInt,
                            serieJson["1"].asInt,
                            serieJson["0"].asInt
                        )

                        targets.add(target)
                    }

                    val shooterObj = PrecisionShoot(
                        shooter.name,
                        result["scores"].asInt,
                        result["penalties"].asInt,
                        targets
                    )
                    precisionShoot.add(shooterObj)
                }
            }

            // Ranking order for every non-steel type comes from NraComparator, with positions
            // counted 1, 2, 3 as above.
            precisionShoot.sortWith(PrecisionShoot.NraComparator())

            var position = 0
            for (shooter in precisionShoot) {
                position++

                html += "  <tr>" +
                    "    <td><strong> " + position + "</strong></td>" +
                    "    <td><strong> " + shooter.shooterName + "</strong></td>" +
                    "    <td><strong> " + shooter.scores + "</strong></td>"

                // Only each series' X count is printed; the other ring counts are read into the
                // targets but do not appear in the table.
                for (target in shooter.targets) {
                    html += "    <td><strong> " + target.valueX + "</strong></td>"

                }

                html += " <td><strong> " + shooter.penalties + "</strong></td>" +
                    "   </tr>"

            }

        }

        return html
    }

    /**
     * Closes the body and html tags opened by createHeader, after a bold line carrying the
     * generation date from CurrentDate.
     */
    fun finalHtml(): String {
        return "<br>" +
            "<strong>" +
            "GERADO PELO SHOOTING SCORE EM " +
            "${CurrentDate().dateModelBrazilianComplete}" +
            "</strong>" +
            "</body></html>"
    }

    /**
     * Runs its queries directly on the calling thread. It appends "Super overall" with tag 0 for
     * every group except 1 and 4.
     */
    fun initializeDivisionsByModality() {
        divisions = v.appRoom.divisionDao().findStringWithTagByModalityId(v.modalityiId)

        val groupId = v.appRoom.modalityDao().findById(v.modalityiId).groupId
        if (groupId != 4 && groupId != 1) {
            (divisions as ArrayList<StringWithTag>).add(
                StringWithTag("Super overall", 0))
        }
    }

    /**
     * Builds the filter list in a fixed order: OVERALL with tag 0, then categories, then classes,
     * then optionally STAGES. Both queries switch to modality-wide lookups when "Super overall" is
     * selected. Example: a regular division with two categories, one class and some tracks yields
     * OVERALL, the two categories, the class and STAGES.
     */
    fun getFilter(): List<StringWithTag> {
        val filters: MutableList<StringWithTag> = mutableListOf()

        filters.add(StringWithTag("OVERALL", 0))

        doAsyncResult {
            if (v.divisionName == "Super overall") {
                v.appRoom.categoryDao()
                    .findByModalityId(v.modality.id)
            } else {
                v.appRoom.categoryDao()
                    .findByModalityIdAndDivisionId(
                        v.modality.id,
                        v.divisionId
                    )
            }
        }.get().forEach {
            filters.add(StringWithTag(it.name, it.id))
        }

        doAsyncResult {
            if (v.divisionName == "Super overall") {
                v.appRoom.classDao().findByModalityId(v.modalityiId)
            } else {
                v.appRoom.classDao().findByDivisionId(v.divisionId)
            }
        }.get()
            .forEach {
                filters.add(StringWithTag(it.name, it.id))
            }

        val division = v.appRoom.divisionDao().findById(v.divisionId)

        // STAGES is offered only for a regular division whose release type is not STEEL_CHALLENGE,
        // and only if the modality has tracks; getEnrollments then treats it like OVERALL.
        if (v.divisionName != "Super overall" &&
            division.releaseType != ReleaseType.STEEL_CHALLENGE
        ) {
            if (!tracks.isEmpty()) {
                filters.add(
                    StringWithTag("STAGES", 0))
            }
        }

        return filters
    }
}

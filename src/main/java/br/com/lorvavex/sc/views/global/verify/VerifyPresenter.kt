/*
 * Builds an HTML page that shows each competitor's released results for the modality the activity
 * reports, and picks a layout from the modality's group id. On construction the presenter shows
 * the activity's progress bar, builds the page in a background block through generate(), then
 * passes it to showHtml and hides the progress bar one second later. Each generator starts with
 * createHeader(), which opens the html and body tags, then adds one block per enrollment that has
 * released results, and ends with finalHtml(), which closes those tags. All data comes from the
 * activity's Room DAOs, and several lookups are wrapped in doAsyncResult and waited on with get().
 */
package br.com.lorvavex.sc.views.global.verify

import android.os.Handler
import br.com.lorvavex.sc.views.model.CurrentDate
import br.com.lorvavex.sc.views.model.ReleaseType
import br.com.lorvavex.sc.views.utils.Outros
import br.com.lorvavex.sc.views.utils.Utils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.doAsyncResult
import org.jetbrains.anko.onComplete
import org.json.JSONObject

/**
 * The activity v is both where the page is shown and the source of the database (appRoom) and of
 * the modality id used in every query.
 */
class VerifyPresenter(val v: VerifyActivity) {

    /**
     * Stays empty until the background generate() call returns; it then holds the full page that
     * was passed to showHtml.
     */
    var html = ""

    init {
        v.showProgressBar()
        // Page building runs inside doAsync, so the DAO calls made directly in the generators,
        // without doAsyncResult, also run on that background thread.
        doAsync {
            html = generate()
            onComplete {
                // Runs only after generate() has returned, so showHtml always gets the complete
                // page; the progress bar stays visible for one more second through a Handler.
                v.showHtml(html)
                Handler().postDelayed({ v.stopProgressBar() }, 1000)
            }
        }
    }

    fun generate(): String {
        // get() blocks the caller until the group lookup ends; the group id then selects the
        // layout, e.g. 2 gives the IPSC table and 7 the IDSC table, while any id not listed, such
        // as 4, falls through to the precision layout.
        val groupId = doAsyncResult { v.appRoom.modalityDao().findGroupIdByModalityId(v.getModalityId()) }.get()
        return when(groupId){
            1 -> generateTrap()
            2 -> generateIpsc()
            7 -> generateIdsc()
            3 -> generateMetalSilhouette()
            else -> generatePrecisionShoot()
        }
    }

    fun createHeader(): String {
        // Builds the page title block from the stage that getStage returns: its logo as a
        // right-aligned image, then the championship and stage names.
        val stage = doAsyncResult { v.appRoom.stageDao().getStage() }.get()
        return "<html>" +
                "<head>" +
                "<meta charset=utf-8/>" +
                "</head>" +
                "<body>" +
                "<img src= ${stage.logo} height=80 width=81 align=right> <h4>${stage.championship}</h4><h4>${stage.name}</h4><br>"
    }

    /**
     * Uses one of two layouts per shooter, chosen by the release type of the shooter's division:
     * steel challenge gets a timed table per track, and every other type gets a table of hit
     * counts per score value.
     */
    fun generatePrecisionShoot() : String {

            var rst = createHeader()
            rst += "<h3>VERIFICAÇÃO DE RESULTADOS POR COMPETIDOR ${v.appRoom.modalityDao().findById(v.getModalityId()).name} </h3> "

        val shooters = doAsyncResult { v.appRoom.enrollmentDao().findShooterFilterByModalityId(v.getModalityId()) }.get()
        // Fetched once and reused for every steel challenge shooter, so each of them gets the same
        // list of track tables.
        val tracks = v.appRoom.trackDao().findByGroupId(4)

            for ( s in shooters){

                // Loaded for every shooter, because its releaseType picks the branch and, in the
                // else branch, its series count sets how many rows are read.
                val division = v.appRoom.divisionDao().findByEnrollmentId(s.id)

                if (division.releaseType == ReleaseType.STEEL_CHALLENGE) {
                    val shooter = s
                    var header = "<br><h4>${s.name}</h4>" +
                            "<strong>MOD:</strong>&nbsp;${s.modalityName}&nbsp;&nbsp;&nbsp;<strong>DIV:</strong>&nbsp;${s.divisionName}"
                    // Becomes true as soon as any track has a released doc; a shooter with no
                    // released track is left off the page entirely.
                    var hasDoc = false
                    var totalPoints = 0.0
                    for(tck in tracks){
                        val track = tck
                        header += "<h4>${track.name}</h4>"
                        header += "<table  border=\"1|0\" width=\"100%\">" +
                                "  <tr style=\"background-color:#ffe6e6;\">" +
                                "    <td><strong>SÉRIE</strong></td>" +
                                "    <td><strong>PENALIDADES</strong></td>" +
                                "    <td><strong>TEMPO</strong></td>" +
                                "  </tr>"
                        val doc = v.appRoom.docDao().findByEnrollmentIdAndDocName(shooter.id, track.name)
                        // Reset for each track so that the discard of the slowest series and the
                        // penalty totals apply per track, not across tracks.
                        var maxValue = 0.0
                        var penalties = 0
                        var points = 0.0
                        var maxPenalties = 0
                        // A track whose doc is not released still gets its title and an empty
                        // table, with zero totals added to the shooter's sum.
                        if(doc.released){
                            val result = doc.result
                            for(i in 1..track.maxSeries){
                                // Series are stored in the result JSON under the keys "1" up to
                                // track.maxSeries.
                                val series = result.getAsJsonObject(i.toString())
                                val seriesPenalties = series.get("penalty").asInt
                                val seriesScore = series.get("score").asDouble
                                // Each penalty adds 3.0 to the series time, e.g. a time of 4.25
                                // with 1 penalty gives 7.25.
                                val seguraMao = seriesPenalties * 3.0
                                var seriePoints = Outros.formatValue("${(seriesScore + seguraMao)}","#.00").toDouble()
                                // The series value is capped at 30.0, e.g. 28.5 with 2 penalties
                                // gives 34.5 and is stored as 30.0.
                                if(seriePoints > 30.0) {
                                    seriePoints = 30.0
                                }
                                points += seriePoints
                                penalties += seriesPenalties
                                // The strict comparison keeps the first of several equal slowest
                                // series; maxPenalties keeps that series' penalties so they can be
                                // removed too.
                                if(seriePoints > maxValue){
                                    maxValue = seriePoints
                                    maxPenalties = seriesPenalties
                                }

                                header += "  <tr>" +
                                        "    <td><strong> ${i} </strong></td>" +
                                        "    <td><strong> ${seriesPenalties} </strong></td>" +
                                        "    <td><strong> ${seriePoints} </strong></td>" +
                                        "  </tr>"
                            }
                            hasDoc = true
                        }
                        header += "</table>"
                        // the slowest series of the track is discarded
                        val trackTotalPoints = points - maxValue
                        // The discarded series' penalties are also removed, e.g. times 5.0, 6.0,
                        // 7.5, 4.0 and 5.5 sum to 28.0, and dropping 7.5 gives a track total of
                        // 20.5.
                        header += "<h4><strong>TOTAL DE PENALIDADES PISTA ${penalties - maxPenalties}</strong>" +
                                " &nbsp;&nbsp;&nbsp;<strong> TOTAL DE PONTOS PISTA  ${Outros.formatValue("$trackTotalPoints","#.00")} </strong></h4>"
                        totalPoints+= trackTotalPoints
                    }
                    if(hasDoc){
                        // Written only when at least one track was released; it sums the track
                        // totals, each of which already leaves out its slowest series.
                        header += "<h4><strong>TOTAL DE PONTOS  ${Outros.formatValue("$totalPoints","0.00")}</strong></h4>"
                        rst += header
                    }
                }else {
                    // This branch reads one doc per enrollment instead of one per track; the !!
                    // throws if the enrollment has no doc.
                    val doc = v.appRoom.docDao().findByEnrollmentId(s.id)!!
                    if(doc.released) {
                        // qtdSerie is set on the loaded division object to fix how many series
                        // rows are read: reduced SR 2, SR 4, TRP 3, NRA 1; any other release type
                        // keeps its stored value.
                        if (division.releaseType == ReleaseType.SR) {
                            if (division.reducedSR) {
                                division.qtdSerie = 2
                            } else {
                                division.qtdSerie = 4
                            }
                        } else if (division.releaseType == ReleaseType.TRP) {
                            division.qtdSerie = 3
                        } else if (division.releaseType == ReleaseType.NRA) {
                            division.qtdSerie = 1
                        }
                        var header = "<br><h4>${s.name}</h4>" +
                                "<strong>MOD:</strong>&nbsp;${s.modalityName}&nbsp;&nbsp;&nbsp;<strong>DIV:</strong>&nbsp;${s.divisionName}"
                        header += "<table  border=\"1|0\" width=\"100%\">" +
                                "  <tr style=\"background-color:#ffe6e6;\">"
                        // NRA has a single row, so the series-number column is left out of both
                        // the header and the rows.
                        if (division.releaseType != ReleaseType.NRA) header += "    <td><strong>SÉRIE</strong></td>"
                        header += "    <td><strong>X</strong></td>" +
                                "    <td><strong>10</strong></td>" +
                                "    <td><strong>9</strong></td>" +
                                "    <td><strong>8</strong></td>" +
                                "    <td><strong>7</strong></td>" +
                                "    <td><strong>6</strong></td>" +
                                "    <td><strong>5</strong></td>" +
                                "    <td><strong>4</strong></td>" +
                                "    <td><strong>3</strong></td>" +
                                "    <td><strong>2</strong></td>" +
                                "    <td><strong>1</strong></td>" +
                                "    <td><strong>0</strong></td>" +
                                "  </tr>"
                        val result = doc.result
                        for (i in 1..division.qtdSerie) {
                            // For NRA the counts are read straight from the root of the result;
                            // other types read a nested object under the series number as a string
                            // key.
                            val serie = if (division.releaseType == ReleaseType.NRA) result
                            else result.getAsJsonObject(i.toString())
                            header += "  <tr>"
                            if (division.releaseType != ReleaseType.NRA) header += "    <td><strong>${i}</strong></td>"
                            // Each cell prints the JsonElement's own text form instead of calling
                            // asString as generateIpsc does.
                            header += "    <td><strong>${serie.get("X")}</strong></td>" +
                                    "    <td><strong>${serie.get("10")}</strong></td>" +
                                    "    <td><strong>${serie.get("9")}</strong></td>" +
                                    "    <td><strong>${serie.get("8")}</strong></td>" +
                                    "    <td><strong>${serie.get("7")}</strong></td>" +
                                    "    <td><strong>${serie.get("6")}</strong></td>" +
                                    "    <td><strong>${serie.get("5")}</strong></td>" +
                                    "    <td><strong>${serie.get("4")}</strong></td>" +
                                    "    <td><strong>${serie.get("3")}</strong></td>" +
                                    "    <td><strong>${serie.get("2")}</strong></td>" +
                                    "    <td><strong>${serie.get("1")}</strong></td>" +
                                    "    <td><strong>${serie.get("0")}</strong></td>" +
                                    "  </tr>"
                        }
                        header += "</table>"
                        rst += header
                        // The totals are the stored "penalties" and "scores" values of the result,
                        // not sums worked out here, and they are added below the table.
                        rst += "    <h4><strong>TOTAL DE PENALIDADES ${result.get("penalties")}</strong></h4>"
                        rst += "    <h4><strong>TOTAL DE PONTOS ${result.get("scores")}</strong></h4>"
                    }
                }
            }
        rst+= finalHtml()
        return rst
    }

    fun generateTrap() : String {
        // Produces only the page header, title and footer; no competitor data is read for trap.
        var rst = createHeader()
            rst += "<h3>VERIFICAÇÃO DE RESULTADOS POR COMPETIDOR TRAP</h3>"
        rst+= finalHtml()
        return rst
    }

    fun generateMetalSilhouette() : String {

            var rst = createHeader()
            rst += "<h3>VERIFICAÇÃO DE RESULTADOS POR COMPETIDOR SILHUETA METÁLICA</h3>"
            val shooters = doAsyncResult { v.appRoom.enrollmentDao().findShooterFilterByModalityId(v.getModalityId()) }.get()
            for (s in shooters) {
                val shooter = s
                // The series count comes from the division found by the shooter's modality and
                // division names, not by enrollment id.
                val qtdSeries = v.appRoom.divisionDao().findByModalityNameAndName(shooter.modalityName, shooter.divisionName).qtdSerie
                var released = false
                var header = "<br><h4>${s.name}</h4>" +
                        "<strong>MOD:</strong>&nbsp;${s.modalityName}&nbsp;&nbsp;&nbsp;<strong>DIV:</strong>&nbsp;${s.divisionName}"
                header += "<table  border=\"1|0\" width=\"100%\">" +
                        "  <tr style=\"background-color:#ffe6e6;\">" +
                        "    <td><strong>Série</strong></td>" +
                        "    <td><strong>ALVO</strong></td>" +
                        "    <td><strong>1</strong></td>" +
                        "    <td><strong>2</strong></td>" +
                        "    <td><strong>3</strong></td>" +
                        "    <td><strong>4</strong></td>" +
                        "    <td><strong>5</strong></td>" +
                        "  </tr>"
                // The loop variable s hides the outer shooter s, so inside this loop s is the
                // series number; the shooter is reached through the shooter variable set above.
                for (s in 1..qtdSeries) {
                    val series = JSONObject()
                    for (animal in Utils.getAnimals()) {
                        // Each target has its own doc named after the animal and the series
                        // number, e.g. an animal named a in series 2 looks up "a_2".
                        val target = "${animal}_$s"
                        val doc = v.appRoom.docDao().findByEnrollmentIdAndDocName(shooter.id, target)
                        if (doc.released) {
                            // Only released targets are stored; the value is the "result" string,
                            // parsed below as a JSON list of booleans.
                            series.put(animal, doc.result.get("result").asString)
                        }
                    }
                    // A series row is written only if at least one of its targets was released,
                    // and that also marks the shooter for output.
                    if (series.length() > 0) {
                        released = true
                        // The series number cell spans five rows and is written as its own row,
                        // followed by one row per animal.
                        header += "  <tr><td   rowspan=\"5\" ><strong>${s}</strong></td></tr>"
                        for (animal in Utils.getAnimals()) {
                            // An animal with no released doc in this series gets a row with only
                            // its name and no shot cells.
                            val points = if (series.has(animal)) Gson().fromJson<List<Boolean>>(
                                series.getString(animal),
                                object : TypeToken<List<Boolean>>() {}.type
                            ) else emptyList<Boolean>()
                            header += "  <tr>"
                            header += "    <td><strong>${animal.toUpperCase()}</strong></td>"
                            for (p in points) {
                                // Writes one cell per stored shot, X for true and a blank for
                                // false; the header provides five numbered columns.
                                header += "    <td><strong>${if (p) "X" else " "}</strong></td>"
                            }
                            header += "  </tr>"
                        }
                    }
                }
                header += "</table>"
                if (released) rst += header
            }
        rst+= finalHtml()
        return rst
    }

    fun generateIpsc(): String {
        var rst = createHeader()
            rst += "<h3>VERIFICAÇÃO DE RESULTADOS POR COMPETIDOR IPSC</h3>"
        val tracks = doAsyncResult { v.appRoom.trackDao().findByModalityId(v.getModalityId()) }.get()
        val enrollments = doAsyncResult { v.appRoom.enrollmentDao().findShooterFilterByModalityId(v.getModalityId()) }.get()

        for (e in enrollments) {
            val enrollment = e
            // DQ is checked before NC, so an enrollment flagged as both shows only [DQ].
            var header = "<br><h4>${e.name}${if (enrollment.disqualified) " [DQ]" else if (e.notAppear) " [NC]" else ""}</h4>" +
                    "<strong>MOD:</strong>&nbsp;${e.modalityName}&nbsp;&nbsp;&nbsp;<strong>DIV:</strong>&nbsp;${e.divisionName}" +
                    "&nbsp;&nbsp;&nbsp;<strong>FATOR:</strong> &nbsp;${e.factor}"
            // Writes one row per track with a released doc: hit factor, the A, C and D counts,
            // misses, no-shoots, procedurals and time.
            header += "<table border=1|0 width=100%>" +
                    "  <tr>" +
                    "    <td><strong>PISTA</strong></td>" +
                    "    <td><strong>HIT FACTOR</strong></td>" +
                    "    <td><strong>A</strong></td>" +
                    "    <td><strong>C</strong></td>" +
                    "    <td><strong>D</strong></td>" +
                    "    <td><strong>M</strong></td>" +
                    "    <td><strong>NS</strong></td>" +
                    "    <td><strong>PE</strong></td>" +
                    "    <td><strong>TIME</strong></td>" +
                    "  </tr>"
            var released = 0
            for (t in tracks) {
                val track = t
                val doc = v.appRoom.docDao().findByEnrollmentIdAndDocName(e.id, track.name)
                // Tracks without a released doc get no row at all, unlike the steel challenge
                // tables.
                if (!doc.released) continue
                val json = doc.result
                header += "<tr>" +
                        "    <td>${track.name} </td>" +
                        "    <td>${json.get("hitfactor").asString}</td>" +
                        "    <td>${json.get("alfa").asString}</td>" +
                        "    <td>${json.get("charlie").asString}</td>" +
                        "    <td>${json.get("delta").asString}</td>" +
                        "    <td>${json.get("miss").asString}</td>" +
                        "    <td>${json.get("noshoot").asString}</td>" +
                        "    <td>${json.get("procedure").asString}</td>" +
                        "    <td>${json.get("time").asString}</td>" +
                        "  </tr>"
                ++released
            }
            header += "</table>"
            // The shooter's block is added only if at least one track row was written.
            rst += if (released > 0) header else ""
        }
        rst+= finalHtml()
        return rst
    }

    /**
     * Follows the same flow as generateIpsc, one row per released track and only shooters with a
     * released track, but with IDSC columns.
     */
    fun generateIdsc() : String {

        println("Entrou na categoria IDSC")
        var rst = createHeader()
        rst += "<h3>VERIFICAÇÃO DE RESULTADOS POR COMPETIDOR IDSC</h3>"
        val tracks = doAsyncResult { v.appRoom.trackDao().findByModalityId(v.getModalityId()) }.get()
        val enrollments = doAsyncResult { v.appRoom.enrollmentDao().findShooterFilterByModalityId(v.getModalityId()) }.get()

        for (e in enrollments) {
            val enrollment = e
            var header = "<br><h4>${e.name}${if (enrollment.disqualified) " [DQ]" else if (e.notAppear) " [NC]" else ""}</h4>" +
                    "<strong>MOD:</strong>&nbsp;${e.modalityName}&nbsp;&nbsp;&nbsp;<strong>DIV:</strong>&nbsp;${e.divisionName}" +
                    "&nbsp;&nbsp;&nbsp;<strong>FATOR:</strong> &nbsp;${e.factor}"
            header += "<table border=1|0 width=100%>" +
                    "  <tr>" +
                    "    <td><strong>PISTA</strong></td>" +
                    "    <td><strong>S0</strong></td>" +
                    "    <td><strong>S2</strong></td>" +
                    "    <td><strong>S5</strong></td>" +
                    "    <td><strong>M</strong></td>" +
                    "    <td><strong>NS</strong></td>" +
                    "    <td><strong>PE</strong></td>" +
                    "    <td><strong>1ºTIRO</strong></td>" +
                    "    <td><strong>TIME</strong></td>" +
                    "  </tr>"
            var released = 0
            for (t in tracks) {
                val track = t
                val doc = v.appRoom.docDao().findByEnrollmentIdAndDocName(e.id, track.name)
                if (!doc.released) continue
                val json = doc.result
                // Unlike generateIpsc, values print in their JsonElement text form without
                // asString.
                header += "<tr>" +
                        "    <td>${track.name} </td>" +
                        "    <td>${json.get("s0")}</td>" +
                        "    <td>${json.get("s2")}</td>" +
                        "    <td>${json.get("s5")}</td>" +
                        "    <td>${json.get("miss")}</td>" +
                        "    <td>${json.get("noshoot")}</td>" +
                        "    <td>${json.get("procedure")}</td>" +
                        "    <td>${json.get("time_first_shoot")}</td>" +
                        "    <td>${json.get("time")}</td>" +
                        "  </tr>"
                ++released
            }
            header += "</table>"
            rst += if (released > 0) header else ""
        }
        rst+= finalHtml()
        return rst
    }

    fun finalHtml() : String{
        // Closes the body and html tags opened by createHeader and stamps the page with the time
        // from CurrentDate when it is built.
        return "<br><strong>GERADO PELO SHOOTING SCORE EM ${CurrentDate().dateModelBrazilianComplete}</strong>" +
                "</body>" +
                "</html>"
    }
}

/*
 * Builds an HTML ranking table for a trap division, where each shooter fires the number of series
 * given by the division. generate looks up that division, reads each series as a JSON list of
 * booleans from the document named "<enrollmentId>_<serie>", and counts the true values as the
 * series score. The series scores add up to the total. The Trap objects are then sorted with
 * TrapComparator and passed to generateHtml, which writes one column per series plus the total and
 * a percentage of the first row's total.
 */
package br.com.lorvavex.sc.views.global.report

import android.content.Context
import br.com.lorvavex.sc.database.AppRoom
import br.com.lorvavex.sc.database.entities.Division
import br.com.lorvavex.sc.database.entities.Modality
import br.com.lorvavex.sc.database.entities.Track
import br.com.lorvavex.sc.views.model.ShooterFilter
import br.com.lorvavex.sc.views.release.trap.model.Trap
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Collections
import org.jetbrains.anko.doAsyncResult

class ReportTrap(val context: Context,
                 val tracks: List<Track>,
                 val modality: Modality,
                 val divisionName: String,
                 val shooters: List<ShooterFilter>) {

    var database: AppRoom = AppRoom.getInstance(context)

    fun generate(): String {
        var reports: ArrayList<Trap> = arrayListOf()

        // Blocks until the division is loaded; its qtdSerie decides how many documents are read
        // for each shooter and how many series columns are drawn.
        val division: Division = doAsyncResult { database.divisionDao().findByDivisionName(divisionName) }.get()

        shooters.forEach { shooter ->
            val series = arrayListOf<List<Boolean>>()
            val scores = arrayListOf<Int>()
            var disq = false

            if(!shooter.disqualified && !shooter.notAppear) {
                for (serie:Int in 1..division.qtdSerie) {
                    // Each series is kept in the document "<enrollmentId>_<serie>"
                    val docName = shooter.id.toString()+"_"+serie
                    val doc = database.docDao().findByEnrollmentIdAndDocNameNullable(shooter.id, docName)
                    // A missing or unreleased series still adds an empty list, which scores 0, so
                    // series stay aligned with their column numbers.
                    val list = if (doc != null && doc.released) getListSerie(doc.result["result"].asString) else mutableListOf()
                    series.add(list)
                    scores.add(getAllTrue(list))
                }
            }else{
                disq = true
                // This changes the name on the caller's ShooterFilter object itself, not a copy.
                shooter.name = shooter.name+(if(shooter.disqualified) "[DQ]" else "[NC]")
            }

            // Disqualified or absent shooters are added with empty series and scores and a total
            // of 0.
            reports.add(Trap(shooter.id, shooter.name, series, scores, scores.sum()))
        }

        // Unlike the IPSC report there is no reverse here, so row order is exactly what
        // TrapComparator produces.
        Collections.sort(reports, Trap.TrapComparator())

        val headerReport = modality.name + " : " + divisionName

        return generateHtml(reports, headerReport, division.qtdSerie)
    }

    /**
     * Parses a JSON array of booleans with Gson, using a TypeToken so that the generic list type
     * survives erasure.
     */
    fun getListSerie(serie: String): MutableList<Boolean> {
        val gson = Gson()
        val type = object : TypeToken<List<Boolean>?>() {}.type
        return gson.fromJson(serie, type)
    }

    fun generateHtml(reports: List<Trap>, headerReport: String, qtdSerie: Int): String{
        var html: String = ""
        var posEval = 0

        html += "<br><strong>$headerReport</strong>&nbsp;<table border=1|0 width=100%>" +
                "  <tr>" +
                "    <td><strong>CL</strong></td>" +
                "    <td><strong>NOME</strong></td>"

        // Header cells S1 through Sn match the series loop in generate.
        for(serie in 1..qtdSerie){
            html+= "<td><strong>"+"S"+serie+"</strong></td>"
        }

        html += "    <td><strong>TOT</strong></td>" +
                "    <td><strong>%</strong></td>" +
                "  </tr>"

        reports.forEach { report ->
            posEval +=1
            html += "  <tr>" +
                    "    <td>$posEval </td>" +
                    "    <td>${report.name}</td>"

            // Writes one cell per score, then pads with empty cells up to qtdSerie.
            report.scores.forEach { score ->
                html+="<td>$score</td>"
            }
            // Rows with fewer scores than qtdSerie, such as those of disqualified or absent
            // shooters with none, are padded so every row has the same number of cells.
            for (i in report.scores.size until qtdSerie) {
                html+="<td></td>"
            }

            // The percentage is measured against the first row's total; for example, 18 against 24
            // gives 18*100/24 = 75, and a first-row total of 0 prints 0%.
            html += "    <td>${report.score}</td>" +
                    "    <td>${if (reports[0].score > 0) report.score*100/reports[0].score else 0}%</td>" +
                    "  </tr>"
        }
        html += "</table>"

        return html
    }

    /**
     * Counts hits, skipping false and null entries; for example, [true, false, null, true] gives
     * 2, and a null list gives 0.
     */
    fun getAllTrue(list: List<Boolean?>?): Int {
        var count = 0

        if(list == null){
            return 0
        }

        for (value in list) {
            if(value != null && value){
                count++
            }
        }

        return count
    }
}

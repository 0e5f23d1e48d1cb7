/*
 * Builds HTML ranking tables for an IPSC-style match, from hit factors kept in each shooter's
 * released result document per track. In stage mode, each track gets its own table. Otherwise,
 * calculate converts every track into points scaled to the track's maxPoint, getValueScoreShooter
 * sums those points per shooter into objScores, and calculateCollocationFinal ranks the totals
 * filtered by filterName. The shared objScores map makes the order matter: every track must be
 * summed before the final ranking is read.
 */
package br.com.lorvavex.sc.views.global.report

import android.content.Context
import br.com.lorvavex.sc.database.AppRoom
import br.com.lorvavex.sc.database.entities.Doc
import br.com.lorvavex.sc.database.entities.Modality
import br.com.lorvavex.sc.database.entities.Track
import br.com.lorvavex.sc.views.model.ShooterFilter
import br.com.lorvavex.sc.views.release.ipsc.model.Ipsc
import br.com.lorvavex.sc.views.utils.Outros
import java.text.DecimalFormat
import java.util.Collections
import org.jetbrains.anko.doAsyncResult
import org.json.JSONObject

class ReportIpsc(val context: Context,
                 val tracks: List<Track>,
                 val modality: Modality,
                 val divisionName: String,
                 val filterName: String,
                 val shooters: List<ShooterFilter>) {

    /**
     * Running total of points per shooter, keyed by the enrollment id as a string. Only
     * getValueScoreShooter adds to it, and it is never cleared here, so each extra pass over the
     * tracks adds to the same totals.
     */
    var objScores = JSONObject()
    var database: AppRoom = AppRoom.getInstance(context)

    fun generate(): String {
        var html = ""
        var reports: ArrayList<Ipsc> = arrayListOf()
        // Any filterName other than "STAGES" means a combined ranking, which
        // calculateCollocationFinal later narrows to OVERALL, a class or a category.
        if(filterName != "STAGES") {

            tracks.forEach { track ->
                val result = track.name
                getValueScoreShooter(calculate(result, track.maxPoint))
            }

            // Must come after the loop above, because it reads the totals that the loop
            // accumulated in objScores.
            reports = calculateCollocationFinal()

            if (reports.size > 0) {
                val headerReport = modality.name + " - " + divisionName + " - " + filterName
                html = generateHtml(reports, headerReport)
            }
        }else {
            tracks.forEach { track ->
                val result = track.name
                reports = calculate(result, track.maxPoint)
                // Sorting with IpscComparator and then reversing gives the order used for position
                // numbering, the same as in calculateCollocationFinal.
                Collections.sort(reports, Ipsc.IpscComparator())
                reports.reverse()
                if (reports.size > 0) {
                    reports.forEach { report ->
                        val enrollmentId = report.id
                        // doAsyncResult(...).get() runs the query on a background thread but
                        // blocks this thread until it returns.
                        val classeShooter = doAsyncResult { database.classDao().findNameByEnrollmentId(enrollmentId) }.get()
                        val categoryShooter = doAsyncResult { database.categoryDao().findNameByEnrollmentId(enrollmentId) }.get()
                        report.category = categoryShooter ?: ""
                        report.classe = classeShooter ?: ""
                    }
                    html += generateHtml(reports, track.name)
                }
            }
        }

        return html
    }

    fun calculate(trackName: String, maxScoreByTrack: Int): ArrayList<Ipsc> {
        val reports: ArrayList<Ipsc> = arrayListOf()

        val scoresByTrack = JSONObject()
        // Starts at 0.0, so if every hit factor is 0 no top shooter is set and every shooter gets
        // 0%.
        var higherScore = 0.0
        var enrollmentIdHigherScore = 0

        shooters.forEach { shooter ->
            val docDao: Doc = AppRoom.getInstance(context).docDao().findByEnrollmentIdAndDocName(shooter.id, trackName)
            // Only released documents of shooters who are neither absent nor disqualified count
            // toward the top hit factor and the stored results.
            if(docDao.released && !shooter.notAppear && !shooter.disqualified) {
                val resultFromBd = docDao.result
                val hitFactor = resultFromBd.get("hitfactor").asDouble

                // The comparison is strict, so on a tie the first shooter in list order becomes
                // the top shooter; tied shooters still get 100% from the formula below.
                if (hitFactor > higherScore) {
                    higherScore = hitFactor
                    enrollmentIdHigherScore = shooter.id
                }

                // A stored entry marks that the shooter has a valid result on this track; the
                // second loop builds reports only for shooters found here.
                scoresByTrack.put(shooter.id.toString(), resultFromBd.toString())
            }
        }

        for( shooter in shooters) {
            if (scoresByTrack.has(shooter.id.toString())) {
                val report = Ipsc(shooter.id, shooter.name)
                report.divisionName = shooter.divisionName

                if(!shooter.notAppear && !shooter.disqualified) {
                    if (enrollmentIdHigherScore != shooter.id) {
                        val scoresShooter = JSONObject(scoresByTrack.getString(shooter.id.toString()))
                        val hitFactor = scoresShooter.getDouble("hitfactor")

                        // For example, a top hit factor of 8.0, a hit factor of 6.0 and a maxPoint
                        // of 120 give 6.0*100/8.0 = 75%, and 120*75/100 = 90 points.
                        val percentage: Double = if (higherScore > 0.0) (hitFactor * 100) / higherScore else 0.0
                        report.percentage = percentage
                        report.score = (maxScoreByTrack * percentage) / 100
                    } else {
                        // The top shooter gets the full track value directly, which avoids
                        // rounding in the division.
                        report.score = maxScoreByTrack.toDouble()
                        report.percentage = 100.0
                    }
                }else{
                    report.name = report.name+(if(shooter.disqualified) "[DQ]" else "[NC]")
                }
                reports.add(report)
            }
        }

        return reports
    }

    fun calculateCollocationFinal(): ArrayList<Ipsc> {
        val reports: ArrayList<Ipsc> = arrayListOf()

        for( shooter: ShooterFilter in shooters) {
            // Shooters with no valid result on any track have no total and are left out of the
            // ranking.
            if(objScores.has(shooter.id.toString())) {

                val enrollmentId: Int = shooter.id
                val classeShooter: String? = doAsyncResult { database.classDao().findNameByEnrollmentId(enrollmentId) }.get()
                val categoryShooter: String? = doAsyncResult { database.categoryDao().findNameByEnrollmentId(enrollmentId) }.get()

                val report: Ipsc = Ipsc(shooter.id, shooter.name)
                report.classe = classeShooter ?: ""
                report.category = categoryShooter ?: ""
                report.divisionName = shooter.divisionName

                var add = true

                // The branch conditions are values compared against filterName: "OVERALL" keeps
                // everyone, and otherwise a shooter is kept only if filterName equals their class
                // name or their category name.
                when(filterName){
                    "OVERALL" -> add = true
                    report.classe -> add = true
                    report.category -> add = true
                    else -> add = false
                }

                if(add) {
                    if (!shooter.notAppear && !shooter.disqualified) {
                        report.score = if (objScores.has(shooter.id.toString())) objScores.getDouble(shooter.id.toString()) else 0.0
                    } else {
                        report.name = report.name + (if (shooter.notAppear) "[NC]" else "[DQ]")
                    }

                    reports.add(report)
                }
            }
        }

        // After the reverse, reports[0] is the reference that every percentage below is measured
        // against.
        Collections.sort(reports, Ipsc.IpscComparator())
        reports.reverse()

        // For example, totals of 400 and 300 give 100% and 300*100/400 = 75%.
        reports.forEach { report ->
            // work out percentage
            report.percentage = (report.score * 100) / reports[0].score
        }

        return reports
    }

    fun getValueScoreShooter(reports: List<Ipsc>){
        reports.forEach { report ->
            val idShooter = report.id.toString()
            // Adds this track's points to the previous sum; for example, 90 on one track and 110
            // on another give a total of 200.
            objScores.put(idShooter, if(objScores.has(idShooter)) objScores.getDouble(idShooter) + report.score  else  report.score)
        }
    }

    fun generateHtml(reports: List<Ipsc>, headerReport: String): String{
        var html: String = ""

        var pos: Int = 0

        // Columns are position, name, division, category, class, total points and percentage, in
        // that order.
        html += "<br><strong>$headerReport</strong>&nbsp;<table border=1|0 width=100%>" +
                "  <tr>" +
                "    <td><strong>CL</strong></td>" +
                "    <td><strong>NOME</strong></td>" +
                "    <td><strong>DIVISÃO</strong></td>" +
                "    <td><strong>CAT</strong></td>" +
                "    <td><strong>CLS</strong></td>" +
                "    <td><strong>TOT</strong></td>" +
                "    <td><strong>%</strong></td>" +
                "  </tr>"
        // Rows appear in list order, so the caller has to sort first; pos numbers them from 1.
        reports.forEach { report ->
            pos += 1
            // The percentage uses DecimalFormat, whose decimal separator comes from the default
            // locale, so commas are replaced with dots; for example, 75.0 becomes "75.00%".
            html += "  <tr>" +
                    "    <td>$pos </td>" +
                    "    <td>${report.name}</td>" +
                    "    <td>${report.divisionName}</td>" +
                    "    <td>${report.category}</td>" +
                    "    <td>${report.classe}</td>" +
                    "    <td>${Outros().converterPontosIpsc(report.score.toString())}</td>" +
                    "    <td>${DecimalFormat("0.00").format(report.percentage.toString().toFloat()).replace(",", ".")}%</td>" +
                    "  </tr>"
        }
        html += "</table>"

        return html
    }
}

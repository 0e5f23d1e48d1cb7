/*
 * Builds the HTML for a competitor listing: a filter form header, built once at construction, and
 * a table of the current modality's enrolled competitors filtered by name, division and squad.
 * Each Room query runs through doAsyncResult and is blocked on with get(), so the calling thread
 * waits for every result. getCompetitorsHtml drops enrollments that fail any filter and passes the
 * rest to generateHtmlModality. The Filtrar button calls ok.performClick with name, division and
 * squad values in the same order as getCompetitorsHtml's parameters. The header leaves body open,
 * and the table string closes body and html.
 */
package br.com.lorvavex.sc.views.global.competition_competitors

import br.com.lorvavex.sc.database.entities.Division
import br.com.lorvavex.sc.database.entities.Enrollment
import br.com.lorvavex.sc.database.entities.Shooter
import br.com.lorvavex.sc.views.model.Competitor
import br.com.lorvavex.sc.views.model.CurrentDate
import br.com.lorvavex.sc.views.utils.Outros
import org.jetbrains.anko.doAsyncResult
import java.util.Locale

class CompetitionCompetitorsPresenter(val mView: CompetitionCompetitorsActivity) {

    /**
     * Filled once in init, so the division and squad options reflect the database at construction
     * time.
     */
    var htmlBase: String = ""

    init {
        this.htmlBase = this.generateHtml()
    }

    fun getCompetitorsHtml(name: String, divisionId: Int, nameSquad: String): String {
        val shooterPlayers: MutableList<Competitor> = mutableListOf()
        val enrollments: List<Enrollment> = doAsyncResult {
            mView.appRoom.enrollmentDao().findByModalityId(mView.modality.id)
        }.get()
        enrollments.forEach { enrollment ->
            if (!(divisionId != -1 && enrollment.divisionId != divisionId)) {
                // A null result means the enrollment has no squad. With a squad filter set, such
                // enrollments are excluded; "3_2" keeps only squadId 3 with squadNumber 2.
                val enrollmentHasSquad = mView.appRoom.enrollmentHasSquadDao().findByEnrollmentId(enrollment.id)
                // nameSquad is "-1" for no filter, otherwise "<squadId>_<squadNumber>"
                if (!(nameSquad != "-1" && (enrollmentHasSquad == null || nameSquad.split("_")[0].toInt() != enrollmentHasSquad.squadId || nameSquad.split("_")[1].toInt() != enrollmentHasSquad.squadNumber))) {
                    val shooter: Shooter = doAsyncResult {
                        mView.appRoom.shooterDao().findByEnrollmentId(enrollment.id)
                    }.get()
                    // An empty name disables this filter. The shooter name is uppercased but name
                    // is used as given, so "SIL" matches "Silva" and "sil" does not.
                    if (!(name.isNotEmpty() && !shooter.name!!.uppercase(Locale.getDefault()).contains(name))) {
                        val division: Division = doAsyncResult {
                            mView.appRoom.divisionDao().findByEnrollmentId(enrollment.id)
                        }.get()
                        // Enrollments without a squad show "Sem" in the squad column.
                        val squad: String = if (enrollmentHasSquad != null)
                            Outros().createNameFilterMountedSquad(doAsyncResult { mView.appRoom.squadDao().findById(enrollmentHasSquad.squadId) }.get(), enrollmentHasSquad.squadNumber)
                        else
                            "Sem"
                        shooterPlayers.add(Competitor(shooter.name, division.name, enrollment.factor, squad))
                    }
                }
            }
        }
        // Competitors appear in the order the enrollment query returned them.
        return this.generateHtmlModality(shooterPlayers)
    }

    fun generateHtmlModality(competitors: List<Competitor>): String {
        // Each call starts a fresh table under the modality heading; the head and form come from
        // htmlBase.
        var htPage: String =
            "<h3>MODALIDADE - ${escapeHtml(mView.modality.name)}</h3><table border=1|0 width=100%>" +
                    "  <tr>" +
                    "    <td><strong>NOME</strong></td>" +
                    "    <td><strong>DIVISÃO</strong></td>" +
                    "    <td><strong>FATOR</strong></td>" +
                    "    <td><strong>ESQUADRA</strong></td>" +
                    "  </tr>"
        competitors.forEach { competitor ->
            htPage +=
                "<tr>" +
                        "    <td>${escapeHtml(competitor.name)} </td>" +
                        "    <td>${escapeHtml(competitor.divisionName)}</td>" +
                        "    <td>${escapeHtml(competitor.factor)}</td>" +
                        "    <td>${escapeHtml(competitor.squad)}</td>" +
                        "  </tr>"
        }
        // Closes the body and html elements opened by generateHtml and stamps the generation time.
        htPage += "</table><br><strong>GERADO PELO SHOOTING SCORE EM ${CurrentDate().dateModelBrazilianComplete}</strong></body></html>"

        return htPage

    }

    fun generateHtml(): String {
        // The stage is fetched separately for each of logo, championship and name.
        var htPage: String = "<html><head><meta charset=utf-8/><style>" +
                ".tela{font-size: 20px;}" +
                ".bt{font-size: 20px;width:300px}" +
                "</style></head><body>" +
                "<img src=\"${escapeHtml(doAsyncResult { mView.appRoom.stageDao().getStage().logo }.get())}\"  height=80 width=80 align=right> " +
                "<h3>COMPETIDORES</h3>" +
                "<h4>${escapeHtml(doAsyncResult { mView.appRoom.stageDao().getStage().championship }.get())}  </h4>" +
                "<h4>${escapeHtml(doAsyncResult { mView.appRoom.stageDao().getStage().name }.get())}  </h4>" +
                "<br>" +
                "<label class=\"tela\">Nome:<input type=\"text\" class=\"tela\" id=\"txtBusca\" style=\"text-transform:uppercase\" placeholder=\"Informe o nome...\"/>\n" +
                "</label>" +
                "<label class=\"tela\">Divisão:<select class=\"tela\" id=\"divisao\"> <option value=-1> </option > "
        // Option values are division ids, and the blank -1 option clears the division filter.
        doAsyncResult {
            mView.appRoom.divisionDao().findByModalityId(mView.modality.id)
        }.get().forEach { division ->
            htPage += " <option value=${escapeHtml(division.id)}>${escapeHtml(division.name)} </option > "
        }
        htPage += "</select>" +
                "</label>" +
                "<label class=\"tela\">Esquadra:<select class=\"tela\" id=\"squad\"> <option value=-1> </option > "
        val squads = doAsyncResult {
            mView.appRoom.squadDao().findByModalityId(mView.modality.id)
        }.get()
        // Option values take the form squadId_positionSquad, which getCompetitorsHtml splits on
        // "_" to filter.
        Outros().createFilterSquad(squads).forEach { squad ->
            htPage += " <option value= ${escapeHtml(squad.squadId)}_${escapeHtml(squad.positionSquad)}>${escapeHtml(squad.nameFilter)} </option > "
        }
        htPage += "</select>" +
                "</label>" +
                "<button class=\"bt\" type=\"button\"  onclick=\"ok.performClick(txtBusca.value , divisao.value , squad.value);\">Filtrar</button>"
        return htPage
    }

    /**
     * Escapes the five HTML-special characters, so "A&B" becomes "A&amp;B". A null value becomes
     * the text "null".
     */
    private fun escapeHtml(value: Any?): String {
        val text = value.toString()
        // Sized to the input length, so it only grows when characters are escaped.
        val sb = StringBuilder(text.length)
        for (c in text) {
            when (c) {
                '&' -> sb.append("&amp;")
                '<' -> sb.append("&lt;")
                '>' -> sb.append("&gt;")
                '"' -> sb.append("&quot;")
                '\'' -> sb.append("&#39;")
                else -> sb.append(c)
            }
        }
        return sb.toString()
    }
}

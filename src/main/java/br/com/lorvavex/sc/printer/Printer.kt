/*
 * Builds plain-text result slips for shooting events, with one method per discipline, and returns
 * each slip as a String of newline-separated lines. Every method follows the same path. It trims
 * the shooter's name to 32 characters and strips it with Outros, adds an optional RO line, a title
 * and the division, then a dashed separator. Next come the scores read from a Gson JsonObject, the
 * CurrentDate timestamp and trailing blank lines. No state survives between calls: each method
 * makes its own StringBuilder and CurrentDate, so the methods can be called in any order.
 * generateVerifyIpsc hands off to the private chronograph method when the track name matches.
 */
package br.com.lorvavex.sc.printer

import br.com.lorvavex.sc.database.entities.Division
import br.com.lorvavex.sc.views.model.CurrentDate
import br.com.lorvavex.sc.views.model.ShooterFilter
import br.com.lorvavex.sc.views.utils.Outros
import br.com.lorvavex.sc.views.utils.Utils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import org.json.JSONObject

/**
 * Has no fields, so one instance can produce any number of slips and calls do not affect each
 * other.
 */
class Printer {

    /**
     * Prints total, penalty and raw time exactly as the doubles are read, so 12.0 appears as
     * "12.0"; no rounding is applied here.
     */
    fun generateTimePlus(shooter: ShooterFilter, jsonResult: JsonObject): String {

        // The timestamp is taken when the slip is built, not when the result was recorded, and it
        // is printed as the last text line.
        val currentDate = CurrentDate()

        // Gson returns null for an absent member, so a missing key makes asDouble throw here and
        // no slip is produced.
        val totalTime = jsonResult.get("total_time").asDouble
        val penaltyTime = jsonResult.get("penalty_time").asDouble
        val time = jsonResult.get("time").asDouble

        var strBuild = java.lang.StringBuilder()

        // Names longer than 32 characters keep only their first 32 characters, so a header line
        // stays within one printed line; shorter names pass unchanged.
        val nome =
            if (shooter.name.length > 32) shooter.name.substring(0, 32) else shooter.name
        nome?.let {
            strBuild.append(Outros().retiraCaracteresEspeciais(it)).append("\n")
        }
        strBuild.append("VERIFY  \n")
        strBuild.append(shooter.divisionName).append("\n")
        strBuild.append("-------------------------------\n")
        strBuild.append("TEMPO TOTAL : ").append(totalTime).append("\n")
        strBuild.append("-------------------------------\n")
        strBuild.append("PENALIDADES : ").append(penaltyTime).append("\n")
        strBuild.append("TEMPO : ").append(time).append("\n")
        strBuild.append("-------------------------------\n")
        strBuild.append(currentDate.dateModelBrazilianComplete).append("\n")
        strBuild.append("\n")
        strBuild.append("\n")

        return strBuild.toString()
    }

    /**
     * Counts hits in a trap series and lists the 1-based positions of the misses, for example
     * "PRATOS 0 = [2,4]".
     */
    fun generateVerifyTrap(
        squad: String, serie: String, shooter: ShooterFilter,
        ro: String?, targets: MutableList<Boolean>
    ): String {

        val currentDate = CurrentDate()

        // The caller's list is changed in place: its last entry is dropped before counting, so the
        // caller sees a shorter list afterwards, and an empty list makes removeAt throw.
        targets.removeAt(targets.size - 1)

        var total = 0
        var strNoShoot = StringBuilder()
        var i = 0
        // Each true counts as a hit and each false appends its 1-based position. Example:
        // [true,false,true,false,x] becomes [true,false,true,false] after the removal above,
        // giving total 2 and "2,4".
        for(boll in targets){
            if (boll){
                total++
            }else{
                // A comma is written only when strNoShoot already holds a position, so the list
                // never starts with a comma.
                if (targets.size > i-1 && strNoShoot.isNotEmpty()){
                    strNoShoot.append(",")
                }
                strNoShoot.append((i+1).toString())
            }
            i++
        }

        var strBuild = java.lang.StringBuilder()

        val nome =
            if (shooter.name.length > 32) shooter.name.substring(0, 32) else shooter.name
        nome?.let {
            strBuild.append(Outros().retiraCaracteresEspeciais(it)).append("\n")
        }
        ro?.let {
            strBuild.append("ARBITRO : ").append(Outros().retiraCaracteresEspeciais(it)).append("\n")
        }
        strBuild.append("VERIFY ").append(shooter.modalityName).append(" \n")
        strBuild.append(shooter.divisionName).append("\n")
        strBuild.append(squad).append("\n")
        strBuild.append("SERIE ").append(serie).append(" \n")
        strBuild.append("-------------------------------\n")
        strBuild.append("PRATOS BOM = ").append(total).append("\n")
        strBuild.append("PRATOS 0 = ")
        strBuild.append("[").append(strNoShoot.toString()).append("]\n")
        strBuild.append("-------------------------------\n")
        strBuild.append(currentDate.dateModelBrazilianComplete).append("\n")
        strBuild.append("\n")
        strBuild.append("\n")

        return strBuild.toString()
    }

    /**
     * Lays the NRA score keys X and 10 down to 0 out as three rows of four counts, followed by the
     * penalty total and the points. Every one of those keys must be present in jsonResult.
     */
    fun generateVerifyNra(shooter: ShooterFilter, ro: String?, jsonResult: JsonObject): String {

        val currentDate = CurrentDate()

        var strBuild = java.lang.StringBuilder()

        val nome =
            if (shooter.name.length > 32) shooter.name.substring(0, 32) else shooter.name
        nome?.let {
            strBuild.append(Outros().retiraCaracteresEspeciais(it)).append("\n")
        }
        ro?.let {
            strBuild.append("RO : ").append(Outros().retiraCaracteresEspeciais(it)).append("\n")
        }
        strBuild.append("VERIFY DE NRA\n")
        strBuild.append(Outros().retiraCaracteresEspeciais(shooter.divisionName)).append("\n")
        strBuild.append("-------------------------------\n")
        // formatTarget pads one-character counts, so "7" and "12" take the same column width and
        // the separators line up.
        strBuild.append(" X=").append(formatTarget(jsonResult.get("X").asString))
        strBuild.append(" | 10=").append(formatTarget(jsonResult.get("10").asString))
        strBuild.append(" |  9=").append(formatTarget(jsonResult.get("9").asString))
        strBuild.append(" |  8=").append(formatTarget(jsonResult.get("8").asString)).append("\n")
        strBuild.append(" 7=").append(formatTarget(jsonResult.get("7").asString))
        strBuild.append(" |  6=").append(formatTarget(jsonResult.get("6").asString))
        strBuild.append(" |  5=").append(formatTarget(jsonResult.get("5").asString))
        strBuild.append(" |  4=").append(formatTarget(jsonResult.get("4").asString)).append("\n")
        strBuild.append(" 3=").append(formatTarget(jsonResult.get("3").asString))
        strBuild.append(" |  2=").append(formatTarget(jsonResult.get("2").asString))
        strBuild.append(" |  1=").append(formatTarget(jsonResult.get("1").asString))
        strBuild.append(" |  0=").append(formatTarget(jsonResult.get("0").asString)).append("\n")
        strBuild.append("-------------------------------\n")
        strBuild.append("TOTAL DE PENALIDADES = ").append(jsonResult.get("penalties").asString).append("\n")
        strBuild.append("PONTOS =  ").append(jsonResult.get("scores").asString).append(" \n")
        strBuild.append(currentDate.dateModelBrazilianComplete).append("\n")
        strBuild.append("\n")

        return strBuild.toString()
    }

    /**
     * Prints one line per animal in a fixed order; an animal missing from jsonResult shows "0"
     * instead of throwing.
     */
    fun generateVerifyMetalSilhouette(shooter: ShooterFilter, ro: String?, jsonResult: JsonObject): String {

        val currentDate = CurrentDate()
        val animais = arrayListOf("galinha", "porco", "peru", "carneiro")

        var strBuild = java.lang.StringBuilder()

        val nome =
            if (shooter.name.length > 32) shooter.name.substring(0, 32) else shooter.name
        nome?.let {
            strBuild.append(Outros().retiraCaracteresEspeciais(it)).append("\n")
        }
        ro?.let {
            strBuild.append("RO : ").append(Outros().retiraCaracteresEspeciais(it)).append("\n")
        }
        strBuild.append("VERIFY DE SILHUETA METALICA\n")
        strBuild.append(Outros().retiraCaracteresEspeciais(shooter.divisionName)).append("\n")
        strBuild.append("-------------------------------\n")

        animais.forEach {
            strBuild.append(it).append(" = ").append(if (jsonResult.has(it)) jsonResult.get(it).asString else "0").append("\n")
        }
        strBuild.append("-------------------------------\n")
        // The JsonElement itself is appended, so its JSON text is printed: a numeric value appears
        // bare and a string value appears inside quotes.
        strBuild.append("PONTOS =  ").append(jsonResult.get("total")).append(" \n")
        strBuild.append(currentDate.dateModelBrazilianComplete).append("\n")
        strBuild.append("\n")

        return strBuild.toString()
    }

    /**
     * Unlike the overload above, each animal's value is a string holding a JSON array of booleans,
     * and this method computes the points itself instead of reading a total.
     */
    fun generateVerifyMetalSilhouette(shooter: ShooterFilter, ro: String?, jsonResult: JsonObject, serie: Int): String {

        val currentDate = CurrentDate()
        val animais = arrayListOf("galinha", "porco", "peru", "carneiro")

        var strBuild = java.lang.StringBuilder()

        val nome =
            if (shooter.name.length > 32) shooter.name.substring(0, 32) else shooter.name
        nome?.let {
            strBuild.append(Outros().retiraCaracteresEspeciais(it)).append("\n")
        }
        ro?.let {
            strBuild.append("RO : ").append(Outros().retiraCaracteresEspeciais(it)).append("\n")
        }
        strBuild.append("VERIFY DE SILHUETA METALICA\n")
        strBuild.append("SERIE : ").append(serie).append("\n")
        strBuild.append(Outros().retiraCaracteresEspeciais(shooter.divisionName)).append("\n")
        strBuild.append("-------------------------------\n")
        // Sums the hits of all four animals so the PONTOS line matches the per-animal lines
        // printed above it.
        var totalScores = 0
        animais.forEach {
            // The "animal = " prefix is appended before parsing. On a missing key or unparsable
            // array the catch adds only a newline, leaving that line with no number and adding
            // nothing to totalScores.
            try {
                strBuild.append(it).append(" = ")
                val gson = Gson()
                // A TypeToken is needed because a plain ArrayList class literal cannot carry the
                // Boolean element type to Gson.
                val arrayListType = object : TypeToken<ArrayList<Boolean>>() {}.type
                // Example: "[true,false,true]" parses to three entries, so this animal prints 2
                // and totalScores grows by 2.
                val arrayListTarget: ArrayList<Boolean> = gson.fromJson(jsonResult.get(it).asString, arrayListType)
                var totalTarget = 0
                for (target in arrayListTarget) {
                    if (target) {
                        totalScores++
                        totalTarget++
                    }
                }
                strBuild.append(totalTarget).append("\n")
            } catch (e: Exception) {
                strBuild.append("\n")
            }
        }
        strBuild.append("-------------------------------\n")
        strBuild.append("PONTOS =  ").append(totalScores).append(" \n")
        strBuild.append(currentDate.dateModelBrazilianComplete).append("\n")
        strBuild.append("\n")

        return strBuild.toString()
    }

    /**
     * Prints one score block per series key found in jsonResult, then the overall penalties and
     * points.
     */
    fun generateVerifyPrecisionShoot(shooter: ShooterFilter, ro: String?, jsonResult: JsonObject): String {

        val currentDate = CurrentDate()

        var strBuild = java.lang.StringBuilder()

        val nome =
            if (shooter.name.length > 32) shooter.name.substring(0, 32) else shooter.name
        nome?.let {
            strBuild.append(Outros().retiraCaracteresEspeciais(it)).append("\n")
        }
        ro?.let {
            strBuild.append("RO : ").append(Outros().retiraCaracteresEspeciais(it)).append("\n")
        }
        strBuild.append("VERIFY DE ").append(shooter.modalityName).append("\n")
        strBuild.append(Outros().retiraCaracteresEspeciais(shooter.divisionName)).append("\n\n")

        // The Gson object is copied into an org.json JSONObject only to iterate its member names;
        // the values are still read from jsonResult.
        var jsonObject = JSONObject(jsonResult.toString())
        jsonObject.keys().forEach {
            // Every key except synced, scores and penalties is treated as a series object that
            // must hold the keys X and 10 down to 0, or the get chain throws.
            if (it != "synced" && it != "scores" && it != "penalties"){
                val jsonObjSerie = jsonResult.getAsJsonObject(it)
                strBuild.append("          SERIE ").append(it).append(" \n")
                strBuild.append("-------------------------------\n")
                strBuild.append(" X=").append(formatTarget(jsonObjSerie.get("X").asString))
                strBuild.append(" | 10=").append(formatTarget(jsonObjSerie.get("10").asString))
                strBuild.append(" |  9=").append(formatTarget(jsonObjSerie.get("9").asString))
                strBuild.append(" |  8=").append(formatTarget(jsonObjSerie.get("8").asString)).append("\n")
                strBuild.append(" 7=").append(formatTarget(jsonObjSerie.get("7").asString))
                strBuild.append(" |  6=").append(formatTarget(jsonObjSerie.get("6").asString))
                strBuild.append(" |  5=").append(formatTarget(jsonObjSerie.get("5").asString))
                strBuild.append(" |  4=").append(formatTarget(jsonObjSerie.get("4").asString)).append("\n")
                strBuild.append(" 3=").append(formatTarget(jsonObjSerie.get("3").asString))
                strBuild.append(" |  2=").append(formatTarget(jsonObjSerie.get("2").asString))
                strBuild.append(" |  1=").append(formatTarget(jsonObjSerie.get("1").asString))
                strBuild.append(" |  0=").append(formatTarget(jsonObjSerie.get("0").asString)).append("\n")
                strBuild.append("-------------------------------\n")
            }
        }

        // Penalties and scores are appended as JsonElements, so their JSON text is printed as is.
        strBuild.append("TOTAL DE PENALIDADES = ").append(jsonResult.get("penalties")).append("\n")
        strBuild.append("TOTAL DE PONTOS =  ").append(jsonResult.get("scores")).append(" \n")
        strBuild.append(currentDate.dateModelBrazilianComplete).append("\n")
        strBuild.append("\n")
        strBuild.append("\n")

        return strBuild.toString()
    }

    /**
     * Prints up to five series of a steel challenge track and a summary row from which the slowest
     * series is dropped.
     */
    fun generateVerifySteelChallenge(shooter: ShooterFilter, ro: String?, jsonResult: JsonObject, trackName: String): String {

        val currentDate = CurrentDate()

        var totalSerie: Int
        var score: Double
        var scoreLess = 0.0
        var penaltyLess = 0
        var totalTime = 0.0
        var totalPenalty = 0

        var strBuild = java.lang.StringBuilder()

        val nome =
            if (shooter.name.length > 32) shooter.name.substring(0, 32) else shooter.name
        nome?.let {
            strBuild.append(Outros().retiraCaracteresEspeciais(it)).append("\n")
        }
        ro?.let {
            strBuild.append("RO : ").append(Outros().retiraCaracteresEspeciais(it)).append("\n")
        }
        strBuild.append("DESAFIO DO ACO").append("\n")
        strBuild.append(Outros().retiraCaracteresEspeciais(shooter.divisionName)).append("\n")
        strBuild.append(trackName).append("\n")
        strBuild.append("-------------------------------\n")
        strBuild.append("SERIES | PENALIDADES | TEMPO\n")
        // Only series keys 1 to 5 are read. A series that is absent or lacks penalty or score is
        // skipped by the empty catch, so it gets no row and adds nothing to the totals.
        for (i in 1..5) {
            try {
                totalSerie = jsonResult.getAsJsonObject(i.toString()).get("penalty").asInt
                score = jsonResult.getAsJsonObject(i.toString()).get("score").asDouble

                // Each penalty adds 3 to the series score, and the sum is capped at 30. Example:
                // 8.5 with 2 penalties gives 14.5; 28.0 with 1 penalty gives 31, which becomes
                // 30.0.
                score += (totalSerie * 3)
                if (score > 30){
                    score = 30.0
                }

                // The capped score is what gets summed, so a series never contributes more than 30
                // to the total.
                totalTime += score
                totalPenalty += totalSerie
                // remember the slowest series so it can be left out of the total
                if (score > scoreLess){
                    // The strict greater-than keeps the first of several equal highest scores, and
                    // its penalties are remembered so that both columns drop the same series.
                    penaltyLess = totalSerie
                    scoreLess = score
                }

                // The runs of spaces line the values up under the "SERIES | PENALIDADES | TEMPO"
                // header.
                strBuild.append("   ").append(i).append("   |      ").append(totalSerie).append("      |  ").append(Outros.formatValue(score, "0.00")).append("\n")
            } catch (e: Exception) {
            }
        }

        strBuild.append("-------------------------------\n")
        // Example: scores 10, 12, 30, 9 and 11 sum to 72; removing the slowest, 30, prints 42. The
        // penalty column likewise excludes that series' penalties.
        strBuild.append("       |      ").append(totalPenalty - penaltyLess).append("      |  ").append(Outros.formatValue(totalTime - scoreLess, "0.00")).append("\n")

        strBuild.append(currentDate.dateModelBrazilianComplete).append("\n")
        strBuild.append("\n")

        return strBuild.toString()
    }

    /**
     * Pads values of zero or one character with a trailing space: "7" becomes "7 ", "" becomes "
     * ", and "12" is returned unchanged.
     */
    fun formatTarget(value: String): String {
        if (value.length <= 1) {
            return "$value "
        }
        return value
    }

    /**
     * Builds an IDSC slip with the point-down counts s0, s2 and s5, the miss, no-shoot and
     * procedure counts, and the first-shot and total times.
     */
    fun generateVerifyIdsc(
        trackName: String, squad: String, shooter: ShooterFilter,
        ro: String?, jsonResult: JsonObject
    ): String {

        val currentDate = CurrentDate()

        var strBuild = java.lang.StringBuilder()

        val nome =
            if (shooter.name.length > 32) shooter.name.substring(0, 32) else shooter.name
        nome?.let {
            strBuild.append(Outros().retiraCaracteresEspeciais(it)).append("\n")
        }
        ro?.let {
            strBuild.append("RO : ").append(Outros().retiraCaracteresEspeciais(it)).append("\n")
        }
        strBuild.append("VERIFY : ").append(trackName).append(" \n")

        // An empty squad leaves out its line entirely instead of printing a blank one.
        if (squad.isNotEmpty()) {
            strBuild.append(squad).append("\n")
        }

        strBuild.append("FATOR  : ").append(shooter.factor).append("\n")
        strBuild.append(shooter.divisionName).append("\n")
        strBuild.append("-------------------------------\n")
        strBuild.append("S0=  ").append(formatTarget(jsonResult.get("s0").asString))
        strBuild.append(" | S2=     ").append(formatTarget(jsonResult.get("s2").asString))
        strBuild.append(" | S5=").append(formatTarget(jsonResult.get("s5").asString)).append("\n")
        strBuild.append("MISS=").append(formatTarget(jsonResult.get("miss").asString))
        strBuild.append(" | NOSHOOT=")
            .append(formatTarget(jsonResult.get("noshoot").asString))
        strBuild.append(" | PROCE=").append(formatTarget(jsonResult.get("procedure").asString))
            .append("\n")
        strBuild.append("-------------------------------\n")
        // Both times are appended as JsonElements, so a string value would print with quotes.
        strBuild.append("PRIMEIRO TIRO = ").append(jsonResult.get("time_first_shoot")).append("\n")
        strBuild.append("TIME = ").append(jsonResult.get("time")).append(" \n")
        strBuild.append("EMISSAO: ").append(currentDate.dateModelBrazilianComplete).append("\n")
        strBuild.append("\n")
        strBuild.append("\n")

        return strBuild.toString()
    }

    /**
     * Builds the chronograph slip, reached only through generateVerifyIpsc. It shows ammunition
     * weight, shot velocities, the measured total and whether the shooter's declared factor
     * stands.
     */
    private fun generateVerifyCronografo(trackName: String, squad: String, shooter: ShooterFilter, ro: String?, jsonResult: JsonObject, division: Division): String {

        val currentDate = CurrentDate()

        var strBuild = java.lang.StringBuilder()

        val nome =
            if (shooter.name.length > 32) shooter.name.substring(0, 32) else shooter.name
        nome?.let {
            strBuild.append(Outros().retiraCaracteresEspeciais(it)).append("\n")
        }

        ro?.let {
            strBuild.append("RO : ").append(Outros().retiraCaracteresEspeciais(it)).append("\n")
        }

        strBuild.append("VERIFY : ").append("CRONOGRAFO").append(" \n")

        if (squad.isNotEmpty()) {
            strBuild.append(squad).append("\n")
        }
        // total1 to total3 are the totals of successive velocity groups; a group counts as used
        // only when its total is above zero.
        val total1 = jsonResult.get("total1").asDouble
        val total2 = jsonResult.get("total2").asDouble
        val total3 = jsonResult.get("total3").asDouble

        // weight2 is read as an Int. When it is 0 only weight1 is printed, unlabeled; otherwise
        // both weights are printed with "1=" and "2=" labels.
        val date1 = jsonResult.get("weight2").asInt

        strBuild.append("FATOR  : ").append(shooter.factor).append("\n")
        strBuild.append(shooter.divisionName).append("\n")
        strBuild.append("-------------------------------\n")
        strBuild.append("PESO DA MUNICAO\n")

        if (date1 == 0){
            strBuild.append(jsonResult.get("weight1"))
        }else {
            strBuild.append("1=").append(jsonResult.get("weight1"))
            strBuild.append(" 2=").append(date1)
        }

        strBuild.append("\n").append("-------------------------------\n")
        strBuild.append("VELOCIDADES DOS DISPAROS\n")
        strBuild.append("1=").append(jsonResult.get("velocity1"))
        strBuild.append(" 2=").append(jsonResult.get("velocity2"))
        strBuild.append(" 3=").append(jsonResult.get("velocity3")).append(" = ").append(total1).append("\n")
        // Velocities 4 to 6 are printed only when total2 is positive, and velocity 7 only when
        // total3 is positive, so unused groups leave no empty lines.
        if (total2 > 0){
            strBuild.append("4=").append(jsonResult.get("velocity4"))
            strBuild.append(" 5=").append(jsonResult.get("velocity5"))
            strBuild.append(" 6=").append(jsonResult.get("velocity6")).append(" =  ").append(total2).append("\n")
        }
        if (total3 > 0){
            strBuild.append("7= ").append(jsonResult.get("velocity7")).append(" =  ").append(total3).append("\n")
        }
        strBuild.append("-------------------------------\n")

        // Utils.generateFactor receives the whole result and the division's factor limits; its
        // string result is compared below with the shooter's declared factor.
        val factor = Utils.generateFactor(jsonResult, division.factorMin, division.factorMax)

        // Shows the latest group that has a positive total. Example: total1 150, total2 0, total3
        // 0 prints 150; if total3 were 160 it would print 160 whatever total2 holds.
        strBuild.append("FATOR = ").append(if (total3 > 0) total3 else if (total2 > 0) total2 else total1).append("\n")

        // An equal factor prints the OK message; the literal "DQ" prints that the minimum was not
        // reached; any other value is printed as the factor the shooter will be changed to.
        if (factor == shooter.factor){
            strBuild.append("FATOR ESTA OK").append("\n")
        }else if (factor == "DQ"){
            strBuild.append("NEM O FATOR MINIMO FOI ATIGIDO").append("\n")
        }else {
            strBuild.append("VAI SER ALTERADO PARA ").append(factor).append("\n")
        }
        strBuild.append("-------------------------------\n")
        strBuild.append(currentDate.dateModelBrazilianComplete).append("\n")
        strBuild.append("\n")
        strBuild.append("\n")

        return strBuild.toString()
    }

    /**
     * Builds an IPSC stage slip with zone counts, penalties, hit factor and time, unless the track
     * is the chronograph.
     */
    fun generateVerifyIpsc(trackName: String, squad: String, shooter: ShooterFilter, ro: String?,
                           jsonResult: JsonObject, division: Division): String {

        val currentDate = CurrentDate()

        var strBuild = java.lang.StringBuilder()
        // The match is exact and case-sensitive on the accented "CRONÓGRAFO", and it happens
        // before any text is appended; a spelling without the accent falls through to the normal
        // stage slip.
        if (trackName == "CRONÓGRAFO")
            return generateVerifyCronografo(trackName, squad, shooter, ro, jsonResult, division)

        val nome =
            if (shooter.name.length > 32) shooter.name.substring(0, 32) else shooter.name
        nome?.let {
            strBuild.append(Outros().retiraCaracteresEspeciais(it)).append("\n")
        }

        ro?.let {
            strBuild.append("RO : ").append(Outros().retiraCaracteresEspeciais(it)).append("\n")
        }

        strBuild.append("VERIFY : ").append(trackName).append(" \n")

        if (squad.isNotEmpty()) {
            strBuild.append(squad).append("\n")
        }

        strBuild.append("FATOR  : ").append(shooter.factor).append("\n")
        strBuild.append(shooter.divisionName).append("\n")
        strBuild.append("-------------------------------\n")
        // The alfa, charlie, delta, miss, noshoot and procedure keys must all be present, since
        // each is read with asString.
        strBuild.append("ALFA=").append(formatTarget(jsonResult.get("alfa").asString))
        strBuild.append(" | CHARLIE=").append(formatTarget(jsonResult.get("charlie").asString))
        strBuild.append(" | DELTA=").append(formatTarget(jsonResult.get("delta").asString)).append("\n")
        strBuild.append("MISS=").append(formatTarget(jsonResult.get("miss").asString))
        strBuild.append(" | NOSHOOT=")
            .append(formatTarget(jsonResult.get("noshoot").asString))
        strBuild.append(" | PROCE=").append(formatTarget(jsonResult.get("procedure").asString))
            .append("\n")
        strBuild.append("-------------------------------\n")
        // The hit factor is read as a Float before formatting, so a value the JSON holds as a
        // string must still parse as a number.
        strBuild.append("HIT FACTOR = ").append(Outros.formatValue(jsonResult.get("hitfactor").asFloat, 4)).append("\n")
        strBuild.append("TIME = ").append(jsonResult.get("time")).append(" \n")
        strBuild.append(currentDate.dateModelBrazilianComplete).append("\n")
        strBuild.append("\n")
        strBuild.append("\n")

        return strBuild.toString()
    }

}

/*
 * Lets a user enter and score one shooter's result on one track. The view supplies the shooter,
 * track name, database and input fields, and the presenter keeps the result as a JSON object
 * inside `doc`. The constructor loads the track and two copies of the doc, and sets the scoring
 * factor before any save. Each edit updates hit counts per target and in total, then recomputes
 * the hit factor in the background and stores a temporary copy. Releasing goes through a
 * validation chain (time, then round count, then hit factor) before `saveWasReleased` marks the
 * doc released. If the doc was already released, it also appends an audit entry.
 */
package br.com.lorvavex.sc.views.release.ipsc.release

import android.view.View
import android.widget.Button

import br.com.lorvavex.app.R
import br.com.lorvavex.sc.database.entities.Doc
import br.com.lorvavex.sc.database.entities.Track
import br.com.lorvavex.sc.views.base.BaseResult
import br.com.lorvavex.sc.views.model.CurrentDate
import br.com.lorvavex.sc.views.release.ipsc.model.FactorValue

import com.google.gson.Gson
import com.google.gson.JsonObject

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.onComplete
import org.jetbrains.anko.uiThread
import org.json.JSONObject

import java.util.concurrent.Future

class ReleaseIpscPresenter(val v: ReleaseIpscActivity) : BaseResult {
    var printOut = false
    var track: Track
    var doc: Doc
    var docCopy: Doc

    /**
     * Queries the database again on every read, so it returns what was last persisted rather than
     * the in-memory `doc`.
     */
    val docUpdated: Doc
        get() = v.appRoom.docDao().findByEnrollmentIdAndDocName(v.shooter.id, v.trackName)

    /**
     * Indexes match `nameTargetsSave`, so "popper" is stored as "p" and "disappear" as "dt".
     */
    private val nameTargets = arrayOf("popper", "plate", "paper", "disappear")

    private val nameTargetsSave = arrayOf("p", "pl", "t", "dt")

    /**
     * Indexes match `targetsNameSave`, so `convertNameTargetToComplete` maps a short hit key such
     * as "ns" to its total key "noshoot".
     */
    private val targetsName = arrayOf("alfa", "charlie", "delta", "miss", "noshoot", "procedure")

    private val targetsNameSave = arrayOf("a", "c", "d", "m", "ns", "proc")

    private lateinit var factorValue: FactorValue

    init {
        track = v.appRoom.trackDao().findByModalityIdAndName(v.shooter.modalityId, v.trackName!!)

        doc = v.appRoom.docDao().findByEnrollmentIdAndDocName(v.shooter.id, v.trackName)

        // A separate query, so this object keeps the result as it was when the screen opened and
        // is not touched by later edits to `doc`; `saveWasReleased` compares against it.
        docCopy = v.appRoom.docDao().findByEnrollmentIdAndDocName(v.shooter.id, v.trackName)

        // Must come before any save, because it sets the lateinit `factorValue` through
        // `getValueFactor`, which `saveResultOnJson` reads.
        showDataShooter()

        initializeResult()
    }

    override fun initializeResult() {
        // A released or temporary doc already holds a result, so only the view fields are restored
        // from it; any other doc gets a freshly built result.
        if (doc.released || doc.temporary) {
            v.txtHitFactor = doc.result["hitfactorWithPenalty"].asFloat
            v.txtTime = doc.result["time"].asString
            if (doc.result.has("obs")) {
                v.setTxtObs(doc.result["obs"].asString)
            }
            if (doc.result.has("zerar")) {
                v.checkedClean = doc.result["zerar"].asInt == 1
            }
            if (doc.result.has("nc")) {
                v.nc = doc.result["nc"].asInt == 1
            }
            if (doc.result.has("penalty")) {
                v.totalPenalty = doc.result["penalty"].asInt
            }
        } else {
            initializeObjResult(true)
        }
    }

    /**
     * Rebuilds the whole result, with totals under full names and an "alvos" map of per-target
     * hits keyed by short type and then by 1-based target number. With defaults on, every popper
     * and plate starts as one alfa. For example, 2 poppers and 1 plate give "alfa" = 3, and each
     * of those three targets holds "a" = 1.
     */
    fun initializeObjResult(withValueDefault: Boolean) {
        doc.result = JsonObject()
        val trackJson = JSONObject(Gson().toJson(track))
        doc.result.addProperty("procedure", 0)
        doc.result.addProperty("noshoot", 0)
        doc.result.addProperty("delta", 0)
        doc.result.addProperty("charlie", 0)
        doc.result.addProperty("miss", 0)
        doc.result.addProperty("alfa", if (withValueDefault) track.popper + track.plate else 0)
        doc.result.addProperty("zerar", 0)
        doc.result.addProperty("nc", 0)
        doc.result.addProperty("time", 0f)
        doc.result.addProperty("scoring", 0)
        doc.result.addProperty("deductions", 0)
        doc.result.addProperty("hitfactor", 0f)
        doc.result.addProperty("hitfactorWithPenalty", 0f)

        val alvos = JsonObject()
        for ((countArray, s) in nameTargets.withIndex()) {
            val alvo = JsonObject()
            // Takes the target count for this type from the track's serialized field of the same
            // name, such as "paper".
            val length: Int = trackJson.get(s) as Int
            for (i in 0 until length) {
                val hit = JsonObject()
                // Only "p" and "pl" contain "p", so only poppers and plates get the default alfa.
                hit.addProperty("a", if (nameTargetsSave[countArray].contains("p") && withValueDefault) 1 else 0)
                hit.addProperty("c", 0)
                hit.addProperty("d", 0)
                hit.addProperty("m", 0)
                hit.addProperty("ns", 0)
                hit.addProperty("proc", 0)
                alvo.add((i + 1).toString(), hit)
            }

            alvos.add(nameTargetsSave[countArray], alvo)
        }
        doc.result.add("alvos", alvos)
    }

    override fun validatePinBeforeSave() {
        if (v.checkedClean() || v.nc) {
            v.startActivityAgree()
        } else {
            validateTime()
        }
    }

    fun verifyIsClear() {
        if (v.checkedClean() || v.nc) {
            v.startActivityAgree()
        } else {
            validateTime()
        }
    }

    fun getCountTargets(): Int {
        return track.popper + track.plate + track.paper + track.disappear
    }

    fun validateTime() {
        val txtTime = v.txtTime
        // The text is always in "digits.two-digits" form as built by `calcTime`.
        val time = txtTime.toFloat()
        if (time == 0f) {
            v.alertWarning("É necessário lançar tempo total gasto para o atleta realizar a prova da ${track.name}.")
        } else if (time > 0 && time < 4) {
            v.showAlertTime()
        } else {
            validateMinRound()
        }
    }

    fun validateHitfactor() {
        // A hit factor over 10 asks the user to confirm through `showAlertHitfactor` before the
        // agreement step.
        if (v.txtHitFactor > 10) {
            v.showAlertHitfactor()
        } else {
            v.startActivityAgree()
        }
    }

    fun validateMinRound() {
        var minRound = track.minRound
        // With disappearing targets, the hit count may fall anywhere between paper+popper+plate
        // and `minRound`. For example, paper 4, popper 2, plate 1 and minRound 12 accept 7 to 12
        // hits. Without them, only exactly `minRound` passes both checks.
        val min = if (track.disappear > 0) {
            // disappearing targets are optional: the minimum excludes them
            minRound = track.paper + track.popper + track.plate
            "mínimo (" + minRound + ") e o valor máximo (" + track.minRound + ")"
        } else {
            "( " + track.minRound + " )"
        }

        val hitsMade = v.getTotalHits()
        val message = "A quantidade de alfas, deltas, charlies e miss lançados (" + " " + hitsMade + " " + ") está diferente do valor obrigatório " + min + " para esta pista."

        if (hitsMade < minRound) {
            v.alertWarning(message)
        } else if (hitsMade > track.minRound) {
            v.alertWarning(message)
        } else {
            validateHitfactor()
        }
    }

    private fun convertNameTargetToComplete(target: String): String {
        return targetsName.get(targetsNameSave.indexOf(target))
    }

    /**
     * `add` increments one hit kind on the target at `pos`, along with the matching total.
     * Removing sets that hit back to zero and subtracts its old value from the total.
     */
    fun saveValue(add: Boolean, typeTarget: String, pos: Int, target: String) {
        val nameTargetComplete = convertNameTargetToComplete(target)
        if (add) {
            val value: Int = doc.result.getAsJsonObject("alvos").getAsJsonObject(typeTarget).getAsJsonObject(pos.toString()).get(target).asInt
            if (typeTarget == "p" || typeTarget == "pl") {
                // On poppers and plates, alfa and miss exclude each other, and each can only be 0
                // or 1.
                if ("a" == target || "m" == target) {
                    if (value < 1) {
                        // é igual a zero e esta setando o valor
                        // reseta alvo
                        val toReal = if ("a" == target) "miss" else "alfa"
                        // Clears the opposite kind on this target and takes its old count off the
                        // opposite total. For example, marking "a" where "m" was 1 lowers "miss"
                        // by 1 before "alfa" rises by 1.
                        val reset = if ("a" == target) "m" else "a"
                        val valueReset: Int = doc.result.getAsJsonObject("alvos").getAsJsonObject(typeTarget).getAsJsonObject(pos.toString()).get(reset).asInt
                        doc.result.getAsJsonObject("alvos").getAsJsonObject(typeTarget).getAsJsonObject(pos.toString()).addProperty(reset, "0")
                        var valueResetTotal = doc.result[toReal].asInt
                        valueResetTotal -= valueReset
                        doc.result.addProperty(toReal, valueResetTotal)
                    } else {
                        v.toastWarning("Alvo não pode ter mais de 1 hits")
                        return
                    }
                }
            }
            doc.result.getAsJsonObject("alvos").getAsJsonObject(typeTarget).getAsJsonObject(pos.toString()).addProperty(target, value + 1)
            val valueTotal = doc.result[nameTargetComplete].asInt + 1
            doc.result.addProperty(nameTargetComplete, valueTotal)
        } else {
            // esta desmarcando
            val value: Int = doc.result.getAsJsonObject("alvos").getAsJsonObject(typeTarget).getAsJsonObject(pos.toString()).get(target).asInt
            doc.result.getAsJsonObject("alvos").getAsJsonObject(typeTarget).getAsJsonObject(pos.toString()).addProperty(target, 0)
            var valueTotal = doc.result[nameTargetComplete].asInt
            valueTotal -= value
            doc.result.addProperty(nameTargetComplete, valueTotal)
        }
        v.showResultTargets()
    }

    /**
     * Keeps the time as a digit string with an implied decimal point before the last two digits.
     * From "0.00", pressing 5 gives "0005" → "005" → "0.05", and pressing 2 next gives "052" →
     * "0.52". Clear on "052" gives "05", which is padded to "005" → "0.05".
     */
    fun calcTime(view: View) {
        var txtTime: String = v.txtTime.replace(".", "")
        when (view.id) {
            R.id.btClearPin -> {
                val lengthTime = txtTime.length - 1
                txtTime = txtTime.substring(0, lengthTime)
                if (txtTime.length < 3) {
                    txtTime = "0$txtTime"
                }
            }
            br.com.lorvavex.sc.R.id.btZ -> txtTime = "000"
            else -> {
                val txtView = (view as Button).text.toString()
                // Skips a zero pressed when the digits are just "0", and only one leading zero is
                // dropped after appending.
                if (!(txtView == "0" && txtTime == "0")) {
                    txtTime += txtView
                    if (txtTime.subSequence(0, 1) == "0") {
                        txtTime = txtTime.substring(1)
                    }
                }
            }
        }
        val indexTime = txtTime.length - 2
        v.txtTime = (txtTime.substring(0, indexTime) + "." + txtTime.substring(txtTime.length - 2, txtTime.length))
        // Any time edit clears the "zerar" and "nc" flags.
        v.checkedClean = false
        v.nc = false
        saveTemporaryResult()
    }

    override fun showDataShooter() {
        v.setTxtName(v.shooter.name)
        v.setTxtFactor(v.shooter.factor)
        v.setTxtModalityNameAndDivisionName(v.shooter.modalityName, v.shooter.divisionName)
        v.setTxtTrackName(v.trackName!!)
        getValueFactor()
    }

    private fun getValueFactor() {
        val regiao = v.shooter.factor
        // A factor of "MAIOR" scores alfa/charlie/delta as 5/4/2, and any other factor scores them
        // as 5/3/1.
        val point5: Int = if ("MAIOR" == regiao) 4 else 3
        val point2: Int = if ("MAIOR" == regiao) 2 else 1
        factorValue = FactorValue(5, point5, point2)
    }

    fun clearData() {
        initializeObjResult(false)
        v.txtHitFactor = 0f
        v.txtTime = "0.00"
        v.showResultTargets()
        v.showDataTargets()
        saveTemporaryResult()
    }

    /**
     * Runs in the background and returns the Future, so callers can wait on it. For example, with
     * minor factor, 10 alfa, 2 charlie, 1 delta and 1 miss, the score is 50+6+1−10 = 47; over 9.4
     * s that gives 5.0, and a `totalPenalty` of 10 cuts it by 10% to 4.5.
     */
    fun saveResultOnJson(): Future<Unit> {
        return doAsync {
            val point5 = doc.result["alfa"].asInt * factorValue.bigger
            val point3 = doc.result["charlie"].asInt * factorValue.middle
            val point2 = doc.result["delta"].asInt * factorValue.smaller

            // Each miss, no-shoot and procedure costs 10 points.
            val penalty = (doc.result["miss"].asInt + doc.result["noshoot"].asInt + doc.result["procedure"].asInt) * 10
            val penalty2 = v.totalPenalty.toFloat()
            val totalPointsHitfactor = ((point5 + point3 + point2) - penalty)
            val time = v.txtTime.toFloat()

            val hitfactor = totalPointsHitfactor / time
            var resultWithPenalty = hitfactor
            if (penalty2 > 0) {
                resultWithPenalty = (resultWithPenalty * (100 - penalty2)) / 100
            }

            // Negative values, values of 60000 or more, and NaN all fall back to 0, since NaN
            // fails every comparison. A time of 0 gives infinity or NaN here, so it ends as 0.
            val result: Float = if (hitfactor >= 0 && hitfactor < 60000) hitfactor else 0f

            val result2: Float = if (resultWithPenalty >= 0 && resultWithPenalty < 60000) resultWithPenalty else 0f

            uiThread {
                v.txtHitFactor = result2
            }

            doc.result.addProperty("obs", v.getTextEdtObs())
            doc.result.addProperty("scoring", point5 + point3 + point2)
            doc.result.addProperty("deductions", penalty)
            doc.result.addProperty("time", v.txtTime)
            doc.result.addProperty("hitfactor", result)
            doc.result.addProperty("hitfactorWithPenalty", result2)
            doc.result.addProperty("created_at", CurrentDate().dateBD)
            doc.result.addProperty("nc", if (v.nc) 1 else 0)
            doc.result.addProperty("zerar", if (v.checkedClean) 1 else 0)
            doc.result.addProperty("penalty", v.totalPenalty)
        }
    }

    override fun saveTemporaryResult() {
        doAsync {
            // saveResultOnJson starts its own background task, and this waits for it to finish.
            saveResultOnJson().get()
            // Once released, the doc is no longer stored as temporary. The recomputed values then
            // stay only in memory until `saveWasReleased` writes them.
            if (doc.released) {
                return@doAsync
            }
            onComplete {
                with(doc) {
                    temporary = true
                }
                v.appRoom.docDao().update(doc)
            }
        }
    }

    override fun saveWasReleased() {
        doAsync {
            val oldRelease = doc.released
            with(doc) {
                synced = false
                temporary = false
                released = true
            }

            // Marks the user as needing a sync and a backup after a release.
            if (v.user.synced) {
                v.appRoom.userDao().updateSynced(false)
            }

            if (!v.user.generateBackup) {
                v.appRoom.userDao().updateGenerateBackup(true)
            }

            v.appRoom.docDao().update(doc)

            // se esta regravando
            val docUpdated = docUpdated
            // Only a re-release that changed the stored result adds an audit entry. The entry is
            // keyed by the current date, holds the new and old results, and is added to any
            // "auditoria" map already present.
            if ((oldRelease) && (docCopy.result != docUpdated.result)) {
                val obsResults = if (doc.result.has("auditoria")) {
                    doc.result.getAsJsonObject("auditoria")
                } else {
                    JsonObject()
                }
                val jObj = JsonObject()
                jObj.add("new", docUpdated.result)
                jObj.add("old", docCopy.result)
                obsResults.add(CurrentDate().dateBD, jObj)

                doc.result.add("auditoria", obsResults)
                v.appRoom.docDao().update(doc)
            }

            onComplete {
                v.close()
            }
        }
    }
}

/*
 * Loads, edits, checks, scores and saves one shooter's result for one track, held as a Gson
 * JsonObject in doc.result. Building the presenter reads the track and doc from Room, shows the
 * shooter, and then either builds a fresh result tree or copies saved fields into the view.
 * saveValue keeps per-target counters under "alvos" in step with the top-level totals,
 * saveResultOnJson derives time_total, and the chain validateFirstShoot, validateTime,
 * validateMinRound ends in startActivityAgree. Property initializers run before init, so track and
 * doc are set by the time showDataShooter and initializeResult read them.
 */
package br.com.lorvavex.sc.views.release.idsc.release

import br.com.lorvavex.sc.database.entities.Doc
import br.com.lorvavex.sc.database.entities.Track
import br.com.lorvavex.sc.views.base.BaseResult
import br.com.lorvavex.sc.views.release.idsc.model.FactorValue
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.onComplete
import org.json.JSONObject

class ReleaseIdscPresenter(val v: ReleaseIdscActivity) : BaseResult {

    private var factorValue: FactorValue? = null
    var printOut = false

    /**
     * Each name here must be an integer field of Track; the same index in nameTargetsSave gives
     * the short key stored under "alvos", so both arrays must stay the same length and order.
     */
    private val nameTargets = arrayOf("popper", "plate", "paper", "disappear")
    private val nameTargetsSave = arrayOf("p", "pl", "t", "dt")

    /**
     * Both arrays hold the same four keys, so convertNameTargetToComplete returns its input; a key
     * outside them gives index -1 and an ArrayIndexOutOfBoundsException.
     */
    private val targetsName = arrayOf("s0", "s2", "s5", "miss")
    private val targetsNameSave = arrayOf("s0", "s2", "s5", "miss")

    /**
     * Both queries run on the thread that builds the presenter, before init runs.
     */
    var track = v.appRoom.trackDao().findByModalityIdAndName(v.shooter.modalityId, v.trackName.toString())
    var doc = v.appRoom.docDao().findByEnrollmentIdAndDocName(v.shooter.id, v.trackName)

    init {
        showDataShooter()

        initializeResult()
    }

    override fun initializeResult() {

        // A doc that is neither released nor temporary has no saved result yet, so a default tree
        // is built; otherwise each stored key that is present is pushed to the view, and an absent
        // key leaves that view field as it is.
        if (!doc.released && !doc.temporary) {
            initializeObjResult(true)
            return
        }

        if (doc.result.has("obs")) {
            val obs = doc.result.get("obs").asString
            v.setTxtObs(obs)
        }

        if (doc.result.has("zerar")) {
            // zerar and nc are stored as 1 or 0 ints, not booleans.
            val checkedClean = doc.result.get("zerar").asInt == 1
            v.setCheckedClean(checkedClean)
        }

        if (doc.result.has("nc")) {
            val nc = doc.result.get("nc").asInt == 1
            v.nc = nc
        }

        if (doc.result.has("time_first_shoot")) {
            val time_first_shoot = doc.result.get("time_first_shoot").asString
            v.setFirstShoot(time_first_shoot)
        }

        if (doc.result.has("time")) {
            val time_ = doc.result.get("time").asString
            v.setTime(time_)
        }

        if (doc.result.has("time_total")) {
            val time_total = doc.result.get("time_total").asString
            v.setTimeTotal(time_total)
        }

        if (doc.result.has("procedure")) {
            val procedure = doc.result.get("procedure").asString
            v.setProcedure(procedure)
        }

        if (doc.result.has("noshoot")) {
            val noshoot = doc.result.get("noshoot").asString
            v.setNoShoot(noshoot)
        }

        if (doc.result.has("procedure_ae")) {
            val procedure_ae = doc.result.get("procedure_ae").asString
            v.setProcedureAe(procedure_ae)
        }

        if (doc.result.has("procedure_uc")) {
            val procedure_uc = doc.result.get("procedure_uc").asString
            v.setProcedureUc(procedure_uc)
        }
    }

    fun initializeObjResult(withValueDefault: Boolean) {
        doc.result = JsonObject()

        // The track goes through Gson and then org.json so that its counts can be read by the
        // field names in nameTargets.
        val objTrack = JSONObject(Gson().toJson(track))

        doc.result.addProperty("procedure", 0)
        doc.result.addProperty("noshoot", 0)
        doc.result.addProperty("procedure_ae", 0)
        doc.result.addProperty("procedure_uc", 0)
        doc.result.addProperty("s5", 0)
        doc.result.addProperty("s2", 0)
        doc.result.addProperty("miss", 0)
        // Defaults count every popper and plate as s0, matching the per-target s0 = 1 set below;
        // for example, 3 poppers and 2 plates give s0 = 5 here and five target entries with s0 =
        // 1.
        doc.result.addProperty("s0", if (withValueDefault)  { (track.popper + track.plate) } else 0)
        doc.result.addProperty("zerar", 0)
        doc.result.addProperty("nc", 0)
        doc.result.addProperty("time_first_shoot", 0f)
        doc.result.addProperty("time", 0f)
        doc.result.addProperty("time_total", 0f)

        //Alvos =========//
        val objParentTargets = JsonObject()
        nameTargets.forEachIndexed { pos, name ->

            val objNameTarget = JsonObject()
            var amountTargets = objTrack[name] as Int

            for (i in 0 until amountTargets) {

                val result = JsonObject()
                // Only the keys "p" and "pl" contain "p", so only poppers and plates start with s0
                // = 1; "t" and "dt" always start at 0.
                result.addProperty("s0", if (nameTargetsSave[pos].contains("p")  && withValueDefault) 1 else 0)
                result.addProperty("s2", 0)
                result.addProperty("s5", 0)
                result.addProperty("miss", 0)

                // Targets are keyed "1" to "n", which is the 1-based pos that saveValue looks up.
                objNameTarget.add((i + 1).toString(), result)
            }
            objParentTargets.add(nameTargetsSave[pos], objNameTarget)
        }
        doc.result.add("alvos", objParentTargets)
    }

    /**
     * A cleared or nc result goes straight to agreement without any time or round checks.
     */
    override fun validatePinBeforeSave() {
        if (!v.checkedClean() && !v.nc) {
            validateFirstShoot()
        } else {
            v.startActivityAgree()
        }
    }

    /**
     * Same branching as validatePinBeforeSave.
     */
    fun verifyIsClear() {
        if (!v.checkedClean() && !v.nc) {
            validateFirstShoot()
        } else {
            v.startActivityAgree()
        }
    }

    fun getCountTargets(): Int {
        return track.popper + track.plate + track.paper + track.disappear
    }

    /**
     * The text is parsed with toFloat, which throws on non-numeric text; 0 warns, a value above 0
     * and under 4 opens showAlertTime, and anything else moves on to the round check.
     */
    fun validateTime() {
        val time = v.getTxtTime().toFloat()
        val minTime = 4

        if (time == 0f) {
            val msg = "É necessário lançar tempo total gasto para o atleta realizar a prova da ${track.name}."
            v.alertWarning(msg)
        } else if (time > 0f && time < minTime) {
            v.showAlertTime()
        } else {
            validateMinRound()
        }
    }

    /**
     * First step of the chain: it checks the first-shot time with the same 0 and under-4 rules,
     * then calls validateTime.
     */
    fun validateFirstShoot() {
        val time = v.getTxtFirstShoot().toFloat()
        val minTime = 4

        if (time == 0f) {
            val msg = "É necessario lançar o tempo do primeiro tiro para que o atleta possa realizar a prova de ${track.name}."
            v.alertWarning(msg)
        } else if (time > 0f && time < minTime) {
            v.showAlertFirstShoot()
        } else {
            validateTime()
        }
    }

    /**
     * Without disappearing targets the lower and upper bounds are both track.minRound, so the
     * total must match exactly; with them the lower bound drops to paper + popper + plate. For
     * example, paper 4, popper 2, plate 1, disappear 2 and minRound 9 accept totals from 7 to 9.
     */
    fun validateMinRound() {
        var minRound = track.minRound
        var txtSpecialRound = "( $minRound )"

        // With disappearing targets the required amount becomes a range
        if (track.disappear > 0) {
            minRound = track.paper + track.popper + track.plate
            txtSpecialRound =
                "mínimo ($minRound) e o valor máximo (${track.minRound})"
        }

        val totalHits = v.getTotalHits()
        val msg = "A quantidade de '0', '2', '5' e miss lançados ( $totalHits ) está diferente do valor obrigatório $txtSpecialRound para esta pista."

        if (totalHits >= minRound && totalHits <= track.minRound) {
            v.startActivityAgree()
        } else {
            v.alertWarning(msg)
        }
    }

    private fun convertNameTargetToComplete(target: String): String {
        return targetsName[targetsNameSave.indexOf(target)]
    }

    /**
     * add raises a counter by one, and the else branch sets it to 0; each change is mirrored in
     * the top-level total for the same key.
     */
    fun saveValue(add: Boolean, typeTarget: String, pos: Int, target: String) {
        val targetComplement = convertNameTargetToComplete(target)
        if (add) {
            var currentValue =
                doc.result.getAsJsonObject("alvos").getAsJsonObject(typeTarget)
                    .getAsJsonObject(pos.toString()).get(target).asInt

            // On poppers and plates, s0 and miss exclude each other and each is capped at 1, so
            // setting one clears the other.
            if (typeTarget == "p" || typeTarget == "pl") {
                if ("s0" == target || "miss" == target) {
                    if (currentValue >= 1) {
                        v.toastWarning("Alvo não pode ter mais de 1 hits")
                        return
                    }

                    // Example: popper 2 holds s0 = 1 and miss is added, so its s0 becomes "0",
                    // total s0 drops by 1, its miss becomes 1 and total miss rises by 1.
                    val otherTarget =  if ("s0" == target) "miss" else "s0"
                    val otherTargetComplement =
                        if ("s0" == target) "miss" else "s0"

                    val current =
                        doc.result.getAsJsonObject("alvos").getAsJsonObject(typeTarget)
                            .getAsJsonObject(pos.toString()).get(otherTarget).asInt

                    // The cleared value is stored as the string "0"; Gson's asInt parses it back
                    // as 0 on later reads.
                    doc.result.getAsJsonObject("alvos").getAsJsonObject(typeTarget)
                        .getAsJsonObject(pos.toString()).addProperty(otherTarget, "0")

                    val currenTotal = doc.result.get(otherTargetComplement).asInt

                    doc.result.addProperty(otherTargetComplement, currenTotal - current)
                }
            }

            doc.result.getAsJsonObject("alvos").getAsJsonObject(typeTarget)
                .getAsJsonObject(pos.toString()).addProperty(target, (currentValue + 1))

            currentValue = doc.result.get(targetComplement).asInt
            doc.result.addProperty(targetComplement, currentValue + 1)
        } else {
            // Removal clears every hit of that kind on the target at once and subtracts the old
            // count from the total.
            val currentValue =
                doc.result.getAsJsonObject("alvos").getAsJsonObject(typeTarget)
                    .getAsJsonObject(pos.toString()).get(target).asInt

            doc.result.getAsJsonObject("alvos").getAsJsonObject(typeTarget)
                .getAsJsonObject(pos.toString()).addProperty(target, 0)

            val currenTotal = doc.result.get(targetComplement).asInt
            doc.result.addProperty(targetComplement, currenTotal - currentValue)
        }

        // The view is refreshed after every change so its totals follow doc.result.
        v.showResultTargets()
    }

    override fun showDataShooter() {
        v.setTxtName(v.shooter.name)
        v.setTxtFactor(v.shooter.factor)
        v.setTxtModalityNameAndDivisionName(v.shooter.modalityName, v.shooter.divisionName)
        v.setTxtTrackName(v.trackName.toString())

        getValueFactor()
    }

    /**
     * A "MAIOR" factor weights s5 as 4 and s2 as 2, and any other factor gives 3 and 1; miss is 5
     * either way, in the order marked inline.
     */
    private fun getValueFactor() {
        val factorBigger = v.shooter.factor == "MAIOR"

        factorValue = FactorValue(
            /*miss*/5,
            /*s5*/if (factorBigger) 4 else 3,
            /*s2*/if (factorBigger) 2 else 1)
    }

    /**
     * Passing false zeroes every counter, s0 included, and the empty result is saved at once as
     * temporary.
     */
    fun clearData() {
        initializeObjResult(false)
        v.showResultTargets()
        v.showDataTargets()
        saveTemporaryResult()
    }

    /**
     * time_total is time plus penalty seconds: s2 × 2, s5 × 5, miss × 10, noshoot × 10, procedure
     * × 4, procedure_ae × 12 and procedure_uc × 25.
     */
    fun saveResultOnJson() {
        run {
            val s0 = doc.result.get("s0").asInt
            val s2 = doc.result.get("s2").asInt
            val s5 = doc.result.get("s5").asInt
            val miss = doc.result.get("miss").asInt
            val noShoot = doc.result.get("noshoot").asInt
            val procedure = doc.result.get("procedure").asInt
            val procedureAE = doc.result.get("procedure_ae").asInt
            val procedureUC = doc.result.get("procedure_uc").asInt
            val timerFirstShoot = doc.result.get("time_first_shoot").asFloat
            val time = doc.result.get("time").asFloat

            val minFirstShootComplement = 5.0
            // The first-shot time is added only when it is at least track.firstShoot, or 5 when
            // that is not positive; for example, s2 = 1, miss = 1, time 20 and first shot 3 under
            // a limit of 5 give 32, while a first shot of 6 gives 38.
            val minFirstShoot = if (track.firstShoot > 0) track.firstShoot.toDouble() else minFirstShootComplement

            val addTimeFirstShoot = minFirstShoot <= timerFirstShoot

            var timeTotal: Float = 0f

            timeTotal += (s2 * 2.toFloat())
            timeTotal += (s5 * 5.toFloat())
            timeTotal += (miss * 10.toFloat())
            timeTotal += (noShoot * 10.toFloat())
            timeTotal += (procedure * 4.toFloat())
            timeTotal += (procedureAE * 12.toFloat())
            timeTotal += (procedureUC * 25.toFloat())
            timeTotal += time

            if (addTimeFirstShoot) {
                timeTotal += timerFirstShoot
            }

            // setTimeTotal posts the view update to the UI thread itself.
            v.setTimeTotal(timeTotal.toString())

            // The counters are written back as they were read; only time_total, zerar, nc and obs
            // take new values.
            doc.result.addProperty("s0", s0)
            doc.result.addProperty("s2", s2)
            doc.result.addProperty("s5", s5)
            doc.result.addProperty("miss", miss)
            doc.result.addProperty("noshoot", noShoot)
            doc.result.addProperty("procedure", procedure)
            doc.result.addProperty("procedure_ae", procedureAE)
            doc.result.addProperty("procedure_uc", procedureUC)
            doc.result.addProperty("time_total", timeTotal)
            doc.result.addProperty("zerar", if (v.checkedClean()) 1 else 0)
            doc.result.addProperty("nc", if (v.nc) 1 else 0)

            doc.result.addProperty("obs", v.getTextEdtObs())
        }
    }

    /**
     * The JSON is refreshed on the calling thread; a released doc is never stored from here, and
     * any other doc is stored with temporary = true so that initializeResult reloads its fields
     * next time.
     */
    override fun saveTemporaryResult() {
        saveResultOnJson()

        doAsync {
            if (doc.released) {
                return@doAsync
            }

            onComplete {
                doc.temporary = true

                v.appRoom.docDao().update(doc)
            }
        }
    }

    /**
     * All three flags are set before the single update so that they persist together, and the user
     * is marked unsynced and due for a backup; the view closes only after the write.
     */
    override fun saveWasReleased() {
        doAsync {
            doc.synced = false
            doc.temporary = false
            doc.released = true

            if (v.user.synced) {
                v.appRoom.userDao().updateSynced(false)
            }

            if (!v.user.generateBackup) {
                v.appRoom.userDao().updateGenerateBackup(true)
            }

            v.appRoom.docDao().update(doc)

            onComplete {
                v.close()
            }
        }
    }
}

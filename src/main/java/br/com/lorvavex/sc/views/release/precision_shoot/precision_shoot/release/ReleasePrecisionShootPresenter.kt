/*
 * Drives the screen for entering one shooter's precision-shooting result, keeping every count in
 * the JSON object doc.result. Building the presenter shows the shooter's data, sets how many
 * series there are, and then either loads a stored result or builds an empty one. Each touch on a
 * score button adds or clears one count for the current series. The total is then worked out again
 * and saved as a temporary result. Saving for good first checks the shot count of each series,
 * then either saves at once or opens a PIN or signature step; NRA results are stored as a single
 * flat series object and rebuilt for display.
 */
package br.com.lorvavex.sc.views.release.precision_shoot.precision_shoot.release

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.RadioButton
import br.com.lorvavex.sc.database.entities.Doc
import br.com.lorvavex.sc.views.base.BaseResult
import br.com.lorvavex.sc.views.model.ReleaseType
import br.com.lorvavex.sc.views.model.ShooterFilter
import com.google.gson.JsonObject
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.onComplete

class ReleasePrecisionShootPresenter(val v: ReleasePrecisionShootActivity) :
    BaseResult {
    // Presses up to this many milliseconds add a value; longer presses clear it
    private val TEMPO_CLICK_BUTTON = 400
    /**
     * Key of the last score button released, such as "7" or "X". addValue, clearValue and getValue
     * read it, so verifyOnTouch sets it before they run.
     */
    lateinit var value: String
    /**
     * Time of the last ACTION_DOWN, used to measure how long the press lasted.
     */
    internal var start: Long = 0
    var printOut = false
    val shooter: ShooterFilter = v.getShooter()
    lateinit var doc: Doc
    /**
     * Radio button of the selected series. Clicking another one unchecks this one and takes its
     * place.
     */
    lateinit var rbtChecked: RadioButton
    /**
     * Current series, starting at 1. It matches a radio button's tag and a key in doc.result.
     */
    var serie = 1

    init {
        showDataShooter()
        initializeResult()
    }

    override fun showDataShooter() {
        v.setTxtName(shooter.name)
        v.setTxtModalityNameAndDivisionName(shooter.modalityName, shooter.divisionName)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initializeResult() {
        val rBts = v.getRBts()
        rbtChecked = rBts[0]
        // NRA has 1 series, reduced SR 2, full SR 4 and TRP 3. Any other type keeps the qtdSerie
        // it already had.
        when {
            shooter.releaseType == ReleaseType.NRA -> {
                shooter.qtdSerie = 1
            }
            shooter.releaseType == ReleaseType.SR -> {
                if (shooter.reducedSR) {
                    shooter.qtdSerie = 2
                } else {
                    shooter.qtdSerie = 4
                }
            }
            shooter.releaseType == ReleaseType.TRP -> {
                shooter.qtdSerie = 3
            }
        }
        if (shooter.releaseType != ReleaseType.NRA) {
            for (i in 0 until shooter.qtdSerie) {
                rBts[i].visibility = View.VISIBLE
                // The listener reads doc, which is only set further down. This works because
                // clicks can only arrive after construction has finished.
                rBts[i].setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        if (rbtChecked.tag != rBts[i].tag) {
                            rbtChecked.isChecked = false
                            // The radio button's tag is taken as the series number, so tags must
                            // be "1", "2" and so on, matching the keys in doc.result.
                            serie = rBts[i].tag.toString().toInt()
                            v.setTxtsResultShooter(doc.result.getAsJsonObject(serie.toString()))
                            rbtChecked = rBts[i]
                        }
                    }
                })
            }
        }

        // Throws if there is no Doc for this enrollment.
        doc = v.appRoom.docDao().findByEnrollmentId(shooter.id)!!
        run {
            doc?.let {
                // A released or temporary doc already holds counts, so they are reused and the
                // empty structure is not built. NRA stores them flat, so they are first nested
                // under "1".
                if (doc.released || doc.temporary) {
                    if (shooter.releaseType == ReleaseType.NRA) {
                        doc.result = generateJsonToShowNra()
                    }
                    v.setTxtsResultShooter(doc.result.getAsJsonObject(serie.toString()))
                    return@run
                }
            }
            doc.result.addProperty("penalties", 0)
            doc.result.addProperty("scores", 0)
            // Builds an empty result. For reduced SR this gives the keys "1" and "2", each holding
            // "X" and "0" to "10" set to zero.
            for (j in 1..shooter.qtdSerie) {
                val jsonObj = JsonObject()
                jsonObj.addProperty("X", 0)
                for (i in 0 until 11) {
                    jsonObj.addProperty(i.toString(), 0)
                }
                doc.result.add(j.toString(), jsonObj)
            }
        }
        v.setTxtPenalties(doc.result.get("penalties").asString)
        v.setTxtScores(doc.result.get("scores").asString)
    }

    fun verifyOnTouch(event: MotionEvent, value: String, button: Button): Boolean {
        // The press length decides the action. Returning true consumes the event, so the matching
        // ACTION_UP is delivered.
        if (event.action == MotionEvent.ACTION_DOWN) {
            start = System.currentTimeMillis()
        } else if (event.action == MotionEvent.ACTION_UP) {
            val end = System.currentTimeMillis() - start

            this.value = value
            verifyOnTouchTime(end, button)
        }
        return true
    }

    fun verifyOnTouchTime(time: Long, button: Button) {
        // A press of 400 ms or less adds one count; a longer press resets the value to zero.
        // Buttons tagged "penalties" change the penalty count instead of a score count.
        if (time <= TEMPO_CLICK_BUTTON) {
            if (button.tag.toString() != "penalties") {
                addValue()
            } else {
                addValuePen()
            }
        } else {
            if (button.tag.toString() != "penalties") {
                clearValue()
            } else {
                clearValuePen()
            }
        }
        if (button.tag.toString() == "penalties") {
            button.text = doc.result.get("penalties").asString
        } else {
            // Shows the new count on the button. For a number, the element's toString gives plain
            // digits, such as "3".
            button.text = doc.result.getAsJsonObject(serie.toString())[value].toString()
        }
        val scores = getTotalScore()
        v.setTxtScores(scores.toString())
        doc.result.addProperty("scores", scores)
        saveTemporaryResult()
    }

    fun addValue() {
        // Refuses a shot once the series is full. For SR series 1 with 15 shots already entered,
        // the check is 15 <= 15, so a warning is shown and nothing is added.
        if (getAllShootShooterToGive() <= getTotalShots(serie)) {
            v.toastWarning("Total de diparos máximos atingidos.")
        } else {
            doc.result.getAsJsonObject(serie.toString()).addProperty(
                value,
                doc.result.getAsJsonObject(serie.toString())[value].asInt + 1
            )
        }
    }

    fun addValuePen() {
        doc.result.addProperty(
            "penalties",
            doc.result["penalties"].asInt + 1
        )
    }

    fun clearValue() {
        doc.result.getAsJsonObject(serie.toString()).addProperty(
            value,
            0
        )
    }

    fun clearValuePen() {
        doc.result.addProperty(
            "penalties",
            0
        )
    }

    fun getValue(): Int {
        return doc.result.getAsJsonObject(serie.toString())[value].asInt
    }

    /**
     * Each count is multiplied by its ring value, X counts by scoreByX, and each penalty takes off
     * 10. For example, 3 tens, 2 nines and 1 X with scoreByX 10, plus 1 penalty, gives 30 + 18 +
     * 10 - 10 = 48.
     */
    fun getTotalScore(): Int {
        var scores = 0
        for (j in 1..shooter.qtdSerie) {
            for (i in 0 until 11) {
                scores += doc.result.getAsJsonObject(j.toString())[i.toString()].asInt * i
            }
            scores += doc.result.getAsJsonObject(j.toString())["X"].asInt * shooter.scoreByX
        }
        scores -= doc.result["penalties"].asInt * 10
        return scores
    }


    /**
     * Counts every shot in the given series, with X hits included.
     */
    fun getTotalShots(serie: Int): Int {
        var totalShots = 0
        for (i in 0 until 11) {
            totalShots += doc.result.getAsJsonObject(serie.toString())[i.toString()].asInt
        }
        totalShots += doc.result.getAsJsonObject(serie.toString())["X"].asInt
        return totalShots
    }

    /**
     * Maximum shots for the current series: TRP allows 10 in series 1 and 5 after that, NRA allows
     * 24, SR allows 15 except 5 in series 4, and any other type uses qtdTargetSerie.
     */
    fun getAllShootShooterToGive(): Int {
        return if (shooter.releaseType == ReleaseType.TRP) {
            when (serie) {
                1 -> {
                    10
                }
                else -> {
                    5
                }
            }
        } else {
            when {
                shooter.releaseType == ReleaseType.NRA -> {
                    24
                }
                shooter.releaseType == ReleaseType.SR && serie != 4 -> {
                    15
                }
                shooter.releaseType == ReleaseType.SR && serie == 4 -> {
                    5
                }
                else -> {
                    shooter.qtdTargetSerie
                }
            }
        }
    }


    fun validateInfoSave(pinOk: Boolean = true) {
        val lstErros = mutableListOf<Map<String, String>>()
        // TRP always checks exactly series 1 to 3 against 10, 5 and 5.
        if (shooter.releaseType == ReleaseType.TRP) {
            val enrollmentId = shooter.id.toString()
            val totalShots1 = getTotalShots(1)
            val totalShots2 = getTotalShots(2)
            val totalShots3 = getTotalShots(3)
            if (totalShots1 != 10) {
                lstErros.add(
                    mapOf(
                        Pair("serie", "1"),
                        Pair("totalShoots", totalShots1.toString()),
                        Pair("shootsToGive", "10")
                    )
                )
            }
            if (totalShots2 != 5) {
                lstErros.add(
                    mapOf(
                        Pair("serie", "2"),
                        Pair("totalShoots", totalShots2.toString()),
                        Pair("shootsToGive", "5")
                    )
                )
            }
            if (totalShots3 != 5) {
                lstErros.add(
                    mapOf(
                        Pair("serie", "3"),
                        Pair("totalShoots", totalShots3.toString()),
                        Pair("shootsToGive", "5")
                    )
                )
            }
        } else {
            // Outside TRP, every series from 1 up to qtdSerie is checked; the loop
            // variable hides the serie property.
            for (serie in 1..shooter.qtdSerie) {
                val totalShots = getTotalShots(serie)
                val totalShotsToGive = when {
                    shooter.releaseType == ReleaseType.NRA -> {
                        24
                    }
                    shooter.releaseType == ReleaseType.SR && serie != 4 -> {
                        15
                    }
                    shooter.releaseType == ReleaseType.SR && serie == 4 -> {
                        5
                    }
                    else -> {
                        shooter.qtdTargetSerie
                    }
                }
                if (totalShots != totalShotsToGive) {
                    lstErros.add(
                        mapOf(
                            Pair("serie", serie.toString()),
                            Pair("totalShoots", totalShots.toString()),
                            Pair("shootsToGive", totalShotsToGive.toString())
                        )
                    )
                }
            }
        }

        if (lstErros.isEmpty()) {
            validatePinBeforeSave()
        } else {
            // All mismatches are collected, but only the first one is shown to the user.
            val erro = lstErros[0]
            v.alertWarning(
                "O total de disparos(" + erro["totalShoots"] + ") esta diferente do valor " +
                        "obrigatório(" + erro["shootsToGive"] + ") para série " + erro["serie"] + "."
            )
        }
    }

    override fun validatePinBeforeSave() {
        // A typePin of 0 releases the result at once. A typePin of 1 or a server user opens the
        // PIN screen; anyone else opens the signature screen.
        when {
            v.user.typePin == 0 -> {
                saveWasReleased()
            }
            v.user.typePin == 1 || v.user.server -> {
                v.startActivityPin()
            }
            else -> {
                v.startActivitySignature()
            }
        }
    }

    override fun saveTemporaryResult() {
        // Once a result is released, it is never saved again as temporary.
        if (doc.released) {
            return
        }
        var json = doc.result
        if (shooter.releaseType == ReleaseType.NRA) {
            json = generateJsonToSaveNra()
        }
        doAsync {
            // The temporary flag is written to the database only the first time, and the result is
            // written after it.
            if (!doc.temporary) {
                doc.temporary = true
                v.appRoom.docDao().updateTemporary(doc.id, true)
            }
            onComplete {
                v.appRoom.docDao().updateResult(doc.id, json)
            }
        }
    }

    override fun saveWasReleased() {
        doAsync {
            doc.synced = false
            doc.temporary = false
            doc.released = true
            // Releasing a result marks the user as not synced and as needing a backup, if they
            // were not already.
            if (v.user.synced) {
                v.appRoom.userDao().updateSynced(false)
            }
            if (!v.user.generateBackup) {
                v.appRoom.userDao().updateGenerateBackup(true)
            }
            if (shooter.releaseType == ReleaseType.NRA) {
                doc.result = generateJsonToSaveNra()
            }
            v.appRoom.docDao().update(doc)
            onComplete {
                // The screen closes only after the doc has been written.
                v.close()
            }
        }
    }

    private fun generateJsonToSaveNra(): JsonObject {
        // This is the same child object that lives inside doc.result, so the synced, penalties and
        // scores keys are added to series "1" in place. getTotalShots and getTotalScore read only
        // "0" to "10" and "X", so these extra keys do not change them.
        val result = doc.result.getAsJsonObject("1")
        result.addProperty("synced", false)
        result.addProperty("penalties", doc.result["penalties"].asString)
        result.addProperty("scores", doc.result["scores"].asString)
        return result
    }

    /**
     * Reverses the NRA save format. Penalties and scores go back to the top level and are removed
     * from the stored object, which is then nested under "1". Any "synced" key stays inside the
     * series object.
     */
    private fun generateJsonToShowNra(): JsonObject {
        val ogJsonObj = doc.result
        val json = JsonObject()
        json.addProperty("penalties", ogJsonObj["penalties"].asString)
        json.addProperty("scores", ogJsonObj["scores"].asString)
        ogJsonObj.remove("scores")
        ogJsonObj.remove("penalties")
        json.add("1", ogJsonObj)
        return json
    }

}

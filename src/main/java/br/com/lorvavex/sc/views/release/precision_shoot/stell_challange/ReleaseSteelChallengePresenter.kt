/*
 * Drives the steel challenge scoring screen: it loads the shooter's doc and track through the Room
 * DAOs, fills the view, then builds a fresh JSON result or restores a saved one, keyed "1" to
 * maxSeries with a score and a penalty per series. Each series-button touch is timed to add or
 * clear a penalty, then the totals are recomputed, shown and saved as temporary. Release first
 * picks a PIN, signature or direct save, then marks the doc released and closes the view. All
 * saves go through one executor, so they run in the order they were queued.
 */
package br.com.lorvavex.sc.views.release.precision_shoot.stell_challange

import android.view.MotionEvent
import android.view.View
import android.widget.Button

import br.com.lorvavex.sc.database.entities.Division
import br.com.lorvavex.sc.database.entities.Doc
import br.com.lorvavex.sc.database.entities.Track
import br.com.lorvavex.sc.views.base.BaseResult
import br.com.lorvavex.sc.views.utils.Outros

import com.google.gson.JsonObject

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.onComplete

import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class ReleaseSteelChallengePresenter (val v: ReleaseSteelChallengeActivity): BaseResult {
    var arrayData = arrayListOf<String>()
    var track: Track? = null
    internal var start: Long = 0
    internal var finish: Long = 0
    internal lateinit var value: String
    internal lateinit var division: Division
    private val TEMPO_CLICK_BUTTON = 400
    /**
     * Core size 0, at most one thread and an unbounded queue: queued saves run one after another
     * in submission order, and the idle thread ends at once.
     */
    private val saveExecutor = ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, LinkedBlockingQueue<Runnable>())
    internal lateinit var button: Button
    var printOut = false
    lateinit var objResult: JsonObject
    var doc: Doc

    init {
        // The order matters because initializeResult reads track!!.maxSeries, so the track must be
        // loaded first.
        doc = v.appRoom.docDao().findByEnrollmentIdAndDocName(v.getShooter().id, v.getTrackName())
        initializeTrack()
        showDataShooter()
        initializeResult()
    }

    fun initializeTrack() {
        v.appRoom.trackDao().findByModalityIdAndName(v.getShooter().modalityId, v.getTrackName()).let { it ->
            track = it

            // Four-series tracks hide the fifth series row.
            if (it!!.maxSeries == 4) {
                v.setVisibilityLnlSerie5(View.GONE)
            }
        }
    }

    override fun showDataShooter() {
        v.setTxtName(v.getShooter().name)
        v.setTxtModalityNameAndDivisionName(v.getShooter().modalityName, v.getShooter().divisionName)
        v.setTrackName(v.getTrackName())
    }

    /**
     * Returning true consumes ACTION_DOWN so ACTION_UP is delivered. The button's tag must be a
     * series key such as "3" present in objResult.
     */
    fun verifyOnTouch(event: MotionEvent, button : Button) : Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            start = System.currentTimeMillis()
        } else if (event.action == MotionEvent.ACTION_UP) {
            finish = System.currentTimeMillis()
            value = button.tag.toString()
            this.button = button
            verifyOnTouchTime(finish-start)
        }

        return true
    }

    // A short press adds a penalty, a long press clears the penalties of the series
    fun verifyOnTouchTime(time : Long){
        // For example, a 400 ms hold adds one penalty and a 401 ms hold resets it to 0.
        if (time <= TEMPO_CLICK_BUTTON) {
            addValuePen()
        } else {
            clearValuePen()
        }

        button.text = objResult.getAsJsonObject(value).get("penalty").asString

        v.setTxtScores(getTotalTime().toString())
        v.setTxtPenalties(getTotalPenalty().toString())

        // Every touch persists a snapshot, so the result survives leaving the screen before
        // release.
        saveTemporaryResult()
    }

    fun addValuePen(){
        objResult.getAsJsonObject(value).addProperty("penalty", objResult.getAsJsonObject(value).get("penalty").asInt+1)
    }

    fun clearValuePen(){
        objResult.getAsJsonObject(value).addProperty("penalty", 0)
    }

    fun getTotalPenalty() : Int{
        var penalty = 0
        for (i in 1..track!!.maxSeries) {
            penalty += objResult.getAsJsonObject(i.toString()).get("penalty").asInt
        }

        return penalty
    }

    // Each series counts at most 30 (3 per penalty added) and the slowest series is discarded
    fun getTotalTime() : Double{
        var totalTime = 0.0
        var higherTime = 0.0
        var time = 0.0

        // Example with four series at 5.00, 6.00 plus one penalty (9.00), 31.00 (capped to 30.00)
        // and 7.00: the total is 51.00, the highest is 30.00, so the result is 21.00.
        for (i in 1..track!!.maxSeries) {
            val objPos = objResult.getAsJsonObject(i.toString())
            time = objPos.get("penalty").asInt * 3 + objPos.get("score").asDouble
            time = Outros.formatValue(time.toString(), "#.00").toDouble()

            if (time > 30) time = 30.0

            totalTime += time

            if (time > higherTime) {
                higherTime = time
            }
        }

        val newValue = Outros.formatValue((totalTime-higherTime).toString(), "0.00")
        // Updates the stored "time" as a string, so each recomputation also changes the result
        // that gets saved.
        objResult.addProperty("time", newValue)
        return newValue.toDouble()
    }

    override fun initializeResult(){
        arrayData = arrayListOf("0.00","0.00","0.00","0.00","0.00")

        // A doc that is neither released nor temporary gets zeroed series. Otherwise its saved
        // result is shown and edited in place.
        if (!doc.released && !doc.temporary) {
            objResult = JsonObject()

            for (i in 1..track!!.maxSeries) {
                val itemObj = JsonObject()
                itemObj.addProperty("score", 0.00)
                itemObj.addProperty("penalty", 0)

                objResult.add("$i", itemObj)
            }

            objResult.addProperty("time", "0.00")
        } else {
            var value: String

            objResult = doc.result
            v.setTxtsResultShooter(objResult)
            v.setTxtPenalties(getTotalPenalty().toString())

            val total = objResult.get("time").asString

            // arrayData always holds five entries. The has() check leaves the fifth at "0.00" for
            // four-series results.
            for (i in 1..5) {
                if (objResult.has(i.toString())) {
                    value = objResult.getAsJsonObject(i.toString()).get("score").toString()
                    // Uses the JSON element's text, so a stored 0.0 reads "0.0" and is shown as
                    // "0.00".
                    arrayData[i-1] = if (value == "0.0") "0.00" else value
                }
            }

            val valueToBeSetOnScreen = Outros.formatValue(total, "0.00")

            v.setTxtScores(valueToBeSetOnScreen)
        }
    }

    override fun validatePinBeforeSave() {
        when {
            // typePin 0 saves directly. typePin 1 or a server user asks for a PIN, and anyone else
            // signs.
            v.user.typePin == 0 -> saveWasReleased()
            v.user.typePin == 1 || v.user.server -> v.startActivityPin()
            else -> v.startActivitySignature()
        }
    }

    override fun saveTemporaryResult(){
        // The deep copy keeps later touches from changing the object the background save writes.
        val result = objResult.deepCopy()

        doAsync(executorService = saveExecutor) {
            doc.result = result
            doc.temporary = true

            v.appRoom.docDao().update(doc)
        }
    }

    override fun saveWasReleased(){
        doAsync(executorService = saveExecutor) {
            doc.synced = false
            doc.temporary = false
            doc.released = true

            // Each user flag is written only when it differs from its target value. The view
            // closes after the doc update finishes.
            if (v.user.synced) v.appRoom.userDao().updateSynced(false)
            if (!v.user.generateBackup) v.appRoom.userDao().updateGenerateBackup(true)

            v.appRoom.docDao().update(doc)
            onComplete { v.close() }
        }
    }
}

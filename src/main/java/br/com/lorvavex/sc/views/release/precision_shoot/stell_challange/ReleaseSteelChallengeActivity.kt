/*
 * Runs the entry screen for a shooter's five-series steel challenge result and hands storage,
 * totals and the release flow to ReleaseSteelChallengePresenter. Each keystroke in a score field
 * rewrites that field into a two-decimal form. The new value is written into the presenter's
 * objResult under the field's tag and saved temporarily. Penalty buttons pass their touches to the
 * presenter. Saving records the print choice and then starts the presenter's PIN check; a PIN or
 * signature screen reports back through onActivityResult, which asks the presenter to mark the
 * result released.
 */
package br.com.lorvavex.sc.views.release.precision_shoot.stell_challange

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TableRow
import android.widget.TextView
import br.com.lorvavex.sc.R
import br.com.lorvavex.sc.views.base.BaseActivity
import br.com.lorvavex.sc.views.global.pin.PinActivity
import br.com.lorvavex.sc.views.global.signature.SignatureActivity
import br.com.lorvavex.sc.views.model.ShooterFilter
import br.com.lorvavex.sc.views.utils.TextViewWithTagBeginningText
import com.google.gson.Gson
import com.google.gson.JsonObject

class ReleaseSteelChallengeActivity : BaseActivity() {

    /**
     * Created in initializePresenter during onCreate; reading it before then throws.
     */
    lateinit var p: ReleaseSteelChallengePresenter

    fun setVisibilityLnlSerie5(visibility: Int) {
        findViewById<TableRow>(R.id.lnlSerie5).visibility = visibility
    }

    /**
     * Builds a new list in series order S1 to S5 on each call; a field's position is its index
     * into the presenter's arrayData in the text watchers.
     */
    fun getEdtsScore(): List<EditText> = listOf(
        findViewById(R.id.edtScoreS1),
        findViewById(R.id.edtScoreS2),
        findViewById(R.id.edtScoreS3),
        findViewById(R.id.edtScoreS4),
        findViewById(R.id.edtScoreS5)
    )

    /**
     * Throws if the launching intent has no trackName extra.
     */
    fun getTrackName() = intent.getStringExtra("trackName")!!

    fun setTrackName(trackName: String) {
        findViewById<TextViewWithTagBeginningText>(R.id.txtTrackName).text = trackName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_release_stell_challenge)

        // The presenter must exist before the listeners below are attached, since the touch
        // handlers and text watchers read p.
        initializePresenter()
        initializeTouchBt()
        setInputs()

    }

    fun setInputs(){

        // Keeping the cursor at the end matters because the watcher treats the last character of
        // the text as the newly typed digit.
        getEdtsScore().forEach { edtText ->

            edtText.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    edtText.setSelection(edtText.text.length)
                }
            })

            edtText.onFocusChangeListener = object : View.OnFocusChangeListener {
                override fun onFocusChange(v: View?, hasFocus: Boolean) {
                    edtText.setSelection(edtText.text.length)
                }
            }

        }

        getEdtsScore().forEachIndexed { index, edtText ->
            // Reformats the typed digits so the score always shows two decimal places
            edtText.addTextChangedListener(object : TextWatcher {
                // Stops re-entry: setText below fires this watcher again, and while the flag is
                // set that nested call returns at once.
                var ignore = false

                override fun afterTextChanged(s: Editable) {
                    if (ignore) return
                    ignore = true

                    // arrayData[index] holds this field's last formatted text, so comparing
                    // lengths with it tells a deletion from a typed digit.
                    val arrayData = p.arrayData
                    var newValue = arrayData[index].replace(".", "")

                    // Shorter text means a deletion. The last digit is dropped and a zero is added
                    // in front while fewer than three digits remain: previous 1.23 gives 123, then
                    // 12, then 012, shown as 0.12.
                    if (arrayData[index].length > s.length)
                        newValue =  newValue.substring(0, newValue.length - 1).let { if (it.length - 1 < 2) "0$it" else it }
                    else if (("$s").replace(".", "") != newValue) {

                        // A typed character is appended and one leading zero is dropped: previous
                        // 0.12 plus a typed 5 gives 0125, then 125, shown as 1.25. A 0 typed onto
                        // a bare 0 is ignored.
                        val inputNumber = s[s.length - 1].toString()
                        if(!(inputNumber == "0" && newValue == "0")){
                            newValue += inputNumber
                            if (newValue.subSequence(0, 1) == "0")
                                newValue = newValue.substring(1)
                        }
                    }

                    // Puts the decimal point before the last two digits, which needs newValue to
                    // have at least two digits.
                    val str = "${newValue.substring(0, newValue.length - 2)}.${newValue.substring(newValue.length - 2, newValue.length)}"

                    edtText.setText(str)
                    edtText.setSelection(str.length)
                    arrayData[index] = str
                    edtText.setSelection(str.length)

                    // The score is stored under the field's tag, so the tag must name a series
                    // object already present in objResult.
                    val score = if (str.isNotEmpty()) str.toDouble() else 0.0
                    p.objResult.getAsJsonObject(edtText.tag.toString()).addProperty("score", score)

                    // Refreshes the total label from the presenter after the new score is stored.
                    setTxtScores(p.getTotalTime().toString())

                    p.saveTemporaryResult()

                    ignore = false
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            })
        }
    }

    override fun initializePresenter() { p = ReleaseSteelChallengePresenter(this) }

    /**
     * Request code 1 is shared with the signature screen, so onActivityResult treats both replies
     * alike.
     */
    fun startActivityPin() {
        val intent = Intent(this, PinActivity::class.java)
            .apply {
                putExtra("action", "Verify")
                putExtra("enrollmentId", getShooter().id)
            }
        startActivityForResult(intent, 1)
    }

    fun startActivitySignature() {
        val intent = Intent(this, SignatureActivity::class.java)
            .apply {
                putExtra("shooterName", getShooter().name)
                putExtra("src", "${getShooter().modalityName}/${getShooter().divisionName}")
            }
        startActivityForResult(intent, 1)
    }

    /**
     * Only a returned intent whose result extra is true marks the result released; a screen closed
     * without data changes nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (data != null && requestCode == 1) {
            if (data.getBooleanExtra("result", false))
                    p.saveWasReleased()
        }
    }

    override fun onBackPressed() {
        // Uses the same result code 111 as close, but returns no extras.
        setResult(111)
        super.onBackPressed()
    }

    fun initializeTouchBt() {
        arrayOf<Button>(
            findViewById(R.id.btPenaltyS1),
            findViewById(R.id.btPenaltyS2),
            findViewById(R.id.btPenaltyS3),
            findViewById(R.id.btPenaltyS4),
            findViewById(R.id.btPenaltyS5)
        ).apply {
            // Each touch on a penalty button goes to the presenter, and its Boolean return decides
            // whether the event is consumed.
            indices.forEach { i ->
                get(i).setOnTouchListener(object : View.OnTouchListener {
                    override fun onTouch(v: View, event: MotionEvent): Boolean =
                        p.verifyOnTouch(event, v as Button)
                })
            }
        }
    }

    /**
     * Parses the shooter JSON extra again on each call, so each caller gets its own object.
     */
    fun getShooter(): ShooterFilter {
        return Gson().fromJson(
            intent.getStringExtra("shooter"),
            ShooterFilter::class.java
        )
    }

    fun setTxtName(name: String) {
        findViewById<TextViewWithTagBeginningText>(R.id.txtShooterNameSteelChallenge).let { it.text = name }

    }

    fun setTxtScores(score: String) {
        findViewById<TextView>(R.id.txtTotalScores).let {
            it.text = score
        }
    }

    fun setTxtPenalties(penalties: String) {
        findViewById<TextView>(R.id.txtTotalPenalties).let { it.text = penalties }
    }

    fun setTxtModalityNameAndDivisionName(modalityName: String, divisionName: String) {
        findViewById<TextView>(R.id.txtModalityNameSteelChallenge).let { it.text = modalityName }
        findViewById<TextView>(R.id.txtDivisionNameSteelChallenge).let { it.text = divisionName }
    }

    /**
     * Returns the print choice and the shooter JSON to the caller under result code 111, then
     * finishes.
     */
    fun close() {
        Intent().apply {
            putExtra("printOut", p.printOut)
            putExtra(
                "shooter",
                Gson().toJson(getShooter())
            )
            setResult(111, this)
            finish()
        }
    }

    fun save(v: View) { p.apply {
        // The pressed button's tag chooses whether to print; only the text true in any case parses
        // as true, and anything else gives false.
        this.printOut = v.tag.toString().toBoolean()
        validatePinBeforeSave()
    }

    }

    /**
     * Fills the five series from result, whose keys are the series numbers 1 to 5 as strings; each
     * entry's penalty goes to the matching button and its score to the matching field.
     */
    fun setTxtsResultShooter(result: JsonObject) {

        arrayOf<Button>(
            findViewById(R.id.btPenaltyS1),
            findViewById(R.id.btPenaltyS2),
            findViewById(R.id.btPenaltyS3),
            findViewById(R.id.btPenaltyS4),
            findViewById(R.id.btPenaltyS5)
        ).let { btsPenalties ->

            arrayOf<EditText>(
                findViewById(R.id.edtScoreS1),
                findViewById(R.id.edtScoreS2),
                findViewById(R.id.edtScoreS3),
                findViewById(R.id.edtScoreS4),
                findViewById(R.id.edtScoreS5)
            ).let { edts ->

                for(i: Int in 1..5) { try {

                    // A series missing its score or penalty throws before any view changes, and
                    // the empty catch moves on to the next series.
                    result.getAsJsonObject("$i").run {
                    var score: String =  get("score").asString
                    btsPenalties[i-1].text = get("penalty").asString
                        // A stored 0.0 is shown as 0.00 to match the two-decimal form the text
                        // watcher keeps.
                        edts[i-1].setText(if (score == "0.0") "0.00" else "$score")

                }

                }catch (e: Exception) {

                }
                }

            }

        }


    }

}

/*
 * Screen for entering a shooter's precision-shoot scores. Touches on the value buttons, the keypad
 * and the penalty buttons all go to the presenter's verifyOnTouch, and the presenter writes
 * results back through the setTxt methods. Saving runs through validateInfoSave, which can open
 * PinActivity or SignatureActivity. A positive result from either one leads to saveWasReleased,
 * and close then returns result code 111 to the caller. The shooter is read from the "shooter"
 * intent extra, and btsValueTargets must be filled before any listener is attached.
 */
package br.com.lorvavex.sc.views.release.precision_shoot.precision_shoot.release

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.Button
import android.widget.RadioButton
import android.widget.TextView
import br.com.lorvavex.sc.R
import br.com.lorvavex.sc.views.base.BaseActivity
import br.com.lorvavex.sc.views.global.pin.PinActivity
import br.com.lorvavex.sc.views.global.signature.SignatureActivity
import br.com.lorvavex.sc.views.model.ShooterFilter
import br.com.lorvavex.sc.views.utils.Alert2
import br.com.lorvavex.sc.views.utils.TextViewWithTagBeginningText
import com.google.gson.Gson
import com.google.gson.JsonObject

class ReleasePrecisionShootActivity : BaseActivity() {

    lateinit var p: ReleasePrecisionShootPresenter

    /**
     * Twelve value buttons ordered 0 to 10 and then X; the keypad in initializeTouchBt relies on
     * this index order.
     */
    lateinit var btsValueTargets: ArrayList<Button>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_release_precision_shoot)

        // Must run before initializeTouchBt, because the keypad listeners index into this list and
        // an unset lateinit would throw.
        btsValueTargets = getBtsValueTarget()

        initializePresenter()
        initializeTouchBt()
    }

    override fun initializePresenter() {
        p = ReleasePrecisionShootPresenter(this)
    }

    /**
     * Uses request code 1, the same code as the signature screen, so onActivityResult handles both
     * results the same way.
     */
    fun startActivityPin() {
        val intent = Intent(this, PinActivity::class.java)
            .putExtra("action", "Verify")
            .putExtra("enrollmentId", getShooter().id)
        startActivityForResult(intent, 1)
    }

    fun startActivitySignature() {
        startActivityForResult(Intent(this, SignatureActivity::class.java)
            .putExtra("shooterName", getShooter().name)
            .putExtra("src", "${getShooter().modalityName}/${getShooter().divisionName}"), 1)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Saving happens only when a result intent comes back with request code 1 and a "result"
        // extra of true; a null intent or false does nothing.
        data?.let {
            if (requestCode == 1 && it.getBooleanExtra("result", false))
                p.saveWasReleased()
        }
    }

    fun showAlertPinMaster() {

        val map = hashMapOf<String, Any>(
            "title" to "INFORME SENHA DO RM PARA EFETUAR O LANÇAMENTO",
            "inputType" to InputType.TYPE_NUMBER_VARIATION_PASSWORD
        )

        Alert2.createAlertWithInput(this, map) {
            // The typed text is compared with the string form of pinMaster; on a match
            // validateInfoSave is called with true.
            if (user.pinMaster.toString() == it)
                p.validateInfoSave(true)
            else
                toastWarning("Senha inválida")
        }
    }

    override fun onBackPressed() {
        // The result must be set before the activity finishes, or it is not delivered
        setResult(111)
        super.onBackPressed()
    }

    fun initializeTouchBt() {

        // Each value button passes itself as the button to update.
        btsValueTargets.forEach { bt ->
            bt.setOnTouchListener { v, event ->
                p.verifyOnTouch(event, bt.tag.toString(), v as Button)
            }
        }

        // Keypad button i updates the value button at the same index, so btsValueTargets[i] must
        // match: bt3 updates btValue3, and btX, at index 11, updates btValueX. Keep both arrays in
        // the same order.
        arrayOf<Button>(
            findViewById(R.id.bt0),
            findViewById(R.id.bt1),
            findViewById(R.id.bt2),
            findViewById(R.id.bt3),
            findViewById(R.id.bt4),
            findViewById(R.id.bt5),
            findViewById(R.id.bt6),
            findViewById(R.id.bt7),
            findViewById(R.id.bt8),
            findViewById(R.id.bt9),
            findViewById(R.id.bt10),
            findViewById(R.id.btX)
        ).forEachIndexed { i, bt ->
            bt.setOnTouchListener { _, event ->
                p.verifyOnTouch(event, bt.tag.toString(), btsValueTargets[i])
            }
        }

        // The penalty button and the penalty value both update btValuePen, each passing its own
        // tag.
        findViewById<Button>(R.id.btPen).setOnTouchListener { v, event ->
            p.verifyOnTouch(event, findViewById<Button>(R.id.btPen).tag.toString(), findViewById(R.id.btValuePen))
        }

        findViewById<Button>(R.id.btValuePen).setOnTouchListener { v, event ->
            p.verifyOnTouch(event, findViewById<Button>(R.id.btValuePen).tag.toString(), findViewById(R.id.btValuePen))
        }
    }

    /**
     * Parses the JSON extra again on every call, so each call returns a new ShooterFilter.
     */
    fun getShooter() = Gson().fromJson(intent.getStringExtra("shooter"), ShooterFilter::class.java)

    fun setTxtName(name: String) {
        findViewById<TextView>(R.id.txtShooterNameNra).text = name
    }

    fun setTxtScores(score: String) {
        findViewById<TextViewWithTagBeginningText>(R.id.txtScore).text = score
    }

    fun setTxtPenalties(penalties: String) {
        findViewById<Button>(R.id.btValuePen).text = penalties
    }

    fun setTxtModalityNameAndDivisionName(modalityName: String, divisionName: String) {
        findViewById<TextView>(R.id.txtModalityNameNra).text = modalityName
        findViewById<TextView>(R.id.txtDivisionNameNra).text = divisionName
    }

    fun close() {
        // Returns the presenter's printOut flag and the shooter, serialized again to JSON, under
        // result code 111.
        setResult(111, Intent().putExtra("printOut", p.printOut).putExtra("shooter", Gson().toJson(getShooter())))
        finish()
    }

    fun save(v: View) {
        // The view's tag text becomes the flag: "true" in any letter case gives true, and any
        // other text gives false.
        p.printOut = v.tag.toString().toBoolean()
        p.validateInfoSave()
    }

    fun getBtsValueTarget() = arrayListOf<Button>(
        findViewById(R.id.btValue0),
        findViewById(R.id.btValue1),
        findViewById(R.id.btValue2),
        findViewById(R.id.btValue3),
        findViewById(R.id.btValue4),
        findViewById(R.id.btValue5),
        findViewById(R.id.btValue6),
        findViewById(R.id.btValue7),
        findViewById(R.id.btValue8),
        findViewById(R.id.btValue9),
        findViewById(R.id.btValue10),
        findViewById(R.id.btValueX)
    )

    /**
     * The twelve series radio buttons, ordered series 1 to 12.
     */
    fun getRBts() = arrayListOf<RadioButton>(
        findViewById(R.id.rBtSerie1),
        findViewById(R.id.rBtSerie2),
        findViewById(R.id.rBtSerie3),
        findViewById(R.id.rBtSerie4),
        findViewById(R.id.rBtSerie5),
        findViewById(R.id.rBtSerie6),
        findViewById(R.id.rBtSerie7),
        findViewById(R.id.rBtSerie8),
        findViewById(R.id.rBtSerie9),
        findViewById(R.id.rBtSerie10),
        findViewById(R.id.rBtSerie11),
        findViewById(R.id.rBtSerie12)
    )

    fun setTxtsResultShooter(result: JsonObject) {

        // Each value button's tag is the key looked up in result, and the element's string value
        // becomes that button's text.
        btsValueTargets.forEach {
            result.get(it.tag.toString()).run {
                it.text = asString
            }
        }
    }
}

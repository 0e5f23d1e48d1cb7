/*
 * Shows one shooter's stage result so it can be approved, and hands a boolean back to the screen
 * that opened it. The score JSON, the shooter record and the track name all come from intent
 * extras. The confirm and not-approve buttons pass control to ApproveIpscPresenter. The presenter
 * either approves at once or opens a PIN or signature screen, and a true answer from that screen
 * finishes this one with an approving result. Pressing back finishes with a false result.
 */
package br.com.lorvavex.sc.views.release.ipsc.approve

import android.content.Intent
import android.os.Bundle
import android.view.View
import br.com.lorvavex.sc.R
import br.com.lorvavex.sc.views.base.BaseActivity
import br.com.lorvavex.sc.views.global.pin.PinActivity
import br.com.lorvavex.sc.views.global.signature.SignatureActivity
import br.com.lorvavex.sc.views.model.ShooterFilter
import com.google.gson.Gson
import kotlinx.android.synthetic.main.activity_aprovar.*
import org.json.JSONObject

class ApproveIpscActivity : BaseActivity() {

    lateinit var p: ApproveIpscPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_aprovar)
        initializePresenter()
        initializeClickBts()
        showDataShooter()
    }

    fun showDataShooter() {
        // Both getters parse their intent extra again on every read, so each is read once into a
        // local.
        val result = resultShooter
        val shooter = shooter
        val modality = " MODALIDADE - ${shooter.modalityName} : ${shooter.divisionName}"
        // getString throws a JSONException if any of these keys is missing from the result extra.
        txtAlfa.text = result.getString("alfa")
        txtCharlie.text = result.getString("charlie")
        txtDelta.text = result.getString("delta")
        txtMiss.text = result.getString("miss")
        txtNoShoot.text = result.getString("noshoot")
        txtProcedure.text = result.getString("procedure")
        txtHitFactor.text = result.getString("hitfactorWithPenalty")
        txtTempo.text = result.getString("time")
        txtShooterName.text = shooter.name
        txtModalityName.text = modality
        txtFator.text = shooter.factor
        txtTrack.text = trackName
    }

    /**
     * Called by the presenter while it is being built, which happens before the buttons and data
     * are set up in onCreate.
     */
    fun hideBtNotApprove() {
        btNAprovar.visibility = View.GONE
    }

    fun setResultActivityResult(value: Boolean) {
        // The result code is always 1, and the boolean in the "result" extra tells the caller
        // whether the score was approved.
        setResult(1, Intent().putExtra("result", value))
    }

    fun startActivitySignatupad() {
        val intent = Intent(this, SignatureActivity::class.java)
        intent.putExtra("shooterName", shooter.name)
        intent.putExtra("src", trackName)
        // The PIN screen uses the same request code 1, so onActivityResult treats both child
        // screens the same way.
        startActivityForResult(intent, 1)
    }

    fun startActivityPin() {
        val intent = Intent(this, PinActivity::class.java)
        intent.putExtra("action", "Verify")
        intent.putExtra("enrollmentId", shooter.id)
        startActivityForResult(intent, 1)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A false or missing answer leaves this screen open, so the user can press confirm again.
        if (data != null && requestCode == 1) {
            val result = data.getBooleanExtra("result", false)
            if (result) {
                setResultActivityResult(true)
                finish()
            }
        }
    }

    override fun onBackPressed() {
        setResultActivityResult(false)
        close()
    }

    fun initializeClickBts() {
        btConfirmar.setOnClickListener {
            p.verifyActionToDo()
        }
        btNAprovar.setOnClickListener {
            //chamado para o master
            p.sendCalledRangeMaster()
        }
    }

    /**
     * The !! throws if the opener did not supply "trackName".
     */
    val trackName: String get() = intent.getStringExtra("trackName")!!

    val resultShooter: JSONObject get() = JSONObject(intent.getStringExtra("result"))

    override fun initializePresenter() {
        p = ApproveIpscPresenter(this)
    }

    /**
     * Gson builds a new ShooterFilter from the JSON extra on every access.
     */
    val shooter: ShooterFilter get() = Gson().fromJson(intent.getStringExtra("shooter"), ShooterFilter::class.java)

    fun close() = finish()
}

/*
 * Shows a shooter's stage result, passed in by the launching intent, and lets the shooter approve
 * or dispute it. The intent carries three extras: the result as a JSON string, the shooter as a
 * Gson-serialised ShooterFilter, and the track name. Each getter parses its extra again on every
 * call. Button taps go to ApproveIdscPresenter, which either finishes at once, opens the signature
 * pad or opens PIN verification. Both child screens use request code 1, and a true "result" from
 * either one finishes this screen with result true. Pressing back reports false.
 */
package br.com.lorvavex.sc.views.release.idsc.approve

import android.content.Intent
import android.os.Bundle
import android.view.View
import br.com.lorvavex.sc.R
import br.com.lorvavex.sc.views.base.BaseActivity
import br.com.lorvavex.sc.views.global.pin.PinActivity
import br.com.lorvavex.sc.views.global.signature.SignatureActivity
import br.com.lorvavex.sc.views.model.ShooterFilter
import com.google.gson.Gson
import kotlinx.android.synthetic.main.activity_aprovar_idsc.*
import org.json.JSONObject

class ApproveIdscActivity : BaseActivity() {
    lateinit var p : ApproveIdscPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_aprovar_idsc)

        // This must follow setContentView, because the presenter's init can hide btNAprovar
        // through its synthetic view reference.
        initializePresenter()
        initializeClickBts()
        showDataShooter()
    }

    fun showDataShooter(){
        val resultShooter = getResultShooter()
        val shooter = getShooter()

        val s = " MODALIDADE - ${shooter.modalityName} : ${shooter.divisionName}"

        // JSONObject.getString throws when a key is missing, so the result extra must contain
        // every key read here.
        txt0.text = resultShooter.getString("s0")
        txt2.text = resultShooter.getString("s2")
        txt5.text = resultShooter.getString("s5")
        txtMiss.text = resultShooter.getString("miss")
        txtNoShoot.text = resultShooter.getString("noshoot")
        txtProcedure.text = resultShooter.getString("procedure")
        txtTempo.text = resultShooter.getString("time")
        txtFirstShoot.text = resultShooter.getString("time_first_shoot")
        txtTimeTotal.text = resultShooter.getString("time_total")
        txtProcedureUc.text = resultShooter.getString("procedure_uc")
        txtProcedureAe.text = resultShooter.getString("procedure_ae")
        txtShooterName.text = shooter.name
        txtModalityName.text = s
        txtFator.text = shooter.factor
        txtTrack.text = getTrackName()
    }

    fun hideBtNotApprove(){
        btNAprovar.visibility = View.GONE
    }

    fun setResultActivityResult(value: Boolean){
        // The result code is 1 in both outcomes, so callers tell approval from refusal only by the
        // boolean "result" extra.
        this.setResult(1, Intent().putExtra("result",value))
    }

    fun startActivitySignatupad(){
        val intent = Intent(this, SignatureActivity::class.java)
        intent.putExtra("shooterName", getShooter().name)
        intent.putExtra("src", getTrackName())
        startActivityForResult(intent,1)
    }

    fun startActivityPin(){
        val intent = Intent(this, PinActivity::class.java)
        intent.putExtra("action", "Verify")
        intent.putExtra("enrollmentId", getShooter().id)
        startActivityForResult(intent,1)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A cancelled or false child result leaves this screen open, so the user can confirm
        // again, dispute or go back.
        data?.let {
            if(requestCode == 1 && data.getBooleanExtra("result",false)){
                setResultActivityResult(true)
                finish()
            }
        }
    }

    override fun onBackPressed() {
        setResultActivityResult(false)
        close()
    }

    fun initializeClickBts(){
        btConfirmar.setOnClickListener {
            p.verifyActionToDo()
        }

        btNAprovar.setOnClickListener {
            p.sendCalledRangeMaster()
        }
    }

    /**
     * Throws if the intent has no trackName extra.
     */
    fun getTrackName() = intent.getStringExtra("trackName")!!
    fun getShooter() = Gson().fromJson(intent.getStringExtra("shooter"), ShooterFilter::class.java)
    fun getResultShooter() = JSONObject(intent.getStringExtra("result"))

    override fun initializePresenter() {
        p = ApproveIdscPresenter(this)
    }

    fun close(){
        finish()
    }
}

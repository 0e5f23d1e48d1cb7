/*
 * Runs the screen where one shooter's result for one track is entered, keeping the presenter's
 * `doc.result` JSON object as the single shared state. The presenter is built first, then every
 * input field gets a watcher that writes each edit into `doc.result` and calls
 * `saveTemporaryResult`, so the draft is saved on every keystroke. The two time fields are
 * reformatted as fixed two-decimal values while typing. A release button sets `printOut` and hands
 * control to the presenter. The presenter calls back into the alert, setter and `close` methods
 * here. Releasing either saves an NC result directly or goes through `ApproveIdscActivity` and
 * saves only when that screen answers with a true "result" extra.
 */
package br.com.lorvavex.sc.views.release.idsc.release

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import br.com.lorvavex.sc.R
import br.com.lorvavex.sc.views.base.BaseActivity
import br.com.lorvavex.sc.views.model.ShooterFilter
import br.com.lorvavex.sc.views.release.idsc.approve.ApproveIdscActivity
import br.com.lorvavex.sc.views.utils.Alert2
import br.com.lorvavex.sc.views.utils.AlertWarning

import com.google.gson.Gson

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class ReleaseIdscActivity : BaseActivity(){

    /**
     * Set in `onCreate` before any method that reads `p.doc`; reading it earlier throws because it
     * is `lateinit`.
     */
    lateinit var p : ReleaseIdscPresenter
    /**
     * Tags the `ApproveIdscActivity` launch so `onActivityResult` can recognise its answer.
     */
    val REQUEST_CODE = 1

    /**
     * Order matters: `initializePresenter` must run before `showResultTargets` and
     * `showDataTargets`, because both read `p.doc` and the adapter is given `p`.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_release_idsc)
        initializePresenter()
        initializeClick()
        showHeaderTargets()
        showResultTargets()
        showDataTargets()
    }

    fun getTextEdtObs(): String {
        return this.findViewById<EditText>(R.id.edtObs).text.toString()
    }

    /**
     * For a non-server user on a document already marked released, the launch is gated by a
     * 4-character password prompt that must equal `user.pinMaster`. Only after a match is the
     * result saved to JSON, and then the NC or approval path runs. Any other user or document
     * skips the prompt and goes straight to that same NC-or-approve choice.
     */
    fun startActivityAgree(){
        if (!user!!.server!!){
            if (p.doc!!.released!!){
                Alert2.createAlertWithInput(this, hashMapOf("title" to "Informe a senha do RM para efetuar o lançamento.", "inputType" to "password", "maxLength" to "4")) {
                    if (user!!.pinMaster == it) {
                        p.saveResultOnJson()
                        if(nc) p.saveWasReleased()
                        else startActivityApprove()
                    } else toastWarning("Senha inválida")
                }
                // Returning here stops the unprompted path below from also running while the
                // password dialog is still waiting for input.
                return
            }
        }

        if(nc) p.saveWasReleased()
        else startActivityApprove()
    }

    /**
     * Sends the shooter re-serialised to JSON, the track name and the current result string to the
     * approval screen.
     */
    fun startActivityApprove(){
        val intent = Intent(this, ApproveIdscActivity::class.java)
        intent.putExtra("shooter", Gson().toJson(shooter))
        intent.putExtra("trackName", trackName)
        intent.putExtra("result", p.doc!!.result.toString())
        startActivityForResult(intent, REQUEST_CODE)
    }

    /**
     * The release is saved only when all three hold: data came back, the request code is
     * `REQUEST_CODE`, and the "result" extra is true. A cancel with no data does nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if(data != null) {
            if (requestCode == REQUEST_CODE) if (data.getBooleanExtra("result", false))
                p.saveWasReleased()
        }
    }

    /**
     * Shows the compact header `cabecalho` once the scroll position reaches the top of
     * `cabecalho3` and hides it again above that point. Example: if `cabecalho3.top` is 400,
     * `scrollY` 399 hides it and 400 shows it.
     */
    fun showHeaderTargets(){
        this.findViewById<NestedScrollView>(R.id.scrollView).setOnScrollChangeListener { _: NestedScrollView?, _: Int, _: Int, _: Int, _: Int ->
            val nestedSv = this.findViewById<NestedScrollView>(R.id.scrollView)
            val scrollViewY = nestedSv.scrollY
            if (scrollViewY >= this.findViewById<LinearLayout>(R.id.cabecalho3).top){
                this.findViewById<LinearLayout>(R.id.cabecalho).visibility = View.VISIBLE
            }else{
                this.findViewById<LinearLayout>(R.id.cabecalho).visibility = View.GONE
            }
        }
    }

    fun checkedClean(): Boolean{
        return this.findViewById<CheckBox>(R.id.ckbZerar).isChecked
    }

    val trackName: String?
        get() = intent.getStringExtra("trackName")

    /**
     * Parses the "shooter" extra again on every access, so each read returns a new
     * `ShooterFilter`.
     */
    val shooter: ShooterFilter
        get() {
            val shooterStr = intent.getStringExtra("shooter")
            return Gson().fromJson(shooterStr,ShooterFilter::class.java)
        }

    /**
     * `printOut` is true for any button whose label is not exactly "SALVAR", so a print button's
     * label decides that printing is wanted.
     */
    fun release(view: View){
        p.printOut = (view as Button).text.toString() != "SALVAR"
        p.verifyIsClear()
    }

    fun showDataTargets(){
        this.findViewById<RecyclerView>(R.id.recyclerViewRelease).layoutManager = LinearLayoutManager(applicationContext)
        this.findViewById<RecyclerView>(R.id.recyclerViewRelease).adapter = ReleaseIdscAdapter(p)
    }

    override fun initializePresenter(){
        p = ReleaseIdscPresenter(this)
    }

    fun setTxtName(name: String){
        val nameFormat  = "  ATLETA : $name"
        this.findViewById<TextView>(R.id.txtShooterName).text = nameFormat
    }

    fun setTxtTrackName(trackName: String){
        this.findViewById<TextView>(R.id.txtTrackRelease).text = trackName
    }

    fun setTxtFactor(factor: String){
        val factorFormat = " FATOR : $factor"
        this.findViewById<TextView>(R.id.txtFator).text = factorFormat
    }

    fun setTxtModalityNameAndDivisionName(modalityName: String, divisionName: String){
        val modalityNameFormat = "  MODALIDADE : $modalityName  -  $divisionName"
        this.findViewById<TextView>(R.id.txtModalityName).text = modalityNameFormat
    }

    fun getTxtTime(): String{
        // Keeps only the digits and the decimal point. Example: "12.34 s" becomes "12.34".
        val nums = "[^0-9.]".toRegex()
        return nums.replace(this.findViewById<EditText>(R.id.edtTime).text.toString(), "")
    }

    /**
     * Uses the same filtering as `getTxtTime`, applied to the first-shot field.
     */
    fun getTxtFirstShoot(): String{
        val nums = "[^0-9.]".toRegex()
        return nums.replace(this.findViewById<EditText>(R.id.edtFistShoot).text.toString(), "")
    }

    /**
     * `setText` here passes through the `edtTime` watcher, which rebuilds the shown text from the
     * stored "time" entry rather than using the argument as given.
     */
    fun setTime(time: String){
        this.findViewById<EditText>(R.id.edtTime).setText(time)
    }

    fun setFirstShoot(firstShoot: String){
        this.findViewById<EditText>(R.id.edtFistShoot).setText(firstShoot)
    }

    /**
     * `doAsync` plus `uiThread` posts the update to the main thread, so this can be called from a
     * background thread.
     */
    fun setTimeTotal(timeTotal: String){
        doAsync {
            uiThread {
                this@ReleaseIdscActivity.findViewById<TextView>(R.id.txtTimeTotal).text = timeTotal
            }
        }
    }

    /**
     * This and the other penalty setters fire their field's watcher, so the value is also written
     * into the result and the draft is saved.
     */
    fun setNoShoot(noShoot: String){
        this.findViewById<EditText>(R.id.edtNs).setText(noShoot)
    }

    fun setProcedure(procedure: String){
        this.findViewById<EditText>(R.id.edtPe).setText(procedure)
    }

    fun setProcedureAe(procedureAe: String){
        this.findViewById<EditText>(R.id.edtProcAe).setText(procedureAe)
    }

    fun setProcedureUc(procedureUc: String){
        this.findViewById<EditText>(R.id.edtProcUc).setText(procedureUc)
    }

    fun initializeClick(){
        this.findViewById<CheckBox>(R.id.ckbZerar).setOnClickListener( object : View.OnClickListener{
            override fun onClick(view: View?) {
                showAlertChbClear()
            }
        })

        this.findViewById<CheckBox>(R.id.ckbNc).setOnClickListener(object: View.OnClickListener{
            override fun onClick(view: View?) {
                showAlertChbNc()
            }
        })

        // Treats the field like a register whose last two digits are hundredths. The new text is
        // worked out from the stored "time" digits, not from the raw text in the field. Example:
        // stored "1.23" gives "123"; typing 4 appends it to make "1234", shown as "12.34".
        // Starting with no "time" entry and typing 5 gives "005", shown as "0.05".
        this.findViewById<EditText>(R.id.edtTime).addTextChangedListener(object : TextWatcher{
            var ignore = false
            override fun onTextChanged(s: CharSequence, start: Int, p1: Int, count: Int){
                // `setText` below fires this watcher again. The flag makes that nested call return
                // at once, so it cannot reformat its own output again and again.
                if(ignore) return
                ignore = true
                var changedSecond = ""
                if (p.doc!!.result.has("time")){
                    changedSecond = p.doc!!.result["time"].asString.replace(".","")
                }
                var s2:String
                // A change that inserts nothing (`count` 0) is a deletion, so the last stored
                // digit is dropped and short values get a leading zero. Example: "123" becomes
                // "12", then "012", shown as "0.12". "1234" becomes "123", shown as "1.23".
                if(count == 0){
                    s2 = changedSecond.substring(0, changedSecond.length-1)
                    if((s2.length-1) < 2 ) {
                        s2 = "0$s2"
                        changedSecond = s2
                    }else changedSecond = s2

                }else if(s.toString().replace(".","") != changedSecond ){
                    s2 = s[s.length-1].toString()
                    if(s2 != "0" || changedSecond != "0")
                        changedSecond+= s2
                    // Once a digit is appended, a leading zero beyond three digits is dropped.
                    // Example: "005" plus 0 gives "0050", then "050", shown as "0.50".
                    if(changedSecond.length > 3 && changedSecond.subSequence(0,1) == "0")
                        changedSecond = changedSecond.substring(1)
                }
                // Padding to three digits guarantees at least one digit before the point and two
                // after it.
                changedSecond = changedSecond.padStart(3, '0')
                val formattedValue = changedSecond.substring(0,changedSecond.length-2) + "." + changedSecond.substring(changedSecond.length-2, changedSecond.length)
                this@ReleaseIdscActivity.findViewById<EditText>(R.id.edtTime).setText(formattedValue)
                // Puts the cursor at the end, so the next typed digit is again appended on the
                // right.
                this@ReleaseIdscActivity.findViewById<EditText>(R.id.edtTime).setSelection(formattedValue.length)
                p.doc!!.result.addProperty("time", formattedValue)
                p.saveTemporaryResult()
                ignore = false
            }
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {}
        })

        // Same register-style formatting as the time field, stored under "time_first_shoot".
        this.findViewById<EditText>(R.id.edtFistShoot).addTextChangedListener(object : TextWatcher {
            var ignore = false
            override fun onTextChanged(s: CharSequence, start: Int, p1: Int, count: Int) {
                if (ignore) return
                ignore = true

                var changedSecond = ""
                if (p.doc!!.result.has("time_first_shoot")) {
                    changedSecond = p.doc!!.result["time_first_shoot"].asString.replace(".", "")
                }

                var s2: String
                if (count == 0) {
                    s2 = changedSecond.substring(0, changedSecond.length - 1)
                    if ((s2.length - 1) < 2) {
                        s2 = "0$s2"
                        changedSecond = s2
                    } else
                        changedSecond = s2

                } else if (s.toString().replace(".", "") != changedSecond) {
                    s2 = s[s.length - 1].toString()
                    if (s2 != "0" || changedSecond != "0")
                        changedSecond += s2
                    if (changedSecond.length > 3 && changedSecond.subSequence(0, 1) == "0")
                        changedSecond = changedSecond.substring(1)
                }
                changedSecond = changedSecond.padStart(3, '0')
                val formattedValue = changedSecond.substring(0, changedSecond.length - 2) + "." + changedSecond.substring(changedSecond.length - 2, changedSecond.length)
                this@ReleaseIdscActivity.findViewById<EditText>(R.id.edtFistShoot).setText(formattedValue)
                this@ReleaseIdscActivity.findViewById<EditText>(R.id.edtFistShoot).setSelection(formattedValue.length)
                p.doc!!.result.addProperty("time_first_shoot", formattedValue)
                p.saveTemporaryResult()
                ignore = false
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {}
        })

        // Stores the raw text on every change. No formatting is applied, unlike the time fields.
        this.findViewById<EditText>(R.id.edtObs).addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, p1: Int, count: Int) {
                p.doc!!.result.addProperty("obs", s.toString())
                p.saveTemporaryResult()
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {}
        })

        //region inputListenerPenalties
        this.findViewById<EditText>(R.id.edtNs).addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, p1: Int, count: Int) {
                p.doc!!.result.addProperty("noshoot", s.toString())
                p.saveTemporaryResult()
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(p0: Editable?) {}
        })

        this.findViewById<EditText>(R.id.edtPe).addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, p1: Int, count: Int) {
                p.doc!!.result.addProperty("procedure", s.toString())
                p.saveTemporaryResult()
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {}
        })

        this.findViewById<EditText>(R.id.edtProcAe).addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, p1: Int, count: Int) {
                p.doc!!.result.addProperty("procedure_ae", s.toString())
                p.saveTemporaryResult()
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {}
        })

        this.findViewById<EditText>(R.id.edtProcUc).addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, p1: Int, count: Int) {
                p.doc!!.result.addProperty("procedure_uc", s.toString())
                p.saveTemporaryResult()
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {}
        })
        //endregion inputListenerPenalties
    }

    /**
     * Only a confirmed answer continues to `p.validateMinRound`. Declining leaves the screen as it
     * is.
     */
    fun showAlertTime(){
        AlertWarning(this, "Este tempo esta correto? Foi informado um tempo de ${getTxtTime()} segundos.", true, (object: AlertWarning.OnItemClickListener {
            override fun onItemClick(b: Boolean?) {
                if (b!!){
                    p.validateMinRound()
                }
            }
        }))
    }

    /**
     * A confirmed first-shot time continues to `p.validateTime`.
     */
    fun showAlertFirstShoot(){
        AlertWarning(this, "O tempo do primeiro tiro está correto? Foi informado um tempo de ${getTxtFirstShoot()} segundos.", true, (object: AlertWarning.OnItemClickListener {
            override fun onItemClick(b: Boolean?) {
                if (b!!){
                    p.validateTime()
                }
            }
        }))
    }

    /**
     * Click listeners run after the toggle, so `isChecked` is already the new state. The clear
     * option and NC are kept exclusive: confirming a clear unchecks NC before the data is cleared.
     * Declining unchecks the clear box again. A null answer leaves the box checked.
     */
    fun showAlertChbClear(){
        val isChecked = this.findViewById<CheckBox>(R.id.ckbZerar).isChecked
        if (isChecked) {
            AlertWarning(this, "Deseja zerar esta pista? Após sua confirmação todos os pontos da pista serão zerados.", true, (object : AlertWarning.OnItemClickListener {
                override fun onItemClick(b: Boolean?) {
                    if (b == true) {
                        nc = false
                        p.clearData()
                    }else if (b == false) setCheckedClean(false)
                }
            }))
        }else if(!isChecked) setCheckedClean(false)
    }

    /**
     * Mirrors `showAlertChbClear`: confirming NC unchecks the clear box and clears the data, and
     * declining unchecks NC again.
     */
    fun showAlertChbNc(){
        if (nc) {
            AlertWarning(this, "Deseja marcar que o atleta não compareceu? Após sua confirmação todos os pontos da pista serão zerados.", true, (object : AlertWarning.OnItemClickListener {
                override fun onItemClick(b: Boolean?) {
                    if (b == true) {
                        setCheckedClean(false)
                        p.clearData()
                    }else if (b == false) nc = false
                }
            }))
        }else if(!nc) nc = false
    }

    /**
     * Expects `doc.result` to already hold "s0", "s2", "s5" and "miss". Each counter is shown as
     * the text of its button.
     */
    fun showResultTargets(){
        this.findViewById<Button>(R.id.bt0).text = p.doc!!.result["s0"].asString
        this.findViewById<Button>(R.id.bt2).text = p.doc!!.result["s2"].asString
        this.findViewById<Button>(R.id.bt5).text = p.doc!!.result["s5"].asString
        this.findViewById<Button>(R.id.btMiss).text = p.doc!!.result["miss"].asString
    }

    /**
     * Counts every scored hit plus misses. Example: s0=3, s2=2, s5=1 and miss=0 give 6.
     */
    fun getTotalHits(): Int{
        return p.doc!!.result["s0"].asInt + p.doc!!.result["s2"].asInt + p.doc!!.result["s5"].asInt + p.doc!!.result["miss"].asInt
    }

    fun getCheckedClean(): Boolean{
        return this.findViewById<CheckBox>(R.id.ckbZerar).isChecked
    }

    fun setCheckedClean(checked: Boolean){
        this.findViewById<CheckBox>(R.id.ckbZerar).isChecked = checked
    }

    fun setTxtObs(obs:String){
        this.findViewById<EditText>(R.id.edtObs).setText(obs)
    }

    /**
     * Sets result code 111 with no data. `close` uses the same code but adds data, so a caller can
     * tell the two apart by whether data is null.
     */
    override fun onBackPressed() {
        setResult(111)
        super.onBackPressed()
    }

    /**
     * Returns `printOut` and the shooter JSON to the caller before finishing.
     */
    fun close(){
        val intent = Intent()
        intent.putExtra("printOut",p.printOut)
        intent.putExtra("shooter", Gson().toJson(shooter))
        setResult(111,intent)
        finish()
    }

    /**
     * Backed by the ckbNc checkbox state; saveResultOnJson stores it in the result as "nc".
     */
    var nc: Boolean
    get() = this.findViewById<CheckBox>(R.id.ckbNc).isChecked
    set(value) {
        // Setting this only changes the checkbox. It does not fire its click listener, so no
        // confirmation dialog appears.
        this.findViewById<CheckBox>(R.id.ckbNc).isChecked = value
    }

}

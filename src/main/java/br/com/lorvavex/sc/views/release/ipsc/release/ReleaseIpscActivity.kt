/*
 * Records one shooter's IPSC stage result. It shows the shooter, stage and hit counts from the
 * presenter's document p.doc, and lets the user set the time, penalty percentage, clear and
 * no-show flags and a note. Most state lives in the widgets: properties such as txtTime,
 * totalPenalty, txtHitFactor, nc and checkedClean read or write a view each time they are used.
 * Saving begins in release, which sets the print flag and passes control to the presenter.
 * startActivityAgree then either saves at once or opens ApproveIpscActivity, and saves only if
 * that screen answers true.
 */
package br.com.lorvavex.sc.views.release.ipsc.release

import android.content.Intent
import android.os.Bundle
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
import br.com.lorvavex.sc.views.release.ipsc.approve.ApproveIpscActivity
import br.com.lorvavex.sc.views.utils.Alert2
import br.com.lorvavex.sc.views.utils.AlertWarning
import br.com.lorvavex.sc.views.utils.Utils
import com.google.gson.Gson
import java.util.concurrent.ExecutionException

/**
 * Every view is looked up again with findViewById on each access, so the getter properties always
 * return what the widget shows at that moment.
 */
class ReleaseIpscActivity @Throws(InterruptedException::class, ExecutionException::class) constructor() : BaseActivity() {

    /**
     * Assigned in initializePresenter during onCreate; touching p before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var p: ReleaseIpscPresenter
    /**
     * Tags the ApproveIpscActivity launch so onActivityResult can match its reply.
     */
    val REQUEST_CODE = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_release_ipsc)
        // The presenter must exist before showResultTargets and showDataTargets, because both read
        // p or p.doc.
        initializePresenter()
        initializeClick()
        showHeaderTargets()
        showResultTargets()
        showDataTargets()
    }

    fun getTextEdtObs(): String {
        val edtObs = findViewById<EditText>(R.id.edtObs)
        return edtObs.text.toString()
    }

    fun startActivityAgree() {
        // The master PIN is asked for only when a non-server user edits a document that is already
        // released; every other case falls through to the save below.
        if (!this.user.server) {
            if (p.doc.released) {
                val map = hashMapOf<String, Any>("title" to "Informe a senha do RM para efetuar o lançamento.", "inputType" to "password", "maxLength" to "4")
                Alert2.createAlertWithInput(this, map) { pwd ->
                    if (user.pinMaster == pwd) {
                        // Only the PIN path stores the result JSON before the release or approval
                        // step.
                        p.saveResultOnJson()
                        // A no-show result skips the approval screen and is marked released
                        // straight away.
                        if (nc) {
                            p.saveWasReleased()
                        } else {
                            startActivityApprove()
                        }
                    } else {
                        toastWarning("Senha inválida")
                    }
                }
                // The dialog answers asynchronously, so this return keeps the code below from
                // saving before the PIN has been checked.
                return
            }
        }

        if (nc) {
            p.saveWasReleased()
        } else {
            startActivityApprove()
        }
    }

    fun startActivityApprove() {
        val it = Intent(this@ReleaseIpscActivity, ApproveIpscActivity::class.java)
        it.putExtra("shooter", Gson().toJson(shooter))
        it.putExtra("trackName", trackName)
        // The result JsonObject is sent as its JSON text.
        it.putExtra("result", p.doc.result.toString())
        startActivityForResult(it, REQUEST_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // resultCode is ignored; the release is saved only when the reply carries a result extra
        // that is true, so a null intent or a false value leaves the stage unsaved.
        if (data != null && requestCode == REQUEST_CODE) {
            if (data.getBooleanExtra("result", false)) {
                p.saveWasReleased()
            }
        }
    }

    fun showHeaderTargets() {
        val scrollView = findViewById<NestedScrollView>(R.id.scrollView)

        scrollView.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                // The pinned header appears once the scroll offset reaches the top of cabecalho3.
                // For example, if cabecalho3.top is 600, scrollY 600 shows it and 599 hides it.
                if (findViewById<NestedScrollView>(R.id.scrollView).scrollY >= findViewById<LinearLayout>(R.id.cabecalho3).top) {
                    findViewById<LinearLayout>(R.id.cabecalho).visibility = View.VISIBLE
                } else {
                    findViewById<LinearLayout>(R.id.cabecalho).visibility = View.GONE
                }
            }
        })
    }

    fun checkedClean(): Boolean {
        val ckbZerar = findViewById<CheckBox>(R.id.ckbZerar)
        return ckbZerar.isChecked
    }

    /**
     * Read again from the launching intent on each access.
     */
    val trackName: String? get() = intent.getStringExtra("trackName")
    /**
     * Parsed fresh from the JSON extra each time, so changes to the returned object are not kept.
     */
    val shooter: ShooterFilter get() = Gson().fromJson(intent.getStringExtra("shooter"), ShooterFilter::class.java)

    fun release(view: View) {
        val btn = view as Button
        // A button labelled exactly "SALVAR" saves without printing; any other label sets printOut
        // to true.
        p.printOut = btn.text.toString() != "SALVAR"
        p.verifyIsClear()
    }

    fun showDataTargets() {
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerViewRelease)
        recyclerView.layoutManager = LinearLayoutManager(applicationContext)
        recyclerView.adapter = ReleaseIpscAdapter(p)
    }

    fun clickCalc(view: View) {
        p.calcTime(view)
    }

    override fun initializePresenter() {
        p = ReleaseIpscPresenter(this)
    }

    fun setTxtName(name: String) {
        "  ATLETA : $name".also { findViewById<TextView>(R.id.txtShooterName).text = it }
    }

    fun setTxtTrackName(trackName: String) {
        findViewById<TextView>(R.id.txtTrackRelease).text = trackName
    }

    fun setTxtFactor(factor: String) {
        " FATOR : $factor".also { findViewById<TextView>(R.id.txtFator).text = it }
    }

    fun setTxtModalityNameAndDivisionName(modalityName: String, divisionName: String) {
        "  MODALIDADE : $modalityName  -  $divisionName".also { findViewById<TextView>(R.id.txtModalityName).text = it }
    }

    var txtTime: String
        get() = findViewById<TextView>(R.id.txtTempo).text.toString()
        set(time) {
            findViewById<TextView>(R.id.txtTempo).text = time
        }

    fun initializeClick() {
        findViewById<CheckBox>(R.id.ckbZerar).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                showAlertChbClear()
            }
        })

        findViewById<CheckBox>(R.id.ckbNc).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                showAlertChbNc()
            }
        })

        findViewById<Button>(R.id.btPenaltyIpsc).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                showAlertPenalty()
            }
        })
    }

    fun showAlertTime() {
        AlertWarning(this, "Este tempo esta correto? Foi informado um tempo de $txtTime segundos.", true,object : AlertWarning.OnItemClickListener {
            override fun onItemClick(b: Boolean) {
                if(b == true) {
                    p.validateMinRound()
                }
            }
        })
    }

    fun showAlertHitfactor() {
        AlertWarning(this, "O hitfactor esta muito alto ( $txtHitFactor ). O lançamento esta correto?", true,object : AlertWarning.OnItemClickListener {
            override fun onItemClick(b: Boolean) {
                if(b == true) {
                    startActivityAgree()
                }
            }
        })
    }

    /**
     * Parses the penalty button's label, so the label must hold a plain integer or toInt throws
     * NumberFormatException.
     */
    var totalPenalty: Int
        get() = findViewById<Button>(R.id.btPenaltyIpsc).text.toString().toInt()
        set(total) {
            findViewById<Button>(R.id.btPenaltyIpsc).text = total.toString()
        }

    fun showAlertPenalty() {
        // Builds the penalty choices 0 to 20 inclusive, 21 entries in all.
        val items = arrayListOf<Int>()

        var i = 0;
        while (i <= 20) {
            items.add(i)
            i++
        }

        Alert2.createAlert(this, "Escolha a % da penalidade", items, findViewById<Button>(R.id.btPenaltyIpsc)) {
            // Each choice saves a temporary result, so the penalty is kept before the final
            // release.
            p.saveTemporaryResult()
        }
    }

    fun showAlertChbClear() {
        // The click has already toggled the checkbox, so this is its new state.
        val btnChecked = checkedClean
        if (btnChecked == true) {
            AlertWarning(this, "Deseja zerar esta pista? Após sua confirmação todos os pontos da pista serão zerados.", true,object : AlertWarning.OnItemClickListener {
                override fun onItemClick(b: Boolean?) {
                    if(b == true) {
                        // Clearing and no-show exclude each other: confirming one unchecks the
                        // other before p.clearData wipes the stage points.
                        nc = false
                        p.clearData()
                    } else if (b == false) {
                        // Cancelling reverts the checkbox the click just ticked.
                        checkedClean = false
                    }
                }
            })
        } else if (btnChecked == false) {
            // Unticking needs no confirmation; the box simply stays clear.
            checkedClean = false
        }
    }

    fun showAlertChbNc() {
        val ckbNc = nc
        if (ckbNc == true) {
            AlertWarning(this, "Deseja marcar que o atleta não compareceu? Após sua confirmação todos os pontos da pista serão zerados.", true,object : AlertWarning.OnItemClickListener {
                override fun onItemClick(b: Boolean?) {
                    if(b == true) {
                        // Same exclusivity as the clear dialog, from the no-show side.
                        checkedClean = false
                        p.clearData()
                    } else if (b == false) {
                        nc = false
                    }
                }
            })
        } else if (ckbNc == false) {
            nc = false
        }
    }

    /**
     * The getter parses the displayed text, so Utils.formatHitFactor must produce text that
     * toFloat accepts.
     */
    var txtHitFactor: Float
        get() = findViewById<TextView>(R.id.txtHitFactor).text.toString().toFloat()
        set(hitFactor) {
            findViewById<TextView>(R.id.txtHitFactor).text =  "${Utils.formatHitFactor(hitFactor)}"
        }

    fun showResultTargets() {
        // Each key must exist in p.doc.result, because Gson's get returns null for a missing
        // member and calling asString on it then fails.
        findViewById<Button>(R.id.btAlfa).text = (p.doc.result.get("alfa")).asString
        findViewById<Button>(R.id.btCharlie).text = (p.doc.result.get("charlie")).asString
        findViewById<Button>(R.id.btDelta).text = (p.doc.result.get("delta")).asString
        findViewById<Button>(R.id.btMiss).text = (p.doc.result.get("miss")).asString
        findViewById<Button>(R.id.btNoShoot).text = (p.doc.result.get("noshoot")).asString
        findViewById<Button>(R.id.btProcedure).text = (p.doc.result.get("procedure")).asString
    }

    /**
     * Counts alfa, charlie, delta and miss, but not noshoot or procedure. For example, 10 A, 3 C,
     * 1 D and 2 M give 16.
     */
    fun getTotalHits(): Int = (p.doc.result.get("alfa")).asInt  +
            (p.doc.result.get("charlie")).asInt +
            (p.doc.result.get("delta")).asInt +
            (p.doc.result.get("miss")).asInt

    var checkedClean: Boolean
        get() = findViewById<CheckBox>(R.id.ckbZerar).isChecked
        set(zerar) {
            findViewById<CheckBox>(R.id.ckbZerar).isChecked = zerar
        }

    fun setTxtObs(obs: String) {
        findViewById<EditText>(R.id.edtObs).setText(obs)
    }

    override fun onBackPressed() {
        // Back returns code 111 with no data, while close returns the same code with extras, so
        // the caller can only tell them apart by whether an intent is present.
        setResult(111)
        super.onBackPressed()
    }

    fun close() {
        val mIntent = Intent()
        // Tells the caller whether to print, as chosen by the button label in release.
        mIntent.putExtra("printOut", p.printOut)
        mIntent.putExtra("shooter", Gson().toJson(shooter))
        setResult(111, mIntent);
        finish()
    }

    var nc: Boolean
        get() = findViewById<CheckBox>(R.id.ckbNc).isChecked
        set(checked) {
            findViewById<CheckBox>(R.id.ckbNc).isChecked = checked
        }

}

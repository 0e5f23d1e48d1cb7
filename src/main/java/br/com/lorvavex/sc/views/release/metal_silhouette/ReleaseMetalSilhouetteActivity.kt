/*
 * Runs a score-entry screen for up to six shooters on four animal targets. Each tap on a counter
 * button tagged "<animal>_<n>" changes a hit count that lives only as text in a TextView, rebuilds
 * that shooter's "TOTAL" label and asks the presenter p to save that shooter. Tapping a shooter
 * row can open a PIN or signature screen. The shared field index carries the row into
 * onActivityResult, which tags it "ok". Release saves everything through p, but when typePin is
 * not 0 every shooter row must first carry that tag; exit returns printOut to the caller with
 * result code 111.
 */
package br.com.lorvavex.sc.views.release.metal_silhouette

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TableRow
import android.widget.TextView

import androidx.core.content.ContextCompat

import br.com.lorvavex.sc.R
import br.com.lorvavex.sc.views.base.BaseActivity
import br.com.lorvavex.sc.views.global.pin.PinActivity
import br.com.lorvavex.sc.views.global.signature.SignatureActivity
import br.com.lorvavex.sc.views.model.ShooterFilter
import br.com.lorvavex.sc.views.model.StringWithTag
import br.com.lorvavex.sc.views.utils.Alert
import br.com.lorvavex.sc.views.utils.AlertWarning
import br.com.lorvavex.sc.views.utils.AlertWithTag

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ReleaseMetalSilhouetteActivity : BaseActivity() {

    /**
     * Presenter that holds the shooters list; p.shooters is indexed in the same zero-based order
     * as the six on-screen rows.
     */
    lateinit var p: ReleaseMetalSilhouettePresenter
    /**
     * Zero-based row of the last shooter tapped in clickShooter; onActivityResult reads it to know
     * which row to mark, so only one verification can be pending at a time.
     */
    var index = 0
    /**
     * Set from the release button's tag and handed back to the caller by exit.
     */
    var printOut = false

    override fun initializePresenter() {
        p = ReleaseMetalSilhouettePresenter(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter is created before setLayout and before the calls below, which all go
        // through p.
        initializePresenter()
        setLayout()
        p.setVisibilityAnimals()
        p.showShooters()
    }

    fun setLayout(){
        setContentView(R.layout.item_targets_metal_silhouette)

        // In "groupedSeries" mode the series label and the six series buttons are hidden.
        if(user.typeRelease == "groupedSeries"){
            visibilitySerie(View.GONE)
        }
    }

    /**
     * Maps 0..5 to the six series buttons; any other index throws instead of returning null as
     * getSerieShooter does.
     */
    fun setSerieShooter(index: Int, serie: Int){
        val button: Button = arrayOf<Button>(
            findViewById(R.id.btSerie1),
            findViewById(R.id.btSerie2),
            findViewById(R.id.btSerie3),
            findViewById(R.id.btSerie4),
            findViewById(R.id.btSerie5),
            findViewById(R.id.btSerie6)
        )[index]

        button.text = serie.toString()
    }

    /**
     * Returns null for any index outside 0..5.
     */
    fun getSerieShooter(index: Int): Button? {
        return when(index) {
            0 -> findViewById(R.id.btSerie1)
            1 -> findViewById(R.id.btSerie2)
            2 -> findViewById(R.id.btSerie3)
            3 -> findViewById(R.id.btSerie4)
            4 -> findViewById(R.id.btSerie5)
            5 -> findViewById(R.id.btSerie6)
            else -> null
        }
    }

    /**
     * Shooter rows; a row's tag set to "ok" is what release counts as a completed verification.
     */
    fun getlnlShooter(index: Int): LinearLayout? {
        return when(index) {
            0 -> findViewById(R.id.lnlShooter1)
            1 -> findViewById(R.id.lnlShooter2)
            2 -> findViewById(R.id.lnlShooter3)
            3 -> findViewById(R.id.lnlShooter4)
            4 -> findViewById(R.id.lnlShooter5)
            5 -> findViewById(R.id.lnlShooter6)
            else -> null
        }
    }

    /**
     * Per-shooter "TOTAL" label; the (key, index) overload further down returns a single animal
     * counter instead.
     */
    fun getTxtTotalShooter(index: Int): TextView?{
        return when(index){
            0 -> findViewById(R.id.txtTotal1)
            1 -> findViewById(R.id.txtTotal2)
            2 -> findViewById(R.id.txtTotal3)
            3 -> findViewById(R.id.txtTotal4)
            4 -> findViewById(R.id.txtTotal5)
            5 -> findViewById(R.id.txtTotal6)
            else -> {
                null
            }
        }
    }

    /**
     * Fills only the first shooters.size of the six name and division labels, so labels for
     * missing shooters keep their layout text; a seventh shooter would throw
     * IndexOutOfBoundsException.
     */
    fun setShootersName(shooters: List<ShooterFilter>){
        val tvName: ArrayList<TextView?> = arrayListOf(findViewById(R.id.txtShooterName1),
            findViewById(R.id.txtShooterName2), findViewById(R.id.txtShooterName3),
            findViewById(R.id.txtShooterName4), findViewById(R.id.txtShooterName5),
            findViewById(R.id.txtShooterName6))

        val tvDivisionName: ArrayList<TextView?> = arrayListOf(findViewById(R.id.txtDivisionName1),
            findViewById(R.id.txtDivisionName2), findViewById(R.id.txtDivisionName3),
            findViewById(R.id.txtDivisionName4), findViewById(R.id.txtDivisionName5),
            findViewById(R.id.txtDivisionName6))

        shooters.forEachIndexed { i, shooter ->
            tvName[i]!!.text = shooter.name
            tvDivisionName[i]!!.text = shooter.divisionName
        }
    }

    fun setVisibilityAnimal(animal: String, visibility: Int){
        // Each animal has one header view plus six per-shooter blocks, all switched together; an
        // unrecognised animal string yields null and the !! below throws.
        val view: ArrayList<View>? = when(animal){
            "galinha" -> {
                arrayListOf(
                    findViewById(R.id.galinha),
                    findViewById(R.id.lnlGalinha1), findViewById(R.id.lnlGalinha2),
                    findViewById(R.id.lnlGalinha3), findViewById(R.id.lnlGalinha4),
                    findViewById(R.id.lnlGalinha5), findViewById(R.id.lnlGalinha6)
                )
            }
            "carneiro" -> {
                arrayListOf(
                    findViewById(R.id.carneiro),
                    findViewById(R.id.lnlCarneiro1), findViewById(R.id.lnlCarneiro2),
                    findViewById(R.id.lnlCarneiro3), findViewById(R.id.lnlCarneiro4),
                    findViewById(R.id.lnlCarneiro5), findViewById(R.id.lnlCarneiro6)
                )
            }
            "peru" -> {
                arrayListOf(
                    findViewById(R.id.peru),
                    findViewById(R.id.lnlPeru1), findViewById(R.id.lnlPeru2),
                    findViewById(R.id.lnlPeru3), findViewById(R.id.lnlPeru4),
                    findViewById(R.id.lnlPeru5), findViewById(R.id.lnlPeru6)
                )
            }
            "porco" -> {
                arrayListOf(
                    findViewById(R.id.porco),
                    findViewById(R.id.lnlPorco1), findViewById(R.id.lnlPorco2),
                    findViewById(R.id.lnlPorco3), findViewById(R.id.lnlPorco4),
                    findViewById(R.id.lnlPorco5), findViewById(R.id.lnlPorco6)
                )
            }
            else -> null
        }

        view!!.forEach {
            it.visibility = visibility
        }
    }

    /**
     * The key strings here must match the first part of the counter button tags; an unknown key
     * returns null and an index outside 0..5 throws.
     */
    fun getTxtTotalShooter(key: String, index: Int): TextView?{
        when(key){
            "galinha" -> return arrayListOf<TextView>(
                findViewById(R.id.txtChicken1),
                findViewById(R.id.txtChicken2), findViewById(R.id.txtChicken3),
                findViewById(R.id.txtChicken4), findViewById(R.id.txtChicken5),
                findViewById(R.id.txtChicken6)
            )[index]

            "carneiro" -> return arrayListOf<TextView>(
                findViewById(R.id.txtSheep1),
                findViewById(R.id.txtSheep2), findViewById(R.id.txtSheep3),
                findViewById(R.id.txtSheep4), findViewById(R.id.txtSheep5),
                findViewById(R.id.txtSheep6)
            )[index]

            "peru" -> return arrayListOf<TextView>(
                findViewById(R.id.txtTurkey1),
                findViewById(R.id.txtTurkey2), findViewById(R.id.txtTurkey3),
                findViewById(R.id.txtTurkey4), findViewById(R.id.txtTurkey5),
                findViewById(R.id.txtTurkey6)
            )[index]

            "porco" -> return arrayListOf<TextView>(
                findViewById(R.id.txtPig1),
                findViewById(R.id.txtPig2), findViewById(R.id.txtPig3),
                findViewById(R.id.txtPig4), findViewById(R.id.txtPig5),
                findViewById(R.id.txtPig6)
            )[index]
        }
        return null
    }

    /**
     * Parses and adds the four animal counters of one row, e.g. 2 + 0 + 3 + 1 = 6; any counter
     * text that is not an integer throws NumberFormatException.
     */
    fun getTotalShooter(index: Int): Int {
        return when(index){
            0 -> {
                findViewById<TextView>(R.id.txtChicken1).text.toString().toInt() +
                        findViewById<TextView>(R.id.txtPig1).text.toString().toInt() +
                        findViewById<TextView>(R.id.txtTurkey1).text.toString().toInt() +
                        findViewById<TextView>(R.id.txtSheep1).text.toString().toInt()
            }
            1 -> {
                findViewById<TextView>(R.id.txtChicken2).text.toString().toInt() +
                        findViewById<TextView>(R.id.txtPig2).text.toString().toInt() +
                        findViewById<TextView>(R.id.txtTurkey2).text.toString().toInt() +
                        findViewById<TextView>(R.id.txtSheep2).text.toString().toInt()
            }
            2 -> {
                findViewById<TextView>(R.id.txtChicken3).text.toString().toInt() +
                        findViewById<TextView>(R.id.txtPig3).text.toString().toInt() +
                        findViewById<TextView>(R.id.txtTurkey3).text.toString().toInt() +
                        findViewById<TextView>(R.id.txtSheep3).text.toString().toInt()
            }
            3 -> {
                findViewById<TextView>(R.id.txtChicken4).text.toString().toInt() +
                        findViewById<TextView>(R.id.txtPig4).text.toString().toInt() +
                        findViewById<TextView>(R.id.txtTurkey4).text.toString().toInt() +
                        findViewById<TextView>(R.id.txtSheep4).text.toString().toInt()
            }
            4 -> {
                findViewById<TextView>(R.id.txtChicken5).text.toString().toInt() +
                        findViewById<TextView>(R.id.txtPig5).text.toString().toInt() +
                        findViewById<TextView>(R.id.txtTurkey5).text.toString().toInt() +
                        findViewById<TextView>(R.id.txtSheep5).text.toString().toInt()
            }
            5 -> {
                findViewById<TextView>(R.id.txtChicken6).text.toString().toInt() +
                        findViewById<TextView>(R.id.txtPig6).text.toString().toInt() +
                        findViewById<TextView>(R.id.txtTurkey6).text.toString().toInt() +
                        findViewById<TextView>(R.id.txtSheep6).text.toString().toInt()
            }
            else -> 0
        }
    }

    /**
     * Click handler for the counter buttons; the button's text decides whether the count goes
     * down, goes up with a cap, or goes up without a cap.
     */
    fun addValue(view: View) {
        val button = view as Button

        // tag format: "<animal>_<shooter number starting at 1>"
        val tag: List<String> = button.tag.toString().split("_")

        // Tag "peru_3" gives key "peru" and zero-based index 2, which selects both the counter and
        // the shooter.
        val txtTotalShooter = getTxtTotalShooter(tag[0], tag[1].toInt()-1)!!

        val shooter = p.shooters[tag[1].toInt()-1]

        // Decrement stops at 0, so the counter never goes negative.
        if (button.text.toString() == "-") {
            if (txtTotalShooter.text.toString().toInt() > 0) {
                txtTotalShooter.text = (txtTotalShooter.text.toString().toInt() - 1).toString()
            }
        } else if (button.text.toString() == "+") {
            // The cap is qtdSerie * 5 in every mode, and in "separateSeries" mode also 5. For
            // example, with qtdSerie 2 the limit is 10 in grouped mode but 5 in separate mode.
            if (shooter.qtdSerie * 5 <= txtTotalShooter.text.toString().toInt() ||
                (user.typeRelease == "separateSeries" && 5 <= txtTotalShooter.text.toString().toInt())) {
                Alert.toastInfo(this, "Total de acertos máximo neste alvo atingido")
            } else {
                txtTotalShooter.text = (txtTotalShooter.text.toString().toInt() + 1).toString()
            }
        } else {
            // Any other button text adds 1 with no cap check.
            txtTotalShooter.text = (txtTotalShooter.text.toString().toInt() + 1).toString()
        }

        // The label is rebuilt from all four counters after every tap, so it always matches the
        // sum of the counter texts.
        val tvTotal = getTxtTotalShooter(tag[1].toInt() -1)!!
        tvTotal.text = "TOTAL ${getTotalShooter(tag[1].toInt() -1)}"

        // Saves after every single tap rather than waiting for release.
        p.saveResultShooter(shooter, tag[1].toInt()-1, true)
    }

    /**
     * Index outside 0..5 throws IndexOutOfBoundsException.
     */
    fun getRowShooter(index: Int): TableRow{
        return arrayListOf(
            findViewById<TableRow>(R.id.tableRowShooter1),
            findViewById(R.id.tableRowShooter2), findViewById(R.id.tableRowShooter3),
            findViewById(R.id.tableRowShooter4), findViewById(R.id.tableRowShooter5),
            findViewById(R.id.tableRowShooter6)
        )[index]
    }

    fun clickShooter(v: View) {
        try {
            // The row's tag is its zero-based position; it is stored before launching so that
            // onActivityResult can find the row.
            index = v.tag.toString().toInt()
            when {
                // typePin 0 means no verification, and rows are never tagged "ok"; release skips
                // the count in that mode.
                user.typePin == 0 -> {
                    return
                }
                (user.typePin == 1) || (user.server) -> {
                    val intent = Intent(this, PinActivity::class.java)
                    intent.putExtra("action", "Verify")
                    intent.putExtra("enrollmentId", p.shooters[index].id)
                    startActivityForResult(intent, 1)
                }
                else -> {
                    val intent = Intent(this, SignatureActivity::class.java)
                    intent.putExtra("shooterName", p.shooters[index].name)
                    intent.putExtra("src", "Silhueta metálica/${p.shooters[index].divisionName}")
                    startActivityForResult(intent, 1)
                }
            }
        } catch (e: Exception){
            // Every exception from the block above, including a non-numeric tag or an index past
            // p.shooters, ends in this same message.
            alertInfo("Já foi coletado assinatura deste atirador.")
        }

    }

    /**
     * Only a true "result" extra turns the row green and tags it "ok", and release counts only
     * those tags.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // requestCode and resultCode are not checked; a null intent or a missing or false "result"
        // extra leaves the row as it was.
        if (intent != null) {
            if (intent.getBooleanExtra("result", false)) {
                getlnlShooter(index)!!.tag = "ok"
                getlnlShooter(index)!!.background = ContextCompat.getDrawable(this, R.drawable.color_green)
            }
        }
    }

    fun exit(){
        // Result code 111 with the "silhouette" flag lets the caller tell this screen's result
        // apart; printOut carries the value last set by release.
        val intent = Intent()
        intent.putExtra("printOut", printOut)
        intent.putExtra("silhouette", true)
        setResult(111, intent)
        finish()
    }

    fun release(v: View){
        // toBoolean is true only for the text "true" (case-insensitive), so any other tag means no
        // printout.
        printOut = v.tag.toString().toBoolean()

        if(user.typePin == 0) {
            p.saveAllResult()
        } else {
            // Counts verified rows; for example, with 4 shooters and 3 tagged "ok", the warning
            // reports 1 missing signature and nothing is saved.
            var count = 0

            p.shooters.forEachIndexed { i, _ ->
                val lnlShooter = getlnlShooter(i)!!
                if(lnlShooter.tag.toString() == "ok"){
                    count++
                }
            }

            if(count == p.shooters.size) {
                p.saveAllResult()
            } else {
                AlertWarning(this, "Falta ainda ${p.shooters.size - count} assinaturas para capturar.",
                    false) {}
            }
        }
    }

    override fun onBackPressed() {
        // Leaving only happens after confirmation; exit then sets result 111 with whatever
        // printOut currently holds.
        AlertWarning(this, "Deseja abandonar o lançamento? Os dados lançados desta última vez não serão salvos!", true,
            object: AlertWarning.OnItemClickListener{
                override fun onItemClick(b: Boolean) {
                    if(b) {
                        exit()
                    }
                }
            }
        )
    }

    fun getShooters():List<ShooterFilter> {
        // The shooters arrive as a JSON array in the "shooters" extra and are turned into
        // ShooterFilter objects by Gson.
        val shooters = intent.getStringExtra("shooters")
        val typeToken = object : TypeToken<List<ShooterFilter?>?>() {}.type
        return Gson().fromJson(shooters, typeToken)
    }

    fun alterSerie(view: View){
        // The tag is the zero-based shooter row, which is used both for p.shooters and for the
        // series button.
        val pos = view.tag.toString().toInt()
        val list = ArrayList<StringWithTag>()
        // In server mode the choices are 1 through that shooter's qtdSerie, e.g. qtdSerie 3 gives
        // "1", "2", "3"; otherwise they come from user.series.
        if (user.server) {
            val series = p.shooters[pos].qtdSerie
            for (i in 1..series){
                list.add(StringWithTag(i.toString(), i))
            }
        } else {
            user.series.forEach {
                list.add(StringWithTag(it.toString(), it))
            }
        }

        AlertWithTag(this, "SELECIONE A SÉRIE", list, getSerieShooter(pos),
            object: AlertWithTag.OnItemClickListener{
                override fun onItemClick(b: Boolean, i: Int) {
                    if(b){
                        // Only a confirmed choice updates anything; the presenter gets the shooter
                        // id, the row and the chosen series value from list[i].id.
                        getSerieShooter(pos)!!.tag = pos.toString()
                        p.updateSerieShooter(p.shooters[pos].id, pos, list[i].id)
                    }
                }
            })

    }

    fun visibilitySerie(visibility: Int){
        // The series label and all six series buttons always share one visibility value.
        val views = arrayListOf(
            findViewById<TextView>(R.id.serie),
            findViewById<Button>(R.id.btSerie1), findViewById(R.id.btSerie2), findViewById(R.id.btSerie3),
            findViewById(R.id.btSerie4), findViewById(R.id.btSerie5), findViewById(R.id.btSerie6)
        )

        views.forEach {
            it.visibility = visibility
        }
    }
}

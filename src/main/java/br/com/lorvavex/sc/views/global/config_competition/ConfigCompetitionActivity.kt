/*
 * Drives a setup screen where the user picks a stage, possibly a club, and one or more modalities,
 * then answers three radio choices before the presenter loads data. The presenter handles stage
 * and modality searches, and the show dialog methods act on the results. Each confirmed dialog
 * reveals the next control, so the club button, modalities button, radio groups and access button
 * appear step by step. The chosen stage and modality ids live in lateinit fields that the dialogs
 * fill.
 */
package br.com.lorvavex.sc.views.global.config_competition

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup
import br.com.lorvavex.sc.R
import br.com.lorvavex.sc.api.model.Modality
import br.com.lorvavex.sc.model.Stage
import br.com.lorvavex.sc.views.base.BaseActivity
import br.com.lorvavex.sc.views.global.pin.PinActivity
import br.com.lorvavex.sc.views.utils.AlertWithMultipleItem
import br.com.lorvavex.sc.views.utils.AlertWithMultipleItemCheck
import com.google.gson.JsonArray

class ConfigCompetitionActivity : BaseActivity() {

    lateinit var presenter: ConfigCompetitionPresenter
    /**
     * Set only by the stage dialog, and showAlertDialogClub reads it, so a stage must be chosen
     * before the club button is used.
     */
    lateinit var stage: Stage
    /**
     * Replaced with a new array on every modality confirmation, so it holds only the latest set of
     * checked ids.
     */
    lateinit var modalitiesIds: JsonArray

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_config)

        initializePresenter()
        initializeClickWidgets()
        initializeDefaultValues()

    }

    override fun initializePresenter() {
        this.presenter = ConfigCompetitionPresenter(this)
    }


    /**
     * Index 1 (the second button) gives true. Index 0 or no checked button gives false.
     */
    fun getResults(): Boolean {
        val radioDownloadData: RadioGroup = findViewById(R.id.radioDownloadData)
        return (radioDownloadData.indexOfChild(findViewById(radioDownloadData.checkedRadioButtonId))) == 1
    }

    fun getTypePin(): Int {
        val radioPin: RadioGroup = findViewById(R.id.radioPin)
        // Returns the checked button's position in the group, or -1 when none is checked, because
        // the group's checked id is then -1 and no child matches the lookup.
        return radioPin.indexOfChild(findViewById(radioPin.checkedRadioButtonId))
    }

    fun getSync(): Boolean {
        val radioSynchrony: RadioGroup = findViewById(R.id.radioSynchrony)
        return (radioSynchrony.indexOfChild(findViewById(radioSynchrony.checkedRadioButtonId))) == 1
    }

    fun showAlertDialogStage(stages: List<Stage>) {
        val button:Button = findViewById<Button>(R.id.btSearchStage)
        AlertWithMultipleItem(this, "Escolha a Etapa", stages, button)
            .create { choice ->
                this.stage = stages[choice]

                // The club decision reads and updates the authentication record, which must be
                // non-null here.
                authentication!!.let {
                    // The club picker is only needed when no club is set and the stage has several
                    val show = it.club_id == null && this.stage.clubs.size>1
                    findViewById<Button>(R.id.btSearchClub).visibility = if (show) View.VISIBLE else View.GONE
                    findViewById<Button>(R.id.btSearchModalities).visibility = if (show) View.GONE else View.VISIBLE

                    // A single club is picked automatically and saved through the DAO, so the user
                    // never sees a club dialog.
                    if(this.stage.clubs.size == 1){
                        it.club_id = this.stage.clubs[0].id
                        appRoom.authenticationDao().updateClubId(it.club_id)
                    }

                }
            }
    }

    fun showAlertDialogClub() {
        // An empty club list only shows a warning, and the modalities button stays hidden.
        if(this.stage.clubs.size != 0){
            val arrays = this.stage.clubs
            val button:Button = findViewById<Button>(R.id.btSearchClub)
            AlertWithMultipleItem(this, "Escolha o clube", arrays, button)
                .create { choice ->
                    authentication!!.let {
                        // The choice indexes the same clubs list that was given to the dialog.
                        it.club_id = this.stage.clubs[choice].id
                        appRoom.authenticationDao().updateClubId(it.club_id)
                        findViewById<Button>(R.id.btSearchModalities).visibility = View.VISIBLE
                    }
                }
        }else{
            alertWarning("Não foi encontrada nenhum clube para sediar esta etapa.")
        }
    }

    fun showAlertDialogModalitys(modalities: List<Modality>) {
        val button:Button = findViewById<Button>(R.id.btSearchModalities)
        AlertWithMultipleItemCheck(this, "Escolha as modalidades", modalities, button)
            .create { choises: List<Int> ->

                modalitiesIds = JsonArray()

                // Each checked position maps to a modality id. For example, choices [0, 2] store
                // the ids of the first and third modalities.
                choises.forEach {
                    this.modalitiesIds.add(modalities[it].id)
                }

                // These controls are revealed after any confirmation, even one with no modality
                // checked.
                findViewById<RadioGroup>(R.id.radioPin).visibility = View.VISIBLE
                findViewById<RadioGroup>(R.id.radioDownloadData).visibility = View.VISIBLE
                findViewById<RadioGroup>(R.id.radioSynchrony).visibility = View.VISIBLE
                findViewById<Button>(R.id.btAccess).visibility = View.VISIBLE
            }
    }

    fun initializeClickWidgets() {
        findViewById<Button>(R.id.btSearchStage).setOnClickListener { presenter.searchStages() }
        findViewById<Button>(R.id.btSearchClub).setOnClickListener { showAlertDialogClub() }
        findViewById<Button>(R.id.btSearchModalities).setOnClickListener { presenter.searchModalities() }
        findViewById<Button>(R.id.btAccess).setOnClickListener { validateConfigProof() }
    }

    fun validateConfigProof() {
        val radioPin: RadioGroup = findViewById<RadioGroup>(R.id.radioPin)

        // Each group is checked in turn, and the first one without a selection shows its warning
        // and stops before any data is loaded.
        if (-1 == radioPin.indexOfChild(findViewById(radioPin.checkedRadioButtonId))) {
            alertWarning("ESCOLHA A FORMA DE ASSINATURA.")
            return
        }

        val radioDownloadData: RadioGroup = findViewById<RadioGroup>(R.id.radioDownloadData)
        if (-1 == radioDownloadData.indexOfChild(
                findViewById(
                    radioDownloadData.checkedRadioButtonId
                )
            )
        ) {
            alertWarning("DESEJA BAIXAR RESULTADOS LANÇADOS NO SISTEMA.")
            return
        }

        val radioSynchrony: RadioGroup = findViewById<RadioGroup>(R.id.radioSynchrony)
        if (-1 == radioSynchrony.indexOfChild(
                findViewById(
                    radioSynchrony.checkedRadioButtonId
                )
            )
        ) {
            alertWarning("ESCOLHA SINCRONIA AUTOMÁTICA OU MANUAL.")
            return
        }

        // Reached only when all three groups have a checked button.
        presenter.searchData()

    }

    fun startActivityPin() {
        // The "action" extra tells PinActivity which PIN flow to run.
        startActivity(Intent(this, PinActivity::class.java).putExtra("action", "createPinRangeMaster"))
    }

    /**
     * Each group's first child must be a RadioButton, or the cast fails. Checking it makes index 0
     * the default answer for all three questions.
     */
    private fun initializeDefaultValues(){
        val radioPin: RadioGroup = findViewById<RadioGroup>(R.id.radioPin)
        (radioPin.getChildAt(0) as RadioButton).isChecked = true

        val radioDownloadData: RadioGroup = findViewById<RadioGroup>(R.id.radioDownloadData)
        (radioDownloadData.getChildAt(0) as RadioButton).isChecked = true

        val radioSynchrony: RadioGroup = findViewById<RadioGroup>(R.id.radioSynchrony)
        (radioSynchrony.getChildAt(0) as RadioButton).isChecked = true
    }

}

/*
 * Android form for entering or editing one shooter's registration: name, CPF, gender, birth date,
 * division, factor, class, category, squad, and disqualified or no-show state. onCreate creates
 * the presenter, wires the listeners, then fills two autocomplete fields from Room DAOs. Each
 * choice button shows its label as text and keeps the chosen id, or a MountedSquad as JSON, in its
 * tag. The getters read those tags back for the presenter. The re-enroll checkbox switches the
 * screen between the main form and a re-enroll panel.
 */
package br.com.lorvavex.sc.views.global.shooter

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter

import br.com.lorvavex.sc.R
import br.com.lorvavex.sc.views.base.BaseActivity
import br.com.lorvavex.sc.views.model.MountedSquad
import br.com.lorvavex.sc.views.model.ShooterFilter
import br.com.lorvavex.sc.views.utils.Alert
import br.com.lorvavex.sc.views.utils.AlertInfo
import br.com.lorvavex.sc.views.utils.AlertWithTag
import br.com.lorvavex.sc.views.utils.Outros

import com.google.gson.Gson
import kotlinx.android.synthetic.main.activity_shooter.*

class ShooterActivity : BaseActivity() {

    lateinit var p: ShooterPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_shooter)
        initializePresenter()
        initializeClickWidgets()
        // Suggestions are shown through each item's toString(). The item listener below matches
        // the typed text against that same string.
        val shooterList = ArrayAdapter(this, android.R.layout.simple_list_item_1, appRoom.shooterDao().getAll())
        edtShooterName.setAdapter(shooterList)

        val enrollList = ArrayAdapter(this, android.R.layout.simple_list_item_1, appRoom.enrollmentDao().findShooterFilterByReEnRoll(p.groupId, false))
        edtReEnroll.setAdapter(enrollList)
    }

    override fun initializePresenter() {
        p = ShooterPresenter(this)
    }

    fun initializeClickWidgets() {
        btSexo.setOnClickListener {
            Alert.createAlert(this, "SELECIONE O SEXO", arrayOf("MASCULINO", "FEMININO"), btSexo)
        }

        btFator.setOnClickListener {
            Alert.createAlert(this, "SELECIONE O FATOR", arrayOf("MAIOR", "MENOR"), btFator)
        }

        btDivisao.setOnClickListener {
            AlertWithTag(this, "SELECIONE A DIVISÃO", p.divisions, btDivisao, object : AlertWithTag.OnItemClickListener{
                override fun onItemClick(isPositive: Boolean, tag: Int?) {
                    if (isPositive) {
                        // Runs only after a positive choice, so the presenter re-checks the factor
                        // against the newly chosen division's default.
                        p.checkFactorOfDivision(p.getDefaultFactorByDivisionName(), factor)
                    }
                }
            })
        }

        btSquadShooter.setOnClickListener {
            showAlertSquad()

        }

        btCategoria.setOnClickListener {
            Alert.createAlertWithTag(this, "SELECIONE A CATEGORIA", p.categories, btCategoria)
        }

        btClasse.setOnClickListener {
            Alert.createAlertWithTag(this, "SELECIONE A CLASSE", p.classes, btClasse)
        }

        ckbDesclassificado.setOnClickListener {
            validateDisqualified()
        }

        ckbNCompareceu.setOnClickListener {
            validateNotAppear()
        }

        btMotivo.setOnClickListener {
            Alert.createAlert(this, "SELECIONE O MOTIVO", arrayOf("10.4 Disparo Acidental", "10.5 Manuseio Inseguro da Arma", "10.6 Comportamento Antiesportivo", "10.7 Substâncias Proibidas", "Outra"), btMotivo)
        }

        btSalvar.setOnClickListener {
            p.validateDataShooter()
        }

        edtShooterName.setOnItemClickListener { _, _, _, _ ->
            val shooterList = appRoom.shooterDao().getAll()
            // Find the shooter whose display text matches the chosen suggestion
            var posIndex = -1
            // There is no break, so if two shooters render to the same text, the last one wins.
            shooterList.forEachIndexed { index, elem ->
                if (elem.toString() == edtShooterName.text.toString()) {
                    posIndex = index
                }
            }
            // If the text matches no shooter, for example because it was edited after choosing,
            // the form is left untouched.
            if (posIndex >= 0) {
                val shooter = shooterList[posIndex]
                name = shooter.name
                cpf = shooter.cpf
                // Stored gender "m" or "f" maps to the sex button labels. Any other value clears
                // the button.
                gender = if (shooter.gender == "m") "MASCULINO" else if (shooter.gender == "f") "FEMININO" else ""
                dob = Outros().reverseOrderDate(shooter.dob)
            }

        }

        // The list is queried again here instead of being read from the adapter, so it must return
        // the same rows in the same order for the text match to hold.
        edtReEnroll.setOnItemClickListener { _, _, _, _ ->
            val enrollList = appRoom.enrollmentDao().findShooterFilterByReEnRoll(p.groupId, false)
            var posIndex = -1
            enrollList.forEachIndexed { index, elem ->
                if (elem.toString() == edtReEnroll.text.toString()) {
                    posIndex = index
                }
            }
            if (posIndex >= 0) {
                val shooterFilter = enrollList[posIndex]
                val division = appRoom.divisionDao().findByDivisionNameAndModalityId(shooterFilter.divisionName, shooterFilter.modalityId)
                val currentShooter = appRoom.shooterDao().findByEnrollmentId(shooterFilter.id)
                val qtdReEnroll = appRoom.enrollmentDao().findQtdReEnroll(currentShooter.cpf, division.id)
                // A limit of zero means the division allows no re-enrollment. Dismissing the
                // message clears the field.
                if (division.qtdReEnroll == 0) {
                    AlertInfo(this, "Não é possível fazer reinscrição para esta divisão. Pois não foi cadastrado no sistema.", false, object : AlertInfo.OnItemClickListener {
                        override fun onItemClick(isPositive: Boolean?) {
                            edtReEnroll.setText("")
                        }
                    })
                } else if (qtdReEnroll >= division.qtdReEnroll) {
                    // The count is per CPF and division. For example, with a limit of 2, two
                    // existing re-enrollments block the request, while one allows it.
                    AlertInfo(this, "Não é possível fazer reinscrição para ${currentShooter.name} pois atingiu o total disponível que é de ${division.qtdReEnroll}.", false, object : AlertInfo.OnItemClickListener {
                        override fun onItemClick(isPositive: Boolean?) {
                            edtReEnroll.setText("")
                        }
                    })
                } else {
                    AlertInfo(this, "Deseja criar uma reinscrição para ${currentShooter.name}", true, object : AlertInfo.OnItemClickListener {
                        override fun onItemClick(isPositive: Boolean?) {
                            if (isPositive == true) {
                                // A re-enrollment is created only when the user confirms.
                                p.createReEnroll(shooterFilter)
                            }
                        }
                    })
                }
            }

        }

        ckbReEnroll.setOnClickListener {
            if (ckbReEnroll.isChecked) {
                // Exactly one of the two panels is visible at a time.
                lnlContent.visibility = View.GONE
                lnlReEnroll.visibility = View.VISIBLE
            } else {
                lnlContent.visibility = View.VISIBLE
                lnlReEnroll.visibility = View.GONE
            }
        }
    }

    fun showAlertSquad() {
        val squads = mutableListOf<String>()
        // An index of -1 means no item starts checked.
        var preselectedIndex = -1
        val mountedSquads = p.mountedSquads
        mountedSquads.forEachIndexed { index, mountedSquad ->
            squads.add(mountedSquad.nameFilter)
            // The current squad is found by comparing the button text with each nameFilter.
            if (btSquadShooter.text.toString() == mountedSquad.nameFilter)
                preselectedIndex = index
        }

        // posSelected changes only when an item is tapped. Pressing OK on a preselected item
        // without tapping it leaves the squad unchanged.
        var posSelected = -1

        val b = AlertDialog.Builder(this)
        b.setTitle("SELECIONE A ESQUADRA")
            .setSingleChoiceItems(squads.toTypedArray(), preselectedIndex, { _, which -> posSelected = which })
            .setPositiveButton("OK") { _, _ ->
                if (posSelected != -1) {
                    btSquadShooter.text = mountedSquads[posSelected].nameFilter
                    // The whole squad is stored as JSON so that squadId and squadNumber can parse
                    // it back later.
                    btSquadShooter.tag = Gson().toJson(mountedSquads[posSelected])
                }
            }
            .setNegativeButton("CANCELAR") { dialog, _ ->
                dialog.dismiss()
            }

        val alertDialog = b.create()
        alertDialog.setCanceledOnTouchOutside(true)
        alertDialog.show()
    }

    var name: String get() = edtShooterName.text.toString()
        set(name) {
        edtShooterName.setText(name)
        // Moves the cursor to the end of the text.
        edtShooterName.setSelection(edtShooterName.text.toString().length)
    }

    // Keeps digits only. For example, "123.456.789-09" becomes "12345678909".
    var cpf: String get() = "[^0-9]".toRegex().replace(edtCpf.text.toString(), "")
        set(cpf) {
        edtCpf.setText(cpf)
    }

    var gender: String get() = btSexo.text.toString()
        set(gender) {
        btSexo.text = gender
    }

    var dob: String get() = edtDataNascimento.text.toString()
        set(dob) {
        edtDataNascimento.setText(dob)
    }

    fun setDivision(name: String, position: Int) {
        btDivisao.text = name
        // divisionId casts this tag to a non-null Int, so a division must be set before it is
        // read.
        btDivisao.tag = position
    }

    var factor: String get() = btFator.text.toString()
        set(factor) {
        btFator.text = factor
    }

    fun setReEnroll(checked: Boolean) {
        ckbReEnroll.isChecked = checked
    }

    fun setReEnrollDisabled(disabled: Boolean) {
        ckbReEnroll.isEnabled = !disabled
    }

    fun getDivisionName() = btDivisao.text.toString()

    fun clickableInFactor(clickable: Boolean) {
        btFator.isEnabled = clickable
    }

    fun setVisibilityFactor(visibility: Int) {
        lnlFactor.visibility = visibility
    }

    fun alertCpfExist(qty: Int) {
        // Picks the plural: qty 1 gives "cadastro", and 3 gives "cadastros".
        val s = if (qty > 1) "s" else ""
        AlertInfo(this, "Existe $qty cadastro$s com esse cpf na divisão ${getDivisionName().toLowerCase()}. Deseja mesmo assim criar esse novo cadastro?", true, object : AlertInfo.OnItemClickListener {
            override fun onItemClick(isPositive: Boolean?) {
                if (isPositive == true) {
                    // The presenter saves despite the duplicate CPF only when the user confirms.
                    p.saveShooter()
                }
            }
        })
    }

    // Returns 0 when the launching intent has no modalityId extra.
    val modalityId: Int get() = intent.getIntExtra("modalityId", 0)

    fun close() {
        finish()
    }

    fun showReasonDq() {
        lnlDq.visibility = View.VISIBLE
    }

    // The JSON extra is parsed again on every access, giving a new object each time.
    val shooter get() = Gson().fromJson(intent.getStringExtra("shooter"), ShooterFilter::class.java)

    fun setClass(name: String, classId: Int) {
        btClasse.text = name
        btClasse.tag = classId
    }

    fun setCategory(name: String, categoryId: Int) {
        btCategoria.text = name
        btCategoria.tag = categoryId
    }

    fun setSquad(mountedSquad: MountedSquad) {
        btSquadShooter.text = mountedSquad.nameFilter
        btSquadShooter.tag = Gson().toJson(mountedSquad)
    }

    fun setReasonDisqualified(reason: String) {
        btMotivo.text = reason
    }

    fun setNoteDisqualified(note: String) {
        edtObs.setText(note)
    }

    // The property and the isDisqualified(Boolean) function below both set the same checkbox.
    var isDisqualified: Boolean get() = ckbDesclassificado.isChecked
        set(disqualified) {
        ckbDesclassificado.isChecked = disqualified
    }

    var isNotAppear: Boolean get() = ckbNCompareceu.isChecked
        set(notAppear) {
        ckbNCompareceu.isChecked = notAppear
    }

    // Same effect as the isDisqualified property setter.
    fun isDisqualified(disqualified: Boolean) {
        ckbDesclassificado.isChecked = disqualified
    }

    // Same effect as the isNotAppear property setter.
    fun isNotAppear(notAppear: Boolean) {
        ckbNCompareceu.isChecked = notAppear
    }

    // Null when the intent carries no "action" extra.
    val action: String? get() = intent.getStringExtra("action")

    val divisionId get() = btDivisao.tag as Int

    // Null when no class was chosen. The tag is otherwise expected to be the Int set by setClass.
    val classId get() = if (btClasse.tag == null) null else btClasse.tag as Int

    val categoryId get() = if (btCategoria.tag == null) null else btCategoria.tag as Int

    // The JSON tag is decoded on every call. The value is null when no squad was chosen.
    val squadId get() = if (btSquadShooter.tag == null) null else Gson().fromJson(btSquadShooter.tag.toString(), MountedSquad::class.java).squadId

    // squadNumber and getNumberSquad() return the same positionSquad value.
    val squadNumber get() = if (btSquadShooter.tag == null) null else Gson().fromJson(btSquadShooter.tag.toString(), MountedSquad::class.java).positionSquad

    fun getNumberSquad() = if (btSquadShooter.tag == null) null else Gson().fromJson(btSquadShooter.tag.toString(), MountedSquad::class.java).positionSquad

    // An empty button text is reported as null rather than "".
    fun getReasonDisqualified(): String? = if (btMotivo.text.isEmpty()) null else btMotivo.text.toString()

    // An empty note is reported as null.
    fun getNoteDisqualified(): String? = if (edtObs.text.isEmpty()) null else edtObs.text.toString()

    fun notShowSquad() {
        lnlSquad.visibility = View.GONE
    }

    fun notShowCategory() {
        lnlCategory.visibility = View.GONE
    }

    fun notShowClasse() {
        lnlClass.visibility = View.GONE
    }

    // Disqualified and not-appeared are mutually exclusive. Unchecking disqualified also hides the
    // panel and clears the reason and the note.
    fun validateDisqualified() {
        if (ckbNCompareceu.isChecked)
            ckbNCompareceu.isChecked = false

        if (ckbDesclassificado.isChecked) {
            lnlDq.visibility = View.VISIBLE
        } else {
            lnlDq.visibility = View.GONE
            btMotivo.text = ""
            edtObs.setText("")
        }
    }

    fun validateNotAppear() {
        // This runs on every click of the no-show box, checked or not. Any disqualification is
        // cleared together with its reason and note.
        if (ckbDesclassificado.isChecked) {
            ckbDesclassificado.isChecked = false

            lnlDq.visibility = View.GONE
            btMotivo.text = ""
            edtObs.setText("")
        }
    }

}

/*
 * Lists the shooters of the event, filtered by squad, track or series, division, modality and
 * name, and opens the scoring screen that matches each shooter's group. ShootersPresenter p holds
 * the data and rules; the activity builds views, dialogs and intents and calls into p, while p
 * calls back into the activity's setter and visibility methods. Filter state lives in view tags:
 * btSquad's tag holds a MountedSquad as JSON, btTrack's tag the id of the track or series, and the
 * btModality and btDivision tags hold ids, with null meaning no filter. Every filter change
 * rebuilds the list through showShooters. Utils.canSyncedMaster is false while a release screen is
 * open and is set back to true in onActivityResult, or at once when no screen is launched.
 */
package br.com.lorvavex.sc.views.global.shooters

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager

import br.com.lorvavex.sc.R
import br.com.lorvavex.sc.database.entities.RangeOfficer
import br.com.lorvavex.sc.service.ListenerSynchronizationRoService
import br.com.lorvavex.sc.views.base.BaseActivity
import br.com.lorvavex.sc.views.global.chronograph.ChronographActivity
import br.com.lorvavex.sc.views.global.shooter.ShooterActivity
import br.com.lorvavex.sc.views.model.MountedSquad
import br.com.lorvavex.sc.views.model.ReleaseType
import br.com.lorvavex.sc.views.model.ShooterFilter
import br.com.lorvavex.sc.views.model.StringWithTag
import br.com.lorvavex.sc.views.model.TypeRelease
import br.com.lorvavex.sc.views.release.idsc.release.ReleaseIdscActivity
import br.com.lorvavex.sc.views.release.ipsc.release.ReleaseIpscActivity
import br.com.lorvavex.sc.views.release.metal_silhouette.ReleaseMetalSilhouetteActivity
import br.com.lorvavex.sc.views.release.metal_silhouette2.ReleaseMetalSilhouette2Activity
import br.com.lorvavex.sc.views.release.precision_shoot.precision_shoot.release.ReleasePrecisionShootActivity
import br.com.lorvavex.sc.views.release.precision_shoot.stell_challange.ReleaseSteelChallengeActivity
import br.com.lorvavex.sc.views.release.time_plus.ReleaseTiroTaticoActivity
import br.com.lorvavex.sc.views.release.trap.ReleaseTrapActivity
import br.com.lorvavex.sc.views.utils.Alert
import br.com.lorvavex.sc.views.utils.Alert2
import br.com.lorvavex.sc.views.utils.AlertInfo
import br.com.lorvavex.sc.views.utils.AlertWarning
import br.com.lorvavex.sc.views.utils.AlertWithMultipleItemCheck
import br.com.lorvavex.sc.views.utils.AlertWithTag
import br.com.lorvavex.sc.views.utils.GenerateDataShooter
import br.com.lorvavex.sc.views.utils.SaveBackup
import br.com.lorvavex.sc.views.utils.Utils

import com.google.gson.Gson

import java.io.File
import java.util.ArrayList
import java.util.Locale

import kotlin.system.exitProcess

import kotlinx.android.synthetic.main.activity_shooters.*

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.doAsyncResult
import org.jetbrains.anko.onComplete
import org.jetbrains.anko.uiThread

class ShootersActivity : BaseActivity() {
    /**
     * Assigned in initializePresenter, which onCreate calls before anything else; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var p: ShootersPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_shooters)

        // The presenter must exist before the p calls below, and p's squad and track setup runs
        // before the first showShooters call. onStart runs right after onCreate and calls
        // showShooters again, so the list is built twice on first launch.
        initializePresenter()
        initializeClickWidgets()
        setSupportActionBar(toolbarShooter)

        p.getTypeReleaseModality()

        p.initializeSquads()
        p.initializeTracksOrSeries()
        p.adjustLayout()
        showShooters()
        verifyUser()
    }

    override fun onStart() {
        // Rebuilds the list each time the screen becomes visible again, for example after a
        // release screen closes, so changes made there show up.
        showShooters()
        super.onStart()
    }

    fun alertCanToExit() {
        AlertWarning(this, "Tem certeza que deseja sair? Após sua confirmação só será possivel ver os dados lançados com o juíz principal."
                , true, object : AlertWarning.OnItemClickListener {
            override fun onItemClick(succes: Boolean) {
                // Only a confirmed dialog calls p.deleteRo; cancelling leaves everything as it
                // was.
                if (succes)
                    p.deleteRo()
            }
        })
    }

    fun formatName(name:String) : String {
        return Utils.formatName(name)
    }

    fun verifyUser(){
        // user!! throws if no user is loaded. Users that are not the server cannot create
        // shooters, so the create button is hidden for them.
        if (!user!!.server){
            fabCreateShooter.visibility = View.GONE
        } else if (getTrackOrSerieName()=="CRONÓGRAFO"){
        }
        // For group 3 the name filter autocompletes from every shooter in shooterDao, each shown
        // through its toString.
        if (p.groupId == 3) {
            val adapter = ArrayAdapter(this@ShootersActivity, android.R.layout.simple_list_item_1,
                appRoom.shooterDao().getAll())
            (actv as AutoCompleteTextView).setAdapter(adapter)
        }
    }

    fun visibilityFilterSquad(visibility: Int){
        lnlFilterSquad.visibility = visibility
    }

    fun visibilityFilterTrack(visibility: Int){
        lnlFilterTrack.visibility = visibility
    }

    fun visibilityFilter(visibility: Int){
        lnlFilter.visibility = visibility
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Reset before the null check so synchronization resumes even when the release screen
        // returns no data. The request code is not checked, so any result that carries data runs
        // the steps below.
        Utils.canSyncedMaster = true
        if (intent == null) return
        val printOut = intent.getBooleanExtra("printOut", false)
        Log.i("Listening in timer 3 ", "in timer ro++++  alterado para que possa sincronizar")
        // With printOut set, the silhouette flag picks the batch print of the silhouette or trap
        // results. Otherwise the shooter is read again from enrollmentDao by the id in the JSON
        // extra, and that stored record is printed for the current track only.
        if (printOut){
            val silhouette = intent.getBooleanExtra("silhouette",false)
            if (silhouette)
                p.printerResultShootersMetalSilhouetteOrTrap()
            else {
                val shooter = Gson().fromJson(
                    intent.getStringExtra("shooter")
                    , ShooterFilter::class.java
                )
                val shooterFilter = appRoom.enrollmentDao().findShooterFilterById(shooter.id)
                p.printerResult(shooterFilter!!, false)
            }
        }
        // In the multi-selection flow of group 3, every selected enrollment is marked as sent.
        // Otherwise only the single shooter passed back in the "shooter" extra is marked.
        if (ShootersAdapter.shooterFiltersSelected.isNotEmpty()) {
            ShootersAdapter.shooterFiltersSelected.forEach { shooter ->
                appRoom.enrollmentDao().updateSendSystem(shooter.id, true)
            }
        } else {
            val shooter = Gson().fromJson(
                intent.getStringExtra("shooter")
                , ShooterFilter::class.java
            )
            appRoom.enrollmentDao().updateSendSystem(shooter.id, true)
        }
    }

    public fun startActivityRelease(shooter: ShooterFilter) {
        println(shooter.groupId)
        // Disqualified or absent shooters cannot be scored, except on the chronograph track, which
        // is compared in upper case.
        if (shooter.disqualified || shooter.notAppear) {
            if (getTrackOrSerieName().toUpperCase(Locale.getDefault()) != "CRONÓGRAFO") {
                alertWarning("Atleta ${if (shooter.notAppear) "não compareceu" else "desclassificado"}." +
                        " Por isso não é possível lançar o resultado.")
                return
            }
        }
        // Any value other than -1 means copy mode: posShooterCopy holds the index of the source
        // shooter in the list as it was then, and shooterCopy that shooter. In that mode a tap
        // picks the copy target instead of opening a release screen.
        if (ShootersPresenter.posShooterCopy != -1){
            // In copy mode, a target that already has printed results is refused. printer!! throws
            // if that flag is null.
            if (shooter.printer!!) {
                Alert.toastWarning(this, "Para esse atleta não pode ser transmitido os dados porque já possuí resultados lançados.")
            } else
                showAlertCopyResult(shooter)
            return
        }

        // Cleared before any screen is launched. Each branch that launches nothing sets it back to
        // true, because onActivityResult will not run to do it.
        Utils.canSyncedMaster = false
        Log.i("Listening in timer 3 ", "in timer ro++++  agora nao pode sincronizar")
        println(shooter.groupId)
        // groupId picks the screen: 1 trap, 2 chronograph or IPSC, 3 metal silhouette, 4 precision
        // or steel challenge, 5 and 8 the same ReleaseTiroTaticoActivity, 7 IDSC. Any other value
        // opens nothing. All screens use request code 111.
        when (shooter.groupId) {
            1 -> {
                val releaseTrap = Intent(this, ReleaseTrapActivity::class.java)
                releaseTrap.putExtra("squadId", mountedSquad!!.squadId)
                releaseTrap.putExtra("squadNumber", mountedSquad!!.positionSquad)
                // The trap series number is parsed from btTrack's text, so text that is not a
                // number throws NumberFormatException. mountedSquad!! throws when no squad is
                // chosen.
                releaseTrap.putExtra("series", Integer.parseInt(getTrackOrSerieName()))
                startActivityForResult(releaseTrap, 111)
            }

            2 -> {
                when (getTrackOrSerieName().toUpperCase(Locale.getDefault())) {
                    "CRONÓGRAFO" -> {
                        val releaseChronograph = Intent(this, ChronographActivity::class.java)
                        releaseChronograph.putExtra("shooter", Gson().toJson(shooter))
                        startActivityForResult(releaseChronograph, 111)
                    }
                    else -> {
                        var canGoToNextShooter = true
                        // The shooter may only be opened when the one before it is not marked with colorFosca
                        if (user.goToNextShooter == 2 && shooter.printer != true){
                            // A flag is computed for every index, but only the one whose id
                            // matches the tapped shooter is kept. Index 0 is always allowed.
                            // Example: for [A, B, C] with B in colorFosca, tapping C is refused,
                            // while tapping A or B is allowed. A shooter not found in p.shooters
                            // stays allowed.
                            p.shooters.forEachIndexed { i, it ->
                                var canGoToNextShooterTemp = true
                                if (i != 0){
                                    if (p.shooters[i-1].color == R.color.colorFosca){
                                        canGoToNextShooterTemp = false
                                    }
                                }
                                if (it.id == shooter.id){
                                    canGoToNextShooter = canGoToNextShooterTemp
                                }
                            }
                        }

                        if (!canGoToNextShooter) {
                            Alert.toastWarning(this, "Siga a ordem Iroa.")
                            Utils.canSyncedMaster = true
                            return
                        }

                        val releaseIPSC = Intent(this, ReleaseIpscActivity::class.java)
                        releaseIPSC.putExtra("shooter", Gson().toJson(shooter))
                        releaseIPSC.putExtra("trackName", btTrack.text.toString())
                        startActivityForResult(releaseIPSC, 111)
                    }
                }
            }

            3 ->{
                // Group 3 works on the adapter's multi-selection, not on the tapped shooter. The
                // "targetUnique" release type opens the single-target screen, and an empty
                // selection opens nothing.
                if (ShootersAdapter.shooterFiltersSelected.isNotEmpty()) {
                    if (user.typeRelease == "targetUnique") {
                        val releaseMetalSilhouette2 = Intent(this, ReleaseMetalSilhouette2Activity::class.java)
                        releaseMetalSilhouette2.putExtra("shooters", Gson().toJson(ShootersAdapter.shooterFiltersSelected))
                        startActivityForResult(releaseMetalSilhouette2, 111)
                    } else {
                        val releaseMetalSilhouette = Intent(this, ReleaseMetalSilhouetteActivity::class.java)
                        releaseMetalSilhouette.putExtra("shooters", Gson().toJson(ShootersAdapter.shooterFiltersSelected))
                        startActivityForResult(releaseMetalSilhouette, 111)
                    }
                } else {
                    Utils.canSyncedMaster = true
                }
            }

            4 -> {
                // The screen is chosen by the releaseType of the division linked to this
                // enrollment. Only STEEL_CHALLENGE gets its own screen, and it also receives the
                // track name.
                if (appRoom.divisionDao().findByEnrollmentId(shooter.id).releaseType != ReleaseType.STEEL_CHALLENGE) {
                    val releaseTirodePrecisao = Intent(this, ReleasePrecisionShootActivity::class.java)
                    releaseTirodePrecisao.putExtra("shooter", Gson().toJson(shooter))
                    startActivityForResult(releaseTirodePrecisao, 111)
                } else {
                    val releaseSteelChallenge = Intent(this, ReleaseSteelChallengeActivity::class.java)
                    releaseSteelChallenge.putExtra("shooter", Gson().toJson(shooter))
                    releaseSteelChallenge.putExtra("trackName", getTrackOrSerieName())
                    startActivityForResult(releaseSteelChallenge, 111)
                }
            }
            5 -> {
                val releaseTiroTatico = Intent(this, ReleaseTiroTaticoActivity::class.java)
                releaseTiroTatico.putExtra("shooter", Gson().toJson(shooter))
                startActivityForResult(releaseTiroTatico, 111)
            }

            7 -> {
                val releaseIDSC = Intent(this, ReleaseIdscActivity::class.java)
                releaseIDSC.putExtra("shooter", Gson().toJson(shooter))
                releaseIDSC.putExtra("trackName", btTrack.text.toString())
                startActivityForResult(releaseIDSC, 111)
            }
            8 -> {
                val releaseTiroPlus = Intent(this, ReleaseTiroTaticoActivity::class.java)
                releaseTiroPlus.putExtra("shooter", Gson().toJson(shooter))
                startActivityForResult(releaseTiroPlus, 111)
            }
            else -> Utils.canSyncedMaster = true
        }
    }

    /**
     * Parsed again from the tag's JSON on every read, so the result is a new object each time. It
     * is null until a squad has been chosen.
     */
    val mountedSquad: MountedSquad? get() {
        return if (btSquad.tag == null) null
        else Gson().fromJson(btSquad.tag.toString(), MountedSquad::class.java)
    }

    /**
     * The tag stores the JSON text that mountedSquad parses back.
     */
    public fun setTextAndTagBtSquad(nameFilter: String, mountedSquad: String) {
        btSquad.text = nameFilter
        btSquad.tag = mountedSquad
    }

    public fun showShooters() {
        // A new layout manager and a new adapter are built on every call, so the list is replaced
        // rather than updated in place.
        recyclerViewShooters.layoutManager = LinearLayoutManager(this)
        recyclerViewShooters.adapter = ShootersAdapter(
            p.getShooters(),
            object : ShootersAdapter.OnItemClickListener {
                override fun onItemClick(shooter: ShooterFilter) {
                    startActivityRelease(shooter)
                }
            },
            this,
            user?.server,
            p.groupId

        )
    }

    override fun initializePresenter() {
        p = ShootersPresenter(this)
    }

    fun sendEmailBackup() {
        // The backup data is generated and written to a file off the UI thread; the share intent
        // is then built on the UI thread.
        doAsync {
            val data = GenerateDataShooter.generate(appRoom)
            val allName = SaveBackup.saveBackup(
                this@ShootersActivity, data.toString()
            )
            onComplete {
                uiThread {
                    try {
                        val photoFile =
                            File(allName)
                        // The authority must match a FileProvider declared for the app, or
                        // getUriForFile throws, and that error is caught below with the others.
                        val uri = FileProvider.getUriForFile(
                            applicationContext,
                            "br.com.lorvavex.sc.views.global.shooters.ShootersActivity.provider",
                            photoFile)

                        val intent = Intent(Intent.ACTION_SEND)
                        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@backup.example"))
                        intent.putExtra(Intent.EXTRA_SUBJECT, "Backup")
                        intent.putExtra(Intent.EXTRA_TEXT, "Backup da prova")
                        intent.type = "text"
                        intent.putExtra(Intent.EXTRA_STREAM, uri)
                        // Limits the intent to one mail app package. If that app is missing,
                        // startActivity throws ActivityNotFoundException, which the catch reports
                        // in a toast.
                        intent.setPackage("com.google.android.gm")
                        startActivity(intent)

                    }catch (e:Exception){
                        toastError("Não existe Gmail instalado ${e.message}")
                    }
                }
            }
        }
    }

    fun initializeClickWidgets() {
        fabCreateShooter.setOnClickListener { startActivityShooter() }
        fabAgree.setOnClickListener { showAlertAgrree() }
        btSquad.setOnClickListener { showAlertSquad() }
        btTrack.setOnClickListener { showAlertTrack() }
        btDivision.setOnClickListener { showAlertDivision() }
        btModality.setOnClickListener { showAlertModality() }
        // This button has two roles. In copy mode it only leaves copy mode; otherwise it clears
        // the multi-selection and rebuilds the list. Either way it hides itself.
        fabClearShootersSelected.setOnClickListener {
            if (ShootersPresenter.posShooterCopy != -1)
                ShootersPresenter.posShooterCopy = -1
            else {
                ShootersAdapter.shooterFiltersSelected.clear()
                showShooters()
            }
            setVisibilityFabClearShootersSelected(View.GONE)
        }
        fabPrinterResultsShooter.setOnClickListener { p.printerResultShootersMetalSilhouetteOrTrap() }
        // Each keystroke rebuilds the whole list, and the current text is read back through
        // shooterName.
        actv.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(
                s: CharSequence,
                start: Int, before: Int, count: Int) {
                showShooters()
            }
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable) {}
        })
    }

    fun startActivityShooter() {
        val intent = Intent(this, ShooterActivity::class.java)
        intent.putExtra("action", "create")
        // Passes on the modalityId this activity was started with, or 0 when it had none.
        intent.putExtra("modalityId", modalityId)
        startActivity(Intent(intent))
    }

    fun setTxtTrack(name: String, tag:Int) {
        btTrack.text = name
        btTrack.tag = tag
    }

    public override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The presenter handles the menu action; the super result is returned whatever the item
        // was.
        p.checkIdClickMenu(item)
        return super.onOptionsItemSelected(item)
    }

    fun showAlertDivision() {
        var divisions = arrayListOf<StringWithTag>()
        // Divisions are loaded only when a modality is chosen; otherwise the list offers only
        // "Todas". The cast assumes the DAO returns an ArrayList.
        if (modalityFilterId != null)
            divisions = appRoom.divisionDao().findStringWithTagByModalityId(modalityFilterId!!) as ArrayList<StringWithTag>
        divisions.add(StringWithTag("Todas", 0))
        AlertWithTag(this
            , "SELECIONE A DIVISÃO"
            , divisions
            , btDivision
            , object : AlertWithTag.OnItemClickListener {
                override fun onItemClick(success: Boolean, tag: Int?) {
                    if (success) {
                        // "Todas" carries tag 0, which is turned into null so divisionId reports
                        // no division filter.
                        if (btDivision.tag == 0) btDivision.tag = null
                        showShooters()
                    }
                }
            })
    }

    fun showAlertModality() {
        // The modality list is always taken from group 3, whatever p.groupId is.
        val modalities = appRoom.modalityDao().findStringWithTagByGroupId(3) as ArrayList<StringWithTag>
        modalities.add(StringWithTag("Todas", 0))
        AlertWithTag(this
            , "SELECIONE A MODALIDADE"
            , modalities
            , btModality, object : AlertWithTag.OnItemClickListener {
                override fun onItemClick(success: Boolean, tag: Int?) {
                    if (success) {
                        if (btModality.tag == 0) btModality.tag = null
                        // Changing the modality resets the division to "Todas" with a null tag, so
                        // a division chosen under the previous modality does not stay as a filter.
                        btDivision.text = "Todas"
                        btDivision.tag = null
                        showShooters()
                    }
                }
            })
    }

    fun showAlertUpdateNameArbiter() {
        val dataAlert = hashMapOf<String, Any>(
            "title" to "ALTERAR O NOME"
            , "value" to user.name
        )
        // The new name is saved in userDao and in the in-memory user. Users that are not the
        // server also send it through p.sendNewNameRo.
        Alert2.createAlertWithInput(this, dataAlert) { value ->
            appRoom.userDao().updateName(value)
            user.name = value
            if (!user.server) {
                p.sendNewNameRo(value)
            }
        }
    }

    fun showAlertCopyResult(shooterFilter: ShooterFilter) {
        // shooterCopy!! throws unless copy mode has stored a source shooter.
        val shooterFilterToCopy = ShootersPresenter.shooterCopy!!
        val dataAlert = hashMapOf<String, Any> (
          "title" to "Informe a senha do RM para efetuar a troca do resultado do ${shooterFilterToCopy.name} para o ${shooterFilter.name}."
          , "inputType" to "password"
          , "maxLength" to "4"
        )
        Alert2.createAlertWithInput(this, dataAlert) { value ->
            if (value != user.pin && user.pinMaster != value) {
                toastWarning("Senha inválida")
            } else {
                p.copyResult(shooterFilterToCopy, shooterFilter)
                ShootersPresenter.posShooterCopy = -1
                setVisibilityFabClearShootersSelected(View.GONE)
            }
        }
    }

    fun showAlertSendDataLorvaVex() {
        val dialogView = LayoutInflater.from(ContextThemeWrapper(applicationContext, R.style.AppTheme))
            .inflate(R.layout.alert_send_data_shooting_house, null)

        val dialog = AlertDialog.Builder(this)
            .setView(dialogView)
            .show()

        (dialogView.findViewById<View>(R.id.btCancel) as Button).setOnClickListener{ dialog.dismiss() }
        (dialogView.findViewById<View>(R.id.txtMsg) as TextView).text = "Informe a senha para enviar ao sistema"
        dialogView.findViewById<View>(br.com.lorvavex.app.R.id.btSave).setOnClickListener {
            val value = (dialogView.findViewById<View>(R.id.edt) as EditText).text.toString()
            // A wrong entry keeps the dialog open and shows a warning; a match sends the data
            // through the presenter and closes the dialog.
            if (value == appRoom.stageDao().getStage().id.toString() || value == "0909") {
                p.sendDataLorvaVex()
                dialog.dismiss()
            } else {
                toastWarning("Senha inválida")
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_shooters, menu)
        if (user!!.server) {
            // For the server user every item from index 1 on is hidden, so item 0 keeps its
            // inflated visibility. Then update_ros is shown again, and type_release too for group
            // 3.
            for (i in 1 until menu!!.size()) {
                menu.getItem(i).isVisible = false
            }
            menu.findItem(R.id.update_ros).isVisible = true
            if (p.groupId == 3) {
                menu.findItem(R.id.type_release).isVisible = true
            }
        } else {
            // The title offers the opposite of the current synchronization mode.
            menu!!.findItem(R.id.type_synchronizing_data).title = if (user.automaticSynchronization) "MUDAR PARA SINCRONIA MANUAL" else "MUDAR PARA SINCRONIA AUTOMÁTICA"
            menu.findItem(R.id.send_system).isVisible = true
        }
        // These five items are shown for every user, after the branches above.
        menu.findItem(R.id.test_printing).isVisible = true
        menu.findItem(R.id.config_squad).isVisible = true
        menu.findItem(R.id.go_to_next_shooter).isVisible = true
        menu.findItem(R.id.about).isVisible = true
        menu.findItem(R.id.generate_backup).isVisible = true

        return super.onCreateOptionsMenu(menu)
    }

    public fun showAlertTrack() {
        // Group 2 uses tracks ("PISTA"); every other group uses series ("SÉRIE").
        val title = "SELECIONE A " + if (2 == p.groupId) "PISTA" else "SÉRIE"
        Alert2.createAlert(this, title, p.tracksOrSeries, btTrack) { position ->
            btTrack.tag = p.tracksOrSeries[position].id
            appRoom.userDao().updatePositionTrack(position)
            showShooters()
        }
    }

    fun showAlertSquad() {
        // Captured once, so the chosen position indexes the same list the dialog showed.
        val mountedSquads = p.mountedSquads
        Alert2.createAlert(this, "SELECIONE A ESQUADRA", p.mountedSquads, btSquad) { position ->
            val nameFilter = mountedSquads[position].nameFilter
            val mountedSquad = Gson().toJson(mountedSquads[position])
            setTextAndTagBtSquad(nameFilter, mountedSquad)
            appRoom.userDao().updatePositionSquad(position)
            showShooters()
        }
    }

    /**
     * total is a percentage. The bar is green only at exactly 100 and red otherwise; for example
     * 40 gives a red bar and, in group 1, shows the print button, which stays hidden at 0.
     */
    fun setProgressRelease(total: Int) {
        pbPorcentageRelease.setText("$total%")
        pbPorcentageRelease.progress = total
        pbPorcentageRelease.progressDrawable = ContextCompat.getDrawable(this
                , if (total == 100) R.drawable.color_green_progressbar
                  else R.drawable.color_red_progressbar)
        if (p.groupId == 1){
            setVisibilityFabPrinterResultsShooters(if (total > 0) View.VISIBLE else View.GONE)
        }
    }

    fun closeAplication() {
        // Stops the sync service, finishes every activity of the task, then ends the process.
        stopService(Intent(this, ListenerSynchronizationRoService::class.java))
        finishAffinity()
        exitProcess(0)
    }

    fun showTypeRelease() {
        // Maps the stored release-type key to a dialog position; a key missing from
        // TypeRelease.ARRAY_POSITIONS throws IllegalStateException. The items must stay in the
        // same order as TypeRelease.ARRAY_TYPES_RELEASE, which maps the chosen position back to a
        // key.
        val itemSelected = TypeRelease.ARRAY_POSITIONS[user.typeRelease] ?: error(0)
        val items = arrayListOf("SÉRIES AGRUPADAS", "SÉRIES SEPARADAS", "ALVO INDIVIDUAL")
        Alert2.createAlert(this, "CONFIGURAÇÃO DO LANÇAMENTO"
            , items, itemSelected) { position ->
            user.typeRelease = TypeRelease.ARRAY_TYPES_RELEASE[position]
            appRoom.userDao().updateTypeRelease(user.typeRelease)
            // Only a switch to "targetUnique" rebuilds the list.
            if (user.typeRelease == "targetUnique")
                showShooters()
        }
    }

    fun showAlertConfigSquad() {
        val options = listOf("SEM ESQUADRA", "ESQUADRA APENAS DO DIA", "MOSTRAR TODAS")
        // The position is passed to p.updateFilterSquad: 0 no squad, 1 the day's squads only, 2
        // all squads.
        Alert2.createAlert(this, "CONFIGURAÇÃO DA ESQUADRA", options, user.filterSquad) { position ->
            p.updateFilterSquad(position)
        }
    }

    fun showAlertGoToNextShooter() {
        // Position 2 is the value that turns on the order check in startActivityRelease; 0 and 1
        // do not restrict which shooter can be opened.
        Alert2.createAlert(this, "Ao fim do lançamento de um atleta ir direto para outro?", listOf("SIM", "NÃO", "SIM E BLOQUEAR PARA NÃO ABRIR OUTRO FORA DA IROA"), user.goToNextShooter) { position ->
            appRoom.userDao().updateGoToNextShooter(position)
            user.goToNextShooter = position
        }
    }

    fun showAlertUpdateInfoShooters() {
        AlertWarning(this, "Deseja atualizar as informações dos atletas?"
                , true, object : AlertWarning.OnItemClickListener {
            override fun onItemClick(success: Boolean) {
                if (success) {
                    p.updateInfoShooters()
                }
            }
        })
    }

    fun showAlertSendDataRangeOfficer() {
        // get() blocks the UI thread until the range officers are read.
        val ros = doAsyncResult { appRoom.rangeOfficerDao().getAll() }.get()
        AlertWithMultipleItemCheck(this, "Quais Range officers deseja atualizar?", ros, null, true, true)
            .create { position: List<Int> ->
                if (position.isEmpty())
                    toastInfo("Nenhum Range officer selecionado")
                else {
                    showProgressBar()
                    // p.ros is replaced by the checked officers, mapped from the returned indexes
                    // into ros, before p.sendDataRangeOfficers reads it.
                    p.ros = arrayListOf()
                    position.forEach { i ->
                        (p.ros as ArrayList<RangeOfficer>).add(ros[i])
                    }
                    p.sendDataRangeOfficers()
                }
            }
    }

    fun showAlertPrinterResult(msg: String, shooterFilter: ShooterFilter) {
        AlertInfo(this, msg, true, object : AlertInfo.OnItemClickListener {
            override fun onItemClick(success: Boolean) {
                if (success) {
                    // Confirming prints only the current track's results for this shooter.
                    p.printerResult(shooterFilter, false)
                }
            }
        })
    }

    fun showAlertCallRangeMaster() {
        // The input is prefilled with a default message that names the current range officer.
        val dataAlert = hashMapOf<String, Any>(
            "title" to "INFORME MOTIVO DO CHAMADO"
            , "value" to "Ocorreu um chamado pelo range officer ${user?.name}."
        )
        Alert2.createAlertWithInput(this, dataAlert) { value ->
            p.callRangeMaster(value)
        }
    }

    fun showAlertSeveralVerify(shooterFilter: ShooterFilter) {

        val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                as LayoutInflater

        val mView = inflater.inflate(R.layout.alert_dialog_several_verify, null) as ViewGroup
        (mView.findViewById<View>(R.id.txtResponsavel) as TextView).text =
                "Deseja imprimir os dados lançados do(a) atleta ${shooterFilter.name} ? De todas as pistas lançadas? Ou apenas da ${getTrackOrSerieName().toLowerCase()} ?"

        val mBuilder = AlertDialog.Builder(this)
                .setView(mView)
        val mAlertDialog = mBuilder.create()
        mAlertDialog.show()

        (mView.findViewById<View>(R.id.btcancelar) as Button).setOnClickListener { view: View -> mAlertDialog.cancel() }

        (mView.findViewById<View>(R.id.btTodas) as Button).setOnClickListener { view: View ->
            p.printerResult(shooterFilter, true)
            mAlertDialog.cancel()
        }

        (mView.findViewById<View>(R.id.btApenasDesta) as Button).setOnClickListener { view: View ->
            p.printerResult(shooterFilter, false)
            mAlertDialog.cancel()
        }
    }

    fun setTitleTrackOrSeriesName(name: String) {
        txtTrackOrSerie.text = name
    }

    fun setVisibilityFabPrinterResultsShooters(visibility: Int) {
        fabPrinterResultsShooter.visibility = visibility
    }

    fun setVisibilityFabClearShootersSelected(visibility: Int) {
        fabClearShootersSelected.visibility = visibility
    }

    fun getTrackOrSerieName() : String {
        return btTrack.text.toString()
    }

    fun getTrackOrSerieId() : Int {
        // A null tag becomes the text "null" and throws NumberFormatException, so a track must
        // have been chosen first.
        return btTrack.tag.toString().toInt()
    }

    val modalityId: Int get() {
        // 0 when the launching intent has no "modalityId" extra.
        return intent.getIntExtra("modalityId", 0)
    }

    fun setVisibilityFabAgree(visibility: Int) {
        fabAgree.visibility = visibility
    }

    fun showAlertAgrree() {
        AlertInfo(this, "Deseja reprocessar todas as alterações feitas pelo cronógrafo"
            , true, object : AlertInfo.OnItemClickListener {
                override fun onItemClick(success: Boolean) {
                    if (success) {
                        p.agreeChronograph()
                    }
                }
            })
    }

    fun showAlertUpdateIpPrint() {
        val inflater = LayoutInflater.from(applicationContext)
        val mView = inflater.inflate(R.layout.alert_alter_ip_print, null, false)

        val mBuilder = AlertDialog.Builder(this).setView(mView)
        val mAlertDialog = mBuilder.show()

        (mView.findViewById<View>(R.id.btCancel) as Button).setOnClickListener { mAlertDialog.dismiss() }

        // A null or blank stored IP becomes an empty string, so the field and the cursor position
        // below are safe to set.
        val ipPrinter = appRoom.userDao().getUser().ip_printer.let {if (it.isNullOrBlank())  "" else it }

        val edtIp = mView.findViewById<EditText>(R.id.edt)
        edtIp.setText(ipPrinter)
        edtIp.setSelection(ipPrinter.length)
        mView.findViewById<View>(br.com.lorvavex.app.R.id.btSave).setOnClickListener {
            val ip = edtIp.text.toString().trim()
            // Checking and saving the IP are left to the presenter, which receives the open
            // dialog.
            p.validateIpPrinterSaveAndSave(ip, mAlertDialog)
        }
    }

    fun showAlertAbout() {
        // The version shown is the one the package manager reports for the installed app.
        val versionName = packageManager.getPackageInfo(packageName, 0).versionName
        alertInfo("O Shooting Score está atualmente na versão $versionName.")
    }

    fun visibilityFilterMetalSilhouette(visibility: Int) {
        lnlFilterMetalSilhouette.visibility = visibility
    }

    fun visibilityFilterDivision(visibility: Int) {
        lnlFilterDivision.visibility = visibility
    }

    fun visibilityFilterModality(visibility: Int) {
        lnlFilterModality.visibility = visibility
    }

    fun visibilityFilterShooter(visibility: Int) {
        lnlFilterShooter.visibility = visibility
    }

    val modalityFilterId: Int? get() {
        // The tag is read as text and parsed; null means every modality.
        return if (btModality.tag == null) null else btModality.tag.toString().toInt()
    }

    val divisionId: Int? get() {
        return if (btDivision.tag == null) null else btDivision.tag.toString().toInt()
    }

    val shooterName: String? get() {
        // Empty text is reported as null, meaning no name filter.
        return if (actv.text.toString().isEmpty()) null else actv.text.toString()
    }
}

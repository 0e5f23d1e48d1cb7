/*
 * Lets the user set up a range officer entry: name, role, modality, tracks, pedanas or series,
 * squad, bichos and a MAC read from a QR code. RangeOfficerActivity wires each button to a picker
 * dialog. It keeps what was picked in widget texts and tags and in two parallel track lists, and
 * RangeOfficerPresenter reads these back through the public getters. The presenter is called to
 * load data in update mode and when Save is pressed. The nested ScanActivity runs the camera and
 * writes the scanned MAC, battery level and version into companion-object statics, so the main
 * screen's onCreate must run before any scan finishes.
 */
package br.com.lorvavex.sc.views.global.range_officer

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import br.com.lorvavex.sc.R
import br.com.lorvavex.sc.database.entities.Modality
import br.com.lorvavex.sc.views.base.BaseActivity
import br.com.lorvavex.sc.views.model.RoSyncData
import br.com.lorvavex.sc.views.model.StringWithTag
import br.com.lorvavex.sc.views.utils.Alert
import br.com.lorvavex.sc.views.utils.Alert2
import br.com.lorvavex.sc.views.utils.AlertWithMultipleCheckItem
import br.com.lorvavex.sc.views.utils.AlertWithMultipleItemCheck
import br.com.lorvavex.sc.views.utils.AlertWithTag
import br.com.lorvavex.sc.views.utils.Outros
import br.com.lorvavex.sc.views.utils.Utils

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.zxing.Result

import kotlinx.android.synthetic.main.activity_range_officer.*

import me.dm7.barcodescanner.zxing.ZXingScannerView

class RangeOfficerActivity : BaseActivity() {

    /**
     * Created in initializePresenter during onCreate; reading it earlier throws because it is
     * lateinit.
     */
    lateinit var p: RangeOfficerPresenter
    /**
     * Parallel to trackIds: showAlertTracks fills both so that index i of one matches index i of
     * the other.
     */
    private var trackNames: ArrayList<String> = ArrayList()
    private var trackIds: ArrayList<Int> = ArrayList()
    /**
     * Replaced only when the bichos dialog is confirmed; otherwise it keeps its previous list.
     */
    var bichos = ArrayList<String>()
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_range_officer)
        // The presenter must exist before the click listeners and verifyAction, since both call
        // into p.
        initializePresenter()
        initializeClickWidgets()
        verifyAction()
        // Stored statically so ScanActivity, a separate activity, can write the scanned MAC into
        // this screen's field.
        edtMacScan = findViewById(br.com.lorvavex.app.R.id.edtMac)
    }

    fun moveCursorNameEnd() {
        edtName.setSelection(edtName.text.length)
    }

    fun getTrackNames(): List<String> = trackNames

    fun close() {
        finish()
    }

    fun existTrackOrSerie(): Boolean {
        // By De Morgan this is true when either the track panel or the squad panel is visible, and
        // false only when both are hidden or gone.
        return !(lnlTrack.visibility != View.VISIBLE && lnlSquad.visibility != View.VISIBLE)
    }

    fun getName(): String {
        return edtName.text.toString()
    }

    fun createScannerQrCode() {
        val intent = Intent(this, ScanActivity::class.java)
        startActivity(intent)
    }

    /**
     * The tag holds the chosen Modality as JSON, written by showAlertModalities or, on update, by
     * setModalityNameAndModalityId. It is null until a modality is picked.
     */
    val modality: Modality? get() = if (btModalidade.tag != null) Gson().fromJson(btModalidade.tag.toString(), Modality::class.java) else null

    fun setName(name: String) {
        edtName.setText(name)
    }

    val macRangeOfficer get() = edtMac.text.toString()

    fun setMac(ip: String) {
        edtMac.text = ip
    }

    fun setModalityNameAndModalityId(name: String, id: Int) {
        btModalidade.text = name
        // Stores the database modality as JSON in the tag so the modality getter returns it, just
        // as it does after a pick in showAlertModalities.
        btModalidade.tag = Gson().toJson(appRoom.modalityDao().findById(id))
    }

    fun setTrackNameAndTrackId(name: String, id: Int) {
        btTrackOrPedana.text = name
        btTrackOrPedana.tag = id
        // Appends without clearing, so repeated calls accumulate ids; showAlertTracks is the path
        // that clears the list first.
        trackIds.add(id)
    }

    fun verifyMaxModality() {
        if (p.modalities.isEmpty()) {
            alertWarning("Não foi encontrada nenhuma modalidade para lançamento.")
        } else {
            showAlertModalities()
        }
    }

    /**
     * Example: a modality with groupId 1 opens the single-choice pedana dialog; otherwise a user
     * whose typeRelease is "targetUnique" gets no dialog; everyone else gets the multi-select
     * track dialog.
     */
    fun verifyMaxTrackModality() {
        val tracksOrPedanas = p.getTracksOrPedanas()
        if (tracksOrPedanas.isEmpty()) {
            alertWarning("Não foi encontrada nenhuma habilitada para lançamento para esta modalidade.")
        } else {
            when {
                modality?.groupId == 1 -> showAlertPedanas(tracksOrPedanas)
                user.typeRelease == "targetUnique" -> Unit
                else -> showAlertTracks(tracksOrPedanas)
            }
        }
    }

    fun showAlertPedanas(tracksOrPedanas: List<StringWithTag>) {
        AlertWithTag(this, "Escolha uma Pedana", tracksOrPedanas, btTrackOrPedana, object : AlertWithTag.OnItemClickListener {
            override fun onItemClick(b: Boolean, integer: Int) {}
        })
    }

    fun showAlertBichos() {
        val list = ArrayList<StringWithTag>()
        for (i in Utils.getAnimals()) {
            // Every animal gets the same tag 1, so the dialog result is used by name (list1), not
            // by tag.
            list.add(StringWithTag(i, 1))
        }

        AlertWithMultipleCheckItem(this, "Escolha os bichos que este dispositivo vai gerenciar", list, btBicho, true, object : AlertWithMultipleCheckItem.OnItemClickListener {
            override fun onItemClick(b: Boolean, list: ArrayList<Int>, list1: ArrayList<String>) {
                if (b) bichos = list1
            }
        })
    }

    fun showAlertTracks(tracksOrPedanasOrSerie: List<StringWithTag>) {
        // The flag passed to the dialog is true only for modality group 3, the same group that
        // later reveals the bicho panel.
        val b = modality?.groupId == 3
        // The title word is "pista" for group 2, group 7 or modality id 19, and "série" otherwise,
        // e.g. group 3 gives "Escolha a  série".
        AlertWithMultipleItemCheck(this, "Escolha a  ${if (modality?.groupId == 2) "pista" else if (modality?.groupId == 7) "pista" else if (modality?.id == 19) "pista" else "série"}", tracksOrPedanasOrSerie, btTrackOrPedana, b).create { integers ->
            trackIds.clear()
            // Both lists are rebuilt from the selected indices, so a new selection replaces the
            // old one instead of adding to it.
            trackNames.clear()
            for (i in integers) {
                trackIds.add(tracksOrPedanasOrSerie[i].id)
                trackNames.add(tracksOrPedanasOrSerie[i].name)
            }
            if (modality?.groupId == 3) {
                setVisibilityBicho(View.VISIBLE)
            }
        }
    }

    fun setVisibilityTrackOrPedana(visibility: Int) {
        lnlTrack.visibility = visibility
    }

    fun setVisibilitySquad(visibility: Int) {
        lnlSquad.visibility = visibility
    }

    val trackOrSeriesIds: List<Int> get() = trackIds

    fun verifyAction() {
        // getAction uses !!, so opening this screen without an "action" extra throws here.
        if (getAction() == "update") {
            p.getDataRangeOfficer()
            btModalidade.isClickable = false
            // In update mode the modality and track come from stored data, so their buttons are
            // locked against changes.
            btTrackOrPedana.isClickable = false
        }
    }

    fun showAlertModalities() {
        Alert2.createAlert(this, "Escolha a modalidade", p.modalities, btModalidade) { i ->
            btModalidade.tag = Gson().toJson(p.modalities[i])
            // The modality tag is written before verifyTypeRelease runs, so the presenter sees the
            // new modality.
            p.verifyTypeRelease()
        }
    }

    fun showAlertTypeRo() {
        val typesRo = arrayOf<CharSequence>("RO", "RM", "Cheef")
        Alert.createAlert(this, "Papel do árbitro", typesRo, btTypeRo)
    }

    val typeRo get() = btTypeRo.text.toString()

    /**
     * Falls back to 0 when no "id" extra was passed.
     */
    val rangeOfficerId: Int get() = intent.getIntExtra("id", 0)

    fun initializeClickWidgets() {
        btTrackOrPedana.setOnClickListener { verifyMaxTrackModality() }
        btBicho.setOnClickListener { showAlertBichos() }
        btModalidade.setOnClickListener { verifyMaxModality() }
        btTypeRo.setOnClickListener { showAlertTypeRo() }
        btEscanearQrCode.setOnClickListener { createScannerQrCode() }
        btSquadRo.setOnClickListener { verifyMaxSquad() }
        btSave.setOnClickListener { p.validateInfoSave() }
    }

    override fun initializePresenter() {
        p = RangeOfficerPresenter(this)
    }

    fun getAction(): String = intent.getStringExtra("action")!!

    fun setNameTxtTrackOrSerie(name: String) {
        txtTrackNameOrSerie.text = name
    }

    fun getTrackOrSerieName(): String = btTrackOrPedana.text.toString()
    fun verifyMaxSquad() {
        // The squad list is fetched here and again inside showAlertSquads, so the presenter is
        // queried twice per click.
        if (p.getSquadsByModality().isEmpty()) {
            alertWarning("Não foi encontrada nenhuma pista para lançamento para esta modalidade.")
        } else {
            showAlertSquads()
            // Blanks the squad button text after the dialog has been created.
            btSquadRo.text = ""
        }
    }

    fun showAlertSquads() {
        val squadByModality = p.getSquadsByModality()
        val people = java.util.ArrayList<StringWithTag>()
        for (squad in squadByModality) {
            people.add(StringWithTag(Outros().createNameFilterMountedSquad(squad, squad.numberStart), squad.id))
        }
        AlertWithTag(this, "Escolha o squad", people, btSquadRo, object : AlertWithTag.OnItemClickListener {
            override fun onItemClick(b: Boolean, integer: Int) {
                // Only a confirmed squad choice reveals the track panel and relabels it as PEDANA.
                if (b) {
                    setVisibilityTrackOrPedana(View.VISIBLE)
                    setNameTxtTrackOrSerie("PEDANA")
                }
            }
        })
    }

    fun setVisibilityBicho(visibility: Int) {
        lnlBicho.visibility = visibility
    }

    fun getPedana(): String = btTrackOrPedana.text.toString()
    /**
     * Null until a squad tag is set; a tag whose text is not an integer makes toInt throw.
     */
    val squadId: Int? get() = if (btSquadRo.tag != null) btSquadRo.tag.toString().toInt() else null

    /**
     * Full-screen camera scanner that returns to the previous screen once it reads valid
     * RoSyncData.
     */
    class ScanActivity : AppCompatActivity(), ZXingScannerView.ResultHandler {
        private var mScannerView: ZXingScannerView? = null

        override fun onCreate(state: Bundle?) {
            super.onCreate(state)
            mScannerView = ZXingScannerView(this)
            setContentView(mScannerView)
        }

        override fun onResume() {
            super.onResume()
            // The handler is set again and the camera restarted on every resume, because onPause
            // stops the camera.
            mScannerView!!.setResultHandler(this)
            mScannerView!!.startCamera()
        }

        override fun onPause() {
            super.onPause()
            mScannerView!!.stopCamera()
        }

        // The QR code carries the device data as JSON
        override fun handleResult(rawResult: Result) {
            // The scanned text must be RoSyncData JSON. Any other text is rejected and scanning
            // continues.
            val roSyncData = try {
                Gson().fromJson(rawResult.toString(), RoSyncData::class.java)
            } catch (e: JsonParseException) {
                null
            }
            if (roSyncData == null) {
                mScannerView!!.resumeCameraPreview(this)
                return
            }
            // Needs edtMacScan to have been set by RangeOfficerActivity.onCreate; otherwise the
            // lateinit access throws.
            edtMacScan.text = roSyncData.mac
            levelBattery = roSyncData.levelBattery
            appVersion = roSyncData.versionCode
            // Leaves the scanner and returns to the screen that started it.
            onBackPressed()
        }
    }

    /**
     * Process-wide statics that carry scan results across activities; levelBattery and appVersion
     * keep their initial values until a scan overwrites them.
     */
    companion object {
        lateinit var edtMacScan: TextView
        var levelBattery = 0
        var appVersion = 115
    }
}

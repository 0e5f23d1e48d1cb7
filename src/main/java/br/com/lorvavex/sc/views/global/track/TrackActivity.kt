/*
 * Edit screen for one stored track, chosen by the "id" intent extra. onCreate creates the
 * presenter, then setValues fills the form and the modality button, whose tag carries the modality
 * id. Two pickers change the modality and disabled buttons through AlertWithTag. Saving rebuilds a
 * Track from the form in getValues, writes it with the track DAO and closes the screen.
 */
package br.com.lorvavex.sc.views.global.track

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import br.com.lorvavex.sc.R
import br.com.lorvavex.sc.database.entities.Track
import br.com.lorvavex.sc.views.base.BaseActivity
import br.com.lorvavex.sc.views.model.StringWithTag
import br.com.lorvavex.sc.views.utils.AlertWithTag

import java.util.concurrent.ExecutionException

class TrackActivity @Throws(InterruptedException::class, ExecutionException::class) constructor() : BaseActivity() {
    lateinit var presenter: TrackPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_track)
        // The presenter must exist before the modality picker reads its list.
        initializePresenter()
        setValues()
        initializeClickWidgets()
        moveCursorNameEnd()
    }

    @SuppressLint("SetTextI18n")
    fun setValues() {
        // The track is looked up by trackId on each call; a missing extra gives id 0.
        val track = appRoom.trackDao().findById(trackId)

        findViewById<TextView>(R.id.edtTrackName).text = track.name

        findViewById<EditText>(R.id.edtOrder).setText(track.order.toString())

        findViewById<EditText>(R.id.edtPapers).setText(track.paper.toString())

        findViewById<EditText>(R.id.edtPoppers).setText(track.popper.toString())

        findViewById<EditText>(R.id.edtPlates).setText(track.plate.toString())

        findViewById<EditText>(R.id.edtDisappear).setText(track.disappear.toString())

        findViewById<EditText>(R.id.edtPenalty).setText(track.penalty.toString())

        findViewById<EditText>(R.id.edtMinRound).setText(track.minRound.toString())

        findViewById<Button>(R.id.btDisabled).text = if (track.disabled) "Sim" else "Não"

        // The button shows the modality name and keeps its id in tag, which getValues parses back
        // with toString().toInt().
        findViewById<Button>(R.id.btModality).text =
            appRoom.modalityDao().findById(track.modalityId).name
        findViewById<Button>(R.id.btModality).tag =
            appRoom.modalityDao().findById(track.modalityId).id
    }

    /**
     * Empty numeric fields become 0, and an empty name falls back to the stored name. Text that
     * isn't an integer makes toInt throw NumberFormatException. The min-round field is also passed
     * times five, so 3 gives 15. The name "OUTER LIMITS" gives 4, and any other name gives 5. The
     * disabled flag is true only when the button reads "Sim".
     */
    fun getValues(): Track {
        val track = Track(
            appRoom.trackDao().findById(trackId).id,
            appRoom.modalityDao().findById(findViewById<Button>(R.id.btModality).tag.toString().toInt()).id,
            if (TextUtils.isEmpty(findViewById<TextView>(R.id.edtTrackName).text)) appRoom.trackDao().findById(trackId).name else findViewById<TextView>(R.id.edtTrackName).text.toString(),
            if (TextUtils.isEmpty(findViewById<EditText>(R.id.edtPapers).text) ) 0 else findViewById<EditText>(R.id.edtPapers).text.toString().toInt(),
            if (TextUtils.isEmpty(findViewById<EditText>(R.id.edtPoppers).text) ) 0 else findViewById<EditText>(R.id.edtPoppers).text.toString().toInt(),
            if (TextUtils.isEmpty(findViewById<EditText>(R.id.edtPlates).text) ) 0 else findViewById<EditText>(R.id.edtPlates).text.toString().toInt(),
            if (TextUtils.isEmpty(findViewById<EditText>(R.id.edtDisappear).text) ) 0 else findViewById<EditText>(R.id.edtDisappear).text.toString().toInt(),
            if (TextUtils.isEmpty(findViewById<EditText>(R.id.edtMinRound).text) ) 0 else findViewById<EditText>(R.id.edtMinRound).text.toString().toInt(),
            if (TextUtils.isEmpty(findViewById<EditText>(R.id.edtPenalty).text) ) 0 else findViewById<EditText>(R.id.edtPenalty).text.toString().toInt(),
            if (TextUtils.isEmpty(findViewById<EditText>(R.id.edtMinRound).text) ) 0 else findViewById<EditText>(R.id.edtMinRound).text.toString().toInt()*5,
            if (TextUtils.isEmpty(findViewById<EditText>(R.id.edtOrder).text) ) 0 else findViewById<EditText>(R.id.edtOrder).text.toString().toInt(),
            if (findViewById<TextView>(R.id.edtTrackName).text.toString() == "OUTER LIMITS") 4 else 5,
            findViewById<Button>(R.id.btDisabled).text.toString() == "Sim",
            5.0,
            5.0,
            null
        )

        // Set after construction, so every saved track carries updated = true.
        track.updated = true
        return track
    }

    /**
     * Read from the launching intent on each access; it is 0 when the "id" extra is absent.
     */
    val trackId: Int
        get() = intent.getIntExtra("id", 0)

    /**
     * Places the cursor after the last character of the order field, not the name field.
     */
    fun moveCursorNameEnd() {
        findViewById<EditText>(R.id.edtOrder).setSelection(findViewById<EditText>(R.id.edtOrder).text.length)
    }

    /**
     * Lists the presenter's modalities with their ids as tags. The modality button is handed to
     * AlertWithTag, and getValues later reads that button's tag.
     */
    fun showAlertModalities() {
        val stringsWithTags: MutableList<StringWithTag> = ArrayList()
        for (modality in presenter.modalities)
            stringsWithTags.add(StringWithTag(modality.name, modality.id))
        AlertWithTag(
            this,
            "Escolha a modalidade",
            stringsWithTags,
            findViewById(R.id.btModality),
            object : AlertWithTag.OnItemClickListener {
                override fun onItemClick(b: Boolean?, integer: Int?) {

                }

            })
    }

    /**
     * Offers "Sim" (tag 1) and "Não" (tag 0). getValues sets the disabled flag by comparing the
     * button's text with "Sim".
     */
    fun showAlertDisable() {
        val stringsWithTags: MutableList<StringWithTag> = ArrayList()
        stringsWithTags.add(StringWithTag("Sim", 1))
        stringsWithTags.add(StringWithTag("Não", 0))
        AlertWithTag(
            this,
            "Escolha se deseja desativar a pista",
            stringsWithTags,
            findViewById(R.id.btDisabled),
            object : AlertWithTag.OnItemClickListener {
                override fun onItemClick(b: Boolean?, integer: Int?) {

                }

            })
    }

    fun initializeClickWidgets() {
        findViewById<Button>(R.id.btModality).setOnClickListener { showAlertModalities() }

        findViewById<Button>(R.id.btDisabled).setOnClickListener { showAlertDisable() }

        // Assigning trackId again keeps the update aimed at the row this screen opened. Finishing
        // after the write returns to the previous screen.
        findViewById<Button>(R.id.btSave).setOnClickListener {
            val track = getValues()
            track.id = trackId
            appRoom.trackDao().update(track)
            finish()
        }
    }

    /**
     * Called from onCreate before setValues; modalities are loaded when the presenter is built.
     */
    override fun initializePresenter() {
        presenter = TrackPresenter(this)
    }

}

/*
 * Shows the stations of one selected squad and lets shooters be placed in them. The selected squad
 * is stored as JSON in the tag of btSquad. getSquad decodes it, and the presenter reads it back
 * through the activity for every database query that depends on the current squad. After any squad
 * change or edit, the station list is rebuilt from presenter.getSquadsAndShooter() with a new
 * adapter.
 */
package br.com.lorvavex.sc.views.global.manage_squads

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.lorvavex.sc.R
import br.com.lorvavex.sc.database.entities.Squad
import br.com.lorvavex.sc.views.base.BaseActivity
import br.com.lorvavex.sc.views.model.StringWithTag
import br.com.lorvavex.sc.views.utils.AlertWithTag
import br.com.lorvavex.sc.views.utils.Outros
import com.google.gson.Gson
import java.util.concurrent.ExecutionException

class ManageSquadsActivity @Throws(InterruptedException::class, ExecutionException::class) constructor() : BaseActivity() {

    lateinit var presenter: ManageSquadsPresenter

    // The selected squad is kept as JSON in the tag of the squad button
    fun setSquad(squad: Squad) {
        findViewById<Button>(R.id.btSquad).tag = Gson().toJson(squad)
    }

    /**
     * Each call decodes a new Squad from the tag, so changes made to the returned object only
     * stick once passed back through setSquad. It returns null while no squad has been chosen.
     */
    fun getSquad(): Squad? = if (findViewById<Button>(R.id.btSquad).tag != null) Gson().fromJson(findViewById<Button>(R.id.btSquad).tag.toString(), Squad::class.java) else null

    /**
     * Sets the label and the tag together, so the visible text always matches the squad the
     * presenter will query.
     */
    fun setTextAndTagBtSquad(nameFilter: String, squad: Squad){
        findViewById<Button>(R.id.btSquad).text = nameFilter
        setSquad(squad)
    }

    override fun initializePresenter() {
        presenter = ManageSquadsPresenter(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_manage_squad)
        // The layout must be set before this call, because the presenter's init already writes to
        // btSquad through setTextAndTagBtSquad.
        initializePresenter()
        initializeClicks()

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbarManageSquad))
        initializeRecyrcleviewMountedSquad()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // The menu is inflated only when a squad is selected, which is what lets
        // onOptionsItemSelected assert getSquad() non-null.
        if (getSquad() != null) {
            menuInflater.inflate(R.menu.menu_squads, menu)
        }
        return super.onCreateOptionsMenu(menu)
    }

   /**
    * The item is not checked: any menu selection opens the dialog for editing the squad's
    * maxSquads.
    */
   override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val alertAddAttemp = LayoutInflater.from(applicationContext).inflate(R.layout.alert_alter_max_squad, null, false)
        val alertDialog = AlertDialog.Builder(this).setView(alertAddAttemp).show()
        (alertAddAttemp.findViewById<View>(R.id.btCancel) as Button).setOnClickListener { alertDialog.dismiss() }
        val squad = getSquad()!!
        val edtMaxSquad = alertAddAttemp.findViewById<EditText>(R.id.edtMaxSquad)
        edtMaxSquad.setText("${squad.maxSquads}")
        // Puts the cursor after the current value; for example, maxSquads 12 gives selection 2.
        edtMaxSquad.setSelection("${squad.maxSquads}".length)
        alertAddAttemp.findViewById<View>(br.com.lorvavex.app.R.id.btSave).setOnClickListener {
            // Empty or non-numeric text becomes 0. Only positive values are saved, so the dialog
            // stays open otherwise.
            val maxSquadInt = edtMaxSquad.text.toString().toIntOrNull() ?: 0
            if (maxSquadInt > 0) {
                squad.maxSquads = maxSquadInt
                // The tag is updated first so that the rebuilt list, which reads the squad through
                // getSquad, sees the new value.
                setSquad(squad)
                presenter.saveSquad(squad)
                initializeRecyrcleviewMountedSquad()
                alertDialog.dismiss()
            }
        }


        return super.onOptionsItemSelected(item)
    }

    fun initializeClicks() {
        findViewById<Button>(R.id.btSquad).setOnClickListener { showAlertSquad() }
    }

    fun initializeRecyrcleviewMountedSquad() {
        val listSquadAndShooters = presenter.getSquadsAndShooter()
        val adapter = ManageSquadsAdapter(listSquadAndShooters, presenter)
        val recyclerView = findViewById<View>(R.id.recyclerView) as RecyclerView
        recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        recyclerView.itemAnimator = DefaultItemAnimator()
        recyclerView.adapter = adapter
    }

    fun showAlertSquad(){
        val listSquads = ArrayList<StringWithTag>()
        for (squad in presenter.squads)
            // Each entry is tagged with the squad id. Its position must match presenter.squads,
            // because onItemClick indexes that list by position.
            listSquads.add(StringWithTag("${Outros().getDayWeek(squad.dateStart)} - SQUAD ${squad.numberStart}${if (squad.preMatch) " PM" else " "}", squad.id))

        AlertWithTag(this, "SELECIONE A ESQUADRA", listSquads, findViewById<Button>(R.id.btSquad), object : AlertWithTag.OnItemClickListener {
            override fun onItemClick(agreed: Boolean, position: Int) {
                if (agreed) {
                    val txtBtnSquad = "${Outros().getDayWeek(presenter.squads[position].dateStart)} - SQUAD ${presenter.squads[position].numberStart}${if (presenter.squads[position].preMatch) " PM" else " "}"
                    setTextAndTagBtSquad(txtBtnSquad, presenter.squads[position])
                    // Refreshes the presenter's shootersFilterToShow for the new squad before the
                    // list is rebuilt.
                    presenter.getShooterWithOutSquad()
                    initializeRecyrcleviewMountedSquad()
                }
            }
        })
    }
}

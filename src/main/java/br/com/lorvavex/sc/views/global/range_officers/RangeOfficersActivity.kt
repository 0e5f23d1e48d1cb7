/*
 * Lists range officers and routes create, edit and delete requests. RangeOfficersPresenter
 * supplies the data, and the adapter passes item clicks to it. The presenter then calls back into
 * this activity to open the editor or to confirm a deletion. The list is rebuilt with a new
 * adapter in onStart, so returning from the editor shows freshly queried rows.
 */
package br.com.lorvavex.sc.views.global.range_officers

import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import br.com.lorvavex.sc.R
import br.com.lorvavex.sc.database.entities.RangeOfficer
import br.com.lorvavex.sc.views.base.BaseActivity
import br.com.lorvavex.sc.views.global.range_officer.RangeOfficerActivity
import br.com.lorvavex.sc.views.utils.AlertWarning

import com.google.android.material.floatingactionbutton.FloatingActionButton

import java.io.Serializable

class RangeOfficersActivity : BaseActivity() {

    lateinit var p : RangeOfficersPresenter

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_range_officers)

        initializePresenter()
        initializeClickWidget()
        initializeRecyclerViewShooters()
    }


    override fun onStart() {
        super.onStart()

        showRangeOfficers()
    }

    fun initializeRecyclerViewShooters() {
        // The layout manager is set once here, and later refreshes only replace the adapter.
        findViewById<RecyclerView>(R.id.recyclerViewRos).layoutManager = LinearLayoutManager(this)
    }

    fun initializeClickWidget() {
        findViewById<FloatingActionButton>(R.id.fabCreateRangeOfficer).setOnClickListener {
            startActivityRangeOfficer("create", null)
        }
    }

    override fun initializePresenter() {
        p = RangeOfficersPresenter(this)
    }

    fun startActivityRangeOfficer(action: String, idRangeOfficer: Int?){
        val intent = Intent(this, RangeOfficerActivity::class.java)
        intent.putExtra("action", action)
        // The cast lets a null id travel as a Serializable extra: create passes null, and update
        // passes the officer's id.
        intent.putExtra("id", idRangeOfficer as Serializable?)
        startActivity(intent)
    }

    fun showDeleteRangeOfficer(rangeOfficer: RangeOfficer){
        // The officer is deleted only when the dialog reports true.
        AlertWarning(this,  "Deseja deletar o Range Officer ${rangeOfficer.name}? ", true){ boolean ->
            if(boolean) p.deleteRangeOfficer(rangeOfficer)
        }
    }

    fun showRangeOfficers() {
        // Each call replaces the whole adapter with a new query result rather than notifying
        // changes, so p must already be initialized.
        findViewById<RecyclerView>(R.id.recyclerViewRos).adapter =
            RangeOfficersAdapter(
                p.getRangeOfficers(), p
            )
    }
}

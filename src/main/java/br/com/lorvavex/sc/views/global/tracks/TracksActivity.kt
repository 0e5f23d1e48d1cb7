/*
 * Lists the tracks of group 2 from appRoom's trackDao in a RecyclerView and opens TrackActivity
 * for a chosen row. onCreate builds the presenter and the layout manager, and onStart sets the
 * adapter. Because the list is reloaded in onStart, it is rebuilt each time the screen becomes
 * visible again, including after returning from TrackActivity. A row's button goes from
 * TracksAdapter to TracksPresenter and back to startActivityTrack here.
 */
package br.com.lorvavex.sc.views.global.tracks

import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import br.com.lorvavex.sc.R
import br.com.lorvavex.sc.views.base.BaseActivity
import br.com.lorvavex.sc.views.global.track.TrackActivity

class TracksActivity : BaseActivity() {

    /**
     * Set in initializePresenter during onCreate. showRangeOfficers passes it to the adapter, so
     * calling that before onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var p: TracksPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tracks)
        // The presenter must exist before onStart, because showRangeOfficers hands it to the
        // adapter.
        initializePresenter()
        initializeRecyclerViewShooters()
    }

    override fun onStart() {
        super.onStart()
        showRangeOfficers()
    }

    fun initializeRecyclerViewShooters() {
        val rc = findViewById<RecyclerView>(R.id.recyclerViewRos)
        // Only the layout manager is set here; the adapter is set in showRangeOfficers.
        rc.layoutManager = LinearLayoutManager(this)
    }

    override fun initializePresenter() {
        p = TracksPresenter(this)
    }

    fun startActivityTrack(rangeOfficerId: Int) {
        val i = Intent(this, TrackActivity::class.java)
        // The track id travels under the extra key "id", so the receiving screen must read that
        // exact key.
        i.putExtra("id", rangeOfficerId)
        startActivity(i)
    }

    fun showRangeOfficers() {
        val rc = findViewById<RecyclerView>(R.id.recyclerViewRos)
        // The DAO call returns the list directly, so the query runs on the calling thread. That is
        // the main thread when it is called from onStart. Each call also builds a new adapter.
        val list = appRoom.trackDao().findByGroupId(2)
        rc.adapter = TracksAdapter(list, p)
    }
}

/*
 * Shows the stored modalities as a grid and opens the shooters screen for the one tapped, passing
 * its id. The adapter reads the presenter, so onCreate creates the presenter first and builds the
 * adapter last.
 */
package br.com.lorvavex.sc.views.global.filter_release

import android.content.Intent
import android.os.Bundle
import android.widget.GridView

import br.com.lorvavex.sc.R
import br.com.lorvavex.sc.views.base.BaseActivity
import br.com.lorvavex.sc.views.global.shooters.ShootersActivity

class FilterReleaseActivity : BaseActivity() {

    lateinit var presenter: FilterReleasePresenter

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_filter_release)

        // This must run before initializeAdapter; until it does, reading the lateinit presenter
        // would throw.
        initializePresenter()

        initializeSetIpAndNameWifi()

        initializeAdapter()

    }

    /**
     * The merged metallic entry from the presenter arrives here with id 0.
     */
    fun startActivityShooters(idModality: Int) {
        startActivity(Intent(this, ShootersActivity::class.java).putExtra("modalityId", idModality))
    }

    fun initializeAdapter() {
        findViewById<GridView>(R.id.gridViewFilters).adapter = FilterReleaseAdapter(this, presenter, R.layout.item_filter_release,
                presenter.getAllModalities())
    }

    override fun initializePresenter() {
        presenter = FilterReleasePresenter(this)
    }

    /**
     * onStart also runs right after onCreate, so the first launch calls this twice; later starts
     * refresh it again.
     */
    override fun onStart() {
        super.onStart()
        initializeSetIpAndNameWifi()
    }
}

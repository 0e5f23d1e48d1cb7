/*
 * Lists one grid cell per stored modality. The cells come from the presenter's database read and
 * are bound through FilterReportAdapter.
 */
package br.com.lorvavex.sc.views.global.filter_report

import android.os.Bundle
import android.widget.GridView
import br.com.lorvavex.sc.R
import br.com.lorvavex.sc.views.base.BaseActivity

class FilterReportActivity : BaseActivity() {
    /**
     * Assigned in initializePresenter during onCreate, which Android runs before onStart reads it.
     */
    lateinit var p: FilterReportPresenter

    override fun initializePresenter() {
        p = FilterReportPresenter(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_filter_release)
        initializePresenter()
    }

    fun showFilterReport(){
        val gridViewFilters = findViewById<GridView>(R.id.gridViewFilters)
        gridViewFilters.adapter = FilterReportAdapter(p, R.layout.item_filter_report, p.getFiltersReport())
    }

    override fun onStart() {
        super.onStart()
        // The adapter is rebuilt from a fresh read on every start, so the grid reflects modalities
        // stored while the screen was stopped.
        showFilterReport()
        initializeSetIpAndNameWifi()
    }
}

/*
 * Android screen where the user picks a division and then a filter from single-choice dialogs, and
 * an HTML report appears in a WebView that can be shared or printed. The ReportPresenter is
 * created in onCreate before the click listeners are wired, because every handler and dialog reads
 * p. The chosen division's id lives in the division button's tag and the filter's id in the filter
 * button's tag. Choosing a filter asks the presenter to generate, while choosing a division clears
 * any filter and blanks the report. The modality arrives as a JSON string in the intent extra
 * "modality".
 */
package br.com.lorvavex.sc.views.global.report

import android.app.AlertDialog
import android.os.Bundle
import br.com.lorvavex.sc.R
import br.com.lorvavex.sc.database.entities.Modality
import br.com.lorvavex.sc.views.base.BaseActivity
import br.com.lorvavex.sc.views.utils.Outros
import com.google.gson.Gson
import kotlinx.android.synthetic.main.activity_report.*
import java.util.concurrent.ExecutionException

class ReportActivity @Throws(InterruptedException::class, ExecutionException::class) constructor() : BaseActivity() {

    lateinit var p: ReportPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_report)

        initializePresenter()
        initializeClickWidgets()
    }

    override fun initializePresenter() { p = ReportPresenter(this) }

    fun initializeClickWidgets() {
        this.imgBtSend.setOnClickListener {
            // Shares the presenter's html, not the WebView's content, so the two can differ after
            // a division change blanks the view.
            Outros().sharingGenetetedHtml(this@ReportActivity, p.html)
        }

        this.imgBtPrintOut.setOnClickListener {
            Outros().printOrCreatePdfFromWebview(webViewReport, "Verify")
        }

        this.btDivisionReport.setOnClickListener {
            showAlertDivision()
        }

        this.btFilter.setOnClickListener {
            showAlertFilter()
        }
    }

    val filterName: String get() {
        return this.btFilter.text.toString()
    }

    fun showHtml(html: String) {
        // The asset base URL lets relative links in the report resolve to files in the app's
        // assets folder.
        webViewReport.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "utf-8", null)
    }

    val modalityiId: Int get() {
        return modality.id
    }

    val modality: Modality get() {
        // Parses the extra again on every access, so modalityiId repeats the parse each time it is
        // read.
        return Gson().fromJson(intent.getStringExtra("modality"), Modality::class.java)
    }

    val divisionId: Int get() {
        return if (btDivisionReport.tag != null) btDivisionReport.tag.toString().toInt()
        else 0
    }

    val divisionName: String get() { return this.btDivisionReport.text.toString() }

    fun showAlertDivision() {
        val listString: MutableList<String> = mutableListOf()
        // Stays -1 when the button text matches no division name, for example empty text on first
        // open, so no item is preselected.
        var currentItem = -1

        val divisions = p.divisions
        divisions.forEachIndexed { index, item ->
            listString.add(item.name)
            if (btDivisionReport.text.toString() == item.name) { currentItem = index }
        }

        var positionSelected = -1
        val builder = AlertDialog.Builder(this)
        builder.setTitle("SELECIONE A DIVISÃO")

                .setSingleChoiceItems(listString.toTypedArray(), currentItem) {
                    // The tap is only remembered here and applied on OK; pressing OK without
                    // tapping leaves positionSelected at -1 and changes nothing, even if an item
                    // was preselected.
                    _, pos -> positionSelected = pos
                }
                .setPositiveButton("OK") { _, _ ->
                    if (positionSelected != -1) {
                        btDivisionReport.text = divisions[positionSelected].name
                        btDivisionReport.tag = divisions[positionSelected].id

                        // A new division invalidates the chosen filter and the shown report
                        if (btFilter.text.toString().isNotEmpty()) {
                            btFilter.text = ""
                            showHtml("")
                        }
                    }
                }
                .setNegativeButton("CANCELAR") { dialog, _ ->
                    dialog.dismiss()
                }

        val alert = builder.create()
        // Tapping outside closes the dialog without applying the choice, like CANCELAR.
        alert.setCanceledOnTouchOutside(true)
        alert.show()
    }

    fun showAlertFilter() {
        // Uses the button text rather than divisionId, so a tap before any division is chosen
        // opens no dialog.
        if (this.btDivisionReport.text.toString().isNotEmpty()) {
            val listString: MutableList<String> = mutableListOf()
            var currentItemFilter: Int = -1

            // Fetched once so that dialog positions index the same list read in the OK handler.
            val filters = p.getFilter()
            filters.forEachIndexed { index, item ->
                listString.add(item.name)
                if (btFilter.text.toString() == item.name) { currentItemFilter = index }
            }

            var positionSelected = -1
            val builder = AlertDialog.Builder(this)
            builder.setTitle("SELECIONE O FILTRO")

                    .setSingleChoiceItems(listString.toTypedArray(), currentItemFilter) {
                        _, pos -> positionSelected = pos
                    }
                    .setPositiveButton("OK") { _, _ ->
                        if (positionSelected != -1) {
                            btFilter.text = filters[positionSelected].name
                            btFilter.tag = filters[positionSelected].id
                            p.generate()
                        }
                    }
                    .setNegativeButton("CANCELAR") { dialog, _ ->
                        dialog.dismiss()
                    }

            val alert = builder.create()
            alert.setCanceledOnTouchOutside(true)
            alert.show()
        }
    }
}

/*
 * Shows competition HTML in a WebView and lets the page ask for a competitor list through a
 * JavaScript bridge. onCreate builds the presenter before registering the bridge, enabling
 * JavaScript and rendering the presenter's base HTML. The page calls performClick, which builds
 * the new HTML off the main thread and renders it on completion. The html field holds the last
 * page built this way and is what the share button sends, so it stays empty until the first such
 * call finishes.
 */
package br.com.lorvavex.sc.views.global.competition_competitors

import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.ImageButton
import br.com.lorvavex.sc.R
import br.com.lorvavex.sc.database.entities.Modality
import br.com.lorvavex.sc.views.base.BaseActivity
import br.com.lorvavex.sc.views.utils.Outros
import com.google.gson.Gson
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.onComplete
import java.util.concurrent.ExecutionException

class CompetitionCompetitorsActivity @Throws(InterruptedException::class, ExecutionException::class) constructor() : BaseActivity(){

    lateinit var p: CompetitionCompetitorsPresenter
    var html = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set view
        setContentView(R.layout.activity_web_view)

        // Initialize presenter
        initializePresenter()

        // Initialize listeners
        initializeClickBt()

        // Active webView javascript
        activeJavascriptWebView()

        // Show html
        showHtml(p.htmlBase)


    }

    fun activeJavascriptWebView() {
        val webView = findViewById<WebView>(R.id.webView)
        val webSettings = webView.settings
        webSettings.javaScriptEnabled = true
    }

    /**
     * Each call replaces the whole document shown in the WebView.
     */
    fun showHtml(html: String) {

        val webView = findViewById<WebView>(R.id.webView)
        // The content is loaded as plain HTML text with UTF-8 encoding and no base URL.
        webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
    }

    override fun initializePresenter() {
        p = CompetitionCompetitorsPresenter(this)
    }


    /**
     * Parsed from the "modality" intent extra on every access, so each read decodes the JSON
     * again.
     */
    val modality : Modality get() {
        return Gson().fromJson(
                intent.getStringExtra("modality"),
                Modality::class.java)
    }

    fun initializeClickBt() {

        findViewById<ImageButton>(R.id.imgBtCompartilhar).setOnClickListener {

            val outros = Outros()
            outros.sharingGenetetedHtml(this, html)

        }

        findViewById<ImageButton>(R.id.imgBtImprimir).setOnClickListener {

            val outros = Outros()

            val webView =findViewById<WebView>(R.id.webView)

            outros.printOrCreatePdfFromWebview(webView,"Prova")

        }

        // Page scripts reach performClick as ok.performClick(...), since the object is registered
        // under the name "ok".
        findViewById<WebView>(R.id.webView).addJavascriptInterface(object {
            @JavascriptInterface
            fun performClick(name: String, divisionId: String, squad: String) {

                // Show progress bar
                showProgressBar()

                // Do async
                doAsync {

                    // Get html
                    html = p.htmlBase
                    // divisionId comes from JavaScript as text, and toInt() throws if it is not a
                    // whole number. The competitors HTML is appended after the base HTML, so the
                    // rendered page is the base followed by the list.
                    html += p.getCompetitorsHtml(name, divisionId.toInt(), squad)

                    // Set on completed
                    onComplete {

                        // Stop progress bar
                        stopProgressBar()

                        // Show html
                        showHtml(html)
                    }
                }


            }
        }, "ok")
    }


}

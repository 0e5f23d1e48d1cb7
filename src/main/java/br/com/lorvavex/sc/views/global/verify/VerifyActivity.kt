/*
 * Shows an HTML report in a WebView, with buttons to share that HTML or to print the page shown.
 * VerifyPresenter is created with this activity before the buttons are wired. Sharing sends the
 * presenter's P.html, while printing uses the WebView as currently rendered, so the two can differ
 * if they are out of step. The modality arrives as the modalityId intent extra.
 */
package br.com.lorvavex.sc.views.global.verify

import android.os.Bundle
import android.webkit.WebView
import android.widget.ImageButton

import br.com.lorvavex.sc.R
import br.com.lorvavex.sc.views.base.BaseActivity
import br.com.lorvavex.sc.views.utils.Outros

class VerifyActivity : BaseActivity() {

    /**
     * Set in onCreate before the click listeners can run, so the share handler can read P.html.
     */
    lateinit var P: VerifyPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)
        initializePresenter()
        initializeClickWidgets()
    }

    fun initializeClickWidgets() {

        /** Compartilhar Html Gerado **/
        findViewById<ImageButton>(R.id.imgBtCompartilhar).setOnClickListener {
            // P.html is read when the button is clicked, not when the listener is set.
            Outros().sharingGenetetedHtml(this, P.html)
        }

        /** Imprimir **/
        findViewById<ImageButton>(R.id.imgBtImprimir).setOnClickListener {
            Outros().printOrCreatePdfFromWebview(findViewById<WebView>(R.id.webView), "Verify")
        }

    }

    override fun initializePresenter() {
        P = VerifyPresenter(this)
    }

    fun showHtml(html: String) {
        val webView = findViewById<WebView>(R.id.webView)
        // The content is loaded as plain HTML text with UTF-8 encoding and no base URL.
        webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
    }

    fun getModalityId(): Int {
        // Returns 0 when the intent has no modalityId extra.
        return intent.getIntExtra("modalityId", 0)
    }
}

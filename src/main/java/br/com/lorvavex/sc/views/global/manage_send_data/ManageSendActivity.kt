/*
 * Shows the shooters whose results are not yet released in an expandable list grouped by title,
 * then hands the user's choice back to the calling screen. The presenter loads data on a
 * background thread, and the adapter is attached after that load finishes. Each exit path sets the
 * same result code and differs only in the boolean extra it adds.
 */
package br.com.lorvavex.sc.views.global.manage_send_data

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ExpandableListView

import androidx.appcompat.widget.Toolbar

import br.com.lorvavex.sc.R
import br.com.lorvavex.sc.views.base.BaseActivity

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.onComplete

class ManageSendActivity : BaseActivity() {
    lateinit var p: ManageSendDataPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_manage_send_data)
        findViewById<Toolbar>(R.id.toolbarManageSendData).title = "Atletas sem resultado lançado"

        setSupportActionBar(findViewById(R.id.toolbarManageSendData))

        showProgressBar()
        initializePresenter()

        // getData runs off the main thread. The list is built in onComplete only after titles and
        // the map are filled, because reading those lateinit fields earlier would throw.
        doAsync {
            p.getData()
            onComplete {
                initObjects()
                stopProgressBar()
            }
        }
    }

    override fun initializePresenter() {
        p = ManageSendDataPresenter(this)
    }

    fun initObjects() = findViewById<ExpandableListView>(R.id.expandableListView).setAdapter(ManageSendAdapter(this, p.titles, p.shootersWithOutResult as HashMap<String, ArrayList<String>>))

    fun sendAll(view: View) {
        val returnIntent = Intent();
        returnIntent.putExtra("sendAll", true)
        setResult(111, returnIntent);
        finish()
    }

    fun send(view: View) {
        val returnIntent = Intent();
        returnIntent.putExtra("send", true)
        setResult(111, returnIntent);
        finish()
    }

    override fun onBackPressed() {
        setResult(111);
        super.onBackPressed()
    }
}

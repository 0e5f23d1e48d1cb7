/*
 * Shows the list of called records in a RecyclerView, with the data fetched through
 * CalledPresenter. The presenter is created in onCreate, before onStart reads from it.
 */
package br.com.lorvavex.sc.views.global.called

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.lorvavex.sc.R
import br.com.lorvavex.sc.views.base.BaseActivity
import java.util.concurrent.ExecutionException

class CalledActivity@Throws(InterruptedException::class, ExecutionException::class) constructor(): BaseActivity() {

    lateinit var p: CalledPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_called)

        initializePresenter()
    }

    override fun onStart() {
        super.onStart()
        // Rebuilding the list on every onStart means that returning to this screen shows the
        // current records.
        showCalleds()
    }

    override fun initializePresenter() {
        p = CalledPresenter(this)
    }

    fun showCalleds(){
        findViewById<RecyclerView>(R.id.recyclerViewCalled).layoutManager = LinearLayoutManager(this)
        // The adapter gets the whole list at once, so an empty list shows no rows.
        findViewById<RecyclerView>(R.id.recyclerViewCalled).adapter = CalledAdapter(p.getCalleds())
    }

}

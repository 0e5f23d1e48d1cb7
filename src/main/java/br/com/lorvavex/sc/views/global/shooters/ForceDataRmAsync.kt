/*
 * Clears the synced flag on every released doc with one update per doc. It then queues the shooter
 * list reload on the UI thread and stops the progress bar once the Anko task completes.
 */
package br.com.lorvavex.sc.views.global.shooters

import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.onComplete
import org.jetbrains.anko.uiThread

class ForceDataRmAsync(private val presenter: ShootersPresenter) : (AnkoAsyncContext<ShootersPresenter>) -> Unit {
    override fun invoke(p1: AnkoAsyncContext<ShootersPresenter>) {
        presenter.v.appRoom.docDao().findByReleased(true).forEach { doc ->
            doc.synced = false
            presenter.v.appRoom.docDao().update(doc)
        }
        p1.uiThread { presenter.v.showShooters() }
        p1.onComplete {
            presenter.v.stopProgressBar()
        }
    }
}

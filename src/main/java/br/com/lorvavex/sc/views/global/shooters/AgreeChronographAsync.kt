/*
 * Recomputes the factor of each group-2 shooter from their released doc for the current track or
 * series, and writes any change back through the enrollment DAO. It runs as an Anko background
 * task; when the task completes, the UI thread stops the progress bar, shows a success toast and
 * reloads the shooter list.
 */
package br.com.lorvavex.sc.views.global.shooters

import br.com.lorvavex.sc.views.utils.Utils

import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.onComplete
import org.jetbrains.anko.uiThread

class AgreeChronographAsync(private val presenter: ShootersPresenter): (AnkoAsyncContext<ShootersPresenter>) -> Unit {
    override fun invoke(p1: AnkoAsyncContext<ShootersPresenter>) {

        presenter.v.appRoom.enrollmentDao().findShooterFilterByGroupId(2).forEach { shooter ->

            val doc = presenter.v.appRoom.docDao().findByEnrollmentIdAndDocName(shooter.id, presenter.v.getTrackOrSerieName())

            if (doc.released){

                val division = presenter.v.appRoom.divisionDao().findByDivisionNameAndModalityId(shooter.divisionName, shooter.modalityId)

                val newFactor = Utils.generateFactor(doc.result, division.factorMin, division.factorMax)

                // Shooters whose factor is unchanged are skipped, as are "DQ" results for shooters
                // already disqualified. A "DQ" result sets the disqualified flag instead of
                // storing "DQ" as the factor.
                if (newFactor != shooter.factor && !(newFactor == "DQ" && shooter.disqualified))
                    if (newFactor == "DQ")
                        presenter.v.appRoom.enrollmentDao().updateDisqualified(shooter.id, true)
                    else
                        presenter.v.appRoom.enrollmentDao().updateFactor(shooter.id, newFactor)

            }

        }

        p1.onComplete {
            p1.uiThread {
                presenter.v.stopProgressBar()
                presenter.v.toastSuccess("Alterado com sucesso.")
                presenter.v.showShooters()
            }
        }

    }
}

/*
 * Sends the updated data of the range officer at presenter.roIndex. The send callback reports the
 * outcome, marks that officer's update status as 2 on success, advances roIndex and calls
 * sendDataRangeOfficers again, so officers are handled one after another. roIndex must point
 * inside ros when this runs, because the list is indexed without a check.
 */
package br.com.lorvavex.sc.views.global.shooters

import br.com.lorvavex.sc.service.ListenerSynchronizationRmService

import org.jetbrains.anko.AnkoAsyncContext

class SendDataRangeOfficersAsync(private val presenter: ShootersPresenter): (AnkoAsyncContext<ShootersPresenter>) -> Unit {
    override fun invoke(p1: AnkoAsyncContext<ShootersPresenter>) {

        val ro = presenter.ros[presenter.roIndex]

        presenter.v.sendDataRangeOfficer("master_update_data_ro", ro, ListenerSynchronizationRmService.getDataUpdated(presenter.v.appRoom, ro.modalityId, ro.id)) { success: Boolean, _: String, _: String? ->

            if (success) {
                presenter.v.toastSuccess("Range Officer ${ro.name} atualizado com sucesso.")
                presenter.v.appRoom.rangeOfficerHasUpdateDao().updateStatusRangeOfficer(ro.id, 2)
            } else
                presenter.v.toastWarning("Range Officer ${ro.name} não econtrado para transmissão dos dados.")

            // Continue with the next range officer
            presenter.roIndex++

            presenter.sendDataRangeOfficers()
        }
    }
}

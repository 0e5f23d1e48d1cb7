/*
 * Success callback for the match upload: shows the returned result text, hides the progress bar
 * and marks the user as synced in the database.
 */
package br.com.lorvavex.sc.views.global.shooters

import br.com.lorvavex.sc.model.Match

class SendDataLorvaVexSuccess(private val presenter: SendDataLorvaVexHandler) :
    (Match) -> Unit {
    override fun invoke(result: Match) {
        presenter.presenter.v.toastSuccess(result.result)
        presenter.presenter.v.stopProgressBar()
        presenter.presenter.v.appRoom.userDao().updateSynced(true)
    }
}

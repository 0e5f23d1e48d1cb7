/*
 * Error callback for the match upload: hides the view's progress bar, then shows an error toast.
 */
package br.com.lorvavex.sc.views.global.shooters

class SendDataLorvaVexError(val presenter: SendDataLorvaVexHandler) : () -> Unit {
    override fun invoke() {
        presenter.presenter.v.stopProgressBar()
        presenter.presenter.v.toastError("Ocorreu um erro ao tentar enviar os dados.")
    }
}

/*
 * Handles printer messages on the given looper, reading the action and the state from the message
 * bundle. Once the connection reaches the connected state, it sends the presenter's prepared
 * msgToPrinter with "GBK", then stops the service two seconds later and reports success. A failed
 * connection stops the service and warns the user. Other states and actions are ignored.
 * presenter.mService must already be set when these messages arrive.
 */
package br.com.lorvavex.sc.views.global.shooters

import android.os.Handler
import android.os.Looper
import android.os.Message

import br.com.lorvavex.sc.printer.ApiBluetooth

class PrinterMessageHandler(private val presenter: ShootersPresenter, looper: Looper): Handler(looper) {

    override fun handleMessage(message: Message) {
        when (message.data.getString("action")) {
            ApiBluetooth.MESSAGE_STATE_CHANGE.toString() -> {

                when (message.data.getInt("state")) {
                    ApiBluetooth.STATE_CONNECTED -> {

                        presenter.mService!!.sendMessage(presenter.msgToPrinter, "GBK")

                        ShootersPresenter.handler.postDelayed({
                            presenter.mService!!.stop()
                            presenter.v.toastSuccess("Impresso com sucesso!")
                            presenter.v.stopProgressBar()
                        }, 2000)
                    }
                }

            }
            ApiBluetooth.MESSAGE_UNABLE_CONNECT.toString() -> {
                presenter.v.stopProgressBar()
                presenter.mService!!.stop()
                presenter.v.toastWarning("Não foi possível estabelecer uma conexão com a impressora")
            }
        }
    }
}

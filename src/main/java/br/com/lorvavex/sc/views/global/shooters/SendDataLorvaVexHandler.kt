/*
 * Runs once an Authentication is obtained. It builds the shooter payload from the local database
 * and stores the new access token on the view's saved authentication. It then posts the payload
 * through MatchIntegrationClient, whose success and error callbacks reach the view back through
 * this handler's presenter.
 */
package br.com.lorvavex.sc.views.global.shooters

import br.com.lorvavex.sc.api.client.MatchIntegrationClient
import br.com.lorvavex.sc.database.entities.Authentication
import br.com.lorvavex.sc.views.utils.GenerateDataShooter

import com.google.gson.JsonObject

class SendDataLorvaVexHandler(val presenter: ShootersPresenter) : (Authentication) -> Unit {
    override fun invoke(authentication: Authentication) {

        val jsonObject: JsonObject = GenerateDataShooter.generate(presenter.v.appRoom)
        // The token is copied onto the view's existing record, which is then written back with
        // update.
        presenter.v.authentication.access_token = authentication.access_token
        presenter.v.appRoom.authenticationDao().update(presenter.v.authentication)

        MatchIntegrationClient(presenter.v.appRoom).matchIntegration(
            jsonObject,
            SendDataLorvaVexSuccess(this),
            SendDataLorvaVexError(this)
        )


    }
}

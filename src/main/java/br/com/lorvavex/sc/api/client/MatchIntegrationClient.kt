/*
 * Posts a JSON payload to the match integration service and reduces the outcome to two callbacks:
 * success gets the returned Match, and failure gets no details.
 */
package br.com.lorvavex.sc.api.client

import br.com.lorvavex.sc.api.RetrofitInitializer
import br.com.lorvavex.sc.api.callback
import br.com.lorvavex.sc.database.AppRoom
import br.com.lorvavex.sc.model.Match
import com.google.gson.JsonObject

class MatchIntegrationClient(val appRoom: AppRoom) {

    fun matchIntegration(data: JsonObject, success: (Match) -> Unit, failure: () -> Unit) {
        RetrofitInitializer(appRoom).matchIntegrationService().matchIntegration(data)
            .enqueue(callback(complete = {}, success = {
                val body = it?.body()
                if(body != null) {
                    success(body)
                }else{
                    // A response without a body counts as failure, as do login and general errors,
                    // so callers see a single failure path.
                    failure()
                }
            }, loginError = {
                failure()
            }, generalError = {
                it!!.printStackTrace()
                failure()
            }))
    }

}

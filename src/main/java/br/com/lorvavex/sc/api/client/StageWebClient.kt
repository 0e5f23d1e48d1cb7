/*
 * Requests the full list of stages and delivers it to success; a missing body, a login error or a
 * general error each trigger failure with no further detail.
 */
package br.com.lorvavex.sc.api.client

import br.com.lorvavex.sc.api.RetrofitInitializer
import br.com.lorvavex.sc.api.callback
import br.com.lorvavex.sc.database.AppRoom
import br.com.lorvavex.sc.model.Stage

class StageWebClient(val appRoom: AppRoom) {

    fun stage(complete: () -> Unit, success: (List<Stage>) -> Unit, failure: () -> Unit) {
        // Unlike the match client, this client forwards complete to the caller.
        RetrofitInitializer(appRoom).stageService().stages()
            .enqueue(callback(complete = {complete()}, success = {
                val body = it?.body()
                if(body != null) {
                    success(body)
                }else{
                    failure()
                }
            }, loginError = {
                failure()
            }, generalError = {
                failure()
            }))
    }

}

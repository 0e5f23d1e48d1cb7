/*
 * Fetches the modalities for one stage id and hands them to success; an empty body, a login error
 * or a general error all go to failure instead.
 */
package br.com.lorvavex.sc.api.client

import br.com.lorvavex.sc.api.RetrofitInitializer
import br.com.lorvavex.sc.api.callback
import br.com.lorvavex.sc.api.model.Modality
import br.com.lorvavex.sc.database.AppRoom

class ModalityWebClient(val appRoom: AppRoom) {

    fun modality(idStage: Int, complete: () -> Unit, success: (List<Modality>) -> Unit, failure: () -> Unit) {
        RetrofitInitializer(appRoom).modalityService().modalities(idStage)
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

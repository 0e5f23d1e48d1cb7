/*
 * Requests a stage download with this client's appRoom, so the stored token is attached and a 401
 * can be refreshed and retried before an answer arrives here.
 */
package br.com.lorvavex.sc.api.client

import br.com.lorvavex.sc.api.RetrofitInitializer
import br.com.lorvavex.sc.api.callback
import br.com.lorvavex.sc.database.AppRoom
import br.com.lorvavex.sc.model.Download

class DownloadWebClient(val appRoom: AppRoom) {
    fun download(idStage: Int, clubId: Int?, downloadData: Boolean, modalities: String, success: (Download) -> Unit, failure: () -> Unit) {
        RetrofitInitializer(appRoom)
                .downloadService()
                .download(idStage, if(downloadData) 1 else 0, clubId, modalities)
                .enqueue(callback(
                        {},
                        {
                            if (it.body() != null) {
                                success(it.body()!!)
                            } else {
                                failure()
                            }
                        },
                        {
                            failure()
                        },
                        {
                            failure()
                        }))
    }
}

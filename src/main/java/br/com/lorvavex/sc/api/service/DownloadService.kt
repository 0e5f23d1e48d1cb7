/*
 * Retrofit endpoint that downloads one stage's data, with both integer ids placed in the URL path.
 */
package br.com.lorvavex.sc.api.service

import br.com.lorvavex.sc.model.Download
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface DownloadService {

    /**
     * Retrofit leaves out a query parameter whose value is null, so clubId and modalities may be
     * omitted.
     */
    @GET("mobile/stages/{idStage}/{downloadData}/download")
    fun download(
        @Path("idStage") idStage: Int,
        @Path("downloadData") downloadData: Int,
        @Query("clubId") clubId: Int?,
        @Query("modalities") modalities: String?
    ): Call<Download>
}

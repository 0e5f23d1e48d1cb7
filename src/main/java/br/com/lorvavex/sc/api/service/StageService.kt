/*
 * Retrofit endpoint that fetches the full list of stages with a GET.
 */
package br.com.lorvavex.sc.api.service

import br.com.lorvavex.sc.model.Stage
import retrofit2.Call
import retrofit2.http.GET

interface StageService {

    @GET("mobile/stages")
    fun stages(): Call<List<Stage>>
}

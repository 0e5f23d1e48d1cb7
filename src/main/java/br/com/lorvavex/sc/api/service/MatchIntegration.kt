/*
 * Retrofit endpoint that posts a raw Gson JsonObject as the request body and yields a Match.
 */
package br.com.lorvavex.sc.api.service

import br.com.lorvavex.sc.model.Match
import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface MatchIntegration {

    @Headers("Content-Type: application/json")
    @POST("mobile/match/integration")
    fun matchIntegration(@Body data: JsonObject): Call<Match>
}

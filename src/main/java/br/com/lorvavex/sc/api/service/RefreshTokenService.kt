/*
 * Retrofit endpoint that fetches a Refresh with a GET, sending no parameters.
 */
package br.com.lorvavex.sc.api.service

import br.com.lorvavex.sc.database.entities.Refresh
import retrofit2.Call
import retrofit2.http.GET

interface RefreshTokenService {

    @GET("auth/refresh-token")
    fun refreshToken(): Call<Refresh>
}

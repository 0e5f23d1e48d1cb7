/*
 * Retrofit endpoint that fetches an AppVersion with a GET on the app_version path.
 */
package br.com.lorvavex.sc.api.service

import br.com.lorvavex.sc.model.AppVersion
import retrofit2.Call
import retrofit2.http.GET

interface AppVersionService {

    @GET("app_version")
    fun appVersion(): Call<AppVersion>
}

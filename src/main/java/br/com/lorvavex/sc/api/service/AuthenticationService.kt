/*
 * Retrofit endpoint that posts domain, email and password to auth/login and yields an
 * Authentication.
 */
package br.com.lorvavex.sc.api.service

import br.com.lorvavex.sc.database.entities.Authentication
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface AuthenticationService {

    /**
     * Retrofit requires FormUrlEncoded for Field parameters to be sent as form body fields.
     */
    @FormUrlEncoded
    @POST("auth/login")
    fun authenticate(
        @Field("domain") domain: String,
        @Field("email") email: String,
        @Field("password") password: String
    ): Call<Authentication>
}

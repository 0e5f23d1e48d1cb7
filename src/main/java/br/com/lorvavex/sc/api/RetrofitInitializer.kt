/*
 * Builds one OkHttp client and one Retrofit instance for each object, then hands out service
 * proxies made from that Retrofit. Every request passes through an interceptor that sets the
 * Authorization header from the Authentication row stored in appRoom. When the server answers 401,
 * OkHttp passes the response to AccessTokenAuthenticator, which refreshes the token and retries.
 * Without appRoom no token is read, so the header goes out empty and is never retried. Lenient
 * Gson parses bodies, and callbacks are posted to the main looper.
 */
package br.com.lorvavex.sc.api

import android.os.Handler
import android.os.Looper
import br.com.lorvavex.sc.api.service.AppVersionService
import br.com.lorvavex.sc.api.service.AuthenticationService
import br.com.lorvavex.sc.api.service.DownloadService
import br.com.lorvavex.sc.api.service.MatchIntegration
import br.com.lorvavex.sc.api.service.ModalityService
import br.com.lorvavex.sc.api.service.RefreshTokenService
import br.com.lorvavex.sc.api.service.StageService
import br.com.lorvavex.sc.database.AppRoom
import br.com.lorvavex.sc.database.entities.Authentication
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * appRoom is shared by the interceptor and the authenticator, so both read and write the same
 * stored token.
 */
class RetrofitInitializer(var appRoom: AppRoom? = null) {

    private val retrofit: Retrofit
    var gson : Gson
    val okHttpClient: OkHttpClient
    init {

        okHttpClient = OkHttpClient.Builder()
                .readTimeout(20, TimeUnit.MINUTES)
                .connectTimeout(20, TimeUnit.MINUTES)
                .writeTimeout(20, TimeUnit.MINUTES)
                .authenticator(AccessTokenAuthenticator(appRoom))
                .addInterceptor(object : Interceptor {
                    override fun intercept(chain: Interceptor.Chain): Response {
                        // The token is read from the database on every request, so a token the
                        // authenticator saved after a refresh is used by the next call without
                        // rebuilding the client.
                        val authentication: Authentication? = this@RetrofitInitializer.appRoom?.authenticationDao()?.getAuthentication()

                        val accessToken = if(authentication != null) "Bearer " + authentication.access_token else ""

                        val original = chain.request()
                        // header() replaces any Authorization value a service method set itself,
                        // while method() keeps the original verb and body.
                        val builder = original.newBuilder()
                                .header("Authorization", accessToken)
                                .method(original.method(), original.body())

                        val request = builder.build()

                        // As an application interceptor it runs once per call, so the
                        // authenticator's retried request with the new token does not pass through
                        // here again.
                        return chain.proceed(request)
                    }
                })
                .build()

        gson = GsonBuilder()
                .setLenient()
                .create()

        retrofit = Retrofit.Builder()
                // The setting club.server.url points the app at another server (the stand-in in stubs/clubserver).
                .baseUrl(System.getProperty("club.server.url", "https://api2.service.example/v1/"))
                // Callbacks on the main thread, as Retrofit delivers them on a device.
                .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(okHttpClient)
                .build()
    }

    /**
     * Each call creates a new proxy, but all of them share this instance's client, appRoom and
     * base URL.
     */
    fun stageService(): StageService {
        return retrofit.create(StageService::class.java)
    }

    fun downloadService(): DownloadService {
        return retrofit.create(DownloadService::class.java)
    }

    fun modalityService(): ModalityService {
        return retrofit.create(ModalityService::class.java)
    }

    fun appVersionService(): AppVersionService {
        return retrofit.create(AppVersionService::class.java)
    }

    fun authenticationService(): AuthenticationService {
        return retrofit.create(AuthenticationService::class.java)
    }

    fun matchIntegrationService(): MatchIntegration {
        return retrofit.create(MatchIntegration::class.java)
    }

    fun refreshTokenService(): RefreshTokenService {
        return retrofit.create(RefreshTokenService::class.java)
    }
}

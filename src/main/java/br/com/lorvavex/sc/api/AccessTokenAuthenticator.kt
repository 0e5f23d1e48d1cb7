package br.com.lorvavex.sc.api

import br.com.lorvavex.sc.api.client.RefreshTokenWebClient
import br.com.lorvavex.sc.database.AppRoom
import br.com.lorvavex.sc.database.entities.Authentication
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * OkHttp calls this after a 401 response. Returning null ends the call with that 401, and
 * returning a request retries with it.
 */
class AccessTokenAuthenticator(var appRoom: AppRoom? = null) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        val authentication: Authentication? = appRoom?.authenticationDao()?.getAuthentication()
        val currentAccessToken = authentication?.access_token

        // Only requests sent with a Bearer header are retried, and only while a token is stored.
        // Requests that went out with an empty header are never retried, nor is a refused refresh,
        // which would otherwise refresh again and again.
        if (isRequestWithAccessToken(response) && currentAccessToken != null && !response.request().url().encodedPath().endsWith("/auth/refresh-token")) {
            synchronized(this) {
                // Re-read inside the lock, because a thread that held the lock before may have
                // stored a new token meanwhile.
                val latestAuthentication = appRoom?.authenticationDao()?.getAuthentication()
                val newAccessToken = latestAuthentication?.access_token

                // Refresh only when no other thread has already replaced the stored token
                if (currentAccessToken == newAccessToken) {
                    var accessToken = ""

                    try {
                        val callRefreshToken = RefreshTokenWebClient(appRoom)
                        // The refresh runs synchronously on the thread handling the 401, while
                        // holding the lock.
                        val refresh = callRefreshToken.refresh().execute().body()
                        accessToken = refresh!!.access_token

                        // Updating the stored row lets later requests pick up the new token,
                        // because the interceptor reads it from the database.
                        latestAuthentication!!.access_token = accessToken

                        if(appRoom != null){
                            appRoom?.authenticationDao()?.update(latestAuthentication)
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                        return null
                    }

                    return newRequestWithAccessToken(response.request(), accessToken)

                } else {
                    // Another thread already refreshed, so retry with the token it stored.
                    return newRequestWithAccessToken(response.request(), newAccessToken ?: return null)
                }
            }
        } else {
            return null
        }
    }


    private fun isRequestWithAccessToken(response: Response): Boolean {
        val header = response.request().header("Authorization")
        return header != null && header.startsWith("Bearer")
    }

    private fun newRequestWithAccessToken(request: Request, accessToken: String): Request {
        return request.newBuilder()
                .header("Authorization", "Bearer " + accessToken)
                .build()
    }
}

package br.com.lorvavex.sc.api

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Adapts four lambdas to a Retrofit Callback. complete() runs first on every outcome, before any
 * result handler.
 */
fun <T> callback(
        complete: () -> Unit,
        success: (Response<T>) -> Unit,
        loginError: (Int) -> Unit,
        generalError: (Throwable) -> Unit
): Callback<T> {
    return object : Callback<T> {
        override fun onResponse(call: Call<T>, serverResponse: Response<T>) {
            complete()

            if (serverResponse.isSuccessful) {
                success(serverResponse)
            } else {
                // Non-2xx HTTP answers land here with their status code. Network and conversion
                // errors go to generalError.
                loginError(serverResponse.code())
            }
        }

        override fun onFailure(call: Call<T>, t: Throwable) {
            complete()

            generalError(t)
        }
    }
}

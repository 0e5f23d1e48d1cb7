/*
 * Logs in with domain, email and password, with no stored token attached, and passes the
 * Authentication body to success.
 */
package br.com.lorvavex.sc.api.client

import br.com.lorvavex.sc.api.RetrofitInitializer
import br.com.lorvavex.sc.api.callback
import br.com.lorvavex.sc.database.entities.Authentication

class AuthenticationWebClient {
    fun authenticate(domain: String, email: String, password: String, complete: () -> Unit, success: (Authentication) -> Unit, serverError: (Int) -> Unit, failure: (Throwable) -> Unit) {
        RetrofitInitializer().authenticationService().authenticate(domain, email, password).enqueue(callback(
                { complete() },
                {
                    if (it.body() != null) {
                        success(it.body()!!)
                    } else {
                        // A 2xx answer with no body is reported as serverError(500), so callers
                        // handle it like a server error. Real non-2xx codes pass through below,
                        // and network or conversion errors go to failure.
                        serverError(500)
                    }
                },
                {
                    serverError(it)
                },
                {
                    failure(it)
                }))
    }
}

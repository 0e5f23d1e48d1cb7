/*
 * Fetches the app version and reduces every outcome to success with the parsed body or a bare
 * failure. complete runs first on both paths.
 */
package br.com.lorvavex.sc.api.client

import br.com.lorvavex.sc.api.RetrofitInitializer
import br.com.lorvavex.sc.api.callback
import br.com.lorvavex.sc.model.AppVersion

class AppVersionWebClient {
    fun appVersion(complete: () -> Unit, success: (AppVersion) -> Unit, failure: () -> Unit) {
        // Built without appRoom, so the request carries an empty Authorization header and is never
        // retried on 401.
        RetrofitInitializer()
                .appVersionService()
                .appVersion()
                .enqueue(callback(
                        { complete() },
                        {
                            if (it.body() != null) {
                                success(it.body()!!)
                            } else {
                                failure()
                            }
                        },
                        {
                            failure()
                        },
                        {
                            failure()
                        }))
    }
}

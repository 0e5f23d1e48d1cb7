/*
 * Builds a call to the refresh-token service and returns it unsent, so the caller decides how to
 * run it.
 */
package br.com.lorvavex.sc.api.client

import br.com.lorvavex.sc.api.RetrofitInitializer
import br.com.lorvavex.sc.database.AppRoom
import br.com.lorvavex.sc.database.entities.Refresh
import retrofit2.Call

class RefreshTokenWebClient(var appRoom: AppRoom? = null){

    fun refresh(): Call<Refresh> {
        return RetrofitInitializer(this.appRoom).refreshTokenService().refreshToken()
    }

}

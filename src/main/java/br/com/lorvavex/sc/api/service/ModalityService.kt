/*
 * Retrofit endpoint listing the modalities of one stage, whose id fills the URL path.
 */
package br.com.lorvavex.sc.api.service

import br.com.lorvavex.sc.api.model.Modality
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface ModalityService {

    @GET("mobile/stages/{idStage}/modalities")
    fun modalities(@Path("idStage") idStage: Int): Call<List<Modality>>
}

/*
 * Fetches the yogada model by passing the caller's fields through
 * PostRetrofit.fieldsWithPrimaryLocation, then CoroutineApi's getYogada, returning the raw
 * Retrofit response.
 */
package gman.vedicastro.yogada.repository

import gman.vedicastro.retrofit.CoroutineApi
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.yogada.model.YogadaModel
import retrofit2.Response

class YogadaRepository {
    suspend fun getYogada(hashMap: HashMap<String, String>): Response<YogadaModel> =
        CoroutineApi().getYogada(PostRetrofit.fieldsWithPrimaryLocation(hashMap))
}

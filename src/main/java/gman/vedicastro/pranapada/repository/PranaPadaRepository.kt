/*
 * Fetches Prana Pada chart data by passing the caller's request fields through
 * PostRetrofit.fieldsWithPrimaryLocation into a suspending CoroutineApi call.
 */
package gman.vedicastro.pranapada.repository

import gman.vedicastro.pranapada.model.PranaPadaModel
import gman.vedicastro.retrofit.CoroutineApi
import gman.vedicastro.retrofit.PostRetrofit
import retrofit2.Response

class PranaPadaRepository {

    suspend fun getPranaPadaDetail(map: HashMap<String, String>): Response<PranaPadaModel> {
        // The Retrofit Response is returned as is, so callers must check isSuccessful and a null
        // body themselves.
        return CoroutineApi().getPranaPadaChart(PostRetrofit.fieldsWithPrimaryLocation(map))
    }
}

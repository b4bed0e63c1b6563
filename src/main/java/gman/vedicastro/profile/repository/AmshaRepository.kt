/*
 * Fetches amsha data for one profile over a suspend Retrofit call, sending ProfileId through
 * PostRetrofit.fieldsWithPrimaryLocation.
 */
package gman.vedicastro.profile.repository

import gman.vedicastro.network.NetworkConnectionInterceptor
import gman.vedicastro.profile.model.AmshaModel
import gman.vedicastro.retrofit.CoroutineApi
import gman.vedicastro.retrofit.PostRetrofit
import retrofit2.Response

class AmshaRepository(val networkConnectionInterceptor: NetworkConnectionInterceptor) {
    suspend fun getAmshaData(profileId: String): Response<AmshaModel> {
        var req = HashMap<String, String>()
        req.put("ProfileId", profileId)
        // Each call builds a new CoroutineApi and returns the raw Response unchecked.
        return CoroutineApi(networkConnectionInterceptor).getAmshaData(PostRetrofit.fieldsWithPrimaryLocation( req))
    }
}

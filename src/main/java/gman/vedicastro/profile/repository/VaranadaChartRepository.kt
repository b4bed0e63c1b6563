/*
 * Fetches varnada chart data for one profile through a CoroutineApi built with the injected
 * interceptor, returning the raw Response.
 */
package gman.vedicastro.profile.repository

import gman.vedicastro.network.NetworkConnectionInterceptor
import gman.vedicastro.profile.model.VarnadaChartsModel
import gman.vedicastro.retrofit.CoroutineApi
import gman.vedicastro.retrofit.PostRetrofit
import retrofit2.Response

class VaranadaChartRepository(val networkConnectionInterceptor: NetworkConnectionInterceptor) {
    suspend fun getvarnadaCharts(profileId : String): Response<VarnadaChartsModel> {
        var req = HashMap<String, String>()
        req.put("ProfileId", profileId)
        // Besides ProfileId, this request adds ModuleArticlesFlag set to "Y"; the transit call
        // sends ProfileId alone.
        req.put("ModuleArticlesFlag", "Y")
        return CoroutineApi(networkConnectionInterceptor).varnadaCharts(PostRetrofit.fieldsWithPrimaryLocation( req))

    }

}

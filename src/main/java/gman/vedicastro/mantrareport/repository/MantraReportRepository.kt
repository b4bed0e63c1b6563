/*
 * Thin suspend wrappers over CoroutineApi: each call passes the caller's field map through
 * PostRetrofit.fieldsWithPrimaryLocation and returns the raw Retrofit Response, leaving the
 * success check to the caller.
 */
package gman.vedicastro.mantrareport.repository

import gman.vedicastro.mantrareport.data.MantraReportModel
import gman.vedicastro.mantrareport.data.ProsperityDaysModel
import gman.vedicastro.retrofit.CoroutineApi
import gman.vedicastro.retrofit.PostRetrofit
import retrofit2.Response

class MantraReportRepository {
    suspend fun getMantraReport(map: HashMap<String, String>): Response<MantraReportModel> {
        return CoroutineApi().getMantraReport(PostRetrofit.fieldsWithPrimaryLocation(map))
    }

    suspend fun getProsperityDays(map: HashMap<String, String>): Response<ProsperityDaysModel> {
        return CoroutineApi().getProsperityDays(PostRetrofit.fieldsWithPrimaryLocation(map))
    }

    /**
     * Returns ProsperityDaysModel just like getProsperityDays, so both endpoints share one
     * response shape.
     */
    suspend fun getUltimateDays(map: HashMap<String, String>): Response<ProsperityDaysModel> {
        return CoroutineApi().getUltimateDays(PostRetrofit.fieldsWithPrimaryLocation(map))
    }

}

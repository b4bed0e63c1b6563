/*
 * Two suspend calls fetch data over Retrofit. Each builds its field map with
 * PostRetrofit.fieldsWithPrimaryLocation, sends it through a new CoroutineApi and returns the raw
 * Response.
 */
package gman.vedicastro.dashboard_fragment.reports.repository

import gman.vedicastro.dashboard_fragment.reports.model.ReportsModel
import gman.vedicastro.research.model.ResearchListModel
import gman.vedicastro.retrofit.CoroutineApi
import gman.vedicastro.retrofit.PostRetrofit
import retrofit2.Response

class ReportsRepository {

    suspend fun getResearchList(): Response<ResearchListModel> {
        // Starts empty, so the request sends only the fields that fieldsWithPrimaryLocation
        // returns.
        val apiParameters = HashMap<String, String>()
        val coroutineService = CoroutineApi()
        val apiFields: Map<String, String> =
            PostRetrofit.fieldsWithPrimaryLocation(apiParameters)
        return coroutineService.researchList(apiFields)
    }

    /**
     * Nothing checks for success here, so callers must check the Response themselves.
     */
    suspend fun getReports(apiParameters: HashMap<String, String>): Response<ReportsModel> {
        return CoroutineApi().getReportsNew(
            PostRetrofit.fieldsWithPrimaryLocation(apiParameters)
        )
    }

}

/*
 * Fetches the research list by posting a single ModuleArticlesFlag field, merged through
 * PostRetrofit.fieldsWithPrimaryLocation, and returns the raw Retrofit response without checking
 * whether it succeeded.
 */
package gman.vedicastro.research.repository

import gman.vedicastro.research.model.ResearchListModel
import gman.vedicastro.retrofit.CoroutineApi
import gman.vedicastro.retrofit.PostRetrofit

import java.util.HashMap

import retrofit2.Response

class ResearchDashboardRepository {

    suspend fun getResearchList() : Response<ResearchListModel> {
        val map: HashMap<String, String?> = HashMap()
        map["ModuleArticlesFlag"] = "Y"
        return CoroutineApi().researchList(PostRetrofit.fieldsWithPrimaryLocation(map))

    }

}

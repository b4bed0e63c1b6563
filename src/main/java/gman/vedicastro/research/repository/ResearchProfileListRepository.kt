/*
 * Builds form maps keyed by TagIndex and sends them through a new CoroutineApi per call, returning
 * raw Retrofit responses for the caller to check. The full and added-only listings share the
 * researchProfileList endpoint and differ only by the AddedProfilesOnly flag, while removal uses a
 * separate call.
 */
package gman.vedicastro.research.repository

import gman.vedicastro.research.model.ResearchProfileModel
import gman.vedicastro.retrofit.CoroutineApi
import gman.vedicastro.retrofit.PostRetrofit

import java.util.HashMap

import retrofit2.Response

class ResearchProfileListRepository {

    suspend fun getProfileList(tagIndex : String) : Response<ResearchProfileModel> {
        val map: HashMap<String, String?> = HashMap()
        map["TagIndex"] = tagIndex
        return CoroutineApi().researchProfileList(PostRetrofit.fieldsWithPrimaryLocation(map))

    }
    suspend fun getAddedProfileList(tagIndex : String) : Response<ResearchProfileModel> {
        val map: HashMap<String, String?> = HashMap()
        map["TagIndex"] = tagIndex
        map["AddedProfilesOnly"] = "Y"
        return CoroutineApi().researchProfileList(PostRetrofit.fieldsWithPrimaryLocation(map))

    }
    /**
     * The removal response is typed as ResearchProfileModel, the same as the listing calls.
     */
    suspend fun removeProfie(tagIndex: String, profileId: String): Response<ResearchProfileModel> {
        val map: HashMap<String, String?> = HashMap()
        map["TagIndex"] = tagIndex
        map["ProfileId"] = profileId
        return CoroutineApi().removeProfile(PostRetrofit.fieldsWithPrimaryLocation(map))
    }
}

/*
 * Sends profile requests through CoroutineApi: each suspend method passes the caller's field map
 * through PostRetrofit.fieldsWithPrimaryLocation and returns the raw Retrofit response.
 */
package gman.vedicastro.pinnedprofile.repository

import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.models.ProfilePinModel
import gman.vedicastro.retrofit.CoroutineApi
import gman.vedicastro.retrofit.PostRetrofit
import retrofit2.Response

class PinnedProfileRepository {


    // profile list
    suspend fun getProfileList(hashMap: HashMap<String, String>): Response<BaseModel<ProfileListModel>> {
        val json = PostRetrofit.fieldsWithPrimaryLocation(hashMap)
        // A new CoroutineApi is created for each call, and the response is returned unchecked, so
        // callers must inspect its success flag and body.
        return CoroutineApi().getProfileList(json)
    }

    suspend fun pinOrUnpin(value: HashMap<String, String>)
        : Response<BaseModel<ProfilePinModel>> {
        val json = PostRetrofit.fieldsWithPrimaryLocation(value)
        return CoroutineApi().callProfilePin_UnPin(json)
    }
}

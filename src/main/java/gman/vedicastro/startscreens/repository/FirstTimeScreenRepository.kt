/*
 * Fetches first-time startup content with a suspending call: it adds primary-location fields to
 * the given map, posts it, and returns the raw Retrofit response to the caller.
 */
package gman.vedicastro.startscreens.repository

import gman.vedicastro.retrofit.CoroutineApi
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.startscreens.model.StartupModel
import retrofit2.Response

class FirstTimeScreenRepository() {

    suspend fun getFirsttimeContent(hashMap: HashMap<String, String>?) : Response<StartupModel> {
        return CoroutineApi().getFirsttimeContent(PostRetrofit.fieldsWithPrimaryLocation(hashMap))
    }
}

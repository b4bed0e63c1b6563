/*
 * Sends the caller's fields through PostRetrofit.fieldsWithPrimaryLocation to CoroutineApi's
 * panchang call and returns the raw Retrofit Response, so callers check success and body
 * themselves.
 */
package gman.vedicastro.panchang.repository

import gman.vedicastro.panchang.data.PanchangCalendarModel
import gman.vedicastro.retrofit.CoroutineApi
import gman.vedicastro.retrofit.PostRetrofit
import retrofit2.Response

class PanchangRepository {

    suspend fun getPanchang(map: HashMap<String, String>): Response<PanchangCalendarModel> {
        val params = HashMap<String, String>()
        return CoroutineApi().getPanchang(PostRetrofit.fieldsWithPrimaryLocation(map))
    }

}

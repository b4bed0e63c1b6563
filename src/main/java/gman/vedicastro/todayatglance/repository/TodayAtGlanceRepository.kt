/*
 * Passes the caller's fields through PostRetrofit.fieldsWithPrimaryLocation to CoroutineApi's
 * todayAtGlance as a suspending call, returning Retrofit's raw Response.
 */
package gman.vedicastro.todayatglance.repository

import gman.vedicastro.retrofit.CoroutineApi
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.todayatglance.model.TodayAtGlanceModel

import java.util.HashMap

import retrofit2.Response

class TodayAtGlanceRepository() {
    suspend fun getDayInfo(map: HashMap<String, String>): Response<TodayAtGlanceModel> =
        CoroutineApi().todayAtGlance(PostRetrofit.fieldsWithPrimaryLocation(map))

}

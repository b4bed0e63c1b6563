/*
 * Three suspend calls, each of which passes the caller's field map through
 * PostRetrofit.fieldsWithCutomLocation and sends it with a new CoroutineApi instance. Each returns
 * the raw Retrofit Response, so callers must check success and read the body themselves.
 */
package gman.vedicastro.repository

import gman.vedicastro.models.NavaNayakaModel
import gman.vedicastro.models.SoulPlanetModel
import gman.vedicastro.models.TamilCalendarModel
import gman.vedicastro.retrofit.CoroutineApi
import gman.vedicastro.retrofit.PostRetrofit
import retrofit2.Response

class Repository {

    suspend fun getNavaNayaka(map: HashMap<String,String>):Response<NavaNayakaModel> {
        return CoroutineApi().getNavaNayaka(PostRetrofit.fieldsWithCutomLocation(map))
    }

    suspend fun getTamilCalendar(map: HashMap<String,String>):Response<TamilCalendarModel> {
        return CoroutineApi().getTamilCaledar(PostRetrofit.fieldsWithCutomLocation(map))
    }

    suspend fun getSoulPLanet(map: HashMap<String,String>):Response<SoulPlanetModel> {
        return CoroutineApi().getsoulPlanet(PostRetrofit.fieldsWithCutomLocation(map))
    }
}

/*
 * Wraps four suspending Retrofit calls for the discover and webinar screens and returns each raw
 * Retrofit Response, so the caller must check success and the body itself. Each method passes the
 * caller's fields through PostRetrofit.fieldsWithPrimaryLocation and forwards header as the
 * cacheControl argument of the matching CoroutineApi endpoint. The methods share no state, and
 * each call obtains its API through CoroutineApi.invoke().
 */
package gman.vedicastro.memberexclusive.repository

import gman.vedicastro.memberexclusive.model.DiscoverLandingModel
import gman.vedicastro.memberexclusive.model.WebinarRSVPJoinModel
import gman.vedicastro.memberexclusive.model.WebinarVideosDetailsModel
import gman.vedicastro.memberexclusive.model.WebinarVideosModel
import gman.vedicastro.retrofit.CoroutineApi
import gman.vedicastro.retrofit.PostRetrofit
import javax.inject.Inject
import retrofit2.Response

/**
 * Has no constructor dependencies, so an injector can create it without extra bindings.
 */
class DiscoverRepository @Inject constructor() {


    suspend fun discoverLanding(
        map: HashMap<String, String?>, cache: String, header: String
    ): Response<DiscoverLandingModel> {
        val map1 = HashMap<String, String?>()
        val api = CoroutineApi.invoke().discoverLanding(
            PostRetrofit.fieldsWithPrimaryLocation(map),
            cacheControl = header
        )
        return api
    }

    suspend fun webinarVideos(
        map: HashMap<String, String?>, cache: String, header: String
    ): Response<WebinarVideosModel> {
        val map1 = HashMap<String, String?>()
        val api = CoroutineApi.invoke().webinarVideos(
            PostRetrofit.fieldsWithPrimaryLocation(map),
            cacheControl = header
        )
        return api
    }

    suspend fun webinarRSVPRegister(
        map: HashMap<String, String?>, cache: String, header: String
    ): Response<WebinarRSVPJoinModel> {
        val map1 = HashMap<String, String?>()
        // webinarRSVPRegister calls the webinarRSVPJoin endpoint, so its response type is the join
        // model.
        val api = CoroutineApi.invoke().webinarRSVPJoin(
            PostRetrofit.fieldsWithPrimaryLocation(map),
            cacheControl = header
        )
        return api
    }

    suspend fun webinarVideosDetails(
        map: HashMap<String, String?>, cache: String, header: String
    ): Response<WebinarVideosDetailsModel> {
        val map1 = HashMap<String, String?>()
        // As in the other methods, header goes to cacheControl.
        val api = CoroutineApi.invoke().webinarVideosDetails(
            PostRetrofit.fieldsWithPrimaryLocation(map),
            cacheControl = header
        )
        return api
    }


}

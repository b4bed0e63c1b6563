/*
 * Fetches subscription data by passing the caller's field map through
 * PostRetrofit.fieldsWithCutomLocation and then to CoroutineApi.getSubscriptionData, returning the
 * raw Retrofit Response.
 */
package gman.vedicastro.subscription.repository

import gman.vedicastro.retrofit.CoroutineApi
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.subscription.model.SubscriptionModel
import retrofit2.Response

class SubscriptionRepository {
    suspend fun getSubscriptionData(map :HashMap<String, String>): Response<SubscriptionModel> {
        return CoroutineApi().getSubscriptionData(PostRetrofit.fieldsWithCutomLocation(map))
    }
}

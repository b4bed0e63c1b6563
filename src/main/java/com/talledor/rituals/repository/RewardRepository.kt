/*
 * Wraps the reward and referral endpoints of CoroutineApi as four suspend calls, each passing the
 * caller's field map through PostRetrofit.fieldsWithPrimaryLocation and returning the raw Retrofit
 * Response, so the caller must check success and read the body itself. Only the two referral calls
 * also forward a header string.
 */
package com.talledor.rituals.repository

import com.talledor.referal.model.ReferralModel
import gman.vedicastro.referal.model.ClaimRewardsModel
import gman.vedicastro.referal.model.ReferralHelpModel
import gman.vedicastro.referal.model.RewardsListModel
import gman.vedicastro.retrofit.CoroutineApi
import gman.vedicastro.retrofit.PostRetrofit
import javax.inject.Inject
import retrofit2.Response

class RewardRepository @Inject constructor() {

    suspend fun getReferral(
        map: HashMap<String, String>,
        cache: String,
        header: String
    ): Response<ReferralModel> {
        // Exceptions from the call are not caught here; RewardViewModel catches IOException around
        // each repository call.
        return CoroutineApi.invoke().getReferral(
            PostRetrofit.fieldsWithPrimaryLocation(
                map
            ), header
        )
    }

    suspend fun getReferralHelp(
        map: HashMap<String, String>,
        cache: String,
        header: String
    ): Response<ReferralHelpModel> {
        return CoroutineApi.invoke().getReferralHelp(
            PostRetrofit.fieldsWithPrimaryLocation(
                map
            ), header
        )
    }

    /**
     * No header is sent for the rewards list or the claim, unlike the referral calls.
     */
    suspend fun getRewardsList(map: HashMap<String, String>): Response<RewardsListModel> {
        return CoroutineApi.invoke().getRewardsList(
            PostRetrofit.fieldsWithPrimaryLocation(
                map
            )
        )
    }

    suspend fun rewardsClaim(map: HashMap<String, String>): Response<ClaimRewardsModel> {
        return CoroutineApi.invoke().rewardsClaim(
            PostRetrofit.fieldsWithPrimaryLocation(
                map
            )
        )
    }
}

/*
 * Fetches transit dasha nadi nakshatra data for one profile by posting its ProfileId through
 * fieldsWithPrimaryLocation.
 */
package gman.vedicastro.profile.repository

import gman.vedicastro.profile.model.VarnadaChartsModel
import gman.vedicastro.retrofit.CoroutineApi
import gman.vedicastro.retrofit.PostRetrofit
import retrofit2.Response

class TransitDashaNadiNakshatraRepository {
    suspend fun transitDashaNadiNakshatra(profileId: String): Response<VarnadaChartsModel> {
        var req = HashMap<String, String>()
        req.put("ProfileId", profileId)
        // The body is read as VarnadaChartsModel, the same type the varnada chart call returns.
        return CoroutineApi().transitDashaNadiNakshatra(PostRetrofit.fieldsWithPrimaryLocation( req))

    }

}

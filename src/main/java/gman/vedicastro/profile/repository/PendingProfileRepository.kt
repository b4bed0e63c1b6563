/*
 * Wraps suspend calls for pending profile approvals: one lists them, and two accept or reject a
 * single entry by its ApproveId. Each passes a form map through
 * PostRetrofit.fieldsWithPrimaryLocation and calls a CoroutineApi built without an interceptor,
 * returning the raw Response.
 */
package gman.vedicastro.profile.repository

import gman.vedicastro.profile.model.PendingProfileListModel
import gman.vedicastro.profile.model.ProfileApprovedModel
import gman.vedicastro.retrofit.CoroutineApi
import gman.vedicastro.retrofit.PostRetrofit
import retrofit2.Response

class PendingProfileRepository {
    suspend fun getPendingProfilesList(): Response<PendingProfileListModel> {
        var req = HashMap<String, String>()

        // The map starts empty, so the list request carries only what fieldsWithPrimaryLocation
        // puts into it.
        return CoroutineApi().pendingList(PostRetrofit.fieldsWithPrimaryLocation( req))
    }
    suspend fun acceptRequest(aproveId: String): Response<ProfileApprovedModel> {
        var req = HashMap<String, String>()
        req.put("ApproveId", aproveId)
        return CoroutineApi().acceptRequest(PostRetrofit.fieldsWithPrimaryLocation( req))
    }
    suspend fun rejectRequest(aproveId: String): Response<ProfileApprovedModel> {
        var req = HashMap<String, String>()
        req.put("ApproveId", aproveId)
        return CoroutineApi().rejectRequest(PostRetrofit.fieldsWithPrimaryLocation( req))
    }
}

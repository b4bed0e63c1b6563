/*
 * Loads the offline reference list for the given request parameters by passing the API call
 * through SafeApiRequest's apiRequest wrapper, which yields the returned JyothisReferenceResponse.
 */
package gman.vedicastro.data.repositories

import gman.vedicastro.db.AppDatabase
import gman.vedicastro.network.JyothisReferenceResponse
import gman.vedicastro.network.MyApi
import gman.vedicastro.network.SafeApiRequest
import java.io.IOException

class JyothisReferenceRepository (
    private val api: MyApi,
    private val db: AppDatabase
) : SafeApiRequest() {

    @Throws(IOException::class)
    suspend fun jyothisReferenceList(map: HashMap<String, String>): JyothisReferenceResponse {
        return apiRequest {api.offlineJyotishReferneceList(map)  }
    }

}

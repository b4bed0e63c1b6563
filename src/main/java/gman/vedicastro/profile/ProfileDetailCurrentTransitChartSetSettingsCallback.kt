/*
 * Retrofit callback for a request that returns BaseModel<DummyModel>. A failure's Throwable goes
 * to L.error, and every response, successful or not, is ignored.
 */
package gman.vedicastro.profile

import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.DummyModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProfileDetailCurrentTransitChartSetSettingsCallback : Callback<BaseModel<DummyModel>> {
    override fun onFailure(call: Call<BaseModel<DummyModel>>, t: Throwable) {
        L.error(t)
    }

    override fun onResponse(call: Call<BaseModel<DummyModel>>, response: Response<BaseModel<DummyModel>>) {

    }
}

/*
 * Retrofit callback for a product-search request that only handles the progress indicator and
 * errors: each outcome closes ProgressHUD, and failures or thrown exceptions go to L.error.
 */
package gman.vedicastro.activity

import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.ProductSearchModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AddRecentDataCallback : Callback<BaseModel<ProductSearchModel>> {


    override fun onResponse(
        call: Call<BaseModel<ProductSearchModel>>,
        response: Response<BaseModel<ProductSearchModel>>
    ) {
        try {
            ProgressHUD.dismissHUD()
            if (response.isSuccessful) {
                // A successful response with a null body returns here without further work.
                val model = response.body() ?: return
            }
        } catch (ex: Exception) {
            L.error(ex)
        }
    }

    override fun onFailure(call: Call<BaseModel<ProductSearchModel>>, t: Throwable) {
        ProgressHUD.dismissHUD()
        L.error(t)
    }

}

/*
 * Receives the transit-finder filter definitions and stores their items in a static field on the
 * filter activity, where any instance can read them. A missing body or details, an unsuccessful
 * status or a network failure leaves the stored value unchanged. Every path dismisses the progress
 * overlay.
 */
package gman.vedicastro.activity

import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.TransitFinderFiltersModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NewTransitFinderFilterGetDataCallback : Callback<BaseModel<TransitFinderFiltersModel>> {
    override fun onFailure(call: Call<BaseModel<TransitFinderFiltersModel>>, t: Throwable) {
        ProgressHUD.dismissHUD()
        L.error(t)
    }

    override fun onResponse(
        call: Call<BaseModel<TransitFinderFiltersModel>>,
        response: Response<BaseModel<TransitFinderFiltersModel>>
    ) {
        ProgressHUD.dismissHUD()
        if (response.isSuccessful) {
            response.body()?.details?.let { details ->
                NewTransitFinderFilterActivity.filterTypesModel = details.items
            }
        }
    }
}

/*
 * Wraps the custom dashboard network calls. Four suspend methods pass the caller's map through
 * PostRetrofit.fieldsWithPrimaryLocation and return the raw Retrofit Response from a fresh
 * CoroutineApi, so callers must check the status and body themselves. getModuleList instead uses a
 * callback-based GetDashboardRetrofit request and returns a MutableLiveData at once; the value is
 * filled in later, when the response arrives. No state is kept between calls, because each call
 * builds its own API object.
 */
package gman.vedicastro.custom_dashboard.repositories

import androidx.lifecycle.MutableLiveData
import gman.vedicastro.custom_dashboard.model.CustomModuleListModel
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.retrofit.CoroutineApi
import gman.vedicastro.retrofit.GetDashboardRetrofit
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.Models
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.prefs
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CustomDashboardRepository {

    /**
     * Network exceptions are not caught here, so they propagate to the calling coroutine; the same
     * holds for the other three suspend methods.
     */
    suspend fun addCustomDashboard(map: HashMap<String, String>): Response<BaseModel<ProfileListModel>> {
        val postParams: Map<String, String?> = HashMap()

        return CoroutineApi().addCustomDashboard(PostRetrofit.fieldsWithPrimaryLocation(map))
    }

    suspend fun deleteDashboard(map: HashMap<String, String>): Response<Models.CommonModel> {
        val postParams: Map<String, String?> = HashMap()

        return CoroutineApi().addDeleteDashboard(PostRetrofit.fieldsWithPrimaryLocation(map))
    }

    suspend fun setDashboard(map: HashMap<String, String>): Response<Models.CommonModel> {
        val postParams: Map<String, String?> = HashMap()

        return CoroutineApi().setDashboard(PostRetrofit.fieldsWithPrimaryLocation(map))
    }

    suspend fun getProfileList(map: HashMap<String, String>): Response<BaseModel<ProfileListModel>> {
        val postParams: Map<String, String?> = HashMap()

        return CoroutineApi().getProfileList(PostRetrofit.fieldsWithPrimaryLocation(map))
    }

    /**
     * The LiveData is returned empty and gets a value only after a successful HTTP response. When
     * the device is offline, the response is unsuccessful or the call fails, it never gets a
     * value, and observers receive nothing.
     */
    fun getModuleList(hashMap: HashMap<String, String>): MutableLiveData<CustomModuleListModel> {
        val moduleListMutableLiveData: MutableLiveData<CustomModuleListModel> = MutableLiveData()

        try {
            val apiServicesG = GetDashboardRetrofit()

            if (NativeUtils.isDeveiceConnected()) {

                // The module list request is sent with an empty parameter map
                val LanguageCultureParams = HashMap<String, String>()

                apiServicesG.getServiceWithoutLocation()!!.getModuleList("public", PostRetrofit.fieldsWithPrimaryLocation(LanguageCultureParams)).enqueue(object : Callback<CustomModuleListModel> {
                    override fun onResponse(call: Call<CustomModuleListModel>, response: Response<CustomModuleListModel>) {

                        try {
                            if (response.isSuccessful) {

                                @Suppress("UNUSED_VARIABLE") val jsonObject: CustomModuleListModel? = response.body()

                                if (response.isSuccessful) {
                                    // Assigning value instead of using postValue relies on
                                    // Retrofit delivering Android callbacks on the main thread.
                                    moduleListMutableLiveData.value = response.body()
                                }

                            }
                        } catch (ex: Exception) {
                            L.error(ex)
                        }

                    }

                    override fun onFailure(call: Call<CustomModuleListModel>, t: Throwable) {
                        // On a transport failure, the localized error string goes to L.t and the
                        // throwable is logged; the LiveData stays empty.
                        L.t(prefs.languagePrefs.str_something_went_wrong)
                        L.error(t)
                    }
                })
            }
        } catch (ex: Exception) {
            // Catches exceptions thrown while building the service, including the !! on
            // getServiceWithoutLocation when it returns null.
            L.error(ex)
        }

        return moduleListMutableLiveData
    }
}

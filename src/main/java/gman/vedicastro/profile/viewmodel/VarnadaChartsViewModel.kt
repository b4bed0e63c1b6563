/*
 * Fetches Varnada chart data for one profile through VaranadaChartRepository and publishes it
 * through varnadaListLiveData. getvarnadaCharts first checks NativeUtils.isDeveiceConnected().
 * When that is true, it calls listener?.onStarted() inside viewModelScope, waits for the
 * repository and posts the body on success. Otherwise it passes
 * prefs.languagePrefs.str_make_sure_device to L.t and starts no coroutine.
 */
package gman.vedicastro.profile.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import gman.vedicastro.logging.L
import gman.vedicastro.network.NetworkConnectionInterceptor
import gman.vedicastro.profile.listener.VarnadaChartsListener
import gman.vedicastro.profile.model.VarnadaChartsModel
import gman.vedicastro.profile.repository.VaranadaChartRepository
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.prefs
import kotlinx.coroutines.launch

class VarnadaChartsViewModel(application: Application) : AndroidViewModel(application) {

    var listener: VarnadaChartsListener? = null

    private var repository: VaranadaChartRepository =
        VaranadaChartRepository(NetworkConnectionInterceptor(application.applicationContext))

    /**
     * Private mutable holder: only this class posts into it, while varnadaListLiveData gives
     * observers read access.
     */
    private val varnadaList = MutableLiveData<VarnadaChartsModel>()
    val varnadaListLiveData: LiveData<VarnadaChartsModel>
        get() = varnadaList


    fun getvarnadaCharts(profileId: String) {
        if (NativeUtils.isDeveiceConnected())
            viewModelScope.launch {
                listener?.onStarted()
                val response = repository.getvarnadaCharts(profileId)
                if (response.isSuccessful) {
                    println(":// onSuccess")
                    listener?.onSuccess()
                    varnadaList.postValue(response.body())
                } else {
                    // On a failed response varnadaList is left unchanged, so observers keep the
                    // charts they last received.
                    println(":// PendingProfileViewModel failure")
                    listener?.onSuccess()
                }

            }
        else L.t(prefs.languagePrefs.str_make_sure_device)
    }


}

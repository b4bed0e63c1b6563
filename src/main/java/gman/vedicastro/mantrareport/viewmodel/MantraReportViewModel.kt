/*
 * Runs the mantra report, prosperity days and ultimate days requests on viewModelScope and
 * publishes their bodies through LiveData. Each fetch first checks connectivity; without a network
 * it only calls onShowToast, otherwise it calls onStarted, awaits the repository, then either
 * reports onSuccess and posts the body or reports onFailure. The listener must be set before a
 * fetch to receive any of these callbacks, since every call on it is null-safe and skipped when it
 * is null.
 */
package gman.vedicastro.mantrareport.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import gman.vedicastro.App
import gman.vedicastro.mantrareport.data.MantraReportModel
import gman.vedicastro.mantrareport.data.ProsperityDaysModel
import gman.vedicastro.mantrareport.listener.MantraReportListener
import gman.vedicastro.mantrareport.repository.MantraReportRepository
import gman.vedicastro.utils.isNetworkAvailable
import kotlinx.coroutines.launch

class MantraReportViewModel : ViewModel() {
    private var repository: MantraReportRepository = MantraReportRepository()

    private val mantraReport = MutableLiveData<MantraReportModel>()
    val mantraReportLiveData: LiveData<MantraReportModel>
        get() = mantraReport

    private val prosperityDays = MutableLiveData<ProsperityDaysModel>()
    val prosperityDaysLiveData: LiveData<ProsperityDaysModel>
        get() = prosperityDays

    private val ultimateDays = MutableLiveData<ProsperityDaysModel>()
    val ultimateDaysLiveData: LiveData<ProsperityDaysModel>
        get() = ultimateDays

    /**
     * Plain reference assigned by the screen; nothing in this class clears it.
     */
    var listener: MantraReportListener? = null

    /**
     * Fetches the mantra report and publishes it through mantraReportLiveData.
     */
    fun getChatBotOptionsList(map: HashMap<String, String>) {
        // The !! throws if the application context has not been set.
        if (isNetworkAvailable(App.appContext!!)) {
            viewModelScope.launch {
                listener?.onStarted()
                val response = repository.getMantraReport(map)
                if (response.isSuccessful) {
                    listener?.onSuccess()
                    // postValue delivers on the main thread later, so observers may see the value
                    // after onSuccess has already run; a null body is posted as it is.
                    mantraReport.postValue(response.body())
                } else {
                    listener?.onFailure("")
                }
            }
        } else {
            listener?.onShowToast("")
        }
    }

    fun getProsperityDays(map: HashMap<String, String>) {
        if (isNetworkAvailable(App.appContext!!)) {
            viewModelScope.launch {
                listener?.onStarted()
                val response = repository.getProsperityDays(map)
                if (response.isSuccessful) {
                    listener?.onSuccess()
                    prosperityDays.postValue(response.body())
                } else {
                    listener?.onFailure("")
                }
            }
        } else {
            listener?.onShowToast("")
        }
    }

    fun getUltimateDays(map: HashMap<String, String>) {
        if (isNetworkAvailable(App.appContext!!)) {
            viewModelScope.launch {
                listener?.onStarted()
                val response = repository.getUltimateDays(map)
                if (response.isSuccessful) {
                    listener?.onSuccess()
                    prosperityDays.postValue(response.body())
                } else {
                    listener?.onFailure("")
                }
            }
        } else {
            listener?.onShowToast("")
        }
    }
}

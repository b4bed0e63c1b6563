/*
 * Fetches NavaNayaka details from the repository for the given request parameters and publishes
 * the body through LiveData. An optional listener follows progress. With no network it only calls
 * onShowToast. Otherwise it launches in viewModelScope and calls onStarted, then either onSuccess
 * followed by posting the body, or onFailure.
 */
package gman.vedicastro.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import gman.vedicastro.App
import gman.vedicastro.listener.ProgressListener
import gman.vedicastro.models.NavaNayakaModel
import gman.vedicastro.repository.Repository
import gman.vedicastro.utils.isNetworkAvailable

import kotlinx.coroutines.launch

class NavaNayakaViewModel : ViewModel() {
    var listener: ProgressListener? = null
    private var repository = Repository()

    private val navaNayakDetails = MutableLiveData<NavaNayakaModel>()

    val navaNayakaDetailsLiveData : LiveData<NavaNayakaModel>
        get() = navaNayakDetails

    fun navaNayakaDetails(map: HashMap<String, String>){

        // Requires App.appContext to be set; if it is null, the !! throws before any listener
        // call.
        if (App.appContext?.isNetworkAvailable()!!) {
            viewModelScope.launch{
                listener?.onStarted()
                val response = repository.getNavaNayaka(map)
                if (response!!.isSuccessful){
                    listener?.onSuccess()
                    // postValue delivers the value on the main thread later, so observers see it
                    // only after onSuccess has run.
                    navaNayakDetails.postValue(response.body())
                } else {
                    listener?.onFailure("")
                }
            }
        } else {
            listener?.onShowToast("")
        }
    }
}

/*
 * Fetches soul-planet details from the repository for the given parameters and exposes the body as
 * LiveData. An optional listener gets progress callbacks. Without network it calls only
 * onShowToast. With network it launches in viewModelScope and calls onStarted, then onSuccess and
 * posts the body, or calls onFailure on an unsuccessful response.
 */
package gman.vedicastro.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import gman.vedicastro.App
import gman.vedicastro.listener.ProgressListener
import gman.vedicastro.models.SoulPlanetModel
import gman.vedicastro.repository.Repository
import gman.vedicastro.utils.isNetworkAvailable

import kotlinx.coroutines.launch

class SoulPlanetViewModel : ViewModel() {

    var listener: ProgressListener? = null
    private var repository = Repository()

    private val soulPlanetDetails = MutableLiveData<SoulPlanetModel>()

    val soulPLanetDetailsLiveData : LiveData<SoulPlanetModel>
        get() = soulPlanetDetails

    fun soulPlanetDetail(map: HashMap<String, String>){

        // App.appContext must be set before this call, because the !! throws when it is null.
        if (App.appContext?.isNetworkAvailable()!!) {
            viewModelScope.launch{
                listener?.onStarted()
                val response = repository.getSoulPLanet(map)
                if (response!!.isSuccessful){
                    listener?.onSuccess()
                    // Posting from the coroutine is safe from any thread, and observers receive
                    // the value after onSuccess.
                    soulPlanetDetails.postValue(response.body())
                } else {
                    listener?.onFailure("")
                }
            }
        } else {
            listener?.onShowToast("")
        }
    }
}

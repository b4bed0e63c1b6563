/*
 * Links a screen to the repository: todayDetails checks connectivity, then fetches in
 * viewModelScope, reports progress through listener and publishes the parsed body to
 * todayAtDetailsLiveData. Set listener before calling, or callbacks are dropped.
 */
package gman.vedicastro.todayatglance.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import gman.vedicastro.App
import gman.vedicastro.todayatglance.listener.TodayAtglanceListener
import gman.vedicastro.todayatglance.model.TodayAtGlanceModel
import gman.vedicastro.todayatglance.repository.TodayAtGlanceRepository
import gman.vedicastro.utils.isNetworkAvailable

import java.io.IOException
import java.util.HashMap

import kotlinx.coroutines.launch

class TodayAtGlanceViewModel : ViewModel() {
    var listener: TodayAtglanceListener? = null
    private var repository = TodayAtGlanceRepository()

    private val todayAtDetails = MutableLiveData<TodayAtGlanceModel>()

    val todayAtDetailsLiveData: LiveData<TodayAtGlanceModel> = todayAtDetails


    fun todayDetails(map: HashMap<String, String>) {
        // The !! throws if App.appContext is null, since let then yields null.
        val isInternet = App.appContext?.let { isNetworkAvailable(it) }!!
        if (isInternet){
            viewModelScope.launch {
                listener?.onStarted()
                val response = try {
                    repository.getDayInfo(map)
                } catch (e: IOException) {
                    listener?.onFailure("")
                    return@launch
                }
                if (response.isSuccessful){
                    listener?.onSuccess()
                    // postValue delivers to observers asynchronously; a successful response with a
                    // null body posts null.
                    todayAtDetails.postValue(response.body())
                } else {
                    listener?.onFailure("")
                }
            }
        }else{
            // When offline, no request is made and only onShowToast fires, with an empty message.
            listener?.onShowToast("")
        }


    }

}

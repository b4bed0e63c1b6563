/*
 * Fetches one month of the Tamil calendar through Repository and publishes it as LiveData. Call
 * setListener first, or the start, success, failure and toast callbacks are skipped. Then
 * tamilCalendarDetails checks the network, runs the request in viewModelScope, and posts a
 * successful reply's body to the LiveData from getTamilCalendarDetailsLiveData.
 */
package gman.vedicastro.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import gman.vedicastro.App
import gman.vedicastro.listener.TamilCalendarListener
import gman.vedicastro.models.TamilCalendarModel
import gman.vedicastro.repository.Repository
import gman.vedicastro.utils.isNetworkAvailable

import kotlinx.coroutines.launch

/** Loads one month of the Tamil calendar, like NavaNayakaViewModel does for its screen. */
class TamilMonthCalendarModel : ViewModel() {
    private var listener: TamilCalendarListener? = null
    private var repository = Repository()

    private val tamilCalendarDetails = MutableLiveData<TamilCalendarModel>()

    fun setListener(listener: TamilCalendarListener) {
        this.listener = listener
    }

    fun getTamilCalendarDetailsLiveData(): LiveData<TamilCalendarModel> = tamilCalendarDetails

    fun tamilCalendarDetails(map: HashMap<String, String>) {
        // Needs App.appContext to be set. Without a network, only onShowToast is called and no
        // request is made.
        if (App.appContext?.isNetworkAvailable()!!) {
            viewModelScope.launch {
                listener?.onStarted()
                val response = repository.getTamilCalendar(map)
                if (response.isSuccessful) {
                    // onSuccess runs first; postValue then hands the body, which may be null, to
                    // observers on the main thread.
                    listener?.onSuccess()
                    tamilCalendarDetails.postValue(response.body())
                } else {
                    listener?.onFailure("")
                }
            }
        } else {
            listener?.onShowToast("")
        }
    }
}

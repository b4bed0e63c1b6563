/*
 * Fetches panchang calendar data through PanchangRepository when the network is available, reports
 * progress to an optional listener, and publishes the response body through a read-only LiveData
 * that observers watch instead of the mutable one.
 */
package gman.vedicastro.panchang.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import gman.vedicastro.App
import gman.vedicastro.panchang.data.PanchangCalendarModel
import gman.vedicastro.panchang.listener.PanchangListener
import gman.vedicastro.panchang.repository.PanchangRepository
import gman.vedicastro.utils.isNetworkAvailable
import kotlinx.coroutines.launch

class PanchangViewModel : ViewModel() {
    private var repository: PanchangRepository =
        PanchangRepository()
    private val panchang = MutableLiveData<PanchangCalendarModel>()
    var listener: PanchangListener? = null
    val panchangLiveData: LiveData<PanchangCalendarModel>
        get() = panchang

    /**
     * The map goes unchanged to the repository as request parameters, and the call runs in
     * viewModelScope, so it is cancelled when the ViewModel is cleared.
     */
    fun getPanchang(map: HashMap<String, String>) {
        if (isNetworkAvailable(App.appContext!!)) {
            viewModelScope.launch {
                listener?.onStarted()
                val response = repository.getPanchang(map)
                if (response!!.isSuccessful) {
                    listener?.onSuccess()
                    // postValue lets the body reach observers from the coroutine; an unsuccessful
                    // response posts nothing and calls no listener method.
                    panchang.postValue(response.body())
                }
            }
        } else {
            listener?.onShowToast("")
        }
    }

}

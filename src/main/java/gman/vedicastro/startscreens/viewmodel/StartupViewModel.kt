/*
 * Loads first-time content through FirstTimeScreenRepository and exposes the response body as
 * LiveData. An optional listener gets progress and outcome callbacks. The network check runs
 * first, and the request runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
 */
package gman.vedicastro.startscreens.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import gman.vedicastro.App
import gman.vedicastro.astrolgersquestions.listener.AstrologerListener
import gman.vedicastro.startscreens.model.StartupModel
import gman.vedicastro.startscreens.repository.FirstTimeScreenRepository
import gman.vedicastro.utils.isNetworkAvailable
import java.util.HashMap
import kotlinx.coroutines.launch

class StartupViewModel  : ViewModel()  {

    /**
     * When null, all callbacks are skipped silently.
     */
    var listener:AstrologerListener? = null
    private var repository= FirstTimeScreenRepository()
    private val _fristtimeContent = MutableLiveData<StartupModel>()
    val fristtimeContent: LiveData<StartupModel>
        get() = _fristtimeContent

    fun getFirstTimeContent(map:HashMap<String,String>){
        // App.appContext must be set before this is called, or the !! throws.
        if( isNetworkAvailable(App.appContext!!)) {
            viewModelScope.launch {
                listener?.onStarted()
                val response = repository.getFirsttimeContent(map)
                if (response.isSuccessful) {
                    // onSuccess fires before the value is posted. postValue delivers on the main
                    // thread later, and a null body would reach observers as null.
                    listener?.onSuccess()
                    _fristtimeContent.postValue(response.body())

                } else {
                    // Failures and the no-network case pass empty messages.
                    listener?.onFailure("")
                }
            }
        } else {
            listener?.onShowToast("")
        }
    }

}

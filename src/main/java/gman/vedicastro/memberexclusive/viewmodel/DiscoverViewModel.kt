/*
 * Fetches the discover landing page through DiscoverRepository in viewModelScope and publishes it
 * on discoverLandingLiveData. It reports start, success and failure to an optional
 * MemberExclusiveListener. The request coroutine ends when the ViewModel is cleared.
 */
package gman.vedicastro.memberexclusive.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import gman.vedicastro.logging.L
import gman.vedicastro.memberexclusive.listener.MemberExclusiveListener
import gman.vedicastro.memberexclusive.model.DiscoverLandingModel
import gman.vedicastro.memberexclusive.repository.DiscoverRepository

import kotlinx.coroutines.launch

/** Loads the member-exclusive (discover) list, one page per call. */
class DiscoverViewModel : ViewModel() {
    /**
     * Must be set before discoverLanding to receive callbacks; otherwise they are skipped.
     */
    private var listener: MemberExclusiveListener? = null
    private val repository = DiscoverRepository()

    private val discoverLanding = MutableLiveData<DiscoverLandingModel>()
    val discoverLandingLiveData: LiveData<DiscoverLandingModel>
        get() = discoverLanding

    fun setListener(listener: MemberExclusiveListener) {
        this.listener = listener
    }

    /** Only a successful reply is posted; a failure is reported to the listener. */
    fun discoverLanding(map: HashMap<String, String>, cache: String, header: String) {
        viewModelScope.launch {
            try {
                listener?.onStarted()
                // Copied into a HashMap with nullable values to fit the repository's parameter
                // type; the caller's map is not passed on.
                val response = repository.discoverLanding(HashMap<String, String?>(map), cache, header)
                if (response.isSuccessful && response.body() != null) {
                    listener?.onSuccess()
                    discoverLanding.postValue(response.body())
                } else {
                    listener?.onFailure(response.message())
                }
            } catch (e: Exception) {
                L.error(e)
                // e.message can be null, so an empty string is passed instead.
                listener?.onFailure(e.message ?: "")
            }
        }
    }
}

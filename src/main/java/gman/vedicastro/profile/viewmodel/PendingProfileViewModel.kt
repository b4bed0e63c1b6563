/*
 * Runs three pending-profile requests through PendingProfileRepository: listing, accepting and
 * rejecting, each in a viewModelScope coroutine. Each method calls listener?.onStarted() and waits
 * for the repository. Only on a successful response does it post the body into its own
 * MutableLiveData, which the UI sees read-only. Each request has its own LiveData, so accept and
 * reject results never overwrite the pending list.
 */
package gman.vedicastro.profile.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import gman.vedicastro.profile.listener.PendingProfileListener
import gman.vedicastro.profile.model.PendingProfileListModel
import gman.vedicastro.profile.model.ProfileApprovedModel
import gman.vedicastro.profile.repository.PendingProfileRepository
import kotlinx.coroutines.launch

class PendingProfileViewModel : ViewModel() {

    /**
     * Optional callback set by the host; while it is null, the start and finish calls are skipped.
     */
    var listener: PendingProfileListener? = null

    private var repository: PendingProfileRepository = PendingProfileRepository()

    private val pendingProfileList = MutableLiveData<PendingProfileListModel>()
    val pendingProfileListLiveData: LiveData<PendingProfileListModel>
        get() = pendingProfileList

    private val acceptRequest = MutableLiveData<ProfileApprovedModel>()
    val acceptRequestListLiveData: LiveData<ProfileApprovedModel>
        get() = acceptRequest

    private val rejectRequest = MutableLiveData<ProfileApprovedModel>()
    val rejectRequestListLiveData: LiveData<ProfileApprovedModel>
        get() = rejectRequest

    fun pendingProfileList(page: String) {
        viewModelScope.launch {
            listener?.onStarted()
            // Suspends until the repository returns; the call is cancelled along with
            // viewModelScope when the view model is cleared.
            val response = repository.getPendingProfilesList()
            if (response.isSuccessful) {
                println(":// onSuccess")
                listener?.onSuccess()
                pendingProfileList.postValue(response.body())
            } else {
                println(":// PendingProfileViewModel failure")
                listener?.onSuccess()
            }

        }
    }

    fun acceptRequest(acceptId: String) {
        viewModelScope.launch {
            listener?.onStarted()
            val response = repository.acceptRequest(acceptId)
            if (response.isSuccessful) {
                println(":// onSuccess")
                listener?.onSuccess()
                acceptRequest.postValue(response.body())
            } else {
                println(":// PendingProfileViewModel failure")
                listener?.onSuccess()
            }

        }
    }

    /**
     * Works the same way as acceptRequest with the same kind of id, but its result lands in
     * rejectRequest and rejectRequestListLiveData.
     */
    fun rejectRequest(acceptId: String) {
        viewModelScope.launch {
            listener?.onStarted()
            val response = repository.rejectRequest(acceptId)
            if (response.isSuccessful) {
                println(":// onSuccess")
                listener?.onSuccess()
                rejectRequest.postValue(response.body())
            } else {
                println(":// PendingProfileViewModel failure")
                listener?.onSuccess()
            }

        }
    }
}

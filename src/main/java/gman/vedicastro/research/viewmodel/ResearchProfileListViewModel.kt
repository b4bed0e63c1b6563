/*
 * Runs three profile requests, the full list, the added-only list and removal, each launched in
 * viewModelScope with listener callbacks for start, success and failure. Each result is posted to
 * its own LiveData, so observers of one stream are not triggered by the others. Calls are not
 * serialized, so concurrent launches may finish in any order.
 */
package gman.vedicastro.research.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import gman.vedicastro.research.listener.ResearchDashboardListener
import gman.vedicastro.research.model.ResearchProfileModel
import gman.vedicastro.research.repository.ResearchProfileListRepository

import kotlinx.coroutines.launch
import java.io.IOException

class ResearchProfileListViewModel : ViewModel() {
    var listener: ResearchDashboardListener? = null
    private var repository = ResearchProfileListRepository()
    private var profileList = MutableLiveData<ResearchProfileModel>()
    val profileListLiveData: LiveData<ResearchProfileModel> = profileList

    private var addedProfileList = MutableLiveData<ResearchProfileModel>()
    val addedProfileListLiveData: LiveData<ResearchProfileModel> = addedProfileList

    private var removedProfileList = MutableLiveData<ResearchProfileModel>()
    val removedProfileListLiveData: LiveData<ResearchProfileModel> = removedProfileList


    fun getProfileList(tagId: String) {
            viewModelScope.launch {
                listener?.onStarted()
                // Only this request catches IOException. It reports the exception message, or an
                // empty string if there is none, and ends the coroutine without posting anything.
                // Other exceptions here, and any exception in the two methods below, propagate out
                // of the launch.
                val profileListResp = try {
                    repository.getProfileList(tagId)
                } catch (e: IOException) {
                    listener?.onFailure(e.message ?: "")
                    return@launch
                }
                if (profileListResp.isSuccessful) {
                    println(":// onSuccess")
                    listener?.onSuccess()
                    profileList.postValue(profileListResp.body())
                } else {
                    // For non-2xx responses, falls back to the HTTP status message when the body
                    // or its details.emptyMsg is null.
                    listener?.onFailure(profileListResp.body()?.details?.emptyMsg ?: profileListResp.message())
                }
            }
    }

    fun getAddedProfileList(tagId: String) {
        viewModelScope.launch {
            listener?.onStarted()
            val addedProfileListResp = repository.getAddedProfileList(tagId)
            if (addedProfileListResp.isSuccessful) {
                println(":// onSuccess")
                listener?.onSuccess()
                addedProfileList.postValue(addedProfileListResp.body())
            } else {
                listener?.onFailure(addedProfileListResp.body()?.details?.emptyMsg ?: addedProfileListResp.message())
            }
        }
    }

    /**
     * Removal posts the server's returned model to removedProfileListLiveData. The full and added
     * lists are not refreshed here, so observers must request them again to see the change.
     */
    fun getRemoveProfile(tagId: String, profileId: String) {
        viewModelScope.launch {
            listener?.onStarted()
            val removedProfileListResp = repository.removeProfie(tagId, profileId)
            if (removedProfileListResp.isSuccessful) {
                println(":// onSuccess")
                listener?.onSuccess()
                removedProfileList.postValue(removedProfileListResp.body())
            } else {
                listener?.onFailure(removedProfileListResp.body()?.details?.emptyMsg ?: removedProfileListResp.message())
            }
        }
    }
}

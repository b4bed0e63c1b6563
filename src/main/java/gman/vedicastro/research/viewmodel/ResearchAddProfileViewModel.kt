/*
 * Forwards add, create and edit requests to ResearchAddProfileRepository and returns the
 * MutableLiveData it produces. The most recent result is kept in reasearchList, so each call
 * replaces the previous reference. Observers must subscribe to the object each call returns rather
 * than to a fixed field, because the reference can change from one request to the next.
 */
package gman.vedicastro.research.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import gman.vedicastro.research.listener.ResearchDashboardListener
import gman.vedicastro.research.model.ResearchProfileModel
import gman.vedicastro.research.repository.ResearchAddProfileRepository

import java.util.HashMap

class ResearchAddProfileViewModel : ViewModel() {
    var listener: ResearchDashboardListener? = null
    private var repository = ResearchAddProfileRepository()
    private var reasearchList = MutableLiveData<ResearchProfileModel>()

    fun storeProfile(tagIndex: String, profileId: String, dateTime: String, dateFormat: String): MutableLiveData<ResearchProfileModel> {
        reasearchList = profileList(tagIndex, profileId, dateTime, dateFormat)
        return reasearchList
    }

    private var storeProfileList = MutableLiveData<ResearchProfileModel>()
    private val storeProfileListLiveData: LiveData<ResearchProfileModel> = storeProfileList

    private fun profileList(tagIndex: String, profileId: String, dateTime: String, dateFormat: String): MutableLiveData<ResearchProfileModel> {
        // The repository field is non-null and never reassigned, so the safe call changes nothing.
        // A null result from addProfile throws NullPointerException through !!.
        return repository?.addProfile(tagIndex, profileId, dateTime, dateFormat)!!
    }

    fun createProfile(hashMap : HashMap<String, String>) : MutableLiveData<ResearchProfileModel> {
        reasearchList = profileList(hashMap)
        return reasearchList
    }

    /**
     * This overload is chosen by its HashMap argument, and createProfile uses it to pass the map
     * through to the repository unchanged.
     */
    private fun profileList(hashMap : HashMap<String, String>) : MutableLiveData<ResearchProfileModel> {
        return repository?.createProfile(hashMap)!!
    }

    /**
     * Follows the same pattern as createProfile, but routes the map to the repository's
     * doEditProfile.
     */
    fun editProfile(hashMap : HashMap<String, String>) : MutableLiveData<ResearchProfileModel> {
        reasearchList = doEditProfile(hashMap)
        return reasearchList
    }

    private fun doEditProfile(hashMap : HashMap<String, String>) : MutableLiveData<ResearchProfileModel> {
        return repository?.doEditProfile(hashMap)!!
    }

}

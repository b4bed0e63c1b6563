package gman.vedicastro.research.repository

import androidx.lifecycle.MutableLiveData

import gman.vedicastro.logging.L
import gman.vedicastro.research.model.ResearchProfileModel
import gman.vedicastro.retrofit.CoroutineApi
import gman.vedicastro.retrofit.PostRetrofit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import java.util.HashMap

/**
 * Adds a profile to a research tag (with its event date) through the research insert endpoint.
 * Each call returns a new LiveData that receives the reply once; a failed request posts nothing.
 */
class ResearchAddProfileRepository {

    fun addProfile(tagIndex: String, profileId: String, dateTime: String, dateFormat: String): MutableLiveData<ResearchProfileModel> {
        val map: HashMap<String, String> = HashMap()
        map["TagIndex"] = tagIndex
        map["ProfileId"] = profileId
        map["EventTransitDateTime"] = dateTime
        map["DateFormat"] = dateFormat
        return post(map)
    }

    /** The caller's map already holds the profile and event fields. */
    fun createProfile(hashMap: HashMap<String, String>): MutableLiveData<ResearchProfileModel> = post(hashMap)

    /** Same four fields as addProfile, for a profile already in the tag: the server stores the new date. */
    fun doEditProfile(hashMap: HashMap<String, String>): MutableLiveData<ResearchProfileModel> = post(hashMap)

    private fun post(map: HashMap<String, String>): MutableLiveData<ResearchProfileModel> {
        val result = MutableLiveData<ResearchProfileModel>()
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = CoroutineApi().addResearchProfile(PostRetrofit.fieldsWithPrimaryLocation(map))
                if (response.isSuccessful && response.body() != null)
                    result.postValue(response.body())
            } catch (e: Exception) {
                L.error(e)
            }
        }
        return result
    }
}

/*
 * A ViewModel that runs custom-dashboard requests through a repository in viewModelScope
 * coroutines and reports their progress to an optional listener. Add, delete and set each call
 * onStarted, wait for the repository response and call onSuccess on both branches. Each posts the
 * response body to its own LiveData only when the response is successful. The profile-list request
 * only notifies the listener, and the module list is passed straight through from the repository.
 */
package gman.vedicastro.custom_dashboard.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import gman.vedicastro.custom_dashboard.listener.ICustomDashboardListener
import gman.vedicastro.custom_dashboard.model.CustomModuleListModel
import gman.vedicastro.custom_dashboard.repositories.CustomDashboardRepository
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.utils.Models
import gman.vedicastro.utils.NativeUtils
import kotlinx.coroutines.launch

class CustomDashboardViewModel : ViewModel() {

    /**
     * Every callback goes through a safe call, so the requests still run, with no notifications,
     * while this is unset.
     */
    var listener: ICustomDashboardListener? = null
    private var repository = CustomDashboardRepository()

    /**
     * Private mutable holder, exposed read-only through the getter below; the two pairs after it
     * follow the same pattern.
     */
    private val customDashboard  = MutableLiveData<BaseModel<ProfileListModel>>()
    val customDashboardProfileLiveData : LiveData<BaseModel<ProfileListModel>> get() = customDashboard

    private val addDashboard  = MutableLiveData<BaseModel<ProfileListModel>>()
    val addDashboardProfileLiveData : LiveData<BaseModel<ProfileListModel>> get() = addDashboard

    private val deleteDashboard  = MutableLiveData<Models.CommonModel>()
    val deleteDashboardProfileLiveData : LiveData<Models.CommonModel> get() = deleteDashboard

    private val setDashboard  = MutableLiveData<Models.CommonModel>()
    val setDashboardProfileLiveData : LiveData<Models.CommonModel> get() = setDashboard

    /**
     * Replaced by each getCustomModuleList call rather than updated in place.
     */
    private var moduleList= MutableLiveData<CustomModuleListModel>()


    /**
     * Does nothing when NativeUtils.isDeveiceConnected() is false. The response body is not
     * stored; a successful response only triggers onSuccess. The try covers only the launch call,
     * not the code that runs inside the coroutine.
     */
    fun getprofileList(map: HashMap<String, String>) {
        try {
            if (NativeUtils.isDeveiceConnected()) {
                viewModelScope.launch {
                    listener?.onStarted()
                    val response =repository.getProfileList(map)
                    if (response?.isSuccessful!!) {
                        listener?.onSuccess()
                    }
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }


   /**
    * Returns the repository's LiveData object, so callers must observe the returned instance from
    * each call.
    */
   fun getCustomModuleList(hashMap: java.util.HashMap<String, String>): MutableLiveData<CustomModuleListModel> {
       moduleList = getModuleList(hashMap)
       return moduleList
   }

    private fun getModuleList(hashMap: java.util.HashMap<String, String>): MutableLiveData<CustomModuleListModel> {
        return repository?.getModuleList(hashMap)!!
    }


    fun addCustomDashboard(map: HashMap<String, String>) {
        viewModelScope.launch{
            listener?.onStarted()
            val response= repository.addCustomDashboard(map)
            if(response?.isSuccessful!!) {
                println(":// onSuccess")
                listener?.onSuccess()
                // postValue can be called from any thread and delivers the value to observers on
                // the main thread.
                addDashboard.postValue(response.body())
            }
            else {
                println(":// PendingProfileViewModel failure")
                // The failure path also reports onSuccess, so the listener cannot tell failure
                // apart; only the absent LiveData update marks it.
                listener?.onSuccess()
            }
        }
    }

    fun deleteDashboard(map: HashMap<String, String>) {
        viewModelScope.launch{
            listener?.onStarted()
            val response= repository.deleteDashboard(map)
            if(response?.isSuccessful!!) {
                println(":// onSuccess")
                listener?.onSuccess()
                deleteDashboard.postValue(response.body())
            }
            else {
                println(":// PendingProfileViewModel failure")
                listener?.onSuccess()
            }
        }
    }

    fun setDashboard(map: HashMap<String, String>) {
        viewModelScope.launch{
            listener?.onStarted()
            val response= repository.setDashboard(map)
            if(response?.isSuccessful!!) {
                println(":// onSuccess")
                listener?.onSuccess()
                setDashboard.postValue(response.body())
            }
            else {
                println(":// PendingProfileViewModel failure")
                listener?.onSuccess()
            }
        }
    }
}

/*
 * Loads the research list in viewModelScope when the device is connected. Progress is reported
 * through researchDashboardListener, and the response body is published to reasearchListLiveData.
 * Without a connection, only onShowToast is called and no request is made.
 */
package gman.vedicastro.research.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import gman.vedicastro.research.listener.ResearchDashboardListener
import gman.vedicastro.research.model.ResearchListModel
import gman.vedicastro.research.repository.ResearchDashboardRepository
import gman.vedicastro.utils.NativeUtils

import kotlinx.coroutines.launch

class ResearchDashboardViewModel : ViewModel() {

    var researchDashboardListener: ResearchDashboardListener? = null
    private var repository = ResearchDashboardRepository()

    private val reasearchList = MutableLiveData<ResearchListModel>()
    val reasearchListLiveData: LiveData<ResearchListModel> = reasearchList

    fun getResearchList(page : String) {
        if (NativeUtils.isDeveiceConnected()) {
            viewModelScope.launch {
                researchDashboardListener?.onStarted()
                val researchListModel = repository.getResearchList()
                // On success, onSuccess fires before postValue, so the listener runs before
                // observers see the body. A null body is posted as null.
                if (researchListModel.isSuccessful) {
                    println(":// onSuccess")
                    researchDashboardListener?.onSuccess()
                    reasearchList.postValue(researchListModel.body())
                } else {
                    // Falls back to the HTTP status message when the body or its EmptyMsg is null.
                    researchDashboardListener?.onFailure(researchListModel.body()?.Details?.EmptyMsg ?: researchListModel.message())
                }
            }
        } else {
            researchDashboardListener?.onShowToast("")
        }
    }

}

/*
 * Holds the same listener type and three read-only LiveData pairs as PendingProfileViewModel,
 * backed by a TransitDashaNadiNakshatraRepository created along with the view model. Each public
 * LiveData is a getter that returns its private MutableLiveData, so only this class can change the
 * values that observers see.
 */
package gman.vedicastro.profile.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import gman.vedicastro.profile.listener.PendingProfileListener
import gman.vedicastro.profile.model.PendingProfileListModel
import gman.vedicastro.profile.model.ProfileApprovedModel
import gman.vedicastro.profile.repository.TransitDashaNadiNakshatraRepository

class TransitDashaNadiNakshatraViewModel : ViewModel() {

    /**
     * Uses the same listener type as PendingProfileViewModel, so the same host callbacks can be
     * attached to either.
     */
    var listener: PendingProfileListener? = null

    private var repository: TransitDashaNadiNakshatraRepository =
        TransitDashaNadiNakshatraRepository()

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
    }



}

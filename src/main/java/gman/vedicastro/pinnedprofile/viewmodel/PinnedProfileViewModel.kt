/*
 * Fetches a profile list and pins or unpins profiles through PinnedProfileRepository, but only
 * when NativeUtils reports a connection. Each request runs in viewModelScope, so it is cancelled
 * when the ViewModel is cleared, and its response body is posted to LiveData for observers. The
 * optional listener hears start, success, failure and toast messages.
 */
package gman.vedicastro.pinnedprofile.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.models.ProfilePinModel
import gman.vedicastro.pinnedprofile.listener.IPinnedProfileListener
import gman.vedicastro.pinnedprofile.repository.PinnedProfileRepository
import gman.vedicastro.utils.NativeUtils
import kotlinx.coroutines.launch

class PinnedProfileViewModel : ViewModel() {
    var listener: IPinnedProfileListener? = null

    private var repository = PinnedProfileRepository()

    private val pinnedProfile = MutableLiveData<BaseModel<ProfileListModel>>()
    val pinnedProfileLiveData: LiveData<BaseModel<ProfileListModel>> get() = pinnedProfile

    private val pinOrUnpin = MutableLiveData<BaseModel<ProfilePinModel>>()
    val pinOrUnpinLiveData: LiveData<BaseModel<ProfilePinModel>> get() = pinOrUnpin

    fun getprofileList(map : HashMap<String,String>) {
        try {
            // With no connection the method returns without notifying the listener.
            if (NativeUtils.isDeveiceConnected()) {
                viewModelScope.launch {
                    try {
                    listener?.onStarted()
                    val call = repository.getProfileList(map)
                    println("")
                    // A null response throws here and lands in the catch below. An unsuccessful
                    // response posts nothing and reports nothing.
                    if (call?.isSuccessful!!) {
                        listener?.onSuccess()
                        // onSuccess has already fired by now. postValue lets the body reach
                        // observers from any thread.
                        pinnedProfile.postValue(call?.body())
                    }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        listener?.onFailure(e.message ?: "")
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    fun pinOrUnpin(map : HashMap<String,String>) {
        try {
            if (NativeUtils.isDeveiceConnected()) {
                viewModelScope.launch {
                    try {
                    val call = repository.pinOrUnpin(map)
                    if (call?.isSuccessful!!) {
                        pinOrUnpin.postValue(call?.body())
                        // A toast is shown only when the body carries a non-empty message.
                        if (call?.body()?.details?.message.isNullOrEmpty().not())
                            listener?.onShowToast(call?.body()?.details?.message.toString())
                    }
                    } catch (e: Exception) {
                        // Failures here are only logged, and the listener is not told.
                        e.printStackTrace()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

/*
 * Loads Amsha data for one profile through AmshaRepository and publishes it to observers.
 * getAmshaData launches work only when NativeUtils.isDeveiceConnected() returns true. Inside a
 * coroutine tied to the view model, it reports the start to listener, waits for the repository
 * call and, on success, posts the body into amsha, which the UI reads through amshaLiveData.
 */
package gman.vedicastro.profile.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import gman.vedicastro.logging.L
import gman.vedicastro.network.NetworkConnectionInterceptor
import gman.vedicastro.profile.listener.AmshaListener
import gman.vedicastro.profile.model.AmshaModel
import gman.vedicastro.profile.repository.AmshaRepository
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.prefs
import kotlinx.coroutines.launch

class AmshaViewModel(application: Application) : AndroidViewModel(application) {

    var listener: AmshaListener? = null

    /**
     * Built once per view model from the application context, so the repository holds no Activity
     * that could be destroyed before this view model is.
     */
    private var repository: AmshaRepository =
        AmshaRepository(
            NetworkConnectionInterceptor(
                application.applicationContext
            )
        )

    private val amsha = MutableLiveData<AmshaModel>()
    val amshaLiveData: LiveData<AmshaModel>
        get() = amsha


    fun getAmshaData(profileId: String) {
        if (NativeUtils.isDeveiceConnected())
            viewModelScope.launch {
                listener?.onStarted()
                val response = repository.getAmshaData(profileId)
                if (response.isSuccessful) {
                    println(":// onSuccess")
                    listener?.onSuccess()
                    // postValue hands the value to the main thread, so observers receive it after
                    // listener?.onSuccess() has already run.
                    amsha.postValue(response.body())
                } else {
                    println(":// PendingProfileViewModel failure")
                    listener?.onSuccess()
                }

            }
        else L.t(prefs.languagePrefs.str_make_sure_device)
    }


}

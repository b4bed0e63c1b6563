/*
 * Loads Tamil calendar data through the repository and exposes the body as LiveData. An optional
 * listener is told when loading starts and when it succeeds. With no network only onShowToast is
 * called. An unsuccessful response posts nothing and sends no further listener callback.
 */
package gman.vedicastro.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import gman.vedicastro.App
import gman.vedicastro.listener.ProgressListener
import gman.vedicastro.models.TamilCalendarModel
import gman.vedicastro.repository.Repository
import gman.vedicastro.utils.isNetworkAvailable

import kotlinx.coroutines.launch

class RelatedArticleListModle : ViewModel() {

    var listener: ProgressListener? = null
    private var repository = Repository()
    private val tamilCalendarDetailsData = MutableLiveData<TamilCalendarModel>()

    val tamilCalendarDetailsLiveData : LiveData<TamilCalendarModel>
        get() = tamilCalendarDetailsData

    fun tamilCalendarDetails(map: HashMap<String, String>){
        // App.appContext must be non-null here, because the !! throws otherwise.
        if (App.appContext?.isNetworkAvailable()!!) {
            viewModelScope.launch{
                listener?.onStarted()
                val response = repository.getTamilCalendar(map)
                if (response!!.isSuccessful){
                    listener?.onSuccess()
                    // The body may be null, and that null is posted to observers as is.
                    tamilCalendarDetailsData.postValue(response.body())
                }
            }
        } else {
            listener?.onShowToast("")
        }
    }

}

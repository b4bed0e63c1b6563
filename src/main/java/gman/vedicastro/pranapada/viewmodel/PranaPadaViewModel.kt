/*
 * Fetches Prana Pada chart data and hands it to observers. getPranaPadaChart checks connectivity,
 * calls the repository inside viewModelScope, reports progress through the optional listener, and
 * posts a successful body to pranaPadaLiveData.
 */
package gman.vedicastro.pranapada.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import gman.vedicastro.App
import gman.vedicastro.pranapada.listener.PranaPadaListener
import gman.vedicastro.pranapada.model.PranaPadaModel
import gman.vedicastro.pranapada.repository.PranaPadaRepository
import gman.vedicastro.utils.isNetworkAvailable
import kotlinx.coroutines.launch

class PranaPadaViewModel : ViewModel() {
    var listener: PranaPadaListener? = null
    private var repository: PranaPadaRepository = PranaPadaRepository()
    private val pranapada = MutableLiveData<PranaPadaModel>()
    /**
     * Read-only view of pranapada, so only this ViewModel can publish chart results.
     */
    val pranaPadaLiveData: LiveData<PranaPadaModel> = pranapada

    fun getPranaPadaChart(map: HashMap<String, String>) {
        if (App.appContext?.let { isNetworkAvailable(it) }!!) {
            viewModelScope.launch {
                listener?.onStarted()
                val request = repository.getPranaPadaDetail(map)
                if (request.isSuccessful) {
                    listener?.onSuccess()
                    // postValue queues the body for delivery on the main thread, and a null body
                    // is posted as is.
                    pranapada.postValue(request.body())
                } else {
                    listener?.onFailure("")
                }
            }
        } else {
            listener?.onShowToast("")
        }
    }
}

/*
 * Loads a YogadaModel from YogadaRepository on viewModelScope and reports progress to an optional
 * YogadaListener. Set listener before calling getYogada, or its callbacks are skipped. A call
 * fires onStarted, then either onFailure with a message, or onSuccess followed by posting the
 * response body to yogadaLiveData.
 */
package gman.vedicastro.yogada.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import gman.vedicastro.yogada.listener.YogadaListener
import gman.vedicastro.yogada.model.YogadaModel
import gman.vedicastro.yogada.repository.YogadaRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

class YogadaViewmodel : ViewModel() {

    var listener: YogadaListener? = null
    private val repository = YogadaRepository()
    private val yogada: MutableLiveData<YogadaModel> = MutableLiveData()
    var yogadaLiveData: LiveData<YogadaModel> = yogada

    fun getYogada(map: HashMap<String, String>) {
        viewModelScope.launch {
            listener?.onStarted()
            val response = try {
                repository.getYogada(map)
            } catch (e: CancellationException) {
                // Cancellation is rethrown so it stops the coroutine rather than being reported as
                // a failure.
                throw e
            } catch (e: Exception) {
                e.printStackTrace()
                listener?.onFailure(e.message ?: "")
                return@launch
            }
            if(response.isSuccessful) {
                println(":// onSuccess")
                listener?.onSuccess()
                yogada.postValue(response.body())
            } else {
                // The failure text is the body's successFlag, or empty when absent.
                listener?.onFailure(response.body()?.details?.successFlag ?: "")
            }
        }
    }
}

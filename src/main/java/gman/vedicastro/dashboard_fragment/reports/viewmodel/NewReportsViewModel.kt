/*
 * Fetches a report list on the view model's coroutine scope and reports start, success or failure
 * through the optional listener. A successful body is published to observers of
 * reportListLiveData. Each getReports call starts its own coroutine, so the LiveData holds
 * whichever response posts last.
 */
package gman.vedicastro.dashboard_fragment.reports.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import gman.vedicastro.dashboard_fragment.reports.listener.ReportsListener
import gman.vedicastro.dashboard_fragment.reports.model.ReportsModel
import gman.vedicastro.dashboard_fragment.reports.repository.ReportsRepository
import kotlinx.coroutines.launch
import java.io.IOException

class NewReportsViewModel : ViewModel() {

    var listener: ReportsListener? = null
    private var repository = ReportsRepository()
    private val reportList = MutableLiveData<ReportsModel>()
    var reportListLiveData: LiveData<ReportsModel> = reportList

    fun getReports(map: HashMap<String, String>) {
        viewModelScope.launch {
            listener?.onStarted()
            // Only IOException is caught here; in that case onFailure gets its message, or an
            // empty string when there is none, and nothing is posted.
            val reportResponse = try {
                repository.getReports(map)
            } catch (e: IOException) {
                listener?.onFailure(e.message ?: "")
                return@launch
            }

            if (reportResponse.isSuccessful) {
                println(":// onSuccess")
                // onSuccess fires before the body is posted, so the listener hears of success
                // before observers get the value.
                listener?.onSuccess()
                reportList.postValue(reportResponse.body())
            } else {
                // A failed status reports Details.SuccessFlag from the body when present, else the
                // HTTP status message.
                listener?.onFailure(reportResponse.body()?.Details?.SuccessFlag ?: reportResponse.message())
            }
        }
    }
}

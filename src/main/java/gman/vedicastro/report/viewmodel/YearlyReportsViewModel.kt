/*
 * Runs the two horoscope report requests on viewModelScope and exposes their bodies through
 * read-only LiveData. Both methods follow the same pattern. When the device is connected, they
 * call onStarted and await the repository; an HTTP success then calls onSuccess and posts the
 * body, and any other status passes the response message to onFailure. When offline, they only
 * call onShowToast.
 */
package gman.vedicastro.report.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talledor.report.model.HoroscopeSignListModel
import com.talledor.report.model.ReportProductDetailsModel
import gman.vedicastro.report.listener.YearlyReportsLisener
import gman.vedicastro.report.repository.YearlyReportsRepository
import gman.vedicastro.utils.NativeUtils
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.launch

class YearlyReportsViewModel @Inject constructor() : ViewModel() {

    private var repository = YearlyReportsRepository()
    /**
     * Every call on this uses a safe call, so requests still run without a listener, just with no
     * progress callbacks.
     */
    var listener: YearlyReportsLisener? = null

    private val horoscopeReport = MutableLiveData<HoroscopeSignListModel>()
    val horoscopeReportLiveData: LiveData<HoroscopeSignListModel>
        get() = horoscopeReport

    private val horoscopeReportDetail = MutableLiveData<ReportProductDetailsModel>()
    val horoscopeReportDetailLiveData: LiveData<ReportProductDetailsModel>
        get() = horoscopeReportDetail


    fun getHoroscopeReportList(map: HashMap<String, String>) {
        if (NativeUtils.isDeveiceConnected())
            viewModelScope.launch {
                listener?.onStarted()
                val response = repository.getHoroscopeReportsSignList(map)
                if (response.isSuccessful) {
                    // onSuccess runs before postValue, so the HUD closes before the observer binds
                    // the list. A null body is still posted.
                    listener?.onSuccess()
                    horoscopeReport.postValue(response.body())
                } else {
                    listener?.onFailure(response.message())
                }
            }
        else
            listener?.onShowToast("")
    }

    fun getHoroscopeReportDetail(map: HashMap<String, String>) {
        if (NativeUtils.isDeveiceConnected())
            viewModelScope.launch {
                listener?.onStarted()
                val response = repository.getHoroscopeReportsDetail(map)
                if (response.isSuccessful) {
                    listener?.onSuccess()
                    horoscopeReportDetail.postValue(response.body())
                } else {
                    listener?.onFailure(response.message())
                }
            }
        else
            listener?.onShowToast("")
    }
}

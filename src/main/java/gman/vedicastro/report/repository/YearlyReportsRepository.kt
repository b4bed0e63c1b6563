/*
 * Issues the two horoscope report requests as suspend calls. Each call passes the caller's map
 * through PostRetrofit.fieldsWithPrimaryLocation and sends the result with a new CoroutineApi
 * instance. The Retrofit Response comes back unchecked, so callers must test isSuccessful and read
 * body() themselves.
 */
package gman.vedicastro.report.repository

import com.talledor.report.model.HoroscopeSignListModel
import com.talledor.report.model.ReportProductDetailsModel
import gman.vedicastro.retrofit.CoroutineApi
import gman.vedicastro.retrofit.PostRetrofit
import java.util.HashMap
import javax.inject.Inject
import retrofit2.Response

class YearlyReportsRepository @Inject constructor(){

    suspend fun getHoroscopeReportsSignList(map: HashMap<String, String>)
            : Response<HoroscopeSignListModel> {

        var params: Map<String, String> = HashMap<String, String>()
        params = PostRetrofit.fieldsWithPrimaryLocation(map)
        return CoroutineApi().getHorosecopeReportSignsList(params)
    }

    suspend fun getHoroscopeReportsDetail(map: HashMap<String, String>)
            : Response<ReportProductDetailsModel> {

        var params: Map<String, String> = HashMap<String, String>()
        params = PostRetrofit.fieldsWithPrimaryLocation(map)
        return CoroutineApi().getHoroscopeReportsDetail(params)
    }
}

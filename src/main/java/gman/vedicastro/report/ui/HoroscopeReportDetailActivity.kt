/*
 * Shows the detail list for one horoscope report. onCreate reads the report type and subtype from
 * the intent and registers itself as the view model's listener before requesting the detail. The
 * view model then drives the progress HUD through the listener callbacks. It posts the model, and
 * the observer binds that model's Details.Items into a vertical RecyclerView.
 */
package gman.vedicastro.report.ui

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityHoroscopeReportDetailBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.report.adapter.ReportDetailAdapter
import gman.vedicastro.report.listener.YearlyReportsLisener
import gman.vedicastro.report.viewmodel.YearlyReportsViewModel
import java.util.HashMap
import javax.inject.Inject

class HoroscopeReportDetailActivity : BaseActivity(), YearlyReportsLisener {

    var type = ""
    private lateinit var binding: ActivityHoroscopeReportDetailBinding
    var reportType = ""

    @get:Inject
    val viewModel by lazy {
        ViewModelProvider(this).get(YearlyReportsViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHoroscopeReportDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // An absent extra becomes an empty string, so the request map never holds null values.
        type = (if (intent != null && intent.hasExtra("Type")) intent.extras?.get("Type") as String? else null) ?: ""
        reportType = (if (intent != null && intent.hasExtra("ReportType")) intent.extras?.get("ReportType") as String? else null) ?: ""

        // This must come before getReportDetail, or onStarted and onSuccess would reach no
        // listener and the HUD would never appear or close.
        viewModel.listener = this
        getReportDetail()
        setupNavigationBar("")

        // Each emitted model builds a new adapter from Details.Items. Exceptions while binding are
        // printed rather than rethrown.
        viewModel.horoscopeReportDetailLiveData.observe(this){
            try {
                binding.rvReportList.setHasFixedSize(true)
                binding.rvReportList.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false))

                val reportAdapter = ReportDetailAdapter(it.Details.Items, this)
                binding.rvReportList.setAdapter(reportAdapter)

            } catch (e: Exception) {
                e.printStackTrace()
                println("Error ==> ${Unit}")
            }
        }
    }

    private fun getReportDetail() {

        val params = HashMap<String, String>()
        // SubType carries the intent's Type extra, while ReportType carries the ReportType extra.
        params["ReportType"] = reportType
        params["SubType"] = type
        viewModel.getHoroscopeReportDetail(params)
    }

    override fun onStarted() {
        ProgressHUD.show(this)
    }

    override fun onSuccess() {
        ProgressHUD.dismissHUD()
    }

    /**
     * A failure only hides the HUD, and the message is not displayed.
     */
    override fun onFailure(message: String) {
        ProgressHUD.dismissHUD()
    }

    override fun noInternet(isNetAvl: Boolean) {}

    override fun onShowToast(message: String) {}
}

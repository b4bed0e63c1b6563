package gman.vedicastro.activity

import android.app.Dialog
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityChooseChartBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.SampleChartModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.store
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CreateChartActivity : BaseActivity(),  View.OnDragListener,
    View.OnLongClickListener {

    private var isNew = true
    private var chartToken: String = ""
    private var chartName: String = ""
    private var chartType: String = ""

    private lateinit var binding: ActivityChooseChartBinding
    private lateinit var chartListModel: MutableList<SampleChartModel.Chart>

    override fun onResume() {
        super.onResume()
    }



    private fun addPlanetsToSign(planetArray: java.util.ArrayList<String>, sign: String, boxNumber: Int) {
        val chartItem = SampleChartModel().Chart()
        chartItem.signNumber = boxNumber
        chartItem.innerPlanets = planetArray
        // The flags are exact, case-sensitive string matches on the planet names. lagnaFlag is "Y"
        // only when "Ascendant" is in the list, and retroFlag is "Y" when "Rahu" or "Ketu" is
        // present.
        chartItem.lagnaFlag = if (planetArray.contains("Ascendant")) "Y" else "N"
        chartItem.retroFlag = if (planetArray.contains("Rahu") || planetArray.contains("Ketu")) "Y" else "N"
        // chartListModel is lateinit, so calling this before it is assigned throws
        // UninitializedPropertyAccessException.
        chartListModel.add(chartItem)
    }

    private fun saveData(chartListModel: MutableList<SampleChartModel.Chart>, tempfilename: String) {
        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this)
            // The whole box list is sent as one JSON string in the JsonInput form field.
            val json = Gson().toJson(chartListModel)

            val params = hashMapOf<String, String>()
            params["JsonInput"] = json
            params["ChartType"] = chartType
            params["ChartName"] = tempfilename
            // A chart being edited sends its token. A new chart is sent without one.
            if (!isNew) params["ChartToken"] = chartToken

            PostRetrofit.service.GenerateChart(PostRetrofit.fieldsWithCutomLocation(params)).enqueue(object :
                Callback<BaseModel<SampleChartModel>> {
                override fun onFailure(call: Call<BaseModel<SampleChartModel>>, t: Throwable) {
                    // The progress indicator is dismissed on both failure and response, so it
                    // never stays on screen.
                    ProgressHUD.dismissHUD()
                    L.error(t)
                }

                override fun onResponse(
                    call: Call<BaseModel<SampleChartModel>>,
                    response: Response<BaseModel<SampleChartModel>>
                ) {
                    ProgressHUD.dismissHUD()
                    // Only a 2xx response closes the screen and flags the users list for refresh.
                    // Any other status leaves this screen open with nothing shown.
                    if (response.isSuccessful) {
                        finish()
                        GeneratedChartUsersListActivity.needRefresh = true
                    }
                }

            })
        } else {
            L.t(prefs.languagePrefs.str_make_sure_device)
        }
    }



    fun showSaveDialog() {
        val dialog = Dialog(this@CreateChartActivity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Back presses and outside taps do not close the dialog. Only the save button dismisses
        // it.
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_save_example_chart)

        val et_name = dialog.findViewById<View>(R.id.name) as EditText
        // When editing, the stored name is prefilled so saving keeps it unless it is changed.
        if (!isNew) {
            et_name.setText(chartName)
        }
        (dialog.findViewById<View>(R.id.ButtonSet) as Button).setOnClickListener {
            // An empty name does nothing and the dialog stays open. A name of only spaces passes
            // this check.
            if (et_name.text.isNotEmpty()) {
                dialog.dismiss()

                saveData(
                    chartListModel,
                    et_name.text.toString()
                )

            }
        }

        dialog.show()
    }

    // Sign ImageSetting
    fun setBoxSignImageNew(imageView: AppCompatImageView, signNumber: Int) {
        try {
            // Any value outside 1–12, such as 0 or 13, falls back to the Pisces image.
            val drawable = when (signNumber) {
                1 -> R.drawable.ic_chart_new_aries
                2 -> R.drawable.ic_chart_new_taurus
                3 -> R.drawable.ic_chart_new_gemini
                4 -> R.drawable.ic_chart_new_cancer
                5 -> R.drawable.ic_chart_new_leo
                6 -> R.drawable.ic_chart_new_virgo
                7 -> R.drawable.ic_chart_new_libra
                8 -> R.drawable.ic_chart_new_scorpio
                9 -> R.drawable.ic_chart_new_sagitarrius
                10 -> R.drawable.ic_chart_new_capricorn
                11 -> R.drawable.ic_chart_new_aquarius
                12 -> R.drawable.ic_chart_new_pisces
                else -> R.drawable.ic_chart_new_pisces
            }
            imageView.setImageResource(drawable)
        } catch (e: java.lang.Exception) {
            L.error(e)
        }
    }

    fun viewChanges() {
        // Only the exact string "NORTH" shows the north holder. Any other value, including "" or
        // "EAST", shows the south holder.
        val north = chartType == "NORTH"
        if (north) {
            binding.northChartHolder.visibility = View.VISIBLE
            binding.southChartHolder.visibility = View.GONE
        } else {
            binding.northChartHolder.visibility = View.GONE
            binding.southChartHolder.visibility = View.VISIBLE
        }
    }

    // Appends the text to the view in the given colour

    private fun addText(textView: TextView, text: String?, color: Int) {
        // Null or empty text appends nothing.
        if (text == null || text.isEmpty())
            return

        val spanText = SpannableString(text)
        // The span covers the whole string, and EXCLUSIVE_EXCLUSIVE keeps text appended later from
        // taking this colour.
        spanText.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    textView.context,
                    color
                )
            ), 0, spanText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        textView.append(spanText)
    }


    private fun shareChart(chartsTypes: String) {
        try {
            // Each known type returns early, so the log line below is reached only for an
            // unmatched type.
            when (chartsTypes) {
                "SOUTH" -> {
                    store(
                        this,
                        binding.layoutScreenSnapSouthChart,
                        "CI_SOUTH_CHART",
                        "Cosmic Insights - Birth - South Chart"
                    )
                    L.t(prefs.languagePrefs.str_chart_saved)
                    gone(binding.rlChartLayer)
                    binding.layoutScreenSnapSouthChart.background = null
                    return
                }
                "NORTH" -> {
                    store(
                        this,
                        binding.layoutScreenSnapSouthChart,
                        "CI_NORTH_CHART",
                        "Cosmic Insights - Birth - North Chart"
                    )
                    L.t(prefs.languagePrefs.str_chart_saved)
                    gone(binding.rlChartLayer)
                    binding.layoutScreenSnapSouthChart.background = null
                    return
                }
                "EAST" -> {
                    store(
                        this,
                        binding.layoutScreenSnapSouthChart,
                        "CI_EAST_CHART",
                        "Cosmic Insights - Birth - East Chart"
                    )
                    L.t(prefs.languagePrefs.str_chart_saved)
                    gone(binding.rlChartLayer)
                    binding.layoutScreenSnapSouthChart.background = null
                    return
                }
            }
            println(":// chart stored $chartsTypes")

        } catch (e: Exception) {
            L.error(e)
        }
    }

}

/*
 * Retrofit callback for a timing request started from one row of PushKaraFinderActivity. It hides
 * the progress HUD and copies the first returned item's date into the row at click.index. It then
 * rebuilds the whole list in activity.linearLayout from activity.itemsModel: a divider before each
 * row, alternating backgrounds, underlined view-chart and view-timings links wired back to the
 * activity's click classes, and the planet, type and date texts. Network failures and exceptions
 * are only logged.
 */
package gman.vedicastro.activity

import android.graphics.Paint
import android.text.Html
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import gman.vedicastro.R
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.PushkaraTransitFinderModel
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.getPrefs
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.visible
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TimingDetailsCallback(private val activity: PushKaraFinderActivity, private val click: PushKaraFinderActivity.ViewTimingClick) : Callback<BaseModel<PushkaraTransitFinderModel>?> {
    override fun onResponse(call: Call<BaseModel<PushkaraTransitFinderModel>?>, response: Response<BaseModel<PushkaraTransitFinderModel>?>) {
        // The HUD is closed before any parsing, so it goes away on every response, including
        // unsuccessful or malformed ones.
        ProgressHUD.dismissHUD()
        try {
            if (response.isSuccessful) {
                val responseModel = response.body()
                // The list is rebuilt only when the body exists and successFlag equals "Y"
                // ignoring case. Any other response leaves the current rows untouched.
                if (responseModel != null && responseModel.successFlag.equals("Y", ignoreCase = true)) {
                    val timingsModelList = (responseModel.details as PushkaraTransitFinderModel).items as ArrayList<PushkaraTransitFinderModel.Item>
                    // The rows are cleared before items[0] is read. If the response has no items,
                    // the exception is logged by the catch below and the list stays empty.
                    activity.linearLayout.removeAllViews()
                    // Only the clicked row's date changes. Every other row is redrawn from the
                    // values it already had in itemsModel.
                    activity.itemsModel[click.index].date = (responseModel.details as PushkaraTransitFinderModel).items[0].date

                    for (i in 0 until activity.itemsModel.size) {
                        val itemModel = activity.itemsModel[i]
                        val child = View.inflate(activity, R.layout.item_pushkara_transit_finder, null)

                        // Even positions (0, 2, 4…) get the tinted appBackgroundColor_10 and odd
                        // ones are transparent, so the rows are striped.
                        if (i % 2 == 0) {
                            child.setBackgroundColor(getAttributeColor(activity, R.attr.appBackgroundColor_10))
                        } else {
                            child.setBackgroundColor(android.graphics.Color.TRANSPARENT)
                        }

                        val planet = child.findViewById<AppCompatTextView>(R.id.planet)
                        val date = child.findViewById<AppCompatTextView>(R.id.date)
                        val viewChart = child.findViewById<AppCompatTextView>(R.id.viewChart)
                        val viewTimings = child.findViewById<AppCompatTextView>(R.id.viewTimings)
                        val type = child.findViewById<AppCompatTextView>(R.id.type)
                        viewChart.setPaintFlags(viewChart.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG)
                        viewChart.setText(Html.fromHtml(getPrefs().getLanguagePrefs().str_viewChart))
                        viewTimings.setText(Html.fromHtml(activity.getString(R.string.str_viewTimings)))
                        viewTimings.setPaintFlags(viewTimings.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG)


                        viewChart.setOnClickListener(activity.ViewChartClick(itemModel.startTime, itemModel.planet))
                        // The view-timings link is hidden for rows whose getViewTimings() is true
                        // and shown for the rest.
                        if (itemModel.getViewTimings()) {
                            gone(viewTimings)
                        } else {
                            visible(viewTimings)
                        }
                        // Each link gets a new ViewTimingClick built from the row position i and
                        // that row's detail start and end times, planet and detail type.
                        viewTimings.setOnClickListener(activity.ViewTimingClick(i, itemModel.getDetailStartTime(), itemModel.getDetailEndTime(), itemModel.planet, itemModel.getDetailType()))
                        planet.text = itemModel.showPlanet
                        type.text = itemModel.type
                        date.text = itemModel.date

                        // A divider goes in before every row, so the list starts with a divider
                        // and has one per row.
                        val inflate = View.inflate(activity, R.layout.item_divider_line, null)
                        activity.linearLayout.addView(inflate)
                        activity.linearLayout.addView(child)
                    }
                }
            }
        } catch (e: Exception) {
            L.error(e)
        }
    }

    override fun onFailure(call: Call<BaseModel<PushkaraTransitFinderModel>?>, t: Throwable) {
        // On failure the HUD is closed and the error logged, and the rows are left as they were.
        ProgressHUD.dismissHUD()
        L.error(t)
    }
}

/*
 * Carries a chart type string through an inner background task and then calls shareChart with it
 * on the main looper. The type lives in a task field because doInBackground and onPostExecute run
 * on the same task instance.
 */
package gman.vedicastro.tablet.profile

import android.os.AsyncTask
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syrerel.models.DashboardModel
import com.syrerel.models.Models
import gman.vedicastro.R
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.models.PanchangAdditionaDetailsModel
import gman.vedicastro.utils.getAttributeColor

class FragmentProfileDetailCurrentTransitChart : BaseFragment() {

    private var list = ArrayList<String>()


    private inner class SaveChart : AsyncTask<String, Void, Models.DetailsModel>() {
        private var chartsTypes: String = ""

        override fun doInBackground(vararg params: String): Models.DetailsModel? {
            // The first argument is required, since executing with no arguments makes params[0]
            // throw, and any further arguments are ignored.
            chartsTypes = params[0]
            // The result is always null, so onPostExecute gets null and relies only on
            // chartsTypes.
            return null
        }

        override fun onPostExecute(result: Models.DetailsModel?) {
            // Share the chart on the main thread once the task has finished
            Handler(Looper.getMainLooper()).post { shareChart(chartsTypes) }
        }
    }
}

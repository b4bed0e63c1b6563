/*
 * Lists the additional panchang details in three RecyclerView adapters and keeps the request
 * values that go with them. Two adapters bind a title and a value into
 * item_dashboard_today_inner_2 rows. The third binds a sign number and its content into
 * item_chandrabala_inner rows. Each adapter stores the list it is given and shows its elements in
 * order, one row per element. No code here changes a list after the adapter is built or calls a
 * notify method.
 */
package gman.vedicastro.profile

import android.content.Intent
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import gman.vedicastro.R
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.activity.TarabalaChandrabalaActivity
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityProfileDetailCurrentTransitChartBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.PanchangAdditionaDetailsModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.prefs
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Calendar

class ProfileDetailCurrentTransitChart : BaseActivity() {
    /**
     * It is lateinit, so the binding must be assigned before any read, or the read throws.
     */
    private lateinit var binding: ActivityProfileDetailCurrentTransitChartBinding
    private var inflater: LayoutInflater? = null
    var opened: Boolean = false

    var img_show_hide: AppCompatImageView? = null
    var lay_additional_details: LinearLayoutCompat? = null
    var tithiYogaTitle: AppCompatTextView? = null
    var tithiYogaCount: AppCompatTextView? = null

    /**
     * Sent as-is on every request; nothing in this class changes it.
     */
    private var ShowHouseNumber: String = "Y"

    /**
     * ProfileName is non-null and starts as an empty string, while ProfileId is nullable and
     * starts as null.
     */
    var ProfileName: String = ""

    var ProfileId: String? = null
    private var DefaultUserId: String? = null
    private var lat: String? = null
    private var lon: String? = null
    private var placeName: String? = null
    private var timeforservice: String? = null
    private var ChartType: String? = null
    private var Ascendant: String? = null
    /**
     * It is a val, so the Calendar object stays the same and only its fields can change. It starts
     * at the time the activity is built.
     */
    private val changeCalender: Calendar = Calendar.getInstance()

    private var locationOffset: String? = null


    /**
     * It starts empty. The val fixes the list object, so entries are added to or removed from that
     * one list.
     */
    private val appendJsonInputs: MutableList<AppendJsonInput> = ArrayList()


    /**
     * Gson takes the JSON keys from these property names, so renaming InputName or InputValue
     * changes the request payload.
     */
    private inner class AppendJsonInput(var InputName: String, var InputValue: String)

    /**
     * Uses the same row layout as PanchangAdapter; only the model type differs.
     */
    private inner class PanchaPakshiAdapter(private val list: List<PanchangAdditionaDetailsModel.DetailsModel.PanchapakshiDetail>) : RecyclerView.Adapter<PanchaPakshiAdapter.ViewHolder>() {
        // The !! makes holder creation throw if the row layout has no tv_title or
        // tv_body_processed view, instead of failing later at bind.
        inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            private val tv_title = view.findViewById<AppCompatTextView>(R.id.tv_title)!!
            private val tv_body_processed = view.findViewById<AppCompatTextView>(R.id.tv_body_processed)!!

            /**
             * Both texts are set on every bind, so a recycled row never keeps the title or value
             * of its previous item.
             */
            fun bindItems(model: PanchangAdditionaDetailsModel.DetailsModel.PanchapakshiDetail) {
                tv_title.text = model.title
                tv_body_processed.text = model.value
            }
        }

        // Inflating with the parent and attachToRoot set to false gives the row layout params from
        // the RecyclerView while leaving the attaching to it.
        override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
            return ViewHolder(LayoutInflater.from(viewGroup.context).inflate(R.layout.item_dashboard_today_inner_2, viewGroup, false))
        }

        // RecyclerView passes a position from 0 to getItemCount() - 1, so list[i] stays in range
        // as long as the list does not change.
        override fun onBindViewHolder(viewHolder: ViewHolder, i: Int) {
            viewHolder.bindItems(list[i])
        }

        override fun getItemCount(): Int {
            return list.size
        }
    }

    /**
     * It has the same structure as PanchaPakshiAdapter but is bound to PanchangDetail items. A
     * change to the row layout or its ids affects both adapters.
     */
    private inner class PanchangAdapter(private val list: List<PanchangAdditionaDetailsModel.DetailsModel.PanchangDetail>) : RecyclerView.Adapter<PanchangAdapter.ViewHolder>() {
        inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            private val tv_title = view.findViewById<AppCompatTextView>(R.id.tv_title)!!
            private val tv_body_processed = view.findViewById<AppCompatTextView>(R.id.tv_body_processed)!!

            fun bindItems(model: PanchangAdditionaDetailsModel.DetailsModel.PanchangDetail) {
                tv_title.text = model.title
                tv_body_processed.text = model.value
            }
        }

        override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
            return ViewHolder(LayoutInflater.from(viewGroup.context).inflate(R.layout.item_dashboard_today_inner_2, viewGroup, false))
        }

        override fun onBindViewHolder(viewHolder: ViewHolder, i: Int) {
            viewHolder.bindItems(list[i])
        }

        override fun getItemCount(): Int {
            return list.size
        }
    }

    /**
     * Entries may be null in the list type, but setData force-unwraps them, so a null sign throws
     * when it is bound.
     */
    private class TarabalaAdapter(private val aListTarabala: List<PanchangAdditionaDetailsModel.DetailsModel.TarabalaChandrabalaModel.ChandrabalaSign?>) : RecyclerView.Adapter<TarabalaAdapter.ViewHolder>() {

        /**
         * This is a nested class, not an inner one, like TarabalaAdapter itself. Neither holds a
         * reference to the activity, unlike the two inner adapters above.
         */
        class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            private val t1 = view.findViewById<AppCompatTextView>(R.id.t1)!!
            private val t2 = view.findViewById<AppCompatTextView>(R.id.t2)!!

            fun setData(sign: PanchangAdditionaDetailsModel.DetailsModel.TarabalaChandrabalaModel.ChandrabalaSign?) {
                t1.text = sign!!.signNumber.toString()
                // Every hyphen becomes a CRLF line break. For example, "Aries-Taurus" shows on two
                // lines.
                t2.text = sign.SignContent.replace("-".toRegex(), "\r\n")
            }
        }

        /**
         * Rows use item_chandrabala_inner, which must contain t1 and t2, or ViewHolder creation
         * throws.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_chandrabala_inner, parent, false))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.setData(aListTarabala[position])
        }

        override fun getItemCount(): Int {
            return aListTarabala.size
        }
    }
}

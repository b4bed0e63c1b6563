/*
 * Loads and lists the items for one TithiYogaId at a chosen location. onCreate reads the id,
 * coordinates, offset, place name and title from the launching intent, using the z-prefixed
 * defaults for any location extra that is absent, and only then calls getData. getData posts these
 * values with ListType FUTURE through PostRetrofit and shows a progress HUD that both callbacks
 * dismiss. A successful response binds details.Items into a vertical RecyclerView through the
 * inner adapter, and any other outcome leaves the list empty.
 */
package gman.vedicastro.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityExploreTithiYogaDetailBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.Models
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.visible

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ExploreTithiYogaDetailActivity : BaseActivity() {
    private lateinit var binding: ActivityExploreTithiYogaDetailBinding
    /**
     * Stays an empty string when the intent has no TithiYogaId extra, and getData sends it
     * unchanged in that case.
     */
    var TithiYogaId = ""
    private var latitude = ""
    private var longitude = ""
    private var locationOffset = ""
    private var placeName = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // A failure in languageSet is only printed, so the layout still inflates in the
            // default language.
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding = ActivityExploreTithiYogaDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        edgeToEdgeSupportTop(binding.root)

        var title = ""
        setupNavigationBar("", "")

        intent?.getStringExtra("TithiYogaId")?.let {
            TithiYogaId = it
        }

        // A present key holding null also falls back to zLatitude; a non-String value makes the
        // cast throw ClassCastException. The next three blocks follow the same rule.
        latitude = when {
            intent != null && intent.hasExtra("lat") -> intent.extras?.get("lat") as String? ?: zLatitude
            else -> zLatitude
        }

        longitude = when {
            intent != null && intent.hasExtra("lon") -> intent.extras?.get("lon") as String? ?: zLongitude
            else -> zLongitude
        }

        locationOffset = when {
            intent != null && intent.hasExtra("locationOffset") -> intent.extras?.get("locationOffset") as String? ?: zLocationOffset
            else -> zLocationOffset
        }

        placeName = when {
            intent != null && intent.hasExtra("placename") -> intent.extras?.get("placename") as String? ?: zLocationName
            else -> zLocationName
        }

        // The title view is hidden whether the extra is missing or holds an empty string.
        if (intent != null && intent.hasExtra("title"))
            title = intent.extras?.get("title") as String? ?: ""
        if (title.isNotEmpty()) {
            binding.txtTitle.text = title
        } else {
            gone(binding.txtTitle)
        }
        // This must run after the fields above are filled, because getData copies them into the
        // request when it is called.
        getData()
        floatingViewListener(findViewById(R.id.rlFloatingShortCut))
    }


    private fun getData() {
        // When offline there is no HUD and no request, only a message, so the list stays empty.
        if (isNetworkAvailable(this@ExploreTithiYogaDetailActivity)) {
            ProgressHUD.show(this@ExploreTithiYogaDetailActivity)
            val params = HashMap<String, String>()
            params["TithiYogaId"] = TithiYogaId
            params["Latitude"] = latitude
            params["Longitude"] = longitude
            params["LocationOffset"] = locationOffset
            params["UserToken"] = NativeUtils.getUserToken()
            params["ListType"] = "FUTURE"
            PostRetrofit.getService().callExploreYogasProfileList(
                PostRetrofit.fieldsWithPrimaryLocation(params)
            )
                .enqueue(object : Callback<Models.ExploreYogasProfileListModel?> {
                    override fun onResponse(
                        call: Call<Models.ExploreYogasProfileListModel?>,
                        response: Response<Models.ExploreYogasProfileListModel?>
                    ) {
                        // The HUD is dismissed before the status is checked, so it closes on both
                        // good and bad responses.
                        ProgressHUD.dismissHUD()
                        // A non-2xx status, a null body or null details exit silently and bind
                        // nothing.
                        if (response.isSuccessful) {
                            response.body()?.let {
                                it.details?.let { body ->
                                    binding.recyclerYogas.setHasFixedSize(true)
                                    binding.recyclerYogas.layoutManager =
                                        LinearLayoutManager(this@ExploreTithiYogaDetailActivity, RecyclerView.VERTICAL, false)
                                    binding.recyclerYogas.isNestedScrollingEnabled = false
                                    binding.recyclerYogas.adapter = RecyclerViewAdapter(body.Items)
                                }
                            }
                        }
                    }

                    override fun onFailure(
                        call: Call<Models.ExploreYogasProfileListModel?>,
                        t: Throwable
                    ) {
                        // A network or parsing failure only dismisses the HUD and logs the error,
                        // with no retry.
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }
                })
        } else {
            L.t(R.string.str_make_sure_device)
        }
    }

    /**
     * Keeps the response's Items list itself, so the row count is always models.size.
     */
    private inner class RecyclerViewAdapter(val models: ArrayList<Models.ExploreYogasProfileListModel.Details.Item>) :
        RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val v =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_explore_tithi_yoga, parent, false)
            return ViewHolder(v)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.tvYogaName.text = models[position].Title
            holder.tvYogaName.text = models[position].Title

            // Rows are recycled, so each optional line is set back to visible when it has text.
            // Otherwise a view hidden for an earlier row would stay gone.
            if (models[position].SubText.isNotEmpty()) {
                holder.tvSubText.text = models[position].SubText
                visible(holder.tvSubText)
            } else {
                gone(holder.tvSubText)
            }

            if (models[position].DisplayTime.isNotEmpty()) {
                holder.tvDisplayText.text = models[position].DisplayTime
                visible(holder.tvDisplayText)
            } else {
                gone(holder.tvDisplayText)
            }

            // This adapter hides the arrow on every row, and it attaches no click handling.
            gone(holder.img_arrow)

        }

        override fun getItemCount(): Int {
            return models.size
        }

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var tvYogaName: AppCompatTextView = v.findViewById(R.id.tvYogaName)

            var tvSubText: AppCompatTextView = v.findViewById(R.id.tvSubText)

            var tvDisplayText: AppCompatTextView = v.findViewById(R.id.tvDisplayText)

            var img_arrow: AppCompatImageView = v.findViewById(R.id.img_arrow)

            var lay_item: LinearLayoutCompat = v.findViewById(R.id.lay_item)

        }
    }

    /**
     * An exception thrown by the default back handling is logged instead of crashing the activity.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        try {
            super.onBackPressed()
        } catch (e: Exception) {
            L.error(e)
        }
    }
}

/*
 * Shows one yoga's profile page with its title, description, profile count, a list of matching
 * profiles and an optional related-articles section. onCreate reads YogaId, YogaName and the
 * location extras, using the stored Z location getters where an extra is absent. It then calls
 * getData, which posts the request through PostRetrofit and fills every view in the callback. The
 * location values are only used to start YogaDatesListActivity from the dates button. Each profile
 * row opens YogasActivity when Pricing.getYogas() is true, or an in-app purchase popup otherwise.
 */
package gman.vedicastro.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.R
import gman.vedicastro.adapters.ArticlesListCommonAdapater
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityProfileYogaBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.Models
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.convertListToJsonArray
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.visible
import org.json.JSONArray
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProfileYogaActivity : BaseActivity() {

    private lateinit var binding: ActivityProfileYogaBinding
    /**
     * The four location fields stay empty until onCreate fills them from the intent or the Z
     * fallbacks, and getData must run after that.
     */
    private var latitude: String = ""
    private var longitude: String = ""
    private var locationOffset: String = ""
    private var locationName: String = ""
    /**
     * Sent as the request's YogaId and forwarded to the dates screen; a missing extra leaves it as
     * an empty string.
     */
    var YogaId: String = ""
    var YogaName: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            languageSet(baseContext)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        binding = ActivityProfileYogaBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Fixed size tells the RecyclerView that adapter changes won't resize it, and nested
        // scrolling is off for the articles list.
        binding.layoutIncludeArticles.recyclerArticles.setHasFixedSize(true)
        binding.layoutIncludeArticles.recyclerArticles.isNestedScrollingEnabled = false
        binding.layoutIncludeArticles.recyclerArticles.setLayoutManager(
            LinearLayoutManager(
                this,
                LinearLayoutManager.VERTICAL,
                false
            )
        )
        setupNavigationBar("", "")
        YogaId = intent.getStringExtra("YogaId") ?: ""
        YogaName = intent.getStringExtra("YogaName") ?: ""
        // The intent's name is shown at once and replaced by the server's name when the response
        // arrives.
        binding.txtTitle.text = YogaName

        binding.layClose.setOnClickListener {
            finish()
        }

        // Each location value uses its intent extra when present, else the matching getZ getter;
        // e.g. an intent with Latitude "12.9" and no Longitude gives latitude "12.9" and longitude
        // from getZLongitude().
        var from: Activity? = this
        val carouselsliderImagesList =
            if (from?.intent != null
                && from.intent.hasExtra("Latitude")
            ) from.intent.extras?.get("Latitude") as String?
            else null
        latitude = carouselsliderImagesList ?: getZLatitude()

        val Longitude =
            if (from?.intent != null
                && from.intent.hasExtra("Longitude")
            ) from.intent.extras?.get("Longitude") as String?
            else null
        longitude = Longitude ?: getZLongitude()

        val LocationOffset =
            if (from?.intent != null
                && from.intent.hasExtra("LocationOffset")
            ) from.intent.extras?.get("LocationOffset") as String?
            else null
        locationOffset = LocationOffset ?: getZLocationOffset()

        val Place =
            if (from?.intent != null
                && from.intent.hasExtra("Place")
            ) from.intent.extras?.get("Place") as String?
            else null
        locationName = Place ?: getZLocationName()

        getData()
        floatingViewListener(findViewById<RelativeLayout>(R.id.rlFloatingShortCut))


    }

    /**
     * Does nothing but show a message when offline; otherwise shows the HUD, builds the parameter
     * map and passes it through PostRetrofit.fieldsWithPrimaryLocation before sending.
     */
    private fun getData() {
        if (isNetworkAvailable(this)) {

            ProgressHUD.show(this)

            val map = HashMap<String, String>()
            map["UserToken"] = NativeUtils.getUserToken()
            map["YogaId"] = YogaId
            map["UpdatedVersionFlag"] = "F"
            map["ModuleArticlesFlag"] = "Y"


            PostRetrofit.getService()
                .callYogasProfileList(PostRetrofit.fieldsWithPrimaryLocation(map))
                .enqueue(object :
                    Callback<Models.YogasProfileListModel> {
                    override fun onResponse(
                        call: Call<Models.YogasProfileListModel?>,
                        response: Response<Models.YogasProfileListModel?>
                    ) {
                        // The HUD is dismissed before the success check, so it also closes for
                        // error responses; a null body then returns silently.
                        ProgressHUD.dismissHUD()
                        if (response.isSuccessful) {
                            val model = response.body() ?: return
                            model.details.let {
                                try {
                                    // The articles are converted to a JSONArray for
                                    // ArticlesListCommonAdapater; an empty array hides the
                                    // section, and a conversion exception is printed without
                                    // stopping the remaining bindings.
                                    val module_article_items : JSONArray = convertListToJsonArray(model.details.ModuleArticles)
                                    println("module_article_items Size ==> ${module_article_items.length()}")
                                    if (module_article_items.length() > 0){
                                        binding.layoutIncludeArticles.layArticles.visible()
                                        binding.layoutIncludeArticles.recyclerArticles.adapter =
                                            ArticlesListCommonAdapater(
                                                this@ProfileYogaActivity,
                                                module_article_items
                                            )
                                    }
                                    else {
                                        binding.layoutIncludeArticles.layArticles.gone()
                                    }

                                }catch (e : java.lang.Exception){
                                    e.printStackTrace()
                                }


                                // The title now uses the server's name, but the dates screen below
                                // still gets YogaName from the intent.
                                binding.txtTitle.text = model.details.yogaName
                                binding.txtDes.text = model.details.yogaDescription

                                binding.txtViewDates.text=model.details.buttonText

                                // The dates row appears only for a case-insensitive "Y"; any other
                                // value leaves it as the layout defines it.
                                if (model.details.buttonDisplayFlag.equals("Y",true))
                                {
                                    binding.rlViewDates.visible()
                                }

                                binding.txtViewDates.text=model.details.buttonText
                                // The listener reads the location fields when tapped, so it
                                // forwards the values set in onCreate.
                                binding.rlViewDates.setOnClickListener {
                                    startActivity(
                                        Intent(this@ProfileYogaActivity,
                                            YogaDatesListActivity::class.java)
                                            .putExtra("YogaId", YogaId)
                                            .putExtra("YogaName", YogaName)
                                            .putExtra("lat",latitude)
                                            .putExtra("lon",longitude)
                                            .putExtra("locationOffset",locationOffset)
                                            .putExtra("placename",locationName)
                                    )
                                }
                                binding.txtProfileCount.text = model.details.profileCount


                                // Here it is model.details; a null value skips building the
                                // profile list.
                                it?.let {
                                    binding.recyclerYogas.setHasFixedSize(true)
                                    binding.recyclerYogas.layoutManager =
                                        LinearLayoutManager(this@ProfileYogaActivity, LinearLayoutManager.VERTICAL, false)
                                    binding.recyclerYogas.isNestedScrollingEnabled = false
                                    // The adapter holds the Items list itself and does not copy
                                    // it.
                                    binding.recyclerYogas.adapter = RecyclerViewAdapter(it.Items)
                                }
                            }
                        }
                    }


                    override fun onFailure(call: Call<Models.YogasProfileListModel?>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }
                })

        } else {
            L.t(R.string.str_make_sure_device)
        }
    }
    // Inner Adapter
    private inner class RecyclerViewAdapter(val models: ArrayList<Models.YogasProfileListModel.Details.Item>) :
        RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_yoga_profile_list, parent, false))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.tvYogaName.text = models[position].profileName
            holder.tvProfileCount.text = models[position].profileName
            // Pricing.getYogas() is checked at tap time, so a change in entitlement applies
            // without rebinding the row.
            holder.lay_item.setOnClickListener{
                if (Pricing.getYogas()) {
                    startActivity(
                        Intent(
                            this@ProfileYogaActivity,
                            YogasActivity::class.java
                        ).putExtra("ProfileId", models[position].profileId)
                            .putExtra("ProfileName", models[position].profileName)
                    )
                } else {
                    // Unlike the push redirect in other screens, this activity is not finished, so
                    // closing the popup returns to the list.
                    startActivity(
                        Intent(this@ProfileYogaActivity, NewInAppPopUp::class.java).putExtra(
                            "productId",
                            "1217"
                        )
                    )
                }

            }

        }

        override fun getItemCount(): Int {
            return models.size
        }

        // Holder
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            /**
             * Views are looked up once per holder and reused on each bind.
             */
            var tvYogaName: AppCompatTextView = v.findViewById(R.id.tvYogaName)
            var tvProfileCount: AppCompatTextView = v.findViewById(R.id.tvProfileCount)
            var lay_item: LinearLayoutCompat = v.findViewById(R.id.lay_item)

        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }
}

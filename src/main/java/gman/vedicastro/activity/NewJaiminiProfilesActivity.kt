/*
 * Shows a picker of Jaimini karakas and, for the chosen one, the server's profiles grouped under
 * expandable planet rows. onCreate checks the NewJaiminiKaraka entitlement. If it is present,
 * getKarakasList loads the karakas into a popup list, preselects the first one and calls
 * getSignProfileList; if not, it opens the purchase popup instead. Picking another karaka from the
 * popup sets karakaFlag and fetches the profiles again. KarakasSignAdapter renders the planet rows
 * and nests KarakasProfileAdapter for their profiles. Tapping a profile routes by device type, by
 * karakaFlag and by a second entitlement, so karakas and karakaFlag are the state that the
 * adapters and handlers share.
 */
package gman.vedicastro.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.ListView
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityNewJaiminiProfilesBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.KarakasListModel
import gman.vedicastro.models.KarakasProfileModel
import gman.vedicastro.profile.SoulPlanetNewActivity
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.CustomPopupAchorDown
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.getPrefs
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.visible

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NewJaiminiProfilesActivity : BaseActivity() {

    private lateinit var binding: ActivityNewJaiminiProfilesBinding
    /**
     * Inflated once in onCreate and reused as the content of every popup, so the list inside it
     * keeps its adapter and click listener between openings.
     */
    private var morePopup_view: View? = null
    private var isOpenedFromPush = false
    /**
     * Replaced wholesale by getKarakasList. AdapterPopUp and the popup click handler read this
     * field at call time, so a tapped position always indexes the current list.
     */
    private var karakas: ArrayList<KarakasListModel.ItemModel> = ArrayList()
    private var adpop: AdapterPopUp? = null
    /**
     * Holds the popup shown last; the list click handler dismisses it, which cannot be null there
     * because the list is only reachable inside a shown popup.
     */
    private var my_popup: CustomPopupAchorDown? = null
    private var lay_inflater: LayoutInflater? = null
    var lst: ListView? = null
    /**
     * Falls back to "AK" in onCreate when the intent has no "Key" extra or it is null.
     */
    var Key: String = "AK"
    var Title: String = "Atma Karaka"
    /**
     * Karaka type code of the current selection: it is sent as "Type" in getSignProfileList and
     * decides the routing when a profile is tapped. It stays null until the first karaka list
     * arrives.
     */
    private var karakaFlag: String? = null

    @SuppressLint("SetTextI18n")
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding = ActivityNewJaiminiProfilesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        edgeToEdgeSupport(binding.parentLay)

        // Reports the filter_profiles_jaimini_karakas event only for entitled users; the template
        // simply inserts the literal text.
        if (Pricing.getNewJaiminiKarakas())
            NativeUtils.eventnew(
                "filter_profiles_${"jaimini_karakas"}",
                Pricing.getNewJaiminiKarakas(),
                true,
            )
        floatingViewListener(findViewById<RelativeLayout>(R.id.rlFloatingShortCut))

        binding.apply {
            setupNavigationBar(
                getPrefs().languagePrefs.str_add_on_title_new_jaimini_karaka,
                "newjaiminikarakas"
            )
            // Remembered for onBackPressed, which sends push-opened sessions to the dashboard.
            if (intent.hasExtra("IsFromPush"))
                isOpenedFromPush = intent.getBooleanExtra("IsFromPush", false)
            // Missing extras, a null intent and a null value all end at the elvis default, so Key
            // is never null; Title below follows the same pattern with "Atma Karaka".
            Key = (if (intent != null && intent.hasExtra("Key")) {
                val extras = intent.extras
                extras?.get("Key") as String?
            } else
                null) ?: "AK"
            Title = (if (intent != null && intent.hasExtra("desc")) {
                val extras = intent.extras
                extras?.get("desc") as String?
            } else
                null) ?: "Atma Karaka"

            tvChooseKarakas.text = getPrefs().languagePrefs.str_choose_karakas
            lay_inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val inflater = this@NewJaiminiProfilesActivity.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // Inflated with no parent because the view is handed to CustomPopupAchorDown rather
            // than attached to this layout; lst is looked up now so it can get its listener before
            // any popup is shown.
            morePopup_view = inflater.inflate(R.layout.profile_nak_charts_popup, null)
            lst = morePopup_view!!.findViewById(R.id.lst)

            // Without the entitlement nothing is fetched and the purchase popup (product 1281,
            // marked as from push) opens over an empty screen.
            if (Pricing.getNewJaiminiKarakas())
                getKarakasList()
            else {
                val intent = Intent(this@NewJaiminiProfilesActivity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1281")
                intent.putExtra("IsFromPush", true)
                startActivity(intent)
            }

            karakasType.setOnClickListener {
                try {
                    // Any earlier popup is closed before a new one is anchored to karakasType, so
                    // repeated taps never stack popups that share morePopup_view.
                    my_popup?.dismiss()
                    my_popup = CustomPopupAchorDown(karakasType)
                    my_popup!!.setContentView(morePopup_view)
                    my_popup!!.showAt()
                } catch (e: Exception) {
                    L.error(e)
                }
            }

            // Updates the label and flag before refetching, because getSignProfileList reads
            // karakaFlag when it builds its request.
            lst!!.setOnItemClickListener { _, _, position, _ ->
                karakaFlag = karakas[position].type
                karakasType.text =  karakas[position].description
                my_popup!!.dismiss()
                getSignProfileList()
            }
        }
    }

    /**
     * Popup list adapter over the outer karakas field. It is recreated whenever the karaka list is
     * reloaded.
     */
    inner class AdapterPopUp : BaseAdapter() {
        override fun getCount(): Int {
            return karakas.size
        }

        override fun getItem(position: Int): Any {
            return karakas[position]
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        /**
         * Recycles convertView through the ViewHolder stored in its tag, so findViewById runs only
         * for newly inflated rows.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val holder: ViewHolder?
            val view: View?
            if (convertView == null) {
                holder = ViewHolder()
                view = lay_inflater!!.inflate(R.layout.profile_nak_charts_popup_row, null)
                holder.value = view.findViewById(R.id.value)
                holder.tick = view.findViewById(R.id.tick)
                view.tag = holder
            } else {
                view = convertView
                holder = convertView.tag as ViewHolder
            }
            holder.value!!.text = karakas[position].description
            // The tick is hidden on every row, so the popup never marks which karaka is selected;
            // the choice shows only in the karakasType label.
            holder.tick!!.visibility = View.GONE
            return view
        }

        inner class ViewHolder {
            internal var value: AppCompatTextView? = null
            internal var tick: AppCompatImageView? = null
        }
    }

    /**
     * Fetches the karaka list when the device is online; offline it only shows the
     * str_make_sure_device message. The HUD is dismissed in both callbacks, so a rejected or
     * failed response leaves the popup empty without blocking the screen.
     */
    private fun getKarakasList() {
        try {
            if (NativeUtils.isDeveiceConnected()) {
                ProgressHUD.show(this@NewJaiminiProfilesActivity)
                val map: HashMap<String, String> = HashMap()

                PostRetrofit.getService().callKarakasListModel(PostRetrofit.fieldsWithPrimaryLocation(map))
                    .enqueue(object : Callback<BaseModel<KarakasListModel>> {
                        override fun onResponse(
                            call: Call<BaseModel<KarakasListModel>>,
                            response: Response<BaseModel<KarakasListModel>>
                        ) {
                            ProgressHUD.dismissHUD()
                            try {
                                if (response.isSuccessful) {
                                    val output = response.body()
                                    // Anything other than a successful response with successFlag
                                    // "Y" is ignored and earlier state is kept.
                                    if (output != null && output.successFlag == "Y") {
                                        karakas = output.details.items as ArrayList<KarakasListModel.ItemModel>
                                        // A fresh adapter is attached after the list is replaced
                                        // so the popup shows the new karakas.
                                        adpop = AdapterPopUp()
                                        lst!!.adapter = adpop

                                        // Preselect the first karaka and load its profiles
                                        if (karakas.size > 0) {
                                            // Example: if the server returns [AK, AmK, ...],
                                            // karakaFlag becomes "AK", the label shows the AK
                                            // description and its profiles load immediately. An
                                            // empty list leaves karakaFlag null and loads nothing.
                                            karakaFlag = karakas[0].type
                                            binding.karakasType.text = karakas[0].description
                                            getSignProfileList()
                                        }
                                    }
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }

                        override fun onFailure(
                            call: Call<BaseModel<KarakasListModel>>,
                            t: Throwable
                        ) {
                            ProgressHUD.dismissHUD()
                            L.error(t)
                        }
                    })
            } else
                L.t(R.string.str_make_sure_device)
        } catch (e: java.lang.Exception) {
            L.error(e)
        }
    }

    /**
     * Fetches the planet-grouped profiles for karakaFlag; each call is a separate request that
     * shows its own HUD.
     */
    private fun getSignProfileList() {
        try {
            if (NativeUtils.isDeveiceConnected()) {
                ProgressHUD.show(this@NewJaiminiProfilesActivity)
                val map = HashMap<String, String>()
                map["Type"] = karakaFlag.toString()

                PostRetrofit.getService().callJaiminiKarakasProfile(PostRetrofit.fieldsWithPrimaryLocation(map))
                    .enqueue(object : Callback<BaseModel<KarakasProfileModel>> {
                        override fun onResponse(
                            call: Call<BaseModel<KarakasProfileModel>>,
                            response: Response<BaseModel<KarakasProfileModel>>
                        ) {
                            ProgressHUD.dismissHUD()
                            try {
                                if (response.isSuccessful) {
                                    val output = response.body()
                                    if (output != null && output.successFlag == "Y") {
                                        // The layout manager and adapter are rebuilt on every
                                        // successful response, so switching karaka replaces the
                                        // whole list with the new server items and their own
                                        // isSelected values.
                                        binding.recyclerView.setHasFixedSize(true)
                                        binding.recyclerView.layoutManager = LinearLayoutManager(
                                            this@NewJaiminiProfilesActivity,
                                            LinearLayoutManager.VERTICAL,
                                            false
                                        )
                                        binding.recyclerView.isNestedScrollingEnabled = false

                                        val listItem = output.details.items
                                        binding.recyclerView.adapter = KarakasSignAdapter(listItem)
                                    }
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }

                        override fun onFailure(
                            call: Call<BaseModel<KarakasProfileModel>>,
                            t: Throwable
                        ) {
                            ProgressHUD.dismissHUD()
                            L.error(t)
                        }
                    })
            } else
                L.t(R.string.str_make_sure_device)

        } catch (ex: Exception) {
            L.error(ex)
        }
    }

    /**
     * Opens the dashboard with a deep link key and the SHOW_Profile flag.
     */
    private fun sendDeepLinkKeyIntent(deeplLinkKey: String) {
        val intent = Intent(this@NewJaiminiProfilesActivity, DashBoard::class.java)
        intent.putExtra("DeepLinkKey", deeplLinkKey)
        intent.putExtra("SHOW_InDASBOARD", "SHOW_Profile")
        startActivity(intent)
    }

    override fun onBackPressed() {
        try {
            // CLEAR_TASK with NEW_TASK starts the dashboard as the only screen of a new task, so
            // leaving a push-opened screen lands on the dashboard. super.onBackPressed then
            // finishes this screen in either case.
            if (isOpenedFromPush) {
                val intent = Intent(
                    this@NewJaiminiProfilesActivity,
                    DashBoard::class.java
                )
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
            super.onBackPressed()
        } catch (e: java.lang.Exception) {
            L.error(e)
        }
    }

    /**
     * Inner list of profiles for one expanded planet row; each tap opens that profile's detail
     * screen.
     */
    private inner class KarakasProfileAdapter constructor(
        var listItem: MutableList<KarakasProfileModel.InnerItemModel?>
    ) : RecyclerView.Adapter<KarakasProfileAdapter.ViewHolder>() {
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var txtProfileName: AppCompatTextView = v.findViewById(R.id.txtModuleName)
            var rlRootLayer: RelativeLayout = v.findViewById(R.id.rlRootLayer)

        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.layout_jaimini_profile_item, parent, false
            )
            return ViewHolder(view)
        }

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            try {
                val model: KarakasProfileModel.InnerItemModel? = listItem[position]

                holder.txtProfileName.text = model!!.profileName
                // The listener captures model from bind time, so it always opens the profile shown
                // in that row.
                holder.rlRootLayer.setOnClickListener {

                    // On tablets the profile opens inside the dashboard
                    if (resources.getBoolean(R.bool.isTablet)) {
                        val intent = Intent(this@NewJaiminiProfilesActivity, DashBoard::class.java)
                        // On tablets, AK and PIK always use the "atmakaraka" deep link. Other
                        // karakas need the JaiminiKarakas entitlement to use the "jaiminikarakas"
                        // link; without it, the purchase popup for product 1227 is opened through
                        // its own local intent.
                        if (karakaFlag == "AK" || karakaFlag == "PIK") {
                            intent.putExtra("DeepLinkKey", "atmakaraka")
                            intent.putExtra("ProfileId", model.profileId)
                            intent.putExtra("ProfileName", model.profileName)
                            intent.putExtra("SHOW_InDASBOARD", "SHOW_Profile")
                        } else {
                            if (Pricing.getJaiminiKarakas()) {
                                intent.putExtra("DeepLinkKey", "jaiminikarakas")
                                intent.putExtra("ProfileId", model.profileId)
                                intent.putExtra("ProfileName", model.profileName)
                                intent.putExtra("SHOW_InDASBOARD", "SHOW_Profile")
                            } else {
                                val intent =
                                    Intent(this@NewJaiminiProfilesActivity, NewInAppPopUp::class.java)
                                intent.putExtra("productId", "1227")
                                startActivity(intent)
                            }

                        }
                        startActivity(intent)
                    } else {
                        // On phones, AK and PIK open SoulPlanetNewActivity directly. Other karakas
                        // open JaiminiKarakasActivity when entitled, or the 1227 purchase popup
                        // when not. The same profile id and name extras are passed in every case.
                        if (karakaFlag == "AK" || karakaFlag == "PIK") {
                            val i = Intent(
                                this@NewJaiminiProfilesActivity,
                                SoulPlanetNewActivity::class.java
                            )
                            i.putExtra("ProfileId", model.profileId)
                            i.putExtra("ProfileName", model.profileName)
                            startActivity(i)
                        } else {
                            if (Pricing.getJaiminiKarakas()) {
                                val i = Intent(
                                    this@NewJaiminiProfilesActivity,
                                    JaiminiKarakasActivity::class.java
                                )
                                i.putExtra("ProfileId", model.profileId)
                                i.putExtra("ProfileName", model.profileName)
                                startActivity(i)
                            } else {
                                val i =
                                    Intent(this@NewJaiminiProfilesActivity, NewInAppPopUp::class.java)
                                i.putExtra("productId", "1227")
                                startActivity(i)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        override fun getItemCount(): Int {
            return listItem.size
        }
    }

    /**
     * Outer list with one row per planet. A row's isSelected flag decides whether its nested
     * profile list is shown, and at most one row is expanded after any tap.
     */
    private inner class KarakasSignAdapter(var listItem: MutableList<KarakasProfileModel.ItemModel?>) : RecyclerView.Adapter<KarakasSignAdapter.ViewHolder>() {
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var txtPlanetName: AppCompatTextView = v.findViewById(R.id.txtModuleName)
            var recycler_profiles: RecyclerView = v.findViewById(R.id.recycler_profiles)
            var img_expand: ImageView = v.findViewById(R.id.img_expand)

        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_jaimini_profiles, parent, false)
            return ViewHolder(view)
        }

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            try {
                val model: KarakasProfileModel.ItemModel? = listItem[position]
                holder.txtPlanetName.text = model!!.planetName
                // The expand arrow appears only when the planet has profiles, but a tap still
                // toggles isSelected for a planet with none.
                if (model.innerItems.size > 0) {
                    holder.img_expand.visibility = View.VISIBLE
                } else
                    holder.img_expand.visibility = View.GONE

                // The nested adapter is built only while the row is expanded and again on each
                // rebind, so collapsed rows hold no child adapter.
                if (model.isSelected) {
                    holder.img_expand.setImageResource(R.drawable.ic_arrow_drop_up)
                    visible(holder.recycler_profiles)

                    holder.recycler_profiles.setHasFixedSize(true)
                    holder.recycler_profiles.layoutManager = LinearLayoutManager(this@NewJaiminiProfilesActivity, LinearLayoutManager.VERTICAL, false)
                    holder.recycler_profiles.isNestedScrollingEnabled = false
                    holder.recycler_profiles.adapter = KarakasProfileAdapter(model.innerItems)
                } else {
                    holder.img_expand.setImageResource(R.drawable.ic_arrow_drop_down)
                    gone(holder.recycler_profiles)
                }
                // Toggle the tapped row and collapse all others
                holder.itemView.setOnClickListener {

                    // Rows are matched by planetName, not by position. Example: names [Sun, Moon,
                    // Mars] with Sun expanded, tap Moon: Sun is set false, Moon flips to true,
                    // Mars stays false. Tapping Moon again flips it back to false, so every row
                    // ends collapsed.
                    val sizeRemainderNotification = listItem.size
                    for (i in 0 until sizeRemainderNotification) {
                        if (model.planetName.equals(listItem[i]!!.planetName)) {
                            if (model.isSelected)
                                model.isSelected = false
                            else
                                model.isSelected = true
                        } else
                            listItem[i]!!.isSelected = false
                    }
                    // Every row is rebound because any number of rows may have changed state; this
                    // is what hides the previously open list and builds the newly opened one.
                    notifyDataSetChanged()

                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun getItemCount(): Int {
            return listItem.size
        }
    }

}

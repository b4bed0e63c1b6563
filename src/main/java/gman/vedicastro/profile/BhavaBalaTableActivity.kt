/*
 * Shows a table of bhava bala values for one profile, and only loads it when
 * Pricing.getBhavaBala() reports the feature as owned; otherwise it opens NewInAppPopUp. onCreate
 * picks the profile from intent extras or the master profile, wires the profile picker, and calls
 * getData, which posts the profile id and rebuilds layoutItems with one inflated row per returned
 * item. Choosing another profile in the picker updates profileId and profileName and calls getData
 * again. isOpenedFromPush is set when the screen is launched from a push extra or a VIEW deep
 * link, and onBackPressed reads it to start DashBoard in a fresh task.
 */
package gman.vedicastro.profile

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import gman.vedicastro.R
import gman.vedicastro.activity.DashBoard
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityBhavabalaTableBinding
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.BhavabalaTableModel
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.getPrefs
import gman.vedicastro.utils.languageSet
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BhavaBalaTableActivity : BaseActivity() {

    lateinit var binding: ActivityBhavabalaTableBinding
    /**
     * Stays false unless the IsFromPush extra is true or the intent is an ACTION_VIEW with data.
     * It is read only in onBackPressed.
     */
    private var isOpenedFromPush: Boolean = false
    /**
     * Empty until onCreate fills it. It is sent as ProfileId on every getData call and replaced
     * whenever the picker returns a profile.
     */
    var profileId = ""
    var profileName = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A failure to apply the language is printed and ignored, so the layout is still inflated
        // and shown.
        try {
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding = ActivityBhavabalaTableBinding.inflate(layoutInflater)
        setContentView(binding.root)

        edgeToEdgeSupportTop(binding.root)

        floatingViewListener(findViewById<RelativeLayout>(R.id.rlFloatingShortCut))

        setupNavigationBar(
            getPrefs().languagePrefs.str_add_on_title_bhava_bala_table,
            "bhavabalatable"
        )

        // Both analytics events fire only for owners. The same check at the end of onCreate
        // decides between fetching data and opening the purchase popup.
        if (Pricing.getBhavaBala()) {
            NativeUtils.eventnew("bhava_bala_table", Pricing.getBhavaBala(), true)
            CIOPurchaseEvent(
                "", "",
                false,
                false,
                true,
                true,
                "bhava_bala_table_view"
            )
        }

        if (intent.hasExtra("IsFromPush")) {
            isOpenedFromPush = intent.getBooleanExtra("IsFromPush", false)
        }


        // Opened via a deep link
        if (intent != null && intent.data != null && intent.action != null) {
            // Any VIEW intent carrying data counts as an outside launch, even if IsFromPush was
            // absent or false, so back navigation leads to the dashboard.
            if (intent.action!!.equals(Intent.ACTION_VIEW, ignoreCase = true)) {

                isOpenedFromPush = true
            }
        }

        (findViewById<View>(R.id.updated_name_change) as AppCompatTextView).text = getPrefs().languagePrefs.str_change

        // The extra is used only when present and non-null. Otherwise the elvis operator falls
        // back to the master profile, so with no extras the table shows the master profile.
        profileId =
            (if (intent != null && intent.hasExtra("ProfileId"))
                intent.extras?.get("ProfileId") as String?
            else null) ?: getPrefs().masterProfileId

        profileName =
            (if (intent != null && intent.hasExtra("ProfileName"))
                intent.extras?.get("ProfileName") as String?
            else null) ?: getPrefs().masterProfileName

        binding.includeProfilePicker.updatedName.text = profileName
        // The picker callback updates both fields and the label before refetching. getData clears
        // the old rows, so tables from different profiles never mix.
        binding.includeProfilePicker.updatedProfileSelect.setOnClickListener {
            ProfileSelectDialog.show(
                this@BhavaBalaTableActivity, binding.includeProfilePicker.updatedNameChange, object : ProfileSelectDialog.Companion.OnProfileSelect {
                    override fun onProfileSelect(item: ProfileListModel.Item) {
                        profileId = item.profileId
                        profileName = item.profileName
                        binding.includeProfilePicker.updatedName.text = profileName

                        getData()
                    }
                })
        }

        // Without the purchase, getData is never called. The popup is started with a fixed
        // productId and IsFromPush set to true, and this activity stays underneath with an empty
        // table.
        if (Pricing.getBhavaBala()) {
            getData()
        } else {
            val intent = Intent(this@BhavaBalaTableActivity, NewInAppPopUp::class.java)
            intent.putExtra("productId", "1219")
            intent.putExtra("IsFromPush", true)
            startActivity(intent)
        }
    }

    /**
     * Clears the table, shows the progress HUD and posts ProfileId asynchronously. The callback
     * then builds one row per item in data.items, in server order. Header captions come from the
     * items' details, and each detail's value fills the matching column.
     */
    fun getData() {
        try {
            if (NativeUtils.isDeveiceConnected()) {
                // Rows are removed before the request, not in the callback. A failed or rejected
                // reload therefore leaves the table empty rather than showing the previous
                // profile's rows.
                binding.layoutItems.removeAllViews()
                ProgressHUD.show(this@BhavaBalaTableActivity)
                val hashMap = HashMap<String, String>()
                hashMap["ProfileId"] = profileId
                // The single-entry map passes through PostRetrofit.fieldsWithPrimaryLocation
                // before it is posted.
                PostRetrofit.getService().getBhavabalaTable(PostRetrofit.fieldsWithPrimaryLocation(hashMap))
                    .enqueue(object : Callback<BaseModel<BhavabalaTableModel>> {
                        override fun onResponse(
                            call: Call<BaseModel<BhavabalaTableModel>>,
                            response: Response<BaseModel<BhavabalaTableModel>>,
                        ) {
                            // The HUD is dismissed first on both the response and failure paths,
                            // so it never outlives the request even if parsing throws.
                            ProgressHUD.dismissHUD()
                            try {
                                if (response.isSuccessful) {
                                    val model = response.body()
                                    if (model != null) {
                                        // Only "Y" builds rows. A null body, a non-"Y" flag or an
                                        // unsuccessful HTTP status all leave the table empty with
                                        // no message.
                                        if (model.successFlag == "Y") {
                                            // A null details value throws here. The catch below
                                            // logs it and no rows are added.
                                            val data = model.details!!
                                            // Go through rows
                                            for (i in data.items.indices) {
                                                val item = data.items[i]

                                                val rowView: View =
                                                    View.inflate(
                                                        this@BhavaBalaTableActivity,
                                                        R.layout.item_bhavabala_table,
                                                        null
                                                    )

                                                // Rows are striped by index: rows 0, 2 and 4 get the
                                                // tinted attribute color, while rows 1, 3 and 5 are
                                                // transparent.
                                                if (i % 2 == 0) rowView.setBackgroundColor(
                                                    getAttributeStyleColor(R.attr.appBackgroundColor_10)
                                                )
                                                else rowView.setBackgroundColor(Color.TRANSPARENT)

                                                val tvKey: AppCompatTextView =
                                                    rowView.findViewById(R.id.tvKey)
                                                val tvValue1: AppCompatTextView =
                                                    rowView.findViewById(R.id.tvValue1)
                                                val tvValue2: AppCompatTextView =
                                                    rowView.findViewById(R.id.tvValue2)
                                                val tvValue3: AppCompatTextView =
                                                    rowView.findViewById(R.id.tvValue3)
                                                val tvValue4: AppCompatTextView =
                                                    rowView.findViewById(R.id.tvValue4)
                                                val tvValue5: AppCompatTextView =
                                                    rowView.findViewById(R.id.tvValue5)
                                                val tvValue6: AppCompatTextView =
                                                    rowView.findViewById(R.id.tvValue6)
                                                val tvValue7: AppCompatTextView =
                                                    rowView.findViewById(R.id.tvValue7)
                                                val tvValue8: AppCompatTextView =
                                                    rowView.findViewById(R.id.tvValue8)
                                                val tvValue9: AppCompatTextView =
                                                    rowView.findViewById(R.id.tvValue9)
                                                val tvValue10: AppCompatTextView =
                                                    rowView.findViewById(R.id.tvValue10)
                                                val tvValue11: AppCompatTextView =
                                                    rowView.findViewById(R.id.tvValue11)
                                                val tvValue12: AppCompatTextView =
                                                    rowView.findViewById(R.id.tvValue12)

                                                // The shared header captions are rewritten from
                                                // every row, so the captions of the last item are
                                                // the ones that remain. Each item needs at least 12
                                                // details. With fewer, indexing throws, the catch
                                                // logs it, and rows already added stay while the
                                                // rest are skipped. Entries after index 11 are
                                                // ignored.
                                                binding.tvParentKey.text = ""
                                                binding.tvParentValue1.text = item.details[0].caption
                                                binding.tvParentValue2.text = item.details[1].caption
                                                binding.tvParentValue3.text = item.details[2].caption
                                                binding.tvParentValue4.text = item.details[3].caption
                                                binding.tvParentValue5.text = item.details[4].caption
                                                binding.tvParentValue6.text = item.details[5].caption
                                                binding.tvParentValue7.text = item.details[6].caption
                                                binding.tvParentValue8.text = item.details[7].caption
                                                binding.tvParentValue9.text = item.details[8].caption
                                                binding.tvParentValue10.text = item.details[9].caption
                                                binding.tvParentValue11.text = item.details[10].caption
                                                binding.tvParentValue12.text = item.details[11].caption

                                                // The row title goes in the key column. details[0]
                                                // through details[11] map in order onto tvValue1
                                                // through tvValue12.
                                                tvKey.text = item.title
                                                tvValue1.text = item.details[0].value
                                                tvValue2.text = item.details[1].value
                                                tvValue3.text = item.details[2].value
                                                tvValue4.text = item.details[3].value
                                                tvValue5.text = item.details[4].value
                                                tvValue6.text = item.details[5].value
                                                tvValue7.text = item.details[6].value
                                                tvValue8.text = item.details[7].value
                                                tvValue9.text = item.details[8].value
                                                tvValue10.text = item.details[9].value
                                                tvValue11.text = item.details[10].value
                                                tvValue12.text = item.details[11].value

                                                // The row is attached only after all thirteen cells
                                                // are filled, so a row that fails midway is never
                                                // shown.
                                                binding.layoutItems.addView(rowView)
                                            }
                                        }
                                    }
                                }
                            } catch (ex: Exception) {
                                // Parsing or indexing errors are only logged, and the screen keeps
                                // whatever rows were added before the failure.
                                L.error(ex)
                            }

                        }

                        // Called for network or conversion errors. Nothing is shown to the user
                        // beyond the logged error, and the table stays cleared.
                        override fun onFailure(
                            call: Call<BaseModel<BhavabalaTableModel>>,
                            t: Throwable,
                        ) {
                            ProgressHUD.dismissHUD()
                            L.error(t)
                        }
                    })

            } else {
                // When offline, no request is made and the table is not cleared, so previously
                // loaded rows remain visible alongside the message.
                L.t(R.string.str_make_sure_device)
            }
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * After an outside launch this screen may be the only one in the task, so back first opens the
     * dashboard and then finishes normally.
     */
    override fun onBackPressed() {
        try {
            if (isOpenedFromPush) {
                // Opened from outside the app: return to the dashboard
                val intent = Intent(this@BhavaBalaTableActivity, DashBoard::class.java)
                // Combined with FLAG_ACTIVITY_NEW_TASK, FLAG_ACTIVITY_CLEAR_TASK empties the
                // existing task, so DashBoard becomes its root.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
            // This runs in both cases, so the activity always closes. For outside launches that
            // happens after the dashboard has been started.
            super.onBackPressed()
        } catch (e: Exception) {
            L.error(e)
        }
    }
}

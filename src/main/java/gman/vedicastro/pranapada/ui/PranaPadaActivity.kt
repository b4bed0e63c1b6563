/*
 * Shows the Prana Pada table for one profile. onCreate reads the profile and launch source from
 * the intent, then either loads the chart at once or, when opened from a push or a VIEW link,
 * first checks the purchase and loads only if it is owned. The view model reports progress through
 * the PranaPadaListener callbacks, which show and hide the progress HUD. The table itself arrives
 * through pranaPadaLiveData, and tableDataBind rebuilds it from scratch. Picking another profile
 * in the dialog swaps profileId and requests the chart again.
 */
package gman.vedicastro.pranapada.ui

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.util.DisplayMetrics
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.ViewModelProvider
import gman.vedicastro.R
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityPranaPadaBinding
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.nakashtra.SignDetailActivity
import gman.vedicastro.pranapada.listener.PranaPadaListener
import gman.vedicastro.pranapada.model.PranaPadaModel
import gman.vedicastro.pranapada.viewmodel.PranaPadaViewModel
import gman.vedicastro.utils.GetPurchasedItems
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.getExtraOrDefault
import gman.vedicastro.utils.getNakshtraIdFromName
import gman.vedicastro.utils.getPrefs
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.inflate

class PranaPadaActivity : BaseActivity(), PranaPadaListener {


    lateinit var profileName: String
    /**
     * Sent as the ProfileId parameter on every chart request, so it must be set before
     * getPranaPadaChart runs.
     */
    var profileId: String = ""
    lateinit var binding: ActivityPranaPadaBinding

    /**
     * Resolved on first access; onCreate reaches it before any request, so the listener is set by
     * then.
     */
    val viewModel: PranaPadaViewModel by lazy {
        ViewModelProvider(this).get(PranaPadaViewModel::class.java)
    }

    /**
     * Becomes true from the IsFromPush extra or from an ACTION_VIEW intent with data, and decides
     * whether loading waits for the purchase check.
     */
    private var isOpenedFromPush: Boolean = false;

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPranaPadaBinding.inflate(layoutInflater)
        setContentView(binding.root)
        edgeToEdgeSupportTop(binding.root)
        // Set before the first request so that onStarted, onSuccess and onFailure reach this
        // activity.
        viewModel.listener = this

        setupNavigationBar(getPrefs().languagePrefs.str_back, "pranapada")
        binding.tvTitle.text = getPrefs().languagePrefs.str_prana_pada
        if (intent != null) {
            if (intent.hasExtra("IsFromPush")) {
                isOpenedFromPush = intent.getBooleanExtra("IsFromPush", false);
            }

            if (intent.data != null) {
                if (intent.action != null) {
                    // Case-insensitive action match; any VIEW intent with data counts as an
                    // external launch, whatever its extras say.
                    if (intent.action?.equals(Intent.ACTION_VIEW, ignoreCase = true)!!) {
                        isOpenedFromPush = true;
                    }
                }

            }
            profileId = getExtraOrDefault("ProfileId", "")
        }
        // Without a ProfileId extra this falls back to the master profile stored in prefs, and the
        // same goes for the name below.
        profileId = getExtraOrDefault("ProfileId", getPrefs().masterProfileId)
        profileName = getExtraOrDefault("ProfileName", getPrefs().masterProfileName)

        if (isOpenedFromPush) {
            // The purchase lookup runs first, so Pricing.getPranapada is read only after it
            // completes; without the purchase the paywall opens and no chart is requested.
            GetPurchasedItems(this@PranaPadaActivity) { _, _, _, _ ->
                if (Pricing.getPranapada()) {
                    getPranaPadaChart()
                } else {
                    val intent = Intent(this@PranaPadaActivity, NewInAppPopUp::class.java)
                    intent.putExtra("productId", "1427")
                    intent.putExtra("Goto", "1427")
                    intent.putExtra("IsFromPush", true)
                    startActivity(intent)
                }
            }
        } else {

            getPranaPadaChart()
        }

        // Each emission rebuilds the whole table, so the initial load and every profile change
        // share this one observer.
        viewModel.pranaPadaLiveData.observe(this) {
            System.out.println(" Api Response Success ==> " + it.details.successFlag)
            tableDataBind(it)
        }

        binding.includeProfilePicker.updatedNameChange.text = getPrefs().languagePrefs.str_change
        binding.includeProfilePicker.updatedName.text = profileName
        binding.includeProfilePicker.updatedProfileSelect.setOnClickListener {
            ProfileSelectDialog.show(
                this@PranaPadaActivity,
                binding.includeProfilePicker.updatedNameChange,
                object : ProfileSelectDialog.Companion.OnProfileSelect {
                    override fun onProfileSelect(item: ProfileListModel.Item) {
                        // Both fields are replaced before the reload, so the request and the name
                        // label use the chosen profile.
                        profileId = item.profileId
                        profileName = item.profileName
                        binding.includeProfilePicker.updatedName.text = profileName
                        getPranaPadaChart()
                    }
                })

        }

    }

    /**
     * Builds the first row from details.header and then one row per entry in details.items. Each
     * row is a fresh layout_sarvatobadra_vedahs container holding one item_pranapada_list_header
     * view per column. Any exception, including a missing header, headerKey, items or nakshatraKey
     * list, is caught and printed, which leaves a partial or empty table.
     */
    private fun tableDataBind(pranapadaModel: PranaPadaModel?) {
        try {
            val metrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(metrics)
            val widthPixels = metrics.widthPixels

            // Remove child views from the lay_VerticalContainer
            binding.layVerticalContainer.removeAllViews()
            val headers = pranapadaModel?.details?.header
            val item = pranapadaModel?.details?.items
            val headerKeyEnums = pranapadaModel?.details?.nakshatraKey
            val headerKeyEnums1 = pranapadaModel?.details?.headerKey

            // Inflate header view
            val headerView = binding.layVerticalContainer.inflate(R.layout.layout_sarvatobadra_vedahs)
            val layHorizontalContainer = headerView.findViewById<LinearLayoutCompat>(R.id.lay_horizontal_container)
            // headerKey must have at least as many entries as header, since index is reused to
            // read it.
            for ((index, element) in headers!!.withIndex()) {
                val headerKey = headerKeyEnums1!![index]
                val childView = layHorizontalContainer.inflate(R.layout.item_pranapada_list_header)
                val txtTitle = childView.findViewById<AppCompatTextView>(R.id.txt_title)
                val txtItem = childView.findViewById<AppCompatTextView>(R.id.txt_item)
                txtItem.gone()

                // With fewer than 4 columns the screen width is split evenly, e.g. 1080 px over 3
                // headers gives 360 px each. With more columns the widths are fixed pixel values:
                // 170 for Pada, 250 for Sign and 300 otherwise.
                if (headers.size < 4) {
                    txtTitle.layoutParams = (txtTitle.layoutParams as LinearLayoutCompat.LayoutParams).apply { width = widthPixels / headers.size }
                } else if (headerKey == "Pada") {
                    txtTitle.layoutParams = (txtTitle.layoutParams as LinearLayoutCompat.LayoutParams).apply { width = 170 }
                } else if (headerKey == "Sign") {
                    txtTitle.layoutParams = (txtTitle.layoutParams as LinearLayoutCompat.LayoutParams).apply { width = 250 }
                } else {
                    txtTitle.layoutParams = (txtTitle.layoutParams as LinearLayoutCompat.LayoutParams).apply { width = 300 }
                }
                txtTitle.text = element
                layHorizontalContainer.addView(childView)
            }
            binding.layVerticalContainer.addView(layHorizontalContainer)

            // Inflate item views
            for ((index, items) in item!!.withIndex()) {
                // nakshatraKey is indexed by row, so it needs an entry for every item row.
                val headerKey = headerKeyEnums!![index]
                val itemView = binding.layVerticalContainer.inflate(R.layout.layout_sarvatobadra_vedahs)
                val layHorizontalContainer1 = itemView.findViewById<LinearLayoutCompat>(R.id.lay_horizontal_container)

                for ((index1, element1) in items.withIndex()) {
                    // Cells look up their column by the header display text at the same position,
                    // not by the headerKey entry used in the header row, so the Pada, Sign and
                    // Nakshatra checks below depend on that text. A row longer than header throws
                    // here.
                    val headerKey1 = headers[index1]
                    val childView1 = layHorizontalContainer1.inflate(R.layout.item_pranapada_list_header)
                    val txtTitle = childView1.findViewById<AppCompatTextView>(R.id.txt_title)
                    val txtItem = childView1.findViewById<AppCompatTextView>(R.id.txt_item)
                    txtTitle.gone()

                    if (headers.size < 4) {
                        txtItem.layoutParams = (txtItem.layoutParams as LinearLayoutCompat.LayoutParams).apply { width = widthPixels / headers.size }
                    } else if (headerKey1 == "Pada") {
                        txtItem.layoutParams = (txtItem.layoutParams as LinearLayoutCompat.LayoutParams).apply { width = 170 }
                    } else if (headerKey1 == "Sign") {
                        txtItem.layoutParams = (txtItem.layoutParams as LinearLayoutCompat.LayoutParams).apply { width = 250 }
                    } else {
                        txtItem.layoutParams = (txtItem.layoutParams as LinearLayoutCompat.LayoutParams).apply { width = 300 }
                    }
                    // Sign and Nakshatra cells are underlined to mark them as tappable.
                    if (headerKey1 == "Sign") {
                        txtItem.paintFlags = txtItem.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                        txtItem.setOnClickListener {
                            // A Sign tap opens the detail screen only when a connection is
                            // present; otherwise it does nothing.
                            if (NativeUtils.isDeveiceConnected()) {
                                val intent = Intent(this@PranaPadaActivity, SignDetailActivity::class.java)
                                intent.putExtra("SignName", items[index1])
                                startActivity(intent)
                            }
                        }
                    } else if (headerKey1 == "Nakshatra") {
                        txtItem.paintFlags = txtItem.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                        txtItem.setOnClickListener {
                            // The nakshatra name is mapped to an id, and only ids greater than 0
                            // open the details screen.
                            if (getNakshtraIdFromName(items[index1]) > 0) {
                                txtItem.paintFlags = txtItem.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                                openNakshatraDetails(getNakshtraIdFromName(items[index1]).toString())
                            }
                        }
                    }
                    txtItem.text = element1
                    layHorizontalContainer1.addView(childView1)
                }
                binding.layVerticalContainer.addView(layHorizontalContainer1)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStarted() {
        // The HUD is shown on start and dismissed on both success and failure, so it is not left
        // on screen after a request ends.
        ProgressHUD.show(this)
    }

    override fun onSuccess() {
        ProgressHUD.dismissHUD()
    }

    override fun onFailure(message: String) {
        ProgressHUD.dismissHUD()
    }

    override fun onShowToast(message: String) {
    }

    override fun noInternet(isNetAvl: Boolean) {

    }

    /**
     * Logs the view event, then asks the view model for the chart of the current profileId; the
     * result comes back through pranaPadaLiveData.
     */
    fun getPranaPadaChart() {

        NativeUtils.eventnew("prana_pada_view", true, true)

        val hashMap = HashMap<String, String>()
        hashMap.put("ProfileId", profileId)
        viewModel.getPranaPadaChart(hashMap)

    }

}

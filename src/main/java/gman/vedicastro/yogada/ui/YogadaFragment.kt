/*
 * Shows a yogada report for one profile, built from data held by a fragment-scoped view model. On
 * activity creation it picks the profile id and name, registers itself as the view model's
 * listener, requests data and observes the view model's live data, redrawing the screen on each
 * emission. Each response becomes one titled section per item, shown either as a list of inner
 * items or as a single description. The progress overlay opens in onStarted and closes in
 * onSuccess or onFailure. Picking another profile in the dropdown changes profileId and requests
 * again, so the same observer redraws in place.
 */
package gman.vedicastro.yogada.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.R
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.databinding.ActivityYogadaBinding
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.profile.ProfileChart
import gman.vedicastro.research.listener.IClickListener
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.inflate
import gman.vedicastro.utils.prefs
import gman.vedicastro.yogada.adapter.YogadaAdapter
import gman.vedicastro.yogada.adapter.YogadaDesAdapter
import gman.vedicastro.yogada.listener.YogadaListener
import gman.vedicastro.yogada.model.YogadaModel
import gman.vedicastro.yogada.viewmodel.YogadaViewmodel

class YogadaFragment : BaseFragment(), YogadaListener, IClickListener {
    lateinit var binding: ActivityYogadaBinding
    /**
     * ViewModelProvider(this) scopes the view model to this fragment, and it is created on first
     * access, which is in initUI.
     */
    val viewModel: YogadaViewmodel by lazy {
        ViewModelProvider(this).get(YogadaViewmodel::class.java)
    }


    lateinit var inflateView: View
    /**
     * Starts empty. It is set in getValueFromIntent before any request and is replaced when a
     * profile is selected from the dropdown.
     */
    var profileId: String = ""
    var profileName: String = ""
    private lateinit var adapter: YogadaAdapter
    private lateinit var adapterDes: YogadaDesAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ActivityYogadaBinding.inflate(inflater, container, false)
        inflateView = binding.root
        return inflateView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Order matters: the profile must be read before setValues shows its name and before
        // initUI requests data for it. An exception in any step is logged and the steps after it
        // are skipped.
        try {
            getValueFromIntent()
            setValues()
            initUI()
            uiAction()
        } catch (e: Exception) {
            L.error(e)
        }
    }

    //get value from intent
    private fun getValueFromIntent() {
        try {
            // Without "ProfileId" or "ProfileName" arguments, the screen falls back to the master profile
            // stored in prefs.
            profileId = arguments?.getString("ProfileId") ?: prefs.masterProfileId
            profileName = arguments?.getString("ProfileName") ?: prefs.masterProfileName
            val rlFloatingShortCut = inflateView.findViewById<RelativeLayout>(R.id.rlFloatingShortCut)
            rlFloatingShortCut.gone()
            // The view events are sent only when Pricing.getYogada() returns true.
            if (Pricing.getYogada()) {
                NativeUtils.eventnew("yogada",Pricing.getYogada(),true)
                CIOPurchaseEvent("","",false,false,true,true,"yogada_view")
            }

        } catch (e: Exception) {
            L.error(e)
        }
    }

    private fun setValues() {
        binding.profileName.text = profileName
    }


    fun initUI() {
        try {
            // The listener is set before getData so that onStarted can show the progress overlay
            // for this first request.
            viewModel.listener = this
            getData()
            // Bound to viewLifecycleOwner, so updates stop when the view is destroyed.
            viewModel.yogadaLiveData.observe(viewLifecycleOwner) {
                println(":// yogada module reponse $it")
                updateUI(it)
            }
        } catch (e: Exception) {
            L.error(e)
        }
    }




    @SuppressLint("SetTextI18n")
    fun updateUI(yogadaModel: YogadaModel) {
        try {
            // Clearing first means a new profile's response replaces the old sections instead of
            // adding to them.
            binding.llContainer.removeAllViews()
            yogadaModel.details.items?.forEach { items ->
                val inflateItem = binding.llContainer.inflate(R.layout.yogada_inflate_item)
                val tvtitle = inflateItem.findViewById<AppCompatTextView>(R.id.tvtitle)
                val rvYogada = inflateItem.findViewById<RecyclerView>(R.id.rv_yogada)
                tvtitle.text = items.title
                // Types are compared ignoring case. Items whose type is neither
                // "INNER_DESCRIPTION" nor "DESCRIPTION" are inflated but never added. A null
                // innerItems throws here, the outer catch logs it, and the remaining items are not
                // drawn, although sections already added stay.
                if (items.type.equals("INNER_DESCRIPTION",true)) {
                    adapter = YogadaAdapter(items.innerItems!!,this,items.sectionType)
                    dynamicTitleColor(items.sectionType,tvtitle,items.colourCode)
                    rvYogada?.layoutManager =LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                    rvYogada?.adapter = adapter
                    adapter.notifyDataSetChanged()
                    binding.llContainer.addView(inflateItem)
                } else if (items.type.equals("DESCRIPTION",true)) {
                    // The single description is wrapped in a one-element list so it can use the
                    // same RecyclerView setup as the inner-item case.
                    val descriptionlist = ArrayList<String>()
                    descriptionlist.add(items.description)
                    adapterDes = YogadaDesAdapter(descriptionlist,this,items.sectionType)
                    dynamicTitleColor(items.sectionType,tvtitle,items.colourCode)
                    rvYogada?.layoutManager =LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                    rvYogada?.adapter = adapterDes
                    adapterDes.notifyDataSetChanged()
                    binding.llContainer.addView(inflateItem)
                }
            }
        } catch (e: Exception) {
            L.error(e)
        }
    }

    fun uiAction() {
        binding.layNameDropdown?.setOnClickListener { it ->
            ProfileSelectDialog.show(requireActivity(), binding.layNameDropdown!!, object : ProfileSelectDialog.Companion.OnProfileSelect {
                override fun onProfileSelect(item: ProfileListModel.Item) {
                    profileId = item.profileId
                    binding.profileName?.text = item.profileName
                    // Only the request is made here, and the new sections arrive through the
                    // live-data observer set in initUI.
                    getData()
                }
            })
        }
    }
    private fun dynamicTitleColor(sectionType: String?, tvtitle: AppCompatTextView,colorcode: String?) {
        try {
            // In the default theme a non-empty colour code from the response wins, for example
            // "FF0000" becomes "#FF0000". If parseColor rejects the code, the error is logged and
            // the title keeps its current colour.
            if (prefs.selectedTheme.equals("AppThemeDefault", ignoreCase = true)) {
                if (!colorcode.isNullOrEmpty()) {
                    tvtitle.setTextColor(Color.parseColor("#"+colorcode))
                    return
                }
            }

            when {
                sectionType.equals("LAGNAS", ignoreCase = true) -> {
                    tvtitle.setTextColor(getAttributeColor(requireContext(), R.attr.appThemeTextColorLagna))
                }
                sectionType.equals("YOGADA", ignoreCase = true) -> {
                    tvtitle.setTextColor(getAttributeColor(requireContext(), R.attr.appThemeTextColorYogada))
                }
                sectionType.equals("KARTA", ignoreCase = true) -> {
                    tvtitle.setTextColor(getAttributeColor(requireContext(), R.attr.appThemeTextColorKarta))
                }
                sectionType.equals("KEVALA", ignoreCase = true) -> {
                    tvtitle.setTextColor(getAttributeColor(requireContext(), R.attr.appThemeTextColorKevala))
                }
                sectionType.equals("KEVALA_YOGADA", ignoreCase = true) -> {
                    tvtitle.setTextColor(getAttributeColor(requireContext(), R.attr.appThemeTextColorKevalaYogada))
                }
                sectionType.equals("MAHA_YOGADA", ignoreCase = true) -> {
                    tvtitle.setTextColor(getAttributeColor(requireContext(), R.attr.appThemeTextColorMahaYogada))
                }
                sectionType.equals("KEVALA_MAHA_YOGADA", ignoreCase = true) -> {
                    tvtitle.setTextColor(getAttributeColor(requireContext(), R.attr.appThemeTextColorKevalaMahaYogada))
                }
            }
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * Only ProfileId is sent, and the response is delivered through the view model's live data
     * rather than returned.
     */
    fun getData() {
        val param = HashMap<String, String>()
        param["ProfileId"] = profileId
        viewModel.getYogada(param)
    }


    override fun onStarted() {
        ProgressHUD.show(requireActivity())
    }

    /**
     * The failure message is not shown, and the overlay is only dismissed.
     */
    override fun onFailure(message: String) {
        ProgressHUD.dismissHUD()
    }

    override fun onSuccess() {
        ProgressHUD.dismissHUD()
    }

    /**
     * Adapters report a clicked value, and it is passed to ProfileChart as the "ViewChartType"
     * extra.
     */
    override fun itemClick(value: String) {
        val chartIntent = Intent(requireContext(), ProfileChart::class.java)
        chartIntent.putExtra("ViewChartType", value)
        startActivity(chartIntent)
    }

    /**
     * Clicks carrying a map or a selection flag are ignored on this screen.
     */
    override fun itemClick(values: HashMap<String, String>) {

    }


    override fun itemClick(value: String, isSelected: Boolean) {

    }
}

/*
 * A bottom sheet that shows the result of a claimed reward. onCreate reads a JSON string from the
 * "data" argument and parses it into ClaimRewardsModel, and onViewCreated then fills the logo,
 * title, styled description and both button labels from details.details. The main button logs an
 * event, routes by linkType to an in-app page, WebPageActivity or an external viewer, and
 * dismisses the sheet; the close button logs an event and dismisses. The model has to be parsed
 * before the view is bound: with an empty argument it stays uninitialized, and onViewCreated's
 * catch swallows the exception this causes.
 */
package gman.vedicastro.referal.activity

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import com.talledor.rituals.viewmodel.RewardViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import gman.vedicastro.R
import gman.vedicastro.activity.WebPageActivity
import gman.vedicastro.databinding.ClaimRewardBottomSheetBinding
import gman.vedicastro.logging.L
import gman.vedicastro.referal.model.ClaimRewardsModel
import gman.vedicastro.utils.CreatePreSignedUrl
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.gotoActivity
import gman.vedicastro.utils.load
import gman.vedicastro.utils.navigatePage
import gman.vedicastro.utils.setSpanWithList
import java.net.URL
import javax.inject.Inject

class RewardsSuccessBottomSheet : BottomSheetDialogFragment() {

    private lateinit var binding: ClaimRewardBottomSheetBinding
    /**
     * Assigned only when the "data" argument is non-empty; reading it before that throws.
     */
    private lateinit var rewadModel : ClaimRewardsModel

    @get:Inject
    val viewModel: RewardViewModel by lazy {
        ViewModelProvider(this)[RewardViewModel::class.java]
    }
    var data = ""
    val gson = Gson()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val sheetDialog = dialog as BottomSheetDialog
        // Runs once the dialog is shown, when the sheet's container view exists.
        dialog.setOnShowListener { dialog1 ->
            val bottomSheetDialog = dialog1 as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<View>(
                gman.vedicastro.R.id.design_bottom_sheet
            ) as FrameLayout? ?: FrameLayout(requireContext())
            val behavior = BottomSheetBehavior.from(bottomSheet)
            // Expanding opens the sheet at full height at once, and the transparent container
            // leaves only the inflated layout's own background visible.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            bottomSheet.setBackgroundResource(android.R.color.transparent)
        }
        return sheetDialog
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing bundle or key yields "", which skips parsing below.
        data = arguments?.getString("data", "") ?: ""
        println(" get Data ==> $data")

        if (data.isNotEmpty()){
            rewadModel = gson.fromJson(data, ClaimRewardsModel::class.java)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ClaimRewardBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Any exception here, including an unset rewadModel or a bad logo URL, is printed, and the
        // sheet keeps its default layout with no click handlers.
        try {

            println(" rewadModel  ==> $rewadModel")
            println(" Title  ==> ${rewadModel.details.details.title}")
            println(" Description  ==> ${rewadModel.details.details.description}")

            if (rewadModel.details.details.logo.contains("us-west-2.amazonaws.com")){
                //create pre signed url
                val link = CreatePreSignedUrl.gets3Imageurl(URL(rewadModel.details.details.logo).file)
                println(":// success logo $link")
                binding.topIcon.load(link)
            }else{
                binding.topIcon.load(rewadModel.details.details.logo)
            }

            binding.txtUpdatePageTitle.text = rewadModel.details.details.title

            // Passes the highlightDescription list and the hel_bold font to setSpanWithList, so
            // the highlighted parts of the description can be styled.
            binding.txtDescription.text = rewadModel.details.details.description.setSpanWithList(
                rewadModel.details.details.highlightDescription, requireContext(),  ResourcesCompat.getFont(requireActivity(), R.font.hel_bold))

            binding.txtButton.text = rewadModel.details.details.buttonText
            binding.txtClose.text = rewadModel.details.details.closeButtonText

            binding.txtButton.setOnClickListener {
                NativeUtils.eventnew("referafriend_redeemcredits_redeemsuccess_view",Pricing.hasSubscription(),false)
                // linkType is matched ignoring case; "web_link" and "web" both open a parsed Uri,
                // "pdf" passes the raw string, and any other value, including empty, goes to an
                // ACTION_VIEW intent.
                if (rewadModel.details.details.linkType.equals("deep_link", ignoreCase = true)){

                    deeplinkNavigation(rewadModel.details.details.link)
                }else if (rewadModel.details.details.linkType.equals("web_link", ignoreCase = true)){
                    val uri: Uri = Uri.parse(rewadModel.details.details.link)
                    requireActivity().gotoActivity(WebPageActivity::class, mapOf("Url" to uri))
                }else if (rewadModel.details.details.linkType.equals("web", ignoreCase = true)){
                    val uri: Uri = Uri.parse(rewadModel.details.details.link)
                    requireActivity().gotoActivity(WebPageActivity::class, mapOf("Url" to uri))
                }else if (rewadModel.details.details.linkType.equals("pdf", ignoreCase = true)){
                    requireActivity().gotoActivity(WebPageActivity::class, mapOf("Url" to rewadModel.details.details.link))

                }else {

                    val uri: Uri = Uri.parse(rewadModel.details.details.link)
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    this.activity?.startActivity(intent)
                }
                // Dismisses after every branch, so the sheet closes whichever page was opened.
                dismiss()
            }
            binding.txtClose.setOnClickListener {
                NativeUtils.eventnew("referafriend_redeemcredits_redeemsuccess_close",Pricing.hasSubscription(),false)
                dismiss()
            }
        }catch (e :Exception ){
            e.printStackTrace()
        }
    }

    private fun deeplinkNavigation(Url: String) {
        //handle deep links
        val deepLinks = Url.split("://")
        if (Url.contains("http")){
            navigatePage(requireActivity(), Url)
        }
        else if (deepLinks.size < 2)
        {
            navigatePage(requireActivity(), Url)
        }
        else if (deepLinks[1].indexOf("?")>0)
        {
            val link = deepLinks[1].split("?")
            L.m("deeplink value",link[0].split("?")[0])
            // link[1] holds only the text between the first and second "?", so any later "?" part
            // is dropped.
            L.m("id value",link[1])
            navigatePage(requireActivity(), link[0].split("?")[0],link[1])
        }
        else
        {
            navigatePage(requireActivity(), deepLinks[1])
        }
    }
}

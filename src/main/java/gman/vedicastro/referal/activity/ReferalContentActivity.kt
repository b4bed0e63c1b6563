/*
 * Shows a referral screen that loads its texts and rewards from the server for the current user
 * token, then reveals the content layout. If the server has no branch URL for the user, a Branch
 * short link is built asynchronously, saved in prefs and posted back to the server. Every share or
 * copy action first puts the stored link into the invite text's placeholder, then passes that text
 * to SMS, WhatsApp, email, a share sheet or the clipboard. The string fields hold state that the
 * network callback writes and the share paths read.
 */
package gman.vedicastro.referal.activity

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.talledor.referal.model.ReferralModel
import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityReferalContentBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.referal.adapter.RewardAdapter
import gman.vedicastro.retrofit.GetRetrofit
import gman.vedicastro.utils.CustomShareSheetDialog
import gman.vedicastro.utils.Models
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.gotoActivity
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.toast
import gman.vedicastro.utils.visible
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.util.ContentMetadata
import io.branch.referral.util.LinkProperties
import java.sql.DriverManager
import java.util.HashMap
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ReferalContentActivity : BaseActivity() {
    private lateinit var binding: ActivityReferalContentBinding
    /**
     * Set to true only when the activity is started with ACTION_VIEW (compared ignoring case) and
     * non-null intent data.
     */
    var isOpenedFromPush = false

    var joinText = ""
    /**
     * The setter for this property is exposed to the JVM under the name setTitle.
     */
    @set:JvmName("setTitle")
    var headerTitle = ""
    var description = ""
    var inviteTitle = ""
    var inviteText = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReferalContentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        if (intent!=null&&intent.data!=null&&intent.action!=null &&
            intent.action.equals(Intent.ACTION_VIEW,true)
        ) {
            isOpenedFromPush = true
        }

        // Keeps the content hidden until checkLinkEmpty's callback, success or failure, makes it
        // visible again.
        gone(binding.layData)
        checkLinkEmpty()
        // At this point the invite text is still empty because the request has not returned, so
        // this call changes nothing. Each share button calls initViews again before using the
        // text.
        initViews()
        setAction()
        
    }

    private fun setViewData() {

        binding.txtHeader.text = headerTitle
        binding.txtDescription.text = description

        // An empty join text from the server hides the joined-count label instead of showing a
        // blank one.
        val requiredJoinedLngth = joinText.length
        if (requiredJoinedLngth > 0) {
            visible(binding.txtJoinedCount)
            binding.txtJoinedCount.text = "${joinText}"
        } else {
            gone(binding.txtJoinedCount)
        }


    }

    private fun genBranchCustomLink() {

        // Both the user's email and user token go into the link's metadata, so the referrer can be
        // read from the link data.
        val referrerCustomMetadata = ContentMetadata()
            .addCustomMetadata("referredByEmail", prefs.emailId)
            .addCustomMetadata("referredByUserToken", NativeUtils.getUserToken())

        val buo = BranchUniversalObject()
            .setTitle(getString(R.string.app_name))
            .setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
            .setContentMetadata(referrerCustomMetadata)

        val linkProperties = LinkProperties()
            .setCampaign(getReferralBy(prefs.emailId))
            .setFeature("referral")
            .addControlParameter("\$desktop_url", "https://astro-app.example")

        // Runs asynchronously. A user who shares before it completes gets inviteText with the
        // placeholder still in it, because initViews only substitutes once prefs holds a URL.
        buo.generateShortUrl(this, linkProperties) { url, error ->
            if (error == null) {
                Log.d("BranchLink", "Generated Link: $url")

                // If error is null but the URL is empty, the link is only logged: nothing is saved
                // or uploaded, and the user sees no toast.
                if(!url.isNullOrEmpty()){
                    // The URL is saved before the upload, so later share clicks use it even if
                    // storeBranchUrl fails.
                    prefs.branchReferalUrl = url
                    println(":// BranchLinkShareListener $url")
                    println(":// BranchLinkShareListener $error")

                    // Sends the new link to the server, so the next getReferalLink response can
                    // return it and no new link is generated.
                    GetRetrofit.getServiceWithLocation()
                        .storeBranchUrl(url, NativeUtils.getUserToken())
                        .enqueue(object : Callback<Models.CommonModel>{
                            override fun onResponse(
                                call: Call<Models.CommonModel>,
                                response: Response<Models.CommonModel>
                            ) {
                                ProgressHUD.dismissHUD()
                                if(response.isSuccessful){
                                    response.body()?.let { model->
                                        if(model.successFlag.equals("Y", true)){

                                        }
                                    }
                                }
                            }

                            override fun onFailure(call: Call<Models.CommonModel>, t: Throwable) {
                                ProgressHUD.dismissHUD()
                                L.error(t)
                            }

                        })
                } else {
                    Log.e("BranchLink", "Error: $error")
                }
            } else {
                Log.e("BranchLink", "Error: $error")
                Toast.makeText(this@ReferalContentActivity, "Could not create referral link", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Replaces every ##INVITE_URL## in inviteText with the stored link. For example, "Join
     * ##INVITE_URL##" with the stored link L becomes "Join L". After that the placeholder is gone,
     * so repeated calls leave the text as it is. While prefs holds an empty URL, the placeholder
     * stays in the text.
     */
    private fun initViews() {
        // just replace link to generated branch link
        if (prefs.branchReferalUrl.isNotEmpty()) {
            inviteText = inviteText.replace("##INVITE_URL##", prefs.branchReferalUrl)
        }
    }

    private fun setAction(){
        // The info label and the reward title both open the same help screen.
        binding.txtInfo.setOnClickListener {
            this.gotoActivity(ReferralHelpActivity::class)
        }

        binding.txtReward.setOnClickListener {
            this.gotoActivity(ReferralHelpActivity::class)
        }

        binding.back.setOnClickListener {
            finish()
        }
        binding.btnCopyLink.setOnClickListener {
            initViews()
            copyToClipboard()
        }
        binding.btnShareInvite.setOnClickListener {
            initViews()
            // The share sheet gets the text as it is right after the substitution above.
            val dialog = CustomShareSheetDialog("Text", inviteTitle, inviteText, null,
                "referafriend", false,null)
            dialog.show(supportFragmentManager, "CustomShareSheet")
        }
        binding.llWhatsApp.setOnClickListener {
            initViews()
            shareLinkWhatsApp()
        }
        binding.llMessages.setOnClickListener {
            initViews()
            shareLinkMessages()
        }
        binding.llEmail.setOnClickListener {
            initViews()
            shareLinkEmail()
        }
    }

    fun shareLinkMessages() {

        // smsto: with no number opens a messaging app with no recipient, so the user picks one.
        // The invite text goes in the sms_body extra.
        val smsIntent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("smsto:")
            putExtra("sms_body", inviteText)
        }
        try {
            startActivity(smsIntent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, "No messaging app found", Toast.LENGTH_SHORT).show()
        }
    }

    fun shareLinkWhatsApp() {
        val whatsappIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, inviteText)
            // Limits the intent to this one package. If the package is missing, startActivity
            // throws ActivityNotFoundException, which shows the toast below.
            setPackage("com.whatsapp")
        }
        try {
            startActivity(whatsappIntent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, "WhatsApp not installed", Toast.LENGTH_SHORT).show()
        }
    }

    fun shareLinkEmail() {
        val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
            // The mailto: scheme with ACTION_SENDTO limits the targets to email apps. The subject
            // is set to an empty string.
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_SUBJECT, "")
            putExtra(Intent.EXTRA_TEXT, inviteText)
        }
        try {
            startActivity(emailIntent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, "No email app found", Toast.LENGTH_SHORT).show()
        }
    }

    fun defaultShare() {
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, inviteText)
        }

        // Lets the user pick any app that accepts text/plain. Unlike the other share methods, this
        // one has no ActivityNotFoundException handler.
        startActivity(Intent.createChooser(shareIntent, "Share via"))
    }


    fun copyToClipboard() {
        try {
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("sharelink", inviteText)
            clipboard.setPrimaryClip(clip)
            // The toast appears only when setting the clip succeeds. Any exception is caught and
            // only its stack trace is printed.
            toast(this, "Link copied to clipboard")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Builds the Branch campaign name for genBranchCustomLink from the user's email.
     */
    fun getReferralBy(email: String): String {
        return "Referrals - Email = $email"
    }

    fun checkLinkEmpty() {
        // This progress dialog is dismissed in both callbacks below.
        ProgressHUD.show(this)
        val inputParams = HashMap<String, String>()
        inputParams["UserToken"] = NativeUtils.getUserToken()
        GetRetrofit.getServiceWithLocation()
            .getReferalLink(inputParams).enqueue(object : Callback<ReferralModel> {
                override fun onResponse(
                    call: Call<ReferralModel>,
                    response: Response<ReferralModel>
                ) {
                    ProgressHUD.dismissHUD()
                    // The content is shown even when the response is unsuccessful or successFlag
                    // is not "Y". In those cases the views keep their layout defaults.
                    visible(binding.layData)
                    if (response.isSuccessful) {

                        response.body()?.let { model ->
                            if (model.successFlag.equals("Y", true)) {

                                // Only a non-empty server URL replaces the stored one, so an empty
                                // value never clears a link already saved in prefs.
                                if(model.details.branchUrl.length != 0){
                                    prefs.branchReferalUrl = model.details.branchUrl
                                }

                                DriverManager.println(":// prefs.branchReferalUrl ${prefs.branchReferalUrl}")

                                // With no server link, a new link is generated. The fields below
                                // are still filled at once, without waiting for it.
                                if(model.details.branchUrl.length == 0){
                                    //generate link
                                    genBranchCustomLink()
                                }

                                // These fields feed setViewData and all share paths. inviteText is
                                // stored raw, with its placeholder, until initViews runs.
                                joinText = model.details.inviteSheetText.joinText
                                headerTitle = model.details.inviteSheetText.title
                                description = model.details.inviteSheetText.description
                                inviteTitle = model.details.inviteSheetText.inviteTitle
                                inviteText = model.details.inviteSheetText.inviteText

                                binding.txtReward.text = model.details.rewards.title
                                binding.txtRewardDesc.text = model.details.rewards.description

                                binding.recyclerViewReward.setHasFixedSize(true)
                                val layoutManager = LinearLayoutManager(this@ReferalContentActivity, LinearLayoutManager.VERTICAL, false)
                                binding.recyclerViewReward.layoutManager = layoutManager

                                // The adapter is built with no reward data passed from this
                                // response.
                                val adapter = RewardAdapter()
                                binding.recyclerViewReward.adapter = adapter

                                // Runs last, after the fields above are set, so the header,
                                // description and join count come from this response.
                                setViewData()
                            }
                        }
                    }
                }

                override fun onFailure(call: Call<ReferralModel>, t: Throwable) {
                    ProgressHUD.dismissHUD()
                    // Makes the screen visible after a network failure too. The fields stay empty,
                    // so the share actions send an empty invite text.
                    visible(binding.layData)
                    L.error(t)
                }

            })
    }

}

/*
 * Shows a server-fetched list of sticker packs and hands a chosen pack to WhatsApp. getData
 * requests the list through Retrofit and inflates one card per pack, each with a three-column
 * preview grid. Tapping a card's add button first asks for storage permission, then routes either
 * to a purchase screen or to processSticker. processSticker stores the pack's identifier,
 * publisher and title in fields and starts DownloadStickersIntentService; a later local
 * "update_download_status" broadcast runs GetData, which builds a StickerBook pack from the files
 * in the pack's hidden folder and fires the enable-sticker-pack intent, after which
 * onActivityResult removes the pack from StickerBook.
 */
package gman.vedicastro.stickers

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Resources
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.appcompat.widget.AppCompatTextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.backends.pipeline.Fresco
import com.makeramen.roundedimageview.RoundedImageView

import gman.vedicastro.R
import gman.vedicastro.activity.DashBoard
import gman.vedicastro.activity.NewInAppPurchaseScreen
import gman.vedicastro.activity.WallPaperPurchaseActivity
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityStickersListBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.retrofit.GetRetrofit
import gman.vedicastro.stickers.WhatsAppBasedCode.StickerPack
import gman.vedicastro.stickers.manipulation.DataArchiver
import gman.vedicastro.stickers.manipulation.StickerBook
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.Models.StickerListModel
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.loadWithCache
import gman.vedicastro.utils.prefs

import java.io.File

import retrofit2.Call
import retrofit2.Response

class StickersListActivity : BaseActivity() {
    
    private lateinit var binding: ActivityStickersListBinding
    
    /**
     * Set in onCreate when the launching intent is a VIEW action carrying data; onBackPressed
     * reads it to decide whether back goes to DashBoard with a cleared task instead of the normal
     * back behaviour.
     */
    private var isOpenedFromPush = false

    /**
     * Holds the progress bar of the card whose pack was last sent to processSticker.
     * GetData.onPreExecute reads it, so processSticker must run before any download broadcast
     * arrives. Otherwise the lateinit access throws, and the receiver's catch absorbs the
     * exception, so GetData never starts.
     */
    lateinit var progressView: ProgressBar

    companion object {
        /**
         * Lives in the companion, so it is shared by every instance of this screen; onResume
         * clears it and reloads the list once when it is true.
         */
        var isNeedRefresh: Boolean = false
    }

    /**
     * Filled by GetData.doInBackground from StickerBook after the pack is rebuilt, and read with
     * !! in onPostExecute.
     */
    private var stickerPack: StickerPack? = null
    /**
     * selectedName, creator and identifier are copied from the tapped item in processSticker
     * because GetData takes no parameters and runs later from the broadcast; a second tap before
     * the broadcast overwrites them.
     */
    var selectedName: String = ""
    var creator: String = ""
    var identifier: String = ""

    /**
     * Request code for the enable-sticker-pack activity; onActivityResult matches on it. The three
     * keys below name the extras that addStickerPackToWhatsApp puts on that intent.
     */
    val ADD_PACK: Int = 200
    val EXTRA_STICKER_PACK_ID: String = "sticker_pack_id"
    val EXTRA_STICKER_PACK_AUTHORITY: String = "sticker_pack_authority"
    val EXTRA_STICKER_PACK_NAME: String = "sticker_pack_name"

    /**
     * Each "update_download_status" broadcast starts a new GetData task for whatever pack the
     * identifier field currently names. Exceptions from starting it, including onPreExecute, which
     * runs synchronously on this thread, are caught and printed here.
     */
    internal var updateProgressReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {

            try {

                println(":// updateProgressReceiver called ")

                val getData = GetData()
                getData.execute()

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)


            binding = ActivityStickersListBinding.inflate(layoutInflater)
            setContentView(binding.root)

            val mainLayout = binding.root

            // The root binding view is passed to the BaseActivity helper for top edge-to-edge
            // handling; this must follow setContentView so the view is already attached.
            edgeToEdgeSupportTop(mainLayout)

            setupNavigationBar(prefs.languagePrefs.str_stickers,"stickerslist")

            NativeUtils.eventnew("stickers", Pricing.hasSubscription(), true)
            CIOPurchaseEvent("", "", false, false, true, true, "stickers_view")



            try {

                // All three checks must pass: an intent with both data and an action. The action
                // comparison ignores case, so only a VIEW launch marks the screen as opened from a
                // push.
                if (intent != null && intent.data != null && intent.action != null) {

                    if (intent.action.equals(Intent.ACTION_VIEW, true)) {
                        isOpenedFromPush = true
                    }

                }

            } catch (e: Exception) {
                L.error(e)
            }

            // The list request is only enqueued here. StickerBook and Fresco are set up on the
            // next lines, before the Retrofit response callback can arrive on the main thread.
            getData()

            //  initialize the sticker book
            StickerBook.init(this)

            Fresco.initialize(this)
            floatingViewListener(findViewById(R.id.rlFloatingShortCut))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Rebuilds the card list from the server. When offline, it only shows the connectivity message
     * and leaves any existing cards in place. When online, it clears the cards, shows the HUD and
     * enqueues the request; the HUD is dismissed in both onResponse and onFailure.
     */
    private fun getData() {
        try {
            if (NativeUtils.isDeveiceConnected()) {

                // Clearing first keeps a refresh from onResume from stacking a second copy of
                // every card under the old ones.
                binding.layoutItems.removeAllViews()

                // The stickers list request sends an empty parameter map.
                val params: Map<String, String> = java.util.HashMap()


                ProgressHUD.show(this)
                GetRetrofit.getServiceWithoutLocation()
                    .getStickersList(params)
                    .enqueue(object : retrofit2.Callback<StickerListModel> {
                        override fun onResponse(
                            call: Call<StickerListModel>, response: Response<StickerListModel>
                        ) {

                            ProgressHUD.dismissHUD()

                            try {

                                // A non-successful response or a null body renders nothing and
                                // shows no message; the HUD has already been dismissed above.
                                if (response.isSuccessful) {
                                    val responseBody = response.body()
                                    if (responseBody != null) {

                                        // details!! and item!! throw on a null field. The
                                        // surrounding catch logs the error, so cards added before
                                        // the failure stay and the rest are skipped.
                                        for (item in responseBody.details!!.items) {
                                            val parentItem = View.inflate(
                                                this@StickersListActivity,
                                                R.layout.item_stickers_list,
                                                null
                                            )

                                            val txtTitle =
                                                parentItem.findViewById<AppCompatTextView>(R.id.txtTitle)
                                            val txtStickersCount =
                                                parentItem.findViewById<AppCompatTextView>(R.id.txtStickersCount)

                                            val rlAddToWhatsApp =
                                                parentItem.findViewById<RelativeLayout>(R.id.rlAddToWhatsApp)


                                            val list =
                                                parentItem.findViewById<RecyclerView>(R.id.recycler_view)
                                            val progresswidget =
                                                parentItem.findViewById<ProgressBar>(R.id.pb_widget)

                                            txtTitle.text = item!!.title
                                            // Shows the pack size with the localized word, e.g.
                                            // five inner items gives "5 " followed by the stickers
                                            // string.
                                            txtStickersCount.text =
                                                item!!.innerItems!!.size.toString() + " " + prefs.languagePrefs.str_stickers

                                            rlAddToWhatsApp.setOnClickListener {

                                                // From Android 13 (TIRAMISU) a separate permission
                                                // helper is used. Both branches pass the same
                                                // routing logic in onDone and the same message in
                                                // onCancel.
                                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                                    this@StickersListActivity.enableStoragePermissionAndroid13(
                                                        object : CallBack {
                                                            override fun onDone() {
                                                                // Routing order: a non-empty androidProductId always
                                                                // opens WallPaperPurchaseActivity, whatever
                                                                // subscriptionType holds. With no product id and no
                                                                // subscription types the pack is free and goes
                                                                // straight to processSticker. Otherwise the
                                                                // subscription type list decides.
                                                                if (item.identifiers.androidProductId.length>0) {
                                                                    val intent =
                                                                        Intent(
                                                                            this@StickersListActivity,
                                                                            WallPaperPurchaseActivity::class.java
                                                                        )
                                                                    intent.putExtra("Title", item.title)
                                                                    intent.putExtra("ImagePath", item.identifiers.purchaseBanner)
                                                                    intent.putExtra("ProductId", item.identifiers.androidProductId)
                                                                    intent.putExtra("Description", item.identifiers.description)
                                                                    startActivity(intent)
                                                                } else if (item.identifiers.androidProductId.length==0 && item.subscriptionType.size==0){
                                                                    processSticker(item, progresswidget)
                                                                }else if (item.subscriptionType.size>=1){
                                                                    // MONTHLY is checked first, so a list such as
                                                                    // ["MONTHLY","YEARLY"] only needs an active
                                                                    // subscription. Without one, the purchase screen
                                                                    // opens and this activity finishes.
                                                                    if (item.subscriptionType.contains("MONTHLY")){
                                                                        if (!Pricing.hasSubscription()){
                                                                            L.t(prefs.languagePrefs.str_need_active_subscription)
                                                                            val intent = Intent(
                                                                                this@StickersListActivity,
                                                                                NewInAppPurchaseScreen::class.java
                                                                            )
                                                                            startActivity(intent)
                                                                            finish()
                                                                        }else {
                                                                            processSticker(item, progresswidget)
                                                                        }
                                                                    }else if (item.subscriptionType.contains("YEARLY")){
                                                                        // A YEARLY pack is processed only when both
                                                                        // getYearly() and getLifeTime() are true. Any other
                                                                        // outcome opens the purchase screen and finishes.
                                                                        if(Pricing.getYearly() && Pricing.getLifeTime()){
                                                                            processSticker(item, progresswidget)
                                                                        } else {
                                                                            val intent = Intent(this@StickersListActivity,
                                                                                NewInAppPurchaseScreen::class.java
                                                                            )
                                                                            startActivity(intent)
                                                                            finish()
                                                                        }
                                                                    } else {
                                                                        // Any other non-empty type list, for example
                                                                        // ["LIFETIME"], falls here and requires
                                                                        // getLifeTime().
                                                                        if(Pricing.getLifeTime()){
                                                                            processSticker(item, progresswidget)
                                                                        }else {
                                                                            val intent = Intent(
                                                                                this@StickersListActivity,
                                                                                NewInAppPurchaseScreen::class.java
                                                                            )
                                                                            startActivity(intent)
                                                                            finish()
                                                                        }

                                                                    }
                                                                }
                                                            }

                                                            override fun onCancel() {
                                                                L.t(prefs.languagePrefs.str_permission_storage)
                                                            }

                                                        })
                                                } else {
                                                    // Same routing as the Android 13 branch above, but
                                                    // behind the older storage permission helper.
                                                    this@StickersListActivity.enableStoragePermission(
                                                        object : CallBack {
                                                            override fun onDone() {
                                                                if (item.identifiers.androidProductId.length>0) {
                                                                    val intent =
                                                                        Intent(
                                                                            this@StickersListActivity,
                                                                            WallPaperPurchaseActivity::class.java
                                                                        )
                                                                    intent.putExtra("Title", item.title)
                                                                    intent.putExtra("ImagePath", item.identifiers.purchaseBanner)
                                                                    intent.putExtra("ProductId", item.identifiers.androidProductId)
                                                                    intent.putExtra("Description", item.identifiers.description)
                                                                    startActivity(intent)
                                                                } else if (item.identifiers.androidProductId.length==0 && item.subscriptionType.size==0){
                                                                    processSticker(item, progresswidget)
                                                                }else if (item.subscriptionType.size>=1){
                                                                    if (item.subscriptionType.contains("MONTHLY")){
                                                                        if (!Pricing.hasSubscription()){
                                                                            L.t(prefs.languagePrefs.str_need_active_subscription)
                                                                            val intent = Intent(this@StickersListActivity,
                                                                                NewInAppPurchaseScreen::class.java
                                                                            )
                                                                            startActivity(intent)
                                                                            finish()
                                                                        }else {
                                                                            processSticker(item, progresswidget)
                                                                        }
                                                                    }else if (item.subscriptionType.contains("YEARLY")){
                                                                        if(Pricing.getYearly() && Pricing.getLifeTime()){
                                                                            processSticker(item, progresswidget)
                                                                        } else {
                                                                            val intent = Intent(
                                                                                this@StickersListActivity,
                                                                                NewInAppPurchaseScreen::class.java
                                                                            )
                                                                            startActivity(intent)
                                                                            finish()
                                                                        }
                                                                    } else {
                                                                        if(Pricing.getLifeTime()){
                                                                            processSticker(item, progresswidget)
                                                                        }else {
                                                                            val intent = Intent(
                                                                                this@StickersListActivity,
                                                                                NewInAppPurchaseScreen::class.java
                                                                            )
                                                                            startActivity(intent)
                                                                            finish()
                                                                        }

                                                                    }
                                                                }
                                                            }

                                                            override fun onCancel() {
                                                                L.t(prefs.languagePrefs.str_permission_storage)
                                                            }

                                                        })
                                                }
                                            }


                                            // Each card gets its own adapter over that pack's
                                            // inner items, laid out three per row vertically.
                                            val adapter = ListAdapter(item.innerItems!!)

                                            list.setHasFixedSize(true)
                                            list.layoutManager = GridLayoutManager(
                                                this@StickersListActivity,
                                                3,
                                                GridLayoutManager.VERTICAL,
                                                false
                                            )
                                            list.adapter = adapter

                                            // Cards are appended in response order, so the screen
                                            // order matches the server's item order.
                                            binding.layoutItems.addView(parentItem)


                                        }

                                    }

                                }
                            } catch (e: java.lang.Exception) {
                                L.error(e)


                            }
                        }

                        override fun onFailure(
                            call: Call<StickerListModel>, t: Throwable
                        ) {
                            ProgressHUD.dismissHUD()
                            L.error(t)


                        }
                    })
            } else {

                // Shown when no connection is detected; no request is made and the HUD is never
                // shown.
                L.t(prefs.languagePrefs.str_make_sure_device)

            }

        } catch (e: Exception) {
            L.error(e)


        }
    }

    /**
     * Prepares a download of one pack's tray image and stickers and hands it to
     * DownloadStickersIntentService. The HUD shown here is only dismissed later, in
     * GetData.onPostExecute. The fields set here tell GetData which pack folder to read and what
     * name, publisher and identifier to give the new StickerPack.
     */
    fun processSticker(item: StickerListModel.Details.Item, progresswidget: ProgressBar) {
        try {

            ProgressHUD.show(this, getString(R.string.str_downloading))

            identifier = item.identifier.toString()
            // publisher!! and title!! throw when null; the outer catch then prints the error, and
            // no service is started.
            creator = item.publisher!!
            selectedName = item.title!!

            // getDir creates the private directory if it does not exist. This path goes to the
            // service, while GetData reads the hidden "."+identifier folder inside it.
            val pathtowhatsappbusiness: File = getDir(identifier, Context.MODE_PRIVATE)
            println(":// processSticker " + pathtowhatsappbusiness.absolutePath)
            println(":// app storage path " + pathtowhatsappbusiness.isDirectory)


            var sticker = StickerBook.getStickerPackById(item.identifier)

            // When StickerBook has no pack with this id, the hidden folder is deleted. GetData
            // later turns every non-tray file in that folder into a sticker, so files left from an
            // earlier download would otherwise be added too.
            if (sticker == null) {
                try {
                    val file =
                        File(pathtowhatsappbusiness.absolutePath + File.separator + "." + identifier)

                    println(":// need to delete this path " + file.deleteRecursively())
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
            var cou = 0
            // The tray image comes first, then one entry per inner item named by a running
            // counter. For three inner items the list is trayimage, 0, 1 and 2, all with ".png".
            val imageDetails: ArrayList<HashMap<String, String>> = ArrayList()
            var mapHash: HashMap<String, String> = HashMap()
            mapHash["IMAGE_URL"] = item.android_tray_image.toString()
            mapHash["IMAGE_NAME"] = "trayimage"
            mapHash["EXTENSION"] = ".png"
            imageDetails.add(mapHash)

            for (item in item.innerItems!!) {
                mapHash = HashMap()
                mapHash["IMAGE_URL"] = item.whatsAppImage.toString()
                mapHash["IMAGE_NAME"] = cou.toString() + ""
                mapHash["EXTENSION"] = ".png"
                imageDetails.add(mapHash)

                cou++
            }

            // Remembered so GetData can act on this card's progress bar when the download
            // broadcast arrives.
            progressView = progresswidget

            val serviceIntent = Intent(this, DownloadStickersIntentService::class.java)
            serviceIntent.putExtra(
                "DOWNLOAD_PATH", pathtowhatsappbusiness?.absolutePath.toString()
            )
            // An ArrayList of HashMaps is serializable, so the whole list travels in one extra;
            // the service reads it under "IMAGE_DETAILS".
            serviceIntent.putExtra("IMAGE_DETAILS", imageDetails)
            serviceIntent.putExtra("IDENTIFIER", item.identifier.toString())
            startService(serviceIntent)


        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    override fun onStart() {
        super.onStart()
        // The action string must match the one the download side broadcasts locally, or GetData
        // never runs.
        val intentFilter = IntentFilter("update_download_status")
        LocalBroadcastManager.getInstance(this).registerReceiver(
            updateProgressReceiver, intentFilter
        )
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
        try {
            // Unregistering in onStop means a broadcast sent while this screen is stopped is not
            // delivered, so its pack is not handed on.
            LocalBroadcastManager.getInstance(this).unregisterReceiver(updateProgressReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }


    override fun onResume() {
        try {
            super.onResume()

            // The flag is cleared before reloading, so a single request to refresh causes exactly
            // one reload.
            if (isNeedRefresh) {
                isNeedRefresh = false
                getData()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Builds the ENABLE_STICKER_PACK intent with the pack id, a fixed content provider authority
     * and the pack name, then starts it for result under ADD_PACK. If no app handles the action, a
     * toast shows instead and no result comes back. The loop above only prints each sticker's file
     * name and uri.
     */
    private fun addStickerPackToWhatsApp(sp: StickerPack) {

        println(":// sticker pack sise " + sp.stickers.size)
        for (x in sp.stickers) {

            println(":// stickerpack filename " + x.imageFileName)
            println(":// stickerpack uri " + x.uri)
            println(":// stickerpack ---------------------")
        }

        val intent = Intent().apply {

            action = "com.whatsapp.intent.action.ENABLE_STICKER_PACK"
            Log.w("IS IT A NEW IDENTIFIER?", sp.identifier)
            println("addStickerPackToWhatsApp id " + sp.identifier)
            println("addStickerPackToWhatsApp authority gman.vedicastro.WhatsAppLicensedCode.StickerContentProvider")
            println("addStickerPackToWhatsApp name " + sp.name)

            putExtra(EXTRA_STICKER_PACK_ID, sp.identifier)
            putExtra(
                EXTRA_STICKER_PACK_AUTHORITY, "gman.vedicastro.WhatsAppLicensedCode.StickerContentProvider"
            )
            putExtra(EXTRA_STICKER_PACK_NAME, sp.name)
        }

        try {
            startActivityForResult(intent, ADD_PACK)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, R.string.app_name, Toast.LENGTH_LONG).show()
        }
    }


    /**
     * Builds a StickerPack from the stored name, creator, tray uri and identifier, with empty
     * strings for the four middle fields and fixed store links. It registers the pack through
     * StickerBook.addStickerPackExisting. It does not launch anything; the launch happens in
     * GetData.onPostExecute.
     */
    private fun createNewStickerPackAndOpenIt(
        name: String, creator: String, trayImage: Uri, identifier: String
    ) {
        val sp = StickerPack(
            identifier,
            name,
            creator,
            trayImage,
            "",
            "",
            "",
            "",
            "itms-apps://itunes.apple.com/us/app/apple-store/idYOUR_APP_STORE_ID?mt=8",
            "http://play.google.com/store/apps/details?id=gman.vedicastro",
            this
        )
        StickerBook.addStickerPackExisting(sp)


    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            super.onActivityResult(requestCode, resultCode, data)


            if (requestCode == ADD_PACK) {
                // Only RESULT_CANCELED with a "validation_error" extra removes the pack and logs
                // the error. A cancel whose data lacks that extra does nothing. Any other result
                // code, or a cancel with null data, takes the else branch and also removes the
                // pack, so StickerBook normally ends up without it after each handoff.
                if (resultCode == Activity.RESULT_CANCELED && data != null) {
                    val validationError = data.getStringExtra("validation_error")
                    if (validationError != null) {
                        StickerBook.deleteStickerPackById(identifier)
                        Log.e(
                            "StickersListActivity", "Validation failed:$validationError"
                        )
                    }
                } else {
                    println(":// StickersListActivity successfully added to whatesapp")
                    StickerBook.deleteStickerPackById(identifier)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onBackPressed() {
        // A push-opened screen has no earlier screen to return to, so back starts DashBoard in a
        // fresh task (CLEAR_TASK with NEW_TASK) and closes this activity.
        if (isOpenedFromPush) {
            val intent = Intent(this@StickersListActivity, DashBoard::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
            finish()
        } else {
            super.onBackPressed()
        }

    }


    /**
     * Runs after each download broadcast. doInBackground rebuilds the StickerBook pack for the
     * current identifier from the files on disk, and onPostExecute hands it on. The Boolean result
     * is always false and onPostExecute does not read it.
     */
    private inner class GetData : AsyncTask<Void, Void, Boolean>() {
        override fun onPreExecute() {
            super.onPreExecute()

            // Applies gone to the progress bar stored by processSticker; this runs on the thread
            // that called execute, which here is the receiver's.
            gone(progressView)

        }

        override fun doInBackground(vararg p0: Void?): Boolean {

            try {
                // Removes any existing pack with this identifier first, so the pack built below
                // starts without stickers from an earlier run.
                StickerBook.deleteStickerPackById(identifier)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            try {
                println(":// file pick invoke--1 ")
                val path: File = getDir(identifier, Context.MODE_PRIVATE)
                val file =
                    File(path.absolutePath + File.separator + "." + identifier)


                println(":// file pick invoke-1 " + file.absolutePath)
                println(":// file pick invoke-1 " + file.isFile)
                // listFiles gives no ordering guarantee, so the order of stickers in the pack
                // follows whatever order the file system returns.
                val files = file.listFiles()

                println(":// files list " + files.size)
                for (f in files) {
                    val uri = Uri.fromFile(File(f.absolutePath))
                    // The first file whose uri contains "trayimage" becomes the tray image. The
                    // pack is created, and all packs are written to JSON right after creation,
                    // before the second loop adds any stickers. The break stops a second tray
                    // match from creating another pack.
                    if (uri.toString().contains("trayimage")) {

                        println(":// get file path-uri $uri")
                        grantUriPermission(
                            packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION
                        )

                        //create tray image and add
                        val android_tray_image: Uri = uri!!
                        createNewStickerPackAndOpenIt(
                            selectedName, creator, android_tray_image, identifier
                        )

                        DataArchiver.writeStickerBookJSON(
                            StickerBook.getAllStickerPacks(), this@StickersListActivity
                        )

                        println(":// created sticker added ")

                        break
                    }

                }


                // Looked up again by identifier, so if no tray image was found this is null, and
                // the safe calls below skip adding stickers.
                stickerPack = StickerBook.getStickerPackById(identifier)
                for (f in files) {
                    val uri = Uri.fromFile(
                        File(f.absolutePath)
                    )



                    // The tray file is skipped here because it is already the pack's tray icon;
                    // every other file gets read permission and is added as a sticker.
                    if (uri.toString().contains("trayimage")) {
                        println(":// get file path-file ${f.absolutePath}")
                    } else {
                        grantUriPermission(
                            packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION
                        )

                        stickerPack?.addSticker(
                            uri, this@StickersListActivity
                        )

                    }
                }


                // These store links are set on the in-memory pack after the JSON write above, so
                // they are not part of what was written there.
                stickerPack?.androidPlayStoreLink =
                    "https://play.google.com/store/apps/details?id=gman.vedicastro"
                stickerPack?.iosAppStoreLink =
                    "https://itunes.apple.com/app/idYOUR_APP_STORE_ID"

                println(":// stickers list $stickerPack")


            } catch (e: Resources.NotFoundException) {
                e.printStackTrace()
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return false
        }

        /**
         * Dismisses the HUD shown in processSticker and sends the pack on. If stickerPack is null,
         * the !! throws, the catch prints it, and no intent is launched, although the HUD is still
         * dismissed first.
         */
        override fun onPostExecute(result: Boolean) {
            super.onPostExecute(result)
            try {


                ProgressHUD.dismissHUD()
                addStickerPackToWhatsApp(
                    stickerPack!!
                )


            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

    }

    /**
     * Read-only adapter that shows each inner item's whatsAppImage in a three-column preview grid;
     * one instance exists per pack card.
     */
    private inner class ListAdapter(
        val items: List<StickerListModel.Details.Item.InnerItem>
    ) : RecyclerView.Adapter<ListAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_stickers_image, parent, false)

            return ViewHolder(itemView)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val itemdata = items[position]

            // imgThump is nullable because findViewById finds nothing when the layout lacks that
            // id; binding is then skipped for that cell.
            holder.imgThump?.let {
                it.loadWithCache(itemdata.whatsAppImage)
            }




        }


        override fun getItemCount(): Int {
            return items.size
        }

        /**
         * Looks up the image view once per holder so binding does not repeat findViewById for
         * every recycled row.
         */
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {


            var imgThump: RoundedImageView? = null


            init {
                imgThump = v.findViewById(R.id.imgThump)


            }
        }
    }
}

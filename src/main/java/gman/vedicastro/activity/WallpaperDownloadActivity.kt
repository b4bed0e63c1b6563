/*
 * Shows a large preview of one wallpaper picked from a list passed in as JSON, with a horizontal
 * snapping strip of the other wallpapers, and starts a background service to download the mobile
 * or desktop image. onCreate parses the list and copies the selected item's fields into activity
 * fields. The download click handlers, adapterNotify and the status receiver all read or replace
 * those shared fields, so they always describe the current selection. Tapping a strip item either
 * switches the selection through adapterNotify or sends the user to a purchase or subscription
 * screen. When the service sends the local "update_download_status" broadcast, the receiver hides
 * the spinners, shows a toast and asks the media scanner to index the saved files.
 */
package gman.vedicastro.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Resources
import android.graphics.Matrix
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.makeramen.roundedimageview.RoundedImageView
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityWallpaperDownloadBinding
import gman.vedicastro.download.DownloadIntentService
import gman.vedicastro.logging.L
import gman.vedicastro.utils.Models
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.load
import gman.vedicastro.utils.loadWithCache
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible
import java.io.File

import kotlin.math.max

/**
 * The receiver that ends a download is registered at the end of onCreate, so it exists only if
 * every earlier setup step succeeded.
 */
class WallpaperDownloadActivity : BaseActivity() {
    lateinit var binding: ActivityWallpaperDownloadBinding
    /**
     * These five fields mirror the selected list item; onCreate fills them first, and
     * adapterNotify overwrites them each time another free or unlocked item is tapped.
     */
    lateinit var MobileImagePath: String
    lateinit var DesktopImagePath: String
    lateinit var Title: String
    lateinit var FileName: String
    lateinit var MantraId: String
    private lateinit var WallPaperList: ArrayList<Models.VishnuSuharsanamaDetailsModel.Details.Items.InnerItem>
    /**
     * Kept as a string and parsed with toInt() at each use; onBindViewHolder compares it with the
     * row position's text to decide which row is highlighted.
     */
    private lateinit var selectPos: String
     var DesktopDownloadMessage=""
     var MobileDownloadMessage =""
    /**
     * Raw JSON from the "list_data" extra; it is parsed only once, in onCreate.
     */
    private lateinit var list_data: String
    private lateinit var fadapter: ListAdapter

    override fun onCreate(savedInstanceState: Bundle?){
        // Any failure here, such as bad JSON, a non-numeric "select_position" or an index past the
        // list end, is printed and leaves the screen only partly set up.
        try {
            super.onCreate(savedInstanceState)
            try {
                // A failure to apply the language setting is swallowed so the layout still
                // inflates.
                languageSet(baseContext)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            binding = ActivityWallpaperDownloadBinding.inflate(layoutInflater)
            setContentView(binding.root)
            floatingViewListener(findViewById<RelativeLayout>(R.id.rlFloatingShortCut))
            // Resolved once and captured by all four download handlers below as the DOWNLOAD_PATH
            // extra.
            val externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            setupNavigationBar()
            binding.includeToolBar.navigationBarBack.setTextColor(
                ContextCompat.getColor(
                    this@WallpaperDownloadActivity,
                    R.color.white
                )
            )
            // A missing extra becomes an empty string; an empty select_position then makes toInt()
            // throw, which the outer catch absorbs.
            list_data = intent.getStringExtra("list_data") ?: ""
            selectPos = intent.getStringExtra("select_position") ?: ""
            MobileDownloadMessage = intent.getStringExtra("MobileDownloadMessage") ?: ""
            DesktopDownloadMessage = intent.getStringExtra("DesktopDownloadMessage") ?: ""
            binding.txtDownloadPhone.text = prefs.languagePrefs.download_for_mobile
            binding.downloadDesktop.text = prefs.languagePrefs.download_for_desktop
            ///////////////////////////////////////// Load Data /////////////////////////////////////////
            WallPaperList = Gson().fromJson(list_data, object :
                TypeToken<ArrayList<Models.VishnuSuharsanamaDetailsModel.Details.Items.InnerItem>>() {}.type)
            // The position indexes the parsed list directly, so "3" selects the fourth wallpaper.
            Title = WallPaperList[selectPos.toInt()].title
            MantraId = WallPaperList[selectPos.toInt()].mantraId
            MobileImagePath = WallPaperList[selectPos.toInt()].mobileImagePath
            DesktopImagePath = WallPaperList[selectPos.toInt()].desktopImagePath
            FileName = WallPaperList[selectPos.toInt()].index
            // The desktop download row appears only when the item has a desktop image URL.
            if (DesktopImagePath.isNotEmpty())
                binding.layDesktop.visible()
            else
                binding.layDesktop.gone()
            try {
                // resizeImg runs only after Picasso has put the mobile image into the preview,
                // because it needs the loaded drawable's intrinsic size; on error the preview
                // keeps no crop matrix.
                Picasso.get().load(MobileImagePath).into(binding.imgThump, object : Callback {
                    override fun onSuccess() {
                        resizeImg()
                    }

                    override fun onError(e: Exception?){

                    }
                })

            } catch (e: Exception) {
                e.printStackTrace()
            }

            ///////////////////////////////////////// ClickLisener /////////////////////////////////////////

            binding.downloadMobile.setOnClickListener {
                // Android 13 and later take a separate permission request, but both branches run
                // the same onDone body.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    enableStoragePermissionAndroid13(object : CallBack {
                        override fun onDone() {
                            // This spinner stays visible until updateProgressReceiver hides it.
                            binding.pbWidget.visible()
                            // The item's details go to the service as a HashMap extra alongside
                            // the download URL and target file name.
                            val map = HashMap<String, String>()
                            map["Title"] = Title
                            map["MantraId"] = MantraId
                            map["MobileImagePath"] = MobileImagePath
                            map["DesktopImagePath"] = DesktopImagePath
                            startService(
                                Intent(
                                    this@WallpaperDownloadActivity,
                                    DownloadIntentService::class.java
                                )
                                    .putExtra("DOWNLOAD_PATH", externalStoragePublicDirectory.absolutePath)
                                    .putExtra("FILE_NAME", "${FileName}_mobile.jpg")
                                    .putExtra("FILE_URL", MobileImagePath)
                                    .putExtra("IMAGE_DETAILS",map))
                        }

                        override fun onCancel() {
                            // A refused permission only shows a toast; no download starts.
                            L.t(prefs.languagePrefs.str_permission_storage)
                        }
                    })
                } else {
                    enableStoragePermission(object : CallBack {
                        override fun onDone() {
                            binding.pbWidget.visible()
                            val map = HashMap<String, String>()
                            map["Title"] = Title
                            map["MantraId"] = MantraId
                            map["MobileImagePath"] = MobileImagePath
                            map["DesktopImagePath"] = DesktopImagePath
                            startService(
                                Intent(
                                    this@WallpaperDownloadActivity,
                                    DownloadIntentService::class.java
                                )
                                    .putExtra("DOWNLOAD_PATH", externalStoragePublicDirectory.absolutePath)
                                    .putExtra("FILE_NAME", "${FileName}_mobile.jpg")
                                    .putExtra("FILE_URL", MobileImagePath)
                                    .putExtra("IMAGE_DETAILS",map))
                        }

                        override fun onCancel() {
                            L.t(prefs.languagePrefs.str_permission_storage)
                        }
                    })
                }
            }
            // The desktop handler mirrors the mobile one but uses the pdDesktop spinner,
            // DesktopImagePath and the "_desktop.jpg" suffix.
            binding.downloadDesktop.setOnClickListener {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    enableStoragePermissionAndroid13(object : CallBack {
                        override fun onDone() {
                            binding.pdDesktop.visible()
                            val map = HashMap<String, String>()
                            map["Title"] = Title
                            map["MantraId"] = MantraId
                            map["MobileImagePath"] = MobileImagePath
                            map["DesktopImagePath"] = DesktopImagePath
                            startService(Intent(this@WallpaperDownloadActivity, DownloadIntentService::class.java)
                                .putExtra("DOWNLOAD_PATH", externalStoragePublicDirectory.absolutePath)
                                .putExtra("FILE_NAME", "${FileName}_desktop.jpg")
                                .putExtra("FILE_URL", DesktopImagePath)
                                .putExtra("IMAGE_DETAILS",map))
                        }

                        override fun onCancel() {
                            L.t(prefs.languagePrefs.str_permission_storage)
                        }
                    })
                } else {
                    enableStoragePermission(object : CallBack {
                        override fun onDone() {
                            binding.pdDesktop.visible()
                            val map = HashMap<String, String>()
                            map["Title"] = Title
                            map["MantraId"] = MantraId
                            map["MobileImagePath"] = MobileImagePath
                            map["DesktopImagePath"] = DesktopImagePath
                            startService(
                                Intent(
                                    this@WallpaperDownloadActivity,
                                    DownloadIntentService::class.java
                                )
                                    .putExtra("DOWNLOAD_PATH", externalStoragePublicDirectory.absolutePath)
                                    .putExtra("FILE_NAME", "${FileName}_desktop.jpg")
                                    .putExtra("FILE_URL", DesktopImagePath)
                                    .putExtra("IMAGE_DETAILS",map))

                        }

                        override fun onCancel() {
                            L.t(prefs.languagePrefs.str_permission_storage)
                        }
                    })
                }
            }

            ///////////////////////////////////////// Reyclerview /////////////////////////////////////////
            val layoutManager =
                LinearLayoutManager(
                    this@WallpaperDownloadActivity,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
            // The snap helper makes the strip settle on one whole item after each fling.
            val snapHelper: SnapHelper = PagerSnapHelper()
            binding.recyclerWallpaperList.layoutManager = layoutManager
            snapHelper.attachToRecyclerView(binding.recyclerWallpaperList)
            fadapter = ListAdapter(WallPaperList)
            // Beyond position 2 the strip scrolls to the item before the selection so a neighbour
            // stays in view; for selectPos "5" it scrolls to item 4, for "2" to item 2. The offset
            // passed is the list size in pixels.
            if (selectPos.toInt() > 2) {
                layoutManager.scrollToPositionWithOffset(
                    selectPos.toInt() - 1,
                    WallPaperList.size
                )
            } else {
                layoutManager.scrollToPositionWithOffset(selectPos.toInt(), WallPaperList.size)
            }
            // The adapter is attached after the scroll request; the layout manager applies the
            // pending position on its first layout.
            binding.recyclerWallpaperList.adapter = fadapter
            // listen for download status updates
            val filter = IntentFilter("update_download_status")
            LocalBroadcastManager.getInstance(this@WallpaperDownloadActivity)
                .registerReceiver(updateProgressReceiver, filter)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The receiver is also unregistered in onDestroy; each call is wrapped in its own try.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        try {
            LocalBroadcastManager.getInstance(this@WallpaperDownloadActivity).unregisterReceiver(updateProgressReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Binds every wallpaper as a strip row and, on tap, decides from the item's product id and
     * subscription types whether it can be selected.
     */
    private inner class ListAdapter(val items: ArrayList<Models.VishnuSuharsanamaDetailsModel.Details.Items.InnerItem>) :
        RecyclerView.Adapter<ListAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_download_pager, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = items[position]
            // Thumbnails go through the caching loader, while the large preview uses Picasso or
            // load.
            holder.imgThump?.loadWithCache(item.mobileImagePath)
            holder.txtTitle?.text = item.title
            // The selected row gets 6px padding on its left, top and right; since both strings are
            // digits, the case-insensitive match is plain equality.
            if (selectPos.equals(position.toString(), true)) {
                holder.lay_item!!.setPadding(6, 6, 6, 0)
            } else {
                holder.lay_item!!.setPadding(0, 0, 0, 0)
            }
            // Lock rules: a product id always shows the lock. Without one, a MONTHLY item is
            // locked unless a subscription is active, a YEARLY item is unlocked only when both
            // getYearly and getLifeTime are true, any other type needs lifetime, and an empty type
            // list shows no lock.
            if (item.identifiers.androidProductId.isEmpty()) {
                if (item.identifiers.androidProductId.isEmpty()) {
                    holder.img_lock?.gone()
                    if (item.subscriptionType.size >= 1) {
                        // MONTHLY is checked before YEARLY, so an item listing both follows the
                        // monthly rule.
                        if (item.subscriptionType.contains("MONTHLY")) {
                            if (!Pricing.hasSubscription())
                                holder.img_lock!!.visible()
                            else {
                                holder.img_lock?.gone()
                            }
                        } else if (item.subscriptionType.contains("YEARLY")) {
                            if (Pricing.getYearly() && Pricing.getLifeTime())
                                holder.img_lock?.gone()
                            else
                                holder.img_lock!!.visible()
                        } else {
                            if (!Pricing.getLifeTime())
                                holder.img_lock!!.visible()
                            else
                                holder.img_lock?.gone()
                        }
                    }
                }
            } else {
                holder.img_lock!!.visible()
            }


            // The tap rules follow the lock rules above: allowed items become the selection, and
            // locked ones open a purchase screen.
            holder.itemView.setOnClickListener {

                if (item.identifiers.androidProductId.isNotEmpty()) {
                    // Items with a product id open the single-wallpaper purchase screen with the
                    // banner, product id and description.
                    startActivity(
                        Intent(
                            this@WallpaperDownloadActivity,
                            WallPaperPurchaseActivity::class.java
                        ).apply {
                            putExtra("Title", item.title)
                            putExtra("ImagePath", item.identifiers.purchaseBanner)
                            putExtra("ProductId", item.identifiers.androidProductId)
                            putExtra("Description", item.identifiers.description)
                        })
                } else if (item.identifiers.androidProductId.isEmpty() && item.subscriptionType.size == 0) {
                    // Free items, with no product id and no subscription types, simply become the
                    // selection.
                    adapterNotify(position)
                } else if (item.subscriptionType.size >= 1) {
                    if (item.subscriptionType.contains("MONTHLY")) {
                        if (!Pricing.hasSubscription()) {
                            // Only the monthly path shows the "need subscription" toast before
                            // leaving.
                            L.t(prefs.languagePrefs.str_need_active_subscription)
                            startActivity(
                                Intent(
                                    this@WallpaperDownloadActivity,
                                    NewInAppPurchaseScreen::class.java
                                )
                            )
                            // This screen is closed after opening the subscription screen, so
                            // returning does not land back here.
                            finish()
                        } else {
                            adapterNotify(position)
                        }
                    } else if (item.subscriptionType.contains("YEARLY")) {
                        if (Pricing.getYearly() && Pricing.getLifeTime()) {
                            adapterNotify(position)
                        } else {
                            startActivity(
                                Intent(
                                    this@WallpaperDownloadActivity,
                                    NewInAppPurchaseScreen::class.java
                                )
                            )
                            finish()
                        }
                    } else {
                        if (!Pricing.getLifeTime()) {
                            startActivity(
                                Intent(
                                    this@WallpaperDownloadActivity,
                                    NewInAppPurchaseScreen::class.java
                                )
                            )
                            finish()
                        } else {
                            adapterNotify(position)
                        }
                    }
                }
            }
        }

        /**
         * The count is the size of the list parsed in onCreate; the adapter never adds or removes
         * items.
         */
        override fun getItemCount(): Int {
            return items.size
        }

        /**
         * The lookups are nullable, but img_lock and lay_item are later dereferenced with !!, so
         * item_download_pager must contain both ids.
         */
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var img_lock: AppCompatImageView? = v.findViewById(R.id.img_lock)
            var imgThump: RoundedImageView? = v.findViewById(R.id.imgThump)
            var txtTitle: AppCompatTextView? = v.findViewById(R.id.txtTitle)
            var lay_item: RelativeLayout? = v.findViewById(R.id.lay_item)
        }
    }


    /**
     * Switches the selection to a tapped row: it updates selectPos, copies the item's fields,
     * toggles the desktop row and reloads the preview.
     */
    private fun adapterNotify(position: Int) {
        selectPos = position.toString()
        Title = WallPaperList[selectPos.toInt()].title
        MantraId = WallPaperList[selectPos.toInt()].mantraId
        MobileImagePath = WallPaperList[selectPos.toInt()].mobileImagePath
        DesktopImagePath = WallPaperList[selectPos.toInt()].desktopImagePath
        FileName = WallPaperList[selectPos.toInt()].index
        MobileImagePath = WallPaperList[selectPos.toInt()].mobileImagePath
        DesktopImagePath = WallPaperList[selectPos.toInt()].desktopImagePath
        if (DesktopImagePath.isNotEmpty())
            binding.layDesktop.visible()
        else
            binding.layDesktop.gone()
        // The preview is reloaded through the load helper rather than Picasso, so no success
        // callback runs resizeImg for the new image.
        binding.imgThump.load(MobileImagePath)
        // A full rebind is needed because both the old and the new row change their padding.
        fadapter.notifyDataSetChanged()
    }

    // For Wallpaper Download
    var onComplete: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(ctxt: Context, intent: Intent) {
            L.t("Downloaded Successfully")
        }
    }

    override fun onResume() {
        try {
            super.onResume()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            LocalBroadcastManager.getInstance(this@WallpaperDownloadActivity).unregisterReceiver(updateProgressReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onPause() {
        super.onPause()
    }
    // for update  progress when download is finished
    internal var updateProgressReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        // Runs for every "update_download_status" broadcast without reading its extras, so one
        // handler covers both mobile and desktop downloads.
        override fun onReceive(context: Context, intent: Intent) {
            try {
                println(":// download wallpaper")
                fadapter.notifyDataSetChanged()
                // Both spinners are hidden whichever download finished.
                binding.pbWidget.gone()
                binding.pdDesktop.gone()
                // The toast always uses MobileDownloadMessage.
                Toast.makeText(this@WallpaperDownloadActivity, MobileDownloadMessage, Toast.LENGTH_SHORT).show()
                // Scans the saved image files in the Downloads directory so the gallery can pick
                // up the new image.
                val downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                // Both candidate paths for the current FileName are scanned, so index "12" gives
                // "12_mobile.jpg" and "12_desktop.jpg" in Downloads; the null MIME types let the
                // scanner infer the type from the ".jpg" extension.
                MediaScannerConnection.scanFile(context,
                    arrayOf(File(downloadDir, "${FileName}_mobile.jpg").absolutePath,
                        File(downloadDir, "${FileName}_desktop.jpg").absolutePath),
                    null,
                    null)
            } catch (e: Resources.NotFoundException) {
                e.printStackTrace()
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    /**
     * Scales the preview so the image covers the whole view, centred horizontally and pinned to
     * the top.
     */
    fun resizeImg() {
        val cw = binding.imgThump.measuredWidth
        val ch = binding.imgThump.measuredHeight
        val d = binding.imgThump.drawable

        if (d != null) {
            val dw = d.intrinsicWidth
            val dh = d.intrinsicHeight
            // Taking the larger ratio makes the image cover the view; for a 1080x1920 view and a
            // 720x1080 image, max(1.5, 1.78) gives about 1.78.
            val scale = max(cw / dw.toFloat(), ch / dh.toFloat())

            val matrix = Matrix()
            matrix.setScale(scale, scale)

            // With that scale the image is 1280px wide, so translateX = (1080 - 1280) / 2 = -100,
            // cropping 100px from each side; no vertical shift is applied, so any extra height is
            // cut from the bottom.
            val translateX = (cw - dw * scale) / 2

            matrix.postTranslate(translateX, 0f)

            // MATRIX scale type is required, or the ImageView ignores the custom matrix.
            binding.imgThump.scaleType = ImageView.ScaleType.MATRIX
            binding.imgThump.imageMatrix = matrix
        }
    }

}

/*
 * An abstract activity base that gives every screen extending it theming, Branch deep-link
 * routing, navigation-bar setup, shortcut toggling, permission flows, a draggable floating
 * shortcut button and voice input. onCreate applies the theme stored in prefs and records the
 * screen size that the floating button later uses as its bounds. onStart starts a Branch session
 * that either opens a deep link for a user with a token or hands control to continueWork. Saved
 * shortcuts live in prefs.shortcuts as a JSON array of objects with Keyword and Id: checkShortcut
 * reads it, deleteShortCut rewrites it, addToShortCut refetches it, and the popup grid rvShortCut
 * is rebuilt from it. Each permission group keeps one pending CallBack field, and
 * onRequestPermissionsResult answers it by request code.
 */
package gman.vedicastro.base

import android.Manifest
import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.speech.RecognizerIntent
import android.util.DisplayMetrics
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.RelativeLayout

import androidx.activity.enableEdgeToEdge
import androidx.annotation.Dimension
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import gman.vedicastro.App
import gman.vedicastro.R
import gman.vedicastro.activity.DashBoard
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.activity.adapter.ShortCutAdapter
import gman.vedicastro.communicator.IShortCutListener
import gman.vedicastro.custom.MiddleDividerItemDecoration
import gman.vedicastro.dashboard_fragment.HomeFragment
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.models.ShortcutLocalModel
import gman.vedicastro.nakashtra.NakshatraDetail
import gman.vedicastro.retrofit.GetDashboardRetrofit
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.CallBackShortcuts
import gman.vedicastro.utils.CustomShareSheetDialog
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.PopupAboveAnchorWithWrap_Ht
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.alertDialogTheme
import gman.vedicastro.utils.canOpenUrl
import gman.vedicastro.utils.fetchShortCuts
import gman.vedicastro.utils.fetchShortCutsBase
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.gotoPurchaseActivity
import gman.vedicastro.utils.hidden
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.jObject
import gman.vedicastro.utils.load
import gman.vedicastro.utils.locationPref
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.string
import gman.vedicastro.utils.visible

import io.branch.indexing.BranchUniversalObject
import io.branch.referral.Branch
import io.branch.referral.BranchError

import java.text.ParseException
import java.util.Calendar
import java.util.Locale

import okhttp3.ResponseBody

import org.json.JSONArray
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The lint warning for an activity missing from the manifest is suppressed; because the class is
 * abstract, only its concrete subclasses can be started.
 */
@SuppressLint("Registered")
abstract class BaseActivity : AppCompatActivity() {
    /**
     * Receives the first speech-recognition result in onActivityResult; while it is null, a
     * recognized phrase is discarded.
     */
    var voiceSearchEditText: EditText? = null
    /**
     * Assigning a view here also wires its click to promptSpeechInput, so a subclass only has to
     * set the property once its layout is inflated.
     */
    var voiceSearch: AppCompatImageView? = null
        set(value) {
            field = value
            // The listener is attached through the property after the backing field is stored, so
            // it lands on the new view; assigning null attaches nothing.
            voiceSearch?.setOnClickListener {
                promptSpeechInput()
            }
        }
    private lateinit var wm: WindowManager
    private lateinit var views: View
    private lateinit var params: WindowManager.LayoutParams
    /**
     * One pending callback per permission group; each enable call overwrites the stored one, and
     * onRequestPermissionsResult answers whichever callback is stored when the matching request
     * code returns.
     */
    private var LocationCallBack: CallBack? = null
    private var StorageCallBack: CallBack? = null
    private var CameraCallBack: CallBack? = null
    private var AllCallBack: CallBack? = null
    /**
     * Popup created by showShortCutView and anchored to the view passed in; the root layer's click
     * listener dismisses it.
     */
    var basePopup: PopupAboveAnchorWithWrap_Ht? = null
    var basePopupView: View? = null
    /**
     * Grid inside the shortcut popup; it stays null until showShortCutView inflates the popup,
     * which is why every refresh path reaches it through null-safe calls.
     */
    var rvShortCut: RecyclerView? = null
    /**
     * These codes tell the four permission flows apart in onRequestPermissionsResult, so they must
     * stay distinct from each other.
     */
    private val PERMISSION_CODE_LOCATION: Int = 101
    private val PERMISSION_CODE_STORAGE: Int = 102
    private val PERMISSION_CODE_CAMERA: Int = 103
    private val PERMISSION_CODE_ALL: Int = 1000
    /**
     * Cached by the two- and four-argument setupNavigationBar overloads so that
     * updateAppBarShortcut can redraw its add or minus icon after returning to the screen.
     */
    var navigationBarShortcut: AppCompatTextView? = null
    /**
     * Keyword of the current screen's shortcut; onResume calls updateAppBarShortcut only when it
     * is non-empty, and only the two- and four-argument setupNavigationBar overloads assign it.
     */
    var shortCutLink = ""
    /**
     * Set by a subclass before onStart runs, to be told when the Branch callback opens no deep
     * link, including after a Branch error or an exception.
     */
    var continueWork: ContinueWork? = null

    /**
     * These z* properties read and write locationPref directly with no local copy, so changes are
     * visible to every activity.
     */
    // Subclasses also call these in the getter form
    @JvmName("zLatitudeCall") fun getZLatitude() = zLatitude
    @JvmName("zLongitudeCall") fun getZLongitude() = zLongitude
    @JvmName("zLocationOffsetCall") fun getZLocationOffset() = zLocationOffset
    @JvmName("zLocationNameCall") fun getZLocationName() = zLocationName
    /**
     * Every access goes straight to locationPref, so a value written by one activity is what the
     * next read in any other activity returns.
     */
    var zLatitude: String
        get() = locationPref.latitude
        set(value) {
            locationPref.latitude = value
        }
    var zLongitude: String
        get() = locationPref.longitude
        set(value) {
            locationPref.longitude = value
        }
    var zLocationOffset: String
        get() = locationPref.locationOffset
        set(value) {
            locationPref.locationOffset = value
        }
    var zLocationName: String
        get() = locationPref.locationName
        set(value) {
            locationPref.locationName = value
        }

    /**
     * Time zone is kept alongside the other location values; unlike them it has no JvmName getter
     * function above.
     */
    var zTimeZone: String
        get() = locationPref.timeZone
        set(value) {
            locationPref.timeZone = value
        }


    /**
     * Single-method hook for resuming a screen's normal start-up once deep-link handling has
     * decided not to navigate.
     */
    interface ContinueWork {
        fun onContinueWork()
    }

    /**
     * Called by getProfileList only after a successful HTTP response; a ParseException thrown from
     * onSuccess is caught and logged by getProfileList's own try block.
     */
    interface ResponseCallback {
        @Throws(ParseException::class)
        fun onSuccess()
    }


    /**
     * Outcome of a permission flow: onDone when the group is held, onCancel when it is still
     * missing after the system dialog returns.
     */
    interface CallBack {
        fun onDone()
        fun onCancel()
    }

    /**
     * The theme is set inside onCreate before any subclass calls setContentView, so views inflated
     * afterwards pick up the chosen style; any failure is logged and the activity carries on.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            try {
                // The stored name selects one of eleven styles; an empty or unrecognized name
                // matches no branch, so no setTheme call is made and the theme stays unchanged.
                when (prefs.selectedTheme) {
                    "AppThemeDefault" -> setTheme(R.style.AppThemeDefault)
                    "AppThemeGreen" -> setTheme(R.style.AppThemeGreen)
                    "AppThemeGolden" -> setTheme(R.style.AppThemeGolden)
                    "AppThemeOrange" -> setTheme(R.style.AppThemeOrange)
                    "AppThemePurple" -> setTheme(R.style.AppThemePurple)
                    "AppThemeYellow" -> setTheme(R.style.AppThemeYellow)
                    "AppThemeGradient1" -> setTheme(R.style.AppThemeGradient1)
                    "AppThemeGradient2" -> setTheme(R.style.AppThemeGradient2)
                    "AppThemeGradient3" -> setTheme(R.style.AppThemeGradient3)
                    "AppThemeGradient4" -> setTheme(R.style.AppThemeGradient4)
                    "AppThemeGradient5" -> setTheme(R.style.AppThemeGradient5)
                }
                // Content is laid out behind a transparent status bar, so layouts must add their
                // own top padding, for example through edgeToEdgeSupportTop.
                window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                window.statusBarColor = Color.TRANSPARENT
            } catch (e: Exception) {
                L.error(e)
            }
            // Screen size in pixels feeds the floating button's bounds in viewDrag and its default
            // spot in floatingViewListener.
            val metrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(metrics)
            scrWidth = metrics.widthPixels
            scrHeight = metrics.heightPixels
            // Only the first measured size is written to prefs; a stored width of zero means
            // nothing has been saved yet, so later launches or rotations leave the stored value
            // alone.
            if (prefs.displayWidth == 0) {
                prefs.displayWidth = scrWidth
                prefs.displayHeight = scrHeight
            }
        } catch (e: Exception) {
            L.error(e)
        }
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * setIntent makes the new intent's data visible to the next onStart, which passes intent.data
     * into the Branch session.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        println(":// onNewIntent ${intent.data}")
        setIntent(intent)
    }

    override fun onStart() {
        super.onStart()
        try {
            // Branch session: opens a deep link for signed-in users, otherwise continues the normal flow
            Branch.sessionBuilder(this).withCallback { referringParams: JSONObject?, branchError: BranchError? ->
                try {
                    // Without an error the referring parameters are examined for link flags and
                    // routing; with an error only continueWork runs.
                    if (branchError == null) {
                        // These universal-object fields are read before routing but logged only at
                        // the end, and that logging is skipped whenever a deep link is opened,
                        // because of the early return.
                        val branchUniversalObject = BranchUniversalObject.createInstance(referringParams)
                        val canonicalIdentifier = branchUniversalObject.canonicalIdentifier
                        val title = branchUniversalObject.title
                        val description = branchUniversalObject.description
                        val imageUrl = branchUniversalObject.imageUrl
                        val customValue = branchUniversalObject.metadata["custom_key"]
                        try {
                            try {
                                L.m("BRANCH_SDK", referringParams.toString())
                                // Whether the session came from a link click, together with the
                                // full parameter object, is kept in App globals.
                                if (referringParams != null && referringParams.has("+clicked_branch_link")) {
                                    App.clicked_branch_link = referringParams.getBoolean("+clicked_branch_link")
                                    App.branch_json = referringParams
                                    // The referrer's email is only written to the log; nothing
                                    // else here acts on it.
                                    if (App.clicked_branch_link && App.branch_json.has("referredByEmail")) {
                                        L.m("BranchSDK_AppOpen", App.branch_json.getString("referredByEmail"))
                                    }
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                            try {
                                // Routing prefers $deeplink_path over module, and both need a
                                // non-empty user token, so a user without a token falls through to
                                // continueWork.
                                if (referringParams != null && referringParams.has("\$deeplink_path")) {
                                    if (NativeUtils.getUserToken().isNotEmpty()) {
                                        val deepLinkPath = referringParams.getString("\$deeplink_path")
                                        // Returning right after canOpenUrl keeps continueWork from
                                        // also running once navigation has started.
                                        canOpenUrl(this, deepLinkPath!!)
                                        return@withCallback
                                    }
                                } else if (referringParams != null && referringParams.has("module")) {
                                    if (NativeUtils.getUserToken().isNotEmpty()) {
                                        val module = referringParams.getString("module")
                                        canOpenUrl(this, "cosmicinsight://$module")
                                        return@withCallback
                                    }
                                }
                                // Reached when no routing key is present or the user has no token;
                                // this is the normal start-up path.
                                continueWork?.onContinueWork()
                            } catch (e: Exception) {
                                // A failure while routing still falls back to continueWork, so the
                                // screen goes on with its normal start.
                                L.error(e)
                                continueWork?.onContinueWork()
                            }
                        } catch (e: Exception) {
                            L.error(e)
                            continueWork?.onContinueWork()
                        }
                        Log.d("BranchSDK", "Canonical Identifier: $canonicalIdentifier")
                        Log.d("BranchSDK", "Title: $title")
                        Log.d("BranchSDK", "Description: $description")
                        Log.d("BranchSDK", "Image URL: $imageUrl")
                        Log.d("BranchSDK", "Custom Metadata Value: $customValue")
                    } else {
                        L.m("BRANCH_SDK", branchError.message)
                        continueWork?.onContinueWork()
                    }
                } catch (e: Exception) {
                    L.error(e)
                    continueWork?.onContinueWork()
                }
            }.withData(intent.data).init()
        } catch (e: Exception) {
            // Even if building or initializing the session throws, continueWork is called so the
            // subclass is not left waiting.
            L.error(e)
            continueWork?.onContinueWork()
        }
    }

    /**
     * Requests the profile list for prefs.masterProfileId, with primary-location fields added by
     * PostRetrofit, and reports only success to responseListener; the response body is not read
     * here. A failed call or non-2xx response never reaches the listener.
     */
    fun getProfileList(responseListener: ResponseCallback) {
        try {
            // When there is no connection the method returns with no progress HUD, no toast and no
            // callback.
            if (NativeUtils.isDeveiceConnected()) {
                // The HUD is dismissed in both onResponse and onFailure, so each request shown
                // here is paired with one dismiss.
                ProgressHUD.show(this)
                val param = HashMap<String, String>()
                param["ProfileId"] = prefs.masterProfileId
                param["FilterType"] = ""
                // The service and the Call come back nullable; a null at either step means nothing
                // is enqueued and no callback runs.
                val service = GetDashboardRetrofit().getServiceWithoutLocation("profileList")
                val getPredictions = service?.getProfileList(PostRetrofit.fieldsWithPrimaryLocation(param))
                getPredictions?.enqueue(object : Callback<BaseModel<ProfileListModel>> {
                    override fun onResponse(
                        call: Call<BaseModel<ProfileListModel>>,
                        response: Response<BaseModel<ProfileListModel>>
                    ) {
                        try {
                            ProgressHUD.dismissHUD()
                            // A response outside the 2xx range is dropped without telling the
                            // caller.
                            if (response.isSuccessful) {
                                responseListener.onSuccess()
                            }
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }

                    override fun onFailure(call: Call<BaseModel<ProfileListModel>>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }
                })
            }
        } catch (e: java.lang.Exception) {
            L.error(e)
        }
    }

    /**
     * Shorthand for a bar with the layout's own title and no shortcut or share button.
     */
    fun setupNavigationBar() {
        setupNavigationBar("")
    }

    /**
     * An empty link hides the share view and removes the shortcut view, leaving only the back
     * control.
     */
    fun setupNavigationBar(title: String) {
        setupNavigationBar(title, "")
    }

    /**
     * Redraws the shortcut icon from prefs after returning to a screen, since the shortcut may
     * have been added or removed elsewhere: minus means the keyword is already saved, add means it
     * is not. It does nothing until a setupNavigationBar overload has cached navigationBarShortcut
     * and stored a non-empty link.
     */
    fun updateAppBarShortcut() {
        try {
            if (navigationBarShortcut != null && shortCutLink.length > 0) {
                navigationBarShortcut?.visible()
                if (checkShortcut(shortCutLink).isNotEmpty()) {
                    navigationBarShortcut?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_minus, 0, 0, 0)
                } else {
                    navigationBarShortcut?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_add, 0, 0, 0)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sets up up to three bar views found by id: back shows the title and calls onBackPressed,
     * shortcut toggles this screen's saved shortcut, and share opens the share sheet. Each part
     * has its own try block, so a failure in one leaves the others working, and views missing from
     * the layout are skipped.
     */
    fun setupNavigationBar(title: String, shareLink: String) {
        try {
            shortCutLink = shareLink
            findViewById<AppCompatTextView>(R.id.navigationBarBack)?.apply {
                if (title.isNotEmpty()) {
                    // The title is parsed as HTML in legacy mode, so markup such as <b> is
                    // rendered and entities are decoded before display.
                    text = HtmlCompat.fromHtml(title, HtmlCompat.FROM_HTML_MODE_LEGACY)
                }
                setOnClickListener {
                    try {
                        onBackPressed()
                    } catch (e: Exception) {
                        L.error(e)
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            L.error(e)
        }
        try {
            // Stored in the field so that updateAppBarShortcut, called from onResume, can refresh
            // the icon later.
            navigationBarShortcut = findViewById<AppCompatTextView>(R.id.navigationBarShortcut)
            navigationBarShortcut?.text = prefs.languagePrefs.str_shortcut
            if (navigationBarShortcut != null) {
                if (shareLink.isNotEmpty()) {
                    navigationBarShortcut?.visible()
                    // The icon shows the saved state at setup time: ic_minus when prefs already
                    // hold this keyword, ic_add otherwise.
                    var shortcutId = checkShortcut(shareLink)
                    if (shortcutId.isNotEmpty()) {
                        navigationBarShortcut?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_minus, 0, 0, 0)
                    } else {
                        navigationBarShortcut?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_add, 0, 0, 0)
                    }
                    navigationBarShortcut?.setOnClickListener {
                        try {
                            // The shared HomeFragment.isRefresh flag is raised on every tap,
                            // whether the shortcut is being added or removed.
                            HomeFragment.isRefresh = true
                            // State is re-read from prefs at tap time instead of reusing the id
                            // found during setup, so a change made on another screen is respected.
                            shortcutId = checkShortcut(shareLink)
                            if (shortcutId.isNotEmpty()) {
                                // The icon flips right away, before the delete request has
                                // completed.
                                navigationBarShortcut?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_add, 0, 0, 0)
                                deleteShortCut(shortcutId)
                            } else {
                                navigationBarShortcut?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_minus, 0, 0, 0)
                                // The displayed title is offered as the shortcut title, but
                                // addToShortCut keeps it only for certain keyword kinds.
                                addToShortCut(shareLink, title)
                            }
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }
                } else {
                    // With no link, the shortcut view is removed with gone(), while the share view
                    // below uses hidden().
                    navigationBarShortcut?.gone()
                }
            }
        } catch (e: java.lang.Exception) {
            L.error(e)
        }

        try {
            // Looked up fresh rather than cached, since nothing else in the class refers to the
            // share view after setup.
            val navigationBarShare = findViewById<AppCompatTextView>(R.id.navigationBarShare)
            if (navigationBarShare != null) {
                if (shareLink.isNotEmpty()) {
                    navigationBarShare.visible()
                    navigationBarShare.setOnClickListener {
                        try {
                            // Shares the same keyword that identifies this screen's shortcut.
                            this.shareDeepLink(shareLink)
                        } catch (e: Exception) {
                            L.error(e)
                        }

                    }
                } else {
                    navigationBarShare.hidden()
                }
            }
        } catch (e: java.lang.Exception) {
            L.error(e)
        }
    }

    /**
     * Behaves like the two-argument form, except that a newly added shortcut is titled with
     * shareTitle, so the bar can show one title while the saved shortcut carries another.
     */
    fun setupNavigationBar(title: String, shareLink: String, fromRemedies: String, shareTitle: String) {
        try {
            shortCutLink = shareLink
            findViewById<AppCompatTextView>(R.id.navigationBarBack)?.apply {
                if (title.isNotEmpty()) {
                    text = HtmlCompat.fromHtml(title, HtmlCompat.FROM_HTML_MODE_LEGACY)
                }
                setOnClickListener {
                    try {
                        onBackPressed()
                    } catch (e: Exception) {
                        L.error(e)
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            L.error(e)
        }
        try {
            navigationBarShortcut = findViewById<AppCompatTextView>(R.id.navigationBarShortcut)
            navigationBarShortcut?.text = prefs.languagePrefs.str_shortcut
            if (navigationBarShortcut != null) {
                if (shareLink.isNotEmpty()) {
                    navigationBarShortcut?.visible()
                    var shortcutId = checkShortcut(shareLink)
                    if (shortcutId.isNotEmpty()) {
                        navigationBarShortcut?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_minus, 0, 0, 0)
                    } else {
                        navigationBarShortcut?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_add, 0, 0, 0)
                    }
                    navigationBarShortcut?.setOnClickListener {
                        try {
                            HomeFragment.isRefresh = true
                            shortcutId = checkShortcut(shareLink)
                            if (shortcutId.isNotEmpty()) {
                                navigationBarShortcut?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_add, 0, 0, 0)
                                deleteShortCut(shortcutId)
                            } else {
                                navigationBarShortcut?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_minus, 0, 0, 0)
                                // shareTitle is used here where the two-argument form passes the
                                // displayed title.
                                addToShortCut(shareLink, shareTitle)
                            }
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }
                } else {
                    navigationBarShortcut?.gone()
                }
            }
        } catch (e: java.lang.Exception) {
            L.error(e)
        }

        try {
            val navigationBarShare = findViewById<AppCompatTextView>(R.id.navigationBarShare)
            if (navigationBarShare != null) {
                if (shareLink.isNotEmpty()) {
                    navigationBarShare.visible()
                    navigationBarShare.setOnClickListener {
                        try {
                            this.shareDeepLink(shareLink)
                        } catch (e: Exception) {
                            L.error(e)
                        }

                    }
                } else {
                    navigationBarShare.hidden()
                }
            }
        } catch (e: java.lang.Exception) {
            L.error(e)
        }
    }

    /**
     * Sets the back and shortcut views like the other overloads, but neither records shortCutLink
     * nor caches navigationBarShortcut, so onResume does not redraw this bar's shortcut icon.
     */
    fun setupNavigationBar(title: String, shareLink: String, fromRemedies: String) {
        try {
            findViewById<AppCompatTextView>(R.id.navigationBarBack)?.apply {
                if (title.isNotEmpty()) {
                    text = HtmlCompat.fromHtml(title, HtmlCompat.FROM_HTML_MODE_LEGACY)
                }
                setOnClickListener {
                    try {
                        onBackPressed()
                    } catch (e: Exception) {
                        L.error(e)
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            L.error(e)
        }
        try {
            // The apply block works directly on the found view; if the layout has no such view,
            // the whole block is skipped.
            findViewById<AppCompatTextView>(R.id.navigationBarShortcut)?.apply {
                text = prefs.languagePrefs.str_shortcut
                if (shareLink.isNotEmpty()) {
                    visible()
                    var shortcutId = checkShortcut(shareLink)
                    if (shortcutId.isNotEmpty()) {
                        setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_minus, 0, 0, 0)
                    } else {
                        setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_add, 0, 0, 0)
                    }
                    setOnClickListener {
                        try {
                            HomeFragment.isRefresh = true
                            shortcutId = checkShortcut(shareLink)
                            if (shortcutId.isNotEmpty()) {
                                setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_add, 0, 0, 0)
                                deleteShortCut(shortcutId)
                            } else {
                                setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_minus, 0, 0, 0)
                                addToShortCut(shareLink, title)
                            }
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }
                } else {
                    gone()
                }
            }
        } catch (e: java.lang.Exception) {
            L.error(e)
        }

        try {
            val navigationBarShare = findViewById<AppCompatTextView>(R.id.navigationBarShare)
            if (navigationBarShare != null) {
                if (shareLink.isNotEmpty()) {
                    navigationBarShare.visible()
                } else {
                    navigationBarShare.hidden()
                }
            }
        } catch (e: java.lang.Exception) {
            L.error(e)
        }
    }

    /**
     * Wires a separate tvShare view, labelled with the localized share text, to share the given
     * keyword; an empty keyword hides the view.
     */
    fun shareModule(shareLink: String) {
        try {
            findViewById<AppCompatTextView>(R.id.tvShare)?.apply {
                text = prefs.languagePrefs.str_share_individual_module
                if (shareLink.isNotEmpty()) {
                    visible()
                    setOnClickListener {
                        try {
                            this@BaseActivity.shareDeepLink(shareLink)
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }
                } else {
                    hidden()
                }
            }
        } catch (e: java.lang.Exception) {
            L.error(e)
        }
    }

    /**
     * Puts the keyword into the module query parameter of a share URL and shows it in
     * CustomShareSheetDialog with fixed values for the other arguments; a failure to show the
     * dialog is logged.
     */
    private fun shareDeepLink(shareLink: String) {
        try {
            CustomShareSheetDialog("Text", getString(R.string.app_name),
                "https://share.example?module=$shareLink",
                null, "", false, null)
                .show(supportFragmentManager, "CustomShareSheet")
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * Offers sharing only through a fixed set of mail and messaging packages found on the device,
     * each reached by an explicit-component ACTION_SEND intent carrying title as subject and
     * content as text. When none of them is installed, it falls back to the generic chooser in
     * shareLink.
     */
    fun shareIntentSpecificApps(title: String? = null, content: String? = null) {
        val emailIntent = Intent(Intent.ACTION_SEND)
        emailIntent.type = "text/plain"
        val resInfo = packageManager.queryIntentActivities(emailIntent, 0)
        val intentList: MutableList<Intent?> = ArrayList()

        L.m("REsolveINfoListSize", resInfo.size.toString())

        // Each resolved activity is checked on its own, so an app exposing several share
        // activities contributes several intents.
        for (resolveInfo in resInfo) {
            val packageName = resolveInfo.activityInfo.packageName
            val className = resolveInfo.activityInfo.name

            L.m("Package Name :", packageName)
            L.m("Name :", className)

            // Matching is by exact package name; any other app that accepts text is left out of
            // the chooser.
            if (packageName == "com.google.android.gm" || packageName == "com.whatsapp" || packageName == "com.android.mms" || packageName == "com.whatsapp.w4b" || packageName == "com.google.android.apps.messaging") {
                val intent = Intent()
                intent.component = ComponentName(packageName, className)
                intent.action = Intent.ACTION_SEND
                intent.type = "text/plain"
                intent.putExtra(Intent.EXTRA_SUBJECT, title)
                intent.putExtra(Intent.EXTRA_TEXT, content)
                intentList.add(intent)
            }
        }

        // With no matching app installed, the plain chooser covers every text-sharing app instead.
        if (intentList.isEmpty()) {
            shareLink(title, content)
        } else {
            // The first intent becomes the chooser's main target and the rest go into
            // EXTRA_INITIAL_INTENTS; with three matches, one is removed and two are passed as
            // extras, and all three are offered.
            val chooserIntent = Intent.createChooser(intentList.removeAt(0), "Share via")
            chooserIntent?.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentList.toTypedArray())
            startActivity(chooserIntent)
        }
    }


    /**
     * A null title or content is simply left out, and the chooser is shown even when neither is
     * given.
     */
    fun shareLink(title: String? = null, content: String? = null) {
        val share = Intent(Intent.ACTION_SEND)
        share.type = "text/plain"
        if (title != null) share.putExtra(Intent.EXTRA_SUBJECT, title)
        if (content != null) share.putExtra(Intent.EXTRA_TEXT, content)
        startActivity(Intent.createChooser(share, "Share via"))
    }

    /**
     * Searches prefs.shortcuts in order for an entry whose Keyword equals keyWord exactly and
     * returns that entry's Id. With duplicate keywords the first entry wins. An empty pref, no
     * match or unparsable JSON all yield an empty string, which every caller here treats as not
     * saved.
     */
    fun checkShortcut(keyWord: String): String {
        try {
            if (prefs.shortcuts.isNotEmpty()) {
                val listData = JSONArray(prefs.shortcuts)
                for (i in 0 until listData.length()) {
                    if (jObject(listData, i).string("Keyword") == keyWord) {
                        return jObject(listData, i).string("Id")
                    }
                }
            }
        } catch (e: Exception) {
            L.error(e)
        }
        // The empty string is the not-found result that callers test with isNotEmpty.
        return ""
    }

    /**
     * Saves the keyword as a server-side shortcut and, on a confirmed success, refreshes the
     * stored list through fetchShortCutsBase with shortcutCallBackListener. Users without the
     * shortcut entitlement are sent to the purchase screen instead, offline users get a toast, and
     * empty keywords are ignored.
     */
    fun addToShortCut(keyWord: String, title: String = "") {
        try {
            if (keyWord.isEmpty()) return
            // Only transit, yearly, important-day and wallpaper shortcuts keep their title
            val tempTitle: String = if (keyWord.contains("TRANSIT_") || keyWord.contains("2021_") || keyWord.contains("importantdayslist") || keyWord.startsWith("WALLPAPER_")) {
                title
            } else {
                ""
            }
            // Entitlement is checked before connectivity, so an unentitled user who is offline
            // still reaches the purchase screen.
            if (!Pricing.getShortcuts()) {
                gotoPurchaseActivity(this, "1259")
                return
            }

            // From here on, the HUD is dismissed in both callbacks.
            if (isNetworkAvailable(this)) {
                ProgressHUD.show(this)
                val puneInput = HashMap<String, String>()
                puneInput["UserToken"] = NativeUtils.getUserToken()
                puneInput["Title"] = tempTitle
                puneInput["Keyword"] = keyWord
                // The server receives UserToken, Title and Keyword, and its reply alone decides
                // whether the add succeeded.
                val getPredictions: Call<ResponseBody> = PostRetrofit.getService().callAddShortcut(puneInput)
                getPredictions.enqueue(object : Callback<ResponseBody?> {
                    override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                        try {
                            ProgressHUD.dismissHUD()
                            if (response.isSuccessful) {
                                val reader = response.body()
                                // The body is read into a string once, since an OkHttp
                                // ResponseBody can be consumed only a single time.
                                val stringResponse = reader!!.string()
                                val jsonObject = JSONObject(stringResponse)
                                val details = jsonObject.getJSONObject("Details")
                                // Success is signalled by Details.SuccessFlag equal to "Y"; any
                                // other value shows nothing and skips the refresh, and a missing
                                // field throws and is logged.
                                if (details.getString("SuccessFlag") == "Y") {
                                    L.t(prefs.languagePrefs.str_added_to_shortcut)
                                    // prefs.shortcuts is not changed here; the new entry arrives
                                    // only through the refetch, so checkShortcut reports the
                                    // keyword as unsaved until that completes.
                                    fetchShortCutsBase(shortcutCallBackListener)
                                }
                            }
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }

                    override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }
                })
            } else {
                L.t(prefs.languagePrefs.str_make_sure_device)
            }
        } catch (e: Exception) {
            L.error(e)
        }
    }


    /**
     * Deletes a shortcut by its server Id and, once the server confirms with "Y", rewrites
     * prefs.shortcuts without that Id, so checkShortcut reports it gone at once without a refetch.
     */
    fun deleteShortCut(id: String) {
        try {
            if (isNetworkAvailable(this)) {
                ProgressHUD.show(this)
                val param = HashMap<String, String>()
                param["UserToken"] = NativeUtils.getUserToken()
                param["Id"] = id
                val deleteShortCut = PostRetrofit.getService().callDeleteShortcut(param)
                deleteShortCut.enqueue(object : Callback<ResponseBody> {
                    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                        try {
                            ProgressHUD.dismissHUD()
                            // The whole body is parsed inline; a non-JSON body or a missing
                            // Details object throws and is logged, leaving prefs untouched.
                            if (response.isSuccessful && JSONObject(response.body()!!.string()).getJSONObject("Details").getString("SuccessFlag") == "Y") {
                                // Drop the deleted shortcut from the locally stored list
                                val storedShortcuts = JSONArray(prefs.shortcuts)
                                val remainingShortcuts = JSONArray()
                                // Every entry with the matching Id is dropped, so duplicates go
                                // together, and the remaining entries keep their order.
                                for (i in 0 until storedShortcuts.length()) {
                                    val item = jObject(storedShortcuts, i)
                                    if (item.string("Id") != id) {
                                        remainingShortcuts.put(item)
                                    }
                                }
                                // The filtered array replaces the stored string in one write.
                                prefs.shortcuts = remainingShortcuts.toString()
                            }
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }

                    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }
                })
            } else {
                L.t(prefs.languagePrefs.str_make_sure_device)
            }
        } catch (e: java.lang.Exception) {
            L.error(e)
        }
    }

    /**
     * Callback given to fetchShortCutsBase after an add: onDone rebuilds the popup grid from
     * prefs.shortcuts and onCancel builds it with only the two fixed tiles. Both put the
     * add_shortcut and add_profile entries at positions 0 and 1, so saved shortcuts start at
     * position 2. While the popup has never been opened, rvShortCut is null and the rebuild
     * changes nothing.
     */
    var shortcutCallBackListener: IShortCutListener = object : IShortCutListener {
        override fun onDone() {
            try {
                ProgressHUD.dismissHUD();
                val mString: String? = prefs.shortcuts;
                // Gson turns the stored JSON into model objects; a null or empty string parses to
                // null, so the insert below throws and the catch logs it, leaving the grid
                // unchanged.
                val listShortcuts = Gson().fromJson<ArrayList<ShortcutLocalModel>>(mString, object : TypeToken<ArrayList<ShortcutLocalModel>>() {}.type)
                val addShortcut = ShortcutLocalModel()
                addShortcut.keyword = "add_shortcut"
                println("add shortcut ==> called listener onDone");
                // Fixed tiles go in front, so a stored list [A, B] becomes [add_shortcut,
                // add_profile, A, B].
                listShortcuts.add(0, addShortcut);
                val listProfile = ShortcutLocalModel()
                listProfile.keyword = "add_profile"
                println("add shortcut ==> called listener onDone");
                listShortcuts.add(1, listProfile);

                val dividerItemDecoration = MiddleDividerItemDecoration(this@BaseActivity, MiddleDividerItemDecoration.ALL);
                dividerItemDecoration.setDividerColor(getColor(R.color.shortcut_color));
                dividerItemDecoration.setDividerColor(getColor(R.color.shortcut_color));
                // Earlier divider decorations are removed before a new one is added.
                clearItemDecorations()
                // The single fresh decoration is added only after the clear above, so repeated
                // refreshes draw one set of dividers.
                rvShortCut?.addItemDecoration(dividerItemDecoration);
                rvShortCut?.setLayoutManager(GridLayoutManager(this@BaseActivity, 2));
                // At this point the list always holds at least the two fixed tiles, so the adapter
                // is always set.
                if (listShortcuts.size > 0) {
                    // The adapter receives the current location fields and a fresh Calendar when
                    // it is built, so a later location change reaches the tiles only after another
                    // rebuild.
                    rvShortCut?.setAdapter(
                        ShortCutAdapter(R.layout.item_floating_shortcut,
                            listShortcuts,
                            this@BaseActivity,
                            this@BaseActivity,
                            locationPref.latitude,
                            locationPref.longitude,
                            locationPref.locationOffset,
                            locationPref.locationName,
                            Calendar.getInstance(),
                            "",
                            "")
                    );
                    rvShortCut?.getAdapter()?.notifyDataSetChanged();
                }
            } catch (e: java.lang.Exception) {
                L.error(e);
            }
        }


        // A failed fetch still fills the grid, but only with the two fixed tiles.
        override fun onCancel() {
            try {
                ProgressHUD.dismissHUD();
                // A new empty list stands in for the saved shortcuts instead of reading prefs.
                val listShortcuts: ArrayList<ShortcutLocalModel> = arrayListOf();
                val addShortcut = ShortcutLocalModel();
                addShortcut.keyword = "add_shortcut";
                println("add shortcut==> called");
                listShortcuts.add(0, addShortcut);
                val listProfile = ShortcutLocalModel()
                listProfile.keyword = "add_profile"
                println("add shortcut ==> called listener onDone");
                listShortcuts.add(1, listProfile);

                val dividerItemDecoration = MiddleDividerItemDecoration(this@BaseActivity, MiddleDividerItemDecoration.ALL);
                dividerItemDecoration.setDividerColor(getColor(R.color.shortcut_color));
                clearItemDecorations()
                rvShortCut?.addItemDecoration(dividerItemDecoration);
                rvShortCut?.setLayoutManager(GridLayoutManager(this@BaseActivity, 2));
                if (listShortcuts.size > 0) {
                    rvShortCut?.setAdapter(
                        ShortCutAdapter(R.layout.item_floating_shortcut,
                            listShortcuts,
                            this@BaseActivity,
                            this@BaseActivity,
                            locationPref.latitude,
                            locationPref.longitude,
                            locationPref.locationOffset,
                            locationPref.locationName,
                            Calendar.getInstance(),
                            "",
                            "")
                    );
                    rvShortCut?.getAdapter()?.notifyDataSetChanged();
                }
            } catch (e: java.lang.Exception) {
                L.error(e);
            }
        }
    }

    /**
     * Maps a seek-bar position to an sp size: 0 gives 8, 1 gives 12, 2 gives 16, 3 gives 17, and
     * any other value, including negatives, gives 18. A null view is ignored.
     */
    fun setChartTextSize(textView: AppCompatTextView?, seekBarValue: Int) {
        if (textView != null) {
            try {
                when (seekBarValue) {
                    0 -> {
                        textView.setTextSize(Dimension.SP, 8F)
                    }
                    1 -> {
                        textView.setTextSize(Dimension.SP, 12F)
                    }
                    2 -> {
                        textView.setTextSize(Dimension.SP, 16F)
                    }
                    3 -> {
                        textView.setTextSize(Dimension.SP, 17F)
                    }
                    else -> {
                        textView.setTextSize(Dimension.SP, 18F)
                    }
                }
            } catch (e: java.lang.Exception) {
                L.error(e)
            }
        }
    }

    /**
     * Two-tab selector: the chosen view gets the theme's selected text colour and selected
     * background, the other gets the unselected pair.
     */
    fun setNorth(tvNorth: AppCompatTextView, tvSouth: AppCompatTextView) {
        tvNorth.setTextColor(getAttributeColor(this, R.attr.appTabSelectedTextColor))
        tvNorth.background = ContextCompat.getDrawable(this, R.drawable.chart_north_selected)
        tvSouth.setTextColor(getAttributeColor(this, R.attr.appTabUnSelectedTextColor))
        tvSouth.background = ContextCompat.getDrawable(this, R.drawable.chart_east_unselected)
    }

    fun setSouth(tvNorth: AppCompatTextView, tvSouth: AppCompatTextView) {
        tvNorth.setTextColor(getAttributeColor(this, R.attr.appTabUnSelectedTextColor))
        tvNorth.background = ContextCompat.getDrawable(this, R.drawable.chart_north_unselected)
        tvSouth.setTextColor(getAttributeColor(this, R.attr.appTabSelectedTextColor))
        tvSouth.background = ContextCompat.getDrawable(this, R.drawable.chart_east_selected)
    }

    /**
     * Three-tab variant in which exactly one of north, south and east is styled as selected;
     * colours come from theme attributes, so they follow the theme applied in onCreate.
     */
    fun setNorthUpdated(tvNorth: AppCompatTextView, tvSouth: AppCompatTextView, tvEast: AppCompatTextView) {
        tvNorth.setTextColor(getAttributeColor(this, R.attr.appTabSelectedTextColor))
        tvNorth.background = ContextCompat.getDrawable(this, R.drawable.chart_north_selected)
        tvSouth.setTextColor(getAttributeColor(this, R.attr.appTabUnSelectedTextColor))
        tvSouth.background = ContextCompat.getDrawable(this, R.drawable.chart_south_unselected)
        tvEast.setTextColor(getAttributeColor(this, R.attr.appTabUnSelectedTextColor))
        tvEast.background = ContextCompat.getDrawable(this, R.drawable.chart_east_unselected)
    }

    fun setSouthUpdated(tvNorth: AppCompatTextView, tvSouth: AppCompatTextView, tvEast: AppCompatTextView) {
        tvNorth.setTextColor(getAttributeColor(this, R.attr.appTabUnSelectedTextColor))
        tvNorth.background = ContextCompat.getDrawable(this, R.drawable.chart_north_unselected)
        tvSouth.setTextColor(getAttributeColor(this, R.attr.appTabSelectedTextColor))
        tvSouth.background = ContextCompat.getDrawable(this, R.drawable.chart_south_selected)
        tvEast.setTextColor(getAttributeColor(this, R.attr.appTabUnSelectedTextColor))
        tvEast.background = ContextCompat.getDrawable(this, R.drawable.chart_east_unselected)
    }

    fun setEast(tvNorth: AppCompatTextView, tvSouth: AppCompatTextView, tvEast: AppCompatTextView) {
        tvNorth.setTextColor(getAttributeColor(this, R.attr.appTabUnSelectedTextColor))
        tvNorth.background = ContextCompat.getDrawable(this, R.drawable.chart_north_unselected)
        tvSouth.setTextColor(getAttributeColor(this, R.attr.appTabUnSelectedTextColor))
        tvSouth.background = ContextCompat.getDrawable(this, R.drawable.chart_south_unselected)
        tvEast.setTextColor(getAttributeColor(this, R.attr.appTabSelectedTextColor))
        tvEast.background = ContextCompat.getDrawable(this, R.drawable.chart_east_selected)
    }

    /**
     * Exposes the ImageView load extension as an activity method.
     */
    fun load(imageView: AppCompatImageView, url: String) {
        imageView.load(url)
    }


    /**
     * Entitled users log an event and open NakshatraDetail with the id under the "Id" extra;
     * everyone else is sent to NewInAppPopUp with a product id instead.
     */
    fun openNakshatraDetails(nakshatraId: String) {
        try {
            if (Pricing.getNakshatraExplorer()) {
                NativeUtils.event("NakshatraExplorer", false)
                val nakshatraIntent = Intent(this, NakshatraDetail::class.java)
                nakshatraIntent.putExtra("Id", nakshatraId)
                startActivity(nakshatraIntent)
            } else {
                val intent = Intent(this, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1236")
                startActivity(intent)
            }
        } catch (e: java.lang.Exception) {
            L.error(e)
        }
    }

    /**
     * Renders the view into a new ARGB_8888 bitmap of its current size, painting white first, then
     * the background drawable, then the view. The view must already be laid out, because a zero
     * width or height makes createBitmap throw IllegalArgumentException.
     */
    fun getBitmapFromView(view: View): Bitmap {
        val returnedBitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(returnedBitmap)
        val bgDrawable: Drawable? = view.background
        if (bgDrawable != null) {
            // White is painted first so that transparent parts of the view come out white in the
            // bitmap.
            canvas.drawColor(Color.WHITE);
            bgDrawable.draw(canvas)
        } else {
            canvas.drawColor(Color.WHITE);
        }
        // view.draw paints the view and its children on top of the prepared base.
        view.draw(canvas)
        return returnedBitmap
    }

    /**
     * Calls onDone at once when fine or coarse location is held. Otherwise a rationale dialog is
     * shown if the system says one is due for either permission, or the system request is made
     * directly. The answer comes back through onRequestPermissionsResult under the location code.
     */
    fun enableLocationPermission(callBack: CallBack) {
        LocationCallBack = callBack
        if (checkLocationPermission()) {
            this@BaseActivity.LocationCallBack?.onDone()
        } else {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this@BaseActivity, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                showLocationPermissionDialog()
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(this@BaseActivity, Manifest.permission.ACCESS_FINE_LOCATION)) {
                showLocationPermissionDialog()
            } else {
                requestLocationPermission();
            }
        }
    }

    /**
     * Counts as granted only when both write and read external storage are held; a rationale due
     * for either of them shows the storage dialog first.
     */
    fun enableStoragePermission(callBack: CallBack) {
        StorageCallBack = callBack
        if (checkStoragePermission()) {
            this@BaseActivity.StorageCallBack?.onDone()
        } else {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this@BaseActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                showStoragePermissionDialog()
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(this@BaseActivity, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                showStoragePermissionDialog()
            } else {
                requestStoragePermission();
            }
        }
    }

    /**
     * Same pattern for the single camera permission.
     */
    fun enableCameraPermission(callBack: CallBack) {
        CameraCallBack = callBack
        if (checkCameraPermission()) {
            this@BaseActivity.CameraCallBack?.onDone()
        } else {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this@BaseActivity, Manifest.permission.CAMERA)) {
                showCameraPermissionDialog()
            } else {
                requestCameraPermission();
            }
        }
    }

    /**
     * Succeeds at once only when location, storage and camera are all held; otherwise one combined
     * request is made.
     */
    fun enableAllPermission(callBack: CallBack) {
        AllCallBack = callBack
        if (checkAllPermission()) {
            this@BaseActivity.AllCallBack?.onDone()
        } else {
            // The rationale dialogs below explain the first denied group and then request every
            // permission under the all-permissions code, so the result reaches AllCallBack.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this@BaseActivity, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                showAllPermissionDialog(prefs.languagePrefs.str_permission_location)
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(this@BaseActivity, Manifest.permission.ACCESS_FINE_LOCATION)) {
                showAllPermissionDialog(prefs.languagePrefs.str_permission_location)
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(this@BaseActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                showAllPermissionDialog(prefs.languagePrefs.str_permission_storage)
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(this@BaseActivity, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                showAllPermissionDialog(prefs.languagePrefs.str_permission_storage)
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(this@BaseActivity, Manifest.permission.CAMERA)) {
                showAllPermissionDialog(prefs.languagePrefs.str_permission_camera)
            } else {
                requestAllPermission()
            }
        }
    }


    /**
     * Re-checks the held permissions instead of reading grantResults, so a partial grant counts as
     * success for location, where either permission suffices, but not for storage or all, where
     * every permission is needed. Other request codes are ignored.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        try {
            if (requestCode == PERMISSION_CODE_LOCATION) {
                if (checkLocationPermission()) {
                    LocationCallBack?.onDone()
                } else {
                    LocationCallBack?.onCancel()
                }
            } else if (requestCode == PERMISSION_CODE_STORAGE) {
                // On Android 13 and later the storage result is judged by READ_MEDIA_IMAGES alone,
                // whichever enable method made the request, because both use the same storage
                // code.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (checkStoragePermissionAndroid13()) {
                        if (StorageCallBack != null) {
                            StorageCallBack?.onDone()
                        }
                    } else {
                        StorageCallBack?.onCancel()
                    }
                } else {
                    if (checkStoragePermission()) {
                        if (StorageCallBack != null) {
                            StorageCallBack?.onDone()
                        }
                    } else {
                        StorageCallBack?.onCancel()
                    }
                }
            } else if (requestCode == PERMISSION_CODE_CAMERA) {
                if (checkCameraPermission()) {
                    CameraCallBack?.onDone()
                } else {
                    CameraCallBack?.onCancel()
                }
            } else if (requestCode == PERMISSION_CODE_ALL) {
                if (checkAllPermission()) {
                    AllCallBack?.onDone()
                } else {
                    AllCallBack?.onCancel()
                }
            }
        } catch (e: Exception) {
            L.error(e)
        }
    }

    //checkStoragePermissionAndroid13
    private fun checkStoragePermissionAndroid13(): Boolean {
        // Only image access is checked; other media permissions do not count.
        return ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Shows the rationale before every request, without asking the system whether one is due.
     */
    private fun showStoragePermissionDialogAndroid13() {
        val builder = AlertDialog.Builder(this)
        builder.setCancelable(true)
        builder.setTitle(prefs.languagePrefs.str_permission)
        builder.setMessage(prefs.languagePrefs.str_permission_storage)
        builder.setPositiveButton(android.R.string.yes) { dialog, which ->
            requestStoragePermissionAndroid13()
        }
        val dialog = builder.create()
        dialog.show()
    }

    private fun requestStoragePermissionAndroid13() {
        println(":// requestStoragePermissionAndroid13 ")
        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.READ_MEDIA_IMAGES), PERMISSION_CODE_STORAGE)
    }

    /**
     * Android 13 path for storage: it stores the callback like enableStoragePermission, but its
     * request asks for image access only.
     */
    fun enableStoragePermissionAndroid13(callBack: CallBack) {
        StorageCallBack = callBack
        if (checkStoragePermissionAndroid13()) {
            this@BaseActivity.StorageCallBack?.onDone()
        } else {
            showStoragePermissionDialogAndroid13()
        }
    }

    /**
     * Opens this app's page in system settings after the user confirms the storage message.
     */
    private fun openPermissionSettins() {
        val builder = AlertDialog.Builder(this)
        builder.setCancelable(true)
        builder.setTitle(prefs.languagePrefs.str_permission)
        builder.setMessage(prefs.languagePrefs.str_permission_storage)
        builder.setPositiveButton(android.R.string.yes) { dialog, which ->
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            // Uri.fromParts builds a package: URI for this app, which is the form the details
            // settings screen takes.
            val uri = Uri.fromParts("package", packageName, null)
            intent.data = uri
            startActivity(intent)
        }
        val dialog = builder.create()
        dialog.show()
    }


    /**
     * Either fine or coarse suffices, so an approximate-only grant still counts as granted.
     */
    private fun checkLocationPermission(): Boolean {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Both storage permissions must be held.
     */
    private fun checkStoragePermission(): Boolean {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
    }

    private fun checkCameraPermission(): Boolean {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Checks run left to right and stop at the first group that is missing.
     */
    private fun checkAllPermission(): Boolean {
        return checkLocationPermission() && checkStoragePermission() && checkCameraPermission()
    }

    /**
     * The positive button makes the request; dismissing the cancelable dialog by back press or an
     * outside touch makes none, so the stored callback gets no answer.
     */
    private fun showLocationPermissionDialog() {
        val builder = AlertDialog.Builder(this, alertDialogTheme)
        builder.setCancelable(true)
        builder.setTitle(prefs.languagePrefs.str_permission)
        builder.setMessage(prefs.languagePrefs.str_permission_location)
        builder.setPositiveButton(android.R.string.yes) { dialog, which ->
            requestLocationPermission()
        }
        val dialog = builder.create()
        dialog.show()
    }

    private fun showStoragePermissionDialog() {
        val builder = AlertDialog.Builder(this, alertDialogTheme)
        builder.setCancelable(true)
        builder.setTitle(prefs.languagePrefs.str_permission)
        builder.setMessage(prefs.languagePrefs.str_permission_storage)
        builder.setPositiveButton(android.R.string.yes) { dialog, which ->
            requestStoragePermission()
        }
        val dialog = builder.create()
        dialog.show()
    }

    private fun showCameraPermissionDialog() {
        val builder = AlertDialog.Builder(this, alertDialogTheme)
        builder.setCancelable(true)
        builder.setTitle(prefs.languagePrefs.str_permission)
        builder.setMessage(prefs.languagePrefs.str_permission_camera)
        builder.setPositiveButton(android.R.string.yes) { dialog, which ->
            requestCameraPermission()
        }
        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Shared by all groups in enableAllPermission; only the message changes, and confirming always
     * requests the full set.
     */
    private fun showAllPermissionDialog(message: CharSequence?) {
        val builder = AlertDialog.Builder(this, alertDialogTheme)
        builder.setCancelable(true)
        builder.setTitle(prefs.languagePrefs.str_permission)
        builder.setMessage(message)
        builder.setPositiveButton(android.R.string.yes) { dialog, which ->
            requestAllPermission()
        }
        builder.create().show()
    }


    /**
     * Coarse and fine are asked for together, so one system dialog covers both.
     */
    private fun requestLocationPermission() {
        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION), PERMISSION_CODE_LOCATION)
    }

    private fun requestStoragePermission() {
        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE), PERMISSION_CODE_STORAGE)
    }

    private fun requestCameraPermission() {
        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), PERMISSION_CODE_CAMERA)
    }

    /**
     * One request for all five permissions under the all code, so its answer goes to AllCallBack
     * rather than to the per-group callbacks.
     */
    private fun requestAllPermission() {
        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA), PERMISSION_CODE_ALL)
    }


    /**
     * Tapping layoutSwitchToOnline clears offline mode in prefs, restarts at DashBoard in a fresh
     * task and finishes this activity. If the layout has no such view, the non-null cast throws
     * and the error is logged.
     */
    fun configOfflineToOnlineSwitcher() {
        try {
            val linearLayout = findViewById<View>(R.id.layoutSwitchToOnline) as LinearLayoutCompat
            linearLayout.setOnClickListener {
                prefs.isAppInOfflineMode = false
                val i = Intent(this@BaseActivity, DashBoard::class.java)
                // CLEAR_TASK together with NEW_TASK removes every activity in the current task, so
                // pressing back cannot return to screens opened in offline mode.
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i)
                finish()
            }
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * Resolves a theme attribute id to a colour int for callers that have only the activity.
     */
    fun getAttributeStyleColor(id: Int): Int {
        return getAttributeColor(this, id)
    }

    /**
     * Works on views inside inflateView instead of the activity layout. With isTAB the back view
     * loses its drawables, gets no click listener and acts as a plain title; either way the title
     * is set as plain text, not HTML. Neither shortCutLink nor navigationBarShortcut is updated
     * here.
     */
    fun setupNavigationBar(title: String, shareLink: String, isTAB: Boolean = false, inflateView: View) {
        try {
            if (isTAB) {
                inflateView.findViewById<AppCompatTextView>(R.id.navigationBarBack)?.apply {
                    // Clearing all four compound drawables removes the back arrow.
                    setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    text = title
                }
            } else {
                inflateView.findViewById<AppCompatTextView>(R.id.navigationBarBack)?.apply {
                    if (title.isNotEmpty()) {
                        text = title
                    }
                    setOnClickListener {
                        try {
                            onBackPressed()
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            L.error(e)
        }
        try {
            // The shortcut toggle inside inflateView works like the activity-level one, re-reading
            // prefs on every tap.
            inflateView.findViewById<AppCompatTextView>(R.id.navigationBarShortcut)?.apply {
                if (shareLink.isNotEmpty()) {
                    visible()
                    var shortcutId = checkShortcut(shareLink)
                    if (shortcutId.isNotEmpty()) {
                        setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_minus, 0, 0, 0)
                    } else {
                        setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_add, 0, 0, 0)
                    }
                    setOnClickListener {
                        try {
                            HomeFragment.isRefresh = true
                            shortcutId = checkShortcut(shareLink)
                            if (shortcutId.isNotEmpty()) {
                                setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_add, 0, 0, 0)
                                deleteShortCut(shortcutId)
                            } else {
                                setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_minus, 0, 0, 0)
                                addToShortCut(shareLink, title)
                            }
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }
                } else {
                    gone()
                }
            }
        } catch (e: java.lang.Exception) {
            L.error(e)
        }

        try {
            inflateView.findViewById<AppCompatTextView>(R.id.navigationBarShare)?.apply {
                if (shareLink.isNotEmpty()) {
                    visible()
                    setOnClickListener {
                        try {
                            shareDeepLink(shareLink)
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }
                } else {
                    hidden()
                }
            }
        } catch (e: java.lang.Exception) {
            L.error(e)
        }
    }

    /**
     * Builds the shortcut popup anchored to v, inflates its grid into rvShortCut and starts two
     * fetches, through fetchShortCuts and fetchShortCutsBase, each of whose callbacks rebuilds the
     * grid in full from prefs. The popup is shown immediately, before either fetch answers.
     */
    fun showShortCutView(v: View) {
        this.basePopup = PopupAboveAnchorWithWrap_Ht(v)
        basePopupView = View.inflate(this@BaseActivity, R.layout.layout_shortcut_popup, null)
        rvShortCut = basePopupView?.findViewById(R.id.rvShortCut)
        val llRootLayer = basePopupView?.findViewById<LinearLayoutCompat>(R.id.llRootLayer)
        val glm = GridLayoutManager(this@BaseActivity, 2)
        rvShortCut?.setLayoutManager(glm)
        // A fixed size lets RecyclerView skip a full relayout of the popup when its items change.
        rvShortCut?.setHasFixedSize(true);
        rvShortCut?.setNestedScrollingEnabled(false);
        // The event is logged only for users who hold the shortcut entitlement.
        if (Pricing.getShortcuts()) {
            NativeUtils.eventnew("shortcuts", Pricing.getShortcuts(), true)
        }
        // Tapping the root layer dismisses the popup and clears the flag set at the end of this
        // method.
        llRootLayer?.setOnClickListener {
            basePopup?.dismiss()
            isShowingFloatingShortcut = false
        }
        // Each callback replaces adapter and decorations in full, so whichever fetch answers last
        // decides what the grid shows.
        fetchShortCuts(object : CallBackShortcuts {
            override fun onDone() {
                try {
                    ProgressHUD.dismissHUD()
                    val mString: String? = prefs.shortcuts;
                    val listShortcuts = Gson().fromJson<ArrayList<ShortcutLocalModel>>(mString, object : TypeToken<ArrayList<ShortcutLocalModel>>() {}.type)
                    val addShortcut = ShortcutLocalModel()
                    addShortcut.keyword = "add_shortcut"
                    println("add shortcut==> called")
                    listShortcuts.add(0, addShortcut)
                    val listProfile = ShortcutLocalModel()
                    listProfile.keyword = "add_profile"
                    println("add shortcut ==> called listener onDone");
                    listShortcuts.add(1, listProfile);
                    val dividerItemDecoration = MiddleDividerItemDecoration(this@BaseActivity, MiddleDividerItemDecoration.ALL)
                    dividerItemDecoration.setDividerColor(getColor(R.color.shortcut_color))
                    clearItemDecorations()
                    rvShortCut?.addItemDecoration(dividerItemDecoration)
                    rvShortCut?.setLayoutManager(GridLayoutManager(this@BaseActivity, 2))
                    if (listShortcuts.size > 0) {
                        rvShortCut?.setAdapter(
                            ShortCutAdapter(R.layout.item_floating_shortcut,
                                listShortcuts,
                                this@BaseActivity,
                                this@BaseActivity,
                                locationPref.latitude,
                                locationPref.longitude,
                                locationPref.locationOffset,
                                locationPref.locationName,
                                Calendar.getInstance(),
                                "",
                                "")
                        )
                        rvShortCut?.getAdapter()?.notifyDataSetChanged()
                    }
                } catch (e: java.lang.Exception) {
                    L.error(e)
                }
            }


            override fun onCancel() {
                try {
                    ProgressHUD.dismissHUD()
                    val listShortcuts: ArrayList<ShortcutLocalModel> = arrayListOf();
                    val addShortcut = ShortcutLocalModel()
                    addShortcut.keyword = "add_shortcut"
                    println("add shortcut==> called")
                    listShortcuts.add(0, addShortcut)
                    val listProfile = ShortcutLocalModel()
                    listProfile.keyword = "add_profile"
                    println("add shortcut ==> called listener onDone");
                    listShortcuts.add(1, listProfile);
                    val dividerItemDecoration = MiddleDividerItemDecoration(this@BaseActivity, MiddleDividerItemDecoration.ALL)
                    dividerItemDecoration.setDividerColor(getColor(R.color.shortcut_color))
                    clearItemDecorations()
                    rvShortCut?.addItemDecoration(dividerItemDecoration)
                    rvShortCut?.setLayoutManager(GridLayoutManager(this@BaseActivity, 2))
                    if (listShortcuts.size > 0) {
                        rvShortCut?.setAdapter(
                            ShortCutAdapter(R.layout.item_floating_shortcut,
                                listShortcuts,
                                this@BaseActivity,
                                this@BaseActivity,
                                locationPref.latitude,
                                locationPref.longitude,
                                locationPref.locationOffset,
                                locationPref.locationName,
                                Calendar.getInstance(),
                                "",
                                "")
                        )
                        rvShortCut?.getAdapter()?.notifyDataSetChanged()
                    }
                } catch (e: java.lang.Exception) {
                    L.error(e)
                }
            }
        })

        // Second fetch with the same rebuild logic; its result replaces whatever the first fetch
        // drew.
        fetchShortCutsBase(object : IShortCutListener {
            override fun onDone() {
                try {
                    ProgressHUD.dismissHUD()
                    val mString: String? = prefs.shortcuts;
                    val listShortcuts = Gson().fromJson<ArrayList<ShortcutLocalModel>>(mString, object : TypeToken<ArrayList<ShortcutLocalModel>>() {}.type)
                    val addShortcut = ShortcutLocalModel()
                    addShortcut.keyword = "add_shortcut"
                    println("add shortcut==> called")
                    listShortcuts.add(0, addShortcut)
                    val listProfile = ShortcutLocalModel()
                    listProfile.keyword = "add_profile"
                    println("add shortcut ==> called listener onDone");
                    listShortcuts.add(1, listProfile);
                    val dividerItemDecoration = MiddleDividerItemDecoration(this@BaseActivity, MiddleDividerItemDecoration.ALL)
                    dividerItemDecoration.setDividerColor(getColor(R.color.shortcut_color))
                    clearItemDecorations()
                    rvShortCut?.addItemDecoration(dividerItemDecoration)
                    rvShortCut?.setLayoutManager(GridLayoutManager(this@BaseActivity, 2))
                    if (listShortcuts.size > 0) {
                        rvShortCut?.setAdapter(
                            ShortCutAdapter(R.layout.item_floating_shortcut,
                                listShortcuts,
                                this@BaseActivity,
                                this@BaseActivity,
                                locationPref.latitude,
                                locationPref.longitude,
                                locationPref.locationOffset,
                                locationPref.locationName,
                                Calendar.getInstance(),
                                "",
                                "")
                        )
                        rvShortCut?.getAdapter()?.notifyDataSetChanged()
                    }
                } catch (e: java.lang.Exception) {
                    L.error(e)
                }
            }


            override fun onCancel() {
                try {
                    ProgressHUD.dismissHUD()
                    val listShortcuts: ArrayList<ShortcutLocalModel> = arrayListOf();
                    val addShortcut = ShortcutLocalModel()
                    addShortcut.keyword = "add_shortcut"
                    println("add shortcut==> called")
                    listShortcuts.add(0, addShortcut)
                    val listProfile = ShortcutLocalModel()
                    listProfile.keyword = "add_profile"
                    println("add shortcut ==> called listener onDone");
                    listShortcuts.add(1, listProfile);
                    val dividerItemDecoration = MiddleDividerItemDecoration(this@BaseActivity, MiddleDividerItemDecoration.ALL)
                    dividerItemDecoration.setDividerColor(getColor(R.color.shortcut_color))
                    clearItemDecorations()
                    rvShortCut?.addItemDecoration(dividerItemDecoration)
                    rvShortCut?.setLayoutManager(GridLayoutManager(this@BaseActivity, 2))
                    if (listShortcuts.size > 0) {
                        rvShortCut?.setAdapter(
                            ShortCutAdapter(R.layout.item_floating_shortcut,
                                listShortcuts,
                                this@BaseActivity,
                                this@BaseActivity,
                                locationPref.latitude,
                                locationPref.longitude,
                                locationPref.locationOffset,
                                locationPref.locationName,
                                Calendar.getInstance(),
                                "",
                                "")
                        )
                        rvShortCut?.getAdapter()?.notifyDataSetChanged()
                    }
                } catch (e: java.lang.Exception) {
                    L.error(e)
                }
            }
        })

        // The content view is set after both fetches are started; their callbacks touch only
        // rvShortCut, which already belongs to this content.
        basePopup?.contentView = basePopupView;
        basePopup?.showAt()
        isShowingFloatingShortcut = true
    }


    /**
     * Top-left position of the dragged view in its parent during a gesture; the clamped value is
     * saved to prefs on release.
     */
    var x = 0.0F
    var y = 0.0F
    /**
     * Touch point inside the view at the press, measured relative to the view itself.
     */
    var downX = 0.0F
    var downY = 0.0F
    /**
     * Screen size in pixels, filled in by onCreate and used as the drag bounds.
     */
    var scrWidth = 0
    var scrHeight = 0
    /**
     * Press time in milliseconds, compared on release to tell a tap from a drag.
     */
    var clickTime = 0L

    // Drags the floating shortcut button, keeps it on screen and opens the shortcut popup on a short tap
    fun viewDrag(view: View, event: MotionEvent) {
        // The current time is read for every event but stored only on ACTION_DOWN.
        val cameraTime: Calendar = Calendar.getInstance()
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // event.x and event.y are relative to the view, not the screen.
                downX = event.x
                downY = event.y
                x = view.x
                y = view.y
                clickTime = cameraTime.timeInMillis
                println(":// MotionEvent.ACTION_DOWN called $clickTime")
            }
            MotionEvent.ACTION_UP -> {
                // On release y is snapped into bounds: above screen height minus 200 it is set to
                // that limit, and below 100 it becomes 20. On a 1920-pixel screen a release at
                // 1800 becomes 1720, and one at 60 becomes 20.
                if (y > scrHeight - 200) {
                    y = (scrHeight - 200).toFloat()
                    println(":// ACTION_DOWN called y greater  $y")
                } else {
                    if (y < 100) {
                        println(":// ACTION_DOWN called y not greater  ")
                        y = 20F
                    }
                }
                // x uses a 150-pixel right margin: on a 1080-pixel screen, 1000 becomes 930 and 50
                // becomes 20. The two x checks are separate, unlike the y chain.
                if (x > scrWidth - 150) {
                    x = (scrWidth - 150).toFloat()
                    println(":// ACTION_DOWN called x greater  $x")
                }
                if (x < 100) {
                    x = 20F
                    println(":// ACTION_DOWN called x not greater  ")
                }
                // The clamped values move the view and are saved, so the next launch and the next
                // press start from the snapped spot.
                view.x = x
                view.y = y

                println(":// MotionEvent.ACTION_UP called $clickTime")
                // floatingViewListener and onResume read this saved position back.
                prefs.floatingPositionX = x
                prefs.floatingPositionY = y
                println(":// MotionEvent.ACTION_UP floatingPositionX ${prefs.floatingPositionX}")
                // A release within 200 ms of the press counts as a tap and opens the popup, even
                // if the button moved; pressed at 1000 and released at 1150 passes because 1000 is
                // greater than 950.
                if (clickTime > Calendar.getInstance().timeInMillis - 200) {
                    showShortCutView(view)
                }
            }
            // Event coordinates are relative to the moving view, so adding the offset from the
            // press point to the view's current position keeps the same spot of the button under
            // the finger.
            MotionEvent.ACTION_MOVE -> {
                val currentX = event.x
                val currentY = event.y
                val offsetX = currentX - downX
                val offsetY = currentY - downY
                x = view.x + offsetX
                y = view.y + offsetY
                view.x = x
                view.y = y
            }
        }
    }

    /**
     * Floating button registered by floatingViewListener; onResume moves it back to the saved
     * position.
     */
    var fabFloating: RelativeLayout? = null
    /**
     * Set when the shortcut popup is shown and cleared when its root layer is tapped.
     */
    var isShowingFloatingShortcut = false
    /**
     * Attaches drag handling to the floating button, shows it only when shortcuts are enabled in
     * prefs, and places it at the saved position.
     */
    fun floatingViewListener(view: RelativeLayout) {

        // A saved position of (0, 0) after truncation counts as unset and gets a default 150
        // pixels from the right and 250 from the bottom; on a 1080 by 1920 screen that is (930,
        // 1670).
        if (prefs.floatingPositionX.toInt() == 0 && prefs.floatingPositionY.toInt() == 0) {
            prefs.floatingPositionX = (scrWidth - 150).toFloat()
            prefs.floatingPositionY = (scrHeight - 250).toFloat()
        }
        if (prefs.isShortcutEnabled) {
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }
        fabFloating = view
        // post defers the placement until the view is attached and its queue runs, so it happens
        // after the layout has been set up.
        view.post {
            view.x = prefs.floatingPositionX
            view.y = prefs.floatingPositionY
        }
        // Returning true consumes every touch, so the view's own click listeners never fire; taps
        // are recognized in viewDrag instead.
        view.setOnTouchListener { v, event ->
            viewDrag(v, event)
            true
        }
    }

    /**
     * Moves the floating button back to its saved spot, which another activity may have changed,
     * and then re-syncs the bar's shortcut icon if this screen has a shortcut link.
     */
    override fun onResume() {
        super.onResume()
        try {
            if (fabFloating != null) {
                fabFloating?.x = prefs.floatingPositionX
                fabFloating?.y = prefs.floatingPositionY

                // The grid is rebuilt only when it exists and reports itself focusable; otherwise
                // the popup list is left as it is.
                if (rvShortCut != null && rvShortCut?.isFocusable == true) {
                    shortcutRefresh()
                }

            }

            // Picks up adds and deletes made on other screens while this one was in the
            // background.
            if (shortCutLink.isNotEmpty()) {
                updateAppBarShortcut()
            }

        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * Rebuilds the popup grid synchronously from prefs.shortcuts with the same fixed tiles as the
     * fetch callbacks, without any network call.
     */
    fun shortcutRefresh() {

        try {
            val mString: String? = prefs.shortcuts;
            // When prefs hold no parsable list, Gson returns null and the insert at index 1
            // throws; the catch prints it and the grid stays as it was.
            val listShortcuts = Gson().fromJson<ArrayList<ShortcutLocalModel>>(
                mString,
                object : TypeToken<ArrayList<ShortcutLocalModel>>() {}.type
            )
            val addShortcut = ShortcutLocalModel()
            addShortcut.keyword = "add_shortcut"
            println("add shortcut==> called")
            listShortcuts?.add(0, addShortcut)
            val listProfile = ShortcutLocalModel()
            listProfile.keyword = "add_profile"
            println("add shortcut ==> called listener onDone");
            listShortcuts.add(1, listProfile);

            val dividerItemDecoration =
                MiddleDividerItemDecoration(this, MiddleDividerItemDecoration.ALL)
            dividerItemDecoration.setDividerColor(
                ContextCompat.getColor(
                    baseContext,
                    R.color.shortcut_color
                )
            )
            clearItemDecorations()
            rvShortCut?.addItemDecoration(dividerItemDecoration)
            rvShortCut?.layoutManager = GridLayoutManager(this, 2)

            if (listShortcuts != null && listShortcuts.size > 0) {
                rvShortCut?.adapter = ShortCutAdapter(
                    R.layout.item_floating_shortcut,
                    listShortcuts,
                    this,
                    this,
                    locationPref.latitude,
                    locationPref.longitude,
                    locationPref.locationOffset,
                    locationPref.locationName,
                    Calendar.getInstance(),
                    "",
                    ""
                )
                rvShortCut?.adapter?.notifyDataSetChanged()

            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Removes decorations from index 0 until none remain; a null rvShortCut counts as zero, so the
     * loop ends immediately.
     */
    private fun clearItemDecorations() {
        while ((rvShortCut?.itemDecorationCount ?: 0) > 0) {
            rvShortCut?.removeItemDecorationAt(0)
        }
    }

    /**
     * Turns on edge-to-edge drawing and pads the view by the system-bar insets on all four sides,
     * replacing whatever padding it had; the insets are returned unchanged.
     */
    fun edgeToEdgeSupport(view:View) {
        try {
            enableEdgeToEdge()
            ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
                insets
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only the top inset is applied, and the other three sides are set to zero padding.
     */
    fun edgeToEdgeSupportTop(view:View) {
        try {
            enableEdgeToEdge()
            ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                v.setPadding(0, systemBars.top, 0, 0)
                insets
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only the bottom inset is applied, and the other three sides are set to zero padding.
     */
    fun edgeToEdgeSupportBottom(view:View) {
        try {
            enableEdgeToEdge()
            ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                v.setPadding(0, 0, 0, systemBars.bottom)
                insets
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Request code that onActivityResult matches to pick out the recognizer's reply.
     */
    val REQ_CODE_SPEECH_INPUT = 666

    /**
     * Launches the system speech recognizer in free-form mode with the localized prompt; a device
     * without a recognizer shows a toast instead of crashing.
     */
    fun promptSpeechInput() {
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
        // Recognition language is fixed to US English whatever language the app is set to.
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.US.toLanguageTag())
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, prefs.languagePrefs.speech_prompt)
        try {
            startActivityForResult(intent, REQ_CODE_SPEECH_INPUT)
        } catch (e: ActivityNotFoundException) {
            L.t(prefs.languagePrefs.speech_not_supported)
        }
    }

    /**
     * Only the speech request code is handled: the first recognized phrase replaces the text of
     * voiceSearchEditText, while a cancelled, empty or missing result changes nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            when (requestCode) {
                REQ_CODE_SPEECH_INPUT -> {
                    if (resultCode == RESULT_OK && null != data) {
                        val result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                        if (result != null && result.size > 0) {
                            // With no target field set, the recognized text is discarded.
                            voiceSearchEditText?.let {
                                voiceSearchEditText?.setText(result[0])
                            }

                        }
                    }
                }
            }
        } catch (e: Exception) {
            L.error(e)
        }
    }

}

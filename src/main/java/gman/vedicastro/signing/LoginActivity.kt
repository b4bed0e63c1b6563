/*
 * Signs a user in by email and password, Google or Facebook, then applies the account settings the
 * server returns and moves on to the dashboard. Each route runs its own AsyncTask, which posts
 * form fields on a background thread and parses the JSON reply on the UI thread. The email route
 * and existing Google users go through the same steps: store the user token, preferences,
 * notification flags and reminder alarms, then start StorePushTokenToServer. That task chains to
 * StorePrimaryLoc when the device is connected and zLatitude is set, and whichever of the two ends
 * the chain opens the next screen. Existing Facebook users instead go straight to DashBoard after
 * their token and email are stored. An optional referral code must pass referLinkValidation before
 * the login button works again, and the fingerprint helpers must be called as generateKey then
 * cipherInit.
 */
package gman.vedicastro.signing

import android.app.KeyguardManager
import android.content.Intent
import android.hardware.fingerprint.FingerprintManager
import android.os.AsyncTask
import android.os.Bundle
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyPermanentlyInvalidatedException
import android.security.keystore.KeyProperties
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat

import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.appevents.AppEventsLogger
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.facebook.login.widget.LoginButton
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task

import gman.vedicastro.App
import gman.vedicastro.R
import gman.vedicastro.activity.DashBoard
import gman.vedicastro.activity.DashTransitDetail
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.bioauentication.BioMetricActivity
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.profile.Activity_ForgetPassword
import gman.vedicastro.retrofit.GetRetrofit
import gman.vedicastro.utils.GetPurchasedItems
import gman.vedicastro.utils.Models
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.PostHelper
import gman.vedicastro.utils.UpdateWidgetClass
import gman.vedicastro.utils.*

import io.branch.referral.util.BRANCH_STANDARD_EVENT

import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableKeyException
import java.util.HashMap

import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Also acts as the FacebookCallback registered on fbLoginButton, so onSuccess, onCancel and
 * onError receive the Facebook login outcome once onActivityResult forwards it through
 * fbcallbackManager.
 */
class LoginActivity : BaseActivity(), FacebookCallback<LoginResult> {
    private lateinit var rlEditLayer: RelativeLayout
    private lateinit var txtMessage: TextView
    /**
     * Referral code input; its trimmed text is sent as FriendsWantedKey by every email login,
     * whether or not the referral checkbox is checked.
     */
    private lateinit var edtRereral: EditText
    private lateinit var txtApply: TextView
    private var parentLay: LinearLayoutCompat?=null
    /**
     * Read from the GoToTransit intent extra; only StorePrimaryLoc checks it, so it has no effect
     * when the location step is skipped.
     */
    private var GoToTransit: Boolean = false
    private lateinit var login_mail_id: EditText
    private lateinit var login_password: EditText
    /**
     * Value of the Goto extra, or empty when absent; SHOW_Journal and SHOW_Profile are passed on
     * to DashBoard as SHOW_InDASBOARD, and other values are dropped.
     */
    private lateinit var goTo: String
    private lateinit var login: AppCompatButton
    lateinit var fbLoginButton: LoginButton
    /**
     * Created in onCreate before facebookLogin registers it; onActivityResult forwards every
     * result whose request code is not 115 here.
     */
    private var fbcallbackManager: CallbackManager? = null

    /**
     * Filled from the Graph API reply in onSuccess; FName, userId and token are then handed to
     * FacebookUserCheck.
     */
    private var FName: String? = null
    private var LName: String? = null
    private var token: String? = null
    private var userId: String? = null
    /**
     * Set by generateKey and cipherInit; cipherInit dereferences keyStore with !!, so it throws if
     * generateKey has not run first.
     */
    private var keyStore: KeyStore? = null
    private var cipher: Cipher? = null
    var fingerprintManager: FingerprintManager? = null
    private var email: String? = null
    private lateinit var chkReferal: AppCompatCheckBox

    /**
     * Google account fields copied by showAccountDetail; they keep their last values between
     * sign-ins, and GoogleGmailUserCheck reads them from its background thread instead of
     * receiving them as arguments.
     */
    var fullName: String =""
    var firstName: String =""
    var lastName: String =""
    var personEmail: String =""
    var personId: String =""
    var photoUri: String =""

    companion object {
        /**
         * Alias under which generateKey stores the AES key and cipherInit looks it up.
         */
        private const val KEY_NAME = "meditation"
    }


    /**
     * Binds views, wires the referral, Google, email and Facebook entry points, and localizes
     * labels; nothing is sent to the server until the user taps one of them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A failure to apply the language only prints its stack trace, so the screen still opens.
        try {
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        NativeUtils.eventnew( "login",false,true)

        setContentView(R.layout.activity_login_updated)
        parentLay = findViewById<LinearLayoutCompat>(R.id.parentLay)
        GoToTransit = intent.getBooleanExtra("GoToTransit", false)
        goTo = intent.getStringExtra("Goto") ?: ""
        login_mail_id = findViewById<EditText>(R.id.email)
        login_password = findViewById<EditText>(R.id.pass)
        txtApply = findViewById<TextView>(R.id.txtApply)
        edtRereral = findViewById<EditText>(R.id.edtRereral)
        rlEditLayer = findViewById<RelativeLayout>(R.id.rlEditLayer)
        txtMessage = findViewById<TextView>(R.id.txtRefMessage)
        chkReferal = findViewById<AppCompatCheckBox>(R.id.chkReferal)
        login = findViewById<AppCompatButton>(R.id.login)
        fbLoginButton = findViewById<LoginButton>(R.id.fb_login_button)
        // Must exist before facebookLogin runs, because that method passes it to registerCallback
        // with !!.
        fbcallbackManager = CallbackManager.Factory.create()


        // Checking the box disables login until referLinkValidation accepts a code; unchecking
        // restores login and re-enables the referral input but leaves its text in place.
        chkReferal.setOnCheckedChangeListener { buttonView, isChecked ->
            if(isChecked){
                rlEditLayer.visibility=View.VISIBLE
                // Non-clickable plus half alpha is the only lock on login; the accepted branch in
                // referLinkValidation undoes it.
                login.isClickable=false
                login.alpha=0.5f
                txtMessage.visibility=View.VISIBLE
                txtMessage.text=""
            }else{
                login.isClickable=true
                login.alpha=1f
                rlEditLayer.visibility=View.GONE
                rlEditLayer.alpha=1f
                rlEditLayer.isClickable=true
                txtApply.isClickable=true
                edtRereral.isEnabled=true
                txtMessage.visibility=View.GONE
            }
        }

        // The fingerprint button is shown only when getVersionName returns exactly DEV BIO and the
        // biometric flag in prefs is set; in every other case it is hidden.
        if ((getVersionName(this@LoginActivity) == "DEV BIO") && prefs.isBioMetricEnabledFlag
        ) {
            val keyguardManager =
                getSystemService(KEYGUARD_SERVICE) as KeyguardManager
            fingerprintManager =
                getSystemService(FINGERPRINT_SERVICE) as FingerprintManager
            val btn = findViewById<AppCompatButton>(R.id.fingerPrint)
            btn.visibility = View.VISIBLE
        } else {
            val btn = findViewById<AppCompatButton>(R.id.fingerPrint)
            btn.visibility = View.GONE
        }

        // An empty code is rejected locally without a request; any other text goes to
        // referLinkValidation, and an exception here is rethrown as RuntimeException rather than
        // swallowed.
        txtApply.setOnClickListener {
            try {
                if (edtRereral.text.toString().length == 0) {
                    toast(App.app, getString(R.string.str_referal_validation))
                } else {
                    referLinkValidation(edtRereral.text.toString())
                }
            } catch (e: Exception) {
                throw RuntimeException(e)
            }
        }


        // Labels and hints come from prefs.languagePrefs rather than string resources, so they
        // follow the language chosen in the app.
        findViewById<AppCompatTextView>(R.id.tv_email).text =
            prefs!!.languagePrefs.str_email
        findViewById<AppCompatTextView>(R.id.tv_pwd).text =
            prefs!!.languagePrefs.str_password
        findViewById<AppCompatTextView>(R.id.tv_log_in).text =
            prefs!!.languagePrefs.str_log_in
        login_mail_id.hint =
            prefs!!.languagePrefs.str_signup_email_hint
        login_password.hint =
            prefs!!.languagePrefs.str_signup_enter_pwd
        findViewById<AppCompatTextView>(R.id.back).text =
            prefs!!.languagePrefs.str_back

        findViewById<View>(R.id.back).setOnClickListener { onBackPressed() }

        login_mail_id.requestFocus()

        // Opens BioMetricActivity; the button can only be tapped when the DEV BIO condition above
        // made it visible.
        findViewById<AppCompatButton>(R.id.fingerPrint).setOnClickListener(View.OnClickListener {
            val intent = Intent(this, BioMetricActivity::class.java)
            startActivity(intent)

        })

        // The keyboard is forced open only if the focus request above took effect.
        if (login_mail_id.isFocused) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
        login.text = prefs!!.languagePrefs.str_Login
        findViewById<View>(R.id.g_login).visibility = View.VISIBLE
        // Google sign-in requests the email scope; the result returns to onActivityResult under
        // request code 115, which must match the check there.
        findViewById<View>(R.id.g_login).setOnClickListener {
            val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build()
            val mGoogleSignInClient = GoogleSignIn.getClient(this, gso)
            val alreadyloggedAccount = GoogleSignIn.getLastSignedInAccount(this)

            val signInIntent = mGoogleSignInClient.signInIntent
            startActivityForResult(signInIntent, 115)
        }
        login.setOnClickListener {
            if (isValidEmail(login_mail_id.text.toString().trim { it <= ' ' })) {
                if (login_password.text.toString().trim { it <= ' ' }.length == 0) {
                    L.t(prefs!!.languagePrefs.str_valid_password)

                } else {
                    if (NativeUtils.isDeveiceConnected()) {
                        // A new task object is built per tap because an AsyncTask instance can be
                        // executed only once.
                        UserLoginTask(
                            login_mail_id.text.toString().trim { it <= ' ' },
                            login_password.text.toString().trim { it <= ' ' },
                            edtRereral.text.toString().trim { it <= ' ' }
                        ).execute()
                    } else {
                        L.t(prefs!!.languagePrefs.str_make_sure_device)
                    }
                }
            } else {
                L.t(prefs!!.languagePrefs.str_valid_email)
            }


        }
        findViewById<AppCompatButton>(R.id.forgetpassword).text =
            prefs!!.languagePrefs.str_forgot_password_

        // Opening the reset-password screen also finishes this activity, so back from there does
        // not return here.
        findViewById<View>(R.id.forgetpassword).setOnClickListener {
            startActivity(Intent(this, Activity_ForgetPassword::class.java))
            finish()
        }


        // Called last, after fbLoginButton and fbcallbackManager are both set.
        facebookLogin()
    }

    /**
     * Requests only the email permission; the outcome arrives at this activity's FacebookCallback
     * methods.
     */
    private fun facebookLogin() {
        println(":// facebookLogin singup")
        fbLoginButton.setPermissions("email")
        fbLoginButton.registerCallback(fbcallbackManager!!, this)
    }

    /**
     * Refills the form from the email and password stored in prefs by an earlier successful
     * UserLoginTask, then applies the same checks as the login button, with one extra connectivity
     * check before filling; the referral text already in edtRereral is sent too.
     */
    fun callLoginfromauthentication() {
        if (NativeUtils.isDeveiceConnected()) {
            login_mail_id.setText(prefs!!.emailId)
            login_password.setText(prefs!!.passwd)
            if (isValidEmail(login_mail_id.text.toString().trim { it <= ' ' })) {
                if (login_password.text.toString().trim { it <= ' ' }.length == 0) {
                    L.t(prefs!!.languagePrefs.str_valid_password)

                } else {
                    if (NativeUtils.isDeveiceConnected()) {
                        UserLoginTask(
                            login_mail_id.text.toString().trim { it <= ' ' },
                            login_password.text.toString().trim { it <= ' ' },
                            edtRereral.text.toString().trim { it <= ' ' }
                        ).execute()
                    } else {
                        L.t(prefs!!.languagePrefs.str_make_sure_device)
                    }
                }
            } else {
                L.t(prefs!!.languagePrefs.str_valid_email)
            }

        } else {
            L.t(prefs!!.languagePrefs.str_make_sure_device)
        }
    }

    /**
     * method is used checking whether the passed string is a valid email.
     * */
    private fun isValidEmail(target: CharSequence?): Boolean {
        return if (target == null) false else android.util.Patterns.EMAIL_ADDRESS.matcher(target)
            .matches()
    }


    /**
     * Posts the email login on a background thread and, when the server accepts it, applies the
     * returned account settings on the UI thread.
     */
    inner class UserLoginTask(
        private val emailID: String,
        private val password: String,
        private val referKey: String?

    ) :
        AsyncTask<String?, Void?, Boolean>() {
        /**
         * Raw reply body, written in doInBackground and read in onPostExecute, which AsyncTask
         * runs after doInBackground returns.
         */
        private var regResponse: String? = null

        override fun doInBackground(vararg params: String?): Boolean {
            try {
                val reqData : HashMap<String?, String?> = HashMap()
                reqData["Email"] = emailID
                reqData["Password"] =  password
                reqData["FriendsWantedKey"] =  referKey
                // DeviceLanguage is sent only for a non-empty code other than en; for example ta
                // is sent, while en or an empty code leaves the field out. A null code makes the
                // !! throw, which the catch below turns into a false result.
                if(prefs!!.selectlanguagecode!="en") {
                    if (prefs!!.selectlanguagecode!!.length>0){
                        reqData["DeviceLanguage"] =  prefs!!.selectlanguagecode
                    }
                }
                regResponse = PostHelper().performPostCall(
                    "https://api.backend.example/v5/public/app/userlogin",
                    reqData,
                    applicationContext
                )
            }catch (e: Exception) {
                L.error(e)
                return false
            }
            return true

        }

        /**
         * The overlay shown here is dismissed at the start of onPostExecute, whatever the result.
         */
        override fun onPreExecute() {
            ProgressHUD.show(this@LoginActivity)
        }

        /**
         * A true result only means the request finished; SuccessFlag at the top level of the JSON
         * decides whether the login was accepted.
         */
        override fun onPostExecute(success: Boolean) {
            ProgressHUD.dismissHUD()
            if (success) {
                 println(":// login onPostExecute")

                // A null or empty body is only logged, leaving the user on this screen with no
                // message.
                if (regResponse != null && regResponse!!.isNotEmpty()) {
                    try {
                        val obj = JSONObject(regResponse)
                        if ("Y" == obj.getString("SuccessFlag")) {
                            val details = obj.getJSONObject("Details")
                            if (details != null) {
                                NativeUtils.logBranchEvent(
                                    this@LoginActivity,
                                    BRANCH_STANDARD_EVENT.LOGIN.getName(), "", ""
                                )
                                // The token is stored first because StorePushTokenToServer and
                                // StorePrimaryLoc read it back through NativeUtils.getUserToken.
                                NativeUtils.setUserToken(details.getString("UserToken"))

                                NativeUtils.logAdustEventWithToken("https://api.backend.example/v5/public/app/userlogin")

                                CIOPurchaseEvent("", "", false, false, true, true, "sign_in")

                                // getString from org.json throws when a key is missing, so Email,
                                // UserSelectedLanguage, ProfileCount, the Hora, Panchapakshi and
                                // Ascendant flags and Reminders must all be present; a missing one
                                // jumps to the catch and skips every later step, including
                                // StorePushTokenToServer, so no screen change happens.
                                prefs!!.emailId = details.getString("Email")
                                if (details.has("LoginSurvey")) {
                                    prefs!!.surveyEntered = details.getString("LoginSurvey")?:""

                                }
                                // Only a server language that differs from the stored code is
                                // written back and passed to setLanguageChange.
                                if (details.getString("UserSelectedLanguage")!=prefs!!.selectlanguagecode) {
                                    prefs!!.selectlanguagecode = details.getString("UserSelectedLanguage")
                                    setLanguageChange(
                                        this@LoginActivity,
                                        this@LoginActivity,
                                        prefs!!.selectlanguagecode,
                                        false
                                    )
                                }
                                // Exactly 12_HOUR selects the pattern hh:mm:ss a; any other
                                // present value selects HH:mm:ss, and an absent key leaves both
                                // prefs unchanged.
                                if (details.has("TimeFormat")) {
                                    println("TimeFormat==> ${details.getString("TimeFormat")}")
                                    if (details.getString("TimeFormat")=="12_HOUR"){
                                        prefs!!.selectedTimeFormat= "hh:mm:ss a"
                                        prefs!!.timeFormat= "12_HOUR"
                                    }else{
                                        prefs!!.selectedTimeFormat= "HH:mm:ss"
                                        prefs!!.timeFormat= "24_HOUR"
                                    }

                                }
                                // referKey is the trimmed edtRereral text captured when the task
                                // was built, so later edits to the field do not change what is
                                // saved.
                                if (!referKey.isNullOrEmpty()){
                                    prefs!!.referlKey=referKey
                                }

                                if (details.has("LocationCitiesOnlyFlag")) {
                                    println("LocationCitiesOnlyFlag==> ${details.getString("LocationCitiesOnlyFlag")}")
                                    // Compared ignoring case, so y and Y both set the flag; any
                                    // other value clears it.
                                    if (details.getString("LocationCitiesOnlyFlag").equals("Y",true)){
                                        prefs!!.locationCitiesOnlyFlag=true
                                    }else{
                                        prefs!!.locationCitiesOnlyFlag=false
                                    }

                                }

                                // The trimmed password is kept so callLoginfromauthentication can
                                // refill the form later.
                                prefs!!.passwd = password

                                prefs!!.profileCount = details.getString("ProfileCount")
                                // The notification flags go to the USER_REGISTERATION preference
                                // file, not prefs; Rahu and Nakshatra are written only when their
                                // keys are present, otherwise the previously stored value stays.
                                val sharedpref =
                                    getSharedPreferences("USER_REGISTERATION", MODE_PRIVATE)
                                //key for hora
                                if (details.getString("HoraNotificationFlag") == "Y") {
                                    sharedpref.edit().putBoolean(
                                        "FLAG_ENABLE_LOCAL_PUSH_HORA", true
                                    ).apply()
                                } else {
                                    sharedpref.edit().putBoolean(
                                        "FLAG_ENABLE_LOCAL_PUSH_HORA", false
                                    ).apply()
                                }
                                //key for Panchapakshi
                                if (details.getString("PanchapakshiNotificationFlag") == "Y") {
                                    sharedpref.edit().putBoolean(
                                        "FLAG_ENABLE_LOCAL_PUSH_PANCHAPAKSHI", true
                                    ).apply()
                                } else {
                                    sharedpref.edit().putBoolean(
                                        "FLAG_ENABLE_LOCAL_PUSH_PANCHAPAKSHI", false
                                    ).apply()
                                }
                                //key for Ascendant
                                if (details.getString("AscendantNotificationFlag") == "Y") {
                                    sharedpref.edit().putBoolean(
                                        "FLAG_ENABLE_LOCAL_PUSH_ASCENDANT", true
                                    ).apply()
                                } else {
                                    sharedpref.edit().putBoolean(
                                        "FLAG_ENABLE_LOCAL_PUSH_ASCENDANT", false
                                    ).apply()
                                }
                                //key for Rahu
                                if (details.has("RahuNotificationFlag")) {
                                    if (details.getString("RahuNotificationFlag") == "Y") {
                                        sharedpref.edit().putBoolean(
                                            "FLAG_ENABLE_LOCAL_PUSH_RAHU_KALAM", true
                                        ).apply()
                                    } else {
                                        sharedpref.edit().putBoolean(
                                            "FLAG_ENABLE_LOCAL_PUSH_RAHU_KALAM", false
                                        ).apply()
                                    }
                                }

                                //key for Nakshatra
                                if (details.has("NakshatraNotificationFlag")) {
                                    if (details.getString("NakshatraNotificationFlag") == "Y") {
                                        sharedpref.edit().putBoolean(
                                            "FLAG_ENABLE_LOCAL_PUSH_NAKSHATRA", true
                                        ).apply()
                                    } else {
                                        sharedpref.edit().putBoolean(
                                            "FLAG_ENABLE_LOCAL_PUSH_NAKSHATRA", false
                                        ).apply()
                                    }
                                }

                                println("GetPurchasedItems Called Login 478")
                                GetPurchasedItems(this@LoginActivity).unlockedPackages(null)
                                // Started before the reminder loop, but its onPostExecute can only
                                // run on the UI thread after this method returns, so every alarm
                                // is set or cancelled before any navigation.
                                StorePushTokenToServer().execute()
                                // EnableFlag other than Y cancels the alarm by ReminderId. For Y,
                                // the trimmed RepeatStatus picks the call: blank schedules
                                // nothing, length 1 goes to setAlarmfortheday with the status, and
                                // lengths 2 to 4 or above 4 both go to setAlarm, so a status of
                                // length 7 and one of length 3 are handled alike.
                                val myRemind = details.getJSONArray("Reminders")
                                for (i in 0 until myRemind.length()) {

                                    if (myRemind.getJSONObject(i).getString("EnableFlag")
                                        == "Y"
                                    ) {
                                        if ("" != myRemind.getJSONObject(i)
                                                .getString("RepeatStatus").trim { it <= ' ' }
                                        ) {
                                            if (myRemind.getJSONObject(i)
                                                    .getString("RepeatStatus").trim { it <= ' ' }.length > 4
                                            ) {
                                                //All Days SetAlaram
                                                NativeUtils.setAlarm(
                                                    applicationContext,
                                                    myRemind.getJSONObject(i)
                                                        .getString("ReminderTime"),
                                                    myRemind.getJSONObject(i)
                                                        .getString("ReminderId")
                                                )
                                            } else if (myRemind.getJSONObject(i)
                                                    .getString("RepeatStatus").trim { it <= ' ' }.length == 1
                                            ) {
                                                // Argument order differs from setAlarm: ReminderId
                                                // comes before ReminderTime here, and RepeatStatus
                                                // is passed untrimmed.
                                                NativeUtils.setAlarmfortheday(
                                                    applicationContext,
                                                    myRemind.getJSONObject(i)
                                                        .getString("ReminderId"),
                                                    myRemind.getJSONObject(i).getString("ReminderTime"),
                                                    myRemind.getJSONObject(i)
                                                        .getString("RepeatStatus")
                                                )
                                            } else {
                                                //All Days SetAlaram
                                                NativeUtils.setAlarm(
                                                    applicationContext,
                                                    myRemind.getJSONObject(i)
                                                        .getString("ReminderTime"),
                                                    myRemind.getJSONObject(i)
                                                        .getString("ReminderId")
                                                )
                                            }
                                        }
                                    } else {
                                        NativeUtils.cancelAlarm(
                                            applicationContext,
                                            myRemind.getJSONObject(i).getString("ReminderId")
                                        )
                                    }
                                }
                            }
                        } else {
                            // On a non-Y flag the server message under Details is shown; a reply
                            // without Details.Message falls into the catch and is only logged.
                            val details = obj.getJSONObject("Details")
                            L.t(details.getString("Message"))
                        }
                    } catch (e: Exception) {
                        L.error(e);
                    }
                } else {
                    L.error(java.lang.Exception("No response from server While Login for " + emailID));
                }
            } else {
                L.t(prefs!!.languagePrefs.str_make_sure_device)
            }


        }
    }

    /**
     * FINGER PRINT IMPLEMENTATIONS
     */
    protected fun generateKey() {
        try {
            // Looks up the Android keystore provider; a failure here is only printed, so keyStore
            // stays null.
            keyStore = KeyStore.getInstance("AndroidKeyStore")
        } catch (exc: Exception) {
            exc.printStackTrace()
        }
        val keyGenerator: KeyGenerator
        try {
            keyGenerator = KeyGenerator.getInstance(
                KeyProperties.KEY_ALGORITHM_AES,
                "AndroidKeyStore"
            )
        } catch (e: NoSuchAlgorithmException) {
            // Missing AES support in the Android keystore provider is treated as fatal and
            // rethrown.
            throw RuntimeException("Failed to get KeyGenerator instance", e)
        } catch (e: NoSuchProviderException) {
            throw RuntimeException("Failed to get KeyGenerator instance", e)
        }
        try {
            // load(null) initialises the Android keystore before use; the key spec limits the key
            // to CBC with PKCS7 padding, for encryption and decryption, and requires the user to
            // authenticate before the key can be used.
            keyStore!!.load(null)
            keyGenerator.init(
                KeyGenParameterSpec.Builder(
                    KEY_NAME,
                    KeyProperties.PURPOSE_ENCRYPT or
                            KeyProperties.PURPOSE_DECRYPT
                )
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setUserAuthenticationRequired(true)
                    .setEncryptionPaddings(
                        KeyProperties.ENCRYPTION_PADDING_PKCS7
                    )
                    .build()
            )
            keyGenerator.generateKey()
        } catch (exc: NoSuchAlgorithmException) {
            throw RuntimeException(exc)
        } catch (exc: InvalidAlgorithmParameterException) {
            throw RuntimeException(exc)
        } catch (exc: java.security.cert.CertificateException
        ) {
            throw RuntimeException(exc)
        } catch (exc: java.io.IOException) {
            throw RuntimeException(exc)
        }
    }

    /**
     * Builds an AES/CBC/PKCS7Padding cipher and initialises it for encryption with the key stored
     * by generateKey. It returns false only when the keystore reports the key permanently
     * invalidated, as happens after the lock screen is removed or biometric enrollment changes;
     * every other checked failure is rethrown as RuntimeException.
     */
    fun cipherInit(): Boolean {
        try {
            cipher = Cipher.getInstance(
                KeyProperties.KEY_ALGORITHM_AES + "/"
                        + KeyProperties.BLOCK_MODE_CBC + "/"
                        + KeyProperties.ENCRYPTION_PADDING_PKCS7
            )
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException("Failed to get Cipher", e)
        } catch (e: NoSuchPaddingException) {
            throw RuntimeException("Failed to get Cipher", e)
        }
        try {
            keyStore!!.load(null)
            // If no key exists under KEY_NAME, getKey returns null and the cast to the non-null
            // SecretKey throws an exception that none of the catches below handle.
            val key = keyStore!!.getKey(KEY_NAME, null) as SecretKey
            cipher!!.init(Cipher.ENCRYPT_MODE, key)
            return true
        } catch (e: KeyPermanentlyInvalidatedException) {
            return false
        } catch (e: KeyStoreException) {
            throw RuntimeException("Failed to init Cipher", e)
        } catch (e: java.security.cert.CertificateException
        ) {
            throw RuntimeException("Failed to init Cipher", e)
        } catch (e: UnrecoverableKeyException) {
            throw RuntimeException("Failed to init Cipher", e)
        } catch (e: java.io.IOException) {
            throw RuntimeException("Failed to init Cipher", e)
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException("Failed to init Cipher", e)
        } catch (e: InvalidKeyException) {
            throw RuntimeException("Failed to init Cipher", e)
        }

    }
    /**
     * Asks the server to accept referKey through the Retrofit service and updates the referral UI
     * from the reply; without a connection nothing happens, and an unsuccessful HTTP response or a
     * failure leaves the current state unchanged.
     */
    fun  referLinkValidation(referKey: String){
        if (NativeUtils.isDeveiceConnected()){

            GetRetrofit.getServiceWithoutLocation().applyPromoCode(referKey)
                .enqueue(object : Callback<Models.PromoCodeModel> {
                    // Retrofit on Android delivers these callbacks on the main thread, so the
                    // views are changed directly.
                    override fun onResponse(call: Call<Models.PromoCodeModel>, response: Response<Models.PromoCodeModel>) {
                        try {
                            if (response.isSuccessful) {
                                val body = response.body()!!
                                // A Y flag shows the message, locks the referral input and apply
                                // link, and re-enables login; any other flag only shows the
                                // message, so login stays disabled while the box is checked.
                                if (body.details.successFlag=="Y"){
                                     txtMessage.text=body.details.message
                                     rlEditLayer.alpha=0.5f
                                     rlEditLayer.isClickable=false
                                     txtApply.isClickable=false
                                     login.isClickable=true
                                     login.alpha=1f
                                     txtMessage.visibility=View.VISIBLE
                                     edtRereral.isEnabled=false
                                }else{
                                    txtMessage.text=body.details.message
                                    txtMessage.visibility=View.VISIBLE

                                }

                            }
                        }catch (ee: Exception) {
                            L.error(ee)
                        }

                    }
                    override fun onFailure(call: Call<Models.PromoCodeModel?>, t: Throwable) {
                        L.error(t)
                    }
                })
        }
    }

    /**
     * Request code 115 is the Google sign-in result; every other code goes to the Facebook
     * callback manager, and exceptions from either path are caught and logged here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            if (requestCode == 115) {
                val task = GoogleSignIn.getSignedInAccountFromIntent(data)
                handleSignInResult(task)
            } else {
                if (fbcallbackManager != null)
                    fbcallbackManager!!.onActivityResult(requestCode, resultCode, data)
            }
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * getResult with ApiException throws that exception on a failed or cancelled sign-in, which is
     * only logged; a null account makes the !! throw instead, and that reaches the catch in
     * onActivityResult.
     */
    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount?>) {
        try {
            val account = completedTask.getResult(
                ApiException::class.java
            )
            // Signed in successfully
            showAccountDetail(account!!)
        } catch (e: ApiException) {
            e.printStackTrace()
            // The ApiException status code indicates the detailed failure reason.

            L.error(e);
        }
    }

    /**
     * Copies the account into the activity fields before starting GoogleGmailUserCheck, which
     * reads them. toString on a nullable value yields the text null, so a missing family name
     * becomes "null"; the photo is copied only when present, otherwise photoUri keeps its previous
     * value.
     */
    private fun showAccountDetail(account: GoogleSignInAccount) {
       println(":// account "+account.account?.name)

        if (account!=null) {
            fullName = account.displayName.toString()
            firstName = account.givenName.toString()
            lastName = account.familyName.toString()
            personEmail = account.email.toString()
            personId = account.id.toString()
            if (account.photoUrl != null) {
               photoUri = account.photoUrl.toString()
            }
            GoogleGmailUserCheck().execute("")
            L.m("gLogin",firstName)
            L.m("gLoginMail",personEmail)
        }

    }

    /**
     * Cancellation and errors are only printed, leaving the screen as it was.
     */
    override fun onCancel() {
       println(":// fblogin cancel")
    }

    override fun onError(exception: FacebookException) {
       exception.printStackTrace()
       println(":// fblogin onError ${Unit}")
    }

    /**
     * Asks the Graph API for email, first_name and last_name with the granted token and runs
     * FacebookUserCheck from the reply callback. A missing first_name or last_name throws in
     * getString and is logged, so no check is sent; email falls back to empty when absent or
     * rejected by isValidEmail.
     */
    override fun onSuccess(loginResult: LoginResult) {
        println( ":// fblogin success")

        val request =GraphRequest.newMeRequest(
            loginResult.accessToken
        ) { `object`: JSONObject?, response: GraphResponse? ->
            try {
                FName = `object`?.getString("first_name")
                LName = `object`?.getString("last_name")
                userId = loginResult.accessToken?.userId
                token = loginResult.accessToken?.token

                email = ""
                if (`object`!=null) {
                    if ((`object`.has("email")) && isValidEmail(`object`.getString("email"))) {
                        email = `object`.getString("email")
                    }
                }
                FacebookUserCheck(FName, userId, token,email).execute("")

            } catch (e: Exception) {
                e.printStackTrace()
                L.error(e);
            }
        }
        // The fields parameter must be attached before executeAsync, or the Graph reply would not
        // carry the names and email read above.
        val parameters = Bundle()
        parameters.putString("fields", "email,first_name,last_name")

        request.parameters = parameters
        request.executeAsync()
    }
    /**
     * Sends the Facebook user id, access token and email. New users are sent to SignUpActivity
     * with the Facebook data as extras while this screen stays below; existing users have their
     * token and email stored and go straight to DashBoard with the task cleared, without the
     * push-token, settings or location steps of the other routes.
     */
    private inner class FacebookUserCheck(private val fbName: String?,private val fbUserID: String?,private val fbUserToken: String?, private val fbemail: String?) : AsyncTask<String?, Void?, Boolean>() {
        private var regResponse: String? = null
        override fun onPreExecute() {
            try {

                // The show call is wrapped so a failure to display the overlay does not stop the
                // task.
                ProgressHUD.show(this@LoginActivity)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                L.error(e);
            }
        }

        override fun doInBackground(vararg p0: String?): Boolean {
            try {
                val reqData: HashMap<String?, String?> = HashMap<String?, String?>()
                reqData["SNId"] = fbUserID
                reqData["SNAccessToken"] = fbUserToken
                reqData["Email"] = fbemail
                regResponse = PostHelper().performPostCall(
                    "https://api.backend.example/v5/public/app/fbsignin",
                    reqData,
                    this@LoginActivity
                )

            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                L.error(e);
                return false
            }

            return true
        }

        override fun onPostExecute(aBoolean: Boolean) {
            ProgressHUD.dismissHUD()
            if (aBoolean) {
                  try {
                    // SuccessFlag and NewUserFlag are read inside Details here, not at the top
                    // level as in UserLoginTask; any other SuccessFlag, or a null body, ends
                    // silently with the user still on this screen.
                    if (regResponse != null) {
                        val succ = JSONObject(regResponse)
                        val details = succ.getJSONObject("Details")
                        if (details.getString("SuccessFlag") == "Y") {
                            if (details.getString("NewUserFlag") == "Y") {
                                val intent = Intent(
                                    this@LoginActivity,
                                    SignUpActivity::class.java
                                )

                                intent.putExtra("Name", fbName)
                                intent.putExtra("Email", fbemail)
                                intent.putExtra("SNId", fbUserID)
                                intent.putExtra("SNAccessToken", fbUserToken)

                                this@LoginActivity.startActivity(intent)
                            } else {
                                NativeUtils.setUserToken(details.getString("UserToken"))
                                prefs!!.emailId = details.getString("Email")
                                val intent = Intent(
                                    this@LoginActivity,
                                    DashBoard::class.java
                                )
                                // CLEAR_TASK with NEW_TASK makes DashBoard the only activity in a
                                // fresh task, so back from it does not return to a login screen.
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                this@LoginActivity.startActivity(intent)
                            }
                        }
                    }


                } catch (ee: Exception) {
                    ee.printStackTrace()
                    L.error(ee);
                }
            }
        }
    }
     /**
      * Logs out of Facebook only when a current, unexpired access token exists, then resets the
      * button label; with no token or an expired one nothing changes.
      */
     fun updateFacebookButtonText() {
        val accessToken = AccessToken.getCurrentAccessToken()
        if (accessToken!=null && !accessToken.isExpired) {
            LoginManager.getInstance().logOut()
            fbLoginButton.text = getString(R.string.str_sign_in_with_fb)
        }
    }
    /**
     * Sends the Google id, email and photo path copied by showAccountDetail. A new user goes to
     * SignUpActivity with name, email, id and photo as extras; an existing user gets the same
     * post-login steps as UserLoginTask except for referral, survey and password, and continues
     * through StorePushTokenToServer.
     */
    private inner class GoogleGmailUserCheck : AsyncTask<String?, Void?, Boolean>() {
      private var regResponse: String? = null
        override fun onPreExecute() {
            try {
                    ProgressHUD.show(this@LoginActivity)
            } catch (e: Exception) {
                L.error(e)
            }
        }

        /**
         * personId, personEmail and photoUri are read from activity fields on the background
         * thread; showAccountDetail sets them just before execute.
         */
        override fun doInBackground(vararg p0: String?): Boolean {
            try {
                val reqData = HashMap<String?, String?>()
                reqData["GoogleId"] = personId
                reqData["Email"] = personEmail
                reqData["ImageFullPath"] = photoUri
                regResponse = PostHelper().performPostCall(
                    "https://api.backend.example/v5/public/app/googlesignid",
                    reqData,
                    applicationContext
                )
            } catch (e: Exception) {
                L.error(e);
                return false
            }
            return true
        }

        override fun onPostExecute(p0: Boolean) {
            ProgressHUD.dismissHUD()
            if (p0) {
                try {
                    if (regResponse != null) {
                        val succ = JSONObject(regResponse)
                        // SuccessFlag and NewUserFlag are read inside Details, as in
                        // FacebookUserCheck; a non-Y SuccessFlag leaves the user here with no
                        // message.
                        val details = succ.getJSONObject("Details")
                        if (details.getString("SuccessFlag") == "Y") {
                            if (details.getString("NewUserFlag") == "Y") {
                                val intent =
                                    Intent(this@LoginActivity, SignUpActivity::class.java)
                                intent.putExtra("Name", fullName)
                                intent.putExtra("Email", personEmail)
                                intent.putExtra("GID", personId)
                                intent.putExtra("PersonImage", photoUri)
                                startActivity(intent)
                            } else if (details != null) {
                                NativeUtils.logBranchEvent(
                                    this@LoginActivity,
                                    BRANCH_STANDARD_EVENT.LOGIN.getName(),"",""
                                )
                                NativeUtils.setUserToken(details.getString("UserToken"))

                                NativeUtils.logAdustEventWithToken("https://api.backend.example/v5/public/app/userlogin")

                                CIOPurchaseEvent("","",false,false,false,false,"sign_in")


                                prefs!!.emailId = details.getString("Email")
                                if (details.getString("UserSelectedLanguage")!=prefs!!.selectlanguagecode) {
                                    prefs!!.selectlanguagecode = details.getString("UserSelectedLanguage")
                                    setLanguageChange(
                                        this@LoginActivity,
                                        this@LoginActivity,
                                        prefs!!.selectlanguagecode,
                                        false
                                    )
                                }
                                if (details.has("TimeFormat")) {
                                    println("TimeFormat==> ${details.getString("TimeFormat")}")
                                    if (details.getString("TimeFormat")=="12_HOUR"){
                                        prefs!!.selectedTimeFormat= "hh:mm:ss a"
                                        prefs!!.timeFormat= "12_HOUR"
                                    }else{
                                        prefs!!.selectedTimeFormat= "HH:mm:ss"
                                        prefs!!.timeFormat= "24_HOUR"
                                    }

                                }
                                if (details.has("LocationCitiesOnlyFlag")) {
                                    println("LocationCitiesOnlyFlag==> ${details.getString("LocationCitiesOnlyFlag")}")
                                    if (details.getString("LocationCitiesOnlyFlag").equals("Y",true)){
                                        prefs!!.locationCitiesOnlyFlag=true
                                    }else{
                                        prefs!!.locationCitiesOnlyFlag=false
                                    }

                                }

                                // As in UserLoginTask, a missing ProfileCount, Hora, Panchapakshi
                                // or Ascendant flag, or Reminders array, throws and skips the
                                // rest, including StorePushTokenToServer.
                                prefs!!.profileCount = details.getString("ProfileCount")

                                val sharedpref =
                                    getSharedPreferences("USER_REGISTERATION", MODE_PRIVATE)

                                if (details.getString("HoraNotificationFlag") == "Y") {
                                    sharedpref.edit().putBoolean(
                                        "FLAG_ENABLE_LOCAL_PUSH_HORA", true
                                    ).apply()
                                } else {
                                    sharedpref.edit().putBoolean(
                                        "FLAG_ENABLE_LOCAL_PUSH_HORA", false
                                    ).apply()
                                }
                                //key for Panchapakshi
                                if (details.getString("PanchapakshiNotificationFlag") == "Y") {
                                    sharedpref.edit().putBoolean(
                                        "FLAG_ENABLE_LOCAL_PUSH_PANCHAPAKSHI", true
                                    ).apply()
                                } else {
                                    sharedpref.edit().putBoolean(
                                        "FLAG_ENABLE_LOCAL_PUSH_PANCHAPAKSHI", false
                                    ).apply()
                                }
                                //key for Ascendant
                                if (details.getString("AscendantNotificationFlag") == "Y") {
                                    sharedpref.edit().putBoolean(
                                        "FLAG_ENABLE_LOCAL_PUSH_ASCENDANT", true
                                    ).apply()
                                } else {
                                    sharedpref.edit().putBoolean(
                                        "FLAG_ENABLE_LOCAL_PUSH_ASCENDANT", false
                                    ).apply()
                                }
                                //key for Rahu
                                if (details.has("RahuNotificationFlag")) {
                                    if (details.getString("RahuNotificationFlag") == "Y") {
                                        sharedpref.edit().putBoolean(
                                            "FLAG_ENABLE_LOCAL_PUSH_RAHU_KALAM", true
                                        ).apply()
                                    } else {
                                        sharedpref.edit().putBoolean(
                                            "FLAG_ENABLE_LOCAL_PUSH_RAHU_KALAM", false
                                        ).apply()
                                    }
                                }
                                //key for Nakshatra
                                if (details.has("NakshatraNotificationFlag")) {
                                    if (details.getString("NakshatraNotificationFlag") == "Y") {
                                        sharedpref.edit().putBoolean(
                                            "FLAG_ENABLE_LOCAL_PUSH_NAKSHATRA", true
                                        ).apply()
                                    } else {
                                        sharedpref.edit().putBoolean(
                                            "FLAG_ENABLE_LOCAL_PUSH_NAKSHATRA", false
                                        ).apply()
                                    }
                                }

                                println("GetPurchasedItems Called Login 990")
                                GetPurchasedItems(this@LoginActivity).unlockedPackages(null)

                                // Navigation waits until every reminder below is handled, because
                                // this task's onPostExecute runs later on the same UI thread.
                                StorePushTokenToServer().execute()

                                val myRemind = details.getJSONArray("Reminders")
                                for (i in 0 until myRemind.length()) {

                                    if (myRemind.getJSONObject(i).getString("EnableFlag") == "Y") {

                                        if ("" != myRemind.getJSONObject(i)
                                                .getString("RepeatStatus").trim { it <= ' ' }
                                        ) {

                                            if (myRemind.getJSONObject(i)
                                                    .getString("RepeatStatus").trim { it <= ' ' }.length > 4
                                            ) {
                                                //All Days SetAlaram
                                                NativeUtils.setAlarm(
                                                    applicationContext,
                                                    myRemind.getJSONObject(i)
                                                        .getString("ReminderTime"),
                                                    myRemind.getJSONObject(i)
                                                        .getString("ReminderId")
                                                )
                                            } else if (myRemind.getJSONObject(i)
                                                    .getString("RepeatStatus").trim { it <= ' ' }.length == 1
                                            ) {

                                                NativeUtils.setAlarmfortheday(
                                                    applicationContext,
                                                    myRemind.getJSONObject(i).getString("ReminderId"),
                                                    myRemind.getJSONObject(i).getString("ReminderTime"),
                                                    myRemind.getJSONObject(i).getString("RepeatStatus")
                                                )
                                            } else {

                                                //All Days SetAlaram

                                                NativeUtils.setAlarm(
                                                    applicationContext,
                                                    myRemind.getJSONObject(i)
                                                        .getString("ReminderTime"),
                                                    myRemind.getJSONObject(i)
                                                        .getString("ReminderId")
                                                )
                                            }
                                        }
                                    } else {
                                        NativeUtils.cancelAlarm(
                                            applicationContext,
                                            myRemind.getJSONObject(i).getString("ReminderId")
                                        )
                                    }
                                }
                            }
                        }
                    }
                } catch (ee: Exception) {
                    L.error(ee);
                }
            }
        }
    }

    /**
     * Registers the stored FCM token with the server for the logged-in user, then picks the next
     * step. The reply and any exception are ignored and null is always returned, so onPostExecute
     * runs whether or not the post worked.
     */
    private inner class StorePushTokenToServer : AsyncTask<Void?, Void?, Boolean?>() {

        protected override fun onPreExecute() {
            // Opens its own overlay, separate from the one the login task has already dismissed.
            ProgressHUD.show(this@LoginActivity)
        }

        override fun doInBackground(vararg voids: Void?): Boolean? {
          try {
                val reqData: HashMap<String?, String?> = HashMap<String?, String?>()
                // The FCM token comes from App.prefs, and the user token is the one
                // NativeUtils.setUserToken stored during login.
                reqData["PushToken"] = App.prefs.fcmToken
                reqData["UserToken"] = NativeUtils.getUserToken()

               PostHelper().performPostCall(
                    "https://api.backend.example/v5/public/app/addpushtoken",
                   reqData,
                   applicationContext
                )

            } catch (e: Exception) {
                L.error(e);
            }
            return null
        }

        override fun onPostExecute(aBoolean: Boolean?) {
            super.onPostExecute(aBoolean)
            ProgressHUD.dismissHUD()
            // With a connection and a non-empty zLatitude the location is sent and StorePrimaryLoc
            // finishes the flow; otherwise DashBoard opens now, and GoToTransit is not consulted
            // on this path.
            if (NativeUtils.isDeveiceConnected() && zLatitude.isNotEmpty()) {
                StorePrimaryLoc().execute()
            }else{
              println( ":// onPostExecute $zLatitude");
                // isLoginNow true and startupFlowCompleted false are set before DashBoard opens;
                // StorePrimaryLoc sets the same pair plus isChartTypeSelectedWithFont.
                prefs!!.isLoginNow=true
                prefs!!.startupFlowCompleted = false
                val intent = Intent(this@LoginActivity, DashBoard::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                if (goTo == "SHOW_Journal") {
                    intent.putExtra("SHOW_InDASBOARD", "SHOW_Journal")
                } else if (goTo == "SHOW_Profile") {
                    intent.putExtra("SHOW_InDASBOARD", "SHOW_Profile")
                }
                // finish before startActivity still lets the new screen start, since the activity
                // is only torn down after this callback returns.
                finish()
                startActivity(intent)
            }

        }
    }

    /**
     * Posts zLatitude, zLongitude, zLocationOffset and zLocationName as the user's primary
     * location, then opens DashTransitDetail when GoToTransit is set or DashBoard otherwise, and
     * finally refreshes widgets.
     */
    private inner class StorePrimaryLoc : AsyncTask<String?, Void?, Boolean?>() {
        private var plat: String? = null
        private var plon: String? = null
        private var plocOff: String? = null
        private var pplace: String? = null

        override fun onPreExecute() {
             // The z values are copied on the UI thread before the background post, so the request
             // uses the values as they were when the task started.
             plat = zLatitude
             plon = zLongitude
             plocOff = zLocationOffset
             pplace = zLocationName
            ProgressHUD.show(this@LoginActivity)
        }

        override fun doInBackground(vararg strings: String?): Boolean? {
            try {
                val formData = HashMap<String?, String?>()
                formData["LocationOffset"] = plocOff
                formData["Latitude"] = plat
                formData["Longitude"] = plon
                formData["Place"] = pplace
                formData["UserToken"] = NativeUtils.getUserToken()
                PostHelper().performPostCall(
                    "https://api.backend.example/v5/public/profile/updateprimarylocation",
                    formData,
                    this@LoginActivity
                )
            }catch (e: Exception) {
                L.error(e);
            }
            // The server reply is discarded and null is returned, so the next screen opens even if
            // the post failed.
            return null
        }

        override fun onPostExecute(aBoolean: Boolean?) {
            super.onPostExecute(aBoolean)
            ProgressHUD.dismissHUD()

            // Logs the LoggedIn event through the Facebook app events logger on every completion
            // of this task, whichever screen follows.
            AppEventsLogger.newLogger(this@LoginActivity).logEvent("LoggedIn")
            // DashTransitDetail is started without clear-task flags and without setting isLoginNow
            // or startupFlowCompleted.
            if (GoToTransit) {
                finish()
                startActivity( Intent(this@LoginActivity, DashTransitDetail::class.java))
            } else {

                prefs!!.isLoginNow=true
                prefs!!.isChartTypeSelectedWithFont=true

                prefs!!.startupFlowCompleted = false

                val intent = Intent(this@LoginActivity, DashBoard::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                if (goTo == "SHOW_Journal") {
                    intent.putExtra("SHOW_InDASBOARD", "SHOW_Journal")
                } else if (goTo == "SHOW_Profile") {
                    intent.putExtra("SHOW_InDASBOARD", "SHOW_Profile")
                }

                finish()
                startActivity(intent)


            }

            // Widgets are refreshed after the next screen has been requested; an exception here is
            // logged and does not affect the navigation already started.
            try {
                val widget = UpdateWidgetClass(baseContext)
                widget.updataeAllWidgets()
            }catch (e: Exception){
                L.error(e);
            }
        }
    }


}

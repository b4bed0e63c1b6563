package gman.vedicastro.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.os.Bundle

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger
import com.google.gson.Gson

import gman.vedicastro.App
import gman.vedicastro.R
import gman.vedicastro.activity.DashBoard
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.ModuleArticleItemModel
import gman.vedicastro.retrofit.GetRetrofit
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.Models
import gman.vedicastro.utils.NativeUtils
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import java.util.Locale

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response


fun goToDashBoard(reqactivity: Activity) {
    getPrefs().setDashboardData("")
    val intent = Intent(reqactivity, DashBoard::class.java)
    // CLEAR_TASK together with NEW_TASK empties the existing task, so DashBoard becomes its only
    // activity and Back does not return to the caller.
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    intent.putExtra("SHOW_InDASBOARD", "HOME")
    reqactivity.startActivity(intent)
}

fun getReferals(context: Context) {


    try {
        val referrerClient = InstallReferrerClient.newBuilder(context).build()
        referrerClient.startConnection(object : InstallReferrerStateListener {
            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                when (responseCode) {
                    InstallReferrerClient.InstallReferrerResponse.OK -> {
                        try {

                            val response = referrerClient.installReferrer
                            val referrerUrl = response.installReferrer
                            val referrerClickTime = response.referrerClickTimestampSeconds
                            val appInstallTime = response.installBeginTimestampSeconds
                            val instantExperienceLaunched = response.googlePlayInstantParam
                            println(":// ref response ${Gson().toJson(response.installReferrer)}")

                            // The referrer is sent only when the click time is positive and
                            // differs from the stored one. That stored value is written in
                            // sendReferals' onResponse, so a request that fails leaves it
                            // unchanged and the next call sends again.
                            if (referrerClickTime > 0 && referrerClickTime.toString() != getPrefs().getReferrerClickTime()) {
                                sendReferals(
                                    referrerUrl,
                                    referrerClickTime.toString(),
                                    appInstallTime.toString(),
                                    instantExperienceLaunched.toString()
                                )
                                if (response.installReferrer != null) {
                                    // Each "key=value" pair of the referrer is checked, and the
                                    // text after the first '=' is kept. For example,
                                    // "utm_source=abc&utm_medium=x" stores "abc".
                                    for (ref in response.installReferrer.toString().split("&")) {
                                        if (ref.contains("utm_source")) {
                                            val utmSource = ref.split("=")[1]
                                            getPrefs().setUTM_Source(utmSource)
                                        }
                                    }
                                }


                            }
                        } catch (e: Exception) {
                            L.error(e)
                        }
                        // Runs after the inner try/catch, so the connection is closed even when
                        // reading the referrer throws. Only the OK branch closes it.
                        referrerClient.endConnection()
                    }
                    InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                        // API not available on the current Play Store app.
                    }
                    InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> {
                        // Connection couldn't be established.
                    }
                }
            }

            override fun onInstallReferrerServiceDisconnected() {
            }
        })


    } catch (e: Exception) {
        L.error(e)
    }
}

fun sendReferals(
    referrerUrl: String,
    referrerClickTime: String,
    appInstallTime: String,
    instantParam: String
) {


    try {
        val postData = HashMap<String, String>()

        postData["LinkClickTime"] = "$referrerClickTime"
        postData["AppInstallTime"] = "$appInstallTime"
        // The instant flag and the referrer URL share one field, joined by '&', e.g.
        // "false&utm_source=abc".
        postData["InstantParam"] = "$instantParam" + "&" + referrerUrl

        PostRetrofit.getService().sendReferal(PostRetrofit.fieldsWithCutomLocation(postData)).enqueue(object : Callback<Models.CommonModel> {
            override fun onResponse(call: Call<Models.CommonModel>, response: Response<Models.CommonModel>) {
                try {
                    if (response.isSuccessful) {
                        val model = response.body()
                    }

                    // Reached for any HTTP response, successful or not. Only onFailure skips this,
                    // leaving the click time unsaved.
                    getPrefs().setReferrerClickTime(referrerClickTime)
                    getPrefs().setReferalSent("Y")
                    println(":// ref sent ")
                } catch (e: Exception) {
                    L.error(e)
                }
            }

            override fun onFailure(call: Call<Models.CommonModel>, t: Throwable) {

            }
        })

    } catch (e: Exception) {
        L.error(e)
    }

}

private fun <I, O> Activity.registerActivityResult(
    contract: ActivityResultContract<I, O>,
    callback: ActivityResultCallback<O>
): ActivityResultLauncher<I> {

    // The receiver must be a ComponentActivity, or the cast throws ClassCastException.
    // Registration is expected before the activity reaches STARTED.
    return (this as ComponentActivity).registerForActivityResult(contract, callback)
}

fun sendPushNoticationClick(p_title: String, p_type: String, p_link: String, jsonData: String) {

    val postData = HashMap<String?,String?>()
    val c = Calendar.getInstance()
    // Locale.US keeps ASCII digits whatever the device language. The time comes from
    // Calendar.getInstance(), so it is device-local time.
    val df = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
    val formattedDate = df.format(c.time)
    System.out.print("Item Json ==> $jsonData")
    postData["Title"] = p_title
    postData["Link"] = p_link
    postData["Type"] = p_type
    postData["FromPushFlag"] = "Y"
    postData["PushJson"] = jsonData
    postData["ClickDate"] = formattedDate
    GetRetrofit.getServiceWithoutLocation().callNoticationCLick(postData).enqueue(object : Callback<Models.ResponseModel> {
        override fun onFailure(call: Call<Models.ResponseModel>, t: Throwable) {
            // The HUD is dismissed on both failure and response, so it never stays shown after the
            // call ends.
            ProgressHUD.dismissHUD()
        }

        override fun onResponse(call: Call<Models.ResponseModel>, response: Response<Models.ResponseModel>) {
            ProgressHUD.dismissHUD()
            try {
                if (response.isSuccessful) {
                    val model = response.body()
                }
            } catch (e: Exception) {
                L.error(e)
            }
        }
    })

}

private fun getCountryName(
    context: Context,
    geocoderContext: Context,
    latitude: Double,
    longitude: Double
): String {
    var countryName = ""
    // Country names come back in the device's default language. At most one address is requested.
    val gcd = Geocoder(geocoderContext, Locale.getDefault())
    var addresses: List<Address>? = null
    try {
        addresses = gcd.getFromLocation(latitude, longitude, 1)
        if (addresses != null && !addresses.isEmpty()) {
            countryName = addresses[0].countryName
        }
    } catch (e: IOException) {
    }

    // Returns "" when there is no address or when the lookup throws IOException.
    return countryName
}

fun logAdjustRevenueWithOrderId(token:String,eventName:String,currency:String,price:Double,orderId:String,productId:String,purhcaseToken:String){

    try{
        val adjustEvent= AdjustEvent(token)

        adjustEvent.setRevenue(price,currency)
        adjustEvent.orderId=orderId
        adjustEvent.addCallbackParameter("user",NativeUtils.getUserToken())
        adjustEvent.addCallbackParameter("price",price.toString())
        adjustEvent.addCallbackParameter("currency",currency)
        adjustEvent.addCallbackParameter("orderId",orderId)
        adjustEvent.addCallbackParameter("prodcutId",productId)
        adjustEvent.addCallbackParameter("purchaseToken",purhcaseToken)


        Adjust.trackEvent(adjustEvent)
    }catch (ex:Exception){
        ex.printStackTrace()
    }

}


fun fbPurchseEvent(eventName:String,
                   eventIdentifier:String,
                   currency: String, price :Double, orderId :String,productId :String,eventSubType :String,isPurchase:Boolean=false){

    try{
        // When App.appContext is null the logger is null, and no event is logged on either branch.
        val logger=App.appContext?.let { AppEventsLogger.newLogger(it) }
        val facebookEventBundle = Bundle()
        // Only purchases carry a value to sum (price), currency, order id and subtype. Other
        // events send just the identifiers.
        if(isPurchase){
            facebookEventBundle.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, currency)
            facebookEventBundle.putString(AppEventsConstants.EVENT_PARAM_ORDER_ID, orderId)
            facebookEventBundle.putString("a27_product_identifier", productId)
            facebookEventBundle.putString("a27_event_identifier", eventIdentifier)
            facebookEventBundle.putString("a27_event_subtype", eventSubType)
            facebookEventBundle.putString("a27_event_identifier", eventIdentifier)

            logger?.logEvent(eventName, price,facebookEventBundle)
        }else{
            // An empty product id is left out of the bundle instead of being sent as "".
            if(productId.isNotEmpty())
                facebookEventBundle.putString("a27_product_identifier", productId)
            facebookEventBundle.putString("a27_event_identifier", eventIdentifier)

            logger?.logEvent(eventName, facebookEventBundle)
        }
    }catch (ex:Exception){
        ex.printStackTrace()
    }

}

fun convertListToJsonArray(modelList: List<ModuleArticleItemModel>): JSONArray {
    val jsonArray = JSONArray()
    try {
        // If a put throws JSONException, objects added before it stay in the returned array and
        // the rest are dropped.
        modelList.forEach{
            val objData = JSONObject()
            objData.put("title",it.title)
            objData.put("Link",it.link)
            objData.put("LinkType",it.linkType)
            jsonArray.put(objData)
        }
    } catch (e: JSONException) {
        e.printStackTrace()
    }

    return jsonArray
}

fun getAlertDialogTheme(): Int {
    return R.style.AppThemeCommonDialog
}

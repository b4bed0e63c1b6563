/*
 * Static helpers for an Android app, covering Branch, Firebase and Customer.io analytics, alarm
 * and local-notification scheduling, preference accessors, date formatting and chart label lists.
 * Most analytics payloads carry the user token read from the private "USER_REGISTERATION"
 * preferences file, which the accessors here share with the push-setting flags. Purchases flow
 * from branchEvent to sendBranchJson. sendBranchJson merges the event into the Branch link data
 * that App holds, uploads it once, and clears it when the server answers. setLocalNotifications
 * fetches notification items from the backend and caches them in prefs. It then schedules one
 * exact AlarmManager broadcast to AlarmReceiver for each upcoming item. The daily alarm helpers
 * and cancelAlarm must build matching PendingIntents so that they can replace and cancel each
 * other's alarms.
 */
package gman.vedicastro.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.location.Address;
import android.location.Geocoder;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.content.res.ResourcesCompat;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;

import gman.vedicastro.App;
import gman.vedicastro.R;
import gman.vedicastro.SplashActivity_V1;
import gman.vedicastro.activity.DashBoard;
import gman.vedicastro.logging.L;
import gman.vedicastro.panchapakshi.PanchapakshiActivity;
import gman.vedicastro.products.Product;
import gman.vedicastro.profile.PanchakaRahitaActivity;
import gman.vedicastro.retrofit.GetRetrofit;
import gman.vedicastro.retrofit.RestAPIWithLocation;
import gman.vedicastro.service.AlarmReceiver;
import gman.vedicastro.service.PanchapakshiLocalPushHelper;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.Branch;
import io.branch.referral.BranchError;
import io.branch.referral.SharingHelper;
import io.branch.referral.util.BRANCH_STANDARD_EVENT;
import io.branch.referral.util.BranchContentSchema;
import io.branch.referral.util.BranchEvent;
import io.branch.referral.util.ContentMetadata;
import io.branch.referral.util.CurrencyType;
import io.branch.referral.util.LinkProperties;
import io.branch.referral.util.ProductCategory;
import io.branch.referral.util.ShareSheetStyle;
import io.customer.sdk.CustomerIO;

import java.sql.DriverManager;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds no instance state; callers use the static methods directly, and the only shared mutable
 * field is GOOGLE_ADID.
 */
public class NativeUtils {
    /**
     * Advertising id attached as the GOOGLE_ADID property to the Branch purchase and custom events
     * built here; it stays the empty string until other code assigns it, so events logged before
     * that carry "".
     */
    public static String GOOGLE_ADID = "";
    /**
     * Opens the Branch share sheet for a referral link whose data names the sharer. The listener
     * and channel-properties objects passed to showShareSheet decide the text each channel
     * receives.
     */
    public static void genLink(Activity act) {
        try {
            // The three metadata keys travel inside the link data; referredByEmail is the key
            // branchEvent looks up when the app was opened from a clicked Branch link, so renaming
            // it here breaks that lookup.
            BranchUniversalObject attributes = new BranchUniversalObject()
                    .setTitle("Check out the Star Guide app")
                    .setContentDescription("Hi, l’ve been using this amazing app called Star Guide which is the most comprehensive Jyotish (Vedic Astrology) platform - I think you’d like it, try it out and see for yourself.")
                    .setContentImageUrl("https://starguide.example/images/content/landing/logo.png")
                    .setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
                    .addContentMetadata("referredByName", UtilsKt.getPrefs().getMasterProfileName())
                    .addContentMetadata("referredByEmail", UtilsKt.getPrefs().getEmailId())
                    .addContentMetadata("referredByUserToken", getUserToken());


            // The campaign name embeds the sharer's email, so each user's referrals fall under a
            // campaign of their own; $desktop_url is the Branch control parameter that sets where
            // desktop browsers are sent.
            LinkProperties lp = new LinkProperties()
                    .setCampaign("Referrals - Email = " + UtilsKt.getPrefs().getEmailId())
                    .setFeature("referral")
                    .addControlParameter("$desktop_url", "https://starguide.example/");
            // The copy row and the "show more" row use stock platform icons; preferred options are
            // offered first, in the order they are added here.
            ShareSheetStyle shareSheetStyle = new ShareSheetStyle(act, "Check out the Star Guide app", "Hi, l’ve been using this amazing app called Star Guide which is the most comprehensive Jyotish (Vedic Astrology) platform - I think you’d like it, try it out and see for yourself. ")
                    .setCopyUrlStyle(act.getResources().getDrawable(android.R.drawable.ic_menu_send), "Copy", "Added to clipboard")
                    .setMoreOptionStyle(act.getResources().getDrawable(android.R.drawable.ic_menu_more), "Show more")
                    .addPreferredSharingOption(SharingHelper.SHARE_WITH.WHATS_APP)
                    .addPreferredSharingOption(SharingHelper.SHARE_WITH.FACEBOOK)
                    .addPreferredSharingOption(SharingHelper.SHARE_WITH.FACEBOOK_MESSENGER)
                    .addPreferredSharingOption(SharingHelper.SHARE_WITH.INSTAGRAM)
                    .addPreferredSharingOption(SharingHelper.SHARE_WITH.TWITTER)
                    .addPreferredSharingOption(SharingHelper.SHARE_WITH.EMAIL)
                    .addPreferredSharingOption(SharingHelper.SHARE_WITH.MESSAGE)
                    .setAsFullWidthStyle(true)
                    .setSharingTitle("Refer");

            // The four listener callbacks have empty bodies, so nothing here reacts to the share
            // result. The channel-properties callbacks ignore their channel argument and return
            // the same title and message for every channel.
            attributes.showShareSheet(act,
                    lp,
                    shareSheetStyle,
                    new Branch.BranchLinkShareListener() {
                        @Override
                        public void onShareLinkDialogLaunched() {

                        }

                        @Override
                        public void onShareLinkDialogDismissed() {

                        }

                        @Override
                        public void onLinkShareResponse(String sharedLink, String sharedChannel, BranchError error) {

                        }

                        @Override
                        public void onChannelSelected(String channelName) {

                        }
                    }, new Branch.IChannelProperties() {
                        @Override
                        public String getSharingTitleForChannel(String channel) {
                            return "Check out the Star Guide app";
                        }

                        @Override
                        public String getSharingMessageForChannel(String channel) {
                            return "Hi, l’ve been using this amazing app called Star Guide which is the most comprehensive Jyotish (Vedic Astrology) platform - I think you’d like it, try it out and see for yourself.";
                        }
                    });
        } catch (Exception e) {

            // Any exception while building or showing the sheet is only logged, so the caller gets
            // no signal and the sheet does not appear.
            L.error(e);
        }
    }

    /**
     * Records a completed purchase in three steps, in order: a Branch PURCHASE standard event, a
     * JSON copy posted to the backend through sendBranchJson, and a referral log line when the
     * session came from a clicked link. The last two steps each have their own try, so a failure
     * in the JSON copy still lets the referral step run. An exception before the standard event is
     * logged by the outer catch and skips all three.
     */
    static void branchEvent(Context context,String productName,String sku,String transactionId) {
        try {
            // The product model is looked up only to be printed here; the price and currency below
            // come from the pricing prefs, not from it.
            Product.Model inAppObj = new Product().getProductBy(sku);
            // The price for the sku defaults to 0, so an sku with no stored price logs a purchase
            // with revenue 0 instead of failing.
            double priceValue = UtilsKt.getPricingPref().getPriceForProductId(sku, 0);
            CurrencyType priceCurrency = CurrencyType.getValue(UtilsKt.getPricingPref().getCurrency("currency"));
            System.out.println(":// branchEvent product " + inAppObj);
            System.out.println(":// branchEvent sku " + sku);
            System.out.println(":// branchEvent productName " + productName);
            System.out.println(":// branchEvent transactionId " + transactionId);
            System.out.println(":// branchEvent priceValue " + priceValue);
            System.out.println(":// branchEvent priceValue " + priceCurrency);
            // Content item describing the bought product: quantity is fixed at 1 and brand,
            // category, condition and variant are constants, so only sku, name and price change
            // between purchases.
            BranchUniversalObject buo = new BranchUniversalObject()
                    .setTitle("star guide in-app")
                    .setContentMetadata(new ContentMetadata()
                            .setSku(sku)
                            .setProductName(productName)
                            .setPrice(priceValue, priceCurrency)
                            .setProductBrand("star_guide_android")
                            .setProductCategory(ProductCategory.APPAREL_AND_ACCESSORIES)
                            .setProductCondition(ContentMetadata.CONDITION.EXCELLENT)
                            .setProductVariant("android_variant")
                            .setQuantity(1.0)
                            .setContentSchema(BranchContentSchema.COMMERCE_PRODUCT));

            // The same standard event supplies the event type for the backend copy through
            // getName(), so the Branch event and the uploaded JSON are labelled alike.
            BRANCH_STANDARD_EVENT branchEvent = BRANCH_STANDARD_EVENT.PURCHASE;

            // Revenue and currency are set both on the event and inside the content item; the
            // email is used as the customer alias, tying the purchase to the signed-in user.
            new BranchEvent(branchEvent)
                    .setCurrency(priceCurrency)
                    .setRevenue(priceValue)
                    .setTransactionID(transactionId)
                    .addContentItems(buo)
                    .addCustomDataProperty("ProductIdentifier", sku)
                    .addCustomDataProperty("ProductName", productName)
                    .addCustomDataProperty("DeviceId", UtilsKt.getAndroidID(App.Companion.getApp()))
                    .addCustomDataProperty("AppVersion", "7.9.9.9.3")
                    .addCustomDataProperty("Platform", "Android")
                    .addCustomDataProperty("UserToken", getUserToken())
                    .addCustomDataProperty("Email", UtilsKt.getPrefs().getEmailId())
                    .addCustomDataProperty("GOOGLE_ADID", GOOGLE_ADID)
                    .setCustomerEventAlias(UtilsKt.getPrefs().getEmailId())
                    .logEvent(context);

            // Mirrors the event as JSON for the backend. Revenue and transaction id are turned
            // into text by appending "", so 4.99 becomes "4.99" and a null transactionId becomes
            // the text "null".
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("eventName", "PURCHASE");
                jsonObject.put("revenue", priceValue + "");
                jsonObject.put("currency", priceCurrency.name() + "");
                jsonObject.put("transaction_id", transactionId + "");

                JSONObject customDataJson = new JSONObject();
                customDataJson.put("PurchaseName", productName);
                customDataJson.put("ProductIdentifier", sku);
                customDataJson.put("DeviceId", UtilsKt.getAndroidID(App.Companion.getApp()));
                customDataJson.put("AppVersion", "7.9.9.9.3");
                customDataJson.put("Platform", "Android");
                customDataJson.put("UserToken", getUserToken());
                customDataJson.put("Email", UtilsKt.getPrefs().getEmailId());
                customDataJson.put("GOOGLE_ADID", GOOGLE_ADID);

                jsonObject.put("custom_data", customDataJson);

                // sendBranchJson places this object under "EventDetails" in the stored link data
                // and uploads only when that data has a "~id", so purchases made without a link
                // click send nothing here.
                sendBranchJson(branchEvent.getName(), jsonObject);
            } catch (Exception ignored) {
                L.error(ignored);
            }

            try {
                // Referral logging runs only for sessions opened from a Branch link; the tag is
                // "BranchSDK_" plus the product name and the value is the referrer's email, or ""
                // when the link data has no referredByEmail.
                if (App.Companion.getClicked_branch_link()) {
                    if (App.Companion.getBranch_json().has("referredByEmail")) {
                        String referrerMail = App.Companion.getBranch_json().getString("referredByEmail");
                        L.m("BranchSDK_" + productName, referrerMail);
                    } else {
                        L.m("BranchSDK_" + productName, "");
                    }
                }
            } catch (Exception e) {
                L.error(e);
            }
        } catch (Exception e) {
            L.error(e);
        }
    }

    public  void logAdjustRevenueWithOrderId(String orderId,String revenue,String currency,Double productPrice,String profileId,String productID,String purchaseToken){}

    public static void logAdustEventWithToken(String token) {
        try {
            DriverManager.println(":// event tracked");
        } catch (Exception e) {
            L.error(e);
        }
    }


    /**
     * viewedItem and productId must be non-null, because isEmpty() on null throws and the catch
     * drops the whole event. Empty strings just leave that property out.
     */
    // Most purchase screens log without a product id
    public static void logBranchEvent(Context context, String productName, String viewedItem) {
        logBranchEvent(context, productName, viewedItem, "");
    }

    /**
     * Logs a custom Branch event whose name is productName; the name is also copied into
     * C_ProductName. Device id, a fixed app version, platform, user token, email and GOOGLE_ADID
     * are attached every time, and the email is set as the customer alias.
     */
    public static void logBranchEvent(Context context, String productName, String viewedItem, String productId) {
        try {
            BranchEvent branchEvent = new BranchEvent(productName);
            // An empty string leaves ViewedItem out; callers pass "" rather than null when there
            // is no item.
            if (!viewedItem.isEmpty()) {
                branchEvent.addCustomDataProperty("ViewedItem", viewedItem);
            }

            branchEvent.addCustomDataProperty("C_ProductName", productName);

            if (!productId.isEmpty()) {
                branchEvent.addCustomDataProperty("ProductIdentifier", productId);
            }

            branchEvent.addCustomDataProperty("DeviceId", UtilsKt.getAndroidID(App.Companion.getApp()));
            branchEvent.addCustomDataProperty("AppVersion", "7.9.9.9.3");
            branchEvent.addCustomDataProperty("Platform", "Android");
            branchEvent.addCustomDataProperty("UserToken", getUserToken());
            branchEvent.addCustomDataProperty("Email", UtilsKt.getPrefs().getEmailId());
            branchEvent.addCustomDataProperty("GOOGLE_ADID", GOOGLE_ADID);

            branchEvent.setCustomerEventAlias(UtilsKt.getPrefs().getEmailId());

            // Once logEvent is called, the event is handed to the Branch SDK with the caller's
            // context; the line after it only prints to standard output.
            branchEvent.logEvent(context);
            System.out.println(":// init purchase called ");

        } catch (Exception e) {
            L.error(e);
        }
    }

    /**
     * Uploads the stored Branch link data, plus optional event details, to the backend. Steps:
     * read App's link JSON, take and reset the fresh-install flag, stop if there is no "~id",
     * attach the event, fill a typed model and a string map, then enqueue the request. When the
     * server answers, App's link data is replaced with an empty object, so later calls stop at the
     * "~id" check until new link data is stored.
     */
    public static void sendBranchJson(String productName, JSONObject jsonObject) {
        try {
            JSONObject jsonToSend = App.Companion.getBranch_json();
            Models.BranchJsonModel model = new Models.BranchJsonModel();
            // The fresh-install flag is read and then set to "N" before the "~id" check, so only
            // the first call after install sees the fresh value, even when that call ends up
            // sending nothing.
            model.setInstallFlag(UtilsKt.getPrefs().isFreshInstall());
            UtilsKt.getPrefs().setFreshInstall("N");

            System.out.println(":// BRANCH jsonObject ==> " + jsonToSend);
            System.out.println(":// BRANCH eventJson ==> " + jsonObject);
            System.out.println(":// BRANCH eventType ==> " + productName);
            // Without "~id" there is no link-click data to report. A null jsonObject does not stop
            // the upload; it only leaves EventDetails out.
            if (!jsonToSend.has("~id")) return;

            if (jsonObject != null) {
                // The event is put into the link JSON object itself, so the model's JsonInput
                // string, taken on the next line, includes it.
                jsonToSend.put("EventDetails", jsonObject);
            }
            model.setJsonInput(jsonToSend.toString());
            model.setEventType(productName);

            // Each typed field is copied only when its key is present. ~id and +click_timestamp
            // are read with getLong, so a non-numeric value throws and skips the remaining typed
            // fields, while JsonInput and EventType are already set.
            try {

                if (jsonToSend.has("~id")) {
                    model.setId(jsonToSend.getLong("~id"));
                }

                if (jsonToSend.has("~feature")) {
                    model.setFeature(jsonToSend.getString("~feature"));
                }

                if (jsonToSend.has("~channel")) {
                    model.setChannel(jsonToSend.getString("~channel"));
                }

                if (jsonToSend.has("~campaign")) {
                    model.setCampaign(jsonToSend.getString("~campaign"));
                }

                if (jsonToSend.has("+click_timestamp")) {
                    model.setClickTimestamp(jsonToSend.getLong("+click_timestamp"));
                }

                if (jsonToSend.has("+is_first_session")) {
                    // The first-session boolean is stored as the text "true" or "false".
                    model.setFirstSession("" + jsonToSend.getBoolean("+is_first_session"));
                }

                if (jsonToSend.has("$link_title")) {
                    model.setLinkTitle(jsonToSend.getString("$link_title"));
                }
            } catch (Exception e) {
                L.error(e);
            }

            // Second request argument, built alongside the model: getString turns numbers and
            // booleans into text, so a ~id of 123 becomes "123". JsonInput here holds App's link
            // JSON object rather than a string.
            HashMap map = new HashMap<>();
            try {
                map.put("UserId", getUserToken());

                if (jsonToSend.has("~id")) {
                    map.put("Id", jsonToSend.getString("~id"));
                }
                if (jsonToSend.has("~feature")) {
                    map.put("Feature", jsonToSend.getString("~feature"));
                }
                if (jsonToSend.has("~channel")) {
                    map.put("Channel", jsonToSend.getString("~channel"));
                }
                if (jsonToSend.has("~campaign")) {
                    map.put("Campaign", jsonToSend.getString("~campaign"));
                }
                if (jsonToSend.has("+click_timestamp")) {
                    map.put("ClickTimestamp", jsonToSend.getString("+click_timestamp"));
                }
                if (jsonToSend.has("+is_first_session")) {
                    map.put("FirstSession", jsonToSend.getString("+is_first_session"));
                }

                map.put("JsonInput", App.Companion.getBranch_json());
                if (jsonToSend.has("$link_title")) {
                    map.put("LinkTitle", jsonToSend.getString("$link_title"));
                }
                map.put("EventType", productName);
                // InstallFlag in the map comes from +is_first_session as a boolean, not from the
                // prefs flag used in the model. When that key is missing, getBoolean throws and
                // only this last entry is left out.
                map.put("InstallFlag", jsonToSend.getBoolean("+is_first_session"));


            } catch (Exception e) {
                e.printStackTrace();
            }


            // With no service instance nothing is sent, and the link data stays in place for the
            // next call.
            RestAPIWithLocation apiServiceWithoutLat = GetRetrofit.getServiceWithoutLocation();
            if (apiServiceWithoutLat != null) {

                // onResponse runs for every HTTP reply, error statuses included, so the link data
                // is cleared whenever the server answers. onFailure keeps it, so a later call can
                // try again.
                apiServiceWithoutLat.sendBranchJson(map, model).enqueue(new Callback<Models.ResponseModel>() {
                    @Override
                    public void onResponse(Call<Models.ResponseModel> call, Response<Models.ResponseModel> response) {
                        App.Companion.setBranchJsonUploaded(true);
                        App.Companion.setBranch_json(new JSONObject());
                    }

                    @Override
                    public void onFailure(Call<Models.ResponseModel> call, Throwable t) {

                    }
                });

            }
        } catch (Exception e) {
            L.error(e);
        }
    }


    /**
     * Schedules a daily repeating RTC_WAKEUP broadcast to AlarmReceiver at the given clock time.
     * The type string becomes the PendingIntent request code, so each type keeps one alarm, and
     * calling again with the same type replaces it.
     */
    public static void setAlarm(Context context, String scheduleTime, String type) {
        try {
            L.m("rem", "set Almar for all days" + scheduleTime);
            // Reads with the 12-hour "hh" pattern and rewrites as 24-hour "HH". With no AM/PM
            // marker the time is read as AM, so "08:30:00" stays "08:30:00" while "12:15:00"
            // becomes "00:15:00".
            SimpleDateFormat readFormat = dateFormatter("hh:mm:ss");
            SimpleDateFormat writeFormat = dateFormatter("HH:mm:ss");
            // A null or empty time, or a formatter that failed to build, leaves alarms untouched.
            if (readFormat != null && writeFormat != null && scheduleTime != null && !scheduleTime.equals("")) {
                Date alarmdate = readFormat.parse(scheduleTime);
                String convertedTime = writeFormat.format(alarmdate);
                L.m("rem", "set Almar for all days" + convertedTime);

                String[] hour = convertedTime.split(":");


                // The target is a clone of "now", so it starts on today's date. If the time is not
                // after now, it moves to tomorrow, because setRepeating fires at once for a past
                // start. Example: at 09:00 an input of 08:30 gives tomorrow 08:30, and 10:00 gives
                // today 10:00.
                Calendar c = Calendar.getInstance();
                Calendar cal = (Calendar) c.clone();


                cal.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hour[0]));
                cal.set(Calendar.MINUTE, Integer.parseInt(hour[1]));
                cal.set(Calendar.SECOND, 0);
                cal.set(Calendar.MILLISECOND, 0);
                if (cal.compareTo(c) <= 0) {
                    cal.add(Calendar.DATE, 1);
                }
                Log.v("alarm ", cal.getTime().toString() + " " + type);

                Intent intent = new Intent(context, AlarmReceiver.class);
                intent.putExtra("Alarm", true);
                // type must parse as an int; otherwise NumberFormatException reaches the catch and
                // no alarm is set. Extras do not take part in PendingIntent matching, so
                // cancelAlarm with the same id finds this alarm.
                PendingIntent sender = PendingIntent.getBroadcast(context, Integer.parseInt(type), intent, PendingIntent.FLAG_IMMUTABLE);

                AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                am.setRepeating(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(), AlarmManager.INTERVAL_DAY, sender);
            }

        } catch (Exception e) {
            // Parse and scheduling errors end here with only the message logged.
            L.m("Error", e.getMessage());
        }

    }

    // !For Setting Alarms of Reminder
    public static void setAlarmfortheday(Context context, String type, String time, String day) {
        // Schedules a repeating RTC_WAKEUP alarm from a time already in 24-hour "HH:mm" form,
        // split directly on ':' with no formatter. day must be a Calendar DAY_OF_WEEK number (1
        // for Sunday through 7 for Saturday), and the repeat interval is one day.
        try {
            L.m("rem", "Set Alamar for day " + time + " day " + day);
            Calendar c = Calendar.getInstance();
            if (time != null && !time.equals("")) {
                String[] hour = time.split(":");
                Calendar cal = Calendar.getInstance();
                // DAY_OF_WEEK is set within the current calendar week, so the resulting date can
                // be before or after today depending on the day given.
                cal.set(Calendar.DAY_OF_WEEK, Integer.parseInt(day));
                cal.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hour[0]));
                cal.set(Calendar.MINUTE, Integer.parseInt(hour[1]));
                cal.set(Calendar.SECOND, 0);
                cal.set(Calendar.MILLISECOND, 0);


                Intent intent = new Intent(context, AlarmReceiver.class);
                intent.putExtra("Alarm", true);
                // The receiver and request-code scheme match setAlarm, so reusing a type in either
                // method replaces the alarm set by the other.
                PendingIntent sender = PendingIntent.getBroadcast(context, Integer.parseInt(type), intent, PendingIntent.FLAG_IMMUTABLE);
                AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                am.setRepeating(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(), AlarmManager.INTERVAL_DAY, sender);
            }
        } catch (Exception e) {
            // Bad numbers or a short time string end here with a printed stack trace and no alarm.
            e.printStackTrace();
        }

    }

    /**
     * Rebuilds the PendingIntent the two schedulers use (same receiver, same request code) and
     * cancels it. aAlarmID must be numeric; NumberFormatException is not caught here and reaches
     * the caller.
     */
    public static void cancelAlarm(Context context, String aAlarmID) {
        L.m("rem ", "cancel reminder " + aAlarmID);
        Intent intent = new Intent(context, AlarmReceiver.class);
        intent.putExtra("Alarm", true);
        PendingIntent sender = PendingIntent.getBroadcast(context, Integer.parseInt(aAlarmID), intent, PendingIntent.FLAG_IMMUTABLE);
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        am.cancel(sender);


    }

    public static String getAndroidID() {
        // Reads ANDROID_ID from secure settings through the application context, returning ""
        // rather than null when it is missing.
        String android_id = Settings.Secure.getString(App.Companion.getApp().getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        if (android_id == null) return "";
        return android_id;
    }
    public static String getUserToken() {
        // These accessors share the private "USER_REGISTERATION" preferences file with the push
        // flags read elsewhere in this class. Setters use apply(), which updates the in-memory
        // values at once and writes to disk in the background. The token defaults to "" and is
        // included in most analytics payloads built here.
        return App.Companion.getApp().getSharedPreferences("USER_REGISTERATION", Context.MODE_PRIVATE).getString("UserToken", "");
    }
    public static void setUserToken(String Id) {
       App.Companion.getApp().getSharedPreferences("USER_REGISTERATION", Context.MODE_PRIVATE).edit().putString("UserToken", Id).apply();
    }
    public static String getNorthOrSouth() {
        // Defaults to "north" when no style has been saved.
        return App.Companion.getApp().getSharedPreferences("USER_REGISTERATION", Context.MODE_PRIVATE).getString("NorthOrSouth", "north");
    }
    public static void setNorthOrSouth(String key) {
        App.Companion.getApp().getSharedPreferences("USER_REGISTERATION", Context.MODE_PRIVATE).edit().putString("NorthOrSouth", key).apply();
    }
    public static boolean getOuterPlanets() {
        // Outer planets and true node both default to true until set.
        return App.Companion.getApp().getSharedPreferences("USER_REGISTERATION", Context.MODE_PRIVATE).getBoolean("setOuterPlanets", true);
    }
    public static void setOuterPlanets(boolean key) {
        App.Companion.getApp().getSharedPreferences("USER_REGISTERATION", Context.MODE_PRIVATE).edit().putBoolean("setOuterPlanets", key).apply();
    }
    public  static boolean getTrueNode() {
        return App.Companion.getApp().getSharedPreferences("USER_REGISTERATION", Context.MODE_PRIVATE).getBoolean("setTrueNode", true);
    }
    public static void setTrueNode(boolean key) {
        App.Companion.getApp().getSharedPreferences("USER_REGISTERATION", Context.MODE_PRIVATE).edit().putBoolean("setTrueNode", key).apply();
    }
    public  static String getChannelId() {
        // Defaults to "" when no channel id has been saved.
        return App.Companion.getApp().getSharedPreferences("USER_REGISTERATION", Context.MODE_PRIVATE).getString("ChannelId", "");
    }
    public static void setChannelId(String Id) {
        App.Companion.getApp().getSharedPreferences("USER_REGISTERATION", Context.MODE_PRIVATE).edit().putString("ChannelId", Id).apply();
    }

    public  static String getLocalPushToken() {
        // Stored under the key "getLocalPushToken", which getter and setter must keep identical.
        return App.Companion.getApp().getSharedPreferences("USER_REGISTERATION", Context.MODE_PRIVATE).getString("getLocalPushToken", "");
    }

    public static void setLocalPushToken(String Id) {
        App.Companion.getApp().getSharedPreferences("USER_REGISTERATION", Context.MODE_PRIVATE).edit().putString("getLocalPushToken", Id).apply();
    }


    public static String getDeviceOffset() {
        // Offset from UTC at the current instant, daylight saving included, in seconds as a
        // decimal string; UTC+05:30 gives "19800" and UTC-08:00 gives "-28800".
        int offset = TimeZone.getDefault().getOffset(new Date().getTime()) / 1000;
        return offset + "";
    }
    public static boolean isDeveiceConnected(Context context) {
        // True when there is an active network that is connected or connecting; false when there
        // is none, or when any exception, such as a missing permission, is thrown.
        boolean connected = false;
        try {

            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            android.net.NetworkInfo network_For_Upload = cm.getActiveNetworkInfo();


            if (network_For_Upload != null && network_For_Upload.isConnectedOrConnecting()) {
                connected = true;

            } else {

                connected = false;
            }
        } catch (Exception e) {

        }
        return connected;
    }

    /**
     * Same check as the overload above but using the application context, so callers without a
     * Context (such as setPanchapakshiLocalPush) can use it.
     */
    public static boolean isDeveiceConnected() {
        boolean connected = false;
        try {

            ConnectivityManager cm = (ConnectivityManager) App.Companion.getApp().getSystemService(Context.CONNECTIVITY_SERVICE);
            android.net.NetworkInfo network_For_Upload = cm.getActiveNetworkInfo();


            if (network_For_Upload != null && network_For_Upload.isConnectedOrConnecting()) {
                connected = true;

            } else {

                connected = false;
            }
        } catch (Exception e) {

        }
        return connected;
    }

    public static String getDeviceTime() {
        // Current time in 12-hour "hh:mm:ss" with no AM/PM, so 14:05:09 gives "02:05:09"; returns
        // null only if the formatter cannot be built.
        SimpleDateFormat format = null;
        try {
            format = dateFormatter("hh:mm:ss");
            if (format != null) {
                return format.format(new Date());
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }

        return null;
    }

    public static String getDeviceInfo() {
        // Builds one text line of build id, OS release and device name. An empty release appends
        // "1.0" with no label. The manufacturer is prefixed unless the model already starts with
        // it (case-sensitive): maker "abc" with model "Z5" gives "Abc Z5", and model "abc Z5"
        // gives "Abc Z5".
        StringBuilder msg = new StringBuilder();
        String iD = Build.ID;
        if (iD.length() > 0) {
            msg.append(" Build ID: ").append(iD);
        }

        String VERSION_RELEASE = Build.VERSION.RELEASE;
        if (VERSION_RELEASE.length() > 0) {
            msg.append(" Build VERSION: ").append(VERSION_RELEASE);
        } else {
            msg.append("1.0");
        }


        String deviceManufacturer = Build.MANUFACTURER;
        String deviceModel = Build.MODEL;
        if (deviceModel.startsWith(deviceManufacturer)) {
            msg.append(" MODEL : ").append(capitalize(deviceModel));
        } else {
            msg.append(" MODEL : ").append(capitalize(deviceManufacturer) + " " + deviceModel);
        }

        return msg.toString();


    }

    private static String capitalize(String s) {
        // Uppercases only the first character and leaves the rest as is, so "phone" becomes
        // "Phone". Null or empty input gives "".
        if (s == null || s.length() == 0) {
            return "";
        }
        char first = s.charAt(0);
        if (Character.isUpperCase(first)) {
            return s;
        } else {
            return Character.toUpperCase(first) + s.substring(1);
        }
    }

    public static Typeface helvaticaRegular() {
        // Each font helper loads a bundled font resource through ResourcesCompat with the
        // application context, so it works without an Activity.
        return ResourcesCompat.getFont(App.Companion.getApp(), R.font.hel_regular);
    }

    public static Typeface helvaticaMedium() {
        return ResourcesCompat.getFont(App.Companion.getApp(), R.font.hel_medium);
    }

    public static Typeface helvaticaBold() {
        return ResourcesCompat.getFont(App.Companion.getApp(), R.font.hel_bold);
    }


    public static JSONObject convertToJson(ArrayList<HashMap<String, String>> result) {
        // Wraps the list as {"items":[...]} with one object per map, in list order;
        // convertToArrayList reads this shape back. An empty list gives {"items":[]}. A null list
        // throws, is printed, and returns {}.
        JSONObject jsonObject = new JSONObject();
        try {
            JSONArray jArray = new JSONArray();
            for (int i = 0; i < result.size(); i++) {
                JSONObject jsonObject1 = new JSONObject(result.get(i));
                jArray.put(jsonObject1);
            }
            jsonObject.put("items", jArray);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return jsonObject;
    }

    public static ArrayList<HashMap<String, String>> convertToArrayList(String dbResult) {
        // Reverses convertToJson. Every value is read with getString, so numbers and booleans come
        // back as text. Invalid JSON or a missing "items" key gives an empty list, and an error
        // partway through keeps the items read so far.
        ArrayList<HashMap<String, String>> panchakaRahitaArrayList = new ArrayList<>();

        try {
            JSONObject jsonObject = new JSONObject(dbResult);
            JSONArray jsonArray = jsonObject.getJSONArray("items");
            if (jsonArray != null) {
                HashMap<String, String> panchakaRahitaHashMap = new HashMap<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                    // names() returns null for an empty object; the exception that follows ends
                    // parsing at that item.
                    for (int j = 0; j < jsonObject1.names().length(); j++) {
                        panchakaRahitaHashMap.put(jsonObject1.names().getString(j), jsonObject1.getString(jsonObject1.names().getString(j)));


                    }


                    panchakaRahitaArrayList.add(panchakaRahitaHashMap);

                    // A fresh map after each add keeps list entries separate; reusing one map
                    // would make every element show the last item's values.
                    panchakaRahitaHashMap = new HashMap<>();

                }


            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return panchakaRahitaArrayList;

    }

    /**
     * Decides whether to start PanchapakshiLocalPushHelper to load Panchapakshi push data. It runs
     * only when that push is enabled and a network is up. Preference state drives it: a first-time
     * flag, the stored load start and end date-times, and a flag for a load already done on the
     * end date.
     */
    public static void setPanchapakshiLocalPush(Context context) {

        SharedPreferences pushPreferences = App.Companion.getApp().getSharedPreferences("USER_REGISTERATION", Context.MODE_PRIVATE);
        if (pushPreferences.getBoolean("FLAG_ENABLE_LOCAL_PUSH_PANCHAPAKSHI", false) && isDeveiceConnected()) {
            Calendar calendar = Calendar.getInstance();
            // Today's date as "yyyy-MM-dd", compared below with the date part of the stored start
            // and end values.
            SimpleDateFormat dateFormatter = dateFormatter("yyyy-MM-dd");
            String dateString = null;
            if (dateFormatter != null) {
                dateString = dateFormatter.format(calendar.getTime());
            }

            boolean firstTime = pushPreferences.getBoolean("PANCHAPAKSHI_FIRST_TIME_LOADING_FLAG", false);
            // The default value is the pattern text itself, so its date part "yyyy-MM-dd" never
            // equals a real date and counts as "not loaded". An empty stored string splits to a
            // single "".
            String startDateStr = pushPreferences.getString("PANCHAPAKSHI_CALL_START", "yyyy-MM-dd hh:mm:ss");
            startDateStr = startDateStr.split(" ")[0];
            String endDateStr = pushPreferences.getString("PANCHAPAKSHI_CALL_END", "yyyy-MM-dd hh:mm:ss");
            endDateStr= endDateStr.split(" ")[0];
            boolean isLoadedTomorrowServiceRunAtNight = pushPreferences.getBoolean("PANCHAPAKSHI_CALL_LOADED_AT_ENDDATE",false);
            //Check if first time loading
            // Otherwise  not start service as it will do automatically by service complition
            if (firstTime || dateString == null) {

                L.m("push", "Service call is Runing - put down this call ---------");

                //check if service is running just before day end
                //to detect and loaded service stuck due to any reasion in previous time
                // then set time for starting position
                boolean serviceRunning = false;
                ActivityManager manager = (ActivityManager) App.Companion.getApp().getSystemService(Context.ACTIVITY_SERVICE);
                // Running services are matched by class name against the helper.
                for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
                    if (PanchapakshiLocalPushHelper.class.getName().equals(service.service.getClassName())) {
                        serviceRunning = true;                    }
                }
                if (!serviceRunning){
                    // The range and end-date flag are cleared before the restart so stale dates
                    // are not compared later; the first-time flag is set again after starting.
                    pushPreferences.edit().putString("PANCHAPAKSHI_CALL_START","").apply();
                    pushPreferences.edit().putString("PANCHAPAKSHI_CALL_END","").apply();
                    pushPreferences.edit().putBoolean("PANCHAPAKSHI_CALL_LOADED_AT_ENDDATE",false).apply();
                    PanchapakshiLocalPushHelper.startActionFoo(context);
                    pushPreferences.edit().putBoolean("PANCHAPAKSHI_FIRST_TIME_LOADING_FLAG", true).apply();
                }
            } else {
                // compare dates if match put dow the call
                // compare dates if not match than start process




                if (dateString.equals(startDateStr)) {
                    L.m("push", " record already loaded Discard  ");
                } else {
                    if (dateString.equals(endDateStr)) {
                        if (isLoadedTomorrowServiceRunAtNight) {
                            L.m("push", " record already loaded at night pass 12 PM Discard  ");
                        } else {
                            PanchapakshiLocalPushHelper.startActionFoo(context);
                            pushPreferences.edit().putBoolean("PANCHAPAKSHI_FIRST_TIME_LOADING_FLAG", true).apply();
                        }

                    } else {
                        PanchapakshiLocalPushHelper.startActionFoo(context);
                        pushPreferences.edit().putBoolean("PANCHAPAKSHI_FIRST_TIME_LOADING_FLAG", true).apply();
                    }
                }
            }

        }
    }

    /**
     * Configures a percent-based donut chart. The hole radius is 37 and the translucent ring is
     * 40, leaving a band 3 units wide at alpha 110 of 255. Slices and colors come from the
     * caller's lists; the description and center text are turned off.
     */
    public static void setPieChart(PieChart pieChart, List<PieEntry> yvalues, List<Integer> COLORS) {
        pieChart.setUsePercentValues(true);
        Description description = pieChart.getDescription();
        description.setEnabled(false);
        pieChart.setDrawHoleEnabled(true);
        pieChart.setHoleColor(Color.WHITE);
        pieChart.setTransparentCircleColor(Color.WHITE);
        pieChart.setTransparentCircleAlpha(110);
        pieChart.setHoleRadius(37);
        pieChart.setTransparentCircleRadius(40);
        pieChart.setDrawCenterText(false);

        // Empty label, so the data set shows no name.
        PieDataSet pieDataSet = new PieDataSet(yvalues, "");
        pieDataSet.setColors(COLORS);

        PieData pieData = new PieData(pieDataSet);

        pieData.setValueFormatter(new PercentFormatter());
        pieData.setValueTextSize(14f);
        pieData.setValueTextColor(Color.WHITE);
        pieChart.setData(pieData);

        // Clears any earlier selected slice before invalidate() redraws with the new data.
        pieChart.highlightValues(null);
        pieChart.invalidate();
        pieChart.setEntryLabelColor(Color.WHITE);
        pieChart.setEntryLabelTextSize(14);
    }

    /**
     * Tries the market: scheme first and falls back to the web store page only when no app handles
     * it. An exception from the fallback start is not caught.
     */
    public static void redirectToPlayStore(Context context, String appPackage) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackage)));
        } catch (android.content.ActivityNotFoundException anfe) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackage)));
        }
    }

    /**
     * Sets Firebase user properties EMAIL and USER_TOKEN, and PURCHASED as "PAID" or "FREE"
     * depending on IS_PURCHASED.
     */
    public static void event(String eventName, boolean IS_PURCHASED) {
        try {
            Map map = new HashMap();
            map.put("PLATFORM", "Android");
            map.put("USER_TOKEN",  getUserToken());
            map.put("EMAIL", UtilsKt.getPrefs().getEmailId());
            if (IS_PURCHASED) {
                map.put("PURCHASED", "PAID");
            } else {
                map.put("PURCHASED", "FREE");
            }

            System.out.println(":// cosmic new events " + eventName);
        } catch (Exception ignored) {
            L.error(ignored);
        }

        try {

            App.Companion.getMFirebaseAnalytics().setUserProperty("EMAIL",  UtilsKt.getPrefs().getEmailId());
            App.Companion.getMFirebaseAnalytics().setUserProperty("USER_TOKEN", getUserToken());
            if (IS_PURCHASED) {
                App.Companion.getMFirebaseAnalytics().setUserProperty("PURCHASED", "PAID");
            } else {
                App.Companion.getMFirebaseAnalytics().setUserProperty("PURCHASED", "FREE");
            }
            Bundle params = new Bundle();
            params.putString("platform", "Android");
            params.putString("user_token", getUserToken());
            params.putString("email", UtilsKt.getPrefs().getEmailId());
            params.putString("app_version", "7.9.9.9.3");

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    /**
     * Sends eventName to Customer.io as a tracked event (and also as a screen view when screen is
     * true), then sets Firebase user properties and logs the same name to Firebase. The two try
     * blocks are separate, so a Customer.io failure still lets the Firebase part run.
     */
    public static void eventnew(String eventName, boolean IS_PURCHASED,boolean screen) {
        try {
            System.out.println(":// customer io event eventnew " + eventName);
            Map map = new HashMap();
            map.put("PLATFORM", "Android");
            map.put("USER_TOKEN", getUserToken());
            map.put("EMAIL", UtilsKt.getPrefs().getEmailId());
            if (IS_PURCHASED) {
                map.put("PURCHASED", "PAID");
            } else {
                map.put("PURCHASED", "FREE");
            }

            // The same four properties (platform, token, email, fixed app version) go to both
            // Customer.io calls and to the Firebase bundle below.
            Map<String, Object> properties = new HashMap<>();
            properties.put("platform", "Android");
            properties.put("user_token", getUserToken());
            properties.put("email", UtilsKt.getPrefs().getEmailId());
            properties.put("app_version", "7.9.9.9.3");
            CustomerIO.instance().track(eventName,properties);
            if (screen){
                Map<String, Object> propertiesScreen = new HashMap<>();
                propertiesScreen.put("platform", "Android");
                propertiesScreen.put("user_token", getUserToken());
                propertiesScreen.put("email", UtilsKt.getPrefs().getEmailId());
                propertiesScreen.put("app_version", "7.9.9.9.3");

                // The screen call gets its own property map, built the same way as the track
                // properties.
                CustomerIO.instance().screen(eventName,propertiesScreen);
            }

        } catch (Exception e) {
            L.error(e);
        }


        try {

            App.Companion.getMFirebaseAnalytics().setUserProperty("EMAIL", UtilsKt.getPrefs().getEmailId());
            App.Companion.getMFirebaseAnalytics().setUserProperty("USER_TOKEN", getUserToken());
            if (IS_PURCHASED) {
                App.Companion.getMFirebaseAnalytics().setUserProperty("PURCHASED", "PAID");
            } else {
                App.Companion.getMFirebaseAnalytics().setUserProperty("PURCHASED", "FREE");
            }
            Bundle params = new Bundle();
            params.putString("platform", "Android");
            params.putString("user_token", getUserToken());
            params.putString("email", UtilsKt.getPrefs().getEmailId());
            params.putString("app_version", "7.9.9.9.3");

            // The Firebase event name is the caller's eventName unchanged; the user properties set
            // just above apply to it.
            App.Companion.getMFirebaseAnalytics().logEvent(eventName, params);
            System.out.println(":// customer io event logged " + eventName);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Chart codes in display order: D1 first, then SUN and MOON only when allowed, then 16 fixed
     * divisional codes, for 17 or 19 entries. Both getChartTypesDescriptions overloads return
     * labels in the same order, so index i means the same chart in all three lists and any change
     * must be made in all of them.
     */
    public static ArrayList<String> getChartTypes(boolean allowSpecialCharts) {
        ArrayList<String> currentDivisionalChartsSeries = new ArrayList<>();
        currentDivisionalChartsSeries.add("D1");
        if (allowSpecialCharts) {
            currentDivisionalChartsSeries.add("SUN");
            currentDivisionalChartsSeries.add("MOON");
        }

        currentDivisionalChartsSeries.add("D2");
        currentDivisionalChartsSeries.add("D3");
        currentDivisionalChartsSeries.add("D4");
        currentDivisionalChartsSeries.add("D7");
        currentDivisionalChartsSeries.add("D9");
        currentDivisionalChartsSeries.add("D10");
        currentDivisionalChartsSeries.add("D11");
        currentDivisionalChartsSeries.add("D12");
        currentDivisionalChartsSeries.add("D16");
        currentDivisionalChartsSeries.add("D20");
        currentDivisionalChartsSeries.add("D24");
        currentDivisionalChartsSeries.add("D27");
        currentDivisionalChartsSeries.add("D30");
        currentDivisionalChartsSeries.add("D40");
        currentDivisionalChartsSeries.add("D45");
        currentDivisionalChartsSeries.add("D60");

        return currentDivisionalChartsSeries;
    }

    /**
     * Labels resolved through App.Companion.string in the same order and count as getChartTypes
     * for the same flag.
     */
    public static ArrayList<String> getChartTypesDescriptions(boolean allowSpecialCharts) {
        ArrayList<String> currentDivisionalChartsDescriptions = new ArrayList<>();
        currentDivisionalChartsDescriptions.add(App.Companion.string(R.string.str_d1_rasi));
        if (allowSpecialCharts) {
            currentDivisionalChartsDescriptions.add(App.Companion.string(R.string.str_sun_chart));
            currentDivisionalChartsDescriptions.add(App.Companion.string(R.string.str_moon_chart));
        }

        currentDivisionalChartsDescriptions.add(App.Companion.string(R.string.str_d2_hora));
        currentDivisionalChartsDescriptions.add(App.Companion.string(R.string.str_d3_drekkana));
        currentDivisionalChartsDescriptions.add(App.Companion.string(R.string.str_d4_chanturthamsha));
        currentDivisionalChartsDescriptions.add(App.Companion.string(R.string.str_d7_saptamamsha));
        currentDivisionalChartsDescriptions.add(App.Companion.string(R.string.str_d9_navamsha));
        currentDivisionalChartsDescriptions.add(App.Companion.string(R.string.str_d10_dashamsha));
        currentDivisionalChartsDescriptions.add(App.Companion.string(R.string.str_d11_rudramsa));
        currentDivisionalChartsDescriptions.add(App.Companion.string(R.string.str_d12_dvadashamsha));
        currentDivisionalChartsDescriptions.add(App.Companion.string(R.string.str_d16_shodashamsha));
        currentDivisionalChartsDescriptions.add(App.Companion.string(R.string.str_d20_shodashamsha));
        currentDivisionalChartsDescriptions.add(App.Companion.string(R.string.str_d24_chaturvimshamsha));
        currentDivisionalChartsDescriptions.add(App.Companion.string(R.string.str_d27_saptavimshamsha));
        currentDivisionalChartsDescriptions.add(App.Companion.string(R.string.str_d30_trimshamsha));
        currentDivisionalChartsDescriptions.add(App.Companion.string(R.string.str_d40_khavedamsha));
        currentDivisionalChartsDescriptions.add(App.Companion.string(R.string.str_d45_akshavedamsha));
        currentDivisionalChartsDescriptions.add(App.Companion.string(R.string.str_d60_shashtiamsha));

        return currentDivisionalChartsDescriptions;
    }


    /**
     * Same labels as the overload above, but resolved through the given context, so they follow
     * that context's configuration.
     */
    public static ArrayList<String> getChartTypesDescriptions(Context context,boolean allowSpecialCharts) {
        ArrayList<String> currentDivisionalChartsDescriptions = new ArrayList<>();
        currentDivisionalChartsDescriptions.add(context.getString(R.string.str_d1_rasi));
        if (allowSpecialCharts) {
            currentDivisionalChartsDescriptions.add(context.getString(R.string.str_sun_chart));
            currentDivisionalChartsDescriptions.add(context.getString(R.string.str_moon_chart));
        }

        currentDivisionalChartsDescriptions.add(context.getString(R.string.str_d2_hora));
        currentDivisionalChartsDescriptions.add(context.getString(R.string.str_d3_drekkana));
        currentDivisionalChartsDescriptions.add(context.getString(R.string.str_d4_chanturthamsha));
        currentDivisionalChartsDescriptions.add(context.getString(R.string.str_d7_saptamamsha));
        currentDivisionalChartsDescriptions.add(context.getString(R.string.str_d9_navamsha));
        currentDivisionalChartsDescriptions.add(context.getString(R.string.str_d10_dashamsha));
        currentDivisionalChartsDescriptions.add(context.getString(R.string.str_d11_rudramsa));
        currentDivisionalChartsDescriptions.add(context.getString(R.string.str_d12_dvadashamsha));
        currentDivisionalChartsDescriptions.add(context.getString(R.string.str_d16_shodashamsha));
        currentDivisionalChartsDescriptions.add(context.getString(R.string.str_d20_shodashamsha));
        currentDivisionalChartsDescriptions.add(context.getString(R.string.str_d24_chaturvimshamsha));
        currentDivisionalChartsDescriptions.add(context.getString(R.string.str_d27_saptavimshamsha));
        currentDivisionalChartsDescriptions.add(context.getString(R.string.str_d30_trimshamsha));
        currentDivisionalChartsDescriptions.add(context.getString(R.string.str_d40_khavedamsha));
        currentDivisionalChartsDescriptions.add(context.getString(R.string.str_d45_akshavedamsha));
        currentDivisionalChartsDescriptions.add(context.getString(R.string.str_d60_shashtiamsha));

        return currentDivisionalChartsDescriptions;
    }

    /**
     * Returns a new empty list every time; the flag argument is not read.
     */
    public static ArrayList<String> getAddtionalChartTypes(boolean allowSpecialCharts) {
        ArrayList<String> currentAdditionalChartsDescriptions = new ArrayList<>();
        return currentAdditionalChartsDescriptions;
    }

    /**
     * Reverse-geocodes the coordinates with the device locale, taking at most one result, and
     * prefers locality, then sub-locality, then admin area. The Geocoder call blocks until the
     * lookup ends. Empty coordinates, no result, all three fields empty, or any exception (for
     * example non-numeric or null input) give "Location Name Not Available".
     */
    public static String getLocationName(Context ctx, String Latitude, String Longitude) {
        String locationName = "Location Name Not Available";
        try {
            if (Latitude.length() > 0&&Longitude.length() > 0) {
                Geocoder geocoder = new Geocoder(ctx, Locale.getDefault());
                List<Address> addresses = geocoder.getFromLocation(Double.valueOf(Latitude), Double.valueOf(Longitude), 1);
                System.out.println(":// address list " + addresses.size());

                if (addresses != null && addresses.size() > 0) {


                    String local_address = addresses.get(0).getSubLocality();
                    String cityName = addresses.get(0).getLocality();
                    String state = addresses.get(0).getAdminArea();
                    System.out.println(":// address list cityName " + cityName);

                    if (cityName != null && cityName.length() != 0) {
                        return cityName;
                    } else if (local_address != null && local_address.length() != 0) {
                        return local_address;
                    } else if (state != null && state.length() != 0) {
                        return state;
                    }
                } else {
                    return locationName;
                }
            } else {
                System.out.println(":// not valid lat long");
            }

        } catch (Exception e) {
            e.printStackTrace();
            return locationName;
        }
        return locationName;
    }

    /**
     * True only for two fixed profile ids and false for anything else; a null argument throws,
     * because equals is called on it.
     */
    public static boolean isDefaultProfileId(String ProfileId) {
        if (ProfileId.equals("KM3GTIV")) {
            return true;
        } else if (ProfileId.equals("I4HUYO1")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns a new formatter with Locale.US each call, so digits and names stay ASCII whatever
     * the device locale, and no instance is shared between callers. Returns null for a null or
     * empty pattern, or when the pattern is invalid and the exception is caught.
     */
    public static SimpleDateFormat dateFormatter(String formateStr) {
        try {
            if (formateStr != null && !formateStr.isEmpty()) {
                return new SimpleDateFormat(formateStr, Locale.US);
            }
        } catch (Exception e) {

            L.error(e);
        }
        return null;
    }

    /**
     * Reparses a string from one pattern into another, for example "14:05" from "HH:mm" to "hh:mm
     * a" gives "02:05 PM". On any parse or pattern error the input comes back unchanged.
     */
    public static String dateTimeFormatConversion(String sourceFormateStr, String desiredFormateStr, String dateTimeString) {
        try {
            SimpleDateFormat readFormat = new SimpleDateFormat(sourceFormateStr, Locale.US);
            SimpleDateFormat desiredFormat = new SimpleDateFormat(desiredFormateStr, Locale.US);
            Date date = readFormat.parse(dateTimeString);
            return desiredFormat.format(date);

        } catch (ParseException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dateTimeString;
    }

    /**
     * Formats the calendar's time with the given pattern; returns "" on an invalid pattern or a
     * null calendar.
     */
    public static String dateTimeFormatConversionFromCalendar(String desiredFormateStr, Calendar calendar) {
        try {
            SimpleDateFormat desiredFormat = new SimpleDateFormat(desiredFormateStr, Locale.US);
            return desiredFormat.format(calendar.getTime());

        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Logs a Firebase event with the caller's bundle, using "pachapakshi-def" when the name is
     * null or empty. Before each event it sets three user properties; User_Email gets "-" appended
     * to the email.
     */
    public static void firebaseEventLog(Context context, Bundle bundle, String eventName) {

        try {

            if (eventName == null || eventName.isEmpty()) {
                eventName = "pachapakshi-def";
            }

            App.Companion.getMFirebaseAnalytics().setUserProperty("Email", UtilsKt.getPrefs().getEmailId());
            App.Companion.getMFirebaseAnalytics().setUserProperty("User_Email", UtilsKt.getPrefs().getEmailId() + "-");
            App.Companion.getMFirebaseAnalytics().setUserProperty("App_Version", "7.9.9.9.3");


            App.Companion.getMFirebaseAnalytics().logEvent(eventName, bundle);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Refreshes server-sent local notifications and schedules alarms for them. It needs the app
     * context and a non-empty user token. It builds a comma list of enabled types and fetches only
     * when the cache is stale or empty. A good reply is stored in prefs, then every item starting
     * later gets an exact alarm to AlarmReceiver. Finally, the wallpaper may be refreshed.
     */
    public static void setLocalNotifications() {
        try {
            Context context = App.Companion.getAppContext();
            String notificationTypes = "";
            Date d = new Date();
            String id = UtilsKt.getPrefs().getMasterProfileId();
            final String userToken = getUserToken();

            System.out.println(":// profile id " + id);
            // Prints only whether a token exists, never its value.
            System.out.println(":// profile userToken " + (userToken.isEmpty() ? "" : "***"));
            if (context != null&&!userToken.isEmpty()) {

                SharedPreferences pref =context.getSharedPreferences("USER_REGISTERATION", Context.MODE_PRIVATE);
                // Hora defaults to enabled while every other type defaults to disabled. With Hora
                // and Rahu kalam on, the result is "Hora,RahuKaal".
                if (pref.getBoolean("FLAG_ENABLE_LOCAL_PUSH_HORA", true))
                    notificationTypes = "Hora";

                // Panchapakshi joins the list only when Pricing.getPanchapakshi() is true and its
                // own flag is on; the unbraced outer if wraps the whole inner block.
                if (Pricing.getPanchapakshi())
                    if (pref.getBoolean("FLAG_ENABLE_LOCAL_PUSH_PANCHAPAKSHI", false)) {
                        if (notificationTypes.isEmpty()) {
                            notificationTypes = "Panchapakshi";
                        } else {
                            notificationTypes = notificationTypes + "," + "Panchapakshi";
                        }
                    }

                if (pref.getBoolean("FLAG_ENABLE_LOCAL_PUSH_NAKSHATRA", false)) {
                    if (notificationTypes.isEmpty()) {
                        notificationTypes = "Nakshatra";
                    } else {
                        notificationTypes = notificationTypes + "," + "Nakshatra";
                    }
                }
                if (pref.getBoolean("FLAG_ENABLE_LOCAL_PUSH_RAHU_KALAM", false)) {

                    if (notificationTypes.isEmpty()) {
                        notificationTypes = "RahuKaal";
                    } else {
                        notificationTypes = notificationTypes + "," + "RahuKaal";
                    }


                }

                if (pref.getBoolean("FLAG_ENABLE_LOCAL_PUSH_PANCHAKA_RAHITA", false)) {
                    if (notificationTypes.isEmpty()) {
                        notificationTypes = "PanchakaRahita";
                    } else {
                        notificationTypes = notificationTypes + "," + "PanchakaRahita";
                    }
                }


                try {

                    // 60*60*2*1000 = 7,200,000 ms, so this cut-off is two hours before now.
                    long onHourBeforeMillis = System.currentTimeMillis() - (60 * 60 * 2 * 1000);
                    Models.LocalNotificationModel notificationModel = UtilsKt.getPrefs().getLocalNotificationModel();

                    // Refetches when the last update is older than two hours or the cache, its
                    // details or its items are missing or empty; otherwise the method makes no
                    // request and sets no alarms. A null items list throws and is logged by the
                    // catch below.
                    if (UtilsKt.getPrefs().getLocalNotificationLastUpdateTimeStamp() < onHourBeforeMillis || notificationModel == null || notificationModel.getDetails() == null || notificationModel.getDetails().getItems().isEmpty()) {
                        // Also needs at least one enabled type and a network; otherwise nothing is
                        // fetched.
                        if (!notificationTypes.isEmpty() && isDeveiceConnected(context)) {

                            System.out.println(":// notificaiton type " + notificationTypes);

                            // Both request dates are formatted from the same Date with Locale.US,
                            // so they describe one instant.
                            String currentDate = (new SimpleDateFormat("yyyy-MM-dd", Locale.US)).format(d);
                            String currentDateTime = (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)).format(d);
                            RestAPIWithLocation apiServiceWithLat = GetRetrofit.getServiceWithLocation();

                            Call<Models.LocalNotificationModel> call = apiServiceWithLat.getLocalNotifications(notificationTypes, currentDate, currentDateTime, "Y", "W");
                            call.enqueue(new Callback<Models.LocalNotificationModel>() {
                                @Override
                                public void onResponse(Call<Models.LocalNotificationModel> call, Response<Models.LocalNotificationModel> response) {


                                    try {
                                        // A non-2xx reply, a null body or a success flag other
                                        // than "Y" leaves the cache and timestamp as they were, so
                                        // the next call tries again.
                                        if (!response.isSuccessful()) return;

                                        Models.LocalNotificationModel notificationModel = response.body();
                                        if (notificationModel == null) return;
                                        if (!notificationModel.getSuccessFlag().equals("Y"))
                                            return;
                                        // The timestamp is saved before the model; both are in
                                        // prefs before any alarm is scheduled.
                                        UtilsKt.getPrefs().setLocalNotificationLastUpdateTimeStamp(System.currentTimeMillis());

                                        UtilsKt.getPrefs().setLocalNotificationModel(notificationModel);


                                        UtilsKt.getPrefs().setAutoRestore(true);

                                    } catch (Exception e) {
                                        L.error(e);
                                        return;
                                    }
                                    try {
                                        // Scheduling uses the model read back from prefs rather
                                        // than the response object; the read is null-checked
                                        // before use.
                                        Models.LocalNotificationModel localNotificationModel = UtilsKt.getPrefs().getLocalNotificationModel();
                                        if (localNotificationModel != null) {
                                            List<Models.LocalNotificationModel.DetailModel.Item> items = localNotificationModel.getDetails().getItems();
                                            if (items.size() > 0) {
                                                Date date = new Date();

                                                AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                                                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
                                                SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
                                                SimpleDateFormat format3 = new SimpleDateFormat("HH:mm", Locale.US);


                                                // The next fetch time is stored as two hours before
                                                // the server's value, in millis, and every alarm
                                                // below carries it as the NextFetchDate extra.
                                                if (localNotificationModel.getDetails().getNextFetchDate() != null) {

                                                    Date nextFetchDate = format.parse(localNotificationModel.getDetails().getNextFetchDate());
                                                    Calendar previousTenRequest = Calendar.getInstance();
                                                    previousTenRequest.setTime(nextFetchDate);
                                                    previousTenRequest.add(Calendar.HOUR, -2);
                                                    UtilsKt.getPrefs().setNextFetchDate(previousTenRequest.getTimeInMillis());
                                                }


                                                for (int i = 0; i < items.size(); i++) {

                                                    try {

                                                        // Start and end are parsed as "yyyy-MM-dd HH:mm:ss"
                                                        // in the device time zone; a parse error skips only
                                                        // this item, thanks to the per-item try.
                                                        Date startOfHour = format.parse(items.get(i).getStartTime());
                                                        Date endOfHour = format.parse(items.get(i).getEndTime());
                                                        if (date.getTime() > startOfHour.getTime() && date.getTime() < endOfHour.getTime()) {


                                                            try {

                                                                String title = items.get(i).getNotificationTitle();
                                                                String notificationString = items.get(i).getNotificationDescription();
                                                                Intent alarmIntent;
                                                                if (items.get(i).getType().equalsIgnoreCase("HORA")) {

                                                                    String HoraStartDate = items.get(i).getStartTime();
                                                                    String HoraStartTime = format3.format(format2.parse(items.get(i).getStartTime()));

                                                                    alarmIntent = new Intent(context, DashBoard.class);
                                                                    alarmIntent.putExtra("IsFromHoraLocalNotification", true);
                                                                    alarmIntent.setAction("HORA");
                                                                    alarmIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                                                    alarmIntent.putExtra("HoraStartDate", HoraStartDate);
                                                                    alarmIntent.putExtra("HoraStartTime", HoraStartTime);
                                                                    alarmIntent.putExtra("text", notificationString);
                                                                    alarmIntent.putExtra("PageName", "Hora");
                                                                } else if (items.get(i).getType().equalsIgnoreCase("PANCHAPAKSHI")) {

                                                                    alarmIntent = new Intent(context, PanchapakshiActivity.class);
                                                                    alarmIntent.putExtra("PageName", "Panchapakshi");
                                                                    alarmIntent.setAction("PANCHAPAKSHI");
                                                                    alarmIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                                                } else if (items.get(i).getType().equalsIgnoreCase("NAKSHATRA")) {

                                                                    alarmIntent = new Intent(context, DashBoard.class);
                                                                    alarmIntent.putExtra("PageName", "Nakshatra");
                                                                    alarmIntent.setAction("NAKSHATRA");
                                                                    alarmIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

                                                                } else if (items.get(i).getType().equalsIgnoreCase("ASCENDANT")) {

                                                                    alarmIntent = new Intent(context, DashBoard.class);
                                                                    alarmIntent.putExtra("PageName", "Ascendant");
                                                                    alarmIntent.setAction("ASCENDANT");
                                                                    alarmIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

                                                                } else if (items.get(i).getType().equalsIgnoreCase("RAHU") || items.get(i).getType().equalsIgnoreCase("RAHUKAAL")) {

                                                                    alarmIntent = new Intent(context, DashBoard.class);
                                                                    alarmIntent.putExtra("PageName", "Rahu");
                                                                    alarmIntent.setAction("RAHU");
                                                                    alarmIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

                                                                } else if (items.get(i).getType().equalsIgnoreCase("PANCHAKA_RAHITA")) {

                                                                    alarmIntent = new Intent(context, PanchakaRahitaActivity.class);
                                                                    alarmIntent.putExtra("PageName", "PanchakaRahita");
                                                                    alarmIntent.setAction("PANCHAKA_RAHITA");
                                                                    alarmIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

                                                                } else {

                                                                    alarmIntent = new Intent(context, SplashActivity_V1.class);

                                                                }
                                                                alarmIntent.putExtra("IsFromLocalNotification", "true");

                                                            } catch (Exception e) {
                                                                L.error(e);
                                                            }
                                                        }
                                                        // Only items starting after now reach scheduling;
                                                        // when start precedes end this test reduces to now <
                                                        // start, so items already begun or over get no
                                                        // alarm.
                                                        if (date.getTime() < startOfHour.getTime() && date.getTime() < endOfHour.getTime()) {

                                                            String title = items.get(i).getNotificationTitle();
                                                            String notificationString = items.get(i).getNotificationDescription();

                                                            // Every alarm goes to AlarmReceiver with a
                                                            // type-specific boolean extra, plus Type, text,
                                                            // notificationTitle and NextFetchDate added after
                                                            // the branch.
                                                            Intent alarmIntent = new Intent(context, AlarmReceiver.class);
                                                            if (items.get(i).getType().equalsIgnoreCase("HORA")) {
                                                                String HoraStartDate = items.get(i).getStartTime();
                                                                // HoraStartTime is the start reformatted as "HH:mm",
                                                                // so a start time of 06:42:00 gives "06:42".
                                                                String HoraStartTime = format3.format(format2.parse(items.get(i).getStartTime()));

                                                                alarmIntent.putExtra("IsFromHoraLocalNotification", true);
                                                                alarmIntent.putExtra("Hora", true);
                                                                alarmIntent.putExtra("HoraStartDate", HoraStartDate);
                                                                alarmIntent.putExtra("HoraStartTime", HoraStartTime);
                                                            } else if (items.get(i).getType().equalsIgnoreCase("PANCHAPAKSHI")) {

                                                                alarmIntent.putExtra("Panchapakshi", true);
                                                                alarmIntent.putExtra("IsFromPanchapakshiLocalNotification", true);


                                                            } else if (items.get(i).getType().equalsIgnoreCase("NAKSHATRA")) {

                                                                alarmIntent.putExtra("PageName", "Nakshatra");
                                                                alarmIntent.putExtra("Nakshatra", true);
                                                                alarmIntent.putExtra("IsFromNakstraLocalNotification", true);
                                                                System.out.println(":// NAKSHATRA trigger-1 " + items.get(i).getType());
                                                            } else if (items.get(i).getType().equalsIgnoreCase("ASCENDANT")) {
                                                                // Ascendant alarms are set only when
                                                                // Pricing.getAscendant() is true; otherwise continue
                                                                // skips this item before any extras or alarm.
                                                                if (Pricing.getAscendant()) {
                                                                    alarmIntent.putExtra("PageName", "Ascendant");
                                                                    alarmIntent.putExtra("Ascendant", true);
                                                                    alarmIntent.putExtra("IsAscendantLocalNotification", true);
                                                                    System.out.println(":// checkout push  ASCENDANT paid" + Pricing.getAscendant());
                                                                } else {
                                                                    System.out.println(":// checkout push  ASCENDANT free  " + Pricing.getAscendant());
                                                                    continue;
                                                                }

                                                            } else if (items.get(i).getType().equalsIgnoreCase("RAHU") || items.get(i).getType().equalsIgnoreCase("RAHUKAAL")) {

                                                                System.out.println(":// NAKSHATRA trigger-2 " + items.get(i).getType());
                                                                alarmIntent = new Intent(context, AlarmReceiver.class);
                                                                alarmIntent.putExtra("PageName", "Rahu");
                                                                alarmIntent.putExtra("Rahu", true);
                                                            } else if (items.get(i).getType().equalsIgnoreCase("PANCHAKA_RAHITA")) {

                                                                System.out.println(":// PANCHAKA_RAHITA trigger-2 " + items.get(i).getType());
                                                                alarmIntent = new Intent(context, AlarmReceiver.class);
                                                                alarmIntent.putExtra("PageName", "PanchakaRahita");
                                                                alarmIntent.putExtra("PanchakaRahita", true);
                                                            } else {
                                                                alarmIntent.putExtra("Others", true);
                                                                alarmIntent.putExtra("IsFromOthersNotification", true);

                                                            }
                                                            System.out.println(":// notifications type " + items.get(i).getType());
                                                            alarmIntent.putExtra("Type", items.get(i).getType());
                                                            alarmIntent.putExtra("text", notificationString);
                                                            alarmIntent.putExtra("notificationTitle", title);
                                                            alarmIntent.putExtra("NextFetchDate", UtilsKt.getPrefs().getNextFetchDate());

                                                            // Request code 30000 plus the item index, so item 3
                                                            // uses 30003. FLAG_UPDATE_CURRENT makes a later
                                                            // fetch reuse the same slot, updating its extras,
                                                            // and rescheduling replaces the old alarm for that
                                                            // PendingIntent.
                                                            int index = 30000 + i;
                                                            System.out.println(":// NAKSHATRA trigger-3 " + items.get(i).getType());
                                                            if (am != null) {
                                                                long triggerTime = startOfHour.getTime();
                                                                PendingIntent pendingIntent = PendingIntent.getBroadcast(context, index, alarmIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                                                                System.out.println(":// alarm set time "+startOfHour.toString());
                                                                System.out.println(":// alarm set text "+notificationString);
                                                                System.out.println(":// alarm set -------------------- ");

                                                                // From Android 12 exact alarms need the exact-alarm
                                                                // permission, so the alarm is skipped when
                                                                // canScheduleExactAlarms() is false. Earlier
                                                                // versions set it directly.
                                                                // setExactAndAllowWhileIdle can fire during Doze.
                                                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                                                    if (am != null && am.canScheduleExactAlarms()) {
                                                                        am.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerTime, pendingIntent);
                                                                    }
                                                                } else {
                                                                    am.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerTime, pendingIntent);
                                                                }

                                                            }
                                                        }

                                                    } catch (Exception e) {
                                                        L.error(e);
                                                    }

                                                }


                                            }
                                        }

                                    } catch (Exception e) {
                                        L.error(e);
                                    }

                                    try {
                                        // The stored wallpaper fetch time is parsed as millis;
                                        // 60*60*10*1000 = 36,000,000 ms, so a refresh needs it to
                                        // be over ten hours old and a wallpaper target to be set.
                                        // A non-numeric value throws and is printed.
                                        if (!App.prefs.getFetchWallpaperDate().isEmpty() &&
                                                Long.parseLong(App.prefs.getFetchWallpaperDate()) < (System.currentTimeMillis() - (60 * 60 * 10 * 1000))) {
                                            if (App.prefs.getWallpapersetTo().length() > 0)
                                                UtilsKt.setWallpaper(context);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();


                                    }
                                }

                                @Override
                                public void onFailure(Call<Models.LocalNotificationModel> call, Throwable t) {
                                    // Network failure only logs; the timestamp is unchanged, so
                                    // the next call fetches again.
                                    L.m("error", t.getMessage());
                                }
                            });


                        }


                    }

                } catch (Exception e) {
                    L.error(e);
                }


            }

        } catch (Exception ex) {
            L.error(ex);
        }
    }


    /**
     * Sets a one-shot exact RTC_WAKEUP alarm to RitualsAlarmReceiver at the given time. alarmId is
     * both the request code and the "requestCode" extra (as text), so the receiver knows which
     * alarm fired. The same Android 12 exact-alarm check applies, and a SecurityException is
     * caught and logged.
     */
    public static void setRitualsAlarm(int alarmId, Context context, Date time, String notificatin) {
        try {
            AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

            Intent alarmIntent = new Intent(context, RitualsAlarmReceiver.class);
            alarmIntent.putExtra("text", notificatin);
            alarmIntent.putExtra("requestCode", "" + alarmId);

            if (am != null) {
                long triggerTime = time.getTime();
                PendingIntent pendingIntent = PendingIntent.getBroadcast(context, alarmId, alarmIntent, PendingIntent.FLAG_IMMUTABLE);


                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    if (am != null && am.canScheduleExactAlarms()) {
                        am.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerTime, pendingIntent);
                    }
                } else {
                    am.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerTime, pendingIntent);
                }

            }
        } catch (SecurityException e) {
            L.error(e);
        } catch (Exception e) {
            L.error(e);
        }
    }

    /**
     * Posts a high-priority notification titled with the app name and showing msg, opening intent
     * when tapped. Reusing an id replaces the notification already shown with that id. A null
     * context returns at once, a null msg shows "", and a null intent opens the splash screen in a
     * new, cleared task.
     */
    public static void showNotification( int id,Context ctx, String msg, Intent intent) {

        if (ctx == null) return;
        if (msg == null) {
            msg = "";
        }
        if (intent == null) {
            intent = new Intent(ctx, SplashActivity_V1.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }


        NotificationCompat.Builder mBuilder;
        PendingIntent pendingIntent;
        // FLAG_IMMUTABLE is added from Android 12, where a mutability flag is required. Every call
        // uses request code 0, so with FLAG_UPDATE_CURRENT a later matching intent replaces the
        // extras of an earlier one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent= PendingIntent.getActivity(ctx,
                    0 /* Request code */, intent,
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        }else {
            pendingIntent = PendingIntent.getActivity(ctx,
                    0 /* Request code */, intent,
                 PendingIntent.FLAG_UPDATE_CURRENT);
        }


        NotificationManager notificationManager = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        // From Android 8 the notification needs a channel, so the fixed channel is created on
        // every call before building; older versions use the builder without a channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel(
                    "orbit-notification-channel-1", "Hora-Panchapakshi-GoldenMoments",
                    NotificationManager.IMPORTANCE_HIGH);


            notificationManager.createNotificationChannel(mChannel);
            mBuilder = new NotificationCompat.Builder(ctx, "orbit-notification-channel-1")
                    .setSmallIcon(R.mipmap.cosmic_insights_notification)
                    .setColor(ctx.getResources().getColor(R.color.notification_color))
                    .setContentTitle(ctx.getString(R.string.app_name))
                    .setContentText(msg)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setContentIntent(pendingIntent)
                    .setAutoCancel(true);

        } else {
            mBuilder = new NotificationCompat.Builder(ctx)
                    .setSmallIcon(R.mipmap.cosmic_insights_notification)
                    .setColor(ctx.getResources().getColor(R.color.notification_color))
                    .setContentTitle(ctx.getString(R.string.app_name))
                    .setContentText(msg)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setContentIntent(pendingIntent)
                    .setAutoCancel(true);
        }
        notificationManager.notify(id, mBuilder.build());
    }

    /**
     * Removes the notification posted under that id, such as one from showNotification.
     */
    public static void cancelNotification(Context ctx, int notifyId) {
        String ns = Context.NOTIFICATION_SERVICE;
        NotificationManager nMgr = (NotificationManager) ctx.getSystemService(ns);
        nMgr.cancel(notifyId);
    }

    public static void clearLocatNotification(){
    }



    /**
     * Maps 1 to 12 to the zodiac signs in order, Aries to Pisces; any other number gives "". A
     * null argument throws when unboxed for the first comparison.
     */
    public static String getSignName(Integer count){
        if(count == 1)
            return "Aries";
        else if(count == 2)
            return "Taurus";
        else if(count == 3)
            return "Gemini";
        else if(count == 4)
            return "Cancer";
        else if(count == 5)
            return "Leo";
        else if(count == 6)
            return "Virgo";
        else if(count==7)
            return "Libra";
        else if(count==8)
            return "Scorpio";
        else if(count==9)
            return "Sagittarius";
        else if(count==10)
            return "Capricorn";
        else if(count==11)
            return "Aquarius";
       else if(count ==12)
            return "Pisces";
        else
            return "";
    }
}

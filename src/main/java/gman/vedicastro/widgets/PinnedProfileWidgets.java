/*
 * Drives a home-screen widget that lists up to five pinned profiles fetched from a server, and
 * routes taps on it to the right screen. onUpdate and most tap broadcasts call updateAppWidget for
 * each widget id. That method shows a spinner, requests PINNED_PROFILES data through Retrofit, and
 * in the callback fills the rows and attaches a click broadcast to each row. Those broadcasts come
 * back to onReceive, which picks a destination from the stored sign-in token, the purchase and
 * force flags in prefs, and the subscription state. The response handler writes the purchase and
 * force flags, so a successful fetch can change where later taps lead. The fields remoteViews,
 * baseModel and nowitem are shared between updateAppWidget and its asynchronous callback.
 */
package gman.vedicastro.widgets;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import gman.vedicastro.R;
import gman.vedicastro.SplashActivity_V1;
import gman.vedicastro.activity.CreateProfileNew;
import gman.vedicastro.activity.NewInAppPopUp;
import gman.vedicastro.activity.NewInAppPurchaseScreen;
import gman.vedicastro.logging.L;
import gman.vedicastro.models.BaseModel;
import gman.vedicastro.models.WidgetModel;
import gman.vedicastro.profile.ProfileDetail_v4;
import gman.vedicastro.retrofit.GetRetrofit;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.UtilsKt;

import java.io.IOException;
import java.net.URL;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Receives both the framework's widget update broadcasts and its own click broadcasts, because
 * every PendingIntent built here targets this same class.
 */
public class PinnedProfileWidgets extends AppWidgetProvider {

    /**
     * Prefix of the per-row click actions. Rows are sent as ProfileClick0 through ProfileClick4,
     * so onReceive matches this with startsWith rather than with equality.
     */
    private static final String PROFILE_CLICKED = "ProfileClick";
    /**
     * Action for the refresh button (lay_refresh); it only re-renders every instance and opens
     * nothing.
     */
    private static final String REFRESH_CLICKED = "RefreshClick";
    /**
     * Action for the add-profile button (lay_add_profile); routes to profile creation or to a
     * purchase screen.
     */
    private static final String ADD_PROFILE_CLICKED = "AddProfileClick";
    /**
     * Action for a tap on the widget root (lay_widget); refreshes, then opens a purchase screen
     * only when the user is not entitled.
     */
    private static final String TABCLICKED = "TabClick";

    /**
     * Assigned by onReceive before it refreshes. Inside updateAppWidget the parameter of the same
     * name hides this field, so the callback there uses the manager it was given.
     */
    AppWidgetManager appWidgetManager;

    /**
     * Rebuilt at the start of each updateAppWidget call and read again by that call's Retrofit
     * callback. The callback reads the field when it runs, not the value at enqueue time, so it
     * writes into the RemoteViews most recently built by any updateAppWidget call.
     */
    RemoteViews remoteViews;
    /**
     * Holds the last response body; it is only read inside onResponse.
     */
    BaseModel<WidgetModel> baseModel;

    /**
     * Details list of the item currently being handled in the response loop. It is reassigned for
     * each item and used to fill the rows and to build the row click intents.
     */
    List<WidgetModel.Item.Detail> nowitem;

    /**
     * Calls super first, so AppWidgetProvider still dispatches standard broadcasts such as
     * APPWIDGET_UPDATE to onUpdate. It then handles the four custom actions. The row and tab
     * branches refresh every instance before routing, so each of those taps also starts a new
     * fetch.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        // A row tap carries ProfileId, MasterFlag and PinnedFlag extras set in updateAppWidget.
        // For example, a tap on the third row arrives as ProfileClick2 with the third profile's
        // values.
        if (intent.getAction().startsWith(PROFILE_CLICKED)) {
            appWidgetManager = AppWidgetManager.getInstance(context);
            // Looks up every placed instance of this provider, not only the tapped one, so all of
            // them re-render and each makes its own request.
            ComponentName thisAppWidget = new ComponentName(context.getPackageName(), PinnedProfileWidgets.class.getName());
            int[] appWidgetIds = appWidgetManager.getAppWidgetIds(thisAppWidget);
            for (int appWidgetId : appWidgetIds) {
                updateAppWidget(context, appWidgetManager, appWidgetId);
            }
            // An empty token means the user is not signed in. The tap then opens the splash screen
            // instead of any profile or purchase screen.
            if (NativeUtils.getUserToken().length() > 0) {
                // This flag is set to true in onResponse when the server's PurchaseFlag is Y.
                // While it is false, every signed-in tap here leads to the add-on pop-up.
                if (UtilsKt.getPrefs().getWidget_pinnedProfilesPurchaseFlag() == true) {
                    L.m("MasterFlg", intent.getStringExtra("MasterFlag"));
                    // A master profile opens without any subscription check; only non-master rows
                    // are gated by the branch below.
                    if (intent.getStringExtra("MasterFlag").equalsIgnoreCase("Y")) {
                        L.m("MasterFlg", intent.getStringExtra("MasterFlag"));
                        // Forwards the row's three extras unchanged, so the detail screen receives
                        // the same values the widget rows were built with.
                        Intent i = new Intent(context, ProfileDetail_v4.class);
                        i.putExtra("SHOW_Profile", true);
                        i.putExtra("ProfileId", intent.getStringExtra("ProfileId"));
                        i.putExtra("MasterFlag", intent.getStringExtra("MasterFlag"));
                        i.putExtra("PinnedFlag", intent.getStringExtra("PinnedFlag"));

                        // NEW_TASK is required because the activity is started from a receiver
                        // context rather than from an activity.
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(i);
                    } else {
                        L.m("MasterFlg", intent.getStringExtra("MasterFlag"));
                        // A non-master row needs either an active subscription or the stored force
                        // flag; either one is enough to open the profile.
                        if (Pricing.hasSubscription() || UtilsKt.getPrefs().getWidget_pinnedProfilesForceFlag()) {
                            L.m("subscr", "true");
                            Intent i = new Intent(context, ProfileDetail_v4.class);
                            i.putExtra("SHOW_Profile", true);
                            i.putExtra("ProfileId", intent.getStringExtra("ProfileId"));
                            i.putExtra("MasterFlag", intent.getStringExtra("MasterFlag"));
                            i.putExtra("PinnedFlag", intent.getStringExtra("PinnedFlag"));

                            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(i);
                        } else {
                            L.m("subscr", "false");
                            // With neither, the purchase screen opens with the widget-origin
                            // extras instead of the tapped profile.
                            Intent i = new Intent(context, NewInAppPurchaseScreen.class);
                            i.putExtra("isFromWidget", "true");
                            i.putExtra("SHOW_InDASBOARD", "SHOW_Profile");
                            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(i);
                        }

                    }
                } else {
                    // The analytics event is logged before the add-on pop-up opens. The same
                    // event-then-pop-up sequence appears in the add-profile and tab branches.
                    NativeUtils.event("AddOnGoldWidgets", false);
                    Intent i = new Intent(context, NewInAppPopUp.class);
                    i.putExtra("productId", "1294");
                    i.putExtra("isFromWidget", "true");
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(i);
                }

            } else {
                // Signed-out row taps end here, after the refresh above has already switched every
                // instance to the sign-in message.
                Intent i = new Intent(context, SplashActivity_V1.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(i);
            }

        } else if (intent.getAction().equalsIgnoreCase(REFRESH_CLICKED)) {
            // Refresh only re-renders all instances; it applies no sign-in, purchase or
            // subscription checks and starts no activity.
            L.m("Refresh Clicked", "true");
            appWidgetManager = AppWidgetManager.getInstance(context);
            ComponentName thisAppWidget = new ComponentName(context.getPackageName(), PinnedProfileWidgets.class.getName());
            int[] appWidgetIds = appWidgetManager.getAppWidgetIds(thisAppWidget);
            for (int appWidgetId : appWidgetIds) {
                updateAppWidget(context, appWidgetManager, appWidgetId);
            }

        } else if (intent.getAction().equalsIgnoreCase(ADD_PROFILE_CLICKED)) {
            // The add-profile tap neither refreshes the widgets nor checks the sign-in token. It
            // checks the purchase flag, then subscription or force flag, in that order.
            if (UtilsKt.getPrefs().getWidget_pinnedProfilesPurchaseFlag() == true) {
                if (Pricing.hasSubscription() || UtilsKt.getPrefs().getWidget_pinnedProfilesForceFlag()) {
                    // The event fires only on the path that actually opens profile creation.
                    NativeUtils.event("WidgetCreateProfile", true);
                    // Passes WidgetPinnedFlag Y and an empty isFromPush extra for CreateProfileNew
                    // to read.
                    Intent i = new Intent(context, CreateProfileNew.class);
                    i.putExtra("isFromPush", "");
                    i.putExtra("WidgetPinnedFlag", "Y");
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(i);

                } else {
                    // Purchased add-on but no subscription and no force flag: the purchase screen
                    // gets the same extras as a gated row tap.
                    Intent i = new Intent(context, NewInAppPurchaseScreen.class);
                    i.putExtra("isFromWidget", "true");
                    i.putExtra("SHOW_InDASBOARD", "SHOW_Profile");
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(i);
                }

            } else {
                NativeUtils.event("AddOnGoldWidgets", false);
                Intent i = new Intent(context, NewInAppPopUp.class);
                i.putExtra("productId", "1294");
                i.putExtra("isFromWidget", "true");
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(i);
            }

        }
        // This is a separate if rather than part of the chain above. The four actions are distinct
        // strings, and "TabClick" does not start with the row prefix, so at most one branch runs
        // per broadcast.
        if (intent.getAction().equalsIgnoreCase(TABCLICKED)) {
            appWidgetManager = AppWidgetManager.getInstance(context);
            ComponentName thisAppWidget = new ComponentName(context.getPackageName(), PinnedProfileWidgets.class.getName());
            int[] appWidgetIds = appWidgetManager.getAppWidgetIds(thisAppWidget);
            for (int appWidgetId : appWidgetIds) {
                updateAppWidget(context, appWidgetManager, appWidgetId);
            }
            // Uses the same gate order as a row tap: token, then purchase flag, then subscription
            // or force flag. Only the entitled case differs, opening nothing.
            if (NativeUtils.getUserToken().length() > 0) {
                if (UtilsKt.getPrefs().getWidget_pinnedProfilesPurchaseFlag() == true) {
                    if (Pricing.hasSubscription() || UtilsKt.getPrefs().getWidget_pinnedProfilesForceFlag()) {
                        // entitled: nothing to open, the widgets were refreshed above
                    } else {
                        Intent i = new Intent(context, NewInAppPurchaseScreen.class);
                        i.putExtra("isFromWidget", "true");
                        i.putExtra("SHOW_InDASBOARD", "SHOW_Profile");
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(i);

                    }

                } else {
                    // Not purchased: same add-on pop-up and event as the other branches.
                    NativeUtils.event("AddOnGoldWidgets", false);
                    Intent i = new Intent(context, NewInAppPopUp.class);
                    i.putExtra("productId", "1294");
                    i.putExtra("isFromWidget", "true");
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(i);
                }

            } else {
                // Signed out: splash screen, as for a row tap.
                Intent i = new Intent(context, SplashActivity_V1.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(i);
            }
        }
    }

    /**
     * The framework calls this through super.onReceive with the ids that need an update. Each id
     * gets its own updateAppWidget call, so three placed widgets cause three network requests.
     */
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        for (int appWidgetId : appWidgetIds) {
            updateAppWidget(context, appWidgetManager, appWidgetId);
        }
    }

    /**
     * Builds a broadcast back to this provider with the given action, request code 0 and no flags.
     */
    protected PendingIntent getPendingSelfIntent(Context context, String action) {
        Intent intent = new Intent(context, PinnedProfileWidgets.class);
        intent.setAction(action);
        return PendingIntent.getBroadcast(context, 0, intent, 0);
    }

    /**
     * Renders one widget instance in two phases. First, synchronously, it shows a spinner,
     * attaches the refresh, add-profile and root click handlers, and pushes that state. Later the
     * Retrofit callback fills the profile rows and pushes again. Because the callback is posted
     * after this method returns, the shared remoteViews already carries those three handlers when
     * the callback pushes it.
     */
    void updateAppWidget(final Context context, final AppWidgetManager appWidgetManager, final int appWidgetId) {

        // A new RemoteViews starts from the layout's defaults, so visibility and text set by an
        // earlier call do not carry over into this render.
        remoteViews = new RemoteViews(context.getPackageName(),
                R.layout.item_widget_pinned_profiles);
        // Starts the loading state: the refresh icon is hidden and the progress bar is shown. The
        // response, failure, offline and signed-out paths each reverse it.
        remoteViews.setViewVisibility(R.id.img_refresh, View.GONE);
        remoteViews.setViewVisibility(R.id.pb_widget, View.VISIBLE);
        // Captured once. The request sends this instant, and the callback later formats the same
        // instant for the updated-at label, so the label shows when the request was made rather
        // than when the reply arrived.
        Calendar date = Calendar.getInstance();

        // Signed-out users skip the network entirely and get the sign-in message.
        if (NativeUtils.getUserToken().length() > 0) {
            // When the device is offline, no request is sent and only the spinner is swapped back
            // for the refresh icon.
            if (NativeUtils.isDeveiceConnected()) {
                NativeUtils.event("WidgetPinnedProfile", false);
                // Location values are read from the stored location prefs and passed to the
                // service as strings.
                String latitude = UtilsKt.getLocationPref().getLatitude();
                String longitude = UtilsKt.getLocationPref().getLongitude();
                String location = UtilsKt.getLocationPref().getLocationOffset();
                // Date and time of the same instant are sent as two separate parameters; for
                // example, a tap at 09:05:30 sends timings "09:05:30" along with that day's
                // yyyy-MM-dd date.
                String currentDate = NativeUtils.dateFormatter("yyyy-MM-dd").format(date.getTime());
                String timings = NativeUtils.dateFormatter("HH:mm:ss").format(date.getTime());
                Log.i("date & time", currentDate + timings);
                // Asynchronous: enqueue returns at once and this method goes on to attach handlers
                // and push the loading state. On Android, Retrofit posts the callback to the main
                // thread, so it runs after this method has returned.
                GetRetrofit.getServiceWithoutLocation().callWidgetData("PINNED_PROFILES", latitude, longitude, location, timings, currentDate).enqueue(new Callback<BaseModel<WidgetModel>>() {
                    @Override
                    public void onResponse(Call<BaseModel<WidgetModel>> call, Response<BaseModel<WidgetModel>> response) {
                        try {
                            // Every outcome of a response first ends the loading state, before any
                            // content checks.
                            remoteViews.setViewVisibility(R.id.img_refresh, View.VISIBLE);
                            remoteViews.setViewVisibility(R.id.pb_widget, View.GONE);

                            // Non-2xx responses, a null body and a SuccessFlag other than Y skip
                            // all content changes. The push after this block still shows the
                            // refresh icon so the user can retry.
                            if (response.isSuccessful()) {
                                baseModel = response.body();

                                if (baseModel != null) {
                                    if (baseModel.getSuccessFlag().equalsIgnoreCase("Y")) {
                                        // PurchaseFlag Y stores true, so later taps skip the
                                        // add-on pop-up. This code never writes false, so a later
                                        // N reply leaves the stored flags as they were; the same
                                        // holds for the force flag below.
                                        if (baseModel.getDetails().getPurchaseFlag().equalsIgnoreCase("Y")) {
                                            UtilsKt.getPrefs().setWidget_pinnedProfilesPurchaseFlag(true);
                                            if (baseModel.getDetails().getForceFlag().equalsIgnoreCase("Y")) {
                                                UtilsKt.getPrefs().setWidget_pinnedProfilesForceFlag(true);
                                            }

                                            // Shows the content area and add-profile button and
                                            // hides the error text. The item loop below may hide
                                            // the content area again.
                                            remoteViews.setViewVisibility(R.id.widget_data, View.VISIBLE);
                                            remoteViews.setViewVisibility(R.id.lay_add_profile, View.VISIBLE);
                                            remoteViews.setViewVisibility(R.id.txt_error, View.GONE);

                                            List<WidgetModel.Item> items = baseModel.getDetails().getItems();
                                            // Each item carries a type and a details list. Only
                                            // PINNED_PROFILES is rendered; items of other types
                                            // only reassign nowitem and set the refresh time.
                                            for (int i = 0; i < items.size(); i++) {
                                                WidgetModel.Item item = items.get(i);
                                                nowitem = item.getDetails();

                                                switch (item.getType()) {
                                                    case "PINNED_PROFILES":
                                                        // Slots are mapped by count: n profiles show slots 1
                                                        // to min(n, 5) and min(n, 5) - 1 dividers. For
                                                        // example, three profiles show slots 1 to 3 and
                                                        // dividers 1 and 2, while seven profiles show all
                                                        // five slots and leave out the last two.
                                                        if (nowitem.size() > 0) {
                                                            if (nowitem.size() == 1) {
                                                                remoteViews.setViewVisibility(R.id.lay_profile1, View.VISIBLE);
                                                                remoteViews.setViewVisibility(R.id.lay_profile2, View.GONE);
                                                                remoteViews.setViewVisibility(R.id.lay_profile3, View.GONE);
                                                                remoteViews.setViewVisibility(R.id.lay_profile4, View.GONE);
                                                                remoteViews.setViewVisibility(R.id.lay_profile5, View.GONE);

                                                                remoteViews.setViewVisibility(R.id.view_divider_1, View.GONE);
                                                                remoteViews.setViewVisibility(R.id.view_divider_2, View.GONE);
                                                                remoteViews.setViewVisibility(R.id.view_divider_3, View.GONE);
                                                                remoteViews.setViewVisibility(R.id.view_divider_4, View.GONE);

                                                                remoteViews.setTextViewText(R.id.tv_profilename1, nowitem.get(0).getProfileName());

                                                                // The subtitle is "Primary" for a master profile and
                                                                // the folder name otherwise; the same rule is
                                                                // applied to every slot below.
                                                                if (nowitem.get(0).getMasterFlag().equalsIgnoreCase("Y")) {
                                                                    remoteViews.setTextViewText(R.id.tv_profiledet1, "Primary");
                                                                } else {
                                                                    remoteViews.setTextViewText(R.id.tv_profiledet1, nowitem.get(0).getFolderName());
                                                                }
                                                            } else if (nowitem.size() == 2) {
                                                                remoteViews.setViewVisibility(R.id.lay_profile1, View.VISIBLE);
                                                                remoteViews.setViewVisibility(R.id.lay_profile2, View.VISIBLE);
                                                                remoteViews.setViewVisibility(R.id.lay_profile3, View.GONE);
                                                                remoteViews.setViewVisibility(R.id.lay_profile4, View.GONE);
                                                                remoteViews.setViewVisibility(R.id.lay_profile5, View.GONE);

                                                                remoteViews.setViewVisibility(R.id.view_divider_1, View.VISIBLE);
                                                                remoteViews.setViewVisibility(R.id.view_divider_2, View.GONE);
                                                                remoteViews.setViewVisibility(R.id.view_divider_3, View.GONE);
                                                                remoteViews.setViewVisibility(R.id.view_divider_4, View.GONE);


                                                                remoteViews.setTextViewText(R.id.tv_profilename1, nowitem.get(0).getProfileName());
                                                                remoteViews.setTextViewText(R.id.tv_profilename2, nowitem.get(1).getProfileName());

                                                                if (nowitem.get(0).getMasterFlag().equalsIgnoreCase("Y")) {
                                                                    remoteViews.setTextViewText(R.id.tv_profiledet1, "Primary");
                                                                } else {
                                                                    remoteViews.setTextViewText(R.id.tv_profiledet1, nowitem.get(0).getFolderName());
                                                                }
                                                                if (nowitem.get(1).getMasterFlag().equalsIgnoreCase("Y")) {
                                                                    remoteViews.setTextViewText(R.id.tv_profiledet2, "Primary");
                                                                } else {
                                                                    remoteViews.setTextViewText(R.id.tv_profiledet2, nowitem.get(1).getFolderName());
                                                                }

                                                            } else if (nowitem.size() == 3) {
                                                                remoteViews.setViewVisibility(R.id.lay_profile1, View.VISIBLE);
                                                                remoteViews.setViewVisibility(R.id.lay_profile2, View.VISIBLE);
                                                                remoteViews.setViewVisibility(R.id.lay_profile3, View.VISIBLE);
                                                                remoteViews.setViewVisibility(R.id.lay_profile4, View.GONE);
                                                                remoteViews.setViewVisibility(R.id.lay_profile5, View.GONE);

                                                                remoteViews.setViewVisibility(R.id.view_divider_1, View.VISIBLE);
                                                                remoteViews.setViewVisibility(R.id.view_divider_2, View.VISIBLE);
                                                                remoteViews.setViewVisibility(R.id.view_divider_3, View.GONE);
                                                                remoteViews.setViewVisibility(R.id.view_divider_4, View.GONE);


                                                                remoteViews.setTextViewText(R.id.tv_profilename1, nowitem.get(0).getProfileName());
                                                                remoteViews.setTextViewText(R.id.tv_profilename2, nowitem.get(1).getProfileName());
                                                                remoteViews.setTextViewText(R.id.tv_profilename3, nowitem.get(2).getProfileName());
                                                                if (nowitem.get(0).getMasterFlag().equalsIgnoreCase("Y")) {
                                                                    remoteViews.setTextViewText(R.id.tv_profiledet1, "Primary");
                                                                } else {
                                                                    remoteViews.setTextViewText(R.id.tv_profiledet1, nowitem.get(0).getFolderName());
                                                                }
                                                                if (nowitem.get(1).getMasterFlag().equalsIgnoreCase("Y")) {
                                                                    remoteViews.setTextViewText(R.id.tv_profiledet2, "Primary");
                                                                } else {
                                                                    remoteViews.setTextViewText(R.id.tv_profiledet2, nowitem.get(1).getFolderName());
                                                                }
                                                                if (nowitem.get(2).getMasterFlag().equalsIgnoreCase("Y")) {
                                                                    remoteViews.setTextViewText(R.id.tv_profiledet3, "Primary");
                                                                } else {
                                                                    remoteViews.setTextViewText(R.id.tv_profiledet3, nowitem.get(2).getFolderName());
                                                                }
                                                            } else if (nowitem.size() == 4) {

                                                                remoteViews.setViewVisibility(R.id.lay_profile1, View.VISIBLE);
                                                                remoteViews.setViewVisibility(R.id.lay_profile2, View.VISIBLE);
                                                                remoteViews.setViewVisibility(R.id.lay_profile3, View.VISIBLE);
                                                                remoteViews.setViewVisibility(R.id.lay_profile4, View.VISIBLE);


                                                                remoteViews.setViewVisibility(R.id.view_divider_1, View.VISIBLE);
                                                                remoteViews.setViewVisibility(R.id.view_divider_2, View.VISIBLE);
                                                                remoteViews.setViewVisibility(R.id.view_divider_3, View.VISIBLE);
                                                                remoteViews.setViewVisibility(R.id.view_divider_4, View.GONE);

                                                                remoteViews.setViewVisibility(R.id.lay_profile5, View.GONE);


                                                                remoteViews.setTextViewText(R.id.tv_profilename1, nowitem.get(0).getProfileName());
                                                                remoteViews.setTextViewText(R.id.tv_profilename2, nowitem.get(1).getProfileName());
                                                                remoteViews.setTextViewText(R.id.tv_profilename3, nowitem.get(2).getProfileName());
                                                                remoteViews.setTextViewText(R.id.tv_profilename4, nowitem.get(3).getProfileName());

                                                                if (nowitem.get(0).getMasterFlag().equalsIgnoreCase("Y")) {
                                                                    remoteViews.setTextViewText(R.id.tv_profiledet1, "Primary");
                                                                } else {
                                                                    remoteViews.setTextViewText(R.id.tv_profiledet1, nowitem.get(0).getFolderName());
                                                                }
                                                                if (nowitem.get(1).getMasterFlag().equalsIgnoreCase("Y")) {
                                                                    remoteViews.setTextViewText(R.id.tv_profiledet2, "Primary");
                                                                } else {
                                                                    remoteViews.setTextViewText(R.id.tv_profiledet2, nowitem.get(1).getFolderName());
                                                                }
                                                                if (nowitem.get(2).getMasterFlag().equalsIgnoreCase("Y")) {
                                                                    remoteViews.setTextViewText(R.id.tv_profiledet3, "Primary");
                                                                } else {
                                                                    remoteViews.setTextViewText(R.id.tv_profiledet3, nowitem.get(2).getFolderName());
                                                                }
                                                                if (nowitem.get(3).getMasterFlag().equalsIgnoreCase("Y")) {
                                                                    remoteViews.setTextViewText(R.id.tv_profiledet4, "Primary");
                                                                } else {
                                                                    remoteViews.setTextViewText(R.id.tv_profiledet4, nowitem.get(3).getFolderName());
                                                                }
                                                            } else if (nowitem.size() >= 5) {
                                                                remoteViews.setViewVisibility(R.id.lay_profile1, View.VISIBLE);
                                                                remoteViews.setViewVisibility(R.id.lay_profile2, View.VISIBLE);
                                                                remoteViews.setViewVisibility(R.id.lay_profile3, View.VISIBLE);
                                                                remoteViews.setViewVisibility(R.id.lay_profile4, View.VISIBLE);
                                                                remoteViews.setViewVisibility(R.id.lay_profile5, View.VISIBLE);

                                                                remoteViews.setViewVisibility(R.id.view_divider_1, View.VISIBLE);
                                                                remoteViews.setViewVisibility(R.id.view_divider_2, View.VISIBLE);
                                                                remoteViews.setViewVisibility(R.id.view_divider_3, View.VISIBLE);
                                                                remoteViews.setViewVisibility(R.id.view_divider_4, View.VISIBLE);

                                                                remoteViews.setTextViewText(R.id.tv_profilename1, nowitem.get(0).getProfileName());
                                                                remoteViews.setTextViewText(R.id.tv_profilename2, nowitem.get(1).getProfileName());
                                                                remoteViews.setTextViewText(R.id.tv_profilename3, nowitem.get(2).getProfileName());
                                                                remoteViews.setTextViewText(R.id.tv_profilename4, nowitem.get(3).getProfileName());
                                                                remoteViews.setTextViewText(R.id.tv_profilename5, nowitem.get(4).getProfileName());

                                                                if (nowitem.get(0).getMasterFlag().equalsIgnoreCase("Y")) {
                                                                    remoteViews.setTextViewText(R.id.tv_profiledet1, "Primary");
                                                                } else {
                                                                    remoteViews.setTextViewText(R.id.tv_profiledet1, nowitem.get(0).getFolderName());
                                                                }
                                                                if (nowitem.get(1).getMasterFlag().equalsIgnoreCase("Y")) {
                                                                    remoteViews.setTextViewText(R.id.tv_profiledet2, "Primary");
                                                                } else {
                                                                    remoteViews.setTextViewText(R.id.tv_profiledet2, nowitem.get(1).getFolderName());
                                                                }
                                                                if (nowitem.get(2).getMasterFlag().equalsIgnoreCase("Y")) {
                                                                    remoteViews.setTextViewText(R.id.tv_profiledet3, "Primary");
                                                                } else {
                                                                    remoteViews.setTextViewText(R.id.tv_profiledet3, nowitem.get(2).getFolderName());
                                                                }
                                                                if (nowitem.get(3).getMasterFlag().equalsIgnoreCase("Y")) {
                                                                    remoteViews.setTextViewText(R.id.tv_profiledet4, "Primary");
                                                                } else {
                                                                    remoteViews.setTextViewText(R.id.tv_profiledet4, nowitem.get(3).getFolderName());
                                                                }
                                                                if (nowitem.get(4).getMasterFlag().equalsIgnoreCase("Y")) {
                                                                    remoteViews.setTextViewText(R.id.tv_profiledet5, "Primary");
                                                                } else {
                                                                    remoteViews.setTextViewText(R.id.tv_profiledet5, nowitem.get(4).getFolderName());
                                                                }
                                                            }

                                                            // This first push shows the names but has no row
                                                            // click handlers yet. The push at the end of
                                                            // onResponse sends the same object with them
                                                            // attached.
                                                            remoteViews.setViewVisibility(R.id.widget_data, View.VISIBLE);
                                                            remoteViews.setViewVisibility(R.id.txt_error, View.GONE);
                                                            appWidgetManager.updateAppWidget(appWidgetId, remoteViews);

                                                            // Each row gets its own action suffix, 0 to 4,
                                                            // because PendingIntent matching ignores extras.
                                                            // With one shared action and request code 0,
                                                            // FLAG_UPDATE_CURRENT would overwrite the extras,
                                                            // and every row would open the last profile built.
                                                            Intent intent = new Intent(context, PinnedProfileWidgets.class);
                                                            // The nested checks attach handlers only to as many
                                                            // rows as there are profiles, capped at five. For
                                                            // example, two profiles give handlers on rows 1 and
                                                            // 2 only.
                                                            if (nowitem.size() >= 1) {
                                                                intent.setAction("ProfileClick" + "0");
                                                                intent.putExtra("ProfileId", nowitem.get(0).getProfileId());
                                                                intent.putExtra("MasterFlag", nowitem.get(0).getMasterFlag());
                                                                intent.putExtra("PinnedFlag", nowitem.get(0).getPinnedFlag());
                                                                PendingIntent pendingIntent = null;
                                                                // From API level S onward, a PendingIntent must
                                                                // declare its mutability, so FLAG_MUTABLE is added
                                                                // there. Older levels use FLAG_UPDATE_CURRENT alone.
                                                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                                                    pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                                                                } else {
                                                                    pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                                                                }
                                                                remoteViews.setOnClickPendingIntent(R.id.lay_profile1, pendingIntent);
                                                                if (nowitem.size() >= 2) {
                                                                    Intent intent1 = new Intent(context, PinnedProfileWidgets.class);
                                                                    intent1.setAction("ProfileClick" + "1");
                                                                    intent1.putExtra("ProfileId", nowitem.get(1).getProfileId());
                                                                    intent1.putExtra("MasterFlag", nowitem.get(1).getMasterFlag());
                                                                    intent1.putExtra("PinnedFlag", nowitem.get(1).getPinnedFlag());
                                                                    PendingIntent pendingIntent2 = null;
                                                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                                                        pendingIntent2 = PendingIntent.getBroadcast(context, 0, intent1, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                                                                    } else {
                                                                        pendingIntent2 = PendingIntent.getBroadcast(context, 0, intent1, PendingIntent.FLAG_UPDATE_CURRENT);
                                                                    }
                                                                    remoteViews.setOnClickPendingIntent(R.id.lay_profile2, pendingIntent2);
                                                                    if (nowitem.size() >= 3) {
                                                                        Intent intent2 = new Intent(context, PinnedProfileWidgets.class);
                                                                        intent2.setAction("ProfileClick" + "2");
                                                                        intent2.putExtra("ProfileId", nowitem.get(2).getProfileId());
                                                                        intent2.putExtra("MasterFlag", nowitem.get(2).getMasterFlag());
                                                                        intent2.putExtra("PinnedFlag", nowitem.get(2).getPinnedFlag());
                                                                        PendingIntent pendingIntent3 = null;
                                                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                                                            pendingIntent3 = PendingIntent.getBroadcast(context, 0, intent2, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                                                                        } else {
                                                                            pendingIntent3 = PendingIntent.getBroadcast(context, 0, intent2, PendingIntent.FLAG_UPDATE_CURRENT);
                                                                        }
                                                                        remoteViews.setOnClickPendingIntent(R.id.lay_profile3, pendingIntent3);
                                                                        if (nowitem.size() >= 4) {
                                                                            Intent intent3 = new Intent(context, PinnedProfileWidgets.class);
                                                                            intent3.setAction("ProfileClick" + "3");
                                                                            intent3.putExtra("ProfileId", nowitem.get(3).getProfileId());
                                                                            intent3.putExtra("MasterFlag", nowitem.get(3).getMasterFlag());
                                                                            intent3.putExtra("PinnedFlag", nowitem.get(3).getPinnedFlag());
                                                                            PendingIntent pendingIntent4 = null;
                                                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                                                                pendingIntent4 = PendingIntent.getBroadcast(context, 0, intent3, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                                                                            } else {
                                                                                pendingIntent4 = PendingIntent.getBroadcast(context, 0, intent3, PendingIntent.FLAG_UPDATE_CURRENT);
                                                                            }
                                                                            remoteViews.setOnClickPendingIntent(R.id.lay_profile4, pendingIntent4);
                                                                            if (nowitem.size() >= 5) {
                                                                                Intent intent4 = new Intent(context, PinnedProfileWidgets.class);
                                                                                intent4.setAction("ProfileClick" + "4");
                                                                                intent4.putExtra("ProfileId", nowitem.get(4).getProfileId());
                                                                                intent4.putExtra("MasterFlag", nowitem.get(4).getMasterFlag());
                                                                                intent4.putExtra("PinnedFlag", nowitem.get(4).getPinnedFlag());
                                                                                PendingIntent pendingIntent5 = null;
                                                                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                                                                    pendingIntent5 = PendingIntent.getBroadcast(context, 0, intent4, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                                                                                } else {
                                                                                    pendingIntent5 = PendingIntent.getBroadcast(context, 0, intent4, PendingIntent.FLAG_UPDATE_CURRENT);
                                                                                }
                                                                                remoteViews.setOnClickPendingIntent(R.id.lay_profile5, pendingIntent5);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        } else {
                                                            // An empty PINNED_PROFILES list hides the content
                                                            // area, while the add-profile button made visible
                                                            // above stays shown.
                                                            remoteViews.setViewVisibility(R.id.widget_data, View.GONE);
                                                        }
                                                        break;
                                                }

                                                // The refresh time is set once per item inside the
                                                // loop, formatted with the user's chosen time
                                                // format. With no items, the label keeps the
                                                // layout's default text.
                                                String currentTime = NativeUtils.dateFormatter(UtilsKt.getPrefs().getSelectedTimeFormat()).format(date.getTime());
                                                remoteViews.setTextViewText(R.id.tv_refreshtime, context.getString(R.string.str_updated_at) + " " + currentTime);
                                            }



                                        } else {
                                            // PurchaseFlag other than Y hides the rows and the
                                            // add-profile button and puts the purchase message
                                            // into the error text.
                                            remoteViews.setViewVisibility(R.id.widget_data, View.GONE);
                                            remoteViews.setViewVisibility(R.id.lay_add_profile, View.GONE);
                                            remoteViews.setTextViewText(R.id.txt_error, context.getResources().getString(R.string.str_widget_tab_purchase));
                                            remoteViews.setViewVisibility(R.id.txt_error, View.VISIBLE);
                                        }


                                    }
                                }

                            }

                            //usefull to update widgets data manually from api call
                            appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
                        }catch (Exception e){
                            // Any exception while reading the body, such as a null list or flag,
                            // lands here. The spinner is cleared and the error logged, so the
                            // widget is not left in the loading state.
                            remoteViews.setViewVisibility(R.id.img_refresh, View.VISIBLE);
                            remoteViews.setViewVisibility(R.id.pb_widget, View.GONE);
                            L.error(e);
                            appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
                        }
                    }

                    // Called when the request gets no response. It recovers the same way as the
                    // exception path: refresh icon back, error logged, widget pushed.
                    @Override
                    public void onFailure(Call<BaseModel<WidgetModel>> call, Throwable t) {
                        remoteViews.setViewVisibility(R.id.img_refresh, View.VISIBLE);
                        remoteViews.setViewVisibility(R.id.pb_widget, View.GONE);
                        L.error(t);
                        appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
                    }
                });
            } else {
                // No push happens here; the push at the end of the method shows the refresh icon
                // along with the click handlers.
                remoteViews.setViewVisibility(R.id.img_refresh, View.VISIBLE);
                remoteViews.setViewVisibility(R.id.pb_widget, View.GONE);
            }
        } else {
            // The signed-out state hides the content and shows the sign-in message in the error
            // text.
            remoteViews.setViewVisibility(R.id.img_refresh, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.pb_widget, View.GONE);
            remoteViews.setViewVisibility(R.id.widget_data, View.GONE);
            remoteViews.setTextViewText(R.id.txt_error, context.getResources().getString(R.string.str_widget_tab_signin));
            remoteViews.setViewVisibility(R.id.txt_error, View.VISIBLE);
            // This state is pushed here and again at the end of the method; the second push adds
            // the click handlers.
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
        }

        //Refresh on refresh button click
        Intent intent = new Intent(context, PinnedProfileWidgets.class);
        // The refresh, add-profile and root handlers are attached on every path, including
        // signed-out and offline, so taps still reach onReceive.
        intent.setAction(REFRESH_CLICKED);
        PendingIntent pendingIntent = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // All three use request code 0, but their actions differ, so each PendingIntent stays
            // distinct and keeps its own action.
            pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        remoteViews.setOnClickPendingIntent(R.id.lay_refresh, pendingIntent);

        //Add profile click
        Intent intent3 = new Intent(context, PinnedProfileWidgets.class);
        intent3.setAction(ADD_PROFILE_CLICKED);
        PendingIntent pendingIntent3 = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent3 = PendingIntent.getBroadcast(context, 0, intent3, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            pendingIntent3 = PendingIntent.getBroadcast(context, 0, intent3, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        remoteViews.setOnClickPendingIntent(R.id.lay_add_profile, pendingIntent3);

        //TAB click
        Intent intent2 = new Intent(context, PinnedProfileWidgets.class);
        intent2.setAction(TABCLICKED);
        PendingIntent pendingIntent2 = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent2 = PendingIntent.getBroadcast(context, 0, intent2, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            pendingIntent2 = PendingIntent.getBroadcast(context, 0, intent2, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        // The root view gets the tab action; the refresh, add and row views have their own
        // handlers set separately.
        remoteViews.setOnClickPendingIntent(R.id.lay_widget, pendingIntent2);

        // Pushes the loading state with all three handlers. It runs before the response callback,
        // which pushes the same object again with the data.
        appWidgetManager.updateAppWidget(appWidgetId, remoteViews);

    }

    /**
     * AsyncTask that fetches an image from a URL on a background thread and returns it as a
     * Bitmap.
     */
    private class myTask extends AsyncTask<Void, Void, Bitmap> {
        Bitmap bitmap;
        String profileUrl;

        /**
         * Stores only the URL string; nothing is fetched until execute runs doInBackground.
         */
        public myTask(String profileImage) {
            profileUrl = profileImage;
        }

        @Override
        protected Bitmap doInBackground(Void... params) {

            try {
                // The result is null when the URL is malformed or the connection fails, because
                // both throw an IOException that is caught and leaves bitmap null. It is also null
                // when BitmapFactory cannot decode the stream.
                URL url = new URL(profileUrl);
                bitmap = BitmapFactory.decodeStream(url.openConnection().getInputStream());
            } catch (IOException e) {
                e.printStackTrace();
            }
            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap result) {
        }

    }
}

/*
 * Drives a home-screen widget that shows up to three special events fetched from a server for the
 * stored location and the current time. Every redraw goes through updateAppWidget, whether it
 * comes from a system update, the refresh area or a tap on the widget body. That method first
 * pushes a loading state with a spinner, then the asynchronous response pushes event rows, a
 * purchase prompt, or just the restored refresh icon. Taps come back to onReceive as broadcasts
 * carrying one of two custom actions, and a body tap also opens an activity chosen by sign-in
 * state and a purchase flag the response handler caches in preferences.
 */
package gman.vedicastro.widgets;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import gman.vedicastro.R;
import gman.vedicastro.SplashActivity_V1;
import gman.vedicastro.activity.NewInAppPopUp;
import gman.vedicastro.activity.SpecialEventsActivity;
import gman.vedicastro.logging.L;
import gman.vedicastro.models.BaseModel;
import gman.vedicastro.models.WidgetModel;
import gman.vedicastro.retrofit.GetRetrofit;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.UtilsKt;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Both click PendingIntents target this provider, so every tap on the widget arrives as a
 * broadcast in onReceive.
 */
public class SpecialEventWidgets extends AppWidgetProvider {

    /**
     * Action for the refresh area; handling it only redraws every placed instance.
     */
    private static final String REFRESH_CLICKED = "RefreshClick";
    /**
     * Action for the widget body; handling it redraws every instance and then opens an activity.
     */
    private static final String TABCLICKED = "TabClick";

    /**
     * Assigned in onReceive before the redraw loop; updateAppWidget shadows both names with its
     * own parameter and local, and its callback works on those.
     */
    AppWidgetManager appWidgetManager;
    RemoteViews remoteViews;

    /**
     * super.onReceive runs first so standard widget broadcasts still reach onUpdate; the custom
     * actions are matched case-insensitively. Both actions look up every instance id of this
     * provider, so a tap on one placed widget refreshes all of them.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        if (intent.getAction().equalsIgnoreCase(REFRESH_CLICKED)) {
            L.m("SpecialEventWidgets", "Refresh");
            appWidgetManager = AppWidgetManager.getInstance(context);
            ComponentName thisAppWidget = new ComponentName(context, SpecialEventWidgets.class);
            int[] appWidgetIds = appWidgetManager.getAppWidgetIds(thisAppWidget);
            for (int appWidgetID : appWidgetIds) {
                updateAppWidget(context, appWidgetManager, appWidgetID);
            }
        }
        // The redraw started here is asynchronous, so the purchase flag read below reflects the
        // last completed response, not the request just sent.
        if (intent.getAction().equalsIgnoreCase(TABCLICKED)) {
            appWidgetManager = AppWidgetManager.getInstance(context);
            ComponentName thisAppWidget = new ComponentName(context, SpecialEventWidgets.class);
            int[] appWidgetIds = appWidgetManager.getAppWidgetIds(thisAppWidget);
            for (int appWidgetID : appWidgetIds) {
                updateAppWidget(context, appWidgetManager, appWidgetID);
            }


            // A non-empty user token counts as signed in, the same test updateAppWidget uses to
            // decide whether to call the server.
            if (NativeUtils.getUserToken().length() > 0) {
                //user Login
                if (UtilsKt.getPrefs().getWidget_specialEventsPurchaseFlag()) {
                    // Reached only when an earlier response cached the purchase flag;
                    // FLAG_ACTIVITY_NEW_TASK is needed because the context here belongs to a
                    // broadcast receiver, not an activity.
                    L.m("Tabbed", "Refresh");
                    Intent launchIntent = new Intent(context, SpecialEventsActivity.class);
                    launchIntent.putExtra("IsFromWidget", true);
                    launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(launchIntent);
                } else {
                    // Without the cached flag, an event is logged and the purchase popup opens
                    // with a fixed product id; here isFromWidget is passed as the string "true",
                    // while the events screen receives the boolean extra IsFromWidget.
                    NativeUtils.event("AddOnGoldWidgets", false);
                    Intent launchIntent = new Intent(context, NewInAppPopUp.class);
                    launchIntent.putExtra("productId", "1294");
                    launchIntent.putExtra("isFromWidget", "true");
                    launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(launchIntent);
                }
            } else {
                // Signed-out taps open the splash screen instead.
                Intent launchIntent = new Intent(context, SplashActivity_V1.class);
                launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(launchIntent);
            }

        }
    }

    /**
     * Each id passed by the system gets its own redraw and therefore its own network request.
     */
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);

        for (int appWidgetId : appWidgetIds) {
            updateAppWidget(context, appWidgetManager, appWidgetId);
        }
    }


    /**
     * Builds a fresh RemoteViews on every call, so each push carries only what this call sets. The
     * synchronous part sets the time, loading state and click intents, then pushes at the end. The
     * callback later changes this same object and pushes again, so the click intents attached
     * below stay in place. cal is read once, so "updated at" shows the time of the request, not of
     * the response.
     */
    void updateAppWidget(final Context context, final AppWidgetManager appWidgetManager,
                         final int appWidgetId) {

        // Construct the RemoteViews object
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.item_widget_special_events);
        // Loading state: refresh icon hidden and spinner shown; every later path turns the spinner
        // off and the icon back on before its own push.
        remoteViews.setViewVisibility(R.id.img_refresh, View.GONE);
        remoteViews.setViewVisibility(R.id.pb_widget, View.VISIBLE);

        String formatedTime;
        Calendar cal = Calendar.getInstance();
        // The preferred time format is used when set, otherwise "HH:mm"; for example at 14:05 with
        // no preference the text becomes the updated-at string, a space, then "14:05".
        if (UtilsKt.getPrefs().getSelectedTimeFormat().length() > 0) {
            SimpleDateFormat sdf;
            sdf = NativeUtils.dateFormatter(UtilsKt.getPrefs().getSelectedTimeFormat());
            formatedTime = sdf.format(cal.getTime());
            remoteViews.setTextViewText(R.id.tv_refreshtime, context.getString(R.string.str_updated_at) + " " + formatedTime);

        } else {
            SimpleDateFormat sdf;
            sdf = NativeUtils.dateFormatter("HH:mm");
            formatedTime = sdf.format(cal.getTime());
            remoteViews.setTextViewText(R.id.tv_refreshtime, context.getString(R.string.str_updated_at) + " " + formatedTime);
        }

        // The request is sent only when the user is signed in and the device is connected;
        // otherwise a local state is drawn.
        if (NativeUtils.getUserToken().length() > 0) {
            if (NativeUtils.isDeveiceConnected()) {
                String lat = UtilsKt.getLocationPref().getLatitude();
                String lon = UtilsKt.getLocationPref().getLongitude();
                String tz = UtilsKt.getLocationPref().getLocationOffset();
                // Date and time are sent as separate strings from the same instant, the time
                // always in 24-hour "HH:mm:ss" form, such as "14:05:09", whatever the display
                // preference.
                String date = NativeUtils.dateFormatter("yyyy-MM-dd").format(cal.getTime());
                String time = NativeUtils.dateFormatter("HH:mm:ss").format(cal.getTime());
                // The two strings are logged joined with no separator.
                Log.i("date & time", date + time);

                // The "SPECIAL_EVENTS" type selects the data set; latitude, longitude and offset
                // are passed exactly as stored in location preferences.
                GetRetrofit.getServiceWithoutLocation().callWidgetData("SPECIAL_EVENTS", lat, lon, tz, time, date)
                        .enqueue(new Callback<BaseModel<WidgetModel>>() {
                            @Override
                            public void onResponse(Call<BaseModel<WidgetModel>> call, Response<BaseModel<WidgetModel>> response) {

                                try {
                                    // The spinner is turned off before any parsing, so every
                                    // outcome inside the try shows the refresh icon again.
                                    remoteViews.setViewVisibility(R.id.img_refresh, View.VISIBLE);
                                    remoteViews.setViewVisibility(R.id.pb_widget, View.GONE);
                                    NativeUtils.event("WidgetSpecialEvents", false);
                                    // An unsuccessful status, a null body or a success flag other
                                    // than "Y" skips all row updates and reaches the push with
                                    // only the spinner swapped.
                                    if (response.isSuccessful()) {

                                        BaseModel<WidgetModel> obj = response.body();
                                        if (obj != null) {
                                            if (obj.getSuccessFlag().equalsIgnoreCase("Y")) {
                                                // A "Y" purchase flag is cached in preferences,
                                                // which is what a body tap in onReceive reads to
                                                // choose between the events screen and the purchase
                                                // popup.
                                                if (obj.getDetails().getPurchaseFlag().equalsIgnoreCase("Y")) {
                                                    UtilsKt.getPrefs().setWidget_specialEventsPurchaseFlag(true);
                                                    remoteViews.setViewVisibility(R.id.widget_data, View.VISIBLE);
                                                    remoteViews.setViewVisibility(R.id.txt_error, View.GONE);
                                                    List<WidgetModel.Item> details = obj.getDetails().getItems();
                                                    // Every item is visited; only items of type
                                                    // "SPECIAL_EVENTS" change the rows, and the others
                                                    // only rewrite the refresh time below.
                                                    for (int i = 0; i < details.size(); i++) {
                                                        WidgetModel.Item data = details.get(i);
                                                        List<WidgetModel.Item.Detail> subDetails = data.getDetails();
                                                        switch (data.getType()) {
                                                            case "SPECIAL_EVENTS":
                                                                // An empty event list leaves row text and visibility
                                                                // at their layout defaults, yet the data area is
                                                                // still shown and the error text hidden below.
                                                                if (subDetails.size() > 0) {
                                                                    // Slots are filled by count: 1 item hides rows two
                                                                    // and three and both dividers, 2 items hide row
                                                                    // three and the second divider, and 3 or more items
                                                                    // show all rows, filled from the first three items.
                                                                    if (subDetails.size() == 1) {

                                                                        remoteViews.setViewVisibility(R.id.tv_event_title2, View.GONE);
                                                                        remoteViews.setViewVisibility(R.id.tv_event_sub_title2, View.GONE);
                                                                        remoteViews.setViewVisibility(R.id.tv_event_title3, View.GONE);
                                                                        remoteViews.setViewVisibility(R.id.tv_event_sub_title3, View.GONE);
                                                                        remoteViews.setViewVisibility(R.id.view_divider_1, View.GONE);
                                                                        remoteViews.setViewVisibility(R.id.view_divider_2, View.GONE);
                                                                    } else if (subDetails.size() == 2) {

                                                                        remoteViews.setViewVisibility(R.id.tv_event_title3, View.GONE);
                                                                        remoteViews.setViewVisibility(R.id.tv_event_sub_title3, View.GONE);
                                                                        remoteViews.setViewVisibility(R.id.view_divider_2, View.GONE);

                                                                        remoteViews.setViewVisibility(R.id.view_divider_1, View.VISIBLE);
                                                                        remoteViews.setViewVisibility(R.id.tv_event_title2, View.VISIBLE);
                                                                        remoteViews.setViewVisibility(R.id.tv_event_sub_title2, View.VISIBLE);
                                                                        remoteViews.setTextViewText(R.id.tv_event_title2, subDetails.get(1).getTitle() + "");
                                                                        remoteViews.setTextViewText(R.id.tv_event_sub_title2, subDetails.get(1).getSubTitle() + "");
                                                                    } else if (subDetails.size() >= 3) {
                                                                        remoteViews.setViewVisibility(R.id.tv_event_title2, View.VISIBLE);
                                                                        remoteViews.setViewVisibility(R.id.tv_event_sub_title2, View.VISIBLE);
                                                                        remoteViews.setViewVisibility(R.id.tv_event_title3, View.VISIBLE);
                                                                        remoteViews.setViewVisibility(R.id.tv_event_sub_title3, View.VISIBLE);
                                                                        remoteViews.setViewVisibility(R.id.view_divider_1, View.VISIBLE);
                                                                        remoteViews.setViewVisibility(R.id.view_divider_2, View.VISIBLE);

                                                                        remoteViews.setTextViewText(R.id.tv_event_title2, subDetails.get(1).getTitle() + "");
                                                                        remoteViews.setTextViewText(R.id.tv_event_sub_title2, subDetails.get(1).getSubTitle() + "");
                                                                        remoteViews.setTextViewText(R.id.tv_event_title3, subDetails.get(2).getTitle() + "");
                                                                        remoteViews.setTextViewText(R.id.tv_event_sub_title3, subDetails.get(2).getSubTitle() + "");
                                                                    }
                                                                    // Row one is filled after the branch for every
                                                                    // non-empty list; appending "" turns a null title or
                                                                    // subtitle into the text "null".
                                                                    remoteViews.setTextViewText(R.id.tv_event_title1, subDetails.get(0).getTitle() + "");
                                                                    remoteViews.setTextViewText(R.id.tv_event_sub_title1, subDetails.get(0).getSubTitle() + "");


                                                                }
                                                                remoteViews.setViewVisibility(R.id.widget_data, View.VISIBLE);
                                                                remoteViews.setViewVisibility(R.id.txt_error, View.GONE);

                                                                break;
                                                        }
                                                        // Runs once per item and rewrites the refresh text
                                                        // with the same captured time, using the same
                                                        // preference-or-"HH:mm" rule as above.
                                                        String formatedTime;
                                                        SimpleDateFormat sdf;
                                                        sdf = NativeUtils.dateFormatter(UtilsKt.getPrefs().getSelectedTimeFormat().length() > 0 ? UtilsKt.getPrefs().getSelectedTimeFormat() : "HH:mm");
                                                        formatedTime = sdf.format(cal.getTime());
                                                        remoteViews.setTextViewText(R.id.tv_refreshtime, context.getString(R.string.str_updated_at) + " " + formatedTime);
                                                    }
                                                } else {
                                                    // When the server reports no purchase, the data area
                                                    // is hidden and the purchase prompt is shown; the
                                                    // cached purchase flag is left unchanged.
                                                    remoteViews.setViewVisibility(R.id.widget_data, View.GONE);
                                                    remoteViews.setTextViewText(R.id.txt_error, context.getResources().getString(R.string.str_widget_tab_purchase));
                                                    remoteViews.setViewVisibility(R.id.txt_error, View.VISIBLE);
                                                }
                                            }
                                        }
                                    }
                                    // Instruct the widget manager to update the widget
                                    appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
                                } catch (Exception e) {
                                    // Any exception thrown while reading the response, such as
                                    // from a null details object, ends here; the icon is restored
                                    // and the views are pushed with whatever had been set before
                                    // the exception.
                                    remoteViews.setViewVisibility(R.id.img_refresh, View.VISIBLE);
                                    remoteViews.setViewVisibility(R.id.pb_widget, View.GONE);
                                    L.error(e);
                                    appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
                                }
                            }

                            @Override
                            public void onFailure(Call<BaseModel<WidgetModel>> call, Throwable t) {
                                // Transport failure: the refresh icon comes back, the error is
                                // logged and the views are pushed without changing any content.
                                remoteViews.setViewVisibility(R.id.img_refresh, View.VISIBLE);
                                remoteViews.setViewVisibility(R.id.pb_widget, View.GONE);
                                L.error(t);
                                // Instruct the widget manager to update the widget
                                appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
                            }
                        });
            } else {
                //Device not connected
                remoteViews.setViewVisibility(R.id.img_refresh, View.VISIBLE);
                // Offline: only the spinner and icon are swapped, and no message is shown.
                remoteViews.setViewVisibility(R.id.pb_widget, View.GONE);
                // Instruct the widget manager to update the widget
                appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
            }
        } else {
            //Not signed in
            remoteViews.setViewVisibility(R.id.img_refresh, View.VISIBLE);
            // Signed out: the data area is replaced by the sign-in prompt, and no request is made.
            remoteViews.setViewVisibility(R.id.pb_widget, View.GONE);
            remoteViews.setViewVisibility(R.id.widget_data, View.GONE);
            remoteViews.setTextViewText(R.id.txt_error, context.getResources().getString(R.string.str_widget_tab_signin));
            remoteViews.setViewVisibility(R.id.txt_error, View.VISIBLE);
            // Instruct the widget manager to update the widget
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
        }

        /*Manually refresh click*/
        Intent count_intent = new Intent(context, SpecialEventWidgets.class);
        // The explicit target class and custom action make this broadcast arrive at onReceive,
        // where REFRESH_CLICKED is matched.
        count_intent.setAction(REFRESH_CLICKED);
        final PendingIntent clickRefresh;
        // Android 12 (API S) and later require an explicit mutability flag. FLAG_UPDATE_CURRENT
        // reuses the existing PendingIntent for this action and updates it. The refresh and tab
        // intents share request code 0 but differ in action, so they remain two distinct
        // PendingIntents.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            clickRefresh = PendingIntent.getBroadcast(context, 0, count_intent, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            clickRefresh = PendingIntent.getBroadcast(context, 0, count_intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        // Tapping the refresh area sends REFRESH_CLICKED.
        remoteViews.setOnClickPendingIntent(R.id.lay_refresh, clickRefresh);

        Intent tabActionClick = new Intent(context, SpecialEventWidgets.class);
        tabActionClick.setAction(TABCLICKED);
        final PendingIntent tabClick;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            tabClick = PendingIntent.getBroadcast(context, 0, tabActionClick, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            tabClick = PendingIntent.getBroadcast(context, 0, tabActionClick, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        // Tapping the widget body sends TABCLICKED, which both refreshes and opens an activity in
        // onReceive.
        remoteViews.setOnClickPendingIntent(R.id.lay_widget, tabClick);

        // Instruct the widget manager to update the widget
        appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
    }
}

/*
 * Renders a home-screen widget that shows the next one or two upcoming nakshatra transits, fetched
 * from the server for the saved location and the current date and time. updateAppWidget builds a
 * fresh layout, shows a progress spinner, starts an asynchronous request, attaches the refresh and
 * tap handlers, and pushes the layout at once. The callback then fills in the data and pushes
 * again. Tapping refresh or the widget body comes back as a broadcast to onReceive, which redraws
 * every instance of this widget. A tap also opens the transit screen, a purchase popup or the
 * splash screen, depending on login and two saved purchase flags that the callback writes.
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
import gman.vedicastro.activity.UpComingNakshatraActivity;
import gman.vedicastro.logging.L;
import gman.vedicastro.models.BaseModel;
import gman.vedicastro.models.WidgetModel;
import gman.vedicastro.retrofit.GetRetrofit;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.UtilsKt;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The provider holds no data of its own between calls; what a tap does depends on the user token
 * and the purchase flags kept in shared preferences.
 */
public class UpcomingTransitWidget extends AppWidgetProvider {
    AppWidgetManager appWidgetManager;
    RemoteViews remoteViews;
    /**
     * These action strings tie each PendingIntent built in updateAppWidget to its branch in
     * onReceive, so both places must use the same value.
     */
    private static final String REFRESH_CLICKED = "RefreshClick";
    private static final String TABCLICKED = "TabClick";
    /**
     * Prefix of the display date pattern. The user's selected time pattern is appended after a
     * space, so the result is day, short month and year, then a comma, then the time.
     */
    private String targetDateFormat = "dd MMM yyyy,";

    @Override
    public void onReceive(Context context, Intent intent) {
        // The base class turns the standard widget broadcasts, such as updates, into calls to
        // onUpdate. Only the two custom actions below are handled here.
        super.onReceive(context, intent);
        // A refresh tap redraws every placed instance of this widget, not only the one that was
        // tapped.
        if (intent.getAction().equalsIgnoreCase(REFRESH_CLICKED)) {
            L.m("UpcomingTransitWidget","Refresh");
            appWidgetManager = AppWidgetManager.getInstance(context);
            ComponentName watchWidget = new ComponentName(context, UpcomingTransitWidget.class);
            int[] ids = appWidgetManager.getAppWidgetIds(watchWidget);
            for (int appWidgetId : ids) {
                updateAppWidget(context, appWidgetManager, appWidgetId);
            }
        }
        // A tap on the widget body first redraws all instances, then opens a screen that depends
        // on login and purchase state.
        if (intent.getAction().equalsIgnoreCase(TABCLICKED)) {
            appWidgetManager = AppWidgetManager.getInstance(context);
            remoteViews = new RemoteViews(context.getPackageName(), R.layout.item_widget_upcoming_transits);
            ComponentName watchWidget = new ComponentName(context, UpcomingTransitWidget.class);
            int[] ids = appWidgetManager.getAppWidgetIds(watchWidget);
            for (int appWidgetId : ids) {
                updateAppWidget(context, appWidgetManager, appWidgetId);
            }
            // An empty token means the user is not logged in, so the splash screen is opened
            // instead.
            if (NativeUtils.getUserToken().length() > 0) {
                // This flag is written by the response callback when the server reports the widget
                // as purchased. While it is false, the gold add-on popup opens instead.
                if (UtilsKt.getPrefs().getWidget_upcomingPurchaseFlag()) {
                    // The transit screen opens if the subscription check passes or the server
                    // forced access. Otherwise the popup for product 1201 is shown.
                    if (Pricing.getUpcomingNakshatra() || UtilsKt.getPrefs().getWidget_upcomingForceFlag()) {
                        NativeUtils.event("UpcomingNakshatraTransits", true);
                        Intent openURL = new Intent(context, UpComingNakshatraActivity.class);
                        openURL.putExtra("IsFromPush", "true");
                        // Passes today's date as yyyy-MM-dd so the screen opens on the current
                        // day.
                        openURL.putExtra("SpecialEventDateTime", NativeUtils.dateFormatter("yyyy-MM-dd").format(new Date()));
                        // NEW_TASK is required because the activity is started from a broadcast
                        // receiver context, not from an activity.
                        openURL.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(openURL);
                    } else {
                        NativeUtils.event("UpcomingNakshatraTransits", false);
                        Intent nak = new Intent(context, NewInAppPopUp.class);
                        nak.putExtra("productId", "1201");
                        nak.putExtra("isFromWidget", "true");
                        nak.putExtra("Goto", "1201");
                        nak.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(nak);
                    }
                } else {
                    // The event is logged with false because the user has not bought the widget
                    // add-on.
                    NativeUtils.event("AddOnGoldWidgets", false);
                    Intent gold = new Intent(context, NewInAppPopUp.class);
                    gold.putExtra("productId", "1294");
                    gold.putExtra("isFromWidget", "true");
                    gold.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(gold);
                }
            } else {
                Intent myIntent = new Intent(context, SplashActivity_V1.class);
                myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(myIntent);
            }
        }
    }


    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // The loop redraws each widget id that the system asks to update, using the same path as a
        // refresh tap.
        super.onUpdate(context, appWidgetManager, appWidgetIds);

        for (int appWidgetId : appWidgetIds) {
            updateAppWidget(context, appWidgetManager, appWidgetId);
        }
    }


    /**
     * Builds the layout, starts the fetch and registers the click handlers. The layout is pushed
     * to the widget twice: at the end of this method, and again from the network callback. The
     * offline and logged-out branches rely on the final push or an early one.
     */
    void updateAppWidget(final Context context, final AppWidgetManager appWidgetManager, final int appWidgetId) {
        Intent serviceIntent = new Intent(context, NowWidget.class);
        // Construct the RemoteViews object
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.item_widget_upcoming_transits);
        // The refresh icon is swapped for the spinner while a request is in flight. Every exit
        // path below swaps them back.
        views.setViewVisibility(R.id.img_refresh, View.GONE);
        views.setViewVisibility(R.id.pb_widget, View.VISIBLE);
        // Captured once and used both for the request parameters and for the "updated at" label.
        // The label therefore shows when the request was sent, not when the response arrived.
        Calendar calForward = Calendar.getInstance();
        if (NativeUtils.getUserToken().length() > 0) {
            // When there is no connection, no request is made. Only the spinner is hidden, and the
            // last push of this method shows the layout with no data filled in.
            if (NativeUtils.isDeveiceConnected()) {
                String upcomingLat = UtilsKt.getLocationPref().getLatitude();
                String upcomingLong = UtilsKt.getLocationPref().getLongitude();
                String upcomingOffSet = UtilsKt.getLocationPref().getLocationOffset();
                // The server receives the date and time as separate yyyy-MM-dd and HH:mm:ss
                // strings, together with the saved latitude, longitude and offset.
                String currentDate = NativeUtils.dateFormatter("yyyy-MM-dd").format(calForward.getTime());
                String currentTime = NativeUtils.dateFormatter("HH:mm:ss").format(calForward.getTime());
                Log.i("date & time",currentDate+currentTime);

                // The callback runs after this method has returned, so the views it pushes already
                // carry the click handlers set at the end of the method.
                GetRetrofit.getServiceWithoutLocation().callWidgetData("UPCOMING_TRANSIT", upcomingLat, upcomingLong, upcomingOffSet, currentTime, currentDate)
                        .enqueue(new Callback<BaseModel<WidgetModel>>() {
                            @Override
                            public void onResponse(Call<BaseModel<WidgetModel>> call, Response<BaseModel<WidgetModel>> response) {
                                try {
                                    // The spinner is cleared first, so it ends even if the body
                                    // parsing below throws.
                                    views.setViewVisibility(R.id.img_refresh, View.VISIBLE);
                                    views.setViewVisibility(R.id.pb_widget, View.GONE);
                                    NativeUtils.event("WidgetUpcomingTransit", Pricing.getUpcomingNakshatra());
                                    // An unsuccessful HTTP status, a null body or a success flag
                                    // other than Y skips all branches. Only the spinner reset is
                                    // pushed.
                                    if (response.isSuccessful()) {
                                        BaseModel<WidgetModel> model = response.body();
                                        if (model != null) {
                                            if (model.getSuccessFlag().equalsIgnoreCase("Y")) {
                                                // The purchase flag is saved so onReceive can route
                                                // taps without a network call. Both saved flags are
                                                // only ever set to true in this file, never cleared.
                                                if (model.getDetails().getPurchaseFlag().equalsIgnoreCase("Y")) {
                                                    UtilsKt.getPrefs().setWidget_upcomingPurchaseFlag(true);
                                                    if (model.getDetails().getForceFlag().equalsIgnoreCase("Y")) {
                                                        UtilsKt.getPrefs().setWidget_upcomingForceFlag(true);
                                                    }
                                                    views.setViewVisibility(R.id.lay_widget_data, View.VISIBLE);
                                                    views.setViewVisibility(R.id.txt_error, View.GONE);

                                                    // Only items of type UPCOMING_TRANSIT fill the
                                                    // widget. Other types are skipped by the switch, but
                                                    // still refresh the timestamp label below.
                                                    List<WidgetModel.Item> items = model.getDetails().getItems();
                                                    for (int i = 0; i < items.size(); i++) {
                                                        List<WidgetModel.Item.Detail> details = items.get(i).getDetails();
                                                        String utype = items.get(i).getType();
                                                        switch (utype) {
                                                            case "UPCOMING_TRANSIT": {
                                                                if (details.size() > 0) {
                                                                    // The layout has two rows. With one entry, the
                                                                    // second row is hidden. With two, it is filled. With
                                                                    // three or more, neither branch runs, and the second
                                                                    // row keeps the layout's default visibility.
                                                                    if (details.size() == 1) {
                                                                        views.setViewVisibility(R.id.tv_planet2, View.GONE);
                                                                        views.setViewVisibility(R.id.tv_nakshtra2, View.GONE);
                                                                        views.setViewVisibility(R.id.tv_end_date2, View.GONE);
                                                                        views.setViewVisibility(R.id.tv_date2, View.GONE);
                                                                    } else if (details.size() == 2) {
                                                                        views.setViewVisibility(R.id.tv_planet2, View.VISIBLE);
                                                                        views.setViewVisibility(R.id.tv_nakshtra2, View.VISIBLE);
                                                                        views.setViewVisibility(R.id.tv_date2, View.VISIBLE);
                                                                        views.setViewVisibility(R.id.tv_end_date2, View.VISIBLE);
                                                                        // Nakshatra and pada are joined, so a nakshatra X
                                                                        // with pada 2 shows as "X Pada 2".
                                                                        views.setTextViewText(R.id.tv_planet2, details.get(1).getPlanet());
                                                                        views.setTextViewText(R.id.tv_nakshtra2, details.get(1).getNakshatra() + " Pada " + details.get(1).getNakshatraPada());
                                                                        // Start and end times arrive as yyyy-MM-dd HH:mm:ss
                                                                        // and are converted to the display pattern built
                                                                        // from targetDateFormat plus the user's time format.
                                                                        views.setTextViewText(R.id.tv_date2, NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", targetDateFormat+" "+UtilsKt.getPrefs().getSelectedTimeFormat(), details.get(1).getDateTime()));
                                                                        views.setTextViewText(R.id.tv_end_date2, NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", targetDateFormat+" "+UtilsKt.getPrefs().getSelectedTimeFormat(), details.get(1).getEndTime()));
                                                                    }
                                                                    // The first row is filled whenever there is at least
                                                                    // one entry, regardless of which branch above ran.
                                                                    views.setTextViewText(R.id.tv_planet1, String.valueOf(details.get(0).getPlanet()));
                                                                    views.setTextViewText(R.id.tv_nakshtra1, details.get(0).getNakshatra() + " Pada " + details.get(0).getNakshatraPada());
                                                                    views.setTextViewText(R.id.tv_date1, NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", targetDateFormat+" "+UtilsKt.getPrefs().getSelectedTimeFormat(), details.get(0).getDateTime()));
                                                                    views.setTextViewText(R.id.tv_end_date1, NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", targetDateFormat+" "+UtilsKt.getPrefs().getSelectedTimeFormat(), details.get(0).getEndTime()));

                                                                }
                                                                // The data is fetched and filled even for users
                                                                // without access, but it is hidden behind a purchase
                                                                // message unless the subscription or the forced flag
                                                                // allows it.
                                                                if (Pricing.getUpcomingNakshatra() || UtilsKt.getPrefs().getWidget_upcomingForceFlag()) {
                                                                    views.setViewVisibility(R.id.widget_data, View.VISIBLE);
                                                                    views.setViewVisibility(R.id.txt_error, View.GONE);
                                                                } else {
                                                                    views.setViewVisibility(R.id.widget_data, View.GONE);
                                                                    views.setTextViewText(R.id.txt_error, context.getResources().getString(R.string.str_widget_tab_purchase));
                                                                    views.setViewVisibility(R.id.txt_error, View.VISIBLE);
                                                                }

                                                                break;
                                                            }
                                                        }
                                                        // Formats the request-time calendar with the user's
                                                        // selected time pattern only, so the label shows a
                                                        // time without a date.
                                                        String upcomingTime = NativeUtils.dateFormatter(UtilsKt.getPrefs().getSelectedTimeFormat()).format(calForward.getTime());
                                                        views.setTextViewText(R.id.tv_refreshtime, context.getString(R.string.str_updated_at) + " " + upcomingTime);
                                                    }
                                                } else {
                                                    // When the server reports the widget as not
                                                    // purchased, the data area is replaced by the
                                                    // purchase prompt.
                                                    views.setViewVisibility(R.id.widget_data, View.GONE);
                                                    views.setTextViewText(R.id.txt_error, context.getResources().getString(R.string.str_widget_tab_purchase));
                                                    views.setViewVisibility(R.id.txt_error, View.VISIBLE);
                                                }
                                            }
                                        }
                                    }
                                    // Pushes the filled layout. This push also carries the click
                                    // handlers, as explained above.
                                    appWidgetManager.updateAppWidget(appWidgetId, views);

                                } catch (Exception ex) {
                                    // Any exception while reading the body, such as a missing
                                    // field, still restores the refresh icon so the user can
                                    // retry.
                                    views.setViewVisibility(R.id.img_refresh, View.VISIBLE);
                                    views.setViewVisibility(R.id.pb_widget, View.GONE);
                                    appWidgetManager.updateAppWidget(appWidgetId, views);
                                    L.error(ex);
                                }
                            }

                            @Override
                            public void onFailure(Call<BaseModel<WidgetModel>> call, Throwable t) {
                                // On a network failure, the refresh icon returns and the previous
                                // content is otherwise left as built.
                                views.setViewVisibility(R.id.img_refresh, View.VISIBLE);
                                views.setViewVisibility(R.id.pb_widget, View.GONE);
                                appWidgetManager.updateAppWidget(appWidgetId, views);
                                L.error(t);
                            }
                        });
            } else {
                // No push happens here. The final push at the end of the method shows this state.
                views.setViewVisibility(R.id.img_refresh, View.VISIBLE);
                views.setViewVisibility(R.id.pb_widget, View.GONE);
            }
        } else {
            // For logged-out users, the data area is hidden and a sign-in message is shown. A tap
            // then opens the splash screen through onReceive.
            views.setViewVisibility(R.id.img_refresh, View.VISIBLE);
            views.setViewVisibility(R.id.pb_widget, View.GONE);
            views.setViewVisibility(R.id.widget_data, View.GONE);
            String loginText = context.getResources().getString(R.string.str_widget_tab_signin);
            views.setTextViewText(R.id.txt_error, loginText);
            views.setViewVisibility(R.id.txt_error, View.VISIBLE);
            appWidgetManager.updateAppWidget(appWidgetId, views);
        }

        // The intent targets this provider explicitly, so the broadcast reaches onReceive with the
        // refresh action.
        Intent ip = new Intent(context, UpcomingTransitWidget.class);
        ip.setAction(REFRESH_CLICKED);
        PendingIntent pendingIntent;
        // From Android 12, a PendingIntent must declare its mutability. FLAG_UPDATE_CURRENT keeps
        // one PendingIntent per action and refreshes its contents.
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getBroadcast(context, 0, ip, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            pendingIntent = PendingIntent.getBroadcast(context, 0, ip, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        views.setOnClickPendingIntent(R.id.lay_refresh, pendingIntent);

        // Both PendingIntents use request code 0, but their actions differ, so the system treats
        // them as separate intents and neither replaces the other.
        Intent intent = new Intent(context, UpcomingTransitWidget.class);
        intent.setAction(TABCLICKED);
        PendingIntent p;
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            p = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            p = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        views.setOnClickPendingIntent(R.id.lay_widget, p);
        // This is the first push of the layout, showing the spinner and the click handlers. The
        // callback later replaces it with the result.
        appWidgetManager.updateAppWidget(appWidgetId, views);


    }

}

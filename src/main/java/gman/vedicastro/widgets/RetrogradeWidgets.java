/*
 * Shows a home-screen widget that lists up to two retrograde planet periods fetched from the
 * server, and routes taps on it. Each update builds a fresh RemoteViews and shows a spinner. It
 * pushes that view at once with the refresh and tab broadcasts attached, then fills it from an
 * asynchronous widget-data call and pushes it again. Both click targets send broadcasts back to
 * this provider. Refresh re-runs the update for every placed instance; tab does the same and then
 * opens the dates screen, a purchase popup or the splash screen, chosen from sign-in and purchase
 * state. Purchase and force flags learned from the server are kept in preferences and read again
 * when a tap is handled.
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
import gman.vedicastro.activity.RetrogradePlanetDatesActivity;
import gman.vedicastro.logging.L;
import gman.vedicastro.models.BaseModel;
import gman.vedicastro.models.WidgetModel;
import gman.vedicastro.retrofit.GetRetrofit;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.UtilsKt;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Receives the system update broadcasts plus the two custom actions below; all drawing goes
 * through updateAppWidget.
 */
public class RetrogradeWidgets extends AppWidgetProvider {

    /**
     * Action strings for the two click broadcasts; onReceive compares them case-insensitively
     * against the incoming action.
     */
    private static final String REFRESH_CLICKED = "RefreshClick";
    private static final String TABCLICKED = "TabClick";
    /**
     * Assigned during click handling; updateAppWidget works on its own parameter and a local
     * RemoteViews rather than these fields.
     */
    RemoteViews remoteViews;
    AppWidgetManager appWidgetManager;

    /**
     * Server dates arrive as "yyyy-MM-dd HH:mm:ss" and are re-rendered on a 12-hour clock. For
     * example, an hour of 14 with minutes 30 comes out as "02:30 PM", after the day, the
     * abbreviated month and the year.
     */
    private DateFormat originalFormat = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss");
    private DateFormat targetDateFormat = NativeUtils.dateFormatter("dd MMM yyyy, hh:mm a");

    /**
     * Calling super first lets AppWidgetProvider dispatch the standard update broadcasts to
     * onUpdate; the two custom actions are then matched below, and any other action matches
     * neither.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        // The refresh intent carries no widget id, so every instance of this widget is re-run, not
        // only the one tapped.
        if (intent.getAction().equalsIgnoreCase(REFRESH_CLICKED)) {
            L.m("RetrogradeWidgets","Refresh");
            appWidgetManager = AppWidgetManager.getInstance(context);
            ComponentName thisWidget = new ComponentName(context,
                    RetrogradeWidgets.class);
            // Looked up from the component on each call; if no widget is placed, the array is
            // empty and the loop does nothing.
            int[] appWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget);
            for (int widgetId : appWidgetIds) {
                updateAppWidget(context, appWidgetManager, widgetId);
            }
        }
        // A tab tap refreshes every instance first, then launches a screen. The launch happens at
        // once; it does not wait for the refresh responses.
        if (intent.getAction().equalsIgnoreCase(TABCLICKED)) {
            appWidgetManager = AppWidgetManager.getInstance(context);
            remoteViews = new RemoteViews(context.getPackageName(), R.layout.item_widget_retrograde_dates);
            ComponentName thisWidget = new ComponentName(context,
                    RetrogradeWidgets.class);
            int[] appWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget);
            for (int widgetId : appWidgetIds) {
                updateAppWidget(context, appWidgetManager, widgetId);
            }
            // An empty token means the user is not signed in, which sends them to the splash
            // screen below.
            if (NativeUtils.getUserToken().length() > 0) {
                // The response handler sets this preference true when the server's purchase flag
                // is "Y". Until a response has done that, a signed-in user gets the popup for
                // product "1294".
                if (UtilsKt.getPrefs().getWidget_retroGradePurchaseFlag()) {
                    // Either the local Pricing check or the saved force flag is enough to open the
                    // dates screen. Otherwise the popup for product "1031" opens, with the same id
                    // as its Goto extra.
                    if (Pricing.getRetroPlanetDates() ||UtilsKt.getPrefs().getWidget_retroGradeForceFlag()) {
                        Intent intent1 = new Intent(context, RetrogradePlanetDatesActivity.class);
                        intent1.putExtra("IsFromPush", "true");
                        // NEW_TASK is needed because the activity is started from a receiver
                        // context, not from an activity.
                        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent1);
                    } else {
                        Intent intent1 = new Intent(context, NewInAppPopUp.class);
                        intent1.putExtra("productId", "1031");
                        intent1.putExtra("isFromWidget", "true");
                        intent1.putExtra("Goto", "1031");
                        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent1);
                    }
                } else {
                    NativeUtils.event("AddOnGoldWidgets", false);
                    Intent intent1 = new Intent(context, NewInAppPopUp.class);
                    intent1.putExtra("productId", "1294");
                    intent1.putExtra("isFromWidget", "true");
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent1);
                }

            } else {
                Intent intent1 = new Intent(context, SplashActivity_V1.class);
                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent1);
            }
        }
    }

    /**
     * Called by the base class for system update broadcasts; each id is updated on its own and
     * gets its own network call.
     */
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager,
                         int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        for (int i = 0; i < appWidgetIds.length; i++) {
            updateAppWidget(context, appWidgetManager, appWidgetIds[i]);
        }
    }

    /**
     * Builds the widget for one id and pushes it at least twice. The first push happens at the end
     * of this method, with the spinner showing and the click intents set. The second comes from
     * the network callback, which runs after this method has returned, so the click intents are
     * already on the same RemoteViews object. Without a connection, the final push here is the
     * only one.
     */
    void updateAppWidget(final Context context, final AppWidgetManager appWidgetManager,
                         final int appWidgetId) {

        Intent intent = new Intent(context, NowWidget.class);
        final RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.item_widget_retrograde_dates);
        // The spinner replaces the refresh icon while a request is in flight; every exit path
        // below swaps them back.
        remoteViews.setViewVisibility(R.id.img_refresh, View.GONE);
        remoteViews.setViewVisibility(R.id.pb_widget, View.VISIBLE);

        // One timestamp serves as both the request date and time and the "updated at" label, so
        // the label shows when the request was sent, not when the answer arrived.
        Calendar cal = Calendar.getInstance();

        if (NativeUtils.getUserToken().length() > 0) {
            if (NativeUtils.isDeveiceConnected()) {
                String lat = UtilsKt.getLocationPref().getLatitude();
                String lon = UtilsKt.getLocationPref().getLongitude();
                String timezoneOffset = UtilsKt.getLocationPref().getLocationOffset();
                // Date and time are sent as separate strings in device local time, along with the
                // saved location's coordinates and offset.
                String date = NativeUtils.dateFormatter("yyyy-MM-dd").format(cal.getTime());
                String time = NativeUtils.dateFormatter("HH:mm:ss").format(cal.getTime());


                Log.i("date & time", date + time);
                GetRetrofit.getServiceWithoutLocation().callWidgetData("RETROGRADE_DATES", lat, lon, timezoneOffset, time, date).enqueue(new Callback<BaseModel<WidgetModel>>() {
                    @Override
                    public void onResponse(Call<BaseModel<WidgetModel>> call, Response<BaseModel<WidgetModel>> response) {
                        try {
                            // The icon is restored before any parsing. This way a success, an
                            // unsuccessful status or a null body all push with the refresh icon
                            // visible.
                            remoteViews.setViewVisibility(R.id.img_refresh, View.VISIBLE);
                            remoteViews.setViewVisibility(R.id.pb_widget, View.GONE);
                            // Logged on every response, with the current local Pricing result.
                            NativeUtils.event("WidgetRetroGradePlanets", Pricing.getRetroPlanetDates());
                            if (response.isSuccessful()) {
                                BaseModel<WidgetModel> body = response.body();
                                if (body != null) {
                                    // Any success flag other than "Y" (ignoring case) leaves the
                                    // content views as the layout defines them; only the spinner
                                    // swap is pushed.
                                    if (body.getSuccessFlag().equalsIgnoreCase("Y")) {
                                        List<WidgetModel.Item.Detail> details;
                                        // This code only ever sets the stored purchase flag to
                                        // true, so a later "N" does not clear it, though it still
                                        // shows the purchase message for this render.
                                        if (body.getDetails().getPurchaseFlag().equalsIgnoreCase("Y")) {
                                            UtilsKt.getPrefs().setWidget_retroGradePurchaseFlag(true);
                                            // The force flag is likewise only ever set to true
                                            // here, never cleared.
                                            if (body.getDetails().getForceFlag().equalsIgnoreCase("Y")) {
                                                UtilsKt.getPrefs().setWidget_retroGradeForceFlag(true);
                                            }
                                            remoteViews.setViewVisibility(R.id.widget_data, View.VISIBLE);
                                            List<WidgetModel.Item> itemDetails = body.getDetails().getItems();
                                            // Each item's type picks the case, and other types are
                                            // skipped. The updated-at label is still rewritten on
                                            // every pass.
                                            for (int i = 0; i < itemDetails.size(); i++) {
                                                details = itemDetails.get(i).getDetails();
                                                switch (itemDetails.get(i).getType()) {

                                                    case "RETROGRADE_DATES":

                                                        // An empty list leaves both rows as laid out, but it
                                                        // still goes through the purchase check below.
                                                        if (details.size() > 0) {
                                                            // Exactly one entry hides every row-2 view, and
                                                            // exactly two shows and fills them. A longer list
                                                            // matches neither branch, so only row 1 is written.
                                                            if (details.size() == 1) {
                                                                remoteViews.setViewVisibility(R.id.tv_planet2, View.GONE);
                                                                remoteViews.setViewVisibility(R.id.tvCycleLength2, View.GONE);
                                                                remoteViews.setViewVisibility(R.id.tv_nakshatraPada2, View.GONE);
                                                                remoteViews.setViewVisibility(R.id.tv_startDate2, View.GONE);
                                                                remoteViews.setViewVisibility(R.id.tv_endDate2, View.GONE);
                                                            } else if (details.size() == 2) {
                                                                remoteViews.setViewVisibility(R.id.tv_planet2, View.VISIBLE);
                                                                remoteViews.setViewVisibility(R.id.tvCycleLength2, View.VISIBLE);
                                                                remoteViews.setViewVisibility(R.id.tv_nakshatraPada2, View.VISIBLE);
                                                                remoteViews.setViewVisibility(R.id.tv_startDate2, View.VISIBLE);
                                                                remoteViews.setViewVisibility(R.id.tv_endDate2, View.VISIBLE);

                                                                remoteViews.setTextViewText(R.id.tv_planet2, details.get(1).getPlanet());
                                                                remoteViews.setTextViewText(R.id.tvCycleLength2, details.get(1).getCycleLength() + " - " + details.get(1).getRetroText());
                                                                remoteViews.setTextViewText(R.id.tv_nakshatraPada2, details.get(1).getNakshatra() + " Pada " + details.get(1).getNakshatraPada());
                                                                // parse throws ParseException on text that does not
                                                                // match the pattern; the catch below then restores
                                                                // the icon and pushes whatever was already set.
                                                                remoteViews.setTextViewText(R.id.tv_startDate2, targetDateFormat.format(originalFormat.parse(details.get(1).getDateTime())));
                                                                remoteViews.setTextViewText(R.id.tv_endDate2, targetDateFormat.format(originalFormat.parse(details.get(1).getEndTime())));

                                                            }
                                                            // Row 1 is always filled from the first entry once
                                                            // the list is non-empty.
                                                            remoteViews.setTextViewText(R.id.tv_planet1, details.get(0).getPlanet());
                                                            remoteViews.setTextViewText(R.id.tvCycleLength1, details.get(0).getCycleLength() + " - " + details.get(0).getRetroText());
                                                            remoteViews.setTextViewText(R.id.tv_nakshatraPada1, details.get(0).getNakshatra() + " Pada " + details.get(0).getNakshatraPada());
                                                            remoteViews.setTextViewText(R.id.tv_startDate1, targetDateFormat.format(originalFormat.parse(details.get(0).getDateTime())));
                                                            remoteViews.setTextViewText(R.id.tv_endDate1, targetDateFormat.format(originalFormat.parse(details.get(0).getEndTime())));

                                                        }
                                                        // Even with a purchase flag of "Y", the rows stay
                                                        // hidden behind the purchase message unless Pricing
                                                        // or the saved force flag allows them. This is the
                                                        // same test a tab tap uses to choose between the
                                                        // dates screen and the "1031" popup.
                                                        if (!Pricing.getRetroPlanetDates() && !UtilsKt.getPrefs().getWidget_retroGradeForceFlag()) {
                                                            remoteViews.setViewVisibility(R.id.widget_data, View.GONE);
                                                            remoteViews.setTextViewText(R.id.txt_error, context.getResources().getString(R.string.str_widget_tab_purchase));
                                                            remoteViews.setViewVisibility(R.id.txt_error, View.VISIBLE);
                                                        } else {
                                                            remoteViews.setViewVisibility(R.id.widget_data, View.VISIBLE);
                                                            remoteViews.setViewVisibility(R.id.txt_error, View.GONE);

                                                        }
                                                        break;

                                                }
                                                // The pattern comes from the user's saved
                                                // time-format preference and is applied to the
                                                // request timestamp.
                                                String timeFormat = NativeUtils.dateFormatter(UtilsKt.getPrefs().getSelectedTimeFormat()).format(cal.getTime());
                                                remoteViews.setTextViewText(R.id.tv_refreshtime, context.getString(R.string.str_updated_at) + " " + timeFormat);

                                            }

                                        } else {
                                            // When the purchase flag is not "Y", the data is
                                            // hidden and the purchase message is shown instead.
                                            remoteViews.setViewVisibility(R.id.widget_data, View.GONE);
                                            remoteViews.setTextViewText(R.id.txt_error, context.getResources().getString(R.string.str_widget_tab_purchase));
                                            remoteViews.setViewVisibility(R.id.txt_error, View.VISIBLE);
                                        }
                                    }
                                }


                            }


                            // Pushed for every response that reaches this point, including
                            // unsuccessful statuses and null bodies.
                            appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
                        } catch (Exception e) {

                            // Any exception while filling, such as a date that does not parse,
                            // keeps the views set so far but restores the refresh icon so the user
                            // can retry.
                            remoteViews.setViewVisibility(R.id.img_refresh, View.VISIBLE);
                            remoteViews.setViewVisibility(R.id.pb_widget, View.GONE);
                            appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
                            L.error(e);
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseModel<WidgetModel>> call, Throwable throwable) {
                        // On a network or conversion failure, only the spinner swap is added to
                        // the view already pushed.
                        remoteViews.setViewVisibility(R.id.img_refresh, View.VISIBLE);
                        remoteViews.setViewVisibility(R.id.pb_widget, View.GONE);
                        appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
                        L.error(throwable);
                    }
                });
            } else {
                // Offline, no request is made; this swap is pushed by the final update at the end
                // of this method.
                remoteViews.setViewVisibility(R.id.img_refresh, View.VISIBLE);
                remoteViews.setViewVisibility(R.id.pb_widget, View.GONE);
            }
        } else {
            // When signed out, the sign-in message takes the place of the data. This branch pushes
            // now and again at the end, once the click intents are attached.
            remoteViews.setViewVisibility(R.id.img_refresh, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.pb_widget, View.GONE);
            remoteViews.setViewVisibility(R.id.widget_data, View.GONE);
            remoteViews.setTextViewText(R.id.txt_error, context.getResources().getString(R.string.str_widget_tab_signin));
            remoteViews.setViewVisibility(R.id.txt_error, View.VISIBLE);
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
        }

        // Both click intents target this provider with request code 0. Their actions differ, so
        // the system treats them as distinct PendingIntents, and FLAG_UPDATE_CURRENT reuses each
        // one across widget ids.
        intent = new Intent(context, RetrogradeWidgets.class);
        intent.setAction(REFRESH_CLICKED);
        PendingIntent pendingRefreshIntent;
        // From API 31 on, a PendingIntent must declare its mutability, so FLAG_MUTABLE is added
        // there; older versions get only FLAG_UPDATE_CURRENT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingRefreshIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        } else {
            pendingRefreshIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        }
        remoteViews.setOnClickPendingIntent(R.id.lay_refresh, pendingRefreshIntent);

        intent = new Intent(context, RetrogradeWidgets.class);
        intent.setAction(TABCLICKED);
        PendingIntent pendingTabIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingTabIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        } else {
            pendingTabIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        }
        // The tab action covers the whole widget layout, while refresh is bound only to its
        // refresh area.
        remoteViews.setOnClickPendingIntent(R.id.lay_widget, pendingTabIntent);
        // This push happens in every branch and is the one that first attaches both click
        // handlers.
        appWidgetManager.updateAppWidget(appWidgetId, remoteViews);

    }
}

/*
 * Home-screen widget provider that fetches the current hora from the widget endpoint and draws it,
 * or a sign-in or purchase message, into item_widget_hora. Each render starts in updateAppWidget,
 * which is called from onUpdate and from the two custom broadcasts in onReceive. It shows a
 * spinner, enqueues the request when a user token exists and the device is online, then wires both
 * tap targets back to this provider. The asynchronous callback edits the same remoteViews field,
 * stores the purchase flag and pushes the result. A tap on the widget body re-renders every
 * instance, then opens the hora list, the purchase popup or the splash screen, chosen from the
 * token and that flag.
 */
package gman.vedicastro.widgets;

import static gman.vedicastro.utils.NativeUtils.dateFormatter;
import static gman.vedicastro.utils.UtilsKt.getLocationPref;
import static gman.vedicastro.utils.UtilsKt.getPrefs;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import gman.vedicastro.R;
import gman.vedicastro.SplashActivity_V1;
import gman.vedicastro.activity.NewInAppPopUp;
import gman.vedicastro.hora.HoraListActivity;
import gman.vedicastro.logging.L;
import gman.vedicastro.models.BaseModel;
import gman.vedicastro.models.WidgetModel;
import gman.vedicastro.retrofit.GetRetrofit;
import gman.vedicastro.utils.NativeUtils;

import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HoraWidgets extends AppWidgetProvider {
    /**
     * Custom actions carried by the refresh and body PendingIntents built in updateAppWidget;
     * onReceive matches them ignoring case.
     */
    private static final String REFRESH_CLICKED = "RefreshClick";
    private static final String TABCLICKED = "TabClick";
    /**
     * Shared by updateAppWidget, its response callback and setPlanetsImage; each render replaces
     * it with a fresh RemoteViews, and the callback writes into and pushes this field rather than
     * a local copy.
     */
    RemoteViews remoteViews;
    /**
     * Assigned only in onReceive; updateAppWidget uses its own parameter of the same name.
     */
    AppWidgetManager appWidgetManager;

    @Override
    public void onReceive(final Context context, Intent intent) {
        // Lets the base class turn standard widget broadcasts, such as an update, into onUpdate
        // calls before the custom actions are checked.
        super.onReceive(context, intent);
        if (intent.getAction().equalsIgnoreCase(REFRESH_CLICKED)) {
            L.m("HoraWidgets", "Refresh");
            appWidgetManager = AppWidgetManager.getInstance(context);
            ComponentName watchWidget = new ComponentName(context, HoraWidgets.class);
            // Every placed instance of this provider is re-rendered, not just the tapped one,
            // because the refresh intent carries no widget id.
            int[] allWidgetIds = appWidgetManager.getAppWidgetIds(watchWidget);

            for (int widgetId : allWidgetIds) {
                updateAppWidget(context, appWidgetManager, widgetId);
            }

        }
        if (intent.getAction().equalsIgnoreCase(TABCLICKED)) {

            // The body tap first re-renders every instance like a refresh. Those requests finish
            // later, so the screen chosen below depends on the purchase flag stored by an earlier
            // response.
            appWidgetManager = AppWidgetManager.getInstance(context);
            ComponentName watchWidget = new ComponentName(context, HoraWidgets.class);
            int[] allWidgetIds = appWidgetManager.getAppWidgetIds(watchWidget);

            for (int widgetId : allWidgetIds) {
                updateAppWidget(context, appWidgetManager, widgetId);
            }
            // An empty token leads to the splash screen, which matches the sign-in message
            // updateAppWidget shows in that state.
            if (NativeUtils.getUserToken().length() > 0) {
                // This preference is set to true in the response callback when the server reports
                // a purchase for the widget.
                if (getPrefs().getWidget_horaPurchaseFlag()) {
                    L.m("Tabbed", "Refresh");

                    Intent horaActivity = new Intent(context, HoraListActivity.class);
                    horaActivity.putExtra("isAnotherHora", getPrefs().getHoraType());
                    horaActivity.putExtra("fromPush", true);
                    // Starting an activity from a receiver's context requires
                    // FLAG_ACTIVITY_NEW_TASK because there is no calling task to join; the other
                    // two launches need it for the same reason.
                    horaActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(horaActivity);

                } else {
                    NativeUtils.event("AddOnGoldWidgets", false);

                    Intent intentBuy = new Intent(context, NewInAppPopUp.class);
                    // The popup receives the product id and the widget marker as strings.
                    intentBuy.putExtra("productId", "1294");
                    intentBuy.putExtra("isFromWidget", "true");
                    intentBuy.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intentBuy);
                }
            } else {
                Intent intent1 = new Intent(context, SplashActivity_V1.class);
                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent1);
            }
        }

    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        // Each id the system asks about gets its own render and its own network request.
        for (int widgetId : appWidgetIds) {
            updateAppWidget(context, appWidgetManager, widgetId);
        }
    }

    /**
     * Pushes the views several times: first with the spinner or the final offline or sign-in
     * state, again once both tap intents are attached, and later from the callback when the
     * request ends. A request is made only when there is a non-empty user token and a connected
     * device.
     */
    void updateAppWidget(final Context context, final AppWidgetManager appWidgetManager, final int appWidgetId) {
        Intent i = new Intent(context, NowWidget.class);
        remoteViews = new RemoteViews(context.getPackageName(), R.layout.item_widget_hora);
        // One timestamp serves as the request's date and time and as the "updated at" text, so
        // that text shows when the request was built, not when the reply came.
        Calendar c = Calendar.getInstance();

        // The spinner replaces the refresh icon until a branch below or the callback swaps them
        // back.
        remoteViews.setViewVisibility(R.id.img_refresh, View.GONE);
        remoteViews.setViewVisibility(R.id.pb_widget, View.VISIBLE);

        if (NativeUtils.getUserToken().length() > 0) {

            if (NativeUtils.isDeveiceConnected()) {

                // placceId carries the stored latitude, lastUpdatedRating the longitude and
                // locationoff the location offset, all as strings.
                String placceId = getLocationPref().getLatitude();
                String lastUpdatedRating = getLocationPref().getLongitude();
                String locationoff = getLocationPref().getLocationOffset();
                // The date is year-month-day and the time is on a 24-hour clock, so 2:05:09 PM
                // becomes "14:05:09".
                String date = dateFormatter("yyyy-MM-dd").format(c.getTime());
                String time = dateFormatter("HH:mm:ss").format(c.getTime());
                Log.i("date & time", date + time);


                // Arguments go in the order type, latitude, longitude, offset, time, date, with
                // time before date.
                Call<BaseModel<WidgetModel>> listCall = GetRetrofit.getServiceWithoutLocation().callWidgetData(
                        "HORA",
                        placceId,
                        lastUpdatedRating,
                        locationoff,
                        time,
                        date
                );
                // enqueue returns at once, so the code after it pushes the spinner state before
                // any response arrives.
                listCall.enqueue(new Callback<BaseModel<WidgetModel>>() {
                    @Override
                    public void onResponse(Call<BaseModel<WidgetModel>> call, Response<BaseModel<WidgetModel>> response) {
                        try {
                            // Any reply, successful or not, stops the spinner and brings back the
                            // refresh icon.
                            remoteViews.setViewVisibility(R.id.img_refresh, View.VISIBLE);
                            remoteViews.setViewVisibility(R.id.pb_widget, View.GONE);
                            NativeUtils.event("WidgetHora", false);

                            if (response.isSuccessful()) {
                                BaseModel<WidgetModel> itemData = response.body();

                                // Content changes only when the body is present and its success
                                // flag is "Y" in any case; other replies keep the drawn content
                                // and only stop the spinner.
                                if (itemData != null && itemData.getSuccessFlag().equalsIgnoreCase("Y")) {
                                    if (itemData.getDetails().getPurchaseFlag().equalsIgnoreCase("Y")) {
                                        // Recording the purchase here is what lets a later body
                                        // tap open the hora list instead of the purchase popup.
                                        getPrefs().setWidget_horaPurchaseFlag(true);
                                        remoteViews.setViewVisibility(R.id.layoutHora, View.VISIBLE);
                                        remoteViews.setViewVisibility(R.id.txt_error, View.GONE);
                                        List<WidgetModel.Item> list = itemData.getDetails().getItems();

                                        // Only items whose type is exactly "HORA" affect the
                                        // views; the switch ignores every other type.
                                        for (int m = 0; m < list.size(); m++) {
                                            WidgetModel.Item item = list.get(m);
                                            List<WidgetModel.Item.Detail> detailList = item.getDetails();


                                            switch (item.getType()) {
                                                case "HORA":
                                                    remoteViews.setTextViewText(R.id.tv_title, context.getString(R.string.str_hora));


                                                    // An empty detail list leaves the hora rows
                                                    // unchanged but still pushes at the end of the case.
                                                    // One entry hides the second row and two entries
                                                    // fill it. More than two leave its visibility as the
                                                    // layout defines and show only the first entry.
                                                    if (detailList.size() > 0) {

                                                        if (detailList.size() == 1) {
                                                            remoteViews.setViewVisibility(R.id.tv_hora_title2, View.GONE);
                                                            remoteViews.setViewVisibility(R.id.tv_hora_sub_title2, View.GONE);
                                                            remoteViews.setViewVisibility(R.id.img_sign2, View.GONE);
                                                        } else if (detailList.size() == 2) {
                                                            remoteViews.setViewVisibility(R.id.tv_hora_title2, View.VISIBLE);
                                                            remoteViews.setViewVisibility(R.id.tv_hora_sub_title2, View.VISIBLE);
                                                            remoteViews.setViewVisibility(R.id.img_sign2, View.VISIBLE);

                                                            // The string concatenation turns a null title or
                                                            // subtitle into the text "null", so setPlanetsImage
                                                            // never receives null from these calls.
                                                            remoteViews.setTextViewText(R.id.tv_hora_title2, detailList.get(1).getTitle() + "");
                                                            remoteViews.setTextViewText(R.id.tv_hora_sub_title2, detailList.get(1).getSubTitle() + "");
                                                            setPlanetsImage(R.id.img_sign2, detailList.get(1).getTitle() + "");
                                                        }
                                                        remoteViews.setViewVisibility(R.id.layoutHora, View.VISIBLE);
                                                        remoteViews.setViewVisibility(R.id.txt_error, View.GONE);
                                                        remoteViews.setTextViewText(R.id.tv_hora_type, item.getHeading());
                                                        // The heading colour is a fixed hex value, parsed on
                                                        // every render.
                                                        remoteViews.setTextColor(R.id.tv_hora_type, Color.parseColor("#96ff00"));
                                                        remoteViews.setTextViewText(R.id.tv_hora_title1, detailList.get(0).getTitle() + "");
                                                        remoteViews.setTextViewText(R.id.tv_hora_sub_title1, detailList.get(0).getSubTitle() + "");
                                                        // For example, a first entry titled "Sun" sets
                                                        // tv_hora_title1 to "Sun" and img_sign1 to the sun
                                                        // icon.
                                                        setPlanetsImage(R.id.img_sign1, detailList.get(0).getTitle() + "");
                                                        // The pattern comes from the user's selected time
                                                        // format preference.
                                                        String updated_waktu = dateFormatter(getPrefs().getSelectedTimeFormat()).format(c.getTime());
                                                        remoteViews.setTextViewText(R.id.tv_refreshtime, context.getString(R.string.str_updated_at) + " " + updated_waktu);


                                                    }
                                                    // This push happens inside the case, so a reply with
                                                    // several HORA items pushes once per item before the
                                                    // common push below.
                                                    appWidgetManager.updateAppWidget(appWidgetId, remoteViews);

                                                    break;
                                            }

                                        }


                                    } else {
                                        // Without a purchase, the hora layout is hidden and the
                                        // purchase message is shown; the stored purchase flag is
                                        // not changed here.
                                        remoteViews.setViewVisibility(R.id.layoutHora, View.GONE);
                                        remoteViews.setViewVisibility(R.id.txt_error, View.VISIBLE);
                                        remoteViews.setTextViewText(R.id.txt_error, context.getResources().getString(R.string.str_widget_tab_purchase));
                                        remoteViews.setViewVisibility(R.id.txt_error, View.VISIBLE);
                                    }
                                }
                            }


                            appWidgetManager.updateAppWidget(appWidgetId, remoteViews);

                        } catch (Exception e) {
                            // Any exception while reading the body, such as a null details or
                            // items field, still stops the spinner, so the widget does not stay in
                            // its loading state.
                            remoteViews.setViewVisibility(R.id.img_refresh, View.VISIBLE);
                            remoteViews.setViewVisibility(R.id.pb_widget, View.GONE);
                            appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
                            L.error(e);
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseModel<WidgetModel>> call, Throwable t) {
                        // Network or conversion failures keep the last drawn content and only
                        // restore the refresh icon.
                        remoteViews.setViewVisibility(R.id.img_refresh, View.VISIBLE);
                        remoteViews.setViewVisibility(R.id.pb_widget, View.GONE);
                        appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
                        L.error(t);
                    }
                });

            } else {
                // Offline, no request is sent; the spinner is removed at once and the existing
                // content stays.
                remoteViews.setViewVisibility(R.id.img_refresh, View.VISIBLE);
                remoteViews.setViewVisibility(R.id.pb_widget, View.GONE);
            }
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
        } else {
            // Without a token, no request is sent and the sign-in message replaces the hora
            // layout.
            remoteViews.setViewVisibility(R.id.img_refresh, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.pb_widget, View.GONE);
            remoteViews.setViewVisibility(R.id.layoutHora, View.GONE);
            remoteViews.setTextViewText(R.id.txt_error, context.getResources().getString(R.string.str_widget_tab_signin));
            remoteViews.setViewVisibility(R.id.txt_error, View.VISIBLE);
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
        }

        // Both PendingIntents use request code 0 but differ by action, so the system keeps them as
        // two separate intents. FLAG_UPDATE_CURRENT refreshes an existing match instead of
        // creating a new one.
        Intent refreshIntent = new Intent(context, HoraWidgets.class);
        refreshIntent.setAction(REFRESH_CLICKED);
        PendingIntent refreshPendingIntent = null;
        // From API 31 a PendingIntent must state its mutability, so FLAG_MUTABLE is added there;
        // older versions get only FLAG_UPDATE_CURRENT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            refreshPendingIntent = PendingIntent.getBroadcast(context, 0, refreshIntent, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            refreshPendingIntent = PendingIntent.getBroadcast(context, 0, refreshIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        remoteViews.setOnClickPendingIntent(R.id.lay_refresh, refreshPendingIntent);

        Intent tabIntent = new Intent(context, HoraWidgets.class);
        tabIntent.setAction(TABCLICKED);
        PendingIntent tabPendingIntent = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            tabPendingIntent = PendingIntent.getBroadcast(context, 0, tabIntent, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            tabPendingIntent = PendingIntent.getBroadcast(context, 0, tabIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        // A tap anywhere on lay_widget sends TABCLICKED back to onReceive.
        remoteViews.setOnClickPendingIntent(R.id.lay_widget, tabPendingIntent);

        // This push carries both click intents; the earlier pushes in this render had none.
        appWidgetManager.updateAppWidget(appWidgetId, remoteViews);

    }
    /**
     * Maps a planet name, ignoring case, to its widget icon in the view planetImg of the current
     * remoteViews, so "SUN" and "sun" both pick ic_widget_sun. A name outside the seven listed,
     * including "null", leaves the view's image unchanged.
     */
    private void setPlanetsImage(int planetImg, String name) {
        if (name.equalsIgnoreCase("Jupiter"))
            remoteViews.setImageViewResource(planetImg, R.drawable.ic_widget_jupiter);
        else if (name.equalsIgnoreCase("Saturn"))
            remoteViews.setImageViewResource(planetImg, R.drawable.ic_widget_saturn);
        else if (name.equalsIgnoreCase("Mercury"))
            remoteViews.setImageViewResource(planetImg, R.drawable.ic_widget_mercury);
        else if (name.equalsIgnoreCase("Venus"))
            remoteViews.setImageViewResource(planetImg, R.drawable.ic_widget_venus);
        else if (name.equalsIgnoreCase("Moon"))
            remoteViews.setImageViewResource(planetImg, R.drawable.ic_widget_moon);
        else if (name.equalsIgnoreCase("Sun"))
            remoteViews.setImageViewResource(planetImg, R.drawable.ic_widget_sun);
        else if (name.equalsIgnoreCase("Mars"))
            remoteViews.setImageViewResource(planetImg, R.drawable.ic_widget_mars);

    }


}

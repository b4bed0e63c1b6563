/*
 * Drives a home-screen widget that shows the current Panchapakshi bird period for the saved
 * location. onUpdate and the refresh broadcast both call updateAppWidget for each widget id.
 * updateAppWidget shows a spinner and requests the widget data over Retrofit. Its async callback
 * then fills in the bird, up to two title rows and the update time, or shows a sign-in or purchase
 * prompt. updateAppWidget also binds two broadcasts back to this provider: RefreshClick reruns the
 * update, and TabClick reruns it and then opens a screen chosen by sign-in state and by two
 * purchase flags that the callback stores in preferences.
 */
package gman.vedicastro.widgets;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.RemoteViews;

import gman.vedicastro.R;
import gman.vedicastro.SplashActivity_V1;
import gman.vedicastro.activity.NewInAppPopUp;
import gman.vedicastro.logging.L;
import gman.vedicastro.models.BaseModel;
import gman.vedicastro.models.WidgetModel;
import gman.vedicastro.panchapakshi.PanchapakshiActivity;
import gman.vedicastro.panchapakshi.PanchapakshiFreeUserActivity;
import gman.vedicastro.retrofit.GetRetrofit;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.UtilsKt;

import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PanchapakshiWidgets extends AppWidgetProvider {
    /**
     * Assigned in onReceive; updateAppWidget and its callback use their own local views and the
     * manager parameter instead of these fields.
     */
    RemoteViews remoteViews;
    AppWidgetManager appWidgetManager;
    /**
     * Both actions are matched case-insensitively in onReceive and must equal the actions set on
     * the PendingIntents built in updateAppWidget.
     */
    private static final String REFRESH_CLICKED = "RefreshClick";
    private static final String TABCLICKED = "TabClick";


    /**
     * The base class first dispatches the standard widget broadcasts such as update; any other
     * action falls through both checks below.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        if (intent.getAction().equalsIgnoreCase(REFRESH_CLICKED)) {
            L.m("PanchapakshiWidgets", "Refresh");
            // Rebuilds every placed instance of this provider, not only the one tapped, because
            // the refresh broadcast carries no widget id.
            appWidgetManager = AppWidgetManager.getInstance(context);
            ComponentName thisAppWidget = new ComponentName(context.getPackageName(), PanchapakshiWidgets.class.getName());
            int[] appWidgetIds = appWidgetManager.getAppWidgetIds(thisAppWidget);
            for (int appWidgetId : appWidgetIds) {
                updateAppWidget(context, appWidgetManager, appWidgetId);
            }


        }
        // A tap first refreshes all instances and then opens a screen; the refresh requests are
        // async, so the screen opens before their responses arrive.
        if (intent.getAction().equalsIgnoreCase(TABCLICKED)) {
            appWidgetManager = AppWidgetManager.getInstance(context);
            remoteViews = new RemoteViews(context.getPackageName(), R.layout.item_widget_panchapakshi);

            ComponentName thisAppWidget = new ComponentName(context.getPackageName(), PanchapakshiWidgets.class.getName());
            int[] appWidgetIds = appWidgetManager.getAppWidgetIds(thisAppWidget);
            for (int appWidgetId : appWidgetIds) {
                updateAppWidget(context, appWidgetManager, appWidgetId);
            }
                // Signed-in users are routed by the purchase flag stored by an earlier successful
                // widget response; an empty token sends the user to the splash screen instead.
                if (NativeUtils.getUserToken().length() > 0){
                    L.m("Tabbed", "Refresh");

                    if (UtilsKt.getPrefs().getWidget_panchapakshiPurchaseFlag()){

                        // Opens the full Panchapakshi screen when the user has the Panchapakshi
                        // plan or the server forced access; otherwise opens the free-user screen,
                        // which gets the isFromWidget marker as a string.
                        if (Pricing.getPanchapakshi() || UtilsKt.getPrefs().getWidget_panchapakshiForceFlag()) {

                            Intent intent1 = new Intent(context, PanchapakshiActivity.class);
                            intent.setData(Uri.parse("tel:/" + (int) System.currentTimeMillis()));
                            intent1.putExtra("IsFromPanchapakshiLocalNotification", true);
                            intent1.putExtra("ProfileId", intent.getStringExtra("ProfileId"));
                            intent1.putExtra("MasterFlag", intent.getStringExtra("MasterFlag"));
                            intent1.putExtra("PinnedFlag", intent.getStringExtra("PinnedFlag"));
                            // NEW_TASK is needed because a broadcast receiver's context has no
                            // activity task to start into.
                            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent1);
                        } else {

                            Intent intent1 = new Intent(context, PanchapakshiFreeUserActivity.class);
                            intent1.putExtra("IsFromPanchapakshiLocalNotification", true);
                            intent1.putExtra("isFromWidget","true");
                            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent1);
                        }
                    }else {
                        // Without the stored widget purchase flag, an event is logged with value
                        // false and the in-app purchase popup opens for the product id given in
                        // the extra.
                        NativeUtils.event("AddOnGoldWidgets", false);
                        Intent intentWeb = new Intent(context, NewInAppPopUp.class);
                        intentWeb.putExtra("productId", "1294");
                        intentWeb.putExtra("isFromWidget", "true");
                        intentWeb.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intentWeb);
                    }
                }else{
                    L.m("UserToeken", "empty");
                    Intent intent1 = new Intent(context, SplashActivity_V1.class);
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent1);
                }
        }


    }

    /**
     * The system calls this with the ids to refresh; each id gets its own RemoteViews and its own
     * network request.
     */
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        for (int appWidgetId : appWidgetIds) {
            updateAppWidget(context, appWidgetManager, appWidgetId);
        }
    }

    /**
     * Shows the spinner, then takes one of three paths. Signed in and online, it sends the request
     * and fills the views from the callback. Signed in but offline, it only restores the refresh
     * icon. Signed out, it shows the sign-in prompt. In every case the click intents are attached
     * and the views are pushed at the end, synchronously, before any response.
     */
    void updateAppWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.item_widget_panchapakshi);
        remoteViews.setViewVisibility(R.id.img_refresh, View.GONE);
        remoteViews.setViewVisibility(R.id.pb_widget, View.VISIBLE);
        // Captured once, so the request's date and time and the displayed update time all use the
        // moment the update began, not the moment the response arrived.
        Calendar calendar = Calendar.getInstance();
        if (NativeUtils.getUserToken().length() > 0) {

            if (NativeUtils.isDeveiceConnected()) {
                String latitude = UtilsKt.getLocationPref().getLatitude();
                String longitude = UtilsKt.getLocationPref().getLongitude();
                String offSet = UtilsKt.getLocationPref().getLocationOffset();

                // The server gets the day as yyyy-MM-dd and the 24-hour time as HH:mm:ss in
                // separate strings; the call passes the time before the date.
                String callBackDate = NativeUtils.dateFormatter("yyyy-MM-dd").format(calendar.getTime());
                String callBackTime = NativeUtils.dateFormatter("HH:mm:ss").format(calendar.getTime());
                Log.i("date & time", callBackDate + callBackTime);

                // The callback runs after this method has returned. It captures this method's
                // local remoteViews, which by then also carries both click intents, so every later
                // push keeps the handlers.
                GetRetrofit.getServiceWithoutLocation().callWidgetData("PANCHAPAKSHI", latitude, longitude, offSet, callBackTime, callBackDate).enqueue(new Callback<BaseModel<WidgetModel>>() {
                    @Override
                    public void onResponse(Call<BaseModel<WidgetModel>> call, Response<BaseModel<WidgetModel>> response) {
                        try {
                            // The refresh icon comes back before the body is checked, so an
                            // unsuccessful or rejected response also ends the spinner at the push
                            // after the checks.
                            remoteViews.setViewVisibility(R.id.img_refresh, View.VISIBLE);
                            remoteViews.setViewVisibility(R.id.pb_widget, View.GONE);
                            NativeUtils.event("WidgetPanchapakshi", Pricing.getPanchapakshi());
                            if (response.isSuccessful()) {
                                BaseModel<WidgetModel> widgetModelBaseModel = response.body();
                                if (widgetModelBaseModel != null && widgetModelBaseModel.getSuccessFlag().equalsIgnoreCase("Y")) {
                                    // PurchaseFlag Y shows the data block and stores the widget
                                    // purchase flag; the force flag is stored only inside this
                                    // branch. In this method both preferences are only ever set to
                                    // true.
                                    if(widgetModelBaseModel.getDetails().getPurchaseFlag().equalsIgnoreCase("Y")) {
                                        UtilsKt.getPrefs().setWidget_panchapakshiPurchaseFlag(true);
                                        if(widgetModelBaseModel.getDetails().getForceFlag().equalsIgnoreCase("Y")) {
                                            UtilsKt.getPrefs().setWidget_panchapakshiForceFlag(true);
                                        }
                                        remoteViews.setViewVisibility(R.id.widget_data, View.VISIBLE);
                                        List<WidgetModel.Item> data = widgetModelBaseModel.getDetails().getItems();

                                        // Only items of type PANCHAPAKSHI change the text; the
                                        // switch skips other types, but every item still rewrites
                                        // the update time.
                                        for (int i = 0; i < data.size(); i++) {
                                            WidgetModel.Item item = data.get(i);
                                            List<WidgetModel.Item.Detail> listItemList = item.getDetails();
                                            switch (item.getType()) {
                                                case "PANCHAPAKSHI":
                                                    // An empty detail list leaves the previous text. One
                                                    // detail hides the second row, and two details fill
                                                    // it from index 1. More than two leave the second
                                                    // row as it was, while the first row always comes
                                                    // from index 0.
                                                    if (listItemList.size() > 0) {
                                                        if(listItemList.size() == 1) {
                                                            remoteViews.setViewVisibility(R.id.tv_title2, View.GONE);
                                                            remoteViews.setViewVisibility(R.id.tv_sub_title2, View.GONE);
                                                        } else if(listItemList.size() == 2) {
                                                            remoteViews.setViewVisibility(R.id.tv_title2, View.VISIBLE);
                                                            remoteViews.setViewVisibility(R.id.tv_sub_title2, View.VISIBLE);
                                                            remoteViews.setTextViewText(R.id.tv_title2, String.valueOf(listItemList.get(1).getTitle()));
                                                            remoteViews.setTextViewText(R.id.tv_sub_title2, String.valueOf(listItemList.get(1).getSubTitle()));
                                                        }
                                                        remoteViews.setTextViewText(R.id.tv_bird, item.getBird());
                                                        remoteViews.setTextViewText(R.id.tv_title1, String.valueOf(listItemList.get(0).getTitle()));
                                                        remoteViews.setTextViewText(R.id.tv_sub_title1, String.valueOf(listItemList.get(0).getSubTitle()));

                                                    }
                                                    break;
                                            }
                                            // Formatted with the pattern stored in the time-format
                                            // preference, using the calendar captured before the
                                            // request.
                                            String currentTime = NativeUtils.dateFormatter(UtilsKt.getPrefs().getSelectedTimeFormat()).format(calendar.getTime());
                                            remoteViews.setTextViewText(R.id.tv_refreshtime, context.getString(R.string.str_updated_at) + " " + currentTime);
                                        }
                                    }else {
                                        // Without purchase, the bird view shows the purchase
                                        // prompt and the data block is hidden. A later tap opens
                                        // the purchase popup through onReceive unless an earlier
                                        // response already stored the flag.
                                        remoteViews.setTextViewText(R.id.tv_bird, context.getResources().getString(R.string.str_widget_tab_purchase));
                                        remoteViews.setViewVisibility(R.id.tv_bird, View.VISIBLE);
                                        remoteViews.setViewVisibility(R.id.widget_data, View.GONE);
                                        appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
                                    }
                                }
                            }
                            // Reached for every response that throws nothing, including
                            // unsuccessful ones, so the spinner state is always replaced.
                            appWidgetManager.updateAppWidget(appWidgetId, remoteViews);

                        } catch (Exception e) {
                            // Any exception while reading the body, such as a null flag, lands
                            // here, restores the refresh icon and pushes the views.
                            remoteViews.setViewVisibility(R.id.img_refresh, View.VISIBLE);
                            remoteViews.setViewVisibility(R.id.pb_widget, View.GONE);
                            appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
                            L.error(e);
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseModel<WidgetModel>> call, Throwable t) {
                        // On a network or conversion failure only the spinner is swapped back;
                        // whatever data was shown before stays.
                        remoteViews.setViewVisibility(R.id.img_refresh, View.VISIBLE);
                        remoteViews.setViewVisibility(R.id.pb_widget, View.GONE);
                        appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
                        L.error(t);
                    }
                });
            }else {
                // Offline: no request is made, and the restored icon is pushed together with the
                // click intents at the end of the method.
                remoteViews.setViewVisibility(R.id.img_refresh, View.VISIBLE);
                remoteViews.setViewVisibility(R.id.pb_widget, View.GONE);
            }
        }else {
            // Signed out: the data block is hidden and the sign-in prompt appears in the bird view
            // at 12sp. It is pushed here, then pushed again with the click intents at the end.
            remoteViews.setViewVisibility(R.id.img_refresh, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.pb_widget, View.GONE);
            remoteViews.setViewVisibility(R.id.widget_data, View.GONE);
            remoteViews.setTextViewText(R.id.tv_bird, context.getResources().getString(R.string.str_widget_tab_signin));
            remoteViews.setViewVisibility(R.id.tv_bird, View.VISIBLE);
            remoteViews.setTextViewTextSize(R.id.tv_bird, TypedValue.COMPLEX_UNIT_SP, 12f);
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
        }

// Intent for refresh button click
        Intent intent = new Intent(context, PanchapakshiWidgets.class);
        intent.setAction(REFRESH_CLICKED);
        PendingIntent pendingIntent;
        // From Android 12 (S) every PendingIntent must declare its mutability, so FLAG_MUTABLE is
        // added there; FLAG_UPDATE_CURRENT refreshes the extras of an existing matching
        // PendingIntent.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
            pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        remoteViews.setOnClickPendingIntent(R.id.lay_refresh, pendingIntent);

// Intent for a tap on the widget
        Intent intent1 = new Intent(context, PanchapakshiWidgets.class);
        intent1.setAction(TABCLICKED);
        PendingIntent pendingIntent1;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
            // Uses the same request code 0 as the refresh intent; the different action makes the
            // two intents unequal, so each keeps its own PendingIntent.
            pendingIntent1 = PendingIntent.getBroadcast(context, 0, intent1, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            pendingIntent1 = PendingIntent.getBroadcast(context, 0, intent1, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        remoteViews.setOnClickPendingIntent(R.id.lay_widget, pendingIntent1);

        // This push happens before the network response and shows the spinner, or the restored
        // icon, with both click handlers; the callback pushes the same views again later.
        appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
    }
}

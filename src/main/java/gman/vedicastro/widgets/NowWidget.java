/*
 * Drives a home-screen widget that shows current readings for the stored location. The system's
 * update broadcast reaches onUpdate through the base onReceive. Taps on the widget come back to
 * onReceive as this provider's own refresh or tab broadcasts. Every one of these paths calls
 * updateAppWidget for each widget id of this provider. updateAppWidget first pushes a loading
 * state, then fills the same RemoteViews from an asynchronous server reply and pushes again. The
 * purchase flag that the reply stores in preferences later decides which screen a tap on the
 * widget opens.
 */
package gman.vedicastro.widgets;

import android.app.PendingIntent;
import android.app.WallpaperManager;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import gman.vedicastro.R;
import gman.vedicastro.SplashActivity_V1;
import gman.vedicastro.activity.DashBoard;
import gman.vedicastro.activity.NewInAppPopUp;
import gman.vedicastro.logging.L;
import gman.vedicastro.models.BaseModel;
import gman.vedicastro.models.WidgetModel;
import gman.vedicastro.retrofit.GetRetrofit;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.UtilsKt;

import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implementation of App Widget functionality.
 */
public class NowWidget extends AppWidgetProvider {

    /**
     * Action of the broadcast fired by tapping the widget body; onReceive compares it
     * case-insensitively.
     */
    private final static String TABCLICKED = "TabClick";
    /**
     * Action of the broadcast fired by tapping the refresh area; both actions target this
     * provider, so the taps land in onReceive.
     */
    private final static String REFRESH_CLICKED = "RefreshClick";

    /**
     * Set in onReceive before its refresh loops; updateAppWidget works on its own parameter of the
     * same name instead.
     */
    AppWidgetManager appWidgetManager;
    RemoteViews remoteViews;

    /**
     * Handles the custom tap actions; any other action only reaches the base class call.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // The base class turns standard widget broadcasts such as the update action into onUpdate
        // calls, so those still work before the custom action checks below.
        super.onReceive(context, intent);
        // A refresh tap re-runs updateAppWidget for every placed instance of this widget, not just
        // the one tapped.
        if (intent.getAction().equalsIgnoreCase(REFRESH_CLICKED)) {
            L.m("NowWidget", "Refresh");
            appWidgetManager = AppWidgetManager.getInstance(context);
            ComponentName currentWidget = new ComponentName(context, NowWidget.class);
            int[] allWidgetIds = appWidgetManager.getAppWidgetIds(currentWidget);
            for (int widgetId : allWidgetIds) {
                updateAppWidget(context, appWidgetManager, widgetId);
            }

        }

        // A body tap also refreshes all instances first, then opens a screen chosen below.
        if (intent.getAction().equalsIgnoreCase(TABCLICKED)) {

            appWidgetManager = AppWidgetManager.getInstance(context);
            ComponentName currentWidget = new ComponentName(context, NowWidget.class);
            int[] allWidgetIds = appWidgetManager.getAppWidgetIds(currentWidget);
            for (int widgetId : allWidgetIds) {
                updateAppWidget(context, appWidgetManager, widgetId);
            }


            // An empty user token routes to the splash screen; otherwise the stored purchase flag
            // picks between the dashboard and the purchase pop-up.
            if (NativeUtils.getUserToken().length() > 0) {

                L.m("Tabbed", "Refresh");
                // This flag is written only by updateAppWidget, and only to true, when a reply
                // reports the purchase, so a tap before any such reply opens the pop-up.
                if (UtilsKt.getPrefs().getWidget_nowPurchaseFlag()) {
                    Intent i = new Intent(context, DashBoard.class);
                    // A receiver context is not an activity, so starting an activity from it needs
                    // a new task.
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(i);
                } else {
                    NativeUtils.event("AddOnGoldWidgets", false);
                    Intent i = new Intent(context, NewInAppPopUp.class);
                    // The pop-up receives the product id and a marker that it was opened from the
                    // widget, both as strings.
                    i.putExtra("productId", "1294");
                    i.putExtra("isFromWidget", "true");
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(i);
                }

            } else {
                Intent i = new Intent(context, SplashActivity_V1.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(i);

            }

        }
    }

    /**
     * Also reached from the base onReceive when the system asks for periodic or first-placement
     * updates.
     */
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager,
                         int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        // Perform this loop procedure for each App Widget that belongs to this provider
        for (int appWidgetId : appWidgetIds) {
            updateAppWidget(context, appWidgetManager, appWidgetId);
        }
    }

    /**
     * Builds a fresh RemoteViews per call and pushes it once synchronously. When a request is
     * sent, its callback later edits this same object and pushes it again. The click intents are
     * attached near the end of this method. The callback runs only after the request completes, so
     * its later pushes carry those intents too. Without a token it shows a sign-in message;
     * offline it just drops back to the refresh icon.
     */
    void updateAppWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.item_widget_dashboard_now);
        // Captured once, so the request time and the updated-at label shown after the reply both
        // reflect this moment, not the reply's arrival.
        Calendar forwardBackwardCal = Calendar.getInstance();
        try {
            // Records a call to a setter named setFormat12Hour on the clock view. The setter runs
            // when the host applies the views, so this catch only covers recording the action.
            remoteViews.setCharSequence(R.id.txt_clk, "setFormat12Hour", "MMM dd, yyyy hh:mm a");
        } catch (Exception e) {
            L.m("Error", e.toString());
        }

        // Loading state: the spinner replaces the refresh icon until the callback or one of the
        // else branches swaps them back.
        remoteViews.setViewVisibility(R.id.img_refresh, View.GONE);
        remoteViews.setViewVisibility(R.id.pb_widget, View.VISIBLE);

        if (NativeUtils.getUserToken().length() > 0) {
            if (NativeUtils.isDeveiceConnected()) {
                NativeUtils.event("WidgetNow", false);
                String latitude = UtilsKt.getLocationPref().getLatitude();
                String longitude = UtilsKt.getLocationPref().getLongitude();
                String offset = UtilsKt.getLocationPref().getLocationOffset();
                // Date and time are sent as separate strings from the device clock, alongside the
                // stored latitude, longitude and offset.
                String sysDate = NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime());
                String sysTime = NativeUtils.dateFormatter("HH:mm:ss").format(forwardBackwardCal.getTime());
                Log.i("date & time", sysDate + sysTime);
                // Asynchronous request for the widget type "NOW"; this method continues to the
                // push below without waiting.
                GetRetrofit.getServiceWithoutLocation()
                        .callWidgetData("NOW", latitude, longitude, offset, sysTime, sysDate)
                        .enqueue(new Callback<BaseModel<WidgetModel>>() {
                            @Override
                            public void onResponse(Call<BaseModel<WidgetModel>> call, Response<BaseModel<WidgetModel>> response) {
                                // Any exception while reading the reply or filling views, such as
                                // a null details object, jumps to the catch, which still restores
                                // the refresh icon.
                                try {
                                    // The icon swap is recorded before the success checks, so an
                                    // HTTP error or null body still ends the loading state at the
                                    // push below.
                                    remoteViews.setViewVisibility(R.id.img_refresh, View.VISIBLE);
                                    remoteViews.setViewVisibility(R.id.pb_widget, View.GONE);
                                    if (response.isSuccessful()) {

                                        BaseModel<WidgetModel> data = response.body();
                                        if (data != null) {
                                            // A success flag other than "Y" leaves the content as
                                            // it was and only ends the loading state.
                                            if (data.getSuccessFlag().equalsIgnoreCase("Y")) {

                                                if (data.getDetails().getPurchaseFlag().equalsIgnoreCase("Y")) {
                                                    // This stored flag is what onReceive reads to send a
                                                    // tap straight to the dashboard.
                                                    UtilsKt.getPrefs().setWidget_nowPurchaseFlag(true);
                                                    remoteViews.setViewVisibility(R.id.lay_widget_data, View.VISIBLE);
                                                    remoteViews.setViewVisibility(R.id.txt_error, View.GONE);

                                                    List<WidgetModel.Item> items = data.getDetails().getItems();

                                                    // Each item fills one section chosen by its type
                                                    // string; unknown types fill nothing but still
                                                    // update the refreshed-at label.
                                                    for (int i = 0; i < items.size(); i++) {
                                                        List<WidgetModel.Item.Detail> innerItems = items.get(i).getDetails();
                                                        String type = items.get(i).getType();

                                                        switch (type) {
                                                            case "HORA":
                                                                // Every section follows the same row rules. An empty
                                                                // detail list leaves the section untouched. One
                                                                // entry hides the second row, and two entries show
                                                                // and fill it. Three or more fill only the first row
                                                                // and leave the second row's visibility as it was.
                                                                if (innerItems.size() > 0) {
                                                                    if (innerItems.size() == 1) {
                                                                        remoteViews.setViewVisibility(R.id.tv_hora_title2, View.GONE);
                                                                        remoteViews.setViewVisibility(R.id.tv_hora_sub_title2, View.GONE);
                                                                    } else if (innerItems.size() == 2) {
                                                                        remoteViews.setViewVisibility(R.id.tv_hora_title2, View.VISIBLE);
                                                                        remoteViews.setViewVisibility(R.id.tv_hora_sub_title2, View.VISIBLE);
                                                                        // String.valueOf turns a null title or subtitle into
                                                                        // the text "null" instead of throwing.
                                                                        remoteViews.setTextViewText(R.id.tv_hora_title2, String.valueOf(innerItems.get(1).getTitle()));
                                                                        remoteViews.setTextViewText(R.id.tv_hora_sub_title2, String.valueOf(innerItems.get(1).getSubTitle()));
                                                                    }
                                                                    remoteViews.setTextViewText(R.id.tv_hora_type, items.get(i).getHeading());
                                                                    remoteViews.setTextViewText(R.id.tv_hora_title1, String.valueOf(innerItems.get(0).getTitle()));
                                                                    remoteViews.setTextViewText(R.id.tv_hora_sub_title1, String.valueOf(innerItems.get(0).getSubTitle()));

                                                                    WallpaperManager wallpaperManager = WallpaperManager.getInstance(context);
                                                                    try {
                                                                        // Checks planet names in a fixed order and uses only
                                                                        // the first match. A title containing both "Moon"
                                                                        // and "Sun" picks the moon drawable, because Moon is
                                                                        // tested before Sun.
                                                                        if (innerItems.get(0).getTitle().contains("Mars")) {
                                                                            Bitmap myLogo = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_hora_mars);
                                                                            // The cropped bitmap comes back from the helper; the
                                                                            // target height is the wallpaper manager's desired
                                                                            // minimum height.
                                                                            centerCropWallpaper(context, myLogo, wallpaperManager.getDesiredMinimumWidth(), wallpaperManager.getDesiredMinimumHeight());
                                                                        } else if (innerItems.get(0).getTitle().contains("Jupiter")) {
                                                                            Bitmap myLogo = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_hora_jupiter);
                                                                            centerCropWallpaper(context, myLogo, wallpaperManager.getDesiredMinimumWidth(), wallpaperManager.getDesiredMinimumHeight());
                                                                        } else if (innerItems.get(0).getTitle().contains("Moon")) {
                                                                            Bitmap myLogo = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_hora_moon);
                                                                            centerCropWallpaper(context, myLogo, wallpaperManager.getDesiredMinimumWidth(), wallpaperManager.getDesiredMinimumHeight());
                                                                        } else if (innerItems.get(0).getTitle().contains("Sun")) {
                                                                            Bitmap myLogo = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_hora_sun);
                                                                            centerCropWallpaper(context, myLogo, wallpaperManager.getDesiredMinimumWidth(), wallpaperManager.getDesiredMinimumHeight());
                                                                        } else if (innerItems.get(0).getTitle().contains("Venus")) {
                                                                            Bitmap myLogo = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_hora_venus);
                                                                            centerCropWallpaper(context, myLogo, wallpaperManager.getDesiredMinimumWidth(), wallpaperManager.getDesiredMinimumHeight());
                                                                        } else if (innerItems.get(0).getTitle().contains("Saturn")) {
                                                                            Bitmap myLogo = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_hora_saturn);
                                                                            centerCropWallpaper(context, myLogo, wallpaperManager.getDesiredMinimumWidth(), wallpaperManager.getDesiredMinimumHeight());
                                                                        } else if (innerItems.get(0).getTitle().contains("Mercury")) {
                                                                            Bitmap myLogo = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_hora_mercury);
                                                                            centerCropWallpaper(context, myLogo, wallpaperManager.getDesiredMinimumWidth(), wallpaperManager.getDesiredMinimumHeight());
                                                                        }
                                                                    } catch (Exception e) {
                                                                        e.printStackTrace();
                                                                    }
                                                                }
                                                                break;
                                                            case "PANCHAPAKSHI":
                                                                if (innerItems.size() > 0) {
                                                                    if (innerItems.size() == 1) {
                                                                        remoteViews.setViewVisibility(R.id.tv_panchapak_title2, View.GONE);
                                                                        remoteViews.setViewVisibility(R.id.tv_panchapak_sub_title2, View.GONE);
                                                                    } else if (innerItems.size() == 2) {
                                                                        remoteViews.setViewVisibility(R.id.tv_panchapak_title2, View.VISIBLE);
                                                                        remoteViews.setViewVisibility(R.id.tv_panchapak_sub_title2, View.VISIBLE);
                                                                        remoteViews.setTextViewText(R.id.tv_panchapak_title2, String.valueOf(innerItems.get(1).getTitle()));
                                                                        remoteViews.setTextViewText(R.id.tv_panchapak_sub_title2, String.valueOf(innerItems.get(1).getSubTitle()));
                                                                    }
                                                                    remoteViews.setTextViewText(R.id.tv_title_panchapakshi, items.get(i).getHeading());
                                                                    remoteViews.setTextViewText(R.id.tv_panchapak_title1, String.valueOf(innerItems.get(0).getTitle()));
                                                                    remoteViews.setTextViewText(R.id.tv_panchapak_sub_title1, String.valueOf(innerItems.get(0).getSubTitle()));

                                                                }

                                                                break;
                                                            case "NAKSHATRA":
                                                                if (innerItems.size() > 0) {
                                                                    if (innerItems.size() == 1) {
                                                                        remoteViews.setViewVisibility(R.id.tv_nakshtra_title2, View.GONE);
                                                                        remoteViews.setViewVisibility(R.id.tv_nakshtra_subtitle2, View.GONE);
                                                                    } else if (innerItems.size() == 2) {
                                                                        remoteViews.setViewVisibility(R.id.tv_nakshtra_title2, View.VISIBLE);
                                                                        remoteViews.setViewVisibility(R.id.tv_nakshtra_subtitle2, View.VISIBLE);
                                                                        remoteViews.setTextViewText(R.id.tv_nakshtra_title2, String.valueOf(innerItems.get(1).getTitle()));
                                                                        remoteViews.setTextViewText(R.id.tv_nakshtra_subtitle2, String.valueOf(innerItems.get(1).getSubTitle()));
                                                                    }
                                                                    remoteViews.setTextViewText(R.id.tv_title_nakshtra, items.get(i).getHeading());
                                                                    remoteViews.setTextViewText(R.id.tv_nakshtra_title1, String.valueOf(innerItems.get(0).getTitle()));
                                                                    remoteViews.setTextViewText(R.id.tv_nakshtra_subtitle1, String.valueOf(innerItems.get(0).getSubTitle()));
                                                                }
                                                                break;
                                                            case "PANCHAK":
                                                                // When this pricing check is false, the section
                                                                // shows its heading with the localized unlock text
                                                                // in place of data, and the second row is hidden.
                                                                if (Pricing.getPanchakaRahita()) {

                                                                    if (innerItems.size() > 0) {
                                                                        if (innerItems.size() == 1) {
                                                                            remoteViews.setViewVisibility(R.id.tv_panchak_title2, View.GONE);
                                                                            remoteViews.setViewVisibility(R.id.tv_panchak_subtitle2, View.GONE);
                                                                        } else if (innerItems.size() == 2) {
                                                                            remoteViews.setViewVisibility(R.id.tv_panchak_title2, View.VISIBLE);
                                                                            remoteViews.setViewVisibility(R.id.tv_panchak_subtitle2, View.VISIBLE);
                                                                            remoteViews.setTextViewText(R.id.tv_panchak_title2, String.valueOf(innerItems.get(1).getTitle()));
                                                                            remoteViews.setTextViewText(R.id.tv_panchak_subtitle2, String.valueOf(innerItems.get(1).getSubTitle()));
                                                                        }
                                                                        remoteViews.setTextViewText(R.id.tv_title_panchak, items.get(i).getHeading());
                                                                        remoteViews.setTextViewText(R.id.tv_panchak_title1, String.valueOf(innerItems.get(0).getTitle()));
                                                                        remoteViews.setTextViewText(R.id.tv_panchak_subtitle1, String.valueOf(innerItems.get(0).getSubTitle()));

                                                                        // The first panchak row is copied into a second pair
                                                                        // of text views as well.
                                                                        remoteViews.setTextViewText(R.id.tvText44, String.valueOf(innerItems.get(0).getTitle()));
                                                                        remoteViews.setTextViewText(R.id.tvText45, String.valueOf(innerItems.get(0).getSubTitle()));
                                                                    }
                                                                } else {
                                                                    remoteViews.setViewVisibility(R.id.tv_panchak_title2, View.GONE);
                                                                    remoteViews.setViewVisibility(R.id.tv_panchak_subtitle2, View.GONE);
                                                                    remoteViews.setTextViewText(R.id.tv_title_panchak, items.get(i).getHeading());
                                                                    remoteViews.setTextViewText(R.id.tv_panchak_title1, UtilsKt.getPrefs().getLanguagePrefs().getStr_purchase_unlock());
                                                                    // Clears a subtitle that an earlier successful fill
                                                                    // may have left in the layout.
                                                                    remoteViews.setTextViewText(R.id.tv_panchak_subtitle1, "");
                                                                }
                                                                break;
                                                        }

                                                        // Formatted with the user's chosen time format from
                                                        // the time captured before the request. It is
                                                        // rewritten on every loop pass with the same value.
                                                        String updatedDate = NativeUtils.dateFormatter(UtilsKt.getPrefs().getSelectedTimeFormat()).format(forwardBackwardCal.getTime());
                                                        remoteViews.setTextViewText(R.id.tv_refreshtime, context.getString(R.string.str_updated_at) + " " + updatedDate);
                                                    }
                                                } else {
                                                    // Reply succeeded but reports no purchase: the data
                                                    // layout is hidden and the purchase prompt shown;
                                                    // the stored flag is not changed.
                                                    remoteViews.setViewVisibility(R.id.lay_widget_data, View.GONE);
                                                    remoteViews.setViewVisibility(R.id.txt_error, View.VISIBLE);
                                                    remoteViews.setTextViewText(R.id.txt_error, context.getResources().getString(R.string.str_widget_tab_purchase));
                                                    remoteViews.setViewVisibility(R.id.txt_error, View.VISIBLE);
                                                }
                                            }

                                        }
                                    }
                                    // Second push, carrying both the reply's content and the click
                                    // intents attached before this callback ran.
                                    appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
                                } catch (Exception e) {
                                    // A parse or render exception, such as a missing field,
                                    // restores the refresh icon on the views and pushes them.
                                    remoteViews.setViewVisibility(R.id.img_refresh, View.VISIBLE);
                                    remoteViews.setViewVisibility(R.id.pb_widget, View.GONE);
                                    appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
                                    L.error(e);
                                }
                            }

                            // Network or conversion failure: only the loading state is undone, and
                            // the last shown content stays.
                            @Override
                            public void onFailure(Call<BaseModel<WidgetModel>> call, Throwable t) {
                                remoteViews.setViewVisibility(R.id.img_refresh, View.VISIBLE);
                                remoteViews.setViewVisibility(R.id.pb_widget, View.GONE);
                                appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
                                L.error(t);
                            }
                        });
            } else {
                // Offline: no request is made, so the loading state is undone at once.
                remoteViews.setViewVisibility(R.id.img_refresh, View.VISIBLE);
                remoteViews.setViewVisibility(R.id.pb_widget, View.GONE);
            }
            // First push for a signed-in user; when a request is in flight this shows the spinner
            // until the callback pushes again.
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
        } else {
            // No token: the data layout is hidden, the sign-in message is shown, and no request is
            // sent.
            remoteViews.setViewVisibility(R.id.img_refresh, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.pb_widget, View.GONE);

            remoteViews.setViewVisibility(R.id.lay_widget_data, View.GONE);
            remoteViews.setTextViewText(R.id.txt_error, context.getResources().getString(R.string.str_widget_tab_signin));
            remoteViews.setViewVisibility(R.id.txt_error, View.VISIBLE);
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
        }

        //Refresh Button
        Intent intent = new Intent(context, NowWidget.class);
        // Request code 0 is shared with the tab intent below, but the distinct actions keep the
        // two pending intents separate. FLAG_UPDATE_CURRENT reuses an existing match instead of
        // creating a new one.
        intent.setAction(REFRESH_CLICKED);
        PendingIntent pendingIntent;
        // Android 12 and later require an explicit mutability flag on pending intents; older
        // versions reject neither form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        // The whole refresh area, not just its icon, sends the refresh broadcast.
        remoteViews.setOnClickPendingIntent(R.id.lay_refresh, pendingIntent);

        //Open App
        Intent intent2 = new Intent(context, NowWidget.class);
        intent2.setAction(TABCLICKED);
        PendingIntent pendingIntent2;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent2 = PendingIntent.getBroadcast(context, 0, intent2, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            pendingIntent2 = PendingIntent.getBroadcast(context, 0, intent2, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        // Tapping the widget body sends the tab broadcast handled in onReceive.
        remoteViews.setOnClickPendingIntent(R.id.lay_widget, pendingIntent2);

        // Final synchronous push, so every path ends with both click intents attached even before
        // a reply arrives.
        appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
    }

    // Scales the bitmap to the given height and crops it horizontally around the screen's center
    private Bitmap centerCropWallpaper(Context context, Bitmap mBitmap, int width, int height) {
        // Scales to the requested height while keeping the aspect ratio. For example, a 100 by 200
        // bitmap at height 1000 gives a new width of 1000 / 200 × 100 = 500.
        int newWidth = (int) ((float) height / mBitmap.getHeight() * mBitmap.getWidth());
        // Left edge of a screen-width window centered in the scaled bitmap. With a new width of
        // 2000 and a 1080 pixel screen, 1000 − 540 gives 460. Integer division truncates each
        // half.
        int startCropWidth = newWidth / 2 - (context.getResources().getDisplayMetrics().widthPixels) / 2;
        // Filtering is off, so scaling uses nearest-neighbour sampling.
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(mBitmap, newWidth, height, false);
        // The crop runs from the computed left edge to the bitmap's right edge. In the example
        // above it is 2000 − 460 = 1540 wide, wider than the screen. Bitmap.createBitmap throws
        // when the start is negative, which happens when the scaled width is smaller than the
        // screen width.
        return Bitmap.createBitmap(scaledBitmap, startCropWidth, 0, newWidth - startCropWidth, height);
    }
}

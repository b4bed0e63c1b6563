/*
 * Drives a home-screen widget that shows the current ascendant. Each update builds a fresh
 * RemoteViews and shows a progress bar in place of the refresh icon. For a signed-in user with a
 * connection, it then asks the server for ASCENDANT widget data for the saved location and the
 * current date and time. The asynchronous callback binds up to two detail rows, with sign images
 * from setPlanetsImage, or a purchase prompt, and pushes the views again. onReceive handles two
 * custom broadcasts wired to the refresh area and the widget body. Both re-run the update for
 * every placed instance, and a body tap also opens a screen chosen by sign-in state and a stored
 * purchase flag. The network callbacks read the remoteViews field when they run, so they bind into
 * whichever RemoteViews the latest update created.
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
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.text.format.Time;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import androidx.appcompat.widget.AppCompatImageView;

import gman.vedicastro.R;
import gman.vedicastro.SplashActivity_V1;
import gman.vedicastro.activity.NewInAppPopUp;
import gman.vedicastro.logging.L;
import gman.vedicastro.models.BaseModel;
import gman.vedicastro.models.WidgetModel;
import gman.vedicastro.profile.CurrentTransitChart;
import gman.vedicastro.retrofit.GetRetrofit;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.UtilsKt;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implementation of App Widget functionality.
 */
public class AscendentWidgets extends AppWidgetProvider {

    /**
     * Action strings for the two broadcasts this provider sends to itself from the widget's click
     * targets. onReceive matches them ignoring case.
     */
    private static final String REFRESH_CLICKED = "RefreshClick";
    private static final String TABCLICKED = "TabClick";
    /**
     * Replaced by each updateAppWidget call, then read by setPlanetsImage and the network
     * callbacks rather than passed to them.
     */
    RemoteViews remoteViews;
    /**
     * Assigned only in onReceive. updateAppWidget and its callbacks use their own parameter of the
     * same name, which shadows this field.
     */
    AppWidgetManager appWidgetManager;

    @Override
    public void onReceive(Context context, Intent intent) {
        // The base class handles the standard widget broadcasts, including the update broadcast
        // that reaches onUpdate. The custom actions fall through to the checks below.
        super.onReceive(context, intent);
        if (intent.getAction().equalsIgnoreCase(REFRESH_CLICKED)) {
            L.m("Ascendent", "Refresh");
            appWidgetManager = AppWidgetManager.getInstance(context);
            ComponentName thisWidget = new ComponentName(context, AscendentWidgets.class);
            // The broadcast carries no widget id, so every placed instance of this provider is
            // refreshed, not only the one tapped.
            int[] appWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget);
            for (int widgetId : appWidgetIds) {
                updateAppWidget(context, appWidgetManager, widgetId);
            }
        }
        // A body tap first refreshes all instances and then opens a screen. The refresh runs
        // asynchronously, so the screen opens before new data arrives.
        if (intent.getAction().equalsIgnoreCase(TABCLICKED)) {
            appWidgetManager = AppWidgetManager.getInstance(context);
            ComponentName thisWidget = new ComponentName(context, AscendentWidgets.class);
            int[] appWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget);
            for (int widgetId : appWidgetIds) {
                updateAppWidget(context, appWidgetManager, widgetId);
            }
            // An empty token means no signed-in user. A signed-in user reaches the transit chart
            // only if an earlier successful fetch stored a true purchase flag, and otherwise
            // reaches the purchase popup.
            if (NativeUtils.getUserToken().length() > 0) {
                if (UtilsKt.getPrefs().getWidget_ascendantPurchaseFlag()) {
                    L.m("Tabbed", "Refresh");
                    Intent putNextScreen = new Intent(context, CurrentTransitChart.class);
                    putNextScreen.putExtra("IsFromPush", "true");
                    // NEW_TASK is required because the activity is started from a receiver
                    // context, not from an activity.
                    putNextScreen.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(putNextScreen);
                } else {
                    NativeUtils.event("AddOnGoldWidgets", false);
                    Intent putNextScreen = new Intent(context, NewInAppPopUp.class);
                    putNextScreen.putExtra("productId", "1294");
                    putNextScreen.putExtra("isFromWidget", "true");
                    putNextScreen.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(putNextScreen);
                }
            } else {
                Intent LaunchIntent = new Intent(context, SplashActivity_V1.class);

                LaunchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(LaunchIntent);
            }
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        // The system calls this for scheduled updates and when an instance is placed. Each id gets
        // its own request and its own set of views.
        for (int appWidgetId : appWidgetIds) {
            updateAppWidget(context, appWidgetManager, appWidgetId);
        }
    }

    /**
     * Pushes an interim state at once and leaves the final state to the network callback. The
     * click intents are attached only at the end and pushed in a last call. Retrofit delivers the
     * callback on the main thread after this method returns, so the callback's push into the same
     * RemoteViews also carries those intents.
     */
    void updateAppWidget(final Context context, final AppWidgetManager appWidgetManager,
                         final int appWidgetId) {
        remoteViews = new RemoteViews(context.getPackageName(), R.layout.item_widget_ascendent);
        Calendar todayCalendar = Calendar.getInstance();
        // The progress bar replaces the refresh icon until a result arrives. Every exit path below
        // switches them back.
        remoteViews.setViewVisibility(R.id.img_refresh, View.GONE);
        remoteViews.setViewVisibility(R.id.pb_widget, View.VISIBLE);
        // The same token check as onReceive gates the request. Without a token, no request is made
        // and the sign-in message is shown instead.
        if (NativeUtils.getUserToken().length() > 0) {
            if (NativeUtils.isDeveiceConnected()) {
                NativeUtils.event("WidgetAscendant", false);
                String latitude = UtilsKt.getLocationPref().getLatitude();
                String longitude = UtilsKt.getLocationPref().getLongitude();
                String gmtOffset = UtilsKt.getLocationPref().getLocationOffset();
                // Date and time are formatted separately, as yyyy-MM-dd and HH:mm:ss, from one
                // Calendar snapshot, so the two parts always describe the same instant.
                SimpleDateFormat offsetFormat = NativeUtils.dateFormatter("yyyy-MM-dd");
                String currentDate = offsetFormat.format(todayCalendar.getTime());
                SimpleDateFormat offsetTimeFormat = NativeUtils.dateFormatter("HH:mm:ss");
                String currentTime = offsetTimeFormat.format(todayCalendar.getTime());
                Log.i("date & time", currentDate + currentTime);

                // Sends the saved latitude, longitude and GMT offset with the current time and
                // date. enqueue returns immediately and the response arrives in a callback.
                GetRetrofit.getServiceWithoutLocation().callWidgetData("ASCENDANT", latitude, longitude, gmtOffset, currentTime, currentDate).enqueue(new Callback<BaseModel<WidgetModel>>() {
                    @Override
                    public void onResponse(Call<BaseModel<WidgetModel>> call, Response<BaseModel<WidgetModel>> response) {
                        try {
                            remoteViews.setViewVisibility(R.id.img_refresh, View.VISIBLE);
                            remoteViews.setViewVisibility(R.id.pb_widget, View.GONE);
                            if (response.isSuccessful()) {
                                BaseModel<WidgetModel> content = response.body();
                                // A null body or a success flag other than Y, in any case, skips
                                // binding. The push below still runs with the icons restored.
                                if (content != null && content.getSuccessFlag().equalsIgnoreCase("Y")) {
                                    // Only this branch writes the stored purchase flag, and it
                                    // only writes true. onReceive reads that flag to route body
                                    // taps.
                                    if(content.getDetails().getPurchaseFlag().equalsIgnoreCase("Y")) {
                                        UtilsKt.getPrefs().setWidget_ascendantPurchaseFlag(true);
                                        remoteViews.setViewVisibility(R.id.layoutAscendant, View.VISIBLE);
                                        remoteViews.setViewVisibility(R.id.txt_error, View.GONE);
                                        List<WidgetModel.Item> data = content.getDetails().getItems();
                                        // The switch ignores items of any other type. If several
                                        // ASCENDANT items arrive, each one overwrites the same
                                        // views, so the last one shown wins.
                                        for (int i = 0; i < data.size(); i++) {
                                            WidgetModel.Item item = data.get(i);
                                            List<WidgetModel.Item.Detail> detailsList = item.getDetails();
                                            switch (item.getType()) {
                                                case "ASCENDANT":
                                                    if (!detailsList.isEmpty() && detailsList.size() > 0) {
                                                        // One detail hides the second row and two details
                                                        // fill it. With more than two, neither branch runs,
                                                        // so the second row keeps its layout default and
                                                        // only the first two details are used.
                                                        if (detailsList.size() == 1) {
                                                            remoteViews.setViewVisibility(R.id.tv_hora_title2, View.GONE);
                                                            remoteViews.setViewVisibility(R.id.tv_hora_sub_title2, View.GONE);
                                                        } else if (detailsList.size() == 2) {
                                                            remoteViews.setViewVisibility(R.id.tv_hora_title2, View.VISIBLE);
                                                            remoteViews.setViewVisibility(R.id.tv_hora_sub_title2, View.VISIBLE);
                                                            remoteViews.setTextViewText(R.id.tv_hora_title2, detailsList.get(1).getTitle());
                                                            remoteViews.setTextViewText(R.id.tv_hora_sub_title2, String.valueOf(detailsList.get(1).getSubTitle()));
                                                            // An empty sign number becomes 0, and
                                                            // setPlanetsImage draws its fallback drawable for 0.
                                                            // A non-numeric value makes parseInt throw. The
                                                            // catch below then pushes the views as they are.
                                                            if (detailsList.get(1).getSignNumber().length() > 0) {
                                                                setPlanetsImage(R.id.img_sign2, Integer.parseInt(detailsList.get(1).getSignNumber()));
                                                            } else {
                                                                setPlanetsImage(R.id.img_sign2, 0);
                                                            }
                                                        }
                                                        // The heading and the first row are bound for any
                                                        // non-empty list, whatever its size.
                                                        remoteViews.setTextViewText(R.id.tv_hora_type, item.getHeading());
                                                        remoteViews.setTextColor(R.id.tv_hora_type, Color.parseColor("#96ff00"));
                                                        remoteViews.setTextViewText(R.id.tv_hora_title1, String.valueOf(detailsList.get(0).getTitle()));
                                                        remoteViews.setTextViewText(R.id.tv_hora_sub_title1, String.valueOf(detailsList.get(0).getSubTitle()));
                                                        if (detailsList.get(0).getSignNumber().length() > 0) {
                                                            setPlanetsImage(R.id.img_sign1, Integer.parseInt(detailsList.get(0).getSignNumber()));
                                                        } else {
                                                            setPlanetsImage(R.id.img_sign1, 0);
                                                        }
                                                        L.m("bind data", "success");
                                                        // The stamp uses the user's chosen time pattern and
                                                        // the Calendar taken before the request, so it shows
                                                        // when the request was made, not when the response
                                                        // came.
                                                        SimpleDateFormat sdfDateTime = NativeUtils.dateFormatter(UtilsKt.getPrefs().getSelectedTimeFormat());
                                                        String strCurrentDateTime = sdfDateTime.format(todayCalendar.getTime());
                                                        remoteViews.setTextViewText(R.id.tv_refreshtime, context.getString(R.string.str_updated_at) + " " + strCurrentDateTime);
                                                    }
                                                    break;
                                            }
                                        }
                                    }
                                    else {
                                        // A purchase flag other than Y hides the ascendant layout
                                        // and shows the purchase text in the error view.
                                        remoteViews.setViewVisibility(R.id.layoutAscendant, View.GONE);
                                        remoteViews.setTextViewText(R.id.txt_error, context.getResources().getString(R.string.str_widget_tab_purchase));
                                        remoteViews.setViewVisibility(R.id.txt_error, View.VISIBLE);
                                    }
                                }
                            }
                            // This pushes the fetched data. If binding throws, the
                            // catch pushes the views with the refresh icon restored.
                            appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
                        } catch (Exception e) {
                            appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
                            L.error(e);
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseModel<WidgetModel>> call, Throwable t) {
                        // The refresh icon is restored and the views are pushed to the widget.
                        remoteViews.setViewVisibility(R.id.img_refresh, View.VISIBLE);
                        remoteViews.setViewVisibility(R.id.pb_widget, View.GONE);
                        appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
                        L.error(t);
                    }
                });
            } else {
                // Offline, no request is made. The icon is restored and the stale content stays as
                // the layout shows it.
                remoteViews.setViewVisibility(R.id.img_refresh, View.VISIBLE);
                remoteViews.setViewVisibility(R.id.pb_widget, View.GONE);
            }
            // Pushes the interim state right away: the progress bar while a request is pending, or
            // the restored icon when offline.
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
        } else {
            remoteViews.setViewVisibility(R.id.img_refresh, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.pb_widget, View.GONE);
            // Signed out, the content layout is hidden and only the sign-in prompt and the refresh
            // icon remain.
            remoteViews.setViewVisibility(R.id.layoutAscendant, View.GONE);
            remoteViews.setTextViewText(R.id.txt_error, context.getResources().getString(R.string.str_widget_tab_signin));
            remoteViews.setViewVisibility(R.id.txt_error, View.VISIBLE);

            appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
        }

        // Both PendingIntents use request code 0 but have different actions, so the system keeps
        // them apart. FLAG_UPDATE_CURRENT only updates an existing intent with the same action.
        Intent intentRefresh = new Intent(context, AscendentWidgets.class);
        intentRefresh.setAction(REFRESH_CLICKED);
        PendingIntent refreshPendingIntent;
        // From Android 12 every PendingIntent must declare its mutability. The immutable flag is
        // added there, and older versions take the flag set without it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            refreshPendingIntent = PendingIntent.getBroadcast(context, 0, intentRefresh, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            refreshPendingIntent = PendingIntent.getBroadcast(context, 0, intentRefresh, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        remoteViews.setOnClickPendingIntent(R.id.lay_refresh, refreshPendingIntent);

        Intent intent = new Intent(context, AscendentWidgets.class);
        intent.setAction(TABCLICKED);
        PendingIntent pendingIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        remoteViews.setOnClickPendingIntent(R.id.lay_widget, pendingIntent);

        // Instruct the widget manager to update the widget
        appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
    }

    /**
     * Maps sign numbers 1 through 11 to their drawables. Every other value gets the Pisces
     * drawable: 12, 0 from a blank sign number, or a negative number. For example, 5 gives the Leo
     * drawable and 0 gives Pisces.
     */
    private void setPlanetsImage(int id, int number) {
        if (number == 1) {
            remoteViews.setImageViewResource(id, R.drawable.ic_widget_aries);
        } else if (number == 2) {
            remoteViews.setImageViewResource(id, R.drawable.ic_widget_tarus);
        } else if (number == 3) {
            remoteViews.setImageViewResource(id, R.drawable.ic_widget_gemini);
        } else if (number == 4) {
            remoteViews.setImageViewResource(id, R.drawable.ic_widget_cancer);
        } else if (number == 5) {
            remoteViews.setImageViewResource(id, R.drawable.ic_widget_leo);
        } else if (number == 6) {
            remoteViews.setImageViewResource(id, R.drawable.ic_widget_virgo);
        } else if (number == 7) {
            remoteViews.setImageViewResource(id, R.drawable.ic_widget_libra);
        } else if (number == 8) {
            remoteViews.setImageViewResource(id, R.drawable.ic_widget_scorpio);
        } else if (number == 9) {
            remoteViews.setImageViewResource(id, R.drawable.ic_widget_sagitarrus);
        } else if (number == 10) {
            remoteViews.setImageViewResource(id, R.drawable.ic_widget_capricorn);
        } else if (number == 11) {
            remoteViews.setImageViewResource(id, R.drawable.ic_widget_aquarius);
        } else {
            remoteViews.setImageViewResource(id, R.drawable.ic_widget_pices);
        }
    }

    /**
     * A TimerTask that builds its own RemoteViews, with the refresh image set as a bitmap. On each
     * run it reads the clock, rotates that bitmap and pushes the views to all instances by
     * component name.
     */
    private class MyTime extends TimerTask {
        private float mMinutes;

        private Time mCalendar;

        private float mHour;

        private AppCompatImageView mMainImg;

        RemoteViews remoteViews;
        AppWidgetManager appWidgetManager;
        ComponentName thisWidget;
        Bitmap bitmap;

        public MyTime(Context context, AppWidgetManager appWidgetManager) {
            this.appWidgetManager = appWidgetManager;
            remoteViews = new RemoteViews(context.getPackageName(), R.layout.item_widget_ascendent);
            thisWidget = new ComponentName(context, AscendentWidgets.class);
            // Decoded once per task and reused on every run. Each rotation starts again from this
            // unrotated bitmap.
            bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_widget_refresh);
            remoteViews.setImageViewBitmap(R.id.img_refresh, bitmap);
        }

        @Override
        public void run() {
            // A fresh Time is created on each run, then set to now in onTimeChanged before it is
            // read.
            mCalendar = new Time();
            onTimeChanged();
            rotate(bitmap);
            // Updating by ComponentName applies these views to every instance of this provider at
            // once.
            appWidgetManager.updateAppWidget(thisWidget, remoteViews);
        }

        public void rotate(Bitmap b) {
            // The width is stored in h and the height in w. They go to createBitmap in the same
            // order, so the whole source bitmap is covered.
            int h = b.getWidth();
            int w = b.getHeight();
            Matrix m = new Matrix();
            // The angle follows the minute hand, one full turn per hour. For example, 15.5 minutes
            // gives 15.5 / 60 × 360 = 93 degrees.
            m.preRotate(mMinutes / 60 * 360f);
            Bitmap b2 = Bitmap.createBitmap(b, 0, 0, h, w, m, true);
            BitmapDrawable bmd = new BitmapDrawable(b2);
            mMainImg.setImageDrawable(bmd);
            mMainImg.invalidate();
        }

        private void onTimeChanged() {
            mCalendar.setToNow();
            // Minutes include seconds as a fraction, and hours include minutes. For example,
            // 10:15:30 gives mMinutes 15.5 and mHour about 10.26.
            mMinutes = mCalendar.minute + mCalendar.second / 60.0f;
            mHour = mCalendar.hour + mMinutes / 60.0f;
        }
    }
}

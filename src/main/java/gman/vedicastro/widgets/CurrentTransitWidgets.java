/*
 * Drives a home-screen widget that shows the current transit D1 chart for the saved location.
 * onUpdate and the refresh broadcast call updateAppWidget for each widget id; it pushes a loading
 * state, picks the south, east or north chart holder from the stored chart style, and starts a
 * LoadData task. LoadData computes the chart on a worker thread through SyreRel.getChart, then on
 * the main thread fills the twelve sign cells or shows a sign-in or purchase message. It also
 * makes the whole widget send the tab broadcast, which onReceive turns into a refresh plus an
 * activity launch. The helper methods write through the shared remoteViews and maincontext fields,
 * so each task restores them before rendering.
 */
package gman.vedicastro.widgets;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.widget.RemoteViews;

import com.syrerel.helpers.SyreRel;
import com.syrerel.models.Models;

import gman.vedicastro.App;
import gman.vedicastro.R;
import gman.vedicastro.SplashActivity_V1;
import gman.vedicastro.activity.NewInAppPopUp;
import gman.vedicastro.logging.L;
import gman.vedicastro.profile.CurrentTransitChart;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.UtilsKt;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONArray;

/**
 * Implementation of App Widget functionality.
 */
public class CurrentTransitWidgets extends AppWidgetProvider {
    /**
     * These fields live on the receiver instance. Each updateAppWidget call overwrites
     * mainAppWidgetIds and remoteViews; a LoadData task captures both when it is created and
     * restores them before rendering, so it renders into its own widget.
     */
    int mainAppWidgetIds;
    RemoteViews remoteViews;
    /**
     * Manager that LoadData uses to push views; updateAppWidget sets it, and so does onReceive
     * before it loops over the widget ids.
     */
    AppWidgetManager mainAppWidgetManager;
    /**
     * Read by setTextSizeAndText for the package name and by onPostExecute for strings and
     * PendingIntents; the refresh path and onUpdate set it, and each LoadData replaces it with the
     * application context.
     */
    Context maincontext;
    /**
     * One map per sign cell with keys SignNumber, Planets, ShowRedBg and LagnaFlag; it is shared
     * by every task on this receiver instance, and onPostExecute reads back only SignNumber and
     * Planets.
     */
    private ArrayList<HashMap<String, String>> charts = new ArrayList<>();
    /**
     * Actions carried by the widget's own broadcasts and matched in onReceive with
     * equalsIgnoreCase; the refresh action is bound to the refresh button and the tab action to
     * the whole widget.
     */
    private static final String REFRESH_CLICKED = "RefreshClick";
    private static final String TABCLICKED = "TabClick";

    @Override
    public void onReceive(Context context, Intent intent) {
        // The superclass dispatches the standard widget broadcasts, such as the update that
        // reaches onUpdate, before the two custom actions are checked.
        super.onReceive(context, intent);
        // The refresh intent carries no widget id, so a tap on one widget's refresh button reloads
        // every instance of this provider.
        if (intent.getAction().equalsIgnoreCase(REFRESH_CLICKED)) {
            L.m("CurrentTransitWidgets", "Refresh");
            maincontext = context;
            mainAppWidgetManager = AppWidgetManager.getInstance(context);
            ComponentName componentName = new ComponentName(context, CurrentTransitWidgets.class);
            int[] appWidgetIds = mainAppWidgetManager.getAppWidgetIds(componentName);
            for (int appWidgetId : appWidgetIds) {
                updateAppWidget(maincontext, mainAppWidgetManager, appWidgetId);
            }
        }
        // A tap on the widget body refreshes all instances, then opens the transit chart when a
        // user token exists and widgets are purchased, the purchase pop-up when the token exists
        // but the purchase does not, and the splash screen when no token is stored.
        if (intent.getAction().equalsIgnoreCase(TABCLICKED)) {
            mainAppWidgetManager = AppWidgetManager.getInstance(context);
            ComponentName componentName = new ComponentName(context, CurrentTransitWidgets.class);
            int[] appWidgetIds = mainAppWidgetManager.getAppWidgetIds(componentName);
            for (int appWidgetId : appWidgetIds) {
                updateAppWidget(context, mainAppWidgetManager, appWidgetId);
            }
            if (NativeUtils.getUserToken().length() > 0) {
                if (Pricing.getWidgets()) {
                    L.m("Tabbed", "Refresh");
                    Intent intent1 = new Intent(context, CurrentTransitChart.class);
                    intent1.putExtra("IsFromPush", "true");
                    // A broadcast receiver's context is not an activity, so the launch needs
                    // FLAG_ACTIVITY_NEW_TASK; the other two launches below set it for the same
                    // reason.
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent1);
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

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);

        maincontext = context;

        try {
            // Perform this loop procedure for each widget that belongs to this provider
            for (int appWidgetId : appWidgetIds) {
                updateAppWidget(context, appWidgetManager, appWidgetId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("ResourceAsColor")
    void updateAppWidget(final Context context, final AppWidgetManager appWidgetManager,
                         final int appWidgetId) {
        try {
            mainAppWidgetManager = appWidgetManager;
            mainAppWidgetIds = appWidgetId;
            remoteViews = new RemoteViews(context.getPackageName(), R.layout.item_widget_current_transit);
            remoteViews.setViewVisibility(R.id.img_refresh, View.GONE);
            remoteViews.setViewVisibility(R.id.pb_widget, View.VISIBLE);


            // Exactly one holder stays visible; any stored value other than south or east,
            // including an empty one, falls back to the north layout.
            if (NativeUtils.getNorthOrSouth().equalsIgnoreCase("south")) {
                remoteViews.setViewVisibility(R.id.south_chart_holder, View.VISIBLE);
                remoteViews.setViewVisibility(R.id.north_chart_holder, View.GONE);
                remoteViews.setViewVisibility(R.id.east_chart_holder, View.GONE);
            } else if (NativeUtils.getNorthOrSouth().equalsIgnoreCase("east")) {
                remoteViews.setViewVisibility(R.id.south_chart_holder, View.GONE);
                remoteViews.setViewVisibility(R.id.north_chart_holder, View.GONE);
                remoteViews.setViewVisibility(R.id.east_chart_holder, View.VISIBLE);
            } else {
                remoteViews.setViewVisibility(R.id.east_chart_holder, View.GONE);
                remoteViews.setViewVisibility(R.id.south_chart_holder, View.GONE);
                remoteViews.setViewVisibility(R.id.north_chart_holder, View.VISIBLE);
            }

            // Every widget builds the same intent with request code 0, so all instances share one
            // broadcast PendingIntent, and FLAG_UPDATE_CURRENT refreshes its extras rather than
            // creating another.
            Intent intent = new Intent(context, CurrentTransitWidgets.class);
            intent.setAction(REFRESH_CLICKED);
            PendingIntent pendingIntent;
            // From Android 12 a PendingIntent must declare its mutability, so FLAG_MUTABLE is
            // added there, while older versions take FLAG_UPDATE_CURRENT alone.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                pendingIntent = PendingIntent.getBroadcast(
                        context,
                        0,
                        intent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE
                );
            } else {
                pendingIntent = PendingIntent.getBroadcast(
                        context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT
                );
            }

            remoteViews.setOnClickPendingIntent(R.id.lay_refresh, pendingIntent);


            // This first push shows the spinner and the chosen holder while the chart is still
            // loading.
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews);

            new LoadData().execute();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * AsyncTask runs onPreExecute and onPostExecute on the main thread and doInBackground on a
     * worker, so the chart is computed off the main thread but the views are only written and
     * pushed on it.
     */
    private class LoadData extends AsyncTask<Void, Void, Models.DetailsModel> {
        private final int taskWidgetId = mainAppWidgetIds;
        private final RemoteViews taskViews = remoteViews;
        @Override
        protected void onPreExecute() {
            charts.clear();
            // The tab path in onReceive never assigns maincontext, so setting it here keeps the
            // later getString and getPackageName calls from meeting null.
            maincontext = App.Companion.getAppContext();
        }

        @Override
        protected Models.DetailsModel doInBackground(Void... voids) {
            try {
                // Asks for the chart of the current moment at the saved latitude, longitude and
                // offset; the style argument is SOUTH only for the south preference and NORTH for
                // every other value.
                return new SyreRel().getChart(
                        true,
                        false,
                        SyreRel.AscendantPlanet.valueOf("Ascendant"),
                        "D1",
                        NativeUtils.getNorthOrSouth().equalsIgnoreCase("south") ? SyreRel.ChartType.SOUTH : SyreRel.ChartType.NORTH,
                        NativeUtils.getOuterPlanets(), NativeUtils.getTrueNode(), new Date(), UtilsKt.getLocationPref().getLatitude(),
                        UtilsKt.getLocationPref().getLongitude(),
                        UtilsKt.getLocationPref().getLocationOffset());
            } catch (Exception e) {

                // On failure the refresh time is written into this task's own views, using the
                // selected format if one is stored and HH:mm if it is empty.
                Calendar calendar = Calendar.getInstance();
                if (UtilsKt.getPrefs().getSelectedTimeFormat().length() > 0) {
                    SimpleDateFormat dateFormat = NativeUtils.dateFormatter(UtilsKt.getPrefs().getSelectedTimeFormat());
                    String time = dateFormat.format(calendar.getTime());
                    taskViews.setTextViewText(R.id.tv_refreshtime, "" + maincontext.getString(R.string.str_updated_at) + " " + time);
                } else {
                    SimpleDateFormat dateFormat = NativeUtils.dateFormatter("HH:mm");
                    String time = dateFormat.format(calendar.getTime());
                    taskViews.setTextViewText(R.id.tv_refreshtime, "" + maincontext.getString(R.string.str_updated_at) + " " + time);
                }
                L.error(e);
            }
            // Reached only after an exception, so onPostExecute then gets null; in the purchased
            // branch the chart loop dereferences it, and the catch block below restores the
            // refresh icon.
            return null;
        }

        @Override
        protected void onPostExecute(final Models.DetailsModel detailsModel) {
            // clearAllViews, UpdatesetScreen and the other helpers write through the remoteViews
            // field instead of a parameter, so it must point at this task's views before they run.
            mainAppWidgetIds = taskWidgetId;
            remoteViews = taskViews;
            try {
                remoteViews.setViewVisibility(R.id.img_refresh, View.VISIBLE);
                remoteViews.setViewVisibility(R.id.pb_widget, View.GONE);
                Calendar calendar = Calendar.getInstance();

                SimpleDateFormat dateFormat;
                // At 14:05 the 12_HOUR setting gives "02:05 PM", and any other setting gives
                // "14:05"; the same time string goes into both the refresh label and the title.
                if (UtilsKt.getPrefs().getTimeFormat().equals("12_HOUR")) {
                    dateFormat = NativeUtils.dateFormatter("hh:mm a");
                } else {
                    dateFormat = NativeUtils.dateFormatter("HH:mm");
                }
                String time = dateFormat.format(calendar.getTime());

                SimpleDateFormat dateFormat1 = NativeUtils.dateFormatter("dd MMM yyyy");
                String date = dateFormat1.format(calendar.getTime());

                remoteViews.setTextViewText(R.id.tv_refreshtime, "" + maincontext.getString(R.string.str_updated_at) + " " + time);
                remoteViews.setTextViewText(R.id.tv_title, "Transit Chart " + date + " " + time);

                // Three outcomes: with a token and the widget purchase the chart is drawn, with a
                // token alone a purchase message replaces it, and without a token a sign-in
                // message replaces it.
                if (NativeUtils.getUserToken().length() > 0) {
                    if (Pricing.getWidgets()) {
                        // Planet rows are appended with addView, so every cell holder in all three
                        // layouts is emptied first so that repeated renders don't stack rows.
                        clearAllViews();
                        NativeUtils.event("WidgetCurrentTransit", false);
                        charts.clear();
                        // Builds one row per chart entry, turning the planets JSON array into a
                        // colon-joined string and the retrograde flag Y into ShowRedBg Y, with
                        // anything else giving N.
                        for (int i = 0; i < detailsModel.getCharts().size(); i++) {
                            HashMap<String, String> eachChartResult = new HashMap<>();
                            eachChartResult.put("SignNumber", "" + detailsModel.getCharts().get(i).getSignNumber());
                            JSONArray jsonArray = new JSONArray(detailsModel.getCharts().get(i).getPlanets());
                            StringBuilder planetsList = new StringBuilder();
                            // Empty entries are skipped, and a separator follows every kept entry
                            // except the one at the last index: ["Su","","Ma"] gives "Su:Ma",
                            // while ["Su",""] gives "Su:" because the kept entry is not last.
                            for (int planetsIndex = 0; planetsIndex < jsonArray.length(); planetsIndex++) {
                                if (!jsonArray.getString(planetsIndex).isEmpty()) {
                                    planetsList.append(jsonArray.getString(planetsIndex));
                                    if (planetsIndex != jsonArray.length() - 1) {
                                        planetsList.append(":");
                                    }
                                }
                            }
                            eachChartResult.put("Planets", planetsList.toString());
                            if (detailsModel.getCharts().get(i).getRetroFlag().equals("Y")) {
                                eachChartResult.put("ShowRedBg", "Y");
                            } else {
                                eachChartResult.put("ShowRedBg", "N");
                            }
                            eachChartResult.put("LagnaFlag", detailsModel.getCharts().get(i).getLagnaFlag());
                            charts.add(eachChartResult);
                        }
                        for (int i = 0; i < charts.size(); i++) {
                            // List order decides the cell: entry i goes to position i + 1, and
                            // SignNumber picks the zodiac image shown there.
                            UpdatesetScreen(Integer.parseInt(charts.get(i).get("SignNumber")), NativeUtils.getNorthOrSouth(),
                                    charts.get(i).get("Planets"), (i + 1));
                        }
                        remoteViews.setViewVisibility(R.id.charts, View.VISIBLE);
                        remoteViews.setViewVisibility(R.id.txt_error, View.GONE);
                        // The chart push happens here, and the push after the tab wiring below
                        // sends the same views again with the click handler attached.
                        mainAppWidgetManager.updateAppWidget(mainAppWidgetIds, remoteViews);
                    } else {
                        // Unpurchased widgets hide the chart and show the purchase prompt; these
                        // views are only pushed by the update after the tab wiring.
                        remoteViews.setViewVisibility(R.id.charts, View.GONE);
                        remoteViews.setViewVisibility(R.id.txt_error, View.VISIBLE);
                        remoteViews.setTextViewText(R.id.txt_error, maincontext.getResources().getString(R.string.str_widget_tab_purchase));
                        remoteViews.setViewVisibility(R.id.txt_error, View.VISIBLE);
                    }
                } else {
                    // Without a sign-in the chart is hidden and the sign-in prompt shown, and
                    // tapping the widget then opens the splash screen through onReceive.
                    remoteViews.setViewVisibility(R.id.img_refresh, View.VISIBLE);
                    remoteViews.setViewVisibility(R.id.pb_widget, View.GONE);
                    remoteViews.setViewVisibility(R.id.charts, View.GONE);
                    remoteViews.setTextViewText(R.id.txt_error, maincontext.getString(R.string.str_widget_tab_signin));
                    remoteViews.setViewVisibility(R.id.txt_error, View.VISIBLE);
                }


                // This uses request code 0 like the refresh intent, but the action differs, so
                // Android treats it as a separate PendingIntent.
                Intent intent = new Intent(maincontext, CurrentTransitWidgets.class);
                intent.setAction(TABCLICKED);
                PendingIntent pendingIntent;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    pendingIntent = PendingIntent.getBroadcast(
                            maincontext,
                            0,
                            intent,
                            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE
                    );
                } else {
                    pendingIntent = PendingIntent.getBroadcast(
                            maincontext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT
                    );
                }

                remoteViews.setOnClickPendingIntent(R.id.lay_widget, pendingIntent);
                // Final push for all three branches, so the purchase and sign-in messages also
                // become visible here along with the tap handler.
                mainAppWidgetManager.updateAppWidget(mainAppWidgetIds, remoteViews);
            } catch (Exception e) {
                // This block hides the spinner and shows the refresh icon, then pushes the views so
                // the widget can be refreshed again.
                L.error(e);
                // Pushed once with the spinner hidden, then again after the refresh time is set
                // with the selected format.
                remoteViews.setViewVisibility(R.id.img_refresh, View.VISIBLE);
                remoteViews.setViewVisibility(R.id.pb_widget, View.GONE);
                mainAppWidgetManager.updateAppWidget(mainAppWidgetIds, remoteViews);
                Calendar calendar = Calendar.getInstance();
                SimpleDateFormat dateFormat = NativeUtils.dateFormatter(UtilsKt.getPrefs().getSelectedTimeFormat());
                String time = dateFormat.format(calendar.getTime());
                remoteViews.setTextViewText(R.id.tv_refreshtime, "" + maincontext.getString(R.string.str_updated_at) + " " + time);
                mainAppWidgetManager.updateAppWidget(mainAppWidgetIds, remoteViews);
            }
        }
    }


    /**
     * Covers the twelve holders of each of the east, south and north layouts, whether or not that
     * layout is the visible one.
     */
    private void clearAllViews() {
        remoteViews.removeAllViews(R.id.e_one_txt_hol);
        remoteViews.removeAllViews(R.id.e_two_txt_hol);
        remoteViews.removeAllViews(R.id.e_three_txt_hol);
        remoteViews.removeAllViews(R.id.e_four_txt_hol);
        remoteViews.removeAllViews(R.id.e_five_txt_hol);
        remoteViews.removeAllViews(R.id.e_six_txt_hol);
        remoteViews.removeAllViews(R.id.e_seven_txt_hol);
        remoteViews.removeAllViews(R.id.e_eight_txt_hol);
        remoteViews.removeAllViews(R.id.e_nine_txt_hol);
        remoteViews.removeAllViews(R.id.e_ten_txt_hol);
        remoteViews.removeAllViews(R.id.e_eleven_txt_hol);
        remoteViews.removeAllViews(R.id.e_twele_txt_hol);

        remoteViews.removeAllViews(R.id.s_one_txt_hol);
        remoteViews.removeAllViews(R.id.s_two_txt_hol);
        remoteViews.removeAllViews(R.id.s_three_txt_hol);
        remoteViews.removeAllViews(R.id.s_four_txt_hol);
        remoteViews.removeAllViews(R.id.s_five_txt_hol);
        remoteViews.removeAllViews(R.id.s_six_txt_hol);
        remoteViews.removeAllViews(R.id.s_seven_txt_hol);
        remoteViews.removeAllViews(R.id.s_eight_txt_hol);
        remoteViews.removeAllViews(R.id.s_nine_txt_hol);
        remoteViews.removeAllViews(R.id.s_ten_txt_hol);
        remoteViews.removeAllViews(R.id.s_elven_txt_hol);
        remoteViews.removeAllViews(R.id.s_twele_txt_hol);

        remoteViews.removeAllViews(R.id.one_txt_hol);
        remoteViews.removeAllViews(R.id.two_txt_hol);
        remoteViews.removeAllViews(R.id.three_txt_hol);
        remoteViews.removeAllViews(R.id.four_txt_hol);
        remoteViews.removeAllViews(R.id.five_txt_hol);
        remoteViews.removeAllViews(R.id.six_txt_hol);
        remoteViews.removeAllViews(R.id.seven_txt_hol);
        remoteViews.removeAllViews(R.id.eight_txt_hol);
        remoteViews.removeAllViews(R.id.nine_txt_hol);
        remoteViews.removeAllViews(R.id.ten_txt_hol);
        remoteViews.removeAllViews(R.id.eleven_txt_hol);
        remoteViews.removeAllViews(R.id.twelen_txt_hol);

    }

    /**
     * Positions 1 to 11 pick their own cell, and every other value falls to the twelfth, so a
     * thirteenth entry would overwrite cell 12; only the north layout also writes the sign number
     * as text.
     */
    private void UpdatesetScreen(int cur, String chartType, String planets, int position) {
        if (chartType.equalsIgnoreCase("south")) {
            if (position == 1) {
                setTextSizeAndText(R.id.s_one_txt_hol, planets);
                setPlanetsImage(R.id.s_one_image, cur);
            } else if (position == 2) {
                setTextSizeAndText(R.id.s_two_txt_hol, planets);
                setPlanetsImage(R.id.s_two_image, cur);
            } else if (position == 3) {
                setTextSizeAndText(R.id.s_three_txt_hol, planets);
                setPlanetsImage(R.id.s_three_image, cur);
            } else if (position == 4) {
                setTextSizeAndText(R.id.s_four_txt_hol, planets);
                setPlanetsImage(R.id.s_four_image, cur);
            } else if (position == 5) {
                setTextSizeAndText(R.id.s_five_txt_hol, planets);
                setPlanetsImage(R.id.s_five_image, cur);
            } else if (position == 6) {
                setTextSizeAndText(R.id.s_six_txt_hol, planets);
                setPlanetsImage(R.id.s_six_image, cur);
            } else if (position == 7) {
                setTextSizeAndText(R.id.s_seven_txt_hol, planets);
                setPlanetsImage(R.id.s_seven_image, cur);
            } else if (position == 8) {
                setTextSizeAndText(R.id.s_eight_txt_hol, planets);
                setPlanetsImage(R.id.s_eight_image, cur);
            } else if (position == 9) {
                setTextSizeAndText(R.id.s_nine_txt_hol, planets);
                setPlanetsImage(R.id.s_nine_image, cur);
            } else if (position == 10) {
                setTextSizeAndText(R.id.s_ten_txt_hol, planets);
                setPlanetsImage(R.id.s_ten_image, cur);
            } else if (position == 11) {
                setTextSizeAndText(R.id.s_elven_txt_hol, planets);
                setPlanetsImage(R.id.s_elven_image, cur);
            } else {
                setTextSizeAndText(R.id.s_twele_txt_hol, planets);
                setPlanetsImage(R.id.s_twele_image, cur);
            }
        } else if (chartType.equalsIgnoreCase("east")) {
            if (position == 1) {
                setTextSizeAndText(R.id.e_one_txt_hol, planets);
                setPlanetsImage(R.id.e_one_image, cur);
            } else if (position == 2) {
                setTextSizeAndText(R.id.e_two_txt_hol, planets);
                setPlanetsImage(R.id.e_two_image, cur);
            } else if (position == 3) {
                setTextSizeAndText(R.id.e_three_txt_hol, planets);
                setPlanetsImage(R.id.e_three_image, cur);
            } else if (position == 4) {
                setTextSizeAndText(R.id.e_four_txt_hol, planets);
                setPlanetsImage(R.id.e_four_image, cur);
            } else if (position == 5) {
                setTextSizeAndText(R.id.e_five_txt_hol, planets);
                setPlanetsImage(R.id.e_five_image, cur);
            } else if (position == 6) {
                setTextSizeAndText(R.id.e_six_txt_hol, planets);
                setPlanetsImage(R.id.e_six_image, cur);
            } else if (position == 7) {
                setTextSizeAndText(R.id.e_seven_txt_hol, planets);
                setPlanetsImage(R.id.e_seven_image, cur);
            } else if (position == 8) {
                setTextSizeAndText(R.id.e_eight_txt_hol, planets);
                setPlanetsImage(R.id.e_eight_image, cur);
            } else if (position == 9) {
                setTextSizeAndText(R.id.e_nine_txt_hol, planets);
                setPlanetsImage(R.id.e_nine_image, cur);
            } else if (position == 10) {
                setTextSizeAndText(R.id.e_ten_txt_hol, planets);
                setPlanetsImage(R.id.e_ten_image, cur);
            } else if (position == 11) {
                setTextSizeAndText(R.id.e_eleven_txt_hol, planets);
                setPlanetsImage(R.id.e_eleven_image, cur);
            } else {
                setTextSizeAndText(R.id.e_twele_txt_hol, planets);
                setPlanetsImage(R.id.e_twele_image, cur);
            }
        } else {
            if (position == 1) {
                // North cells show the sign number as a label as well as the zodiac image; for
                // example, sign 5 at position 1 sets sig_1 to "5" and shows the Leo image.
                remoteViews.setTextViewText(R.id.sig_1, String.valueOf(cur));
                setPlanetsImage(R.id.n_one_image, cur);
                setTextSizeAndText(R.id.one_txt_hol, planets);
            } else if (position == 2) {
                remoteViews.setTextViewText(R.id.sig_2, String.valueOf(cur));
                setPlanetsImage(R.id.n_two_image, cur);
                setTextSizeAndText(R.id.two_txt_hol, planets);
            } else if (position == 3) {
                remoteViews.setTextViewText(R.id.sig_3, String.valueOf(cur));
                setPlanetsImage(R.id.n_three_image, cur);
                setTextSizeAndText(R.id.three_txt_hol, planets);
            } else if (position == 4) {
                remoteViews.setTextViewText(R.id.sig_4, String.valueOf(cur));
                setPlanetsImage(R.id.n_four_image, cur);
                setTextSizeAndText(R.id.four_txt_hol, planets);
            } else if (position == 5) {
                remoteViews.setTextViewText(R.id.sig_5, String.valueOf(cur));
                setPlanetsImage(R.id.n_five_image, cur);
                setTextSizeAndText(R.id.five_txt_hol, planets);
            } else if (position == 6) {
                remoteViews.setTextViewText(R.id.sig_6, String.valueOf(cur));
                setPlanetsImage(R.id.n_six_image, cur);
                setTextSizeAndText(R.id.six_txt_hol, planets);
            } else if (position == 7) {
                remoteViews.setTextViewText(R.id.sig_7, String.valueOf(cur));
                setPlanetsImage(R.id.n_seven_image, cur);
                setTextSizeAndText(R.id.seven_txt_hol, planets);
            } else if (position == 8) {
                remoteViews.setTextViewText(R.id.sig_8, String.valueOf(cur));
                setPlanetsImage(R.id.n_eight_image, cur);
                setTextSizeAndText(R.id.eight_txt_hol, planets);
            } else if (position == 9) {
                remoteViews.setTextViewText(R.id.sig_9, String.valueOf(cur));
                setPlanetsImage(R.id.n_nine_image, cur);
                setTextSizeAndText(R.id.nine_txt_hol, planets);
            } else if (position == 10) {
                remoteViews.setTextViewText(R.id.sig_10, String.valueOf(cur));
                setPlanetsImage(R.id.n_ten_image, cur);
                setTextSizeAndText(R.id.ten_txt_hol, planets);
            } else if (position == 11) {
                remoteViews.setTextViewText(R.id.sig_11, String.valueOf(cur));
                setPlanetsImage(R.id.n_eleven_image, cur);
                setTextSizeAndText(R.id.eleven_txt_hol, planets);
            } else {
                remoteViews.setTextViewText(R.id.sig_12, String.valueOf(cur));
                setPlanetsImage(R.id.n_twelen_image, cur);
                setTextSizeAndText(R.id.twelen_txt_hol, planets);
            }
        }

    }


    /**
     * Adds one 10sp text row per planet to the given holder, inflated from the single text view
     * layout, and swallows any failure so that one bad cell does not stop the others.
     */
    private void setTextSizeAndText(int tv, String planets) {
        try {
            RemoteViews rv_planets;
            // String.split drops trailing empty strings, so "Su:" yields one row for "Su", while
            // an empty string yields a single empty entry and therefore one blank row.
            String[] platnetsArray = planets.split(":");
            for (String text : platnetsArray) {
                rv_planets = new RemoteViews(maincontext.getPackageName(), R.layout.item_widget_current_transit_text_view);
                rv_planets.setTextViewText(R.id.text, text);
                rv_planets.setTextViewTextSize(R.id.text, TypedValue.COMPLEX_UNIT_SP, 10);
                // The "(t)" suffix is tested first, so "Asc(t)" is yellow rather than cyan; other
                // entries starting with "Asc" are cyan, and all the rest are white.
                if (text.endsWith("(t)")) {
                    rv_planets.setTextColor(R.id.text, Color.parseColor("#ffff00"));
                } else if (text.startsWith("Asc")) {
                    rv_planets.setTextColor(R.id.text, Color.parseColor("#00deff"));
                } else {
                    rv_planets.setTextColor(R.id.text, Color.WHITE);
                }

                remoteViews.addView(tv, rv_planets);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Sign numbers 1 through 12 map in order to the Aries through Pisces drawables, and any other
     * number leaves the image view as it was.
     */
    private void setPlanetsImage(int planetImage, int planetZodiacNum) {
        try {
            if (planetZodiacNum == 1) {
                remoteViews.setImageViewResource(planetImage, R.drawable.ic_zs_aries);
            } else if (planetZodiacNum == 2) {
                remoteViews.setImageViewResource(planetImage, R.drawable.ic_zs_taurus);
            } else if (planetZodiacNum == 3) {
                remoteViews.setImageViewResource(planetImage, R.drawable.ic_zs_gemini);
            } else if (planetZodiacNum == 4) {
                remoteViews.setImageViewResource(planetImage, R.drawable.ic_zs_cancer);
            } else if (planetZodiacNum == 5) {
                remoteViews.setImageViewResource(planetImage, R.drawable.ic_zs_leo);
            } else if (planetZodiacNum == 6) {
                remoteViews.setImageViewResource(planetImage, R.drawable.ic_zs_virgo);
            } else if (planetZodiacNum == 7) {
                remoteViews.setImageViewResource(planetImage, R.drawable.ic_zs_libra);
            } else if (planetZodiacNum == 8) {
                remoteViews.setImageViewResource(planetImage, R.drawable.ic_zs_scorpio);
            } else if (planetZodiacNum == 9) {
                remoteViews.setImageViewResource(planetImage, R.drawable.ic_zs_sagittarius);
            } else if (planetZodiacNum == 10) {
                remoteViews.setImageViewResource(planetImage, R.drawable.ic_zs_capricorn);
            } else if (planetZodiacNum == 11) {
                remoteViews.setImageViewResource(planetImage, R.drawable.ic_zs_aquarius);
            } else if (planetZodiacNum == 12) {
                remoteViews.setImageViewResource(planetImage, R.drawable.ic_zs_pisces);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

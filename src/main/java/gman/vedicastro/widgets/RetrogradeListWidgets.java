/*
 * Runs the retrograde-planets widget, which shows a list filled by a remote adapter rather than
 * fixed text. onUpdate and the RefreshClick broadcast start RetroDataFetchFromService once per
 * widget id. The service later broadcasts DATA_FETCHED with an id. onReceive then rebuilds that
 * widget's views through updateWidgetListView, which binds the list to RetrogradeWidgetService and
 * attaches the refresh click.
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
import android.view.View;
import android.widget.RemoteViews;

import gman.vedicastro.R;
import gman.vedicastro.logging.L;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.UtilsKt;

import java.util.Calendar;

public class RetrogradeListWidgets extends AppWidgetProvider{
    RemoteViews remoteViews;
    AppWidgetManager appWidgetManager;
    private static final String REFRESH_CLICKED = "RefreshClick";
    /**
     * Public so the fetch service can use it as its broadcast action; onReceive compares it
     * case-sensitively.
     */
    public static final String DATA_FETCHED = "gman.vedicastro.widgets.DATA_FETCHED";

    /**
     * Set from each DATA_FETCHED broadcast, falling back to 0 when the extra is missing.
     */
    int appWidgetId;

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // One service start per widget id; from Android 8 the service must be started as a
        // foreground service, and it then calls startForeground itself.
        final int N = appWidgetIds.length;
        for (int i=0; i<N; i++) {
            Intent intent = new Intent(context,RetroDataFetchFromService.class);
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID,appWidgetIds[i]);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intent);
            } else {
                context.startService(intent);
            }
        }

        // partiallyUpdateAppWidget merges these two visibility changes into each widget's current
        // views instead of replacing them, so the existing list and text stay visible while the
        // spinner shows.
        remoteViews = new RemoteViews(context.getPackageName(), R.layout.item_widget_retrograde_planets);
        remoteViews.setViewVisibility(R.id.img_refresh, View.GONE);
        remoteViews.setViewVisibility(R.id.pb_widget, View.VISIBLE);
        appWidgetManager.partiallyUpdateAppWidget(appWidgetIds, remoteViews);
        super.onUpdate(context, appWidgetManager, appWidgetIds);
    }

    /**
     * Builds a complete set of views for one widget. The caller replaces the widget's views with
     * them, so everything shown must be set here: the list adapter, the empty view, the update
     * time, the icon state and the refresh click.
     */
    private RemoteViews updateWidgetListView(Context context, int appWidgetId) {
        remoteViews = new RemoteViews(context.getPackageName(), R.layout.item_widget_retrograde_planets);

        Intent intent = new Intent(context, RetrogradeWidgetService.class);
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        // Putting the intent's own URI into its data makes intents for different widget ids
        // unequal, because intent comparison ignores extras; each widget therefore gets its own
        // adapter factory.
        intent.setData(Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME)));
        remoteViews.setRemoteAdapter(R.id.listViewWidget, intent);
        // empty_view is shown whenever the adapter reports no rows.
        remoteViews.setEmptyView(R.id.listViewWidget, R.id.empty_view);

        Calendar calendar = Calendar.getInstance();
        // The time is formatted with the user's time-format preference, at the moment the
        // broadcast is handled.
        String currentTime = NativeUtils.dateFormatter(UtilsKt.getPrefs().getSelectedTimeFormat()).format(calendar.getTime());
        remoteViews.setTextViewText(R.id.tv_refreshtime, context.getString(R.string.str_updated_at) + " " + currentTime);

        remoteViews.setViewVisibility(R.id.img_refresh, View.VISIBLE);
        remoteViews.setViewVisibility(R.id.pb_widget, View.GONE);

// Intent for refresh button click
        Intent intent1 = new Intent(context, RetrogradeListWidgets.class);
        intent1.setAction(REFRESH_CLICKED);
        PendingIntent pendingIntent;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
            pendingIntent = PendingIntent.getBroadcast(context, 0, intent1, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            pendingIntent = PendingIntent.getBroadcast(context, 0, intent1, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        remoteViews.setOnClickPendingIntent(R.id.lay_refresh, pendingIntent);

        return remoteViews;
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        super.onReceive(context, intent);
        // A refresh restarts the fetch for every instance; unlike onUpdate, it does not show the
        // spinner first.
        if(intent.getAction().equalsIgnoreCase(REFRESH_CLICKED)){
            L.m("RetroListWidgets", "Refresh");
            appWidgetManager = AppWidgetManager.getInstance(context);
            ComponentName thisAppWidget = new ComponentName(context.getPackageName(), RetrogradeListWidgets.class.getName());
            int[] appWidgetIds = appWidgetManager.getAppWidgetIds(thisAppWidget);
            for (int appWidgetId : appWidgetIds) {
                // Each start is wrapped separately, so a start the system refuses, such as a
                // disallowed foreground start from the background, is only logged and the
                // remaining widgets still get theirs.
                try {
                    Intent intent1 = new Intent(context, RetroDataFetchFromService.class);
                    intent1.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        context.startForegroundService(intent1);
                    } else {
                        context.startService(intent1);
                    }
                }catch (Exception e){
                    L.m("error", e.toString());
                }
            }
        }

        if (intent.getAction().equals(DATA_FETCHED)) {
            appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID,0);
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            RemoteViews remoteViews = updateWidgetListView(context, appWidgetId);
            // A full update, which replaces the spinner state set in onUpdate.
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
        }
    }
}

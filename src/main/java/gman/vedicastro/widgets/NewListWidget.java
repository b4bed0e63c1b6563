/*
 * Widget provider that fills a list view with the detail entries of the first item the widget
 * endpoint returns for the "HORA" type. onUpdate sends one request per widget id when the device
 * is online. A successful reply stores the entries in the static listItemList, binds the list to
 * ListViewWidgetService and notifies every instance, which makes the service's factory copy the
 * new entries. Offline, failed or empty replies leave the widget unchanged.
 */
package gman.vedicastro.widgets;

import static gman.vedicastro.utils.NativeUtils.dateFormatter;
import static gman.vedicastro.utils.UtilsKt.getLocationPref;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.RemoteViews;

import gman.vedicastro.R;
import gman.vedicastro.logging.L;
import gman.vedicastro.models.BaseModel;
import gman.vedicastro.models.WidgetModel;
import gman.vedicastro.retrofit.GetRetrofit;
import gman.vedicastro.utils.NativeUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewListWidget extends AppWidgetProvider {
    /**
     * Extra key under which each list row's fill-in intent carries its position.
     */
    public static final String EXTRA_ITEM = "com.example.edockh.EXTRA_ITEM";
    /**
     * Holds the same string as the framework's standard widget update action.
     */
    public static final String UPDATE_MEETING_ACTION = "android.appwidget.action.APPWIDGET_UPDATE";
    /**
     * The entries of the last fetch, which ListViewWidgetService lists.
     */
    public static List<WidgetModel.Item.Detail> listItemList = new ArrayList<>();


    /*
     * This method is called to update the App Widgets
     * */
    @Override
    public void onUpdate(final Context context, final AppWidgetManager appWidgetManager, final int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);

        // Each id gets its own request, and every reply overwrites the single static list, so the
        // last reply to arrive is what all instances show.
        for (int i = 0; i < appWidgetIds.length; i++) {
            // Offline, this widget is skipped and no retry is scheduled here.
            if (NativeUtils.isDeveiceConnected()) {
                Calendar c = Calendar.getInstance();
                String placceId = getLocationPref().getLatitude();
                String lastUpdatedRating = getLocationPref().getLongitude();
                String locationoff = getLocationPref().getLocationOffset();
                String date = dateFormatter("yyyy-MM-dd").format(c.getTime());
                String time = dateFormatter("HH:mm:ss").format(c.getTime());
                Log.i("date & time", date + time);

                // Copy of the loop index that the anonymous callback can capture, because Java
                // lets it read only effectively final locals.
                int finalI = i;

                Call<BaseModel<WidgetModel>> listCall = GetRetrofit.getServiceWithoutLocation().callWidgetData(
                        "HORA",
                        placceId,
                        lastUpdatedRating,
                        locationoff,
                        time,
                        date
                );
                listCall.enqueue(new Callback<BaseModel<WidgetModel>>() {
                    @Override
                    public void onResponse(Call<BaseModel<WidgetModel>> call, Response<BaseModel<WidgetModel>> response) {
                        try {
                            if (response.isSuccessful()) {
                                BaseModel<WidgetModel> itemData = response.body();

                                if (itemData != null && itemData.getSuccessFlag().equalsIgnoreCase("Y")) {
                                    List<WidgetModel.Item> list = itemData.getDetails().getItems();

                                    // Only the first item is used, whatever its type; an empty
                                    // item list changes nothing.
                                    if (list.size() > 0) {

                                        WidgetModel.Item model = list.get(0);
                                        List<WidgetModel.Item.Detail> receivedList=model.getDetails();
                                        // Stores the reply's list itself, not a copy; the factory
                                        // makes its copy in onDataSetChanged.
                                        listItemList = receivedList;
                                        Intent intent = new Intent(context, ListViewWidgetService.class);
                                        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, String.valueOf(receivedList));
                                        // Intent equality ignores extras, so putting the intent's
                                        // URI form, extras included, into its data gives intents
                                        // with different extras distinct identities when the host
                                        // binds the adapter.
                                        intent.setData(Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME)));

                                        // Instantiate the RemoteViews object with the app widget layout.
                                        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.new_widget_item);

                                        // Set up the RemoteViews object to use a RemoteViews adapter.
                                        // This adapter connects to a RemoteViewsService through the
                                        // specified intent.
                                        views.setRemoteAdapter(appWidgetIds[finalI], R.id.list_view, intent);
                                        // Pushes the list layout for this widget only; the other
                                        // instances get just the data-changed notice below.
                                        appWidgetManager.updateAppWidget(appWidgetIds[finalI], views);

                                        // Notify every widget of this provider that its list data changed
                                        AppWidgetManager mgr = AppWidgetManager.getInstance(context);
                                        ComponentName cn = new ComponentName(context, NewListWidget.class);
                                        int[] ids = mgr.getAppWidgetIds(cn);
                                        Log.e("received", String.valueOf(intent.getAction()));
                                        // Triggers onDataSetChanged in the service's factory for
                                        // every instance, which reloads listItemList.
                                        mgr.notifyAppWidgetViewDataChanged(ids, R.id.list_view);
                                    }

                                }
                            }
                        } catch (Exception e) {
                            L.error(e);
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseModel<WidgetModel>> call, Throwable t) {
                        // On failure nothing is drawn, so the widget keeps its previous list.
                        L.error(t);
                    }
                });


            }
        }
    }
}

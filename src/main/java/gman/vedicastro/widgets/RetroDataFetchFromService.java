/*
 * Runs as a short-lived service that fetches retrograde-planet data for one widget and hands it to
 * RetrogradeListWidgets. onStartCommand records the widget id and calls fetchDataFromWeb. Its
 * async Retrofit callback stores the first item's details in the static listItemList, then
 * populateWidget broadcasts DATA_FETCHED with the id. The list is set before that broadcast goes
 * out. Every path, whether offline, failure or success, ends with stopSelf.
 */
package gman.vedicastro.widgets;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import gman.vedicastro.R;
import gman.vedicastro.logging.L;
import gman.vedicastro.models.BaseModel;
import gman.vedicastro.models.WidgetModel;
import gman.vedicastro.retrofit.GetRetrofit;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.UtilsKt;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RetroDataFetchFromService extends Service {

    /**
     * Keeps its previous value when a start command carries no id; it starts at 0.
     */
    private int appWidgetId= 0;
    /**
     * Holds the details of the first returned item; it is static, so one list is shared across all
     * widget ids, and each successful response replaces it.
     */
    public static ArrayList<WidgetModel.Item.Detail> listItemList;
    RetrogradeListWidgets receiver;
    /**
     * The id of the notification the service shows while in the foreground; no other notification
     * of the app uses it.
     */
    private static final int FOREGROUND_ID = 3;
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // From Android 8 (O) the widget starts this service with startForegroundService, so it
        // promotes itself to the foreground at once, on the app's ongoing channel; stopSelf ends
        // it with its notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("com.talledor.service.ongoing", "All", NotificationManager.IMPORTANCE_MIN);
            ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).createNotificationChannel(channel);
            startForeground(FOREGROUND_ID, new NotificationCompat.Builder(this, channel.getId())
                    .setSmallIcon(R.mipmap.cosmic_insights_notification).build());
        }

        // The intent can be null, as on a sticky restart by the system; the fetch then uses the id
        // already held.
        if(intent != null && intent.hasExtra(AppWidgetManager.EXTRA_APPWIDGET_ID)) {
            appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0);

        }
        fetchDataFromWeb();

        // The base implementation returns START_STICKY for current targets, which is why a restart
        // may arrive with a null intent.
        return super.onStartCommand(intent, flags, startId);
    }

    private void fetchDataFromWeb() {
        // Copied before the async call because another start command can overwrite appWidgetId
        // while the request is in flight; the callback restores it so that populateWidget
        // broadcasts the id this request was made for.
        final int widgetId = appWidgetId;
        if(NativeUtils.isDeveiceConnected()){
            Calendar calendar = Calendar.getInstance();
            String latitude = UtilsKt.getLocationPref().getLatitude();
            String longitude = UtilsKt.getLocationPref().getLongitude();
            String offSet = UtilsKt.getLocationPref().getLocationOffset();

            String callBackDate = NativeUtils.dateFormatter("yyyy-MM-dd").format(calendar.getTime());
            String callBackTime = NativeUtils.dateFormatter("HH:mm:ss").format(calendar.getTime());
            Log.i("date & time",callBackDate+callBackTime);

            // Requests the RETROGRADE_DATES widget data with the saved location, the offset and
            // the current time and date, passing the time before the date.
            GetRetrofit.getServiceWithoutLocation().callWidgetData("RETROGRADE_DATES",latitude,longitude,offSet,callBackTime,callBackDate).enqueue(new Callback<BaseModel<WidgetModel>>() {
                @Override
                public void onResponse(Call<BaseModel<WidgetModel>> call, Response<BaseModel<WidgetModel>> response) {
                    try {
                        if (response.isSuccessful()) {
                            BaseModel<WidgetModel> widgetModelBaseModel = response.body();
                            if (widgetModelBaseModel != null && widgetModelBaseModel.getSuccessFlag().equalsIgnoreCase("Y")) {
                                List<WidgetModel.Item> data = widgetModelBaseModel.getDetails().getItems();
                                // Only the first item is used. An empty item list, a detail list
                                // that is not an ArrayList, or a null flag throws into the catch,
                                // and then no DATA_FETCHED broadcast is sent.
                                listItemList = (ArrayList<WidgetModel.Item.Detail>) data.get(0).getDetails();
                                appWidgetId = widgetId;
                                populateWidget();
                            }
                        }
                    }catch (Exception e){
                        L.error(e);
                    }
                    // Placed after the try, so success, rejection and exceptions all stop the
                    // service.
                    stopSelf();
                }

                @Override
                public void onFailure(Call<BaseModel<WidgetModel>> call, Throwable t) {
                    L.error(t);
                    stopSelf();
                }
            });
        } else {
            stopSelf();
        }
    }

    private void populateWidget() {
        // From Android 8 a manifest receiver no longer gets implicit broadcasts, so the intent
        // names RetrogradeListWidgets explicitly; older versions send the intent by action alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent widgetUpdateIntent = new Intent(this, RetrogradeListWidgets.class)
                    .setAction(RetrogradeListWidgets.DATA_FETCHED)
                    .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
            RetroDataFetchFromService.this.sendBroadcast(widgetUpdateIntent);

        } else {
            Intent dataupdated = new Intent();
            dataupdated.setAction(RetrogradeListWidgets.DATA_FETCHED);
            dataupdated.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
            getBaseContext().sendBroadcast(dataupdated);
            stopSelf();
        }

    }

    @Override
    public IBinder onBind(Intent intent) {
        // Start-only service; binding is refused by returning no binder.
        return null;
    }
}

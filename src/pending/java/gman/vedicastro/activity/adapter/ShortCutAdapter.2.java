package gman.vedicastro.activity.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.aitsuki.swipe.SwipeItemLayout;

import gman.vedicastro.R;
import gman.vedicastro.activity.ChandrastamaActivity;
import gman.vedicastro.activity.DashBoard;
import gman.vedicastro.activity.PanchangCalendarDetailActivity;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.logging.L;
import gman.vedicastro.models.ShortcutLocalModel;
import gman.vedicastro.offline.dashboard.OfflinePanchangCalendarActivity;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.UtilsKt;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * Adapter for shortcut rows. Its launch helpers pass the stored place name, latitude, longitude,
 * offset and forwardBackwardCal date as intent extras.
 */
public class ShortCutAdapter extends RecyclerView.Adapter<ShortCutAdapter.ViewHolder> {

    private Context context;
    private BaseActivity activity;
    private ArrayList<ShortcutLocalModel> shortcutLocalList;
    private String LocationName, Latitude, Longitude, LocationOffset;
    private Calendar forwardBackwardCal;

    @Override
    public int getItemCount() {
        // shortcutLocalList must be non-null before the adapter is attached.
        return shortcutLocalList.size();
    }

    /**
     * Routes through DashBoard rather than opening the target directly, carrying the key and the
     * "SHOW_Profile" marker as extras.
     */
    private void sendDeepLinkKeyIntent(String deeplKey){
        Intent intent = new Intent(activity, DashBoard.class);
        intent.putExtra("DeepLinkKey", deeplKey);
        intent.putExtra("SHOW_InDASBOARD", "SHOW_Profile");
        context.startActivity(intent);
    }

    /**
     * Opens only when a connection is reported. Otherwise the localized "make sure device" message
     * is shown and nothing starts.
     */
    private void openChandrashtama() {
        if (NativeUtils.isDeveiceConnected()) {
            Intent chandrastama = new Intent(activity, ChandrastamaActivity.class);
            // Dates are sent as "yyyy-MM-dd" text, so forwardBackwardCal must be set before this
            // runs.
            SimpleDateFormat simpleDateFormat = NativeUtils.dateFormatter("yyyy-MM-dd");
            String formattedDate = simpleDateFormat.format(forwardBackwardCal.getTime());
            chandrastama.putExtra("dateformated", formattedDate);
            chandrastama.putExtra("place", LocationName);
            chandrastama.putExtra("lat", Latitude);
            chandrastama.putExtra("lon", Longitude);
            chandrastama.putExtra("locationOffset", LocationOffset);
            context.startActivity(chandrastama);
        } else {
            L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
        }
    }

    /**
     * Offline mode is checked first, so the offline calendar opens without any connectivity check.
     * Only the online detail screen needs a connection. Both targets get the same extra keys. Any
     * exception is logged and swallowed, so the caller sees no failure, only that no screen
     * opened.
     */
    private void openPanchangCalendarActivity() {
        try {
            if (UtilsKt.getPrefs().isAppInOfflineMode()) {
                NativeUtils.event("OfflinePanchangCalender", false);
                Intent panchangCalendar = new Intent(activity, OfflinePanchangCalendarActivity.class);
                SimpleDateFormat simpleDateFormat = NativeUtils.dateFormatter("yyyy-MM-dd");
                String formattedDate = simpleDateFormat.format(forwardBackwardCal.getTime());
                panchangCalendar.putExtra("firstDate", formattedDate);
                panchangCalendar.putExtra("place", LocationName);
                panchangCalendar.putExtra("lat", Latitude);
                panchangCalendar.putExtra("lon", Longitude);
                panchangCalendar.putExtra("locationOffset", LocationOffset);
                context.startActivity(panchangCalendar);
            } else{
                if (NativeUtils.isDeveiceConnected()) {
                    NativeUtils.event("PanchangDetail", false);
                    Intent panchangCalendar = new Intent(activity, PanchangCalendarDetailActivity.class);
                    SimpleDateFormat simpleDateFormat = NativeUtils.dateFormatter("yyyy-MM-dd");
                    String formattedDate = simpleDateFormat.format(forwardBackwardCal.getTime());
                    panchangCalendar.putExtra("firstDate", formattedDate);
                    panchangCalendar.putExtra("place", LocationName);
                    panchangCalendar.putExtra("lat", Latitude);
                    panchangCalendar.putExtra("lon", Longitude);
                    panchangCalendar.putExtra("locationOffset", LocationOffset);
                    context.startActivity(panchangCalendar);
                } else {
                    L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
                }
            }
        } catch (Exception e) {
            L.error(e);
        }

    }
    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    class ViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView mTitle;
        AppCompatImageView img_forward, img_add;
        LinearLayout layoutDelete;
        SwipeItemLayout swipe_layout;

        ViewHolder(View v) {
            super(v);
            mTitle = v.findViewById(R.id.tv_title);
            img_forward = v.findViewById(R.id.img_forward);
            img_add = v.findViewById(R.id.img_add);
            layoutDelete = v.findViewById(R.id.layoutDelete);
            // itemView is the same view passed to super, so this matches v.findViewById.
            swipe_layout = itemView.findViewById(R.id.swipe_layout);
        }
    }
}

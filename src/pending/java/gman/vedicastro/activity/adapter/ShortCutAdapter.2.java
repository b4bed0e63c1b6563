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

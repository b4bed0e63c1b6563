/*
 * Feeds the retrograde widget's list. The widget host calls onCreate and onDataSetChanged to copy
 * the service's static list, getCount and getViewAt to build each row, and onDestroy to drop the
 * copy. Each row shows the planet, its cycle length with the retro text, the nakshatra and pada,
 * and start and end times reformatted from the service's timestamp pattern.
 */
package gman.vedicastro.widgets;

import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import gman.vedicastro.R;
import gman.vedicastro.logging.L;
import gman.vedicastro.models.WidgetModel;
import gman.vedicastro.utils.NativeUtils;

import java.text.DateFormat;
import java.util.ArrayList;

/**
 * Rows of the retrograde list widget: one per planet in RetroDataFetchFromService.listItemList,
 * laid out as RetrogradeWidgets lays out its two fixed rows.
 */
public class RetroGradeListProvider implements RemoteViewsService.RemoteViewsFactory {
    private final Context context;
    private ArrayList<WidgetModel.Item.Detail> records = new ArrayList<>();
    private final DateFormat originalFormat = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss");
    private final DateFormat targetDateFormat = NativeUtils.dateFormatter("dd MMM yyyy, hh:mm a");

    public RetroGradeListProvider(Context context, Intent intent) {
        this.context = context;
    }

    @Override
    public void onCreate() {
        onDataSetChanged();
    }

    /** Takes the list the service fetched last; none yet gives an empty list. */
    @Override
    public void onDataSetChanged() {
        // Taken as a copy, so later changes to the static list do not reach the rows until the
        // host calls onDataSetChanged again.
        records = RetroDataFetchFromService.listItemList != null
                ? new ArrayList<>(RetroDataFetchFromService.listItemList) : new ArrayList<>();
    }

    @Override
    public void onDestroy() {
        records.clear();
    }

    @Override
    public int getCount() {
        return records.size();
    }

    @Override
    public RemoteViews getViewAt(int position) {
        RemoteViews row = new RemoteViews(context.getPackageName(), R.layout.item_retrogrades_widget_list_item);
        WidgetModel.Item.Detail item = records.get(position);
        row.setTextViewText(R.id.tv_header_planet, item.getPlanet());
        row.setTextViewText(R.id.planet, item.getPlanet());
        row.setTextViewText(R.id.tvCycleLength, item.getCycleLength() + " - " + item.getRetroText());
        row.setTextViewText(R.id.nakshatraPada, item.getNakshatra() + " Pada " + item.getNakshatraPada());
        // A timestamp that fails to parse is logged, and that date view keeps the layout's own
        // text. If the start fails, the end date is left unset as well.
        try {
            row.setTextViewText(R.id.startDate, targetDateFormat.format(originalFormat.parse(item.getDateTime())));
            row.setTextViewText(R.id.endDate, targetDateFormat.format(originalFormat.parse(item.getEndTime())));
        } catch (Exception e) {
            L.error(e);
        }
        return row;
    }

    @Override
    public RemoteViews getLoadingView() {
        // Returning null lets the host show its default loading view.
        return null;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }
}

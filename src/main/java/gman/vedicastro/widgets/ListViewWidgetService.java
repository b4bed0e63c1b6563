/*
 * Supplies the rows of the list view in NewListWidget's layout from the detail entries held in
 * NewListWidget.listItemList. The host calls onDataSetChanged after NewListWidget notifies a data
 * change. The factory then copies that static list, and getCount and getViewAt read only the copy.
 */
package gman.vedicastro.widgets;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import gman.vedicastro.R;
import gman.vedicastro.models.WidgetModel;

import java.util.ArrayList;

public class ListViewWidgetService extends RemoteViewsService {

    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        return (new ListViewRemoteViewsFactory(this.getApplicationContext(), intent));
    }

    class ListViewRemoteViewsFactory implements RemoteViewsService.RemoteViewsFactory {
        private Context mContext;
        private ArrayList<WidgetModel.Item.Detail> records;

        ListViewRemoteViewsFactory(Context context, Intent intent) {
            mContext = context;

        }

        @Override
        public void onCreate() {

            // The list starts empty, so it shows no rows until the first onDataSetChanged.
            records = new ArrayList<>();
        }

        @Override
        public void onDataSetChanged() {
            // The ArrayList copy stops a later replacement of the static list from changing rows
            // the host is already reading; the entries themselves are shared.
            records = new ArrayList<>(NewListWidget.listItemList);
        }

        @Override
        public void onDestroy() {
            records.clear();
        }

        @Override
        public int getCount() {
            Log.e("size=", records.size() + "");
            return this.records.size();
        }

        @Override
        public RemoteViews getViewAt(int position) {

            RemoteViews row = new RemoteViews(mContext.getPackageName(), R.layout.item_widget_now);
            WidgetModel.Item.Detail item = records.get(position);

            row.setTextViewText(R.id.tv_type, item.getTitle());
            Bundle extras = new Bundle();
            // On a tap, the row supplies its position under EXTRA_ITEM and its title as extras.
            extras.putInt(NewListWidget.EXTRA_ITEM, position);
            Intent fillInIntent = new Intent();
            fillInIntent.putExtra("homescreen_meeting", item.getTitle());

            fillInIntent.putExtras(extras);
            row.setOnClickFillInIntent(R.id.layout, fillInIntent);


            return row;
        }

        @Override
        public RemoteViews getLoadingView() {

            // Returning null makes the host use its default loading view.
            return null;
        }

        @Override
        public int getViewTypeCount() {
            return 1;
        }

        @Override
        public long getItemId(int position) {
            // Ids are the positions and are declared stable, though after a data change a position
            // may hold a different entry.
            return position;
        }

        @Override
        public boolean hasStableIds() {
            return true;
        }
    }
}

/*
 * Feeds a ListView of chart types from a list of string maps. Each row shows the map's "ChartType"
 * value, and shows a tick only when its "Selected" value is exactly "Y". Row views are reused
 * through a ViewHolder kept in the view tag.
 */
package gman.vedicastro.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import gman.vedicastro.R;

import java.util.ArrayList;
import java.util.HashMap;

public class DivisionalChartAdapter extends BaseAdapter
{
    private ArrayList<HashMap<String, String>> chartlist;
    private LayoutInflater inflater = null;
    public class ViewHolder
    {
        AppCompatTextView value;
        AppCompatImageView tick;
    }
    public DivisionalChartAdapter(ArrayList<HashMap<String, String>> chartlist, LayoutInflater inflater)
    {
        this.chartlist = chartlist;
        this.inflater = inflater;
    }
    public int getCount()
    {
        return chartlist.size();
    }
    public Object getItem(int position)
    {
        return chartlist.get(position);
    }
    public long getItemId(int position)
    {
        return position;
    }
    /**
     * A recycled view reuses the holder stored in its tag, so findViewById runs only once per
     * inflated row.
     */
    public View getView(int position, View convertView, ViewGroup parent)
    {
        ViewHolder holder;
        if (convertView == null)
        {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.profile_nak_charts_popup_row, null);
            holder.value = (AppCompatTextView) convertView.findViewById(R.id.value);
            holder.tick = (AppCompatImageView) convertView.findViewById(R.id.tick);
            convertView.setTag(holder);
        }
        else
        {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.value.setText(chartlist.get(position).get("ChartType"));

        // Every map needs a non-null "Selected" value, since equals is called on it; "y" or "N"
        // both hide the tick. Both branches set visibility, so a recycled row never keeps an old
        // tick.
        if(chartlist.get(position).get("Selected").equals("Y")){
            holder.tick.setVisibility(View.VISIBLE);
        }else {
            holder.tick.setVisibility(View.GONE);
        }



        return convertView;
    }
}

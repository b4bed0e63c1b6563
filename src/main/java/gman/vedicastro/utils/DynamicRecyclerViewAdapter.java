/*
 * Adapter that shows a list of plain strings in a RecyclerView, one item_spinner_dropdown row
 * each, with one row highlighted. SelectedPosition and SelectedValue are shared by binding, the
 * public setters and row clicks. Binding matches a row by index first and then by text. Clicks are
 * passed to a DynamicRecyclerViewItemClickListener.
 */
package gman.vedicastro.utils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import gman.vedicastro.R;
import gman.vedicastro.base.BaseActivity;

import java.util.List;

public class DynamicRecyclerViewAdapter extends RecyclerView.Adapter<DynamicRecyclerViewAdapter.ViewHolder> {
    private List<String> strings;
    private DynamicRecyclerViewItemClickListener clickListener;
    private BaseActivity baseActivity;

    /**
     * Starts at 0, so the first row is highlighted until another selection is set; -1 leaves no
     * index match, so the text match decides.
     */
    private int SelectedPosition = 0;
    private String SelectedValue = "";

    public DynamicRecyclerViewAdapter(BaseActivity baseActivity, List<String> strings, DynamicRecyclerViewItemClickListener clickListener) {
        this.baseActivity = baseActivity;
        this.strings = strings;
        this.clickListener = clickListener;
    }

    /**
     * Keeps the current selection, so after a reload the same index, or any row with the same
     * text, stays highlighted.
     */
    public void reloadData(List<String> strings) {
        this.strings = strings;
        notifyDataSetChanged();
    }

    public void setSelectedPosition(int SelectedPosition) {
        this.SelectedPosition = SelectedPosition;
        notifyDataSetChanged();
    }

    public void setSelectedValue(String SelectedValue) {
        this.SelectedValue = SelectedValue;
        // Setting the index to -1 makes binding fall through to the text match, so a value can be
        // selected without knowing its row.
        this.SelectedPosition = -1;
        notifyDataSetChanged();
    }

    @Override
    public DynamicRecyclerViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_spinner_dropdown, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DynamicRecyclerViewAdapter.ViewHolder holder, int position) {
        String s = strings.get(position);
        holder.myTextView.setText(s);
        // An index match also copies the row's text into SelectedValue, so any other row with
        // equal text is highlighted as well. Each text match moves SelectedPosition to the row
        // bound last.
        if (SelectedPosition == position) {
            SelectedPosition = position;
            SelectedValue = s;
            holder.myTextView.setTextColor(baseActivity.getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor));
        } else if (SelectedValue.equals(s)) {
            SelectedPosition = position;
            SelectedValue = s;
            holder.myTextView.setTextColor(baseActivity.getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor));
        } else {
            holder.myTextView.setTextColor(baseActivity.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80));
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are bound.
        return strings != null ? strings.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        AppCompatTextView myTextView;

        public ViewHolder(View itemView) {
            super(itemView);
            myTextView = itemView.findViewById(R.id.textView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Updates the shared selection but triggers no rebind, so row colours change only on
            // the next bind, such as after a setter or reloadData.
            SelectedPosition = getAdapterPosition();
            SelectedValue = strings.get(SelectedPosition);
            if (clickListener != null) clickListener.ItemClicked(SelectedPosition, SelectedValue);
        }
    }
}

// Stand-in for DragDropSwipeRecyclerView's adapter (not served by any registry): keeps the data set and binds rows through the abstract methods.
package com.ernestoyaquello.dragdropswiperecyclerview;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class DragDropSwipeAdapter<T, U extends DragDropSwipeAdapter.ViewHolder> extends RecyclerView.Adapter<U> {
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) { super(itemView); }
    }

    private List<T> mDataSet;

    public DragDropSwipeAdapter(List<T> dataSet) { mDataSet = new ArrayList<>(dataSet); }

    /** The items in their current order (drags and swipes change it). */
    public List<T> getDataSet() { return mDataSet; }

    public void setDataSet(List<T> dataSet) { mDataSet = new ArrayList<>(dataSet); notifyDataSetChanged(); }

    public void addItem(T item) { mDataSet.add(item); notifyItemInserted(mDataSet.size() - 1); }

    public void insertItem(int position, T item) { mDataSet.add(position, item); notifyItemInserted(position); }

    /**
     * Package-private here, so only the list's own swipe handling can remove a row; the library's
     * adapter offers removeItem, like moveItem below, as public methods.
     */
    void removeItem(int position) {
        if (position < 0 || position >= mDataSet.size()) return;
        mDataSet.remove(position);
        notifyItemRemoved(position);
    }

    void moveItem(int from, int to) {
        if (from < 0 || to < 0 || from >= mDataSet.size() || to >= mDataSet.size()) return;
        mDataSet.add(to, mDataSet.remove(from));
        notifyItemMoved(from, to);
    }

    protected abstract U getViewHolder(View itemLayout);

    protected abstract void onBindViewHolder(T item, U viewHolder, int position);

    /** The view a drag starts from; null leaves the row without one. */
    protected abstract View getViewToTouchToStartDraggingItem(T item, U viewHolder, int position);

    @Override
    public U onCreateViewHolder(ViewGroup parent, int viewType) {
        int layoutId = ((DragDropSwipeRecyclerView) parent).getItemLayoutId();
        return getViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(U holder, int position) {
        T item = mDataSet.get(position);
        onBindViewHolder(item, holder, position);
        View handle = getViewToTouchToStartDraggingItem(item, holder, position);
        if (handle != null) handle.setOnTouchListener((v, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN && holder.itemView.getParent() instanceof DragDropSwipeRecyclerView)
                ((DragDropSwipeRecyclerView) holder.itemView.getParent()).startDragging(holder);
            return false;
        });
    }

    @Override
    public int getItemCount() { return mDataSet.size(); }
}

// Stand-in for DragDropSwipeRecyclerView (not served by any registry): a RecyclerView whose rows are dragged to reorder and swiped away.
package com.ernestoyaquello.dragdropswiperecyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Rows come from the layout set with setItemLayoutId and are bound by a DragDropSwipeAdapter. A row is
 * dragged from the view its adapter names; a sideways swipe removes it from the adapter's data set,
 * showing the behind-swiped icon and, if asked, fading the row as it goes.
 */
public class DragDropSwipeRecyclerView extends RecyclerView {
    /**
     * The stub has only the vertical-list value; the library also offers horizontal and grid
     * orientations, each with its own drag and swipe directions.
     */
    public enum ListOrientation {
        VERTICAL_LIST_WITH_VERTICAL_DRAGGING(ItemTouchHelper.UP | ItemTouchHelper.DOWN, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);

        final int dragFlags, swipeFlags;

        ListOrientation(int dragFlags, int swipeFlags) { this.dragFlags = dragFlags; this.swipeFlags = swipeFlags; }
    }

    private ListOrientation orientation = ListOrientation.VERTICAL_LIST_WITH_VERTICAL_DRAGGING;
    private boolean reduceItemAlphaOnSwiping;
    private float behindSwipedItemIconMargin;
    private int behindSwipedItemIconDrawableId, behindSwipedItemIconSecondaryDrawableId, dividerDrawableId, itemLayoutId;
    private Drawable icon, secondaryIcon;
    private DividerItemDecoration divider;
    private final ItemTouchHelper touchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
        @Override
        public int getMovementFlags(RecyclerView rv, ViewHolder vh) {
            return makeMovementFlags(orientation.dragFlags, orientation.swipeFlags);
        }

        @Override
        public boolean isLongPressDragEnabled() { return false; }

        @Override
        public boolean onMove(RecyclerView rv, ViewHolder from, ViewHolder to) {
            if (!(getAdapter() instanceof DragDropSwipeAdapter)) return false;
            ((DragDropSwipeAdapter<?, ?>) getAdapter()).moveItem(from.getBindingAdapterPosition(), to.getBindingAdapterPosition());
            return true;
        }

        @Override
        public void onSwiped(ViewHolder vh, int direction) {
            if (getAdapter() instanceof DragDropSwipeAdapter) ((DragDropSwipeAdapter<?, ?>) getAdapter()).removeItem(vh.getBindingAdapterPosition());
        }

        @Override
        public void onChildDraw(Canvas c, RecyclerView rv, ViewHolder vh, float dX, float dY, int actionState, boolean active) {
            if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && dX != 0f) {
                android.view.View row = vh.itemView;
                Drawable d = dX > 0 ? icon : secondaryIcon;
                if (d != null) {
                    int w = d.getIntrinsicWidth(), h = d.getIntrinsicHeight(), m = (int) behindSwipedItemIconMargin;
                    int top = row.getTop() + (row.getHeight() - h) / 2;
                    int left = dX > 0 ? row.getLeft() + m : row.getRight() - m - w;
                    d.setBounds(left, top, left + w, top + h);
                    d.draw(c);
                }
                if (reduceItemAlphaOnSwiping) row.setAlpha(Math.max(0.1f, 1f - Math.abs(dX) / Math.max(1, row.getWidth())));
            }
            super.onChildDraw(c, rv, vh, dX, dY, actionState, active);
        }

        @Override
        public void clearView(RecyclerView rv, ViewHolder vh) {
            vh.itemView.setAlpha(1f);
            super.clearView(rv, vh);
        }
    });

    public DragDropSwipeRecyclerView(Context context) { this(context, null); }
    public DragDropSwipeRecyclerView(Context context, AttributeSet attrs) { this(context, attrs, 0); }
    /**
     * No XML attributes are read here; the library takes the item layout, divider and
     * behind-swiped icons from its own attributes, so in this stub they have to be set through the
     * setters below.
     */
    public DragDropSwipeRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchHelper.attachToRecyclerView(this);
    }

    void startDragging(ViewHolder vh) { touchHelper.startDrag(vh); }

    public ListOrientation getOrientation() { return orientation; }
    public void setOrientation(ListOrientation orientation) { this.orientation = orientation; }

    public boolean getReduceItemAlphaOnSwiping() { return reduceItemAlphaOnSwiping; }
    public void setReduceItemAlphaOnSwiping(boolean reduce) { reduceItemAlphaOnSwiping = reduce; }

    /** Space in pixels between the row's edge and the icon shown behind a swiped row. */
    public float getBehindSwipedItemIconMargin() { return behindSwipedItemIconMargin; }
    public void setBehindSwipedItemIconMargin(float margin) { behindSwipedItemIconMargin = margin; }

    /** Icon shown behind a row swiped to the right. */
    public int getBehindSwipedItemIconDrawableId() { return behindSwipedItemIconDrawableId; }
    public void setBehindSwipedItemIconDrawableId(int id) { behindSwipedItemIconDrawableId = id; icon = id != 0 ? getContext().getDrawable(id) : null; }

    /** Icon shown behind a row swiped to the left. */
    public int getBehindSwipedItemIconSecondaryDrawableId() { return behindSwipedItemIconSecondaryDrawableId; }
    public void setBehindSwipedItemIconSecondaryDrawableId(int id) { behindSwipedItemIconSecondaryDrawableId = id; secondaryIcon = id != 0 ? getContext().getDrawable(id) : null; }

    /** Drawable drawn between rows. */
    public int getDividerDrawableId() { return dividerDrawableId; }
    public void setDividerDrawableId(int id) {
        dividerDrawableId = id;
        if (divider != null) removeItemDecoration(divider);
        divider = null;
        if (id == 0) return;
        divider = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        Drawable d = getContext().getDrawable(id);
        if (d != null) divider.setDrawable(d);
        addItemDecoration(divider);
    }

    /** Layout inflated for each row. */
    public int getItemLayoutId() { return itemLayoutId; }
    public void setItemLayoutId(int id) { itemLayoutId = id; }
}

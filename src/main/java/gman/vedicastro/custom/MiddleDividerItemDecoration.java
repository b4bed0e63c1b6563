package gman.vedicastro.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws divider lines only between items, never along the outer edges: VERTICAL lines between
 * columns, HORIZONTAL lines between rows, or ALL for both, as in a grid of shortcuts.
 */
public class MiddleDividerItemDecoration extends RecyclerView.ItemDecoration {

    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int ALL = 2;

    private final int orientation;
    private final Paint paint = new Paint();

    public MiddleDividerItemDecoration(Context context, int orientation) {
        this.orientation = orientation;
        paint.setColor(Color.LTGRAY);
        paint.setStrokeWidth(Math.max(1f, context.getResources().getDisplayMetrics().density));
    }

    public void setDividerColor(int color) {
        paint.setColor(color);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int spanCount = parent.getLayoutManager() instanceof GridLayoutManager
                ? ((GridLayoutManager) parent.getLayoutManager()).getSpanCount() : 1;
        int itemCount = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        int lastRow = itemCount == 0 ? 0 : (itemCount - 1) / spanCount;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            int column = position % spanCount;
            int row = position / spanCount;
            // A line on the right of every column but the last.
            if (orientation != HORIZONTAL && column < spanCount - 1 && position < itemCount - 1) {
                float x = child.getRight();
                c.drawLine(x, child.getTop(), x, child.getBottom(), paint);
            }
            // A line under every row but the last.
            if (orientation != VERTICAL && row < lastRow) {
                float y = child.getBottom();
                c.drawLine(child.getLeft(), y, child.getRight(), y, paint);
            }
        }
    }
}

/*
 * Reserves a 16dp strip below the items and draws a centred row of short lines over the list, one
 * per adapter item. The line of the first visible item is full white and the rest are translucent
 * white.
 */
package gman.vedicastro.utils;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws one short line per item below a horizontal list, with the line of the first visible item
 * highlighted, like a pager indicator.
 */
public class LinePagerIndicatorDecoration extends RecyclerView.ItemDecoration {

    /**
     * Taken from the system resources rather than a context, so all sizes below use the system
     * display density.
     */
    private final float density = Resources.getSystem().getDisplayMetrics().density;
    private final int indicatorHeight = (int) (16 * density);
    private final float strokeWidth = 2 * density;
    private final float itemLength = 16 * density;
    private final float itemPadding = 4 * density;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LinePagerIndicatorDecoration() {
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        if (parent.getAdapter() == null) {
            return;
        }
        int itemCount = parent.getAdapter().getItemCount();
        // Five items at density 1 give 5*16 + 4*4 = 96px, which is then centred across the width.
        float totalLength = itemLength * itemCount + itemPadding * Math.max(0, itemCount - 1);
        float startX = (parent.getWidth() - totalLength) / 2f;
        // The lines sit halfway down the strip reserved by getItemOffsets.
        float y = parent.getHeight() - indicatorHeight / 2f;

        int active = RecyclerView.NO_POSITION;
        if (parent.getLayoutManager() instanceof LinearLayoutManager) {
            // Only a LinearLayoutManager yields a position; with any other manager, active stays
            // NO_POSITION and no line is highlighted.
            active = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
        }
        float x = startX;
        for (int i = 0; i < itemCount; i++) {
            paint.setColor(i == active ? Color.WHITE : Color.argb(102, 255, 255, 255));
            c.drawLine(x, y, x + itemLength, y, paint);
            x += itemLength + itemPadding;
        }
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Every item gets the indicator height below it, which leaves room at the bottom of the
        // list for the lines drawn in onDrawOver.
        outRect.bottom = indicatorHeight;
    }
}

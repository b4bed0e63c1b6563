// Stand-in for MPAndroidChart (not served by any registry): the View both charts build on (data, description, legend, animation, touch switch).
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

public abstract class Chart<D extends ChartData<?>> extends View {
    protected D mData;
    /**
     * The description is never drawn in this stub, whatever its switch; MPAndroidChart draws its
     * text at the bottom right while it is enabled.
     */
    protected final Description mDescription = new Description();
    protected final Legend mLegend = new Legend();
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Share of each value drawn, 0..1; animateY runs it up from 0. */
    protected float mPhaseY = 1f;
    protected Entry[] mHighlighted;
    private boolean mTouchEnabled = true;

    public Chart(Context context) { super(context); }
    public Chart(Context context, AttributeSet attrs) { super(context, attrs); }
    public Chart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    /**
     * This stub repaints at once, whereas MPAndroidChart's setData leaves the repaint to an
     * invalidate call by the caller.
     */
    public void setData(D data) { mData = data; mHighlighted = null; invalidate(); }
    public D getData() { return mData; }

    public Description getDescription() { return mDescription; }
    public Legend getLegend() { return mLegend; }

    public void setTouchEnabled(boolean enabled) { mTouchEnabled = enabled; }
    public boolean isTouchEnabled() { return mTouchEnabled; }

    /** Marks these entries as highlighted; null clears the highlight. */
    public void highlightValues(Entry[] highs) { mHighlighted = highs; invalidate(); }

    protected boolean isHighlighted(Entry e) {
        if (mHighlighted != null) for (Entry h : mHighlighted) if (h == e) return true;
        return false;
    }

    /** Grows the drawn values from 0 to their full size over the given time. */
    public void animateY(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(a -> { mPhaseY = (float) a.getAnimatedValue(); invalidate(); });
        mPhaseY = 0f;
        animator.start();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) { return mTouchEnabled && super.onTouchEvent(event); }

    protected float dp(float v) { return v * getResources().getDisplayMetrics().density; }

    @Override
    protected void onDraw(Canvas canvas) {
        RectF area = mViewPortHandler.getContentRect();
        area.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        // With no data or no entries this stub draws nothing at all, unlike MPAndroidChart, which
        // draws its no-data text when no data is set.
        if (mData == null || mData.getDataSet() == null || mData.getDataSet().getEntryCount() == 0) return;
        if (mLegend.isEnabled()) area.bottom -= drawLegend(canvas, area);
        drawData(canvas, area);
    }

    protected abstract void drawData(Canvas canvas, RectF area);

    /** Labels and colours the legend lists. */
    protected abstract void legendItems(List<String> labels, List<Integer> colors);

    /** Draws colour boxes with their labels in rows along the bottom of the area; returns the height used. */
    private float drawLegend(Canvas canvas, RectF area) {
        List<String> labels = new java.util.ArrayList<>();
        List<Integer> colors = new java.util.ArrayList<>();
        legendItems(labels, colors);
        mPaint.setTextSize(dp(11));
        mPaint.setTextAlign(Paint.Align.LEFT);
        float box = dp(8), gap = dp(6), line = dp(16);
        int rows = 1;
        float x = area.left;
        for (String l : labels) {
            float w = box + gap / 2 + mPaint.measureText(l == null ? "" : l.trim()) + gap * 2;
            if (x + w > area.right && x > area.left) { rows++; x = area.left; }
            x += w;
        }
        float top = area.bottom - rows * line;
        x = area.left;
        float y = top;
        for (int i = 0; i < labels.size(); i++) {
            String l = labels.get(i) == null ? "" : labels.get(i).trim();
            float w = box + gap / 2 + mPaint.measureText(l) + gap * 2;
            if (x + w > area.right && x > area.left) { y += line; x = area.left; }
            mPaint.setColor(colors.get(i));
            canvas.drawRect(x, y + (line - box) / 2, x + box, y + (line + box) / 2, mPaint);
            mPaint.setColor(0xFF000000);
            canvas.drawText(l, x + box + gap / 2, y + line / 2 - (mPaint.ascent() + mPaint.descent()) / 2, mPaint);
            x += w;
        }
        return rows * line + dp(4);
    }
}

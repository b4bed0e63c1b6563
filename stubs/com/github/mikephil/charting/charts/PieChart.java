// Stand-in for MPAndroidChart (not served by any registry): a View drawing the slices of its data set, with an optional hole, labels and values.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

/**
 * Touch only passes through to View here, so the pie cannot be turned, unlike MPAndroidChart's
 * PieChart, which rotates on drag while rotation is enabled, as it is by default.
 */
public class PieChart extends Chart<PieData> {
    private boolean mUsePercentValues, mDrawHole = true;
    private int mHoleColor = Color.WHITE, mTransparentCircleColor = Color.WHITE, mTransparentCircleAlpha = 100;
    private float mHoleRadius = 50f, mTransparentCircleRadius = 55f;
    private int mEntryLabelColor = Color.WHITE;
    private float mEntryLabelTextSize = 13f;

    public PieChart(Context context) { super(context); }
    public PieChart(Context context, AttributeSet attrs) { super(context, attrs); }
    public PieChart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    /** When on, each slice's value is shown as its share of the total, in percent. */
    public void setUsePercentValues(boolean enabled) { mUsePercentValues = enabled; invalidate(); }
    public void setDrawHoleEnabled(boolean enabled) { mDrawHole = enabled; invalidate(); }
    public void setHoleColor(int color) { mHoleColor = color; invalidate(); }
    /** Radius of the hole, in percent of the pie's radius. */
    public void setHoleRadius(float percent) { mHoleRadius = percent; invalidate(); }
    /** Radius of the translucent ring around the hole, in percent of the pie's radius. */
    public void setTransparentCircleRadius(float percent) { mTransparentCircleRadius = percent; invalidate(); }
    public void setTransparentCircleColor(int color) { mTransparentCircleColor = color; invalidate(); }
    public void setTransparentCircleAlpha(int alpha) { mTransparentCircleAlpha = alpha; invalidate(); }
    /** No centre text is ever set here, so the switch changes nothing. */
    public void setDrawCenterText(boolean enabled) { }
    public void setEntryLabelColor(int color) { mEntryLabelColor = color; invalidate(); }
    /** Size of the slice labels, in dp. */
    public void setEntryLabelTextSize(float size) { mEntryLabelTextSize = size; invalidate(); }

    @Override
    protected void legendItems(List<String> labels, List<Integer> colors) {
        PieDataSet set = mData.getDataSet();
        for (int i = 0; i < set.getEntryCount(); i++) { labels.add(set.getEntries().get(i).getLabel()); colors.add(set.getColor(i)); }
    }

    @Override
    protected void drawData(Canvas canvas, RectF area) {
        PieDataSet set = mData.getDataSet();
        List<PieEntry> entries = set.getEntries();
        float total = 0f;
        for (PieEntry e : entries) total += Math.abs(e.getY());
        float shift = dp(6), r = Math.min(area.width(), area.height()) / 2f - shift;
        if (total <= 0f || r <= 0f) return;
        float cx = area.centerX(), cy = area.centerY();
        RectF oval = new RectF();
        mPaint.setStyle(Paint.Style.FILL);
        float angle = 270f;
        for (int i = 0; i < entries.size(); i++) {
            float sweep = 360f * Math.abs(entries.get(i).getY()) / total * mPhaseY;
            double mid = Math.toRadians(angle + sweep / 2f);
            float off = isHighlighted(entries.get(i)) ? shift : 0f;
            float ox = cx + (float) Math.cos(mid) * off, oy = cy + (float) Math.sin(mid) * off;
            oval.set(ox - r, oy - r, ox + r, oy + r);
            mPaint.setColor(set.getColor(i));
            canvas.drawArc(oval, angle, sweep, true, mPaint);
            angle += sweep;
        }
        if (mDrawHole) {
            mPaint.setColor(mTransparentCircleColor);
            mPaint.setAlpha(mTransparentCircleAlpha);
            canvas.drawCircle(cx, cy, r * mTransparentCircleRadius / 100f, mPaint);
            mPaint.setColor(mHoleColor);
            canvas.drawCircle(cx, cy, r * mHoleRadius / 100f, mPaint);
        }
        // Label and value sit in the middle of each slice's ring.
        float labelR = mDrawHole ? r * (1f + mHoleRadius / 100f) / 2f : r * 0.6f;
        ValueFormatter f = set.getValueFormatter();
        mPaint.setTextAlign(Paint.Align.CENTER);
        angle = 270f;
        for (int i = 0; i < entries.size(); i++) {
            PieEntry e = entries.get(i);
            float sweep = 360f * Math.abs(e.getY()) / total * mPhaseY;
            double mid = Math.toRadians(angle + sweep / 2f);
            angle += sweep;
            float x = cx + (float) Math.cos(mid) * labelR, y = cy + (float) Math.sin(mid) * labelR;
            float value = mUsePercentValues ? Math.abs(e.getY()) / total * 100f : e.getY();
            // With no formatter set this stub prints the raw float, so 12 shows as 12.0;
            // MPAndroidChart gives a data set without a formatter its default value formatter.
            String text = f != null ? f.getFormattedValue(value, e, 0, mViewPortHandler) : String.valueOf(value);
            String label = e.getLabel() == null ? "" : e.getLabel().trim();
            mPaint.setColor(mEntryLabelColor);
            mPaint.setTextSize(dp(mEntryLabelTextSize));
            if (!label.isEmpty()) canvas.drawText(label, x, y - mPaint.descent(), mPaint);
            mPaint.setColor(set.getValueTextColor());
            mPaint.setTextSize(dp(set.getValueTextSize()));
            canvas.drawText(text, x, label.isEmpty() ? y : y - mPaint.ascent(), mPaint);
        }
    }
}

// Stand-in for MPAndroidChart (not served by any registry): a View drawing its entries as bars between the left axis' minimum and maximum.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

public class BarChart extends Chart<BarData> {
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis(), mAxisRight = new YAxis();

    public BarChart(Context context) { super(context); }
    public BarChart(Context context, AttributeSet attrs) { super(context, attrs); }
    public BarChart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public XAxis getXAxis() { return mXAxis; }
    public YAxis getAxisLeft() { return mAxisLeft; }
    public YAxis getAxisRight() { return mAxisRight; }

    @Override
    protected void legendItems(List<String> labels, List<Integer> colors) {
        labels.add(mData.getDataSet().getLabel());
        colors.add(mData.getDataSet().getColor(0));
    }

    @Override
    protected void drawData(Canvas canvas, RectF area) {
        BarDataSet set = mData.getDataSet();
        List<BarEntry> entries = set.getEntries();
        float dMin = 0f, dMax = 0f, xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE;
        for (BarEntry e : entries) {
            dMin = Math.min(dMin, e.getY()); dMax = Math.max(dMax, e.getY());
            xMin = Math.min(xMin, e.getX()); xMax = Math.max(xMax, e.getX());
        }
        // The range comes from the left axis where it was set, else from the data and zero.
        float yMin = mAxisLeft.isAxisMinCustom() ? mAxisLeft.getAxisMinimum() : dMin;
        // No extra space is added around the range, so the bars end at the data's extreme or at
        // zero; MPAndroidChart's axes by default widen a range they compute from the data by ten
        // percent at the top and bottom.
        float yMax = mAxisLeft.isAxisMaxCustom() ? mAxisLeft.getAxisMaximum() : dMax;
        if (yMax <= yMin) yMax = yMin + 1f;
        float x0 = xMin - 0.5f, x1 = xMax + 0.5f;

        Paint p = mPaint;
        p.setTextSize(dp(10));
        float textH = p.descent() - p.ascent();
        int yCount = Math.max(2, mAxisLeft.getLabelCount());
        String[] yLabels = new String[yCount];
        float yLabelW = 0f;
        for (int k = 0; k < yCount; k++) {
            // Labels sit at even steps from minimum to maximum, rounded to one decimal, while the
            // library picks rounded interval steps.
            yLabels[k] = mAxisLeft.getFormattedLabel(Math.round((yMin + k * (yMax - yMin) / (yCount - 1)) * 10f) / 10f);
            yLabelW = Math.max(yLabelW, p.measureText(yLabels[k]));
        }
        RectF r = new RectF(area);
        if (mAxisLeft.isEnabled()) r.left += yLabelW + dp(6);
        if (mAxisRight.isEnabled()) r.right -= yLabelW + dp(6);
        boolean xBottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        p.setTextSize(dp(set.getValueTextSize()));
        float valueH = p.descent() - p.ascent();
        r.top += valueH + dp(2);
        r.bottom -= valueH + dp(2);
        if (mXAxis.isEnabled()) { if (xBottom) r.bottom -= textH + dp(4); else r.top += textH + dp(4); }
        if (r.width() <= 0 || r.height() <= 0) return;

        // Grid lines and axis lines.
        p.setStrokeWidth(dp(1));
        p.setColor(Color.LTGRAY);
        p.setTextSize(dp(10));
        for (int k = 0; k < yCount; k++) {
            float y = r.bottom - k * r.height() / (yCount - 1);
            if (mAxisLeft.isDrawGridLinesEnabled()) canvas.drawLine(r.left, y, r.right, y, p);
        }
        int step = Math.max(1, (int) Math.ceil((xMax - xMin + 1f) / Math.max(1, mXAxis.getLabelCount())));
        if (mXAxis.isDrawGridLinesEnabled())
            for (float x = (float) Math.ceil(xMin); x <= xMax; x += step) canvas.drawLine(px(x, x0, x1, r), r.top, px(x, x0, x1, r), r.bottom, p);
        p.setColor(Color.GRAY);
        if (mXAxis.isEnabled()) canvas.drawLine(r.left, xBottom ? r.bottom : r.top, r.right, xBottom ? r.bottom : r.top, p);
        if (mAxisLeft.isEnabled()) canvas.drawLine(r.left, r.top, r.left, r.bottom, p);
        if (mAxisRight.isEnabled()) canvas.drawLine(r.right, r.top, r.right, r.bottom, p);

        // Axis labels.
        p.setColor(Color.BLACK);
        for (int k = 0; k < yCount; k++) {
            float y = r.bottom - k * r.height() / (yCount - 1) - (p.ascent() + p.descent()) / 2f;
            p.setTextAlign(Paint.Align.RIGHT);
            if (mAxisLeft.isEnabled()) canvas.drawText(yLabels[k], r.left - dp(4), y, p);
            p.setTextAlign(Paint.Align.LEFT);
            // The right axis repeats the left axis' labels and range here; in MPAndroidChart each
            // axis computes and formats its own labels.
            if (mAxisRight.isEnabled()) canvas.drawText(yLabels[k], r.right + dp(4), y, p);
        }
        if (mXAxis.isEnabled()) {
            p.setTextAlign(Paint.Align.CENTER);
            float y = xBottom ? r.bottom + dp(4) - p.ascent() : r.top - dp(4) - p.descent();
            for (float x = (float) Math.ceil(xMin); x <= xMax; x += step) canvas.drawText(mXAxis.getFormattedLabel(x), px(x, x0, x1, r), y, p);
        }

        // Bars, grown by the animation phase, and their values.
        float half = mData.getBarWidth() / 2f;
        float base = Math.max(yMin, Math.min(yMax, 0f));
        ValueFormatter f = set.getValueFormatter();
        p.setTextAlign(Paint.Align.CENTER);
        p.setTextSize(dp(set.getValueTextSize()));
        for (int i = 0; i < entries.size(); i++) {
            BarEntry e = entries.get(i);
            float top = Math.max(yMin, Math.min(yMax, e.getY() * mPhaseY));
            float left = px(e.getX() - half, x0, x1, r), right = px(e.getX() + half, x0, x1, r);
            float yTop = py(Math.max(top, base), yMin, yMax, r), yBottom = py(Math.min(top, base), yMin, yMax, r);
            p.setColor(set.getColor(i));
            canvas.drawRect(left, yTop, right, yBottom, p);
            String text = f != null ? f.getFormattedValue(e.getY(), e, 0, mViewPortHandler) : String.valueOf(e.getY());
            p.setColor(set.getValueTextColor());
            canvas.drawText(text, (left + right) / 2f, e.getY() >= 0 ? yTop - dp(2) - p.descent() : yBottom + dp(2) - p.ascent(), p);
        }
    }

    private static float px(float x, float x0, float x1, RectF r) { return r.left + (x - x0) / (x1 - x0) * r.width(); }

    private static float py(float y, float yMin, float yMax, RectF r) { return r.bottom - (y - yMin) / (yMax - yMin) * r.height(); }
}

/*
 * Draws a square ring progress indicator. The setters store progress, max or colour and call
 * invalidate. onDraw then reads those fields fresh and turns the clamped ratio into an arc sweep,
 * so the setters may be called in any order.
 */
package gman.vedicastro.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ring that shows progress out of max as an arc drawn clockwise from the top, over a faint full
 * ring in the same colour.
 */
public class CircleProgressBar extends View {

    private int progress = 0;
    private int max = 100;
    /**
     * Six dp in pixels, fixed when the view is built; for example, density 2 gives a 12px stroke
     * for both rings.
     */
    private final float strokeWidth;
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint foregroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rectF = new RectF();

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        strokeWidth = 6 * context.getResources().getDisplayMetrics().density;
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(strokeWidth);
        foregroundPaint.setStyle(Paint.Style.STROKE);
        foregroundPaint.setStrokeWidth(strokeWidth);
        foregroundPaint.setStrokeCap(Paint.Cap.ROUND);
        // Runs last so that both paints already have their style and width when the colour is
        // applied.
        setColor(Color.DKGRAY);
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public void setColor(int color) {
        // Same hue with alpha 60 out of 255, which gives the faint full ring behind the arc.
        backgroundPaint.setColor(Color.argb(60, Color.red(color), Color.green(color), Color.blue(color)));
        foregroundPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        // Taking the smaller side keeps the view square, so the oval drawn in onDraw is a circle;
        // a 300x200 offer becomes 200x200.
        int size = Math.min(width, height);
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = strokeWidth / 2;
        // The oval is inset by half the stroke because a stroke is centred on the outline; without
        // this, the outer half would be clipped at the view's edges.
        rectF.set(half, half, getWidth() - half, getHeight() - half);
        canvas.drawOval(rectF, backgroundPaint);
        // Progress is clamped to 0..max: progress 25 of 100 gives 90 degrees, and 150 of 100 gives
        // 360. A max of zero or less draws no arc instead of dividing by zero.
        float sweep = max > 0 ? 360f * Math.max(0, Math.min(progress, max)) / max : 0;
        // useCenter false leaves an open arc rather than a pie wedge.
        canvas.drawArc(rectF, -90, sweep, false, foregroundPaint);
    }
}

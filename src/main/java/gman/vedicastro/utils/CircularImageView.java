/*
 * Clips the image view's drawing to a circle centred in the view, rebuilding the path on each draw
 * so it follows size changes.
 */
package gman.vedicastro.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view that shows its image clipped to the largest circle that fits the view.
 */
public class CircularImageView extends AppCompatImageView {

    /**
     * Reused across draws so that onDraw does not allocate a new path each frame.
     */
    private final Path clipPath = new Path();

    public CircularImageView(Context context) {
        super(context);
    }

    public CircularImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircularImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        clipPath.reset();
        clipPath.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        // save and restore limit the clip to this view's own drawing. A 200x100 view gets a circle
        // of radius 50 centred at (100,50).
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}

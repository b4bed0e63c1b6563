/*
 * Keeps a crop rectangle, crop, in view coordinates over an image drawn with FIT_CENTER. resetCrop
 * recomputes the rectangle from imageBounds whenever the bitmap, the ratio or the view size
 * changes. Touch gestures move or resize the rectangle but keep it inside imageBounds. onDraw
 * darkens everything outside it. getCroppedBitmap maps the rectangle back through the inverse
 * image matrix to bitmap pixels.
 */
package gman.vedicastro.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Shows an image fitted to the view with a crop frame over it. Dragging inside the frame moves it;
 * dragging near a corner resizes it, keeping the aspect ratio when one is set. Outside the frame
 * the image is dimmed.
 */
public class CropImageView extends AppCompatImageView {

    /**
     * Smallest width or height, in view pixels, that resizeBy will produce.
     */
    private static final float MIN_SIZE = 80;

    /**
     * Frame in view coordinates, padding included. It stays empty until an image and a non-zero
     * view size let resetCrop fill it, and onDraw draws nothing while it is empty.
     */
    private final RectF crop = new RectF();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dimPaint = new Paint();
    /**
     * Reused on every draw instead of allocating a new Path per frame.
     */
    private final Path dimPath = new Path();
    private int aspectX = 0;
    private int aspectY = 0;
    private float lastX;
    private float lastY;
    /**
     * Decided once at ACTION_DOWN and kept for the rest of the gesture, so a drag that starts as a
     * move never turns into a resize.
     */
    private boolean resizing;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // imageBounds and getCroppedBitmap both map through getImageMatrix. FIT_CENTER makes that
        // matrix scale the whole image and centre it.
        setScaleType(ScaleType.FIT_CENTER);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(3);
        // Black at alpha 136 of 255, a translucent shade laid over the image outside the frame.
        dimPaint.setColor(Color.argb(136, 0, 0, 0));
    }

    /** Frame width to height ratio; 0 for either value leaves the frame free. */
    public void setAspectRatio(int aspectX, int aspectY) {
        this.aspectX = aspectX;
        this.aspectY = aspectY;
        resetCrop();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        // A new bitmap always starts with a fresh centred frame, which is also what happens after
        // each rotation in CropImage.
        resetCrop();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The image matrix changes with the view size, so the frame is recomputed against the new
        // bounds.
        resetCrop();
    }

    /** Image bounds in view coordinates. */
    private RectF imageBounds() {
        Drawable d = getDrawable();
        RectF bounds = new RectF();
        if (d != null) {
            // Starts from the drawable's intrinsic size, scales and shifts it with the image
            // matrix, then adds the padding, because the image matrix does not include padding.
            // With no drawable the result is an empty rectangle.
            bounds.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            getImageMatrix().mapRect(bounds);
            bounds.offset(getPaddingLeft(), getPaddingTop());
        }
        return bounds;
    }

    /** Largest frame of the ratio centred on the image, inset by a tenth. */
    private void resetCrop() {
        RectF bounds = imageBounds();
        // With no drawable yet, the bounds are empty and the frame is left unchanged.
        if (bounds.isEmpty()) {
            return;
        }
        float w = bounds.width() * 0.8f;
        float h = bounds.height() * 0.8f;
        if (aspectX > 0 && aspectY > 0) {
            // Example: bounds of 1000x600 give a starting frame of 800x480. With a 1:1 ratio,
            // 800/480 > 1, so the width shrinks to 480 and the frame is 480x480. With 16:9,
            // 800/480 ≈ 1.67 < 1.78, so the height becomes 800·9/16 = 450 and the frame is
            // 800x450.
            if (w / h > (float) aspectX / aspectY) {
                w = h * aspectX / aspectY;
            } else {
                h = w * aspectY / aspectX;
            }
        }
        crop.set(bounds.centerX() - w / 2, bounds.centerY() - h / 2, bounds.centerX() + w / 2, bounds.centerY() + h / 2);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (crop.isEmpty()) {
            return;
        }
        dimPath.reset();
        // With EVEN_ODD, the area covered by both rectangles is left unfilled, so only the part of
        // the image outside the frame is darkened.
        dimPath.setFillType(Path.FillType.EVEN_ODD);
        dimPath.addRect(imageBounds(), Path.Direction.CW);
        dimPath.addRect(crop, Path.Direction.CW);
        canvas.drawPath(dimPath, dimPaint);
        canvas.drawRect(crop, framePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                float slop = 60;
                // A touch within 60 px on both axes of the bottom-right or the top-left corner
                // starts a resize. Any other touch, inside or outside the frame, drags it.
                resizing = Math.abs(x - crop.right) < slop && Math.abs(y - crop.bottom) < slop
                        || Math.abs(x - crop.left) < slop && Math.abs(y - crop.top) < slop;
                lastX = x;
                lastY = y;
                // Consuming ACTION_DOWN is what makes the view receive the move events that
                // follow.
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = x - lastX;
                float dy = y - lastY;
                if (resizing) {
                    // The sign makes an outward drag grow the frame from either corner. Example: a
                    // finger left of the centre moving 10 px left gives dx = -10, which is passed
                    // as 10, and the width grows by 20.
                    resizeBy(x > crop.centerX() ? dx : -dx, y > crop.centerY() ? dy : -dy);
                } else {
                    moveBy(dx, dy);
                }
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveBy(float dx, float dy) {
        RectF bounds = imageBounds();
        // Clamps the step so the frame stops at the image edge instead of overshooting. Example:
        // crop.left 50 and bounds.left 40 allow dx down to -10, so a drag of -30 moves only 10.
        dx = Math.max(bounds.left - crop.left, Math.min(dx, bounds.right - crop.right));
        dy = Math.max(bounds.top - crop.top, Math.min(dy, bounds.bottom - crop.bottom));
        crop.offset(dx, dy);
    }

    /** Grows or shrinks the frame around its centre, kept inside the image. */
    private void resizeBy(float dw, float dh) {
        RectF bounds = imageBounds();
        // The centre stays fixed, so a change of dw on one side changes the width by twice that.
        float w = Math.max(MIN_SIZE, crop.width() + 2 * dw);
        float h = Math.max(MIN_SIZE, crop.height() + 2 * dh);
        if (aspectX > 0 && aspectY > 0) {
            // With a ratio set, the height follows the width and the vertical drag is ignored.
            h = w * aspectY / aspectX;
        }
        float cx = crop.centerX();
        float cy = crop.centerY();
        RectF next = new RectF(cx - w / 2, cy - h / 2, cx + w / 2, cy + h / 2);
        // A step that would leave the image is rejected as a whole, so near an edge the frame
        // stops growing rather than being clipped.
        if (bounds.contains(next)) {
            crop.set(next);
        }
    }

    /** The part of the image inside the frame, at the image's own resolution. */
    public Bitmap getCroppedBitmap() {
        if (!(getDrawable() instanceof BitmapDrawable)) {
            // Returns null when there is no drawable or the drawable is not backed by a bitmap.
            return null;
        }
        Bitmap bitmap = ((BitmapDrawable) getDrawable()).getBitmap();
        Matrix inverse = new Matrix();
        getImageMatrix().invert(inverse);
        RectF area = new RectF(crop);
        // Reverses imageBounds: the padding is removed first, then the inverse matrix maps view
        // pixels to bitmap pixels. Example: a 2000 px wide bitmap shown at 1000 px turns a 200 px
        // frame into 400 px.
        area.offset(-getPaddingLeft(), -getPaddingTop());
        inverse.mapRect(area);
        // Rounding can push the area a pixel past the bitmap, so the start is clamped at 0 and the
        // size is clamped to what remains.
        int left = Math.max(0, Math.round(area.left));
        int top = Math.max(0, Math.round(area.top));
        int width = Math.min(bitmap.getWidth() - left, Math.round(area.width()));
        int height = Math.min(bitmap.getHeight() - top, Math.round(area.height()));
        if (width <= 0 || height <= 0) {
            // If the area has no pixels, the whole bitmap is returned instead of a crop.
            return bitmap;
        }
        return Bitmap.createBitmap(bitmap, left, top, width, height);
    }
}

/*
 * Draggable view placed directly in its own window through the WindowManager. The constructor
 * builds one LayoutParams with the subclass's window type, anchored top-start, so params.x and
 * params.y are pixel offsets from the top-left corner. show and dismiss add or remove the view
 * only when its attachment state requires it, so repeated calls do nothing extra. A drag moves the
 * window by the finger's travel since the press.
 */
package gman.vedicastro.fab;

import android.content.Context;
import android.graphics.PixelFormat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * A view that floats in its own window above other content and can be dragged around. Subclasses
 * choose the window type, for example an overlay above other apps.
 */
public abstract class FloatView extends FrameLayout {

    private final WindowManager windowManager;
    private final WindowManager.LayoutParams params;
    private float downRawX;
    private float downRawY;
    private int downX;
    private int downY;

    /**
     * getType() runs inside this constructor, before a subclass's own fields are set, so it must
     * return a value that needs no subclass state.
     */
    public FloatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        windowManager = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        params = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                getType(), WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP | Gravity.START;
    }

    /** Window type the view is shown in. */
    protected abstract int getType();

    public void show() {
        if (!isAttachedToWindow()) {
            windowManager.addView(this, params);
        }
    }

    public void dismiss() {
        if (isAttachedToWindow()) {
            windowManager.removeView(this);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                downX = params.x;
                downY = params.y;
                return true;
            case MotionEvent.ACTION_MOVE:
                // Raw screen coordinates are used because the window moves under the finger.
                // Example: press at (100, 200) with the window at (10, 20), move to (130, 190),
                // and the window goes to (40, 10).
                params.x = downX + (int) (event.getRawX() - downRawX);
                params.y = downY + (int) (event.getRawY() - downRawY);
                // updateViewLayout throws for a view that is not attached, so the move only
                // changes params until show adds it.
                if (isAttachedToWindow()) {
                    windowManager.updateViewLayout(this, params);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}

// Stand-in for Android Simple Tooltip (not served by any registry): a PopupWindow showing a layout beside an anchor view, with an arrow.
package io.github.douglasjunior.androidSimpleTooltip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

public class SimpleTooltip {
    public interface OnDismissListener {
        void onDismiss(SimpleTooltip tooltip);
    }

    private final Builder b;
    private final PopupWindow mPopup;
    private final LinearLayout mFrame;
    private final View mContent, mArrow;
    private boolean mDismissed;

    private SimpleTooltip(Builder builder) {
        b = builder;
        boolean vertical = b.gravity == Gravity.TOP || b.gravity == Gravity.BOTTOM;
        mFrame = new LinearLayout(b.context);
        mFrame.setOrientation(vertical ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        mContent = LayoutInflater.from(b.context).inflate(b.contentLayout, mFrame, false);
        mArrow = new ArrowView(b.context, b.gravity, b.arrowColor);
        int size = (int) (12 * b.context.getResources().getDisplayMetrics().density);
        mArrow.setLayoutParams(new LinearLayout.LayoutParams(size, size));
        // The arrow sits on the side facing the anchor.
        boolean arrowFirst = b.gravity == Gravity.BOTTOM || b.gravity == Gravity.END || b.gravity == Gravity.RIGHT;
        if (arrowFirst) mFrame.addView(mArrow);
        mFrame.addView(mContent);
        if (!arrowFirst) mFrame.addView(mArrow);
        // The popup holds only the arrow and the content, with no overlay over the rest of the
        // window, unlike the library, which adds a transparent overlay by default.
        mPopup = new PopupWindow(mFrame, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, b.focusable);
        mPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopup.setOutsideTouchable(b.dismissOnOutsideTouch);
        mPopup.setTouchInterceptor((v, event) -> {
            boolean outside = event.getActionMasked() == MotionEvent.ACTION_OUTSIDE || event.getX() < 0 || event.getY() < 0
                    || event.getX() > mFrame.getWidth() || event.getY() > mFrame.getHeight();
            if (outside && !b.dismissOnOutsideTouch) return true;
            if (!outside && b.dismissOnInsideTouch && event.getActionMasked() == MotionEvent.ACTION_UP) dismiss();
            return false;
        });
        mPopup.setOnDismissListener(() -> {
            mDismissed = true;
            if (b.onDismissListener != null) b.onDismissListener.onDismiss(this);
        });
    }

    /** Views of the content layout, found before or after show(). */
    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) { return (T) mContent.findViewById(id); }

    /** Opens the tooltip on the builder's side of the anchor, kept on screen, its arrow pointing at the anchor's centre. */
    public void show() {
        if (mDismissed || mPopup.isShowing()) return;
        View anchor = b.anchorView;
        int[] at = new int[2];
        anchor.getLocationOnScreen(at);
        int screenW = anchor.getRootView().getWidth(), screenH = anchor.getRootView().getHeight();
        mFrame.measure(View.MeasureSpec.makeMeasureSpec(screenW, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(screenH, View.MeasureSpec.AT_MOST));
        int w = mFrame.getMeasuredWidth(), h = mFrame.getMeasuredHeight();
        int ax = at[0] + anchor.getWidth() / 2, ay = at[1] + anchor.getHeight() / 2;
        int x, y;
        switch (b.gravity) {
            case Gravity.BOTTOM: x = ax - w / 2; y = at[1] + anchor.getHeight(); break;
            case Gravity.START: case Gravity.LEFT: x = at[0] - w; y = ay - h / 2; break;
            case Gravity.END: case Gravity.RIGHT: x = at[0] + anchor.getWidth(); y = ay - h / 2; break;
            default: x = ax - w / 2; y = at[1] - h; break;
        }
        x = Math.max(0, Math.min(x, screenW - w));
        y = Math.max(0, Math.min(y, screenH - h));
        if (b.gravity == Gravity.TOP || b.gravity == Gravity.BOTTOM) {
            ((LinearLayout.LayoutParams) mArrow.getLayoutParams()).leftMargin = Math.max(0, Math.min(w - mArrow.getLayoutParams().width, ax - x - mArrow.getLayoutParams().width / 2));
        } else {
            ((LinearLayout.LayoutParams) mArrow.getLayoutParams()).topMargin = Math.max(0, Math.min(h - mArrow.getLayoutParams().height, ay - y - mArrow.getLayoutParams().height / 2));
        }
        mPopup.showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
    }

    public void dismiss() {
        if (mDismissed) return;
        mDismissed = true;
        mPopup.dismiss();
    }

    /** A filled triangle pointing from the tooltip toward the anchor. */
    private static final class ArrowView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();
        private final int gravity;

        ArrowView(Context context, int gravity, int color) {
            super(context);
            this.gravity = gravity;
            paint.setColor(color);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float w = getWidth(), h = getHeight();
            path.reset();
            switch (gravity) {
                case Gravity.BOTTOM: path.moveTo(0, h); path.lineTo(w / 2, 0); path.lineTo(w, h); break;
                case Gravity.START: case Gravity.LEFT: path.moveTo(0, 0); path.lineTo(w, h / 2); path.lineTo(0, h); break;
                case Gravity.END: case Gravity.RIGHT: path.moveTo(w, 0); path.lineTo(0, h / 2); path.lineTo(w, h); break;
                default: path.moveTo(0, 0); path.lineTo(w / 2, h); path.lineTo(w, 0); break;
            }
            path.close();
            canvas.drawPath(path, paint);
        }
    }

    public static class Builder {
        private final Context context;
        private View anchorView;
        private int contentLayout, gravity = Gravity.BOTTOM, arrowColor = Color.BLACK;
        private boolean focusable, dismissOnInsideTouch = true, dismissOnOutsideTouch = true;
        private OnDismissListener onDismissListener;

        public Builder(Context context) { this.context = context; }

        public Builder anchorView(View anchorView) { this.anchorView = anchorView; return this; }
        public Builder contentView(int layoutRes) { this.contentLayout = layoutRes; return this; }
        public Builder gravity(int gravity) { this.gravity = gravity; return this; }
        public Builder arrowColor(int color) { this.arrowColor = color; return this; }
        public Builder focusable(boolean focusable) { this.focusable = focusable; return this; }
        public Builder dismissOnInsideTouch(boolean dismiss) { this.dismissOnInsideTouch = dismiss; return this; }
        public Builder dismissOnOutsideTouch(boolean dismiss) { this.dismissOnOutsideTouch = dismiss; return this; }
        public Builder onDismissListener(OnDismissListener listener) { this.onDismissListener = listener; return this; }

        public SimpleTooltip build() { return new SimpleTooltip(this); }
    }
}

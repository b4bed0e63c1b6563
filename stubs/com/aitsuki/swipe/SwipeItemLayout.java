// Stand-in for aitsuki SwipeMenuRecyclerView's SwipeItemLayout (not served by any registry): a row that swipes open a menu.
package com.aitsuki.swipe;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The last child is the content and fills the row; the children before it are the menu, laid out
 * in order beyond the row's right edge. Swiping the content to the left scrolls the menu into view.
 */
public class SwipeItemLayout extends FrameLayout {
    public interface SwipeListener {
        void onSwipeOpen(SwipeItemLayout swipeItemLayout);

        void onSwipeClose(SwipeItemLayout swipeItemLayout);
    }

    private final List<SwipeListener> mListeners = new ArrayList<>();
    private final int mTouchSlop, mMinFling;
    private VelocityTracker mVelocity;
    private boolean mSwipeEnable = true, mOpen, mDragging, mCloseOnUp;
    private float mDownX, mDownY, mLastX;
    private int mMenuWidth;
    private ValueAnimator mSettle;

    public SwipeItemLayout(Context context) { this(context, null); }
    public SwipeItemLayout(Context context, AttributeSet attrs) { this(context, attrs, 0); }
    public SwipeItemLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        ViewConfiguration vc = ViewConfiguration.get(context);
        mTouchSlop = vc.getScaledTouchSlop();
        mMinFling = vc.getScaledMinimumFlingVelocity() * 4;
    }

    public boolean isOpen() { return mOpen; }

    public void setSwipeEnable(boolean enable) { mSwipeEnable = enable; }
    public boolean isSwipeEnable() { return mSwipeEnable; }

    public void addSwipeListener(SwipeListener listener) { mListeners.add(listener); }

    public void close() { settle(false); }

    private void settle(boolean open) {
        if (mSettle != null) mSettle.cancel();
        mSettle = ValueAnimator.ofInt(getScrollX(), open ? mMenuWidth : 0).setDuration(250);
        mSettle.addUpdateListener(a -> scrollTo((int) a.getAnimatedValue(), 0));
        mSettle.start();
        if (open != mOpen) {
            mOpen = open;
            for (SwipeListener l : new ArrayList<>(mListeners)) {
                if (open) l.onSwipeOpen(this); else l.onSwipeClose(this);
            }
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int n = getChildCount();
        if (n == 0) { super.onMeasure(widthSpec, heightSpec); return; }
        View content = getChildAt(n - 1);
        measureChildWithMargins(content, widthSpec, 0, heightSpec, 0);
        LayoutParams lp = (LayoutParams) content.getLayoutParams();
        int w = resolveSize(content.getMeasuredWidth() + lp.leftMargin + lp.rightMargin + getPaddingLeft() + getPaddingRight(), widthSpec);
        int h = resolveSize(content.getMeasuredHeight() + lp.topMargin + lp.bottomMargin + getPaddingTop() + getPaddingBottom(), heightSpec);
        setMeasuredDimension(w, h);
        int menuH = MeasureSpec.makeMeasureSpec(Math.max(0, h - getPaddingTop() - getPaddingBottom()), MeasureSpec.EXACTLY);
        for (int i = 0; i < n - 1; i++) {
            View menu = getChildAt(i);
            if (menu.getVisibility() == GONE) continue;
            ViewGroup.LayoutParams mlp = menu.getLayoutParams();
            int mw = mlp.width >= 0 ? MeasureSpec.makeMeasureSpec(mlp.width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(w, mlp.width == ViewGroup.LayoutParams.MATCH_PARENT ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
            menu.measure(mw, menuH);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int n = getChildCount();
        if (n == 0) return;
        View content = getChildAt(n - 1);
        LayoutParams lp = (LayoutParams) content.getLayoutParams();
        int left = getPaddingLeft() + lp.leftMargin, top = getPaddingTop() + lp.topMargin;
        content.layout(left, top, left + content.getMeasuredWidth(), top + content.getMeasuredHeight());
        int x = r - l;
        for (int i = 0; i < n - 1; i++) {
            View menu = getChildAt(i);
            if (menu.getVisibility() == GONE) continue;
            menu.layout(x, getPaddingTop(), x + menu.getMeasuredWidth(), getPaddingTop() + menu.getMeasuredHeight());
            x += menu.getMeasuredWidth();
        }
        mMenuWidth = x - (r - l);
        scrollTo(mOpen ? mMenuWidth : 0, 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                onDown(ev);
                return mCloseOnUp;
            case MotionEvent.ACTION_MOVE:
                return startDragIfSwiping(ev);
        }
        return false;
    }

    private void onDown(MotionEvent ev) {
        if (mSettle != null) mSettle.cancel();
        mDownX = mLastX = ev.getX();
        mDownY = ev.getY();
        mDragging = false;
        // While open, a touch on the visible part of the content closes the row instead of clicking it.
        mCloseOnUp = mOpen && ev.getX() < getWidth() - getScrollX();
    }

    private boolean startDragIfSwiping(MotionEvent ev) {
        float dx = ev.getX() - mDownX, dy = ev.getY() - mDownY;
        if (!mDragging && mSwipeEnable && mMenuWidth > 0 && Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy)) {
            mDragging = true;
            mLastX = ev.getX();
            if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
        }
        return mDragging;
    }

    /** Drags move the menu; other touches fall to View's own handling, so click listeners on the row still work. */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mVelocity == null) mVelocity = VelocityTracker.obtain();
        mVelocity.addMovement(ev);
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) onDown(ev);
        boolean wasDragging = mDragging;
        if (action == MotionEvent.ACTION_MOVE && startDragIfSwiping(ev)) {
            if (!wasDragging) {
                MotionEvent cancel = MotionEvent.obtain(ev);
                cancel.setAction(MotionEvent.ACTION_CANCEL);
                super.onTouchEvent(cancel);
                cancel.recycle();
            }
            scrollTo((int) Math.max(0, Math.min(mMenuWidth, getScrollX() + mLastX - ev.getX())), 0);
            mLastX = ev.getX();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            mVelocity.computeCurrentVelocity(1000);
            float vx = mVelocity.getXVelocity();
            mVelocity.recycle();
            mVelocity = null;
            if (mDragging) settle(vx < -mMinFling || (vx <= mMinFling && getScrollX() > mMenuWidth / 2));
            else if (mCloseOnUp) close();
            else super.onTouchEvent(ev);
            mDragging = mCloseOnUp = false;
        } else if (!mDragging && !mCloseOnUp) {
            super.onTouchEvent(ev);
        }
        return true;
    }
}

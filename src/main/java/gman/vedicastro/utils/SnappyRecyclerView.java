/*
 * A horizontal RecyclerView that replaces free flinging with a snap that centers either the first
 * or the last visible item. Both fling and the idle-state callback read the first and last visible
 * views from the LinearLayoutManager. They measure how far each view is from being centered and
 * pass one of those distances to smoothScrollBy. No state is kept between calls.
 */
package gman.vedicastro.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import gman.vedicastro.logging.L;

public class SnappyRecyclerView extends RecyclerView {

    public SnappyRecyclerView(Context context) {
        super(context);
    }

    public SnappyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SnappyRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Always returns true, so RecyclerView's own fling never runs and the snap scroll is the only
     * motion; below 1000 velocity the item positions pick the target, above it the direction does.
     */
    @Override
    public boolean fling(int velocityX, int velocityY) {

        try {
            LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();

            int setDefaultSpeed = 1000;
            // Centering is measured against the full system display width, not this view's width.
            DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
            int screenWidth = metrics.widthPixels;

            int lastVisibleItem = layoutManager != null ? layoutManager.findLastVisibleItemPosition() : 0;
            View lastVisibleItemView = layoutManager != null ? layoutManager.findViewByPosition(lastVisibleItem) : null;
            int firstVisibleItem = layoutManager != null ? layoutManager.findFirstVisibleItemPosition() : 0;
            View firstVisibleItemView = layoutManager != null ? layoutManager.findViewByPosition(firstVisibleItem) : null;

            // The left offset a centered last item would have; x1 is the scroll to reach it, e.g.
            // screen 1080, item width 600, left 700 gives 240 and x1 = 460.
            int lastItemShouldScroll = lastVisibleItemView != null ? (screenWidth - lastVisibleItemView.getWidth()) / 2 : 0;
            // The right edge a centered first item would have; e.g. width 600, right 400 gives
            // 840, so x2 = 440 and smoothScrollBy(-440) moves it back there.
            int firstItemShouldScroll = firstVisibleItemView != null ? (screenWidth - firstVisibleItemView.getWidth()) / 2 + firstVisibleItemView.getWidth() : 0;

            int left = lastVisibleItemView != null ? lastVisibleItemView.getLeft() : 0;
            int right = firstVisibleItemView != null ? firstVisibleItemView.getRight() : 0;

            int x1 = left - lastItemShouldScroll;
            int x2 = firstItemShouldScroll - right;

            // Slow fling: if the last item starts past mid-screen, center the first; if the first
            // ends before mid-screen, center the last; otherwise positive velocity centers the
            // first and negative the last.
            if (Math.abs(velocityX) < setDefaultSpeed) {
                if (left > screenWidth / 2) {
                    smoothScrollBy(-x2, 0);
                } else if (right < screenWidth / 2) {
                    smoothScrollBy(x1, 0);
                } else {
                    if (velocityX > 0) {
                        smoothScrollBy(-x2, 0);
                    } else {
                        smoothScrollBy(x1, 0);
                    }
                }
            } else if (velocityX > 0) {
                smoothScrollBy(x1, 0);
            } else {
                smoothScrollBy(-x2, 0);
            }
        } catch (Exception e) {
            L.error(e);
        }

        return true;
    }

    @Override
    public void onScrollStateChanged(int state) {

        super.onScrollStateChanged(state);

        // When scrolling stops, only the two position rules of a slow fling are reapplied; if
        // neither holds, the list stays where it stopped.
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            try {
                LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();

                DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
                int screenWidth = metrics.widthPixels;

                int lastVisibleItem = layoutManager != null ? layoutManager.findLastVisibleItemPosition() : 0;
                View lastVisibleItemView = layoutManager != null ? layoutManager.findViewByPosition(lastVisibleItem) : null;
                int firstVisibleItem = layoutManager != null ? layoutManager.findFirstVisibleItemPosition() : 0;
                View firstVisibleItemView = layoutManager != null ? layoutManager.findViewByPosition(firstVisibleItem) : null;

                int lastItemShouldScroll = lastVisibleItemView != null ? (screenWidth - lastVisibleItemView.getWidth()) / 2 : 0;
                int firstItemShouldScroll = firstVisibleItemView != null ? (screenWidth - firstVisibleItemView.getWidth()) / 2 + firstVisibleItemView.getWidth() : 0;

                int left = lastVisibleItemView != null ? lastVisibleItemView.getLeft() : 0;
                int right = firstVisibleItemView != null ? firstVisibleItemView.getRight() : 0;

                int x1 = left - lastItemShouldScroll;
                int x2 = firstItemShouldScroll - right;

                if (left > screenWidth / 2) {
                    smoothScrollBy(-x2, 0);
                } else if (right < screenWidth / 2) {
                    smoothScrollBy(x1, 0);
                }

            } catch (Exception e) {
                L.error(e);
            }
        }
    }
}

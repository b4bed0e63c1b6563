package gman.vedicastro.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

/**
 * NestedScrollView whose descendants tagged "sticky" stay pinned to the top edge once the content
 * has scrolled past them, and scroll back with the content when it returns.
 */
public class StickyNestedScrollView extends NestedScrollView {

    private static final String STICKY_TAG = "sticky";

    public StickyNestedScrollView(Context context) {
        super(context);
    }

    public StickyNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickyNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (getChildCount() > 0 && getChildAt(0) instanceof ViewGroup) {
            pinSticky((ViewGroup) getChildAt(0), 0, t);
        }
    }

    /** offset is the group's top within the scrolled content. */
    private void pinSticky(ViewGroup group, int offset, int scrollY) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            int top = offset + child.getTop();
            if (STICKY_TAG.equals(child.getTag())) {
                child.setTranslationY(Math.max(0, scrollY - top));
            } else if (child instanceof ViewGroup) {
                pinSticky((ViewGroup) child, top, scrollY);
            }
        }
    }
}

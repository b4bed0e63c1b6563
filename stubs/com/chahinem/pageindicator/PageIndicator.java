// Stand-in for chahinem PageIndicator (not served by any registry): a row of dots, one per page, the current one highlighted.
package com.chahinem.pageindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

/** The page count comes from the attached list or pager; its page changes and swipeNext/swipePrevious move the highlight. */
public class PageIndicator extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mColor;
    private RecyclerView mRecyclerView;
    private ViewPager mViewPager;
    private int mPosition;

    public PageIndicator(Context context) { this(context, null); }
    public PageIndicator(Context context, AttributeSet attrs) { this(context, attrs, 0); }
    /**
     * The stub reads no styling from attrs and always draws fixed 8dp dots with a 6dp gap in the
     * theme's accent colour; the chahinem library reads dot size, spacing and colours from its own
     * XML attributes and animates the dots as the page changes.
     */
    public PageIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedValue accent = new TypedValue();
        boolean found = context.getTheme().resolveAttribute(android.R.attr.colorAccent, accent, true);
        mColor = found && accent.type >= TypedValue.TYPE_FIRST_COLOR_INT && accent.type <= TypedValue.TYPE_LAST_COLOR_INT ? accent.data : 0xFF888888;
    }

    public void attachTo(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        mViewPager = null;
        mPosition = 0;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                if (rv != mRecyclerView || !(rv.getLayoutManager() instanceof LinearLayoutManager)) return;
                int first = ((LinearLayoutManager) rv.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
                if (first != RecyclerView.NO_POSITION) setPosition(first);
            }
        });
        if (recyclerView.getAdapter() != null) recyclerView.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() { requestLayout(); invalidate(); }

            @Override
            public void onItemRangeInserted(int start, int count) { onChanged(); }

            @Override
            public void onItemRangeRemoved(int start, int count) { onChanged(); }
        });
        requestLayout();
        invalidate();
    }

    public void attachTo(ViewPager viewPager) {
        mViewPager = viewPager;
        mRecyclerView = null;
        mPosition = viewPager.getCurrentItem();
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) { if (mViewPager == viewPager) setPosition(position); }
        });
        viewPager.addOnAdapterChangeListener((pager, oldAdapter, newAdapter) -> { requestLayout(); invalidate(); });
        requestLayout();
        invalidate();
    }

    public void swipeNext() { setPosition(mPosition + 1); }

    public void swipePrevious() { setPosition(mPosition - 1); }

    /** Dot count used while no list or pager is attached. */
    private int mCount;

    public int getCount() { return count(); }

    public void setCount(int count) { mCount = count; requestLayout(); invalidate(); }

    private int count() {
        if (mRecyclerView != null && mRecyclerView.getAdapter() != null) return mRecyclerView.getAdapter().getItemCount();
        if (mViewPager != null && mViewPager.getAdapter() != null) return mViewPager.getAdapter().getCount();
        return mCount;
    }

    private void setPosition(int position) {
        int p = Math.max(0, Math.min(count() - 1, position));
        if (p != mPosition) { mPosition = p; invalidate(); }
    }

    private float dp(float v) { return v * getResources().getDisplayMetrics().density; }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int n = count();
        int w = (int) (n * dp(8) + Math.max(0, n - 1) * dp(6)) + getPaddingLeft() + getPaddingRight();
        int h = (int) dp(10) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthSpec), resolveSize(h, heightSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = count();
        if (n == 0) return;
        float dot = dp(8), gap = dp(6);
        float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - (n * dot + (n - 1) * gap)) / 2f + dot / 2f;
        float y = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        int current = Math.min(mPosition, n - 1);
        for (int i = 0; i < n; i++, x += dot + gap) {
            mPaint.setColor(mColor);
            mPaint.setAlpha(i == current ? 255 : 80);
            canvas.drawCircle(x, y, i == current ? dot / 2f : dot / 2.6f, mPaint);
        }
    }
}

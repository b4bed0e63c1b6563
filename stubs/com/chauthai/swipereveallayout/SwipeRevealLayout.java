// Stand-in for chauthai SwipeRevealLayout (not served by any registry): a plain FrameLayout (callers only show or hide it).
package com.chauthai.swipereveallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SwipeRevealLayout extends FrameLayout {
    public SwipeRevealLayout(Context context) { super(context); }
    public SwipeRevealLayout(Context context, AttributeSet attrs) { super(context, attrs); }
    public SwipeRevealLayout(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }
}

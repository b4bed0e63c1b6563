// Stand-in for chrisbanes PhotoView (not served by any registry): an image view (no zoom; no caller uses one).
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
    public PhotoView(Context context) { super(context); }
    public PhotoView(Context context, AttributeSet attrs) { super(context, attrs); }
    public PhotoView(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }
}

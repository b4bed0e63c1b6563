package gman.vedicastro.utils;

import android.util.TypedValue;
import android.view.View;

/**
 * Popup shown below its anchor with a fixed width of 200dp and the height of its content.
 */
public class PopupBelowAnchor200 extends PopupBelowAnchorWithWrap_Ht {

    public PopupBelowAnchor200(View anchor) {
        super(anchor);
    }

    @Override
    protected int getPopupWidth() {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200,
                mAnchor.getResources().getDisplayMetrics());
    }
}

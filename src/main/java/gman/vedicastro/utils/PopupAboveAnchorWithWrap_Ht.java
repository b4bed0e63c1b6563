package gman.vedicastro.utils;

import android.view.View;

/**
 * Popup shown just above its anchor, sized to its content.
 */
public class PopupAboveAnchorWithWrap_Ht extends PopupBelowAnchorWithWrap_Ht {

    public PopupAboveAnchorWithWrap_Ht(View anchor) {
        super(anchor);
    }

    @Override
    protected void showWindow() {
        // The content is measured first so the window can end at the anchor's top edge.
        getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        mWindow.showAsDropDown(mAnchor, 0, -(mAnchor.getHeight() + getContentView().getMeasuredHeight()));
    }
}

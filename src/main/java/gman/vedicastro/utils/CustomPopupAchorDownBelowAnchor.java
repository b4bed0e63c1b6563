package gman.vedicastro.utils;

import android.view.View;

/**
 * Same window as CustomPopupAchorDown, 600 pixels wide, but shown right below the anchor's left
 * edge.
 */
public class CustomPopupAchorDownBelowAnchor extends PopupBelowAnchorWithWrap_Ht {

    public CustomPopupAchorDownBelowAnchor(View anchor) {
        super(anchor);
    }

    @Override
    protected int getPopupWidth() {
        return 600;
    }
}

package gman.vedicastro.utils;

import android.view.View;
import android.view.WindowManager;

/**
 * Popup shown below its anchor across the full width of the screen, as used for the profile
 * pickers.
 */
public class CustomPopup extends PopupBelowAnchorWithWrap_Ht {

    public CustomPopup(View anchor) {
        super(anchor);
    }

    @Override
    protected int getPopupWidth() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }
}

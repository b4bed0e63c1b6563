package gman.vedicastro.utils;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import gman.vedicastro.logging.L;

/**
 * Popup window shown just below its anchor, as wide and as high as its content. The other anchor
 * popups in this package extend it and change only the width or where it is shown.
 */
public class PopupBelowAnchorWithWrap_Ht {

    protected final View mAnchor;
    protected PopupWindow mWindow;
    private View root;

    public PopupBelowAnchorWithWrap_Ht(View anchor) {
        mAnchor = anchor;
        try {
            mWindow = new PopupWindow(anchor.getContext());
            // A touch outside the window closes it.
            mWindow.setTouchInterceptor((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    dismiss();
                    return true;
                }
                return false;
            });
        } catch (Exception e) {
            L.error(e);
        }
    }

    public void setContentView(View root) {
        this.root = root;
    }

    public void setContentView(int layoutResID) {
        setContentView(LayoutInflater.from(mAnchor.getContext()).inflate(layoutResID, null));
    }

    public View getContentView() {
        return root;
    }

    public <T extends View> T findViewById(int id) {
        return root == null ? null : root.findViewById(id);
    }

    public boolean isShowing() {
        return mWindow != null && mWindow.isShowing();
    }

    /** Width of the window; the content decides it here. */
    protected int getPopupWidth() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    /** Shows the prepared window; here directly under the anchor's left edge. */
    protected void showWindow() {
        mWindow.showAsDropDown(mAnchor);
    }

    public void showAt() {
        try {
            mWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mWindow.setWidth(getPopupWidth());
            mWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
            mWindow.setTouchable(true);
            mWindow.setFocusable(true);
            mWindow.setOutsideTouchable(true);
            mWindow.setContentView(root);
            mWindow.setAnimationStyle(android.R.style.Animation_Dialog);
            if (mWindow.isShowing()) {
                mWindow.dismiss();
            }
            showWindow();
        } catch (Exception e) {
            L.error(e);
        }
    }

    public void dismiss() {
        try {
            mWindow.dismiss();
        } catch (Exception e) {
            L.error(e);
        }
    }
}

package gman.vedicastro.utils;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import gman.vedicastro.logging.L;

/**
 * Popup window shown relative to an anchor view.
 */
public class CustomPopupAchorDown {


    /**
     * Background drawable.
     */
    private Drawable background = null;

    /**
     * Anchor that this popup should be displayed relative to.
     */
    private View mAnchor;

    /**
     * Root popup content.
     */
    private View root;

    /**
     * Popup window itself.
     */
    private PopupWindow mWindow;


    public CustomPopupAchorDown(View anchor) {
        try {
            mAnchor = anchor;
            // A null anchor throws here and leaves mWindow null, so every later call only logs.
            mWindow = new PopupWindow(anchor.getContext());

            // when a touch even happens outside of the window
            // make the window go away
            mWindow.setTouchInterceptor(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    // ACTION_OUTSIDE arrives only because preShow makes the window
                    // outside-touchable. Returning true consumes the touch.
                    if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                        dismiss();
                        return true;
                    }

                    return false;
                }
            });
        } catch (Exception e) {
            L.error(e);

        }
    }

    /**
     * Configures the popup window with the background, size, touch behaviour and content
     * before it is shown.
     */
    private void preShow() {
        try {
            if (root == null) {
                // Thrown when no content was set. It is caught below, so the rest of the setup is
                // skipped, but callers still go on to show the window.
                throw new IllegalStateException("setContentView called with a view to display");
            }

            if (background == null) {
                // A background is always set. On older platform versions, PopupWindow needs one
                // for outside touches to dismiss it.
                mWindow.setBackgroundDrawable(new BitmapDrawable());
            } else {
                mWindow.setBackgroundDrawable(background);
            }

            // A fixed 600 pixels, not scaled for screen density.
            mWindow.setWidth(600);
            mWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);

            mWindow.setTouchable(true);
            mWindow.setFocusable(true);
            mWindow.setOutsideTouchable(true);

            mWindow.setContentView(root);
        } catch (Exception e) {
            L.error(e);
        }
    }

    /**
     * Set background drawable.
     *
     * @param background Background drawable
     */
    public void setBackgroundDrawable(Drawable background) {
        try {
            this.background = background;
        } catch (Exception e) {
            L.error(e);
        }
    }

    /**
     * Set content view.
     *
     * @param root The view the popup will display
     */
    public void setContentView(View root) {
        try {
            this.root = root;
            mWindow.setContentView(root);
        } catch (Exception e) {
            L.error(e);
        }
    }

    /**
     * Set content view.
     *
     * @param layoutResID Resource id
     */
    public void setContentView(int layoutResID) {
        try {
            LayoutInflater inflator = (LayoutInflater) mAnchor.getContext()
                    .getSystemService(
                            Context.LAYOUT_INFLATER_SERVICE);
            // With a null parent, the layout params of the inflated root are ignored.
            setContentView(inflator.inflate(layoutResID, null));
        } catch (Exception e) {
            L.error(e);
        }
    }


    /**
     * Show popup window below the anchor view.
     */
    public void showAt() {
        try {
            preShow();

            mWindow.setAnimationStyle(android.R.style.Animation_Dialog);

            int[] location = new int[2];
            mAnchor.getLocationOnScreen(location);

            Rect anchorRect = new Rect(location[0], location[1], location[0] + mAnchor.getWidth(),
                    location[1] + mAnchor.getHeight());
            // showAtLocation does nothing on a window that is already showing, so dismissing first
            // lets the new position take effect.
            if (mWindow.isShowing()) {
                mWindow.dismiss();
            }
            // x is half the anchor's on-screen centre: an anchor at x=200 with width 100 has
            // centre 250, giving x=125. y is 10 px below the anchor's bottom.
            mWindow.showAtLocation(mAnchor, Gravity.NO_GRAVITY, (int) (anchorRect.exactCenterX() / 2), anchorRect.bottom + 10);

        } catch (Exception e) {
            L.error(e);
        }
    }

    /**
     * Show popup window near the top of the screen.
     */
    public void showOnPopup() {
        try {
            preShow();

            mWindow.setAnimationStyle(android.R.style.Animation_Dialog);

            int[] location = new int[2];
            mAnchor.getLocationOnScreen(location);

            Rect anchorRect =
                    new Rect(0, 0, mAnchor.getWidth() / 2, location[1]
                            + mAnchor.getHeight());

            // The rect starts at 0,0, so x is one eighth of the anchor width: width 400 gives
            // right 200, centre 100 and x=50. y is always 10 px from the top.
            mWindow.showAtLocation(mAnchor, Gravity.TOP, (int) (anchorRect.exactCenterX() / 2), anchorRect.top + 10);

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

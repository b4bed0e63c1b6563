package gman.vedicastro.chartUtils;

import android.graphics.Typeface;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.logging.L;
import gman.vedicastro.utils.NoInterceptScrollView;

public class NorthChartView {

    private BaseActivity baseActivity;



    private Typeface typefaceMedium, typefaceBold;


    /**
     * Shared by all twelve touch listeners, so there is one gesture state for the whole chart.
     * Each ACTION_DOWN on any box resets it.
     */
    private boolean isClick;
    private float startX;
    private float startY;
    /**
     * Measured in pixels on the event's own coordinates, and either axis alone can end a tap. For
     * example, a down at (10, 10) followed by a move to (10.4, 10.3) stays a tap, while a move to
     * (10.6, 10) does not.
     */
    private float CLICK_ACTION_THRESHOLD = 0.5f;

    /**
     * May be null. Every call site checks it first, so until it is set, clicks and taps do
     * nothing.
     */
    private IChartItemSelector chartItemSelector;


    /**
     * Callback for a chosen box. It receives the box's planet text, its sign number as a string
     * and its box index 1 to 12.
     */
    public interface IChartItemSelector {
        /**
         * position is the same pos value that was given to update for that box.
         */
        void selectAsc(String key, String value,int position);
    }

    /**
     * The twelve boxes as layout holders, indexed one to twelve by the suffix. The names stand as
     * they are, so the box index must be read from the suffix, not the spelling.
     */
    private RelativeLayout holder_one, holder_two, holder_three, holder_four, holder_five, holder_six, holder_seven, holder_eight, holder_nine, holder_ten, holder_elven, holder_twele;

    private LinearLayoutCompat one_txt, two_txt, three_txt, four_txt, five_txt, six_txt, seven_txt, eight_txt, nine_txt, ten_txt, elven_txt, twele_txt;

    private AppCompatImageView one_image, two_image, three_image, four_image, five_image, six_image, seven_image, eight_image, nine_image, ten_image, elven_image, twele_image;

    /**
     * Sign-number labels; sig_N belongs to box N.
     */
    private AppCompatTextView sig_1, sig_2, sig_3, sig_4, sig_5, sig_6, sig_7, sig_8, sig_9, sig_10, sig_11, sig_12;
    /**
     * One scroll view per box, each carrying the tap-versus-drag touch listener set in update.
     */
    private NoInterceptScrollView  scroll_one,scroll_two,scroll_three,scroll_four,scroll_five,scroll_six,scroll_seven,scroll_eight,scroll_nine,scroll_ten,scroll_eleven,scroll_twelve;
    /**
     * Clickable views that report a selection through the plain click listener, separate from the
     * scroll view's touch handling.
     */
    private AppCompatTextView cholder_one,cholder_two,cholder_three,cholder_four,cholder_five,cholder_six,cholder_seven,cholder_eight,cholder_nine,cholder_ten,cholder_elven,cholder_twele;

    /**
     * Fills one chart box with the given sign and planet text and rewires its listeners. pos picks
     * the box: 1 to 11 each have their own branch, and any other value, including 0, negatives or
     * 13, falls through to box twelve. Calling this again for the same pos replaces both
     * listeners, so taps always report the values from the latest call.
     */
    public void update(final int signNumber, final String planetNames, final int BgColor, final int pos, int fontSize) {

        try {
            if (pos == 1) {
                ChartUtilsKt.setBoxSignImageNew(one_image, signNumber);
                // Planet text is laid out inside the box's inner layout using the given font size
                // and the two typefaces held by this class.
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, one_txt, planetNames, fontSize, typefaceMedium, typefaceBold);
                // The int is passed as a String on purpose. TextView.setText(int) would treat the
                // sign number as a string resource id and fail to find it.
                sig_1.setText(String.valueOf(signNumber));
                setBGImage(holder_one, BgColor, pos);
                // The listener captures this call's planetNames, signNumber and pos. A later call
                // builds a new listener, so stale values are never reported once the box is
                // updated.
                cholder_one.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (chartItemSelector != null) {
                            // Argument order follows selectAsc: the planet text goes in as key,
                            // the sign number as text goes in as value, and the box index goes in
                            // as position.
                            chartItemSelector.selectAsc(planetNames, String.valueOf(signNumber), pos);
                        }
                    }
                });
                // A touch counts as a tap unless it moves past the threshold, then the scroll view takes it
                scroll_one.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        // getAction() is not masked, so secondary-pointer events carry index bits
                        // and match no case. Only the first pointer changes the gesture state.
                        switch (event.getAction()) {
                            case MotionEvent.ACTION_DOWN: {
                                // The start point is kept in view-local coordinates. Later moves
                                // are compared against it, not against the previous move.
                                startX = event.getX();
                                startY = event.getY();
                                // A fresh gesture starts as a tap until a move proves otherwise.
                                isClick = true;
                                break;
                            }
                            case MotionEvent.ACTION_CANCEL:
                            case MotionEvent.ACTION_UP: {
                                // isClick is still true here only if no move since the last
                                // ACTION_DOWN passed the threshold. Without a selector, the tap is
                                // dropped.
                                if (isClick && chartItemSelector != null) {
                                    chartItemSelector.selectAsc(planetNames, String.valueOf(signNumber), pos);
                                }
                                break;
                            }
                            case MotionEvent.ACTION_MOVE:
                                // The isClick guard makes this run at most once per gesture. Later
                                // moves skip the disallow request and the log line.
                                if (isClick && (Math.abs(startX - event.getX()) > CLICK_ACTION_THRESHOLD || Math.abs(startY - event.getY()) > CLICK_ACTION_THRESHOLD)) {
                                    L.m("touched ","North 1");
                                    // Stops ancestor views from intercepting the rest of this
                                    // gesture, so the inner scroll view keeps the drag instead of
                                    // an enclosing scroller taking it over.
                                    v.getParent().requestDisallowInterceptTouchEvent(true);
                                    isClick = false;
                                }
                                break;
                        }
                        // Returning false leaves the event unconsumed, so the scroll view still
                        // handles it and can scroll. The listener only watches the gesture.
                        return false;
                    }
                });
            } else if (pos == 2) {

                // Every view in a branch must share that branch's index. Mixing in one from
                // another box would draw in one box and report a different pos on tap.
                ChartUtilsKt.setBoxSignImageNew(two_image, signNumber);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, two_txt, planetNames, fontSize, typefaceMedium, typefaceBold);
                sig_2.setText(String.valueOf(signNumber));
                setBGImage(holder_two, BgColor, pos);
                cholder_two.setOnClickListener(view -> {
                    if (chartItemSelector != null) {
                        chartItemSelector.selectAsc(planetNames, String.valueOf(signNumber), pos);
                    }
                });
                // Same tap-versus-drag rule as box one. Only the views and the log text differ.
                scroll_two.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        switch (event.getAction()) {
                            case MotionEvent.ACTION_DOWN: {

                                startX = event.getX();
                                startY = event.getY();
                                isClick = true;
                                break;
                            }
                            case MotionEvent.ACTION_CANCEL:
                            case MotionEvent.ACTION_UP: {

                                if (isClick && chartItemSelector != null) {
                                    chartItemSelector.selectAsc(planetNames, String.valueOf(signNumber), pos);
                                }
                                break;
                            }
                            case MotionEvent.ACTION_MOVE:
                                if (isClick && (Math.abs(startX - event.getX()) > CLICK_ACTION_THRESHOLD || Math.abs(startY - event.getY()) > CLICK_ACTION_THRESHOLD)) {
                                    L.m("touched ","North 2");
                                    v.getParent().requestDisallowInterceptTouchEvent(true);
                                    isClick = false;
                                }
                                break;
                        }
                        return false;
                    }
                });
            } else if (pos == 3) {

                ChartUtilsKt.setBoxSignImageNew(three_image, signNumber);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, three_txt, planetNames, fontSize, typefaceMedium, typefaceBold);
                sig_3.setText(String.valueOf(signNumber));

                setBGImage(holder_three, BgColor, pos);

                cholder_three.setOnClickListener(view -> {
                    if (chartItemSelector != null) {
                        chartItemSelector.selectAsc(planetNames, String.valueOf(signNumber), pos);
                    }
                });
                scroll_three.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {

                        switch (event.getAction()) {
                            case MotionEvent.ACTION_DOWN: {

                                startX = event.getX();
                                startY = event.getY();
                                isClick = true;
                                break;
                            }
                            case MotionEvent.ACTION_CANCEL:
                            case MotionEvent.ACTION_UP: {
                                if (isClick && chartItemSelector != null) {
                                    chartItemSelector.selectAsc(planetNames, String.valueOf(signNumber), pos);
                                }
                                break;

                            }
                            case MotionEvent.ACTION_MOVE:
                                if (isClick && (Math.abs(startX - event.getX()) > CLICK_ACTION_THRESHOLD || Math.abs(startY - event.getY()) > CLICK_ACTION_THRESHOLD)) {
                                    L.m("touched ","North 3");
                                    v.getParent().requestDisallowInterceptTouchEvent(true);
                                    isClick = false;
                                }
                                break;
                        }
                        return false;
                    }
                });

            } else if (pos == 4) {

                ChartUtilsKt.setBoxSignImageNew(four_image, signNumber);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, four_txt, planetNames, fontSize, typefaceMedium, typefaceBold);
                sig_4.setText(String.valueOf(signNumber));
                setBGImage(holder_four, BgColor, pos);

                cholder_four.setOnClickListener(view -> {
                    if (chartItemSelector != null) {
                        chartItemSelector.selectAsc(planetNames, String.valueOf(signNumber), pos);
                    }
                });
                scroll_four.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {

                        switch (event.getAction()) {
                            case MotionEvent.ACTION_DOWN: {
                                startX = event.getX();
                                startY = event.getY();
                                isClick = true;
                                break;
                            }
                            case MotionEvent.ACTION_CANCEL:
                            case MotionEvent.ACTION_UP: {

                                if (isClick && chartItemSelector != null) {
                                    chartItemSelector.selectAsc(planetNames, String.valueOf(signNumber), pos);
                                }
                                break;
                            }
                            case MotionEvent.ACTION_MOVE:
                                if (isClick && (Math.abs(startX - event.getX()) > CLICK_ACTION_THRESHOLD || Math.abs(startY - event.getY()) > CLICK_ACTION_THRESHOLD)) {
                                    L.m("touched ","North 4");
                                    v.getParent().requestDisallowInterceptTouchEvent(true);
                                    isClick = false;
                                }
                                break;
                        }
                        return false;
                    }
                });

            } else if (pos == 5) {

                ChartUtilsKt.setBoxSignImageNew(five_image, signNumber);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, five_txt, planetNames, fontSize, typefaceMedium, typefaceBold);
                sig_5.setText(String.valueOf(signNumber));
                setBGImage(holder_five, BgColor, pos);
                cholder_five.setOnClickListener(view -> {
                    if (chartItemSelector != null) {
                        chartItemSelector.selectAsc(planetNames, String.valueOf(signNumber), pos);
                    }
                });
                scroll_five.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {

                        switch (event.getAction()) {
                            case MotionEvent.ACTION_DOWN: {
                                startX = event.getX();
                                startY = event.getY();
                                isClick = true;
                                break;
                            }
                            case MotionEvent.ACTION_CANCEL:
                            case MotionEvent.ACTION_UP: {

                                if (isClick && chartItemSelector != null) {
                                    chartItemSelector.selectAsc(planetNames, String.valueOf(signNumber), pos);
                                }
                                break;
                            }
                            case MotionEvent.ACTION_MOVE:
                                if (isClick && (Math.abs(startX - event.getX()) > CLICK_ACTION_THRESHOLD || Math.abs(startY - event.getY()) > CLICK_ACTION_THRESHOLD)) {
                                    L.m("touched ","North 5");
                                    v.getParent().requestDisallowInterceptTouchEvent(true);
                                    isClick = false;
                                }
                                break;
                        }
                        return false;
                    }
                });

            } else if (pos == 6) {
                ChartUtilsKt.setBoxSignImageNew(six_image, signNumber);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, six_txt, planetNames, fontSize, typefaceMedium, typefaceBold);
                sig_6.setText(String.valueOf(signNumber));
                setBGImage(holder_six, BgColor, pos);
                cholder_six.setOnClickListener(view -> {
                    if (chartItemSelector != null) {
                        chartItemSelector.selectAsc(planetNames, String.valueOf(signNumber), pos);
                    }
                });
                scroll_six.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {

                        switch (event.getAction()) {
                            case MotionEvent.ACTION_DOWN: {

                                startX = event.getX();
                                startY = event.getY();
                                isClick = true;
                                break;
                            }
                            case MotionEvent.ACTION_CANCEL:
                            case MotionEvent.ACTION_UP: {
                                if (isClick && chartItemSelector != null) {
                                    chartItemSelector.selectAsc(planetNames, String.valueOf(signNumber), pos);
                                }
                                break;
                            }
                            case MotionEvent.ACTION_MOVE:
                                if (isClick && (Math.abs(startX - event.getX()) > CLICK_ACTION_THRESHOLD || Math.abs(startY - event.getY()) > CLICK_ACTION_THRESHOLD)) {
                                    L.m("touched ","North 6");
                                    v.getParent().requestDisallowInterceptTouchEvent(true);
                                    isClick = false;
                                }
                                break;
                        }
                        return false;
                    }
                });

            } else if (pos == 7) {

                ChartUtilsKt.setBoxSignImageNew(seven_image, signNumber);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, seven_txt, planetNames, fontSize, typefaceMedium, typefaceBold);
                sig_7.setText(String.valueOf(signNumber));
                setBGImage(holder_seven, BgColor, pos);
                cholder_seven.setOnClickListener(view -> {
                    if (chartItemSelector != null) {
                        chartItemSelector.selectAsc(planetNames, String.valueOf(signNumber), pos);
                    }
                });
                scroll_seven.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {

                        switch (event.getAction()) {
                            case MotionEvent.ACTION_DOWN: {
                                startX = event.getX();
                                startY = event.getY();
                                isClick = true;
                                break;
                            }
                            case MotionEvent.ACTION_CANCEL:
                            case MotionEvent.ACTION_UP: {
                                if (isClick && chartItemSelector != null) {
                                    chartItemSelector.selectAsc(planetNames, String.valueOf(signNumber), pos);
                                }
                                break;
                            }
                            case MotionEvent.ACTION_MOVE:
                                if (isClick && (Math.abs(startX - event.getX()) > CLICK_ACTION_THRESHOLD || Math.abs(startY - event.getY()) > CLICK_ACTION_THRESHOLD)) {
                                    L.m("touched ","North 7");
                                    v.getParent().requestDisallowInterceptTouchEvent(true);
                                    isClick = false;
                                }
                                break;
                        }
                        return false;
                    }
                });

            } else if (pos == 8) {
                ChartUtilsKt.setBoxSignImageNew(eight_image, signNumber);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, eight_txt, planetNames, fontSize, typefaceMedium, typefaceBold);
                sig_8.setText(String.valueOf(signNumber));
                setBGImage(holder_eight, BgColor, pos);

                cholder_eight.setOnClickListener(view -> {
                    if (chartItemSelector != null) {
                        chartItemSelector.selectAsc(planetNames, String.valueOf(signNumber), pos);
                    }
                });
                scroll_eight.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {

                        switch (event.getAction()) {
                            case MotionEvent.ACTION_DOWN: {

                                startX = event.getX();
                                startY = event.getY();
                                isClick = true;
                                break;
                            }
                            case MotionEvent.ACTION_CANCEL:
                            case MotionEvent.ACTION_UP: {
                                if (isClick && chartItemSelector != null) {
                                    chartItemSelector.selectAsc(planetNames, String.valueOf(signNumber), pos);
                                }
                                break;
                            }
                            case MotionEvent.ACTION_MOVE:
                                if (isClick && (Math.abs(startX - event.getX()) > CLICK_ACTION_THRESHOLD || Math.abs(startY - event.getY()) > CLICK_ACTION_THRESHOLD)) {
                                    L.m("touched ","North 8");
                                    v.getParent().requestDisallowInterceptTouchEvent(true);
                                    isClick = false;
                                }
                                break;
                        }
                        return false;
                    }
                });

            } else if (pos == 9) {

                ChartUtilsKt.setBoxSignImageNew(nine_image, signNumber);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, nine_txt, planetNames, fontSize, typefaceMedium, typefaceBold);
                sig_9.setText(String.valueOf(signNumber));
                setBGImage(holder_nine, BgColor, pos);

                cholder_nine.setOnClickListener(view -> {
                    if (chartItemSelector != null) {
                        chartItemSelector.selectAsc(planetNames, String.valueOf(signNumber), pos);
                    }
                });
                scroll_nine.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {

                        switch (event.getAction()) {
                            case MotionEvent.ACTION_DOWN: {

                                startX = event.getX();
                                startY = event.getY();
                                isClick = true;
                                break;
                            }
                            case MotionEvent.ACTION_CANCEL:
                            case MotionEvent.ACTION_UP: {
                                if (isClick && chartItemSelector != null) {
                                    chartItemSelector.selectAsc(planetNames, String.valueOf(signNumber), pos);
                                }
                                break;
                            }
                            case MotionEvent.ACTION_MOVE:
                                if (isClick && (Math.abs(startX - event.getX()) > CLICK_ACTION_THRESHOLD || Math.abs(startY - event.getY()) > CLICK_ACTION_THRESHOLD)) {
                                    L.m("touched ","North 9");
                                    v.getParent().requestDisallowInterceptTouchEvent(true);
                                    isClick = false;
                                }
                                break;
                        }
                        return false;
                    }
                });

            } else if (pos == 10) {

                ChartUtilsKt.setBoxSignImageNew(ten_image, signNumber);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, ten_txt, planetNames, fontSize, typefaceMedium, typefaceBold);
                sig_10.setText(String.valueOf(signNumber));
                setBGImage(holder_ten, BgColor, pos);
                cholder_ten.setOnClickListener(view -> {
                    if (chartItemSelector != null) {
                        chartItemSelector.selectAsc(planetNames, String.valueOf(signNumber), pos);
                    }
                });
                scroll_ten.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {

                        switch (event.getAction()) {
                            case MotionEvent.ACTION_DOWN: {

                                startX = event.getX();
                                startY = event.getY();
                                isClick = true;
                                break;
                            }
                            case MotionEvent.ACTION_CANCEL:
                            case MotionEvent.ACTION_UP: {
                                if (isClick && chartItemSelector != null) {
                                    chartItemSelector.selectAsc(planetNames, String.valueOf(signNumber), pos);
                                }
                                break;
                            }
                            case MotionEvent.ACTION_MOVE:
                                if (isClick && (Math.abs(startX - event.getX()) > CLICK_ACTION_THRESHOLD || Math.abs(startY - event.getY()) > CLICK_ACTION_THRESHOLD)) {
                                    L.m("touched ","North 10");
                                    v.getParent().requestDisallowInterceptTouchEvent(true);
                                    isClick = false;
                                }
                                break;
                        }
                        return false;
                    }
                });

            } else if (pos == 11) {

                ChartUtilsKt.setBoxSignImageNew(elven_image, signNumber);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, elven_txt, planetNames, fontSize, typefaceMedium, typefaceBold);
                sig_11.setText(String.valueOf(signNumber));
                setBGImage(holder_elven, BgColor, pos);
                cholder_elven.setOnClickListener(view -> {
                    if (chartItemSelector != null) {
                        chartItemSelector.selectAsc(planetNames, String.valueOf(signNumber), pos);
                    }
                });
                scroll_eleven.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {

                        switch (event.getAction()) {
                            case MotionEvent.ACTION_DOWN: {

                                startX = event.getX();
                                startY = event.getY();
                                isClick = true;
                                break;
                            }
                            case MotionEvent.ACTION_CANCEL:
                            case MotionEvent.ACTION_UP: {
                                if (isClick && chartItemSelector != null) {
                                    chartItemSelector.selectAsc(planetNames, String.valueOf(signNumber), pos);
                                }
                                break;
                            }
                            case MotionEvent.ACTION_MOVE:
                                if (isClick && (Math.abs(startX - event.getX()) > CLICK_ACTION_THRESHOLD || Math.abs(startY - event.getY()) > CLICK_ACTION_THRESHOLD)) {
                                    L.m("touched ","North 11");
                                    v.getParent().requestDisallowInterceptTouchEvent(true);
                                    isClick = false;
                                }
                                break;
                        }
                        return false;
                    }
                });

            } else {
                // Catch-all branch. Any pos that is not 1 to 11 lands on box twelve and overwrites
                // its content.
                ChartUtilsKt.setBoxSignImageNew(twele_image, signNumber);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, twele_txt, planetNames, fontSize, typefaceMedium, typefaceBold);
                sig_12.setText(String.valueOf(signNumber));
                setBGImage(holder_twele, BgColor, pos);
                cholder_twele.setOnClickListener(view -> {
                    if (chartItemSelector != null) {
                        chartItemSelector.selectAsc(planetNames, String.valueOf(signNumber), pos);
                    }
                });
                // Same tap-versus-drag rule as box one, bound to the twelfth scroll view.
                scroll_twelve.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {

                        switch (event.getAction()) {
                            case MotionEvent.ACTION_DOWN: {
                                startX = event.getX();
                                startY = event.getY();
                                isClick = true;
                                break;
                            }
                            case MotionEvent.ACTION_CANCEL:
                            case MotionEvent.ACTION_UP: {
                                if (isClick && chartItemSelector != null) {
                                    chartItemSelector.selectAsc(planetNames, String.valueOf(signNumber), pos);
                                }
                                break;
                            }
                            case MotionEvent.ACTION_MOVE:
                                if (isClick && (Math.abs(startX - event.getX()) > CLICK_ACTION_THRESHOLD || Math.abs(startY - event.getY()) > CLICK_ACTION_THRESHOLD)) {
                                    L.m("touched ","North 12");
                                    v.getParent().requestDisallowInterceptTouchEvent(true);
                                    isClick = false;
                                }
                                break;
                        }
                        return false;
                    }
                });

            }
        } catch (Exception e) {
            // Any exception here, such as a null view field, is only logged and never reaches the
            // caller. The steps after the failing one in that box are skipped. If the failure
            // comes before the listeners are set, the box keeps its old listeners, which still
            // report the previous planetNames and signNumber.
            L.error(e);
        }

    }

}

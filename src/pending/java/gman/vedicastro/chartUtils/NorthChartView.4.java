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

/**
 * Binds chart data to a north-style chart made of twelve house boxes. Each box has its own set of
 * views, and the number in each field name is the box it belongs to. Every box is filled the same
 * way: a sign image, the planet text, the sign number, a background, and then tap, long-press and
 * touch listeners.
 */
public class NorthChartView {

    /**
     * The holder_* layouts get the background through setBGImage. The *_txt containers get the
     * planet text, and the *_image views get the sign image.
     */
    private RelativeLayout holder_one, holder_two, holder_three, holder_four;
    private RelativeLayout holder_five, holder_six, holder_seven, holder_eight;
    private RelativeLayout holder_nine, holder_ten, holder_elven, holder_twele;
    private LinearLayoutCompat one_txt, two_txt, three_txt, four_txt;
    private LinearLayoutCompat five_txt, six_txt, seven_txt, eight_txt;
    private LinearLayoutCompat nine_txt, ten_txt, elven_txt, twele_txt;
    private AppCompatImageView one_image, two_image, three_image, four_image;
    private AppCompatImageView five_image, six_image, seven_image, eight_image;
    private AppCompatImageView nine_image, ten_image, elven_image, twele_image;
    private AppCompatTextView sig_1, sig_2, sig_3, sig_4, sig_5, sig_6;
    private AppCompatTextView sig_7, sig_8, sig_9, sig_10, sig_11, sig_12;
    /**
     * The cholder_* views are the targets for tap and long press in each box. The touch stream
     * that decides between tap and scroll arrives on the scroll_* views.
     */
    private AppCompatTextView cholder_eight, cholder_one;
    private AppCompatTextView cholder_twele;
    private AppCompatTextView cholder_ten;
    private AppCompatTextView cholder_elven;
    private AppCompatTextView cholder_three;
    private AppCompatTextView cholder_two;
    private AppCompatTextView cholder_four;
    private AppCompatTextView cholder_five;
    private AppCompatTextView cholder_six;
    private AppCompatTextView cholder_seven;
    private AppCompatTextView cholder_nine;

    private Typeface typefaceMedium, typefaceBold;
    private BaseActivity baseActivity;
    private IChartItemSelector chartItemSelector;
    /**
     * Touch listeners on these scroll views return false, so each view still scrolls its own
     * content after the listener has looked at the event.
     */
    private NoInterceptScrollView scroll_one, scroll_two, scroll_three, scroll_four, scroll_five, scroll_six, scroll_seven,
            scroll_eight, scroll_nine, scroll_ten, scroll_eleven, scroll_twelve;

    // Fills the house box at pos (12 for any other value) with its sign and planets and wires
    // its tap, long-press and touch handling.
    public void updateLongPress(String fromScreen, String housenumber, String ChartType, String ProfileId, int signNumber, String planetNames, int BgColor,
            int pos, int appFontSize) {
        // Any exception thrown while filling a box is logged here and the rest of that box is
        // skipped. Steps already applied stay on screen, so a failure in the text step leaves the
        // new image and no fresh listeners.
        try {
            // Only pos picks the box. Values 1 to 11 map to their own box, and any other value,
            // such as 0 or 13, falls to the last branch and fills box twelve.
            if (pos == 1) {

                ChartUtilsKt.setBoxSignImageNew( one_image,signNumber);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, one_txt,planetNames, appFontSize, typefaceMedium, typefaceBold);

                // The raw sign number is shown as text. The same number, turned into a string, is
                // what selectAsc receives.
                sig_1.setText(String.valueOf(signNumber));
                setBGImage(holder_one, BgColor, pos);
                // Setting a listener replaces the one from an earlier call. Calling this method
                // again for the same box therefore rebinds tap, long press and touch to the newest
                // planetNames, signNumber and housenumber.
                cholder_one.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The selector is optional. While it is null, taps and tap-like touches on
                        // any box do nothing.
                        if (chartItemSelector != null) {
                            chartItemSelector.selectAsc(planetNames, String.valueOf(signNumber), pos);
                        }
                    }
                });
                // A long press uses housenumber, not pos, so the house sent to getChartAspect can
                // differ from the box that was pressed.
                cholder_one.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {

                        // This listener runs on a later UI event, outside the method's try/catch.
                        // An exception from getChartAspect is rethrown unchecked here and is not
                        // logged by this method.
                        try {
                            getChartAspect(baseActivity, ChartType, housenumber, cholder_one, ProfileId);
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                        // Returning false leaves the long press unconsumed. On Android the release
                        // then also fires the click listener, so a long press can both request
                        // aspects and call selectAsc.
                        return false;
                    }
                });
                // This decides between a tap and a scroll inside the box. Only a gesture that
                // never moves past CLICK_ACTION_THRESHOLD on either axis is reported as a
                // selection.
                scroll_one.setOnTouchListener(new NoInterceptScrollView.OnTouchListener() {

                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        switch (motionEvent.getAction()) {
                            // Every new gesture records its start point and begins as a possible
                            // tap. Any state left from an earlier gesture is reset here.
                            case MotionEvent.ACTION_DOWN:
                                startX = motionEvent.getX();
                                startY = motionEvent.getY();
                                isClick = true;
                                break;
                            // CANCEL shares the UP branch. A gesture that the parent takes over
                            // before any move past the threshold still calls selectAsc.
                            case MotionEvent.ACTION_CANCEL:
                            case MotionEvent.ACTION_UP:
                                // isClick is false once the finger has moved far enough, so a drag
                                // that ends here selects nothing.
                                if (isClick) {
                                    if (chartItemSelector != null) {
                                        chartItemSelector.selectAsc(planetNames, String.valueOf(signNumber), pos);
                                    }
                                }
                                break;
                            // Distances are in pixels from the DOWN point and checked on each axis
                            // separately. With the 0.5 threshold, a start at x 10.0 and a move to
                            // x 10.6 gives 0.6, so the gesture becomes a scroll. A move to 10.4
                            // gives 0.4 and the gesture stays a tap.
                            case MotionEvent.ACTION_MOVE:
                                if (isClick && ((Math.abs(startX - motionEvent.getX()) > CLICK_ACTION_THRESHOLD) ||
                                        (Math.abs(startY - motionEvent.getY()) > CLICK_ACTION_THRESHOLD))) {
                                    L.m("touched ", "North 1");
                                    // Once the gesture is a scroll, the parent must stop
                                    // intercepting. Otherwise an outer scrolling container could
                                    // take the events and this box's content would not scroll.
                                    view.getParent()
                                            .requestDisallowInterceptTouchEvent(true);
                                    // Clearing the flag makes the disallow request and the log run
                                    // at most once per gesture, because later MOVE events fail the
                                    // isClick test.
                                    isClick = false;
                                }
                                break;
                        }
                        // The event is never consumed, so the scroll view also gets every event
                        // and scrolls normally.
                        return false;
                    }
                });
            }
             else if (pos == 2) {
                ChartUtilsKt.setBoxSignImageNew( two_image,signNumber);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, two_txt,planetNames, appFontSize, typefaceMedium, typefaceBold);

                sig_2.setText(String.valueOf(signNumber));
                setBGImage(holder_two, BgColor, pos);

                // Same tap handling as box one, with the values this call captured for box two.
                cholder_two.setOnClickListener(view -> {
                    if (chartItemSelector != null) {
                        chartItemSelector.selectAsc(planetNames, String.valueOf(signNumber), pos);
                    }
                });
                // Same tap-versus-scroll logic as box one. The listeners sit on different views,
                // so setting this before the long-press listener changes nothing.
                scroll_two.setOnTouchListener(new NoInterceptScrollView.OnTouchListener() {

                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        switch (motionEvent.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                                startX = motionEvent.getX();
                                startY = motionEvent.getY();
                                isClick = true;
                                break;
                            case MotionEvent.ACTION_CANCEL:
                            case MotionEvent.ACTION_UP:
                                if (isClick) {
                                    if (chartItemSelector != null) {
                                        chartItemSelector.selectAsc(planetNames, String.valueOf(signNumber), pos);
                                    }
                                }
                                break;
                            case MotionEvent.ACTION_MOVE:
                                if (isClick && ((Math.abs(startX - motionEvent.getX()) > CLICK_ACTION_THRESHOLD) ||
                                        (Math.abs(startY - motionEvent.getY()) > CLICK_ACTION_THRESHOLD))) {
                                    L.m("touched ", "North 2");
                                    view.getParent()
                                            .requestDisallowInterceptTouchEvent(true);
                                    isClick = false;
                                }
                                break;
                        }
                        return false;
                    }
                });
                // Same long-press behaviour as box one. Because it returns false, a release after
                // a long press can still fire the click.
                cholder_two.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {

                        try {
                            getChartAspect(baseActivity, ChartType, housenumber, cholder_two, ProfileId);
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                        return false;
                    }
                });
            }
             else if (pos == 3) {

                // Box three follows the same order as the others: image, planet text, sign number,
                // background, then listeners.
                ChartUtilsKt.setBoxSignImageNew( three_image,signNumber);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, three_txt,planetNames, appFontSize, typefaceMedium, typefaceBold);

              sig_3.setText(String.valueOf(signNumber));
                setBGImage(holder_three, BgColor, pos);

                cholder_three.setOnClickListener(view -> {
                    if (chartItemSelector != null) {
                        chartItemSelector.selectAsc(planetNames, String.valueOf(signNumber), pos);

                    }
                });

                cholder_three.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {

                        try {
                            getChartAspect(baseActivity, ChartType, housenumber, cholder_three, ProfileId);
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                        return false;
                    }
                });
                  // Same tap-versus-scroll handling as box one, reading and writing the shared
                  // startX, startY and isClick fields.
                  scroll_three.setOnTouchListener(new NoInterceptScrollView.OnTouchListener() {

                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        switch (motionEvent.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                                startX = motionEvent.getX();
                                startY = motionEvent.getY();
                                isClick = true;
                                break;
                            case MotionEvent.ACTION_CANCEL:
                            case MotionEvent.ACTION_UP:
                                if (isClick) {
                                    if (chartItemSelector != null) {
                                        chartItemSelector.selectAsc(planetNames, String.valueOf(signNumber), pos);

                                    }

                                }
                                break;
                            case MotionEvent.ACTION_MOVE:
                                if (isClick && ((Math.abs(startX - motionEvent.getX()) > CLICK_ACTION_THRESHOLD) ||
                                        (Math.abs(startY - motionEvent.getY()) > CLICK_ACTION_THRESHOLD))) {
                                    L.m("touched ", "North 3");
                                    view.getParent()
                                            .requestDisallowInterceptTouchEvent(true);
                                    isClick = false;
                                }
                                break;
                        }
                        return false;
                    }
               });

            }
             else if (pos == 4) {

                // Box four is filled in the same order as box one.
                ChartUtilsKt.setBoxSignImageNew( four_image,signNumber);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, four_txt,planetNames, appFontSize, typefaceMedium, typefaceBold);

                sig_4.setText(String.valueOf(signNumber));
                setBGImage(holder_four, BgColor, pos);

                cholder_four.setOnClickListener(view -> {
                    if (chartItemSelector != null) {
                        chartItemSelector.selectAsc(planetNames, String.valueOf(signNumber), pos);

                    }
                });

                cholder_four.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {

                        try {
                            getChartAspect(baseActivity, ChartType, housenumber, cholder_four, ProfileId);
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                        return false;
                    }
                });

                scroll_four.setOnTouchListener(new NoInterceptScrollView.OnTouchListener() {

                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        switch (motionEvent.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                                startX = motionEvent.getX();
                                startY = motionEvent.getY();
                                isClick = true;
                                break;
                            case MotionEvent.ACTION_CANCEL:
                            case MotionEvent.ACTION_UP:
                                if (isClick) {
                                    if (chartItemSelector != null) {
                                        chartItemSelector.selectAsc(planetNames, String.valueOf(signNumber), pos);

                                    }

                                }
                                break;
                            case MotionEvent.ACTION_MOVE:
                                if (isClick && ((Math.abs(startX - motionEvent.getX()) > CLICK_ACTION_THRESHOLD) ||
                                        (Math.abs(startY - motionEvent.getY()) > CLICK_ACTION_THRESHOLD))) {
                                    L.m("touched ", "North 4");
                                    view.getParent()
                                            .requestDisallowInterceptTouchEvent(true);
                                    isClick = false;
                                }
                                break;
                        }
                        return false;
                    }
                });

            }
             else if (pos == 5) {


                // Box five is filled in the same order as box one.
                ChartUtilsKt.setBoxSignImageNew( five_image,signNumber);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, five_txt,planetNames, appFontSize, typefaceMedium, typefaceBold);

                sig_5.setText(String.valueOf(signNumber));
                setBGImage(holder_five, BgColor, pos);

                cholder_five.setOnClickListener(view -> {
                    if (chartItemSelector != null) {
                        chartItemSelector.selectAsc(planetNames, String.valueOf(signNumber), pos);

                    }
                });

                cholder_five.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {

                        try {
                            getChartAspect(baseActivity, ChartType, housenumber, cholder_five, ProfileId);
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                        return false;
                    }
                });
                scroll_five.setOnTouchListener(new NoInterceptScrollView.OnTouchListener() {

                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        switch (motionEvent.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                                startX = motionEvent.getX();
                                startY = motionEvent.getY();
                                isClick = true;
                                break;
                            case MotionEvent.ACTION_CANCEL:
                            case MotionEvent.ACTION_UP:
                                if (isClick) {
                                    if (chartItemSelector != null) {
                                        chartItemSelector.selectAsc(planetNames, String.valueOf(signNumber), pos);

                                    }


                                }
                                break;
                            case MotionEvent.ACTION_MOVE:
                                if (isClick && ((Math.abs(startX - motionEvent.getX()) > CLICK_ACTION_THRESHOLD) ||
                                        (Math.abs(startY - motionEvent.getY()) > CLICK_ACTION_THRESHOLD))) {
                                    L.m("touched ", "North 5");
                                    view.getParent()
                                            .requestDisallowInterceptTouchEvent(true);
                                    isClick = false;
                                }
                                break;
                        }
                        return false;
                    }
                });

            }
             else if (pos == 6) {
                // Box six is filled in the same order as box one.
                ChartUtilsKt.setBoxSignImageNew( six_image,signNumber);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, six_txt,planetNames, appFontSize, typefaceMedium, typefaceBold);

                sig_6.setText(String.valueOf(signNumber));
                setBGImage(holder_six, BgColor, pos);

                cholder_six.setOnClickListener(view -> {
                    if (chartItemSelector != null) {
                        chartItemSelector.selectAsc(planetNames, String.valueOf(signNumber), pos);

                    }
                });
                cholder_six.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {

                        try {
                            getChartAspect(baseActivity, ChartType, housenumber, cholder_six, ProfileId);
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                        return false;
                    }
                });
                 scroll_six.setOnTouchListener(new NoInterceptScrollView.OnTouchListener() {

                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        switch (motionEvent.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                                startX = motionEvent.getX();
                                startY = motionEvent.getY();
                                isClick = true;
                                break;
                            case MotionEvent.ACTION_CANCEL:
                            case MotionEvent.ACTION_UP:
                                if (isClick) {
                                    if (chartItemSelector != null) {
                                        chartItemSelector.selectAsc(planetNames, String.valueOf(signNumber), pos);

                                    }
                                }
                                break;
                            case MotionEvent.ACTION_MOVE:
                                if (isClick && ((Math.abs(startX - motionEvent.getX()) > CLICK_ACTION_THRESHOLD) ||
                                        (Math.abs(startY - motionEvent.getY()) > CLICK_ACTION_THRESHOLD))) {
                                    L.m("touched ", "North 6");
                                    view.getParent()
                                            .requestDisallowInterceptTouchEvent(true);
                                    isClick = false;
                                }
                                break;
                        }
                        return false;
                    }
                });

            }
             else if (pos == 7) {
                // Box seven is filled in the same order as box one.
                ChartUtilsKt.setBoxSignImageNew( seven_image,signNumber);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, seven_txt,planetNames, appFontSize, typefaceMedium, typefaceBold);

                sig_7.setText(String.valueOf(signNumber));
                setBGImage(holder_seven, BgColor, pos);

                cholder_seven.setOnClickListener(view -> {
                    if (chartItemSelector != null) {
                        chartItemSelector.selectAsc(planetNames, String.valueOf(signNumber), pos);

                    }
                });



                cholder_seven.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {

                        try {
                            getChartAspect(baseActivity, ChartType, housenumber, cholder_seven, ProfileId);
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                        return false;
                    }
                });
                 scroll_seven.setOnTouchListener(new NoInterceptScrollView.OnTouchListener() {

                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        switch (motionEvent.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                                startX = motionEvent.getX();
                                startY = motionEvent.getY();
                                isClick = true;
                                break;
                            case MotionEvent.ACTION_CANCEL:
                            case MotionEvent.ACTION_UP:
                                if (isClick) {
                                    if (chartItemSelector != null) {
                                        chartItemSelector.selectAsc(planetNames, String.valueOf(signNumber), pos);

                                    }


                                }
                                break;
                            case MotionEvent.ACTION_MOVE:
                                if (isClick && ((Math.abs(startX - motionEvent.getX()) > CLICK_ACTION_THRESHOLD) ||
                                        (Math.abs(startY - motionEvent.getY()) > CLICK_ACTION_THRESHOLD))) {
                                    L.m("touched ", "North 7");
                                    view.getParent()
                                            .requestDisallowInterceptTouchEvent(true);
                                    isClick = false;
                                }
                                break;
                        }
                        return false;
                    }
                });

            }
             else if (pos == 8) {

                // Box eight is filled in the same order as box one.
                ChartUtilsKt.setBoxSignImageNew( eight_image,signNumber);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, eight_txt,planetNames, appFontSize, typefaceMedium, typefaceBold);

                sig_8.setText(String.valueOf(signNumber));
                setBGImage(holder_eight, BgColor, pos);

                cholder_eight.setOnClickListener(view -> {
                    if (chartItemSelector != null) {
                        chartItemSelector.selectAsc(planetNames, String.valueOf(signNumber), pos);

                    }
                });
                cholder_eight.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {

                        try {
                            getChartAspect(baseActivity, ChartType, housenumber, cholder_eight, ProfileId);
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                        return false;
                    }
                });
                 scroll_eight.setOnTouchListener(new NoInterceptScrollView.OnTouchListener() {

                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        switch (motionEvent.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                                startX = motionEvent.getX();
                                startY = motionEvent.getY();
                                isClick = true;
                                break;
                            case MotionEvent.ACTION_CANCEL:
                            case MotionEvent.ACTION_UP:
                                if (isClick) {
                                    if (chartItemSelector != null) {
                                        chartItemSelector.selectAsc(planetNames, String.valueOf(signNumber), pos);

                                    }


                                }
                                break;
                            case MotionEvent.ACTION_MOVE:
                                if (isClick && ((Math.abs(startX - motionEvent.getX()) > CLICK_ACTION_THRESHOLD) ||
                                        (Math.abs(startY - motionEvent.getY()) > CLICK_ACTION_THRESHOLD))) {
                                    L.m("touched ", "North 8");
                                    view.getParent()
                                            .requestDisallowInterceptTouchEvent(true);
                                    isClick = false;
                                }
                                break;
                        }
                        return false;
                    }
                });

            } else if (pos == 9) {

                // Box nine is filled in the same order as box one.
                ChartUtilsKt.setBoxSignImageNew( nine_image,signNumber);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, nine_txt,planetNames, appFontSize, typefaceMedium, typefaceBold);

                sig_9.setText(String.valueOf(signNumber));
                setBGImage(holder_nine, BgColor, pos);

                cholder_nine.setOnClickListener(view -> {
                    if (chartItemSelector != null) {
                        chartItemSelector.selectAsc(planetNames, String.valueOf(signNumber), pos);

                    }
                });

                cholder_nine.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {

                        try {
                            getChartAspect(baseActivity, ChartType, housenumber, cholder_nine, ProfileId);
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                        return false;
                    }
                });
                 scroll_nine.setOnTouchListener(new NoInterceptScrollView.OnTouchListener() {

                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        switch (motionEvent.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                                startX = motionEvent.getX();
                                startY = motionEvent.getY();
                                isClick = true;
                                break;
                            case MotionEvent.ACTION_CANCEL:
                            case MotionEvent.ACTION_UP:
                                if (isClick) {
                                    if (chartItemSelector != null) {
                                        chartItemSelector.selectAsc(planetNames, String.valueOf(signNumber), pos);

                                    }


                                }
                                break;
                            case MotionEvent.ACTION_MOVE:
                                if (isClick && ((Math.abs(startX - motionEvent.getX()) > CLICK_ACTION_THRESHOLD) ||
                                        (Math.abs(startY - motionEvent.getY()) > CLICK_ACTION_THRESHOLD))) {
                                    L.m("touched ", "North 9");
                                    view.getParent()
                                            .requestDisallowInterceptTouchEvent(true);
                                    isClick = false;
                                }
                                break;
                        }
                        return false;
                    }
                });

            } else if (pos == 10) {

                // Box ten is filled in the same order as box one.
                ChartUtilsKt.setBoxSignImageNew(  ten_image,signNumber);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, ten_txt,planetNames, appFontSize, typefaceMedium, typefaceBold);

                sig_10.setText(String.valueOf(signNumber));
                setBGImage(holder_ten, BgColor, pos);

                cholder_ten.setOnClickListener(view -> {
                    if (chartItemSelector != null) {
                        chartItemSelector.selectAsc(planetNames, String.valueOf(signNumber), pos);

                    }
                });

                cholder_ten.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {

                        try {
                            getChartAspect(baseActivity, ChartType, housenumber, cholder_ten, ProfileId);
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                        return false;
                    }
                });
                scroll_ten.setOnTouchListener(new NoInterceptScrollView.OnTouchListener() {

                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        switch (motionEvent.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                                startX = motionEvent.getX();
                                startY = motionEvent.getY();
                                isClick = true;
                                break;
                            case MotionEvent.ACTION_CANCEL:
                            case MotionEvent.ACTION_UP:
                                if (isClick) {
                                    if (chartItemSelector != null) {
                                        chartItemSelector.selectAsc(planetNames, String.valueOf(signNumber), pos);

                                    }


                                }
                                break;
                            case MotionEvent.ACTION_MOVE:
                                if (isClick && ((Math.abs(startX - motionEvent.getX()) > CLICK_ACTION_THRESHOLD) ||
                                        (Math.abs(startY - motionEvent.getY()) > CLICK_ACTION_THRESHOLD))) {
                                    L.m("touched ", "North 10");
                                    view.getParent()
                                            .requestDisallowInterceptTouchEvent(true);
                                    isClick = false;
                                }
                                break;
                        }
                        return false;
                    }
                });


            } else if (pos == 11) {

                // Box eleven is filled in the same order as box one.
                ChartUtilsKt.setBoxSignImageNew( elven_image,signNumber);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, elven_txt,planetNames, appFontSize, typefaceMedium, typefaceBold);

                sig_11.setText(String.valueOf(signNumber));
                setBGImage(holder_elven, BgColor, pos);

                cholder_elven.setOnClickListener(view -> {
                    if (chartItemSelector != null) {
                        chartItemSelector.selectAsc(planetNames, String.valueOf(signNumber), pos);

                    }
                });

                cholder_elven.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {

                        try {
                            getChartAspect(baseActivity, ChartType, housenumber, cholder_elven, ProfileId);
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                        return false;
                    }
                });
                scroll_eleven.setOnTouchListener(new NoInterceptScrollView.OnTouchListener() {

                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        switch (motionEvent.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                                startX = motionEvent.getX();
                                startY = motionEvent.getY();
                                isClick = true;
                                break;
                            case MotionEvent.ACTION_CANCEL:
                            case MotionEvent.ACTION_UP:
                                if (isClick) {
                                    if (chartItemSelector != null) {
                                        chartItemSelector.selectAsc(planetNames, String.valueOf(signNumber), pos);

                                    }


                                }
                                break;
                            case MotionEvent.ACTION_MOVE:
                                if (isClick && ((Math.abs(startX - motionEvent.getX()) > CLICK_ACTION_THRESHOLD) ||
                                        (Math.abs(startY - motionEvent.getY()) > CLICK_ACTION_THRESHOLD))) {
                                    L.m("touched ", "North 11");
                                    view.getParent()
                                            .requestDisallowInterceptTouchEvent(true);
                                    isClick = false;
                                }
                                break;
                        }
                        return false;
                    }
                });

            } else {

                // This branch covers pos 12 and every value outside 1 to 11. Box twelve's views
                // are used, but the original pos goes on to setBGImage and selectAsc unchanged.
                ChartUtilsKt.setBoxSignImageNew(twele_image,signNumber);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, twele_txt,planetNames, appFontSize, typefaceMedium, typefaceBold);

                sig_12.setText(String.valueOf(signNumber));
                // pos is passed through as given. For an out-of-range value, setBGImage receives
                // that value, not 12.
                setBGImage(holder_twele, BgColor, pos);

                cholder_twele.setOnClickListener(view -> {
                    if (chartItemSelector != null) {
                        chartItemSelector.selectAsc(planetNames, String.valueOf(signNumber), pos);

                    }
                });

                cholder_twele.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {

                        try {
                            getChartAspect(baseActivity, ChartType, housenumber, cholder_twele, ProfileId);
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                        return false;
                    }
                });
                // Same tap-versus-scroll handling as box one. For an out-of-range pos, selection
                // from here also reports that original pos.
                scroll_twelve.setOnTouchListener(new NoInterceptScrollView.OnTouchListener() {

                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        switch (motionEvent.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                                startX = motionEvent.getX();
                                startY = motionEvent.getY();
                                isClick = true;
                                break;
                            case MotionEvent.ACTION_CANCEL:
                            case MotionEvent.ACTION_UP:
                                if (isClick) {
                                    if (chartItemSelector != null) {
                                        chartItemSelector.selectAsc(planetNames, String.valueOf(signNumber), pos);

                                    }


                                }
                                break;
                            case MotionEvent.ACTION_MOVE:
                                if (isClick && ((Math.abs(startX - motionEvent.getX()) > CLICK_ACTION_THRESHOLD) ||
                                        (Math.abs(startY - motionEvent.getY()) > CLICK_ACTION_THRESHOLD))) {
                                    L.m("touched ", "North 12");
                                    view.getParent()
                                            .requestDisallowInterceptTouchEvent(true);
                                    isClick = false;
                                }
                                break;
                        }
                        return false;
                    }
                });

            }

        } catch (Exception e) {
            // Only exceptions thrown while this method runs reach this handler. Exceptions thrown
            // later inside the listeners do not.
            L.error(e);
        }
    }

    /**
     * One set of gesture fields is shared by all twelve touch listeners. A DOWN in any box
     * overwrites the start point and the tap flag for every box, so the fields hold only the most
     * recent gesture.
     */
    private float startX, startY;
    /**
     * isClick is true from DOWN until a move passes the threshold. It decides whether UP or CANCEL
     * calls selectAsc.
     */
    private boolean isClick;
    /**
     * This is measured in the pixel units of MotionEvent.getX and getY. At half a pixel, almost
     * any finger movement turns a touch into a scroll rather than a selection.
     */
    private float CLICK_ACTION_THRESHOLD = 0.5f;

    /**
     * This is the callback for a box selection. Box one is selected through the same method as all
     * the other boxes.
     */
    public interface IChartItemSelector {
        /**
         * planets is the planetNames text given for the box, and sign is the sign number as a
         * decimal string. position is the pos from updateLongPress, normally 1 to 12, but passed
         * through unchanged when it falls outside that range.
         */
        void selectAsc(String planets, String sign, int position);
    }
}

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
 * Binds one North-style chart of twelve house boxes. Box N uses holder_*, cholder_*, *_image,
 * *_txt, sig_N and scroll_* with the matching number word (box 11 is "elven"/"eleven", box 12 is
 * "twele"/"twelve"). Selection and aspect requests go out through chartItemSelector and the aspect
 * helpers.
 */
public class NorthChartView {
    private AppCompatTextView cholder_eight;
    private AppCompatTextView cholder_elven;
    private AppCompatTextView cholder_five;
    private AppCompatTextView cholder_four;
    private AppCompatTextView cholder_nine;
    private AppCompatTextView cholder_one;
    private AppCompatTextView cholder_seven;
    private AppCompatTextView cholder_six;
    private AppCompatTextView cholder_ten;
    private AppCompatTextView cholder_three;
    private AppCompatTextView cholder_twele;
    private AppCompatTextView cholder_two;
    private AppCompatImageView eight_image;
    private LinearLayoutCompat eight_txt;
    private AppCompatImageView elven_image;
    private LinearLayoutCompat elven_txt;
    private AppCompatImageView five_image;
    private LinearLayoutCompat five_txt;
    private AppCompatImageView four_image;
    private LinearLayoutCompat four_txt;
    private RelativeLayout holder_eight;
    private RelativeLayout holder_elven;
    private RelativeLayout holder_five;
    private RelativeLayout holder_four;
    private RelativeLayout holder_nine;
    private RelativeLayout holder_one;
    private RelativeLayout holder_seven;
    private RelativeLayout holder_six;
    private RelativeLayout holder_ten;
    private RelativeLayout holder_three;
    private RelativeLayout holder_twele;
    private RelativeLayout holder_two;
    private AppCompatImageView nine_image;
    private LinearLayoutCompat nine_txt;
    private AppCompatImageView one_image;
    private LinearLayoutCompat one_txt;
    private NoInterceptScrollView scroll_eight;
    private NoInterceptScrollView scroll_eleven;
    private NoInterceptScrollView scroll_five;
    private NoInterceptScrollView scroll_four;
    private NoInterceptScrollView scroll_nine;
    private NoInterceptScrollView scroll_one;
    private NoInterceptScrollView scroll_seven;
    private NoInterceptScrollView scroll_six;
    private NoInterceptScrollView scroll_ten;
    private NoInterceptScrollView scroll_three;
    private NoInterceptScrollView scroll_twelve;
    private NoInterceptScrollView scroll_two;
    private AppCompatImageView seven_image;
    private LinearLayoutCompat seven_txt;
    private AppCompatTextView sig_1;
    private AppCompatTextView sig_10;
    private AppCompatTextView sig_11;
    private AppCompatTextView sig_12;
    private AppCompatTextView sig_2;
    private AppCompatTextView sig_3;
    private AppCompatTextView sig_4;
    private AppCompatTextView sig_5;
    private AppCompatTextView sig_6;
    private AppCompatTextView sig_7;
    private AppCompatTextView sig_8;
    private AppCompatTextView sig_9;
    private AppCompatImageView six_image;
    private LinearLayoutCompat six_txt;
    private AppCompatImageView ten_image;
    private LinearLayoutCompat ten_txt;
    private AppCompatImageView three_image;
    private LinearLayoutCompat three_txt;
    private AppCompatImageView twele_image;
    private LinearLayoutCompat twele_txt;
    private AppCompatImageView two_image;
    private LinearLayoutCompat two_txt;
    private Typeface typefaceBold;
    private Typeface typefaceMedium;
    private BaseActivity baseActivity;
    /**
     * All twelve scroll-view touch listeners share startX, startY and isClick. Every gesture
     * overwrites them on ACTION_DOWN, so each one is judged only against its own down point.
     */
    private float startX;
    private float startY;
    /**
     * Distance in pixels, checked on each axis separately. For example, a down at (10.0, 10.0) and
     * a move to (10.6, 10.0) gives |10.0 - 10.6| = 0.6 > 0.5, so the gesture counts as a drag and
     * no selection is reported on release.
     */
    private float CLICK_ACTION_THRESHOLD = .5f;
    /**
     * True from ACTION_DOWN until the first move past the threshold. It is read on
     * ACTION_UP/ACTION_CANCEL to decide whether to report a selection.
     */
    private boolean isClick;
    /**
     * May be null. Every callback checks it before calling selectAsc, so with no selector taps
     * still scroll and long-presses still load aspects, but no selection is reported.
     */
    private IChartItemSelector chartItemSelector;

    /**
     * Fills one box and (re)attaches its listeners. HouseCount picks the box: 1 to 11 go to their
     * own box, and every other value (12, 0, negative or above 12) falls through to the twelfth
     * box. Housenumber is never used to pick a box; it is only forwarded to the aspect lookups.
     * The listeners capture these arguments, so calling again for the same box replaces the old
     * listeners and the latest values win.
     */
    public void updateLongPress(String FromScreen, String Housenumber, String ChartType, String ProfileId, String latitude,
                                String longitude, String locationoff, String date, int NewRasiSignNumber, String SignRasiSplitPlanet, int BgColor, int HouseCount,
                                int FontSize) {

        // This try covers only the binding done during this call. The listeners run later on
        // touch, outside it, so anything they throw is not caught here.
        try {

            // Box 1. The other boxes repeat this sequence on their own views.
            if (HouseCount == 1) {

                // The sign image and the planet text both go into the same box; the text is styled
                // with FontSize and the two typefaces.
                ChartUtilsKt.setBoxSignImageNew(one_image, NewRasiSignNumber);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, one_txt, SignRasiSplitPlanet, FontSize, typefaceMedium, typefaceBold);
                // The sign number is shown as its plain decimal string, e.g. 7 becomes "7". The
                // same string is passed as signNumber to selectAsc.
                sig_1.setText(String.valueOf(NewRasiSignNumber));

                // The raw HouseCount is passed along with the background colour.
                setBGImage(holder_one, BgColor, HouseCount);
                // A tap on the box label reports a selection with this box's planet text, sign
                // number and HouseCount as boxPosition.
                cholder_one.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(chartItemSelector!=null)
                            chartItemSelector.selectAsc(SignRasiSplitPlanet,String.valueOf(NewRasiSignNumber),HouseCount);

                    }
                });
                // A long press loads aspects for this house and anchors the result on cholder_one.
                cholder_one.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        try {
                            // The comparison ignores case, so "Chart" or "CHART" take the natal
                            // path. Any other value takes the transit path, which also needs
                            // latitude, longitude, locationoff and date. A null FromScreen throws
                            // here at press time, not when binding.
                            if(FromScreen.equalsIgnoreCase("Chart")) {
                                getChartAspect(baseActivity, ChartType, Housenumber, cholder_one, ProfileId);
                            }else {
                                getTransitChartAspect(baseActivity, ChartType, Housenumber, cholder_one, ProfileId,latitude, longitude,locationoff,date);
                            }
                        } catch (Exception e) {
                            // The checked exception is rethrown unchecked and escapes the
                            // listener. The catch in updateLongPress has already returned and
                            // cannot handle it.
                            throw new RuntimeException(e);
                        }
                        // Returning false leaves the long press unconsumed. Android then also runs
                        // the click listener when the finger lifts, so selectAsc fires after the
                        // aspect request as well.
                        return false;
                    }
                });

                // This listener tells a tap inside the scrollable box from a scroll. A tap reports
                // a selection; a drag hands the gesture to the scroll view.
                scroll_one.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        // getAction() is not masked, so secondary-pointer down/up events carry
                        // index bits, match no case and are ignored.
                        switch (event.getAction()) {
                            case MotionEvent.ACTION_DOWN: {
                                // The down point is the reference for the drag threshold below.
                                startX = event.getX();
                                startY = event.getY();
                                isClick = true;
                                break;
                            }
                            // Cancel is handled like up, so a gesture cancelled before moving past
                            // the threshold also reports a selection.
                            case MotionEvent.ACTION_UP:
                            case MotionEvent.ACTION_CANCEL: {
                                // Only a gesture that never moved past the threshold counts as a
                                // tap.
                                if (isClick) {
                                    if(chartItemSelector!=null)
                                        chartItemSelector.selectAsc(SignRasiSplitPlanet,String.valueOf(NewRasiSignNumber),HouseCount);
                                }
                                break;
                            }

                            case MotionEvent.ACTION_MOVE: {
                                // The gesture becomes a drag once either axis moves more than the
                                // threshold from the down point. The isClick guard makes this run
                                // only once per gesture.
                                if (isClick && (Math.abs(startX - event.getX()) > CLICK_ACTION_THRESHOLD
                                        || Math.abs(startY - event.getY()) > CLICK_ACTION_THRESHOLD)) {
                                    L.m("touched ","North 1");
                                    // This asks the ancestors to stop intercepting, so an outer
                                    // scroller does not take over while this box scrolls. Android
                                    // clears the request at the next down, up or cancel.
                                    v.getParent().requestDisallowInterceptTouchEvent(true);
                                    // Cleared so the coming ACTION_UP does not report a selection
                                    // for a drag.
                                    isClick = false;
                                }
                            }
                        }
                        // Not consuming the event lets the scroll view still handle it and scroll.
                        return false;
                    }
                });

            } else if (HouseCount == 2) {


                // Box 2 binds the same way as box 1, using the two_* views.
                ChartUtilsKt.setBoxSignImageNew(two_image, NewRasiSignNumber);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, two_txt, SignRasiSplitPlanet, FontSize, typefaceMedium, typefaceBold);

                sig_2.setText(String.valueOf(NewRasiSignNumber));

                setBGImage(holder_two, BgColor, HouseCount);
                cholder_two.setOnClickListener(view -> {
                    if(chartItemSelector!=null)
                        chartItemSelector.selectAsc(SignRasiSplitPlanet,String.valueOf(NewRasiSignNumber),HouseCount);

                });
                // Here the touch listener is attached before the long-click listener. The order
                // has no effect, since the two sit on different views.
                scroll_two.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        switch (motionEvent.getAction()) {
                            case MotionEvent.ACTION_DOWN: {
                                startX = motionEvent.getX();
                                startY = motionEvent.getY();
                                isClick = true;
                                break;
                            }
                            case MotionEvent.ACTION_UP:
                            case MotionEvent.ACTION_CANCEL: {
                                if (isClick) {
                                    if(chartItemSelector!=null)
                                        chartItemSelector.selectAsc(SignRasiSplitPlanet,String.valueOf(NewRasiSignNumber),HouseCount);
                                }
                                break;
                            }

                            case MotionEvent.ACTION_MOVE: {
                                if (isClick && (Math.abs(startX - motionEvent.getX()) > CLICK_ACTION_THRESHOLD
                                        || Math.abs(startY - motionEvent.getY()) > CLICK_ACTION_THRESHOLD)) {
                                    // The tag text names the box, so the drag entries of the
                                    // twelve boxes can be told apart.
                                    L.m("touched ","North 2");
                                    view.getParent().requestDisallowInterceptTouchEvent(true);
                                    isClick = false;
                                }
                            }
                        }
                        return false;
                    }
                });
                cholder_two.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        try {
                            if(FromScreen.equalsIgnoreCase("Chart")) {
                                getChartAspect(baseActivity, ChartType, Housenumber, cholder_two, ProfileId);
                            }else {
                                getTransitChartAspect(baseActivity, ChartType, Housenumber, cholder_two, ProfileId,latitude, longitude,locationoff,date);
                            }
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                        return false;
                    }
                });

            } else if (HouseCount == 3) {


                // Box 3 binds the same way as box 1, using the three_* views.
                ChartUtilsKt.setBoxSignImageNew(three_image, NewRasiSignNumber);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, three_txt, SignRasiSplitPlanet, FontSize, typefaceMedium, typefaceBold);

                sig_3.setText(String.valueOf(NewRasiSignNumber));

                setBGImage(holder_three, BgColor, HouseCount);

                cholder_three.setOnClickListener(view -> {
                    if(chartItemSelector!=null)
                        chartItemSelector.selectAsc(SignRasiSplitPlanet,String.valueOf(NewRasiSignNumber),HouseCount);

                });
                cholder_three.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        try {
                            if(FromScreen.equalsIgnoreCase("Chart")) {
                                getChartAspect(baseActivity, ChartType, Housenumber, cholder_three, ProfileId);
                            }else {
                                getTransitChartAspect(baseActivity, ChartType, Housenumber, cholder_three, ProfileId,latitude, longitude,locationoff,date);
                            }
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                        return false;
                    }
                });
                scroll_three.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        switch (motionEvent.getAction()) {
                            case MotionEvent.ACTION_DOWN: {
                                startX = motionEvent.getX();
                                startY = motionEvent.getY();
                                isClick = true;
                                break;
                            }
                            case MotionEvent.ACTION_UP:
                            case MotionEvent.ACTION_CANCEL: {
                                if (isClick) {
                                    if(chartItemSelector!=null)
                                        chartItemSelector.selectAsc(SignRasiSplitPlanet,String.valueOf(NewRasiSignNumber),HouseCount);
                                }
                                break;
                            }

                            case MotionEvent.ACTION_MOVE: {
                                if (isClick && (Math.abs(startX - motionEvent.getX()) > CLICK_ACTION_THRESHOLD
                                        || Math.abs(startY - motionEvent.getY()) > CLICK_ACTION_THRESHOLD)) {
                                    L.m("touched ","North 3");
                                    view.getParent().requestDisallowInterceptTouchEvent(true);
                                    isClick = false;
                                }
                            }
                        }
                        return false;
                    }
                });
            } else if (HouseCount == 4) {


                // Box 4 binds the same way as box 1, using the four_* views.
                ChartUtilsKt.setBoxSignImageNew(four_image, NewRasiSignNumber);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, four_txt, SignRasiSplitPlanet, FontSize, typefaceMedium, typefaceBold);

                sig_4.setText(String.valueOf(NewRasiSignNumber));

                setBGImage(holder_four, BgColor, HouseCount);
                cholder_four.setOnClickListener(view -> {
                    if(chartItemSelector!=null)
                        chartItemSelector.selectAsc(SignRasiSplitPlanet,String.valueOf(NewRasiSignNumber),HouseCount);

                });
                cholder_four.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        try {
                            if(FromScreen.equalsIgnoreCase("Chart")) {
                                getChartAspect(baseActivity, ChartType, Housenumber, cholder_four, ProfileId);
                            }else {
                                getTransitChartAspect(baseActivity, ChartType, Housenumber, cholder_four, ProfileId,latitude, longitude,locationoff,date);
                            }
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                        return false;
                    }
                });
                scroll_four.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        switch (motionEvent.getAction()) {
                            case MotionEvent.ACTION_DOWN: {
                                startX = motionEvent.getX();
                                startY = motionEvent.getY();
                                isClick = true;
                                break;
                            }
                            case MotionEvent.ACTION_UP:
                            case MotionEvent.ACTION_CANCEL: {
                                if (isClick) {
                                    if(chartItemSelector!=null)
                                        chartItemSelector.selectAsc(SignRasiSplitPlanet,String.valueOf(NewRasiSignNumber),HouseCount);
                                }
                                break;
                            }

                            case MotionEvent.ACTION_MOVE: {
                                if (isClick && (Math.abs(startX - motionEvent.getX()) > CLICK_ACTION_THRESHOLD
                                        || Math.abs(startY - motionEvent.getY()) > CLICK_ACTION_THRESHOLD)) {
                                    L.m("touched ","North 4");
                                    view.getParent().requestDisallowInterceptTouchEvent(true);
                                    isClick = false;
                                }
                            }
                        }
                        return false;
                    }
                });
            } else if (HouseCount == 5) {


                // Box 5 binds the same way as box 1, using the five_* views.
                ChartUtilsKt.setBoxSignImageNew(five_image, NewRasiSignNumber);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, five_txt, SignRasiSplitPlanet, FontSize, typefaceMedium, typefaceBold);

                sig_5.setText(String.valueOf(NewRasiSignNumber));

                setBGImage(holder_five, BgColor, HouseCount);
                cholder_five.setOnClickListener(view -> {

                    if(chartItemSelector!=null)
                        chartItemSelector.selectAsc(SignRasiSplitPlanet,String.valueOf(NewRasiSignNumber),HouseCount);

                });
                cholder_five.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        try {
                            if(FromScreen.equalsIgnoreCase("Chart")) {
                                getChartAspect(baseActivity, ChartType, Housenumber, cholder_five, ProfileId);
                            }else {
                                getTransitChartAspect(baseActivity, ChartType, Housenumber, cholder_five, ProfileId,latitude, longitude,locationoff,date);
                            }
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                        return false;
                    }
                });

                scroll_five.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        switch (motionEvent.getAction()) {
                            case MotionEvent.ACTION_DOWN: {
                                startX = motionEvent.getX();
                                startY = motionEvent.getY();
                                isClick = true;
                                break;
                            }
                            case MotionEvent.ACTION_UP:
                            case MotionEvent.ACTION_CANCEL: {
                                if (isClick) {
                                    if(chartItemSelector!=null)
                                        chartItemSelector.selectAsc(SignRasiSplitPlanet,String.valueOf(NewRasiSignNumber),HouseCount);
                                }
                                break;
                            }

                            case MotionEvent.ACTION_MOVE: {
                                if (isClick && (Math.abs(startX - motionEvent.getX()) > CLICK_ACTION_THRESHOLD
                                        || Math.abs(startY - motionEvent.getY()) > CLICK_ACTION_THRESHOLD)) {
                                   L.m("touched ","North 5");
                                    view.getParent().requestDisallowInterceptTouchEvent(true);
                                    isClick = false;
                                }
                            }
                        }
                        return false;
                    }
                });
            } else if (HouseCount == 6) {


                // Box 6 binds the same way as box 1, using the six_* views.
                ChartUtilsKt.setBoxSignImageNew(six_image, NewRasiSignNumber);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, six_txt, SignRasiSplitPlanet, FontSize, typefaceMedium, typefaceBold);

                sig_6.setText(String.valueOf(NewRasiSignNumber));

                setBGImage(holder_six, BgColor, HouseCount);
                cholder_six.setOnClickListener(view -> {
                    if(chartItemSelector!=null)
                        chartItemSelector.selectAsc(SignRasiSplitPlanet,String.valueOf(NewRasiSignNumber),HouseCount);

                });
                cholder_six.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        try {
                            if(FromScreen.equalsIgnoreCase("Chart")) {
                                getChartAspect(baseActivity, ChartType, Housenumber, cholder_six, ProfileId);
                            }else {
                                getTransitChartAspect(baseActivity, ChartType, Housenumber, cholder_six, ProfileId,latitude, longitude,locationoff,date);
                            }
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                        return false;
                    }
                });
                scroll_six.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        switch (motionEvent.getAction()) {
                            case MotionEvent.ACTION_DOWN: {
                                startX = motionEvent.getX();
                                startY = motionEvent.getY();
                                isClick = true;
                                break;
                            }
                            case MotionEvent.ACTION_UP:
                            case MotionEvent.ACTION_CANCEL: {
                                if (isClick) {
                                    if(chartItemSelector!=null)
                                        chartItemSelector.selectAsc(SignRasiSplitPlanet,String.valueOf(NewRasiSignNumber),HouseCount);
                                }
                                break;
                            }

                            case MotionEvent.ACTION_MOVE: {
                                if (isClick && (Math.abs(startX - motionEvent.getX()) > CLICK_ACTION_THRESHOLD
                                        || Math.abs(startY - motionEvent.getY()) > CLICK_ACTION_THRESHOLD)) {
                                    L.m("touched ","North 6");
                                    view.getParent().requestDisallowInterceptTouchEvent(true);
                                    isClick = false;
                                }
                            }
                        }
                        return false;
                    }
                });
            } else if (HouseCount == 7) {


                // Box 7 binds the same way as box 1, using the seven_* views.
                ChartUtilsKt.setBoxSignImageNew(seven_image, NewRasiSignNumber);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, seven_txt, SignRasiSplitPlanet, FontSize, typefaceMedium, typefaceBold);

                sig_7.setText(String.valueOf(NewRasiSignNumber));
                setBGImage(holder_seven, BgColor, HouseCount);

                cholder_seven.setOnClickListener(view -> {
                    if(chartItemSelector!=null)
                        chartItemSelector.selectAsc(SignRasiSplitPlanet,String.valueOf(NewRasiSignNumber),HouseCount);

                });
                cholder_seven.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        try {
                            if(FromScreen.equalsIgnoreCase("Chart")) {
                                getChartAspect(baseActivity, ChartType, Housenumber, cholder_seven, ProfileId);
                            }else {
                                getTransitChartAspect(baseActivity, ChartType, Housenumber, cholder_seven, ProfileId,latitude, longitude,locationoff,date);
                            }
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                        return false;
                    }
                });
                scroll_seven.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        switch (motionEvent.getAction()) {
                            case MotionEvent.ACTION_DOWN: {
                                startX = motionEvent.getX();
                                startY = motionEvent.getY();
                                isClick = true;
                                break;
                            }
                            case MotionEvent.ACTION_UP:
                            case MotionEvent.ACTION_CANCEL: {
                                if (isClick) {
                                    if(chartItemSelector!=null)
                                        chartItemSelector.selectAsc(SignRasiSplitPlanet,String.valueOf(NewRasiSignNumber),HouseCount);
                                }
                                break;
                            }

                            case MotionEvent.ACTION_MOVE: {
                                if (isClick && (Math.abs(startX - motionEvent.getX()) > CLICK_ACTION_THRESHOLD
                                        || Math.abs(startY - motionEvent.getY()) > CLICK_ACTION_THRESHOLD)) {
                                    L.m("touched ","North 7");
                                    view.getParent().requestDisallowInterceptTouchEvent(true);
                                    isClick = false;
                                }
                            }
                        }
                        return false;
                    }
                });
            } else if (HouseCount == 8) {


                // Box 8 binds the same way as box 1, using the eight_* views.
                ChartUtilsKt.setBoxSignImageNew(eight_image, NewRasiSignNumber);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, eight_txt, SignRasiSplitPlanet, FontSize, typefaceMedium, typefaceBold);

                sig_8.setText(String.valueOf(NewRasiSignNumber));
                setBGImage(holder_eight, BgColor, HouseCount);
                cholder_eight.setOnClickListener(view -> {

                    if(chartItemSelector!=null)
                        chartItemSelector.selectAsc(SignRasiSplitPlanet,String.valueOf(NewRasiSignNumber),HouseCount);

                });
                cholder_eight.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        try {
                            if(FromScreen.equalsIgnoreCase("Chart")) {
                                getChartAspect(baseActivity, ChartType, Housenumber, cholder_eight, ProfileId);
                            }else {
                                getTransitChartAspect(baseActivity, ChartType, Housenumber, cholder_eight, ProfileId,latitude, longitude,locationoff,date);
                            }
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                        return false;
                    }
                });
                scroll_eight.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        switch (motionEvent.getAction()) {
                            case MotionEvent.ACTION_DOWN: {
                                startX = motionEvent.getX();
                                startY = motionEvent.getY();
                                isClick = true;
                                break;
                            }
                            case MotionEvent.ACTION_UP:
                            case MotionEvent.ACTION_CANCEL: {
                                if (isClick) {
                                    if(chartItemSelector!=null)
                                        chartItemSelector.selectAsc(SignRasiSplitPlanet,String.valueOf(NewRasiSignNumber),HouseCount);
                                }
                                break;
                            }

                            case MotionEvent.ACTION_MOVE: {
                                if (isClick && (Math.abs(startX - motionEvent.getX()) > CLICK_ACTION_THRESHOLD
                                        || Math.abs(startY - motionEvent.getY()) > CLICK_ACTION_THRESHOLD)) {
                                   L.m("touched ","North 8");
                                    view.getParent().requestDisallowInterceptTouchEvent(true);
                                    isClick = false;
                                }
                            }
                        }
                        return false;
                    }
                });
            } else if (HouseCount == 9) {


                // Box 9 binds the same way as box 1, using the nine_* views.
                ChartUtilsKt.setBoxSignImageNew(nine_image, NewRasiSignNumber);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, nine_txt, SignRasiSplitPlanet, FontSize, typefaceMedium, typefaceBold);

                sig_9.setText(String.valueOf(NewRasiSignNumber));
                setBGImage(holder_nine, BgColor, HouseCount);
                cholder_nine.setOnClickListener(view -> {
                    if(chartItemSelector!=null)
                        chartItemSelector.selectAsc(SignRasiSplitPlanet,String.valueOf(NewRasiSignNumber),HouseCount);

                });
                cholder_nine.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        try {
                            if(FromScreen.equalsIgnoreCase("Chart")) {
                                getChartAspect(baseActivity, ChartType, Housenumber, cholder_nine, ProfileId);
                            }else {
                                getTransitChartAspect(baseActivity, ChartType, Housenumber, cholder_nine, ProfileId,latitude, longitude,locationoff,date);
                            }
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                        return false;
                    }
                });
                scroll_nine.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        switch (motionEvent.getAction()) {
                            case MotionEvent.ACTION_DOWN: {
                                startX = motionEvent.getX();
                                startY = motionEvent.getY();
                                isClick = true;
                                break;
                            }
                            case MotionEvent.ACTION_UP:
                            case MotionEvent.ACTION_CANCEL: {
                                if (isClick) {
                                    if(chartItemSelector!=null)
                                        chartItemSelector.selectAsc(SignRasiSplitPlanet,String.valueOf(NewRasiSignNumber),HouseCount);
                                }
                                break;
                            }

                            case MotionEvent.ACTION_MOVE: {
                                if (isClick && (Math.abs(startX - motionEvent.getX()) > CLICK_ACTION_THRESHOLD
                                        || Math.abs(startY - motionEvent.getY()) > CLICK_ACTION_THRESHOLD)) {
                                  L.m("touched ","North 9");
                                    view.getParent().requestDisallowInterceptTouchEvent(true);
                                    isClick = false;
                                }
                            }
                        }
                        return false;
                    }
                });
            } else if (HouseCount == 10) {


                // Box 10 binds the same way as box 1, using the ten_* views.
                ChartUtilsKt.setBoxSignImageNew(ten_image, NewRasiSignNumber);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, ten_txt, SignRasiSplitPlanet, FontSize, typefaceMedium, typefaceBold);

                sig_10.setText(String.valueOf(NewRasiSignNumber));
                setBGImage(holder_ten, BgColor, HouseCount);
                cholder_ten.setOnClickListener(view -> {
                    if(chartItemSelector!=null)
                        chartItemSelector.selectAsc(SignRasiSplitPlanet,String.valueOf(NewRasiSignNumber),HouseCount);

                });
                cholder_ten.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        try {
                            if(FromScreen.equalsIgnoreCase("Chart")) {
                                getChartAspect(baseActivity, ChartType, Housenumber, cholder_ten, ProfileId);
                            }else {
                                getTransitChartAspect(baseActivity, ChartType, Housenumber, cholder_ten, ProfileId,latitude, longitude,locationoff,date);
                            }
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                        return false;
                    }
                });
                scroll_ten.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        switch (motionEvent.getAction()) {
                            case MotionEvent.ACTION_DOWN: {
                                startX = motionEvent.getX();
                                startY = motionEvent.getY();
                                isClick = true;
                                break;
                            }
                            case MotionEvent.ACTION_UP:
                            case MotionEvent.ACTION_CANCEL: {
                                if (isClick) {
                                    if(chartItemSelector!=null)
                                        chartItemSelector.selectAsc(SignRasiSplitPlanet,String.valueOf(NewRasiSignNumber),HouseCount);
                                }
                                break;
                            }

                            case MotionEvent.ACTION_MOVE: {
                                if (isClick && (Math.abs(startX - motionEvent.getX()) > CLICK_ACTION_THRESHOLD
                                        || Math.abs(startY - motionEvent.getY()) > CLICK_ACTION_THRESHOLD)) {
                                  L.m("touched ","North 10");
                                    view.getParent().requestDisallowInterceptTouchEvent(true);
                                    isClick = false;
                                }
                            }
                        }
                        return false;
                    }
                });
            } else if (HouseCount == 11) {


                // Box 11 binds the same way as box 1, using the elven_* views and scroll_eleven.
                ChartUtilsKt.setBoxSignImageNew(elven_image, NewRasiSignNumber);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, elven_txt, SignRasiSplitPlanet, FontSize, typefaceMedium, typefaceBold);

                sig_11.setText(String.valueOf(NewRasiSignNumber));
                setBGImage(holder_elven, BgColor, HouseCount);
                cholder_elven.setOnClickListener(view -> {
                    if(chartItemSelector!=null)
                        chartItemSelector.selectAsc(SignRasiSplitPlanet,String.valueOf(NewRasiSignNumber),HouseCount);

                });
                cholder_elven.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        try {
                            if(FromScreen.equalsIgnoreCase("Chart")) {
                                getChartAspect(baseActivity, ChartType, Housenumber, cholder_elven, ProfileId);
                            }else {
                                getTransitChartAspect(baseActivity, ChartType, Housenumber, cholder_elven, ProfileId,latitude, longitude,locationoff,date);
                            }
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                        return false;
                    }
                });
                scroll_eleven.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        switch (motionEvent.getAction()) {
                            case MotionEvent.ACTION_DOWN: {
                                startX = motionEvent.getX();
                                startY = motionEvent.getY();
                                isClick = true;
                                break;
                            }
                            case MotionEvent.ACTION_UP:
                            case MotionEvent.ACTION_CANCEL: {
                                if (isClick) {
                                    if(chartItemSelector!=null)
                                        chartItemSelector.selectAsc(SignRasiSplitPlanet,String.valueOf(NewRasiSignNumber),HouseCount);
                                }
                                break;
                            }

                            case MotionEvent.ACTION_MOVE: {
                                if (isClick && (Math.abs(startX - motionEvent.getX()) > CLICK_ACTION_THRESHOLD
                                        || Math.abs(startY - motionEvent.getY()) > CLICK_ACTION_THRESHOLD)) {
                                  L.m("touched ","North 11");
                                    view.getParent().requestDisallowInterceptTouchEvent(true);
                                    isClick = false;
                                }
                            }
                        }
                        return false;
                    }
                });
            } else {


                // Catch-all branch. It serves box 12 but also any HouseCount outside 1 to 11, and
                // each such call overwrites box 12's content and listeners.
                ChartUtilsKt.setBoxSignImageNew(twele_image, NewRasiSignNumber);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, twele_txt, SignRasiSplitPlanet, FontSize, typefaceMedium, typefaceBold);
                sig_12.setText(String.valueOf(NewRasiSignNumber));
                // The raw HouseCount is passed here too, so this receives whatever value reached
                // this branch, not always 12.
                setBGImage(holder_twele, BgColor, HouseCount);
                cholder_twele.setOnClickListener(view -> {
                    // boxPosition is the raw HouseCount, so a selector can receive a value other
                    // than 12 from this box.
                    if(chartItemSelector!=null)
                        chartItemSelector.selectAsc(SignRasiSplitPlanet,String.valueOf(NewRasiSignNumber),HouseCount);

                });
                cholder_twele.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        try {
                            if(FromScreen.equalsIgnoreCase("Chart")) {
                                getChartAspect(baseActivity, ChartType, Housenumber, cholder_twele, ProfileId);
                            }else {
                                getTransitChartAspect(baseActivity, ChartType, Housenumber, cholder_twele, ProfileId,latitude, longitude,locationoff,date);
                            }
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                        return false;
                    }
                });
                scroll_twelve.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        switch (motionEvent.getAction()) {
                            case MotionEvent.ACTION_DOWN: {
                                startX = motionEvent.getX();
                                startY = motionEvent.getY();
                                isClick = true;
                                break;
                            }
                            case MotionEvent.ACTION_UP:
                            case MotionEvent.ACTION_CANCEL: {
                                if (isClick) {
                                    if(chartItemSelector!=null)
                                        chartItemSelector.selectAsc(SignRasiSplitPlanet,String.valueOf(NewRasiSignNumber),HouseCount);
                                }
                                break;
                            }

                            case MotionEvent.ACTION_MOVE: {
                                if (isClick && (Math.abs(startX - motionEvent.getX()) > CLICK_ACTION_THRESHOLD
                                        || Math.abs(startY - motionEvent.getY()) > CLICK_ACTION_THRESHOLD)) {
                                   L.m("touched ","North 12");
                                    view.getParent().requestDisallowInterceptTouchEvent(true);
                                    isClick = false;
                                }
                            }
                        }
                        return false;
                    }
                });
            }


        } catch (Exception exp) {

           // Any exception during binding stops the rest of this box's binding and is not
           // rethrown, so the box can be left with new content but old or missing listeners.
           L.error(exp);
        }
    }

    /**
     * Receives box selections from both taps on the box label and taps inside the box's scroll
     * area.
     */
    public interface IChartItemSelector{
        /**
         * planet is the same text drawn in the box, signNumber is the sign number as a decimal
         * string, and boxPosition is the HouseCount the box was bound with.
         */
        void selectAsc(String planet,String signNumber,int boxPosition);
    }
}

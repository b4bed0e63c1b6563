package gman.vedicastro.chartUtils;

import android.graphics.Typeface;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import gman.vedicastro.R;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.logging.L;

/**
 * Holds direct references to the views of a twelve-box chart. The groups of fields are parallel,
 * and entry N of each group belongs to box N. updateLongPress picks the group entry for a box by
 * its pos value. All of these views, baseActivity and both typefaces must be assigned before
 * updateLongPress runs. Otherwise the setup fails partway, and the outer catch logs the failure.
 */
public class NorthChartView {
    /**
     * sig_N shows box N's sign number. It must stay paired with the box N fields below, because
     * each branch of updateLongPress writes one entry from every group.
     */
    private AppCompatTextView sig_1, sig_2, sig_3, sig_4, sig_5, sig_6, sig_7, sig_8, sig_9, sig_10, sig_11, sig_12;

    /**
     * cholder_* are the views that take the click, touch and long-click listeners for each box.
     * The long-click branch also passes them on as the view for the aspect request.
     */
    private AppCompatTextView cholder_one;
    private AppCompatTextView cholder_two;
    private AppCompatTextView cholder_three;
    private AppCompatTextView cholder_four;
    private AppCompatTextView cholder_five;
    private AppCompatTextView cholder_six;
    private AppCompatTextView cholder_seven;
    private AppCompatTextView cholder_eight;
    private AppCompatTextView cholder_nine;
    private AppCompatTextView cholder_ten;
    private AppCompatTextView cholder_elven;
    private AppCompatTextView cholder_twele;


    private AppCompatImageView one_image;
    private AppCompatImageView two_image;
    private AppCompatImageView three_image;
    private AppCompatImageView four_image;
    private AppCompatImageView five_image;
    private AppCompatImageView six_image;
    private AppCompatImageView seven_image;
    private AppCompatImageView eight_image;
    private AppCompatImageView nine_image;
    private AppCompatImageView ten_image;
    private AppCompatImageView elven_image;
    private AppCompatImageView twele_image;

    private LinearLayoutCompat one_txt;
    private LinearLayoutCompat two_txt;
    private LinearLayoutCompat three_txt;
    private LinearLayoutCompat four_txt;
    private LinearLayoutCompat five_txt;
    private LinearLayoutCompat six_txt;
    private LinearLayoutCompat seven_txt;
    private LinearLayoutCompat eight_txt;
    private LinearLayoutCompat nine_txt;
    private LinearLayoutCompat ten_txt;
    private LinearLayoutCompat elven_txt;
    private LinearLayoutCompat twele_txt;

    private RelativeLayout holder_one;
    private RelativeLayout holder_two;
    private RelativeLayout holder_three;
    private RelativeLayout holder_four;
    private RelativeLayout holder_five;
    private RelativeLayout holder_six;
    private RelativeLayout holder_seven;
    private RelativeLayout holder_eight;
    private RelativeLayout holder_nine;
    private RelativeLayout holder_ten;
    private RelativeLayout holder_elven;
    private RelativeLayout holder_twele;


    private Typeface typefaceMedium;
    private Typeface typefaceBold;

    private BaseActivity baseActivity;
    private IChartItemSelector chartItemSelector;

    /**
     * Receives box taps. planets is the Planets string given to updateLongPress. sign is
     * SignNumber as decimal text. type is the box's pos, 1 to 12 for the boxes this class fills.
     */
    public interface IChartItemSelector {
        void selectAsc(String planets, String sign, int type);
    }


    /**
     * Fills one of the twelve chart boxes, chosen by pos, with this call's data. It sets the sign
     * image, the planet text, the sign number label and the background, then rebinds the box's
     * click, touch and long-click listeners. Only the box at pos changes; the other eleven keep
     * whatever an earlier call set. Any exception thrown during setup is logged and not rethrown.
     */
    public void updateLongPress(String fromScreen, String housenumber,String ChartType, String ProfileId, String lat, String lon, String locationoff, String dateTime, int SignNumber, String Planets, int BgColor, int pos) {
        try {
            if (pos == 1) {
                ChartUtilsKt.setBoxSignImageNew(one_image, SignNumber);
                // getDimension returns pixels as a float, and the cast truncates rather than
                // rounds. For example, 11.75 px becomes 11.
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, one_txt, Planets, (int) baseActivity.getResources().getDimension(R.dimen.text_chart_min), typefaceMedium, typefaceBold);
                // The label shows the raw number, so SignNumber 7 shows as "7". The same digits
                // are passed as the sign argument to selectAsc.
                sig_1.setText(String.valueOf(SignNumber));
                setBGImage(holder_one, BgColor, pos);

                // Each call replaces the previous click listener on this box. The lambda captures
                // this call's Planets, SignNumber and pos, so a click always reports the values
                // from the latest update. chartItemSelector is read when the click happens, not
                // now, so a selector assigned after this call is still used. While it is null,
                // clicks do nothing.
                cholder_one.setOnClickListener(view -> {
                    if (chartItemSelector != null)
                        chartItemSelector.selectAsc(Planets, String.valueOf(SignNumber), pos);
                });

                // Returning false leaves the touch unconsumed, so the click and long-click
                // listeners on the same view still receive the gesture. This listener only logs.
                cholder_one.setOnTouchListener((view, event) -> {
                    L.m("touch", "called 1");
                    return false;
                });

                // Like the click listener, this replaces any earlier long-click listener on the
                // box. It captures all of this call's arguments for use at press time.
                cholder_one.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // The aspect calls take the activity, the chart type, the house number and
                        // the tapped box view. Only the transit variant also receives location and
                        // time.
                        try {
                            // The match ignores case, so "chart" and "CHART" also take the natal
                            // branch. Every other value, including an empty string, takes the
                            // transit branch, which also passes lat, lon, locationoff and
                            // dateTime.
                            if (fromScreen.equalsIgnoreCase("Chart")) {
                                getChartAspect(baseActivity, ChartType, housenumber, cholder_one, ProfileId);
                            }else{
                                getTransitChartAspect(baseActivity, ChartType, housenumber, cholder_one, ProfileId, lat, lon, locationoff, dateTime);
                            }
                        } catch (Exception e) {
                            // This runs inside the long-click callback, long after updateLongPress
                            // has returned. The wrapped exception is therefore thrown out of
                            // onLongClick to the view system, not to the catch at the end of
                            // updateLongPress. A null fromScreen also lands here, as a
                            // NullPointerException from equalsIgnoreCase.
                            throw new RuntimeException(e);
                        }
                        // Returning false leaves the long press unconsumed. Android then also runs
                        // this box's click listener when the finger lifts, so selectAsc can fire
                        // after the aspect request.
                        return false;
                    }
                });

            } else if (pos == 2) {
                ChartUtilsKt.setBoxSignImageNew(two_image, SignNumber);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, two_txt, Planets, (int) baseActivity.getResources().getDimension(R.dimen.text_chart_min), typefaceMedium, typefaceBold);
                sig_2.setText(String.valueOf(SignNumber));
                setBGImage(holder_two, BgColor, pos);

                cholder_two.setOnClickListener(view -> {
                    if (chartItemSelector != null)
                        chartItemSelector.selectAsc(Planets, String.valueOf(SignNumber), pos);
                });
                cholder_two.setOnTouchListener((view, event) -> {
                    L.m("touch", "called 2");
                    return false;
                });
                cholder_two.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        try {
                            if (fromScreen.equalsIgnoreCase("Chart")) {
                                getChartAspect(baseActivity, ChartType, housenumber, cholder_two, ProfileId);
                            }else{
                                getTransitChartAspect(baseActivity, ChartType, housenumber, cholder_two, ProfileId, lat, lon, locationoff, dateTime);
                            }
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                        return false;
                    }
                });
            } else if (pos == 3) {
                ChartUtilsKt.setBoxSignImageNew(three_image, SignNumber);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, three_txt, Planets, (int) baseActivity.getResources().getDimension(R.dimen.text_chart_min), typefaceMedium, typefaceBold);
                sig_3.setText(String.valueOf(SignNumber));
                setBGImage(holder_three, BgColor, pos);

                cholder_three.setOnClickListener(view -> {
                    if (chartItemSelector != null)
                        chartItemSelector.selectAsc(Planets, String.valueOf(SignNumber), pos);
                });
                cholder_three.setOnTouchListener((view, event) -> {
                    L.m("touch", "called 3");
                    return false;
                });
                cholder_three.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        try {
                            if (fromScreen.equalsIgnoreCase("Chart")) {
                                getChartAspect(baseActivity, ChartType, housenumber, cholder_three, ProfileId);
                            }else{
                                getTransitChartAspect(baseActivity, ChartType, housenumber, cholder_three, ProfileId, lat, lon, locationoff, dateTime);
                            }
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                        return false;
                    }
                });
            } else if (pos == 4) {
                ChartUtilsKt.setBoxSignImageNew(four_image, SignNumber);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, four_txt, Planets, (int) baseActivity.getResources().getDimension(R.dimen.text_chart_min), typefaceMedium, typefaceBold);
                sig_4.setText(String.valueOf(SignNumber));
                setBGImage(holder_four, BgColor, pos);

                cholder_four.setOnClickListener(view -> {
                    if (chartItemSelector != null)
                        chartItemSelector.selectAsc(Planets, String.valueOf(SignNumber), pos);
                });
                cholder_four.setOnTouchListener((view, event) -> {
                    L.m("touch", "called 4");
                    return false;
                });
                cholder_four.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        try {
                            if (fromScreen.equalsIgnoreCase("Chart")) {
                                getChartAspect(baseActivity, ChartType, housenumber, cholder_four, ProfileId);
                            }else{
                                getTransitChartAspect(baseActivity, ChartType, housenumber, cholder_four, ProfileId, lat, lon, locationoff, dateTime);
                            }
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                        return false;
                    }
                });
            } else if (pos == 5) {
                ChartUtilsKt.setBoxSignImageNew(five_image, SignNumber);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, five_txt, Planets, (int) baseActivity.getResources().getDimension(R.dimen.text_chart_min), typefaceMedium, typefaceBold);
                sig_5.setText(String.valueOf(SignNumber));
                setBGImage(holder_five, BgColor, pos);

                cholder_five.setOnClickListener(view -> {
                    if (chartItemSelector != null)
                        chartItemSelector.selectAsc(Planets, String.valueOf(SignNumber), pos);
                });
                cholder_five.setOnTouchListener((view, event) -> {
                    L.m("touch", "called 2");
                    return false;
                });
                cholder_five.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        try {
                            if (fromScreen.equalsIgnoreCase("Chart")) {
                                getChartAspect(baseActivity, ChartType, housenumber, cholder_five, ProfileId);
                            }else {
                                getTransitChartAspect(baseActivity, ChartType, housenumber, cholder_five, ProfileId, lat, lon, locationoff, dateTime);
                            }
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                        return false;
                    }
                });
            } else if (pos == 6) {
                // Boxes six to twelve get no touch listener in this method. Any touch listener set
                // on them elsewhere stays in place.
                ChartUtilsKt.setBoxSignImageNew(six_image, SignNumber);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, six_txt, Planets, (int) baseActivity.getResources().getDimension(R.dimen.text_chart_min), typefaceMedium, typefaceBold);
                sig_6.setText(String.valueOf(SignNumber));
                setBGImage(holder_six, BgColor, pos);
                cholder_six.setOnClickListener(view -> {
                    if (chartItemSelector != null)
                        chartItemSelector.selectAsc(Planets, String.valueOf(SignNumber), pos);
                });
                cholder_six.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        try {
                            if (fromScreen.equalsIgnoreCase("Chart")) {
                                getChartAspect(baseActivity, ChartType, housenumber, cholder_six, ProfileId);
                            }else {
                                getTransitChartAspect(baseActivity, ChartType, housenumber, cholder_six, ProfileId, lat, lon, locationoff, dateTime);
                            }
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                        return false;
                    }
                });
            } else if (pos == 7) {
                ChartUtilsKt.setBoxSignImageNew(seven_image, SignNumber);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, seven_txt, Planets, (int) baseActivity.getResources().getDimension(R.dimen.text_chart_min), typefaceMedium, typefaceBold);
                sig_7.setText(String.valueOf(SignNumber));
                setBGImage(holder_seven, BgColor, pos);

                cholder_seven.setOnClickListener(view -> {
                    if (chartItemSelector != null)
                        chartItemSelector.selectAsc(Planets, String.valueOf(SignNumber), pos);
                });
                cholder_seven.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        try {
                            if (fromScreen.equalsIgnoreCase("Chart")) {
                                getChartAspect(baseActivity, ChartType, housenumber, cholder_seven, ProfileId);
                            }else{
                                getTransitChartAspect(baseActivity, ChartType, housenumber, cholder_seven, ProfileId, lat, lon, locationoff, dateTime);
                            }
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                        return false;
                    }
                });
            } else if (pos == 8) {
                ChartUtilsKt.setBoxSignImageNew(eight_image, SignNumber);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, eight_txt, Planets, (int) baseActivity.getResources().getDimension(R.dimen.text_chart_min), typefaceMedium, typefaceBold);
                sig_8.setText(String.valueOf(SignNumber));
                setBGImage(holder_eight, BgColor, pos);

                cholder_eight.setOnClickListener(view -> {
                    if (chartItemSelector != null)
                        chartItemSelector.selectAsc(Planets, String.valueOf(SignNumber), pos);
                });
                cholder_eight.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        try {
                            if (fromScreen.equalsIgnoreCase("Chart")) {
                                getChartAspect(baseActivity, ChartType, housenumber, cholder_eight, ProfileId);
                            }else{
                                getTransitChartAspect(baseActivity, ChartType, housenumber, cholder_eight, ProfileId, lat, lon, locationoff, dateTime);
                            }
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                        return false;
                    }
                });
            } else if (pos == 9) {
                ChartUtilsKt.setBoxSignImageNew(nine_image, SignNumber);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, nine_txt, Planets, (int) baseActivity.getResources().getDimension(R.dimen.text_chart_min), typefaceMedium, typefaceBold);
                sig_9.setText(String.valueOf(SignNumber));
                setBGImage(holder_nine, BgColor, pos);

                cholder_nine.setOnClickListener(view -> {
                    if (chartItemSelector != null)
                        chartItemSelector.selectAsc(Planets, String.valueOf(SignNumber), pos);
                });
                cholder_nine.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        try {
                            if (fromScreen.equalsIgnoreCase("Chart")) {
                                getChartAspect(baseActivity, ChartType, housenumber, cholder_nine, ProfileId);
                            }else{
                                getTransitChartAspect(baseActivity, ChartType, housenumber, cholder_nine, ProfileId, lat, lon, locationoff, dateTime);
                            }
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                        return false;
                    }
                });
            } else if (pos == 10) {
                ChartUtilsKt.setBoxSignImageNew(ten_image, SignNumber);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, ten_txt, Planets, (int) baseActivity.getResources().getDimension(R.dimen.text_chart_min), typefaceMedium, typefaceBold);
                sig_10.setText(String.valueOf(SignNumber));
                setBGImage(holder_ten, BgColor, pos);

                cholder_ten.setOnClickListener(view -> {
                    if (chartItemSelector != null)
                        chartItemSelector.selectAsc(Planets, String.valueOf(SignNumber), pos);
                });
                cholder_ten.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        try {
                            if (fromScreen.equalsIgnoreCase("Chart")) {
                                getChartAspect(baseActivity, ChartType, housenumber, cholder_ten, ProfileId);
                            }else{
                                getTransitChartAspect(baseActivity, ChartType, housenumber, cholder_ten, ProfileId, lat, lon, locationoff, dateTime);
                            }
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                        return false;
                    }
                });
            } else if (pos == 11) {
                ChartUtilsKt.setBoxSignImageNew(elven_image, SignNumber);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, elven_txt, Planets, (int) baseActivity.getResources().getDimension(R.dimen.text_chart_min), typefaceMedium, typefaceBold);
                sig_11.setText(String.valueOf(SignNumber));
                setBGImage(holder_elven, BgColor, pos);

                cholder_elven.setOnClickListener(view -> {
                    if (chartItemSelector != null)
                        chartItemSelector.selectAsc(Planets, String.valueOf(SignNumber), pos);
                });
                cholder_elven.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        try {
                            if (fromScreen.equalsIgnoreCase("Chart")) {
                                getChartAspect(baseActivity, ChartType, housenumber, cholder_elven, ProfileId);
                            }else{
                                getTransitChartAspect(baseActivity, ChartType, housenumber, cholder_elven, ProfileId, lat, lon, locationoff, dateTime);
                            }
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                        return false;
                    }
                });
            } else {
                // Every pos other than 1 to 11 lands here, including 0, negative values and
                // anything above 12. Such calls overwrite box twelve.
                ChartUtilsKt.setBoxSignImageNew(twele_image, SignNumber);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, twele_txt, Planets, (int) baseActivity.getResources().getDimension(R.dimen.text_chart_min), typefaceMedium, typefaceBold);
                sig_12.setText(String.valueOf(SignNumber));
                setBGImage(holder_twele, BgColor, pos);

                cholder_twele.setOnClickListener(view -> {
                    if (chartItemSelector != null)
                        chartItemSelector.selectAsc(Planets, String.valueOf(SignNumber), pos);
                });
                cholder_twele.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        try {
                            if (fromScreen.equalsIgnoreCase("Chart")) {
                                getChartAspect(baseActivity, ChartType, housenumber, cholder_twele, ProfileId);
                            }else{
                                getTransitChartAspect(baseActivity, ChartType, housenumber, cholder_twele, ProfileId, lat, lon, locationoff, dateTime);
                            }
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                        return false;
                    }
                });
            }
        } catch (Exception e) {
            // Only the setup above is covered by this catch. The listener bodies run later, on
            // user input, so their exceptions never reach here. A failure partway through a box
            // (for example a null baseActivity or a null view) is logged, and the steps that
            // already ran for that box stay applied.
            L.error(e);
        }
    }
}

package gman.vedicastro.chartUtils;

import android.graphics.Point;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import gman.vedicastro.App;
import gman.vedicastro.R;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.logging.L;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.NoInterceptScrollView;

/**
 * Inflates the chart_north layout into a container and fills its twelve boxes through update, one
 * box per call. Every public entry catches and logs its own exceptions, so a failure leaves the
 * chart partly built instead of reaching the caller.
 */
public class NorthChartView {
    /**
     * Callback for a tap on a filled box. It receives the planet text and house number last passed
     * to update for that box, and the box id as pos.
     */
    public interface IChartItemSelector {
        void selectAsc(String name, String signNumber, int pos);
    }
    public int fontSize = 10;
    private AppCompatTextView cholder_one, cholder_two, cholder_three, cholder_four, cholder_five, cholder_six, cholder_seven, cholder_eight, cholder_nine, cholder_ten, cholder_elven, cholder_twele;
    private AppCompatImageView three_image, four_image, five_image, six_image, seven_image, eight_image, nine_image, ten_image, elven_image, twele_image, one_image, two_image;
    private AppCompatTextView sig_1, sig_2, sig_3, sig_4, sig_5, sig_6, sig_7, sig_8, sig_9, sig_10, sig_11, sig_12;
    private LinearLayoutCompat three_txt, four_txt, five_txt, six_txt, seven_txt, eight_txt, nine_txt, ten_txt, elven_txt, twele_txt, one_txt, two_txt;
    private RelativeLayout holder_three, holder_four, holder_five, holder_six, holder_seven, holder_eight, holder_nine, holder_ten, holder_elven, holder_twele, holder_one, holder_two;
    private NoInterceptScrollView scroll_one, scroll_two, scroll_three, scroll_four, scroll_five, scroll_six, scroll_seven, scroll_eight, scroll_nine, scroll_ten, scroll_eleven, scroll_twelve;
    private RelativeLayout north_chart_holder;
    private Typeface typefaceBold;
    private Typeface typefaceMedium;
    private AppCompatImageView img_north;
    private float startX;
    private float startY;
    private float CLICK_ACTION_THRESHOLD = .5f;
    private boolean isClick;
    private BaseActivity baseActivity;
    private FragmentActivity fragmentActivity;
    private IChartItemSelector chartItemSelector;

    /**
     * No selector is stored by this constructor, so taps on boxes do nothing.
     */
    public NorthChartView(FragmentActivity activity, ViewGroup container) {
        try {
            fragmentActivity = activity;
            loadNorthChart(container);

        } catch (Exception e) {
            L.error(e);
        }
    }
    /**
     * No selector is stored by this constructor, so taps on boxes do nothing.
     */
    public NorthChartView(BaseActivity activity, ViewGroup container) {
        try {
            baseActivity=activity;
            loadNorthChart(container);

        } catch (Exception e) {
            L.error(e);
        }
    }

    public NorthChartView(BaseActivity activity, ViewGroup container, IChartItemSelector chartItemSelector) {
        try {
            baseActivity=activity;
            loadNorthChart(container);
            // Setting the selector after the layout is built is harmless, because the click
            // lambdas read this field when tapped, not when registered.
            this.chartItemSelector = chartItemSelector;

        } catch (Exception e) {
            L.error(e);
        }
    }


    /**
     * Looks up all views of the inflated layout before attaching it. If anything throws before
     * addView, the error is logged and the container is left unchanged.
     */
    private void loadNorthChart(ViewGroup rootView) {
        try {
            // With no parent, layout params on the root of chart_north are not applied here. The
            // container supplies default params at addView.
            View chartView = View.inflate(baseActivity, R.layout.chart_north, null);
            north_chart_holder = chartView.findViewById(R.id.north_chart_holder);
            img_north = chartView.findViewById(R.id.img_north);

            L.m("Selected Theme", App.prefs.getSelectedTheme());
            // Only the default theme tints the chart outline image; other themes keep the
            // drawable's own colours.
            if(App.prefs.getSelectedTheme().equalsIgnoreCase("AppThemeDefault")){
                img_north.setColorFilter(baseActivity.getColor(R.color.appChartImageColor));
            }
            typefaceMedium = NativeUtils.helvaticaMedium();
            typefaceBold = NativeUtils.helvaticaBold();

            one_image = chartView.findViewById(R.id.n_one_image);
            two_image = chartView.findViewById(R.id.n_two_image);
            three_image = chartView.findViewById(R.id.n_three_image);
            four_image = chartView.findViewById(R.id.n_four_image);
            five_image = chartView.findViewById(R.id.n_five_image);
            six_image = chartView.findViewById(R.id.n_six_image);
            seven_image = chartView.findViewById(R.id.n_seven_image);
            eight_image = chartView.findViewById(R.id.n_eight_image);
            nine_image = chartView.findViewById(R.id.n_nine_image);
            ten_image = chartView.findViewById(R.id.n_ten_image);
            elven_image = chartView.findViewById(R.id.n_eleven_image);
            twele_image = chartView.findViewById(R.id.n_twelen_image);

            one_txt = chartView.findViewById(R.id.one_txt_hol);
            two_txt = chartView.findViewById(R.id.two_txt_hol);
            three_txt = chartView.findViewById(R.id.three_txt_hol);
            four_txt = chartView.findViewById(R.id.four_txt_hol);
            five_txt = chartView.findViewById(R.id.five_txt_hol);
            six_txt = chartView.findViewById(R.id.six_txt_hol);
            seven_txt = chartView.findViewById(R.id.seven_txt_hol);
            eight_txt = chartView.findViewById(R.id.eight_txt_hol);
            nine_txt = chartView.findViewById(R.id.nine_txt_hol);
            ten_txt = chartView.findViewById(R.id.ten_txt_hol);
            elven_txt = chartView.findViewById(R.id.eleven_txt_hol);
            twele_txt = chartView.findViewById(R.id.twelen_txt_hol);


            holder_one = chartView.findViewById(R.id.holder_one);
            holder_two = chartView.findViewById(R.id.holder_two);
            holder_three = chartView.findViewById(R.id.holder_three);
            holder_four = chartView.findViewById(R.id.holder_four);
            holder_five = chartView.findViewById(R.id.holder_five);
            holder_six = chartView.findViewById(R.id.holder_six);
            holder_seven = chartView.findViewById(R.id.holder_seven);
            holder_eight = chartView.findViewById(R.id.holder_eight);
            holder_nine = chartView.findViewById(R.id.holder_nine);
            holder_ten = chartView.findViewById(R.id.holder_ten);
            holder_elven = chartView.findViewById(R.id.holder_eleven);
            holder_twele = chartView.findViewById(R.id.holder_twelen);

            cholder_one = chartView.findViewById(R.id.cholder_one);
            cholder_two = chartView.findViewById(R.id.cholder_two);
            cholder_three = chartView.findViewById(R.id.cholder_three);
            cholder_four = chartView.findViewById(R.id.cholder_four);
            cholder_five = chartView.findViewById(R.id.cholder_five);
            cholder_six = chartView.findViewById(R.id.cholder_six);
            cholder_seven = chartView.findViewById(R.id.cholder_seven);
            cholder_eight = chartView.findViewById(R.id.cholder_eight);
            cholder_nine = chartView.findViewById(R.id.cholder_nine);
            cholder_ten = chartView.findViewById(R.id.cholder_ten);
            cholder_elven = chartView.findViewById(R.id.cholder_eleven);
            cholder_twele = chartView.findViewById(R.id.cholder_twelen);

            sig_1 = chartView.findViewById(R.id.sig_1);
            sig_2 = chartView.findViewById(R.id.sig_2);
            sig_3 = chartView.findViewById(R.id.sig_3);
            sig_4 = chartView.findViewById(R.id.sig_4);
            sig_5 = chartView.findViewById(R.id.sig_5);
            sig_6 = chartView.findViewById(R.id.sig_6);
            sig_7 = chartView.findViewById(R.id.sig_7);
            sig_8 = chartView.findViewById(R.id.sig_8);
            sig_9 = chartView.findViewById(R.id.sig_9);
            sig_10 = chartView.findViewById(R.id.sig_10);
            sig_11 = chartView.findViewById(R.id.sig_11);
            sig_12 = chartView.findViewById(R.id.sig_12);

            scroll_one = chartView.findViewById(R.id.scroll_one);
            scroll_two = chartView.findViewById(R.id.scroll_two);
            scroll_three = chartView.findViewById(R.id.scroll_three);
            scroll_four = chartView.findViewById(R.id.scroll_four);
            scroll_five = chartView.findViewById(R.id.scroll_five);
            scroll_six = chartView.findViewById(R.id.scroll_six);
            scroll_seven = chartView.findViewById(R.id.scroll_seven);
            scroll_eight = chartView.findViewById(R.id.scroll_eight);
            scroll_nine = chartView.findViewById(R.id.scroll_nine);
            scroll_ten = chartView.findViewById(R.id.scroll_ten);
            scroll_eleven = chartView.findViewById(R.id.scroll_eleven);
            scroll_twelve = chartView.findViewById(R.id.scroll_twelve);
            // This has its own try so that a failure tinting for the yellow theme is logged and
            // the chart is still attached below.
            try{
                if(App.prefs.getSelectedTheme().equals("AppThemeYellow")){
                    img_north.setBackgroundTintList(ContextCompat.getColorStateList(baseActivity,R.color.black));
                }
            }catch (Exception e){
                L.error(e);
            }
            // Attached only after every lookup, so update never sees views of a layout that is not
            // on screen yet.
            rootView.addView(chartView);


        } catch (Exception e) {
            L.error(e);
        }
    }


    /**
     * Returns the width in pixels reported by the activity's default display.
     */
    public static int getScreenWidth(BaseActivity activity) {
        Point size = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(size);
        return size.x;
    }


    /**
     * Fills one box. The id picks the box: 1 to 11 map directly, and any other value, such as 0 or
     * 13, goes to the twelfth box. Each call replaces that box's click listener, so a later tap
     * reports this call's planet and houseNumber. Exceptions, for example when the views were
     * never found, are logged and swallowed.
     */
    public void update(int houseNumber, String planet, int bgImageRes, int id) {
        try {

            if (id == 1) {
                ChartUtilsKt.setBoxSignImageNew(one_image, houseNumber);
                // getDimension returns pixels as a float, and the cast drops the fraction, so
                // 10.75 becomes 10.
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, one_txt, planet, (int) (baseActivity.getResources().getDimension(R.dimen.text_chart_min)), typefaceMedium, typefaceBold);
                // Concatenation turns the int into text. Passing the int itself to setText would
                // make it look up a string resource with that id.
                sig_1.setText("" + houseNumber);
                setBGImage(holder_one, bgImageRes, id);
                // The selector is read at tap time. While it is null, a tap does nothing.
                cholder_one.setOnClickListener(view -> {
                    if (chartItemSelector != null) {
                        chartItemSelector.selectAsc(planet, String.valueOf(houseNumber), id);
                    }
                });

                // Returning false leaves the touch unconsumed, so the click listener above still
                // fires. Only boxes 1 to 5 get this logging touch listener.
                cholder_one.setOnTouchListener((view, event) -> {
                    L.m("touch", "called 1");
                    return false;
                });
            } else if (id == 2) {
                ChartUtilsKt.setBoxSignImageNew(two_image, houseNumber);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, two_txt, planet, (int) (baseActivity.getResources().getDimension(R.dimen.text_chart_min)), typefaceMedium, typefaceBold);
                sig_2.setText("" + houseNumber);
                setBGImage(holder_two, bgImageRes, id);
                cholder_two.setOnClickListener(view -> {
                    if (chartItemSelector != null) {
                        chartItemSelector.selectAsc(planet, String.valueOf(houseNumber), id);
                    }
                });

                cholder_two.setOnTouchListener((view, event) -> {
                    L.m("touch", "called 2");
                    return false;


                });
            } else if (id == 3) {
                ChartUtilsKt.setBoxSignImageNew(three_image, houseNumber);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, three_txt, planet, (int) (baseActivity.getResources().getDimension(R.dimen.text_chart_min)), typefaceMedium, typefaceBold);
                sig_3.setText("" + houseNumber);

                setBGImage(holder_three, bgImageRes, id);
                cholder_three.setOnClickListener(view -> {
                    if (chartItemSelector != null) {
                        chartItemSelector.selectAsc(planet, String.valueOf(houseNumber), id);
                    }
                });


                cholder_three.setOnTouchListener((view, event) -> {
                    L.m("touch", "called 3");
                    return false;


                });
            } else if (id == 4) {
                ChartUtilsKt.setBoxSignImageNew(four_image, houseNumber);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, four_txt, planet, (int) (baseActivity.getResources().getDimension(R.dimen.text_chart_min)), typefaceMedium, typefaceBold);
                sig_4.setText("" + houseNumber);

                setBGImage(holder_four, bgImageRes, id);
                cholder_four.setOnClickListener(view -> {
                    if (chartItemSelector != null) {
                        chartItemSelector.selectAsc(planet, String.valueOf(houseNumber), id);
                    }
                });


                cholder_four.setOnTouchListener((view, event) -> {
                    L.m("touch", "called 4");
                    return false;


                });
            } else if (id == 5) {
                ChartUtilsKt.setBoxSignImageNew(five_image, houseNumber);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, five_txt, planet, (int) (baseActivity.getResources().getDimension(R.dimen.text_chart_min)), typefaceMedium, typefaceBold);
                sig_5.setText("" + houseNumber);

                setBGImage(holder_five, bgImageRes, id);
                cholder_five.setOnClickListener(view -> {
                    if (chartItemSelector != null) {
                        chartItemSelector.selectAsc(planet, String.valueOf(houseNumber), id);
                    }
                });
                cholder_five.setOnTouchListener((view, event) -> {
                    L.m("touch", "called 5");
                    return false;

                });
            } else if (id == 6) {
                ChartUtilsKt.setBoxSignImageNew(six_image, houseNumber);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, six_txt, planet, (int) (baseActivity.getResources().getDimension(R.dimen.text_chart_min)), typefaceMedium, typefaceBold);
                sig_6.setText("" + houseNumber);

                setBGImage(holder_six, bgImageRes, id);


                // From box 6 on, no touch listener is set; only the click listener reports taps.
                cholder_six.setOnClickListener(view -> {
                    if (chartItemSelector != null) {
                        chartItemSelector.selectAsc(planet, String.valueOf(houseNumber), id);
                    }
                });
            } else if (id == 7) {
                ChartUtilsKt.setBoxSignImageNew(seven_image, houseNumber);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, seven_txt, planet, (int) (baseActivity.getResources().getDimension(R.dimen.text_chart_min)), typefaceMedium, typefaceBold);
                sig_7.setText("" + houseNumber);

                setBGImage(holder_seven, bgImageRes, id);
                cholder_seven.setOnClickListener(view -> {
                    if (chartItemSelector != null) {
                        chartItemSelector.selectAsc(planet, String.valueOf(houseNumber), id);
                    }
                });


            } else if (id == 8) {
                ChartUtilsKt.setBoxSignImageNew(eight_image, houseNumber);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, eight_txt, planet, (int) (baseActivity.getResources().getDimension(R.dimen.text_chart_min)), typefaceMedium, typefaceBold);
                sig_8.setText("" + houseNumber);

                setBGImage(holder_eight, bgImageRes, id);
                cholder_eight.setOnClickListener(view -> {
                    if (chartItemSelector != null) {
                        chartItemSelector.selectAsc(planet, String.valueOf(houseNumber), id);
                    }
                });
            } else if (id == 9) {
                ChartUtilsKt.setBoxSignImageNew(nine_image, houseNumber);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, nine_txt, planet, (int) (baseActivity.getResources().getDimension(R.dimen.text_chart_min)), typefaceMedium, typefaceBold);
                sig_9.setText("" + houseNumber);

                setBGImage(holder_nine, bgImageRes, id);
                cholder_nine.setOnClickListener(view -> {
                    if (chartItemSelector != null) {
                        chartItemSelector.selectAsc(planet, String.valueOf(houseNumber), id);
                    }
                });
            } else if (id == 10) {
                ChartUtilsKt.setBoxSignImageNew(ten_image, houseNumber);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, ten_txt, planet, (int) (baseActivity.getResources().getDimension(R.dimen.text_chart_min)), typefaceMedium, typefaceBold);
                sig_10.setText("" + houseNumber);

                setBGImage(holder_ten, bgImageRes, id);
                cholder_ten.setOnClickListener(view -> {
                    if (chartItemSelector != null) {
                        chartItemSelector.selectAsc(planet, String.valueOf(houseNumber), id);
                    }
                });
            } else if (id == 11) {
                ChartUtilsKt.setBoxSignImageNew(elven_image, houseNumber);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, elven_txt, planet, (int) (baseActivity.getResources().getDimension(R.dimen.text_chart_min)), typefaceMedium, typefaceBold);
                sig_11.setText("" + houseNumber);

                setBGImage(holder_elven, bgImageRes, id);
                cholder_elven.setOnClickListener(view -> {
                    if (chartItemSelector != null) {
                        chartItemSelector.selectAsc(planet, String.valueOf(houseNumber), id);
                    }
                });
            } else {
                ChartUtilsKt.setBoxSignImageNew(twele_image, houseNumber);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, twele_txt, planet, (int) (baseActivity.getResources().getDimension(R.dimen.text_chart_min)), typefaceMedium, typefaceBold);
                sig_12.setText("" + houseNumber);

                setBGImage(holder_twele, bgImageRes, id);
                cholder_twele.setOnClickListener(view -> {
                    if (chartItemSelector != null) {
                        chartItemSelector.selectAsc(planet, String.valueOf(houseNumber), id);
                    }
                });
            }
        } catch (Exception e) {
            L.error(e);
        }
    }


}

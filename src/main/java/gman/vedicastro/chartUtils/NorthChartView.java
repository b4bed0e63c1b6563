/*
 * Builds a twelve-box chart from R.layout.chart_north and fills it one box at a time. A
 * constructor calls loadNorthChart, which inflates the layout into the given container and caches
 * six views per box: a text holder, a sign image, a sign label, a planet container, a background
 * layout and a scroll view. Callers then call one update or updateLongPress overload per box, and
 * its position argument picks which cached group is filled and which listeners are attached. Taps,
 * and touches that stay within CLICK_ACTION_THRESHOLD, go to IChartItemSelector.selectAsc; long
 * presses fetch aspect data over Retrofit and show it in a SimpleTooltip anchored on the pressed
 * box. All twelve scroll-view touch listeners share startX, startY and isClick, so each gesture
 * relies on its own ACTION_DOWN resetting them before MOVE or UP are read.
 */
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
import android.view.MotionEvent;
import android.view.Gravity;
import gman.vedicastro.dialogs.ProgressHUD;
import gman.vedicastro.retrofit.PostRetrofit;
import gman.vedicastro.utils.Models;
import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip;
import java.util.HashMap;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NorthChartView {
    /**
     * Callback for box selection. Every call site in this class passes the box's planet string,
     * the sign number turned into a String, and the position given to the update method. That
     * position is not clamped, so a position of 13, which fills box 12, arrives here as 13. Every
     * call is guarded by a null check on chartItemSelector, so with no selector set the selection
     * is simply dropped.
     */
    public interface IChartItemSelector {
        void selectAsc(String name, String signNumber, int pos);
    }
    public int fontSize = 10;
    /**
     * Per-box text views found by the ids cholder_one to cholder_twelen. Every update overload
     * puts the box's click listener here, the long-press variants add a long-click listener, and
     * the aspect tooltip is anchored to the same view.
     */
    private AppCompatTextView cholder_one, cholder_two, cholder_three, cholder_four, cholder_five, cholder_six, cholder_seven, cholder_eight, cholder_nine, cholder_ten, cholder_elven, cholder_twele;
    /**
     * Per-box sign images; each update call hands the matching one, with the sign number, to
     * ChartUtilsKt.setBoxSignImageNew.
     */
    private AppCompatImageView three_image, four_image, five_image, six_image, seven_image, eight_image, nine_image, ten_image, elven_image, twele_image, one_image, two_image;
    /**
     * Per-box labels that show the sign number as text. In update(..., houseName) they show the
     * house name and the number on two lines.
     */
    private AppCompatTextView sig_1, sig_2, sig_3, sig_4, sig_5, sig_6, sig_7, sig_8, sig_9, sig_10, sig_11, sig_12;
    /**
     * Per-box planet containers. They are what ChartUtilsKt.setBoxInnerTextViews receives and what
     * clear() empties with removeAllViews.
     */
    private LinearLayoutCompat three_txt, four_txt, five_txt, six_txt, seven_txt, eight_txt, nine_txt, ten_txt, elven_txt, twele_txt, one_txt, two_txt;
    /**
     * Per-box layouts whose background drawable setBGImage replaces or removes.
     */
    private RelativeLayout holder_three, holder_four, holder_five, holder_six, holder_seven, holder_eight, holder_nine, holder_ten, holder_elven, holder_twele, holder_one, holder_two;
    /**
     * Per-box scroll views. The overloads that tell taps from drags attach their touch listener to
     * these, not to the text views.
     */
    private NoInterceptScrollView scroll_one, scroll_two, scroll_three, scroll_four, scroll_five, scroll_six, scroll_seven, scroll_eight, scroll_nine, scroll_ten, scroll_eleven, scroll_twelve;
    private RelativeLayout north_chart_holder;
    /**
     * Both typefaces are read once in loadNorthChart and passed to every setBoxInnerTextViews
     * call. They stay null if loading fails before they are assigned.
     */
    private Typeface typefaceBold;
    private Typeface typefaceMedium;
    /**
     * Chart image whose colour filter or background tint depends on the selected theme.
     */
    private AppCompatImageView img_north;
    /**
     * Touch-down position recorded by whichever scroll-view listener saw the latest ACTION_DOWN.
     * All twelve listeners write these same two fields, so only one gesture is tracked at a time.
     */
    private float startX;
    private float startY;
    /**
     * Movement limit in MotionEvent pixels. A move of more than 0.5 on either axis since
     * ACTION_DOWN turns a tap into a drag. For a down at (40.0, 80.0), a move to (40.4, 80.3)
     * keeps the tap, while a move to (40.6, 80.0) ends it. At exactly 0.5 the MOVE checks still
     * count a tap, because 0.5 > 0.5 is false. shouldClickActionWork returns false for a delta of
     * exactly 0.5, because it needs the threshold to be strictly greater.
     */
    private float CLICK_ACTION_THRESHOLD = .5f;
    /**
     * True from ACTION_DOWN until the first move beyond the threshold. ACTION_UP and ACTION_CANCEL
     * read it to decide whether to report a selection.
     */
    private boolean isClick;
    /**
     * Context for inflating, resources, colours and tooltips. Every method that builds or fills
     * views reads it, so it has to be set before loadNorthChart runs.
     */
    private BaseActivity baseActivity;
    /**
     * Set only by the FragmentActivity constructor.
     */
    private FragmentActivity fragmentActivity;
    /**
     * Receiver for selections. It is set only by the three-argument constructor; every listener
     * checks it for null when an event arrives, not when the listener is attached.
     */
    private IChartItemSelector chartItemSelector;

    /**
     * Keeps the activity and, when it is also a BaseActivity, stores the cast reference.
     * loadNorthChart and every update method read only baseActivity.
     */
    public NorthChartView(FragmentActivity activity, ViewGroup container) {
        try {
            fragmentActivity = activity;
            // With a plain FragmentActivity, baseActivity stays null. loadNorthChart then throws
            // on its first use of it, its own catch ends the load, and the container receives no
            // chart.
            if (activity instanceof BaseActivity) baseActivity = (BaseActivity) activity;
            loadNorthChart(container);

        } catch (Exception e) {
            L.error(e);
        }
    }
    /**
     * Same as the first constructor but with no selector. Taps and drags still reach their
     * listeners but stop at the null checks, so nothing is reported.
     */
    public NorthChartView(BaseActivity activity, ViewGroup container) {
        try {
            baseActivity=activity;
            loadNorthChart(container);

        } catch (Exception e) {
            L.error(e);
        }
    }

    /**
     * Builds the chart, then stores the selector that receives taps from every box.
     */
    public NorthChartView(BaseActivity activity, ViewGroup container, IChartItemSelector chartItemSelector) {
        try {
            baseActivity=activity;
            loadNorthChart(container);
            // Assigning the selector after loadNorthChart is enough, because the update methods
            // attach listeners later and the listeners read this field only when an event arrives.
            // loadNorthChart catches its own exceptions, so this line also runs when loading
            // fails.
            this.chartItemSelector = chartItemSelector;

        } catch (Exception e) {
            L.error(e);
        }
    }


    /**
     * Inflates the chart, applies theme colouring, caches every per-box view by id and adds the
     * inflated view to rootView last. Because addView comes last, any exception caught below
     * leaves the container without the chart instead of showing a partly wired one.
     */
    private void loadNorthChart(ViewGroup rootView) {
        try {
            // With a null root, the layout's root element is inflated without parent layout
            // params. The addView at the end then gives it the container's default params.
            View chartView = View.inflate(baseActivity, R.layout.chart_north, null);
            north_chart_holder = chartView.findViewById(R.id.north_chart_holder);
            img_north = chartView.findViewById(R.id.img_north);

            L.m("Selected Theme", App.prefs.getSelectedTheme());
            // Case-insensitive match on the theme name. This check sits in the outer try, so if
            // getSelectedTheme throws or returns null, the id lookups and the addView below are
            // skipped.
            if(App.prefs.getSelectedTheme().equalsIgnoreCase("AppThemeDefault")){
                // Context.getColor(int) is available from API 23 on; it resolves the colour
                // resource against the activity's theme.
                img_north.setColorFilter(baseActivity.getColor(R.color.appChartImageColor));
            }
            // Loaded once here and reused by every update call for all twelve boxes.
            typefaceMedium = NativeUtils.helvaticaMedium();
            typefaceBold = NativeUtils.helvaticaBold();

            // Each view kind follows one id pattern per box. Box 11 ids use "eleven" while the
            // fields use "elven", and box 12 ids use "twelen" everywhere except scroll_twelve. A
            // renamed id in chart_north has to be renamed here too.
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

            // Planet containers. findViewById returns null for an id the layout lacks, and that
            // shows up only later, when an update or clear() reaches the field.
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


            // Background targets handed to setBGImage by every update overload.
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

            // Click and long-press targets; the long-press variants also anchor the aspect tooltip
            // on these.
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

            // Sign labels sig_1 to sig_12, numbered by box position, not by sign.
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

            // Scroll views that receive the tap-versus-drag touch listeners.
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
            // Separate try, so a failed theme lookup here still lets rootView.addView run below.
            try{
                // Exact, case-sensitive match, unlike the default-theme check above, which ignores
                // case.
                if(App.prefs.getSelectedTheme().equals("AppThemeYellow")){
                    // The default theme sets a colour filter on the image, while this theme sets a
                    // background tint list from R.color.black. The two themes change different
                    // properties of the same image.
                    img_north.setBackgroundTintList(ContextCompat.getColorStateList(baseActivity,R.color.black));
                }
            }catch (Exception e){
                L.error(e);
            }
            // Added only after every field is assigned, so update calls made after construction
            // find their views in place.
            rootView.addView(chartView);


        } catch (Exception e) {
            L.error(e);
        }
    }


    /**
     * Returns the width in pixels of the default display, read through Display.getSize into a
     * Point. That size is the area available to the app and can be smaller than the physical panel
     * when system decorations take space. The method is static and does not touch any chart state.
     */
    public static int getScreenWidth(BaseActivity activity) {
        Point size = new Point();
        // getSize writes the width into size.x and the height into size.y; only x is returned.
        activity.getWindowManager().getDefaultDisplay().getSize(size);
        return size.x;
    }


    /**
     * Fills one box chosen by id: sign image, planet views, sign label, background and click
     * listener. The text size comes from R.dimen.text_chart_min; getDimension gives pixels and the
     * int cast truncates them, so 12.75 becomes 12. Any id other than 1 to 11 fills box 12, but
     * setBGImage and selectAsc receive the raw id. So id 0 fills box 12, keeps the old background
     * for colour codes 1, 4 and 5, and reports position 0.
     */
    public void update(int houseNumber, String planet, int bgImageRes, int id) {
        try {

            // Box 1: houseNumber feeds both the sign image and the label, so a caller passing 7
            // gets the image chosen for 7 and the label "7".
            if (id == 1) {
                ChartUtilsKt.setBoxSignImageNew(one_image, houseNumber);
                // The dimension is read from resources on every call. If it resolves to 10.5 px,
                // the planet views get 10.
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, one_txt, planet, (int) (baseActivity.getResources().getDimension(R.dimen.text_chart_min)), typefaceMedium, typefaceBold);
                // Concatenating with "" gives the same text as String.valueOf, e.g. 7 becomes "7".
                sig_1.setText("" + houseNumber);
                // bgImageRes is not a drawable id. setBGImage compares it with the codes 1, 4 and
                // 5, so code 4 here applies ic_chart_highlight_north_yellow_1, and a code such as
                // 2 removes the background.
                setBGImage(holder_one, bgImageRes, id);
                // A new lambda replaces any click listener left by an earlier update of box 1.
                // planet and houseNumber are captured now, so later taps report the values from
                // the most recent call.
                cholder_one.setOnClickListener(view -> {
                    if (chartItemSelector != null) {
                        chartItemSelector.selectAsc(planet, String.valueOf(houseNumber), id);
                    }
                });

                // Returning false leaves the event unconsumed, so the view's own touch handling
                // still detects the tap and runs the click listener above.
                cholder_one.setOnTouchListener((view, event) -> {
                    L.m("touch", "called 1");
                    return false;
                });
            } else if (id == 2) {
                // Box 2 repeats box 1's steps with the two_ views. A houseNumber of 11 here shows
                // "11" in sig_2 and reports "11" on tap.
                ChartUtilsKt.setBoxSignImageNew(two_image, houseNumber);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, two_txt, planet, (int) (baseActivity.getResources().getDimension(R.dimen.text_chart_min)), typefaceMedium, typefaceBold);
                sig_2.setText("" + houseNumber);
                // The box position, not houseNumber, picks the drawable number. Code 1 here gives
                // ic_chart_highlight_north_red_2 whatever sign the box holds.
                setBGImage(holder_two, bgImageRes, id);
                cholder_two.setOnClickListener(view -> {
                    if (chartItemSelector != null) {
                        chartItemSelector.selectAsc(planet, String.valueOf(houseNumber), id);
                    }
                });

                // Pass-through listener like box 1's; it only observes the event and returns
                // false, so the click listener still fires.
                cholder_two.setOnTouchListener((view, event) -> {
                    L.m("touch", "called 2");
                    return false;


                });
            } else if (id == 3) {
                // Box 3: a houseNumber of 4 yields the label "4" and selectAsc(planet, "4", 3) on
                // tap.
                ChartUtilsKt.setBoxSignImageNew(three_image, houseNumber);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, three_txt, planet, (int) (baseActivity.getResources().getDimension(R.dimen.text_chart_min)), typefaceMedium, typefaceBold);
                sig_3.setText("" + houseNumber);

                // Code 5 with id 3 gives ic_chart_highlight_north_orange_3.
                setBGImage(holder_three, bgImageRes, id);
                cholder_three.setOnClickListener(view -> {
                    if (chartItemSelector != null) {
                        chartItemSelector.selectAsc(planet, String.valueOf(houseNumber), id);
                    }
                });


                // Returning false again keeps cholder_three's click path working.
                cholder_three.setOnTouchListener((view, event) -> {
                    L.m("touch", "called 3");
                    return false;


                });
            } else if (id == 4) {
                // Box 4 uses the four_ views; the text size is the same truncated dimension as in
                // every box of this method.
                ChartUtilsKt.setBoxSignImageNew(four_image, houseNumber);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, four_txt, planet, (int) (baseActivity.getResources().getDimension(R.dimen.text_chart_min)), typefaceMedium, typefaceBold);
                sig_4.setText("" + houseNumber);

                setBGImage(holder_four, bgImageRes, id);
                // A tap on box 4 reports position 4 and the houseNumber string from this call.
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
                // Box 5 is the last box in this method that also gets a pass-through touch
                // listener.
                ChartUtilsKt.setBoxSignImageNew(five_image, houseNumber);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, five_txt, planet, (int) (baseActivity.getResources().getDimension(R.dimen.text_chart_min)), typefaceMedium, typefaceBold);
                sig_5.setText("" + houseNumber);

                setBGImage(holder_five, bgImageRes, id);
                cholder_five.setOnClickListener(view -> {
                    if (chartItemSelector != null) {
                        chartItemSelector.selectAsc(planet, String.valueOf(houseNumber), id);
                    }
                });
                // Observes box 5 touches only; returning false hands the event on to the view's
                // click handling.
                cholder_five.setOnTouchListener((view, event) -> {
                    L.m("touch", "called 5");
                    return false;

                });
            } else if (id == 6) {
                // Box 6: for houseNumber 2 the label is "2" and the background uses position 6.
                ChartUtilsKt.setBoxSignImageNew(six_image, houseNumber);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, six_txt, planet, (int) (baseActivity.getResources().getDimension(R.dimen.text_chart_min)), typefaceMedium, typefaceBold);
                sig_6.setText("" + houseNumber);

                setBGImage(holder_six, bgImageRes, id);


                // From box 6 through the final branch, only a click listener is set on the text
                // view.
                cholder_six.setOnClickListener(view -> {
                    if (chartItemSelector != null) {
                        chartItemSelector.selectAsc(planet, String.valueOf(houseNumber), id);
                    }
                });
            } else if (id == 7) {
                // Box 7 follows the same order: image, planets, label, background, click.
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
                // Box 8: with code 4 the background becomes ic_chart_highlight_north_yellow_8.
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
                // Box 9; a houseNumber of 12 shows "12" and is reported as "12".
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
                // Box 10 reads the same dimension-based text size as the other boxes.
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
                // Box 11 uses the fields spelled elven_, which were bound to the ids spelled
                // eleven.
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
                // Any id outside 1 to 11 lands here: 12 as expected, but also 0, 13 or a negative
                // number, and each fills box 12's views.
                ChartUtilsKt.setBoxSignImageNew(twele_image, houseNumber);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, twele_txt, planet, (int) (baseActivity.getResources().getDimension(R.dimen.text_chart_min)), typefaceMedium, typefaceBold);
                sig_12.setText("" + houseNumber);

                // setBGImage gets the raw id. For id 13 with code 1, no drawable branch matches
                // and the old background stays; with code 2 the background is removed.
                setBGImage(holder_twele, bgImageRes, id);
                cholder_twele.setOnClickListener(view -> {
                    if (chartItemSelector != null) {
                        // selectAsc receives the raw id, so box 12 can report a position other
                        // than 12.
                        chartItemSelector.selectAsc(planet, String.valueOf(houseNumber), id);
                    }
                });
            }
        } catch (Exception e) {
            // Any exception, for instance from a null view left by a failed load, ends this update
            // quietly. Steps already done for the box stay applied.
            L.error(e);
        }
    }


    /**
     * Fills one box like the four-argument update, with the text size from R.dimen.text_chart_min,
     * and adds a long press that requests aspects for the house key housenumber. A
     * case-insensitive "Chart" in fromScreen sends the request through getChartAspect with
     * ChartType and ProfileId. Any other value sends it through getTransitChartAspect with lat,
     * lon, locationoff and dateTime. SignNumber drives the image and label, BgColor the background
     * code and pos the box; pos outside 1 to 11 fills box 12.
     */
    public void updateLongPress(String fromScreen, String housenumber,String ChartType, String ProfileId, String lat, String lon, String locationoff, String dateTime, int SignNumber, String Planets, int BgColor, int pos) {
        try {
            // Box 1: for SignNumber 9 the label reads "9", and a tap later calls
            // selectAsc(Planets, "9", 1).
            if (pos == 1) {
                ChartUtilsKt.setBoxSignImageNew(one_image, SignNumber);
                // getDimension returns pixels scaled for the screen density, and the cast drops
                // the fraction, so 10.5 becomes 10.
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, one_txt, Planets, (int) baseActivity.getResources().getDimension(R.dimen.text_chart_min), typefaceMedium, typefaceBold);
                sig_1.setText(String.valueOf(SignNumber));
                // BgColor is the colour code; pos supplies the drawable number, so code 1 here
                // gives ic_chart_highlight_north_red_1.
                setBGImage(holder_one, BgColor, pos);

                // A fresh listener captures this call's Planets, SignNumber and pos; calling the
                // method again for box 1 replaces it.
                cholder_one.setOnClickListener(view -> {
                    if (chartItemSelector != null)
                        chartItemSelector.selectAsc(Planets, String.valueOf(SignNumber), pos);
                });

                // Returning false lets the view's own handling still detect both the tap and the
                // long press.
                cholder_one.setOnTouchListener((view, event) -> {
                    L.m("touch", "called 1");
                    return false;
                });

                // The request starts when the long press is detected, and the tooltip appears only
                // after the asynchronous response arrives in the chosen aspect method.
                cholder_one.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        try {
                            // equalsIgnoreCase lets "chart" and "CHART" match as well. A null
                            // fromScreen throws here and is caught just below.
                            if (fromScreen.equalsIgnoreCase("Chart")) {
                                // housenumber is passed through untouched; the aspect method uses
                                // it as the key that picks a response item, e.g. "H1" picks the
                                // first.
                                getChartAspect(baseActivity, ChartType, housenumber, cholder_one, ProfileId);
                            }else{
                                // Any other fromScreen value takes the location path, which sends
                                // latitude, longitude, offset and date-time instead of ProfileId.
                                getTransitChartAspect(baseActivity, ChartType, housenumber, cholder_one, ProfileId, lat, lon, locationoff, dateTime);
                            }
                        } catch (Exception e) {
                            // The exception is wrapped and rethrown out of the listener itself.
                            // This method's outer try finished long before the long press, so it
                            // does not catch what is thrown here.
                            throw new RuntimeException(e);
                        }
                        // Returning true consumes the long press, so Android does not also run
                        // this box's click listener when the finger lifts.
                        return true;
                    }
                });

            } else if (pos == 2) {
                // Box 2: SignNumber 3 gives the label "3", and the tap reports (Planets, "3", 2).
                ChartUtilsKt.setBoxSignImageNew(two_image, SignNumber);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, two_txt, Planets, (int) baseActivity.getResources().getDimension(R.dimen.text_chart_min), typefaceMedium, typefaceBold);
                sig_2.setText(String.valueOf(SignNumber));
                // With code 5, box 2 gets ic_chart_highlight_north_orange_2.
                setBGImage(holder_two, BgColor, pos);

                cholder_two.setOnClickListener(view -> {
                    if (chartItemSelector != null)
                        chartItemSelector.selectAsc(Planets, String.valueOf(SignNumber), pos);
                });
                // Box 2 also gets the pass-through touch listener; it returns false so click and
                // long-press detection still happen.
                cholder_two.setOnTouchListener((view, event) -> {
                    L.m("touch", "called 2");
                    return false;
                });
                // Box 2's long press anchors any tooltip on cholder_two, while housenumber alone
                // decides which response item fills it.
                cholder_two.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        try {
                            // If housenumber were "H5" while pos is 2, the tooltip above box 2
                            // would show the fifth item's aspects.
                            if (fromScreen.equalsIgnoreCase("Chart")) {
                                getChartAspect(baseActivity, ChartType, housenumber, cholder_two, ProfileId);
                            }else{
                                getTransitChartAspect(baseActivity, ChartType, housenumber, cholder_two, ProfileId, lat, lon, locationoff, dateTime);
                            }
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                        return true;
                    }
                });
            } else if (pos == 3) {
                // Box 3 follows the same sequence with the three_ views and the same truncated
                // text size.
                ChartUtilsKt.setBoxSignImageNew(three_image, SignNumber);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, three_txt, Planets, (int) baseActivity.getResources().getDimension(R.dimen.text_chart_min), typefaceMedium, typefaceBold);
                sig_3.setText(String.valueOf(SignNumber));
                // Code 4 with pos 3 gives ic_chart_highlight_north_yellow_3; codes other than 1, 4
                // and 5 remove the background.
                setBGImage(holder_three, BgColor, pos);

                cholder_three.setOnClickListener(view -> {
                    if (chartItemSelector != null)
                        chartItemSelector.selectAsc(Planets, String.valueOf(SignNumber), pos);
                });
                // Pass-through listener for box 3; returning false keeps the long press
                // detectable.
                cholder_three.setOnTouchListener((view, event) -> {
                    L.m("touch", "called 3");
                    return false;
                });
                // A long press on box 3 calls exactly one of the two aspect methods, chosen by
                // fromScreen.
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
                            // The rethrow carries the original exception as its cause.
                            throw new RuntimeException(e);
                        }
                        return true;
                    }
                });
            } else if (pos == 4) {
                // Box 4: SignNumber 10 gives the label "10".
                ChartUtilsKt.setBoxSignImageNew(four_image, SignNumber);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, four_txt, Planets, (int) baseActivity.getResources().getDimension(R.dimen.text_chart_min), typefaceMedium, typefaceBold);
                sig_4.setText(String.valueOf(SignNumber));
                setBGImage(holder_four, BgColor, pos);

                cholder_four.setOnClickListener(view -> {
                    if (chartItemSelector != null)
                        chartItemSelector.selectAsc(Planets, String.valueOf(SignNumber), pos);
                });
                // Returning false here, as in boxes 1 to 3, keeps the click and long-click
                // listeners reachable.
                cholder_four.setOnTouchListener((view, event) -> {
                    L.m("touch", "called 4");
                    return false;
                });
                // Each long-click listener captures every location argument of this call, so later
                // presses send those same values.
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
                        return true;
                    }
                });
            } else if (pos == 5) {
                // Box 5 is the last box in this method that gets a touch listener as well as click
                // and long-click.
                ChartUtilsKt.setBoxSignImageNew(five_image, SignNumber);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, five_txt, Planets, (int) baseActivity.getResources().getDimension(R.dimen.text_chart_min), typefaceMedium, typefaceBold);
                sig_5.setText(String.valueOf(SignNumber));
                setBGImage(holder_five, BgColor, pos);

                cholder_five.setOnClickListener(view -> {
                    if (chartItemSelector != null)
                        chartItemSelector.selectAsc(Planets, String.valueOf(SignNumber), pos);
                });
                // Returns false, like the other pass-through listeners, so cholder_five still
                // reports taps and long presses.
                cholder_five.setOnTouchListener((view, event) -> {
                    L.m("touch", "called 2");
                    return false;
                });
                // Box 5 long press: "Chart" goes to getChartAspect, anything else to the transit
                // request, both anchored on cholder_five.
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
                        return true;
                    }
                });
            } else if (pos == 6) {
                // Box 6: SignNumber 1 gives the label "1" and the tap report (Planets, "1", 6).
                ChartUtilsKt.setBoxSignImageNew(six_image, SignNumber);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, six_txt, Planets, (int) baseActivity.getResources().getDimension(R.dimen.text_chart_min), typefaceMedium, typefaceBold);
                sig_6.setText(String.valueOf(SignNumber));
                setBGImage(holder_six, BgColor, pos);
                // From box 6 on, this method sets only click and long-click listeners, with no
                // touch listener.
                cholder_six.setOnClickListener(view -> {
                    if (chartItemSelector != null)
                        chartItemSelector.selectAsc(Planets, String.valueOf(SignNumber), pos);
                });
                // Long press on box 6 anchors the tooltip on cholder_six.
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
                        return true;
                    }
                });
            } else if (pos == 7) {
                // Box 7 uses the seven_ views; a BgColor of 1 gives
                // ic_chart_highlight_north_red_7.
                ChartUtilsKt.setBoxSignImageNew(seven_image, SignNumber);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, seven_txt, Planets, (int) baseActivity.getResources().getDimension(R.dimen.text_chart_min), typefaceMedium, typefaceBold);
                sig_7.setText(String.valueOf(SignNumber));
                setBGImage(holder_seven, BgColor, pos);

                cholder_seven.setOnClickListener(view -> {
                    if (chartItemSelector != null)
                        chartItemSelector.selectAsc(Planets, String.valueOf(SignNumber), pos);
                });
                // Box 7 long press; returning true from it consumes the press so the release does
                // not also count as a tap.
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
                        return true;
                    }
                });
            } else if (pos == 8) {
                // Box 8: SignNumber 8 gives the label "8".
                ChartUtilsKt.setBoxSignImageNew(eight_image, SignNumber);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, eight_txt, Planets, (int) baseActivity.getResources().getDimension(R.dimen.text_chart_min), typefaceMedium, typefaceBold);
                sig_8.setText(String.valueOf(SignNumber));
                setBGImage(holder_eight, BgColor, pos);

                cholder_eight.setOnClickListener(view -> {
                    if (chartItemSelector != null)
                        chartItemSelector.selectAsc(Planets, String.valueOf(SignNumber), pos);
                });
                // The tooltip for box 8 is anchored on cholder_eight.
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
                        return true;
                    }
                });
            } else if (pos == 9) {
                // Box 9 follows the same sequence with the nine_ views.
                ChartUtilsKt.setBoxSignImageNew(nine_image, SignNumber);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, nine_txt, Planets, (int) baseActivity.getResources().getDimension(R.dimen.text_chart_min), typefaceMedium, typefaceBold);
                sig_9.setText(String.valueOf(SignNumber));
                setBGImage(holder_nine, BgColor, pos);

                cholder_nine.setOnClickListener(view -> {
                    if (chartItemSelector != null)
                        chartItemSelector.selectAsc(Planets, String.valueOf(SignNumber), pos);
                });
                // Long press for box 9; a null fromScreen would be wrapped and rethrown as in the
                // other boxes.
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
                        return true;
                    }
                });
            } else if (pos == 10) {
                // Box 10: code 4 gives ic_chart_highlight_north_yellow_10.
                ChartUtilsKt.setBoxSignImageNew(ten_image, SignNumber);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, ten_txt, Planets, (int) baseActivity.getResources().getDimension(R.dimen.text_chart_min), typefaceMedium, typefaceBold);
                sig_10.setText(String.valueOf(SignNumber));
                setBGImage(holder_ten, BgColor, pos);

                cholder_ten.setOnClickListener(view -> {
                    if (chartItemSelector != null)
                        chartItemSelector.selectAsc(Planets, String.valueOf(SignNumber), pos);
                });
                // Long press for box 10; the request type depends only on fromScreen, not on the
                // box.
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
                        return true;
                    }
                });
            } else if (pos == 11) {
                // Box 11 uses the fields spelled elven_, bound to the ids spelled eleven.
                ChartUtilsKt.setBoxSignImageNew(elven_image, SignNumber);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, elven_txt, Planets, (int) baseActivity.getResources().getDimension(R.dimen.text_chart_min), typefaceMedium, typefaceBold);
                sig_11.setText(String.valueOf(SignNumber));
                setBGImage(holder_elven, BgColor, pos);

                cholder_elven.setOnClickListener(view -> {
                    if (chartItemSelector != null)
                        chartItemSelector.selectAsc(Planets, String.valueOf(SignNumber), pos);
                });
                // Long press for box 11, anchored on cholder_elven.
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
                        return true;
                    }
                });
            } else {
                // pos outside 1 to 11 reaches here. For example, pos 0 fills box 12 but passes 0
                // to setBGImage and selectAsc.
                ChartUtilsKt.setBoxSignImageNew(twele_image, SignNumber);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, twele_txt, Planets, (int) baseActivity.getResources().getDimension(R.dimen.text_chart_min), typefaceMedium, typefaceBold);
                sig_12.setText(String.valueOf(SignNumber));
                // With pos 0 or 13 and code 1, 4 or 5, setBGImage matches no drawable and the old
                // background stays.
                setBGImage(holder_twele, BgColor, pos);

                cholder_twele.setOnClickListener(view -> {
                    if (chartItemSelector != null)
                        chartItemSelector.selectAsc(Planets, String.valueOf(SignNumber), pos);
                });
                // The long press for the fallback box anchors on cholder_twele whatever pos was
                // passed.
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
                        return true;
                    }
                });
            }
        } catch (Exception e) {
            // Catches failures while filling the box, such as a null view field. It does not cover
            // exceptions thrown later from inside the listeners.
            L.error(e);
        }
    }

    /**
     * Fills one box with an explicit fontSize and, instead of a long press, gives the box's scroll
     * view a listener that tells a tap from a drag. The fontSize parameter shadows the public
     * field of the same name inside this method. A touch that stays within CLICK_ACTION_THRESHOLD
     * reports selectAsc when it ends; one that moves further is left to the scroll view. pos
     * outside 1 to 11 fills box 12.
     */
    public void update(final int signNumber, final String planetNames, final int BgColor, final int pos, int fontSize) {

        try {
            if (pos == 1) {
                ChartUtilsKt.setBoxSignImageNew(one_image, signNumber);
                // fontSize is passed through unchanged, unlike the dimen-based size used by the
                // four-argument update.
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, one_txt, planetNames, fontSize, typefaceMedium, typefaceBold);
                sig_1.setText(String.valueOf(signNumber));
                // Code 1 with pos 1 gives ic_chart_highlight_north_red_1.
                setBGImage(holder_one, BgColor, pos);
                // Anonymous class instead of a lambda; it behaves like the lambdas used for the
                // other boxes.
                cholder_one.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (chartItemSelector != null) {
                            chartItemSelector.selectAsc(planetNames, String.valueOf(signNumber), pos);
                        }
                    }
                });
                // A touch counts as a tap unless it moves past the threshold, then the scroll view takes it
                scroll_one.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        // getAction() keeps the pointer-index bits, so a second finger's
                        // ACTION_POINTER_DOWN or ACTION_POINTER_UP matches no case and is ignored.
                        switch (event.getAction()) {
                            // Every gesture starts here, which resets the shared start point and
                            // isClick. The MOVE and UP cases rely on this having run first for the
                            // same gesture.
                            case MotionEvent.ACTION_DOWN: {
                                startX = event.getX();
                                startY = event.getY();
                                isClick = true;
                                break;
                            }
                            // CANCEL shares the UP body, so a gesture the system cancels before
                            // any move past the threshold also calls selectAsc.
                            case MotionEvent.ACTION_CANCEL:
                            case MotionEvent.ACTION_UP: {
                                // Example: down at (20, 30), up at (20.3, 30.2) with no larger
                                // move between them. isClick is still true, so box 1 is reported.
                                if (isClick && chartItemSelector != null) {
                                    chartItemSelector.selectAsc(planetNames, String.valueOf(signNumber), pos);
                                }
                                break;
                            }
                            // Runs on every move event, but the isClick guard limits the body to
                            // the first move beyond 0.5 px. From (20, 30), a move to (20, 30.7)
                            // gives a y delta of 0.7 and ends the tap.
                            case MotionEvent.ACTION_MOVE:
                                if (isClick && (Math.abs(startX - event.getX()) > CLICK_ACTION_THRESHOLD || Math.abs(startY - event.getY()) > CLICK_ACTION_THRESHOLD)) {
                                    L.m("touched ","North 1");
                                    // Stops ancestors from intercepting the rest of this gesture,
                                    // so the scroll view keeps receiving it. ViewGroup clears this
                                    // request at the next ACTION_DOWN.
                                    v.getParent().requestDisallowInterceptTouchEvent(true);
                                    isClick = false;
                                }
                                break;
                        }
                        // Returning false lets the scroll view's own onTouchEvent handle every
                        // event too, so scrolling still works alongside the tap check.
                        return false;
                    }
                });
            } else if (pos == 2) {

                // Box 2 mirrors box 1, with a separate listener instance on scroll_two.
                ChartUtilsKt.setBoxSignImageNew(two_image, signNumber);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, two_txt, planetNames, fontSize, typefaceMedium, typefaceBold);
                sig_2.setText(String.valueOf(signNumber));
                setBGImage(holder_two, BgColor, pos);
                // Tap on the text view itself; the scroll-view listener below handles touches that
                // land in scroll_two.
                cholder_two.setOnClickListener(view -> {
                    if (chartItemSelector != null) {
                        chartItemSelector.selectAsc(planetNames, String.valueOf(signNumber), pos);
                    }
                });
                // Same logic as box 1's listener. Because startX, startY and isClick are fields, a
                // finger on box 2 overwrites what box 1 recorded.
                scroll_two.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        switch (event.getAction()) {
                            case MotionEvent.ACTION_DOWN: {

                                startX = event.getX();
                                startY = event.getY();
                                // Set to true on every new touch, so a drag on one gesture does
                                // not block a tap on the next.
                                isClick = true;
                                break;
                            }
                            case MotionEvent.ACTION_CANCEL:
                            case MotionEvent.ACTION_UP: {

                                // Example: down (5, 5), moves to (5.4, 5.4), then up. Both deltas
                                // are 0.4, isClick stays true, and selectAsc reports pos 2.
                                if (isClick && chartItemSelector != null) {
                                    chartItemSelector.selectAsc(planetNames, String.valueOf(signNumber), pos);
                                }
                                break;
                            }
                            case MotionEvent.ACTION_MOVE:
                                // Uses || so either axis alone can end the tap; (5, 5) to (5.6,
                                // 5.1) ends it through x.
                                if (isClick && (Math.abs(startX - event.getX()) > CLICK_ACTION_THRESHOLD || Math.abs(startY - event.getY()) > CLICK_ACTION_THRESHOLD)) {
                                    L.m("touched ","North 2");
                                    v.getParent().requestDisallowInterceptTouchEvent(true);
                                    isClick = false;
                                }
                                break;
                        }
                        // Unconsumed, so the scroll view still scrolls box 2's content.
                        return false;
                    }
                });
            } else if (pos == 3) {

                // Box 3: signNumber 6 shows "6" in sig_3.
                ChartUtilsKt.setBoxSignImageNew(three_image, signNumber);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, three_txt, planetNames, fontSize, typefaceMedium, typefaceBold);
                sig_3.setText(String.valueOf(signNumber));

                // Code 5 with pos 3 gives ic_chart_highlight_north_orange_3.
                setBGImage(holder_three, BgColor, pos);

                cholder_three.setOnClickListener(view -> {
                    if (chartItemSelector != null) {
                        chartItemSelector.selectAsc(planetNames, String.valueOf(signNumber), pos);
                    }
                });
                // Listener bound to scroll_three; it captures planetNames, signNumber and pos from
                // this call.
                scroll_three.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {

                        switch (event.getAction()) {
                            case MotionEvent.ACTION_DOWN: {

                                startX = event.getX();
                                startY = event.getY();
                                // Resets isClick for this gesture even if an earlier gesture on
                                // another box left it false.
                                isClick = true;
                                break;
                            }
                            case MotionEvent.ACTION_CANCEL:
                            case MotionEvent.ACTION_UP: {
                                // A lift after moves of at most 0.5 px on each axis reports
                                // (planetNames, "6", 3) when signNumber is 6.
                                if (isClick && chartItemSelector != null) {
                                    chartItemSelector.selectAsc(planetNames, String.valueOf(signNumber), pos);
                                }
                                break;

                            }
                            case MotionEvent.ACTION_MOVE:
                                // The first move past 0.5 px on either axis switches this gesture
                                // to scrolling; later moves skip the block because isClick is
                                // already false.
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

                // Box 4 uses fontSize exactly as passed in, for example 14 stays 14.
                ChartUtilsKt.setBoxSignImageNew(four_image, signNumber);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, four_txt, planetNames, fontSize, typefaceMedium, typefaceBold);
                sig_4.setText(String.valueOf(signNumber));
                setBGImage(holder_four, BgColor, pos);

                cholder_four.setOnClickListener(view -> {
                    if (chartItemSelector != null) {
                        chartItemSelector.selectAsc(planetNames, String.valueOf(signNumber), pos);
                    }
                });
                // Listener for scroll_four with the same tap-versus-drag rule.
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

                                // Example: down (0, 0), up (0.5, 0.5). Neither delta is greater
                                // than 0.5, so the tap stands and box 4 is reported.
                                if (isClick && chartItemSelector != null) {
                                    chartItemSelector.selectAsc(planetNames, String.valueOf(signNumber), pos);
                                }
                                break;
                            }
                            case MotionEvent.ACTION_MOVE:
                                // A move from (0, 0) to (0.51, 0) is enough to stop the tap.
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

                // Box 5 follows the same sequence with the five_ views.
                ChartUtilsKt.setBoxSignImageNew(five_image, signNumber);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, five_txt, planetNames, fontSize, typefaceMedium, typefaceBold);
                sig_5.setText(String.valueOf(signNumber));
                setBGImage(holder_five, BgColor, pos);
                cholder_five.setOnClickListener(view -> {
                    if (chartItemSelector != null) {
                        chartItemSelector.selectAsc(planetNames, String.valueOf(signNumber), pos);
                    }
                });
                // Listener for scroll_five; every box writes into the same shared fields.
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

                                // Reports box 5 only if no move on either axis went past the
                                // threshold.
                                if (isClick && chartItemSelector != null) {
                                    chartItemSelector.selectAsc(planetNames, String.valueOf(signNumber), pos);
                                }
                                break;
                            }
                            case MotionEvent.ACTION_MOVE:
                                // Once triggered, the parent no longer intercepts, so the scroll
                                // view handles the rest of the drag.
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
                // Box 6: a signNumber of 11 shows "11".
                ChartUtilsKt.setBoxSignImageNew(six_image, signNumber);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, six_txt, planetNames, fontSize, typefaceMedium, typefaceBold);
                sig_6.setText(String.valueOf(signNumber));
                setBGImage(holder_six, BgColor, pos);
                cholder_six.setOnClickListener(view -> {
                    if (chartItemSelector != null) {
                        chartItemSelector.selectAsc(planetNames, String.valueOf(signNumber), pos);
                    }
                });
                // Unlike the four-argument update, every box here, including box 6, gets a
                // scroll-view listener.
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
                                // Example: down (12, 8), up (12.2, 8.1). The tap holds and box 6
                                // is reported.
                                if (isClick && chartItemSelector != null) {
                                    chartItemSelector.selectAsc(planetNames, String.valueOf(signNumber), pos);
                                }
                                break;
                            }
                            case MotionEvent.ACTION_MOVE:
                                // From (12, 8), a move to (11.3, 8) gives an x delta of 0.7, which
                                // ends the tap.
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

                // Box 7 uses the seven_ views and the passed fontSize.
                ChartUtilsKt.setBoxSignImageNew(seven_image, signNumber);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, seven_txt, planetNames, fontSize, typefaceMedium, typefaceBold);
                sig_7.setText(String.valueOf(signNumber));
                setBGImage(holder_seven, BgColor, pos);
                cholder_seven.setOnClickListener(view -> {
                    if (chartItemSelector != null) {
                        chartItemSelector.selectAsc(planetNames, String.valueOf(signNumber), pos);
                    }
                });
                // Listener for scroll_seven.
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
                                // A cancelled touch with isClick still true also reaches this
                                // call.
                                if (isClick && chartItemSelector != null) {
                                    chartItemSelector.selectAsc(planetNames, String.valueOf(signNumber), pos);
                                }
                                break;
                            }
                            case MotionEvent.ACTION_MOVE:
                                // Math.abs makes the direction irrelevant; moving left by 0.6
                                // counts the same as moving right by 0.6.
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
                // Box 8: code 4 gives ic_chart_highlight_north_yellow_8.
                ChartUtilsKt.setBoxSignImageNew(eight_image, signNumber);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, eight_txt, planetNames, fontSize, typefaceMedium, typefaceBold);
                sig_8.setText(String.valueOf(signNumber));
                setBGImage(holder_eight, BgColor, pos);

                cholder_eight.setOnClickListener(view -> {
                    if (chartItemSelector != null) {
                        chartItemSelector.selectAsc(planetNames, String.valueOf(signNumber), pos);
                    }
                });
                // Listener for scroll_eight.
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
                                // Reports box 8 with signNumber turned into text, e.g. "2".
                                if (isClick && chartItemSelector != null) {
                                    chartItemSelector.selectAsc(planetNames, String.valueOf(signNumber), pos);
                                }
                                break;
                            }
                            case MotionEvent.ACTION_MOVE:
                                // The drag check runs once per gesture because it clears isClick.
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

                // Box 9 follows the same sequence with the nine_ views.
                ChartUtilsKt.setBoxSignImageNew(nine_image, signNumber);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, nine_txt, planetNames, fontSize, typefaceMedium, typefaceBold);
                sig_9.setText(String.valueOf(signNumber));
                setBGImage(holder_nine, BgColor, pos);

                cholder_nine.setOnClickListener(view -> {
                    if (chartItemSelector != null) {
                        chartItemSelector.selectAsc(planetNames, String.valueOf(signNumber), pos);
                    }
                });
                // Listener for scroll_nine.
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
                                // A tap on box 9 reports (planetNames, "9", 9) when signNumber is
                                // 9.
                                if (isClick && chartItemSelector != null) {
                                    chartItemSelector.selectAsc(planetNames, String.valueOf(signNumber), pos);
                                }
                                break;
                            }
                            case MotionEvent.ACTION_MOVE:
                                // After this, further moves in the gesture do nothing in this
                                // listener but still reach the scroll view.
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

                // Box 10 uses the ten_ views.
                ChartUtilsKt.setBoxSignImageNew(ten_image, signNumber);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, ten_txt, planetNames, fontSize, typefaceMedium, typefaceBold);
                sig_10.setText(String.valueOf(signNumber));
                setBGImage(holder_ten, BgColor, pos);
                cholder_ten.setOnClickListener(view -> {
                    if (chartItemSelector != null) {
                        chartItemSelector.selectAsc(planetNames, String.valueOf(signNumber), pos);
                    }
                });
                // Listener for scroll_ten.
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
                                // The selector is checked for null at lift time, so one set later
                                // still receives taps.
                                if (isClick && chartItemSelector != null) {
                                    chartItemSelector.selectAsc(planetNames, String.valueOf(signNumber), pos);
                                }
                                break;
                            }
                            case MotionEvent.ACTION_MOVE:
                                // A vertical move of 0.8 px from the down point ends the tap for
                                // box 10.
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

                // Box 11 uses the fields spelled elven_ with scroll_eleven.
                ChartUtilsKt.setBoxSignImageNew(elven_image, signNumber);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, elven_txt, planetNames, fontSize, typefaceMedium, typefaceBold);
                sig_11.setText(String.valueOf(signNumber));
                setBGImage(holder_elven, BgColor, pos);
                cholder_elven.setOnClickListener(view -> {
                    if (chartItemSelector != null) {
                        chartItemSelector.selectAsc(planetNames, String.valueOf(signNumber), pos);
                    }
                });
                // Listener for scroll_eleven.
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
                                // Reports box 11 after a touch that stayed within 0.5 px on both
                                // axes.
                                if (isClick && chartItemSelector != null) {
                                    chartItemSelector.selectAsc(planetNames, String.valueOf(signNumber), pos);
                                }
                                break;
                            }
                            case MotionEvent.ACTION_MOVE:
                                // Either axis past 0.5 px stops the tap for box 11.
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
                // Any pos outside 1 to 11 fills box 12; pos 15 uses the twele_ views and
                // scroll_twelve.
                ChartUtilsKt.setBoxSignImageNew(twele_image, signNumber);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, twele_txt, planetNames, fontSize, typefaceMedium, typefaceBold);
                sig_12.setText(String.valueOf(signNumber));
                // The raw pos is passed, so pos 15 with code 1, 4 or 5 leaves the old background.
                setBGImage(holder_twele, BgColor, pos);
                cholder_twele.setOnClickListener(view -> {
                    if (chartItemSelector != null) {
                        chartItemSelector.selectAsc(planetNames, String.valueOf(signNumber), pos);
                    }
                });
                // Listener for scroll_twelve; it reports the raw pos, e.g. 15, not 12.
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
                                // Example: down (3, 3), up (3.1, 3.2). The tap holds and selectAsc
                                // receives the raw pos.
                                if (isClick && chartItemSelector != null) {
                                    chartItemSelector.selectAsc(planetNames, String.valueOf(signNumber), pos);
                                }
                                break;
                            }
                            case MotionEvent.ACTION_MOVE:
                                // A move to (3, 3.9) ends the tap for the fallback box.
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
            // Catches failures while filling the box; exceptions thrown later inside listeners are
            // not covered here.
            L.error(e);
        }

    }

    // Fills the house box at pos (12 for any other value) with its sign and planets and wires
    // its tap, long-press and touch handling.
    public void updateLongPress(String fromScreen, String housenumber, String ChartType, String ProfileId, int signNumber, String planetNames, int BgColor,
            int pos, int appFontSize) {
        // In every box, the long press calls getChartAspect with ChartType, housenumber and
        // ProfileId, and the scroll view gets the tap-versus-drag listener. appFontSize is used as
        // given.
        try {
            if (pos == 1) {

                ChartUtilsKt.setBoxSignImageNew( one_image,signNumber);
                // appFontSize goes straight to the planet views; no dimension lookup happens here.
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, one_txt,planetNames, appFontSize, typefaceMedium, typefaceBold);

                sig_1.setText(String.valueOf(signNumber));
                // Code 1 with pos 1 gives ic_chart_highlight_north_red_1.
                setBGImage(holder_one, BgColor, pos);
                cholder_one.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (chartItemSelector != null) {
                            chartItemSelector.selectAsc(planetNames, String.valueOf(signNumber), pos);
                        }
                    }
                });
                // Box 1's long press. The request is asynchronous, so the tooltip appears only
                // after the response arrives.
                cholder_one.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {

                        try {
                            // housenumber picks the response item, e.g. "H4" picks the fourth,
                            // independent of which box was pressed.
                            getChartAspect(baseActivity, ChartType, housenumber, cholder_one, ProfileId);
                        } catch (Exception e) {
                            // The exception is rethrown out of the listener, because the
                            // surrounding method has returned long before any press.
                            throw new RuntimeException(e);
                        }
                        // Returning true consumes the long press, so the release does not also
                        // fire the click listener.
                        return true;
                    }
                });
                scroll_one.setOnTouchListener(new NoInterceptScrollView.OnTouchListener() {

                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        // getAction() includes pointer-index bits, so events from a second finger
                        // fall through every case.
                        switch (motionEvent.getAction()) {
                            // Reset point for the shared state; MOVE and UP rely on it having run
                            // first in the same gesture.
                            case MotionEvent.ACTION_DOWN:
                                startX = motionEvent.getX();
                                startY = motionEvent.getY();
                                isClick = true;
                                break;
                            // CANCEL shares the UP path. With isClick still true, a cancelled
                            // touch on box 1 calls selectAsc just as a lift would.
                            case MotionEvent.ACTION_CANCEL:
                            case MotionEvent.ACTION_UP:
                                if (isClick) {
                                    if (chartItemSelector != null) {
                                        chartItemSelector.selectAsc(planetNames, String.valueOf(signNumber), pos);
                                    }
                                }
                                break;
                            case MotionEvent.ACTION_MOVE:
                                // Example: down (50, 50), move to (50.3, 50.6). The y delta of 0.6
                                // ends the tap.
                                if (isClick && ((Math.abs(startX - motionEvent.getX()) > CLICK_ACTION_THRESHOLD) ||
                                        (Math.abs(startY - motionEvent.getY()) > CLICK_ACTION_THRESHOLD))) {
                                    L.m("touched ", "North 1");
                                    // Keeps ancestors from intercepting the rest of this gesture;
                                    // the request is cleared at the next ACTION_DOWN.
                                    view.getParent()
                                            .requestDisallowInterceptTouchEvent(true);
                                    isClick = false;
                                }
                                break;
                        }
                        // Returning false keeps the scroll view's own scrolling working.
                        return false;
                    }
                });
            }
             else if (pos == 2) {
                // Box 2: signNumber 3 gives the label "3".
                ChartUtilsKt.setBoxSignImageNew( two_image,signNumber);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, two_txt,planetNames, appFontSize, typefaceMedium, typefaceBold);

                sig_2.setText(String.valueOf(signNumber));
                // Code 4 with pos 2 gives ic_chart_highlight_north_yellow_2.
                setBGImage(holder_two, BgColor, pos);

                cholder_two.setOnClickListener(view -> {
                    if (chartItemSelector != null) {
                        chartItemSelector.selectAsc(planetNames, String.valueOf(signNumber), pos);
                    }
                });
                // Here the touch listener is set before the long-click listener, the reverse of
                // box 1. Each kind of listener has its own slot on a view, so the order makes no
                // difference.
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
                                // Example: down (7, 7), up (7.2, 7.4). The tap stands and box 2 is
                                // reported.
                                if (isClick) {
                                    if (chartItemSelector != null) {
                                        chartItemSelector.selectAsc(planetNames, String.valueOf(signNumber), pos);
                                    }
                                }
                                break;
                            case MotionEvent.ACTION_MOVE:
                                // The first move past 0.5 px on either axis ends the tap for box
                                // 2.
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
                // Box 2's long press anchors the tooltip on cholder_two.
                cholder_two.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {

                        try {
                            getChartAspect(baseActivity, ChartType, housenumber, cholder_two, ProfileId);
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                        return true;
                    }
                });
            }
             else if (pos == 3) {

                // Box 3 uses the three_ views and appFontSize.
                ChartUtilsKt.setBoxSignImageNew( three_image,signNumber);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, three_txt,planetNames, appFontSize, typefaceMedium, typefaceBold);

              sig_3.setText(String.valueOf(signNumber));
                // Code 5 with pos 3 gives ic_chart_highlight_north_orange_3.
                setBGImage(holder_three, BgColor, pos);

                cholder_three.setOnClickListener(view -> {
                    if (chartItemSelector != null) {
                        chartItemSelector.selectAsc(planetNames, String.valueOf(signNumber), pos);

                    }
                });

                // Long press on box 3; returning true keeps the release from also firing the click
                // listener.
                cholder_three.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {

                        try {
                            getChartAspect(baseActivity, ChartType, housenumber, cholder_three, ProfileId);
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                        return true;
                    }
                });
                  // Listener for scroll_three, writing the same shared start fields as the other
                  // boxes.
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
                                // Reports box 3 only when isClick survived every move of the
                                // gesture.
                                if (isClick) {
                                    if (chartItemSelector != null) {
                                        chartItemSelector.selectAsc(planetNames, String.valueOf(signNumber), pos);

                                    }

                                }
                                break;
                            case MotionEvent.ACTION_MOVE:
                                // From (1, 1), a move to (1.6, 1) ends the tap through the x axis.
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

                // Box 4: signNumber 12 gives the label "12".
                ChartUtilsKt.setBoxSignImageNew( four_image,signNumber);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, four_txt,planetNames, appFontSize, typefaceMedium, typefaceBold);

                sig_4.setText(String.valueOf(signNumber));
                setBGImage(holder_four, BgColor, pos);

                cholder_four.setOnClickListener(view -> {
                    if (chartItemSelector != null) {
                        chartItemSelector.selectAsc(planetNames, String.valueOf(signNumber), pos);

                    }
                });

                // Long press on box 4, anchored on cholder_four.
                cholder_four.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {

                        try {
                            getChartAspect(baseActivity, ChartType, housenumber, cholder_four, ProfileId);
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                        return true;
                    }
                });

                // Listener for scroll_four.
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
                                // Example: down (9, 4), up (9.5, 4.5). Neither delta exceeds 0.5,
                                // so box 4 is reported.
                                if (isClick) {
                                    if (chartItemSelector != null) {
                                        chartItemSelector.selectAsc(planetNames, String.valueOf(signNumber), pos);

                                    }

                                }
                                break;
                            case MotionEvent.ACTION_MOVE:
                                // A move to (9, 5.1) gives a y delta of 1.1 and ends the tap.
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


                // Box 5 follows the same sequence with the five_ views.
                ChartUtilsKt.setBoxSignImageNew( five_image,signNumber);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, five_txt,planetNames, appFontSize, typefaceMedium, typefaceBold);

                sig_5.setText(String.valueOf(signNumber));
                setBGImage(holder_five, BgColor, pos);

                cholder_five.setOnClickListener(view -> {
                    if (chartItemSelector != null) {
                        chartItemSelector.selectAsc(planetNames, String.valueOf(signNumber), pos);

                    }
                });

                // Long press on box 5 goes to getChartAspect like every box in this method.
                cholder_five.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {

                        try {
                            getChartAspect(baseActivity, ChartType, housenumber, cholder_five, ProfileId);
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                        return true;
                    }
                });
                // Listener for scroll_five.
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
                                // A cancelled touch with no large move also reports box 5.
                                if (isClick) {
                                    if (chartItemSelector != null) {
                                        chartItemSelector.selectAsc(planetNames, String.valueOf(signNumber), pos);

                                    }


                                }
                                break;
                            case MotionEvent.ACTION_MOVE:
                                // Math.abs means moving up or down by 0.6 counts the same.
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
                // Box 6 uses the six_ views.
                ChartUtilsKt.setBoxSignImageNew( six_image,signNumber);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, six_txt,planetNames, appFontSize, typefaceMedium, typefaceBold);

                sig_6.setText(String.valueOf(signNumber));
                setBGImage(holder_six, BgColor, pos);

                cholder_six.setOnClickListener(view -> {
                    if (chartItemSelector != null) {
                        chartItemSelector.selectAsc(planetNames, String.valueOf(signNumber), pos);

                    }
                });
                // Long press on box 6, anchored on cholder_six.
                cholder_six.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {

                        try {
                            getChartAspect(baseActivity, ChartType, housenumber, cholder_six, ProfileId);
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                        return true;
                    }
                });
                 // Listener for scroll_six.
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
                                // Reports (planetNames, signNumber as text, 6) after a tap.
                                if (isClick) {
                                    if (chartItemSelector != null) {
                                        chartItemSelector.selectAsc(planetNames, String.valueOf(signNumber), pos);

                                    }
                                }
                                break;
                            case MotionEvent.ACTION_MOVE:
                                // The drag check clears isClick so it runs only once per gesture.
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
                // Box 7: code 1 gives ic_chart_highlight_north_red_7.
                ChartUtilsKt.setBoxSignImageNew( seven_image,signNumber);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, seven_txt,planetNames, appFontSize, typefaceMedium, typefaceBold);

                sig_7.setText(String.valueOf(signNumber));
                setBGImage(holder_seven, BgColor, pos);

                cholder_seven.setOnClickListener(view -> {
                    if (chartItemSelector != null) {
                        chartItemSelector.selectAsc(planetNames, String.valueOf(signNumber), pos);

                    }
                });



                // Long press on box 7.
                cholder_seven.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {

                        try {
                            getChartAspect(baseActivity, ChartType, housenumber, cholder_seven, ProfileId);
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                        return true;
                    }
                });
                 // Listener for scroll_seven.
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
                                // Example: down (30, 30), up (30, 30). Zero movement, so box 7 is
                                // reported.
                                if (isClick) {
                                    if (chartItemSelector != null) {
                                        chartItemSelector.selectAsc(planetNames, String.valueOf(signNumber), pos);

                                    }


                                }
                                break;
                            case MotionEvent.ACTION_MOVE:
                                // A move to (30.7, 30) ends the tap for box 7.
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

                // Box 8 uses the eight_ views and appFontSize.
                ChartUtilsKt.setBoxSignImageNew( eight_image,signNumber);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, eight_txt,planetNames, appFontSize, typefaceMedium, typefaceBold);

                sig_8.setText(String.valueOf(signNumber));
                setBGImage(holder_eight, BgColor, pos);

                cholder_eight.setOnClickListener(view -> {
                    if (chartItemSelector != null) {
                        chartItemSelector.selectAsc(planetNames, String.valueOf(signNumber), pos);

                    }
                });
                // Long press on box 8, anchored on cholder_eight.
                cholder_eight.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {

                        try {
                            getChartAspect(baseActivity, ChartType, housenumber, cholder_eight, ProfileId);
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                        return true;
                    }
                });
                 // Listener for scroll_eight.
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
                                // The null check happens at lift time, so a selector set later
                                // still receives taps.
                                if (isClick) {
                                    if (chartItemSelector != null) {
                                        chartItemSelector.selectAsc(planetNames, String.valueOf(signNumber), pos);

                                    }


                                }
                                break;
                            case MotionEvent.ACTION_MOVE:
                                // Once the drag starts, the parent stops intercepting for the rest
                                // of the gesture.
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

                // Box 9 follows the same sequence with the nine_ views.
                ChartUtilsKt.setBoxSignImageNew( nine_image,signNumber);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, nine_txt,planetNames, appFontSize, typefaceMedium, typefaceBold);

                sig_9.setText(String.valueOf(signNumber));
                setBGImage(holder_nine, BgColor, pos);

                cholder_nine.setOnClickListener(view -> {
                    if (chartItemSelector != null) {
                        chartItemSelector.selectAsc(planetNames, String.valueOf(signNumber), pos);

                    }
                });

                // Long press on box 9.
                cholder_nine.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {

                        try {
                            getChartAspect(baseActivity, ChartType, housenumber, cholder_nine, ProfileId);
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                        return true;
                    }
                });
                 // Listener for scroll_nine.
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
                                // Reports box 9 after a touch that stayed within 0.5 px on both
                                // axes.
                                if (isClick) {
                                    if (chartItemSelector != null) {
                                        chartItemSelector.selectAsc(planetNames, String.valueOf(signNumber), pos);

                                    }


                                }
                                break;
                            case MotionEvent.ACTION_MOVE:
                                // Either axis past 0.5 px ends the tap for box 9.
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

                // Box 10: code 4 gives ic_chart_highlight_north_yellow_10.
                ChartUtilsKt.setBoxSignImageNew(  ten_image,signNumber);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, ten_txt,planetNames, appFontSize, typefaceMedium, typefaceBold);

                sig_10.setText(String.valueOf(signNumber));
                setBGImage(holder_ten, BgColor, pos);

                cholder_ten.setOnClickListener(view -> {
                    if (chartItemSelector != null) {
                        chartItemSelector.selectAsc(planetNames, String.valueOf(signNumber), pos);

                    }
                });

                // Long press on box 10.
                cholder_ten.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {

                        try {
                            getChartAspect(baseActivity, ChartType, housenumber, cholder_ten, ProfileId);
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                        return true;
                    }
                });
                // Listener for scroll_ten.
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
                                // Example: down (2, 6), up (2.4, 6.1). The tap stands and box 10
                                // is reported.
                                if (isClick) {
                                    if (chartItemSelector != null) {
                                        chartItemSelector.selectAsc(planetNames, String.valueOf(signNumber), pos);

                                    }


                                }
                                break;
                            case MotionEvent.ACTION_MOVE:
                                // A move to (2, 6.6) ends the tap.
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

                // Box 11 uses the fields spelled elven_ and scroll_eleven.
                ChartUtilsKt.setBoxSignImageNew( elven_image,signNumber);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, elven_txt,planetNames, appFontSize, typefaceMedium, typefaceBold);

                sig_11.setText(String.valueOf(signNumber));
                setBGImage(holder_elven, BgColor, pos);

                cholder_elven.setOnClickListener(view -> {
                    if (chartItemSelector != null) {
                        chartItemSelector.selectAsc(planetNames, String.valueOf(signNumber), pos);

                    }
                });

                // Long press on box 11, anchored on cholder_elven.
                cholder_elven.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {

                        try {
                            getChartAspect(baseActivity, ChartType, housenumber, cholder_elven, ProfileId);
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                        return true;
                    }
                });
                // Listener for scroll_eleven.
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
                                // A touch that started on another box and then touched down here
                                // resets the shared state first.
                                if (isClick) {
                                    if (chartItemSelector != null) {
                                        chartItemSelector.selectAsc(planetNames, String.valueOf(signNumber), pos);

                                    }


                                }
                                break;
                            case MotionEvent.ACTION_MOVE:
                                // The first move beyond the threshold hands the gesture to
                                // scroll_eleven.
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

                // Any pos outside 1 to 11 fills box 12; the raw pos goes to setBGImage and
                // selectAsc.
                ChartUtilsKt.setBoxSignImageNew(twele_image,signNumber);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, twele_txt,planetNames, appFontSize, typefaceMedium, typefaceBold);

                sig_12.setText(String.valueOf(signNumber));
                setBGImage(holder_twele, BgColor, pos);

                cholder_twele.setOnClickListener(view -> {
                    if (chartItemSelector != null) {
                        chartItemSelector.selectAsc(planetNames, String.valueOf(signNumber), pos);

                    }
                });

                // Long press for the fallback box, anchored on cholder_twele.
                cholder_twele.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {

                        try {
                            getChartAspect(baseActivity, ChartType, housenumber, cholder_twele, ProfileId);
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                        return true;
                    }
                });
                // Listener for scroll_twelve; it reports the raw pos, e.g. 0 if 0 was passed.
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
                                // Example: down (4, 4), up (4.3, 4). The tap stands and selectAsc
                                // receives the raw pos.
                                if (isClick) {
                                    if (chartItemSelector != null) {
                                        chartItemSelector.selectAsc(planetNames, String.valueOf(signNumber), pos);

                                    }


                                }
                                break;
                            case MotionEvent.ACTION_MOVE:
                                // A move to (4, 4.8) ends the tap for the fallback box.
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
            // Catches failures while filling the box; it does not cover exceptions thrown later
            // from the listeners.
            L.error(e);
        }
    }

    /**
     * Full variant: explicit FontSize, a long press split between chart and transit aspects by
     * FromScreen, and the scroll-view tap-versus-drag listener. NewRasiSignNumber drives the image
     * and label, SignRasiSplitPlanet the planet views, BgColor the background code and HouseCount
     * the box; a HouseCount outside 1 to 11 fills box 12. Housenumber is only the key passed to
     * the aspect requests.
     */
    public void updateLongPress(String FromScreen, String Housenumber, String ChartType, String ProfileId, String latitude,
                                String longitude, String locationoff, String date, int NewRasiSignNumber, String SignRasiSplitPlanet, int BgColor, int HouseCount,
                                int FontSize) {

        try {

            if (HouseCount == 1) {

                ChartUtilsKt.setBoxSignImageNew(one_image, NewRasiSignNumber);
                // FontSize is used as passed, with no dimension lookup.
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, one_txt, SignRasiSplitPlanet, FontSize, typefaceMedium, typefaceBold);
                // For NewRasiSignNumber 8 the label reads "8".
                sig_1.setText(String.valueOf(NewRasiSignNumber));

                // HouseCount, not the sign number, supplies the drawable number, so code 5 here
                // gives ic_chart_highlight_north_orange_1.
                setBGImage(holder_one, BgColor, HouseCount);
                cholder_one.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(chartItemSelector!=null)
                            chartItemSelector.selectAsc(SignRasiSplitPlanet,String.valueOf(NewRasiSignNumber),HouseCount);

                    }
                });
                // Box 1's long press: the request is queued now and the tooltip is built in the
                // response callback.
                cholder_one.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        try {
                            // Case-insensitive, so "chart" also takes this path; a null FromScreen
                            // throws and is caught below.
                            if(FromScreen.equalsIgnoreCase("Chart")) {
                                getChartAspect(baseActivity, ChartType, Housenumber, cholder_one, ProfileId);
                            }else {
                                // The transit path sends latitude, longitude, locationoff and
                                // date; ProfileId travels only as an argument.
                                getTransitChartAspect(baseActivity, ChartType, Housenumber, cholder_one, ProfileId,latitude, longitude,locationoff,date);
                            }
                        } catch (Exception e) {
                            // Rethrown out of the listener; the method's outer try has already
                            // finished and does not catch it.
                            throw new RuntimeException(e);
                        }
                        // Returning true consumes the long press, so Android does not also run
                        // the click listener when the finger lifts.
                        return true;
                    }
                });

                // Tap-versus-drag listener for box 1 in this overload, sharing startX, startY and
                // isClick with every other box.
                scroll_one.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        switch (event.getAction()) {
                            case MotionEvent.ACTION_DOWN: {
                                startX = event.getX();
                                startY = event.getY();
                                isClick = true;
                                break;
                            }
                            // Here UP is listed before CANCEL; both still share one body.
                            case MotionEvent.ACTION_UP:
                            case MotionEvent.ACTION_CANCEL: {
                                // Example: down (15, 25), up (15.2, 25.3). isClick is still true,
                                // so box 1 is reported.
                                if (isClick) {
                                    if(chartItemSelector!=null)
                                        chartItemSelector.selectAsc(SignRasiSplitPlanet,String.valueOf(NewRasiSignNumber),HouseCount);
                                }
                                break;
                            }

                            // MOVE is the last case, so it needs no break; a case added after it
                            // would need one.
                            case MotionEvent.ACTION_MOVE: {
                                // From (15, 25), a move to (15.6, 25) ends the tap through x.
                                if (isClick && (Math.abs(startX - event.getX()) > CLICK_ACTION_THRESHOLD
                                        || Math.abs(startY - event.getY()) > CLICK_ACTION_THRESHOLD)) {
                                    L.m("touched ","North 1");
                                    v.getParent().requestDisallowInterceptTouchEvent(true);
                                    isClick = false;
                                }
                            }
                        }
                        // Returning false leaves scrolling to the scroll view's own handling.
                        return false;
                    }
                });

            } else if (HouseCount == 2) {


                // Box 2: NewRasiSignNumber 5 gives the label "5".
                ChartUtilsKt.setBoxSignImageNew(two_image, NewRasiSignNumber);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, two_txt, SignRasiSplitPlanet, FontSize, typefaceMedium, typefaceBold);

                sig_2.setText(String.valueOf(NewRasiSignNumber));

                // Code 1 with HouseCount 2 gives ic_chart_highlight_north_red_2.
                setBGImage(holder_two, BgColor, HouseCount);
                cholder_two.setOnClickListener(view -> {
                    if(chartItemSelector!=null)
                        chartItemSelector.selectAsc(SignRasiSplitPlanet,String.valueOf(NewRasiSignNumber),HouseCount);

                });
                // Listener for scroll_two; it overwrites the shared fields on each new touch.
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
                                // Reports (SignRasiSplitPlanet, "5", 2) when NewRasiSignNumber is
                                // 5 and the touch stayed still.
                                if (isClick) {
                                    if(chartItemSelector!=null)
                                        chartItemSelector.selectAsc(SignRasiSplitPlanet,String.valueOf(NewRasiSignNumber),HouseCount);
                                }
                                break;
                            }

                            case MotionEvent.ACTION_MOVE: {
                                // The first move beyond 0.5 px ends the tap for box 2.
                                if (isClick && (Math.abs(startX - motionEvent.getX()) > CLICK_ACTION_THRESHOLD
                                        || Math.abs(startY - motionEvent.getY()) > CLICK_ACTION_THRESHOLD)) {
                                    L.m("touched ","North 2");
                                    view.getParent().requestDisallowInterceptTouchEvent(true);
                                    isClick = false;
                                }
                            }
                        }
                        return false;
                    }
                });
                // Long press on box 2, anchored on cholder_two.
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
                        return true;
                    }
                });

            } else if (HouseCount == 3) {


                // Box 3 follows the same sequence with the three_ views.
                ChartUtilsKt.setBoxSignImageNew(three_image, NewRasiSignNumber);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, three_txt, SignRasiSplitPlanet, FontSize, typefaceMedium, typefaceBold);

                sig_3.setText(String.valueOf(NewRasiSignNumber));

                setBGImage(holder_three, BgColor, HouseCount);

                cholder_three.setOnClickListener(view -> {
                    if(chartItemSelector!=null)
                        chartItemSelector.selectAsc(SignRasiSplitPlanet,String.valueOf(NewRasiSignNumber),HouseCount);

                });
                // Long press on box 3; FromScreen again picks chart or transit.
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
                        return true;
                    }
                });
                // Listener for scroll_three.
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
                                // Example: down (8, 8), up (8.5, 8). The x delta of 0.5 is not
                                // greater than the threshold, so box 3 is reported.
                                if (isClick) {
                                    if(chartItemSelector!=null)
                                        chartItemSelector.selectAsc(SignRasiSplitPlanet,String.valueOf(NewRasiSignNumber),HouseCount);
                                }
                                break;
                            }

                            case MotionEvent.ACTION_MOVE: {
                                // A move to (8.51, 8) would already end the tap.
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


                // Box 4 uses the four_ views.
                ChartUtilsKt.setBoxSignImageNew(four_image, NewRasiSignNumber);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, four_txt, SignRasiSplitPlanet, FontSize, typefaceMedium, typefaceBold);

                sig_4.setText(String.valueOf(NewRasiSignNumber));

                setBGImage(holder_four, BgColor, HouseCount);
                cholder_four.setOnClickListener(view -> {
                    if(chartItemSelector!=null)
                        chartItemSelector.selectAsc(SignRasiSplitPlanet,String.valueOf(NewRasiSignNumber),HouseCount);

                });
                // Long press on box 4.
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
                        return true;
                    }
                });
                // Listener for scroll_four.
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
                                // A cancel with no large move also reports box 4.
                                if (isClick) {
                                    if(chartItemSelector!=null)
                                        chartItemSelector.selectAsc(SignRasiSplitPlanet,String.valueOf(NewRasiSignNumber),HouseCount);
                                }
                                break;
                            }

                            case MotionEvent.ACTION_MOVE: {
                                // Math.abs makes leftward and rightward moves count the same.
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


                // Box 5: code 4 gives ic_chart_highlight_north_yellow_5.
                ChartUtilsKt.setBoxSignImageNew(five_image, NewRasiSignNumber);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, five_txt, SignRasiSplitPlanet, FontSize, typefaceMedium, typefaceBold);

                sig_5.setText(String.valueOf(NewRasiSignNumber));

                setBGImage(holder_five, BgColor, HouseCount);
                cholder_five.setOnClickListener(view -> {

                    if(chartItemSelector!=null)
                        chartItemSelector.selectAsc(SignRasiSplitPlanet,String.valueOf(NewRasiSignNumber),HouseCount);

                });
                // Long press on box 5, anchored on cholder_five.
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
                        return true;
                    }
                });

                // Listener for scroll_five.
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
                                // Reports box 5 only if isClick survived every move.
                                if (isClick) {
                                    if(chartItemSelector!=null)
                                        chartItemSelector.selectAsc(SignRasiSplitPlanet,String.valueOf(NewRasiSignNumber),HouseCount);
                                }
                                break;
                            }

                            case MotionEvent.ACTION_MOVE: {
                                // Either axis past 0.5 px switches the gesture to scrolling.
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


                // Box 6 uses the six_ views and FontSize.
                ChartUtilsKt.setBoxSignImageNew(six_image, NewRasiSignNumber);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, six_txt, SignRasiSplitPlanet, FontSize, typefaceMedium, typefaceBold);

                sig_6.setText(String.valueOf(NewRasiSignNumber));

                setBGImage(holder_six, BgColor, HouseCount);
                cholder_six.setOnClickListener(view -> {
                    if(chartItemSelector!=null)
                        chartItemSelector.selectAsc(SignRasiSplitPlanet,String.valueOf(NewRasiSignNumber),HouseCount);

                });
                // Long press on box 6.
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
                        return true;
                    }
                });
                // Listener for scroll_six.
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
                                // Example: down (11, 2), up (11.1, 2.1). The tap stands and box 6
                                // is reported.
                                if (isClick) {
                                    if(chartItemSelector!=null)
                                        chartItemSelector.selectAsc(SignRasiSplitPlanet,String.valueOf(NewRasiSignNumber),HouseCount);
                                }
                                break;
                            }

                            case MotionEvent.ACTION_MOVE: {
                                // A move to (11, 2.9) ends the tap.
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


                // Box 7 follows the same sequence with the seven_ views.
                ChartUtilsKt.setBoxSignImageNew(seven_image, NewRasiSignNumber);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, seven_txt, SignRasiSplitPlanet, FontSize, typefaceMedium, typefaceBold);

                sig_7.setText(String.valueOf(NewRasiSignNumber));
                setBGImage(holder_seven, BgColor, HouseCount);

                cholder_seven.setOnClickListener(view -> {
                    if(chartItemSelector!=null)
                        chartItemSelector.selectAsc(SignRasiSplitPlanet,String.valueOf(NewRasiSignNumber),HouseCount);

                });
                // Long press on box 7.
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
                        return true;
                    }
                });
                // Listener for scroll_seven.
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
                                // The selector null check happens at lift time.
                                if (isClick) {
                                    if(chartItemSelector!=null)
                                        chartItemSelector.selectAsc(SignRasiSplitPlanet,String.valueOf(NewRasiSignNumber),HouseCount);
                                }
                                break;
                            }

                            case MotionEvent.ACTION_MOVE: {
                                // Once triggered, the parent stops intercepting until the next
                                // ACTION_DOWN.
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


                // Box 8: NewRasiSignNumber 10 gives the label "10".
                ChartUtilsKt.setBoxSignImageNew(eight_image, NewRasiSignNumber);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, eight_txt, SignRasiSplitPlanet, FontSize, typefaceMedium, typefaceBold);

                sig_8.setText(String.valueOf(NewRasiSignNumber));
                setBGImage(holder_eight, BgColor, HouseCount);
                cholder_eight.setOnClickListener(view -> {

                    if(chartItemSelector!=null)
                        chartItemSelector.selectAsc(SignRasiSplitPlanet,String.valueOf(NewRasiSignNumber),HouseCount);

                });
                // Long press on box 8, anchored on cholder_eight.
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
                        return true;
                    }
                });
                // Listener for scroll_eight.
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
                                // Example: down (6, 6), up (6.2, 5.7). Both deltas are at most
                                // 0.3, so box 8 is reported.
                                if (isClick) {
                                    if(chartItemSelector!=null)
                                        chartItemSelector.selectAsc(SignRasiSplitPlanet,String.valueOf(NewRasiSignNumber),HouseCount);
                                }
                                break;
                            }

                            case MotionEvent.ACTION_MOVE: {
                                // A move to (5.4, 6) gives an x delta of 0.6 and ends the tap.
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


                // Box 9 uses the nine_ views.
                ChartUtilsKt.setBoxSignImageNew(nine_image, NewRasiSignNumber);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, nine_txt, SignRasiSplitPlanet, FontSize, typefaceMedium, typefaceBold);

                sig_9.setText(String.valueOf(NewRasiSignNumber));
                setBGImage(holder_nine, BgColor, HouseCount);
                cholder_nine.setOnClickListener(view -> {
                    if(chartItemSelector!=null)
                        chartItemSelector.selectAsc(SignRasiSplitPlanet,String.valueOf(NewRasiSignNumber),HouseCount);

                });
                // Long press on box 9.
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
                        return true;
                    }
                });
                // Listener for scroll_nine.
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
                                // Reports box 9 after a still touch.
                                if (isClick) {
                                    if(chartItemSelector!=null)
                                        chartItemSelector.selectAsc(SignRasiSplitPlanet,String.valueOf(NewRasiSignNumber),HouseCount);
                                }
                                break;
                            }

                            case MotionEvent.ACTION_MOVE: {
                                // The first move past the threshold clears isClick, so later moves
                                // skip this block.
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


                // Box 10: code 5 gives ic_chart_highlight_north_orange_10.
                ChartUtilsKt.setBoxSignImageNew(ten_image, NewRasiSignNumber);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, ten_txt, SignRasiSplitPlanet, FontSize, typefaceMedium, typefaceBold);

                sig_10.setText(String.valueOf(NewRasiSignNumber));
                setBGImage(holder_ten, BgColor, HouseCount);
                cholder_ten.setOnClickListener(view -> {
                    if(chartItemSelector!=null)
                        chartItemSelector.selectAsc(SignRasiSplitPlanet,String.valueOf(NewRasiSignNumber),HouseCount);

                });
                // Long press on box 10.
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
                        return true;
                    }
                });
                // Listener for scroll_ten.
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
                                // A cancelled touch with isClick still true also reports box 10.
                                if (isClick) {
                                    if(chartItemSelector!=null)
                                        chartItemSelector.selectAsc(SignRasiSplitPlanet,String.valueOf(NewRasiSignNumber),HouseCount);
                                }
                                break;
                            }

                            case MotionEvent.ACTION_MOVE: {
                                // Either axis alone past 0.5 px ends the tap.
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


                // Box 11 uses the fields spelled elven_ and scroll_eleven.
                ChartUtilsKt.setBoxSignImageNew(elven_image, NewRasiSignNumber);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, elven_txt, SignRasiSplitPlanet, FontSize, typefaceMedium, typefaceBold);

                sig_11.setText(String.valueOf(NewRasiSignNumber));
                setBGImage(holder_elven, BgColor, HouseCount);
                cholder_elven.setOnClickListener(view -> {
                    if(chartItemSelector!=null)
                        chartItemSelector.selectAsc(SignRasiSplitPlanet,String.valueOf(NewRasiSignNumber),HouseCount);

                });
                // Long press on box 11, anchored on cholder_elven.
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
                        return true;
                    }
                });
                // Listener for scroll_eleven.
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
                                // Example: down (1, 9), up (1.3, 9.3). The tap stands and box 11
                                // is reported.
                                if (isClick) {
                                    if(chartItemSelector!=null)
                                        chartItemSelector.selectAsc(SignRasiSplitPlanet,String.valueOf(NewRasiSignNumber),HouseCount);
                                }
                                break;
                            }

                            case MotionEvent.ACTION_MOVE: {
                                // A move to (1, 9.6) ends the tap.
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


                // Any HouseCount outside 1 to 11 fills box 12; the raw HouseCount goes to
                // setBGImage and selectAsc.
                ChartUtilsKt.setBoxSignImageNew(twele_image, NewRasiSignNumber);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, twele_txt, SignRasiSplitPlanet, FontSize, typefaceMedium, typefaceBold);
                sig_12.setText(String.valueOf(NewRasiSignNumber));
                // With HouseCount 0 and code 1, 4 or 5, no drawable matches and the old background
                // stays.
                setBGImage(holder_twele, BgColor, HouseCount);
                cholder_twele.setOnClickListener(view -> {
                    if(chartItemSelector!=null)
                        chartItemSelector.selectAsc(SignRasiSplitPlanet,String.valueOf(NewRasiSignNumber),HouseCount);

                });
                // Long press for the fallback box, anchored on cholder_twele.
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
                        return true;
                    }
                });
                // Listener for scroll_twelve; it reports the raw HouseCount.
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
                                // Example: down (2, 2), up (2, 2.4). The tap stands and the raw
                                // HouseCount is reported.
                                if (isClick) {
                                    if(chartItemSelector!=null)
                                        chartItemSelector.selectAsc(SignRasiSplitPlanet,String.valueOf(NewRasiSignNumber),HouseCount);
                                }
                                break;
                            }

                            case MotionEvent.ACTION_MOVE: {
                                // A move to (2.7, 2) ends the tap for the fallback box.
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

           // Catches failures while filling the box; exceptions thrown later inside listeners are
           // not covered.
           L.error(exp);
        }
    }

    /**
     * Variant with a house caption: the label shows houseName and signNumber on two lines, so
     * houseName "Top" and 4 give "Top\n4". Only a click listener is set. Any long-click or
     * scroll-view touch listener that an earlier overload put on the same box stays in place. pos
     * outside 1 to 11 fills box 12.
     */
    public void update(int signNumber, String planetNames, int BgColor, int pos, int fontSize, String houseName) {
        try {
            if (pos == 1) {

                // Box 1: signNumber 4 goes to the image and the label.
                ChartUtilsKt.setBoxSignImageNew(one_image, signNumber);

                ChartUtilsKt.setBoxInnerTextViews(baseActivity, one_txt, planetNames, fontSize, typefaceMedium, typefaceBold);

                // A null houseName is concatenated as the text "null".
                sig_1.setText(houseName + "\n" + String.valueOf(signNumber));

                // Code 1 with pos 1 gives ic_chart_highlight_north_red_1.
                setBGImage(holder_one, BgColor, pos);

                // Replaces the box's previous click listener with one capturing this call's
                // values.
                cholder_one.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (chartItemSelector != null)
                            chartItemSelector.selectAsc(planetNames, String.valueOf(signNumber), pos);
                    }
                });
            } else if (pos == 2) {

                // Box 2 uses the two_ views and the passed fontSize.
                ChartUtilsKt.setBoxSignImageNew(two_image, signNumber);

                ChartUtilsKt.setBoxInnerTextViews(baseActivity, two_txt, planetNames, fontSize, typefaceMedium, typefaceBold);

                // The newline splits the label into the house name above the number.
                sig_2.setText(houseName + "\n" + String.valueOf(signNumber));

                setBGImage(holder_two, BgColor, pos);

                cholder_two.setOnClickListener(view -> {
                    if (chartItemSelector != null)
                        chartItemSelector.selectAsc(planetNames, String.valueOf(signNumber), pos);
                });
            } else if (pos == 3) {

                // Box 3 follows the same sequence.
                ChartUtilsKt.setBoxSignImageNew(three_image, signNumber);

                ChartUtilsKt.setBoxInnerTextViews(baseActivity, three_txt, planetNames, fontSize, typefaceMedium, typefaceBold);

                // For houseName "Mid" and signNumber 9, sig_3 shows "Mid\n9".
                sig_3.setText(houseName + "\n" + String.valueOf(signNumber));

                setBGImage(holder_three, BgColor, pos);

                cholder_three.setOnClickListener(view -> {
                    if (chartItemSelector != null)
                        chartItemSelector.selectAsc(planetNames, String.valueOf(signNumber), pos);

                });
            } else if (pos == 4) {

                // Box 4 uses the four_ views.
                ChartUtilsKt.setBoxSignImageNew(four_image, signNumber);

                ChartUtilsKt.setBoxInnerTextViews(baseActivity, four_txt, planetNames, fontSize, typefaceMedium, typefaceBold);

                sig_4.setText(houseName + "\n" + String.valueOf(signNumber));

                setBGImage(holder_four, BgColor, pos);
                cholder_four.setOnClickListener(view -> {
                    if (chartItemSelector != null)
                        chartItemSelector.selectAsc(planetNames, String.valueOf(signNumber), pos);

                });
            } else if (pos == 5) {

                // Box 5 uses the five_ views.
                ChartUtilsKt.setBoxSignImageNew(five_image, signNumber);

                ChartUtilsKt.setBoxInnerTextViews(baseActivity, five_txt, planetNames, fontSize, typefaceMedium, typefaceBold);

                sig_5.setText(houseName + "\n" + String.valueOf(signNumber));
                // Code 4 with pos 5 gives ic_chart_highlight_north_yellow_5.
                setBGImage(holder_five, BgColor, pos);
                cholder_five.setOnClickListener(view -> {
                    if (chartItemSelector != null)
                        chartItemSelector.selectAsc(planetNames, String.valueOf(signNumber), pos);

                });
            } else if (pos == 6) {

                // Box 6 uses the six_ views.
                ChartUtilsKt.setBoxSignImageNew(six_image, signNumber);

                ChartUtilsKt.setBoxInnerTextViews(baseActivity, six_txt, planetNames, fontSize, typefaceMedium, typefaceBold);

                sig_6.setText(houseName + "\n" + String.valueOf(signNumber));

                setBGImage(holder_six, BgColor, pos);

                cholder_six.setOnClickListener(view -> {
                    if (chartItemSelector != null)
                        chartItemSelector.selectAsc(planetNames, String.valueOf(signNumber), pos);

                });
            } else if (pos == 7) {

                // Box 7 uses the seven_ views.
                ChartUtilsKt.setBoxSignImageNew(seven_image, signNumber);

                ChartUtilsKt.setBoxInnerTextViews(baseActivity, seven_txt, planetNames, fontSize, typefaceMedium, typefaceBold);

                sig_7.setText(houseName + "\n" + String.valueOf(signNumber));

                setBGImage(holder_seven, BgColor, pos);

                cholder_seven.setOnClickListener(view -> {
                    if (chartItemSelector != null)
                        chartItemSelector.selectAsc(planetNames, String.valueOf(signNumber), pos);

                });
            } else if (pos == 8) {

                // Box 8 uses the eight_ views.
                ChartUtilsKt.setBoxSignImageNew(eight_image, signNumber);

                ChartUtilsKt.setBoxInnerTextViews(baseActivity, eight_txt, planetNames, fontSize, typefaceMedium, typefaceBold);

                sig_8.setText(houseName + "\n" + String.valueOf(signNumber));

                setBGImage(holder_eight, BgColor, pos);

                cholder_eight.setOnClickListener(view -> {
                    if (chartItemSelector != null)
                        chartItemSelector.selectAsc(planetNames, String.valueOf(signNumber), pos);

                });
            } else if (pos == 9) {

                // Box 9 uses the nine_ views.
                ChartUtilsKt.setBoxSignImageNew(nine_image, signNumber);

                ChartUtilsKt.setBoxInnerTextViews(baseActivity, nine_txt, planetNames, fontSize, typefaceMedium, typefaceBold);

                sig_9.setText(houseName + "\n" + String.valueOf(signNumber));

                setBGImage(holder_nine, BgColor, pos);

                cholder_nine.setOnClickListener(view -> {
                    if (chartItemSelector != null)
                        chartItemSelector.selectAsc(planetNames, String.valueOf(signNumber), pos);

                });
            } else if (pos == 10) {
                // Box 10 uses the ten_ views.
                ChartUtilsKt.setBoxSignImageNew(ten_image, signNumber);

                ChartUtilsKt.setBoxInnerTextViews(baseActivity, ten_txt, planetNames, fontSize, typefaceMedium, typefaceBold);

                sig_10.setText(houseName + "\n" + String.valueOf(signNumber));

                setBGImage(holder_ten, BgColor, pos);

                cholder_ten.setOnClickListener(view -> {
                    if (chartItemSelector != null)
                        chartItemSelector.selectAsc(planetNames, String.valueOf(signNumber), pos);

                });
            } else if (pos == 11) {

                // Box 11 uses the fields spelled elven_.
                ChartUtilsKt.setBoxSignImageNew(elven_image, signNumber);

                ChartUtilsKt.setBoxInnerTextViews(baseActivity, elven_txt, planetNames, fontSize, typefaceMedium, typefaceBold);

                sig_11.setText(houseName + "\n" + String.valueOf(signNumber));

                setBGImage(holder_elven, BgColor, pos);

                cholder_elven.setOnClickListener(view -> {
                    if (chartItemSelector != null)
                        chartItemSelector.selectAsc(planetNames, String.valueOf(signNumber), pos);
                });
            } else {

                // Any pos outside 1 to 11 fills box 12.
                ChartUtilsKt.setBoxSignImageNew(twele_image, signNumber);

                ChartUtilsKt.setBoxInnerTextViews(baseActivity, twele_txt, planetNames, fontSize, typefaceMedium, typefaceBold);

                sig_12.setText(houseName + "\n" + String.valueOf(signNumber));

                setBGImage(holder_twele, BgColor, pos);

                // The tap reports the raw pos, which may differ from 12.
                cholder_twele.setOnClickListener(view -> {
                    if (chartItemSelector != null)
                        chartItemSelector.selectAsc(planetNames, String.valueOf(signNumber), pos);
                });
            }
        } catch (Exception ea) {
            // Catches failures while filling the box, leaving earlier steps applied.
            L.error(ea);
        }
    }

    /**
     * Maps a colour code and a box position to a highlight drawable. Code 1 uses the red set, 4
     * the yellow set and 5 the orange set, each with one drawable per position 1 to 12. Callers
     * pass the box position as the third argument, so setBGImage(holder_seven, 5, 7) applies
     * ic_chart_highlight_north_orange_7. Any other code clears the background with resource 0. A
     * code of 1, 4 or 5 with a position outside 1 to 12 matches no branch and leaves the current
     * background.
     */
    private void setBGImage(RelativeLayout holder, int imageColor, int signNumber) {
        try {
            // Example: code 1 and position 3 select ic_chart_highlight_north_red_3.
            if (imageColor == 1) {
                // RED
                if (signNumber == 1) {
                    holder.setBackgroundResource(R.drawable.ic_chart_highlight_north_red_1);
                } else if (signNumber == 2) {
                    holder.setBackgroundResource(R.drawable.ic_chart_highlight_north_red_2);
                } else if (signNumber == 3) {
                    holder.setBackgroundResource(R.drawable.ic_chart_highlight_north_red_3);
                } else if (signNumber == 4) {
                    holder.setBackgroundResource(R.drawable.ic_chart_highlight_north_red_4);
                } else if (signNumber == 5) {
                    holder.setBackgroundResource(R.drawable.ic_chart_highlight_north_red_5);
                } else if (signNumber == 6) {
                    holder.setBackgroundResource(R.drawable.ic_chart_highlight_north_red_6);
                } else if (signNumber == 7) {
                    holder.setBackgroundResource(R.drawable.ic_chart_highlight_north_red_7);
                } else if (signNumber == 8) {
                    holder.setBackgroundResource(R.drawable.ic_chart_highlight_north_red_8);
                } else if (signNumber == 9) {
                    holder.setBackgroundResource(R.drawable.ic_chart_highlight_north_red_9);
                } else if (signNumber == 10) {
                    holder.setBackgroundResource(R.drawable.ic_chart_highlight_north_red_10);
                } else if (signNumber == 11) {
                    holder.setBackgroundResource(R.drawable.ic_chart_highlight_north_red_11);
                } else if (signNumber == 12) {
                    // Position 12 is the last red branch; 0 or 13 match nothing and leave the
                    // background unchanged.
                    holder.setBackgroundResource(R.drawable.ic_chart_highlight_north_red_12);
                }
            } else if (imageColor == 4) {
                // YELLOW
                if (signNumber == 1) {
                    holder.setBackgroundResource(R.drawable.ic_chart_highlight_north_yellow_1);
                } else if (signNumber == 2) {
                    holder.setBackgroundResource(R.drawable.ic_chart_highlight_north_yellow_2);
                } else if (signNumber == 3) {
                    holder.setBackgroundResource(R.drawable.ic_chart_highlight_north_yellow_3);
                } else if (signNumber == 4) {
                    holder.setBackgroundResource(R.drawable.ic_chart_highlight_north_yellow_4);
                } else if (signNumber == 5) {
                    holder.setBackgroundResource(R.drawable.ic_chart_highlight_north_yellow_5);
                } else if (signNumber == 6) {
                    holder.setBackgroundResource(R.drawable.ic_chart_highlight_north_yellow_6);
                } else if (signNumber == 7) {
                    holder.setBackgroundResource(R.drawable.ic_chart_highlight_north_yellow_7);
                } else if (signNumber == 8) {
                    holder.setBackgroundResource(R.drawable.ic_chart_highlight_north_yellow_8);
                } else if (signNumber == 9) {
                    holder.setBackgroundResource(R.drawable.ic_chart_highlight_north_yellow_9);
                } else if (signNumber == 10) {
                    holder.setBackgroundResource(R.drawable.ic_chart_highlight_north_yellow_10);
                } else if (signNumber == 11) {
                    holder.setBackgroundResource(R.drawable.ic_chart_highlight_north_yellow_11);
                } else if (signNumber == 12) {
                    // Position 12 is the last yellow branch; other positions fall through with no
                    // call.
                    holder.setBackgroundResource(R.drawable.ic_chart_highlight_north_yellow_12);
                }
            } else if (imageColor == 5) {
                // ORANGE
                if (signNumber == 1) {
                    holder.setBackgroundResource(R.drawable.ic_chart_highlight_north_orange_1);
                } else if (signNumber == 2) {
                    holder.setBackgroundResource(R.drawable.ic_chart_highlight_north_orange_2);
                } else if (signNumber == 3) {
                    holder.setBackgroundResource(R.drawable.ic_chart_highlight_north_orange_3);
                } else if (signNumber == 4) {
                    holder.setBackgroundResource(R.drawable.ic_chart_highlight_north_orange_4);
                } else if (signNumber == 5) {
                    holder.setBackgroundResource(R.drawable.ic_chart_highlight_north_orange_5);
                } else if (signNumber == 6) {
                    holder.setBackgroundResource(R.drawable.ic_chart_highlight_north_orange_6);
                } else if (signNumber == 7) {
                    holder.setBackgroundResource(R.drawable.ic_chart_highlight_north_orange_7);
                } else if (signNumber == 8) {
                    holder.setBackgroundResource(R.drawable.ic_chart_highlight_north_orange_8);
                } else if (signNumber == 9) {
                    holder.setBackgroundResource(R.drawable.ic_chart_highlight_north_orange_9);
                } else if (signNumber == 10) {
                    holder.setBackgroundResource(R.drawable.ic_chart_highlight_north_orange_10);
                } else if (signNumber == 11) {
                    holder.setBackgroundResource(R.drawable.ic_chart_highlight_north_orange_11);
                } else if (signNumber == 12) {
                    // Position 12 is the last orange branch; other positions fall through with no
                    // call.
                    holder.setBackgroundResource(R.drawable.ic_chart_highlight_north_orange_12);
                }
            } else {
                // Resource id 0 removes the background drawable, so codes such as 0, 2, 3 and 6
                // leave the holder plain.
                holder.setBackgroundResource(0);
            }
        } catch (Exception e) {
            // A null holder ends up here, and the background is left as it was.
            L.error(e);
        }
    }

    /**
     * Removes all child views from the twelve planet containers. Sign images, labels, backgrounds
     * and listeners are left as they are, so a later update is needed to change those. The order
     * of the calls does not matter. If one field is null, the exception stops the remaining calls,
     * and containers already cleared stay empty.
     */
    public void clear() {
        try {
            twele_txt.removeAllViews();
            one_txt.removeAllViews();
            two_txt.removeAllViews();
            three_txt.removeAllViews();
            elven_txt.removeAllViews();
            four_txt.removeAllViews();
            ten_txt.removeAllViews();
            five_txt.removeAllViews();
            nine_txt.removeAllViews();
            eight_txt.removeAllViews();
            seven_txt.removeAllViews();
            six_txt.removeAllViews();
        } catch (Exception e) {
            L.error(e);
        }
    }

    /**
     * Returns true only when both the horizontal and vertical distance between down and up are
     * strictly below CLICK_ACTION_THRESHOLD. Down (10, 10) and up (10.2, 10.4) give 0.2 and 0.4,
     * so the result is true. Up at (10.5, 10) gives exactly 0.5, and since 0.5 > 0.5 is false the
     * method returns false.
     */
    private boolean shouldClickActionWork(float upx, float downx, float upy, float downy) {
        float deltaX = Math.abs(upx - downx);
        float deltaY = Math.abs(upy - downy);
        return CLICK_ACTION_THRESHOLD > deltaX && CLICK_ACTION_THRESHOLD > deltaY;
    }

    // Requests the aspect details for a house and shows them in a tooltip anchored to the given view.
    private void getChartAspect(BaseActivity context, String chartType, String housenumber, AppCompatTextView textView, String profileId){
        // When NativeUtils.isDeveiceConnected() returns false, nothing is sent and no progress
        // display or tooltip appears, so the long press has no visible effect.
        if (NativeUtils.isDeveiceConnected()) {
            // Shown before the request is queued; both callbacks dismiss it first, whatever the
            // outcome.
            ProgressHUD.show(context);

            // Only ChartType and ProfileId go into the map; housenumber is not sent and is used
            // only to choose an item from the response.
            HashMap<String, String> headerParams = new HashMap<>();
            headerParams.put("ChartType", chartType);
            headerParams.put("ProfileId", profileId);
            System.out.println("housenumber ==>" + housenumber);
            // The map passes through PostRetrofit.fieldsWithCutomLocation before the call. enqueue
            // returns at once and this method ends, so the tooltip is built later in onResponse.
            PostRetrofit.getService().callChartAspect(
                    PostRetrofit.fieldsWithCutomLocation(headerParams)
            ).enqueue(new Callback<Models.AspectClickModel>() {
                @Override
                public void onResponse(Call<Models.AspectClickModel> call, Response<Models.AspectClickModel> response) {
                    // Dismissed before any parsing, so an exception in the body below cannot leave
                    // the progress display open.
                    ProgressHUD.dismissHUD();
                    try {
                        // A response that is not successful skips everything below without a
                        // message.
                        if (response.isSuccessful()) {
                            Models.AspectClickModel model = response.body();
                            // The null check on model comes first. A null success flag would throw
                            // and land in the catch below; "Y" and "y" both pass.
                            if (model != null && model.getSuccessFlag().equalsIgnoreCase("Y")) {
                                // Built before the item count is checked, so the tooltip is shown
                                // even when the items list is empty, with only the layout's
                                // default content.
                                SimpleTooltip tooltip = new SimpleTooltip.Builder(context)
                                        .anchorView(textView)
                                        .gravity(Gravity.TOP)
                                        .dismissOnOutsideTouch(true)
                                        .dismissOnInsideTouch(false)
                                        .arrowColor(ContextCompat.getColor(context, R.color.color_cr_divider50))
                                        .contentView(R.layout.dialog_chart_aspect)
                                        .focusable(true)
                                        .onDismissListener(new SimpleTooltip.OnDismissListener() {
                                            @Override
                                            public void onDismiss(SimpleTooltip tooltip) {
                                                tooltip.dismiss();
                                            }
                                        })
                                        .build();
                                // With no items, the views are not filled but the tooltip is still
                                // shown below.
                                if (model.getDetails().getItems().size() > 0) {
                                    // The views are looked up in the tooltip's content view,
                                    // R.layout.dialog_chart_aspect.
                                    AppCompatTextView tvPlanetheader = tooltip.findViewById(R.id.tv_header_planet_aspect);
                                    AppCompatTextView tvSignHeader = tooltip.findViewById(R.id.tv_header_sign_aspect);
                                    AppCompatTextView tvSignAspect = tooltip.findViewById(R.id.tv_sign_aspect);
                                    AppCompatTextView tvPlanetAspect = tooltip.findViewById(R.id.tv_planets_asapect);
                                    // Header entry 1 labels the planet aspects and entry 2 the
                                    // sign aspects; entry 0 is not read. A header list with fewer
                                    // than three entries throws here, outside the inner try, so
                                    // the tooltip is never shown.
                                    tvPlanetheader.setText(model.getDetails().getHeader().get(1));
                                    tvSignHeader.setText(model.getDetails().getHeader().get(2));
                                    try {
                                        // Both stay empty when housenumber matches none of "H1" to
                                        // "H12", which hides both sections below.
                                        String signAspect = "";
                                        String plantAspect = "";
                                        // Key "Hn" picks item n-1: "H1" is index 0, "H7" index 6
                                        // and "H12" index 11. The match is exact and
                                        // case-sensitive, so "h1" selects nothing.
                                        if (housenumber.equals("H1")) {
                                            signAspect = model.getDetails().getItems().get(0).getSignAspect();
                                            plantAspect = model.getDetails().getItems().get(0).getPlanetAspect();
                                        } else if (housenumber.equals("H2")) {
                                            signAspect = model.getDetails().getItems().get(1).getSignAspect();
                                            plantAspect = model.getDetails().getItems().get(1).getPlanetAspect();
                                        } else if (housenumber.equals("H3")) {
                                            signAspect = model.getDetails().getItems().get(2).getSignAspect();
                                            plantAspect = model.getDetails().getItems().get(2).getPlanetAspect();
                                        } else if (housenumber.equals("H4")) {
                                            // "H4" reads index 3, so the response needs at least
                                            // four items for this branch.
                                            signAspect = model.getDetails().getItems().get(3).getSignAspect();
                                            plantAspect = model.getDetails().getItems().get(3).getPlanetAspect();
                                        } else if (housenumber.equals("H5")) {
                                            signAspect = model.getDetails().getItems().get(4).getSignAspect();
                                            plantAspect = model.getDetails().getItems().get(4).getPlanetAspect();
                                        } else if (housenumber.equals("H6")) {
                                            signAspect = model.getDetails().getItems().get(5).getSignAspect();
                                            plantAspect = model.getDetails().getItems().get(5).getPlanetAspect();
                                        } else if (housenumber.equals("H7")) {
                                            // "H7" reads index 6; a list of six items throws here,
                                            // and the catch below uses item 0.
                                            signAspect = model.getDetails().getItems().get(6).getSignAspect();
                                            plantAspect = model.getDetails().getItems().get(6).getPlanetAspect();
                                        } else if (housenumber.equals("H8")) {
                                            signAspect = model.getDetails().getItems().get(7).getSignAspect();
                                            plantAspect = model.getDetails().getItems().get(7).getPlanetAspect();
                                        } else if (housenumber.equals("H9")) {
                                            signAspect = model.getDetails().getItems().get(8).getSignAspect();
                                            plantAspect = model.getDetails().getItems().get(8).getPlanetAspect();
                                        } else if (housenumber.equals("H10")) {
                                            signAspect = model.getDetails().getItems().get(9).getSignAspect();
                                            plantAspect = model.getDetails().getItems().get(9).getPlanetAspect();
                                        } else if (housenumber.equals("H11")) {
                                            signAspect = model.getDetails().getItems().get(10).getSignAspect();
                                            plantAspect = model.getDetails().getItems().get(10).getPlanetAspect();
                                        } else if (housenumber.equals("H12")) {
                                            // "H12" reads index 11, so all twelve items are needed
                                            // for this branch.
                                            signAspect = model.getDetails().getItems().get(11).getSignAspect();
                                            plantAspect = model.getDetails().getItems().get(11).getPlanetAspect();
                                        }

                                        // An empty sign aspect hides both its header and its text,
                                        // and any non-empty text shows them. A null from
                                        // getSignAspect throws here and is handled by the catch
                                        // below.
                                        if (signAspect.length() == 0) {
                                            tvSignHeader.setVisibility(View.GONE);
                                            tvSignAspect.setVisibility(View.GONE);
                                        } else {
                                            tvSignHeader.setVisibility(View.VISIBLE);
                                            tvSignAspect.setVisibility(View.VISIBLE);
                                        }

                                        // Same rule for the planet aspect: both views are hidden
                                        // only when the text is empty.
                                        if (plantAspect.length() == 0) {
                                            tvPlanetheader.setVisibility(View.GONE);
                                            tvPlanetAspect.setVisibility(View.GONE);
                                        } else {
                                            tvPlanetheader.setVisibility(View.VISIBLE);
                                            tvPlanetAspect.setVisibility(View.VISIBLE);
                                        }
                                        // Set after the visibility choice; an empty string leaves
                                        // the hidden view blank.
                                        tvSignAspect.setText(signAspect);
                                        tvPlanetAspect.setText(plantAspect);


                                    } catch (Exception ex) {
                                        // Reached when, for example, housenumber is "H10" but only
                                        // nine items came back: get(9) throws and item 0 is used
                                        // instead. An exception thrown in this catch goes to the
                                        // outer catch, which skips tooltip.show.
                                        if (model.getDetails().getItems().get(0).getSignAspect().length() == 0) {
                                            tvSignHeader.setVisibility(View.GONE);
                                            tvSignAspect.setVisibility(View.GONE);
                                        } else {
                                            tvSignHeader.setVisibility(View.VISIBLE);
                                            tvSignAspect.setVisibility(View.VISIBLE);
                                        }

                                        if (model.getDetails().getItems().get(0).getPlanetAspect().length() == 0) {
                                            tvPlanetheader.setVisibility(View.GONE);
                                            tvPlanetAspect.setVisibility(View.GONE);
                                        } else {
                                            tvPlanetheader.setVisibility(View.VISIBLE);
                                            tvPlanetAspect.setVisibility(View.VISIBLE);
                                        }
                                        // The fallback always shows the first item's aspects,
                                        // whichever box was pressed.
                                        tvSignAspect.setText(model.getDetails().getItems().get(0).getSignAspect());
                                        tvPlanetAspect.setText(model.getDetails().getItems().get(0).getPlanetAspect());
                                    }
                                }
                                // Shown after the content is filled, anchored above the pressed
                                // box's text view.
                                tooltip.show();
                            }
                        }
                    } catch (Exception e) {
                        // Any exception after the progress display closed ends here, and no
                        // tooltip is shown.
                        L.error(e);
                    }
                }

                @Override
                public void onFailure(Call<Models.AspectClickModel> call, Throwable t) {
                    // On a transport failure the progress display is dismissed and no tooltip or
                    // message appears.
                    ProgressHUD.dismissHUD();
                    L.error(t);
                }
            });
        }
    }

    // Requests the aspects of a chart house and shows them in a tooltip anchored on the house view.
    private void getTransitChartAspect(BaseActivity baseActivity, String chartView, String housenumber, AppCompatTextView cholder_one, String profileId, String lat, String lon, String locationoffset, String dateTime) {
        // Both branches send the same request, with the same fields, and build the same tooltip.
        if (NativeUtils.isDeveiceConnected()) {
            // Shown before queuing; each callback dismisses it.
            ProgressHUD.show(baseActivity);
            // Unlike getChartAspect, the map holds the chart type, location and date-time fields
            // and no ProfileId; housenumber again only picks a response item.
            HashMap<String, String> pdata = new HashMap<>();
            pdata.put("ChartType", chartView);
            pdata.put("Latitude", lat);
            pdata.put("Longitude", lon);
            pdata.put("LocationOffset", locationoffset);
            pdata.put("DateTime", dateTime);
            System.out.println("housenumber ==>" + housenumber);
            // Calls the same callChartAspect method as getChartAspect, with a different set of
            // fields.
            PostRetrofit.getService().callChartAspect(PostRetrofit.fieldsWithCutomLocation(pdata))
                    .enqueue(new Callback<Models.AspectClickModel>() {
                        @Override
                        public void onResponse(Call<Models.AspectClickModel> call, Response<Models.AspectClickModel> response) {
                            // Dismissed before parsing, so later exceptions cannot leave it open.
                            ProgressHUD.dismissHUD();
                            try {
                                if (response.isSuccessful()) {
                                    Models.AspectClickModel data = response.body();
                                    // A null or missing success flag throws into the catch below;
                                    // "Y" and "y" both pass.
                                    if (data != null && data.getSuccessFlag().equalsIgnoreCase("Y")) {
                                        // Anchored on the view passed in as cholder_one. That is
                                        // whichever box's text view the caller handed over, not
                                        // necessarily box 1.
                                        SimpleTooltip simpleTooltip = new SimpleTooltip.Builder(baseActivity)
                                                .anchorView(cholder_one)
                                                .gravity(Gravity.TOP)
                                                .dismissOnOutsideTouch(true)
                                                .dismissOnInsideTouch(false)
                                                .arrowColor(ContextCompat.getColor(baseActivity, R.color.color_cr_divider50))
                                                .contentView(R.layout.dialog_chart_aspect)
                                                .focusable(true)
                                                .onDismissListener(new SimpleTooltip.OnDismissListener() {
                                                    @Override
                                                    public void onDismiss(SimpleTooltip tooltip) {
                                                        tooltip.dismiss();
                                                    }
                                                })
                                                .build();
                                        // With zero items the tooltip is still shown below,
                                        // unfilled.
                                        if (data.getDetails().getItems().size() > 0) {
                                            AppCompatTextView tvHeaderPlantAspect = simpleTooltip.findViewById(R.id.tv_header_planet_aspect);
                                            AppCompatTextView tvHeaderSignAspect = simpleTooltip.findViewById(R.id.tv_header_sign_aspect);
                                            AppCompatTextView tvSignAspect = simpleTooltip.findViewById(R.id.tv_sign_aspect);
                                            AppCompatTextView tvPlanetsAspect = simpleTooltip.findViewById(R.id.tv_planets_asapect);
                                            // Header entries 1 and 2 must exist; a shorter list
                                            // throws outside the inner try and the tooltip is not
                                            // shown.
                                            tvHeaderPlantAspect.setText(data.getDetails().getHeader().get(1));
                                            tvHeaderSignAspect.setText(data.getDetails().getHeader().get(2));
                                            // Every path of the if chain below assigns both,
                                            // ending with an explicit empty-string else, so they
                                            // can be read afterwards.
                                            String planets_aspectValue, signAspectValue;
                                            try {
                                                // "Hn" maps to item n-1, e.g. "H3" reads index 2 and
                                                // "H11" index 10.
                                                if (housenumber.equals("H1")) {
                                                    signAspectValue = data.getDetails().getItems().get(0).getSignAspect();
                                                    planets_aspectValue = data.getDetails().getItems().get(0).getPlanetAspect();
                                                } else if (housenumber.equals("H2")) {
                                                    signAspectValue = data.getDetails().getItems().get(1).getSignAspect();
                                                    planets_aspectValue = data.getDetails().getItems().get(1).getPlanetAspect();
                                                } else if (housenumber.equals("H3")) {
                                                    signAspectValue = data.getDetails().getItems().get(2).getSignAspect();
                                                    planets_aspectValue = data.getDetails().getItems().get(2).getPlanetAspect();
                                                } else if (housenumber.equals("H4")) {
                                                    signAspectValue = data.getDetails().getItems().get(3).getSignAspect();
                                                    planets_aspectValue = data.getDetails().getItems().get(3).getPlanetAspect();
                                                } else if (housenumber.equals("H5")) {
                                                    signAspectValue = data.getDetails().getItems().get(4).getSignAspect();
                                                    planets_aspectValue = data.getDetails().getItems().get(4).getPlanetAspect();
                                                } else if (housenumber.equals("H6")) {
                                                    signAspectValue = data.getDetails().getItems().get(5).getSignAspect();
                                                    planets_aspectValue = data.getDetails().getItems().get(5).getPlanetAspect();
                                                } else if (housenumber.equals("H7")) {
                                                    signAspectValue = data.getDetails().getItems().get(6).getSignAspect();
                                                    planets_aspectValue = data.getDetails().getItems().get(6).getPlanetAspect();
                                                } else if (housenumber.equals("H8")) {
                                                    signAspectValue = data.getDetails().getItems().get(7).getSignAspect();
                                                    planets_aspectValue = data.getDetails().getItems().get(7).getPlanetAspect();
                                                } else if (housenumber.equals("H9")) {
                                                    signAspectValue = data.getDetails().getItems().get(8).getSignAspect();
                                                    planets_aspectValue = data.getDetails().getItems().get(8).getPlanetAspect();
                                                } else if (housenumber.equals("H10")) {
                                                    signAspectValue = data.getDetails().getItems().get(9).getSignAspect();
                                                    planets_aspectValue = data.getDetails().getItems().get(9).getPlanetAspect();
                                                } else if (housenumber.equals("H11")) {
                                                    signAspectValue = data.getDetails().getItems().get(10).getSignAspect();
                                                    planets_aspectValue = data.getDetails().getItems().get(10).getPlanetAspect();
                                                } else if (housenumber.equals("H12")) {
                                                    signAspectValue = data.getDetails().getItems().get(11).getSignAspect();
                                                    planets_aspectValue = data.getDetails().getItems().get(11).getPlanetAspect();
                                                } else {
                                                    signAspectValue = "";
                                                    planets_aspectValue = "";
                                                }
                                                // An empty sign aspect hides its header and text; a
                                                // null one throws into the catch below.
                                                if (signAspectValue.length() == 0) {
                                                    tvHeaderSignAspect.setVisibility(View.GONE);
                                                    tvSignAspect.setVisibility(View.GONE);
                                                } else {
                                                    tvHeaderSignAspect.setVisibility(View.VISIBLE);
                                                    tvSignAspect.setVisibility(View.VISIBLE);
                                                }
                                                // Same rule for the planet aspect.
                                                if (planets_aspectValue.length() == 0) {
                                                    tvHeaderPlantAspect.setVisibility(View.GONE);
                                                    tvPlanetsAspect.setVisibility(View.GONE);
                                                } else {
                                                    tvHeaderPlantAspect.setVisibility(View.VISIBLE);
                                                    tvPlanetsAspect.setVisibility(View.VISIBLE);
                                                }
                                                // Set after the visibility choice; empty text leaves
                                                // the hidden view blank.
                                                tvSignAspect.setText(signAspectValue);
                                                tvPlanetsAspect.setText(planets_aspectValue);
                                            } catch (Exception e) {
                                                // Falls back to the first house's aspects
                                                if (data.getDetails().getItems().get(0).getSignAspect().length() == 0) {
                                                    tvHeaderSignAspect.setVisibility(View.GONE);
                                                    tvSignAspect.setVisibility(View.GONE);
                                                } else {
                                                    tvHeaderSignAspect.setVisibility(View.VISIBLE);
                                                    tvSignAspect.setVisibility(View.VISIBLE);
                                                }
                                                if (data.getDetails().getItems().get(0).getPlanetAspect().length() == 0) {
                                                    tvHeaderPlantAspect.setVisibility(View.GONE);
                                                    tvPlanetsAspect.setVisibility(View.GONE);
                                                } else {
                                                    tvHeaderPlantAspect.setVisibility(View.VISIBLE);
                                                    tvPlanetsAspect.setVisibility(View.VISIBLE);
                                                }
                                                tvSignAspect.setText(data.getDetails().getItems().get(0).getSignAspect());
                                                tvPlanetsAspect.setText(data.getDetails().getItems().get(0).getPlanetAspect());
                                            }
                                        }
                                        // Shown after the content is filled, anchored above the
                                        // chosen view.
                                        simpleTooltip.show();
                                    }
                                }
                            } catch (Exception e) {
                                // Covers header lookups, a null flag and failures inside the
                                // fallback; the tooltip is not shown in those cases.
                                L.error(e);
                            }
                        }

                        @Override
                        public void onFailure(Call<Models.AspectClickModel> call, Throwable t) {
                            // On a transport failure the progress display closes and nothing else
                            // is shown.
                            ProgressHUD.dismissHUD();
                            L.error(t);
                        }
                    });
        } else {
            // Reached when NativeUtils.isDeveiceConnected() returns false. The request is still
            // queued, and its result comes back through onFailure or onResponse below.
            ProgressHUD.show(baseActivity);
            HashMap<String, String> pdata = new HashMap<>();
            pdata.put("ChartType", chartView);
            pdata.put("Latitude", lat);
            pdata.put("Longitude", lon);
            pdata.put("LocationOffset", locationoffset);
            pdata.put("DateTime", dateTime);
            System.out.println("housenumber ==>" + housenumber);
            // Queued asynchronously; this method returns before either callback runs.
            PostRetrofit.getService().callChartAspect(PostRetrofit.fieldsWithCutomLocation(pdata))
                    .enqueue(new Callback<Models.AspectClickModel>() {
                        @Override
                        public void onResponse(Call<Models.AspectClickModel> call, Response<Models.AspectClickModel> response) {
                            // Dismissed first, so no path through the body leaves it open.
                            ProgressHUD.dismissHUD();
                            try {
                                if (response.isSuccessful()) {
                                    Models.AspectClickModel data = response.body();
                                    // Same success rule: a non-null body whose flag equals "Y" in
                                    // any case.
                                    if (data != null && data.getSuccessFlag().equalsIgnoreCase("Y")) {
                                        // Anchored on the view the caller passed, the same as in
                                        // the connected branch.
                                        SimpleTooltip simpleTooltip = new SimpleTooltip.Builder(baseActivity)
                                                .anchorView(cholder_one)
                                                .gravity(Gravity.TOP)
                                                .dismissOnOutsideTouch(true)
                                                .dismissOnInsideTouch(false)
                                                .arrowColor(ContextCompat.getColor(baseActivity, R.color.color_cr_divider50))
                                                .contentView(R.layout.dialog_chart_aspect)
                                                .focusable(true)
                                                .onDismissListener(new SimpleTooltip.OnDismissListener() {
                                                    @Override
                                                    public void onDismiss(SimpleTooltip tooltip) {
                                                        tooltip.dismiss();
                                                    }
                                                })
                                                .build();
                                        // With zero items, the tooltip is shown unfilled.
                                        if (data.getDetails().getItems().size() > 0) {
                                            AppCompatTextView tvHeaderPlantAspect = simpleTooltip.findViewById(R.id.tv_header_planet_aspect);
                                            AppCompatTextView tvHeaderSignAspect = simpleTooltip.findViewById(R.id.tv_header_sign_aspect);
                                            AppCompatTextView tvSignAspect = simpleTooltip.findViewById(R.id.tv_sign_aspect);
                                            AppCompatTextView tvPlanetsAspect = simpleTooltip.findViewById(R.id.tv_planets_asapect);
                                            // A header list with fewer than three entries throws
                                            // into the outer catch and the tooltip is not shown.
                                            tvHeaderPlantAspect.setText(data.getDetails().getHeader().get(1));
                                            tvHeaderSignAspect.setText(data.getDetails().getHeader().get(2));
                                            String planets_aspectValue, signAspectValue;
                                            try {
                                                // "H1" reads index 0; an empty list cannot reach
                                                // here because of the size check above.
                                                if (housenumber.equals("H1")) {
                                                    signAspectValue = data.getDetails().getItems().get(0).getSignAspect();
                                                    planets_aspectValue = data.getDetails().getItems().get(0).getPlanetAspect();
                                                } else if (housenumber.equals("H2")) {
                                                    signAspectValue = data.getDetails().getItems().get(1).getSignAspect();
                                                    planets_aspectValue = data.getDetails().getItems().get(1).getPlanetAspect();
                                                } else if (housenumber.equals("H3")) {
                                                    signAspectValue = data.getDetails().getItems().get(2).getSignAspect();
                                                    planets_aspectValue = data.getDetails().getItems().get(2).getPlanetAspect();
                                                } else if (housenumber.equals("H4")) {
                                                    signAspectValue = data.getDetails().getItems().get(3).getSignAspect();
                                                    planets_aspectValue = data.getDetails().getItems().get(3).getPlanetAspect();
                                                } else if (housenumber.equals("H5")) {
                                                    signAspectValue = data.getDetails().getItems().get(4).getSignAspect();
                                                    planets_aspectValue = data.getDetails().getItems().get(4).getPlanetAspect();
                                                } else if (housenumber.equals("H6")) {
                                                    signAspectValue = data.getDetails().getItems().get(5).getSignAspect();
                                                    planets_aspectValue = data.getDetails().getItems().get(5).getPlanetAspect();
                                                } else if (housenumber.equals("H7")) {
                                                    signAspectValue = data.getDetails().getItems().get(6).getSignAspect();
                                                    planets_aspectValue = data.getDetails().getItems().get(6).getPlanetAspect();
                                                } else if (housenumber.equals("H8")) {
                                                    signAspectValue = data.getDetails().getItems().get(7).getSignAspect();
                                                    planets_aspectValue = data.getDetails().getItems().get(7).getPlanetAspect();
                                                } else if (housenumber.equals("H9")) {
                                                    signAspectValue = data.getDetails().getItems().get(8).getSignAspect();
                                                    planets_aspectValue = data.getDetails().getItems().get(8).getPlanetAspect();
                                                } else if (housenumber.equals("H10")) {
                                                    signAspectValue = data.getDetails().getItems().get(9).getSignAspect();
                                                    planets_aspectValue = data.getDetails().getItems().get(9).getPlanetAspect();
                                                } else if (housenumber.equals("H11")) {
                                                    signAspectValue = data.getDetails().getItems().get(10).getSignAspect();
                                                    planets_aspectValue = data.getDetails().getItems().get(10).getPlanetAspect();
                                                } else if (housenumber.equals("H12")) {
                                                    // "H12" needs twelve items; fewer make get(11) throw
                                                    // into the catch below.
                                                    signAspectValue = data.getDetails().getItems().get(11).getSignAspect();
                                                    planets_aspectValue = data.getDetails().getItems().get(11).getPlanetAspect();
                                                } else {
                                                    signAspectValue = "";
                                                    planets_aspectValue = "";
                                                }
                                                // Empty text hides the header together with the
                                                // text.
                                                if (signAspectValue.length() == 0) {
                                                    tvHeaderSignAspect.setVisibility(View.GONE);
                                                    tvSignAspect.setVisibility(View.GONE);
                                                } else {
                                                    tvHeaderSignAspect.setVisibility(View.VISIBLE);
                                                    tvSignAspect.setVisibility(View.VISIBLE);
                                                }
                                                if (planets_aspectValue.length() == 0) {
                                                    tvHeaderPlantAspect.setVisibility(View.GONE);
                                                    tvPlanetsAspect.setVisibility(View.GONE);
                                                } else {
                                                    tvHeaderPlantAspect.setVisibility(View.VISIBLE);
                                                    tvPlanetsAspect.setVisibility(View.VISIBLE);
                                                }
                                                // Texts are set after visibility, so a hidden view
                                                // stays blank.
                                                tvSignAspect.setText(signAspectValue);
                                                tvPlanetsAspect.setText(planets_aspectValue);
                                            } catch (Exception e) {
                                                // Falls back to the first house's aspects
                                                if (data.getDetails().getItems().get(0).getSignAspect().length() == 0) {
                                                    tvHeaderSignAspect.setVisibility(View.GONE);
                                                    tvSignAspect.setVisibility(View.GONE);
                                                } else {
                                                    tvHeaderSignAspect.setVisibility(View.VISIBLE);
                                                    tvSignAspect.setVisibility(View.VISIBLE);
                                                }
                                                if (data.getDetails().getItems().get(0).getPlanetAspect().length() == 0) {
                                                    tvHeaderPlantAspect.setVisibility(View.GONE);
                                                    tvPlanetsAspect.setVisibility(View.GONE);
                                                } else {
                                                    tvHeaderPlantAspect.setVisibility(View.VISIBLE);
                                                    tvPlanetsAspect.setVisibility(View.VISIBLE);
                                                }
                                                // The fallback shows item 0 whichever house was
                                                // pressed.
                                                tvSignAspect.setText(data.getDetails().getItems().get(0).getSignAspect());
                                                tvPlanetsAspect.setText(data.getDetails().getItems().get(0).getPlanetAspect());
                                            }
                                        }
                                        // Shown above the chosen view once the content is set.
                                        simpleTooltip.show();
                                    }
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                        }

                        @Override
                        public void onFailure(Call<Models.AspectClickModel> call, Throwable t) {
                            // On a transport failure the progress display closes with no further
                            // feedback.
                            ProgressHUD.dismissHUD();
                            L.error(t);
                        }
                    });
        }
    }
}

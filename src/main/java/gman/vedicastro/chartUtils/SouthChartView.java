/*
 * Renders a twelve-box chart by inflating R.layout.chart_south into a caller-supplied ViewGroup
 * and caching each box's sign image, planet text holder, highlight container and ascendant marker
 * in fields. Callers construct it once, then fill boxes one at a time through the update,
 * update_Asc and long-press variants. Each of these routes a position number to one box and sets
 * its text, sign image and background. The long-press variants also attach listeners that post a
 * chart-aspect request through PostRetrofit and show the reply in a SimpleTooltip above the
 * pressed box. clear() empties the text holders between rounds of updates.
 */
package gman.vedicastro.chartUtils;

import android.graphics.Point;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;

import gman.vedicastro.App;
import gman.vedicastro.R;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.dialogs.ProgressHUD;
import gman.vedicastro.logging.L;
import gman.vedicastro.profile.ChartChildScrollCallBack;
import gman.vedicastro.retrofit.PostRetrofit;
import gman.vedicastro.utils.Models;
import gman.vedicastro.utils.NativeUtils;

import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Instance state is only view references, typefaces and callbacks. Every box reference is assigned
 * once in loadSouthChart and read by every later update call, so a reference stays null if that
 * method failed before reaching it. The class also acts as a View.OnTouchListener through the
 * logging onTouch near the end.
 */
public class SouthChartView implements View.OnTouchListener {
    /**
     * Public default text size of 10. The overloads below take their size from a parameter or from
     * R.dimen.text_chart_min.
     */
    public int fontSize = 10;
    private RelativeLayout south_chart_holder;
    /**
     * img_south is the chart artwork behind the boxes and is tinted by theme in loadSouthChart.
     * The twelve s_*_image views each show one box's sign and are set through
     * ChartUtilsKt.setBoxSignImageNew on every update call. Field names follow the layout ids they
     * are looked up by, for example s_elven_image from R.id.s_elven_image.
     */
    private AppCompatImageView img_south, s_eight_image, s_seven_image, s_six_image, s_five_image, s_four_image,
            s_three_image, s_two_image, s_one_image, s_nine_image, s_ten_image,
            s_elven_image, s_twele_image;
    /**
     * Ascendant markers, one per box. loadSouthChart hides all twelve. update_Asc and
     * update_AscLongPress make a box's marker visible when the flag is "Y", and update and
     * updatelongpress hide it when the flag is "N". Any other flag value leaves the marker as it
     * was, so visibility carries over from one call to the next.
     */
    private AppCompatTextView s_one_acs, s_two_acs, s_three_acs, s_four_acs, s_five_acs, s_six_acs, s_seven_acs, s_eight_acs, s_nine_acs, s_ten_acs, s_eleven_acs,
            s_twele_acs;
    /**
     * Box containers. Each receives the highlight background from setSouthBoxBGImage and the touch
     * and long-click listeners set by the update variants. It is also passed as the anchor view
     * for the aspect tooltip, which therefore appears above the box that was pressed.
     */
    private RelativeLayout s_holder_one, s_holder_two, s_holder_three, s_holder_four, s_holder_five, s_holder_six, s_holder_seven, s_holder_eight, s_holder_nine, s_holder_ten, s_holder_elven,
            s_holder_twele;
    /**
     * Context used for inflation, resource lookups, ProgressHUD and the tooltip builder. Every
     * listener and network callback created in this class captures it, so those objects refer to
     * this activity for as long as they live.
     */
    private BaseActivity baseActivity;
    /**
     * Holders for each box's planet text. Each update call passes one of them to
     * ChartUtilsKt.setBoxInnerTextViews, and clear() removes all their child views.
     */
    private LinearLayoutCompat s_one_txt, s_two_txt, s_three_txt, s_four_txt, s_five_txt, s_six_txt, s_seven_txt, s_eight_txt, s_nine_txt, s_ten_txt, s_elven_txt, s_twele_txt;
    /**
     * Stored only by the three-argument constructor, after loadSouthChart has returned.
     */
    private IChartItemSelector chartItemSelector;
    /**
     * Loaded once in loadSouthChart and passed, medium first and bold second, to every
     * setBoxInnerTextViews call. Both stay null if loadSouthChart fails before assigning them.
     */
    private Typeface typefaceMedium, typefaceBold;
    /**
     * Read by box four's touch listeners to call onParentScrollDisableCallback. Each call is
     * wrapped in a try whose catch prints the stack trace, so an exception from it does not stop
     * the touch handler from returning false.
     */
    private ChartChildScrollCallBack chartChildScrollCallBack;

    /**
     * Sets the activity first because loadSouthChart reads it for inflation and colours. Any
     * exception is logged and the object is still constructed with whatever fields were set, so
     * later calls run into their own catch blocks.
     */
    public SouthChartView(BaseActivity baseActivity, ViewGroup view) {
        try {
            this.baseActivity = baseActivity;
            loadSouthChart(view);
        } catch (Exception e) {
            L.error(e);
        }
    }

    /**
     * Same as the two-argument constructor plus the selector. loadSouthChart logs its own failures
     * and does not rethrow, so the selector is still stored when inflation or a lookup fails.
     */
    public SouthChartView(BaseActivity baseActivity, ViewGroup view, IChartItemSelector chartItemSelector) {
        try {
            this.baseActivity = baseActivity;
            loadSouthChart(view);
            this.chartItemSelector = chartItemSelector;
        } catch (Exception e) {
            L.error(e);
        }
    }

    /**
     * Builds the chart once. It inflates the layout, caches the typefaces and every box view,
     * applies theme tints, and attaches the result to the given ViewGroup. Every lookup comes
     * before addView, so an exception anywhere leaves the chart unattached and is only logged.
     * Fields assigned before the failure keep their values and the rest stay null.
     */
    private void loadSouthChart(ViewGroup view) {
        try {
            // Inflated with a null parent, so the root element's layout_ attributes are not
            // applied here. The view gets the container's default layout parameters when addView
            // runs at the end.
            View chartView = View.inflate(baseActivity, R.layout.chart_south, null);

            //typeface of cbartview.
            typefaceMedium = NativeUtils.helvaticaMedium();
            // Typefaces come from NativeUtils once per instance, so every box drawn later shares
            // the same two objects rather than resolving fonts on each update.
            typefaceBold = NativeUtils.helvaticaBold();
            south_chart_holder = chartView.findViewById(R.id.south_chart_holder);

            //chartimage
            img_south = chartView.findViewById(R.id.img_south);

            // The default theme is matched ignoring case and tints the chart image with
            // appChartImageColor through a colour filter. This check sits in the outer try, so an
            // exception from reading the theme skips every lookup below, including addView.
            if (App.prefs.getSelectedTheme().equalsIgnoreCase("AppThemeDefault")) {
                img_south.setColorFilter(baseActivity.getColor(R.color.appChartImageColor));
            }
            //textview of acs
            s_one_acs = chartView.findViewById(R.id.s_one_acs);
            s_two_acs = chartView.findViewById(R.id.s_two_acs);
            s_three_acs = chartView.findViewById(R.id.s_three_acs);
            s_four_acs = chartView.findViewById(R.id.s_four_acs);
            s_five_acs = chartView.findViewById(R.id.s_five_acs);
            s_six_acs = chartView.findViewById(R.id.s_six_acs);
            s_seven_acs = chartView.findViewById(R.id.s_seven_acs);
            s_eight_acs = chartView.findViewById(R.id.s_eight_acs);
            s_nine_acs = chartView.findViewById(R.id.s_nine_acs);
            s_ten_acs = chartView.findViewById(R.id.s_ten_acs);
            s_eleven_acs = chartView.findViewById(R.id.s_eleven_acs);
            s_twele_acs = chartView.findViewById(R.id.s_twele_acs);
            // All twelve markers start hidden. A box shows its ascendant marker only after an
            // update_Asc or update_AscLongPress call with flag "Y" for that position.
            s_one_acs.setVisibility(View.GONE);
            s_two_acs.setVisibility(View.GONE);
            s_three_acs.setVisibility(View.GONE);
            s_four_acs.setVisibility(View.GONE);
            s_five_acs.setVisibility(View.GONE);
            s_six_acs.setVisibility(View.GONE);
            s_seven_acs.setVisibility(View.GONE);
            s_eight_acs.setVisibility(View.GONE);
            s_nine_acs.setVisibility(View.GONE);
            s_ten_acs.setVisibility(View.GONE);
            s_eleven_acs.setVisibility(View.GONE);
            s_twele_acs.setVisibility(View.GONE);
            //sign imagview.
            s_one_image = chartView.findViewById(R.id.s_one_image);
            s_two_image = chartView.findViewById(R.id.s_two_image);
            s_three_image = chartView.findViewById(R.id.s_three_image);
            s_four_image = chartView.findViewById(R.id.s_four_image);
            s_five_image = chartView.findViewById(R.id.s_five_image);
            s_six_image = chartView.findViewById(R.id.s_six_image);
            s_seven_image = chartView.findViewById(R.id.s_seven_image);
            s_eight_image = chartView.findViewById(R.id.s_eight_image);
            s_nine_image = chartView.findViewById(R.id.s_nine_image);
            s_ten_image = chartView.findViewById(R.id.s_ten_image);
            s_elven_image = chartView.findViewById(R.id.s_elven_image);
            s_twele_image = chartView.findViewById(R.id.s_twele_image);

            //holders of text
            s_one_txt = chartView.findViewById(R.id.s_one_txt_hol);
            s_two_txt = chartView.findViewById(R.id.s_two_txt_hol);
            s_three_txt = chartView.findViewById(R.id.s_three_txt_hol);
            s_four_txt = chartView.findViewById(R.id.s_four_txt_hol);
            s_five_txt = chartView.findViewById(R.id.s_five_txt_hol);
            s_six_txt = chartView.findViewById(R.id.s_six_txt_hol);
            s_seven_txt = chartView.findViewById(R.id.s_seven_txt_hol);
            s_eight_txt = chartView.findViewById(R.id.s_eight_txt_hol);
            s_nine_txt = chartView.findViewById(R.id.s_nine_txt_hol);
            s_ten_txt = chartView.findViewById(R.id.s_ten_txt_hol);
            s_elven_txt = chartView.findViewById(R.id.s_elven_txt_hol);
            s_twele_txt = chartView.findViewById(R.id.s_twele_txt_hol);

            //holde for chart
            s_holder_one = chartView.findViewById(R.id.s_holder_one);
            s_holder_two = chartView.findViewById(R.id.s_holder_two);
            s_holder_three = chartView.findViewById(R.id.s_holder_three);
            s_holder_four = chartView.findViewById(R.id.s_holder_four);
            s_holder_five = chartView.findViewById(R.id.s_holder_five);
            s_holder_six = chartView.findViewById(R.id.s_holder_six);
            s_holder_seven = chartView.findViewById(R.id.s_holder_seven);
            s_holder_eight = chartView.findViewById(R.id.s_holder_eight);
            s_holder_nine = chartView.findViewById(R.id.s_holder_nine);
            s_holder_ten = chartView.findViewById(R.id.s_holder_ten);
            s_holder_elven = chartView.findViewById(R.id.s_holder_elven);
            s_holder_twele = chartView.findViewById(R.id.s_holder_twele);
            // The yellow-theme tint has its own try, so a failure there is logged without
            // preventing addView below. This comparison is case-sensitive, unlike the
            // default-theme check above, so only the exact string AppThemeYellow sets the black
            // background tint.
            try {
                if (App.prefs.getSelectedTheme().equals("AppThemeYellow")) {
                    img_south.setBackgroundTintList(ContextCompat.getColorStateList(baseActivity, R.color.black));
                }
            } catch (Exception e) {
                L.error(e);
            }

            // Attaching is the last step, so the chart joins the caller's hierarchy only when
            // every lookup above succeeded.
            view.addView(chartView);

        } catch (Exception e) {
            L.error(e);
        }
    }

    // clear textview's from boxes
    public void clear() {
        try {
            // Only the planet text holders are emptied. Sign images, highlight backgrounds,
            // ascendant markers and listeners set by earlier calls stay until an update for that
            // box replaces them. If a holder is null because loading failed, the catch stops the
            // loop there and the holders after it are not emptied.
            s_twele_txt.removeAllViews();
            s_one_txt.removeAllViews();
            s_two_txt.removeAllViews();
            s_three_txt.removeAllViews();
            s_elven_txt.removeAllViews();
            s_four_txt.removeAllViews();
            s_ten_txt.removeAllViews();
            s_five_txt.removeAllViews();
            s_nine_txt.removeAllViews();
            s_eight_txt.removeAllViews();
            s_seven_txt.removeAllViews();
            s_six_txt.removeAllViews();
        } catch (Exception e) {
            L.error(e);
        }
    }

    // set background colors for boxers//
    private void setSouthBoxBGImage(RelativeLayout Bg, int imageColor) {
        try {
            // Maps the colour code to a drawable: 1 gives the red box, 4 yellow and 5 orange.
            // Every other value, including 0, 2 and 3, passes resource id 0, which removes the
            // background. For example, a BgColor of 3 leaves the box unhighlighted, and an update
            // with 0 clears a highlight left by an earlier call.
            if (imageColor == 1) {
                //bg color red
                Bg.setBackgroundResource(R.drawable.ic_chart_highlight_south_red_box);
            } else if (imageColor == 4) {
                //bg color .yellow
                Bg.setBackgroundResource(R.drawable.ic_chart_highlight_south_yellow_box);
            } else if (imageColor == 5) {
                //bg color orange
                Bg.setBackgroundResource(R.drawable.ic_chart_highlight_south_orange_box);
            } else {
                //normal bg. for chart.
                Bg.setBackgroundResource(0);
            }
        } catch (Exception e) {
            L.error(e);
        }
    }

    // setting values for chart planets positions,including sign and positions
    public void update(int signNumber, String planetNames, int BgColor, int pos, String AscendentFlag) {
        // Fills one box. pos values 1 to 11 map to boxes one to eleven, and every other value,
        // such as 0, 12 or 13, reaches the final else and fills box twelve. The text size is
        // R.dimen.text_chart_min converted to pixels. A null AscendentFlag throws at the equals
        // call before anything is drawn, and the catch logs it and leaves the box unchanged.
        try {
            if (pos == 1) {
                // Only "N" changes the marker here, and it hides it. This overload never shows a
                // marker, so a box that needs one is drawn through update_Asc.
                if (AscendentFlag.equals("N")) {
                    s_one_acs.setVisibility(View.GONE);
                }
                // getDimension returns the dimension in pixels for the screen density as a float,
                // and the cast truncates it. For example, a 10dp value on a 2.75 density screen
                // gives 27.5, which is passed as 27. The same lookup is repeated in every branch.
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, s_one_txt, planetNames, (int) baseActivity.getResources().getDimension(R.dimen.text_chart_min), typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(s_one_image, signNumber);
                // The background is applied after the text and sign image. If either ChartUtilsKt
                // call throws, the catch is reached first and this box keeps its previous
                // highlight.
                setSouthBoxBGImage(s_holder_one, BgColor);


                // setOnTouchListener replaces any earlier touch listener on this holder, so
                // repeated updates do not stack handlers. The handler only logs and returns false,
                // which leaves the event to the holder's own handling.
                s_holder_one.setOnTouchListener(new View.OnTouchListener() {

                    public boolean onTouch(View v, MotionEvent event) {
                        L.m("touched ", " South 1");
                        return false;
                    }

                    ;
                });
            } else if (pos == 2) {
                if (AscendentFlag.equals("N")) {
                    s_two_acs.setVisibility(View.GONE);
                }
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, s_two_txt, planetNames, (int) baseActivity.getResources().getDimension(R.dimen.text_chart_min), typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(s_two_image, signNumber);
                setSouthBoxBGImage(s_holder_two, BgColor);

                s_holder_two.setOnTouchListener(new View.OnTouchListener() {

                    public boolean onTouch(View v, MotionEvent event) {

                        L.m("touched ", " South 2");
                        return false;
                    }

                    ;
                });

            } else if (pos == 3) {
                if (AscendentFlag.equals("N")) {
                    s_three_acs.setVisibility(View.GONE);
                }
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, s_three_txt, planetNames, (int) baseActivity.getResources().getDimension(R.dimen.text_chart_min), typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(s_three_image, signNumber);
                setSouthBoxBGImage(s_holder_three, BgColor);


                s_holder_three.setOnTouchListener(new View.OnTouchListener() {

                    public boolean onTouch(View v, MotionEvent event) {
                        L.m("touched ", " South 3");
                        return false;
                    }

                    ;
                });
            } else if (pos == 4) {
                if (AscendentFlag.equals("N")) {
                    s_four_acs.setVisibility(View.GONE);
                }
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, s_four_txt, planetNames, (int) baseActivity.getResources().getDimension(R.dimen.text_chart_min), typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(s_four_image, signNumber);
                setSouthBoxBGImage(s_holder_four, BgColor);

                // Box four's touch listener differs from the others: it asks
                // chartChildScrollCallBack to disable the parent's scrolling. It still returns
                // false, so the event also reaches the holder's own handling.
                s_holder_four.setOnTouchListener(new View.OnTouchListener() {

                    public boolean onTouch(View v, MotionEvent event) {


                        try {
                            L.m("touch", "detected");
                            // There is no check on the event action, so this runs for every
                            // MotionEvent of the gesture (down, each move and up), not just the
                            // first.
                            chartChildScrollCallBack.onParentScrollDisableCallback();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        return false;
                    }

                    ;
                });


            } else if (pos == 5) {
                if (AscendentFlag.equals("N")) {
                    s_five_acs.setVisibility(View.GONE);
                }
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, s_five_txt, planetNames, (int) baseActivity.getResources().getDimension(R.dimen.text_chart_min), typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(s_five_image, signNumber);
                setSouthBoxBGImage(s_holder_five, BgColor);
            } else if (pos == 6) {
                if (AscendentFlag.equals("N")) {
                    s_six_acs.setVisibility(View.GONE);
                }
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, s_six_txt, planetNames, (int) baseActivity.getResources().getDimension(R.dimen.text_chart_min), typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(s_six_image, signNumber);
                setSouthBoxBGImage(s_holder_six, BgColor);
            } else if (pos == 7) {
                if (AscendentFlag.equals("N")) {
                    s_seven_acs.setVisibility(View.GONE);
                }
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, s_seven_txt, planetNames, (int) baseActivity.getResources().getDimension(R.dimen.text_chart_min), typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(s_seven_image, signNumber);
                setSouthBoxBGImage(s_holder_seven, BgColor);
            } else if (pos == 8) {
                if (AscendentFlag.equals("N")) {
                    s_eight_acs.setVisibility(View.GONE);
                }
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, s_eight_txt, planetNames, (int) baseActivity.getResources().getDimension(R.dimen.text_chart_min), typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(s_eight_image, signNumber);
                setSouthBoxBGImage(s_holder_eight, BgColor);
            } else if (pos == 9) {
                if (AscendentFlag.equals("N")) {
                    s_nine_acs.setVisibility(View.GONE);
                }
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, s_nine_txt, planetNames, (int) baseActivity.getResources().getDimension(R.dimen.text_chart_min), typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(s_nine_image, signNumber);
                setSouthBoxBGImage(s_holder_nine, BgColor);
            } else if (pos == 10) {
                if (AscendentFlag.equals("N")) {
                    s_ten_acs.setVisibility(View.GONE);
                }
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, s_ten_txt, planetNames, (int) baseActivity.getResources().getDimension(R.dimen.text_chart_min), typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(s_ten_image, signNumber);
                setSouthBoxBGImage(s_holder_ten, BgColor);
            } else if (pos == 11) {
                if (AscendentFlag.equals("N")) {
                    s_eleven_acs.setVisibility(View.GONE);
                }
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, s_elven_txt, planetNames, (int) baseActivity.getResources().getDimension(R.dimen.text_chart_min), typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(s_elven_image, signNumber);
                setSouthBoxBGImage(s_holder_elven, BgColor);
            } else {
                // The final else covers position twelve and every out-of-range pos. A position
                // outside 1 to 11 therefore draws into box twelve.
                if (AscendentFlag.equals("N")) {
                    s_twele_acs.setVisibility(View.GONE);
                }
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, s_twele_txt, planetNames, (int) baseActivity.getResources().getDimension(R.dimen.text_chart_min), typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(s_twele_image, signNumber);
                setSouthBoxBGImage(s_holder_twele, BgColor);
            }

        } catch (Exception e) {
                // One catch covers the whole method, so a failure in any branch is logged and the
                // caller gets no signal.
                L.error(e);
        }
    }

    /**
     * Draws one box like the five-argument update and also installs a long-click listener that
     * loads aspects for HouseKey. fromScreen picks the request: "Chart" (case ignored) calls
     * getChartAspect with ProfileId, and any other value calls getTransitChartAspect with lat,
     * lon, locationoff and dateTime. The listener captures the parameters when it is created, so a
     * later call for the same box replaces both the listener and the values it uses.
     */
    public void updatelongpress(String fromScreen, String HouseKey, String ChartType, String ProfileId, String lat, String lon, String locationoff, String dateTime, int signNumber, String planetNames, int BgColor, int pos, String AscendentFlag) {
        try {
            if (pos == 1) {
                if (AscendentFlag.equals("N")) {
                    s_one_acs.setVisibility(View.GONE);
                }
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, s_one_txt, planetNames, (int) baseActivity.getResources().getDimension(R.dimen.text_chart_min), typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(s_one_image, signNumber);
                setSouthBoxBGImage(s_holder_one, BgColor);


                s_holder_one.setOnTouchListener(new View.OnTouchListener() {

                    public boolean onTouch(View v, MotionEvent event) {
                        L.m("touched ", " South 1");
                        return false;
                    }

                    ;
                });


                // For box one the long-click listener is set on the text holder s_one_txt, while
                // boxes two to twelve use their container. The tooltip is still anchored to
                // s_holder_one. setOnLongClickListener also makes the holder long-clickable.
                s_one_txt.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        try {
                            // Evaluated when the press happens, using the fromScreen value
                            // captured at update time. A null value throws here and goes to the
                            // catch below.
                            if (fromScreen.equalsIgnoreCase("Chart")) {
                                getChartAspect(baseActivity, ChartType, HouseKey, s_holder_one, ProfileId);
                            } else {
                                getTransitChartAspect(baseActivity, ChartType, HouseKey, s_holder_one, ProfileId,lat,lon,locationoff,dateTime);
                            }
                            // Returning false reports the long click as not consumed. The request
                            // has already been enqueued, and its reply arrives later through the
                            // Retrofit callback.
                            return false;
                        } catch (Exception e) {
                            // Exceptions thrown before the request is enqueued are wrapped in a
                            // RuntimeException and leave onLongClick. Failures of the request
                            // itself arrive later in onFailure instead.
                            throw new RuntimeException(e);
                        }
                    }
                });


            } else if (pos == 2) {
                if (AscendentFlag.equals("N")) {
                    s_two_acs.setVisibility(View.GONE);
                }
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, s_two_txt, planetNames, (int) baseActivity.getResources().getDimension(R.dimen.text_chart_min), typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(s_two_image, signNumber);
                setSouthBoxBGImage(s_holder_two, BgColor);

                s_holder_two.setOnTouchListener(new View.OnTouchListener() {

                    public boolean onTouch(View v, MotionEvent event) {

                        L.m("touched ", " South 2");
                        return false;
                    }

                    ;
                });


                // From box two onward the long press is taken on the whole container. A press
                // anywhere in the box that its children do not consume starts the request.
                s_holder_two.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                       try {
                            if (fromScreen.equalsIgnoreCase("Chart")) {
                                getChartAspect(baseActivity, ChartType, HouseKey, s_holder_two, ProfileId);
                            } else {
                                getTransitChartAspect(baseActivity, ChartType, HouseKey, s_holder_two, ProfileId,lat,lon,locationoff,dateTime);
                            }
                            return false;
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                });

            } else if (pos == 3) {
                if (AscendentFlag.equals("N")) {
                    s_three_acs.setVisibility(View.GONE);
                }
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, s_three_txt, planetNames, (int) baseActivity.getResources().getDimension(R.dimen.text_chart_min), typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(s_three_image, signNumber);
                setSouthBoxBGImage(s_holder_three, BgColor);


                s_holder_three.setOnTouchListener(new View.OnTouchListener() {

                    public boolean onTouch(View v, MotionEvent event) {
                        L.m("touched ", " South 3");
                        return false;
                    }

                    ;
                });

                s_holder_three.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                            try {
                            if (fromScreen.equalsIgnoreCase("Chart")) {
                                getChartAspect(baseActivity, ChartType, HouseKey, s_holder_three, ProfileId);
                            } else {
                                getTransitChartAspect(baseActivity, ChartType, HouseKey, s_holder_three, ProfileId,lat,lon,locationoff,dateTime);
                            }
                            return false;
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                });
            } else if (pos == 4) {
                if (AscendentFlag.equals("N")) {
                    s_four_acs.setVisibility(View.GONE);
                }
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, s_four_txt, planetNames, (int) baseActivity.getResources().getDimension(R.dimen.text_chart_min), typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(s_four_image, signNumber);
                setSouthBoxBGImage(s_holder_four, BgColor);


                // Box four carries both listeners. The touch listener runs first on each event and
                // returns false, which lets the holder go on to detect the long press.
                s_holder_four.setOnTouchListener(new View.OnTouchListener() {

                    public boolean onTouch(View v, MotionEvent event) {

                        try {
                            L.m("touch", "detected");
                            chartChildScrollCallBack.onParentScrollDisableCallback();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        return false;

                    }

                    ;
                });

                s_holder_four.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                            try {
                            if (fromScreen.equalsIgnoreCase("Chart")) {
                                getChartAspect(baseActivity, ChartType, HouseKey, s_holder_four, ProfileId);
                            } else {
                                getTransitChartAspect(baseActivity, ChartType, HouseKey, s_holder_four, ProfileId,lat,lon,locationoff,dateTime);
                            }
                            return false;
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                });


            } else if (pos == 5) {
                if (AscendentFlag.equals("N")) {
                    s_five_acs.setVisibility(View.GONE);
                }
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, s_five_txt, planetNames, (int) baseActivity.getResources().getDimension(R.dimen.text_chart_min), typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(s_five_image, signNumber);
                setSouthBoxBGImage(s_holder_five, BgColor);

                // Boxes five to twelve receive only the long-click listener in this overload,
                // matching the plain update, which sets no touch listener for them.
                s_holder_five.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                            try {
                            if (fromScreen.equalsIgnoreCase("Chart")) {
                                getChartAspect(baseActivity, ChartType, HouseKey, s_holder_five, ProfileId);
                            } else {
                                getTransitChartAspect(baseActivity, ChartType, HouseKey, s_holder_five, ProfileId,lat,lon,locationoff,dateTime);
                            }
                            return false;
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                });
            } else if (pos == 6) {
                if (AscendentFlag.equals("N")) {
                    s_six_acs.setVisibility(View.GONE);
                }
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, s_six_txt, planetNames, (int) baseActivity.getResources().getDimension(R.dimen.text_chart_min), typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(s_six_image, signNumber);
                setSouthBoxBGImage(s_holder_six, BgColor);


                s_holder_six.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                            try {
                            if (fromScreen.equalsIgnoreCase("Chart")) {
                                getChartAspect(baseActivity, ChartType, HouseKey, s_holder_six, ProfileId);
                            } else {
                                getTransitChartAspect(baseActivity, ChartType, HouseKey, s_holder_six, ProfileId,lat,lon,locationoff,dateTime);
                            }
                            return false;
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                });
            } else if (pos == 7) {
                if (AscendentFlag.equals("N")) {
                    s_seven_acs.setVisibility(View.GONE);
                }
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, s_seven_txt, planetNames, (int) baseActivity.getResources().getDimension(R.dimen.text_chart_min), typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(s_seven_image, signNumber);
                setSouthBoxBGImage(s_holder_seven, BgColor);

                s_holder_seven.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                            try {
                            if (fromScreen.equalsIgnoreCase("Chart")) {
                                getChartAspect(baseActivity, ChartType, HouseKey, s_holder_seven, ProfileId);
                            } else {
                                getTransitChartAspect(baseActivity, ChartType, HouseKey, s_holder_seven, ProfileId,lat,lon,locationoff,dateTime);
                            }
                            return false;
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                });
            } else if (pos == 8) {
                if (AscendentFlag.equals("N")) {
                    s_eight_acs.setVisibility(View.GONE);
                }
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, s_eight_txt, planetNames, (int) baseActivity.getResources().getDimension(R.dimen.text_chart_min), typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(s_eight_image, signNumber);
                setSouthBoxBGImage(s_holder_eight, BgColor);

                s_holder_eight.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                            try {
                            if (fromScreen.equalsIgnoreCase("Chart")) {
                                getChartAspect(baseActivity, ChartType, HouseKey, s_holder_eight, ProfileId);
                            } else {
                                getTransitChartAspect(baseActivity, ChartType, HouseKey, s_holder_eight, ProfileId,lat,lon,locationoff,dateTime);
                            }
                            return false;
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                });
            } else if (pos == 9) {
                if (AscendentFlag.equals("N")) {
                    s_nine_acs.setVisibility(View.GONE);
                }
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, s_nine_txt, planetNames, (int) baseActivity.getResources().getDimension(R.dimen.text_chart_min), typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(s_nine_image, signNumber);
                setSouthBoxBGImage(s_holder_nine, BgColor);

                s_holder_nine.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                            try {
                            if (fromScreen.equalsIgnoreCase("Chart")) {
                                getChartAspect(baseActivity, ChartType, HouseKey, s_holder_nine, ProfileId);
                            } else {
                                getTransitChartAspect(baseActivity, ChartType, HouseKey, s_holder_nine, ProfileId,lat,lon,locationoff,dateTime);
                            }
                            return false;
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                });
            } else if (pos == 10) {
                if (AscendentFlag.equals("N")) {
                    s_ten_acs.setVisibility(View.GONE);
                }
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, s_ten_txt, planetNames, (int) baseActivity.getResources().getDimension(R.dimen.text_chart_min), typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(s_ten_image, signNumber);
                setSouthBoxBGImage(s_holder_ten, BgColor);

                s_holder_ten.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                            try {
                            if (fromScreen.equalsIgnoreCase("Chart")) {
                                getChartAspect(baseActivity, ChartType, HouseKey, s_holder_ten, ProfileId);
                            } else {
                                getTransitChartAspect(baseActivity, ChartType, HouseKey, s_holder_ten, ProfileId,lat,lon,locationoff,dateTime);
                            }
                            return false;
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                });
            } else if (pos == 11) {
                if (AscendentFlag.equals("N")) {
                    s_eleven_acs.setVisibility(View.GONE);
                }
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, s_elven_txt, planetNames, (int) baseActivity.getResources().getDimension(R.dimen.text_chart_min), typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(s_elven_image, signNumber);
                setSouthBoxBGImage(s_holder_elven, BgColor);

                s_holder_elven.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                           try {
                            if (fromScreen.equalsIgnoreCase("Chart")) {
                                getChartAspect(baseActivity, ChartType, HouseKey, s_holder_elven, ProfileId);
                            } else {
                                getTransitChartAspect(baseActivity, ChartType, HouseKey, s_holder_elven, ProfileId,lat,lon,locationoff,dateTime);
                            }
                            return false;
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                });
            } else {
                if (AscendentFlag.equals("N")) {
                    s_twele_acs.setVisibility(View.GONE);
                }
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, s_twele_txt, planetNames, (int) baseActivity.getResources().getDimension(R.dimen.text_chart_min), typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(s_twele_image, signNumber);
                setSouthBoxBGImage(s_holder_twele, BgColor);

                // The final else also installs box twelve's listener for any unmatched pos. A
                // press there then requests aspects for whatever HouseKey that call passed.
                s_holder_twele.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                            try {
                            if (fromScreen.equalsIgnoreCase("Chart")) {
                                getChartAspect(baseActivity, ChartType, HouseKey, s_holder_twele, ProfileId);
                            } else {
                                getTransitChartAspect(baseActivity, ChartType, HouseKey, s_holder_twele, ProfileId,lat,lon,locationoff,dateTime);
                            }
                            return false;
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                });
            }

        } catch (Exception e) {

                // An exception while drawing skips the listener assignment that follows it in the
                // branch, so such a box keeps its previous long-click behaviour.
                L.error(e);
        }
    }


    /**
     * Follows the same position and flag rules as the five-argument update, with two differences.
     * The size passed to setBoxInnerTextViews is the caller's fontSize unchanged, not the pixel
     * value of R.dimen.text_chart_min. No touch or long-click listeners are set on any box.
     */
    public void update(int signNumber, String planetNames, int BgColor, int pos, String AscendentFlag, int fontSize) {
        try {
            if (pos == 1) {
                if (AscendentFlag.equals("N")) {
                    s_one_acs.setVisibility(View.GONE);
                }
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, s_one_txt, planetNames, fontSize, typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(s_one_image, signNumber);
                setSouthBoxBGImage(s_holder_one, BgColor);


            } else if (pos == 2) {
                if (AscendentFlag.equals("N")) {
                    s_two_acs.setVisibility(View.GONE);
                }
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, s_two_txt, planetNames, fontSize, typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(s_two_image, signNumber);
                setSouthBoxBGImage(s_holder_two, BgColor);

            } else if (pos == 3) {
                if (AscendentFlag.equals("N")) {
                    s_three_acs.setVisibility(View.GONE);
                }
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, s_three_txt, planetNames, fontSize, typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(s_three_image, signNumber);
                setSouthBoxBGImage(s_holder_three, BgColor);

            } else if (pos == 4) {
                if (AscendentFlag.equals("N")) {
                    s_four_acs.setVisibility(View.GONE);
                }
                // Box four gets no touch listener in this overload, so drawing through it does not
                // call chartChildScrollCallBack. A listener left by an earlier updatelongpress
                // call stays on the holder.
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, s_four_txt, planetNames, fontSize, typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(s_four_image, signNumber);
                setSouthBoxBGImage(s_holder_four, BgColor);

            } else if (pos == 5) {
                if (AscendentFlag.equals("N")) {
                    s_five_acs.setVisibility(View.GONE);
                }
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, s_five_txt, planetNames, fontSize, typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(s_five_image, signNumber);
                setSouthBoxBGImage(s_holder_five, BgColor);
            } else if (pos == 6) {
                if (AscendentFlag.equals("N")) {
                    s_six_acs.setVisibility(View.GONE);
                }
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, s_six_txt, planetNames, fontSize, typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(s_six_image, signNumber);
                setSouthBoxBGImage(s_holder_six, BgColor);
            } else if (pos == 7) {
                if (AscendentFlag.equals("N")) {
                    s_seven_acs.setVisibility(View.GONE);
                }
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, s_seven_txt, planetNames, fontSize, typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(s_seven_image, signNumber);
                setSouthBoxBGImage(s_holder_seven, BgColor);
            } else if (pos == 8) {
                if (AscendentFlag.equals("N")) {
                    s_eight_acs.setVisibility(View.GONE);
                }
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, s_eight_txt, planetNames, fontSize, typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(s_eight_image, signNumber);
                setSouthBoxBGImage(s_holder_eight, BgColor);
            } else if (pos == 9) {
                if (AscendentFlag.equals("N")) {
                    s_nine_acs.setVisibility(View.GONE);
                }
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, s_nine_txt, planetNames, fontSize, typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(s_nine_image, signNumber);
                setSouthBoxBGImage(s_holder_nine, BgColor);
            } else if (pos == 10) {
                if (AscendentFlag.equals("N")) {
                    s_ten_acs.setVisibility(View.GONE);
                }
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, s_ten_txt, planetNames, fontSize, typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(s_ten_image, signNumber);
                setSouthBoxBGImage(s_holder_ten, BgColor);
            } else if (pos == 11) {
                if (AscendentFlag.equals("N")) {
                    s_eleven_acs.setVisibility(View.GONE);
                }
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, s_elven_txt, planetNames, fontSize, typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(s_elven_image, signNumber);
                setSouthBoxBGImage(s_holder_elven, BgColor);
            } else {
                if (AscendentFlag.equals("N")) {
                    s_twele_acs.setVisibility(View.GONE);
                }
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, s_twele_txt, planetNames, fontSize, typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(s_twele_image, signNumber);
                setSouthBoxBGImage(s_holder_twele, BgColor);
            }

        } catch (Exception e) {

                L.error(e);
        }
    }

    /**
     * Draws with the caller's fontSize and installs long-click listeners that call getChartAspect
     * with ChartType, HouseKey and ProfileId whatever fromScreen holds. This overload has no
     * location or time arguments to send, so no transit request is built here.
     */
    public void updatelongpress(String fromScreen, String HouseKey, String ChartType, String ProfileId, int signNumber, String planetNames, int BgColor, int pos, String AscendentFlag, int fontSize) {
        try {
            if (pos == 1) {
                if (AscendentFlag.equals("N")) {
                    s_one_acs.setVisibility(View.GONE);
                }
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, s_one_txt, planetNames, fontSize, typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(s_one_image, signNumber);
                setSouthBoxBGImage(s_holder_one, BgColor);


                s_holder_one.setOnTouchListener(new View.OnTouchListener() {

                    public boolean onTouch(View v, MotionEvent event) {
                        L.m("touched ", " South 1");
                        return false;
                    }

                    ;
                });


                // As in the other long-press overload, box one listens on its text holder while
                // the tooltip anchors to the container.
                s_one_txt.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                            try {
                            // There is no fromScreen branch here, so every request carries
                            // ProfileId.
                            getChartAspect(baseActivity, ChartType, HouseKey, s_holder_one, ProfileId);
                            return false;
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                });


            } else if (pos == 2) {
                if (AscendentFlag.equals("N")) {
                    s_two_acs.setVisibility(View.GONE);
                }
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, s_two_txt, planetNames, fontSize, typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(s_two_image, signNumber);
                setSouthBoxBGImage(s_holder_two, BgColor);

                s_holder_two.setOnTouchListener(new View.OnTouchListener() {

                    public boolean onTouch(View v, MotionEvent event) {

                        L.m("touched ", " South 2");
                        return false;
                    }

                    ;
                });


                s_holder_two.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                            try {
                            getChartAspect(baseActivity, ChartType, HouseKey, s_holder_two, ProfileId);
                            return false;
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                });

            } else if (pos == 3) {
                if (AscendentFlag.equals("N")) {
                    s_three_acs.setVisibility(View.GONE);
                }
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, s_three_txt, planetNames, fontSize, typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(s_three_image, signNumber);
                setSouthBoxBGImage(s_holder_three, BgColor);


                s_holder_three.setOnTouchListener(new View.OnTouchListener() {

                    public boolean onTouch(View v, MotionEvent event) {
                        L.m("touched ", " South 3");
                        return false;
                    }

                    ;
                });

                s_holder_three.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                            try {
                            getChartAspect(baseActivity, ChartType, HouseKey, s_holder_three, ProfileId);
                            return false;
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                });
            } else if (pos == 4) {
                if (AscendentFlag.equals("N")) {
                    s_four_acs.setVisibility(View.GONE);
                }
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, s_four_txt, planetNames, fontSize, typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(s_four_image, signNumber);
                setSouthBoxBGImage(s_holder_four, BgColor);


                // Same scroll-disabling touch listener as in the other overloads. It is installed
                // before the long-click listener and returns false, so both fire during one long
                // press.
                s_holder_four.setOnTouchListener(new View.OnTouchListener() {

                    public boolean onTouch(View v, MotionEvent event) {

                        try {
                            L.m("touch", "detected");
                            chartChildScrollCallBack.onParentScrollDisableCallback();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        return false;

                    }

                    ;
                });

                s_holder_four.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                            try {
                            getChartAspect(baseActivity, ChartType, HouseKey, s_holder_four, ProfileId);
                            return false;
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                });


            } else if (pos == 5) {
                if (AscendentFlag.equals("N")) {
                    s_five_acs.setVisibility(View.GONE);
                }
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, s_five_txt, planetNames, fontSize, typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(s_five_image, signNumber);
                setSouthBoxBGImage(s_holder_five, BgColor);

                s_holder_five.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                            try {
                            getChartAspect(baseActivity, ChartType, HouseKey, s_holder_five, ProfileId);
                            return false;
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                });
            } else if (pos == 6) {
                if (AscendentFlag.equals("N")) {
                    s_six_acs.setVisibility(View.GONE);
                }
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, s_six_txt, planetNames, fontSize, typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(s_six_image, signNumber);
                setSouthBoxBGImage(s_holder_six, BgColor);


                s_holder_six.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                            try {
                            getChartAspect(baseActivity, ChartType, HouseKey, s_holder_six, ProfileId);
                            return false;
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                });
            } else if (pos == 7) {
                if (AscendentFlag.equals("N")) {
                    s_seven_acs.setVisibility(View.GONE);
                }
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, s_seven_txt, planetNames, fontSize, typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(s_seven_image, signNumber);
                setSouthBoxBGImage(s_holder_seven, BgColor);

                s_holder_seven.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                            try {
                            getChartAspect(baseActivity, ChartType, HouseKey, s_holder_seven, ProfileId);
                            return false;
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                });
            } else if (pos == 8) {
                if (AscendentFlag.equals("N")) {
                    s_eight_acs.setVisibility(View.GONE);
                }
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, s_eight_txt, planetNames, fontSize, typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(s_eight_image, signNumber);
                setSouthBoxBGImage(s_holder_eight, BgColor);

                s_holder_eight.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                            try {
                            getChartAspect(baseActivity, ChartType, HouseKey, s_holder_eight, ProfileId);
                            return false;
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                });
            } else if (pos == 9) {
                if (AscendentFlag.equals("N")) {
                    s_nine_acs.setVisibility(View.GONE);
                }
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, s_nine_txt, planetNames, fontSize, typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(s_nine_image, signNumber);
                setSouthBoxBGImage(s_holder_nine, BgColor);

                s_holder_nine.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                            try {
                            getChartAspect(baseActivity, ChartType, HouseKey, s_holder_nine, ProfileId);
                            return false;
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                });
            } else if (pos == 10) {
                if (AscendentFlag.equals("N")) {
                    s_ten_acs.setVisibility(View.GONE);
                }
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, s_ten_txt, planetNames, fontSize, typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(s_ten_image, signNumber);
                setSouthBoxBGImage(s_holder_ten, BgColor);

                s_holder_ten.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                            try {
                            getChartAspect(baseActivity, ChartType, HouseKey, s_holder_ten, ProfileId);
                            return false;
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                });
            } else if (pos == 11) {
                if (AscendentFlag.equals("N")) {
                    s_eleven_acs.setVisibility(View.GONE);
                }
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, s_elven_txt, planetNames, fontSize, typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(s_elven_image, signNumber);
                setSouthBoxBGImage(s_holder_elven, BgColor);

                s_holder_elven.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                         try {
                            getChartAspect(baseActivity, ChartType, HouseKey, s_holder_elven, ProfileId);
                            return false;
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                });
            } else {
                if (AscendentFlag.equals("N")) {
                    s_twele_acs.setVisibility(View.GONE);
                }
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, s_twele_txt, planetNames, fontSize, typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(s_twele_image, signNumber);
                setSouthBoxBGImage(s_holder_twele, BgColor);

                // Box twelve's listener also serves out-of-range positions, since they reach this
                // else branch too.
                s_holder_twele.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                            try {
                            getChartAspect(baseActivity, ChartType, HouseKey, s_holder_twele, ProfileId);
                            return false;
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                });
            }

        } catch (Exception e) {

                L.error(e);
        }
    }




    /**
     * Mirrors the fontSize update with the marker rule reversed. "Y" makes the box's ascendant
     * marker visible, and any other value leaves it untouched, so this method never hides a
     * marker. A marker shown earlier for another box stays visible until an update or
     * updatelongpress call with "N" hides it.
     */
    public void update_Asc(int signNumber, String planetNames, int BgColor, int pos, String AscendentFlag, int fontSize) {
        try {
            if (pos == 1) {
                // Compared case-sensitively, so "y" does not show the marker. A null flag throws,
                // and the catch leaves the box undrawn.
                if (AscendentFlag.equals("Y")) {
                    s_one_acs.setVisibility(View.VISIBLE);
                }
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, s_one_txt, planetNames, fontSize, typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(s_one_image, signNumber);
                setSouthBoxBGImage(s_holder_one, BgColor);


            } else if (pos == 2) {
                if (AscendentFlag.equals("Y")) {
                    s_two_acs.setVisibility(View.VISIBLE);
                }
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, s_two_txt, planetNames, fontSize, typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(s_two_image, signNumber);
                setSouthBoxBGImage(s_holder_two, BgColor);

            } else if (pos == 3) {
                if (AscendentFlag.equals("Y")) {
                    s_three_acs.setVisibility(View.VISIBLE);
                }
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, s_three_txt, planetNames, fontSize, typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(s_three_image, signNumber);
                setSouthBoxBGImage(s_holder_three, BgColor);

            } else if (pos == 4) {
                if (AscendentFlag.equals("Y")) {
                    s_four_acs.setVisibility(View.VISIBLE);
                }
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, s_four_txt, planetNames, fontSize, typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(s_four_image, signNumber);
                setSouthBoxBGImage(s_holder_four, BgColor);

            } else if (pos == 5) {
                if (AscendentFlag.equals("Y")) {
                    s_five_acs.setVisibility(View.VISIBLE);
                }
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, s_five_txt, planetNames, fontSize, typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(s_five_image, signNumber);
                setSouthBoxBGImage(s_holder_five, BgColor);
            } else if (pos == 6) {
                if (AscendentFlag.equals("Y")) {
                    s_six_acs.setVisibility(View.VISIBLE);
                }
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, s_six_txt, planetNames, fontSize, typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(s_six_image, signNumber);
                setSouthBoxBGImage(s_holder_six, BgColor);
            } else if (pos == 7) {
                if (AscendentFlag.equals("Y")) {
                    s_seven_acs.setVisibility(View.VISIBLE);
                }
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, s_seven_txt, planetNames, fontSize, typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(s_seven_image, signNumber);
                setSouthBoxBGImage(s_holder_seven, BgColor);
            } else if (pos == 8) {
                if (AscendentFlag.equals("Y")) {
                    s_eight_acs.setVisibility(View.VISIBLE);
                }
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, s_eight_txt, planetNames, fontSize, typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(s_eight_image, signNumber);
                setSouthBoxBGImage(s_holder_eight, BgColor);
            } else if (pos == 9) {
                if (AscendentFlag.equals("Y")) {
                    s_nine_acs.setVisibility(View.VISIBLE);
                }
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, s_nine_txt, planetNames, fontSize, typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(s_nine_image, signNumber);
                setSouthBoxBGImage(s_holder_nine, BgColor);
            } else if (pos == 10) {
                if (AscendentFlag.equals("Y")) {
                    s_ten_acs.setVisibility(View.VISIBLE);
                }
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, s_ten_txt, planetNames, fontSize, typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(s_ten_image, signNumber);
                setSouthBoxBGImage(s_holder_ten, BgColor);
            } else if (pos == 11) {
                if (AscendentFlag.equals("Y")) {
                    s_eleven_acs.setVisibility(View.VISIBLE);
                }
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, s_elven_txt, planetNames, fontSize, typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(s_elven_image, signNumber);
                setSouthBoxBGImage(s_holder_elven, BgColor);
            } else {
                if (AscendentFlag.equals("Y")) {
                    s_twele_acs.setVisibility(View.VISIBLE);
                }
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, s_twele_txt, planetNames, fontSize, typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(s_twele_image, signNumber);
                setSouthBoxBGImage(s_holder_twele, BgColor);
            }

        } catch (Exception e) {

                L.error(e);
        }
    }

    /**
     * Combines update_Asc with the fromScreen-driven long press of the thirteen-argument
     * updatelongpress. "Y" shows the marker, the caller's fontSize is used as given, and each box
     * gets a long-click listener that chooses between getChartAspect and getTransitChartAspect. No
     * touch listeners are installed, so box four does not call chartChildScrollCallBack when drawn
     * through this method.
     */
    public void update_AscLongPress(String fromScreen, String HouseKey, String ChartType, String ProfileId, String lat, String lon, String locationoff, String dateTime, int signNumber, String planetNames, int BgColor, int pos, String AscendentFlag, int fontSize) {
        try {
            if (pos == 1) {
                if (AscendentFlag.equals("Y")) {
                    s_one_acs.setVisibility(View.VISIBLE);
                }
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, s_one_txt, planetNames, fontSize, typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(s_one_image, signNumber);
                setSouthBoxBGImage(s_holder_one, BgColor);

                // Box one's listener again goes on s_one_txt, so its long presses arrive through
                // the planet text area rather than the whole container.
                s_one_txt.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        try {
                            if (fromScreen.equalsIgnoreCase("Chart")) {
                                getChartAspect(baseActivity, ChartType, HouseKey, s_holder_one, ProfileId);
                            } else {
                                getTransitChartAspect(baseActivity, ChartType, HouseKey, s_holder_one, ProfileId,lat,lon,locationoff,dateTime);
                            }
                            return false;
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                });

            } else if (pos == 2) {
                if (AscendentFlag.equals("Y")) {
                    s_two_acs.setVisibility(View.VISIBLE);
                }
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, s_two_txt, planetNames, fontSize, typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(s_two_image, signNumber);
                setSouthBoxBGImage(s_holder_two, BgColor);

                s_holder_two.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        try {
                            if (fromScreen.equalsIgnoreCase("Chart")) {
                                getChartAspect(baseActivity, ChartType, HouseKey, s_holder_two, ProfileId);
                            } else {
                                getTransitChartAspect(baseActivity, ChartType, HouseKey, s_holder_two, ProfileId,lat,lon,locationoff,dateTime);
                            }
                            return false;
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                });

            } else if (pos == 3) {
                if (AscendentFlag.equals("Y")) {
                    s_three_acs.setVisibility(View.VISIBLE);
                }
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, s_three_txt, planetNames, fontSize, typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(s_three_image, signNumber);
                setSouthBoxBGImage(s_holder_three, BgColor);

                s_holder_three.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        try {
                            if (fromScreen.equalsIgnoreCase("Chart")) {
                                getChartAspect(baseActivity, ChartType, HouseKey, s_holder_three, ProfileId);
                            } else {
                                getTransitChartAspect(baseActivity, ChartType, HouseKey, s_holder_three, ProfileId,lat,lon,locationoff,dateTime);
                            }
                            return false;
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                });


            } else if (pos == 4) {
                if (AscendentFlag.equals("Y")) {
                    s_four_acs.setVisibility(View.VISIBLE);
                }
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, s_four_txt, planetNames, fontSize, typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(s_four_image, signNumber);
                setSouthBoxBGImage(s_holder_four, BgColor);

                // Box four's long click comes without the scroll-disabling touch listener that the
                // two updatelongpress overloads add.
                s_holder_four.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        try {
                            if (fromScreen.equalsIgnoreCase("Chart")) {
                                getChartAspect(baseActivity, ChartType, HouseKey, s_holder_four, ProfileId);
                            } else {
                                getTransitChartAspect(baseActivity, ChartType, HouseKey, s_holder_four, ProfileId,lat,lon,locationoff,dateTime);
                            }
                            return false;
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                });


            } else if (pos == 5) {
                if (AscendentFlag.equals("Y")) {
                    s_five_acs.setVisibility(View.VISIBLE);
                }
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, s_five_txt, planetNames, fontSize, typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(s_five_image, signNumber);
                setSouthBoxBGImage(s_holder_five, BgColor);

                s_holder_five.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        try {
                            if (fromScreen.equalsIgnoreCase("Chart")) {
                                getChartAspect(baseActivity, ChartType, HouseKey, s_holder_five, ProfileId);
                            } else {
                                getTransitChartAspect(baseActivity, ChartType, HouseKey, s_holder_five, ProfileId,lat,lon,locationoff,dateTime);
                            }
                            return false;
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                });
            } else if (pos == 6) {
                if (AscendentFlag.equals("Y")) {
                    s_six_acs.setVisibility(View.VISIBLE);
                }
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, s_six_txt, planetNames, fontSize, typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(s_six_image, signNumber);
                setSouthBoxBGImage(s_holder_six, BgColor);

                s_holder_six.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        try {
                            if (fromScreen.equalsIgnoreCase("Chart")) {
                                getChartAspect(baseActivity, ChartType, HouseKey, s_holder_six, ProfileId);
                            } else {
                                getTransitChartAspect(baseActivity, ChartType, HouseKey, s_holder_six, ProfileId,lat,lon,locationoff,dateTime);
                            }
                            return false;
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                });
            } else if (pos == 7) {
                if (AscendentFlag.equals("Y")) {
                    s_seven_acs.setVisibility(View.VISIBLE);
                }
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, s_seven_txt, planetNames, fontSize, typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(s_seven_image, signNumber);
                setSouthBoxBGImage(s_holder_seven, BgColor);

                s_holder_seven.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        try {
                            if (fromScreen.equalsIgnoreCase("Chart")) {
                                getChartAspect(baseActivity, ChartType, HouseKey, s_holder_seven, ProfileId);
                            } else {
                                getTransitChartAspect(baseActivity, ChartType, HouseKey, s_holder_seven, ProfileId,lat,lon,locationoff,dateTime);
                            }
                            return false;
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                });
            } else if (pos == 8) {
                if (AscendentFlag.equals("Y")) {
                    s_eight_acs.setVisibility(View.VISIBLE);
                }
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, s_eight_txt, planetNames, fontSize, typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(s_eight_image, signNumber);
                setSouthBoxBGImage(s_holder_eight, BgColor);

                s_holder_eight.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        try {
                            if (fromScreen.equalsIgnoreCase("Chart")) {
                                getChartAspect(baseActivity, ChartType, HouseKey, s_holder_eight, ProfileId);
                            } else {
                                getTransitChartAspect(baseActivity, ChartType, HouseKey, s_holder_eight, ProfileId,lat,lon,locationoff,dateTime);
                            }
                            return false;
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                });
            } else if (pos == 9) {
                if (AscendentFlag.equals("Y")) {
                    s_nine_acs.setVisibility(View.VISIBLE);
                }
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, s_nine_txt, planetNames, fontSize, typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(s_nine_image, signNumber);
                setSouthBoxBGImage(s_holder_nine, BgColor);

                s_holder_nine.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        try {
                            if (fromScreen.equalsIgnoreCase("Chart")) {
                                getChartAspect(baseActivity, ChartType, HouseKey, s_holder_nine, ProfileId);
                            } else {
                                getTransitChartAspect(baseActivity, ChartType, HouseKey, s_holder_nine, ProfileId,lat,lon,locationoff,dateTime);
                            }
                            return false;
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                });
            } else if (pos == 10) {
                if (AscendentFlag.equals("Y")) {
                    s_ten_acs.setVisibility(View.VISIBLE);
                }
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, s_ten_txt, planetNames, fontSize, typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(s_ten_image, signNumber);
                setSouthBoxBGImage(s_holder_ten, BgColor);

                s_holder_ten.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        try {
                            if (fromScreen.equalsIgnoreCase("Chart")) {
                                getChartAspect(baseActivity, ChartType, HouseKey, s_holder_ten, ProfileId);
                            } else {
                                getTransitChartAspect(baseActivity, ChartType, HouseKey, s_holder_ten, ProfileId,lat,lon,locationoff,dateTime);
                            }
                            return false;
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                });
            } else if (pos == 11) {
                if (AscendentFlag.equals("Y")) {
                    s_eleven_acs.setVisibility(View.VISIBLE);
                }
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, s_elven_txt, planetNames, fontSize, typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(s_elven_image, signNumber);
                setSouthBoxBGImage(s_holder_elven, BgColor);

                s_holder_elven.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        try {
                            if (fromScreen.equalsIgnoreCase("Chart")) {
                                getChartAspect(baseActivity, ChartType, HouseKey, s_holder_elven, ProfileId);
                            } else {
                                getTransitChartAspect(baseActivity, ChartType, HouseKey, s_holder_elven, ProfileId,lat,lon,locationoff,dateTime);
                            }
                            return false;
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                });
            } else {
                if (AscendentFlag.equals("Y")) {
                    s_twele_acs.setVisibility(View.VISIBLE);
                }
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, s_twele_txt, planetNames, fontSize, typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(s_twele_image, signNumber);
                setSouthBoxBGImage(s_holder_twele, BgColor);

                s_holder_twele.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        try {
                            // Box twelve's branch, like the others, checks fromScreen only when
                            // the press happens. A box drawn here with a screen name other than
                            // "Chart" therefore sends the transit fields captured for this call.
                            if (fromScreen.equalsIgnoreCase("Chart")) {
                                getChartAspect(baseActivity, ChartType, HouseKey, s_holder_twele, ProfileId);
                            } else {
                                getTransitChartAspect(baseActivity, ChartType, HouseKey, s_holder_twele, ProfileId,lat,lon,locationoff,dateTime);
                            }
                            return false;
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                });
            }

        } catch (Exception e) {

                // All twelve branches share this catch. A failure is logged, and boxes drawn by
                // earlier calls are not affected.
                L.error(e);
        }
    }
    /**
     * Callback contract for the three-argument constructor. It receives a page name, a planets key
     * and an integer tag.
     */
    public interface IChartItemSelector {
        void selectAsc(String fromPage, String planets_key, int tag);
    }

    /**
     * Static helper that reads the default display's size in pixels into a Point and returns its
     * x. Display.getSize reports the area available to the app window, which can leave out system
     * decorations, so the value may be smaller than the physical panel width.
     */
    public static int getScreenWidth(BaseActivity baseActivity){
        Point size = new Point();
        baseActivity.getWindowManager().getDefaultDisplay().getSize(size);
        int screen_width = size.x;
     return  screen_width;
    }
    /**
     * Listener method for the class itself. It logs and returns false, so the event is not
     * consumed and the view it is attached to still handles it.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        L.m("touched ", " South");
        return false;
    }

    /**
     * Posts a chart-aspect request and, on success, shows one house's aspects in a tooltip above
     * the pressed box. When NativeUtils.isDeveiceConnected returns false nothing happens: no
     * progress indicator, no request, no message. The call is asynchronous, so the method returns
     * right after enqueue and the tooltip appears later on the main thread, where Retrofit
     * delivers callbacks on Android.
     */
    private void getChartAspect(BaseActivity baseActivity, String chartType, String houseKey, RelativeLayout cholder_one, String profileId) {
        if (NativeUtils.isDeveiceConnected()) {
            // The progress indicator is shown before the call and dismissed first in both
            // onResponse and onFailure. Every outcome therefore removes it before any parsing that
            // might throw.
            ProgressHUD.show(baseActivity);
            // Only ChartType and ProfileId are sent. houseKey is not part of the request and is
            // used only to pick an entry from the reply, which the code reads as a list indexed by
            // house.
            HashMap<String, String> fields = new HashMap<>();
            fields.put("ChartType", chartType);
            fields.put("ProfileId", profileId);
            // Writes the house key to standard output, which on Android goes to the system log.
            System.out.println("housenumber ==>" + houseKey);
            // The field map goes through PostRetrofit.fieldsWithCutomLocation before reaching
            // callChartAspect. The transit request below uses the same endpoint with different
            // fields.
            Call<Models.AspectClickModel> call = PostRetrofit.getService().callChartAspect(PostRetrofit.fieldsWithCutomLocation(fields));
            call.enqueue(new Callback<Models.AspectClickModel>() {
                @Override
                public void onResponse(Call<Models.AspectClickModel> call, Response<Models.AspectClickModel> response) {
                    ProgressHUD.dismissHUD();
                    try {
                        // isSuccessful is true only for HTTP status 200 to 299. Other statuses
                        // fall through with the indicator already dismissed and no tooltip.
                        if (response.isSuccessful()) {
                            Models.AspectClickModel result = response.body();

                            // A null body, or a success flag other than "Y" (case ignored), also
                            // ends with no tooltip and no message.
                            if (result != null) {
                                if (result.getSuccessFlag().equalsIgnoreCase("Y")) {

                                    // The tooltip sits above the box, closes on a touch outside
                                    // but not inside, and takes focus. Its content comes from
                                    // dialog_chart_aspect, whose views are looked up below before
                                    // show is called.
                                    SimpleTooltip tooltip = new SimpleTooltip.Builder(baseActivity)
                                            .anchorView(cholder_one)
                                            .gravity(Gravity.TOP)
                                            .dismissOnOutsideTouch(true)
                                            .dismissOnInsideTouch(false)
                                            .arrowColor(ContextCompat.getColor(baseActivity,R.color.color_cr_divider50))
                                            .contentView(R.layout.dialog_chart_aspect)
                                            .focusable(true)
                                            .onDismissListener(new SimpleTooltip.OnDismissListener() {
                                                @Override
                                                public void onDismiss(SimpleTooltip tooltip) {
                                                    tooltip.dismiss();
                                                }
                                            })
                                            .build();

                                    // With an empty item list the header and aspect views are left
                                    // as the layout defines them. show below still runs, so the
                                    // tooltip appears with the layout's default content.
                                    if (result.getDetails().getItems().size() > 0) {
                                        AppCompatTextView tv_planet = tooltip.findViewById(R.id.tv_header_planet_aspect);
                                        AppCompatTextView tv_sign_header = tooltip.findViewById(R.id.tv_header_sign_aspect);
                                        AppCompatTextView tv_sign = tooltip.findViewById(R.id.tv_sign_aspect);
                                        AppCompatTextView tv_planets = tooltip.findViewById(R.id.tv_planets_asapect);

                                        // Header positions 1 and 2 label the planet and sign
                                        // sections. A header list with fewer than three entries
                                        // throws here, outside the inner try, and the outer catch
                                        // logs it, so no tooltip is shown.
                                        tv_planet.setText(result.getDetails().getHeader().get(1));
                                        tv_sign_header.setText(result.getDetails().getHeader().get(2));

                                        try {
                                            String signAspect = "";
                                            String plnetAspect = "";
                                            // House keys H1 to H12 map to item indexes 0 to 11;
                                            // for example "H5" reads items.get(4). A key outside
                                            // that set, such as "H13" or lower-case "h5", leaves
                                            // both strings empty, which hides both sections below.
                                            // An index past the end of a shorter list throws
                                            // IndexOutOfBoundsException and lands in the fallback
                                            // catch.
                                            if (houseKey.equals("H" + 1)) {
                                                signAspect = result.getDetails().getItems().get(0).getSignAspect();
                                                plnetAspect = result.getDetails().getItems().get(0).getPlanetAspect();
                                            } else if (houseKey.equals("H" + 2)) {
                                                signAspect = result.getDetails().getItems().get(1).getSignAspect();
                                                plnetAspect = result.getDetails().getItems().get(1).getPlanetAspect();
                                            } else if (houseKey.equals("H" + 3)) {
                                                signAspect = result.getDetails().getItems().get(2).getSignAspect();
                                                plnetAspect = result.getDetails().getItems().get(2).getPlanetAspect();
                                            } else if (houseKey.equals("H" + 4)) {
                                                signAspect = result.getDetails().getItems().get(3).getSignAspect();
                                                plnetAspect = result.getDetails().getItems().get(3).getPlanetAspect();
                                            } else if (houseKey.equals("H" + 5)) {
                                                signAspect = result.getDetails().getItems().get(4).getSignAspect();
                                                plnetAspect = result.getDetails().getItems().get(4).getPlanetAspect();
                                            } else if (houseKey.equals("H" + 6)) {
                                                signAspect = result.getDetails().getItems().get(5).getSignAspect();
                                                plnetAspect = result.getDetails().getItems().get(5).getPlanetAspect();
                                            } else if (houseKey.equals("H" + 7)) {
                                                signAspect = result.getDetails().getItems().get(6).getSignAspect();
                                                plnetAspect = result.getDetails().getItems().get(6).getPlanetAspect();
                                            } else if (houseKey.equals("H" + 8)) {
                                                signAspect = result.getDetails().getItems().get(7).getSignAspect();
                                                plnetAspect = result.getDetails().getItems().get(7).getPlanetAspect();
                                            } else if (houseKey.equals("H" + 9)) {
                                                signAspect = result.getDetails().getItems().get(8).getSignAspect();
                                                plnetAspect = result.getDetails().getItems().get(8).getPlanetAspect();
                                            } else if (houseKey.equals("H" + 10)) {
                                                signAspect = result.getDetails().getItems().get(9).getSignAspect();
                                                plnetAspect = result.getDetails().getItems().get(9).getPlanetAspect();
                                            } else if (houseKey.equals("H" + 11)) {
                                                signAspect = result.getDetails().getItems().get(10).getSignAspect();
                                                plnetAspect = result.getDetails().getItems().get(10).getPlanetAspect();
                                            } else if (houseKey.equals("H" + 12)) {
                                                signAspect = result.getDetails().getItems().get(11).getSignAspect();
                                                plnetAspect = result.getDetails().getItems().get(11).getPlanetAspect();
                                            }
                                            // An empty string hides the section together with its
                                            // header, and a non-empty one shows both. Visibility
                                            // is set in both directions, so the layout's defaults
                                            // never decide it. A null aspect string throws on
                                            // length and is handled by the fallback catch.
                                            if (signAspect.length() == 0) {
                                                tv_sign_header.setVisibility(View.GONE);
                                                tv_sign.setVisibility(View.GONE);
                                            } else {
                                                tv_sign_header.setVisibility(View.VISIBLE);
                                                tv_sign.setVisibility(View.VISIBLE);
                                            }
                                            if (plnetAspect.length() == 0) {
                                                tv_planet.setVisibility(View.GONE);
                                                tv_planets.setVisibility(View.GONE);

                                            } else {
                                                tv_planet.setVisibility(View.VISIBLE);
                                                tv_planets.setVisibility(View.VISIBLE);

                                            }
                                            tv_sign.setText(signAspect);
                                            tv_planets.setText(plnetAspect);
                                        } catch (Exception ex) {
                                            // fall back to the first house's aspects
                                            int i = 0;
                                            // Index 0 exists here because the item list was
                                            // checked to be non-empty. An exception inside this
                                            // fallback, such as from a null aspect, escapes to the
                                            // outer catch, and the tooltip is not shown.
                                            if (result.getDetails().getItems().get(i).getSignAspect().length() == 0) {
                                                tv_sign_header.setVisibility(View.GONE);
                                                tv_sign.setVisibility(View.GONE);
                                            } else {
                                                tv_sign_header.setVisibility(View.VISIBLE);
                                                tv_sign.setVisibility(View.VISIBLE);
                                            }
                                            if (result.getDetails().getItems().get(i).getPlanetAspect().length() == 0) {
                                                tv_planet.setVisibility(View.GONE);
                                                tv_planets.setVisibility(View.GONE);

                                            } else {
                                                tv_planet.setVisibility(View.VISIBLE);
                                                tv_planets.setVisibility(View.VISIBLE);

                                            }
                                            tv_sign.setText(result.getDetails().getItems().get(i).getSignAspect());
                                            tv_planets.setText(result.getDetails().getItems().get(i).getPlanetAspect());
                                        }
                                    }

                                    // show runs whenever the success flag is "Y" and nothing above
                                    // threw, whether or not items were present.
                                    tooltip.show();
                                }
                            }
                        }
                    } catch (Exception e) {
                        L.error(e);
                    }
                }

                @Override
                public void onFailure(Call<Models.AspectClickModel> call, Throwable t) {
                    // Network errors and response conversion failures arrive here. They are logged
                    // only, after the indicator is dismissed, with no message shown.
                    ProgressHUD.dismissHUD();
                    L.error(t);
                }
            });
        }
    }

    /**
     * Transit form of getChartAspect. It sends ChartType with Latitude, Longitude, LocationOffset
     * and DateTime to the same callChartAspect endpoint and builds the same tooltip. It also has a
     * branch for when isDeveiceConnected returns false, and that branch builds and enqueues the
     * identical request with the same handling.
     */
    private void getTransitChartAspect(BaseActivity baseActivity, String chartType, String houseKey, RelativeLayout cholder_one, String profileId, String lat, String lon, String locationoff, String dateTime) {
        if (NativeUtils.isDeveiceConnected()) {
            ProgressHUD.show(baseActivity);
            HashMap<String, String> fields = new HashMap<>();
            fields.put("ChartType", chartType);

            // The location and time strings go in exactly as given, with no parsing or validation.
            // HashMap accepts null values, so a missing argument is still placed in the map under
            // its key.
            fields.put("Latitude", lat);
            fields.put("Longitude", lon);
            fields.put("LocationOffset", locationoff);
            fields.put("DateTime", dateTime);
            System.out.println("housenumber ==>" + houseKey);
            Call<Models.AspectClickModel> call = PostRetrofit.getService().callChartAspect(PostRetrofit.fieldsWithCutomLocation(fields));
            call.enqueue(new Callback<Models.AspectClickModel>() {
                @Override
                public void onResponse(Call<Models.AspectClickModel> call, Response<Models.AspectClickModel> response) {
                    ProgressHUD.dismissHUD();
                    try {
                        if (response.isSuccessful()) {
                            Models.AspectClickModel result = response.body();

                            if (result != null) {
                                if (result.getSuccessFlag().equalsIgnoreCase("Y")) {

                                    SimpleTooltip tooltip = new SimpleTooltip.Builder(baseActivity)
                                            .anchorView(cholder_one)
                                            .gravity(Gravity.TOP)
                                            .dismissOnOutsideTouch(true)
                                            .dismissOnInsideTouch(false)
                                            .arrowColor(ContextCompat.getColor(baseActivity,R.color.color_cr_divider50))
                                            .contentView(R.layout.dialog_chart_aspect)
                                            .focusable(true)
                                            .onDismissListener(new SimpleTooltip.OnDismissListener() {
                                                @Override
                                                public void onDismiss(SimpleTooltip tooltip) {
                                                    tooltip.dismiss();
                                                }
                                            })
                                            .build();

                                    // Same rules as in getChartAspect: an empty list still shows
                                    // the tooltip with the layout's defaults, and fewer than three
                                    // header entries stop before show.
                                    if (result.getDetails().getItems().size() > 0) {
                                        AppCompatTextView tv_planet = tooltip.findViewById(R.id.tv_header_planet_aspect);
                                        AppCompatTextView tv_sign_header = tooltip.findViewById(R.id.tv_header_sign_aspect);
                                        AppCompatTextView tv_sign = tooltip.findViewById(R.id.tv_sign_aspect);
                                        AppCompatTextView tv_planets = tooltip.findViewById(R.id.tv_planets_asapect);

                                        tv_planet.setText(result.getDetails().getHeader().get(1));
                                        tv_sign_header.setText(result.getDetails().getHeader().get(2));

                                        try {
                                            String signAspect = "";
                                            String plnetAspect = "";
                                            // Same house lookup: "H12" reads items.get(11), and an
                                            // unknown key leaves both sections hidden.
                                            if (houseKey.equals("H" + 1)) {
                                                signAspect = result.getDetails().getItems().get(0).getSignAspect();
                                                plnetAspect = result.getDetails().getItems().get(0).getPlanetAspect();
                                            } else if (houseKey.equals("H" + 2)) {
                                                signAspect = result.getDetails().getItems().get(1).getSignAspect();
                                                plnetAspect = result.getDetails().getItems().get(1).getPlanetAspect();
                                            } else if (houseKey.equals("H" + 3)) {
                                                signAspect = result.getDetails().getItems().get(2).getSignAspect();
                                                plnetAspect = result.getDetails().getItems().get(2).getPlanetAspect();
                                            } else if (houseKey.equals("H" + 4)) {
                                                signAspect = result.getDetails().getItems().get(3).getSignAspect();
                                                plnetAspect = result.getDetails().getItems().get(3).getPlanetAspect();
                                            } else if (houseKey.equals("H" + 5)) {
                                                signAspect = result.getDetails().getItems().get(4).getSignAspect();
                                                plnetAspect = result.getDetails().getItems().get(4).getPlanetAspect();
                                            } else if (houseKey.equals("H" + 6)) {
                                                signAspect = result.getDetails().getItems().get(5).getSignAspect();
                                                plnetAspect = result.getDetails().getItems().get(5).getPlanetAspect();
                                            } else if (houseKey.equals("H" + 7)) {
                                                signAspect = result.getDetails().getItems().get(6).getSignAspect();
                                                plnetAspect = result.getDetails().getItems().get(6).getPlanetAspect();
                                            } else if (houseKey.equals("H" + 8)) {
                                                signAspect = result.getDetails().getItems().get(7).getSignAspect();
                                                plnetAspect = result.getDetails().getItems().get(7).getPlanetAspect();
                                            } else if (houseKey.equals("H" + 9)) {
                                                signAspect = result.getDetails().getItems().get(8).getSignAspect();
                                                plnetAspect = result.getDetails().getItems().get(8).getPlanetAspect();
                                            } else if (houseKey.equals("H" + 10)) {
                                                signAspect = result.getDetails().getItems().get(9).getSignAspect();
                                                plnetAspect = result.getDetails().getItems().get(9).getPlanetAspect();
                                            } else if (houseKey.equals("H" + 11)) {
                                                signAspect = result.getDetails().getItems().get(10).getSignAspect();
                                                plnetAspect = result.getDetails().getItems().get(10).getPlanetAspect();
                                            } else if (houseKey.equals("H" + 12)) {
                                                signAspect = result.getDetails().getItems().get(11).getSignAspect();
                                                plnetAspect = result.getDetails().getItems().get(11).getPlanetAspect();
                                            }
                                            if (signAspect.length() == 0) {
                                                tv_sign_header.setVisibility(View.GONE);
                                                tv_sign.setVisibility(View.GONE);
                                            } else {
                                                tv_sign_header.setVisibility(View.VISIBLE);
                                                tv_sign.setVisibility(View.VISIBLE);
                                            }
                                            if (plnetAspect.length() == 0) {
                                                tv_planet.setVisibility(View.GONE);
                                                tv_planets.setVisibility(View.GONE);

                                            } else {
                                                tv_planet.setVisibility(View.VISIBLE);
                                                tv_planets.setVisibility(View.VISIBLE);

                                            }
                                            tv_sign.setText(signAspect);
                                            tv_planets.setText(plnetAspect);
                                        } catch (Exception ex) {
                                            // fall back to the first house's aspects
                                            int i = 0;
                                            // Falls back to item 0, which the non-empty check
                                            // above guarantees exists.
                                            if (result.getDetails().getItems().get(i).getSignAspect().length() == 0) {
                                                tv_sign_header.setVisibility(View.GONE);
                                                tv_sign.setVisibility(View.GONE);
                                            } else {
                                                tv_sign_header.setVisibility(View.VISIBLE);
                                                tv_sign.setVisibility(View.VISIBLE);
                                            }
                                            if (result.getDetails().getItems().get(i).getPlanetAspect().length() == 0) {
                                                tv_planet.setVisibility(View.GONE);
                                                tv_planets.setVisibility(View.GONE);

                                            } else {
                                                tv_planet.setVisibility(View.VISIBLE);
                                                tv_planets.setVisibility(View.VISIBLE);

                                            }
                                            tv_sign.setText(result.getDetails().getItems().get(i).getSignAspect());
                                            tv_planets.setText(result.getDetails().getItems().get(i).getPlanetAspect());
                                        }
                                    }

                                    // Reached only with a "Y" success flag and no exception in the
                                    // header or fallback code.
                                    tooltip.show();
                                }
                            }
                        }
                    } catch (Exception e) {
                        L.error(e);
                    }
                }

                @Override
                public void onFailure(Call<Models.AspectClickModel> call, Throwable t) {
                    ProgressHUD.dismissHUD();
                    L.error(t);
                }
            });
        } else {
            // Reached when isDeveiceConnected returns false. The steps match the connected branch,
            // from showing the progress indicator to the field names and callback handling, so the
            // outcome then depends only on whether the request itself fails.
            ProgressHUD.show(baseActivity);
            HashMap<String, String> fields = new HashMap<>();
            fields.put("ChartType", chartType);
            fields.put("Latitude", lat);
            fields.put("Longitude", lon);
            fields.put("LocationOffset", locationoff);
            fields.put("DateTime", dateTime);
            System.out.println("housenumber ==>" + houseKey);
            Call<Models.AspectClickModel> call = PostRetrofit.getService().callChartAspect(PostRetrofit.fieldsWithCutomLocation(fields));
            call.enqueue(new Callback<Models.AspectClickModel>() {
                @Override
                public void onResponse(Call<Models.AspectClickModel> call, Response<Models.AspectClickModel> response) {
                    ProgressHUD.dismissHUD();
                    try {
                        if (response.isSuccessful()) {
                            Models.AspectClickModel result = response.body();

                            if (result != null) {
                                // As in the connected branch, a flag other than "Y" ends with no
                                // tooltip, and the indicator is already gone.
                                if (result.getSuccessFlag().equalsIgnoreCase("Y")) {

                                    SimpleTooltip tooltip = new SimpleTooltip.Builder(baseActivity)
                                            .anchorView(cholder_one)
                                            .gravity(Gravity.TOP)
                                            .dismissOnOutsideTouch(true)
                                            .dismissOnInsideTouch(false)
                                            .arrowColor(ContextCompat.getColor(baseActivity,R.color.color_cr_divider50))
                                            .contentView(R.layout.dialog_chart_aspect)
                                            .focusable(true)
                                            .onDismissListener(new SimpleTooltip.OnDismissListener() {
                                                @Override
                                                public void onDismiss(SimpleTooltip tooltip) {
                                                    tooltip.dismiss();
                                                }
                                            })
                                            .build();

                                    if (result.getDetails().getItems().size() > 0) {
                                        AppCompatTextView tv_planet = tooltip.findViewById(R.id.tv_header_planet_aspect);
                                        AppCompatTextView tv_sign_header = tooltip.findViewById(R.id.tv_header_sign_aspect);
                                        AppCompatTextView tv_sign = tooltip.findViewById(R.id.tv_sign_aspect);
                                        AppCompatTextView tv_planets = tooltip.findViewById(R.id.tv_planets_asapect);

                                        tv_planet.setText(result.getDetails().getHeader().get(1));
                                        tv_sign_header.setText(result.getDetails().getHeader().get(2));

                                        try {
                                            String signAspect = "";
                                            String plnetAspect = "";
                                            // Same house mapping as above; "H1" reads item 0.
                                            if (houseKey.equals("H" + 1)) {
                                                signAspect = result.getDetails().getItems().get(0).getSignAspect();
                                                plnetAspect = result.getDetails().getItems().get(0).getPlanetAspect();
                                            } else if (houseKey.equals("H" + 2)) {
                                                signAspect = result.getDetails().getItems().get(1).getSignAspect();
                                                plnetAspect = result.getDetails().getItems().get(1).getPlanetAspect();
                                            } else if (houseKey.equals("H" + 3)) {
                                                signAspect = result.getDetails().getItems().get(2).getSignAspect();
                                                plnetAspect = result.getDetails().getItems().get(2).getPlanetAspect();
                                            } else if (houseKey.equals("H" + 4)) {
                                                signAspect = result.getDetails().getItems().get(3).getSignAspect();
                                                plnetAspect = result.getDetails().getItems().get(3).getPlanetAspect();
                                            } else if (houseKey.equals("H" + 5)) {
                                                signAspect = result.getDetails().getItems().get(4).getSignAspect();
                                                plnetAspect = result.getDetails().getItems().get(4).getPlanetAspect();
                                            } else if (houseKey.equals("H" + 6)) {
                                                signAspect = result.getDetails().getItems().get(5).getSignAspect();
                                                plnetAspect = result.getDetails().getItems().get(5).getPlanetAspect();
                                            } else if (houseKey.equals("H" + 7)) {
                                                signAspect = result.getDetails().getItems().get(6).getSignAspect();
                                                plnetAspect = result.getDetails().getItems().get(6).getPlanetAspect();
                                            } else if (houseKey.equals("H" + 8)) {
                                                signAspect = result.getDetails().getItems().get(7).getSignAspect();
                                                plnetAspect = result.getDetails().getItems().get(7).getPlanetAspect();
                                            } else if (houseKey.equals("H" + 9)) {
                                                signAspect = result.getDetails().getItems().get(8).getSignAspect();
                                                plnetAspect = result.getDetails().getItems().get(8).getPlanetAspect();
                                            } else if (houseKey.equals("H" + 10)) {
                                                signAspect = result.getDetails().getItems().get(9).getSignAspect();
                                                plnetAspect = result.getDetails().getItems().get(9).getPlanetAspect();
                                            } else if (houseKey.equals("H" + 11)) {
                                                signAspect = result.getDetails().getItems().get(10).getSignAspect();
                                                plnetAspect = result.getDetails().getItems().get(10).getPlanetAspect();
                                            } else if (houseKey.equals("H" + 12)) {
                                                signAspect = result.getDetails().getItems().get(11).getSignAspect();
                                                plnetAspect = result.getDetails().getItems().get(11).getPlanetAspect();
                                            }
                                            // Same visibility rule: empty aspect text hides its
                                            // section and header.
                                            if (signAspect.length() == 0) {
                                                tv_sign_header.setVisibility(View.GONE);
                                                tv_sign.setVisibility(View.GONE);
                                            } else {
                                                tv_sign_header.setVisibility(View.VISIBLE);
                                                tv_sign.setVisibility(View.VISIBLE);
                                            }
                                            if (plnetAspect.length() == 0) {
                                                tv_planet.setVisibility(View.GONE);
                                                tv_planets.setVisibility(View.GONE);

                                            } else {
                                                tv_planet.setVisibility(View.VISIBLE);
                                                tv_planets.setVisibility(View.VISIBLE);

                                            }
                                            tv_sign.setText(signAspect);
                                            tv_planets.setText(plnetAspect);
                                        } catch (Exception ex) {
                                            // fall back to the first house's aspects
                                            int i = 0;
                                            if (result.getDetails().getItems().get(i).getSignAspect().length() == 0) {
                                                tv_sign_header.setVisibility(View.GONE);
                                                tv_sign.setVisibility(View.GONE);
                                            } else {
                                                tv_sign_header.setVisibility(View.VISIBLE);
                                                tv_sign.setVisibility(View.VISIBLE);
                                            }
                                            if (result.getDetails().getItems().get(i).getPlanetAspect().length() == 0) {
                                                tv_planet.setVisibility(View.GONE);
                                                tv_planets.setVisibility(View.GONE);

                                            } else {
                                                tv_planet.setVisibility(View.VISIBLE);
                                                tv_planets.setVisibility(View.VISIBLE);

                                            }
                                            tv_sign.setText(result.getDetails().getItems().get(i).getSignAspect());
                                            tv_planets.setText(result.getDetails().getItems().get(i).getPlanetAspect());
                                        }
                                    }

                                    // Shown from this branch under the same conditions as in the
                                    // connected branch.
                                    tooltip.show();
                                }
                            }
                        }
                    } catch (Exception e) {
                        L.error(e);
                    }
                }

                @Override
                public void onFailure(Call<Models.AspectClickModel> call, Throwable t) {
                    // Failures here are logged after the indicator is dismissed, as in the
                    // connected branch.
                    ProgressHUD.dismissHUD();
                    L.error(t);
                }
            });
        }
    }
}

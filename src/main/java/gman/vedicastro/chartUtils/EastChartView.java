/*
 * Inflates a twelve-box chart layout into a container the caller supplies, keeps references to
 * each box's views, and refills one box per call, with pos 1 to 12 choosing the box. Each update
 * call fills the box's planet text through ChartUtilsKt, sets its sign image and picks a highlight
 * drawable from a colour code and the position. Some variants also stop parent views from
 * intercepting touches on a box's scroll view. Others attach long-press listeners that post an
 * aspect request and show the reply in a tooltip anchored on the pressed box. The constructor must
 * have found the views before any update or clear call does anything.
 */
package gman.vedicastro.chartUtils;

import android.graphics.Point;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import gman.vedicastro.retrofit.PostRetrofit;
import gman.vedicastro.utils.Models;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.NoInterceptScrollView;

import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Each instance owns the views of exactly one inflated chart. The many fields come in groups of
 * twelve that run in parallel by box position, so a change for one position usually has to be
 * repeated in every branch of each update method and in both request methods.
 */
public class EastChartView {
    /**
     * Public default text size. The overloads that take a fontSize parameter use that parameter,
     * which shadows this field inside those methods, and the overloads without one read
     * R.dimen.text_chart_min instead.
     */
    public int fontSize = 10;
    /**
     * The east_* boxes carry the highlight background for positions 2, 3, 5, 6, 8, 9, 11 and 12.
     * There are no east_one, east_four, east_seven or east_ten fields; those four positions take
     * their background on the matching e_holder_* view. east_chart_holder is looked up and stored.
     */
    private RelativeLayout east_chart_holder, east_two, east_three, east_five, east_six, east_eight, east_nine, east_eleven, east_twelve;
    private BaseActivity baseActivity;
    /**
     * img_east is the chart's base image, tinted or colour-filtered by theme in loadSouthChart.
     * The twelve e_*_image views each show the sign image for one box and are overwritten by every
     * update call for that position.
     */
    private AppCompatImageView img_east, e_one_image, e_two_image, e_three_image, e_four_image, e_five_image, e_six_image, e_seven_image, e_eight_image, e_nine_image, e_ten_image, e_elven_image, e_twele_image;
    /**
     * Containers that receive the planet text views built by ChartUtilsKt.setBoxInnerTextViews.
     * clear removes their children, so they are the only per-box state that method resets.
     */
    private LinearLayoutCompat e_one_txt, e_two_txt, e_three_txt, e_four_txt, e_five_txt, e_six_txt, e_seven_txt, e_eight_txt, e_nine_txt, e_ten_txt, e_elven_txt, e_twele_txt;
    /**
     * Loaded once during inflation and handed to every setBoxInnerTextViews call, so all boxes
     * share the same medium and bold typefaces.
     */
    private Typeface typefaceMedium, typefaceBold;
    /**
     * Per-box holders. Positions 1, 4, 7 and 10 draw their highlight background here, and every
     * position anchors its long-press listener and aspect tooltip on its holder, whichever view
     * carries the background.
     */
    private RelativeLayout e_holder_one, e_holder_two, e_holder_three, e_holder_four, e_holder_five, e_holder_six, e_holder_seven, e_holder_eight, e_holder_nine, e_holder_ten, e_holder_elven, e_holder_twele;
    /**
     * Ascendant labels. loadSouthChart starts all twelve as GONE; the update and updateLongpress
     * methods can only hide them again on flag "N", while update_Asc and update_AscLongpress can
     * only show them on flag "Y". A label therefore keeps its last state until a call of the
     * opposite kind arrives.
     */
    private AppCompatTextView e_one_acs, e_two_acs, e_three_acs, e_four_acs, e_five_acs, e_six_acs, e_seven_acs, e_eight_acs, e_nine_acs, e_ten_acs, e_eleven_acs, e_twele_acs;
    /**
     * Scrollable areas inside each box. Only the update methods that take a fontSize (other than
     * the ten-argument updateLongpress) attach touch listeners to them.
     */
    private NoInterceptScrollView scroll_one, scroll_two, scroll_three, scroll_four, scroll_five, scroll_six, scroll_seven, scroll_eight, scroll_nine, scroll_ten, scroll_eleven, scroll_twelve;

    /**
     * Setup runs synchronously here. Any exception is logged and swallowed, so a failed inflate
     * leaves the view fields null; later update calls then hit a NullPointerException that their
     * own catch blocks log, and the box stays unchanged.
     */
    public EastChartView(BaseActivity baseActivity, ViewGroup inflater) {
        try {
            this.baseActivity = baseActivity;
            loadSouthChart(inflater);
        } catch (Exception e) {
            L.error(e);
        }
    }

    /**
     * Inflates the layout, binds every view field, hides all ascendant labels, applies the theme
     * tweaks and finally appends the whole view to the given container. The parameter is the
     * parent ViewGroup the chart is added to, not a LayoutInflater.
     */
    private void loadSouthChart(ViewGroup inflater) {
        try {
            // Inflating with a null parent means the layout root's own layout_ attributes are not
            // turned into layout params; the view gets the container's default params when addView
            // runs at the end.
            View inflate = View.inflate(baseActivity, R.layout.chart_east, null);
            
            east_chart_holder = inflate.findViewById(R.id.east_chart_holder);
            img_east = inflate.findViewById(R.id.img_east);
            // Only the theme named AppThemeDefault, compared case-insensitively, gets a colour
            // filter on the base chart image. A null theme string would throw here and skip the
            // rest of setup, including addView.
            if (App.prefs.getSelectedTheme().equalsIgnoreCase("AppThemeDefault")) {
                img_east.setColorFilter(baseActivity.getColor(R.color.appChartImageColor));
            }
            // Typefaces must be set before any update call, because every setBoxInnerTextViews
            // call reads these two fields.
            typefaceMedium = NativeUtils.helvaticaMedium();
            typefaceBold = NativeUtils.helvaticaBold();
            e_one_acs = inflate.findViewById(R.id.e_one_acs);
            e_two_acs = inflate.findViewById(R.id.e_two_acs);
            e_three_acs = inflate.findViewById(R.id.e_three_acs);
            e_four_acs = inflate.findViewById(R.id.e_four_acs);
            e_five_acs = inflate.findViewById(R.id.e_five_acs);
            e_six_acs = inflate.findViewById(R.id.e_six_acs);
            e_seven_acs = inflate.findViewById(R.id.e_seven_acs);
            e_eight_acs = inflate.findViewById(R.id.e_eight_acs);
            e_nine_acs = inflate.findViewById(R.id.e_nine_acs);
            e_ten_acs = inflate.findViewById(R.id.e_ten_acs);
            e_eleven_acs = inflate.findViewById(R.id.e_eleven_acs);
            e_twele_acs = inflate.findViewById(R.id.e_twele_acs);

            // Every ascendant label starts hidden, so a box shows one only after update_Asc or
            // update_AscLongpress is called for it with flag "Y".
            e_one_acs.setVisibility(View.GONE);
            e_two_acs.setVisibility(View.GONE);
            e_three_acs.setVisibility(View.GONE);
            e_four_acs.setVisibility(View.GONE);
            e_five_acs.setVisibility(View.GONE);
            e_six_acs.setVisibility(View.GONE);
            e_seven_acs.setVisibility(View.GONE);
            e_eight_acs.setVisibility(View.GONE);
            e_nine_acs.setVisibility(View.GONE);
            e_ten_acs.setVisibility(View.GONE);
            e_eleven_acs.setVisibility(View.GONE);
            e_twele_acs.setVisibility(View.GONE);
            // The image fields are matched to layout ids by position. The eleventh and twelfth use
            // the spellings e_elven_image and e_twele_image while their ids are e_eleven_image and
            // e_twele_image, so searches by name need both spellings.
            e_one_image = inflate.findViewById(R.id.e_one_image);
            e_two_image = inflate.findViewById(R.id.e_two_image);
            e_three_image = inflate.findViewById(R.id.e_three_image);
            e_four_image = inflate.findViewById(R.id.e_four_image);
            e_five_image = inflate.findViewById(R.id.e_five_image);
            e_six_image = inflate.findViewById(R.id.e_six_image);
            e_seven_image = inflate.findViewById(R.id.e_seven_image);
            e_eight_image = inflate.findViewById(R.id.e_eight_image);
            e_nine_image = inflate.findViewById(R.id.e_nine_image);
            e_ten_image = inflate.findViewById(R.id.e_ten_image);
            e_elven_image = inflate.findViewById(R.id.e_eleven_image);
            e_twele_image = inflate.findViewById(R.id.e_twele_image);

            // Text containers come from ids ending in _txt_hol; these LinearLayoutCompat holders
            // are what the update methods fill and clear empties.
            e_one_txt = inflate.findViewById(R.id.e_one_txt_hol);
            e_two_txt = inflate.findViewById(R.id.e_two_txt_hol);
            e_three_txt = inflate.findViewById(R.id.e_three_txt_hol);
            e_four_txt = inflate.findViewById(R.id.e_four_txt_hol);
            e_five_txt = inflate.findViewById(R.id.e_five_txt_hol);
            e_six_txt = inflate.findViewById(R.id.e_six_txt_hol);
            e_seven_txt = inflate.findViewById(R.id.e_seven_txt_hol);
            e_eight_txt = inflate.findViewById(R.id.e_eight_txt_hol);
            e_nine_txt = inflate.findViewById(R.id.e_nine_txt_hol);
            e_ten_txt = inflate.findViewById(R.id.e_ten_txt_hol);
            e_elven_txt = inflate.findViewById(R.id.e_eleven_txt_hol);
            e_twele_txt = inflate.findViewById(R.id.e_twele_txt_hol);

            // Holders are bound for all twelve positions because every long-press variant attaches
            // its listener to the holder, even at positions whose background is drawn on an east_*
            // view.
            e_holder_one = inflate.findViewById(R.id.e_holder_one);
            e_holder_two = inflate.findViewById(R.id.e_holder_two);
            e_holder_three = inflate.findViewById(R.id.e_holder_three);
            e_holder_four = inflate.findViewById(R.id.e_holder_four);
            e_holder_five = inflate.findViewById(R.id.e_holder_five);
            e_holder_six = inflate.findViewById(R.id.e_holder_six);
            e_holder_seven = inflate.findViewById(R.id.e_holder_seven);
            e_holder_eight = inflate.findViewById(R.id.e_holder_eight);
            e_holder_nine = inflate.findViewById(R.id.e_holder_nine);
            e_holder_ten = inflate.findViewById(R.id.e_holder_ten);
            e_holder_elven = inflate.findViewById(R.id.e_holder_eleven);
            e_holder_twele = inflate.findViewById(R.id.e_holder_twele);

            // Only eight east_* views exist; the update methods send positions 1, 4, 7 and 10 to
            // e_holder_* for their background instead.
            east_two = inflate.findViewById(R.id.east_two);
            east_three = inflate.findViewById(R.id.east_three);
            east_five = inflate.findViewById(R.id.east_five);
            east_six = inflate.findViewById(R.id.east_six);
            east_eight = inflate.findViewById(R.id.east_eight);
            east_nine = inflate.findViewById(R.id.east_nine);
            east_eleven = inflate.findViewById(R.id.east_eleven);
            east_twelve = inflate.findViewById(R.id.east_twelve);

            // Scroll views for all twelve boxes; they get touch listeners later, in the
            // fontSize-taking update methods.
            scroll_one = inflate.findViewById(R.id.scroll_one);
            scroll_two = inflate.findViewById(R.id.scroll_two);
            scroll_three = inflate.findViewById(R.id.scroll_three);
            scroll_four = inflate.findViewById(R.id.scroll_four);
            scroll_five = inflate.findViewById(R.id.scroll_five);
            scroll_six = inflate.findViewById(R.id.scroll_six);
            scroll_seven = inflate.findViewById(R.id.scroll_seven);
            scroll_eight = inflate.findViewById(R.id.scroll_eight);
            scroll_nine = inflate.findViewById(R.id.scroll_nine);
            scroll_ten = inflate.findViewById(R.id.scroll_ten);
            scroll_eleven = inflate.findViewById(R.id.scroll_eleven);
            scroll_twelve = inflate.findViewById(R.id.scroll_twelve);
            // This theme step has its own try so that a failure while tinting still lets the chart
            // reach addView below.
            try {
                // Unlike the default-theme check above, this comparison is case-sensitive, so only
                // the exact name AppThemeYellow gets the black background tint.
                if (App.prefs.getSelectedTheme().equals("AppThemeYellow")) {
                    img_east.setBackgroundTintList(ContextCompat.getColorStateList(baseActivity, R.color.black));
                }
            } catch (Exception e) {
                L.error(e);
            }
            // Adding the view is the last step, so if any lookup above throws, the outer catch
            // logs it and the chart never appears in the container.
            inflater.addView(inflate);
        } catch (Exception e) {
            L.error(e);
        }

    }

    /**
     * Removes only the planet text views from each box. Sign images, highlight backgrounds,
     * ascendant labels and listeners stay until the next update for that position. Any throw, such
     * as a null container after a failed inflate, stops the remaining removals and is logged.
     */
    public void clear() {
        try {
            e_twele_txt.removeAllViews();
            e_one_txt.removeAllViews();
            e_two_txt.removeAllViews();
            e_three_txt.removeAllViews();
            e_elven_txt.removeAllViews();
            e_four_txt.removeAllViews();
            e_ten_txt.removeAllViews();
            e_five_txt.removeAllViews();
            e_nine_txt.removeAllViews();
            e_eight_txt.removeAllViews();
            e_seven_txt.removeAllViews();
            e_six_txt.removeAllViews();
        } catch (Exception e) {
            L.error(e);
        }
    }

    /**
     * Picks a highlight drawable from a colour code and a number from 1 to 12. Codes 1, 4 and 5
     * map to red, yellow and orange sets of twelve drawables; any other code clears the background
     * with resource 0. Every update method passes the box position here as signNumber, so the
     * drawable matches the box's place in the chart rather than its sign.
     */
    private void setEastBoxBGImage(RelativeLayout Bg, int imageColor, int signNumber) {
        try {
            // Example: imageColor 1 with signNumber 3 sets ic_chart_highlight_east_red_3. With a
            // valid colour but signNumber 0 or 13 no branch matches and the previous background
            // stays, whereas an unknown colour always clears it.
            if (imageColor == 1) { // RED
                if (signNumber == 1)
                    Bg.setBackgroundResource(R.drawable.ic_chart_highlight_east_red_1);
                else if (signNumber == 2)
                    Bg.setBackgroundResource(R.drawable.ic_chart_highlight_east_red_2);
                else if (signNumber == 3)
                    Bg.setBackgroundResource(R.drawable.ic_chart_highlight_east_red_3);
                else if (signNumber == 4)
                    Bg.setBackgroundResource(R.drawable.ic_chart_highlight_east_red_4);
                else if (signNumber == 5)
                    Bg.setBackgroundResource(R.drawable.ic_chart_highlight_east_red_5);
                else if (signNumber == 6)
                    Bg.setBackgroundResource(R.drawable.ic_chart_highlight_east_red_6);
                else if (signNumber == 7)
                    Bg.setBackgroundResource(R.drawable.ic_chart_highlight_east_red_7);
                else if (signNumber == 8)
                    Bg.setBackgroundResource(R.drawable.ic_chart_highlight_east_red_8);
                else if (signNumber == 9)
                    Bg.setBackgroundResource(R.drawable.ic_chart_highlight_east_red_9);
                else if (signNumber == 10)
                    Bg.setBackgroundResource(R.drawable.ic_chart_highlight_east_red_10);
                else if (signNumber == 11)
                    Bg.setBackgroundResource(R.drawable.ic_chart_highlight_east_red_11);
                else if (signNumber == 12)
                    Bg.setBackgroundResource(R.drawable.ic_chart_highlight_east_red_12);
            } else if (imageColor == 4) { // YELLOW
                // Same twelve-way mapping onto the yellow set; signNumber 12 selects
                // ic_chart_highlight_east_yellow_12.
                if (signNumber == 1)
                    Bg.setBackgroundResource(R.drawable.ic_chart_highlight_east_yellow_1);
                else if (signNumber == 2)
                    Bg.setBackgroundResource(R.drawable.ic_chart_highlight_east_yellow_2);
                else if (signNumber == 3)
                    Bg.setBackgroundResource(R.drawable.ic_chart_highlight_east_yellow_3);
                else if (signNumber == 4)
                    Bg.setBackgroundResource(R.drawable.ic_chart_highlight_east_yellow_4);
                else if (signNumber == 5)
                    Bg.setBackgroundResource(R.drawable.ic_chart_highlight_east_yellow_5);
                else if (signNumber == 6)
                    Bg.setBackgroundResource(R.drawable.ic_chart_highlight_east_yellow_6);
                else if (signNumber == 7)
                    Bg.setBackgroundResource(R.drawable.ic_chart_highlight_east_yellow_7);
                else if (signNumber == 8)
                    Bg.setBackgroundResource(R.drawable.ic_chart_highlight_east_yellow_8);
                else if (signNumber == 9)
                    Bg.setBackgroundResource(R.drawable.ic_chart_highlight_east_yellow_9);
                else if (signNumber == 10)
                    Bg.setBackgroundResource(R.drawable.ic_chart_highlight_east_yellow_10);
                else if (signNumber == 11)
                    Bg.setBackgroundResource(R.drawable.ic_chart_highlight_east_yellow_11);
                else if (signNumber == 12)
                    Bg.setBackgroundResource(R.drawable.ic_chart_highlight_east_yellow_12);
            } else if (imageColor == 5) { // ORANGE
                // Orange set; code 5 with signNumber 7 gives ic_chart_highlight_east_orange_7.
                if (signNumber == 1)
                    Bg.setBackgroundResource(R.drawable.ic_chart_highlight_east_orange_1);
                else if (signNumber == 2)
                    Bg.setBackgroundResource(R.drawable.ic_chart_highlight_east_orange_2);
                else if (signNumber == 3)
                    Bg.setBackgroundResource(R.drawable.ic_chart_highlight_east_orange_3);
                else if (signNumber == 4)
                    Bg.setBackgroundResource(R.drawable.ic_chart_highlight_east_orange_4);
                else if (signNumber == 5)
                    Bg.setBackgroundResource(R.drawable.ic_chart_highlight_east_orange_5);
                else if (signNumber == 6)
                    Bg.setBackgroundResource(R.drawable.ic_chart_highlight_east_orange_6);
                else if (signNumber == 7)
                    Bg.setBackgroundResource(R.drawable.ic_chart_highlight_east_orange_7);
                else if (signNumber == 8)
                    Bg.setBackgroundResource(R.drawable.ic_chart_highlight_east_orange_8);
                else if (signNumber == 9)
                    Bg.setBackgroundResource(R.drawable.ic_chart_highlight_east_orange_9);
                else if (signNumber == 10)
                    Bg.setBackgroundResource(R.drawable.ic_chart_highlight_east_orange_10);
                else if (signNumber == 11)
                    Bg.setBackgroundResource(R.drawable.ic_chart_highlight_east_orange_11);
                else if (signNumber == 12)
                    Bg.setBackgroundResource(R.drawable.ic_chart_highlight_east_orange_12);
            } else
                Bg.setBackgroundResource(0);
        } catch (Exception e) {
            // Failures while setting a resource are only logged; the box keeps whatever background
            // it had before.
            L.error(e);
        }
    }

    /**
     * Same colour and number mapping as the RelativeLayout overload, for LinearLayout targets.
     * Every background target that the update methods pass is a RelativeLayout field, so those
     * calls resolve to the other overload.
     */
    private void setEastBoxBGImage(LinearLayout Bg, int imageColor, int signNumber) {
        try {
            // Code 1 with signNumber 10 would give ic_chart_highlight_east_red_10; codes other
            // than 1, 4 and 5 clear the background.
            if (imageColor == 1) { // RED
                if (signNumber == 1)
                    Bg.setBackgroundResource(R.drawable.ic_chart_highlight_east_red_1);
                else if (signNumber == 2)
                    Bg.setBackgroundResource(R.drawable.ic_chart_highlight_east_red_2);
                else if (signNumber == 3)
                    Bg.setBackgroundResource(R.drawable.ic_chart_highlight_east_red_3);
                else if (signNumber == 4)
                    Bg.setBackgroundResource(R.drawable.ic_chart_highlight_east_red_4);
                else if (signNumber == 5)
                    Bg.setBackgroundResource(R.drawable.ic_chart_highlight_east_red_5);
                else if (signNumber == 6)
                    Bg.setBackgroundResource(R.drawable.ic_chart_highlight_east_red_6);
                else if (signNumber == 7)
                    Bg.setBackgroundResource(R.drawable.ic_chart_highlight_east_red_7);
                else if (signNumber == 8)
                    Bg.setBackgroundResource(R.drawable.ic_chart_highlight_east_red_8);
                else if (signNumber == 9)
                    Bg.setBackgroundResource(R.drawable.ic_chart_highlight_east_red_9);
                else if (signNumber == 10)
                    Bg.setBackgroundResource(R.drawable.ic_chart_highlight_east_red_10);
                else if (signNumber == 11)
                    Bg.setBackgroundResource(R.drawable.ic_chart_highlight_east_red_11);
                else if (signNumber == 12)
                    Bg.setBackgroundResource(R.drawable.ic_chart_highlight_east_red_12);
            } else if (imageColor == 4) { // YELLOW
                // Yellow set for LinearLayout targets; numbers outside 1 to 12 leave the
                // background as it was.
                if (signNumber == 1)
                    Bg.setBackgroundResource(R.drawable.ic_chart_highlight_east_yellow_1);
                else if (signNumber == 2)
                    Bg.setBackgroundResource(R.drawable.ic_chart_highlight_east_yellow_2);
                else if (signNumber == 3)
                    Bg.setBackgroundResource(R.drawable.ic_chart_highlight_east_yellow_3);
                else if (signNumber == 4)
                    Bg.setBackgroundResource(R.drawable.ic_chart_highlight_east_yellow_4);
                else if (signNumber == 5)
                    Bg.setBackgroundResource(R.drawable.ic_chart_highlight_east_yellow_5);
                else if (signNumber == 6)
                    Bg.setBackgroundResource(R.drawable.ic_chart_highlight_east_yellow_6);
                else if (signNumber == 7)
                    Bg.setBackgroundResource(R.drawable.ic_chart_highlight_east_yellow_7);
                else if (signNumber == 8)
                    Bg.setBackgroundResource(R.drawable.ic_chart_highlight_east_yellow_8);
                else if (signNumber == 9)
                    Bg.setBackgroundResource(R.drawable.ic_chart_highlight_east_yellow_9);
                else if (signNumber == 10)
                    Bg.setBackgroundResource(R.drawable.ic_chart_highlight_east_yellow_10);
                else if (signNumber == 11)
                    Bg.setBackgroundResource(R.drawable.ic_chart_highlight_east_yellow_11);
                else if (signNumber == 12)
                    Bg.setBackgroundResource(R.drawable.ic_chart_highlight_east_yellow_12);
            } else if (imageColor == 5) { // ORANGE
                // Orange set; code 5 and signNumber 1 give ic_chart_highlight_east_orange_1.
                if (signNumber == 1)
                    Bg.setBackgroundResource(R.drawable.ic_chart_highlight_east_orange_1);
                else if (signNumber == 2)
                    Bg.setBackgroundResource(R.drawable.ic_chart_highlight_east_orange_2);
                else if (signNumber == 3)
                    Bg.setBackgroundResource(R.drawable.ic_chart_highlight_east_orange_3);
                else if (signNumber == 4)
                    Bg.setBackgroundResource(R.drawable.ic_chart_highlight_east_orange_4);
                else if (signNumber == 5)
                    Bg.setBackgroundResource(R.drawable.ic_chart_highlight_east_orange_5);
                else if (signNumber == 6)
                    Bg.setBackgroundResource(R.drawable.ic_chart_highlight_east_orange_6);
                else if (signNumber == 7)
                    Bg.setBackgroundResource(R.drawable.ic_chart_highlight_east_orange_7);
                else if (signNumber == 8)
                    Bg.setBackgroundResource(R.drawable.ic_chart_highlight_east_orange_8);
                else if (signNumber == 9)
                    Bg.setBackgroundResource(R.drawable.ic_chart_highlight_east_orange_9);
                else if (signNumber == 10)
                    Bg.setBackgroundResource(R.drawable.ic_chart_highlight_east_orange_10);
                else if (signNumber == 11)
                    Bg.setBackgroundResource(R.drawable.ic_chart_highlight_east_orange_11);
                else if (signNumber == 12)
                    Bg.setBackgroundResource(R.drawable.ic_chart_highlight_east_orange_12);
            } else
                Bg.setBackgroundResource(0);
        } catch (Exception e) {
            // As in the other overload, an exception is logged and the background is left
            // unchanged.
            L.error(e);
        }
    }

    /**
     * Refreshes one box using the text size from R.dimen.text_chart_min and attaches no listeners.
     * Exactly one position is updated per call, so callers loop over all twelve houses to draw a
     * full chart.
     */
    public void update(int signNumber, String planetNames, int BgColor, int pos, String AscendentFlag) {
        try {
            // Positions 1 to 11 each have their own branch; the final else takes 12 and also any
            // other value such as 0, 13 or a negative number, which all end up drawing into the
            // twelfth box.
            if (pos == 1) {
                // Only "N" changes the label, hiding it; any other flag leaves the label as it is.
                // A null flag throws here before the text is set, the outer catch logs it and the
                // box is skipped.
                if (AscendentFlag.equals("N"))
                    e_one_acs.setVisibility(View.GONE);
                // getDimension returns pixels as a float and the cast truncates, so a dimension of
                // 10.75px becomes a text size of 10.
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, e_one_txt, planetNames, (int) baseActivity.getResources().getDimension(R.dimen.text_chart_min), typefaceMedium, typefaceBold);
                // The sign image follows signNumber, while the background below follows pos, so
                // the two can refer to different numbers for the same box.
                ChartUtilsKt.setBoxSignImageNew(e_one_image, signNumber);
                // Positions 1, 4, 7 and 10 paint the e_holder_* view; the other positions paint
                // the matching east_* view, as in the next branch.
                setEastBoxBGImage(e_holder_one, BgColor, pos);
            } else if (pos == 2) {
                if (AscendentFlag.equals("N"))
                    e_two_acs.setVisibility(View.GONE);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, e_two_txt, planetNames, (int) baseActivity.getResources().getDimension(R.dimen.text_chart_min), typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(e_two_image, signNumber);
                // Position 2 uses east_two for its highlight, with drawable index 2 whatever the
                // sign number.
                setEastBoxBGImage(east_two, BgColor, pos);
            } else if (pos == 3) {
                if (AscendentFlag.equals("N"))
                    e_three_acs.setVisibility(View.GONE);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, e_three_txt, planetNames, (int) baseActivity.getResources().getDimension(R.dimen.text_chart_min), typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(e_three_image, signNumber);
                setEastBoxBGImage(east_three, BgColor, pos);
            } else if (pos == 4) {
                if (AscendentFlag.equals("N"))
                    e_four_acs.setVisibility(View.GONE);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, e_four_txt, planetNames, (int) baseActivity.getResources().getDimension(R.dimen.text_chart_min), typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(e_four_image, signNumber);
                // Position 4 returns to an e_holder_* target, like positions 1, 7 and 10.
                setEastBoxBGImage(e_holder_four, BgColor, pos);
            } else if (pos == 5) {
                if (AscendentFlag.equals("N"))
                    e_five_acs.setVisibility(View.GONE);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, e_five_txt, planetNames, (int) baseActivity.getResources().getDimension(R.dimen.text_chart_min), typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(e_five_image, signNumber);
                setEastBoxBGImage(east_five, BgColor, pos);
            } else if (pos == 6) {
                if (AscendentFlag.equals("N"))
                    e_six_acs.setVisibility(View.GONE);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, e_six_txt, planetNames, (int) baseActivity.getResources().getDimension(R.dimen.text_chart_min), typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(e_six_image, signNumber);
                setEastBoxBGImage(east_six, BgColor, pos);
            } else if (pos == 7) {
                if (AscendentFlag.equals("N"))
                    e_seven_acs.setVisibility(View.GONE);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, e_seven_txt, planetNames, (int) baseActivity.getResources().getDimension(R.dimen.text_chart_min), typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(e_seven_image, signNumber);
                setEastBoxBGImage(e_holder_seven, BgColor, pos);
            } else if (pos == 8) {
                if (AscendentFlag.equals("N"))
                    e_eight_acs.setVisibility(View.GONE);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, e_eight_txt, planetNames, (int) baseActivity.getResources().getDimension(R.dimen.text_chart_min), typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(e_eight_image, signNumber);
                setEastBoxBGImage(east_eight, BgColor, pos);
            } else if (pos == 9) {
                if (AscendentFlag.equals("N"))
                    e_nine_acs.setVisibility(View.GONE);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, e_nine_txt, planetNames, (int) baseActivity.getResources().getDimension(R.dimen.text_chart_min), typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(e_nine_image, signNumber);
                setEastBoxBGImage(east_nine, BgColor, pos);
            } else if (pos == 10) {
                if (AscendentFlag.equals("N"))
                    e_ten_acs.setVisibility(View.GONE);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, e_ten_txt, planetNames, (int) baseActivity.getResources().getDimension(R.dimen.text_chart_min), typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(e_ten_image, signNumber);
                setEastBoxBGImage(e_holder_ten, BgColor, pos);
            } else if (pos == 11) {
                if (AscendentFlag.equals("N"))
                    e_eleven_acs.setVisibility(View.GONE);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, e_elven_txt, planetNames, (int) baseActivity.getResources().getDimension(R.dimen.text_chart_min), typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(e_elven_image, signNumber);
                // The eleventh box pairs the e_elven_txt and e_elven_image fields with east_eleven
                // for its background.
                setEastBoxBGImage(east_eleven, BgColor, pos);
            } else {
                if (AscendentFlag.equals("N"))
                    e_twele_acs.setVisibility(View.GONE);
                // Fallback branch: values of pos outside 1 to 11 all write into the twelfth box's
                // views.
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, e_twele_txt, planetNames, (int) baseActivity.getResources().getDimension(R.dimen.text_chart_min), typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(e_twele_image, signNumber);
                setEastBoxBGImage(east_twelve, BgColor, pos);
            }
        } catch (Exception e) {
            // Any failure in a branch is logged here and stops the rest of that branch, so a box
            // can end up with new text but an old image or background.
            L.error(e);
        }
    }

    /**
     * Same box refresh as the five-argument update, plus a long-press listener on the box's holder
     * that requests aspect data when pressed. The listener captures every argument, so each new
     * call for a position replaces the previous listener and its captured values.
     */
    public void updateLongpress(String fromScreen, String HouseKey, String ChartType, String ProfileId, String lat, String lon, String locationoff, String dateTime, int signNumber, String planetNames, int BgColor, int pos, String AscendentFlag) {
        try {
            // The branch is chosen now, but the request inside the listener runs only when the
            // user long-presses, using the values captured at this call.
            if (pos == 1) {
                if (AscendentFlag.equals("N"))
                    e_one_acs.setVisibility(View.GONE);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, e_one_txt, planetNames, (int) baseActivity.getResources().getDimension(R.dimen.text_chart_min), typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(e_one_image, signNumber);
                setEastBoxBGImage(e_holder_one, BgColor, pos);
                // setOnLongClickListener keeps a single listener per view and makes the holder
                // long-clickable, so repeated calls replace rather than stack handlers.
                e_holder_one.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        try {
                            // fromScreen is compared case-insensitively at press time: "Chart"
                            // uses the profile-based request, and any other value uses the transit
                            // request with the captured location and date fields.
                            if (fromScreen.equalsIgnoreCase("Chart")) {
                                getChartAspect(baseActivity, ChartType, HouseKey, e_holder_one, ProfileId);
                            } else {
                                // The transit path needs lat, lon, locationoff and dateTime
                                // captured from this call; the chart path ignores them.
                                getTransitChartAspect(baseActivity, ChartType, HouseKey, e_holder_one, ProfileId, lat, lon, locationoff, dateTime);

                            }
                            // Returning false leaves the long press unconsumed, so the holder's
                            // normal click handling can still run when the finger lifts.
                            return false;
                        } catch (Exception e) {
                            // The listener runs outside the outer try of updateLongpress, so an
                            // exception here, such as a null fromScreen, is rethrown unchecked
                            // instead of being logged.
                            throw new RuntimeException(e);
                        }
                    }
                });
            } else if (pos == 2) {
                if (AscendentFlag.equals("N"))
                    e_two_acs.setVisibility(View.GONE);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, e_two_txt, planetNames, (int) baseActivity.getResources().getDimension(R.dimen.text_chart_min), typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(e_two_image, signNumber);
                setEastBoxBGImage(east_two, BgColor, pos);
                // Position 2's background goes to east_two, but the long-press is attached to
                // e_holder_two, and the tooltip anchors on that holder.
                e_holder_two.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        try {
                            if (fromScreen.equalsIgnoreCase("Chart")) {
                                // The holder passed here becomes the tooltip's anchor view once
                                // the response arrives.
                                getChartAspect(baseActivity, ChartType, HouseKey, e_holder_two, ProfileId);
                            } else {
                                getTransitChartAspect(baseActivity, ChartType, HouseKey, e_holder_two, ProfileId, lat, lon, locationoff, dateTime);
                            }
                            return false;
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                });
            } else if (pos == 3) {
                if (AscendentFlag.equals("N"))
                    e_three_acs.setVisibility(View.GONE);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, e_three_txt, planetNames, (int) baseActivity.getResources().getDimension(R.dimen.text_chart_min), typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(e_three_image, signNumber);
                setEastBoxBGImage(east_three, BgColor, pos);
                e_holder_three.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        try {
                            if (fromScreen.equalsIgnoreCase("Chart")) {
                                getChartAspect(baseActivity, ChartType, HouseKey, e_holder_three, ProfileId);
                            } else {
                                getTransitChartAspect(baseActivity, ChartType, HouseKey, e_holder_three, ProfileId, lat, lon, locationoff, dateTime);
                            }
                            return false;
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                });
            } else if (pos == 4) {
                if (AscendentFlag.equals("N"))
                    e_four_acs.setVisibility(View.GONE);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, e_four_txt, planetNames, (int) baseActivity.getResources().getDimension(R.dimen.text_chart_min), typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(e_four_image, signNumber);
                setEastBoxBGImage(e_holder_four, BgColor, pos);
                // For position 4 the highlight target and the long-press holder are the same view.
                e_holder_four.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        try {
                            if (fromScreen.equalsIgnoreCase("Chart")) {
                                getChartAspect(baseActivity, ChartType, HouseKey, e_holder_four, ProfileId);

                            } else {
                                getTransitChartAspect(baseActivity, ChartType, HouseKey, e_holder_four, ProfileId, lat, lon, locationoff, dateTime);

                            }
                            return false;
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                });

            } else if (pos == 5) {
                if (AscendentFlag.equals("N"))
                    e_five_acs.setVisibility(View.GONE);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, e_five_txt, planetNames, (int) baseActivity.getResources().getDimension(R.dimen.text_chart_min), typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(e_five_image, signNumber);
                setEastBoxBGImage(east_five, BgColor, pos);
                // Position 5 again splits its background, on east_five, from its long-press
                // target, on e_holder_five.
                e_holder_five.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        try {
                            if (fromScreen.equalsIgnoreCase("Chart")) {
                                getChartAspect(baseActivity, ChartType, HouseKey, e_holder_five, ProfileId);
                            } else {
                                getTransitChartAspect(baseActivity, ChartType, HouseKey, e_holder_five, ProfileId, lat, lon, locationoff, dateTime);
                            }

                            return false;
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                });
            } else if (pos == 6) {
                if (AscendentFlag.equals("N"))
                    e_six_acs.setVisibility(View.GONE);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, e_six_txt, planetNames, (int) baseActivity.getResources().getDimension(R.dimen.text_chart_min), typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(e_six_image, signNumber);
                setEastBoxBGImage(east_six, BgColor, pos);
                e_holder_six.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        try {
                            if (fromScreen.equalsIgnoreCase("Chart")) {
                                getChartAspect(baseActivity, ChartType, HouseKey, e_holder_six, ProfileId);
                            } else {
                                getTransitChartAspect(baseActivity, ChartType, HouseKey, e_holder_six, ProfileId, lat, lon, locationoff, dateTime);
                            }
                            return false;
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                });
            } else if (pos == 7) {
                if (AscendentFlag.equals("N"))
                    e_seven_acs.setVisibility(View.GONE);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, e_seven_txt, planetNames, (int) baseActivity.getResources().getDimension(R.dimen.text_chart_min), typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(e_seven_image, signNumber);
                setEastBoxBGImage(e_holder_seven, BgColor, pos);
                // Position 7 keeps background, long-press and tooltip anchor on one view,
                // e_holder_seven.
                e_holder_seven.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        try {
                            if (fromScreen.equalsIgnoreCase("Chart")) {
                                getChartAspect(baseActivity, ChartType, HouseKey, e_holder_seven, ProfileId);
                            } else {
                                getTransitChartAspect(baseActivity, ChartType, HouseKey, e_holder_seven, ProfileId, lat, lon, locationoff, dateTime);
                            }
                            return false;
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                });
            } else if (pos == 8) {
                if (AscendentFlag.equals("N"))
                    e_eight_acs.setVisibility(View.GONE);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, e_eight_txt, planetNames, (int) baseActivity.getResources().getDimension(R.dimen.text_chart_min), typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(e_eight_image, signNumber);
                setEastBoxBGImage(east_eight, BgColor, pos);
                e_holder_eight.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        try {
                            if (fromScreen.equalsIgnoreCase("Chart")) {
                                getChartAspect(baseActivity, ChartType, HouseKey, e_holder_eight, ProfileId);
                            } else {
                                getTransitChartAspect(baseActivity, ChartType, HouseKey, e_holder_eight, ProfileId, lat, lon, locationoff, dateTime);
                            }
                            return false;
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                });
            } else if (pos == 9) {
                if (AscendentFlag.equals("N"))
                    e_nine_acs.setVisibility(View.GONE);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, e_nine_txt, planetNames, (int) baseActivity.getResources().getDimension(R.dimen.text_chart_min), typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(e_nine_image, signNumber);
                setEastBoxBGImage(east_nine, BgColor, pos);
                e_holder_nine.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        try {
                            if (fromScreen.equalsIgnoreCase("Chart")) {
                                getChartAspect(baseActivity, ChartType, HouseKey, e_holder_nine, ProfileId);
                            } else {
                                getTransitChartAspect(baseActivity, ChartType, HouseKey, e_holder_nine, ProfileId, lat, lon, locationoff, dateTime);
                            }
                            return false;
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                });
            } else if (pos == 10) {
                if (AscendentFlag.equals("N"))
                    e_ten_acs.setVisibility(View.GONE);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, e_ten_txt, planetNames, (int) baseActivity.getResources().getDimension(R.dimen.text_chart_min), typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(e_ten_image, signNumber);
                setEastBoxBGImage(e_holder_ten, BgColor, pos);
                e_holder_ten.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        try {
                            if (fromScreen.equalsIgnoreCase("Chart")) {
                                getChartAspect(baseActivity, ChartType, HouseKey, e_holder_ten, ProfileId);
                            } else {
                                getTransitChartAspect(baseActivity, ChartType, HouseKey, e_holder_ten, ProfileId, lat, lon, locationoff, dateTime);
                            }
                            return false;
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                });
            } else if (pos == 11) {
                if (AscendentFlag.equals("N"))
                    e_eleven_acs.setVisibility(View.GONE);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, e_elven_txt, planetNames, (int) baseActivity.getResources().getDimension(R.dimen.text_chart_min), typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(e_elven_image, signNumber);
                setEastBoxBGImage(east_eleven, BgColor, pos);
                // The eleventh box's listener goes on e_holder_elven, bound earlier to the
                // e_holder_eleven id.
                e_holder_elven.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        try {
                            if (fromScreen.equalsIgnoreCase("Chart")) {
                                getChartAspect(baseActivity, ChartType, HouseKey, e_holder_elven, ProfileId);
                            } else {
                                getTransitChartAspect(baseActivity, ChartType, HouseKey, e_holder_elven, ProfileId, lat, lon, locationoff, dateTime);
                            }
                            return false;
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                });
            } else {
                // Any pos outside 1 to 11 reaches this branch and rebinds the twelfth holder's
                // long-press.
                if (AscendentFlag.equals("N"))
                    e_twele_acs.setVisibility(View.GONE);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, e_twele_txt, planetNames, (int) baseActivity.getResources().getDimension(R.dimen.text_chart_min), typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(e_twele_image, signNumber);
                setEastBoxBGImage(east_twelve, BgColor, pos);
                // All data the request needs is captured from the arguments of this call; changing
                // them later needs another updateLongpress call.
                e_holder_twele.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        try {
                            if (fromScreen.equalsIgnoreCase("Chart")) {

                                getChartAspect(baseActivity, ChartType, HouseKey, e_holder_twele, ProfileId);
                            } else {
                                getTransitChartAspect(baseActivity, ChartType, HouseKey, e_holder_twele, ProfileId, lat, lon, locationoff, dateTime);

                            }
                            return false;
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                });
            }
        } catch (Exception e) {
            // Errors while binding the box are logged; errors during a later long press are
            // handled inside the listener instead.
            L.error(e);
        }
    }

    /**
     * Refreshes one box with a caller-given font size and attaches a touch listener to that box's
     * scroll view. The fontSize argument goes straight to setBoxInnerTextViews with no conversion.
     */
    public void update(int signNumber, String planetNames, int BgColor, int pos, String AscendentFlag, int fontSize) {
        try {
            // As in every update method, pos 1 to 11 choose their boxes and all other values fall
            // into the final branch for the twelfth box.
            if (pos == 1) {
                if (AscendentFlag.equals("N"))
                    e_one_acs.setVisibility(View.GONE);
                // fontSize here is the parameter, not the public field of the same name.
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, e_one_txt, planetNames, fontSize, typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(e_one_image, signNumber);
                setEastBoxBGImage(e_holder_one, BgColor, pos);
                // Attaching the listener on every call replaces the previous one, since a view
                // holds one touch listener.
                scroll_one.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        // The same log message is written for every box and every touch event.
                        L.m("touched ", " South 1");
                        // Asking the parent not to intercept lets this scroll view keep a vertical
                        // drag even when it sits inside another scrolling container. Android
                        // passes the request up through each ancestor and clears it when the
                        // gesture ends, so it is set again on every event.
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        // Returning false lets the scroll view process the event itself; the
                        // listener only adjusts interception.
                        return false;
                    }
                });
            } else if (pos == 2) {
                if (AscendentFlag.equals("N"))
                    e_two_acs.setVisibility(View.GONE);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, e_two_txt, planetNames, fontSize, typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(e_two_image, signNumber);
                // Position 2's scroll view gets the same interception listener as every other box,
                // while its highlight goes to east_two.
                setEastBoxBGImage(east_two, BgColor, pos);
                scroll_two.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        L.m("touched ", " South 1");
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        return false;
                    }
                });
            } else if (pos == 3) {
                if (AscendentFlag.equals("N"))
                    e_three_acs.setVisibility(View.GONE);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, e_three_txt, planetNames, fontSize, typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(e_three_image, signNumber);
                setEastBoxBGImage(east_three, BgColor, pos);
                scroll_three.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        L.m("touched ", " South 1");
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        return false;
                    }
                });
            } else if (pos == 4) {
                if (AscendentFlag.equals("N"))
                    e_four_acs.setVisibility(View.GONE);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, e_four_txt, planetNames, fontSize, typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(e_four_image, signNumber);
                // Position 4 paints e_holder_four before hooking scroll_four.
                setEastBoxBGImage(e_holder_four, BgColor, pos);
                scroll_four.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        L.m("touched ", " South 1");
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        return false;
                    }
                });

            } else if (pos == 5) {
                if (AscendentFlag.equals("N"))
                    e_five_acs.setVisibility(View.GONE);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, e_five_txt, planetNames, fontSize, typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(e_five_image, signNumber);
                setEastBoxBGImage(east_five, BgColor, pos);
                scroll_five.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        L.m("touched ", " South 1");
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        return false;
                    }
                });

            } else if (pos == 6) {
                if (AscendentFlag.equals("N"))
                    e_six_acs.setVisibility(View.GONE);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, e_six_txt, planetNames, fontSize, typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(e_six_image, signNumber);
                setEastBoxBGImage(east_six, BgColor, pos);
                scroll_six.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        L.m("touched ", " South 1");
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        return false;
                    }
                });
            } else if (pos == 7) {
                if (AscendentFlag.equals("N"))
                    e_seven_acs.setVisibility(View.GONE);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, e_seven_txt, planetNames, fontSize, typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(e_seven_image, signNumber);
                // Position 7 paints e_holder_seven and hooks scroll_seven.
                setEastBoxBGImage(e_holder_seven, BgColor, pos);
                scroll_seven.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        L.m("touched ", " South 1");
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        return false;
                    }
                });
            } else if (pos == 8) {
                if (AscendentFlag.equals("N"))
                    e_eight_acs.setVisibility(View.GONE);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, e_eight_txt, planetNames, fontSize, typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(e_eight_image, signNumber);
                setEastBoxBGImage(east_eight, BgColor, pos);
                scroll_eight.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        L.m("touched ", " South 1");
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        return false;
                    }
                });
            } else if (pos == 9) {
                if (AscendentFlag.equals("N"))
                    e_nine_acs.setVisibility(View.GONE);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, e_nine_txt, planetNames, fontSize, typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(e_nine_image, signNumber);
                setEastBoxBGImage(east_nine, BgColor, pos);
                scroll_nine.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        L.m("touched ", " South 1");
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        return false;
                    }
                });
            } else if (pos == 10) {
                if (AscendentFlag.equals("N"))
                    e_ten_acs.setVisibility(View.GONE);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, e_ten_txt, planetNames, fontSize, typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(e_ten_image, signNumber);
                // Position 10 is the last of the four positions whose background goes on a holder
                // view.
                setEastBoxBGImage(e_holder_ten, BgColor, pos);
                scroll_ten.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        L.m("touched ", " South 1");
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        return false;
                    }
                });
            } else if (pos == 11) {
                if (AscendentFlag.equals("N"))
                    e_eleven_acs.setVisibility(View.GONE);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, e_elven_txt, planetNames, fontSize, typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(e_elven_image, signNumber);
                setEastBoxBGImage(east_eleven, BgColor, pos);
                scroll_eleven.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        L.m("touched ", " South 1");
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        return false;
                    }
                });
            } else {
                // The final branch handles 12 and any other pos, hooking scroll_twelve.
                if (AscendentFlag.equals("N"))
                    e_twele_acs.setVisibility(View.GONE);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, e_twele_txt, planetNames, fontSize, typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(e_twele_image, signNumber);
                setEastBoxBGImage(east_twelve, BgColor, pos);
                // After this call the twelfth box's scroll view keeps its gesture inside nested
                // scrolling.
                scroll_twelve.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        L.m("touched ", " South 1");
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        return false;
                    }
                });
            }
        } catch (Exception e) {
            // A failure is logged and the remaining steps in the chosen branch are skipped.
            L.error(e);
        }
    }

    /**
     * Ten-argument long-press variant. It takes a caller font size but no location or date values,
     * and its listeners always call getChartAspect whatever fromScreen holds. No scroll listeners
     * are attached here.
     */
    public void updateLongpress(String fromScreen, String HouseKey, String ChartType, String ProfileId, int signNumber, String planetNames, int BgColor, int pos, String AscendentFlag, int fontSize) {
        try {
            if (pos == 1) {
                if (AscendentFlag.equals("N"))
                    e_one_acs.setVisibility(View.GONE);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, e_one_txt, planetNames, fontSize, typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(e_one_image, signNumber);
                setEastBoxBGImage(e_holder_one, BgColor, pos);
                // The listener captures ChartType, HouseKey and ProfileId from this call; they are
                // read when the press happens.
                e_holder_one.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        try {
                            // No fromScreen branch: the transit request is never used from this
                            // method.
                            getChartAspect(baseActivity, ChartType, HouseKey, e_holder_one, ProfileId);
                            // false leaves the long press unconsumed, as in the other variants.
                            return false;
                        } catch (Exception e) {
                            // The exception is rethrown unchecked because the listener runs after
                            // this method's own catch has already returned.
                            throw new RuntimeException(e);
                        }
                    }
                });
            } else if (pos == 2) {
                if (AscendentFlag.equals("N"))
                    e_two_acs.setVisibility(View.GONE);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, e_two_txt, planetNames, fontSize, typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(e_two_image, signNumber);
                // Background on east_two, long-press on e_holder_two, as in the thirteen-argument
                // variant.
                setEastBoxBGImage(east_two, BgColor, pos);
                e_holder_two.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        try {
                            getChartAspect(baseActivity, ChartType, HouseKey, e_holder_two, ProfileId);
                            return false;
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                });
            } else if (pos == 3) {
                if (AscendentFlag.equals("N"))
                    e_three_acs.setVisibility(View.GONE);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, e_three_txt, planetNames, fontSize, typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(e_three_image, signNumber);
                setEastBoxBGImage(east_three, BgColor, pos);
                e_holder_three.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        try {
                            getChartAspect(baseActivity, ChartType, HouseKey, e_holder_three, ProfileId);
                            return false;
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                });
            } else if (pos == 4) {
                if (AscendentFlag.equals("N"))
                    e_four_acs.setVisibility(View.GONE);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, e_four_txt, planetNames, fontSize, typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(e_four_image, signNumber);
                setEastBoxBGImage(e_holder_four, BgColor, pos);
                e_holder_four.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        try {
                            getChartAspect(baseActivity, ChartType, HouseKey, e_holder_four, ProfileId);
                            return false;
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                });
            } else if (pos == 5) {
                if (AscendentFlag.equals("N"))
                    e_five_acs.setVisibility(View.GONE);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, e_five_txt, planetNames, fontSize, typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(e_five_image, signNumber);
                setEastBoxBGImage(east_five, BgColor, pos);
                e_holder_five.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        try {
                            getChartAspect(baseActivity, ChartType, HouseKey, e_holder_five, ProfileId);
                            return false;
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                });
            } else if (pos == 6) {
                if (AscendentFlag.equals("N"))
                    e_six_acs.setVisibility(View.GONE);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, e_six_txt, planetNames, fontSize, typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(e_six_image, signNumber);
                setEastBoxBGImage(east_six, BgColor, pos);
                e_holder_six.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        try {
                            getChartAspect(baseActivity, ChartType, HouseKey, e_holder_six, ProfileId);
                            return false;
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                });
            } else if (pos == 7) {
                if (AscendentFlag.equals("N"))
                    e_seven_acs.setVisibility(View.GONE);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, e_seven_txt, planetNames, fontSize, typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(e_seven_image, signNumber);
                setEastBoxBGImage(e_holder_seven, BgColor, pos);
                e_holder_seven.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        try {
                            getChartAspect(baseActivity, ChartType, HouseKey, e_holder_seven, ProfileId);
                            return false;
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                });
            } else if (pos == 8) {
                if (AscendentFlag.equals("N"))
                    e_eight_acs.setVisibility(View.GONE);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, e_eight_txt, planetNames, fontSize, typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(e_eight_image, signNumber);
                setEastBoxBGImage(east_eight, BgColor, pos);
                e_holder_eight.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        try {
                            getChartAspect(baseActivity, ChartType, HouseKey, e_holder_eight, ProfileId);
                            return false;
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                });
            } else if (pos == 9) {
                if (AscendentFlag.equals("N"))
                    e_nine_acs.setVisibility(View.GONE);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, e_nine_txt, planetNames, fontSize, typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(e_nine_image, signNumber);
                setEastBoxBGImage(east_nine, BgColor, pos);
                e_holder_nine.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        try {
                            getChartAspect(baseActivity, ChartType, HouseKey, e_holder_nine, ProfileId);
                            return false;
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                });
            } else if (pos == 10) {
                if (AscendentFlag.equals("N"))
                    e_ten_acs.setVisibility(View.GONE);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, e_ten_txt, planetNames, fontSize, typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(e_ten_image, signNumber);
                setEastBoxBGImage(e_holder_ten, BgColor, pos);
                e_holder_ten.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        try {
                            getChartAspect(baseActivity, ChartType, HouseKey, e_holder_ten, ProfileId);
                            return false;
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                });
            } else if (pos == 11) {
                if (AscendentFlag.equals("N"))
                    e_eleven_acs.setVisibility(View.GONE);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, e_elven_txt, planetNames, fontSize, typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(e_elven_image, signNumber);
                setEastBoxBGImage(east_eleven, BgColor, pos);
                e_holder_elven.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        try {
                            getChartAspect(baseActivity, ChartType, HouseKey, e_holder_elven, ProfileId);
                            return false;
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                });
            } else {
                // Values of pos other than 1 to 11 update the twelfth box and rebind its
                // long-press here.
                if (AscendentFlag.equals("N"))
                    e_twele_acs.setVisibility(View.GONE);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, e_twele_txt, planetNames, fontSize, typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(e_twele_image, signNumber);
                setEastBoxBGImage(east_twelve, BgColor, pos);
                // Replaces any earlier long-press listener on the twelfth holder.
                e_holder_twele.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        try {
                            getChartAspect(baseActivity, ChartType, HouseKey, e_holder_twele, ProfileId);
                            return false;
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                });
            }
        } catch (Exception e) {
            // Binding errors are logged and the box may be partly updated.
            L.error(e);
        }
    }

    /**
     * Counterpart of the six-argument update that can show the ascendant label: flag "Y" makes it
     * visible, and any other value leaves it unchanged, so it never hides a label. Like that
     * update, it also hooks the box's scroll view.
     */
    public void update_Asc(int signNumber, String planetNames, int BgColor, int pos, String AscendentFlag, int fontSize) {
        try {
            if (pos == 1) {
                // A label shown here stays visible across later calls unless an update or
                // updateLongpress call for this position passes "N".
                if (AscendentFlag.equals("Y"))
                    e_one_acs.setVisibility(View.VISIBLE);
                // Text, sign image and background are set the same way as in update, using the
                // caller's fontSize.
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, e_one_txt, planetNames, fontSize, typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(e_one_image, signNumber);
                setEastBoxBGImage(e_holder_one, BgColor, pos);
                // The scroll listener is the same as in update, so both methods leave the box's
                // scroll view able to keep its gesture.
                scroll_one.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        L.m("touched ", " South 1");
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        return false;
                    }
                });
            } else if (pos == 2) {
                if (AscendentFlag.equals("Y"))
                    e_two_acs.setVisibility(View.VISIBLE);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, e_two_txt, planetNames, fontSize, typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(e_two_image, signNumber);
                // Position 2 still splits background (east_two) from the holder-only features used
                // in the long-press variants.
                setEastBoxBGImage(east_two, BgColor, pos);
                scroll_two.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        L.m("touched ", " South 1");
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        return false;
                    }
                });
            } else if (pos == 3) {
                if (AscendentFlag.equals("Y"))
                    e_three_acs.setVisibility(View.VISIBLE);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, e_three_txt, planetNames, fontSize, typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(e_three_image, signNumber);
                setEastBoxBGImage(east_three, BgColor, pos);
                scroll_three.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        L.m("touched ", " South 1");
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        return false;
                    }
                });
            } else if (pos == 4) {
                if (AscendentFlag.equals("Y"))
                    e_four_acs.setVisibility(View.VISIBLE);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, e_four_txt, planetNames, fontSize, typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(e_four_image, signNumber);
                // Position 4 draws its highlight on e_holder_four.
                setEastBoxBGImage(e_holder_four, BgColor, pos);
                scroll_four.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        L.m("touched ", " South 1");
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        return false;
                    }
                });
            } else if (pos == 5) {
                if (AscendentFlag.equals("Y"))
                    e_five_acs.setVisibility(View.VISIBLE);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, e_five_txt, planetNames, fontSize, typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(e_five_image, signNumber);
                setEastBoxBGImage(east_five, BgColor, pos);
                scroll_five.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        L.m("touched ", " South 1");
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        return false;
                    }
                });
            } else if (pos == 6) {
                if (AscendentFlag.equals("Y"))
                    e_six_acs.setVisibility(View.VISIBLE);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, e_six_txt, planetNames, fontSize, typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(e_six_image, signNumber);
                setEastBoxBGImage(east_six, BgColor, pos);
                scroll_six.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        L.m("touched ", " South 1");
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        return false;
                    }
                });
            } else if (pos == 7) {
                if (AscendentFlag.equals("Y"))
                    e_seven_acs.setVisibility(View.VISIBLE);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, e_seven_txt, planetNames, fontSize, typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(e_seven_image, signNumber);
                setEastBoxBGImage(e_holder_seven, BgColor, pos);
                scroll_seven.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        L.m("touched ", " South 1");
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        return false;
                    }
                });
            } else if (pos == 8) {
                if (AscendentFlag.equals("Y"))
                    e_eight_acs.setVisibility(View.VISIBLE);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, e_eight_txt, planetNames, fontSize, typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(e_eight_image, signNumber);
                setEastBoxBGImage(east_eight, BgColor, pos);
                scroll_eight.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        L.m("touched ", " South 1");
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        return false;
                    }
                });
            } else if (pos == 9) {
                if (AscendentFlag.equals("Y"))
                    e_nine_acs.setVisibility(View.VISIBLE);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, e_nine_txt, planetNames, fontSize, typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(e_nine_image, signNumber);
                setEastBoxBGImage(east_nine, BgColor, pos);
                scroll_nine.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        L.m("touched ", " South 1");
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        return false;
                    }
                });
            } else if (pos == 10) {
                if (AscendentFlag.equals("Y"))
                    e_ten_acs.setVisibility(View.VISIBLE);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, e_ten_txt, planetNames, fontSize, typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(e_ten_image, signNumber);
                setEastBoxBGImage(e_holder_ten, BgColor, pos);
                scroll_ten.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        L.m("touched ", " South 1");
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        return false;
                    }
                });
            } else if (pos == 11) {
                if (AscendentFlag.equals("Y"))
                    e_eleven_acs.setVisibility(View.VISIBLE);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, e_elven_txt, planetNames, fontSize, typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(e_elven_image, signNumber);
                setEastBoxBGImage(east_eleven, BgColor, pos);
                scroll_eleven.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        L.m("touched ", " South 1");
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        return false;
                    }
                });
            } else {
                // Fallback branch for pos 12 and any value not matched above.
                if (AscendentFlag.equals("Y"))
                    e_twele_acs.setVisibility(View.VISIBLE);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, e_twele_txt, planetNames, fontSize, typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(e_twele_image, signNumber);
                setEastBoxBGImage(east_twelve, BgColor, pos);
                scroll_twelve.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        L.m("touched ", " South 1");
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        return false;
                    }
                });
            }
        } catch (Exception e) {
            // Exceptions, including a null flag, are logged and leave this box partly or wholly
            // unchanged.
            L.error(e);
        }
    }

    /**
     * Combines update_Asc with the long-press behaviour: it can show the ascendant label, sets
     * text with the caller's fontSize, hooks the scroll view and attaches a long-press that picks
     * the chart or transit request by fromScreen. All request arguments are captured for later
     * use.
     */
    public void update_AscLongpress(String fromScreen, String HouseKey, String ChartType, String ProfileId, String lat, String lon, String locationoff, String dateTime, int signNumber, String planetNames, int BgColor, int pos, String AscendentFlag, int fontSize) {
        try {
            // Each position sets up two listeners on two different views: touch on the scroll
            // view, long-press on the holder.
            if (pos == 1) {
                if (AscendentFlag.equals("Y"))
                    e_one_acs.setVisibility(View.VISIBLE);
                // Prints the requested font size to standard output, only for position 1.
                System.out.println(":// update_AscLongpress fontsize " + fontSize);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, e_one_txt, planetNames, fontSize, typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(e_one_image, signNumber);
                setEastBoxBGImage(e_holder_one, BgColor, pos);

                // The scroll listener comes first; it only affects touch interception and does not
                // stop the holder's long-press from firing.
                scroll_one.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        L.m("touched ", " South 1");
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        return false;
                    }
                });
                // Long-press for position 1 anchors the tooltip on e_holder_one, which also
                // carries this box's background.
                e_holder_one.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        try {
                            // The fromScreen check happens on each press, using the string
                            // captured from this call.
                            if (fromScreen.equalsIgnoreCase("Chart")) {
                                getChartAspect(baseActivity, ChartType, HouseKey, e_holder_one, ProfileId);
                            } else {
                                // Transit request uses the captured lat, lon, locationoff and
                                // dateTime strings as sent by the caller, without parsing them.
                                getTransitChartAspect(baseActivity, ChartType, HouseKey, e_holder_one, ProfileId, lat, lon, locationoff, dateTime);
                            }
                            return false;
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                });
            } else if (pos == 2) {
                // Same sequence for position 2, with background on east_two and long-press on
                // e_holder_two.
                if (AscendentFlag.equals("Y"))
                    e_two_acs.setVisibility(View.VISIBLE);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, e_two_txt, planetNames, fontSize, typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(e_two_image, signNumber);
                setEastBoxBGImage(east_two, BgColor, pos);
                scroll_two.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        L.m("touched ", " South 1");
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        return false;
                    }
                });
                // A long-press here replaces any listener an earlier updateLongpress call set on
                // e_holder_two.
                e_holder_two.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        try {
                            if (fromScreen.equalsIgnoreCase("Chart")) {
                                getChartAspect(baseActivity, ChartType, HouseKey, e_holder_two, ProfileId);
                            } else {
                                getTransitChartAspect(baseActivity, ChartType, HouseKey, e_holder_two, ProfileId, lat, lon, locationoff, dateTime);
                            }
                            return false;
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                });
            } else if (pos == 3) {
                if (AscendentFlag.equals("Y"))
                    e_three_acs.setVisibility(View.VISIBLE);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, e_three_txt, planetNames, fontSize, typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(e_three_image, signNumber);
                setEastBoxBGImage(east_three, BgColor, pos);
                scroll_three.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        L.m("touched ", " South 1");
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        return false;
                    }
                });
                e_holder_three.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        try {
                            if (fromScreen.equalsIgnoreCase("Chart")) {
                                getChartAspect(baseActivity, ChartType, HouseKey, e_holder_three, ProfileId);
                            } else {
                                getTransitChartAspect(baseActivity, ChartType, HouseKey, e_holder_three, ProfileId, lat, lon, locationoff, dateTime);
                            }
                            return false;
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                });
            } else if (pos == 4) {
                if (AscendentFlag.equals("Y"))
                    e_four_acs.setVisibility(View.VISIBLE);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, e_four_txt, planetNames, fontSize, typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(e_four_image, signNumber);
                // Position 4 highlights e_holder_four and later anchors the tooltip on the same
                // view.
                setEastBoxBGImage(e_holder_four, BgColor, pos);
                scroll_four.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        L.m("touched ", " South 1");
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        return false;
                    }
                });
                e_holder_four.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        try {
                            if (fromScreen.equalsIgnoreCase("Chart")) {
                                getChartAspect(baseActivity, ChartType, HouseKey, e_holder_four, ProfileId);
                            } else {
                                getTransitChartAspect(baseActivity, ChartType, HouseKey, e_holder_four, ProfileId, lat, lon, locationoff, dateTime);
                            }
                            return false;
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                });
            } else if (pos == 5) {
                if (AscendentFlag.equals("Y"))
                    e_five_acs.setVisibility(View.VISIBLE);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, e_five_txt, planetNames, fontSize, typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(e_five_image, signNumber);
                setEastBoxBGImage(east_five, BgColor, pos);
                scroll_five.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        L.m("touched ", " South 1");
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        return false;
                    }
                });
                e_holder_five.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        try {
                            if (fromScreen.equalsIgnoreCase("Chart")) {
                                getChartAspect(baseActivity, ChartType, HouseKey, e_holder_five, ProfileId);
                            } else {
                                getTransitChartAspect(baseActivity, ChartType, HouseKey, e_holder_five, ProfileId, lat, lon, locationoff, dateTime);
                            }
                            return false;
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                });
            } else if (pos == 6) {
                if (AscendentFlag.equals("Y"))
                    e_six_acs.setVisibility(View.VISIBLE);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, e_six_txt, planetNames, fontSize, typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(e_six_image, signNumber);
                setEastBoxBGImage(east_six, BgColor, pos);
                scroll_six.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        L.m("touched ", " South 1");
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        return false;
                    }
                });
                e_holder_six.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        try {
                            if (fromScreen.equalsIgnoreCase("Chart")) {
                                getChartAspect(baseActivity, ChartType, HouseKey, e_holder_six, ProfileId);
                            } else {
                                getTransitChartAspect(baseActivity, ChartType, HouseKey, e_holder_six, ProfileId, lat, lon, locationoff, dateTime);
                            }
                            return false;
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                });
            } else if (pos == 7) {
                if (AscendentFlag.equals("Y"))
                    e_seven_acs.setVisibility(View.VISIBLE);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, e_seven_txt, planetNames, fontSize, typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(e_seven_image, signNumber);
                // Position 7 uses e_holder_seven for both background and long-press.
                setEastBoxBGImage(e_holder_seven, BgColor, pos);
                scroll_seven.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        L.m("touched ", " South 1");
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        return false;
                    }
                });
                e_holder_seven.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        try {
                            if (fromScreen.equalsIgnoreCase("Chart")) {

                                getChartAspect(baseActivity, ChartType, HouseKey, e_holder_seven, ProfileId);
                            } else {
                                getTransitChartAspect(baseActivity, ChartType, HouseKey, e_holder_seven, ProfileId, lat, lon, locationoff, dateTime);
                            }
                            return false;
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                });
            } else if (pos == 8) {
                if (AscendentFlag.equals("Y"))
                    e_eight_acs.setVisibility(View.VISIBLE);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, e_eight_txt, planetNames, fontSize, typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(e_eight_image, signNumber);
                setEastBoxBGImage(east_eight, BgColor, pos);
                scroll_eight.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        L.m("touched ", " South 1");
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        return false;
                    }
                });
                e_holder_eight.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        try {
                            if (fromScreen.equalsIgnoreCase("Chart")) {
                                getChartAspect(baseActivity, ChartType, HouseKey, e_holder_eight, ProfileId);
                            } else {
                                getTransitChartAspect(baseActivity, ChartType, HouseKey, e_holder_eight, ProfileId, lat, lon, locationoff, dateTime);
                            }
                            return false;
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                });
            } else if (pos == 9) {
                if (AscendentFlag.equals("Y"))
                    e_nine_acs.setVisibility(View.VISIBLE);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, e_nine_txt, planetNames, fontSize, typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(e_nine_image, signNumber);
                setEastBoxBGImage(east_nine, BgColor, pos);
                scroll_nine.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        L.m("touched ", " South 1");
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        return false;
                    }
                });
                e_holder_nine.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        try {
                            if (fromScreen.equalsIgnoreCase("Chart")) {
                                getChartAspect(baseActivity, ChartType, HouseKey, e_holder_nine, ProfileId);
                            } else {
                                getTransitChartAspect(baseActivity, ChartType, HouseKey, e_holder_nine, ProfileId, lat, lon, locationoff, dateTime);
                            }
                            return false;
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                });
            } else if (pos == 10) {
                if (AscendentFlag.equals("Y"))
                    e_ten_acs.setVisibility(View.VISIBLE);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, e_ten_txt, planetNames, fontSize, typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(e_ten_image, signNumber);
                setEastBoxBGImage(e_holder_ten, BgColor, pos);
                scroll_ten.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        L.m("touched ", " South 1");
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        return false;
                    }
                });
                e_holder_ten.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        try {
                            if (fromScreen.equalsIgnoreCase("Chart")) {
                                getChartAspect(baseActivity, ChartType, HouseKey, e_holder_ten, ProfileId);
                            } else {
                                getTransitChartAspect(baseActivity, ChartType, HouseKey, e_holder_ten, ProfileId, lat, lon, locationoff, dateTime);
                            }
                            return false;
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                });
            } else if (pos == 11) {
                if (AscendentFlag.equals("Y"))
                    e_eleven_acs.setVisibility(View.VISIBLE);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, e_elven_txt, planetNames, fontSize, typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(e_elven_image, signNumber);
                setEastBoxBGImage(east_eleven, BgColor, pos);
                scroll_eleven.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        L.m("touched ", " South 1");
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        return false;
                    }
                });
                e_holder_elven.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        try {
                            if (fromScreen.equalsIgnoreCase("Chart")) {
                                getChartAspect(baseActivity, ChartType, HouseKey, e_holder_elven, ProfileId);
                            } else {
                                getTransitChartAspect(baseActivity, ChartType, HouseKey, e_holder_elven, ProfileId, lat, lon, locationoff, dateTime);
                            }
                            return false;
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                });
            } else {
                // Any pos not 1 to 11 lands here and rebinds the twelfth box's listeners.
                if (AscendentFlag.equals("Y"))
                    e_twele_acs.setVisibility(View.VISIBLE);
                ChartUtilsKt.setBoxInnerTextViews(baseActivity, e_twele_txt, planetNames, fontSize, typefaceMedium, typefaceBold);
                ChartUtilsKt.setBoxSignImageNew(e_twele_image, signNumber);
                setEastBoxBGImage(east_twelve, BgColor, pos);
                scroll_twelve.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        L.m("touched ", " South 1");
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        return false;
                    }
                });
                // The last branch's long-press mirrors the others, with e_holder_twele as tooltip
                // anchor.
                e_holder_twele.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        try {
                            if (fromScreen.equalsIgnoreCase("Chart")) {
                                getChartAspect(baseActivity, ChartType, HouseKey, e_holder_twele, ProfileId);
                            } else {
                                getTransitChartAspect(baseActivity, ChartType, HouseKey, e_holder_twele, ProfileId, lat, lon, locationoff, dateTime);
                            }
                            return false;
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                });
            }
        } catch (Exception e) {
            // Binding errors are logged; errors raised later inside listeners are not routed here.
            L.error(e);
        }
    }

    /**
     * Returns the display width in pixels as reported by the window manager's default display. It
     * reads no state of this class, which is why it is static.
     */
    public static int getScreenWidth(BaseActivity baseActivity) {
        Point size = new Point();
        // getSize fills the Point in place; only its x value is returned.
        baseActivity.getWindowManager().getDefaultDisplay().getSize(size);
        int width = size.x;
        return width;
    }

    /**
     * Posts an aspect request for a profile chart and, on a successful reply, shows a tooltip
     * above the anchor with the sign and planet aspects for one house. housenumber is not sent to
     * the service; it only selects which returned item to display.
     */
    private void getChartAspect(BaseActivity baseActivity, String ChartType, String housenumber, RelativeLayout cholder_one, String ProfileId) {
        // With no connection reported, nothing happens: no progress indicator, no request and no
        // message to the user.
        if (NativeUtils.isDeveiceConnected()) {
            // The progress HUD stays up until one of the two callbacks dismisses it.
            ProgressHUD.show(baseActivity);
            // Only ChartType and ProfileId are set here; the map is passed through
            // PostRetrofit.fieldsWithCutomLocation before it is sent.
            HashMap<String, String> parms = new HashMap<>();
            parms.put("ChartType", ChartType);
            parms.put("ProfileId", ProfileId);
            System.out.println("housenumber ==>" + housenumber);
            // enqueue runs the call in the background, and Retrofit on Android delivers the
            // callbacks on the main thread, which lets them build and show views directly.
            PostRetrofit.getService().callChartAspect(PostRetrofit.fieldsWithCutomLocation(parms)).enqueue(new retrofit2.Callback<Models.AspectClickModel>() {
                public void onResponse(Call<Models.AspectClickModel> call, Response<Models.AspectClickModel> response) {
                    // The HUD is dismissed before anything else, so it closes even if processing
                    // the reply throws.
                    ProgressHUD.dismissHUD();
                    try {

                        // Non-2xx replies end here silently: no tooltip and no log entry.
                        if (response.isSuccessful()) {
                            Models.AspectClickModel model = response.body();
                            // The success flag is compared case-insensitively, so "y" is accepted
                            // too. A null flag throws and the outer catch logs it.
                            if (model != null && model.getSuccessFlag().equalsIgnoreCase("Y")) {
                                // The tooltip is built before any content check, and show() below
                                // runs even when the item list is empty, leaving the layout's
                                // default texts visible.
                                SimpleTooltip tooltip1 = new SimpleTooltip.Builder(baseActivity)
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
                                // With no items, the text views are left as inflated and the
                                // tooltip is shown unfilled.
                                if (model.getDetails().getItems().size() > 0) {
                                    // The four text views come from the dialog_chart_aspect
                                    // content view that the builder inflated.
                                    AppCompatTextView tv_header_planet_aspect1 = tooltip1.findViewById(R.id.tv_header_planet_aspect);
                                    AppCompatTextView tv_HEADER_SIGN_APSPECT1 = tooltip1.findViewById(R.id.tv_header_sign_aspect);
                                    AppCompatTextView tv_sign_aspect1 = tooltip1.findViewById(R.id.tv_sign_aspect);
                                    AppCompatTextView tv_planets_asapect1 = tooltip1.findViewById(R.id.tv_planets_asapect);
                                    // Header index 1 labels the planet-aspect section and index 2
                                    // the sign-aspect section; index 0 is not read. A header list
                                    // with fewer than three entries throws, the outer catch logs
                                    // it and no tooltip is shown.
                                    tv_header_planet_aspect1.setText(model.getDetails().getHeader().get(1));
                                    tv_HEADER_SIGN_APSPECT1.setText(model.getDetails().getHeader().get(2));
                                    // Both strings start empty, so a housenumber that matches no
                                    // branch hides both sections below.
                                    String SignASPECT = "";
                                    String PlansASPECT = "";
                                    // This inner try covers a missing item index or a null aspect
                                    // string during selection; either one falls back to the first
                                    // item.
                                    try {
                                        // Keys H1 to H12 map to list indexes 0 to 11; for example
                                        // "H7" reads item 6. The comparison is case-sensitive, so
                                        // "h7" matches nothing.
                                        if (housenumber.equals("H1")) {
                                            SignASPECT = model.getDetails().getItems().get(0).getSignAspect();
                                            PlansASPECT = model.getDetails().getItems().get(0).getPlanetAspect();
                                        } else if (housenumber.equals("H2")) {
                                            SignASPECT = model.getDetails().getItems().get(1).getSignAspect();
                                            PlansASPECT = model.getDetails().getItems().get(1).getPlanetAspect();
                                        } else if (housenumber.equals("H3")) {
                                            SignASPECT = model.getDetails().getItems().get(2).getSignAspect();
                                            PlansASPECT = model.getDetails().getItems().get(2).getPlanetAspect();
                                        } else if (housenumber.equals("H4")) {
                                            SignASPECT = model.getDetails().getItems().get(3).getSignAspect();
                                            PlansASPECT = model.getDetails().getItems().get(3).getPlanetAspect();
                                        } else if (housenumber.equals("H5")) {
                                            SignASPECT = model.getDetails().getItems().get(4).getSignAspect();
                                            PlansASPECT = model.getDetails().getItems().get(4).getPlanetAspect();
                                        } else if (housenumber.equals("H6")) {
                                            SignASPECT = model.getDetails().getItems().get(5).getSignAspect();
                                            PlansASPECT = model.getDetails().getItems().get(5).getPlanetAspect();
                                        } else if (housenumber.equals("H7")) {
                                            SignASPECT = model.getDetails().getItems().get(6).getSignAspect();
                                            PlansASPECT = model.getDetails().getItems().get(6).getPlanetAspect();
                                        } else if (housenumber.equals("H8")) {
                                            SignASPECT = model.getDetails().getItems().get(7).getSignAspect();
                                            PlansASPECT = model.getDetails().getItems().get(7).getPlanetAspect();
                                        } else if (housenumber.equals("H9")) {
                                            SignASPECT = model.getDetails().getItems().get(8).getSignAspect();
                                            PlansASPECT = model.getDetails().getItems().get(8).getPlanetAspect();
                                        } else if (housenumber.equals("H10")) {
                                            SignASPECT = model.getDetails().getItems().get(9).getSignAspect();
                                            PlansASPECT = model.getDetails().getItems().get(9).getPlanetAspect();
                                        } else if (housenumber.equals("H11")) {
                                            SignASPECT = model.getDetails().getItems().get(10).getSignAspect();
                                            PlansASPECT = model.getDetails().getItems().get(10).getPlanetAspect();
                                        } else if (housenumber.equals("H12")) {
                                            // "H12" reads index 11; with only eleven items this
                                            // throws and the catch below shows item 0 instead.
                                            SignASPECT = model.getDetails().getItems().get(11).getSignAspect();
                                            PlansASPECT = model.getDetails().getItems().get(11).getPlanetAspect();
                                        }

                                        // Set visibility for items above
                                        if (SignASPECT.length() == 0) {
                                            // Reached when the chosen sign aspect is empty: its
                                            // header and body are hidden together so no label
                                            // appears without text.
                                            tv_HEADER_SIGN_APSPECT1.setVisibility(View.GONE);
                                            tv_sign_aspect1.setVisibility(View.GONE);
                                        } else {
                                            tv_HEADER_SIGN_APSPECT1.setVisibility(View.VISIBLE);
                                            tv_sign_aspect1.setVisibility(View.VISIBLE);
                                        }
                                        // The planet-aspect header and body are shown or hidden as
                                        // a pair, using the same rule as the sign aspect.
                                        if (PlansASPECT.length() == 0) {
                                            tv_header_planet_aspect1.setVisibility(View.GONE);
                                            tv_planets_asapect1.setVisibility(View.GONE);
                                        } else {
                                            tv_header_planet_aspect1.setVisibility(View.VISIBLE);
                                            tv_planets_asapect1.setVisibility(View.VISIBLE);
                                        }

                                        // Texts are set after visibility; hidden views still
                                        // receive the empty string.
                                        tv_sign_aspect1.setText(SignASPECT);
                                        tv_planets_asapect1.setText(PlansASPECT);

                                    } catch (Exception e) {
                                        // Fallback for any failure above: the first item's texts
                                        // are used. Items is known to be non-empty here, so get(0)
                                        // exists, but a null aspect on that item throws to the
                                        // outer catch and the tooltip is not shown.
                                        if (model.getDetails().getItems().get(0).getSignAspect().length() == 0) {
                                            tv_HEADER_SIGN_APSPECT1.setVisibility(View.GONE);
                                            tv_sign_aspect1.setVisibility(View.GONE);
                                        } else {
                                            tv_HEADER_SIGN_APSPECT1.setVisibility(View.VISIBLE);
                                            tv_sign_aspect1.setVisibility(View.VISIBLE);
                                        }
                                        if (model.getDetails().getItems().get(0).getPlanetAspect().length() == 0) {
                                            tv_header_planet_aspect1.setVisibility(View.GONE);
                                            tv_planets_asapect1.setVisibility(View.GONE);
                                        } else {
                                            tv_header_planet_aspect1.setVisibility(View.VISIBLE);
                                            tv_planets_asapect1.setVisibility(View.VISIBLE);
                                        }
                                        // Example: housenumber "H9" with five items throws at
                                        // get(8), so item 0's aspects are displayed for the
                                        // pressed box.
                                        tv_sign_aspect1.setText(model.getDetails().getItems().get(0).getSignAspect());
                                        tv_planets_asapect1.setText(model.getDetails().getItems().get(0).getPlanetAspect());
                                    }
                                }
                                // Showing is the last step, so any exception earlier in this block
                                // means no tooltip appears.
                                tooltip1.show();
                            }
                        }
                    } catch (Exception e) {
                        // Errors from parsing or building the tooltip are logged only; the user
                        // sees nothing.
                        L.error(e);
                    }
                }

                // Network or conversion failures close the HUD and are logged; no message is
                // shown.
                public void onFailure(Call<Models.AspectClickModel> call, Throwable th) {
                    ProgressHUD.dismissHUD();
                    L.error(th);

                }
            });
        }
    }

    /**
     * Transit variant of the aspect request: it sends ChartType with the location offset,
     * coordinates and date-time strings instead of a profile id, then shows the chosen house's
     * aspects in a tooltip the same way. ProfileId is accepted but not put into the request map.
     */
    private void getTransitChartAspect(BaseActivity baseActivity, String ChartType, String housenumber, RelativeLayout cholder_one, String ProfileId, String Latitude, String Longitude, String LocationOffset, String DateTime) {
        // Unlike getChartAspect, this method also sends the request when no connection is
        // reported; the else branch below repeats the same steps.
        if (NativeUtils.isDeveiceConnected()) {
            // The HUD is shown before the request and dismissed in whichever callback runs.
            ProgressHUD.show(baseActivity);
            HashMap<String, String> parms = new HashMap<>();
            parms.put("ChartType", ChartType);
            // The coordinate and offset strings are passed exactly as captured at update time; no
            // parsing or range check happens here.
            parms.put("Latitude", Latitude);
            parms.put("Longitude", Longitude);
            parms.put("LocationOffset", LocationOffset);
            parms.put("DateTime", DateTime);
            // Writes the house key to standard output before sending.
            System.out.println("housenumber ==>" + housenumber);
            // The same service call as getChartAspect; the reply handling below is identical too.
            PostRetrofit.getService().callChartAspect(PostRetrofit.fieldsWithCutomLocation(parms)).enqueue(new retrofit2.Callback<Models.AspectClickModel>() {
                public void onResponse(Call<Models.AspectClickModel> call, Response<Models.AspectClickModel> response) {
                    // Dismissing first keeps the HUD from staying up if later steps throw.
                    ProgressHUD.dismissHUD();
                    try {

                        if (response.isSuccessful()) {
                            Models.AspectClickModel model = response.body();
                            // Only a parsed body with success flag Y or y leads to a tooltip.
                            if (model != null && model.getSuccessFlag().equalsIgnoreCase("Y")) {
                                // The tooltip is anchored on the pressed holder and placed above
                                // it; outside touches close it, inside touches do not.
                                SimpleTooltip tooltip1 = new SimpleTooltip.Builder(baseActivity)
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
                                // An empty item list still reaches show() with unfilled text
                                // views.
                                if (model.getDetails().getItems().size() > 0) {
                                    AppCompatTextView tv_header_planet_aspect1 = tooltip1.findViewById(R.id.tv_header_planet_aspect);
                                    AppCompatTextView tv_HEADER_SIGN_APSPECT1 = tooltip1.findViewById(R.id.tv_header_sign_aspect);
                                    AppCompatTextView tv_sign_aspect1 = tooltip1.findViewById(R.id.tv_sign_aspect);
                                    AppCompatTextView tv_planets_asapect1 = tooltip1.findViewById(R.id.tv_planets_asapect);
                                    // Headers 1 and 2 label the planet and sign sections; fewer
                                    // than three headers aborts the tooltip through the outer
                                    // catch.
                                    tv_header_planet_aspect1.setText(model.getDetails().getHeader().get(1));
                                    tv_HEADER_SIGN_APSPECT1.setText(model.getDetails().getHeader().get(2));
                                    String SignASPECT = "";
                                    String PlansASPECT = "";
                                    // Selection failures fall back to the first item, as in
                                    // getChartAspect.
                                    try {
                                        // H1 to H12 select items 0 to 11; an unmatched key leaves
                                        // both strings empty and hides both sections.
                                        if (housenumber.equals("H1")) {
                                            SignASPECT = model.getDetails().getItems().get(0).getSignAspect();
                                            PlansASPECT = model.getDetails().getItems().get(0).getPlanetAspect();
                                        } else if (housenumber.equals("H2")) {
                                            SignASPECT = model.getDetails().getItems().get(1).getSignAspect();
                                            PlansASPECT = model.getDetails().getItems().get(1).getPlanetAspect();
                                        } else if (housenumber.equals("H3")) {
                                            SignASPECT = model.getDetails().getItems().get(2).getSignAspect();
                                            PlansASPECT = model.getDetails().getItems().get(2).getPlanetAspect();
                                        } else if (housenumber.equals("H4")) {
                                            SignASPECT = model.getDetails().getItems().get(3).getSignAspect();
                                            PlansASPECT = model.getDetails().getItems().get(3).getPlanetAspect();
                                        } else if (housenumber.equals("H5")) {
                                            SignASPECT = model.getDetails().getItems().get(4).getSignAspect();
                                            PlansASPECT = model.getDetails().getItems().get(4).getPlanetAspect();
                                        } else if (housenumber.equals("H6")) {
                                            SignASPECT = model.getDetails().getItems().get(5).getSignAspect();
                                            PlansASPECT = model.getDetails().getItems().get(5).getPlanetAspect();
                                        } else if (housenumber.equals("H7")) {
                                            SignASPECT = model.getDetails().getItems().get(6).getSignAspect();
                                            PlansASPECT = model.getDetails().getItems().get(6).getPlanetAspect();
                                        } else if (housenumber.equals("H8")) {
                                            SignASPECT = model.getDetails().getItems().get(7).getSignAspect();
                                            PlansASPECT = model.getDetails().getItems().get(7).getPlanetAspect();
                                        } else if (housenumber.equals("H9")) {
                                            SignASPECT = model.getDetails().getItems().get(8).getSignAspect();
                                            PlansASPECT = model.getDetails().getItems().get(8).getPlanetAspect();
                                        } else if (housenumber.equals("H10")) {
                                            SignASPECT = model.getDetails().getItems().get(9).getSignAspect();
                                            PlansASPECT = model.getDetails().getItems().get(9).getPlanetAspect();
                                        } else if (housenumber.equals("H11")) {
                                            SignASPECT = model.getDetails().getItems().get(10).getSignAspect();
                                            PlansASPECT = model.getDetails().getItems().get(10).getPlanetAspect();
                                        } else if (housenumber.equals("H12")) {
                                            // "H12" needs at least twelve items, otherwise the
                                            // catch below shows item 0.
                                            SignASPECT = model.getDetails().getItems().get(11).getSignAspect();
                                            PlansASPECT = model.getDetails().getItems().get(11).getPlanetAspect();
                                        }

                                        // Set visibility for items above
                                        if (SignASPECT.length() == 0) {
                                            // An empty sign aspect hides its header and body
                                            // together.
                                            tv_HEADER_SIGN_APSPECT1.setVisibility(View.GONE);
                                            tv_sign_aspect1.setVisibility(View.GONE);
                                        } else {
                                            tv_HEADER_SIGN_APSPECT1.setVisibility(View.VISIBLE);
                                            tv_sign_aspect1.setVisibility(View.VISIBLE);
                                        }
                                        // An empty planet aspect hides its header and body
                                        // together.
                                        if (PlansASPECT.length() == 0) {
                                            tv_header_planet_aspect1.setVisibility(View.GONE);
                                            tv_planets_asapect1.setVisibility(View.GONE);
                                        } else {
                                            tv_header_planet_aspect1.setVisibility(View.VISIBLE);
                                            tv_planets_asapect1.setVisibility(View.VISIBLE);
                                        }

                                        // Texts are applied after visibility is settled.
                                        tv_sign_aspect1.setText(SignASPECT);
                                        tv_planets_asapect1.setText(PlansASPECT);

                                    } catch (Exception e) {
                                        // Fallback shows item 0; a null aspect string on that item
                                        // escapes to the outer catch and the tooltip is not shown.
                                        if (model.getDetails().getItems().get(0).getSignAspect().length() == 0) {
                                            tv_HEADER_SIGN_APSPECT1.setVisibility(View.GONE);
                                            tv_sign_aspect1.setVisibility(View.GONE);
                                        } else {
                                            tv_HEADER_SIGN_APSPECT1.setVisibility(View.VISIBLE);
                                            tv_sign_aspect1.setVisibility(View.VISIBLE);
                                        }
                                        if (model.getDetails().getItems().get(0).getPlanetAspect().length() == 0) {
                                            tv_header_planet_aspect1.setVisibility(View.GONE);
                                            tv_planets_asapect1.setVisibility(View.GONE);
                                        } else {
                                            tv_header_planet_aspect1.setVisibility(View.VISIBLE);
                                            tv_planets_asapect1.setVisibility(View.VISIBLE);
                                        }
                                        // Example: key "H4" with two items fails at get(3), so
                                        // item 0's sign and planet aspects are displayed.
                                        tv_sign_aspect1.setText(model.getDetails().getItems().get(0).getSignAspect());
                                        tv_planets_asapect1.setText(model.getDetails().getItems().get(0).getPlanetAspect());
                                    }
                                }
                                // show() runs only when every step above succeeded.
                                tooltip1.show();
                            }
                        }
                    } catch (Exception e) {
                        // Reply-handling errors are logged without telling the user.
                        L.error(e);
                    }
                }

                // On failure the HUD is closed and the throwable logged.
                public void onFailure(Call<Models.AspectClickModel> call, Throwable th) {
                    ProgressHUD.dismissHUD();
                    L.error(th);

                }
            });
        } else {
            // Runs when no connection is reported. It builds the same map and sends the same
            // request, so its outcome then depends on how the call itself fails or succeeds.
            ProgressHUD.show(baseActivity);
            // Identical parameters to the connected branch: ChartType, Latitude, Longitude,
            // LocationOffset and DateTime.
            HashMap<String, String> parms = new HashMap<>();
            parms.put("ChartType", ChartType);
            parms.put("Latitude", Latitude);
            parms.put("Longitude", Longitude);
            parms.put("LocationOffset", LocationOffset);
            parms.put("DateTime", DateTime);
            // Same standard-output trace of the house key as the connected branch.
            System.out.println("housenumber ==>" + housenumber);
            // If the call fails, onFailure below closes the HUD so it does not stay on screen.
            PostRetrofit.getService().callChartAspect(PostRetrofit.fieldsWithCutomLocation(parms)).enqueue(new retrofit2.Callback<Models.AspectClickModel>() {
                public void onResponse(Call<Models.AspectClickModel> call, Response<Models.AspectClickModel> response) {
                    // The HUD closes before the reply is examined, whatever the outcome.
                    ProgressHUD.dismissHUD();
                    try {

                        if (response.isSuccessful()) {
                            Models.AspectClickModel model = response.body();
                            // A missing body or a flag other than Y or y ends handling without a
                            // tooltip.
                            if (model != null && model.getSuccessFlag().equalsIgnoreCase("Y")) {
                                // Same tooltip configuration as the connected branch, anchored on
                                // the pressed holder.
                                SimpleTooltip tooltip1 = new SimpleTooltip.Builder(baseActivity)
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
                                // With zero items the tooltip is still shown below, with the
                                // layout's own default texts.
                                if (model.getDetails().getItems().size() > 0) {
                                    AppCompatTextView tv_header_planet_aspect1 = tooltip1.findViewById(R.id.tv_header_planet_aspect);
                                    AppCompatTextView tv_HEADER_SIGN_APSPECT1 = tooltip1.findViewById(R.id.tv_header_sign_aspect);
                                    AppCompatTextView tv_sign_aspect1 = tooltip1.findViewById(R.id.tv_sign_aspect);
                                    AppCompatTextView tv_planets_asapect1 = tooltip1.findViewById(R.id.tv_planets_asapect);
                                    // Headers 1 and 2 label the planet and sign sections, as in
                                    // the other branches.
                                    tv_header_planet_aspect1.setText(model.getDetails().getHeader().get(1));
                                    tv_HEADER_SIGN_APSPECT1.setText(model.getDetails().getHeader().get(2));
                                    String SignASPECT = "";
                                    String PlansASPECT = "";
                                    // Any failure while choosing the item falls back to item 0 in
                                    // the catch below.
                                    try {
                                        // Keys H1 to H12 select indexes 0 to 11; for example "H3"
                                        // reads item 2.
                                        if (housenumber.equals("H1")) {
                                            SignASPECT = model.getDetails().getItems().get(0).getSignAspect();
                                            PlansASPECT = model.getDetails().getItems().get(0).getPlanetAspect();
                                        } else if (housenumber.equals("H2")) {
                                            SignASPECT = model.getDetails().getItems().get(1).getSignAspect();
                                            PlansASPECT = model.getDetails().getItems().get(1).getPlanetAspect();
                                        } else if (housenumber.equals("H3")) {
                                            SignASPECT = model.getDetails().getItems().get(2).getSignAspect();
                                            PlansASPECT = model.getDetails().getItems().get(2).getPlanetAspect();
                                        } else if (housenumber.equals("H4")) {
                                            SignASPECT = model.getDetails().getItems().get(3).getSignAspect();
                                            PlansASPECT = model.getDetails().getItems().get(3).getPlanetAspect();
                                        } else if (housenumber.equals("H5")) {
                                            SignASPECT = model.getDetails().getItems().get(4).getSignAspect();
                                            PlansASPECT = model.getDetails().getItems().get(4).getPlanetAspect();
                                        } else if (housenumber.equals("H6")) {
                                            SignASPECT = model.getDetails().getItems().get(5).getSignAspect();
                                            PlansASPECT = model.getDetails().getItems().get(5).getPlanetAspect();
                                        } else if (housenumber.equals("H7")) {
                                            SignASPECT = model.getDetails().getItems().get(6).getSignAspect();
                                            PlansASPECT = model.getDetails().getItems().get(6).getPlanetAspect();
                                        } else if (housenumber.equals("H8")) {
                                            SignASPECT = model.getDetails().getItems().get(7).getSignAspect();
                                            PlansASPECT = model.getDetails().getItems().get(7).getPlanetAspect();
                                        } else if (housenumber.equals("H9")) {
                                            SignASPECT = model.getDetails().getItems().get(8).getSignAspect();
                                            PlansASPECT = model.getDetails().getItems().get(8).getPlanetAspect();
                                        } else if (housenumber.equals("H10")) {
                                            SignASPECT = model.getDetails().getItems().get(9).getSignAspect();
                                            PlansASPECT = model.getDetails().getItems().get(9).getPlanetAspect();
                                        } else if (housenumber.equals("H11")) {
                                            SignASPECT = model.getDetails().getItems().get(10).getSignAspect();
                                            PlansASPECT = model.getDetails().getItems().get(10).getPlanetAspect();
                                        } else if (housenumber.equals("H12")) {
                                            SignASPECT = model.getDetails().getItems().get(11).getSignAspect();
                                            PlansASPECT = model.getDetails().getItems().get(11).getPlanetAspect();
                                        }

                                        // Set visibility for items above
                                        if (SignASPECT.length() == 0) {
                                            // An empty sign aspect hides both its header and its
                                            // text.
                                            tv_HEADER_SIGN_APSPECT1.setVisibility(View.GONE);
                                            tv_sign_aspect1.setVisibility(View.GONE);
                                        } else {
                                            tv_HEADER_SIGN_APSPECT1.setVisibility(View.VISIBLE);
                                            tv_sign_aspect1.setVisibility(View.VISIBLE);
                                        }
                                        // An empty planet aspect hides both its header and its
                                        // text.
                                        if (PlansASPECT.length() == 0) {
                                            tv_header_planet_aspect1.setVisibility(View.GONE);
                                            tv_planets_asapect1.setVisibility(View.GONE);
                                        } else {
                                            tv_header_planet_aspect1.setVisibility(View.VISIBLE);
                                            tv_planets_asapect1.setVisibility(View.VISIBLE);
                                        }

                                        // The selected texts are written after visibility is set.
                                        tv_sign_aspect1.setText(SignASPECT);
                                        tv_planets_asapect1.setText(PlansASPECT);

                                    } catch (Exception e) {
                                        // Fallback to the first item, which exists because the
                                        // list was checked to be non-empty.
                                        if (model.getDetails().getItems().get(0).getSignAspect().length() == 0) {
                                            tv_HEADER_SIGN_APSPECT1.setVisibility(View.GONE);
                                            tv_sign_aspect1.setVisibility(View.GONE);
                                        } else {
                                            tv_HEADER_SIGN_APSPECT1.setVisibility(View.VISIBLE);
                                            tv_sign_aspect1.setVisibility(View.VISIBLE);
                                        }
                                        if (model.getDetails().getItems().get(0).getPlanetAspect().length() == 0) {
                                            tv_header_planet_aspect1.setVisibility(View.GONE);
                                            tv_planets_asapect1.setVisibility(View.GONE);
                                        } else {
                                            tv_header_planet_aspect1.setVisibility(View.VISIBLE);
                                            tv_planets_asapect1.setVisibility(View.VISIBLE);
                                        }
                                        // If item 0's aspect strings are null, this throws to the
                                        // outer catch and no tooltip appears.
                                        tv_sign_aspect1.setText(model.getDetails().getItems().get(0).getSignAspect());
                                        tv_planets_asapect1.setText(model.getDetails().getItems().get(0).getPlanetAspect());
                                    }
                                }
                                // The tooltip shows only if all the steps above completed without
                                // an exception.
                                tooltip1.show();
                            }
                        }
                    } catch (Exception e) {
                        // Errors are logged and the user sees no tooltip.
                        L.error(e);
                    }
                }

                // Failure closes the HUD and logs the throwable, the same as the connected branch.
                public void onFailure(Call<Models.AspectClickModel> call, Throwable th) {
                    ProgressHUD.dismissHUD();
                    L.error(th);

                }
            });
        }

    }

}

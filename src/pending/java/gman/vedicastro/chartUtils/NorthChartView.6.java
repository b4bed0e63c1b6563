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
 * Drives the twelve boxes of a north-style chart. Each box position has its own holder for the
 * highlight background, an inner container for planet text, a sign image, a sign label and a
 * separate click target. Index n of each field group belongs to box n.
 */
public class NorthChartView {

    private BaseActivity baseActivity;
    private Typeface typefaceMedium, typefaceBold;


    private RelativeLayout holder_one, holder_two, holder_three, holder_four, holder_five, holder_six, holder_seven,
            holder_eight, holder_nine, holder_ten, holder_elven, holder_twele;

    private LinearLayoutCompat one_txt, two_txt, three_txt, four_txt, five_txt, six_txt, seven_txt, eight_txt, nine_txt,
            ten_txt, elven_txt, twele_txt;

    private AppCompatImageView
            one_image, two_image, three_image, four_image, five_image, six_image,
            seven_image, eight_image, nine_image, ten_image, elven_image, twele_image;
    private AppCompatTextView
            sig_1, sig_2, sig_3, sig_4, sig_5, sig_6, sig_7, sig_8,
            sig_9, sig_10, sig_11, sig_12;
    private AppCompatTextView
            cholder_one, cholder_two, cholder_three, cholder_four, cholder_five, cholder_six, cholder_seven, cholder_eight,
            cholder_nine, cholder_ten, cholder_elven, cholder_twele;

    /**
     * Compared against raw coordinate differences, so it is in the same units as the coordinates
     * handed to shouldClickActionWork.
     */
    private float CLICK_ACTION_THRESHOLD = 0.5f;
    private IChartItemSelector chartItemSelector;

    /**
     * Fills one box from its position alone. Positions 1 to 11 map to their own box, and every
     * other value (0, 13, negative) falls through to box twelve. A bad position therefore
     * overwrites box twelve instead of failing. Any exception is logged and swallowed. Steps that
     * already ran stay applied, so a failure partway can leave a box with a new image but old
     * text.
     */
    public void update(int signNumber, String planetNames, int BgColor, int pos, int fontSize, String houseName) {
        try {
            if (pos == 1) {

                ChartUtilsKt.setBoxSignImageNew(one_image, signNumber);

                ChartUtilsKt.setBoxInnerTextViews(baseActivity, one_txt, planetNames, fontSize, typefaceMedium, typefaceBold);

                // Label is the house name, a line break, then the sign number. For example, "H1"
                // and 5 give "H1\n5". A null houseName is rendered as the text "null" by string
                // concatenation.
                sig_1.setText(houseName + "\n" + String.valueOf(signNumber));

                // The position is passed as setBGImage's signNumber, so the highlight drawable is
                // chosen by box position, not by the sign shown in the box.
                setBGImage(holder_one, BgColor, pos);

                // Each call replaces the box's previous listener. The lambda captures this call's
                // planetNames, signNumber and pos, so a click always reports the values from the
                // latest update of that box.
                cholder_one.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The selector is read at click time, not when the listener is set. It can
                        // therefore be attached after update, and clicks before that do nothing.
                        if (chartItemSelector != null)
                            chartItemSelector.selectAsc(planetNames, String.valueOf(signNumber), pos);
                    }
                });
            } else if (pos == 2) {

                ChartUtilsKt.setBoxSignImageNew(two_image, signNumber);

                ChartUtilsKt.setBoxInnerTextViews(baseActivity, two_txt, planetNames, fontSize, typefaceMedium, typefaceBold);

                sig_2.setText(houseName + "\n" + String.valueOf(signNumber));

                setBGImage(holder_two, BgColor, pos);

                cholder_two.setOnClickListener(view -> {
                    if (chartItemSelector != null)
                        chartItemSelector.selectAsc(planetNames, String.valueOf(signNumber), pos);
                });
            } else if (pos == 3) {

                ChartUtilsKt.setBoxSignImageNew(three_image, signNumber);

                ChartUtilsKt.setBoxInnerTextViews(baseActivity, three_txt, planetNames, fontSize, typefaceMedium, typefaceBold);

                sig_3.setText(houseName + "\n" + String.valueOf(signNumber));

                setBGImage(holder_three, BgColor, pos);

                cholder_three.setOnClickListener(view -> {
                    if (chartItemSelector != null)
                        chartItemSelector.selectAsc(planetNames, String.valueOf(signNumber), pos);

                });
            } else if (pos == 4) {

                ChartUtilsKt.setBoxSignImageNew(four_image, signNumber);

                ChartUtilsKt.setBoxInnerTextViews(baseActivity, four_txt, planetNames, fontSize, typefaceMedium, typefaceBold);

                sig_4.setText(houseName + "\n" + String.valueOf(signNumber));

                setBGImage(holder_four, BgColor, pos);
                cholder_four.setOnClickListener(view -> {
                    if (chartItemSelector != null)
                        chartItemSelector.selectAsc(planetNames, String.valueOf(signNumber), pos);

                });
            } else if (pos == 5) {

                ChartUtilsKt.setBoxSignImageNew(five_image, signNumber);

                ChartUtilsKt.setBoxInnerTextViews(baseActivity, five_txt, planetNames, fontSize, typefaceMedium, typefaceBold);

                sig_5.setText(houseName + "\n" + String.valueOf(signNumber));
                setBGImage(holder_five, BgColor, pos);
                cholder_five.setOnClickListener(view -> {
                    if (chartItemSelector != null)
                        chartItemSelector.selectAsc(planetNames, String.valueOf(signNumber), pos);

                });
            } else if (pos == 6) {

                ChartUtilsKt.setBoxSignImageNew(six_image, signNumber);

                ChartUtilsKt.setBoxInnerTextViews(baseActivity, six_txt, planetNames, fontSize, typefaceMedium, typefaceBold);

                sig_6.setText(houseName + "\n" + String.valueOf(signNumber));

                setBGImage(holder_six, BgColor, pos);

                cholder_six.setOnClickListener(view -> {
                    if (chartItemSelector != null)
                        chartItemSelector.selectAsc(planetNames, String.valueOf(signNumber), pos);

                });
            } else if (pos == 7) {

                ChartUtilsKt.setBoxSignImageNew(seven_image, signNumber);

                ChartUtilsKt.setBoxInnerTextViews(baseActivity, seven_txt, planetNames, fontSize, typefaceMedium, typefaceBold);

                sig_7.setText(houseName + "\n" + String.valueOf(signNumber));

                setBGImage(holder_seven, BgColor, pos);

                cholder_seven.setOnClickListener(view -> {
                    if (chartItemSelector != null)
                        chartItemSelector.selectAsc(planetNames, String.valueOf(signNumber), pos);

                });
            } else if (pos == 8) {

                ChartUtilsKt.setBoxSignImageNew(eight_image, signNumber);

                ChartUtilsKt.setBoxInnerTextViews(baseActivity, eight_txt, planetNames, fontSize, typefaceMedium, typefaceBold);

                sig_8.setText(houseName + "\n" + String.valueOf(signNumber));

                setBGImage(holder_eight, BgColor, pos);

                cholder_eight.setOnClickListener(view -> {
                    if (chartItemSelector != null)
                        chartItemSelector.selectAsc(planetNames, String.valueOf(signNumber), pos);

                });
            } else if (pos == 9) {

                ChartUtilsKt.setBoxSignImageNew(nine_image, signNumber);

                ChartUtilsKt.setBoxInnerTextViews(baseActivity, nine_txt, planetNames, fontSize, typefaceMedium, typefaceBold);

                sig_9.setText(houseName + "\n" + String.valueOf(signNumber));

                setBGImage(holder_nine, BgColor, pos);

                cholder_nine.setOnClickListener(view -> {
                    if (chartItemSelector != null)
                        chartItemSelector.selectAsc(planetNames, String.valueOf(signNumber), pos);

                });
            } else if (pos == 10) {
                ChartUtilsKt.setBoxSignImageNew(ten_image, signNumber);

                ChartUtilsKt.setBoxInnerTextViews(baseActivity, ten_txt, planetNames, fontSize, typefaceMedium, typefaceBold);

                sig_10.setText(houseName + "\n" + String.valueOf(signNumber));

                setBGImage(holder_ten, BgColor, pos);

                cholder_ten.setOnClickListener(view -> {
                    if (chartItemSelector != null)
                        chartItemSelector.selectAsc(planetNames, String.valueOf(signNumber), pos);

                });
            } else if (pos == 11) {

                ChartUtilsKt.setBoxSignImageNew(elven_image, signNumber);

                ChartUtilsKt.setBoxInnerTextViews(baseActivity, elven_txt, planetNames, fontSize, typefaceMedium, typefaceBold);

                sig_11.setText(houseName + "\n" + String.valueOf(signNumber));

                setBGImage(holder_elven, BgColor, pos);

                cholder_elven.setOnClickListener(view -> {
                    if (chartItemSelector != null)
                        chartItemSelector.selectAsc(planetNames, String.valueOf(signNumber), pos);
                });
            } else {

                ChartUtilsKt.setBoxSignImageNew(twele_image, signNumber);

                ChartUtilsKt.setBoxInnerTextViews(baseActivity, twele_txt, planetNames, fontSize, typefaceMedium, typefaceBold);

                sig_12.setText(houseName + "\n" + String.valueOf(signNumber));

                setBGImage(holder_twele, BgColor, pos);

                cholder_twele.setOnClickListener(view -> {
                    if (chartItemSelector != null)
                        chartItemSelector.selectAsc(planetNames, String.valueOf(signNumber), pos);
                });
            }
        } catch (Exception ea) {
            L.error(ea);
        }
    }

    /**
     * Picks the highlight drawable from a colour code and a box position from 1 to 12. Only 1
     * (red), 4 (yellow) and 5 (orange) have drawables. Any other code removes the background. A
     * known code with a position outside 1 to 12 leaves the existing background unchanged.
     */
    private void setBGImage(RelativeLayout holder, int imageColor, int signNumber) {
        try {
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
                    holder.setBackgroundResource(R.drawable.ic_chart_highlight_north_orange_12);
                }
            } else {
                // Resource id 0 clears the background. This resets a box that was highlighted by
                // an earlier update.
                holder.setBackgroundResource(0);
            }
        } catch (Exception e) {
            L.error(e);
        }
    }

    /**
     * Only removes the planet text views inside each box. Sign images, sign labels, backgrounds
     * and click listeners keep their last values until the next update. If one removal throws, the
     * boxes after it in this sequence are left uncleared.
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
     * Treats a gesture as a click only when the pointer moved strictly less than the threshold on
     * both axes. For example, down (10, 10) and up (10.4, 10.2) give deltas 0.4 and 0.2, which
     * counts as a click. A delta of exactly 0.5 on either axis does not.
     */
    private boolean shouldClickActionWork(float upx, float downx, float upy, float downy) {
        float deltaX = Math.abs(upx - downx);
        float deltaY = Math.abs(upy - downy);
        return CLICK_ACTION_THRESHOLD > deltaX && CLICK_ACTION_THRESHOLD > deltaY;
    }

    /**
     * Callback for a tapped box. signNumber arrives as its decimal string, for example "7", and
     * pos is the box position given to update.
     */
    public interface IChartItemSelector {
        void selectAsc(String planets, String signNumber, int pos);
    }
}

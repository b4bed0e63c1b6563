/*
 * Declares view references for a twelve-cell chart: each cell has a RelativeLayout holder, a
 * LinearLayoutCompat, an image, two text views and a NoInterceptScrollView. Alongside these it
 * holds two typefaces, the host BaseActivity, a selection callback and fields for touch tracking.
 */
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

    /**
     * Twelve cell containers, named one through twelve as spelled.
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
    /**
     * Twelve text views, numbered 1 to 12 to match the cells.
     */
    private AppCompatTextView sig_1, sig_2, sig_3, sig_4, sig_5, sig_6;
    private AppCompatTextView sig_7, sig_8, sig_9, sig_10, sig_11, sig_12;
    /**
     * Twelve more text views, one per cell, declared over several lines.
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
     * One scroll view per cell, twelve in all.
     */
    private NoInterceptScrollView scroll_one, scroll_two, scroll_three, scroll_four, scroll_five, scroll_six, scroll_seven,
            scroll_eight, scroll_nine, scroll_ten, scroll_eleven, scroll_twelve;

    /**
     * Start coordinates of a touch, kept together with a click flag.
     */
    private float startX, startY;
    private boolean isClick;
    /**
     * Not final, so each instance holds its own threshold, starting at 0.5.
     */
    private float CLICK_ACTION_THRESHOLD = 0.5f;

    /**
     * Callback that receives a planets string, a sign string and an int position.
     */
    public interface IChartItemSelector {
        void selectAsc(String planets, String sign, int position);
    }
}

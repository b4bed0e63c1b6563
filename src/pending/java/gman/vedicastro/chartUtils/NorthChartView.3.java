/*
 * Holds the Android view references and state for a twelve-position chart: twelve RelativeLayout
 * holders, each with its own layout, image, text view, scroll view and second text view, plus an
 * activity, two typefaces, touch-tracking fields and a selection callback.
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

    private BaseActivity baseActivity;



    /**
     * Two typeface fields of different weights are kept side by side.
     */
    private Typeface typefaceMedium, typefaceBold;


    /**
     * Touch fields: a flag, a start X and Y position, and a 0.5f threshold that is an instance
     * field rather than a constant.
     */
    private boolean isClick;
    private float startX;
    private float startY;
    private float CLICK_ACTION_THRESHOLD = 0.5f;

    /**
     * Declared without an initializer, so it stays null until assigned.
     */
    private IChartItemSelector chartItemSelector;


    public interface IChartItemSelector {
        /**
         * Receives a key and a value as strings, plus an int position.
         */
        void selectAsc(String key, String value,int position);
    }

    /**
     * Each group below declares twelve fields, numbered one to twelve, so position n has one field
     * in every group.
     */
    private RelativeLayout holder_one, holder_two, holder_three, holder_four, holder_five, holder_six, holder_seven, holder_eight, holder_nine, holder_ten, holder_elven, holder_twele;

    private LinearLayoutCompat one_txt, two_txt, three_txt, four_txt, five_txt, six_txt, seven_txt, eight_txt, nine_txt, ten_txt, elven_txt, twele_txt;

    private AppCompatImageView one_image, two_image, three_image, four_image, five_image, six_image, seven_image, eight_image, nine_image, ten_image, elven_image, twele_image;

    private AppCompatTextView sig_1, sig_2, sig_3, sig_4, sig_5, sig_6, sig_7, sig_8, sig_9, sig_10, sig_11, sig_12;
    private NoInterceptScrollView  scroll_one,scroll_two,scroll_three,scroll_four,scroll_five,scroll_six,scroll_seven,scroll_eight,scroll_nine,scroll_ten,scroll_eleven,scroll_twelve;
    private AppCompatTextView cholder_one,cholder_two,cholder_three,cholder_four,cholder_five,cholder_six,cholder_seven,cholder_eight,cholder_nine,cholder_ten,cholder_elven,cholder_twele;

}

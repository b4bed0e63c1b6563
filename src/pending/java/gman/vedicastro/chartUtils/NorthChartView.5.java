/*
 * Holds the view references and touch-tracking state for a chart of twelve numbered slots, and
 * declares the callback that reports a selection. Each slot has six fields of its own: a
 * RelativeLayout holder, a cholder text view, an image, a LinearLayoutCompat text container, a
 * NoInterceptScrollView and a sig text view. Apart from the threshold, no field has an
 * initializer, so each holds null, 0f or false until it is assigned.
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
     * Twelve cholder text views, one per slot; the spelling of each slot word here is the one used
     * by that slot's other fields.
     */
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
    /**
     * Twelve RelativeLayout containers, one for each slot in the chart.
     */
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
    /**
     * Twelve scroll views, one per slot; their names spell eleven and twelve in full, unlike the
     * other fields for those slots.
     */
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
    /**
     * Twelve sig text views numbered 1 to 12; their declaration order is not numeric.
     */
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
    /**
     * Two typefaces, bold and medium, kept alongside the activity reference.
     */
    private Typeface typefaceBold;
    private Typeface typefaceMedium;
    private BaseActivity baseActivity;
    /**
     * Touch start coordinates; with no initializer they begin at 0f.
     */
    private float startX;
    private float startY;
    /**
     * Holds 0.5f; it is neither static nor final, so each instance has its own copy.
     */
    private float CLICK_ACTION_THRESHOLD = .5f;
    private boolean isClick;
    /**
     * Starts as null, so no selection can be reported until a selector is assigned.
     */
    private IChartItemSelector chartItemSelector;

    /**
     * Callback through which a picked chart item is passed to the code that holds this chart.
     */
    public interface IChartItemSelector{
        /**
         * Receives the planet, the sign number as a String, and the box position as an int.
         */
        void selectAsc(String planet,String signNumber,int boxPosition);
    }
}

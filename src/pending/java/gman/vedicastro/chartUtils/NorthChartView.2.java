/*
 * Holds references for a twelve-slot chart in five parallel groups of twelve views each, plus two
 * typefaces, the hosting BaseActivity and a callback for reporting a chosen slot. Each group is
 * named by the same slot numbers, so adding, removing or renumbering a slot means changing all
 * five groups together.
 */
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

public class NorthChartView {
    /**
     * Twelve text views with numeric suffixes 1 to 12. The other groups spell their numbers out
     * instead, so match slots by number, not by suffix style.
     */
    private AppCompatTextView sig_1, sig_2, sig_3, sig_4, sig_5, sig_6, sig_7, sig_8, sig_9, sig_10, sig_11, sig_12;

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

    /**
     * Twelve RelativeLayout containers, one per slot, named with the same number words as the
     * cholder, image and txt groups.
     */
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


    /**
     * Two typefaces, medium and bold, kept side by side.
     */
    private Typeface typefaceMedium;
    private Typeface typefaceBold;

    private BaseActivity baseActivity;
    /**
     * The receiver for slot selections. It stays null until assigned, so any call through it needs
     * a prior assignment.
     */
    private IChartItemSelector chartItemSelector;

    public interface IChartItemSelector {
        /**
         * Reports a selection as planets and sign strings plus an int type. This interface gives
         * the type values no fixed meaning.
         */
        void selectAsc(String planets, String sign, int type);
    }


}

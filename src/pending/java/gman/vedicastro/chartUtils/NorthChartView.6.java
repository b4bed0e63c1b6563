/*
 * Declares the state of a chart view built from twelve cells, each with a layout holder, a content
 * layout, an image, a sign label and a text label, plus two typefaces, a float threshold and a
 * selection callback; no drawing or event logic is defined here.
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

    private BaseActivity baseActivity;
    private Typeface typefaceMedium, typefaceBold;


    /**
     * The twelve-field groups below share one order, first cell to twelfth, so a cell's widgets
     * sit at the same position in each group.
     */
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

    private float CLICK_ACTION_THRESHOLD = 0.5f;
    /**
     * Defaults to null, since nothing here assigns it.
     */
    private IChartItemSelector chartItemSelector;


    public interface IChartItemSelector {
        /**
         * Implementations receive two strings and an int position for the selected item.
         */
        void selectAsc(String planets, String signNumber, int pos);
    }
}

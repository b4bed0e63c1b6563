/*
 * Declares a one-method callback, nested in NorthChartView, that hands an ascendant sign code, a
 * planet name and an integer details id to whatever object implements it.
 */
package gman.vedicastro.chartUtils;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import gman.vedicastro.R;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.dialogs.ProgressHUD;
import gman.vedicastro.logging.L;
import gman.vedicastro.retrofit.PostRetrofit;
import gman.vedicastro.utils.Models;
import gman.vedicastro.utils.NativeUtils;

import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NorthChartView {

    public interface IChartItemSelector {
        /**
         * Nothing shown here limits the values, so implementers must handle null or empty strings
         * and any detailsId themselves.
         */
        void selectAsc(String ascendantSignCode, String planetName, int detailsId);

    }

}

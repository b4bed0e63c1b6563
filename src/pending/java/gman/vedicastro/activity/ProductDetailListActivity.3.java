/*
 * Keeps the master profile's id, name, birth and location strings together with five chart string
 * lists as activity state. It also declares a product adapter whose holder resolves four row views
 * once, when the holder is built.
 */
package gman.vedicastro.activity;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import gman.vedicastro.R;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.dialogs.ProgressHUD;
import gman.vedicastro.logging.L;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.PostHelper;
import gman.vedicastro.utils.UtilsKt;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/*
 * Product adapter with its view holder, and the background task that loads
 * master profile details and chart lists.
 */
public class ProductDetailListActivity extends BaseActivity {
    /**
     * Id and name start as empty strings. The five master profile strings below have no
     * initializer and stay null until assigned, so any code that reads them must handle null.
     */
    private String MasterProfileId = "";
    private String MasterProfileName = "";
    private String masterProfileDateofBirth;
    private String masterProfileAddress;
    private String masterProfileLocationOffset;
    private String masterProfileLatitude;
    private String masterProfileLongitude;
    /**
     * All five lists start empty rather than null, so they can be read or added to before any data
     * arrives.
     */
    private ArrayList<String> chartList = new ArrayList<String>();
    private ArrayList<String> chartListDesc = new ArrayList<String>();
    private ArrayList<String> chartlistalone = new ArrayList<String>();
    private ArrayList<String> chartlistdescalone = new ArrayList<String>();
    private ArrayList<String> chartlistAdditionalalone = new ArrayList<String>();
    private class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ViewHolder> {

        private class ViewHolder extends RecyclerView.ViewHolder {
            AppCompatTextView product_title;
            AppCompatTextView product_price;
            RelativeLayout layoutDivider;
            LinearLayoutCompat lay_main;

            /**
             * Each lookup is cast explicitly. A missing id leaves its field null, and a view of
             * another type under that id throws ClassCastException here, while the holder is being
             * built.
             */
            ViewHolder(View view) {
                super(view);
                product_title = (AppCompatTextView) view.findViewById(R.id.product_title);
                product_price = (AppCompatTextView) view.findViewById(R.id.product_price);
                layoutDivider = (RelativeLayout) view.findViewById(R.id.layoutDivider);
                lay_main = (LinearLayoutCompat) view.findViewById(R.id.lay_main);
            }
        }
    }


}

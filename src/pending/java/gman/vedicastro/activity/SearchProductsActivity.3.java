/*
 * Declares profile, birth, link, chart list and product list state as activity fields, with
 * several strings in each declaration. It also declares a module adapter whose holder keeps a
 * row's title and price views.
 */
package gman.vedicastro.activity;
import android.os.AsyncTask;
import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import gman.vedicastro.R;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.logging.L;
import gman.vedicastro.products.Product;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.PostHelper;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SearchProductsActivity extends BaseActivity {

    /**
     * Every name in these multi-name declarations has its own empty initializer. A name written
     * without one would start as null.
     */
    private String profileName = "", profileId = "", helpLink = "", paiMapUrl = "", explainVideosLink = "";
    private String dob = "", birthlat = "", birthlon = "", birthlocationOffset = "", birthPlace = "", birthDate = "";
    private ArrayList<String> chartTypes = new ArrayList<>();
    private ArrayList<String> chartTypesDescriptions = new ArrayList<>();
    private ArrayList<String> naklist = new ArrayList<>();
    private ArrayList<String> naklistdes = new ArrayList<>();
    private ArrayList<String> chartlistalone = new ArrayList<>();
    private ArrayList<String> chartlistdescalone = new ArrayList<>();
    private ArrayList<String> chartlistAdditionalalone = new ArrayList<>();
    private List<Product.Model> modules = new ArrayList<>();
    /**
     * The device coordinates start empty, so readers get an empty string until a location is
     * assigned.
     */
    private String deviceLatitude = "", deviceLongitude = "";


    /**
     * Row count tracks modules directly.
     */
    private class ModuleAdapter extends RecyclerView.Adapter<ModuleAdapter.ViewHolder> {

        class ViewHolder extends RecyclerView.ViewHolder {
            AppCompatTextView title, product_price;

            /**
             * Each field is filled once, when the holder is created, and then reused on every
             * rebind of that row.
             */
            ViewHolder(View v) {
                super(v);
                title = v.findViewById(R.id.product_title);
                product_price = v.findViewById(R.id.product_price);
            }
        }
    }

}

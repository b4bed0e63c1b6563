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
    private String MasterProfileId = "";
    private String MasterProfileName = "";
    private String masterProfileDateofBirth;
    private String masterProfileAddress;
    private String masterProfileLocationOffset;
    private String masterProfileLatitude;
    private String masterProfileLongitude;
    private ArrayList<String> chartList = new ArrayList<String>();
    private ArrayList<String> chartListDesc = new ArrayList<String>();
    private ArrayList<String> chartlistalone = new ArrayList<String>();
    private ArrayList<String> chartlistdescalone = new ArrayList<String>();
    private ArrayList<String> chartlistAdditionalalone = new ArrayList<String>();
    private class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ViewHolder> {
        @Override public ProductAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_detail_pack, parent, false);
            return new ViewHolder(view);
        }

        private class ViewHolder extends RecyclerView.ViewHolder {
            AppCompatTextView product_title;
            AppCompatTextView product_price;
            RelativeLayout layoutDivider;
            LinearLayoutCompat lay_main;

            ViewHolder(View view) {
                super(view);
                product_title = (AppCompatTextView) view.findViewById(R.id.product_title);
                product_price = (AppCompatTextView) view.findViewById(R.id.product_price);
                layoutDivider = (RelativeLayout) view.findViewById(R.id.layoutDivider);
                lay_main = (LinearLayoutCompat) view.findViewById(R.id.lay_main);
            }
        }
    }


    /**
     * Posts the user token, then fills the master profile fields and chart lists on the UI thread.
     */
    private class LoadMasterData extends AsyncTask<String, Void, Boolean> {

        String dataregResponse = "";

        @Override
        protected void onPreExecute() {
            ProgressHUD.show(ProductDetailListActivity.this);
        }

        @Override
        protected Boolean doInBackground(String... params) {

            try {
                HashMap<String , String> req = new HashMap<>();
                req.put("UserToken", NativeUtils.getUserToken());
                req.put("UpdatedVersionFlag","V");
                dataregResponse = new PostHelper()
                    .performPostCall("https://api.example/v5/public/profile/getmasterprofiledetails", req, ProductDetailListActivity.this);

                // Cancellation reports failure so onPostExecute skips parsing.
                return !isCancelled() && dataregResponse != null;

            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean result) {

            try {
                // Dismissed first so the progress indicator closes even when parsing throws.
                ProgressHUD.dismissHUD();

                // A cancelled task, null response or empty body all show the device message.
                if (result && dataregResponse != null && !dataregResponse.isEmpty()) {
                    JSONObject jsonObjectsss = new JSONObject(dataregResponse);

                    // Any flag other than "Y" leaves every field unchanged and shows no message.
                    if (jsonObjectsss.getString("SuccessFlag").equals("Y")) {
                        JSONObject jsonObjectDetails = jsonObjectsss.getJSONObject("Details");
                        MasterProfileId = jsonObjectDetails.getString("MasterProfileId");
                        MasterProfileName = jsonObjectDetails.getString("MasterProfileName");
                        // The birth date is reformatted for display, and the year is dropped, e.g.
                        // "1990-04-15 14:30:00" becomes "Apr 15, 02:30 PM".
                        DateFormat parser = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss");
                        DateFormat formatter = NativeUtils.dateFormatter("MMM dd, hh:mm a");
                        Date date = parser.parse(jsonObjectDetails.getString("MasterProfileDateofBirth"));
                        masterProfileDateofBirth = formatter.format(date);
                        masterProfileAddress = jsonObjectDetails.getString("MasterProfilePlace");
                        masterProfileLocationOffset = jsonObjectDetails.getString("MasterProfileDeviceOffset");
                        masterProfileLatitude = jsonObjectDetails.getString("MasterProfileLatitude");
                        masterProfileLongitude = jsonObjectDetails.getString("MasterProfileLongitude");

                        JSONArray array = jsonObjectDetails.getJSONArray("ChartSection");
                        // Entries are appended to what the lists already hold; Key and Description
                        // of one item share an index.
                        for (int i = 0; i < array.length(); i++) {
                            chartList.add(array.getJSONObject(i).getString("Key"));
                            chartListDesc.add(array.getJSONObject(i).getString("Description"));
                        }

                        JSONArray arrayAlone = jsonObjectDetails.getJSONArray("ChartDropSectionAlone");
                        // The three "alone" lists are emptied before filling, so a reload replaces
                        // them; entries at the same index in chartlistalone and chartlistdescalone
                        // belong to the same item.
                        chartlistAdditionalalone.clear();
                        chartlistalone.clear();
                        chartlistdescalone.clear();
                        for (int i = 0; i < arrayAlone.length(); i++) {
                            chartlistalone.add(arrayAlone.getJSONObject(i).getString("Key"));
                            chartlistdescalone.add(arrayAlone.getJSONObject(i).getString("Description"));
                            // The flag is compared ignoring case, so "y" also counts; flagged keys
                            // appear both here and in chartlistAdditionalalone.
                            if (arrayAlone.getJSONObject(i).getString("AdditionalChartFlag").equalsIgnoreCase("Y")) {
                                chartlistAdditionalalone.add(arrayAlone.getJSONObject(i).getString("Key"));
                            }
                        }

                    }
                } else {
                   L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
                }

            } catch (Exception e) {
                // A missing key or unparsable date stops parsing here, and fields assigned before
                // the failure keep their new values.
                L.error(e);
            }
        }
    }

}

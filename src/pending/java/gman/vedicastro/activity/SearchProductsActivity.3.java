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
    private String deviceLatitude = "", deviceLongitude = "";


    /**
     * Row count tracks modules directly.
     */
    private class ModuleAdapter extends RecyclerView.Adapter<ModuleAdapter.ViewHolder> {

        @Override
        public int getItemCount() {
            return modules.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            AppCompatTextView title, product_price;

            ViewHolder(View v) {
                super(v);
                title = v.findViewById(R.id.product_title);
                product_price = v.findViewById(R.id.product_price);
            }
        }
    }

    // Fetches the profile details and fills the nakshatra and chart lists.
    private class LoadData extends AsyncTask<String, Void, Boolean> {
        private String dataregResponse = "";

        @Override
        protected void onPreExecute() {
        }

        /**
         * Runs off the main thread. Any exception during the post is logged and reported as
         * failure.
         */
        @Override
        protected Boolean doInBackground(String... params) {
            boolean success = false;

            try {
                HashMap<String, String> postData = new HashMap<String, String>();
                PostHelper postHelper = new PostHelper();
                postData.put("UserToken", NativeUtils.getUserToken());
                postData.put("ProfileId", profileId);
                postData.put("DeviceLatitude", deviceLatitude);
                postData.put("DeviceLongitude", deviceLongitude);
                dataregResponse = postHelper.performPostCall("https://api.astroservice.example/v5/public/profile/profiledetails", postData, SearchProductsActivity.this);

                // Success needs a non-empty reply and no cancellation; otherwise onPostExecute
                // parses nothing and every field and list stays as it was.
                if (!isCancelled() && dataregResponse != null && dataregResponse.length() != 0) {
                    success = true;
                }
            } catch (Exception ex) {
                L.error(ex);
                success = false;
            }

            return success;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            try {
                if (result) {
                    if (dataregResponse != null && !dataregResponse.isEmpty()) {
                        JSONObject mainObject = new JSONObject(dataregResponse);
                        // Unlike AdditionalChartFlag, SuccessFlag must be exactly "Y", including
                        // case.
                        if (mainObject.getString("SuccessFlag").equals("Y")) {
                            // Only the first item is read. An empty Items array throws and is
                            // logged by the outer catch.
                            JSONArray itemArray = mainObject.getJSONObject("Details").getJSONArray("Items");
                            // Profile fields get their own catch, so a missing key stops only the
                            // fields after it. The dropdown and chart lists below still get
                            // filled.
                            try {
                                profileName = itemArray.getJSONObject(0).getString("ProfileName");
                                helpLink = itemArray.getJSONObject(0).getString("HelpLink");
                                paiMapUrl = itemArray.getJSONObject(0).getString("PaiMapUrl");
                                explainVideosLink = itemArray.getJSONObject(0).getString("ExplainVideosLink");
                                birthlat = itemArray.getJSONObject(0).getString("Latitude");
                                birthlon = itemArray.getJSONObject(0).getString("Longitude");
                                birthlocationOffset = itemArray.getJSONObject(0).getString("LocationOffset");
                                birthPlace = itemArray.getJSONObject(0).getString("Place");
                                dob = itemArray.getJSONObject(0).getString("DateOfBirth");
                                // dob keeps the raw server string. birthDate is reformatted, so
                                // "1990-04-05 14:30:00" becomes "Apr 05 1990, 02:30:00 PM" in an
                                // English locale.
                                birthDate = NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", "MMM dd yyyy, hh:mm:ss a", itemArray.getJSONObject(0).getString("DateOfBirth"));
                            } catch (Exception e) {
                                L.error(e);
                            }

                            // These arrays sit outside the inner try. A missing array jumps to the
                            // outer catch and skips every list after it.
                            JSONArray nakdropdown = itemArray.getJSONObject(0).getJSONArray("NakshatraDropDesc");
                            for (int i = 0; i < nakdropdown.length(); i++) {
                                // Key and description are added together, so the same index in
                                // naklist and naklistdes refers to one entry.
                                naklist.add(nakdropdown.getJSONObject(i).getString("Key"));
                                naklistdes.add(nakdropdown.getJSONObject(i).getString("Description"));
                            }

                            JSONArray chartSection = itemArray.getJSONObject(0).getJSONArray("ChartSection");
                            for (int i = 0; i < chartSection.length(); i++) {
                                chartTypes.add(chartSection.getJSONObject(i).getString("Key"));
                                chartTypesDescriptions.add(chartSection.getJSONObject(i).getString("Description"));
                            }

                            JSONArray chartSectionlist = itemArray.getJSONObject(0).getJSONArray("ChartDropSectionAlone");
                            // Only this list is cleared before filling. The other lists keep
                            // earlier entries and gain new ones on each run.
                            chartlistAdditionalalone.clear();
                            for (int i = 0; i < chartSectionlist.length(); i++) {
                                chartlistalone.add(chartSectionlist.getJSONObject(i).getString("Key"));
                                chartlistdescalone.add(chartSectionlist.getJSONObject(i).getString("Description"));
                                // Flagged keys also go into chartlistalone, so this list is always
                                // a subset of it. The flag is compared ignoring case.
                                if (chartSectionlist.getJSONObject(i).getString("AdditionalChartFlag").equalsIgnoreCase("Y")) {
                                    chartlistAdditionalalone.add(chartSectionlist.getJSONObject(i).getString("Key"));
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                L.error(e);
            }
        }
    }
}

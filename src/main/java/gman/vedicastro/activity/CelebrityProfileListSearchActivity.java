/*
 * Searches celebrity profiles by keyword on a server, shows the matches page by page in a
 * RecyclerView, and opens a profile screen when a row is tapped. Each edit of the search text
 * resets paging and asks getData for page 1. The scroll listener asks for the next page once the
 * list bottom is reached. Responses that no longer match the current page or keyword are dropped.
 * Both paths share page, totalCount, flagLoading and celebrityListModel. A tap either fetches full
 * details through LoadData and opens ProfileChart, or opens DashBoard or ProfileDetail_v4
 * directly.
 */
package gman.vedicastro.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.appevents.AppEventsLogger;

import gman.vedicastro.R;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.dialogs.ProgressHUD;
import gman.vedicastro.logging.L;
import gman.vedicastro.models.BaseModel;
import gman.vedicastro.models.CelebrityListModel;
import gman.vedicastro.profile.ProfileChart;
import gman.vedicastro.profile.ProfileDetail_v4;
import gman.vedicastro.retrofit.GetRetrofit;
import gman.vedicastro.utils.GetPurchasedItems;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.PostHelper;
import gman.vedicastro.utils.UtilsKt;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CelebrityProfileListSearchActivity extends BaseActivity {

    private RecyclerView recyclerViewCelebrity;
    private ProfileAdapter profileAdapter;
    /**
     * Sent to the server as Limit. The scroll listener divides totalCount by a literal 20, so its
     * page count only agrees with the server's page size while this stays "20".
     */
    private String recordsPerPage = "20";
    /**
     * One-based number of the last page requested. Typing resets it to 1, a load-more raises it
     * before the request, and a failed load-more lowers it again.
     */
    private int page = 1;
    /**
     * Total number of matches the server reported for the current keyword. It stays 0 until a
     * successful response arrives, and while it is 0 the scroll listener requests no further
     * pages.
     */
    private int totalCount = 0;
    private boolean flagLoading = false;
    /**
     * Holds the accumulated results: a page 1 response replaces this object, and later pages are
     * appended to its item list.
     */
    private CelebrityListModel celebrityListModel = new CelebrityListModel();
    private AppCompatTextView txtNote;
    /**
     * These three lists are filled by LoadData from ChartDropSectionAlone and passed to
     * ProfileChart as extras. They are cleared before each fill.
     */
    ArrayList<String>chartlistalone = new ArrayList<>();
    ArrayList<String>chartlistdescalone = new ArrayList<>();
    ArrayList<String>chartlistAdditionalalone = new ArrayList<>();
    private EditText search = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Runs before the layout is inflated. A failure is only printed, and the screen still
            // opens.
            UtilsKt.languageSet(getBaseContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_celebrity_profile_list_search);
        NativeUtils.eventnew("search_celebrity_profiles", true,true);
        floatingViewListener((RelativeLayout) findViewById(R.id.rlFloatingShortCut));
        search = findViewById(R.id.search);
        search.setHint(UtilsKt.getPrefs().getLanguagePrefs().getStr_search());
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke restarts the search at page 1 without the progress HUD. A reply
                // to an older keystroke is discarded later by the page and keyword check in
                // onResponse.
                page = 1;
                totalCount = 0;
                flagLoading = false;
                getData(s.toString(), false);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // A tap anywhere on the search bar, not only on the text field, focuses the field and
        // opens the soft keyboard.
        findViewById(R.id.layoutSearchBar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    final InputMethodManager inputMethodManager =
                            (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    search.requestFocus();
                    inputMethodManager.showSoftInput(search, 0);
                } catch (Exception e) {
                    L.error(e);
                }
            }
        });
        recyclerViewCelebrity = findViewById(R.id.recylerViewProfiles);
        txtNote = findViewById(R.id.txtNote);
        recyclerViewCelebrity.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerViewCelebrity.setLayoutManager(mLayoutManager);
        recyclerViewCelebrity.setNestedScrollingEnabled(false);
        recyclerViewCelebrity.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                int visibleItemCount = mLayoutManager.getChildCount();
                int totalItemCount = mLayoutManager.getItemCount();
                int pastVisiblesItems = mLayoutManager.findFirstVisibleItemPosition();
                // The list is at its bottom when the first visible position plus the visible count
                // reaches the item count. For example, 8 rows visible from position 12 of 20 items
                // gives 8 + 12 = 20, so a load-more is considered.
                if ((visibleItemCount + pastVisiblesItems) == totalItemCount) {
                    if (totalItemCount == 0 || totalCount == 0) {
                        return;
                    }
                    // Integer division gives the number of full pages. For example, with
                    // totalCount 45, pageCount is 2: page 1 loads page 2, page 2 loads page 3 (2
                    // >= 2), and at page 3 the test 2 >= 3 fails, so loading stops after the 45
                    // results.
                    int pageCount = totalCount / 20;
                    // flagLoading is set before the request and cleared when a successful page
                    // arrives or the request fails, so repeated scroll events at the bottom do
                    // not request the same page twice.
                    if (!flagLoading && pageCount >= page) {
                        flagLoading = true;
                        // The page is raised before getData so the request sends the new number,
                        // and so the callback's captured requestPage equals page when the reply is
                        // still current.
                        page += 1;
                        getData(search.getText().toString(), true);
                    }

                }
            }
        });
    }

    /**
     * Requests one page of results for keyWord using the current page and recordsPerPage. The HUD
     * is shown only for scroll-triggered loads. When the device is offline, nothing is sent.
     */
    private void getData(String keyWord, boolean isProgressBarNeed) {
        if (NativeUtils.isDeveiceConnected()) {
            if (isProgressBarNeed)
                ProgressHUD.show(CelebrityProfileListSearchActivity.this);
            HashMap<String, String> map = new HashMap<>();
            map.put("Keyword", keyWord);
            // Captured so the callback can tell whether a newer request has moved page on since
            // this one was sent.
            final int requestPage = page;
            map.put("Page", "" + page);
            map.put("Limit", recordsPerPage);
            GetRetrofit.getServiceWithoutLocation().callCelebrityList(map)
                    .enqueue(new Callback<BaseModel<CelebrityListModel>>() {
                        @Override
                        public void onResponse(Call<BaseModel<CelebrityListModel>> call, Response<BaseModel<CelebrityListModel>> response) {
                            if (isProgressBarNeed)
                                ProgressHUD.dismissHUD();
                            // The HUD is dismissed before this check so it never stays up for a
                            // stale reply. For example, if "ab" was sent and the field now reads
                            // "abc", the "ab" reply is ignored rather than overwriting the newer
                            // list.
                            if (requestPage != page || !keyWord.equals(search.getText().toString()))
                                return;
                            try {
                                if (response.isSuccessful()) {
                                    BaseModel<CelebrityListModel> baseModel = response.body();
                                    if (baseModel != null) {
                                        CelebrityListModel commonData = baseModel.getDetails();
                                        if (commonData != null) {
                                            if (commonData.getSuccessFlag().equalsIgnoreCase("Y")) {
                                                // A count that is not a number throws here. The
                                                // catch below logs it and leaves the list as it was.
                                                totalCount = Integer.parseInt(commonData.getCount());
                                                flagLoading = false;
                                                // A first page builds a new adapter around the
                                                // response, which also drops any rows from a
                                                // previous keyword.
                                                if (page == 1) {
                                                    celebrityListModel = commonData;
                                                    profileAdapter = new ProfileAdapter(celebrityListModel);
                                                    recyclerViewCelebrity.setAdapter(profileAdapter);
                                                    // Empty-state rule: rows present hides the note; no
                                                    // rows with a typed keyword shows "no records"; no
                                                    // rows with an empty field shows the prompt to
                                                    // search.
                                                    if (celebrityListModel.getItems().size() > 0)
                                                        txtNote.setVisibility(View.GONE);
                                                    else if (!search.getText().toString().isEmpty()) {
                                                        txtNote.setVisibility(View.VISIBLE);
                                                        txtNote.setText(getString(R.string.str_no_records_found));
                                                    } else {
                                                        txtNote.setVisibility(View.VISIBLE);
                                                        txtNote.setText(getString(R.string.str_search_and_add_profile));
                                                    }
                                                } else {
                                                    // Later pages are appended to the item list of the
                                                    // model built from page 1. setData then redraws
                                                    // every row.
                                                    celebrityListModel.getItems().addAll(commonData.getItems());
                                                    profileAdapter.setData(celebrityListModel);
                                                    if (celebrityListModel.getItems().size() > 0)
                                                        txtNote.setVisibility(View.GONE);
                                                    else if (!search.getText().toString().isEmpty()) {
                                                        txtNote.setVisibility(View.VISIBLE);
                                                        txtNote.setText(getString(R.string.str_no_records_found));
                                                    } else {
                                                        txtNote.setVisibility(View.VISIBLE);
                                                        txtNote.setText(getString(R.string.str_search_and_add_profile));
                                                    }
                                                }

                                            } else {
                                                // The server's SuccessFlag was not "Y", so its
                                                // message is shown instead of changing the list.
                                                L.t(commonData.getMessage());
                                            }
                                        } else {
                                            L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_something_went_wrong());
                                        }
                                    } else {
                                        L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_something_went_wrong());
                                    }
                                } else {
                                    L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_something_went_wrong());
                                }
                            } catch (Exception ex) {
                                L.error(ex);
                            }
                        }

                        @Override
                        public void onFailure(Call<BaseModel<CelebrityListModel>> call, Throwable t) {
                            if (isProgressBarNeed)
                                ProgressHUD.dismissHUD();
                            // Only a failed load-more for the page and keyword still in use is
                            // rolled back, so the next scroll to the bottom retries the same page.
                            // Page 1 failures change no state.
                            if (requestPage > 1 && requestPage == page && keyWord.equals(search.getText().toString())) {
                                page -= 1;
                                flagLoading = false;
                            }
                            L.error(t);
                        }
                    });
        }
    }

    /**
     * Binds the items of one CelebrityListModel to item_profile rows. setData swaps the model and
     * redraws all rows.
     */
    private class ProfileAdapter extends RecyclerView.Adapter<ProfileAdapter.ViewHolder> {
        private CelebrityListModel FilteredData;

        ProfileAdapter(CelebrityListModel profileListModel) {
            FilteredData = profileListModel;
        }

        public void setData(CelebrityListModel profileListModel) {
            FilteredData = profileListModel;
            notifyDataSetChanged();
        }

        @Override
        public ProfileAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_profile, parent, false);
            ProfileAdapter.ViewHolder viewHolder = new ProfileAdapter.ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(final ProfileAdapter.ViewHolder viewHolder, int position) {
            try {
                // The item is read from the current model at bind time, so rows follow whatever
                // setData last supplied. Any binding error is logged rather than thrown.
                final CelebrityListModel.Item item = FilteredData.getItems().get(position);
                // Celebrity rows never show the icon.
                viewHolder.mImageView.setVisibility(View.GONE);
                viewHolder.mTitle.setText(item.getProfileName());
                // Converts the server's date of birth into month-day-year form, followed by the
                // time in the user's selected time format.
                String dateTime = NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", "MMM dd yyyy, " + UtilsKt.getPrefs().getSelectedTimeFormat(), item.getDateOfBirth());
                viewHolder.mBody.setText(dateTime);
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        System.out.println(":// click received 0 "+item.getProfileId());
                        // Routing rule: chart-only profiles ("Y") fetch details and open the chart
                        // screen. Otherwise tablets open DashBoard set to show the profile, and
                        // phones open ProfileDetail_v4. Both direct paths mark the profile as a
                        // celebrity profile.
                        if (item.getChartViewOnlyFlag().equals("Y")) {
                            getProfileDetails(item.getProfileId(), item.getCelebrityId());
                        } else if (getResources().getBoolean(R.bool.isTablet)) {
                            Intent intent_dash_board = new Intent(CelebrityProfileListSearchActivity.this, DashBoard.class);
                            intent_dash_board.putExtra("ProfileId", item.getProfileId());
                            intent_dash_board.putExtra("CelebrityId", item.getCelebrityId());
                            intent_dash_board.putExtra("CelebrityProfile", true);
                            intent_dash_board.putExtra("SHOW_InDASBOARD", "SHOW_Profile");
                            startActivity(intent_dash_board);
                        } else {
                            Intent intent = new Intent(CelebrityProfileListSearchActivity.this, ProfileDetail_v4.class);
                            intent.putExtra("ProfileId", item.getProfileId());
                            intent.putExtra("CelebrityId", item.getCelebrityId());
                            intent.putExtra("CelebrityProfile", true);
                            startActivity(intent);
                        }
                    }
                });
            } catch (Exception e) {
                L.error(e);
            }
        }

        @Override
        public int getItemCount() {
            // The row count is the size of the current model's item list.
            return FilteredData.getItems().size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            AppCompatImageView mImageView;
            AppCompatTextView mTitle, mBody;

            ViewHolder(View v) {
                super(v);
                mImageView = v.findViewById(R.id.img_icon);
                mTitle = v.findViewById(R.id.tv_title);
                mBody = v.findViewById(R.id.tv_body);
            }
        }
    }

    /**
     * The array order is latitude, longitude, profile id, celebrity id. LoadData reads the values
     * by exactly these positions. When offline, nothing happens on tap.
     */
    private void getProfileDetails(String profileID, String celebrityID) {
        if (NativeUtils.isDeveiceConnected()) {
            String[] profileparams = {getZLatitude(), getZLongitude(), profileID, celebrityID};
            new LoadData().execute(profileparams);
        }
    }

    /**
     * Shows the HUD, posts the profile-details request on a background thread, then parses the
     * reply on the UI thread. After the purchased-items lookup succeeds, it starts ProfileChart
     * with the first profile's data.
     */
    private class LoadData extends AsyncTask<String, Void, Boolean> {
        String dataregResponse = "";
        String profileId = "", celebrityId = "";

        @Override
        protected void onPreExecute() {
            ProgressHUD.show(CelebrityProfileListSearchActivity.this);
        }

        @Override
        protected Boolean doInBackground(String... params) {
            try {
                HashMap<String, String> map_data = new HashMap<>();
                map_data.put("UserToken",NativeUtils.getUserToken());
                // The ids are kept in fields because onPostExecute needs them for the ProfileChart
                // extras.
                profileId = params[2];
                celebrityId = params[3];
                map_data.put("ProfileId", params[2]);
                map_data.put("DeviceLatitude", params[0]);
                map_data.put("DeviceLongitude", params[1]);
                PostHelper postHelper = new PostHelper();
                dataregResponse = postHelper.performPostCall("https://api.example/v5/public/profile/profiledetails", map_data, CelebrityProfileListSearchActivity.this);
                L.m("res", "res PROFILE_DETAIL res " + dataregResponse);
                // A cancelled task, null reply or empty reply yields false. onPostExecute then
                // only dismisses the HUD.
                if (isCancelled() || dataregResponse == null || dataregResponse.length() == 0) {
                    return false;
                } else
                    return true;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean result) {
            try {
                ProgressHUD.dismissHUD();
                if (result && dataregResponse != null && !dataregResponse.isEmpty()) {
                    final JSONObject obj = new JSONObject(dataregResponse);
                    // Only a SuccessFlag of "Y" continues. Any other reply closes the HUD with no
                    // message.
                    if (obj.getString("SuccessFlag").equals("Y")) {
                        // The chart screen is launched only from this success callback, so it
                        // opens only after the purchased items have been fetched.
                        new GetPurchasedItems(CelebrityProfileListSearchActivity.this, new GetPurchasedItems.CallBack() {
                            @Override
                            public void OnSuccess(ArrayList<String> purchasedSKUs, ArrayList<String> purchasedTokens, ArrayList<String> purchasedSubSKUs, ArrayList<String> purchasedSubTokens) {
                                try {
                                    // Only the first entry of Details.Items is used for the name,
                                    // date, place and chart list.
                                    JSONArray profileArray = obj.getJSONObject("Details").getJSONArray("Items");
                                    L.m("res", "Name got " + profileArray.getJSONObject(0).getString("ProfileName"));
                                    String str_name = profileArray.getJSONObject(0).getString("ProfileName");
                                    DateFormat readFormat = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss");
                                    // The chart screen always receives a fixed 12-hour format,
                                    // unlike the list rows, which follow the user's selected time
                                    // format.
                                    DateFormat writeFormat = NativeUtils.dateFormatter("MMM dd yyyy, hh:mm a");
                                    String formattedDate = writeFormat.format(readFormat.parse(profileArray.getJSONObject(0).getString("DateOfBirth")));
                                    String str_place = profileArray.getJSONObject(0).getString("Place");
                                    String celebrityAddedFlag = profileArray.getJSONObject(0).getString("CelebrityAddedFlag");
                                    JSONArray sectionChartArray = profileArray.getJSONObject(0).getJSONArray("ChartDropSectionAlone");
                                    // Clearing first keeps keys from a previously opened profile
                                    // from carrying over into this one.
                                    chartlistalone.clear();
                                    chartlistdescalone.clear();
                                    chartlistAdditionalalone.clear();
                                    // Key and description are appended together, so index i names
                                    // the same chart in both lists. Keys whose AdditionalChartFlag
                                    // is "Y" are also collected in the third list.
                                    for (int j = 0; j < sectionChartArray.length(); j++) {
                                        chartlistalone.add(sectionChartArray.getJSONObject(j).getString("Key"));
                                        chartlistdescalone.add(sectionChartArray.getJSONObject(j).getString("Description"));
                                        if(sectionChartArray.getJSONObject(j).getString("AdditionalChartFlag").equalsIgnoreCase("Y"))
                                            chartlistAdditionalalone.add(sectionChartArray.getJSONObject(j).getString("Key"));
                                    }
                                    AppEventsLogger logger = AppEventsLogger.newLogger(CelebrityProfileListSearchActivity.this);
                                    logger.logEvent("ProfileChart");
                                    NativeUtils.event("PDChart",false);
                                    System.out.println(":// dataof birth- "+formattedDate);
                                    Intent i = new Intent(CelebrityProfileListSearchActivity.this, ProfileChart.class);
                                    i.putExtra("ProfileId", profileId);
                                    i.putExtra("Date", formattedDate);
                                    i.putExtra("Address", str_place);
                                    i.putExtra("Name", str_name);
                                    i.putExtra("CelebrityAddedFlag", celebrityAddedFlag);
                                    i.putStringArrayListExtra("ChartTypes", chartlistalone);
                                    i.putStringArrayListExtra("ChartTypesDes", chartlistdescalone);
                                    i.putStringArrayListExtra("ChartTypesAdditional", chartlistAdditionalalone);
                                    i.putExtra("CelebrityId", celebrityId);
                                    startActivity(i);
                                } catch (Exception je) {
                                   je.printStackTrace();
                                }
                            }
                        });
                    }
                }
            } catch (Exception e) {
                // JSON errors in the outer reply, such as a missing SuccessFlag, are only logged,
                // and no screen is opened.
                L.m("res", "error " + e.getMessage());
            }
        }
    }
}

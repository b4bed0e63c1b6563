/*
 * Lets the user pick the profile for one of two slots in a superimposed chart comparison, then
 * opens SuperImposeChartChooseChart with both slots' ids and names and the chart-type lists it was
 * given. The "searchCelebrity" extra picks one of two modes. In local mode, the cached profile
 * list is shown (fetched first if absent) and filtered in memory as the user types. In celebrity
 * mode, every keystroke queries the server and further pages load on scroll. The fields page,
 * totalCount, flagLoading and requestSeq tie the text watcher, the scroll listener and getData's
 * callbacks together, and forWhat decides which slot a row tap overwrites.
 */
package gman.vedicastro.superimpose;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aitsuki.swipe.SwipeItemLayout;

import gman.vedicastro.R;
import gman.vedicastro.activity.NewInAppPopUp;
import gman.vedicastro.activity.NewInAppPurchaseScreen;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.dialogs.ProgressHUD;
import gman.vedicastro.logging.L;
import gman.vedicastro.models.BaseModel;
import gman.vedicastro.models.CelebrityListModel;
import gman.vedicastro.models.ProfileListModel;
import gman.vedicastro.retrofit.GetRetrofit;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.UtilsKt;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One activity class serves both modes; the celebrity entry relaunches this same class with
 * searchCelebrity set to true.
 */
public class SuperImposeChartChooseProfile extends BaseActivity {
    /**
     * Only the slot chosen by forWhat is changed by a tap; the other slot's id and name pass
     * through to the next screen unchanged.
     */
    private String ProfileId1, ProfileId2;
    private String ProfileName1, ProfileName2;
    /**
     * A forWhat of 1 targets the first slot and any other value the second; it defaults to 1 when
     * the extra is missing. The two positions are only carried forward, never read here.
     */
    private int selectedPosition, selectedPosition2, forWhat;
    /**
     * Chart type names and descriptions from the incoming intent; getStringArrayListExtra gives
     * null when the extra is absent, and that null is forwarded as is.
     */
    private ArrayList<String> list, listdes;
    private ProfileAdapter adapter;
    private CelebrityProfileAdapter celebrityProfileAdapter;
    private RecyclerView recyclerViewCelebrity;
    private boolean searchCelebrity;
    /**
     * Sent as the "Limit" parameter; the scroll listener divides totalCount by a literal 20, so
     * the two must change together.
     */
    private String recordsPerPage = "20";
    /**
     * Page number (1-based) of the most recent celebrity request; the scroll listener raises it
     * before a request and failures give it back.
     */
    private int page = 1;
    /**
     * Total matches reported by the server, parsed from the last successful response; 0 until
     * then, which blocks paging.
     */
    private int totalCount = 0;
    private boolean flagLoading = false;
    /**
     * Incremented for every celebrity request; a callback whose captured id no longer matches was
     * superseded and is ignored.
     */
    private int requestSeq = 0;
    /**
     * Holds the accumulated celebrity rows: page 1 replaces it, later pages append to its item
     * list.
     */
    private CelebrityListModel celebrityListModel = new CelebrityListModel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_super_impose_chart_choose_profile);
        // Read all extras first, because both click handlers and both adapters forward them.
        selectedPosition = getIntent().getIntExtra("selectedPosition", 0);
        selectedPosition2 = getIntent().getIntExtra("selectedPosition2", 0);
        forWhat = getIntent().getIntExtra("forWhat", 1);
        ProfileId1 = getIntent().getStringExtra("ProfileId1");
        ProfileId2 = getIntent().getStringExtra("ProfileId2");
        ProfileName1 = getIntent().getStringExtra("ProfileName1");
        ProfileName2 = getIntent().getStringExtra("ProfileName2");
        searchCelebrity = getIntent().getBooleanExtra("searchCelebrity", false);
        ((AppCompatTextView) findViewById(R.id.ti)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_choose_chart());

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Read before either mode is set up so every launch path below can forward them.
        list = getIntent().getStringArrayListExtra("ChartTypes");
        listdes = getIntent().getStringArrayListExtra("ChartTypesDes");

        // Hidden in both modes, so moving on happens by tapping a row, which launches the next
        // screen directly.
        findViewById(R.id.next_txt).setVisibility(View.GONE);

        findViewById(R.id.next_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The next screen receives the slot selector under the key "forChart", not
                // "forWhat".
                Intent intent = new Intent(SuperImposeChartChooseProfile.this, SuperImposeChartChooseChart.class);
                intent.putExtra("ProfileId1", ProfileId1);
                intent.putExtra("ProfileId2", ProfileId2);
                intent.putExtra("ProfileName1", ProfileName1);
                intent.putExtra("ProfileName2", ProfileName2);
                intent.putExtra("selectedPosition", selectedPosition);
                intent.putExtra("selectedPosition2", selectedPosition2);
                intent.putExtra("forChart", forWhat);
                intent.putStringArrayListExtra("ChartTypes", list);
                intent.putStringArrayListExtra("ChartTypesDes", listdes);
                startActivity(intent);
            }
        });


        // One RecyclerView shows either the local profile list or the celebrity results, depending
        // on the mode.
        recyclerViewCelebrity = findViewById(R.id.recylerViewProfiles);
        recyclerViewCelebrity.setHasFixedSize(true);

        // Kept final so the scroll listener can ask it for visible and total counts.
        final LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerViewCelebrity.setLayoutManager(mLayoutManager);
        recyclerViewCelebrity.setNestedScrollingEnabled(false);
        final EditText search = findViewById(R.id.search);
        search.setHint(UtilsKt.getPrefs().getLanguagePrefs().getStr_search());

        ((AppCompatTextView) findViewById(R.id.ti)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_choose_profile());
        ((AppCompatTextView) findViewById(R.id.tv_celebrity_profile)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_celebrity_profiles());

        // Celebrity mode: the entry into celebrity search is hidden because this screen already is
        // that search.
        if (searchCelebrity) {
            findViewById(R.id.layoutSearchCelebrityProfile).setVisibility(View.GONE);

            search.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Each keystroke restarts paging and fetches page 1 with no HUD; because
                    // isProgressBarNeed is false, a failure here rolls nothing back and page stays
                    // 1.
                    page = 1;
                    totalCount = 0;
                    getData(s.toString(), false);
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });

            // Loads the next page when the list is scrolled to its end
            recyclerViewCelebrity.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    // The end of the list is reached when the first visible position plus the
                    // visible child count equals the item count, e.g. first 12 + 8 visible == 20
                    // items.
                    int visibleItemCount = mLayoutManager.getChildCount();
                    int totalItemCount = mLayoutManager.getItemCount();
                    int firstVisibleItemPosition = mLayoutManager.findFirstVisibleItemPosition();
                    if ((visibleItemCount + firstVisibleItemPosition) == totalItemCount) {
                        // On an empty list findFirstVisibleItemPosition returns -1, and this check
                        // keeps that case from loading anything.
                        if (totalItemCount != 0) {
                            // Worked example with totalCount 45: tempCount is 2, so loads happen
                            // at page 1 (to 2) and page 2 (to 3); at page 3, 2 >= 3 fails and
                            // paging stops after three pages of 20.
                            if (totalCount != 0) {
                                int tempCount = totalCount / 20;
                                if (!flagLoading && tempCount >= page) {
                                    // This is set before the request so repeated scroll callbacks
                                    // don't fire duplicate loads. It is cleared when a response
                                    // with SuccessFlag "Y" is handled, and a failed or skipped
                                    // next page is given back.
                                    flagLoading = true;
                                    // Increment before calling getData so the request carries the
                                    // new page number; true shows the HUD and enables rollback on
                                    // failure.
                                    page++;
                                    getData(search.getText().toString(), true);
                                }
                            }
                        }
                    }
                }
            });

        } else {
            // Local mode shows the entry into the celebrity search.
            findViewById(R.id.layoutSearchCelebrityProfile).setVisibility(View.VISIBLE);

            search.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // The adapter exists only after the profile list is available; keystrokes
                    // before then are not filtered, and typed text is not reapplied once the
                    // adapter appears.
                    if (adapter != null)
                        adapter.getFilter().filter(s);
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });

            // Prefer the profile list cached in prefs. Otherwise getProfileList is called, and its
            // callback reads the list back from prefs, so the adapter depends on that call having
            // stored it there.
            if (UtilsKt.getPrefs().getProfileListModel() != null) {
                adapter = new ProfileAdapter(UtilsKt.getPrefs().getProfileListModel());
                recyclerViewCelebrity.setAdapter(adapter);
            } else {
                getProfileList(() -> {
                    adapter = new ProfileAdapter(UtilsKt.getPrefs().getProfileListModel());
                    recyclerViewCelebrity.setAdapter(adapter);
                });
            }
        }

        // Tapping anywhere on the search bar container focuses the field and opens the soft
        // keyboard; any failure is only logged.
        findViewById(R.id.layoutSearchBar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    search.requestFocus();
                    imm.showSoftInput(search, 0);
                } catch (Exception ex) {
                    L.error(ex);
                }
            }
        });

        // The celebrity entry relaunches this activity in celebrity mode with every extra copied.
        // forWhat goes under "forWhat" here because this class reads that key. Without the
        // celebrity add-on, a purchase pop-up opens instead.
        findViewById(R.id.layoutSearchCelebrityProfile).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Pricing.getCelebrityProfiles()) {
                    Intent intent = new Intent(SuperImposeChartChooseProfile.this, SuperImposeChartChooseProfile.class);
                    intent.putExtra("ProfileId1", ProfileId1);
                    intent.putExtra("ProfileId2", ProfileId2);
                    intent.putExtra("ProfileName1", ProfileName1);
                    intent.putExtra("ProfileName2", ProfileName2);
                    intent.putStringArrayListExtra("ChartTypes", list);
                    intent.putStringArrayListExtra("ChartTypesDes", listdes);
                    intent.putExtra("selectedPosition", selectedPosition);
                    intent.putExtra("selectedPosition2", selectedPosition2);
                    intent.putExtra("forWhat", forWhat);
                    intent.putExtra("searchCelebrity", true);
                    startActivity(intent);
                }
                else {
                    Intent intent = new Intent(SuperImposeChartChooseProfile.this, NewInAppPopUp.class);
                    intent.putExtra("productId", "1205");
                    intent.putExtra("Goto", "CANVAS_MODULE");
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Requests one page of celebrity profiles matching keyWord. isProgressBarNeed is true only for
     * scroll-triggered page loads: it controls the HUD and whether a failure rolls back page and
     * flagLoading. Keystroke searches pass false.
     */
    private void getData(String keyWord, final boolean isProgressBarNeed) {
        // Offline, nothing is sent. A page load gives back its page and clears the flag so a later
        // scroll can retry; a keystroke search leaves the current results on screen.
        if (NativeUtils.isDeveiceConnected()) {
            if (isProgressBarNeed)
                ProgressHUD.show(SuperImposeChartChooseProfile.this);
            HashMap<String, String> params = new HashMap<>();
            params.put("Keyword", keyWord);
            params.put("Page", "" + page);
            // Captured because page can change before the reply arrives, e.g. a keystroke resets
            // it to 1 while page 3 is in flight.
            final int requestPage = page;
            final int requestId = ++requestSeq;
            params.put("Limit", recordsPerPage);
            GetRetrofit.getServiceWithoutLocation().callCelebrityList(params).enqueue(new Callback<BaseModel<CelebrityListModel>>() {
                @Override
                public void onResponse(@NonNull Call<BaseModel<CelebrityListModel>> call, @NonNull Response<BaseModel<CelebrityListModel>> response) {
                    // The HUD is dismissed before the staleness check so a superseded page load
                    // doesn't leave it on screen.
                    if (isProgressBarNeed)
                        ProgressHUD.dismissHUD();
                    // Only the latest request is applied; an earlier keystroke's or page's late
                    // reply is dropped.
                    if (requestId != requestSeq)
                        return;
                    try {
                        if (response.isSuccessful()) {
                            BaseModel<CelebrityListModel> baseModel = response.body();
                            if (baseModel != null) {
                                CelebrityListModel details = baseModel.getDetails();
                                if (details != null) {
                                    // A null flag would throw here; the exception is caught and
                                    // logged below like every other failure in this block.
                                    if (details.getSuccessFlag().equalsIgnoreCase("Y")) {
                                        // A non-numeric count throws NumberFormatException, which
                                        // goes to the catch and is logged, leaving the list
                                        // unchanged.
                                        totalCount = Integer.parseInt(details.getCount());
                                        flagLoading = false;
                                        // Page 1 builds a fresh adapter around the new result;
                                        // later pages append into the shared model and redraw. The
                                        // append path relies on celebrityProfileAdapter having
                                        // been created by an earlier page-1 reply.
                                        if (requestPage == 1) {
                                            celebrityListModel = details;
                                            celebrityProfileAdapter = new CelebrityProfileAdapter(celebrityListModel);
                                            recyclerViewCelebrity.setAdapter(celebrityProfileAdapter);
                                        } else {
                                            celebrityListModel.getItems().addAll(details.getItems());
                                            celebrityProfileAdapter.setData(celebrityListModel);
                                        }

                                    } else
                                        L.t(details.getMessage());
                                } else
                                    L.t(R.string.str_something_went_wrong);
                            } else
                                L.t(R.string.str_something_went_wrong);
                        } else
                            L.t(R.string.str_something_went_wrong);
                    } catch (Exception e) {
                        L.error(e);
                    }
                }

                @Override
                public void onFailure(@NonNull Call<BaseModel<CelebrityListModel>> call, @NonNull Throwable t) {
                    if (isProgressBarNeed)
                        ProgressHUD.dismissHUD();
                    L.error(t);
                    // Only a page load that is still the latest request rolls back; a stale
                    // failure must not undo the state of a newer request.
                    if (isProgressBarNeed && requestId == requestSeq) {
                        flagLoading = false;
                        page--;
                    }
                }
            });
        } else if (isProgressBarNeed) {
            flagLoading = false;
            page--;
        }
    }


    /**
     * Filters the local profile list by name. OriginalData keeps the full list and FilteredData is
     * what gets displayed; both start as the same object.
     */
    private class ProfileAdapter extends RecyclerView.Adapter<ProfileAdapter.ViewHolder> implements Filterable {
        private ProfileListModel OriginalData, FilteredData;
        private Filter filter;

        ProfileAdapter(ProfileListModel exampleListData) {
            OriginalData = exampleListData;
            FilteredData = exampleListData;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            View view = LayoutInflater.from(context).inflate(R.layout.item_profile_with_swipe, parent, false);
            ((AppCompatTextView)view.findViewById(R.id.tv_delete)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_delete());
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
            // Positions index into FilteredData, so after filtering a position no longer matches
            // OriginalData.
            final ProfileListModel.Item item = FilteredData.getItems().get(position);

            // The row layout has a swipe-to-delete action, and turning swipe off keeps it from
            // being revealed on this picker.
            holder.mSwipeItemLayout.setSwipeEnable(false);
            UtilsKt.loadSignImage(holder.mImageView, item.getProfileImage());
            holder.mTitle.setText(item.getProfileName());

            // Every branch sets visibility because holders are recycled. A primary profile shows
            // the primary label, otherwise a non-empty folder name is shown, otherwise the body is
            // hidden.
            if (item.getMasterFlag().equals("Y")) {
                holder.mBody.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_primary_profile());
                holder.mBody.setVisibility(View.VISIBLE);
            } else if (item.getFolderName().length() > 0) {
                holder.mBody.setText(item.getFolderName());
                holder.mBody.setVisibility(View.VISIBLE);
            } else
                holder.mBody.setVisibility(View.GONE);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a subscription only the primary profile can be chosen; any other row
                    // shows a message, opens the purchase screen and closes this picker.
                    if (!Pricing.hasSubscription() && !item.getMasterFlag().equals("Y")) {
                        L.t(R.string.str_need_active_subscription);
                        Intent intent = new Intent(SuperImposeChartChooseProfile.this, NewInAppPurchaseScreen.class);
                        intent.putExtra("Goto", "CANVAS_MODULE");
                        startActivity(intent);
                        finish();
                    } else {
                        // Only the slot being chosen changes; the other slot's values, received
                        // from the intent, are sent on untouched.
                        if (forWhat == 1) {
                            ProfileId1 = item.getProfileId();
                            ProfileName1 = item.getProfileName();
                        } else {
                            ProfileId2 = item.getProfileId();
                            ProfileName2 = item.getProfileName();
                        }

                        Intent intent = new Intent(SuperImposeChartChooseProfile.this, SuperImposeChartChooseChart.class);
                        intent.putExtra("ProfileId1", ProfileId1);
                        intent.putExtra("ProfileId2", ProfileId2);
                        intent.putExtra("ProfileName1", ProfileName1);
                        intent.putExtra("ProfileName2", ProfileName2);
                        intent.putExtra("selectedPosition", selectedPosition);
                        intent.putExtra("selectedPosition2", selectedPosition2);
                        intent.putExtra("forChart", forWhat);
                        intent.putStringArrayListExtra("ChartTypes", list);
                        intent.putStringArrayListExtra("ChartTypesDes", listdes);
                        startActivity(intent);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // The count is 0 while the data is null, so the list draws empty instead of failing.
            return (FilteredData == null) ? 0 : FilteredData.getItems().size();
        }

        @Override
        public Filter getFilter() {
            // Created once on first use and reused for later keystrokes.
            if (filter == null) filter = new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence constraint) {

                    final String filterStr = constraint.toString();
                    ProfileListModel result;
                    // An empty query restores the full original list. Any other query keeps rows
                    // whose name contains it, ignoring case: "ra" keeps "Ravi" and "Tara". The
                    // source list is left unmodified.
                    if (filterStr.isEmpty())
                        result = OriginalData;
                    else {
                        ProfileListModel filteredList = new ProfileListModel();
                        for (ProfileListModel.Item row : OriginalData.getItems()) {
                            if (row.getProfileName().toLowerCase().contains(filterStr.toLowerCase()))
                                filteredList.getItems().add(row);
                        }
                        result = filteredList;
                    }
                    Filter.FilterResults filterResults = new FilterResults();
                    filterResults.values = result;
                    return filterResults;
                }

                @Override
                protected void publishResults(final CharSequence contraint, final FilterResults results) {
                    // publishResults runs on the main thread, so swapping FilteredData and
                    // notifying the adapter here is done in the UI thread.
                    FilteredData = (ProfileListModel) results.values;
                    notifyDataSetChanged();
                }
            };
            return filter;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            SwipeItemLayout mSwipeItemLayout;
            AppCompatTextView mTitle;
            AppCompatTextView mBody;
            AppCompatImageView mImageView;

            ViewHolder(@NonNull View v) {
                super(v);
                mSwipeItemLayout = v.findViewById(R.id.swipe_layout);
                mImageView = v.findViewById(R.id.img_icon);
                mTitle = v.findViewById(R.id.tv_title);
                mBody = v.findViewById(R.id.tv_body);
            }
        }
    }

    /**
     * Shows server-side search results without any local filtering; the keyword is applied by the
     * request in getData.
     */
    private class CelebrityProfileAdapter extends RecyclerView.Adapter<CelebrityProfileAdapter.ViewHolder> {
        private CelebrityListModel FilteredData;

        CelebrityProfileAdapter(CelebrityListModel exampleListData) {
            FilteredData = exampleListData;
        }

        /**
         * In the append case this receives the same model object it already holds, so the
         * reassignment changes nothing and the notify call makes the new rows appear.
         */
        public void setData(CelebrityListModel exampleListData) {
            FilteredData = exampleListData;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            View view = LayoutInflater.from(context).inflate(R.layout.item_profile, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
            // Any error while binding, such as an unparsable birth date, is logged, and the row
            // keeps whatever the recycled holder last showed.
            try {
                final CelebrityListModel.Item item = FilteredData.getItems().get(position);

                // Celebrity rows carry no image, so the icon is hidden.
                holder.mImageView.setVisibility(View.GONE);
                holder.mTitle.setText(item.getProfileName());

                // Converts the server's "yyyy-MM-dd HH:mm:ss" birth date into a date such as "Mar
                // 05 1990, " followed by the time in the user's preferred time pattern.
                String strDate = NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", "MMM dd yyyy, " + UtilsKt.getPrefs().getSelectedTimeFormat(), item.getDateOfBirth());
                holder.mBody.setText(strDate);

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // No subscription check is made here, unlike the local list; the celebrity
                        // entry in this class checks Pricing.getCelebrityProfiles before opening
                        // this mode.
                        if (forWhat == 1) {
                            ProfileId1 = item.getProfileId();
                            ProfileName1 = item.getProfileName();
                        } else {
                            ProfileId2 = item.getProfileId();
                            ProfileName2 = item.getProfileName();
                        }

                        Intent intent = new Intent(SuperImposeChartChooseProfile.this, SuperImposeChartChooseChart.class);
                        intent.putExtra("ProfileId1", ProfileId1);
                        intent.putExtra("ProfileId2", ProfileId2);
                        intent.putExtra("ProfileName1", ProfileName1);
                        intent.putExtra("ProfileName2", ProfileName2);
                        intent.putExtra("selectedPosition", selectedPosition);
                        intent.putExtra("selectedPosition2", selectedPosition2);
                        intent.putExtra("forChart", forWhat);
                        intent.putStringArrayListExtra("ChartTypes", list);
                        intent.putStringArrayListExtra("ChartTypesDes", listdes);
                        startActivity(intent);
                    }
                });
            } catch (Exception e) {
                L.error(e);
            }
        }

        @Override
        public int getItemCount() {
            // FilteredData is never null here, because the adapter is only built from a details
            // object that was checked for null.
            return FilteredData.getItems().size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            AppCompatTextView mTitle;
            AppCompatTextView mBody;
            AppCompatImageView mImageView;

            ViewHolder(@NonNull View v) {
                super(v);
                mImageView = v.findViewById(R.id.img_icon);
                mTitle = v.findViewById(R.id.tv_title);
                mBody = v.findViewById(R.id.tv_body);
            }
        }
    }

}

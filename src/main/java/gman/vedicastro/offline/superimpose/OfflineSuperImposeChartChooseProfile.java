/*
 * Lets the user pick a stored profile for one of the two charts of a superimposed chart, then
 * opens OfflineSuperImposeChartChooseChart with birth data for both charts. onCreate reads the
 * current state from the launching intent: coordinates, offsets and formatted dates for both
 * charts, both profile ids and names, two selected positions, the chart type lists, and forWhat,
 * which says which chart is being chosen. The inner ProfileAdapter lists the profiles kept in
 * prefs and narrows them through its Filter as the search box changes. Tapping a row puts that
 * profile's data into the chosen chart's extras and re-sends the other chart's received data.
 * Profiles other than the master one need a subscription; without it the purchase screen opens
 * instead.
 */
package gman.vedicastro.offline.superimpose;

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

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aitsuki.swipe.SwipeItemLayout;

import gman.vedicastro.R;
import gman.vedicastro.activity.NewInAppPurchaseScreen;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.logging.L;
import gman.vedicastro.models.ProfileListModel;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.UtilsKt;

import java.util.ArrayList;
import java.util.Calendar;

public class OfflineSuperImposeChartChooseProfile extends BaseActivity {
    /**
     * Chart type names and descriptions from the intent, handed on unchanged to the next screen;
     * both may be null if the extras are missing.
     */
    private ArrayList<String> list, listdes;
    /**
     * Both positions are only read from the intent (default 0) and forwarded, never changed here.
     */
    private int selectedPosition;
    private int selectedPosition2;
    /**
     * 1 means the tapped profile fills the first chart; any other value fills the second.
     */
    private int forWhat;
    /**
     * Only the pair for the chart being chosen is replaced on tap; the other pair is forwarded as
     * received.
     */
    private String ProfileId1, ProfileId2, ProfileName1, ProfileName2;



    /**
     * When the intent exists, these are overwritten by getStringExtra, which returns null for a
     * missing extra, so the empty defaults do not survive then.
     */
    private String birthLat = "", birthLon = "", birthLocationOffset = "";
    /**
     * Starts at the current time and stays there if "formatedDate" is absent or fails to parse;
     * that time is then sent for the first chart when the second is chosen.
     */
    private Calendar birthCalendar = Calendar.getInstance();
    /**
     * Second chart's data, handled the same way as the first chart's fields.
     */
    private String birthLat2 = "", birthLon2 = "", birthLocationOffset2 = "";
    private Calendar birthCalendar2 = Calendar.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_super_impose_chart_choose_profile);
        configOfflineToOnlineSwitcher();
        Intent offlineBirthDataIntent = getIntent();
        if (offlineBirthDataIntent != null) {

            birthLat = offlineBirthDataIntent.getStringExtra("birthlat");
            birthLon = offlineBirthDataIntent.getStringExtra("birthlon");
            birthLocationOffset = offlineBirthDataIntent.getStringExtra("birthlocationOffset");

            try {
                if (offlineBirthDataIntent.hasExtra("formatedDate")) {
                    // Uses the same pattern the tap handler writes, so a date sent by this screen
                    // parses back; for example "Fri, Jan 05 1990, 07:30 PM".
                    birthCalendar.setTime(NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a").parse(offlineBirthDataIntent.getStringExtra("formatedDate")));
                }
            } catch (Exception e) {
                // A parse failure is only logged, and birthCalendar keeps the current time.
                L.error(e);
            }

            birthLat2 = offlineBirthDataIntent.getStringExtra("birthlat2");
            birthLon2 = offlineBirthDataIntent.getStringExtra("birthlon2");
            birthLocationOffset2 = offlineBirthDataIntent.getStringExtra("birthlocationOffset2");
            try {
                if (offlineBirthDataIntent.hasExtra("formatedDate2")) {
                    // Same round trip as for the first chart, for the second chart's date.
                    birthCalendar2.setTime(NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a").parse(offlineBirthDataIntent.getStringExtra("formatedDate2")));
                }
            } catch (Exception e) {
                L.error(e);
            }

        }

        // Defaults of 0 are used when the launcher did not supply these extras.
        selectedPosition = getIntent().getIntExtra("selectedPosition", 0);
        selectedPosition2 = getIntent().getIntExtra("selectedPosition2", 0);
        // With no extra, the first chart is the one being chosen.
        forWhat = getIntent().getIntExtra("forWhat", 1);//1)first chart 2)second chart

        // Ids and names of both charts; null when the launcher did not send them.
        ProfileId1 = getIntent().getStringExtra("ProfileId1");
        ProfileId2 = getIntent().getStringExtra("ProfileId2");
        ProfileName1 = getIntent().getStringExtra("ProfileName1");
        ProfileName2 = getIntent().getStringExtra("ProfileName2");

        ((AppCompatTextView) findViewById(R.id.back_txt)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_back());
        ((AppCompatTextView) findViewById(R.id.ti)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_choose_profile());
        ((AppCompatTextView) findViewById(R.id.tvSwitchToOnline)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_switch_to_online());

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // Read only to be passed through to OfflineSuperImposeChartChooseChart.
        list = getIntent().getStringArrayListExtra("ChartTypes");
        listdes = getIntent().getStringArrayListExtra("ChartTypesDes");

        RecyclerView recylerViewProfiles = findViewById(R.id.recylerViewProfiles);
        // Fixed size and disabled nested scrolling; the layout is a plain vertical list.
        recylerViewProfiles.setHasFixedSize(true);
        recylerViewProfiles.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recylerViewProfiles.setNestedScrollingEnabled(false);


        final EditText search = ((EditText) findViewById(R.id.search));
        // Every text change re-runs the adapter's filter with the whole current query.
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Guards against a change arriving before the adapter is assigned below.
                if (adapter != null) {
                    adapter.getFilter().filter(s);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Both OriginalData and FilteredData start as this same profile model.
        adapter = new ProfileAdapter(UtilsKt.getPrefs().getProfileListModel());
        recylerViewProfiles.setAdapter(adapter);


        // Tapping anywhere on the search bar focuses the field and asks for the soft keyboard.
        findViewById(R.id.layoutSearchBar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    search.requestFocus();
                    imm.showSoftInput(search, 0);
                } catch (Exception e) {
                    L.error(e);
                }
            }
        });


    }


    private ProfileAdapter adapter;

    /**
     * Shows profile rows and implements Filterable so the search box can narrow them by name.
     */
    private class ProfileAdapter extends RecyclerView.Adapter<ProfileAdapter.ViewHolder> implements Filterable {

        /**
         * OriginalData is the full list every search starts from; FilteredData is what is shown,
         * and is the same object as OriginalData when the query is empty.
         */
        private ProfileListModel OriginalData;
        private ProfileListModel FilteredData;
        /**
         * Created once on the first getFilter call and reused afterwards.
         */
        private Filter filter;

        ProfileAdapter(ProfileListModel list) {
            OriginalData = list;
            FilteredData = list;
        }

        @Override
        public int getItemCount() {
            // Counts the filtered list, so row positions always index FilteredData.
            return FilteredData.getItems().size();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_profile_with_swipe, parent, false);
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, final int position) {
            // Get element from the filtered dataset at this position and replace the contents
            final ProfileListModel.Item item = FilteredData.getItems().get(position);

            // Swipe actions of the item layout are turned off on this screen.
            viewHolder.mSwipeItemLayout.setSwipeEnable(false);

            UtilsKt.loadSignImage(viewHolder.mImageView, item.getProfileImage());
            viewHolder.mTitle.setText(item.getProfileName());

            // Second line shows the primary-profile label for the master profile, else the folder
            // name if it has one, else it is hidden.
            if (item.getMasterFlag().equals("Y")) {
                viewHolder.mBody.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_primary_profile());
                viewHolder.mBody.setVisibility(View.VISIBLE);
            } else if (item.getFolderName().length() > 0) {
                viewHolder.mBody.setText(item.getFolderName());
                viewHolder.mBody.setVisibility(View.VISIBLE);
            } else {
                viewHolder.mBody.setVisibility(View.GONE);
            }


            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // The master profile can be chosen without a subscription; any other
                        // profile needs one.
                        if (!Pricing.hasSubscription() && !item.getMasterFlag().equals("Y")) {
                            L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_need_active_subscription());

                            Intent NewInAppPurchaseScreen = new Intent(OfflineSuperImposeChartChooseProfile.this, NewInAppPurchaseScreen.class);
                            NewInAppPurchaseScreen.putExtra("Goto", "CANVAS_MODULE");
                            startActivity(NewInAppPurchaseScreen);
                            // This screen is closed after the purchase screen opens, so going back
                            // from purchase does not land here.
                            finish();

                            return;
                        }


                        Intent openSuperimposeChart = new Intent(OfflineSuperImposeChartChooseProfile.this, OfflineSuperImposeChartChooseChart.class);
                        // First chart: the tapped profile's data goes into the plain extras and
                        // the second chart's received data into the "2" extras.
                        if (forWhat == 1) {
                            ProfileId1 = item.getProfileId();
                            ProfileName1 = item.getProfileName();

                            openSuperimposeChart.putExtra("birthlat", item.getLatitude());
                            openSuperimposeChart.putExtra("birthlon", item.getLongitude());
                            openSuperimposeChart.putExtra("birthlocationOffset", item.getLocationOffset());

                            // Converts the stored "yyyy-MM-dd HH:mm:ss" date to the display
                            // pattern, e.g. "1990-01-05 19:30:00" becomes "Fri, Jan 05 1990, 07:30
                            // PM"; a ParseException jumps to the catch and nothing opens.
                            openSuperimposeChart.putExtra("formatedDate", NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a").format(NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").parse(item.getDateOfBirth())));


                            openSuperimposeChart.putExtra("birthlat2", birthLat2);
                            openSuperimposeChart.putExtra("birthlon2", birthLon2);
                            openSuperimposeChart.putExtra("birthlocationOffset2", birthLocationOffset2);
                            // The second chart's date is re-sent from birthCalendar2, so it
                            // carries the current time if no valid "formatedDate2" arrived.
                            openSuperimposeChart.putExtra("formatedDate2",
                                    NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a").format(birthCalendar2.getTime()));

                        } else {

                            // Second chart: the received first chart data is re-sent, and the
                            // tapped profile fills the "2" extras.
                            ProfileId2 = item.getProfileId();
                            ProfileName2 = item.getProfileName();

                            openSuperimposeChart.putExtra("birthlat", birthLat);
                            openSuperimposeChart.putExtra("birthlon", birthLon);
                            openSuperimposeChart.putExtra("birthlocationOffset", birthLocationOffset);

                            openSuperimposeChart.putExtra("formatedDate",
                                    NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a").format(birthCalendar.getTime()));

                            openSuperimposeChart.putExtra("birthlat2", item.getLatitude());
                            openSuperimposeChart.putExtra("birthlon2", item.getLongitude());
                            openSuperimposeChart.putExtra("birthlocationOffset2", item.getLocationOffset());

                            openSuperimposeChart.putExtra("formatedDate2", NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a").format(NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").parse(item.getDateOfBirth())));
                        }

                        // Sends the updated pair for the chosen chart together with the pair
                        // received for the other.
                        openSuperimposeChart.putExtra("ProfileId1", ProfileId1);
                        openSuperimposeChart.putExtra("ProfileId2", ProfileId2);
                        openSuperimposeChart.putExtra("ProfileName1", ProfileName1);
                        openSuperimposeChart.putExtra("ProfileName2", ProfileName2);

                        openSuperimposeChart.putExtra("selectedPosition", selectedPosition);
                        openSuperimposeChart.putExtra("selectedPosition2", selectedPosition2);
                        // The chosen chart number is sent under the key "forChart", not "forWhat".
                        openSuperimposeChart.putExtra("forChart", forWhat);
                        openSuperimposeChart.putStringArrayListExtra("ChartTypes", list);
                        openSuperimposeChart.putStringArrayListExtra("ChartTypesDes", listdes);
                        // This activity stays open, so back from the chart screen returns to this
                        // list.
                        startActivity(openSuperimposeChart);

                    } catch (Exception e) {
                        // Any failure in building the intent, such as a bad birth date, is only
                        // logged and the tap has no other effect.
                        L.error(e);
                    }
                }
            });

        }

        @Override
        public Filter getFilter() {
            if (filter == null) filter = new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    // Android runs performFiltering on a worker thread; the query is matched as a
                    // case-insensitive substring of the profile name, so "ra" matches both "Ravi"
                    // and "Laura".
                    String charString = constraint.toString();
                    ProfileListModel result;
                    if (charString.isEmpty()) {
                        // An empty query gives back the original model itself rather than a copy.
                        result = OriginalData;
                    } else {
                        // A fresh model collects the matches, so OriginalData is never altered by
                        // a search.
                        ProfileListModel filteredList = new ProfileListModel();
                        for (ProfileListModel.Item row : OriginalData.getItems()) {


                            if (row.getProfileName().toLowerCase().contains(charString.toLowerCase())) {
                                filteredList.getItems().add(row);
                            }
                        }

                        result = filteredList;
                    }

                    FilterResults filterResults = new FilterResults();
                    filterResults.values = result;
                    return filterResults;
                }

                @Override
                protected void publishResults(CharSequence constraint, FilterResults results) {
                    // publishResults runs on the UI thread; it swaps in the result and redraws the
                    // whole list.
                    FilteredData = (ProfileListModel) results.values;
                    notifyDataSetChanged();
                }
            };
            return filter;
        }

        /**
         * Holds the row's views, looked up once per inflated row and reused on each bind.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            SwipeItemLayout mSwipeItemLayout;
            AppCompatImageView mImageView;
            AppCompatTextView mTitle;
            AppCompatTextView mBody;


            ViewHolder(View itemView) {
                super(itemView);
                mSwipeItemLayout = itemView.findViewById(R.id.swipe_layout);
                mImageView = itemView.findViewById(R.id.img_icon);
                mTitle = itemView.findViewById(R.id.tv_title);
                mBody = itemView.findViewById(R.id.tv_body);


            }
        }
    }

}

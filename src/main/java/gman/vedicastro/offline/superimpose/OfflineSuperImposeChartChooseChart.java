/*
 * Lets the user pick a chart type for one of two profiles in the offline superimpose flow, then
 * returns the full selection to OfflineGenerateSuperImpose. onCreate reads both profiles' birth
 * data, IDs, names, saved positions and the parallel lists of chart codes and descriptions from
 * the intent. It then builds one row per chart type and shows them in a RecyclerView that a search
 * box filters. Tapping a row updates only the side named by forChart. It then sends every value
 * back in a new intent and closes this screen.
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

import gman.vedicastro.R;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.logging.L;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.UtilsKt;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class OfflineSuperImposeChartChooseChart extends BaseActivity {

    private ProfileAdapter profileAdapter;
    /**
     * One map per chart type, keyed "ChartType" for the code from ChartTypes and "ChartTypeDesc"
     * for the text from ChartTypesDes; the adapter holds this same list as its unfiltered data.
     */
    private ArrayList<HashMap<String, String>> chartlist = new ArrayList<>();
    /**
     * 1 means the pick is for the first profile; any other value is treated as the second.
     */
    private int forChart;
    private String ProfileId1;
    private String ProfileId2;
    private String ProfileName1;
    private String ProfileName2;
    /**
     * Indexes into list for each profile's current chart type, received from the intent and sent
     * back so the next screen can restore both choices.
     */
    private int selectedPosition, selectedPosition2;
    private ArrayList<String> listdes;
    private ArrayList<String> list;

    private String birthLat = "";
    private String birthLon = "";
    private String birthLocationOffset = "";
    /**
     * Starts at the current time and keeps it if "formatedDate" is absent or cannot be parsed.
     */
    private Calendar birthCalendar = Calendar.getInstance();

    private String birthLat2 = "";
    private String birthLon2 = "";
    private String birthLocationOffset2 = "";
    private Calendar birthCalendar2 = Calendar.getInstance();

    private String ChartType,ChartType2,ChartName2,ChartName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_super_impose_chart_choose_chart);
        configOfflineToOnlineSwitcher();

        if (getIntent() != null) {
            birthLat = getIntent().getStringExtra("birthlat");
            birthLon = getIntent().getStringExtra("birthlon");
            birthLocationOffset = getIntent().getStringExtra("birthlocationOffset");

            try {
                if (getIntent().hasExtra("formatedDate")) {
                    // The click handler formats the date back out with this same pattern, so it
                    // survives the round trip at minute precision.
                    birthCalendar.setTime(NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a").parse(getIntent().getStringExtra("formatedDate")));
                }
            } catch (Exception e) {
                // A parse failure is only logged, and the calendar keeps the current time.
                L.error(e);
            }
            birthLat2 = getIntent().getStringExtra("birthlat2");
            birthLon2 = getIntent().getStringExtra("birthlon2");
            birthLocationOffset2 = getIntent().getStringExtra("birthlocationOffset2");
            try {
                if (getIntent().hasExtra("formatedDate2")) {
                    birthCalendar2.setTime(NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a").parse(getIntent().getStringExtra("formatedDate2")));
                }
            } catch (Exception e) {
                L.error(e);
            }
        }

        // Missing extras default to position 0 for both profiles and to the first profile's chart.
        selectedPosition = getIntent().getIntExtra("selectedPosition", 0);
        selectedPosition2 = getIntent().getIntExtra("selectedPosition2", 0);
        forChart = getIntent().getIntExtra("forChart",1);
        ProfileId1=getIntent().getStringExtra("ProfileId1");
        ProfileId2=getIntent().getStringExtra("ProfileId2");
        ProfileName1=getIntent().getStringExtra("ProfileName1");
        ProfileName2=getIntent().getStringExtra("ProfileName2");
        list=getIntent().getStringArrayListExtra("ChartTypes");
        listdes=getIntent().getStringArrayListExtra("ChartTypesDes");

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        ((AppCompatTextView)findViewById(R.id.back_txt)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_back());
        ((AppCompatTextView)findViewById(R.id.tvSwitchToOnline)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_switch_to_online());

        findViewById(R.id.back_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Both branches build identical rows; they differ only in which side's current type and
        // name are filled from its saved position.
        if (forChart==1) {
            if (list != null && list.size() != 0) {
                chartlist.clear();
                for (int i = 0; i < list.size(); i++) {
                    if(i==selectedPosition){
                        ChartType=list.get(i);
                        // listdes is read with the same index as list, so it must hold at least as
                        // many entries or this throws.
                        ChartName=listdes.get(i);
                    }
                    HashMap<String, String> user = new HashMap<>();
                    user.put("ChartType", list.get(i));
                    user.put("ChartTypeDesc", listdes.get(i));
                    chartlist.add(user);
                }
            }
        }else if(list!=null&&list.size()!=0){
            chartlist.clear();
            for(int i=0;i<list.size();i++){
                if(i==selectedPosition2){
                    ChartType2=list.get(i);
                    ChartName2=listdes.get(i);
                }
                HashMap<String,String> user = new HashMap<>();
                user.put("ChartType", list.get(i));
                user.put("ChartTypeDesc", listdes.get(i));
                chartlist.add(user);
            }

        }

        RecyclerView recylerViewProfiles = (RecyclerView) findViewById(R.id.recylerViewProfiles);
        recylerViewProfiles.setHasFixedSize(true);
        final RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recylerViewProfiles.setLayoutManager(mLayoutManager);
        recylerViewProfiles.setNestedScrollingEnabled(false);
        // The adapter receives chartlist itself rather than a copy, so it sees the rows built
        // above.
        profileAdapter = new ProfileAdapter(chartlist);
        recylerViewProfiles.setAdapter(profileAdapter);

        EditText search = findViewById(R.id.search);
        search.setHint(UtilsKt.getPrefs().getLanguagePrefs().getStr_search());
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Each keystroke reruns the filter on the whole text typed so far.
                if (profileAdapter != null)
                    profileAdapter.getFilter().filter(charSequence);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Tapping anywhere on the bar focuses the field and asks the input method to show the
        // keyboard; any failure is logged and ignored.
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

    /**
     * Shows chart descriptions, narrows them through its Filter, and on a tap records the choice
     * in the activity's fields and launches the next screen.
     */
    private class ProfileAdapter extends RecyclerView.Adapter<ProfileAdapter.ViewHolder> implements Filterable {
        private List<HashMap<String, String>> OriginalData;
        private List<HashMap<String, String>> FilteredData;
        private Filter filter;

        /**
         * Both fields start as the same list object; filtering only swaps in new lists for
         * FilteredData, so OriginalData is never changed.
         */
        ProfileAdapter(ArrayList<HashMap<String, String>> list) {
            this.OriginalData = list;
            this.FilteredData = list;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.choose_row, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, int position) {
            final int position1 = position;
            // position indexes the filtered list, which can be shorter than the full list.
            final HashMap<String, String> item = FilteredData.get(position);

            holder.value.setText(item.get("ChartTypeDesc"));
            // The tick is hidden on every row, so no row is marked as the current choice.
            holder.tick.setVisibility(View.GONE);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the side named by forChart changes; the other side's type, name and
                    // position are passed on exactly as received.
                    if(forChart==1) {
                        ChartType=item.get("ChartType");
                        ChartName = item.get("ChartTypeDesc");
                        // The recorded position is an index into the full list, even when the
                        // shown list is filtered.
                        selectedPosition = OriginalData.indexOf(item);
                    }else{
                        ChartType2=item.get("ChartType");
                        ChartName2 = item.get("ChartTypeDesc");
                        // HashMap equality compares contents, so this finds the row in the full
                        // list. For example, if the filter leaves three rows and the tapped one
                        // was the tenth overall, the result is 9. Two rows with the same code and
                        // description would both resolve to the first.
                        selectedPosition2 = OriginalData.indexOf(item);

                    }

                    // Every value read in onCreate is sent back, with both calendars reformatted
                    // to text, so the next screen gets the full state of both profiles.
                    Intent intent = new Intent(OfflineSuperImposeChartChooseChart.this, OfflineGenerateSuperImpose.class);
                    intent.putExtra("ChartType",ChartType);
                    intent.putExtra("ChartName",ChartName);
                    intent.putExtra("ChartType2",ChartType2);
                    intent.putExtra("ChartName2",ChartName2);
                    intent.putExtra("ProfileId1",ProfileId1);
                    intent.putExtra("ProfileId2",ProfileId2);
                    intent.putExtra("ProfileName1",ProfileName1);
                    intent.putExtra("ProfileName2",ProfileName2);
                    intent.putStringArrayListExtra("ChartTypes",list);
                    intent.putStringArrayListExtra("ChartTypesDes",listdes);
                    intent.putExtra("selectedPosition", selectedPosition);
                    intent.putExtra("selectedPosition2", selectedPosition2);
                    intent.putExtra("birthlat", birthLat);
                    intent.putExtra("birthlon", birthLon);
                    intent.putExtra("birthlocationOffset", birthLocationOffset);
                    intent.putExtra("formatedDate", NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a").format(birthCalendar.getTime()));
                    intent.putExtra("birthlat2", birthLat2);
                    intent.putExtra("birthlon2", birthLon2);
                    intent.putExtra("birthlocationOffset2", birthLocationOffset2);
                    intent.putExtra("formatedDate2", NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a").format(birthCalendar2.getTime()));
                    // If the target activity is already in the task, CLEAR_TOP removes the
                    // activities above it. finish() also removes this screen, so going back does
                    // not return here.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                }
            });

        }

        @Override
        public int getItemCount() {
            // Counts the shown rows, so the count follows the current filter.
            return FilteredData.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            AppCompatTextView value;
            AppCompatImageView tick;

            ViewHolder(View itemView) {
                super(itemView);
                value = itemView.findViewById(R.id.value);
                tick = itemView.findViewById(R.id.tick);
            }
        }
        @Override
        public Filter getFilter() {
            // One Filter is built once and reused for every keystroke.
            if (filter == null) filter = new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence charSequence) {
                    String charString = charSequence.toString();
                    List<HashMap<String, String>> result;
                    // An empty query returns OriginalData itself, restoring every row.
                    if (charString.isEmpty()) {
                        result = OriginalData;
                    } else {
                        List<HashMap<String, String>> filteredList = new ArrayList<>();
                        for (HashMap<String, String> item : OriginalData) {
                            // The match is a case-insensitive substring test on the chart code,
                            // not on the description shown in the row; a row whose code is null
                            // would throw here.
                            if (item.get("ChartType").toLowerCase().contains(charString.toLowerCase())) {
                                filteredList.add(item);
                            }
                        }
                        result = filteredList;
                    }

                    FilterResults filterResults = new FilterResults();
                    filterResults.values = result;
                    return filterResults;
                }

                @Override
                protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                    // The results always hold a List of row maps built above, so this cast matches
                    // what performFiltering stored.
                    FilteredData = (List<HashMap<String, String>>) filterResults.values;
                    // The whole list is refreshed because the filtered rows can differ at any
                    // position.
                    notifyDataSetChanged();

                }
            };
            return filter;
        }
    }
}

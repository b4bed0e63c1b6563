/*
 * Shows the chart types for one slot of a superimpose pair and lets the user search them. The slot
 * is chart 1 when forChart is 1 and chart 2 otherwise. onCreate turns the list and listdes extras
 * into maps keyed ChartType and ChartTypeDesc and hands them to ProfileAdapter. The search box
 * feeds the adapter filter, which swaps the rows on screen. Tapping a row writes that slot's type,
 * name and position, then relaunches GenerateSuperImpose with both slots' state and finishes.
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

import gman.vedicastro.R;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.logging.L;
import gman.vedicastro.utils.UtilsKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SuperImposeChartChooseChart extends BaseActivity {

    /**
     * One map per chart type, in the same order as list, so an index into chartlist is also an
     * index into list and listdes.
     */
    private ArrayList<HashMap<String, String>> chartlist = new ArrayList<>();
    private String ProfileName1, ProfileName2, ProfileId1, ProfileId2, ChartType, ChartType2, ChartName, ChartName2;
    /**
     * Only the value 1 selects slot 1; any other value, including an unexpected one, edits slot 2.
     */
    private int forChart;
    private ArrayList<String> list;
    private ArrayList<String> listdes;
    /**
     * Carried through unchanged for the slot not being edited, so GenerateSuperImpose can rebuild
     * that slot from its position.
     */
    private int selectedPosition,selectedPosition2;
    private ProfileAdapter profileAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_super_impose_chart_choose_chart);
        selectedPosition=getIntent().getIntExtra("selectedPosition",0);
        selectedPosition2=getIntent().getIntExtra("selectedPosition2",0);

        // With no forChart extra the default of 1 edits the first chart.
        forChart = getIntent().getIntExtra("forChart", 1);
        ProfileId1 = getIntent().getStringExtra("ProfileId1");
        ProfileId2 = getIntent().getStringExtra("ProfileId2");
        ProfileName1 = getIntent().getStringExtra("ProfileName1");
        ProfileName2 = getIntent().getStringExtra("ProfileName2");
        list = getIntent().getStringArrayListExtra("ChartTypes");
        listdes = getIntent().getStringArrayListExtra("ChartTypesDes");

        // Hidden, so its click listener below runs only if the view is made visible again
        // elsewhere.
        findViewById(R.id.next_txt).setVisibility(View.GONE);

        findViewById(R.id.next_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                Intent intent = new Intent(SuperImposeChartChooseChart.this, GenerateSuperImpose.class);
                // CLEAR_TOP removes the activities above an existing GenerateSuperImpose in the
                // task, so the chooser screens do not stay on the back stack.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("ChartType", ChartType);
                intent.putExtra("ChartName", ChartName);
                intent.putExtra("ChartType2", ChartType2);
                intent.putExtra("ChartName2", ChartName2);
                intent.putExtra("ProfileId1", ProfileId1);
                intent.putExtra("ProfileId2", ProfileId2);
                intent.putExtra("ProfileName1", ProfileName1);
                intent.putExtra("ProfileName2", ProfileName2);
                intent.putStringArrayListExtra("ChartTypes", list);
                intent.putStringArrayListExtra("ChartTypesDes", listdes);
                intent.putExtra("selectedPosition", selectedPosition);
                intent.putExtra("selectedPosition2", selectedPosition2);
                startActivity(intent);
                finish();

            }
        });

        ((AppCompatTextView) findViewById(R.id.back_txt)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_back());
        //back btn
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();

            }
        });

        findViewById(R.id.back_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();

            }
        });


        // The current slot's type and name are prefilled from its position. The other slot's type
        // and name stay null unless set by a click. GenerateSuperImpose accepts that, because it
        // derives both slots again from the positions. A null or empty list leaves chartlist empty
        // and the screen shows no rows.
        if (forChart == 1) {
            if (list != null) {
                if (list.size() != 0) {

                    chartlist.clear();

                    // listdes must be at least as long as list, or listdes.get(i) throws
                    // IndexOutOfBoundsException.
                    for (int i = 0; i < list.size(); i++) {

                        if(i==selectedPosition){
                            ChartType = list.get(i);
                            ChartName = listdes.get(i);
                        }


                        HashMap<String, String> tempMap = new HashMap<>();
                        tempMap.put("ChartType", list.get(i));
                        tempMap.put("ChartTypeDesc", listdes.get(i));
                        chartlist.add(tempMap);
                    }


                }
            }
        } else {
            if (list != null) {
                if (list.size() != 0) {

                    chartlist.clear();


                    // Same as the slot-1 loop, except that selectedPosition2 picks the prefilled
                    // values.
                    for (int i = 0; i < list.size(); i++) {

                        if(i==selectedPosition2){
                            ChartType2 = list.get(i);
                            ChartName2 = listdes.get(i);
                        }


                        HashMap<String, String> tempMap = new HashMap<>();
                        tempMap.put("ChartType", list.get(i));
                        tempMap.put("ChartTypeDesc", listdes.get(i));
                        chartlist.add(tempMap);
                    }


                }
            }
        }


        RecyclerView mRecyclerView = (RecyclerView) findViewById(R.id.recylerViewProfiles);
        mRecyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(SuperImposeChartChooseChart.this, RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setNestedScrollingEnabled(false);
        // The adapter receives chartlist itself, so OriginalData and chartlist are the same list.
        profileAdapter = new ProfileAdapter(chartlist);
        mRecyclerView.setAdapter(profileAdapter);

        EditText search = findViewById(R.id.search);
        search.setHint(UtilsKt.getPrefs().getLanguagePrefs().getStr_search());

        // The filter runs on every text change, not after editing ends. Filter does its work off
        // the UI thread, so the rows update a moment later.
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (profileAdapter != null)
                    profileAdapter.getFilter().filter(charSequence);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // A tap anywhere on the search bar focuses the EditText and asks for the keyboard; any
        // exception is logged and otherwise ignored.
        findViewById(R.id.layoutSearchBar).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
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
     * FilteredData is what the RecyclerView shows. OriginalData is always the full list and is
     * used both for searching and for mapping a clicked row back to its position.
     */
    private class ProfileAdapter extends RecyclerView.Adapter<ProfileAdapter.ViewHolder> implements Filterable {

        private List<HashMap<String, String>> OriginalData;
        private List<HashMap<String, String>> FilteredData;
        private Filter filter;

        ProfileAdapter(ArrayList<HashMap<String, String>> chartlist) {
            // Both references start on the same list object, so before any search, filtered and
            // full positions match.
            FilteredData = OriginalData = chartlist;
        }

        @NonNull
        @Override
        public ProfileAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.choose_row, parent, false);
            return new ProfileAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final ProfileAdapter.ViewHolder holder, final int position) {

            final HashMap<String, String> item = FilteredData.get(position);


            holder.value.setText(item.get("ChartTypeDesc"));
            // The tick is hidden on every row; the current selection is not marked.
            holder.tick.setVisibility(View.GONE);


            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // the position must index the full chart list, not the filtered one
                    int fullPosition = OriginalData.indexOf(item);
                    // indexOf compares the maps by their contents, so two rows with the same type
                    // and description both resolve to the first one. The result is -1 only when
                    // the row is missing, and then the adapter position is used instead. For
                    // example, a search that leaves one row at filtered position 0 still stores
                    // that row's index in the full list, such as 5.
                    if (fullPosition < 0) {
                        fullPosition = position;
                    }

                    // Only the slot being edited changes; the other slot's values are sent back as
                    // they were received.
                    if (forChart == 1) {
                        ChartType = item.get("ChartType");
                        ChartName = item.get("ChartTypeDesc");
                        selectedPosition=fullPosition;

                    } else {
                        ChartType2 = item.get("ChartType");
                        ChartName2 = item.get("ChartTypeDesc");
                        selectedPosition2=fullPosition;
                    }


                    Intent intent = new Intent(SuperImposeChartChooseChart.this, GenerateSuperImpose.class);
                    intent.putExtra("ChartType", ChartType);
                    intent.putExtra("ChartName", ChartName);
                    intent.putExtra("ChartType2", ChartType2);
                    intent.putExtra("ChartName2", ChartName2);
                    intent.putExtra("ProfileId1", ProfileId1);
                    intent.putExtra("ProfileId2", ProfileId2);
                    intent.putExtra("ProfileName1", ProfileName1);
                    intent.putExtra("ProfileName2", ProfileName2);
                    intent.putStringArrayListExtra("ChartTypes", list);
                    intent.putStringArrayListExtra("ChartTypesDes", listdes);
                    intent.putExtra("selectedPosition", selectedPosition);

                    intent.putExtra("selectedPosition2", selectedPosition2);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();

                }
            });


        }

        @Override
        public int getItemCount() {
            return FilteredData.size();
        }

        @Override
        public Filter getFilter() {
            // Built on first use and reused for every search after that.
            if (filter == null) filter = new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence charSequence) {
                    String search = charSequence.toString();
                    List<HashMap<String, String>> result;
                    // An empty search returns OriginalData itself, which restores the full list.
                    // Otherwise the match is a case-insensitive substring test on the ChartType
                    // code, not on the description shown in the row. For example, typing ab keeps
                    // a row whose ChartType contains AB.
                    if (search.isEmpty()) {
                        result = OriginalData;
                    } else {
                        List<HashMap<String, String>> mListFilter = new ArrayList<>();

                        for (HashMap<String, String> row : OriginalData) {
                            if (row.get("ChartType").toLowerCase().contains(search.toLowerCase())) {
                                mListFilter.add(row);
                            }
                        }

                        result = mListFilter;
                    }

                    FilterResults filterResults = new FilterResults();
                    filterResults.values = result;
                    return filterResults;
                }

                @Override
                protected void publishResults(CharSequence charSequence, FilterResults results) {
                    // Swaps the list reference and redraws every row; the list given by
                    // performFiltering is never copied or edited.
                    FilteredData = (List<HashMap<String, String>>) results.values;
                    notifyDataSetChanged();
                }
            };
            return filter;
        }


        /**
         * Caches the description text view and the tick image, so each bind does not look the
         * views up again.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            AppCompatTextView value;
            AppCompatImageView tick;

            ViewHolder(View itemView) {
                super(itemView);
                value = itemView.findViewById(R.id.value);
                tick = itemView.findViewById(R.id.tick);
            }
        }
    }

}

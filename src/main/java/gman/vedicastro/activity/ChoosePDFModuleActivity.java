/*
 * Lets the user pick which modules go into a PDF, then returns the whole module list to the
 * calling screen, with each entry carrying its checked flag. The list comes from
 * UtilsKt.getPDFModules() into originalData, which the adapter, the filter, the click handlers and
 * onActivityResult all read and change. Rows are matched back to originalData entries by subType,
 * so subType acts as the key and only the first match is touched. Tapping an unchecked row first
 * passes it through UtilsKt.checkModule. Depending on subType, the row is then toggled at once, or
 * the user picks chart options in one or two dialogs, or SelectAdditionalDasha opens and
 * onActivityResult finishes the toggle. The result is set only in onBackPressed, which the Done
 * button also calls.
 */
package gman.vedicastro.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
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
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import gman.vedicastro.R;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.logging.L;
import gman.vedicastro.utils.GetPurchasedItems;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.PDFModule;
import gman.vedicastro.utils.UtilsKt;

import java.util.ArrayList;
import java.util.List;

public class ChoosePDFModuleActivity extends BaseActivity
{
    /**
     * Master list of modules: every selection change is written here, and this exact list object
     * is what onBackPressed sends back. It is replaced in onCreate before the adapter is built, so
     * the initial empty list is never shown.
     */
    private ArrayList<PDFModule> originalData = new ArrayList<>();
    /**
     * Kept as a field so that the search watcher, the row click handlers and onActivityResult all
     * refresh the same adapter.
     */
    private ProfileAdapter profileAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // A failure to apply the language is only printed, so the screen still builds with
        // whatever locale is already in effect.
        try
        {
            UtilsKt.languageSet(getBaseContext());
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        setContentView(R.layout.activity_choose_pdf_module);

        floatingViewListener(findViewById(R.id.rlFloatingShortCut));

        // The back arrow finishes without calling setResult, so the caller gets the default
        // canceled result and no selectedModules list, unlike Done below.
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });

        // Done goes through onBackPressed so that the selection is returned with RESULT_OK.
        findViewById(R.id.next_txt).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                onBackPressed();
            }
        });
        RecyclerView mRecyclerViewProfiles = findViewById(R.id.recylerViewProfiles);
        // Adapter updates are not expected to change the RecyclerView's own size, which lets it
        // skip a full relayout when rows change.
        mRecyclerViewProfiles.setHasFixedSize(true);

        // use a linear layout manager
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mRecyclerViewProfiles.setLayoutManager(mLayoutManager);
        mRecyclerViewProfiles.setNestedScrollingEnabled(false);

        // The adapter is handed this same list object, so until a search runs, FilteredData and
        // originalData are one list.
        originalData = UtilsKt.getPDFModules();
        profileAdapter = new ProfileAdapter(originalData);
        mRecyclerViewProfiles.setAdapter(profileAdapter);


        final EditText searchEditText = findViewById(R.id.search);
        searchEditText.setHint(UtilsKt.getPrefs().getLanguagePrefs().getStr_search());

        ((AppCompatTextView) findViewById(R.id.ti)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_choose_modules());
        ((AppCompatTextView) findViewById(R.id.next_txt)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_done());


        // Each keystroke reruns the filter over originalData with the full current text; clearing
        // the box brings back every module.
        searchEditText.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2)
            {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2)
            {
                if (profileAdapter != null)
                {
                    profileAdapter.getFilter().filter(charSequence);
                }
            }

            @Override
            public void afterTextChanged(Editable editable)
            {
            }
        });

        // Tapping anywhere on the search bar focuses the field and opens the soft keyboard; any
        // exception is logged rather than thrown.
        findViewById(R.id.layoutSearchBar).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                try
                {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    searchEditText.requestFocus();
                    imm.showSoftInput(searchEditText, 0);
                }
                catch (Exception e)
                {
                    L.error(e);
                }
            }
        });
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // A new GetPurchasedItems is built on every resume, including when the user returns from
        // SelectAdditionalDasha.
        new GetPurchasedItems(false, this, null);
    }

    @Override
    public void onBackPressed()
    {
        // Returns originalData, not the filtered view, so modules hidden by the current search
        // keep their checked state in the result. setResult must come before super.onBackPressed,
        // which finishes the activity.
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra("selectedModules", originalData);
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }


    /**
     * Set to the result of checkModule each time an unchecked row is tapped; it may be null.
     */
    PDFModule tempPdfModule = null;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        System.out.println(":// onActivityResult called ");

        // Only a successful return for request 1001, started by the ADDITIONAL_DASHA case, with
        // type Advance_Additional_Dasha changes anything; every other result is ignored.
        if (resultCode == RESULT_OK)
        {
            if (requestCode == 1001)
            {
                System.out.println(":// request received " + data.getStringExtra("type"));
                System.out.println(":// request received dashaType " + data.getStringExtra("dashaType"));
                if (data.getStringExtra("type").equals("Advance_Additional_Dasha"))
                {
                    // The new module carries null chart data, so copying it below clears any chart
                    // data on the matching entry while taking over the picker's title and dasha
                    // type.
                    PDFModule pdfModule = new PDFModule(data.getStringExtra("title"), data.getStringExtra("subType"), null, true,
                            data.getStringExtra("dashaType"));
                    for (PDFModule listPdfModule : originalData)
                    {
                        System.out.println(":// getsubtype ->  " + listPdfModule.getSubType());
                        System.out.println(":// getDashaType ->  " + listPdfModule.getDashaType());
                        // Matched by the subType returned by the picker; only the first matching
                        // entry is updated, and its checked flag is flipped rather than forced on.
                        if (listPdfModule.getSubType().equals(pdfModule.getSubType()))
                        {
                            listPdfModule.setChartData(pdfModule.getChartData());
                            listPdfModule.setDashaType(pdfModule.getDashaType());
                            listPdfModule.setTitle(pdfModule.getTitle());
                            if (listPdfModule.getChecked() == true)
                            {
                                listPdfModule.setChecked(false);
                            }
                            else
                            {
                                listPdfModule.setChecked(true);
                            }
                            // Redraws the currently shown rows, which hold the same PDFModule
                            // objects as originalData.
                            profileAdapter.notifyDataSetChanged();

                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Adapter over a view of the module list. FilteredData is either originalData itself or a
     * filtered list holding the same PDFModule objects, so flags written through originalData show
     * up in the visible rows.
     */
    private class ProfileAdapter extends RecyclerView.Adapter<ProfileAdapter.ViewHolder> implements Filterable
    {

        private List<PDFModule> FilteredData;

        ProfileAdapter(List<PDFModule> FilteredData)
        {
            this.FilteredData = FilteredData;
        }

        // Provide a reference to the views for each data item
        // Complex data items may need more than one view per item, and
        // you provide access to all the views for a data item in a view holder
        class ViewHolder extends RecyclerView.ViewHolder
        {
            AppCompatImageView mImageView;
            AppCompatTextView mTitle, tv_line;

            ViewHolder(View v)
            {
                super(v);
                mImageView = v.findViewById(R.id.img_forward);
                mTitle = v.findViewById(R.id.tv_title);
                tv_line = v.findViewById(R.id.tv_line);
            }
        }

        /**
         * Labels for the layout dialog, read from language prefs when the adapter is built. Index
         * i here pairs with northFlags[i], so both arrays must keep the same order; for example,
         * picking the third label stores flag B.
         */
        final String[] chartTypes = {UtilsKt.getPrefs().getLanguagePrefs().getStr_north_chart(), UtilsKt.getPrefs().getLanguagePrefs().getStr_south_chart(),
                UtilsKt.getPrefs().getLanguagePrefs().getStr_north_and_south_chart()};

        final String[] northFlags = {"N", "S", "B"};

        // Create new views (invoked by the layout manager)
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
        {
            // create a new view
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choose_pdf_module, parent, false);
            return new ViewHolder(view);
        }

        // Replace the contents of a view (invoked by the layout manager)
        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull final ViewHolder holder, int position)
        {
            // position indexes FilteredData, not originalData, so the item is the one shown at
            // that row under the current search.
            final PDFModule item = FilteredData.get(position);

            // Rows are recycled, so the unchecked branch must clear the image, or a reused row
            // would keep an old checkmark.
            if (item.getChecked() == true)
            {
                holder.mImageView.setImageResource(R.drawable.ic_checkmark_2);
            }
            else
            {
                holder.mImageView.setImageDrawable(null);
            }


            holder.mTitle.setText(item.getTitle());

            // A checked row is unchecked at once. An unchecked row goes through checkModule first,
            // and a null result leaves it unchanged.
            holder.itemView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {

                    if (item.getChecked() == true)
                    {
                        // Finds the first originalData entry with the same subType and clears only
                        // that one.
                        for (PDFModule pdfModule : originalData)
                        {
                            if (pdfModule.getSubType().equals(item.getSubType()))
                            {
                                pdfModule.setChecked(false);
                                notifyDataSetChanged();
                                break;
                            }
                        }
                    }
                    else
                    {
                        // checkModule gets this activity and the tapped module, and returns the
                        // module to act on or null, in which case nothing below runs.
                        final PDFModule pdfModule = UtilsKt.checkModule(ChoosePDFModuleActivity.this, item);
                        tempPdfModule = pdfModule;

                        if (pdfModule != null)
                        {
                            // The subType picks the flow. CHART asks for a chart and then a
                            // layout. BIRTH_CHART asks only for a layout, with the D1 chart fixed.
                            // ADDITIONAL_DASHA hands off to another screen. Any other subType
                            // toggles at once.
                            switch (pdfModule.getSubType())
                            {
                                case "CHART":
                                    AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(ChoosePDFModuleActivity.this,UtilsKt.getAlertDialogTheme());
                                    builder.setTitle(UtilsKt.getPrefs().getLanguagePrefs().getStr_choose_chart_type());
                                    // Not cancelable, so the user must pick a chart before the
                                    // layout dialog appears.
                                    builder.setCancelable(false);
                                    // Descriptions and codes come from two separate NativeUtils
                                    // calls with the same false argument. Index which is used in
                                    // both lists, so they must share one order for the code to
                                    // match the chosen description.
                                    final ArrayList<String> arrayList = NativeUtils.getChartTypesDescriptions(false);

                                    builder.setItems(arrayList.toArray(new CharSequence[arrayList.size()]),
                                            new DialogInterface.OnClickListener()
                                            {
                                                public void onClick(DialogInterface dialog, final int which)
                                                {

                                                    dialog.dismiss();

                                                    final String chartCode = NativeUtils.getChartTypes(false).get(which);
                                                    final String chartDesc = arrayList.get(which);

                                                    androidx.appcompat.app.AlertDialog.Builder builder2 = new androidx.appcompat.app.AlertDialog.Builder(ChoosePDFModuleActivity.this,UtilsKt.getAlertDialogTheme());
                                                    builder2.setTitle(UtilsKt.getPrefs().getLanguagePrefs().getStr_choose());
                                                    // The second dialog is also not cancelable; the
                                                    // chosen layout index selects the flag from
                                                    // northFlags.
                                                    builder2.setCancelable(false);
                                                    builder2.setItems(chartTypes,
                                                            (dialog1, which1) ->
                                                            {
                                                                dialog1.dismiss();

                                                                // The module is rebuilt only to carry the new
                                                                // ChartData. Its checked value of true is not
                                                                // copied, because only chartData is taken below and
                                                                // the entry's own flag is flipped.
                                                                PDFModule pdfModule1 = new PDFModule(pdfModule.getTitle(), pdfModule.getSubType(),
                                                                        new PDFModule.ChartData(northFlags[which1], chartCode, chartDesc),
                                                                        true, "");


                                                                for (PDFModule listPdfModule : originalData)
                                                                {
                                                                    if (listPdfModule.getSubType().equals(pdfModule1.getSubType()))
                                                                    {
                                                                        // The chosen chart is stored before the flag is
                                                                        // flipped, so an entry that ends up unchecked still
                                                                        // holds the last chart choice.
                                                                        listPdfModule.setChartData(pdfModule1.getChartData());
                                                                        if (listPdfModule.getChecked() == true)
                                                                        {
                                                                            listPdfModule.setChecked(false);
                                                                        }
                                                                        else
                                                                        {
                                                                            listPdfModule.setChecked(true);
                                                                        }
                                                                        notifyDataSetChanged();

                                                                        break;
                                                                    }
                                                                }
                                                                //flag Selection Closes

                                                            });

                                                    builder2.create().show();
                                                    //Chart Type Selection Closes
                                                }
                                            });
                                    builder.create().show();
                                    break;
                                // Works like CHART, but the chart is fixed to D1 with its label
                                // taken from string resources, so the user is asked only for the
                                // layout.
                                case "BIRTH_CHART":
                                    androidx.appcompat.app.AlertDialog.Builder builder2 = new androidx.appcompat.app.AlertDialog.Builder(ChoosePDFModuleActivity.this,UtilsKt.getAlertDialogTheme());
                                    builder2.setTitle(UtilsKt.getPrefs().getLanguagePrefs().getStr_choose());
                                    builder2.setCancelable(false);
                                    builder2.setItems(chartTypes, (dialog, which) ->
                                    {
                                        dialog.dismiss();

                                        PDFModule pdfModule1 = new PDFModule(pdfModule.getTitle(), pdfModule.getSubType(),
                                                new PDFModule.ChartData(northFlags[which], "D1",
                                                        getString(R.string.str_d1_rasi)), true, "");

                                        for (PDFModule listPdfModule : originalData)
                                        {
                                            if (listPdfModule.getSubType().equals(pdfModule1.getSubType()))
                                            {
                                                listPdfModule.setChartData(pdfModule1.getChartData());
                                                if (listPdfModule.getChecked() == true)
                                                {
                                                    listPdfModule.setChecked(false);
                                                }
                                                else
                                                {
                                                    listPdfModule.setChecked(true);
                                                }
                                                notifyDataSetChanged();

                                                break;
                                            }
                                        }
                                         //flag Selection Closes

                                    });
                                    builder2.create().show();
                                    break;
                                case "ADDITIONAL_DASHA":
                                    // Nothing is toggled here; the selection finishes in
                                    // onActivityResult only when this screen returns RESULT_OK for
                                    // request 1001. Any other result leaves the row unchecked.
                                    Intent intent=new Intent(ChoosePDFModuleActivity.this, SelectAdditionalDasha.class);
                                    intent.putExtra("position","1");
                                    intent.putExtra("isEdit","false");
                                    startActivityForResult(intent, 1001);
                                    break;
                                default:
                                    // Copies whatever chart data checkModule returned onto the
                                    // matching entry and flips its flag.
                                    for (PDFModule listPdfModule : originalData)
                                    {
                                        if (listPdfModule.getSubType().equals(pdfModule.getSubType()))
                                        {
                                            listPdfModule.setChartData(pdfModule.getChartData());
                                            if (listPdfModule.getChecked() == true)
                                            {
                                                listPdfModule.setChecked(false);
                                            }
                                            else
                                            {
                                                listPdfModule.setChecked(true);
                                            }
                                            notifyDataSetChanged();
                                            break;
                                        }
                                    }
                                    break;

                            }

                        }
                    }
                }
            });


            // The divider is hidden only on the last visible row. For example, with 5 filtered
            // rows, position 4 hides it and positions 0 to 3 show it. Both branches are needed
            // because holders are reused.
            if (position == FilteredData.size() - 1)
            {
                holder.tv_line.setVisibility(View.GONE);
            }
            else
            {
                holder.tv_line.setVisibility(View.VISIBLE);
            }
        }


        // Return the size of your data set (invoked by the layout manager)
        @Override
        public int getItemCount()
        {
            return FilteredData.size();
        }

        @Override
        public Filter getFilter()
        {
            // A new Filter object is created on each call.
            return new Filter()
            {
                @Override
                protected FilterResults performFiltering(CharSequence charSequence)
                {
                    String charString = charSequence.toString();
                    FilterResults filterResults = new FilterResults();
                    // An empty query returns originalData itself, so the adapter goes back to
                    // sharing the master list.
                    if (charString.isEmpty())
                    {
                        filterResults.values = originalData;
                    }
                    else
                    {
                        List<PDFModule> filteredList = new ArrayList<>();
                        for (PDFModule pdfModule : originalData)
                        {
                            // Case-insensitive substring match on the title; for example, the
                            // query "char" keeps a module titled "Birth Chart".
                            if (pdfModule.getTitle().toLowerCase()
                                    .contains(charString.toLowerCase()))
                            {
                                filteredList.add(pdfModule);
                            }
                        }
                        filterResults.values = filteredList;
                    }
                    return filterResults;
                }

                @Override
                protected void publishResults(CharSequence charSequence, FilterResults filterResults)
                {
                    // Filter calls publishResults on the UI thread, so FilteredData is swapped
                    // here, where the adapter can be notified directly.
                    FilteredData = (List<PDFModule>) filterResults.values;
                    notifyDataSetChanged();
                }
            };
        }

    }

}

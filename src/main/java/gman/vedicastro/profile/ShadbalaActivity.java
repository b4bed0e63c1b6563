/*
 * Shows a profile's shadbala data as one bar chart per item returned by the server, plus an
 * optional list of related articles. onCreate works out the profile id and name from intent
 * extras, falling back to the master profile in prefs, and detects whether the screen was launched
 * from a push or deep link. A push launch first refreshes purchases and either loads data or opens
 * the purchase popup; otherwise data loads at once. getData calls callShadbala for the current
 * ProfileId, and each successful response replaces the articles list and sets a fresh
 * ShadBalaAdapter over the whole response. Picking another profile in the selection dialog swaps
 * ProfileId and ProfileName and calls getData again.
 */
package gman.vedicastro.profile;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import gman.vedicastro.R;
import gman.vedicastro.activity.DashBoard;
import gman.vedicastro.activity.NewInAppPopUp;
import gman.vedicastro.adapters.ArticlesListCommonAdapater;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.dialogs.ProfileSelectDialog;
import gman.vedicastro.dialogs.ProgressHUD;
import gman.vedicastro.logging.L;
import gman.vedicastro.models.BaseModel;
import gman.vedicastro.models.ProfileListModel;
import gman.vedicastro.models.ShadbalaModel;
import gman.vedicastro.retrofit.GetRetrofit;
import gman.vedicastro.utils.GetPurchasedItems;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.UtilsKt;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.json.JSONArray;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShadbalaActivity extends BaseActivity {

    /**
     * Replaced by the body of each successful response; the adapter created in getData keeps a
     * reference to that same object.
     */
    private BaseModel<ShadbalaModel> baseModel = new BaseModel<>();

    /**
     * First set from a VIEW intent that carries a data URI, then overridden by an explicit
     * IsFromPush extra if one is present, and finally read by onCreate and onBackPressed.
     */
    private boolean isOpenedFromPush = false;
    RecyclerView recylerView;

    private RecyclerView recyclerArticles;
    private LinearLayoutCompat layArticles;
    /**
     * Sent to callShadbala on every load; starts from the intent or the master profile and changes
     * only through the profile dialog.
     */
    private String ProfileId;
    private String ProfileName;
    AppCompatTextView update_profile_name, update_profile_change;
    LinearLayoutCompat update_profile_select;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // A failure here is only logged, so the screen still builds with whatever language was
            // active.
            UtilsKt.languageSet(getBaseContext());
        } catch (Exception e) {
            e.printStackTrace();

        }
        setContentView(R.layout.activity_shadbala);
        edgeToEdgeSupportTop(findViewById(R.id.lay_main));
        layArticles =  findViewById(R.id.layArticles);
        recyclerArticles = findViewById(R.id.recyclerArticles);
        recyclerArticles.setHasFixedSize(true);
        recyclerArticles.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerArticles.setNestedScrollingEnabled(false);
        floatingViewListener(findViewById(R.id.rlFloatingShortCut));

        AppCompatTextView tvChangeProfile = findViewById(R.id.updated_name_change);
        tvChangeProfile.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_change());
        setupNavigationBar(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_shadbala(), "shadbala");
        // The analytics and purchase events fire only when the shadbala add-on is already owned at
        // the time the screen opens.
        if (Pricing.getShadbala()) {
            NativeUtils.eventnew("shadbala", Pricing.getShadbala(), true);

            // CIO Purchase event
            UtilsKt.CIOPurchaseEvent("", "", false, false,
                    true, true, "shadbala_view");
        }
        Intent intent = getIntent();
        if (intent != null) {
            Uri uri = intent.getData();
            if (uri != null) {
                String action = intent.getAction();
                // A VIEW action with a data URI counts as a deep-link launch and later sends Back
                // to the dashboard.
                if (action != null && action.equalsIgnoreCase("android.intent.action.VIEW")) {
                    isOpenedFromPush = true;
                }
            }
        }
        recylerView = (RecyclerView) findViewById(R.id.recylerView);
        recylerView.setHasFixedSize(true);
        recylerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recylerView.setNestedScrollingEnabled(false);

        if (getIntent().hasExtra("ProfileId")) {
            ProfileId = getIntent().getStringExtra("ProfileId");
        }
        // A missing or empty id falls back to the master profile; unlike the name check below, a
        // whitespace-only id is kept.
        if (ProfileId == null || ProfileId.length() <= 0) {
            ProfileId = UtilsKt.getPrefs().getMasterProfileId();
        }
        if (intent.hasExtra("ProfileName")) {
            ProfileName = intent.getStringExtra("ProfileName");
        }
        // Runs after the deep-link check, so an explicit extra wins in either direction, including
        // a false that cancels a VIEW launch.
        if (intent.hasExtra("IsFromPush")) {
            isOpenedFromPush = getIntent().getBooleanExtra("IsFromPush", false);
        }
        // A null, empty or whitespace-only name falls back to the master profile name.
        if (ProfileName == null || ProfileName.trim().length() == 0) {
            ProfileName = UtilsKt.getPrefs().getMasterProfileName();
        }
        // For push launches, ownership is checked only after the purchase list has been refreshed;
        // if the add-on is not owned, the popup for product 1211 opens and this screen stays
        // behind it with no data loaded.
        if (isOpenedFromPush) {
            new GetPurchasedItems(ShadbalaActivity.this, (purchasedSKUs, purchasedTokens, purchasedSubSKUs, purchasedSubTokens) -> {
                if (Pricing.getShadbala()) {
                    getData();
                } else {
                    Intent intent1 = new Intent(ShadbalaActivity.this, NewInAppPopUp.class);
                    intent1.putExtra("productId", "1211");
                    intent1.putExtra("Goto", "1211");
                    intent1.putExtra("IsFromPush", true);
                    startActivity(intent1);
                }
            });
        } else {
            getData();
        }
        // These views are looked up after the request starts, but the Retrofit callback arrives
        // later on the main thread, so the name is set before any data is shown.
        update_profile_name = findViewById(R.id.updated_name);
        update_profile_change = findViewById(R.id.updated_name_change);
        update_profile_select = findViewById(R.id.updated_profile_select);
        update_profile_name.setText(ProfileName);
        update_profile_select.setOnClickListener(v -> {
            ProfileSelectDialog.Companion.show(ShadbalaActivity.this, update_profile_change,
                    new ProfileSelectDialog.Companion.OnProfileSelect() {
                        @Override
                        public void onProfileSelect(ProfileListModel.Item selectedItem) {
                            // Switching profile applies only while online, and the old chart
                            // stays until a new response arrives.
                            if (NativeUtils.isDeveiceConnected()) {
                                ProfileId = selectedItem.getProfileId();
                                ProfileName = selectedItem.getProfileName();
                                update_profile_name.setText(ProfileName);
                                getData();
                            }
                        }
                    });
        });
    }

    /**
     * Offline calls do nothing at all: no progress indicator, no request and no message, so the
     * current charts stay on screen.
     */
    private void getData() {
        if (NativeUtils.isDeveiceConnected()) {
            ProgressHUD.show(ShadbalaActivity.this);
            Call<BaseModel<ShadbalaModel>> call = GetRetrofit.getServiceWithLocation().callShadbala(ProfileId, "Y");
            call.enqueue(new Callback<BaseModel<ShadbalaModel>>() {
                @Override
                public void onResponse(Call<BaseModel<ShadbalaModel>> call, Response<BaseModel<ShadbalaModel>> response) {
                    // The progress indicator is dismissed before any checks, so it also closes on
                    // HTTP errors, a null body or a flag other than Y, all of which leave the
                    // previous charts and articles untouched.
                    ProgressHUD.dismissHUD();
                    if (response.isSuccessful()) {
                        baseModel = response.body();
                        if (baseModel != null) {
                            if (baseModel.getSuccessFlag().equalsIgnoreCase("Y")) {
                                // Article errors are caught separately so that the chart adapter
                                // below is still set even if the articles list cannot be built.
                                try {
                                    JSONArray module_articles_jsonArray = UtilsKt.convertListToJsonArray(baseModel.getDetails().getModuleArticles());
                                    if (module_articles_jsonArray.length() > 0) {
                                        layArticles.setVisibility(View.VISIBLE);
                                        recyclerArticles.setAdapter(new ArticlesListCommonAdapater(ShadbalaActivity.this, module_articles_jsonArray, ""));
                                    } else {
                                        layArticles.setVisibility(View.GONE);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // A new adapter is created for each response instead of updating
                                // the old one, so switching profile redraws every chart.
                                recylerView.setAdapter(new ShadBalaAdapter(baseModel));
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<BaseModel<ShadbalaModel>> call, Throwable t) {
                    ProgressHUD.dismissHUD();
                    L.error(t);
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        // Starts the dashboard in a new, cleared task; super.onBackPressed then finishes this
        // screen as well.
        if (isOpenedFromPush) {
            Intent intent = new Intent(ShadbalaActivity.this, DashBoard.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else if (getIntent().hasExtra("Goto")) {
            if (getIntent().getStringExtra("Goto").equalsIgnoreCase("Home")) {
                Intent intent = new Intent(ShadbalaActivity.this, DashBoard.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        }
        super.onBackPressed();
    }

    /**
     * Builds one row per entry in details.items; each row's chart uses that item's detail list,
     * with one bar per caption and value pair.
     */
    private class ShadBalaAdapter extends RecyclerView.Adapter<ShadBalaAdapter.ViewHolder> {

        private BaseModel<ShadbalaModel> shadbalaItem;

        ShadBalaAdapter(BaseModel<ShadbalaModel> shadBalaInfo) {
            this.shadbalaItem = shadBalaInfo;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // create a new view
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shadbala_list, parent, false);
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, int position) {
            try {
                DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getInstance();
                ArrayList<BarEntry> barEntries = new ArrayList<>();
                ArrayList<Float> values = new ArrayList<>();
                ArrayList<String> labels = new ArrayList<>();
                int itemCount = shadbalaItem.getDetails().getItems().get(position).getDetails().size();
                for (int i = 0; i < itemCount; i++) {
                    String caption = shadbalaItem.getDetails().getItems().get(position).getDetails().get(i).getCaption();
                    // Values arrive as strings; a non-numeric value throws here and is caught
                    // below, before the chart is touched, so the row keeps whatever its chart
                    // showed before this bind.
                    Float value = Float.parseFloat(shadbalaItem.getDetails().getItems().get(position).getDetails().get(i).getValue());
                    // The x position is the index i, which lets the index formatter below label
                    // bar i with labels[i].
                    barEntries.add(new BarEntry(i, value, caption));
                    values.add(value);
                    labels.add(caption);
                }

                BarDataSet barDataSet = new BarDataSet(barEntries, " ");
                barDataSet.setValueTextSize(10f);

                // The one-second animation runs again each time a row is bound, including when it
                // scrolls back into view.
                holder.barChart.animateY(1000);
                BarData data = new BarData(barDataSet);
                data.setBarWidth(0.50f);
                holder.barChart.setData(data);

                XAxis xAxis = holder.barChart.getXAxis();
                xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                // One label per bar, so every caption can appear under its bar.
                xAxis.setLabelCount(itemCount);

                holder.barChart.getDescription().setEnabled(false);
                holder.barChart.getAxisRight().setEnabled(false);
                holder.barChart.getXAxis().setDrawGridLines(false);
                holder.barChart.getLegend().setEnabled(false);
                holder.barChart.setTouchEnabled(false);

                holder.tv_title_bar.setText(shadbalaItem.getDetails().getItems().get(position).getTitle());
                YAxis leftY = holder.barChart.getAxisLeft();
                // An item with no details throws here, leaving its title and empty data set while
                // the axis limits, captions, colors and formatter are never applied.
                Float minValue = Collections.min(values);
                Float maxValue = Collections.max(values);
                // Positive data starts at zero, and any zero or negative minimum gets 10 below it;
                // positive maxima get 5 of headroom. For example, values 120 and 80 give 0 to 125,
                // values -3 and 4 give -13 to 9, and values -5 and -2 give -15 to 0.
                if (minValue > 0) {
                    leftY.setAxisMinimum(0);
                } else {
                    leftY.setAxisMinimum(minValue + -10);
                }
                if (maxValue > 0) {
                    leftY.setAxisMaximum(maxValue + 5);
                } else {
                    leftY.setAxisMaximum(0);
                }

                String[] arraOfCaption = GetStringArray(labels);

                xAxis.setValueFormatter(new IndexAxisValueFormatter(arraOfCaption));
                // Color resource ids are resolved through the context; the chart library reuses
                // colors by index modulo the list size, so an eighth bar takes the first color
                // again.
                barDataSet.setColors(new int[]{R.color.color_sun, R.color.color_moon, R.color.color_mars, R.color.color_mercury,
                        R.color.color_jupiter, R.color.color_venus, R.color.color_saturn}, getBaseContext());
                // Shows the value exactly as Float.toString renders it, so 100 is shown as "100.0"
                // and 123.45 as "123.45".
                barDataSet.setValueFormatter(new MyDecimalValueFormatter());

            } catch (Exception e) {
                L.error(e);
            }
        }

        @Override
        public int getItemCount() {
            // Assumes the response has a non-null details object with an items list; the adapter
            // is only created after the success flag is Y.
            return shadbalaItem.getDetails().getItems().size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            BarChart barChart;
            AppCompatTextView tv_title_bar;

            ViewHolder(View itemView) {
                super(itemView);
                tv_title_bar = itemView.findViewById(R.id.tv_title_bar);
                barChart = itemView.findViewById(R.id.barchart);
            }
        }
    }

    /**
     * Overrides the four-argument callback from the older formatter interface and prints the raw
     * float without rounding or grouping.
     */
    public class MyDecimalValueFormatter extends ValueFormatter implements IValueFormatter {
        @Override
        public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
            return String.valueOf(value);
        }
    }

    /**
     * Copies the list into a typed String[] of the same length, for example ["Sun","Moon"] becomes
     * a two-element array, as IndexAxisValueFormatter requires an array.
     */
    public static String[] GetStringArray(ArrayList<String> arr) {
        Object[] objArr = arr.toArray();
        String[] str = Arrays.copyOf(objArr, objArr.length, String[].class);
        return str;
    }

    /**
     * Converts each element with String.valueOf, so 1.5f becomes "1.5" and a null element becomes
     * the text "null".
     */
    public static String[] GetStringFromFloatArray(ArrayList<Float> arr) {
        Object[] objArr = arr.toArray();
        String[] str = new String[objArr.length];
        for (int i = 0; i < objArr.length; i++) {
            str[i] = String.valueOf(objArr[i]);
        }
        return str;
    }
}

/*
 * Loads the bhava bala data for one profile from the server and shows each returned item as a bar
 * chart, with a list of related articles above it. onCreate takes the profile id and name from the
 * intent, falling back to the master profile in prefs. It then either calls getData or, when
 * Pricing.getBhavaBala() is false, opens the purchase popup. getData's callback fills the articles
 * list and hands the whole response to BhavaBalaAdapter, which draws one chart per item. Picking
 * another profile replaces ProfileId and ProfileName and reloads; onBackPressed decides whether to
 * return to DashBoard.
 */
package gman.vedicastro.profile;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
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
import gman.vedicastro.models.ShadbalaModel;
import gman.vedicastro.retrofit.GetRetrofit;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.UtilsKt;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static gman.vedicastro.utils.NativeUtils.isDeveiceConnected;
import static gman.vedicastro.utils.Pricing.getBhavaBala;
import static gman.vedicastro.utils.UtilsKt.CIOPurchaseEvent;
import static gman.vedicastro.utils.UtilsKt.convertListToJsonArray;
import static gman.vedicastro.utils.UtilsKt.getPrefs;

public class BhavaBalaActivity extends BaseActivity {

    private RecyclerView recylerView;
    /**
     * Starts as an empty model and is replaced by each successful response body, so it holds
     * whatever the last call returned, which can be null.
     */
    private BaseModel<ShadbalaModel> baseModel = new BaseModel<>();
    private String ProfileId, ProfileName;
    private AppCompatTextView update_profile_change, update_profile_name;
    private LinearLayoutCompat layoutArticles;
    private RecyclerView recyclerViewArticles;
    /**
     * Set when the intent carries IsFromPush or is a VIEW intent with data; when true, back
     * navigation rebuilds the task around DashBoard instead of returning to the caller.
     */
    private boolean isOpenedFromPush=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // A failure here is only printed, so the screen still opens.
            UtilsKt.languageSet(getBaseContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_bhava_bala);;
        // The analytics events are sent only when the feature is available; the same check later
        // chooses between loading data and showing the purchase popup.
        if (Pricing.getBhavaBala()) {
            NativeUtils.eventnew("bhava_bala",getBhavaBala(),true);
            CIOPurchaseEvent("","",false,false,true,true,"bhava_bala_view");
        }
        layoutArticles = findViewById(R.id.layArticles);
        recyclerViewArticles = findViewById(R.id.recyclerArticles);
        recyclerViewArticles.setHasFixedSize(true);
        recyclerViewArticles.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerViewArticles.setNestedScrollingEnabled(false);
        floatingViewListener(findViewById(R.id.rlFloatingShortCut));
        setupNavigationBar(getPrefs().getLanguagePrefs().getStr_add_on_title_bhava_bala(), "bhavabala");
        Intent intent=getIntent();
        if (intent.hasExtra("IsFromPush")){
            isOpenedFromPush=getIntent().getBooleanExtra("IsFromPush",false);
        }
        // A VIEW action with a data URI is treated like a push launch, so pressing back goes to
        // DashBoard rather than to whatever opened the link.
        if (intent!= null && intent.getData() != null && intent.getAction()!=null && intent.getAction().equalsIgnoreCase(Intent.ACTION_VIEW) ) {
            isOpenedFromPush=true;
        }
        ((AppCompatTextView) findViewById(R.id.updated_name_change)).setText(getPrefs().getLanguagePrefs().getStr_change());
        recylerView = findViewById(R.id.recylerView);
        recylerView.setHasFixedSize(true);
        recylerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recylerView.setNestedScrollingEnabled(false);
        if (getIntent().hasExtra("ProfileId")) {
            ProfileId = getIntent().getStringExtra("ProfileId");
        }
        // An id that is missing, null or empty falls back to the master profile id; unlike the
        // name below, it is not trimmed.
        if (ProfileId == null || ProfileId.length() <= 0) {
            ProfileId = getPrefs().getMasterProfileId();
        }
        if (intent.hasExtra("ProfileName")) {
            ProfileName = intent.getStringExtra("ProfileName");
        }
        // A name that is missing, null or only whitespace falls back to the master profile name.
        if (ProfileName == null || ProfileName.trim().length() == 0) {
            ProfileName = getPrefs().getMasterProfileName();
        }
        update_profile_name = findViewById(R.id.updated_name);
        update_profile_change = findViewById(R.id.updated_name_change);
        LinearLayoutCompat profileSelectLayout = findViewById(R.id.updated_profile_select);
        update_profile_name.setText(ProfileName);
        // After a profile switch the name updates at once and the previous profile's charts are
        // cleared; they reload only when online, so offline or after a failed reload none show.
        profileSelectLayout.setOnClickListener(view -> ProfileSelectDialog.Companion.show(this, update_profile_change, profileListModel -> {
            ProfileId = profileListModel.getProfileId();
            ProfileName = profileListModel.getProfileName();
            update_profile_name.setText(ProfileName);
            recylerView.setAdapter(null);
            if (NativeUtils.isDeveiceConnected()) {
                getData();
            }
        }));
        if (Pricing.getBhavaBala()) {
            getData();
        } else {
            // This activity stays open underneath the popup, and nothing is fetched; the profile
            // picker can still trigger getData later.
            Intent intent1 = new Intent(this, NewInAppPopUp.class);
            intent1.putExtra("productId", "1219");
            intent1.putExtra("Goto", "1219");
            intent1.putExtra("IsFromPush",true);
            startActivity(intent1);
        }
    }
    /**
     * Does nothing when offline, so no HUD is shown and the lists keep their current state.
     * Online, the HUD is dismissed in both callbacks. An unsuccessful HTTP response or a success
     * flag other than "Y" leaves the charts list empty after a profile switch.
     */
    private void getData() {
        if (isDeveiceConnected() ) {
            ProgressHUD.show(this);
            GetRetrofit.getServiceWithLocation().callBhavaBala(ProfileId ,"Y").enqueue(new Callback<BaseModel<ShadbalaModel>>() {
                @Override
                public void onResponse(Call<BaseModel<ShadbalaModel>> call, Response<BaseModel<ShadbalaModel>> response) {
                    ProgressHUD.dismissHUD();
                    if (response.isSuccessful()) {

                        baseModel = response.body();
                        if (baseModel!=null && baseModel.getSuccessFlag().equalsIgnoreCase("Y")) {
                            try {
                                // Errors while building the articles list are caught here, so the
                                // charts adapter below is still set.
                                JSONArray jArr = convertListToJsonArray(baseModel.getDetails().getModuleArticles());
                                if (jArr.length() > 0) {
                                    layoutArticles.setVisibility(View.VISIBLE);
                                    recyclerViewArticles.setAdapter(new ArticlesListCommonAdapater(BhavaBalaActivity.this, jArr,""));
                                } else {
                                    layoutArticles.setVisibility(View.GONE);
                                }
                            }catch(Exception e){
                                e.printStackTrace();
                            }
                            // A fresh adapter is built for each response, holding the whole model
                            // rather than a copy of its items.
                            recylerView.setAdapter(new BhavaBalaAdapter(baseModel));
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
        // Clearing the task and starting DashBoard makes it the only screen. finish() and then
        // super.onBackPressed() both close this activity.
        if (isOpenedFromPush){
            Intent dasBoardIntent1 = new Intent(this, DashBoard.class);
            dasBoardIntent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            dasBoardIntent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            dasBoardIntent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(dasBoardIntent1);
            finish();
        }else {
            // A Goto extra of "Home" also restarts DashBoard in a cleared task;
            // super.onBackPressed() below then closes this activity.
            if (getIntent().hasExtra("Goto") && getIntent().getStringExtra("Goto").equalsIgnoreCase("Home")) {
                Intent dasBoardIntent1 = new Intent(this, DashBoard.class);
                dasBoardIntent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                dasBoardIntent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                dasBoardIntent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(dasBoardIntent1);
            }
        }
        super.onBackPressed();
    }
    /**
     * Copies the list into an array in the same order; an empty list gives an empty array.
     */
    public static String[] GetStringArray(ArrayList<String> arr) {
        String str[] = new String[arr.size()];
        for (int j = 0; j < str.length; j++) {
            str[j] = arr.get(j);
        }
        return str;
    }

    /**
     * Each position is one item of the response's items list, drawn as its own bar chart with a
     * title.
     */
    private class BhavaBalaAdapter extends RecyclerView.Adapter<BhavaBalaAdapter.ViewHolder> {
        private BaseModel<ShadbalaModel> shadbalaItem;

        BhavaBalaAdapter(BaseModel<ShadbalaModel> response) {
            shadbalaItem = response;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shadbala_list, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
            try {
                // Number of bars for this row; each detail entry becomes one bar.
                int listSize = shadbalaItem.getDetails().getItems().get(position).getDetails().size();
                ArrayList<BarEntry> dataVal = new ArrayList<>();
                ArrayList<Float> CaptionValue = new ArrayList<>();

                ArrayList<String> CaptionName = new ArrayList<>();
                for (int i = 0; i < listSize; i++) {
                    String CaptionVal = shadbalaItem.getDetails().getItems().get(position).getDetails().get(i).getCaption();

                    // A value that is not a number throws here. The catch at the end of the method
                    // then stops binding, so this row does not get the new data or title.
                    Float ShadbalaVal = Float.parseFloat(shadbalaItem.getDetails().getItems().get(position).getDetails().get(i).getValue());
                    // The x value is the index i, which lets the IndexAxisValueFormatter below map
                    // each bar back to its caption.
                    dataVal.add(new BarEntry(i, ShadbalaVal, CaptionVal));
                    CaptionValue.add(ShadbalaVal);
                    CaptionName.add(CaptionVal);
                }
                BarDataSet dataSet = new BarDataSet(dataVal, " ");
                dataSet.setValueTextSize(10);
                // Runs a one-second vertical animation each time a row is bound, including when a
                // recycled row is rebound.
                holder.barChart.animateY(1000);
                BarData data = new BarData(dataSet);
                // With bars one x unit apart, a width of 0.5 leaves a gap equal to the bar width.
                data.setBarWidth(0.5f);
                holder.barChart.setData(data);

                XAxis xAxis = holder.barChart.getXAxis();
                xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                xAxis.mLabelWidth = 20;
                // One label per bar, so every caption can be shown.
                xAxis.setLabelCount(listSize);

                holder.barChart.getDescription().setEnabled(false);
                holder.barChart.getAxisRight().setEnabled(false);
                holder.barChart.getXAxis().setDrawGridLines(false);
                holder.barChart.getLegend().setEnabled(false);
                // Touch is disabled, so the charts do not zoom or pan and cannot take scroll
                // gestures from the list.
                holder.barChart.setTouchEnabled(false);
                holder.tv_title_bar.setText(shadbalaItem.getDetails().getItems().get(position).getTitle());

                YAxis yAxisLeft = holder.barChart.getAxisLeft();
                // With no entries, Collections.min throws, and the catch ends binding for this
                // row. Example: values -3 and 12 give an axis from -13 to 17. Values 5 and 8 give
                // 0 to 13. If every value is zero or below, the maximum is pinned at 0.
                Float ErrVal = 0f, min = Collections.min(CaptionValue), max = Collections.max(CaptionValue);
                // True only for a negative minimum, which gets 10 units of room below it. A zero
                // or positive minimum puts the axis floor at 0.
                if (min.floatValue() != ErrVal && !(min > ErrVal)) {
                    min += -10f;
                    yAxisLeft.setAxisMinimum(min);
                } else {
                    min = ErrVal;
                    yAxisLeft.setAxisMinimum(min);
                }
                // A positive maximum gets 5 units of headroom above the tallest bar.
                if ((max > ErrVal)) {
                    max += 5f;
                    yAxisLeft.setAxisMaximum(max);
                } else {
                    max = ErrVal;
                    yAxisLeft.setAxisMaximum(max);
                }

                // Set x-axis labels dynamically from CaptionName
                String[] names = GetStringArray(CaptionName);
                xAxis.setValueFormatter(new IndexAxisValueFormatter(names));

                // The color resources are resolved through the context and reused in order across
                // the bars. With seven colors, the eighth bar takes the first color again.
                dataSet.setColors(new int[]{R.color.color_sun, R.color.color_moon, R.color.color_mars, R.color.color_mercury, R.color.color_jupiter, R.color.color_venus, R.color.color_saturn}, BhavaBalaActivity.this.getBaseContext());

                // Set after setData, on the same data set object the chart is already drawing.
                dataSet.setValueFormatter(new MyDecimalValueFormatter());
            } catch (Exception e) {
                L.error(e);
            }
        }

        @Override
        public int getItemCount() {
            // Both this count and onBindViewHolder read the model held at construction. The
            // adapter is only created after a response whose success flag is "Y".
            return shadbalaItem.getDetails().getItems().size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            BarChart barChart;
            AppCompatTextView tv_title_bar;

            ViewHolder(@NonNull View itemView) {
                super(itemView);
                tv_title_bar = itemView.findViewById(R.id.tv_title_bar);
                barChart = itemView.findViewById(R.id.barchart);
            }
        }

    }

    /**
     * Its four-argument method returns the raw float text, so 3 becomes "3.0" and 12.5 stays
     * "12.5".
     */
    public class MyDecimalValueFormatter extends ValueFormatter implements com.github.mikephil.charting.formatter.IValueFormatter {
        @Override// IValueFormatter
        public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
            return String.valueOf(value);
        }
    }

}

/*
 * Shows one profile's bhava bala figures as a list of bar charts, one chart per item in the server
 * response. onCreateView works out the profile from the fragment arguments or the master profile.
 * If Pricing.getBhavaBala() allows it, the view calls getData; otherwise it opens the purchase
 * popup. getData reads the ProfileId field, and on a successful reply it puts a new
 * BhavaBalaAdapter on recylerView, which draws each chart as it binds a row. The profile selector
 * rewrites ProfileId and ProfileName before it calls getData again, so both paths share those two
 * fields and the list's adapter.
 */
package gman.vedicastro.tablet.profile;

import android.content.Intent;
import android.graphics.Color;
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
import com.github.mikephil.charting.utils.ViewPortHandler;

import gman.vedicastro.R;
import gman.vedicastro.activity.NewInAppPopUp;
import gman.vedicastro.base.BaseFragment;
import gman.vedicastro.dialogs.ProfileSelectDialog;
import gman.vedicastro.dialogs.ProgressHUD;
import gman.vedicastro.logging.L;
import gman.vedicastro.models.BaseModel;
import gman.vedicastro.models.ProfileListModel;
import gman.vedicastro.models.ShadbalaModel;
import gman.vedicastro.retrofit.GetRetrofit;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.UtilsKt;

import java.util.ArrayList;
import java.util.Collections;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentBhavaBala extends BaseFragment
{
    View inflateView;
    private String ProfileId, ProfileName;
    private RecyclerView recylerView;
    /**
     * Replaced by each successful response body; the adapter built from it keeps its own
     * reference, so a later reload does not change rows already bound.
     */
    private BaseModel<ShadbalaModel> baseModel = new BaseModel<>();
    private AppCompatTextView update_profile_name, update_profile_change;
    private boolean isOpenedFromPush = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflate the layout for this fragment
        inflateView = inflater.inflate(R.layout.fragment_bhava_bala, container, false);
        AppCompatTextView update_name_change = inflateView.findViewById(R.id.updated_name_change);
        update_name_change.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_change());
        getMBaseActivity().setupNavigationBar(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_bhava_bala(), "bhavabala", true, inflateView);
        // The same add-on check is made again further down to choose between loading data and
        // opening the purchase popup; the event calls run only on the allowed path.
        if (Pricing.getBhavaBala()) {
            NativeUtils.eventnew("bhava_bala", Pricing.getBhavaBala(), true);
            UtilsKt.CIOPurchaseEvent("", "", false, false, true, true, "bhava_bala_view");
        }
        Bundle bundle = this.getArguments();

        recylerView = inflateView.findViewById(R.id.recylerView);
        recylerView.setHasFixedSize(true);
        recylerView.setLayoutManager(new LinearLayoutManager(getmActivity(), LinearLayoutManager.VERTICAL, false));
        recylerView.setNestedScrollingEnabled(false);

        // When the arguments say IsFromCanvas, the screen is embedded: its background turns
        // transparent and the navigation bar and profile selector are hidden. An explicit false
        // shows both, and an absent key leaves the layout defaults.
        if(bundle!=null && bundle.containsKey("IsFromCanvas")){
            if(bundle.getBoolean("IsFromCanvas",false)){
                ((LinearLayoutCompat) inflateView.findViewById(R.id.lay_main)).setBackgroundColor(Color.TRANSPARENT);
                ((LinearLayoutCompat) inflateView.findViewById(R.id.lay_navigationBar)).setVisibility(View.GONE);
                ((LinearLayoutCompat) inflateView.findViewById(R.id.updated_profile_select)).setVisibility(View.GONE);
            }
            else
            {
                ((LinearLayoutCompat) inflateView.findViewById(R.id.lay_navigationBar)).setVisibility(View.VISIBLE);
                ((LinearLayoutCompat) inflateView.findViewById(R.id.updated_profile_select)).setVisibility(View.VISIBLE);
            }
        }

        // The master profile id is used only when arguments exist but carry no id. The name falls
        // back to the master name whether or not arguments exist.
        if (bundle != null) {
            ProfileId = bundle.getString("ProfileId");
            if (ProfileId == null || ProfileId.length() <= 0) {
                ProfileId = UtilsKt.getPrefs().getMasterProfileId();
            }
            ProfileName = bundle.getString("ProfileName");
        }
        if (ProfileName == null || ProfileName.trim().length() == 0) {
            ProfileName = UtilsKt.getPrefs().getMasterProfileName();
        }
        if (Pricing.getBhavaBala()) {
            getData();
        } else {
            // The same product code goes in as both productId and Goto. The inflated view is still
            // returned, with an empty list behind the popup.
            Intent intent = new Intent(getmActivity(), NewInAppPopUp.class);
            intent.putExtra("productId", "1219");
            intent.putExtra("Goto", "1219");
            intent.putExtra("IsFromPush", true);
            startActivity(intent);
        }
        update_profile_name = (AppCompatTextView) inflateView.findViewById(R.id.updated_name);
        update_profile_change = (AppCompatTextView) inflateView.findViewById(R.id.updated_name_change);
        LinearLayoutCompat update_profile_select = (LinearLayoutCompat) inflateView.findViewById(R.id.updated_profile_select);
        // The name is shown at once, before any data arrives, and is the only part of the screen
        // set when the add-on is not available.
        update_profile_name.setText(ProfileName);

        update_profile_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProfileSelectDialog.Companion.show(getmActivity(), update_profile_change, new ProfileSelectDialog.Companion.OnProfileSelect() {
                    @Override
                    public void onProfileSelect(ProfileListModel.Item profileData) {
                        ProfileId = profileData.getProfileId();
                        ProfileName = profileData.getProfileName();
                        update_profile_name.setText(ProfileName);
                        // The name changes at once and the old charts are cleared, but data is
                        // refetched only while connected. Offline or after a failed reload, no
                        // charts show under the new name.
                        recylerView.setAdapter(null);
                        if (NativeUtils.isDeveiceConnected()) {
                            getData();
                        }
                    }

                });
            }
        });
        return inflateView;
    }


    /**
     * Does nothing while offline: no progress HUD and no request. Otherwise it shows the HUD,
     * which both callbacks dismiss, so every request that starts ends with the HUD closed.
     */
    private void getData() {

        if (NativeUtils.isDeveiceConnected()) {

            ProgressHUD.show(getmActivity());
            // Sends the current ProfileId field, so whichever profile was selected last when the
            // call starts is the one loaded.
            GetRetrofit.getServiceWithLocation().callBhavaBala(ProfileId, "Y").enqueue(new Callback<BaseModel<ShadbalaModel>>() {
                @Override
                public void onResponse(Call<BaseModel<ShadbalaModel>> call, Response<BaseModel<ShadbalaModel>> response) {
                    ProgressHUD.dismissHUD();
                    // On an HTTP error, a null body or a success flag other than "Y", the adapter
                    // is left as it was; after a profile change that means an empty list.
                    if (response.isSuccessful()) {
                        baseModel = response.body();
                        if (baseModel != null && baseModel.getSuccessFlag().equalsIgnoreCase("Y")) {

                            recylerView.setAdapter(new BhavaBalaAdapter(baseModel));
                        }
                    }
                }

                @Override
                public void onFailure(Call<BaseModel<ShadbalaModel>> call, Throwable t) {
                    ProgressHUD.dismissHUD();
                    // A network failure is only logged; the user gets no message, and the list
                    // keeps whatever adapter it had.
                    L.error(t);
                }
            });
        }
    }

    /**
     * Labels each bar with the plain float text, with no rounding; for example 245.67f shows as
     * "245.67" and 12f as "12.0".
     */
    public class MyDecimalValueFormatter extends com.github.mikephil.charting.formatter.ValueFormatter implements IValueFormatter {

        @Override
        public String getFormattedValue(float value, Entry entry, int dataSetIndex,
                                        ViewPortHandler viewPortHandler) {
            return String.valueOf(value);
        }
    }

    /**
     * Copies the list into an array of the same length, in order; an empty list gives an empty
     * array.
     */
    public static String[] GetStringArray(ArrayList<String> arr) {

        // declaration and initialise String Array
        String str[] = new String[arr.size()];

        // ArrayList to Array Conversion
        for (int j = 0; j < arr.size(); j++) {

            // Assign each value to String array
            str[j] = arr.get(j);
        }

        return str;
    }

    /**
     * Each row of the list is one entry of details.items: its title plus a bar chart of that
     * entry's own details, one bar per caption and value pair.
     */
    private class BhavaBalaAdapter extends RecyclerView.Adapter<BhavaBalaAdapter.ViewHolder> {
        private BaseModel<ShadbalaModel> shadbalaItem;

        BhavaBalaAdapter(BaseModel<ShadbalaModel> shadbalaModel) {
            this.shadbalaItem = shadbalaModel;
        }

        @Override
        public BhavaBalaAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shadbala_list, parent, false);
            return new BhavaBalaAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final BhavaBalaAdapter.ViewHolder holder, int position) {

            try {
                // The number of bars in this row, which also sets the number of x-axis labels.
                int size = shadbalaItem.getDetails().getItems().get(position).getDetails().size();

                ArrayList<BarEntry> barEntry = new ArrayList<>();
                ArrayList<Float> floats = new ArrayList<>();
                ArrayList<String> stringArrayList = new ArrayList<>();
                // Each bar's x is its index i, which lines up with the IndexAxisValueFormatter
                // labels below. A value that is not a number makes parseFloat throw, and the catch
                // at the end handles it.
                for (int i = 0; i < size; i++) {
                    String caption = shadbalaItem.getDetails().getItems().get(position).getDetails().get(i).getCaption();
                    Float value = Float.parseFloat(shadbalaItem.getDetails().getItems().get(position).getDetails().get(i).getValue());
                    barEntry.add(new BarEntry(i, value, caption));
                    floats.add(value);
                    stringArrayList.add(caption);
                }
                final BarDataSet barDataSet = new BarDataSet(barEntry, " ");

                barDataSet.setValueTextSize(10f);
                // Runs a 1000 ms rise animation every time a row is bound, including when a
                // recycled row scrolls back in.
                holder.barChart.animateY(1000);
                final BarData data = new BarData(barDataSet);
                data.setBarWidth(0.5f);

                holder.barChart.setData(data);
                final XAxis xAxis = holder.barChart.getXAxis();
                xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                xAxis.mLabelWidth = 20;
                // One label per bar, so no caption is skipped when there are many bars.
                xAxis.setLabelCount(size);
                holder.barChart.getDescription().setEnabled(false);
                holder.barChart.getAxisRight().setEnabled(false);
                holder.barChart.getXAxis().setDrawGridLines(false);
                holder.barChart.getLegend().setEnabled(false);
                holder.barChart.setTouchEnabled(false);

                holder.tv_title_bar.setText(shadbalaItem.getDetails().getItems().get(position).getTitle());
                YAxis left = holder.barChart.getAxisLeft();
                // An item with no details makes Collections.min throw; the row is then left
                // without chart data and the error is logged.
                Float min = Collections.min(floats);
                Float max = Collections.max(floats);
                // Zero or positive minimums start the axis at 0; a negative minimum leaves 10
                // units of room, so min -3 gives an axis floor of -13.
                if (min == 0 || min > 0) {
                    left.setAxisMinimum(0f);
                } else {
                    left.setAxisMinimum(min + -10f);
                }
                // Adds 5 units of headroom above the tallest bar, e.g. max 42.5 gives a ceiling of
                // 47.5. If no value is positive, the ceiling is 0.
                if (max > 0) {
                    left.setAxisMaximum(max + 5f);
                } else {
                    left.setAxisMaximum(0f);
                }
                String[] w = GetStringArray(stringArrayList);

                xAxis.setValueFormatter(new IndexAxisValueFormatter(w));

                // Resource ids are resolved to colours through the activity; bars take the seven
                // colours in turn, so bar 7 reuses the first colour.
                barDataSet.setColors(new int[]{R.color.color_sun, R.color.color_moon, R.color.color_mars, R.color.color_mercury, R.color.color_jupiter,
                        R.color.color_venus, R.color.color_saturn}, getmActivity());
                barDataSet.setValueFormatter(new MyDecimalValueFormatter());
            } catch (Exception ex) {
                L.error(ex);
            }
        }

        @Override
        public int getItemCount() {
            // One row per item in the response; the response must carry details and items when the
            // adapter is set.
            return shadbalaItem.getDetails().getItems().size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            AppCompatTextView tv_title_bar;
            BarChart barChart;

            ViewHolder(View v) {
                super(v);
                tv_title_bar = v.findViewById(R.id.tv_title_bar);
                barChart = (BarChart) v.findViewById(R.id.barchart);
            }
        }
    }
}

/*
 * Shows a profile's Vimshottari mahadasha periods, fetched from a remote calculation service, in a
 * list that leads to sub-period and transit-chart screens. onCreate takes the profile, birth data
 * and an optional CustomPlanet from the Intent, falling back to the stored master profile, then
 * starts a LoadData task. LoadData fills the shared `list` of string maps, which AdapterPersons
 * renders. The chart-type popup (AdapterPopUp over `chartlist`) and the profile picker both change
 * the request inputs and start a new LoadData. Back navigation returns to DashBoard when the
 * screen was opened from a push or a VIEW link.
 */
package gman.vedicastro.mahadasha;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import gman.vedicastro.R;
import gman.vedicastro.activity.DashBoard;
import gman.vedicastro.adapters.ArticlesListCommonAdapater;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.dialogs.ProfileSelectDialog;
import gman.vedicastro.dialogs.ProgressHUD;
import gman.vedicastro.logging.L;
import gman.vedicastro.models.ProfileListModel;
import gman.vedicastro.profile.CurrentTransitChart;
import gman.vedicastro.utils.CustomPopupAchorDown;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.PostHelper;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.UtilsKt;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProfileMahadashaList extends BaseActivity
{
    TextView tv_title;
    ListView lstView;

    LayoutInflater myinflater;

    /**
     * Period rows shared by LoadData, which clears and refills it, and by AdapterPersons and the
     * click handlers, which read it by position. Each map holds Planet, DisplayPlanet, YearsTxt,
     * optional AgeText, display-formatted StartTime/EndTime, and the raw
     * SendStartTime/SendEndTime.
     */
    ArrayList<HashMap<String, String>> list = new ArrayList<HashMap<String, String>>();

    String DefaultUserId;
    AppCompatTextView update_profile_name, update_profile_change;
    LinearLayoutCompat updated_profile_select;
    private AppCompatTextView tvChartType;
    /**
     * A non-empty value switches the screen to the custom dasha variant: another title, another
     * row layout, and an extra request parameter. It is passed on to AntarDasha_1.
     */
    String CustomPlanet = "";
    private LinearLayoutCompat layArticles;
    private RecyclerView recyclerArticles;
    /**
     * Set from the IsFromPush extra or from a VIEW intent with data; onBackPressed reads it.
     */
    private boolean isOpenedFromPush = false;
    private String birthlat = "", birthlon = "", birthlocationOffset = "", birthLocationName = "";
    /**
     * Key of the selected chart type, sent to the API and to AntarDasha_1. It stays "D1" unless
     * the preference list supplies a first entry.
     */
    private String ChartType = "D1";
    String ProfileId, ProfileName;
    /**
     * One map per chart type for the popup, holding the Description shown and a Selected flag of
     * "Y" or "N". The click handler keeps exactly one entry at "Y".
     */
    private ArrayList<HashMap<String, String>> chartlist = new ArrayList<HashMap<String, String>>();
    private CustomPopupAchorDown my_popup;
    private AdapterPopUp adpop;
    private View morePopup_view;
    private AdapterPersons mAdapter;
    /**
     * Parallel lists built from the same preference JSON, so index i in ct_list (Key) matches
     * index i in ct_listdes (Description) and chartlist.
     */
    private ArrayList<String> ct_list, ct_listdes;


    /**
     * Wires the views, resolves the inputs from the Intent or the master profile, starts the first
     * load, and builds the chart-type popup from preferences. The first LoadData can start before
     * the chart-type block below runs. In that case its doInBackground may read ChartType while it
     * is still "D1" or has already been set to the first key.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try{

            // Analytics and language setup are inside a try so that a failure there cannot stop
            // the layout from being set.
            NativeUtils.eventnew("mahadasha", Pricing.hasSubscription(), false);
            UtilsKt.CIOPurchaseEvent("","",false,false,true,true,"mahadasha_view");

            UtilsKt.languageSet(getBaseContext());
        }catch (Exception e){
            e.printStackTrace();
        }

        setContentView(R.layout.profile_mahadasha_list);

        layArticles=findViewById(R.id.layArticles);
        recyclerArticles=findViewById(R.id.recyclerArticles);
        recyclerArticles.setHasFixedSize(true);
        // The article list is vertical and has nested scrolling turned off, so it scrolls with the
        // page rather than inside it.
        recyclerArticles.setLayoutManager(new LinearLayoutManager(ProfileMahadashaList.this,RecyclerView.VERTICAL, false));
        recyclerArticles.setNestedScrollingEnabled(false);


        AppCompatTextView updated_name_change = findViewById(R.id.updated_name_change);
        updated_name_change.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_change());

        setupNavigationBar(UtilsKt.getPrefs().getLanguagePrefs().getStr_back(), "mahadasha");

        tv_title = findViewById(R.id.tv_title);
        tv_title.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_mahadasha());

        floatingViewListener(findViewById(R.id.rlFloatingShortCut));

        tvChartType = findViewById(R.id.tvChartTypeTop);
        // The popup content is inflated once and reused by each CustomPopupAchorDown created in
        // the tvChartType click handler.
        morePopup_view = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.profile_nak_charts_popup, null);
        ListView popupListView = morePopup_view.findViewById(R.id.lst);


        lstView = (ListView) findViewById(R.id.lstview);

        if (getIntent().hasExtra("IsFromPush")) {
            isOpenedFromPush = getIntent().getBooleanExtra("IsFromPush", false);
        }
        // A VIEW action with data counts as a deep link and is treated like a push open for back
        // navigation.
        if (getIntent().getData() != null && getIntent().getAction() != null
                && getIntent().getAction().equalsIgnoreCase(Intent.ACTION_VIEW)) {
            isOpenedFromPush = true;
        }

        // Each birth field below uses its Intent extra when present, and otherwise the matching
        // master-profile preference.
        if (getIntent().hasExtra("ProfileId")) {
            ProfileId = getIntent().getStringExtra("ProfileId");
        } else {
            ProfileId = UtilsKt.getPrefs().getMasterProfileId();
        }
        if (getIntent().hasExtra("birthlat")) {
            birthlat = getIntent().getStringExtra("birthlat");
        }else {
            birthlat = UtilsKt.getPrefs().getMasterProfileLatitude();
        }
        if (getIntent().hasExtra("birthlon")) {
            birthlon = getIntent().getStringExtra("birthlon");
        }else {
            birthlon = UtilsKt.getPrefs().getMasterProfileLongitude();
        }

        if (getIntent().hasExtra("birthlocationOffset")) {
            birthlocationOffset = getIntent().getStringExtra("birthlocationOffset");
        }else {
            birthlocationOffset = UtilsKt.getPrefs().getMasterProfileLocationOffset();
        }

        if (getIntent().hasExtra("birthLocationName")) {
            birthLocationName = getIntent().getStringExtra("birthLocationName");
        }else {
            birthLocationName = UtilsKt.getPrefs().getMasterProfileLocationName();
        }

        myinflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

        // May be null; LoadData then sends NativeUtils.getUserToken() as the UserToken instead.
        DefaultUserId = getIntent().getStringExtra("DefaultUserId");

        if (getIntent().hasExtra("CustomPlanet")) {
            CustomPlanet = getIntent().getStringExtra("CustomPlanet");
        }
        // The literal string "null" is skipped here, so the title and navigation bar keep the
        // default mahadasha setup from above.
        if (!CustomPlanet.equalsIgnoreCase("null")) {

            if (CustomPlanet.length() > 0) {
                tv_title.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_custom_vimshottari_dasha());
                setupNavigationBar(UtilsKt.getPrefs().getLanguagePrefs().getStr_back());
            } else {
                tv_title.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_mahadasha());
                setupNavigationBar(UtilsKt.getPrefs().getLanguagePrefs().getStr_back(), "mahadasha");
            }
        }



        // check internet is available or not
        if (NativeUtils.isDeveiceConnected()) {
            // Without a connection no request is made, and the list stays empty with no message.
            LoadData loaddata = new LoadData();
            loaddata.execute();
        }

        // Opens the sub-period screen for the tapped period, passing the display-formatted times
        // together with the current ChartType and ProfileId.
        lstView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Intent i = new Intent(ProfileMahadashaList.this, AntarDasha_1.class);
                i.putExtra("Title", list.get(position).get("Planet"));
                i.putExtra("StartTime", list.get(position).get("StartTime"));
                i.putExtra("EndTime", list.get(position).get("EndTime"));
                i.putExtra("ChartType", ChartType);
                i.putExtra("ProfileId", ProfileId);
                if (CustomPlanet.length() > 0) {
                    i.putExtra("CustomPlanet", CustomPlanet);
                }
                startActivity(i);
            }
        });

        if (getIntent().hasExtra("ProfileName")) {
            ProfileName = getIntent().getStringExtra("ProfileName");
        }
        // A missing or blank name falls back to the master profile name.
        if (ProfileName == null || ProfileName.trim().length() == 0) {
            ProfileName = UtilsKt.getPrefs().getMasterProfileName();
        }

        update_profile_name = (AppCompatTextView) findViewById(R.id.updated_name);
        update_profile_change = (AppCompatTextView) findViewById(R.id.updated_name_change);

        updated_profile_select = findViewById(R.id.updated_profile_select);

        update_profile_name.setText(ProfileName);

        updated_profile_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Picking a profile replaces the id, name and coordinates, then reloads. The name
                // label only changes when a connection is available, so offline it keeps the old
                // name.
                ProfileSelectDialog.Companion.show(ProfileMahadashaList.this, update_profile_name, new ProfileSelectDialog.Companion.OnProfileSelect() {
                    @Override
                    public void onProfileSelect(ProfileListModel.Item item) {
                        ProfileId = item.getProfileId();
                        ProfileName = item.getProfileName();
                        birthlat = item.getLatitude();
                        birthlon = item.getLongitude();
                        birthlocationOffset = item.getLocationOffset();
                        if (NativeUtils.isDeveiceConnected()) {
                            update_profile_name.setText(ProfileName);
                            LoadData loaddata = new LoadData();
                            loaddata.execute();
                        }
                    }
                });
            }
        });


        try {
            // The stored string is JSON whose "values" array holds objects, each wrapping Key,
            // ShortCode and Description inside "nameValuePairs". Parse errors are printed and
            // leave ct_list with whatever entries were added before the failure.
            String ChartTypes = UtilsKt.getPrefs().getChartDropSectionMahaDasaAlone();
            L.m("arrayString ", ChartTypes);
            try {
                JSONObject mainObject = new JSONObject(ChartTypes);
                L.m("json Object ==> ", "" + mainObject);
                JSONArray jArray = mainObject.getJSONArray("values");
                L.m("json Array ==> ", "" + jArray);

                ct_list = new ArrayList<String>();
                ct_listdes = new ArrayList<String>();

                for (int i = 0; i < jArray.length(); i++) {
                    Object json = jArray.opt(i);
                    JSONObject jsonInnerObj = ((JSONObject) json).getJSONObject("nameValuePairs");
                    L.m("jsonInnerObj ==> ", "" + jsonInnerObj);
                    L.m("key ==> ", "" + jsonInnerObj.getString("Key"));
                    L.m("ShortCode ==> ", "" + jsonInnerObj.getString("ShortCode"));
                    L.m("Description ==> ", "" + jsonInnerObj.getString("Description"));
                    ct_list.add(jsonInnerObj.getString("Key"));
                    ct_listdes.add(jsonInnerObj.getString("Description"));
                }
            } catch (JSONException jsonEX) {
                jsonEX.printStackTrace();
            }
        } catch (Exception e) {
            L.error(e);
        }

        // With no chart types, tvChartType keeps its layout visibility, ChartType stays "D1", and
        // the popup list gets no adapter.
        if (ct_list != null && ct_list.size() != 0) {
            tvChartType.setVisibility(View.VISIBLE);
            chartlist.clear();
            for (int i = 0; i < ct_list.size(); i++) {
                // The first entry becomes the default selection. Its Key goes into the top label
                // and ChartType, and its row is flagged "Y".
                if (i == 0) {
                    ChartType = ct_list.get(0);
                    tvChartType.setText(ct_list.get(i));
                }
                HashMap<String, String> hm = new HashMap<String, String>();
                hm.put("ChartType", ct_listdes.get(i));
                if (i == 0) {
                    hm.put("Selected", "Y");
                } else {
                    hm.put("Selected", "N");
                }
                chartlist.add(hm);
            }
            adpop = new AdapterPopUp();
            popupListView.setAdapter(adpop);
        }

        // The top label shows the Key, while the popup rows show the Description. Both come from
        // the same index, so position maps straight into ct_list and chartlist.
        popupListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                tvChartType.setText(ct_list.get(position));
                my_popup.dismiss();
                ChartType = ct_list.get(position);
                // Resets every flag so the tapped row is the only one ticked, then redraws the
                // popup rows and reloads with the new ChartType.
                for (int j = 0; j < ct_list.size(); j++) {
                    if (j == position) {
                        chartlist.get(j).put("Selected", "Y");
                    } else {
                        chartlist.get(j).put("Selected", "N");
                    }
                }
                adpop.notifyDataSetChanged();

                if (NativeUtils.isDeveiceConnected()) {
                    LoadData loaddata = new LoadData();
                    loaddata.execute();
                }
            }
        });

        tvChartType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new anchored popup is created on each tap, and it is kept in my_popup so the
                // item handler can dismiss it.
                my_popup = new CustomPopupAchorDown(v);
                my_popup.setContentView(morePopup_view);
                my_popup.showAt();
            }
        });
    }


    /**
     * Renders one period row from `list`. Row taps open AntarDasha_1, and taps on the start or end
     * time open CurrentTransitChart for that instant.
     */
    class AdapterPersons extends BaseAdapter {

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            ViewHolder holder;

            // The layout is chosen only when a row is inflated. This stays consistent because
            // CustomPlanet does not change after onCreate.
            if (convertView == null) {
                holder = new ViewHolder();

                if (CustomPlanet.length() > 0) {
                    convertView = myinflater.inflate(R.layout.item_additional_dasha_old, null);

                } else {
                    convertView = myinflater.inflate(R.layout.item_additional_dasha_new, null);
                }

                holder.name = (AppCompatTextView) convertView.findViewById(R.id.name);

                holder.start_time = (AppCompatTextView) convertView.findViewById(R.id.start_time);
                holder.end_time = (AppCompatTextView) convertView.findViewById(R.id.end_time);
                holder.tvAge = (AppCompatTextView) convertView.findViewById(R.id.tvAge);
                holder.viewChart = (AppCompatTextView) convertView.findViewById(R.id.viewChart);
                holder.lay_top = (RelativeLayout) convertView.findViewById(R.id.lay_top);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }


            // The age suffix is shown only when AgeText has two or more characters. For example,
            // "DisplayPlanet YearsTxt (label 34)" is built for AgeText "34", while AgeText "5"
            // shows the name and years only.
            if (list.get(position).get("AgeText") != null && list.get(position).get("AgeText").length() > 1) {
                holder.name.setText(list.get(position).get("DisplayPlanet") + " " + list.get(position).get("YearsTxt") +
                        " (" + UtilsKt.getPrefs().getLanguagePrefs().getStr_dasha_age() + " " + list.get(position).get("AgeText") + ")");

            } else {
                holder.name.setText(list.get(position).get("DisplayPlanet") + " " + list.get(position).get("YearsTxt"));
            }

            // The cell text is the formatted time, a space, a newline and the view-chart label.
            // The underline covers the trailing label. For example, a 20-character time and a
            // 10-character label give a length of 32, with the underline from 22 to 32.
            String concatString = list.get(position).get("StartTime") + " " + "\n" + getString(R.string.str_view_Chart);
            String lessChar = list.get(position).get("StartTime") + " " + "\n" + getString(R.string.str_view_Chart);
            String clickingText = getString(R.string.str_view_Chart);
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View textView) {
                    Intent intent = new Intent(ProfileMahadashaList.this, CurrentTransitChart.class);
                    intent.putExtra("formatedDate", list.get(position).get("SendStartTime"));
                    startActivity(intent);
                }

                @Override
                public void updateDrawState(TextPaint ds) {// override updateDrawState
                    super.updateDrawState(ds);
                    ds.setColor(getAttributeStyleColor(R.attr.appDarkTextColor));
                    ds.setUnderlineText(true); // set to false to remove underline
                }
            };
            SpannableString spannableString = new SpannableString(concatString);
            spannableString.setSpan(new UnderlineSpan(), lessChar.length() - clickingText.length(), spannableString.length(), 0);
            holder.start_time.setMovementMethod(LinkMovementMethod.getInstance());
            holder.start_time.setText(spannableString);


            String concatString1 = list.get(position).get("EndTime") + " \n" + getString(R.string.str_view_Chart);
            String lessChar1 = list.get(position).get("EndTime") + " \n" + getString(R.string.str_view_Chart);
            String clickingText1 = getString(R.string.str_view_Chart);
            ClickableSpan clickableSpan1 = new ClickableSpan() {
                @Override
                public void onClick(View textView) {
                    Intent intent = new Intent(ProfileMahadashaList.this, CurrentTransitChart.class);
                    intent.putExtra("formatedDate", list.get(position).get("SendEndTime"));
                    startActivity(intent);
                }

                @Override
                public void updateDrawState(TextPaint ds) {// override updateDrawState
                    super.updateDrawState(ds);
                    ds.setColor(getAttributeStyleColor(R.attr.appDarkTextColor));
                    ds.setUnderlineText(true); // set to false to remove underline
                }
            };
            SpannableString spannableString1 = new SpannableString(concatString1);
            // " \n" has the same length as the " " + "\n" used for the start time, so the offset
            // arithmetic matches.
            spannableString1.setSpan(new UnderlineSpan(), lessChar1.length() - clickingText1.length(), spannableString1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.end_time.setMovementMethod(LinkMovementMethod.getInstance());
            holder.end_time.setText(spannableString1);

            // Same navigation as the ListView item listener. Putting it on lay_top also makes taps
            // on the row's top area open the sub-period screen.
            holder.lay_top.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        Intent i = new Intent(ProfileMahadashaList.this, AntarDasha_1.class);
                        i.putExtra("Title", list.get(position).get("Planet"));
                        i.putExtra("StartTime", list.get(position).get("StartTime"));
                        i.putExtra("EndTime", list.get(position).get("EndTime"));
                        i.putExtra("ChartType", ChartType);
                        i.putExtra("ProfileId", ProfileId);
                        if (CustomPlanet.length() > 0) {
                            i.putExtra("CustomPlanet", CustomPlanet);
                        }
                        startActivity(i);
                    } catch (Exception e) {
                        L.error(e);
                    }
                }
            });

            // The raw SendStartTime, not the reformatted display text, is passed as formatedDate
            // to the transit chart.
            holder.start_time.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ProfileMahadashaList.this, CurrentTransitChart.class);
                    intent.putExtra("formatedDate", list.get(position).get("SendStartTime"));
                    startActivity(intent);
                }
            });

            holder.end_time.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ProfileMahadashaList.this, CurrentTransitChart.class);
                    intent.putExtra("formatedDate", list.get(position).get("SendEndTime"));
                    startActivity(intent);
                }
            });
            // The age column is always hidden; the age appears inside the name text instead.
            holder.tvAge.setVisibility(View.GONE);

            return convertView;
        }

        public class ViewHolder {

            AppCompatTextView name, start_time, end_time,viewChart, tvAge;
            RelativeLayout lay_top;

        }

    }


    // Load Data
    public class LoadData extends AsyncTask<String, Void, Boolean> {
        /**
         * Posts the mahadasha request off the UI thread and then rebuilds `list` and the article
         * section on the UI thread. The response body is held here between doInBackground and
         * onPostExecute.
         */
        String dataregResponse = "";

        /**
         * Clears the old rows and refreshes the adapter before the request, so stale periods are
         * not shown while the progress HUD is up.
         */
        @Override
        protected void onPreExecute() {
            list.clear();
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
            ProgressHUD.show(ProfileMahadashaList.this);
        }

        @Override
        protected Boolean doInBackground(String... args) {
            try {
                // Request parameters: the profile, the report type, ChartType, a flag asking for
                // module articles, and CustomPlanet only when it is non-empty.
                HashMap<String, String> pairs = new HashMap<String, String>();
                pairs.put("ProfileId", ProfileId);
                pairs.put("SpecialReportType", "Mahadasha");
                pairs.put("ChartType", ChartType);

                pairs.put("ModuleArticlesFlag", "Y");

                if (CustomPlanet.length() > 0) {
                    pairs.put("CustomPlanet", CustomPlanet);
                }

                if (DefaultUserId != null) {
                    pairs.put("UserToken", DefaultUserId);
                } else {
                    pairs.put("UserToken", NativeUtils.getUserToken());
                }

                PostHelper posthelper = new PostHelper();
                dataregResponse = posthelper.performPostCall("https://astroapi.example/v5/public/profile/getmahadashacalculation", pairs, ProfileMahadashaList.this);

                L.m("res", "res wogsign res " + dataregResponse);
                // A null response or a cancelled task reports failure, and onPostExecute then
                // shows the connectivity message.
                if (isCancelled() || dataregResponse == null) {
                    return false;
                } else {
                    return true;
                }
            } catch (final Exception e) {
                e.printStackTrace();
                return false;
            }
        }

        /**
         * Builds the rows from Details.Items only when SuccessFlag is "Y". Any other flag returns
         * without rows or a message. A failed or empty response shows the make-sure-device
         * message, and parse errors are only logged.
         */
        @Override
        protected void onPostExecute(Boolean results) {
            try {
                ProgressHUD.dismissHUD();


                if (results == true) {
                    if (dataregResponse != null && !dataregResponse.isEmpty()) {
                        JSONObject jobjResponse = new JSONObject(dataregResponse);
                        // Success Flag
                        if (jobjResponse.getString("SuccessFlag").equals("Y")) {
                            JSONObject jdetails = jobjResponse.getJSONObject("Details");

                            JSONArray arrayDetails = jdetails.optJSONArray("Items");

                            // Planet Details
                            if (arrayDetails != null) {
                                // Each item's StartTime and EndTime arrive as yyyy-MM-dd HH:mm:ss
                                // and are reformatted for display with the user's chosen time
                                // format. The raw strings are kept separately for the transit
                                // chart.
                                NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss");
                                for (int i = 0; i < arrayDetails.length(); i++) {
                                    HashMap<String, String> pairs = new HashMap<String, String>();
                                    // AgeText is optional; its absence is handled in getView.
                                    if (arrayDetails.getJSONObject(i).has("AgeText"))
                                        pairs.put("AgeText", arrayDetails.getJSONObject(i).getString("AgeText"));
                                    pairs.put("Planet", arrayDetails.getJSONObject(i).getString("Planet"));
                                    // DisplayPlanet falls back to Planet, so the row label is
                                    // always filled.
                                    if (arrayDetails.getJSONObject(i).has("DisplayPlanet"))
                                        pairs.put("DisplayPlanet", arrayDetails.getJSONObject(i).getString("DisplayPlanet"));
                                    else
                                        pairs.put("DisplayPlanet", arrayDetails.getJSONObject(i).getString("Planet"));

                                    pairs.put("YearsTxt", arrayDetails.getJSONObject(i).getString("YearsTxt"));

                                    String formatedDate = NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", "dd MMM yyyy - " + UtilsKt.getPrefs().getSelectedTimeFormat(), arrayDetails.getJSONObject(i).getString("StartTime"));
                                    pairs.put("StartTime", formatedDate);
                                    String formatedDateend = NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", "dd MMM yyyy - " + UtilsKt.getPrefs().getSelectedTimeFormat(), arrayDetails.getJSONObject(i).getString("EndTime"));
                                    pairs.put("EndTime", formatedDateend);
                                    pairs.put("SendStartTime", arrayDetails.getJSONObject(i).getString("StartTime"));
                                    pairs.put("SendEndTime", arrayDetails.getJSONObject(i).getString("EndTime"));

                                    list.add(pairs);
                                }
                            }

                            // The adapter is created and attached once, on the first non-empty
                            // result. Later loads only notify it, because it reads the shared list
                            // directly.
                            if (list.size() != 0) {
                                if (mAdapter == null) {
                                    mAdapter = new AdapterPersons();
                                    lstView.setAdapter(mAdapter);
                                } else {
                                    mAdapter.notifyDataSetChanged();
                                }
                            }

                            try{
                                // The article section is shown only for a non-empty ModuleArticles
                                // array; otherwise it is hidden. Errors here are caught separately
                                // so they do not affect the period list.
                                if (jdetails.has("ModuleArticles")){
                                    JSONArray jarraArticles = jdetails.getJSONArray("ModuleArticles");
                                    if(jarraArticles.length()>0) {
                                        layArticles.setVisibility(View.VISIBLE);
                                        ArticlesListCommonAdapater adapter = new ArticlesListCommonAdapater(ProfileMahadashaList.this, jarraArticles,"");
                                        recyclerArticles.setAdapter(adapter);
                                    } else {
                                        layArticles.setVisibility(View.GONE);
                                    }
                                } else {
                                    layArticles.setVisibility(View.GONE);
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                        // Reached after any parseable non-empty response, so the connectivity
                        // message below is shown only when the request failed or returned an empty
                        // body.
                        return;
                    }
                }
                L.t(R.string.str_make_sure_device);
            } catch (Exception e) {
                L.error(e);
            }

        }

    }

    /**
     * Renders the chart-type choices from chartlist, showing the tick only on the row flagged "Y".
     */
    class AdapterPopUp extends BaseAdapter {

        @Override
        public int getCount() {
            return chartlist.size();
        }

        @Override
        public Object getItem(int position) {
            return chartlist.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();

                convertView = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.profile_nak_charts_popup_row, null);
                holder.value = (AppCompatTextView) convertView.findViewById(R.id.value);
                holder.tick = (AppCompatImageView) convertView.findViewById(R.id.tick);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.value.setText(chartlist.get(position).get("ChartType"));

            // Each chartlist entry always has a Selected value, because both the setup loop and
            // the click handler write one.
            if (chartlist.get(position).get("Selected").equals("Y")) {
                holder.tick.setVisibility(View.VISIBLE);
            } else {
                holder.tick.setVisibility(View.GONE);
            }

            return convertView;
        }

        public class ViewHolder {
            AppCompatTextView value;
            AppCompatImageView tick;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the normal back handling, a push or deep-link launch opens DashBoard as a fresh
        // task, clearing the existing one, so the user lands on the main screen.
        if (isOpenedFromPush) {
            Intent intent = new Intent(ProfileMahadashaList.this, DashBoard.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        }
    }
}

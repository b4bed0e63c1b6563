/*
 * Shows the Bhinna Ashtakavarga charts for one profile. It fetches the charts from a server and
 * draws each one as a twelve-cell chart. onCreate loads the divisional chart types, the profile
 * and the chart style, wires the selectors, and then calls getData. getData sends ProfileId,
 * ChartType, a north flag and an optional Ascendant override. It rebuilds the container with one
 * inflated item per returned chart. Tapping a north-style cell opens an ascendant panel through
 * SelectAcs. That panel, the chart-type popup and the profile dialog each change one request input
 * and call getData again. baseModel holds the latest response and is shared by the render code,
 * SelectAcs and the ascendant button.
 */
package gman.vedicastro.profile;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import gman.vedicastro.R;
import gman.vedicastro.adapters.DivisionalChartAdapter;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.dialogs.ProfileSelectDialog;
import gman.vedicastro.dialogs.ProgressHUD;
import gman.vedicastro.logging.L;
import gman.vedicastro.models.BaseModel;
import gman.vedicastro.models.BhinnaAshtakavargaModel;
import gman.vedicastro.models.ProfileListModel;
import gman.vedicastro.retrofit.GetRetrofit;
import gman.vedicastro.utils.CustomPopupAchorDown;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.UtilsKt;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Screen that shows one Bhinna Ashtakavarga chart per entry in the server response. It can draw
 * each chart in a north, east or south style. The view fields below are reassigned for every
 * inflated chart item, so after a render they refer to the views of the last chart added.
 */
public class BhinnaAshtakavargaActivity extends BaseActivity {
    /**
     * Vertical holder for the per-chart item layouts; it is emptied and refilled on each
     * successful response with success flag "Y".
     */
    LinearLayoutCompat container;
    /**
     * Profile sent with every request. It starts from the launching Intent and is replaced when
     * the user picks another profile in the profile dialog.
     */
    private String ProfileId, ProfileName;
    /**
     * Bold typeface set in onCreate from NativeUtils.helvaticaBold(). It is applied to every
     * house-value bubble that setTextSizeAndText creates.
     */
    Typeface robotoBold;
    private LayoutInflater layoutInflater;
    /**
     * Starts as an empty model and is overwritten by the body of any successful HTTP response,
     * before the success flag is checked. SelectAcs and the ascendant button always read chart
     * index 0 of whatever it holds at the time of the tap.
     */
    private BaseModel<BhinnaAshtakavargaModel> baseModel = new BaseModel<>();
    AppCompatTextView txt_planet_name;
    /**
     * Per-cell views of the south and east layouts; getData hides each one as soon as it is looked
     * up, and nothing in this class shows them again.
     */
    AppCompatTextView s_one_acs, s_two_acs, s_three_acs, s_four_acs, s_five_acs, s_six_acs, s_seven_acs, s_eight_acs, s_nine_acs, s_ten_acs, s_eleven_acs, s_twele_acs,
            e_one_acs, e_two_acs, e_three_acs, e_four_acs, e_five_acs, e_six_acs, e_seven_acs, e_eight_acs, e_nine_acs, e_ten_acs, e_eleven_acs, e_twele_acs;
    /**
     * North-layout labels that show the sign number of each of the twelve chart entries, in
     * response order.
     */
    AppCompatTextView sig_1, sig_2, sig_3, sig_4, sig_5, sig_6, sig_7, sig_8, sig_9, sig_10, sig_11, sig_12;
    AppCompatTextView cholder_one, cholder_two, cholder_three, cholder_four, cholder_five, cholder_six,
            cholder_seven, cholder_eight, cholder_nine, cholder_ten, cholder_elven, cholder_twele;
    /**
     * South-layout square; its height is forced to the display width on every render.
     */
    RelativeLayout south_chart_holder;
    /**
     * North-layout cells. Each one is given a click listener that passes its 1-based cell number
     * to SelectAcs.
     */
    RelativeLayout holder_one, holder_two, holder_three, holder_four, holder_five, holder_six,
            holder_seven, holder_eight, holder_nine, holder_ten, holder_elven, holder_twele;
    RelativeLayout e_holder_one, e_holder_two, e_holder_three, e_holder_four, e_holder_five,
            e_holder_six, e_holder_seven, e_holder_eight, e_holder_nine, e_holder_ten, e_holder_elven, e_holder_twele;
    RelativeLayout s_holder_one, s_holder_two, s_holder_three, s_holder_four, s_holder_five, s_holder_six,
            s_holder_seven, s_holder_eight, s_holder_nine, s_holder_ten, s_holder_elven, s_holder_twele;
    /**
     * Chart style chosen in onCreate: "Y" for north, "E" for east, "N" for anything else. It
     * decides which of the three layouts is visible and what north flag the request sends.
     */
    private String NorthFlag;
    RelativeLayout north_chart_holder;
    /**
     * Containers inside the north cells that receive the house-value bubble built by
     * setTextSizeAndText; the s_ and e_ groups below do the same for the south and east layouts.
     */
    LinearLayoutCompat one_txt, two_txt, three_txt, four_txt, five_txt, six_txt, seven_txt,
            eight_txt, nine_txt, ten_txt, elven_txt, twele_txt;
    LinearLayoutCompat s_one_txt, s_two_txt, s_three_txt, s_four_txt, s_five_txt, s_six_txt, s_seven_txt,
            s_eight_txt, s_nine_txt, s_ten_txt, s_elven_txt, s_twele_txt;
    LinearLayoutCompat e_one_txt, e_two_txt, e_three_txt, e_four_txt, e_five_txt, e_six_txt, e_seven_txt,
            e_eight_txt, e_nine_txt, e_ten_txt, e_elven_txt, e_twele_txt;
    RelativeLayout east_chart_holder;

    /**
     * Parallel lists loaded from NativeUtils in onCreate. Index i of the descriptions list
     * describes type i. The popup list shows descriptions, while the header label and the request
     * use the type value.
     */
    private ArrayList<String> divisionalChartTypes;
    private ArrayList<String> divisionalChartTypesDescriptions;
    /**
     * Popup anchored under the chart-type label. A new instance is made on each tap, but it always
     * shows the single divisionaChartPopupView inflated in onCreate.
     */
    private CustomPopupAchorDown divisionalChartPopup;
    private View divisionaChartPopupView;

    private AppCompatTextView tvDivisionalChartSelection;
    /**
     * Divisional chart type sent to the server; it is set to the first loaded type in onCreate and
     * replaced when a popup row is tapped.
     */
    private String ChartType;
    /**
     * Backing rows for DivisionalChartAdapter, one per chart type, each holding a "ChartType"
     * description and a "Selected" flag of "Y" or "N".
     */
    private ArrayList<HashMap<String, String>> chartlist = new ArrayList<>();
    private AppCompatTextView make_ascdent, make_default;
    private LinearLayoutCompat ascdent_holder;
    private AppCompatImageView default_tick, ascendent_tick;
    /**
     * Zero-based index into chart 0's details for the cell last tapped, as set by SelectAcs; the
     * ascendant button reads the sign number from that entry.
     */
    private int SelectedPosition;
    /**
     * Ascendant override sent with every request. An empty value means none. It holds a sign
     * number as text after the ascendant button is used, and it persists across chart-type and
     * profile changes until the default button clears it.
     */
    String Ascendant = "";
    AppCompatTextView update_profile_name;
    AppCompatTextView update_profile_change;
    LinearLayoutCompat update_profile_select;

    /**
     * Sign-icon views for the north cells, followed by the east (e_) and south (s_) groups;
     * setPlanetsImage fills each one from a sign number.
     */
    AppCompatImageView eight_image;
    AppCompatImageView five_image;
    AppCompatImageView four_image;
    AppCompatImageView nine_image;
    AppCompatImageView one_image;
    AppCompatImageView seven_image;
    AppCompatImageView six_image;
    AppCompatImageView ten_image;
    AppCompatImageView three_image;
    AppCompatImageView two_image;
    AppCompatImageView twele_image;
    AppCompatImageView elven_image;
    AppCompatImageView e_eight_image;
    AppCompatImageView e_five_image;
    AppCompatImageView e_four_image;
    AppCompatImageView e_nine_image;
    AppCompatImageView e_one_image;
    AppCompatImageView e_seven_image;
    AppCompatImageView e_six_image;
    AppCompatImageView e_ten_image;
    AppCompatImageView e_three_image;
    AppCompatImageView e_two_image;
    AppCompatImageView e_twele_image;
    AppCompatImageView e_elven_image;
    AppCompatImageView s_eight_image;
    AppCompatImageView s_five_image;
    AppCompatImageView s_four_image;
    AppCompatImageView s_nine_image;
    AppCompatImageView s_one_image;
    AppCompatImageView s_seven_image;
    AppCompatImageView s_six_image;
    AppCompatImageView s_ten_image;
    AppCompatImageView s_three_image;
    AppCompatImageView s_two_image;
    AppCompatImageView s_twele_image;
    AppCompatImageView s_elven_image;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base call must come before setContentView and any view lookups below.
        super.onCreate(savedInstanceState);
        try {
            // Language setup is wrapped so that a failure only prints the stack trace and the
            // screen still opens.
            UtilsKt.languageSet(getBaseContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_bhinna_ashtakavarga);
        // The inflater is kept in a field because getData later inflates one item layout per chart
        // with it.
        layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        tvDivisionalChartSelection = findViewById(R.id.chartflag);
        // Both lists come from the same source with the same argument, which keeps their indices
        // aligned for the popup rows.
        divisionalChartTypes = NativeUtils.getChartTypes(true);
        divisionalChartTypesDescriptions = NativeUtils.getChartTypesDescriptions(true);

        // Inflated once with no parent and reused by every popup instance, so the ListView and its
        // adapter below survive repeated openings.
        divisionaChartPopupView = layoutInflater.inflate(R.layout.profile_nak_charts_popup, null);
        ListView lst = divisionaChartPopupView.findViewById(R.id.lst);
        // The ascendant panel starts as laid out in XML; SelectAcs makes it visible, and close,
        // default and ascendant actions hide it again.
        ascdent_holder = findViewById(R.id.ascdent_holder);
        make_ascdent = findViewById(R.id.make_ascdent);
        make_default = findViewById(R.id.make_default);
        default_tick = findViewById(R.id.default_tick);
        ascendent_tick = findViewById(R.id.ascendent_tick);
        /*Language Change*/
        ((AppCompatTextView) findViewById(R.id.tv_header_bhinna_ashtakavarga)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_bhinna_ashtakavarga());
        ((AppCompatTextView) findViewById(R.id.updated_name_change)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_change());
        make_default.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_default());
        make_ascdent.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_planet_as_a_ascendent());
        // Closing the panel only hides it; no request is made and Ascendant keeps its value.
        findViewById(R.id.close_asc).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ascdent_holder.setVisibility(View.GONE);
            }
        });
        // Default chart: clears the override, moves the tick to the default row and refetches with
        // an empty Ascendant.
        make_default.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Ascendant = "";
                    ascendent_tick.setVisibility(View.GONE);
                    default_tick.setVisibility(View.VISIBLE);
                    ascdent_holder.setVisibility(View.GONE);
                    getData();
                } catch (Exception e) {
                    L.error(e);
                }


            }
        });
        // Uses the cell chosen in SelectAcs. For example, tapping north cell 5 sets
        // SelectedPosition to 4. If chart 0's detail 4 has sign number 9, Ascendant becomes "9"
        // and the request is repeated with it. A missing model or an out-of-range index is caught
        // and logged, and nothing is fetched.
        make_ascdent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Ascendant = baseModel.getDetails().getCharts().get(0).getChartDetails().get(SelectedPosition).getSignNumber().toString();
                    ascendent_tick.setVisibility(View.VISIBLE);
                    default_tick.setVisibility(View.GONE);
                    ascdent_holder.setVisibility(View.GONE);
                    getData();
                } catch (Exception e) {
                    L.error(e);
                }

            }
        });

        // With no chart types there is nothing to request, so the user sees the generic error
        // toast and the screen is closed.
        if (divisionalChartTypes == null || divisionalChartTypes.size() == 0) {
            L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_something_went_wrong());
            onBackPressed();

        } else {
            // Rebuilds the popup rows from scratch. The first type becomes the current ChartType
            // and label and is the only row flagged "Selected"="Y".
            chartlist.clear();
            for (int i = 0; i < divisionalChartTypes.size(); i++) {
                if (i == 0) {
                    ChartType = divisionalChartTypes.get(0);
                    tvDivisionalChartSelection.setText(divisionalChartTypes.get(i));
                }
                HashMap<String, String> map = new HashMap<>();
                // Row text uses the description at the same index; a descriptions list shorter
                // than the types list would throw here.
                map.put("ChartType", divisionalChartTypesDescriptions.get(i));

                if (i == 0)
                    map.put("Selected", "Y");
                else map.put("Selected", "N");
                chartlist.add(map);

            }
            // The adapter is given the same chartlist instance, so later "Selected" updates change
            // the rows it reads.
            lst.setAdapter(new DivisionalChartAdapter(chartlist, layoutInflater));
        }

        // show division popup
        tvDivisionalChartSelection.setOnClickListener(new View.OnClickListener() {
            // Dismisses any popup still showing before creating a new one, so at most one is open
            // at a time.
            @Override
            public void onClick(View v) {
                try {
                    if (divisionalChartPopup != null)
                        divisionalChartPopup.dismiss();
                    divisionalChartPopup = new CustomPopupAchorDown(v);
                    divisionalChartPopup.setContentView(divisionaChartPopupView);
                    divisionalChartPopup.showAt();
                } catch (Exception e) {
                    L.error(e);
                }
            }
        });
        // on click in divisionpopup
        lst.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // A row tap sets the label and ChartType to the type at that index. It marks only that
            // row as selected, closes the popup and refetches with the current profile, north flag
            // and Ascendant.
            public void onItemClick(AdapterView<?> arg0, View v, int position, long arg3) {
                tvDivisionalChartSelection.setText(divisionalChartTypes.get(position));
                divisionalChartPopup.dismiss();
                ChartType = divisionalChartTypes.get(position);
                // Walks every row so that exactly one keeps "Y". For example, choosing position 2
                // out of 4 leaves N, N, Y, N.
                for (int k = 0; k < divisionalChartTypesDescriptions.size(); k++) {

                    if (k == position)
                        chartlist.get(k).put("Selected", "Y");
                    else
                        chartlist.get(k).put("Selected", "N");
                }

                getData();
            }
        });
        // Re-applies the first type after the listeners are wired; when the list was empty
        // ChartType stays null and the label is set to null.
        if (divisionalChartTypes != null && divisionalChartTypes.size() > 0)
            ChartType = divisionalChartTypes.get(0);

        tvDivisionalChartSelection.setText(ChartType);
        // Must be set before any response is rendered, because setTextSizeAndText applies this
        // typeface to every bubble; the asynchronous request below leaves time for that.
        robotoBold = NativeUtils.helvaticaBold();
        ProfileId = getIntent().getStringExtra("ProfileId");
        container = findViewById(R.id.layoutContainer);
        // An extra that is missing or empty falls back to the master profile name from
        // preferences. ProfileId has no such fallback.
        if (getIntent().hasExtra("ProfileName")) {
            ProfileName = getIntent().getStringExtra("ProfileName");
        }
        if (ProfileName == null || ProfileName.length() <= 0) {
            ProfileName = UtilsKt.getPrefs().getMasterProfileName();
        }

        // Maps the stored chart-style setting to NorthFlag, case-insensitively: "North" gives "Y",
        // "East" gives "E", and any other value gives "N".
        String LatLong = NativeUtils.getNorthOrSouth();
        if (LatLong.equalsIgnoreCase("North")) {
            NorthFlag = "Y";
        } else if (LatLong.equalsIgnoreCase("East")) {
            NorthFlag = "E";
        } else {
            NorthFlag = "N";
        }
        ((AppCompatTextView) findViewById(R.id.back)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_back());
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The first fetch starts here. Its callback runs after onCreate returns, so the profile
        // views looked up below are ready by the time any response arrives.
        getData();
        update_profile_name = (AppCompatTextView) findViewById(R.id.updated_name);
        update_profile_change = (AppCompatTextView) findViewById(R.id.updated_name_change);
        update_profile_select = (LinearLayoutCompat) findViewById(R.id.updated_profile_select);
        update_profile_name.setText(ProfileName);
        update_profile_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is anchored to the "change" label. Choosing a profile replaces
                // ProfileId and ProfileName, updates the shown name and refetches, keeping
                // ChartType and Ascendant as they are.
                ProfileSelectDialog.Companion.show(BhinnaAshtakavargaActivity.this, update_profile_change, new ProfileSelectDialog.Companion.OnProfileSelect() {
                    @Override
                    public void onProfileSelect(@Nullable ProfileListModel.Item item) {
                        ProfileId = item.getProfileId();
                        ProfileName = item.getProfileName();
                        update_profile_name.setText(ProfileName);
                        getData();
                    }
                });
            }
        });

    }

    /**
     * Requests the charts for the current ProfileId, ChartType, north flag and Ascendant, and
     * renders them into container. With no connection it only shows a toast. A progress overlay
     * covers the call and is dismissed in both the response and failure callbacks.
     */
    private void getData() {
        if (NativeUtils.isDeveiceConnected()) {
            ProgressHUD.show(BhinnaAshtakavargaActivity.this);

            // The server gets only "Y" or "N". Both the east ("E") and south ("N") styles send
            // "N", and the east or south choice is made locally when rendering.
            String nfl = "N";
            if (NorthFlag.equals("Y"))
                nfl = "Y";
            // Ascendant is sent as-is; an empty string asks for the default chart.
            Call<BaseModel<BhinnaAshtakavargaModel>> ls = GetRetrofit.getServiceWithLocation().callBhinaAshtakavarga(ProfileId, ChartType, nfl, Ascendant);
            ls.enqueue(new Callback<BaseModel<BhinnaAshtakavargaModel>>() {
                @Override
                public void onResponse(@NonNull Call<BaseModel<BhinnaAshtakavargaModel>> call, @NonNull Response<BaseModel<BhinnaAshtakavargaModel>> response) {
                    // Dismissed first so that the overlay closes on every response, including HTTP
                    // errors and non-"Y" bodies, which leave the previous charts on screen.
                    ProgressHUD.dismissHUD();
                    if (response.isSuccessful()) {
                        // Assigned before the null and flag checks, so a later tap in SelectAcs
                        // reads whatever body came back here.
                        baseModel = response.body();
                        if (baseModel != null) {
                            if (baseModel.getSuccessFlag().equalsIgnoreCase("Y")) {
                                // Old chart items are removed only once a "Y" response is in hand,
                                // so a failed refresh does not blank the screen.
                                container.removeAllViews();
                                // One item layout per chart. For each item, every view field is
                                // re-pointed to views inside that item before it is filled, and
                                // the item is then appended in response order.
                                for (int i = 0; i < baseModel.getDetails().getCharts().size(); i++) {
                                    View childLayout = layoutInflater.inflate(R.layout.item_bhinna_asttagavarga_list, null);
                                    if (childLayout != null) {
                                        txt_planet_name = childLayout.findViewById(R.id.txt_planet_name);
                                        // Each south-layout marker is hidden as soon as it is
                                        // found; the east markers below get the same treatment.
                                        s_one_acs = childLayout.findViewById(R.id.s_one_acs);
                                        s_one_acs.setVisibility(View.GONE);
                                        s_two_acs = childLayout.findViewById(R.id.s_two_acs);
                                        s_two_acs.setVisibility(View.GONE);
                                        s_three_acs = childLayout.findViewById(R.id.s_three_acs);
                                        s_three_acs.setVisibility(View.GONE);
                                        s_four_acs = childLayout.findViewById(R.id.s_four_acs);
                                        s_four_acs.setVisibility(View.GONE);
                                        s_five_acs = childLayout.findViewById(R.id.s_five_acs);
                                        s_five_acs.setVisibility(View.GONE);
                                        s_six_acs = childLayout.findViewById(R.id.s_six_acs);
                                        s_six_acs.setVisibility(View.GONE);
                                        s_seven_acs = childLayout.findViewById(R.id.s_seven_acs);
                                        s_seven_acs.setVisibility(View.GONE);
                                        s_eight_acs = childLayout.findViewById(R.id.s_eight_acs);
                                        s_eight_acs.setVisibility(View.GONE);
                                        s_nine_acs = childLayout.findViewById(R.id.s_nine_acs);
                                        s_nine_acs.setVisibility(View.GONE);
                                        s_ten_acs = childLayout.findViewById(R.id.s_ten_acs);
                                        s_ten_acs.setVisibility(View.GONE);
                                        s_eleven_acs = childLayout.findViewById(R.id.s_eleven_acs);
                                        s_eleven_acs.setVisibility(View.GONE);
                                        s_twele_acs = childLayout.findViewById(R.id.s_twele_acs);
                                        s_twele_acs.setVisibility(View.GONE);
                                        s_one_image = childLayout.findViewById(R.id.s_one_image);
                                        s_two_image = childLayout.findViewById(R.id.s_two_image);
                                        s_three_image = childLayout.findViewById(R.id.s_three_image);
                                        s_four_image = childLayout.findViewById(R.id.s_four_image);
                                        s_five_image = childLayout.findViewById(R.id.s_five_image);
                                        s_six_image = childLayout.findViewById(R.id.s_six_image);
                                        s_seven_image = childLayout.findViewById(R.id.s_seven_image);
                                        s_eight_image = childLayout.findViewById(R.id.s_eight_image);
                                        s_nine_image = childLayout.findViewById(R.id.s_nine_image);
                                        s_ten_image = childLayout.findViewById(R.id.s_ten_image);
                                        s_elven_image = childLayout.findViewById(R.id.s_elven_image);
                                        s_twele_image = childLayout.findViewById(R.id.s_twele_image);
                                        s_one_txt = childLayout.findViewById(R.id.s_one_txt_hol);
                                        s_two_txt = childLayout.findViewById(R.id.s_two_txt_hol);
                                        s_three_txt = childLayout.findViewById(R.id.s_three_txt_hol);
                                        s_four_txt = childLayout.findViewById(R.id.s_four_txt_hol);
                                        s_five_txt = childLayout.findViewById(R.id.s_five_txt_hol);
                                        s_six_txt = childLayout.findViewById(R.id.s_six_txt_hol);
                                        s_seven_txt = childLayout.findViewById(R.id.s_seven_txt_hol);
                                        s_eight_txt = childLayout.findViewById(R.id.s_eight_txt_hol);
                                        s_nine_txt = childLayout.findViewById(R.id.s_nine_txt_hol);
                                        s_ten_txt = childLayout.findViewById(R.id.s_ten_txt_hol);
                                        s_elven_txt = childLayout.findViewById(R.id.s_elven_txt_hol);
                                        s_twele_txt = childLayout.findViewById(R.id.s_twele_txt_hol);
                                        // The display width in pixels sizes all three chart
                                        // squares. For example, a 1080-pixel-wide screen gives
                                        // each holder a height of 1080, making it square when it
                                        // spans the width.
                                        Display display = getWindowManager().getDefaultDisplay();
                                        Point size = new Point();
                                        display.getSize(size);
                                        int width = size.x;
                                        south_chart_holder = childLayout.findViewById(R.id.south_chart_holder);
                                        RelativeLayout.LayoutParams south_layout_params = (RelativeLayout.LayoutParams) south_chart_holder.getLayoutParams();
                                        south_layout_params.height = width;
                                        south_chart_holder.setLayoutParams(south_layout_params);
                                        s_holder_one = childLayout.findViewById(R.id.s_holder_one);
                                        s_holder_two = childLayout.findViewById(R.id.s_holder_two);
                                        s_holder_three = childLayout.findViewById(R.id.s_holder_three);
                                        s_holder_four = childLayout.findViewById(R.id.s_holder_four);
                                        s_holder_five = childLayout.findViewById(R.id.s_holder_five);
                                        s_holder_six = childLayout.findViewById(R.id.s_holder_six);
                                        s_holder_seven = childLayout.findViewById(R.id.s_holder_seven);
                                        s_holder_eight = childLayout.findViewById(R.id.s_holder_eight);
                                        s_holder_nine = childLayout.findViewById(R.id.s_holder_nine);
                                        s_holder_ten = childLayout.findViewById(R.id.s_holder_ten);
                                        s_holder_elven = childLayout.findViewById(R.id.s_holder_elven);
                                        s_holder_twele = childLayout.findViewById(R.id.s_holder_twele);
                                        // East-layout lookups mirror the south ones. A few ids are
                                        // spelled "eleven" where the field names use "elven".
                                        e_one_acs = childLayout.findViewById(R.id.e_one_acs);
                                        e_one_acs.setVisibility(View.GONE);
                                        e_two_acs = childLayout.findViewById(R.id.e_two_acs);
                                        e_two_acs.setVisibility(View.GONE);
                                        e_three_acs = childLayout.findViewById(R.id.e_three_acs);
                                        e_three_acs.setVisibility(View.GONE);
                                        e_four_acs = childLayout.findViewById(R.id.e_four_acs);
                                        e_four_acs.setVisibility(View.GONE);
                                        e_five_acs = childLayout.findViewById(R.id.e_five_acs);
                                        e_five_acs.setVisibility(View.GONE);
                                        e_six_acs = childLayout.findViewById(R.id.e_six_acs);
                                        e_six_acs.setVisibility(View.GONE);
                                        e_seven_acs = childLayout.findViewById(R.id.e_seven_acs);
                                        e_seven_acs.setVisibility(View.GONE);
                                        e_eight_acs = childLayout.findViewById(R.id.e_eight_acs);
                                        e_eight_acs.setVisibility(View.GONE);
                                        e_nine_acs = childLayout.findViewById(R.id.e_nine_acs);
                                        e_nine_acs.setVisibility(View.GONE);
                                        e_ten_acs = childLayout.findViewById(R.id.e_ten_acs);
                                        e_ten_acs.setVisibility(View.GONE);
                                        e_eleven_acs = childLayout.findViewById(R.id.e_eleven_acs);
                                        e_eleven_acs.setVisibility(View.GONE);
                                        e_twele_acs = childLayout.findViewById(R.id.e_twele_acs);
                                        e_twele_acs.setVisibility(View.GONE);
                                        e_one_image = childLayout.findViewById(R.id.e_one_image);
                                        e_two_image = childLayout.findViewById(R.id.e_two_image);
                                        e_three_image = childLayout.findViewById(R.id.e_three_image);
                                        e_four_image = childLayout.findViewById(R.id.e_four_image);
                                        e_five_image = childLayout.findViewById(R.id.e_five_image);
                                        e_six_image = childLayout.findViewById(R.id.e_six_image);
                                        e_seven_image = childLayout.findViewById(R.id.e_seven_image);
                                        e_eight_image = childLayout.findViewById(R.id.e_eight_image);
                                        e_nine_image = childLayout.findViewById(R.id.e_nine_image);
                                        e_ten_image = childLayout.findViewById(R.id.e_ten_image);
                                        e_elven_image = childLayout.findViewById(R.id.e_eleven_image);
                                        e_twele_image = childLayout.findViewById(R.id.e_twele_image);
                                        e_one_txt = childLayout.findViewById(R.id.e_one_txt_hol);
                                        e_two_txt = childLayout.findViewById(R.id.e_two_txt_hol);
                                        e_three_txt = childLayout.findViewById(R.id.e_three_txt_hol);
                                        e_four_txt = childLayout.findViewById(R.id.e_four_txt_hol);
                                        e_five_txt = childLayout.findViewById(R.id.e_five_txt_hol);
                                        e_six_txt = childLayout.findViewById(R.id.e_six_txt_hol);
                                        e_seven_txt = childLayout.findViewById(R.id.e_seven_txt_hol);
                                        e_eight_txt = childLayout.findViewById(R.id.e_eight_txt_hol);
                                        e_nine_txt = childLayout.findViewById(R.id.e_nine_txt_hol);
                                        e_ten_txt = childLayout.findViewById(R.id.e_ten_txt_hol);
                                        e_elven_txt = childLayout.findViewById(R.id.e_eleven_txt_hol);
                                        e_twele_txt = childLayout.findViewById(R.id.e_twele_txt_hol);
                                        east_chart_holder = childLayout.findViewById(R.id.east_chart_holder);
                                        RelativeLayout.LayoutParams east_layout_params = (RelativeLayout.LayoutParams) east_chart_holder.getLayoutParams();
                                        east_layout_params.height = width;
                                        east_chart_holder.setLayoutParams(east_layout_params);
                                        e_holder_one = childLayout.findViewById(R.id.e_holder_one);
                                        e_holder_two = childLayout.findViewById(R.id.e_holder_two);
                                        e_holder_three = childLayout.findViewById(R.id.e_holder_three);
                                        e_holder_four = childLayout.findViewById(R.id.e_holder_four);
                                        e_holder_five = childLayout.findViewById(R.id.e_holder_five);
                                        e_holder_six = childLayout.findViewById(R.id.e_holder_six);
                                        e_holder_seven = childLayout.findViewById(R.id.e_holder_seven);
                                        e_holder_eight = childLayout.findViewById(R.id.e_holder_eight);
                                        e_holder_nine = childLayout.findViewById(R.id.e_holder_nine);
                                        e_holder_ten = childLayout.findViewById(R.id.e_holder_ten);
                                        e_holder_elven = childLayout.findViewById(R.id.e_holder_eleven);
                                        e_holder_twele = childLayout.findViewById(R.id.e_holder_twele);
                                        // Sign-number labels exist only in the north layout; the
                                        // south and east layouts show sign icons instead.
                                        sig_1 = childLayout.findViewById(R.id.sig_1);
                                        sig_2 = childLayout.findViewById(R.id.sig_2);
                                        sig_3 = childLayout.findViewById(R.id.sig_3);
                                        sig_4 = childLayout.findViewById(R.id.sig_4);
                                        sig_5 = childLayout.findViewById(R.id.sig_5);
                                        sig_6 = childLayout.findViewById(R.id.sig_6);
                                        sig_7 = childLayout.findViewById(R.id.sig_7);
                                        sig_8 = childLayout.findViewById(R.id.sig_8);
                                        sig_9 = childLayout.findViewById(R.id.sig_9);
                                        sig_10 = childLayout.findViewById(R.id.sig_10);
                                        sig_11 = childLayout.findViewById(R.id.sig_11);
                                        sig_12 = childLayout.findViewById(R.id.sig_12);
                                        one_image = childLayout.findViewById(R.id.n_one_image);
                                        two_image = childLayout.findViewById(R.id.n_two_image);
                                        three_image = childLayout.findViewById(R.id.n_three_image);
                                        four_image = childLayout.findViewById(R.id.n_four_image);
                                        five_image = childLayout.findViewById(R.id.n_five_image);
                                        six_image = childLayout.findViewById(R.id.n_six_image);
                                        seven_image = childLayout.findViewById(R.id.n_seven_image);
                                        eight_image = childLayout.findViewById(R.id.n_eight_image);
                                        nine_image = childLayout.findViewById(R.id.n_nine_image);
                                        ten_image = childLayout.findViewById(R.id.n_ten_image);
                                        elven_image = childLayout.findViewById(R.id.n_eleven_image);
                                        twele_image = childLayout.findViewById(R.id.n_twelen_image);
                                        one_txt = childLayout.findViewById(R.id.one_txt_hol);
                                        two_txt = childLayout.findViewById(R.id.two_txt_hol);
                                        three_txt = childLayout.findViewById(R.id.three_txt_hol);
                                        four_txt = childLayout.findViewById(R.id.four_txt_hol);
                                        five_txt = childLayout.findViewById(R.id.five_txt_hol);
                                        six_txt = childLayout.findViewById(R.id.six_txt_hol);
                                        seven_txt = childLayout.findViewById(R.id.seven_txt_hol);
                                        eight_txt = childLayout.findViewById(R.id.eight_txt_hol);
                                        nine_txt = childLayout.findViewById(R.id.nine_txt_hol);
                                        ten_txt = childLayout.findViewById(R.id.ten_txt_hol);
                                        elven_txt = childLayout.findViewById(R.id.eleven_txt_hol);
                                        twele_txt = childLayout.findViewById(R.id.twelen_txt_hol);
                                        // The north square gets the same height as the other two,
                                        // though only one of the three is made visible below.
                                        north_chart_holder = childLayout.findViewById(R.id.north_chart_holder);
                                        RelativeLayout.LayoutParams north_layout_params = (RelativeLayout.LayoutParams) north_chart_holder.getLayoutParams();
                                        north_layout_params.height = width;
                                        north_chart_holder.setLayoutParams(north_layout_params);
                                        holder_one = childLayout.findViewById(R.id.holder_one);
                                        holder_two = childLayout.findViewById(R.id.holder_two);
                                        holder_three = childLayout.findViewById(R.id.holder_three);
                                        holder_four = childLayout.findViewById(R.id.holder_four);
                                        holder_five = childLayout.findViewById(R.id.holder_five);
                                        holder_six = childLayout.findViewById(R.id.holder_six);
                                        holder_seven = childLayout.findViewById(R.id.holder_seven);
                                        holder_eight = childLayout.findViewById(R.id.holder_eight);
                                        holder_nine = childLayout.findViewById(R.id.holder_nine);
                                        holder_ten = childLayout.findViewById(R.id.holder_ten);
                                        holder_elven = childLayout.findViewById(R.id.holder_eleven);
                                        holder_twele = childLayout.findViewById(R.id.holder_twelen);
                                        // Only north cells respond to taps, and every item's cells
                                        // call the same SelectAcs. SelectAcs always reads chart
                                        // index 0, whichever chart item was tapped.
                                        holder_one.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                SelectAcs(1);
                                            }
                                        });
                                        holder_two.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                SelectAcs(2);
                                            }
                                        });
                                        holder_three.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                SelectAcs(3);
                                            }
                                        });
                                        holder_four.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                SelectAcs(4);
                                            }
                                        });
                                        holder_five.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                SelectAcs(5);
                                            }
                                        });
                                        holder_six.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                SelectAcs(6);
                                            }
                                        });
                                        holder_seven.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                SelectAcs(7);
                                            }
                                        });
                                        holder_eight.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                SelectAcs(8);
                                            }
                                        });
                                        holder_nine.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                SelectAcs(9);
                                            }
                                        });
                                        holder_ten.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                SelectAcs(10);
                                            }
                                        });
                                        holder_elven.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                SelectAcs(11);
                                            }
                                        });
                                        holder_twele.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                SelectAcs(12);
                                            }
                                        });
                                        cholder_one = childLayout.findViewById(R.id.cholder_one);
                                        cholder_two = childLayout.findViewById(R.id.cholder_two);
                                        cholder_three = childLayout.findViewById(R.id.cholder_three);
                                        cholder_four = childLayout.findViewById(R.id.cholder_four);
                                        cholder_five = childLayout.findViewById(R.id.cholder_five);
                                        cholder_six = childLayout.findViewById(R.id.cholder_six);
                                        cholder_seven = childLayout.findViewById(R.id.cholder_seven);
                                        cholder_eight = childLayout.findViewById(R.id.cholder_eight);
                                        cholder_nine = childLayout.findViewById(R.id.cholder_nine);
                                        cholder_ten = childLayout.findViewById(R.id.cholder_ten);
                                        cholder_elven = childLayout.findViewById(R.id.cholder_eleven);
                                        cholder_twele = childLayout.findViewById(R.id.cholder_twelen);
                                        // Runs on a freshly inflated item, so the containers are
                                        // normally already empty. It also makes sure no bubble
                                        // from an earlier setTextSizeAndText call is carried over.
                                        clearAllViews();
                                        // Cells are filled only when a chart has exactly twelve
                                        // entries. Otherwise the item is still added, with no
                                        // planet name, empty cells and the icons the layout
                                        // already has.
                                        if (baseModel.getDetails().getCharts().get(i).getChartDetails().size() == 12) {
                                            txt_planet_name.setText(baseModel.getDetails().getCharts().get(i).getPlanet());
                                            // Entry k of the response goes to cell k+1 in each
                                            // layout, and only the first string of its planets
                                            // list is shown; an empty list would throw here.
                                            setTextSizeAndText(s_one_txt, baseModel.getDetails().getCharts().get(i).getChartDetails().get(0).getPlanets().get(0));
                                            setTextSizeAndText(s_two_txt, baseModel.getDetails().getCharts().get(i).getChartDetails().get(1).getPlanets().get(0));
                                            setTextSizeAndText(s_three_txt, baseModel.getDetails().getCharts().get(i).getChartDetails().get(2).getPlanets().get(0));
                                            setTextSizeAndText(s_four_txt, baseModel.getDetails().getCharts().get(i).getChartDetails().get(3).getPlanets().get(0));
                                            setTextSizeAndText(s_five_txt, baseModel.getDetails().getCharts().get(i).getChartDetails().get(4).getPlanets().get(0));
                                            setTextSizeAndText(s_six_txt, baseModel.getDetails().getCharts().get(i).getChartDetails().get(5).getPlanets().get(0));
                                            setTextSizeAndText(s_seven_txt, baseModel.getDetails().getCharts().get(i).getChartDetails().get(6).getPlanets().get(0));
                                            setTextSizeAndText(s_eight_txt, baseModel.getDetails().getCharts().get(i).getChartDetails().get(7).getPlanets().get(0));
                                            setTextSizeAndText(s_nine_txt, baseModel.getDetails().getCharts().get(i).getChartDetails().get(8).getPlanets().get(0));
                                            setTextSizeAndText(s_ten_txt, baseModel.getDetails().getCharts().get(i).getChartDetails().get(9).getPlanets().get(0));
                                            setTextSizeAndText(s_elven_txt, baseModel.getDetails().getCharts().get(i).getChartDetails().get(10).getPlanets().get(0));
                                            setTextSizeAndText(s_twele_txt, baseModel.getDetails().getCharts().get(i).getChartDetails().get(11).getPlanets().get(0));
                                            // Icons come from each entry's sign number. For
                                            // example, an entry with sign 3 gets the Gemini
                                            // drawable, and any value outside 1 to 11 gets Pisces.
                                            setPlanetsImage(s_one_image, baseModel.getDetails().getCharts().get(i).getChartDetails().get(0).getSignNumber());
                                            setPlanetsImage(s_two_image, baseModel.getDetails().getCharts().get(i).getChartDetails().get(1).getSignNumber());
                                            setPlanetsImage(s_three_image, baseModel.getDetails().getCharts().get(i).getChartDetails().get(2).getSignNumber());
                                            setPlanetsImage(s_four_image, baseModel.getDetails().getCharts().get(i).getChartDetails().get(3).getSignNumber());
                                            setPlanetsImage(s_five_image, baseModel.getDetails().getCharts().get(i).getChartDetails().get(4).getSignNumber());
                                            setPlanetsImage(s_six_image, baseModel.getDetails().getCharts().get(i).getChartDetails().get(5).getSignNumber());
                                            setPlanetsImage(s_seven_image, baseModel.getDetails().getCharts().get(i).getChartDetails().get(6).getSignNumber());
                                            setPlanetsImage(s_eight_image, baseModel.getDetails().getCharts().get(i).getChartDetails().get(7).getSignNumber());
                                            setPlanetsImage(s_nine_image, baseModel.getDetails().getCharts().get(i).getChartDetails().get(8).getSignNumber());
                                            setPlanetsImage(s_ten_image, baseModel.getDetails().getCharts().get(i).getChartDetails().get(9).getSignNumber());
                                            setPlanetsImage(s_elven_image, baseModel.getDetails().getCharts().get(i).getChartDetails().get(10).getSignNumber());
                                            setPlanetsImage(s_twele_image, baseModel.getDetails().getCharts().get(i).getChartDetails().get(11).getSignNumber());
                                            // The east layout repeats the same text and icon
                                            // mapping as the south layout.
                                            setTextSizeAndText(e_one_txt, baseModel.getDetails().getCharts().get(i).getChartDetails().get(0).getPlanets().get(0));
                                            setTextSizeAndText(e_two_txt, baseModel.getDetails().getCharts().get(i).getChartDetails().get(1).getPlanets().get(0));
                                            setTextSizeAndText(e_three_txt, baseModel.getDetails().getCharts().get(i).getChartDetails().get(2).getPlanets().get(0));
                                            setTextSizeAndText(e_four_txt, baseModel.getDetails().getCharts().get(i).getChartDetails().get(3).getPlanets().get(0));
                                            setTextSizeAndText(e_five_txt, baseModel.getDetails().getCharts().get(i).getChartDetails().get(4).getPlanets().get(0));
                                            setTextSizeAndText(e_six_txt, baseModel.getDetails().getCharts().get(i).getChartDetails().get(5).getPlanets().get(0));
                                            setTextSizeAndText(e_seven_txt, baseModel.getDetails().getCharts().get(i).getChartDetails().get(6).getPlanets().get(0));
                                            setTextSizeAndText(e_eight_txt, baseModel.getDetails().getCharts().get(i).getChartDetails().get(7).getPlanets().get(0));
                                            setTextSizeAndText(e_nine_txt, baseModel.getDetails().getCharts().get(i).getChartDetails().get(8).getPlanets().get(0));
                                            setTextSizeAndText(e_ten_txt, baseModel.getDetails().getCharts().get(i).getChartDetails().get(9).getPlanets().get(0));
                                            setTextSizeAndText(e_elven_txt, baseModel.getDetails().getCharts().get(i).getChartDetails().get(10).getPlanets().get(0));
                                            setTextSizeAndText(e_twele_txt, baseModel.getDetails().getCharts().get(i).getChartDetails().get(11).getPlanets().get(0));
                                            setPlanetsImage(e_one_image, baseModel.getDetails().getCharts().get(i).getChartDetails().get(0).getSignNumber());
                                            setPlanetsImage(e_two_image, baseModel.getDetails().getCharts().get(i).getChartDetails().get(1).getSignNumber());
                                            setPlanetsImage(e_three_image, baseModel.getDetails().getCharts().get(i).getChartDetails().get(2).getSignNumber());
                                            setPlanetsImage(e_four_image, baseModel.getDetails().getCharts().get(i).getChartDetails().get(3).getSignNumber());
                                            setPlanetsImage(e_five_image, baseModel.getDetails().getCharts().get(i).getChartDetails().get(4).getSignNumber());
                                            setPlanetsImage(e_six_image, baseModel.getDetails().getCharts().get(i).getChartDetails().get(5).getSignNumber());
                                            setPlanetsImage(e_seven_image, baseModel.getDetails().getCharts().get(i).getChartDetails().get(6).getSignNumber());
                                            setPlanetsImage(e_eight_image, baseModel.getDetails().getCharts().get(i).getChartDetails().get(7).getSignNumber());
                                            setPlanetsImage(e_nine_image, baseModel.getDetails().getCharts().get(i).getChartDetails().get(8).getSignNumber());
                                            setPlanetsImage(e_ten_image, baseModel.getDetails().getCharts().get(i).getChartDetails().get(9).getSignNumber());
                                            setPlanetsImage(e_elven_image, baseModel.getDetails().getCharts().get(i).getChartDetails().get(10).getSignNumber());
                                            setPlanetsImage(e_twele_image, baseModel.getDetails().getCharts().get(i).getChartDetails().get(11).getSignNumber());
                                            // The north layout shows the same values in its own
                                            // cells, plus the numeric sign labels below.
                                            setTextSizeAndText(one_txt, baseModel.getDetails().getCharts().get(i).getChartDetails().get(0).getPlanets().get(0));
                                            setTextSizeAndText(two_txt, baseModel.getDetails().getCharts().get(i).getChartDetails().get(1).getPlanets().get(0));
                                            setTextSizeAndText(three_txt, baseModel.getDetails().getCharts().get(i).getChartDetails().get(2).getPlanets().get(0));
                                            setTextSizeAndText(four_txt, baseModel.getDetails().getCharts().get(i).getChartDetails().get(3).getPlanets().get(0));
                                            setTextSizeAndText(five_txt, baseModel.getDetails().getCharts().get(i).getChartDetails().get(4).getPlanets().get(0));
                                            setTextSizeAndText(six_txt, baseModel.getDetails().getCharts().get(i).getChartDetails().get(5).getPlanets().get(0));
                                            setTextSizeAndText(seven_txt, baseModel.getDetails().getCharts().get(i).getChartDetails().get(6).getPlanets().get(0));
                                            setTextSizeAndText(eight_txt, baseModel.getDetails().getCharts().get(i).getChartDetails().get(7).getPlanets().get(0));
                                            setTextSizeAndText(nine_txt, baseModel.getDetails().getCharts().get(i).getChartDetails().get(8).getPlanets().get(0));
                                            setTextSizeAndText(ten_txt, baseModel.getDetails().getCharts().get(i).getChartDetails().get(9).getPlanets().get(0));
                                            setTextSizeAndText(elven_txt, baseModel.getDetails().getCharts().get(i).getChartDetails().get(10).getPlanets().get(0));
                                            setTextSizeAndText(twele_txt, baseModel.getDetails().getCharts().get(i).getChartDetails().get(11).getPlanets().get(0));
                                            // String.valueOf gives the plain number. For example,
                                            // a sign number of 12 shows "12" in the matching north
                                            // cell.
                                            sig_1.setText(String.valueOf(baseModel.getDetails().getCharts().get(i).getChartDetails().get(0).getSignNumber()));
                                            sig_2.setText(String.valueOf(baseModel.getDetails().getCharts().get(i).getChartDetails().get(1).getSignNumber()));
                                            sig_3.setText(String.valueOf(baseModel.getDetails().getCharts().get(i).getChartDetails().get(2).getSignNumber()));
                                            sig_4.setText(String.valueOf(baseModel.getDetails().getCharts().get(i).getChartDetails().get(3).getSignNumber()));
                                            sig_5.setText(String.valueOf(baseModel.getDetails().getCharts().get(i).getChartDetails().get(4).getSignNumber()));
                                            sig_6.setText(String.valueOf(baseModel.getDetails().getCharts().get(i).getChartDetails().get(5).getSignNumber()));
                                            sig_7.setText(String.valueOf(baseModel.getDetails().getCharts().get(i).getChartDetails().get(6).getSignNumber()));
                                            sig_8.setText(String.valueOf(baseModel.getDetails().getCharts().get(i).getChartDetails().get(7).getSignNumber()));
                                            sig_9.setText(String.valueOf(baseModel.getDetails().getCharts().get(i).getChartDetails().get(8).getSignNumber()));
                                            sig_10.setText(String.valueOf(baseModel.getDetails().getCharts().get(i).getChartDetails().get(9).getSignNumber()));
                                            sig_11.setText(String.valueOf(baseModel.getDetails().getCharts().get(i).getChartDetails().get(10).getSignNumber()));
                                            sig_12.setText(String.valueOf(baseModel.getDetails().getCharts().get(i).getChartDetails().get(11).getSignNumber()));
                                            setPlanetsImage(one_image, baseModel.getDetails().getCharts().get(i).getChartDetails().get(0).getSignNumber());
                                            setPlanetsImage(two_image, baseModel.getDetails().getCharts().get(i).getChartDetails().get(1).getSignNumber());
                                            setPlanetsImage(three_image, baseModel.getDetails().getCharts().get(i).getChartDetails().get(2).getSignNumber());
                                            setPlanetsImage(four_image, baseModel.getDetails().getCharts().get(i).getChartDetails().get(3).getSignNumber());
                                            setPlanetsImage(five_image, baseModel.getDetails().getCharts().get(i).getChartDetails().get(4).getSignNumber());
                                            setPlanetsImage(six_image, baseModel.getDetails().getCharts().get(i).getChartDetails().get(5).getSignNumber());
                                            setPlanetsImage(seven_image, baseModel.getDetails().getCharts().get(i).getChartDetails().get(6).getSignNumber());
                                            setPlanetsImage(eight_image, baseModel.getDetails().getCharts().get(i).getChartDetails().get(7).getSignNumber());
                                            setPlanetsImage(nine_image, baseModel.getDetails().getCharts().get(i).getChartDetails().get(8).getSignNumber());
                                            setPlanetsImage(ten_image, baseModel.getDetails().getCharts().get(i).getChartDetails().get(9).getSignNumber());
                                            setPlanetsImage(elven_image, baseModel.getDetails().getCharts().get(i).getChartDetails().get(10).getSignNumber());
                                            setPlanetsImage(twele_image, baseModel.getDetails().getCharts().get(i).getChartDetails().get(11).getSignNumber());
                                        }
                                        // Exactly one of the three squares is made visible,
                                        // according to NorthFlag. "Y" shows north, "E" shows east,
                                        // and anything else shows south.
                                        if (NorthFlag.equalsIgnoreCase("Y")) {
                                            north_chart_holder.setVisibility(View.VISIBLE);
                                            east_chart_holder.setVisibility(View.GONE);
                                            south_chart_holder.setVisibility(View.GONE);
                                        } else if (NorthFlag.equalsIgnoreCase("E")) {
                                            north_chart_holder.setVisibility(View.GONE);
                                            east_chart_holder.setVisibility(View.VISIBLE);
                                            south_chart_holder.setVisibility(View.GONE);
                                        } else {
                                            north_chart_holder.setVisibility(View.GONE);
                                            east_chart_holder.setVisibility(View.GONE);
                                            south_chart_holder.setVisibility(View.VISIBLE);
                                        }
                                        // The item is attached only after all of its cells are
                                        // filled and its layout is chosen.
                                        container.addView(childLayout);
                                    }

                                }
                            }
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<BaseModel<BhinnaAshtakavargaModel>> call, @NonNull Throwable t) {
                    ProgressHUD.dismissHUD();
                    L.error(t);
                }
            });
        } else {
            // No request is made without a connection; only the localized connectivity toast is
            // shown.
            L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());

        }
    }

    /**
     * Only delegates to the default back behaviour. It is also the exit path used by the back
     * label and by the empty chart-type case.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Maps a sign number to its chart icon, with 1 for Aries through 11 for Aquarius. Every other
     * value, including 12, 0 and negatives, falls through to Pisces.
     */
    private void setPlanetsImage(AppCompatImageView image_view, int sign_number) {
        if (sign_number == 1) {
            image_view.setImageResource(R.drawable.ic_chart_new_aries);
        } else if (sign_number == 2) {
            image_view.setImageResource(R.drawable.ic_chart_new_taurus);
        } else if (sign_number == 3) {
            image_view.setImageResource(R.drawable.ic_chart_new_gemini);
        } else if (sign_number == 4) {
            image_view.setImageResource(R.drawable.ic_chart_new_cancer);
        } else if (sign_number == 5) {
            image_view.setImageResource(R.drawable.ic_chart_new_leo);
        } else if (sign_number == 6) {
            image_view.setImageResource(R.drawable.ic_chart_new_virgo);
        } else if (sign_number == 7) {
            image_view.setImageResource(R.drawable.ic_chart_new_libra);
        } else if (sign_number == 8) {
            image_view.setImageResource(R.drawable.ic_chart_new_scorpio);
        } else if (sign_number == 9) {
            image_view.setImageResource(R.drawable.ic_chart_new_sagitarrius);
        } else if (sign_number == 10) {
            image_view.setImageResource(R.drawable.ic_chart_new_capricorn);
        } else if (sign_number == 11) {
            image_view.setImageResource(R.drawable.ic_chart_new_aquarius);
        } else {
            image_view.setImageResource(R.drawable.ic_chart_new_pisces);
        }
    }

    /**
     * Builds a fresh 12sp centred bubble with the bold typeface and the theme's text colour and
     * circle background, then appends it. Repeated calls on one container stack bubbles, which is
     * why clearAllViews runs before filling.
     */
    private void setTextSizeAndText(LinearLayoutCompat linearLayout, String planets) {
        AppCompatTextView textView = new AppCompatTextView(BhinnaAshtakavargaActivity.this);
        textView.setText(planets);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        textView.setGravity(Gravity.CENTER);
        textView.setTypeface(robotoBold);
        textView.setBackgroundResource(R.drawable.circle_app_theme_image_color);
        // The colour is read from the current theme's appThemeTextColor attribute, so the bubbles
        // follow the active theme.
        textView.setTextColor(UtilsKt.getAttributeColor(this, R.attr.appThemeTextColor));
        linearLayout.addView(textView);
    }

    /**
     * Empties the thirty-six house-value containers of the three layouts. It must run after the
     * lookups in getData, because it acts on whatever views the fields point to at that moment.
     */
    private void clearAllViews() {
        // If any container field is still null, the exception is logged, and the containers after
        // it in this list are left as they were.
        try {
            s_twele_txt.removeAllViews();
            s_one_txt.removeAllViews();
            s_two_txt.removeAllViews();
            s_three_txt.removeAllViews();
            s_elven_txt.removeAllViews();
            s_four_txt.removeAllViews();
            s_ten_txt.removeAllViews();
            s_five_txt.removeAllViews();
            s_nine_txt.removeAllViews();
            s_eight_txt.removeAllViews();
            s_seven_txt.removeAllViews();
            s_six_txt.removeAllViews();
            e_twele_txt.removeAllViews();
            e_one_txt.removeAllViews();
            e_two_txt.removeAllViews();
            e_three_txt.removeAllViews();
            e_elven_txt.removeAllViews();
            e_four_txt.removeAllViews();
            e_ten_txt.removeAllViews();
            e_five_txt.removeAllViews();
            e_nine_txt.removeAllViews();
            e_eight_txt.removeAllViews();
            e_seven_txt.removeAllViews();
            e_six_txt.removeAllViews();
            twele_txt.removeAllViews();
            one_txt.removeAllViews();
            two_txt.removeAllViews();
            three_txt.removeAllViews();
            elven_txt.removeAllViews();
            four_txt.removeAllViews();
            ten_txt.removeAllViews();
            five_txt.removeAllViews();
            nine_txt.removeAllViews();
            eight_txt.removeAllViews();
            seven_txt.removeAllViews();
            six_txt.removeAllViews();
        } catch (Exception e) {
            L.error(e);
        }
    }

    /**
     * Opens the ascendant panel for a 1-based cell number and stores the zero-based index for the
     * ascendant button. It then sets the ticks from chart 0's lagna flag for that entry. For
     * example, pos 1 maps to detail 0, and if that entry's flag is "Y" the ascendant tick is shown
     * instead of the default tick.
     */
    private void SelectAcs(Integer pos) {
        try {
            // The panel is shown before the model is read, so it still opens when the lookup below
            // throws.
            ascdent_holder.setVisibility(View.VISIBLE);
            SelectedPosition = pos - 1;
            if (baseModel.getDetails().getCharts().get(0).getChartDetails().get(SelectedPosition).getLagnaFlag().equals("Y")) {
                ascendent_tick.setVisibility(View.VISIBLE);
                default_tick.setVisibility(View.GONE);
            } else {
                ascendent_tick.setVisibility(View.GONE);
                default_tick.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            // A missing model, a short details list or a null lagna flag lands here. The panel
            // stays open, and its ticks keep their previous state.
            e.printStackTrace();
        }
    }
}

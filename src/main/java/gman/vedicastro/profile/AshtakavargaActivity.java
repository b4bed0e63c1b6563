/*
 * Shows Ashtakavarga score tables and a twelve-house chart for one profile, using JSON fetched
 * from a web service. onCreate binds the views and reads intent extras, falling back to
 * preferences for token, profile id and name. It builds two chart-type pickers and then starts one
 * of two AsyncTasks: LoadTransitData when a Transit extra is present, otherwise LoadData. Each
 * task stores the raw reply in dataregResponse and passes it to assignAdapter, which rebuilds the
 * score rows, fills the north, south and east chart layouts and shows the one matching the saved
 * chart style. Tapping a north house calls SelectAcs, which reads that same stored reply; the
 * ascendant panel's buttons then set or clear Ascendant and reload.
 */
package gman.vedicastro.profile;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import gman.vedicastro.R;
import gman.vedicastro.activity.InfoDetail_v1;
import gman.vedicastro.adapters.ArticlesListCommonAdapater;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.dialogs.ProfileSelectDialog;
import gman.vedicastro.dialogs.ProgressHUD;
import gman.vedicastro.horizontal_picker.ChartFlagAdapter;
import gman.vedicastro.horizontal_picker.ItemClickListener;
import gman.vedicastro.logging.L;
import gman.vedicastro.models.ProfileListModel;
import gman.vedicastro.utils.CustomPopupAchorDown;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.PostHelper;
import gman.vedicastro.utils.UtilsKt;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AshtakavargaActivity extends BaseActivity {

    /**
     * Inflater used by AdapterPopUp to build popup rows. It is assigned in onCreate before the
     * popup adapter is attached, so getView never sees it unset.
     */
    private LayoutInflater inflater;
    /**
     * Raw JSON text of the latest score reply, shared by the two load tasks, SelectAcs and the
     * make-ascendant button. Each task resets it to empty before fetching, so code that parses it
     * while a load is running hits a parse exception and changes no data.
     */
    String dataregResponse = "";
    private AdapterPopUp adpop;
    /**
     * Anchored popup that shows morePopup_view. Each tap on the chart-type label dismisses the
     * previous popup and builds a new one.
     */
    private CustomPopupAchorDown my_popup;
    private AppCompatTextView chartflagView;
    /**
     * Chart type ids from NativeUtils. Index i here lines up with index i of listdes and of
     * chartlist, and every selection loop in onCreate relies on that alignment.
     */
    private ArrayList<String> list;
    private ArrayList<String> listdes;
    RecyclerView recyclerView_ChartFlags;
    /**
     * One map per chart type, with keys ChartType (the description text), ChartId (the id) and
     * Selected (Y or N). The popup adapter and the horizontal ChartFlagAdapter share it, so both
     * pickers show the same highlighted entry after notifyDataSetChanged.
     */
    private ArrayList<HashMap<String, String>> chartlist = new ArrayList<>();
    /**
     * Inflated once in onCreate and reused as the content of every new popup, which keeps the
     * ListView and its adapter alive across popups.
     */
    private View morePopup_view;
    LinearLayoutCompat container;
    Typeface robotoBold;
    /**
     * The cholder views are looked up in onCreate. txt_planet_name is the label that assignAdapter
     * hides on every render.
     */
    AppCompatTextView cholder_one, cholder_two, cholder_three, cholder_four, cholder_five, cholder_six, cholder_seven, cholder_eight, cholder_nine, cholder_ten, cholder_elven, cholder_twele, txt_planet_name;
    /**
     * Per-house ascendant markers of the south (s_) and east (e_) layouts. All of them start
     * hidden, and assignAdapter shows at most one south/east pair per render.
     */
    AppCompatTextView s_one_acs, s_two_acs, s_three_acs, s_four_acs, s_five_acs, s_six_acs, s_seven_acs, s_eight_acs, s_nine_acs, s_ten_acs, s_eleven_acs, s_twele_acs;
    /**
     * South-layout containers that receive one generated label per planet entry. clearAllViews
     * empties them before each fill, because filling only adds child views.
     */
    LinearLayoutCompat s_one_txt, s_two_txt, s_three_txt, s_four_txt, s_five_txt, s_six_txt, s_seven_txt, s_eight_txt, s_nine_txt, s_ten_txt, s_elven_txt, s_twele_txt;
    AppCompatTextView e_one_acs, e_two_acs, e_three_acs, e_four_acs, e_five_acs, e_six_acs, e_seven_acs, e_eight_acs, e_nine_acs, e_ten_acs, e_eleven_acs, e_twele_acs;
    LinearLayoutCompat e_one_txt, e_two_txt, e_three_txt, e_four_txt, e_five_txt, e_six_txt, e_seven_txt, e_eight_txt, e_nine_txt, e_ten_txt, e_elven_txt, e_twele_txt;
    private Typeface typeface;
    private Typeface typefaceBold;
    /**
     * holder_* are the clickable north-chart houses and s_holder_* are the south houses. The three
     * *_chart_holder views are the style containers, of which assignAdapter makes exactly one
     * visible.
     */
    RelativeLayout holder_one, holder_two, holder_three, holder_four, holder_five, holder_six, holder_seven, holder_eight, holder_nine, holder_ten, holder_elven, holder_twele, s_holder_one, s_holder_two, s_holder_three, s_holder_four, s_holder_five, s_holder_six, s_holder_seven, s_holder_eight, s_holder_nine, s_holder_ten, s_holder_elven, s_holder_twele, north_chart_holder, south_chart_holder, east_chart_holder;
    /**
     * Sign-number labels, filled in house order from each chart entry's SignNumber.
     */
    AppCompatTextView sig_1, sig_2, sig_3, sig_4, sig_5, sig_6, sig_7, sig_8, sig_9, sig_10, sig_11, sig_12;
    /**
     * North sign images, set with the same sign-to-drawable mapping as the south and east images.
     */
    AppCompatImageView one_image, two_image, three_image, four_image, five_image, six_image, seven_image, eight_image, nine_image, ten_image, elven_image, twele_image;
    AppCompatImageView s_one_image, s_two_image, s_three_image, s_four_image, s_five_image, s_six_image, s_seven_image, s_eight_image, s_nine_image, s_ten_image, s_elven_image, s_twele_image;
    AppCompatImageView e_one_image, e_two_image, e_three_image, e_four_image, e_five_image, e_six_image, e_seven_image, e_eight_image, e_nine_image, e_ten_image, e_elven_image, e_twele_image;
    /**
     * North-layout label containers, filled the same way as the s_ and e_ containers and emptied
     * by clearAllViews.
     */
    LinearLayoutCompat one_txt, two_txt, three_txt, four_txt, five_txt, six_txt, seven_txt, eight_txt, nine_txt, ten_txt, elven_txt, twele_txt;
    /**
     * Text size in sp for generated planet labels. Display entries ending CIRCLE override it with
     * a fixed 10.
     */
    public int fontSize = 10;
    private LinearLayoutCompat lay_fields, ascdent_holder;
    private LinearLayoutCompat layArticles;
    private AppCompatTextView make_default, make_ascdent;
    private RecyclerView recyclerArticles;
    /**
     * Currently selected chart type id. Both tasks send it as ChartType, and the strip picker
     * compares against it to skip reloading an unchanged selection.
     */
    private String ChartType;
    private String UserToken;
    private String ProfileId;
    /**
     * Y when the saved chart style is North, otherwise N. It is computed in onCreate before the
     * first load, and LoadData calls equals on it.
     */
    private String NorthFlag;
    LinearLayoutCompat update_profile_select;
    AppCompatTextView update_profile_name, update_profile_change;
    private ChartFlagAdapter adapter;
    String ProfileName;
    private String formattedDate;
    private String lat;
    private String lon;
    private String locationOffset;
    /**
     * Value of the Transit extra. When non-empty, every reload goes through LoadTransitData, and
     * assignAdapter also adds the DisplayPlanets labels to each house.
     */
    private String Identity;
    private String lName;
    /**
     * BirthChartFlag extra. Transit requests send it as BirthPlanetsFlag, and when it is present
     * the transit caption replaces the profile picker.
     */
    private String BirthChartFlag;
    private AppCompatTextView txt_current_transit;
    private AppCompatImageView ascendent_tick, default_tick;
    /**
     * RAHU_KETU_ASC extra, false when absent. It switches the page title, adds RahuKetuFlag to
     * LoadData requests and reduces the table to Rahu, Ketu, ascendant and total columns.
     */
    private boolean RAHU_KETU_ASC;
    /**
     * Zero-based index into the reply's Charts array of the north house last tapped. SelectAcs
     * sets it and the make-ascendant button reads it.
     */
    private int SelectedPosition;
    /**
     * Sign number chosen as ascendant, stored as text. Null or empty means none is chosen, and
     * both tasks then send the literal word Ascendant. assignAdapter declares a local int of the
     * same name that hides this field inside that method.
     */
    String Ascendant = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the saved language before setContentView so the inflated layout resolves its
        // strings in that language. A failure is only printed and the screen still opens.
        try{
            UtilsKt.languageSet(getBaseContext());
        }catch (Exception e){
            e.printStackTrace();
        }
        setContentView(R.layout.activity_ashtakavarga);

        RelativeLayout rlFloatingShortCut = findViewById(R.id.rlFloatingShortCut);

        floatingViewListener(rlFloatingShortCut);

        // Field inflater for the popup rows; onCreate uses a separate local inflater a few lines
        // down for the popup content.
        inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        layArticles = findViewById(R.id.layArticles);

        recyclerArticles = findViewById(R.id.recyclerArticles);

        // The articles list sits inside the page's own scrolling, so nested scrolling is turned
        // off. The fixed-size hint lets RecyclerView skip remeasuring itself when its adapter
        // content changes.
        recyclerArticles.setHasFixedSize(true);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(AshtakavargaActivity.this, LinearLayoutManager.VERTICAL, false);
        recyclerArticles.setLayoutManager(layoutManager1);
        recyclerArticles.setNestedScrollingEnabled(false);

        chartflagView = findViewById(R.id.chartflag);
        recyclerView_ChartFlags = findViewById(R.id.recycler_chartflag);

        // Both getters get the same true argument so that ids and descriptions come from the same
        // set and can be indexed in parallel below.
        list = NativeUtils.getChartTypes(true);
        listdes = NativeUtils.getChartTypesDescriptions(true);

        typeface = NativeUtils.helvaticaMedium();
        typefaceBold = NativeUtils.helvaticaBold();

        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent because it becomes popup content rather than part of the
        // activity layout. Its ListView is the dropdown chart-type picker.
        morePopup_view = inflater.inflate(R.layout.profile_nak_charts_popup, null);
        ListView lst = morePopup_view.findViewById(R.id.lst);
        update_profile_name = findViewById(R.id.updated_name);
        update_profile_change = findViewById(R.id.updated_name_change);
        update_profile_select = findViewById(R.id.updated_profile_select);
        // The ascendant panel opened by SelectAcs, with a tick beside each of its two choices.
        ascdent_holder = findViewById(R.id.ascdent_holder);
        make_ascdent = findViewById(R.id.make_ascdent);
        make_default = findViewById(R.id.make_default);
        default_tick = findViewById(R.id.default_tick);
        ascendent_tick = findViewById(R.id.ascendent_tick);

        // Button labels come from the language preferences object rather than string resources, so
        // they follow the language chosen inside the app.
        make_default.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_default());
        make_ascdent.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_planet_as_a_ascendent());

        AppCompatTextView title = findViewById(R.id.updated_name_change);
        title.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_change());

        View close = findViewById(R.id.close_asc);
        // Close hides the ascendant panel without touching Ascendant or reloading.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ascdent_holder.setVisibility(View.GONE);
            }
        });

        // Restores the default ascendant. Setting the field to null makes the next request send
        // the literal Ascendant value. The reload always goes through LoadData and only runs when
        // a connection is reported; otherwise only the ticks and panel change.
        make_default.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Ascendant = null;
                    ascendent_tick.setVisibility(View.GONE);
                    default_tick.setVisibility(View.VISIBLE);
                    ascdent_holder.setVisibility(View.GONE);
                    if (NativeUtils.isDeveiceConnected()) {
                        new LoadData().execute();
                    }
                } catch (Exception e) {
                    L.error(e);
                }
            }
        });


        // Makes the tapped house's sign the ascendant by reading SignNumber from the stored reply
        // at SelectedPosition. For example, after tapping the third north house, SelectedPosition
        // is 2 and Ascendant becomes the SignNumber of Charts[2]. If the stored reply is empty or
        // unparsable, the exception skips every later step, so ticks, panel and data stay
        // unchanged.
        make_ascdent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    JSONObject json = new JSONObject(dataregResponse);
                    if (json.getString("SuccessFlag").equals("Y")) {
                        JSONObject details = json.getJSONObject("Details");
                        JSONArray charts = details.getJSONArray("Charts");
                        JSONObject chartd = charts.getJSONObject(SelectedPosition);
                        Ascendant = chartd.getString("SignNumber");
                    }
                    // These steps run even when SuccessFlag is not Y. In that case Ascendant keeps
                    // its previous value and the reload fetches with it.
                    ascendent_tick.setVisibility(View.VISIBLE);
                    default_tick.setVisibility(View.GONE);
                    ascdent_holder.setVisibility(View.GONE);
                    // Like the default button, this reloads through LoadData only when a
                    // connection is reported.
                    if (NativeUtils.isDeveiceConnected()) {
                        new LoadData().execute();
                    }
                } catch (Exception e) {
                    L.error(e);
                }
            }
        });

        // Builds chartlist in step with list, marking index 0 as selected and as the current
        // ChartType. With no chart types at all, the screen shows an error toast and goes back.
        if (list != null && list.size() != 0) {
            chartlist.clear();
            for (int i = 0; i < list.size(); i++) {
                if (i == 0) {
                    // The first entry becomes the initial selection and the label text, before any
                    // intent extra is considered.
                    ChartType = list.get(0);
                    chartflagView.setText(list.get(i));
                }
                HashMap<String, String> map1 = new HashMap<>();
                // The map's ChartType key holds the description, which the popup row shows;
                // ChartId holds the id that is sent to the server.
                map1.put("ChartType", listdes.get(i));
                map1.put("ChartId", list.get(i));
                if (i == 0) {
                    map1.put("Selected", "Y");
                } else {
                    map1.put("Selected", "N");
                }
                chartlist.add(map1);
            }
            // Created only after chartlist is filled, so the first getCount already sees every
            // entry.
            adpop = new AdapterPopUp();

            lst.setAdapter(adpop);
        } else {
            L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_something_went_wrong());
            onBackPressed();
        }

        // Any open popup is dismissed first, so repeated taps never stack two popups on the label.
        chartflagView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    if (my_popup != null) {
                        my_popup.dismiss();
                    }
                    // The popup is anchored to the tapped label view.
                    my_popup = new CustomPopupAchorDown(v);
                    my_popup.setContentView(morePopup_view);
                    my_popup.showAt();
                } catch (Exception e) {
                    L.error(e);
                }
            }
        });

        // Popup selection always reloads, even for the type already shown. It updates the label,
        // ChartType and every Selected flag, refreshes both pickers and scrolls the strip so the
        // chosen entry is visible.
        lst.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                chartflagView.setText(list.get(position));
                // my_popup is non-null here because the list is only reachable inside a popup that
                // the label tap created.
                my_popup.dismiss();
                ChartType = list.get(position);
                // Iterates over listdes while writing into chartlist, which holds because both
                // were built with the same length.
                for (int i = 0; i < listdes.size(); i++) {
                    if (i == position) {
                        chartlist.get(i).put("Selected", "Y");
                    } else {
                        chartlist.get(i).put("Selected", "N");
                    }
                }
                adpop.notifyDataSetChanged();
                recyclerView_ChartFlags.scrollToPosition(position);
                // adapter is assigned later in onCreate, but an item can only be clicked after
                // onCreate returns, so it is set by then.
                adapter.notifyDataSetChanged();
                // Transit mode decides which endpoint is called. Every reload point in this class
                // uses the same Identity test.
                if (Identity != null && Identity.length() > 0)
                    new LoadTransitData().execute();
                else
                    new LoadData().execute();
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(AshtakavargaActivity.this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView_ChartFlags.setLayoutManager(layoutManager);
        // Horizontal strip picker. Unlike the popup, it first compares against ChartType and only
        // logs when the tapped type is already loaded, so no request is made.
        adapter = new ChartFlagAdapter(AshtakavargaActivity.this, recyclerView_ChartFlags, new ItemClickListener() {
            @Override
            public void onItemClick(View v, int pos) {
                chartflagView.setText(list.get(pos));
                if (ChartType.equals(list.get(pos))) {
                    L.m("Data", "Already loaded");
                } else {
                    // The selection change is stored before reloading, because both tasks read
                    // ChartType when they build the request.
                    ChartType = list.get(pos);
                    for (int i = 0; i < listdes.size(); i++) {
                        if (i == pos) {
                            chartlist.get(i).put("Selected", "Y");
                        } else {
                            chartlist.get(i).put("Selected", "N");
                        }
                    }
                    adapter.notifyDataSetChanged();
                    if (Identity != null && Identity.length() > 0)
                        new LoadTransitData().execute();
                    else
                        new LoadData().execute();
                }
            }
        });
        // The strip receives the shared chartlist with index 0 highlighted; later edits to
        // Selected reach it through notifyDataSetChanged.
        recyclerView_ChartFlags.setAdapter(adapter);
        recyclerView_ChartFlags.scrollToPosition(0);
        adapter.setData(chartlist, 0);


        // Resets to the first type here. A ChartType intent extra read further down overrides it.
        if (list != null && list.size() > 0) {
            ChartType = list.get(0);
        }
        // ChartType stays null when the chart type list was empty, so the label is set to null in
        // that case.
        chartflagView.setText(ChartType);

        // Transit caption, shown instead of the profile picker when a BirthChartFlag extra is
        // present.
        txt_current_transit = findViewById(R.id.tv_current_transit);
        txt_current_transit.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_current_transit_ashtagavarga());

        /* South chart views */
        txt_planet_name = findViewById(R.id.txt_planet_name);
        // South ascendant markers start hidden; assignAdapter shows at most one after each fetch.
        s_one_acs = findViewById(R.id.s_one_acs);
        s_one_acs.setVisibility(View.GONE);
        s_two_acs = findViewById(R.id.s_two_acs);
        s_two_acs.setVisibility(View.GONE);
        s_three_acs = findViewById(R.id.s_three_acs);
        s_three_acs.setVisibility(View.GONE);
        s_four_acs = findViewById(R.id.s_four_acs);
        s_four_acs.setVisibility(View.GONE);
        s_five_acs = findViewById(R.id.s_five_acs);
        s_five_acs.setVisibility(View.GONE);
        s_six_acs = findViewById(R.id.s_six_acs);
        s_six_acs.setVisibility(View.GONE);
        s_seven_acs = findViewById(R.id.s_seven_acs);
        s_seven_acs.setVisibility(View.GONE);
        s_eight_acs = findViewById(R.id.s_eight_acs);
        s_eight_acs.setVisibility(View.GONE);
        s_nine_acs = findViewById(R.id.s_nine_acs);
        s_nine_acs.setVisibility(View.GONE);
        s_ten_acs = findViewById(R.id.s_ten_acs);
        s_ten_acs.setVisibility(View.GONE);
        s_eleven_acs = findViewById(R.id.s_eleven_acs);
        s_eleven_acs.setVisibility(View.GONE);
        s_twele_acs = findViewById(R.id.s_twele_acs);
        s_twele_acs.setVisibility(View.GONE);

        // South sign images, set on every render from each house's SignNumber.
        s_one_image = findViewById(R.id.s_one_image);
        s_two_image = findViewById(R.id.s_two_image);
        s_three_image = findViewById(R.id.s_three_image);
        s_four_image = findViewById(R.id.s_four_image);
        s_five_image = findViewById(R.id.s_five_image);
        s_six_image = findViewById(R.id.s_six_image);
        s_seven_image = findViewById(R.id.s_seven_image);
        s_eight_image = findViewById(R.id.s_eight_image);
        s_nine_image = findViewById(R.id.s_nine_image);
        s_ten_image = findViewById(R.id.s_ten_image);
        s_elven_image = findViewById(R.id.s_elven_image);
        s_twele_image = findViewById(R.id.s_twele_image);

        // Containers that receive generated labels; the _hol view ids map to these fields.
        s_one_txt = findViewById(R.id.s_one_txt_hol);
        s_two_txt = findViewById(R.id.s_two_txt_hol);
        s_three_txt = findViewById(R.id.s_three_txt_hol);
        s_four_txt = findViewById(R.id.s_four_txt_hol);
        s_five_txt = findViewById(R.id.s_five_txt_hol);
        s_six_txt = findViewById(R.id.s_six_txt_hol);
        s_seven_txt = findViewById(R.id.s_seven_txt_hol);
        s_eight_txt = findViewById(R.id.s_eight_txt_hol);
        s_nine_txt = findViewById(R.id.s_nine_txt_hol);
        s_ten_txt = findViewById(R.id.s_ten_txt_hol);
        s_elven_txt = findViewById(R.id.s_elven_txt_hol);
        s_twele_txt = findViewById(R.id.s_twele_txt_hol);


        /* East chart views */
        e_one_acs = findViewById(R.id.e_one_acs);
        // East ascendant markers start hidden for the same reason as the south ones.
        e_one_acs.setVisibility(View.GONE);
        e_two_acs = findViewById(R.id.e_two_acs);
        e_two_acs.setVisibility(View.GONE);
        e_three_acs = findViewById(R.id.e_three_acs);
        e_three_acs.setVisibility(View.GONE);
        e_four_acs = findViewById(R.id.e_four_acs);
        e_four_acs.setVisibility(View.GONE);
        e_five_acs = findViewById(R.id.e_five_acs);
        e_five_acs.setVisibility(View.GONE);
        e_six_acs = findViewById(R.id.e_six_acs);
        e_six_acs.setVisibility(View.GONE);
        e_seven_acs = findViewById(R.id.e_seven_acs);
        e_seven_acs.setVisibility(View.GONE);
        e_eight_acs = findViewById(R.id.e_eight_acs);
        e_eight_acs.setVisibility(View.GONE);
        e_nine_acs = findViewById(R.id.e_nine_acs);
        e_nine_acs.setVisibility(View.GONE);
        e_ten_acs = findViewById(R.id.e_ten_acs);
        e_ten_acs.setVisibility(View.GONE);
        e_eleven_acs = findViewById(R.id.e_eleven_acs);
        e_eleven_acs.setVisibility(View.GONE);
        e_twele_acs = findViewById(R.id.e_twele_acs);
        e_twele_acs.setVisibility(View.GONE);

        e_one_image = findViewById(R.id.e_one_image);
        e_two_image = findViewById(R.id.e_two_image);
        e_three_image = findViewById(R.id.e_three_image);
        e_four_image = findViewById(R.id.e_four_image);
        e_five_image = findViewById(R.id.e_five_image);
        e_six_image = findViewById(R.id.e_six_image);
        e_seven_image = findViewById(R.id.e_seven_image);
        e_eight_image = findViewById(R.id.e_eight_image);
        e_nine_image = findViewById(R.id.e_nine_image);
        e_ten_image = findViewById(R.id.e_ten_image);
        e_elven_image = findViewById(R.id.e_eleven_image);
        e_twele_image = findViewById(R.id.e_twele_image);

        // East label containers, filled with exactly the same texts as the south ones.
        e_one_txt = findViewById(R.id.e_one_txt_hol);
        e_two_txt = findViewById(R.id.e_two_txt_hol);
        e_three_txt = findViewById(R.id.e_three_txt_hol);
        e_four_txt = findViewById(R.id.e_four_txt_hol);
        e_five_txt = findViewById(R.id.e_five_txt_hol);
        e_six_txt = findViewById(R.id.e_six_txt_hol);
        e_seven_txt = findViewById(R.id.e_seven_txt_hol);
        e_eight_txt = findViewById(R.id.e_eight_txt_hol);
        e_nine_txt = findViewById(R.id.e_nine_txt_hol);
        e_ten_txt = findViewById(R.id.e_ten_txt_hol);
        e_elven_txt = findViewById(R.id.e_eleven_txt_hol);
        e_twele_txt = findViewById(R.id.e_twele_txt_hol);


        // Screen width in pixels of the default display. On phones it becomes the chart height, so
        // each chart is about as tall as the screen is wide.
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = size.y;
        // Layout direction (LTR or RTL), which selects the tablet width ratio below.
        int currentTheme = getResources().getConfiguration().getLayoutDirection();

        east_chart_holder = findViewById(R.id.east_chart_holder);
        // On tablets, the final size is the chart_height_400 dimension high and 80% of the screen
        // width wide in RTL, or 60% in LTR. On phones only the height is changed, to the screen
        // width. For example, on a 1080 px wide phone the chart holder becomes 1080 px high.
        if (getResources().getBoolean(R.bool.isTablet)) {
           if(currentTheme == View.LAYOUT_DIRECTION_RTL) {
                RelativeLayout.LayoutParams layout = (RelativeLayout.LayoutParams) east_chart_holder.getLayoutParams();
                layout.height = width;
                east_chart_holder.setLayoutParams(layout);

                ViewGroup.LayoutParams chartLayout = east_chart_holder.getLayoutParams();
                chartLayout.height = (int) getResources().getDimension(R.dimen.chart_height_400);
                chartLayout.width = (int) (getScreenWidth() * 0.8);
                east_chart_holder.setLayoutParams(chartLayout);
            } else {
               ViewGroup.LayoutParams layout = east_chart_holder.getLayoutParams();
               layout.height = (int) getResources().getDimension(R.dimen.chart_height_400);
               layout.width = (int) (getScreenWidth() * 0.6);
               east_chart_holder.setLayoutParams(layout);
           }
        } else {
            RelativeLayout.LayoutParams layout = (RelativeLayout.LayoutParams) east_chart_holder.getLayoutParams();
            layout.height = width;
            east_chart_holder.setLayoutParams(layout);
        }

        // Same sizing rules as the east chart.
        south_chart_holder = findViewById(R.id.south_chart_holder);
        if (getResources().getBoolean(R.bool.isTablet)) {
            if(currentTheme == View.LAYOUT_DIRECTION_RTL) {
                RelativeLayout.LayoutParams layout = (RelativeLayout.LayoutParams) south_chart_holder.getLayoutParams();
                layout.height = width;
                south_chart_holder.setLayoutParams(layout);

                ViewGroup.LayoutParams chartLayout = south_chart_holder.getLayoutParams();
                chartLayout.height = (int) getResources().getDimension(R.dimen.chart_height_400);
                chartLayout.width = (int) (getScreenWidth() * 0.8);
                south_chart_holder.setLayoutParams(chartLayout);
            } else {
                ViewGroup.LayoutParams layout = south_chart_holder.getLayoutParams();
                layout.height = (int) getResources().getDimension(R.dimen.chart_height_400);
                layout.width = (int) (getScreenWidth() * 0.6);
                south_chart_holder.setLayoutParams(layout);
            }
        } else {
            RelativeLayout.LayoutParams layout = (RelativeLayout.LayoutParams) south_chart_holder.getLayoutParams();
            layout.height = width;
            south_chart_holder.setLayoutParams(layout);
        }

        // Container that assignAdapter empties and refills with header, data and total rows.
        container = findViewById(R.id.layoutContainer);


        /* South chart holders, sign numbers and north chart views */
        s_holder_one = findViewById(R.id.s_holder_one);
        s_holder_two = findViewById(R.id.s_holder_two);
        s_holder_three = findViewById(R.id.s_holder_three);
        s_holder_four = findViewById(R.id.s_holder_four);
        s_holder_five = findViewById(R.id.s_holder_five);
        s_holder_six = findViewById(R.id.s_holder_six);
        s_holder_seven = findViewById(R.id.s_holder_seven);
        s_holder_eight = findViewById(R.id.s_holder_eight);
        s_holder_nine = findViewById(R.id.s_holder_nine);
        s_holder_ten = findViewById(R.id.s_holder_ten);
        s_holder_elven = findViewById(R.id.s_holder_elven);
        s_holder_twele = findViewById(R.id.s_holder_twele);

        // House sign-number labels, written in Charts order by assignAdapter.
        sig_1 = findViewById(R.id.sig_1);
        sig_2 = findViewById(R.id.sig_2);
        sig_3 = findViewById(R.id.sig_3);
        sig_4 = findViewById(R.id.sig_4);
        sig_5 = findViewById(R.id.sig_5);
        sig_6 = findViewById(R.id.sig_6);
        sig_7 = findViewById(R.id.sig_7);
        sig_8 = findViewById(R.id.sig_8);
        sig_9 = findViewById(R.id.sig_9);
        sig_10 = findViewById(R.id.sig_10);
        sig_11 = findViewById(R.id.sig_11);
        sig_12 = findViewById(R.id.sig_12);

        // North sign images; the last two ids use different spellings from the field names.
        one_image = findViewById(R.id.n_one_image);
        two_image = findViewById(R.id.n_two_image);
        three_image = findViewById(R.id.n_three_image);
        four_image = findViewById(R.id.n_four_image);
        five_image = findViewById(R.id.n_five_image);
        six_image = findViewById(R.id.n_six_image);
        seven_image = findViewById(R.id.n_seven_image);
        eight_image = findViewById(R.id.n_eight_image);
        nine_image = findViewById(R.id.n_nine_image);
        ten_image = findViewById(R.id.n_ten_image);
        elven_image = findViewById(R.id.n_eleven_image);
        twele_image = findViewById(R.id.n_twelen_image);

        // North label containers, emptied by clearAllViews and refilled on each render.
        one_txt = findViewById(R.id.one_txt_hol);
        two_txt = findViewById(R.id.two_txt_hol);
        three_txt = findViewById(R.id.three_txt_hol);
        four_txt = findViewById(R.id.four_txt_hol);
        five_txt = findViewById(R.id.five_txt_hol);
        six_txt = findViewById(R.id.six_txt_hol);
        seven_txt = findViewById(R.id.seven_txt_hol);
        eight_txt = findViewById(R.id.eight_txt_hol);
        nine_txt = findViewById(R.id.nine_txt_hol);
        ten_txt = findViewById(R.id.ten_txt_hol);
        elven_txt = findViewById(R.id.eleven_txt_hol);
        twele_txt = findViewById(R.id.twelen_txt_hol);

        // Same sizing rules as the east and south charts.
        north_chart_holder = findViewById(R.id.north_chart_holder);
        if (getResources().getBoolean(R.bool.isTablet)) {
            if(currentTheme == View.LAYOUT_DIRECTION_RTL) {
                RelativeLayout.LayoutParams layout = (RelativeLayout.LayoutParams) north_chart_holder.getLayoutParams();
                layout.height = width;
                north_chart_holder.setLayoutParams(layout);

                ViewGroup.LayoutParams chartLayout = north_chart_holder.getLayoutParams();
                chartLayout.height = (int) getResources().getDimension(R.dimen.chart_height_400);
                chartLayout.width = (int) (getScreenWidth() * 0.8);
                north_chart_holder.setLayoutParams(chartLayout);
            } else {
                ViewGroup.LayoutParams layout = north_chart_holder.getLayoutParams();
                layout.height = (int) getResources().getDimension(R.dimen.chart_height_400);
                layout.width = (int) (getScreenWidth() * 0.6);
                north_chart_holder.setLayoutParams(layout);
            }
        } else {
            RelativeLayout.LayoutParams layout = (RelativeLayout.LayoutParams) north_chart_holder.getLayoutParams();
            layout.height = width;
            north_chart_holder.setLayoutParams(layout);
        }

        holder_one = findViewById(R.id.holder_one);
        holder_two = findViewById(R.id.holder_two);
        holder_three = findViewById(R.id.holder_three);
        holder_four = findViewById(R.id.holder_four);
        holder_five = findViewById(R.id.holder_five);
        holder_six = findViewById(R.id.holder_six);
        holder_seven = findViewById(R.id.holder_seven);
        holder_eight = findViewById(R.id.holder_eight);
        holder_nine = findViewById(R.id.holder_nine);
        holder_ten = findViewById(R.id.holder_ten);
        holder_elven = findViewById(R.id.holder_eleven);
        holder_twele = findViewById(R.id.holder_twelen);

        // Each north house passes its 1-based position. SelectAcs subtracts one to index Charts,
        // so house 1 maps to Charts[0] and house 12 to Charts[11].
        holder_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SelectAcs(1);
            }
        });
        holder_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SelectAcs(2);
            }
        });
        holder_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SelectAcs(3);
            }
        });
        holder_four.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SelectAcs(4);
            }
        });
        holder_five.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SelectAcs(5);
            }
        });
        holder_six.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SelectAcs(6);
            }
        });
        holder_seven.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SelectAcs(7);
            }
        });
        holder_eight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SelectAcs(8);
            }
        });
        holder_nine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SelectAcs(9);
            }
        });
        holder_ten.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SelectAcs(10);
            }
        });
        holder_elven.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SelectAcs(11);
            }
        });
        holder_twele.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SelectAcs(12);
            }
        });

        // Looked up and kept in fields.
        cholder_one = findViewById(R.id.cholder_one);
        cholder_two = findViewById(R.id.cholder_two);
        cholder_three = findViewById(R.id.cholder_three);
        cholder_four = findViewById(R.id.cholder_four);
        cholder_five = findViewById(R.id.cholder_five);
        cholder_six = findViewById(R.id.cholder_six);
        cholder_seven = findViewById(R.id.cholder_seven);
        cholder_eight = findViewById(R.id.cholder_eight);
        cholder_nine = findViewById(R.id.cholder_nine);
        cholder_ten = findViewById(R.id.cholder_ten);
        cholder_elven = findViewById(R.id.cholder_eleven);
        cholder_twele = findViewById(R.id.cholder_twelen);


        // Intent extras override the defaults set above. Each optional extra is read only when
        // present, so a missing extra leaves its field null.
        try {
            Intent intent = getIntent();
            UserToken = intent.getStringExtra("UserToken");
            ProfileId = intent.getStringExtra("ProfileId");
            // A missing extra means the normal planet columns are shown.
            RAHU_KETU_ASC = intent.getBooleanExtra("RAHU_KETU_ASC", false);

            AppCompatTextView title2 = (AppCompatTextView) findViewById(R.id.tvPageTitle);
            // The title text reflects the Rahu-Ketu mode chosen by the caller.
            if(RAHU_KETU_ASC)
            {
                title2.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_sarvashtakavarga_2());
            }
            else {
                title2.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_sarvashtakavarga());
            }
            // Place and time extras, used only by LoadTransitData, which sends them as they are,
            // null included.
            if (getIntent().hasExtra("lat")) {
                lat = intent.getStringExtra("lat");
            }

            if (getIntent().hasExtra("lon")) {
                lon = intent.getStringExtra("lon");
            }

            if (getIntent().hasExtra("locationOffset")) {
                locationOffset = intent.getStringExtra("locationOffset");
            }

            if (getIntent().hasExtra("placename")) {
                lName = intent.getStringExtra("placename");
            }

            if (getIntent().hasExtra("formatedDate")) {
                formattedDate = intent.getStringExtra("formatedDate");
            }

            // A non-empty Transit extra switches the screen into transit mode for all later loads
            // and renders.
            if (getIntent().hasExtra("Transit")) {
                Identity = intent.getStringExtra("Transit");
            }
            if (getIntent().hasExtra("ChartType")) {
                ChartType = intent.getStringExtra("ChartType");
            }
            if (getIntent().hasExtra("BirthChartFlag")) {
                BirthChartFlag = intent.getStringExtra("BirthChartFlag");
            }
            // When BirthChartFlag is present, the transit caption replaces the profile picker;
            // otherwise the user can switch profiles.
            if (BirthChartFlag != null) {
                txt_current_transit.setVisibility(View.VISIBLE);
                update_profile_select.setVisibility(View.GONE);
            } else {
                txt_current_transit.setVisibility(View.GONE);
                update_profile_select.setVisibility(View.VISIBLE);
            }

            // Name shown in the profile picker; a missing or blank name falls back below.
            if (getIntent().hasExtra("ProfileName")) {
                ProfileName = intent.getStringExtra("ProfileName");
            }

            // Re-marks the selection to match the ChartType from the intent. If that extra names
            // no listed type, every entry ends up N while the label still shows the extra's text.
            chartflagView.setText(ChartType);
            for (int i = 0; i < list.size(); i++) {
                if (chartflagView.getText().toString().equals(list.get(i))) {
                    chartlist.get(i).put("Selected", "Y");
                } else {
                    chartlist.get(i).put("Selected", "N");
                }
                recyclerView_ChartFlags.scrollToPosition(i);
                adapter.notifyDataSetChanged();

            }
        } catch (Exception e) {
            // Any failure while reading extras is logged, and the activity continues with whatever
            // fields were already set.
            L.error(e);
        }

        // A missing or blank token, profile id or name falls back to the signed-in user's token
        // and the master profile from preferences. This has to run before the first load reads
        // them.
        if (UserToken == null || UserToken.trim().length() == 0)
            UserToken = NativeUtils.getUserToken();

        if (ProfileId == null || ProfileId.trim().length() == 0)
            ProfileId = UtilsKt.getPrefs().getMasterProfileId();

        if (ProfileName == null || ProfileName.trim().length() == 0)
            ProfileName = UtilsKt.getPrefs().getMasterProfileName();



        // Field area that assignAdapter makes visible once all twelve houses are filled.
        lay_fields = findViewById(R.id.lay_fields);

        AppCompatTextView back = findViewById(R.id.back);
        back.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_back());
        // Back behaves like the system back action.
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });


        AppCompatTextView whatisthis = findViewById(R.id.whatisthis);
        whatisthis.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_what_is_ashtakavarga());
        // Opens the shared info screen with Type ASHTAKAVARGA.
        findViewById(R.id.whatisthis).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent in = new Intent(AshtakavargaActivity.this, InfoDetail_v1.class);
                in.putExtra("Type", "ASHTAKAVARGA");
                startActivity(in);
            }
        });

        // NorthFlag must be set before the load below, because LoadData calls equals on it and
        // would throw on null.
        if (NativeUtils.getNorthOrSouth().equalsIgnoreCase("North")) {
            NorthFlag = "Y";
        } else {
            NorthFlag = "N";
        }

        // First load. onCreate returns without waiting, and the tables and charts appear when the
        // task posts its result.
        if (Identity != null && Identity.length() > 0)
            new LoadTransitData().execute();
        else
            new LoadData().execute();

        // The picker shows the resolved profile name, including the preference fallback.
        update_profile_name.setText(ProfileName);
        // Choosing another profile updates the id and name, then reloads in the current mode with
        // the same ChartType and Ascendant.
        update_profile_select.setOnClickListener(view -> {
            ProfileSelectDialog.Companion.show(AshtakavargaActivity.this, update_profile_change, selectedItem -> {
                ProfileId = selectedItem.getProfileId();
                ProfileName = selectedItem.getProfileName();
                update_profile_name.setText(ProfileName);

                if (Identity != null && Identity.length() > 0)
                    new LoadTransitData().execute();
                else
                    new LoadData().execute();
            });
        });

    }

    /**
     * ListView adapter for the chart-type popup, backed directly by chartlist, so edits to its
     * maps appear after notifyDataSetChanged.
     */
    class AdapterPopUp extends BaseAdapter {

        /**
         * Cached row views, stored in each row's tag so recycled rows skip the findViewById
         * lookups.
         */
        public class ViewHolder {
            AppCompatTextView value;
            AppCompatImageView tick;

        }

        @Override
        public int getCount() {
            // Row count follows chartlist, which onCreate fills once before attaching the adapter.
            return chartlist.size();
        }

        @Override
        public Object getItem(int position) {
            return chartlist.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Uses the position itself as the row id.
            return position;
        }

        /**
         * Reuses convertView when one is given. The tick follows the map's Selected value: Y shows
         * it and any other value hides it.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                // Rows are inflated without a parent, so the ListView supplies their layout
                // params.
                convertView = inflater.inflate(R.layout.profile_nak_charts_popup_row, null);
                holder.value = (AppCompatTextView) convertView.findViewById(R.id.value);
                holder.tick = (AppCompatImageView) convertView.findViewById(R.id.tick);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Shows the description text, not the chart type id.
            holder.value.setText(chartlist.get(position).get("ChartType"));
            if (chartlist.get(position).get("Selected").equals("Y")) {
                holder.tick.setVisibility(View.VISIBLE);
            } else {
                holder.tick.setVisibility(View.GONE);
            }
            return convertView;
        }
    }

    /**
     * Renders one reply. It rebuilds the score table in container, then fills all three chart
     * layouts and the articles list. A JSONException is printed and stops rendering at that point,
     * leaving the views already added in place.
     */
    private void assignAdapter(String dataregResponse) {
        try {
            // The table is cleared first so that a reload replaces the rows instead of appending
            // to them.
            container.removeAllViews();
            JSONObject json = new JSONObject(dataregResponse);
            // Column totals accumulated over all Items rows for the footer. The local Ascendant
            // here is an int sum and hides the String field of the same name.
            int Sun = 0;
            int Rahu = 0;
            int Ketu = 0;
            int Moon = 0;
            int Mars = 0;
            int Mercury = 0;
            int Jupiter = 0;
            int Saturn = 0;
            int Venus = 0;
            int Ascendant = 0;
            int TotalPoints = 0;

            // A reply without SuccessFlag Y leaves the table empty and the charts as they were
            // from the previous render.
            if (!json.getString("SuccessFlag").equals("Y")) {
                return;
            }
            JSONObject details = json.getJSONObject("Details");
            JSONArray Items = details.getJSONArray("Items");
            JSONArray Charts = details.getJSONArray("Charts");

            // A missing AscendantIncludeFlag counts as N, which keeps the tv_asc column hidden.
            String AscendantIncludeFlag = "N";

            if (details.has("AscendantIncludeFlag"))
                AscendantIncludeFlag = details.getString("AscendantIncludeFlag");

            // Rows are plain inflated views added to container, not adapter-backed, so every
            // render rebuilds all of them.
            LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (layoutInflater != null) {
                // Header row. tv_1 stays blank above the house numbers and tv_9 heads the totals
                // column.
                View convertView = layoutInflater.inflate(R.layout.item_ashtakavarga, null);
                if (convertView != null) {
                    AppCompatTextView tv_asc = convertView.findViewById(R.id.tv_asc);
                    AppCompatTextView tv_1 = convertView.findViewById(R.id.tv_1);
                    AppCompatTextView tv_2 = convertView.findViewById(R.id.tv_2);
                    AppCompatTextView tv_3 = convertView.findViewById(R.id.tv_3);
                    AppCompatTextView tv_4 = convertView.findViewById(R.id.tv_4);
                    AppCompatTextView tv_5 = convertView.findViewById(R.id.tv_5);
                    AppCompatTextView tv_6 = convertView.findViewById(R.id.tv_6);
                    AppCompatTextView tv_7 = convertView.findViewById(R.id.tv_7);
                    AppCompatTextView tv_8 = convertView.findViewById(R.id.tv_8);
                    AppCompatTextView tv_9 = convertView.findViewById(R.id.tv_9);
                    // Header cells use the theme text color, while data cells below use the dark
                    // text color.
                    tv_asc.setTextColor(getAttributeStyleColor(R.attr.appThemeTextColor));
                    tv_1.setTextColor(getAttributeStyleColor(R.attr.appThemeTextColor));
                    tv_2.setTextColor(getAttributeStyleColor(R.attr.appThemeTextColor));
                    tv_3.setTextColor(getAttributeStyleColor(R.attr.appThemeTextColor));
                    tv_4.setTextColor(getAttributeStyleColor(R.attr.appThemeTextColor));
                    tv_5.setTextColor(getAttributeStyleColor(R.attr.appThemeTextColor));
                    tv_6.setTextColor(getAttributeStyleColor(R.attr.appThemeTextColor));
                    tv_7.setTextColor(getAttributeStyleColor(R.attr.appThemeTextColor));
                    tv_8.setTextColor(getAttributeStyleColor(R.attr.appThemeTextColor));
                    tv_9.setTextColor(getAttributeStyleColor(R.attr.appThemeTextColor));

                    tv_1.setText("");

                    // Rahu-Ketu mode fills only tv_2 to tv_4 and tv_9 and hides the other columns,
                    // so the header lines up with the data rows below.
                    if (RAHU_KETU_ASC) {
                        tv_2.setText(R.string.str_ra);
                        tv_3.setText(R.string.str_ke);
                        tv_4.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_asc());
                        tv_5.setVisibility(View.GONE);
                        tv_6.setVisibility(View.GONE);
                        tv_7.setVisibility(View.GONE);
                        tv_8.setVisibility(View.GONE);
                        tv_asc.setVisibility(View.GONE);
                        tv_9.setText(R.string.str_tot);
                    } else {
                        // tv_asc is hidden first and shown only when the reply includes the
                        // ascendant column.
                        tv_asc.setVisibility(View.GONE);
                        if (AscendantIncludeFlag.equals("Y")) {
                            tv_asc.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_asc());
                            tv_asc.setVisibility(View.VISIBLE);
                        }

                        tv_2.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_su());
                        tv_3.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_mo());
                        tv_4.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_ma());
                        tv_5.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_me());
                        tv_6.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_ju());
                        tv_7.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_ve());
                        tv_8.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_sa());
                        tv_9.setText(R.string.str_tot);
                    }

                    container.addView(convertView);
                }
            }
            // One row per Items entry. Each numeric field is read as a string and parsed with
            // Integer.parseInt. A non-numeric value raises NumberFormatException, which the
            // JSONException handler here does not catch; it reaches onPostExecute's handler, and
            // the table stops at the rows already added.
            for (int i = 0; i < Items.length(); i++) {
                if (layoutInflater != null) {
                    View convertView = layoutInflater.inflate(R.layout.item_ashtakavarga, null);
                    if (convertView != null) {
                        // Even rows (0, 2, 4 …) get the shaded background and odd rows stay
                        // transparent, which gives alternating stripes.
                        if (i % 2 == 0) {
                            convertView.setBackgroundColor(getAttributeStyleColor(R.attr.appBackgroundColor_10));
                        } else {
                            convertView.setBackgroundColor(Color.TRANSPARENT);
                        }
                        AppCompatTextView tv_asc = convertView.findViewById(R.id.tv_asc);
                        AppCompatTextView tv_1 = convertView.findViewById(R.id.tv_1);
                        AppCompatTextView tv_2 = convertView.findViewById(R.id.tv_2);
                        AppCompatTextView tv_3 = convertView.findViewById(R.id.tv_3);
                        AppCompatTextView tv_4 = convertView.findViewById(R.id.tv_4);
                        AppCompatTextView tv_5 = convertView.findViewById(R.id.tv_5);
                        AppCompatTextView tv_6 = convertView.findViewById(R.id.tv_6);
                        AppCompatTextView tv_7 = convertView.findViewById(R.id.tv_7);
                        AppCompatTextView tv_8 = convertView.findViewById(R.id.tv_8);
                        AppCompatTextView tv_9 = convertView.findViewById(R.id.tv_9);
                        tv_asc.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor));
                        tv_1.setTextColor(getAttributeStyleColor(R.attr.appThemeTextColor));
                        tv_2.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor));
                        tv_3.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor));
                        tv_4.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor));
                        tv_5.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor));
                        tv_6.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor));
                        tv_7.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor));
                        tv_8.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor));
                        tv_9.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor));
                        // First column shows the house number exactly as the reply gives it.
                        tv_1.setText(Items.getJSONObject(i).getString("HouseNumber"));
                        tv_asc.setVisibility(View.GONE);
                        if (AscendantIncludeFlag.equals("Y")) {
                            tv_asc.setText(Items.getJSONObject(i).getString("Ascendant"));
                            tv_asc.setVisibility(View.VISIBLE);
                        }
                        // In Rahu-Ketu mode the ascendant is always summed and shown in tv_4, and
                        // tv_asc ends up hidden whatever the flag says.
                        if (RAHU_KETU_ASC) {
                            Rahu = Rahu + Integer.parseInt(Items.getJSONObject(i).getString("Rahu"));
                            tv_2.setText(Items.getJSONObject(i).getString("Rahu"));
                            Ketu = Ketu + Integer.parseInt(Items.getJSONObject(i).getString("Ketu"));
                            tv_3.setText(Items.getJSONObject(i).getString("Ketu"));
                            Ascendant = Ascendant + Integer.parseInt(Items.getJSONObject(i).getString("Ascendant"));
                            tv_4.setText(Items.getJSONObject(i).getString("Ascendant"));
                            tv_asc.setVisibility(View.GONE);
                            if (AscendantIncludeFlag.equals("Y")) {
                                tv_asc.setText(Items.getJSONObject(i).getString("Ascendant"));
                                tv_asc.setVisibility(View.VISIBLE);
                            }
                            tv_5.setVisibility(View.GONE);
                            tv_6.setVisibility(View.GONE);
                            tv_7.setVisibility(View.GONE);
                            tv_8.setVisibility(View.GONE);
                            tv_asc.setVisibility(View.GONE);
                            // TotalPoints comes from the reply and is summed separately, not
                            // computed from the other columns.
                            TotalPoints = TotalPoints + Integer.parseInt(Items.getJSONObject(i).getString("TotalPoints"));
                            tv_9.setText(Items.getJSONObject(i).getString("TotalPoints"));
                        } else {
                            // Each planet value is both shown and added to its total. For example,
                            // Sun values 3 and 5 in two rows make the footer show 8.
                            Sun = Sun + Integer.parseInt(Items.getJSONObject(i).getString("Sun"));
                            tv_2.setText(Items.getJSONObject(i).getString("Sun"));
                            Moon = Moon + Integer.parseInt(Items.getJSONObject(i).getString("Moon"));
                            tv_3.setText(Items.getJSONObject(i).getString("Moon"));
                            Mars = Mars + Integer.parseInt(Items.getJSONObject(i).getString("Mars"));
                            tv_4.setText(Items.getJSONObject(i).getString("Mars"));
                            Mercury = Mercury + Integer.parseInt(Items.getJSONObject(i).getString("Mercury"));
                            tv_5.setText(Items.getJSONObject(i).getString("Mercury"));
                            Jupiter = Jupiter + Integer.parseInt(Items.getJSONObject(i).getString("Jupiter"));
                            tv_6.setText(Items.getJSONObject(i).getString("Jupiter"));
                            Venus = Venus + Integer.parseInt(Items.getJSONObject(i).getString("Venus"));
                            tv_7.setText(Items.getJSONObject(i).getString("Venus"));
                            Saturn = Saturn + Integer.parseInt(Items.getJSONObject(i).getString("Saturn"));
                            tv_8.setText(Items.getJSONObject(i).getString("Saturn"));
                            // The ascendant column is summed only when the reply includes it;
                            // otherwise its total stays 0 and its cell stays hidden.
                            if (AscendantIncludeFlag.equals("Y")) {
                                Ascendant = Ascendant + Integer.parseInt(Items.getJSONObject(i).getString("Ascendant"));
                                tv_asc.setText(Items.getJSONObject(i).getString("Ascendant"));
                            }
                            TotalPoints = TotalPoints + Integer.parseInt(Items.getJSONObject(i).getString("TotalPoints"));
                            tv_9.setText(Items.getJSONObject(i).getString("TotalPoints"));
                        }

                        // Rows are added in Items order, so the table follows the server's house
                        // order.
                        container.addView(convertView);
                    }
                }
            }

            // Footer row with the totals. It uses the same shaded background as the even rows.
            if (layoutInflater != null) {
                View convertView = layoutInflater.inflate(R.layout.item_ashtakavarga, null);
                if (convertView != null) {
                    convertView.setBackgroundColor(getAttributeStyleColor(R.attr.appBackgroundColor_10));
                    AppCompatTextView tv_asc = convertView.findViewById(R.id.tv_asc);
                    AppCompatTextView tv_1 = convertView.findViewById(R.id.tv_1);
                    AppCompatTextView tv_2 = convertView.findViewById(R.id.tv_2);
                    AppCompatTextView tv_3 = convertView.findViewById(R.id.tv_3);
                    AppCompatTextView tv_4 = convertView.findViewById(R.id.tv_4);
                    AppCompatTextView tv_5 = convertView.findViewById(R.id.tv_5);
                    AppCompatTextView tv_6 = convertView.findViewById(R.id.tv_6);
                    AppCompatTextView tv_7 = convertView.findViewById(R.id.tv_7);
                    AppCompatTextView tv_8 = convertView.findViewById(R.id.tv_8);
                    AppCompatTextView tv_9 = convertView.findViewById(R.id.tv_9);
                    // The footer label uses the theme color like the header; the totals use the
                    // dark color like the data cells.
                    tv_1.setTextColor(getAttributeStyleColor(R.attr.appThemeTextColor));
                    tv_asc.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor));
                    tv_2.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor));
                    tv_3.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor));
                    tv_4.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor));
                    tv_5.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor));
                    tv_6.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor));
                    tv_7.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor));
                    tv_8.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor));
                    tv_9.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor));
                    if (RAHU_KETU_ASC) {
                        // Totals go into the same columns that the header labelled for this mode.
                        tv_1.setText(R.string.str_tot);
                        tv_2.setText("" + Rahu);
                        tv_3.setText("" + Ketu);
                        tv_4.setText("" + Ascendant);
                        tv_5.setVisibility(View.GONE);
                        tv_6.setVisibility(View.GONE);
                        tv_7.setVisibility(View.GONE);
                        tv_8.setVisibility(View.GONE);
                        tv_9.setText("" + TotalPoints);
                        tv_asc.setVisibility(View.GONE);
                    } else {
                        // tv_asc shows the summed ascendant only when the reply marked the column
                        // as included.
                        tv_asc.setVisibility(View.GONE);
                        if (AscendantIncludeFlag.equals("Y")) {
                            tv_asc.setVisibility(View.VISIBLE);
                        }
                        tv_1.setText(R.string.str_tot);
                        tv_2.setText("" + Sun);
                        tv_3.setText("" + Moon);
                        tv_4.setText("" + Mars);
                        tv_5.setText("" + Mercury);
                        tv_6.setText("" + Jupiter);
                        tv_7.setText("" + Venus);
                        tv_8.setText("" + Saturn);
                        tv_9.setText("" + TotalPoints);
                        tv_asc.setText("" + Ascendant);
                    }

                    container.addView(convertView);
                }
            }

            // Hidden on every render, whatever the reply contains.
            txt_planet_name.setVisibility(View.GONE);

            // Only the layout matching the saved chart style is shown; any value other than North
            // or East shows the south layout. All three layouts are still filled below.
            if (NativeUtils.getNorthOrSouth().equalsIgnoreCase("North")) {
                north_chart_holder.setVisibility(View.VISIBLE);
                south_chart_holder.setVisibility(View.GONE);
                east_chart_holder.setVisibility(View.GONE);
            } else if (NativeUtils.getNorthOrSouth().equalsIgnoreCase("East")) {
                north_chart_holder.setVisibility(View.GONE);
                south_chart_holder.setVisibility(View.GONE);
                east_chart_holder.setVisibility(View.VISIBLE);
            } else {
                north_chart_holder.setVisibility(View.GONE);
                south_chart_holder.setVisibility(View.VISIBLE);
                east_chart_holder.setVisibility(View.GONE);
            }

            // Removes the markers and labels from the previous render, since the fill below only
            // adds views.
            clearAllViews();
            // Everything in this block reads Charts entries 0 to 11 as the twelve houses in
            // display order.
            if (Charts.length() >= 11) {

                // These lines write to standard output only and do not change any view.
                System.out.println(":// check " + Charts.getJSONObject(0).getJSONArray("InnerPlanets").toString().contains("Ascendant"));
                System.out.println(":// check " + Charts.getJSONObject(0).getJSONArray("InnerPlanets").toString());
                System.out.println(":// check " + s_one_acs.getText());

                // The first chart entry whose InnerPlanets JSON text contains Ascendant gets its
                // south and east markers shown. The else-if chain stops at that match, so at most
                // one house is marked. The test is a plain substring check on the array's text.
                if (Charts.getJSONObject(0).getJSONArray("InnerPlanets").toString().contains("Ascendant")) {
                    s_one_acs.setVisibility(View.VISIBLE);
                    e_one_acs.setVisibility(View.VISIBLE);
                } else if (Charts.getJSONObject(1).getJSONArray("InnerPlanets").toString().contains("Ascendant")) {
                    s_two_acs.setVisibility(View.VISIBLE);
                    e_two_acs.setVisibility(View.VISIBLE);
                } else if (Charts.getJSONObject(2).getJSONArray("InnerPlanets").toString().contains("Ascendant")) {
                    s_three_acs.setVisibility(View.VISIBLE);
                    e_three_acs.setVisibility(View.VISIBLE);
                } else if (Charts.getJSONObject(3).getJSONArray("InnerPlanets").toString().contains("Ascendant")) {
                    s_four_acs.setVisibility(View.VISIBLE);
                    e_four_acs.setVisibility(View.VISIBLE);
                } else if (Charts.getJSONObject(4).getJSONArray("InnerPlanets").toString().contains("Ascendant")) {
                    s_five_acs.setVisibility(View.VISIBLE);
                    e_five_acs.setVisibility(View.VISIBLE);
                } else if (Charts.getJSONObject(5).getJSONArray("InnerPlanets").toString().contains("Ascendant")) {
                    s_six_acs.setVisibility(View.VISIBLE);
                    e_six_acs.setVisibility(View.VISIBLE);
                } else if (Charts.getJSONObject(6).getJSONArray("InnerPlanets").toString().contains("Ascendant")) {
                    s_seven_acs.setVisibility(View.VISIBLE);
                    e_seven_acs.setVisibility(View.VISIBLE);
                } else if (Charts.getJSONObject(7).getJSONArray("InnerPlanets").toString().contains("Ascendant")) {
                    s_eight_acs.setVisibility(View.VISIBLE);
                    e_eight_acs.setVisibility(View.VISIBLE);
                } else if (Charts.getJSONObject(8).getJSONArray("InnerPlanets").toString().contains("Ascendant")) {
                    s_nine_acs.setVisibility(View.VISIBLE);
                    e_nine_acs.setVisibility(View.VISIBLE);
                } else if (Charts.getJSONObject(9).getJSONArray("InnerPlanets").toString().contains("Ascendant")) {
                    s_ten_acs.setVisibility(View.VISIBLE);
                    e_ten_acs.setVisibility(View.VISIBLE);
                } else if (Charts.getJSONObject(10).getJSONArray("InnerPlanets").toString().contains("Ascendant")) {
                    s_eleven_acs.setVisibility(View.VISIBLE);
                    e_eleven_acs.setVisibility(View.VISIBLE);
                } else if (Charts.getJSONObject(11).getJSONArray("InnerPlanets").toString().contains("Ascendant")) {
                    s_twele_acs.setVisibility(View.VISIBLE);
                    e_twele_acs.setVisibility(View.VISIBLE);
                }

                // Each house gets one circled label holding the first element of its Planets
                // array. An empty Planets array throws JSONException and ends the render here.
                setTextSizeAndText(s_one_txt, Charts.getJSONObject(0).getJSONArray("Planets").get(0).toString());
                setTextSizeAndText(s_two_txt, Charts.getJSONObject(1).getJSONArray("Planets").get(0).toString());
                setTextSizeAndText(s_three_txt, Charts.getJSONObject(2).getJSONArray("Planets").get(0).toString());
                setTextSizeAndText(s_four_txt, Charts.getJSONObject(3).getJSONArray("Planets").get(0).toString());
                setTextSizeAndText(s_five_txt, Charts.getJSONObject(4).getJSONArray("Planets").get(0).toString());
                setTextSizeAndText(s_six_txt, Charts.getJSONObject(5).getJSONArray("Planets").get(0).toString());
                setTextSizeAndText(s_seven_txt, Charts.getJSONObject(6).getJSONArray("Planets").get(0).toString());
                setTextSizeAndText(s_eight_txt, Charts.getJSONObject(7).getJSONArray("Planets").get(0).toString());
                setTextSizeAndText(s_nine_txt, Charts.getJSONObject(8).getJSONArray("Planets").get(0).toString());
                setTextSizeAndText(s_ten_txt, Charts.getJSONObject(9).getJSONArray("Planets").get(0).toString());
                setTextSizeAndText(s_elven_txt, Charts.getJSONObject(10).getJSONArray("Planets").get(0).toString());
                setTextSizeAndText(s_twele_txt, Charts.getJSONObject(11).getJSONArray("Planets").get(0).toString());

                // East labels receive the same first Planets element as the south ones.
                setTextSizeAndText(e_one_txt, Charts.getJSONObject(0).getJSONArray("Planets").get(0).toString());
                setTextSizeAndText(e_two_txt, Charts.getJSONObject(1).getJSONArray("Planets").get(0).toString());
                setTextSizeAndText(e_three_txt, Charts.getJSONObject(2).getJSONArray("Planets").get(0).toString());
                setTextSizeAndText(e_four_txt, Charts.getJSONObject(3).getJSONArray("Planets").get(0).toString());
                setTextSizeAndText(e_five_txt, Charts.getJSONObject(4).getJSONArray("Planets").get(0).toString());
                setTextSizeAndText(e_six_txt, Charts.getJSONObject(5).getJSONArray("Planets").get(0).toString());
                setTextSizeAndText(e_seven_txt, Charts.getJSONObject(6).getJSONArray("Planets").get(0).toString());
                setTextSizeAndText(e_eight_txt, Charts.getJSONObject(7).getJSONArray("Planets").get(0).toString());
                setTextSizeAndText(e_nine_txt, Charts.getJSONObject(8).getJSONArray("Planets").get(0).toString());
                setTextSizeAndText(e_ten_txt, Charts.getJSONObject(9).getJSONArray("Planets").get(0).toString());
                setTextSizeAndText(e_elven_txt, Charts.getJSONObject(10).getJSONArray("Planets").get(0).toString());
                setTextSizeAndText(e_twele_txt, Charts.getJSONObject(11).getJSONArray("Planets").get(0).toString());

                /* Transit charts also show the display planets */
                if (Identity != null && Identity.length() > 0) {
                    setTextSizeAndDisplayText(s_one_txt, getDisplayString(Charts.getJSONObject(0).getJSONArray("DisplayPlanets")));
                    setTextSizeAndDisplayText(s_two_txt, getDisplayString(Charts.getJSONObject(1).getJSONArray("DisplayPlanets")));
                    setTextSizeAndDisplayText(s_three_txt, getDisplayString(Charts.getJSONObject(2).getJSONArray("DisplayPlanets")));
                    setTextSizeAndDisplayText(s_four_txt, getDisplayString(Charts.getJSONObject(3).getJSONArray("DisplayPlanets")));
                    setTextSizeAndDisplayText(s_five_txt, getDisplayString(Charts.getJSONObject(4).getJSONArray("DisplayPlanets")));
                    setTextSizeAndDisplayText(s_six_txt, getDisplayString(Charts.getJSONObject(5).getJSONArray("DisplayPlanets")));
                    setTextSizeAndDisplayText(s_seven_txt, getDisplayString(Charts.getJSONObject(6).getJSONArray("DisplayPlanets")));
                    setTextSizeAndDisplayText(s_eight_txt, getDisplayString(Charts.getJSONObject(7).getJSONArray("DisplayPlanets")));
                    setTextSizeAndDisplayText(s_nine_txt, getDisplayString(Charts.getJSONObject(8).getJSONArray("DisplayPlanets")));
                    setTextSizeAndDisplayText(s_ten_txt, getDisplayString(Charts.getJSONObject(9).getJSONArray("DisplayPlanets")));
                    setTextSizeAndDisplayText(s_elven_txt, getDisplayString(Charts.getJSONObject(10).getJSONArray("DisplayPlanets")));
                    setTextSizeAndDisplayText(s_twele_txt, getDisplayString(Charts.getJSONObject(11).getJSONArray("DisplayPlanets")));

                    setTextSizeAndDisplayText(e_one_txt, getDisplayString(Charts.getJSONObject(0).getJSONArray("DisplayPlanets")));
                    setTextSizeAndDisplayText(e_two_txt, getDisplayString(Charts.getJSONObject(1).getJSONArray("DisplayPlanets")));
                    setTextSizeAndDisplayText(e_three_txt, getDisplayString(Charts.getJSONObject(2).getJSONArray("DisplayPlanets")));
                    setTextSizeAndDisplayText(e_four_txt, getDisplayString(Charts.getJSONObject(3).getJSONArray("DisplayPlanets")));
                    setTextSizeAndDisplayText(e_five_txt, getDisplayString(Charts.getJSONObject(4).getJSONArray("DisplayPlanets")));
                    setTextSizeAndDisplayText(e_six_txt, getDisplayString(Charts.getJSONObject(5).getJSONArray("DisplayPlanets")));
                    setTextSizeAndDisplayText(e_seven_txt, getDisplayString(Charts.getJSONObject(6).getJSONArray("DisplayPlanets")));
                    setTextSizeAndDisplayText(e_eight_txt, getDisplayString(Charts.getJSONObject(7).getJSONArray("DisplayPlanets")));
                    setTextSizeAndDisplayText(e_nine_txt, getDisplayString(Charts.getJSONObject(8).getJSONArray("DisplayPlanets")));
                    setTextSizeAndDisplayText(e_ten_txt, getDisplayString(Charts.getJSONObject(9).getJSONArray("DisplayPlanets")));
                    setTextSizeAndDisplayText(e_elven_txt, getDisplayString(Charts.getJSONObject(10).getJSONArray("DisplayPlanets")));
                    setTextSizeAndDisplayText(e_twele_txt, getDisplayString(Charts.getJSONObject(11).getJSONArray("DisplayPlanets")));
                }

                // House sign numbers are shown as text in Charts order.
                sig_1.setText(Charts.getJSONObject(0).getString("SignNumber"));
                sig_2.setText(Charts.getJSONObject(1).getString("SignNumber"));
                sig_3.setText(Charts.getJSONObject(2).getString("SignNumber"));
                sig_4.setText(Charts.getJSONObject(3).getString("SignNumber"));
                sig_5.setText(Charts.getJSONObject(4).getString("SignNumber"));
                sig_6.setText(Charts.getJSONObject(5).getString("SignNumber"));
                sig_7.setText(Charts.getJSONObject(6).getString("SignNumber"));
                sig_8.setText(Charts.getJSONObject(7).getString("SignNumber"));
                sig_9.setText(Charts.getJSONObject(8).getString("SignNumber"));
                sig_10.setText(Charts.getJSONObject(9).getString("SignNumber"));
                sig_11.setText(Charts.getJSONObject(10).getString("SignNumber"));
                sig_12.setText(Charts.getJSONObject(11).getString("SignNumber"));

                // North houses get the same first-planet labels as the other two layouts.
                setTextSizeAndText(one_txt, Charts.getJSONObject(0).getJSONArray("Planets").get(0).toString());
                setTextSizeAndText(two_txt, Charts.getJSONObject(1).getJSONArray("Planets").get(0).toString());
                setTextSizeAndText(three_txt, Charts.getJSONObject(2).getJSONArray("Planets").get(0).toString());
                setTextSizeAndText(four_txt, Charts.getJSONObject(3).getJSONArray("Planets").get(0).toString());
                setTextSizeAndText(five_txt, Charts.getJSONObject(4).getJSONArray("Planets").get(0).toString());
                setTextSizeAndText(six_txt, Charts.getJSONObject(5).getJSONArray("Planets").get(0).toString());
                setTextSizeAndText(seven_txt, Charts.getJSONObject(6).getJSONArray("Planets").get(0).toString());
                setTextSizeAndText(eight_txt, Charts.getJSONObject(7).getJSONArray("Planets").get(0).toString());
                setTextSizeAndText(nine_txt, Charts.getJSONObject(8).getJSONArray("Planets").get(0).toString());
                setTextSizeAndText(ten_txt, Charts.getJSONObject(9).getJSONArray("Planets").get(0).toString());
                setTextSizeAndText(elven_txt, Charts.getJSONObject(10).getJSONArray("Planets").get(0).toString());
                setTextSizeAndText(twele_txt, Charts.getJSONObject(11).getJSONArray("Planets").get(0).toString());

                /* Transit charts also show the display planets */
                if (Identity != null && Identity.length() > 0) {
                    // North layout also gets the transit display labels, under the same Identity
                    // test.
                    setTextSizeAndDisplayText(one_txt, getDisplayString(Charts.getJSONObject(0).getJSONArray("DisplayPlanets")));
                    setTextSizeAndDisplayText(two_txt, getDisplayString(Charts.getJSONObject(1).getJSONArray("DisplayPlanets")));
                    setTextSizeAndDisplayText(three_txt, getDisplayString(Charts.getJSONObject(2).getJSONArray("DisplayPlanets")));
                    setTextSizeAndDisplayText(four_txt, getDisplayString(Charts.getJSONObject(3).getJSONArray("DisplayPlanets")));
                    setTextSizeAndDisplayText(five_txt, getDisplayString(Charts.getJSONObject(4).getJSONArray("DisplayPlanets")));
                    setTextSizeAndDisplayText(six_txt, getDisplayString(Charts.getJSONObject(5).getJSONArray("DisplayPlanets")));
                    setTextSizeAndDisplayText(seven_txt, getDisplayString(Charts.getJSONObject(6).getJSONArray("DisplayPlanets")));
                    setTextSizeAndDisplayText(eight_txt, getDisplayString(Charts.getJSONObject(7).getJSONArray("DisplayPlanets")));
                    setTextSizeAndDisplayText(nine_txt, getDisplayString(Charts.getJSONObject(8).getJSONArray("DisplayPlanets")));
                    setTextSizeAndDisplayText(ten_txt, getDisplayString(Charts.getJSONObject(9).getJSONArray("DisplayPlanets")));
                    setTextSizeAndDisplayText(elven_txt, getDisplayString(Charts.getJSONObject(10).getJSONArray("DisplayPlanets")));
                    setTextSizeAndDisplayText(twele_txt, getDisplayString(Charts.getJSONObject(11).getJSONArray("DisplayPlanets")));
                }

                // SignNumber is parsed to an int to choose the image. A non-numeric value throws
                // NumberFormatException out of this method.
                setPlanetsImageNew(one_image, Integer.parseInt(Charts.getJSONObject(0).getString("SignNumber")));
                setPlanetsImageNew(two_image, Integer.parseInt(Charts.getJSONObject(1).getString("SignNumber")));
                setPlanetsImageNew(three_image, Integer.parseInt(Charts.getJSONObject(2).getString("SignNumber")));
                setPlanetsImageNew(four_image, Integer.parseInt(Charts.getJSONObject(3).getString("SignNumber")));
                setPlanetsImageNew(five_image, Integer.parseInt(Charts.getJSONObject(4).getString("SignNumber")));
                setPlanetsImageNew(six_image, Integer.parseInt(Charts.getJSONObject(5).getString("SignNumber")));
                setPlanetsImageNew(seven_image, Integer.parseInt(Charts.getJSONObject(6).getString("SignNumber")));
                setPlanetsImageNew(eight_image, Integer.parseInt(Charts.getJSONObject(7).getString("SignNumber")));
                setPlanetsImageNew(nine_image, Integer.parseInt(Charts.getJSONObject(8).getString("SignNumber")));
                setPlanetsImageNew(ten_image, Integer.parseInt(Charts.getJSONObject(9).getString("SignNumber")));
                setPlanetsImageNew(elven_image, Integer.parseInt(Charts.getJSONObject(10).getString("SignNumber")));
                setPlanetsImageNew(twele_image, Integer.parseInt(Charts.getJSONObject(11).getString("SignNumber")));

                // South and east images use the same mapping, so all three layouts show the same
                // sign per house.
                setPlanetsImageNew(s_one_image, Integer.parseInt(Charts.getJSONObject(0).getString("SignNumber")));
                setPlanetsImageNew(s_two_image, Integer.parseInt(Charts.getJSONObject(1).getString("SignNumber")));
                setPlanetsImageNew(s_three_image, Integer.parseInt(Charts.getJSONObject(2).getString("SignNumber")));
                setPlanetsImageNew(s_four_image, Integer.parseInt(Charts.getJSONObject(3).getString("SignNumber")));
                setPlanetsImageNew(s_five_image, Integer.parseInt(Charts.getJSONObject(4).getString("SignNumber")));
                setPlanetsImageNew(s_six_image, Integer.parseInt(Charts.getJSONObject(5).getString("SignNumber")));
                setPlanetsImageNew(s_seven_image, Integer.parseInt(Charts.getJSONObject(6).getString("SignNumber")));
                setPlanetsImageNew(s_eight_image, Integer.parseInt(Charts.getJSONObject(7).getString("SignNumber")));
                setPlanetsImageNew(s_nine_image, Integer.parseInt(Charts.getJSONObject(8).getString("SignNumber")));
                setPlanetsImageNew(s_ten_image, Integer.parseInt(Charts.getJSONObject(9).getString("SignNumber")));
                setPlanetsImageNew(s_elven_image, Integer.parseInt(Charts.getJSONObject(10).getString("SignNumber")));
                setPlanetsImageNew(s_twele_image, Integer.parseInt(Charts.getJSONObject(11).getString("SignNumber")));

                setPlanetsImageNew(e_one_image, Integer.parseInt(Charts.getJSONObject(0).getString("SignNumber")));
                setPlanetsImageNew(e_two_image, Integer.parseInt(Charts.getJSONObject(1).getString("SignNumber")));
                setPlanetsImageNew(e_three_image, Integer.parseInt(Charts.getJSONObject(2).getString("SignNumber")));
                setPlanetsImageNew(e_four_image, Integer.parseInt(Charts.getJSONObject(3).getString("SignNumber")));
                setPlanetsImageNew(e_five_image, Integer.parseInt(Charts.getJSONObject(4).getString("SignNumber")));
                setPlanetsImageNew(e_six_image, Integer.parseInt(Charts.getJSONObject(5).getString("SignNumber")));
                setPlanetsImageNew(e_seven_image, Integer.parseInt(Charts.getJSONObject(6).getString("SignNumber")));
                setPlanetsImageNew(e_eight_image, Integer.parseInt(Charts.getJSONObject(7).getString("SignNumber")));
                setPlanetsImageNew(e_nine_image, Integer.parseInt(Charts.getJSONObject(8).getString("SignNumber")));
                setPlanetsImageNew(e_ten_image, Integer.parseInt(Charts.getJSONObject(9).getString("SignNumber")));
                setPlanetsImageNew(e_elven_image, Integer.parseInt(Charts.getJSONObject(10).getString("SignNumber")));
                setPlanetsImageNew(e_twele_image, Integer.parseInt(Charts.getJSONObject(11).getString("SignNumber")));
                // The field area becomes visible only after all twelve houses have been filled
                // without error.
                lay_fields.setVisibility(View.VISIBLE);
            }

            // Articles: if present and non-empty, the list is shown with a new adapter; if present
            // but empty, its visibility is left unchanged; if absent, the list is hidden. Failures
            // here are only printed and do not undo the chart render.
            try {
                if (details.has("ModuleArticles")) {
                    JSONArray Articles = details.getJSONArray("ModuleArticles");
                    if (Articles.length() > 0) {
                        layArticles.setVisibility(View.VISIBLE);
                        // A new adapter is built on each render from the reply's article array.
                        ArticlesListCommonAdapater mAdapter1 = new ArticlesListCommonAdapater(AshtakavargaActivity.this, Articles, "");
                        recyclerArticles.setAdapter(mAdapter1);
                    }
                } else {
                    layArticles.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Joins the array's elements with ':' between them; for example [Su, Mo (t)] becomes Su:Mo
     * (t), and an empty array gives an empty string. setTextSizeAndDisplayText splits on the same
     * character, so an element that itself contains ':' turns into several labels.
     */
    private String getDisplayString(JSONArray array) {
        String s = "";
        for (int i = 0; i < array.length(); i++) {
            try {
                s = s + array.get(i);
                // No separator follows the last element, so splitting gives back exactly one part
                // per element.
                if (i < array.length() - 1)
                    s = s + ":";
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        return s;
    }

    /**
     * Maps sign numbers 1 to 11 to zodiac drawables. Any other value, including 0, negatives or
     * 13, falls through to the Pisces image, as 12 does.
     */
    private void setPlanetsImage(AppCompatImageView one_image, int SignNumber) {
        if (SignNumber == 1) {
            one_image.setImageResource(R.drawable.ic_zs_aries);
        } else if (SignNumber == 2) {
            one_image.setImageResource(R.drawable.ic_zs_taurus);
        } else if (SignNumber == 3) {
            one_image.setImageResource(R.drawable.ic_zs_gemini);
        } else if (SignNumber == 4) {
            one_image.setImageResource(R.drawable.ic_zs_cancer);
        } else if (SignNumber == 5) {
            one_image.setImageResource(R.drawable.ic_zs_leo);
        } else if (SignNumber == 6) {
            one_image.setImageResource(R.drawable.ic_zs_virgo);
        } else if (SignNumber == 7) {
            one_image.setImageResource(R.drawable.ic_zs_libra);
        } else if (SignNumber == 8) {
            one_image.setImageResource(R.drawable.ic_zs_scorpio);
        } else if (SignNumber == 9) {
            one_image.setImageResource(R.drawable.ic_zs_sagittarius);
        } else if (SignNumber == 10) {
            one_image.setImageResource(R.drawable.ic_zs_capricorn);
        } else if (SignNumber == 11) {
            one_image.setImageResource(R.drawable.ic_zs_aquarius);
        } else {
            one_image.setImageResource(R.drawable.ic_zs_pisces);
        }
    }
    /**
     * Same mapping as setPlanetsImage, using the chart_new drawables; this is the version that
     * assignAdapter calls. 12 and every out-of-range value show Pisces.
     */
    private void setPlanetsImageNew(AppCompatImageView imageView, int SignNumber) {
        if (SignNumber == 1) {
            imageView.setImageResource(R.drawable.ic_chart_new_aries);
        } else if (SignNumber == 2) {
            imageView.setImageResource(R.drawable.ic_chart_new_taurus);
        } else if (SignNumber == 3) {
            imageView.setImageResource(R.drawable.ic_chart_new_gemini);
        } else if (SignNumber == 4) {
            imageView.setImageResource(R.drawable.ic_chart_new_cancer);
        } else if (SignNumber == 5) {
            imageView.setImageResource(R.drawable.ic_chart_new_leo);
        } else if (SignNumber == 6) {
            imageView.setImageResource(R.drawable.ic_chart_new_virgo);
        } else if (SignNumber == 7) {
            imageView.setImageResource(R.drawable.ic_chart_new_libra);
        } else if (SignNumber == 8) {
            imageView.setImageResource(R.drawable.ic_chart_new_scorpio);
        } else if (SignNumber == 9) {
            imageView.setImageResource(R.drawable.ic_chart_new_sagitarrius);
        } else if (SignNumber == 10) {
            imageView.setImageResource(R.drawable.ic_chart_new_capricorn);
        } else if (SignNumber == 11) {
            imageView.setImageResource(R.drawable.ic_chart_new_aquarius);
        } else {
            imageView.setImageResource(R.drawable.ic_chart_new_pisces);
        }
    }

    /**
     * Adds one label per ':'-separated part of text to the container. An empty text still yields
     * one empty label, because splitting an empty string returns a single empty element. Any
     * exception is logged and stops any further labels from being added.
     */
    private void setTextSizeAndDisplayText(LinearLayoutCompat linearLayout, String text) {
        try {
            String[] str = text.split(":");
            for (int i = 0; i < str.length; i++) {

                AppCompatTextView txtView = new AppCompatTextView(AshtakavargaActivity.this);
                txtView.setText(str[i]);
                // Base style for every display label; the CIRCLE branch below replaces the size
                // and typeface.
                txtView.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
                txtView.setLayoutParams(new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.WRAP_CONTENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT));
                txtView.setTypeface(typeface);
                // This chain makes the text changes and, for entries ending CIRCLE, applies a
                // bold, circled, centred 10 sp style with the suffix removed. The colors it sets
                // are replaced a few lines later.
                if (str[i].endsWith("(t)")) {
                    txtView.setTextColor(Color.parseColor("#ffff00"));
                } else if (str[i].endsWith("(P2)")) {
                    txtView.setText(str[i].replace("(P2)", ""));
                    txtView.setTextColor(Color.parseColor("#baff00"));
                } else if (str[i].startsWith("Asc")) {
                    txtView.setTextColor(Color.parseColor("#00deff"));
                } else if (str[i].endsWith("CIRCLE")) {
                    txtView.setTypeface(typefaceBold);
                    txtView.setText(str[i].replace("CIRCLE", ""));
                    txtView.setTextColor(Color.WHITE);
                    txtView.setBackgroundResource(R.drawable.circle_app_theme_image_color);
                    txtView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                    txtView.setGravity(Gravity.CENTER);
                } else {
                    txtView.setTextColor(Color.WHITE);
                }
                // Every label takes the theme text color at this point, and only the checks that
                // follow change it again.
                txtView.setTextColor(getAttributeStyleColor(R.attr.appThemeTextColor));
                // Final color rules: (P2) entries take the second-profile color with the suffix
                // removed, entries ending R (t) are orange, and other entries ending R are red.
                // For example, Ma R is red and Ma R (t) is orange, because R (t) ends with a
                // parenthesis rather than R, so the two tests never match the same entry.
                if (str[i].endsWith("(P2)")) {
                    String newStr = str[i].replace("(P2)", "");
                    txtView.setTextColor(getAttributeStyleColor(R.attr.superImposeProfileSecondColor));
                    txtView.setText(newStr);
                } else if (str[i].endsWith("R (t)")) {
                    txtView.setTextColor(Color.parseColor("#ffa200"));
                } else if (str[i].endsWith("R")) {
                    txtView.setTextColor(Color.parseColor("#ff5151"));
                }
                // Labels are appended, so repeated calls on one container add more labels unless
                // clearAllViews ran first.
                linearLayout.addView(txtView);

            }

        } catch (Exception e) {
            L.error(e);
        }

    }

    /**
     * Adds one bold, centred, circled label with the given text at fontSize sp. The third
     * LayoutParams argument sets a weight of zero, so the label keeps its wrapped size.
     */
    private void setTextSizeAndText(LinearLayoutCompat linearLayout, String text) {

        AppCompatTextView txtView = new AppCompatTextView(AshtakavargaActivity.this);
        txtView.setText(text);
        txtView.setLayoutParams(new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.WRAP_CONTENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT,0));
        txtView.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
        txtView.setGravity(Gravity.CENTER);
        txtView.setTypeface(typefaceBold);
        txtView.setBackgroundResource(R.drawable.circle_app_theme_image_color);
        txtView.setTextColor(getAttributeStyleColor(R.attr.appThemeTextColor));
        linearLayout.addView(txtView);

    }

    /**
     * Hides all 24 south and east ascendant markers and removes the generated labels from all 36
     * house containers of the three layouts. An error is logged, and every view after the failing
     * call keeps its old state.
     */
    private void clearAllViews() {

        try {
            s_one_acs.setVisibility(View.GONE);
            s_two_acs.setVisibility(View.GONE);
            s_three_acs.setVisibility(View.GONE);
            s_four_acs.setVisibility(View.GONE);
            s_five_acs.setVisibility(View.GONE);
            s_six_acs.setVisibility(View.GONE);
            s_seven_acs.setVisibility(View.GONE);
            s_eight_acs.setVisibility(View.GONE);
            s_nine_acs.setVisibility(View.GONE);
            s_ten_acs.setVisibility(View.GONE);
            s_eleven_acs.setVisibility(View.GONE);
            s_twele_acs.setVisibility(View.GONE);

            e_one_acs.setVisibility(View.GONE);
            e_two_acs.setVisibility(View.GONE);
            e_three_acs.setVisibility(View.GONE);
            e_four_acs.setVisibility(View.GONE);
            e_five_acs.setVisibility(View.GONE);
            e_six_acs.setVisibility(View.GONE);
            e_seven_acs.setVisibility(View.GONE);
            e_eight_acs.setVisibility(View.GONE);
            e_nine_acs.setVisibility(View.GONE);
            e_ten_acs.setVisibility(View.GONE);
            e_eleven_acs.setVisibility(View.GONE);
            e_twele_acs.setVisibility(View.GONE);

            // Containers are emptied in an arbitrary order; each removeAllViews call acts on its
            // own container only, so the order has no effect.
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
     * Screen width in pixels from the default display's metrics, used for the tablet width ratios.
     */
    private int getScreenWidth() {
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    /**
     * Fetches scores for the selected profile and chart type. The result is true only when a
     * non-empty reply arrived without cancellation or an exception.
     */
    private class LoadData extends AsyncTask<Void, Void, Boolean> {

        @Override
        protected void onPreExecute() {
            // Cleared before the request so code that reads dataregResponse during the fetch finds
            // no stale reply.
            dataregResponse = "";
            // The progress indicator stays up until onPostExecute dismisses it.
            ProgressHUD.show(AshtakavargaActivity.this);
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            boolean isInternetPresent = true;
            try {
                HashMap<String, String> requestData = new HashMap<String, String>();
                // Any NorthFlag other than Y is sent as N; NorthFlag must be non-null at this
                // point.
                String formattedNorthFlag = NorthFlag.equals("Y") ? "Y" : "N";

                // Request fields are read from activity fields on the background thread, so they
                // reflect the values at the time the task runs.
                requestData.put("ChartType", ChartType);
                requestData.put("UserToken", UserToken);
                requestData.put("ProfileId", ProfileId);
                requestData.put("NorthFlag", formattedNorthFlag);
                // RahuKetuFlag is sent only as Y and left out otherwise.
                if (RAHU_KETU_ASC)
                    requestData.put("RahuKetuFlag", "Y");
                // When no sign is chosen, the literal Ascendant is sent; otherwise the chosen sign
                // number as text, for example 5.
                if (Ascendant != null && Ascendant.length() > 0)
                    requestData.put("Ascendant", Ascendant);
                else
                    requestData.put("Ascendant", "Ascendant");

                // Asks the server to include ModuleArticles, which assignAdapter shows below the
                // charts.
                requestData.put("ModuleArticlesFlag", "Y");

                // Blocking POST on the background thread. The reply text is stored in the shared
                // field, and the main thread reads it later.
                dataregResponse = new PostHelper().performPostCall("https://astro-api.example/v5/public/dashboard/getashtakavargascore", requestData, AshtakavargaActivity.this);

                // A cancelled task, or a null or empty reply, reports false so that onPostExecute
                // skips rendering.
                if (isCancelled()) {
                    isInternetPresent = false;
                } else if (dataregResponse == null || dataregResponse.length() == 0) {
                    isInternetPresent = false;
                }

            } catch (Exception e) {
                e.printStackTrace();
                // Any exception during the request counts as a failed fetch.
                isInternetPresent = false;
            }
            return isInternetPresent;
        }

        @Override
        protected void onPostExecute(Boolean isInternetPresent) {
            try {
                // The indicator is dismissed whatever the outcome. A false result leaves the
                // previous render on screen even though dataregResponse is now empty.
                ProgressHUD.dismissHUD();
                if (isInternetPresent) {
                    // The reply is checked again on the main thread before rendering.
                    if (dataregResponse != null && !dataregResponse.isEmpty()) {
                        assignAdapter(dataregResponse);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same flow as LoadData against the current-Ashtakavarga endpoint. It adds place, date and
     * offset from the intent extras, which may be null when those extras were absent.
     */
    private class LoadTransitData extends AsyncTask<Void, Void, Boolean> {

        @Override
        protected void onPreExecute() {
            // Cleared before fetching, as in LoadData.
            dataregResponse = "";
            ProgressHUD.show(AshtakavargaActivity.this);
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            boolean isInternetPresent = true;
            try {
                HashMap<String, String> requestData = new HashMap<String, String>();

                // BirthChartFlag and NorthFlag are sent exactly as stored, without LoadData's Y/N
                // normalisation of NorthFlag.
                requestData.put("BirthPlanetsFlag", BirthChartFlag);
                requestData.put("Latitude", lat);
                requestData.put("ChartType", ChartType);
                requestData.put("Longitude", lon);
                requestData.put("DateTime", formattedDate);
                requestData.put("LocationOffset", locationOffset);
                requestData.put("UserToken", UserToken);
                requestData.put("ProfileId", ProfileId);
                requestData.put("NorthFlag", NorthFlag);

                requestData.put("Ascendant", "Ascendant");
                // Same ascendant rule as LoadData: the chosen sign number, or the literal
                // Ascendant when none is chosen.
                if (Ascendant != null && Ascendant.length() > 0)
                    requestData.put("Ascendant", Ascendant);
                else
                    requestData.put("Ascendant", "Ascendant");

                // Requests articles, as LoadData does.
                requestData.put("ModuleArticlesFlag", "Y");
                // Blocking POST; the reply replaces dataregResponse for rendering and for later
                // house taps.
                dataregResponse = new PostHelper().performPostCall("https://astro-api.example/v5/public/dashboard/getcurrentashtakavarga", requestData, AshtakavargaActivity.this);

                // Cancellation or an empty reply makes the result false, so nothing is rendered.
                if (isCancelled()) {
                    isInternetPresent = false;
                } else if (dataregResponse == null || dataregResponse.length() == 0) {
                    isInternetPresent = false;
                }

            } catch (Exception e) {
                e.printStackTrace();
                isInternetPresent = false;
            }
            return isInternetPresent;
        }

        @Override
        protected void onPostExecute(Boolean isInternetPresent) {
            try {
                // Renders only on success; the progress indicator is dismissed in every case.
                ProgressHUD.dismissHUD();
                if (isInternetPresent) {
                    if (dataregResponse != null && !dataregResponse.isEmpty()) {
                        assignAdapter(dataregResponse);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Opens the ascendant panel for a tapped north house and sets its ticks from that house's
     * LagnaFlag in the stored reply. The panel is shown before parsing, so it opens even when the
     * reply is empty or invalid, with the ticks left as they were.
     */
    private void SelectAcs(Integer integer) {
        try {
            ascdent_holder.setVisibility(View.VISIBLE);
            // Converts the 1-based house number into a Charts index; house 12 gives 11. The index
            // is stored before parsing, so the make-ascendant button uses it even if parsing
            // fails.
            SelectedPosition = integer - 1;
            JSONObject json = new JSONObject(dataregResponse);
            // A reply without SuccessFlag Y leaves the ticks unchanged.
            if (json.getString("SuccessFlag").equals("Y")) {
                JSONObject details = json.getJSONObject("Details");
                JSONArray charts = details.getJSONArray("Charts");
                JSONObject chartd = charts.getJSONObject(SelectedPosition);
                // LagnaFlag Y marks the house as the current ascendant, so the make-ascendant tick
                // is shown; any other value shows the default tick.
                if (chartd.getString("LagnaFlag").equals("Y")) {
                    ascendent_tick.setVisibility(View.VISIBLE);
                    default_tick.setVisibility(View.GONE);
                } else {
                    ascendent_tick.setVisibility(View.GONE);
                    default_tick.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}

/*
 * Lists current planetary transits for the user as table rows, with Moon, Sun and Ascendant tabs
 * that set the TabType sent to the server. onCreate sets localized headers and tab labels, wires
 * the tabs, and starts the first LoadData for the Moon tab. Each LoadData cancels the previous
 * task and clears the rows, posts the user token and TabType, and passes the Details object to
 * setHouseParent. setHouseParent inflates one row per item, with links to nakshatra and sign
 * details. Back behaves differently when the screen was opened from a push.
 */
package gman.vedicastro.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import gman.vedicastro.R;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.dialogs.ProgressHUD;
import gman.vedicastro.logging.L;
import gman.vedicastro.nakashtra.SignDetailActivity;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.PostHelper;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.UtilsKt;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DashTransitDetail extends BaseActivity {


    /**
     * Tab views whose clicks switch TabType and reload the list.
     */
    AppCompatTextView ascTab, moonTab, sunTab;
    private LinearLayoutCompat parentlay;


    LinearLayoutCompat layout_items;

    /**
     * Current tab value sent to the server: Moon, Sun or Ascendant. It starts as Moon, and each
     * tab click checks it so a repeated click on the active tab does nothing.
     */
    String TabType;
    /**
     * Last started load, kept so the next load's onPreExecute can cancel it.
     */
    private AsyncTask<String, Void, Boolean> getdata;
    /**
     * True only when the launch intent has IsFromPush set to true; onBackPressed uses it to
     * rebuild the back stack.
     */
    private boolean isOpenedFromPush = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            UtilsKt.languageSet(getBaseContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.dash_transit_detail);
        floatingViewListener((RelativeLayout) findViewById(R.id.rlFloatingShortCut));
        UtilsKt.CIOPurchaseEvent("", "", false, false, true, true, "current_transit_from_moon_view");
        setupNavigationBar(UtilsKt.getPrefs().getLanguagePrefs().getStr_transit_details_from_moon(), "housetransitmoon");
        Intent mIntent = getIntent();
        // The hasExtra check keeps the default false when the extra is absent.
        if (mIntent != null && mIntent.hasExtra("IsFromPush")) {
            isOpenedFromPush = mIntent.getBooleanExtra("IsFromPush", false);
        }

        ((AppCompatTextView) findViewById(R.id.tv_header_nakshatra)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_nakshatra());
        ((AppCompatTextView) findViewById(R.id.tv_header_planet)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_planet());
        ((AppCompatTextView) findViewById(R.id.tv_header_house)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_house());
        ((AppCompatTextView) findViewById(R.id.tv_header_rasi)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_rasi());

        // Matches the Moon tab that the first load below requests.
        TabType = "Moon";


        edgeToEdgeSupport(parentlay = (LinearLayoutCompat) findViewById(R.id.parentLay));
        ascTab = (AppCompatTextView) findViewById(R.id.asctab);
        moonTab = (AppCompatTextView) findViewById(R.id.moontab);
        sunTab = (AppCompatTextView) findViewById(R.id.suntab);


        ascTab.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_planet_ascendant());
        moonTab.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_planet_moon());
        sunTab.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_planet_sun());


        layout_items = (LinearLayoutCompat) findViewById(R.id.layout_items);

        moonTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // TabType changes before the connectivity check, so offline the tab switches while
                // the rows from the earlier tab stay.
                if (!TabType.equals("Moon")) {
                    TabType = "Moon";
                    setSouthUpdated(ascTab, moonTab, sunTab);

                    if (NativeUtils.isDeveiceConnected()) {
                        getdata = new LoadData().execute();
                    }
                }
            }
        });
        sunTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TabType.equals("Sun")) {
                    TabType = "Sun";
                    setEast(ascTab, moonTab, sunTab);

                    if (NativeUtils.isDeveiceConnected()) {
                        getdata = new LoadData().execute();
                    }
                }
            }
        });
        ascTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TabType.equals("Ascendant")) {
                    TabType = "Ascendant";
                    setNorthUpdated(ascTab, moonTab, sunTab);

                    if (NativeUtils.isDeveiceConnected()) {
                        getdata = new LoadData().execute();
                    }
                }
            }
        });


        // The first load for the Moon tab runs only when online; otherwise the list stays empty.
        if (NativeUtils.isDeveiceConnected()) {
            getdata = new LoadData().execute();
        }
    }

    /**
     * Loads the transit rows for the current TabType.
     */
    private class LoadData extends AsyncTask<String, Void, Boolean> {

        String dataregResponse = "";


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Logs the same event name whichever tab is loading.
            NativeUtils.eventnew("current_transit_moon", Pricing.hasSubscription(), true);
            // getdata still holds the previous task here, so its rows are never appended.
            if (getdata != null) getdata.cancel(true);
            // Clearing before the request makes each tab show only its own rows.
            layout_items.removeAllViews();
            ProgressHUD.show(DashTransitDetail.this);
        }


        @Override
        protected Boolean doInBackground(String... params) {
            boolean success = false;
            try {
                HashMap<String, String> dataPost = new HashMap<>();
                // The token and the TabType read at run time are all the request carries, so a tab
                // change before this runs changes what is fetched.
                dataPost.put("UserToken", NativeUtils.getUserToken());
                dataPost.put("TabType", TabType);

                dataregResponse = new PostHelper().performPostCall("https://service.example/v5/public/dashboard/housetransitsdetails", dataPost, DashTransitDetail.this);
                L.m("res", "res PROFILE_DETAIL res " + dataregResponse);
                if (isCancelled()) {
                    return false;
                }
                // An empty or null body counts as failure, and onPostExecute then only hides the
                // HUD.
                if (dataregResponse != null && dataregResponse.length() != 0) {
                    success = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
                L.m("res", "error " + e.getMessage());
            }
            return success;
        }

        @Override
        protected void onPostExecute(Boolean sucesss) {
            try {
                ProgressHUD.dismissHUD();
                if (sucesss) {
                    if (dataregResponse != null && !dataregResponse.isEmpty()) {
                        JSONObject objJsonObject = new JSONObject(dataregResponse);
                        // Rows are added only when SuccessFlag is Y; any parse error is logged and
                        // the list stays empty.
                        if (objJsonObject.getString("SuccessFlag").equals("Y")) {
                            JSONObject objectDetails = objJsonObject.getJSONObject("Details");

                            setHouseParent(objectDetails);
                        }
                    }
                }

            } catch (Exception e) {
                L.error(e);
            }
        }
    }

    /**
     * Adds one row per item in Details.Items to layout_items, in array order, with underlined
     * nakshatra and sign links.
     */
    private void setHouseParent(JSONObject Details) {
        try {
            final JSONArray Items = Details.getJSONArray("Items");
            for (int i = 0; i < Items.length(); i++) {
                // Final copies of the index and array let the click listeners below read this
                // row's item later.
                final int finalJ = i;
                final JSONArray finalObjectDetails = Items;
                View child = LayoutInflater.from(this).inflate(R.layout.item_current_trasits, null);
                // Alternate rows get a tinted background: indices 0, 2, 4 use the theme colour and
                // 1, 3, 5 stay transparent.
                if (i % 2 == 0) {
                    child.setBackgroundColor(UtilsKt.getAttributeColor(this, R.attr.appBackgroundColor_10));
                } else {
                    child.setBackgroundColor(Color.TRANSPARENT);
                }

                AppCompatTextView planet = ((AppCompatTextView) child.findViewById(R.id.planet));
                AppCompatTextView nakshatra = (AppCompatTextView) child.findViewById(R.id.nakshatra);
                AppCompatTextView pada = (AppCompatTextView) child.findViewById(R.id.pada);
                AppCompatTextView house = (AppCompatTextView) child.findViewById(R.id.house);
                AppCompatTextView Rasi = (AppCompatTextView) child.findViewById(R.id.rasi);

                planet.setText(Items.getJSONObject(i).getString("PlanetName"));

                // Wraps the name in u tags so Html.fromHtml shows it underlined as a link.
                nakshatra.setText(Html.fromHtml("<u>" + finalObjectDetails.getJSONObject(finalJ).getString("NAKSHATRA") + "</u>"));
                nakshatra.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            openNakshatraDetails(finalObjectDetails.getJSONObject(finalJ).getString("NakshatraId"));
                        } catch (Exception e) {
                            L.error(e);
                        }
                    }
                });
                // The sign cell is underlined through the paint flag instead of HTML, because its
                // text is set later as plain text.
                Rasi.setPaintFlags(Rasi.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                Rasi.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The sign screen opens only when a connection is available; otherwise the
                        // tap does nothing.
                        if (NativeUtils.isDeveiceConnected()) {
                            try {
                                // SignId is passed under the SignName extra key.
                                startActivity(new Intent(DashTransitDetail.this, SignDetailActivity.class)
                                        .putExtra("SignName", finalObjectDetails.getJSONObject(finalJ).getString("SignId")));
                            } catch (Exception e) {
                                L.error(e);
                            }
                        }
                    }
                });
                // Pada text is the localized label, a space, then the PADA value, for example
                // label Pada and value 3 give Pada 3.
                pada.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_pada() + " " + Items.getJSONObject(i).getString("PADA"));
                house.setText(Items.getJSONObject(i).getString("House"));
                Rasi.setText(Items.getJSONObject(i).getString("Zodiac"));

                layout_items.addView(child);
            }

        } catch (JSONException e) {
            // A missing key stops the loop, so rows before the bad item stay and the rest are not
            // added.
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // When opened from a push there may be no screen behind this one, so the dashboard is
        // started in a fresh task to be the new root.
        if (isOpenedFromPush) {
            Intent mIntent = new Intent(this, DashBoard.class);
            mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // CLEAR_TASK takes effect only with NEW_TASK; together they clear the existing task
            // before the dashboard starts.
            mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(mIntent);
            finish();
        }
        super.onBackPressed();
    }
}

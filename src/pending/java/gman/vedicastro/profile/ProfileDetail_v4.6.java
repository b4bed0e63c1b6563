package gman.vedicastro.profile;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.app.ShareCompat;
import com.google.gson.Gson;

import gman.vedicastro.App;
import gman.vedicastro.R;
import gman.vedicastro.activity.NewInAppPopUp;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.dialogs.ProgressHUD;
import gman.vedicastro.logging.L;
import gman.vedicastro.panchapakshi.PanchapakshiActivity;
import gman.vedicastro.panchapakshi.PanchapakshiFreeUserActivity;
import gman.vedicastro.utils.GetPurchasedItems;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.UtilsKt;

import java.sql.DriverManager;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProfileDetail_v4 extends BaseActivity {
    private AppCompatTextView name;
    private AppCompatTextView date;
    private AppCompatTextView sign;
    private RelativeLayout lay_edit;
    private AppCompatTextView edit, suggest;
    private LinearLayoutCompat add_content, add_list;
    private AppCompatImageView nak_image;
    private ArrayList<String> naklist, naklistdes, chartlist, chartlistdesc;
    private String ProfileId, MasterFlag, HelpLink, DoshaLink, HouseDetailsLink, PaiMapUrl;
    private String profileDOB;
    private String profileName;
    private String profileLocationName;
    private Typeface robotoMedium, robotoRegular;
    private AppCompatTextView txtGetMoreInfo;
    public static boolean editFlag = false;
    private String CelebrityFlag = "N";

    private ArrayList<String> chartlistalone = new ArrayList<>();
    private ArrayList<String> chartlistdescalone = new ArrayList<>();
    private ArrayList<String> chartlistAdditionalalone = new ArrayList<>();
    private String birthlat = "";
    private String birthlon = "";
    private String birthlocationOffset = "";
    private String birthDate = "";
    private String DateOfBirthFormatted = "";
    private Date dob = new Date();
    private boolean isOpenedFromPushForGanesha = false;
    private boolean isOpenedFromPushForNakshatra = false;
    private String dasaSandhiAntarDashaPlanets = "";
    private JSONObject modulesDetail = null;

    /**
     * Turns the profile response in dataregResponse into the screen's views and fields.
     * onPostExecute runs on the UI thread, so the views can be touched directly here.
     */
    private class LoadData extends AsyncTask<String, Void, Boolean> {
        String dataregResponse = "";

        @Override
        protected void onPostExecute(Boolean result) {
            try {

                // The HUD is dismissed first, so it goes away whether the load failed, the
                // response was empty or parsing throws.
                ProgressHUD.dismissHUD();
                // A null result throws on unboxing; that exception is caught by the outer catch
                // and logged, like any parse failure.
                if (result) {
                    if (dataregResponse != null && !dataregResponse.isEmpty()) {

                        final JSONObject object = new JSONObject(dataregResponse);
                        // A response without SuccessFlag throws here. Any value other than "Y"
                        // leaves the screen as it was, with no message.
                        if (object.getString("SuccessFlag").equals("Y")) {
                            // The four callback arguments are not used here. Everything below is
                            // built from `object`, the response captured from the enclosing call,
                            // and it only runs once GetPurchasedItems invokes the callback.
                            new GetPurchasedItems(ProfileDetail_v4.this, (signStr, bhuktiDashaEndDateStr, dasaRelatedStr, dasaDateRelatedStr) -> {


                                // Any required key that is missing or of the wrong type throws
                                // into the catch at the end of this callback. Whatever was set or
                                // added before that point stays on screen, and nothing after it is
                                // rendered.
                                try {
                                    DriverManager.println("GetPurchasedItems ==> Success");
                                    JSONObject jsonObject = object.getJSONObject("Details");
                                    JSONArray jsonDetails = jsonObject.getJSONArray("Items");
                                    JSONArray birthInfo = jsonObject.getJSONArray("BirthInfo");

                                    if (birthInfo.length() > 0) {
                                        // ShowButton is optional; when it is absent or not "Y",
                                        // the button is hidden.
                                        if (birthInfo.getJSONObject(0).has("ShowButton") && birthInfo.getJSONObject(0).getString("ShowButton").equalsIgnoreCase("Y")) {
                                            txtGetMoreInfo.setText(birthInfo.getJSONObject(0).getString("Title"));
                                            txtGetMoreInfo.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    try {
                                                        // Entitlement is checked at click time. Entitled
                                                        // users share the Url text; others get the purchase
                                                        // popup for this productId.
                                                        if (Pricing.getMoreInfo()) {
                                                            NativeUtils.eventnew("get_more_info", Pricing.getMoreInfo(),true);
                                                            // Without a Url the click only logs the event and
                                                            // opens nothing.
                                                            if (birthInfo.getJSONObject(0).has("Url")) {
                                                                ShareCompat.IntentBuilder.from(ProfileDetail_v4.this)
                                                                        .setType("text/plain")
                                                                        .setSubject(getString(R.string.app_name))
                                                                        .setText(birthInfo.getJSONObject(0).getString("Url"))
                                                                        .setChooserTitle(App.prefs.getLanguagePrefs().getStr_share_via())
                                                                        .startChooser();
                                                            }
                                                        } else {
                                                            Intent intent = new Intent(ProfileDetail_v4.this, NewInAppPopUp.class);
                                                            intent.putExtra("ProfileId", ProfileId);
                                                            intent.putExtra("MasterFlag", MasterFlag);
                                                            intent.putExtra("productId", "1358");
                                                            startActivity(intent);
                                                        }
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            });
                                        } else {
                                            txtGetMoreInfo.setVisibility(View.GONE);
                                        }
                                    } else {
                                        txtGetMoreInfo.setVisibility(View.GONE);
                                    }
                                    // EditOverRideFlag is optional; a missing key is logged and
                                    // ignored. editFlag is static and this class only ever sets it
                                    // to true, so once set it carries over to later instances in
                                    // the same process.
                                    try {
                                        if (jsonObject.getString("EditOverRideFlag").equalsIgnoreCase("Y")) {
                                            editFlag = true;
                                        }
                                    } catch (Exception e) {
                                        L.error(e);
                                    }

                                    // Only Items[0] is read. An empty Items array throws here, so
                                    // name, links, modules and reports are all skipped.
                                    UtilsKt.getPrefs().setTransitBirthChartFlag(jsonDetails.getJSONObject(0).getString("TransitBirthChartFlag"));

                                    profileName = jsonDetails.getJSONObject(0).getString("ProfileName");
                                    name.setText(profileName);
                                    // The response value overwrites the "N" default; a missing key
                                    // throws and stops rendering.
                                    CelebrityFlag = jsonDetails.getJSONObject(0).getString("CelebrityFlag");
                                    HelpLink = jsonDetails.getJSONObject(0).getString("HelpLink");
                                    DoshaLink = jsonDetails.getJSONObject(0).getString("DoshaLink");
                                    HouseDetailsLink = jsonDetails.getJSONObject(0).getString("HouseDetailsLink");
                                    PaiMapUrl = jsonDetails.getJSONObject(0).getString("PaiMapUrl");

                                    // Location and birth-date errors are swallowed so rendering
                                    // can go on. In that case the fields keep their previous
                                    // values: "" for the strings, and for dob the time this
                                    // activity was constructed.
                                    try {
                                        birthlat = jsonDetails.getJSONObject(0).getString("Latitude");
                                        birthlon = jsonDetails.getJSONObject(0).getString("Longitude");
                                        birthlocationOffset = jsonDetails.getJSONObject(0).getString("LocationOffset");
                                        birthDate = jsonDetails.getJSONObject(0).getString("DateOfBirth");
                                        // The pattern must match the server text exactly;
                                        // "1990-04-12 06:30:00" parses, while a date without the
                                        // time part throws into the catch below.
                                        dob = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").parse(birthDate);
                                        if (jsonDetails.getJSONObject(0).has("DateOfBirthFormatted")) {

                                            DateOfBirthFormatted = jsonDetails.getJSONObject(0).getString("DateOfBirthFormatted");
                                        }
                                    } catch (Exception e) {
                                        L.error(e);
                                    }

                                    // The celebrity suggestion is shown only while the edit button
                                    // shows the save-profile label in the current language. The
                                    // check compares displayed text, so it depends on the language
                                    // prefs used when that label was set.
                                    if (edit.getText().toString().equalsIgnoreCase(UtilsKt.getPrefs().getLanguagePrefs().getStr_save_profile())) {
                                        if (jsonDetails.getJSONObject(0).has("CelebrityAddedFlag") && jsonDetails.getJSONObject(0).getString("CelebrityAddedFlag").equals("Y")) {
                                            lay_edit.setVisibility(View.GONE);
                                            suggest.setVisibility(View.VISIBLE);
                                        }
                                    }

                                    // The lock icon reflects the Pricing state when the response
                                    // is rendered. The click listener below checks Pricing again,
                                    // so a purchase made in the meantime is honoured on click even
                                    // if the icon is stale.
                                    if (Pricing.getPanchapakshi()) {
                                        findViewById(R.id.img_lock_panchapakshi).setVisibility(View.GONE);
                                    } else {
                                        findViewById(R.id.img_lock_panchapakshi).setVisibility(View.VISIBLE);
                                    }
                                    findViewById(R.id.layoutPanchapakshi).setOnClickListener(view -> {

                                        if (Pricing.getPanchapakshi()) {
                                            NativeUtils.event("PDPanchapakshi", true);
                                            Intent intent = new Intent(ProfileDetail_v4.this, PanchapakshiActivity.class);
                                            intent.putExtra("ProfileId", ProfileId);
                                            intent.putExtra("ProfileName", profileName);
                                            startActivity(intent);
                                        } else {
                                            NativeUtils.event("PDPanchapakshi", false);
                                            Intent intent = new Intent(ProfileDetail_v4.this, PanchapakshiFreeUserActivity.class);
                                            intent.putExtra("ProfileId", ProfileId);
                                            intent.putExtra("ProfileName", profileName);
                                            intent.putExtra("MasterFlag", MasterFlag);
                                            intent.putExtra("productId", "1200");
                                            startActivity(intent);
                                        }
                                    });

                                    if (Pricing.getPanchakaRahita()) {
                                        findViewById(R.id.img_lock_panchakaRahita).setVisibility(View.GONE);
                                    } else {
                                        findViewById(R.id.img_lock_panchakaRahita).setVisibility(View.VISIBLE);
                                    }
                                    // Unlike the Panchapakshi entry, the free-user path for this
                                    // entry calls finish(), so this screen is closed once the
                                    // purchase popup opens.
                                    findViewById(R.id.layoutPanchakaRahita).setOnClickListener(view -> {

                                        if (Pricing.getPanchakaRahita()) {
                                            NativeUtils.event("PDPanchakaRahita", true);
                                            Intent intent = new Intent(ProfileDetail_v4.this, PanchakaRahitaActivity.class);
                                            intent.putExtra("ProfileId", ProfileId);
                                            intent.putExtra("ProfileName", profileName);
                                            startActivity(intent);
                                        } else {
                                            NativeUtils.event("PDPanchakaRahita", false);
                                            Intent intent = new Intent(ProfileDetail_v4.this, NewInAppPopUp.class);
                                            intent.putExtra("ProfileId", ProfileId);
                                            intent.putExtra("MasterFlag", MasterFlag);
                                            intent.putExtra("productId", "1030");
                                            startActivity(intent);
                                            finish();
                                        }
                                    });

                                    if (Pricing.getTarabalaAndChandrabala()) {
                                        findViewById(R.id.img_lock_tarabalaChandrabala).setVisibility(View.GONE);
                                    } else {
                                        findViewById(R.id.img_lock_tarabalaChandrabala).setVisibility(View.VISIBLE);
                                    }
                                    // This entry also calls finish() on the free-user path. On the
                                    // paid path it passes the location from the getZ* methods, not
                                    // birthlat/birthlon.
                                    findViewById(R.id.layoutTarabalaChandrabala).setOnClickListener(view -> {

                                        if (Pricing.getTarabalaAndChandrabala()) {
                                            NativeUtils.event("PDTaraChandrabala", true);
                                            final String lat = getZLatitude(), lon = getZLongitude(), locationOffset = getZLocationOffset();
                                            final String placeName = getZLocationName();
                                            Intent intent = new Intent(ProfileDetail_v4.this, TarabalaChandraBala.class);
                                            intent.putExtra("ProfileId", ProfileId);
                                            intent.putExtra("lat", lat);
                                            intent.putExtra("lon", lon);
                                            intent.putExtra("placename", placeName);
                                            intent.putExtra("locationOffset", locationOffset);
                                            startActivity(intent);
                                        } else {
                                            NativeUtils.event("PDTaraChandrabala", false);
                                            Intent intent = new Intent(ProfileDetail_v4.this, NewInAppPopUp.class);
                                            intent.putExtra("ProfileId", ProfileId);
                                            intent.putExtra("MasterFlag", MasterFlag);
                                            intent.putExtra("productId", "1093");
                                            startActivity(intent);
                                            finish();
                                        }
                                    });

                                    // The ProfileTitleList object is kept in modulesDetail, and
                                    // filterModules is then called with an empty string.
                                    modulesDetail = jsonDetails.getJSONObject(0).getJSONObject("ProfileTitleList");
                                    filterModules("");
                                    DateFormat inputFormat = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss");
                                    DateFormat displayFormat = NativeUtils.dateFormatter("EEE, MMM dd yyyy");
                                    // The same DateOfBirth is parsed again here, outside the
                                    // guarded block above, so a bad date here aborts the rest of
                                    // rendering. For "1990-04-12 06:30:00" this step gives "Thu,
                                    // Apr 12 1990".
                                    profileDOB = displayFormat.format(inputFormat.parse(jsonDetails.getJSONObject(0).getString("DateOfBirth")));
                                    profileDOB += ", " + NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", UtilsKt.getPrefs().getSelectedTimeFormat(), jsonDetails.getJSONObject(0).getString("DateOfBirth"));
                                    date.setText(profileDOB + " - " + jsonDetails.getJSONObject(0).getString("Place"));
                                    profileLocationName = jsonDetails.getJSONObject(0).getString("Place");
                                    // The moon-sign label comes from the current language prefs,
                                    // followed by the sign name from the response.
                                    sign.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_moonsign() + " " + jsonDetails.getJSONObject(0).getString("Sign"));
                                    UtilsKt.loadSignImage(nak_image, jsonDetails.getJSONObject(0).getString("SignImage"));

                                    // Key and Description are appended in pairs, so naklist and
                                    // naklistdes stay index-aligned. Unlike the
                                    // ChartDropSectionAlone lists below, they are not cleared
                                    // first.
                                    JSONArray turedaysa = jsonDetails.getJSONObject(0).getJSONArray("NakshatraDropDesc");
                                    for (int b = 0; b < turedaysa.length(); b++) {
                                        naklist.add(turedaysa.getJSONObject(b).getString("Key"));
                                        naklistdes.add(turedaysa.getJSONObject(b).getString("Description"));
                                    }

                                    // DasaSandhiAntarDashaPlanets is optional. When it is absent
                                    // the field keeps its earlier value ("" initially); otherwise
                                    // it holds the array's JSON text.
                                    try {
                                        JSONArray X = jsonDetails.getJSONObject(0).getJSONArray("DasaSandhiAntarDashaPlanets");
                                        dasaSandhiAntarDashaPlanets = X.toString();
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }

                                    // chartlist and chartlistdesc are filled in index-aligned
                                    // pairs and are not cleared first.
                                    JSONArray selarray = jsonDetails.getJSONObject(0).getJSONArray("ChartSection");
                                    for (int b = 0; b < selarray.length(); b++) {
                                        chartlist.add(selarray.getJSONObject(b).getString("Key"));
                                        chartlistdesc.add(selarray.getJSONObject(b).getString("Description"));
                                    }


                                    JSONArray selarrayAlone = jsonDetails.getJSONObject(0).getJSONArray("ChartDropSectionAlone");
                                    // These three lists are cleared before refilling, so a
                                    // repeated load replaces their contents instead of adding to
                                    // them.
                                    chartlistalone.clear();
                                    chartlistdescalone.clear();
                                    chartlistAdditionalalone.clear();


                                    for (int b = 0; b < selarrayAlone.length(); b++) {
                                        chartlistalone.add(selarrayAlone.getJSONObject(b).getString("Key"));
                                        chartlistdescalone.add(selarrayAlone.getJSONObject(b).getString("Description"));

                                        // chartlistAdditionalalone holds only the keys flagged
                                        // "Y", a subset of chartlistalone in the same order.
                                        // AdditionalChartFlag is required on every item, or
                                        // rendering stops here.
                                        if (selarrayAlone.getJSONObject(b).getString("AdditionalChartFlag").equalsIgnoreCase("Y")) {
                                            chartlistAdditionalalone.add(selarrayAlone.getJSONObject(b).getString("Key"));

                                        }
                                    }

                                    Gson gson = new Gson();
                                    JSONArray selarraychartMahaDasaAlone = jsonDetails.getJSONObject(0).getJSONArray("ChartDropSectionMahaDasaAlone");
                                    // Gson serializes the JSONArray object itself rather than
                                    // calling toString(), so whatever reads this preference must
                                    // parse the shape Gson produces.
                                    App.prefs.setChartDropSectionMahaDasaAlone(gson.toJson(selarraychartMahaDasaAlone));

                                    JSONArray speicalreports = jsonDetails.getJSONObject(0).getJSONArray("SpecialReportsData");
                                    DriverManager.println("SpecialReportsData ==>" + speicalreports.length());
                                    for (int b = 0; b < speicalreports.length(); b++) {
                                        // Only TABLE and LIST are rendered; report entries with
                                        // any other DisplayType are skipped without a view.
                                        if (speicalreports.getJSONObject(b).getString("DisplayType").equals("TABLE")) {

                                            View view = LayoutInflater.from(ProfileDetail_v4.this).inflate(R.layout.speical_report_layout, null);
                                            LinearLayoutCompat add_report = view.findViewById(R.id.add_table);
                                            AppCompatTextView title = view.findViewById(R.id.title);

                                            // An empty Heading leaves the title as the layout
                                            // defines it.
                                            if (!speicalreports.getJSONObject(b).getString("Heading").isEmpty()) {

                                                L.m("res", "Heading set - >" + speicalreports.getJSONObject(b).getString("Heading"));

                                                title.setText(speicalreports.getJSONObject(b).getString("Heading"));
                                            }
                                            final String detailLink = speicalreports.getJSONObject(b).getString("DetailLink");


                                            final LinearLayoutCompat llTable = new LinearLayoutCompat(ProfileDetail_v4.this);
                                            JSONArray templatefooter1 = speicalreports.getJSONObject(b).getJSONArray("DisplayContent");
                                            // The weight sum equals the number of cells and each
                                            // cell has weight 1, so three cells share the row in
                                            // thirds. Image cells use width 0 and get exactly
                                            // equal shares; text-only cells use wrap_content, so
                                            // they get their own width plus a share of the space
                                            // left over.
                                            llTable.setWeightSum(templatefooter1.length());
                                            llTable.setOrientation(LinearLayoutCompat.HORIZONTAL);
                                            LinearLayoutCompat.LayoutParams tableparam = new LinearLayoutCompat.LayoutParams(-1, -2);
                                            llTable.setLayoutParams(tableparam);
                                            llTable.setBackgroundResource(R.drawable.app_background_20_opacity_top_flat);
                                            // Padding and, below, margins are raw pixel values
                                            // rather than dp, so their on-screen size depends on
                                            // screen density.
                                            llTable.setPadding(10, 15, 10, 15);


                                            for (int m = 0; m < templatefooter1.length(); m++) {

                                                // Cells with an empty Image get no image view, only
                                                // the value and caption texts.
                                                if (!templatefooter1.getJSONObject(m).getString("Image").isEmpty()) {

                                                    LinearLayoutCompat llSubTable = new LinearLayoutCompat(ProfileDetail_v4.this);
                                                    llSubTable.setOrientation(LinearLayoutCompat.VERTICAL);
                                                    LinearLayoutCompat.LayoutParams footerparam = new LinearLayoutCompat.LayoutParams(0, -2);
                                                    footerparam.weight = 1.0f;
                                                    footerparam.gravity = Gravity.CENTER;
                                                    llSubTable.setGravity(Gravity.CENTER);
                                                    llSubTable.setLayoutParams(footerparam);

                                                    AppCompatImageView imgarrow = new AppCompatImageView(ProfileDetail_v4.this);

                                                    AppCompatTextView txtTitle = new AppCompatTextView(ProfileDetail_v4.this);
                                                    AppCompatTextView txtsubTitle = new AppCompatTextView(ProfileDetail_v4.this);

                                                    LinearLayoutCompat.LayoutParams ImgParam = new LinearLayoutCompat.LayoutParams(-2, -2);
                                                    ImgParam.gravity = Gravity.CENTER_HORIZONTAL;
                                                    imgarrow.setLayoutParams(ImgParam);

                                                    UtilsKt.load(imgarrow, templatefooter1.getJSONObject(m).getString("Image"));
                                                    llSubTable.addView(imgarrow);

                                                    txtTitle.setText(templatefooter1.getJSONObject(m).getString("Value"));
                                                    // Text sizes use dip units; value text is 16 and
                                                    // caption text 13, the same in both cell variants.
                                                    txtTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                                                    txtTitle.setGravity(Gravity.CENTER_HORIZONTAL);
                                                    txtTitle.setTypeface(robotoMedium);
                                                    txtTitle.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor));
                                                    llSubTable.addView(txtTitle);

                                                    txtsubTitle.setText(templatefooter1.getJSONObject(m).getString("Caption"));
                                                    txtsubTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
                                                    txtsubTitle.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor_80));
                                                    txtsubTitle.setTypeface(robotoRegular);
                                                    txtsubTitle.setGravity(Gravity.CENTER_HORIZONTAL);
                                                    llSubTable.addView(txtsubTitle);
                                                    llTable.addView(llSubTable);
                                                } else {
                                                    LinearLayoutCompat llSubTable = new LinearLayoutCompat(ProfileDetail_v4.this);
                                                    llSubTable.setOrientation(LinearLayoutCompat.VERTICAL);
                                                    LinearLayoutCompat.LayoutParams footerparam = new LinearLayoutCompat.LayoutParams(-2, -2);
                                                    footerparam.weight = 1.0f;
                                                    footerparam.gravity = Gravity.CENTER;
                                                    llSubTable.setGravity(Gravity.CENTER);
                                                    llSubTable.setLayoutParams(footerparam);

                                                    AppCompatTextView txtTitle = new AppCompatTextView(ProfileDetail_v4.this);
                                                    AppCompatTextView txtsubTitle = new AppCompatTextView(ProfileDetail_v4.this);

                                                    LinearLayoutCompat.LayoutParams ImgParam = new LinearLayoutCompat.LayoutParams(-2, -2);
                                                    ImgParam.gravity = Gravity.CENTER_HORIZONTAL;


                                                    txtTitle.setText(templatefooter1.getJSONObject(m).getString("Value"));
                                                    txtTitle.setGravity(Gravity.CENTER_HORIZONTAL);
                                                    txtTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                                                    txtTitle.setTypeface(robotoMedium);
                                                    txtTitle.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor));
                                                    llSubTable.addView(txtTitle);

                                                    txtsubTitle.setText(templatefooter1.getJSONObject(m).getString("Caption"));
                                                    txtsubTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
                                                    txtsubTitle.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor_80));
                                                    txtsubTitle.setTypeface(robotoRegular);
                                                    txtsubTitle.setGravity(Gravity.CENTER_HORIZONTAL);
                                                    llSubTable.addView(txtsubTitle);
                                                    llTable.addView(llSubTable);

                                                }
                                            }

                                            add_report.addView(llTable);
                                            // The whole card opens the report's single DetailLink;
                                            // individual cells have no link of their own.
                                            view.setOnClickListener(view1 -> {

                                                openLink(detailLink);
                                            });

                                            LinearLayoutCompat.LayoutParams param = new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                            param.setMargins(0, 5, 0, 0);
                                            view.setLayoutParams(param);
                                            add_content.addView(view);

                                            // When launched from a push notification, open the matching report directly
                                            if (isOpenedFromPushForGanesha && detailLink.contains("type=GANESH")) {
                                                // The flag is cleared before opening, so only the
                                                // first report whose link matches is opened, even if
                                                // later reports or list rows also match. Because of
                                                // the else-if, one link can satisfy at most one of
                                                // the two flags.
                                                isOpenedFromPushForGanesha = false;
                                                openLink(detailLink);
                                            } else if (isOpenedFromPushForNakshatra && detailLink.contains("type=LINGA")) {
                                                isOpenedFromPushForNakshatra = false;
                                                openLink(detailLink);
                                            }

                                        } else if (speicalreports.getJSONObject(b).getString("DisplayType").equals("LIST")) {
                                            // Each LIST item becomes its own row in add_list
                                            // rather than a card in add_content, and each row
                                            // opens its own DetailLink.
                                            JSONArray templatefooter1 = speicalreports.getJSONObject(b).getJSONArray("DisplayContent");
                                            for (int m = 0; m < templatefooter1.length(); m++) {


                                                View view = LayoutInflater.from(ProfileDetail_v4.this).inflate(R.layout.specialreports_list_type_layout, null);
                                                AppCompatTextView value = view.findViewById(R.id.value);
                                                AppCompatTextView caption = view.findViewById(R.id.caption);
                                                AppCompatTextView line = view.findViewById(R.id.line);

                                                AppCompatImageView forward = view.findViewById(R.id.forward);
                                                forward.setVisibility(View.VISIBLE);

                                                value.setText(templatefooter1.getJSONObject(m).getString("Value"));
                                                caption.setText(templatefooter1.getJSONObject(m).getString("Caption"));

                                                // The divider is hidden on the last row, so a
                                                // one-item list shows no divider at all.
                                                if (m == templatefooter1.length() - 1) {
                                                    line.setVisibility(View.GONE);

                                                }
                                                final String detailLink = templatefooter1.getJSONObject(m).getString("DetailLink");

                                                view.setOnClickListener(view1 -> {

                                                    openLink(detailLink);

                                                });

                                                LinearLayoutCompat.LayoutParams param = new LinearLayoutCompat.LayoutParams(-1, -2);
                                                param.setMargins(0, 0, 0, 0);
                                                view.setLayoutParams(param);
                                                add_list.addView(view);


                                                // List rows check the same two flags as the table
                                                // cards above, so a link already opened from a table
                                                // card is not opened again from a list row.
                                                if (isOpenedFromPushForGanesha && detailLink.contains("type=GANESH")) {
                                                    isOpenedFromPushForGanesha = false;
                                                    openLink(detailLink);
                                                } else if (isOpenedFromPushForNakshatra && detailLink.contains("type=LINGA")) {
                                                    isOpenedFromPushForNakshatra = false;
                                                    openLink(detailLink);
                                                }

                                            }
                                        }
                                    }
                                } catch (Exception e) {
                                    // Logs the failure only; the HUD was already dismissed, and
                                    // views added before the failure stay on screen.
                                    DriverManager.println("GetPurchasedItems ==> Error");
                                    e.printStackTrace();
                                }
                            });
                        }
                    }
                }
            } catch (Exception e) {
                // Covers failures outside the callback: a null result, malformed response JSON or
                // a missing SuccessFlag. These are logged and the screen is left as is.
                L.m("res", "error " + e.getMessage());
            }
        }
    }


}

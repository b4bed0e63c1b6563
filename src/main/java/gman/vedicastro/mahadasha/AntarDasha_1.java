/*
 * Fetches the antardasha sub-periods of one mahadasha period for a profile and lists them as rows.
 * onCreate reads the profile id and the optional CustomPlanet and ChartType extras, then starts
 * LoadData. LoadData posts the request off the main thread and builds one inflated row per
 * returned item on the main thread. Tapping a row's header opens Pratantardasha_2 with that item's
 * planet and time range, and the same ProfileId, CustomPlanet and ChartType. Tapping a start time,
 * end time or chart link opens CurrentTransitChart at the matching time. The loop reuses the
 * single view field for every row it builds.
 */
package gman.vedicastro.mahadasha;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import gman.vedicastro.R;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.dialogs.ProgressHUD;
import gman.vedicastro.logging.L;
import gman.vedicastro.profile.CurrentTransitChart;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.PostHelper;
import gman.vedicastro.utils.UtilsKt;

import java.text.DateFormat;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AntarDasha_1 extends BaseActivity {

    AppCompatTextView back_with_title;
    String ProfileId;
    LinearLayoutCompat linearLayout;

    View view;

    DateFormat originalFormat = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss");
    DateFormat targetFormat = NativeUtils.dateFormatter("dd MMM yyyy - hh:mm a");
    /**
     * An empty string means no custom planet. Both the request and the row layout check this with
     * a length test, and the extra is forwarded to the next screen only when it is non-empty.
     */
    String CustomPlanet = "";
    /**
     * Stays D1 unless the launching intent carries a ChartType extra. It is sent in the request
     * and passed on unchanged to Pratantardasha_2.
     */
    String ChartType = "D1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A failure here is only printed, so the screen still builds in whatever language is
        // current.
        try {
            UtilsKt.languageSet(getBaseContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.layout_antardasha);
        RelativeLayout rlFloatingShortCut = findViewById(R.id.rlFloatingShortCut);
        floatingViewListener(rlFloatingShortCut);
        // If the caller sends no ProfileId this is null, and it is still put into the request map
        // as is.
        ProfileId = getIntent().getStringExtra("ProfileId");

        linearLayout = findViewById(R.id.layoutAntarDashaContainer);
        back_with_title = findViewById(R.id.title);
        back_with_title.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_title_antar_dasha());
        back_with_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The hasExtra guards keep the field defaults when an extra is absent, so CustomPlanet
        // stays non-null for the later length checks.
        if (getIntent().hasExtra("CustomPlanet")) {
            CustomPlanet = getIntent().getStringExtra("CustomPlanet");
        }
        if (getIntent().hasExtra("ChartType")) {
            ChartType = getIntent().getStringExtra("ChartType");
        }
        // The data is fetched once per onCreate, so a recreated activity requests it again and
        // rebuilds the list from scratch.
        new LoadData().execute();

    }


    /**
     * The String parameters are never read, because the inputs come from fields and the intent.
     * The Boolean result is true only when the call finished without an exception, was not
     * cancelled and returned a non-null body.
     */
    private class LoadData extends AsyncTask<String, Void, Boolean> {
        /**
         * Written in doInBackground and read in onPostExecute. AsyncTask runs these two steps in
         * that order, so the UI thread sees the completed value.
         */
        String dataregResponse = "";

        @Override
        protected void onPreExecute() {
            // The HUD shown here is dismissed as the first step of onPostExecute, on both the
            // success and the failure path.
            ProgressHUD.show(AntarDasha_1.this);
        }

        @Override
        protected Boolean doInBackground(String... strings) {
            try {
                HashMap<String, String> postDataParams = new HashMap<>();
                postDataParams.put("UserToken", NativeUtils.getUserToken());
                postDataParams.put("ProfileId", ProfileId);
                postDataParams.put("ChartType", ChartType);
                // Title, StartTime and EndTime are the same keys this screen puts on the intent
                // for Pratantardasha_2. Each level passes its selected item's planet and range
                // down to the next level the same way.
                postDataParams.put("Planet", getIntent().getStringExtra("Title"));
                postDataParams.put("StartTime", getIntent().getStringExtra("StartTime"));
                postDataParams.put("EndTime", getIntent().getStringExtra("EndTime"));
                postDataParams.put("SpecialReportType", "Antardasha");
                // CustomPlanet is sent only when non-empty, so the default request carries one key
                // fewer.
                if (CustomPlanet.length() > 0) {
                    postDataParams.put("CustomPlanet", CustomPlanet);
                }
                // A blocking network call, which is why it runs inside doInBackground and not on
                // the UI thread.
                dataregResponse = new PostHelper().performPostCall("https://api.example/v5/public/profile/getmahadashacalculation", postDataParams, AntarDasha_1.this);
                L.m("res", "res wogsign res " + " " + dataregResponse);
                return !isCancelled() && dataregResponse != null;
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Reached only when an exception was thrown above. onPostExecute then shows the
            // connectivity toast.
            return false;
        }

        @Override
        protected void onPostExecute(Boolean success) {
            // This single catch wraps all parsing. A malformed body or a missing key stops the
            // loop at that item, and rows already added stay on screen.
            try {
                ProgressHUD.dismissHUD();
                if (success) {
                    // A successful call with an empty body gets the same toast as a failed call.
                    if (dataregResponse != null && !dataregResponse.isEmpty()) {
                        final JSONObject object = new JSONObject(dataregResponse);
                        // When SuccessFlag is anything other than Y, nothing is added and no toast
                        // is shown.
                        if (object.getString("SuccessFlag").equals("Y")) {

                            final JSONArray Items = object.getJSONObject("Details").getJSONArray("Items");
                            for (int i = 0; i < Items.length(); i++) {
                                // The row layout is chosen per item. The old layout is used when a
                                // custom planet was requested and the new one otherwise. Both
                                // layouts must define every id looked up below, or findViewById
                                // returns null and the catch ends the loop.
                                if (CustomPlanet.length() > 0) {
                                    LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                    view = inflater.inflate(R.layout.item_additional_dasha_old, null);
                                } else {
                                    LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                    view = inflater.inflate(R.layout.item_additional_dasha_new, null);
                                }

                                AppCompatTextView name = view.findViewById(R.id.name);
                                final AppCompatTextView start_time = view.findViewById(R.id.start_time);
                                final AppCompatTextView end_time = view.findViewById(R.id.end_time);
                                AppCompatTextView viewChart = view.findViewById(R.id.viewChart);
                                RelativeLayout lay_top = view.findViewById(R.id.lay_top);
                                // The age is appended only when AgeText has more than one
                                // character. For example, DisplayPlanet Jupiter with AgeText 32
                                // gives "Jupiter (<age label> 32)", while a one-character AgeText
                                // shows the planet name alone.
                                if (Items.getJSONObject(i).getString("AgeText").length() > 1) {
                                    name.setText(Items.getJSONObject(i).getString("DisplayPlanet") + " (" + UtilsKt.getPrefs().getLanguagePrefs().getStr_dasha_age() + " " + Items.getJSONObject(i).getString("AgeText") + ")");
                                } else {
                                    name.setText(Items.getJSONObject(i).getString("DisplayPlanet"));
                                }

                                // Reformats the server time from yyyy-MM-dd HH:mm:ss into "dd MMM
                                // yyyy - " followed by the user's selected time pattern, so 12- or
                                // 24-hour display follows the preference.
                                String formatedDate = NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", "dd MMM yyyy - " + UtilsKt.getPrefs().getSelectedTimeFormat(), Items.getJSONObject(i).getString("StartTime"));
                                SpannableString ss = null;
                                ss = new SpannableString(formatedDate + (" \n") + getString(R.string.str_view_Chart));
                                // totalText repeats the text given to the SpannableString, so
                                // indexes computed on it line up with the span text.
                                String totalText = formatedDate + " \n" + getString(R.string.str_view_Chart);
                                String clickText = getString(R.string.str_view_Chart);
                                ClickableSpan clickableSpan = new ClickableSpan() {
                                    @Override
                                    public void onClick(View textView) {
                                        try {
                                            JSONObject jsonObject = (JSONObject) view.getTag();

                                            Intent intent = new Intent(AntarDasha_1.this, CurrentTransitChart.class);
                                            intent.putExtra("formatedDate", jsonObject.getString("StartTime"));
                                            startActivity(intent);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }

                                    }

                                    @Override
                                    public void updateDrawState(TextPaint ds) {
                                        super.updateDrawState(ds);
                                        int clr = getAttributeStyleColor(R.attr.appDarkTextColor);
                                        ds.setColor(clr);
                                        ds.setUnderlineText(true);
                                    }
                                };
                                // The underline covers the last clickText.length() characters,
                                // which is the view-chart label. For example, a 22-character date,
                                // the 2-character " \n" and a 10-character label give a length of
                                // 34, so the underline spans 24 to 34.
                                int underlineEndIndex = totalText.length();
                                ss.setSpan(new UnderlineSpan(), underlineEndIndex - clickText.length(), underlineEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                // LinkMovementMethod lets the text view handle span taps. The
                                // whole view also gets its own click listener further down.
                                start_time.setMovementMethod(LinkMovementMethod.getInstance());
                                start_time.setText(ss);
                                SpannableString endTimess = null;
                                // Same conversion and span layout as the start time, applied to
                                // the item's EndTime.
                                String endFormatedDate = NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", "dd MMM yyyy - " + UtilsKt.getPrefs().getSelectedTimeFormat(), Items.getJSONObject(i).getString("EndTime"));
                                endTimess = new SpannableString(endFormatedDate + (" \n") + getString(R.string.str_view_Chart));
                                String endTimetotalText = endFormatedDate + " \n" + getString(R.string.str_view_Chart);
                                String endTimeclickText = getString(R.string.str_view_Chart);
                                ClickableSpan endTimeclickableSpan = new ClickableSpan() {
                                    @Override
                                    public void onClick(View textView) {
                                        try {
                                            JSONObject jsonObject = (JSONObject) view.getTag();

                                            Intent intent = new Intent(AntarDasha_1.this, CurrentTransitChart.class);
                                            intent.putExtra("formatedDate", jsonObject.getString("EndTime"));
                                            startActivity(intent);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    @Override
                                    public void updateDrawState(TextPaint ds) {
                                        super.updateDrawState(ds);
                                        int clr = getAttributeStyleColor(R.attr.appDarkTextColor);
                                        ds.setColor(clr);
                                        ds.setUnderlineText(true);
                                    }
                                };

                                // Same index arithmetic as for the start time: the underline spans
                                // the final label characters of the end-time text.
                                int endTimeunderlineEndIndex = endTimetotalText.length();
                                endTimess.setSpan(new UnderlineSpan(), endTimeunderlineEndIndex - endTimeclickText.length(), endTimeunderlineEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                end_time.setMovementMethod(LinkMovementMethod.getInstance());
                                end_time.setText(endTimess);

                                AppCompatTextView tvAge = view.findViewById(R.id.tvAge);
                                // The age is already folded into the name text above, so the
                                // separate age view stays hidden.
                                tvAge.setVisibility(View.GONE);

                                // A per-iteration copy of the loop index. Each listener then reads
                                // its own item from Items, not the last one.
                                int finalI = i;
                                viewChart.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        try {
                                            Intent intent = new Intent(AntarDasha_1.this, CurrentTransitChart.class);
                                            // Opens the transit chart at the item's raw StartTime
                                            // string, before any reformatting.
                                            intent.putExtra("formatedDate", Items.getJSONObject(finalI).getString("StartTime"));
                                            startActivity(intent);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }

                                    }
                                });
                                // Tapping anywhere on the start-time text opens the chart at this
                                // item's start time.
                                start_time.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        try {
                                            Intent intent = new Intent(AntarDasha_1.this, CurrentTransitChart.class);
                                            intent.putExtra("formatedDate", Items.getJSONObject(finalI).getString("StartTime"));
                                            startActivity(intent);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                                // Tapping the end-time text opens the chart at this item's
                                // EndTime, looked up through finalI.
                                end_time.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        try {
                                            JSONObject jsonObject = (JSONObject) AntarDasha_1.this.view.getTag();

                                            Intent intent = new Intent(AntarDasha_1.this, CurrentTransitChart.class);
                                            intent.putExtra("formatedDate", Items.getJSONObject(finalI).getString("EndTime"));
                                            startActivity(intent);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });

                                // Tags the row with its item's JSON object.
                                view.setTag(Items.getJSONObject(i));

                                // The header descends one level, passing Planet, not
                                // DisplayPlanet, as the Title, which the next screen sends as its
                                // Planet parameter.
                                lay_top.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        try {
                                            JSONObject jsonObject = (JSONObject) AntarDasha_1.this.view.getTag();
                                            Intent intent = new Intent(AntarDasha_1.this, Pratantardasha_2.class);
                                            intent.putExtra("Title", Items.getJSONObject(finalI).getString("Planet"));
                                            intent.putExtra("StartTime", Items.getJSONObject(finalI).getString("StartTime"));
                                            intent.putExtra("EndTime", Items.getJSONObject(finalI).getString("EndTime"));
                                            intent.putExtra("ProfileId", ProfileId);
                                            if (CustomPlanet.length() > 0) {
                                                intent.putExtra("CustomPlanet", CustomPlanet);
                                            }
                                            // ChartType is always forwarded, so the next level
                                            // keeps this screen's chart type, including the D1
                                            // default.
                                            intent.putExtra("ChartType", ChartType);
                                            startActivity(intent);
                                        } catch (Exception e) {
                                            // Exceptions from building the intent are recorded
                                            // through L.error, which reports non-null exceptions
                                            // to Crashlytics.
                                            L.error(e);
                                        }
                                    }
                                });

                                // Rows are appended in the order the server returns the Items
                                // array.
                                linearLayout.addView(view);
                            }
                        }
                    } else {
                        // Shown when the call succeeded but returned an empty body.
                        L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
                    }
                } else {
                    // Shown when doInBackground returned false: an exception, a cancellation or a
                    // null response.
                    L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
                }
            } catch (Exception ex) {
                // L.m has an empty body, so a parse failure leaves no log. Only the rows built
                // before the failure remain visible.
                L.m("Error", ex.getMessage());
            }

        }
    }
}

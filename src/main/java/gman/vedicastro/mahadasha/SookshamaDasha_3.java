/*
 * Lists the sub-periods inside one dasha period for a profile. onCreate reads the parent period
 * (Title, StartTime, EndTime, ProfileId, and optional ChartType and CustomPlanet) from the
 * launching intent. LoadData then posts those values to the mahadasha calculation service on a
 * background thread. When the reply has SuccessFlag "Y", onPostExecute inflates one row per entry
 * in Details.Items and appends the rows in reply order. Tapping a row's start time, end time or
 * chart label opens CurrentTransitChart at that moment; tapping the row body opens PranaDasha_4
 * for that row's period.
 */
package gman.vedicastro.mahadasha;

import android.content.Context;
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
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.UtilsKt;

import java.text.DateFormat;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Its fields are filled in onCreate before LoadData starts, and LoadData's background and UI
 * callbacks read them.
 */
public class SookshamaDasha_3 extends BaseActivity {
    AppCompatTextView back_with_title;
    String ProfileId;
    LinearLayoutCompat linearLayout;
    /**
     * Reassigned for each row inflated in onPostExecute, so after the loop it refers to the last
     * row added; the listeners that read SookshamaDasha_3.this.view see that value at click time.
     */
    View view;
    /**
     * Parses the full "yyyy-MM-dd HH:mm:ss" timestamps carried by the intent before they are cut
     * to dates for the request.
     */
    DateFormat originalFormat = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss");
    /**
     * Keep these defaults (no custom planet, D1 chart) unless the intent supplies the matching
     * extras.
     */
    String CustomPlanet = "", ChartType = "D1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A failure to apply the language is only printed, so the screen still opens.
        try {
            UtilsKt.languageSet(getBaseContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.layout_sookshama_dasha);

        // Logs the add-on event only when Pricing.getMahadasha() is true, and passes that same
        // value along.
        if (Pricing.getMahadasha())
            NativeUtils.eventnew("mahadasha_addon", Pricing.getMahadasha(), true);

        floatingViewListener(findViewById(R.id.rlFloatingShortCut));

        // Sent as-is in the request and forwarded to PranaDasha_4 on a row tap.
        ProfileId = getIntent().getStringExtra("ProfileId");

        linearLayout = (LinearLayoutCompat) findViewById(R.id.layoutSookshamaDashaContainer);

        back_with_title = findViewById(R.id.title);
        back_with_title.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_title_sookshama_dasha());
        // The title view doubles as the back control.
        back_with_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        if (getIntent().hasExtra("CustomPlanet"))
            CustomPlanet = getIntent().getStringExtra("CustomPlanet");

        if (getIntent().hasExtra("ChartType"))
            ChartType = getIntent().getStringExtra("ChartType");

        // Started last because doInBackground reads CustomPlanet and ChartType, which must already
        // hold the intent's values.
        new LoadData().execute();
    }

    private class LoadData extends AsyncTask<String, Void, Boolean> {
        /**
         * Stays empty until the post returns; onPostExecute treats empty, like null, as a failed
         * load.
         */
        String dataregResponse = "";

        @Override
        protected void onPreExecute() {
            // Shown here and dismissed at the start of onPostExecute, whatever the result.
            ProgressHUD.show(SookshamaDasha_3.this);
        }

        @Override
        protected Boolean doInBackground(String... params) {
            try {
                HashMap<String, String> postParams = new HashMap<String, String>();
                postParams.put("UserToken", NativeUtils.getUserToken());
                postParams.put("ProfileId", ProfileId);
                postParams.put("ChartType", ChartType);
                // The parent period's Title extra becomes the Planet parameter; it is read from
                // the intent on the background thread.
                postParams.put("Planet", getIntent().getStringExtra("Title"));
                DateFormat df = NativeUtils.dateFormatter("yyyy-MM-dd");
                // Each bound is parsed with originalFormat and re-formatted as yyyy-MM-dd, so the
                // time of day is dropped. A missing or unparseable extra throws, and the catch
                // below returns false.
                postParams.put("StartTime", df.format(originalFormat.parse(getIntent().getStringExtra("StartTime"))));
                postParams.put("EndTime", df.format(originalFormat.parse(getIntent().getStringExtra("EndTime"))));
                // Fixed flags that select the report type for this level.
                postParams.put("SpecialReportType", "Sookshamadasha");
                postParams.put("PranaDasha", "Y");

                // The key is sent only when a custom planet was supplied, so the default empty
                // string leaves it out of the request.
                if (CustomPlanet.length() > 0)
                    postParams.put("CustomPlanet", CustomPlanet);
                PostHelper postHelper = new PostHelper();
                dataregResponse = postHelper.performPostCall("https://astro-api.example/v5/public/profile/getmahadashacalculation", postParams, SookshamaDasha_3.this);
                L.m("res", "res wogsign res " + dataregResponse);
                // A cancelled task reports failure even if a response arrived.
                if (isCancelled())
                    return false;
                if (dataregResponse == null)
                    return false;
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }

        @Override
        protected void onPostExecute(final Boolean result) {
            try {
                ProgressHUD.dismissHUD();
                // A false result, a null reply or an empty reply leads to the toast in the else
                // branch. A parsed reply whose SuccessFlag is not "Y" adds no rows and shows no
                // toast.
                if (result && dataregResponse != null && !dataregResponse.isEmpty()) {
                    JSONObject obj = new JSONObject(dataregResponse);
                    if (obj.getString("SuccessFlag").equals("Y")) {

                        // A missing Details or Items key throws into the outer catch; rows already
                        // added before the exception stay on screen.
                        JSONArray Items = obj.getJSONObject("Details").getJSONArray("Items");

                        for (int i = 0; i < Items.length(); i++) {

                            // The old row layout is used when a custom planet is in effect, and
                            // the new one otherwise; both must contain every view id looked up
                            // below.
                            if (CustomPlanet.length() > 0)
                                view = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_additional_dasha_old, null);
                            else
                                view = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_additional_dasha_new, null);


                            AppCompatTextView tvName = view.findViewById(R.id.name);
                            AppCompatTextView tvSt = view.findViewById(R.id.start_time);
                            AppCompatTextView tvET = view.findViewById(R.id.end_time);
                            RelativeLayout layParent = view.findViewById(R.id.lay_top);
                            // The age suffix is added only for AgeText longer than one character;
                            // a one-character value such as "-" leaves just PlanetDtDisplay.
                            if (Items.getJSONObject(i).getString("AgeText").length() > 1)
                                tvName.setText(Items.getJSONObject(i).getString("PlanetDtDisplay") + " (" + UtilsKt.getPrefs().getLanguagePrefs().getStr_dasha_age() + " " + Items.getJSONObject(i).getString("AgeText") + ")");
                            else
                                tvName.setText(Items.getJSONObject(i).getString("PlanetDtDisplay"));

                            // Server timestamps are shown as "dd MMM yyyy - " followed by the
                            // user's chosen time format; the span built later replaces this text.
                            tvSt.setText(NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", "dd MMM yyyy - " + UtilsKt.getPrefs().getSelectedTimeFormat() , Items.getJSONObject(i).getString("StartTime")));
                            tvET.setText(NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", "dd MMM yyyy - " + UtilsKt.getPrefs().getSelectedTimeFormat() , Items.getJSONObject(i).getString("EndTime")));

                            AppCompatTextView tvViewChart = view.findViewById(R.id.viewChart);
                            AppCompatTextView tvAge = view.findViewById(R.id.tvAge);
                            // Hidden because the age, when present, is already part of the name
                            // line.
                            tvAge.setVisibility(View.GONE);
                            // Each listener captures its own row index, so it reads its own entry
                            // from Items at click time.
                            final int finalI = i;
                            // The chart label opens the transit chart at the row's raw start
                            // timestamp.
                            tvViewChart.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    try {
                                        Intent pranadasha = new Intent(SookshamaDasha_3.this, CurrentTransitChart.class);
                                        pranadasha.putExtra("formatedDate", Items.getJSONObject(finalI).getString("StartTime"));
                                        startActivity(pranadasha);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });


                            String StartTime = NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", "dd MMM yyyy - " + UtilsKt.getPrefs().getSelectedTimeFormat(), Items.getJSONObject(i).getString("StartTime"));
                            String EndTime = NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", "dd MMM yyyy - " + UtilsKt.getPrefs().getSelectedTimeFormat(), Items.getJSONObject(i).getString("EndTime"));


                            // The start cell's final text is "<start> \n<label>", so the label
                            // sits on its own line under the time.
                            SpannableString touchablePart = new SpannableString(StartTime + " \n" + getString(R.string.str_view_Chart));
                            String text = StartTime + " \n" + getString(R.string.str_view_Chart);
                            String subText1 = getString(R.string.str_view_Chart);
                            ClickableSpan clickableSpan = new ClickableSpan() {
                                @Override
                                public void onClick(View widget) {
                                    try {
                                        JSONObject object = (JSONObject) view.getTag();
                                        Intent pranadasha = new Intent(SookshamaDasha_3.this, CurrentTransitChart.class);
                                        pranadasha.putExtra("formatedDate", object.getString("StartTime"));
                                        startActivity(pranadasha);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void updateDrawState(TextPaint ds) {
                                    super.updateDrawState(ds);
                                    ds.setColor(getAttributeStyleColor(R.attr.appDarkTextColor));
                                    ds.setUnderlineText(true);
                                }
                            };

                            // Tapping the start cell opens the transit chart at this row's raw
                            // StartTime, taken from Items by index.
                            tvSt.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    try {
                                        JSONObject object = (JSONObject) SookshamaDasha_3.this.view.getTag();
                                        Intent pranadasha = new Intent(SookshamaDasha_3.this, CurrentTransitChart.class);
                                        pranadasha.putExtra("formatedDate", Items.getJSONObject(finalI).getString("StartTime"));
                                        startActivity(pranadasha);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });

                            // The underline covers only the trailing label. For a 20-character
                            // time and a 10-character label, text has 32 characters and the span
                            // runs from 22 to 32.
                            touchablePart.setSpan(new UnderlineSpan(), text.length() - subText1.length(), text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            tvSt.setMovementMethod(LinkMovementMethod.getInstance());
                            // Replaces the plain start time set earlier with the underlined
                            // two-line text.
                            tvSt.setText(touchablePart);

                            SpannableString touchablePart1 = new SpannableString(EndTime + " \n" + getString(R.string.str_view_Chart));
                            String text1 = EndTime + " \n" + getString(R.string.str_view_Chart);
                            String subText = getString(R.string.str_view_Chart);
                            ClickableSpan clickableSpan1 = new ClickableSpan() {
                                @Override
                                public void onClick(View widget) {
                                    try {
                                        JSONObject object = (JSONObject) view.getTag();
                                        Intent pranadasha = new Intent(SookshamaDasha_3.this, CurrentTransitChart.class);
                                        pranadasha.putExtra("formatedDate", object.getString("EndTime"));
                                        startActivity(pranadasha);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void updateDrawState(TextPaint ds) {
                                    super.updateDrawState(ds);
                                    ds.setColor(getAttributeStyleColor(R.attr.appDarkTextColor));
                                    ds.setUnderlineText(true);
                                }
                            };

                            // Tapping the end cell opens the transit chart at this row's raw
                            // EndTime.
                            tvET.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    try {
                                        JSONObject object = (JSONObject) SookshamaDasha_3.this.view.getTag();
                                        Intent pranadasha = new Intent(SookshamaDasha_3.this, CurrentTransitChart.class);
                                        pranadasha.putExtra("formatedDate", Items.getJSONObject(finalI).getString("EndTime"));
                                        startActivity(pranadasha);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                            // Uses the same range rule as the start cell, measured on the end-time
                            // text.
                            touchablePart1.setSpan(new UnderlineSpan(), text1.length() - subText.length(), text1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            tvET.setMovementMethod(LinkMovementMethod.getInstance());
                            tvET.setText(touchablePart1);

                            // Tags the row view with its JSON item after all listeners are
                            // attached and before the row is added.
                            view.setTag(Items.getJSONObject(i));
                            final int finalI1 = i;
                            // Tapping the row body goes one level deeper, opening PranaDasha_4
                            // with this row's period as its parent.
                            layParent.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    try {
                                        JSONObject object = (JSONObject) SookshamaDasha_3.this.view.getTag();
                                        Intent pranadasha = new Intent(SookshamaDasha_3.this, PranaDasha_4.class);
                                        // Title carries PlanetDt, not the display text, so the
                                        // next screen gets the same kind of value this screen sent
                                        // as Planet.
                                        pranadasha.putExtra("Title", Items.getJSONObject(finalI1).getString("PlanetDt"));
                                        // Start and end are passed in full server format, the same
                                        // format this screen's originalFormat parses.
                                        pranadasha.putExtra("StartTime", Items.getJSONObject(finalI1).getString("StartTime"));
                                        pranadasha.putExtra("EndTime", Items.getJSONObject(finalI1).getString("EndTime"));
                                        pranadasha.putExtra("ProfileId", ProfileId);
                                        // ProfileId and ChartType pass through unchanged; AgeText
                                        // and CustomPlanet are added only under their checks.
                                        pranadasha.putExtra("ChartType", ChartType);
                                        if (object.has("AgeText"))
                                            pranadasha.putExtra("AgeText", Items.getJSONObject(finalI1).getString("AgeText"));

                                        if (CustomPlanet.length() > 0)
                                            pranadasha.putExtra("CustomPlanet", CustomPlanet);
                                        startActivity(pranadasha);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });

                            // Rows are appended in the order of Items, under any rows added
                            // earlier in the loop.
                            linearLayout.addView(view);
                        }
                    }
                } else {
                    // Shown when the request failed or returned nothing.
                    L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
                }
            } catch (Exception e) {
                // A malformed reply or a missing key is logged, and the screen keeps whatever rows
                // were built before the error.
                L.error(e);
            }
        }
    }

}

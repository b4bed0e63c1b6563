/*
 * Shows the pratyantar dasha sub-periods of one parent period passed in the launching Intent,
 * fetched from a backend and drawn as a vertical list of rows. onCreate copies the profile id,
 * chart type and optional custom planet from the Intent into fields and then starts LoadData,
 * which also reads the parent title and start and end times from the Intent. LoadData posts these
 * values on a background thread, keeps the raw reply in a field, and on the main thread parses the
 * Details.Items array, inflating one row per item. Each row sends its start or end time to a
 * transit chart screen, and its header opens the next dasha level when a purchase check passes, or
 * a purchase pop-up when it does not.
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
import gman.vedicastro.activity.NewInAppPopUp;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.dialogs.ProgressHUD;
import gman.vedicastro.logging.L;
import gman.vedicastro.profile.CurrentTransitChart;
import gman.vedicastro.utils.GetPurchasedItems;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.PostHelper;
import gman.vedicastro.utils.Pricing;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import static gman.vedicastro.utils.NativeUtils.dateFormatter;
import static gman.vedicastro.utils.UtilsKt.getPrefs;
import static gman.vedicastro.utils.UtilsKt.languageSet;

/**
 * Screen for one pratyantar dasha list; all state lives in the fields below and is filled by
 * onCreate before LoadData reads it.
 */
public class Pratantardasha_2 extends BaseActivity {
    LinearLayoutCompat linearLayout;
    String ProfileId;
    /**
     * Holds the most recently inflated row; it is reassigned for every item, and the click
     * handlers below read its tag through this field at click time rather than through their own
     * row.
     */
    View view;
    AppCompatTextView back_with_title;
    /**
     * Parses the parent period times from the Intent, which must be in "yyyy-MM-dd HH:mm:ss" form
     * or the request is never sent.
     */
    DateFormat originalFormat = dateFormatter("yyyy-MM-dd HH:mm:ss");
    DateFormat targetFormat = dateFormatter("dd MMM yyyy - hh:mm a");
    /**
     * Empty means no custom planet: it is then left out of the request, the newer row layout is
     * used and nothing is forwarded to the next screen.
     */
    String CustomPlanet = "";
    /**
     * Default chart type, kept when the Intent carries no "ChartType" extra.
     */
    String ChartType = "D1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        try {
            // A failure to apply the language is only printed, so the screen still loads.
            languageSet(getBaseContext());
        } catch (Exception e) {
            e.printStackTrace();
        }

        setContentView(R.layout.layout_pratantardasha);
        RelativeLayout rlFloatingShortCut = findViewById(R.id.rlFloatingShortCut);
        floatingViewListener(rlFloatingShortCut);

        ProfileId = getIntent().getStringExtra("ProfileId");
        linearLayout = findViewById(R.id.layoutPratantardashaContainer);

        back_with_title = findViewById(R.id.title);
        // The title text comes from the language preferences, and tapping the title acts as the
        // back button.
        back_with_title.setText(getPrefs().getLanguagePrefs().getStr_title_pratyantar_dasha());
        back_with_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Both optional extras must be copied before LoadData starts, because the background
        // request and the row setup read these fields.
        if (getIntent().hasExtra("CustomPlanet"))
            CustomPlanet = getIntent().getStringExtra("CustomPlanet");
        if (getIntent().hasExtra("ChartType"))
            ChartType = getIntent().getStringExtra("ChartType");
        // The task is started once per creation, so the list is fetched again whenever the
        // activity is recreated.
        new LoadData().execute();

    }


    /**
     * Runs the single network request off the main thread and builds the list on the main thread;
     * the progress overlay shown before the request is dismissed first thing afterwards.
     */
    private class LoadData extends AsyncTask<String, Void, Boolean> {

        /**
         * Written by doInBackground and read by onPostExecute; the AsyncTask ordering guarantees
         * the write happens before the read.
         */
        String dataregResponse = "";

        @Override
        protected void onPreExecute() {
            ProgressHUD.show(Pratantardasha_2.this);
        }

        @Override
        protected Boolean doInBackground(String... params) {

            try {

                HashMap<String, String> param = new HashMap<>();

                param.put("UserToken", NativeUtils.getUserToken());
                param.put("ProfileId", ProfileId);
                param.put("ChartType", ChartType);
                param.put("Planet", getIntent().getStringExtra("Title"));
                // Only the day part is sent: a time such as "yyyy-MM-dd HH:mm:ss" is parsed and
                // re-printed as "yyyy-MM-dd", dropping the hours. A missing or malformed extra
                // throws here and the task returns false.
                param.put("StartTime", dateFormatter("yyyy-MM-dd").format(originalFormat.parse(getIntent().getStringExtra("StartTime"))));
                param.put("EndTime", dateFormatter("yyyy-MM-dd").format(originalFormat.parse(getIntent().getStringExtra("EndTime"))));
                param.put("SpecialReportType", "Pratantardasha");

                // The custom planet key is added only when one was supplied, so the backend sees
                // no empty value.
                if (CustomPlanet.length() > 0) {
                    param.put("CustomPlanet", CustomPlanet);
                }
                dataregResponse = new PostHelper().performPostCall("https://api.astro-backend.example/v5/public/profile/getmahadashacalculation", param, Pratantardasha_2.this);
                L.m("res", "res wogsign res " + dataregResponse);

                // True whenever a non-null reply arrived and the task was not cancelled; an empty
                // reply still returns true and is caught by the emptiness check in onPostExecute.
                return !isCancelled() && dataregResponse != null;

            } catch (Exception e) {
                e.printStackTrace();
                // Any parse or network exception ends up here, which makes onPostExecute show the
                // connectivity message.
                return false;
            }

        }

        @Override
        protected void onPostExecute(Boolean result) {
            try {
                // Dismissed before any parsing so the overlay closes on every path, including the
                // JSON errors handled by the outer catch.
                ProgressHUD.dismissHUD();
                if (result) {
                    if (dataregResponse != null && !dataregResponse.isEmpty()) {
                        JSONObject jsonObject = new JSONObject(dataregResponse);
                        // A reply whose flag is not "Y" draws no rows but still reaches the return
                        // below, so no message is shown for it; a missing flag throws and is
                        // logged.
                        if (jsonObject.getString("SuccessFlag").equals("Y")) {
                            JSONObject details = jsonObject.getJSONObject("Details");
                            JSONArray Items = details.getJSONArray("Items");
                            for (int i = 0; i < Items.length(); i++) {
                                // The row layout depends only on whether a custom planet was
                                // given, and is the same for every item in one list.
                                if (CustomPlanet.length() > 0) {
                                    view = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_additional_dasha_old, null);
                                } else {
                                    view = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_additional_dasha_new, null);
                                }
                                AppCompatTextView name = view.findViewById(R.id.name);
                                AppCompatTextView start_time = view.findViewById(R.id.start_time);
                                AppCompatTextView end_time = view.findViewById(R.id.end_time);
                                AppCompatTextView viewChart = view.findViewById(R.id.viewChart);
                                RelativeLayout layTop = view.findViewById(R.id.lay_top);
                                // The age suffix is appended only when AgeText has at least two
                                // characters; an empty or single-character AgeText shows the plain
                                // display name.
                                if (Items.getJSONObject(i).getString("AgeText").length() > 1) {
                                    name.setText(Items.getJSONObject(i).getString("PlanetDtDisplay") + " (" + getPrefs().getLanguagePrefs().getStr_dasha_age() + " " + Items.getJSONObject(i).getString("AgeText") + ")");
                                } else {
                                    name.setText(Items.getJSONObject(i).getString("PlanetDtDisplay"));
                                }
                                // Copied into a final local so the anonymous listeners can capture
                                // this row's index.
                                final int finalI = i;
                                viewChart.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        try {
                                            Intent ir = new Intent(Pratantardasha_2.this, CurrentTransitChart.class);
                                            // Passes the item's raw StartTime string, not the
                                            // reformatted one, to the transit chart screen.
                                            ir.putExtra("formatedDate", Items.getJSONObject(finalI).getString("StartTime"));
                                            startActivity(ir);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });


                                // Both times are converted from the server's "yyyy-MM-dd HH:mm:ss"
                                // into a day-month-year pattern followed by the user's chosen time
                                // format.
                                String formatedStartDate = NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", "dd MMM yyyy - " + getPrefs().getSelectedTimeFormat(), Items.getJSONObject(i).getString("StartTime"));
                                String formatedEndDate = NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", "dd MMM yyyy - " + getPrefs().getSelectedTimeFormat(), Items.getJSONObject(i).getString("EndTime"));
                                SpannableString s = new SpannableString(formatedStartDate + " \n" + getString(R.string.str_view_Chart));
                                String primaryText = (formatedStartDate + " \n" + getString(R.string.str_view_Chart));
                                String secondarytext = getString(R.string.str_view_Chart);
                                // Builds a span that underlines its text and opens the chart for
                                // the tagged item's start time; only the UnderlineSpan below is
                                // applied to the text.
                                ClickableSpan clickableSpan = new ClickableSpan() {
                                    @Override
                                    public void onClick(View textView) {
                                        try {
                                            JSONObject planet = (JSONObject) view.getTag();
                                            Intent ir = new Intent(Pratantardasha_2.this, CurrentTransitChart.class);
                                            ir.putExtra("formatedDate", planet.getString("StartTime"));
                                            startActivity(ir);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    @Override
                                    public void updateDrawState(TextPaint textPaint) {
                                        super.updateDrawState(textPaint);
                                        textPaint.setColor(getAttributeStyleColor(R.attr.appDarkTextColor));
                                        textPaint.setUnderlineText(true);
                                    }
                                };
                                // Tapping anywhere on the start time opens the transit chart at
                                // this row's StartTime, taken from Items by index.
                                start_time.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        try {
                                            JSONObject planet = (JSONObject) view.getTag();
                                            Intent ir = new Intent(Pratantardasha_2.this, CurrentTransitChart.class);
                                            ir.putExtra("formatedDate", Items.getJSONObject(finalI).getString("StartTime"));
                                            startActivity(ir);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                                // Underlines just the trailing "view chart" label: with a
                                // 20-character date and a 10-character label the text is 20 + 2 +
                                // 10 = 32 characters, so the span covers positions 22 to 32.
                                s.setSpan(new UnderlineSpan(), primaryText.length() - secondarytext.length(), primaryText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                // The link movement method lets the text view deliver taps to
                                // clickable spans in its text.
                                start_time.setMovementMethod(LinkMovementMethod.getInstance());
                                start_time.setText(s);

                                // The end line uses " - \n" as separator, so with the same lengths
                                // the text is 34 characters and the underline covers 24 to 34.
                                SpannableString s1 = new SpannableString(formatedEndDate + " - \n" + getString(R.string.str_view_Chart));
                                String primaryText1 = (formatedEndDate + " - \n" + getString(R.string.str_view_Chart));
                                String secondarytext1 = getString(R.string.str_view_Chart);
                                ClickableSpan clickableSpan1 = new ClickableSpan() {
                                    @Override
                                    public void onClick(View textView) {
                                        try {
                                            JSONObject planet = (JSONObject) view.getTag();
                                            Intent ir = new Intent(Pratantardasha_2.this, CurrentTransitChart.class);
                                            ir.putExtra("formatedDate", planet.getString("EndTime"));
                                            startActivity(ir);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    @Override
                                    public void updateDrawState(TextPaint textPaint) {
                                        super.updateDrawState(textPaint);
                                        textPaint.setColor(getAttributeStyleColor(R.attr.appDarkTextColor));
                                        textPaint.setUnderlineText(true);
                                    }
                                };
                                // Tapping the end time opens the transit chart at this row's
                                // EndTime, again taken from Items by index.
                                end_time.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        try {
                                            JSONObject planet = (JSONObject) view.getTag();
                                            Intent ir = new Intent(Pratantardasha_2.this, CurrentTransitChart.class);
                                            ir.putExtra("formatedDate", Items.getJSONObject(finalI).getString("EndTime"));
                                            startActivity(ir);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                                s1.setSpan(new UnderlineSpan(), primaryText1.length() - secondarytext1.length(), primaryText1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                end_time.setMovementMethod(LinkMovementMethod.getInstance());
                                end_time.setText(s1);

                                AppCompatTextView tvAge = view.findViewById(R.id.tvAge);
                                // The separate age view is always hidden here because the age,
                                // when present, is already part of the name text.
                                tvAge.setVisibility(View.GONE);
                                // The item is attached as the row's tag after the listeners are
                                // built, which works because the listeners read the tag only when
                                // clicked.
                                view.setTag(Items.getJSONObject(i));
                                layTop.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Checks purchases first, then Pricing decides whether the
                                        // next dasha level opens or a purchase pop-up appears
                                        // instead.
                                        new GetPurchasedItems(Pratantardasha_2.this, new GetPurchasedItems.CallBack() {
                                            @Override
                                            public void OnSuccess(ArrayList<String> purchasedSKUs, ArrayList<String> purchasedTokens, ArrayList<String> purchasedSubSKUs, ArrayList<String> purchasedSubTokens) {
                                                if (Pricing.getMahadasha()) {
                                                    JSONObject planet = null;
                                                    try {
                                                        planet = (JSONObject) view.getTag();
                                                        Intent ir = new Intent(Pratantardasha_2.this, SookshamaDasha_3.class);
                                                        // The child screen receives this item's PlanetDt and
                                                        // its raw start and end times, and treats them as
                                                        // its own parent period.
                                                        ir.putExtra("Title", Items.getJSONObject(finalI).getString("PlanetDt"));
                                                        ir.putExtra("StartTime", Items.getJSONObject(finalI).getString("StartTime"));
                                                        ir.putExtra("EndTime", Items.getJSONObject(finalI).getString("EndTime"));
                                                        ir.putExtra("ChartType", ChartType);
                                                        ir.putExtra("ProfileId", ProfileId);
                                                        // The custom planet is forwarded only when present,
                                                        // keeping the child screen on the same request and
                                                        // layout choice.
                                                        if (CustomPlanet.length() > 0)
                                                            ir.putExtra("CustomPlanet", CustomPlanet);
                                                        startActivity(ir);
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                } else {
                                                    Intent ir = new Intent(Pratantardasha_2.this, NewInAppPopUp.class);
                                                    ir.putExtra("productId", "1020");
                                                    startActivity(ir);
                                                }

                                            }

                                        });
                                    }
                                });
                                // Rows are appended in the order the Items array returns them.
                                linearLayout.addView(view);
                            }
                        }
                        // Returning here skips the connectivity message for any reply that was
                        // parsed, whatever its success flag.
                        return;
                    }
                }
                // Shown when the request failed, was cancelled or returned an empty body.
                L.t(getPrefs().getLanguagePrefs().getStr_make_sure_device());
            } catch (Exception e) {
                L.error(e);
            }

        }


    }
}

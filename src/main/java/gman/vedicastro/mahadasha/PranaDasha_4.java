/*
 * Fetches and shows one prana dasha period with its sub-periods. onCreate reads the profile id,
 * chart type, optional custom planet and the period's Title, StartTime, EndTime and AgeText from
 * the launching Intent, then starts LoadData. LoadData posts these values on a background thread,
 * with both times cut to day precision, and parses the JSON reply on the UI thread. It builds a
 * header card showing the title, age and both endpoints, each of which opens CurrentTransitChart
 * at its own instant, and a static-rows view holding up to nine sub-periods from the reply's Items
 * array. The header is appended to the container before the rows.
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

import androidx.appcompat.widget.AppCompatImageView;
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
import java.util.Date;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * All request inputs come from Intent extras, and the only output is the two views appended to the
 * layoutPranaDashaContainer view.
 */
public class PranaDasha_4 extends BaseActivity {

    /**
     * Read once in onCreate and sent as the ProfileId request parameter; it is null if the Intent
     * lacks the extra.
     */
    String ProfileId;
    AppCompatTextView back_with_title;
    LinearLayoutCompat linearLayout;
    /**
     * Header card, inflated in onPostExecute only after a reply with SuccessFlag Y; which layout
     * it uses depends on whether CustomPlanet is empty.
     */
    View SookshamaDashaView;
    /**
     * Parses the StartTime and EndTime extras, so both must use the yyyy-MM-dd HH:mm:ss pattern; a
     * parse failure ends doInBackground with false.
     */
    DateFormat originalFormat = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss");
    DateFormat targetFormat = NativeUtils.dateFormatter("dd MMM yyyy - hh:mm a");
    /**
     * Defaults apply when the Intent lacks the extras: an empty CustomPlanet leaves out the
     * CustomPlanet parameter and picks the new header layout, and ChartType falls back to D1.
     */
    String CustomPlanet          = "", ChartType = "D1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try
        {
            // Runs before setContentView; any exception is only printed, so the screen still
            // loads.
            UtilsKt.languageSet(getBaseContext());
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        setContentView(R.layout.layout_prana_dasha);

        floatingViewListener((RelativeLayout) findViewById(R.id.rlFloatingShortCut));

        ((AppCompatTextView)findViewById(R.id .title)) .setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_title_prana_dasha());

        // Passed to the request without checks; a missing extra is sent as a null value.
        ProfileId = getIntent().getStringExtra("ProfileId");

        linearLayout                    = findViewById ( R.id .layoutPranaDashaContainer );
        // Looks up the same view that was just given the localized title, so tapping the title
        // acts as back navigation.
        back_with_title                 = findViewById ( R.id .title );
        back_with_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // hasExtra keeps the field's default when the launcher did not supply the key.
        if (getIntent().hasExtra("CustomPlanet"))
            CustomPlanet                = getIntent().getStringExtra("CustomPlanet");

        if (getIntent().hasExtra("ChartType"))
            ChartType                = getIntent().getStringExtra("ChartType");

        // The network request runs off the UI thread; nothing is added to the container until
        // onPostExecute succeeds.
        new LoadData().execute();
    }

    /**
     * Returns true only when the call finished without an exception, was not cancelled and
     * produced a non-null string; onPostExecute checks the text itself.
     */
    private class LoadData extends AsyncTask<String,Void, Boolean> {

        /**
         * Shared between doInBackground and onPostExecute; it starts empty, so an exception thrown
         * before the post call still leaves an empty string, which onPostExecute treats as
         * failure.
         */
        String dataregResponse = "";

        @Override
        protected  void onPreExecute() {
            // The progress HUD is dismissed first thing in onPostExecute, on success and on
            // failure alike.
            ProgressHUD.show(PranaDasha_4.this);
        }

        @Override
        protected Boolean doInBackground(String... params) {

            try
            {
                HashMap<String, String> parameters      = new HashMap<>();

                parameters.put("UserToken", NativeUtils.getUserToken());
                parameters.put("ProfileId", ProfileId );
                parameters.put("ChartType",ChartType);

                // The Title extra is sent as Planet and is also the header name later.
                parameters.put("Planet", getIntent().getStringExtra("Title") );

                // This local hides the field of the same name and keeps only the day, so a
                // yyyy-MM-dd HH:mm:ss value is sent as its yyyy-MM-dd part.
                DateFormat targetFormat     = NativeUtils.dateFormatter("yyyy-MM-dd");
                // If StartTime is missing or malformed, parse throws, the catch returns false, and
                // onPostExecute shows the device message.
                Date StartTime              = originalFormat.parse(getIntent().getStringExtra("StartTime"));
                parameters.put("StartTime", targetFormat.format(StartTime) );

                Date EndTime                = originalFormat.parse(getIntent().getStringExtra("EndTime"));
                parameters.put("EndTime", targetFormat.format(EndTime) );
                // These two fixed values mark the request as a prana dasha report.
                parameters.put("SpecialReportType", "pranadasha" );
                parameters.put("PranaDasha", "Y" );

                // Sent only when non-empty, which matches the empty default set in the field
                // initializer.
                if (CustomPlanet.length() > 0)
                    parameters.put("CustomPlanet", CustomPlanet);

                // A blocking call on this worker thread; its string result is kept in the field
                // for onPostExecute.
                dataregResponse = new PostHelper().performPostCall("https://api.service.example/v5/public/profile/getmahadashacalculation",
                        parameters, PranaDasha_4.this);

                L.m("res","res wogsign res "+dataregResponse);

                // A cancelled task or a null reply counts as failure.
                return !isCancelled() && dataregResponse != null;
            }
            catch (Exception e)
            {
                e.printStackTrace();
                return false;
            }
        }

        @Override
        protected void onPostExecute(final Boolean success)
        {
            try
            {
                ProgressHUD.dismissHUD();

                // Any of false, null or empty goes to the else branch and its message. A valid
                // reply whose SuccessFlag is not Y shows neither views nor a message.
                if (success && dataregResponse != null && !dataregResponse.isEmpty()) {

                    JSONObject obj = new JSONObject(dataregResponse);

                    // getString throws if SuccessFlag is absent; the outer catch logs it, and
                    // nothing is added to the container.
                    if (obj.getString("SuccessFlag").equals("Y")) {

                        // Each item is read for DisplayPlanet and StartTime only; a missing key
                        // throws before either view is added.
                        JSONArray paramsArray = obj.getJSONObject("Details").getJSONArray("Items");

                        // A non-empty CustomPlanet picks the old header layout, and an empty one
                        // picks the new header layout; both must contain every id looked up below.
                        if ( CustomPlanet.length() > 0 )
                            SookshamaDashaView             = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_additional_dasha_old, null);
                        else
                            SookshamaDashaView            = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_additional_dasha_new, null);

                        AppCompatTextView name          = SookshamaDashaView.findViewById ( R.id .name );
                        AppCompatTextView start_time    = SookshamaDashaView.findViewById ( R.id .start_time );
                        AppCompatTextView end_time      = SookshamaDashaView.findViewById ( R.id .end_time );
                        AppCompatImageView img_forward  = SookshamaDashaView.findViewById ( R.id .img_forward );
                        AppCompatTextView viewChart     = SookshamaDashaView.findViewById ( R.id .viewChart );
                        RelativeLayout lay_top          = SookshamaDashaView.findViewById ( R.id .lay_top );
                        img_forward.setVisibility(View.GONE);

                        AppCompatTextView tvAge          = SookshamaDashaView.findViewById ( R.id .tvAge );
                        // Opens the transit chart at the period start, passing the raw StartTime
                        // extra unchanged as formatedDate.
                        viewChart.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(PranaDasha_4.this, CurrentTransitChart.class);
                                intent.putExtra("formatedDate", getIntent().getStringExtra("StartTime"));
                                startActivity(intent);
                            }
                        });

                        // Both endpoints are shown as dd MMM yyyy, then a dash, then whichever
                        // time pattern the user chose in prefs.
                        String StarttTime       = NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", "dd MMM yyyy - " + UtilsKt.getPrefs().getSelectedTimeFormat(), getIntent().getStringExtra("StartTime"));
                        String EndTime          = NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", "dd MMM yyyy - " + UtilsKt.getPrefs().getSelectedTimeFormat(), getIntent().getStringExtra("EndTime"));

                        // The text is the formatted start, a space, a newline and the view-chart
                        // label. timeTofind is built from the same pieces, so its length equals
                        // the spannable's length.
                        SpannableString spannableString = new SpannableString((StarttTime + " \n" + getString(R.string.str_view_Chart)));
                        String timeTofind = StarttTime + " \n" + getString(R.string.str_view_Chart);
                        String findWithUnderline = getString(R.string.str_view_Chart);

                        ClickableSpan clickableSpan = new ClickableSpan() {

                            @Override
                            public void onClick(View textView)
                            {
                                try
                                {
                                    Intent intent = new Intent(PranaDasha_4.this, CurrentTransitChart.class);
                                    intent.putExtra("formatedDate", getIntent().getStringExtra("StartTime"));
                                    startActivity(intent);

                                } catch (Exception e)
                                {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {// override updateDrawState
                                super.updateDrawState(ds);
                                // The link text takes its colour from the theme's appDarkTextColor
                                // attribute and is always underlined.
                                ds.setColor(getAttributeStyleColor(R.attr.appDarkTextColor));
                                ds.setUnderlineText(true);
                            }
                        };

                        // A tap anywhere on the start-time text opens the chart at StartTime, not
                        // just a tap on the underlined label.
                        start_time.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View textView)
                            {
                                try
                                {
                                    Intent intent = new Intent(PranaDasha_4.this, CurrentTransitChart.class);
                                    intent.putExtra("formatedDate", getIntent().getStringExtra("StartTime"));
                                    startActivity(intent);

                                } catch (Exception e)
                                {
                                    e.printStackTrace();
                                }
                            }
                        });

                        // The underline covers only the trailing label. For example, a
                        // 10-character label in a 35-character text gives the span 25 to 35.
                        // Because the label ends the string, subtracting its length gives its
                        // start.
                        spannableString.setSpan(new UnderlineSpan(), timeTofind.length() - findWithUnderline.length(), timeTofind.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                        // LinkMovementMethod lets the text view pass touches to spans inside its
                        // text.
                        start_time.setMovementMethod(LinkMovementMethod.getInstance());
                        start_time.setText(spannableString);

                        // Mirrors the start-time text, built from the formatted EndTime.
                        SpannableString spannableString1 = new SpannableString((EndTime + " \n" +getString(R.string.str_view_Chart) ));
                        String timeTofind1 = EndTime + " \n" + getString(R.string.str_view_Chart);
                        String findWithUnderline1 = getString(R.string.str_view_Chart);

                        ClickableSpan clickableSpan1 = new ClickableSpan() {

                            @Override
                            public void onClick(View textView)
                            {
                                try
                                {
                                    Intent intent = new Intent(PranaDasha_4.this, CurrentTransitChart.class);
                                    // The end-time span differs from the start one only in passing
                                    // EndTime as formatedDate.
                                    intent.putExtra("formatedDate", getIntent().getStringExtra("EndTime"));
                                    startActivity(intent);

                                } catch (Exception e)
                                {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {// override updateDrawState
                                super.updateDrawState(ds);
                                ds.setColor(getAttributeStyleColor(R.attr.appDarkTextColor));
                                ds.setUnderlineText(true);
                            }
                        };

                        // A tap on the end-time text opens the chart at the period end.
                        end_time.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View textView)
                            {
                                try
                                {
                                    Intent intent = new Intent(PranaDasha_4.this, CurrentTransitChart.class);
                                    intent.putExtra("formatedDate", getIntent().getStringExtra("EndTime"));
                                    startActivity(intent);

                                } catch (Exception e)
                                {
                                    e.printStackTrace();
                                }
                            }
                        });

                        // Same arithmetic as the start text: the underline spans the label's
                        // length measured back from the end.
                        spannableString1.setSpan(new UnderlineSpan(), timeTofind1.length() - findWithUnderline1.length(), timeTofind1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                        end_time.setMovementMethod(LinkMovementMethod.getInstance());
                        end_time.setText(spannableString1);

                        // The separate age view stays hidden; the age is folded into the name
                        // instead.
                        tvAge.setVisibility(View.GONE);

                        // The age is appended only when AgeText has two or more characters, so an
                        // empty or one-character value shows the bare title. For example, 12 gives
                        // Title (age label 12). A missing AgeText throws here and is logged by the
                        // outer catch.
                        if (getIntent().getStringExtra("AgeText").length() > 1)
                            name.setText(getIntent().getStringExtra("Title") +
                                    " (" + UtilsKt.getPrefs().getLanguagePrefs().getStr_dasha_age() + " " + getIntent().getStringExtra("AgeText") + ")");
                        else
                            name.setText(getIntent().getStringExtra("Title"));

                        // Static rows listing up to nine sub-periods
                        View DashaView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.profile_madasha_detail_static_rows, null);

                        // Index h selects a fixed pair of slots, title_N and des_N with N = h + 1.
                        // Items past the ninth are ignored, and when fewer than nine arrive the
                        // unused slots keep their layout text.
                        for (int h = 0; h < paramsArray.length(); h++) {

                            // The first item also fills the top name and date views with the same
                            // planet and start time.
                            if (h == 0) {
                                AppCompatTextView name9         = DashaView.findViewById(R.id.name);
                                AppCompatTextView date9         = DashaView.findViewById(R.id.date);
                                AppCompatTextView title1        = DashaView.findViewById(R.id.title_1);
                                AppCompatTextView des1          = DashaView.findViewById(R.id.des_1);

                                name9 .setText(paramsArray.getJSONObject(h).getString("DisplayPlanet"));
                                // Each sub-period shows only its start time, converted with the
                                // same pattern as the header endpoints.
                                date9 .setText(NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", "dd MMM yyyy - " + UtilsKt.getPrefs().getSelectedTimeFormat(), paramsArray.getJSONObject(h).getString("StartTime")));

                                title1.setText(paramsArray.getJSONObject(h).getString("DisplayPlanet"));
                                des1.setText(NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", "dd MMM yyyy - " + UtilsKt.getPrefs().getSelectedTimeFormat(), paramsArray.getJSONObject(h).getString("StartTime")));

                            }
                            // The remaining branches repeat the first one's pattern for indices 1
                            // to 8, each writing to its own numbered pair.
                            if (h == 1) {
                                AppCompatTextView title2         = DashaView.findViewById(R.id.title_2);
                                AppCompatTextView des2          = DashaView.findViewById(R.id.des_2);

                                title2.setText(paramsArray.getJSONObject(h).getString("DisplayPlanet"));
                                des2.setText(NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", "dd MMM yyyy - " + UtilsKt.getPrefs().getSelectedTimeFormat(), paramsArray.getJSONObject(h).getString("StartTime")));

                            }
                            if (h == 2) {
                                AppCompatTextView title3         = DashaView.findViewById(R.id.title_3);
                                AppCompatTextView des3          = DashaView.findViewById(R.id.des_3);

                                title3.setText(paramsArray.getJSONObject(h).getString("DisplayPlanet"));
                                des3.setText(NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", "dd MMM yyyy - " + UtilsKt.getPrefs().getSelectedTimeFormat(), paramsArray.getJSONObject(h).getString("StartTime")));

                            }
                            if (h == 3) {
                                AppCompatTextView title4         = DashaView.findViewById(R.id.title_4);
                                AppCompatTextView des4          = DashaView.findViewById(R.id.des_4);

                                title4.setText(paramsArray.getJSONObject(h).getString("DisplayPlanet"));
                                des4.setText(NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", "dd MMM yyyy - " + UtilsKt.getPrefs().getSelectedTimeFormat(), paramsArray.getJSONObject(h).getString("StartTime")));

                            }
                            if (h == 4) {
                                AppCompatTextView title5         = DashaView.findViewById(R.id.title_5);
                                AppCompatTextView des5          = DashaView.findViewById(R.id.des_5);

                                title5.setText(paramsArray.getJSONObject(h).getString("DisplayPlanet"));
                                des5.setText(NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", "dd MMM yyyy - " + UtilsKt.getPrefs().getSelectedTimeFormat(), paramsArray.getJSONObject(h).getString("StartTime")));

                            }
                            if (h == 5) {
                                AppCompatTextView title6         = DashaView.findViewById(R.id.title_6);
                                AppCompatTextView des6          = DashaView.findViewById(R.id.des_6);

                                title6.setText(paramsArray.getJSONObject(h).getString("DisplayPlanet"));
                                des6.setText(NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", "dd MMM yyyy - " + UtilsKt.getPrefs().getSelectedTimeFormat(), paramsArray.getJSONObject(h).getString("StartTime")));

                            }
                            if (h == 6) {
                                AppCompatTextView title7         = DashaView.findViewById(R.id.title_7);
                                AppCompatTextView des7          = DashaView.findViewById(R.id.des_7);

                                title7.setText(paramsArray.getJSONObject(h).getString("DisplayPlanet"));
                                des7.setText(NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", "dd MMM yyyy - " + UtilsKt.getPrefs().getSelectedTimeFormat(), paramsArray.getJSONObject(h).getString("StartTime")));

                            }
                            if (h == 7) {
                                AppCompatTextView title8         = DashaView.findViewById(R.id.title_8);
                                AppCompatTextView des8          = DashaView.findViewById(R.id.des_8);

                                title8.setText(paramsArray.getJSONObject(h).getString("DisplayPlanet"));
                                des8.setText(NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", "dd MMM yyyy - " + UtilsKt.getPrefs().getSelectedTimeFormat(), paramsArray.getJSONObject(h).getString("StartTime")));

                            }
                            // The ninth and last handled index; an item at index 9 or beyond has
                            // no slot.
                            if (h == 8) {
                                AppCompatTextView title9         = DashaView.findViewById(R.id.title_9);
                                AppCompatTextView des9          = DashaView.findViewById(R.id.des_9);

                                title9.setText(paramsArray.getJSONObject(h).getString("DisplayPlanet"));
                                des9.setText(NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", "dd MMM yyyy - " + UtilsKt.getPrefs().getSelectedTimeFormat(), paramsArray.getJSONObject(h).getString("StartTime")));

                            }
                        }
                        // Both views are appended only after every field is filled, so an
                        // exception earlier leaves the container untouched. Appending the header
                        // first places it above the sub-period rows.
                        linearLayout    .addView(SookshamaDashaView);

                        linearLayout .addView(DashaView);

                    }
                } else {
                    // Shown when the request threw, was cancelled, returned null, or returned an
                    // empty string.
                    L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
                }
            }
            catch (Exception e)
            {
                // JSON, formatting or view lookup errors are only logged; the HUD has already been
                // dismissed at this point.
                L.error(e);
            }
        }
    }
}

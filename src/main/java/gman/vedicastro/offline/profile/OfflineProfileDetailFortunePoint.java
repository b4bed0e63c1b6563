/*
 * Shows a fortune-point reading for one birth profile, computed on the device rather than fetched.
 * onCreate copies the birth data (latitude, longitude, location offset, name, place and a
 * formatted date) from the intent extras into fields. It then wires the back, info and
 * profile-switch controls and starts a LoadData task. LoadData snapshots those fields, builds a
 * FortunePointModel with FortunePointHelper off the UI thread, and renders it by item type:
 * "Heading" fills the fixed header views, "Description" inflates cards into des_content, and
 * "Dates" builds rows into dates_content. Picking another profile in the dialog overwrites the
 * fields and replaces the running task, so the fields are the state shared between the dialog
 * callback and the task.
 */
package gman.vedicastro.offline.profile;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.syrerel.helpers.SyreRel;
import com.syrerel.helpers.FortunePointHelper;
import com.syrerel.models.Models.FortunePointModel;

import gman.vedicastro.R;
import gman.vedicastro.activity.InfoDetail_v1;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.dialogs.ProfileSelectDialog;
import gman.vedicastro.logging.L;
import gman.vedicastro.models.ProfileListModel;
import gman.vedicastro.profile.ReadMore;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.UtilsKt;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class OfflineProfileDetailFortunePoint extends BaseActivity {

    /**
     * Typefaces loaded once in onCreate and reused for every generated dates row: the medium one
     * for titles and headings, the light one for date values.
     */
    Typeface robotoMedium;
    Typeface robotoLight;
    /**
     * des_content receives the Description cards and dates_content the generated dates rows;
     * LoadData.onPreExecute empties both, so a reload replaces the content instead of appending to
     * it.
     */
    LinearLayoutCompat des_content;
    LinearLayoutCompat dates_content;
    LayoutInflater horainflater;
    /**
     * The birth fields start empty, but onCreate overwrites them with getStringExtra, which yields
     * null for an absent extra. A profile selection overwrites them again, and each LoadData
     * copies them when it is constructed.
     */
    private String birthLat = "";
    private String birthLon = "";
    private String birthLocationOffset = "";
    private String profileName = "";
    private String birthPlace = "";
    /**
     * Defaults to the current time, so if the "formatedDate" extra is missing or fails to parse,
     * the chart is computed for the moment the screen opened.
     */
    private Calendar birthCalendar = Calendar.getInstance();
    AppCompatTextView update_profile_name, update_profile_change;
    LinearLayoutCompat update_profile_select;
    /**
     * The most recently started task, kept so that a later profile selection can cancel it before
     * starting its replacement.
     */
    private LoadData loadData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_fortune_point);
        AppCompatTextView updated_name_change = findViewById(R.id.updated_name_change);
        updated_name_change.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_change());
        ((AppCompatTextView) findViewById(R.id.whatisthis)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_what_is_fortune_point());
        ((AppCompatTextView) findViewById(R.id.tvSwitchToOnline)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_switch_to_online());
        // Connectivity is checked only once, at creation: the info link is hidden when a network
        // is available and stays visible otherwise.
        if (UtilsKt.isNetworkAvailable(this)) {
            findViewById(R.id.whatisthis).setVisibility(View.GONE);
        }
        configOfflineToOnlineSwitcher();
        if (getIntent() != null) {
            birthLat = getIntent().getStringExtra("birthlat");
            birthLon = getIntent().getStringExtra("birthlon");
            birthLocationOffset = getIntent().getStringExtra("birthlocationOffset");
            profileName = getIntent().getStringExtra("profileName");
            birthPlace = getIntent().getStringExtra("birthPlace");
            try {
                // The extra must match the pattern of weekday, month abbreviation, day, year and a
                // 12-hour time with an AM/PM marker; a parse failure is only logged, and
                // birthCalendar keeps its default.
                if (getIntent().hasExtra("formatedDate")) {
                    Date date = NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a").parse(getIntent().getStringExtra("formatedDate"));
                    birthCalendar.setTime(date);
                }
            } catch (Exception e) {
                L.error(e);
            }
        }
        horainflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        des_content = findViewById(R.id.des_content);
        dates_content = findViewById(R.id.dates_content);
        robotoMedium = NativeUtils.helvaticaMedium();
        robotoLight = NativeUtils.helvaticaRegular();
        ((AppCompatTextView) findViewById(R.id.back_txt)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_back());
        // The back icon and the back label both just finish the activity.
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.back_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.whatisthis).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Connectivity is rechecked at click time; when offline, a localized "make sure
                // device" message is shown through L.t instead of opening the info screen.
                if (NativeUtils.isDeveiceConnected()) {// online
                    Intent intent = new Intent(OfflineProfileDetailFortunePoint.this, InfoDetail_v1.class);
                    intent.putExtra("Type", "FORTUNE_POINT");
                    startActivity(intent);
                } else
                    L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
            }
        });

        update_profile_name = findViewById(R.id.updated_name);
        update_profile_change = findViewById(R.id.updated_name_change);
        update_profile_select = findViewById(R.id.updated_profile_select);

        // Shows the name taken from the intent; the profile-select callback replaces it.
        update_profile_name.setText(profileName);

        update_profile_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ProfileSelectDialog.Companion.show(OfflineProfileDetailFortunePoint.this, update_profile_change,new ProfileSelectDialog.Companion.OnProfileSelect() {
                    @Override
                    public void onProfileSelect(ProfileListModel.Item profileDetail) {
                        try {
                            // The fields are overwritten before the new LoadData is created
                            // because the task copies them in its field initializers; creating it
                            // first would render the previous profile.
                            birthLat = profileDetail.getLatitude();
                            birthLon =  profileDetail.getLongitude();
                            birthLocationOffset =  profileDetail.getLocationOffset();
                            profileName =  profileDetail.getProfileName();
                            birthPlace =  profileDetail.getPlace();
                            // Profiles from the dialog carry a 24-hour "yyyy-MM-dd HH:mm:ss" date,
                            // unlike the intent extra. If this parse throws, the coordinates and
                            // name fields have already changed, but the label and the chart keep
                            // showing the old profile.
                            SimpleDateFormat simpleDateFormat = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss");
                            birthCalendar.setTime(simpleDateFormat.parse(profileDetail.getDateOfBirth()));
                            update_profile_name.setText(profileName);
                            // A new task is created on every selection because an AsyncTask
                            // instance can execute only once. A task still running is cancelled so
                            // its result is not drawn.
                            if (loadData != null) loadData.cancel(false);
                            loadData = new LoadData();
                            loadData.execute();
                        } catch (Exception e) {
                            L.error(e);
                        }
                    }
                });


            }
        });


        // The first load uses the intent data. Later loads come only from profile selections.
        loadData = new LoadData();
        loadData.execute();
    }


    /**
     * Click handler for a Description card's read-more link: it opens ReadMore with the full
     * description and the card title as the "Des" and "Title" extras.
     */
    private class ReadMoreTxt implements View.OnClickListener {
        String des;
        String title;

        ReadMoreTxt(String des, String title) {
            this.des = des;
            this.title = title;
        }

        public void onClick(View v) {
            Intent intent = new Intent(OfflineProfileDetailFortunePoint.this, ReadMore.class);
            intent.putExtra("Des", des);
            intent.putExtra("Title", title);
            startActivity(intent);
        }
    }

    /**
     * Builds the screen off the UI thread. onPreExecute and onPostExecute run on the UI thread;
     * doInBackground works on a copy of the birth fields taken when the task is created.
     */
    @SuppressLint("StaticFieldLeak")
    private class LoadData extends AsyncTask<String, Void, FortunePointModel> {
        /**
         * These initializers run on the UI thread when the task is constructed. Calendar.getTime
         * returns a new Date, so later changes to birthCalendar do not reach a task that is
         * already running.
         */
        private final Date date = birthCalendar.getTime();
        private final String lat = birthLat;
        private final String lon = birthLon;
        private final String offset = birthLocationOffset;

        /**
         * Clearing here, on the UI thread before the background work, lets a new profile's results
         * replace the old views instead of being appended below them.
         */
        protected void onPreExecute() {
            des_content.removeAllViews();
            dates_content.removeAllViews();
        }

        protected FortunePointModel doInBackground(String... strArr) {
            FortunePointHelper helper = new FortunePointHelper();
            // Each call recomputes the chart from the values copied when the task was created, so a
            // profile change only shows up through a new task.
            return helper.getData("D1", SyreRel.ChartType.NORTH, NativeUtils.getOuterPlanets(), NativeUtils.getTrueNode(), date, lat, lon, offset);
        }

        /**
         * AsyncTask does not call onPostExecute for a cancelled task, so a replaced task never
         * draws. A null model leaves both containers empty after the clearing in onPreExecute.
         */
        protected void onPostExecute(FortunePointModel fortunePointModel) {
            if (fortunePointModel != null) {
                try {
                    LayoutInflater inflater = LayoutInflater.from(OfflineProfileDetailFortunePoint.this);
                    // Items are rendered in model order, and any type other than the three handled
                    // is skipped. A second Heading or Dates item overwrites the fixed header or
                    // dates title, but its rows are still added to the containers.
                    for (int i = 0; i < fortunePointModel.getItems().size(); i++) {
                        String type = fortunePointModel.getItems().get(i).getType();
                        // equals is called on the item's type, so a null type throws, and the
                        // catch below stops the rendering of all later items.
                        if (type.equals("Heading")) {
                            ((AppCompatTextView) findViewById(R.id.title)).setText(fortunePointModel.getItems().get(i).getTitle());
                            AppCompatTextView textView = findViewById(R.id.heading_des);
                            List<FortunePointModel.Item.DetailModel> detailsDt = fortunePointModel.getItems().get(i).getDetailsDt();
                            System.out.println(":// DetailsDt " + detailsDt.size());
                            // Joins all subtitles with newlines and no trailing newline, so
                            // subtitles A, B and C become "A\nB\nC". The text is set on each pass
                            // and ends as the full join. An empty list leaves heading_des
                            // unchanged.
                            StringBuffer sb = new StringBuffer();
                            for (int j = 0; j < detailsDt.size(); j++) {
                                System.out.println(":// getSubTitle() " + detailsDt.get(j).getSubTitle());
                                sb.append(detailsDt.get(j).getSubTitle());
                                if (j != detailsDt.size() - 1) {
                                    sb.append("\n");
                                }
                                textView.setText(sb.toString());
                            }
                        } else if (type.equals("Description")) {

                            // Inflated without a parent, so the card takes des_content's default
                            // layout params when it is added.
                            View fortuneView = inflater.inflate(R.layout.atmakara_type_des, null);
                            AppCompatTextView title = fortuneView.findViewById(R.id.title);
                            AppCompatTextView readmore = fortuneView.findViewById(R.id.readmore);
                            AppCompatTextView sub_title = fortuneView.findViewById(R.id.sub_title);
                            AppCompatTextView desc = fortuneView.findViewById(R.id.des);
                            readmore.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_read_more());

                            List<FortunePointModel.Item.DetailModel> detailsDt = fortunePointModel.getItems().get(i).getDetailsDt();
                            // Only the first DetailModel is read. An empty detailsDt throws
                            // IndexOutOfBoundsException, which the outer catch absorbs, and the
                            // remaining items are not rendered.
                            String strDes = detailsDt.get(0).getDescription();
                            title.setText(fortunePointModel.getItems().get(i).getTitle());
                            desc.setText(strDes);
                            // An empty subtitle is hidden rather than left as a blank line in the
                            // card.
                            if (detailsDt.get(0).getSubTitle().isEmpty())
                                sub_title.setVisibility(View.GONE);
                            else {
                                sub_title.setVisibility(View.VISIBLE);
                                sub_title.setText(detailsDt.get(0).getSubTitle());
                            }

                            // A description longer than 200 characters is clamped to three lines
                            // and gets a visible read-more link. A 250-character text is clamped,
                            // while one of exactly 200 is shown whole with the link gone.
                            if (strDes.length() > 200) {
                                desc.setMaxLines(3);
                                readmore.setVisibility(View.VISIBLE);
                                readmore.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_readmore());
                            } else {
                                readmore.setVisibility(View.GONE);
                            }

                            // The listener is attached even when the link is GONE, where it cannot
                            // be tapped. It carries the unclamped text to ReadMore.
                            readmore.setOnClickListener(new ReadMoreTxt(strDes, fortunePointModel.getItems().get(i).getTitle()));
                            des_content.addView(fortuneView);
                        } else if (type.equals("Dates")) {

                            // Converts dp to pixels, rounding with +0.5 before truncation. At
                            // density 2.0 the values are 40, 10, 30 and 2 px. At 1.5: 20 dp gives
                            // 30.5, so 30 px; 5 dp gives 8.0, so 8 px; 15 dp gives 23 px; 1 dp
                            // gives 2 px.
                            final float density = getResources().getDisplayMetrics().density;
                            int padding = (int) (20 * density + 0.5f);// in pixels
                            int paddingVertical = (int) (5 * density + 0.5f);// in pixels
                            int paddingVerticalTitle = (int) (15 * density + 0.5f);// in pixels
                            int paddingVerticalValues = (int) (1 * density + 0.5f);// in pixels
                            // The dates section title is a fixed view in the layout, so only the
                            // generated rows below it are cleared between loads.
                            AppCompatTextView datesTitle = findViewById(R.id.dates_title);
                            datesTitle.setText(fortunePointModel.getItems().get(i).getTitle());
                            List<FortunePointModel.Item.DetailModel> detailsDt = fortunePointModel.getItems().get(i).getDetailsDt();
                            // Each DetailModel adds a title row, then an upcoming-dates block and
                            // a past-dates block, each block only when its list is non-empty. A
                            // model with both lists empty yields just the title row.
                            for (int j = 0; j < detailsDt.size(); j++) {

                                AppCompatTextView subTitleTxt = new AppCompatTextView(OfflineProfileDetailFortunePoint.this);
                                subTitleTxt.setText(detailsDt.get(j).getTitle());
                                subTitleTxt.setTextColor(Color.WHITE);
                                subTitleTxt.setTypeface(robotoMedium);
                                subTitleTxt.setPadding(padding, 0, padding, 0);
                                subTitleTxt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                                LinearLayoutCompat.LayoutParams subTitleParams = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
                                // The 20 dp top margin separates consecutive detail groups, and
                                // the 5 dp bottom margin sits between a title and its first block
                                // heading.
                                subTitleParams.setMargins(0, padding, 0, paddingVertical);
                                dates_content.addView(subTitleTxt, subTitleParams);

                                List<String> upcomingDates = detailsDt.get(j).getUpcomingDates();
                                // The heading is added only when there are dates to list, so an
                                // empty list leaves no orphan heading. It gets a 15 dp top margin
                                // and each value row a 1 dp one, which shows the shaded value rows
                                // as separate bands under a darker heading.
                                if (upcomingDates.size() != 0) {

                                    //Upcoming Dates Heading
                                    AppCompatTextView subTitleHeading = new AppCompatTextView(OfflineProfileDetailFortunePoint.this);
                                    subTitleHeading.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_upcoming_dates());
                                    subTitleHeading.setTextColor(Color.WHITE);
                                    subTitleHeading.setTypeface(robotoMedium);
                                    subTitleHeading.setBackgroundColor(Color.parseColor("#66000000"));
                                    subTitleHeading.setPadding(padding, paddingVertical, padding, paddingVertical);
                                    subTitleHeading.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                                    LinearLayoutCompat.LayoutParams Params = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
                                    Params.setMargins(0, paddingVerticalTitle, 0, 0);
                                    dates_content.addView(subTitleHeading, Params);

                                    // Upcoming Dates Values
                                    for (int u = 0; u < upcomingDates.size(); u++) {
                                        AppCompatTextView dateTxt = new AppCompatTextView(OfflineProfileDetailFortunePoint.this);
                                        dateTxt.setText(upcomingDates.get(u));
                                        dateTxt.setTextColor(Color.WHITE);
                                        dateTxt.setTypeface(robotoLight);
                                        dateTxt.setBackgroundColor(Color.parseColor("#33000000"));
                                        dateTxt.setPadding(padding, paddingVertical, padding, paddingVertical);
                                        dateTxt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                                        LinearLayoutCompat.LayoutParams datesTxtParams = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
                                        datesTxtParams.setMargins(0, paddingVerticalValues, 0, 0);
                                        dates_content.addView(dateTxt, datesTxtParams);
                                    }
                                }

                                // Built the same way as the upcoming block, with the past-dates
                                // heading text, and placed after it within the same detail group.
                                List<String> pastDates = detailsDt.get(j).getPastDates();
                                if (pastDates.size() != 0) {

                                    //Past Dates Heading
                                    AppCompatTextView subTitleHeading = new AppCompatTextView(OfflineProfileDetailFortunePoint.this);
                                    subTitleHeading.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_past_dates());
                                    subTitleHeading.setTextColor(Color.WHITE);
                                    subTitleHeading.setTypeface(robotoMedium);
                                    subTitleHeading.setBackgroundColor(Color.parseColor("#66000000"));
                                    subTitleHeading.setPadding(padding, paddingVertical, padding, paddingVertical);
                                    subTitleHeading.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                                    LinearLayoutCompat.LayoutParams Params = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
                                    Params.setMargins(0, paddingVerticalTitle, 0, 0);
                                    dates_content.addView(subTitleHeading, Params);

                                    // Past Dates Values
                                    for (int p = 0; p < pastDates.size(); p++) {
                                        AppCompatTextView dateTxt = new AppCompatTextView(OfflineProfileDetailFortunePoint.this);
                                        dateTxt.setText(pastDates.get(p));
                                        dateTxt.setTextColor(Color.WHITE);
                                        dateTxt.setTypeface(robotoLight);
                                        dateTxt.setBackgroundColor(Color.parseColor("#33000000"));
                                        dateTxt.setPadding(padding, paddingVertical, padding, paddingVertical);
                                        dateTxt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                                        LinearLayoutCompat.LayoutParams datesTxtParams = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
                                        datesTxtParams.setMargins(0, paddingVerticalValues, 0, 0);
                                        dates_content.addView(dateTxt, datesTxtParams);
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    L.error(e);
                }
            }
        }
    }
}

/*
 * Shows the journal entries for one tag in two tabs: a summary of how often the tag was used,
 * broken down by nakshatra and tithi, and a paged feed of the journal days that carry it. onCreate
 * reads TagId and TagName from the launching Intent, wires the views and starts Getsummary for the
 * summary tab. Tapping the feed tab starts LoadData once; it fetches page 1 into journallist and
 * creates AdapterPersons. ListScrollListener then drives GetMoreList, which relies on the shared
 * page counter, appends the next page through loadResponse and tells the listener whether to keep
 * loading. Requests run in AsyncTask.doInBackground, while parsing and every view update happen in
 * onPostExecute on the main thread.
 */
package gman.vedicastro.journal;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import gman.vedicastro.R;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.dialogs.ProgressHUD;
import gman.vedicastro.logging.L;
import gman.vedicastro.utils.CustomTypefaceSpan;
import gman.vedicastro.utils.PostHelper;

import java.sql.Date;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

import static gman.vedicastro.utils.NativeUtils.dateFormatter;
import static gman.vedicastro.utils.NativeUtils.dateTimeFormatConversion;
import static gman.vedicastro.utils.NativeUtils.getUserToken;
import static gman.vedicastro.utils.NativeUtils.helvaticaMedium;
import static gman.vedicastro.utils.NativeUtils.isDeveiceConnected;
import static gman.vedicastro.utils.UtilsKt.getAttributeColor;
import static gman.vedicastro.utils.UtilsKt.getPrefs;
import static gman.vedicastro.utils.UtilsKt.languageSet;
import static gman.vedicastro.utils.UtilsKt.load;

public class JournalTagDetails extends BaseActivity {


    /**
     * Used by AdapterPersons to inflate each day row.
     */
    LayoutInflater myinflater;

    Typeface typeface;
    AppCompatTextView summary, feed;
    /**
     * Shared with GetMoreList, which sets its myloading flag directly after each page arrives.
     */
    ListScrollListener Listscrollclass;
    /**
     * Set to true as soon as a Getsummary starts, not when it succeeds, so a failed summary is not
     * fetched again by tapping the summary tab.
     */
    boolean summaryLoaded;
    String TagId, TagName;
    /**
     * One map per journal day with the keys Day (display label), DateTime (raw date string) and
     * NakshatraDetails (a JSON array kept as text). It backs AdapterPersons, is cleared by
     * LoadData and is appended to by loadResponse.
     */
    ArrayList<HashMap<String, String>> journallist = new ArrayList<>();
    /**
     * 1-based page number sent as Page. The scroll listener increments it before each GetMoreList,
     * and GetMoreList decrements it again when the fetch fails.
     */
    int page = 1;
    /**
     * Sent as Limit on every feed request and also used to detect the last page: a page holding
     * fewer rows than this ends paging.
     */
    int LIST_LIMIT = 15;
    /**
     * Set by GetMoreList after each page; true once a page came back short.
     */
    boolean noMoreList;
    private AdapterPersons mAdapter;
    ListView lstView;
    AppCompatTextView times,times_txt, nak_ct, wax_m, wanning_m, top_nak_heading;
    LinearLayoutCompat feed_container, summary_container, top_nak, moonphase_holder;
    /**
     * Filled only by Getsummary, one map per nakshatra with NakshatraName, NakshatraId, Image and
     * Count.
     */
    ArrayList<HashMap<String, String>> NakshatraDetailslist = new ArrayList<>();
    /**
     * Filled only by Getsummary, one map per tithi with Tithi, TithiId, Image and Count.
     */
    ArrayList<HashMap<String, String>> TithiDetailslist = new ArrayList<>();
    /**
     * Only read when it is passed as the Type extra to MoreNakshatraDetail.
     */
    String Type;
    LayoutInflater horainflater;
    float scale;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Runs before setContentView; any failure is printed and the screen still loads.
            languageSet(getBaseContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.journal_tag_detail);
        myinflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        typeface = helvaticaMedium();
        // Both extras may be null if the launching Intent lacks them; TagId is sent with every
        // request this screen makes.
        TagId = getIntent().getStringExtra("TagId");
        TagName = getIntent().getStringExtra("TagName");
        AppCompatTextView name = findViewById(R.id.name);
        summary = (AppCompatTextView) findViewById(R.id.summary);
        top_nak_heading = (AppCompatTextView) findViewById(R.id.top_nak_heading);
        feed = (AppCompatTextView) findViewById(R.id.feed);

        horainflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        scale = getResources().getDisplayMetrics().density;

        // The feed ListView; its scroll listener is attached before any adapter exists, so paging
        // only starts after LoadData has filled the list.
        lstView = findViewById(R.id.lvExp);
        Listscrollclass = new ListScrollListener();
        lstView.setOnScrollListener(Listscrollclass);
        feed_container = (LinearLayoutCompat) findViewById(R.id.feed_container);
        summary_container = (LinearLayoutCompat) findViewById(R.id.summary_container);


        times = findViewById(R.id.times);
        times_txt = findViewById(R.id.times_txt);
        nak_ct = (AppCompatTextView) findViewById(R.id.nak_ct);
        wax_m = (AppCompatTextView) findViewById(R.id.wax_m);
        wanning_m = (AppCompatTextView) findViewById(R.id.wanning_m);
        top_nak = (LinearLayoutCompat) findViewById(R.id.top_nak);
        moonphase_holder = (LinearLayoutCompat) findViewById(R.id.moonphase_holder);

        // Header labels take their text from the language preferences rather than from the layout.
        AppCompatTextView namkshatartodat_text = findViewById(R.id.tv_header_nakshatras);
        namkshatartodat_text.setText(getPrefs().getLanguagePrefs().getStr_nakshatras());
        AppCompatTextView namkshatartodat_waxing_moon = findViewById(R.id.tv_header_waxing_moon);
        namkshatartodat_waxing_moon.setText(getPrefs().getLanguagePrefs().getStr_waxing_nmoon());
        AppCompatTextView namkshatartodat_wanning_moon = findViewById(R.id.tv_header_wanning_moon);
        namkshatartodat_wanning_moon.setText(getPrefs().getLanguagePrefs().getStr_wanning_moon());
        // tv_summary and tv_feed resolve to the same views as the summary and feed fields, so
        // these lines label the two tab buttons.
        AppCompatTextView tv_summary = findViewById(R.id.summary);
        tv_summary.setText(getPrefs().getLanguagePrefs().getStr_summary());
        AppCompatTextView tv_feed = findViewById(R.id.feed);
        tv_feed.setText(getPrefs().getLanguagePrefs().getStr_feed());
        AppCompatTextView tv_moon_phases = findViewById(R.id.tv_moon_phases);
        tv_moon_phases.setText(getPrefs().getLanguagePrefs().getStr_moon_phases());



        // The summary tab is the one shown first.
        feed_container.setVisibility(View.GONE);
        summary_container.setVisibility(View.VISIBLE);

        // The first summary fetch happens here only when the device reports a connection;
        // otherwise it waits for a tap on the summary tab, which does not check connectivity.
        if (!summaryLoaded && isDeveiceConnected()) {
            new Getsummary().execute();
        }


        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });

        // Returning to the summary tab refetches only if no Getsummary has started. Its rows are
        // appended to top_nak and moonphase_holder, so a second run would duplicate them.
        summary.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                setNorth(summary, feed);
                feed_container.setVisibility(View.GONE);
                summary_container.setVisibility(View.VISIBLE);
                if (!summaryLoaded) {
                    new Getsummary().execute();
                }
            }
        });

        // Opening the feed tab loads page 1 only while journallist is empty. A later tap reuses
        // the loaded rows, and a first load that produced no rows is tried again on the next tap.
        feed.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                setSouth(summary, feed);
                feed_container.setVisibility(View.VISIBLE);
                summary_container.setVisibility(View.GONE);
                if (journallist.size() == 0) {
                    new LoadData().execute();
                }
            }
        });


    }


    /**
     * Parses one feed response and appends its days to journallist; GetMoreList calls it. Nothing
     * happens unless SuccessFlag is "Y", and a missing JournalData array adds no rows.
     */
    private void loadResponse(String response) {

        try {
            JSONObject obj = new JSONObject(response);
            if (obj.getString("SuccessFlag").equals("Y")) {
                JSONObject Details = obj.getJSONObject("Details");
                JSONArray JournalData = Details.optJSONArray("JournalData");

                if (JournalData != null) {
                    HashMap<String, String> datamap;
                    // Dates arrive in yyyy-MM-dd form and are reformatted with the pattern "MMM
                    // dd,EEE" (month abbreviation, day number, weekday abbreviation) for the Day
                    // label. The raw string is kept under DateTime.
                    DateFormat sdf = dateFormatter("yyyy-MM-dd");

                    DateFormat sdf1 = dateFormatter("MMM dd,EEE");

                    for (int i = 0; i < JournalData.length(); i++) {
                        datamap = new HashMap<>();
                        // An unparsable Date throws ParseException, which ends parsing for the
                        // rest of the page through the catch below.
                        String d1 = sdf1.format(sdf.parse(JournalData.getJSONObject(i).getString("Date")));
                        L.m("res", "day " + d1);
                        datamap.put("Day", d1);
                        datamap.put("DateTime", JournalData.getJSONObject(i).getString("Date"));
                        // The per-day notes are stored as JSON text and parsed again in getView
                        // every time the row is bound.
                        datamap.put("NakshatraDetails", JournalData.getJSONObject(i).getJSONArray("NakshatraDetails").toString());
                        journallist.add(datamap);
                        L.m("not", "Close ---- " + i);
                    }
                }

                // The adapter is created lazily on the first non-empty data; after that the
                // existing adapter is only notified.
                if (journallist.size() != 0) {
                    if (mAdapter == null) {
                        mAdapter = new AdapterPersons();
                        lstView.setAdapter(mAdapter);
                    } else {
                        mAdapter.notifyDataSetChanged();

                    }
                }

            }
        } catch (Exception e) {

        }
    }


    /**
     * Loads the first feed page, replacing whatever journallist held, and shows the progress HUD
     * while the request runs.
     */
    public class LoadData extends AsyncTask<String, Void, Boolean> {
        String dataregResponse = "";

        @Override
        protected void onPreExecute() {
            // The list is cleared and page is reset to 1 on the main thread before the request, so
            // the background request always asks for the first page. The scroll listener's state
            // is not reset here.
            journallist.clear();
            page = 1;
            ProgressHUD.show(JournalTagDetails.this);
        }

        @Override
        protected Boolean doInBackground(String... arg0) {

            try {
                HashMap<String, String> Params = new HashMap<String, String>();
                Params.put("TagId", TagId);
                Params.put("UserToken", getUserToken());
                Params.put("Page", String.valueOf(page));
                Params.put("Limit", String.valueOf(LIST_LIMIT));
                // The request carries TagId, the user token, the page number and LIST_LIMIT.
                dataregResponse = new PostHelper().performPostCall("https://journal-service.example/v5/public/journal/getjournalforapp", Params, JournalTagDetails.this);

                // Any non-null body counts as success here; an empty body is rejected later in
                // onPostExecute.
                if (isCancelled()) {
                    return false;
                } else if (dataregResponse != null) {
                    return true;
                } else {
                    return false;
                }

            } catch (Exception e) {
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean result) {
            try {

                // The HUD is dismissed before parsing, so it goes away even if parsing throws.
                ProgressHUD.dismissHUD();
                L.m("ggg", "result for service at Journal " + result);
                // A failed request, a null body or an empty body all lead to the
                // getStr_make_sure_device message being passed to L.t.
                if (result && dataregResponse != null && !dataregResponse.isEmpty()) {

                    JSONObject obj = new JSONObject(dataregResponse);
                    if (obj.getString("SuccessFlag").equals("Y")) {
                        JSONObject Details = obj.getJSONObject("Details");
                        JSONArray JournalData = Details.optJSONArray("JournalData");

                        if (JournalData != null) {
                            HashMap<String, String> datamap;
                            DateFormat sdf = dateFormatter("yyyy-MM-dd");
                            DateFormat sdf1 = dateFormatter("MMM dd,EEE");

                            // Same parsing as loadResponse, except that a date or JSON error here
                            // is printed and logged instead of being ignored.
                            for (int i = 0; i < JournalData.length(); i++) {
                                datamap = new HashMap<>();
                                String d1 = sdf1.format(sdf.parse(JournalData.getJSONObject(i).getString("Date")));
                                datamap.put("Day", d1);
                                datamap.put("DateTime", JournalData.getJSONObject(i).getString("Date"));
                                datamap.put("NakshatraDetails", JournalData.getJSONObject(i).getJSONArray("NakshatraDetails").toString());
                                journallist.add(datamap);
                                L.m("not", "Close ---- " + i);
                            }
                        }
                        L.m("ggg", "Journ " + journallist.size());
                        L.m("ggg", "Journ " + journallist);
                        if (journallist.size() != 0) {
                            if (mAdapter == null) {
                                mAdapter = new AdapterPersons();
                                lstView.setAdapter(mAdapter);
                            } else {
                                mAdapter.notifyDataSetChanged();
                            }
                        }

                    }
                } else {
                    L.t(getPrefs().getLanguagePrefs().getStr_make_sure_device());
                }
            } catch (Exception e) {
                e.printStackTrace();
                L.m("ggg", "error" + e.getMessage());
            }
        }
    }


    /**
     * Starts GetMoreList when the user scrolls near the end of the feed. The myloading flag gates
     * requests so that only one is in flight at a time.
     */
    public class ListScrollListener implements AbsListView.OnScrollListener {
        /**
         * How many rows from the end the last visible row may be before the next page is
         * requested.
         */
        private int myvisibleThreshold = 1;
        /**
         * Starts true, which blocks any fetch until the first scroll state change clears it; the
         * onScroll calls made during the first layout therefore cannot trigger a load.
         */
        private boolean myloading = true;
        /**
         * Counts the fetches started. Once it is non-zero, onScrollStateChanged stops touching
         * myloading and only GetMoreList resets it.
         */
        private int mystopOverLoading = 0;

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // fetch the next page once the end of the list comes into view
            if (totalItemCount > 0) {
                // For example, with 15 rows, 5 visible and the first visible at index 9: 15 - 5 =
                // 10 and 9 + 1 = 10, so 10 <= 10 and a fetch starts.
                if (!myloading && ((totalItemCount - visibleItemCount) <= (firstVisibleItem + myvisibleThreshold))) {
                    mystopOverLoading += 1;
                    // page is incremented before the task starts because GetMoreList reads it in
                    // its background request; setting myloading right after blocks further
                    // triggers while that request is out.
                    page++;
                    new GetMoreList().execute();
                    myloading = true;
                }
            }
        }

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // Before the first fetch, myloading follows the scroll state: false while the user
            // drags or flings, true when the list is idle. The first page load is therefore only
            // triggered during an actual scroll.
            if (mystopOverLoading == 0) {
                myloading = scrollState == SCROLL_STATE_IDLE;
            }
        }
    }


    /**
     * Fetches the tag summary: the use counts plus one row per nakshatra and per tithi. The rows
     * are added to top_nak and moonphase_holder.
     */
    public class Getsummary extends AsyncTask<String, Void, Boolean> {
        String dataregResponse = "";

        @Override
        protected void onPreExecute() {
            // Marked as loaded on the main thread before the request is sent, so taps made during
            // the request do not start another one.
            summaryLoaded = true;
            ProgressHUD.show(JournalTagDetails.this);
        }

        @Override
        protected Boolean doInBackground(String... arg0) {
            try {
                HashMap<String, String> Params = new HashMap<String, String>();
                Params.put("TagId", TagId);
                Params.put("UserToken", getUserToken());
                dataregResponse = new PostHelper().performPostCall("https://journal-service.example/v5/public/journal/tagsummary", Params, JournalTagDetails.this);
                L.m("res", "res wogsign res " + dataregResponse);
                if (isCancelled()) {
                    return false;
                } else if (dataregResponse != null) {
                    return true;
                } else {
                    return false;
                }

            } catch (Exception e) {
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean result) {

            try {
                ProgressHUD.dismissHUD();
                if (result && dataregResponse != null && !dataregResponse.isEmpty()) {

                    JSONObject obj = new JSONObject(dataregResponse);
                    if (obj.getString("SuccessFlag").equals("Y")) {
                        JSONObject details = obj.getJSONObject("Details");
                        // TagCount is compared as a string: exactly "1" picks the singular label,
                        // and any other value picks the plural one.
                        if(details.getString("TagCount").equals("1")){
                            times_txt.setText(getPrefs().getLanguagePrefs().getStr_once());
                        }else  {
                            times_txt.setText(getPrefs().getLanguagePrefs().getStr_times());
                        }
                        times.setText(details.getString("TagCount"));
                        nak_ct.setText(details.getString("NakshatraCount"));
                        wax_m.setText(details.getString("WaxingPhaseCountData"));
                        wanning_m.setText(details.getString("WaningPhaseCountData"));

                        // optJSONArray returns null when the key is missing or not an array; in
                        // that case this whole section, including the "more" link, is skipped.
                        JSONArray NakshatraDetails = details.optJSONArray("NakshatraDetails");
                        if (NakshatraDetails != null) {
                            HashMap<String, String> nakmap = new HashMap<>();
                            for (int i = 0; i < NakshatraDetails.length(); i++) {
                                HashMap<String, String> Nakdatamap = new HashMap<>();
                                Nakdatamap.put("NakshatraName", NakshatraDetails.getJSONObject(i).getString("NakshatraName"));
                                Nakdatamap.put("NakshatraId", NakshatraDetails.getJSONObject(i).getString("NakshatraId"));
                                Nakdatamap.put("Image", NakshatraDetails.getJSONObject(i).getString("Image"));
                                Nakdatamap.put("Count", NakshatraDetails.getJSONObject(i).getString("Count"));
                                NakshatraDetailslist.add(Nakdatamap);
                            }
                            // An empty array hides the nakshatra container, but the "more" view
                            // below is still added to it.
                            if(NakshatraDetailslist.size()==0){
                                top_nak.setVisibility(View.GONE);
                            }
                            LayoutInflater inflator = LayoutInflater.from(JournalTagDetails.this);
                            for (int i = 0; i < NakshatraDetailslist.size(); i++) {
                                // Each nakshatra gets a fresh row inflated without a parent,
                                // filled with its image, name and count.
                                View nrow = inflator.inflate(R.layout.journal_tag_detail_row, null);
                                AppCompatImageView nakimage = (AppCompatImageView) nrow.findViewById(R.id.image);
                                AppCompatTextView nakname = (AppCompatTextView) nrow.findViewById(R.id.name);
                                AppCompatTextView times = (AppCompatTextView) nrow.findViewById(R.id.times);
                                AppCompatImageView bgimage = (AppCompatImageView) nrow.findViewById(R.id.bg_image);
                                // The background image is turned on only for nakshatra rows; tithi
                                // rows keep whatever the row layout sets.
                                bgimage.setVisibility(View.VISIBLE);
                                load(nakimage, NakshatraDetailslist.get(i).get("Image"));
                                nakname.setText(NakshatraDetailslist.get(i).get("NakshatraName"));
                                // A count of "1" shows the language's "once" text; any other
                                // count, for example "4", shows "4 times".
                                if(NakshatraDetailslist.get(i).get("Count").equals("1")){
                                    times.setText(getPrefs().getLanguagePrefs().getStr_once());
                                }else{
                                    times.setText(NakshatraDetailslist.get(i).get("Count")+" times");
                                }

                                top_nak.addView(nrow);
                            }

                            AppCompatTextView more=new AppCompatTextView(JournalTagDetails.this);
                            more.setText(getPrefs().getLanguagePrefs().getStr_more());
                            // For example, NakshatraCount "5" is greater than 3, so the
                            // top-nakshatras heading and the "more" link are shown; "3" selects
                            // the other heading and hides the link. A non-numeric count throws
                            // NumberFormatException, which the outer catch handles, and that also
                            // skips the tithi section.
                            if(Integer.valueOf(details.getString("NakshatraCount"))>3){
                                top_nak_heading.setText(getPrefs().getLanguagePrefs().getStr_top_nakshatras());
                                more.setVisibility(View.VISIBLE);
                            }else{
                                top_nak_heading.setText(getPrefs().getLanguagePrefs().getStr_select_naks());
                                more.setVisibility(View.GONE);
                            }

                            more.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.v1_forward,0);
                            LinearLayoutCompat.LayoutParams param=new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.WRAP_CONTENT,LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
                            param.gravity=Gravity.CENTER_HORIZONTAL;
                            more.setGravity(Gravity.CENTER_HORIZONTAL);
                            top_nak.addView(more,param);
                            more.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Opens the full nakshatra list for this tag, passing the same
                                    // tag identifiers along with Type.
                                    Intent intent=new Intent(JournalTagDetails.this,MoreNakshatraDetail.class);
                                    intent.putExtra("TagId",TagId);
                                    intent.putExtra("TagName",TagName);
                                    intent.putExtra("Type",Type);
                                    startActivity(intent);

                                }
                            });
                        }


                        // Tithi rows are built the same way as the nakshatra rows and go into
                        // moonphase_holder; an empty array hides that container.
                        JSONArray TithiDetails = details.optJSONArray("TithiDetails");
                        if (TithiDetails != null) {
                            HashMap<String, String> tithimap = new HashMap<>();
                            for (int i = 0; i < TithiDetails.length(); i++) {
                                HashMap<String, String> tithidatamap = new HashMap<>();
                                tithidatamap.put("Tithi", TithiDetails.getJSONObject(i).getString("Tithi"));
                                tithidatamap.put("TithiId", TithiDetails.getJSONObject(i).getString("TithiId"));
                                tithidatamap.put("Image", TithiDetails.getJSONObject(i).getString("Image"));
                                tithidatamap.put("Count", TithiDetails.getJSONObject(i).getString("Count"));
                                TithiDetailslist.add(tithidatamap);
                            }
                            L.m("res","TithiDetailslist "+TithiDetailslist);
                            if(TithiDetailslist.size()==0){
                                moonphase_holder.setVisibility(View.GONE);
                            }
                            LayoutInflater inflator = LayoutInflater.from(JournalTagDetails.this);
                            for (int i = 0; i < TithiDetailslist.size(); i++) {
                                View nrow = inflator.inflate(R.layout.journal_tag_detail_row, null);
                                AppCompatImageView nakimage = (AppCompatImageView) nrow.findViewById(R.id.image);
                                AppCompatTextView nakname = (AppCompatTextView) nrow.findViewById(R.id.name);
                                AppCompatTextView times = (AppCompatTextView) nrow.findViewById(R.id.times);

                                load(nakimage, TithiDetailslist.get(i).get("Image"));
                                nakname.setText(TithiDetailslist.get(i).get("Tithi"));
                                if(TithiDetailslist.get(i).get("Count").equals("1")){
                                    times.setText(getPrefs().getLanguagePrefs().getStr_once());
                                }else{
                                    times.setText(TithiDetailslist.get(i).get("Count")+" times");
                                }

                                moonphase_holder.addView(nrow);
                            }
                        }


                    }
                }

            } catch (Exception e) {
                // Any parse or view error ends the summary build here, and rows already added stay
                // on screen.
                L.error(e);
            }


        }
    }


    /**
     * Appends the next page to journallist. The request runs in doInBackground, and parsing and the
     * adapter refresh happen in onPostExecute.
     */
    public class GetMoreList extends AsyncTask<String, Void, Boolean> {

        Date startDate;
        Date endDate;

        String response;
        ArrayList<String> recIds = new ArrayList<String>();
        /**
         * List size before this page is appended; the difference after loadResponse gives the
         * number of rows the page added.
         */
        int start;
        int responseCnt = 0;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Boolean doInBackground(String... params) {

            try {
                HashMap<String, String> Params = new HashMap<String, String>();
                Params.put("TagId", TagId);
                Params.put("UserToken", getUserToken());
                // page was already incremented by the scroll listener, so this asks for the next
                // page.
                Params.put("Page", String.valueOf(page));
                Params.put("Limit", String.valueOf(LIST_LIMIT));
                response = new PostHelper().performPostCall("https://journal-service.example/v5/public/journal/getjournalforapp", Params, JournalTagDetails.this);
                if (isCancelled()) {
                    // A cancelled AsyncTask gets onCancelled instead of onPostExecute, so this
                    // null never reaches the unboxing in onPostExecute.
                    return null;
                } else {
                    // A null or empty body falls through to false, which rolls page back in
                    // onPostExecute.
                    if (response != null && !response.isEmpty()) {
                        return true;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
            return false;

        }

        protected void onPostExecute(Boolean result) {
            if (result) {
                // For example, start = 15. If the page adds 15 rows, 30 - 15 = 15 is not below 15
                // and paging continues. If it adds 7, 22 - 15 = 7 is below 15 and paging stops. A
                // SuccessFlag other than "Y" adds 0 rows and stops paging as well.
                start = journallist.size();
                loadResponse(response);
                // a short page means there is nothing more to fetch
                noMoreList = journallist.size() - start < LIST_LIMIT;

                // mAdapter is expected to exist already, because scrolling needs rows that only
                // LoadData's adapter provides.
                mAdapter.notifyDataSetChanged();

                // Leaving myloading true after a short page stops onScroll from requesting again;
                // nothing in this class clears it afterwards.
                if (noMoreList) {
                    Listscrollclass.myloading = true;
                    mAdapter.notifyDataSetChanged();
                } else {
                    mAdapter.notifyDataSetChanged();
                    Listscrollclass.myloading = false;
                }
            } else {
                // Undoes the increment made in onScroll so the retry asks for the same page, and
                // clearing myloading lets the next scroll retry.
                page--;
                Listscrollclass.myloading = false;
            }
        }

    }

    /**
     * Renders one row per journal day from journallist; each row lists that day's notes, or shows
     * an empty placeholder when there are none.
     */
    class AdapterPersons extends BaseAdapter {
        @Override
        public int getCount() {
            return journallist.size();
        }

        @Override
        public Object getItem(int pos) {
            return journallist.get(pos);
        }

        @Override
        public long getItemId(int pos) {
            // The position doubles as the row id, since the maps carry no numeric key.
            return pos;
        }

        @Override
        public View getView(int pos, View vieww, ViewGroup parent) {

            View rowView;

            final ViewHolder holder;
            // Rows are recycled through a ViewHolder stored in the view's tag; only a new row is
            // inflated and has its child views looked up.
            if (vieww == null) {
                holder = new ViewHolder();
                rowView = myinflater.inflate(R.layout.journalfrag_comments_only_row_5, null);
                holder.day = (AppCompatTextView) rowView.findViewById(R.id.day);
                holder.add_content = (LinearLayoutCompat) rowView.findViewById(R.id.add_content);
                holder.data_holder=(LinearLayoutCompat)rowView.findViewById(R.id.data_holder);
                holder.empty_holder=(RelativeLayout)rowView.findViewById(R.id.empty_holder);
                holder.add_more_notes_holder=(RelativeLayout)rowView.findViewById(R.id.add_more_notes_holder);
                holder.emptyday=(AppCompatTextView)rowView.findViewById(R.id.emptyday);
                holder.tv_add_note=(AppCompatTextView)rowView.findViewById(R.id.tv_add_note);
                rowView.setTag(holder);
            } else {
                rowView = vieww;
                holder = (ViewHolder) rowView.getTag();
            }
            try {

                // The add-note label is set and its holder hidden on every bind, so a recycled row
                // never shows it.
                holder.tv_add_note.setText(getPrefs().getLanguagePrefs().getStr_add_note());
                holder.add_more_notes_holder.setVisibility(View.GONE);
                // NakshatraDetails is stored as text in journallist and parsed again here on every
                // bind.
                JSONArray nakarray = new JSONArray(journallist.get(pos).get("NakshatraDetails"));

                holder.day.setText(journallist.get(pos).get("Day"));
                // The day label is written to both holders because which one is visible depends on
                // whether the day has notes.
                holder.emptyday.setText(journallist.get(pos).get("Day"));

                // A recycled row still holds the previous day's note views, so they are removed
                // before this day's notes are added.
                holder.add_content.removeAllViews();

                if (nakarray.length() == 0) {
                    holder.empty_holder.setVisibility(View.VISIBLE);
                   holder.data_holder.setVisibility(View.GONE);
                } else {
                    holder.empty_holder.setVisibility(View.GONE);
                    holder.data_holder.setVisibility(View.VISIBLE);
                    for (int n = 0; n < nakarray.length(); n++) {
                        // A note view is inflated for each note on every bind; these views are not
                        // reused between binds.
                        View sv = LayoutInflater.from(JournalTagDetails.this).inflate(R.layout.journal_comments, null);
                        AppCompatImageView dropdown = (AppCompatImageView) sv.findViewById(R.id.dropdown);

                        AppCompatTextView journal_line=(AppCompatTextView)sv.findViewById(R.id.journal_line);
                        dropdown.setVisibility(View.GONE);
                        AppCompatTextView nakshatra_name = (AppCompatTextView) sv.findViewById(R.id.nakshatra_name);
                        AppCompatTextView journal_time = (AppCompatTextView) sv.findViewById(R.id.journal_time);
                        AppCompatTextView journal_comment = (AppCompatTextView) sv.findViewById(R.id.journal_comment);

                        nakshatra_name.setText(nakarray.getJSONObject(n).getString("NakshatraName"));
                        String jtime=nakarray.getJSONObject(n).getString("DateCreated");
                        // DateCreated arrives in yyyy-MM-dd HH:mm:ss form and is converted with
                        // the time format the user selected in preferences.
                        String dttime =  dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", getPrefs().getSelectedTimeFormat(), jtime);
                        journal_time.setText(dttime);
                        String text = nakarray.getJSONObject(n).getString("Text");
                        // getJSONArray throws when TagsData is missing; the catch below then ends
                        // this row's build, leaving the earlier notes in place.
                        JSONArray tagsdatarray = nakarray.getJSONObject(n).getJSONArray("TagsData");

                        // collect the ranges of the hashtags in the note text
                        Pattern MY_PATTERN = Pattern.compile("#\\w+");
                        // For example, in "Felt calm #morning walk" the match "#morning" gives
                        // Start 10 and End 18; \w stops the match at the space.
                        Matcher mat = MY_PATTERN.matcher(text);
                        ArrayList<HashMap<String, Integer>> rd = new ArrayList<HashMap<String, Integer>>();
                        while (mat.find()) {
                            HashMap<String, Integer> rcc = new HashMap<String, Integer>();
                            rcc.put("Start", mat.start());
                            rcc.put("End", mat.end());
                            rd.add(rcc);
                        }

                        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
                        for (int p = 0; p < rd.size(); p++) {
                            // Each hashtag range receives three spans: a normal style, the theme
                            // text color and the typeface field set in onCreate. The text is never
                            // edited, so the differing inclusive and exclusive flags do not change
                            // the result.
                            spannableStringBuilder.setSpan(new StyleSpan(Typeface.NORMAL), rd.get(p).get("Start"), rd.get(p).get("End"), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                            spannableStringBuilder.setSpan(new ForegroundColorSpan(getAttributeColor(JournalTagDetails.this,R.attr.appThemeTextColor)), rd.get(p).get("Start"), rd.get(p).get("End"), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                            spannableStringBuilder.setSpan(new CustomTypefaceSpan("", typeface), rd.get(p).get("Start"), rd.get(p).get("End"), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        }

                        journal_comment.setText(spannableStringBuilder);
                        journal_comment.setMovementMethod(LinkMovementMethod.getInstance());

                        LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);

                        // setMargins takes pixels, so the 5 is a fixed 5px gap above each note,
                        // whatever the screen density.
                        params.setMargins(0, 5, 0, 0);
                        sv.setLayoutParams(params);

                        holder.add_content.addView(sv);

                    }
                }


            } catch (Exception e) {
                // A parse error leaves the row as built so far, and the row is still returned.
                e.printStackTrace();
            }

            return rowView;
        }

        /**
         * Caches a row's child views so a recycled row does not repeat its findViewById lookups.
         */
        public class ViewHolder {
            AppCompatTextView day,emptyday,tv_add_note;
            LinearLayoutCompat add_content , data_holder;
            RelativeLayout empty_holder,add_more_notes_holder;
        }
    }
}

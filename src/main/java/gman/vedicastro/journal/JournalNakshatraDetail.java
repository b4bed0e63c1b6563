/*
 * Shows one nakshatra's journal statistics and the user's journal entries for it, in two tabs on
 * one screen. onCreate reads the nakshatra id from the intent, sets localized labels and starts
 * Getsummary, which fills the occurrence count and rows of the top emotions and top activities,
 * three to a row. The feed tab runs LoadData for page one. After that, ListScrollListener raises
 * the shared page counter and starts GetMoreList, which appends rows through loadResponse.
 * AdapterPersons draws one row per day from journallist. The page counter, journallist, mAdapter
 * and the listener's myloading flag are shared by these tasks, all on the main thread except the
 * network calls.
 */
package gman.vedicastro.journal;

import android.content.Context;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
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
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.PostHelper;
import gman.vedicastro.utils.UtilsKt;

import java.sql.Date;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

import static gman.vedicastro.utils.UtilsKt.getPrefs;
import static gman.vedicastro.utils.UtilsKt.languageSet;

public class JournalNakshatraDetail extends BaseActivity {
    ListView lstView;
    /**
     * Created on the first load that yields rows. Later loads only call notifyDataSetChanged, so
     * the adapter keeps reading the same journallist instance.
     */
    private JournalNakshatraDetail.AdapterPersons mAdapter;
    /**
     * Raw text of Details.TotalOccurence from the summary response, shown as given in
     * times_occurence.
     */
    String TotalOccurence;
    LayoutInflater horainflater;
    LayoutInflater myinflater;
    float scale;
    /**
     * Set by GetMoreList when a page adds fewer than LIST_LIMIT rows. While true, the scroll
     * listener's myloading stays true and no further pages are requested.
     */
    boolean noMoreList;
    String NakshatraId;
    /**
     * One map per day with keys Day (display date), DateTime (date as received) and
     * NakshatraDetails (that day's notes kept as JSON array text, parsed again in getView).
     */
    ArrayList<HashMap<String, String>> journallist = new ArrayList<HashMap<String, String>>();
    /**
     * One-based page number sent as Page. LoadData resets it to 1, the scroll listener raises it
     * before each GetMoreList, and a failed GetMoreList lowers it again so the same page is asked
     * for next time.
     */
    int page = 1;
    /**
     * Page size sent as Limit. GetMoreList also uses it to detect the last page: a page that adds
     * fewer rows than this ends paging.
     */
    int LIST_LIMIT = 15;
    String NakshatraName;
    AppCompatTextView summary, feed,times_occurence;
    LinearLayoutCompat feed_container,summary_container,top_emotions_holder,top_activity_holder;
    JournalNakshatraDetail.ListScrollListener Listscrollclass;
    /**
     * Set in Getsummary.onPreExecute, before the response arrives, so the summary is requested at
     * most once per activity instance, even when that request fails.
     */
    boolean summaryLoaded;
    /**
     * Items parsed from EmojiItems and ActivityItems, each map holding Id, Name, Image and Count
     * as strings. Nothing in this class clears them.
     */
    ArrayList<HashMap<String, String>> emojilist = new ArrayList<>();
    ArrayList<HashMap<String, String>> activitylist = new ArrayList<>();

    Typeface typeface;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // A failure in languageSet is only printed, so the layout is still set and the screen
            // opens with whatever locale is already in effect.
            languageSet(getBaseContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.journal_nakshatra_detail);
        // This inflater is the one AdapterPersons uses for its day rows.
        myinflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        NakshatraId = getIntent().getStringExtra("NakshatraId");
        NakshatraName = getIntent().getStringExtra("NakshatraName");

        AppCompatTextView name=findViewById(R.id.name);
        typeface=NativeUtils.helvaticaMedium();
        name.setText(getPrefs().getLanguagePrefs().getStr_nakshatra());
        summary = ((AppCompatTextView) findViewById(R.id.summary));
        feed = ((AppCompatTextView) findViewById(R.id.feed));

        summary.setText(getPrefs().getLanguagePrefs().getStr_summary());
        feed.setText(getPrefs().getLanguagePrefs().getStr_feed());

        ((AppCompatTextView) findViewById(R.id.tv_top_emotions)).setText(getPrefs().getLanguagePrefs().getStr_top_emotions());
        ((AppCompatTextView) findViewById(R.id.tv_top_activaties)).setText(getPrefs().getLanguagePrefs().getStr_top_activities());
        ((AppCompatTextView) findViewById(R.id.tv_top_occurance_holder)).setText(getPrefs().getLanguagePrefs().getStr_occurance());
        ((AppCompatTextView) findViewById(R.id.tv_no_of_occurance)).setText(getPrefs().getLanguagePrefs().getStr_no_of_occurance());
        horainflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        scale = this.getResources().getDisplayMetrics().density;

        lstView = (ListView) findViewById(R.id.lvExp);
        // Kept in a field so GetMoreList.onPostExecute can set its myloading flag after each page.
        Listscrollclass = new ListScrollListener();
        lstView.setOnScrollListener(Listscrollclass);

        feed_container = (LinearLayoutCompat) findViewById(R.id.feed_container);
        summary_container = (LinearLayoutCompat) findViewById(R.id.summary_container);
        top_emotions_holder = (LinearLayoutCompat) findViewById(R.id.top_emotions_holder);
        top_activity_holder = (LinearLayoutCompat) findViewById(R.id.top_activity_holder);
        times_occurence=(AppCompatTextView)findViewById(R.id.times_occurence);


        // The screen opens on the summary tab, and the feed list stays hidden until the feed tab
        // is tapped.
        feed_container.setVisibility(View.GONE);
        summary_container.setVisibility(View.VISIBLE);
        // On a new instance summaryLoaded is still false, so this starts the single summary
        // request.
        if (!summaryLoaded)
            new Getsummary().execute();
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        summary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setNorth(summary, feed);

                feed_container.setVisibility(View.GONE);
                summary_container.setVisibility(View.VISIBLE);
                // Switching back to the summary tab does not request it again once a request has
                // started.
                if (!summaryLoaded)
                    new Getsummary().execute();
            }
        });
        feed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSouth(summary, feed);

                feed_container.setVisibility(View.VISIBLE);
                summary_container.setVisibility(View.GONE);
                // The first page loads only while the list is empty, so switching tabs back and
                // forth keeps the pages and scroll position already loaded.
                if (journallist.size() == 0)
                    new JournalNakshatraDetail.LoadData().execute();
            }
        });
    }




    /**
     * Fetches the summary for NakshatraId and builds the occurrence count, the top emotions grid
     * and the top activities grid on the main thread.
     */
    public class Getsummary extends AsyncTask<String, Void, Boolean> {
        String dataregResponse = "";

        @Override
        protected void onPreExecute() {
            summaryLoaded = true;
            ProgressHUD.show(JournalNakshatraDetail.this);
        }

        @Override
        protected Boolean doInBackground(String... params) {
            try {
                HashMap<String, String> myVar = new HashMap<>();
                myVar.put("NakshatraId", NakshatraId);
                myVar.put("UserToken", NativeUtils.getUserToken());
                PostHelper postHelper = new PostHelper();
                // Posts NakshatraId and UserToken as form fields. Any exception here, such as a
                // network failure, makes the task report false.
                dataregResponse = postHelper.performPostCall("https://journal-api.example/v5/public/journal/journalnakshatrasummary", myVar, JournalNakshatraDetail.this);
                L.m("res", "res wogsign res " + dataregResponse);
                if (isCancelled())
                    return false;
                // True for any non-null body, including an empty one. onPostExecute checks
                // emptiness before parsing.
                return dataregResponse != null;
            } catch (Exception ignored) {
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean result) {
            try {
                // The progress HUD is dismissed before parsing, so it goes away even when parsing
                // throws below.
                ProgressHUD.dismissHUD();
                if (result) {
                    if (dataregResponse != null && !dataregResponse.isEmpty()) {
                        JSONObject responseObj = new JSONObject(dataregResponse);
                        // Any SuccessFlag other than Y leaves the summary views as the layout
                        // defines them, with no message shown.
                        if (responseObj.getString("SuccessFlag").equals("Y")) {
                            JSONObject responseDetails = responseObj.getJSONObject("Details");
                            // getString throws when TotalOccurence is missing. The catch below
                            // then skips both grids as well.
                            TotalOccurence=responseDetails.getString("TotalOccurence");
                            times_occurence.setText(TotalOccurence);
                             // optJSONArray gives null when EmojiItems is absent, and then the
                             // emotions holder keeps its layout default visibility.
                             JSONArray emojiItems = responseDetails.optJSONArray("EmojiItems");
                              if (emojiItems != null) {
                                HashMap<String, String> m_li;
                                m_li = new HashMap<String, String>();
                                for (int i = 0; i < emojiItems.length(); i++) {
                                    m_li = new HashMap<String, String>();

                                    // Each item must have all four keys. A missing one throws and
                                    // ends the whole summary build, including activities.
                                    m_li.put("Id", emojiItems.getJSONObject(i).getString("Id"));
                                    m_li.put("Name", emojiItems.getJSONObject(i).getString("Name"));
                                    m_li.put("Image", emojiItems.getJSONObject(i).getString("Image"));
                                    m_li.put("Count", emojiItems.getJSONObject(i).getString("Count"));






                                // Appended to the activity-wide list. Because the summary runs
                                // once per instance, the list holds only this response's items.
                                emojilist.add(m_li);
                                }

                           // An empty EmojiItems array hides the whole emotions section instead of
                           // showing an empty holder.
                           if(emojilist.size()==0){
                            top_emotions_holder.setVisibility(View.GONE);
                            }
                            LayoutInflater inflater = LayoutInflater.from(JournalNakshatraDetail.this);
                            View emoji_tems = null;
                            AppCompatImageView emoji_1 = null, emoji_2 = null, emoji_3 = null;
                            AppCompatTextView name_1 = null, name_2 = null, name_3 = null, times_1= null, times_2= null, times_3= null;
                            LinearLayoutCompat c_1 = null, c_2 = null, c_3 = null;

                            // Three items share one inflated row
                            int counter = 0;

                          // counter cycles 1, 2, 3 and back to 0. Slot 1 inflates a new row with
                          // all three cells hidden, each slot reveals its own cell, and the row is
                          // added on slot 3 or when the item is the last. Example with 5 items:
                          // items 0 to 2 fill a row that is added at slot 3, and items 3 and 4
                          // fill slots 1 and 2 of a second row, added at item 4 with cell 3 still
                          // hidden.
                          for (int i = 0; i < emojilist.size(); i++) {
                                counter++;

                                // Only slot 1 inflates and looks up views. Slots 2 and 3 reuse the
                                // references held from it.
                                if (counter == 1) {

                                    emoji_tems = inflater.inflate(R.layout.journal_emotions_row, null);
                                    emoji_1 = emoji_tems.findViewById(R.id.emoji_1);
                                    emoji_2 = emoji_tems.findViewById(R.id.emoji_2);
                                    emoji_3 = emoji_tems.findViewById(R.id.emoji_3);
                                    name_1 = emoji_tems.findViewById(R.id.name_1);
                                    name_2 = emoji_tems.findViewById(R.id.name_2);
                                    name_3 = emoji_tems.findViewById(R.id.name_3);
                                    times_1 = emoji_tems.findViewById(R.id.times_1);
                                    times_2 = emoji_tems.findViewById(R.id.times_2);
                                    times_3 = emoji_tems.findViewById(R.id.times_3);
                                    c_1 = emoji_tems.findViewById(R.id.c_1);
                                    c_2 = emoji_tems.findViewById(R.id.c_2);
                                    c_3 = emoji_tems.findViewById(R.id.c_3);
                                    c_1.setVisibility(View.GONE);
                                    c_2.setVisibility(View.GONE);
                                    c_3.setVisibility(View.GONE);
                                }
                                if (counter == 1) {
                                    c_1.setVisibility(View.VISIBLE);
                                    UtilsKt.load(emoji_1, emojilist.get(i).get("Image"));

                                    name_1.setText(emojilist.get(i).get("Name"));
                                    // A Count of exactly "1" shows the localized "once" text. Any
                                    // other count, such as "4", shows the number, a space and the
                                    // localized times label.
                                    if (emojilist.get(i).get("Count").equals("1"))
                                        times_1.setText(getPrefs().getLanguagePrefs().getStr_once());
                                    else
                                        times_1.setText(emojilist.get(i).get("Count") +" "+getPrefs().getLanguagePrefs().getStr_times_count());

                                    // A last item landing in slot 1 or 2 leaves a partly filled
                                    // row that slot 3 would never add, so it is added here
                                    // instead.
                                    if (i == emojilist.size() - 1) {
                                        top_emotions_holder.addView(emoji_tems);
                                    }
                                }
                                if (counter == 2) {
                                    c_2.setVisibility(View.VISIBLE);
                                    UtilsKt.load(emoji_2, emojilist.get(i).get("Image"));

                                    name_2.setText(emojilist.get(i).get("Name"));
                                    if (emojilist.get(i).get("Count").equals("1"))
                                        times_2.setText(getPrefs().getLanguagePrefs().getStr_once());
                                    else
                                        times_2.setText(emojilist.get(i).get("Count") +" "+getPrefs().getLanguagePrefs().getStr_times_count());
                                    if (i == emojilist.size() - 1) {
                                        top_emotions_holder.addView(emoji_tems);
                                    }
                                }

                                if (counter == 3) {

                                    c_3.setVisibility(View.VISIBLE);
                                    UtilsKt.load(emoji_3, emojilist.get(i).get("Image"));

                                    name_3.setText(emojilist.get(i).get("Name"));
                                    if (emojilist.get(i).get("Count").equals("1"))
                                        times_3.setText(getPrefs().getLanguagePrefs().getStr_once());
                                    else
                                        times_3.setText(emojilist.get(i).get("Count") +" "+getPrefs().getLanguagePrefs().getStr_times_count());
                                    // Slot 3 always completes a row, so it is added at once
                                    // without the last-item check.
                                    top_emotions_holder.addView(emoji_tems);



                                    counter = 0;
                                }
                            }
                             }


                            // Same three-per-row scheme and the same journal_emotions_row layout
                            // as the emotions above, with aCounter in place of counter. It runs
                            // only if the emotions part finished without throwing.
                            JSONArray ActivityItems = responseDetails.optJSONArray("ActivityItems");
                            if (ActivityItems != null) {
                                HashMap<String, String> m_li;
                                m_li = new HashMap<String, String>();
                                for (int i = 0; i < ActivityItems.length(); i++) {
                                    m_li = new HashMap<String, String>();

                                    m_li.put("Id", ActivityItems.getJSONObject(i).getString("Id"));
                                    m_li.put("Name", ActivityItems.getJSONObject(i).getString("Name"));
                                    m_li.put("Image", ActivityItems.getJSONObject(i).getString("Image"));
                                    m_li.put("Count", ActivityItems.getJSONObject(i).getString("Count"));
                                    activitylist.add(m_li);
                                }
                            // An empty ActivityItems array hides the whole activities section.
                            if (activitylist.size() == 0) {
                                top_activity_holder.setVisibility(View.GONE);

                            }
                            LayoutInflater inflater = LayoutInflater.from(JournalNakshatraDetail.this);
                            View emoji_tems = null;
                            AppCompatImageView emoji_1 = null, emoji_2 = null, emoji_3 = null;
                            AppCompatTextView name_1 = null, name_2 = null, name_3 = null, times_1= null, times_2= null, times_3= null;
                            LinearLayoutCompat c_1 = null, c_2 = null, c_3 = null;
                            int aCounter = 0;

                            for (int i = 0; i < activitylist.size(); i++) {
                                aCounter++;

                                if (aCounter == 1) {

                                    emoji_tems = inflater.inflate(R.layout.journal_emotions_row, null);
                                    emoji_1 = emoji_tems.findViewById(R.id.emoji_1);
                                    emoji_2 = emoji_tems.findViewById(R.id.emoji_2);
                                    emoji_3 = emoji_tems.findViewById(R.id.emoji_3);
                                    name_1 = emoji_tems.findViewById(R.id.name_1);
                                    name_2 = emoji_tems.findViewById(R.id.name_2);
                                    name_3 = emoji_tems.findViewById(R.id.name_3);
                                    times_1 = emoji_tems.findViewById(R.id.times_1);
                                    times_2 = emoji_tems.findViewById(R.id.times_2);
                                    times_3 = emoji_tems.findViewById(R.id.times_3);
                                    c_1 = emoji_tems.findViewById(R.id.c_1);
                                    c_2 = emoji_tems.findViewById(R.id.c_2);
                                    c_3 = emoji_tems.findViewById(R.id.c_3);
                                    c_1.setVisibility(View.GONE);
                                    c_2.setVisibility(View.GONE);
                                    c_3.setVisibility(View.GONE);
                                }
                                if (aCounter == 1) {
                                    c_1.setVisibility(View.VISIBLE);
                                    UtilsKt.load(emoji_1, activitylist.get(i).get("Image"));

                                    name_1.setText(activitylist.get(i).get("Name"));
                                    if (activitylist.get(i).get("Count").equals("1"))
                                        times_1.setText(getPrefs().getLanguagePrefs().getStr_once());
                                    else
                                        times_1.setText(activitylist.get(i).get("Count") +" "+getPrefs().getLanguagePrefs().getStr_times_count());

                                    // Adds a partly filled row when the last activity lands in
                                    // slot 1 or 2, as for emotions.
                                    if (i == activitylist.size() - 1) {
                                        top_activity_holder.addView(emoji_tems);
                                    }
                                }
                                if (aCounter == 2) {
                                    c_2.setVisibility(View.VISIBLE);
                                    UtilsKt.load(emoji_2, activitylist.get(i).get("Image"));

                                    name_2.setText(activitylist.get(i).get("Name"));
                                    if (activitylist.get(i).get("Count").equals("1"))
                                        times_2.setText(getPrefs().getLanguagePrefs().getStr_once());
                                    else
                                        times_2.setText(activitylist.get(i).get("Count") +" "+getPrefs().getLanguagePrefs().getStr_times_count());
                                    if (i == activitylist.size() - 1) {
                                        top_activity_holder.addView(emoji_tems);
                                    }
                                }

                                if (aCounter == 3) {

                                    c_3.setVisibility(View.VISIBLE);
                                    UtilsKt.load(emoji_3, activitylist.get(i).get("Image"));

                                    name_3.setText(activitylist.get(i).get("Name"));
                                    if (activitylist.get(i).get("Count").equals("1"))
                                        times_3.setText(getPrefs().getLanguagePrefs().getStr_once());
                                    else
                                        times_3.setText(activitylist.get(i).get("Count") +" "+getPrefs().getLanguagePrefs().getStr_times_count());
                                    // Slot 3 always completes a row, so it is added
                                    // unconditionally and aCounter restarts at 0.
                                    top_activity_holder.addView(emoji_tems);



                                    aCounter = 0;
                                }
                            }
                            }


                        }
                    }
                }

            } catch (Exception e) {
                // Any parse or view error ends the build here. Sections already added stay on
                // screen, and nothing is shown to the user.
                e.printStackTrace();
                L.m("res", "error" + e.getMessage());
            }
        }
    }

    /**
     * Loads the first feed page, replacing whatever journallist held.
     */
    public class LoadData extends AsyncTask<String, Void, Boolean> {
        String dataregResponse = "";

        @Override
        protected void onPreExecute() {

            // The list is cleared and page reset to 1 before the request, so this task always
            // fetches page one from an empty list.
            journallist.clear();
            page = 1;
             ProgressHUD.show(JournalNakshatraDetail.this);

        }

        @Override
        protected Boolean doInBackground(String... params) {
            try {

                HashMap<String, String> myVar = new HashMap<>();

                myVar.put("NakshatraId", NakshatraId);
                myVar.put("UserToken", NativeUtils.getUserToken());
                // Page and Limit make the server return at most LIST_LIMIT days for this page.
                myVar.put("Page", String.valueOf(page));
                myVar.put("Limit", String.valueOf(LIST_LIMIT));

                PostHelper postHelper = new PostHelper();
                dataregResponse = postHelper.performPostCall("https://journal-api.example/v5/public/journal/getjournal", myVar, JournalNakshatraDetail.this);
                if (isCancelled())
                    return false;
                // Any non-null body counts as success. Emptiness is checked after the HUD is
                // dismissed.
                return dataregResponse != null;
            } catch (Exception ignored) {
                return false;
            }

        }

        @Override
        protected void onPostExecute(Boolean result) {
            try {
                 ProgressHUD.dismissHUD();
                L.m("ggg", "result for service at Journal " + result);
                if (result) {
                    if (dataregResponse != null && !dataregResponse.isEmpty()) {
                         JSONObject start = new JSONObject(dataregResponse);
                        if (start.getString("SuccessFlag").equals("Y")) {
                            JSONArray array = start.getJSONObject("Details").optJSONArray("JournalData");
                            JSONObject obj;
                             if (array != null) {
                                HashMap<String, String> m_li;
                                // Dates arrive as yyyy-MM-dd and are redisplayed as month
                                // abbreviation, two-digit day, a comma and weekday abbreviation. A
                                // date in another form throws and ends parsing through the catch
                                // below.
                                DateFormat sdf = NativeUtils.dateFormatter("yyyy-MM-dd");
                                DateFormat zz = NativeUtils.dateFormatter("MMM dd,EEE");
                                java.util.Date date1;
                                for (int i = 0; i < array.length(); i++) {
                                    m_li = new HashMap<String, String>();
                                    obj = array.getJSONObject(i);

                                    date1 = sdf.parse(obj.getString("Date"));
                                    m_li.put("Day", zz.format(date1));
                                    m_li.put("DateTime", array.getJSONObject(i).getString("Date"));
                                    // The notes array is kept as JSON text so the row map stays
                                    // String to String. getView parses it again on every bind.
                                    m_li.put("NakshatraDetails", array.getJSONObject(i).getJSONArray("NakshatraDetails").toString());
                                    journallist.add(m_li);
                                }

                            }
                            // With no rows nothing is bound, so an empty first page leaves the
                            // list without an adapter.
                            if (journallist.size() != 0) {
                                if (mAdapter == null) {
                                    mAdapter = new JournalNakshatraDetail.AdapterPersons();
                                    lstView.setAdapter(mAdapter);
                                } else {
                                    mAdapter.notifyDataSetChanged();

                                }
                            }
                        }
                        // Returning here skips the connection message. That message shows only
                        // when the task failed or the body was empty, not when SuccessFlag is
                        // other than Y.
                        return;
                    }
                }
                L.t(getPrefs().getLanguagePrefs().getStr_make_sure_device());
            } catch (Exception e) {
                L.error(e);
            }

        }


    }

    /**
     * Appends one page of journal rows from a getjournal response, mapping each day as LoadData
     * does but without clearing the list. Any exception is swallowed, leaving the rows added
     * before it. It is used by GetMoreList.
     */
    private void loadResponse(String dataregResponse) {
        try {
            JSONObject start = new JSONObject(dataregResponse);
            if (start.getString("SuccessFlag").equals("Y")) {
                JSONArray array = start.getJSONObject("Details").optJSONArray("JournalData");
                JSONObject obj;

                if (array != null) {
                    HashMap<String, String> m_li;
                    DateFormat sdf = NativeUtils.dateFormatter("yyyy-MM-dd");
                    DateFormat zz = NativeUtils.dateFormatter("MMM dd,EEE");
                    java.util.Date date1;
                    for (int i = 0; i < array.length(); i++) {
                        m_li = new HashMap<String, String>();
                        obj = array.getJSONObject(i);

                        // Date is read as yyyy-MM-dd, as on the first page. A mismatch throws, and the
                        // silent catch keeps only the rows added before it.
                        date1 = sdf.parse(obj.getString("Date"));
                        L.m("res","day "+zz.format(date1));
                        m_li.put("Day", zz.format(date1));
                        m_li.put("DateTime", array.getJSONObject(i).getString("Date"));
                        m_li.put("NakshatraDetails", array.getJSONObject(i).getJSONArray("NakshatraDetails").toString());
                        journallist.add(m_li);
                        L.m("not","Close ---- "+i);
                    }

                }

                // The adapter is normally already set by LoadData. Here it is only created if
                // paging somehow began without one.
                if (journallist.size() != 0) {
                    if (mAdapter == null) {
                        mAdapter = new JournalNakshatraDetail.AdapterPersons();
                        lstView.setAdapter(mAdapter);
                    } else {
                         mAdapter.notifyDataSetChanged();
                    }
                }
            }

        } catch (Exception ignored) {
        }
    }

    /**
     * Binds journallist to the feed ListView. Each row shows one day and rebuilds that day's notes
     * from the stored JSON on every bind.
     */
    class AdapterPersons extends BaseAdapter {


        @Override
        public int getCount() {
            return journallist.size();
        }

        @Override
        public Object getItem(int position) {
            return journallist.get(position);
        }

        public long getItemId(int position) {
            return position;
        }

        /**
         * Uses the ViewHolder pattern: a new row is inflated only when no recycled convertView is
         * offered, and its child views are cached in the tag.
         */
        public View getView(int eposition, View convertView, ViewGroup parent) {
            JournalNakshatraDetail.AdapterPersons.ViewHolder holder = null;
            if (convertView == null) {

                holder = new JournalNakshatraDetail.AdapterPersons.ViewHolder();
                convertView = myinflater.inflate(R.layout.journalfrag_comments_only_row_5,
                        null);
                holder.day = ((AppCompatTextView) convertView.findViewById(R.id.day));
                holder.add_content = (LinearLayoutCompat) convertView.findViewById(R.id.add_content);
                holder.data_holder = (LinearLayoutCompat) convertView.findViewById(R.id.data_holder);
                holder.empty_holder = convertView.findViewById(R.id.empty_holder);
                holder.add_more_notes_holder = convertView.findViewById(R.id.add_more_notes_holder);
                holder.emptyday = ((AppCompatTextView) convertView.findViewById(R.id.emptyday));
                holder.tv_add_note = ((AppCompatTextView) convertView.findViewById(R.id.tv_add_note));

                convertView.setTag(holder);
            } else {
                holder = (JournalNakshatraDetail.AdapterPersons.ViewHolder) convertView.getTag();
            }

            try {
                holder.tv_add_note.setText(getPrefs().getLanguagePrefs().getStr_add_note());
                // The add-more-notes area is hidden on every bind, so a recycled row never shows
                // it.
                holder.add_more_notes_holder.setVisibility(View.GONE);
                // Parsed again on each bind from the JSON text stored by LoadData or loadResponse.
                JSONArray tmpArray = new JSONArray(journallist.get(eposition).get("NakshatraDetails"));


                holder.day.setText(journallist.get(eposition).get("Day"));
                holder.emptyday.setText(journallist.get(eposition).get("Day"));
                // A recycled row still holds the previous day's note views, so they are removed
                // before the new ones are added.
                holder.add_content.removeAllViews();

                // A day with an empty notes array shows the empty layout, which repeats the day
                // label through emptyday.
                if (tmpArray.length() == 0) {
                    holder.empty_holder.setVisibility(View.VISIBLE);
                    holder.data_holder.setVisibility(View.GONE);

                } else {
                    holder.empty_holder.setVisibility(View.GONE);
                    holder.data_holder.setVisibility(View.VISIBLE);
                    for (int j = 0; j < tmpArray.length(); j++) {
                        LayoutInflater inflater = LayoutInflater.from(JournalNakshatraDetail.this);
                        // A fresh note view is inflated for each note on every bind. Note views
                        // are not recycled, only the outer row.
                        View newChild = inflater.inflate(R.layout.journal_comments, null);
                        AppCompatImageView more = newChild.findViewById(R.id.dropdown);
                        AppCompatTextView more_lineout = newChild.findViewById(R.id.journal_line);
                        more.setVisibility(View.GONE);
                        final AppCompatTextView nakshatra_name = newChild.findViewById(R.id.nakshatra_name);
                        AppCompatTextView journal_time = newChild.findViewById(R.id.journal_time);
                        AppCompatTextView journal_comment = newChild.findViewById(R.id.journal_comment);

                        nakshatra_name.setText(tmpArray.getJSONObject(j).getString("NakshatraName"));

                        String dateAndTime = tmpArray.getJSONObject(j).getString("DateCreated");

                        // DateCreated is read as yyyy-MM-dd HH:mm:ss and shown in the time format
                        // the user picked in preferences.
                        String date_conversion = NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", getPrefs().getSelectedTimeFormat(), dateAndTime);
                        journal_time.setText(date_conversion);

                        String displayText = tmpArray.getJSONObject(j).getString("Text");
                        // The value is discarded, but getJSONArray throws when TagsData is
                        // missing. The catch then stops this row's build, leaving any notes
                        // already added.
                        tmpArray.getJSONObject(j).getJSONArray("TagsData");

                        String textToBeDisplayed=displayText;

                        // Highlight hashtags in the note text
                        String patternString = "#\\w+";
                        Pattern pattern = Pattern.compile(patternString);
                        Matcher matcher = pattern.matcher(textToBeDisplayed);
                        ArrayList<HashMap<String,Integer>> positions=new ArrayList<>();
                        while (matcher.find()) {
                            HashMap<String,Integer> map=new HashMap<>();
                            map.put("Start",matcher.start());
                            map.put("End",matcher.end());
                            positions.add(map);
                        }

                        final SpannableStringBuilder sp_msg = new SpannableStringBuilder(
                                displayText);
                        for(int a=0;a< positions.size();a++){
                            // Each hashtag range gets bold, white and the medium typeface loaded
                            // in onCreate. Word text outside the ranges keeps the row's default
                            // styling.
                            sp_msg.setSpan(new StyleSpan(Typeface.BOLD),positions.get(a).get("Start"), positions.get(a).get("End"),    Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                            sp_msg.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)),positions.get(a).get("Start"), positions.get(a).get("End"),    Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                            sp_msg.setSpan(new CustomTypefaceSpan("",typeface),positions.get(a).get("Start"), positions.get(a).get("End"),    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

                        }

                         journal_comment.setText(sp_msg);
                        journal_comment.setMovementMethod(LinkMovementMethod.getInstance());




                        LinearLayoutCompat.LayoutParams param = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
                        // The 5 is in raw pixels, not scaled by density, and it separates
                        // consecutive notes.
                        param.setMargins(0, 5, 0, 0);
                        newChild.setLayoutParams(param);
                        holder.add_content.addView(newChild);
                    }

                }


            } catch (Exception e) {
                // A bad note ends this row's build, but the row is still returned, showing
                // whatever was added before the error.
                e.printStackTrace();
            }

            return convertView;
        }

        /**
         * Caches the lookups for one recycled day row, so findViewById runs only when the row is
         * first inflated.
         */
        public class ViewHolder {

            AppCompatTextView day;
            LinearLayoutCompat add_content;
            LinearLayoutCompat data_holder;
            RelativeLayout empty_holder;
            RelativeLayout add_more_notes_holder;

            AppCompatTextView emptyday;
            AppCompatTextView tv_add_note;


        }
    }

    /**
     * Fetches the page the scroll listener just selected and appends it through loadResponse. It
     * then decides whether paging continues.
     */
    public class GetMoreList extends AsyncTask<String, Void, Boolean> {
        String response;
        Date startDate, endDate;
        /**
         * Row count before this page is appended, used in onPostExecute to count how many rows the
         * page added.
         */
        int start;
        int responseCnt = 0;
        ArrayList<String> recIds = new ArrayList<>();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Boolean doInBackground(String... params) {
            try {
                start = journallist.size();
                HashMap<String, String> myVar = new HashMap<String, String>();
                myVar.put("UserToken", NativeUtils.getUserToken());
                // page was already raised by the scroll listener, so this asks for the next page
                // after those already shown.
                myVar.put("Page", String.valueOf(page));
                myVar.put("Limit", String.valueOf(LIST_LIMIT));
                myVar.put("NakshatraId", NakshatraId);


                PostHelper postHelper = new PostHelper();
                response = postHelper.performPostCall("https://journal-api.example/v5/public/journal/getjournal", myVar, JournalNakshatraDetail.this);
                if (isCancelled()) return null;

                if (response != null) {

                    return true;
                }

            } catch (Exception e) {
                e.printStackTrace();
                // A thrown exception, like a null body, reports false, so onPostExecute lowers
                // page and re-enables scroll paging.
                return false;
            }


            return false;
        }

        @Override
        protected void onPostExecute(Boolean result) {

            if (result) {
                loadResponse(response);
                // Counts rows this page added. With start 15 and 7 rows added, 22 - 15 = 7 < 15,
                // so paging stops. A full page of 15 keeps it going.
                noMoreList = ((journallist.size() - start) < LIST_LIMIT);
                mAdapter.notifyDataSetChanged();
                if (noMoreList) {
                    // myloading stays true, so onScroll never starts another request for this
                    // screen.
                    Listscrollclass.myloading = true;
                    mAdapter.notifyDataSetChanged();
                } else {
                    mAdapter.notifyDataSetChanged();
                    Listscrollclass.myloading = false;
                }


            } else {
                // Undoes the listener's increment so the next scroll near the end asks for the
                // same page again.
                page--;
                Listscrollclass.myloading = false;
            }

        }

    }

    /**
     * Starts GetMoreList when the list is scrolled to within myvisibleThreshold items of its end,
     * guarded by myloading so only one page request runs at a time.
     */
    public class ListScrollListener implements AbsListView.OnScrollListener {

        /**
         * How many items from the end the last visible item may be before the next page is
         * requested.
         */
        private int myvisibleThreshold = 1;
        /**
         * True blocks paging. It starts true and is first cleared by onScrollStateChanged when a
         * scroll begins.
         */
        private boolean myloading = true;
        private int mystopOverLoading = 0;

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            if (totalItemCount > 0) {
                if (!myloading) {
                    // Example: 15 rows, 8 visible and first visible 6 gives 15 - 8 = 7, which is
                    // at most 6 + 1 = 7, so the next page is requested.
                    if ((totalItemCount - visibleItemCount) <= (firstVisibleItem + myvisibleThreshold)) {
                        // Near the end of the list: request the next page
                        mystopOverLoading++;
                        // Raised before the task starts because GetMoreList reads page for its
                        // request.
                        page++;
                        new GetMoreList().execute();
                        // Set at once so the many onScroll calls during one fling do not start
                        // duplicate requests before the page returns.
                        myloading = true;
                    }
                }
            }
        }


        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // mystopOverLoading counts page requests started from onScroll. Before the first one,
            // the scroll state drives myloading: the idle state sets it true and any other state
            // sets it false, so paging can only start during a scroll. After that, only
            // GetMoreList.onPostExecute changes myloading.
            if (mystopOverLoading == 0) {
                // Example: a touch scroll sets false, enabling paging, and coming to rest sets
                // true until the next scroll.
                myloading = (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
            }
        }

    }
}

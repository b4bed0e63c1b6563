/*
 * Shows the journal entries for a single selected day in a list, fetched page by page from a
 * remote journal endpoint, and lets the user add a note, open a hashtag's details or delete an
 * entry. onCreate reads the day from the intent and starts LoadData, which resets paging and fills
 * journallist with page 1. AdapterPersons then renders one row per returned day, rebuilding each
 * row's entry views from the stored JSON. ListScrollListener starts GetMoreList near the list's
 * end, and GetMoreList appends further pages through loadResponse. Deleting an entry goes through
 * a shared popup and DeleteJournal, which reloads from page 1 on success.
 */
package gman.vedicastro.journal;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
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
import gman.vedicastro.questions.CreateComment;
import gman.vedicastro.utils.CustomPopupAchorDownBelowAnchor;
import gman.vedicastro.utils.CustomTypefaceSpan;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.PostHelper;
import gman.vedicastro.utils.UtilsKt;

import java.sql.Date;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Activity state is shared by the inner tasks, adapter and listeners: journallist is the adapter's
 * backing data, page is the server page being requested, and JourIdToDel carries the chosen entry
 * from its dropdown click to the popup's delete button.
 */
@SuppressLint("ClickableViewAccessibility")
public class JournalForTheDay extends BaseActivity {

    /**
     * Inflater used by the adapter to create row views; it is set in onCreate before any task can
     * attach the adapter.
     */
    private LayoutInflater myinflater;
    /**
     * One popup content view, inflated once and reused by every popup that MyDeleteJourClick
     * creates.
     */
    private View morePopup_view;
    /**
     * Replaced by a new popup on each dropdown click, so the delete button dismisses whichever
     * popup was shown last.
     */
    private CustomPopupAchorDownBelowAnchor my_popup;

    private ListView lstView;

    /**
     * Page numbers start at 1. LoadData resets this to 1, GetMoreList's trigger increments it, and
     * a failed GetMoreList decrements it again.
     */
    private int page = 1;
    private boolean noMoreList;
    /**
     * Page size sent as Limit. A page that adds fewer rows than this is taken to be the last one.
     */
    private int LIST_LIMIT = 15;

    /**
     * Each row map holds "Day" (display label), "DateTime" (the server's yyyy-MM-dd string) and
     * "NakshatraDetails" (the entries' JSON array as text, parsed again in getView).
     */
    private ArrayList<HashMap<String, String>> journallist = new ArrayList<HashMap<String, String>>();

    private AdapterPersons mAdapter;
    private ListScrollListener Listscrollclass;
    private String StartDate_st, EndDate_st;
    private Typeface robotoMedium;
    String JourIdToDel;

    /**
     * These stay empty until onCreate finds a connection. They are read again before each full
     * reload.
     */
    private String lat = "", lon = "", locationOffset = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            // The language is applied before setContentView, so the inflated layout already uses
            // it. A failure is only printed, and the screen still loads.
            UtilsKt.languageSet(getBaseContext());
        } catch (Exception e) {
            e.printStackTrace();
        }

        setContentView(R.layout.journal_for_theday);

        lstView = (ListView) findViewById(R.id.lvExp);
        // Stored in a field because LoadData and GetMoreList change its myloading and
        // mystopOverLoading flags directly.
        Listscrollclass = new ListScrollListener();
        lstView.setOnScrollListener(Listscrollclass);

        /**
         * font implementation
         */
        robotoMedium = NativeUtils.helvaticaMedium();

        myinflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Both range ends come from the same extra, so every request asks for the single day the
        // caller selected.
        StartDate_st = getIntent().getStringExtra("SelectedDate");
        EndDate_st = getIntent().getStringExtra("SelectedDate");

        // The extra is expected as yyyy-MM-dd and is shown in the header as "MMM dd, yyyy". If
        // parsing fails, the error is logged and the header is left with its layout text.
        SimpleDateFormat sdfmt = NativeUtils.dateFormatter("MMM dd, yyyy");
        SimpleDateFormat sdfmtout = NativeUtils.dateFormatter("yyyy-MM-dd");


        ((AppCompatTextView) findViewById(R.id.txt_title)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_journal());

        try {
            java.util.Date StartDate = sdfmtout.parse(StartDate_st);
            String dateString = sdfmt.format(StartDate);
            ((AppCompatTextView) findViewById(R.id.this_week)).setText(dateString);
        } catch (Exception e) {
            L.error(e);
        }
        ((AppCompatTextView) findViewById(R.id.back)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_back());
        findViewById(R.id.back).setOnClickListener(v -> finish());

        LayoutInflater morePopup_inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        morePopup_view = morePopup_inflater.inflate(R.layout.journal_drop_popup, null);

        AppCompatTextView delete_btn = morePopup_view.findViewById(R.id.delete);
        delete_btn.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_delete());
        // JourIdToDel was set by the MyDeleteJourClick that opened this popup, so the delete acts
        // on the entry whose dropdown was tapped.
        delete_btn.setOnClickListener(v -> {

            my_popup.dismiss();
            new DeleteJournal().execute(JourIdToDel);
        });

        // With no connection, no request runs and the list stays empty. The scroll listener cannot
        // fire either, because it needs at least one item.
        if (NativeUtils.isDeveiceConnected()) {

            lat = getZLatitude();
            lon = getZLongitude();
            locationOffset = getZLocationOffset();

            new LoadData().execute();

        }
    }

    /**
     * Loads page 1 from scratch. It is used for the first load and again after a successful
     * delete.
     */
    private class LoadData extends AsyncTask<String, Void, Boolean> {
        String dataregResponse = "";

        protected void onPreExecute() {
            // Clearing and notifying before the request makes an adapter that is already attached
            // show an empty list at once, rather than stale rows.
            journallist.clear();
            if (mAdapter != null) mAdapter.notifyDataSetChanged();
            page = 1;
            // Resetting mystopOverLoading to 0 lets scroll-state changes control myloading again.
            // myloading = true blocks load-more until the user scrolls.
            Listscrollclass.mystopOverLoading = 0;
            Listscrollclass.myloading = true;
            ProgressHUD.show(JournalForTheDay.this);
        }

        /**
         * Any non-null response counts as success here. An empty body is rejected later in
         * onPostExecute, which has the toast.
         */
        protected Boolean doInBackground(final String... args) {
            try {
                HashMap<String, String> params = new HashMap<String, String>();

                params.put("LocationOffset", locationOffset);
                params.put("Latitude", lat);
                params.put("Longitude", lon);
                params.put("UserToken", NativeUtils.getUserToken());
                params.put("Page", String.valueOf(page));
                params.put("Limit", String.valueOf(LIST_LIMIT));
                params.put("StartDate", StartDate_st);
                params.put("EndDate", EndDate_st);

                dataregResponse = new PostHelper().performPostCall("https://api.example/v5/public/journal/getjournalforapp", params,JournalForTheDay.this);

                if (isCancelled()) {
                    return false;
                }

                if (dataregResponse != null) {
                    return true;
                }

            } catch (Exception e) {
                L.error(e);
            }
            return false;

        }

        protected void onPostExecute(Boolean result) {

            try {
                ProgressHUD.dismissHUD();

                // Runs on the main thread. A malformed body or missing keys throw into the catch
                // below, which logs the error and leaves the list as it is. A SuccessFlag other
                // than "Y" shows nothing and no toast.
                if (result && dataregResponse != null && !dataregResponse.isEmpty()) {

                    JSONObject jsonOBJ = new JSONObject(dataregResponse);
                    if (jsonOBJ.getString("SuccessFlag").equals("Y")) {

                        JSONObject detailsJsonObj = jsonOBJ.getJSONObject("Details");
                        JSONArray jrnlarr = detailsJsonObj.optJSONArray("JournalData");

                        if (jrnlarr != null) {
                            // Each server date in yyyy-MM-dd becomes a label in the "MMM dd,EEE"
                            // pattern: abbreviated month, day of month and short weekday.
                            SimpleDateFormat date = NativeUtils.dateFormatter("yyyy-MM-dd"), sdfmt = NativeUtils.dateFormatter("MMM dd,EEE");
                            for (int i = 0; i < jrnlarr.length(); i++) {
                                HashMap<String, String> map = new HashMap<String, String>();
                                java.util.Date d = date.parse(jrnlarr.getJSONObject(i).getString("Date"));
                                String Day = sdfmt.format(d.getTime());
                                L.m("res", "day " + Day);
                                map.put("Day", Day);
                                map.put("DateTime", jrnlarr.getJSONObject(i).getString("Date"));
                                map.put("NakshatraDetails", jrnlarr.getJSONObject(i).getJSONArray("NakshatraDetails").toString());
                                journallist.add(map);

                            }
                        }

                        // The adapter is created lazily on the first non-empty result. An empty
                        // result leaves any existing adapter showing the list already cleared in
                        // onPreExecute.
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
                    L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
                }

            } catch (Exception e) {
                L.error(e);
            }
        }
    }

    /**
     * Renders one row per day. Each row either lists that day's entries or shows an empty
     * placeholder, and both states offer an add-note action.
     */
    private class AdapterPersons extends BaseAdapter {

        public AdapterPersons() {
        }

        @Override
        public int getCount() {
            return journallist.size();
        }

        @Override
        public Object getItem(int arg0) {
            return journallist.get(arg0);
        }

        @Override
        public long getItemId(int arg0) {
            // Positions double as ids because rows have no stable key of their own.
            return arg0;
        }

        /**
         * Caches the row's subviews in the view tag, so a recycled row skips the findViewById
         * lookups.
         */
        public class ViewHolder {
            AppCompatTextView day;
            LinearLayoutCompat add_content;
            RelativeLayout add_more_notes_holder, empty_holder;
            LinearLayoutCompat data_holder;
            AppCompatTextView emptyday,tv_add_note;

        }

        public View getView(int position, View convertView, ViewGroup parent) {

            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = myinflater.inflate(R.layout.journalfrag_comments_only_row_5, null);

                holder.day = convertView.findViewById(R.id.day);
                holder.add_content = convertView.findViewById(R.id.add_content);
                holder.data_holder = convertView.findViewById(R.id.data_holder);
                holder.empty_holder = convertView.findViewById(R.id.empty_holder);
                holder.add_more_notes_holder= convertView.findViewById(R.id.add_more_notes_holder);
                holder.emptyday=convertView.findViewById(R.id.emptyday);
                holder.tv_add_note=convertView.findViewById(R.id.tv_add_note);


                convertView.setTag(holder);
            } else
                holder = (ViewHolder) convertView.getTag();

            try {

                // The entries are parsed again from the JSON text stored in the row map. A parse
                // or key error skips the rest of this try, but the click listeners below are still
                // set.
                JSONArray contentarray = new JSONArray(journallist.get(position).get("NakshatraDetails"));

                holder.tv_add_note.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_note());
                holder.day.setText(journallist.get(position).get("Day"));
                holder.emptyday.setText(journallist.get(position).get("Day"));
                // Recycled rows still hold the entry views of their previous position, so they are
                // cleared before rebuilding.
                holder.add_content.removeAllViews();

                if (contentarray.length() != 0) {
                    holder.empty_holder.setVisibility(View.GONE);
                    holder.data_holder.setVisibility(View.VISIBLE);

                    for (int j = 0; j < contentarray.length(); j++) {
                        // Each entry gets its own inflated view. Its dropdown is bound to that
                        // entry's Id, which the delete popup later uses.
                        View childView = LayoutInflater.from(JournalForTheDay.this).inflate(R.layout.journal_comments, null);
                        AppCompatImageView dropdown = childView.findViewById(R.id.dropdown);
                        dropdown.setOnClickListener(new MyDeleteJourClick(contentarray.getJSONObject(j).getString("Id")));
                        AppCompatTextView nak_name = childView.findViewById(R.id.nakshatra_name);
                        AppCompatTextView jourtime = childView.findViewById(R.id.journal_time);
                        AppCompatTextView journalcomment = childView.findViewById(R.id.journal_comment);
                        nak_name.setText(contentarray.getJSONObject(j).getString("NakshatraName"));
                        String DateCreated = contentarray.getJSONObject(j).getString("DateCreated");
                        // DateCreated arrives as "yyyy-MM-dd HH:mm:ss" and is shown in the time
                        // format chosen in the app's preferences.
                        jourtime.setText(NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", UtilsKt.getPrefs().getSelectedTimeFormat(), DateCreated));

                        String word = contentarray.getJSONObject(j).getString("Text");

                        JSONArray Tagsarr = contentarray.getJSONObject(j).getJSONArray("TagsData");
                        // Finds each hashtag, a '#' followed by word characters. For the text
                        // "Calm #peace and #focus" it finds spans [5,11) and [16,22).
                        Matcher match = Pattern.compile("#\\w+").matcher(word);

                        ArrayList<HashMap<String, Integer>> wordsindex = new ArrayList<HashMap<String, Integer>>();
                        while (match.find()) {
                            HashMap<String, Integer> map = new HashMap<>();
                            // Start and end come from the matcher's own position.
                            map.put("Start", match.start());
                            map.put("End", match.end());
                            wordsindex.add(map);
                        }
                        SpannableStringBuilder SS = new SpannableStringBuilder(
                                word);
                        // The k-th hashtag match is paired with the k-th TagsData entry, so tag
                        // ids follow the order in which hashtags appear in the text. If TagsData
                        // has fewer entries than matches, getJSONObject throws and the catch below
                        // stops this row's rendering.
                        for (int k = 0; k < wordsindex.size(); k++) {
                            SS.setSpan(new StyleSpan(Typeface.BOLD),
                                    wordsindex.get(k).get("Start"), wordsindex.get(k).get("End"),
                                    Spanned.SPAN_INCLUSIVE_INCLUSIVE);

                            // Makes the hashtag tappable to open its tag details. This only
                            // responds to taps because LinkMovementMethod is set on the TextView
                            // afterwards.
                            SS.setSpan(new MyTagClick(Tagsarr.getJSONObject(k).getString("Id"), Tagsarr.getJSONObject(k).getString("Tags")),
                                    wordsindex.get(k).get("Start"), wordsindex.get(k).get("End"),
                                    Spanned.SPAN_INCLUSIVE_INCLUSIVE);

                            ForegroundColorSpan fcsWhite = new ForegroundColorSpan(getResources().getColor(R.color.white));
                            SS.setSpan(fcsWhite, wordsindex.get(k).get("Start"), wordsindex.get(k).get("End"), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

                            // The last span uses EXCLUSIVE_INCLUSIVE, unlike the
                            // INCLUSIVE_INCLUSIVE flags used above. These flags only matter if
                            // text is later inserted at the span's edges.
                            SS.setSpan(new CustomTypefaceSpan("", robotoMedium), wordsindex.get(k).get("Start"),
                                    wordsindex.get(k).get("End"), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                        }

                        journalcomment.setText(SS);
                        // Without this movement method, ClickableSpan taps would not be
                        // dispatched.
                        journalcomment.setMovementMethod(LinkMovementMethod.getInstance());

                        LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
                        // LayoutParams margins are in pixels, so this top gap is 5 px whatever the
                        // screen density.
                        params.setMargins(0, 5, 0, 0);
                        childView.setLayoutParams(params);

                        holder.add_content.addView(childView);

                    }
                } else {
                    holder.empty_holder.setVisibility(View.VISIBLE);
                    holder.data_holder.setVisibility(View.GONE);
                }

            } catch (Exception e) {
                L.error(e);
            }

            // Listeners are set again on every bind, so a recycled row opens the note editor for
            // its current day and not the day it showed before.
            holder.empty_holder.setOnClickListener(new CreateNotesClick(journallist.get(position).get("DateTime")));
            holder.add_more_notes_holder.setOnClickListener(new CreateNotesClick(journallist.get(position).get("DateTime")));

            return convertView;
        }

    }

    /**
     * Opens the note editor for a day and passes it the raw yyyy-MM-dd string from the server as
     * DateTime.
     */
    private class CreateNotesClick implements View.OnClickListener {
        String ti;

        CreateNotesClick(String datetime) {

            ti = datetime;
        }

        @Override
        public void onClick(View v) {
            L.m("res", "In Click");
            Intent intent = new Intent(JournalForTheDay.this, CreateComment.class);
            intent.putExtra("DateTime", ti);
            startActivity(intent);
        }
    }

    /**
     * Holds the id of one journal entry for its dropdown button.
     */
    private class MyDeleteJourClick implements View.OnClickListener {
        String journalId;

        MyDeleteJourClick(String NakId) {
            journalId = NakId;
        }

        @Override
        public void onClick(View v) {
            // remember which entry the popup's delete action applies to
            JourIdToDel = journalId;
            // The popup is anchored to the tapped dropdown and shows the single shared
            // morePopup_view.
            my_popup = new CustomPopupAchorDownBelowAnchor(v);
            my_popup.setContentView(morePopup_view);
            my_popup.showAt();
        }

    }

    /**
     * The span behind a hashtag. A tap opens that tag's details screen with forEmoji false.
     */
    private class MyTagClick extends ClickableSpan {
        String id, name;

        MyTagClick(String NakId, String NakName) {
            id = NakId;
            name = NakName;
        }

        public void onClick(View tv) {
            L.m("res", "In Click " + id + " " + name);
            Intent intent = new Intent(JournalForTheDay.this, JournalTagDetails.class);
            intent.putExtra("TagId", id);
            intent.putExtra("TagName", name);
            intent.putExtra("forEmoji", false);
            startActivity(intent);
        }

    }

    /**
     * Deletes the entry whose id is passed as the first argument, then reloads the whole list.
     */
    private class DeleteJournal extends AsyncTask<String, Void, Boolean> {
        String dataregResponse = "";

        protected void onPreExecute() {
            ProgressHUD.show(JournalForTheDay.this);
        }

        protected Boolean doInBackground(final String... args) {
            try {
                HashMap<String, String> params = new HashMap<String, String>();
                params.put("UserToken", NativeUtils.getUserToken());
                params.put("JournalId", args[0]);

                dataregResponse = new PostHelper().performPostCall("https://api.example/v5/public/journal/deletejournal", params,JournalForTheDay.this);

                if (isCancelled()) {
                    return false;
                }

                // As in LoadData, a non-null response is enough here. onPostExecute also rejects
                // an empty body.
                if (dataregResponse != null) {
                    return true;
                }

            } catch (Exception e) {
                L.error(e);
            }
            return false;

        }

        protected void onPostExecute(Boolean result) {

            try {
                ProgressHUD.dismissHUD();

                if (result && dataregResponse != null && !dataregResponse.isEmpty()) {

                    JSONObject jsonOBJ = new JSONObject(dataregResponse);
                    if (jsonOBJ.getString("SuccessFlag").equals("Y")) {


                        // Location values are read fresh before the reload, because LoadData sends
                        // them with its request.
                        lat = getZLatitude();
                        lon = getZLongitude();
                        locationOffset = getZLocationOffset();

                        // The reload goes back to page 1 and discards the loaded pages. This
                        // resets the scroll state so paging can start again.
                        new LoadData().execute();
                    }

                } else {
                    L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
                }

            } catch (Exception e) {
                L.error(e);
            }
        }
    }

    /**
     * Triggers the next page. Before the first load-more, scroll-state changes decide whether
     * loading is allowed. After it, only GetMoreList's result re-arms it.
     */
    private class ListScrollListener implements AbsListView.OnScrollListener {

        /**
         * With threshold 1, loading starts when at most one row remains below the visible area.
         */
        private int myvisibleThreshold = 1;
        private boolean myloading = true;
        /**
         * Stays 0 until the first load-more and is reset only by LoadData. While it is non-zero,
         * onScrollStateChanged no longer changes myloading.
         */
        private int mystopOverLoading = 0;

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem,
                             int visibleItemCount, int totalItemsCount) {

            // Worked case: with 15 rows, 8 visible and the first visible at index 6, 15 - 8 = 7 is
            // <= 6 + 1 = 7, so the next page is requested.
            if (totalItemsCount > 0
                    && !myloading
                    && (totalItemsCount - visibleItemCount) <= (firstVisibleItem + myvisibleThreshold)) {
                mystopOverLoading++;

                    page++;
                    new GetMoreList().execute();


                // Set right after starting the task so further onScroll calls cannot start another
                // request until GetMoreList clears it.
                myloading = true;
            }


        }

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            {
                // Before any load-more, loading is allowed only when the list is idle. Scroll or
                // fling states keep it blocked.
                if (mystopOverLoading == 0)
                    myloading = (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
            }

        }
    }

    /**
     * Fetches the page in the current page value with the same parameters as LoadData, then
     * appends it to journallist through loadResponse.
     */
    private class GetMoreList extends AsyncTask<String, Void, Boolean> {

        String response;
        int responseCnt = 0, start;
        ArrayList<String> recIds = new ArrayList<String>();
        Date startDate, endDate;

        protected void onPreExecute() {
            super.onPreExecute();
        }

        protected Boolean doInBackground(final String... args) {


            try {
                // The list size before this page, used afterwards to count how many rows the page
                // added.
                start = journallist.size();

                HashMap<String, String> params = new HashMap<String, String>();
                params.put("LocationOffset", locationOffset);
                params.put("Latitude", lat);
                params.put("Longitude", lon);
                params.put("UserToken", NativeUtils.getUserToken());
                params.put("Page", String.valueOf(page));
                params.put("Limit", String.valueOf(LIST_LIMIT));
                params.put("StartDate", StartDate_st);
                params.put("EndDate", EndDate_st);

                // Uses the same endpoint as LoadData, with the page number already incremented by
                // the scroll listener.
                response = new PostHelper().performPostCall("https://api.example/v5/public/journal/getjournalforapp", params,JournalForTheDay.this);
                if (isCancelled()) {
                    return null;

                }
                if (response != null) {
                    return true;
                }

            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }

            return false;
        }

        protected void onPostExecute(Boolean result) {
            // On failure the page is given back and loading re-armed, so the next scroll retries it.
            if (result) {
                loadResponse(response);
                // A page that adds fewer rows than LIST_LIMIT is taken as the last one. With start
                // 15 and 7 rows added, 7 < 15, so loading stays blocked from then on. With 15 rows
                // added, it is re-armed.
                noMoreList = ((journallist.size() - start) < LIST_LIMIT);
                // The adapter already exists at this point, because a load-more only fires once
                // the list has rows.
                mAdapter.notifyDataSetChanged();

                if (noMoreList) {
                    Listscrollclass.myloading = true;
                    mAdapter.notifyDataSetChanged();
                } else {
                    mAdapter.notifyDataSetChanged();
                    Listscrollclass.myloading = false;
                }
            } else {
                // The failed page number is given back so the next trigger asks for the same page
                // again.
                page--;
                Listscrollclass.myloading = false;
            }

        }
    }


    /**
     * Appends one page of entries to journallist. Here Date is parsed as yyyy-MM-dd, and
     * a parse error stops the loop with the earlier rows of the page already added.
     */
    private void loadResponse(String dataregResponse) {

        // Same parsing as LoadData.onPostExecute, but it appends without clearing, so earlier
        // pages stay in the list. An error is logged, and a partly added page remains.
        try {
            JSONObject jsonOBJ = new JSONObject(dataregResponse);
            if (jsonOBJ.getString("SuccessFlag").equals("Y")) {

                JSONObject detailsJsonObj = jsonOBJ.getJSONObject("Details");
                JSONArray jrnlarr = detailsJsonObj.optJSONArray("JournalData");

                if (jrnlarr != null) {
                    @SuppressLint("SimpleDateFormat") SimpleDateFormat date = NativeUtils.dateFormatter("yyyy-MM-dd"), sdfmt = NativeUtils.dateFormatter("MMM dd,EEE");
                    for (int i = 0; i < jrnlarr.length(); i++) {
                        HashMap<String, String> map = new HashMap<String, String>();
                        java.util.Date d = date.parse(jrnlarr.getJSONObject(i).getString("Date"));
                        String Day = sdfmt.format(d.getTime());
                        L.m("res", "day " + Day);
                        map.put("Day", Day);
                        map.put("DateTime", jrnlarr.getJSONObject(i).getString("Date"));
                        map.put("NakshatraDetails", jrnlarr.getJSONObject(i).getJSONArray("NakshatraDetails").toString());
                        journallist.add(map);

                    }
                }

                // The adapter is normally already set here, so this usually just refreshes it. It
                // is created only if none exists yet.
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
            L.error(e);
        }

    }


}

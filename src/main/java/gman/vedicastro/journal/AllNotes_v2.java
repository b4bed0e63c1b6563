/*
 * Shows the user's journal entries as a paged list of days, fetched from a journal web service,
 * with hashtag links and a per-entry delete menu. LoadData fetches page 1 and refills the shared
 * journallist. ListScrollListener raises page and starts GetMoreList near the end of the list, and
 * that task appends through loadResponse. DeleteJournal posts one entry id and then runs LoadData
 * again. AdapterPersons turns each day's stored NakshatraDetails JSON text into entry rows. All
 * the tasks share page, journallist, mAdapter and the listener's myloading flag, which blocks a
 * second page request while one is pending.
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
import gman.vedicastro.utils.CustomPopupAchorDownBelowAnchor;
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

/**
 * Holds the paging state and the list data behind the ListView; the adapter is created on the
 * first successful response rather than in onCreate.
 */
public class AllNotes_v2 extends BaseActivity {

    /**
     * Page number sent with each request: reset to 1 by LoadData, raised by the scroll listener
     * before each GetMoreList, and lowered again when that fetch fails.
     */
    private int page = 1;
    /**
     * Set after each extra page and reset by LoadData; when true, GetMoreList keeps myloading set
     * so no further page is requested.
     */
    private boolean noMoreList;
    /**
     * Sent as the Limit parameter, and also the yardstick for spotting the last page: a page with
     * fewer new days than this ends paging.
     */
    private int LIST_LIMIT = 15;
    private ListView lstView;
    private ListScrollListener Listscrollclass;
    /**
     * Each map has the keys Day (display text), DateTime (raw yyyy-MM-dd string) and
     * NakshatraDetails (a JSON array kept as text and parsed again in getView).
     */
    private ArrayList<HashMap<String, String>> journallist = new ArrayList<HashMap<String, String>>();
    private LayoutInflater myinflater;
    private Typeface robotoMedium;
    private AdapterPersons mAdapter;
    /**
     * Read on the main thread just before a load or reload and sent with every page request; they
     * stay empty if the device was offline in onCreate.
     */
    private String lat = "", lon = "", locationOffset = "";
    private View morePopup_view;
    private CustomPopupAchorDownBelowAnchor my_popup;
    /**
     * Id of the entry whose dropdown was tapped last; the single shared delete button reads it
     * when pressed.
     */
    private String JourIdToDel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // A failure here is only printed, so the screen still builds with whatever language is
            // already in effect.
            UtilsKt.languageSet(getBaseContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.allnotes);
        lstView = (ListView) findViewById(R.id.lvExp);
        Listscrollclass = new ListScrollListener();
        lstView.setOnScrollListener(Listscrollclass);
        robotoMedium = NativeUtils.helvaticaMedium();
        myinflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LayoutInflater popup_inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated once and reused as the content of every entry's popup; which entry it deletes
        // depends only on JourIdToDel.
        morePopup_view = popup_inflater.inflate(R.layout.journal_drop_popup, null);
        AppCompatTextView delete = morePopup_view.findViewById(R.id.delete);
        delete.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_delete());
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // my_popup is always set by MyDeleteJourClick before this button can be seen,
                // because the view is only shown inside that popup.
                my_popup.dismiss();
                new DeleteJournal().execute(JourIdToDel);
            }
        });

        ((AppCompatTextView) findViewById(R.id.back)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_back());
        ((AppCompatTextView) findViewById(R.id.tv_allnotes)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_all_notes());
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Offline, no request is made and no message is shown, so the list stays empty until the
        // screen is opened again.
        if (NativeUtils.isDeveiceConnected()) {
            lat = getZLatitude();
            lon = getZLongitude();
            locationOffset = getZLocationOffset();
            new LoadData().execute();
        }
    }

    /**
     * Appends one page's days to journallist. A bad Date or a missing NakshatraDetails aborts the
     * loop, and the exception is logged; days added before the failure stay in the list.
     */
    private void loadResponse(String dataregResponse) {
        try {
            JSONObject regResObj = new JSONObject(dataregResponse);
            if (regResObj.getString("SuccessFlag").equals("Y")) {
                JSONArray notes = regResObj.getJSONObject("Details").optJSONArray("JournalData");
                if (notes != null) {
                    DateFormat input_dateformat = NativeUtils.dateFormatter("yyyy-MM-dd");
                    DateFormat output_dateformat = NativeUtils.dateFormatter("MMM dd,EEE");
                    for (int i = 0; i < notes.length(); i++) {
                        HashMap<String, String> map = new HashMap<>();
                        // Reformats the raw yyyy-MM-dd date with the pattern "MMM dd,EEE": short
                        // month name, two-digit day, a comma and the short weekday, with no space.
                        map.put("Day", output_dateformat.format(input_dateformat.parse(notes.getJSONObject(i).getString("Date"))));
                        map.put("DateTime", notes.getJSONObject(i).getString("Date"));
                        map.put("NakshatraDetails", notes.getJSONObject(i).getJSONArray("NakshatraDetails").toString());
                        journallist.add(map);
                        L.m("not", "Close ---- " + i);
                    }
                }

                // A page that brings no days to an empty list creates no adapter, so the ListView
                // keeps no adapter at all.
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

    /**
     * Span for one hashtag in an entry's text; a tap opens JournalTagDetails with that tag's id
     * and name, and forEmoji false.
     */
    private class MyTagClick extends ClickableSpan {
        private String id;
        private String name;

        MyTagClick(String NakId, String NakName) {
            id = NakId;
            name = NakName;
        }

        @Override
        public void onClick(View textView) {
            Intent intent = new Intent(AllNotes_v2.this, JournalTagDetails.class);
            intent.putExtra("TagId", id);
            intent.putExtra("TagName", name);
            intent.putExtra("forEmoji", false);
            startActivity(intent);
        }
    }

    /**
     * Click handler for one entry's dropdown icon; it carries that entry's Id so the shared popup
     * knows which entry to delete.
     */
    private class MyDeleteJourClick implements View.OnClickListener {
        private String id;

        MyDeleteJourClick(String Id) {
            id = Id;
        }

        @Override
        public void onClick(View v) {
            // Must be stored before the popup opens, because the delete button reads the field,
            // not this listener.
            AllNotes_v2.this.JourIdToDel = id;
            // A new popup is created for each tap, anchored to the tapped icon; the field then
            // points at the one the delete button dismisses.
            AllNotes_v2.this.my_popup = new CustomPopupAchorDownBelowAnchor(v);
            AllNotes_v2.this.my_popup.setContentView(morePopup_view);
            AllNotes_v2.this.my_popup.showAt();
        }
    }

    /**
     * Full reload: drops all loaded days and fetches page 1 again. Used on first open and after a
     * delete.
     */
    private class LoadData extends AsyncTask<String, Void, Boolean> {

        String dataregResponse = "";

        @Override
        protected void onPreExecute() {
            // The list is cleared and the adapter notified before the fetch, so old rows vanish
            // while the progress HUD is up.
            journallist.clear();
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
            page = 1;
            noMoreList = false;
            // Zero hands control of myloading back to scroll-state changes. Setting myloading true
            // blocks paging until a scroll-state change clears it.
            Listscrollclass.mystopOverLoading = 0;
            Listscrollclass.myloading = true;
            ProgressHUD.show(AllNotes_v2.this);
        }

        @Override
        protected Boolean doInBackground(String... params) {
            try {
                HashMap<String, String> postDataParams;
                postDataParams = new HashMap<>();
                postDataParams.put("LocationOffset", locationOffset);
                postDataParams.put("Latitude", lat);
                postDataParams.put("Longitude", lon);
                postDataParams.put("UserToken", NativeUtils.getUserToken());
                postDataParams.put("Page", String.valueOf(page));
                postDataParams.put("Limit", String.valueOf(LIST_LIMIT));
                PostHelper postHelper = new PostHelper();
                // Page is 1 here because onPreExecute reset it on the main thread before this ran.
                dataregResponse = postHelper.performPostCall("https://journal-api.example/v5/public/journal/getjournal", postDataParams, AllNotes_v2.this);
                if (this.isCancelled()) {
                    return false;
                }
                // Only a null body counts as failure here; an empty body passes and is filtered in
                // onPostExecute.
                return dataregResponse != null;
            } catch (Exception e) {
                L.error(e);
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean reason) {
            try {
                ProgressHUD.dismissHUD();
                // The connection message shows when the task failed or the body was empty; a reply
                // whose SuccessFlag is not Y returns silently with the list left empty.
                if (reason) {
                    if (dataregResponse != null && !dataregResponse.isEmpty()) {
                        JSONObject regResObj = new JSONObject(dataregResponse);
                        if (regResObj.getString("SuccessFlag").equals("Y")) {
                            JSONArray notes = regResObj.getJSONObject("Details").optJSONArray("JournalData");
                            if (notes != null) {
                                DateFormat input_dateformat = NativeUtils.dateFormatter("yyyy-MM-dd");
                                DateFormat output_dateformat = NativeUtils.dateFormatter("MMM dd,EEE");
                                for (int i = 0; i < notes.length(); i++) {
                                    HashMap<String, String> map = new HashMap<>();
                                    map.put("Day", output_dateformat.format(input_dateformat.parse(notes.getJSONObject(i).getString("Date"))));
                                    map.put("DateTime", notes.getJSONObject(i).getString("Date"));
                                    map.put("NakshatraDetails", notes.getJSONObject(i).getJSONArray("NakshatraDetails").toString());
                                    journallist.add(map);
                                }
                            }
                            // Unlike loadResponse, this attaches the adapter even when page 1 had
                            // no days.
                            if (mAdapter == null) {
                                mAdapter = new AdapterPersons();
                                lstView.setAdapter(mAdapter);
                            } else {
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                        return;
                    }
                }
                L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
            } catch (Exception e) {
                L.error(e);
            }
        }
    }

    /**
     * Decides when the next page is fetched. myloading set to true means no new page may start.
     */
    private class ListScrollListener implements AbsListView.OnScrollListener {
        /**
         * How many rows from the end of the list a page request is triggered.
         */
        private int myvisibleThreshold = 1;
        private boolean myloading = true;
        /**
         * Counts page requests since the last full reload. Once it is nonzero, scroll-state
         * changes no longer touch myloading, and only GetMoreList re-enables loading.
         */
        private int mystopOverLoading = 0;

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // Until the first extra page is requested, loading is only allowed while the list is scrolling
            if (mystopOverLoading == 0) {
                myloading = scrollState == SCROLL_STATE_IDLE;
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem,
                             int visibleItemCount, int totalItemCount) {
            // Zero items means no adapter or no data yet, so nothing is requested.
            if (totalItemCount > 0) {
                // Request the next page once the end of the list is within the threshold
                if (!myloading && (totalItemCount - visibleItemCount) <=
                        (firstVisibleItem + myvisibleThreshold)) {
                    // With 15 rows, 6 visible and the first visible at index 8: 15 - 6 = 9 and 8 +
                    // 1 = 9, so 9 <= 9 and page 2 is requested.
                    mystopOverLoading++;
                    page++;
                    new GetMoreList().execute();
                    // Set right after the start so later onScroll calls during the fetch do not
                    // start a second page; GetMoreList clears it when more pages may follow.
                    myloading = true;
                }
            }
        }
    }

    /**
     * Fetches the page already incremented by the scroll listener and appends it through
     * loadResponse inside onPostExecute.
     */
    private class GetMoreList extends AsyncTask<String, Void, Boolean> {
        /**
         * start records the list size before this page so the number of appended days can be
         * counted.
         */
        int start, responseCnt = 0;
        Date startDate, endDate;
        ArrayList<String> recIds = new ArrayList<>();
        String response;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Captured on the main thread before the fetch; the list does not grow during
            // doInBackground because only main-thread code adds to it.
            start = journallist.size();
        }

        @Override
        protected Boolean doInBackground(String... params) {
            try {

                HashMap<String, String> postDataParams;
                postDataParams = new HashMap<>();
                postDataParams.put("LocationOffset", locationOffset);
                postDataParams.put("Latitude", lat);
                postDataParams.put("Longitude", lon);
                postDataParams.put("UserToken", NativeUtils.getUserToken());
                // Already incremented by the scroll listener before this task started.
                postDataParams.put("Page", String.valueOf(page));
                postDataParams.put("Limit", String.valueOf(LIST_LIMIT));
                PostHelper postHelper = new PostHelper();
                response = postHelper.performPostCall("https://journal-api.example/v5/public/journal/getjournal", postDataParams, AllNotes_v2.this);
                if (this.isCancelled()) {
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

        @Override
        protected void onPostExecute(Boolean result) {
            // On failure the page is given back and loading re-armed, so the next scroll retries it.
            if (result) {
                // Appends the new days and attaches or notifies the adapter.
                loadResponse(response);
                int end = journallist.size();
                // Counts what this page added: start 15 and end 30 gives 15, not below 15, so more
                // may follow; end 27 gives 12 < 15, so this was the last page.
                noMoreList = (end - start < LIST_LIMIT);
                mAdapter.notifyDataSetChanged();
                if (noMoreList) {
                    // End of the list reached: keep further loading blocked
                    Listscrollclass.myloading = true;
                    mAdapter.notifyDataSetChanged();
                } else {
                    // More pages may follow: allow loading again
                    mAdapter.notifyDataSetChanged();
                    Listscrollclass.myloading = false;
                }
            } else {
                page--;
                Listscrollclass.myloading = false;
            }
        }
    }

    /**
     * Deletes one entry by id on the server, then reloads the whole list.
     */
    private class DeleteJournal extends AsyncTask<String, Void, Boolean> {

        String dataregResponse = "";

        @Override
        protected void onPreExecute() {
            ProgressHUD.show(AllNotes_v2.this);
        }

        @Override
        protected Boolean doInBackground(String... params) {
            try {

                HashMap<String, String> postDataParams;
                postDataParams = new HashMap<>();
                postDataParams.put("UserToken", NativeUtils.getUserToken());
                // params[0] is the JourIdToDel value the popup's delete button passed to execute.
                postDataParams.put("JournalId", params[0]);
                PostHelper postHelper = new PostHelper();
                dataregResponse = postHelper.performPostCall("https://journal-api.example/v5/public/journal/deletejournal", postDataParams, AllNotes_v2.this);
                L.m("res", "res wogsign res " + dataregResponse);
                if (this.isCancelled()) {
                    return false;
                }
                return dataregResponse != null;
            } catch (Exception e) {
                L.error(e);
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean reason) {
            try {
                ProgressHUD.dismissHUD();
                if (reason) {
                    if (dataregResponse != null && !dataregResponse.isEmpty()) {
                        JSONObject regResObj = new JSONObject(dataregResponse);
                        if (regResObj.getString("SuccessFlag").equals("Y")) {
                            // Location is read again so the reload sends current values.
                            lat = getZLatitude();
                            lon = getZLongitude();
                            locationOffset = getZLocationOffset();
                            // Static flag on JournalFragment_OnlyComments_v5, set so that screen
                            // can see the journal changed.
                            JournalFragment_OnlyComments_v5.isNeedRefresh = true;
                            // The reload starts from page 1, so the deleted entry disappears and
                            // paging state resets.
                            new LoadData().execute();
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
     * One row per day; each row holds one child view per entry in that day's NakshatraDetails.
     */
    private class AdapterPersons extends BaseAdapter {

        @Override
        public int getCount() {
            return journallist.size();
        }

        @Override
        public Object getItem(int position) {
            return journallist.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // Standard holder pattern: views are looked up once per inflated row and reused
            // through the view's tag.
            ViewHolder holder = null;
            View vi = convertView;
            if (convertView == null) {
                holder = new ViewHolder();
                vi = myinflater.inflate(R.layout.journalfrag_comments_only_row_5, null);

                holder.day = vi.findViewById(R.id.day);
                holder.add_content = vi.findViewById(R.id.add_content);
                holder.data_holder = vi.findViewById(R.id.data_holder);
                holder.empty_holder = vi.findViewById(R.id.empty_holder);
                holder.add_more_notes_holder = vi.findViewById(R.id.add_more_notes_holder);
                holder.emptyday = vi.findViewById(R.id.emptyday);
                holder.tv_add_note = vi.findViewById(R.id.tv_add_note);

                vi.setTag(holder);

            } else {
                holder = (ViewHolder) vi.getTag();

            }
            try {

                // Set on every bind, so a recycled row shows the current language string.
                holder.tv_add_note.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_note());

                // The stored JSON text is parsed again on every bind; only strings are kept in the
                // list maps.
                JSONArray dataArr = new JSONArray(journallist.get(position).get("NakshatraDetails"));
                holder.day.setText(journallist.get(position).get("Day"));
                holder.emptyday.setText(journallist.get(position).get("Day"));
                // Required because a recycled row still holds the entry views of the day it last
                // showed.
                holder.add_content.removeAllViews();
                // A day with no entries shows empty_holder instead of data_holder.
                if (dataArr.length() != 0) {
                    holder.empty_holder.setVisibility(View.GONE);
                    holder.data_holder.setVisibility(View.VISIBLE);
                    holder.add_more_notes_holder.setVisibility(View.GONE);
                    for (int h = 0; h < dataArr.length(); h++) {
                        View child = LayoutInflater.from(AllNotes_v2.this).inflate(R.layout.journal_comments, null);
                        AppCompatImageView dropDown = (AppCompatImageView) child.findViewById(R.id.dropdown);
                        AppCompatTextView journalLine = (AppCompatTextView) child.findViewById(R.id.journal_line);
                        // The separator line is hidden under the last entry only; for 3 entries it
                        // shows for h = 0 and 1 and is hidden for h = 2.
                        if (h == dataArr.length() - 1) {
                            journalLine.setVisibility(View.GONE);
                        } else {
                            journalLine.setVisibility(View.VISIBLE);
                        }
                        // Each entry's dropdown carries its own Id, which later becomes
                        // JourIdToDel.
                        dropDown.setOnClickListener(new MyDeleteJourClick(dataArr.getJSONObject(h).getString("Id")));
                        AppCompatTextView star = (AppCompatTextView) child.findViewById(R.id.nakshatra_name);
                        AppCompatTextView time = (AppCompatTextView) child.findViewById(R.id.journal_time);
                        AppCompatTextView Comment = child.findViewById(R.id.journal_comment);
                        star.setText(dataArr.getJSONObject(h).getString("NakshatraName"));
                        String dateTime = dataArr.getJSONObject(h).getString("DateCreated");
                        // DateCreated arrives as yyyy-MM-dd HH:mm:ss and is shown in the user's
                        // selected time format.
                        time.setText(NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", UtilsKt.getPrefs().getSelectedTimeFormat(), dateTime));
                        String comment = dataArr.getJSONObject(h).getString("Text");
                        JSONArray tagData = dataArr.getJSONObject(h).getJSONArray("TagsData");

                        // Finds words that start with #: in "met #friends today" the single match
                        // starts at 4 and ends at 12, which covers "#friends".
                        Pattern pattern = Pattern.compile("#\\w+");
                        Matcher matcher = pattern.matcher(comment);
                        ArrayList<HashMap<String, Integer>> positions = new ArrayList<>();
                        while (matcher.find()) {
                            {
                                HashMap<String, Integer> pos = new HashMap<>();
                                pos.put("Start", matcher.start());
                                pos.put("End", matcher.end());
                                positions.add(pos);
                            }
                        }
                        SpannableStringBuilder ssb = new SpannableStringBuilder(comment);
                        // The s-th # match is linked to the s-th TagsData entry, so tags are
                        // paired by order, not by text. Fewer TagsData entries than matches
                        // throws, and the exception is logged.
                        for (int s = 0; s < positions.size(); s++) {
                            StyleSpan iss = new StyleSpan(android.graphics.Typeface.BOLD);
                            ssb.setSpan(iss, positions.get(s).get("Start"), positions.get(s).get("End"), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                            ClickableSpan clickableTag = new MyTagClick(tagData.getJSONObject(s).getString("Id"), tagData.getJSONObject(s).getString("Tags"));
                            ssb.setSpan(clickableTag, positions.get(s).get("Start"), positions.get(s).get("End"), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                            ForegroundColorSpan foreColor = new ForegroundColorSpan(UtilsKt.getAttributeColor(AllNotes_v2.this, R.attr.appThemeTextColor));
                            ssb.setSpan(foreColor, positions.get(s).get("Start"), positions.get(s).get("End"), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                            CustomTypefaceSpan customTypefaceSpan = new CustomTypefaceSpan("", robotoMedium);
                            ssb.setSpan(customTypefaceSpan, positions.get(s).get("Start"), positions.get(s).get("End"), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        }
                        Comment.setText(ssb);
                        // ClickableSpan only receives taps when the TextView has
                        // LinkMovementMethod set.
                        Comment.setMovementMethod(LinkMovementMethod.getInstance());

                        LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
                        // setMargins takes pixels, so each entry is spaced 5 px below the one
                        // above it.
                        layoutParams.setMargins(0, 5, 0, 0);
                        child.setLayoutParams(layoutParams);

                        holder.add_content.addView(child);
                    }
                } else {
                    holder.empty_holder.setVisibility(View.VISIBLE);
                    holder.data_holder.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                // When an exception reaches here, the row keeps whatever entries were added before
                // the failure and is still returned.
                L.error(e);
            }
            return vi;
        }

        /**
         * Holds the row's looked-up views; stored as the row view's tag.
         */
        class ViewHolder {
            AppCompatTextView day, emptyday, tv_add_note;
            LinearLayoutCompat add_content, data_holder;
            RelativeLayout add_more_notes_holder, empty_holder;

        }
    }
}

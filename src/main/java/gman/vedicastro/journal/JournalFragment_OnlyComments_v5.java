/*
 * Shows a week of journal notes, with summary counts and one list row per day, and lets the user
 * page between weeks, pick a single day, add notes, open tags or nakshatras, and delete a note.
 * The week buttons and the date picker set StartDate_st and EndDate_st. LoadData posts these, with
 * the stored location and a page number, and rebuilds journallist from the reply. AdapterPersons
 * then turns each day in journallist into a row of comment views. Deletion shares state: a
 * comment's dropdown stores its id in JourIdToDel and shows a popup, and that popup's delete text
 * runs DeleteJournal, which reloads the week when the server reports success.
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
import gman.vedicastro.base.BaseFragment;
import gman.vedicastro.dialogs.DateDialog;
import gman.vedicastro.dialogs.ProgressHUD;
import gman.vedicastro.logging.L;
import gman.vedicastro.questions.CreateComment;
import gman.vedicastro.utils.CustomPopupAchorDownBelowAnchor;
import gman.vedicastro.utils.CustomTypefaceSpan;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.PostHelper;
import gman.vedicastro.utils.UtilsKt;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

public class JournalFragment_OnlyComments_v5 extends BaseFragment {

    /**
     * Bundle keys under which newInstance stores its two strings; onCreate reads them back with
     * the same keys.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    private ListView lstView;
    private ListScrollListener Listscrollclass;
    private AppCompatTextView days, entries, streak, nakshat;
    private RelativeLayout journal_container;
    private int page = 1;
    /**
     * Sent as the Limit parameter with every load, next to the Page number.
     */
    private int LIST_LIMIT = 8;
    /**
     * One map per day, with the keys Day (display label), DateTime (the raw date string from the
     * server) and NakshatraDetails (that day's comments as JSON array text). The adapter reads it
     * directly, so any change must be followed by notifyDataSetChanged.
     */
    private ArrayList<HashMap<String, String>> journallist = new ArrayList<HashMap<String, String>>();
    private AdapterPersons mAdapter;
    private String locationOffset = "", lat = "", lon = "";
    /**
     * Written by MyDeleteJourClick when a dropdown is tapped and read by the popup's delete
     * handler, so the popup always deletes the comment whose dropdown opened it last.
     */
    private String JourIdToDel;
    private String StartDate_st;
    private String EndDate_st;
    /**
     * Net number of week steps taken: the backward button adds one and the forward button takes
     * one away.
     */
    private int counter = 1;
    private Calendar fromC, toC;
    /**
     * The start and end labels are joined into one header, so "MMM dd - " followed by "dd, yyyy"
     * reads like "Mar 01 - 08, " plus the year.
     */
    private SimpleDateFormat from = NativeUtils.dateFormatter("MMM dd - ");
    private SimpleDateFormat to = NativeUtils.dateFormatter("dd, yyyy");
    private SimpleDateFormat startEndDate = NativeUtils.dateFormatter("yyyy-MM-dd");
    private Typeface robotoMedium;
    private LayoutInflater myinflater;
    private View morePopup_view;
    private CustomPopupAchorDownBelowAnchor my_popup;
    private AppCompatTextView deletetxt;
    private String timeformatted;
    /**
     * Kept in the zero-based month form of Calendar.MONTH and handed back to DateDialog as the
     * picker's preset day.
     */
    private int Year = 2018, Month = 1, Day = 1;
    private AppCompatTextView this_week;
    /**
     * Static, so other screens can set it; onResume clears it and reloads once.
     */
    public static boolean isNeedRefresh = false;

    public JournalFragment_OnlyComments_v5() {
        // Required empty public constructor
    }

    /**
     * Stores both strings in the fragment's arguments so they come back in onCreate, including
     * after the system recreates the fragment.
     */
    public static JournalFragment_OnlyComments_v5 newInstance(String param1, String param2) {
        JournalFragment_OnlyComments_v5 fragment = new JournalFragment_OnlyComments_v5();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.journal_fragment_v4, container, false);
        // Presets the picker to today. The month comes from Calendar, so it is zero-based.
        Calendar ci = Calendar.getInstance();
        this.Year = ci.get(Calendar.YEAR);
        this.Month = ci.get(Calendar.MONTH);
        this.Day = ci.get(Calendar.DAY_OF_MONTH);

        ((AppCompatTextView) v.findViewById(R.id.tv_header_nakshatras)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_nakshatras());
        ((AppCompatTextView) v.findViewById(R.id.allnotes)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_all_notes());
        ((AppCompatTextView) v.findViewById(R.id.tv_days)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_days());
        ((AppCompatTextView) v.findViewById(R.id.tv_entries)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_entries());
        ((AppCompatTextView) v.findViewById(R.id.tv_streak)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_streak());

        journal_container = v.findViewById(R.id.journal_container);
        robotoMedium = NativeUtils.helvaticaMedium();
        myinflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Stays hidden until a load returns SuccessFlag "Y".
        journal_container.setVisibility(View.GONE);
        float	density	= getResources().getDisplayMetrics().density;
        this_week = v.findViewById(R.id.this_week);
        morePopup_view = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.journal_drop_popup, null);

        ((AppCompatTextView)v.findViewById(R.id.tv_journal)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_journal());
        deletetxt = morePopup_view.findViewById(R.id.delete);
        deletetxt.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_delete());
        // Relies on MyDeleteJourClick having set my_popup and JourIdToDel before this view can be
        // tapped, because the popup is only ever shown from there.
        deletetxt.setOnClickListener(v1 -> {
            my_popup.dismiss();
            new DeleteJournal().execute(JourIdToDel);
        });

        // The first window runs from seven days ago to today. Both ends are sent, so a window such
        // as the 1st to the 8th covers eight calendar days.
        fromC = Calendar.getInstance();
        toC = Calendar.getInstance();
        fromC.setTime(new Date());
        toC.setTime(new Date());
        fromC.add(Calendar.DATE, -7);
        String toDate = to.format(toC.getTime());
        String fromDate = from.format(fromC.getTime());
        this_week.setText(fromDate + toDate);
        StartDate_st = startEndDate.format(fromC.getTime());
        EndDate_st = startEndDate.format(toC.getTime());
        SimpleDateFormat date = NativeUtils.dateFormatter("dd");

        lstView = (ListView) v.findViewById(R.id.lvExp);
        Listscrollclass = new ListScrollListener();
        lstView.setOnScrollListener(Listscrollclass);
        AppCompatImageView calender = v.findViewById(R.id.calender);
        days = v.findViewById(R.id.days);
        entries = v.findViewById(R.id.entries);
        streak = v.findViewById(R.id.streak);
        nakshat = v.findViewById(R.id.nakshat);

        // Current time as "HH:mm" with seconds fixed at zero, for example 14:05 becomes
        // "14:05:00".
        Date tempdate = Calendar.getInstance().getTime();
        SimpleDateFormat df = NativeUtils.dateFormatter("HH:mm");
        timeformatted = df.format(tempdate);
        timeformatted = timeformatted + ":00";

        calender.setOnClickListener(v1 -> {
            new DateDialog(getActivity()).DisplayDialog("", Day, Month, Year, new DateDialog.DateListener() {
                @Override
                public void onDateSet(String Sday, String Smonth, String Syear, int day, int month, int year) {

                    // The picker's month arrives one higher than Calendar's zero-based field, so
                    // one is taken off before storing. The raw month is still used in the text
                    // that is parsed: day 5 of month 3 gives text ending "-3-5", which
                    // SimpleDateFormat reads and formats back as "-03-05".
                    try {
                        Day = day ;
                        Month = month - 1 ;
                        Year = year ;

                        DateFormat df = NativeUtils.dateFormatter("yyyy-MM-dd");
                        Date date = df.parse(year + "-" + month + "-" + day);
                        StartDate_st = df.format(date);
                        EndDate_st = df.format(date);

                        // The chosen day opens its own screen rather than reloading this list.
                        // Without a connection, tapping only updates the stored preset and range.
                        if (NativeUtils.isDeveiceConnected()) {
                            Intent intent = new Intent(getActivity(), JournalForTheDay.class);
                            intent.putExtra("SelectedDate", StartDate_st);
                            startActivity(intent);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
        });


        v.findViewById(R.id.allnotes).setOnClickListener(v1 -> startActivity(new Intent(getActivity(), AllNotes_v2.class)));

        // Moves the window one week later. The old end becomes the new start, so neighbouring
        // windows share their boundary day. Nothing stops the window from moving past today.
        v.findViewById(R.id.forward).setOnClickListener(v1 -> {
            counter--;
            fromC.setTime(toC.getTime());
            toC.add(Calendar.DATE, 7);
            String to1 = to.format(toC.getTime());
            String from1 = from.format(fromC.getTime());
            L.m("res", "todate " + to1);
            this_week.setText(from1 + to1);
            StartDate_st = startEndDate.format(fromC.getTime());
            EndDate_st = startEndDate.format(toC.getTime());
            new LoadData().execute();
        });

        // Mirror of the forward step: the old start becomes the new end and the start moves seven
        // days earlier.
        v.findViewById(R.id.backward).setOnClickListener(v12 -> {
            counter++;
            toC.setTime(fromC.getTime());
            fromC.add(Calendar.DATE, -7);
            String from1 = from.format(fromC.getTime());
            String to1 = to.format(toC.getTime());
            this_week.setText( from1  + to1 );
            StartDate_st = startEndDate.format(fromC.getTime());
            EndDate_st = startEndDate.format(toC.getTime());
            new LoadData().execute();
        });

        // Location values are read only when online. Offline, they stay empty and nothing is
        // loaded until a later refresh.
        if (NativeUtils.isDeveiceConnected()) {
            lat = UtilsKt.getLocationPref().getLatitude();
            lon = UtilsKt.getLocationPref().getLongitude();
            locationOffset = UtilsKt.getLocationPref().getLocationOffset();
            new LoadData().execute();
        }
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();

        try {
            // The flag is cleared before the reload starts, so one request to refresh causes
            // exactly one reload.
            if(isNeedRefresh) {
                isNeedRefresh = false;
                new LoadData().execute();
            }

        } catch (Exception e) {
            L.error(e);
        }
    }

    /**
     * Each run replaces the list rather than adding to it: onPreExecute empties it and resets page
     * to 1 before the request is built.
     */
    private class LoadData extends AsyncTask<String, Void, Boolean> {
        String dataregResponse = "";

        @Override
        protected void onPreExecute() {
            // Clearing and notifying before the request means the old rows disappear at once, and
            // stay gone if the load fails.
            journallist.clear();
            if (mAdapter != null) mAdapter.notifyDataSetChanged();
            page = 1;
            ProgressHUD.show(getActivity());
        }

        @Override
        protected Boolean doInBackground(String... args) {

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
                // Runs off the main thread. A null reply or a cancelled task makes onPostExecute
                // show the connectivity message.
                dataregResponse = new PostHelper().performPostCall("https://api.journal-app.example/v5/public/journal/getjournalforapp", params, getActivity());
                if (isCancelled()) {
                    return false;
                }
                if (dataregResponse == null) {
                    return false;
                }
                return true;
            } catch (Exception e) {
                L.error(e);
            }
            return false;
        }

        @Override
        protected void onPostExecute(Boolean result) {

            // Any JSON or date parse error lands in the outer catch and is only logged. Days
            // already added stay in the list, but the container and adapter may not be updated.
            try {
                ProgressHUD.dismissHUD();

                if (result) {
                    if (dataregResponse != null && !dataregResponse.isEmpty()) {
                        JSONObject jsonObject = new JSONObject(dataregResponse);
                        String success = jsonObject.getString("SuccessFlag");

                        // A reply whose flag is not "Y" changes nothing on screen and shows no
                        // message.
                        if (success.equals("Y")) {
                            JSONObject Details = jsonObject.getJSONObject("Details");
                            String Daysval = Details.getString("Days");
                            String Entriesval = Details.getString("Entries");
                            String Nakshatra = Details.getString("Nakshatra");
                            String Streakval = Details.getString("Streak");

                            days.setText(Daysval);
                            entries.setText(Entriesval);
                            streak.setText(Streakval);
                            nakshat.setText(Nakshatra);


                            // optJSONArray returns null when JournalData is missing, so the counts
                            // can update without any rows.
                            JSONArray jsonArray = Details.optJSONArray("JournalData");

                            if (jsonArray != null) {
                                DateFormat df = NativeUtils.dateFormatter("yyyy-MM-dd");
                                DateFormat df1 = NativeUtils.dateFormatter("MMM dd,EEE");

                                // Each entry's "Date" must match yyyy-MM-dd. It is relabelled for
                                // display, for example as "Mar 05,Tue", and also kept raw so a new
                                // note can be created for that day.
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    HashMap<String, String> temp = new HashMap<String, String>();
                                    Date date = df.parse(jsonArray.getJSONObject(i).getString("Date"));
                                    temp.put("Day", df1.format(date));
                                    temp.put("DateTime", jsonArray.getJSONObject(i).getString("Date"));
                                    temp.put("NakshatraDetails", jsonArray.getJSONObject(i).getJSONArray("NakshatraDetails").toString());
                                    journallist.add(temp);
                                }
                            }

                            journal_container.setVisibility(View.VISIBLE);

                            // The adapter is created on the first load that has at least one day.
                            // Later loads only notify it. An empty result needs no call here,
                            // because onPreExecute already notified after clearing.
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
                } else {
                    L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
                }

            } catch (Exception ex) {
                L.error(ex);
            }
        }
    }

    /**
     * Binds each day in journallist to a row that shows either an add-note placeholder or one
     * child view per comment.
     */
    private class AdapterPersons extends BaseAdapter {


        @Override
        public int getCount() {
            return journallist.size();
        }

        @Override
        public Object getItem(int i) {
            return journallist.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View rowView, ViewGroup viewGroup) {
            ViewHolder holder = null;

            // Standard view recycling: new rows cache their child views in a ViewHolder tag, and
            // reused rows read them back.
            if (rowView == null) {
                holder = new ViewHolder();
                rowView = myinflater.inflate(R.layout.journalfrag_comments_only_row_5, null);
                holder.day = rowView.findViewById(R.id.day);
                holder.add_content = rowView.findViewById(R.id.add_content);
                holder.data_holder = rowView.findViewById(R.id.data_holder);
                holder.empty_holder = rowView.findViewById(R.id.empty_holder);
                holder.add_more_notes_holder = rowView.findViewById(R.id.add_more_notes_holder);
                holder.emptyday = rowView.findViewById(R.id.emptyday);
                holder.tv_add_note = rowView.findViewById(R.id.tv_add_note);

                rowView.setTag(holder);
            } else {
                holder = (ViewHolder) rowView.getTag();
            }
            try {
                holder.tv_add_note.setText( UtilsKt.getPrefs().getLanguagePrefs().getStr_add_note());
                JSONArray data = new JSONArray(journallist.get(i).get("NakshatraDetails"));

                holder.day.setText(journallist.get(i).get("Day"));
                holder.emptyday.setText(journallist.get(i).get("Day"));
                // Recycled rows still hold the comment views of the day they showed before, so
                // these must be removed before new ones are added.
                holder.add_content.removeAllViews();

                // A day with no comments shows only the empty holder. Otherwise the data holder
                // shows, and its comments are rebuilt from JSON each time the row is bound.
                if (data.length() != 0) {
                    holder.empty_holder.setVisibility(View.GONE);
                    holder.data_holder.setVisibility(View.VISIBLE);

                    for (int t = 0; t < data.length(); t++) {

                        View childView = LayoutInflater.from(getActivity()).inflate(R.layout.journal_comments, null);
                        AppCompatImageView dropdown = childView.findViewById(R.id.dropdown);
                        AppCompatTextView journal_line = childView.findViewById(R.id.journal_line);
                        dropdown.setOnClickListener(new MyDeleteJourClick(data.getJSONObject(t).getString("Id")));
                        AppCompatTextView nakshatra_name = childView.findViewById(R.id.nakshatra_name);
                        AppCompatTextView journal_time = childView.findViewById(R.id.journal_time);
                        AppCompatTextView journal_comment = childView.findViewById(R.id.journal_comment);
                        nakshatra_name.setText(data.getJSONObject(t).getString("NakshatraName"));
                        String originalDate = data.getJSONObject(t).getString("DateCreated");
                        // Turns the server timestamp into the user's chosen time format.
                        String time = NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", UtilsKt.getPrefs().getSelectedTimeFormat(), originalDate);
                        journal_time.setText(time);
                        String text = data.getJSONObject(t).getString("Text");
                        JSONArray TagsData = data.getJSONObject(t).getJSONArray("TagsData");
                        // Each "#" followed by word characters counts as a tag. For "Felt calm
                        // #peace #joy" the matches are 10 to 16 and 17 to 21, with the end index
                        // exclusive.
                        Pattern p = Pattern.compile("#\\w+");
                        Matcher m = p.matcher(text);
                        ArrayList<HashMap<String, Integer>> list = new ArrayList<HashMap<String, Integer>>();
                        while (m.find()) {
                            HashMap<String, Integer> indices = new HashMap<String, Integer>();
                            // Start and end come from where the matcher found this tag.
                            indices.put("Start", m.start());
                            indices.put("End", m.end());
                            list.add(indices);
                        }
                        // Style each #tag and link it to its tag details
                        SpannableStringBuilder sb = new SpannableStringBuilder(text);
                        // Spans are paired with TagsData by position: the nth tag in the text gets
                        // the id and name of the nth TagsData entry. If there are fewer entries
                        // than matches, getJSONObject throws and the outer catch stops building
                        // this row.
                        for(int count = 0; count < list.size(); count++) {
                            sb.setSpan(new StyleSpan(Typeface.NORMAL), list.get(count).get("Start"), list.get(count).get("End"), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                            sb.setSpan(new MyTagClick(TagsData.getJSONObject(count).getString("Id"), TagsData.getJSONObject(count).getString("Tags")), list.get(count).get("Start"), list.get(count).get("End"), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                            sb.setSpan(new ForegroundColorSpan(UtilsKt.getAttributeColor(getContext(), R.attr.appThemeTextColor)), list.get(count).get("Start"), list.get(count).get("End"), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                            CustomTypefaceSpan font = new CustomTypefaceSpan("", robotoMedium);
                            sb.setSpan(font,list.get(count).get("Start"), list.get(count).get("End"), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        }

                        journal_comment.setText(sb);
                        // Without this movement method, taps on a TextView do not reach
                        // ClickableSpan, so the tag links would not open anything.
                        journal_comment.setMovementMethod(LinkMovementMethod.getInstance());
                        nakshatra_name.setOnClickListener(new MyClick(data.getJSONObject(t).getString("NakshatraId"), data.getJSONObject(t).getString("NakshatraName")));
                        LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
                        // setMargins takes raw pixels, so the five-pixel gap between comments is
                        // not scaled for screen density.
                        params.setMargins(0,5,0,0);
                        childView.setLayoutParams(params);

                        holder.add_content.addView(childView);

                    }
                } else {
                    holder.empty_holder.setVisibility(View.VISIBLE);
                    holder.data_holder.setVisibility(View.GONE);
                }
            } catch (Exception ex) {
                L.error(ex);
            }

            // Set outside the try, so even if building the comments fails, tapping the row still
            // opens the note editor for that day's raw date.
            holder.empty_holder.setOnClickListener(new CreateNotesClick(journallist.get(i).get("DateTime")));
            holder.add_more_notes_holder.setOnClickListener(new CreateNotesClick(journallist.get(i).get("DateTime")));
            return rowView;
        }

        private class ViewHolder {
            AppCompatTextView tv_add_note;
            LinearLayoutCompat add_content, data_holder;
            AppCompatTextView day, emptyday;
            RelativeLayout empty_holder, add_more_notes_holder;
        }
    }

    /**
     * Counts how close the list is to its end while scrolling. It changes the page counter and its
     * own flags but starts no load itself.
     */
    private class ListScrollListener implements AbsListView.OnScrollListener {
        private int myvisibleThreshold = 1;
        /**
         * Starts out true, so nothing triggers until the first idle scroll state clears it.
         */
        private boolean myloading = true;
        private int mystopOverLoading = 0;

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            if (totalItemCount > 0) {
                // Fires when the items below the visible ones number at most the threshold. With 8
                // items, 5 visible and the first visible at 2, 8 - 5 = 3 <= 2 + 1, so it fires.
                if (!myloading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + myvisibleThreshold)) {
                    mystopOverLoading++;
                    page++;
                    myloading = true;


                }

            }
        }

        @Override
        public void onScrollStateChanged(AbsListView view, int newState) {
            // Once onScroll has fired, mystopOverLoading is above zero. myloading then never goes
            // back to false, so the trigger fires at most once per listener.
            if (mystopOverLoading == 0) {
                if (newState == SCROLL_STATE_IDLE) {
                    myloading = false;
                } else {
                    myloading = true;
                }
            }
        }
    }

    /**
     * Takes the journal id as its only argument and posts it with the user token.
     */
    private class DeleteJournal extends AsyncTask<String, Void, Boolean> {
        String dataregResponse = "";

        @Override
        protected void onPreExecute() {
            ProgressHUD.show(getActivity());
        }

        @Override
        protected Boolean doInBackground(String... args) {

            try {
                HashMap<String, String> params = new HashMap<String, String>();
                params.put("UserToken", NativeUtils.getUserToken());
                params.put("JournalId", args[0]);

                dataregResponse = new PostHelper().performPostCall("https://api.journal-app.example/v5/public/journal/deletejournal", params, getActivity());
                if (isCancelled()) {
                    return false;
                }
                if (dataregResponse == null) {
                    return false;
                }
                return true;
            } catch (Exception e) {
                L.error(e);
            }
            return false;
        }

        @Override
        protected void onPostExecute(Boolean result) {

            try {
                ProgressHUD.dismissHUD();
                if (result) {
                    if (dataregResponse != null && !dataregResponse.isEmpty()) {
                        JSONObject jsonObject = new JSONObject(dataregResponse);
                        String success = jsonObject.getString("SuccessFlag");

                        // On success, the location is read again from preferences and the current
                        // week is reloaded, so the deleted comment disappears. A flag other than
                        // "Y", or an empty reply, does nothing and shows no message.
                        if (success.equals("Y")) {
                            lat = UtilsKt.getLocationPref().getLatitude();
                            lon = UtilsKt.getLocationPref().getLongitude();
                            locationOffset = UtilsKt.getLocationPref().getLocationOffset();
                            new LoadData().execute();
                        }
                    }
                } else {
                    L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
                }
            } catch (Exception ex) {
                L.error(ex);
            }
        }
    }

    /**
     * One instance per comment dropdown, holding that comment's "Id" until it is tapped.
     */
    private class MyDeleteJourClick implements View.OnClickListener {
        String id;

        MyDeleteJourClick(String Id) {
            id = Id;
        }

        public void onClick(View v) {

            // The id must be stored before the popup is shown, because the popup's delete handler
            // reads the shared field, not this object. A new popup object is made on every tap,
            // but all of them show the same content view.
            JourIdToDel = id;
            my_popup = new CustomPopupAchorDownBelowAnchor(v);
            my_popup.setContentView(morePopup_view);
            my_popup.showAt();

        }

    }

    /**
     * Holds the day's raw date string, which is passed to CreateComment under the key "DateTime".
     */
    private class CreateNotesClick implements View.OnClickListener {
        String ti;

        CreateNotesClick(String datetime) {
                ti = datetime;

        }

        public void onClick(View v) {
            L.m("res", "In Click");
            Intent i = new Intent(getActivity(), CreateComment.class);
            i.putExtra("DateTime", ti);
            getActivity().startActivity(i);


        }

    }

    /**
     * Clickable span for one hashtag. It holds the tag's "Id" and "Tags" values even though the
     * parameters carry other names.
     */
    private class MyTagClick extends  ClickableSpan {
        String id, name;
        MyTagClick(String NakId, String NakName) {
            id = NakId;
            name = NakName;
            // Runs each time a row is bound and the span is built, not when the tag is tapped.
            L.m("res", "clicked Text");
        }

        @Override
        public void onClick(View view) {
            Intent i = new Intent(getActivity(), JournalTagDetails.class);
            i.putExtra("TagId", id);
            i.putExtra("TagName", name);
            // The flag is always false here, which marks the details screen as opened from a text
            // tag.
            i.putExtra("forEmoji", false);
            getActivity().startActivity(i);
        }
    }
    /**
     * Opens the details screen for a comment's nakshatra, using the id and name taken from the
     * same comment object.
     */
    private class MyClick implements View.OnClickListener {
        String id, name;

        MyClick(String NakId, String NakName) {
                id = NakId;
                name = NakName;

        }

        public void onClick(View v) {
            L.m("res", "In Click");
            Intent i = new Intent(getActivity(), JournalNakshatraDetail.class);
            i.putExtra("NakshatraId", id);
            i.putExtra("NakshatraName", name);
            getActivity().startActivity(i);


        }

    }
}

/*
 * Activity for writing a journal comment with #tags. Before posting, it shows nakshatra and
 * moon-phase rows fetched for a chosen date and location. onCreate clears the stored ids and
 * starts the tag-suggestion request. It then resolves the date and calls updateLocationOffset,
 * which chains GetUTC into LoadData; LoadData fills list through loadResponse and binds
 * AdapterPersons. The selected NakshatraId and TithiId travel through the QUESTIONS_PREF
 * SharedPreferences: loadResponse seeds them, a nakshatra row click replaces NakshatraId, and the
 * Add button reads both into AddJournal. After a successful post the preferences are wiped and the
 * dashboard replaces this task.
 */
package gman.vedicastro.questions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.MultiAutoCompleteTextView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import gman.vedicastro.R;
import gman.vedicastro.activity.DashBoard;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.dialogs.ProgressHUD;
import gman.vedicastro.logging.L;
import gman.vedicastro.utils.GetUTC;
import gman.vedicastro.utils.MyMultiAutoCompleteTextView;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.PostHelper;
import gman.vedicastro.utils.UtilsKt;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class CreateComment extends BaseActivity {

    /**
     * Tag strings for the input's drop-down. The tag task replaces this list in the background and
     * fills it in onPostExecute before wrapping it in an ArrayAdapter.
     */
    public ArrayList<String> suggest = new ArrayList<>();
    ListView lstView;
    MyMultiAutoCompleteTextView inputEditText;
    /**
     * One map per displayed row, with keys Heading, SelectedFlag, Title, NakshatraId, Description
     * and Image. loadResponse writes it, AdapterPersons reads it, and the item click listener
     * edits the flags.
     */
    ArrayList<HashMap<String, String>> list = new ArrayList<HashMap<String, String>>();
    LayoutInflater inflater;
    private AsyncTask<Void, Void, Boolean> getdata;
    private AdapterPersons mAdapter;
    /**
     * dateformatted (yyyy-MM-dd) and timeformatted (HH:mm:ss) are captured once in onCreate. They
     * are the fallback when no DateTime extra was passed.
     */
    String cuuentDate, dateformatted, timeformatted;
    SharedPreferences questionPref;
    /**
     * Rebuilt from the text on every Add click and serialized by AddJournal when it runs.
     */
    JSONArray TagsJson;
    /**
     * Optional intent extra parsed as yyyy-MM-dd. When present it is sent as-is for both Date and
     * DateTime in place of the current date and time.
     */
    String DateTime;
    /**
     * Defaults to now and is replaced only by a successfully parsed DateTime extra. GetUTC uses it
     * to resolve the offset for that day.
     */
    private Date selectedDate = new Date();
    String lat, lon;
    /**
     * Starts from the stored offset and is overwritten by GetUTC's result before LoadData runs.
     */
    String locationOffset;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Sets the locale before the layout is inflated so the strings resolve in the chosen
            // language; a failure is only logged.
            UtilsKt.languageSet(getBaseContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.create_comment);

        questionPref = getSharedPreferences("QUESTIONS_PREF",
                Context.MODE_PRIVATE);
        // Ids from an earlier visit are dropped up front. If the list never loads, Add then sends
        // empty ids instead of stale ones.
        questionPref.edit().remove("NakshatraId").remove("TithiId").commit();
        TagsJson = new JSONArray();
        DateTime = getIntent().getStringExtra("DateTime");

        L.m("res", "DateTime " + DateTime);

        // Runs in parallel with the rest of setup. The empty-string argument is needed because
        // doInBackground reads urls[0].
        new LinkedinSkillAsyncTask().execute("");

        lstView = (ListView) findViewById(R.id.lstview);
        AppCompatTextView today_date = (AppCompatTextView) findViewById(R.id.today_date);
        inputEditText = (MyMultiAutoCompleteTextView) findViewById(R.id.multiAutoCompleteTextView1);
        // With a threshold of 1, suggestions appear after a single character following '#'.
        inputEditText.setThreshold(1);

        timeformatted = NativeUtils.dateFormatter("HH:mm").format(Calendar.getInstance().getTime());
        // Appends seconds so the fallback DateTime reads HH:mm:ss; for example, 14:05 becomes
        // 14:05:00.
        timeformatted = timeformatted + ":00";
        dateformatted = NativeUtils.dateFormatter("yyyy-MM-dd").format(Calendar.getInstance().getTime());
        inflater = (LayoutInflater) getSystemService(Activity.LAYOUT_INFLATER_SERVICE);

        cuuentDate = NativeUtils.dateFormatter("yyyy-MM-dd").format(Calendar.getInstance().getTime());
        DateFormat originalFormat = NativeUtils.dateFormatter("yyyy-MM-dd");

        // If parsing fails, selectedDate stays at now and the date label keeps its layout text.
        // The raw DateTime string is still used in both requests.
        if (DateTime != null) {
            try {
                L.m("res", "DateTime " + DateTime);
                Date date = originalFormat.parse(DateTime);
                selectedDate = date;

                today_date.setText(NativeUtils.dateFormatter("MMM dd,yyyy").format(date));
            } catch (ParseException e) {
                e.printStackTrace();
                L.m("res", "error " + e.getMessage());
            }
        } else {
            today_date.setText(NativeUtils.dateFormatter("MMM dd,yyyy").format(Calendar.getInstance().getTime()));
        }

        // Location comes from stored values. updateLocationOffset is the only thing that starts
        // LoadData, so the list stays empty when offline or when latitude is empty.
        lat = getZLatitude();
        lon = getZLongitude();
        locationOffset = getZLocationOffset();
        updateLocationOffset();

        // Set Language

        ((AppCompatTextView) findViewById(R.id.add)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_add());
        ((AppCompatTextView) findViewById(R.id.cancel)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_cancel());
        ((MyMultiAutoCompleteTextView) findViewById(R.id.multiAutoCompleteTextView1)).setHint(UtilsKt.getPrefs().getLanguagePrefs().getStr_what_s_on_your_mind());

        findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Leaves without posting. Any ids left in the preferences are cleared by the next
                // onCreate.
                finish();
            }
        });

        lstView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                L.m("res", "list size" + list.toString());
                // Bounds check, because LoadData can clear and refill list while clicks are still
                // possible.
                if (list.size() > position) {
                    // Only nakshatra rows are selectable; moon-phase rows carry a different
                    // Heading and are ignored.
                    if (list.get(position).get("Heading").equals("NAKSHATRA")) {

                        // Single selection: every flag is reset before the clicked row is marked.
                        // Clicking the row that is already selected changes nothing but the
                        // redraw.
                        if (list.get(position).get("SelectedFlag").equals("N")) {
                            for (int i = 0; i < list.size(); i++) {
                                list.get(i).put("SelectedFlag", "N");
                            }

                            list.get(position).put("SelectedFlag", "Y");
                            // Persisted immediately, because the Add button reads the id from
                            // preferences rather than from list.
                            questionPref.edit().putString("NakshatraId", list.get(position).get("NakshatraId")).commit();
                        }

                        mAdapter.notifyDataSetChanged();
                    }
                }
            }
        });

        findViewById(R.id.add).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String ss = inputEditText.getText().toString();

                // Empty text shows a toast and sends nothing. Whitespace-only text passes this
                // check.
                if (ss.length() == 0) {
                    L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_please_enter_notes());
                    return;
                }

                L.m("res", "ss" + ss);

                // Words are split on single spaces, and each word starting with '#' becomes an
                // object holding the word without its '#'. For example, "calm #sleep #dream"
                // yields [{"Tags":"sleep"},{"Tags":"dream"}], and a lone "#" yields an empty tag.
                String[] separated = ss.split(" ");
                TagsJson = new JSONArray();

                for (String getText : separated) {
                    if (getText.startsWith("#")) {
                        try {
                            JSONObject tags = new JSONObject();
                            tags.put("Tags", getText.substring(1));

                            TagsJson.put(tags);
                        } catch (Exception e) {

                        }
                    }
                }

                try {

                    L.m("res", ss + " " + lat + " " + lon + " " + TagsJson.toString());

                    // Both ids fall back to an empty string when loadResponse never stored them.
                    String NakshatraId = questionPref.getString("NakshatraId", "");
                    String TithiId = questionPref.getString("TithiId", "");


                    if (ss.length() != 0) {
                        // The argument order matters, because AddJournal reads params by index:
                        // lat, lon, nakshatra id, text, tithi id, offset.
                        new AddJournal().execute(lat, lon, NakshatraId, ss, TithiId, locationOffset);
                    }

                } catch (Exception e) {
                    L.m("res", "error " + e.getMessage());
                }
            }
        });

        // Makes completion apply only to the text after a '#'. A chosen suggestion replaces that
        // text and is followed by a space.
        inputEditText.setTokenizer(new MultiAutoCompleteTextView.Tokenizer() {

            @Override
            public int findTokenStart(CharSequence text, int cursor) {
                // Walks back from the cursor to just after the nearest '#'; with no '#', it
                // returns the cursor, an empty token. For "hi #mo" with the cursor at 6, the loop
                // stops at 4 because charAt(3) is '#', so the token is "mo".
                int i = cursor;
                while (i > 0 && text.charAt(i - 1) != '#') {
                    i--;
                }
                if (i >= 1) {
                    if (text.charAt(i - 1) == '#') {

                        return i;
                    } else {
                        return cursor;
                    }
                } else {
                    return cursor;
                }
            }

            @Override
            public int findTokenEnd(CharSequence text, int cursor) {
                // The token ends at the first space at or after the cursor, or at the end of the
                // text when there is no space.
                int i = cursor;
                int len = text.length();

                while (i < len) {
                    if (text.charAt(i) == ' ') {
                        return i;
                    } else {

                        i++;
                    }
                }

                return len;
            }

            @Override
            public CharSequence terminateToken(CharSequence text) {
                // Appends one space after the chosen suggestion so further typing starts outside
                // the token. Spans are copied when the text is Spanned, so styling survives.
                int i = text.length();

                while (i > 0 && text.charAt(i - 1) == ' ') {
                    i--;
                }

                if (i > 0 && text.charAt(i - 1) == ' ') {
                    return text;
                } else {
                    if (text instanceof Spanned) {
                        SpannableString sp = new SpannableString(text + " ");
                        TextUtils.copySpansFrom((Spanned) text, 0, text.length(),
                                Object.class, sp, 0);
                        return sp;
                    } else {
                        return text + " ";
                    }
                }

            }
        });

        inputEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Baseline of the line holding the cursor
                Layout layout = inputEditText.getLayout();
                // The selection start serves as the cursor offset within the text.
                int pos = (inputEditText.getSelectionStart());
                int line = layout.getLineForOffset(pos);
                int baseline = layout.getLineBaseline(line);

                // Move the drop-down up to the cursor line
                int ty = inputEditText.getHeight();
                inputEditText.setDropDownVerticalOffset(baseline - ty);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }

    /**
     * Runs on LoadData's background thread. Only a response whose SuccessFlag is Y is read. Items
     * of Type NAKSHATRA or MOONPHASE add rows, and other types are skipped. Any JSON error stops
     * parsing and leaves the rows appended so far.
     */
    private void loadResponse(String regResponse) {
        try {
            JSONObject jobj = new JSONObject(regResponse);
            if (jobj.getString("SuccessFlag").equals("Y")) {

                JSONObject Details = jobj.getJSONObject("Details");
                JSONArray resultArray = Details.getJSONArray("Items");

                HashMap<String, String> map = new HashMap<String, String>();
                for (int i = 0; i < resultArray.length(); i++) {


                    L.m("res", "Type " + resultArray.getJSONObject(i).getString("Type"));
                    if (resultArray.getJSONObject(i).getString("Type").equals("NAKSHATRA")) {
                        JSONArray ds = resultArray.getJSONObject(i).getJSONArray("Details");

                        for (int j = 0; j < ds.length(); j++) {
                            // A fresh map per row is required; reusing one map would make every
                            // added row show the last detail.
                            map = new HashMap<String, String>();
                            map.put("Heading", "NAKSHATRA");
                            // The first detail of each NAKSHATRA item starts selected. Its id is
                            // written to preferences on every pass of the loop, so it matches that
                            // default row.
                            if (j == 0) {
                                map.put("SelectedFlag", "Y");
                            } else {
                                map.put("SelectedFlag", "N");
                            }
                            questionPref.edit().putString("NakshatraId", ds.getJSONObject(0).getString("NakshatraId")).commit();
                            map.put("Title", ds.getJSONObject(j).getString("Title"));
                            map.put("NakshatraId", ds.getJSONObject(j).getString("NakshatraId"));
                            map.put("Description", ds.getJSONObject(j).getString("Description"));
                            map.put("Image", ds.getJSONObject(j).getString("Image"));

                            list.add(map);
                        }

                    }
                    else if (resultArray.getJSONObject(i).getString("Type").equals("MOONPHASE")) {
                        JSONArray ds = resultArray.getJSONObject(i).getJSONArray("Details");

                        for (int j = 0; j < ds.length(); j++) {
                            map = new HashMap<String, String>();
                            // The Heading is "MOON PHASE", so the "NAKSHATRA" checks in the
                            // adapter and the click listener route these rows to the other layout
                            // and make them unselectable.
                            map.put("Heading", "MOON PHASE");

                            map.put("Title", ds.getJSONObject(j).getString("Title"));
                            // Empty id and flag N keep the same keys as nakshatra rows, so readers
                            // never get null for these keys.
                            map.put("NakshatraId", "");
                            map.put("SelectedFlag", "N");
                            map.put("Description", ds.getJSONObject(j).getString("Description"));
                            map.put("Image", ds.getJSONObject(j).getString("Image"));

                            // The only place TithiId is stored. It always comes from the first
                            // moon-phase detail, whichever row is being added.
                            questionPref.edit().putString("TithiId", ds.getJSONObject(0).getString("TithiId")).commit();


                            L.m("res", "Added Type MOON PHASE");

                            list.add(map);

                        }

                    }
                }
            }
        } catch (Exception e) {
            L.m("res", "error" + e.getMessage());
        }
    }

    /**
     * Needs connectivity and a non-empty latitude; otherwise nothing loads. GetUTC resolves the
     * offset for selectedDate at lat/lon. Its Success callback stores the offset before starting
     * LoadData, so the list request uses the freshly resolved value.
     */
    private void updateLocationOffset() {
        if (NativeUtils.isDeveiceConnected()) {
            if (lat.length() != 0) {
                new GetUTC(CreateComment.this, selectedDate, lat, lon, "", new GetUTC.CompletionHandler() {
                    @Override
                    public void Success(String latitude, String longitude, String placeName, String LocationOffset, String TimeZoneId) {

                        locationOffset = LocationOffset;

                        new LoadData().execute();
                    }
                }).execute();

            }
        }
    }

    /**
     * Fetches the nakshatra and moon-phase rows for the date and location and binds them to
     * lstView.
     */
    public class LoadData extends AsyncTask<Void, Void, Boolean> {

        String regResponse;

        protected void onPreExecute() {
            // Runs on the main thread, so a repeat load replaces the rows instead of appending to
            // them.
            list.clear();

            ProgressHUD.show(CreateComment.this);
        }

        @Override
        protected Boolean doInBackground(Void... params) {

            try {
                HashMap<String, String> data = new HashMap<String, String>();
                data.put("UserToken", NativeUtils.getUserToken());
                data.put("Latitude", lat);
                data.put("Longitude", lon);
                data.put("LocationOffset", locationOffset);


                String DateTimes = dateformatted + " " + timeformatted;

                // Date is the extra as given or, without it, today's date without a time.
                if (DateTime != null) {
                    data.put("Date", DateTime);
                } else {
                    data.put("Date", dateformatted);

                }
                PostHelper jsUtil = new PostHelper();
                regResponse = jsUtil.performPostCall("https://api.example/v5/public/journal/" +
                        "getjournalnakshatra", data, CreateComment.this);

                // A cancelled task never reaches onPostExecute, so this null result is not
                // consumed there.
                if (isCancelled()) {
                    return null;
                }

                if (regResponse == null) {
                    return false;
                }

                // Fills list off the main thread. The task reports true only when at least one row
                // was parsed.
                loadResponse(regResponse);

                L.m("res", "list size " + list.size());


                if (list != null) {
                    if (list.size() != 0) {
                        return true;
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
            } catch (Exception e1) {
            }

            return false;
        }

        @Override
        protected void onPostExecute(final Boolean result) {

            ProgressHUD.dismissHUD();
            // On false the HUD closes and no adapter is set, leaving the list blank.
            if (result) {
                L.m("res", "Footer ct  " + lstView.getFooterViewsCount());

                // The adapter is created on first success and refreshed afterwards, since it reads
                // list directly.
                if (mAdapter == null) {

                    mAdapter = new AdapterPersons();
                    lstView.setAdapter(mAdapter);

                } else {

                    mAdapter.notifyDataSetChanged();
                }

            }

        }

    }

    /**
     * Renders each map in list. A row uses either the nakshatra container, with a selection mark,
     * or the other container, depending on Heading.
     */
    class AdapterPersons extends BaseAdapter {

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int i, View view, ViewGroup parent) {
            ViewHolder viewHolder = null;

            // A recycled row reuses the holder saved in its tag and skips the findViewById
            // lookups.
            if (view == null) {
                viewHolder = new ViewHolder();
                view = inflater.inflate(R.layout.take_qestionarian_row, null);

                viewHolder.nak_name = (AppCompatTextView) view.findViewById(R.id.nak_name);
                viewHolder.tt_line = (AppCompatTextView) view.findViewById(R.id.tt_line);
                viewHolder.nak_des = (AppCompatTextView) view.findViewById(R.id.nak_des);
                viewHolder.top_container = (RelativeLayout) view.findViewById(R.id.top_container);
                viewHolder.other_name = (AppCompatTextView) view.findViewById(R.id.other_name);
                viewHolder.other_des = (AppCompatTextView) view.findViewById(R.id.other_des);
                viewHolder.tt = (AppCompatTextView) view.findViewById(R.id.tt);
                viewHolder.others_container = (RelativeLayout) view.findViewById(R.id.others_container);
                viewHolder.nak_container = (RelativeLayout) view.findViewById(R.id.nak_container);
                viewHolder.nak_select = (AppCompatImageView) view.findViewById(R.id.select_nak);

                view.setTag(viewHolder);

            } else {
                viewHolder = (ViewHolder) view.getTag();
            }

            // Position 0 gets the section header and line plus its own background. Later nakshatra
            // rows hide the header and use the other background.
            if (list.get(i).get("Heading").equals("NAKSHATRA")) {
                if (i == 0) {
                    viewHolder.tt.setVisibility(View.VISIBLE);
                    viewHolder.tt_line.setVisibility(View.VISIBLE);
                    viewHolder.top_container.setBackgroundResource(R.drawable.app_background_10_corner_10_bottom_flat);

                } else {
                    viewHolder.tt.setVisibility(View.GONE);
                    viewHolder.tt_line.setVisibility(View.GONE);
                    viewHolder.top_container.setBackgroundResource(R.drawable.app_background_10_corner_10_top_flat);

                }

                // The check mark mirrors SelectedFlag, which the item click listener changes
                // before calling notifyDataSetChanged.
                if (list.get(i).get("SelectedFlag").equals("Y")) {
                    viewHolder.nak_select.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.nak_select.setVisibility(View.GONE);
                }
                viewHolder.nak_container.setVisibility(View.VISIBLE);
                viewHolder.others_container.setVisibility(View.GONE);
                viewHolder.nak_name.setText(list.get(i).get("Title"));
                viewHolder.nak_des.setText(list.get(i).get("Description"));
            } else {
                // Both container visibilities are set again here because a recycled view may come
                // from the other row type.
                viewHolder.top_container.setBackgroundResource(R.drawable.app_background_10_corner_10_top_flat);
                viewHolder.nak_container.setVisibility(View.GONE);
                viewHolder.others_container.setVisibility(View.VISIBLE);
                viewHolder.other_name.setText(list.get(i).get("Title"));
                viewHolder.other_des.setText(list.get(i).get("Description"));


            }

            return view;
        }

        /**
         * Holds the row's child views so getView looks them up once per inflated view.
         */
        public class ViewHolder {
            AppCompatTextView nak_name, tt, tt_line, nak_des;
            AppCompatTextView other_name, other_des;
            RelativeLayout top_container;
            RelativeLayout others_container;
            RelativeLayout nak_container;
            AppCompatImageView nak_select;
        }
    }

    /**
     * Requests the full tag list and installs it as the drop-down adapter for inputEditText.
     */
    private class LinkedinSkillAsyncTask extends AsyncTask<String, String, String> {

        @Override
        protected String doInBackground(String... urls) {
            suggest = new ArrayList<String>();

            String name = urls[0];
            name = name.trim();
            name = name.replace(" ", "+");
            String response = "";
            try {

                HashMap<String, String> data = new HashMap<>();
                // The Keyword sent is always empty, whatever argument the task received.
                data.put("Keyword", "");

                PostHelper jsUtil = new PostHelper();
                response = jsUtil.performPostCall("https://api.example/v5/public/app/gettags",
                        data, CreateComment.this);

                Log.v("res", "res" + response);

                return response;
            } catch (Exception e) {
                Log.w("Error", e.getMessage());
            }
            return null;
        }

        @Override
        protected void onPostExecute(String response) {
            // A null response means the request threw. Parse failures are swallowed, so
            // suggestions simply stay absent.
            if (response != null) {

                try {
                    JSONObject jobj = new JSONObject(response);
                    if ("Y".equals(jobj.getString("SuccessFlag"))) {
                        JSONObject Details = jobj.getJSONObject("Details");
                        JSONArray resultArray = Details.getJSONArray("Tags");

                        for (int i = 0; i < resultArray.length(); i++) {
                            String originalString = resultArray.getJSONObject(i).getString("Tags");
                            suggest.add(originalString);
                        }

                        Log.v("res", "sugg " + suggest);

                        // Built after suggest is filled; filtering uses the token marked by the
                        // custom tokenizer.
                        ArrayAdapter<String> adapter = new ArrayAdapter<>(CreateComment.this, android.R.layout.simple_dropdown_item_1line, suggest);
                        inputEditText.setAdapter(adapter);
                    }
                } catch (Exception e) {

                }

            }
        }
    }

    // Add Journal

    public class AddJournal extends AsyncTask<String, Void, String> {

        /**
         * Shows the HUD. onPostExecute dismisses it whatever the outcome.
         */
        public void onPreExecute() {
            ProgressHUD.show(CreateComment.this);

        }

        /**
         * Reads params in the order set by the Add click: latitude, longitude, nakshatra id, text,
         * tithi id, offset.
         */
        protected String doInBackground(String... params) {

            try {

                HashMap<String, String> data = new HashMap<>();
                data.put("JournalType", "Comment");
                // TagsJson is serialized at run time, using the value from the Add click that
                // started this task.
                data.put("TagsJson", TagsJson.toString());
                data.put("Latitude", params[0]);
                data.put("Longitude", params[1]);
                data.put("UserToken", NativeUtils.getUserToken());
                data.put("CommentText", params[3]);
                // Falls back to the date and time captured in onCreate, in the form yyyy-MM-dd
                // HH:mm:ss.
                if (DateTime == null) {
                    data.put("DateTime", dateformatted + " " + timeformatted);
                } else {
                    data.put("DateTime", DateTime);
                }

                data.put("NakshatraId", params[2]);
                data.put("TithiId", params[4]);
                data.put("LocationOffset", params[5]);

                L.m("res", "2");
                PostHelper jsUtil = new PostHelper();
                String response = jsUtil.performPostCall("https://api.example/v5/public/journal/" +
                        "addjournal", data, CreateComment.this);
                Log.v("res", "res Add Text " + response);

                return response;
            } catch (Exception e) {
                // Any failure returns null, so onPostExecute only closes the HUD and the text
                // stays for another try.
                return null;
            }
        }

        protected void onPostExecute(String response) {

            ProgressHUD.dismissHUD();
            if (response != null) {

                try {
                    JSONObject jobj = new JSONObject(response);
                    if ("Y".equals(jobj.getString("SuccessFlag"))) {

                        // Success wipes all QUESTIONS_PREF entries. The flags clear the existing
                        // task so the dashboard starts fresh on its journal view, and this screen
                        // finishes.
                        questionPref.edit().clear().commit();
                        Intent intent = new Intent(CreateComment.this, DashBoard.class);
                        intent.putExtra("SHOW_InDASBOARD", "SHOW_Journal");
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        finish();

                    }
                } catch (Exception e) {

                }

            }
        }
    }

}

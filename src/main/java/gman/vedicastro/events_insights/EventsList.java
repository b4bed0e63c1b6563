/*
 * Shows the event insights saved for one profile as a list, lets the user switch profile, and
 * opens screens to view, create, edit or delete an event. LoadData posts the profile to the list
 * endpoint, fills the shared horalist and refreshes AdapterPersons. Row clicks and the per-row
 * menu read the same horalist by position. DeleteProfile posts a delete and, on confirmation,
 * drops the row at its captured position. onResume reloads whenever the device is online and event
 * insights is unlocked, otherwise it opens the purchase popup and closes; back goes to the
 * dashboard for push or link launches, or when the Goto extra says Home.
 */
package gman.vedicastro.events_insights;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import gman.vedicastro.R;
import gman.vedicastro.activity.DashBoard;
import gman.vedicastro.activity.NewInAppPopUp;
import gman.vedicastro.adapters.ArticlesListCommonAdapater;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.dialogs.ProfileSelectDialog;
import gman.vedicastro.dialogs.ProgressHUD;
import gman.vedicastro.logging.L;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.PopupBelowAnchorWithWrap_Ht;
import gman.vedicastro.utils.PostHelper;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.UtilsKt;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Activity that owns the event list state; the AsyncTasks and listeners below are inner classes
 * that read and write its fields directly on the main thread.
 */
public class EventsList extends BaseActivity {
    /**
     * ProfileId starts from the intent extra, falls back to the master profile, and is replaced
     * when the user picks another profile; every request and launched screen reads its value at
     * the moment it runs.
     */
    private String ProfileId, ProfileName, Place, Datetime;
    private AdapterPersons mAdapter;
    private LayoutInflater inflater;
    /**
     * One map per event with the string fields InsightId, EventName, Date, Time, Latitude,
     * Longitude and Place; list indexes equal adapter positions, which all click handlers use to
     * look rows up.
     */
    private ArrayList<HashMap<String, String>> horalist = new ArrayList<>();
    /**
     * Wrapper around the articles recycler, made visible only when the list response carries a
     * non-empty ModuleArticles array.
     */
    private LinearLayoutCompat  layArticles;
    private RecyclerView recyclerArticles;

    private AppCompatTextView update_profile_name, update_profile_change;
    private LinearLayoutCompat layoutChart, update_profile_select;
    /**
     * Decides where back leads: true sends the user to a fresh dashboard instead of the previous
     * screen.
     */
    private boolean isOpenedFromPush = false;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 50 is the one used by the "add"
        // button, so the list reloads only after an event was created there and only when online.
        if (resultCode == RESULT_OK && requestCode == 50 && NativeUtils.isDeveiceConnected())
            new LoadData().execute();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A failure to apply the language is only printed, so the screen still opens with the
        // default strings.
        try {
            UtilsKt.languageSet(getBaseContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The two tracking calls run only when event insights is unlocked; locked users are
        // redirected from onResume instead.
        if (Pricing.getEventInsights()) {
            NativeUtils.eventnew("event_insights", Pricing.getEventInsights(), true);
            UtilsKt.CIOPurchaseEvent("", "", false, false, true, true, "event_insights_view");
        }

        setContentView(R.layout.events_list);
        layArticles = (LinearLayoutCompat) findViewById(R.id.layArticles);
        recyclerArticles = (RecyclerView) findViewById(R.id.recyclerArticles);
        recyclerArticles.setHasFixedSize(true);
        recyclerArticles.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerArticles.setNestedScrollingEnabled(false);

        ((AppCompatTextView) findViewById(R.id.add)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_add());
        setupNavigationBar(UtilsKt.getPrefs().getLanguagePrefs().getStr_event_insights(), "eventinsights");
        floatingViewListener((RelativeLayout) findViewById(R.id.rlFloatingShortCut));
        inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        ProfileId = getIntent().getStringExtra("ProfileId");
        ProfileName = getIntent().getStringExtra("ProfileName");
        ListView listView = (ListView) findViewById(R.id.lstview);

        Intent passedIntent = getIntent();
        // The IsFromPush extra is read first; a VIEW intent that carries data then forces the flag
        // to true whatever the extra said.
        if (getIntent().hasExtra("IsFromPush")) {
            isOpenedFromPush = getIntent().getBooleanExtra("IsFromPush", false);
        }
        if (passedIntent != null && passedIntent.getData() != null && passedIntent.getAction() != null) {
            if (passedIntent.getAction().equalsIgnoreCase(Intent.ACTION_VIEW)) {
                isOpenedFromPush = true;
            }
        }

        // Missing or empty ProfileId means no profile was passed, so both id and name come from
        // the master profile and the label matches the id that requests will use.
        if (ProfileId == null || ProfileId.length() <= 0) {
            ProfileId = UtilsKt.getPrefs().getMasterProfileId();
            ProfileName = UtilsKt.getPrefs().getMasterProfileName();
        }
        update_profile_name = (AppCompatTextView) findViewById(R.id.updated_name);
        update_profile_change = (AppCompatTextView) findViewById(R.id.updated_name_change);
        update_profile_select = (LinearLayoutCompat) findViewById(R.id.updated_profile_select);

        update_profile_name.setText(ProfileName);
        // A pick is applied only while online; offline, the previous profile, label and list stay
        // as they were.
        update_profile_select.setOnClickListener(v -> ProfileSelectDialog.Companion.show(EventsList.this, update_profile_change, item -> {
            if (NativeUtils.isDeveiceConnected()) {
                ProfileId = item.getProfileId();
                ProfileName = item.getProfileName();
                update_profile_name.setText(ProfileName);
                new LoadData().execute();
            }
        }));


        findViewById(R.id.add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(EventsList.this, CreateEditEvents.class);
                intent.putExtra("ProfileId", ProfileId);
                // Request code 50 is the one onActivityResult checks, so only a successful create
                // from here triggers its reload.
                startActivityForResult(intent, 50);
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(EventsList.this, EventsInsightData.class);
                // The row position indexes horalist directly, and DateTime is built as the Date
                // and Time strings joined by one space, so Date "D" and Time "T" give "D T".
                intent.putExtra("InsightId", horalist.get(position).get("InsightId"));
                intent.putExtra("ProfileId", ProfileId);
                intent.putExtra("Place", horalist.get(position).get("Place"));
                intent.putExtra("DateTime", horalist.get(position).get("Date") + " " + horalist.get(position).get("Time"));
                startActivity(intent);
            }
        });
        // The adapter is stored in mAdapter in the same step so LoadData and DeleteProfile can
        // notify it after changing horalist.
        listView.setAdapter(mAdapter = new AdapterPersons());
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Offline, nothing happens and the list keeps whatever it showed before.
        if (NativeUtils.isDeveiceConnected()) {
            if (Pricing.getEventInsights()) {
                new LoadData().execute();
            } else {
                Intent intent = new Intent(EventsList.this, NewInAppPopUp.class);
                intent.putExtra("ProfileId", ProfileId);
                intent.putExtra("IsFromPush", true);
                intent.putExtra("productId", "1097");
                startActivity(intent);
                finish();
            }
        }
    }

    /**
     * Fetches the event list off the main thread and rebuilds horalist and the articles section on
     * the main thread in onPostExecute.
     */
    private class LoadData extends AsyncTask<String, Void, Boolean> {
        private String dataregResponse = "";

        @Override
        protected void onPreExecute() {
            // The progress HUD shown here is dismissed first thing in onPostExecute, whatever the
            // outcome.
            ProgressHUD.show(EventsList.this);
        }

        @Override
        protected Boolean doInBackground(String... params) {
            try {
                HashMap<String, String> postDataParams = new HashMap<>();
                postDataParams.put("UserToken", NativeUtils.getUserToken());
                postDataParams.put("ProfileId", ProfileId);
                // The "Y" flag goes with the request, and onPostExecute then looks for a
                // ModuleArticles array in the Details object.
                postDataParams.put("ModuleArticlesFlag", "Y");
                PostHelper jsonParser = new PostHelper();
                dataregResponse = jsonParser.performPostCall("https://api.example/v5/public/profile/listeventinsights", postDataParams, EventsList.this);
                // A cancelled task returns false so onPostExecute skips parsing and leaves the
                // list as it is.
                if (isCancelled()) return false;
                // A null or empty body counts as failure; any exception from the post is logged
                // and also yields false.
                return dataregResponse != null && dataregResponse.length() != 0;
            } catch (Exception e) {
                L.error(e);
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean result) {
            try {
                ProgressHUD.dismissHUD();
                if (result && dataregResponse != null && !dataregResponse.isEmpty()) {
                    JSONObject jsonobj = new JSONObject(dataregResponse);
                    // Any SuccessFlag other than "Y" leaves the previous rows on screen; a missing
                    // key throws and is caught by the outer handler with the same effect.
                    if (jsonobj.getString("SuccessFlag").equals("Y")) {
                        JSONObject jsondetailobj = jsonobj.getJSONObject("Details");
                        JSONArray regarrar = jsondetailobj.getJSONArray("Items");
                        // The list is replaced rather than appended, so repeated loads from
                        // onResume, profile changes and returns from create never duplicate rows.
                        horalist.clear();
                        mAdapter.notifyDataSetChanged();
                        // getString throws when an item lacks any of the seven keys, which ends
                        // the loop and is caught by the outer handler.
                        for (int i = 0; i < regarrar.length(); i++) {
                            HashMap<String, String> map = new HashMap<>();
                            map.put("InsightId", regarrar.getJSONObject(i).getString("InsightId"));
                            map.put("EventName", regarrar.getJSONObject(i).getString("EventName"));
                            map.put("Date", regarrar.getJSONObject(i).getString("Date"));
                            map.put("Time", regarrar.getJSONObject(i).getString("Time"));
                            map.put("Latitude", regarrar.getJSONObject(i).getString("Latitude"));
                            map.put("Longitude", regarrar.getJSONObject(i).getString("Longitude"));
                            map.put("Place", regarrar.getJSONObject(i).getString("Place"));
                            horalist.add(map);
                        }
                        // Notifying once after the loop redraws all new rows in one pass.
                        mAdapter.notifyDataSetChanged();

                        // Article errors are caught here on their own so they cannot affect the
                        // event rows already rebuilt above.
                        try {
                            // A missing ModuleArticles key or an empty array hides the section.
                            if (jsondetailobj.has("ModuleArticles")) {
                                JSONArray articleArray = jsondetailobj.getJSONArray("ModuleArticles");
                                if (articleArray.length() > 0) {
                                    layArticles.setVisibility(View.VISIBLE);
                                    ArticlesListCommonAdapater articlesListAdapter = new ArticlesListCommonAdapater(EventsList.this, articleArray, "");
                                    recyclerArticles.setAdapter(articlesListAdapter);
                                } else layArticles.setVisibility(View.GONE);
                            } else layArticles.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            } catch (Exception e) {
                L.error(e);
            }
        }
    }

    /**
     * Row menu listener: captures the row position when the row is bound and opens a popup below
     * the tapped view with edit and delete actions for that row.
     */
    private class ClcikMore implements View.OnClickListener {
        private int _ID;

        ClcikMore(int id) {
            _ID = id;
        }

        @Override
        public void onClick(View v) {

            // Create a new PopupWindow
            final PopupBelowAnchorWithWrap_Ht my_popup = new PopupBelowAnchorWithWrap_Ht(v);
            // Inflated without a parent because the view becomes the popup's content, not part of
            // the list.
            View inf = inflater.inflate(R.layout.events_drop_popup, null);
            AppCompatTextView edit = (AppCompatTextView) inf.findViewById(R.id.editevent);
            AppCompatTextView delete = (AppCompatTextView) inf.findViewById(R.id.deleteevent);

            edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The popup is closed before leaving so it is not left attached to this
                    // window.
                    my_popup.dismiss();
                    Intent intent = new Intent(EventsList.this, CreateEditEvents.class);
                    intent.putExtra("InsightId", horalist.get(_ID).get("InsightId"));
                    intent.putExtra("ProfileId", ProfileId);
                    intent.putExtra("EventName", horalist.get(_ID).get("EventName"));
                    intent.putExtra("Date", horalist.get(_ID).get("Date"));
                    intent.putExtra("Time", horalist.get(_ID).get("Time"));
                    intent.putExtra("Place", horalist.get(_ID).get("Place"));
                    intent.putExtra("Latitude", horalist.get(_ID).get("Latitude"));
                    intent.putExtra("Longitude", horalist.get(_ID).get("Longitude"));
                    // Started without a result code, so the list refreshes through onResume when
                    // the user comes back, not through onActivityResult.
                    startActivity(intent);
                }
            });
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    my_popup.dismiss();
                    // The YES and NO buttons each close the dialog; only YES starts the delete.
                    AlertDialog.Builder ab = new AlertDialog.Builder(EventsList.this, UtilsKt.getAlertDialogTheme());
                    ab.setTitle("Delete");
                    ab.setMessage("Delete this Event?");
                    ab.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            // The position goes to the constructor for the local removal, while
                            // the InsightId goes as the single execute argument read as params[0].
                            new DeleteProfile(_ID).execute(horalist.get(_ID).get("InsightId"));
                            dialog.dismiss();
                        }
                    });
                    ab.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            dialog.dismiss();
                        }
                    });

                    AlertDialog deleteRequest = ab.create();
                    deleteRequest.show();
                }
            });

            my_popup.setContentView(inf);
            my_popup.showAt();
        }
    }

    /**
     * Deletes one event on the server and removes its row locally once the server confirms.
     */
    private class DeleteProfile extends AsyncTask<String, Void, Boolean> {
        private int selectedPosition;
        private String regResponse;

        DeleteProfile(int _ID) {
            selectedPosition = _ID;
        }

        @Override
        protected void onPreExecute() {
            ProgressHUD.show(EventsList.this);
        }

        @Override
        protected Boolean doInBackground(String... params) {
            try {
                HashMap<String, String> postDataParams = new HashMap<>();
                postDataParams.put("ProfileId", ProfileId);
                postDataParams.put("UserToken", NativeUtils.getUserToken());
                // params[0] is the InsightId, so execute must be given exactly one argument.
                postDataParams.put("InsightId", params[0]);

                PostHelper jsonParser = new PostHelper();
                regResponse = jsonParser.performPostCall("https://api.example/v5/public/profile/deleteeventinsights", postDataParams, EventsList.this);
                if (isCancelled()) return false;
                // Only a response whose SuccessFlag is "Y" counts as success, so the row is
                // removed locally only when the server confirmed the delete.
                return regResponse != null && new JSONObject(regResponse).optString("SuccessFlag").equals("Y");
            } catch (Exception e) {
                L.error(e);
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean result) {
            // The HUD is dismissed before the result is checked, so a failed delete just leaves
            // the list unchanged.
            ProgressHUD.dismissHUD();
            if (result) {
                // Removal by the position captured when the row's menu was bound; notify follows
                // so the ListView redraws with shifted positions.
                horalist.remove(selectedPosition);
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Adapter that reads horalist live; getCount and getView always reflect the list's current
     * contents.
     */
    private class AdapterPersons extends BaseAdapter {
        @Override
        public int getCount() {
            return horalist.size();
        }

        @Override
        public Object getItem(int i) {
            return horalist.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The item id is the position itself, matching how click handlers index horalist.
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder viewHolder;

            // Rows are inflated once and reused; the holder in the view's tag saves repeated
            // findViewById lookups on recycled rows.
            if (view == null) {
                viewHolder = new ViewHolder();
                view = inflater.inflate(R.layout.events_list_row, null);
                viewHolder.stitle = (AppCompatTextView) view.findViewById(R.id.name);
                viewHolder.more = (AppCompatImageView) view.findViewById(R.id.more);
                view.setTag(viewHolder);
            } else
                viewHolder = (ViewHolder) view.getTag();

            viewHolder.stitle.setText(horalist.get(i).get("EventName"));
            // A new listener is set on every bind so a recycled row's menu button targets its
            // current position, not the one it was first built for.
            viewHolder.more.setOnClickListener(new ClcikMore(i));

            return view;
        }

        class ViewHolder {
            AppCompatTextView stitle;
            AppCompatImageView more;
        }
    }

    @Override
    public void onBackPressed() {

        // The three flags clear the task and start the dashboard as its new root, so back from a
        // push or link launch lands on the dashboard.
        if (isOpenedFromPush) {
            Intent intent = new Intent(this, DashBoard.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        } else {
            // A Goto extra equal to "Home", in any case, also opens the dashboard; any other value
            // or no extra just closes this screen.
            if (getIntent().hasExtra("Goto")) {
                if (getIntent().getStringExtra("Goto").equalsIgnoreCase("Home")) {
                    Intent intent = new Intent(this, DashBoard.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            }
        }
        // Runs on every path, so this activity closes after any dashboard start above.
        super.onBackPressed();
    }
}

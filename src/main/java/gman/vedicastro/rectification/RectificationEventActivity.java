/*
 * Shows the rectification events of one profile as a list fetched from the server, and lets the
 * user add, edit or delete them. Each time the screen resumes, it checks the connection and the
 * purchase state, then runs LoadData. LoadData posts to the list endpoint, rebuilds horalist and
 * refreshes AdapterPersons, which draws one row per entry. Each row's more icon opens a popup:
 * edit opens AddEditRectificationEvent, and delete asks for confirmation, then runs DeleteProfile,
 * which removes the row once the server reports success. horalist, ProfileId, inflater and
 * mAdapter are set up in onCreate and then shared by the adapter, the popup and both tasks.
 */
package gman.vedicastro.rectification;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import gman.vedicastro.R;
import gman.vedicastro.activity.DashBoard;
import gman.vedicastro.activity.NewInAppPopUp;
import gman.vedicastro.base.BaseActivity;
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

public class RectificationEventActivity extends BaseActivity {
    /**
     * Each entry maps the keys EventId, EventName and EventDate to strings copied from one server
     * item. It is only changed in the tasks' onPostExecute, which runs on the main thread, so it
     * never changes while the adapter is reading it.
     */
    private ArrayList<HashMap<String, String>> horalist = new ArrayList<>();
    private LayoutInflater inflater;
    /**
     * Comes from the ProfileId extra, or from the master profile id when that extra is null or
     * empty; every request and child screen is sent this value.
     */
    private String ProfileId;
    private AdapterPersons mAdapter;
    /**
     * Set only when the screen was started by an ACTION_VIEW intent carrying a data URI;
     * onBackPressed reads it.
     */
    private boolean isOpenedFromPush = false;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 50 matches the add button's startActivityForResult, so a saved new event
        // reloads the list, provided the device is online.
        if (resultCode == RESULT_OK && requestCode == 50 && NativeUtils.isDeveiceConnected()) {
            new LoadData().execute();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // A failure while setting the language is printed and ignored, so the layout below
            // still loads.
            UtilsKt.languageSet(getBaseContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_rectification_event);


        RelativeLayout rlFloatingShortCut = findViewById(R.id.rlFloatingShortCut);
        floatingViewListener(rlFloatingShortCut);
        setupNavigationBar(UtilsKt.getPrefs().getLanguagePrefs().getStr_rectification_events(), "");
        inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ProfileId = getIntent().getStringExtra("ProfileId");
        ListView listView = (ListView) findViewById(R.id.lstview);
        AppCompatTextView tvAdd = (AppCompatTextView) findViewById(R.id.add);
        tvAdd.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_add());

        Intent intent = getIntent();
        if (intent != null) {
            if (intent.getData() != null) {
                if (intent.getAction() != null && intent.getAction().equalsIgnoreCase(Intent.ACTION_VIEW)) {
                    isOpenedFromPush = true;
                }
            }
        }

        // The empty branch keeps a non-empty extra as it is; any other case falls back to the
        // stored master profile.
        if (ProfileId != null && ProfileId.length() > 0) {
        } else {
            ProfileId = UtilsKt.getPrefs().getMasterProfileId();
        }
        findViewById(R.id.add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(RectificationEventActivity.this, AddEditRectificationEvent.class);
                intent.putExtra("ProfileId", ProfileId);
                // Started for a result so that onActivityResult can reload once the new event is
                // saved.
                startActivityForResult(intent, 50);
            }
        });
        // mAdapter is assigned here because both tasks call notifyDataSetChanged on it; they are
        // only started from onResume or later, which follows onCreate.
        listView.setAdapter(mAdapter = new AdapterPersons());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // While offline nothing is requested, and the list keeps whatever it showed before.
        if (NativeUtils.isDeveiceConnected()) {
            if (Pricing.getRectification()) {
                new LoadData().execute();
            } else {
                // When the rectification check returns false, this screen is replaced by the
                // purchase popup for the same profile and is then closed.
                Intent in = new Intent(this, NewInAppPopUp.class);
                in.putExtra("ProfileId", ProfileId);
                in.putExtra("IsFromPush", true);
                in.putExtra("productId", "1273");
                startActivity(in);
                finish();
            }
        }
    }


    @Override
    public void onBackPressed() {
        // When opened from a link, back rebuilds the task with DashBoard as its only screen, so
        // the user does not leave the app.
        if (isOpenedFromPush) {
            Intent intent = new Intent(this, DashBoard.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();

        } else if (getIntent().hasExtra("Goto") && getIntent().getStringExtra("Goto").equalsIgnoreCase("Home")) {
            // A Goto extra equal to Home, in any case, also sends the user to a fresh DashBoard.
            Intent intent = new Intent(this, DashBoard.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);

        }
        // Runs in every branch, so this activity always finishes as usual after any redirect.
        super.onBackPressed();
    }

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
            // Rows have no stable id; the position serves as one.
            return i;
        }

        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {

            ViewHolder gholder;

            // A new row is inflated only when the list has no recycled view; otherwise the
            // ViewHolder tag avoids repeating the findViewById lookups.
            if (view == null) {
                gholder = new ViewHolder();
                view = inflater.inflate(R.layout.events_list_row, null);
                gholder.stitle = (AppCompatTextView) view.findViewById(R.id.name);
                gholder.more = (AppCompatImageView) view.findViewById(R.id.more);
                gholder.img_forward = (AppCompatImageView) view.findViewById(R.id.img_forward);
                view.setTag(gholder);
            } else {
                gholder = (ViewHolder) view.getTag();
            }

            // The forward arrow in the shared row layout is hidden on every row of this list.
            gholder.img_forward.setVisibility(View.GONE);

            gholder.stitle.setText(horalist.get(i).get("EventName"));

            // A fresh listener is attached on each bind, so a recycled row always carries the
            // position it is showing now.
            gholder.more.setOnClickListener(new ClcikMore(i));

            return view;
        }

        class ViewHolder {
            AppCompatTextView stitle;
            AppCompatImageView img_forward, more;

        }
    }


    private class ClcikMore implements View.OnClickListener {
        /**
         * The list position captured when the row was bound; edit and delete both read horalist at
         * this index.
         */
        private int selectedPosition;

        ClcikMore(int pos) {
            selectedPosition = pos;
        }

        @Override
        public void onClick(final View view) {

            // The popup is anchored to the tapped more icon.
            final PopupBelowAnchorWithWrap_Ht my_popup = new PopupBelowAnchorWithWrap_Ht(view);
            View inflatedView = inflater.inflate(R.layout.events_drop_popup, null);
            final AppCompatTextView edit = (AppCompatTextView) inflatedView.findViewById(R.id.editevent);
            final AppCompatTextView delete = (AppCompatTextView) inflatedView.findViewById(R.id.deleteevent);

            edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    my_popup.dismiss();
                    // Opened with startActivity, not for a result, so the edited event shows up
                    // through the reload in onResume.
                    Intent in = new Intent(RectificationEventActivity.this, AddEditRectificationEvent.class);
                    in.putExtra("EventId", horalist.get(selectedPosition).get("EventId"));
                    in.putExtra("ProfileId", ProfileId);
                    in.putExtra("EventName", horalist.get(selectedPosition).get("EventName"));
                    in.putExtra("EventDate", horalist.get(selectedPosition).get("EventDate"));
                    startActivity(in);
                }
            });
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    my_popup.dismiss();
                    final AlertDialog.Builder builder1 = new AlertDialog.Builder(RectificationEventActivity.this, UtilsKt.getAlertDialogTheme());
                    builder1.setTitle("Delete");
                    builder1.setMessage("Delete this Event?");
                    builder1.setPositiveButton("YES",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {

                                    // The EventId goes to the task as its argument, and the
                                    // position is kept so the matching row can be removed once the
                                    // server confirms.
                                    new DeleteProfile(selectedPosition).execute(horalist.get(selectedPosition).get("EventId"));
                                    dialog.dismiss();
                                }
                            });

                    builder1.setNegativeButton("NO",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {

                                    dialog.dismiss();
                                }
                            });

                    AlertDialog alert11 = builder1.create();
                    alert11.show();

                }
            });
            my_popup.setContentView(inflatedView);
            my_popup.showAt();
        }
    }

    private class LoadData extends AsyncTask<String, Void, Boolean> {

        /**
         * Holds the raw response so onPostExecute can parse it on the main thread.
         */
        private String dataregResponse = "";

        @Override
        protected void onPreExecute() {
            ProgressHUD.show(RectificationEventActivity.this);

        }

        @Override
        protected Boolean doInBackground(String... strings) {

            try {

                HashMap<String, String> postDataParams = new HashMap<String, String>();
                postDataParams.put("UserToken", NativeUtils.getUserToken());
                postDataParams.put("ProfileId", ProfileId);

                PostHelper httpHandler = new PostHelper();
                // Posts the user token and profile id; the call blocks this background thread
                // until it returns.
                this.dataregResponse = httpHandler.performPostCall("https://api.example/v5/public/Rectification/listevents", postDataParams, RectificationEventActivity.this);

                if (isCancelled())
                    return false;

                // At this stage success only means a non-empty body; whether the server accepted
                // the request is decided while parsing.
                if (this.dataregResponse != null && this.dataregResponse.length() != 0) {
                    return true; // We received some data
                } else
                    return false; // We have a problem

            } catch (Exception exe) {
                L.error(exe);
                return false;
            }
        }


        @Override
        protected void onPostExecute(Boolean success) {
            try {

                // Dismissed before parsing, so the progress indicator closes even when the JSON
                // below throws.
                ProgressHUD.dismissHUD();

                if (success) {
                    if (this.dataregResponse != null && !this.dataregResponse.isEmpty()) {

                        JSONObject jsnRoot = new JSONObject(this.dataregResponse);
                        // getString throws when SuccessFlag is missing; the catch logs it and
                        // leaves the list unchanged.
                        if (jsnRoot.getString("SuccessFlag").equals("Y")) {
                            JSONObject jsnDetails = jsnRoot.getJSONObject("Details");
                            JSONArray jsnItems = jsnDetails.getJSONArray("Items");
                            // The list is cleared and refilled, not merged, so repeated loads
                            // never duplicate rows. If an item lacks one of the three keys,
                            // getString throws during the loop and the rows added so far remain.
                            horalist.clear();
                            // The adapter is told right away that the list is now empty, before it
                            // is refilled.
                            mAdapter.notifyDataSetChanged();
                            for (int i = 0; i < jsnItems.length(); i++) {

                                HashMap<String, String> hashmap = new HashMap<>();
                                hashmap.put("EventId", jsnItems.getJSONObject(i).getString("EventId"));
                                hashmap.put("EventName", jsnItems.getJSONObject(i).getString("EventName"));
                                hashmap.put("EventDate", jsnItems.getJSONObject(i).getString("EventDate"));
                                horalist.add(hashmap);
                            }
                            mAdapter.notifyDataSetChanged();

                        }

                    }
                }
            } catch (Exception ex) {
                L.error(ex);
            }
        }
    }


    private class DeleteProfile extends AsyncTask<String, Void, Boolean> {

        /**
         * The row index to remove after a confirmed delete.
         */
        private int selectedPosition;
        private String regResponse;


        DeleteProfile(int positon) {
            this.selectedPosition = positon;
        }

        @Override
        protected void onPreExecute() {

            ProgressHUD.show(RectificationEventActivity.this);

        }

        @Override
        protected Boolean doInBackground(String... strings) {

            try {

                HashMap<String, String> postDataParams = new HashMap<String, String>();
                postDataParams.put("ProfileId", ProfileId);
                postDataParams.put("UserToken", NativeUtils.getUserToken());
                // strings[0] is the EventId passed to execute from the delete dialog.
                postDataParams.put("Id", strings[0]);

                PostHelper httpHandler = new PostHelper();
                // Posts the profile id, the user token and the event id; a reply that is not valid
                // JSON throws and is caught below as a failure.
                this.regResponse = httpHandler.performPostCall("https://api.example/v5/public/Rectification/deleteevents", postDataParams, RectificationEventActivity.this);

                if (isCancelled())
                    return false;
                // Only a response whose SuccessFlag is Y counts as success, so a reply saying
                // the delete failed keeps the row.
                if (this.regResponse != null && new JSONObject(this.regResponse).optString("SuccessFlag").equals("Y")) {
                    return true; // We received some data
                } else
                    return false; // We have a problem

            } catch (Exception exe) {
                L.error(exe);
                return false;
            }
        }


        @Override
        protected void onPostExecute(Boolean success) {

            // Dismissed whatever the outcome, so a failed delete still releases the screen.
            ProgressHUD.dismissHUD();

            if (success) {

                // Removes by the position captured when the popup was opened; on failure the list
                // stays exactly as it was.
                horalist.remove(selectedPosition);
                mAdapter.notifyDataSetChanged();
            }
        }
    }
}

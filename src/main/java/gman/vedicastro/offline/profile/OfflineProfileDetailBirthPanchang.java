/*
 * Shows an offline birth panchang for one profile as a scrolling list of sections, each holding
 * titled detail rows. onCreate reads the profile's birth date, coordinates and location offset
 * from the launching intent into shared fields, and the profile picker dialog can later overwrite
 * those same fields. Each time the fields are set, a GetData task copies them on the UI thread,
 * runs the BirthPanchangHelper calculations in the background and hands the resulting list to a
 * fresh AdapterPersons. The info icons and the header help link open InfoDetail with a type string
 * naming the topic.
 */
package gman.vedicastro.offline.profile;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrerel.helpers.BirthPanchangHelper;
import com.syrerel.models.Models;

import gman.vedicastro.R;
import gman.vedicastro.activity.InfoDetail;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.dialogs.ProfileSelectDialog;
import gman.vedicastro.logging.L;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.UtilsKt;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class OfflineProfileDetailBirthPanchang extends BaseActivity {

    private RecyclerView mRecyclerView;

    private LayoutInflater layoutInflater;

    /**
     * Starts at the current time and only takes the birth moment once an intent date or a picked
     * profile is parsed, so a missing or unparsable date computes the panchang for now.
     */
    private Calendar birthCalendar = Calendar.getInstance();
    private String birthLat;
    private String birthLon;
    private String birthLocationOffset;

    private String ProfileId, ProfileName;
    AppCompatTextView update_profile_name, update_profile_change;
    LinearLayoutCompat updated_profile_select;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_profile_panchang);

        ((AppCompatTextView) findViewById(R.id.updated_name_change)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_change());
        ((AppCompatTextView) findViewById(R.id.whatisthis)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_what_is_panchang());
        ((AppCompatTextView) findViewById(R.id.header)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_birth_panchang());
        ((AppCompatTextView) findViewById(R.id.tvSwitchToOnline)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_switch_to_online());
        configOfflineToOnlineSwitcher();

        // Activity-level inflater that onBindViewHolder reuses for the inner detail rows.
        layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Absent extras leave these strings null, and they flow as they are into the calculation
        // and the profile name label.
        if (getIntent() != null) {
            ProfileId = getIntent().getStringExtra("ProfileId");
            ProfileName = getIntent().getStringExtra("ProfileName");

            birthLat = getIntent().getStringExtra("birthlat");
            birthLon = getIntent().getStringExtra("birthlon");
            birthLocationOffset = getIntent().getStringExtra("birthlocationOffset");

            try {
                // The intent date uses the display pattern with weekday, day, year and a 12-hour
                // clock with AM/PM; a parse failure is logged and birthCalendar keeps its
                // current-time value.
                if (getIntent().hasExtra("formatedDate")) {
                    String formatedDate = getIntent().getStringExtra("formatedDate");

                    SimpleDateFormat formatter = NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a");
                    Date birthDate = formatter.parse(formatedDate);

                    birthCalendar.setTime(birthDate);
                }
            } catch (Exception e) {
                L.error(e);
            }
        }

        mRecyclerView = findViewById(R.id.lvExp);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        findViewById(R.id.layoutBack).setOnClickListener(view -> {
            onBackPressed();
        });

        // The header help link uses the fixed PROFILEPANCHANG type, while the section info icons
        // pass their own subtype through ClickInfo.
        findViewById(R.id.whatisthis).setOnClickListener(view -> {
            Intent intent = new Intent(this, InfoDetail.class);
            intent.putExtra("Type", "PROFILEPANCHANG");
            startActivity(intent);
        });

        update_profile_name = (AppCompatTextView) findViewById(R.id.updated_name);
        update_profile_change = (AppCompatTextView) findViewById(R.id.updated_name_change);
        updated_profile_select = (LinearLayoutCompat) findViewById(R.id.updated_profile_select);

        update_profile_name.setText(ProfileName);

        // Picking another profile replaces every birth field and recomputes; the date is parsed
        // first, so a malformed date of birth throws before any field changes and the screen keeps
        // the previous profile.
        updated_profile_select.setOnClickListener(view -> {
            ProfileSelectDialog.Companion.show(this, update_profile_change, profileListModel -> {
                try {
                    SimpleDateFormat formatter = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss");
                    Date birthDate = formatter.parse(profileListModel.getDateOfBirth());

                    ProfileId = profileListModel.getProfileId();
                    ProfileName = profileListModel.getProfileName();

                    birthLat = profileListModel.getLatitude();
                    birthLon = profileListModel.getLongitude();
                    birthLocationOffset = profileListModel.getLocationOffset();

                    birthCalendar.setTime(birthDate);

                    update_profile_name.setText(ProfileName);
                    new GetData().execute();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        });

        // First computation, for the intent's profile or, without a usable date, for the current
        // moment.
        new GetData().execute();
    }

    /**
     * Background panchang computation for the birth fields as they stood when the task was
     * started.
     */
    private class GetData extends AsyncTask<Void, Void, List<Models.BirthPanchangModel>> {
        private Date taskDate;
        private String taskLat, taskLon, taskLocationOffset;

        /**
         * Copies the shared fields while still on the UI thread, so a profile picked while
         * doInBackground runs cannot mix one profile's date with another's coordinates; the next
         * task picks up the new values.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            taskDate = birthCalendar.getTime();
            taskLat = birthLat;
            taskLon = birthLon;
            taskLocationOffset = birthLocationOffset;
        }

        @Override
        protected List<Models.BirthPanchangModel> doInBackground(Void... voids) {

            // Each calculate call returns the helper itself, so the chain runs hora, dina, tithi,
            // nakshatra, yoga and karana in that order on one instance before getData collects the
            // rows.
            BirthPanchangHelper birthPanchangCalculator = new BirthPanchangHelper(
                    OfflineProfileDetailBirthPanchang.this,
                    taskDate,
                    taskLat,
                    taskLon,
                    taskLocationOffset,
                    NativeUtils.getTrueNode()
            ).calculateHora().calculateDina().calculateTithi(false).calculateNakshatra(false).calculateYoga().calculateKarana();

            return birthPanchangCalculator.getData();

        }

        @Override
        protected void onPostExecute(List<Models.BirthPanchangModel> birthPanchangModels) {
            super.onPostExecute(birthPanchangModels);

            // An empty list leaves any adapter from an earlier run in place; a null result throws
            // inside the try and is only logged.
            try {
                if (birthPanchangModels.size() != 0) {
                    mRecyclerView.setAdapter(new AdapterPersons(birthPanchangModels));
                }
            } catch (Exception e) {
                L.error(e);
            }

        }
    }

    /**
     * Renders one card per panchang section, with the section's detail rows built by hand into a
     * container rather than as nested recycler items.
     */
    private class AdapterPersons extends RecyclerView.Adapter<AdapterPersons.ViewHolder> {

        private List<Models.BirthPanchangModel> birthPanchangModels;

        AdapterPersons(List<Models.BirthPanchangModel> birthPanchangModels) {
            this.birthPanchangModels = birthPanchangModels;
        }

        @Override
        public AdapterPersons.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.profile_panchang_rows, parent, false);
            return new AdapterPersons.ViewHolder(v);
        }


        @Override
        public void onBindViewHolder(final AdapterPersons.ViewHolder holder, int pos) {
            try {
                final Models.BirthPanchangModel data = birthPanchangModels.get(pos);

                // LUNARMONTH rows get no info icon and every other subtype shows it; the click
                // listener is set regardless, since a view that is gone takes no taps.
                if (data.getSubType().equals("LUNARMONTH")) {
                    holder.info.setVisibility(View.GONE);
                } else {
                    holder.info.setVisibility(View.VISIBLE);
                }

                holder.info.setOnClickListener(new OfflineProfileDetailBirthPanchang.ClickInfo(data.getSubType()));
                holder.name.setText(data.getTitle());

                // A non-empty subtitle is shown in parentheses, so "X" becomes "( X )".
                if (data.getSubTitle().isEmpty()) {
                    holder.subname.setVisibility(View.GONE);
                } else {
                    holder.subname.setVisibility(View.VISIBLE);
                    holder.subname.setText("( " + data.getSubTitle() + " )");
                }

                List<Models.BirthPanchangModel.DetailsModel> innerData = data.getDetails();

                // Holders are recycled, so the rows of the section previously bound here must be
                // cleared before the new ones are added.
                holder.layoutInnerContainer.removeAllViews();

                for (int i = 0; i < innerData.size(); i++) {
                    Models.BirthPanchangModel.DetailsModel item = innerData.get(i);
                    View innserView = layoutInflater.inflate(R.layout.item_profile_panchang_inner, null);

                    // Even-indexed rows (0, 2, 4…) get the theme's tinted background and odd rows
                    // stay transparent, which stripes the details.
                    if ((i % 2) == 0) {
                        innserView.setBackgroundColor(OfflineProfileDetailBirthPanchang.this.getAttributeStyleColor(R.attr.appBackgroundColor_10));
                    } else {
                        innserView.setBackgroundColor(Color.TRANSPARENT);
                    }

                    AppCompatTextView tvTitle = (AppCompatTextView) innserView.findViewById(R.id.title);
                    AppCompatTextView tvDes = (AppCompatTextView) innserView.findViewById(R.id.des);

                    tvTitle.setText(item.getTitle());
                    tvDes.setText(item.getDescription());
                    holder.layoutInnerContainer.addView(innserView);
                }

            } catch (Exception e) {
                L.error(e);
            }

        }

        @Override
        public int getItemCount() {
            return birthPanchangModels.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            AppCompatTextView name, subname;
            AppCompatImageView info;
            LinearLayoutCompat layoutInnerContainer;

            ViewHolder(View v) {
                super(v);
                name = (AppCompatTextView) v.findViewById(R.id.name);
                subname = (AppCompatTextView) v.findViewById(R.id.subname);
                info = (AppCompatImageView) v.findViewById(R.id.info);
                layoutInnerContainer = (LinearLayoutCompat) v.findViewById(R.id.layoutInnerContainer);
            }
        }
    }

    /**
     * Click handler carrying the section subtype, which it passes to InfoDetail as the Type extra.
     */
    private class ClickInfo implements View.OnClickListener {

        String type;

        ClickInfo(String type) {
            this.type = type;
        }

        @Override
        public void onClick(View view) {
            Intent intent = new Intent(OfflineProfileDetailBirthPanchang.this, InfoDetail.class);
            intent.putExtra("Type", type);
            OfflineProfileDetailBirthPanchang.this.startActivity(intent);
        }
    }
}

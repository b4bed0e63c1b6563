/*
 * Builds a prastaraka (house-by-house table) for one birth chart on the device, through
 * AshtakavargaHelper, and shows it in one of two layouts. Birth time, latitude, longitude and
 * location offset first come from Intent extras; picking a profile in ProfileSelectDialog can
 * replace them. A popup list picks an entry of planets. "All Planets" runs getDataNew, which
 * inflates one list_prastaraka block per returned chart item into lay_container, each with its own
 * house headings and a nested RecyclerView fed by PrastarakaAdapterNew. Any other entry runs
 * getData, which fills the activity's own twelve header slots and its main RecyclerView through
 * PrastarakaAdapter. Both loaders read the shared fields Planet, birthCalendar, birthLat, birthLon
 * and birthLocationOffset, and AdapterPopUp reads Planet to place its tick.
 */
package gman.vedicastro.offline.ashtakavarga;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.ListView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrerel.helpers.AshtakavargaHelper;
import com.syrerel.helpers.SyreRel;
import com.syrerel.models.Models;

import gman.vedicastro.R;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.dialogs.ProfileSelectDialog;
import gman.vedicastro.logging.L;
import gman.vedicastro.models.ProfileListModel;
import gman.vedicastro.utils.CustomPopupAchorDown;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.UtilsKt;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class OfflinePrastarakaActivity extends BaseActivity {

    /**
     * Main table list, shown in single-planet mode only; getDataNew hides it and uses a nested
     * list inside each inflated block instead.
     */
    private RecyclerView recyclerView;
    /**
     * layout_container, lay_fields and recyclerView are shown together in single-planet mode and
     * hidden together in all-planets mode; lay_container holds the inflated blocks of all-planets
     * mode and is emptied by both loaders.
     */
    private LinearLayoutCompat lay_container, lay_fields, layout_container;
    /**
     * Popup choices, in display order; the popup position indexes straight into this array. Index
     * 0, "All Planets", is compared by string equality in onCreate, the profile callback and
     * AdapterPopUp to choose getDataNew, so renaming it changes which loader runs. Every other
     * entry is passed unchanged as the planet argument of getPrastaraka.
     */
    String[] planets = {"All Planets", "Ascendant", "Sun", "Moon",
            "Mars", "Mercury", "Jupiter", "Venus", "Saturn", "Rahu",
            "Ketu"};
    /**
     * Adapter of the popup ListView, kept so the same instance backs the list for the activity's
     * lifetime.
     */
    AdapterPopUp adpop;
    /**
     * Set in onCreate before the popup list gets its adapter, because AdapterPopUp.getView
     * inflates rows with it.
     */
    LayoutInflater inflater;
    /**
     * Currently chosen entry of planets. It is null until onCreate sets it, and AdapterPopUp calls
     * equals on it, so it must be set before the popup rows are drawn.
     */
    private String Planet;
    /**
     * Header slots used by getData only, one title, sub-title and planet list per house, in house
     * order. getDataNew declares local views with the same names, which shadow these fields.
     */
    AppCompatTextView tv_one, tv_two, tv_three, tv_four, tv_five, tv_six,
            tv_seven, tv_eight, tv_nine, tv_ten, tv_eleven, tv_twelve,
            tv_sub_title_one, tv_sub_title_two, tv_sub_title_three,
            tv_sub_title_four, tv_sub_title_five, tv_sub_title_six,
            tv_sub_title_seven, tv_sub_title_eight, tv_sub_title_nine,
            tv_sub_title_ten, tv_sub_title_eleven, tv_sub_title_twelve,
            tv_planets_one, tv_planets_two, tv_planets_three, tv_planets_four, tv_planets_five,
            tv_planets_six, tv_planets_seven, tv_planets_eight, tv_planets_nine,
            tv_planets_ten, tv_planets_eleven, tv_planets_twelve, planetView, update_profile_name, update_profile_change;

    /**
     * Profile identifier from the Intent or the chosen profile; the loaders do not pass it to
     * AshtakavargaHelper.
     */
    private String ProfileId = "";
    /**
     * Birth coordinates and offset are kept as strings and passed unchanged to AshtakavargaHelper.
     * getStringExtra returns null for a missing extra, so these defaults are replaced by null when
     * the Intent lacks the key.
     */
    private String birthLat = "";
    private String birthLon = "";
    private String birthLocationOffset = "";
    /**
     * Shown in the profile label; null when the Intent has no "profileName" extra.
     */
    private String profileName = "";
    private String birthPlace = "";
    /**
     * Starts at the moment the activity is created and is overwritten only when a birth date
     * parses. Without a parsable "formatedDate" extra, the first table is computed for that
     * creation time.
     */
    private Calendar birthCalendar = Calendar.getInstance();

    /**
     * Tapping this row opens the profile picker; update_profile_change is given to the dialog as
     * its anchor view.
     */
    LinearLayoutCompat update_profile_select;
    /**
     * Replaced by a new popup on each tap of the planet label; the list click handler dismisses
     * whichever popup is current.
     */
    private CustomPopupAchorDown my_popup;
    /**
     * One popup content view, inflated once and handed to every new popup, so the ListView and its
     * adapter survive between openings.
     */
    View morePopup_view;

    /**
     * Order matters: labels and Intent data first, then the view lookups, the popup list with its
     * adapter, the first load, and the listeners. The loaders use views bound here, so they cannot
     * run before these lookups.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_offline_prastaraka);

        ((AppCompatTextView) findViewById(R.id.updated_name_change)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_change());
        ((AppCompatTextView) findViewById(R.id.tv_total)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_total());
        ((AppCompatTextView) findViewById(R.id.tvSwitchToOnline)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_switch_to_online());
        configOfflineToOnlineSwitcher();

        // Copies the birth data from the extras; each missing key leaves the matching field null.
        if (getIntent() != null) {
            birthLat = getIntent().getStringExtra("birthlat");
            birthLon = getIntent().getStringExtra("birthlon");
            birthLocationOffset = getIntent().getStringExtra("birthlocationOffset");
            profileName = getIntent().getStringExtra("profileName");
            birthPlace = getIntent().getStringExtra("birthPlace");
            ProfileId = getIntent().getStringExtra("profileId");

            try {
                // The pattern uses a 12-hour clock with an AM/PM marker, so a time written as
                // "07:30 PM" sets hour 19 of birthCalendar.
                if (getIntent().hasExtra("formatedDate")) {
                    Date date = NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a").parse(getIntent().getStringExtra("formatedDate"));
                    birthCalendar.setTime(date);
                }

            } catch (Exception e) {
                // On a parse failure, or a date that parsedly returns null, birthCalendar keeps
                // the creation time and the screen still loads.
                L.error(e);
            }

        }

        // Header slots and containers for single-planet mode; getData writes into these fields
        // directly.
        layout_container = findViewById(R.id.layoutContainer);
        lay_container = findViewById(R.id.lay_container);
        lay_fields = findViewById(R.id.lay_fields);
        recyclerView = findViewById(R.id.recylerView);
        planetView = findViewById(R.id.mtv_planet);
        tv_one = findViewById(R.id.tv_one);
        tv_two = findViewById(R.id.tv_two);
        tv_three = findViewById(R.id.tv_three);
        tv_four = findViewById(R.id.tv_four);
        tv_five = findViewById(R.id.tv_five);
        tv_six = findViewById(R.id.tv_six);
        tv_seven = findViewById(R.id.tv_seven);
        tv_eight = findViewById(R.id.tv_eight);
        tv_nine = findViewById(R.id.tv_nine);
        tv_ten = findViewById(R.id.tv_ten);
        tv_eleven = findViewById(R.id.tv_eleven);
        tv_twelve = findViewById(R.id.tv_twelve);
        tv_sub_title_one = findViewById(R.id.tv_sub_title_one);
        tv_sub_title_two = findViewById(R.id.tv_sub_title_two);
        tv_sub_title_three = findViewById(R.id.tv_sub_title_three);
        tv_sub_title_four = findViewById(R.id.tv_sub_title_four);
        tv_sub_title_five = findViewById(R.id.tv_sub_title_five);
        tv_sub_title_six = findViewById(R.id.tv_sub_title_six);
        tv_sub_title_seven = findViewById(R.id.tv_sub_title_seven);
        tv_sub_title_eight = findViewById(R.id.tv_sub_title_eight);
        tv_sub_title_nine = findViewById(R.id.tv_sub_title_nine);
        tv_sub_title_ten = findViewById(R.id.tv_sub_title_ten);
        tv_sub_title_eleven = findViewById(R.id.tv_sub_title_eleven);
        tv_sub_title_twelve = findViewById(R.id.tv_sub_title_twelve);
        tv_planets_one = findViewById(R.id.tv_planets_one);
        tv_planets_two = findViewById(R.id.tv_planets_two);
        tv_planets_three = findViewById(R.id.tv_planets_three);
        tv_planets_four = findViewById(R.id.tv_planets_four);
        tv_planets_five = findViewById(R.id.tv_planets_five);
        tv_planets_six = findViewById(R.id.tv_planets_six);
        tv_planets_seven = findViewById(R.id.tv_planets_seven);
        tv_planets_eight = findViewById(R.id.tv_planets_eight);
        tv_planets_nine = findViewById(R.id.tv_planets_nine);
        tv_planets_ten = findViewById(R.id.tv_planets_ten);
        tv_planets_eleven = findViewById(R.id.tv_planets_eleven);
        tv_planets_twelve = findViewById(R.id.tv_planets_twelve);


        // Inflated with no parent, so it can be attached later to each popup created in the planet
        // label listener.
        morePopup_view = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.profile_nak_charts_popup, null);

        // Holds the planet choices; its item clicks drive the reloads below.
        ListView lst = morePopup_view.findViewById(R.id.lst);

        // Row inflater for AdapterPopUp, which uses this field instead of looking the service up
        // per row.
        inflater = (LayoutInflater) getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        ((AppCompatTextView)findViewById(R.id.tv_header_prastarka)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_prastaraka());

        // Vertical list of table rows; its adapter is replaced on each getData call.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        // The assignment inside the call keeps the adapter in adpop and attaches it to the popup
        // list at once.
        lst.setAdapter(adpop = new AdapterPopUp());

        ArrayAdapter<String> adp = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_dropdown_item, planets);

        // Planet and the label start on the sentinel entry, and the single-planet container is
        // hidden, so the first load goes through getDataNew.
        Planet = "All Planets";
        planetView.setText("All Planets");
        layout_container.setVisibility(View.GONE);

        if (Planet.equals("All Planets")) {
            getDataNew();
        } else {
            getData();
        }

        // Each tap builds a new popup around the tapped view, with the shared content view, and
        // shows it.
        planetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                my_popup = new CustomPopupAchorDown(v);
                my_popup.setContentView(morePopup_view);
                my_popup.showAt();

            }

        });

        // pos indexes planets directly because AdapterPopUp lists the array in the same order.
        // Planet is updated before the reload because both loaders and the tick in AdapterPopUp
        // read it.
        lst.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {

                Planet = planets[pos];
                planetView.setText(Planet);
                // The popup closes first; the following load runs synchronously on the UI thread.
                my_popup.dismiss();
                if (Planet.equals("All Planets")) {
                    getDataNew();
                } else {
                    getData();
                }

            }
        });

        ((AppCompatTextView)findViewById(R.id.back)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_back());
        // The back label acts like the system back action.
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // The profile row shows the name from the Intent until a profile is chosen.
        update_profile_name = findViewById(R.id.updated_name);
        update_profile_change = findViewById(R.id.updated_name_change);
        update_profile_select = findViewById(R.id.updated_profile_select);
        update_profile_name.setText(profileName);

        // Opens the profile picker; a chosen profile replaces the birth data and reloads the
        // table.
        update_profile_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The date of birth is parsed before any profile field is overwritten. If it does
                // not match the pattern, the previous profile is kept whole, and neither the
                // name label nor the tables are refreshed.
                ProfileSelectDialog.Companion.show(OfflinePrastarakaActivity.this, update_profile_change, new ProfileSelectDialog.Companion.OnProfileSelect() {
                    @Override
                    public void onProfileSelect(ProfileListModel.Item item) {
                        try {
                            // Profile dates use a 24-hour "yyyy-MM-dd HH:mm:ss" pattern, unlike
                            // the 12-hour pattern of the "formatedDate" extra, so a time of
                            // "19:30:00" means hour 19.
                            Date dateOfBirth = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").parse(item.getDateOfBirth());
                            ProfileId = item.getProfileId();
                            birthLat = item.getLatitude();
                            birthLon = item.getLongitude();
                            birthLocationOffset = item.getLocationOffset();
                            profileName = item.getProfileName();
                            birthPlace = item.getPlace();
                            birthCalendar.setTime(dateOfBirth);

                            update_profile_name.setText(profileName);
                            // Reloads with the current Planet, so the chosen planet or all-planets
                            // mode stays in place across a profile change.
                            if (Planet.equals("All Planets")) {
                                getDataNew();
                            } else {
                                getData();
                            }
                        } catch (Exception e) {
                            // Any failure here, including a date that does not match, is logged
                            // and the screen keeps its current tables.
                            L.error(e);
                        }
                    }
                });
            }
        });

    }

    /**
     * Single-planet mode: computes the table for Planet synchronously, switches the screen into
     * this mode, and fills the activity's twelve header slots and main list. It empties
     * lay_container so blocks left by getDataNew do not stay on screen.
     */
    private void getData() {

        // "north" in any letter case gives NORTH; every other setting, "east" included, gives
        // SOUTH.
        SyreRel.ChartType chartType = NativeUtils.getNorthOrSouth().equalsIgnoreCase("north") ? SyreRel.ChartType.NORTH : NativeUtils.getNorthOrSouth().equalsIgnoreCase("east") ? SyreRel.ChartType.SOUTH : SyreRel.ChartType.SOUTH;
        // The divisional chart is fixed to "D1"; the outer-planet and true-node settings and the
        // birth fields come from the current state.
        Models.PrastarakaModel prastarakaModel = new AshtakavargaHelper().getPrastaraka(Planet, "D1",chartType, NativeUtils.getOuterPlanets(), NativeUtils.getTrueNode(), birthCalendar.getTime(),birthLat,birthLon,birthLocationOffset);
        layout_container.setVisibility(View.VISIBLE);
        lay_container.removeAllViews();
        lay_fields.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.VISIBLE);

        // Heading x goes to header slot x. Headings past index 11 have no slot and are skipped;
        // with fewer than twelve, the unfilled slots keep their earlier text.
        for (int x = 0; x < prastarakaModel.getHouseHeadingArray().size(); x++) {

            Models.PrastarakaModel.Heading item = prastarakaModel.getHouseHeadingArray().get(x);

            // This local shadows the planets field, so inside the loop planets is the text for one
            // house and not the popup array.
            String planets = "";

            // Each name is prefixed with a newline: ["Sun", "Moon"] gives "\nSun\nMoon", so the
            // text starts on the line under the sub-title; an empty list gives "".
            if (item.getPlanets().size() > 0) {
                for (int z = 0; z < item.getPlanets().size(); z++) {
                    planets += "\n" + item.getPlanets().get(z);
                }
            }

            // Index-to-slot map; the title is trimmed while the sub-title is shown as returned.
            switch (x) {
                case 0:
                    tv_one.setText(item.getTitle().trim());
                    tv_sub_title_one.setText(item.getSubText());
                    tv_planets_one.setText(planets);
                    break;
                case 1:
                    tv_two.setText(item.getTitle().trim());
                    tv_sub_title_two.setText(item.getSubText());
                    tv_planets_two.setText(planets);
                    break;
                case 2:
                    tv_three.setText(item.getTitle().trim());
                    tv_sub_title_three.setText(item.getSubText());
                    tv_planets_three.setText(planets);
                    break;
                case 3:
                    tv_four.setText(item.getTitle().trim());
                    tv_sub_title_four.setText(item.getSubText());
                    tv_planets_four.setText(planets);
                    break;
                case 4:
                    tv_five.setText(item.getTitle().trim());
                    tv_sub_title_five.setText(item.getSubText());
                    tv_planets_five.setText(planets);
                    break;
                case 5:
                    tv_six.setText(item.getTitle().trim());
                    tv_sub_title_six.setText(item.getSubText());
                    tv_planets_six.setText(planets);
                    break;
                case 6:
                    tv_seven.setText(item.getTitle().trim().trim());
                    tv_sub_title_seven.setText(item.getSubText());
                    tv_planets_seven.setText(planets);
                    break;
                case 7:
                    tv_eight.setText(item.getTitle().trim().trim());
                    tv_sub_title_eight.setText(item.getSubText());
                    tv_planets_eight.setText(planets);
                    break;
                case 8:
                    tv_nine.setText(item.getTitle().trim());
                    tv_sub_title_nine.setText(item.getSubText());
                    tv_planets_nine.setText(planets);
                    break;
                case 9:
                    tv_ten.setText(item.getTitle().trim());
                    tv_sub_title_ten.setText(item.getSubText());
                    tv_planets_ten.setText(planets);
                    break;
                case 10:
                    tv_eleven.setText(item.getTitle().trim());
                    tv_sub_title_eleven.setText(item.getSubText());
                    tv_planets_eleven.setText(planets);
                    break;
                case 11:
                    tv_twelve.setText(item.getTitle().trim());
                    tv_sub_title_twelve.setText(item.getSubText());
                    tv_planets_twelve.setText(planets);
                    break;
            }

        }

        // A new adapter over the fresh model replaces the previous one, so the list shows only the
        // latest computation.
        PrastarakaAdapter prastarakaAdapter = new PrastarakaAdapter(prastarakaModel);
        recyclerView.setAdapter(prastarakaAdapter);
    }


    /**
     * Popup rows, one per entry of planets, recycled through a ViewHolder kept in the view tag.
     * The tick shows on the row whose text equals Planet.
     */
    class AdapterPopUp extends BaseAdapter {

        /**
         * Holds the two looked-up row views so recycled rows skip findViewById.
         */
        public class ViewHolder {
            AppCompatTextView value;
            AppCompatImageView tick;
        }

        @Override
        public int getCount() {
            // One row for each entry of planets, the sentinel included.
            return planets.length;
        }

        @Override
        public Object getItem(int i) {
            return planets[i];
        }

        @Override
        public long getItemId(int i) {
            // The position serves as the id; the list has no other key for its rows.
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewgroup) {
            ViewHolder holder;

            // A new row is inflated only when the ListView offers none to recycle; otherwise the
            // holder is read back from the tag set here.
            if (view == null) {
                holder = new ViewHolder();
                view = inflater.inflate(R.layout.profile_nak_charts_popup_row, null);

                holder.value = view.findViewById(R.id.value);
                holder.tick = view.findViewById(R.id.tick);
                view.setTag(holder);

            } else
                holder = (ViewHolder) view.getTag();

            // The row text is always rewritten, since a recycled row may hold another planet's
            // name.
            holder.value.setText(planets[i]);

            // Both branches set the tick's visibility, so a recycled row never keeps the tick of
            // its earlier position.
            if (Planet.equals(planets[i])) {
                holder.tick.setVisibility(View.VISIBLE);
            } else {
                holder.tick.setVisibility(View.GONE);
            }

            return view;
        }
    }

    /**
     * Table rows for single-planet mode, one per item of the model, each with a planet name, a
     * total and twelve house cells. The model is stored as given and read on each bind.
     */
    private class PrastarakaAdapter extends RecyclerView.Adapter<PrastarakaAdapter.ViewHolder> {

        private Models.PrastarakaModel prastarakaItem;

        PrastarakaAdapter(Models.PrastarakaModel prastarakaModel) {
            prastarakaItem = prastarakaModel;
        }


        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each row gets the localized "sign start from Aries" caption from the language
            // preferences when it is created.
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_prastaraka_list, parent, false);
            ((AppCompatTextView) v.findViewById(R.id.tv_sign_start_from_aries)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_sign_start_from_aries());
            ViewHolder viewHolder = new ViewHolder(v);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, int position) {

            try {
                // Any exception while binding, such as a null house value, is caught below; cells
                // after the failing one keep the values of the holder's last bind.
                Models.PrastarakaModel.Item item = prastarakaItem.getItems().get(position);


                // The planet name and total come from the item as returned.
                holder.tv_planet_name.setText(item.getPlanet());
                holder.tv_tot.setText(item.getTotal());

                // Cell rule, the same for all twelve houses: "Y" shows the image and hides the
                // text; any other non-empty value shows that text and hides the image; an empty
                // string changes neither view, so the cell keeps whatever the layout or the
                // holder's last bind left. A null value throws at equals and ends the bind.
                if (item.getHouse1().equals("Y")) {
                    holder.img_sele_1.setVisibility(View.VISIBLE);
                    holder.tv_sele_1.setVisibility(View.GONE);
                } else {
                    if (item.getHouse1().length() > 0) {
                        holder.img_sele_1.setVisibility(View.GONE);
                        holder.tv_sele_1.setVisibility(View.VISIBLE);
                        holder.tv_sele_1.setText(item.getHouse1());
                    }
                }

                if (item.getHouse2().equals("Y")) {
                    holder.img_sele_2.setVisibility(View.VISIBLE);
                    holder.tv_sele_2.setVisibility(View.GONE);
                } else {
                    if (item.getHouse2().length() > 0) {
                        holder.img_sele_2.setVisibility(View.GONE);
                        holder.tv_sele_2.setVisibility(View.VISIBLE);
                        holder.tv_sele_2.setText(item.getHouse2());
                    }
                }

                if (item.getHouse3().equals("Y")) {
                    holder.img_sele_3.setVisibility(View.VISIBLE);
                    holder.tv_sele_3.setVisibility(View.GONE);
                } else {
                    if (item.getHouse3().length() > 0) {
                        holder.img_sele_3.setVisibility(View.GONE);
                        holder.tv_sele_3.setVisibility(View.VISIBLE);
                        holder.tv_sele_3.setText(item.getHouse3());
                    }
                }

                if (item.getHouse4().equals("Y")) {
                    holder.img_sele_4.setVisibility(View.VISIBLE);
                    holder.tv_sele_4.setVisibility(View.GONE);
                } else {
                    if (item.getHouse4().length() > 0) {
                        holder.img_sele_4.setVisibility(View.GONE);
                        holder.tv_sele_4.setVisibility(View.VISIBLE);
                        holder.tv_sele_4.setText(item.getHouse4());
                    }
                }

                if (item.getHouse5().equals("Y")) {
                    holder.img_sele_5.setVisibility(View.VISIBLE);
                    holder.tv_sele_5.setVisibility(View.GONE);
                } else {
                    if (item.getHouse5().length() > 0) {
                        holder.img_sele_5.setVisibility(View.GONE);
                        holder.tv_sele_5.setVisibility(View.VISIBLE);
                        holder.tv_sele_5.setText(item.getHouse5());
                    }
                }

                if (item.getHouse6().equals("Y")) {
                    holder.img_sele_6.setVisibility(View.VISIBLE);
                    holder.tv_sele_6.setVisibility(View.GONE);
                } else {
                    if (item.getHouse6().length() > 0) {
                        holder.img_sele_6.setVisibility(View.GONE);
                        holder.tv_sele_6.setVisibility(View.VISIBLE);
                        holder.tv_sele_6.setText(item.getHouse6());
                    }
                }

                if (item.getHouse7().equals("Y")) {
                    holder.img_sele_7.setVisibility(View.VISIBLE);
                    holder.tv_sele_7.setVisibility(View.GONE);
                } else {
                    if (item.getHouse7().length() > 0) {
                        holder.img_sele_7.setVisibility(View.GONE);
                        holder.tv_sele_7.setVisibility(View.VISIBLE);
                        holder.tv_sele_7.setText(item.getHouse7());
                    }
                }

                if (item.getHouse8().equals("Y")) {
                    holder.img_sele_8.setVisibility(View.VISIBLE);
                    holder.tv_sele_8.setVisibility(View.GONE);
                } else {
                    if (item.getHouse8().length() > 0) {
                        holder.img_sele_8.setVisibility(View.GONE);
                        holder.tv_sele_8.setVisibility(View.VISIBLE);
                        holder.tv_sele_8.setText(item.getHouse8());
                    }
                }

                if (item.getHouse9().equals("Y")) {
                    holder.img_sele_9.setVisibility(View.VISIBLE);
                    holder.tv_sele_9.setVisibility(View.GONE);
                } else {
                    if (item.getHouse9().length() > 0) {
                        holder.img_sele_9.setVisibility(View.GONE);
                        holder.tv_sele_9.setVisibility(View.VISIBLE);
                        holder.tv_sele_9.setText(item.getHouse9());
                    }
                }

                if (item.getHouse10().equals("Y")) {
                    holder.img_sele_10.setVisibility(View.VISIBLE);
                    holder.tv_sele_10.setVisibility(View.GONE);
                } else {
                    if (item.getHouse10().length() > 0) {
                        holder.img_sele_10.setVisibility(View.GONE);
                        holder.tv_sele_10.setVisibility(View.VISIBLE);
                        holder.tv_sele_10.setText(item.getHouse10());
                    }
                }

                if (item.getHouse11().equals("Y")) {
                    holder.img_sele_11.setVisibility(View.VISIBLE);
                    holder.tv_sele_11.setVisibility(View.GONE);
                } else {
                    if (item.getHouse11().length() > 0) {
                        holder.img_sele_11.setVisibility(View.GONE);
                        holder.tv_sele_11.setVisibility(View.VISIBLE);
                        holder.tv_sele_11.setText(item.getHouse11());
                    }
                }

                if (item.getHouse12().equals("Y")) {
                    holder.img_sele_12.setVisibility(View.VISIBLE);
                    holder.tv_sele_12.setVisibility(View.GONE);
                } else {
                    if (item.getHouse12().length() > 0) {
                        holder.img_sele_12.setVisibility(View.GONE);
                        holder.tv_sele_12.setVisibility(View.VISIBLE);
                        holder.tv_sele_12.setText(item.getHouse12());
                    }
                }

            } catch (Exception e) {
                // The error is logged and the row stays partly bound instead of crashing the list.
                L.error(e);
            }
        }


        @Override
        public int getItemCount() {
            // Row count is the size of the model's items, so getItems must not be null.
            return prastarakaItem.getItems().size();
        }

        /**
         * Looks up the name, total and twelve text and twelve image cells once per inflated row.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            AppCompatTextView tv_planet_name, tv_sele_1, tv_sele_2,
                    tv_sele_3, tv_sele_4, tv_sele_5, tv_sele_6, tv_sele_7, tv_sele_8,
                    tv_sele_9, tv_sele_10, tv_sele_11, tv_sele_12, tv_tot;
            AppCompatImageView img_sele_12, img_sele_11, img_sele_10, img_sele_9, img_sele_8, img_sele_7, img_sele_6, img_sele_5, img_sele_4, img_sele_3, img_sele_2, img_sele_1;

            ViewHolder(View v) {
                super(v);
                tv_planet_name = v.findViewById(R.id.tv_planet_name);
                tv_sele_1 = v.findViewById(R.id.tv_sele_1);
                tv_sele_2 = v.findViewById(R.id.tv_sele_2);
                tv_sele_3 = v.findViewById(R.id.tv_sele_3);
                tv_sele_4 = v.findViewById(R.id.tv_sele_4);
                tv_sele_5 = v.findViewById(R.id.tv_sele_5);
                tv_sele_6 = v.findViewById(R.id.tv_sele_6);
                tv_sele_7 = v.findViewById(R.id.tv_sele_7);
                tv_sele_8 = v.findViewById(R.id.tv_sele_8);
                tv_sele_9 = v.findViewById(R.id.tv_sele_9);
                tv_sele_10 = v.findViewById(R.id.tv_sele_10);
                tv_sele_11 = v.findViewById(R.id.tv_sele_11);
                tv_sele_12 = v.findViewById(R.id.tv_sele_12);
                tv_tot = v.findViewById(R.id.tv_tot);
                img_sele_12 = v.findViewById(R.id.img_sele_12);
                img_sele_11 = v.findViewById(R.id.img_sele_11);
                img_sele_10 = v.findViewById(R.id.img_sele_10);
                img_sele_9 = v.findViewById(R.id.img_sele_9);
                img_sele_8 = v.findViewById(R.id.img_sele_8);
                img_sele_7 = v.findViewById(R.id.img_sele_7);
                img_sele_6 = v.findViewById(R.id.img_sele_6);
                img_sele_5 = v.findViewById(R.id.img_sele_5);
                img_sele_4 = v.findViewById(R.id.img_sele_4);
                img_sele_3 = v.findViewById(R.id.img_sele_3);
                img_sele_2 = v.findViewById(R.id.img_sele_2);
                img_sele_1 = v.findViewById(R.id.img_sele_1);
            }
        }

    }


    /**
     * All-planets mode: one computation returns a list of chart items and a house heading array,
     * and each chart item becomes one inflated block in lay_container. Each block has its own
     * twelve header slots and its own nested list. The single-planet views are hidden first.
     */
    private void getDataNew() {

        // Same chart-style mapping as getData: "north" in any case gives NORTH, anything else
        // SOUTH.
        SyreRel.ChartType chartType = NativeUtils.getNorthOrSouth().equalsIgnoreCase("north") ? SyreRel.ChartType.NORTH : NativeUtils.getNorthOrSouth().equalsIgnoreCase("east") ? SyreRel.ChartType.SOUTH : SyreRel.ChartType.SOUTH;
        Models.PrastarakaModelNew prastarakaModel = new AshtakavargaHelper().getPrastarakaList("D1", chartType, NativeUtils.getOuterPlanets(), NativeUtils.getTrueNode(), birthCalendar.getTime(),birthLat,birthLon,birthLocationOffset);
        // Logs the count of chart items, which is also the number of blocks added below.
        L.m("==>planetsize",""+prastarakaModel.getC_items().size());

        // Clearing first keeps a reload from stacking a second set of blocks under the first.
        lay_container.removeAllViews();
        layout_container.setVisibility(View.GONE);
        lay_fields.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);

        for (int i = 0; i < prastarakaModel.getC_items().size(); i++) {

            // Inflated without a parent; addView below attaches it with lay_container's default
            // layout params.
            View view = getLayoutInflater().inflate(R.layout.list_prastaraka, null);
            ((AppCompatTextView) view.findViewById(R.id.tv_planet_name)).setText(prastarakaModel.getC_items().get(i).getPlanetName());

            // These locals shadow the activity's header fields, so filling them touches only this
            // block.
            AppCompatTextView tv_one = view.findViewById(R.id.tv_one);
            AppCompatTextView tv_two = view.findViewById(R.id.tv_two);
            AppCompatTextView tv_three = view.findViewById(R.id.tv_three);
            AppCompatTextView tv_four = view.findViewById(R.id.tv_four);
            AppCompatTextView tv_five = view.findViewById(R.id.tv_five);
            AppCompatTextView tv_six = view.findViewById(R.id.tv_six);
            AppCompatTextView tv_seven = view.findViewById(R.id.tv_seven);
            AppCompatTextView tv_eight = view.findViewById(R.id.tv_eight);
            AppCompatTextView tv_nine = view.findViewById(R.id.tv_nine);
            AppCompatTextView tv_ten = view.findViewById(R.id.tv_ten);
            AppCompatTextView tv_eleven = view.findViewById(R.id.tv_eleven);
            AppCompatTextView tv_twelve = view.findViewById(R.id.tv_twelve);
            AppCompatTextView tv_sub_title_one = view.findViewById(R.id.tv_sub_title_one);
            AppCompatTextView tv_sub_title_two = view.findViewById(R.id.tv_sub_title_two);
            AppCompatTextView tv_sub_title_three = view.findViewById(R.id.tv_sub_title_three);
            AppCompatTextView tv_sub_title_four = view.findViewById(R.id.tv_sub_title_four);
            AppCompatTextView tv_sub_title_five = view.findViewById(R.id.tv_sub_title_five);
            AppCompatTextView tv_sub_title_six = view.findViewById(R.id.tv_sub_title_six);
            AppCompatTextView tv_sub_title_seven = view.findViewById(R.id.tv_sub_title_seven);
            AppCompatTextView tv_sub_title_eight = view.findViewById(R.id.tv_sub_title_eight);
            AppCompatTextView tv_sub_title_nine = view.findViewById(R.id.tv_sub_title_nine);
            AppCompatTextView tv_sub_title_ten = view.findViewById(R.id.tv_sub_title_ten);
            AppCompatTextView tv_sub_title_eleven = view.findViewById(R.id.tv_sub_title_eleven);
            AppCompatTextView tv_sub_title_twelve = view.findViewById(R.id.tv_sub_title_twelve);
            AppCompatTextView tv_planets_one = view.findViewById(R.id.tv_planets_one);
            AppCompatTextView tv_planets_two = view.findViewById(R.id.tv_planets_two);
            AppCompatTextView tv_planets_three = view.findViewById(R.id.tv_planets_three);
            AppCompatTextView tv_planets_four = view.findViewById(R.id.tv_planets_four);
            AppCompatTextView tv_planets_five = view.findViewById(R.id.tv_planets_five);
            AppCompatTextView tv_planets_six = view.findViewById(R.id.tv_planets_six);
            AppCompatTextView tv_planets_seven = view.findViewById(R.id.tv_planets_seven);
            AppCompatTextView tv_planets_eight = view.findViewById(R.id.tv_planets_eight);
            AppCompatTextView tv_planets_nine = view.findViewById(R.id.tv_planets_nine);
            AppCompatTextView tv_planets_ten = view.findViewById(R.id.tv_planets_ten);
            AppCompatTextView tv_planets_eleven = view.findViewById(R.id.tv_planets_eleven);
            AppCompatTextView tv_planets_twelve = view.findViewById(R.id.tv_planets_twelve);
            // This block's own list; it shadows the recyclerView field, which stays hidden in this
            // mode.
            RecyclerView recyclerView = view.findViewById(R.id.recylerView);

            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

            // The heading array belongs to the whole result and is read again for every block, so
            // each block shows the same headings and only its table rows differ. As in getData,
            // headings past index 11 are skipped.
            for (int x = 0; x < prastarakaModel.getHouseHeadingArray().size(); x++) {

                // Same building as in getData: each name is prefixed with a newline, and an empty
                // planet list gives "".
                String planets = "";

                if (prastarakaModel.getHouseHeadingArray().get(x).getPlanets().size() > 0) {
                    for (int z = 0; z < prastarakaModel.getHouseHeadingArray().get(x).getPlanets().size(); z++) {
                        planets += "\n" + prastarakaModel.getHouseHeadingArray().get(x).getPlanets().get(z);
                    }
                }

                switch (x) {
                    case 0:
                        tv_one.setText(prastarakaModel.getHouseHeadingArray().get(x).getTitle().trim());
                        tv_sub_title_one.setText(prastarakaModel.getHouseHeadingArray().get(x).getSubText());
                        tv_planets_one.setText(planets);
                        break;
                    case 1:
                        tv_two.setText(prastarakaModel.getHouseHeadingArray().get(x).getTitle().trim());
                        tv_sub_title_two.setText(prastarakaModel.getHouseHeadingArray().get(x).getSubText());
                        tv_planets_two.setText(planets);
                        break;
                    case 2:
                        tv_three.setText(prastarakaModel.getHouseHeadingArray().get(x).getTitle().trim());
                        tv_sub_title_three.setText(prastarakaModel.getHouseHeadingArray().get(x).getSubText());
                        tv_planets_three.setText(planets);
                        break;
                    case 3:
                        tv_four.setText(prastarakaModel.getHouseHeadingArray().get(x).getTitle().trim());
                        tv_sub_title_four.setText(prastarakaModel.getHouseHeadingArray().get(x).getSubText());
                        tv_planets_four.setText(planets);
                        break;
                    case 4:
                        tv_five.setText(prastarakaModel.getHouseHeadingArray().get(x).getTitle().trim());
                        tv_sub_title_five.setText(prastarakaModel.getHouseHeadingArray().get(x).getSubText());
                        tv_planets_five.setText(planets);
                        break;
                    case 5:
                        tv_six.setText(prastarakaModel.getHouseHeadingArray().get(x).getTitle().trim());
                        tv_sub_title_six.setText(prastarakaModel.getHouseHeadingArray().get(x).getSubText());
                        tv_planets_six.setText(planets);
                        break;
                    case 6:
                        tv_seven.setText(prastarakaModel.getHouseHeadingArray().get(x).getTitle().trim().trim());
                        tv_sub_title_seven.setText(prastarakaModel.getHouseHeadingArray().get(x).getSubText());
                        tv_planets_seven.setText(planets);
                        break;
                    case 7:
                        tv_eight.setText(prastarakaModel.getHouseHeadingArray().get(x).getTitle().trim().trim());
                        tv_sub_title_eight.setText(prastarakaModel.getHouseHeadingArray().get(x).getSubText());
                        tv_planets_eight.setText(planets);
                        break;
                    case 8:
                        tv_nine.setText(prastarakaModel.getHouseHeadingArray().get(x).getTitle().trim());
                        tv_sub_title_nine.setText(prastarakaModel.getHouseHeadingArray().get(x).getSubText());
                        tv_planets_nine.setText(planets);
                        break;
                    case 9:
                        tv_ten.setText(prastarakaModel.getHouseHeadingArray().get(x).getTitle().trim());
                        tv_sub_title_ten.setText(prastarakaModel.getHouseHeadingArray().get(x).getSubText());
                        tv_planets_ten.setText(planets);
                        break;
                    case 10:
                        tv_eleven.setText(prastarakaModel.getHouseHeadingArray().get(x).getTitle().trim());
                        tv_sub_title_eleven.setText(prastarakaModel.getHouseHeadingArray().get(x).getSubText());
                        tv_planets_eleven.setText(planets);
                        break;
                    case 11:
                        tv_twelve.setText(prastarakaModel.getHouseHeadingArray().get(x).getTitle().trim());
                        tv_sub_title_twelve.setText(prastarakaModel.getHouseHeadingArray().get(x).getSubText());
                        tv_planets_twelve.setText(planets);
                        break;
                }

            }

            // Each block gets its own adapter over that chart item's rows only.
            PrastarakaAdapterNew prastarakaAdapter = new PrastarakaAdapterNew(prastarakaModel.getC_items().get(i).getItems());
            recyclerView.setAdapter(prastarakaAdapter);
            // Blocks are appended in the order of the chart items list.
            lay_container.addView(view);
        }
    }

    /**
     * Same row binding as PrastarakaAdapter, over a plain list of PrastarakaModelNew.Item for one
     * block, with the same cell rule for the twelve houses.
     */
    private class PrastarakaAdapterNew extends RecyclerView.Adapter<PrastarakaAdapterNew.ViewHolder> {

        /**
         * The list is stored as passed and read on each bind.
         */
        private List<Models.PrastarakaModelNew.Item> prastarakaItem;

        PrastarakaAdapterNew(List<Models.PrastarakaModelNew.Item> prastarakaModel) {
            prastarakaItem = prastarakaModel;
        }


        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Same row layout and localized Aries caption as PrastarakaAdapter.
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_prastaraka_list, parent, false);
            ((AppCompatTextView) v.findViewById(R.id.tv_sign_start_from_aries)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_sign_start_from_aries());
            ViewHolder viewHolder = new ViewHolder(v);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, int position) {

            try {
                // A null house value throws at equals below and is caught, leaving the cells after
                // it as they were.
                Models.PrastarakaModelNew.Item item = prastarakaItem.get(position);


                holder.tv_planet_name.setText(item.getPlanet());
                holder.tv_tot.setText(item.getTotal());

                // "Y" shows the image, any other non-empty text shows that text, and an empty
                // string leaves both views as they were, as in PrastarakaAdapter.
                if (item.getHouse1().equals("Y")) {
                    holder.img_sele_1.setVisibility(View.VISIBLE);
                    holder.tv_sele_1.setVisibility(View.GONE);
                } else {
                    if (item.getHouse1().length() > 0) {
                        holder.img_sele_1.setVisibility(View.GONE);
                        holder.tv_sele_1.setVisibility(View.VISIBLE);
                        holder.tv_sele_1.setText(item.getHouse1());
                    }
                }

                if (item.getHouse2().equals("Y")) {
                    holder.img_sele_2.setVisibility(View.VISIBLE);
                    holder.tv_sele_2.setVisibility(View.GONE);
                } else {
                    if (item.getHouse2().length() > 0) {
                        holder.img_sele_2.setVisibility(View.GONE);
                        holder.tv_sele_2.setVisibility(View.VISIBLE);
                        holder.tv_sele_2.setText(item.getHouse2());
                    }
                }

                if (item.getHouse3().equals("Y")) {
                    holder.img_sele_3.setVisibility(View.VISIBLE);
                    holder.tv_sele_3.setVisibility(View.GONE);
                } else {
                    if (item.getHouse3().length() > 0) {
                        holder.img_sele_3.setVisibility(View.GONE);
                        holder.tv_sele_3.setVisibility(View.VISIBLE);
                        holder.tv_sele_3.setText(item.getHouse3());
                    }
                }

                if (item.getHouse4().equals("Y")) {
                    holder.img_sele_4.setVisibility(View.VISIBLE);
                    holder.tv_sele_4.setVisibility(View.GONE);
                } else {
                    if (item.getHouse4().length() > 0) {
                        holder.img_sele_4.setVisibility(View.GONE);
                        holder.tv_sele_4.setVisibility(View.VISIBLE);
                        holder.tv_sele_4.setText(item.getHouse4());
                    }
                }

                if (item.getHouse5().equals("Y")) {
                    holder.img_sele_5.setVisibility(View.VISIBLE);
                    holder.tv_sele_5.setVisibility(View.GONE);
                } else {
                    if (item.getHouse5().length() > 0) {
                        holder.img_sele_5.setVisibility(View.GONE);
                        holder.tv_sele_5.setVisibility(View.VISIBLE);
                        holder.tv_sele_5.setText(item.getHouse5());
                    }
                }

                if (item.getHouse6().equals("Y")) {
                    holder.img_sele_6.setVisibility(View.VISIBLE);
                    holder.tv_sele_6.setVisibility(View.GONE);
                } else {
                    if (item.getHouse6().length() > 0) {
                        holder.img_sele_6.setVisibility(View.GONE);
                        holder.tv_sele_6.setVisibility(View.VISIBLE);
                        holder.tv_sele_6.setText(item.getHouse6());
                    }
                }

                if (item.getHouse7().equals("Y")) {
                    holder.img_sele_7.setVisibility(View.VISIBLE);
                    holder.tv_sele_7.setVisibility(View.GONE);
                } else {
                    if (item.getHouse7().length() > 0) {
                        holder.img_sele_7.setVisibility(View.GONE);
                        holder.tv_sele_7.setVisibility(View.VISIBLE);
                        holder.tv_sele_7.setText(item.getHouse7());
                    }
                }

                if (item.getHouse8().equals("Y")) {
                    holder.img_sele_8.setVisibility(View.VISIBLE);
                    holder.tv_sele_8.setVisibility(View.GONE);
                } else {
                    if (item.getHouse8().length() > 0) {
                        holder.img_sele_8.setVisibility(View.GONE);
                        holder.tv_sele_8.setVisibility(View.VISIBLE);
                        holder.tv_sele_8.setText(item.getHouse8());
                    }
                }

                if (item.getHouse9().equals("Y")) {
                    holder.img_sele_9.setVisibility(View.VISIBLE);
                    holder.tv_sele_9.setVisibility(View.GONE);
                } else {
                    if (item.getHouse9().length() > 0) {
                        holder.img_sele_9.setVisibility(View.GONE);
                        holder.tv_sele_9.setVisibility(View.VISIBLE);
                        holder.tv_sele_9.setText(item.getHouse9());
                    }
                }

                if (item.getHouse10().equals("Y")) {
                    holder.img_sele_10.setVisibility(View.VISIBLE);
                    holder.tv_sele_10.setVisibility(View.GONE);
                } else {
                    if (item.getHouse10().length() > 0) {
                        holder.img_sele_10.setVisibility(View.GONE);
                        holder.tv_sele_10.setVisibility(View.VISIBLE);
                        holder.tv_sele_10.setText(item.getHouse10());
                    }
                }

                if (item.getHouse11().equals("Y")) {
                    holder.img_sele_11.setVisibility(View.VISIBLE);
                    holder.tv_sele_11.setVisibility(View.GONE);
                } else {
                    if (item.getHouse11().length() > 0) {
                        holder.img_sele_11.setVisibility(View.GONE);
                        holder.tv_sele_11.setVisibility(View.VISIBLE);
                        holder.tv_sele_11.setText(item.getHouse11());
                    }
                }

                if (item.getHouse12().equals("Y")) {
                    holder.img_sele_12.setVisibility(View.VISIBLE);
                    holder.tv_sele_12.setVisibility(View.GONE);
                } else {
                    if (item.getHouse12().length() > 0) {
                        holder.img_sele_12.setVisibility(View.GONE);
                        holder.tv_sele_12.setVisibility(View.VISIBLE);
                        holder.tv_sele_12.setText(item.getHouse12());
                    }
                }

            } catch (Exception e) {
                // The error is logged and the block's list keeps showing the rest of its rows.
                L.error(e);
            }
        }


        @Override
        public int getItemCount() {
            // Row count is the size of the passed list, so the list must not be null.
            return prastarakaItem.size();
        }

        /**
         * Looks up the same cells as PrastarakaAdapter's holder, once per inflated row.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            AppCompatTextView tv_planet_name, tv_sele_1, tv_sele_2,
                    tv_sele_3, tv_sele_4, tv_sele_5, tv_sele_6, tv_sele_7, tv_sele_8,
                    tv_sele_9, tv_sele_10, tv_sele_11, tv_sele_12, tv_tot;
            AppCompatImageView img_sele_12, img_sele_11, img_sele_10, img_sele_9, img_sele_8, img_sele_7, img_sele_6, img_sele_5, img_sele_4, img_sele_3, img_sele_2, img_sele_1;

            ViewHolder(View v) {
                super(v);
                tv_planet_name = v.findViewById(R.id.tv_planet_name);
                tv_sele_1 = v.findViewById(R.id.tv_sele_1);
                tv_sele_2 = v.findViewById(R.id.tv_sele_2);
                tv_sele_3 = v.findViewById(R.id.tv_sele_3);
                tv_sele_4 = v.findViewById(R.id.tv_sele_4);
                tv_sele_5 = v.findViewById(R.id.tv_sele_5);
                tv_sele_6 = v.findViewById(R.id.tv_sele_6);
                tv_sele_7 = v.findViewById(R.id.tv_sele_7);
                tv_sele_8 = v.findViewById(R.id.tv_sele_8);
                tv_sele_9 = v.findViewById(R.id.tv_sele_9);
                tv_sele_10 = v.findViewById(R.id.tv_sele_10);
                tv_sele_11 = v.findViewById(R.id.tv_sele_11);
                tv_sele_12 = v.findViewById(R.id.tv_sele_12);
                tv_tot = v.findViewById(R.id.tv_tot);
                img_sele_12 = v.findViewById(R.id.img_sele_12);
                img_sele_11 = v.findViewById(R.id.img_sele_11);
                img_sele_10 = v.findViewById(R.id.img_sele_10);
                img_sele_9 = v.findViewById(R.id.img_sele_9);
                img_sele_8 = v.findViewById(R.id.img_sele_8);
                img_sele_7 = v.findViewById(R.id.img_sele_7);
                img_sele_6 = v.findViewById(R.id.img_sele_6);
                img_sele_5 = v.findViewById(R.id.img_sele_5);
                img_sele_4 = v.findViewById(R.id.img_sele_4);
                img_sele_3 = v.findViewById(R.id.img_sele_3);
                img_sele_2 = v.findViewById(R.id.img_sele_2);
                img_sele_1 = v.findViewById(R.id.img_sele_1);
            }
        }

    }

}

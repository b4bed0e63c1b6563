/*
 * Shows a searchable, localized list of chart modules and returns the one the user taps to the
 * screen that started it. onCreate reads the optional "position" and "isEdit" extras, wires the
 * search field, its close button, the search bar and the back button, and attaches a RecyclerView
 * whose adapter reads the shared modules list directly. Each text change, and each resume once the
 * purchase query calls back, runs filterModules. That method rebuilds the full list with
 * loadModules, narrows it in place and notifies the adapter. Tapping a row sets result code 1001
 * with the caller's position, the edit flag, the row index and the module type, then finishes.
 */
package gman.vedicastro.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import gman.vedicastro.R;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.logging.L;
import gman.vedicastro.models.BaseModel;
import gman.vedicastro.utils.GetPurchasedItems;
import gman.vedicastro.utils.UtilsKt;

import java.util.ArrayList;
import java.util.List;

public class SearchCanvasActivity extends BaseActivity {

    /**
     * The text in this field is the only filter state; both the resume callback and the text
     * watcher read it, so clearing it restores the full list.
     */
    private EditText search;

    private ModuleAdapter moduleAdapter;

    /**
     * Copied from the incoming "position" extra and sent back unchanged as "listposition"; stays
     * an empty string when that extra is absent.
     */
    private String listPosition="";
    /**
     * Becomes true only when the "isEdit" extra is exactly the string "true"; any other value, or
     * no extra, leaves it false. It is returned as a boolean extra, not a string.
     */
    private boolean IsEdit=false;

    /**
     * Starts empty, so onCreate always replaces it with the master profile id from prefs.
     */
    private String profileId = "";

    /**
     * Pairs a localized display name, used for matching and shown in the row, with a fixed type
     * key that is handed back to the caller. filterModules and the click handler read the raw
     * fields directly, not the getters.
     */
    public class Modules {

        private String name;
        private String type;

        Modules(String name, String type) {
            this.name = name;
            this.type = type;
        }

        public String getName() {
            return BaseModel.string(name);
        }
        public String getType() {
            return BaseModel.string(type);
        }

    }

    /**
     * Shared by filterModules and the adapter and always mutated in place, so the adapter keeps a
     * valid reference. It holds either the full list or a filtered subset in display order.
     */
    private List<Modules> modules = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A failure while setting the language is only printed, so the screen still opens.
        try {
            UtilsKt.languageSet(getBaseContext());
        }catch (Exception e){
            e.printStackTrace();
        }

        setContentView(R.layout.activity_search_canvas);

        //Initialise the floating button
        RelativeLayout rlFloatingShortCut = findViewById(R.id.rlFloatingShortCut);
        floatingViewListener(rlFloatingShortCut);

        Intent intent = getIntent();
        // The "isEdit" extra is read only when "position" is present; without it both fields keep
        // their defaults.
        if (intent != null && intent.hasExtra("position")) {
            listPosition=intent.getStringExtra("position");
            String IsEditt=intent.getStringExtra("isEdit");
            if("true".equals(IsEditt)){
                IsEdit=true;
            }
        }

        // The field is initialised to an empty string, so this branch runs on every create.
        if (profileId == null || profileId.isEmpty()){
            profileId = UtilsKt.getPrefs().getMasterProfileId();
        }
        search = findViewById(R.id.search);
        search.setHint(UtilsKt.getPrefs().getLanguagePrefs().getStr_search());
        // Each keystroke filters again from the full list, so deleting characters widens the
        // results instead of leaving them narrowed.
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                filterModules(s.toString());
            }
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
            @Override
            public void afterTextChanged(Editable editable) {}
        });
        // Setting empty text fires onTextChanged, which calls filterModules with "" and so shows
        // every module again.
        findViewById(R.id.imageSearchClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    search.setText("");
                    hideKeyboard();
                } catch (Exception e) {
                    L.error(e);
                }
            }
        });
        // Tapping anywhere on the bar, not only the field, focuses the input and raises the
        // keyboard.
        findViewById(R.id.layoutSearchBar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                focusEditText();
            }
        });

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // onCreate never calls loadModules, so the adapter starts with zero items; the list is
        // first filled when the purchase callback in onResume runs filterModules.
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(SearchCanvasActivity.this, RecyclerView.VERTICAL, false));
        recyclerView.setNestedScrollingEnabled(false);
        moduleAdapter = new ModuleAdapter();
        recyclerView.setAdapter(moduleAdapter);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The purchased SKU and token lists are ignored here. The callback is used only to refill
        // the list with whatever text is currently in the search field.
        new GetPurchasedItems(SearchCanvasActivity.this,
                new GetPurchasedItems.CallBack() {
                    @Override
                    public void OnSuccess(ArrayList<String> purchasedSKUs, ArrayList<String> purchasedTokens, ArrayList<String> purchasedSubSKUs,
                            ArrayList<String> purchasedSubTokens) {
                        try {
                            filterModules(search.getText().toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    private void focusEditText() {
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // The field takes focus first because showSoftInput attaches the keyboard to the
            // focused view.
            search.requestFocus();
            imm.showSoftInput(search, 0);
        } catch (Exception e) {
            L.error(e);
        }
    }

    private void hideKeyboard() {
        try {
            InputMethodManager inputManager = (InputMethodManager)
                    getSystemService(Context.INPUT_METHOD_SERVICE);
            // Uses the search field's window token, so this only works while the field is attached
            // to the window.
            inputManager.hideSoftInputFromWindow(search.getWindowToken(), 0);
        } catch (Exception e) {
            L.error(e);
        }
    }

    // Reloads the full list, then keeps prefix matches first followed by other substring matches
    private void filterModules(String searchText) {
        try {
            loadModules();
            // Matching is case-insensitive on both sides. For example, with the text "da", a name
            // "Dasha table" goes into prefixModules and "Mahadasha" into searchModules, so the
            // list becomes Dasha table then Mahadasha, and each group keeps loadModules order.
            // Null or empty text leaves the full list untouched.
            if (searchText != null && searchText.length() > 0) {
                List<Modules> prefixModules = new ArrayList<>();
                List<Modules> searchModules = new ArrayList<>();
                // Matches are gathered into separate lists and modules is cleared only after the
                // loop, because removing entries while iterating it would throw.
                for (Modules module : modules) {
                    if (module.name.toLowerCase().startsWith(searchText.toLowerCase())){
                        prefixModules.add(module);
                    } else if (module.name.toLowerCase().contains(searchText.toLowerCase())){
                        searchModules.add(module);
                    }
                }
                modules.clear();
                modules.addAll(prefixModules);
                modules.addAll(searchModules);
            }
            // Runs for both the filtered and the unfiltered case, so a plain reload also reaches
            // the screen.
            moduleAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            L.error(e);
        }
    }

    private class ModuleAdapter extends RecyclerView.Adapter<ModuleAdapter.ViewHolder> {
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_search_product, parent, false);
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            try {
                // position is the index in the filtered list at bind time; the click handler
                // captures it and the module together.
                final Modules product = modules.get(position);

                // The tag text is set for every row but hidden right after, so no row shows it.
                holder.newTag.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_new_tag());

                holder.newTag.setVisibility(View.GONE);

                holder.title.setText(product.getName());
                // Every row shows the same forward icon, whatever the module.
                holder.image.setImageResource(R.drawable.ic_calc_forward);

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {


                        Intent moduleIntent = new Intent(SearchCanvasActivity.this, CanvasDetailActivity.class);
                        moduleIntent.putExtra("listposition",listPosition);
                        moduleIntent.putExtra("isEdit",IsEdit);
                        // This is the row index in the current filtered order, sent as a string.
                        // The same module can send a different position depending on the search
                        // text, so type is the stable identifier.
                        moduleIntent.putExtra("position", String.valueOf(position));
                        moduleIntent.putExtra("type", product.type);
                        // The starting screen must check for result code 1001. finish() then
                        // returns control to it with these extras.
                        setResult(1001, moduleIntent);
                        finish();

                    }
                });

            } catch (Exception e) {
                L.error(e);

            }
        }

        @Override
        public int getItemCount() {
            // Counts the current, possibly filtered, list, which keeps it in step with
            // onBindViewHolder's modules.get(position).
            return modules.size();
        }

        /**
         * Holds the three views of item_search_product so they are looked up once per inflated row
         * rather than on every bind.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            AppCompatTextView newTag,title;
            AppCompatImageView image;

            ViewHolder(View v) {
                super(v);
                newTag = v.findViewById(R.id.newTag);
                title = v.findViewById(R.id.title);
                image = v.findViewById(R.id.image);
            }
        }
    }

    /**
     * Rebuilds the list from scratch on every call, reading names from the language prefs each
     * time, so names follow the current language. The order below is the unfiltered display order
     * and the tie order inside each match group. Each second argument is returned verbatim as the
     * "type" extra, so change it only together with whatever reads that extra.
     */
    private void loadModules() {

        modules.clear();

        modules.add(new Modules(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_arudha_lagna(),"Arudha Padas"));
        modules.add(new Modules(UtilsKt.getPrefs().getLanguagePrefs().getStr_nakshatra_table(), "Nakshatra table"));
        modules.add(new Modules(UtilsKt.getPrefs().getLanguagePrefs().getStr_divisional_charts(), "Divisional charts"));
        modules.add(new Modules(UtilsKt.getPrefs().getLanguagePrefs().getStr_upagrahas_table(),"Upagrahas table"));
        modules.add(new Modules(UtilsKt.getPrefs().getLanguagePrefs().getStr_aprakash_table(),"Aprakash table"));
        modules.add(new Modules(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_mahadasha(),"Mahadasha"));
        modules.add(new Modules(UtilsKt.getPrefs().getLanguagePrefs().getStr_special_lagnas_points(),"Special Lagnas/Points"));
        modules.add(new Modules(UtilsKt.getPrefs().getLanguagePrefs().getStr_destiny_point(),"Destiny Point"));
        modules.add(new Modules(UtilsKt.getPrefs().getLanguagePrefs().getStr_fortuna_point(),"Fortuna Point"));
        // This entry and the next share one localized title and differ only by the " (7)" or "
        // (8)" suffix, so a search for the base title matches both as prefix hits, in this order.
        modules.add(new Modules(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_jaimini_karakas()+" (7)","Jaimini Karakas (7)"));
        modules.add(new Modules(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_jaimini_karakas()+" (8)","Jaimini Karakas (8)"));
        modules.add(new Modules(UtilsKt.getPrefs().getLanguagePrefs().getStr_birth_panchang(),"Birth Panchang"));
        modules.add(new Modules(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_ashtakavarga(),"Ashtakavarga"));
        modules.add(new Modules(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_badhaka_planets(),"Badhaka planets"));
        modules.add(new Modules(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_drekkanas(),"Drekkanas"));
        modules.add(new Modules(UtilsKt.getPrefs().getLanguagePrefs().getStr_house_details(),"House Details"));
        modules.add(new Modules(UtilsKt.getPrefs().getLanguagePrefs().getStr_planet_details(),"Planet Details"));
        modules.add(new Modules(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_additional_dasha(),"Additional Dasha"));
        modules.add(new Modules(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_avasthas(),"Avasthas"));
        modules.add(new Modules(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_sprituality(),"Spirituality"));
        modules.add(new Modules(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_eclipses(),"ECLIPSE"));
        modules.add(new Modules(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_arabic_parts(),"ARABIC_PARTS"));
        modules.add(new Modules(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_house_cusp(),"HOUSE_CUSP"));
        modules.add(new Modules(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_planetary_war(),"PLANETARY_WAR"));
        modules.add(new Modules(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_kp_astrology(),"KP_ASTROLOGY"));
        modules.add(new Modules(UtilsKt.getPrefs().getLanguagePrefs().getStr_moorti_nirnaya(),"MOORTHI_NIRNAYA"));
        modules.add(new Modules(UtilsKt.getPrefs().getLanguagePrefs().getStr_birth_chart_interpretation(),"BIRTH_CHART_INTERPRETATION"));
        modules.add(new Modules(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_planets_in_divisional_charts(),"PLANETS_IN_DIVISIONAL_CHARTS"));
        modules.add(new Modules(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_bhava_bala_table(),"BHAVA_BALA_TABLE"));
        modules.add(new Modules(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_mudda_dasha(),"MUDDA_DASHA"));
        modules.add(new Modules(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_patayini_dasha(),"PATYAYINI_DASHA"));
        modules.add(new Modules(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_chara_dasha(),"CHARA_DASHA"));
        modules.add(new Modules(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_panchapakshi(),"PANCHAPAKSHI"));
        modules.add(new Modules(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_aspect_tables(),"ASPECTSTABLE"));
        modules.add(new Modules(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_planet_dignities(),"PLANET_DIGNITIES_ACROSS_ALL_VARGAS"));
        modules.add(new Modules(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_narachakra(),"NARACHAKRA"));
        modules.add(new Modules(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_detailed_tarabala_table(),"DETAILED_TARABALA_TABLE"));
        modules.add(new Modules(UtilsKt.getPrefs().getLanguagePrefs().getStr_transit_natal_planet(),"TRANSIT_PLANETS_OVER_NATAL_PLANETS"));
        modules.add(new Modules(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_argala(),"ARGALA"));
        modules.add(new Modules(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_doshas_remedies(),"DOSHAS_AND_REMEDIES"));
        modules.add(new Modules(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_yogas(),"YOGAS"));
        modules.add(new Modules(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_shadbala(),"SHADBALA"));
        modules.add(new Modules(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_tithi_pravesha_chart(),"TITHI_PRAVESHA_CHART"));
        modules.add(new Modules(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_deites_of_divisional_chart(),"DEITIES_OF_DIVISIONAL_CHART"));
        modules.add(new Modules(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_karma_stored(),"KARMA_STORED_IN_CHAKRAS"));
        modules.add(new Modules(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_somnath_drekkana(),"SOMANATH_DREKKANA"));
        modules.add(new Modules(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_jagannath_drekkana(),"JEGANATH_DREKKANA"));
        modules.add(new Modules(UtilsKt.getPrefs().getLanguagePrefs().getStr_all_aspects_table(),"ASPECTS_ALL_TABLES"));
        modules.add(new Modules(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_bhava_bala(),"BHAVA_BALA"));
        modules.add(new Modules(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_bhava_chalit_chart(),"BHAVA_CHALIT_CHART"));
        modules.add(new Modules(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_solar_return_chart(),"SOLAR_RETURN_CHART"));
        modules.add(new Modules(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_current_transit(),"CURRENT_TRANSIT"));
        modules.add(new Modules(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_nakshatra_of_all_divisional_chart(),"NAKSHATRA_OF_ALL_DIVISIONAL_CHARTS"));
        modules.add(new Modules(UtilsKt.getPrefs().getLanguagePrefs().getStr_nakshatra_prevesha(),"NAKSHATRA_PRAVESH"));
        modules.add(new Modules(UtilsKt.getPrefs().getLanguagePrefs().getStr_senstive_points(),"SENSITIVE_POINT"));
        modules.add(new Modules(UtilsKt.getPrefs().getLanguagePrefs().getStr_surya_and_chandra_arudhas(),"SURYA_ARUDHAS"));
        modules.add(new Modules(UtilsKt.getPrefs().getLanguagePrefs().getStr_ovrlap_charts(),"OVERLAPCHART"));
        modules.add(new Modules(UtilsKt.getPrefs().getLanguagePrefs().getStr_nakshatra_aspects_latta(),"NAKSHATRA_ASPECTS_LATTA"));
        modules.add(new Modules(UtilsKt.getPrefs().getLanguagePrefs().getStr_adithya_of_houses(),"DEITIES_HOUSE_TABLE"));
        modules.add(new Modules(UtilsKt.getPrefs().getLanguagePrefs().getStr_distance_mrithyu_bhaga(),"DISTANCE_FROM_MRTYU_BHAGA"));
        modules.add(new Modules(UtilsKt.getPrefs().getLanguagePrefs().getStr_mrtyu_bhaga(),"MRTYU_BHAGA"));
        modules.add(new Modules(UtilsKt.getPrefs().getLanguagePrefs().getStr_debilitation_neechabhanga(),"DEBILITY_AND_NEECHABHANGA"));
        modules.add(new Modules(UtilsKt.getPrefs().getLanguagePrefs().getStr_amasa(),"AMASA"));
        modules.add(new Modules(UtilsKt.getPrefs().getLanguagePrefs().getStr_friendshipbetweenplanet(),"PLANETARY_FRIENDSHIPS"));
        // Last entry, so it appears at the bottom of the unfiltered list and at the end of its
        // match group when filtered.
        modules.add(new Modules(UtilsKt.getPrefs().getLanguagePrefs().getStr_chandra_kriya_vela(),"CHANDRA"));
    }
}

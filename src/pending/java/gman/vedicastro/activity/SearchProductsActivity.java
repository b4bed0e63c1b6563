package gman.vedicastro.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrerel.models.DashboardModel;
import gman.vedicastro.R;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.logging.L;
import gman.vedicastro.products.Product;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.UtilsKt;
import java.util.ArrayList;
import java.util.List;

// Screen that lists add-on products, filters them by a search box, and opens flash cards.
public class SearchProductsActivity extends BaseActivity {
    private String profileName = "";
    private String profileId = "";
    private String helpLink = "";
    private String paiMapUrl = "";
    private String explainVideosLink = "";
    private String birthlat = "";
    private String birthlon = "";
    private String birthlocationOffset = "";
    private String dob = "";
    private String birthDate = "";
    private String birthPlace = "";
    private ArrayList<String> chartTypes = new ArrayList<>();
    private ArrayList<String> chartTypesDescriptions = new ArrayList<>();
    private ArrayList<String> naklist = new ArrayList<>();
    private ArrayList<String> naklistdes = new ArrayList<>();
    private ArrayList<String> chartlistalone = new ArrayList<>();
    private ArrayList<String> chartlistdescalone = new ArrayList<>();
    private ArrayList<String> chartlistAdditionalalone = new ArrayList<>();
    private List<Product.Model> modules = new ArrayList<>();
    private Product product = new Product();
    private ModuleAdapter moduleAdapter;
    private String deviceLatitude = "";
    private String deviceLongitude = "";
    private String deviceLocationOffset = "";
    private String devicePlaceName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A language setup failure is only printed, so the screen still opens.
        try {
            UtilsKt.languageSet(getBaseContext());
        } catch (Exception e) {
            e.printStackTrace();
        }

        setContentView(R.layout.activity_search_products);

        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("ProfileId")) {
            profileId = intent.getStringExtra("ProfileId");
        }
        if (intent != null && intent.hasExtra("ProfileName")) {
            profileName = intent.getStringExtra("ProfileName");
        }

        // Falls back to the master profile when the extra is missing, null or empty.
        if (profileId == null || profileId.isEmpty()) {
            profileId = UtilsKt.getPrefs().getMasterProfileId();
        }
        if (profileName == null || profileName.isEmpty()) {
            profileName = UtilsKt.getPrefs().getMasterProfileName();
        }

        deviceLatitude = getZLatitude();
        deviceLongitude = getZLongitude();
        deviceLocationOffset = getZLocationOffset();
        devicePlaceName = getZLocationName();

        setVoiceSearch((AppCompatImageView) findViewById(R.id.voiceSearch));
        setVoiceSearchEditText((EditText) findViewById(R.id.search));
        getVoiceSearchEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit, including voice input written into the field, so the list
                // follows each keystroke.
                filterModules(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


        // Tapping anywhere on the search bar focuses the field and opens the keyboard.
        findViewById(R.id.layoutSearchBar).setOnClickListener(v -> {
            focusEditText();
        });

        ((AppCompatTextView) findViewById(R.id.back)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_back());
        ((AppCompatTextView) findViewById(R.id.txt_title)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_title_add_ons());
        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());

        // The load runs only while the device is connected, and it is not retried later on this
        // screen.
        if (NativeUtils.isDeveiceConnected()) {
            new LoadData().execute();
        }

        // Asks for the keyboard to be shown whenever this window gets focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        System.out.println(":// search product Actiity");
    }

    @Override
    protected void onResume() {
        super.onResume();
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setNestedScrollingEnabled(false);
        // filterModules notifies moduleAdapter, and this is where moduleAdapter is first assigned.
        // The adapter must therefore be set before the filter runs below.
        recyclerView.setAdapter(moduleAdapter = new ModuleAdapter());
        moduleAdapter.notifyDataSetChanged();
        try {
            // Re-applies whatever text is already in the search box, so results on return still
            // match the query.
            filterModules(getVoiceSearchEditText().getText().toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Errors are logged and not rethrown.
     */
    private void focusEditText() {
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            getVoiceSearchEditText().requestFocus();
            imm.showSoftInput(getVoiceSearchEditText(), 0);
        } catch (Exception e) {
            L.error(e);
        }
    }

    /**
     * Rebuilds the visible list from the full product set on every call, so deleting characters
     * widens the results again. A null or empty query shows every product. Matching ignores case.
     * Products whose name starts with the query come first, then those that only contain it, and
     * each group keeps the product order. For example, the query "ka" over "Kalsarpa", "Nakshatra"
     * and "Yoga" gives Kalsarpa, then Nakshatra, and drops Yoga.
     */
    private void filterModules(String moduleTitle) {
        try {
            modules.clear();
            modules.addAll(product.getAllProducts());

            if (moduleTitle != null && moduleTitle.length() > 0) {
                List<Product.Model> modulesStartWith = new ArrayList<>();
                List<Product.Model> modulesContain = new ArrayList<>();
                // The else-if places each product in at most one group, so no product appears
                // twice.
                for (Product.Model m : modules) {
                    if (m.getProductName().toLowerCase().startsWith(moduleTitle.toLowerCase())) {
                        modulesStartWith.add(m);
                    } else if (m.getProductName().toLowerCase().contains(moduleTitle.toLowerCase())) {
                        modulesContain.add(m);
                    }
                }
                modules.clear();
                modules.addAll(modulesStartWith);
                modules.addAll(modulesContain);
            }
            // modules is changed in place, so the adapter has to be told to redraw. A failure
            // here, including one from a null adapter, is only logged.
            moduleAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            L.error(e);
        }
    }

    private class ModuleAdapter extends RecyclerView.Adapter<ModuleAdapter.ViewHolder> {
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_product_detail_pack, parent, false);
            return new ViewHolder(view);
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            AppCompatTextView title;
            AppCompatTextView product_price;

            ViewHolder(@NonNull View itemView) {
                super(itemView);
                title = itemView.findViewById(R.id.product_title);
                product_price = itemView.findViewById(R.id.product_price);
            }
        }
    }

    private void openFlashCardsActivity(DashboardModel.DetailsModel.ItemModel.DetailModel item) {
        try {
            Intent intent = new Intent(this, FlashCardsActivity.class);
            intent.putExtra("Url", item.getLink());
            intent.putExtra("Title", "Flash Cards");
            intent.putExtra("NakshatraId", item.getNakshatraId());
            startActivity(intent);

        } catch (Exception e) {
            L.error(e);
        }
    }

}

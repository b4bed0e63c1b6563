package gman.vedicastro.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrerel.models.DashboardModel;
import gman.vedicastro.R;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.logging.L;
import gman.vedicastro.products.Product;
import gman.vedicastro.utils.GetPurchasedItems;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.UtilsKt;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists the products of the single pack named by the "Pack Name" intent extra.
 */
public class ProductDetailListActivity extends BaseActivity {

    private String masterProfileAddress;
    private String masterProfileDateofBirth;
    private String masterProfileLatitude;
    private String masterProfileLocationOffset;
    private String masterProfileLongitude;
    private String packName = "", showPackName = "";
    private ProductAdapter productAdapter = new ProductAdapter();
    private Product product = new Product();
    private String MasterProfileId = "";
    private String MasterProfileName = "";
    private ArrayList<String> chartList = new ArrayList<>();
    private ArrayList<String> chartListDesc = new ArrayList<>();
    private ArrayList<String> chartlistalone = new ArrayList<>();
    private ArrayList<String> chartlistdescalone = new ArrayList<>();
    private ArrayList<String> chartlistAdditionalalone = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A failure to apply the language is only logged; the layout is still inflated and the
        // screen still opens.
        try {
            UtilsKt.languageSet(getBaseContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_product_detail_list);
        RelativeLayout layoutFloat = findViewById(R.id.rlFloatingShortCut);
        floatingViewListener(layoutFloat);

        Intent intent = getIntent();
        // Missing extras keep the empty-string defaults, so the title shows blank and no pack list
        // loads.
        if (intent != null && intent.hasExtra("Pack Name")) {
            packName = intent.getStringExtra("Pack Name");
        }
        if (intent != null && intent.hasExtra("Show Pack Name")) {
            showPackName = intent.getStringExtra("Show Pack Name");
        }

        ((AppCompatTextView) findViewById(R.id.txt_title)).setText(showPackName);

        ((AppCompatTextView) findViewById(R.id.search)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_search_addon());


        findViewById(R.id.search).setOnClickListener(v -> {
            try {
                Intent searchIntent = new Intent(ProductDetailListActivity.this, SearchProductsActivity.class);
                startActivity(searchIntent);
            } catch (Exception ex) {
                L.error(ex);
            }
        });

        // The search label and the whole search bar open the same search screen.
        findViewById(R.id.layoutSearchBar).setOnClickListener(v -> {
            try {
                Intent searchIntent = new Intent(ProductDetailListActivity.this, SearchProductsActivity.class);
                startActivity(searchIntent);
            } catch (Exception ex) {
                L.error(ex);
            }
        });



        ((AppCompatTextView) findViewById(R.id.back)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_back());
        findViewById(R.id.back).setOnClickListener(v -> {
            onBackPressed();
        });


        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(productAdapter);

        // load master data only if there is a connection
        if(NativeUtils.isDeveiceConnected())
        {
            // Offline, master data is not requested here, and nothing else in this class starts it
            // later.
            new LoadMasterData().execute();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume so that purchases made on another screen show up when the user
        // returns. The list is rebuilt only after the purchased items have been fetched.
        new GetPurchasedItems(this, (chartList, chartListDesc, chartListalone, chartlistdescalone) -> {
            product = new Product();
            // Pack names match exactly, ignoring case. A name with no match, including the empty
            // default, leaves the adapter's current list in place, so a fresh screen stays empty.
            if (packName.equalsIgnoreCase("Platinum Plus Pack")) {
                productAdapter.setData(product.getPlatinumPlusPackProducts());
                NativeUtils.eventnew("platinum_plus", Pricing.hasSubscription(), true);
            } else if (packName.equalsIgnoreCase("Platinum Pack")) {
                productAdapter.setData(product.getPlatinumPackProducts());
                NativeUtils.eventnew("platinum", Pricing.hasSubscription(), true);
            } else if (packName.equalsIgnoreCase("Gold Pack")) {
                productAdapter.setData(product.getGoldPackProducts());
                NativeUtils.eventnew("gold", Pricing.hasSubscription(), true);
            } else if (packName.equalsIgnoreCase("Silver Pack")) {
                productAdapter.setData(product.getSilverPackProducts());
                NativeUtils.eventnew("silver", Pricing.hasSubscription(), true);
            } else if (packName.equalsIgnoreCase("Silver Plus Pack")) {
                productAdapter.setData(product.getSilverPLusPackProducts());
                NativeUtils.eventnew("silver_plus", Pricing.hasSubscription(), true);
            }
        });

    }

    private void openFlashCardsActivity(DashboardModel.DetailsModel.ItemModel.DetailModel detailModel) {
        try {
            // These extra keys must match the names FlashCardsActivity reads. A failure to start
            // it is logged rather than thrown.
            Intent intent = new Intent(this, FlashCardsActivity.class);
            intent.putExtra("Url", detailModel.getLink());
            intent.putExtra("Title", "Flash Cards");
            intent.putExtra("NakshatraId", detailModel.getNakshatraId());
            startActivity(intent);
        } catch (Exception ex) {
            L.error(ex);
        }
    }

    private class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ViewHolder> {

        /**
         * Starts empty so the adapter reports zero rows until the first setData call.
         */
        private List<Product.Model> productModel = new ArrayList<>();

        @Override
        public int getItemCount() {
            return productModel.size();
        }

        /**
         * Keeps the caller's list rather than a copy, then redraws every row.
         */
        public void setData(List<Product.Model> productListModel) {
            System.out.println(":// set data called");
            productModel = productListModel;
            notifyDataSetChanged();
        }

        /**
         * Holds the row views looked up once per inflated item.
         */
        private class ViewHolder extends RecyclerView.ViewHolder {

            AppCompatTextView product_title, product_price;
            LinearLayoutCompat lay_main;

            RelativeLayout layoutDivider;

            ViewHolder(View itemView) {
                super(itemView);
                product_title = itemView.findViewById(R.id.product_title);
                product_price = itemView.findViewById(R.id.product_price);
                layoutDivider = itemView.findViewById(R.id.layoutDivider);
                lay_main = itemView.findViewById(R.id.lay_main);
            }
        }

    }




}

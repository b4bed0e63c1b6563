/*
 * Shows a list of tithi-yoga items for one date and place, loaded from a remote service, with an
 * optional list of related articles above it. onCreate takes the stored location first, lets
 * intent extras override it, and then loads data. The date and place "change" controls update the
 * shared fields (Date, calendar, lat, lon, placeName). They then ask GetUTC for the time-zone
 * offset, which calls getData again. When launched by a VIEW intent carrying data, purchases are
 * refreshed first, and data loads only if the feature is unlocked; otherwise an in-app purchase
 * screen opens.
 */
package gman.vedicastro.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import gman.vedicastro.R;
import gman.vedicastro.adapters.ArticlesListCommonAdapater;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.dialogs.DateDialog;
import gman.vedicastro.dialogs.ProgressHUD;
import gman.vedicastro.location.LocationSearchActivity;
import gman.vedicastro.logging.L;
import gman.vedicastro.models.BaseModel;
import gman.vedicastro.models.TithiYogaModel;
import gman.vedicastro.retrofit.GetRetrofit;
import gman.vedicastro.utils.GetPurchasedItems;
import gman.vedicastro.utils.GetUTC;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.UtilsKt;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONArray;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TithiYogaActivity extends BaseActivity {

    private RecyclerView mRecyclerView;
    private AppCompatTextView updated_date, updated_place;
    private LinearLayoutCompat linearLayout;
    /**
     * Date in yyyy-MM-dd form; sent as the request's "Date" and passed to the detail screen.
     */
    private String Date = "";
    private boolean isOpenedFromPush = false;
    /**
     * Month is zero-based like Calendar.MONTH. onCreate replaces all three with today's values
     * before the date dialog can read them.
     */
    private int Year = 2018, Month = 1, Day = 1;
    private String placeName = "";
    private String lat = "", lon = "", locationOffset = "";
    /**
     * Holds the selected date. getData takes its time of day for DeviceTime, so after a parse this
     * is the parsed instant's time, not the live clock.
     */
    private Calendar calendar = Calendar.getInstance();
    private LinearLayoutCompat layArticles;
    private RecyclerView recyclerArticles;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            UtilsKt.languageSet(getBaseContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_tithi_yoga);

        layArticles = findViewById(R.id.layArticles);
        recyclerArticles = findViewById(R.id.recyclerArticles);
        recyclerArticles.setHasFixedSize(true);

        recyclerArticles.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerArticles.setNestedScrollingEnabled(false);


        // The analytics event is logged only when the tithi-yoga feature is unlocked.
        if (Pricing.getTithiYoga())
            NativeUtils.eventnew("tithi_yoga", Pricing.getTithiYoga(), true);

        floatingViewListener(findViewById(R.id.rlFloatingShortCut));
        updated_date = findViewById(R.id.updated_date);
        updated_place = findViewById(R.id.updated_place);
        linearLayout = findViewById(R.id.container);
        setupNavigationBar(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_tithiyoga(), "tithiyoga");


        // Stored location values are defaults; the Latitude, Longitude, LocationOffset and Place
        // extras below replace them when present.
        lat = getZLatitude();
        lon = getZLongitude();
        locationOffset = getZLocationOffset();
        placeName = getZLocationName();


        Intent intent = getIntent();

        // These seed the date dialog. They come from the current date, not from any "Date" extra.
        Year = calendar.get(Calendar.YEAR);
        Month = calendar.get(Calendar.MONTH);
        Day = calendar.get(Calendar.DAY_OF_MONTH);

        if (intent != null) {
            // A VIEW action with a data URI counts as a push or deep-link launch. This changes
            // purchase checking and back navigation.
            if (intent.getData() != null && intent.getAction() != null && intent.getAction().
                    equalsIgnoreCase(Intent.ACTION_VIEW)) {
                isOpenedFromPush = true;
            }
            if (intent.hasExtra("Date")) {
                Date = intent.getStringExtra("Date");
            } else {
                // Without a "Date" extra, today's date is used.
                Date = NativeUtils.dateFormatter("yyyy-MM-dd").format(new Date());
            }

            if (intent.hasExtra("Latitude")) {
                lat = intent.getStringExtra("Latitude");
            }
            if (intent.hasExtra("Longitude")) {
                lon = intent.getStringExtra("Longitude");
            }
            if (intent.hasExtra("LocationOffset")) {
                locationOffset = intent.getStringExtra("LocationOffset");
            }
            if (intent.hasExtra("Place")) {
                placeName = intent.getStringExtra("Place");
                updated_place.setText(placeName);
            }

        } else {
            L.t(R.string.str_something_went_wrong);
            // finish() only schedules closing; the rest of onCreate still runs.
            this.finish();
        }
        try {
            // If parsing fails, calendar keeps the current time, and Date keeps the unparsed
            // string sent to the server.
            calendar.setTime(NativeUtils.dateFormatter("yyyy-MM-dd").parse(Date));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        ((AppCompatTextView) findViewById(R.id.updated_date_change)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_change());
        ((AppCompatTextView) findViewById(R.id.updated_place_change)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_change());
        updated_date.setText(NativeUtils.dateFormatter("EEE, MMM dd, yyyy").format(calendar.getTime()));

        findViewById(R.id.updated_date_change).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DateDialog dateDialog = new DateDialog(TithiYogaActivity.this);
                // The dialog receives the zero-based Month kept in the field.
                dateDialog.DisplayDialog("", Day, Month, Year, new DateDialog.DateListener() {
                    @Override
                    public void onDateSet(String sDay, String sMonth, String sYear, int iDay, int iMonth, int iYear) {

                        try {
                            Day = iDay;
                            // The listener's iMonth is treated as one-based: the field stores
                            // iMonth - 1, while the "dd-MM-yyyy" parse uses iMonth as is. For
                            // example, iMonth 3 stores Month 2, which is Calendar.MARCH.
                            Month = iMonth - 1;
                            Year = iYear;
                            calendar.setTime(NativeUtils.dateFormatter("dd-MM-yyyy").parse(iDay + "-" + iMonth + "-" + iYear));
                            updated_date.setText(NativeUtils.dateFormatter("EEE, MMM dd, yyyy").format(calendar.getTime()));
                            Date = NativeUtils.dateFormatter("yyyy-MM-dd").format(calendar.getTime());

                            // The new date is loaded only through updateLocationOffset. If the
                            // device is offline, or lat, lon or placeName is empty, the date label
                            // changes but the list is not refetched.
                            updateLocationOffset();
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }


                    }
                });
            }
        });

        findViewById(R.id.updated_place_change).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(TithiYogaActivity.this, LocationSearchActivity.class);

                // Request code 1 is the only code onActivityResult handles.
                startActivityForResult(intent, 1);
            }
        });
        updated_place.setText(placeName);

        mRecyclerView = findViewById(R.id.recylerView);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        if (isOpenedFromPush) {
            new GetPurchasedItems(this, new GetPurchasedItems.CallBack() {
                @Override
                public void OnSuccess(ArrayList<String> purchasedSKUs, ArrayList<String> purchasedTokens, ArrayList<String> purchasedSubSKUs, ArrayList<String> purchasedSubTokens) {
                    // Pricing is checked only after GetPurchasedItems reports success, so
                    // refreshed purchase state decides whether data loads.
                    if (Pricing.getTithiYoga()) {
                        getData();
                    } else {
                        // When the feature is locked, the purchase screen opens, and this screen's
                        // list stays empty.
                        Intent intent = new Intent(TithiYogaActivity.this, NewInAppPopUp.class);
                        intent.putExtra("productId", "1025");
                        intent.putExtra("Goto", "1025");
                        intent.putExtra("IsFromPush", true);
                        startActivity(intent);
                    }
                }
            });
        } else
            getData();

    }

    /**
     * Sends the current Date, lat, lon and locationOffset to the service and fills both lists from
     * the reply. When offline it does nothing and shows no message.
     */
    private void getData() {
        if (NativeUtils.isDeveiceConnected()) {
            String device_time = NativeUtils.dateFormatter("HH:mm:ss").format(calendar.getTime());
            HashMap<String, String> map = new HashMap<>();
            map.put("Date", Date);
            map.put("Latitude", lat);
            map.put("Longitude", lon);
            map.put("LocationOffset", locationOffset);
            map.put("DeviceTime", device_time);
            // "Y" asks the service to include ModuleArticles, which is read in onResponse to build
            // the articles list.
            map.put("ModuleArticlesFlag", "Y");

            // The progress HUD is dismissed in both onResponse and onFailure, so any completed
            // call hides it.
            ProgressHUD.show(TithiYogaActivity.this);
            GetRetrofit.getServiceWithoutLocation().callTithiYoga(map).enqueue(new Callback<BaseModel<TithiYogaModel>>() {
                @Override
                public void onResponse(Call<BaseModel<TithiYogaModel>> call, Response<BaseModel<TithiYogaModel>> response) {
                    ProgressHUD.dismissHUD();
                    if (response.isSuccessful()) {
                        BaseModel<TithiYogaModel> model = response.body();
                        // A missing body or a flag other than "Y" leaves the existing lists
                        // unchanged.
                        if (model != null && model.getSuccessFlag().equalsIgnoreCase("Y")) {
                            TithiYogaModel details = model.getDetails();

                            try {
                                // This runs before the null check on details. A null details
                                // throws here, the exception is logged, and the article section
                                // keeps its previous visibility.
                                JSONArray articles = UtilsKt.convertListToJsonArray(details.getModuleArticles());
                                if (articles.length() > 0) {
                                    layArticles.setVisibility(View.VISIBLE);
                                    recyclerArticles.setAdapter(new ArticlesListCommonAdapater(TithiYogaActivity.this, articles, ""));
                                } else {
                                    layArticles.setVisibility(View.GONE);
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }

                            // A new adapter is built on each successful fetch, so date and place
                            // changes replace the whole list.
                            if (details != null) {
                                TithiYogaAdapter mAdapter = new TithiYogaAdapter(details);
                                mRecyclerView.setAdapter(mAdapter);
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<BaseModel<TithiYogaModel>> call, Throwable t) {
                    ProgressHUD.dismissHUD();
                    L.error(t);
                }
            });
        }
    }


    @Override
    public void onBackPressed() {
        // Launches from a push or deep link may have no screen beneath them, so the dashboard is
        // started as a fresh task before closing.
        if (isOpenedFromPush) {
            Intent intent = new Intent(this, DashBoard.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        } else {
            // A "Goto" extra of "Home" gets the same dashboard return as a push launch. Any other
            // value falls through to normal back handling.
            if (getIntent().hasExtra("Goto") && getIntent().getStringExtra("Goto").equalsIgnoreCase("Home")) {
                Intent intent = new Intent(this, DashBoard.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
            }
        }
        // This runs in every branch, including after finish() above.
        super.onBackPressed();
    }

    /**
     * Refreshes locationOffset for the selected date and place, then reloads. The offset is
     * recomputed because a time-zone offset can differ by date at the same coordinates.
     */
    private void updateLocationOffset() {
        try {
            if (NativeUtils.isDeveiceConnected() && !lat.isEmpty() && !lon.isEmpty() && !placeName.isEmpty()) {
                // Only sTimeZone is used from the callback; the date, coordinates and place it
                // returns are ignored in favour of the fields.
                new GetUTC(TithiYogaActivity.this, calendar.getTime(), lat, lon, placeName, (sDate, sLat, sLon, sTimeZone, sPlace) -> {
                    try {
                        locationOffset = sTimeZone;
                        getData();
                    } catch (Exception e) {
                        L.error(e);
                    }
                }).execute();
            }
        } catch (Exception e) {
            L.error(e);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            // Only results from the location search (request code 1) with RESULT_OK are handled;
            // cancelling leaves the place unchanged.
            if (resultCode == RESULT_OK && requestCode == 1) {
                if (data != null) {
                    // PLACE must be present. LATITUDE and LONGITUDE are read with it and are
                    // assumed to come from the same result.
                    if (data.hasExtra("PLACE")) {
                        placeName = data.getStringExtra("PLACE");
                        lat = data.getStringExtra("LATITUDE");
                        lon = data.getStringExtra("LONGITUDE");

                        updated_place.setText(placeName);

                        // locationOffset still belongs to the old place until GetUTC answers. If
                        // that lookup's conditions fail, no reload happens.
                        updateLocationOffset();
                    }
                }
            }
        } catch (Exception e) {
            L.error(e);
        }
    }


    /**
     * Adapts one TithiYogaModel: each row is one entry of getItems(), showing title, subtitle and
     * description. A tap opens the detail screen.
     */
    private class TithiYogaAdapter extends RecyclerView.Adapter<TithiYogaAdapter.ViewHolder> {

        private TithiYogaModel mDataset;

        TithiYogaAdapter(TithiYogaModel myDataset) {
            mDataset = myDataset;
        }


        class ViewHolder extends RecyclerView.ViewHolder {
            AppCompatTextView mTitle, mBody, mDescription;
            LinearLayoutCompat llRootLayer;

            ViewHolder(View v) {
                super(v);
                mTitle = v.findViewById(R.id.tv_title);
                mBody = v.findViewById(R.id.tv_body);
                mDescription = v.findViewById(R.id.tv_description);
                llRootLayer = v.findViewById(R.id.llRootLayer);
            }
        }

        @Override
        public TithiYogaAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tithiyoga, parent, false);
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, int position) {
            // getItems() must be non-null; getItemCount reads it the same way.
            final TithiYogaModel.Item item = mDataset.getItems().get(position);

            holder.mTitle.setText(item.getTitle());
            holder.mBody.setText(item.getSubTitle());
            holder.mDescription.setText(item.getDescription());

            // The listener reads lat, lon, locationOffset and calendar when tapped, not when
            // bound, so it sends the screen's current values.
            holder.llRootLayer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(TithiYogaActivity.this, OverAllThithiYogaActivity.class);
                    intent.putExtra("Latitude", lat);
                    intent.putExtra("Longitude", lon);
                    intent.putExtra("LocationOffset", locationOffset);
                    intent.putExtra("TithiYogaId", item.getTithiYogaId());
                    intent.putExtra("PageName", item.getTitle());
                    // Date is rebuilt from calendar when a row is tapped. The extras "Date" and
                    // "formatedDate" therefore get the same yyyy-MM-dd string.
                    Date = NativeUtils.dateFormatter("yyyy-MM-dd").format(calendar.getTime());

                    intent.putExtra("Date", Date);
                    intent.putExtra("formatedDate", NativeUtils.dateFormatter("yyyy-MM-dd").format(calendar.getTime()));

                    startActivity(intent);
                }
            });
        }


        @Override
        public int getItemCount() {
            // Row count equals the number of items in the model given to the constructor.
            return mDataset.getItems().size();
        }
    }


}

/*
 * Builds the Ashtakavarga hub screen: a list of report rows, each locked or unlocked by a purchase
 * flag read from Pricing. The two basic Sarvashtakavarga rows depend on Pricing.getAshtakavarga();
 * the other rows depend on Pricing.getAdvanceAshtagavarga(). A tap on an unlocked row starts the
 * matching report activity and passes it the resolved profile id, name and location. A tap on a
 * locked row opens AshtagavargaNewPurchaseActivity and finishes this screen. The screen also
 * fetches related articles into a list, and it remembers whether it was opened from a push or deep
 * link, which changes back navigation and triggers a purchase check.
 */
package gman.vedicastro.profile;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import gman.vedicastro.R;
import gman.vedicastro.activity.DashBoard;
import gman.vedicastro.adapters.ArticlesListCommonAdapater;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.dialogs.ProgressHUD;
import gman.vedicastro.logging.L;
import gman.vedicastro.models.ModuleArticleItemModel;
import gman.vedicastro.retrofit.PostRetrofit;
import gman.vedicastro.utils.GetPurchasedItems;
import gman.vedicastro.utils.Models;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.UtilsKt;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds the profile and location resolved in onCreate. Every click handler reads these fields when
 * it builds its Intent, and onCreate fills them before it returns, so they are set before any row
 * can be tapped.
 */
public class NewAshtakavargaActivity extends BaseActivity {
    /**
     * Comes from the "ProfileName" extra, or from the master profile name when the extra is
     * missing or empty.
     */
    private String ProfileName;
    /**
     * Comes from the "ProfileId" extra, or from the master profile id when the extra is missing or
     * empty. It is sent to every destination, including the purchase screen.
     */
    private String ProfileId;
    /**
     * Set once in onCreate to "Y" when NativeUtils.getNorthOrSouth() equals "north" (ignoring
     * case), and to "N" otherwise.
     */
    private String NorthFlag;
    private String UserToken;
    private RelativeLayout lay_Sarvashtakavarga;
    /**
     * Wraps the articles list. getData shows it only when at least one article is returned and
     * hides it when the list comes back empty.
     */
    private LinearLayoutCompat layArticles;
    private RecyclerView recyclerArticles;

    String dataregResponse = "";
    private RelativeLayout lay_Interpretation;
    private RelativeLayout lay_sarvashtakavarga_2;
    private RelativeLayout lay_sarvashtakavarga_reduction;
    private RelativeLayout lay_Bhinna_Ashtakavarga;
    private RelativeLayout lay_Bhinna_Ashtakavarga_Reduction;
    private RelativeLayout lay_Prastaraka;
    private RelativeLayout lay_ashtagavarga_kakshya;
    private FrameLayout layMain;
    private RelativeLayout lay_natal_score, lay_sate_sati, lay_transit_analysis, lay_transit_result;

    /**
     * Each lock icon shows ic_calc_forward when its purchase flag is true and ic_lock when it is
     * false. The icons are set once in onCreate and are not refreshed later.
     */
    private AppCompatImageView img_lock_sarvashtkavarga, img_lock_sarvashtkavarga_reduction, img_lock_sarvashtkavarga_2,
            img_lock_bhinna_ashtakavarga, img_lock_bhinna_ashtakavarga_reduction, img_lock_prastaraka, img_lock_interpretation;
    private AppCompatImageView img_lock_transit_simple, img_lock_transit_points,
            img_lock_transit_kakshya, img_lock_sun_sankranti, img_lock_ashtagavarga_kakshya,img_lock_transit_result;

    /**
     * Empty until onCreate copies them from the base-class getters. They are forwarded as the
     * "lat", "lon", "lName" and "locationOffset" extras to the screens that take a location.
     */
    private String Latitude = "", Longitude = "",LocationOffset = "", LocationName = "";
    /**
     * Becomes true for an ACTION_VIEW launch that carries data, or when the "IsFromPush" extra is
     * true. It sends back presses to the dashboard and starts a purchase check at the end of
     * onCreate.
     */
    private boolean isOpenedFromPush = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Any failure here is printed and ignored, so the screen still inflates with whatever
            // language the context already has.
            UtilsKt.languageSet(getBaseContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_new_ashtakavarga);

        layMain = findViewById(R.id.layMain);
        edgeToEdgeSupportTop(layMain);

        layArticles = findViewById(R.id.layArticles);
        recyclerArticles = findViewById(R.id.recyclerArticles);
        // Rows in the articles list are laid out vertically. Nested scrolling is turned off, so
        // the list does not dispatch nested scroll events to its parent.
        recyclerArticles.setHasFixedSize(true);
        recyclerArticles.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false));
        recyclerArticles.setNestedScrollingEnabled(false);

        // The request is asynchronous. Its callback touches layArticles and recyclerArticles, and
        // both are assigned just above, so this call must stay below those assignments.
        getData();
        // Logs one analytics event per purchase the user holds, once each time the screen is
        // created. A user with both purchases produces two events.
        if (Pricing.getAdvanceAshtagavarga()) {
            NativeUtils.eventnew("astakavarga_advanced", Pricing.getAshtakavarga(), true);
        }
        if (Pricing.getAshtakavarga()) {
            NativeUtils.eventnew("ashtakavarga", Pricing.getAshtakavarga(), true);
        }
        View view = findViewById(R.id.rlFloatingShortCut);
        floatingViewListener((RelativeLayout) view);

        setupNavigationBar(UtilsKt.getPrefs().getLanguagePrefs().getStr_ashtakavarga(), "advancedashtakavarga");
        Intent intent = getIntent();
        // Treated as a deep-link launch only when the data and action are both present and the
        // action is ACTION_VIEW (ignoring case). Other actions leave the flag false.
        if (intent != null && intent.getData() != null && intent.getAction() != null) {
            if (intent.getAction().equalsIgnoreCase(Intent.ACTION_VIEW)) {
                isOpenedFromPush = true;
            }
        }

        // Header labels come from the language preferences rather than string resources, so they
        // follow the language chosen in the app.
        AppCompatTextView tv_header_interpretation_simple = findViewById(R.id.tv_header_interpretation_simple);
        tv_header_interpretation_simple.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_interpretation_simple());
        AppCompatTextView tv_header_interpretation_points = findViewById(R.id.tv_header_interpretation_points);
        tv_header_interpretation_points.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_interpretation_points());
        AppCompatTextView tv_header_interpretation_kakshya = findViewById(R.id.tv_header_interpretation_kakshya);
        tv_header_interpretation_kakshya.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_interpretation_kakshya());
        AppCompatTextView tv_header_sun_sankranti = findViewById(R.id.tv_header_sun_sankranti);
        tv_header_sun_sankranti.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_sun_sankranti());
//        Transit Scores
        AppCompatTextView tv_transit_scores = findViewById(R.id.tv_transit_scores);
        tv_transit_scores.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_transit_scores());
        AppCompatTextView tv_interpretation = findViewById(R.id.tv_interpretation);
        tv_interpretation.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_interpretation());

        AppCompatTextView tv_header_sarvashtakavarga = findViewById(R.id.tv_header_sarvashtakavarga);
        tv_header_sarvashtakavarga.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_sarvashtakavarga());
        AppCompatTextView tv_header_sarvashtakavarga2 = findViewById(R.id.tv_header_sarvashtakavarga2);
        tv_header_sarvashtakavarga2.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_sarvashtakavarga_2());
        AppCompatTextView tv_header_bhinna_ashtakavarga = findViewById(R.id.tv_header_bhinna_ashtakavarga);
        tv_header_bhinna_ashtakavarga.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_bhinna_ashtakavarga());
        AppCompatTextView tv_header_prastarka = findViewById(R.id.tv_header_prastarka);
        tv_header_prastarka.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_prastaraka());

        AppCompatTextView tv_sarvashtakavarga_reduction = findViewById(R.id.tv_sarvashtakavarga_reduction);
        tv_sarvashtakavarga_reduction.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_sarvashtakavarga_reduction());
        AppCompatTextView tv_bhinna_ashtakavarga = findViewById(R.id.tv_bhinna_ashtakavarga);
        tv_bhinna_ashtakavarga.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_bhinna_ashtakavarga_reduction());
        AppCompatTextView tv_header_ashtagavarga_kakshya = findViewById(R.id.tv_header_ashtagavarga_kakshya);
        tv_header_ashtagavarga_kakshya.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_ashtakavarga_kakshya_table());


        //        Sarvashtakavarga
        lay_Sarvashtakavarga = findViewById(R.id.lay_sarvashtakavarga);
        lay_sarvashtakavarga_2 = findViewById(R.id.lay_sarvashtakavarga_2);
        lay_sarvashtakavarga_reduction = findViewById(R.id.lay_sarvashtakavarga_reduction);
        lay_Prastaraka = findViewById(R.id.lay_Prastaraka);
        lay_Bhinna_Ashtakavarga = findViewById(R.id.lay_bhinna_ashtakavarga);
        lay_Bhinna_Ashtakavarga_Reduction = findViewById(R.id.lay_bhinna_ashtakavarga_reduction);

        lay_Interpretation = findViewById(R.id.lay_Interpretation);
        lay_ashtagavarga_kakshya = findViewById(R.id.lay_ashtagavarga_kakshya);
        lay_natal_score = findViewById(R.id.lay_natal_score);
        lay_sate_sati = findViewById(R.id.lay_sate_sati);
        lay_transit_analysis = findViewById(R.id.lay_transit_analysis);
        lay_transit_result = findViewById(R.id.lay_transit_result);

        img_lock_sarvashtkavarga = findViewById(R.id.img_lock_sarvashtkavarga);
        img_lock_sarvashtkavarga_2 = findViewById(R.id.img_lock_sarvashtkavarga_2);
        img_lock_sarvashtkavarga_reduction = findViewById(R.id.img_lock_sarvashtkavarga_reduction);
        img_lock_bhinna_ashtakavarga_reduction = findViewById(R.id.img_lock_bhinna_ashtakavarga_reduction);
        img_lock_bhinna_ashtakavarga = findViewById(R.id.img_lock_bhinna_ashtakavarga);
        img_lock_prastaraka = findViewById(R.id.img_lock_prastaraka);
        img_lock_interpretation = findViewById(R.id.img_lock_interpretation);
        img_lock_transit_simple = findViewById(R.id.img_lock_transit_simple);
        img_lock_transit_points = findViewById(R.id.img_lock_transit_points);
        img_lock_transit_kakshya = findViewById(R.id.img_lock_transit_kakshya);
        img_lock_sun_sankranti = findViewById(R.id.img_lock_sun_sankranti);
        img_lock_ashtagavarga_kakshya = findViewById(R.id.img_lock_ashtagavarga_kakshya);
        img_lock_transit_result = findViewById(R.id.img_lock_transit_result);

        // These values are read once. Any later change to the base-class location does not reach
        // this screen until it is recreated.
        Latitude = getZLatitude();
        Longitude = getZLongitude();
        LocationOffset = getZLocationOffset();
        LocationName = getZLocationName();

        // Example: if the extra is present but holds "", the length check below finds 0 and
        // replaces it with the master profile id. A missing extra leaves null, which takes the
        // same fallback.
        if (getIntent().hasExtra("ProfileId"))
            ProfileId = getIntent().getStringExtra("ProfileId");

        if (ProfileId == null || ProfileId.length() <= 0)
            ProfileId = UtilsKt.getPrefs().getMasterProfileId();

        if (getIntent().hasExtra("ProfileName"))
            ProfileName = getIntent().getStringExtra("ProfileName");
        // This extra overrides the ACTION_VIEW detection in both directions. A deep-link launch
        // that also carries IsFromPush=false ends up with the flag false.
        if (getIntent().hasExtra("IsFromPush"))
            isOpenedFromPush = getIntent().getBooleanExtra("IsFromPush", false);
        if (ProfileName == null || ProfileName.length() <= 0)
            ProfileName = UtilsKt.getPrefs().getMasterProfileName();



        // Compared ignoring case, so "North" and "NORTH" also give "Y". Any other value, including
        // "south", gives "N".
        if (NativeUtils.getNorthOrSouth().equalsIgnoreCase("north"))
            NorthFlag = "Y";
        else
            NorthFlag = "N";

        // The two basic rows show an open arrow only when the basic purchase flag is set. A
        // purchase made elsewhere still shows up here, because every locked tap finishes this
        // screen and returning creates a new instance that reads the flags again.
        if (Pricing.getAshtakavarga()) {
            img_lock_sarvashtkavarga.setImageResource(R.drawable.ic_calc_forward);
        } else {
            img_lock_sarvashtkavarga.setImageResource(R.drawable.ic_lock);
        }

        if (Pricing.getAshtakavarga()) {
            img_lock_sarvashtkavarga_2.setImageResource(R.drawable.ic_calc_forward);
        } else {
            img_lock_sarvashtkavarga_2.setImageResource(R.drawable.ic_lock);
        }

        // One flag controls every advanced icon, so all of them switch between lock and arrow
        // together.
        if (Pricing.getAdvanceAshtagavarga()) {
            img_lock_sarvashtkavarga_reduction.setImageResource(R.drawable.ic_calc_forward);
            img_lock_bhinna_ashtakavarga_reduction.setImageResource(R.drawable.ic_calc_forward);
            img_lock_bhinna_ashtakavarga.setImageResource(R.drawable.ic_calc_forward);
            img_lock_prastaraka.setImageResource(R.drawable.ic_calc_forward);
            img_lock_interpretation.setImageResource(R.drawable.ic_calc_forward);
            img_lock_transit_simple.setImageResource(R.drawable.ic_calc_forward);
            img_lock_transit_points.setImageResource(R.drawable.ic_calc_forward);
            img_lock_transit_kakshya.setImageResource(R.drawable.ic_calc_forward);
            img_lock_sun_sankranti.setImageResource(R.drawable.ic_calc_forward);
            img_lock_ashtagavarga_kakshya.setImageResource(R.drawable.ic_calc_forward);
            img_lock_transit_result.setImageResource(R.drawable.ic_calc_forward);
        } else {
            img_lock_sarvashtkavarga_reduction.setImageResource(R.drawable.ic_lock);
            img_lock_bhinna_ashtakavarga_reduction.setImageResource(R.drawable.ic_lock);
            img_lock_bhinna_ashtakavarga.setImageResource(R.drawable.ic_lock);
            img_lock_prastaraka.setImageResource(R.drawable.ic_lock);
            img_lock_interpretation.setImageResource(R.drawable.ic_lock);
            img_lock_transit_simple.setImageResource(R.drawable.ic_lock);
            img_lock_transit_points.setImageResource(R.drawable.ic_lock);
            img_lock_transit_kakshya.setImageResource(R.drawable.ic_lock);
            img_lock_sun_sankranti.setImageResource(R.drawable.ic_lock);
            img_lock_ashtagavarga_kakshya.setImageResource(R.drawable.ic_lock);
            img_lock_transit_result.setImageResource(R.drawable.ic_lock);
        }

        // When the advanced flag is set, this opens the shared interpretation screen with identity
        // "Simple". When it is not, it opens the purchase screen with Goto "New" and finishes this
        // screen. This is the only locked path that also passes a Title to the purchase screen.
        findViewById(R.id.lay_transit_simple).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Pricing.getAdvanceAshtagavarga()) {
                    NativeUtils.event("PDAdvanceAshtakavarga", true);
                    goToSubActivity("Simple");
                } else {
                    Intent intent = new Intent(NewAshtakavargaActivity.this, AshtagavargaNewPurchaseActivity.class);
                    intent.putExtra("ProfileId", ProfileId);
                    intent.putExtra("Title", UtilsKt.getPrefs().getLanguagePrefs().getStr_interpretation_simple());
                    intent.putExtra("Goto", "New");
                    intent.putExtra("productId", "1212");
                    startActivity(intent);
                    finish();
                }

            }
        });


        // Works like the simple row, but uses identity "Points" and passes no Title to the
        // purchase screen.
        findViewById(R.id.lay_transit_points).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Pricing.getAdvanceAshtagavarga()) {
                    NativeUtils.event("PDAdvanceAshtakavarga", true);
                    goToSubActivity("Points");
                } else {
                    Intent intent = new Intent(NewAshtakavargaActivity.this, AshtagavargaNewPurchaseActivity.class);
                    intent.putExtra("ProfileId", ProfileId);
                    intent.putExtra("Goto", "New");
                    intent.putExtra("productId", "1212");
                    startActivity(intent);
                    finish();
                }

            }
        });

        // Works like the points row, but uses identity "Kakshya", which goToSubActivity maps to
        // the Kakshya interpretation title.
        findViewById(R.id.lay_transit_kakshya).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Pricing.getAdvanceAshtagavarga()) {
                    NativeUtils.event("PDAdvanceAshtakavarga", true);
                    goToSubActivity("Kakshya");
                } else {
                    Intent intent = new Intent(NewAshtakavargaActivity.this, AshtagavargaNewPurchaseActivity.class);
                    intent.putExtra("ProfileId", ProfileId);
                    intent.putExtra("Goto", "New");
                    intent.putExtra("productId", "1212");
                    startActivity(intent);
                    finish();
                }

            }
        });

        System.out.println(":// NatalScore called ");
        // The listener sits on the natal-score header text, not on its row. It sends identity
        // "Kakshya_New", which goToSubActivity maps to the Kakshya-based natal score title.
        findViewById(R.id.tv_header_natal_score).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Pricing.getAdvanceAshtagavarga()) {
                    NativeUtils.event("PDAdvanceAshtakavarga", true);
                    goToSubActivity("Kakshya_New");
                } else {
                    Intent intent = new Intent(NewAshtakavargaActivity.this, AshtagavargaNewPurchaseActivity.class);
                    intent.putExtra("ProfileId", ProfileId);
                    intent.putExtra("Goto", "New");
                    intent.putExtra("productId",  "1212");
                    startActivity(intent);
                    finish();
                }

            }
        });

        // When unlocked, this opens SunSankrantiActivity directly with the location and profile
        // extras instead of going through goToSubActivity. It does not finish this screen, so
        // pressing back returns here.
        findViewById(R.id.lay_sun_sankranti).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Pricing.getAdvanceAshtagavarga()) {
                    NativeUtils.event("PDAdvanceAshtakavarga", true);
                    Intent intent = new Intent(NewAshtakavargaActivity.this, SunSankrantiActivity.class);
                    intent.putExtra("lat", Latitude);
                    intent.putExtra("lon", Longitude);
                    intent.putExtra("lName", LocationName);
                    intent.putExtra("locationOffset", LocationOffset);
                    intent.putExtra("ProfileId",  ProfileId);
                    intent.putExtra("ProfileName",  ProfileName);
                    startActivity(intent);

                } else {
                    Intent intent = new Intent(NewAshtakavargaActivity.this, AshtagavargaNewPurchaseActivity.class);
                    intent.putExtra("ProfileId", ProfileId);
                    intent.putExtra("productId", "1212");
                    intent.putExtra("Goto", "New");

                    startActivity(intent);
                    finish();
                }
            }
        });

        // Shows or hides the Kakshya table row according to a stored preference. The listener
        // below is still attached when the row is GONE, but a GONE view cannot be tapped.
        if (UtilsKt.getPrefs().isAshtakavargaKakshayaShowFlag()) {
            findViewById(R.id.lay_ashtagavarga_kakshya).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.lay_ashtagavarga_kakshya).setVisibility(View.GONE);
        }

        // When unlocked, this opens AshtakavargaKakshyaActivity with the same location and profile
        // extras that the Sun Sankranti row sends.
        findViewById(R.id.lay_ashtagavarga_kakshya).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Pricing.getAdvanceAshtagavarga()) {
                    NativeUtils.event("PDAdvanceAshtakavarga", true);
                    Intent intent = new Intent(NewAshtakavargaActivity.this, AshtakavargaKakshyaActivity.class);
                    intent.putExtra("lat", Latitude);
                    intent.putExtra("lon", Longitude);
                    intent.putExtra("lName", LocationName);
                    intent.putExtra("locationOffset", LocationOffset);
                    intent.putExtra("ProfileId",  ProfileId);
                    intent.putExtra("ProfileName",  ProfileName);
                    startActivity(intent);

                } else {
                    Intent intent = new Intent(NewAshtakavargaActivity.this, AshtagavargaNewPurchaseActivity.class);
                    intent.putExtra("ProfileId", ProfileId);
                    intent.putExtra("productId", "1212");
                    intent.putExtra("Goto", "New");
                    startActivity(intent);
                    finish();
                }

            }
        });

        // Natal score row does nothing on its own; the header handles the click
        lay_natal_score.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });


        // Depends on the basic flag, not the advanced one, and logs "PDAshtakavarga". It also
        // forwards the current user token. Its locked path sends no productId, unlike most
        // advanced rows.
        lay_Sarvashtakavarga.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (Pricing.getAshtakavarga()) {
                    NativeUtils.event("PDAshtakavarga", true);
                    Intent intent = new Intent(NewAshtakavargaActivity.this, AshtakavargaActivity.class);
                    intent.putExtra("UserToken",  NativeUtils.getUserToken());
                    intent.putExtra("ProfileId",  ProfileId);
                    intent.putExtra("ProfileName",  ProfileName);
                    startActivity(intent);

                } else {
                    Intent intent = new Intent(NewAshtakavargaActivity.this, AshtagavargaNewPurchaseActivity.class);
                    intent.putExtra("ProfileId", ProfileId);
                    intent.putExtra("Goto", "New");
                    startActivity(intent);
                    finish();
                }
            }
        });

        // Opens the same AshtakavargaActivity as the row above. The only difference is the extra
        // RAHU_KETU_ASC=true, which the destination can use to tell the two variants apart.
        lay_sarvashtakavarga_2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (Pricing.getAshtakavarga()) {
                    NativeUtils.event("PDAshtakavarga", true);
                    Intent intent = new Intent(NewAshtakavargaActivity.this, AshtakavargaActivity.class);
                    intent.putExtra("UserToken",  NativeUtils.getUserToken());
                    intent.putExtra("ProfileId",  ProfileId);
                    intent.putExtra("ProfileName",  ProfileName);
                    intent.putExtra("RAHU_KETU_ASC",  true);
                    startActivity(intent);

                } else {
                    Intent intent = new Intent(NewAshtakavargaActivity.this, AshtagavargaNewPurchaseActivity.class);
                    intent.putExtra("ProfileId", ProfileId);
                    intent.putExtra("Goto", "New");
                    startActivity(intent);
                    finish();
                }
            }
        });


        // Depends on the advanced flag but logs its own event name, and forwards the user token
        // like the basic rows. Its locked path sends no productId.
        lay_sarvashtakavarga_reduction.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (Pricing.getAdvanceAshtagavarga()) {
                    NativeUtils.event("PDSarvashtakavarga_Reduction", true);
                    Intent intent = new Intent(NewAshtakavargaActivity.this, SarvashatakavargaReductionActivity.class);
                    intent.putExtra("UserToken",  NativeUtils.getUserToken());
                    intent.putExtra("ProfileId",  ProfileId);
                    intent.putExtra("ProfileName",  ProfileName);
                    startActivity(intent);

                } else {
                    Intent intent = new Intent(NewAshtakavargaActivity.this, AshtagavargaNewPurchaseActivity.class);
                    intent.putExtra("ProfileId", ProfileId);
                    intent.putExtra("Goto", "New");
                    startActivity(intent);
                    finish();
                }
            }
        });

        // This is the only locked path that also passes ProfileName to the purchase screen.
        lay_Prastaraka.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (Pricing.getAdvanceAshtagavarga()) {
                    NativeUtils.event("PDAdvanceAshtakavarga", true);
                    Intent intent = new Intent(NewAshtakavargaActivity.this, PrastarakaActivity.class);
                    intent.putExtra("ProfileId",  ProfileId);
                    intent.putExtra("ProfileName",  ProfileName);
                    startActivity(intent);

                } else {
                    Intent intent = new Intent(NewAshtakavargaActivity.this, AshtagavargaNewPurchaseActivity.class);
                    intent.putExtra("ProfileId", ProfileId);
                    intent.putExtra("ProfileName", ProfileName);
                    intent.putExtra("Goto", "New");
                    intent.putExtra("productId",  "1212");
                    startActivity(intent);
                    finish();
                }


            }
        });

        lay_Bhinna_Ashtakavarga.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (Pricing.getAdvanceAshtagavarga()) {
                    NativeUtils.event("PDAdvanceAshtakavarga", true);
                    Intent intent = new Intent(NewAshtakavargaActivity.this, BhinnaAshtakavargaActivity.class);
                    intent.putExtra("ProfileId",  ProfileId);
                    intent.putExtra("ProfileName",  ProfileName);
                    startActivity(intent);

                } else {
                    Intent intent = new Intent(NewAshtakavargaActivity.this, AshtagavargaNewPurchaseActivity.class);
                    intent.putExtra("ProfileId", ProfileId);
                    intent.putExtra("productId",  "1212");
                    intent.putExtra("Goto", "New");
                    startActivity(intent);
                    finish();
                }

            }
        });


        lay_Bhinna_Ashtakavarga_Reduction.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (Pricing.getAdvanceAshtagavarga()) {
                    NativeUtils.event("PDAdvanceAshtakavarga", true);
                    Intent intent = new Intent(NewAshtakavargaActivity.this, BhinnaAshtakavargaReductionActivity.class);
                    intent.putExtra("ProfileId",  ProfileId);
                    intent.putExtra("ProfileName",  ProfileName);
                    startActivity(intent);

                } else {
                    Intent intent = new Intent(NewAshtakavargaActivity.this, AshtagavargaNewPurchaseActivity.class);
                    intent.putExtra("ProfileId", ProfileId);
                    intent.putExtra("productId",  "1212");
                    intent.putExtra("Goto", "New");
                    startActivity(intent);
                    finish();
                }

            }
        });

        // Sade Sati and Transit Analysis both open SadeSatiAnalysisActivity. This row sends only
        // the Sade Sati title and no "TransitAnalysis" extra.
        lay_sate_sati.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (Pricing.getAdvanceAshtagavarga()) {
                    NativeUtils.event("PDAdvanceAshtakavarga", true);
                    Intent intent = new Intent(NewAshtakavargaActivity.this, SadeSatiAnalysisActivity.class);
                    intent.putExtra("ProfileId",  ProfileId);
                    intent.putExtra("ProfileName",  ProfileName);
                    intent.putExtra("Title",  getString(R.string.str_sade_sati_analysis));
                    startActivity(intent);

                } else {
                    Intent intent = new Intent(NewAshtakavargaActivity.this, AshtagavargaNewPurchaseActivity.class);
                    intent.putExtra("ProfileId", ProfileId);
                    intent.putExtra("productId",  "1212");
                    intent.putExtra("Goto", "New");
                    startActivity(intent);
                    finish();
                }


            }
        });

        // Sends TransitAnalysis="Y" and a different Title, so SadeSatiAnalysisActivity can show
        // the transit analysis variant.
        lay_transit_analysis.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (Pricing.getAdvanceAshtagavarga()) {
                    NativeUtils.event("PDAdvanceAshtakavarga", true);
                    Intent intent = new Intent(NewAshtakavargaActivity.this, SadeSatiAnalysisActivity.class);
                    intent.putExtra("ProfileId",  ProfileId);
                    intent.putExtra("ProfileName",  ProfileName);
                    intent.putExtra("Title",  getString(R.string.str_transit_analysis));
                    intent.putExtra("TransitAnalysis",  "Y");
                    startActivity(intent);

                } else {
                    Intent intent = new Intent(NewAshtakavargaActivity.this, AshtagavargaNewPurchaseActivity.class);
                    intent.putExtra("ProfileId", ProfileId);
                    intent.putExtra("productId",  "1212");
                    intent.putExtra("Goto", "New");
                    startActivity(intent);
                    finish();
                }


            }
        });

        // When unlocked, this opens TranitResultAshtakavargaActivity with the profile and a
        // localized title. It passes no location extras.
        lay_transit_result.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (Pricing.getAdvanceAshtagavarga()) {
                    NativeUtils.event("PDAdvanceAshtakavarga", true);
                    Intent intent = new Intent(NewAshtakavargaActivity.this, TranitResultAshtakavargaActivity.class);
                    intent.putExtra("ProfileId",  ProfileId);
                    intent.putExtra("ProfileName",  ProfileName);
                    intent.putExtra("Title",  getString(R.string.str_transit_result));
                    startActivity(intent);

                } else {
                    Intent intent = new Intent(NewAshtakavargaActivity.this, AshtagavargaNewPurchaseActivity.class);
                    intent.putExtra("ProfileId", ProfileId);
                    intent.putExtra("productId",  "1212");
                    intent.putExtra("Goto", "New");
                    startActivity(intent);
                    finish();
                }


            }
        });

        // When unlocked, this opens InterpretationAshtakavargaActivity with only the profile id
        // and name.
        lay_Interpretation.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (Pricing.getAdvanceAshtagavarga()) {
                    NativeUtils.event("PDAdvanceAshtakavarga", true);
                    Intent intent = new Intent(NewAshtakavargaActivity.this, InterpretationAshtakavargaActivity.class);
                    intent.putExtra("ProfileId",  ProfileId);
                    intent.putExtra("ProfileName",  ProfileName);
                    startActivity(intent);

                } else {
                    Intent intent = new Intent(NewAshtakavargaActivity.this, AshtagavargaNewPurchaseActivity.class);
                    intent.putExtra("ProfileId", ProfileId);
                    intent.putExtra("productId",  "1212");
                    intent.putExtra("Goto", "New");
                    startActivity(intent);
                    finish();
                }

            }
        });
        // Runs only for push or deep-link launches. The callback ignores the purchase lists it
        // receives and checks only the basic flag through Pricing, so a user holding only the
        // advanced purchase can still be sent to the purchase screen.
        if (isOpenedFromPush) {

            new GetPurchasedItems(NewAshtakavargaActivity.this, new GetPurchasedItems.CallBack() {

                @Override
                public void OnSuccess(ArrayList<String> purchasedSKUs, ArrayList<String> purchasedTokens, ArrayList<String> purchasedSubSKUs, ArrayList<String> purchasedSubTokens) {

                    if (!Pricing.getAshtakavarga()) {
                        // This launch does not finish the hub, so it stays underneath the purchase
                        // screen. The IsFromPush extra tells the purchase screen how it was
                        // reached.
                        Intent intent = new Intent(NewAshtakavargaActivity.this, AshtagavargaNewPurchaseActivity.class);
                        intent.putExtra("ProfileId", ProfileId);
                        intent.putExtra("productId",  "1212");
                        intent.putExtra("Goto", "New");
                        intent.putExtra("IsFromPush", true);
                        startActivity(intent);
                    }
                }
            });

        }
    }

    /**
     * Launches InterpretationInnerActivity for the four interpretation items. Each call carries
     * the same profile and location extras, and the identity picks the title. Comparison ignores
     * case, so "kakshya" selects the Kakshya title. Any unrecognized identity falls back to the
     * Kakshya-based natal score title, the same one "Kakshya_New" uses.
     */
    private void goToSubActivity(String identity) {

        Intent intent = new Intent(this, InterpretationInnerActivity.class);
        intent.putExtra("lat", Latitude);
        intent.putExtra("lon", Longitude);
        intent.putExtra("lName", LocationName);
        intent.putExtra("locationOffset", LocationOffset);
        intent.putExtra("ProfileId", ProfileId);
        intent.putExtra("ProfileName", ProfileName);
        if (identity.equalsIgnoreCase("Simple"))
            intent.putExtra("Title", getString(R.string.str_interpretation_simple));

        else if (identity.equalsIgnoreCase("Points"))
            intent.putExtra("Title", getString(R.string.str_interpretation_points));

        else if (identity.equalsIgnoreCase("Kakshya"))
            intent.putExtra("Title", getString(R.string.str_interpretation_kakshya));

        else if (identity.equalsIgnoreCase("Kakshya_New"))
            intent.putExtra("Title", getString(R.string.str_natal_score_kakshya_based));

        else
            intent.putExtra("Title", getString(R.string.str_natal_score_kakshya_based));
        // The identity is forwarded unchanged as "Identify", so the receiving screen gets the
        // caller's exact spelling, not a normalized one.
        intent.putExtra("Identify", identity);
        startActivity(intent);

    }

    /**
     * A push or deep-link launch always returns to a fresh DashBoard task. Otherwise the dashboard
     * opens only when the "Goto" extra equals "Home" (ignoring case). Any other value, or no
     * extra, leaves plain back handling.
     */
    @Override
    public void onBackPressed() {
        if (isOpenedFromPush) {
            // Together, CLEAR_TASK and NEW_TASK drop the whole existing back stack, so the
            // dashboard becomes the only activity in its task.
            Intent i = new Intent(NewAshtakavargaActivity.this, DashBoard.class);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(i);
            finish();
        } else {
            if (getIntent().hasExtra("Goto")) {
                if (getIntent().getStringExtra("Goto").equalsIgnoreCase("Home")) {
                    Intent i = new Intent(NewAshtakavargaActivity.this, DashBoard.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(i);
                }

            }
        }
        // Runs on every path, so the default back behaviour still follows any dashboard launch
        // above.
        super.onBackPressed();
    }

    /**
     * Requests the articles of type "BHINNASTAKAVARGA", with the primary location fields added by
     * PostRetrofit. With no connection it shows a message and makes no request, and the articles
     * section keeps its layout default.
     */
    private void getData() {
        if (NativeUtils.isDeveiceConnected()) {
            HashMap<String, String> params = new HashMap<>();
            params.put("Type", "BHINNASTAKAVARGA");
            PostRetrofit.getService().offlineArticles(PostRetrofit.fieldsWithPrimaryLocation(params)).enqueue(new Callback<Models.OfflineArticleListModel>() {
                @Override
                public void onResponse(Call<Models.OfflineArticleListModel> call, Response<Models.OfflineArticleListModel> response) {
                    // The list changes only when three things hold: the HTTP call succeeds, the
                    // body is non-null, and its success flag equals "Y" (ignoring case). On any
                    // other response the articles section is left as it was.
                    if (response.isSuccessful()) {
                        Models.OfflineArticleListModel response_body = response.body();

                        if (response_body != null && response_body.getSuccessFlag().equalsIgnoreCase("Y")) {

                            try {
                                // Copies each article model into a JSON object with the keys
                                // "title", "Link" and "LinkType", because the adapter receives the
                                // articles as a JSONArray.
                                JSONArray jsonArray = new JSONArray();
                                for (int i = 0; i < response_body.getDetails().getModuleArticles().size(); i++) {
                                    ModuleArticleItemModel articleList = response_body.getDetails().getModuleArticles().get(i);
                                    try {
                                        JSONObject jsonObject = new JSONObject();
                                        jsonObject.put("title", articleList.getTitle());
                                        jsonObject.put("Link", articleList.getLink());
                                        jsonObject.put("LinkType", articleList.getLinkType());
                                        jsonArray.put(jsonObject);
                                    } catch (JSONException e) {
                                        // The rethrown exception is caught by the outer catch
                                        // below, which logs it and abandons the whole list. A
                                        // single bad entry therefore leaves the section unchanged.
                                        throw new RuntimeException(e);
                                    }
                                }

                                // An empty article list from a successful response hides the
                                // section. A non-empty list shows it and installs a new adapter
                                // each time this runs.
                                if (jsonArray.length() > 0) {
                                    layArticles.setVisibility(View.VISIBLE);
                                    ArticlesListCommonAdapater articlesListAdapater = new ArticlesListCommonAdapater(NewAshtakavargaActivity.this, jsonArray, "");
                                    recyclerArticles.setAdapter(articlesListAdapater);
                                } else {
                                    layArticles.setVisibility(View.GONE);
                                }

                            } catch (Exception e) {
                                L.error(e);
                            }

                        }
                    }
                }

                @Override
                public void onFailure(Call<Models.OfflineArticleListModel> call, Throwable t) {
                    // On a transport failure this dismisses any progress dialog and logs the
                    // error. The articles section is not touched.
                    ProgressHUD.dismissHUD();
                    L.error(t);
                }
            });
        } else {
            L.t(R.string.str_make_sure_device);
        }
    }
}

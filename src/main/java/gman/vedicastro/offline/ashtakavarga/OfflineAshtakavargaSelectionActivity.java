/*
 * Shows an offline Ashtakavarga menu and sends each tap to a chart or transit screen, or to the
 * purchase screen when the matching Pricing flag is off. onCreate first reads the birth data from
 * the launching intent and then loads a second, current location through the getZ getters. It sets
 * a lock or arrow icon on each row from the two Pricing flags and attaches one click listener per
 * row. Birth coordinates and birth time go to the Sarvashtakavarga, Prastaraka and Bhinna screens.
 * The current location goes to the three transit screens through goToSubActivity and to the Sun
 * Sankranti screen.
 */
package gman.vedicastro.offline.ashtakavarga;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import gman.vedicastro.R;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.logging.L;
import gman.vedicastro.profile.AshtagavargaNewPurchaseActivity;
import gman.vedicastro.profile.InterpretationAshtakavargaActivity;
import gman.vedicastro.profile.InterpretationInnerActivity;
import gman.vedicastro.profile.SunSankrantiActivity;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.UtilsKt;

import java.util.Calendar;
import java.util.Date;

public class OfflineAshtakavargaSelectionActivity extends BaseActivity {

    /**
     * Tappable rows that open the chart screens, and the icons showing whether each row is
     * unlocked. They are filled by findViewById in onCreate and are null before setContentView has
     * run.
     */
    private RelativeLayout lay_Sarvashtakavarga;
    private RelativeLayout lay_Prastaraka;
    private RelativeLayout lay_Bhinna_Ashtakavarga;
    private RelativeLayout lay_Interpretation;
    /**
     * Each icon shows ic_calc_forward when its Pricing flag is true and ic_lock otherwise. The
     * Sarvashtakavarga icon depends on Pricing.getAshtakavarga, and the seven others depend on
     * Pricing.getAdvanceAshtagavarga.
     */
    private AppCompatImageView img_lock_sarvashtkavarga;
    private AppCompatImageView img_lock_bhinna_ashtakavarga;
    private AppCompatImageView img_lock_prastaraka;
    private AppCompatImageView img_lock_interpretation;
    private AppCompatImageView img_lock_transit_simple;
    private AppCompatImageView img_lock_transit_points;
    private AppCompatImageView img_lock_transit_kakshya;
    private AppCompatImageView img_lock_sun_sankranti;

    /**
     * Current location data from the getZ getters, not the birth place. It is forwarded under the
     * keys lat, lon, lName and locationOffset to the transit and Sun Sankranti screens. ProfileId
     * comes from the intent and is passed to every target, purchase screen included.
     */
    private String Latitude = "";
    private String Longitude = "";
    private String LocationOffset = "";
    private String LocationName = "";
    private String ProfileId = "";

    /**
     * Birth data copied from the intent extras. The empty-string defaults are replaced by null
     * whenever the matching extra is absent, because getStringExtra returns null for a missing
     * key.
     */
    private String birthLat = "";
    private String birthLon = "";
    private String birthLocationOffset = "";
    private String profileName = "";
    private String birthPlace = "";
    /**
     * Starts at the moment the activity is created and is replaced only when a formatedDate extra
     * parses. Without such an extra, or if parsing fails, the forwarded birth time is the screen's
     * creation time.
     */
    private Calendar birthCalendar = Calendar.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_ashtakavarga_selection);

        // Called before the intent is read or any view is looked up, right after the layout is
        // set.
        configOfflineToOnlineSwitcher();

        // The extra keys read here (birthlat, birthlon, birthlocationOffset, formatedDate,
        // profileName, birthPlace, profileId) are the same keys the chart rows write back out.
        // These screens can therefore be chained with the same intent layout.
        if (getIntent() != null) {
            birthLat = getIntent().getStringExtra("birthlat");
            birthLon = getIntent().getStringExtra("birthlon");
            birthLocationOffset = getIntent().getStringExtra("birthlocationOffset");
            profileName = getIntent().getStringExtra("profileName");
            birthPlace = getIntent().getStringExtra("birthPlace");
            ProfileId = getIntent().getStringExtra("profileId");
            try {
                // The date travels as text in the pattern EEE, MMM dd yyyy, hh:mm a, and the same
                // pattern is used to format it again on the way out. For example, "Mon, Jan 05
                // 2015, 09:30 PM" parses to 21:30 on that day and is re-emitted unchanged. Any
                // exception, including a null or unparseable string, is caught and logged, and
                // birthCalendar keeps its current-time value.
                if (getIntent().hasExtra("formatedDate")) {
                    Date d = NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a").parse(getIntent().getStringExtra("formatedDate"));
                    birthCalendar.setTime(d);
                }
            } catch (Exception e) {
                L.error(e);
            }
        }

        lay_Sarvashtakavarga = (RelativeLayout) findViewById(R.id.lay_sarvashtakavarga);
        lay_Prastaraka = (RelativeLayout) findViewById(R.id.lay_Prastaraka);
        lay_Bhinna_Ashtakavarga = (RelativeLayout) findViewById(R.id.lay_bhinna_ashtakavarga);
        lay_Interpretation = (RelativeLayout) findViewById(R.id.lay_Interpretation);

        img_lock_sarvashtkavarga = (AppCompatImageView) findViewById(R.id.img_lock_sarvashtkavarga);
        img_lock_bhinna_ashtakavarga = (AppCompatImageView) findViewById(R.id.img_lock_bhinna_ashtakavarga);
        img_lock_prastaraka = (AppCompatImageView) findViewById(R.id.img_lock_prastaraka);
        img_lock_interpretation = (AppCompatImageView) findViewById(R.id.img_lock_interpretation);

        img_lock_transit_simple = (AppCompatImageView) findViewById(R.id.img_lock_transit_simple);
        img_lock_transit_points = (AppCompatImageView) findViewById(R.id.img_lock_transit_points);
        img_lock_transit_kakshya = (AppCompatImageView) findViewById(R.id.img_lock_transit_kakshya);

        img_lock_sun_sankranti = (AppCompatImageView) findViewById(R.id.img_lock_sun_sankranti);

        // Read after setContentView and after the intent has been processed; these values feed
        // only goToSubActivity and the Sun Sankranti row.
        Latitude = getZLatitude();
        Longitude = getZLongitude();
        LocationOffset = getZLocationOffset();
        LocationName = getZLocationName();

        ((AppCompatTextView) findViewById(R.id.back)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_back());
        ((AppCompatTextView) findViewById(R.id.title_ashtagavarga)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_ashtakavarga());
        ((AppCompatTextView) findViewById(R.id.tv_interpretation)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_interpretation());
        ((AppCompatTextView) findViewById(R.id.tv_header_bhinna_ashtakavarga)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_bhinna_ashtakavarga());
        ((AppCompatTextView) findViewById(R.id.tv_header_prastarka)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_prastaraka());
        ((AppCompatTextView) findViewById(R.id.tvSwitchToOnline)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_switch_to_online());

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Icons are set once here from the flags as they stand at creation. Each listener below
        // reads its flag again on tap, so routing follows the value at the moment of the tap.
        if (Pricing.getAshtakavarga()) {
            img_lock_sarvashtkavarga.setImageResource(R.drawable.ic_calc_forward);
        } else {
            img_lock_sarvashtkavarga.setImageResource(R.drawable.ic_lock);
        }
        if (Pricing.getAdvanceAshtagavarga()) {
            img_lock_bhinna_ashtakavarga.setImageResource(R.drawable.ic_calc_forward);
            img_lock_prastaraka.setImageResource(R.drawable.ic_calc_forward);
            img_lock_interpretation.setImageResource(R.drawable.ic_calc_forward);

            img_lock_transit_simple.setImageResource(R.drawable.ic_calc_forward);
            img_lock_transit_points.setImageResource(R.drawable.ic_calc_forward);
            img_lock_transit_kakshya.setImageResource(R.drawable.ic_calc_forward);

            img_lock_sun_sankranti.setImageResource(R.drawable.ic_calc_forward);
        } else {
            img_lock_bhinna_ashtakavarga.setImageResource(R.drawable.ic_lock);
            img_lock_prastaraka.setImageResource(R.drawable.ic_lock);
            img_lock_interpretation.setImageResource(R.drawable.ic_lock);

            img_lock_transit_simple.setImageResource(R.drawable.ic_lock);
            img_lock_transit_points.setImageResource(R.drawable.ic_lock);
            img_lock_transit_kakshya.setImageResource(R.drawable.ic_lock);

            img_lock_sun_sankranti.setImageResource(R.drawable.ic_lock);
        }

        // The transit rows all need the advanced flag. When it is true, goToSubActivity opens the
        // inner screen with the identity Simple, Points or Kakshya. When it is false and the
        // device is connected, the purchase screen opens with Goto=New and productId 1212, and
        // finish removes this menu from the back stack. When it is false and there is no
        // connection, only the localized message is passed to L.t and the screen stays open.
        findViewById(R.id.lay_transit_simple).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Pricing.getAdvanceAshtagavarga()) {
                    goToSubActivity("Simple");
                } else {
                    if (NativeUtils.isDeveiceConnected()) {
                        Intent ashNewPurchase = new Intent(OfflineAshtakavargaSelectionActivity.this, AshtagavargaNewPurchaseActivity.class);
                        ashNewPurchase.putExtra("ProfileId", ProfileId);
                        ashNewPurchase.putExtra("Goto", "New");
                        ashNewPurchase.putExtra("productId","1212");
                        startActivity(ashNewPurchase);
                        finish();
                    } else {
                        L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
                    }
                }
            }
        });

        findViewById(R.id.lay_transit_points).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Pricing.getAdvanceAshtagavarga()) {
                    goToSubActivity("Points");
                } else {
                    if (NativeUtils.isDeveiceConnected()) {
                        Intent ashNewPurchase = new Intent(OfflineAshtakavargaSelectionActivity.this, AshtagavargaNewPurchaseActivity.class);
                        ashNewPurchase.putExtra("ProfileId", ProfileId);
                        ashNewPurchase.putExtra("Goto", "New");
                        ashNewPurchase.putExtra("productId","1212");
                        startActivity(ashNewPurchase);
                        finish();
                    } else {
                        L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
                    }
                }
            }
        });
        findViewById(R.id.lay_transit_kakshya).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Pricing.getAdvanceAshtagavarga()) {
                    goToSubActivity("Kakshya");
                } else {
                    if (NativeUtils.isDeveiceConnected()) {
                        Intent ashNewPurchase = new Intent(OfflineAshtakavargaSelectionActivity.this, AshtagavargaNewPurchaseActivity.class);
                        ashNewPurchase.putExtra("ProfileId", ProfileId);
                        ashNewPurchase.putExtra("Goto", "New");
                        ashNewPurchase.putExtra("productId","1212");
                        startActivity(ashNewPurchase);
                        finish();
                    } else {
                        L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
                    }
                }
            }
        });
        // Unlike the transit rows, this row builds its own intent to SunSankrantiActivity, using
        // capitalised ProfileName and lowercase lat and lon keys. It sends no Identify extra.
        findViewById(R.id.lay_sun_sankranti).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Pricing.getAdvanceAshtagavarga()) {
                    Intent offline_sun_sankranti_horo = new Intent(OfflineAshtakavargaSelectionActivity.this, SunSankrantiActivity.class);
                    offline_sun_sankranti_horo.putExtra("lat", Latitude);
                    offline_sun_sankranti_horo.putExtra("lon", Longitude);
                    offline_sun_sankranti_horo.putExtra("lName", LocationName);
                    offline_sun_sankranti_horo.putExtra("locationOffset", LocationOffset);
                    offline_sun_sankranti_horo.putExtra("ProfileId", ProfileId);
                    offline_sun_sankranti_horo.putExtra("ProfileName", profileName);
                    startActivity(offline_sun_sankranti_horo);
                } else {
                    if (NativeUtils.isDeveiceConnected()) {
                        Intent ashNewPurchase = new Intent(OfflineAshtakavargaSelectionActivity.this, AshtagavargaNewPurchaseActivity.class);
                        ashNewPurchase.putExtra("ProfileId", ProfileId);
                        ashNewPurchase.putExtra("productId","1212");
                        ashNewPurchase.putExtra("Goto", "New");
                        startActivity(ashNewPurchase);
                        finish();
                    } else {
                        L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
                    }
                }
            }
        });
        // setOnClickListener replaces the listener attached to the back view earlier, and both
        // versions call onBackPressed.
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // This is the only row gated by Pricing.getAshtakavarga rather than the advanced flag. The
        // purchase intent here carries ProfileId and Goto but no productId extra.
        lay_Sarvashtakavarga.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Pricing.getAshtakavarga()) {
                    Intent sarvaashtakavarga = new Intent(OfflineAshtakavargaSelectionActivity.this, OfflineAshtakavargaSimpleActivity.class);
                    sarvaashtakavarga.putExtra("birthlat", birthLat);
                    sarvaashtakavarga.putExtra("birthlon", birthLon);
                    sarvaashtakavarga.putExtra("birthlocationOffset", birthLocationOffset);
                    // The birth time is formatted again with the pattern used for parsing, so the
                    // target receives formatedDate in the shape this screen itself reads.
                    sarvaashtakavarga.putExtra("formatedDate", NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a").format(birthCalendar.getTime()));
                    sarvaashtakavarga.putExtra("profileName", profileName);
                    sarvaashtakavarga.putExtra("birthPlace", birthPlace);
                    sarvaashtakavarga.putExtra("profileId", ProfileId);
                    startActivity(sarvaashtakavarga);
                } else {
                    if (NativeUtils.isDeveiceConnected()) {
                        Intent ashNewPurchase = new Intent(OfflineAshtakavargaSelectionActivity.this, AshtagavargaNewPurchaseActivity.class);
                        ashNewPurchase.putExtra("ProfileId", ProfileId);
                        ashNewPurchase.putExtra("Goto", "New");
                        startActivity(ashNewPurchase);
                        finish();
                    } else {
                        L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
                    }
                }

            }
        });
        // The Prastaraka purchase branch also sends ProfileName, which the other purchase branches
        // leave out.
        lay_Prastaraka.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Pricing.getAdvanceAshtagavarga()) {
                    Intent mIntent = new Intent(OfflineAshtakavargaSelectionActivity.this, OfflinePrastarakaActivity.class);
                    mIntent.putExtra("birthlat", birthLat);
                    mIntent.putExtra("birthlon", birthLon);
                    mIntent.putExtra("birthlocationOffset", birthLocationOffset);
                    mIntent.putExtra("formatedDate", NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a").format(birthCalendar.getTime()));
                    mIntent.putExtra("profileName", profileName);
                    mIntent.putExtra("birthPlace", birthPlace);
                    mIntent.putExtra("profileId", ProfileId);
                    startActivity(mIntent);
                } else {
                    if (NativeUtils.isDeveiceConnected()) {
                        Intent ashNewPurchase = new Intent(OfflineAshtakavargaSelectionActivity.this, AshtagavargaNewPurchaseActivity.class);
                        ashNewPurchase.putExtra("ProfileId", ProfileId);
                        ashNewPurchase.putExtra("ProfileName", profileName);
                        ashNewPurchase.putExtra("Goto", "New");
                        ashNewPurchase.putExtra("productId","1212");
                        startActivity(ashNewPurchase);
                        finish();
                    } else {
                        L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
                    }
                }
            }
        });
        // This reuses the variable name sarvaashtakavarga, but the target here is
        // OfflineBhinnaAshtakavargaActivity with the same seven birth extras.
        lay_Bhinna_Ashtakavarga.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Pricing.getAdvanceAshtagavarga()) {
                    Intent sarvaashtakavarga = new Intent(OfflineAshtakavargaSelectionActivity.this, OfflineBhinnaAshtakavargaActivity.class);
                    sarvaashtakavarga.putExtra("birthlat", birthLat);
                    sarvaashtakavarga.putExtra("birthlon", birthLon);
                    sarvaashtakavarga.putExtra("birthlocationOffset", birthLocationOffset);
                    sarvaashtakavarga.putExtra("formatedDate", NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a").format(birthCalendar.getTime()));
                    sarvaashtakavarga.putExtra("profileName", profileName);
                    sarvaashtakavarga.putExtra("birthPlace", birthPlace);
                    sarvaashtakavarga.putExtra("profileId", ProfileId);
                    startActivity(sarvaashtakavarga);
                } else {
                    if (NativeUtils.isDeveiceConnected()) {
                        Intent ashNewPurchase = new Intent(OfflineAshtakavargaSelectionActivity.this, AshtagavargaNewPurchaseActivity.class);
                        ashNewPurchase.putExtra("ProfileId", ProfileId);
                        ashNewPurchase.putExtra("productId","1212");
                        ashNewPurchase.putExtra("Goto", "New");
                        startActivity(ashNewPurchase);
                        finish();
                    } else {
                        L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
                    }
                }

            }
        });
        // The interpretation screen gets only ProfileId and ProfileName, with no birth or location
        // data.
        lay_Interpretation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Pricing.getAdvanceAshtagavarga()) {
                    Intent interpret = new Intent(OfflineAshtakavargaSelectionActivity.this, InterpretationAshtakavargaActivity.class);
                    interpret.putExtra("ProfileId", ProfileId);
                    interpret.putExtra("ProfileName", profileName);
                    startActivity(interpret);
                } else {
                    if (NativeUtils.isDeveiceConnected()) {
                        Intent ashNewPurchase = new Intent(OfflineAshtakavargaSelectionActivity.this, AshtagavargaNewPurchaseActivity.class);
                        ashNewPurchase.putExtra("ProfileId", ProfileId);
                        ashNewPurchase.putExtra("productId","1212");
                        ashNewPurchase.putExtra("Goto", "New");
                        startActivity(ashNewPurchase);
                        finish();
                    } else {
                        L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
                    }
                }
            }
        });
    }

    /**
     * Shared by the three transit rows and called only after Pricing.getAdvanceAshtagavarga has
     * returned true. The identity string is passed under the key Identify, so a transit tap on
     * Points sends Identify=Points together with the current location, ProfileId and profileName.
     * The activity is not finished, so back returns here.
     */
    private void goToSubActivity(String identity) {
        Intent dashaActivity = new Intent(this, InterpretationInnerActivity.class);
        dashaActivity.putExtra("lat", Latitude);
        dashaActivity.putExtra("lon", Longitude);
        dashaActivity.putExtra("lName", LocationName);
        dashaActivity.putExtra("locationOffset", LocationOffset);
        dashaActivity.putExtra("ProfileId", ProfileId);
        dashaActivity.putExtra("ProfileName", profileName);
        dashaActivity.putExtra("Identify", identity);
        startActivity(dashaActivity);
    }

}

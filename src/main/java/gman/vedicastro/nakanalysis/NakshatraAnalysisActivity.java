/*
 * Shows a menu of nakshatra analysis topics with localized labels and opens the detail screen for
 * whichever topic is tapped, passing along the profile to analyse. onCreate applies the language,
 * inflates the layout and records view events. It then resolves the profile from intent extras,
 * falling back to the master profile in prefs, and wires one click listener per topic row. Each
 * listener reads the profile fields at click time. Back navigation uses the push flag set in
 * onCreate and an optional "Goto" extra to decide whether to relaunch DashBoard as a fresh task.
 */
package gman.vedicastro.nakanalysis;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import gman.vedicastro.R;
import gman.vedicastro.activity.DashBoard;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.UtilsKt;

public class NakshatraAnalysisActivity extends BaseActivity {

    /**
     * Filled in onCreate before any listener is attached and read by every topic listener when a
     * row is tapped; DefaultUserId may remain null.
     */
    private String ProfileId, DefaultUserId, ProfileName;
    /**
     * Set to true when the screen came from a push (IsFromPush extra) or from an ACTION_VIEW link;
     * onBackPressed then sends the user to DashBoard instead of simply popping back.
     */
    private boolean  isOpenedFromPush = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       // Runs before the layout is inflated; any exception is only printed, so a failure here
       // doesn't stop the screen from opening.
       try { UtilsKt.languageSet(getBaseContext()); } catch (Exception e) { e.printStackTrace(); }
        setContentView(R.layout.activity_nakshatra_analysis);

        // The floating shortcut container is handed to floatingViewListener, inherited from
        // BaseActivity.
        RelativeLayout rlFloating = (RelativeLayout) findViewById(R.id.rlFloatingShortCut);
        floatingViewListener(rlFloating);

        // Logs the screen view through two event helpers; the first also receives whether the user
        // currently has a subscription.
        NativeUtils.eventnew("nakshatra_analysis", Pricing.hasSubscription(), true);
        UtilsKt.CIOPurchaseEvent("", "", false, false, true, true,"nakshatra_analysis_view");
        ((AppCompatTextView)findViewById(R.id.nak_key_analy)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_key_nakshatra_in_your_chart());
        ((AppCompatTextView)findViewById(R.id.nak_guna)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_title_nakshatra_gunas());
        ((AppCompatTextView)findViewById(R.id.nak_dhosha)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_title_nakshatra_dosha());
        ((AppCompatTextView)findViewById(R.id.nak_tri)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_title_nakshatra_trimurti());
        ((AppCompatTextView)findViewById(R.id.nak_el)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_title_nakshatra_element());
        ((AppCompatTextView)findViewById(R.id.nak_tem)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_title_nakshatra_temperament());
        ((AppCompatTextView)findViewById(R.id.nak_dis)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_title_nakshatra_disposition());
        ((AppCompatTextView)findViewById(R.id.nak_or)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_title_nakshatra_orientation());
        ((AppCompatTextView)findViewById(R.id.nak_tree)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_title_nakshatra_tree());
        ((AppCompatTextView)findViewById(R.id.nak_motivation)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_nakshatra_motivation());

        // Sets the toolbar title from the language prefs together with a fixed screen key.
        setupNavigationBar(UtilsKt.getPrefs().getLanguagePrefs().getStr_nakshatra_analysis(), "nakshatraanalysis");



        Intent intent = getIntent();
        // getBooleanExtra falls back to false if the extra exists but isn't a boolean.
        if (getIntent().hasExtra("IsFromPush")) {
            isOpenedFromPush = getIntent().getBooleanExtra("IsFromPush", false);
        }

        // Any VIEW intent that carries a data URI is treated like a push launch, so back leads to
        // DashBoard. The null checks guard launches that carry no data or no action.
        if (intent != null && intent.getData() != null && intent.getAction() != null && intent.getAction().equalsIgnoreCase(Intent.ACTION_VIEW)) {
            isOpenedFromPush = true;
        }

        ProfileId = getIntent().getStringExtra("ProfileId");

        // Missing or empty ProfileId falls back to the master profile, so detail screens always
        // receive some id unless prefs also return null.
        if (ProfileId == null || ProfileId.length() <= 0) {
            ProfileId = UtilsKt.getPrefs().getMasterProfileId();
        }

        // No fallback here; a missing extra leaves DefaultUserId null and the listeners then omit
        // it.
        DefaultUserId = getIntent().getStringExtra("DefaultUserId");

        if (getIntent().hasExtra("ProfileName")) {
            ProfileName = getIntent().getStringExtra("ProfileName");
        }

        // Unlike ProfileId, a whitespace-only name also counts as empty. For example, "  " trims
        // to length 0 and is replaced by the master profile name.
        if (ProfileName == null || ProfileName.trim().length() == 0) {
            ProfileName = UtilsKt.getPrefs().getMasterProfileName();
        }


        findViewById(R.id.nak_key_analy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This local intent shadows the launch intent read in onCreate. Every topic
                // listener builds its target intent the same way: ProfileId and ProfileName
                // always, DefaultUserId only when present.
                Intent intent = new Intent(NakshatraAnalysisActivity.this, NakshatraAnalysisKeyActivity.class);
                intent.putExtra("ProfileId", ProfileId);
                intent.putExtra("ProfileName", ProfileName);
                // Skipping the put keeps the extra absent instead of storing a null value.
                if (DefaultUserId != null) {
                    intent.putExtra("DefaultUserId", DefaultUserId);
                }
                startActivity(intent);
            }
        });

        findViewById(R.id.nak_guna).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Gunas row; same extras as the key-analysis row.
                Intent intent = new Intent(NakshatraAnalysisActivity.this, NakshatraAnalysisGunaActivity.class);
                intent.putExtra("ProfileId", ProfileId);
                intent.putExtra("ProfileName", ProfileName);
                if (DefaultUserId != null) {
                    intent.putExtra("DefaultUserId", DefaultUserId);
                }
                startActivity(intent);
            }
        });

        findViewById(R.id.nak_dhosha).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dosha row.
                Intent intent = new Intent(NakshatraAnalysisActivity.this, NakshatraAnalysisDoshaActivity.class);
                intent.putExtra("ProfileId", ProfileId);
                intent.putExtra("ProfileName", ProfileName);
                if (DefaultUserId != null) {
                    intent.putExtra("DefaultUserId", DefaultUserId);
                }
                startActivity(intent);
            }
        });

        findViewById(R.id.nak_tri).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimurti row.
                Intent intent = new Intent(NakshatraAnalysisActivity.this, NakshatraAnalysisTrimurtiActivity.class);
                intent.putExtra("ProfileId", ProfileId);
                intent.putExtra("ProfileName", ProfileName);
                if (DefaultUserId != null) {
                    intent.putExtra("DefaultUserId", DefaultUserId);
                }
                startActivity(intent);
            }
        });

        findViewById(R.id.nak_tem).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Temperament row, bound to R.id.nak_tem.
                Intent intent = new Intent(NakshatraAnalysisActivity.this, NakshatraAnalysisTempermentActivity.class);
                intent.putExtra("ProfileId", ProfileId);
                intent.putExtra("ProfileName", ProfileName);
                if (DefaultUserId != null) {
                    intent.putExtra("DefaultUserId", DefaultUserId);
                }
                startActivity(intent);
            }
        });

        findViewById(R.id.nak_or).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Orientation row.
                Intent intent = new Intent(NakshatraAnalysisActivity.this, NakshatraAnalysisOrientationActivity.class);
                intent.putExtra("ProfileId", ProfileId);
                intent.putExtra("ProfileName", ProfileName);
                if (DefaultUserId != null) {
                    intent.putExtra("DefaultUserId", DefaultUserId);
                }
                startActivity(intent);
            }
        });

        findViewById(R.id.nak_tree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tree row.
                Intent intent = new Intent(NakshatraAnalysisActivity.this, NakshatraAnalysisTreeActivity.class);
                intent.putExtra("ProfileId", ProfileId);
                intent.putExtra("ProfileName", ProfileName);
                if (DefaultUserId != null) {
                    intent.putExtra("DefaultUserId", DefaultUserId);
                }
                startActivity(intent);
            }
        });

        findViewById(R.id.nak_el).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Element row. Its listener is registered after the tree row, but registration
                // order has no effect because each row has its own view.
                Intent intent = new Intent(NakshatraAnalysisActivity.this, NakshatraAnalysisElementsActivity.class);
                intent.putExtra("ProfileId", ProfileId);
                intent.putExtra("ProfileName", ProfileName);
                if (DefaultUserId != null) {
                    intent.putExtra("DefaultUserId", DefaultUserId);
                }
                startActivity(intent);
            }
        });

        findViewById(R.id.nak_dis).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Disposition row.
                Intent intent = new Intent(NakshatraAnalysisActivity.this, NakshatraAnalysisDispositionActivity.class);
                intent.putExtra("ProfileId", ProfileId);
                intent.putExtra("ProfileName", ProfileName);
                if (DefaultUserId != null) {
                    intent.putExtra("DefaultUserId", DefaultUserId);
                }
                startActivity(intent);
            }
        });

        findViewById(R.id.nak_motivation).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The motivation row opens NakshatraAnalysisGoalActivity, not a screen named after
                // motivation.
                Intent intent = new Intent(NakshatraAnalysisActivity.this, NakshatraAnalysisGoalActivity.class);
                intent.putExtra("ProfileId", ProfileId);
                intent.putExtra("ProfileName", ProfileName);
                if (DefaultUserId != null) {
                    intent.putExtra("DefaultUserId", DefaultUserId);
                }
                startActivity(intent);
            }
        });
    }

    /**
     * Chooses between relaunching DashBoard and plain back navigation. Push launches are checked
     * first, so "Goto" is ignored when isOpenedFromPush is true.
     */
    @Override
    public void onBackPressed() {
        if (isOpenedFromPush) {
            // CLEAR_TASK together with NEW_TASK makes DashBoard the only activity in its task,
            // dropping this screen's back stack.
            Intent intent = new Intent(NakshatraAnalysisActivity.this, DashBoard.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            // This screen finishes explicitly here, and super.onBackPressed below still runs
            // afterward.
            finish();
        } else if (getIntent().hasExtra("Goto") && getIntent().getStringExtra("Goto").equalsIgnoreCase("Home")) {
            // A "Goto" value of "Home" in any letter case restarts DashBoard the same way, but
            // without the explicit finish; the super call below handles closing.
            Intent intent = new Intent(NakshatraAnalysisActivity.this, DashBoard.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
        // Runs in every case, so the default back behaviour still closes this screen after any
        // DashBoard launch.
        super.onBackPressed();
    }
}

/*
 * Builds an information screen whose rows are chosen by the "Type" string extra of the launching
 * intent. onCreate sets the layout, wires the close button and the floating shortcut, then
 * compares that string against a fixed chain of keys and calls exactly one load method, or none if
 * nothing matches. Each load method gets fresh rows from getItemView, fills an image, a name, up
 * to three description paragraphs and an optional section title from the language prefs, gives
 * each row explicit layout params and appends it to the add_content container. Every key adds a
 * single row except WEATHER, which adds eighteen.
 */
package gman.vedicastro.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import gman.vedicastro.R;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.UtilsKt;

/**
 * Activity hosting the info rows. Its only state is the container reference and the type string,
 * and both are assigned in onCreate before any row is built.
 */
public class InfoDetail extends BaseActivity {

    /**
     * Container that every load method appends to. It is looked up after setContentView and before
     * the type dispatch, so it is already set when the first addView runs.
     */
    LinearLayoutCompat add_content;
    /**
     * The Type extra exactly as received. Only onCreate reads it; the load methods take no
     * arguments and do not consult it.
     */
    String forWhatType;

    /**
     * Order matters here: the language setup, then the layout, then the lookups, then the
     * container, then the dispatch. Each later step depends on the one before it, because
     * findViewById only works once the layout is set and the load methods need add_content.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any exception from languageSet is printed and swallowed so the screen still opens. The
        // call runs before setContentView, so it finishes before the layout is inflated.
        try {
            UtilsKt.languageSet(getBaseContext());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Must come before every findViewById below, because those lookups search this content
        // view and would return null without it.
        setContentView(R.layout.info_detail);

        // Shortcut container from the info_detail layout. Whether it is shown depends only on the
        // offline flag checked next.
        RelativeLayout rlFloatingShortCut = findViewById(R.id.rlFloatingShortCut);

        // In offline mode the shortcut is set to GONE, which also frees its space in the layout.
        // Otherwise the view is passed to floatingViewListener, inherited from BaseActivity. Only
        // one of the two branches runs, so in offline mode the listener is never attached.
        if(!UtilsKt.getPrefs().isAppInOfflineMode())
            floatingViewListener(rlFloatingShortCut);
        else
            rlFloatingShortCut.setVisibility(View.GONE);

        //region Close / Back button
        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            // The close control does nothing but end this activity.
            @Override
            public void onClick(View view) {
                // finish removes only this activity, so the user lands back on whichever screen
                // started it.
                finish();
            }
        });
        //endregion

        add_content = findViewById(R.id.add_content);

        // The extra is required. The chain below calls equals on it directly, so a launch without
        // "Type" makes the first comparison throw a NullPointerException before any row is added.
        forWhatType = getIntent().getStringExtra("Type");

        // Prints the received type to standard output, which on Android is routed to logcat, to
        // show which branch will be taken.
        System.out.println(":// forWhatType -> " + forWhatType);

        // Matching is exact and case-sensitive, and the keys mix upper case (SWARA, HORA, DINA)
        // with title case (Janma, Mitra, Nadi). A caller must therefore send the spelling used
        // here; "hora" or "JANMA" match nothing. An unmatched type adds no rows, so only the
        // static parts of info_detail and the close button appear.
        if (forWhatType.equals("SWARA")) {
            loadSwaraYogaInfo();
        } else if (forWhatType.equals("NAKSHATRA")) {
            loadNakshatraInfo();
        } else if (forWhatType.equals("HORA")) {
            loadHoraInfo();
        } else if (forWhatType.equals("WEATHER")) {
            loadWheatherInfo();
        } else if (forWhatType.equals("PANCHANG")) {
            loadPanchangInfo();
        } else if (forWhatType.equals("Janma")) {
            loadJanmaInfo();
        } else if (forWhatType.equals("Sampat")) {
            loadSamptaInfo();
        } else if (forWhatType.equals("Vipat")) {
            loadVipatInfo();
        } else if (forWhatType.equals("Kshema")) {
            loadKshemaInfo();
        } else if (forWhatType.equals("Prayatak") || forWhatType.equals("Pratyak")) {
            loadPrayatakInfo();
        } else if (forWhatType.equals("Naidhana")) {
            loadNaidhanaInfo();
        } else if (forWhatType.equals("Mitra")) {
            loadMitraInfo();
        } else if (forWhatType.startsWith("Param Mitra")) {
            loadParamMitraInfo();
        } else if (forWhatType.equals("Sadhana")) {
            loadSadhanaInfo();
        } else if (forWhatType.equals("Nadi")) {
            loadWhatisNadiInfo();
        } else if (forWhatType.equals("NARACHAKRA")) {
            // The key NARACHAKRA is upper case, unlike the neighbouring title-case keys Nadi and
            // Nava.
            loadNaraChakra();
        } else if (forWhatType.equals("Nava")) {
            loadWhatisNavaTaraInfo();
        }
        else if (forWhatType.equals("PROFILEPANCHANG")) {
            // Runs only for PROFILEPANCHANG and before the row is built. It passes a fixed event
            // key, the current Pricing.hasSubscription() value and a literal true to
            // NativeUtils.eventnew. No other type makes this call.
            NativeUtils.eventnew("birth_panchang_panchang_info", Pricing.hasSubscription(), true);
            loadProfilePanchangInfo();
        } else if (forWhatType.equals("DINA")) {
            loadProfileDinaInfo();
        } else if (forWhatType.equals("TITHI")) {
            loadProfileTithiInfo();
        } else if (forWhatType.equals("STAR")) {
            loadProfileStarInfo();
        } else if (forWhatType.equals("YOGA")) {
            loadProfileYogaInfo();
        } else if (forWhatType.equals("KARANA")) {
            loadProfileKaranaInfo();
        }
    }

    /**
     * DINA row of the profile panchang group. It is the only single-row method that fills all
     * three description paragraphs, and it also sets the Panchang section title above the name.
     */
    private void loadProfileDinaInfo() {

        // getItemView returns a new row on every call, so the views found below belong to this row
        // alone and cannot clash with rows added earlier.
        View alertLayout = getItemView();

        // The lookups run on the inflated row rather than on the activity because the row is not
        // attached yet. Every row also reuses the same ids, so only a row-scoped search finds the
        // right child.
        AppCompatImageView image = alertLayout.findViewById(R.id.image);
        AppCompatTextView title = alertLayout.findViewById(R.id.title);
        AppCompatTextView name = alertLayout.findViewById(R.id.name_1);
        AppCompatTextView des_1 = alertLayout.findViewById(R.id.des_1);
        AppCompatTextView des_2 = alertLayout.findViewById(R.id.des_2);
        AppCompatTextView des_3 = alertLayout.findViewById(R.id.des_3);

        // info_dina is used only by this row. TITHI uses info_tithi, and STAR, YOGA and KARANA
        // fall back to the generic info_panchang image.
        image.setImageResource(R.drawable.info_dina);
        name.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_dina());
        des_1.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_info_profile_pan_dina_des_1());
        des_2.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_info_profile_pan_dina_des_2());
        des_3.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_info_profile_pan_dina_des_3());
        // The Panchang title groups this row with TITHI, STAR, YOGA and KARANA, which set the same
        // title. PROFILEPANCHANG itself hides its title.
        title.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_panchang());

        // Explicit params are needed because View.inflate with a null parent drops the layout_
        // attributes of the row's root. Without them the row would get the container's default
        // params when it is added.
        LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // setMargins takes pixels, so this is a 5 px top gap with no side or bottom margin. It
        // keeps consecutive rows apart, and the same value is used by every load method.
        params.setMargins(0, 5, 0, 0);
        alertLayout.setLayoutParams(params);
        // addView appends at the end of add_content, so rows appear in the order their load calls
        // run.
        add_content.addView(alertLayout);

    }

    /**
     * TITHI row of the profile panchang group. It has one paragraph from getStr_info_pro_pan_tithi
     * plus the Panchang title.
     */
    private void loadProfileTithiInfo() {

        View alertLayout = getItemView();

        AppCompatImageView image = alertLayout.findViewById(R.id.image);
        AppCompatTextView title = alertLayout.findViewById(R.id.title);
        AppCompatTextView name = alertLayout.findViewById(R.id.name_1);
        AppCompatTextView des_1 = alertLayout.findViewById(R.id.des_1);
        AppCompatTextView des_2 = alertLayout.findViewById(R.id.des_2);
        AppCompatTextView des_3 = alertLayout.findViewById(R.id.des_3);

        image.setImageResource(R.drawable.info_tithi);
        name.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_tithi());
        des_1.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_info_pro_pan_tithi());
        // GONE, not INVISIBLE, removes the empty paragraphs from the row's measurement, so the row
        // is only as tall as its visible text.
        des_2.setVisibility(View.GONE);
        des_3.setVisibility(View.GONE);
        title.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_panchang());

        LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 5, 0, 0);
        alertLayout.setLayoutParams(params);
        add_content.addView(alertLayout);

    }

    /**
     * STAR row of the profile panchang group. It uses the generic info_panchang image and the
     * combined getStr_star_nakshatra name, and shows one paragraph with the Panchang title.
     */
    private void loadProfileStarInfo() {

        View alertLayout = getItemView();

        AppCompatImageView image = alertLayout.findViewById(R.id.image);
        AppCompatTextView title = alertLayout.findViewById(R.id.title);
        AppCompatTextView name = alertLayout.findViewById(R.id.name_1);
        AppCompatTextView des_1 = alertLayout.findViewById(R.id.des_1);
        AppCompatTextView des_2 = alertLayout.findViewById(R.id.des_2);
        AppCompatTextView des_3 = alertLayout.findViewById(R.id.des_3);

        image.setImageResource(R.drawable.info_panchang);
        // The name comes from getStr_star_nakshatra, while the NAKSHATRA key uses
        // getStr_nakshatra, so the two screens can show different labels.
        name.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_star_nakshatra());
        des_1.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_info_pro_pan_star());
        des_2.setVisibility(View.GONE);
        des_3.setVisibility(View.GONE);
        title.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_panchang());

        LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 5, 0, 0);
        alertLayout.setLayoutParams(params);
        add_content.addView(alertLayout);

    }

    /**
     * YOGA row of the profile panchang group. The SWARA key has its own row with getStr_swara_yoga
     * and the info_yoga image, so the two are unrelated apart from the word.
     */
    private void loadProfileYogaInfo() {

        View alertLayout = getItemView();

        AppCompatImageView image = alertLayout.findViewById(R.id.image);
        AppCompatTextView title = alertLayout.findViewById(R.id.title);
        AppCompatTextView name = alertLayout.findViewById(R.id.name_1);
        AppCompatTextView des_1 = alertLayout.findViewById(R.id.des_1);
        AppCompatTextView des_2 = alertLayout.findViewById(R.id.des_2);
        AppCompatTextView des_3 = alertLayout.findViewById(R.id.des_3);

        image.setImageResource(R.drawable.info_panchang);
        name.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_yoga());
        // Only des_1 is filled, and its text comes from getStr_info_pro_pan_yoga.
        des_1.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_info_pro_pan_yoga());
        des_2.setVisibility(View.GONE);
        des_3.setVisibility(View.GONE);
        title.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_panchang());

        LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 5, 0, 0);
        alertLayout.setLayoutParams(params);
        add_content.addView(alertLayout);

    }

    /**
     * KARANA row of the profile panchang group. It has the same shape as STAR and YOGA:
     * info_panchang image, one paragraph and the Panchang title.
     */
    private void loadProfileKaranaInfo() {

        View alertLayout = getItemView();

        AppCompatImageView image = alertLayout.findViewById(R.id.image);
        AppCompatTextView title = alertLayout.findViewById(R.id.title);
        AppCompatTextView name = alertLayout.findViewById(R.id.name_1);
        AppCompatTextView des_1 = alertLayout.findViewById(R.id.des_1);
        AppCompatTextView des_2 = alertLayout.findViewById(R.id.des_2);
        AppCompatTextView des_3 = alertLayout.findViewById(R.id.des_3);

        image.setImageResource(R.drawable.info_panchang);
        name.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_karana());
        des_1.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_info_pro_pan_karana());
        des_2.setVisibility(View.GONE);
        des_3.setVisibility(View.GONE);
        title.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_panchang());

        LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 5, 0, 0);
        alertLayout.setLayoutParams(params);
        add_content.addView(alertLayout);

    }

    /**
     * PROFILEPANCHANG row. It shows two paragraphs from the profile_panchang keys and hides both
     * des_3 and the section title, unlike the DINA to KARANA rows, which set the title to
     * Panchang.
     */
    private void loadProfilePanchangInfo() {

        View alertLayout = getItemView();

        AppCompatImageView image = alertLayout.findViewById(R.id.image);
        AppCompatTextView title = alertLayout.findViewById(R.id.title);
        AppCompatTextView name = alertLayout.findViewById(R.id.name_1);
        AppCompatTextView des_1 = alertLayout.findViewById(R.id.des_1);
        AppCompatTextView des_2 = alertLayout.findViewById(R.id.des_2);
        AppCompatTextView des_3 = alertLayout.findViewById(R.id.des_3);

        image.setImageResource(R.drawable.info_panchang);
        name.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_panchang());
        des_1.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_info_profile_panchang_des_1());
        des_2.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_info_profile_panchang_des_2());
        des_3.setVisibility(View.GONE);
        // With the title GONE, the name is the top text line of this row.
        title.setVisibility(View.GONE);

        LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 5, 0, 0);
        alertLayout.setLayoutParams(params);
        add_content.addView(alertLayout);


    }

    /**
     * General PANCHANG row. It uses the same image and name as PROFILEPANCHANG but only one
     * paragraph, from getStr_info_panchang_des_1, and it does not make the eventnew call.
     */
    private void loadPanchangInfo() {

        View alertLayout = getItemView();

        AppCompatImageView image = alertLayout.findViewById(R.id.image);
        AppCompatTextView title = alertLayout.findViewById(R.id.title);
        AppCompatTextView name = alertLayout.findViewById(R.id.name_1);
        AppCompatTextView des_1 = alertLayout.findViewById(R.id.des_1);
        AppCompatTextView des_2 = alertLayout.findViewById(R.id.des_2);
        AppCompatTextView des_3 = alertLayout.findViewById(R.id.des_3);

        image.setImageResource(R.drawable.info_panchang);
        name.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_panchang());
        des_1.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_info_panchang_des_1());
        des_2.setVisibility(View.GONE);
        des_3.setVisibility(View.GONE);
        title.setVisibility(View.GONE);

        LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 5, 0, 0);
        alertLayout.setLayoutParams(params);
        add_content.addView(alertLayout);

    }

    /**
     * SWARA row. It shows two paragraphs from the swara_yoga keys under the info_yoga image, with
     * des_3 and the title hidden.
     */
    private void loadSwaraYogaInfo() {

        View alertLayout = getItemView();

        AppCompatImageView image = alertLayout.findViewById(R.id.image);
        AppCompatTextView title = alertLayout.findViewById(R.id.title);
        AppCompatTextView name = alertLayout.findViewById(R.id.name_1);
        AppCompatTextView des_1 = alertLayout.findViewById(R.id.des_1);
        AppCompatTextView des_2 = alertLayout.findViewById(R.id.des_2);
        AppCompatTextView des_3 = alertLayout.findViewById(R.id.des_3);

        image.setImageResource(R.drawable.info_yoga);
        name.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_swara_yoga());
        des_1.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_swara_yoga_des_1());
        des_2.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_swara_yoga_des_2());
        des_3.setVisibility(View.GONE);
        title.setVisibility(View.GONE);

        LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 5, 0, 0);
        alertLayout.setLayoutParams(params);
        add_content.addView(alertLayout);

    }

    /**
     * NAKSHATRA row. It shows two paragraphs and no title, whereas the profile STAR row shows one
     * paragraph with a title.
     */
    private void loadNakshatraInfo() {

        View alertLayout = getItemView();

        AppCompatImageView image = alertLayout.findViewById(R.id.image);
        AppCompatTextView title = alertLayout.findViewById(R.id.title);
        AppCompatTextView name = alertLayout.findViewById(R.id.name_1);
        AppCompatTextView des_1 = alertLayout.findViewById(R.id.des_1);
        AppCompatTextView des_2 = alertLayout.findViewById(R.id.des_2);
        AppCompatTextView des_3 = alertLayout.findViewById(R.id.des_3);

        image.setImageResource(R.drawable.info_nakshatra);
        name.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_nakshatra());
        des_1.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_info_nakshatra_des_1());
        des_2.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_info_nakshatra_des_2());
        des_3.setVisibility(View.GONE);
        title.setVisibility(View.GONE);

        LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 5, 0, 0);
        alertLayout.setLayoutParams(params);
        add_content.addView(alertLayout);

    }

    /**
     * Janma row, the first of the single-paragraph, untitled rows for the keys Janma, Sampat,
     * Vipat, Kshema, Prayatak/Pratyak, Naidhana, Mitra, Param Mitra and Sadhana. Those rows differ
     * only in drawable, name and text key.
     */
    private void loadJanmaInfo() {

        View alertLayout = getItemView();

        AppCompatImageView image = alertLayout.findViewById(R.id.image);
        AppCompatTextView title = alertLayout.findViewById(R.id.title);
        AppCompatTextView name = alertLayout.findViewById(R.id.name_1);
        AppCompatTextView des_1 = alertLayout.findViewById(R.id.des_1);
        AppCompatTextView des_2 = alertLayout.findViewById(R.id.des_2);
        AppCompatTextView des_3 = alertLayout.findViewById(R.id.des_3);

        // Each of these rows has its own drawable. This one uses infojanma.
        image.setImageResource(R.drawable.infojanma);
        name.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_janma());
        des_1.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_info_janma_des_1());
        des_2.setVisibility(View.GONE);
        des_3.setVisibility(View.GONE);
        title.setVisibility(View.GONE);

        LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 5, 0, 0);
        alertLayout.setLayoutParams(params);
        add_content.addView(alertLayout);

    }

    /**
     * Reached from the key "Sampat". It fills the name from getStr_sampat and the single paragraph
     * from getStr_info_sampat.
     */
    private void loadSamptaInfo() {

        View alertLayout = getItemView();

        AppCompatImageView image = alertLayout.findViewById(R.id.image);
        AppCompatTextView title = alertLayout.findViewById(R.id.title);
        AppCompatTextView name = alertLayout.findViewById(R.id.name_1);
        AppCompatTextView des_1 = alertLayout.findViewById(R.id.des_1);
        AppCompatTextView des_2 = alertLayout.findViewById(R.id.des_2);
        AppCompatTextView des_3 = alertLayout.findViewById(R.id.des_3);

        image.setImageResource(R.drawable.infosampat);
        name.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_sampat());
        des_1.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_info_sampat());
        des_2.setVisibility(View.GONE);
        des_3.setVisibility(View.GONE);
        title.setVisibility(View.GONE);

        LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 5, 0, 0);
        alertLayout.setLayoutParams(params);
        add_content.addView(alertLayout);

    }

    /**
     * Vipat row. It has one paragraph from getStr_info_vipat under the infovipat image.
     */
    private void loadVipatInfo() {

        View alertLayout = getItemView();

        AppCompatImageView image = alertLayout.findViewById(R.id.image);
        AppCompatTextView title = alertLayout.findViewById(R.id.title);
        AppCompatTextView name = alertLayout.findViewById(R.id.name_1);
        AppCompatTextView des_1 = alertLayout.findViewById(R.id.des_1);
        AppCompatTextView des_2 = alertLayout.findViewById(R.id.des_2);
        AppCompatTextView des_3 = alertLayout.findViewById(R.id.des_3);

        image.setImageResource(R.drawable.infovipat);
        name.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_vipat());
        des_1.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_info_vipat());
        des_2.setVisibility(View.GONE);
        des_3.setVisibility(View.GONE);
        title.setVisibility(View.GONE);

        LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 5, 0, 0);
        alertLayout.setLayoutParams(params);
        add_content.addView(alertLayout);

    }

    /**
     * Kshema row. Its text key is getStr_info_Kshema with a capital K, while the name key
     * getStr_kshema is lower case.
     */
    private void loadKshemaInfo() {

        View alertLayout = getItemView();

        AppCompatImageView image = alertLayout.findViewById(R.id.image);
        AppCompatTextView title = alertLayout.findViewById(R.id.title);
        AppCompatTextView name = alertLayout.findViewById(R.id.name_1);
        AppCompatTextView des_1 = alertLayout.findViewById(R.id.des_1);
        AppCompatTextView des_2 = alertLayout.findViewById(R.id.des_2);
        AppCompatTextView des_3 = alertLayout.findViewById(R.id.des_3);

        image.setImageResource(R.drawable.infokshema);
        name.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_kshema());
        des_1.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_info_Kshema());
        des_2.setVisibility(View.GONE);
        des_3.setVisibility(View.GONE);
        title.setVisibility(View.GONE);

        LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 5, 0, 0);
        alertLayout.setLayoutParams(params);
        add_content.addView(alertLayout);

    }

    /**
     * Serves both "Prayatak" and "Pratyak", so changing it changes the screen for both keys.
     */
    private void loadPrayatakInfo() {

        View alertLayout = getItemView();

        AppCompatImageView image = alertLayout.findViewById(R.id.image);
        AppCompatTextView title = alertLayout.findViewById(R.id.title);
        AppCompatTextView name = alertLayout.findViewById(R.id.name_1);
        AppCompatTextView des_1 = alertLayout.findViewById(R.id.des_1);
        AppCompatTextView des_2 = alertLayout.findViewById(R.id.des_2);
        AppCompatTextView des_3 = alertLayout.findViewById(R.id.des_3);

        image.setImageResource(R.drawable.infoprayatak);
        name.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_prayatak());
        des_1.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_info_prayatak());
        des_2.setVisibility(View.GONE);
        des_3.setVisibility(View.GONE);
        title.setVisibility(View.GONE);

        LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 5, 0, 0);
        alertLayout.setLayoutParams(params);
        add_content.addView(alertLayout);

    }

    /**
     * Sadhana row. It has one paragraph from getStr_info_Sadhana under the infosadhana image, with
     * no title.
     */
    private void loadSadhanaInfo() {

        View alertLayout = getItemView();

        AppCompatImageView image = alertLayout.findViewById(R.id.image);
        AppCompatTextView title = alertLayout.findViewById(R.id.title);
        AppCompatTextView name = alertLayout.findViewById(R.id.name_1);
        AppCompatTextView des_1 = alertLayout.findViewById(R.id.des_1);
        AppCompatTextView des_2 = alertLayout.findViewById(R.id.des_2);
        AppCompatTextView des_3 = alertLayout.findViewById(R.id.des_3);

        image.setImageResource(R.drawable.infosadhana);
        name.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_sadhana());
        des_1.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_info_Sadhana());
        des_2.setVisibility(View.GONE);
        des_3.setVisibility(View.GONE);
        title.setVisibility(View.GONE);

        LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 5, 0, 0);
        alertLayout.setLayoutParams(params);
        add_content.addView(alertLayout);

    }

    /**
     * Naidhana row. It has one paragraph from getStr_info_Naidhana under the infonaidhana image,
     * with no title.
     */
    private void loadNaidhanaInfo() {

        View alertLayout = getItemView();

        AppCompatImageView image = alertLayout.findViewById(R.id.image);
        AppCompatTextView title = alertLayout.findViewById(R.id.title);
        AppCompatTextView name = alertLayout.findViewById(R.id.name_1);
        AppCompatTextView des_1 = alertLayout.findViewById(R.id.des_1);
        AppCompatTextView des_2 = alertLayout.findViewById(R.id.des_2);
        AppCompatTextView des_3 = alertLayout.findViewById(R.id.des_3);

        image.setImageResource(R.drawable.infonaidhana);
        name.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_naidhana());
        des_1.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_info_Naidhana());
        des_2.setVisibility(View.GONE);
        des_3.setVisibility(View.GONE);
        title.setVisibility(View.GONE);

        LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 5, 0, 0);
        alertLayout.setLayoutParams(params);
        add_content.addView(alertLayout);

    }

    /**
     * Reached only by an exact "Mitra". Types beginning with "Param Mitra" go to
     * loadParamMitraInfo instead.
     */
    private void loadMitraInfo() {

        View alertLayout = getItemView();

        AppCompatImageView image = alertLayout.findViewById(R.id.image);
        AppCompatTextView title = alertLayout.findViewById(R.id.title);
        AppCompatTextView name = alertLayout.findViewById(R.id.name_1);
        AppCompatTextView des_1 = alertLayout.findViewById(R.id.des_1);
        AppCompatTextView des_2 = alertLayout.findViewById(R.id.des_2);
        AppCompatTextView des_3 = alertLayout.findViewById(R.id.des_3);

        image.setImageResource(R.drawable.infomitra);
        name.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_mitra());
        des_1.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_info_Mitra());
        des_2.setVisibility(View.GONE);
        des_3.setVisibility(View.GONE);
        title.setVisibility(View.GONE);

        LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 5, 0, 0);
        alertLayout.setLayoutParams(params);
        add_content.addView(alertLayout);

    }

    /**
     * Reached by any type starting with "Param Mitra". The name comes from getStr_pram_mithra,
     * spelled as it stands in the prefs API.
     */
    private void loadParamMitraInfo() {

        View alertLayout = getItemView();

        AppCompatImageView image = alertLayout.findViewById(R.id.image);
        AppCompatTextView title = alertLayout.findViewById(R.id.title);
        AppCompatTextView name = alertLayout.findViewById(R.id.name_1);
        AppCompatTextView des_1 = alertLayout.findViewById(R.id.des_1);
        AppCompatTextView des_2 = alertLayout.findViewById(R.id.des_2);
        AppCompatTextView des_3 = alertLayout.findViewById(R.id.des_3);

        image.setImageResource(R.drawable.infoparammitra);
        name.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_pram_mithra());
        des_1.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_info_ParamMitra());
        des_2.setVisibility(View.GONE);
        des_3.setVisibility(View.GONE);
        title.setVisibility(View.GONE);

        LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 5, 0, 0);
        alertLayout.setLayoutParams(params);
        add_content.addView(alertLayout);
    }

    /**
     * Reached from the key "Nava". It shows one paragraph from getStr_info_navatara_des_1 under
     * the infonavatara image.
     */
    private void loadWhatisNavaTaraInfo() {

        View alertLayout = getItemView();

        AppCompatImageView image = alertLayout.findViewById(R.id.image);
        AppCompatTextView title = alertLayout.findViewById(R.id.title);
        AppCompatTextView name = alertLayout.findViewById(R.id.name_1);
        AppCompatTextView des_1 = alertLayout.findViewById(R.id.des_1);
        AppCompatTextView des_2 = alertLayout.findViewById(R.id.des_2);
        AppCompatTextView des_3 = alertLayout.findViewById(R.id.des_3);

        image.setImageResource(R.drawable.infonavatara);
        name.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_navatara());
        des_1.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_info_navatara_des_1());
        des_2.setVisibility(View.GONE);
        des_3.setVisibility(View.GONE);
        title.setVisibility(View.GONE);

        LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 5, 0, 0);
        alertLayout.setLayoutParams(params);
        add_content.addView(alertLayout);

    }

    /**
     * Reached from the key "Nadi". It uses the nadi_nakshatra name and text keys and the
     * infonadi_nakshatra image.
     */
    private void loadWhatisNadiInfo() {

        View alertLayout = getItemView();

        AppCompatImageView image = alertLayout.findViewById(R.id.image);
        AppCompatTextView title = alertLayout.findViewById(R.id.title);
        AppCompatTextView name = alertLayout.findViewById(R.id.name_1);
        AppCompatTextView des_1 = alertLayout.findViewById(R.id.des_1);
        AppCompatTextView des_2 = alertLayout.findViewById(R.id.des_2);
        AppCompatTextView des_3 = alertLayout.findViewById(R.id.des_3);

        image.setImageResource(R.drawable.infonadi_nakshatra);
        name.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_nadi_nakshatra());
        des_1.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_info_nadi_nak_des_1());
        des_2.setVisibility(View.GONE);
        des_3.setVisibility(View.GONE);
        title.setVisibility(View.GONE);

        LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 5, 0, 0);
        alertLayout.setLayoutParams(params);
        add_content.addView(alertLayout);

    }

    /**
     * NARACHAKRA row. It takes its name from getStr_add_on_title_narachakra and its text from
     * getStr_info_nara_chakra_des.
     */
    private void loadNaraChakra() {

        View alertLayout = getItemView();

        AppCompatImageView image = alertLayout.findViewById(R.id.image);
        AppCompatTextView title = alertLayout.findViewById(R.id.title);
        AppCompatTextView name = alertLayout.findViewById(R.id.name_1);
        AppCompatTextView des_1 = alertLayout.findViewById(R.id.des_1);
        AppCompatTextView des_2 = alertLayout.findViewById(R.id.des_2);
        AppCompatTextView des_3 = alertLayout.findViewById(R.id.des_3);

        // It shares the infonadi_nakshatra drawable with the Nadi row, so replacing that drawable
        // changes both screens.
        image.setImageResource(R.drawable.infonadi_nakshatra);
        name.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_narachakra());
        des_1.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_info_nara_chakra_des());
        des_2.setVisibility(View.GONE);
        des_3.setVisibility(View.GONE);
        title.setVisibility(View.GONE);

        LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 5, 0, 0);
        alertLayout.setLayoutParams(params);
        add_content.addView(alertLayout);

    }

    /**
     * HORA row. It shows one paragraph from getStr_info_hora under info_hora, with no title.
     */
    private void loadHoraInfo() {

        View alertLayout = getItemView();

        AppCompatImageView image = alertLayout.findViewById(R.id.image);
        AppCompatTextView title = alertLayout.findViewById(R.id.title);
        AppCompatTextView name = alertLayout.findViewById(R.id.name_1);
        AppCompatTextView des_1 = alertLayout.findViewById(R.id.des_1);
        AppCompatTextView des_2 = alertLayout.findViewById(R.id.des_2);
        AppCompatTextView des_3 = alertLayout.findViewById(R.id.des_3);

        image.setImageResource(R.drawable.info_hora);
        name.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_hora());
        des_1.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_info_hora());
        des_2.setVisibility(View.GONE);
        des_3.setVisibility(View.GONE);
        title.setVisibility(View.GONE);

        LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 5, 0, 0);
        alertLayout.setLayoutParams(params);
        add_content.addView(alertLayout);

    }

    /**
     * WEATHER builds eighteen rows in a fixed order. First come seven planets with no section
     * title: Saturn, Sun, Moon, Mars, Mercury, Jupiter and Venus. Then come five elements titled
     * by getStr_element: air, fire, water, ether and earth. Last come three doshas titled by
     * getStr_dosha (vata, kapha, pitta) and three gunas titled by getStr_guna (tamas, rajas,
     * sattva).
     */
    private void loadWheatherInfo() {
        // One LayoutParams object is created before any row and passed to all eighteen rows. Each
        // row holds a reference to that same instance, so any later change to its margins would
        // alter the spacing of every weather row at once.
        LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 5, 0, 0);

        View alertLayout = getItemView();

        AppCompatImageView image = alertLayout.findViewById(R.id.image);
        AppCompatTextView title = alertLayout.findViewById(R.id.title);
        AppCompatTextView name = alertLayout.findViewById(R.id.name_1);
        AppCompatTextView des_1 = alertLayout.findViewById(R.id.des_1);
        AppCompatTextView des_2 = alertLayout.findViewById(R.id.des_2);
        AppCompatTextView des_3 = alertLayout.findViewById(R.id.des_3);

        // Saturn, the first weather row, is built like the single-row methods except that it uses
        // the shared params.
        image.setImageResource(R.drawable.info_saturn);
        // The Saturn, Moon and Venus names come from Android string resources through getString,
        // while the other weather rows read their names from the language prefs object.
        name.setText(getString(R.string.str_planet_saturn));
        des_1.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_info_we_saturn_des_1());
        des_2.setVisibility(View.GONE);
        des_3.setVisibility(View.GONE);
        title.setVisibility(View.GONE);

        alertLayout.setLayoutParams(params);
        add_content.addView(alertLayout);



        // Sun row, the second planet. The local names keep a numeric suffix (image1, des_11 and so
        // on) so each block has its own variables within this one method.
        View alertLayout1 = getItemView();

        AppCompatImageView image1 = alertLayout1.findViewById(R.id.image);
        AppCompatTextView title1 = alertLayout1.findViewById(R.id.title);
        AppCompatTextView name1 = alertLayout1.findViewById(R.id.name_1);
        AppCompatTextView des_11 = alertLayout1.findViewById(R.id.des_1);
        AppCompatTextView des_21 = alertLayout1.findViewById(R.id.des_2);
        AppCompatTextView des_31 = alertLayout1.findViewById(R.id.des_3);

        image1.setImageResource(R.drawable.info_sun);
        name1.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_sun());
        des_11.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_info_we_sun_des_1());
        des_21.setVisibility(View.GONE);
        des_31.setVisibility(View.GONE);
        title1.setVisibility(View.GONE);

        alertLayout1.setLayoutParams(params);
        add_content.addView(alertLayout1);


        // Moon row, the third planet. Its name is read from R.string.str_planet_moon rather than
        // the prefs.
        View alertLayout2 = getItemView();

        AppCompatImageView image2 = alertLayout2.findViewById(R.id.image);
        AppCompatTextView title2 = alertLayout2.findViewById(R.id.title);
        AppCompatTextView name2 = alertLayout2.findViewById(R.id.name_1);
        AppCompatTextView des_12 = alertLayout2.findViewById(R.id.des_1);
        AppCompatTextView des_22 = alertLayout2.findViewById(R.id.des_2);
        AppCompatTextView des_32 = alertLayout2.findViewById(R.id.des_3);

        image2.setImageResource(R.drawable.info_moon);
        name2.setText(getString(R.string.str_planet_moon));
        des_12.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_info_we_moon_des_1());
        des_22.setVisibility(View.GONE);
        des_32.setVisibility(View.GONE);
        title2.setVisibility(View.GONE);

        alertLayout2.setLayoutParams(params);
        add_content.addView(alertLayout2);

        // Mars row, the fourth planet. It has one paragraph from getStr_info_we_mars_des_1 and no
        // title.
        View alertLayout3 = getItemView();

        AppCompatImageView image3 = alertLayout3.findViewById(R.id.image);
        AppCompatTextView title3 = alertLayout3.findViewById(R.id.title);
        AppCompatTextView name3 = alertLayout3.findViewById(R.id.name_1);
        AppCompatTextView des_13 = alertLayout3.findViewById(R.id.des_1);
        AppCompatTextView des_23 = alertLayout3.findViewById(R.id.des_2);
        AppCompatTextView des_33 = alertLayout3.findViewById(R.id.des_3);

        image3.setImageResource(R.drawable.info_mars);
        name3.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_mars());
        des_13.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_info_we_mars_des_1());
        des_23.setVisibility(View.GONE);
        des_33.setVisibility(View.GONE);
        title3.setVisibility(View.GONE);

        alertLayout3.setLayoutParams(params);
        add_content.addView(alertLayout3);

        // Mercury row, the fifth planet. Its text key is getStr_info_we_mercury, without the
        // _des_1 suffix the other planets use.
        View alertLayout4 = getItemView();

        AppCompatImageView image4 = alertLayout4.findViewById(R.id.image);
        AppCompatTextView title4 = alertLayout4.findViewById(R.id.title);
        AppCompatTextView name4 = alertLayout4.findViewById(R.id.name_1);
        AppCompatTextView des_14 = alertLayout4.findViewById(R.id.des_1);
        AppCompatTextView des_24 = alertLayout4.findViewById(R.id.des_2);
        AppCompatTextView des_34 = alertLayout4.findViewById(R.id.des_3);

        image4.setImageResource(R.drawable.info_mercury);
        name4.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_mercury());
        des_14.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_info_we_mercury());
        des_24.setVisibility(View.GONE);
        des_34.setVisibility(View.GONE);
        title4.setVisibility(View.GONE);

        alertLayout4.setLayoutParams(params);
        add_content.addView(alertLayout4);

        // Jupiter row, the sixth planet. Its text comes from getStr_info_we_jup_des_1.
        View alertLayout5 = getItemView();

        AppCompatImageView image5 = alertLayout5.findViewById(R.id.image);
        AppCompatTextView title5 = alertLayout5.findViewById(R.id.title);
        AppCompatTextView name5 = alertLayout5.findViewById(R.id.name_1);
        AppCompatTextView des_15 = alertLayout5.findViewById(R.id.des_1);
        AppCompatTextView des_25 = alertLayout5.findViewById(R.id.des_2);
        AppCompatTextView des_35 = alertLayout5.findViewById(R.id.des_3);

        image5.setImageResource(R.drawable.info_jupiter);
        name5.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_jupiter());
        des_15.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_info_we_jup_des_1());
        des_25.setVisibility(View.GONE);
        des_35.setVisibility(View.GONE);
        title5.setVisibility(View.GONE);

        alertLayout5.setLayoutParams(params);
        add_content.addView(alertLayout5);

        // Venus row, the last of the seven planets. Its name is read from
        // R.string.str_planet_venus.
        View alertLayout6 = getItemView();

        AppCompatImageView image6 = alertLayout6.findViewById(R.id.image);
        AppCompatTextView title6 = alertLayout6.findViewById(R.id.title);
        AppCompatTextView name6 = alertLayout6.findViewById(R.id.name_1);
        AppCompatTextView des_16 = alertLayout6.findViewById(R.id.des_1);
        AppCompatTextView des_26 = alertLayout6.findViewById(R.id.des_2);
        AppCompatTextView des_36 = alertLayout6.findViewById(R.id.des_3);

        image6.setImageResource(R.drawable.info_venus);
        name6.setText(getString(R.string.str_planet_venus));
        des_16.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_info_we_venus_des_1());
        des_26.setVisibility(View.GONE);
        des_36.setVisibility(View.GONE);
        title6.setVisibility(View.GONE);

        alertLayout6.setLayoutParams(params);
        add_content.addView(alertLayout6);

        // Air row, which starts the element group. From here until vata the title text is
        // getStr_element, so the same heading repeats on each element row.
        View alertLayout7 = getItemView();

        AppCompatImageView image7 = alertLayout7.findViewById(R.id.image);
        AppCompatTextView title7 = alertLayout7.findViewById(R.id.title);
        AppCompatTextView name7 = alertLayout7.findViewById(R.id.name_1);
        AppCompatTextView des_17 = alertLayout7.findViewById(R.id.des_1);
        AppCompatTextView des_27 = alertLayout7.findViewById(R.id.des_2);
        AppCompatTextView des_37 = alertLayout7.findViewById(R.id.des_3);

        // Air fills all three paragraphs, as do fire, water and earth. Ether is the one element
        // row with des_3 hidden.
        image7.setImageResource(R.drawable.info_air);
        name7.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_vayu());
        des_17.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_info_we_air_des_1());
        des_27.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_info_we_air_des_2());
        des_37.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_info_we_air_des_3());
        title7.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_element());

        alertLayout7.setLayoutParams(params);
        add_content.addView(alertLayout7);

        // Fire row. It has three paragraphs from the we_fire keys under the element title.
        View alertLayout8 = getItemView();

        AppCompatImageView image8 = alertLayout8.findViewById(R.id.image);
        AppCompatTextView title8 = alertLayout8.findViewById(R.id.title);
        AppCompatTextView name8 = alertLayout8.findViewById(R.id.name_1);
        AppCompatTextView des_18 = alertLayout8.findViewById(R.id.des_1);
        AppCompatTextView des_28 = alertLayout8.findViewById(R.id.des_2);
        AppCompatTextView des_38 = alertLayout8.findViewById(R.id.des_3);

        image8.setImageResource(R.drawable.info_fire);
        name8.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_agni());
        des_18.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_info_we_fire_des_1());
        des_28.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_info_we_fire_des_2());
        des_38.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_info_we_fire_des_3());
        title8.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_element());

        alertLayout8.setLayoutParams(params);
        add_content.addView(alertLayout8);

        // Water row. It has three paragraphs from the we_water keys under the element title.
        View alertLayout9 = getItemView();

        AppCompatImageView image9 = alertLayout9.findViewById(R.id.image);
        AppCompatTextView title9 = alertLayout9.findViewById(R.id.title);
        AppCompatTextView name9 = alertLayout9.findViewById(R.id.name_1);
        AppCompatTextView des_19 = alertLayout9.findViewById(R.id.des_1);
        AppCompatTextView des_29 = alertLayout9.findViewById(R.id.des_2);
        AppCompatTextView des_39 = alertLayout9.findViewById(R.id.des_3);

        image9.setImageResource(R.drawable.info_water);
        name9.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_apas());
        des_19.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_info_we_water_des_1());
        des_29.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_info_we_water_des_2());
        des_39.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_info_we_water_des_3());
        title9.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_element());

        alertLayout9.setLayoutParams(params);
        add_content.addView(alertLayout9);

        // Ether row. It shows two paragraphs, and des_3 is GONE so no blank line follows the
        // second one.
        View alertLayout10 = getItemView();

        AppCompatImageView image10 = alertLayout10.findViewById(R.id.image);
        AppCompatTextView title10 = alertLayout10.findViewById(R.id.title);
        AppCompatTextView name10 = alertLayout10.findViewById(R.id.name_1);
        AppCompatTextView des_110 = alertLayout10.findViewById(R.id.des_1);
        AppCompatTextView des_210 = alertLayout10.findViewById(R.id.des_2);
        AppCompatTextView des_310 = alertLayout10.findViewById(R.id.des_3);

        image10.setImageResource(R.drawable.info_ether);
        name10.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_akash());
        des_110.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_info_we_ether_des_1());
        des_210.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_info_we_ether_des_2());
        des_310.setVisibility(View.GONE);
        title10.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_element());

        alertLayout10.setLayoutParams(params);
        add_content.addView(alertLayout10);

        // Earth row, the last element. Its name comes from getStr_prithvi_earth.
        View alertLayout11 = getItemView();

        AppCompatImageView image11 = alertLayout11.findViewById(R.id.image);
        AppCompatTextView title11 = alertLayout11.findViewById(R.id.title);
        AppCompatTextView name11 = alertLayout11.findViewById(R.id.name_1);
        AppCompatTextView des_111 = alertLayout11.findViewById(R.id.des_1);
        AppCompatTextView des_211 = alertLayout11.findViewById(R.id.des_2);
        AppCompatTextView des_311 = alertLayout11.findViewById(R.id.des_3);

        image11.setImageResource(R.drawable.info_earth);
        name11.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_prithvi_earth());
        des_111.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_info_we_earth_des_1());
        des_211.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_info_we_earth_des_2());
        des_311.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_info_we_earth_des_3());
        title11.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_element());

        alertLayout11.setLayoutParams(params);
        add_content.addView(alertLayout11);

        // Vata row, which starts the dosha group. The title switches to getStr_dosha, and each
        // dosha row shows a single paragraph.
        View alertLayout12 = getItemView();

        AppCompatImageView image12 = alertLayout12.findViewById(R.id.image);
        AppCompatTextView title12 = alertLayout12.findViewById(R.id.title);
        AppCompatTextView name12 = alertLayout12.findViewById(R.id.name_1);
        AppCompatTextView des_112 = alertLayout12.findViewById(R.id.des_1);
        AppCompatTextView des_212 = alertLayout12.findViewById(R.id.des_2);
        AppCompatTextView des_312 = alertLayout12.findViewById(R.id.des_3);

        image12.setImageResource(R.drawable.info_vata);
        name12.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_vata());
        des_112.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_info_we_vata_des_1());
        des_212.setVisibility(View.GONE);
        des_312.setVisibility(View.GONE);
        title12.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_dosha());

        alertLayout12.setLayoutParams(params);
        add_content.addView(alertLayout12);

        // Kapha row. Its text key is spelled getStr_info_we_kapa_des_1, which differs from the
        // name key getStr_kapha.
        View alertLayout13 = getItemView();

        AppCompatImageView image13 = alertLayout13.findViewById(R.id.image);
        AppCompatTextView title13 = alertLayout13.findViewById(R.id.title);
        AppCompatTextView name13 = alertLayout13.findViewById(R.id.name_1);
        AppCompatTextView des_113 = alertLayout13.findViewById(R.id.des_1);
        AppCompatTextView des_213 = alertLayout13.findViewById(R.id.des_2);
        AppCompatTextView des_313 = alertLayout13.findViewById(R.id.des_3);

        image13.setImageResource(R.drawable.info_kapha);
        name13.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_kapha());
        des_113.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_info_we_kapa_des_1());
        des_213.setVisibility(View.GONE);
        des_313.setVisibility(View.GONE);
        title13.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_dosha());

        alertLayout13.setLayoutParams(params);
        add_content.addView(alertLayout13);

        // Pitta row, the last dosha. It has one paragraph under the info_pitta image.
        View alertLayout14 = getItemView();

        AppCompatImageView image14 = alertLayout14.findViewById(R.id.image);
        AppCompatTextView title14 = alertLayout14.findViewById(R.id.title);
        AppCompatTextView name14 = alertLayout14.findViewById(R.id.name_1);
        AppCompatTextView des_114 = alertLayout14.findViewById(R.id.des_1);
        AppCompatTextView des_214 = alertLayout14.findViewById(R.id.des_2);
        AppCompatTextView des_314 = alertLayout14.findViewById(R.id.des_3);

        image14.setImageResource(R.drawable.info_pitta);
        name14.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_pitta());
        des_114.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_info_we_pitta_des_1());
        des_214.setVisibility(View.GONE);
        des_314.setVisibility(View.GONE);
        title14.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_dosha());

        alertLayout14.setLayoutParams(params);
        add_content.addView(alertLayout14);

        // Tamas row, which starts the guna group. The title switches to getStr_guna for this and
        // the next two rows.
        View alertLayout15 = getItemView();

        AppCompatImageView image15 = alertLayout15.findViewById(R.id.image);
        AppCompatTextView title15 = alertLayout15.findViewById(R.id.title);
        AppCompatTextView name15 = alertLayout15.findViewById(R.id.name_1);
        AppCompatTextView des_115 = alertLayout15.findViewById(R.id.des_1);
        AppCompatTextView des_215 = alertLayout15.findViewById(R.id.des_2);
        AppCompatTextView des_315 = alertLayout15.findViewById(R.id.des_3);

        image15.setImageResource(R.drawable.info_pitta);
        name15.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_tamas());
        des_115.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_info_we_tamas_des_1());
        des_215.setVisibility(View.GONE);
        des_315.setVisibility(View.GONE);
        title15.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_guna());

        alertLayout15.setLayoutParams(params);
        add_content.addView(alertLayout15);

        // Rajas row. It has one paragraph under the info_rajas image and the guna title.
        View alertLayout16 = getItemView();

        AppCompatImageView image16 = alertLayout16.findViewById(R.id.image);
        AppCompatTextView title16 = alertLayout16.findViewById(R.id.title);
        AppCompatTextView name16 = alertLayout16.findViewById(R.id.name_1);
        AppCompatTextView des_116 = alertLayout16.findViewById(R.id.des_1);
        AppCompatTextView des_216 = alertLayout16.findViewById(R.id.des_2);
        AppCompatTextView des_316 = alertLayout16.findViewById(R.id.des_3);

        image16.setImageResource(R.drawable.info_rajas);
        name16.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_rajas());
        des_116.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_info_we_rajas_des_1());
        des_216.setVisibility(View.GONE);
        des_316.setVisibility(View.GONE);
        title16.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_guna());

        alertLayout16.setLayoutParams(params);
        add_content.addView(alertLayout16);

        // Sattva row, the last of the eighteen. It is added at the bottom of add_content.
        View alertLayout17 = getItemView();

        AppCompatImageView image17 = alertLayout17.findViewById(R.id.image);
        AppCompatTextView title17 = alertLayout17.findViewById(R.id.title);
        AppCompatTextView name17 = alertLayout17.findViewById(R.id.name_1);
        AppCompatTextView des_117 = alertLayout17.findViewById(R.id.des_1);
        AppCompatTextView des_217 = alertLayout17.findViewById(R.id.des_2);
        AppCompatTextView des_317 = alertLayout17.findViewById(R.id.des_3);

        image17.setImageResource(R.drawable.info_sattva);
        name17.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_sattva());
        des_117.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_info_we_sattva_des_1());
        des_217.setVisibility(View.GONE);
        des_317.setVisibility(View.GONE);
        title17.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_guna());

        alertLayout17.setLayoutParams(params);
        add_content.addView(alertLayout17);
    }

    /**
     * Returns a new, unattached copy of infodetail_row each time it is called. Because no parent
     * is given, the caller has to set layout params and add the view itself. Every load method
     * depends on this layout containing the ids image, title, name_1, des_1, des_2 and des_3.
     */
    private View getItemView() {
        // The activity is passed as the context, so the row inflates with this activity's theme.
        return View.inflate(this, R.layout.infodetail_row, null);
    }
}

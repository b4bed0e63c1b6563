/*
 * Shows the Panchapakshi bird screen, in one of two modes chosen by Pricing.getPanchapakshi() when
 * the screen is created. In the paid mode it asks the server for the profile's birth details. It
 * then fills in the current birth activity, the bird captions and attributes, a sub-activity
 * timeline and two rows of horizontal bird cards, and it lets the user switch profile and reload.
 * In the unpaid mode it asks for the free details, fills only the captions, attributes and bird
 * image, and shows a purchase button. Both requests use the profile id and location fields that
 * onCreate sets up first. onBackPressed sends the user back to the dashboard when the screen was
 * opened from a local notification or a widget.
 */
package gman.vedicastro.panchapakshi;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import gman.vedicastro.R;
import gman.vedicastro.activity.DashBoard;
import gman.vedicastro.activity.InfoDetail_v1;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.dialogs.ProfileSelectDialog;
import gman.vedicastro.dialogs.ProgressHUD;
import gman.vedicastro.logging.L;
import gman.vedicastro.models.BaseModel;
import gman.vedicastro.models.PanchapakshiBirthDetailModel;
import gman.vedicastro.models.PanchapakshiFreeUserModel;
import gman.vedicastro.models.ProfileListModel;
import gman.vedicastro.retrofit.GetRetrofit;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.UtilsKt;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Every view field is bound once in onCreate before either request starts, because the Retrofit
 * callbacks write straight into these views. The profile fields can change later when a new
 * profile is picked, and the next request then reads the new values.
 */
public class PanchapakshiFreeUserActivity extends BaseActivity {
    /**
     * Starts as an empty model so the field is not null before the first response arrives.
     * getBeforepurchaseData replaces it with response.body(), which can be null, so each use after
     * that first checks it against null.
     */
    private BaseModel<PanchapakshiFreeUserModel> basefreeDataModel = new BaseModel<>();
    /**
     * Replaced only when a paid-mode response is non-null and flagged "Y". The timeline click
     * listeners read the tithi from this field when tapped, so they see the most recent successful
     * response, not the one that was current when the row was built.
     */
    private BaseModel<PanchapakshiBirthDetailModel> baseBirthDataModel = new BaseModel<>();
    AppCompatImageView image_bird, img_current_stat;
    View view_color_state;
    LinearLayoutCompat layout_items, load_layout, layout_timeline_items, layout_paid_user;
    LinearLayoutCompat layoutHorizontalContainer_overall, layoutHorizontalContainer_friend;

    AppCompatTextView txt_bird_hint, txt_bird_notes, txt_buy;
    AppCompatButton btn_purchase;
    AppCompatTextView tv_profileName;
    /**
     * Taken from the "ProfileId" intent extra. If that is null or blank, the master profile id is
     * used. The profile dialog replaces it, and it is sent with both requests and forwarded to
     * PanchapakshiActivity.
     */
    private String profileId;
    private String ProfileName;
    /**
     * These start as empty strings and are overwritten in onCreate, first by the base-class
     * getters and then by any intent extra with the same key. They go with every request and are
     * passed on to BirdDetailActivity.
     */
    private String Latitude = "", Longitude = "", LocationOffset = "";
    AppCompatTextView txt_current_stat, txt_current_duration, txt_birth_hint;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The language call runs before the layout is inflated. Any exception from it only has its
        // stack trace printed, so the screen still opens.
        try {
            UtilsKt.languageSet(getBaseContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        NativeUtils.eventnew("panchapaksh_about_bird", false, true);

        setContentView(R.layout.activity_panchapakshi_free_user);
        floatingViewListener(findViewById(R.id.rlFloatingShortCut));

        // Defaults come from the base class. Each of the three intent checks below can then
        // replace one value on its own, so a caller may override latitude without overriding the
        // offset.
        Latitude = getZLatitude();
        Longitude = getZLongitude();
        LocationOffset= getZLocationOffset();

        if(getIntent()!=null && getIntent().hasExtra("Latitude")) {
            Latitude = getIntent().getStringExtra("Latitude");
        }

        if(getIntent()!=null && getIntent().hasExtra("Longitude")) {
            Longitude = getIntent().getStringExtra("Longitude");
        }
        if(getIntent()!=null && getIntent().hasExtra("LocationOffset")) {
            LocationOffset = getIntent().getStringExtra("LocationOffset");
        }



        // This flag only changes what onBackPressed does. It does not change which data is loaded.
        if (getIntent().getBooleanExtra("IsFromPanchapakshiLocalNotification", false)) {
            isOpenedFromPush = true;
        }
        // All views are looked up before the paid/unpaid branch starts a request. The callbacks
        // assume these fields are already set.
        load_layout = (LinearLayoutCompat) findViewById(R.id.load_layout);
        layout_items = (LinearLayoutCompat) findViewById(R.id.layout_items);
        layout_timeline_items = (LinearLayoutCompat) findViewById(R.id.layout_timeline_items);
        layout_paid_user = (LinearLayoutCompat) findViewById(R.id.layout_paid_user);
        txt_bird_hint = (AppCompatTextView) findViewById(R.id.txt_bird_hint);
        txt_bird_notes = (AppCompatTextView) findViewById(R.id.txt_bird_notes);
        txt_buy = (AppCompatTextView) findViewById(R.id.txt_buy);
        btn_purchase = (AppCompatButton) findViewById(R.id.btn_purchase);
        image_bird = (AppCompatImageView) findViewById(R.id.image);
        // The label texts come from the language preferences rather than from the layout, so they
        // follow the language the user selected.
        txt_buy.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_buy_panchapakshi());
        AppCompatTextView whatisthis = findViewById(R.id.whatisthis);
        whatisthis.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_what_is_panchapakshi());

        layoutHorizontalContainer_overall = findViewById(R.id.layoutHorizontalContainer_overall);
        layoutHorizontalContainer_friend = findViewById(R.id.layoutHorizontalContainer_find_friend);
        txt_current_stat = (AppCompatTextView) findViewById(R.id.txt_current_stat);
        txt_current_duration = (AppCompatTextView) findViewById(R.id.txt_current_duration);
        txt_birth_hint = findViewById(R.id.txt_birth_hint);
        view_color_state = findViewById(R.id.view_color_state);
        img_current_stat = findViewById(R.id.img_current_stat);

        if (getIntent() != null && getIntent().hasExtra("ProfileId")) {
            profileId = getIntent().getStringExtra("ProfileId");
        }

        // The name comes from the intent when present, otherwise from the master profile. An
        // exception here is passed to L.error and leaves ProfileName as it was, which is null on
        // first creation.
        try {
            if (getIntent() == null || !getIntent().hasExtra("ProfileName"))
                ProfileName = UtilsKt.getPrefs().getMasterProfileName();
            else
                ProfileName = getIntent().getStringExtra("ProfileName");

        } catch (Exception e) {
            L.error(e);
        }

        // A blank id such as "  " trims to length 0, so it is treated the same as a missing one
        // and replaced by the master profile id.
        if ((profileId == null) || (profileId.trim().length() == 0)) {
            profileId = UtilsKt.getPrefs().getMasterProfileId();
        }
        // Opens the info screen with Type "PANCHAPAKSHI". Nothing else on this screen is affected.
        findViewById(R.id.whatisthis).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(PanchapakshiFreeUserActivity.this, InfoDetail_v1.class);
                intent.putExtra("Type", "PANCHAPAKSHI");
                startActivity(intent);
            }
        });
        ((AppCompatTextView) findViewById(R.id.back)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_back());
        ((AppCompatTextView) findViewById(R.id.tv_relationship)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_relationship());
        ((AppCompatTextView) findViewById(R.id.tv_header_subactivity_timing)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_sub_activity_timing());
        ((AppCompatTextView) findViewById(R.id.tv_header_bird)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_bird());


        // The back label goes through onBackPressed, so the notification and widget rules below
        // also apply to this button.
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The paid check decides the whole layout: the profile name, the paid-user section and the
        // birth-details request appear only in this branch, and the purchase controls are hidden.
        if (Pricing.getPanchapakshi()) {
            tv_profileName = findViewById(R.id.profileName);
            tv_profileName.setVisibility(View.VISIBLE);
            tv_profileName.setText(ProfileName);

            tv_profileName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // After a profile is picked, the id and name are replaced and the birth
                    // details are requested again. The location fields stay the same, so the new
                    // profile is shown for the location set when the screen was created.
                    ProfileSelectDialog.Companion.show(PanchapakshiFreeUserActivity.this, tv_profileName, new ProfileSelectDialog.Companion.OnProfileSelect() {
                        @Override
                        public void onProfileSelect(ProfileListModel.Item updatedProfile) {

                            profileId=updatedProfile.getProfileId();
                            ProfileName=updatedProfile.getProfileName();
                            tv_profileName.setText(ProfileName);
                            getAfterPurchaseData();

                        }
                    });


                }
            });

            // The first paid request uses the profile id resolved above. The visibility changes
            // below run straight away, before the response arrives.
            getAfterPurchaseData();
            layout_paid_user.setVisibility(View.VISIBLE);
            btn_purchase.setVisibility(View.GONE);
            txt_buy.setVisibility(View.GONE);

        } else {
            // The unpaid mode uses the free-user request and keeps the purchase button and buy
            // text visible. The paid-user section stays hidden.
            getBeforepurchaseData();
            layout_paid_user.setVisibility(View.GONE);
            btn_purchase.setVisibility(View.VISIBLE);
            txt_buy.setVisibility(View.VISIBLE);
        }
        // The paid flag is checked again when the button is tapped instead of reusing the branch
        // taken in onCreate. Both outcomes call finish(), so this screen is not left underneath
        // the one that opens.
        btn_purchase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                if (Pricing.getPanchapakshi()) {
                    // Only the profile id is forwarded. PanchapakshiActivity does not get the
                    // location extras from here.
                    Intent intent = new Intent(PanchapakshiFreeUserActivity.this, PanchapakshiActivity.class);
                    intent.putExtra("ProfileId", profileId);
                    startActivity(intent);
                    finish();

                } else {
                    startActivity(new Intent(PanchapakshiFreeUserActivity.this, NewPanchapakshiPurchaseActivity.class));
                    finish();
                }


            }
        });
    }

    /**
     * Requests the unpaid details only when a network connection is reported. When there is none,
     * nothing is requested, no progress indicator is shown and the views keep their layout
     * defaults.
     */
    private void getBeforepurchaseData() {
        if (NativeUtils.isDeveiceConnected()) {
            ProgressHUD.show(this);
            // The call is queued asynchronously, and Retrofit delivers the callback on the Android
            // main thread, so the view updates inside it run on the UI thread.
            GetRetrofit.getServiceWithoutLocation().callPanchapaksiFreeUserDetails(profileId,Latitude,Longitude,LocationOffset).enqueue(new Callback<BaseModel<PanchapakshiFreeUserModel>>() {
                @Override
                public void onResponse(Call<BaseModel<PanchapakshiFreeUserModel>> call, Response<BaseModel<PanchapakshiFreeUserModel>> response) {
                    // The progress indicator is dismissed first in both onResponse and onFailure,
                    // so it goes away whatever the outcome.
                    ProgressHUD.dismissHUD();
                    if (response.isSuccessful()) {
                        basefreeDataModel = response.body();
                        // The success flag is compared without regard to case, so "y" counts the
                        // same as "Y". Any other flag, or a null body, leaves the screen unchanged
                        // and load_layout keeps its initial visibility.
                        if ((basefreeDataModel != null) && (basefreeDataModel.getSuccessFlag().equalsIgnoreCase("Y"))) {
                            // The content area is made visible only once a good response has
                            // arrived.
                            load_layout.setVisibility(View.VISIBLE);


                            String caption1 = basefreeDataModel.getDetails().getCaption1();
                            String caption2 = basefreeDataModel.getDetails().getCaption2();
                            List<PanchapakshiFreeUserModel.CaptionHighlight> caption1Highlight = basefreeDataModel.getDetails().getCaption1Highlight();
                            List<PanchapakshiFreeUserModel.CaptionHighlight> caption2Highlight = basefreeDataModel.getDetails().getCaption2Highlight();


                            // Each caption is shown with its highlight phrases in bold; see
                            // setSpan for how the phrases are found.
                            txt_bird_hint.setText(setSpan(caption1, caption1Highlight));
                            txt_bird_notes.setText(setSpan(caption2, caption2Highlight));

                            String bird = basefreeDataModel.getDetails().getBird();

                            // Old rows are removed first, so a repeated request replaces the list
                            // instead of adding to it.
                            layout_items.removeAllViews();
                            for (int i = 0; i < basefreeDataModel.getDetails().getAttributes().size(); i++) {
                                View itemview = View.inflate(PanchapakshiFreeUserActivity.this, R.layout.item_panchapakshi_free_user, null);
                                // Rows alternate in colour: indexes 0, 2, 4 get the theme's tinted
                                // background and 1, 3 are transparent. This gives a striped list
                                // that does not depend on the number of rows.
                                if ((i % 2) == 0) {
                                    itemview.setBackgroundColor(getAttributeStyleColor(R.attr.appBackgroundColor_10));
                                } else {
                                    itemview.setBackgroundColor(Color.TRANSPARENT);
                                }

                                PanchapakshiFreeUserModel.Attribute attribute = basefreeDataModel.getDetails().getAttributes().get(i);
                                AppCompatTextView tv_caption = itemview.findViewById(R.id.tv_caption);
                                AppCompatTextView tv_title = itemview.findViewById(R.id.tv_title);

                                tv_caption.setText(attribute.getCaption());
                                tv_title.setText(attribute.getTitle());
                                layout_items.addView(itemview);
                            }
                            // The "hi" language code selects the Hindi image set. The bird name is
                            // compared without regard to case, and a name that matches none of the
                            // five listed leaves the image as it was.
                            if (UtilsKt.getPrefs().getSelectlanguagecode().equalsIgnoreCase("hi")) {
                                if (bird.equalsIgnoreCase("Peacock"))
                                    image_bird.setImageResource(R.drawable.ic_bird_peacock_hindi);
                                else if (bird.equalsIgnoreCase("Crow"))
                                    image_bird.setImageResource(R.drawable.ic_bird_crow_hindi);
                                else if (bird.equalsIgnoreCase("Vulture"))
                                    image_bird.setImageResource(R.drawable.ic_bird_vulture_hindi);
                                else if (bird.equalsIgnoreCase("Cock"))
                                    image_bird.setImageResource(R.drawable.ic_bird_cock_hindi);
                                else if (bird.equalsIgnoreCase("Owl"))
                                    image_bird.setImageResource(R.drawable.ic_bird_owl_hindi);
                            } else {
                                if (bird.equalsIgnoreCase("Peacock"))
                                    image_bird.setImageResource(R.drawable.ic_bird_peacock);
                                else if (bird.equalsIgnoreCase("Crow"))
                                    image_bird.setImageResource(R.drawable.ic_bird_crow);
                                else if (bird.equalsIgnoreCase("Vulture"))
                                    image_bird.setImageResource(R.drawable.ic_bird_vulture);
                                else if (bird.equalsIgnoreCase("Cock"))
                                    image_bird.setImageResource(R.drawable.ic_bird_cock);
                                else if (bird.equalsIgnoreCase("Owl"))
                                    image_bird.setImageResource(R.drawable.ic_bird_owl);
                            }
                        }


                    }
                }

                @Override
                public void onFailure(Call<BaseModel<PanchapakshiFreeUserModel>> call, Throwable t) {
                    ProgressHUD.dismissHUD();
                    L.error(t);
                }
            });
        }
    }

    /**
     * Builds a copy of the caption with each highlight phrase in bold. For example, in "Your bird
     * is Peacock" with the highlight "Peacock", indexOf gives 13 and the bold span covers 13 to
     * 20. Only the first occurrence of each phrase is bolded, because the search always starts at
     * index 0.
     */
    private SpannableStringBuilder setSpan(String string, List<PanchapakshiFreeUserModel.CaptionHighlight> captionHighlight) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(string);
        for (PanchapakshiFreeUserModel.CaptionHighlight highlight : captionHighlight) {

            // Highlights that are empty or only whitespace are skipped before the search.
            // Searching for "" would return 0 and bold nothing useful.
            if (highlight.getText().trim().length() > 0) {
                int start = string.indexOf(highlight.getText());
                // The end is the start plus the phrase length. The span is exclusive at both ends,
                // so text typed next to it later would not become bold.
                int end = start + highlight.getText().length();

                // A start of -1 means the phrase is not in the caption, and that highlight is then
                // ignored. When the start is 0 or more, the end is never less than the start.
                if (start >= 0 && end >= 0) {
                    spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), start, end,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }

        return spannableStringBuilder;
    }

    /**
     * Does the same as setSpan for the birth-details model. It is a separate method because the
     * highlight type there comes from a different model class.
     */
    private SpannableStringBuilder setSpan2(String string, List<PanchapakshiBirthDetailModel.CaptionHighlight> captionHighlight) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(string);
        for (PanchapakshiBirthDetailModel.CaptionHighlight highlight : captionHighlight) {

            if (highlight.getText().trim().length() > 0) {
                int start = string.indexOf(highlight.getText());
                int end = start + highlight.getText().length();
                if (start >= 0 && end >= 0) {
                    spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), start, end,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }

        return spannableStringBuilder;
    }


    /**
     * Requests the paid birth details only when a network connection is reported. It runs on the
     * first load in paid mode and again after each profile change. Every section it fills is
     * cleared first, so repeated calls replace the old content.
     */
    private void getAfterPurchaseData() {
        if (NativeUtils.isDeveiceConnected()) {
            ProgressHUD.show(PanchapakshiFreeUserActivity.this);
            GetRetrofit.getServiceWithoutLocation().callPanchapakshiBirthDetails(profileId,Latitude,Longitude,LocationOffset).enqueue(new Callback<BaseModel<PanchapakshiBirthDetailModel>>() {
                @Override
                public void onResponse(Call<BaseModel<PanchapakshiBirthDetailModel>> call, Response<BaseModel<PanchapakshiBirthDetailModel>> response) {
                    // The progress indicator is dismissed before the response is checked, so it
                    // also goes away when the body is rejected.
                    ProgressHUD.dismissHUD();
                    if (response.isSuccessful()) {
                        BaseModel<PanchapakshiBirthDetailModel> body = response.body();
                        // The body is kept in the field only after the null and flag checks pass.
                        // A bad reload therefore leaves both the earlier data and the earlier
                        // views in place.
                        if ((body != null) && (body.getSuccessFlag().equalsIgnoreCase("Y"))) {
                            baseBirthDataModel = body;
                            load_layout.setVisibility(View.VISIBLE);

                            // The header shows the birth activity's caption, its name, and its
                            // time span as "start - end".
                            txt_birth_hint.setText(baseBirthDataModel.getDetails().getBirthActivityDetails().getCaption());
                            txt_current_stat.setText(baseBirthDataModel.getDetails().getBirthActivityDetails().getBirthActivity());
                            txt_current_duration.setText(baseBirthDataModel.getDetails().getBirthActivityDetails().getStartTime() + " - " + baseBirthDataModel.getDetails().getBirthActivityDetails().getEndTime());
                            // The activity's image key chooses the colour strip and icon; see
                            // setColorViewAndImage.
                            setColorViewAndImage(baseBirthDataModel.getDetails().getBirthActivityDetails().getImage());

                            String bird = baseBirthDataModel.getDetails().getBird();
                            // The value matched against the English bird names below is the bird
                            // key. It replaces the value read on the line just before it.
                            bird = baseBirthDataModel.getDetails().getBirdKey();
                            String caption1 = baseBirthDataModel.getDetails().getCaption1();
                            String caption2 = baseBirthDataModel.getDetails().getCaption2();

                            List<PanchapakshiBirthDetailModel.CaptionHighlight> caption1Highlight = baseBirthDataModel.getDetails().getCaption1Highlight();
                            List<PanchapakshiBirthDetailModel.CaptionHighlight> caption2Highlight = baseBirthDataModel.getDetails().getCaption2Highlight();

                            txt_bird_hint.setText(setSpan2(caption1, caption1Highlight));
                            txt_bird_notes.setText(setSpan2(caption2, caption2Highlight));

                            // The attribute rows use the same layout and the same alternating
                            // stripe rule as the unpaid mode.
                            layout_items.removeAllViews();
                            for (int i = 0; i < baseBirthDataModel.getDetails().getAttributes().size(); i++) {
                                View itemview = View.inflate(PanchapakshiFreeUserActivity.this, R.layout.item_panchapakshi_free_user, null);
                                if ((i % 2) == 0) {
                                    itemview.setBackgroundColor(getAttributeStyleColor(R.attr.appBackgroundColor_10));
                                } else {
                                    itemview.setBackgroundColor(Color.TRANSPARENT);
                                }

                                PanchapakshiBirthDetailModel.Attribute attribute = baseBirthDataModel.getDetails().getAttributes().get(i);
                                AppCompatTextView tv_caption = itemview.findViewById(R.id.tv_caption);
                                AppCompatTextView tv_title = itemview.findViewById(R.id.tv_title);

                                tv_caption.setText(attribute.getCaption());
                                tv_title.setText(attribute.getTitle());
                                layout_items.addView(itemview);
                            }
                            // Each sub-activity becomes one timeline row showing its activity
                            // name, its "start - end" times, its bird and its relationship.
                            layout_timeline_items.removeAllViews();
                            for (int i = 0; i < baseBirthDataModel.getDetails().getSubActivity().size(); i++) {
                                View itemview = View.inflate(PanchapakshiFreeUserActivity.this, R.layout.item_timeline_details, null);
                                PanchapakshiBirthDetailModel.SubActivity subActivity = baseBirthDataModel.getDetails().getSubActivity().get(i);
                                AppCompatTextView tv_timeline_status = itemview.findViewById(R.id.txt_timeline_status);
                                AppCompatTextView txt_timeline_durations = itemview.findViewById(R.id.txt_timeline_durations);
                                AppCompatTextView txt_timeline_bird = itemview.findViewById(R.id.txt_timeline_bird);
                                AppCompatTextView txt_timeline_relationship = itemview.findViewById(R.id.txt_timeline_relationship);


                                tv_timeline_status.setText(subActivity.getActivity());
                                txt_timeline_durations.setText(subActivity.getSubActivityStartTime() + " - " + subActivity.getSubActivityEndTime());

                                // The bird name is underlined along its whole length, from 0 to
                                // its length, to show it can be tapped. The span flags are 0.
                                SpannableString spanString = new SpannableString(subActivity.getBird());
                                spanString.setSpan(new UnderlineSpan(), 0, spanString.length(), 0);
                                txt_timeline_bird.setText(spanString);
                                // The activity key and bird key are stored together in the view's
                                // tag, joined by "~", and split apart again when tapped. For
                                // example, "Eat~Crow" gives "Eat" and "Crow". This relies on
                                // neither key containing "~".
                                txt_timeline_bird.setTag(subActivity.getActivityKey() + "~" + subActivity.getBirdKey());

                                txt_timeline_relationship.setText(subActivity.getRelationship());
                                txt_timeline_bird.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // The tithi is read when the tap happens, not when the row
                                        // is built. It therefore comes from the latest successful
                                        // response stored in the field.
                                        String tithi = baseBirthDataModel.getDetails().getTithi();
                                        String activityName = ((String) view.getTag()).split("~")[0];
                                        String birdName = ((String) view.getTag()).split("~")[1];

                                        // The bird detail screen gets the same location as this
                                        // screen, so its timings match the location used for this
                                        // data.
                                        Intent in = new Intent(PanchapakshiFreeUserActivity.this, BirdDetailActivity.class);
                                        in.putExtra("activityName", activityName);
                                        in.putExtra("Bird", birdName);
                                        in.putExtra("Tithi", tithi);
                                        in.putExtra("Latitude", Latitude);
                                        in.putExtra("Longitude", Longitude);
                                        in.putExtra("LocationOffset", LocationOffset);
                                        startActivity(in);
                                    }
                                });

                                layout_timeline_items.addView(itemview);
                            }
                            // The bird image is chosen in the same way as in the unpaid mode, but
                            // matched on the bird key.
                            if (UtilsKt.getPrefs().getSelectlanguagecode().equalsIgnoreCase("hi")) {
                                if (bird.equalsIgnoreCase("Peacock"))
                                    image_bird.setImageResource(R.drawable.ic_bird_peacock_hindi);
                                else if (bird.equalsIgnoreCase("Crow"))
                                    image_bird.setImageResource(R.drawable.ic_bird_crow_hindi);
                                else if (bird.equalsIgnoreCase("Vulture"))
                                    image_bird.setImageResource(R.drawable.ic_bird_vulture_hindi);
                                else if (bird.equalsIgnoreCase("Cock"))
                                    image_bird.setImageResource(R.drawable.ic_bird_cock_hindi);
                                else if (bird.equalsIgnoreCase("Owl"))
                                    image_bird.setImageResource(R.drawable.ic_bird_owl_hindi);
                            } else {
                                if (bird.equalsIgnoreCase("Peacock"))
                                    image_bird.setImageResource(R.drawable.ic_bird_peacock);
                                else if (bird.equalsIgnoreCase("Crow"))
                                    image_bird.setImageResource(R.drawable.ic_bird_crow);
                                else if (bird.equalsIgnoreCase("Vulture"))
                                    image_bird.setImageResource(R.drawable.ic_bird_vulture);
                                else if (bird.equalsIgnoreCase("Cock"))
                                    image_bird.setImageResource(R.drawable.ic_bird_cock);
                                else if (bird.equalsIgnoreCase("Owl"))
                                    image_bird.setImageResource(R.drawable.ic_bird_owl);
                            }

                            // The overall section shows at most the first two entries of the list.
                            // Any entries after the second are never read.
                            layoutHorizontalContainer_overall.removeAllViews();

                            if (baseBirthDataModel.getDetails().getOverallSucceed().size() > 0) {
                                // Each card gets a caption, a subtitle and one inner row per bird.
                                // The inner rows are added to the card's own container, not to the
                                // horizontal row.
                                PanchapakshiBirthDetailModel.OverallSucceed cView = baseBirthDataModel.getDetails().getOverallSucceed().get(0);
                                View viewView = View.inflate(PanchapakshiFreeUserActivity.this, R.layout.item_panchapakshi_new_card, null);

                                AppCompatTextView title = (AppCompatTextView) viewView.findViewById(R.id.title);
                                AppCompatTextView subTitle = (AppCompatTextView) viewView.findViewById(R.id.subTitle);
                                LinearLayoutCompat layoutContainer = (LinearLayoutCompat) viewView.findViewById(R.id.layoutContainer);
                                title.setText(cView.getCaption());
                                subTitle.setText(cView.getSubTitle());
                                for (int i = 0; i < cView.getBirdsArray().size(); i++) {
                                    View itemView = View.inflate(PanchapakshiFreeUserActivity.this, R.layout.item_panchapakshi_new_card_inner, null);

                                    PanchapakshiBirthDetailModel.BirdsArray_ birdsArray_ = cView.getBirdsArray().get(i);

                                    AppCompatImageView image = (AppCompatImageView) itemView.findViewById(R.id.image);
                                    AppCompatTextView title1 = (AppCompatTextView) itemView.findViewById(R.id.title);
                                    AppCompatTextView time = (AppCompatTextView) itemView.findViewById(R.id.time);

                                    title1.setText(birdsArray_.getBird());
                                    time.setText(birdsArray_.getSubText());

                                    // The image key is trimmed and compared without regard to
                                    // case. A key that matches none of the five names keeps the
                                    // row's default text colour and image.
                                    if (birdsArray_.getImage().trim().equalsIgnoreCase("Peacock")) {
                                        title1.setTextColor(getResources().getColor(R.color.color_peacock));
                                        image.setImageDrawable(getResources().getDrawable(R.drawable.ic_panchapakshi_peacock));
                                    } else if (birdsArray_.getImage().trim().equalsIgnoreCase("Crow")) {
                                        title1.setTextColor(getResources().getColor(R.color.color_crow));
                                        image.setImageDrawable(getResources().getDrawable(R.drawable.ic_panchapakshi_crow));
                                    } else if (birdsArray_.getImage().trim().equalsIgnoreCase("Vulture")) {
                                        title1.setTextColor(getResources().getColor(R.color.color_vulture));
                                        image.setImageDrawable(getResources().getDrawable(R.drawable.ic_panchapakshi_vulture));
                                    } else if (birdsArray_.getImage().trim().equalsIgnoreCase("Cock")) {
                                        title1.setTextColor(getResources().getColor(R.color.color_cock));
                                        image.setImageDrawable(getResources().getDrawable(R.drawable.ic_panchapakshi_cock));
                                    } else if (birdsArray_.getImage().trim().equalsIgnoreCase("Owl")) {
                                        title1.setTextColor(getResources().getColor(R.color.color_owl));
                                        image.setImageDrawable(getResources().getDrawable(R.drawable.ic_panchapakshi_owl));
                                    }

                                    layoutContainer.addView(itemView);
                                }

                                // A card with no birds is built but never added, so empty sections
                                // do not show an empty card.
                                if (cView.getBirdsArray().size() > 0) {
                                    LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                    // The right margin of 32 pixels spaces the cards apart inside
                                    // the horizontal container.
                                    layoutParams.setMargins(0, 0, 32, 0);

                                    layoutHorizontalContainer_overall.addView(viewView, layoutParams);
                                }
                                // The second entry is checked only inside the first entry's block.
                                // This needs no separate check, because a list size above 1
                                // already means the first entry exists.
                                if (baseBirthDataModel.getDetails().getOverallSucceed().size() > 1) {
                                    PanchapakshiBirthDetailModel.OverallSucceed cView1 = baseBirthDataModel.getDetails().getOverallSucceed().get(1);
                                    View viewView1 = View.inflate(PanchapakshiFreeUserActivity.this, R.layout.item_panchapakshi_new_card, null);

                                    AppCompatTextView title1 = (AppCompatTextView) viewView1.findViewById(R.id.title);
                                    AppCompatTextView subTitle1 = (AppCompatTextView) viewView1.findViewById(R.id.subTitle);
                                    LinearLayoutCompat layoutContainer2 = (LinearLayoutCompat) viewView1.findViewById(R.id.layoutContainer);
                                    title1.setText(cView1.getCaption());
                                    subTitle1.setText(cView1.getSubTitle());
                                    for (int i = 0; i < cView1.getBirdsArray().size(); i++) {
                                        View itemView = View.inflate(PanchapakshiFreeUserActivity.this, R.layout.item_panchapakshi_new_card_inner, null);

                                        PanchapakshiBirthDetailModel.BirdsArray_ birdsArray_ = cView1.getBirdsArray().get(i);

                                        AppCompatImageView image1 = (AppCompatImageView) itemView.findViewById(R.id.image);
                                        AppCompatTextView title_1 = (AppCompatTextView) itemView.findViewById(R.id.title);
                                        AppCompatTextView time = (AppCompatTextView) itemView.findViewById(R.id.time);

                                        title_1.setText(birdsArray_.getBird());
                                        time.setText(birdsArray_.getSubText());

                                        if (birdsArray_.getImage().trim().equalsIgnoreCase("Peacock")) {
                                            title_1.setTextColor(getResources().getColor(R.color.color_peacock));
                                            image1.setImageDrawable(getResources().getDrawable(R.drawable.ic_panchapakshi_peacock));
                                        } else if (birdsArray_.getImage().trim().equalsIgnoreCase("Crow")) {
                                            title_1.setTextColor(getResources().getColor(R.color.color_crow));
                                            image1.setImageDrawable(getResources().getDrawable(R.drawable.ic_panchapakshi_crow));
                                        } else if (birdsArray_.getImage().trim().equalsIgnoreCase("Vulture")) {
                                            title_1.setTextColor(getResources().getColor(R.color.color_vulture));
                                            image1.setImageDrawable(getResources().getDrawable(R.drawable.ic_panchapakshi_vulture));
                                        } else if (birdsArray_.getImage().trim().equalsIgnoreCase("Cock")) {
                                            title_1.setTextColor(getResources().getColor(R.color.color_cock));
                                            image1.setImageDrawable(getResources().getDrawable(R.drawable.ic_panchapakshi_cock));
                                        } else if (birdsArray_.getImage().trim().equalsIgnoreCase("Owl")) {
                                            title_1.setTextColor(getResources().getColor(R.color.color_owl));
                                            image1.setImageDrawable(getResources().getDrawable(R.drawable.ic_panchapakshi_owl));
                                        }


                                        layoutContainer2.addView(itemView);
                                    }

                                    if (cView1.getBirdsArray().size() > 0) {
                                        LinearLayoutCompat.LayoutParams layoutParams1 = new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                        layoutParams1.setMargins(0, 0, 32, 0);

                                        layoutHorizontalContainer_overall.addView(viewView1, layoutParams1);
                                    }
                                }
                            }

                            // The friends section follows the same steps as the overall section.
                            // It reads the friends list, whose bird entries are of a different
                            // model type.
                            layoutHorizontalContainer_friend.removeAllViews();
                            if (baseBirthDataModel.getDetails().getFriendsBirds().size() > 0) {
                                // Only the first entry is rendered here. The second is handled
                                // further down when the list has more than one entry.
                                PanchapakshiBirthDetailModel.FriendsBird cView = baseBirthDataModel.getDetails().getFriendsBirds().get(0);
                                View viewView = View.inflate(PanchapakshiFreeUserActivity.this, R.layout.item_panchapakshi_new_card, null);

                                AppCompatTextView title = (AppCompatTextView) viewView.findViewById(R.id.title);
                                AppCompatTextView subTitle = (AppCompatTextView) viewView.findViewById(R.id.subTitle);
                                LinearLayoutCompat layoutContainer = (LinearLayoutCompat) viewView.findViewById(R.id.layoutContainer);
                                title.setText(cView.getCaption());
                                subTitle.setText(cView.getSubTitle());
                                for (int i = 0; i < cView.getBirdsArray().size(); i++) {
                                    View itemView = View.inflate(PanchapakshiFreeUserActivity.this, R.layout.item_panchapakshi_new_card_inner, null);

                                    // The bird entries here use the BirdsArray type instead of
                                    // BirdsArray_, but they read the same bird, subtext and image
                                    // fields.
                                    PanchapakshiBirthDetailModel.BirdsArray birdsArray_ = cView.getBirdsArray().get(i);

                                    AppCompatImageView image = (AppCompatImageView) itemView.findViewById(R.id.image);
                                    AppCompatTextView title1 = (AppCompatTextView) itemView.findViewById(R.id.title);
                                    AppCompatTextView time = (AppCompatTextView) itemView.findViewById(R.id.time);

                                    title1.setText(birdsArray_.getBird());
                                    time.setText(birdsArray_.getSubText());

                                    // The same five image keys set both the text colour and the
                                    // icon, and other keys leave the defaults in place.
                                    if (birdsArray_.getImage().trim().equalsIgnoreCase("Peacock")) {
                                        title1.setTextColor(getResources().getColor(R.color.color_peacock));
                                        image.setImageDrawable(getResources().getDrawable(R.drawable.ic_panchapakshi_peacock));
                                    } else if (birdsArray_.getImage().trim().equalsIgnoreCase("Crow")) {
                                        title1.setTextColor(getResources().getColor(R.color.color_crow));
                                        image.setImageDrawable(getResources().getDrawable(R.drawable.ic_panchapakshi_crow));
                                    } else if (birdsArray_.getImage().trim().equalsIgnoreCase("Vulture")) {
                                        title1.setTextColor(getResources().getColor(R.color.color_vulture));
                                        image.setImageDrawable(getResources().getDrawable(R.drawable.ic_panchapakshi_vulture));
                                    } else if (birdsArray_.getImage().trim().equalsIgnoreCase("Cock")) {
                                        title1.setTextColor(getResources().getColor(R.color.color_cock));
                                        image.setImageDrawable(getResources().getDrawable(R.drawable.ic_panchapakshi_cock));
                                    } else if (birdsArray_.getImage().trim().equalsIgnoreCase("Owl")) {
                                        title1.setTextColor(getResources().getColor(R.color.color_owl));
                                        image.setImageDrawable(getResources().getDrawable(R.drawable.ic_panchapakshi_owl));
                                    }

                                    layoutContainer.addView(itemView);
                                }

                                // As in the overall section, a card is added only when it has at
                                // least one bird row.
                                if (cView.getBirdsArray().size() > 0) {
                                    LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                    layoutParams.setMargins(0, 0, 32, 0);

                                    layoutHorizontalContainer_friend.addView(viewView, layoutParams);
                                }
                                // The second friends card is built the same way as the first and
                                // is also skipped when it has no birds.
                                if (baseBirthDataModel.getDetails().getFriendsBirds().size() > 1) {
                                    PanchapakshiBirthDetailModel.FriendsBird cView1 = baseBirthDataModel.getDetails().getFriendsBirds().get(1);
                                    View viewView1 = View.inflate(PanchapakshiFreeUserActivity.this, R.layout.item_panchapakshi_new_card, null);

                                    AppCompatTextView title1 = (AppCompatTextView) viewView1.findViewById(R.id.title);
                                    AppCompatTextView subTitle1 = (AppCompatTextView) viewView1.findViewById(R.id.subTitle);
                                    LinearLayoutCompat layoutContainer2 = (LinearLayoutCompat) viewView1.findViewById(R.id.layoutContainer);
                                    title1.setText(cView1.getCaption());
                                    subTitle1.setText(cView1.getSubTitle());
                                    for (int i = 0; i < cView1.getBirdsArray().size(); i++) {
                                        View itemView = View.inflate(PanchapakshiFreeUserActivity.this, R.layout.item_panchapakshi_new_card_inner, null);

                                        PanchapakshiBirthDetailModel.BirdsArray birdsArray_ = cView1.getBirdsArray().get(i);

                                        AppCompatImageView image1 = (AppCompatImageView) itemView.findViewById(R.id.image);
                                        AppCompatTextView title_1 = (AppCompatTextView) itemView.findViewById(R.id.title);
                                        AppCompatTextView time = (AppCompatTextView) itemView.findViewById(R.id.time);

                                        title_1.setText(birdsArray_.getBird());
                                        time.setText(birdsArray_.getSubText());

                                        if (birdsArray_.getImage().trim().equalsIgnoreCase("Peacock")) {
                                            title_1.setTextColor(getResources().getColor(R.color.color_peacock));
                                            image1.setImageDrawable(getResources().getDrawable(R.drawable.ic_panchapakshi_peacock));
                                        } else if (birdsArray_.getImage().trim().equalsIgnoreCase("Crow")) {
                                            title_1.setTextColor(getResources().getColor(R.color.color_crow));
                                            image1.setImageDrawable(getResources().getDrawable(R.drawable.ic_panchapakshi_crow));
                                        } else if (birdsArray_.getImage().trim().equalsIgnoreCase("Vulture")) {
                                            title_1.setTextColor(getResources().getColor(R.color.color_vulture));
                                            image1.setImageDrawable(getResources().getDrawable(R.drawable.ic_panchapakshi_vulture));
                                        } else if (birdsArray_.getImage().trim().equalsIgnoreCase("Cock")) {
                                            title_1.setTextColor(getResources().getColor(R.color.color_cock));
                                            image1.setImageDrawable(getResources().getDrawable(R.drawable.ic_panchapakshi_cock));
                                        } else if (birdsArray_.getImage().trim().equalsIgnoreCase("Owl")) {
                                            title_1.setTextColor(getResources().getColor(R.color.color_owl));
                                            image1.setImageDrawable(getResources().getDrawable(R.drawable.ic_panchapakshi_owl));
                                        }

                                        layoutContainer2.addView(itemView);
                                    }

                                    if (cView1.getBirdsArray().size() > 0) {
                                        LinearLayoutCompat.LayoutParams layoutParams1 = new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                        layoutParams1.setMargins(0, 0, 32, 0);

                                        layoutHorizontalContainer_friend.addView(viewView1, layoutParams1);
                                    }
                                }
                            }


                        }
                    }
                }

                @Override
                public void onFailure(Call<BaseModel<PanchapakshiBirthDetailModel>> call, Throwable t) {
                    ProgressHUD.dismissHUD();
                    L.error(t);
                }
            });
        }
    }

    /**
     * Sets the colour strip and icon from the birth activity name, compared without regard to
     * case. The names are "Death", "Rule", "Eat", "Sleep" and "Move". Any other name leaves the
     * strip and icon as they were.
     */
    private void setColorViewAndImage(String activity) {
        if (activity.equalsIgnoreCase("Death")) {
            view_color_state.setBackgroundColor(getResources().getColor(R.color.color_caution));
            img_current_stat.setImageResource(R.drawable.ic_caution);
        } else if (activity.equalsIgnoreCase("Rule")) {
            view_color_state.setBackgroundColor(getResources().getColor(R.color.color_succeed));
            img_current_stat.setImageResource(R.drawable.ic_succeed);
        } else if (activity.equalsIgnoreCase("Eat")) {
            view_color_state.setBackgroundColor(getResources().getColor(R.color.color_energize));
            img_current_stat.setImageResource(R.drawable.ic_energise);
        } else if (activity.equalsIgnoreCase("Sleep")) {
            view_color_state.setBackgroundColor(getResources().getColor(R.color.color_relax));
            img_current_stat.setImageResource(R.drawable.ic_relax);
        } else if (activity.equalsIgnoreCase("Move")) {
            view_color_state.setBackgroundColor(getResources().getColor(R.color.color_action));
            img_current_stat.setImageResource(R.drawable.ic_action);
        }
    }

    /**
     * Set in onCreate from the "IsFromPanchapakshiLocalNotification" intent extra. It is read only
     * by onBackPressed.
     */
    private boolean isOpenedFromPush = false;

    /**
     * Back navigation takes one of three paths: opened from a notification, opened from a widget,
     * or the normal back behaviour.
     */
    @Override
    public void onBackPressed() {
        // When opened from a notification, there may be no app screen underneath. So back starts
        // the dashboard in a cleared new task and finishes this screen.
        if (isOpenedFromPush) {
            Intent intent = new Intent(this, DashBoard.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        } else if (getIntent() != null && getIntent().hasExtra("isFromWidget") && getIntent().getStringExtra("isFromWidget").equals("true")) {
            Intent in = new Intent(this, DashBoard.class);
            in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            in.putExtra("SHOW_InDASBOARD", "HOME");
            startActivity(in);


        } else
            super.onBackPressed();

    }

}

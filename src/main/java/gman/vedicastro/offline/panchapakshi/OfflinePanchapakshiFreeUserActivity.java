/*
 * Shows a Panchapakshi reading worked out for the moment and place of birth of a profile. It
 * covers the activity in force at birth, the ruling bird, an attribute table, a sub-activity
 * timeline, and cards for succeeding and friendly birds. onCreate copies coordinates and dates
 * from the intent extras, sets localized labels and click handlers, and then branches on
 * Pricing.getPanchapakshi(). When that returns true, getAfterPurchaseData builds the model through
 * PanchapakshiHelper from birthCalendar and the birth coordinates and rebuilds each dynamic
 * container. Otherwise only the purchase prompt is shown. The profile picker rewrites those shared
 * birth fields and calls getAfterPurchaseData again, so that method clears every container before
 * filling it.
 */
package gman.vedicastro.offline.panchapakshi;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.syrerel.helpers.PanchapakshiHelper;
import com.syrerel.models.Models;

import gman.vedicastro.R;
import gman.vedicastro.activity.InfoDetail_v1;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.dialogs.ProfileSelectDialog;
import gman.vedicastro.logging.L;
import gman.vedicastro.models.ProfileListModel;
import gman.vedicastro.panchapakshi.NewPanchapakshiPurchaseActivity;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.UtilsKt;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Screen for the birth-time reading; the paid section and the purchase prompt live in one layout
 * and are toggled by visibility.
 */
public class OfflinePanchapakshiFreeUserActivity extends BaseActivity {

    /**
     * Starts as the "position" extra, but getAfterPurchaseData replaces it with the birth activity
     * index and uses it to pick an entry from the model's item list.
     */
    int position = 0;
    /**
     * Set from the "formatedDate" extra when it is present and parses; otherwise it keeps the
     * instant at which the activity was created.
     */
    Calendar calendar = Calendar.getInstance(); // current time cal
    /**
     * Supplies both date arguments of the helper call; set from the "birthDate" extra and replaced
     * on each profile selection.
     */
    Calendar birthCalendar = Calendar.getInstance(); // birthtime cal

    View view_color_state;
    AppCompatImageView img_current_stat, image_bird;
    AppCompatButton btn_purchase;
    LinearLayoutCompat layout_items, layout_timeline_items, layout_paid_user;
    LinearLayoutCompat load_layout;
    AppCompatTextView txt_bird_hint, txt_bird_notes, txt_current_stat, txt_current_duration, txt_birth_hint, txt_buy;
    LayoutInflater myinflater1;

    AppCompatTextView tv_profileName;
    private String ProfileName;
    private String profileId;
    /**
     * Passed unchanged as strings to PanchapakshiHelper; each stays null if its extra is absent
     * and no profile has been picked.
     */
    String birthLat, birthLon, birthLocationOffset;

    /**
     * Copied from the "Latitude", "Longitude" and "LocationOffset" extras at creation.
     */
    String lat, lon, locationOffset;

    /**
     * Horizontal strip holding at most two cards built from getOverallSucceed(); it is emptied on
     * every rebuild.
     */
    LinearLayoutCompat layoutHorizontalContainer_overall;
    /**
     * Same as the strip above, but filled from getFriendsBirds().
     */
    LinearLayoutCompat layoutHorizontalContainer_friend;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before any findViewById call below, or every lookup would return
        // null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_panchapakshi_free_user);
        configOfflineToOnlineSwitcher();

        // Falls back to 0 when the extra is missing.
        position = getIntent().getIntExtra("position", 0);
        birthLat = getIntent().getStringExtra("birthlat");
        birthLon = getIntent().getStringExtra("birthlon");
        birthLocationOffset = getIntent().getStringExtra("birthlocationOffset");

        lat = getIntent().getStringExtra("Latitude");
        lon = getIntent().getStringExtra("Longitude");
        locationOffset = getIntent().getStringExtra("LocationOffset");

        // Both parses share one try block, so a malformed "formatedDate" jumps to the catch before
        // "birthDate" is read, and birthCalendar then keeps the current time.
        try {
            // Both extras are expected in the pattern "yyyy-MM-dd HH:mm:ss", the same pattern the
            // profile picker uses for getDateOfBirth().
            DateFormat f = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss");
            if (getIntent().hasExtra("formatedDate")) {
                Date date = f.parse(getIntent().getStringExtra("formatedDate"));
                calendar.setTime(date);
            }
            if (getIntent().hasExtra("birthDate")) {
                Date date = f.parse(getIntent().getStringExtra("birthDate"));
                birthCalendar.setTime(date);
            }
        } catch (Exception e) {
            L.error(e);
        }

        ((AppCompatTextView) findViewById(R.id.whatisthis)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_what_is_panchapakshi());
        ((AppCompatTextView) findViewById(R.id.tvSwitchToOnline)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_switch_to_online());
        myinflater1 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        load_layout = findViewById(R.id.load_layout);
        layout_items =  findViewById(R.id.layout_items);
        layout_timeline_items = findViewById(R.id.layout_timeline_items);
        layout_paid_user = findViewById(R.id.layout_paid_user);
        txt_bird_hint = findViewById(R.id.txt_bird_hint);
        txt_bird_notes = findViewById(R.id.txt_bird_notes);

        txt_buy = findViewById(R.id.txt_buy);
        btn_purchase = findViewById(R.id.btn_purchase);
        image_bird = findViewById(R.id.image);


        txt_buy.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_buy_panchapakshi());

        layoutHorizontalContainer_overall = findViewById(R.id.layoutHorizontalContainer_overall);
        layoutHorizontalContainer_friend = findViewById(R.id.layoutHorizontalContainer_find_friend);

        txt_current_stat = findViewById(R.id.txt_current_stat);
        txt_current_duration = findViewById(R.id.txt_current_duration);
        txt_birth_hint = findViewById(R.id.txt_birth_hint);
        view_color_state = findViewById(R.id.view_color_state);
        img_current_stat = findViewById(R.id.img_current_stat);

        AppCompatTextView back = findViewById(R.id.back);
        tv_profileName = findViewById(R.id.profileName);



        // The profile id is optional here; a missing or blank value is filled in from the master
        // profile a few lines below.
        if (getIntent() != null && getIntent().hasExtra("ProfileId")) {
            profileId = getIntent().getStringExtra("ProfileId");
        }

        try {
            // With no "ProfileName" extra the header shows the master profile's name instead.
            if (getIntent() != null && getIntent().hasExtra("ProfileName")) {
                ProfileName = getIntent().getStringExtra("ProfileName");
            } else {
                ProfileName = UtilsKt.getPrefs().getMasterProfileName();
            }
        } catch (Exception e) {
            L.error(e);
        }

        // A whitespace-only id counts as missing, because trim() reduces it to length 0.
        if (profileId == null || profileId.trim().length() == 0) {
            profileId = UtilsKt.getPrefs().getMasterProfileId();
        }
        ((AppCompatTextView) findViewById(R.id.back)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_back());
        ((AppCompatTextView) findViewById(R.id.tv_header_relationship)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_relationship());
        ((AppCompatTextView) findViewById(R.id.tv_header_subactivity_timing)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_sub_activity_timing());
        ((AppCompatTextView) findViewById(R.id.tv_header_bird)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_bird());
        // The back label only forwards to the standard back handling.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Opens the info screen with Type "PANCHAPAKSHI" only when NativeUtils reports a
        // connection; otherwise it passes the localized connection message to L.t.
        findViewById(R.id.whatisthis).setOnClickListener(view -> {
            if (NativeUtils.isDeveiceConnected()) {
                Intent objIntent = new Intent(this, InfoDetail_v1.class);
                objIntent.putExtra("Type", "PANCHAPAKSHI");
                startActivity(objIntent);
            } else {
                L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
            }
        });


        // This entitlement check decides the whole screen: true shows the profile name, the picker
        // and the computed reading; false hides layout_paid_user and shows the purchase button and
        // text.
        if (Pricing.getPanchapakshi()) {
            tv_profileName.setVisibility(View.VISIBLE);
            tv_profileName.setText(ProfileName);

            // The picker swaps in the chosen profile's id, name and birth place, reparses its date
            // of birth and recomputes. If that parse throws, the name and coordinates have already
            // changed but birthCalendar keeps the old time and no recompute happens.
            tv_profileName.setOnClickListener(view -> ProfileSelectDialog.Companion.show(OfflinePanchapakshiFreeUserActivity.this, tv_profileName, new ProfileSelectDialog.Companion.OnProfileSelect() {
                @Override
                public void onProfileSelect(ProfileListModel.Item profile) {
                    try {
                        profileId = profile.getProfileId();
                        ProfileName = profile.getProfileName();
                        tv_profileName.setText(ProfileName);
                        birthLat = profile.getLatitude();
                        birthLon = profile.getLongitude();
                        birthLocationOffset = profile.getLocationOffset();
                        DateFormat f = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss");
                        Date date = f.parse(profile.getDateOfBirth());
                        birthCalendar.setTime(date);
                        // Recomputes with the new birth data; getAfterPurchaseData clears each
                        // container first, so rows from the previous profile do not pile up.
                        getAfterPurchaseData();
                    } catch (Exception e) {
                        L.error(e);
                    }
                }
            }));

            // The first computation uses the intent or master-profile data gathered above, before
            // the paid section is made visible.
            getAfterPurchaseData();
            layout_paid_user.setVisibility(View.VISIBLE);
            btn_purchase.setVisibility(View.GONE);
            txt_buy.setVisibility(View.GONE);
        } else {
            layout_paid_user.setVisibility(View.GONE);
            btn_purchase.setVisibility(View.VISIBLE);
            txt_buy.setVisibility(View.VISIBLE);
        }

        // The entitlement is checked again at click time. If it has become true, the user goes to
        // OfflinePanchapakshiActivity; otherwise to NewPanchapakshiPurchaseActivity. In both cases
        // this screen finishes so it is not left on the back stack.
        btn_purchase.setOnClickListener(view -> {
            if (Pricing.getPanchapakshi()) {
                Intent objIntent = new Intent(this, OfflinePanchapakshiActivity.class);
                startActivity(objIntent);
                objIntent.putExtra("ProfileId", profileId);
                finish();
            } else {
                startActivity(new Intent(this, NewPanchapakshiPurchaseActivity.class));
                finish();
            }
        });

    }

    /**
     * Returns CTXT with the first occurrence of each non-blank highlight phrase in bold. For
     * example, with CTXT "Rule the day" and highlight "day", indexOf gives 9 and the end is 3 + 9
     * = 12, so characters 9 to 11 are bolded. A null CTXT or list throws, and that is caught in
     * getAfterPurchaseData.
     */
    private SpannableStringBuilder setSpan2(String CTXT, List<Models.PanchapakshiModel.HighlightText> list) {
        SpannableStringBuilder cs = new SpannableStringBuilder();

        cs.append(CTXT);

        for (Models.PanchapakshiModel.HighlightText strrr : list) {
            // Blank phrases are skipped because indexOf("") returns 0, which would set a
            // zero-length span at the start of the text.
            if (strrr.getText().trim().length() > 0) {
                // Only the first match is bolded; later repeats of the same phrase stay plain.
                int SPA = CTXT.indexOf(strrr.getText());
                int SPB = strrr.getText().length() + CTXT.indexOf(strrr.getText());

                // The SPA test is the one that matters. When the phrase is absent, SPA is -1 but
                // SPB becomes length - 1, which can still be positive, and setSpan would reject a
                // negative start.
                if (SPA >= 0 && SPB >= 0) {
                    cs.setSpan(new StyleSpan(Typeface.BOLD), SPA, SPB, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }

        return cs;

    }

    /*show the birth time activity, bird details and timelines*/
    private void getAfterPurchaseData() {
        // The whole rebuild sits in one try. An exception part way through stops at that point:
        // sections already redrawn keep the new data, and later ones keep old content or stay
        // empty after their removeAllViews.
        try {

            PanchapakshiHelper panchapakshiHelper = new PanchapakshiHelper();
            // Only the exact preference value "12_HOUR" selects the 12-hour pattern with AM/PM;
            // any other value gives 24-hour times.
            String date_formated = UtilsKt.getPrefs().getTimeFormat().equals("12_HOUR") ? "hh:mm a" : "HH:mm";

            // The same birth instant and place fill both date/place argument pairs, so the model
            // is computed for the birth moment itself. The three booleans are passed as given, and
            // time strings come back in date_formated.
            Models.PanchapakshiModel panchapakshiModel = panchapakshiHelper.getPanchapakshi(this,
                    birthCalendar.getTime(),
                    birthLat,
                    birthLon,
                    birthLocationOffset,
                    birthCalendar.getTime(),
                    birthLat,
                    birthLon,
                    birthLocationOffset, false, true, true, date_formated);

            // load_layout is shown only after the helper returns; if the helper throws, its
            // visibility is left as the layout sets it.
            load_layout.setVisibility(View.VISIBLE);
            // The birth activity index from the model picks the item whose SubActivityModel holds
            // every value shown below.
            position = panchapakshiModel.getBirthActivityPosition();

            Models.PanchapakshiModel.Item.SubActivityModel subActivityModelBirth = panchapakshiModel.getItems().get(position).getSubActivityModel();

            txt_birth_hint.setText(subActivityModelBirth.getBirthActivityDetails().getCaption());
            txt_current_stat.setText(subActivityModelBirth.getBirthActivityDetails().getBirthActivity());
            // This is a fallback: if the birth-time conversion below succeeds, the text is
            // overwritten with the same range plus the birth time.
            txt_current_duration.setText(subActivityModelBirth.getBirthActivityDetails().getStartTime() + " - " + subActivityModelBirth.getBirthActivityDetails().getEndTime());

            try {
                // Converts the stored "yyyy-MM-dd HH:mm:ss" birth date into the user's selected
                // time format for the suffix.
                String birthdate = NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", UtilsKt.getPrefs().getSelectedTimeFormat(), subActivityModelBirth.getDateOfBirth());
                txt_current_duration.setText(subActivityModelBirth.getBirthActivityDetails().getStartTime() + " - " + subActivityModelBirth.getBirthActivityDetails().getEndTime() + " (Birthtime : " + birthdate + ")");
            } catch (Exception e) {
                L.error(e);
            }

            // The birth activity name sets the colour strip and status icon; an unrecognised name
            // leaves both as they were.
            setColorViewAndImage(subActivityModelBirth.getBirthActivityDetails().getBirthActivity());

            String bird = subActivityModelBirth.getBird();
            String caption1 = subActivityModelBirth.getCaption1();
            String caption2 = subActivityModelBirth.getCaption2();

            List<Models.PanchapakshiModel.HighlightText> caption1Highlight   = subActivityModelBirth.getCaption1Highlight();
            List<Models.PanchapakshiModel.HighlightText> caption2Highlight   = subActivityModelBirth.getCaption2Highlight();

            // Both captions go through setSpan2, so only phrases listed in their own highlight
            // lists are bolded.
            txt_bird_hint.setText(setSpan2(caption1, caption1Highlight));
            txt_bird_notes.setText(setSpan2(caption2, caption2Highlight));

            // Clearing first keeps repeated calls from the profile picker from appending a second
            // set of attribute rows.
            layout_items.removeAllViews();

            for (int i = 0; i < subActivityModelBirth.getAttributes().size(); i++) {
                View rowView = View.inflate(this, R.layout.item_panchapakshi_free_user, null);

                // Rows are striped: even indices 0, 2, 4 get the theme colour
                // appBackgroundColor_10 and odd rows are transparent.
                if (i % 2 == 0) {
                    rowView.setBackgroundColor(getAttributeStyleColor(R.attr.appBackgroundColor_10));
                } else {
                    rowView.setBackgroundColor(Color.TRANSPARENT);
                }
                Models.PanchapakshiModel.Item.SubActivityModel.AttributesModel details = subActivityModelBirth.getAttributes().get(i);
                ((AppCompatTextView) rowView.findViewById(R.id.tv_caption)).setText(details.getCaption());
                ((AppCompatTextView) rowView.findViewById(R.id.tv_title)).setText(details.getTitle());

                layout_items.addView(rowView);
            }


            // Cleared for the same reason as the attribute list.
            layout_timeline_items.removeAllViews();

            for (int i = 0; i < subActivityModelBirth.getSubActivity().size(); i++) {
                View rowView = View.inflate(this, R.layout.item_timeline_details, null);

                Models.PanchapakshiModel.Item.SubActivityModel.SubActivityItemModel subActivityItemModel = subActivityModelBirth.getSubActivity().get(i);

                AppCompatTextView tv_timeline_status = rowView.findViewById(R.id.txt_timeline_status);
                AppCompatTextView tv_timeline_durations = rowView.findViewById(R.id.txt_timeline_durations);
                AppCompatTextView txt_timeline_bird = rowView.findViewById(R.id.txt_timeline_bird);
                AppCompatTextView txt_timeline_relationship = rowView.findViewById(R.id.txt_timeline_relationship);

                tv_timeline_status.setText(subActivityItemModel.getActivity());
                tv_timeline_durations.setText(subActivityItemModel.getSubActivityStartTime() + " - " + subActivityItemModel.getSubActivityEndTime());
                txt_timeline_bird.setText(subActivityItemModel.getBird());
                // The tag joins activity and bird with a tilde, for example "Relax~Owl".
                txt_timeline_bird.setTag(subActivityItemModel.getActivity() + "~" + subActivityItemModel.getBird());
                txt_timeline_relationship.setText(subActivityItemModel.getRelationship());

                layout_timeline_items.addView(rowView);
            }

            // Unlike the cards below, this name is not trimmed before matching, so surrounding
            // spaces or an unlisted bird leave the previous image in place. A null bird throws
            // into the outer catch.
            if (bird.equalsIgnoreCase("Peacock")) {
                image_bird.setImageResource(R.drawable.ic_bird_peacock);
            } else if (bird.equalsIgnoreCase("Crow")) {
                image_bird.setImageResource(R.drawable.ic_bird_crow);
            } else if (bird.equalsIgnoreCase("Vulture")) {
                image_bird.setImageResource(R.drawable.ic_bird_vulture);
            } else if (bird.equalsIgnoreCase("Cock")) {
                image_bird.setImageResource(R.drawable.ic_bird_cock);
            } else if (bird.equalsIgnoreCase("Owl")) {
                image_bird.setImageResource(R.drawable.ic_bird_owl);
            }


            // Only the first two entries of getOverallSucceed() are drawn; any further entries are
            // ignored.
            layoutHorizontalContainer_overall.removeAllViews();
            if (subActivityModelBirth.getOverallSucceed().size() > 0) {
                Models.PanchapakshiModel.Overall overall = subActivityModelBirth.getOverallSucceed().get(0);
                // The card is inflated and filled before its bird rows are known, but it is added
                // to the strip only if it has at least one bird.
                View rowView = View.inflate(this, R.layout.item_panchapakshi_new_card, null);
                AppCompatTextView title = rowView.findViewById(R.id.title);
                AppCompatTextView subTitle = rowView.findViewById(R.id.subTitle);
                LinearLayoutCompat layoutContainer = rowView.findViewById(R.id.layoutContainer);
                title.setText(overall.getCaption());
                subTitle.setText(overall.getSubTitle());

                for (int j = 0; j < overall.getBirdsArray().size(); j++) {
                    View rowView1 = View.inflate(this, R.layout.item_panchapakshi_new_card_inner, null);
                    Models.PanchapakshiModel.Overall.Bird birds = overall.getBirdsArray().get(j);
                    AppCompatImageView image = rowView1.findViewById(R.id.image);
                    AppCompatTextView title1 = rowView1.findViewById(R.id.title);
                    AppCompatTextView time = rowView1.findViewById(R.id.time);
                    title1.setText(birds.getBird());
                    time.setText(birds.getSubText());

                    // Names are trimmed and compared without case; each of the five known birds
                    // gets its own text colour and icon. Any other name keeps the defaults from
                    // the inner layout.
                    if (birds.getBird().trim().equalsIgnoreCase("Peacock")) {
                        title1.setTextColor(getResources().getColor(R.color.color_peacock));
                        image.setImageDrawable(getResources().getDrawable(R.drawable.ic_panchapakshi_peacock));
                    } else if (birds.getBird().trim().equalsIgnoreCase("Crow")) {
                        title1.setTextColor(getResources().getColor(R.color.color_crow));
                        image.setImageDrawable(getResources().getDrawable(R.drawable.ic_panchapakshi_crow));
                    } else if (birds.getBird().trim().equalsIgnoreCase("Vulture")) {
                        title1.setTextColor(getResources().getColor(R.color.color_vulture));
                        image.setImageDrawable(getResources().getDrawable(R.drawable.ic_panchapakshi_vulture));
                    } else if (birds.getBird().trim().equalsIgnoreCase("Cock")) {
                        title1.setTextColor(getResources().getColor(R.color.color_cock));
                        image.setImageDrawable(getResources().getDrawable(R.drawable.ic_panchapakshi_cock));
                    } else if (birds.getBird().trim().equalsIgnoreCase("Owl")) {
                        title1.setTextColor(getResources().getColor(R.color.color_owl));
                        image.setImageDrawable(getResources().getDrawable(R.drawable.ic_panchapakshi_owl));
                    }

                    layoutContainer.addView(rowView1);
                }

                if (overall.getBirdsArray().size() > 0) {
                    LinearLayoutCompat.LayoutParams layoutParams1 = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
                    // The 32 on the right is in pixels, since LayoutParams margins take raw
                    // pixels; it spaces neighbouring cards in the horizontal strip.
                    layoutParams1.setMargins(0, 0, 32, 0);
                    layoutHorizontalContainer_overall.addView(rowView, layoutParams1);
                }

                // The second card is built only when a second entry exists; it is nested inside
                // the first-card branch, so an empty list skips both.
                if (subActivityModelBirth.getOverallSucceed().size() > 1) {
                    Models.PanchapakshiModel.Overall overall_ = subActivityModelBirth.getOverallSucceed().get(1);
                    View rowView_ = View.inflate(this, R.layout.item_panchapakshi_new_card, null);
                    AppCompatTextView title_ = rowView_.findViewById(R.id.title);
                    AppCompatTextView subTitle_ = rowView_.findViewById(R.id.subTitle);
                    LinearLayoutCompat layoutContainer_ = rowView_.findViewById(R.id.layoutContainer);
                    title_.setText(overall_.getCaption());
                    subTitle_.setText(overall_.getSubTitle());

                    for (int j = 0; j < overall_.getBirdsArray().size(); j++) {
                        View rowView1 = View.inflate(this, R.layout.item_panchapakshi_new_card_inner, null);
                        Models.PanchapakshiModel.Overall.Bird birds = overall_.getBirdsArray().get(j);
                        AppCompatImageView image = rowView1.findViewById(R.id.image);
                        AppCompatTextView title1 = rowView1.findViewById(R.id.title);
                        AppCompatTextView time = rowView1.findViewById(R.id.time);
                        title1.setText(birds.getBird());
                        time.setText(birds.getSubText());

                        if (birds.getBird().trim().equalsIgnoreCase("Peacock")) {
                            title1.setTextColor(getResources().getColor(R.color.color_peacock));
                            image.setImageDrawable(getResources().getDrawable(R.drawable.ic_panchapakshi_peacock));
                        } else if (birds.getBird().trim().equalsIgnoreCase("Crow")) {
                            title1.setTextColor(getResources().getColor(R.color.color_crow));
                            image.setImageDrawable(getResources().getDrawable(R.drawable.ic_panchapakshi_crow));
                        } else if (birds.getBird().trim().equalsIgnoreCase("Vulture")) {
                            title1.setTextColor(getResources().getColor(R.color.color_vulture));
                            image.setImageDrawable(getResources().getDrawable(R.drawable.ic_panchapakshi_vulture));
                        } else if (birds.getBird().trim().equalsIgnoreCase("Cock")) {
                            title1.setTextColor(getResources().getColor(R.color.color_cock));
                            image.setImageDrawable(getResources().getDrawable(R.drawable.ic_panchapakshi_cock));
                        } else if (birds.getBird().trim().equalsIgnoreCase("Owl")) {
                            title1.setTextColor(getResources().getColor(R.color.color_owl));
                            image.setImageDrawable(getResources().getDrawable(R.drawable.ic_panchapakshi_owl));
                        }

                        layoutContainer_.addView(rowView1);
                    }

                    // The second card is also skipped when its bird list is empty, so the strip
                    // can end up holding zero, one or two cards.
                    if (overall_.getBirdsArray().size() > 0) {
                        LinearLayoutCompat.LayoutParams layoutParams2 = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
                        layoutParams2.setMargins(0, 0, 32, 0);
                        layoutHorizontalContainer_overall.addView(rowView_, layoutParams2);
                    }
                }
            }


            // The friend strip repeats the succeed-card logic, reading from getFriendsBirds()
            // instead.
            layoutHorizontalContainer_friend.removeAllViews();
            if (subActivityModelBirth.getFriendsBirds().size() > 0) {
                Models.PanchapakshiModel.Overall overall = subActivityModelBirth.getFriendsBirds().get(0);
                View rowView = View.inflate(this, R.layout.item_panchapakshi_new_card, null);
                AppCompatTextView title = rowView.findViewById(R.id.title);
                AppCompatTextView subTitle = rowView.findViewById(R.id.subTitle);
                LinearLayoutCompat layoutContainer = rowView.findViewById(R.id.layoutContainer);
                title.setText(overall.getCaption());
                subTitle.setText(overall.getSubTitle());

                for (int j = 0; j < overall.getBirdsArray().size(); j++) {
                    View rowView1 = View.inflate(this, R.layout.item_panchapakshi_new_card_inner, null);
                    Models.PanchapakshiModel.Overall.Bird birds = overall.getBirdsArray().get(j);
                    AppCompatImageView image = rowView1.findViewById(R.id.image);
                    AppCompatTextView title1 = rowView1.findViewById(R.id.title);
                    AppCompatTextView time = rowView1.findViewById(R.id.time);
                    title1.setText(birds.getBird());
                    time.setText(birds.getSubText());

                    // Same five-way colour and icon mapping as the succeed cards.
                    if (birds.getBird().trim().equalsIgnoreCase("Peacock")) {
                        title1.setTextColor(getResources().getColor(R.color.color_peacock));
                        image.setImageDrawable(getResources().getDrawable(R.drawable.ic_panchapakshi_peacock));
                    } else if (birds.getBird().trim().equalsIgnoreCase("Crow")) {
                        title1.setTextColor(getResources().getColor(R.color.color_crow));
                        image.setImageDrawable(getResources().getDrawable(R.drawable.ic_panchapakshi_crow));
                    } else if (birds.getBird().trim().equalsIgnoreCase("Vulture")) {
                        title1.setTextColor(getResources().getColor(R.color.color_vulture));
                        image.setImageDrawable(getResources().getDrawable(R.drawable.ic_panchapakshi_vulture));
                    } else if (birds.getBird().trim().equalsIgnoreCase("Cock")) {
                        title1.setTextColor(getResources().getColor(R.color.color_cock));
                        image.setImageDrawable(getResources().getDrawable(R.drawable.ic_panchapakshi_cock));
                    } else if (birds.getBird().trim().equalsIgnoreCase("Owl")) {
                        title1.setTextColor(getResources().getColor(R.color.color_owl));
                        image.setImageDrawable(getResources().getDrawable(R.drawable.ic_panchapakshi_owl));
                    }

                    layoutContainer.addView(rowView1);
                }

                // An empty bird list leaves the friend strip without this card.
                if (overall.getBirdsArray().size() > 0) {
                    LinearLayoutCompat.LayoutParams layoutParams1 = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
                    layoutParams1.setMargins(0, 0, 32, 0);
                    layoutHorizontalContainer_friend.addView(rowView, layoutParams1);
                }


                // A second friend card is considered only when the list holds more than one entry.
                if (subActivityModelBirth.getFriendsBirds().size() > 1) {

                    Models.PanchapakshiModel.Overall overall_ = subActivityModelBirth.getFriendsBirds().get(1);
                    View rowView_ = View.inflate(this, R.layout.item_panchapakshi_new_card, null);
                    AppCompatTextView title_ = rowView_.findViewById(R.id.title);
                    AppCompatTextView subTitle_ = rowView_.findViewById(R.id.subTitle);
                    LinearLayoutCompat layoutContainer_ = rowView_.findViewById(R.id.layoutContainer);
                    title_.setText(overall_.getCaption());
                    subTitle_.setText(overall_.getSubTitle());

                    for (int j = 0; j < overall_.getBirdsArray().size(); j++) {
                        View rowView1 = View.inflate(this, R.layout.item_panchapakshi_new_card_inner, null);
                        Models.PanchapakshiModel.Overall.Bird birds = overall_.getBirdsArray().get(j);
                        AppCompatImageView image = rowView1.findViewById(R.id.image);
                        AppCompatTextView title1 = rowView1.findViewById(R.id.title);
                        AppCompatTextView time = rowView1.findViewById(R.id.time);
                        title1.setText(birds.getBird());
                        time.setText(birds.getSubText());

                        if (birds.getBird().trim().equalsIgnoreCase("Peacock")) {
                            title1.setTextColor(getResources().getColor(R.color.color_peacock));
                            image.setImageDrawable(getResources().getDrawable(R.drawable.ic_panchapakshi_peacock));
                        } else if (birds.getBird().trim().equalsIgnoreCase("Crow")) {
                            title1.setTextColor(getResources().getColor(R.color.color_crow));
                            image.setImageDrawable(getResources().getDrawable(R.drawable.ic_panchapakshi_crow));
                        } else if (birds.getBird().trim().equalsIgnoreCase("Vulture")) {
                            title1.setTextColor(getResources().getColor(R.color.color_vulture));
                            image.setImageDrawable(getResources().getDrawable(R.drawable.ic_panchapakshi_vulture));
                        } else if (birds.getBird().trim().equalsIgnoreCase("Cock")) {
                            title1.setTextColor(getResources().getColor(R.color.color_cock));
                            image.setImageDrawable(getResources().getDrawable(R.drawable.ic_panchapakshi_cock));
                        } else if (birds.getBird().trim().equalsIgnoreCase("Owl")) {
                            title1.setTextColor(getResources().getColor(R.color.color_owl));
                            image.setImageDrawable(getResources().getDrawable(R.drawable.ic_panchapakshi_owl));
                        }

                        layoutContainer_.addView(rowView1);
                    }

                    // As above, the second card is added only if it lists at least one bird.
                    if (overall_.getBirdsArray().size() > 0) {
                        LinearLayoutCompat.LayoutParams layoutParams2 = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
                        layoutParams2.setMargins(0, 0, 32, 0);
                        layoutHorizontalContainer_friend.addView(rowView_, layoutParams2);
                    }
                }


            }

        } catch (Exception e) {
            L.error(e);
        }
    }


    /**
     * Maps the five activity names, matched without case, to a colour on view_color_state and an
     * icon on img_current_stat. Any other value changes neither view, and a null status throws
     * into the caller's catch.
     */
    private void setColorViewAndImage(String status) {

        if (status.equalsIgnoreCase("Caution")) {
            view_color_state.setBackgroundColor(getResources().getColor(R.color.color_caution));
            img_current_stat.setImageResource(R.drawable.ic_caution);
        } else if (status.equalsIgnoreCase("Succeed")) {
            view_color_state.setBackgroundColor(getResources().getColor(R.color.color_succeed));
            img_current_stat.setImageResource(R.drawable.ic_succeed);
        } else if (status.equalsIgnoreCase("Energize")) {
            view_color_state.setBackgroundColor(getResources().getColor(R.color.color_energize));
            img_current_stat.setImageResource(R.drawable.ic_energise);
        } else if (status.equalsIgnoreCase("Relax")) {
            view_color_state.setBackgroundColor(getResources().getColor(R.color.color_relax));
            img_current_stat.setImageResource(R.drawable.ic_relax);
        } else if (status.equalsIgnoreCase("Action")) {
            view_color_state.setBackgroundColor(getResources().getColor(R.color.color_action));
            img_current_stat.setImageResource(R.drawable.ic_action);

        }
    }

}
